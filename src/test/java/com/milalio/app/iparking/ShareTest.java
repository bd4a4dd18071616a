/*
 * Robolectric tests of the shared-parking screens: the share form's time pickers, photo slots and
 * commit, the manage list leading to the edit form, the market reached from the home tab with its
 * detail banner and dial button, and the camera and storage permission rule for photos. Helpers
 * pick a time through the latest TimePickerDialog, tap a photo slot and a button in the chooser
 * popup, and wait until a RecyclerView has laid out rows. Photos and list rows arrive later, so
 * tests wait on drawables and child counts rather than reading them at once.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.ui.EditSharedParkingActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.ParkingMarketActivity;
import com.milalio.app.iparking.ui.ParkingMarketDetailActivity;
import com.milalio.app.iparking.ui.ShareParkingActivity;
import com.milalio.app.iparking.ui.SharedParkingManageActivity;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ShareTest extends AppTest {
    /**
     * Permissions the photo slots need. Results are passed to onRequestPermissionsResult in this
     * order, so the grant arrays line up with it.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Assumes tapping the row opens a TimePickerDialog. Any other latest dialog fails the cast.
     * Pressing the positive button confirms the time.
     */
    private void pickTime(Activity a, int row, int hour, int minute) {
        click(a, row);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps a photo slot and then the chooser's button (btn1 camera, btn2 gallery). */
    private void choosePhoto(Activity a, int slot, int button) {
        click(a, slot);
        // The popup must show after the slot tap and close after a button is pressed.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        assertFalse(popup.isShowing());
    }

    private RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Waiting for at least one child lets callers use getChildAt without getting null.
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    // The form with both times picked and a camera photo in slot 1 commits and closes.
    @Test
    public void shareFormWithTimesAndPhotoCommitsAndCloses() {
        // With both permissions granted up front, the slot tap opens the chooser at once instead
        // of asking for them.
        shadowOf(app()).grantPermissions(PHOTO_PERMISSIONS);
        ShareParkingActivity a = start(ShareParkingActivity.class, null);
        assertEquals("我要共享", text(a, R.id.title_bar_text));

        pickTime(a, R.id.rl_start, 9, 5);
        pickTime(a, R.id.rl_end, 18, 30);
        // Hour 9 and minute 5 show as "09:05": both parts are padded to two digits.
        assertEquals("09:05", text(a, R.id.tv_start_time));
        assertEquals("18:30", text(a, R.id.tv_end_time));

        choosePhoto(a, R.id.fl1, R.id.btn1);
        ImageView photo = a.findViewById(R.id.iv_photo1);
        waitFor(() -> photo.getDrawable() != null);
        // A filled slot hides its placeholder, which stays INVISIBLE so the layout keeps its
        // place, and the next slot's placeholder shows.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll2).getVisibility());

        click(a, R.id.bt_commit);
        assertTrue(a.isFinishing());
    }

    // "共享管理" lists my shares; a row opens the edit screen, whose form works.
    @Test
    public void manageListOpensTheEditScreen() {
        ShareParkingActivity share = start(ShareParkingActivity.class, null);
        // The title bar's right text opens the manage screen. follow starts the intent that was
        // taken.
        click(share, R.id.title_bar_right_text);
        SharedParkingManageActivity manage = follow(next(), SharedParkingManageActivity.class);
        RecyclerView rv = list(manage, R.id.rv_shared_parking_manage);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("共享中", text(rv.getChildAt(0), R.id.tv_share_state));
        // The second row is tapped, so the edit screen is not only reachable from the first row.
        rv.getChildAt(1).performClick();
        EditSharedParkingActivity edit = follow(next(), EditSharedParkingActivity.class);
        assertEquals("共享详情", text(edit, R.id.title_bar_text));
        pickTime(edit, R.id.rl_end, 7, 0);
        assertEquals("07:00", text(edit, R.id.tv_end_time));
        click(edit, R.id.bt_commit);
        assertTrue(edit.isFinishing());
    }

    // The home tab opens the market; a row opens the detail, whose banner shows its images.
    @Test
    public void marketOpensFromHomeAndItsDetailShowsTheBanner() throws Exception {
        login("13900000044");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.bt_parking_market).performClick();
        ParkingMarketActivity market = follow(next(), ParkingMarketActivity.class);
        RecyclerView rv = list(market, R.id.rv_parking_market);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("阳光小区地下车位", text(rv.getChildAt(0), R.id.tv_market_name));
        rv.getChildAt(0).performClick();
        ParkingMarketDetailActivity detail = follow(next(), ParkingMarketDetailActivity.class);
        Banner banner = detail.findViewById(R.id.banner);
        // Banner keeps its image list in a private field, read here by reflection to see exactly
        // what the detail screen passed in: two ic_banner resources.
        Field images = Banner.class.getDeclaredField("images"); // what the screen handed to the banner
        images.setAccessible(true);
        assertEquals(Arrays.asList(R.drawable.ic_banner, R.drawable.ic_banner), images.get(banner));
        waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null
                && ((ImageView) banner.getChildAt(1)).getDrawable() != null);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        click(detail, R.id.tv_call);
        Intent intent = next();
        // The call button opens the dialer with the lot's number as a tel: URI and does not place
        // a call.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:13800138000", intent.getDataString());

        click(market, R.id.iv_back);
        assertTrue(market.isFinishing());
    }

    // The form's rule: no picker before camera and storage are granted; a refusal says so and
    // leaves the slot empty; a grant opens the camera for the slot tapped; the gallery fills the
    // other slot only.
    @Test
    public void photoSlotsNeedCameraAndStoragePermission() throws Exception {
        ShareParkingActivity a = start(ShareParkingActivity.class, null);
        // With no permissions, the tap shows no chooser and instead asks for permissions with
        // request code 103.
        click(a, R.id.fl2);
        assertNull(shadowOf(app()).getLatestPopupWindow());
        assertEquals(103, shadowOf(a).getLastRequestedPermission().requestCode);
        // Granting only the first permission counts as a refusal: a failure toast appears and slot
        // 2 stays empty.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        a.onRequestPermissionsResult(103, PHOTO_PERMISSIONS, denied);
        // Idling runs whatever the result handler queued on the main looper before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限申请失败", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll2).getVisibility());

        shadowOf(app()).grantPermissions(PHOTO_PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // A full grant opens the camera for the slot that was tapped, slot 2, with no chooser in
        // between, and slot 1's placeholder stays visible.
        a.onRequestPermissionsResult(103, PHOTO_PERMISSIONS, granted);
        assertEquals("权限申请成功", toast());
        waitFor(() -> ((ImageView) a.findViewById(R.id.iv_photo2)).getDrawable() != null);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll1).getVisibility());

        // The gallery button returns the newest image in the public Pictures folder, so one is
        // saved first. With none there the pick fails.
        savePicture();
        choosePhoto(a, R.id.fl1, R.id.btn2);
        waitFor(() -> ((ImageView) a.findViewById(R.id.iv_photo1)).getDrawable() != null);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll1).getVisibility());
    }
}
