/*
 * Gives each screen a shared frame: onCreate registers the activity with AppManager, puts the
 * subclass layout inside activity_base, and only then binds views, so initTitle and initView can
 * use bound fields. onDestroy unregisters it again. Helpers start other screens and build a plate
 * number from a province spinner and a code field.
 */
package com.milalio.app.iparking.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.AppManager;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.ToastUtils;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * 活动基类：标题栏 + 内容布局，绑定视图后依次调用 initTitle、initView
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    protected WFYTitle wFYTitle;

    protected Context mContext;

    public abstract int setLayoutResourceID();

    public abstract void initTitle(WFYTitle title);

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().add(this);
        setContentView(R.layout.activity_base);
        // The subclass layout must be inside the view tree before ButterKnife.bind runs, or its
        // bound views could not be found.
        getLayoutInflater().inflate(setLayoutResourceID(), (ViewGroup) findViewById(R.id.base_content), true);
        ButterKnife.bind(this);
        initTitle(wFYTitle);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeDestroyed(this);
    }

    public void showToast(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * The plate number from a province spinner and a code field, or null (the user is told why).
     */
    protected String plateNumber(Spinner province, EditText code) {
        // The code is upper-cased before it is checked, so "a12345" is read as "A12345".
        String plateNumberStr = code.getText().toString().toUpperCase();
        String number = province.getSelectedItem().toString() + plateNumberStr;
        if (CommUtils.isEmpty(plateNumberStr)) {
            code.requestFocus();
            showToast("车牌代码不能为空");
            return null;
        }
        // The length counts the province character too: a province plus "A12345" gives 7
        // characters and is accepted, 8 is accepted too, and any other length is refused.
        if (number.length() != 8 && number.length() != 7) {
            showToast("请输入正确的车牌号码");
            return null;
        }
        return number;
    }

    public void startBaseActivity(Context from, Class<?> to) {
        startActivity(new Intent(from, to));
    }

    public void startActivityByBundle(Context from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        // With null extras the screen is started with a plain intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startBaseActivityForResult(Activity from, Class<?> to, int requestCode) {
        from.startActivityForResult(new Intent(from, to), requestCode);
    }
}
