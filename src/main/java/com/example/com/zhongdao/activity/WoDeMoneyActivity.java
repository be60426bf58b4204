/*
 * Displays the activity_qianbao layout, opened from the user centre's wd_qianbao entry; the
 * re_qbback view closes it by finishing, leaving no result behind.
 */
package com.example.com.zhongdao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.com.zhongdao.R;

public class WoDeMoneyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qianbao);
		findViewById(R.id.re_qbback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
