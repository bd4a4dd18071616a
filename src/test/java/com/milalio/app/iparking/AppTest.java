package com.milalio.app.iparking;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.common.Constant;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.utils.UserUtil;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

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

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
