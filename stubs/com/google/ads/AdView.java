// Stand-in for the AdMob SDK's ad banner (com.google.ads), which is not served:
// a plain view that takes the app's calls and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		// Size and ad unit id are dropped, unlike the SDK's view.
		super(activity);
	}

	/** Shows no ad, so takes no room above the screen's content. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Asks for no ad: the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
