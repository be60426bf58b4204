/*
 * Displays the activity_weizhangjilu layout with no data binding of its own; tapping
 * weizhangjilu_back finishes the activity and returns to the screen below it.
 */
package com.example.com.zhongdao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.com.zhongdao.R;

public class WeiZhangJiLuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weizhangjilu);
		findViewById(R.id.weizhangjilu_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
