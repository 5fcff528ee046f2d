package com.tool.quick.dialer.data.tools;

import android.content.res.Resources;

public class DisplayManager {

	/** returns the pixels of a size in dip at the screen's density
	 * @param dip the size in dip
	 */
	public static int dipToPixel(int dip) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel. For example, 3 dip at density 1.5 gives 4.5 +
		// 0.5, which is 5.
		return (int) (dip * density + 0.5f);
	}
}
