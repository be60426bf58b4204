/*
 * Shows a map centred on the device's own position, marks a destination taken from the launching
 * Intent, and plans walking, driving or transit routes, or starts turn-by-turn navigation, from
 * the current fix to that destination. onCreate runs initView, initListener and initData in that
 * order. MyLocationListenner keeps startLocation current, saves it to preferences, and on each fix
 * prepares the storage folder and the navigation engine. A button tap acts at once when a fix and
 * a destination are known; otherwise it posts a delayed message that handler checks once more.
 * Results from planSearch come back to the listener set in showSearchResult, which draws the first
 * route line.
 */
package com.example.com.zhongdao.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.BDNotifyListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNOuterLogUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.example.com.zhongdao.R;
import com.example.com.zhongdao.tools.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class MyLocation extends Activity implements OnGetGeoCoderResultListener, View.OnClickListener,BaiduMap.OnMapClickListener{
	private TextView back_map;
	private	MapView	mapView;
	private	BaiduMap		baiduMap;
	private	Button	daoHang;
	private	LocationClient locationClient;
	/**
	 * Created when the field is initialised, so it exists before initListener registers it with
	 * locationClient.
	 */
	public	MyLocationListenner	myListener	=	new	MyLocationListenner();
	public	NotifyLister	mNotifyer	=	null;
	// 定位图标描述
	BitmapDescriptor mCurrentMarker;
	//地图上的对象
	BaiduMap	mBaiduMap;
	//终点经纬度
	String	GPS;
	//设备编码
	String	surNum;
	//企业名称
	String	branchName;
	//地址类型
	private String sourse;
	/**
	 * JSON text with optional "Polygon" and "Circle" entries; addCarOverLay parses it only when
	 * sourse is "2".
	 */
	private String OverLays;
	//是否为第一次进入地图
	boolean	isFirstLoc	=	true;
	//地址获取事件注册
	GeoCoder mSearch;
	//路线按钮
	private Button btnWalk;//步行
	private Button btnTransit;
	private Button btnDrive;
	//路线规划搜索
	private	RoutePlanSearch		planSearch;
	RoutePlanSearch routeSearch = null;
	private RadioGroup rg;
	//定义路线方面的东西
	private OverlayManager routeOverlay;
	private PlanNode stNode;
	private PlanNode enNode;
	private RouteLine route;
	
	/**
	 * Assigned in onCreate to the activity being created, so other code can reach the running
	 * instance statically.
	 */
	public static MyLocation	instance =	null;
	//定位开始位置
	private LatLng startLocation;
	//定义结束位置
	private LatLng endLocation;
	/**
	 * Message codes for handler; onClick posts them with a 2000 ms delay when no fix or
	 * destination is known yet.
	 */
	private static final int DriveRoute=7;
	private static final int WalkRoute=8;
	private static final int TransitRoute=9;
	/**
	 * Last fix as text, written by onReceiveLocation and parsed back into startLocation.
	 */
	private	String	latitude;
	private	String	longitude;
	/**
	 * Must run before initListener, which registers listeners on mSearch, locationClient and the
	 * map objects created here.
	 */
	private void initView() {
		back_map = (TextView) findViewById(R.id.back_map);
		mapView	=	(MapView)	findViewById(R.id.my_location_bmapView);
		baiduMap	=	mapView.getMap();
		daoHang	=	(Button)	findViewById(R.id.daohang);

		// mBaiduMap and baiduMap hold the map from the same MapView; methods below use either one.
		mBaiduMap	=	mapView.getMap();
		//设置允许GPS，定位
		mSearch	=	GeoCoder.newInstance();
		mBaiduMap.setMyLocationEnabled(true);
		// 定位初始化
		locationClient = new LocationClient(getApplicationContext());
		// Options are applied before start() so the first request already uses them.
		setLocationOption();
		// 开始定位
		locationClient.start();
		routeSearch	=	RoutePlanSearch.newInstance();
		//定义步行
		btnWalk	=	(Button)findViewById(R.id.walk);
		//定义驾车
		btnDrive	=	(Button)findViewById(R.id.drive);
		//定义交通路线
		btnTransit	=	(Button)findViewById(R.id.transit);
		
		// planSearch is the instance that receives results through showSearchResult; driving,
		// walking and transit send their requests through it.
		planSearch	=	RoutePlanSearch.newInstance();
		
	}

	
	
	/**
	 * Runs after initView because every object it wires up is created there.
	 */
	private void initListener() {
		daoHang.setOnClickListener(this);
		mSearch.setOnGetGeoCodeResultListener(this);
		locationClient.registerLocationListener(myListener);
		mBaiduMap.setOnMapClickListener(this);
		back_map.setOnClickListener(this);
		// The static list lets DemoRoutePlanListener see which activities are open; onDestroy
		// removes this entry.
		activityList.add(this);
		routeSearch	=	RoutePlanSearch.newInstance();
		//注册事件
		//步行
		btnWalk.setOnClickListener(this);
		//驾车
		btnDrive.setOnClickListener(this);
		//交通
		btnTransit.setOnClickListener(this);
		//路线规划结果
		showSearchResult();
	}

	/**
	 * One listener serves every request sent through planSearch, so the result type alone decides
	 * how it is drawn.
	 */
	private	void	showSearchResult(){
		//注册路线规划结果监听
		planSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
			
			@Override
			public void onGetTransitRouteResult(TransitRouteResult res) {
				// A null list and an empty list both get the same toast; otherwise only the first
				// line is drawn and zoomed to.
				TransitRouteOverlay toverlay  = new TransitRouteOverlay(baiduMap);
				List<TransitRouteLine> tlist = res.getRouteLines();
				if(tlist == null)
					Toast.makeText(getApplicationContext(), "距离太短，没有可以乘坐的公交", Toast.LENGTH_SHORT).show();
				else{
					if(tlist.size()<=0){
						Toast.makeText(getApplicationContext(), "距离太短，没有可以乘坐的公交", Toast.LENGTH_SHORT).show();
					}else{
						TransitRouteLine tline=tlist.get(0);
						toverlay.setData(tline);
						toverlay.addToMap();
						toverlay.zoomToSpan();
						// The overlay becomes the marker-click listener so taps on its step
						// markers reach it.
						baiduMap.setOnMarkerClickListener(toverlay);
					}
				}
				
			}
			
			@Override
			public void onGetWalkingRouteResult(WalkingRouteResult res) {
				WalkingRouteOverlay woverlay  = new WalkingRouteOverlay(baiduMap);
				
				// Only the first walking route line is drawn; with none there is nothing to draw.
				if (res.getRouteLines() == null || res.getRouteLines().isEmpty()) {
					Toast.makeText(getApplicationContext(), "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
					return;
				}
				// walking() cleared the map before the request, so this overlay is the only route
				// shown; the destination marker and area shapes are cleared too.
				WalkingRouteLine wline = res.getRouteLines().get(0);
				woverlay.setData(wline);
				woverlay.addToMap();
				woverlay.zoomToSpan();
			}
			
			@Override
			public void onGetDrivingRouteResult(DrivingRouteResult res) {
				DrivingRouteOverlay doverlay  = new DrivingRouteOverlay(baiduMap);
				// Only the first driving route line is drawn; with none there is nothing to draw.
				if (res.getRouteLines() == null || res.getRouteLines().isEmpty()) {
					Toast.makeText(getApplicationContext(), "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
					return;
				}
				DrivingRouteLine dline=res.getRouteLines().get(0);
				doverlay.setData(dline);
				doverlay.addToMap();
				doverlay.zoomToSpan();
			}
		});
	}
	
	/**
	 * Registers the SDK broadcast receiver, then reads the destination and area data from the
	 * Intent and draws them.
	 */
	private	void	initData(){
		BNOuterLogUtil.setLogSwitcher(true);
		IntentFilter	iFilter	=	new IntentFilter();
		// These action strings are the ones BaiduSDKReceiver.onReceive compares against.
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		mBaiduReceiver	=	new BaiduSDKReceiver();
		registerReceiver(mBaiduReceiver,	iFilter);
		Intent	intent	=	getIntent();
		if (	intent.equals("")	||	intent	==	null){
			return;
		} else{
			//获取经纬度
			GPS	=	intent.getStringExtra("GPS");
			//获取Num
			surNum	=	intent.getStringExtra("surNum");
			//获取名称
			branchName	=	intent.getStringExtra("branchName");
			sourse = intent.getStringExtra("sourse");
			OverLays = intent.getStringExtra("OverLays");
			// GPS must hold longitude, then latitude, separated by a comma; nothing here catches a
			// missing extra or a non-number. Example: "10.5,20.25" gives jing "10.5" and wei
			// "20.25", so endLocation becomes LatLng(20.25, 10.5).
			String[] arry	=	GPS.split(",");
			String	jing	=	arry[0];
			String	wei	=	arry[1];
			//终点目的地定位
			endLocation = new LatLng(Double.parseDouble(wei), Double.parseDouble(jing));
			BitmapDescriptor bit = BitmapDescriptorFactory
					.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carwite));
			// zIndex 9 orders this marker against other overlays on the map.
			OverlayOptions options = new MarkerOptions().position(endLocation).icon(bit).zIndex(9);
			mBaiduMap.addOverlay(options);
			// Area shapes are added after the destination marker.
			addCarOverLay();
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_location);
		// Order matters: initData uses the map and receiver objects that initView and initListener
		// set up, and onDestroy unregisters the receiver registered in initData.
		instance = this;
		initView();
		initListener();
		initData();
	}
	
	/**判断是否存在SD卡**/  
	private boolean initDirs(){
		// Returns false when external storage is not mounted or mkdir throws; otherwise true,
		// which lets onReceiveLocation go on to initNavi.
		mSDCardPath = getSdcardDir();
		if (mSDCardPath == null){
			return false;
		}
		File f = new File(mSDCardPath, APP_FOLDER_NAME);
		if (!f.exists()){
			try{
				f.mkdir();
				} catch (Exception e){
					e.printStackTrace();
					return false;
		}
	} return true;
	}

	public void showToastMsg(final String msg) {
		// Posting through runOnUiThread lets this be called from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MyLocation.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**获取SD卡路径**/
	private String getSdcardDir(){
		// Storage counts as present only when its state equals MEDIA_MOUNTED, compared without
		// regard to case.
		if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)){
			return	Environment.getExternalStorageDirectory().toString();
		} return	null;
	}
	
	/**
	 * Folder created under the storage root by initDirs and handed to the navigation engine's
	 * init.
	 */
	private static final String	APP_FOLDER_NAME = "MyLoaction";
	private String mSDCardPath = null;
	/**
	 * authBaseArr gates initNavi on Android 6 and later; authComArr is checked in routeplanToNavi
	 * before navigation starts.
	 */
	private static final String[] authBaseArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
	private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
	private static final int authBaseRequestCode = 1;
	/**
	 * Filled in by onAuthResult with a success or failure text.
	 */
	String authinfo	=	null;
	/**通知Navi参数初始化**/
	private	void	initNavi(){
		//缺少基础权限时不初始化
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (!hasBasePhoneAuth()){
				return;
			}
		}
		//初始化导航
		BaiduNaviManager.getInstance().init(MyLocation.this, mSDCardPath, APP_FOLDER_NAME,
				new BaiduNaviManager.NaviInitListener() {
					@Override
					public void onAuthResult(int	status, String message) {
						// Status 0 is taken as a successful key check; any other value keeps the
						// SDK's message.
						if (0	== status){
							authinfo = "key校验成功!";
						} else{
							authinfo = "key校验失败, "	+ message;
						}
						MyLocation.this.runOnUiThread(new	Runnable() {
							@Override
							public void run() {
							}
						});
					}

					@Override
					public void initStart() {
					}

					@Override
					public void initSuccess() {
						// hasInitSuccess is read by routeplanToNavi; initSetting applies
						// navigation preferences only once the engine is up.
						hasInitSuccess	=	true;
						initSetting();
					}

					@Override
					public void initFailed() {
						// Only a toast; a later fix calls initNavi again.
						Toast.makeText(MyLocation.this, "百度导航引擎初始化失败", Toast.LENGTH_SHORT)
						.show();
					}
				},null,	handler, ttsPlayStateListener);
	}
	
	private static final int reData = 100;
	/**
	 * Static and shared by every instance; filled in initListener and emptied in onDestroy.
	 */
	public	static	List<Activity>	activityList	=	new	LinkedList();
	public	static final String	VOID_MODE	=	"voidMode";
	/**
	 * Records the coordinate type of the last routeplanToNavi call.
	 */
	private	BNRoutePlanNode.CoordinateType	mCoordinateType	=	null;
	/**
	 * Message code for starting navigation; it differs from the route codes 7, 8 and 9.
	 */
	public	static	final	int	Daohang = 0x409;
	/**
	 * The first call that finds phone permissions missing sets this and returns; later calls show
	 * a toast and go on.
	 */
	private boolean hasRequestComAuth = false;
	private	boolean	hasInitSuccess	=	false;
	//算路失败后是否已重试过
	private	boolean	naviRetried	=	false;
	public	static	final	String	RESET_END_NODE	=	"resetEndNode";
	public	static	final	String	SHOW_CUSTOM_ITEM	=	"showCustomItem";
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
				case Daohang:
					if(readyDaoHang()){
						routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
					}
					break;
				case DriveRoute:
					if(readyRoute()){
						driving();
					}
					break;
					
				case WalkRoute:
					if(readyRoute()){
						walking();
					}
					break;
					
				case TransitRoute:
					if(readyRoute()){
						transit();
					}
					break;
			}
		}
	};
	/**
	 * setScanSpan takes milliseconds, so after the first fix a new one arrives about every 100
	 * seconds; each one passes through onReceiveLocation.
	 */
	private	void	setLocationOption(){
		LocationClientOption option	=	new	LocationClientOption();
		//打开GPS
		option.setOpenGps(true);
		//设置定位模式
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//设置返回的定位结果坐标系
		option.setCoorType("bd09ll");
		//设置定位间隔
		option.setScanSpan(100000);
		//设置返回地址信息
		option.setIsNeedAddress(true);
		//设置返回设备方向
		option.setNeedDeviceDirect(true);
		//设置配置
		locationClient.setLocOption(option);
	}
	/**
	 * Navigation needs a current fix, a destination and an initialised engine.
	 */
	private	boolean	readyDaoHang(){
		return	startLocation	!=	null	&&	GPS	!=	null	&&	BaiduNaviManager.isNaviInited();
	}
	/**
	 * Route search needs only a fix and a destination, not the navigation engine.
	 */
	private boolean readyRoute() {
		return	startLocation	!=	null	&&	GPS	!=	null;
	}
	/**TTS播放状态监听**/
	private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {
		@Override
		public void playEnd() {
		}
		
		@Override
		public void playStart() {
		}
	};
	/**外部TTS播放回调**/
	private BNOuterTTSPlayerCallback mTTSCallback = new BNOuterTTSPlayerCallback() {

		@Override
		public void stopTTS() {
		}

		@Override
		public void resumeTTS() {
		}

		@Override
		public void releaseTTSPlayer() {
		}

		@Override
		public int playTTSText(String speech, int bPreempt) {
			return 1;
		}

		@Override
		public void phoneHangUp() {
		}

		@Override
		public void phoneCalling() {
		}

		@Override
		public void pauseTTS() {
		}

		@Override
		public void initTTSPlayer() {
		}

		@Override
		public int getTTSState() {
			return 1;
		}
	};
	
	/**判断权限**/
	private boolean hasCompletePhoneAuth() {
		// Stops at the first permission the package does not hold.
		PackageManager pm = this.getPackageManager();
		for (String auth : authComArr) {
			if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
	private boolean hasBasePhoneAuth() {
		// Same check as hasCompletePhoneAuth, over authBaseArr.
		PackageManager pm = this.getPackageManager();
		for (String auth : authBaseArr) {
			if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		} return true;
	}

	/**
	 * Only BD09LL builds plan nodes; any other type leaves both null and launches nothing.
	 */
	void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
		mCoordinateType	=	coType;
		if (!hasInitSuccess){
			Toast.makeText(MyLocation.this, "还未初始化!", Toast.LENGTH_SHORT).show();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (!hasCompletePhoneAuth()){
				// The first call without phone permissions returns here and only sets the flag;
				// later calls reach the toast below and go on.
				if (!hasRequestComAuth){
					hasRequestComAuth =	true;
					return;
				} else{
					Toast.makeText(MyLocation.this, "没有完备的权限!", Toast.LENGTH_SHORT).show();
				}
			}
		}
		BNRoutePlanNode sNode = null;
		BNRoutePlanNode eNode = null;
		switch (coType){
			//百度经纬度坐标
			case BD09LL:{
				// LatLng stores latitude first, but BNRoutePlanNode takes longitude first;
				// LatLng(20.25, 10.5) becomes the node (10.5, 20.25).
				sNode = new BNRoutePlanNode(startLocation.longitude, startLocation.latitude, "起点",null, coType);
				//目的地坐标
				eNode = new BNRoutePlanNode(endLocation.longitude, endLocation.latitude, "终点", null, coType);
				break;
			}
			default:
				;
		}
		if (sNode != null && eNode != null){
			List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
			list.add(sNode);
			list.add(eNode);
			//发起算路
			BaiduNaviManager.getInstance().launchNavigator(this,list,
					1,true,new DemoRoutePlanListener(sNode));
		}
	}

	public	class	DemoRoutePlanListener	implements	BaiduNaviManager.RoutePlanListener{
		/**
		 * Node handed to the guide activity when the engine jumps to navigation.
		 */
		private	BNRoutePlanNode mBNRoutePlanNode	=	null;
		public	DemoRoutePlanListener(BNRoutePlanNode routePlanNode){
			mBNRoutePlanNode	=	routePlanNode;
		}
		/**
		 * 跳转到导航页面
		 */
		@Override
		public void onJumpToNavigator(){
			// If a guide activity is already in activityList, a second one is not started.
			for(Activity	ac	:	activityList){
				if	(ac.getClass().getName().endsWith("BNDemoGuideActivity")){
					return;
					}
				}
			Intent intent = new	Intent(MyLocation.this,com.example.com.zhongdao.stiluitl.BNDemoGuideActivity.class);
			Bundle bundle =	new	Bundle();
			// Passed as a Serializable under ROUTE_PLAN_NODE, the key the guide activity can read
			// it with.
			bundle.putSerializable(ROUTE_PLAN_NODE,	mBNRoutePlanNode);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		@Override
		public void onRoutePlanFailed(){
			// A failed plan is retried once, one second later, if readyDaoHang still holds then. A
			// second failure only toasts; the navigation button starts a new attempt.
			if (naviRetried){
				Toast.makeText(MyLocation.this, "算路失败", Toast.LENGTH_SHORT).show();
				return;
			}
			naviRetried	=	true;
			Toast.makeText(MyLocation.this, "算路失败,将再1秒后重新发起导航", Toast.LENGTH_SHORT).show();
			// The delayed Daohang message goes through handler, which checks readyDaoHang before
			// planning again.
			handler.sendEmptyMessageDelayed(Daohang,	1000);
		}
	}
	public 	static	final	String	ROUTE_PLAN_NODE	=	"routePlanNode";
	/**导航设置**/
	private void initSetting(){
		// Reached only from initSuccess, so these settings are applied once the engine has
		// started.
		BNaviSettingManager.setShowTotalRoadConditionBar(1);
		BNaviSettingManager.setVoiceMode(1);
		BNaviSettingManager.setRealRoadCondition(1);
	}
	
	@Override
	protected void onPause() {
		// The MapView has to get the activity's lifecycle calls to pause and resume its rendering.
		mapView.onPause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases what initView and initData created: location updates, map, receiver, geocoder
		// and both route searches.
		locationClient.stop();
		mBaiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView	=	null;
		unregisterReceiver(mBaiduReceiver);
		mSearch.destroy();
		routeSearch.destroy();
		planSearch.destroy();
		// Removing this entry keeps the static list from holding a finished activity.
		activityList.remove(this);
	}
	//构造广播监听类用来监听key认证返回结果
	private BaiduSDKReceiver mBaiduReceiver;
	public	class	BaiduSDKReceiver	extends	BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent){
			// The action is compared with the two strings registered in initData; any other action
			// is ignored.
			String s = intent.getAction();
			if	(s.equals("permission check error")){
				Toast.makeText(context, "验证广播失败 ", Toast.LENGTH_SHORT).show();
			} else	if	(s.equals("network error")){
				Toast.makeText(context, "网络出错", Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		
	}
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult	result){
		// A null result or any error code shows a toast; a successful result is not used.
		if (	result	==	null	||	result.error	!=	SearchResult.ERRORNO.NO_ERROR){
			Toast.makeText(MyLocation.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
		}
	}
	//当前定位位置
	public	class	MyLocationListenner	implements	BDLocationListener{
		@Override
		public void onReceiveLocation(BDLocation location) {
			// 位置为空时不处理
			if (location	==	null)
				return;
			StringBuffer sb	=	new StringBuffer(256);
			// Coordinates are kept as text for the preferences entry and parsed back below.
			latitude = Double.toString(location.getLatitude());
			longitude = Double.toString(location.getLongitude());
			//保存经度纬度信息
			SharedPreferencesUtils.saveLocation(MyLocation.this, latitude + "," + longitude);
			if	(location.getLocType()	==	BDLocation.TypeGpsLocation){
				sb.append("\nspeed : ");
				sb.append(location.getSpeed());
				sb.append("\nsatellite : ");
				sb.append(location.getSatelliteNumber());//获取卫星数
				sb.append("\ndirection : ");
				sb.append("\naddr : ");
				sb.append(location.getAddrStr());
				sb.append(location.getDirection());//获取定位方向
			}else	if	(location.getLocType()	==	BDLocation.TypeNetWorkLocation){
				sb.append("\naddr : ");
				sb.append(location.getAddrStr());//获取地址
				//运营商信息
				sb.append("\noperationers : ");
				sb.append(location.getOperators());//获取运营商信息
			}
			
			
			// The location dot uses the fix's radius as accuracy and its direction; the layer
			// shows it because setMyLocationEnabled(true) was called in initView.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 设置方向信息
					.direction(location.getDirection()).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);
			// Only the first fix moves the camera, to zoom 16; later fixes move the dot but leave
			// the view alone.
			if (isFirstLoc) {
				// 设置缩放中心点；缩放比例；
				// 将地图显示中心定位到所在位置。
				MapStatusUpdate u = MapStatusUpdateFactory
						.newLatLngZoom(
								new LatLng(location.getLatitude(),location.getLongitude()),
								16.0f);
				mBaiduMap.animateMapStatus(u);
				isFirstLoc = false;
			}
			//保存起点位置
			startLocation = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));

			// startLocation is set by now, so readyRoute and readyDaoHang can pass for messages
			// already queued on handler.
			if	(initDirs()){
				initNavi();
			}
		}
	}
	public	class	NotifyLister	extends	BDNotifyListener{
		@Override
		public void onNotify(BDLocation mlocation, float distance) {
		}
	}
	//地图上加载效果
	private void addCarOverLay(){
		//来源为2时才绘制区域
		boolean isInCircle = (sourse.equals("2"));
		// Expects {"Polygon": [{"points": [{"lng", "lat"}]}], "Circle": [{"center": {"lng",
		// "lat"}, "radius"}]}. A missing key becomes "", which new JSONArray or new JSONObject
		// rejects with JSONException; the catch below then skips every shape not yet drawn. sourse
		// must not be null, because equals is called on it first.
		try {
			//传过来的有多边形和圆形两个信息
			if (isInCircle){
				// When sourse is anything but "2", no area shapes are drawn.
				JSONObject js = new JSONObject(	OverLays);
				String Polygon;
				if(js.has("Polygon")){
					Polygon = js.getString("Polygon");
				} else{
					Polygon = "";
				}
				if (	Polygon !=	null	&&	!Polygon.equals("")){
					JSONArray arr =	new JSONArray(Polygon);
					if (arr.length() !=	0){
						for(int i	=	0;i<arr.length();i++){
							// A new point list for each polygon, so no points carry over from one
							// shape to the next.
							List<LatLng> pointlist =	new ArrayList();
							String arrs	=	arr.getString(i);
							JSONObject jso	=	new JSONObject(arrs);
							String points;
							if(jso.has("points")){
								points = jso.getString("points");
							} else{
								points = "";
							}
							JSONArray ary =	new JSONArray(points);
							for(int k	=	0;k<ary.length();k++){
								String arys	=	ary.getString(k);
								JSONObject jsons =	new JSONObject(arys);
								String lng;
								if(jsons.has("lng")){
									lng	=	jsons.getString("lng");
								} else{
									lng	=	"";
								}
								String lat;
								if(jsons.has("lat")){
									lat = jsons.getString("lat");
								} else{
									lat = "";
								}
								// A missing lat or lng becomes "", which Double.parseDouble
								// rejects with NumberFormatException; it is caught below like bad JSON.
								LatLng latlng =	new LatLng(Double.parseDouble(lat),Double.parseDouble(lng));
									pointlist.add(latlng);
								}
						//画多边形
						OverlayOptions	ooPolygon	=	new	PolygonOptions()
								.points(pointlist).stroke(new Stroke(3,0xAA00FF00))
								.fillColor(0xAAFFFF00);
									// Each polygon is added as soon as its points are read, so
									// polygons drawn before an exception stay on the map.
									mBaiduMap.addOverlay(ooPolygon);
							}
								}
							}
				// Circles are read even when the Polygon entry is missing or empty.
				String Circle;
				if(js.has("Circle")){
					Circle = js.getString("Circle");
				} else{
					Circle = "";
				}
				if (	Circle != null
						&& !Circle.equals("")){
					JSONArray arri = new JSONArray(Circle);
					LatLng latlng = null;
					String radius = null;
					if (arri.length() != 0) {
						for(int i	=	0;i<arri.length();i++){
							String values =	arri.getString(i);
							JSONObject obj =new JSONObject(values);
							String center;
							if(obj.has("center")){
								center = obj.getString("center");
							} else{
								center = "";
							}
							// The centre is a nested object with its own lng and lat keys.
							JSONObject	objs = new JSONObject(center);
							String lng;
							if(objs.has("lng")){
								lng	=	objs.getString("lng");
							} else{
								lng	=	"";
							}
							String lat;
							if(objs.has("lat")){
								lat	=	objs.getString("lat");
							} else{
								lat	= "";
							}
							latlng =	new LatLng(Double.parseDouble(lat),Double.parseDouble(lng));
							if(obj.has("radius")){
								radius = obj.getString("radius");
							} else{
								radius = "";
							}
						// A missing radius is "", which Double.valueOf rejects; the int cast
						// truncates, so "150.7" draws a radius of 150.
						double	radiu	=	Double.valueOf(radius);
						//画圆
						mBaiduMap.addOverlay(drawCircle(latlng,	(int)	radiu));
						}
						return;
					}
				}
			}
		}catch (JSONException | NumberFormatException e){
			e.printStackTrace();
		}
	}

	/**
	 * Fill and stroke colours are fixed; only centre and radius vary per circle.
	 */
	private OverlayOptions drawCircle(LatLng lat,	int	radius){
		return new CircleOptions()
				.fillColor(0xAAFFFF00)
				.center(lat)
				.stroke(new Stroke(5,
						0xAA000000))
				.radius(radius);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.back_map:
				finish();
				break;
			case R.id.daohang:
				// Each tap allows one new automatic retry in onRoutePlanFailed.
				naviRetried	=	false;
				// When not ready yet, handler checks once more after one second and drops the tap
				// if it still fails.
				if(readyDaoHang()){
					handler.sendEmptyMessage(Daohang);
				}else{
					handler.sendEmptyMessageDelayed(Daohang, 1000);
				}
				break;
			case R.id.drive:
				// When not ready, handler checks again after 2000 ms and drops the request if it
				// still fails.
				if(readyRoute()){
					driving();
				}else{
					handler.sendEmptyMessageDelayed(DriveRoute, 2000);
				}
				break;
			case R.id.walk:
				if(readyRoute()){
					walking();
				}else{
					handler.sendEmptyMessageDelayed(WalkRoute, 2000);
				}
				break;
			case R.id.transit:
				if(readyRoute()){
					transit();
				}else{
					handler.sendEmptyMessageDelayed(TransitRoute, 2000);
				}
				break;
		}
	}

	@Override
	public void onMapClick(LatLng arg0) {
		//点击地图隐藏信息窗
		baiduMap.hideInfoWindow();
	}
	@Override
	public boolean onMapPoiClick(MapPoi arg0) {
		// Returning false leaves POI taps unhandled here.
		return false;
	}
	/**驾车模式**/
	private void driving(){
		// Clearing first removes the previous route before the new result is drawn by the listener
		// in showSearchResult.
		route	=	null;
		baiduMap.clear();
		// 设置起终点信息
		DrivingRoutePlanOption	drivingRoutePlanOption	=	new DrivingRoutePlanOption();
		drivingRoutePlanOption.from(PlanNode.withLocation(startLocation));
		drivingRoutePlanOption.to(PlanNode.withLocation(endLocation));
		// ECAR_TIME_FIRST asks for the route with the shortest travel time.
		drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
		// 发起驾车路线规划请求
		planSearch.drivingSearch(drivingRoutePlanOption);

	}
	/**公交路线**/
	private void transit(){
		route	=	null;
		baiduMap.clear();
		TransitRoutePlanOption	transiteRoutePlanOption	=	new TransitRoutePlanOption();
		transiteRoutePlanOption.from(PlanNode.withLocation(startLocation));
		transiteRoutePlanOption.to(PlanNode.withLocation(endLocation));
		transiteRoutePlanOption.policy(TransitRoutePlanOption.TransitPolicy.EBUS_TIME_FIRST);
		// Transit planning needs a city, so the search always uses this fixed one.
		transiteRoutePlanOption.city("郑州");
		// 发起公交线路规划请求
		planSearch.transitSearch(transiteRoutePlanOption);
	}
	//步行模式
	private void walking(){
		// Same order as driving(): clear the map, then request; the walking result callback draws
		// the first line.
		route	=	null;
		baiduMap.clear();
		// 设置起终点信息
		WalkingRoutePlanOption	walkingRoutePlanOption	=	new WalkingRoutePlanOption();
		walkingRoutePlanOption.from(PlanNode.withLocation(startLocation));
		walkingRoutePlanOption.to(PlanNode.withLocation(endLocation));
		// 发起步行线路规划请求
		planSearch.walkingSearch(walkingRoutePlanOption);

	}
	
}
