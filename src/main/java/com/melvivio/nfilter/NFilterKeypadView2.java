/*
 * Drives a 36-key on-screen keypad whose key images come from four character tables. A small state
 * machine (base, alternate, symbol) picks the table, and each key press is stored in an internally
 * encrypted buffer. Setup runs through isKeyEnabled (onLayout leads into it): it resolves the
 * container view, sizes the title bar and the control buttons, wires their listeners, then calls
 * handleKeyCode. handleKeyCode chooses a table, and updateKeyImages tags, images and spaces each
 * key. Listener classes reach private state through the static accessors; a press lands in
 * onKeyPressed, which fills the buffers and calls notifyListeners to hand an NFilterTO to each
 * registered listener. inputIndex is the shared cursor, with -1 meaning empty.
 */
package com.melvivio.nfilter;

import static com.melvivio.nfilter.ConfigBuilder.decodeString;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterPopupWindow;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Keypad controller built on NFilterController; the superclass supplies config, cryptoHelper,
 * buttons, listeners and the container lookup helpers used throughout.
 */
public class NFilterKeypadView2 extends NFilterController {
	/**
	 * Matches the 10+10+9+7 cells of each character table; sizes the buttons array and the order
	 * requested in loadKeyOrder.
	 */
	private final int keyCount = 36;

	/**
	 * State and event codes compared by value in handleKeyCode, getKeyBytes, setKeyImage and
	 * getButtonImageIds; only identity matters, not the numbers.
	 */
	private final long stateAlt = -6247240307665525874L;
	private final long stateBase = -4249568308525616876L;
	private final long stateSymbol = -7938207085153043026L;
	private final long eventToggle = 854218771530054135L;
	private final long eventShift = -8357371130264045198L;
	private final long eventReset = -339311549335331991L;

	private boolean forceRedraw = false;

	/**
	 * Holds the same literal as stateBase, so a new keypad starts in the base state.
	 */
	private long currentState = -4249568308525616876L;

	private final long initialSeed = 2986451623921606016L;
	/**
	 * When the config seed equals this value, setupButtons hides the shift button and picks a
	 * state-dependent image for the close button.
	 */
	private final long defaultSeed = 4634733121445232331L;
	/**
	 * Replaced in the constructor by config.getSeed(); read back by listeners through
	 * getLayoutSeed.
	 */
	private long layoutSeed = defaultSeed;

	/**
	 * Table type codes, appended as the last part of each key tag; getKeyCode and mapKeyMode
	 * switch on them.
	 */
	private final int typeDefault = 1001;
	private final int typeAltLower = 2001;
	private final int typeAltUpper = 2002;
	private final int typeSymbol = 3001;
	/**
	 * Length of the key order built by generateKeyOrder; getKeyIndex searches this order.
	 */
	private final int permutationSize = 95;

	/**
	 * Starts as typeDefault; handleKeyCode updates it before updateKeyImages writes it into the
	 * tags.
	 */
	private int tableType = 1001;

	//////////////////// 기본 ///////////////////////
	private final String[][] baseTable = {

			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
	};

	//////////////////// shift on ///////////////////////
	private final String[][] upperTable = {

			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
	};

	/**
	 * Used instead of upperTable for the alternate state when alternateLayout is set; rows hold
	 * 10, 10, 9 and 7 entries, indexed [row][column] from the key tag in getKeyBytes.
	 */
	private final String[][] alternateTable = {

			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
		};

	///////////////////// 특수문자 ///////////////////////
	private final String[][] symbolTable = {

			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
			{decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString("")},
	};

