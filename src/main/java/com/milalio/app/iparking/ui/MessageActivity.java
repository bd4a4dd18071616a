/*
 * Shows a two-tab message screen backed by one RecyclerView. initView builds the tabs and then
 * sets up the list. Selecting a tab restyles the tab views through changeTabStatus and swaps the
 * list content through changeRecycleViewData. The second tab fetches messages for the user held in
 * ParkApp.userInfo, sending that user's token and id, and installs a new MessageAdapter on
 * success; the first tab has no data source here and only clears the adapter. The selection
 * listener is registered only after both tabs are added, so only later tab changes reach it.
 */
package com.milalio.app.iparking.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.MessageAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.ResponseMessageByUserId;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tab_message)
    TabLayout tabMessage;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setIvRightVisiable(View.INVISIBLE);
        wfyTitle.setTitleText("\u6d88\u606f\u4e2d\u5fc3");
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        initTab();
        initRecycleView();
    }

    /*获取个人消息*/
    private void getPersonalMessage() {

        // Without a logged-in user in ParkApp.userInfo, no request is made and a toast is shown
        // instead.
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        RequestBase requestBase = new RequestBase();
        requestBase.setToken(userInfo.getToken());
        requestBase.setUserId(userInfo.getId());

        HttpResultSubscriber<ResponseMessageByUserId> httpResultSubscriber = new HttpResultSubscriber<ResponseMessageByUserId>() {
            @Override
            public void onSuccess(ResponseMessageByUserId responseMessageByUserId) {

                // A null or empty result changes nothing, so the list keeps whatever adapter it
                // had, or none if the first tab had just cleared it.
                List<ResponseMessageByUserId.DataBean> data = responseMessageByUserId.getData();

                if (data != null && data.size() > 0) {
                    // Each successful fetch builds a new adapter over the returned list instead of
                    // updating an existing one.
                    MessageAdapter messageAdapter = new MessageAdapter(MessageActivity.this, data);
                    rvMessage.setAdapter(messageAdapter);
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                // The error text from the subscriber is shown to the user unchanged.
                showToast(errorInfo);
            }
        };

        // The request is composed with SchedulerProvider's schedulers before subscribing; because
        // the callbacks set the adapter on rvMessage, they must arrive on the main thread.
        NetWorkManager.getRequest().getMessageByUserId(requestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(httpResultSubscriber);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessage.setLayoutManager(linearLayoutManager);

        // A 25-pixel divider in color de_bg_f2 separates the rows.
        rvMessage.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.de_bg_f2).size(25).build()
        );

        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself when content changes.
        rvMessage.setHasFixedSize(true);
    }


    /*初始化Tab*/
    private void initTab() {

        // getTabView only handles positions 0 and 1; any other value would give a view with no
        // background and no text.
        View systemTabView = getTabView(0);
        tabMessage.addTab(tabMessage.newTab().setCustomView(systemTabView));

        View personalTabView = getTabView(1);
        tabMessage.addTab(tabMessage.newTab().setCustomView(personalTabView));

        tabMessage.setMinimumHeight(systemTabView.getMeasuredHeight());

        tabMessage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                changeTabStatus(tab, true);
                changeRecycleViewData(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselection only resets the styling; the list is replaced when onTabSelected
                // runs for the newly selected tab.
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /*改变recycleview数据*/
    private void changeRecycleViewData(int position) {

        // Position 0 empties the shared list. Any other position sends a fresh request each time
        // it is selected; reselecting does not.
        switch (position) {
            case 0:
                rvMessage.setAdapter(null);
                break;
            default:
                getPersonalMessage();
                break;
        }
    }


    //获取对应Tab样式标签
    private View getTabView(int currentPosition) {

        // Inflated with a null parent, so the item root's layout params are not applied until
        // TabLayout attaches the view as the tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_message, null);

        TextView title = view.findViewById(R.id.txt_title);
        String titleStr = null;
        Drawable idDrawable = null;

        Resources resources = getResources();
        switch (currentPosition) {
            case 0:
                // The left and right selectors give the two tabs distinct backgrounds, and both
                // react to the selected state that changeTabStatus sets.
                idDrawable = resources.getDrawable(R.drawable.selector_tab_left_message);
                titleStr = resources.getString(R.string.tab_message_system);
                break;

            case 1:
                idDrawable = resources.getDrawable(R.drawable.selector_tab_right_message);
                titleStr = resources.getString(R.string.tab_message_persional);
                break;
        }

        title.setBackground(idDrawable);
        title.setText(titleStr);

        return view;
    }

    /*改变Tab状态*/
    private void changeTabStatus(TabLayout.Tab tab, boolean selected) {

        // Relies on the tab carrying the custom view from getTabView; a tab built any other way
        // would have no txt_title child.
        View customView = tab.getCustomView();
        TextView title = (TextView) customView.findViewById(R.id.txt_title);

        if (selected) {
            title.setTextColor(getResources().getColor(R.color.white));
        } else {
            title.setTextColor(getResources().getColor(R.color.black_333333));
        }
        // The selected state is what switches the selector background chosen in getTabView; the
        // text color is set by hand alongside it.
        title.setSelected(selected);
    }


}
