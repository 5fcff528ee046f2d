package zl.tool.quick.dialer.data.widgets.zl;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.tool.quick.dialer.data.tools.SharePreferenceManager;

/**
 * AppWidgetProvider for the quick dial widget.
 */
public class BookmarkAppWidgetProvider extends AppWidgetProvider {


	public static final String ACTION_UPDATE_WIDGET = "com.tool.quick.dialer.data.update";
	
	public static final int[] dialerResoucrID = {R.drawable.dialer_1,R.drawable.dialer_2,R.drawable.dialer_3,
		R.drawable.dialer_4,R.drawable.dialer_5,R.drawable.dialer_6,};

    static final String BROCASET_UPDATE_WIDGET_PREVIOUS = "updatewidgetpre";
    static final String BROCASE_UPDATE_WIDGET_NEXT = "updatewidgetnext";
    static final String BROCASE_CHANGE_BOOKMAARK_ODER = "changebookmarkorder";

    /**
     * URI of the browser bookmarks provider.
     */
    public static final Uri BOOKMARKS_URI =
        Uri.parse("content://browser/bookmarks");

    /**
     * ID of the layout with label visible in widget.
     */
    static final int LAYOUT_TUNNY_INSTALLED_ID =
        R.id.layout_tunny_installed;

    /**
     * IDs of the image views for the icon in each widget.
     */
    static final int[] THUMBNAIL_IDS = {
        R.id.thumbnail1,
        R.id.thumbnail2,
        R.id.thumbnail3,
        R.id.thumbnail4,
        R.id.thumbnail5,
        R.id.thumbnail6,
    };
    /**
     * IDs of the text views for the title in each widget.
     */
    static final int[] TITLE_IDS = {
        R.id.title1,
        R.id.title2,
        R.id.title3,
        R.id.title4,
        R.id.title5,
        R.id.title6,
    };
    
	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the standard update broadcast is passed to the base class; other system widget
		// broadcasts reach neither super nor updateWidget.
		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
			super.onReceive(context, intent);
		} else if (intent.getAction().equals(
				ACTION_UPDATE_WIDGET)) {
			// The app's own broadcast refreshes every widget instance directly, without going
			// through onUpdate.
			updateWidget(context);
		}
	}
    /**
     * Updates all widget appearances to match the saved contacts.
     */
    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
      // appWidgetIds is ignored; updateWidget pushes the same views to every instance of this
      // provider.
      updateWidget(context);
    }
  
    /**
     * update the widget
     * 
     * @param context
     */
    public static void updateWidget(Context context) {
        RemoteViews views = buildUpdate(context);
        ComponentName thisWidget = new ComponentName(context,
        		BookmarkAppWidgetProvider.class);
       AppWidgetManager gm = AppWidgetManager.getInstance(context);
       // This replaces the whole view set of each instance, so buildUpdate must fill every slot on
       // every call.
       gm.updateAppWidget(thisWidget, views);
    }
    
    /**
     * Build a widget update showing the saved contacts.
     */
    static RemoteViews buildUpdate(Context context) {
    	RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        // The label layout is made visible again on each rebuild because the previous view set is
        // discarded.
        views.setViewVisibility(LAYOUT_TUNNY_INSTALLED_ID, View.VISIBLE);
        updateViews(context ,views);
        return views;
    }

    /**
     * Fills each of the six slots with the saved contact's name, icon and a call action.
     * @param context application context for fetching resources
     * @param remoteViews views to be updated
     */
    private static void updateViews(Context context ,RemoteViews remoteViews ) {
    	
    	SharePreferenceManager mSharePreferenceManager = new SharePreferenceManager(context);
      
        // The bound 6 must match the lengths of THUMBNAIL_IDS, TITLE_IDS and dialerResoucrID,
        // which are indexed in step.
        for (int i = 0; i < 6; i++) {
            int id = THUMBNAIL_IDS[i];
            int titleId = TITLE_IDS[i];

            String userName = mSharePreferenceManager.getConctactName(i);
            String userNumber = mSharePreferenceManager.getConctactNumber(i);
            int  userIconID =mSharePreferenceManager.getConctactIcon(i);

            remoteViews.setViewVisibility(id, View.VISIBLE);
            remoteViews.setTextViewText(titleId, userName);
            
            // An icon ID of 0 means no icon was picked for this slot, so the slot's own default
            // dialer drawable is shown.
            if(userIconID == 0){
             remoteViews.setImageViewResource(id , dialerResoucrID[i]);
            }else{
            remoteViews.setImageViewResource(id, userIconID);
            }
            Uri uri = Uri.parse("tel:" + userNumber);   
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            // All six use requestCode 0, but each intent carries its own tel: URI, so they stay
            // distinct PendingIntents; slots holding the same number share one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        0 /* no requestCode */, intent, 0 /* no flags */);
            remoteViews.setOnClickPendingIntent(id, pendingIntent);

        }
    }

}
