/*
 * Positions the content layout of an NFilterInputLayout above a given window y position and then
 * shows it with its tag layout; meant to run posted, once heights are known.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class LayoutMarginRunnable implements Runnable{
	public LayoutMarginRunnable(NFilterInputLayout rootLayout, int topPosition) {
		super();
		this.rootLayout = rootLayout;
		this.topPosition = topPosition;
	}

	public final NFilterInputLayout rootLayout;
	public final int topPosition;
	@Override
	public void run() {
		// Both layouts are invalidated before the new params are applied.
		NFilterInputLayout.getContentLayout(rootLayout).postInvalidate(); 
		NFilterInputLayout.getRootLayout(rootLayout).postInvalidate();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);            	
    	
        // The top margin puts the content's bottom edge at topPosition. For example 1500 - 60
        // status bar - 200 height gives 1240; a small topPosition can make it negative.
        params.topMargin = topPosition - NFilterUtils.getStatusBarHeight(NFilterInputLayout.getActivity(rootLayout)) - NFilterInputLayout.getContentLayout(rootLayout).getHeight();

        NFilterInputLayout.getContentLayout(rootLayout).setLayoutParams(params);
        // Content and tag become visible only after the margin is set, so they first appear in the
        // final spot.
        NFilterInputLayout.getContentLayout(rootLayout).setVisibility(View.VISIBLE);
        NFilterInputLayout.getTagLayout(rootLayout).setVisibility(View.VISIBLE);
	}
}
