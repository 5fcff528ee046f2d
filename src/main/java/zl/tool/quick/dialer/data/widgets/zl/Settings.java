/*
 * Shows a list of setting rows and lets the user pick what each row holds. Tapping a row opens a
 * CategoryDialog. Its buttons lead to either the ContactsIcon activity or a CategoryLocalDailog,
 * which in turn offers the ContasctList activity or a DefinedDialog. The tapped row index is kept
 * in settting_position and passed to whichever picker opens. When a picker activity returns
 * RESULT_OK, mHandler rebuilds the list adapter and broadcasts a widget-update action.
 */
package zl.tool.quick.dialer.data.widgets.zl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tool.quick.dialer.data.adapter.SettingAdapter;
import com.tool.quick.dialer.data.tools.DisplayManager;
import com.tool.quick.dialer.data.view.CategoryDialog;
import com.tool.quick.dialer.data.view.CategoryLocalDailog;
import com.tool.quick.dialer.data.view.DefinedDialog;

public class Settings extends Activity {
	
	public static final int CODE_CONTACTS = 100;
	public static final int MSG_REFRESH_VIEW = 20;
	private ListView listViewSetting;
	private SettingAdapter mSettingAdapter;
	CategoryDialog mCategoryDialog;
	CategoryLocalDailog mLocalDailog;
	public static final String SETTING_POSITION = "setting_position";
	public static final String CONTACT_ICON_ID = "contact_icon_id";
	public static final String CONTACT_NAME = "contact_name";
	public static final String CONTACT_NUMBER = "contact_number";
	/**
	 * Index of the last tapped row, overwritten on every item click and forwarded to each picker.
	 * It stays 0 until a row is tapped.
	 */
	private int settting_position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(getResources().getString(R.string.quick_dial_setting_title)); 
		setContentView(R.layout.setting);
		AdView adView;
		// Must run after setContentView, because findViewById needs the inflated layout. It must
		// also run before initContentData, which dereferences listViewSetting.
		bundleContentView();
		initContentData();
		
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		// A banner AdView is created in code and appended to the layout with id linearLayout,
		// below whatever that layout already holds.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
	}

	private void bundleContentView() {
		listViewSetting = (ListView) findViewById(R.id.setting);
	}

	private void initContentData() {
		listViewSetting.setCacheColorHint(0);
		listViewSetting.setDivider(getResources().getDrawable(R.drawable.bg_divider));
		listViewSetting.setDividerHeight(DisplayManager.dipToPixel(2));
		listViewSetting.setOnItemClickListener(mOnItemClickListener);

		showListView();
	}

	private void showListView() {
		mSettingAdapter = new SettingAdapter(this);
		listViewSetting.setAdapter(mSettingAdapter);
	}

	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// A new CategoryDialog is built on every tap, so mCategoryDialog always refers to the
			// dialog of the latest tap.
			mCategoryDialog = new CategoryDialog(Settings.this);
			mCategoryDialog.show();
			mCategoryDialog.setContactsDetailsListener(mOnClickListener);
			mCategoryDialog.setContactIconListener(mOnClickListener);
			settting_position =position;
		}
	};
	/**
	 * One listener serves the buttons of both dialogs and dispatches on view id. The from_contact
	 * and from_defined cases use mLocalDailog, which only the contact_details case assigns.
	 */
	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.contacts_icon:

				if (mCategoryDialog.isShowing()) {
					// Any exception from dismiss is swallowed, so the picker still opens even if
					// the dialog cannot be closed.
					try {
						mCategoryDialog.dismiss();
					} catch (Exception e) {
					}
				}
				
				Intent mIntent = new Intent(Settings.this,
						ContactsIcon.class);
				mIntent.putExtra(SETTING_POSITION, settting_position);
				startActivityForResult(mIntent, CODE_CONTACTS);
				

				break;
			case R.id.contact_details:

				if (mCategoryDialog.isShowing()) {
					try {
						mCategoryDialog.dismiss();
					} catch (Exception e) {
					}
				}
				mLocalDailog = new CategoryLocalDailog(Settings.this);
				mLocalDailog.show();

				mLocalDailog.setContactsListener(mOnClickListener);
				mLocalDailog.setDefinedListener(mOnClickListener);
				break;

			case R.id.from_contact:
				if (mLocalDailog.isShowing()) {
					try {
						mLocalDailog.dismiss();
					} catch (Exception e) {
					}
				}

				Intent intent = new Intent(Settings.this, ContasctList.class);
				intent.putExtra(SETTING_POSITION, settting_position);
				startActivityForResult(intent, CODE_CONTACTS);
				break;
			case R.id.from_defined:
				if (mLocalDailog.isShowing()) {
					try {
						mLocalDailog.dismiss();
					} catch (Exception e) {
					}
				}

				// The dialog receives mHandler, the same handler that rebuilds the list when it
				// gets MSG_REFRESH_VIEW.
				DefinedDialog mDefinedDialog = new DefinedDialog(
						Settings.this, mHandler);
				mDefinedDialog.show();
				mDefinedDialog.setPosition(settting_position);

				break;

			default:
				break;
			}
		}
	};

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Both picker activities are started with CODE_CONTACTS, so this single check covers
		// either one. A cancelled result leaves the list as it was.
		if (requestCode == CODE_CONTACTS && RESULT_OK == resultCode) {
			// The refresh is posted through mHandler rather than run inline, sharing one path with
			// the handler passed to DefinedDialog.
			mHandler.sendEmptyMessage(MSG_REFRESH_VIEW);
		}
	}
	
	private final Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
				case MSG_REFRESH_VIEW:
					// A fresh SettingAdapter replaces the old one, so the ListView is rebuilt from
					// scratch rather than notified of changes.
					mSettingAdapter=null;
					showListView();
					
					Intent mIntent = new Intent();
					// The action constant comes from BookmarkAppWidgetProvider, so the home-screen
					// widget is told to refresh after each setting change.
					mIntent.setAction(BookmarkAppWidgetProvider.ACTION_UPDATE_WIDGET);
					sendBroadcast(mIntent);
					
					break;
			}
		};
	};
}
