/*
 * Shows the NFilterSerialNum pin board, aligned by the overlay view's window y coordinate and the
 * keypad view's height.
 */
package com.melvivio.nfilter;

public class ShowPopupRunnable implements Runnable{
	public ShowPopupRunnable(NFilterSerialNum activity) {	
		this.activity = activity;
	}

	public final NFilterSerialNum activity;
	@Override
	public void run() {
		int[] location = new int[2];
		// Read in run, after layout, so location[1] holds a laid-out position.
		NFilterSerialNum.getOverlayView(activity).getLocationInWindow(location); 
		NFilterSerialNum.getPinBoard(activity).showKeypad(ResourceNames.decodeString(""), NFilterSerialNum.getKeypadView(activity).getKeypadHeight(), location[1]);  
	}

}
