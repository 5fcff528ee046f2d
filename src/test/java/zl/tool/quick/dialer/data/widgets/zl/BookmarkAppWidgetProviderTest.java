/*
 * Saves a contact for the first widget slot, sends the widget's update broadcast, then checks the
 * built widget. Slot one shows the saved name and icon, slot two shows its default icon, and
 * tapping slot one starts a call to the saved number.
 */
package zl.tool.quick.dialer.data.widgets.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.quick.dialer.data.tools.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkAppWidgetProviderTest {

	private int icon(View widget, int id) {
		// Returns the drawable resource id Robolectric recorded as the source of the ImageView's
		// drawable.
		return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void updateBroadcastFillsTheSlotsWithSavedContactsThatCallWhenTapped() {
		Application app = RuntimeEnvironment.getApplication();
		SharePreferenceManager saved = new SharePreferenceManager(app);
		saved.setContactName(0, "Alice");
		saved.setContactNumber(0, "5550101");
		saved.setContactIcon(0, R.drawable.p7);
		Intent update = new Intent(BookmarkAppWidgetProvider.ACTION_UPDATE_WIDGET);
		// Fails early if no receiver is registered for the update action, since the broadcast
		// would otherwise reach nothing.
		assertTrue(shadowOf(app).hasReceiverForIntent(update));
		app.sendBroadcast(update);
		// Runs the main looper so the receiver handles the broadcast before the widget is
		// inspected.
		shadowOf(Looper.getMainLooper()).idle();

		// Applies the RemoteViews to a real view tree so its texts, images and click handlers can
		// be checked.
		View widget = BookmarkAppWidgetProvider.buildUpdate(app).apply(app, new FrameLayout(app));
		assertEquals("Alice", ((TextView) widget.findViewById(R.id.title1)).getText().toString());
		assertEquals(R.drawable.p7, icon(widget, R.id.thumbnail1));
		// Slot two has nothing saved, so it shows dialer_2.
		assertEquals(R.drawable.dialer_2, icon(widget, R.id.thumbnail2));

		widget.findViewById(R.id.thumbnail1).performClick();
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550101", call.getDataString());
	}
}
