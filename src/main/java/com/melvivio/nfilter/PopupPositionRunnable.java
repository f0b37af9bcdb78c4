/*
 * Shows the NFilterChar keypad aligned to the keypad view: it reads the view's window position and
 * passes its y with the keyboard height to showKeypad.
 */
package com.melvivio.nfilter;

public class PopupPositionRunnable implements Runnable{
	public PopupPositionRunnable(NFilterChar activity) {
		super();
		this.activity = activity;
	}

	public final NFilterChar activity;
	
	@Override
	public void run() {
		int[] location = new int[2];

		// getLocationInWindow returns valid coordinates only after layout, so this runs posted.
		NFilterChar.getKeypadView(activity).getLocationInWindow(location); 

		NFilterChar.getKeypad(activity).showKeypad(CryptoHelper2.decodeString(""), NFilterChar.getKeyboardInfo(activity).getKeypadHeight(), location[1]);   
	}

}
