/*
 * Shows a Baidu map of parking lots near the device or near a searched place, with two sliding
 * panels: a nearby-lot list and a lot detail sheet. A LocationClient feeds fixes into
 * MyLocationListener, which updates the static mCurrentLocation and, on the first fix, centres the
 * map and calls getAroundParks. A lot picked from the list or from a marker goes through
 * handleClickMarkInfo to getParkDetail, which fills the detail sheet, recentres the map and opens
 * an info window. The search box gets suggestions as the user types, and a picked entry runs
 * searchParking, whose onGetPoiResult moves the search centre (mSearchLocation) and reloads nearby
 * lots. Navigation needs initNavi to have succeeded (hasInitSuccess) and runs routeplanToNavi from
 * the current fix to the chosen lot.
 */
package com.milalio.app.iparking.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.MapPlaygroundAdapter;
import com.milalio.app.iparking.adapter.PoiSearchAdapter;
import com.milalio.app.iparking.bean.MyLocation;
import com.milalio.app.iparking.bean.POIResultInfo;
import com.milalio.app.iparking.bean.RequestLotDetail;
import com.milalio.app.iparking.bean.RequestPark;
import com.milalio.app.iparking.bean.ResponseLotDetail;
import com.milalio.app.iparking.bean.ResponseParkingPoint;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.ScreenUtil;
import com.milalio.app.iparking.utils.SearchHistoryUtils;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.scrollLayout.ContentRecyclerView;
import com.milalio.app.iparking.views.scrollLayout.ContentScrollView;
import com.milalio.app.iparking.views.scrollLayout.ScrollLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own marker-click listener (registered in initMap) and its own POI search
 * listener (registered in initView), so onMarkerClick and onGetPoiResult run on this instance.
 */
public class MapFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener, OnGetPoiSearchResultListener {

