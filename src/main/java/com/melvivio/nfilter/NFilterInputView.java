/*
 * Builds an input panel from views in the host activity's layout, finding each view by resource
 * name in a configured package and styling it from the public configuration fields. Setup runs as
 * a chain of handler messages. requestSetup sends 6, which binds the views once and moves
 * accessibility focus to the footer. Binding then sends 7, which applies colors, text sizes,
 * icons, button images and focus behaviour while the frame stays invisible, and finally notifies
 * the activity's own handler with message 5; message 8 makes the frame visible. The public layout
 * methods take a size in pixels and rearrange margins, heights, orientation and button sizes,
 * leaving sizes and margins alone while locked is set.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

/**
 * Implements MessageCallback so that handleMessage can run the numbered setup steps; the view
 * fields start null and are filled by bindViews.
 */
public class NFilterInputView implements MessageCallback {
   private Activity activity = null;
   /**
    * Package in which every layout id, drawable and button image is resolved through
    * getIdentifier; a name that is not found there resolves to 0.
    */
   private String resourcePackage = "";
   public EditText editText = null;
   public ImageButton firstButton = null;
   public ImageButton secondButton = null;
   public TextView captionText = null;
   /**
    * Caption text size in pixels, captured in bindViews; layoutForWidth scales from this stored
    * value rather than the current size, so repeated calls give 60 from 40 each time instead of
    * compounding.
    */
   private float defaultTextSize = 0.0F;
   public ImageView iconView = null;
   public String message = null;
   private LinearLayout containerLayout = null;
   private RelativeLayout inputFrame = null;
   private ViewGroup rootView = null;
   private LinearLayout rowLayout = null;
   private LinearLayout buttonRow = null;
   private LinearLayout underlineLayout = null;
   private LinearLayout inputLayout = null;
   /**
    * Top margin of the input layout as inflated, read once in bindViews; layoutForWidth doubles
    * this stored value, not the current margin.
    */
   private int defaultTopMargin = 0;
   public TextView labelView = null;
   public String labelText = null;
   public String labelColor = null;
   public int labelTextSize = 0;
   /**
    * When true, the layout methods still change visibility, orientation, gravity and backgrounds,
    * but leave every margin, height and button size as it is.
    */
   public boolean locked = false;
   public String captionColor = null;
   public String frameColor = null;
   public String rowColor = null;
   /**
    * Separator-delimited icon setup. Field 0 is the icon drawable name, field 1 a pixel margin for
    * the underline, field 2 a color for the icon background (empty to skip), and fields 3 and 4
    * image names for the first and second button. bindViews always reads field 2, and
    * applyConfiguration reads fields 1 to 4 as soon as there is more than one field.
    */
   public String iconConfig = null;
   public String backgroundResource = null;
   public boolean hasExtraImage = false;
   /**
    * When false, the first button gets the large left margin and the second the large right margin
    * in every layout method; true swaps them.
    */
   public boolean reversed = false;
   public boolean showBitmap = false;
   public Bitmap bitmap = null;
   public int captionTextSize = 0;
   /**
    * TypedValue unit passed with captionTextSize to setTextSize; the default 0 means pixels.
    */
   public int textSizeUnit = 0;
   public int editTextSize = 0;
   /**
    * Pixel height for the edit text, used by setEditLayoutParams only when editSize is null; 0
    * lets the caller's height through.
    */
   public int fixedHeight = 0;
   /**
    * 3 is Gravity.LEFT; applyConfiguration only calls setGravity for other values.
    */
   public int gravity = 3;
   public boolean secureInput = false;
   /**
    * Tag string of the root view, read in bindViews and again in applyConfiguration;
    * adjustLayoutSize and resetRowMargin compare it with a fixed mode name before changing
    * margins.
    */
   private String layoutMode = "";
   public Handler handler = null;
   /**
    * Width and height in dp, separator-delimited, parsed by setFirstButtonMargins. When null or
    * empty, the layout methods fill it from their size argument or from a measured height. Once
    * filled it is never recomputed.
    */
   public String firstButtonSize = null;
   public String secondButtonSize = null;
   /**
    * Three separator-delimited dp values (width, height, bottom margin) for the edit text. When
    * set, setEditLayoutParams ignores both fixedHeight and the height it is passed.
    */
   public String editSize = null;
   private int minHeight = 0;
   private int screenHeight = 0;
   private int densityDpi = 0;
   public int containerId = 0;
   public int frameWidth = 0;
   public int frameLeftMargin = 0;
   public int frameRightMargin = 0;
   /**
    * Gravity for the frame's FrameLayout params; the default 1 is Gravity.CENTER_HORIZONTAL,
    * applied only together with frameWidth on large screens.
    */
   public int frameGravity = 1;
   private boolean largeScreen = false;
   /**
    * Requested underline height in pixels, used by layoutForHeight and layoutForWidth with a floor
    * of 100: 60 gives 100, 150 gives 150.
    */
   public int layoutHeight = 0;
   public String accessibilityText = null;
   private LinearLayout colorLayout = null;
   private ImageView backgroundImage = null;
   private ImageView iconImage = null;
   private LinearLayout iconBackground = null;
   private LinearLayout imageContainer = null;
   private ImageView imageView = null;
   private TextView footerTextView = null;

