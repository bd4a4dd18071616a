/*
 * Builds the settings screen by supplying a layout id, a version label and a title bar through the
 * base activity's hooks. All clickable rows and the log-out button share one handler that branches
 * on the view id. Two rows only show a toast and two open other screens. Log-out asks for
 * confirmation before it clears the session and returns to login.
 */
package com.milalio.app.iparking.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.AppManager;
import com.milalio.app.iparking.utils.PackageUtils;
import com.milalio.app.iparking.utils.UserUtil;
import com.milalio.app.iparking.views.WFYTitle;

public class SettingActivity extends BaseActivity {
    /**
     * These views are injected by the binding class. They are null before binding runs and again
     * after unbind, so use them only between those points.
     */
    @BindView(R.id.iv_notification_left)
    ImageView ivNotificationLeft;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;
    @BindView(R.id.iv_version_left)
    ImageView ivVersionLeft;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.iv_about_us_left)
    ImageView ivAboutUsLeft;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.bt_log_out)
    Button btLogOut;
    @BindView(R.id.iv_user_agreement_left)
    ImageView ivUserAgreementLeft;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.iv_current_version_left)
    ImageView ivCurrentVersionLeft;
    @BindView(R.id.tv_current_version_title)
    TextView tvCurrentVersionTitle;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.rl_current_version)
    RelativeLayout rlCurrentVersion;

    @Override
    public void initView() {
        // Reads the installed version name through the application context and shows it after a
        // fixed text prefix. A version name of 1.2 appears as the prefix followed directly by 1.2,
        // with no separator.
        String versionName = PackageUtils.getVersionName(this.getApplicationContext());
        String currentVersion = "示例泊车" + versionName;
        tvCurrentVersion.setText(currentVersion);
    }

    @Override
    public void initTitle(WFYTitle mWFYTitle) {
        mWFYTitle.setTitleText("设置");
        // INVISIBLE hides the right icon but keeps its space in the title bar, so the title does
        // not shift.
        mWFYTitle.setIvRightVisiable(View.INVISIBLE);
    }

    /**
     * This one handler serves five views, and the binding class wires each listed id to it. A new
     * clickable row needs both its id in this list and a matching case below.
     */
    @OnClick({R.id.rl_notification, R.id.rl_version, R.id.rl_about_us, R.id.rl_user_agreement, R.id.bt_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notification:
                startBaseActivity(SettingActivity.this, NotificationSettingActivity.class);
                break;
            case R.id.rl_version:
                // The version row only shows the developing-feature text, and the user agreement
                // row below does the same.
                showToast(getString(R.string.developing));
                break;
            case R.id.rl_about_us:
                startBaseActivity(SettingActivity.this,AboutUsActivity.class);
                break;
            case R.id.bt_log_out:
                // 退出登录，清空session，清空activity ，跳转登录页
                final AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(SettingActivity.this);
                normalDialog.setTitle("您不再考虑一下");
                normalDialog.setMessage("点击确认您下次使用需重新登录？");
                // Only the confirm button logs out. It clears stored user info first, then removes
                // every activity tracked by the app manager, starts the login screen and finishes
                // this one. Cancel just dismisses the dialog and leaves the session as it was.
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UserUtil.clearUserInfo(SettingActivity.this);
                                // 关闭所有activity
                                AppManager.getInstance().removeAll();
                                startBaseActivity(SettingActivity.this, LoginActivity.class);
                                finish();
                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                // 显示
                normalDialog.show();
                break;
            case R.id.rl_user_agreement:
                showToast(getString(R.string.developing));
                break;
        }
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_setting;
    }
}
