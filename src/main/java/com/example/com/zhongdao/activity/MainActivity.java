/*
 * Hosts the user centre: on a fresh start it puts one UserFragment into fl_main, then records the
 * page and order status that the fragment reports through setordPosition.
 */
package com.example.com.zhongdao.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.fragment.UserFragment;

/**
 * 启动页: 在 fl_main 中显示用户中心
 */
public class MainActivity extends FragmentActivity implements UserFragment.UserDiale {
	/** 用户中心要求切换到的页面 (2 活动中心, 3 订单) 和订单状态 */
	int page;
	int orderStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainactivity);
		// After a recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy in fl_main.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_main, new UserFragment()).commit();
		}
	}

	@Override
	public void setordPosition(int Type, int status) {
		page = Type;
		orderStatus = status;
	}
}
