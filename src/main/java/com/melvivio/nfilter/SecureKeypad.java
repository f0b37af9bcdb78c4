/*
 * Shows a twelve-button numeric keypad whose digit layout is reshuffled, and records each digit
 * typed on it in parallel buffers indexed by entryCount. isKeyEnabled does the set-up in a fixed
 * order: it finds and sizes the layout and colours its padding and bottom areas. It then sizes and
 * wires the function buttons through applySizing and layoutButtons, and applies an order from
 * shuffleKeys through applyKeyOrder and populateButtons. Listener classes reach the private key
 * handlers through the static call methods: handleKeyInput appends an entry and onTimeout removes
 * the last one. After such changes notifyListeners builds an NFilterTO from the first entryCount
 * slots; onPause, release and close discard the buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * 암호화를 위한 keypad를 화면에 보여주는 기능이 구현되어 있으며 키를 입력 받는 기능이 구현되어 있다.
 */
public class SecureKeypad extends NFilterController {

	/**
	 * Set up in layoutButtons with done-click, long-click reset and touch listeners, and hidden
	 * when vibrate is false; onStart removes its touch and long-click listeners.
	 */
	private ImageButton firstButton;
	private ImageButton secondButton;
	/**
	 * The third to fifth buttons are looked up both in applySizing and in layoutButtons; each
	 * lookup replaces the reference and attaches its own click listener, so whichever method ran
	 * last decides the reference and the listener.
	 */
	private ImageButton thirdButton;
	private ImageButton fourthButton;
	private ImageButton fifthButton;
	/**
	 * A plain Button rather than an ImageButton, so layoutButtons can give it text from
	 * getSecondKeyNames()[0].
	 */
	private Button okButton;
	/**
	 * 숫자 키의 개수
	 */
	private final int digitCount = 10;
	/**
	 * button은 3x4배열 matrix로 만들기 위해 12개의 버튼의 배열을 구성하기 위한 값이다.
	 */
	private final int buttonCount = 12;

	/**
	 * 숫자가 배치된 버튼의 위치를 저장한다.
	 */
	private int[] pressedIndexes = new int[10];

	/**
	 * Outside dialog mode most view lookups run under this layout, so isKeyEnabled must set it
	 * before applySizing, layoutButtons and populateButtons run.
	 */
	private LinearLayout keypadLayout;

	/**
	 * Sized to maxEntries like the other buffers; onTimeout zeroes the slot of the removed entry,
	 * but onPause does not reallocate it.
	 */
	private char[] charBuffer = null;

	/**
	 * 사용자가 입력한 값을 임시로 저장한다.
	 */
	private String[] entryBuffer = null;

	/**
	 * 사용자 입력을 암호화 하여 임시로 저장하는 배열
	 */
	private byte[] encryptedBuffer = null;

	/**
	 * 현재 몇개의 입력이 있는지를 저장하는 값
	 */
	private int entryCount = 0;
	/**
	 * 몇개의 키가 입력될 수 있는 가를 define
	 */
	private int maxEntries = 64;
	/**
	 * 임의의 문자열을 만들 때 사용하는 값
	 */
	private String[] keyLabels = { StringDecoder.decode(""), ConfigBuilder.decodeString(""),
			StringDecoder.decode(""), ConfigBuilder.decodeString(""), StringDecoder.decode(""),
			ConfigBuilder.decodeString(""), StringDecoder.decode(""), ConfigBuilder.decodeString(""),
			StringDecoder.decode(""), ConfigBuilder.decodeString("") };
	/**
	 * base64로 인코딩해 두었다가 encData를 만들 때 사용한다.
	 */
	private String encodedEmptyMarker = NFilterUtils.base64Encode(StringDecoder.decode("").getBytes());

	/**
	 * 평문을 리턴할 것인지에 대한 flag
	 */
	private boolean plainDataEnabled = false;
	/**
	 * 평문을 정상화된 문자열로 출력하는지를 결정 하는 프래그
	 */
	private boolean plainNormalDataEnabled = false;
	/**
	 * 만약 접근성 기능을 사용할 경우 TTS 로 버튼을 읽을 것인지 결정 하는 flag
	 */
	private boolean useTalkbackViaSpeaker = false;
	/**
	 * 이전 입력된 값들을 reset 시킬 것인지 결정하는 flag
	 */
	private boolean autoReset = true;
	/**
	 * backspace의 description 내용을 정의 한다.
	 */
	private String backspaceDescription = null;
	/**
	 * 헤드셋이 연결되어 있지 않은 상태에서 안내되는 음성의 description을 정의 한다.
	 */
	private String noHeadsetDescription = null;

	/**
	 * When true, notifyListeners also wraps the AES key with AesKeyWrapper and sends it as
	 * EncAESKeyData.
	 */
	private boolean encryptAesKey = false;

	/**
	 * 사용할 버튼 및 레이 아웃의 사이즈를 정의 한다.
	 */
	private int buttonHeight, buttonWidth;
	/**
	 * Used only when both padding and padding colour are non-zero; the same padding value goes on
	 * all four sides.
	 */
	private ViewGroup paddingGroup;
	private ViewGroup bottomGroup;
	/**
	 * Recomputed on every populateButtons call from keyBackgroundName; a value of 0 or less leaves
	 * the key backgrounds as set before.
	 */
	private int backgroundResId = 0;

	/**
	 * Set to true by onTimeout when the delete mode is non-zero and back to false by
	 * handleKeyInput; notifyListeners reports it through setDeleting.
	 */
	private boolean deleting = false;

	/**
	 * Secure Keypad Constructor
	 *
	 * @param context 사용할 activity
	 */
	public SecureKeypad(Context context, ConfigBuilder builder) {
		// Delegates with an empty field name; every setting still comes from the builder.
		this(context, "", builder);
	}

	/**
	 * 
	 * @param context
	 *            Activity context
	 * @param fieldName
	 *            입력 필드 이름
	 * @param builder
	 *            Configuration builder to be used.
	 */
	public SecureKeypad(Context context, String fieldName, ConfigBuilder builder) {
		// The superclass constructor runs first; fields used below and later, such as buttons,
		// timeout, timeoutEnabled and rootView, are inherited from it.
		super(context, fieldName, builder);

		maxEntries = builder.getMaxEntries();
		// Caps the entry count at 64, e.g. 100 becomes 64 while 6 stays 6. A value of 0 gives
		// empty buffers, so handleKeyInput returns at once; a negative value makes the array
		// allocations below throw.
		maxEntries = (maxEntries <= 64) ? maxEntries : 64;

		// The twelve slots stay null until populateButtons fills them from the layout.
		buttons = new ImageButton[buttonCount];

		// The three buffers share one length so that a single entryCount indexes all of them.
		entryBuffer = new String[maxEntries];
		encryptedBuffer = new byte[maxEntries];
		charBuffer = new char[maxEntries];

		plainNormalDataEnabled = builder.isPlainNormalDataEnabled();
		plainDataEnabled = builder.isPlainDataEnabled();
		useTalkbackViaSpeaker = builder.isTalkbackViaSpeaker();
		autoReset = builder.isAutoReset();
		backspaceDescription = builder.getBackspaceDescription();
		noHeadsetDescription = builder.getNoHeadsetDescription();
		encryptAesKey = builder.isEncryptAesKey();
		timeoutEnabled = builder.isTimeoutEnabled();
		timeout = builder.getTimeout();
		this.rootView = builder.getRootView();
	}


