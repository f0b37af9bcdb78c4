/*
 * Runs a full-screen keypad screen for entering a number that may be split across several fields.
 * onCreate reads dozens of launch options from the Intent, passes most of them to a ConfigBuilder,
 * and sizes a ScreenMetrics key grid from the API level and the screen size. It then creates a
 * SecureKeypad controller and calls onConfigurationChanged to build the SecureInputView once and
 * lay it out for the current orientation. Each key press arrives in onNFilterClick, which decodes
 * the entered bytes, masks them according to maskMode, and writes them into the fields. After a
 * key press it schedules handler messages 100 and 200; every layout change, finish and destroy
 * cancels them. Static accessors hand private state to helper listeners, runnables and the
 * handler.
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
import android.util.DisplayMetrics;
import android.view.Gravity;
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
 * Also acts as a KeyListener whose callbacks consume every key event and report no input type, so
 * attached text fields take input only from this keypad, not from hardware keys or the system
 * keyboard.
 */
public class NFilterSerialNum extends Activity implements NFilterOnClickListener, KeyListener, ExternalEventListener {
    /**
     * The registry this activity joins in onCreate and leaves in receiveEvent or onDestroy; null
     * once it has left.
     */
    private ActivityRegistry tracker;
    /**
     * Created in onCreate unless an existing instance is kept; it draws the keys and delivers
     * presses back through onNFilterClick.
     */
    public NFilterController keyboardHandler;
    /**
     * Base64 text from the latest key callback; null means the callback carried only a length, and
     * the display is then all bullets.
     */
    public String plainData;
    public String encData;
    public String dummyData;
    /**
     * Character count from the latest callback; ReplaceDecrypt also reads it as its loop bound.
     */
    public int plainLength;
    /**
     * Receives messages 100 and 200, which onNFilterClick posts 2000 ms after input; they are
     * removed before every relayout, on finish and on destroy.
     */
    public Handler uiHandler;
    /**
     * Set from each callback; while true, modes 4 and 5 stop revealing the last character.
     */
    private boolean isDeleting;
    private boolean hasAesKey;
    private boolean hasDummy;
    private boolean hasCustomSize;
    private boolean useSecureKeypad;
    private boolean useLocale;
    private boolean showKeypad;
    private boolean clearOnStart;
    /**
     * Chooses between the 3-column grid applied directly and the 8-wide grid that is laid out in a
     * posted runnable.
     */
    private boolean portraitMode;
    private boolean shuffleKeys;
    private boolean encryptInput;
    private boolean focusFirst;
    private boolean dimBackground;
    private boolean vibrateOnTouch;
    private boolean showDummy;
    private boolean showTitle;
    private boolean fixedLayout;
    private boolean hideKeys;
    private boolean reverseOrder;
    private boolean reuseHandler;
    private boolean cursorIndex;
    private boolean animate;
    private boolean finishOnDone;
    private boolean skipCheck;
    /**
     * When set, input is capped at 13 characters and shown as the first 6 in one field and the
     * rest in a second field.
     */
    private boolean numericOnly;

    private Intent intent;
    /**
     * Holds the screen size name, density and key grid; every layout branch reads it, so it must
     * be assigned before onConfigurationChanged runs.
     */
    private ScreenMetrics keypadView;
    /**
     * Built lazily and only once by setupPinBoard; onNFilterClick writes the masked text into its
     * fields.
     */
    private SecureInputView pinBoard;

    private String locale;
    private String hint;
    private String text;
    private String subtitle;
    private String fontName;
    private String appPackage;
    private String pinLabel;
    private String inputFormat;
    private String keyColor;
    private String buttonLabel;
    private String cancelLabel;
    private String confirmLabel;
    private String typefaceAsset;
    private String serialNumber;
    private String errorMessage;
    private String pinHint;
    private String fieldName;
    private String colorHex;
    private String dataTag;
    private String plainValue;
    private String presetValue;
    /**
     * Separated into a layout name followed by integer indices; when non-empty it takes priority
     * over presetValue for both setup and input distribution.
     */
    private String presetPattern;

    /**
     * These three hold the latest callback's outputs so that helper classes can read them through
     * the static getters.
     */
    private String plainNormalData;
    private String aesEncData;
    private String encAesKeyData;

    private int pinLength;
    private int pinStyle;
    /**
     * Selects the display style: 0 plain, 1 bullets with the last character visible, 2 all
     * bullets, and 4 and 5 show the first six characters plainly.
     */
    private int maskMode;
    private int minLength;
    private int marginTop;
    /**
     * Defaults to 3 and is copied into the input view's gravity field.
     */
    private int digitCount;
    /**
     * Field count for preset layouts and the upper bound for splitPin; onCreate sets it to 13, the
     * parsed extra, or 64.
     */
    private int maxInput;
    private int delayMillis;
    private int layoutId;
    private int buttonColor;
    private int buttonTextColor;
    private int gravity;
    private int customWidth;
    private int customHeight;
    private int titleColor;
    private int textColor;
    private int themeId;
    private int bgColor;

    private long timeoutMillis;
    private float textSize;

    private byte[] fieldNameBytes;

    private Bitmap logoBitmap;
    private View overlayView;

    private HashMap<Integer, String> extraData;
    private String extraText;
    private String[] keyLabels;
    private String[] extraLabels;

