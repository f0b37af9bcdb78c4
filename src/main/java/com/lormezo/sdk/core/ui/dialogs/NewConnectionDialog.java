/*
 * Form for adding or editing a connection. onStart branches on the static type: 80 clears the
 * fields for a new entry, and any other value loads the stored settings of
 * DataDelegate.currentConnectionID into the name, host, port and SSH fields. It then sets the
 * view-only box from DataDelegate.mode and decides whether the extra options table is open. Static
 * fields keep the type and options visibility across instances. cancel resets the remembered
 * options state, dismiss hides the soft keyboard, and returnState is reset to 0 on each start.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.backend.connection.ImageQuality;
import com.lormezo.sdk.core.backend.storage.ConnectionItemSettings;
import com.lormezo.sdk.core.backend.storage.ConnectionsDBAdapter;
import com.lormezo.sdk.core.ui.spinners.QualityListener;
import com.lormezo.sdk.core.utils.DataDelegate;

public class NewConnectionDialog extends Dialog {

	/**
	 * Static, so the options state outlives a single dialog. When true, onStart reuses
	 * currentVisibility instead of deriving it from mode, and only cancel clears it here.
	 */
	private static boolean moreOptionsButtonPressed;
	private static int currentVisibility;

	/**
	 * Static, so setType on one instance affects every instance. Call it before show so that
	 * onStart reads the intended value.
	 */
	private static int type;
	private Activity context;
	private EditText hostEditText;
	private EditText nameEditText;
	private EditText portEditText;
	private CheckBox viewOnlyCheckbox;
	private int returnState = 0;
	private QualityListener qualityListener;
	
	private int savedPort;
	
	public NewConnectionDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.context = context;
		setCanceledOnTouchOutside(true);
	}
	
	public void setType(int connectionType) {
		NewConnectionDialog.type = connectionType;
	}
	
	public int getReturnState() {
		return returnState;
	}
	
	/**
	 * Shows the hide label with up arrows on both sides when options are open, and the more label
	 * with down arrows when they are closed.
	 */
	private void updateOptionsButton(Button button, boolean more) {
		if (more) {
			button.setText(R.string.hide_options);
			button.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(android.R.drawable.arrow_up_float), null, getContext().getResources().getDrawable(android.R.drawable.arrow_up_float), null);
		} else {
			button.setText(R.string.more_options);
			button.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(android.R.drawable.arrow_down_float), null, getContext().getResources().getDrawable(android.R.drawable.arrow_down_float), null);
		}
		
	}
	
	@Override
	public void cancel() {
		// Forgets the options state, so the next showing chooses visibility from DataDelegate.mode
		// again.
		moreOptionsButtonPressed = false;
		super.cancel();		
	}
	
	@Override
	public void dismiss() {
		// Uses the host field's window token, so the content view must already exist when dismiss
		// runs.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(hostEditText.getWindowToken(), 0);
		super.dismiss();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connection_dialog);
	}
	
	@Override
	protected void onStart() {
		
		super.onStart();
		
		returnState = 0;
		// type 80 means a new connection is being added
		if (type == 80) {
			TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
			dialogTitle.setText(R.string.new_connection_title);
			
			qualityListener.setQuality(ImageQuality.AUTO_QUALITY);
			nameEditText.setText("");
			hostEditText.setText("");
			portEditText.setText("");

			// GONE SSH BOX
			findViewById(R.id.ssh_options).setVisibility(View.GONE);
			
		} else {
			TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
			dialogTitle.setText(R.string.edit_connection_title);
			
			ConnectionsDBAdapter adapter = new ConnectionsDBAdapter(getContext());
			adapter.open();

			// Returns the settings for the connection currently selected in DataDelegate. A null
			// result leaves the fields with whatever text they already held.
			ConnectionItemSettings item = adapter.getConnectionItemSettings(DataDelegate.currentConnectionID);
			adapter.close();
			
			if (item != null) {
				nameEditText.setText(item.getName());
				hostEditText.setText(item.getHost());
				// Concatenating with "" turns the int into text, so a port of 0 shows as "0".
				portEditText.setText("" + item.getPort());

				// With an expired SSH demo, only the in-memory item is switched to a plain
				// connection for display. The buy dialog is posted 500 ms later so it opens after
				// this dialog appears.
				if (DataDelegate.expiredSSHDemo && item.isUseSsh()) {
					item.setUseSsh(false);

					findViewById(R.id.pro_sticker).postDelayed(new Runnable() {
						@Override
						public void run() {
							BuyPremiumDialog buyPremiumDialog = new BuyPremiumDialog(getContext());
							buyPremiumDialog.show();
						}
					}, 500);
				}
				RadioButton sshButton = (RadioButton) findViewById(R.id.ssh_connection_radio);
				sshButton.setChecked(item.isUseSsh());
				RadioButton usualButton = (RadioButton) findViewById(R.id.plain_connection_radio);
				usualButton.setChecked(!item.isUseSsh());

				if (item.isUseSsh()) {
					// Show ssh Options
					findViewById(R.id.ssh_options).setVisibility(View.VISIBLE);
				} else {
					// Hide ssh Options
					findViewById(R.id.ssh_options).setVisibility(View.GONE);
				}

				// Each SSH field is filled only when a value is stored, and a port of 0 counts as
				// unset. Unset fields keep their previous text.
				if (item.getSshHostName() != null){
					((EditText)findViewById(R.id.ssh_host)).setText(item.getSshHostName());
				}
				if (item.getSshPortNumber() != 0){
					((EditText)findViewById(R.id.ssh_port)).setText(item.getSshPortNumber() + "");
				}
				if (item.getSshUserName() != null){
					((EditText)findViewById(R.id.ssh_username)).setText(item.getSshUserName());
				}
				if (item.getSshPassword() != null){
					((EditText)findViewById(R.id.ssh_password)).setText(item.getSshPassword());
				}
				
				// Publishes this connection's stored quality to shared state, where other code can
				// read it.
				DataDelegate.currentImageQuality = item.getImageQuality();
			}

		}
		// Checked only when DataDelegate.mode equals 2.
		viewOnlyCheckbox.setChecked(DataDelegate.mode == 2);
		
		savedPort = DataDelegate.port;
		hostEditText.setEnabled(true);
		
		// With no remembered state, mode 0 collapses the options and any other mode expands them
		// and scrolls to the bottom. The choice is saved in currentVisibility for later showings.
		if (!moreOptionsButtonPressed) {
			if (DataDelegate.mode == 0) {
				findViewById(R.id.more_options_table).setVisibility(View.GONE);
				updateOptionsButton((Button) findViewById(R.id.more_options_button), false);
				currentVisibility = View.GONE;
			} else {
				findViewById(R.id.more_options_table).setVisibility(View.VISIBLE);
				updateOptionsButton((Button) findViewById(R.id.more_options_button), true);
				final ScrollView scroll = (ScrollView) findViewById(R.id.scroll_view_with_options);
				// Posted so the scroll runs after layout has measured the newly visible table.
				scroll.post(new Runnable() {
							@Override
							public void run() {
								scroll.fullScroll(ScrollView.FOCUS_DOWN);
							}
						});
				currentVisibility = View.VISIBLE;
			}
		} else {
			// Restores the remembered visibility and matches the button to it.
			findViewById(R.id.more_options_table).setVisibility(currentVisibility);
			updateOptionsButton((Button) findViewById(R.id.more_options_button), currentVisibility == View.VISIBLE ? true : false);
			final ScrollView scroll = (ScrollView) findViewById(R.id.scroll_view_with_options);
			scroll.post(new Runnable() {
				@Override
				public void run() {
					scroll.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
		}
	}

}