	/**
	 * Outside dialog mode a name is resolved to an id and searched under keypadLayout, which must
	 * already be set; in dialog mode the superclass lookup is used.
	 */
	@Override
	public View findViewByName(String name) {
		if (!config.isInDialog()) {
			int id = resources.getIdentifier(name,
					ConfigBuilder.decodeString(""), packageName);
			return keypadLayout.findViewById(id);
		}

		return super.findViewByName(name);
	}


	/**
	 * Returns false without touching any view when startSecureInput fails. Otherwise it resolves
	 * the layout, applies height, margins, clickability, padding and colours, and computes the key
	 * size. It then calls applySizing, layoutButtons and applyKeyOrder in that order and returns
	 * true.
	 */
	@Override
	public boolean isKeyEnabled(ScreenMetrics ms) {
		if (!startSecureInput()) {
			return false;
		}

		// The id is chosen by keyboard type; a result of 0 is only logged and is still used for
		// the dialog-mode lookup below.
		int id;
		if (config.getKeyboardType().equals(StringDecoder.decode(""))) {
			id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
			if (0 == id) {
				NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
			}
		} else {
			id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
			if (0 == id) {
				NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
			}
		}

		// Outside dialog mode the configured view is used and, unless showHeight is set, its
		// height is fixed here; in dialog mode the layout is found by id under rootView or the
		// activity.
		if (!config.isInDialog()) {
			keypadLayout = (LinearLayout) config.getKeypadView();
			if (!showHeight) {

				int count = 4;
				// The height is one key height times four rows, e.g. a key height of 120 gives
				// 480. A custom size of 100 instead gives 500 (five times the custom size). Both
				// orientation branches compute the same value, and the getHeight and getWidth
				// results are discarded.
				int addRowLayoutHeight = ms.getKeyboardWidth() * count;
				if (ms.orientation == 1) {
					ms.getHeight();
					int size = config.getCustomSize() != 0 ? config.getCustomSize() * 5 : addRowLayoutHeight;

					LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
					keypadLayout.setLayoutParams(lParams);
				} else {
					ms.getWidth();
					int size = config.getCustomSize() != 0 ? config.getCustomSize() * 5 : addRowLayoutHeight;

					LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
					keypadLayout.setLayoutParams(lParams);
				}
			}

		} else {
			if(rootView == null) {
				keypadLayout = (LinearLayout) activity.findViewById(id);
			} else {
				keypadLayout = (LinearLayout) rootView.findViewById(id);
			}
		}

		// Moves the layout up by the full height of the window's decor view through a negative top
		// margin; the layout params must be MarginLayoutParams or the cast throws.
		if (!config.getKeyboardType().equals(ConfigBuilder.decodeString("")) && config.shouldOffsetTop()) {
			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
			mp.topMargin = -activity.getWindow().getDecorView().getHeight();
			keypadLayout.setLayoutParams(mp);
		}

		NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString("") + accessibilityEnabled);

		// With accessibility on, the layout stops taking clicks and becomes transparent; in the
		// branch taken with accessibility off, setClickable(true) is applied.
		if (!config.getKeyboardType().equals(StringDecoder.decode("")) && accessibilityEnabled) {
			keypadLayout.setClickable(!accessibilityEnabled);
			keypadLayout.setBackgroundColor(Color.TRANSPARENT);
		} else if (!config.getKeyboardType().equals(ConfigBuilder.decodeString("")) && !accessibilityEnabled) {
			keypadLayout.setClickable(!accessibilityEnabled);
		}

		// Tapping the layout itself triggers HideViewClickListener only when accessibility is off
		// and secure is set.
		if (!accessibilityEnabled && secure) {
			keypadLayout.setOnClickListener(new HideViewClickListener(this));
		}

