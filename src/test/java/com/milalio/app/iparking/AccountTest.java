/*
 * Drives the account flows against the per-test backend that AppTest starts. It covers how the
 * splash screen chooses between login and main from a saved user and its token, and how the
 * base-URL row repoints the network layer. It also covers the login screen's phone checks, code
 * request and countdown, code login and what it stores, and the network-error path. Each test
 * starts screens with Robolectric and acts through clicks. It then checks the next started intent,
 * the latest toast, ParkApp.userInfo and the backend's records.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.milalio.app.iparking.common.Constant;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.ui.LoginActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.SplashActivity;
import com.milalio.app.iparking.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends AppTest {

    @Test
    public void startWithoutSavedUserOpensLogin() {
        // No user has been saved, so the splash must forward to login and also finish itself.
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithSavedUserFetchesItAndOpensMain() {
        // login() saves the user in preferences, and clearing ParkApp.userInfo leaves only that
        // saved copy. The id and nickname checked afterwards must therefore come from the splash
        // fetching the user from the backend.
        String id = login("13900000001").getId();
        ParkApp.userInfo = null;
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(id, ParkApp.userInfo.getId());
        assertEquals("示例用户", ParkApp.userInfo.getNickName());
    }

    @Test
    public void startWithExpiredTokenShowsErrorAndOpensLogin() {
        login("13900000001");
        backend.accounts.login("13900000001"); // a login elsewhere replaces the token
        // The saved token no longer matches the backend's, so the fetch fails and the splash falls
        // back to login with the unknow_user_info toast.
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unknow_user_info), toast());
    }

    @Test
    public void baseUrlRowPointsTheAppAtAnotherServer() {
        // Keeps the working backend URL so it can be typed into the row later.
        String url = Constant.BASE_URL;
        // Nothing answers on port 1, so the splash's fetch fails; init() must follow every change
        // of BASE_URL for the change to reach the network layer.
        Constant.BASE_URL = "http://127.0.0.1:1/";
        NetWorkManager.getInstance().init();
        login("13900000001");
        SplashActivity splash = start(SplashActivity.class, null);
        // The failure toast shows that the splash has reacted before the row is used.
        waitFor(() -> toast() != null);
        // Consumes the intent started by the failure, so next() below sees only what the button
        // starts.
        shadowOf(splash).getNextStartedActivity();
        ((EditText) splash.findViewById(R.id.et_base_url)).setText(url);
        // Pressing bt stores the typed URL in Constant.BASE_URL and retries, which now reaches the
        // backend and opens main.
        click(splash, R.id.bt);
        assertEquals(url, Constant.BASE_URL);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void getCodeChecksThePhoneThenSendsAndCountsDown() {
        LoginActivity login = start(LoginActivity.class, null);
        EditText phone = login.findViewById(R.id.et_phone);
        TextView getCode = login.findViewById(R.id.tv_get_verification_code);
        // With an empty field, only the empty_phone toast appears.
        click(getCode);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_phone), toast());
        // A ten-digit number starting with 2 is refused on screen: the backend never records a
        // code for it.
        phone.setText("2390000000");
        click(getCode);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_phone), toast());
        assertNull(backend.accounts.lastCode("2390000000"));

        phone.setText("13900000002");
        click(getCode);
        // The backend records the code once the request arrives; that request happens on another
        // thread, hence the wait.
        waitFor(() -> backend.accounts.lastCode("13900000002") != null);
        // countdowns of earlier tests tick on this label too (a static Handler): wait for a tick
        // after the answer, which enables the label, has disabled it again
        waitFor(() -> getCode.getText().toString().matches("[1-6]?[0-9]秒") && !getCode.isEnabled());
    }

    @Test
    public void loginWithCodeSavesUserAndOpensMainAndWrongCodeShowsServerMessage() {
        // Sets the device's ANDROID_ID so the test can check below that the login sent it as the
        // user's equipmentId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        click(login, R.id.tv_get_verification_code);
        waitFor(() -> backend.accounts.lastCode("13900000003") != null);
        String code = backend.accounts.lastCode("13900000003");
        EditText codeField = login.findViewById(R.id.et_verification_code);

        // Picks a code that surely differs from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        click(login, R.id.bt_login);
        // The backend's own message is shown, and no user is set.
        waitForToast("验证码错误");
        assertNull(ParkApp.userInfo);

        codeField.setText(code);
        click(login, R.id.bt_login);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("13900000003", ParkApp.userInfo.getMobile());
        // the device id went with the login
        assertEquals("a1b2c3d4e5f60718", user("13900000003").equipmentId);
        // UserUtil reads back the id and phone that the login saved.
        assertEquals(ParkApp.userInfo.getId(), UserUtil.getUserId(RuntimeEnvironment.getApplication()));
        assertEquals("13900000003", UserUtil.getPhone(RuntimeEnvironment.getApplication()));
        // the phone is kept encrypted in the preferences
        assertNotEquals("13900000003", RuntimeEnvironment.getApplication().getSharedPreferences("Csc_preferences", Context.MODE_PRIVATE).getString("sp_phone", ""));
    }

    @Test
    public void getCodeWithServerDownShowsNetworkError() {
        // No need to keep the old URL, because AppTest resets it before each test.
        Constant.BASE_URL = "http://127.0.0.1:1/";
        NetWorkManager.getInstance().init();
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000004");
        click(login, R.id.tv_get_verification_code);
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.network_error_reset));
        // After the failure the label is enabled again, so no countdown is left running.
        assertTrue(login.findViewById(R.id.tv_get_verification_code).isEnabled());
    }
}
