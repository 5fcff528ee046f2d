package com.tool.quick.dialer.data.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import zl.tool.quick.dialer.data.widgets.zl.R;

/**
 * Dialog to choose between picking a contact and entering one by hand.
 */
public class CategoryLocalDailog extends Dialog {
	/**
	 * Title-less dialog; the caller supplies both button actions.
	 */
	public CategoryLocalDailog(Context context) {
		super(context);

	}
	private Button buttonFromContact;
	private Button buttonFromDefined;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must precede setContentView, otherwise Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_local);
	    getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
		// init widgets of this dialog.
	bundelContentView();
	}
	/** bundle the view in layout to the view pool */
	private void bundelContentView() {
		buttonFromContact = (Button) findViewById(R.id.from_contact); 
		buttonFromDefined=(Button)findViewById(R.id.from_defined);
	}
	/** set the click listener of the "from contact" button. */
	public void setContactsListener(View.OnClickListener mClickListener) {
		// Valid only after onCreate has looked up the buttons; earlier the field is null.
		buttonFromContact.setOnClickListener(mClickListener);
	}
	/** set the click listener of the "from defined" button. */
	public void setDefinedListener(View.OnClickListener mClickListener) {
		buttonFromDefined.setOnClickListener(mClickListener);
	}
}
