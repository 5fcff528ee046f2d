/*
 * Lets the user pick an icon for one speed-dial slot. A grid backed by GridAdapter is shown, and
 * tapping a cell saves IconID.ICON_ID at that cell's position as the slot's icon through
 * SharePreferenceManager, then closes with RESULT_OK. The slot index arrives in the
 * Settings.SETTING_POSITION extra, which initData reads once and keeps in contactposition for the
 * click listener.
 */
package zl.tool.quick.dialer.data.widgets.zl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tool.quick.dialer.data.adapter.GridAdapter;
import com.tool.quick.dialer.data.iconid.IconID;
import com.tool.quick.dialer.data.tools.SharePreferenceManager;

public class ContactsIcon extends Activity {

	private GridView mGridView;

	private GridAdapter mGridAdapter;

	public static Uri CONTENT_URI = null;

	/**
	 * Holds -1 when the launching intent lacks the slot extra, and then a tap saves nothing.
	 */
	private int contactposition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_icon);

		// Must run before initData, which sets the adapter and click listener on mGridView.
		bundleContentView();
		
		initData();
		
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		mLinearLayout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	private void bundleContentView() {

		mGridView = (GridView) findViewById(R.id.myGrid);
	}

	private void initData() {

		mGridAdapter = new GridAdapter(this);

		contactposition = getIntent().getIntExtra(Settings.SETTING_POSITION, -1);

		mGridView.setAdapter(mGridAdapter);

		mGridView.setOnItemClickListener(mOnItemClickListener);
	}

	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			ContactsIcon.this.setResult(Activity.RESULT_OK, new Intent());
			SharePreferenceManager mSharePreferenceManager = new SharePreferenceManager(
					ContactsIcon.this);
			// The tapped grid position is used directly as an index into IconID.ICON_ID, so cell n
			// stores the n-th entry of that array.
			if (-1 != contactposition) {
				mSharePreferenceManager.setContactIcon(contactposition,
						IconID.ICON_ID[position]);
			}
			ContactsIcon.this.finish();
		}
	};
}
