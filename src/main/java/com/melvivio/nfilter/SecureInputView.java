/*
 * Builds and rearranges the on-screen input area of a custom keypad inside a host Activity,
 * finding every view by resource name through getIdentifier in the package given to the
 * constructor. The public fields act as configuration that callers set before setupViews runs.
 * setupViews then looks the views up once, caches them in fields and chooses between a single
 * field, a row of named fields, indexed fields or two side-by-side fields. The remaining public
 * layout methods need those cached views, so they must run after setupViews. Each of them rewrites
 * orientations, sizes and margins for one screen mode through the shared private margin helpers.
 * topMarginSpec and bottomMarginSpec are shared text state: layout methods fill them in when they
 * are empty, and the two button helpers later parse them into button sizes.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import unnamed.StringDecoder;

import java.lang.reflect.Method;

/**
 * Holds no view hierarchy of its own and works only on views already inflated into the host
 * Activity, which it reaches through findViewById.
 */
public class SecureInputView {

    /**
     * Found in setupViews, then recolored or resized there and made transparent by setTitleLayout
     * when a background color was configured.
     */
    private RelativeLayout rootLayout;

    private Activity activity = null;
    /**
     * Package used by almost every getIdentifier lookup, so view ids, drawables and layouts are
     * all resolved against it.
     */
    private String packageName = "";

    /**
     * When not empty, setupViews shows it in an extra text view and centers the contents of the
     * bottom layout.
     */
    public String bottomText;

    /**
     * Filled only when setupViews takes one of the multi-field branches, with one entry per
     * inputCount or secondaryCount.
     */
    public EditText[] inputFields;
    public EditText inputField;
    /**
     * Looked up only when dualInputMode is set, and the dual-mode layout branches size it as the
     * right-hand twin of inputField.
     */
    public EditText secondInputField = null;

    private LinearLayout tagLayout;

    private ImageView keyboardIcon;

    private LinearLayout headerLayout;
    private LinearLayout outerLayout;
    private LinearLayout innerLayout;
    private LinearLayout bottomLayout;

    private LinearLayout contentLayout;
    private LinearLayout spacerLayout;

    public TextView titleView = null;
    /**
     * A non-zero value replaces the title's layout size, with titleTextSizeUnit passed as the
     * TypedValue unit to TextView.setTextSize.
     */
    public int titleTextSize = 0;
    public int titleTextSizeUnit = 0;

    /**
     * Parsed with Color.parseColor, so it must be a color string that method accepts, or it throws
     * IllegalArgumentException.
     */
    public String titleColor = null;

    public TextView messageView = null;
    public String message = null;
    public String messageColor = null;
    /**
     * A non-zero value is applied in raw pixels, not scaled units.
     */
    public int messageTextSize = 0;
    public TextView spareTextView = null;

    public String backgroundColor = null;
    public String backgroundImage = null;
    /**
     * Split into parts: part 0 names an image, part 1 a top and bottom margin in pixels, part 2 a
     * color, and parts 3 and 4 images for the two buttons.
     */
    public String imageSpec = null;

    public int textSize = 0;

    /**
     * When set and imageSpec is empty, setupViews shows an alternate layout and hides the bottom
     * layout; it also turns setBottomHeight into a no-op.
     */
    public boolean showsFallback = false;
    /**
     * Swaps the left and right margins given to the two buttons in each layout method that sets
     * them.
     */
    public boolean flipped = false;
    public boolean useBitmap = false;

    public Bitmap bitmap = null;

    /**
     * Input height in pixels, used by setInputMargins only when sizeSpec is null; 0 lets the
     * per-mode height apply.
     */
    public int fixedHeight = 0;
    /**
     * Gravity.LEFT is treated as "leave the field's own gravity", so only other values are
     * applied.
     */
    public int gravity = Gravity.LEFT;

    public String inputLayoutName = "";
    public int inputCount = 0;
    public String secondaryLayoutName = "";
    public int secondaryCount = 0;
    /**
     * One-based positions used with secondaryLayoutName; it must hold at least secondaryCount
     * entries because each is read and reduced by one.
     */
    public int[] indices = null;

    public boolean softInputEnabled = false;
    public boolean dualInputMode = false;

    /**
     * Tag of the tag layout read in setupViews; resetLayout and applyHeightLayout apply their
     * small margin tweaks only when it matches a fixed value.
     */
    private String tagValue = "";

    /**
     * Bound to the Looper of the thread that builds this object, so construction must happen on a
     * thread that has one, normally the UI thread.
     */
    private Handler handler = new Handler();

    public ImageButton firstButton = null;
    public ImageButton secondButton = null;

    /**
     * Button size text of the form width, separator, height, parsed by setFirstButtonMargins; a
     * null or empty value is filled in by several layout methods.
     */
    public String topMarginSpec = null;
    public String bottomMarginSpec = null;
    public String sizeSpec = null;

    /**
     * True only for screens whose size class is XLARGE, and it is the only case in which
     * contentWidth is applied.
     */
    private boolean isLargeScreen = false;
    /**
     * When set, the layout methods skip all margin and size changes but still toggle visibility
     * and orientation where they do so outside that check.
     */
    public boolean disabled = false;

