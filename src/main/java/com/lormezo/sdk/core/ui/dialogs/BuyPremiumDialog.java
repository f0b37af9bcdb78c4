/*
 * Offers the premium upgrade. The constructor takes the price from DataDelegate, falling back to
 * the saved preference and then to a fixed default. onCreate substitutes that price for the
 * "|price|" placeholder in the layout text. Agree logs an event and opens the store before
 * dismissing, while Cancel logs and calls cancel, so listeners can tell the two outcomes apart.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.analytics.UniversalTracker;
import com.lormezo.sdk.core.billing.SimpleBillingHelper;
import com.lormezo.sdk.core.utils.DataDelegate;

public class BuyPremiumDialog extends Dialog {

	private Context context;
	private String price;

	
	public BuyPremiumDialog(Context context) {
		super(context);
		
		this.context = context;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE);
		price = DataDelegate.price;
		
		// A null or empty in-memory price means the stored value is used. For example, an empty
		// DataDelegate.price and no stored key gives "$2.99".
		if (price == null || "".equals(price)){
			price = prefs.getString("PREMIUM_PRICE", "$2.99");
		}
		
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.buy_premium_dialog);
		
		TextView message = (TextView)findViewById(R.id.buy_premium_text);
		// Drops one trailing period, so "$2.99." becomes "$2.99".
		if (price.endsWith(".")){
			price = price.substring(0, price.length()-1);
		}
		// The cast requires the layout text to be a plain String, and replace swaps every
		// occurrence of the placeholder.
		message.setText(((String)message.getText()).replace("|price|", price));
		
		findViewById(R.id.yes_buy_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UniversalTracker.logEvent("Billing", "Open/Tap", "Buy PRO Dialog: Agree");
				SimpleBillingHelper.openPlayStore(context);
				dismiss();
			}
		});
		
		findViewById(R.id.no_buy_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UniversalTracker.logEvent("Billing", "Open/Tap", "Buy PRO Dialog: Cancel");
				cancel();
			}
		});
	}

	
}
