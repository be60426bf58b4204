/*
 * Shows the name of the route node passed under MyLocation.ROUTE_PLAN_NODE in a single TextView,
 * and keeps itself in MyLocation.activityList from onCreate until onDestroy.
 */
package com.example.com.zhongdao.stiluitl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.example.com.zhongdao.activity.MyLocation;

/**
 * 导航页: 显示 MyLocation 传来的起点. 打开期间留在 MyLocation.activityList 中,
 * 使 MyLocation 不再打开第二个导航页.
 */
public class BNDemoGuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyLocation.activityList.add(this);
		// The intent must carry this extra: without it node is null and getName throws.
		BNRoutePlanNode node = (BNRoutePlanNode) getIntent().getSerializableExtra(
				MyLocation.ROUTE_PLAN_NODE);
		TextView name = new TextView(this);
		name.setText(node.getName());
		setContentView(name);
	}

	@Override
	protected void onDestroy() {
		MyLocation.activityList.remove(this);
		super.onDestroy();
	}
}
