/*
 * Shows a list of maps as single-line xinshou_item rows, each displaying the text of the map's
 * "CarRecordList" value; inflated rows are reused through their ViewHoder tag.
 */
package com.example.com.zhongdao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.zhongdao.R;

import java.util.List;
import java.util.Map;

public class WeiZhangJiLuAdapter extends BaseAdapter
{

	private List<Map<String, Object>> list;
	private Context context;

	public WeiZhangJiLuAdapter(List<Map<String, Object>> list, Context context)
	{
		super();
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		// No item object or id is offered, so a caller that needs a row's data reads the list it
		// passed in.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		ViewHoder viewHoder;
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.xinshou_item,
					null);
			viewHoder = new ViewHoder();
			viewHoder.tv_title = (TextView) view.findViewById(R.id.tv_title);
			view.setTag(viewHoder);
		}
		else
		{
			viewHoder = (ViewHoder) view.getTag();
		}
		// A map with no "CarRecordList" entry, or a null one, throws here; otherwise the value's
		// toString text is displayed.
		viewHoder.tv_title.setText(list.get(position).get("CarRecordList").toString());
		return view;
	}

	class ViewHoder
	{
		TextView tv_title;
	}
}
