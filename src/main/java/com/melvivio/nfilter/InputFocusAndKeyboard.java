package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class InputFocusAndKeyboard implements Runnable {

	public InputFocusAndKeyboard(SecureInputView owner) {
		super();
		this.owner = owner;
	}

	public final SecureInputView owner;
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputView.getActivity(owner).getSystemService(ConfigBuilder.decodeString(""));
		imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
