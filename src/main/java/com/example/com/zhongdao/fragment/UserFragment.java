/*
 * Shows the user's profile screen with login label, review status, order-count badges, balance and
 * avatar, all rebuilt in onStart from stored preferences: "test" holds userid and Tel, a
 * serialized UserBean sits under "info", a file named by the user id holds Status and the order
 * counts, and "picUrl" holds the avatar. Login state is read back from the text of te_weilogin,
 * which showTell sets, so the click handlers and showNum depend on it having run. Order-related
 * clicks broadcast a jump type and push type and status to the host activity through UserDiale.
 * Logout clears the stored data, resets the views and clears the push alias through a handler that
 * retries on one failure code.
 */
package com.example.com.zhongdao.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.SDKInitializer;
import com.example.com.zhongdao.R;
import com.example.com.zhongdao.activity.DengLuActivity;
import com.example.com.zhongdao.activity.LianXiWoMenActivity;
import com.example.com.zhongdao.activity.UserMessageActivity;
import com.example.com.zhongdao.activity.WeiZhangJiLuActivity;
import com.example.com.zhongdao.activity.WoDeMoneyActivity;
import com.example.com.zhongdao.activity.aboutUsActivity;
import com.example.com.zhongdao.activity.kefuActivity;
import com.example.com.zhongdao.activity.userGuideActivity;
import com.example.com.zhongdao.bean.UserBean;
import com.example.com.zhongdao.net.NetWork;
import com.example.com.zhongdao.netutils.CacheHelper;
import com.example.com.zhongdao.tools.ExampleUtil;
import com.example.com.zhongdao.tools.SharedPreferencesUtils;
import com.example.com.zhongdao.user.User;
import com.example.com.zhongdao.view.CircleImageView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Set;

/**
 * The host activity must implement UserDiale, because onAttach casts it unconditionally and a
 * ClassCastException would follow otherwise.
 */
public class UserFragment extends Fragment implements View.OnClickListener {
	/**
	 * Action of the broadcast built in sendData; receivers for it read the int extra "data".
	 */
	public static final String BroadCast_BUTTON_TYPE = "button_type";
	String STATUS;
	private int state = 0;
	/**
	 * Order filter passed to the host: the four order-state clicks set it from 1 to 4, and nothing
	 * in this class resets it, so a later ll_mylist or ll_dingdanguanli click passes the last
	 * value.
	 */
	private int status = 0;
	private CircleImageView photo;
	public ImageLoader imageLoader;
	private LinearLayout bt_misslogi;
	private UserBean users;
	private User user;
	private LinearLayout userdetail;
	private LinearLayout ll_dingdanguanli;
	private TextView te_yueshou;
	private LinearLayout ll_guanzhuwomen;
	private LinearLayout ll_kefucenter;
	private LinearLayout ll_huodongcenter;
	private LinearLayout ll_userguider;
	private Intent intent;
	private TextView tv_status;
	private LinearLayout tv_pay;
	private LinearLayout tv_use;
	private LinearLayout tv_over;
	private TextView tv_numpay;
	private TextView tv_numuse;
	private TextView tv_numcount;
	private LinearLayout tv_account;
	private TextView te_weilogin;// 未登录的文本
	private LinearLayout ll_login; // 昵称,手机号的文本
	private TextView tv_numover;
	private LinearLayout ll_mylist;
	private LinearLayout ll_lianxiwomen;
	private LinearLayout ll_weizhang;
	private String Wxheadimgurl;
	private LinearLayout wd_qianbao;
	private SharedPreferences sp;
	private static final String TOUXIANG = "touxiang";// 头像
	String UserId;
	private SharedPreferences sharedPreferences;
	private LinearLayout ll_tuichu;
	private static String USERID;
	/**
	 * Captured in onCreateView and later used by the push callback and handler for an application
	 * context.
	 */
	private Activity act;
	UserDiale dingdanlise;
	/**
	 * Screen selector passed to the host: 3 for order screens, 2 for the activity center, 0 until
	 * a click sets it.
	 */
	private int type = 0;
	private CacheHelper helper;

