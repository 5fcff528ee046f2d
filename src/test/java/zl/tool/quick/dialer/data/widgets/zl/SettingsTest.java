/*
 * Drives the Settings activity under Robolectric, which lists six contact slots where tapping a
 * slot opens dialogs or screens that edit it. Each test taps through dialog buttons, fills in or
 * cancels input, or runs the started icon grid or contact list activity and hands its result back.
 * It then checks the saved preferences, the refreshed rows and the widget update broadcast. A
 * subclass of the contacts provider records the cursor it hands out, so a test can check that it
 * was closed.
 */
package zl.tool.quick.dialer.data.widgets.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Contacts;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.contacts.PeopleProvider;
import com.google.ads.AdView;
import com.tool.quick.dialer.data.iconid.IconID;
import com.tool.quick.dialer.data.tools.DisplayManager;
import com.tool.quick.dialer.data.tools.SharePreferenceManager;
import com.tool.quick.dialer.data.view.CategoryLocalDailog;
import com.tool.quick.dialer.data.view.DefinedDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private Settings settings;
	private ListView list;

	@Before
	public void startSettings() {
		// Saves a name for slot 2 before the activity starts, so the list must show it instead of
		// the default.
		new SharePreferenceManager(RuntimeEnvironment.getApplication())
				.setContactName(2, "Alice");
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		list = (ListView) settings.findViewById(R.id.setting);
	}

	/** The row the list shows for a slot, once laid out. */
	private View slot(int position) {
		// Measures and lays out the list in a 480 by 2000 pixel box, so the rows exist as children
		// before getChildAt reads one.
		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		return list.getChildAt(position);
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private int background(View slot) {
		// Returns the drawable resource id Robolectric recorded for the contact icon's background.
		return shadowOf(slot.findViewById(R.id.contactIcon).getBackground()).getCreatedFromResId();
	}

	private Dialog tapSlot(int position, int... buttons) {
		// Clicks the row, then clicks each given button id in turn on the newest dialog, so a
		// chain of dialogs can be walked. It returns the last dialog shown.
		list.performItemClick(slot(position), position, position);
		for (int button : buttons) {
			ShadowDialog.getLatestDialog().findViewById(button).performClick();
		}
		return ShadowDialog.getLatestDialog();
	}

	/** The screen Settings started for a slot. */
	private Intent started(Class<? extends Activity> screen, int position) {
		// Takes the next activity Settings started and checks its class and slot position. A
		// missing extra reads as -1, so it fails the check.
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(position, started.getIntExtra(Settings.SETTING_POSITION, -1));
		return started;
	}

	/** Checks that a screen closed with RESULT_OK, then hands its result to Settings. */
	private void returnResult(Intent started, Activity screen) {
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
		// Delivers RESULT_OK with no data to Settings, as if the started screen had returned. It
		// then runs the looper so the list refreshes before the caller reads it.
		shadowOf(settings).receiveResult(started, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsSixSlotsWithTheirSavedOrDefaultContacts() {
		assertEquals(6, list.getAdapter().getCount());
		// The divider is 2 dip converted to pixels at the screen density.
		assertEquals(DisplayManager.dipToPixel(2), list.getDividerHeight());
		LinearLayout banner = (LinearLayout) settings.findViewById(R.id.linearLayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(list.getHeight() > 0);

		View first = slot(0);
		assertEquals("Contact Name Undefined", text(first, R.id.contactName));
		assertEquals("Contact number Undefined", text(first, R.id.contactNumber));
		// Unsaved slots show the default texts. Slot 0 gets dialer_1 and slot 2 gets dialer_3, so
		// the default icon follows the slot index.
		assertEquals(R.drawable.dialer_1, background(first));
		assertEquals("Alice", text(slot(2), R.id.contactName));
		assertEquals(R.drawable.dialer_3, background(slot(2)));
	}

	@Test
	public void definedDialogSavesTheSlotRefreshesAndUpdatesTheWidget() {
		// For slot 3, the contact details button then the defined-entry button opens the dialog
		// for typing a name and number.
		Dialog defined = tapSlot(3, R.id.contact_details, R.id.from_defined);
		assertTrue(defined instanceof DefinedDialog);
		((EditText) defined.findViewById(R.id.name)).setText("Bob");
		((EditText) defined.findViewById(R.id.number)).setText("5550103");
		defined.findViewById(R.id.confirm).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(defined.isShowing());
		assertEquals("Bob", text(slot(3), R.id.contactName));
		assertEquals("5550103", text(slot(3), R.id.contactNumber));
		// Only the first broadcast is checked, and it must be the widget update.
		Intent sent = shadowOf(settings.getApplication()).getBroadcastIntents().get(0);
		assertEquals(BookmarkAppWidgetProvider.ACTION_UPDATE_WIDGET, sent.getAction());
	}

	@Test
	public void cancelClosesTheDefinedDialogAndSavesNothing() {
		// Walks the same path one step at a time to check the type of the intermediate dialog.
		Dialog local = tapSlot(4, R.id.contact_details);
		assertTrue(local instanceof CategoryLocalDailog);
		local.findViewById(R.id.from_defined).performClick();
		Dialog defined = ShadowDialog.getLatestDialog();
		((EditText) defined.findViewById(R.id.name)).setText("Carol");
		defined.findViewById(R.id.cancel).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(defined.isShowing());
		// Slot 4 still holds the undefined marker and no broadcast was sent, so cancel saved
		// nothing and did not touch the widget.
		assertEquals(SharePreferenceManager.DIALER_UNDEFINED,
				new SharePreferenceManager(settings).getConctactName(4));
		assertTrue(shadowOf(settings.getApplication()).getBroadcastIntents().isEmpty());
	}

	@Test
	public void iconGridSavesThePickedIconForTheSlot() {
		tapSlot(1, R.id.contacts_icon);
		Intent started = started(ContactsIcon.class, 1);

		ContactsIcon icons = Robolectric.buildActivity(ContactsIcon.class, started).setup().get();
		GridView grid = (GridView) icons.findViewById(R.id.myGrid);
		// The grid offers 99 icons. Picking position 5 must store IconID.ICON_ID[5] as slot 1's
		// background.
		assertEquals(99, grid.getAdapter().getCount());
		grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);

		returnResult(started, icons);
		assertEquals(IconID.ICON_ID[5], background(slot(1)));
	}

	/** The contacts provider, keeping the cursor it hands out. */
	public static class People extends PeopleProvider {
		/**
		 * Holds the last cursor query returned.
		 */
		Cursor handedOut;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection,
				String[] selectionArgs, String sortOrder) {
			return handedOut = super.query(uri, projection, selection, selectionArgs, sortOrder);
		}
	}

	@Test
	public void contactListSavesThePickedPersonForTheSlot() {
		// Registers this provider under the contacts authority before the people are inserted, so
		// the inserts and the contact list's query both reach it.
		People provider = Robolectric.setupContentProvider(People.class, "contacts");
		addPerson("Dan", "5550104");
		addPerson("Eve", "5550105");
		tapSlot(5, R.id.contact_details, R.id.from_contact);
		Intent started = started(ContasctList.class, 5);

		ContasctList contacts = Robolectric.buildActivity(ContasctList.class, started).setup().get();
		ListView people = (ListView) contacts.findViewById(R.id.contactlist);
		assertEquals(2, people.getAdapter().getCount());
		// Eve, added second, is item 1.
		assertEquals("Eve", people.getAdapter().getItem(1));
		// The contact list must close the provider's cursor once it has read the names.
		assertTrue(provider.handedOut.isClosed());
		// Clicks by position only, with no row view, so the screen has to pick the person by
		// index.
		people.performItemClick(null, 1, 1);

		returnResult(started, contacts);
		assertEquals("Eve", text(slot(5), R.id.contactName));
		assertEquals("5550105", text(slot(5), R.id.contactNumber));
	}

	@Test
	public void contactListWithNoContactsWarnsAndCloses() {
		// The plain provider holds no people, so the list has nothing to show.
		Robolectric.setupContentProvider(PeopleProvider.class, "contacts");
		// Starts the contact list directly with a slot position instead of through a slot tap.
		Intent intent = new Intent(settings, ContasctList.class).putExtra(Settings.SETTING_POSITION, 0);
		ContasctList contacts = Robolectric.buildActivity(ContasctList.class, intent).setup().get();

		assertEquals(settings.getString(R.string.warning_no_contacts), ShadowToast.getTextOfLatestToast());
		assertTrue(contacts.isFinishing());
	}

	private void addPerson(String name, String number) {
		ContentValues person = new ContentValues();
		person.put(Contacts.People.DISPLAY_NAME, name);
		person.put(Contacts.People.NUMBER, number);
		// The insert goes to whichever provider is registered for the contacts authority.
		settings.getContentResolver().insert(Contacts.People.CONTENT_URI, person);
	}
}