    /**
     * Sets fallback values for fields that onCreate may never reach, for example when the layout
     * lookup fails and onCreate returns early; every extra read later supplies its own default.
     */
    public NFilterSerialNum() {
        this.keypadView = null;
        this.themeId = 0;
        this.hint = "";
        this.text = "";
        this.subtitle = null;
        this.pinLength = 0;
        this.pinStyle = 0;
        this.fontName = "";
        this.intent = null;
        this.serialNumber = null;
        this.appPackage = "";
        this.clearOnStart = false;
        this.portraitMode = true;
        this.numericOnly = false;
        this.keyboardHandler = null;
        this.shuffleKeys = false;
        this.encryptInput = false;
        this.useSecureKeypad = true;
        this.isDeleting = false;
        this.pinLabel = null;
        this.inputFormat = null;
        this.keyColor = null;
        this.showDummy = false;
        this.maskMode = 1;
        this.minLength = 0;
        this.marginTop = 0;
        this.digitCount = 3;
        this.plainData = null;
        this.plainValue = "";
        this.presetValue = "";
        this.presetPattern = "";
        this.maxInput = 0;
        this.focusFirst = false;
        this.dimBackground = false;
        this.vibrateOnTouch = false;
        this.logoBitmap = null;

        this.locale = null;
        this.hasCustomSize = false;
        this.customWidth = 0;
        this.customHeight = 0;
        this.useLocale = false;
        this.cursorIndex = false;
        this.buttonLabel = null;
        this.cancelLabel = null;
        this.confirmLabel = null;
        this.titleColor = 0;
        this.textColor = 0;
        this.textSize = 0f;
        this.bgColor = 0;
        this.showTitle = false;
        this.typefaceAsset = "";
        this.layoutId = 0;
        this.buttonColor = 0;
        this.buttonTextColor = 0;
        this.gravity = 1;
        this.fixedLayout = true;
        this.animate = true;
        this.extraData = null;
        this.extraText = null;
        this.keyLabels = new String[2];
        this.extraLabels = new String[2];
        this.reverseOrder = false;
        this.skipCheck = false;
        this.reuseHandler = true;
        this.errorMessage = null;
        this.pinHint = null;
        this.fieldName = null;
        this.finishOnDone = false;
        this.hideKeys = false;
        this.delayMillis = 0;
        this.colorHex = StringDecoder.decode("");
        this.hasAesKey = false;
        this.hasDummy = false;
        this.timeoutMillis = 100;
        this.dataTag = null;

        this.tracker = null;
        // Created at construction so it exists before any lifecycle or key callback can post to
        // it.
        this.uiHandler = new UiEventHandler(this);
        this.pinBoard = null;
        this.encData = "";
        this.dummyData = null;
        this.plainLength = 0;
        this.fieldNameBytes = null;
        this.plainNormalData = null;
        this.aesEncData = null;
        this.encAesKeyData = null;
        this.overlayView = null;
    }

