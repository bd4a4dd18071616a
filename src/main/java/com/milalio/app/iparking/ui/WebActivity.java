/*
 * Screen whose layout is activity_web; it sets nothing on the title bar and does no view setup of
 * its own.
 */
package com.milalio.app.iparking.ui;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.WFYTitle;

public class WebActivity extends BaseActivity {
    @Override
    public void initTitle(WFYTitle title) {

    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {

    }

}
