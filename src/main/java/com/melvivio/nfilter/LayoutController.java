/*
 * Builds and sizes one of three keypad views from a ConfigBuilder, then forwards lifecycle calls
 * to it. setup first builds ScreenMetrics from a width percent, a custom size or the defaults. It
 * then picks the view class from the keypad type and sets the grid from the screen size name,
 * release version and pixel sum. Last, it hands the metrics to the view and registers its click
 * listeners. release and stop clear every field afterwards, so the forwarding methods do nothing
 * until a new controller is built.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class LayoutController {
	/**
	 * The keypad view chosen in setup; null after release or stop.
	 */
	public NFilterController viewImpl = null;
	/**
	 * Screen metrics and grid, built at the start of setup and reused by refresh.
	 */
	public ScreenMetrics layoutHelper = null;
	public ConfigBuilder config = null;
	public Context context = null;

	/**
	 * setup runs at once, so the keypad is sized and wired as soon as the controller exists.
	 */
	public LayoutController(Context context, ConfigBuilder config) {
		super();
		
        setup(context, config);
	}
	
	private void setup(Context context, ConfigBuilder config) {
		this.config = config;
		this.context = context;
	
		int percent = config.getWidthPercent();
		int marginLeft = config.getMarginLeft();
		int marginRight = config.getMarginRight();
		int marginBottom = config.getMarginBottom();
		int[] rules = config.getLayoutRules();
		
		// A nonzero width percent takes priority over a custom size. The keypad width is that
		// share of the real display width; for example 1080 px at 80 gives (int)(1080f*80/100) =
		// 864.
		if(percent != 0) {
	        int l[] = NFilterUtils.getRealDisplaySize(this.context);
	        int width = (int) ((float) l[0] * percent / 100);
	        layoutHelper = new ScreenMetrics(this.context, width);
			// The cast assumes the keypad layout's parent is a RelativeLayout, otherwise it throws
			// ClassCastException.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) 
					config.getKeypadLayout().getLayoutParams();
	        params.width = width;
	     // 왼쪽 여백
			if(marginLeft != 0) 
				params.leftMargin = marginLeft;
	     // 오른쪽 여백
			if(marginRight != 0)
				params.rightMargin = marginRight;
	     // 아래 여백
			if(marginBottom != 0)
				params.bottomMargin = marginBottom;
			// A margin of 0 leaves the existing margin as it is; each rule below is added anchored
			// with RelativeLayout.TRUE.
			if(rules != null) {
				for(int i=0; i<rules.length; i++) {
					params.addRule(rules[i], RelativeLayout.TRUE);
				}
			}
			// The changed params are set back so the new width, margins and rules take effect.
			config.getKeypadLayout().setLayoutParams(params);
		} else if(config.getCustomSize() > 0) {
			// A positive custom size builds metrics with its fixed-size flag; zero or negative
			// falls through to the default metrics.
			if(config.isFixedSize())
				layoutHelper = new ScreenMetrics(context, true, config.getCustomSize(), true);
			else 
				layoutHelper = new ScreenMetrics(context, true, config.getCustomSize(), false);
		} 
		else {
			layoutHelper = new ScreenMetrics(this.context);
		}

	    String displaySize = layoutHelper.getScreenSizeName();
	    // Height plus width is compared below with 2080; for example 1920+1080 = 3000 goes over,
	    // 1280+800 = 2080 does not.
	    int nPixelSum = layoutHelper.getHeight() + layoutHelper.getWidth();
	
	    NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString("")+nPixelSum);
		 
		// The option is set on config before any keypad view is built from it.
		config.setOption(CryptoHelper2.decodeString(""));
	    
	    View v = config.getHostView();
		
		if(config.getKeypadType() == 6868156910171058480L) {
			NFilterLOG.i(ResourceNames.decodeString(""), CryptoHelper2.decodeString(""));
			viewImpl = new NFilterKeypadView2(this.context, config);
			
			// When the size name matches here, the grid is (11, 4) whatever the release version.
			if(displaySize.equals(ResourceNames.decodeString(""))) {
				layoutHelper.setGrid(11, 4);
			}
			else {
				int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString("")+version);
				// Versions 3 to 6 with this size name get (11, 6). It is doubled to (22, 12) only
				// when scaling is allowed and the pixel sum is above 2080.
				if((version == 3 || version == 4 || version == 5 || version == 6) 
						&& displaySize.equals(CryptoHelper2.decodeString(""))) {
					NFilterLOG.i(ResourceNames.decodeString(""), CryptoHelper2.decodeString(""));
					layoutHelper.setGrid(11, 6);
					
					if(!config.isGridScalingDisabled() && nPixelSum > 2080) {
						layoutHelper.setGrid(22, 12);
					}
				}
				else if((version == 3 || version == 4 || version == 5 || version == 6) 
						&& displaySize.equals(ResourceNames.decodeString(""))) {
					NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""));
					layoutHelper.setGrid(11, 6);
				}
				else {
					NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""));
					// Any other version or size name falls back to (11, 5).
					layoutHelper.setGrid(11, 5);
				}
			}
			
			// With a host view, the view found by the looked-up resource identifier is made
			// visible. It must exist in the host, or tagView is null.
			if(v != null) {
				int resId = context.getResources().getIdentifier(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""), context.getPackageName());
				View tagView = v.findViewById(resId);
				tagView.setVisibility(View.VISIBLE);
			}
		}
		else if(config.getKeypadType() == -2516352365369848050L) {
			NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""));
			viewImpl = new NFilterKeypadView(this.context, config);
			
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			
			NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString("")+version);
			
			// Same version and size rules as the first branch, with grids (3, 5), doubled to (6,
			// 10), then (3, 5) and the fallback (3, 4).
			if((version == 3 || version == 4 || version == 5 || version == 6) 
					&& displaySize.equals(CryptoHelper2.decodeString(""))) {
				layoutHelper.setGrid(3, 5);
				
				if(!config.isGridScalingDisabled() && nPixelSum > 2080) {
					layoutHelper.setGrid(6, 10);
				}
			}
			else if((version == 3 || version == 4 || version == 5 || version == 6) 
					&& displaySize.equals(ResourceNames.decodeString(""))) {
				layoutHelper.setGrid(3, 5);
			}
			else{
				layoutHelper.setGrid(3, 4);
			}
				
			if(v != null) {
				int resId = context.getResources().getIdentifier(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""), context.getPackageName());
				View tagView = v.findViewById(resId);
				tagView.setVisibility(View.VISIBLE);
			}
		}
		else if(config.getKeypadType() == -2515736638855147762L) {
			NFilterLOG.i(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""));
			viewImpl = new SecureKeypad(this.context, config);
			
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

			// For SecureKeypad the grids are (4, 5), doubled to (8, 10) above 2080 pixels, then
			// (4, 5) and the fallback (4, 4).
			if((version == 3 || version == 4 || version == 5 || version == 6) 
					&& displaySize.equals(CryptoHelper2.decodeString(""))) {
				layoutHelper.setGrid(4, 5);
				
				if(!config.isGridScalingDisabled() && nPixelSum > 2080) {
					layoutHelper.setGrid(8, 10);
				}
			}
			else if((version == 3 || version == 4 || version == 5 || version == 6) 
					&& displaySize.equals(ResourceNames.decodeString(""))) {
				layoutHelper.setGrid(4, 5);
			}
			else{
				layoutHelper.setGrid(4, 4);
			}

			if(v != null) {
				int resId = context.getResources().getIdentifier(CryptoHelper2.decodeString(""), ResourceNames.decodeString(""), context.getPackageName());
				View tagView = v.findViewById(resId);
				tagView.setVisibility(View.VISIBLE);
			}
		}
		
		// The keypad type must match one of the three branches above, otherwise viewImpl stays
		// null and these calls throw. The metrics are passed to the view before its listeners are
		// registered.
		this.viewImpl.isKeyEnabled(layoutHelper);
		
		this.viewImpl.registerClickListener();

		// Without a host view the keypad layout itself is shown; with one, only the tag view
		// inside it was shown above.
		if(v == null) {
			config.getKeypadLayout().setVisibility(View.VISIBLE);
		}
	}

	private void rebuild() {
		if(context != null && config != null) {
			viewImpl = null;
			
			layoutHelper = null;

			setup(context, config);
		}
	}
	
	/**
	 * The metrics are refreshed before onLayout so the view lays out with current values;
	 * layoutHelper is set whenever viewImpl is.
	 */
	public void refresh() {
		if(viewImpl != null) {
			layoutHelper.refresh();
			viewImpl.onLayout(layoutHelper);
		}
	}
	
	public void update() {
		if(viewImpl != null) {
			viewImpl.onStart();
		}
	}
	
	/**
	 * Clears all four fields, so a later refresh, update, start, stop or show finds viewImpl null
	 * and does nothing.
	 */
	private void reset() {
		viewImpl = null;
		context = null;
		config = null;
		layoutHelper = null;
	}
	
	/**
	 * viewImpl.release runs before reset clears the reference.
	 */
	public void release() {
		if(viewImpl != null) {
			viewImpl.release();
		}
		reset();
	}
	
	public void start() {
		if(viewImpl != null) {
			viewImpl.onPause();
		}
	}
	
	/**
	 * Like release, but calls viewImpl.close before clearing the fields.
	 */
	public void stop() {
		if(viewImpl != null) {
			viewImpl.close();
		}
		reset();
	}
	
	public void show() {
		if(viewImpl != null) {
			viewImpl.onFinish();
		}
	}

	/**
	 * XORs every character with 0x2B and walks from the end two at a time, with a break for odd
	 * lengths; for example 'A' (0x41) becomes 0x6A. Applying it twice gives back the input.
	 */
	public static String decodeString(String input) {
		int targetLength;
        char[] targetData = new char[targetLength = input.length()];
        int index = (targetLength - 1);
        while (index >= 0) {
            char currentChar = (char) (input.charAt(index) ^ 0x2B);
            targetData[index] = currentChar;

            int nextIndex = (index - 1);
            if (nextIndex < 0) {
                break;
            }

            char nextChar = (char) (input.charAt(nextIndex) ^ 0x2B);
            targetData[nextIndex] = nextChar;

            index -= 2;
        }

        return new String(targetData);
	}
}