    /**
     * Returning true marks the key as handled, so the Editable never receives it.
     */
    @Override
    public boolean onKeyDown(View v, Editable edit, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * 0 equals InputType.TYPE_NULL, which tells the framework not to open a soft keyboard for
     * fields using this listener.
     */
    @Override
    public int getInputType() {
        return 0;
    }

    @Override
    public boolean onKeyOther(View view, Editable edit, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(View v, Editable edit, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
    }

    /**
     * Builds a string in which each character is shifted up by 134 plus its position; for example
     * "12" gives code points 49+134=183 and 50+135=185. Characters are indexed in the string
     * decoded from the first plainLength bytes, so plainLength must not exceed that string's
     * character count, or codePointAt throws StringIndexOutOfBoundsException.
     */
    public String ReplaceEncrypt(int plainLength, byte[] plainData) {
        String encryptedData = "";

        for (int index = 0; index < plainLength; index++) {
            int asciiCode = new String(plainData, 0, plainLength).codePointAt(index) + (134 + index);
            char asciiChar = Character.toChars(asciiCode)[0];
            encryptedData += asciiChar;
        }
        return encryptedData;
    }

    /**
     * Undoes ReplaceEncrypt by subtracting 134 plus the position. The loop bound comes from the
     * plainLength field, so this must follow a callback that set the matching length. For code
     * points 183 and 185 it collects 50 and then 49, giving "21", which the final reverse restores
     * to "12".
     */
    public String ReplaceDecrypt(byte[] encryptedData) {
        String decodedString = "";

        for (int index = plainLength - 1; index >= 0; index--) {
            int asciiCode = new String(encryptedData).codePointAt(index) - (index + 134);
            char asciiChar = Character.toChars(asciiCode)[0];
            decodedString += asciiChar;
        }

        StringBuffer reversedBuffer = new StringBuffer(decodedString);
        String decodedPlainText = new String(reversedBuffer.reverse());

        return decodedPlainText;
    }

    /**
     * Order matters here: the locale and requestWindowFeature must come before setContentView, all
     * extras are read before the ConfigBuilder and grid are set up, and the closing
     * onConfigurationChanged call performs the first real layout and creates the input view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        tracker = ActivityRegistry.getInstance();
        tracker.register(this);

        intent = getIntent();
        // The locale is applied before any resources are inflated, so the layout and its strings
        // load in that language.
        locale = intent.getStringExtra(StringDecoder.decode(""));
        useLocale = intent.getBooleanExtra(TextDecoder.decode(""), false);
        if (useLocale) {
            setLocale(locale);
        }
        // requestWindowFeature must run before setContentView, or the framework throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));

        try {
            // The package name is used below to resolve layout and view ids by name; if the lookup
            // throws, appPackage keeps its empty default.
            appPackage = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).packageName;
            if (appPackage.equals("") && appPackage.equals(null)) {
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + e);
        }

        // The layout is looked up by name at runtime; a result of 0 means it does not exist, and
        // onCreate stops with no content, controller or listeners.
        int screenLayoutResourceId = getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage);
        if (screenLayoutResourceId == 0) {
            NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
            return;
        }

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + screenLayoutResourceId);
        setContentView(screenLayoutResourceId);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));

        View keypadViewContainer = findViewById(getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage));
        // Pads the container by the system bar insets so the keypad is not drawn under the status
        // or navigation bars; the insets are returned unconsumed so child views can still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(keypadViewContainer, (v, insets) -> {
            Insets sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(sysInsets.left, sysInsets.top, sysInsets.right, sysInsets.bottom);
            return insets;
        });

        // 第一步：解析 Intent 数据
        byte[] customKeyboard = intent.getByteArrayExtra(StringDecoder.decode(""));
        // orEmpty turns a missing string extra into "", so later equals("") checks can treat
        // "absent" and "empty" the same way.
        String customKeyboardPath = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        byte[] aesKeyData = intent.getByteArrayExtra(StringDecoder.decode(""));
        String aesKeyDataPath = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        boolean useSecureInput = intent.getBooleanExtra(StringDecoder.decode(""), true);
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + useSecureInput);
        boolean errorEvent = intent.getBooleanExtra(TextDecoder.decode(""), true);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + errorEvent);
        useSecureKeypad = intent.getBooleanExtra(StringDecoder.decode(""), true);
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + useSecureKeypad);
        boolean useKeyPress = intent.getBooleanExtra(TextDecoder.decode(""), false);
        shuffleKeys = intent.getBooleanExtra(StringDecoder.decode(""), false);
        hasCustomSize = intent.getBooleanExtra(TextDecoder.decode(""), false);
        customWidth = intent.getIntExtra(StringDecoder.decode(""), 0);
        customHeight = intent.getIntExtra(TextDecoder.decode(""), 0);
        numericOnly = intent.getBooleanExtra(StringDecoder.decode(""), false);
        String cipherIv = intent.getStringExtra(TextDecoder.decode(""));
        encryptInput = intent.getBooleanExtra(StringDecoder.decode(""), false);
        showDummy = intent.getBooleanExtra(TextDecoder.decode(""), false);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + showDummy);
        hint = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + hint);
        text = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        subtitle = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + subtitle);
        pinLength = intent.getIntExtra(TextDecoder.decode(""), 0);
        pinStyle = intent.getIntExtra(StringDecoder.decode(""), 0);
        fontName = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        serialNumber = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + serialNumber);
        themeId = intent.getIntExtra(TextDecoder.decode(""), 0);
        focusFirst = intent.getBooleanExtra(StringDecoder.decode(""), false);

        // Numeric mode fixes the limit at 6 + 7 = 13, matching splitPin's 6-character first field.
        // Otherwise the text extra is parsed as an integer, so a non-numeric value throws
        // NumberFormatException and aborts onCreate; an empty value gives 64.
        maxInput = 0;
        if (numericOnly) {
            maxInput = 6 + 7;
        } else {
            String temp = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
            if (!temp.equals("")) {
                maxInput = Integer.parseInt(temp);
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + maxInput);
            } else {
                maxInput = 64;
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + maxInput);
            }
        }

        showKeypad = intent.getBooleanExtra(StringDecoder.decode(""), false);
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + showKeypad);
        clearOnStart = intent.getBooleanExtra(TextDecoder.decode(""), false);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + clearOnStart);
        portraitMode = intent.getBooleanExtra(StringDecoder.decode(""), true);
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + portraitMode);

        String maskModeText = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + maskModeText);
        // The constructor default of 1 (bullets with the last character visible) remains when the
        // extra is missing or empty.
        if (!maskModeText.equals("")) {
            maskMode = Integer.parseInt(maskModeText);
        }

        pinLabel = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + pinLabel);
        inputFormat = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + inputFormat);
        keyColor = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        minLength = intent.getIntExtra(TextDecoder.decode(""), 0);
        marginTop = intent.getIntExtra(StringDecoder.decode(""), 0);
        digitCount = intent.getIntExtra(TextDecoder.decode(""), 3);
        dimBackground = intent.getBooleanExtra(StringDecoder.decode(""), false);
        vibrateOnTouch = intent.getBooleanExtra(TextDecoder.decode(""), false);
        logoBitmap = intent.getParcelableExtra(StringDecoder.decode(""));
        plainValue = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + plainValue);
        presetValue = StringUtils2.orEmpty(intent.getStringExtra(StringDecoder.decode("")));
        presetPattern = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        cursorIndex = intent.getBooleanExtra(StringDecoder.decode(""), false);
        buttonLabel = intent.getStringExtra(TextDecoder.decode(""));
        cancelLabel = intent.getStringExtra(StringDecoder.decode(""));
        confirmLabel = intent.getStringExtra(TextDecoder.decode(""));
        titleColor = intent.getIntExtra(StringDecoder.decode(""), 0);
        textColor = intent.getIntExtra(TextDecoder.decode(""), 0);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + buttonLabel);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + cancelLabel);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + confirmLabel);
        bgColor = intent.getIntExtra(StringDecoder.decode(""), 0);
        showTitle = intent.getBooleanExtra(TextDecoder.decode(""), false);
        typefaceAsset = intent.getStringExtra(StringDecoder.decode(""));
        layoutId = intent.getIntExtra(TextDecoder.decode(""), 0);
        buttonColor = intent.getIntExtra(StringDecoder.decode(""), 0);
        buttonTextColor = intent.getIntExtra(TextDecoder.decode(""), 0);
        // Defaults to Gravity.CENTER_VERTICAL, which is positive, so setupPinBoard passes it to
        // the view unless the caller sends 0 or a negative value.
        gravity = intent.getIntExtra(StringDecoder.decode(""), Gravity.CENTER_VERTICAL);
        fixedLayout = intent.getBooleanExtra(TextDecoder.decode(""), true);
        animate = intent.getBooleanExtra(StringDecoder.decode(""), true);
        // This is an unchecked cast: any other Serializable stored under the key makes the
        // assignment throw ClassCastException.
        extraData = (HashMap<Integer, String>) intent.getSerializableExtra(TextDecoder.decode(""));
        extraText = intent.getStringExtra(StringDecoder.decode(""));
        keyLabels = intent.getStringArrayExtra(TextDecoder.decode(""));
        extraLabels = intent.getStringArrayExtra(StringDecoder.decode(""));
        textSize = intent.getFloatExtra(TextDecoder.decode(""), 0);
        reverseOrder = intent.getBooleanExtra(StringDecoder.decode(""), false);
        skipCheck = intent.getBooleanExtra(TextDecoder.decode(""), false);
        reuseHandler = intent.getBooleanExtra(StringDecoder.decode(""), true);
        errorMessage = intent.getStringExtra(TextDecoder.decode(""));
        pinHint = intent.getStringExtra(StringDecoder.decode(""));
        fieldName = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        finishOnDone = intent.getBooleanExtra(StringDecoder.decode(""), false);
        hideKeys = intent.getBooleanExtra(TextDecoder.decode(""), false);
        delayMillis = intent.getIntExtra(StringDecoder.decode(""), 0);
        colorHex = StringUtils2.orEmpty(intent.getStringExtra(TextDecoder.decode("")));
        hasAesKey = intent.getBooleanExtra(StringDecoder.decode(""), false);
        hasDummy = intent.getBooleanExtra(TextDecoder.decode(""), false);
        timeoutMillis = intent.getLongExtra(StringDecoder.decode(""), 100);
        dataTag = intent.getStringExtra(TextDecoder.decode(""));

        // 第二步：将解析的数据设置到 ConfigBuilder
        ConfigBuilder configBuilder = new ConfigBuilder();
        // The key path and key data setters run inside their own try blocks, so a failure in one
        // is ignored and setup continues. The custom keyboard path is applied after the AES key
        // path, so when both are given it is set last.
        try {
            if (!aesKeyDataPath.equals("")) {
                configBuilder.setKeyPath(aesKeyDataPath);
            }
        } catch (Exception e) {
            // 忽略异常
        }
        try {
            if (customKeyboard.length != 0 && customKeyboard != null) {
                configBuilder.setKeyData(customKeyboard);
            }
        } catch (Exception e) {
            // 忽略异常
        }
        try {
            if (!customKeyboardPath.equals("")) {
                configBuilder.setKeyPath(customKeyboardPath);
            }
        } catch (Exception e) {
        }

        // AES key bytes are passed only when the flag is set, and only if the array is non-empty.
        if (hasAesKey && aesKeyData.length != 0) {
            configBuilder.setAesKey(aesKeyData);
        }
        if (cipherIv != null) {
            // getBytes uses the platform default charset to turn the IV text into bytes.
            configBuilder.setCipherIv(cipherIv.getBytes());
        }
        configBuilder.setUseKeyPress(useKeyPress);
        if (numericOnly) {
            // Uses the same 13-character cap as the maxInput calculation above, so the controller
            // and the display agree.
            configBuilder.setMaxInput(6 + 7);
        } else {
            configBuilder.setMaxInput(maxInput);
        }
        configBuilder.setNumericOnly(numericOnly);
        configBuilder.setSourceName(StringDecoder.decode(""));
        configBuilder.setMaskMode(maskMode);
        configBuilder.setCursorIndex(cursorIndex);
        configBuilder.setButtonLabel(buttonLabel);
        configBuilder.setLabelText(cancelLabel);
        configBuilder.setLabelText(confirmLabel);
        configBuilder.setShowTitle(showTitle);
        configBuilder.setShuffleKeys(shuffleKeys);
        configBuilder.setAnimate(animate);
        if (titleColor != 0) {
            configBuilder.setTitleColor(titleColor);
        }
        if (textColor != 0) {
            configBuilder.setTextColor(textColor);
        }
        if (bgColor != 0) {
            configBuilder.setBgColor(bgColor);
        }
        configBuilder.setTextSize(textSize);

        configBuilder.setExtraData(extraData);
        configBuilder.setExtraText(extraText);
        configBuilder.setKeyLabels(keyLabels);
        configBuilder.setExtraLabels(extraLabels);
        configBuilder.setReverseOrder(reverseOrder);

        configBuilder.setFieldName(fieldName);
        configBuilder.setSkipCheck(skipCheck);
        configBuilder.setReuseHandler(reuseHandler);
        configBuilder.setErrorMessage(errorMessage);
        configBuilder.setPinHint(pinHint);
        configBuilder.setFinishOnDone(finishOnDone);
        configBuilder.setHideKeys(hideKeys);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported color name and throws
        // IllegalArgumentException for anything else, including an empty string.
        configBuilder.setColor(Color.parseColor(colorHex));
        configBuilder.setUseAesKey(Boolean.valueOf(hasAesKey));
        configBuilder.setHasDummy(hasDummy);
        configBuilder.setTimeoutMillis(timeoutMillis);

        // 第三步：初始化 keypadView
        if (hasCustomSize) {
            // An explicit custom size wins over a layout id; with neither, ScreenMetrics measures
            // the device itself.
            keypadView = new ScreenMetrics(this, hasCustomSize, customWidth, customHeight);
        } else if (layoutId != 0) {
            keypadView = new ScreenMetrics(this, layoutId);
        } else {
            keypadView = new ScreenMetrics(this);
        }

        // 第四步：根据 keypadView 设置键盘行列数
        int apiLevel = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        // The sum of width and height is a rough size measure; for a 1080x1920 screen it is 3000,
        // which exceeds 2080 and selects the doubled grid when fixedLayout is false.
        int deviceScreenSize = keypadView.getWidth() + keypadView.getHeight();

        // On mapped API levels 3 to 6 with one of two screen size names, the grid is 4x5, or 8x10
        // on large screens. Everywhere else it is 4x4, with mode 7 added when the secure keypad is
        // on and the size name matches.
        if ((apiLevel == 3 || apiLevel == 4 || apiLevel == 5 || apiLevel == 6) &&
                (keypadView.getScreenSizeName().equals(TextDecoder.decode("")) ||
                        keypadView.getScreenSizeName().equals(StringDecoder.decode("")))) {
            keypadView.setGrid(4, 5);
            if (!fixedLayout) {
                if (deviceScreenSize > 2080) {
                    keypadView.setGrid(8, 10);
                }
            }
        } else {
            if (useSecureKeypad && keypadView.getScreenSizeName().equals(TextDecoder.decode(""))) {
                keypadView.setMode(7);
                keypadView.setGrid(4, 4);
            } else {
                keypadView.setGrid(4, 4);
            }
        }

        // 第五步：初始化 keyboardHandler
        if (!reuseHandler && keyboardHandler != null) {
            // A fresh activity has keyboardHandler set to null, so this branch runs only if the
            // field was assigned before onCreate; otherwise a new SecureKeypad is built from the
            // collected configuration.
            keyboardHandler.onLayout(keypadView);
        } else {
            keyboardHandler = new SecureKeypad(this, appPackage, configBuilder);
        }

        // A false result ends onCreate here, before click listeners, overlay setup or the first
        // layout, so the input view is never created.
        boolean isEnabled = keyboardHandler.isKeyEnabled(keypadView);
        if (!isEnabled) {
            return;
        }

        // 第六步：注册监听器
        keyboardHandler.registerClickListener();

        // 第七步：设置根视图
        View overlayView = findViewById(getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage));
        // The overlay is shown with a transparent, non-clickable background so that touches reach
        // the views underneath; the inner container is set to GONE so it takes up no layout space.
        overlayView.setVisibility(View.VISIBLE);
        overlayView.setBackgroundColor(Color.TRANSPARENT);
        overlayView.setClickable(false);

        View keypadContainer = overlayView.findViewById(getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage));
        keypadContainer.setVisibility(View.GONE);

        // 第八步：调用 onConfigurationChanged
        onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * 创建并配置输入视图
     */
    private void setupPinBoard() {
        // This guard makes the method idempotent; later orientation changes reuse the first view,
        // and new option values are never reapplied.
        if (pinBoard != null) {
            return;
        }

        pinBoard = new SecureInputView(this, appPackage);

        pinBoard.bottomText = hint;

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + pinLength + StringDecoder.decode("") + marginTop + TextDecoder.decode("") + digitCount);
        // Every property must be assigned before setupViews, which builds the child views from
        // these values.
        pinBoard.titleTextSize = pinLength;
        pinBoard.titleTextSizeUnit = pinStyle;
        pinBoard.message = fontName;
        pinBoard.messageColor = serialNumber;
        // A themeId of 0 leaves the view's own default in place.
        if (themeId != 0) {
            pinBoard.messageTextSize = themeId;
        }
        pinBoard.textSize = minLength;
        pinBoard.fixedHeight = marginTop;
        pinBoard.gravity = digitCount;
        pinBoard.flipped = dimBackground;
        pinBoard.useBitmap = vibrateOnTouch;
        pinBoard.bitmap = logoBitmap;

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + presetValue);
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + presetPattern);
        // The first part of the pattern names the layout and every later part must parse as an
        // int; for a three-part pattern, indices become parts 1 and 2. A non-integer part throws
        // NumberFormatException.
        if (presetPattern != null && !presetPattern.equals("")) {
            String[] patternArray = presetPattern.split(StringDecoder.decode(""));

            pinBoard.secondaryLayoutName = patternArray[0];
            pinBoard.secondaryCount = maxInput;
            int[] shuffleIndices = new int[patternArray.length - 1];
            for (int index = 0; index < shuffleIndices.length; ++index) {
                shuffleIndices[index] = Integer.parseInt(patternArray[index + 1]);
            }
            pinBoard.indices = shuffleIndices;
        } else if (presetValue != null && !presetValue.equals("")) {
            pinBoard.inputLayoutName = presetValue;
            pinBoard.inputCount = maxInput;
        }