   /**
    * The context must be an Activity, or the cast throws ClassCastException; window metrics, views
    * and resources all come through it.
    */
   public NFilterInputView(Context context, String packageName) {
      this.activity = (Activity)context;
      this.resourcePackage = packageName;
      DisplayMetrics metrics = new DisplayMetrics();
      this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      this.densityDpi = metrics.densityDpi;
      int statusBarHeight = 0;
      // At exactly 160 dpi no status bar height is subtracted; elsewhere, e.g. a 1920-pixel
      // display with a 63-pixel bar gives a screenHeight of 1857.
      if(this.densityDpi != 160) {
         statusBarHeight = this.getStatusBarHeight();
      }

      this.screenHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;
      // 15 is Configuration.SCREENLAYOUT_SIZE_MASK and 4 is SCREENLAYOUT_SIZE_XLARGE, so only
      // extra-large screens set largeScreen.
      this.largeScreen = (context.getResources().getConfiguration().screenLayout & 15) == 4;
      // The handler is built around this object; requestSetup and bindViews send their step
      // numbers through it.
      this.handler = new NFilterHandler(this);
   }

   /**
    * footerTextView is bound only when message is non-empty, so without a message this does
    * nothing.
    */
   private void announceText() {
      if(this.footerTextView != null) {
         // 64 = AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
         this.footerTextView.performAccessibilityAction(64, null);
      }

   }

   /**
    * Runs on message 7, after bindViews has filled the view fields. Optional views such as
    * backgroundImage, colorLayout, labelView, iconImage, iconBackground, imageContainer and
    * footerTextView are touched only under the same checks that made bindViews look them up.
    */
   private void applyConfiguration() {
      NFilterLOG.i(ReturnCodeStrings.decode(""), LayoutController.decodeString(""));
      // 4 is View.INVISIBLE: the frame keeps its space in the layout but is not drawn until
      // message 8 calls showFrame.
      this.inputFrame.setVisibility(4);
      if(this.backgroundImage != null) {
         this.backgroundImage.setVisibility(8);
         // backgroundImage was bound only when frameColor is non-empty, so parseColor gets a
         // non-empty string here; a malformed one throws IllegalArgumentException, which
         // handleMessage catches, ending this step early.
         this.inputFrame.setBackgroundColor(Color.parseColor(this.frameColor));
      }

      if(this.colorLayout != null) {
         this.colorLayout.setBackgroundColor(Color.parseColor(this.rowColor));
      }

      this.layoutMode = StringUtils2.orEmpty((String)this.rootView.getTag());
      NFilterLOG.i(ReturnCodeStrings.decode(""), (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(this.layoutMode).toString());
      // Narrows the frame only on extra-large screens with a positive frameWidth; the height is
      // MATCH_PARENT (-1), and the margins and gravity come from the public fields.
      if(this.frameWidth > 0 && this.largeScreen) {
         FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(this.frameWidth, -1);
         frameParams.gravity = this.frameGravity;
         frameParams.leftMargin = this.frameLeftMargin;
         frameParams.rightMargin = this.frameRightMargin;
         this.inputFrame.setLayoutParams(frameParams);
      }

      if(this.captionColor != null && !this.captionColor.equals("")) {
         this.captionText.setTextColor(Color.parseColor(this.captionColor));
      }

      if(this.captionTextSize != 0) {
         NFilterLOG.i(ReturnCodeStrings.decode(""), (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(this.captionTextSize).append(ReturnCodeStrings.decode("")).append(this.textSizeUnit).toString());
         // textSizeUnit is the TypedValue unit, so a size of 18 with unit 2 means 18sp, and with
         // unit 0 it means 18 pixels.
         this.captionText.setTextSize(this.textSizeUnit, this.captionTextSize);
      }

      if(this.labelView != null) {
         this.labelView.setText(this.labelText);
         this.labelView.setVisibility(0);
         if(this.labelColor != null && !this.labelColor.equals("")) {
            this.labelView.setTextColor(Color.parseColor(this.labelColor));
         }

         if(this.labelTextSize != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so labelTextSize is taken in raw pixels.
            this.labelView.setTextSize(0, this.labelTextSize);
         }
      }

      if(this.accessibilityText != null && this.accessibilityText.length() > 0) {
         InputAccessibilityDelegate delegate = new InputAccessibilityDelegate(this);
         this.editText.setAccessibilityDelegate(delegate);
      }

      // Without secure input the edit text cannot take focus, shows no cursor and has input type 0
      // (InputType.TYPE_NULL), so no keyboard types into it.
      if(!this.secureInput) {
         this.editText.setCursorVisible(false);
         this.editText.setFocusable(false);
         this.editText.setInputType(0);
      } else {
         // With secure input the field takes focus and shows a cursor, but
         // setShowSoftInputOnFocus(false) keeps the system keyboard from opening. Clicks are
         // disabled. InputFocusRunnable is posted at the front of the handler's queue, ahead of
         // pending messages, and InputTouchListener receives touches.
         this.editText.setShowSoftInputOnFocus(false);
         NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(this.secureInput).toString());
         this.editText.setCursorVisible(true);
         this.editText.setFocusable(true);
         this.editText.requestFocus();
         this.editText.setClickable(false);
         this.handler.postAtFrontOfQueue(new InputFocusRunnable(this));
         this.editText.setOnTouchListener(new InputTouchListener(this));

         // The custom selection callback is only installed when the looked-up class exposes the expected method.
         try {
            // The loop keeps the last method whose name matches rather than stopping at the first;
            // only whether one was found matters. A missing class is caught and leaves the default
            // selection behaviour.
            Method[] methods = Class.forName(LayoutController.decodeString("")).getMethods();
            int methodCount = methods.length;
            Method foundMethod = null;

            for(int index = 0; index < methodCount; ++index) {
               Method candidate = methods[index];
               if(candidate.getName().equals(ReturnCodeStrings.decode(""))) {
                  NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decode(""));
                  foundMethod = candidate;
               }
            }

            if(foundMethod != null) {
               NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decode(""));
               InputActionModeCallback callback = new InputActionModeCallback(this);
               this.editText.setCustomSelectionActionModeCallback(callback);
            } else {
               Log.w(LayoutController.decodeString(""), ReturnCodeStrings.decode(""));
            }
         } catch (ClassNotFoundException ignored) {
         }
      }

