package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 입력창을 눌러도 시스템 키보드가 뜨지 않도록 닫아 준다
 */
public class InputTouchListener implements View.OnTouchListener {

	public InputTouchListener(SecureInputView inputView) {
		super();
		this.inputView = inputView;
	}

	public final SecureInputView inputView;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		SecureInputView.getHandler(inputView).postDelayed(new HideSecureInputRunnable(inputView, v), 100);
		return false;
	}
}
