/*
 * Robolectric tests of the order dialog CustomDialog and the fee dialog BiaoGeDialog. Each test
 * stores values in the "test" shared preferences, then shows a dialog and reads its TextViews back
 * by id. The expected texts fix how two trip times become a duration and a full date, and that
 * both buttons reach the listener in click order.
 */
package com.example.com.zhongdao.daterili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	/**
	 * JUnit makes a new instance per test, so every test gets its own created, started and resumed
	 * MainActivity as the dialogs' context.
	 */
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final SharedPreferences test = activity.getSharedPreferences("test", Context.MODE_PRIVATE);

	@Test
	public void orderDialogShowsTheTripAndBothButtonsReachTheListener() {
		// commit() writes at once, so the values are stored before the dialog is built. 10:00 on
		// 03-01 to 12:30 on 03-02 is 26.5 hours, expected as 1天2小时30分钟.
		test.edit().putString("TypeName", "大众朗逸").putString("LicencePlate", "豫A12345")
				.putString("start", "03-01 10:00").putString("end", "03-02 12:30")
				.putString("money", "88.00").commit();
		final List<Integer> clicked = new ArrayList<Integer>();
		CustomDialog dialog = new CustomDialog(activity, R.style.customDialog, R.layout.customdialog,
				new CustomDialog.LeaveMyDialogListener() {
					@Override
					public void onClick(View v) {
						clicked.add(v.getId());
					}
				});
		dialog.show();
		assertEquals("大众朗逸", text(dialog, R.id.te_zd));
		assertEquals("豫A12345", text(dialog, R.id.te_cph));
		assertEquals("1天2小时30分钟", text(dialog, R.id.te_tt));
		// The stored times have no year, and the dates are expected with 1970 as the year and :00
		// seconds.
		assertEquals("1970-03-01 10:00:00", text(dialog, R.id.te_kaishi));
		assertEquals("1970-03-02 12:30:00", text(dialog, R.id.te_jieshu));
		assertEquals("88.00", text(dialog, R.id.te_je));
		// Back, then confirm: both ids must arrive in that order at the one listener.
		dialog.findViewById(R.id.bt_fhxg).performClick();
		dialog.findViewById(R.id.bt_qdxd).performClick();
		assertEquals(2, clicked.size());
		assertEquals(R.id.bt_fhxg, (int) clicked.get(0));
		assertEquals(R.id.bt_qdxd, (int) clicked.get(1));
	}

	@Test
	public void dialogWithOnlyAPlateShowsItAndATapWithNoListenerIsHarmless() {
		test.edit().putString("LicencePlate", "豫A12345").putString("start", "03-01 10:00")
				.putString("end", "03-01 12:00").commit();
		// The plate given to the constructor is expected in place of the one stored under
		// LicencePlate.
		CustomDialog dialog = new CustomDialog(activity, "豫B54321");
		dialog.show();
		assertEquals("豫B54321", text(dialog, R.id.te_cph));
		assertEquals("2小时", text(dialog, R.id.te_tt));
		// With no listener, tapping confirm must neither throw nor close the dialog.
		dialog.findViewById(R.id.bt_qdxd).performClick();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void durationTextsAndTimesThatCannotBeRead() {
		// start, end, duration, start shown, end shown
		String[][] cases = { { "03-01 10:00", "03-01 12:30", "2小时30分钟" },
				{ "03-01 10:00", "03-02 10:30", "1天30分钟" }, { "03-01 10:00", "03-02 12:00", "1天2小时" },
				{ "03-01 10:00", "03-01 12:00", "2小时" }, { "03-01 10:00", "03-01 10:30", "30分钟" },
				{ "03-01 10:00", "03-03 10:00", "2天" }, { "03-01 10:00", "03-01 10:00", "0小时" },
				{ "soon", "03-01 10:00", "", "", "" },
				{ "03-01 10:00", "", "", "1970-03-01 10:00:00", "" } };
		// Parts that are zero are left out (1天30分钟 has no hours), and equal times give 0小时. An
		// unreadable start blanks all three fields, and an empty end blanks the duration and end
		// while the start still shows. Rows of three skip the date checks.
		for (String[] c : cases) {
			test.edit().putString("start", c[0]).putString("end", c[1]).commit();
			CustomDialog dialog = new CustomDialog(activity, R.style.customDialog, R.layout.customdialog, null);
			dialog.show();
			assertEquals(c[0] + " " + c[1], c[2], text(dialog, R.id.te_tt));
			if (c.length > 3) {
				assertEquals(c[3], text(dialog, R.id.te_kaishi));
				assertEquals(c[4], text(dialog, R.id.te_jieshu));
			}
		}
	}

	@Test
	public void billDialogShowsTheEightFees() {
		String[] keys = { "oddid", "jiaona", "feiyong", "tuihuan", "shichang", "baoxian", "chaoshi", "jianmian" };
		int[] fields = { R.id.te_dingdanhao, R.id.te_yonghujiaofei, R.id.te_yongchefeiyong,
				R.id.te_tuihuanjine, R.id.te_shichangfei, R.id.te_baoxianfei, R.id.te_chaoshifei,
				R.id.te_jianmianfeiyong };
		SharedPreferences.Editor editor = test.edit();
		for (int i = 0; i < keys.length; i++) {
			// Every key gets its own value, fee0 to fee7, so two fields swapped in the dialog
			// would fail below.
			editor.putString(keys[i], "fee" + i);
		}
		editor.commit();
		BiaoGeDialog dialog = new BiaoGeDialog(activity, R.style.biaoGe, R.layout.item_biaoge);
		dialog.show();
		for (int i = 0; i < fields.length; i++) {
			assertEquals("fee" + i, text(dialog, fields[i]));
		}
	}

	/**
	 * The cast is unchecked, so an id missing from the layout, or one that is not a TextView, ends
	 * the test with an exception.
	 */
	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
