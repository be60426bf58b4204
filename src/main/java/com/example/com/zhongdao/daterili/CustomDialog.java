package com.example.com.zhongdao.daterili;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.netutils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Both buttons forward to the listener, if one was given, which receives the clicked view; the
 * dialog never dismisses itself.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
	private LeaveMyDialogListener listener;
	private Button bt_qdxd;
	private Button bt_fhxg;
	private TextView te_zd;
	private TextView te_cph;
	private TextView te_tt;
	private TextView te_kaishi;
	private TextView te_jieshu;
	private TextView te_je;
	
	Context context;
	// 未指定布局时用订单确认布局
	int layoutRes = R.layout.customdialog;
	String LicencePl;
	String TypeName;
	String start;
	String end;
	String money;
	String hours;
	
	public CustomDialog(Context context, String LicencePl) {
		super(context);
		this.context = context;
		this.LicencePl = LicencePl;
	}

	public CustomDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CustomDialog(Context context, int resLayout) {
		super(context);
		this.context = context;
		layoutRes = resLayout;
	}
	public CustomDialog(Context context, int theme, int resLayout, LeaveMyDialogListener listener) {
		super(context, theme);
		this.context = context;
		layoutRes = resLayout;
		this.listener = listener;
	}

	@SuppressLint("SimpleDateFormat") @Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(layoutRes);
		bt_fhxg = (Button) findViewById(R.id.bt_fhxg);
		bt_qdxd = (Button) findViewById(R.id.bt_qdxd);
		te_zd=(TextView) findViewById(R.id.te_zd);
		te_cph=(TextView) findViewById(R.id.te_cph);
		te_tt=(TextView) findViewById(R.id.te_tt);
		te_kaishi=(TextView) findViewById(R.id.te_kaishi);
		te_jieshu=(TextView) findViewById(R.id.te_jieshu);
		te_je=(TextView) findViewById(R.id.te_je);
		bt_fhxg.setOnClickListener(this);
		bt_qdxd.setOnClickListener(this);
		
		// Reads the trip details from the "test" preferences on first show; a missing key gives an
		// empty string, which then fails to parse. A plate given to the constructor is kept.
		SharedPreferences spf=context.getSharedPreferences("test",Activity.MODE_PRIVATE);
		TypeName=spf.getString("TypeName", "");
		if (LicencePl == null) {
			LicencePl=spf.getString("LicencePlate","");
		}
		start=spf.getString("start", "");
		end=spf.getString("end", "");
		money=spf.getString("money", "");
		Date s = null, e = null;
		long day1 = 0,hour1 = 0,minute1 = 0;
		String date=null;
		// The pattern has no year, so both times parse into the same default year, and seconds are
		// not read. An end before the start is in the next year, e.g. 12-31 22:00 to 01-01 10:00.
		SimpleDateFormat simpleFor=new SimpleDateFormat("MM-dd HH:mm");
		try {
			s=simpleFor.parse(start);
			e=simpleFor.parse(end);
			if (e.before(s)) {
				Calendar next = Calendar.getInstance();
				next.setTime(e);
				next.add(Calendar.YEAR, 1);
				e = next.getTime();
			}
			long l=e.getTime()-s.getTime();//毫秒数
			// Example: 03-01 10:00 to 03-02 12:30 is 95,400,000 ms, giving day1 1, hour1 2,
			// minute1 30.
			day1=l/(1000*60*60*24);//代表天数
			hour1=(l-day1*(1000*60*60*24))/(1000*60*60);//小时
			minute1=(l-day1*(1000*60*60*24)-hour1*(1000*60*60))/(1000*60);//分钟
			// The first matching branch wins; equal start and end give "0小时".
			if (day1==0&&hour1!=0&&minute1!=0) {
				date=hour1+"小时"+minute1+"分钟";
			}else if(hour1==0&&day1!=0&&minute1!=0){
				date=day1+"天"+minute1+"分钟";
			}else if(minute1==0&&day1!=0&&hour1!=0){
				date=day1+"天"+hour1+"小时";
			}else if(day1==0&&minute1==0){
				date=hour1+"小时";
			}else if(day1==0&&hour1==0){
				date=minute1+"分钟";
			}else if (minute1==0&&hour1==0) {
				date=day1+"天";
			}else if (day1!=0&&hour1!=0&&minute1!=0) {
				date=day1+"天"+hour1+"小时"+minute1+"分钟";
			}
		} catch (ParseException e1) {
			// On a parse failure, date stays null and processing continues with whichever of s and
			// e was set.
			e1.printStackTrace();
		}
		start=DateUtils.dateToStrLong(s);
		end=DateUtils.dateToStrLong(e);
		te_zd.setText(TypeName);
		te_cph.setText(LicencePl);
		te_tt.setText(date);
		te_kaishi.setText(start);
		te_jieshu.setText(end);
		te_je.setText(money);
	}

	@Override
	public void onClick(View v) {
		// Only the four-argument constructor takes a listener; without one a tap does nothing.
		if (listener != null) {
			listener.onClick(v);
		}
	}
	public interface LeaveMyDialogListener {
		public void onClick(View v);
	}

}
