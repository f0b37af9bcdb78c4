/*
 * Builds a ten-key numeric keypad on top of the controller base class, wires its keys and command
 * bar, and records each key press as obscured data rather than as the digit itself. isKeyEnabled
 * is the set-up entry point: it checks that secure input can start, finds and sizes the root
 * layout, then runs layoutButtons, setupControls and applyKeyOrder with a key order drawn from
 * keypad. recordInput takes a pressed key view and stores a string of dummy indices in
 * inputStrings, with the real key at a random slot, plus one encrypted byte in encryptedBytes,
 * then advances inputCount and calls notifyListeners. notifyListeners decrypts the collected bytes
 * and sends each registered listener a fresh NFilterTO carrying AES-encrypted data, a prefixed
 * nonce and derived dummy data. onTimeout removes the last entry, and onPause, release and close
 * discard the input and views.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterKeypadView extends NFilterController {
    private int keypadState;
    /**
     * Fixed key count: it sizes the buttons array and every key order array, and is the exact size
     * a non-null keyMap must have in isKeyEnabled.
     */
    private final int maxDigits = 10;
    /**
     * Sized to maxInputLength like the other input arrays; onTimeout clears the slot of the
     * removed key.
     */
    private char[] digitChars = null;
    private Button doneButton;
    /**
     * One dummy index string per entered key, in entry order; joined from slot 0 to inputCount - 1
     * they form the bytes passed to config.setInputData.
     */
    private String[] inputStrings = null;
    /**
     * One encrypted byte per entered key; a cleared slot is set to -1, and notifyListeners copies
     * only the first inputCount bytes.
     */
    private byte[] encryptedBytes = null;
    /**
     * Number of keys currently held and the index of the next free slot in inputStrings and
     * encryptedBytes; recordInput stops at maxInputLength, so it never goes past the arrays.
     */
    private int inputCount = 0;
    /**
     * Capped at 64 in the constructor; it sets the length of all three input arrays and of the
     * permutation in permuteText.
     */
    private int maxInputLength = 64;
    /**
     * Replaced in isKeyEnabled by the configured or screen-derived key height before setupControls
     * and updateLabels apply it as each button's height.
     */
    private int buttonHeight = 50;
    /**
     * Scratch reference reused for each key's layout params in updateLabels.
     */
    private LinearLayout.LayoutParams buttonLayoutParams = null;
    private ImageButton secondaryButton = null;
    /**
     * Base64 form of a decoded string; notifyListeners puts it between the keypad prefix and the
     * nonce unless the config asks for encrypted data without a prefix. release sets it to null.
     */
    private String encodedPrefix = NFilterUtils.base64Encode((StringDecoder.decodeString("")).getBytes());

    /**
     * Pool of ten strings that randomToken concatenates from.
     */
    private String[] randomTokens = new String[]{
            StringDecoder.decodeString(""),
            TextDecoder.decode(""),
            StringDecoder.decodeString(""),
            TextDecoder.decode(""),
            StringDecoder.decodeString(""),
            TextDecoder.decode(""),
            StringDecoder.decodeString(""),
            TextDecoder.decode(""),
            StringDecoder.decodeString(""),
            TextDecoder.decode("")};
    /**
     * Set by onTimeout when the delete-notify mode is non-zero, reset by the next recordInput, and
     * passed to listeners through setDeleting.
     */
    private boolean deleting = false;
    private ViewGroup backgroundContainer;
    /**
     * When set, notifyListeners adds the Base64 form of the decrypted input as plain normal data.
     */
    private boolean useNormalData = false;
    /**
     * Chooses how a key's tag maps to its value: when true, button positions show fixed digits and
     * the value is searched for in the key order; when false, the key order decides which digit
     * each button shows.
     */
    private boolean shuffled = false;
    private LinearLayout rootLayout;
    /**
     * Resolved from keyBackgroundName in updateLabels and applied to every key only when the id is
     * greater than zero.
     */
    private int keyBackgroundResId = 0;

    /**
     * When set, listeners also get the Base64 form of the still-encrypted byte copy as plain data.
     */
    private boolean plainDataEnabled = false;
    /**
     * This and the next field are forwarded to keys that are exactly NFilterButton instances.
     */
    private boolean talkbackViaSpeaker = false;
    private String noHeadsetDescription = null;

    /**
     * When set, the AES key used for each payload is also wrapped with the keypad's public key and
     * sent along.
     */
    private boolean encryptAesKey = false;
    /**
     * Config-supplied description; when non-null it replaces the language-based description of the
     * secondary button.
     */
    private String contentDescription;
    private ImageButton clearButton = null;


    /**
     * <p>nFilter KeyPad content view</p>
     *
     * @param context       Context
     * @param packageName   Package name of the application that called the function
     * @param configBuilder keypad configuration
     */
    public NFilterKeypadView(Context context, String packageName, ConfigBuilder configBuilder) {
        // The base class receives the context, package name and config; the remaining settings are
        // copied from the config builder into fields read later during set-up.
        super(context, packageName, configBuilder);

        maxInputLength = configBuilder.getMaxLength();
        // Caps the length at 64, for example 100 becomes 64 while 20 stays 20.
        maxInputLength = maxInputLength <= 64 ? maxInputLength : 64;
        // Ten empty slots, filled on demand in updateLabels by looking up each key view.
        this.buttons = new ImageButton[maxDigits];
        // The three input arrays share one length so that inputCount is a valid index into each of
        // them.
        this.inputStrings = new String[maxInputLength];
        this.encryptedBytes = new byte[maxInputLength];
        this.digitChars = new char[maxInputLength];

        this.useNormalData = configBuilder.isNormalDataEnabled();
        this.plainDataEnabled = configBuilder.isPlainDataEnabled();
        this.shuffled = configBuilder.isShuffled();
        this.talkbackViaSpeaker = configBuilder.isTalkbackViaSpeaker();
        this.noHeadsetDescription = configBuilder.getNoHeadsetDescription();
        this.encryptAesKey = configBuilder.isEncryptAesKey();
        this.contentDescription = configBuilder.getContentDescription();

        // The option, attribute and root view go into base-class fields; a non-null rootView makes
        // the standalone lookups search inside it instead of the activity.
        this.configOption = configBuilder.getConfigOption();

        this.configAttribute = configBuilder.getConfigAttribute();

        this.rootView = configBuilder.getRootView();
    }

    public NFilterKeypadView(Context context, ConfigBuilder configBuilder) {
        // Passes an empty package name on to the main constructor.
        this(context, "", configBuilder);
    }

    /**
     * Sizes the command bar and wires its reopen, command and last buttons. Width defaults to half
     * the screen width, and height to the configured button height or the screen key height, minus
     * 10; for example a key height of 120 gives 110. The local height shadows the field of the
     * same name.
     */
    private void layoutButtons(ScreenMetrics screenMetrics) {
        int buttonWidth = screenMetrics.getWidth() / 2;
        int buttonHeight = config.getButtonHeight() == 0 ? screenMetrics.getKeyHeight() : config.getButtonHeight();
        buttonHeight -= 10;
        RelativeLayout commandLayout = null;
        // Non-standalone lookups search rootLayout, so isKeyEnabled must have set it first;
        // standalone lookups search the supplied rootView or, when that is null, the activity
        // through getViewById. Each button below repeats this pattern.
        if (!config.isStandalone()) {
            commandLayout = rootLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), (StringDecoder.decodeString("")), packageName));
        } else {
            if (rootView == null) {
                commandLayout = getViewById(resources.getIdentifier(TextDecoder.decode("")
                        , (StringDecoder.decodeString(""))
                        , this.packageName));
            } else {
                commandLayout = rootView.findViewById(resources.getIdentifier(TextDecoder.decode("")
                        , (StringDecoder.decodeString(""))
                        , this.packageName));
            }
        }

        // With the command bar disabled it is only hidden, and none of its buttons gets a listener
        // or size.
        if (!commandBarEnabled) {
            commandLayout.setVisibility(View.GONE);
        } else {

            // Unless sizes are fixed, the bar height is the configured height or, when that is 0,
            // twice the status bar height; for example a 24 px status bar gives 48.
            if (!config.isFixedSize()) {
                LinearLayout.LayoutParams flParam = (LinearLayout.LayoutParams) commandLayout.getLayoutParams();
                // The status bar height is read from the activity in activity mode and from the
                // plain context otherwise.
                if (activityMode) {
                    flParam.height = config.getCommandBarHeight() == 0 ? NFilterUtils.getStatusBarHeight(activity) * 2 : config.getCommandBarHeight();
                } else {
                    flParam.height = config.getCommandBarHeight() == 0 ? NFilterUtils.getStatusBarHeight(context) * 2 : config.getCommandBarHeight();
                }
                commandLayout.setLayoutParams(flParam);
            }

            ImageButton reopenButton = null;
            if (!config.isStandalone()) {
                reopenButton = rootLayout.findViewById(resources.getIdentifier(TextDecoder.decode("")
                        , (StringDecoder.decodeString(""))
                        , packageName));
            } else {
                if (rootView == null) {
                    reopenButton = getViewById(resources.getIdentifier(TextDecoder.decode("")
                            , (StringDecoder.decodeString(""))
                            , packageName));
                } else {
                    reopenButton = rootView.findViewById(resources.getIdentifier(TextDecoder.decode("")
                            , (StringDecoder.decodeString(""))
                            , packageName));
                }
            }
            if (reopenButton != null) {
                reopenButton.setOnClickListener(new ReopenClickListener(this));

                // A null size keeps the defaults; otherwise the size string is split into width
                // and height and both parts are parsed as integers. setButtonSize itself does
                // nothing when sizes are fixed.
                if (config.getReopenButtonSize() == null) {
                    setButtonSize(reopenButton, buttonWidth, buttonHeight);
                } else {
                    String[] wh = config.getReopenButtonSize().split(TextDecoder.decode(""));
                    setButtonSize(reopenButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
                }
            }

            ImageButton commandButton = null;
            if (!config.isStandalone()) {
                commandButton = rootLayout.findViewById(resources.getIdentifier((StringDecoder.decodeString(""))
                        , TextDecoder.decode("")
                        , packageName));
            } else {
                if (rootView == null) {
                    commandButton = getViewById(resources.getIdentifier((StringDecoder.decodeString(""))
                            , TextDecoder.decode("")
                            , packageName));
                } else {
                    commandButton = rootView.findViewById(resources.getIdentifier((StringDecoder.decodeString(""))
                            , TextDecoder.decode("")
                            , packageName));
                }
            }
            // A NullPointerException while wiring or sizing the command button is caught and
            // ignored, so set-up goes on to the last button.
            try {
                if (commandButton != null) {
                    commandButton.setOnClickListener(new CommandButtonClickListener(this));

                    if (config.getCommandButtonSize() == null) {
                        setButtonSize(commandButton, buttonWidth, buttonHeight);
                    } else {
                        String[] wh = config.getCommandButtonSize().split(StringDecoder.decodeString(""));
                        setButtonSize(commandButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
                    }
                }
            } catch (NullPointerException e) {

            }

            ImageButton lastButton = null;
            if (!config.isStandalone()) {
                lastButton = rootLayout.findViewById(resources.getIdentifier((TextDecoder.decode(""))
                        , (StringDecoder.decodeString(""))
                        , packageName));
            } else {
                if (rootView == null) {
                    lastButton = getViewById(resources.getIdentifier((TextDecoder.decode(""))
                            , (StringDecoder.decodeString(""))
                            , packageName));
                } else {
                    lastButton = rootView.findViewById(resources.getIdentifier((TextDecoder.decode(""))
                            , (StringDecoder.decodeString(""))
                            , packageName));
                }
            }
            if (lastButton != null) {
                lastButton.setOnClickListener(new ButtonClickListener(this));

                if (config.getLastButtonSize() == null) {
                    setButtonSize(lastButton, buttonWidth, buttonHeight);
                } else {
                    String[] wh = config.getLastButtonSize().split(TextDecoder.decode(""));
                    setButtonSize(lastButton, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
                }
            }
        }
    }

    @Override
    public View findViewByName(String device) {
        View result = null;

        if (!config.isStandalone()) {
            result = rootLayout.findViewById(resources.getIdentifier(device, StringDecoder.decodeString(""), packageName));

        } else {
            return super.findViewByName(device);
        }
        return result;
    }

    @Override
    public void onLayout(ScreenMetrics screenMetrics) {
        layoutButtons(screenMetrics);

    }

    /**
     * Finds and styles the clear, secondary and done buttons; each is optional and skipped when
     * not found. For each one the default background comes first, then the configured image and
     * background when their resource ids are greater than zero, and an overridden background last,
     * so the last one set wins. The height comes from the buttonHeight field, so isKeyEnabled sets
     * that before calling here.
     */
    private void setupControls() {
        if (!config.isStandalone()) {
            clearButton = rootLayout.findViewById(this.resources.getIdentifier(TextDecoder.decode(""),
                    (StringDecoder.decodeString("")),
                    packageName));
        } else {
            if (rootView == null) {
                clearButton = (ImageButton) findViewByName(TextDecoder.decode(""));
            } else {
                clearButton = (ImageButton) rootView.findViewById(this.resources.getIdentifier((StringDecoder.decodeString(""))
                        , TextDecoder.decode("")
                        , packageName));
            }

        }

        if (clearButton != null) {
            clearButton.setBackground(this.resources.getDrawable(getResourceId(StringDecoder.decodeString(""), ResourceType.DRAWABLE)));

            // The spoken description depends on the system language.
            if (NFilterUtils.getInstance().getSystemLanguage(context).equals(TextDecoder.decode(""))) {
                clearButton.setContentDescription(StringDecoder.decodeString(""));
            } else {
                clearButton.setContentDescription(TextDecoder.decode(""));
            }
            clearButton.setSoundEffectsEnabled(!config.isSoundMuted());

            // Index 0 of the configured images is the icon and index 1 the background.
            int imageResId = getResourceId(config.getClearButtonImages()[0], ResourceType.DRAWABLE);
            if (imageResId > 0) {
                clearButton.setImageResource(imageResId);
            }
            int backgroundResId = getResourceId(config.getClearButtonImages()[1], ResourceType.DRAWABLE);
            if (backgroundResId > 0) {
                clearButton.setBackgroundResource(backgroundResId);
            }

            LinearLayout.LayoutParams c = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
            c.height = buttonHeight;
            clearButton.setLayoutParams(c);

            // Click, long-click and touch handlers are all attached; onStart later removes the
            // touch and long-click ones.
            clearButton.setOnClickListener(new ClearClickListener(this));

            clearButton.setOnLongClickListener(new ClearLongClickListener(this));

            clearButton.setOnTouchListener(new ClearTouchListener(this));


            if (config.isBackgroundOverridden()) {
                clearButton.setBackgroundResource(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE));
            }

        }


        if (!config.isStandalone()) {
            secondaryButton = rootLayout.findViewById(this.resources.getIdentifier(TextDecoder.decode(""),
                    (StringDecoder.decodeString("")),
                    packageName));
        } else {
            if (rootView == null) {
                secondaryButton = (ImageButton) findViewByName(TextDecoder.decode(""));
            } else {
                secondaryButton = (ImageButton) rootView.findViewById(this.resources.getIdentifier((StringDecoder.decodeString(""))
                        , TextDecoder.decode("")
                        , packageName));
            }
        }

        if (secondaryButton != null) {
            secondaryButton.setBackground(this.resources.getDrawable(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE)));

            // A config-supplied description takes precedence over the language-based one.
            if (contentDescription != null) {
                secondaryButton.setContentDescription(contentDescription);
            } else {
                if (NFilterUtils.getInstance().getSystemLanguage(context).equals(TextDecoder.decode(""))) {
                    secondaryButton.setContentDescription(StringDecoder.decodeString(""));
                } else {
                    secondaryButton.setContentDescription(TextDecoder.decode(""));
                }
            }
            secondaryButton.setSoundEffectsEnabled(!config.isSoundMuted());

            LinearLayout.LayoutParams c = (LinearLayout.LayoutParams) secondaryButton.getLayoutParams();
            c.height = buttonHeight;
            secondaryButton.setLayoutParams(c);

            int imageResId = getResourceId(config.getSecondaryButtonImages()[0], ResourceType.DRAWABLE);
            if (imageResId > 0) {
                secondaryButton.setImageResource(imageResId);
            }
            int backgroundResId = getResourceId(config.getSecondaryButtonImages()[1], ResourceType.DRAWABLE);
            if (backgroundResId > 0) {
                secondaryButton.setBackgroundResource(backgroundResId);
            }

            secondaryButton.setOnClickListener(new SecondaryClickListener(this));

            if (config.isBackgroundOverridden()) {
                secondaryButton.setBackgroundResource(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE));
            }
        }


        if (!config.isStandalone()) {
            doneButton = rootLayout.findViewById(this.resources.getIdentifier((TextDecoder.decode("")),
                    (StringDecoder.decodeString("")),
                    packageName));
        } else {
            if (rootView == null) {
                doneButton = (Button) findViewByName(TextDecoder.decode(""));
            } else {
                doneButton = (Button) rootView.findViewById(this.resources.getIdentifier((StringDecoder.decodeString(""))
                        , TextDecoder.decode("")
                        , packageName));
            }
        }

        if (doneButton != null) {
            doneButton.setBackground(this.resources.getDrawable(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE)));

            if (NFilterUtils.getInstance().getSystemLanguage(context).equals(TextDecoder.decode(""))) {
                doneButton.setContentDescription(StringDecoder.decodeString(""));
            } else {
                doneButton.setContentDescription(TextDecoder.decode(""));
            }

            LinearLayout.LayoutParams c = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            c.height = buttonHeight;
            doneButton.setLayoutParams(c);

            doneButton.setSoundEffectsEnabled(!config.isSoundMuted());

            // The done button is a text Button, so entry 0 of the secondary images is used as its
            // label when it is non-empty.
            if (config.getSecondaryButtonImages()[0] != null && !config.getSecondaryButtonImages()[0].equals("")) {
                doneButton.setText(config.getSecondaryButtonImages()[0]);
            }

            int backgroundResId = getResourceId(config.getSecondaryButtonImages()[1], ResourceType.DRAWABLE);
            if (backgroundResId > 0) {
                doneButton.setBackgroundResource(backgroundResId);
            }

            doneButton.setOnClickListener(new DoneClickListener(this));


            if (config.isBackgroundOverridden()) {
                secondaryButton.setBackgroundResource(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE));
            }
        }
    }

    @Override
    public void onTimeout() {
        if (config == null) {
            return;
        }

        if (inputCount - 1 != -1) {
            this.inputStrings[inputCount - 1] = null;
            // -1 marks an empty byte slot, as applyKeyOrder also does.
            this.encryptedBytes[inputCount - 1] = (byte) -1;
            this.digitChars[inputCount - 1] = '\0';
            if (inputCount > 0) {
                inputCount--;
            }

            // Listeners see the deletion flag only when the delete-notify mode is non-zero.
            if (config.getDeleteNotifyMode() != 0) {
                deleting = true;
            }

            String keyPadData = "";
            for (int i = 0; i < inputCount; i++) {
                if (this.inputStrings[i].equals(null)) {
                    NFilterLOG.i(TextDecoder.decode(""), (StringDecoder.decodeString("")));
                    continue;
                }
                keyPadData += this.inputStrings[i];
            }

            this.keypad.removeLast();
            config.setInputData(keyPadData.getBytes());
            // Focus 0 makes notifyListeners build the full encrypted payload from what is left.
            this.notifyListeners(0);
        } else {
            this.notifyListeners(0);
        }

    }

    @Override
    public void onFinish() {
        onTimeout();
    }

    @Override
    public boolean isKeyEnabled(ScreenMetrics screenMetrics) {


        if (!startSecureInput()) {
            return false;
        }

        if (this.keyMap != null && (this.keyMap.size() != this.maxDigits)) {
            Log.e(TextDecoder.decode(""), (StringDecoder.decodeString(""))
                    + keyMap.size());
            this.notifyError(980);
            return false;
        }

        // The background layout id depends on the keypad mode; an id of 0 is only logged and
        // set-up continues.
        int backgroundId = 0;
        if (config.getKeypadMode().equals(TextDecoder.decode(""))) {
            backgroundId = resources.getIdentifier((StringDecoder.decodeString(""))
                    , TextDecoder.decode("")
                    , this.packageName);
            if (backgroundId == 0) {
                NFilterLOG.i(StringDecoder.decodeString(""), TextDecoder.decode(""));
            }
        } else {
            backgroundId = resources.getIdentifier((StringDecoder.decodeString(""))
                    , TextDecoder.decode("")
                    , this.packageName);
            if (backgroundId == 0) {
                NFilterLOG.i(StringDecoder.decodeString(""), TextDecoder.decode(""));
            }
        }

        // In non-standalone mode the container view from the config becomes the root, and without
        // a command bar its height is set to four key rows.
        if (!config.isStandalone()) {
            rootLayout = (LinearLayout) config.getContainerView();

            if (!commandBarEnabled) {
                if (screenMetrics.orientation == 1) {
                    screenMetrics.update();
                    // When orientation equals 1 the height is four times the configured height or
                    // the screen key height, for example 4 × 100 = 400.
                    int buttonHeight = config.getButtonHeight() == 0 ? screenMetrics.getKeyHeight() : config.getButtonHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 4 * buttonHeight);

                    rootLayout.setLayoutParams(params);
                } else {
                    screenMetrics.update();
                    // Otherwise only a configured height is halved, so 100 gives 4 × 50 = 200,
                    // while a screen-derived key height is used as is.
                    int buttonHeight = config.getButtonHeight() == 0 ? screenMetrics.getKeyHeight() : config.getButtonHeight()/2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 4 * buttonHeight);
                    rootLayout.setLayoutParams(params);
                }
            }
        } else {
            if (rootView == null) {
                rootLayout = (LinearLayout) getViewById(backgroundId);
            } else {
                rootLayout = (LinearLayout) rootView.findViewById(backgroundId);
            }
        }

        if (!config.getKeypadMode().equals((StringDecoder.decodeString("")))) {
            // Moves the layout above the screen by a top margin equal to minus the decor view
            // height.
            if (config.isHiddenOffscreen()) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
                mlp.topMargin = -activity.getWindow().getDecorView().getHeight();
                rootLayout.setLayoutParams(mlp);
            }
        }

        NFilterLOG.i(TextDecoder.decode(""), (StringDecoder.decodeString("")) + accessibilityEnabled);

        // With accessibility on, the background stops taking clicks and becomes transparent; with
        // it off, the background takes clicks.
        if (!config.getKeypadMode().equals((TextDecoder.decode(""))) && this.accessibilityEnabled) {
            rootLayout.setClickable(!this.accessibilityEnabled);
            rootLayout.setBackgroundColor(0);
        } else if (!config.getKeypadMode().equals((StringDecoder.decodeString(""))) && !this.accessibilityEnabled) {
            rootLayout.setClickable(!this.accessibilityEnabled);
        }

        // A tap on the background hides the keypad only when accessibility is off and the keypad
        // is secure.
        if (!this.accessibilityEnabled && secure) {
            rootLayout.setOnClickListener(new HideKeypadClickListener(this));
        }

        // A background color of 0 means none was configured, and the container is left alone.
        if (config.getBackgroundColor() != 0) {
            int backgroundColor = config.getBackgroundColor();
            if (rootView == null) {
                backgroundContainer = (ViewGroup) findViewByName(TextDecoder.decode(""));
            } else {
                backgroundContainer = (ViewGroup) getViewById(resources.getIdentifier((StringDecoder.decodeString("")), TextDecoder.decode(""), this.packageName));
            }
            if (backgroundContainer != null) {
                backgroundContainer.setBackgroundColor(backgroundColor);
            }
        }

        // Sets the field that setupControls and updateLabels use as every button's height.
        buttonHeight = config.getButtonHeight() == 0 ? screenMetrics.getKeyHeight() : config.getButtonHeight();

        layoutButtons(screenMetrics);

        setupControls();

        // Draws a new key order, labels the keys with it, clears any held input and notifies
        // listeners.
        applyKeyOrder(shuffleKeyValues(), true);

        return true;
    }

    private void recordInput(final View view, int[] keyOrder) {
        // Records one key press. Nothing is stored once maxInputLength keys are held. The real key
        // is written into a set of dummy indices, and the joined indices become this key's entry
        // in inputStrings. Its encrypted byte goes to encryptedBytes at the same index, and then
        // the input data is rebuilt and listeners are notified.
        deleting = false;

        if (maxInputLength == inputCount) {
            return;
        }

        // The first random byte sets how many dummy indices are made and the second picks the slot
        // that receives the real key.
        byte[] randomIndex = keypad.randomBytes(1, maxDigits);

        int blockSize = (int) (randomIndex[0] & 0xFF);
        int redundant = (int) (randomIndex[1] & 0xFF);
        int[] indices = keypad.dummyIndices(blockSize);

        // the pressed key is hidden at a random position among dummy indices
        if (shuffled) {
            // When shuffled, the stored index is the position of the tag's value in keyOrder;
            // otherwise the tag value is stored directly.
            indices[redundant] = this.indexOfValue(Integer.valueOf(getViewTagPrefix(view)), keyOrder);
        } else {
            indices[redundant] = Integer.valueOf(getViewTagPrefix(view));
        }

        // Joins the indices as decimal text, for example {3, 7, 1} becomes "371".
        String content = "";
        for (int i = 0; i < indices.length; i++) {
            content += indices[i] + "";

        }

        // Builds inputCount repetitions of a fixed string before the key text is appended; only
        // the byte at index inputCount of the encrypted result is kept.
        String keyPadData = "";
        for (int i = 0; i < inputCount; i++) {
            keyPadData += StringDecoder.decodeString("");
        }

        if (shuffled) {
            byte[] encrypt = NFilterUtils.getInstance()
                    .nSaferEncryptIntenal((keyPadData + getViewTagPrefix(view)).getBytes());
            encryptedBytes[inputCount] = encrypt[inputCount];
        } else {
            byte[] encrypt = NFilterUtils.getInstance()
                    .nSaferEncryptIntenal((keyPadData + keyOrder[Integer.valueOf(getViewTagPrefix(view)).intValue()]).getBytes());
            encryptedBytes[inputCount] = encrypt[inputCount];
        }

        inputStrings[inputCount] = content;
        // Incremented only after both slots are filled, so the rebuilt data below includes this
        // key.
        inputCount++;

        keyPadData = "";
        for (int i = 0; i < inputCount; i++) {
            if (!this.inputStrings[i].equals(null)) {
                keyPadData += this.inputStrings[i];
            } else {
                NFilterLOG.i(TextDecoder.decode(""),
                        (StringDecoder.decodeString("")));
            }
        }

        // The input data holds the dummy index strings, not the digits.
        config.setInputData(keyPadData.getBytes());

        notifyListeners(0);
    }


    private void recycleDrawable(ImageButton i) {
        Drawable drawable = i.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap.recycle();
        }
        drawable.setCallback(null);
    }

    /**
     * Gives each of the ten keys its image, tag, height, sound setting and handler. When shuffled,
     * button positions 0 to 8 show 1 to 9 and position 9 shows 0, whatever the order. When not
     * shuffled, button i shows keyOrder[i], and a keyMap with exactly ten entries supplies the
     * image name when no suffix is configured. An image name is a fixed base plus the digit plus
     * an optional suffix.
     */
    private void updateLabels(int[] keyOrder) {
        int buttonId = 0;
        String s = StringDecoder.decodeString("");
        NFilterLOG.i(TextDecoder.decode(""),
                (StringDecoder.decodeString("")) + keyMap);

        NFilterLOG.i(TextDecoder.decode(""),
                (StringDecoder.decodeString("")) + keyBackgroundName);


        keyBackgroundResId = getResourceId(keyBackgroundName, ResourceType.DRAWABLE);

        for (int i = 0; i < maxDigits; ++i) {
            int drawableId = 0;
            int tag = 0;
            if (shuffled) {
                if (i == 9) {
                    tag = 0;
                } else {
                    tag = i + 1;
                }

                if (config.getImageSuffix() != null) {
                    drawableId = resources.getIdentifier(s
                                    + tag
                                    + config.getImageSuffix()
                            , TextDecoder.decode("")
                            , this.packageName);
                } else {
                    drawableId = resources.getIdentifier(s + tag
                            , (StringDecoder.decodeString("")), this.packageName);
                }
            } else {
                tag = keyOrder[i];
                if (config.getImageSuffix() != null) {
                    drawableId = resources.getIdentifier(s
                                    + tag
                                    + config.getImageSuffix()
                            , TextDecoder.decode("")
                            , this.packageName);
                } else {
                    if (keyMap == null || keyMap.size() != maxDigits) {
                        drawableId = resources.getIdentifier(s + tag, (StringDecoder.decodeString("")), this.packageName);
                    } else {
                        drawableId = getResourceId(keyMap.get(Integer.valueOf(tag)), ResourceType.DRAWABLE);
                    }
                }
            }

            // A key whose image cannot be resolved is left untouched.
            if (drawableId > 0) {
                // Each key view is looked up once by a base name plus its position from 1 to 10
                // and then kept in buttons.
                if (buttons[i] == null) {
                    buttonId = resources.getIdentifier((TextDecoder.decode("")) + (i + 1)
                            , (StringDecoder.decodeString("")), this.packageName);
                    if (!config.isStandalone()) {
                        this.buttons[i] = rootLayout.findViewById(buttonId);
                    } else {
                        if (rootView == null) {
                            this.buttons[i] = (ImageButton) getViewById(buttonId);
                        } else {
                            this.buttons[i] = (ImageButton) rootView.findViewById(buttonId);
                        }
                    }
                }

                if (buttons[i] == null) {
                    NFilterLOG.i(TextDecoder.decode(""), (StringDecoder.decodeString("")));
                }
                buttons[i].setBackground(resources.getDrawable(getResourceId((TextDecoder.decode("")), ResourceType.DRAWABLE)));
                buttons[i].setPressed(false);

                buttonLayoutParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
                buttonLayoutParams.height = buttonHeight;
                buttons[i].setLayoutParams(buttonLayoutParams);

                buttons[i].setSoundEffectsEnabled(!config.isSoundMuted());

                // The tag is built from a value and an index: when shuffled, from the shown digit
                // and keyOrder[i]; otherwise from the button position and keyOrder[i].
                if (shuffled) {
                    buttons[i].setTag(buildTag(tag, keyOrder[i]));
                } else {
                    buttons[i].setTag(buildTag(i, keyOrder[i]));
                }


                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackViaSpeaker);
                    ((NFilterButton) buttons[i]).setNoHeadsetDescription(noHeadsetDescription);

                }

                // Touch mode uses a touch handler and otherwise a click handler; both receive
                // keyOrder so a press can be mapped back to its value.
                if (config.isTouchMode()) {
                    buttons[i].setOnTouchListener(new KeyTouchListener(this, keyOrder));
                } else {
                    buttons[i].setOnClickListener(new KeyClickListener(this, keyOrder));
                }

                // A failure while setting a key's image or background is logged and the loop moves
                // on to the next key.
                try {
                    buttons[i].setImageResource(drawableId);

                    if (keyBackgroundResId > 0) {
                        buttons[i].setBackgroundResource(keyBackgroundResId);
                    }

                    if (config.isBackgroundOverridden()) {
                        buttons[i].setBackgroundResource(getResourceId((StringDecoder.decodeString("")), ResourceType.DRAWABLE));
                    }
                } catch (Exception e) {
                    NFilterLOG.i(TextDecoder.decode(""), (StringDecoder.decodeString(""))
                    );
                }
            }
        }
    }


    @Override
    public void onStart() {

        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(null);
            buttons[i].setOnTouchListener(null);
        }

        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(null);
        }

        if (doneButton != null) {
            doneButton.setOnClickListener(null);
        }

        if (clearButton != null) {
            clearButton.setOnTouchListener(null);
            clearButton.setOnLongClickListener(null);
        }

        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(null);
        }

        super.onStart();
    }

    @Override
    public void onPause() {
        this.inputStrings = new String[maxInputLength];
        this.encryptedBytes = new byte[maxInputLength];
        this.inputCount = 0;

        this.keypad.reset();
    }

    @Override
    public void close() {
        try {
            int count = buttons.length;
            for (int i = 0; i < count; i++) {
                this.recycleView(buttons[i]);
                buttons[i] = null;
            }

            buttons = null;

            rootLayout.setOnClickListener(null);
            rootLayout.setOnTouchListener(null);
            rootLayout.setOnLongClickListener(null);
            rootLayout.setAnimation(null);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            this.release();
        }
    }

    private void clearPressed(View rootView) {
        // Shares this object's lock with highlightPressed; it does nothing when the view or the
        // key array is gone, otherwise it unpresses all ten keys and redraws the view.
        synchronized (this) {
            if (rootView == null || buttons == null) {
                return;
            }
            for (int i = 0; i < maxDigits; ++i) {
                if (buttons[i] != null) {
                    buttons[i].setPressed(false);
                }
            }
            rootView.invalidate();
        }
    }

    private void highlightPressed(View view) {
        synchronized (this) {
            if (view == null || buttons == null) {
                return;
            }

            // Presses the touched key and also one other key chosen by randomExcluding, so the
            // touched key is not the only one shown as pressed; a result of -1 or a missing key
            // skips the second one.
            view.setPressed(true);

            int randomIndex = randomExcluding(maxDigits, Integer.valueOf(getViewTagPrefix(view)).intValue());
            if ((randomIndex > -1) && (buttons[randomIndex] != null)) {
                buttons[randomIndex].setPressed(true);
            }
        }
    }

    private String buildTag(int value, int index) {
        // The value and index are joined with a decoded separator.
        return value + TextDecoder.decode("") + index;
    }

    private int indexOfValue(Integer value, int[] keyMap) {
        // Linear search that returns the first position holding the value or -1; for example value
        // 7 in {4, 0, 7, ...} gives 2.
        for (int i = 0; i < keyMap.length; i++) {
            if (value == keyMap[i]) {
                return i;
            }
        }
        return -1;
    }

    private void notifyListeners(long focus) {
        // Sends every registered listener its own new NFilterTO. With focus 0 and keys held it
        // fills the full payload; with no keys it sends empty data and length 0; with keys held
        // and a non-zero focus only the field name, type and focus are set. Every call in this
        // class passes focus 0.
        if (clickListeners == null) {
            NFilterLOG.i(TextDecoder.decode(""),
                    (StringDecoder.decodeString("")));
            return;
        }

        int size = clickListeners.size();
        for (int i = 0; i < size; i++) {

            NFilterOnClickListener listener = clickListeners.elementAt(i);

            NFilterTO new_nfiltertoopj = new NFilterTO();
            new_nfiltertoopj.setFieldName(config.getFieldName());
            new_nfiltertoopj.setKeyPadType(-2516352365369848050L);
            new_nfiltertoopj.setFocus(focus);
            String encData = "";
            if (this.inputCount > 0) {
                if (focus == 0) {
                    // Copies only the filled bytes, decrypts them and keeps a Base64 form for the
                    // optional normal data.
                    byte[] copy = new byte[inputCount];

                    for (int j = 0; j < inputCount; j++) {
                        copy[j] = encryptedBytes[j];
                    }

                    byte[] decrypt = NFilterUtils.getInstance().decrypt(copy);
                    String normalData = NFilterUtils.getInstance().encryptBase64(decrypt);

                    try {
                        // The decrypted input is encrypted with the keypad's AES key, and the key
                        // bytes are zeroed after use; an exception here is printed and the
                        // remaining fields are still filled.
                        byte[] aesKey = encodeString(keypad.getAesKey());
                        encData = AesCipher.getInstance().encrypt(aesKey, decrypt);
                        new_nfiltertoopj.setAESEncData(encData);

                        if (encryptAesKey) {
                            new_nfiltertoopj.setEncAESKeyData(KeyWrapper.getInstance().wrap(keypad.getPublicKey(), aesKey));
                        }

                        for (int j = 0; j < aesKey.length; j++) {
                            aesKey[j] = (byte) 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Plain data is the Base64 form of the still-encrypted byte copy.
                    if (plainDataEnabled) {
                        new_nfiltertoopj.setPlainData(NFilterUtils.base64Encode(copy));
                    }

                    new_nfiltertoopj.setPlainLength(inputCount);

                    if (useNormalData) {
                        new_nfiltertoopj.setPlainNormalData(normalData);
                    }

                    new_nfiltertoopj.setDeleting(deleting);

                    // The encrypted data is the keypad prefix, then encodedPrefix unless the
                    // config asks for none, then the encrypted nonce.
                    String nonceString = keypad.encryptNonce(config.getNonceKey());

                    if (config.isEncDataWithoutPrefix()) {
                        new_nfiltertoopj.setEncData(keypad.getEncPrefix() + nonceString);
                    } else {
                        new_nfiltertoopj.setEncData(keypad.getEncPrefix() + encodedPrefix + nonceString);
                    }

                    // Dummy data is inputCount characters taken from the SHA-256 string of the AES
                    // data at permuted positions.
                    new_nfiltertoopj.setDummyData(permuteText(NFilterUtils.getInstance().getSHA256(encData), inputCount));

                    // Zeroes the decrypted bytes once every field has been built.
                    for (int j = 0; j < decrypt.length; j++) {
                        decrypt[j] = (byte) 0;
                    }
                }
            } else {
                new_nfiltertoopj.setPlainData(null);
                new_nfiltertoopj.setEncData("");
                new_nfiltertoopj.setDummyData("");
                new_nfiltertoopj.setPlainLength(0);
            }

            listener.onNFilterClick(new_nfiltertoopj);
        }
    }

    /**
     * Reads ten key values as unsigned bytes. If keypad returns null, up to five fresh
     * KeypadCrypto instances are tried; if all of them fail, the returned order stays all zeros.
     */
    private int[] shuffleKeyValues() {
        int[] keyOrder = new int[maxDigits];

        byte[] keyValues = keypad.shuffledBytes(maxDigits);
        if (keyValues == null) {
            for (int i = 0; i < 5; i++) {
                keypad = new KeypadCrypto(activity);
                keyValues = keypad.shuffledBytes(maxDigits);
                if (keyValues != null) {
                    for (int j = 0; j < keyValues.length; j++) {
                        keyOrder[j] = (keyValues[j] & 0xFF);
                    }
                    break;
                }
            }
        } else {
            for (int idx = 0; idx < keyValues.length; idx++) {
                keyOrder[idx] = (keyValues[idx] & 0xFF);
            }
        }
        return keyOrder;
    }

    /**
     * Like shuffleKeyValues, but the first try uses randomSequence, while the retries with fresh
     * KeypadCrypto instances use shuffledBytes.
     */
    public int[] generateRandomKeys() {
        int[] keyOrder = new int[maxDigits];

        byte[] keyValues = keypad.randomSequence(maxDigits);
        if (keyValues == null) {
            for (int i = 0; i < 5; i++) {
                keypad = new KeypadCrypto(activity);
                keyValues = keypad.shuffledBytes(maxDigits);
                if (keyValues != null) {
                    for (int j = 0; j < keyValues.length; j++) {
                        keyOrder[j] = (keyValues[j] & 0xFF);
                    }
                    break;
                }
            }
        } else {
            for (int idx = 0; idx < keyValues.length; idx++) {
                keyOrder[idx] = (keyValues[idx] & 0xFF);
            }
        }
        return keyOrder;
    }

    /**
     * Concatenates size tokens picked from randomTokens with Math.random; a size of 0 gives an
     * empty string.
     */
    private String randomToken(int size) {
        String result = "";
        for (int i = 0; i < size; ++i) {
            int index = (int) (Math.random() * (randomTokens.length - 1));
            if (result.equals("")) {
                result = randomTokens[index];
            } else {
                result += randomTokens[index];
            }
        }
        return result;
    }

    /**
     * Picks length characters from input at positions given by a permutation of maxInputLength;
     * for example with the map {5, 0, 9} and length 3 it returns the characters at 5, 0 and 9.
     */
    private String permuteText(String input, int length) {
        char[] result = new char[length];
        int[] map = NFilterUtils.getInstance().permutation(maxInputLength);
        for (int i = 0; i < length; i++) {
            result[i] = input.charAt(map[i]);
        }
        return new String(result);
    }

    private void setButtonSize(ImageButton button, int width, int height) {
        // Fixed-size configs keep the sizes from the layout resource.
        if (config.isFixedSize()) {
            return;
        }

        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = width;
        params.height = height;
        button.setLayoutParams(params);
    }

    private void applyKeyOrder(int[] keyOrder, boolean clearInput) {
        // Does nothing when there is no order or after release has nulled the input arrays;
        // otherwise it relabels the keys, optionally clears the held input and notifies listeners.
        if (keyOrder == null) {
            return;

        }
        if (inputStrings == null || encryptedBytes == null) {
            return;
        }
        this.updateLabels(keyOrder);

        if (clearInput) {
            for (int i = 0; i < inputCount; i++) {
                inputStrings[i] = null;
                encryptedBytes[i] = (byte) -1;
            }
            inputCount = 0;
        }
        notifyListeners(0);

    }

    @Override
    public void release() {
        if (inputStrings != null) {
            int count = inputStrings.length;
            for (int i = 0; i < count; i++) {
                inputStrings[i] = null;
            }

            inputStrings = null;
        }
        if (encryptedBytes != null) {
            int count = encryptedBytes.length;
            for (int i = 0; i < count; i++) {
                encryptedBytes[i] = (byte) 0;
            }
            encryptedBytes = null;
        }

        buttons = null;

        encodedPrefix = null;

        super.release();
    }
}
