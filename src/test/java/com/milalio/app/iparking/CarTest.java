/*
 * Covers car management: the list of a user's cars with their certification state, adding a plate,
 * deleting ticked or all cars, certifying by typed or photo-read licence data, and the payment
 * settings screen. The seeded user "1", logged in as 13900000001, owns three cars, one per row:
 * 京A12345 (certified), 京B67890 (car "2", not yet certified) and 京C24680 (car "3", rejected). The
 * manage screen is built through a controller so a test can pause and stop it while another screen
 * runs, then restart it to see the list reload. The helpers wait for list counts and read plates
 * and cars straight from the backend store.
 */
package com.milalio.app.iparking;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.milalio.app.iparking.bean.RequestCarAuth;
import com.milalio.app.iparking.ui.CarAddActivity;
import com.milalio.app.iparking.ui.CarAuthActivity;
import com.milalio.app.iparking.ui.CarAuthManualInputActivity;
import com.milalio.app.iparking.ui.CarManageActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.PaymentSettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.Car;

public class CarTest extends AppTest {

    /**
     * Returns the controller rather than the activity so tests can drive the lifecycle; setup()
     * has already created, started and resumed it.
     */
    private ActivityController<CarManageActivity> manage(Intent intent) {
        return Robolectric.buildActivity(CarManageActivity.class, intent).setup();
    }

