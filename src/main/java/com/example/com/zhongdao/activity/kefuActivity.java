/*
 * Displays the kefuzhongxin layout, opened from the ll_kefucenter entry; kefu_back is the single
 * control with code, and it finishes the activity.
 */
package com.example.com.zhongdao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.com.zhongdao.R;

public class kefuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kefuzhongxin);
		findViewById(R.id.kefu_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
