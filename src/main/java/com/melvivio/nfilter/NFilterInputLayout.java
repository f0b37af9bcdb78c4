/*
 * Builds and adjusts a text-entry screen whose views are all found by resource name inside the
 * given package. Callers set the public fields first, then call initViews once, which looks up the
 * views and applies colors, texts and images. It also chooses between one entry field and a row of
 * per-character fields, and shows an optional second field. One of the set*Layout methods then
 * sets row orientation, margins and sizes through the private helpers below. Those helpers share
 * the width, height and size spec strings and the layoutLocked flag. Every layout method reads
 * views that initViews stores, so initViews must run first.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

public class NFilterInputLayout {
   /**
    * Cast from the constructor's Context; every view and resource lookup goes through it.
    */
   private Activity activity = null;
   /**
    * Package passed to getIdentifier for every layout resource name this class resolves.
    */
   private String packageName = "";
   /**
    * The single entry field; initViews always looks it up, even when it is hidden in favour of the
    * per-character row, and the layout methods size it.
    */
   public EditText inputField;
   /**
    * Looked up only when dualInputMode is true, so it stays null otherwise.
    */
   public EditText secondaryInputField = null;
   public ImageButton leftButton = null;
   public ImageButton rightButton = null;
   public TextView titleView = null;
   /**
    * Parsed with Color.parseColor, which throws IllegalArgumentException on text it cannot read.
    */
   public String titleColor = null;
   /**
    * Applied only when nonzero, in the unit held by titleSizeUnit (a TypedValue unit, where 0
    * means pixels).
    */
   public int titleSize = 0;
   public int titleSizeUnit = 0;
   public TextView hintView = null;
   public String hint = null;
   public String hintColor = null;
   /**
    * Applied in raw pixels (unit 0), and only when nonzero.
    */
   public int hintSize = 0;
   public TextView subtitleView = null;
   public String footerText = null;
   private RelativeLayout rootLayout = null;
   private LinearLayout contentLayout = null;
   private LinearLayout tagLayout = null;
   private LinearLayout containerLayout = null;
   private LinearLayout rowLayout = null;
   private LinearLayout buttonRowLayout = null;
   private LinearLayout imageLayout = null;
   private LinearLayout spacerLayout = null;
   /**
    * When true, a second field and an icon are shown and the button row is kept horizontal in the
    * vertical layouts.
    */
   public boolean dualInputMode = false;
   private ImageView iconView = null;
   /**
    * When true, the layout methods still set orientation and visibility but skip their margin and
    * size changes.
    */
   public boolean layoutLocked = false;
   public String backgroundColor = null;
   /**
    * Split into parts: image name, vertical margin, content color, left button image and right
    * button image. If it has more than one part, initViews reads parts 1 to 4, so it then needs at
    * least five.
    */
   public String imageSpec = null;
   public String backgroundDrawable = null;
   /**
    * Used only when imageSpec is empty: the content view replaces the image area, and
    * setImageHeight leaves the hidden area alone.
    */
   public boolean imageOnly = false;
   /**
    * Swaps which button gets the larger outer margin in the vertical and tablet layouts.
    */
   public boolean reversedLayout = false;
   public boolean hasBitmap = false;
   public Bitmap bitmap = null;
   /**
    * Per-character fields, filled in initViews from either inputIdPrefix or inputNamePrefix.
    */
   public EditText[] inputFields = null;
   public int inputTextSize = 0;
   /**
    * Overrides the height given to applyInputMargins unless dpSizeSpec is set.
    */
   public int fixedHeight = 0;
   /**
    * 3 is Gravity.LEFT, the default; only other values are applied to the fields.
    */
   public int inputGravity = 3;
   /**
    * Prefix of the per-character ids; with inputCount fields they are the prefix, a fixed suffix
    * and the indexes 0 to inputCount-1.
    */
   public String inputIdPrefix = "";
   public int inputCount = 0;
   /**
    * Second way to pick per-character fields: inputNameCount entries of inputIndexes, each
    * one-based.
    */
   public String inputNamePrefix = "";
   public int inputNameCount = 0;
   /**
    * One-based indexes; initViews subtracts one, so {2, 5} selects fields 1 and 4, and it must
    * hold at least inputNameCount entries.
    */
   public int[] inputIndexes = null;
   /**
    * False makes the fields unfocusable with no input type; true keeps them focusable but stops
    * the system keyboard from opening on focus.
    */
   public boolean softInputEnabled = false;
   /**
    * Tag text of tagLayout, compared against fixed strings by setCompactLayout and
    * setDefaultLayout.
    */
   private String layoutMode = "";
   /**
    * Bound to the thread that builds this object; the keyboard runnables go to the front of its
    * queue.
    */
   private Handler handler = new Handler();
   /**
    * Left button size, a width and height in dp joined by a separator; computeSizeSpecs,
    * setTabletLayout and setInlineLayout fill it only when it is null or empty.
    */
   public String widthSpec = null;
   /**
    * Right button size in the same two-part format as widthSpec.
    */
   public String heightSpec = null;
   /**
    * Field size in three dp parts: width, height and bottom margin; when set it takes precedence
    * over fixedHeight and the height argument.
    */
   public String dpSizeSpec = null;
   /**
    * densityDpi from the display; the layouts treat 160 (the mdpi baseline) apart from all other
    * densities.
    */
   public int screenDensity = 0;
   /**
    * Applied to the root only on extra-large screens, together with gravity and the side margins.
    */
   public int containerWidth = 0;
   public int leftMargin = 0;
   public int rightMargin = 0;
   /**
    * Default 1 is Gravity.CENTER_HORIZONTAL.
    */
   public int gravity = 1;
   private boolean isLargeScreen = false;
   /**
    * Image area height in the tablet layouts; values of 100 or less fall back to 100.
    */
   public int minHeight = 0;
   /**
    * The spacer's top margin as first loaded, saved before any layout changes it so
    * setTabletLayout can double the original.
    */
   private int topMarginValue = 0;
   /**
    * The title's size in pixels before titleSize is applied; setTabletLayout scales it by 1.5.
    */
   private float textSizeBase = 0.0F;
   /**
    * A non-empty value installs an AccessibilityHelper on the single field.
    */
   public String accessibilityLabel = null;
   public boolean stackedLayout = false;
   public boolean reverseStacked = false;

   /**
    * Runs its body only while containerLayout is null, so fields changed after the first call do
    * not reach views already set up. Most lookups are dereferenced without a null check, so the
    * named views must exist in the activity's current layout.
    */
   public void initViews() {
      NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""));
      // Views are looked up only once
      if (this.containerLayout == null) {
         this.rootLayout = (RelativeLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         // With a background color set, the layout found here loses its top margin and the root is
         // painted; both happen only for a non-empty color.
         if (this.backgroundColor != null && !this.backgroundColor.equals("")) {
            LinearLayout linear = (LinearLayout)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
               );
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)linear.getLayoutParams();
            params.topMargin = 0;
            linear.setLayoutParams(params);
            this.rootLayout.setBackgroundColor(Color.parseColor(this.backgroundColor));
         }

         // Only extra-large screens get a fixed root width, with -1 (MATCH_PARENT) height;
         // FrameLayout parameters are used, so the root's parent must accept them.
         if (this.containerWidth > 0 && this.isLargeScreen) {
            android.widget.FrameLayout.LayoutParams rootParams = new android.widget.FrameLayout.LayoutParams(this.containerWidth, -1);
            rootParams.gravity = this.gravity;
            rootParams.leftMargin = this.leftMargin;
            rootParams.rightMargin = this.rightMargin;
            this.rootLayout.setLayoutParams(rootParams);
         }

         this.tagLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         // The tag decides later layout variants; a missing tag is passed through
         // StringUtils2.orEmpty before any comparison.
         this.layoutMode = StringUtils2.orEmpty((String)this.tagLayout.getTag());
         NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + this.layoutMode);
         this.contentLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         this.containerLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         this.rowLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         this.buttonRowLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         this.spacerLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         // Read before any layout method changes the spacer, so topMarginValue keeps the layout's
         // own margin.
         this.topMarginValue = ((android.widget.LinearLayout.LayoutParams)this.spacerLayout.getLayoutParams()).topMargin;
         this.titleView = (TextView)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         // Captured before titleSize is applied, so the tablet scaling starts from the layout's
         // size and not the caller's.
         this.textSizeBase = this.titleView.getTextSize();
         if (this.titleColor != null && !this.titleColor.equals("")) {
            this.titleView.setTextColor(Color.parseColor(this.titleColor));
         }

         if (this.titleSize != 0) {
            NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + this.titleSize);
            this.titleView.setTextSize(this.titleSizeUnit, (float)this.titleSize);
         }

         // The hint view is looked up only for a non-empty hint; otherwise hintView stays null and
         // every layout method checks it first.
         if (this.hint != null && !this.hint.equals("")) {
            this.hintView = (TextView)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
               );
            this.hintView.setText(this.hint);
            // 17 is Gravity.CENTER, and visibility 0 is VISIBLE.
            this.hintView.setGravity(17);
            this.hintView.setVisibility(0);
            if (this.hintColor != null && !this.hintColor.equals("")) {
               this.hintView.setTextColor(Color.parseColor(this.hintColor));
            }

            if (this.hintSize != 0) {
               this.hintView.setTextSize(0, (float)this.hintSize);
            }
         }

         this.inputField = (EditText)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
            );
         NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + this.inputIdPrefix);
         NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + this.inputCount);
         // Any exception from this lookup leaves viewGroup null, which sends control to the
         // single-field branch.
         LinearLayout viewGroup = null;

         try {
            viewGroup = (LinearLayout)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
               );
         } catch (Exception ignored) {
         }

         // Three cases in order: per-character fields by id prefix, then by name prefix with
         // chosen indexes, else the single field; visibility 8 (GONE) hides the unused one.
         if (viewGroup != null && this.inputIdPrefix != null && !this.inputIdPrefix.equals("")) {
            NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""));
            this.inputField.setVisibility(8);
            viewGroup.setVisibility(0);
            LinearLayout underlineGroup = (LinearLayout)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(this.inputIdPrefix, LayoutController.decodeString(""), this.packageName)
               );
            underlineGroup.setVisibility(0);
            // The array length comes from inputCount; a count of 0 gives an empty array and no
            // lookups.
            this.inputFields = new EditText[this.inputCount];

            // Each id is the prefix, a fixed suffix and the index, so a count of 3 resolves
            // indexes 0, 1 and 2.
            for (int i = 0; i < this.inputCount; i++) {
               this.inputFields[i] = (EditText)this.activity
                  .findViewById(
                     this.activity
                        .getResources()
                        .getIdentifier(
                           this.inputIdPrefix + ReturnCodeStrings.decodeString("") + i,
                           LayoutController.decodeString(""),
                           this.packageName
                        )
                  );
            }
         } else if (viewGroup != null && this.inputNamePrefix != null && !this.inputNamePrefix.equals("")) {
            NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.inputNamePrefix);
            this.inputField.setVisibility(8);
            viewGroup.setVisibility(0);
            LinearLayout underlineGroup = (LinearLayout)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(this.inputNamePrefix, ReturnCodeStrings.decodeString(""), this.packageName)
               );
            underlineGroup.setVisibility(0);
            this.inputFields = new EditText[this.inputNameCount];

            // Each chosen field is logged, looked up by its zero-based index and given the same
            // background resource; inputIndexes {1, 3} resolve indexes 0 and 2.
            for (int i = 0; i < this.inputNameCount; i++) {
               NFilterLOG.i(
                  LayoutController.decodeString(""),
                  ReturnCodeStrings.decodeString("") + this.inputNamePrefix + LayoutController.decodeString("") + (this.inputIndexes[i] - 1)
               );
               this.inputFields[i] = (EditText)this.activity
                  .findViewById(
                     this.activity
                        .getResources()
                        .getIdentifier(
                           this.inputNamePrefix + ReturnCodeStrings.decodeString("") + (this.inputIndexes[i] - 1),
                           LayoutController.decodeString(""),
                           this.packageName
                        )
                  );
               this.inputFields[i]
                  .setBackgroundResource(
                     this.activity
                        .getResources()
                        .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
                  );
            }
         } else {
            NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
            if (viewGroup != null) {
               viewGroup.setVisibility(8);
            }

            // Single-field case: the row group, if present, is hidden and the plain field is
            // shown.
            this.inputField.setVisibility(0);
            if (this.accessibilityLabel != null && this.accessibilityLabel.length() > 0) {
               AccessibilityHelper accessHelper = new AccessibilityHelper(this);
               this.inputField.setAccessibilityDelegate(accessHelper);
            }

            if (!this.softInputEnabled) {
               NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.softInputEnabled);
               // Not focusable, no cursor and input type 0 (TYPE_NULL), so tapping the field never
               // opens the system keyboard.
               this.inputField.setFocusable(false);
               this.inputField.setCursorVisible(false);
               this.inputField.setInputType(0);
            } else {
               NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.softInputEnabled);
               // Focus and a visible cursor are kept while setShowSoftInputOnFocus(false) keeps
               // the system keyboard shut. The runnable posted at the front of the handler queue
               // and the touch listener both receive this instance.
               this.inputField.setShowSoftInputOnFocus(false);
               this.inputField.setCursorVisible(true);
               this.inputField.setFocusable(true);
               this.inputField.requestFocus();
               this.inputField.setClickable(false);
               this.handler.postAtFrontOfQueue(new CloseKeyboardRunnable(this));
               this.inputField.setOnTouchListener(new KeypadGroupHost(this));

               try {
                  // Look the method up by reflection before installing the selection callback
                  Class<?> editTextClass = Class.forName(ReturnCodeStrings.decodeString(""));
                  Method[] methods = editTextClass.getMethods();
                  Method setShowSoftInputOnFocusMethod = null;

                  // Scans the public methods for one with a matching name; only whether a match
                  // exists matters, and the last match wins.
                  for (Method m : methods) {
                     if (m.getName().equals(LayoutController.decodeString(""))) {
                        NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                        setShowSoftInputOnFocusMethod = m;
                     }
                  }

                  // The selection callback is installed only when the method was found; a
                  // ClassNotFoundException leaves the field without it.
                  if (setShowSoftInputOnFocusMethod != null) {
                     NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                     this.inputField.setCustomSelectionActionModeCallback(new SelectionCallback2(this));
                  } else {
                     Log.w(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                  }
               } catch (ClassNotFoundException ignored) {
               }
            }

            // Gravity and text size are applied only when they differ from their defaults;
            // setTextSize(float) takes the size in sp.
            if (this.inputGravity != 3) {
               this.inputField.setGravity(this.inputGravity);
            }

            if (this.inputTextSize != 0) {
               this.inputField.setTextSize((float)this.inputTextSize);
            }
         }

         this.imageLayout = (LinearLayout)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
            );
         String[] imageSettings = null;
         // compareTo returning nonzero here is the same test as not being equal to the empty
         // string.
         if (this.backgroundDrawable != null && this.backgroundDrawable.compareTo("") != 0) {
            this.imageLayout
               .setBackground(
                  this.activity
                     .getResources()
                     .getDrawable(
                        this.activity
                           .getResources()
                           .getIdentifier(this.backgroundDrawable, ReturnCodeStrings.decodeString(""), this.packageName)
                     )
               );
         }

         // An image spec shows the image view and clears the image area's background, so a
         // backgroundDrawable set just above is dropped.
         if (this.imageSpec != null && !this.imageSpec.equals("")) {
            NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.imageSpec);
            imageSettings = this.imageSpec.split(ReturnCodeStrings.decodeString(""));
            NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + imageSettings[0]);
            ImageView imageView = (ImageView)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), this.packageName)
               );
            imageView.setVisibility(0);
            this.imageLayout.setBackgroundDrawable(null);
            imageView.setImageResource(
               this.activity.getResources().getIdentifier(imageSettings[0], LayoutController.decodeString(""), this.packageName)
            );
            // A one-part spec only sets the image; any longer spec is read at indexes 1 and 2 here
            // and 3 and 4 for the buttons.
            if (imageSettings.length > 1) {
               NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + imageSettings[1]);
               NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + imageSettings[2]);
               android.widget.LinearLayout.LayoutParams imageLayoutParams = (android.widget.LinearLayout.LayoutParams)this.imageLayout
                  .getLayoutParams();

               try {
                  // One integer sets both top and bottom margin; a bad number is logged and the
                  // margins stay as loaded.
                  imageLayoutParams.topMargin = imageLayoutParams.bottomMargin = Integer.parseInt(imageSettings[1]);
               } catch (NumberFormatException e) {
                  Log.e(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
               }

               this.imageLayout.setLayoutParams(imageLayoutParams);
               // An empty color part leaves the content view as it is; a non-empty one shows it
               // and paints it.
               if (!imageSettings[2].equals("")) {
                  LinearLayout content = (LinearLayout)this.activity
                     .findViewById(
                        this.activity
                           .getResources()
                           .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
                     );
                  content.setVisibility(0);
                  content.setBackgroundColor(Color.parseColor(imageSettings[2]));
               }
            }
         } else if (this.imageOnly) {
            LinearLayout content = (LinearLayout)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
               );
            if (this.hasBitmap && this.bitmap != null) {
               ImageView imageView = (ImageView)this.activity
                  .findViewById(
                     this.activity
                        .getResources()
                        .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
                  );
               imageView.setImageBitmap(this.bitmap);
            }

            content.setVisibility(0);
            this.imageLayout.setVisibility(8);
         }

         // A footer makes its text view visible and centers the image area's content (17 is
         // Gravity.CENTER).
         if (this.footerText != null && !this.footerText.equals("")) {
            TextView footerView = (TextView)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
               );
            footerView.setVisibility(0);
            footerView.setText(this.footerText);
            this.imageLayout.setGravity(17);
         }

         this.leftButton = (ImageButton)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
            );
         // Gives the button a content description for accessibility services.
         this.leftButton.setContentDescription(ReturnCodeStrings.decodeString(""));
         // Part 3 names the button image, and the same name plus a fixed suffix names its
         // background. Any exception, such as a missing resource, is swallowed and the button
         // keeps its layout look.
         if (imageSettings != null && imageSettings.length > 1 && !imageSettings[3].equals("")) {
            try {
               this.leftButton
                  .setImageResource(
                     this.activity
                        .getResources()
                        .getIdentifier(imageSettings[3], LayoutController.decodeString(""), this.packageName)
                  );
               this.leftButton
                  .setBackgroundResource(
                     this.activity
                        .getResources()
                        .getIdentifier(
                           imageSettings[3] + ReturnCodeStrings.decodeString(""),
                           LayoutController.decodeString(""),
                           this.packageName
                        )
                  );
            } catch (Exception ignored) {
            }
         }

         this.rightButton = (ImageButton)this.activity
            .findViewById(
               this.activity
                  .getResources()
                  .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
            );
         this.rightButton.setContentDescription(ReturnCodeStrings.decodeString(""));
         // The right button uses part 4 of the image spec in the same way.
         if (imageSettings != null && imageSettings.length > 1 && !imageSettings[4].equals("")) {
            try {
               this.rightButton
                  .setImageResource(
                     this.activity
                        .getResources()
                        .getIdentifier(imageSettings[4], LayoutController.decodeString(""), this.packageName)
                  );
               this.rightButton
                  .setBackgroundResource(
                     this.activity
                        .getResources()
                        .getIdentifier(
                           imageSettings[4] + ReturnCodeStrings.decodeString(""),
                           LayoutController.decodeString(""),
                           this.packageName
                        )
                  );
            } catch (Exception ignored) {
            }
         }

         // The second field copies the first field's gravity, text size and soft-input settings,
         // with its own runnable and touch listener.
         if (this.dualInputMode) {
            this.secondaryInputField = (EditText)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
               );
            if (this.inputGravity != 3) {
               this.secondaryInputField.setGravity(this.inputGravity);
            }

            if (this.inputTextSize != 0) {
               this.secondaryInputField.setTextSize((float)this.inputTextSize);
            }

            this.secondaryInputField.setVisibility(0);
            if (!this.softInputEnabled) {
               this.secondaryInputField.setFocusable(false);
               this.secondaryInputField.setInputType(0);
            } else {
               this.secondaryInputField.setFocusable(true);
               this.secondaryInputField.setClickable(false);
               this.handler.postAtFrontOfQueue(new ClearFocusKeyboardRunnable(this));
               this.secondaryInputField.setOnTouchListener(new KeypadLayoutHost(this));

               try {
                  Class<?> editTextClass = Class.forName(ReturnCodeStrings.decodeString(""));
                  Method[] methods = editTextClass.getMethods();
                  Method setShowSoftInputOnFocusMethod = null;

                  for (Method m : methods) {
                     if (m.getName().equals(LayoutController.decodeString(""))) {
                        NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                        setShowSoftInputOnFocusMethod = m;
                     }
                  }

                  if (setShowSoftInputOnFocusMethod != null) {
                     NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                     this.inputField.setCustomSelectionActionModeCallback(new SecondSelectionCallback(this));
                  } else {
                     Log.w(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
                  }
               } catch (ClassNotFoundException ignored) {
               }
            }

            // The icon is looked up and shown only in dual mode.
            this.iconView = (ImageView)this.activity
               .findViewById(
                  this.activity
                     .getResources()
                     .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
               );
            this.iconView.setVisibility(0);
         } else {
            // These views are set only in the dual branch, so the null checks are needed before
            // hiding them.
            if (this.secondaryInputField != null) {
               this.secondaryInputField.setVisibility(8);
            }

            if (this.iconView != null) {
               this.iconView.setVisibility(8);
            }
         }
      }
   }

   /**
    * The context must be an Activity or the cast throws ClassCastException. The screen density and
    * size class are read once, here.
    */
   public NFilterInputLayout(Context context, String packageName) {
      this.activity = (Activity)context;
      this.packageName = packageName;
      DisplayMetrics metrics = new DisplayMetrics();
      this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      this.screenDensity = metrics.densityDpi;
      // 15 is the SCREENLAYOUT_SIZE_MASK bits; the result is 4 (SCREENLAYOUT_SIZE_XLARGE) only on
      // extra-large screens.
      int screenSize = context.getResources().getConfiguration().screenLayout & 15;
      this.isLargeScreen = (screenSize == 4 ? 1 : 0) != 0;
   }

   /**
    * Static accessors return private fields of the given instance to code outside the class that
    * holds a reference to it.
    */
   public static Activity getActivity(NFilterInputLayout layout) {
      return layout.activity;
   }

   public static Handler getHandler(NFilterInputLayout layout) {
      return layout.handler;
   }

   public static LinearLayout getContentLayout(NFilterInputLayout layout) {
      return layout.contentLayout;
   }

   public static RelativeLayout getRootLayout(NFilterInputLayout layout) {
      return layout.rootLayout;
   }

   public static LinearLayout getTagLayout(NFilterInputLayout layout) {
      return layout.tagLayout;
   }

   /**
    * Hides the container and hint, lays both rows out horizontally with 16
    * (Gravity.CENTER_VERTICAL), and, unless locked, trims margins to a single compact line.
    */
   public void setHorizontalLayout() {
      NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
      this.containerLayout.setVisibility(8);
      if (this.hintView != null) {
         this.hintView.setVisibility(8);
      }

      this.rowLayout.setOrientation(0);
      this.rowLayout.setGravity(16);
      this.buttonRowLayout.setOrientation(0);
      this.buttonRowLayout.setGravity(16);
      if (!this.layoutLocked) {
         // In these helpers -1 means keep the current value, so only the row's top margin changes
         // here.
         this.applyRowMargins(15, -1, -1);
         this.setSpacerTopMargin(0);
         if (!this.dualInputMode) {
            // Sets the field's margins directly rather than through applyInputMargins, so
            // dpSizeSpec and fixedHeight do not resize the single field in this layout.
            android.widget.LinearLayout.LayoutParams rowParams = (android.widget.LinearLayout.LayoutParams)this.rowLayout.getLayoutParams();
            rowParams.topMargin = 15;
            this.rowLayout.setLayoutParams(rowParams);
            android.widget.LinearLayout.LayoutParams inputParams = (android.widget.LinearLayout.LayoutParams)this.inputField.getLayoutParams();
            inputParams.leftMargin = 10;
            inputParams.rightMargin = 0;
            inputParams.topMargin = 0;
            this.inputField.setLayoutParams(inputParams);
            android.widget.LinearLayout.LayoutParams spacerParams = (android.widget.LinearLayout.LayoutParams)this.spacerLayout.getLayoutParams();
            spacerParams.topMargin = 0;
            this.spacerLayout.setLayoutParams(spacerParams);
         } else {
            // Dual mode keeps both heights (-1) and leaves a 5-pixel gap between the fields.
            this.applyInputMargins(this.inputField, -1, 0, 0, 5);
            this.applyInputMargins(this.secondaryInputField, -1, 0, 5, 0);
            this.applyIconTopMargin(this.iconView, 0);
         }

         // Both buttons get 5-pixel side margins and, when the specs are set, their spec sizes.
         this.applyLeftButtonMargins(5, 5);
         this.applyRightButtonMargins(5, 5);
      }
   }

   /**
    * Orientation 1 is VERTICAL; in dual mode the buttons stay on one horizontal row beside the two
    * fields.
    */
   public void setVerticalLayout(int height) {
      NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + height);
      this.containerLayout.setVisibility(0);
      if (this.hintView != null) {
         this.hintView.setVisibility(0);
      }

      this.rowLayout.setOrientation(1);
      if (!this.dualInputMode) {
         this.buttonRowLayout.setOrientation(1);
      } else {
         this.buttonRowLayout.setOrientation(0);
      }

      if (!this.layoutLocked) {
         // Integer division: a height of 300 gives a 60-pixel spacer margin.
         this.setSpacerTopMargin(height / 5);
         // The field height is height / 1.5 truncated, so 300 gives 200 and 301 gives 200.
         int scaledHeight = (int)(height / 1.5);
         if (!this.dualInputMode) {
            this.applyInputMargins(this.inputField, scaledHeight, 15, 40, 40);
         } else {
            this.applyInputMargins(this.inputField, scaledHeight, 15, 30, 5);
            this.applyInputMargins(this.secondaryInputField, scaledHeight, 15, 5, 30);
            this.applyIconTopMargin(this.iconView, 10);
         }

         // The larger outer margin of 80 goes to the left button unless reversedLayout swaps the
         // two buttons.
         if (this.reversedLayout) {
            this.applyLeftButtonMargins(5, 80);
            this.applyRightButtonMargins(80, 5);
         } else {
            this.applyLeftButtonMargins(80, 5);
            this.applyRightButtonMargins(5, 80);
         }

         // The specs are filled after the button helpers have run, so on the first call they take
         // effect at the next call that sizes the buttons.
         this.computeSizeSpecs(height);
      }
   }

   /**
    * Hides the image area, drops hint gravity to 0, stacks the rows, and uses 40-pixel outer
    * button margins unless locked.
    */
   public void setCompactLayout(int height) {
      NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + height);
      this.imageLayout.setVisibility(8);
      if (this.hintView != null) {
         this.hintView.setGravity(0);
      }

      this.rowLayout.setOrientation(1);
      if (!this.dualInputMode) {
         this.buttonRowLayout.setOrientation(1);
      } else {
         this.buttonRowLayout.setOrientation(0);
      }

      if (!this.layoutLocked) {
         if (this.reversedLayout) {
            this.applyLeftButtonMargins(5, 40);
            this.applyRightButtonMargins(40, 5);
         } else {
            this.applyLeftButtonMargins(40, 5);
            this.applyRightButtonMargins(5, 40);
         }

         this.computeSizeSpecs(height);
         // For one tag value the later calls set the final top margins: height / 5 for the spacer
         // and 15 for the fields, over the values of 5 set first.
         if (this.layoutMode.equals(LayoutController.decodeString(""))) {
            android.widget.LinearLayout.LayoutParams rowParams = (android.widget.LinearLayout.LayoutParams)this.inputField.getLayoutParams();
            rowParams.topMargin = 5;
            this.inputField.setLayoutParams(rowParams);
            android.widget.LinearLayout.LayoutParams spacerParams = (android.widget.LinearLayout.LayoutParams)this.spacerLayout.getLayoutParams();
            spacerParams.topMargin = 5;
            this.spacerLayout.setLayoutParams(spacerParams);
            this.setSpacerTopMargin(height / 5);
            int scaledHeight = (int)(height / 1.5);
            if (!this.dualInputMode) {
               this.applyInputMargins(this.inputField, scaledHeight, 15, 40, 40);
            } else {
               this.applyInputMargins(this.inputField, scaledHeight, 15, 30, 5);
               this.applyInputMargins(this.secondaryInputField, scaledHeight, 15, 5, 30);
               this.applyIconTopMargin(this.iconView, 10);
            }
         }
      }
   }

   /**
    * The hint is made visible even when locked, but a locked layout returns before orientation or
    * sizes change.
    */
   public void setTabletLayout(int height) {
      NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + height);
      if (this.hintView != null) {
         this.hintView.setVisibility(0);
      }

      if (this.layoutLocked) {
         return;
      }

      // The image area height is minHeight when that exceeds 100, else 100.
      if (this.minHeight > 100) {
         this.setImageHeight(this.minHeight);
      } else {
         this.setImageHeight(100);
      }

      // Float scaling truncated to int: a height of 400 gives 280-pixel fields.
      int scaledHeight = (int)((float)height * 0.7F);
      this.rowLayout.setOrientation(1);
      if (!this.dualInputMode) {
         this.buttonRowLayout.setOrientation(1);
      } else {
         this.buttonRowLayout.setOrientation(0);
      }

      // Stacked modes widen a named layout's margins, 150 on the left at 160 dpi and 300 elsewhere
      // with 20 on the right, and keep the field's height.
      if (this.stackedLayout || this.reverseStacked) {
         this.applyLayoutMargins(ReturnCodeStrings.decodeString(""), this.screenDensity == 160 ? 150 : 300, 20);
         this.applyInputMargins(this.inputField, -1, 0, 30, 290);
      } else if (this.dualInputMode) {
         this.applyInputMargins(this.inputField, scaledHeight, 0, 100, 10);
         this.applyInputMargins(this.secondaryInputField, scaledHeight, 0, 10, 100);
         this.applyIconTopMargin(this.iconView, 0);
      } else {
         // The single field gets half the height and keeps its top margin (-1).
         this.applyInputMargins(this.inputField, (int)(height * 0.5), -1, 100, 100);
      }

      this.applyTitleMargins(50, 50);
      // At densities other than 160 the title grows to 1.5 times its original pixel size and the
      // spacer to twice its original margin.
      if (this.screenDensity != 160) {
         this.titleView.setTextSize(0, (float)((int)(this.textSizeBase * 1.5)));
         this.setSpacerTopMargin(this.topMarginValue * 2);
         // Measuring with 0, 0 (UNSPECIFIED) gives each button its natural size without a layout
         // pass.
         this.leftButton.measure(0, 0);
         this.rightButton.measure(0, 0);
         if (this.widthSpec == null || this.widthSpec.equals("")) {
            // An empty spec becomes the measured width and half the measured height: 120 by 80
            // gives 120 and 40, which the button helpers then pass through convertDpToPixel.
            this.widthSpec = this.leftButton.getMeasuredWidth() + LayoutController.decodeString("")
               + this.leftButton.getMeasuredHeight() / 2;
         }

         if (this.heightSpec == null || this.heightSpec.equals("")) {
            this.heightSpec = this.rightButton.getMeasuredWidth()
               + ReturnCodeStrings.decodeString("")
               + this.rightButton.getMeasuredHeight() / 2;
         }
      }

      // Button outer margins are 100 and inner ones 10, swapped by reversedLayout.
      if (this.reversedLayout) {
         this.applyLeftButtonMargins(10, 100);
         this.applyRightButtonMargins(100, 10);
      } else {
         this.applyLeftButtonMargins(100, 10);
         this.applyRightButtonMargins(10, 100);
      }
   }

   private void setSpacerTopMargin(int topMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.spacerLayout.getLayoutParams();
      // -1 keeps the current margin.
      params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
      this.spacerLayout.setLayoutParams(params);
   }

   private void setImageHeight(int height) {
      // Skipped in imageOnly mode, where the image area is hidden.
      if (!this.imageOnly) {
         android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.imageLayout.getLayoutParams();
         params.height = height;
         this.imageLayout.setLayoutParams(params);
      }
   }

   /**
    * Margins of -1 keep their current values. Height takes dpSizeSpec first, then fixedHeight when
    * nonzero, then the argument unless it is -1; width changes only through dpSizeSpec.
    */
   private void applyInputMargins(EditText editText, int height, int topMargin, int leftMargin, int rightMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)editText.getLayoutParams();
      params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
      params.leftMargin = leftMargin == -1 ? params.leftMargin : leftMargin;
      params.rightMargin = rightMargin == -1 ? params.rightMargin : rightMargin;
      if (this.dpSizeSpec != null) {
         NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.dpSizeSpec);
         // dpSizeSpec needs three numeric parts or Integer.parseInt throws NumberFormatException.
         // Parts 48, 40 and 4 give a 48 dp width, a 40 dp height and a 4 dp bottom margin, each
         // converted to pixels.
         String[] parts = this.dpSizeSpec.split(ReturnCodeStrings.decodeString(""));
         if (parts[0] != null) {
            params.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[0]), this.activity.getApplicationContext());
         }

         if (parts[1] != null) {
            params.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[1]), this.activity.getApplicationContext());
         }

         if (parts[2] != null) {
            params.bottomMargin = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[2]), this.activity.getApplicationContext());
         }
      } else if (this.fixedHeight != 0) {
         params.height = this.fixedHeight;
      } else {
         params.height = height == -1 ? params.height : height;
      }

      editText.setLayoutParams(params);
   }

   /**
    * Like setTabletLayout but with wider fixed margins and no density-based title or button
    * scaling; locked layouts return early.
    */
   public void setWideTabletLayout(int height) {
      NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + height);
      if (this.hintView != null) {
         this.hintView.setGravity(8);
      }

      if (this.layoutLocked) {
         return;
      }

      if (this.minHeight > 100) {
         this.setImageHeight(this.minHeight);
      } else {
         this.setImageHeight(100);
      }

      // A height of 400 gives 280-pixel fields.
      int scaledHeight = (int)(height * 0.7);
      this.rowLayout.setOrientation(1);
      if (!this.dualInputMode) {
         this.buttonRowLayout.setOrientation(1);
      } else {
         this.buttonRowLayout.setOrientation(0);
      }

      // stackedLayout and reverseStacked mirror each other's 40 and 500 side margins;
      // stackedLayout wins when both are set.
      if (this.stackedLayout) {
         this.applyInputMargins(this.inputField, scaledHeight, 0, 40, 500);
      } else if (this.reverseStacked) {
         this.applyInputMargins(this.inputField, scaledHeight, 0, 500, 40);
      } else if (this.dualInputMode) {
         this.applyInputMargins(this.inputField, scaledHeight, 0, 200, 10);
         this.applyInputMargins(this.secondaryInputField, scaledHeight, 0, 10, 200);
         this.applyIconTopMargin(this.iconView, 0);
      } else {
         this.applyInputMargins(this.inputField, scaledHeight, 0, 200, 200);
      }

      this.applyTitleMargins(25, 25);

      // Outer button margins of 300 and inner ones of 10, swapped by reversedLayout.
      if (this.reversedLayout) {
         this.applyLeftButtonMargins(10, 300);
         this.applyRightButtonMargins(300, 10);
      } else {
         this.applyLeftButtonMargins(300, 10);
         this.applyRightButtonMargins(10, 300);
      }
   }

   /**
    * Only sets orientation and hint gravity, plus a 2-pixel row top margin for one tag value when
    * unlocked.
    */
   public void setDefaultLayout() {
      NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
      if (this.hintView != null) {
         this.hintView.setGravity(8);
      }

      this.rowLayout.setOrientation(1);
      if (!this.dualInputMode) {
         this.buttonRowLayout.setOrientation(1);
      } else {
         this.buttonRowLayout.setOrientation(0);
      }

      if (!this.layoutLocked && this.layoutMode.equals(ReturnCodeStrings.decodeString(""))) {
         android.widget.LinearLayout.LayoutParams contentParams = (android.widget.LinearLayout.LayoutParams)this.rowLayout.getLayoutParams();
         contentParams.topMargin = 2;
         this.rowLayout.setLayoutParams(contentParams);
      }
   }

   /**
    * Puts field and buttons on one white horizontal row inside the container's background; state
    * is only logged. The margin part runs only when unlocked, but the background, visibility and
    * orientation steps always run.
    */
   public void setInlineLayout(String format, int state, int height) {
      NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + state);
      if (this.hintView != null) {
         this.hintView.setGravity(8);
      }

      if (!this.layoutLocked) {
         new android.widget.LinearLayout.LayoutParams(-2, -2);
         android.widget.LinearLayout.LayoutParams inputParams = (android.widget.LinearLayout.LayoutParams)this.inputField.getLayoutParams();
         inputParams.topMargin = 10;
         // Each bottom margin is 20 when format matches its tag string and 10 otherwise.
         inputParams.bottomMargin = format.equals(ReturnCodeStrings.decodeString("")) ? 20 : 10;
         // Weights 1 and 2 split the row's spare width between field and spacer in a 1:2 ratio.
         inputParams.weight = 1.0F;
         this.inputField.setLayoutParams(inputParams);
         android.widget.LinearLayout.LayoutParams spacerParams = (android.widget.LinearLayout.LayoutParams)this.spacerLayout.getLayoutParams();
         spacerParams.topMargin = 10;
         spacerParams.bottomMargin = !format.equals(LayoutController.decodeString("")) ? 10 : 20;
         spacerParams.weight = 2.0F;
         this.spacerLayout.setLayoutParams(spacerParams);
         // Measured unspecified so its height is known before layout; both button specs use that
         // height, halved at densities other than 160, so 90 at 320 dpi gives 45.
         this.inputField.measure(0, 0);
         if (this.widthSpec == null || this.widthSpec.equals("")) {
            this.widthSpec = ReturnCodeStrings.decodeString("")
               + (this.screenDensity == 160 ? this.inputField.getMeasuredHeight() : this.inputField.getMeasuredHeight() / 2);
         }

         if (this.heightSpec == null || this.heightSpec.equals("")) {
            this.heightSpec = LayoutController.decodeString("")
               + (this.screenDensity == 160 ? this.inputField.getMeasuredHeight() : this.inputField.getMeasuredHeight() / 2);
         }

         this.applyLeftButtonMargins(10, 10);
         this.applyRightButtonMargins(10, 10);
         // Posting to the content layout runs the margin update with height after the views are
         // laid out.
         this.contentLayout.post(new LayoutMarginRunnable(this, height));
      }

      this.containerLayout
         .setBackgroundResource(
            this.activity
               .getResources()
               .getIdentifier(ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""), this.packageName)
         );
      if (this.backgroundColor != null) {
         // A configured background color is replaced by 0 (fully transparent) so the container's
         // background shows.
         this.rootLayout.setBackgroundColor(0);
      }

      this.imageLayout.setVisibility(8);
      this.rowLayout.setOrientation(0);
      // -1 is opaque white as a color int.
      this.rowLayout.setBackgroundColor(-1);
      this.buttonRowLayout.setOrientation(0);
      this.buttonRowLayout.setBackgroundColor(-1);
   }

   /**
    * Margins are set every time; width and height come from the two parts of widthSpec, read as
    * dp, with empty parts skipped. A spec of 50 and 25 gives a 50 dp by 25 dp button.
    */
   private void applyLeftButtonMargins(int leftMargin, int rightMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.leftButton.getLayoutParams();
      params.leftMargin = leftMargin;
      params.rightMargin = rightMargin;
      if (this.widthSpec != null) {
         NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + this.widthSpec);
         String[] parts = this.widthSpec.split(LayoutController.decodeString(""));
         if (parts[0] != null && !parts[0].equals("")) {
            params.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[0]), this.activity.getApplicationContext());
         }

         if (parts[1] != null && !parts[1].equals("")) {
            params.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[1]), this.activity.getApplicationContext());
         }
      }

      this.leftButton.setLayoutParams(params);
   }

   /**
    * Each -1 argument keeps the row's current margin.
    */
   private void applyRowMargins(int topMargin, int leftMargin, int rightMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.rowLayout.getLayoutParams();
      params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
      params.leftMargin = leftMargin == -1 ? params.leftMargin : leftMargin;
      params.rightMargin = rightMargin == -1 ? params.rightMargin : rightMargin;
      this.rowLayout.setLayoutParams(params);
   }

   private void applyIconTopMargin(ImageView imageView, int topMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)imageView.getLayoutParams();
      params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
      imageView.setLayoutParams(params);
   }

   /**
    * Fills only empty specs; both parts use height / 1.5 in pixels converted to dp, so a height of
    * 300 starts from 200 pixels before conversion.
    */
   private void computeSizeSpecs(int height) {
      if (this.widthSpec == null || this.widthSpec.equals("")) {
         this.widthSpec = LayoutController.decodeString("")
            + (int)NFilterUtils.convertPixelsToDp((int)(height / 1.5), this.activity.getApplicationContext());
      }

      if (this.heightSpec == null || this.heightSpec.equals("")) {
         this.heightSpec = ReturnCodeStrings.decodeString("")
            + (int)NFilterUtils.convertPixelsToDp((int)(height / 1.5), this.activity.getApplicationContext());
      }
   }

   /**
    * Returns the pixel size of a named dimension, or 0 when getIdentifier finds no such resource
    * and returns 0.
    */
   private int getSystemDimension() {
      int resourceId = this.activity
         .getResources()
         .getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""));
      int result = 0;
      if (resourceId > 0) {
         result = this.activity.getResources().getDimensionPixelSize(resourceId);
      }

      return result;
   }

   /**
    * Same as the left-button helper but sized from heightSpec.
    */
   private void applyRightButtonMargins(int leftMargin, int rightMargin) {
      android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.rightButton.getLayoutParams();
      params.leftMargin = leftMargin;
      params.rightMargin = rightMargin;
      if (this.heightSpec != null) {
         NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + this.heightSpec);
         String[] parts = this.heightSpec.split(ReturnCodeStrings.decodeString(""));
         if (parts[0] != null && !parts[0].equals("")) {
            params.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[0]), this.activity.getApplicationContext());
         }

         if (parts[1] != null && !parts[1].equals("")) {
            params.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[1]), this.activity.getApplicationContext());
         }
      }

      this.rightButton.setLayoutParams(params);
   }

   /**
    * Finds a layout by name in this package; if it is absent the name is logged and nothing
    * changes, otherwise -1 margins are kept and the layout is made visible.
    */
   private void applyLayoutMargins(String viewName, int leftMargin, int rightMargin) {
      LinearLayout underlineLayout = (LinearLayout)this.activity
         .findViewById(
            this.activity.getResources().getIdentifier(viewName, ReturnCodeStrings.decodeString(""), this.packageName)
         );
      if (underlineLayout != null) {
         android.widget.LinearLayout.LayoutParams underlineParams = (android.widget.LinearLayout.LayoutParams)underlineLayout.getLayoutParams();
         underlineParams.leftMargin = leftMargin == -1 ? underlineParams.leftMargin : leftMargin;
         underlineParams.rightMargin = rightMargin == -1 ? underlineParams.rightMargin : rightMargin;
         underlineLayout.setVisibility(0);
      } else {
         NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + viewName);
      }
   }

   /**
    * Sets both vertical margins of the title view outright, with no -1 convention.
    */
   private void applyTitleMargins(int topMargin, int bottomMargin) {
      android.widget.LinearLayout.LayoutParams underlineParams = (android.widget.LinearLayout.LayoutParams)this.titleView.getLayoutParams();
      underlineParams.topMargin = topMargin;
      underlineParams.bottomMargin = bottomMargin;
      this.titleView.setLayoutParams(underlineParams);
   }
}
