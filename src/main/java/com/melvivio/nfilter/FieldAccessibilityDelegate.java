package com.melvivio.nfilter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 보안 입력창의 접근성 안내 문구(actionName)를 읽어 준다
 */
public class FieldAccessibilityDelegate extends View.AccessibilityDelegate {

	public FieldAccessibilityDelegate(SecureInputView inputView) {
		super();
		this.inputView = inputView;
	}

	public final SecureInputView inputView;

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setContentDescription(inputView.actionName);
	}
}