		/* ************************ Keypad 배치를 위해 padding을 사용하면 여기서 호출되어 정의 될 것이다. *******************/
		if (config.getPadding() != 0 && config.getPaddingColor() != 0) {
			// Padding is applied only when both padding and padding colour are non-zero, so a
			// colour of 0 turns padding off even when a padding size is given.
			int paddingValue = config.getPadding();
			if(rootView == null) {
				paddingGroup = (ViewGroup) findViewByName(StringDecoder.decode(""));
			} else {
				paddingGroup = (ViewGroup) this.rootView.findViewById(resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), this.packageName));
			}
			// A lookup that finds nothing is skipped without notice; the same holds for the bottom
			// group below.
			if (paddingGroup != null) {
				paddingGroup.setBackgroundColor(config.getPaddingColor());
				paddingGroup.setPadding(paddingValue, // left
						paddingValue, // top
						paddingValue, // right
						paddingValue // bottom
						);
			}

		}

		if (config.getBottomColor() != 0) {
			int color = config.getBottomColor();
			if(rootView == null) {
				bottomGroup = (ViewGroup) findViewByName(ConfigBuilder.decodeString(""));
			} else {
				bottomGroup = (ViewGroup) this.rootView.findViewById(resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), this.packageName));
			}
			if (bottomGroup != null) {
				bottomGroup.setBackgroundColor(color);
			}
		}
		// On a tablet with the matching keyboard type the key height is divided by 1.5, e.g. 120
		// becomes 80; a non-zero custom size overrides both branches.
		if (!(NFilterUtils.isTablet(context) && config.getKeyboardType().equals(StringDecoder.decode("")))) {
			buttonHeight = config.getCustomSize() == 0 ? ms.getKeyboardWidth() : config.getCustomSize();
		} else {
			buttonHeight = config.getCustomSize() == 0 ? (int) ((double) ms.getKeyboardWidth() / 1.5d) : config.getCustomSize();
		}

		// The width always comes from the metrics; the custom size affects only the height.
		buttonWidth = ms.getKeyWidth();

		NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode("") + buttonHeight);
		// 여기서 View size를 다시한번 재조정함. onLayout 에서도 진행함.
		applySizing(ms);
		// 여기서 버튼을 직접 할당한다.

		layoutButtons();

		// The order is applied last because populateButtons sizes the keys from buttonHeight and
		// buttonWidth set above; with autoReset this also clears every entry and notifies the
		// listeners.
		applyKeyOrder(shuffleKeys());

		return true;
	}

	/**
	 * Runs the function-button sizing again on every layout pass. With autoReset a new order is
	 * drawn and applyKeyOrder clears every typed entry, so a layout change discards input; without
	 * autoReset the current order and entries stay.
	 */
	@Override
	public void onLayout(ScreenMetrics ms) {
		NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString("") + ms);

		applySizing(ms);

		if (autoReset) {
			applyKeyOrder(shuffleKeys());
		}
	}

	/* ************* 외부 리스너에서 사용하는 접근자 ************* */

	public static LinearLayout getKeypadLayout(SecureKeypad keypad) {
		// The static bridges below let listener classes call private members of a given keypad;
		// each one only forwards to the named method.
		return keypad.keypadLayout;
	}

	public static void callNotifyListeners(SecureKeypad keypad, long focus) {
		keypad.notifyListeners(focus);
	}

	public static void callPressKey(SecureKeypad keypad, View view) {
		keypad.pressKey(view);
	}

	/**
	 * The order and digits arrays passed here must be the same ones populateButtons gave to the
	 * listener, because handleKeyInput looks up the pressed value in them.
	 */
	public static void callHandleKeyInput(SecureKeypad keypad, View view, int[] keyPadOrder, int[] digits) {
		keypad.handleKeyInput(view, keyPadOrder, digits);
	}

	public static void callApplyKeyOrder(SecureKeypad keypad, int[] keyPadOrder) {
		keypad.applyKeyOrder(keyPadOrder);
	}

	/**
	 * Returns a new order without applying it; a caller must pass it to callApplyKeyOrder to
	 * change the buttons.
	 */
	public static int[] callShuffleKeys(SecureKeypad keypad) {
		return keypad.shuffleKeys();
	}

	public static void callReleaseKey(SecureKeypad keypad, View view) {
		keypad.releaseKey(view);
	}

	/**
	 * Removes the newest entry: it clears that slot in all three buffers, lowers entryCount,
	 * rebuilds the result from the remaining entries and notifies with focus 0. For example,
	 * entries "12", "34" and "56" leave entryCount 2 and result bytes "1234". onFinish takes the
	 * same path.
	 */
	@Override
	public void onTimeout() {
		if (config != null) {

			// With no entries the listeners are only notified; nothing is cleared and no result is
			// stored.
			if (entryCount - 1 == -1) {
				notifyListeners(0);
				return;
			}

			// After release the buffers are null, so this branch is skipped and the exception
			// listener, if any, is called instead.
			if (entryBuffer != null && encryptedBuffer != null) {
				entryBuffer[entryCount - 1] = null;
				// This is the same byte applyKeyOrder writes into cleared slots.
				encryptedBuffer[entryCount - 1] = (byte) 0xff;
				charBuffer[entryCount - 1] = 0;

				if (entryCount > 0) {
					entryCount--;
				}

				// A non-zero delete mode marks the next notification as a deletion; handleKeyInput
				// clears the flag on the next key.
				if (config.getDeleteMode() != 0) {
					deleting = true;
				}

				// The result is rebuilt from scratch over the remaining entries, in the order they
				// were typed.
				String concat_str = "";
				for (int i = 0; i < entryCount; i++) {

					if (!entryBuffer[i].equals(null)) {
						concat_str += entryBuffer[i];
					} else {

						NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
					}

				}

				keypad.clear();
				// getBytes uses the platform default charset.
				config.setResultBytes(concat_str.getBytes());
				notifyListeners(0);

			} else {
				NFilterLOG
						.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
				NFilterExceptionListener mListener = getExceptionListener();
				if (mListener != null) {
					mListener.onNFilterException();
				}
			}
		}
	}

	/**
	 * Finishing behaves like a timeout, so it also removes the newest entry.
	 */
	@Override
	public void onFinish() {
		onTimeout();
	}

	/**
	 * Replacing the entry and encrypted arrays drops all input at once; with entryCount at 0,
	 * notifyListeners then reports empty input. charBuffer keeps its old array.
	 */
	@Override
	public void onPause() {

		entryBuffer = new String[maxEntries];
		encryptedBuffer = new byte[maxEntries];

		entryCount = 0;
		keypad.reset();
	}

	/**
	 * Detaches the listeners from all twelve keys and from the first and second buttons and
	 * okButton before the superclass starts; the keys get listeners again only when
	 * populateButtons runs. The third to fifth buttons keep theirs.
	 */
	@Override
	public void onStart() {

		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setOnClickListener(null);
			buttons[i].setOnTouchListener(null);
		}

		if (secondButton != null) {
			secondButton.setOnClickListener(null);
		}

		if (okButton != null) {
			okButton.setOnClickListener(null);
		}

		if (firstButton != null) {
			firstButton.setOnTouchListener(null);
			firstButton.setOnLongClickListener(null);
		}
		if (secondButton != null) {
			secondButton.setOnClickListener(null);
		}
		super.onStart();
	}

	/**
	 * 키 배치를 적용한다.
	 *
	 * @param keyPadOrder
	 */
	private void applyKeyOrder(int[] keyPadOrder) {

		// A null order, or buffers already nulled by release, makes this a no-op.
		if (keyPadOrder == null) {
			return;
		}

		if (entryBuffer == null || encryptedBuffer == null) {
			return;
		}

		// fetchDigits draws new digits when autoReset is on and loads stored ones otherwise; each
		// key listener gets both the order and these digits.
		populateButtons(keyPadOrder, fetchDigits());

		// With autoReset every entry is cleared and the listeners are notified with focus 0, which
		// they see as empty input because entryCount is 0.
		if (autoReset) {
			for (int i = 0; i < entryCount; i++) {
				entryBuffer[i] = null;
				encryptedBuffer[i] = (byte) 0xff;
			}
			entryCount = 0;
			notifyListeners(0);
		}
	}

	/**
	 * Finds the container that holds the function buttons and hides it when showHeight is false;
	 * in that case no function button is handled here. Otherwise it sets the container height and
	 * sizes the fifth, fourth and third buttons, either from defaults or from a configured
	 * position string.
	 */
	private void applySizing(ScreenMetrics ms) {

		// Used to take one fifth off the default height, e.g. height 120 gives 120 - 24 = 96.
		int count = 5;
		int width = ms.getKeyWidth();
		int height = config.getCustomSize() == 0 ? ms.getKeyboardWidth() : config.getCustomSize();
		RelativeLayout rLayout = null;

		if (!config.isInDialog()) {
			int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
			rLayout = (RelativeLayout) keypadLayout.findViewById(id);
		} else {
			if (rootView == null) {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				rLayout = (RelativeLayout) activity.findViewById(id);
			} else {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				rLayout = (RelativeLayout) rootView.findViewById(id);
			}
		}

		if (!showHeight) {
			rLayout.setVisibility(View.GONE);
		} else {
			if (!config.isFixedLayout()) {
				LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) rLayout.getLayoutParams();
				// The status bar height is read from the activity in activity mode and from the
				// context otherwise; with no configured layout height the container is twice that,
				// e.g. 24 gives 48.
				if (activityMode) {
					rlp.height = (config.getLayoutHeight() == 0) ? (NFilterUtils.getStatusBarHeight(activity) * 2) : config.getLayoutHeight();
				} else {
					rlp.height = (config.getLayoutHeight() == 0) ? (NFilterUtils.getStatusBarHeight(context) * 2) : config.getLayoutHeight();
				}
				rLayout.setLayoutParams(rlp);
			}

			if (!config.isInDialog()) {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				fifthButton = (ImageButton) keypadLayout.findViewById(id);
			} else {
				if (rootView == null) {
					int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
					fifthButton = (ImageButton) activity.findViewById(id);
				} else {
					int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
					fifthButton = (ImageButton) rootView.findViewById(id);
				}
			}

			if (fifthButton != null) {
				fifthButton.setOnClickListener(new FifthButtonListener(this));

				// Default size is half a key width by height minus a fifth, e.g. width 100 and
				// height 120 give 50 by 96.
				if (config.getFifthButtonPosition() == null) {
					setViewSize(fifthButton, width / 2, height
							- (height / count));
				} else {
					// The configured string must split into at least two integer parts; a shorter
					// string or a non-number makes the indexing or parseInt throw.
					String[] temp = config.getFifthButtonPosition().split(ConfigBuilder.decodeString(""));
					setViewSize(fifthButton, Integer.parseInt(temp[0]),
							Integer.parseInt(temp[1]));
				}

			}

			if (!config.isInDialog()) {
				int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
				fourthButton = (ImageButton) keypadLayout.findViewById(id);
			} else {
				if (rootView == null) {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fourthButton = (ImageButton) activity.findViewById(id);
				} else {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fourthButton = (ImageButton) rootView.findViewById(id);
				}
			}

			if (fourthButton != null) {
				fourthButton.setOnClickListener(new FourthButtonListener(this));

				if (config.getFourthButtonPosition() == null) {
					setViewSize(fourthButton, width / 2, height
							- (height / count));
				} else {
					String[] temp = config.getFourthButtonPosition().split(
							StringDecoder.decode(""));
					setViewSize(fourthButton, Integer.parseInt(temp[0]),
							Integer.parseInt(temp[1]));
				}

			}

			if (!config.isInDialog()) {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				thirdButton = (ImageButton) keypadLayout.findViewById(id);
			} else {
				if (rootView == null) {
					int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
					thirdButton = (ImageButton) activity.findViewById(id);
				} else {
					int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
					thirdButton = (ImageButton) rootView.findViewById(id);
				}
			}

			if (thirdButton != null) {
				thirdButton.setOnClickListener(new ResetClickListener(this));

				if (config.getThirdButtonPosition() == null) {
					setViewSize(thirdButton, width / 2, height
							- (height / count));
				} else {
					String[] temp = config.getThirdButtonPosition().split(
							ConfigBuilder.decodeString(""));
					setViewSize(thirdButton, Integer.parseInt(temp[0]),
							Integer.parseInt(temp[1]));
				}

			}
		}

	}

	/**
	 * SDK default layout에서 동적으로 button size를 지정 하기 위해 사용함
	 * 
	 * @param view
	 * @param width
	 * @param height
	 */
	private void setViewSize(View view, int width, int height) {
		// A fixed layout keeps its layout-defined sizes, so every sizing call becomes a no-op.
		if (config.isFixedLayout()) {
			return;
		}
		ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

		mp.width = width;
		// The vertical margins are taken out so the outer height matches the request, e.g. 96 with
		// margins 4 and 4 gives 88; the width is set without removing margins.
		mp.height = height - (mp.topMargin + mp.bottomMargin);

		view.setLayoutParams(mp);
	}

	/**
	 * For each function button this finds the view, then sets its background and a content
	 * description chosen by system language. It sets sound effects, images from the configured key
	 * names, size, listeners and visibility. Later background calls override earlier ones, so
	 * useBackground beats the key-name background, which beats the default.
	 */
	private void layoutButtons() {
		int width = buttonWidth;
		int height = buttonHeight;

		if (!config.isInDialog()) {
			int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
			firstButton = (ImageButton) keypadLayout.findViewById(id);
		} else {
			if(rootView==null) {
				firstButton = (ImageButton) findViewByName(StringDecoder.decode(""));
			} else {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				firstButton = (ImageButton) rootView.findViewById(id);
			}
		}

		if (firstButton != null) {
			// getResourceId must resolve here, because getDrawable receives its result directly.
			firstButton.setBackground(resources.getDrawable(getResourceId(
					ConfigBuilder.decodeString(""), ResourceType.DRAWABLE)));
			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(StringDecoder.decode(""))) {
				firstButton.setContentDescription(ConfigBuilder.decodeString(""));
			} else {
				firstButton.setContentDescription(StringDecoder.decode(""));
			}

			firstButton.setSoundEffectsEnabled(!config.isSoundDisabled());

			// Index 0 of the key names is used as the image and index 1 as the background; a
			// result of 0 or less means no drawable and is skipped.
			int resId = getResourceId(config.getFirstKeyNames()[0],
					ResourceType.DRAWABLE);
			if (resId > 0) {
				firstButton.setImageResource(resId);
			}

			resId = getResourceId(config.getFirstKeyNames()[1], ResourceType.DRAWABLE);
			if (resId > 0) {
				firstButton.setBackgroundResource(resId);
			}

			setViewSize(firstButton, width, height);

			firstButton.setOnClickListener(new DoneClickListener(this));
			firstButton.setOnLongClickListener(new LongClickResetListener(this));
			firstButton.setOnTouchListener(new KeyTouchListener(this));

			// The button is only hidden; its listeners stay attached.
			if (!vibrate) {
				firstButton.setVisibility(View.GONE);
			}

			if (config.isUseBackground()) {
				resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
				firstButton.setBackgroundResource(resId);
			}
		}

		if (!config.isInDialog()) {
			int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
			secondButton = (ImageButton) keypadLayout.findViewById(id);
		} else {

			if(rootView==null) {
				secondButton = (ImageButton) findViewByName(StringDecoder.decode(""));
			} else {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				secondButton = (ImageButton) rootView.findViewById(id);
			}
		}

		if (secondButton != null) {
			secondButton.setBackground(resources.getDrawable(getResourceId(
					ConfigBuilder.decodeString(""), ResourceType.DRAWABLE)));
			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(StringDecoder.decode(""))) {
				secondButton.setContentDescription(ConfigBuilder.decodeString(""));
			} else {
				secondButton.setContentDescription(StringDecoder.decode(""));
			}
			secondButton.setSoundEffectsEnabled(!config.isSoundDisabled());

			int resId = getResourceId(config.getSecondKeyNames()[0],
					ResourceType.DRAWABLE);
			if (resId > 0) {
				secondButton.setImageResource(resId);
			}

			resId = getResourceId(config.getSecondKeyNames()[1], ResourceType.DRAWABLE);
			if (resId > 0) {
				secondButton.setBackgroundResource(resId);
			}

			setViewSize(secondButton, width, height);

			secondButton.setOnClickListener(new SecondButtonClickListener(this));

			// secondButton and okButton are hidden when sound is false.
			if (!sound) {
				secondButton.setVisibility(View.GONE);
			}

			if (config.isUseBackground()) {
				resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
				secondButton.setBackgroundResource(resId);
			}

		}

		if (!config.isInDialog()) {
			int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
			okButton = (Button) keypadLayout.findViewById(id);
		} else {
			if(rootView == null) {
				okButton = (Button) findViewByName(StringDecoder.decode(""));
			} else {
				int id = resources.getIdentifier(ConfigBuilder.decodeString(""), StringDecoder.decode(""), packageName);
				okButton = (Button) rootView.findViewById(id);
			}
		}

		if (okButton != null) {
			okButton.setBackground(resources.getDrawable(getResourceId(
					ConfigBuilder.decodeString(""), ResourceType.DRAWABLE)));
			if (NFilterUtils.getInstance().getSystemLanguage(context)
					.equals(StringDecoder.decode(""))) {
				okButton.setContentDescription(ConfigBuilder.decodeString(""));
			} else {
				okButton.setContentDescription(StringDecoder.decode(""));
			}
			okButton.setSoundEffectsEnabled(!config.isSoundDisabled());

			// The text is set only when the name is non-null and non-empty; secondButton uses the
			// same entry as an image name.
			if (config.getSecondKeyNames()[0] != null
					&& !config.getSecondKeyNames()[0].equals("")) {
				okButton.setText(config.getSecondKeyNames()[0]);
			}

			int resId = getResourceId(config.getSecondKeyNames()[1],
					ResourceType.DRAWABLE);
			if (resId > 0) {
				okButton.setBackgroundResource(resId);
			}

			setViewSize(okButton, width, height);

			okButton.setOnClickListener(new ResponseAuthPinCreator(this));

			if (!sound) {
				okButton.setVisibility(View.GONE);
			}

			if (config.isUseBackground()) {
				resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
				okButton.setBackgroundResource(resId);
			}
		}

		if (!config.isInDialog()) {
			int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
			thirdButton = (ImageButton) keypadLayout.findViewById(id);
		} else {
			if (rootView == null) {
				int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
				thirdButton = (ImageButton) activity.findViewById(id);
			} else {
				int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
				thirdButton = (ImageButton) rootView.findViewById(id);
			}
		}

		if (thirdButton != null) {
			thirdButton.setBackground(resources.getDrawable(getResourceId(StringDecoder.decode(""), ResourceType.DRAWABLE)));

			// A configured backspace description is used only for one system language; other
			// languages get the fixed text.
			if (backspaceDescription != null) {
				if (NFilterUtils.getInstance().getSystemLanguage(context)
						.equals(ConfigBuilder.decodeString(""))) {
					thirdButton.setContentDescription(backspaceDescription);
				} else {
					thirdButton.setContentDescription(StringDecoder.decode(""));
				}
			} else {

				if (NFilterUtils.getInstance().getSystemLanguage(context)
						.equals(ConfigBuilder.decodeString(""))) {
					thirdButton.setContentDescription(StringDecoder.decode(""));
				} else {
					thirdButton.setContentDescription(ConfigBuilder.decodeString(""));
				}

			}

			thirdButton.setSoundEffectsEnabled(!config.isSoundDisabled());

			setViewSize(thirdButton, width, height);

			thirdButton.setOnClickListener(new ThirdButtonClickListener(this));

			// Hidden for one keyboard type or when backspaceVisible is false, after its listener
			// is already attached.
			if (config.getKeyboardType().equals(StringDecoder.decode("")) || !backspaceVisible) {
				thirdButton.setVisibility(View.GONE);
			}

			if (config.isUseBackground()) {
				int resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
				thirdButton.setBackgroundResource(resId);
			}
		}

		// The fourth and fifth buttons are handled only when extra buttons are configured; for one
		// keyboard type they are hidden and get no size or listener.
		if (config.hasExtraButtons()) {
			if (!config.isInDialog()) {
				int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
				fourthButton = (ImageButton) keypadLayout.findViewById(id);
			} else {
				if (rootView == null) {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fourthButton = (ImageButton) activity.findViewById(id);
				} else {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fourthButton = (ImageButton) rootView.findViewById(id);
				}
			}

			if (fourthButton != null) {
				fourthButton.setBackground(resources.getDrawable(getResourceId(StringDecoder.decode(""), ResourceType.DRAWABLE)));

				if (!config.getKeyboardType().equals(ConfigBuilder.decodeString(""))) {
					if (NFilterUtils.getInstance().getSystemLanguage(context)
							.equals(StringDecoder.decode(""))) {
						fourthButton.setContentDescription(ConfigBuilder.decodeString(""));
					} else {
						fourthButton.setContentDescription(StringDecoder.decode(""));
					}
					fourthButton.setSoundEffectsEnabled(!config.isSoundDisabled());

					setViewSize(fourthButton, width, height);

					fourthButton.setOnClickListener(new FourthButtonClickListener(
							this));
				} else {
					fourthButton.setVisibility(View.GONE);
				}
				if (config.isUseBackground()) {
					int resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
					fourthButton.setBackgroundResource(resId);
				}
			}

			if (!config.isInDialog()) {
				int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
				fifthButton = (ImageButton) keypadLayout.findViewById(id);
			} else {
				if (rootView == null) {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fifthButton = (ImageButton) activity.findViewById(id);
				} else {
					int id = resources.getIdentifier(StringDecoder.decode(""), ConfigBuilder.decodeString(""), packageName);
					fifthButton = (ImageButton) rootView.findViewById(id);
				}
			}

			if (fifthButton != null) {
				fifthButton.setBackground(resources.getDrawable(getResourceId(
						StringDecoder.decode(""), ResourceType.DRAWABLE)));

				if (!config.getKeyboardType().equals(
						ConfigBuilder.decodeString(""))) {
					if (NFilterUtils.getInstance().getSystemLanguage(context)
							.equals(StringDecoder.decode(""))) {
						fifthButton.setContentDescription(ConfigBuilder.decodeString(""));
					} else {
						fifthButton.setContentDescription(StringDecoder.decode(""));
					}
					fifthButton.setSoundEffectsEnabled(!config.isSoundDisabled());

					setViewSize(fifthButton, width, height);

					fifthButton
							.setOnClickListener(new FifthButtonClickListener(this));
				} else {
					fifthButton.setVisibility(View.GONE);
				}
				if (config.isUseBackground()) {
					int resId = getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE);
					fifthButton.setBackgroundResource(resId);
				}
			}
		}

	}

	/**
	 * 12개의 버튼에 키 배치를 적용한다. 숫자가 없는 위치는 비활성화된 빈 버튼이 된다.
	 *
	 * @param keyPadOrder
	 * @param digits
	 */
	private void populateButtons(int[] keyPadOrder, int[] digits) {
		// Builds all twelve keys from the order. A position whose value yields no drawable becomes
		// a disabled blank key. Any other position is enabled, tagged with its position and value,
		// listed in pressedIndexes and given a listener. For example, with blanks drawing nothing
		// at positions 3 and 9, keys 4 and 10 are disabled.
		String prefix = ConfigBuilder.decodeString("");
		backgroundResId = getResourceId(keyBackgroundName, ResourceType.DRAWABLE);
		NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString("") + config.getKeyImageSet());
		NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString("") + config.getKeyImageType());

		int enabledCount = 0;
		for (int i = 0; i < 12; i++) {
			int resId;
			// The map is used only when it has exactly ten entries; otherwise the drawable name is
			// the prefix followed by the value.
			if (keyMap != null && keyMap.size() == 10) {
				resId = getResourceId(keyMap.get(Integer.valueOf(keyPadOrder[i])), ResourceType.DRAWABLE);
			} else {
				resId = resources.getIdentifier(prefix + keyPadOrder[i], StringDecoder.decode(""), packageName);
			}

			if (resId <= 0) {
				// View ids are numbered from 1, so position 0 uses suffix 1 and position 11 uses
				// suffix 12.
				int id = resources.getIdentifier(ConfigBuilder.decodeString("") + (i + 1),
						StringDecoder.decode(""), packageName);
				if (!config.isInDialog()) {
					buttons[i] = (ImageButton) keypadLayout.findViewById(id);
				} else if (rootView == null) {
					buttons[i] = (ImageButton) activity.findViewById(id);
				} else {
					buttons[i] = (ImageButton) rootView.findViewById(id);
				}
				buttons[i].setPressed(false);
				buttons[i].setVisibility(View.VISIBLE);
				buttons[i].setEnabled(false);
				if (config.getBlankKeyImage() != null) {
					buttons[i].setImageDrawable(resources.getDrawable(getResourceId(config.getBlankKeyImage(), ResourceType.DRAWABLE)));
					buttons[i].setBackground(null);
				} else {
					buttons[i].setImageDrawable(null);
					buttons[i].setBackground(resources.getDrawable(getResourceId(StringDecoder.decode(""),
							ResourceType.DRAWABLE)));
				}
				// getClass() is compared exactly, so subclasses of NFilterButton skip this set-up.
				if (buttons[i].getClass() == NFilterButton.class) {
					((NFilterButton) buttons[i]).setIsSerialBlankButton(true);
					((NFilterButton) buttons[i]).setNoHeadsetDescription(noHeadsetDescription);
				}
			} else {
				// Records the positions of enabled keys in order. For example, blanks at 3 and 9
				// give {0,1,2,4,5,6,7,8,10,11}. The array holds ten, so at most ten positions may
				// resolve to a drawable.
				pressedIndexes[enabledCount] = i;
				int id = resources.getIdentifier(ConfigBuilder.decodeString("") + (i + 1),
						StringDecoder.decode(""), packageName);
				if (!config.isInDialog()) {
					buttons[i] = (ImageButton) keypadLayout.findViewById(id);
				} else if (rootView == null) {
					buttons[i] = (ImageButton) activity.findViewById(id);
				} else {
					buttons[i] = (ImageButton) rootView.findViewById(id);
				}
				buttons[i].setPressed(false);
				buttons[i].setVisibility(View.VISIBLE);
				buttons[i].setEnabled(true);
				// The tag joins position and value through makeTag.
				buttons[i].setTag(makeTag(i, keyPadOrder[i]));
				buttons[i].setBackground(resources.getDrawable(getResourceId(StringDecoder.decode(""),
						ResourceType.DRAWABLE)));
				if (buttons[i].getClass() == NFilterButton.class) {
					((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
					((NFilterButton) buttons[i]).setIsSerialBlankButton(false);
					((NFilterButton) buttons[i]).setNoHeadsetDescription(noHeadsetDescription);
				}
				enabledCount++;
				if (buttons[i] == null) {
					NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
				}
				// Each key gets either a touch or a click listener, not both, and the listener
				// holds this call's order and digits arrays.
				if (config.isTouchInput()) {
					buttons[i].setOnTouchListener(new KeyPadTouchListener(this, keyPadOrder, digits));
				} else {
					buttons[i].setOnClickListener(new KeyPadClickListener(this, keyPadOrder, digits));
				}
			}

			// Every key, blank or not, is sized with its margins taken out on both axes, e.g.
			// buttonWidth 100 with margins 2 and 2 gives 96.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
			layoutParams.height = buttonHeight - (layoutParams.topMargin + layoutParams.bottomMargin);
			layoutParams.width = buttonWidth - (layoutParams.leftMargin + layoutParams.rightMargin);
			buttons[i].setSoundEffectsEnabled(!config.isSoundDisabled());
			buttons[i].setLayoutParams(layoutParams);
			// Failures while setting images and backgrounds are only logged; the size set above
			// stays.
			try {
				if (resId > 0) {
					buttons[i].setImageDrawable(resources.getDrawable(resId));
				}
				if (backgroundResId > 0) {
					buttons[i].setBackgroundResource(backgroundResId);
				}
				// With useBackground, blank positions become transparent and enabled ones get a
				// shared background drawable.
				if (config.isUseBackground()) {
					if (resId <= 0) {
						buttons[i].setBackgroundColor(Color.TRANSPARENT);
					} else {
						buttons[i].setBackgroundResource(getResourceId(ConfigBuilder.decodeString(""), ResourceType.DRAWABLE));
					}
				}
			} catch (Exception e) {
				NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString(""));
			}
		}
	}

	/**
	 * 사용자의 입력을 처리 한다.
	 *
	 * @param view
	 * @param keyPadOrder
	 * @param digits
	 */
	private void handleKeyInput(View view, int[] keyPadOrder, int[] digits) {
		// Clears the deletion flag and ignores the key once the buffers are full. Otherwise it
		// hides the digit index in a row of random ints and stores that row's digits as the entry.
		// It keeps one byte of the encrypted input, advances entryCount and publishes the joined
		// entries as the result.
		deleting = false;
		if (maxEntries == entryCount) {
			return;
		}

		if (encryptedBuffer != null && entryBuffer != null) {
			byte[] picks = keypad.pickBytes(1, 10);
			// Both values are masked to 0..255; slot must be below rowLength or the assignment
			// below throws.
			int rowLength = picks[0] & 0xff;
			int slot = picks[1] & 0xff;
			// 임의의 값들 사이에 입력된 키의 위치를 숨겨 둔다.
			int[] row = keypad.randomInts(rowLength);
			// The value at the pressed position is replaced by its index in digits, or -1 if
			// absent. For example, row {4,7,2}, slot 1 and a value at digits index 3 give {4,3,2}.
			row[slot] = indexOf(Integer.valueOf(keyPadOrder[getKeyIndex(view)]), digits);

			String concat_str = "";
			String entry = "";
			for (int i = 0; i < row.length; i++) {
				// Values are joined without separators, so {4,3,2} becomes "432" and {12,3}
				// becomes "123".
				entry = entry + row[i] + "";
			}

			String padding = "";
			for (int i = 0; i < entryCount; i++) {
				padding = padding + ConfigBuilder.decodeString("");
			}

			// The input is entryCount copies of a fixed string followed by the pressed value; only
			// the byte at index entryCount of the output is kept.
			byte[] encrypted = NFilterUtils.getInstance()
					.nSaferEncryptIntenal((padding + keyPadOrder[getKeyIndex(view)]).getBytes());
			encryptedBuffer[entryCount] = encrypted[entryCount];
			entryBuffer[entryCount] = entry;
			entryCount++;

			for (int i = 0; i < entryCount; i++) {
				if (!entryBuffer[i].equals(null)) {
					concat_str += entryBuffer[i];
				} else {
					NFilterLOG.i(StringDecoder.decode(""), ConfigBuilder.decodeString(""));
				}
			}

			config.setResultBytes(concat_str.getBytes());
			notifyListeners(0);
		}
	}

	/**
	 * Linear search returning the first matching index, or -1 when the value is missing.
	 */
	private int indexOf(Integer value, int[] values) {
		for (int i = 0; i < values.length; i++) {
			if (value.intValue() == values[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 버튼의 view에 tag 정보를 입력한다. 버튼 위치와 배치된 값으로 구성된다.
	 * 
	 * @param index
	 * @param value
	 * @return
	 */
	private String makeTag(int index, int value) {
		// Joins position and value with a fixed separator, e.g. position 4 and value 7.
		return index + StringDecoder.decode("") + value;
	}

	/**
	 * 버튼 이미지의 bitmap을 Release시켜준다
	 *
	 * @param button
	 */
	private void recycleButton(ImageButton button) {
		// Only bitmap drawables have their bitmap recycled; the callback is cleared for every
		// drawable.
		Drawable drawable = button.getDrawable();

		if (drawable instanceof BitmapDrawable) {
			((BitmapDrawable) drawable).getBitmap().recycle();
		}
		drawable.setCallback(null);
	}

	@Override
	public void close() {
		// Recycles each key through recycleView, drops the key array and removes the layout's
		// listeners and animation. Exceptions are only printed, and release runs in finally either
		// way.
		try {
			int length = buttons.length;
			for (int i = 0; i < length; i++) {
				recycleView(buttons[i]);
				buttons[i] = null;
			}
			buttons = null;

			if (keypadLayout != null) {
				keypadLayout.setOnClickListener(null);
				keypadLayout.setOnTouchListener(null);
				keypadLayout.setOnLongClickListener(null);
				keypadLayout.setAnimation(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			release();
		}
	}

	/**
	 * Synchronised on this together with releaseKey. It marks the touched view pressed and maps
	 * its key index through indexOfPressed and boundIndex into pressedIndexes, also marking the
	 * button found there.
	 */
	private void pressKey(View view) {
		synchronized (this) {
			if (view == null || buttons == null) {
				return;
			}
			view.setPressed(true);
			int index = pressedIndexes[boundIndex(10, indexOfPressed(Integer.valueOf(getKeyIndex(view))))];
			if (index > -1) {
				buttons[index].setPressed(true);
			}
		}
	}

	/**
	 * Returns the slot in pressedIndexes that holds the given position, or -1 when no enabled key
	 * has it.
	 */
	private int indexOfPressed(Integer value) {
		for (int i = 0; i < pressedIndexes.length; i++) {
			if (value.intValue() == pressedIndexes[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Clears the pressed state of all twelve keys whichever view was released, then redraws that
	 * view.
	 */
	private void releaseKey(View view) {
		synchronized (this) {
			if (view == null || buttons == null) {
				return;
			}
			for (int i = 0; i < 12; i++) {
				if (buttons[i] != null) {
					buttons[i].setPressed(false);
				}
			}
			view.invalidate();
		}
	}

	/**
	 * 저장된 숫자 배치 값을 가져온다. 없으면 최대 5번 새로 생성한다.
	 *
	 * @return
	 */
	public int[] loadDigits() {
		// Loads ten stored bytes as values 0..255. With nothing stored it makes up to five
		// attempts, each replacing the keypad field with a new CryptoHelper2 and generating bytes.
		// If all five fail it returns ten zeros.
		int[] intArray = new int[10];
		byte[] bytes = keypad.loadBytes(10);
		int i = 0;
		if (bytes == null) {
			for (int attempt = 0; attempt < 5; attempt++) {
				this.keypad = new CryptoHelper2(activity);
				byte[] bs = keypad.generateBytes(10);
				if (bs != null) {
					for (; i < bs.length; i++) {
						intArray[i] = bs[i] & 0xff;
					}
					return intArray;
				}
			}
			return intArray;
		}
		for (; i < bytes.length; i++) {
			intArray[i] = bytes[i] & 0xff;
		}
		return intArray;
	}

	/**
	 * 난수화된 키패드에서 숫자들이 어디에 할당되었는지에 대한 값을 가져온다.
	 * 
	 * @return
	 */
	private int[] fetchDigits() {

		// buttonCount - 2 is 10. New bytes are generated with autoReset and stored ones loaded
		// without it; failure falls back to the same five-attempt loop as loadDigits, leaving
		// zeros if every attempt fails.
		byte[] bytes = null;
		if (autoReset) {
			bytes = keypad.generateBytes(buttonCount - 2);
		} else {
			bytes = keypad.loadBytes(buttonCount - 2);
		}

		int[] intArray = new int[buttonCount - 2];

		if (bytes != null) {
			for (int i = 0; i < bytes.length; i++) {
				intArray[i] = bytes[i] & 0xff;
			}
		} else {
			for (int i = 0; i < 5; i++) {
				this.keypad = new CryptoHelper2(activity);
				byte[] bs = keypad.generateBytes(buttonCount - 2);
				if (bs != null) {
					for (int ii = 0; ii < bs.length; ii++) {
						intArray[ii] = bs[ii] & 0xff;
					}
					break;
				}
			}
		}

		return intArray;
	}

	/**
	 * 입력 상태를 등록된 리스너들에게 전달한다.
	 *
	 * @param focus
	 */
	private void notifyListeners(long focus) {

		// With no listeners this only logs. Without autoReset a focus of 1000 is dropped.
		if (clickListeners == null) {
			NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
			return;
		}

		int count = clickListeners.size();

		if (!autoReset && focus == 1000L) {
			NFilterLOG.i(ConfigBuilder.decodeString(""), StringDecoder.decode(""));
			return;
		}

		// Each listener gets its own NFilterTO. Only focus 0 with entries fills the encrypted
		// fields; other focus values with entries send just field name, type and focus.
		for (int i = 0; i < count; i++) {

			final NFilterOnClickListener listener = clickListeners.elementAt(i);

			NFilterTO data = new NFilterTO();
			data.setFieldName(config.getFieldName());
			data.setKeyPadType(-2515736638855147762L);
			data.setFocus(focus);

			if (entryCount > 0) {
				byte[] key = null;
				String concatedValue = "";
				String encString = "";

				if (focus == 0) {
					// Copies the first entryCount stored bytes, decrypts them and base64-encodes
					// the result; this runs again for each listener.
					byte[] encrypted = new byte[entryCount];
					for (int j = 0; j < entryCount; j++) {
						encrypted[j] = encryptedBuffer[j];
					}

					byte[] decrypted = NFilterUtils.getInstance().decrypt(
							encrypted);
					encString = NFilterUtils.getInstance().encryptBase64(
							decrypted);

					try {

						// The AES result of the decrypted bytes goes out as AESEncData, and the
						// key array is zeroed afterwards.
						key = encodeString(keypad.getKey());
						concatedValue = ResponseAvailableCredentialsCreator
								.getInstance().encryptAes(key, decrypted);

						data.setAESEncData(concatedValue);

						if (encryptAesKey) {
							data.setEncAESKeyData(AesKeyWrapper.getInstance().wrap(
									keypad.getEncryptionKey(), key));
						}

						// 사용한 키는 메모리에서 지운다.
						for (int kk = 0; kk < key.length; kk++) {
							key[kk] = 0;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

					// Plain data is the base64 of the stored bytes, not of the decrypted ones; the
					// plain length is always entryCount.
					if (plainDataEnabled) {
						String base64PlainChar = NFilterUtils.base64Encode(encrypted);
						data.setPlainData(base64PlainChar);
					}

					data.setPlainLength(entryCount);

					if (plainNormalDataEnabled) {
						data.setPlainNormalData(encString);
					}
					data.setDeleting(deleting);

					String encEncryptedSalt = keypad.encrypt(config
							.getEncryptSalt());

					// EncData is the keypad prefix plus the encrypted salt, with the stored base64
					// marker between them unless raw enc data is set.
					if (config.isRawEncData()) {

						data.setEncData(keypad.getPrefix() + encEncryptedSalt);
					} else {
						data.setEncData(keypad.getPrefix() + encodedEmptyMarker
								+ encEncryptedSalt);
					}

					// The dummy value is entryCount characters picked from the SHA-256 string of
					// the AES result.
					String dummy = pickPermuted(
							NFilterUtils.getInstance().getSHA256(
									concatedValue), entryCount);

					data.setDummyData(dummy);

					// The decrypted bytes are zeroed once this listener's data is filled.
					for (int k = 0; k < decrypted.length; k++) {
						decrypted[k] = 0;
					}

				}
			} else {
				// With no entries, empty values and a length of 0 are sent.
				data.setPlainData(null);
				data.setEncData("");
				data.setDummyData("");
				data.setPlainLength(0);
			}

			listener.onNFilterClick(data);
		}
	}

	/**
	 * 임의로 정한 위치에는 빈 키(10)를, 나머지 위치에는 숫자를 차례로 배치한다.
	 *
	 * @return
	 */
	private int[] shuffleKeys() {
		// Places the value 10 at the positions from randomPermutation and the digits 1 to 9 and 0
		// in order elsewhere. For example, blanks {3,9} give {1,2,3,10,4,5,6,7,8,10,9,0}. The
		// blank positions must be sorted and distinct, since only the next one is compared; two
		// distinct positions place exactly ten digits.
		int[] order = new int[12];
		int[] blanks = randomPermutation(2, 12);
		int[] digits = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		int blankIndex = 0;
		int digitIndex = 0;
		for (int i = 0; i < 12; i++) {
			if (i == blanks[blankIndex]) {
				blankIndex++;
				order[i] = 10;
				// Wrapping to 0 after the last blank keeps later checks inside the blanks array.
				if (blankIndex == blanks.length) {
					blankIndex = 0;
				}
			} else {
				order[i] = digits[digitIndex];
				digitIndex++;
			}
		}
		return order;
	}

	@Override
	public void release() {
		// Clears the entries and zeroes the encrypted bytes before dropping the arrays. Afterwards
		// applyKeyOrder and handleKeyInput return early, and onTimeout takes its exception branch.
		if (entryBuffer != null) {
			int length = entryBuffer.length;
			for (int i = 0; i < length; i++) {
				entryBuffer[i] = null;
			}
			entryBuffer = null;
		}
		if (encryptedBuffer != null) {
			int length = encryptedBuffer.length;
			for (int i = 0; i < length; i++) {
				encryptedBuffer[i] = 0;
			}
			encryptedBuffer = null;
		}
		buttons = null;
		encodedEmptyMarker = null;
		super.release();
	}

	/**
	 * keypad에서 받은 값을 정렬된 int 배열로 만든다.
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	private int[] randomPermutation(int x, int y) {
		// Masks each byte to 0..255 and sorts ascending, which the scan in shuffleKeys needs; the
		// length follows the returned array.
		byte[] bytes = keypad.loadBytes(x - 1, y - 1);

		int[] intArray = new int[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			intArray[i] = bytes[i] & 0xff;
		}

		Arrays.sort(intArray);

		return intArray;
	}

	/**
	 * 랜덤 한 Key 값을 생성한다
	 * 
	 * @param size
	 * @return
	 */
	private String randomKeyString(int size) {
		// Appends size labels from keyLabels chosen with Math.random; a size of 0 or less leaves
		// the loop unrun.
		String randomKey = "";

		for (int i = 0; i < size; i++) {
			int idx = (int) (Math.random() * (keyLabels.length - 1));
			if (randomKey.equals("")) {
				randomKey = keyLabels[idx];
			} else {
				randomKey = randomKey + keyLabels[idx];
			}
		}

		return randomKey;
	}

	/**
	 * 문자열에서 임의 위치의 문자를 size 개 골라낸다.
	 * 
	 * @param convertValue
	 * @param size
	 */
	private String pickPermuted(String convertValue, int size) {

		// Uses the first size entries of permutation(maxEntries) as character positions; size is
		// entryCount, which never exceeds maxEntries.
		char[] bytes = new char[size];

		int[] randomBytes = NFilterUtils.getInstance().permutation(maxEntries);

		for (int i = 0; i < size; i++) {
			bytes[i] = convertValue.charAt(randomBytes[i]);
		}

		return new String(bytes);
	}
}
