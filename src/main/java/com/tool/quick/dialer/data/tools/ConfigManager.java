/*
 * Keeps a 22-entry service order in the private preferences file services_order, under keys "0" to
 * "21". The constructor loads each key, defaulting to its own index. writeServicesOrder commits
 * the new values and then adopts that array. getInstance creates a new object on every call.
 */
package com.tool.quick.dialer.data.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigManager {

	private static final String SERVICE_PREF_FILE = "services_order";

	// The total numbers of services in config is fixed in 22!
	private static final int MAX_LIST_LENGTH = 22;

	private static ConfigManager sInstance;
	private final SharedPreferences mPrefs;
	private int[] mServicesOrder = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
			13, 14, 15, 16, 17, 18, 19, 20, 21 };

	public ConfigManager(Context context) {
		mPrefs = context.getSharedPreferences(SERVICE_PREF_FILE,
				Context.MODE_PRIVATE);
		for (int i = 0; i < MAX_LIST_LENGTH; i++) {
			final String tag = String.valueOf(i);
			mServicesOrder[i] = mPrefs.getInt(tag, i);
		}
	}

	public static ConfigManager getInstance(Context context) {
		sInstance = new ConfigManager(context);
		return sInstance;
	}

	/**
	 * Returns the live internal array, so edits change state without saving it.
	 */
	public int[] getServicesOrder() {
		return mServicesOrder;
	}

	/**
	 * Needs at least 22 entries; a shorter array throws before commit, and nothing is saved.
	 */
	public void writeServicesOrder(int[] servicesOrder) {
		SharedPreferences.Editor editor = mPrefs.edit();
		for (int i = 0; i < MAX_LIST_LENGTH; i++) {
			final String tag = String.valueOf(i);
			editor.putInt(tag, servicesOrder[i]);
		}
		editor.commit();
		mServicesOrder = servicesOrder;
	}
}
