package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class InputFieldAndKeyboard implements Runnable {

	public InputFieldAndKeyboard(SecureInputView owner) {
		super();
		this.owner = owner;
	}

	public final SecureInputView owner;
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputView.getActivity(owner).getSystemService(ConfigBuilder.decodeString(""));
		imm.hideSoftInputFromWindow(owner.secondInputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