      if(this.gravity != 3) {
         this.editText.setGravity(this.gravity);
      }

      // setTextSize(float) uses scaled pixels (sp), so an editTextSize of 20 means 20sp; 0 keeps
      // the size from the layout.
      int textSize = this.editTextSize;
      if(textSize != 0) {
         this.editText.setTextSize(textSize);
      }

      this.editText.invalidate();
      String[] iconParts = null;
      // The icon branch and the extra-image branch exclude each other, with iconConfig taking
      // precedence, matching the views bindViews looked up. The underline's own background
      // resource is cleared here.
      if(this.iconConfig != null && !this.iconConfig.equals("")) {
         NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(this.iconConfig).toString());
         iconParts = this.iconConfig.split(LayoutController.decodeString(""));
         NFilterLOG.i(ReturnCodeStrings.decode(""), (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(iconParts[0]).toString());
         this.iconImage.setVisibility(0);
         this.underlineLayout.setBackgroundResource(0);
         ImageView icon = this.iconImage;
         Activity owner = this.activity;
         int iconId = owner.getResources().getIdentifier(iconParts[0], ReturnCodeStrings.decode(""), this.resourcePackage);
         icon.setImageResource(iconId);
         // More than one field means fields 1 to 4 are all read below, so the string needs at
         // least five fields, e.g. an icon name, 12, #336699 and two button image names.
         if(iconParts.length > 1) {
            NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(iconParts[1]).toString());
            NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(iconParts[2]).toString());
            LinearLayout.LayoutParams underlineParams = (LinearLayout.LayoutParams)this.underlineLayout.getLayoutParams();

            try {
               // Field 1 becomes both the top and bottom margin in raw pixels. A non-number is
               // logged and the previous margins stay, but the params are still reapplied.
               underlineParams.topMargin = Integer.parseInt(iconParts[1]);
               underlineParams.bottomMargin = Integer.parseInt(iconParts[1]);
            } catch (NumberFormatException e) {
               Log.e(LayoutController.decodeString(""), ReturnCodeStrings.decode(""));
            }

