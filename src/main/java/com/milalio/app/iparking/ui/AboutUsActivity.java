/*
 * Shows the about screen inside BaseActivity's frame and writes the app's version name, prefixed
 * with 版本, into tv_about_version.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.TextView;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.PackageUtils;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * 关于我们：应用名与版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("关于我们");
        // INVISIBLE rather than GONE keeps the icon's space, so the layout is unchanged.
        title.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + PackageUtils.getVersionName(this));
    }
}
