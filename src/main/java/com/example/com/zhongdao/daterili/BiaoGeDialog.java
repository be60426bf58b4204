/*
 * Shows a fee table in a dialog. onCreate inflates the layout id given to the constructor and
 * looks up eight TextViews. It then reads eight strings from the private "test" SharedPreferences
 * and puts each one into its view. Values are read only when the dialog is first created, so a
 * later change to those preferences appears only in a dialog instance that has not yet been
 * created.
 */
package com.example.com.zhongdao.daterili;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TextView;

import com.example.com.zhongdao.R;

public class BiaoGeDialog extends Dialog{
	
	private TableLayout table;
	int layouts;
	private TextView te_dingdanhao;
	
	private TextView te_yonghujiaofei;
	private TextView te_yongchefeiyong;
	private TextView te_tuihuanjine;
	private TextView te_shichangfei;
	private TextView te_baoxianfei;
	private TextView te_chaoshifei;
	private TextView te_jianmianfeiyong;
	
	String oddid;
	String jiaona;
	String feiyong;
	String tuihuan;
	
	String shichang;
	String baoxian;
	String chaoshi;
	String jianmian;
	
	Context context;
	public BiaoGeDialog(Context context) {
		super(context);
		this.context=context;
	}

	/**
	 * The two- and three-argument constructors supply the layout id used by setContentView. That
	 * layout must contain all eight TextView ids, since a missing one makes findViewById return
	 * null and the later setText throw.
	 */
	public BiaoGeDialog(Context context,int resLayout) {
		super(context);
		this.context=context;
		layouts=resLayout;
	}
	public BiaoGeDialog(Context context,int theme,int resLayout) {
		super(context,theme);
		this.context=context;
		layouts=resLayout;
	}
	

	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls, which search this content view.
		setContentView(layouts);
		te_dingdanhao=(TextView) findViewById(R.id.te_dingdanhao);
		te_yonghujiaofei=(TextView) findViewById(R.id.te_yonghujiaofei);
		te_yongchefeiyong=(TextView) findViewById(R.id.te_yongchefeiyong);
		te_tuihuanjine=(TextView) findViewById(R.id.te_tuihuanjine);
		te_shichangfei=(TextView) findViewById(R.id.te_shichangfei);
		te_baoxianfei=(TextView) findViewById(R.id.te_baoxianfei);
		te_chaoshifei=(TextView) findViewById(R.id.te_chaoshifei);
		te_jianmianfeiyong=(TextView) findViewById(R.id.te_jianmianfeiyong);
		SharedPreferences spf=context.getSharedPreferences("test",Activity.MODE_PRIVATE);
		// A key that was never written reads as an empty string, so its TextView shows blank
		// instead of failing; the values are taken as stored, with no formatting.
		oddid=spf.getString("oddid", "");
		jiaona=spf.getString("jiaona", "");
		feiyong=spf.getString("feiyong", "");
		tuihuan=spf.getString("tuihuan", "");
		shichang=spf.getString("shichang", "");
		baoxian=spf.getString("baoxian", "");
		chaoshi=spf.getString("chaoshi", "");
		jianmian=spf.getString("jianmian", "");
		te_dingdanhao.setText(oddid);
		te_yonghujiaofei.setText(jiaona);
		te_yongchefeiyong.setText(feiyong);
		te_tuihuanjine.setText(tuihuan);
		te_shichangfei.setText(shichang);
		te_baoxianfei.setText(baoxian);
		te_chaoshifei.setText(chaoshi);
		te_jianmianfeiyong.setText(jianmian);
	}
}
