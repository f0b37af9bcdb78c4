/*
 * Runs a numeric secure keypad screen. onCreate reads many launch Intent extras into fields,
 * copies most of them into a ConfigBuilder, sizes a ScreenMetrics key grid for the device, and
 * hands both to an NFilterKeypadView controller. The input layout is built lazily by getKeypadView
 * on the first onConfigurationChanged call, which onCreate makes itself; later orientation changes
 * rearrange it through applyPortraitLayout or applyLandscapeLayout. Each key press arrives in
 * onNFilterClick as an NFilterTO: the activity stores its encrypted and plain fields, decrypts the
 * plain part only to build the masked text shown in the input fields, then zeroes the decrypted
 * bytes. Handler messages 100 and 200 are queued after each display and cancelled on the next
 * press, on configuration change, finish and destroy.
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
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Every KeyListener method below consumes the key or reports input type 0, so no key text arrives
 * through this listener; digits come only through onNFilterClick. receiveEvent from EventListener
 * lets one event string close the screen.
 */
public class NFilterNum extends Activity implements NFilterOnClickListener, KeyListener, EventListener {
	/**
	 * Registry singleton this activity joins in onCreate; receiveEvent leaves it and sets this to
	 * null so a repeated event is ignored.
	 */
	private ActivityRegistry session;

	// Config
	private ScreenMetrics keyboardConfig = null;

	/**
	 * Copied into keypadView.inputText when the layout is first built.
	 */
	private String initialText = "";
	/**
	 * Text placed in keypadView.titleView after initViews().
	 */
	private String displayText = "";
	private String inputName = null;
	/**
	 * The fields from here down are mostly handed to NFilterInputLayout fields with different
	 * names in getKeypadView (for example mode becomes titleSize and layoutMode becomes
	 * titleSizeUnit), so trace a field by its assignment there and not by its name.
	 */
	private int mode = 0;
	private int layoutMode = 0;
	private String customKeys = "";
	private String keyTitle = null;
	private int inputType = 0;
	private Intent launchIntent = null;
	private String appPackage = "";
	private boolean showKeyboardFlag = false;
	private boolean secureView = true;
	/**
	 * When true, input is shown in two fields split after six characters, and the maximum length
	 * is fixed at 13.
	 */
	private boolean maskInput = false;
	public NFilterController controller = null;
	private boolean shuffleKeys = false;
	private boolean showDigits = false;
	private boolean useNumericPad = true;
	private boolean deleting = false;
	private String subKey = null;
	private String hintText = null;
	private String hintMessage = null;
	private boolean reverseMask = false;
	/**
	 * Parsed from an Intent string in onCreate. onNFilterClick handles 0 (all shown), 1 (all but
	 * the last masked), 2 (all masked), and 4 and 5 (first six shown, then masked, with mode 5
	 * inserting a separator after the sixth).
	 */
	private int maskMode = 1;

	/**
	 * Passed on as keypadView.inputTextSize.
	 */
	private int lineCount = 0;
	private int cellWidth = 0;
	/**
	 * Default 3 here and in the Intent lookup; becomes keypadView.inputGravity.
	 */
	private int keyLayout = 3;
	private String displayMessage = "";
	private String titleText = "";
	private String pageLayout = "";
	// 입력 가능한 최대 자릿수
	private int maxDigits = 0;
	/**
	 * Becomes keypadView.softInputEnabled and also decides in onNFilterClick whether the active
	 * dual field takes focus and is made non-clickable.
	 */
	private boolean cursorVisible = false;
	/**
	 * When true, getKeypadView sets stackedLayout and returns before showKeyboardFlag is looked
	 * at, so this flag wins over showKeyboardFlag.
	 */
	private boolean transparentMode;
	/**
	 * Selects the ScreenMetrics constructor that takes columnCount and rowCount, and makes
	 * onConfigurationChanged use setLabelAndLayout with the orientation.
	 */
	private boolean useLayoutSpec = false;
	private int columnCount = 0;
	private int rowCount = 0;

	// Plain Text
	public String plainData = null;

	// FieldName
	private byte[] fieldName = null;

	// Plain Text2
	private String plainNormalData = null;

	/**
	 * Both are replaced on every key press from the NFilterTO and read elsewhere through the
	 * static accessors.
	 */
	private String aesEncData = null;
	private String encAESKeyData = null;

	/**
	 * Assigned only in the non-secureView branches of the orientation layouts; stays null
	 * otherwise.
	 */
	private View bottomView = null;

	private boolean isSecure = false;
	private boolean noCopy = false;
	private String dataKey;
	/**
	 * Default 100 both here and in the Intent lookup; passed to builder.setTimeout and exposed
	 * through timeoutOf.
	 */
	private long timeoutMs = 100;
	private  String userKey = null;

	// 입력 표시를 지연 후 마스킹하는 핸들러 (메시지 100, 200)
	public Handler handler = new InputMaskHandler(this);

	/**
	 * Created once by getKeypadView; cleared in finish and onDestroy.
	 */
	private NFilterInputLayout keypadView = null;

