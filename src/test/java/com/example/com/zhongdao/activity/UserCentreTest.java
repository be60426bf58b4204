/*
 * Starts MainActivity under Robolectric and checks the user centre its UserFragment shows: the
 * launcher entry, the logged-out texts and login redirects, the no-network dialog, a logged-in
 * user's name, balance, status, order badges and photo, the screen each entry opens, the
 * broadcasts and host callbacks of the order entries, and logout. logIn seeds the preference files
 * the fragment reads, and the helpers build a fresh MainActivity or read a TextView's text.
 */
package com.example.com.zhongdao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.bean.UserBean;
import com.example.com.zhongdao.fragment.UserFragment;
import com.example.com.zhongdao.tools.SharedPreferencesUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
	/**
	 * Shown in te_weilogin whenever no user is stored; logout must bring it back.
	 */
	private static final String NOT_LOGGED_IN = "您还未登录,登录";
	private final android.app.Application app = RuntimeEnvironment.getApplication();

	@After
	public void resetImageLoader() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	/** The README's start command: it prints the texts the start screen shows. */
	@Test
	public void launcherOpensTheUserCentre() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolving the launcher intent proves the manifest makes MainActivity the start screen.
		ResolveInfo start = app.getPackageManager().resolveActivity(main, 0);
		assertEquals(MainActivity.class.getName(), start.activityInfo.name);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof UserFragment);
		List<String> texts = new ArrayList<String>();
		// Collects only visible, non-empty texts, so hidden logged-in widgets do not count.
		shownTexts(activity.findViewById(R.id.fl_main), texts);
		System.out.println("Screen: " + texts);
		assertTrue(texts.contains(NOT_LOGGED_IN));
	}

	@Test
	public void loggedOutEveryMemberEntryOpensTheLogin() {
		MainActivity activity = start();
		assertEquals(NOT_LOGGED_IN, text(activity, R.id.te_weilogin));
		assertEquals("￥0.00", text(activity, R.id.te_yueshou));
		assertEquals(View.GONE, activity.findViewById(R.id.ll_tuichu).getVisibility());

		// Fourteen entries that all need a user; while logged out each click must start
		// DengLuActivity instead.
		int[] entries = { R.id.ll_mylist, R.id.ll_weizhang, R.id.userdetail, R.id.ll_dingdanguanli,
				R.id.wd_qianbao, R.id.ll_userguider, R.id.ll_kefucenter, R.id.ll_guanzhuwomen,
				R.id.tv_pay, R.id.tv_use, R.id.tv_account, R.id.tv_over, R.id.ll_login,
				R.id.ll_lianxiwomen };
		for (int entry : entries) {
			activity.findViewById(entry).performClick();
			assertEquals(DengLuActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Order entries broadcast only for a logged-in user, so none may have been sent here.
		assertEquals(0, shadowOf(app).getBroadcastIntents().size());

		// Logout without a user only toasts: no confirmation dialog and no new screen.
		activity.findViewById(R.id.bt_misslogi).performClick();
		assertEquals("你还没有登录:请登录", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void noNetworkShowsTheWarningAndTheCentreStillOpens() {
		// A null active network is what NetWork.isNetworkAvailable treats as offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		MainActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The warning is shown, yet the fragment still fills in the logged-out view.
		assertTrue(dialog.isShowing());
		assertEquals("示例应用", shadowOf(dialog).getTitle());
		assertEquals("使用此应用程序需要链接网络，请在设置中开启移动网络或无线网络", shadowOf(dialog).getMessage());
		assertEquals(NOT_LOGGED_IN, text(activity, R.id.te_weilogin));
	}

	@Test
	public void loggedInShowsTheUserAndEachEntryOpensItsScreen() throws InterruptedException {
		logIn("1");
		MainActivity activity = start();
		// The texts come from logIn's data: u1 as the name, EM1 "12.50" as the ￥ balance, status
		// "1" as 审核成功.
		assertEquals("u1", text(activity, R.id.te_weilogin));
		assertEquals("￥12.50", text(activity, R.id.te_yueshou));
		assertEquals("审核成功", text(activity, R.id.tv_status));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tuichu).getVisibility());
		// A count is shown on the badge unless it is "" or "0".
		assertEquals("2", text(activity, R.id.tv_numpay));
		assertNotNull(activity.findViewById(R.id.tv_numpay).getBackground());
		assertEquals("", text(activity, R.id.tv_numuse));
		assertNull(activity.findViewById(R.id.tv_numuse).getBackground());
		assertEquals("", text(activity, R.id.tv_numcount));
		assertNull(activity.findViewById(R.id.tv_numcount).getBackground());
		assertEquals("5", text(activity, R.id.tv_numover));

		ImageView photo = (ImageView) activity.findViewById(R.id.CircleImageView);
		// The photo loads off the main thread, so the loop alternates idling the looper with real
		// sleeps, giving up after 100 rounds, about two seconds of real waiting.
		for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertNotNull(photo.getDrawable());

		// A LinkedHashMap keeps the clicks in insertion order; both userdetail and ll_login lead
		// to UserMessageActivity.
		Map<Integer, Class<?>> screens = new LinkedHashMap<Integer, Class<?>>();
		screens.put(R.id.ll_weizhang, WeiZhangJiLuActivity.class);
		screens.put(R.id.userdetail, UserMessageActivity.class);
		screens.put(R.id.ll_login, UserMessageActivity.class);
		screens.put(R.id.wd_qianbao, WoDeMoneyActivity.class);
		screens.put(R.id.ll_userguider, userGuideActivity.class);
		screens.put(R.id.ll_kefucenter, kefuActivity.class);
		screens.put(R.id.ll_guanzhuwomen, aboutUsActivity.class);
		screens.put(R.id.ll_lianxiwomen, LianXiWoMenActivity.class);
		for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
			activity.findViewById(screen.getKey()).performClick();
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(screen.getValue().getName(), opened.getComponent().getClassName());
		}
	}

	@Test
	public void eachScreenBackControlClosesIt() {
		// Each screen is built alone, without the user centre, and its back control must finish
		// it.
		Map<Class<? extends android.app.Activity>, Integer> backs =
				new LinkedHashMap<Class<? extends android.app.Activity>, Integer>();
		backs.put(DengLuActivity.class, R.id.tv_back);
		backs.put(UserMessageActivity.class, R.id.back);
		backs.put(WeiZhangJiLuActivity.class, R.id.weizhangjilu_back);
		backs.put(WoDeMoneyActivity.class, R.id.re_qbback);
		backs.put(aboutUsActivity.class, R.id.about_back);
		backs.put(kefuActivity.class, R.id.kefu_back);
		backs.put(userGuideActivity.class, R.id.fanhui);
		backs.put(LianXiWoMenActivity.class, R.id.rl_back);
		for (Map.Entry<Class<? extends android.app.Activity>, Integer> back : backs.entrySet()) {
			android.app.Activity screen = Robolectric.buildActivity(back.getKey()).setup().get();
			screen.findViewById(back.getValue()).performClick();
			assertTrue(back.getKey().getSimpleName(), screen.isFinishing());
		}
	}

	@Test
	public void statusCodesMapToTheirTexts() {
		// Status codes 0 to 3 have texts, two with a trailing space that must match; an empty or
		// unknown code such as "7" shows nothing.
		String[][] cases = { { "0", "待审核" }, { "1", "审核成功" }, { "2", "资料不足 " },
				{ "3", "审核失败 " }, { "", "" }, { "7", "" } };
		for (String[] c : cases) {
			// logIn rewrites the same keys, so each case starts a fresh MainActivity that reads
			// the new status.
			logIn(c[0]);
			assertEquals(c[1], text(start(), R.id.tv_status));
		}
	}

	@Test
	public void orderEntriesBroadcastAndSwitchTheHost() {
		logIn("1");
		MainActivity activity = start();
		// entry, broadcast "data" (-1: none), host page, host order status
		int[][] cases = { { R.id.tv_use, 2, 3, 2 }, { R.id.ll_mylist, 0, 3, 2 },
				{ R.id.tv_pay, 1, 3, 1 }, { R.id.tv_account, 3, 3, 3 }, { R.id.tv_over, 4, 3, 4 },
				{ R.id.ll_dingdanguanli, -1, 3, 4 }, { R.id.ll_huodongcenter, -1, 2, 4 } };
		// The order status carries over: ll_dingdanguanli sends nothing and sets page 3 while the
		// status stays 4 from tv_over, and ll_huodongcenter then switches to page 2.
		for (int[] c : cases) {
			// Counting broadcasts before the click separates this click's broadcast from earlier
			// ones.
			int sent = shadowOf(app).getBroadcastIntents().size();
			activity.findViewById(c[0]).performClick();
			List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
			if (c[1] < 0) {
				assertEquals(sent, broadcasts.size());
			} else {
				Intent last = broadcasts.get(broadcasts.size() - 1);
				// Each broadcast uses UserFragment's action and carries the entry's number in the
				// int extra data, for example 2 for tv_use.
				assertEquals(UserFragment.BroadCast_BUTTON_TYPE, last.getAction());
				assertEquals(c[1], last.getIntExtra("data", -1));
			}
			assertEquals(c[2], activity.page);
			assertEquals(c[3], activity.orderStatus);
		}
	}

	@Test
	public void logoutClearsTheSessionAndThePushAlias() {
		logIn("1");
		MainActivity activity = start();
		activity.findViewById(R.id.bt_misslogi).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你真的要退出 ?", shadowOf(confirm).getMessage());
		// Confirming and then idling the looper runs the clearing, including the push alias reset.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Logout writes empty strings for Tel and userid rather than removing them, and leaves no
		// readable user under info.
		SharedPreferences test = app.getSharedPreferences("test", Context.MODE_PRIVATE);
		assertEquals("", test.getString("Tel", null));
		assertEquals("", test.getString("userid", null));
		assertNull(SharedPreferencesUtils.readObject(app, "info"));
		assertEquals(NOT_LOGGED_IN, text(activity, R.id.te_weilogin));
		assertEquals("￥0.00", text(activity, R.id.te_yueshou));
		assertEquals("", text(activity, R.id.tv_status));
		assertEquals("", text(activity, R.id.tv_numpay));
		assertNull(activity.findViewById(R.id.tv_numpay).getBackground());
		assertEquals(View.GONE, activity.findViewById(R.id.ll_tuichu).getVisibility());
		assertEquals("", JPushInterface.getAlias());
		// The next start finds no one logged in.
		assertEquals(NOT_LOGGED_IN, text(start(), R.id.te_weilogin));
	}

	/**
	 * Seeds the stores the centre reads: test holds Tel and userid, share_data holds the
	 * serialized UserBean under info, a file named after the userid holds the status and the four
	 * order counts, and picUrl holds a photo URI pointing at a bundled drawable.
	 */
	private void logIn(String status) {
		app.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("Tel", "13800000000")
				.putString("userid", "u1").commit();
		UserBean user = new UserBean();
		user.setUserId("u1");
		user.setEM1("12.50");
		SharedPreferencesUtils.saveInfo(app, "info", user);
		app.getSharedPreferences("u1", Context.MODE_PRIVATE).edit().putString("Status", status)
				.putString("numpay", "2").putString("numuse", "0").putString("numcount", "")
				.putString("numover", "5").commit();
		app.getSharedPreferences("picUrl", Context.MODE_PRIVATE).edit()
				.putString("touxiang", "drawable://" + R.drawable.carwite).commit();
	}

	/**
	 * setup() runs the whole create-start-resume cycle, so the fragment has bound its views before
	 * any check.
	 */
	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}


	/**
	 * Stops at any view that is not VISIBLE, so nothing inside a hidden or gone group is
	 * collected, and adds each TextView's non-empty text depth first.
	 */
	private static void shownTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				shownTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