    public int screenDensity = 0;
    /**
     * The spacer's top margin as inflated, saved so that layoutForWidth can double the original
     * value instead of a value it changed earlier.
     */
    private int topMarginValue = 0;
    /**
     * The title's pixel text size as inflated; layoutForWidth scales from it, so repeated calls
     * give 1.5 times this base rather than compounding.
     */
    private float textSizeBase = 0;

    public int contentWidth = 0;
    public int leftMarginValue = 0;
    public int rightMarginValue = 0;
    /**
     * Used with contentWidth and the side margins to build the root layout's params on large
     * screens.
     */
    public int gravityValue = Gravity.CENTER_HORIZONTAL;

    /**
     * A non-empty value makes setupViews attach an accessibility delegate to the single input
     * field.
     */
    public String actionName = null;
    /**
     * Bottom layout height in pixels; layoutForWidth and applyKeyboardLayout raise any value of
     * 100 or less to 100.
     */
    public int height = 0;
    public boolean wideMode = false;
    public boolean tallMode = false;

    /**
     * The context must be an Activity, since it is cast directly and a different context type
     * throws ClassCastException.
     */
    public SecureInputView(Context context, String packages) {
        super();

        activity = (Activity) context;
        packageName = packages;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        // Density in dots per inch; several layout methods branch on 160, the medium-density
        // baseline, to halve or keep measured sizes.
        screenDensity = metrics.densityDpi;
        isLargeScreen = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Static accessors for private state; rootLayout, tagLayout and contentLayout stay null until
     * setupViews has run, while activity and handler are set by the constructor.
     */
    public static Activity getActivity(SecureInputView keypadView) {

        return keypadView.activity;
    }

    public static Handler getHandler(SecureInputView keypadView) {

        return keypadView.handler;
    }

    public static LinearLayout getTagLayout(SecureInputView keypadView) {

        return keypadView.tagLayout;
    }

    public static RelativeLayout getRootLayout(SecureInputView keypadView) {

        return keypadView.rootLayout;
    }

    public static LinearLayout getContentLayout(SecureInputView keypadView) {

        return keypadView.contentLayout;
    }

	/**
	 * Must run before any other layout method, because it is the only place that assigns the view
	 * fields those methods dereference.
	 */
	public void setupViews() {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

		LinearLayout.LayoutParams params;

		// headerLayout is assigned only further down this method, so once a run gets past that
		// point, later calls return here and the views are never looked up twice.
		if (headerLayout != null)
            return;

		rootLayout = (RelativeLayout) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

		// With a custom background color, one container's top margin is reset to 0 before the
		// whole root is painted in that color.
		if (backgroundColor != null && !backgroundColor.equals("")) {
			LinearLayout layout = (LinearLayout) activity
					.findViewById(activity
                            .getResources()
                            .getIdentifier(StringDecoder.decode(""),
									StringDecoder.decode(""), packageName));
			params = (LinearLayout.LayoutParams) layout.getLayoutParams();
			params.topMargin = 0;
			layout.setLayoutParams(params);
			
			rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
		}
        
        // FrameLayout params are built here, so the custom width only takes effect when the root's
        // parent is a FrameLayout.
        if(contentWidth > 0 && isLargeScreen){

            FrameLayout.LayoutParams pm = new FrameLayout.LayoutParams(contentWidth, FrameLayout.LayoutParams.MATCH_PARENT);

            pm.gravity = gravityValue;
            pm.leftMargin = leftMarginValue;
            pm.rightMargin = rightMarginValue;
            rootLayout.setLayoutParams(pm);
        }
    	
		tagLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		// The tag must be a String or unset, since it is cast to String before the tag value is
		// stored.
		tagValue = StringUtils2.orEmpty((String) tagLayout.getTag());
        
        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + tagValue);

		contentLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
				
		headerLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

		outerLayout = (LinearLayout) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		innerLayout = (LinearLayout) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		
		spacerLayout = (LinearLayout) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		// Read before any layout method runs, so topMarginValue keeps the margin from the inflated
		// layout.
		params = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
		topMarginValue = params.topMargin;
		
		titleView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		// Captured before titleTextSize is applied below, so layoutForWidth later scales the
		// layout's own size and not the custom one.
		textSizeBase = titleView.getTextSize();
		
		if (titleColor != null && titleColor.equals("") == false) {
			titleView.setTextColor(Color.parseColor(titleColor));
		}
		if (titleTextSize != 0) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + titleTextSize);

