package com.example.com.zhongdao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.example.com.zhongdao.R;
import com.example.com.zhongdao.fragment.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

	/** Job 1; also the README's start command: it prints the texts the start screen shows. */
	@Test
	public void launcherOpensTheUserCentre() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.example.com.zhongdao");
		ResolveInfo start = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		assertEquals(MainActivity.class.getName(), start.activityInfo.name);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof UserFragment);
		List<String> texts = new ArrayList<String>();
		shownTexts(activity.findViewById(R.id.fl_main), texts);
		System.out.println("Screen: " + texts);
		assertTrue(texts.contains("您还未登录,登录"));
	}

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
