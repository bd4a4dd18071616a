package com.milalio.app.iparking.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.AppManager;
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

    public void startBaseActivity(Context from, Class<?> to) {
        startActivity(new Intent(from, to));
    }

    public void startActivityByBundle(Context from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void startBaseActivityForResult(Activity from, Class<?> to, int requestCode) {
        from.startActivityForResult(new Intent(from, to), requestCode);
    }
}
