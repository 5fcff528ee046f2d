package com.tool.quick.dialer.data.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Per-slot storage in the default SharedPreferences; keys are prefix plus slot index, e.g. slot
 * 3's number lives under DIALER_NUMBER_PREFIX3.
 */
public class SharePreferenceManager {
	
public SharePreferenceManager(Context context) {
		super();
	this.mContext=context;	
	mSharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	
Context mContext;
SharedPreferences mSharedPreferences;
//some keys for SharPrefernce key store
public static final String DIALER_NAME_PREFIX="DIALER_NAME_PREFIX";//store the name
public static final String DIALER_NUMBER_PREFIX="DIALER_NUMBER_PREFIX";//store the number
public static final String DIALER_ICON_PREFIX="DIALER_ICON_PREFIX";//store the icon id
/**
 * Returned for a missing name or number, so a stored literal "Undefined" reads the same as unset.
 */
public static final String DIALER_UNDEFINED="Undefined";
	/** storing name data 
	 * @param  dialerPosition the position of the dialer
	 * @param name the name to store, ignored when null
	 */
	public void  setContactName(int dialerPosition, String  name) {
		if(null != name) {
			SharedPreferences.Editor mEditor=mSharedPreferences.edit();
			mEditor.putString(DIALER_NAME_PREFIX+dialerPosition, name);
			// commit writes synchronously, so a read right after this call sees the new name.
			mEditor.commit();
		}
	}
	/** returns the name data of nth position of the dialer
	 * @param dialerPosition the position of the dialer
	 */
	public String getConctactName(int dialerPosition) {
		return mSharedPreferences.getString(DIALER_NAME_PREFIX+dialerPosition, DIALER_UNDEFINED);
		
	}

	/**store the contact number of the dialer 
	 * @param dialerPosition the position of the dialer
	 * @param number the number to store, ignored when null
	 */
public void setContactNumber(int dialerPosition, String number) {
	if(null != number) {
		SharedPreferences.Editor mEditor=mSharedPreferences.edit();
		mEditor.putString(DIALER_NUMBER_PREFIX+dialerPosition, number);
		mEditor.commit();
	}
}
	public String getConctactNumber(int dialerPosition) {
		return mSharedPreferences.getString(DIALER_NUMBER_PREFIX+dialerPosition, DIALER_UNDEFINED);
		
	}
	
	/**
	 * Stores a drawable resource id; passing 0 makes the slot read as having no icon.
	 */
	public void setContactIcon(int dialerPosition, int id) {
			SharedPreferences.Editor mEditor=mSharedPreferences.edit();
			mEditor.putInt(DIALER_ICON_PREFIX+dialerPosition, id);
			mEditor.commit();
		
	}
	public int getConctactIcon(int dialerPosition) {
		// 0 means no icon stored; SettingAdapter then uses the slot's default drawable.
		return mSharedPreferences.getInt(DIALER_ICON_PREFIX+dialerPosition, 0);
		
	}

}
