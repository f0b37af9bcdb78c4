/*
 * Masks the most recent character in the NFilterNum keypad fields: message 100 masks the primary
 * field and message 200 the secondary field.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

public class PasswordMaskHandler extends Handler{

	public PasswordMaskHandler(NFilterNum activity) {
		super();
		this.activity = activity;
	}

	public final NFilterNum activity;
	
	@Override
    public void handleMessage(Message msg) {
		switch(msg.what) {
			case 100:
        		// An empty field is skipped, because substring(0, -1) would throw.
        		if(NFilterNum.getKeypadView(activity).inputField.getText().length() != 0) {
	    			String s = NFilterNum.getKeypadView(activity).inputField.getText().toString();
					// Only the last character becomes U+2022 (bullet), e.g. "••7" becomes "•••";
					// earlier characters are left as they are.
					s = s.substring(0, s.length()-1) + Character.toString((char)8226);
					NFilterNum.getKeypadView(activity).inputField.setText(s);
					// The cursor is moved to the end again, since setText resets the selection.
					NFilterNum.getKeypadView(activity).inputField.setSelection(s.length());
				}
        		break;
        	case 200:
        		if(NFilterNum.getKeypadView(activity).secondaryInputField.getText().length() != 0) {
					String srpk = NFilterNum.getKeypadView(activity).secondaryInputField.getText().toString();
					srpk = srpk.substring(0, srpk.length()-1) + Character.toString((char)8226);
					NFilterNum.getKeypadView(activity).secondaryInputField.setText(srpk);
					NFilterNum.getKeypadView(activity).secondaryInputField.setSelection(srpk.length());
				}
        		
        		break;
		}
        // Every message, including unknown what values, also goes to Handler's default handling.
        super.handleMessage(msg);
    }
}