    /**
     * Folder name under the external storage root; initDirs creates it, and both initNavi and
     * initTTS receive it with the same root path.
     */
    private static final String APP_FOLDER_NAME = "BaiduSDKStorage";
    /**
     * Filled by initDirs on every onResume. It stays null when external storage is not mounted,
     * and in that case initNavi is not called on that resume.
     */
    private String mSDCardPath;
    /**
     * Set to true only by the navigation engine's initSuccess callback. routeplanToNavi refuses to
     * plan a route and shows a toast until then.
     */
    private boolean hasInitSuccess =false;
    @BindView(R.id.bdmapView)
    MapView bdmapView;
    @BindView(R.id.recycler_map_playground)
    ContentRecyclerView recyclerMapPlayground;
    @BindView(R.id.linear_func_between)
    LinearLayout linearFuncBetween;
    @BindView(R.id.iv_nav_car)
    ImageView ivNavCar;
    @BindView(R.id.tv_dian1)
    TextView tvDian1;
    @BindView(R.id.tv_map_distance)
    TextView tvMapDistance;
    @BindView(R.id.tv_dian2)
    TextView tvDian2;
    @BindView(R.id.tv_map_park_name)
    TextView tvMapParkName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_parking_type)
    TextView tvParkingType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_remaining_paring)
    TextView tvRemainingParing;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_detail)
    LinearLayout rlDetail;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;
    @BindView(R.id.et_poi)
    EditText etPoi;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;
    @BindView(R.id.iv_switch_traffic)
    ImageView ivSwitchTraffic;
    @BindView(R.id.iv_relocation)
    ImageView ivRelocation;
    @BindView(R.id.scroll_view_inner)
    ContentScrollView scrollViewInner;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayoutNearby;
    @BindView(R.id.scroll_down_layout2)
    ScrollLayout mScrollLayoutNearbyDetail;
    @BindView(R.id.tv_map_title)
    TextView tvMapBottomTitle;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.fl_map_search)
    RelativeLayout flMapSearch;
    @BindView(R.id.lv_poi)
    ListView lvPoi;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_map_search)
    RelativeLayout rlMapSearch;
    @BindView(R.id.include_result_info)
    FrameLayout includeResultInfo;
    @BindView(R.id.tv_info_location)
    TextView tvInfoLocation;
    @BindView(R.id.tv_info_work_num)
    TextView tvInfoWorkNum;
    @BindView(R.id.tv_info_work_price)
    TextView tvInfoWorkPrice;

    // 附近停车场列表滑动监听：根据滑动进度调整背景透明度
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Maps the panel's scroll progress to a background alpha, clamped to 0..255 and then
            // inverted. For example, progress 0.5 gives 127.5, which truncates to 127, so the
            // alpha is 128. Progress 1.2 gives 300, which is clamped to 255, so the alpha is 0.
            if (currentProgress >= 0) {
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                // The subtraction inverts the value, so the background is opaque at progress 0 and
                // fully transparent at progress 1.
                mScrollLayoutNearby.getBackground().setAlpha(255 - (int) precent);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            showLog("ScorllView_currentStatus", "" + currentStatus);
            // Once the list panel settles, its title is redrawn for the new status: the search lot
            // name when CLOSED, the "see more" prompt when OPENED.
            resetScrollLayoutTitle();
        }

        @Override
        public void onChildScroll(int top) {
            showLog("ScorllView_onChildScroll", "" + top);
        }
    };

    // 停车场详情滑动监听
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener2 = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                // Applies the same clamped, inverted alpha rule as the nearby list panel, but to
                // the detail panel's background.
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollLayoutNearbyDetail.getBackground().setAlpha(255 - (int) precent);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            showLog("ScorllView_detail_currentStatus", "" + currentStatus);
        }

        @Override
        public void onChildScroll(int top) {
            showLog("ScorllView_detail_onChildScroll", "" + top);
        }
    };

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_info_work_time)
    TextView tvInfoWorkTime;
    @BindView(R.id.tv_info_free_time)
    TextView tvInfoFreeTime;

    // 地图服务
    public final static int BAIDU_MAP_COOR_TYPE = 3;
    /**
     * Passed to setScanSpan in initMapLocation. The value is 5000 ms, so the client reports a new
     * fix about every five seconds.
     */
    public static final int SPAN = 5 * 1000;
    /**
     * Row types stored in searchList. Suggestion rows use TYPE_SEARCH. The single trailing
     * clear-history row added after history entries uses TYPE_HISTORY.
     */
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_HISTORY = 2;
    /**
     * Zoom level used whenever the map is recentred, both by goCurrentPostion and by
     * onGetPoiResult.
     */
    public static final float MAP_ZOOM_DEFAULT = 16f;
    /**
     * Tab codes that only changeScorllView reads. TAB_NEARBY switches from the list panel to the
     * detail panel. TAB_NEARBY_DETAIL only closes the detail panel.
     */
    private static final int TAB_NEARBY = 101;
    private static final int TAB_NEARBY_DETAIL = 102;
    private static final String TAG = MainActivity.class.getSimpleName();
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    /**
     * True until the first location fix that is not one of the listed failure types. That fix sets
     * the search lot, recentres the map and loads nearby lots, and then clears this flag.
     */
    public boolean isFirstLoc = true;
    public PoiSearch mPoiSearch;
    /**
     * Set by the relocation button so that the next good fix recentres the map. MyLocationListener
     * clears it together with isFirstLoc.
     */
    private boolean isLocClick = false;
    /**
     * Created in initSuggestResultListener, which initView calls after the text watcher is
     * attached. The watcher only reads this field when the text changes, which happens after
     * initView has finished.
     */
    SuggestionSearch mSuggestionSearch;

    /**
     * Backing list for lvPoi. The item-click listener indexes into it, so it must always be the
     * same list the current PoiSearchAdapter was built with. Each refresh therefore rebuilds the
     * adapter.
     */
    private List<POIResultInfo> searchList = new ArrayList<POIResultInfo>();
    private PoiSearchAdapter poiSearchAdapter;
    private boolean isSwitchTrafficOpen = false;
    /**
     * The latest nearby-lot response, replaced on each successful getAroundParks. onMarkerClick
     * searches this list to find which lot a tapped marker belongs to.
     */
    private List<ResponseParkingPoint.DataBean> data;
    private Marker myLocMarker;
    /**
     * Static and shared: mCurrentLocation follows the device fix, while mSearchLocation holds the
     * centre, city and title of the current lot search. getParkDetail sends mSearchLocation's
     * coordinates, and navigation starts from mCurrentLocation.
     */
    public static MyLocation mCurrentLocation = new MyLocation();
    public static MyLocation mSearchLocation = new MyLocation();
    static final String ROUTE_PLAN_NODE = "routePlanNode";
    /**
     * Remembered by routeplanToNavi so the handler can pass the start node to CarGuideActivity
     * when route calculation reports it is ready to navigate.
     */
    private BNRoutePlanNode mStartNode = null;
    private String mParam1;
    private String mParam2;
    /**
     * Set only when a search list row is clicked. setBottomLotInfo reads it to title results, so
     * once set it applies to later searches until another row is clicked.
     */
    private String queryKey;

    // 固定参数
    private final String deDistance = "3";

    /**
     * Builds an instance with an empty arguments bundle.
     */
    public static MapFragment newInstance(String param1, String param2) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.fragment_map;
    }

    @Override
        public void initView(Bundle savedInstanceState) {
        // initMap must run first because it creates mBaiduMap and starts location updates, and the
        // later steps and callbacks depend on both.
        initMap();
        initRecycleView();
        initScrollLayout();
        //PoiSearch初始化
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        initSearchEtLiestener();
        initSuggestResultListener();
    }

    /**
     * Configures both sliding panels with the same settings but different maximum offsets, starts
     * both OPENED with transparent backgrounds, and makes the footer toggle the list panel.
     */
    private void initScrollLayout() {
        // 监听
        mScrollLayoutNearby.setMinOffset(0);
        // The maximum offset is 53% of the screen height; on a 1920 px screen, 1920 × 0.53 =
        // 1017.6, which truncates to 1017. The detail panel below uses 40%, which is 768 on the
        // same screen.
        mScrollLayoutNearby.setMaxOffset((int) (ScreenUtil.getScreenHeight(getActivity()) * 0.53));
        mScrollLayoutNearby.setIsSupportExit(false);
        mScrollLayoutNearby.setAllowHorizontalScroll(false);
        mScrollLayoutNearby.setOnScrollChangedListener(mOnScrollChangedListener);
        mScrollLayoutNearby.setToOpen();
        mScrollLayoutNearbyDetail.setMinOffset(0);
        mScrollLayoutNearbyDetail.setMaxOffset((int) (ScreenUtil.getScreenHeight(getActivity()) * 0.4));
        mScrollLayoutNearbyDetail.setIsSupportExit(false);
        mScrollLayoutNearbyDetail.setAllowHorizontalScroll(false);
        mScrollLayoutNearbyDetail.setOnScrollChangedListener(mOnScrollChangedListener2);
        mScrollLayoutNearbyDetail.setToOpen();
        // Starts both backgrounds transparent, matching the alpha that the scroll listeners
        // compute at full progress.
        mScrollLayoutNearby.getBackground().setAlpha(0);
        mScrollLayoutNearbyDetail.getBackground().setAlpha(0);
        // The footer toggles the list panel: CLOSED scrolls it open with animation, OPENED snaps
        // it closed. Any other status, such as mid-scroll, is ignored.
        rlFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mScrollLayoutNearby.getCurrentStatus()) {
                    case CLOSED:
                        mScrollLayoutNearby.scrollToOpen();
                        break;
                    case OPENED:
                        mScrollLayoutNearby.setToClosed();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Chooses the bottom title from the list panel's status. The OPENED branch also clears the
     * background alpha, so the panel stays transparent even if a scroll ended partway through.
     */
    private void resetScrollLayoutTitle() {
        switch (mScrollLayoutNearby.getCurrentStatus()) {
            case CLOSED:
                tvMapBottomTitle.setText(mSearchLocation.getSearchLot());
                break;
            case OPENED:
                tvMapBottomTitle.setText(getString(R.string.click_to_see_more));
                mScrollLayoutNearby.getBackground().setAlpha(0);
                break;
            default:
                break;
        }
    }

    /**
     * Vertical list of nearby lots with a divider. handleAroundParkResult sets its adapter once
     * the data arrives.
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerMapPlayground.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerMapPlayground.addItemDecoration(new MyDividerItemDecoration(mContext,
                LinearLayoutManager.VERTICAL));
    }

    /**
     *  初始化地图控件
     */
    private void initMap() {
        // 隐藏地图的第二个子控件（图标或缩放控件）
        View child = bdmapView.getChildAt(1);
        // Hides the map view's second child only when it is an ImageView or ZoomControls. If the
        // child is missing or of any other type, the view is left untouched.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        bdmapView.showZoomControls(false);// 关闭缩放控制条
        bdmapView.showScaleControl(false);// 关闭比例尺

        // Every later map call in this class goes through mBaiduMap, so it has to be set before
        // the listeners and the location client below.
        mBaiduMap = bdmapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //是否开启交通图
        mBaiduMap.setTrafficEnabled(false);
        //是否显示3D建筑
        mBaiduMap.setBuildingsEnabled(false);

        // A tap on empty map resets both panels and hides the info window through reset().
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                reset();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Taps on the map's own POIs are not handled; false is returned so nothing else
                // happens here.
                return false;
            }
        });

        mBaiduMap.setOnMarkerClickListener(this);
        initMapLocation();
    }

    /**
     * Creates the location client with the application context and requests address, city and
     * location description, using GPS and high-accuracy mode, in bd09ll coordinates.
     */
    private void initMapLocation() {
        // 定位初始化
        locationClient = new LocationClient(mApplicationContext);
        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 设置是否需要地址信息，默认为无地址;设置为true，后续才能获取相关地址信息
        option.setOpenGps(true); // 为了更精确，设置是否打开GPS
        option.setCoorType("bd09ll");// 设置返回值的坐标类型
                /*
                 * bd09ll 返回的是对当前地图无偏差的经纬度: true 设置定位时的扫描频率，单位是毫秒 当scanSpanMs比 >于1000则是自动获取定位，且时间是scanSpanMs设置。
                 * 除 0 之外的其他所有小于1000的数则是对应的手动获取定位(即点一下获取位置，再点一下再获取位置)
                 */
        option.setScanSpan(SPAN);
        option.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
        option.setLocationNotify(false);// 可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);// 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        option.setIgnoreKillProcess(false);// 可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);// 可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        option.setAddrType("all");
        option.setProdName("ipark");
        // 注册监听函数
        locationClient.registerLocationListener(new MyLocationListener());
        // The options must be set before start(). onPause stops the client, and onResume restarts
        // it only if it is not already started.
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Animates the map to the point at MAP_ZOOM_DEFAULT. It is used for the device position, both
     * on the first fix and on relocation.
     */
    private void goCurrentPostion(LatLng point) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(MAP_ZOOM_DEFAULT);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Asks the server for lots within deDistance of the point, sent as strings. It first drops a
     * current-position marker at that point, and on success hands the list to
     * handleAroundParkResult.
     */
    private void getAroundParks(LatLng coord) {
        String latitude = String.valueOf(coord.latitude);
        String longitude = String.valueOf(coord.longitude);
        RequestPark requestPark = new RequestPark();
        requestPark.setDistance(deDistance);
        requestPark.setLatitude(latitude);
        requestPark.setLongitude(longitude);

        // add current position
        MarkerOptions ooCurrentPos = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_current_pos))
                        .position(coord).zIndex(Integer.MAX_VALUE).visible(true);
        // A new current-position marker is added on every call without removing earlier ones.
        // Callers that need a clean map, such as onGetPoiResult and the cancel button, call
        // clearOverlay first.
        myLocMarker = (Marker) mBaiduMap.addOverlay(ooCurrentPos);

        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseParkingPoint>() {
            @Override
            public void onSuccess(ResponseParkingPoint parkingPointResult) {
                // The field is replaced even when the new value is null, so onMarkerClick then
                // finds no lots until a later response brings data.
                data = parkingPointResult.getData();
                if (data != null) {
                    // 分析数据
                    handleAroundParkResult(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        };
        // SchedulerProvider chooses the threads for the request and the callback. The callback
        // updates views, so it has to be delivered on a thread that may touch them.
        NetWorkManager.getRequest().getNeighPosition(requestPark)
                .compose(SchedulerProvider.getInstance().<ResponseParkingPoint>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Adapter positions index into this same list. A lot gets a marker only when both coordinates
     * are present and non-zero, so a lot exactly at latitude or longitude 0 is listed but not drawn.
     */
    private void handleAroundParkResult(List<ResponseParkingPoint.DataBean> data) {
        // A fresh adapter replaces the previous one on each result, so list positions always refer
        // to this response.
        final MapPlaygroundAdapter adapter = new MapPlaygroundAdapter(data, mContext);
        recyclerMapPlayground.setAdapter(adapter);
        adapter.setOnPlaygroundCLickListener(new MapPlaygroundAdapter.PlaygroundClickListener() {
            @Override
            public void onNavclick(int pos) {
                // The Nav button navigates straight to the lot's coordinates. A lot missing either
                // coordinate only shows a toast.
                ResponseParkingPoint.DataBean mitem = data.get(pos);
                if (mitem != null) {
                    Double lon = mitem.getLongitude();
                    Double lat = mitem.getLatitude();
                    if (lon != null && lat != null) {
                        LatLng latLng = new LatLng(lat, lon);
                        startCarNavigation(latLng);
                    } else {
                        showToast(getString(R.string.unkonw_latlng));
                    }
                }
            }

            @Override
            public void onItemclick(int pos) {
                // A row tap takes the same path as a marker tap: handleClickMarkInfo, which leads
                // to getParkDetail.
                ResponseParkingPoint.DataBean mitem = data.get(pos);
                if (mitem != null) {
                    handleClickMarkInfo(mitem);
                }
            }
        });
        // add marker
        for (ResponseParkingPoint.DataBean item : data) {
            // Each drawable lot gets a plain marker. The marker holds no reference to its lot, so
            // onMarkerClick has to match it back by coordinates.
            BitmapDescriptor lotIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_normol);
            final Double latitude = item.getLatitude();
            final Double longtitude = item.getLongitude();
            if (latitude != null && longtitude != null && latitude != 0 && longtitude != 0) {
                LatLng latLng = new LatLng(latitude, longtitude);
                MarkerOptions otMarker = new MarkerOptions().position(latLng).icon(lotIcon);
                mBaiduMap.addOverlay(otMarker);
            }
        }
    }

    /**
     * Requests details only when the lot has a non-empty park number. Otherwise it shows an error
     * toast, and the panels and map stay as they were.
     */
    private void handleClickMarkInfo(ResponseParkingPoint.DataBean mitem) {
        if (mitem == null) {
            return;
        }
        String parkNumber = mitem.getParkNumber();
        if (!CommUtils.isEmpty(parkNumber)) {
            //change scrollLayout
            getParkDetail(mitem);
        } else {
            showToast(getString(R.string.error_park));
        }

    }

    /**
     * TAB_NEARBY closes the list panel and opens the detail panel. TAB_NEARBY_DETAIL only closes
     * the detail panel and leaves the list panel alone. Any other value does nothing.
     */
    private void changeScorllView(int tab) {
        if (tab == TAB_NEARBY) {
            mScrollLayoutNearby.setToClosed();
            mScrollLayoutNearbyDetail.setToOpen();
        } else if (tab == TAB_NEARBY_DETAIL) {
            mScrollLayoutNearbyDetail.setToClosed();
        }
    }

    /**
     * 获取地点详情
     *
     * @param mitem
     */
    private void getParkDetail(ResponseParkingPoint.DataBean mitem) {
        // Builds the detail request from the lot's cooperation flag and park number. It adds the
        // search centre's coordinates, so the reported distance is measured from there, and the
        // user token when someone is logged in.
        RequestLotDetail requestLotDetail = new RequestLotDetail();
        requestLotDetail.setIsCooperation(mitem.getIsCooperation());
        requestLotDetail.setParkNumber(mitem.getParkNumber());
        // When mSearchLocation has no coordinates yet, latitude and longitude are left unset in
        // the request.
        LatLng latLng = mSearchLocation.getLatLng();
        if (latLng != null) {
            requestLotDetail.setLatitude(latLng.latitude);
            requestLotDetail.setLongitude(latLng.longitude);
        }
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo != null) {
            requestLotDetail.setToken(userInfo.getToken());
        }

        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseLotDetail>() {
                    @Override
                    public void onSuccess(ResponseLotDetail responseLotDetail) {
                        final ResponseLotDetail.DataBean data = responseLotDetail.getData();

                        // 判断数据，给对应字段赋值
                        if (data != null) {
                            // Only a response with data switches the panels. A null data body
                            // leaves the screen unchanged, and the error path only shows a toast.
                            changeScorllView(TAB_NEARBY_DETAIL);
                            Double distance = data.getDistance();
                            if (distance != null) {
                                // The distance is truncated, not rounded: 123.9 becomes 123 and is
                                // shown as "距离123m".
                                int dis = distance.intValue();
                                tvMapDistance.setText("距离" + dis + "m");
                            } else {
                                tvMapDistance.setText("距离" + mActivity.getString(R.string.unknown) + "m");
                            }
                            String lotName = data.getParkLotName();
                            if (!CommUtils.isEmpty(lotName)) {
                                tvMapParkName.setText(lotName);
                            } else {
                                tvMapParkName.setText(mActivity.getString(R.string.unknown));
                            }

                            // 0:现金支付 1：电子支付
                            Integer isEpay = data.getIsEpay();
                            if (isEpay != null) {
                                // Only 0 and 1 are mapped. Any other value leaves the pay-type
                                // text from the previous detail, and a null value shows the
                                // no-electronic-payment text.
                                switch (isEpay) {
                                    case 0:
                                        tvPayType.setText("现金支付");
                                        break;
                                    case 1:
                                        tvPayType.setText("电子支付");
                                        break;
                                }
                            } else {
                                tvPayType.setText("不支持电子支付");
                            }
                            String parkingType = data.getParkLotType();
                            if (!CommUtils.isEmpty(parkingType)) {
                                tvParkingType.setText(parkingType);
                            } else {
                                tvParkingType.setText(mActivity.getString(R.string.unknown));
                            }
                            // The free-time value feeds two views: the summary line here and
                            // tvInfoFreeTime further down, each with its own fallback text.
                            Integer freeTime = data.getFreeTime();
                            if (freeTime != null) {
                                tvFreeTime.setText("免费" + freeTime + "分钟");
                            } else {
                                tvFreeTime.setText("免费" + getString(R.string.unknown) + "分钟");
                            }
                            Long emptyNumber = data.getEmptyNumber();
                            if (emptyNumber != null) {
                                tvRemainingParing.setText("剩余车位" + emptyNumber);
                            } else {
                                tvRemainingParing.setText("剩余车位" + mActivity.getString(R.string.unknown));
                            }
                            String price = data.getPrice();
                            if (!CommUtils.isEmpty(price)) {
                                tvMoney.setText(price);
                            } else {
                                tvMoney.setText("费用" + mActivity.getString(R.string.unknown));
                            }
                            // 车机导航
                            ivNavCar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Navigation uses the coordinates from the detail response,
                                    // not the list item. The listener is replaced on every
                                    // successful detail, so the button always targets the lot
                                    // loaded last.
                                    Double longitude = data.getLongitude();
                                    Double latitude = data.getLatitude();
                                    if (longitude != null && latitude != null) {
                                        LatLng position = new LatLng(latitude, longitude);
                                        startCarNavigation(position);
                                    } else {
                                        showToast(getString(R.string.unkonw_latlng));
                                    }
                                }
                            });
                            // 地址
                            String address = data.getAddress();
                            if (!CommUtils.isEmpty(address)) {
                                tvInfoLocation.setText(address);
                            } else {
                                tvInfoLocation.setText(mActivity.getString(R.string.unknown));
                            }
                            // 营业时间
                            String openingHours = data.getOpeningHours();
                            String closingHours = data.getClosingHours();
                            // Only when both hours are empty is the unknown text shown on each
                            // side of a colon. Otherwise the two values are joined with a hyphen.
                            if (CommUtils.isEmpty(openingHours) && CommUtils.isEmpty(closingHours)) {
                                tvInfoWorkTime.setText(mActivity.getString(R.string.unknown) + ":"
                                        + mActivity.getString(R.string.unknown));
                            } else {
                                tvInfoWorkTime.setText(openingHours + "-" + closingHours);
                            }
                            // 停车个数
                            Long totalNumber = data.getTotalNumber();
                            if (totalNumber != null) {
                                tvInfoWorkNum.setText(totalNumber + "个");
                            } else {
                                tvInfoWorkNum.setText(mActivity.getString(R.string.unknown));
                            }
                            // 免费时间
                            if (freeTime != null) {
                                tvInfoFreeTime.setText("免费" + freeTime + "分钟");
                            } else {
                                tvInfoFreeTime.setText(mActivity.getString(R.string.unknown));
                            }
                            //限额
                            String quota = data.getQuota();
                            if (!CommUtils.isEmpty(quota)) {
                                tvInfoWorkPrice.setText(quota);
                            } else {
                                tvInfoWorkPrice.setText(mActivity.getString(R.string.unknown));
                            }
                            // 时间段
                            List<ResponseLotDetail.DataBean.CustomTimeBean> customTime = data.getCustomTime();
                            List<Double> priceList = new ArrayList<>();
                            // Builds one row per custom time band. Old rows are removed only when
                            // the new response has at least one band.
                            if (customTime != null && customTime.size() > 0) {
                                rlDetail.removeAllViews();
                                for (int i = 0; i < customTime.size(); i++) {
                                    ResponseLotDetail.DataBean.CustomTimeBean customTimeBean = customTime.get(i);
                                    View view = LayoutInflater.from(mActivity).inflate(R.layout.include_map_detail_info, null);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                                            .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // Each row gets a 5 dp top margin, converted to pixels for the
                                    // current screen density.
                                    int dp2px = ScreenUtil.dip2px(mActivity, 5f);
                                    layoutParams.setMargins(0, dp2px, 0, 0);
                                    view.setLayoutParams(layoutParams);
                                    // Rows get ids 4100, 4101 and so on in band order, so each
                                    // added row has a distinct id inside rlDetail.
                                    view.setId(4100 + i);
                                    view.findViewById(R.id.line1).setVisibility(View.GONE);
                                    TextView tvInfoTime = (TextView) view.findViewById(R.id.tv_info_time);
                                    TextView tvInfoTime2 = (TextView) view.findViewById(R.id.tv_info_time2);
                                    TextView tvCommonCar = (TextView) view.findViewById(R.id.tv_common_car);
                                    TextView tvCommonCarMoney = (TextView) view.findViewById(R.id.tv_common_car_money);
                                    TextView tvSmallCar = (TextView) view.findViewById(R.id.tv_small_car);
                                    TextView tvSmallCarMoney = (TextView) view.findViewById(R.id.tv_small_car_money);
                                    TextView tvBigCar = (TextView) view.findViewById(R.id.tv_big_car);
                                    TextView tvBigCarMoney = (TextView) view.findViewById(R.id.tv_big_car_money);
                                    RelativeLayout rlCommon = (RelativeLayout) view.findViewById(R.id.rl_common);
                                    RelativeLayout rl_small_car = (RelativeLayout) view.findViewById(R.id.rl_small_car);
                                    RelativeLayout rl_big_car = (RelativeLayout) view.findViewById(R.id.rl_big_car);
                                    // INVISIBLE rather than GONE keeps the first time label's
                                    // space, so the band text in tvInfoTime2 stays aligned across
                                    // rows.
                                    tvInfoTime.setVisibility(View.INVISIBLE);
                                    tvInfoTime2.setText(customTimeBean.getTime());
                                    String commonCar = customTimeBean.getCommonCar();
                                    String smallCar = customTimeBean.getSmallCar();
                                    String bigCar = customTimeBean.getBigCar();
                                    // Each vehicle class row is shown only when the band has a
                                    // price for it. A null price hides the whole row with GONE.
                                    if (commonCar != null) {
                                        rlCommon.setVisibility(View.VISIBLE);
                                        tvCommonCarMoney.setText(commonCar);
                                    } else {
                                        rlCommon.setVisibility(View.GONE);
                                    }

                                    if (smallCar != null) {
                                        rl_small_car.setVisibility(View.VISIBLE);
                                        tvSmallCarMoney.setText(smallCar);
                                    } else {
                                        rl_small_car.setVisibility(View.GONE);
                                    }

                                    if (bigCar != null) {
                                        rl_big_car.setVisibility(View.VISIBLE);
                                        tvBigCarMoney.setText(bigCar);
                                    } else {
                                        rl_big_car.setVisibility(View.GONE);
                                    }

                                    rlDetail.addView(view);

                                }

                            }
                            // The detail panel was already moved to CLOSED by changeScorllView
                            // above, so this switch only acts if its status is OPENED at this
                            // point.
                            switch (mScrollLayoutNearbyDetail.getCurrentStatus()) {
                                case OPENED:
                                    mScrollLayoutNearbyDetail.setToClosed();
                                    break;
                                default:
                                    break;
                            }
                            // The map is centred on the list item's coordinates, not on those in
                            // the detail response. Without both coordinates, the map and info
                            // window are left alone.
                            Double latitude = mitem.getLatitude();
                            Double longitude = mitem.getLongitude();
                            if (latitude != null && longitude != null) {
                                LatLng position = new LatLng(latitude, longitude);
                                //move to center
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(position));
                                //add info window
                                showPopup(mitem, position);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                };

        NetWorkManager.getRequest().getParkLotDetail(requestLotDetail)
                .compose(SchedulerProvider.getInstance().<ResponseLotDetail>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Shows an info window above the lot with its price or, failing that, its truncated distance.
     * Tapping the window hides it and starts navigation to the same point.
     */
    private void showPopup(ResponseParkingPoint.DataBean mitem, final LatLng ll) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.popuwindow_baidu_map_navigation, null, false);
        TextView tv_discription = (TextView) view.findViewById(R.id.popwindow_baidu_map_tv_description);
        String price = mitem.getPrice();
        Float distance = mitem.getDistance();
        // Price takes priority. If there is no price, a distance of 87.6 is shown as "距离87m". With
        // neither value the text reads "距离--m".
        if (!CommUtils.isEmpty(price)) {
            tv_discription.setText(price);
        } else if (distance != null) {
            tv_discription.setText("距离" + distance.intValue() + "m");
        } else {
            tv_discription.setText("距离--m");
        }
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
                startCarNavigation(ll);
            }
        };

        // The view is turned into a bitmap, so later changes to it do not show. The -50 is passed
        // to the SDK as the window's vertical offset.
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -50, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Does nothing, with no toast, while the navigation manager reports it is not initialised.
     * Otherwise it plans from the last device fix to the given point.
     */
    private void startCarNavigation(LatLng endLatLng) {
        showLog(TAG, "startCarNavi");
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            routeplanToNavi(mCurrentLocation.getLatLng(), endLatLng);
        }
    }

    /**
     * Plans a two-node route and, once the SDK reports it is ready to navigate, opens
     * CarGuideActivity. The hasInitSuccess check is separate from the isInited check made by the
     * caller.
     */
    private void routeplanToNavi(LatLng startPT, LatLng endPT) {
        if (!hasInitSuccess) {
            showToast("地图导航还未初始化!");
            return;
        }
        // Any coordinate exactly equal to 0, at either end, is treated as an unknown position and
        // rejected with a toast.
        if (startPT.latitude == 0 || startPT.longitude == 0 || endPT.longitude == 0 || endPT.latitude == 0) {
            showToast(getString(R.string.unkonw_latlng));
            return;
        }
        BNRoutePlanNode sNode;
        // BNRoutePlanNode takes longitude before latitude, the reverse of LatLng's constructor
        // order.
        sNode = new BNRoutePlanNode(startPT.longitude, startPT.latitude, null, null, BAIDU_MAP_COOR_TYPE);
        BNRoutePlanNode eNode = new BNRoutePlanNode(endPT.longitude, endPT.latitude, null, null, BAIDU_MAP_COOR_TYPE);

        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
        // Stored in a field so the handler below, which runs later, can still pass the start node
        // on.
        mStartNode = sNode;
        BaiduNaviManagerFactory.getRoutePlanManager()
                .routeplanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // The handler runs on the main looper, so toasts and startActivity are
                        // called on the UI thread. Codes not listed below are ignored.
                        switch (msg.what) {
                            case 1000:
                                //开始算路
                                break;
                            case 1002:
                                //算路成功
                                showToast("算路成功");
                                break;
                            case 1003:
                                //算路失败
                                showToast(getString(R.string.unkonw_latlng));
                                break;
                            case 8000:
                                //算路成功,准备进入导航
                                showToast("算路成功准备进入导航");
                                // The start node travels in the bundle under ROUTE_PLAN_NODE,
                                // which is why BNRoutePlanNode has to be Serializable.
                                Intent intent = new Intent(mActivity, CarGuideActivity.class);

                                Bundle bundle = new Bundle();
                                bundle.putSerializable(ROUTE_PLAN_NODE, mStartNode);

                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    // reset UI
    private void reset() {
        // reset bottom
        switch (mScrollLayoutNearby.getCurrentStatus()) {
            // Returns any CLOSED panel to OPENED, list panel first and then detail panel, before
            // refreshing the title and hiding the info window. Runs on map taps and when the
            // fragment is hidden.
            case CLOSED:
                mScrollLayoutNearby.setToOpen();
                break;
            default:
                break;
        }

        // reset detail scrollview
        switch (mScrollLayoutNearbyDetail.getCurrentStatus()) {
            case CLOSED:
                mScrollLayoutNearbyDetail.setToOpen();
                break;
            default:
                break;
        }

        // Runs after both status changes so the title matches the list panel's new status.
        resetScrollLayoutTitle();

        //reset infoWindow
        mBaiduMap.hideInfoWindow();
    }


    /**
     *  清除所有Overlay
     *
     * @param view
     */
    public void clearOverlay(View view) {
        // The view argument is ignored, and callers pass null. This removes every overlay,
        // including lot markers and the current-position marker, so callers redraw them through
        // getAroundParks.
        mBaiduMap.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Finds every lot in the latest response whose coordinates equal the marker's exactly and
        // loads each one's details. A tap on the current-position marker matches only if some lot
        // has those exact coordinates.
        LatLng pos = marker.getPosition();
        double longitude = pos.longitude;
        double latitude = pos.latitude;
        boolean visible = marker.isVisible();
        // Markers reported as not visible are ignored. Every marker this class adds is visible.
        if (!visible) {
            return false;
        }
        if (data != null) {
            LatLng target = new LatLng(0, 0);
            for (ResponseParkingPoint.DataBean item : data) {
                Double lat = item.getLatitude();
                Double longtitude = item.getLongitude();
                // A marker is matched to its lot by exact coordinate equality with the values it
                // was built from in handleAroundParkResult. Every lot sharing those coordinates
                // starts its own detail request. A lot without coordinates has no marker.
                if (lat != null && longtitude != null && longitude == longtitude && latitude == lat) {
                    // handle mark info
                    handleClickMarkInfo(item);
                }
            }
        }
        // Returns false in every case, whether or not any lot matched.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation engine's init is requested again each time
        // external storage is available.
        if (initDirs()) {
            initNavi();
        }
        bdmapView.onResume();
        // Restarts the location updates that onPause stopped. The null check covers the case where
        // the client has not been created yet.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    private void initNavi() {
        // Initialises navigation with the external storage root and folder. Success sets
        // hasInitSuccess and then starts TTS setup. Failure only shows a toast, so routing stays
        // blocked.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(mActivity,
                mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void initSuccess() {
                showLog(TAG, "百度导航引擎初始化成功");
                hasInitSuccess = true;
                initTTS();
            }

            @Override
            public void initStart() {
                showLog(TAG, "百度导航引擎初始化开始");
            }

            @Override
            public void initFailed() {
                showToast("百度导航引擎初始化失败");
            }

            @Override
            public void onAuthResult(int status, String msg) {
                String result = null;
                // Status 0 is treated as successful key verification. Any other status is logged
                // with the SDK's message.
                if (0 == status) {
                    result = "key校验成功!";
                } else {
                    result = "key校验失败, " + msg;
                }
                showLog(TAG, result);
            }
        });
    }

    private void initTTS() {
        // 使用内置TTS
        String sdcardPath = getSdcardDir();
        IBNTTSManager manager = BaiduNaviManagerFactory.getTTSManager();
        manager.initTTS(mApplicationContext, sdcardPath, APP_FOLDER_NAME, "YOUR_TTS_APP_ID");
        manager.setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
                showLog("BNSDKDemo", "ttsCallback.onPlayStart");
            }

            @Override
            public void onPlayEnd(String speechId) {
                showLog("BNSDKDemo", "ttsCallback.onPlayEnd");
            }

            @Override
            public void onPlayError(int code, String message) {
                showLog("BNSDKDemo", "ttsCallback.onPlayError");
            }
        });
        // 测试输出tts播放状态
        manager.setOnTTSStateChangedHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Logs every TTS state message code at error level, through the main-looper
                // handler.
                Log.e("BNSDKDemo", "ttsHandler.msg.what=" + msg.what);
            }
        });
    }


    /**
     * Returns false only when storage is not mounted or creating the folder throws. A folder that
     * already exists counts as success.
     */
    private boolean initDirs() {
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        // The result of mkdir is not checked, so a mkdir that returns false without throwing still
        // returns true here.
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private String getSdcardDir() {
        // Uses the shared external storage root only while its state is MEDIA_MOUNTED. Any other
        // state returns null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     *  画面控件监听
     *
     * @param view
     */
    @OnClick({ R.id.iv_relocation, R.id.iv_switch_traffic, R.id.tv_cancle })
    public void onViewClicked(View view) {
        // Handles three controls: relocation, the traffic layer toggle, and cancelling a search,
        // which returns the search to the device position.
        switch (view.getId()) {
            case R.id.iv_relocation: // 重新定位
                LatLng currentPos = mCurrentLocation.getLatLng();
                if (currentPos != null) {
                    // Without a known fix, nothing happens. Otherwise the flag makes the next good
                    // fix recentre the map again, while the map moves to the last known position
                    // straight away.
                    isLocClick = true;
                    locationClient.requestLocation();
                    goCurrentPostion(currentPos);
                }
                break;
            case R.id.iv_switch_traffic: // 开关路况
                // Both drawables are loaded on every tap. The icon and the traffic layer are
                // flipped together, so the flag, the icon and the map stay in agreement.
                Drawable draTraffic = getResources().getDrawable(R.drawable.ic_traffic);
                Drawable draTrafficOff = getResources().getDrawable(R.drawable.ic_traffic_off);
                //（1）设置切换路况按钮的状态
                //（2）显示路况信息
                if (isSwitchTrafficOpen) {
                    ivSwitchTraffic.setImageDrawable(draTrafficOff);
                    isSwitchTrafficOpen = false;
                    mBaiduMap.setTrafficEnabled(isSwitchTrafficOpen);
                } else {
                    ivSwitchTraffic.setImageDrawable(draTraffic);
                    isSwitchTrafficOpen = true;
                    mBaiduMap.setTrafficEnabled(isSwitchTrafficOpen);
                }
                break;
            case R.id.tv_cancle:
                // Clearing the text triggers afterTextChanged with empty text, which reloads the
                // history rows. Clearing focus then hides the list.
                etPoi.clearFocus();
                etPoi.setText("");
                clearOverlay(null);
                //get location
                LatLng latLng = mCurrentLocation.getLatLng();
                //set lotInfo
                if (latLng != null) {
                    // Points the search back at the device position and its lot title. The bottom
                    // title is rewritten only when the list panel is CLOSED, the state in which
                    // that title shows the lot name.
                    String lot = mCurrentLocation.getSearchLot();
                    mSearchLocation.setSearchLot(lot);
                    mSearchLocation.setLatLng(latLng);
                    if (mScrollLayoutNearby.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                        tvMapBottomTitle.setText(lot);
                    }
                    goCurrentPostion(latLng);
                }
                if (latLng != null) {
                    // Draws the current-position marker again and reloads nearby lots around the
                    // device, after clearOverlay removed everything.
                    getAroundParks(latLng);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view saves its state into the same bundle before the superclass saves the
        // fragment's state.
        bdmapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 地点关键字检索
     *
     * @param keyWords
     * @param city
     */
    public void searchParking(String keyWords, String city) {
        // An empty keyword returns silently. A missing city shows a toast and does not search.
        // Otherwise a cancelable progress dialog is shown until onGetPoiResult dismisses it.
        if (CommUtils.isEmpty(keyWords)) {
            return;
        }
        if (CommUtils.isEmpty(city)) {
            showToast("尚未定位到所处城市，请稍后再试...");
            return;
        }
        showProgressDialog("请稍候...", true, false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        //关键字搜索
        if (mPoiSearch != null) {
            // pageCapacity(1) asks for a single result per page. onGetPoiResult then uses only the
            // first POI.
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city(city)
                    .keyword(keyWords)
                    .pageCapacity(1));
        }
    }

    private void initSearchEtLiestener() {
        // Gaining focus shows the list filled with saved history. Losing focus hides it. Focus
        // changes come from taps, from focusSearchEditText and from clearFocus calls.
        etPoi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lvPoi.setVisibility(View.VISIBLE);
                    // Replaces searchList with the history list, so item clicks index the rows now
                    // on screen.
                    searchList = SearchHistoryUtils.queryAddress();
                    // The list shows the history. When it is non-empty, a trailing TYPE_HISTORY
                    // entry is appended as the clear-history row.
                    if (searchList.size() > 0) {
                        POIResultInfo pOIResultInfo = new POIResultInfo();
                        pOIResultInfo.setType(TYPE_HISTORY);
                        pOIResultInfo.setKey("删除历史记录");
                        pOIResultInfo.setDistrict("删除历史记录");
                        searchList.add(pOIResultInfo);
                    }
                    // A new adapter is built on each focus gain, so rows always match searchList.
                    poiSearchAdapter = new PoiSearchAdapter(getActivity(), R.layout.listitem_search, searchList);
                    lvPoi.setAdapter(poiSearchAdapter);
                } else {
                    lvPoi.setVisibility(View.GONE);
                }
            }
        });

        etPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWord and addressString hold the same text. Any non-empty text requests
                // suggestions, which arrive in initSuggestResultListener's callback.
                String keyWord = s.toString();
                if (!CommUtils.isEmpty(keyWord)) {
                    String addressString = etPoi.getText().toString();
                    String city = mCurrentLocation.getCity();
                    // City comes from the device fix, not the search location. Before the first
                    // fix that reports a city, typing shows only a toast.
                    if (city == null) {
                        showToast("暂未定位到当前城市，无法进行搜索");
                        return;
                    }
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(addressString).city(city));
                } else {
                    // An empty box shows the history again. The first assignment is replaced at
                    // once by the stored history list.
                    searchList = new ArrayList<>();
                    searchList = SearchHistoryUtils.queryAddress();
                    if (searchList.size() > 0) {
                        POIResultInfo pOIResultInfo = new POIResultInfo();
                        pOIResultInfo.setType(TYPE_HISTORY);
                        // This trailing TYPE_HISTORY row carries only its type, unlike the row
                        // built on focus, which also sets key and district text.
                        searchList.add(pOIResultInfo);
                        poiSearchAdapter = new PoiSearchAdapter(getActivity(), R.layout.listitem_search, searchList);
                        lvPoi.setAdapter(poiSearchAdapter);
                    } else {
                        // With no history, the list is emptied and a new adapter is set, so no
                        // earlier suggestions stay on screen.
                        searchList.clear();
                        poiSearchAdapter = new PoiSearchAdapter(getActivity(), R.layout.listitem_search, searchList);
                        lvPoi.setAdapter(poiSearchAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment returns both panels to OPENED and closes the info window, so it
        // shows its default layout when next displayed.
        if (hidden) {
            reset();
        }
    }

    private void initSuggestResultListener() {
        // Creates the suggestion search and registers the list's item-click handler. Both serve
        // the search box set up in initSearchEtLiestener.
        mSuggestionSearch = SuggestionSearch.newInstance();
        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null result or null suggestion list is ignored and the current rows stay, so a
                // failed lookup does not blank the list.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    return;
                }
                searchList.clear();
                for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                    if (info.key != null) {
                        // The subtitle is city followed by district only when the district is
                        // non-empty; for city "A" and district "B" it is "AB". Otherwise it is an
                        // empty string. Suggestions with a null key are skipped.
                        POIResultInfo pOIResultInfo = new POIResultInfo(info.key, (TextUtils.isEmpty(info.district) ? "" : info.city + info.district), TYPE_SEARCH);
                        searchList.add(pOIResultInfo);

                    }
                }
                // searchList is cleared and refilled in place, then bound to a new adapter, so the
                // item-click indexes match the rows shown.
                poiSearchAdapter = new PoiSearchAdapter(getActivity(), R.layout.listitem_search, searchList);

                lvPoi.setAdapter(poiSearchAdapter);

            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        lvPoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any clicked row is saved to history, becomes queryKey and is searched in the
                // device's city.
                POIResultInfo pOIResultInfo = searchList.get(position);
                SearchHistoryUtils.insertAddress(pOIResultInfo);
                queryKey = pOIResultInfo.getKey();
                searchParking(pOIResultInfo.getKey(), mCurrentLocation.getCity());
                // Setting the text fires the watcher, which requests suggestions for it. Clearing
                // focus then hides the list.
                etPoi.setText(pOIResultInfo.getKey());
                etPoi.clearFocus();
            }
        });
    }


    public void focusSearchEditText() {
        // Posting defers the focus request until the view has been laid out. The focus listener
        // then shows the history.
        if (etPoi != null) {
            etPoi.post(new Runnable() {
                @Override
                public void run() {
                    // Makes the box focusable both ways before requesting focus, so requestFocus
                    // can take effect in touch mode.
                    etPoi.setFocusable(true);
                    etPoi.setFocusableInTouchMode(true);
                    etPoi.requestFocus();
                }
            });
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Success uses the first POI: it sets the bottom title and search centre, clears overlays,
        // recentres, reloads nearby lots and switches to the list view. Each error code shows its
        // own toast after dismissing the dialog.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> poiAllList = poiResult.getAllPoi();
            // Only index 0 is read, because searchParking requests a page of one.
            final PoiInfo poi = poiAllList.get(0);
            if (poi == null) {
                showToast(getString(R.string.no_poiResult));
                return;
            }

            // set bottom
            setBottomLotInfo(poi);
            // setBottomLotInfo has already run, so the title and mSearchLocation are updated even
            // when the POI turns out to have no location.
            LatLng loc = poi.location;
            if (loc == null) {
                dismissProgressDialog();
                showToast(getString(R.string.no_poiResult));
                return;
            }
            // Clears old markers and the info window before getAroundParks draws the new set.
            clearOverlay(null);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(loc).zoom(MAP_ZOOM_DEFAULT);

            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            //search aroundParks
            getAroundParks(loc);
            //scorllLayout
            changeScorllView(TAB_NEARBY);
            // The dialog is dismissed after the map and list requests are sent. The nearby-lot
            // request answers later through its own subscriber.
            dismissProgressDialog();
        } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            dismissProgressDialog();
            showToast(getString(R.string.has_not_poi_result));
        } else if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            dismissProgressDialog();
            showToast(getString(R.string.ambiguous_keyword));

        } else {
            dismissProgressDialog();
            showToast(getString(R.string.error_poi_search));
        }
    }

    /**
     * Moves the search centre and city to the POI and builds the bottom title from either the
     * clicked query or the POI address.
     */
    private void setBottomLotInfo(PoiInfo poi) {
        LatLng location = poi.location;
        mSearchLocation.setLatLng(location);
        mSearchLocation.setCity(poi.getCity());
        // 检索详情成功
        String address = poi.getAddress();
        String lotName;
        // With queryKey "Mall" the title is "\"Mall\"附近停车场". Without a query, the address is
        // quoted and followed by "停车场" instead.
        if (CommUtils.isEmpty(queryKey)) {
            lotName = "\"" + address + "\"停车场";
        } else {
            lotName = "\"" + queryKey + "\"附近停车场";
        }
        mSearchLocation.setSearchLot(lotName);
        tvMapBottomTitle.setText(lotName);
    }

    @Override
    public boolean onBackPressed() {
        // Back first returns a CLOSED detail panel to OPENED, then a CLOSED list panel. Each press
        // consumes only one step, and only then does back fall through to the superclass.
        ScrollLayout.Status detailStatus = mScrollLayoutNearbyDetail.getCurrentStatus();
        ScrollLayout.Status nearbyStatus = mScrollLayoutNearby.getCurrentStatus();
        if (detailStatus == ScrollLayout.Status.CLOSED) {
            mScrollLayoutNearbyDetail.setToOpen();
            return true;
        }
        if (nearbyStatus == ScrollLayout.Status.CLOSED) {
            mScrollLayoutNearby.setToOpen();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The map view is paused before the superclass pause. Fixes stop until onResume starts
        // the location client again.
        bdmapView.onPause();
        locationClient.stop();
        super.onPause();
    }

    /**
     * These three callbacks are empty: this class only issues city keyword searches, whose results
     * arrive in onGetPoiResult.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {


    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Receives every fix from the location client. Each fix updates the device location and the
     * map's location layer and is passed to MainFragment. Recentring and lot loading happen only
     * on the first good fix or after a relocation tap.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is dropped entirely, so the location layer and MainFragment keep the
            // previous values.
            if (location == null) return;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LatLng p = new LatLng(latitude, longitude);

            // The coordinates are stored even for the failure types below. The city is kept from
            // the previous fix when this one has none.
            mCurrentLocation.setLatLng(p);
            String city = location.getCity();
            if (!CommUtils.isEmpty(city)) {
                mCurrentLocation.setCity(city);
            }
            // On a fix whose type is in the listed failure set, only the error title is shown and
            // both flags stay set, so the next fix tries the recentre again.
            if (isFirstLoc || isLocClick) {

                //redirect to current location
                int locType = location.getLocType();
                // 定位失败的类型：167、63、62
                if (locType == 167
                        || locType == 63
                        || locType == 62) {
                    tvMapBottomTitle.setText(getString(R.string.network_error_reset));
                } else {
                    tvMapBottomTitle.setText(getString(R.string.click_to_see_more));
                    // Only the first good fix sets the lot title from the address and moves the
                    // search centre to the device. A relocation tap recentres the map but keeps
                    // the current search.
                    if (isFirstLoc) {
                        String lotAddress = "\"" + location.getAddress().address + "\"附近停车场";
                        mSearchLocation.setSearchLot(lotAddress);
                        mCurrentLocation.setSearchLot(lotAddress);
                        mSearchLocation.setLatLng(p);
                    }
                    String city1 = location.getCity();
                    if (!CommUtils.isEmpty(city1)) {
                        mSearchLocation.setCity(city1);
                    }

                    goCurrentPostion(p);

                    //第一次定位时需要搜索该地区周边停车场
                    if (isFirstLoc) {
                        getAroundParks(p);
                    }

                    // Both flags are cleared together, so later fixes update only the location
                    // layer and MainFragment until the relocation button is tapped again.
                    isFirstLoc = false;
                    isLocClick = false;
                }
            }

            //此处设置开发者获取到的方向信息，顺时针0-360
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The location layer gets the fix's radius and coordinates, with a fixed direction of
            // 100, on every fix, including failed ones.
            mBaiduMap.setMyLocationData(locData);
            // Assumes the host activity is a MainActivity whose fragment at index 0 is a
            // MainFragment. A null fragment skips the hand-off.
            BaseFragment mainFragment = ((MainActivity) getActivity()).getFragment(0);
            if (mainFragment != null) {
                ((MainFragment) mainFragment).setLocation(location);
            }
        }
    }
}