        pinBoard.disabled = encryptInput;
        pinBoard.showsFallback = showDummy;
        pinBoard.dualInputMode = numericOnly;

        if (pinLabel != null) {
            pinBoard.backgroundColor = pinLabel;
        }
        if (subtitle != null) {
            pinBoard.titleColor = subtitle;
        }
        if (!inputFormat.equals("")) {
            pinBoard.imageSpec = inputFormat;
        }
        if (!keyColor.equals("")) {
            pinBoard.backgroundImage = keyColor;
        }
        if (buttonLabel != null) {
            pinBoard.topMarginSpec = buttonLabel;
        }
        if (cancelLabel != null) {
            pinBoard.bottomMarginSpec = cancelLabel;
        }
        if (confirmLabel != null) {
            pinBoard.sizeSpec = confirmLabel;
        }
        // Values of 0 or below are skipped so the view keeps its own defaults.
        if (layoutId > 0) {
            pinBoard.contentWidth = layoutId;
        }
        if (buttonColor > 0) {
            pinBoard.leftMarginValue = buttonColor;
        }
        if (buttonTextColor > 0) {
            pinBoard.rightMarginValue = buttonTextColor;
        }
        if (gravity > 0) {
            pinBoard.gravityValue = gravity;
        }
        if (delayMillis > 0) {
            pinBoard.height = delayMillis;
        }
        pinBoard.softInputEnabled = focusFirst;
        pinBoard.actionName = dataTag;
        // titleView, firstButton and secondButton are used only after this call, which creates
        // them.
        pinBoard.setupViews();

