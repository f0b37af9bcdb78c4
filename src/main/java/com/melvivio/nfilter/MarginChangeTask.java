package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class MarginChangeTask implements Runnable {
	public MarginChangeTask(SecureInputView rootLayout, int topPosition) {
		super();
		this.rootLayout = rootLayout;
		this.topPosition = topPosition;
	}

	public final SecureInputView rootLayout;
	public final int topPosition;
	@Override
	public void run() {
		SecureInputView.getContentLayout(rootLayout).postInvalidate();
		SecureInputView.getRootLayout(rootLayout).postInvalidate();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.topMargin = topPosition - NFilterUtils.getStatusBarHeight(SecureInputView.getActivity(rootLayout)) - SecureInputView.getContentLayout(rootLayout).getHeight();

		SecureInputView.getContentLayout(rootLayout).setLayoutParams(params);
		SecureInputView.getContentLayout(rootLayout).setVisibility(View.VISIBLE);
		SecureInputView.getTagLayout(rootLayout).setVisibility(View.VISIBLE);
	}
}
