/*
 * Cancel button for NFilterSerialNum. It works like the numeric cancel but goes through uiHandler
 * and hasDummy, and returns code 110 with RESULT_CANCELED before finishing.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class CancelSerialClickListener implements View.OnClickListener {
		public CancelSerialClickListener(NFilterSerialNum activity) {
			super();
			this.activity = activity;
		}

		public final NFilterSerialNum activity;
		
		@Override
		public void onClick(View v) {
			if(NFilterSerialNum.hasDummy(activity)) {
				activity.vibrate(NFilterSerialNum.getTimeoutMillis(activity), -1);
			}

			// Both pending message kinds are removed before finish so none is handled after the
			// screen closes.
			activity.uiHandler.removeMessages(100);
			activity.uiHandler.removeMessages(200);
			Intent intent = activity.getIntent();
			
			intent.putExtra(VibratorHelper.decodeString(""), 110);
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();
		}
	}