	/**
	 * Replaced from the NFilterTO on every key press, along with dummyData.
	 */
	public String encData = "";
	public String dummyData = null;

	public int plainLength = 0; // nSafer 복호화한 평문 길이
	private boolean hasExtraKeys = false;
	private boolean focusOnly = false;
	private boolean isShuffled = false;
	private String reservedText = null;
	private boolean animate = false;
	private boolean dimBackground = false;
	private int paddingTop = 0;
	/**
	 * Replaced from the Intent in onCreate and then given to Color.parseColor, which throws
	 * IllegalArgumentException for a string it cannot parse and so aborts onCreate.
	 */
	private String backgroundColor = ScreenMetrics.decodeString("");
	private boolean encrypted = false;
	private String keyboardTitle = null;
	private String headerText = null;
	private String footerText = null;
	private int keySeed = 0;
	private int keyCount = 0;
	private String keyboardName = null;
	private int keyMode = 0;
	private String layoutName = null;
	private boolean vibrateOn = false;
	private String fontName = "";
	private int fontSize = 0;
	private int textColor = 0;
	private int keyHeight = 0;
	/**
	 * The Intent lookup uses 16 as its default, so this initial 1 is only seen before onCreate
	 * runs; the value becomes keypadView.gravity when positive.
	 */
	private int keyWidth = 1;
	private boolean autoSize = true;
	private boolean clickable = true;
	private float fontScale = 0;
	private HashMap<Integer, String> keyMap = null;
	private String themeName = null;
	private Bitmap backgroundImage = null;
	private String locale = null;
	private boolean localeChanged = false;
	/**
	 * Both arrays are replaced wholesale by getStringArrayExtra, which returns null when the extra
	 * is absent.
	 */
	private String[] keyLabels = new String[2];
	private String[] altKeyLabels = new String[2];
	private boolean useKeyOrder = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is added
		// before any content is set so no frame is shown without it.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		session = ActivityRegistry.getInstance();
		session.register(this);

		launchIntent = getIntent();

		locale = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		localeChanged = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		// The locale is applied before setContentView so the layout below inflates with resources
		// for the requested language.
		if( localeChanged ){
			setLocale( locale );
		}

