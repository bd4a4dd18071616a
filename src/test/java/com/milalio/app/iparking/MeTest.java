/*
 * Robolectric tests for the Me tab and the screens it opens: profile editing, settings, logout,
 * the notification switch and messages, run against the stubbed backend through AppTest helpers.
 * Most tests log in a stub account, start an activity, click a view and then check the activity
 * that was started, the toast shown, or the stub user as stored on the backend. open() pairs a
 * click with the next started activity, so it yields null when a click only shows a toast. The
 * dialog and popup helpers take the latest one shown, so each must follow the click that showed
 * it.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.milalio.app.iparking.ui.AboutUsActivity;
import com.milalio.app.iparking.ui.CarManageActivity;
import com.milalio.app.iparking.ui.CarParkRecordActivity;
import com.milalio.app.iparking.ui.CarParkRecordDetailActivity;
import com.milalio.app.iparking.ui.InvoiceActivity;
import com.milalio.app.iparking.ui.LoginActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.MessageActivity;
import com.milalio.app.iparking.ui.MessageDetailActivity;
import com.milalio.app.iparking.ui.MonthRecordActivity;
import com.milalio.app.iparking.ui.NotificationSettingActivity;
import com.milalio.app.iparking.ui.PaymentOnBehalfActivity;
import com.milalio.app.iparking.ui.SettingActivity;
import com.milalio.app.iparking.ui.SharedParkingManageActivity;
import com.milalio.app.iparking.ui.UserDetailsActivity;
import com.milalio.app.iparking.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.User;

public class MeTest extends AppTest {
    /**
     * Application context used to read string resources and the stored user id and token.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next started intent off the shadow's queue, so each call sees only what this click
     * started, or null.
     */
    private Intent open(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The latest popup window shown in the application, read right after the click that opens it.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void clickDialog(int which) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void meTabShowsThePhoneAndOpensEveryRow() {
        login("13900000001");
        MainActivity main = start(MainActivity.class, null);
        shadowOf(main).clearNextStartedActivities(); // the location permission request
        click(main, R.id.tab_me);
        assertEquals("13900000001", text(main, R.id.tv_user_phone_number));
        // Pairs of a clickable view id and the activity it must start; the loop checks each
        // intent's component class name in turn.
        Object[][] rows = {{R.id.tv_edit, UserDetailsActivity.class}, {R.id.rl_message, MessageActivity.class},
                {R.id.rl_setting, SettingActivity.class}, {R.id.rl_my_car, CarManageActivity.class},
                {R.id.rl_parking_record, CarParkRecordActivity.class}, {R.id.rl_invoice, InvoiceActivity.class},
                {R.id.rl_payment_on_behalf, PaymentOnBehalfActivity.class}, {R.id.tv_month_car, MonthRecordActivity.class},
                {R.id.rl_my_parking, SharedParkingManageActivity.class}};
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), open(main, (Integer) row[0]).getComponent().getClassName());
        }
        // These rows start nothing and only toast; the toast record is reset before each so
        // toast() reads this click's message.
        for (int id : new int[]{R.id.tv_wallet, R.id.tv_coupon, R.id.tv_favorite}) {
            ShadowToast.reset();
            assertNull(open(main, id));
            assertEquals(app.getString(R.string.developing), toast());
        }
    }

    @Test
    public void profileEditIsSavedAndShownAfterReload() {
        login("13900000001");
        MainActivity main = start(MainActivity.class, null);
        UserDetailsActivity edit = follow(open(main, R.id.tv_edit), UserDetailsActivity.class);
        assertEquals("示例用户", text(edit, R.id.et_nickName));
        // The stub user's gender shows as spinner position 1; setting position 0 later is stored
        // as gender "0".
        assertEquals(1, ((Spinner) edit.findViewById(R.id.sp_gender)).getSelectedItemPosition());
        ((EditText) edit.findViewById(R.id.et_nickName)).setText("停车达人");
        ((EditText) edit.findViewById(R.id.et_email)).setText("driver@example.com");
        ((Spinner) edit.findViewById(R.id.sp_gender)).setSelection(0);
        // the avatar from the camera: the popup's first button
        click(edit, R.id.tv_modify_user_photo);
        PopupWindow popup = popup();
        click(popup.getContentView().findViewById(R.id.btn1));
        ImageView avatar = edit.findViewById(R.id.iv_user_edit);
        // The old drawable is kept so the wait ends only once a new picture is set and the popup
        // has closed.
        Object before = avatar.getDrawable();
        waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable() != before && !popup.isShowing());
        // The title bar's right text saves; the activity finishing marks a completed save.
        click(edit, R.id.title_bar_right_text);
        waitFor(edit::isFinishing);
        User u = user("13900000001");
        assertEquals("停车达人", u.nickName);
        assertEquals("0", u.gender);
        assertEquals("driver@example.com", u.email);
        // base64 holds the avatar sent with the save.
        assertNotNull(u.base64);
        // the Me tab hears of the change and reloads the user, so the screen opens with the new values
        waitFor(() -> "停车达人".equals(ParkApp.userInfo.getNickName()));
        UserDetailsActivity again = start(UserDetailsActivity.class, null);
        assertEquals("停车达人", text(again, R.id.et_nickName));
        assertEquals("driver@example.com", text(again, R.id.et_email));
        assertEquals(0, ((Spinner) again.findViewById(R.id.sp_gender)).getSelectedItemPosition());
        assertEquals(u.base64, ParkApp.userInfo.getBase64());
    }

    @Test
    public void profileEditChecksTheEmailAndTakesTheNewestGalleryPicture() throws Exception {
        login("13900000001");
        UserDetailsActivity edit = start(UserDetailsActivity.class, null);
        ((EditText) edit.findViewById(R.id.et_email)).setText("abc");
        click(edit, R.id.title_bar_right_text);
        assertEquals("请输入正确的邮箱!", toast());
        assertFalse(edit.isFinishing());
        assertEquals("demo@example.com", user("13900000001").email);
        // the gallery: empty Pictures folder -> nothing picked; a picture there -> it is sent
        click(edit, R.id.iv_user_edit);
        click(popup().getContentView().findViewById(R.id.btn2));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_email)).setText("");
        click(edit, R.id.title_bar_right_text);
        waitFor(edit::isFinishing);
        // With no picture picked, no avatar is sent.
        assertNull(user("13900000001").base64);
        assertEquals("", user("13900000001").email);
        savePicture();
        UserDetailsActivity second = start(UserDetailsActivity.class, null);
        // The title row opens the same photo popup as the avatar image.
        click(second, R.id.rl_title);
        click(popup().getContentView().findViewById(R.id.btn2));
        shadowOf(Looper.getMainLooper()).idle();
        click(second, R.id.title_bar_right_text);
        waitFor(second::isFinishing);
        assertNotNull(user("13900000001").base64);
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserAndOpensLogin() {
        login("13900000001");
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting, R.id.bt_log_out);
        // The negative button leaves the session in place: the stored user id stays "1" and the
        // user info stays loaded.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(setting.isFinishing());
        assertEquals("1", UserUtil.getUserId(app));
        assertNotNull(ParkApp.userInfo);
        click(setting, R.id.bt_log_out);
        // The positive button opens login, finishes settings, empties the stored id and token and
        // drops the user info.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("", UserUtil.getUserId(app));
        assertEquals("", UserUtil.getToken(app));
        assertNull(ParkApp.userInfo);
    }

    @Test
    public void settingsShowTheVersionAndAboutUs() {
        login("13900000001");
        SettingActivity setting = start(SettingActivity.class, null);
        assertEquals("示例泊车1.0", text(setting, R.id.tv_current_version));
        // The version row starts nothing and only shows the developing toast.
        assertNull(open(setting, R.id.rl_version));
        assertEquals(app.getString(R.string.developing), toast());
        AboutUsActivity about = follow(open(setting, R.id.rl_about_us), AboutUsActivity.class);
        assertEquals("版本 1.0", text(about, R.id.tv_about_version));
    }

    @Test
    public void pushSwitchShowsAndStoresTheState() {
        login("13900000001");
        // The stored state is set to 0 on the stub before the screen opens, so the switch must
        // load unchecked.
        user("13900000001").pushState = 0;
        SettingActivity setting = start(SettingActivity.class, null);
        NotificationSettingActivity notify = follow(open(setting, R.id.rl_notification), NotificationSettingActivity.class);
        Switch push = notify.findViewById(R.id.switch_notification);
        waitFor(() -> !push.isChecked());
        // Each click flips the switch, and the wait polls the stub until the new state is stored.
        click(push);
        waitFor(() -> user("13900000001").pushState == 1);
        click(push);
        waitFor(() -> user("13900000001").pushState == 0);
        waitForToast("成功");
        Switch reloaded = start(NotificationSettingActivity.class, null).findViewById(R.id.switch_notification);
        waitFor(() -> !reloaded.isChecked());
        // an expired session: the server's message, the stored state untouched
        backend.accounts.login("13900000001");
        click(reloaded);
        waitForToast("登录已失效，请重新登录");
        assertEquals(0, user("13900000001").pushState);
    }

    @Test
    public void messagesListNewestFirstAndOpenTheirOrder() {
        login("13900000001");
        // Adds a personal message linked to order P1003; four personal messages are then expected
        // in the list.
        backend.me.message("1", "车辆入场通知", "您的车辆京A12345已驶入北京站停车场。", "P1003");
        MessageActivity messages = start(MessageActivity.class, null);
        RecyclerView list = messages.findViewById(R.id.rv_message);
        TabLayout tabs = messages.findViewById(R.id.tab_message);
        // Tab index 1 holds personal messages and tab 0 the system ones.
        tabs.getTabAt(1).select();
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        tabs.getTabAt(0).select(); // the system tab does not keep showing personal messages
        assertNull(list.getAdapter());
        tabs.getTabAt(1).select();
        waitFor(() -> list.getAdapter() != null);
        // The list is measured and laid out by hand at 720 by 2000 so that its rows exist as
        // children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        View first = list.getChildAt(0);
        // The message just added is listed first, ahead of the older ones.
        assertEquals("车辆入场通知", text(first, R.id.tv_title));
        assertEquals("车辆出场通知", text(list.getChildAt(1), R.id.tv_title));
        click(first);
        MessageDetailActivity detail = follow(next(), MessageDetailActivity.class);
        assertEquals("您的车辆京A12345已驶入北京站停车场。", text(detail, R.id.tv_content));
        // The detail's go-where row opens the parking record detail and passes the message's order
        // number as an extra.
        Intent order = open(detail, R.id.rl_go_where);
        assertEquals(CarParkRecordDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("P1003", order.getStringExtra("i_order_number"));
    }
}
