package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.common.Constant;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.utils.UserUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StubBackend;
import stubs.backend.User;

/**
 * Base of the app's tests: a fresh in-process stand-in backend on a free port for each test, with
 * the app pointed at it the way the splash screen's base-URL row does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubBackend backend;

    @Before
    public void startBackend() {
        backend = StubBackend.start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + backend.port() + "/";
        NetWorkManager.getInstance().init();
        ParkApp.userInfo = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Makes the phone's user in the backend and saves it in the app as a login does. */
    protected ResponseUserInfo.DataBean login(String mobile) {
        User user = backend.accounts.login(mobile);
        ResponseUserInfo.DataBean bean = new ResponseUserInfo.DataBean();
        bean.setId(user.id);
        bean.setToken(user.token);
        bean.setMobile(user.mobile);
        bean.setNickName(user.nickName);
        bean.setGender(user.gender);
        bean.setEmail(user.email);
        bean.setBase64(user.base64);
        UserUtil.saveUserInfo(RuntimeEnvironment.getApplication(), bean);
        return bean;
    }

    /** The backend's user with this phone, or null. */
    protected User user(String mobile) {
        for (User u : backend.accounts.users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds (the stand-in answers on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks and idles the main looper: ButterKnife's click listeners ignore every click after
     * the first until the main looper has run (a flag shared by all views, and by the tests).
     */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity started (by any screen), waiting for it. */
    protected Intent next() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the intent opens, after checking it is this one. */
    protected <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Puts a picture in the Pictures folder, where the gallery takes the newest from. */
    protected void savePicture() throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "picture.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
