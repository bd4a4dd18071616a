/*
 * Holds the three tab fragments in one array indexed like the tab ids, and wires each tab to
 * showTab. current is the single visible index. It drives tab switching and back handling, and a
 * back press is offered to the visible fragment first.
 */
package com.milalio.app.iparking.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * 主界面：首页、地图、我的三个标签，启动时全部添加，切换时显示/隐藏
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i of fragments belongs to the tab id at index i of tabs; the two arrays must stay in
     * step.
     */
    private final BaseFragment[] fragments = new BaseFragment[3];
    private final int[] tabs = {R.id.tab_home, R.id.tab_map, R.id.tab_me};
    private int current;
    /**
     * Set on the first onStart so the other two tabs are hidden only once; later restarts must not
     * hide a tab the user has switched to.
     */
    private boolean tabsHidden;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_main;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        fragments[0] = new MainFragment();
        fragments[1] = MapFragment.newInstance(null, null);
        fragments[2] = new MeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_main, fragments[i]);
            findViewById(tabs[i]).setOnClickListener(this);
        }
        // commitNow runs the add at once, so the fragments exist before onStart hides two of them.
        transaction.commitNow();
        findViewById(tabs[0]).setSelected(true);
        // 地图页的定位需要定位权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        // 从推送通知登录进来时，直接打开对应的订单
        Bundle extras = getIntent().getExtras();
        // Only an intent carrying the push extra key opens the order detail, and that screen
        // receives the whole extras bundle.
        if (extras != null && extras.containsKey("cn.jpush.android.EXTRA")) {
            startActivityByBundle(this, CarParkRecordDetailActivity.class, extras);
        }
    }

    /**
     * 其余标签在视图创建之后才隐藏（隐藏时地图页会重置它的视图）
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!tabsHidden) {
            tabsHidden = true;
            getSupportFragmentManager().beginTransaction().hide(fragments[1]).hide(fragments[2]).commitNow();
        }
    }

    public BaseFragment getFragment(int index) {
        return fragments[index];
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        // current still holds the old index for this hide and the deselect below; it is updated
        // only after both.
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index]).commitNow();
        findViewById(tabs[current]).setSelected(false);
        findViewById(tabs[index]).setSelected(true);
        current = index;
    }

    /**
     * 首页的搜索框：切到地图并聚焦搜索框
     */
    public void searchOnMap() {
        showTab(1);
        ((MapFragment) fragments[1]).focusSearchEditText();
    }

    @Override
    public void onBackPressed() {
        // The back press reaches the activity only when the visible fragment reports that it did
        // not handle it.
        if (!fragments[current].onBackPressed()) {
            super.onBackPressed();
        }
    }
}