	/////////////// random chars ///////////////////////
	private final String[] randomChars = {

			decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""),
			decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""),
			decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""),
			decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""), decodeString(""),
			decodeString(""), decodeString("")
	};

	/**
	 * Key metrics, set from ScreenMetrics or the config height override in applyLayout and
	 * isKeyEnabled; keySpacing is the unit by which applyButtonMargins widens gaps.
	 */
	private int keyHeight = 0;
	private int keyWidth = 0;
	private int keySpacing = 0;

	private int selectedIndex = 0;

	/**
	 * Capped at 64 in the constructor; sizes the three input buffers and decides when hasFullInput
	 * reports the keypad full.
	 */
	private int maxInputLength = 64;

	/**
	 * Created in setupButtons only when gestures are enabled, so it stays null otherwise;
	 * getGestureDetector hands it out as is.
	 */
	private GestureDetector gestureDetector;

	/////////////////// layout 관련 ///////////////////
	private ImageButton enterButton, clearButton, searchButton,
			shiftButton, deleteButton, helpButton,
			closeButton;

	/**
	 * Base64 of fixed values; fieldEncData is replaced in the constructor according to
	 * encryptPlain, and both are prefixed to the encrypted committed input when secure crypto is
	 * off.
	 */
	private String fieldEncData = NFilterUtils.base64Encode(decodeString("").getBytes());
	private String fieldDummyData = NFilterUtils.base64Encode(decodeString("").getBytes());
	/**
	 * Toggled by listener classes through setDeleting and read back through isDeleting.
	 */
	private boolean deleting = false;
	/**
	 * Parallel per-character buffers indexed 0..inputIndex: encryptedBuffer holds one encrypted
	 * byte per key, plainBuffer one mapped string per key when secure crypto is off.
	 */
	private byte[] encryptedBuffer = null;
	private String[] plainBuffer = null;
	private char[] charBuffer = null;
	/**
	 * Index of the last stored character; -1 means no input, maxInputLength - 1 means full.
	 */
	private int inputIndex = -1;

	/**
	 * tooltipPopup holds the primary key popup, currentPopup the toggle popup or the second popup
	 * of a pair; dismissAllPopups closes both.
	 */
	private PopupWindow tooltipPopup, currentPopup;

	private String keyTag = "";
	/**
	 * When set, notifyListeners also sends the Base64 of the encrypted bytes as plain normal data.
	 */
	private boolean sendPlainNormal = false;
	/**
	 * Set by onTimeout when the config delete mode is non-zero and cleared on the next key press;
	 * it is reported as the deleting flag and as input type 5002.
	 */
	private boolean deleteFlag = false;
	private String tagLabel = "";
	/**
	 * Chooses alternateTable over upperTable in the alternate state, and typeAltUpper over
	 * typeAltLower as table type.
	 */
	private boolean alternateLayout = false;
	/**
	 * When set, the true slot of each plainBuffer entry holds the key byte instead of the mapped
	 * index, and notifyListeners adds AES-encrypted data.
	 */
	private boolean encryptPlain = false;
	/**
	 * In the symbol state, blanks and disables five fixed key positions in updateKeyImages.
	 */
	private boolean disableEdgeKeys = false;
	/**
	 * Chooses the tooltip view path over key popups in onLayout, isKeyEnabled, showPopup and
	 * onKeyReleased.
	 */
	private boolean toolTipShown = false;

	/**
	 * -1 until isKeyEnabled copies metrics.orientation; compared with the Configuration
	 * orientation constants in applyButtonMargins and setButtonSize.
	 */
	private int orientation = -1;

	/**
	 * Random order from generateKeyOrder; getKeyIndex turns a key code into its position in this
	 * order.
	 */
	private int[] keyOrder = null;

	private boolean useTalkbackViaSpeaker = false;
	private boolean fullFeatured = true;
	private String searchDescription = null;
	private String noHeadsetDescription = null;

	private String titleText = null;
	private String subtitleText = null;
	private boolean useAesKey = false;
	private boolean useTalkbackWithKorean = false;
	private String contentDescriptionText = null;

	/**
	 * Enables the input type field that notifyListeners derives from the pressed key's tag.
	 */
	private boolean inputTypeEnabled = false;
	/**
	 * View that holds the keys, resolved in updateKeypadContainer or showToolTipKeypad; lookups in
	 * setupButtons and applyLayout go through it when the config has no container view.
	 */
	private ViewGroup keypadContainer = null;
	private NFilterToolTipView toolTipView = null;
	/**
	 * Makes applyButtonMargins log the first key's right margin once per instance.
	 */
	private boolean marginLogged = false;
	/**
	 * Index of the key shown pressed, -1 for none; onKeyReleased unpresses it.
	 */
	private int pressedIndex = -1;

	private static int sharedCounter = 0;

	private static LinearLayout.LayoutParams defaultLayoutParams;

	/**
	 * Built in the constructor, but attached to the gesture detector only when setupButtons
	 * creates one.
	 */
	private GestureDetector.OnGestureListener gestureListener;

	private GestureDetector.OnDoubleTapListener doubleTapListener;

	// 생성자
	public NFilterKeypadView2(final Context context, final String name , final ConfigBuilder config) {
		// The superclass must be built first, because the assignments below write inherited fields
		// such as buttons, timeout and rootView.
		super(context, name, config);

		//////////////// layout view 터치 listener
		gestureListener = new GestureListener(this);
		doubleTapListener = new DoubleTapListener(this);

		// Empty slots are filled lazily by view lookup in updateKeyImages.
		buttons = new ImageButton[keyCount];

		maxInputLength = config.getMaxInputLength();
		// Clamps to 64: a config of 100 becomes 64, 10 stays 10. Zero is not raised, and with 0
		// hasFullInput rejects each press because 0 == -1 + 1.
		maxInputLength = (maxInputLength > 64 ? 64 : maxInputLength);

		sendPlainNormal = config.isSendPlainNormal();

		layoutSeed = config.getSeed();

		alternateLayout = config.isAlternateLayout();

		// Allocated after clamping, so each buffer holds exactly maxInputLength slots.
		encryptedBuffer = new byte[maxInputLength];
		plainBuffer = new String[maxInputLength];
		charBuffer = new char[maxInputLength];

		encryptPlain = config.isEncryptPlain();
		if (encryptPlain) {
			// Chooses which fixed value is Base64-encoded into fieldEncData, the value
			// notifyListeners inserts into the encrypted field when secure crypto is off.
			fieldEncData = NFilterUtils.base64Encode(decodeString("").getBytes());
		} else {
			fieldEncData = NFilterUtils.base64Encode(decodeString("").getBytes());
		}

		disableEdgeKeys = config.isDisableEdgeKeys();

		useTalkbackViaSpeaker = config.isUseTalkbackViaSpeaker();

		useTalkbackWithKorean = config.isUseTalkbackWithKorean();

		fullFeatured = config.isFullFeatured();

		searchDescription = config.getSearchDescription();

		noHeadsetDescription = config.getNoHeadsetDescription();

		titleText = config.getTitleText();

		subtitleText = config.getSubtitleText();

		useAesKey = config.isUseAesKey();

		contentDescriptionText = config.getContentDescriptionText();

		// Timeout settings live in the superclass, which presumably calls onTimeout.
		this.timeoutEnabled = config.isTimeoutEnabled();

		this.timeout = config.getTimeout();

		this.rootView = config.getRootView();

		inputTypeEnabled = config.isInputTypeEnabled();
	}

	/**
	 * Same setup with an empty name.
	 */
	public NFilterKeypadView2(final Context context, final ConfigBuilder config) {
		this(context, "", config);
	}

	// 리스너 클래스에서 사용하는 접근 메서드
	public static String getTitleText(final NFilterKeypadView2 keypad) {
		return keypad.titleText;
	}

	public static boolean isDeleting(final NFilterKeypadView2 keypad) {
		return keypad.deleting;
	}

	public static int getPressedIndex(final NFilterKeypadView2 keypad) {
		return keypad.pressedIndex;
	}

	/**
	 * Returns the stored value so callers can assign and test in one expression.
	 */
	public static int setPressedIndex(final NFilterKeypadView2 keypad, final int pressedIndex) {
		keypad.pressedIndex = pressedIndex;
		return pressedIndex;
	}

	public static long getLayoutSeed(final NFilterKeypadView2 keypad) {
		return keypad.layoutSeed;
	}

	public static GestureDetector getGestureDetector(final NFilterKeypadView2 keypad) {
		return keypad.gestureDetector;
	}

	public static ViewGroup getKeypadContainer(final NFilterKeypadView2 keypad) {
		return keypad.keypadContainer;
	}

	public static NFilterToolTipView getToolTipView(final NFilterKeypadView2 keypad) {
		return keypad.toolTipView;
	}

	public static String getContentDescriptionText(final NFilterKeypadView2 keypad) {
		return keypad.contentDescriptionText;
	}

	public static void releaseKey(final NFilterKeypadView2 keypad) {
		keypad.onKeyReleased();
	}

	public static void sendKeyEvent(final NFilterKeypadView2 keypad, final long code) {
		keypad.fireKeyEvent(code);
	}

	/**
	 * With forceRedraw true and fullFeatured, the redraw also clears the typed input.
	 */
	public static void changeKeyState(final NFilterKeypadView2 keypad, final long eventCode,
			final boolean forceRedraw) {
		keypad.handleKeyCode(eventCode, forceRedraw);
	}

	public static void pressKey(final NFilterKeypadView2 keypad, final View v) {
		keypad.onKeyPressed(v);
	}

	public static void showKeyPopups(final NFilterKeypadView2 keypad, final View v, final int index,
			final View v2, final int index2) {
		keypad.showDualPopup(v, index, v2, index2);
	}

	public static void showKeyPopup(final NFilterKeypadView2 keypad, final View v, final int index,
			final boolean toggle) {
		keypad.showPopup(v, index, toggle);
	}

	public static void showToolTip(final NFilterKeypadView2 keypad, final int[] imageArr,
			final int[] paramArr) {
		keypad.applyKeyLayout(imageArr, paramArr);
	}

	public static void showDualToolTip(final NFilterKeypadView2 keypad, final int[] resInfo,
			final int[] resInfo2, final int[] layoutParams) {
		keypad.applyToolTipLayout(resInfo, resInfo2, layoutParams);
	}

	/**
	 * True while at least one more character fits.
	 */
	public static boolean canInput(final NFilterKeypadView2 keypad) {
		return keypad.hasFullInput();
	}

	public static boolean setDeleting(final NFilterKeypadView2 keypad, final boolean deleting) {
		keypad.deleting = deleting;
		return deleting;
	}

	/**
	 * Returns the 10-slot offset array with only slots 0 to 4 filled.
	 */
	public static int[] getKeyLocation(final NFilterKeypadView2 keypad, final View key) {
		return keypad.getLocationAroundView(key);
	}

	public static int[] getImageIds(final NFilterKeypadView2 keypad, final View v, final int idx) {
		return keypad.getButtonImageIds(v, idx);
	}

	public static int[] getKeyLocations(final NFilterKeypadView2 keypad, final View oldKeyView,
			final View newKeyView) {
		return keypad.getPopupOffsets(oldKeyView, newKeyView);
	}

	public static long getCurrentState(final NFilterKeypadView2 keypad) {
		return keypad.currentState;
	}

	public static String getSubtitleText(final NFilterKeypadView2 keypad) {
		return keypad.subtitleText;
	}

	public static void dismissPopups(final NFilterKeypadView2 keypad) {
		keypad.dismissAllPopups();
	}

	public static void changeKeyStateNoHighlight(final NFilterKeypadView2 keypad, final long eventCode) {
		keypad.handleKeyCodeNoHighlight(eventCode);
	}

	public static boolean isToolTipShown(final NFilterKeypadView2 keypad) {
		return keypad.toolTipShown;
	}

	// 상단 바 레이아웃 및 버튼 설정
	private void applyLayout(final ScreenMetrics metrics) {
		// Result discarded.
		metrics.getKeyWidth();
		// The value metrics reports as keyboard width serves here as the title button height base.
		final int keyboardHeight = metrics.getKeyboardWidth();
		// Six sevenths of that value, e.g. 140 - 140 / 7 = 120.
		final int buttonHeight = keyboardHeight - keyboardHeight / 7;
		// Twice the status bar height, read from the activity in activity mode and otherwise from
		// the parent view's context.
		final int buttonWidth = (isActivityMode ? NFilterUtils.getStatusBarHeight(activity)
				: NFilterUtils.getStatusBarHeight(parentView.getContext())) * 2;

		RelativeLayout titleLayout;
		// Three-way lookup repeated for each view: inside keypadContainer when the config has no
		// container view, by name when rootView is null, else inside rootView; keypadContainer
		// must already be resolved.
		if (!config.hasContainerView()) {
			titleLayout = (RelativeLayout) keypadContainer.findViewById(resources.getIdentifier(decodeString(""),
					decodeString(""), packageName));
		} else if (rootView == null) {
			titleLayout = (RelativeLayout) findViewByName(decodeString(""));
		} else {
			titleLayout = (RelativeLayout) rootView.findViewById(resources.getIdentifier(decodeString(""),
					decodeString(""), packageName));
		}

		// Without a title layout, none of the three title buttons are looked up or sized.
		if (titleLayout != null) {
			if (!showTitleBar) {
				titleLayout.setVisibility(View.GONE);
			} else {
				// Height is forced only in activity mode with a non-fixed layout; a config height
				// of 0 means twice the status bar height.
				if (!config.isFixedLayout() && isActivityMode) {
					LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
					titleParams.height = config.getTitleBarHeight() == 0
							? NFilterUtils.getStatusBarHeight(activity) * 2
							: config.getTitleBarHeight();
					titleLayout.setLayoutParams(titleParams);
				}

				ImageButton primaryButton;
				if (!config.hasContainerView()) {
					primaryButton = (ImageButton) keypadContainer.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				} else if (rootView == null) {
					primaryButton = (ImageButton) findViewByName(decodeString(""));
				} else {
					primaryButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				}
				if (primaryButton != null) {
					primaryButton.setOnClickListener(new PrimaryButtonClickListener(this));
					if (config.getPrimaryButtonSize() == null) {
						setButtonLayoutSize(primaryButton, buttonWidth, buttonHeight);
					} else {
						// The size string is split into width then height; a non-numeric part
						// throws NumberFormatException and fewer than two parts throws
						// ArrayIndexOutOfBoundsException.
						String[] size = config.getPrimaryButtonSize().split(decodeString(""));
						setButtonLayoutSize(primaryButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
					}
				}

				ImageButton secondaryButton;
				if (!config.hasContainerView()) {
					secondaryButton = (ImageButton) keypadContainer.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				} else if (rootView == null) {
					secondaryButton = (ImageButton) findViewByName(decodeString(""));
				} else {
					secondaryButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				}
				if (secondaryButton != null) {
					secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));
					if (config.getSecondaryButtonSize() == null) {
						setButtonLayoutSize(secondaryButton, buttonWidth, buttonHeight);
					} else {
						String[] size = config.getSecondaryButtonSize().split(decodeString(""));
						setButtonLayoutSize(secondaryButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
					}
				}

				ImageButton tertiaryButton;
				if (!config.hasContainerView()) {
					tertiaryButton = (ImageButton) keypadContainer.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				} else if (rootView == null) {
					tertiaryButton = (ImageButton) findViewByName(decodeString(""));
				} else {
					tertiaryButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(""),
							decodeString(""), packageName));
				}
				if (tertiaryButton != null) {
					tertiaryButton.setOnClickListener(new TertiaryButtonClickListener(this));
					if (config.getTertiaryButtonSize() == null) {
						setButtonLayoutSize(tertiaryButton, buttonWidth, buttonHeight);
					} else {
						String[] size = config.getTertiaryButtonSize().split(decodeString(""));
						setButtonLayoutSize(tertiaryButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
					}
				}
			}
		}

		// Same sizes that isKeyEnabled sets earlier, recomputed so the later button setup uses
		// them.
		keyHeight = config.getHeightOverride() == 0 ? metrics.getKeyboardWidth()
				: config.getHeightOverride();
		keyWidth = metrics.getKeyWidth();
		keySpacing = metrics.getHalfWidth();
	}

	// 키패드 레이아웃 최종 설정
	private void updateKeypadContainer() {

		// name or alt name으로  container tag 찾음
		final String altContainerName = config.getAltContainerName();
		// Resolves the container id from a fixed name or, if a container name is configured, from
		// the alternate name; an id of 0 is only logged here, unlike in showToolTipKeypad.
		final String containerName = config.getContainerName();

		// id 추출
		int id = 0;
		if (containerName.equals(decodeString(""))) {
			id = getResourceId(decodeString(""), ResourceKind.ID);
			if (id == 0) {
				NFilterLOG.i(decodeString(""), decodeString(""));
			}
		} else {
			id = getResourceId(
					altContainerName.equals("") ? decodeString("") : altContainerName,
							ResourceKind.ID);
			if (id == 0) {
				NFilterLOG.i(decodeString(""), decodeString(""));
			}
		}

		// container tag 박을 레이아웃
		if (!config.hasContainerView()) {
			// With no container view configured, the config's own view object becomes the
			// container.
			keypadContainer = (ViewGroup) config.getContainerView();
		} else {
			if (rootView == null) {
				keypadContainer = (ViewGroup) getViewById(id);
			} else {
				keypadContainer = (ViewGroup) rootView.findViewById(id);
			}
		}

		// A negative top margin equal to the window height, e.g. -1920 for a 1920-pixel decor
		// view, lifts the container by that amount.
		if (!containerName.equals(decodeString("")) && config.isAdjustTopMargin()) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) keypadContainer.getLayoutParams();
			marginParams.topMargin = -(activity.getWindow().getDecorView().getHeight());
			keypadContainer.setLayoutParams(marginParams);
		}

		// Accessibility mode turns the container into a non-clickable, transparent layer, while
		// the normal mode keeps it clickable.
		NFilterLOG
		.i(decodeString(""), decodeString("") + accessibilityEnabled);

		// container tag
		if (!containerName.equals(decodeString("")) && accessibilityEnabled) {
			// touch listener 제거
			keypadContainer.setClickable(!accessibilityEnabled);
			// invisible
			keypadContainer.setBackgroundColor(0);
		} else if (!containerName.equals(decodeString("")) && !accessibilityEnabled) {
			keypadContainer.setClickable(!accessibilityEnabled);
		}

		// Tapping the container dismisses the keypad only outside accessibility mode and when
		// secure is set.
		if (!accessibilityEnabled) {
			if (secure) {
				// keypad container 터치 시 닫기
				keypadContainer.setOnClickListener(new DismissClickListener(this));
			}
		}

		// 레이아웃 배경 색
		if (config.getBackgroundColor() != 0) {
			LinearLayout keypadBg = null;
			int color = config.getBackgroundColor();
			int resId = 0;
			// 직접 선언한 container view가 있으면 해당 view에 대해 검색!!
			if (rootView == null) {
				keypadBg = (LinearLayout) findViewByName(decodeString(""));
			} else {
				resId = resources.getIdentifier(decodeString(""), decodeString(""),
                        packageName);
				keypadBg = (LinearLayout) rootView.findViewById(resId);
			}
			if (keypadBg != null) {
				keypadBg.setBackgroundColor(color);
			}
		}
	}

	// 올바른 layout 설정
	private void applyToolTipLayout(final int[] resInfo, final int[] resInfo2,
			final int[] layoutParams) {
		// addView throws when the tooltip view already has a parent, so the catch detaches it and
		// adds it again.
		try {
			toolTipView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			keypadContainer.addView(toolTipView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		} catch (final Exception e) {
			keypadContainer.removeView(toolTipView);
			toolTipView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			keypadContainer.addView(toolTipView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
		toolTipView.invalidate();

		// resInfo is the [resource id, type] pair from getButtonImageIds.
		final int resId = resInfo[0];
		final int type = resInfo[1];

		toolTipView.setVisibility(View.VISIBLE);
		toolTipView.setResourceID(resId);
		toolTipView.setResourceType(type);

		// layoutParams follows the getPopupOffsets layout: 0..4 are x, y, width, height and
		// direction of the first key; 5..9 the same for the second key.
		final int width = layoutParams[2];
		final int height = layoutParams[3];

		toolTipView.setX(layoutParams[0]);
		toolTipView.setY(layoutParams[1]);
		toolTipView.setBitmapWidth(layoutParams[2]);
		toolTipView.setBitmapHeight(layoutParams[3]);

		// fake already set ?
		if (resInfo2 != null) {
			final int fakeResId = resInfo2[0];
			final int fakeType = resInfo2[1];

			// fake resouce set
			toolTipView.setFakeResourceID(fakeResId);
			toolTipView.setFakeResourceType(fakeType);

			// fake location set
			toolTipView.setFakeX(layoutParams[5]);
			toolTipView.setFakeY(layoutParams[6]);

			// fake background set
			String name = getResourcePrefix(layoutParams[7], fakeType);
			final int fakeBgResId = resources.getIdentifier(name,
					decodeString(""), packageName);
			toolTipView.setFakeBgResourceID(fakeBgResId);

			// fake size set
			toolTipView.setFakeBitmapWidth(layoutParams[8]);
			toolTipView.setFakeBitmapHeight(layoutParams[9]);

		} else {
			toolTipView.setFakeResourceID(0);
			toolTipView.setFakeX(0);
			toolTipView.setFakeY(0);
			toolTipView.setFakeBgResourceID(0);
		}

		// Background for the first key comes from its direction in slot 4.
		String name = getResourcePrefix(layoutParams[4], type);
		final int resId2 = resources.getIdentifier(
				name,
				decodeString(""), packageName);
		toolTipView.setBgResourceID(resId2);
	}

	// 키패드 설정 시작
	private void showToolTipKeypad() {

		// Expand to fill screen
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		// A fresh tooltip view is built on each call and attached to the resolved container below.
		toolTipView = new NFilterToolTipView(context);
		toolTipView.setLayoutParams(params);

		// 초기에 설정 받은 layout에 대해 id 추출
		int id = 0;
		final String container = config.getContainerName();
		final String altContainer = config.getAltContainerName();

		if (container.equals(decodeString(""))) {
			id = getResourceId(decodeString(""), ResourceKind.ID);

			if (id == 0) {
				NFilterLOG
				.i(decodeString(""), decodeString(""));
			}
		} else {
			id = getResourceId(
					altContainer.equals("") ? decodeString("") : altContainer,
							ResourceKind.ID);
			if (id == 0) {
				NFilterLOG
				.i(decodeString(""), decodeString(""));
			}
		}

		// Unlike updateKeypadContainer, a missing id aborts with error 950 before the container is
		// touched.
		if (id == 0) {
			NFilterLOG.i(decodeString(""),
					decodeString(""));
			notifyError(950);
			return;
		}

		// 초기 설정 받은 keypad view
		if (!config.hasContainerView()) {
			keypadContainer = (ViewGroup) config.getContainerView();
		} else {
			if (rootView == null) {
				keypadContainer = (ViewGroup) getViewById(id);
			} else {
				keypadContainer = (ViewGroup) rootView.findViewById(id);
			}
		}

		// Removes NFilterToolTipView children left from earlier calls before the new one is added.
		for (int i = 0; i < keypadContainer.getChildCount(); i++) {
			final View child = keypadContainer.getChildAt(i);
			if (child.getClass().equals(NFilterToolTipView.class)) {
				keypadContainer.removeView(keypadContainer.getChildAt(i));
			}
		}

		keypadContainer.addView(toolTipView, params);

		if (!container.equals(decodeString("")) && config.isAdjustTopMargin()) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) keypadContainer
					.getLayoutParams();
			marginParams.topMargin = -(activity.getWindow().getDecorView()
					.getHeight());
			keypadContainer.setLayoutParams(marginParams);
		}

		if (!container.equals(decodeString("")) && accessibilityEnabled) {
			keypadContainer.setClickable(!accessibilityEnabled);
			keypadContainer.setBackgroundColor(0);
		}

		// Tapping the container dismisses the tooltip only when accessibility is off and secure is
		// set.
		if (!accessibilityEnabled && secure) {
			// keypad container 터치 시 닫기
			keypadContainer.setOnClickListener(new TooltipDismissClickListener(this));
		}

		// Stores the container tag in normalized form for logging.
		tagLabel = StringHelper.normalize((String) keypadContainer.getTag());
		NFilterLOG.i(decodeString(""),
				decodeString("")
						+ tagLabel);
	}

	// dismiss tooltip
	private void dismissToolTip() {
		// The container may not be resolved yet, so a missing container just skips the removal.
		if (keypadContainer != null) {
			keypadContainer.removeView(toolTipView);
		}
	}

	// 키패드 설정
	@Override
	public void onLayout(final ScreenMetrics settings) {

		// Closes open popups, then builds a new key order and resolves the container; isKeyEnabled
		// repeats both steps before drawing.
		dismissAllPopups();

		keyOrder = generateKeyOrder();

		if (config.isTooltipMode() && toolTipShown) {
			showToolTipKeypad();
		} else {
			updateKeypadContainer();
		}

		// full layout 기본 세팅
		isKeyEnabled(settings);
	}

	/**
	 * Background name chooser: setIndex 1 and 2 match the left and right edge directions of
	 * getPopupDirection, anything else uses the default; submode 2 is the type getButtonImageIds
	 * gives symbol images.
	 */
	private String getResourcePrefix(final int setIndex, final int submode) {
		String name;
		switch (setIndex) {
		case 1:
			name = decodeString(submode == 2 ? "" : "");
			break;
		case 2:
			name = decodeString(submode == 2 ? "" : "");
			break;

		default:
			name = decodeString(submode == 2 ? "" : "");
			break;
		}
		return name;
	}

	/**
	 * Single-key variant; passing null for the second resource zeroes the tooltip's second-key
	 * fields.
	 */
	private void applyKeyLayout(final int[] imageArr, final int[] paramArr) {
		applyToolTipLayout(imageArr, null, paramArr);
	}

	///////////////////////// layout 시 우선 세팅 하는 부분 /////////////////////////////

	// 백스페이스, 키패드 닫기 등의 버튼 control
	private void setupButtons() {

		// gesture detector
		if (config.isGestureEnabled()) {
			// Gesture handling is opt-in; when off, the help button below gets a click listener
			// instead of a touch listener.
			gestureDetector = new GestureDetector(context, gestureListener);
			gestureDetector.setOnDoubleTapListener(doubleTapListener);
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				keyWidth + keySpacing, keyHeight);

		// Ids stay 0 when the lookup goes by name instead of id.
		int enterBtnId = 0;
		int clearBtnId = 0;
		int searchBtnId = 0;
		int shiftBtnId = 0;
		int deleteBtnId = 0;
		int helpBtnId = 0;
		int closeBtnId = 0;

		// 엔터 초기
		if (!config.hasContainerView()) {
			enterBtnId = resources.getIdentifier(decodeString(""),
                    decodeString(""), packageName);
			enterButton = (ImageButton) keypadContainer.findViewById(enterBtnId);
		} else {
			if (rootView == null) {
				enterButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				enterBtnId = resources.getIdentifier(decodeString(""),
                        decodeString(""), packageName);
				enterButton = (ImageButton) rootView.findViewById(enterBtnId);
			}
		}

		// Each control button is optional; a missing one is skipped.
		if (enterButton != null) {
			// Sets a default background, which a configured background resource below may replace.
			enterButton.setBackground(resources.getDrawable(getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			setButtonSize(enterButton, 0, keyHeight);
			enterButton.setSoundEffectsEnabled(!config.isSoundMuted());
			// Content description chosen by comparing the system language with a fixed value.
			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(decodeString(""))) {
				enterButton.setContentDescription(decodeString(""));
			} else {
				enterButton.setContentDescription(decodeString(""));
			}

			// Long press resets through LongPressResetListener, while the touch listener handles
			// the press state.
			enterButton.setOnClickListener(new EnterClickListener(this));
			enterButton.setOnLongClickListener(new LongPressResetListener(this));

			enterButton.setOnTouchListener(new EnterTouchListener(this));

			if (config.useBackgroundResource()) {
				enterButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			}
		}

		// clear, 삭제 버튼
		if (!config.hasContainerView()) {
			clearBtnId = resources.getIdentifier(decodeString(""),
                    decodeString(""),
                    packageName);
			clearButton = (ImageButton) keypadContainer.findViewById(clearBtnId);
		} else {
			if (rootView == null) {
				clearButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				clearBtnId = resources.getIdentifier(decodeString(""),
                        decodeString(""), packageName);
				clearButton = (ImageButton) rootView.findViewById(clearBtnId);
			}
		}

		if (clearButton != null) {
			clearButton.setBackground(resources.getDrawable(getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			setButtonSize(clearButton, 0, keyHeight);
			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(decodeString(""))) {
				clearButton.setContentDescription(decodeString(""));
			} else {
				clearButton.setContentDescription(decodeString(""));
			}
			clearButton.setSoundEffectsEnabled(!config.isSoundMuted());
			clearButton.setOnClickListener(new ClearClickListener(this));

			if (config.useBackgroundResource()) {
				clearButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			}
		}

		// 검색
		if (!config.hasContainerView()) {
			searchBtnId = resources.getIdentifier(decodeString(""),
                    decodeString(""), packageName);
			searchButton = (ImageButton) keypadContainer.findViewById(searchBtnId);
		} else {
			if (rootView == null) {
				searchButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				searchBtnId = resources.getIdentifier(decodeString(""),
                        decodeString(""), packageName);
				searchButton = (ImageButton) rootView.findViewById(searchBtnId);
			}
		}

		if (searchButton != null) {
			// Search is shown only when keys are shuffled and a container name other than the
			// default is configured; otherwise it is hidden.
			if (shuffleKeys && !config.getContainerName().equals(decodeString(""))) {
				searchButton.setVisibility(View.VISIBLE);
				setButtonSize(searchButton, 0, keyHeight);

				if (searchDescription != null) {
					if (NFilterUtils.getInstance().getSystemLanguage(context)
							.equals(decodeString(""))) {
						searchButton.setContentDescription(searchDescription);
					} else {
						searchButton.setContentDescription(decodeString(""));
					}
				} else {
					if (NFilterUtils.getInstance().getSystemLanguage(context)
							.equals(decodeString(""))) {
						searchButton.setContentDescription(decodeString(""));
					} else {
						searchButton.setContentDescription(decodeString(""));
					}
				}

				searchButton.setSoundEffectsEnabled(!config.isSoundMuted());
				searchButton.setOnClickListener(new SearchClickListener(this));

				if (config.useBackgroundResource()) {
					searchButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
				}
			} else {
				searchButton.setVisibility(View.GONE);
			}
		}

		// 도움말
		if (!config.hasContainerView()) {
			helpBtnId = resources.getIdentifier(decodeString(""),
                    decodeString(""), packageName);
			helpButton = (ImageButton) keypadContainer.findViewById(helpBtnId);
		} else {
			if (rootView == null) {
				helpButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				helpBtnId = resources.getIdentifier(decodeString(""),
                        decodeString(""), packageName);
				helpButton = (ImageButton) rootView.findViewById(helpBtnId);
			}
		}

		if (helpButton != null) {
			helpButton.setBackground(resources.getDrawable(getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			setButtonSize(helpButton, 0, keyHeight);
			helpButton.setContentDescription(decodeString(""));
			helpButton.setSoundEffectsEnabled(!config.isSoundMuted());
			// Gesture mode swaps the click listener for a touch listener so the gesture detector
			// can see the events.
			if (!config.isGestureEnabled()) {
				helpButton.setOnClickListener(new HelpClickListener(this));
			} else {
				helpButton.setOnTouchListener(new HelpTouchListener(this));
			}

			if (config.useBackgroundResource()) {
				helpButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			}
		}

		// 닫기
		if (!config.hasContainerView()) {
			closeBtnId = resources.getIdentifier(decodeString(""),
                    decodeString(""), packageName);
			closeButton = (ImageButton) keypadContainer.findViewById(closeBtnId);
		} else {
			if (rootView == null) {
				closeButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				closeBtnId = resources.getIdentifier(decodeString(""),
                        decodeString(""), packageName);
				closeButton = (ImageButton) rootView.findViewById(closeBtnId);
			}
		}

		if (closeButton != null) {
			closeButton.setBackground(resources.getDrawable(getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			setButtonSize(closeButton, 0, keyHeight);

			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(decodeString(""))) {
				closeButton.setContentDescription(decodeString(""));
			} else {
				closeButton.setContentDescription(decodeString(""));
			}

			closeButton.setSoundEffectsEnabled(!config.isSoundMuted());

			int buttonMode = config.getButtonMode();
			// Close image depends on the state only with the default seed: in the symbol state
			// titleText names the drawable, otherwise subtitleText, each falling back to a fixed
			// image when null or empty.
			if (layoutSeed == defaultSeed) {
				if (currentState == stateSymbol) {
					if (titleText == null || titleText.length() == 0) {
						closeButton.setImageResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
					} else {
						closeButton.setImageResource(getResourceId(titleText, ResourceKind.DRAWABLE));
					}
				} else {
					if (subtitleText == null || subtitleText.length() == 0) {
						closeButton.setImageResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
					} else {
						closeButton.setImageResource(getResourceId(subtitleText,
								ResourceKind.DRAWABLE));
					}
				}
			}
			// Button mode 2 hides the close button and wires no listener.
			if (buttonMode != 2) {
				closeButton.setOnClickListener(new CloseClickListener(this));
			} else {
				closeButton.setVisibility(View.GONE);
			}

			if (config.useBackgroundResource()) {
				closeButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			}
		}

		// shift
		if (!config.hasContainerView()) {
			shiftBtnId = resources.getIdentifier(decodeString(""), decodeString(""), packageName);
			shiftButton = (ImageButton) keypadContainer.findViewById(shiftBtnId);
		} else {
			if (rootView == null) {
				shiftButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				shiftBtnId = resources.getIdentifier(decodeString(""), decodeString(""), packageName);
				shiftButton = (ImageButton) rootView.findViewById(shiftBtnId);
			}
		}

		if (shiftButton != null) {
			shiftButton.setBackground(resources.getDrawable(
					getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			final int buttonMode = config.getButtonMode();
			setButtonSize(shiftButton, 0, keyHeight);
			if (contentDescriptionText != null) {
				shiftButton.setContentDescription(contentDescriptionText);
			} else {
				if (NFilterUtils.getInstance().getSystemLanguage(context)
						.equals(decodeString(""))) {
					shiftButton.setContentDescription(decodeString(""));
				} else {
					shiftButton.setContentDescription(decodeString(""));
				}
			}
			shiftButton.setSoundEffectsEnabled(!config.isSoundMuted());
			// Shift is hidden with the default seed, or in button mode 2 with a non-zero state
			// mode.
			if ((buttonMode == 2 && config.getStateMode() != 0)
					|| layoutSeed == defaultSeed) {
				shiftButton.setVisibility(View.GONE);
			} else {
				shiftButton.setOnClickListener(new ShiftClickListener(this));
			}
			if (config.useBackgroundResource()) {
				shiftButton.setBackgroundResource(getResourceId(
						decodeString(""), ResourceKind.DRAWABLE));
			}
		}

		// 삭제
		if (!config.hasContainerView()) {
			deleteBtnId = resources.getIdentifier(decodeString(""), decodeString(""), packageName);
			deleteButton = (ImageButton) keypadContainer.findViewById(deleteBtnId);
		} else {
			if (rootView == null) {
				deleteButton = (ImageButton) findViewByName(decodeString(""));
			} else {
				deleteBtnId = resources.getIdentifier(decodeString(""), decodeString(""), packageName);
				deleteButton = (ImageButton) rootView.findViewById(deleteBtnId);
			}
		}

		if (deleteButton != null) {
			deleteButton.setBackground(resources.getDrawable(getResourceId(decodeString(""), ResourceKind.DRAWABLE)));
			final int buttonMode = config.getButtonMode();
			setButtonSize(deleteButton, 0, keyHeight);

			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(decodeString(""))) {
				deleteButton.setContentDescription(decodeString(""));
			} else {
				deleteButton.setContentDescription(decodeString(""));
			}
			deleteButton.setSoundEffectsEnabled(!config.isSoundMuted());
			// In button mode 2 the delete button is hidden; otherwise it gets a tag and a click
			// listener.
			if (buttonMode != 2) {
				deleteButton.setTag(decodeString(""));
				deleteButton.setOnClickListener(new DeleteClickListener(this));
			} else {
				deleteButton.setVisibility(View.GONE);
			}

			if (config.useBackgroundResource()) {
				deleteButton.setBackgroundResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			}
		}
	}

	private void setButtonSize(final ImageButton button, final int width,
                               final int height) {

		// On phones in portrait (orientation 1) without a height override, the layout's own size
		// is kept.
		if (!NFilterUtils.isTablet(context) && orientation == 1
				&& config.getHeightOverride() == 0) {
			return;
		}

		final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) button
				.getLayoutParams();
		// Zero leaves that dimension as it is; callers here pass width 0, so only the height
		// changes.
		if (width != 0) {
			p.width = width;
		}
		if (height != 0) {
			p.height = height;
		}
		button.setLayoutParams(p);
	}

	private void setButtonLayoutSize(final ImageButton button, final int width,
                                     final int height) {
		// layout 에서 fixed 면 강제로 size 정하지 않는다
		if (config.isFixedLayout()) {
			return;
		}

		final ViewGroup.LayoutParams params = button.getLayoutParams();
		params.width = width;
		params.height = height;
		button.setLayoutParams(params);
	}

	// 키패드 종료 시
	@Override
	public void release() {
		dismissAllPopups();

		// Sends ACTION_CANCEL to each key so no key stays pressed after teardown.
		if (buttons != null && config != null && config.isKeyTouchEnabled()) {
			for (int i = 0; i < buttons.length; i++) {
				MotionEvent cancel = MotionEvent.obtain(
						SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
						MotionEvent.ACTION_CANCEL, 0, 0, 0);
				buttons[i].dispatchTouchEvent(cancel);
			}
		}

		// Wipes the character buffers before dropping them, so released buffers hold no input.
		int max = plainBuffer.length;
		for (int i = 0; i < max; i++) {
			plainBuffer[i] = null;
		}
		max = encryptedBuffer.length;
		for (int i = 0; i < max; i++) {
			encryptedBuffer[i] = 0;
		}

		plainBuffer = null;
		encryptedBuffer = null;
		buttons = null;
		fieldDummyData = null;

		// Superclass release runs last, after local state is cleared.
		super.release();
	}

	// 종료
	@Override
	public void close() {
		// Recycles key and control views; if anything throws, the loop stops, but finally still
		// calls release.
		try {
			final int max = buttons.length;
			for (int i = 0; i < max; i++) {
				recycleView(buttons[i]);
				buttons[i] = null;
			}
			buttons = null;

			recycleView(enterButton);
			recycleView(clearButton);
			recycleView(searchButton);
			recycleView(shiftButton);
			recycleView(deleteButton);
			recycleView(helpButton);
			recycleView(deleteButton);

			keypadContainer.setOnClickListener(null);
			keypadContainer.setOnTouchListener(null);
			keypadContainer.setOnLongClickListener(null);
			keypadContainer.setAnimation(null);
		} catch (final Exception e) {
			return;
		} finally {
			release();
		}
	}

	// 컨테이너 뷰 설정이 없으면 키패드 컨테이너에서 뷰를 찾는다
	@Override
	public View findViewByName(final String viewName) {
		// Matches the lookup rule used elsewhere: inside keypadContainer when the config has no
		// container view.
		if (!config.hasContainerView()) {
			return keypadContainer.findViewById(resources.getIdentifier(
					viewName, decodeString(""), packageName));
		} else {
			return super.findViewByName(viewName);
		}
	}

	// 마지막 입력 값을 지운다
	@Override
	public void onTimeout() {

		try {
			// With no input, nothing is removed but listeners still get the empty state.
			if (inputIndex > -1) {

				if (config.getKeyDeleteMode() != 0) {
					deleteFlag = true;
				}
				// 입력 값 졔거
				encryptedBuffer[inputIndex] = 0;
				charBuffer[inputIndex] = 0;
				inputIndex--;

				// 평문 보안 미사용 시 평문 업데이트
				if(!config.isUseSecureCrypto()) {
					String inputData = "";
					for(int i = 0;i < inputIndex + 1;i++) {
						if(plainBuffer[i] != null) {
							inputData = inputData + plainBuffer[i];
						} else {
							// 예외 상황 : 평문의 길이와 inputIndex가 일치하지 않는 경우
							NFilterLOG.i(decodeString(""), decodeString(""));
						}
					}
					// Keys are refreshed before the shortened input is committed.
					cryptoHelper.refreshKeys();
					// 입력 값 반영
					config.commitInput(inputData.getBytes());
				}

				// callback
				fireKeyEvent(0L);
				return;
			}
			// callback
			fireKeyEvent(0L);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		// Drops the typed input by replacing the buffers and resetting the cursor; crypto state is
		// reset only when secure crypto is off.
		encryptedBuffer = new byte[maxInputLength];
		plainBuffer = new String[maxInputLength];
		charBuffer = new char[maxInputLength];
		inputIndex = -1;
		if(!config.isUseSecureCrypto()) {
			cryptoHelper.reset();
		}
	}

	// 모든 버튼의 리스너 해제
	@Override
	public void clearListeners() {
		// Requires that the keys and the control buttons were resolved in setupButtons and
		// updateKeyImages.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setOnClickListener(null);
			buttons[i].setOnTouchListener(null);
		}
		enterButton.setOnClickListener(null);
		enterButton.setOnTouchListener(null);
		enterButton.setOnLongClickListener(null);
		clearButton.setOnClickListener(null);
		searchButton.setOnClickListener(null);
		shiftButton.setOnClickListener(null);
		deleteButton.setOnClickListener(null);
		helpButton.setOnClickListener(null);
		deleteButton.setOnLongClickListener(null);
		super.clearListeners();
	}

	@Override
	public void deleteLastInput() {
		// Same path as a timeout: removes the last character and notifies.
		onTimeout();
	}

	// 키패드 뷰 컨트롤
	private void handleKeyCode(final long eventCode, final boolean forceRedraw) {

		// Returns early when config is null.
		if (config == null) {
			return;
		}

		long currentEvent = eventCode;

		// Remaps by state mode unless the event is the symbol event. Mode 2 turns shift into reset
		// in the alternate state and moves base to alternate; mode 1 turns symbol+shift or base
		// into base+shift. E.g. mode 2, base, toggle: state becomes alternate here, then the
		// toggle below flips it back to base.
		if (currentEvent != stateSymbol) {
			if (config.getStateMode() == 2 && currentState == stateSymbol
					&& currentEvent == eventShift) {
				currentState = stateAlt;
				currentEvent = eventReset;
			} else if (config.getStateMode() == 2
					&& currentEvent == eventShift) {
				currentState = stateAlt;
				currentEvent = eventReset;
			} else if (config.getStateMode() == 2
					&& currentState == stateBase) {
				currentState = stateAlt;
			} else if (config.getStateMode() == 1
					&& currentState == stateSymbol && currentEvent == eventShift) {
				currentState = stateBase;
				currentEvent = eventShift;
			} else if (config.getStateMode() == 1 && currentState == stateBase) {
				currentState = stateBase;
				currentEvent = eventShift;
			}
		}

		String[][] imageTable = null;
		String baseName = "";
		final int buttonMode = config.getButtonMode();
		boolean restoreKey = true;

		// In button mode 2 the symbol request becomes a reset; the nested call draws the keys, and
		// this call's own updateKeyImages gets a null table and returns.
		if (currentEvent == stateSymbol) {
			if (buttonMode != 2) {
				currentState = stateSymbol;
				imageTable = symbolTable;
				baseName = decodeString("");
				tableType = typeSymbol;
			} else {
				handleKeyCodeNoHighlight(eventReset);
			}
		}

		else if (currentEvent == eventShift) {
			if (currentState == stateBase || currentState == stateAlt) {
				currentState = stateBase;
				imageTable = baseTable;
				baseName = decodeString("");
				tableType = typeDefault;
			} else if (currentState == stateSymbol) {
				currentState = stateBase;
				imageTable = baseTable;
				baseName = decodeString("");
				tableType = typeDefault;
			}
		}

		else if (currentEvent == eventToggle) {
			restoreKey = false;
			if (currentState == stateBase || currentState == stateAlt) {
				currentState = currentState == stateBase ? stateAlt : stateBase;

				if (currentState == stateBase) {
					imageTable = baseTable;
				} else {
					if (alternateLayout) {
						imageTable = alternateTable;
					} else {
						imageTable = upperTable;
					}
				}

				if (currentState == stateBase) {
					tableType = typeDefault;
				} else {
					if (alternateLayout) {
						tableType = typeAltUpper;
					} else {
						tableType = typeAltLower;
					}
				}

				baseName = currentState == stateBase ? decodeString("") : decodeString("");
			}
		}

		else if (currentEvent == eventReset) {
			if (currentState == stateBase || currentState == stateAlt) {

				if (currentState == stateBase) {
					imageTable = baseTable;
				} else {
					if (alternateLayout) {
						imageTable = alternateTable;
					} else {
						imageTable = upperTable;
					}
				}

				if (currentState == stateBase) {
					tableType = typeDefault;
				} else {
					if (alternateLayout) {
						tableType = typeAltUpper;
					} else {
						tableType = typeAltLower;
					}
				}

				baseName = currentState == stateBase ? decodeString("") : decodeString("");
			} else {
				if (currentState == stateSymbol) {
					imageTable = symbolTable;
					baseName = decodeString("");
					tableType = typeSymbol;
				}
			}
		}

		// The help button image follows the state; the non-alternate branch ignores failures.
		if (currentState == stateAlt) {
			helpButton.setImageResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
		} else {
			try {
				helpButton.setImageResource(getResourceId(decodeString(""), ResourceKind.DRAWABLE));
			} catch (final Exception ignored) {
			}
		}

		// Stored for updateKeyImages, which clears the input when this is set.
		this.forceRedraw = forceRedraw;
		updateKeyImages(imageTable, baseName, restoreKey);
	}

	private void handleKeyCodeNoHighlight(final long eventCode) {
		handleKeyCode(eventCode, false);
	}

	// 각 버튼의 이미지를 설정한다
	private void updateKeyImages(final String[][] imageTable,
                                 final String baseName, final boolean restoreKey) {

		// A null table means nothing to draw; the state is logged.
		if (imageTable == null) {
			NFilterLOG
			.i(decodeString(""),
					decodeString("")
							+ currentState);
			return;
		}

		// 이미지별 row 설정
		int[] tables = {};
		int[] poss = {};
		int idx = 0;
		for (int i = 0; i < 4; i++) {
			// value랜덤 추출
			int length = tables[i];

			// 2자리씩 size 확장
			int[] rands = sortedRandomBytes(poss[i], length * 2);
			for (int x = 0; x < length; x++) {
				// Keys are resolved lazily by id name plus the 1-based index, so ids run 1 to 36.
				if (buttons[idx] == null) {
					final int resId = getResourceId(
							decodeString("") + (idx + 1),
							ResourceKind.ID);
					if (!config.hasContainerView()) {
						buttons[idx] = (ImageButton) keypadContainer.findViewById(resId);
					} else {
						if (rootView == null) {
							buttons[idx] = (ImageButton) getViewById(resId);
						} else {
							buttons[idx] = (ImageButton) rootView.findViewById(resId);
						}
					}
				}

				// touch listener indexing
				buttons[idx].setTag(i + decodeString("") + x
						+ decodeString("")
						+ this.getKeyCode(idx) + decodeString("") + this.tableType);

				setKeyImage(imageTable, baseName, idx, i, x);

				// Margins and the touch listener are reapplied unless the event was a toggle.
				if (restoreKey) {
					setKeyButton(idx, rands, x);
				}

				// Symbol state with edge keys disabled blanks cells (1,7), (2,0), (2,1), (2,8) and
				// (3,3); the other keys in that state keep their earlier visibility and enabled
				// flags.
				if (currentState == stateSymbol && disableEdgeKeys) {
					if (i == 1 && x == 7) {
						buttons[idx].setVisibility(View.VISIBLE);
						buttons[idx].setEnabled(false);
						buttons[idx].setImageResource(0);
					}
					if (i == 2 && (x == 0 || x == 1 || x == 8)) {
						buttons[idx].setVisibility(View.VISIBLE);
						buttons[idx].setEnabled(false);
						buttons[idx].setImageResource(0);
					}
					if (i == 3 && x == 3) {
						buttons[idx].setVisibility(View.VISIBLE);
						buttons[idx].setEnabled(false);
						buttons[idx].setImageResource(0);
					}
				} else {
					buttons[idx].setVisibility(View.VISIBLE);
					buttons[idx].setEnabled(true);
				}

				idx++;
			}
		}

		// 입력 값 초기화
		if (forceRedraw && fullFeatured) {
			cryptoHelper.reset();

			for (int i = 0; i <= inputIndex; i++) {
				encryptedBuffer[i] = '\0';
			}
			inputIndex = -1;

			fireKeyEvent(0L);
		}
	}

	// release button image
	private void releaseButtonImage(final ImageButton button) {
		// Recycles the bitmap of a BitmapDrawable and detaches the drawable's callback.
		final Drawable drawable = button.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			((BitmapDrawable) drawable).getBitmap().recycle();
		}
		drawable.setCallback(null);
	}

	private char getKeyIndex(final Object t, final int[] order) {
		// Uses the second-to-last tag part (the key code in key tags) when there are more than two
		// parts, else the last. Code 5 becomes 4; if keyOrder[12] is 4 the result is 33 + 12 = 45;
		// a code absent from the order gives 32.
		String[] tags = ((String) t).split(decodeString(""));
		int idx = 0;
		if (tags.length > 2) {
			idx = Integer.parseInt(tags[tags.length - 2]);
		} else {
			idx = Integer.parseInt(tags[tags.length - 1]);
		}
		idx = idx - 1;

		// 순서 배열에 없으면 -1
		int pos = -1;
		for (int i = 0; i < order.length; i++) {
			if (order[i] == idx) {
				pos = i;
				break;
			}
		}

		idx = 33 + pos;

		return (char) idx;
	}

	private void updatePopupPosition(View v) {

		// Geometry matches the default popup: a 100x80 key gives a 200x200 popup at x -50, y -200.
		if (tooltipPopup != null) {
			final int width = v.getWidth() * 2;
			final int height = (int) (v.getHeight() * 2.5);
			int w = width;
			int h = height;
			int x = 0;
			int y = 0;
			x = -(width / 4);
			y = -height;

			tooltipPopup.update(v, x, y, w, h);
		}
	}

	private int[] getPopupOffsets(final View oldKeyView, final View newKeyView) {
		// Fills the 10-slot array described in applyToolTipLayout. Edge rule: with a 1080-pixel
		// screen and a 100-pixel key, x 1000 gives direction 2 and x 900; x 40 gives 1; x 500
		// gives 0 and x 450.
		int popupDirection = -1;
		int newKeyDirection = -1;

		final int oldKeyLocation[] = new int[2];
		oldKeyView.getLocationOnScreen(oldKeyLocation);

		keypadContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		final int keyWidth = oldKeyView.getWidth();
		final int keyHeight = oldKeyView.getHeight();

		int[] resolution = NFilterUtils.getRealDisplaySize(context);

		if (oldKeyLocation[0] + keyWidth > (resolution[0] - keyWidth / 2)) {
			popupDirection = 2;
			oldKeyLocation[0] -= keyWidth;
		} else if (oldKeyLocation[0] < keyWidth / 2) {
			popupDirection = 1;
		} else {
			popupDirection = 0;
			oldKeyLocation[0] -= keyWidth / 2;
		}

		int actionBarHeight = NFilterUtils.getStatusBarHeight(activity);

		final int offset = config.getTopOffset();

		// Top of the popup 2.5 key heights above the key top, e.g. top 1500, height 100, offset 0
		// gives 1250.
		final int y1 = oldKeyLocation[1] + keyHeight - (int) (keyHeight * 3.5)
				- offset;

		// top bar height
		final Rect rectgle = new Rect();
		final Window window = ((Activity) context).getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
		// Content top minus the status bar height; when non-zero it is subtracted from the y
		// values below.
		final int contentViewTop = window
				.findViewById(android.R.id.content).getTop()
				- actionBarHeight;
		int[] result = new int[10];

		result[0] = oldKeyLocation[0];
		// Slot 1 is the popup top, slot 3 the key bottom, both relative to the content area and
		// lowered by the configured offset.
		result[1] = contentViewTop != 0 ? y1 - contentViewTop : y1;

		result[2] = keyWidth * 2;
		result[3] = contentViewTop != 0 ? oldKeyLocation[1] + keyHeight
				- actionBarHeight - contentViewTop : oldKeyLocation[1]
						+ keyHeight - actionBarHeight;
		result[3] -= offset;
		result[4] = popupDirection;

		// Without a second key, slots 5 to 9 stay zero.
		if (newKeyView != null) {
			final int newKeyLocation[] = new int[2];
			newKeyView.getLocationOnScreen(newKeyLocation);

			final int keyWidth2 = newKeyView.getWidth();
			final int keyHeight2 = newKeyView.getHeight();

			final int y2 = newKeyLocation[1] + keyHeight2
					- (int) (keyHeight2 * 3.5) - offset;

			if (newKeyLocation[0] + keyWidth2 > (resolution[0] - keyWidth2 / 2)) {
				newKeyDirection = 2;
				newKeyLocation[0] -= keyWidth2;
			} else if (newKeyLocation[0] < keyWidth2 / 2) {
				newKeyDirection = 1;
			} else {
				newKeyDirection = 0;
				newKeyLocation[0] -= keyWidth2 / 2;
			}

			result[5] = newKeyLocation[0];
			result[6] = contentViewTop != 0 ? y2 - contentViewTop : y2;

			result[7] = newKeyDirection;
			result[8] = keyWidth2 * 2;
			result[9] = contentViewTop != 0 ? newKeyLocation[1] + keyHeight2
					- actionBarHeight - contentViewTop : newKeyLocation[1]
							+ keyHeight2 - actionBarHeight;
			result[9] -= offset;
		}

		return result;
	}

	// 버튼별로 표시될 이미지를 설정한다. 없는 이미지인 경우, 기본(+인덱스) 이미지를 설정해준다
	private void setKeyImage(final String[][] imageTable,
                             final String baseName, final int idx, final int poll, final int order) {

		// With no table, only the base name is logged and the key keeps its image.
		if (imageTable == null) {
			NFilterLOG
			.i(decodeString(""),
					decodeString("")
							+ baseName);
			return;
		}

		String name = "";
		int id = 0;

		// Symbol images are named by key index; other states take the name from baseTable whatever
		// table was passed, which matters only for the fallback below.
		if (currentState == stateSymbol) {
			name = baseName + idx;
		} else {
			name = baseName + baseTable[poll][order];
		}
		id = getResourceId(name, ResourceKind.DRAWABLE);

		// Fallback when no drawable matched: only first-row keys (idx < 10) in base or alternate
		// states get a fixed-prefix image; other keys get 0, which clears the image.
		if (id <= 0) {
			try {
				if (currentState == stateBase || currentState == stateAlt) {
					if (idx < 10) {
						name = decodeString((currentState == stateBase || (currentState == stateAlt && alternateLayout)) ? ""
								: "");
						if (currentState == stateAlt && !alternateLayout) {
							id = getResourceId(name + idx, ResourceKind.DRAWABLE);
						} else {
							id = getResourceId(name + imageTable[poll][idx],
									ResourceKind.DRAWABLE);
						}
						if (id <= 0) {
							NFilterLOG
							.i(decodeString(""),
									decodeString(""));
							Log.e(decodeString(""), decodeString("") + name
											+ imageTable[poll][order]);
						}
					} else {
						id = 0;
					}
				} else {
					id = 0;
				}
			} catch (Exception e) {
				Log.e(decodeString(""), decodeString("") + name
                        + imageTable[poll][order] + decodeString("") + e.getMessage());
			}
		}
		try {
			buttons[idx].setImageResource(id);

			if (config.useBackgroundResource()) {
				// Key backgrounds differ for the first row (idx <= 9) and the rest.
				buttons[idx].setBackgroundResource(getResourceId(decodeString(idx <= 9 ? ""
						: ""), ResourceKind.DRAWABLE));
			}
		} catch (final OutOfMemoryError e) {
			System.gc();
			Log.e(decodeString(""),
					decodeString("") + e.getMessage());
			Log.d(decodeString(""),
					decodeString("")
							+ Debug.getNativeHeapSize());
			Log.d(decodeString(""),
					decodeString("")
							+ Debug.getNativeHeapFreeSize());
			Log.d(decodeString(""),
					decodeString("")
							+ Debug.getNativeHeapAllocatedSize());
			Log.d(decodeString(""),
					decodeString("")
							+ (Runtime.getRuntime().totalMemory() / 1048576)
							+ decodeString(""));
			Log.d(decodeString(""),
					decodeString("")
							+ (Runtime.getRuntime().maxMemory() / 1048576)
							+ decodeString(""));
			Log.d(decodeString(""),
					decodeString("")
							+ (Runtime.getRuntime().freeMemory() / 1048576)
							+ decodeString(""));
			Log.d(decodeString(""),
					decodeString("")
							+ Runtime.getRuntime().freeMemory());
			Log.d(decodeString(""),
					decodeString("")
							+ ((Runtime.getRuntime().totalMemory() - Runtime
									.getRuntime().freeMemory()) / 1048576)
									+ decodeString(""));
		} catch (Exception e) {
			Log.e(decodeString(""),
					decodeString("") + name
					+ imageTable[poll][order] + decodeString("") + e.getMessage());
		}

	}

	private void showPopup(final View v, final int index, final boolean toggle) {
		// A non-toggle popup replaces the previous one; in tooltip mode the tooltip view is
		// removed instead.
		if (tooltipPopup != null && !toggle) {
			// tooltip mode false 면,
			if (!toolTipShown) {
				// key popup dismiss
				dismissAllPopups();
			} else {
				// tooltip mode true 면, keypad container dismiss
				dismissToolTip();
			}
		}

		LayoutInflater inflater = ((LayoutInflater) context
				.getSystemService(decodeString("")));

		final View popup = inflater.inflate(
				getResourceId(decodeString(""), ResourceKind.LAYOUT), null);

		final ImageView bg = (ImageView) popup.findViewById(getResourceId(decodeString(""), ResourceKind.ID));
		final ImageView image = (ImageView) popup.findViewById(getResourceId(decodeString(""), ResourceKind.ID));

		final LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) image.getLayoutParams();

		final int where = getPopupDirection(v);

		int[] imageIds = getButtonImageIds(v, index);

		// Popup is twice the key width and 2.5 times its height, e.g. 100x80 gives 200x200.
		final int w2 = v.getWidth() * 2;
		final int h2 = (int) (v.getHeight() * 2.5);

		int w = w2;
		int h = h2;

		final NFilterPopupWindow popupview = new NFilterPopupWindow(
				popup, w, h);

		popupview.setAnimationStyle(0);

		// Direction 1 aligns the popup with the key's left edge, 2 shifts it left by half its
		// width, and the default shifts it by a quarter so it centers on the key; -h2 raises it by
		// its own height.
		switch (where) {
		case 1: // 좌하
			bg.setBackgroundResource(getResourceId(getResourcePrefix(
					1, imageIds[1]), ResourceKind.DRAWABLE));
			p.rightMargin = p.rightMargin + 20;
			popupview.showAsDropDown(v, 0, -h2); // left aligned
			break;
		case 2: // 우하
			bg.setBackgroundResource(getResourceId(getResourcePrefix(
					2, imageIds[1]), ResourceKind.DRAWABLE));
			p.leftMargin = p.leftMargin + 20;
			popupview.showAsDropDown(v, -w2 / 2, -h2);
			break;
		default:
			popupview.showAsDropDown(v, -(w2 / 4), -h2);
			break;
		}

		image.setImageDrawable(resources.getDrawable(imageIds[0]));
		image.setLayoutParams(p);

		// Stored where dismissAllPopups can find it, split by popup kind.
		if (toggle) {
			currentPopup = popupview;
		} else {
			tooltipPopup = popupview;
		}
	}

	// 키가 눌렷을 때
	private void onKeyPressed(final View v) {

		// A full buffer ignores the press without notifying.
		if (!hasFullInput()) {
			return;
		}

		deleteFlag = false;

		// Cursor advances first, so inputIndex names the slot being filled below.
		inputIndex++;

		// Key bytes come from the tag's row and column in the current state's table.
		byte keyCode[] = getKeyBytes(v.getTag());

		// 평문 처리
		if(!config.isUseSecureCrypto()) {
			NFilterLOG.i(decodeString(""), decodeString(""));
			// 현재 눌린 키의 mapping되어 있는 키를 추출
			char idx = getKeyIndex(v.getTag(), keyOrder);

			// 랜덤한 위치에 실제 눌린 키를 삽입하도록 한다
			byte[] bytes = cryptoHelper.getRandomBytes(1, 10);

			int keycodeIndex = bytes[0] & 0xFF;	// 생성할 키코드 배열의 크기
			int keyCount = bytes[1] & 0xFF;		// 눌린 키를 삽입할 위치

			byte[] keyMappingArr = cryptoHelper.getRandomKeyCodes(keycodeIndex);

			// 실제 눌린 키를 mapping 시킨 내용에 삽입
			keyMappingArr[keyCount] = encryptPlain ? (byte)keyCode[0] : (byte)idx;

			StringBuffer strBuf = new StringBuffer();
			for(int i = 0;i < keyMappingArr.length;i++) {
				int code = keyMappingArr[i] & 0xFF;

				// Filler bytes are mapped into 33..126 by code % 94 + 33, e.g. 200 gives 12 + 33 =
				// 45.
				if(i != keyCount) {
					code %= 94;
					code += 33;
				}

				strBuf.append((char) code);		// 생성된 키범위에 따른 char형으로 변환
			}
			plainBuffer[inputIndex] = strBuf.toString();
		}

		// Encrypts an array whose only non-zero byte is at the new slot and keeps that slot's
		// output, e.g. for inputIndex 3 a 4-byte array with the key byte last.
		byte[] currentInputCode = new byte[inputIndex + 1];
		currentInputCode[inputIndex] = keyCode[0];
		byte[] newCode = NFilterUtils.getInstance().nSaferEncryptIntenal(currentInputCode);
		encryptedBuffer[inputIndex] = newCode[inputIndex];
		// The working copy of the key byte is zeroed after use.
		currentInputCode[inputIndex] = 0;

		// update tooltip
		if (toolTipView != null && toolTipShown) {
			// update on key press or key release
			toolTipView.invalidate();
		}

		// 평문 보안 미사용 시 입력 값 갱신
		if(!config.isUseSecureCrypto()) {
			// Commits the concatenation of the mapped strings for all stored characters.
			String inputData = "";
			for (int i = 0; i < inputIndex + 1; i++) {
				if (!plainBuffer[i].equals(null)) {
					inputData = inputData + plainBuffer[i];
				} else {
					// inputIndex와 plainBuffer의 길이가 일치하지 않는 상황인 경우
					NFilterLOG.i(decodeString(""), decodeString(""));
				}
			}

			// 입력 값 반영
			config.commitInput(inputData.getBytes());

		}

		// callback
		notifyListeners(0, v);
	}

	// get key bytes form view tag

	private byte[] getKeyBytes(final Object t) {

		// A tag ending in a fixed marker returns fixed bytes without parsing; otherwise the row
		// and column pick an entry from the table that matches the current state.
		String tempTag = (String) t;
		String[] tags = tempTag.split(decodeString(""));
		int idx1 = 0;
		int idx2 = 0;

		if (tags[tags.length - 1].equals(decodeString(""))) {
			return decodeString("").getBytes();
		}
		idx1 = Integer.parseInt(tags[0]);
		idx2 = Integer.parseInt(tags[1]);

		if (currentState == stateBase) {
			return baseTable[idx1][idx2].getBytes();
		} else if (currentState == stateAlt) {
			if (alternateLayout) {
				return alternateTable[idx1][idx2].getBytes();
			} else {
				return upperTable[idx1][idx2].getBytes();
			}
		} else if (currentState == stateSymbol) {
			return symbolTable[idx1][idx2].getBytes();
		}
		// Reached only when the state is none of the three known codes.
		return null;
	}

	private void applyButtonMargins(final ImageButton button,
                                    final int[] rands, final int i) {
		// ratio is how many of the sorted random values equal this column index; each match widens
		// one side gap by keySpacing.
		button.invalidate();

		final int ratio = countMatches(rands, i);

		switch (orientation) {
		case Configuration.ORIENTATION_LANDSCAPE: {
			final LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) button
					.getLayoutParams();
			param.height = keyHeight;

			if (!marginLogged) {
				int tempRMargin = param.rightMargin;
				marginLogged = true;
				NFilterLOG.i(decodeString(""),
						decodeString("") + tempRMargin);
			}

			// Landscape: both margins start at 1 dp, then one side grows. Math.random()*3
			// truncated is 0, 1 or 2 and halves to 0, 0 or 1, so the right margin gets the extra
			// gap about two times in three; e.g. spacing 20, ratio 2 gives 40 pixels plus 1 dp.
			param.leftMargin = (int) NFilterUtils.convertDpToPixel(1, context);
			param.rightMargin = (int) NFilterUtils.convertDpToPixel(1, context);

			if (ratio != 0) {
				if ((int) (Math.random() * 3) / 2 == 0) {
					param.rightMargin = keySpacing * ratio
							+ (int) NFilterUtils.convertDpToPixel(1, context);
				} else {
					param.leftMargin = keySpacing * ratio
							+ (int) NFilterUtils.convertDpToPixel(1, context);
				}
			} else {
				param.rightMargin = (int) NFilterUtils.convertDpToPixel(1,
						context);
			}

			button.setLayoutParams(param);

			break;
		}
		case Configuration.ORIENTATION_PORTRAIT: {
			final LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) button
					.getLayoutParams();

			if (NFilterUtils.isTablet(context)) {
				param.height = keyHeight;
			}

			if (!marginLogged) {
				int tempRMargin = param.rightMargin;
				marginLogged = true;
				NFilterLOG.i(decodeString(""),
						decodeString("") + tempRMargin);
			}

			// Portrait uses half-dp base margins, adds the same random-sided extra, and applies
			// the config height override when non-zero.
			param.leftMargin = (int) NFilterUtils.convertDpToPixel(0.5f, context);
			param.rightMargin = (int) NFilterUtils.convertDpToPixel(0.5f, context);

			if (ratio != 0) {
				if ((int) (Math.random() * 3) / 2 == 0) {
					param.rightMargin += keySpacing * ratio;
				} else {
					param.leftMargin += keySpacing * ratio;
				}
			} else {
				param.rightMargin = (int) NFilterUtils.convertDpToPixel(0.5f, context);
			}

			param.height = config.getHeightOverride() == 0
					? param.height
					: config.getHeightOverride();

			button.setLayoutParams(param);

			break;
		}
		// Orientations other than landscape and portrait, including the initial -1, leave the
		// layout untouched.
		default:
			break;
		}
	}

	// get button Image ids
	private int[] getButtonImageIds(final View v, final int idx) {
		// The name prefix comes from the state and whether the key is past the first row (idx >
		// 9).
		String name;
		if (currentState == stateBase) {
			name = idx > 9 ? decodeString("") : decodeString("");
		} else if (currentState == stateAlt) {
			if (alternateLayout) {
				name = idx > 9 ? decodeString("") : decodeString("");
			} else {
				name = idx > 9 ? decodeString("") : decodeString("");
			}
		} else if (currentState == stateSymbol) {
			name = decodeString("");
		} else {
			name = "";
		}
		// One prefix uses the key index digits instead of the tag bytes; the resource name is the
		// prefix plus the lowercased code.
		byte[] keyCode = name.equals(decodeString("")) ? (idx + "")
				.getBytes() : getKeyBytes(v.getTag());
		final int resId = resources.getIdentifier(
				name
				+ new String(keyCode).toLowerCase(),
				decodeString(""), packageName);
		// Type 1 or 2 marks certain prefixes and selects the popup background in
		// getResourcePrefix; other prefixes give 0.
		int type = 0;

		if (name.equals(decodeString("")) || name.equals(decodeString(""))) {
			type = 1;
		} else if (name.equals(decodeString(""))) {
			type = 2;
		}
		return new int[] { resId, type };
	}

	private void showDualPopup(final View v, final int index, final View v2,
                               final int index2) {
		// Shows popups for two keys at once, replacing any open ones; a null inflater or first key
		// ends without showing anything.
		if (tooltipPopup != null || currentPopup != null) {
			dismissAllPopups();
		}

		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(decodeString(""));
		if (inflater == null || v == null) {
			return;
		}

		// ////////////// new PopupWindow /////////////////
		final View popup = inflater.inflate(
				getResourceId(decodeString(""), ResourceKind.LAYOUT), null);
		if (popup == null) {
			return;
		}

		final ImageView bg = (ImageView) popup.findViewById(getResourceId(decodeString(""), ResourceKind.ID));
		final ImageView image = (ImageView) popup.findViewById(getResourceId(decodeString(""), ResourceKind.ID));

		if (bg != null && image != null) {
			final LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) image.getLayoutParams();

			final int where = getPopupDirection(v);

			int[] imageIds = getButtonImageIds(v, index);

			// Both popups take their size from the first key.
			final int w2 = v.getWidth() * 2;
			final int h2 = (int) (v.getHeight() * 2.5);

			int w = w2;
			int h = h2;

			final NFilterPopupWindow popupview = new NFilterPopupWindow(
					popup, w, h);
			popupview.setAnimationStyle(0);

			if (imageIds[0] != 0) {
				image.setImageDrawable(resources.getDrawable(imageIds[0]));
			}
			image.setLayoutParams(p);

			// second

			// ////////////// new PopupWindow /////////////////
			final View popup2 = inflater.inflate(
					getResourceId(decodeString(""), ResourceKind.LAYOUT), null);
			// If the second popup cannot be built, the first one is neither shown nor stored.
			if (popup2 == null) {
				return;
			}

			final ImageView bg2 = (ImageView) popup2.findViewById(getResourceId(decodeString(""), ResourceKind.ID));
			final ImageView image2 = (ImageView) popup2.findViewById(getResourceId(decodeString(""), ResourceKind.ID));
			if (bg2 == null || image2 == null) {
				return;
			}
			final LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) image2.getLayoutParams();

			final int where2 = getPopupDirection(v2);

			int[] imageIds2 = getButtonImageIds(v2, index2);

			final NFilterPopupWindow popupview2 = new NFilterPopupWindow(
					popup2, w, h);
			popupview2.setAnimationStyle(0);

			if (imageIds2[0] != 0) {
				image2.setImageDrawable(resources.getDrawable(imageIds2[0]));
			}
			image2.setLayoutParams(p2);

			// show second)
			switch (where2) {
			case 1: // 좌하
				bg2.setBackgroundResource(getResourceId(getResourcePrefix(
						1, imageIds2[1]), ResourceKind.DRAWABLE));

				p2.rightMargin = p2.rightMargin + 20;
				popupview2.showAsDropDown(v2, 0, -h2); // left aligned
				break;
			case 2: // 우하
				bg2.setBackgroundResource(getResourceId(getResourcePrefix(
						2, imageIds2[1]), ResourceKind.DRAWABLE));
				p2.leftMargin = p2.leftMargin + 20;
				popupview2.showAsDropDown(v2, -w2 / 2, -h2);
				break;
			default:
				popupview2.showAsDropDown(v2, -(w2 / 4), -h2);
				break;
			}
			// The second key's popup is shown first and kept in currentPopup; the first follows
			// and goes to tooltipPopup.
			currentPopup = popupview2;

			// show first)

			switch (where) {
			case 1: // 좌하
				bg.setBackgroundResource(getResourceId(getResourcePrefix(
						1, imageIds[1]), ResourceKind.DRAWABLE));

				p.rightMargin = p.rightMargin + 20;
				popupview.showAsDropDown(v, 0, -h2); // left aligned
				break;
			case 2: // 우하
				bg.setBackgroundResource(getResourceId(getResourcePrefix(
						2, imageIds[1]), ResourceKind.DRAWABLE));
				p.leftMargin = p.leftMargin + 20;
				popupview.showAsDropDown(v, -w2 / 2, -h2);
				break;
			default:
				popupview.showAsDropDown(v, -(w2 / 4), -h2);
				break;
			}

			tooltipPopup = popupview;
		}
	}

	// 키가 올라갔을때
	private void onKeyReleased() {

		// Unpresses the tracked key when key touch is enabled, then clears the tooltip or popups
		// in tooltip mode.
		if (config != null && config.isKeyTouchEnabled() && buttons != null) {
			if (pressedIndex != -1) {
				buttons[pressedIndex].setPressed(false);
			}
		}

		if (config != null && config.isTooltipMode()) {
			if (toolTipShown) {
				dismissToolTip();
			} else {
				dismissAllPopups();
			}
		}
	}

	/**
	 * Picks len characters of str at indexes from NFilterUtils.permutation(maxInputLength), so str
	 * must be longer than the largest index returned.
	 */
	private String permuteString(final String str, final int len) {
		char[] ret = new char[len];
		int[] tables = NFilterUtils.getInstance().permutation(maxInputLength);
		for (int i = 0; i < len; i++) {
			ret[i] = str.charAt(tables[i]);
		}
		return new String(ret);
	}

	// 모든 개별 버튼 뷰들을 비우고 해제
	public void recycleButtons() {
		// Clears each key's cache and image and empties its slot; a later updateKeyImages looks
		// the views up again.
		final int max = buttons.length;
		for (int i = 0; i < max; i++) {
			buttons[i].destroyDrawingCache();
			buttons[i].setImageBitmap(null);
			buttons[i] = null;
		}
	}

	/**
	 * No key view, so listeners get no input type derived from a tag.
	 */
	private void fireKeyEvent(final long code) {
		notifyListeners(code, null);
	}

	// 등록된 리스너에 입력 결과를 전달한다
	private void notifyListeners(final long code, final View v) {
		NFilterLOG.i(decodeString(""),
				decodeString(""));
		// Without registered listeners nothing is built or sent.
		if (listeners == null) {
			NFilterLOG.i(decodeString(""), decodeString(""));
			return;
		}
		final int size = listeners.size();
		// When not full-featured, code 1000 is dropped.
		if (!fullFeatured && code == 1000L) {
			NFilterLOG.i(decodeString(""),
					decodeString(""));
			return;
		}
		int i = 0;
		// Each listener gets its own NFilterTO; only codes 0, 2000 and 3000 carry input data,
		// other codes send just field name, keypad type and focus code.
		while (i < size) {
			final NFilterOnClickListener listener = listeners.elementAt(i);
			final NFilterTO to = new NFilterTO();
			to.setFieldName(config.getFieldName());
			to.setKeyPadType(6868156910171058480L);
			to.setFocus(code);
			if (code == 0L || code == 3000L || code == 2000L) {
				// Empty input sends empty strings, zero length and null plain data.
				if (inputIndex == -1) {
					to.setEncData("");
					to.setPlainLength(0);
					to.setDummyData("");
					to.setPlainData(null);
				} else {
					// Copies just the filled part of encryptedBuffer, e.g. 4 bytes when inputIndex
					// is 3.
					final byte[] encData = new byte[inputIndex + 1];
					System.arraycopy(encryptedBuffer, 0, encData, 0, inputIndex + 1);
					final String encoded = NFilterUtils.base64Encode(encData);
					// Secure crypto path: decrypts the internal bytes, re-encrypts them with
					// cryptoHelper behind its header, optionally adds AES-encrypted data and an
					// encrypted AES key, and zeroes the key and plain bytes afterwards.
					if (config.isUseSecureCrypto()) {
						final byte[] plain = NFilterUtils.getInstance().decrypt(encData);
						to.setEncData(cryptoHelper.getEncHeader() + cryptoHelper.encryptData(plain));
						if (encryptPlain) {
							to.setPlainData(NFilterUtils.base64Encode(encData));
							try {
								final byte[] aesKey = generateAESKey(cryptoHelper.getKeySeed());
								to.setAESEncData(AESCipher.getInstance().encrypt(aesKey, plain));
								if (useAesKey) {
									to.setEncAESKeyData(KeyCipher.getInstance().encrypt(cryptoHelper.getServerKey(), aesKey));
								}
								for (int k = 0; k < aesKey.length; k++) {
									aesKey[k] = 0;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						for (int k = 0; k < plain.length; k++) {
							plain[k] = 0;
						}
					} else {
						// Otherwise the encrypted field joins the header, the two fixed Base64
						// values and the encrypted committed input.
						to.setEncData(cryptoHelper.getEncHeader() + fieldDummyData + fieldEncData
								+ cryptoHelper.encryptData(config.getCommittedInput()));
						if (encryptPlain) {
							to.setPlainData(NFilterUtils.base64Encode(encData));
							try {
								final byte[] plain = NFilterUtils.getInstance().decrypt(encData);
								final byte[] aesKey = generateAESKey(cryptoHelper.getKeySeed());
								to.setAESEncData(AESCipher.getInstance().encrypt(aesKey, plain));
								if (useAesKey) {
									to.setEncAESKeyData(KeyCipher.getInstance().encrypt(cryptoHelper.getServerKey(), aesKey));
								}
								for (int k = 0; k < plain.length; k++) {
									plain[k] = 0;
								}
								for (int k = 0; k < aesKey.length; k++) {
									aesKey[k] = 0;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					to.setPlainLength(inputIndex + 1);
					// Dummy data is a permuted SHA-256 of the Base64 text, cut to the input
					// length.
					to.setDummyData(permuteString(NFilterUtils.getInstance().getSHA256(encoded), inputIndex + 1));
					if (sendPlainNormal) {
						to.setPlainNormalData(encoded);
					}
					to.setDeleting(deleteFlag);
					if (inputTypeEnabled) {
						if (v != null) {
							// A two-part tag maps through mapKeyMode(0, part 1); a key tag maps
							// through its row (part 0) and table type (part 3). Without a view, a
							// pending delete reports 5002.
							final String[] tags = v.getTag().toString().split(decodeString(""));
							to.setInputType(tags.length == 2 ? mapKeyMode(0, Integer.parseInt(tags[1]))
									: mapKeyMode(Integer.parseInt(tags[0]), Integer.parseInt(tags[3])));
						} else if (deleteFlag) {
							to.setInputType(5002);
						}
					}
				}
			}
			// The index advances before the callback, so a listener exception leaves it already
			// moved.
			i++;
			listener.onNFilterClick(to);
		}
	}

	private int[] generateKeyOrder() {
		// Converts signed bytes to 0..255; slots beyond the returned bytes stay 0.
		int[] keyOrder = new int[permutationSize];
		byte[] orders = cryptoHelper.getPermutationBytes(permutationSize);

		for(int i = 0;i < orders.length;i++) {
			keyOrder[i] = orders[i] & 0xFF;
		}

		return keyOrder;
	}

	/**
	 * Random index values from cryptoHelper, sorted ascending for countMatches.
	 */
	private int[] sortedRandomBytes(int start, int length) {

		byte[] orders = cryptoHelper.getIndexBytes(start, length);

		int[] values = new int[orders.length];

		for(int i = 0;i < orders.length;i++) {
			values[i] = orders[i] & 0xFF;
		}

		Arrays.sort(values);

		return values;
	}

	// 랜덤한 문자열 생성

	private String randomString(final int length) {
		// Concatenates length picks from randomChars; length 0 returns "".
		String string = "";
		for (int i = 0; i < length; i++) {
			int index = (int) (Math.random() * (randomChars.length - 1));
			if (string.equals("")) {
				string = randomChars[index];
			} else {
				string = string + randomChars[index];
			}
		}
		return string;
	}

	private int getPopupDirection(final View v) {
		// Same edge rule as getPopupOffsets: 2 near the right screen edge, 1 near the left, 0
		// otherwise.
		final int[] keyLocation = new int[2];
		v.getLocationOnScreen(keyLocation);

		final int keyWidth = v.getWidth();
		final int[] resolution = NFilterUtils.getRealDisplaySize(context);

		if (keyLocation[0] + keyWidth > (resolution[0] - keyWidth / 2)) {
			return 2;
		} else if (keyLocation[0] < keyWidth / 2) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Reapplies margins, sound setting and a new touch listener for the key at idx.
	 */
	private void setKeyButton(final int idx, final int[] rands, final int i) {
		final ImageButton button = buttons[idx];
		applyButtonMargins(button, rands, i);

		button.setSoundEffectsEnabled(!config.isSoundMuted());

		// Talkback settings apply only when the class is exactly NFilterButton.
		if (buttons[idx].getClass() == NFilterButton.class) {
			((NFilterButton) buttons[idx])
			.setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
			((NFilterButton) buttons[idx])
			.setUseTalkbackWithKorean(useTalkbackWithKorean);
			((NFilterButton) buttons[idx])
			.setNoHeadsetDescription(noHeadsetDescription);

		}

		button.setOnTouchListener(new KeyTouchListener(this,button, idx));
	}

	private void dismissAllPopups() {
		// Closes both popup slots and the tooltip view, leaving the slots null for the next popup.
		if (tooltipPopup != null) {
			tooltipPopup.dismiss();
			tooltipPopup = null;
		}
		if (currentPopup != null) {
			currentPopup.dismiss();
			currentPopup = null;
		}
		dismissToolTip();
	}

	/////////////////////////////////////// 보완 /////////////////////////////////////////

	private int[] loadKeyOrder() {
		// On a null order, builds up to five fresh CryptoHelper2 instances; if none returns an
		// order, the result is all zeros.
		int[] keys = new int[keyCount];
		byte[] order = cryptoHelper.getKeyOrder(keyCount);
		if(order == null) {
			for(int i = 0;i < 5;i++) {
				cryptoHelper = new CryptoHelper2(activity);
				order = cryptoHelper.getKeyOrder(keyCount);
				if(order != null) {
					for(int k = 0;k < order.length;k++) {
						keys[k] = order[k] & 0xff;
					}
					return keys;
				}
			}
		}
		else {
			for(int i = 0;i < order.length;i++) {
				keys[i] = order[i] & 0xff;
			}
		}
		return keys;
	}

	private BitmapFactory.Options createBitmapOptions() {
		// Decodes bitmaps at half size (inSampleSize 2).
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 2;
		opts.inPurgeable = true;
		opts.inDither = true;
		return opts;
	}

	private int countMatches(final int[] arr, final int value) {
		int count = 0;

		// The loop stops before the last element, e.g. [1, 3, 3] with value 3 counts 1.
		for (int i = 0; i < arr.length - 1; i++) {
			if (arr[i] == value) {
				count++;
			}
		}
		return count;
	}

	private boolean hasFullInput() {
		// Full when the cursor is on the last slot, e.g. max 64 and inputIndex 63.
		if (maxInputLength == (inputIndex + 1)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 키 주변에 표시할 팝업의 위치 정보를 구한다
	 *
	 * @param key
	 *            키보드의 키 뷰를 참조한다
	 * @return 팝업 위치, 크기, 방향 정보 배열
	 */
	private int[] getLocationAroundView(View key) {
		// Null second key, so slots 5 to 9 stay zero.
		return getPopupOffsets(key, null);
	}

	private int getKeyCode(final int idx) {
		// Key code stored in each tag. Default: idx + 1 (1..36). Symbol: 63 + idx up to 31 (idx 0
		// gives 63, 31 gives 94), reversed past that (32 gives 66, 35 gives 63). Alternate: first
		// row 63 + idx or idx + 1, later rows idx + 27 (10 gives 37).
		switch (this.tableType) {

		case typeDefault:
			return idx + 1;
			/* 특수문자 */
		case typeSymbol:
			// 특수문자 - 역순
			if(idx > 31) {
				return 63 + (35 - idx);
			}
			return 63 + idx;
		case typeAltLower:
			if (idx < 10) {
				return 63 + idx;
			} else {
				return idx + 27;
			}
		case typeAltUpper:
			if (idx < 10) {
				return idx + 1;
			} else {
				return idx + 27;
			}

		default:
			return 0;
		}
	}

	private int mapKeyMode(final int state, final int keycode) {
		// keycode is the table type from the tag and state its row: row 0 of an alternate table
		// gives 4001 or 3001, other rows 2001; default gives 4001 or 1001; 95 gives 5001; any
		// other value passes through.
		switch (keycode) {
		case typeAltLower:
		case typeAltUpper:
			if (state == 0) {
				return alternateLayout ? 4001
						: 3001;
			} else {
				return 2001;
			}
		case typeDefault:
			if (state == 0) {
				return 4001;
			} else {
				return 1001;
			}
		case 95:
			return 5001;
		default:
			return keycode;
		}
	}

	@Override
	public boolean isKeyEnabled(final ScreenMetrics metrics) {

		// Nothing is laid out when secure input fails to start.
		if (!startSecureInput()) {
			return false;
		}

		// key order 생성
		keyOrder = generateKeyOrder();

		// layout
		// 1. already set and update
		// 2. first set
		if (config.isTooltipMode() && toolTipShown) {
			showToolTipKeypad();
		} else {
			updateKeypadContainer();
		}

		// Sizes must be set before applyLayout and setupButtons, which read them.
		keyHeight = config.getHeightOverride() == 0 ? metrics.getKeyboardWidth()
				: config.getHeightOverride();
		keyWidth = metrics.getKeyWidth();
		keySpacing = metrics.getHalfWidth();

		// Orientation has to be known before handleKeyCode applies margins.
		orientation = metrics.orientation;

		// 상단 바 레이아웃 및 버튼 크기 설정
		applyLayout(metrics);

		// 버튼 초기
		// key, yes, no, backspace 등 리스너 설정
		setupButtons();

		// Draws the initial keys; in full-featured mode the redraw also clears the input.
		if (fullFeatured) {
			// 초기 상테 설정
			handleKeyCode(eventReset, true);
		} else {
			// 초기 상테 설정
			handleKeyCodeNoHighlight(eventReset);
		}

		// Resolves the container again after the keys are drawn, reapplying its margins, click
		// handling and background.
		updateKeypadContainer();

		return true;

	}
}
