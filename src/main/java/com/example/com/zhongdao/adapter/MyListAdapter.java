/*
 * Binds a list of vehicle records to item_chelie rows showing type, brand, fuel, plate, a price
 * line, a photo and a street address. getView fills the text and photo at once, then starts an
 * asynchronous Baidu reverse geocode for the row's GPS point and queues that row's address
 * TextView. onGetReverseGeoCodeResult later takes the oldest queued view and writes either the
 * address or an apology into it. The GeoCoder, the queue and the holder field are shared by every
 * row, and photos come through the Universal Image Loader singleton set up in the constructor.
 */
package com.example.com.zhongdao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.com.zhongdao.R;
import com.example.com.zhongdao.bean.CheLiangInfoBean;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.LinkedList;
import java.util.List;

public class MyListAdapter extends BaseAdapter implements OnGetGeoCoderResultListener{
	private List<CheLiangInfoBean> list;
	private Context context;
	/**
	 * Holds the row being bound right now; getView overwrites it on each call, so it only has
	 * meaning during one bind.
	 */
	private ViewHolder mHolder;
    GeoCoder geoCoder =null;
    // 等待地址的行, 按请求顺序; 结果按同样的顺序返回
    private LinkedList<TextView> adressViews = new LinkedList<TextView>();
    
    private ImageLoader imageLoader;
	
	public MyListAdapter(List<CheLiangInfoBean> list,Context context) {
		this.list=list;
		this.context=context;
		geoCoder = GeoCoder.newInstance();
		
		/*******************图片***********************/
		// 创建默认的ImageLoader配置参数
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(configuration);
        imageLoader = ImageLoader.getInstance();
	}

	public List<CheLiangInfoBean> getList() {
		return list;
	}

	public void setList(List<CheLiangInfoBean> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows instead of failing, but getItem and getView still index the
		// list directly.
		return list!=null?list.size():0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each row is inflated and searched for its views once; a recycled row brings its
		// ViewHolder back through the tag.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.item_chelie, null);
			mHolder=new ViewHolder();
			mHolder.mImageView=(ImageView) convertView.findViewById(R.id.img_car);
			mHolder.te_cm = (TextView) convertView.findViewById(R.id.te_cm);
			mHolder.mTextView=(TextView) convertView.findViewById(R.id.te_cm);
			mHolder.te_zndd = (TextView) convertView.findViewById(R.id.te_zndd);
			mHolder.img_dingwei=(ImageView) convertView.findViewById(R.id.img_dingwei);
			mHolder.te_adress=(TextView) convertView.findViewById(R.id.te_adress);
			mHolder.te_shijun=(TextView) convertView.findViewById(R.id.te_shijun);
			mHolder.te_yue=(TextView) convertView.findViewById(R.id.te_yue);
			mHolder.te_ranqi=(TextView) convertView.findViewById(R.id.te_ranqi);
			convertView.setTag(mHolder);
		}else{
			mHolder=(ViewHolder) convertView.getTag();
		}
		 mHolder.te_cm.setText(list.get(position).getTypeName());
	     mHolder.te_zndd.setText(list.get(position).getBrandName());
	     mHolder.te_ranqi.setText(list.get(position).getParam6());
	     mHolder.te_yue.setText(list.get(position).getLicencePlate());
	     /*************************************获取车辆位置信息**********************************************/
	    String Type = list.get(position).getSetType();
		String point=list.get(position).getGPSCoords();
		// The GPS text must be "lat,lon": "39.9,116.4" gives latitude 39.9 and longitude 116.4. A
		// null value, a missing comma or a non-numeric part throws here and ends the bind.
		String[] gps = point.split(",");
		String lat=gps[0];
		String lon=gps[1];
	    
		LatLng ptCenter = new LatLng(Double.parseDouble(lat),Double.parseDouble(lon));
		// The lookup is asynchronous. Each bind starts a new request, and the address arrives
		// later in onGetReverseGeoCodeResult, which writes it into the row that asked.
		geoCoder.setOnGetGeoCodeResultListener(this);
		// The view is queued before the request is sent, so it is already waiting in line when its
		// answer is polled.
		adressViews.add(mHolder.te_adress);
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
		// Only set types "1" and "2" write a price line; any other value clears te_shijun.
		if(Type.equals("1")){
			// For example, a price of 30 with set type "1" shows ￥30/时均; a null set type throws at
			// the equals call.
			mHolder.te_shijun.setText("￥"+list.get(position).getPrice()+"/时均");
		}else if(Type.equals("2")){
			mHolder.te_shijun.setText("￥"+list.get(position).getPrice()+"/日均");
		}else{
			mHolder.te_shijun.setText("");
		}
	     mHolder.img_dingwei.setBackgroundResource(R.drawable.dingwei_png);
		 mHolder.mTextView.setText(list.get(position).getTypeName());
		 // Loads the car photo by URL into the recycled ImageView; the options clear the view
		 // first, so the previous row's photo does not stay visible while the new one loads.
		 imageLoader.displayImage(list.get(position).getPicurl(), mHolder.mImageView, getDefaultOptions());
	   return convertView;
	}
	
	/*******************图片***********************/
	// 设置具体加载图片参数
	 public static DisplayImageOptions getDefaultOptions(){
	      DisplayImageOptions.Builder displayImageOptions = new DisplayImageOptions.Builder();
	             displayImageOptions.showImageForEmptyUri(R.drawable.no_pic);
	             displayImageOptions.showImageOnFail(R.drawable.no_pic);
	             displayImageOptions.showImageOnLoading(R.drawable.loading);
	             displayImageOptions.resetViewBeforeLoading(true);
	             displayImageOptions.cacheOnDisk(true);
	             displayImageOptions.cacheInMemory(true);
	             displayImageOptions.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
	             displayImageOptions.bitmapConfig(Bitmap.Config.RGB_565);
	             return displayImageOptions.build();
	 }
	
	
	 private class ViewHolder{
		ImageView mImageView;
		TextView mTextView;
		TextView te_adress;
		TextView te_juli2;
		TextView te_shijun;
		TextView te_yue;
		TextView te_ranqi;
		ImageView img_dingwei;
		TextView te_cm;
		TextView te_zndd;
	 }
	 /**
	  * This adapter never requests forward geocoding, so these results are ignored.
	  */
	 @Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			// A null result or any error code shows the apology text both as a toast and in the
			// address field of the row that asked.
			TextView te_adress = adressViews.poll();
			// poll removes the oldest waiting view, which pairs this answer with the earliest
			// unanswered request. If the queue is empty, te_adress is null and setText throws.
			if (result == null ||  result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(context, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
				te_adress.setText("抱歉，未能找到结果");
				return;
			}
			 Toast.makeText(context, "位置：" + result.getAddress(), Toast.LENGTH_LONG).show();
			 te_adress.setText(result.getAddress());
		}
	
	
}
