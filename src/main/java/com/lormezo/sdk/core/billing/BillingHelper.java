/*
 * Keeps the host Activity and, when constructed, reads the billing public key from its string
 * resources. Callers can query isCheckedForPurchase and pass activity results and disposal through
 * this object.
 */
package com.lormezo.sdk.core.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lormezo.core.R;

public class BillingHelper {
	private final String SKU_PREMIUM = "premium";
	private Activity context;

	private boolean savedPremium = false;
	private boolean checkedForPurchase;
	private ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {};
		public void onServiceDisconnected(ComponentName name) {};
	};

	private String publicKey;

	private boolean inWhiteList = false;

	public BillingHelper(Activity context) {
		this.context = context;
		// The Activity must be non-null, because getString is called on it straight away.
		publicKey = this.context.getString(R.string.billingPublicKey);
	}
	
	public boolean isCheckedForPurchase() {
		return checkedForPurchase;
	}

	public void dispose() {
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