			titleView.setTextSize(titleTextSizeUnit, titleTextSize);
		}
		
		// messageView is looked up only when a message is configured, so it stays null otherwise,
		// and every later use checks for null.
		if (this.message != null && this.message.equals("") == false) {
			messageView = (TextView) activity.findViewById(activity
					.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			messageView.setText(this.message);
			messageView.setGravity(Gravity.CENTER);
			messageView.setVisibility(View.VISIBLE);
			if (this.messageColor != null && this.messageColor.equals("") == false) {
				messageView.setTextColor(Color.parseColor(this.messageColor));
			}
			if (messageTextSize != 0)
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,	messageTextSize);
		}
        
		inputField = (EditText) activity.findViewById(activity.getResources()
                .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + this.inputLayoutName);
        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + this.inputCount);

		LinearLayout commLayout = null;
		// Any failure in this lookup is swallowed and leaves commLayout null, which sends control
		// to the single-field branch below.
		try {
            commLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		} catch (Exception e) {

		}
		
		// Three exclusive modes are chosen in order: a named multi-field layout, a named layout
		// with indexed fields, or the single input field.
		if (commLayout != null 
				&& this.inputLayoutName != null
                && this.inputLayoutName.equals("") == false) {
			
			NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

			inputField.setVisibility(View.GONE);
			commLayout.setVisibility(View.VISIBLE);

			LinearLayout targetLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(inputLayoutName,
							StringDecoder.decode(""), packageName));
			targetLayout.setVisibility(View.VISIBLE);

			inputFields = new EditText[inputCount];
			// Each field id is the layout name, a separator and a zero-based index; for example,
			// inputCount 4 looks up indexes 0, 1, 2 and 3.
			for (int iter = 0; iter < inputCount; iter++) {
				inputFields[iter] = (EditText) activity.findViewById(activity
						.getResources().getIdentifier(inputLayoutName + StringDecoder.decode("") + iter,
                                StringDecoder.decode(""), packageName));
			}
		}
		else if (commLayout != null
				&& this.secondaryLayoutName != null
				&& this.secondaryLayoutName.equals("") == false) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + this.secondaryLayoutName);

			inputField.setVisibility(View.GONE);
			commLayout.setVisibility(View.VISIBLE);

			LinearLayout targetLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(secondaryLayoutName,
							StringDecoder.decode(""), packageName));
			targetLayout.setVisibility(View.VISIBLE);

			inputFields = new EditText[secondaryCount];
			// Positions are one-based in indices, so indices {1, 3} look up fields with suffixes 0
			// and 2, and each one also gets a fixed background drawable.
			for (int iter = 0; iter < secondaryCount; iter++) {

                NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("")
                        + this.secondaryLayoutName + StringDecoder.decode("") + (indices[iter] - 1));

                inputFields[iter] = (EditText) activity.findViewById(activity
						.getResources().getIdentifier(secondaryLayoutName + StringDecoder.decode("") + (indices[iter] - 1),
                                StringDecoder.decode(""), packageName));
				

				inputFields[iter].setBackgroundResource(activity
						.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			}
		}
		else{

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

			if (actionName != null && actionName.length() > 0) {
				inputField.setAccessibilityDelegate(new FieldAccessibilityDelegate(this));
			}
			
			if(commLayout != null){
				commLayout.setVisibility(View.GONE);
			}
			inputField.setVisibility(View.VISIBLE);
			
			// Without focus and with TYPE_NULL, the field accepts no keyboard input and shows no
			// cursor.
			if (softInputEnabled == false) {

                NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + softInputEnabled);

				inputField.setFocusable(false);
				inputField.setCursorVisible(false);
				inputField.setInputType(InputType.TYPE_NULL);
			}
			else {

                NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + softInputEnabled);

                // Here the field keeps focus and a visible cursor while
                // setShowSoftInputOnFocus(false) stops the system keyboard from opening when it
                // gains focus.
                inputField.setShowSoftInputOnFocus(false);

                inputField.setCursorVisible(true);
                inputField.setFocusable(true);
                inputField.requestFocus();
                inputField.setClickable(false);

                InputFocusAndKeyboard task = new InputFocusAndKeyboard(this);
                // postAtFrontOfQueue makes the task run before any message already waiting on this
                // handler's queue.
                handler.postAtFrontOfQueue(task);

                inputField.setOnTouchListener(new InputTouchListener(this));
		
				// The selection callback is only installed when the looked-up method exists.
				try {
					// getMethods lists public methods, inherited ones included; the loop keeps the
					// last match, and a missing class skips the callback without any log.
					Method[] m = Class.forName(StringDecoder.decode("")).getMethods();

					Method getSET = null;
					for (Method method : m) {

						if (method.getName().equals(StringDecoder.decode(""))) {

                            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

							getSET = method;
						}
					}

					if (getSET != null) {

                        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

						inputField
								.setCustomSelectionActionModeCallback(new SelectionActionModeCallback(this));
					}
					else {
						Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
					}
				}
				catch (ClassNotFoundException e) {
				}
			}
			
			// Gravity and text size are applied to the single field only; the multi-field branches
			// leave their fields as inflated.
			if (gravity != Gravity.LEFT) {
				inputField.setGravity(gravity);
			}
			if (textSize != 0) {
				// The one-argument setTextSize treats the value as scaled pixels.
				inputField.setTextSize(textSize);
			}
		}

		bottomLayout = (LinearLayout) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

		if (this.backgroundImage != null
				&& this.backgroundImage.compareTo("") != 0) {
			bottomLayout.setBackground(activity.getResources().getDrawable(
					activity.getResources()
							.getIdentifier(backgroundImage, StringDecoder.decode(""), packageName)));
		}
		String[] specs = null;
		if (imageSpec != null && imageSpec.equals("") == false) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + imageSpec);

			// When the spec splits into more than one part, indexes 2, 3 and 4 are read further
			// down, so such a spec needs five parts.
			specs = imageSpec.split(StringDecoder.decode(""));

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + specs[0]);
            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + specs.length);

			ImageView imageView = (ImageView) activity.findViewById(activity
					.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			imageView.setVisibility(View.VISIBLE);
			// The background image set just above is cleared, so the image view is the only
			// picture shown in the bottom area.
			bottomLayout.setBackgroundDrawable(null);
			
			imageView.setImageResource(activity
					.getResources().getIdentifier(specs[0], StringDecoder.decode(""), packageName));

			if (specs.length > 1) {

                NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + specs[1]);
                NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + specs[2]);
				
				params = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                int value = 0;
				// A number such as 12 becomes a 12-pixel top and bottom margin; non-numeric text
				// is logged and leaves both margins unchanged.
				try {
					value = Integer.parseInt(specs[1]);
					params.topMargin = value;
					params.bottomMargin = value;
				} catch (NumberFormatException e) {

                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
				}

				bottomLayout.setLayoutParams(params);
			
				if (specs[2].equals("") == false) {
					// commLayout is reused here for a different view, which is shown with the
					// color from part 2.
					commLayout = (LinearLayout) activity.findViewById(activity
							.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
					commLayout.setVisibility(View.VISIBLE);
					commLayout.setBackgroundColor(Color.parseColor(specs[2]));
				}
			}
		}
		else if (showsFallback) {

			commLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

			// The bitmap replaces the alternate image only when useBitmap is set and a bitmap was
			// supplied.
			if (useBitmap && bitmap != null) {
				ImageView inImageView = (ImageView) activity.findViewById(activity
						.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
				inImageView.setImageBitmap(bitmap);
			}

			commLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
		}

		if (bottomText != null && bottomText.equals("") == false) {

			TextView spareText = (TextView) activity.findViewById(activity
					.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			spareText.setVisibility(View.VISIBLE);
			spareText.setText(bottomText);
			bottomLayout.setGravity(Gravity.CENTER);
		}

		firstButton = (ImageButton) activity.findViewById(activity
                .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		firstButton.setContentDescription(StringDecoder.decode(""));
		
		// Part 3 names both an image and, with a suffix, a background; either lookup may fail, and
		// the exception is swallowed so the rest of setup still runs.
		if (specs != null && specs.length > 1 && !specs[3].equals("")) {
			
			try{
			firstButton.setImageResource(activity.getResources().getIdentifier(specs[3],
					StringDecoder.decode(""), packageName));
			}catch (Exception e) {}
			
			try{
			firstButton.setBackgroundResource(activity.getResources()
					.getIdentifier(specs[3] + StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			}catch (Exception e) {}
		}

		secondButton = (ImageButton) activity.findViewById(activity
				.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
		secondButton.setContentDescription(StringDecoder.decode(""));

        // Part 4 configures the second button in the same way as part 3 configures the first.
        if (specs != null && specs.length > 1 && !specs[4].equals("")) {

			try{
				secondButton.setImageResource(activity.getResources()
					.getIdentifier(specs[4], StringDecoder.decode(""), packageName));
			}catch (Exception e) {}
			
			try{
			secondButton.setBackgroundResource(activity.getResources()
					.getIdentifier(specs[4] + StringDecoder.decode(""), StringDecoder.decode(""), packageName));
			}catch (Exception e) {}

        }

        // The second field follows the first field's gravity, text size and soft-input choice, and
        // a keyboard icon is shown between the two.
        if (dualInputMode) {
            
            secondInputField = (EditText) activity.findViewById(activity
                    .getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
            
            if (gravity != Gravity.LEFT) {
				secondInputField.setGravity(gravity);
			}
            
            if (textSize != 0) {
                secondInputField.setTextSize(textSize);
            }

            secondInputField.setVisibility(View.VISIBLE);
            
            if (softInputEnabled == false) {
				
				secondInputField.setFocusable(false);
				secondInputField.setInputType(InputType.TYPE_NULL);
			}
            else{
            	
            	secondInputField.setFocusable(true);
            	secondInputField.setClickable(false);

                // As with the single field, the focus task is posted at the front of the handler
                // queue.
                InputFieldAndKeyboard task = new InputFieldAndKeyboard(this);
                handler.postAtFrontOfQueue(task);
            	
            	secondInputField.setOnTouchListener(new SecondInputTouchListener(this));
            }
            
            keyboardIcon = (ImageView) activity.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));
            keyboardIcon.setVisibility(View.VISIBLE);
        }
        else{
        	
        	// In the non-dual path these fields are set only if a caller assigned them, so both
        	// are null-checked before being hidden.
        	if(secondInputField != null){
        		secondInputField.setVisibility(View.GONE);
        	}
        	if(keyboardIcon != null){
        		keyboardIcon.setVisibility(View.GONE);
        	}
        }
	}

	/**
	 * Lays out the vertical mode for the given width in pixels; the input height is derived from
	 * the width, and the button size specs are filled in from measured button sizes when empty.
	 */
	public void layoutForWidth(int width) {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + width);

        if (messageView != null) {
            messageView.setGravity(Gravity.NO_GRAVITY);
        }

        if (disabled)
            return;

        // At this point height still refers to the field; the local declared below shadows it, so
        // a field value of 80 gives a 100-pixel bottom area and 250 gives 250.
        if (height > 100) {
            setBottomHeight(height);
        } else {
            setBottomHeight((int) 100);
        }

        // For example, width 1000 gives 700, which is the input height in dual mode and on tablets
        // is halved to 350.
        int height = (int) (width * 0.7f);

        outerLayout.setOrientation(LinearLayout.VERTICAL);

        if (!dualInputMode) {
            innerLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        if (!wideMode && !tallMode) {
            if (dualInputMode) {
                // Arguments after the field are height, top margin, left margin and right margin,
                // so the two dual fields get mirrored side margins of 100 and 10.
                setInputMargins(inputField, height, 0, 100, 10);
                setInputMargins(secondInputField, height, 0, 10, 100);
                setImageTopMargin(keyboardIcon, 0);
            } else {
                boolean isTablet = NFilterUtils.isTablet(activity.getApplicationContext());
                if(isTablet) {

                    setInputMargins(inputField, height / 2, -1, 100, 100);
                } else {
                    // On phones the single field is half the width tall, 500 pixels for width
                    // 1000, with its top margin left unchanged through -1.
                    setInputMargins(inputField, (int) (width * 0.5), -1, 100, 100);
                }
            }
        } else {
            // The wide and tall modes show an extra image whose left margin is 150 at 160 dpi and
            // 300 otherwise.
            setImageMargins(StringDecoder.decode(""), screenDensity == 160 ? 150 : 300, 20);
            setInputMargins(inputField, -1, 0, 30, 290);
        }
        setTitleMargins(50, 50);
		
        if (screenDensity != 160) {

            // For a 40-pixel base size the title becomes 60 pixels, and the spacer gets twice its
            // original top margin.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textSizeBase * 1.5));
            setSpacerTopMargin(topMarginValue * 2);

            // measure(0, 0) asks for each button's natural size with no constraints, so the
            // measured sizes below are valid before layout.
            firstButton.measure(0, 0);
            secondButton.measure(0, 0);

            //null or "" 경우에만 다음 코드 실행
            if(topMarginSpec == null || topMarginSpec.equals("")) {
                // Division binds tighter than concatenation, so a 96 by 120 button yields the text
                // 96, separator, 60; setFirstButtonMargins later reads these numbers as dp.
                topMarginSpec = firstButton.getMeasuredWidth()
                        + StringDecoder.decode("") + firstButton.getMeasuredHeight() / 2;
            }

            if(bottomMarginSpec == null || bottomMarginSpec.equals("")) {
                bottomMarginSpec = secondButton.getMeasuredWidth()
                        + StringDecoder.decode("") + secondButton.getMeasuredHeight() / 2;
            }
		}

        // flipped mirrors the side margins, so the larger 100-pixel gap sits on the opposite side
        // of each button.
        if (flipped) {
            setFirstButtonMargins(10, 100);
            setButtonMargins(100, 10);
        }
        else {
            setFirstButtonMargins(100, 10);
            setButtonMargins(10, 100);
        }
    }

    /*
     * 타이틀 영역 상하 공백 설정.
     */
    private void setTitleMargins(int left, int right) {

        LinearLayout.LayoutParams params;

        params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // The parameter named left becomes the top margin and the one named right becomes the
        // bottom margin.
        params.topMargin = left;
        params.bottomMargin = right;
        titleView.setLayoutParams(params);
    }

    /*
     * 입력 영역 패딩 설정. 해당 입력 영역의 상하좌우와 다른 컨트롤러와의 공백을 설정한다.
     */
    private void setInputMargins(EditText commInputField, int length, int left, int right, int bottom) {

        LinearLayout.LayoutParams params;

        // Despite the parameter names, length sets the height, left the top margin, right the left
        // margin and bottom the right margin; -1 keeps the current value for any of them.
        params = (LinearLayout.LayoutParams) commInputField.getLayoutParams();
        params.topMargin = (left == -1) ? params.topMargin : left;
        params.leftMargin = (right == -1) ? params.leftMargin : right;
        params.rightMargin = (bottom == -1) ? params.rightMargin : bottom;

        // sizeSpec, when present, takes priority over fixedHeight, which takes priority over
        // length; String.split never yields null elements, so all three parts must be present as
        // integers.
        if (sizeSpec != null) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + sizeSpec);

            String[] specs = sizeSpec.split(StringDecoder.decode(""));

            if (specs[0] != null) {
                // input 가로 길이 지정
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[0]), activity.getApplicationContext());
            }

            if (specs[1] != null) {
                // input 세로 길이 지정
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[1]), activity.getApplicationContext());
            }

            if (specs[2] != null) {
                // input 하단 길이 지정
                params.bottomMargin = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[2]), activity.getApplicationContext());
            }

        } else if (fixedHeight != 0) {
            params.height = fixedHeight;
        } else {
            // 하단 입력폼 세로 길이 지정
            params.height = (length == -1) ? params.height : length;
        }

        commInputField.setLayoutParams(params);
    }

    /*
     * 첫번째 버튼 패딩 설정. 버튼과 입력 영역간의 공백을 설정한다.
     */
    private void setFirstButtonMargins(int top, int bottom) {

        LinearLayout.LayoutParams params;
        // The parameter named top becomes the left margin and bottom becomes the right margin.
        params = (LinearLayout.LayoutParams) firstButton.getLayoutParams();
        params.leftMargin = top;
        params.rightMargin = bottom;

        // The spec holds width and height in dp; an empty part leaves that dimension as it is, and
        // a non-numeric part throws NumberFormatException.
        if (topMarginSpec != null) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + topMarginSpec);
            String[] specs = topMarginSpec.split(StringDecoder.decode(""));

            if (specs[0] != null && specs[0].equals("") == false) {
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[0]), activity.getApplicationContext());
            }

            if (specs[1] != null && specs[1].equals("") == false) {
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[1]), activity.getApplicationContext());
            }

        }
        firstButton.setLayoutParams(params);
    }

    /*
     * 두번째 버튼 패딩 설정. 버튼과 입력 영역간의 공백을 설정한다.
     */
    private void setButtonMargins(int top, int bottom) {

        LinearLayout.LayoutParams params;
        // Mirrors setFirstButtonMargins for the second button, reading bottomMarginSpec instead.
        params = (LinearLayout.LayoutParams) secondButton.getLayoutParams();
        params.leftMargin = top;
        params.rightMargin = bottom;

        if (bottomMarginSpec != null) {

            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + bottomMarginSpec);
            String[] specs = bottomMarginSpec.split(StringDecoder.decode(""));

            if (specs[0] != null && specs[0].equals("") == false) {
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[0]), activity.getApplicationContext());
            }

            if (specs[1] != null && specs[1].equals("") == false) {
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(specs[1]), activity.getApplicationContext());
            }
        }

        secondButton.setLayoutParams(params);
    }

    /**
     * Only orientation and delay affect the layout; height is only logged, and the part after the
     * disabled check runs in every case.
     */
    public void setTitleLayout(String orientation, int height, int delay) {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + height);

        if (messageView != null) {
            // messageView is null when no message was configured, hence the check.
            messageView.setGravity(8);
        }

        if (!disabled) {

            LinearLayout.LayoutParams params;

            params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 10;
            titleView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) inputField.getLayoutParams();
            params.topMargin = 10;
            // A matching orientation gives both the input and the spacer a bottom margin of 20;
            // any other value gives 10.
            params.bottomMargin = orientation.equals(StringDecoder.decode("")) ? 20 : 10;
            // With weights 1 and 2, the spacer receives two thirds of any spare space along the
            // layout axis and the input one third.
            params.weight = 1;
            inputField.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
            params.topMargin = 10;
            params.bottomMargin = !orientation.equals(StringDecoder.decode("")) ? 10 : 20;
            params.weight = 2;
            spacerLayout.setLayoutParams(params);

            // Measuring before building the specs gives a natural height to append: 80 pixels
            // stays 80 at 160 dpi and becomes 40 at other densities.
            inputField.measure(0, 0);

            if(topMarginSpec == null || topMarginSpec.equals("")) {

                topMarginSpec = StringDecoder.decode("");

                if (screenDensity == 160) {
                    topMarginSpec = topMarginSpec + (inputField.getMeasuredHeight());
                } else {
                    topMarginSpec = topMarginSpec + (inputField.getMeasuredHeight() / 2);
                }
            }

            if(bottomMarginSpec == null || bottomMarginSpec.equals("")) {

                bottomMarginSpec = StringDecoder.decode("");

                if (screenDensity == 160) {
                    bottomMarginSpec = bottomMarginSpec + (inputField.getMeasuredHeight());
                } else {
                    bottomMarginSpec = bottomMarginSpec + (inputField.getMeasuredHeight() / 2);
                }
            }

            setFirstButtonMargins(10, 10);
            setButtonMargins(10, 10);

            MarginChangeTask task = new MarginChangeTask(this, delay);
            // The task is queued on the content view with the delay, so it runs only after this
            // method has returned on the UI thread.
            contentLayout.post(task);
        }

        headerLayout.setBackgroundResource(activity.getResources()
                .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName));

        // Any configured background color is dropped here so that the white inner layouts below
        // show through.
        if (backgroundColor != null) {

            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        bottomLayout.setVisibility(View.GONE);

        outerLayout.setOrientation(LinearLayout.HORIZONTAL);
        outerLayout.setBackgroundColor(Color.WHITE);

        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        innerLayout.setBackgroundColor(Color.WHITE);
    }
	
	/**
	 * Switches to a single horizontal row: the header and message are hidden and every child is
	 * centered vertically.
	 */
	public void setHorizontalLayout() {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));
		
		headerLayout.setVisibility(View.GONE);
		
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
        }

        outerLayout.setOrientation(LinearLayout.HORIZONTAL);
        outerLayout.setGravity(Gravity.CENTER_VERTICAL);
        
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        innerLayout.setGravity(Gravity.CENTER_VERTICAL);

        if (!disabled) {
			
            setOuterTopMargin(15);
            setSpacerTopMargin(0);

            if (!dualInputMode) {
				
                LinearLayout.LayoutParams params;
                params = (LinearLayout.LayoutParams) outerLayout.getLayoutParams();
                params.topMargin = 15;
                outerLayout.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) inputField.getLayoutParams();
                params.leftMargin = 10;
                params.rightMargin = 0;
                params.topMargin = 0;
                inputField.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
                params.topMargin = 0;
                spacerLayout.setLayoutParams(params);
            } else {
                // In dual mode both fields keep their current height, unless sizeSpec or
                // fixedHeight override it, and get a 5-pixel inner gap between them.
                setInputMargins(inputField, -1, 0, 0, 5);
                setInputMargins(secondInputField, -1, 0, 5, 0);

                setImageTopMargin(keyboardIcon, 0);
            }

            setFirstButtonMargins(5, 5);
            setButtonMargins(5, 5);
        }
    }

    /**
     * Restores the vertical orientation used by the other modes without touching sizes; the
     * 2-pixel outer margin applies only for the matching tag.
     */
    public void resetLayout() {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode(""));

        if (messageView != null) {
            messageView.setGravity(8);
        }

        outerLayout.setOrientation(LinearLayout.VERTICAL);

        if (!dualInputMode) {
            innerLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        if (!disabled) {
            if (tagValue.equals(StringDecoder.decode(""))) {

                LinearLayout.LayoutParams params;
                params = (LinearLayout.LayoutParams) outerLayout.getLayoutParams();
                params.topMargin = 2;
                outerLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * For height 300 the spacer's top margin becomes 60 and each input field 200 pixels tall.
     */
    public void showLayout(int height) {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + height);

        headerLayout.setVisibility(View.VISIBLE);

        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
        }

        outerLayout.setOrientation(LinearLayout.VERTICAL);

        if (!dualInputMode) {
            innerLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        if (!disabled) {
            setSpacerTopMargin(height / 5);

            if (!dualInputMode) {
                setInputMargins(inputField, (int) (height / 1.5), 15, 40, 40);
            } else {
                setInputMargins(inputField, (int) (height / 1.5), 15, 30, 5);
                setInputMargins(secondInputField, (int) (height / 1.5), 15, 5, 30);
                setImageTopMargin(keyboardIcon, 10);
            }

            if (flipped) {
                setFirstButtonMargins(5, 80);
                setButtonMargins(80, 5);
            } else {
                setFirstButtonMargins(80, 5);
                setButtonMargins(5, 80);
            }

            // The specs are filled only after the button helpers above have already read them, so
            // freshly computed values take effect on the next layout call.
            computeMarginSpecs(height);
        }
    }

    /**
     * Hides the bottom area; the tag-gated block then repeats showLayout's spacer and input sizing
     * for the given height.
     */
    public void applyHeightLayout(int height) {
        
        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + height);
        
        bottomLayout.setVisibility(View.GONE);
        
        if (messageView != null) {
            messageView.setGravity(Gravity.NO_GRAVITY);
        }

        outerLayout.setOrientation(LinearLayout.VERTICAL);

        if (!dualInputMode) {
            innerLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        if (!disabled) {
            if (flipped) {
                setFirstButtonMargins(5, 40);
                setButtonMargins(40, 5);
            } else {
                setFirstButtonMargins(40, 5);
                setButtonMargins(5, 40);
            }

            computeMarginSpecs(height);


            if (tagValue.equals(StringDecoder.decode(""))) {

                LinearLayout.LayoutParams params;
                params = (LinearLayout.LayoutParams) inputField.getLayoutParams();
                params.topMargin = 5;
                inputField.setLayoutParams(params);

                params = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
                params.topMargin = 5;
                spacerLayout.setLayoutParams(params);

                setSpacerTopMargin(height / 5);

                if (!dualInputMode) {
                    setInputMargins(inputField, (int) (height / 1.5), 15, 40, 40);
                } else {
                    setInputMargins(inputField, (int) (height / 1.5), 15, 30, 5);
                    setInputMargins(secondInputField, (int) (height / 1.5), 15, 5, 30);
                    setImageTopMargin(keyboardIcon, 10);
                }
            }
        }
    }

    /**
     * The bottom area's height comes from the height field, while the parameter only sizes the
     * inputs; for 400 each input is 280 pixels tall.
     */
    public void applyKeyboardLayout(int height) {

        NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("") + height);

        if (messageView != null) {
            messageView.setGravity(8);
        }

        if (disabled)
            return;

        if (this.height > 100) {
            setBottomHeight(this.height);
        } else {
            setBottomHeight((int) 100);
        }

        outerLayout.setOrientation(LinearLayout.VERTICAL);

        if (!dualInputMode) {
            innerLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        if (wideMode) {
            // The wide and tall modes give the extra image and the input field opposite 500-pixel
            // margins on one side.
            setImageMargins(StringDecoder.decode(""), 500, 1);
            setInputMargins(inputField, (int) (height * 0.7), 0, 40, 500);
        } else if (tallMode) {
            setImageMargins(StringDecoder.decode(""), 1, 500);
            setInputMargins(inputField, (int) (height * 0.7), 0, 500, 40);
        } else if (dualInputMode) {
            setInputMargins(inputField, (int) (height * 0.7), 0, 200, 10);
            setInputMargins(secondInputField, (int) (height * 0.7), 0, 10, 200);
            setImageTopMargin(keyboardIcon, 0);
        } else {
            setInputMargins(inputField, (int) (height * 0.7), 0, 200, 200);
        }

        setTitleMargins(25, 25);

        if (flipped) {
            setFirstButtonMargins(10, 300);
            setButtonMargins(300, 10);
        } else {
            setFirstButtonMargins(300, 10);
            setButtonMargins(10, 300);
        }
    }

    private void setBottomHeight(int height) {

        LinearLayout.LayoutParams params;

        // While showsFallback is set, the bottom layout's height is never changed.
        if (showsFallback) {
            return;
        }

        params = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        params.height = height;
        bottomLayout.setLayoutParams(params);
    }

    /*
     * 이미지 뷰의 상단 공백을 설정한다.
     */
    private void setImageTopMargin(ImageView images, int top) {

        // A top value of -1 keeps the current margin.
        LinearLayout.LayoutParams params;

        params = (LinearLayout.LayoutParams) images.getLayoutParams();
        params.topMargin = top == -1 ? params.topMargin : top;

        images.setLayoutParams(params);
    }

    /*
     * 외부 레이아웃의 상단 공백을 설정한다.
     */
    private void setOuterTopMargin(int top) {

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) outerLayout.getLayoutParams();
        params.topMargin = top == -1 ? params.topMargin : top;
        outerLayout.setLayoutParams(params);
    }

    private void setSpacerTopMargin(int top) {

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
        params.topMargin = top == -1 ? params.topMargin : top;
        spacerLayout.setLayoutParams(params);
    }

    /**
     * The image is found by resource name, and a missing view is only logged; the new margins are
     * written into the view's existing params object.
     */
    private void setImageMargins(String res, int left, int right) {

        LinearLayout.LayoutParams params;

        ImageView comView = (ImageView) activity.findViewById(activity
                .getResources().getIdentifier(res, StringDecoder.decode(""), packageName));

        if (comView != null) {

            params = (LinearLayout.LayoutParams) comView.getLayoutParams();
            params.leftMargin = left == -1 ? params.leftMargin : left;
            params.rightMargin = right == -1 ? params.rightMargin : right;

            comView.setVisibility(View.VISIBLE);
        }
        else{
            NFilterLOG.i(StringDecoder.decode(""), StringDecoder.decode("")  + res);
        }
    }

    /**
     * Fills only the specs that are empty with a prefix and the dp equivalent of two thirds of the
     * height; for 300 pixels, 200 pixels are converted and truncated to an int.
     */
    private void computeMarginSpecs(int height) {

        if(topMarginSpec == null || topMarginSpec.equals("")) {
            topMarginSpec = StringDecoder.decode("") + (int) NFilterUtils.convertPixelsToDp(
                    (int) (height / 1.5), activity.getApplicationContext());
        }

        if(bottomMarginSpec == null || bottomMarginSpec.equals("")) {
            bottomMarginSpec = StringDecoder.decode("") + (int) NFilterUtils.convertPixelsToDp(
                    (int) (height / 1.5), activity.getApplicationContext());
        }

    }

    // Looks up a dimension resource and returns its pixel size, or 0 when it is missing.
    private int readDimension() {

        int identifier = activity.getResources().getIdentifier(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Walks from the last character backwards, XORing characters alternately with 0x5b and 0x39;
     * for a length of 5, indexes 4, 2 and 0 use 0x5b and indexes 3 and 1 use 0x39.
     */
    public static String decodeString(String text) {

        int len = text.length();
        char[] encodedWord = new char[len];
        for(int i = len-1; i >= 0; ) {

            encodedWord[i] = (char) (text.charAt(i) ^ 0x5b);
            i--;
            // For an odd length the walk ends after index 0, which this check catches before the
            // second XOR.
            if(i < 0) {
                break;
            }
            encodedWord[i] = (char) (text.charAt(i) ^ 0x39);
            i--;
        }

        // Because XOR with the same key reverses itself, running the result through this method
        // again returns the original text.
        return new String(encodedWord);
    }
}
