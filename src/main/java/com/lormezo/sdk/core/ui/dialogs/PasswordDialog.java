/*
 * Asks for a password. onCreate shows a pending LoginActivity.message in green, or a grey prompt
 * when there is none, then clears the message so it appears only once. Submit stores the entered
 * text in DataDelegate.password, records the save-password box and sets passwordSubmitted before
 * dismissing, while cancel dismisses with passwordSubmitted still false. Callers read
 * isPasswordSubmitted and isShouldSavePassword after dismissal. A focus listener shows the soft
 * keyboard when the field gains focus and hides it when focus leaves.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.LoginActivity;
import com.lormezo.sdk.core.utils.DataDelegate;

public class PasswordDialog extends Dialog {

	private boolean shouldSavePassword = false;
	private boolean passwordSubmitted;
	
	public PasswordDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public boolean isShouldSavePassword() {
		return shouldSavePassword;
	}

	public boolean isPasswordSubmitted() {
		return passwordSubmitted;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_dialog);
		
		// Only an empty message takes the grey prompt branch; any other value is shown as given.
		if ("".equals(LoginActivity.message)) {
			((TextView) findViewById(R.id.info_text)).setText(R.string.type_your_password_below);
			((TextView) findViewById(R.id.info_text)).setTextColor(Color.GRAY);
		} else {
			((TextView) findViewById(R.id.info_text)).setText(LoginActivity.message);
			((TextView) findViewById(R.id.info_text)).setTextColor(Color.GREEN);
		}
		// Clearing the shared message means a later dialog shows the default prompt unless
		// LoginActivity sets a new one.
		LoginActivity.message = "";
		
		// Reset here, so a dismissal by cancel or the back key leaves it false.
		passwordSubmitted = false;
		
		((Button) findViewById(R.id.password_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPassword();
            }
        });

		((Button) findViewById(R.id.password_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

		final EditText passwordText = (EditText) findViewById(R.id.password_text);
		passwordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Keyboard calls are posted so they run after the focus change has been processed.
				// Losing focus, or a disabled or unfocusable field, hides the keyboard.
				if (hasFocus && passwordText.isEnabled() && passwordText.isFocusable()){
					passwordText.post(new Runnable() {
						@Override
						public void run() {
							InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.showSoftInput(passwordText, InputMethodManager.SHOW_IMPLICIT);
						}
					});
				} else {
					passwordText.post(new Runnable() {
						@Override
						public void run() {
							InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
						}
					});
				}
			}
		});
	}
	
	private void submitPassword() {
        String passwordString = ((EditText) findViewById(R.id.password_text)).getText().toString();
        // The checkbox is read at submit time only, so its value matters just when submitting.
        shouldSavePassword = ((CheckBox) findViewById(R.id.password_save_checkbox)).isChecked();

        DataDelegate.password = passwordString;
        passwordSubmitted = true;
        
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before dismiss, so it does not stay open over the screen
		// underneath.
		imm.hideSoftInputFromWindow(findViewById(R.id.password_text).getWindowToken(), 0);
        
		dismiss();
    }

}