            this.underlineLayout.setLayoutParams(underlineParams);
            // An empty field 2 leaves iconBackground untouched; bindViews looked it up only when
            // this field was non-empty.
            if(!iconParts[2].equals("")) {
               this.iconBackground.setVisibility(0);
               int backgroundColor = Color.parseColor(iconParts[2]);
               this.iconBackground.setBackgroundColor(backgroundColor);
            }
         }
      } else if(this.hasExtraImage) {
         // A supplied bitmap is shown as the image; without one, a named drawable becomes the
         // view's background. bindViews bound a different ImageView for each case. Any failure is
         // ignored, so the container below is still shown.
         if(this.showBitmap) {
            Bitmap image = this.bitmap;

            try {
               if(image != null) {
                  this.imageView.setImageBitmap(image);
               } else {
                  ImageView target = this.imageView;
                  Activity owner = this.activity;
                  int drawableId = owner.getResources().getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decode(""), this.resourcePackage);
                  target.setBackgroundResource(drawableId);
               }
            } catch (Exception ignored) {
            }
         }

         // The extra image takes the underline's place: its container becomes visible (0) and the
         // underline is removed from layout (8, View.GONE).
         this.imageContainer.setVisibility(0);
         this.underlineLayout.setVisibility(8);
      }

      // A non-empty message shows the footer text and centers (17, Gravity.CENTER) the underline's
      // children.
      if(this.message != null && !this.message.equals("")) {
         this.footerTextView.setVisibility(0);
         this.footerTextView.setText(this.message);
         this.underlineLayout.setGravity(17);
      }

      // Content descriptions are set on both buttons in every case; the image overrides below need
      // more than one iconConfig field and a non-empty field 3 (or field 4 for the second button).
      this.firstButton.setContentDescription(LayoutController.decodeString(""));
      if(iconParts != null && iconParts.length > 1 && !iconParts[3].equals("")) {
         try {
            ImageButton button = this.firstButton;
            Activity owner = this.activity;
            int imageId = owner.getResources().getIdentifier(iconParts[3], ReturnCodeStrings.decode(""), this.resourcePackage);
            button.setImageResource(imageId);
         } catch (Exception ignored) {
         }

         try {
            ImageButton button = this.firstButton;
            Activity owner = this.activity;
            // The background drawable name is the image name plus a fixed suffix. Each lookup has
            // its own try, so a failing background lookup leaves the image change in place.
            StringBuilder nameBuilder = (new StringBuilder()).insert(0, iconParts[3]);
            String suffix = LayoutController.decodeString("");
            int backgroundId = owner.getResources().getIdentifier(nameBuilder.append(suffix).toString(), ReturnCodeStrings.decode(""), this.resourcePackage);
            button.setBackgroundResource(backgroundId);
         } catch (Exception ignored) {
         }
      }

      this.secondButton.setContentDescription(LayoutController.decodeString(""));
      if(iconParts != null && iconParts.length > 1 && !iconParts[4].equals("")) {
         try {
            ImageButton button = this.secondButton;
            Activity owner = this.activity;
            int imageId = owner.getResources().getIdentifier(iconParts[4], ReturnCodeStrings.decode(""), this.resourcePackage);
            button.setImageResource(imageId);
         } catch (Exception ignored) {
         }

         try {
            ImageButton button = this.secondButton;
            Activity owner = this.activity;
            StringBuilder nameBuilder = (new StringBuilder()).insert(0, iconParts[4]);
            String suffix = LayoutController.decodeString("");
            int backgroundId = owner.getResources().getIdentifier(nameBuilder.append(suffix).toString(), ReturnCodeStrings.decode(""), this.resourcePackage);
            button.setBackgroundResource(backgroundId);
         } catch (Exception ignored) {
         }
      }

      // Notifies the host activity through its own handler with message 5. The activity must be an
      // NFilterChar; a failed cast or missing handler is printed, not thrown.
      try {
         ((NFilterChar)this.activity).handler.sendEmptyMessage(5);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Runs on message 6 and resolves each view by name in resourcePackage. A non-null rowLayout
    * marks the views as bound, so a later message 6 rebinds nothing and does not send message 7
    * again.
    */
   private void bindViews() {
      // Views are looked up only once.
      if(this.rowLayout == null) {
         Activity owner = this.activity;
         this.inputFrame = (RelativeLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         // The id is kept in containerId because colorLayout is found by it when rowColor is set.
         this.containerId = owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage);
         // Optional views are looked up only when their configuration is set, and
         // applyConfiguration repeats these checks before using them.
         if(this.frameColor != null && !this.frameColor.equals("")) {
            owner = this.activity;
            this.backgroundImage = (ImageView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         }

         if(this.rowColor != null && !this.rowColor.equals("")) {
            owner = this.activity;
            this.colorLayout = (LinearLayout)owner.findViewById(this.containerId);
         }

         owner = this.activity;
         this.rootView = (ViewGroup)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         this.layoutMode = StringUtils2.orEmpty((String)this.rootView.getTag());
         owner = this.activity;
         this.containerLayout = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         this.rowLayout = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         this.buttonRow = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         this.inputLayout = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         // Baselines captured before any layout method changes them: the input layout's top margin
         // here, and the caption size in pixels just below.
         this.defaultTopMargin = ((LinearLayout.LayoutParams)this.inputLayout.getLayoutParams()).topMargin;
         owner = this.activity;
         this.captionText = (TextView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         this.defaultTextSize = this.captionText.getTextSize();
         if(this.labelText != null && !this.labelText.equals("")) {
            owner = this.activity;
            this.labelView = (TextView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         }

         owner = this.activity;
         this.editText = (EditText)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         this.underlineLayout = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         // backgroundResource names a drawable in resourcePackage that replaces the underline
         // background; compareTo("") != 0 is a non-empty test.
         if(this.backgroundResource != null && this.backgroundResource.compareTo("") != 0) {
            LinearLayout underline = this.underlineLayout;
            owner = this.activity;
            Drawable background = owner.getResources().getDrawable(owner.getResources().getIdentifier(this.backgroundResource, ReturnCodeStrings.decode(""), this.resourcePackage));
            underline.setBackground(background);
         }

         if(this.iconConfig != null && !this.iconConfig.equals("")) {
            // Field 0 sets the icon image here as well. Reading field 2 needs at least three
            // fields after the split.
            String[] iconParts = this.iconConfig.split(ReturnCodeStrings.decode(""));
            owner = this.activity;
            this.iconImage = (ImageView)owner.findViewById(owner.getResources().getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decode(""), this.resourcePackage));
            ImageView icon = this.iconImage;
            owner = this.activity;
            int iconId = owner.getResources().getIdentifier(iconParts[0], LayoutController.decodeString(""), this.resourcePackage);
            icon.setImageResource(iconId);
            if(!iconParts[2].equals("")) {
               owner = this.activity;
               this.iconBackground = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
            }
         } else if(this.hasExtraImage) {
            owner = this.activity;
            this.imageContainer = (LinearLayout)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
            // Whether a bitmap is present decides which ImageView is bound; applyConfiguration
            // then fills that view with the bitmap or a named drawable to match.
            if(this.showBitmap) {
               if(this.bitmap != null) {
                  owner = this.activity;
                  this.imageView = (ImageView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
               } else {
                  owner = this.activity;
                  this.imageView = (ImageView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
               }
            }
         }

         if(this.message != null && !this.message.equals("")) {
            owner = this.activity;
            this.footerTextView = (TextView)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         }

         owner = this.activity;
         this.firstButton = (ImageButton)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         owner = this.activity;
         this.secondButton = (ImageButton)owner.findViewById(owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage));
         // Queues message 7 so applyConfiguration runs only after every view above is bound. If
         // any lookup throws, handleMessage catches it before this line, and this step never sends
         // message 7.
         this.handler.sendEmptyMessage(7);
      }
   }

   /**
    * Fills whichever button size is missing from the given size. Sizes already set are kept.
    */
   private void computeButtonSizes(int size) {
      if(this.firstButtonSize == null || this.firstButtonSize.equals("")) {
         StringBuilder sizeBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode(""));
         // size / 1.2, truncated, is passed to NFilterUtils.convertPixelsToDp, and the result is
         // appended to a fixed prefix; size 240 gives 200 before conversion.
         int sizeDp = (int)NFilterUtils.convertPixelsToDp((int)(size / 1.2), this.activity.getApplicationContext());
         this.firstButtonSize = sizeBuilder.append(sizeDp).toString();
      }

      if(this.secondButtonSize == null || this.secondButtonSize.equals("")) {
         StringBuilder sizeBuilder = (new StringBuilder()).insert(0, LayoutController.decodeString(""));
         int sizeDp = (int)NFilterUtils.convertPixelsToDp((int)(size / 1.2), this.activity.getApplicationContext());
         this.secondButtonSize = sizeBuilder.append(sizeDp).toString();
      }

   }

   /**
    * Looks up a dimension resource by name and package and returns its pixel size. getIdentifier
    * returns 0 for an unknown name, which gives a height of 0.
    */
   private int getStatusBarHeight() {
      Resources resources = this.activity.getResources();
      int identifier = resources.getIdentifier(LayoutController.decodeString(""), ReturnCodeStrings.decode(""), LayoutController.decodeString(""));
      int height = 0;
      if(identifier > 0) {
         height = this.activity.getResources().getDimensionPixelSize(identifier);
      }

      return height;
   }

   // A value of -1 keeps the current layout parameter.
   private void setEditLayoutParams(EditText target, int height, int topMargin, int leftMargin, int rightMargin) {
      // Height precedence: editSize first, then a non-zero fixedHeight, then the height argument
      // unless it is -1. For example, layoutForHeight(1000) passes 700 with a top margin of -1, so
      // only the side margins and height change.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)target.getLayoutParams();
      int newTopMargin = params.topMargin;
      if(topMargin != -1) {
         newTopMargin = topMargin;
      }

      params.topMargin = newTopMargin;
      int newLeftMargin = params.leftMargin;
      if(leftMargin != -1) {
         newLeftMargin = leftMargin;
      }

      params.leftMargin = newLeftMargin;
      int newRightMargin = params.rightMargin;
      if(rightMargin != -1) {
         newRightMargin = rightMargin;
      }

      params.rightMargin = newRightMargin;
      // Each editSize field is converted from dp to pixels with NFilterUtils. String.split never
      // yields null elements, so the null checks always pass; all three fields must be present and
      // numeric.
      if(this.editSize != null) {
         StringBuilder logBuilder = (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(this.editSize);
         NFilterLOG.i(ReturnCodeStrings.decode(""), logBuilder.toString());
         String[] sizeParts = this.editSize.split(ReturnCodeStrings.decode(""));
         String widthText = sizeParts[0];
         if(widthText != null) {
            int widthDp = Integer.parseInt(widthText);
            int widthPx = (int)NFilterUtils.convertDpToPixel(widthDp, this.activity.getApplicationContext());
            params.width = widthPx;
         }

         String heightText = sizeParts[1];
         if(heightText != null) {
            int heightDp = Integer.parseInt(heightText);
            int heightPx = (int)NFilterUtils.convertDpToPixel(heightDp, this.activity.getApplicationContext());
            params.height = heightPx;
         }

         String bottomText = sizeParts[2];
         if(bottomText != null) {
            int bottomDp = Integer.parseInt(bottomText);
            int bottomPx = (int)NFilterUtils.convertDpToPixel(bottomDp, this.activity.getApplicationContext());
            params.bottomMargin = bottomPx;
         }
      } else {
         int presetHeight = this.fixedHeight;
         if(presetHeight != 0) {
            params.height = presetHeight;
         } else {
            int newHeight = params.height;
            if(height != -1) {
               newHeight = height;
            }

            params.height = newHeight;
         }
      }

      target.setLayoutParams(params);
   }

   /**
    * Sets both margins outright, with no -1 handling, unlike setEditLayoutParams. It then sizes
    * the button from firstButtonSize: field 0 is the width and field 1 the height, each in dp
    * converted to pixels. An empty field leaves that dimension as it was, and the string needs at
    * least two fields.
    */
   private void setFirstButtonMargins(int leftMargin, int rightMargin) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.firstButton.getLayoutParams();
      params.leftMargin = leftMargin;
      params.rightMargin = rightMargin;
      StringBuilder logBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(params.leftMargin).append(LayoutController.decodeString(""));
      int right = params.rightMargin;
      NFilterLOG.i(LayoutController.decodeString(""), logBuilder.append(right).toString());
      if(this.firstButtonSize != null) {
         NFilterLOG.i(ReturnCodeStrings.decode(""), (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(this.firstButtonSize).toString());
         String[] sizeParts = this.firstButtonSize.split(ReturnCodeStrings.decode(""));
         String widthText = sizeParts[0];
         if(widthText != null && !widthText.equals("")) {
            Activity owner = this.activity;
            int widthDp = Integer.parseInt(sizeParts[0]);
            int widthPx = (int)NFilterUtils.convertDpToPixel(widthDp, owner.getApplicationContext());
            params.width = widthPx;
         }

         String heightText = sizeParts[1];
         if(heightText != null && !heightText.equals("")) {
            Activity owner = this.activity;
            int heightDp = Integer.parseInt(sizeParts[1]);
            int heightPx = (int)NFilterUtils.convertDpToPixel(heightDp, owner.getApplicationContext());
            params.height = heightPx;
         }
      }

      this.firstButton.setLayoutParams(params);
   }

   /**
    * -1 keeps the current top margin; any other value is used as pixels.
    */
   private void setInputTopMargin(int topMargin) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.inputLayout.getLayoutParams();
      int newTopMargin = params.topMargin;
      if(topMargin != -1) {
         newTopMargin = topMargin;
      }

      params.topMargin = newTopMargin;
      this.inputLayout.setLayoutParams(params);
   }

   /**
    * Works like setFirstButtonMargins, but for the second button and secondButtonSize.
    */
   private void setSecondButtonMargins(int leftMargin, int rightMargin) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.secondButton.getLayoutParams();
      params.leftMargin = leftMargin;
      params.rightMargin = rightMargin;
      StringBuilder logBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(params.leftMargin).append(LayoutController.decodeString(""));
      int right = params.rightMargin;
      NFilterLOG.i(LayoutController.decodeString(""), logBuilder.append(right).toString());
      if(this.secondButtonSize != null) {
         NFilterLOG.i(ReturnCodeStrings.decode(""), (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(this.secondButtonSize).toString());
         String[] sizeParts = this.secondButtonSize.split(ReturnCodeStrings.decode(""));
         String widthText = sizeParts[0];
         if(widthText != null && !widthText.equals("")) {
            Activity owner = this.activity;
            int widthDp = Integer.parseInt(sizeParts[0]);
            int widthPx = (int)NFilterUtils.convertDpToPixel(widthDp, owner.getApplicationContext());
            params.width = widthPx;
         }

         String heightText = sizeParts[1];
         if(heightText != null && !heightText.equals("")) {
            Activity owner = this.activity;
            int heightDp = Integer.parseInt(sizeParts[1]);
            int heightPx = (int)NFilterUtils.convertDpToPixel(heightDp, owner.getApplicationContext());
            params.height = heightPx;
         }
      }

      this.secondButton.setLayoutParams(params);
   }

   /**
    * Target of message 8; 0 is View.VISIBLE, undoing the INVISIBLE set at the start of
    * applyConfiguration.
    */
   private void showFrame() {
      this.inputFrame.setVisibility(0);
   }

   /**
    * Static accessors expose the private activity, container layout and frame to other classes
    * that hold this object.
    */
   public static Activity getActivity(NFilterInputView view) {
      return view.activity;
   }

   public static LinearLayout getRootLayout(NFilterInputView view) {
      return view.containerLayout;
   }

   public static RelativeLayout getFrameLayout(NFilterInputView view) {
      return view.inputFrame;
   }

   /**
    * Compact arrangement: hides the underline and label and gives the buttons 40-pixel outer and
    * 5-pixel inner margins, swapped when reversed. In the layout mode named by the root view's
    * tag, it also sets the input top margin to size / 5 and the edit height to size / 1.2, so size
    * 300 gives 60 and 250.
    */
   public void adjustLayoutSize(int size) {
      NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(size).toString());
      this.underlineLayout.setVisibility(8);
      TextView label = this.labelView;
      if(label != null) {
         label.setVisibility(8);
      }

      if(!this.locked) {
         if(this.reversed) {
            this.setFirstButtonMargins(5, 40);
            this.setSecondButtonMargins(40, 5);
         } else {
            this.setFirstButtonMargins(40, 5);
            this.setSecondButtonMargins(5, 40);
         }

         // The margin helpers above have already read the button sizes, so sizes filled here take
         // effect on the next margin call.
         this.computeButtonSizes(size);
         if(this.layoutMode.equals(LayoutController.decodeString(""))) {
            EditText edit = this.editText;
            LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams)edit.getLayoutParams();
            editParams.topMargin = 5;
            edit.setLayoutParams(editParams);
            LinearLayout input = this.inputLayout;
            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams)input.getLayoutParams();
            inputParams.topMargin = 5;
            input.setLayoutParams(inputParams);
            this.setInputTopMargin(size / 5);
            int editHeight = (int)(size / 1.2);
            this.setEditLayoutParams(this.editText, editHeight, 15, 40, 40);
         }
      }

   }

   /**
    * Unless locked, gives the edit text and input layout 10-pixel top margins, a bottom margin of
    * 20 or 10 depending on mode, and weights 1 and 2. postedSize goes to LayoutUpdateRunnable,
    * which is posted on the container and so runs later, not within this call.
    */
   public void applyLayoutMode(String mode, int size, int postedSize) {
      StringBuilder logBuilder = (new StringBuilder()).insert(0, LayoutController.decodeString("")).append(size);
      NFilterLOG.i(ReturnCodeStrings.decode(""), logBuilder.toString());
      TextView label = this.labelView;
      if(label != null) {
         label.setVisibility(8);
      }

      Activity owner = this.activity;
      int hiddenViewId = owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage);
      ((ImageView)owner.findViewById(hiddenViewId)).setVisibility(8);
      if(this.frameColor != null) {
         // 0 is Color.TRANSPARENT, so the frame color set in applyConfiguration is dropped here.
         this.inputFrame.setBackgroundColor(0);
      }

      if(!this.locked) {
         new LinearLayout.LayoutParams(-2, -2);
         LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams)this.editText.getLayoutParams();
         editParams.topMargin = 10;
         int editBottomMargin;
         if(mode.equals(ReturnCodeStrings.decode(""))) {
            editBottomMargin = 20;
         } else {
            editBottomMargin = 10;
         }

         editParams.bottomMargin = editBottomMargin;
         editParams.weight = 1.0F;
         this.editText.setLayoutParams(editParams);
         LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams)this.inputLayout.getLayoutParams();
         inputParams.topMargin = 10;
         int inputBottomMargin;
         if(mode.equals(LayoutController.decodeString(""))) {
            inputBottomMargin = 20;
         } else {
            inputBottomMargin = 10;
         }

         inputParams.bottomMargin = inputBottomMargin;
         inputParams.weight = 2.0F;
         this.inputLayout.setLayoutParams(inputParams);
         // measure(0, 0) uses an UNSPECIFIED spec, so getMeasuredHeight gives the content height
         // before layout. At 160 dpi the button size is that height and elsewhere half of it; e.g.
         // 120 measured at 320 dpi gives 60.
         this.editText.measure(0, 0);
         if(this.firstButtonSize == null || this.firstButtonSize.equals("")) {
            StringBuilder sizeBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode(""));
            int buttonSize;
            if(this.densityDpi == 160) {
               buttonSize = this.editText.getMeasuredHeight();
            } else {
               buttonSize = this.editText.getMeasuredHeight() / 2;
            }

            this.firstButtonSize = sizeBuilder.append(buttonSize).toString();
         }

         if(this.secondButtonSize == null || this.secondButtonSize.equals("")) {
            StringBuilder sizeBuilder = (new StringBuilder()).insert(0, LayoutController.decodeString(""));
            int buttonSize;
            if(this.densityDpi == 160) {
               buttonSize = this.editText.getMeasuredHeight();
            } else {
               buttonSize = this.editText.getMeasuredHeight() / 2;
            }

            this.secondButtonSize = sizeBuilder.append(buttonSize).toString();
         }

         // Both buttons get 10-pixel margins on each side here, whatever reversed says.
         this.setFirstButtonMargins(10, 10);
         this.setSecondButtonMargins(10, 10);
         LinearLayout container = this.containerLayout;
         LayoutUpdateRunnable task = new LayoutUpdateRunnable(this, postedSize);
         container.post(task);
      }

      // 0 is horizontal, -1 is opaque white and 16 is Gravity.CENTER_VERTICAL; these changes run
      // even when locked.
      this.buttonRow.setOrientation(0);
      this.buttonRow.setBackgroundColor(-1);
      this.buttonRow.setGravity(16);
      LinearLayout row = this.rowLayout;
      owner = this.activity;
      int rowBackgroundId = owner.getResources().getIdentifier(ReturnCodeStrings.decode(""), LayoutController.decodeString(""), this.resourcePackage);
      row.setBackgroundResource(rowBackgroundId);
      this.underlineLayout.setVisibility(8);
   }

   // 6: bind views, 7: apply configuration, 8: show the input frame.
   @Override
   public void handleMessage(Message msg) {
      // Other message numbers are ignored. Each step prints and absorbs its own exception, so a
      // failure ends only that step.
      int what = msg.what;
      if(what != 6) {
         if(what != 7) {
            if(what != 8) {
               return;
            }

            try {
               this.showFrame();
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }

         try {
            this.applyConfiguration();
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }

      try {
         this.bindViews();
         // Runs in the same message as binding, so focus moves before message 7 has set the
         // footer's text and visibility.
         this.announceText();
         return;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   /**
    * Expanded arrangement: shows the row, centers (17) the label and stacks the button row
    * vertically (1). Unless locked, it sets the input top margin to size / 5 and the edit height
    * to size / 1.2, with 15-pixel top and 40-pixel side margins, and gives the buttons 80-pixel
    * outer margins. Button sizes filled at the end take effect on the next margin call.
    */
   public void layoutExpanded(int size) {
      NFilterLOG.i(LayoutController.decodeString(""), (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(size).toString());
      this.rowLayout.setVisibility(0);
      TextView label = this.labelView;
      if(label != null) {
         label.setVisibility(0);
         this.labelView.setGravity(17);
      }

      this.buttonRow.setOrientation(1);
      if(!this.locked) {
         this.setInputTopMargin(size / 5);
         int editHeight = (int)(size / 1.2);
         this.setEditLayoutParams(this.editText, editHeight, 15, 40, 40);
         if(this.reversed) {
            this.setFirstButtonMargins(5, 80);
            this.setSecondButtonMargins(80, 5);
         } else {
            this.setFirstButtonMargins(80, 5);
            this.setSecondButtonMargins(5, 80);
         }

         this.computeButtonSizes(size);
      }

   }

   /**
    * For size 1000 the edit text gets height 700 ((int)(1000 * 0.7)) with 200-pixel side margins
    * and its top margin kept. The caption gets 25 pixels above and below, and the outer button
    * margins are 300.
    */
   public void layoutForHeight(int size) {
      StringBuilder logBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(size);
      NFilterLOG.i(LayoutController.decodeString(""), logBuilder.toString());
      if(!this.locked) {
         if(!this.hasExtraImage) {
            LinearLayout.LayoutParams underlineParams = (LinearLayout.LayoutParams)this.underlineLayout.getLayoutParams();
            int height = this.layoutHeight;
            // The underline height is adjusted only when no extra image replaces it.
            if(height > 100) {
               underlineParams.height = height;
            } else {
               underlineParams.height = 100;
            }

            this.underlineLayout.setLayoutParams(underlineParams);
         }

         EditText edit = this.editText;
         int editHeight = (int)(size * 0.7);
         this.setEditLayoutParams(edit, editHeight, -1, 200, 200);
         LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams)this.captionText.getLayoutParams();
         captionParams.topMargin = 25;
         captionParams.bottomMargin = 25;
         this.captionText.setLayoutParams(captionParams);
         if(!this.reversed) {
            this.setFirstButtonMargins(300, 10);
            this.setSecondButtonMargins(10, 300);
         } else {
            this.setFirstButtonMargins(10, 300);
            this.setSecondButtonMargins(300, 10);
         }

      }
   }

   /**
    * Same steps as layoutForHeight, but with 100-pixel side margins, 50-pixel caption margins and
    * 100-pixel outer button margins, plus extra scaling below at densities other than 160 dpi.
    */
   public void layoutForWidth(int size) {
      StringBuilder logBuilder = (new StringBuilder()).insert(0, ReturnCodeStrings.decode("")).append(size);
      NFilterLOG.i(LayoutController.decodeString(""), logBuilder.toString());
      if(!this.locked) {
         if(!this.hasExtraImage) {
            LinearLayout.LayoutParams underlineParams = (LinearLayout.LayoutParams)this.underlineLayout.getLayoutParams();
            int height = this.layoutHeight;
            if(height > 100) {
               underlineParams.height = height;
            } else {
               underlineParams.height = 100;
            }

            this.underlineLayout.setLayoutParams(underlineParams);
         }

         EditText edit = this.editText;
         int editHeight = (int)(size * 0.7);
         this.setEditLayoutParams(edit, editHeight, -1, 100, 100);
         LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams)this.captionText.getLayoutParams();
         captionParams.topMargin = 50;
         captionParams.bottomMargin = 50;
         this.captionText.setLayoutParams(captionParams);
         if(this.densityDpi != 160) {
            TextView caption = this.captionText;
            // Scales from the bound baselines: a 40-pixel caption becomes 60, and the input top
            // margin doubles. For missing sizes, the buttons are measured unspecified, and their
            // width and half their height are stored.
            int scaledTextSize = (int)(this.defaultTextSize * 1.5);
            caption.setTextSize(0, scaledTextSize);
            int doubledMargin = this.defaultTopMargin * 2;
            this.setInputTopMargin(doubledMargin);
            this.firstButton.measure(0, 0);
            this.secondButton.measure(0, 0);
            if(this.firstButtonSize == null || this.firstButtonSize.equals("")) {
               int measuredWidth = this.firstButton.getMeasuredWidth();
               String separator = LayoutController.decodeString("");
               int halfHeight = this.firstButton.getMeasuredHeight() / 2;
               this.firstButtonSize = (new StringBuilder()).append(measuredWidth).append(separator).append(halfHeight).toString();
            }

            if(this.secondButtonSize == null || this.secondButtonSize.equals("")) {
               int measuredWidth = this.secondButton.getMeasuredWidth();
               String separator = ReturnCodeStrings.decode("");
               int halfHeight = this.secondButton.getMeasuredHeight() / 2;
               this.secondButtonSize = (new StringBuilder()).append(measuredWidth).append(separator).append(halfHeight).toString();
            }
         }

         if(!this.reversed) {
            this.setFirstButtonMargins(100, 10);
            this.setSecondButtonMargins(10, 100);
         } else {
            this.setFirstButtonMargins(10, 100);
            this.setSecondButtonMargins(100, 10);
         }

      }
   }

   /**
    * Entry point for setup: queues message 6, which binds the views and then chains to
    * configuration. The layout methods dereference views bound there, so they need this step to
    * have run first.
    */
   public void requestSetup() {
      this.handler.sendEmptyMessage(6);
   }

   /**
    * Hides the label. Unless locked, and only in the layout mode named by the root view's tag, it
    * sets the button row's top margin to 2 pixels.
    */
   public void resetRowMargin() {
      NFilterLOG.i(ReturnCodeStrings.decode(""), LayoutController.decodeString(""));
      TextView label = this.labelView;
      if(label != null) {
         label.setVisibility(8);
      }

      if(!this.locked && this.layoutMode.equals(ReturnCodeStrings.decode(""))) {
         LinearLayout row = this.buttonRow;
         LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams)row.getLayoutParams();
         rowParams.topMargin = 2;
         row.setLayoutParams(rowParams);
      }

   }

   /**
    * Removes the row from layout (8, View.GONE), hides the label, and lays the button row out
    * horizontally with vertical centering. Unless locked, it also sets a 15-pixel row top margin
    * and a 10-pixel left margin on the edit text, and zeroes the edit text's right and top margins
    * and the input's top margin.
    */
   public void setCompactLayout() {
      NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decode(""));
      this.rowLayout.setVisibility(8);
      TextView label = this.labelView;
      if(label != null) {
         label.setVisibility(8);
      }

      this.buttonRow.setOrientation(0);
      this.buttonRow.setGravity(16);
      if(!this.locked) {
         LinearLayout row = this.buttonRow;
         LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams)row.getLayoutParams();
         rowParams.topMargin = 15;
         row.setLayoutParams(rowParams);
         EditText edit = this.editText;
         LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams)edit.getLayoutParams();
         editParams.leftMargin = 10;
         editParams.rightMargin = 0;
         editParams.topMargin = 0;
         edit.setLayoutParams(editParams);
         LinearLayout input = this.inputLayout;
         LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams)input.getLayoutParams();
         inputParams.topMargin = 0;
         input.setLayoutParams(inputParams);
      }

   }
}
