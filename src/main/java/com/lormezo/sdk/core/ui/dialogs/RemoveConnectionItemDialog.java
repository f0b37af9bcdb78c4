/*
 * Confirms removal of a connection and shows it as host and port. Remove sets returnCode to 43 and
 * Cancel sets 45, each before dismissing. onStart presets 45, so a dismissal by the back key also
 * reads as cancelled through getReturnCode.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lormezo.core.R;

public class RemoveConnectionItemDialog extends Dialog {

	private int returnCode;
	private String host;
	private int port;

	public RemoveConnectionItemDialog(Context context, String host, int port) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.host = host;
		this.port = port;
	}

	public int getReturnCode() {
		return returnCode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remove_connection_dialog);

		findViewById(R.id.remove_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 43: remove confirmed
				returnCode = 43;
				dismiss();
			}
		});

		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 45: cancelled
				returnCode = 45;
				dismiss();
			}
		});

		String result;
		if (host.contains(":")) {
			result = host;
		} else {
			result = host + "::" + port;
		}
		((TextView)findViewById(R.id.remove_connection_details_text)).setText(result);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Runs on every showing, so a previous confirmation never carries over.
		returnCode = 45;
	}
}
