/*
 * Displays a fixed layout in a titleless dialog that touches outside cannot close. It sets no
 * listeners or state of its own, so closing it is left to the caller or the back key.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.lormezo.core.R;

public class DunamuConnectionDialog extends Dialog {
	
	
	public DunamuConnectionDialog(Context context) {
		super(context, android.R.style.Theme_Dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dunamu_connection_dialog);
	}

}