		// Title 제거
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""));

		// On NameNotFoundException appPackage keeps its initial "" and only a log line is written;
		// every later getIdentifier lookup then searches with that package value.
		try {
			// 패키지명
			appPackage = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).packageName;
			if( appPackage.equals("") && appPackage.equals(null) ){
				NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""));
			}
		}
		catch( PackageManager.NameNotFoundException e ){
			String strTmp = ScreenMetrics.decodeString("");
				strTmp += e;
			NFilterLOG.i(ScreenMetrics.decodeString(""), strTmp);
		}

		// Resources are found by name in the app package; getIdentifier returns 0 when nothing
		// matches, and onCreate then stops with no content, controller or keyboardConfig.
		int nfilterLayout = this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage);
		// 반환값이 0일때
		if( nfilterLayout == 0 ){
			NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""));
			return;
		}
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + nfilterLayout);

		this.setContentView(nfilterLayout);

		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""));

		// Pads the root view by the system bar insets so keys are not drawn under the status or
		// navigation bar; the insets are returned unconsumed for child views.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage)), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});

		// Key material is only read here; it reaches the builder further down, and keyData only
		// when isSecure is set.
		byte[] asymmetricKeyData = launchIntent.getByteArrayExtra(ScreenMetrics.decodeString("")); //byte[]
		String clientCN = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		byte[] keyData = launchIntent.getByteArrayExtra(ScreenMetrics.decodeString(""));

		// numericMode and keypadMode are read and logged but not used elsewhere in this class.
		boolean numericMode = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + numericMode);

		boolean keypadMode = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + keypadMode);

		useNumericPad = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + useNumericPad);

		boolean disabled = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		shuffleKeys = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		useLayoutSpec = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false );
		columnCount = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0 );
		rowCount = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0 );
		maskInput = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		String title = launchIntent.getStringExtra(ScreenMetrics.decodeString("")); //title
		showDigits = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		reverseMask = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + reverseMask);

		initialText = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + initialText);

		displayText = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		inputName = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + inputName);

		mode = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		layoutMode = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		customKeys = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));

		keyTitle = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + keyTitle);

		inputType = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		cursorVisible = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		transparentMode = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + transparentMode);

		showKeyboardFlag = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + showKeyboardFlag);

		secureView = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + secureView);

		// A non-empty value must be an integer; Integer.parseInt throws NumberFormatException
		// otherwise, which ends onCreate.
		String paddedKey = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + paddedKey);
		if( !paddedKey.equals("") ) {
			maskMode = Integer.parseInt( paddedKey );
		}
		// Maximum length: 13 for dual input or mask mode 5, otherwise the parsed Intent string,
		// otherwise 64; for example maskInput false, maskMode 1 and an absent length extra give
		// 64.
		int length = 0;
		if( maskInput ) {
			length = 13;
		}
		else {
			if( maskMode == 5 ) {
				length = 13;
			}
			else {
				// A non-numeric length string throws NumberFormatException the same way as the
				// mask mode.
				String inputLength = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
				if( !inputLength.equals("") ) {
					length = Integer.parseInt( inputLength );
					NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + length);
				}
				else {
					length = 64;
					NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + length);
				}
			}
		}
		maxDigits = length;

		subKey = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + subKey);

		hintText = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + hintText);

		hintMessage = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));

		lineCount = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		cellWidth = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		keyLayout = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 3);
		focusOnly = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		hasExtraKeys = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		backgroundImage = launchIntent.getParcelableExtra(ScreenMetrics.decodeString(""));
		encrypted = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + encrypted);

		displayMessage = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + displayMessage);
		titleText = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		pageLayout = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		useKeyOrder = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);

		keyboardTitle = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		headerText = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		footerText = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		keySeed = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		keyCount = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		keyboardName = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		keyMode = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		layoutName = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		fontScale = launchIntent.getFloatExtra(ScreenMetrics.decodeString(""), 0.0f);

		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + keyboardTitle);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + headerText);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + footerText);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + keyboardName);
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + layoutName);

		vibrateOn = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		fontName = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		fontSize = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);

		textColor = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);

		keyHeight = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);
		keyWidth = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 16);
		autoSize = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		clickable = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), true);
		keyMap = (HashMap<Integer, String>)launchIntent.getSerializableExtra(ScreenMetrics.decodeString(""));

		themeName = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));

		keyLabels = launchIntent.getStringArrayExtra(ScreenMetrics.decodeString(""));
		altKeyLabels = launchIntent.getStringArrayExtra(ScreenMetrics.decodeString(""));

		isShuffled = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		reservedText = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		animate = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		dimBackground = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		paddingTop = launchIntent.getIntExtra(ScreenMetrics.decodeString(""), 0);

		backgroundColor = StringUtils2.orEmpty(launchIntent.getStringExtra(ScreenMetrics.decodeString("")));
		isSecure = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		dataKey = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));
		noCopy = launchIntent.getBooleanExtra(ScreenMetrics.decodeString(""), false);
		timeoutMs = launchIntent.getLongExtra(ScreenMetrics.decodeString(""), 100);
		userKey = launchIntent.getStringExtra(ScreenMetrics.decodeString(""));

		// The builder gathers every keypad option and is handed to NFilterKeypadView once all
		// setters have run.
		ConfigBuilder builder = new ConfigBuilder();

		// 설정 실패는 무시
		try {
			if( asymmetricKeyData != null && asymmetricKeyData.length != 0 ) {
				builder.setAsymmetricKey( asymmetricKeyData );
			}
		}
		catch( Exception e ){
		}

		try {
			if( clientCN != null || !clientCN.equals("") ) {
				builder.setClientCN(clientCN);
			}
		}
		catch( Exception e ){
		}

		// Key data is forwarded only in secure mode; otherwise the builder never receives it.
		if( isSecure ) {
			builder.setKeyData( keyData );
		}

		if( title != null ) {
			// getBytes() uses the platform default charset.
			builder.setTitle(title.getBytes());
		}

		builder.setKeyDisabled(disabled);

		// Same limit as maxDigits in the dual-input case; both paths give 13 there.
		if( maskInput ) {
			builder.setMaxLength(13);
		}
		else {
			builder.setMaxLength(maxDigits);
		}

		builder.setMaskInput(maskInput);
		builder.setKeypadType(ScreenMetrics.decodeString(""));
		builder.setMaskMode(maskMode);

		builder.setEncrypted(encrypted);

		builder.setKeyboardTitle(keyboardTitle);
		builder.setExtraText(headerText);
		builder.setExtraText(footerText);
		builder.setLayoutName(layoutName);
		builder.setFontScale(fontScale);
		builder.setVibrate( vibrateOn );
		builder.setShuffle(shuffleKeys);
		builder.setClickable(clickable);
		// Zero or null means the extra was absent, so the builder is left with its own value for
		// these four options.
		if( keySeed != 0 )
			builder.setKeySeed(keySeed);
		if( keyCount != 0 )
			builder.setKeyCount(keyCount);
		if( keyboardName != null )
			builder.setKeyboardName(keyboardName);
		if( keyMode != 0 )
			builder.setKeyMode(keyMode);

		builder.setKeyMap(keyMap);
		builder.setThemeName(themeName);

		builder.setKeyLabels(keyLabels);
		builder.setAltKeyLabels(altKeyLabels );

		builder.setKeyOrder(useKeyOrder);
		builder.setShuffled(isShuffled);
		builder.setReservedText(reservedText);
		builder.setAnimate(animate);
		builder.setDimBackground(dimBackground);
		builder.setBackgroundColor(Color.parseColor(backgroundColor));
		builder.setSecure(Boolean.valueOf(isSecure));
		builder.setDataKey(dataKey );
		builder.setNoCopy(noCopy);
		builder.setTimeout(timeoutMs);

		// One of three ScreenMetrics constructors: explicit column and row counts when
		// useLayoutSpec is set, else a font size when one was given, else the default one.
		if( useLayoutSpec ) {
			keyboardConfig = new ScreenMetrics(this, useLayoutSpec, columnCount, rowCount);
		}
		else {
			if( fontSize != 0 ) {
				keyboardConfig = new ScreenMetrics(this, fontSize);
			}
			else {
				keyboardConfig = new ScreenMetrics(this);
			}
		}

		int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		// This is the sum of width and height, not a true diagonal; for 1080 by 1920 it is 3000,
		// which is above the 2080 threshold used below.
		int screenDiagonal = keyboardConfig.getWidth() + keyboardConfig.getHeight();

		// For release versions 3 to 6 on either of two screen size names, the grid is 3 by 4 and
		// is doubled to 6 by 8 only when autoSize is off and the width-plus-height sum exceeds
		// 2080.
		if( ( releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5 || releaseVersion == 6 ) && ( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) || keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) ) {
			// 3X4 키패드 배열
			keyboardConfig.setGrid(3, 4);
			if( !autoSize ) {
				if( screenDiagonal > 2080 ) {
					keyboardConfig.setGrid(6, 8);
				}
			}
		}
		else {
			// On other devices the grid is always 3 by 4; mode 7 is added only for the numeric pad
			// on one screen size name.
			if( useNumericPad && keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) {
				keyboardConfig.setMode(7);
				keyboardConfig.setGrid(3, 4);
			}
			else {
				keyboardConfig.setGrid(3, 4);
			}
		}

		controller = new NFilterKeypadView(this, appPackage, builder);
		// If the controller rejects the configuration, onCreate returns before the click listener
		// is registered and before the first layout pass below.
		if( controller.isKeyEnabled(keyboardConfig) == false ) {
			return;
		}

		controller.registerClickListener();

		// The base layout is brought in front, made transparent and set non-clickable so it does
		// not consume clicks itself.
		View baseLayout = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));

		baseLayout.bringToFront();
		baseLayout.setVisibility(View.VISIBLE);
		baseLayout.setBackgroundColor( Color.TRANSPARENT );

		baseLayout.setClickable(false);

		View buttonLayout = baseLayout.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
		buttonLayout.setVisibility(View.GONE);

		// Called directly with the current configuration so getKeypadView builds the input layout
		// and the orientation layout is applied once at start; without it nothing is laid out
		// until the device rotates.
		onConfigurationChanged(this.getResources().getConfiguration());
	}

	/**
	 * These static accessors return the live fields, so fieldNameOf hands out the same array this
	 * activity stores, not a copy.
	 */
	public static String aesEncDataOf(NFilterNum num) {
		return num.aesEncData;
	}

	public static String displayMessageOf(NFilterNum num) {
		return num.displayMessage;
	}

	public static boolean isSecureOf(NFilterNum num) {
		return num.isSecure;
	}

	public static long timeoutOf(NFilterNum num) {
		return num.timeoutMs;
	}

	public static Intent launchIntentOf(NFilterNum num) {
		return num.launchIntent;
	}

	public static View bottomViewOf(NFilterNum num) {
		return num.bottomView;
	}

	public static ScreenMetrics keyboardConfigOf(NFilterNum num) {
		return num.keyboardConfig;
	}

	public static NFilterInputLayout keypadViewOf(NFilterNum num) {
		return num.keypadView;
	}

	public static String plainNormalDataOf(NFilterNum num) {
		return num.plainNormalData;
	}

	public static boolean noCopyOf(NFilterNum num) {
		return num.noCopy;
	}

	public static byte[] fieldNameOf(NFilterNum num) {
		return num.fieldName;
	}

	public static String encAESKeyDataOf(NFilterNum num) {
		return num.encAESKeyData;
	}

	public static boolean shuffleKeysOf(NFilterNum num) {
		return num.shuffleKeys;
	}

	/**
	 * Builds the input layout only once; later calls return at once because keypadView is already
	 * set, until finish or onDestroy clears it.
	 */
	private void getKeypadView(){
		if( keypadView != null )
			return;
		keypadView = new NFilterInputLayout(NFilterNum.this, appPackage);
		keypadView.inputText = initialText;

		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + mode + ScreenMetrics.decodeString("") + cellWidth + ScreenMetrics.decodeString("") +  keyLayout );

		keypadView.titleSize = mode;
		keypadView.titleSizeUnit = layoutMode;
		keypadView.hint = customKeys;
		keypadView.hintColor = keyTitle;
		// Zero means the extra was absent, so hintSize keeps the layout's own value.
		if( inputType != 0 ) {
			keypadView.hintSize = inputType;
		}
		keypadView.inputTextSize = lineCount;
		keypadView.fixedHeight = cellWidth;
		keypadView.inputGravity = keyLayout;
		keypadView.reversedLayout = focusOnly;
		keypadView.hasBitmap = hasExtraKeys;
		keypadView.bitmap = backgroundImage;


		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + titleText );
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + pageLayout );

		// The per-field layout string is split into a prefix and a list of integer indexes; for
		// example three parts give the prefix plus two indexes. Each index must parse as an
		// integer or NumberFormatException is thrown.
		if( pageLayout != null && !pageLayout.equals("") ) {
			String[] paramList = pageLayout.split(ScreenMetrics.decodeString(""));
			keypadView.inputNamePrefix = paramList[0];
			keypadView.inputNameCount = maxDigits;
			int length = paramList.length-1;
			int[] indexList = new int[length];
			for( int i = 0; i < length; i++ ) {
				indexList[i] = Integer.parseInt( paramList[i+1] );
			}
			keypadView.inputIndexes = indexList;
		}
		else if( titleText != null && !titleText.equals("") ) {
			keypadView.inputIdPrefix = titleText;
			keypadView.inputCount = maxDigits;
		}

		keypadView.layoutLocked = showDigits;
		keypadView.imageOnly = reverseMask;
		keypadView.dualInputMode = maskInput;
		if( subKey != null ) {
			keypadView.backgroundColor = subKey;
		}
		if( inputName != null ) {
			keypadView.titleColor = inputName;
		}

		// hintText and hintMessage came through orEmpty, so they are never null and equals is safe
		// here.
		if( !hintText.equals("") ) {
			keypadView.imageSpec = hintText;
		}

		if( !hintMessage.equals("") ) {
			keypadView.backgroundDrawable = hintMessage;
		}

		if( keyboardTitle != null ) {
			keypadView.widthSpec = keyboardTitle;
		}
		if( headerText != null ) {
			keypadView.heightSpec = headerText;
		}
		if( footerText != null ) {
			keypadView.dpSizeSpec = footerText;
		}
		// Only positive values override the layout's defaults; zero means the extra was absent.
		if( fontSize > 0 ) {
			keypadView.containerWidth = fontSize;
		}
		if( textColor > 0 ) {
			keypadView.leftMargin = textColor;
		}
		if( keyHeight > 0 ) {
			keypadView.rightMargin = keyHeight;
		}
		if( keyWidth > 0 ) {
			keypadView.gravity = keyWidth;
		}
		if( paddingTop > 0 ) {
			keypadView.minHeight = paddingTop;
		}

		keypadView.softInputEnabled = cursorVisible;
		keypadView.accessibilityLabel = userKey;

		// All fields above are set before initViews(); titleView and the two buttons are used only
		// after it.
		keypadView.initViews();

		// A font name equal, ignoring case, to one fixed value selects Typeface.DEFAULT; any other
		// non-empty name is loaded from the app's assets.
		if( fontName != null && !fontName.equals("") ) {
			if( ScreenMetrics.decodeString("").equalsIgnoreCase(fontName) ) {
				keypadView.titleView.setTypeface(Typeface.DEFAULT);
			} else {
				Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontName);
				keypadView.titleView.setTypeface(typeface);
			}
		}

		keypadView.titleView.setText(displayText);

		keypadView.confirmButton.setOnClickListener(new ConfirmClickListener(this));
		keypadView.cancelButton.setOnClickListener(new CancelClickListener(this));

		// transparentMode selects the stacked arrangement and returns; otherwise showKeyboardFlag
		// selects the reversed one, and with neither set both flags are left unchanged.
		if( transparentMode ) {
			keypadView.stackedLayout = true;
			keypadView.reverseStacked = false;
			return;
		}
		if( showKeyboardFlag ) {
			keypadView.stackedLayout = false;
			keypadView.reverseStacked = true;
		}
	}

	@Override
	public void onNFilterClick(NFilterTO sTO) {
		String text = "";

		plainLength = sTO.getPlainLength();

		plainData = sTO.getPlainData();
		plainNormalData = sTO.getPlainNormalData();
		deleting = sTO.isDeleting();
		// FieldName
		fieldName = sTO.getFieldName();
		aesEncData = sTO.getAESEncData();
		encAESKeyData = sTO.getEncAESKeyData();

		byte[] ploneText = null;
		// Pending masking messages are removed first so a mask queued for the previous press
		// cannot fire on the new text.
		if (plainData != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);

			// The decrypted bytes are read with byte offsets below, which equal character
			// positions only for single-byte characters such as digits.
			ploneText = NFilterUtils.getInstance().nSaferDecryptWithBase64(plainData);

			// Typing in any mode except 2 (all masked) keeps some characters visible; deleting in
			// modes 4 and 5 goes to the next branch, and every other case falls through to all
			// bullets.
			if( maskMode != 2 && !deleting ) {
				if( maskMode == 0 ) {
					text = new String(ploneText);
				}
				else if( maskMode == 4 ) {
					// Mode 4: up to 7 characters are shown in full; longer input keeps the first
					// six and the last, with bullets between. For 10 characters: 6 shown, bullets
					// at positions 6 to 8, position 9 shown.
					if( plainLength <= 7 ) {
						text = new String(ploneText);
					}
					else {
						text = new String(ploneText, 0, 6);
						for( int i=0; i < plainLength; i++ ) {
							if( i > 5 ) {
								String masking = Character.toString((char) 0x2022);
								if( i == plainLength -1 ) {
									masking = new String(ploneText, plainLength - 1, 1);
								}
								text = text + masking;
							}
						}
					}
				}
				else if( maskMode == 5 ) {
					// Mode 5 is the same except the threshold is below 7 and a separator follows
					// the sixth character; for 7 characters the result is the first six, the
					// separator, then the seventh.
					if( plainLength < 7 ) {
						text = new String(ploneText);
					}
					else {
						text = new String(ploneText, 0, 6) + ScreenMetrics.decodeString("");
						for( int i=0; i < plainLength; i++ ) {
							if( i > 5 ) {
								String masking = Character.toString((char) 0x2022);
								if( i == plainLength -1 ) {
									masking = new String(ploneText, plainLength - 1, 1);
								}
								text = text + masking;
							}
						}
					}
				}
				else {
					if( plainLength == 1 ) {
						text = "" + new String(ploneText);
					}
					else if( maskMode == 0 ) {
						text = "" + new String(ploneText, plainLength - 1, 1);
					}
					else if( maskMode == 1 ) {
						// Mode 1 masks every character except the last one typed; for 4 characters
						// the text is three bullets and the fourth digit.
						for( int i = 0; i < plainLength; i++ ) {
							if( i == plainLength - 1 ) {
								text = text + new String(ploneText, plainLength - 1, 1);
							}
							else {
								text = text + Character.toString((char) 0x2022);
							}
						}
					}
				}
			}
			else if( (maskMode == 4 && deleting) || (maskMode == 5 && deleting) ) {
				if( plainLength < 7 ) {
					text = new String(ploneText);
				}
				else {
					if( maskMode == 5 ) {
						text = new String(ploneText, 0, 6) + ScreenMetrics.decodeString("");
					}
					else {
						text = new String(ploneText, 0, 6);
					}
					for( int i=0; i < plainLength; i++ ) {
						if( i > 5 ) {
							text = text + Character.toString((char) 0x2022);
						}
					}
				}
			}
			else {
				for( int i=0; i < plainLength; i++ ) {
					text = text + Character.toString((char) 0x2022);
				}
			}

		} else { // 평문을 마스킹 처리하기 위해
			for( int i=0; i < plainLength; i++ ) {
				text = text + Character.toString((char) 0x2022);
			}
		}

		encData = sTO.getEncData();
		dummyData = sTO.getDummyData();
		if( pageLayout != null && !pageLayout.equals("") ) {
			// Each field gets one character; splitDigits pads with "" up to maxDigits, so the
			// inputFields array must have at least maxDigits entries, as this branch has no null
			// check.
			String[] textList = splitDigits(text, "", maxDigits);
			if( textList != null ) {
				for( int i = 0; i < textList.length; i++ ) {
					keypadView.inputFields[i].setText( textList[i] );
				}
			}
		}
		else if( titleText != null && !titleText.equals("") ) {
			String[] textList = splitDigits(text, "", maxDigits);
			if( textList != null ) {
				for( int i = 0; i < textList.length; i++ ) {
					if( keypadView.inputFields[i] != null ) {
						keypadView.inputFields[i].setText( textList[i] );
					}
				}
			}
		}
		// input block with dual input mode
		else if( maskInput ) {
			// Dual input: splitDigits splits after the sixth character into the first and second
			// field.
			String[] textList = splitDigits(text, ScreenMetrics.decodeString(""), 2);
			keypadView.inputField.setText(textList[0]);
			keypadView.secondaryInputField.setText(textList[1]);

			// While the second part is empty the first field stays current; once it holds six
			// characters focus moves to the second field, and the cursor goes to the end of the
			// active field.
			if( textList[1].equals("") ) {
				if( cursorVisible && keypadView.inputField != null ) {
					keypadView.inputField.requestFocus();
					keypadView.inputField.setClickable( false );
				}
				if( textList[0].length() == 6 ) {
					keypadView.secondaryInputField.requestFocus();
				}
				keypadView.inputField.setSelection(textList[0].length());
			}
			else {
				if( cursorVisible ) {
					keypadView.secondaryInputField.requestFocus();
					keypadView.secondaryInputField.setClickable( false );
				}
				if( textList[1].length() == 0 ) {
					keypadView.inputField.requestFocus();
				}
				keypadView.secondaryInputField.setSelection(textList[1].length());
			}

			// Message 100 is queued after 2 seconds whenever something is shown in a masking mode;
			// message 200 is queued only when more than 7 characters exist, so the second part has
			// content.
			if( plainLength != 0 && maskMode != 0 ) {
				handler.sendEmptyMessageDelayed(100, 2000);
			}

			if( plainLength > 7 && maskMode != 0 ) {
				handler.sendEmptyMessageDelayed(200, 2000);
			}
		}
		// default input block
		else {
			if( keypadView != null ) {
				keypadView.inputField.setText(text);
				// In mode 5 the separator adds one character past the sixth, so above 7 characters
				// the cursor goes to plainLength + 1; for 9 digits the text is 10 characters long
				// and the cursor is at 10. Exactly 7 falls to the last branch and uses the text
				// length.
				if( maskMode == 5 && plainLength < 7 ) {
					keypadView.inputField.setSelection(plainLength);
				}
				else if( maskMode == 5 && plainLength > 7 ) {
					keypadView.inputField.setSelection(plainLength + 1);
					handler.sendEmptyMessageDelayed(100, 2000);
				}
				else {
					keypadView.inputField.setSelection(text.length());
					if( text.length() > 0 && maskMode != 0 ) {
						handler.sendEmptyMessageDelayed(100, 2000);
					}
				}
			}
		}

		// Plain Reset
		if( ploneText != null ) {
			for( int i = 0; i < ploneText.length; i++ ) {
				ploneText[i] = 0x00;
			}
		}
	}

	/**
	 * Needs keypadView and keyboardConfig to exist, so it is reached only through
	 * onConfigurationChanged after getKeypadView.
	 */
	private void applyPortraitLayout() {
		int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int screenDiagonal = keyboardConfig.getWidth() + keyboardConfig.getHeight();

		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + releaseVersion);
		if( ( releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5 || releaseVersion == 6 ) && ( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString( "" ) ) || keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) ) {
			// 3X6 Keypad
			if( secureView ) {
				keyboardConfig.setGrid(3, 6);
				if( !autoSize ) {
					if( screenDiagonal > 2080 ) {
						keyboardConfig.setGrid(6, 12);
					}
				}
				keypadView.setLargeLayout( keyboardConfig.getKeyboardWidth() );
			}
			// 3X8 Keypad
			else {
				keyboardConfig.setGrid(3, 8);
				if( !autoSize ) {
					if( screenDiagonal > 2080 ) {
						keyboardConfig.setGrid(6, 16);
					}
				}
				bottomView = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				View bottomButton01 = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				bottomButton01.setVisibility(View.INVISIBLE);
				View bottomButton02 = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				bottomButton02.setVisibility(View.INVISIBLE);
				// Posted to the bottom view's queue so the runnable runs on the UI thread after
				// the current pass, not during it.
				bottomView.post(new LandscapeRunnable2(this));
			}
		}
		else {
			if( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) {
				if( keyboardConfig.getDensityDpi() == 160 ) {
					keypadView.setHorizontalLayout(keyboardConfig.getKeyboardWidth());
				}
				else {
					keypadView.setVerticalLayout(keyboardConfig.getKeyboardWidth());
				}
			}
			else {
				keypadView.setVerticalLayout(keyboardConfig.getKeyboardWidth());
			}
		}

		// This check runs after the branch above, so for this screen size name the horizontal
		// layout replaces whatever was chosen there.
		if( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) {
			keypadView.setHorizontalLayout(keyboardConfig.getKeyboardWidth());
		}
		// Applies the updated grid to the controller; the returned flag is not used here.
		controller.isKeyEnabled( keyboardConfig );
	}

	/**
	 * Landscape counterpart of applyPortraitLayout with the same preconditions; with secureView
	 * the grid is 3 by 4 but doubles to 6 by 12, and without it 3 by 8 or 6 by 16.
	 */
	private void applyLandscapeLayout() {
		int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		int screenDiagonal = keyboardConfig.getWidth() + keyboardConfig.getHeight();

		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + releaseVersion);
		if( ( releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5 || releaseVersion == 6 ) && ( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) || keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) ) {
			if( secureView ) {
				keyboardConfig.setGrid(3, 4);
				if( !autoSize ) {
					if( screenDiagonal > 2080 ) {
						keyboardConfig.setGrid(6, 12);
					}
				}
				keypadView.setWideLayout( keyboardConfig.getKeyboardWidth() );
			}
			else {
				keyboardConfig.setGrid(3, 8);
				if( !autoSize ) {
					if( screenDiagonal > 2080 ) {
						keyboardConfig.setGrid(6, 16);
					}
				}
				bottomView = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				View bottomButton01 = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				bottomButton01.setVisibility(View.INVISIBLE);
				View bottomButton02 = this.findViewById(this.getResources().getIdentifier(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString(""), appPackage));
				bottomButton02.setVisibility(View.INVISIBLE);
				// Posts LandscapeRunnable, not LandscapeRunnable2 as in portrait, after hiding the
				// same two bottom buttons.
				bottomView.post(new LandscapeRunnable(this));
			}
		}
		else {
			// Both branches reset the landscape layout; only one screen size name also adjusts the
			// table layout.
			if( keyboardConfig.getScreenSizeName().equals( ScreenMetrics.decodeString("") ) ) {
				keypadView.resetLandscapeLayout();
				keypadView.adjustTableLayout();
			}
			else {
				keypadView.resetLandscapeLayout();
			}
		}
		controller.isKeyEnabled( keyboardConfig );
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		NFilterLOG.i(ScreenMetrics.decodeString(""), ScreenMetrics.decodeString("") + newConfig.orientation);

		if( handler != null ){
			handler.removeMessages(100);
			handler.removeMessages(200);
		}

		getKeypadView();

		if( useNumericPad && keyboardConfig.getScreenSizeName().equals(  ScreenMetrics.decodeString("") )  ) {
			keyboardConfig.setMode(7);
		}
		else {
			keyboardConfig.setMode(0);
		}

		if( useLayoutSpec ) {
			keyboardConfig.setLabelAndLayout("", newConfig.orientation);
		}
		else {
			keyboardConfig.setLabel(ScreenMetrics.decodeString(""));
		}

		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				applyLandscapeLayout();
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				applyPortraitLayout();
				break;
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * With the one special separator, returns two parts split after the sixth character
	 * ("12345678" gives "123456" and "78"); otherwise returns exactly targetLength one-character
	 * strings ("123" with 5 gives "1","2","3","",""), dropping any characters beyond targetLength.
	 */
	private String[] splitDigits(String text, String separator, int targetLength) {
		int length = text.length();
		if( separator.equals(ScreenMetrics.decodeString("")) ) {
			String[] parts = new String[2];
			if( length <= 6 ) {
				parts[0] = text;
				parts[1] = "";
				return parts;
			}

			parts[0] = text.substring(0, 6);
			parts[1] = text.substring(6);
			return parts;
		}

		String[] textList = new String[targetLength];
		for (int k = 0; k<targetLength; k++) {
			try {
				textList[k] = text.substring(k, k+1);
			} catch (StringIndexOutOfBoundsException e) {
				textList[k] = "";
			}

		}
		return textList;
	}

	@Override
	public void onResume() {
		// Invalidating the decor view forces a full redraw when the screen comes back.
		this.getWindow().getDecorView().invalidate();
		super.onResume();
	}

	@Override
	public void clearMetaKeyState(View view, Editable editable, int states) {
	}

	@Override
	public int getInputType() {
		// 0 is InputType.TYPE_NULL, meaning no editable text type.
		return 0;
	}

	@Override
	public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
		// Returning true marks every key event as handled, so none reaches the edited text.
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public void receiveEvent(String str) {
		// Only one event string closes the screen; the registry entry is removed and nulled before
		// finish so a second event does nothing.
		if( str != null ){
			if( str.equals( ScreenMetrics.decodeString("") ) && session != null){
				session.unregister(NFilterNum.this);
				session = null;
				this.finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Views are unbound from the decor root before the references below are dropped.
		View rootview = this.getWindow().getDecorView();
		ResourceNames.unbindViews(rootview);

		keyboardConfig = null;
		keypadView = null;
		controller = null;
		if( handler != null ){
			handler.removeMessages(100);
			handler.removeMessages(200);
			// handler is nulled after its messages are removed, which is why finish and
			// onConfigurationChanged check it for null first.
			handler = null;
		}

		super.onDestroy();
	}

	/**
	 * Shifts each code point by 134 plus its index; for example '1' (49) at index 0 becomes 183
	 * and '2' (50) at index 1 becomes 185. The first len bytes are decoded with the default
	 * charset on each pass.
	 */
	public String ReplaceEncrypt(int len, byte[] data) {
		int addValue = 134;
		String out = "";

		for (int i = 0; i < len; i++) {
			out += Character.toChars(new String(data, 0, len).codePointAt(i) + (addValue + i))[0];
		}
		return out;
	}

	/**
	 * Reverses ReplaceEncrypt by subtracting 134 plus the index from each code point, walking from
	 * the end and then reversing the string so order is restored; 183 at index 0 gives back 49.
	 * The count comes from plainLength, so that field must match the data.
	 */
	public String ReplaceDecrypt(byte[] data) {
		int addValue = 134;
		String out = "";

		for (int i = plainLength - 1; i >= 0; i--) {
			out += Character.toChars(new String(data).codePointAt(i) - (addValue + i))[0];
		}

		StringBuffer temp = new StringBuffer(out);
		out = new String(temp.reverse());
		return out;
	}

	@Override
	public void onBackPressed() {
		// The launch Intent itself, with an added integer extra of 110, is returned to the caller
		// with RESULT_CANCELED.
		Intent intent = getIntent();
		intent.putExtra( ScreenMetrics.decodeString(""), 110 );
		this.setResult(Activity.RESULT_CANCELED, intent);

		super.onBackPressed();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	public void vibrate(long time) {
		// The helper is initialised with this activity each time before vibrating.
		VibratorHelper.getInstance().init(this);
		VibratorHelper.getInstance().vibrateFor(time);
	}

	public void vibrate(long amplitude, int time) {
		VibratorHelper.getInstance().init(this);
		VibratorHelper.getInstance().vibrate(amplitude, time);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passing 0 and 0 turns off the transition animation when the screen pauses.
		overridePendingTransition(0, 0);
	}

	@Override
	public void finish() {
		// Masking messages are cancelled and shared static state is reset before super.finish(),
		// so nothing queued runs against a closing screen.
		if( handler != null ){
			handler.removeMessages(100);
			handler.removeMessages(200);
		}
		NFilter.resetStaticState();
		keypadView = null;

		super.finish();
	}

	/**
	 * Sets the JVM default locale and updates the base context's resources with a fresh
	 * Configuration holding only that locale; onCreate calls it before inflating the layout.
	 */
	public void setLocale(String lang) {
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}
}
