/*
 * Supplies the drawable ids in IconID.ICON_ID to an adapter view, one ImageView per entry, using
 * the position as both the item index and the item id.
 */
package com.tool.quick.dialer.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tool.quick.dialer.data.iconid.IconID;

public class GridAdapter extends BaseAdapter {
Context mContext;
	public GridAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return IconID.ICON_ID.length;
	}

	@Override
	public Object getItem(int position) {
		return IconID.ICON_ID[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A recycled view is reused as it is. It must be an ImageView, because the cast below
		// assumes one.
		if(null == convertView){
		convertView=new ImageView(mContext);
		}
		
		ImageView icon=(ImageView)convertView;
		icon.setImageResource(IconID.ICON_ID[position]);
		
		return convertView;
	}

}
