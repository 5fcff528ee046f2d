/*
 * Lets the user choose which contact fills one speed-dial slot. onCreate binds the list view, and
 * then initData reads the slot index from the Settings.SETTING_POSITION extra and calls
 * getContacts. getContacts fills two parallel lists of display names and numbers from the
 * Contacts.People provider. With no contacts the activity shows a warning toast and finishes.
 * Otherwise the names are listed, and a tap stores the chosen name and number for the slot through
 * SharePreferenceManager and closes with RESULT_OK; the widget later builds its tel: call intent
 * from that stored number.
 */
package zl.tool.quick.dialer.data.widgets.zl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Contacts;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tool.quick.dialer.data.tools.DisplayManager;
import com.tool.quick.dialer.data.tools.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class ContasctList extends Activity {

	/**
	 * Kept index-aligned with listNumber: entry i of each comes from the same cursor row, which
	 * lets the tapped position look up both.
	 */
	private final List<String> listContacts = new ArrayList<String>();

	private final List<String> listNumber = new ArrayList<String>();

	private ArrayAdapter<String> mSimpleAdapter;

	private ListView listViewShowContact;

	private int contactposition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_list);

		bundleContentView();

		initData();
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		mLinearLayout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	private void bundleContentView() {

		listViewShowContact = (ListView) findViewById(R.id.contactlist);
		listViewShowContact.setDivider(getResources().getDrawable(
				R.drawable.bg_divider));

		listViewShowContact.setDividerHeight(DisplayManager.dipToPixel(2));

		// A cache color hint of 0 (transparent) keeps the list from painting a solid background
		// over itself while scrolling.
		listViewShowContact.setCacheColorHint(0);
	}

	private void initData() {

		contactposition = getIntent().getIntExtra(Settings.SETTING_POSITION, -1);

		listViewShowContact.setCacheColorHint(0);
		getContacts();
		// finish() does not return from this method, so the else branch is what skips setting up
		// the list when nothing was loaded.
		if (listContacts.size() == 0) {
			Toast.makeText(this,getString(R.string.warning_no_contacts),Toast.LENGTH_SHORT).show();
			 this.finish();
		}else{
		mSimpleAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, listContacts);
		listViewShowContact.setAdapter(mSimpleAdapter);
		listViewShowContact.setOnItemClickListener(mOnItemClickListener);
		}
		

	}

	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

			Intent mIntent = new Intent();
			ContasctList.this.setResult(RESULT_OK, mIntent);

			SharePreferenceManager manager = new SharePreferenceManager(ContasctList.this);
			if (-1 != contactposition) {
				manager.setContactName(contactposition, listContacts.get(position));
				manager.setContactNumber(contactposition,listNumber.get(position));
			}
			ContasctList.this.finish();
		}
	};

	private void getContacts() {
		ContentResolver mContentResolver = getContentResolver();
		Cursor mCursor = mContentResolver.query(Contacts.People.CONTENT_URI,
				null, null, null, null);
		if (mCursor != null) {
			while (mCursor.moveToNext()) {
				// Both values are read before either add, so a row whose read throws is added to
				// neither list and the two lists stay aligned.
				try {
					String name = mCursor.getString(mCursor.getColumnIndex(Contacts.People.DISPLAY_NAME));
					String number = mCursor.getString(mCursor.getColumnIndex(Contacts.People.NUMBER));
					listContacts.add(name);
					listNumber.add(number);
				} catch (Exception e) {

				}
			}
			mCursor.close();
		}
	}
}
