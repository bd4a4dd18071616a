/*
 * Robolectric tests that drive the map tab of MainActivity against the stubbed backend. Each test
 * grants or denies location permission and plants a last-known GPS fix, logs in, builds the
 * activity, switches to the map tab and then reads the fragment's views. Lists, searches and
 * details arrive asynchronously, so checks go through waitFor polls; rows() compares the nearby
 * list's visible park names, in order, with the names the stub backend holds for the given park
 * numbers. The map view's first child is read as a status line, and markers are found among the
 * map's children by their Marker tags.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.milalio.app.iparking.bean.MyLocation;
import com.milalio.app.iparking.bean.POIResultInfo;
import com.milalio.app.iparking.ui.CarGuideActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.MapFragment;
import com.milalio.app.iparking.utils.SearchHistoryUtils;
import com.milalio.app.iparking.views.scrollLayout.ScrollLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Lot;

/** Map tab (a tall screen, so that the nearby list shows all its rows). */
@Config(qualifiers = "h1000dp")
public class MapTest extends AppTest {
    /** The device's position: Wangfujing, Beijing (BD-09). */
    private static final double LAT = 39.915, LNG = 116.417;
    /**
     * Title the map shows when the list is built around the device's own fix; tests compare it
     * both with MapFragment.mSearchLocation and with the title view.
     */
    private static final String HOME_TITLE = "\"北京市东城区王府井大街\"附近停车场";
    /**
     * Kept so that a test can pause and resume the activity and check when fixes are taken.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MapFragment map;

    /**
     * Runs before every test: MapFragment keeps its current and search locations in static fields
     * that outlive a single test, so both are replaced before permission is granted and the
     * default fix is planted. Tests that need no permission deny it again afterwards.
     */
    @Before
    public void device() {
        MapFragment.mCurrentLocation = new MyLocation();
        MapFragment.mSearchLocation = new MyLocation();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(LAT, LNG);
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Only sets the GPS provider's last known location on the shadow LocationManager; the app sees
     * it when it next asks for a fix, so tests that move the device follow this with a relocate
     * click, a resume or a periodic span.
     */
    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        shadowOf((LocationManager) app().getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /**
     * The login comes first because setup() creates, starts and resumes MainActivity in one go.
     * The map fragment is read as fragment index 1 once the map tab has been clicked.
     */
    private void openMap() {
        login("13900000008");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main, R.id.tab_map);
        map = (MapFragment) main.getFragment(1);
    }

    /**
     * Searches only inside the map fragment's root view, so an id that also exists in another tab
     * still resolves to the map's view.
     */
    private <T extends View> T v(int id) {
        return map.getView().findViewById(id);
    }

    private String text(int id) {
        return text(map.getView(), id);
    }

    /** Waits for the nearby list to show these lots, in this order. */
    private RecyclerView rows(String... parkNumbers) {
        // Park names come from the stub backend's data for each number, and the whole ordered list
        // must match, so an extra, missing or reordered row keeps the wait going.
        RecyclerView rv = v(R.id.recycler_map_playground);
        List<String> want = new ArrayList<>();
        for (String n : parkNumbers) {
            want.add(backend.parks.lot(n).parkName);
        }
        waitFor(() -> want.equals(names(rv)));
        return rv;
    }

    /**
     * Reads only the children the RecyclerView has laid out, which is why the class runs on a tall
     * screen.
     */
    private List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(text(rv.getChildAt(i), R.id.tv_map_park_name));
        }
        return names;
    }

    private MapView mapView() {
        return v(R.id.bdmapView);
    }

    /** The map's status line (centre, zoom, traffic layer). */
    private String mapStatus() {
        return ((TextView) mapView().getChildAt(0)).getText().toString();
    }

    /**
     * Matches a Marker tag by exact double equality with the lot's latitude and longitude, so the
     * lot's coordinates must reach the map unchanged; returns null when no child carries a
     * matching marker.
     */
    private View marker(Lot lot) {
        for (int i = 0; i < mapView().getChildCount(); i++) {
            View c = mapView().getChildAt(i);
            if (c.getTag() instanceof Marker && ((Marker) c.getTag()).getPosition().latitude == lot.latitude
                    && ((Marker) c.getTag()).getPosition().longitude == lot.longitude) {
                return c;
            }
        }
        return null;
    }

    /**
     * Focus is requested before the text is set so the field's focus handling runs first; idling
     * the main looper then lets the work posted by the text change run before the caller checks
     * results.
     */
    private void type(String s) {
        EditText et = v(R.id.et_poi);
        et.requestFocus();
        et.setText(s);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a sliding sheet's current status; in these tests CLOSED appears after a search or a
     * lot pick, OPENED after a back press.
     */
    private ScrollLayout.Status sheet(int id) {
        return ((ScrollLayout) v(id)).getCurrentStatus();
    }

    @Test
    public void lotsNearMyPositionAreListedAndMarked() {
        openMap();
        RecyclerView rv = rows("BJ001", "BJ002", "BJ003", "BJ004");
        // nearest first, 3 km radius: BJ005 (Guomao, ~3.7 km) is left out
        assertNotNull(marker(backend.parks.lot("BJ004")));
        assertNull(marker(backend.parks.lot("BJ005")));
        // The first and last children are the nearest and farthest listed lots; the distance regex
        // accepts any value from 400 to 499 m instead of one exact number.
        View first = rv.getChildAt(0), last = rv.getChildAt(3);
        assertTrue(text(first, R.id.tv_map_distance).matches("距离4\\d\\dm"));
        assertEquals("地下", text(first, R.id.tv_parking_type));
        assertEquals("8元/小时", text(first, R.id.tv_money));
        assertEquals("不支持电子支付", text(last, R.id.tv_pay_type));
        assertEquals("剩余车位0", text(last, R.id.tv_remaining_paring));
        // Six-decimal centre equal to LAT, LNG shows the map was centred on the planted fix.
        assertTrue(mapStatus().startsWith("中心 39.915000,116.417000"));
        assertEquals(HOME_TITLE, MapFragment.mSearchLocation.getSearchLot());
        assertEquals("北京市", MapFragment.mCurrentLocation.getCity());
        // every fix is also handed to the home tab
        assertEquals("北京市东城区王府井大街", text(main, R.id.tv_home_location));
    }

    @Test
    public void searchPlaceListsLotsNearItAndRemembersIt() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        // A partial keyword brings one suggestion, whose district row is checked before it is
        // clicked to start the search.
        type("中关");
        ListView lv = v(R.id.lv_poi);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("北京市海淀区", text(row, R.id.tv_searchlist_district));
        lv.performItemClick(row, 0, 0);
        // The list is rebuilt around the chosen place, so the lots near the device are replaced.
        rows("BJ007", "BJ006");
        assertEquals("\"中关村\"附近停车场", text(R.id.tv_map_title));
        assertEquals(ScrollLayout.Status.CLOSED, sheet(R.id.scroll_down_layout));
        assertTrue(mapStatus().startsWith("中心 39.989700,116.322800"));
        // A single history row is stored for the chosen place, keyed by its name.
        List<POIResultInfo> history = SearchHistoryUtils.queryAddress();
        assertEquals(1, history.size());
        assertEquals("中关村", history.get(0).getKey());
        // choosing the same place again replaces its history row
        type("中关村");
        waitFor(() -> lv.getAdapter().getCount() == 1);
        // This time no row view is passed; the item position alone is enough to start the search.
        lv.performItemClick(null, 0, 0);
        // The search shows a dialog; waiting until it is closed means the search ended before the
        // history is counted again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, SearchHistoryUtils.queryAddress().size());
    }

    @Test
    public void clearSearchHistory() {
        // History is seeded before the map opens, so an empty field shows it at once.
        SearchHistoryUtils.insertAddress(new POIResultInfo("西单", "北京市西城区", MapFragment.TYPE_SEARCH));
        SearchHistoryUtils.insertAddress(new POIResultInfo("前门", "北京市东城区", MapFragment.TYPE_SEARCH));
        openMap();
        type("");
        ListView lv = v(R.id.lv_poi);
        assertEquals(View.VISIBLE, lv.getVisibility());
        // Two history rows plus the footer row that clears them.
        assertEquals(3, lv.getAdapter().getCount());
        View footer = lv.getAdapter().getView(2, null, lv);
        click(footer.findViewById(R.id.tv_footer));
        // The negative button leaves both rows; the positive one on the second try empties both
        // the store and the adapter.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, SearchHistoryUtils.queryAddress().size());
        click(footer.findViewById(R.id.tv_footer));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, SearchHistoryUtils.queryAddress().size());
        assertEquals(0, lv.getAdapter().getCount());
        // with no history left, focusing the field again drops the earlier suggestions
        type("中关");
        waitFor(() -> lv.getAdapter().getCount() == 1);
        v(R.id.et_poi).clearFocus();
        v(R.id.et_poi).requestFocus();
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void tapLotOrMarkerShowsItsDetails() {
        openMap();
        RecyclerView rv = rows("BJ001", "BJ002", "BJ003", "BJ004");
        // Child 1 is the second-nearest lot, whose details are then checked in the lower sheet.
        click(rv.getChildAt(1));
        waitFor(() -> text(R.id.tv_map_park_name).equals("东单路侧停车位"));
        assertEquals(ScrollLayout.Status.CLOSED, sheet(R.id.scroll_down_layout2));
        assertTrue(text(R.id.tv_map_distance).matches("距离5\\d\\dm"));
        assertEquals("占道", text(R.id.tv_parking_type));
        assertEquals("现金支付", text(R.id.tv_pay_type));
        assertEquals("剩余车位5", text(R.id.tv_remaining_paring));
        assertEquals("北京市东城区东单北大街12号", text(R.id.tv_info_location));
        assertEquals("07:00-21:00", text(R.id.tv_info_work_time));
        assertEquals("40个", text(R.id.tv_info_work_num));
        assertEquals("每日封顶50元", text(R.id.tv_info_work_price));
        // The detail area holds one child per price band: this lot has one band without a
        // large-vehicle row, while the marker-picked lot below shows two.
        ViewGroup bands = v(R.id.rl_detail);
        assertEquals(1, bands.getChildCount());
        assertEquals("6元/小时", text(bands.getChildAt(0), R.id.tv_common_car_money));
        assertEquals(View.GONE, bands.getChildAt(0).findViewById(R.id.rl_big_car).getVisibility());
        assertTrue(mapStatus().startsWith("中心 39.914000,116.423500"));
        // The map's last child being an InfoWindow shows that picking a lot also opens an info
        // window over it.
        assertTrue(mapView().getChildAt(mapView().getChildCount() - 1).getTag() instanceof InfoWindow);
        // a marker tap opens the same sheet for its lot
        click(marker(backend.parks.lot("BJ001")));
        waitFor(() -> text(R.id.tv_map_park_name).equals("王府井地下停车场"));
        assertEquals(2, ((ViewGroup) v(R.id.rl_detail)).getChildCount());
    }

    @Test
    public void navigateToLotOpensGuidance() {
        // External storage is reported as mounted before the map opens, so the guidance flow runs
        // with storage present.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openMap();
        RecyclerView rv = rows("BJ001", "BJ002", "BJ003", "BJ004");
        click(rv.getChildAt(0).findViewById(R.id.iv_nav_car));
        assertEquals("算路成功准备进入导航", toast());
        // follow() turns the next started intent into the running guidance activity, whose texts
        // are then gathered by allText.
        CarGuideActivity guide = follow(next(), CarGuideActivity.class);
        String shown = allText(guide.findViewById(R.id.fl_car_guide));
        assertTrue(shown, shown.contains("起点：39.915000,116.417000"));
        assertTrue(shown, shown.contains("终点：王府井百货大楼附近 39.916500,116.412500"));
        assertTrue(shown, shown.contains("全程约0.4公里"));
    }

    /**
     * Walks the tree depth first and joins the text of every TextView, one per line; a view that
     * is neither a TextView nor a ViewGroup adds an empty string.
     */
    private String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void relocateRecentresOnTheNewFix() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        // A fix slightly west of the first; the relocate click takes it at once instead of waiting
        // for the periodic span.
        fix(39.9151, 116.404);
        click(v(R.id.iv_relocation));
        assertTrue(mapStatus(), mapStatus().startsWith("中心 39.915100,116.404000"));
        assertEquals(39.9151, MapFragment.mCurrentLocation.getLatLng().latitude, 1e-9);
    }

    @Test
    public void trafficLayerToggles() {
        openMap();
        click(v(R.id.iv_switch_traffic));
        assertTrue(mapStatus().contains("路况开"));
        click(v(R.id.iv_switch_traffic));
        assertTrue(mapStatus().contains("路况关"));
    }

    @Test
    public void cancelSearchReturnsToMyArea() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        // Calls the search directly, skipping the suggestion list.
        map.searchParking("中关村", "北京市");
        rows("BJ007", "BJ006");
        // Cancelling the search clears the field and rebuilds the list and title around the
        // device's fix.
        click(v(R.id.tv_cancle));
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        assertEquals("", text(R.id.et_poi));
        assertEquals(HOME_TITLE, text(R.id.tv_map_title));
        assertTrue(mapStatus().startsWith("中心 39.915000,116.417000"));
        // details are measured from my own position again, not from the cancelled search's
        click(rows("BJ001", "BJ002", "BJ003", "BJ004").getChildAt(1));
        waitFor(() -> text(R.id.tv_map_park_name).equals("东单路侧停车位"));
        assertTrue(text(R.id.tv_map_distance).matches("距离5\\d\\dm"));
    }

    @Test
    public void searchErrorsAreReported() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        // An unknown keyword ends with a no-result toast and the dialog closed.
        map.searchParking("火星基地", "北京市");
        waitForToast("未搜索到结果");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a place of another city only
        map.searchParking("外滩", "北京市");
        waitForToast("关键词有歧义，请重新输入");
        // an empty keyword asks nothing
        int toasts = ShadowToast.shownToastCount();
        map.searchParking("", "北京市");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        rows("BJ001", "BJ002", "BJ003", "BJ004");
    }

    @Test
    public void withoutPermissionOrFixTheMapWaitsAndRetriesEachSpan() {
        // Undoes the grant made in device(), so the first fix fails.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openMap();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络异常，请重试", text(R.id.tv_map_title));
        type("中关");
        assertEquals("暂未定位到当前城市，无法进行搜索", toast());
        // A null city is refused with its own toast, before any search runs.
        map.searchParking("中关村", null);
        assertEquals("尚未定位到所处城市，请稍后再试...", toast());
        // permission granted later: the next periodic fix finds the lots
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Advancing the looper clock by one periodic span runs the scheduled retry, which now has
        // permission and finds the lots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MapFragment.SPAN));
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        assertEquals("点击查看更多", text(R.id.tv_map_title));
    }

    @Test
    public void pausedMapTakesNoFixesUntilResumed() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        // While paused the planted fix changes and a full span passes; the current location still
        // holds the first fix, and only after the resume does it take the new one.
        controller.pause();
        fix(39.9151, 116.404);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MapFragment.SPAN));
        assertEquals(LAT, MapFragment.mCurrentLocation.getLatLng().latitude, 1e-9);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.9151, MapFragment.mCurrentLocation.getLatLng().latitude, 1e-9);
    }

    @Test
    public void lotWithoutCoordinatesIsListedButNotMarked() {
        Lot bj001 = backend.parks.lot("BJ001");
        Map<String, Object> placed = new HashMap<>();
        placed.put("parkNumber", "BJ001");
        placed.put("parkName", bj001.parkName);
        placed.put("latitude", bj001.latitude);
        placed.put("longitude", bj001.longitude);
        Map<String, Object> unplaced = new HashMap<>();
        unplaced.put("parkNumber", "BJ002");
        unplaced.put("parkName", "无坐标停车场");
        // Replaces the backend's neighbour response with two raw maps: the first has no latitude
        // or longitude keys, so the list follows the response order but only the second lot gets a
        // marker.
        backend.route("parkLot/getNeighPosition", body -> Arrays.asList(unplaced, placed));
        openMap();
        RecyclerView rv = v(R.id.recycler_map_playground);
        waitFor(() -> names(rv).equals(Arrays.asList("无坐标停车场", bj001.parkName)));
        // Tapping the placed lot's marker still opens its details although the other lot has no
        // marker.
        click(marker(bj001));
        waitFor(() -> text(R.id.tv_map_park_name).equals(bj001.parkName));
    }

    @Test
    public void backCollapsesSheetsBeforeLeaving() {
        openMap();
        rows("BJ001", "BJ002", "BJ003", "BJ004");
        map.searchParking("中关村", "北京市");
        rows("BJ007", "BJ006");
        click(((RecyclerView) v(R.id.recycler_map_playground)).getChildAt(0));
        waitFor(() -> sheet(R.id.scroll_down_layout2) == ScrollLayout.Status.CLOSED);
        // Three back presses: the first reopens the detail sheet, the second the search sheet, and
        // only the third finishes the activity.
        main.onBackPressed();
        assertEquals(ScrollLayout.Status.OPENED, sheet(R.id.scroll_down_layout2));
        main.onBackPressed();
        assertEquals(ScrollLayout.Status.OPENED, sheet(R.id.scroll_down_layout));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
