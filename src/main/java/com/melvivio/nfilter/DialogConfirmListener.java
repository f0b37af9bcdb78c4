/*
 * Handles the positive button of an NFilterController dialog: it dismisses the controller's dialog
 * when still showing, clears the reference, then reports error 990.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {

	public DialogConfirmListener(NFilterController controller) {
		super();
		this.owner = controller;
	}

	public final NFilterController owner;
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		if(whichButton == DialogInterface.BUTTON_POSITIVE){
			// The dismiss and the null reset happen only if the dialog exists and is showing.
			if(owner.dialog != null && owner.dialog.isShowing()) {
				owner.dialog.dismiss();
				dialog.dismiss();
				owner.dialog = null;
			}
			// Error 990 is reported on every positive click, whether or not a dialog was showing.
			owner.notifyError(990);
		}
	}

}
