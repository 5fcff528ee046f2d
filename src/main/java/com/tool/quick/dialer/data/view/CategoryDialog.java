package com.tool.quick.dialer.data.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import zl.tool.quick.dialer.data.widgets.zl.R;

/**
 * Title-less dialog with two buttons, contact details and contact icon, whose actions the caller
 * supplies.
 */
public class CategoryDialog extends Dialog {
	public CategoryDialog(Context context) {
		super(context);
	}
	private Button buttonContactsDetails;
	private Button buttonContactsIcon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must run before setContentView, otherwise Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_choose);
	    getWindow().setBackgroundDrawableResource(zl.tool.quick.dialer.data.widgets.zl.R.drawable.bg_dialog);

		// init widgets of this dialog.
	bundelContentView();
	}


	/** bundle the view in layout to the view pool */
	private void bundelContentView() {
		buttonContactsDetails = (Button) findViewById(zl.tool.quick.dialer.data.widgets.zl.R.id.contact_details); 
		buttonContactsIcon=(Button)findViewById(zl.tool.quick.dialer.data.widgets.zl.R.id.contacts_icon);
	}




	/** set the click listener of the contact details button. */
	public void setContactsDetailsListener(View.OnClickListener mClickListener) {
		// The button is set only once onCreate has run, i.e. after the dialog is created or first
		// shown.
		buttonContactsDetails.setOnClickListener(mClickListener);
	}
	/** set the click listener of the contact icon button. */
	public void setContactIconListener(View.OnClickListener mClickListener) {
		buttonContactsIcon.setOnClickListener(mClickListener);
	}
}
