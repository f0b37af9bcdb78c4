package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideSecureInputRunnable implements Runnable {

	public HideSecureInputRunnable(SecureInputView owner, View view) {
		super();
		this.owner = owner;
		this.view = view;
	}

	public final SecureInputView owner;
	public final View view;

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputView.getActivity(owner).getSystemService(ConfigBuilder.decodeString(""));
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
