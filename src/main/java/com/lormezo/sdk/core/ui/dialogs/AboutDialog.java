/*
 * Shows the app's about screen. onCreate puts the app name in the title, with " PRO" added when
 * DataDelegate marks the user premium or promo, and puts the version name from the package info in
 * a second text view. onStart shows a buy row only to users who are neither premium nor promo.
 * Tapping buy sets wantToPay and dismisses, so a caller reads isWantToPay after dismissal to
 * decide whether to start payment.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.billing.BillingHelper;
import com.lormezo.sdk.core.utils.DataDelegate;

public class AboutDialog extends Dialog {

	private final BillingHelper billingHelper;
	
	public AboutDialog(Context context, BillingHelper billingHelper) {
		super(context, android.R.style.Theme_Dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.billingHelper = billingHelper;
		setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Reset to false on every onStart, so a value read after dismissal reflects only the latest
	 * showing.
	 */
	private boolean wantToPay = false;

	/**
	 * @return true if want to pay!
	 */
	public boolean isWantToPay() {
		return wantToPay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		try {
			// Looks up this app's own package. If the lookup throws, the catch only logs, and both
			// text views keep their layout text.
			String packageName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;			
			String appName = getContext().getResources().getString(R.string.human_app_name);
			
			if (DataDelegate.premium || DataDelegate.promoUser)
				appName += " PRO"; 
			
			String versionText = getContext().getResources().getString(R.string.version_text) + " " + packageName;

			TextView nameTextView = (TextView) findViewById(R.id.dialog_title);
			TextView versionTextView = (TextView) findViewById(R.id.version);
			
			nameTextView.setText(appName);
			versionTextView.setText(versionText);
		} catch (PackageManager.NameNotFoundException nnfe) {
			Log.e("RemoteRipple. APP VERSION", "Could not get Remote Ripple version.");
		}
	}
	
	@Override
	protected void onStart() {
		// Cleared before the row is set up, so a dialog shown again does not carry over the
		// previous tap.
		wantToPay = false;
		
		if ( !DataDelegate.premium && !DataDelegate.promoUser){
			findViewById(R.id.buy_button_row).setVisibility(View.VISIBLE);
			findViewById(R.id.buy_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					wantToPay = true;
					dismiss();
				}
			});
		} else {
			findViewById(R.id.buy_button_row).setVisibility(View.GONE);
		}
		
		super.onStart();
	}
	
}
