/*
 * Hides the soft keyboard attached to the secondary input field of an NFilterInputLayout, using
 * the InputMethodManager from that layout's activity.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

/**
 * 
 * 보조 입력 필드에 떠 있는 소프트 키보드를 닫는다.
 *
 */
public class ClearFocusKeyboardRunnable implements Runnable {
	public ClearFocusKeyboardRunnable(NFilterInputLayout activity) {
		super();
		this.svKeypadLayout = activity;
	}

	public final NFilterInputLayout svKeypadLayout;
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) NFilterInputLayout.getActivity(svKeypadLayout).getSystemService(LayoutController.decodeString(""));
		// The secondary field's window token picks the window, and HIDE_NOT_ALWAYS leaves open a
		// keyboard the user forced open explicitly.
		imm.hideSoftInputFromWindow(svKeypadLayout.secondaryInputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);        							

	}
}