	private String json;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_user, null);
		act = getActivity();
		// Missing network only triggers a notice; view setup continues regardless.
		if (!NetWork.isNetworkAvailable(act)) {
			NetWork.noNet(act, "示例应用", "使用此应用程序需要链接网络，请在设置中开启移动网络或无线网络");
		}

		// Initializes the Baidu map SDK with the application context before any map use elsewhere
		// in the app.
		SDKInitializer.initialize(act.getApplicationContext());

		//全部订单条目
		tv_numpay = (TextView) view.findViewById(R.id.tv_numpay);
		tv_numuse = (TextView) view.findViewById(R.id.tv_numuse);
		tv_numcount = (TextView) view.findViewById(R.id.tv_numcount);
		tv_numover = (TextView) view.findViewById(R.id.tv_numover);
		//会员信息
		tv_status = (TextView) view.findViewById(R.id.tv_status);
		photo = (CircleImageView) view.findViewById(R.id.CircleImageView);
		//点击事件
		wd_qianbao = (LinearLayout) view.findViewById(R.id.wd_qianbao);
		wd_qianbao.setOnClickListener(this);

		te_weilogin = (TextView) view.findViewById(R.id.te_weilogin);
		te_weilogin.setOnClickListener(this);
		ll_lianxiwomen = (LinearLayout) view.findViewById(R.id.ll_lianxiwomen);
		ll_lianxiwomen.setOnClickListener(this);

		ll_login = (LinearLayout) view.findViewById(R.id.ll_login);
		ll_login.setOnClickListener(this);

		// 全部订单的监听
		tv_pay = (LinearLayout) view.findViewById(R.id.tv_pay);
		tv_pay.setOnClickListener(this);

		tv_use = (LinearLayout) view.findViewById(R.id.tv_use);
		tv_use.setOnClickListener(this);

		tv_account = (LinearLayout) view.findViewById(R.id.tv_account);
		tv_account.setOnClickListener(this);

		tv_over = (LinearLayout) view.findViewById(R.id.tv_over);
		tv_over.setOnClickListener(this);
		

		ll_mylist = (LinearLayout) view.findViewById(R.id.ll_mylist);
		ll_mylist.setOnClickListener(this);

		bt_misslogi = (LinearLayout) view.findViewById(R.id.bt_misslogi);
		bt_misslogi.setOnClickListener(this);

		ll_weizhang = (LinearLayout) view.findViewById(R.id.ll_weizhang);
		ll_weizhang.setOnClickListener(this);

		userdetail = (LinearLayout) view.findViewById(R.id.userdetail);
		userdetail.setOnClickListener(this);

		ll_dingdanguanli = (LinearLayout) view
				.findViewById(R.id.ll_dingdanguanli);
		ll_dingdanguanli.setOnClickListener(this);

		ll_huodongcenter = (LinearLayout) view
				.findViewById(R.id.ll_huodongcenter);
		ll_huodongcenter.setOnClickListener(this);

		ll_userguider = (LinearLayout) view.findViewById(R.id.ll_userguider);
		ll_userguider.setOnClickListener(this);

		ll_kefucenter = (LinearLayout) view.findViewById(R.id.ll_kefucenter);
		ll_kefucenter.setOnClickListener(this);

		ll_guanzhuwomen = (LinearLayout) view
				.findViewById(R.id.ll_guanzhuwomen);
		ll_guanzhuwomen.setOnClickListener(this);
		// No click listener; this row is only shown or hidden to match the login state.
		ll_tuichu = (LinearLayout) view.findViewById(R.id.ll_tuichu);
		te_yueshou = (TextView) view.findViewById(R.id.te_yueshou);
		helper = CacheHelper.init(getActivity());

		te_yueshou.setOnClickListener(this);
		return view;
	}

	@SuppressWarnings("deprecation")
	private void addtupian(String Imageurl, ImageView mbt_headportrait) {
		// imageLoader is assigned only in onStart when a user id is stored, so this must not run
		// before that path has executed.
		imageLoader.displayImage(Imageurl, mbt_headportrait);

	}

	// 加载订单数量
	private void showNum() {
		// Counts live in the per-user file named by UserId, which onStart reads before calling
		// this.
		SharedPreferences preferences = getActivity().getSharedPreferences(
				UserId, Context.MODE_PRIVATE);
		String numpay = preferences.getString("numpay", "");
		String numuse = preferences.getString("numuse", "");
		String numcount = preferences.getString("numcount", "");
		String numover = preferences.getString("numover", "");

		String weilogin = te_weilogin.getText().toString();

		// Compares against the exact prompt showTell writes for a logged-out user. Example: numpay
		// "3" gives a badge showing 3, while "" or "0" skips the branch and leaves whatever the
		// badge already showed.
		if (!(weilogin.equals("您还未登录,登录"))) {
			if (!(numpay.equals("")) && !(numpay.equals("0"))) {
				tv_numpay.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape));
				tv_numpay.setText(numpay);
			}
			if (!(numuse.equals("")) && !(numuse.equals("0"))) {
				tv_numuse.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape));
				tv_numuse.setText(numuse);
			}
			if (!(numcount.equals("")) && !(numcount.equals("0"))) {
				tv_numcount.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape));
				tv_numcount.setText(numcount);
			}
			if (!(numover.equals("")) && !(numover.equals("0"))) {
				tv_numover.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape));
				tv_numover.setText(numover);
			}

		} else {
			// Logged out: every badge loses its background and text.
			tv_numpay.setBackgroundDrawable(null);
			tv_numuse.setBackgroundDrawable(null);
			tv_numcount.setBackgroundDrawable(null);
			tv_numover.setBackgroundDrawable(null);
			tv_numpay.setText("");
			tv_numuse.setText("");
			tv_numcount.setText("");
			tv_numover.setText("");
		}
	}

	/**
	 * Maps stored review codes "0" through "3" to their labels; any other value, including "",
	 * blanks the label.
	 */
	private void showStatus(String Status) {

		if (Status.equals("0")) {
			tv_status.setText("待审核");
		} else {
			if (Status.equals("1")) {
				tv_status.setText("审核成功");

			} else {
				if (Status.equals("2")) {
					tv_status.setText("资料不足 ");

				} else {
					if (Status.equals("3")) {
						tv_status.setText("审核失败 ");
					} else {
						tv_status.setText("");
					}
				}
			}
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// This read only gates whether status, counts and the logout row are refreshed below.
		UserBean users = (UserBean) SharedPreferencesUtils.readObject(
				getActivity(), "info");
		sharedPreferences = getActivity().getSharedPreferences("test",
				Context.MODE_PRIVATE);
		// UserId must be read before sp is opened, since the per-user file is named after it.
		UserId = sharedPreferences.getString("userid", "");
		sp = getActivity().getSharedPreferences(UserId, Context.MODE_PRIVATE);
		// Runs before showNum because showNum decides login state from the label text showTell
		// sets.
		showTell();
		if (users != null) {
			STATUS = sp.getString("Status", "");// 审查是否通过

			showStatus(STATUS);
			showNum();
			this.ll_tuichu.setVisibility(View.VISIBLE);
		}
		SharedPreferences ss = getActivity().getSharedPreferences("picUrl",
				Context.MODE_PRIVATE);
		Wxheadimgurl = ss.getString(TOUXIANG, "");
		if ((UserId != null) && !(UserId.equals("")) && !(UserId.isEmpty())) {

			users = (UserBean) SharedPreferencesUtils.readObject(getActivity(),
					"info");
			// Avatar source order: the "picUrl" entry first, then the stored bean's Wxheadimgurl
			// if that entry is empty.
			if (Wxheadimgurl.isEmpty()) {
				if (users != null) {
					Wxheadimgurl = users.getWxheadimgurl();
				}
			}

			// 初始化加载图片的相关信息
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					getActivity())
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.diskCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO).build();
			// Called on every onStart; Universal Image Loader ignores init on an already
			// configured singleton after the first time.
			ImageLoader.getInstance().init(config);
			imageLoader = ImageLoader.getInstance();

			addtupian(Wxheadimgurl, photo);

		}
	}

	public void showTell() {
		// A non-empty Tel in "test" is what marks the user as logged in here.
		String Tel = sharedPreferences.getString("Tel", "");
		if ((Tel != null) && !(Tel.equals("")) && !(Tel.isEmpty())) {

			UserBean users = (UserBean) SharedPreferencesUtils.readObject(getActivity(),
					"info");
			// The bean's EM1 is displayed as the balance after a yen sign.
			String EM1 = users.getEM1();
			// The user id becomes the label text, replacing the login prompt.
			te_weilogin.setText(UserId);
			te_yueshou.setText("￥" + EM1);

		} else {
			// This exact string is the logged-out marker every other check in this class compares
			// against.
			te_weilogin.setText("您还未登录,登录");
			te_yueshou.setText("￥0.00");
			this.ll_tuichu.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		// Most branches send a logged-out user to DengLuActivity instead of the target screen.
		switch (v.getId()) {
		case R.id.ll_mylist:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				// Order list: broadcast jump type 0, then re-run onAttach so the host receives
				// type 3 and the current status.
				type = 3;
				jumpType = 0;
				sendData(jumpType);
				// Calling onAttach directly also re-runs super.onAttach before the host is
				// notified.
				onAttach(getActivity());
			}
			break;
		case R.id.ll_weizhang:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), WeiZhangJiLuActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.userdetail:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), UserMessageActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ll_dingdanguanli:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				// Unlike ll_mylist, no broadcast is sent; only the host is told type 3.
				type = 3;
				onAttach(getActivity());
			}
			break;
		case R.id.wd_qianbao:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), WoDeMoneyActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ll_huodongcenter:
			// The one entry with no login check; it tells the host type 2.
			type = 2;
			onAttach(getActivity());
			break;
		case R.id.ll_userguider:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), userGuideActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ll_kefucenter:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), kefuActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ll_guanzhuwomen:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), aboutUsActivity.class);
				startActivity(intent);
			}
			break;

		case R.id.tv_pay:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				// Order-state tabs map one to one: tv_pay 1, tv_use 2, tv_account 3, tv_over 4,
				// used both as broadcast jump type and as status.
				jumpType = 1;
				status = 1;
				type = 3;
				sendData(jumpType);
				onAttach(getActivity());
			}

			break;
		case R.id.tv_use:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				jumpType = 2;
				type = 3;
				status = 2;
				sendData(jumpType);
				onAttach(getActivity());
			}

			break;
		case R.id.tv_account:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				jumpType = 3;
				type = 3;
				status = 3;
				sendData(jumpType);
				onAttach(getActivity());
			}

			break;
		case R.id.tv_over:

			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);

			} else {
				jumpType = 4;
				type = 3;
				status = 4;
				sendData(jumpType);
				onAttach(getActivity());
			}

			break;

		case R.id.ll_login:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), UserMessageActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.ll_lianxiwomen:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {
				intent = new Intent(getActivity(), DengLuActivity.class);
				startActivity(intent);
			} else {
				intent = new Intent(getActivity(), LianXiWoMenActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.bt_misslogi:
			if (te_weilogin.getText().toString().equals("您还未登录,登录")) {

				// Logout without a login only shows a toast.
				Toast.makeText(getActivity(), "你还没有登录:请登录", Toast.LENGTH_LONG)
						.show();
			} else {
				// 通过对话款的形式 退出登录
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle("退出");
				builder.setMessage("你真的要退出 ?");
				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirmed logout order: blank the status, overwrite the stored
								// bean, clear Tel and userid, clear Status, reset the labels, then
								// refresh badges and clear the alias.
								tv_status.setText("");
								clearSharedprefences();
								SharedPreferences mysharedPreferences = getActivity()
										.getSharedPreferences("test",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor edit = mysharedPreferences.edit();
								edit.putString("Tel", "");
								edit.putString("userid", "");
								edit.commit();

								// sp is still the per-user file opened in onStart, so that user's
								// Status is blanked.
								sp.edit().putString("Status", "").commit();

								te_weilogin.setText("您还未登录,登录");
								te_yueshou.setText("￥0.00");
								// The "info" entry ends as null, replacing the blank bean just
								// saved by clearSharedprefences.
								SharedPreferencesUtils.saveInfo(getActivity(),
										"info", null);
								addtupian(null, photo);
								ll_tuichu.setVisibility(View.GONE);
								// Runs after the label is reset to the prompt, so showNum takes
								// its branch that blanks the badges.
								showNum();
								dialog.dismiss();
								// An empty alias is sent to the push service through the handler.
								setAlias("");

							}
						});
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
			break;

		default:
			break;
		}
	}

	/*
	 * 清除保存的用户信息
	 */
	private void clearSharedprefences() {
		// Builds a bean with every listed field set to "" and saves it under "info".
		UserBean users = new UserBean();
		users.setBType("");
		users.setCarId("");
		users.setCompID("");
		users.setDLDate1("");
		users.setDLDate2("");
		users.setDriveLicense("");
		users.setDriveLicensePic("");
		users.setIdCard("");
		users.setIDCardBackPic("");
		users.setIDCardPic("");
		users.setIdCardPic1("");
		users.setIdCardPic2("");
		users.setPwd1("");
		users.setPwd2("");
		users.setStatus("");
		users.setTel("");
		users.setTimestamp("");
		users.setUName("");
		users.setUserId("");
		users.setWxheadimgurl("");
		SharedPreferencesUtils.saveInfo(getActivity(), "info", users);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Any host activity must implement UserDiale; each call passes the current type and
		// status.
		dingdanlise = (UserDiale) activity;
		dingdanlise.setordPosition(type, status);
	}

	/**
	 * Implemented by the host activity to receive the chosen screen type and order status.
	 */
	public interface UserDiale {
		public void setordPosition(int Type, int status);
	}

	/**
	 * Broadcast value for order clicks: 0 for the full list, 1 to 4 for the state tabs.
	 */
	private int jumpType;

	/**
	 * Broadcasts the chosen tab number under action BroadCast_BUTTON_TYPE with the extra "data".
	 */
	private void sendData(int i) {
		Intent intent = new Intent();
		intent.setAction(BroadCast_BUTTON_TYPE);
		intent.putExtra("data", i);
		getActivity().sendBroadcast(intent);
	}

	private static final int MSG_SET_ALIAS = 1001;

	/**
	 * Every alias request, first attempt or retry, goes through this handler as MSG_SET_ALIAS with
	 * the alias in msg.obj.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				// A retry may come after the fragment has left its activity, so the
				// application context is used.
				JPushInterface.setAliasAndTags(act.getApplicationContext(),
						(String) (msg.obj), null, mAliasCallback);
				break;
			}
		}
	};

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			// Code 0 needs no action, 6002 is retried while connected, and any other code is
			// dropped.
			switch (code) {
			case 0:
				break;
			case 6002:
				// Without a connection no retry is queued, so the alias request ends here.
				if (ExampleUtil.isConnected(act.getApplicationContext())) {
					// Retries after 1000 * 60 = 60000 ms with the same alias.
					mHandler.sendMessageDelayed(
							mHandler.obtainMessage(MSG_SET_ALIAS, alias),
							1000 * 60);
				}
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Queues the alias request on the handler rather than calling the push service directly.
	 */
	private void setAlias(String alias) {
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
	}

}