        if (typefaceAsset != null && !typefaceAsset.equals("")) {
            // A name matching the decoded keyword selects the system default typeface; any other
            // name is loaded from assets, and createFromAsset throws RuntimeException if the file
            // is missing.
            if (TextDecoder.decode("").equalsIgnoreCase(typefaceAsset)) {
                pinBoard.titleView.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface customTypeface = Typeface.createFromAsset(getAssets(), typefaceAsset);
                pinBoard.titleView.setTypeface(customTypeface);
            }
        }

        pinBoard.titleView.setText(text);
        // 设置确认和取消按钮的监听事件
        pinBoard.firstButton.setOnClickListener(new FirstButtonClickListener(this));
        pinBoard.secondButton.setOnClickListener(new CancelSerialClickListener(this));

        // showKeypad takes priority over clearOnStart; when neither is set, both modes keep the
        // view's defaults.
        if (showKeypad) {
            pinBoard.wideMode = true;
            pinBoard.tallMode = false;
        } else if (clearOnStart) {
            pinBoard.wideMode = false;
            pinBoard.tallMode = true;
        }
    }

    /**
     * 方向改变事件处理
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        // Runs once from onCreate and again on each configuration change delivered to the
        // activity. Pending mask messages are cancelled first so they cannot act on views that are
        // about to be laid out again.
        final int orientation = config.orientation;

        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + orientation);

        if (this.uiHandler != null) {
            this.uiHandler.removeMessages(100);
            this.uiHandler.removeMessages(200);
        }

        setupPinBoard();

        // The mode is reset on every pass, so a size name that stops matching returns the keypad
        // to mode 0.
        if (useSecureKeypad && keypadView.getScreenSizeName().equals(StringDecoder.decode(""))) {
            keypadView.setMode(7);
        } else {
            keypadView.setMode(0);
        }

        if (hasCustomSize) {
            keypadView.setLabelAndLayout("", orientation);
        } else {
            keypadView.setLabel(TextDecoder.decode(""));
        }

        // Only the portrait and landscape values change the layout; ORIENTATION_UNDEFINED and any
        // other value leave the current layout as it is.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                applyPortraitLayout();
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                applyLandscapeLayout();
                break;

            default:
                break;
        }

        // Activity requires the super call, or it throws SuperNotCalledException.
        super.onConfigurationChanged(config);
    }

    /**
     * 方向为竖屏时的显示处理
     */
    private void applyPortraitLayout() {
        // Picks the portrait grid. In the special API and screen-size case it uses 3x4, or 6x12
        // above 2080; without portraitMode it uses 3x8 or 6x16, hides two views, and posts the
        // final layout so it runs after the current layout pass.
        final int apiLevel = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        final int deviceScreenSize = keypadView.getWidth() + keypadView.getHeight();
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + apiLevel);

        if ((apiLevel == 3 || apiLevel == 4 || apiLevel == 5 || apiLevel == 6) &&
                (keypadView.getScreenSizeName().equals(StringDecoder.decode(""))
                        || keypadView.getScreenSizeName()
                        .equals(TextDecoder.decode("")))) {
            if (portraitMode) {
                keypadView.setGrid(3, 4);
                if (!fixedLayout) {
                    if (deviceScreenSize > 2080) {
                        keypadView.setGrid(6, 12);
                    }
                }
                pinBoard.applyHeightLayout(keypadView.getKeyboardWidth());
            } else {
                keypadView.setGrid(3, 8);
                if (!fixedLayout) {
                    if (deviceScreenSize > 2080) {
                        keypadView.setGrid(6, 16);
                    }
                }
                overlayView = findViewById(getResources().
                        getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""),
                                appPackage));

                View v_mat = findViewById(getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage));
                v_mat.setVisibility(View.INVISIBLE);
                v_mat = findViewById(getResources().getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), appPackage));
                v_mat.setVisibility(View.INVISIBLE);

                overlayView.post(new PortraitLayoutRunnable(this));
            }
        } else if (keypadView.getScreenSizeName().equals(StringDecoder.decode(""))) {
            // At DENSITY_DEFAULT (160 dpi) the view is sized from the keyboard width; other
            // densities use showLayout.
            if (keypadView.getDensityDpi() == DisplayMetrics.DENSITY_DEFAULT) {
                pinBoard.layoutForWidth(keypadView.getKeyboardWidth());
            } else {
                pinBoard.showLayout(keypadView.getKeyboardWidth());
            }
        } else {
            pinBoard.showLayout(keypadView.getKeyboardWidth());
        }
        // For this size name layoutForWidth runs even after an earlier branch has already laid the
        // view out.
        if (keypadView.getScreenSizeName().equals(TextDecoder.decode(""))) {
            pinBoard.layoutForWidth(keypadView.getKeyboardWidth());
        }
        // Re-checks the controller against the newly set grid; the result is ignored here.
        keyboardHandler.isKeyEnabled(keypadView);
    }

    /**
     * 方向为横屏时的显示处理
     */
    private void applyLandscapeLayout() {
        // Works like applyPortraitLayout but uses a 3x6 grid (6x12 above 2080) with portraitMode,
        // and horizontal layouts elsewhere, adding resetLayout for one screen size name.
        final int apiLevel = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        final int deviceScreenSize = keypadView.getWidth() + keypadView.getHeight();
        NFilterLOG.i(TextDecoder.decode(""), StringDecoder.decode("") + apiLevel);

        if ((apiLevel == 3 || apiLevel == 4 || apiLevel == 5 || apiLevel == 6) &&
                (keypadView.getScreenSizeName().equals(TextDecoder.decode(""))
                        || keypadView.getScreenSizeName()
                        .equals(StringDecoder.decode("")))) {
            if (portraitMode) {
                keypadView.setGrid(3, 6);
                if (!fixedLayout) {
                    if (deviceScreenSize > 2080) {
                        keypadView.setGrid(6, 12);
                    }
                }
                pinBoard.applyKeyboardLayout(keypadView.getKeyboardWidth());
            } else {
                keypadView.setGrid(3, 8);
                if (!fixedLayout) {
                    if (deviceScreenSize > 2080) {
                        keypadView.setGrid(6, 16);
                    }
                }
                overlayView = findViewById(getResources().
                        getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""),
                                appPackage));

                View v_mat = findViewById(getResources().getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), appPackage));
                v_mat.setVisibility(View.INVISIBLE);
                v_mat = findViewById(getResources().getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), appPackage));
                v_mat.setVisibility(View.INVISIBLE);

                // Posting to the overlay defers the popup until the view is attached and measured.
                overlayView.post(new ShowPopupRunnable(this));
            }

        } else if (keypadView.getScreenSizeName()
                .equals(TextDecoder.decode(""))) {
            pinBoard.setHorizontalLayout();
            pinBoard.resetLayout();
        } else {
            pinBoard.setHorizontalLayout();
        }
        keyboardHandler.isKeyEnabled(keypadView);
    }

    /**
     * Called for each key press or deletion. It stores the callback's data, builds the masked
     * display text, spreads it over the input fields, schedules mask timers, and then zeroes the
     * decoded bytes.
     */
    @Override
    public void onNFilterClick(NFilterTO to) {
        plainLength = to.getPlainLength();
        plainData = to.getPlainData();
        plainNormalData = to.getPlainNormalData();
        String plainTextForUI = "";
        isDeleting = to.isDeleting();
        fieldNameBytes = to.getFieldName();
        byte[] plainTextForEncrypt;

        if (plainData != null) {
            // New input cancels the pending mask messages so they cannot fire during an update and
            // reset the display built here.
            uiHandler.removeMessages(100);
            uiHandler.removeMessages(200);

            // Base64-decodes and decrypts the entered text into raw bytes; the display strings
            // below are cut from this array by byte offset.
            plainTextForEncrypt = NFilterUtils.getInstance().nSaferDecryptWithBase64(plainData);

            if (maskMode != 2 && isDeleting == false) {
                if (maskMode == 0) {
                    plainTextForUI = new String(plainTextForEncrypt);
                } else if (maskMode == 4) {
                    // Mode 4 shows up to 7 characters plainly. Longer input keeps the first six
                    // and the last character and shows bullets between them; for example
                    // "123456789" becomes "123456••9".
                    if (plainLength <= 7) {
                        plainTextForUI = new String(plainTextForEncrypt);
                    } else {
                        plainTextForUI = new String(plainTextForEncrypt, 0, 6);
                        for (int i = 0; i < plainLength; i++) {
                            if (i > 5) {
                                plainTextForUI += (i == plainLength - 1) ? new String(plainTextForEncrypt, plainLength - 1, 1) : Character.toString('\u2022');
                            }
                        }
                    }
                } else if (maskMode == 5) {
                    // Mode 5 works like mode 4 but switches at 7 instead of 8 characters and
                    // inserts a decoded separator after the sixth character.
                    if (plainLength < 7) {
                        plainTextForUI = new String(plainTextForEncrypt);
                    } else {
                        plainTextForUI = new String(plainTextForEncrypt, 0, 6) + StringDecoder.decode("");
                        for (int i = 0; i < plainLength; i++) {
                            if (i > 5) {
                                plainTextForUI += (i == plainLength - 1) ? new String(plainTextForEncrypt, plainLength - 1, 1) : Character.toString('\u2022');
                            }
                        }
                    }
                } else {
                    // The remaining modes show a single character plainly. For longer input mode 1
                    // shows bullets with the last character visible, so "1234" becomes "•••4";
                    // other modes leave the text empty.
                    if (plainLength == 1) {
                        plainTextForUI += new String(plainTextForEncrypt);
                    } else {
                        if (maskMode == 0) {
                            plainTextForUI += new String(plainTextForEncrypt, plainLength - 1, 1);
                        } else if (maskMode == 1) {
                            for (int index = 0; index < plainLength; index++) {
                                plainTextForUI += (index == plainLength - 1) ? new String(plainTextForEncrypt, plainLength - 1, 1) : Character.toString('\u2022');
                            }
                        }
                    }
                }
            } else {
                // During deletion modes 4 and 5 keep the first six characters visible and do not
                // reveal the last one; "12345678" in mode 4 becomes "123456••". Mode 2, and
                // deletion in any other mode, shows only bullets.
                if (((maskMode == 4) && (isDeleting == true)) ||
                        ((maskMode == 5) && (isDeleting == true))) {
                    if (plainLength < 7) {
                        plainTextForUI = new String(plainTextForEncrypt);
                    } else {
                        plainTextForUI = (maskMode == 5) ? (new String(plainTextForEncrypt, 0, 6) + TextDecoder.decode("")) : (new String(plainTextForEncrypt, 0, 6));
                        for (int index = 0; index < plainLength; index++) {
                            if (index > 5) {
                                plainTextForUI += Character.toString('\u2022');
                            }
                        }
                    }
                } else {
                    for (int index = 0; index < plainLength; index++) {
                        plainTextForUI += Character.toString('\u2022');
                    }
                }
            }
        } else {
            // Without plain data only the length is known, so the display is plainLength bullets
            // and there are no bytes to wipe.
            plainTextForEncrypt = null;
            for (int index = 0; index < plainLength; index++) {
                plainTextForUI += Character.toString('\u2022');
            }
        }

        // The encrypted AES key is read only when a key was configured; the other encrypted
        // outputs are copied on every callback.
        if (hasAesKey) {
            encAesKeyData = to.getEncAESKeyData();
        }
        aesEncData = to.getAESEncData();
        encData = to.getEncData();
        dummyData = to.getDummyData();

        if (presetPattern != null && !presetPattern.equals("")) {
            // splitPin hands out one character per field, up to maxInput fields, so positions
            // beyond the text receive "" and clear stale characters.
            String[] pinArray = splitPin(plainTextForUI, "", maxInput);

            if (pinArray != null) {
                for (int index = 0; index < pinArray.length; index++) {
                    pinBoard.inputFields[index].setText(pinArray[index]);
                }
            }
        } else if (presetValue != null && !presetValue.equals("")) {
            String[] pinArray = splitPin(plainTextForUI, "", maxInput);

            if (pinArray != null) {
                for (int j = 0; j < pinArray.length; j++) {
                    if (pinBoard.inputFields[j] != null) {
                        pinBoard.inputFields[j].setText(pinArray[j]);
                    }
                }
            }
        } else if (numericOnly) {
            // Splits at 6 characters across the two fields; for example 8 characters in mode 1
            // give "••••••" and "•8".
            String[] pinArray = splitPin(plainTextForUI, TextDecoder.decode(""), 2);

            pinBoard.inputField.setText(pinArray[0]);
            pinBoard.secondInputField.setText(pinArray[1]);

            // While the second field is empty, focus stays on the first field until it holds 6
            // characters and then moves to the second; the cursor is placed at the end of the
            // active field.
            if (pinArray[1].equals("")) {
                if (focusFirst) {
                    pinBoard.inputField.requestFocus();
                    pinBoard.inputField.setClickable(false);
                }
                if (pinArray[0].length() == 6) {
                    pinBoard.secondInputField.requestFocus();
                }
                pinBoard.inputField.setSelection(pinArray[0].length());
            } else {
                if (focusFirst) {
                    pinBoard.secondInputField.requestFocus();
                    pinBoard.secondInputField.setClickable(false);
                }
                if (pinArray[1].length() == 0) {
                    pinBoard.inputField.requestFocus();
                }
                pinBoard.secondInputField.setSelection(pinArray[1].length());
            }

            // Message 100 is scheduled whenever there is input, and message 200 only once the text
            // reaches the second field (more than 7 characters).
            if (plainLength != 0) {
                uiHandler.sendEmptyMessageDelayed(100, 2000);
            }
            if (plainLength > 7) {
                uiHandler.sendEmptyMessageDelayed(200, 2000);
            }
        } else {
            if (pinBoard != null) {
                pinBoard.inputField.setText(plainTextForUI);
                // In mode 5 below 7 characters the cursor goes to plainLength; above 7 it goes one
                // position further. A length of exactly 7 falls through to the general case, which
                // uses the display length.
                if (maskMode == 5 && plainLength < 7) {
                    pinBoard.inputField.setSelection(plainLength);
                } else if (maskMode == 5 && plainLength > 7) {
                    pinBoard.inputField.setSelection(plainLength + 1);
                    uiHandler.sendEmptyMessageDelayed(100, 2000);
                } else {
                    pinBoard.inputField.setSelection(plainTextForUI.length());
                    // Plain mode 0 schedules no timer; every other mode with visible text
                    // schedules message 100 after 2000 ms.
                    if (plainTextForUI.length() > 0) {
                        if (maskMode != 0) {
                            uiHandler.sendEmptyMessageDelayed(100, 2000);
                        }
                    }
                }
            }
        }

        // Overwrites the decrypted bytes once the display has been built, so the array no longer
        // holds the entered value.
        if (plainTextForEncrypt != null) {
            for (int index = 0; index < plainTextForEncrypt.length; index++) {
                plainTextForEncrypt[index] = 0x00;
            }
        }
    }

    /**
     * These static getters take the activity as a parameter and give helper classes read access to
     * private state; they return the fields as stored, without checks.
     */
    public static String getPlainValue(NFilterSerialNum foreignVar) {
        return foreignVar.plainValue;
    }

    public static long getTimeoutMillis(NFilterSerialNum foreignVar) {
        return foreignVar.timeoutMillis;
    }

    public static byte[] getFieldNameBytes(NFilterSerialNum foreignVar) {
        return foreignVar.fieldNameBytes;
    }

    public static String getPlainNormalData(NFilterSerialNum foreignVar) {
        return foreignVar.plainNormalData;
    }

    public static String getAesEncData(NFilterSerialNum foreignVar) {
        return foreignVar.aesEncData;
    }

    public static String getEncAesKeyData(NFilterSerialNum foreignVar) {
        return foreignVar.encAesKeyData;
    }

    public static boolean isShuffleKeys(NFilterSerialNum foreignVar) {
        return foreignVar.shuffleKeys;
    }

    public static boolean hasAesKey(NFilterSerialNum foreignVar) {
        return foreignVar.hasAesKey;
    }

    public static boolean hasDummy(NFilterSerialNum foreignVar) {
        return foreignVar.hasDummy;
    }

    public static Intent getLaunchIntent(NFilterSerialNum foreignVar) {
        return foreignVar.intent;
    }

    public static View getOverlayView(NFilterSerialNum foreignVar) {
        return foreignVar.overlayView;
    }

    public static ScreenMetrics getKeypadView(NFilterSerialNum foreignVar) {
        return foreignVar.keypadView;
    }

    public static SecureInputView getPinBoard(NFilterSerialNum foreignVar) {
        return foreignVar.pinBoard;
    }

    /**
     * 字符串转换
     */
    private String[] splitPin(String input, String option, int length) {
        // With the decoded marker as option, it splits into two parts at 6 characters, so
        // "12345678" gives "123456" and "78". Otherwise it returns exactly length one-character
        // strings: "12" with length 4 gives "1", "2", "" and "". A length of 0 returns an empty
        // array, and characters beyond length are dropped.
        final int textLength = input.length();
        if (option.equals(StringDecoder.decode(""))) {
            String[] split = new String[2];
            if (textLength <= 6) {
                split[0] = input;
                split[1] = "";
            } else {
                split[0] = input.substring(0, 6);
                split[1] = input.substring(6);
            }

            return split;
        }

        String[] chars = new String[length];
        for (int i = 0; i < chars.length; ++i) {
            try {
                chars[i] = input.substring(i, i + 1);
            } catch (StringIndexOutOfBoundsException strErr) {
                chars[i] = "";
            }
        }

        return chars;
    }

    /**
     * 语言设定的处理
     */
    public void setLocale(String lang) {
        // Sets both the JVM default locale and the base context's resource configuration, so the
        // change also affects default-locale formatting elsewhere in the process.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources()
                                .getDisplayMetrics());
    }

    /**
     * The helper is initialised with this activity on every call before it vibrates.
     */
    public void vibrate(long mSec, int mPeriod) {
        VibratorHelper.getInstance().init(this);
        VibratorHelper.getInstance().vibrate(mSec, mPeriod);
    }

    public void vibrate(long mSec) {
        VibratorHelper.getInstance().init(this);
        VibratorHelper.getInstance().vibrateFor(mSec);
    }

    /**
     * 接收外部事件
     */
    @Override
    public void receiveEvent(String eventType) {
        // Events are ignored once the tracker is null, so after the matching event unregisters and
        // finishes, repeated events do nothing and onDestroy does not unregister a second time.
        if (eventType == null) {
            return;
        }
        if (tracker == null) {
            return;
        }
        if (eventType.equals(TextDecoder.decode(""))) {
            tracker.unregister(this);
            tracker = null;
            finish();
        }
    }

    /**
     * 保存Activity的数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so a recreated activity rebuilds its state from the launch
        // Intent alone.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        if (uiHandler != null) {
            uiHandler.removeMessages(100);
            uiHandler.removeMessages(200);
        }

        NFilter.resetStaticState();
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when the screen leaves
        // the foreground.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // View resources are released before the references are cleared. After this, uiHandler is
        // null, so only code that checks for null can still use it.
        ResourceNames.releaseViews(getWindow().getDecorView());
        keypadView = null;
        pinBoard = null;
        keyboardHandler = null;
        if (uiHandler != null) {
            uiHandler.removeMessages(100);
            uiHandler.removeMessages(200);
            uiHandler = null;
        }
        if (tracker != null) {
            tracker.unregister(this);
        }
        tracker = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity; the caller
        // receives RESULT_CANCELED together with the launch Intent carrying an extra of 110.
        Intent intent = getIntent();
        intent.putExtra(StringDecoder.decode(""), 110);
        setResult(RESULT_CANCELED, intent);

        super.onBackPressed();
    }
}
