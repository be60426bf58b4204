/*
 * Runs MyLocation under Robolectric with the destination 113.65,34.76 and checks the map overlays
 * built from the OverLays JSON, how simulated GPS fixes are saved and shown, the route buttons
 * with their retries and failure toasts, navigation to the guide page, broadcast errors and the
 * back control. The helpers start the screen with fixed extras, fetch its map, feed fixes through
 * the shadow LocationManager and move the main looper's clock so delayed retries run.
 */
package com.example.com.zhongdao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.example.com.zhongdao.R;
import com.example.com.zhongdao.stiluitl.BNDemoGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {
	/**
	 * Two triangles and two circles in the JSON layout MyLocation reads; coordinates and radii are
	 * strings, and the first radius has a fraction to show how it is converted.
	 */
	private static final String AREAS = "{\"Polygon\":["
			+ "{\"points\":[{\"lng\":\"113.1\",\"lat\":\"34.1\"},{\"lng\":\"113.2\",\"lat\":\"34.1\"},{\"lng\":\"113.2\",\"lat\":\"34.2\"}]},"
			+ "{\"points\":[{\"lng\":\"114.1\",\"lat\":\"35.1\"},{\"lng\":\"114.2\",\"lat\":\"35.1\"},{\"lng\":\"114.2\",\"lat\":\"35.2\"}]}],"
			+ "\"Circle\":[{\"center\":{\"lng\":\"113.5\",\"lat\":\"34.5\"},\"radius\":\"150.7\"},"
			+ "{\"center\":{\"lng\":\"113.6\",\"lat\":\"34.6\"},\"radius\":\"200\"}]}";
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void mapShowsTheDestinationAndEachServiceArea() {
		// With sourse "2" the map gets the destination marker first, then each polygon, then each
		// circle, in JSON order: 1 + 2 + 2 = 5 overlays.
		List<OverlayOptions> overlays = map(start("2", AREAS)).getOverlays();
		assertEquals(5, overlays.size());
		LatLng destination = ((MarkerOptions) overlays.get(0)).getPosition();
		assertEquals(34.76, destination.latitude, 0);
		assertEquals(113.65, destination.longitude, 0);
		assertEquals(3, ((PolygonOptions) overlays.get(1)).getPoints().size());
		assertEquals(35.1, ((PolygonOptions) overlays.get(2)).getPoints().get(0).latitude, 0);
		assertEquals(3, ((PolygonOptions) overlays.get(2)).getPoints().size());
		// A radius of "150.7" is expected as 150, so the fraction is dropped rather than rounded.
		assertEquals(150, ((CircleOptions) overlays.get(3)).getRadius());
		assertEquals(34.5, ((CircleOptions) overlays.get(3)).getCenter().latitude, 0);
		assertEquals(200, ((CircleOptions) overlays.get(4)).getRadius());
	}

	@Test
	public void areaDataRules() {
		// Keeps the circles but gives the only polygon a point without lat; the expected count of
		// 1 shows that circles are lost too, leaving just the marker.
		String noLat = "{\"Polygon\":[{\"points\":[{\"lng\":\"113.1\"}]}]," + AREAS.substring(AREAS.indexOf("\"Circle\""));
		// Each case is sourse, OverLays text and expected overlay count; 1 is the destination
		// marker alone, 3 is the marker plus two circles or two triangles.
		Object[][] cases = {
				{ "1", AREAS, 1 }, // areas only for sourse "2"
				{ "2", AREAS.replace("Polygon", "Other"), 3 }, // circles only
				{ "2", AREAS.replace("Circle", "Other"), 3 }, // polygons only
				{ "2", "not json", 1 },
				{ "2", noLat, 1 }, // the bad point stops the areas, not the screen
		};
		for (Object[] c : cases) {
			MyLocation activity = start((String) c[0], (String) c[1]);
			assertFalse(activity.isFinishing());
			assertEquals(c[1].toString(), c[2], map(activity).getOverlays().size());
		}
	}

	@Test
	public void eachFixIsSavedAndShownAndOnlyTheFirstCentresTheMap() {
		MyLocation activity = start("1", "");
		// The fix is saved as "lat,lng" through Double.toString, so 34.70 is stored as "34.7";
		// this first fix moves both the location dot and the map centre.
		fix(34.70, 113.60);
		BaiduMap map = map(activity);
		assertEquals("34.7,113.6", app.getSharedPreferences("share_data", Context.MODE_PRIVATE)
				.getString("location", null));
		assertEquals(34.70, map.getLocationData().latitude, 0);
		assertEquals(34.70, map.getMapStatus().target.latitude, 0);

		idleFor(100000); // the option's scan span
		fix(34.80, 113.70);
		assertEquals(34.80, map.getLocationData().latitude, 0);
		assertEquals(34.70, map.getMapStatus().target.latitude, 0);
	}

	@Test
	public void mapClickReachesTheScreen() {
		MyLocation activity = start("1", "");
		assertSame(activity, map(activity).getOnMapClickListener());
	}

	@Test
	public void routeButtonsDrawTheFirstRouteLine() {
		MyLocation activity = start("2", AREAS);
		fix(34.70, 113.60);
		// Each of the three buttons must give the same result with a fix at 34.70,113.60 and the
		// destination at 34.76,113.65.
		for (int button : new int[] { R.id.drive, R.id.walk, R.id.transit }) {
			activity.findViewById(button).performClick();
			List<OverlayOptions> overlays = map(activity).getOverlays();
			// The five area overlays are gone: three remain, and the polyline at index 2 starts at
			// the fix and ends at the destination.
			assertEquals(3, overlays.size());
			List<LatLng> line = ((PolylineOptions) overlays.get(2)).getPoints();
			assertEquals(34.70, line.get(0).latitude, 0);
			assertEquals(34.76, line.get(1).latitude, 0);
		}
	}

	@Test
	public void routesWithNoLineToast() {
		MyLocation activity = start("1", "");
		// A fix exactly at the destination leaves zero distance: transit gets its own message,
		// driving and walking the general one.
		fix(34.76, 113.65);
		activity.findViewById(R.id.transit).performClick();
		assertEquals("距离太短，没有可以乘坐的公交", ShadowToast.getTextOfLatestToast());
		for (int button : new int[] { R.id.drive, R.id.walk }) {
			ShadowToast.reset();
			activity.findViewById(button).performClick();
			assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
		}
		// Failed searches still clear the map, so not even the destination marker is left.
		assertEquals(0, map(activity).getOverlays().size());
	}

	@Test
	public void routeButtonBeforeTheFirstFixRetriesOnce() {
		MyLocation activity = start("1", "");
		// Clicked before any fix, walk waits and retries once; still without a fix after 2000 ms,
		// the map keeps just the marker.
		activity.findViewById(R.id.walk).performClick();
		idleFor(2000);
		assertEquals(1, map(activity).getOverlays().size());

		// Drive clicked before the fix is not planned when the fix arrives, only on its delayed
		// retry, which then finds the fix and draws three overlays.
		activity.findViewById(R.id.drive).performClick();
		fix(34.70, 113.60);
		assertEquals(1, map(activity).getOverlays().size());
		idleFor(2000);
		assertEquals(3, map(activity).getOverlays().size());
	}

	@Test
	public void navigationIsRefusedWithoutAKeyAndPlansFromTheStart() {
		// Mounted external storage lets the screen try to start the navigation engine on the first
		// fix; without a key that start fails and toasts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MyLocation activity = start("1", "");
		fix(34.70, 113.60);
		assertEquals("百度导航引擎初始化失败", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.daohang).performClick();
		idleFor(1000);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Called directly, routeplanToNavi plans from the fix and opens BNDemoGuideActivity, whose
		// page shows the start node's name.
		activity.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
		Intent guide = shadowOf(activity).getNextStartedActivity();
		assertEquals(BNDemoGuideActivity.class.getName(), guide.getComponent().getClassName());
		ActivityController<BNDemoGuideActivity> shown = Robolectric.buildActivity(BNDemoGuideActivity.class, guide).setup();
		ViewGroup content = (ViewGroup) shown.get().findViewById(android.R.id.content);
		assertEquals("起点", ((TextView) content.getChildAt(0)).getText().toString());
		// A second jump while that guide page is still in MyLocation.activityList must not open
		// another one.
		activity.new DemoRoutePlanListener(null).onJumpToNavigator();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Destroying the guide page removes it from the shared list, so a later jump may open a
		// page again.
		shown.pause().stop().destroy();
		assertFalse(MyLocation.activityList.contains(shown.get()));
	}

	@Test
	public void navigationWithNoRouteToastsAndRetriesOnce() {
		MyLocation activity = start("1", "");
		fix(34.76, 113.65);
		// At the destination no route can be planned; the first failure announces a retry one
		// second later.
		activity.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
		assertEquals("算路失败,将再1秒后重新发起导航", ShadowToast.getTextOfLatestToast());
		activity.routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL); // the retry fails too
		assertEquals("算路失败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backClosesTheMapAndSdkErrorsToast() {
		MyLocation activity = start("1", "");
		// SDK errors arrive as broadcasts; idling the main looper delivers them before the toast
		// is read, and the second text ends in a space the match needs.
		app.sendBroadcast(new Intent("network error"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
		app.sendBroadcast(new Intent("permission check error"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("验证广播失败 ", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.back_map).performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * GPS is "lng,lat": 113.65,34.76 becomes the marker at latitude 34.76, longitude 113.65;
	 * setup() runs create, start and resume so the map and buttons exist.
	 */
	private MyLocation start(String sourse, String overLays) {
		Intent intent = new Intent(app, MyLocation.class).putExtra("GPS", "113.65,34.76")
				.putExtra("sourse", sourse).putExtra("OverLays", overLays)
				.putExtra("surNum", "A001").putExtra("branchName", "郑州网点");
		return Robolectric.buildActivity(MyLocation.class, intent).setup().get();
	}

	private static BaiduMap map(MyLocation activity) {
		return ((MapView) activity.findViewById(R.id.my_location_bmapView)).getMap();
	}

	/**
	 * Provider, accuracy, time and elapsed time make the Location complete, which LocationManager
	 * requires before delivering it; idling then runs the listeners.
	 */
	private void fix(double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setAccuracy(5);
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Moves the paused main looper's clock forward and runs each task that falls due, which is how
	 * the delayed retries get to run.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
