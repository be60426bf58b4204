/*
 * Serves a fixed list of page views to a ViewPager and turns a tap on any page into a two-state
 * popup toggle. The first tap saves the tapped car's price, id, plate, branch name and branch id
 * to the "tests" preferences, shows view, hides view3, puts the page into the popup and enlarges
 * it. The next tap blanks those preferences and reverses both the views and the size. One shared
 * type field holds the toggle state for all pages.
 */
package com.example.com.zhongdao.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.com.zhongdao.bean.CarListBean;

import java.util.List;

public class viewpageAdapter extends PagerAdapter{
	public viewpageAdapter(List<View> list_view,PopupWindow pp,View view,Context context,View view2,View view3,List<CarListBean> list) {
		this.list_view=list_view;
		this.list=list;
		this.pp=pp;
		this.view=view;
		this.context=context;
		this.view2=view2;
		this.view3=view3;
	}
	private String Price;
	private String CarId;
	private String LicencePlate;
	private String TypeName;
	private String branch1;
	private String staSTime;
	private String branch2="";
	private String userid="";
	private String endTime;
	private String gps;
	private String sumprices;
	private String money;
	private String keys;
	private String result;
	private String json;
	private Context context;
	private List<CarListBean> list;
	private List<View> list_view;
	private PopupWindow pp;
	private View view3;
	private View view2;
	private View view;
	/**
	 * 0 means collapsed, so the next tap expands; 1 means expanded, so the next tap collapses.
	 */
	int type=0;
	
	@Override
	public int getCount() {
		
		// The page count comes from the view list, so the car list must have at least as many
		// entries for the click handler's lookups by the same position.
		return list_view.size();
	}
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page is its own key, because instantiateItem returns the page view itself.
		return arg0==arg1;
	}
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		int pixelsHeight =context.getResources().getDisplayMetrics().heightPixels;
        final int pixelsWidth =context.getResources().getDisplayMetrics().widthPixels;
        // Expanded and collapsed popup heights. For example, a 1920 px screen gives 1536 and 960.
        final int expandedHeight=(int) (pixelsHeight*0.8);
        final int collapsedHeight=(int)(pixelsHeight*0.5);
       // A new listener is set each time the page is instantiated and replaces the earlier one;
       // the captured position selects the matching car.
       list_view.get(position).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
					if(type==0){
						Price=list.get(position).getPrice();
						 CarId=list.get(position).getCarID();
						 LicencePlate=list.get(position).getLicnecePlate();
						 TypeName=list.get(position).getBranchName();
						 branch1=list.get(position).getBranchID();
						 // commit writes the preferences synchronously, before the popup changes.
						 SharedPreferences mySharedPreferences= context.getSharedPreferences("tests", Context.MODE_PRIVATE); 
						 SharedPreferences.Editor editor =mySharedPreferences.edit();
						 editor.putString("Price",Price);
						 editor.putString("CarId", CarId);
						 editor.putString("LicencePlate", LicencePlate);
						 editor.putString("TypeName", TypeName);
						 editor.putString("branch1", branch1);
						 editor.commit(); 
						 view.setVisibility(View.VISIBLE);
						 view3.setVisibility(View.GONE);
						 pp.setContentView(list_view.get(position));
						 pp.update(pixelsWidth,expandedHeight);
						 // Returning true consumes every touch on view2 while the popup is
						 // expanded.
						 view2.setOnTouchListener(new View.OnTouchListener() {
								
								@Override
								public boolean onTouch(View v, MotionEvent event) {
									
									return true;
								}
							});
						 type=1;
					}else if(type==1){
						// The member fields still take the tapped car's values, but the
						// preferences below are overwritten with empty strings, and that is how
						// the selection is marked as cleared.
						Price=list.get(position).getPrice();
						 CarId=list.get(position).getCarID();
						 LicencePlate=list.get(position).getLicnecePlate();
						 TypeName=list.get(position).getBranchName();
						 branch1=list.get(position).getBranchID();
						
						 SharedPreferences mySharedPreferences= context.getSharedPreferences("tests", Context.MODE_PRIVATE); 
						 SharedPreferences.Editor editor =mySharedPreferences.edit();
						 editor.putString("Price","");
						 editor.putString("CarId", "");
						 editor.putString("LicencePlate", "");
						 editor.putString("TypeName", "");
						 editor.putString("branch1", "");
						 editor.commit(); 
						 view.setVisibility(View.GONE);
						 pp.update(pixelsWidth,collapsedHeight);
						 view3.setVisibility(View.VISIBLE);
						 // Returning false lets touches on view2 pass through again once the popup
						 // is collapsed.
						 view2.setOnTouchListener(new View.OnTouchListener() {
								
								@Override
								public boolean onTouch(View v, MotionEvent event) {
									return false;
								}
							});
						 type=0;
					}

				   
			
			}
		});
		container.addView(list_view.get(position));
		return list_view.get(position);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(list_view.get(position));
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the ViewPager drop and re-create every page on notifyDataSetChanged,
		// which also attaches the click listeners again.
		return POSITION_NONE;
	}
	
}
