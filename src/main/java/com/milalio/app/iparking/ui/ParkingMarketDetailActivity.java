/*
 * Shows the details of one shared parking space: an image banner, text fields for price, type,
 * time, description, contact and comments, and three action labels. initView only starts the
 * banner with two copies of a bundled drawable, and no text field is filled here. Of the three
 * actions, only the call label does anything: it opens the phone dialer with a fixed number.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.BannerImageLoader;
import com.milalio.app.iparking.views.WFYTitle;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ParkingMarketDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_parking_name)
    TextView tvParkingName;
    @BindView(R.id.tv_parking_address)
    TextView tvParkingAddress;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_explain_details)
    TextView tvExplainDetails;
    @BindView(R.id.rl_explain)
    RelativeLayout rlExplain;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel_left)
    TextView tvTelLeft;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.rl_commment)
    RelativeLayout rlCommment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_call)
    TextView tvCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields and click handlers to this activity's window once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_parking_market_detail;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("共享详情");
        title.setIvRightVisiable(View.GONE);
    }

    @Override
    public void initView() {
        initBanner();
    }

    private void initBanner() {
        // The list holds drawable resource ids, and BannerImageLoader is the loader that receives
        // them for each page.
        List<Integer> images = new ArrayList<>();
        banner.setImageLoader(new BannerImageLoader());

        images.add(R.drawable.ic_banner);
        images.add(R.drawable.ic_banner);

        // The loader and the images are both set before start, the call that builds and shows the
        // pages.
        banner.setImages(images);
        banner.start();

    }

    @OnClick({R.id.tv_call, R.id.tv_comment, R.id.tv_like})
    public void onViewClicked(View view) {
        // All three labels are routed here. tv_like and tv_comment match no case, so tapping them
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_call:
                callPhone("13800138000");
                break;
        }
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme is what makes the dialer treat the text as a phone number.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

}
