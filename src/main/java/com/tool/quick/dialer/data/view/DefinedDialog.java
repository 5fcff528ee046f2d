package com.tool.quick.dialer.data.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.tool.quick.dialer.data.tools.SharePreferenceManager;

import zl.tool.quick.dialer.data.widgets.zl.R;
import zl.tool.quick.dialer.data.widgets.zl.Settings;

/**
 * Dialog to enter a contact name and number by hand.
 * 
 */
public class DefinedDialog extends Dialog {
	private Button buttonConfirm;
	private Button buttonCancel;
	private EditText editTextName;
	private EditText editTextNumber;
	private final Context mContext;
     private int position=0;
     private final Handler mHandler;
	
	public DefinedDialog(Context context,Handler mHandler) {
		super(context);
		mContext=context;
		this.mHandler=mHandler;
	}
	/**
	 * Slot that confirm writes to; defaults to slot 0 unless set before confirming.
	 */
	public void setPosition(int pos){
		position=pos;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_define);
	    getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);

		// init widgets of this dialog.
	bundelContentView();
	// Must follow bundelContentView, which fills the button fields this uses.
	setListenerToView();
	}
	/** bundle the view in layout to the view pool */
	private void bundelContentView() {
		buttonConfirm = (Button) findViewById(R.id.confirm); 
		buttonCancel=(Button)findViewById(R.id.cancel);
		editTextName=(EditText)findViewById(R.id.name);
		editTextNumber=(EditText)findViewById(R.id.number);
	}

	//*********************** set click of dialog*************************************
	/** handles the confirm and cancel buttons. */
	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.confirm: {

				//get the name of the contact
				String name=editTextName.getText().toString();
				// Empty fields are still saved, as empty strings, because the setters skip only
				// null; an empty name then shows blank, not "Contact Name Undefined".
				String number=editTextNumber.getText().toString();
				
				SharePreferenceManager manager=new SharePreferenceManager(mContext);
				manager.setContactName(position, name);
				manager.setContactNumber(position, number);
				// Both values are committed before the refresh message is sent, so the handler's
				// redraw reads the new data.
				dismiss();	
				//发完数据源适配器用于更新界面
				mHandler.sendEmptyMessage(Settings.MSG_REFRESH_VIEW);
				
				break;
			}
			// Closes without writing anything.
			case R.id.cancel: {
				dismiss();
				break;
			}
			default:
				break;
			}
		}
	};
	/** attach the click listener to the buttons. */
	private void setListenerToView() {
		buttonCancel.setOnClickListener(mOnClickListener);
		buttonConfirm.setOnClickListener(mOnClickListener);
	}
}
