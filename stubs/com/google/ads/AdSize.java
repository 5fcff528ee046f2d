// Stand-in for the AdMob SDK's banner sizes (com.google.ads), which is not served.
package com.google.ads;

public class AdSize {

	/**
	 * Holds no dimensions, unlike the SDK's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
