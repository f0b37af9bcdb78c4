/*
 * Confirms numeric entry on NFilterNum. When some input exists, it may vibrate, then writes the
 * entry into the launch intent as extras: plain, decrypted, encrypted and AES data, length, dummy
 * data, field name, message and a fixed long. It then returns that intent with RESULT_OK, removes
 * pending 100 and 200 messages and finishes the activity. The extras have to be written before
 * setResult, because the intent is handed over there.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class ConfirmClickListener implements View.OnClickListener {
	public ConfirmClickListener(NFilterNum activity) {
		super();
		this.activity = activity;
	}

	public final NFilterNum activity;
	
	@Override
	public void onClick(View v) {
		// With plainLength 0 the click does nothing, so an empty entry neither closes the screen
		// nor sets a result.
		if(activity.plainLength!=0) {
			if(NFilterNum.isNoCopy(activity)) {
				activity.vibrate(NFilterNum.getTimeoutMs(activity), -1);
			}
			NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), activity.plainData);
			// The decrypted form of plainData is added as a String only when getPlainNormalData is
			// non-null.
			if(NFilterNum.getPlainNormalData(activity)!=null) {
				NFilterNum.getLaunchIntent(activity).putExtra(VibratorHelper.decodeString(""), new String(NFilterUtils.getInstance().decrypt(activity.plainData))); 
			}
			// Under this key, plainData is written again only when key shuffling is off.
			if(!NFilterNum.isShuffleKeys(activity)) {
				NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), activity.plainData);
			}
			NFilterNum.getLaunchIntent(activity).putExtra(VibratorHelper.decodeString(""), activity.encData);
			NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), NFilterNum.getAesEncData(activity));
			// The encrypted AES key is added only when isSecure is true.
			if(NFilterNum.isSecure(activity)) {
				NFilterNum.getLaunchIntent(activity).putExtra(VibratorHelper.decodeString(""), NFilterNum.getEncAESKeyData(activity));
			}
			NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), activity.plainLength);
			NFilterNum.getLaunchIntent(activity).putExtra(VibratorHelper.decodeString(""), activity.dummyData);
			// The field name is copied into a new String only when present, so a null name never
			// reaches new String.
			if(NFilterNum.getFieldName(activity)!=null) {
				NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), new String(NFilterNum.getFieldName(activity)));
			}
			NFilterNum.getLaunchIntent(activity).putExtra(VibratorHelper.decodeString(""), NFilterNum.getDisplayMessage(activity));
			NFilterNum.getLaunchIntent(activity).putExtra(ScreenMetrics.decodeString(""), -2516352365369848050L);
			// The same launch intent that got all the extras above becomes the result.
			activity.setResult(Activity.RESULT_OK, NFilterNum.getLaunchIntent(activity));
			NFilterLOG.i(VibratorHelper.decodeString(""),ScreenMetrics.decodeString(""));
			// Pending 100 and 200 messages are dropped before finish so they don't act on the
			// closed screen.
			activity.handler.removeMessages(100);
			activity.handler.removeMessages(200);
			activity.finish();
		}
	}

}
