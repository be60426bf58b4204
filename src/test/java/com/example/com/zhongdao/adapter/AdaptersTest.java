/*
 * Exercises the list adapters and the car pager against a real MainActivity under Robolectric:
 * MyListAdapter rows for a car's texts, price unit, address and picture; viewpageAdapter's click
 * that selects and clears a car through the tests preferences, the popup height and the cover; and
 * the guide and violation rows' titles. Geocoder is replaced by AddressBook so addresses are
 * predictable, and car builds a CheLiangInfoBean with fixed values.
 */
package com.example.com.zhongdao.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.activity.MainActivity;
import com.example.com.zhongdao.bean.CarListBean;
import com.example.com.zhongdao.bean.CheLiangInfoBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdaptersTest.AddressBook.class)
public class AdaptersTest {
	/**
	 * Each test gets a fresh activity and a detached FrameLayout used only as the parent for
	 * inflated rows.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final FrameLayout parent = new FrameLayout(activity);

	/** The geocoding service: it knows one street north of the equator and nothing south of it. */
	@Implements(Geocoder.class)
	public static class AddressBook {
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			if (latitude < 0) {
				return Collections.emptyList();
			}
			Address address = new Address(Locale.CHINA);
			// The cast drops the fraction: longitude 113.65 gives 郑州市金水路113号, and 114.65 gives
			// 114号.
			address.setAddressLine(0, "郑州市金水路" + (int) longitude + "号");
			return Collections.singletonList(address);
		}
	}

	@After
	public void resetImageLoader() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	@Test
	public void carRowShowsTheCarItsPriceAddressAndPicture() throws InterruptedException {
		MyListAdapter adapter = new MyListAdapter(Arrays.asList(car("1", "34.76,113.65"),
				car("1", "34.76,114.65")), activity);
		View row = adapter.getView(0, null, parent);
		View next = adapter.getView(1, null, parent);
		// Binding both rows before idling shows each address reaches its own row, not the last one
		// bound.
		shadowOf(Looper.getMainLooper()).idle(); // the addresses arrive after both rows are bound
		assertEquals("轿车", text(row, R.id.te_cm));
		assertEquals("大众", text(row, R.id.te_zndd));
		assertEquals("到店还车", text(row, R.id.te_ranqi));
		assertEquals("豫A12345", text(row, R.id.te_yue));
		assertEquals("￥30/时均", text(row, R.id.te_shijun));
		assertEquals("郑州市金水路113号", text(row, R.id.te_adress));
		assertEquals("郑州市金水路114号", text(next, R.id.te_adress));

		ImageView picture = (ImageView) row.findViewById(R.id.img_car);
		// The row starts with R.drawable.loading; the loop polls for up to 100 rounds of looper
		// idling and short real sleeps until the loaded image replaces it.
		for (int i = 0; i < 100 && shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.loading; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		// The loaded picture has replaced the loading image.
		assertNotEquals(R.drawable.loading, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void priceTextFollowsTheRentTypeAndAnUnknownPlaceSaysSo() {
		MyListAdapter adapter = new MyListAdapter(Arrays.asList(car("2", "34.76,113.65"),
				car("3", "-34.76,113.65")), activity);
		// setType "1" gives /时均, "2" gives /日均, and "3" leaves the price text empty.
		assertEquals("￥30/日均", text(adapter.getView(0, null, parent), R.id.te_shijun));
		// A negative latitude makes AddressBook return no address, so the row and a toast both say
		// no result was found.
		View other = adapter.getView(1, null, parent);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", text(other, R.id.te_shijun));
		assertEquals("抱歉，未能找到结果", text(other, R.id.te_adress));
		assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pagerClickSelectsACarAndTheNextClickClearsIt() {
		List<View> pages = Arrays.asList(new View(activity), new View(activity));
		PopupWindow popup = new PopupWindow(new FrameLayout(activity), 100, 100);
		// The popup is shown first so the adapter's height changes act on a shown window.
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		View details = new View(activity);
		View cover = new View(activity);
		View summary = new View(activity);
		details.setVisibility(View.GONE);
		CarListBean second = new CarListBean();
		second.setPrice("45");
		second.setCarID("c2");
		second.setLicnecePlate("豫A54321");
		second.setBranchName("二七网点");
		second.setBranchID("b2");
		viewpageAdapter adapter = new viewpageAdapter(pages, popup, details, activity, cover, summary,
				Arrays.asList(new CarListBean(), second));
		// Instantiating page 1 adds that view to parent and ties its click to the second car.
		adapter.instantiateItem(parent, 1);
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);

		// Selecting stores the second car in the tests file under Price, CarId, LicencePlate,
		// TypeName and branch1, swaps summary for details, and makes the cover swallow touches.
		pages.get(1).performClick();
		SharedPreferences tests = activity.getSharedPreferences("tests", Context.MODE_PRIVATE);
		assertEquals("45", tests.getString("Price", null));
		assertEquals("c2", tests.getString("CarId", null));
		assertEquals("豫A54321", tests.getString("LicencePlate", null));
		assertEquals("二七网点", tests.getString("TypeName", null));
		assertEquals("b2", tests.getString("branch1", null));
		assertEquals(View.VISIBLE, details.getVisibility());
		assertEquals(View.GONE, summary.getVisibility());
		// The popup grows to 80 % of the screen height, truncated to int: 1920 px gives 1536.
		assertEquals((int) (height * 0.8), popup.getHeight());
		assertTrue(cover.dispatchTouchEvent(touch));

		// A click on the selected page clears the stored values to empty strings, restores the
		// layout and shrinks the popup to half height, 960 px for 1920.
		pages.get(1).performClick();
		assertEquals("", tests.getString("Price", null));
		assertEquals("", tests.getString("branch1", null));
		assertEquals(View.GONE, details.getVisibility());
		assertEquals(View.VISIBLE, summary.getVisibility());
		assertEquals((int) (height * 0.5), popup.getHeight());
		assertFalse(cover.dispatchTouchEvent(touch));
		// The page stays in the pager parent after both clicks.
		assertSame(pages.get(1), parent.getChildAt(0));
	}

	@Test
	public void guideAndViolationRowsShowTheirTitles() {
		List<Map<String, Object>> guide = new ArrayList<Map<String, Object>>();
		guide.add(new HashMap<String, Object>(Collections.singletonMap("Title", "如何取车")));
		List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
		records.add(new HashMap<String, Object>(Collections.singletonMap("CarRecordList", "闯红灯 扣6分")));
		assertEquals("如何取车", text(new UserAdapter(guide, activity).getView(0, null, parent), R.id.tv_title));
		assertEquals("闯红灯 扣6分", text(new WeiZhangJiLuAdapter(records, activity)
				.getView(0, null, parent), R.id.tv_title));
	}

	/**
	 * Builds a car whose only varying fields are the rent type, which picks the price unit, and
	 * the "lat,lng" text, which drives the address lookup; the picture URI points at a bundled
	 * drawable.
	 */
	private static CheLiangInfoBean car(String setType, String gps) {
		CheLiangInfoBean car = new CheLiangInfoBean();
		car.setTypeName("轿车");
		car.setBrandName("大众");
		car.setParam6("到店还车");
		car.setLicencePlate("豫A12345");
		car.setSetType(setType);
		car.setPrice("30");
		car.setGPSCoords(gps);
		car.setPicurl("drawable://" + R.drawable.carwite);
		return car;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
