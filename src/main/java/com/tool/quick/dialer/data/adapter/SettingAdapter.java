/*
 * Builds six setting rows, one per dialer slot, each showing the name, number and icon saved for
 * that slot through SharePreferenceManager. The row position serves as the slot index for all
 * three reads. Text falls back to a placeholder when the stored value is DIALER_UNDEFINED, and the
 * icon falls back to BookmarkAppWidgetProvider.dialerResoucrID[position] when the stored id is 0.
 */
package com.tool.quick.dialer.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.quick.dialer.data.tools.SharePreferenceManager;

import zl.tool.quick.dialer.data.widgets.zl.BookmarkAppWidgetProvider;
import zl.tool.quick.dialer.data.widgets.zl.R;

public class SettingAdapter extends BaseAdapter {
Context mContext;
SharePreferenceManager manager;
	public SettingAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		 manager=new SharePreferenceManager(mContext);
	}

	@Override
	public int getCount() {
		// The count is fixed, so positions 0 to 5 reach getView and index dialerResoucrID there.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Recycled rows are reused as they are, so every field below is set on each call to
		// overwrite stale values.
		if(null == convertView){
		convertView=LayoutInflater.from(mContext).inflate(R.layout.setting_item, null);
		}
		
		TextView dialerName=(TextView)convertView.findViewById(R.id.contactName);
		TextView dialerNumber=(TextView)convertView.findViewById(R.id.contactNumber);
		ImageView dialerIcon=(ImageView)convertView.findViewById(R.id.contactIcon);
		
		//get sharepreference data
		String name=manager.getConctactName(position);
		String number=manager.getConctactNumber(position);
		int id=manager.getConctactIcon(position);
		
		// getConctactName returns DIALER_UNDEFINED when the slot's key was never written.
		if(name.equals(SharePreferenceManager.DIALER_UNDEFINED)||name==null){
			dialerName.setText("Contact Name Undefined");
		}
		else{
			dialerName.setText(name);
		}
		if(number==null||number.equals(SharePreferenceManager.DIALER_UNDEFINED)){
			dialerNumber.setText("Contact number Undefined");
		}
		else{
			dialerNumber.setText(number);
		}
		// 0 is the default from getConctactIcon, meaning no icon was saved; for example, an unset
		// slot 2 shows dialerResoucrID[2].
		if (id==0) {
			dialerIcon
			.setBackgroundResource(BookmarkAppWidgetProvider.dialerResoucrID[position]);
		}
		else{
			dialerIcon.setBackgroundResource(id);
		}
		
		return convertView;
	}

}
