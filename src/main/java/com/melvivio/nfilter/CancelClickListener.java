/*
 * Handles the cancel button on the NFilterNum screen. It may vibrate, then drops pending 100 and
 * 200 handler messages, then finishes the activity with RESULT_CANCELED and code 110 in its launch
 * intent.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
	public CancelClickListener(NFilterNum activity) {
		super();
		this.activity = activity;
	}

	public final NFilterNum activity;
	
	@Override
	public void onClick(View v) {
		// Vibration happens only when isNoCopy is true; -1 is the amplitude passed through to the
		// activity's vibrate call.
		if(NFilterNum.isNoCopy(activity)) {
			activity.vibrate(NFilterNum.getTimeoutMs(activity), -1);
		}
		activity.handler.removeMessages(100);
		activity.handler.removeMessages(200);
		Intent intent = activity.getIntent();
		// The launch intent itself is reused, so the caller gets back the extras it sent plus code
		// 110.
		intent.putExtra(ReturnCodeStrings.decodeString(""), 110);
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}
}