    /**
     * The list fills asynchronously, so this idles the main looper until there is an adapter with
     * exactly count rows, failing after 10 s.
     */
    private ListView cars(Activity manage, int count) {
        ListView list = manage.findViewById(R.id.lv_veh_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    private static View row(ListView list, int i) {
        // Passing a null convertView builds a fresh row from the adapter's current data, so the
        // checks read the data, not a possibly stale view.
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Plates in the order the backend's carsOf returns them, so list comparisons depend on that
     * order.
     */
    private List<String> plates(String userId) {
        List<String> plates = new ArrayList<>();
        for (Car c : backend.cars.carsOf(userId)) {
            plates.add(c.plateNumber);
        }
        return plates;
    }

    /**
     * Scans every car in the backend by id and returns null when none matches.
     */
    private Car car(String id) {
        for (Car c : backend.cars.cars) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** What the list row hands to the certification screen. */
    private static Intent authIntent(String id, String plate) {
        RequestCarAuth info = new RequestCarAuth();
        info.setId(id);
        info.setPlateNumber(plate);
        // User "1" is the seeded owner of cars "2" and "3", the only ids passed here.
        info.setUserId("1");
        return new Intent().putExtra("i_car_auth_info", info);
    }

    /**
     * The ids and values arrays pair up by index. A null value leaves that field as it is, which
     * keeps data prefilled from a photo; the identify button is pressed in every case.
     */
    private void fill(Activity form, String owner, String frame, String engine, String brand) {
        int[] ids = {R.id.et_userName, R.id.et_frame_number, R.id.et_engine_number, R.id.et_brand};
        String[] values = {owner, frame, engine, brand};
        for (int i = 0; i < ids.length; i++) {
            if (values[i] != null) {
                ((EditText) form.findViewById(ids[i])).setText(values[i]);
            }
        }
        click(form, R.id.bt_to_identification);
    }


    @Test
    public void myCarsFromTheMeTabShowTheirCertification() {
        login("13900000001");
        MainActivity main = start(MainActivity.class, null);
        // The me tab must be shown before its my-car row can be clicked.
        click(main, R.id.tab_me);
        click(main, R.id.rl_my_car);
        Intent intent = next();
        assertEquals(CarManageActivity.class.getName(), intent.getComponent().getClassName());
        // The manage screen is started with the intent the me tab produced.
        ListView list = cars(manage(intent).get(), 3);
        View certified = row(list, 0), fresh = row(list, 1), rejected = row(list, 2);
        assertEquals("京A12345", text(certified, R.id.tv_vehicle_info_num));
        assertEquals(VISIBLE, certified.findViewById(R.id.tv_vehicle_info_auth).getVisibility());
        assertEquals(VISIBLE, certified.findViewById(R.id.rl_payment).getVisibility());
        assertEquals("京B67890", text(fresh, R.id.tv_vehicle_info_num));
        assertEquals("去认证", text(fresh, R.id.tv_vehicle_info_unauth));
        assertEquals(GONE, fresh.findViewById(R.id.rl_payment).getVisibility());
        assertEquals("认证失败", text(rejected, R.id.tv_vehicle_info_unauth));
    }

    @Test
    public void addedCarIsListedOnReturn() {
        login("13800000002");
        ActivityController<CarManageActivity> controller = manage(null);
        CarManageActivity manage = controller.get();
        // Pressing edit on an empty list only toasts, and the edit bar stays hidden.
        click(manage, R.id.title_bar_right_text);
        assertEquals("暂无车辆", toast());
        assertEquals(GONE, manage.findViewById(R.id.rl_edit).getVisibility());

        click(manage, R.id.bt_vehicle_manage_add);
        ShadowActivity.IntentForResult next = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(1002, next.requestCode);
        // Sends the manage screen to the background, as happens while the add screen is in front.
        controller.pause().stop();
        CarAddActivity add = start(CarAddActivity.class, next.intent);
        Spinner province = add.findViewById(R.id.sp_province);
        // Takes the second province; the expected plate is built from the spinner's selected item,
        // so the test does not depend on the list's contents.
        province.setSelection(1);
        ((EditText) add.findViewById(R.id.et_vehicle_add)).setText("b12345");
        click(add, R.id.bt_sure);
        waitFor(add::isFinishing);
        String plate = province.getSelectedItem() + "B12345";
        assertEquals(Arrays.asList(plate), plates(ParkApp.userInfo.getId()));

        // Bringing the manage screen back makes it reload, and the new car appears uncertified.
        controller.restart().start().resume();
        View row = row(cars(manage, 1), 0);
        assertEquals(plate, text(row, R.id.tv_vehicle_info_num));
        assertEquals("去认证", text(row, R.id.tv_vehicle_info_unauth));
    }

    @Test
    public void tickedCarIsDeleted() {
        login("13900000001");
        CarManageActivity manage = manage(null).get();
        ListView list = cars(manage, 3);
        // Edit mode shows the edit bar and the tick boxes on each row.
        click(manage, R.id.title_bar_right_text);
        assertEquals(VISIBLE, manage.findViewById(R.id.rl_edit).getVisibility());
        CheckBox tick = row(list, 1).findViewById(R.id.rb_check);
        assertEquals(VISIBLE, tick.getVisibility());
        // Ticks row 1, which holds 京B67890.
        tick.setChecked(true);
        click(manage, R.id.bt_delete);
        // Waits for the reloaded list to shrink from 3 to 2 rows.
        cars(manage, 2);
        assertEquals(Arrays.asList("京A12345", "京C24680"), plates("1"));
        assertEquals("京C24680", text(row(list, 1), R.id.tv_vehicle_info_num));
        // A finished delete leaves edit mode, and the title label returns to "编辑".
        assertEquals(GONE, manage.findViewById(R.id.rl_edit).getVisibility());
        assertEquals("编辑", text(manage, R.id.title_bar_right_text));
    }

    @Test
    public void typedLicenceDataCertifiesTheCar() {
        login("13900000001");
        ActivityController<CarManageActivity> controller = manage(null);
        CarManageActivity manage = controller.get();
        // The "去认证" label on the uncertified row opens the certification screen.
        click(row(cars(manage, 3), 1).findViewById(R.id.tv_vehicle_info_unauth));
        controller.pause().stop();
        // follow() asserts the intent targets CarAuthActivity before starting it with that intent.
        CarAuthActivity auth = follow(next(), CarAuthActivity.class);
        assertEquals("京B67890", text(auth, R.id.tv_plate_number));

        click(auth, R.id.bt_manual_input);
        ShadowActivity.IntentForResult next = shadowOf(auth).getNextStartedActivityForResult();
        CarAuthManualInputActivity form = start(CarAuthManualInputActivity.class, next.intent);
        assertEquals("京B67890", text(form, R.id.tv_plate_number));
        fill(form, "张三", "LFV2A21K6D4123456", "D4123456", "大众速腾");
        waitFor(form::isFinishing);
        // The form reports success as result code 2000; delivering that result to the
        // certification screen makes it finish too.
        assertEquals(2000, shadowOf(form).getResultCode());
        shadowOf(auth).receiveResult(next.intent, 2000, null);
        assertTrue(auth.isFinishing());
        Car car = car("2");
        // authState is 1 once certified and 0 before, as the validation test below shows for the
        // same car.
        assertEquals(1, car.authState);
        assertEquals("张三", car.possessor);
        assertEquals("LFV2A21K6D4123456", car.frameNumber);
        assertEquals("大众速腾", car.brandModel);

        controller.restart().start().resume();
        ListView list = manage.findViewById(R.id.lv_veh_list);
        // The restarted list reloads asynchronously, so this waits until row 1 shows the certified
        // label.
        waitFor(() -> row(list, 1).findViewById(R.id.tv_vehicle_info_auth).getVisibility() == VISIBLE);
        assertEquals(VISIBLE, row(list, 1).findViewById(R.id.rl_payment).getVisibility());
    }

    @Test
    public void licencePhotoFillsTheFormWithWhatTheServerKnows() {
        login("13900000001");
        CarAuthActivity auth = start(CarAuthActivity.class, authIntent("3", "京C24680"));
        // The photo path sends a licence image, which the backend keeps as licenceBase64, then
        // opens the form for a result.
        click(auth, R.id.bt_automatic_identification);
        waitFor(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        assertNotNull(car("3").licenceBase64);
        CarAuthManualInputActivity form = start(CarAuthManualInputActivity.class,
                shadowOf(auth).getNextStartedActivityForResult().intent);
        assertEquals("京C24680", text(form, R.id.tv_plate_number));
        // The owner and frame number are prefilled from the backend's answer, while the engine
        // number comes back empty.
        assertEquals("示例用户", text(form, R.id.et_userName));
        assertEquals("LGBH52E05MY123456", text(form, R.id.et_frame_number));
        assertEquals("", text(form, R.id.et_engine_number));
        // The nulls keep the prefilled owner and frame number; only the engine and brand are typed
        // before submitting.
        fill(form, null, null, "E5123456", "日产轩逸");
        waitFor(form::isFinishing);
        assertEquals(1, car("3").authState);
        assertEquals("E5123456", car("3").engineNumber);
    }

    @Test
    public void passwordFreePaymentIsNotAuthorisedWithoutTheWalletApps() {
        login("13900000001");
        CarManageActivity manage = manage(null).get();
        // The payment label on the certified row 0 opens the payment settings screen.
        click(row(cars(manage, 3), 0).findViewById(R.id.tv_open_payment_right));
        PaymentSettingActivity pay = follow(next(), PaymentSettingActivity.class);
        click(pay, R.id.tv_ali_right);
        // No Alipay client is installed in the test environment, so authorisation fails with this
        // toast.
        waitForToast("支付宝授权失败：未安装支付宝客户端，授权未完成");
        click(pay, R.id.tv_weixin_right);
        // Choosing WeChat starts no activity.
        assertNull(shadowOf(pay).getNextStartedActivity());
        click(pay, R.id.bt_payment_sel_ok);
        // Confirming still returns 2000 with i_payment set to the WeChat choice.
        assertEquals(2000, shadowOf(pay).getResultCode());
        assertEquals("i_payment_weixin", shadowOf(pay).getResultIntent().getStringExtra("i_payment"));
    }

    @Test
    public void plateIsCheckedOnTheScreenAndAddedOncePerUser() {
        login("13900000001");
        CarAddActivity add = start(CarAddActivity.class, null);
        EditText code = add.findViewById(R.id.et_vehicle_add);
        // These two cases are refused on screen: the toast is read straight after the click,
        // without waiting for the backend.
        String[][] local = {{"", "车牌代码不能为空"}, {"A1234", "请输入正确的车牌号码"}};
        for (String[] c : local) {
            code.setText(c[0]);
            click(add, R.id.bt_sure);
            assertEquals(c[1], toast());
        }
        // With the screen's default province this is the user's existing 京A12345: the backend
        // refuses it, the screen stays open with its button enabled, and the plate list is
        // unchanged.
        code.setText("a12345");
        click(add, R.id.bt_sure);
        waitForToast("该车辆已添加");
        assertFalse(add.isFinishing());
        assertTrue(add.findViewById(R.id.bt_sure).isEnabled());
        assertEquals(Arrays.asList("京A12345", "京B67890", "京C24680"), plates("1"));
    }

    @Test
    public void certificationNeedsTheOwnerAndARealFrameNumber() {
        login("13900000001");
        CarAuthManualInputActivity form = start(CarAuthManualInputActivity.class, authIntent("2", "京B67890"));
        // An empty owner is refused at once, before anything is sent.
        fill(form, "", "LFV2A21K6D4123456", "D4123456", "大众速腾");
        assertEquals("车主姓名不能为空", toast());
        // A nine-character frame number; the engine and brand keep their earlier values. The toast
        // is awaited here, unlike the owner check, and the car stays uncertified with no owner
        // stored.
        fill(form, "张三", "LFV2A21K6", null, null);
        waitForToast("车架号码应为17位字母或数字1208");
        assertFalse(form.isFinishing());
        assertEquals(0, car("2").authState);
        assertNull(car("2").possessor);
    }

    @Test
    public void deleteSendsNothingUntilTickedAndSelectAllTakesEveryCar() {
        login("13900000001");
        CarManageActivity manage = manage(null).get();
        cars(manage, 3);
        click(manage, R.id.title_bar_right_text);
        // Delete with nothing ticked sends nothing: no toast appears, edit mode stays on, and the
        // backend keeps all three cars.
        click(manage, R.id.bt_delete);
        assertNull(toast());
        assertEquals(VISIBLE, manage.findViewById(R.id.rl_edit).getVisibility());
        assertEquals(3, plates("1").size());

        ((CheckBox) manage.findViewById(R.id.ck_all)).setChecked(true);
        click(manage, R.id.bt_delete);
        // Once every car is gone, the no-data view replaces the data view.
        waitFor(() -> manage.findViewById(R.id.ll_nodata).getVisibility() == VISIBLE);
        assertEquals(GONE, manage.findViewById(R.id.rl_hasdata).getVisibility());
        assertTrue(plates("1").isEmpty());
    }
}
