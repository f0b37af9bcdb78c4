/*
 * Runs a full-screen character keypad activity. It reads its settings from the launching intent,
 * builds a configuration for the keypad engine, lays the keypad out for the screen size and
 * orientation, and shows each keypress in an edit field as bullets. Setup is a chain of handler
 * messages in a fixed order: 2 reads the extras, 1 sets the content view, 4 builds the engine, and
 * 3 creates the input view. Message 5, which no method here posts, wires the caption and buttons
 * and posts 6, which applies the current layout and masks the text. Each step posts the next only
 * at its end, so an exception caught in handleMessage stops the chain at that step. Keypress
 * results arrive through onNFilterClick, which stores the latest plain, encrypted and dummy values
 * in fields that other classes read through static accessors taking the activity.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import java.util.HashMap;
import java.util.Locale;

/**
 * Implements KeyListener with handlers that do nothing, MessageCallback for the setup steps,
 * EventListener for a named close event, and NFilterOnClickListener for keypress results.
 */
public class NFilterChar extends Activity implements 
	NFilterOnClickListener, KeyListener, MessageCallback, EventListener{
	/**
	 * Input view holding the edit field and buttons. copyToKeypad creates it once in step 3 and
	 * onDestroy nulls it, so the orientation layouts and message 100 need step 3 to have run.
	 */
	private NFilterInputView keypad = null;
	/**
	 * Screen measurements and keypad grid, created in buildAndStart. onConfigurationChanged and
	 * both layout methods read it, so they throw NullPointerException if they run before step 4.
	 */
	private ScreenMetrics keyboardInfo = null;
	/**
	 * Stays empty until loadPackageName sets it. Every resource-id lookup by name passes it as the
	 * package, so it must be loaded before any view lookup.
	 */
	private String packageName = "";
	private String message = "";
	private String caption = "";
	private String textview = null;
	private String fontFile = "";
	private boolean bAllowSwitch = false;
	private Intent activityIntent = null;
	/**
	 * Created in the constructor so that onCreate can post the first setup step, and nulled in
	 * onDestroy.
	 */
	public Handler handler = null;
	public NFilterController engine = null;
	/**
	 * Latest values from the keypad engine, replaced on each onNFilterClick and read by the static
	 * accessors. encData starts empty; the others start null.
	 */
	private String plainData,
			dummyData,
			encData = "",
			aesEncData,
			encAesKeyData;
	private String plainNormalData;
	/**
	 * Number of characters entered. It sets the bullet count in onNFilterClick and the index range
	 * that ReplaceDecrypt walks.
	 */
	private int plainLength = 0;
	/**
	 * View that receives the popup or landscape positioning runnable; it is set only on the
	 * non-horizontal branches of the layout methods.
	 */
	private View v = null;
	/**
	 * flag is true when the latest keypress deleted a character, which makes onNFilterClick show
	 * only bullets.
	 */
	private boolean flag = false, bHasAESKey = false;
	private byte[] fieldName = null;
	private byte[] aesKey = null;
	private String title = "";
	/**
	 * Display mode read from an intent string. 0 shows the decrypted text as is, 2 shows only
	 * bullets, and any other value shows bullets with the last character visible until message 100
	 * masks it.
	 */
	private int inputMode = 1;
	private ActivityRegistry registry;
	private boolean useRandFirst = false;
	private boolean autoComplete = false;
	private boolean bMultipleLocale = false;
	private boolean lockedInput = false;
	private String configFile = null;
	private boolean integrity = true;
	private boolean useEvenKeyPad = true;
	private boolean horizontal = true;
	private boolean useVScript = true;
	private boolean useButton = false;
	private String referenceStyle = null;
	private String referenceName = null;
	
	private String keyPad = null;
	private String fontColorID = null;
	private String customStaticPath = null;
	private boolean useFingerLock = false;
	private boolean rightExtra = false;
	private int captionTextSize = 0;
	private int textSizeUnit = 0;
	private int keyboardType = 0;
	private int rowHeight = 0;
	private int columnCount = 3;
	private String fontCategory = null;
	private int injectionLength = 0;
	private int numRows = 1;
	private int keypadStyle = 0;
	private boolean isScrambleKeys = false;
	private Bitmap bitmap = null;
	private String localeString = null;

	private boolean changeLocale = false;
	private boolean enableFontSize = false;
	private String strLabel = "";
	private int labelFontSize = 0;
	private boolean clearText = false;
	private byte[] salt = null;
	/**
	 * Used when the intent's length string is empty; a numeric string replaces it.
	 */
	private int maxCipherTextLength = 64;
	private int inputLimitSize = 0;
	private boolean enableLastDecrypt = false;
	private boolean useLandscapeSize = true;
	private long autoTimestamp = 4634733121445232331L;
	private boolean useAutoSeed = false;
	
	private String ok = null;
	private String clear = null;
	private String back = null;
	
	private int customFirstField = 0;
	private int customSecondField = 0;
	
	private int pageSize = 0;
	private int allowReuseCount = 0;
	private int allowInputStringLength = 0;
	
	private boolean useAutoAdjust = false;
	private int keyboardSizeWidth = 0;
	private int keyboardSizeHeight = 0;
	
	private boolean enableOverlay = false;

	/**
	 * Extra settings handed unchanged to the builder's set and swap options. readIntentExtras
	 * overwrites the two preset arrays with whatever the intent holds, which may be null.
	 */
	private HashMap<Integer, String> extHashMap = null;
	private String extString = null;
	private String[] extStringArray = new String[2];
	private String[] extPairString = new String[2];
	
	private boolean useDefaultStyle = true;
	private boolean enableSecondPage = false;
	private boolean useLanguageSwitch = false;
	/**
	 * When false and an engine already exists, buildAndStart re-lays out that engine instead of
	 * building a new one.
	 */
	private boolean reuseEngine = true;
	private String fingerPrintImage = null;
	private String localeType = null;
	private boolean useAddSeparator = false;
	private boolean autoSeed = false;
	private String abgColorId = null;
	private String abgPath = null;
	private String libHash = null;
	private boolean useVibrate = false;
	private long vibrateDuration = 100L;
	
	private int inputType = 0;
	
	/**
	 * The handler is built before onCreate so that the setup chain can start there; it takes this
	 * activity as its callback.
	 */
	public NFilterChar() {
		handler = new NFilterHandler(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState); 
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays, so characters
		// shown in the edit field are not captured that way.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		
		registry = ActivityRegistry.getInstance();
		// Registering lets receiveEvent later unregister and close this activity.
		registry.register(this);

		// Starts the chain with readIntentExtras. The message is queued, so it runs after onCreate
		// returns, and requestWindowFeature below still comes before setContentView in step 1.
		handler.sendEmptyMessage(2);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * These static accessors take the activity and return a field as it is now. The input fields
	 * change on every onNFilterClick, so a caller sees the state of the most recent keypress.
	 */
	public static String getAesEncData(NFilterChar nfc) {
		return nfc.aesEncData;
	}

	public static String getPlainData(NFilterChar nfc) {
		return nfc.plainData;
	}

	public static String getEncData(NFilterChar nfc) {
		return nfc.encData;
	}

	public static String getPlainNormalData(NFilterChar nfc) {
		return nfc.plainNormalData;
	}

	public static String getEncAesKeyData(NFilterChar nfc) {
		return nfc.encAesKeyData;
	}

	public static boolean isAllowSwitch(NFilterChar nfc) {
		return nfc.bAllowSwitch;
	}

	public static int getPlainLength(NFilterChar nfc) {
		return nfc.plainLength;
	}

	public static long getVibrateDuration(NFilterChar nfc) {
		return nfc.vibrateDuration;
	}

	public static Intent getActivityIntent(NFilterChar nfc) {
		return nfc.activityIntent;
	}

	public static View getPopupView(NFilterChar nfc) {
		return nfc.v;
	}

	public static NFilterInputView getKeypad(NFilterChar nfc) {
		return nfc.keypad;
	}

	public static ScreenMetrics getKeyboardInfo(NFilterChar nfc) {
		return nfc.keyboardInfo;
	}

	public static String getDummyData(NFilterChar nfc) {
		return nfc.dummyData;
	}

	public static boolean isVibrateEnabled(NFilterChar nfc) {
		return nfc.useVibrate;
	}

	public static byte[] getFieldName(NFilterChar nfc) {
		return nfc.fieldName;
	}

	public static String getTitleText(NFilterChar nfc) {
		return nfc.title;
	}

	public static boolean hasAESKey(NFilterChar nfc) {
		return nfc.bHasAESKey;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString(""));
		// With auto adjust on, the label and the layout are recomputed for the new orientation;
		// otherwise only the label is set. Orientations other than portrait and landscape get the
		// label update and no layout.
		if(useAutoAdjust)
			keyboardInfo.setLabelAndLayout("", newConfig.orientation);
		else
			keyboardInfo.setLabel(ResourceNames.decodeString(""));

		switch (newConfig.orientation){
			case Configuration.ORIENTATION_PORTRAIT:
		    	applyPortraitLayout();
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
	    		applyLandscapeLayout();
	            break;
		}

		super.onConfigurationChanged(newConfig);
		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString(""));
		// Message 8 goes to the input view's own handler after the layout change. keypad must
		// already exist here, or this line throws NullPointerException.
		keypad.handler.sendEmptyMessage(8);
	}

	@Override
	public void onBackPressed() {
		// Reuses the launching intent, so the cancel result carries all the original extras plus
		// the code 110 under the added key.
		Intent returnIntent = getIntent();
		returnIntent.putExtra(ResourceNames.decodeString(""), 110);
		setResult(Activity.RESULT_CANCELED, returnIntent);
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		getWindow().getDecorView().invalidate();
		super.onResume();
	}
	
	@Override
	public void finish() {
		// Drops a pending mask step so that it does not touch the edit field after finishing, then
		// calls NFilter.resetStaticState before the activity closes.
		handler.removeMessages(100);
		NFilter.resetStaticState();
		super.finish();
	}
	
	@Override
	public void onDestroy() {
		// Releases the decor view tree, then drops the references to the input view, metrics,
		// engine and handler. A later step that uses them throws NullPointerException, which
		// handleMessage catches.
		ResourceNames.releaseView(getWindow().getDecorView());
		keyboardInfo = null;
		keypad = null;
		engine = null;
		handler = null;
		
		super.onDestroy();
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Passing 0 for both animations turns off the transition animation when the activity
		// pauses.
		overridePendingTransition(0, 0);
	}

	/**
	 * Shifts each character up by its index plus 134 and returns the shifted string. For example,
	 * the bytes of "ab" with length 2 give 97+134=231 and 98+135=233. The bytes are decoded with
	 * the default charset, and length must not exceed the decoded string's length, or codePointAt
	 * throws.
	 */
	public String ReplaceEncrypt(int length, byte[] data){
		String encDate = new String();
		int index = 0;
		
		while(index < length){
			int codePoint = new String(data, 0, length).codePointAt(index) + (index + 134);
			StringBuilder sb = new StringBuilder(encDate);
			sb.append(Character.toChars(codePoint)[0]);
			encDate = sb.toString();
			index++;
		}
		return encDate;
	}
	
	/**
	 * Undoes ReplaceEncrypt using the plainLength field rather than the data length, so
	 * plainLength must match the encoded text. It walks from the last index down, subtracting
	 * index plus 134, then reverses what it collected: 231 and 233 with plainLength 2 give "ba",
	 * which reverses to "ab".
	 */
	public String ReplaceDecrypt(byte[] data){
		String decData = new String();
		int index = plainLength -1;
		
		while(index >= 0){			
			String tmp = new String(data);
			int encodePoint = tmp.codePointAt(index);
			StringBuilder sb = new StringBuilder(decData);
			sb.append(Character.toChars(encodePoint-(index+134))[0]);
			decData = sb.toString();
			index --;
		}		
		StringBuffer strBuffer = new StringBuffer(decData);
		return new String(strBuffer.reverse());		
	}
	
	@Override
	public void onNFilterClick(NFilterTO nfilterTO) {
		
		// Each call replaces the stored input state with the engine's latest values.
		plainLength = nfilterTO.getPlainLength();
		plainData = nfilterTO.getPlainData();
		plainNormalData = nfilterTO.getPlainNormalData();
		flag = nfilterTO.isDeleting();
		fieldName = nfilterTO.getFieldName();
		
		byte[] enText = null;
		String strTemp = "";
		if (plainData != null) {
			handler.removeMessages(100); // last decrypt prevention
			
			// Holds the decrypted characters for display; the loop at the end of this method
			// overwrites them with zeros.
			enText = NFilterUtils.getInstance().nSaferDecryptWithBase64(plainData);
			
			// Modes other than 2 reveal characters unless the keypress deleted one, and mode 0
			// shows the whole decrypted text.
			if (inputMode != 2 && !flag) {
				if (inputMode == 0) {
					strTemp=new String(enText);
				}else if (plainLength == 1) {
					
					// With clearText set, a decrypted value equal to the configured string is
					// shown as a bullet instead of itself.
					if(clearText){
						if((new String(enText)).contentEquals(LayoutController.decodeString(""))){
							strTemp += Character.toString((char) 0x2022);
						}else{
							strTemp += new String(enText);
						}
					}else{
						strTemp += new String(enText);
					}

				} else {
					
					if(inputMode == 0){
						strTemp = strTemp + new String(enText, plainLength-1, 1);
					}else{
						// Builds one character per entered character: bullets for all positions
						// but the last, which shows the final decrypted character. With
						// plainLength 3 and last character 7 the field reads ••7; a clearText
						// match makes every position a bullet.
						for (int i = 0; i < plainLength; i++) {
							
							if(clearText){
								if((new String(enText,plainLength-1, 1)).contentEquals(ResourceNames.decodeString(""))){
									strTemp += Character.toString((char) 0x2022);
								}else{
									strTemp = strTemp
											+ ((i == plainLength - 1) ? new String(
													enText, plainLength - 1, 1)
													: Character.toString((char) 0x2022));
								}
							}else{
								strTemp = strTemp + ((i == plainLength - 1) ? new String(enText, plainLength - 1, 1) : Character.toString((char) 0x2022));
							}
						}
					}
				}

			} else {
				// Deletions and mode 2 show one bullet per entered character, so no decrypted text
				// is displayed.
				for (int i = 0; i < plainLength; i++){
					strTemp += Character.toString((char) 0x2022);
				}
			}
		} else {
			// With no plain data, the field still shows the right count of bullets.
			for (int i = 0; i < plainLength; i++)
				strTemp += Character.toString((char) 0x2022);
		}

		// The engine's results are stored even when nothing was decrypted. The AES-wrapped key is
		// read only when an AES key was configured.
		dummyData = nfilterTO.getDummyData();
		encData = nfilterTO.getEncData();
		aesEncData = nfilterTO.getAESEncData();
		if (bHasAESKey)
			encAesKeyData = nfilterTO.getEncAESKeyData();
		if (autoComplete) {
			// With autoComplete set, a configured substring of the display text is replaced before
			// the text is shown.
			strTemp = strTemp.replace(LayoutController.decodeString(""), ResourceNames.decodeString(""));
		}
		if(keypad != null){
			keypad.editText.setText(strTemp);
			keypad.editText.setSelection(plainLength);
		}
		// mask the last shown character after a delay
		if(plainLength != 0){
			// Schedules message 100, which after 2000 ms replaces the last character with a
			// bullet. Mode 0 keeps its text visible; in mode 2 the last character is already a
			// bullet.
			if(inputMode != 0){
				handler.sendEmptyMessageDelayed(100, 2000L);
			}
		}
		if (enText != null){
			// Overwrites the decrypted bytes so they do not stay in memory after display.
			for (int i=0; i<enText.length; i++){
				enText[i] = 0;
			}
		}
	}

	private void applyPortraitLayout() {
		// Release codes 3 to 6 with either of two screen size names take the first branch. There,
		// a horizontal keypad is laid out for the keyboard width; otherwise two views are hidden
		// and PopupPositionRunnable is posted on v.
		int androidVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + androidVersion);
		if ((androidVersion == 3 || androidVersion == 4 || androidVersion == 5 || androidVersion == 6)
				&& (keyboardInfo.getScreenSizeName().equals(ResourceNames.decodeString(""))
				|| keyboardInfo.getScreenSizeName().equals(LayoutController.decodeString("")))) {
			if (horizontal) {
				keypad.layoutForWidth(keyboardInfo.getKeyboardWidth());
			} else {
				findViewById(getResources().getIdentifier(ResourceNames.decodeString(""), LayoutController.decodeString(""), packageName))
						.setVisibility(View.INVISIBLE);
				v = (findViewById(getResources().getIdentifier(ResourceNames.decodeString(""), LayoutController.decodeString(""), packageName)));
				v.setVisibility(View.INVISIBLE);
				v.post(new PopupPositionRunnable(this));
			}
		} else {
			// Other devices use adjustLayoutSize for one size name at 160 dpi, the medium density,
			// and the expanded layout otherwise.
			if (keyboardInfo.getScreenSizeName().equals(ResourceNames.decodeString(""))
					&& keyboardInfo.getDensityDpi() == 160) {
				keypad.adjustLayoutSize(keyboardInfo.getKeyboardWidth());
			} else {
				keypad.layoutExpanded(keyboardInfo.getKeyboardWidth());
			}
		}

		// This size name always ends with adjustLayoutSize, whichever branch ran above.
		if (keyboardInfo.getScreenSizeName().equals(LayoutController.decodeString(""))) {
			keypad.adjustLayoutSize(keyboardInfo.getKeyboardWidth());
		}

		// Passes the new metrics to the engine. The result is ignored here, whereas buildAndStart
		// stops setup when it is false.
		engine.isKeyEnabled(keyboardInfo);
	}

	private void applyLandscapeLayout() {
		int androidVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		// Width plus height decides whether the doubled grid applies. For example, 1280 and 800
		// sum to 2080, which is not above the limit, so the smaller grid stays.
		int screen = keyboardInfo.getWidth() + keyboardInfo.getHeight();

		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + androidVersion);
		if ((androidVersion == 3 || androidVersion == 4 || androidVersion == 5 || androidVersion == 6)
				&& (keyboardInfo.getScreenSizeName().equals(LayoutController.decodeString(""))
				|| keyboardInfo.getScreenSizeName().equals(ResourceNames.decodeString("")))) {
			if (horizontal) {
				// Horizontal keypads use an 11 by 5 grid, doubled to 22 by 16 when
				// useLandscapeSize is false and the sum exceeds 2080.
				keyboardInfo.setGrid(11, 5);
				if (!useLandscapeSize && screen > 2080) {
					keyboardInfo.setGrid(22, 16);
				}
				keypad.layoutForHeight(keyboardInfo.getKeyboardWidth());
			} else {
				// Non-horizontal keypads use 11 by 11 or 22 by 22, hide two views, and leave
				// positioning to LandscapeRunnable posted on v.
				keyboardInfo.setGrid(11, 11);
				if (!useLandscapeSize && screen > 2080) {
					keyboardInfo.setGrid(22, 22);
				}
				findViewById(getResources().getIdentifier(LayoutController.decodeString(""), ResourceNames.decodeString(""), packageName))
						.setVisibility(View.INVISIBLE);
				v = (findViewById(getResources().getIdentifier(LayoutController.decodeString(""), ResourceNames.decodeString(""), packageName)));
				v.setVisibility(View.INVISIBLE);
				v.post(new LandscapeRunnable(this));
			}
		} else {
			// Other devices get the compact layout, and one size name also has its row margins
			// reset.
			if (keyboardInfo.getScreenSizeName().equals(LayoutController.decodeString(""))) {
				keypad.setCompactLayout();
				keypad.resetRowMargin();
			} else {
				keypad.setCompactLayout();
			}
		}
		engine.isKeyEnabled(keyboardInfo);
	}

	private void copyToKeypad() {
		// Builds the input view once, copies the activity's settings into it, and then calls
		// requestSetup. A second call does nothing because keypad is already set.
		if (keypad == null) {
			keypad = new NFilterInputView(this, packageName);
			keypad.message = message;

			NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("")
					+ captionTextSize + LayoutController.decodeString("") + rowHeight
					+ ResourceNames.decodeString("") + columnCount);
			keypad.captionTextSize = captionTextSize;
			keypad.textSizeUnit = textSizeUnit;
			keypad.editTextSize = keyboardType;
			keypad.fixedHeight = rowHeight;
			keypad.gravity = columnCount;
			keypad.reversed = isScrambleKeys;
			keypad.showBitmap = enableFontSize;
			keypad.bitmap = bitmap;
			keypad.secureInput = bMultipleLocale;
			keypad.labelText = strLabel;
			keypad.labelColor = fontColorID;
			// A zero size or a null string leaves the view's own default for that setting.
			if (labelFontSize != 0) {
				keypad.labelTextSize = labelFontSize;
			}
			keypad.locked = lockedInput;
			keypad.hasExtraImage = rightExtra;
			if (referenceName != null) {
				keypad.frameColor = referenceName;
			}
			if (fontCategory != null) {
				keypad.rowColor = fontCategory;
			}
			if (referenceStyle != null) {
				keypad.captionColor = referenceStyle;
			}
			// keyPad and customStaticPath are compared without a null check, so readIntentExtras
			// must have assigned them first.
			if (!keyPad.equals("")) {
				keypad.iconConfig = keyPad;
			}
			if (!customStaticPath.equals("")) {
				keypad.backgroundResource = customStaticPath;
			}
			if (ok != null) {
				keypad.firstButtonSize = ok;
			}
			if (clear != null) {
				keypad.secondButtonSize = clear;
			}
			if (back != null) {
				keypad.editSize = back;
			}

			if(pageSize > 0){
				keypad.frameWidth = pageSize;
			}
			if(allowInputStringLength > 0){
				keypad.frameLeftMargin = allowInputStringLength;
			}
			if(injectionLength > 0){
				keypad.frameRightMargin = injectionLength;
			}
			// numRows defaults to 16 in readIntentExtras, so the frame gravity is set unless the
			// intent supplies zero or less.
			if(numRows > 0){
				keypad.frameGravity = numRows;
			}
			if(inputType > 0){
				keypad.layoutHeight = inputType;
			}

			// extChar is the last extra read in readIntentExtras and may be null.
			keypad.accessibilityText = extChar;

			keypad.requestSetup();
		}
	}

	private void initViews() {
		// A font name equal to the configured string, ignoring case, selects the default typeface.
		// Any other non-empty name is loaded from the app's assets, and createFromAsset throws if
		// that asset is missing.
		if (fontFile != null && !fontFile.equals("")) {
			if (ResourceNames.decodeString("").equalsIgnoreCase(fontFile)) {
				keypad.captionText.setTypeface(android.graphics.Typeface.DEFAULT);
			} else {
				Typeface typeface = Typeface.createFromAsset(getAssets(), fontFile);
				keypad.captionText.setTypeface(typeface);
			}
		}

		keypad.captionText.setText(caption);
		// The first button gets ClearClickListener and the second gets BackClickListener, both
		// holding this activity.
		keypad.firstButton.setOnClickListener(new ClearClickListener(this));
		keypad.secondButton.setOnClickListener(new BackClickListener(this));
		// Posts step 6, which applies the layout for the current configuration and masks the last
		// character.
		handler.sendEmptyMessage(6);
	}

	public void setLocale(String langCode) {
		// Sets the process-wide default locale and updates the base context's resources, so later
		// resource lookups, such as setContentView in setupContentView, use the new language. A
		// null code throws NullPointerException from the Locale constructor.
		Locale locale = new Locale(langCode);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;

		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}

	private void readIntentExtras() {
		// Copies every setting from the launching intent into fields; missing extras take the
		// defaults given here, such as 3 for columnCount and 16 for numRows.
		activityIntent = getIntent();

		localeString = activityIntent.getStringExtra(LayoutController.decodeString(""));
		changeLocale = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		salt = activityIntent.getByteArrayExtra(LayoutController.decodeString(""));
		configFile = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		aesKey = activityIntent.getByteArrayExtra(LayoutController.decodeString(""));

		// These two checks only log when the byte array or the string extra is missing; they
		// change no state.
		if (activityIntent.getByteArrayExtra(ResourceNames.decodeString("")) == null) {
			NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + activityIntent
					.getByteArrayExtra(LayoutController.decodeString("")));
		}
		if (activityIntent.getStringExtra(ResourceNames.decodeString("")) == null) {
			NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + activityIntent
					.getStringExtra(LayoutController.decodeString("")));
		}

		inputLimitSize = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);
		allowReuseCount = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		textview = activityIntent.getStringExtra(ResourceNames.decodeString(""));
		useVScript = activityIntent.getBooleanExtra(LayoutController.decodeString(""), true);
		integrity = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), true);
		useRandFirst = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		useAutoAdjust = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		keyboardSizeWidth = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		keyboardSizeHeight = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);
		bMultipleLocale = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		lockedInput = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		bAllowSwitch = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		message = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		caption = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		rightExtra = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		strLabel = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		fontColorID = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		labelFontSize = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);

		// A numeric string sets the cipher text length, so "128" gives 128, and an empty string
		// keeps 64. A non-numeric string throws NumberFormatException, which ends setup because
		// message 1 is posted only at the end.
		String savedLen = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")).trim());
		if(!savedLen.equals("")){
			maxCipherTextLength = Integer.parseInt(savedLen);
		}else{
			maxCipherTextLength = 64;
		}

		horizontal = activityIntent.getBooleanExtra(LayoutController.decodeString(""), true);
		enableLastDecrypt = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);

		String bMode = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + bMode);
		// The mode arrives as a string. For example, "2" makes every character show as a bullet,
		// and an empty value keeps mode 1.
		if(!bMode.equals("")){
			inputMode = Integer.parseInt(bMode);
		}

		referenceName = StringUtils2.orEmpty(
				activityIntent.getStringExtra(ResourceNames.decodeString("")));
		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + referenceName);
		fontCategory = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + fontCategory);
		referenceStyle = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + referenceStyle);
		keyPad = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + keyPad);
		customStaticPath = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		captionTextSize = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		textSizeUnit = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);
		keyboardType = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		rowHeight = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);

		columnCount = activityIntent.getIntExtra(LayoutController.decodeString(""), 3);

		isScrambleKeys = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		enableFontSize = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		bitmap = (Bitmap) activityIntent.getParcelableExtra(ResourceNames.decodeString(""));
		title = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + title);

		autoTimestamp = activityIntent.getLongExtra(ResourceNames.decodeString(""), 2986451623921606016L);
		useAutoSeed = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		autoComplete = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		enableOverlay = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);

		ok = activityIntent.getStringExtra(ResourceNames.decodeString(""));
		clear = activityIntent.getStringExtra(LayoutController.decodeString(""));
		back = activityIntent.getStringExtra(ResourceNames.decodeString(""));

		customFirstField = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		customSecondField = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);

		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + ok);
		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + clear);
		NFilterLOG.i(LayoutController.decodeString(""), ResourceNames.decodeString("") + back);

		useButton = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		fontFile = activityIntent.getStringExtra(ResourceNames.decodeString(""));
		pageSize = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		allowInputStringLength = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);
		injectionLength = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		numRows = activityIntent.getIntExtra(ResourceNames.decodeString(""), 16);
		keypadStyle = activityIntent.getIntExtra(LayoutController.decodeString(""), 0);
		useLandscapeSize = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), true);
		useEvenKeyPad = activityIntent.getBooleanExtra(LayoutController.decodeString(""), true);
		useFingerLock = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);

		// A missing extra leaves null; an extra holding some other Serializable type throws
		// ClassCastException here.
		extHashMap = (HashMap<Integer, String>) activityIntent.getSerializableExtra(LayoutController.decodeString(""));
		extString = activityIntent.getStringExtra(ResourceNames.decodeString(""));
		extStringArray = activityIntent.getStringArrayExtra(LayoutController.decodeString(""));
		extPairString = activityIntent.getStringArrayExtra(ResourceNames.decodeString(""));

		useDefaultStyle = activityIntent.getBooleanExtra(LayoutController.decodeString(""), true);
		enableSecondPage = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		useLanguageSwitch = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		clearText = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		reuseEngine = activityIntent.getBooleanExtra(LayoutController.decodeString(""), true);
		fingerPrintImage = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		localeType = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		useAddSeparator = activityIntent.getBooleanExtra(ResourceNames.decodeString(""), false);
		autoSeed = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);

		inputType = activityIntent.getIntExtra(ResourceNames.decodeString(""), 0);

		abgColorId = StringUtils2.orEmpty(activityIntent.getStringExtra(LayoutController.decodeString("")));
		abgPath = StringUtils2.orEmpty(activityIntent.getStringExtra(ResourceNames.decodeString("")));
		// bHasAESKey decides in buildAndStart whether aesKey is passed on, and in onNFilterClick
		// whether the wrapped key is stored.
		bHasAESKey = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		libHash = activityIntent.getStringExtra(ResourceNames.decodeString(""));
		useVibrate = activityIntent.getBooleanExtra(LayoutController.decodeString(""), false);
		vibrateDuration = activityIntent.getLongExtra(ResourceNames.decodeString(""), 100L);

		extChar = activityIntent.getStringExtra(LayoutController.decodeString(""));

		// Posting step 1 last means the content view is set only after all settings are read.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Read at the end of readIntentExtras and handed to the input view as accessibilityText in
	 * copyToKeypad.
	 */
	private String extChar = null;

	private void buildAndStart() {
		ConfigBuilder build = new ConfigBuilder();

		// A null salt throws inside this try and the exception is ignored, leaving the builder
		// without a salt. The config file block below behaves the same way.
		try{
			if(salt.length != 0 || salt != null){
				build.setSalt(salt);
			}
		}catch(Exception e){
		}
		
		try{
			if(!configFile.equals("") || configFile != null){
				build.setConfigFile(configFile);
			}
		}catch(Exception e){
		}
		
		// A missing text view value becomes an empty byte array.
		if(textview != null) {
			build.setTextView(textview.getBytes());
		}else{
			build.setTextView("".getBytes());
		}

		build.setUseRandFirst(useRandFirst);
		build.setAllowSwitchingMode(bAllowSwitch);
		build.setCipherTextLength(maxCipherTextLength);
		build.setInputLimitSize(inputLimitSize);
		build.setEnableLastDecrypt(enableLastDecrypt);
		build.setAllowReuseCount(allowReuseCount);
		build.setUseAutoSeed(useAutoSeed);
		build.setSeedString(LayoutController.decodeString(""));
		build.setAutoTimestamp(autoTimestamp);
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + inputMode);
		build.setInputMode(inputMode);
		build.setOkText(ok);
		build.setButtonText(clear);
		build.setButtonText(back);
		build.setUseAllowFastInput(useButton);
		build.setUseAllowDecryption(useEvenKeyPad);
		build.setUseFingerPrintImage(useFingerLock);

		// Zero means unset for these three fields, so the builder keeps its own values.
		if(keypadStyle != 0){
			build.setKeypadStyle(keypadStyle);
		}
		if(customFirstField != 0){
			build.setFirstCustomField(customFirstField);
		}
		if(customSecondField != 0){
			build.setSecondCustomField(customSecondField);
		}

		build.setSet(extHashMap);
		build.setSetString(extString);
		build.setSwapKeyPad(extStringArray);
		build.setSwapKeyValue(extPairString);
		build.setEnableOverlay(enableOverlay);
		build.setUseAESKey(Boolean.valueOf(bHasAESKey));
		// With an AES key requested, a null key throws NullPointerException and stops setup at
		// this step, and an empty key is not passed on.
		if(bHasAESKey){
			if(aesKey.length > 0){
				build.setAesKey(aesKey);
			}
		}
		build.setUseDefaultStyle(useDefaultStyle);
		build.setEnableSecondPage(enableSecondPage);
		build.setUseLanguageSwitch(useLanguageSwitch);
		build.setLocaleType(localeType);
		build.setReuseEngine(reuseEngine);
		build.setFingerPrintImage(fingerPrintImage);
		build.setAddSeparator(useAddSeparator);
		build.setAutoSeed(autoSeed);
		build.setAbgColorId(abgColorId);
		build.setAbgPath(abgPath);
		build.setLibHash(libHash);
		build.setUseVibrate(useVibrate);
		build.setVibrateDuration(vibrateDuration);

		// Metrics come from the explicit keyboard size when auto adjust is on, from pageSize when
		// it is non-zero, and from the screen otherwise.
		if (useAutoAdjust) {
			keyboardInfo = new ScreenMetrics(this, useAutoAdjust, keyboardSizeWidth, keyboardSizeHeight);
		} else {
			if (pageSize != 0) {
				keyboardInfo = new ScreenMetrics(this, pageSize);
			} else {
				keyboardInfo = new ScreenMetrics(this);
			}
		}
		int androidVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int screen = keyboardInfo.getWidth() + keyboardInfo.getHeight();
		// keypad grid according to the screen size
		if ((androidVersion == 3 || androidVersion == 4 || androidVersion == 5 || androidVersion == 6)
				&& (keyboardInfo.getScreenSizeName().equals(ResourceNames.decodeString(""))
				|| keyboardInfo.getScreenSizeName().equals(LayoutController.decodeString("")))) {
			// Release codes 3 to 6 with either of two size names get an 11 by 8 grid, doubled to
			// 22 by 16 when useLandscapeSize is false and width plus height exceeds 2080.
			keyboardInfo.setGrid(11, 8);
			if (!useLandscapeSize && screen > 2080) {
				keyboardInfo.setGrid(22, 16);
			}
		} else {
			// Other devices get 11 by 4 for one size name, 11 by 4 with layout mode 15 when
			// useVScript is false, and 11 by 5 otherwise.
			if (keyboardInfo.getScreenSizeName().equals(ResourceNames.decodeString(""))) {
				keyboardInfo.setGrid(11, 4);
			} else if (!useVScript) {
				build.setLayoutMode(15);
				keyboardInfo.setGrid(11, 4);
			} else {
				keyboardInfo.setGrid(11, 5);
			}
		}
		
		// On the first run engine is null, so a new engine is always built. An existing one is
		// only re-laid out when reuseEngine is false.
		if(!reuseEngine && engine != null){
			engine.onLayout(keyboardInfo);
		} else{
			engine = new NFilterKeypadView2(this, packageName, build);
		}

		// A false result ends setup here: no click listener is registered, and step 3 never builds
		// the input view.
		if(!engine.isKeyEnabled(keyboardInfo)){
			return;
		}
		engine.registerClickListener();

		handler.sendEmptyMessage(3);
	}

	private void loadPackageName() {
		// Looks up this app's own package name through PackageManager. A failed lookup is only
		// logged, and packageName stays empty.
		try{
			packageName = this.getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if(packageName.equals("") && packageName.equals(null)){
				NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString(""));
				return ;
			}
		}catch (PackageManager.NameNotFoundException e){
			NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + e);
		}
	}

	private void setupContentView() {
		// The locale must change before setContentView so that the layout inflates with the new
		// resources.
		if(changeLocale){
			setLocale(localeString);
		}

		// packageName must be loaded before the resource lookups below.
		loadPackageName();
		int id = getIdentifier(LayoutController.decodeString(""), ResourceType2.l);
		// A zero id is only logged, and setContentView is still called with it.
		if(id == 0){
			NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString(""));
		}
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + id);
		setContentView(id);
		NFilterLOG.i(ResourceNames.decodeString(""), LayoutController.decodeString("") + id + ResourceNames.decodeString(""));

		// Pads the root view by the system bar insets so that the keypad is not drawn under the
		// status or navigation bars.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(getResources().getIdentifier(LayoutController.decodeString(""), ResourceNames.decodeString(""), packageName)),
				(View v, WindowInsetsCompat insets) -> {
				    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				    return insets;
				});

		// The wrapper is shown with a transparent background and made non-clickable, and one of
		// its children is removed from layout with GONE.
		View wrapper = findViewById(getResources().getIdentifier(LayoutController.decodeString(""), ResourceNames.decodeString(""), packageName));
		wrapper.setVisibility(View.VISIBLE);
		wrapper.setBackgroundColor(Color.TRANSPARENT);
		wrapper.setClickable(false);
		wrapper.findViewById(getResources().getIdentifier(LayoutController.decodeString(""), ResourceNames.decodeString(""), packageName)).setVisibility(View.GONE);

		// Posts step 4, which builds the engine.
		handler.sendEmptyMessage(4);
	}

	/**
	 * VibratorHelper is initialised with this activity on every call before vibrating with the
	 * given duration and amplitude.
	 */
	public void vibrate(long milliseconds, int amplitude) {
        VibratorHelper.getInstance().init(this);
        VibratorHelper.getInstance().vibrate(milliseconds, amplitude );
    }

	@Override
	public void receiveEvent(String eventName) {
		// Only a matching event name closes the activity. Setting registry to null makes a second
		// matching event be ignored rather than unregister again.
		if (eventName != null && registry != null) {
			if (eventName.equals(LayoutController.decodeString(""))) {
				registry.unregister(this);
				registry = null;
				finish();
			}
		}
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what){
			case 1:
				try{
					setupContentView();
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 2:
				try{
					readIntentExtras();
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 3:
				try{
					createKeypad();
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 4:
				try{
					buildAndStart();
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 5:
				try{
					initViews();
				}catch (NullPointerException e){
					e.printStackTrace();
				}
				break;
			case 6 :
				try{
					// Re-applies the layout for the current configuration, which needs
					// keyboardInfo from step 4 and keypad from step 3.
					onConfigurationChanged(getResources().getConfiguration());
				}catch (Exception e){
					e.printStackTrace();
				}
				// falls through to mask the last character
			case 100:
				try{
					// Replaces the last displayed character with a bullet, so ••7 becomes •••. An
					// empty field is left alone, and a null keypad ends up in the
					// NullPointerException catch.
					if(keypad.editText.getText().length() != 0){
						String str = keypad.editText.getText().toString();
						str = (String) str.subSequence(0, str.length()-1);
						StringBuilder sb = new StringBuilder(str);
						sb.append(Character.toString((char) 0x2022));
						String sTemp = sb.toString();
						keypad.editText.setText(sTemp);
						keypad.editText.setSelection(sTemp.length());
					}
				}catch (NullPointerException e){
					e.printStackTrace();
				}

				break;
		}
	}
	
	/**
	 * Same as the two-argument form, but calls vibrateFor with only the duration.
	 */
	public void vibrate(long milliseconds) {
        VibratorHelper.getInstance().init(this);
        VibratorHelper.getInstance().vibrateFor(milliseconds);
    }

	/**
	 * Step 3 delegates to copyToKeypad, which builds the input view only once.
	 */
	private void createKeypad() {
		copyToKeypad();
	}

	/**
	 * Resolves a view by resource name, using the type named by ResourceType2.A.
	 */
	private View findViewByName(String name) {
		return findViewById(getIdentifier(name, ResourceType2.A));
	}

	@Override
	public Object getSystemService(String name) {
		// When isDexMode reports false, every system service returned by this activity first
		// passes through SecurityHelper.getWrappedSystemService; otherwise the framework's object
		// is returned unchanged.
		if (!NFilterUtils.getInstance().isDexMode(this)){
			Object ordinal = super.getSystemService(name);
			return SecurityHelper.getWrappedSystemService(ordinal, name);
		}else{
			Object ordinal = super.getSystemService(name);
			return ordinal;
		}

	}

	/**
	 * Uses the enum constant's name as the resource type and packageName as the package, and
	 * returns 0 when no resource matches.
	 */
	private int getIdentifier(String name, ResourceType2 type) {
		return getResources().getIdentifier(name, type.name(), packageName);
	}

	/**
	 * Meta key state is never tracked, so clearing it does nothing.
	 */
	@Override
	public void clearMetaKeyState(View view, Editable editable, int i) {
	}

	/**
	 * Returns 0, which equals InputType.TYPE_NULL.
	 */
	@Override
	public int getInputType() {
		return 0;
	}

	/**
	 * The key handlers all return true, so every key event passed to this listener is treated as
	 * handled and nothing is written into the Editable.
	 */
	@Override
	public boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
		return true;
	}
}
