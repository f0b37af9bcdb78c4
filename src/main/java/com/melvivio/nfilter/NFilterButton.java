/*
 * An image button for an on-screen keypad that rewrites its own accessibility content description
 * each time an accessibility event is set up, so a spoken-feedback service reads text chosen from
 * the button's tag, the headset state and the system language. The tag is split into parts: the
 * first two are parsed as row and column indexes into one of several fixed string tables, the
 * fourth part picks the table, and the third part can skip the lookup. If no headset is plugged in
 * and speaker output is off, or the button has no tag, a caller-supplied fallback description is
 * used instead. Clicks that arrive through a spoken-feedback service are also handed to the
 * registered touch listener as a synthetic finger-up, and hover-enter requests accessibility
 * focus.
 */
package com.melvivio.nfilter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;

import java.util.List;

/**
 * Configuration lives in mutable fields set by the public setters. Those fields are read only when
 * an accessibility event is set up, so a setter takes effect on the next event, not at once.
 */
public class NFilterButton extends ImageButton  {

	private static final String labelPrefix = LayoutController.decodeString("");
	private static final String labelSuffix = ReturnCodeStrings.decodeString("");
	private static final String emptyLabel = LayoutController.decodeString("");

	private final int idFirst = 1001;
	private final int idSecond = 2001;
	private final int idThird = 2002;
	private final int idFourth = 3001;
	/**
	 * When true, tagged buttons get their tag-derived description even with no headset plugged in.
	 */
	private boolean useTalkbackViaSpeaker = false;
	/**
	 * Marks a button with no character. Such a button is never described through the table lookup;
	 * it gets the fallback text, with or without the extra text added by
	 * updateNoHeadsetDescription.
	 */
	private boolean isSerialBlankButton = false;
	/**
	 * Fallback description for when tag-based text is off. It may stay null:
	 * updateNoHeadsetDescription then substitutes a fixed text, while the plain fallback branch
	 * sets a null description.
	 */
	private String noHeadsetDescription = null;
	/**
	 * Kept copy of the listener given to setOnTouchListener, so accessibility clicks can be
	 * forwarded to it; null until that setter runs.
	 */
	private View.OnTouchListener touchListener = null;
	/**
	 * When true, and the description passes isAlpha, text from decodePrefix is appended to the
	 * description.
	 */
	private boolean useTalkbackWithKorean = false;
	
	/**
	 * Each lookup table is indexed [row][column] from tag parts 0 and 1 and has four rows of 10,
	 * 10, 9 and 7 entries. A key must fit its row: row 3 accepts columns 0 to 6, and column 7
	 * throws ArrayIndexOutOfBoundsException. Read by decodeKorean and decodeNumeric for the first
	 * selector value.
	 */
	private final String[][] primaryTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};
	
	private final String[][] secondaryTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	/**
	 * Read by decodeKorean and decodeNumeric when part 3 matches the third selector value.
	 */
	private final String[][] tertiaryTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	private final String[][] quaternaryTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};
	
	/**
	 * Read by decodeKorean when part 3 matches the second selector value.
	 */
	private final String[][] koreanTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};
	
	/**
	 * Read by decodeKorean when part 3 matches the fourth selector value.
	 */
	private final String[][] englishTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	/**
	 * Read by decodeNumeric when part 3 matches the second selector value.
	 */
	private final String[][] labelTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	/**
	 * Read by decodeNumeric when part 3 matches the fourth selector value.
	 */
	private final String[][] numberTable = {
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	
	/**
	 * Same four-row shape as the other tables, except that row 0 holds literal empty entries; read
	 * only by decodePrefix, for the first selector value.
	 */
	private final String[][] prefixTable = {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	/**
	 * Same shape as prefixTable, with a literal empty row 0; decodePrefix reads it for two
	 * different selector values.
	 */
	private final String[][] suffixTable = {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") },
			{ ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString(""), LayoutController.decodeString(""),
					ReturnCodeStrings.decodeString("") },
			{ LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""),
					LayoutController.decodeString("") }
	};

	
	/**
	 * Context from whichever constructor ran; used for the headset receiver singleton and for the
	 * accessibility system service lookup.
	 */
	private Context appContext; 
	
	/**
	 * All three constructors mirror ImageButton's and only store the context in addition, so a
	 * button created in code and one inflated from XML behave alike.
	 */
	public NFilterButton(Context context) {
		super(context);
		appContext = context;
	}

	public NFilterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		appContext = context;
	}

	public NFilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		appContext = context;
	}

	/**
	 * Read on the next onInitializeAccessibilityEvent to decide whether tag-based text is used
	 * without a headset.
	 */
	public void setUseTalkbackViaSpeaker(boolean bUseTalkbackViaSpeaker) {
		useTalkbackViaSpeaker = bUseTalkbackViaSpeaker;
	}
	
	/**
	 * Runs as the framework builds each accessibility event for this view. The description is set
	 * before super is called, because super copies the view's current content description into the
	 * event.
	 */
	@Override
	public void onInitializeAccessibilityEvent (AccessibilityEvent event) {
		
		//0.접근성 관련 권한이 있는 경우 유호 
		boolean bEnableTalkback = checkAccessibilityPermissions();
		NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + bEnableTalkback);
		// a click under talkback is passed on to the touch listener as a finger-up event
		if(bEnableTalkback && touchListener != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED){
			// The down time and event time are both the accessibility event's time, at coordinates
			// (0,0) with meta state 0, so the listener sees a lone finger-up with no prior down.
			MotionEvent me = MotionEvent.obtain(event.getEventTime(), event.getEventTime(), MotionEvent.ACTION_UP, 0, 0, 0);
			touchListener.onTouch(NFilterButton.this, me);	
		}

		
		// Fallback is chosen when there is no headset and speaker output is off, or when there is
		// no tag. Example: a tagged key with the headset unplugged and useTalkbackViaSpeaker false
		// takes the fallback; plugging a headset in switches it to the tag-based branch.
		if ((!HeadSetIntentReceiver.getInstance(appContext).isHeadsetPlug() 
				&& !useTalkbackViaSpeaker) || getTag() == null) {
			// Only an untagged blank button gets the extra text from updateNoHeadsetDescription
			// here. Every other button, including a tagged blank one, gets noHeadsetDescription as
			// is, possibly null.
			if (getTag() == null && isSerialBlankButton) { // 혹시 모를 공백 버튼 처리
				updateNoHeadsetDescription();
			} else {
				setContentDescription(noHeadsetDescription);			
			}
		} else {
			
			if (!isSerialBlankButton) { // 글자 있는 경우
				// Splits the tag's string form on a fixed separator. Parts 0 and 1 must parse as
				// ints for the lookups, or NumberFormatException is thrown.
				String[] infos = getTag().toString().split(ReturnCodeStrings.decodeString(""));
				
				// A tag with more than two parts goes through the table lookup, and one with
				// exactly two parts has part 1 spoken as is. A tag with a single part throws
				// ArrayIndexOutOfBoundsException at infos[1].
				if (infos.length > 2) {
					// A system language equal to one fixed code goes through decodeKorean; every
					// other language goes through decodeNumeric.
					if (getSystemLanguage().equals(LayoutController.decodeString(""))) {
						// new String(byte[]) uses the platform default charset, the same one
						// getBytes() used in the decode methods. If decodeKorean returns null
						// because part 3 matched no selector, this throws NullPointerException.
						String descriptionStr = new String(decodeKorean(infos));
						if (isAlpha(descriptionStr)) {
							// For two of the four selector values a fixed text is put in front of
							// the description.
							if (infos[3].equals(ReturnCodeStrings.decodeString("")) || infos[3].equals(LayoutController.decodeString(""))) {
								descriptionStr = ReturnCodeStrings.decodeString("") + descriptionStr;
							}
							if (useTalkbackWithKorean) {
								// The prefix or suffix text is joined after a fixed separator;
								// decodePrefix returning null makes new String throw
								// NullPointerException.
								descriptionStr =  descriptionStr + LayoutController.decodeString("") + new String(decodePrefix(infos));
							}
						}
						setContentDescription(descriptionStr);
					} else {
						// Here the second and fourth selectors read labelTable and numberTable
						// instead of the korean and english tables.
						setContentDescription(new String(decodeNumeric(infos)));
					}
				} else {
					// A two-part tag needs no table, since its part 1 is already the text to
					// speak.
					setContentDescription(infos[1]);
				}
			} else { // 공백
				// A blank button in tag-based mode gets the fallback plus the language-dependent
				// extra text.
				updateNoHeadsetDescription();
			}
		}
		super.onInitializeAccessibilityEvent(event);
	}
	
	@Override
	public void onInitializeAccessibilityNodeInfo (AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
	}
	
	/**
	 * Stores the listener so the accessibility click path can call it, and still registers it
	 * normally so real touches reach it too. Passing null clears both.
	 */
	@Override
	public void setOnTouchListener (OnTouchListener l) {
		this.touchListener = l;
		super.setOnTouchListener(l);
	}
	
	/**
	 * Touch exploration delivers hover events; on hover-enter the button asks for accessibility
	 * focus so the spoken-feedback service moves focus to it as the finger enters. Every hover
	 * action still goes to super, whose result is returned.
	 */
	@Override
	public boolean onHoverEvent(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_HOVER_ENTER){
			performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
		}
		return super.onHoverEvent(event);
	}
	
	/**
	 * Read by onInitializeAccessibilityEvent and updateNoHeadsetDescription on the next event.
	 */
	public void setIsSerialBlankButton(boolean isSerialBlankButton) {
		this.isSerialBlankButton = isSerialBlankButton;
	}
	
	/**
	 * Only matters on the language branch that calls decodeKorean, and only for descriptions
	 * passing isAlpha.
	 */
	public void setUseTalkbackWithKorean(boolean useTalkbackWithKorean) {
		this.useTalkbackWithKorean = useTalkbackWithKorean;
	}
	
	/**
	 * After super fills in the event, a click triggers an extra hover-enter accessibility event
	 * from this button, which runs onInitializeAccessibilityEvent again and so recomputes the
	 * description. If that hover-enter event is populated here too, its type fails the click
	 * check, so no further event is sent.
	 */
	@Override
	public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(event);

		if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
			sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
		}
	}

	/**
	 * Read on the next accessibility event; null is allowed and handled by
	 * updateNoHeadsetDescription.
	 */
	public void setNoHeadsetDescription(String noHeadsetDescription) {
		this.noHeadsetDescription = noHeadsetDescription;
	}
	public String getNoHeadsetDescription() {
		return this.noHeadsetDescription;
	}
	
	private byte[] decodeAlternate(String[] getButtonInfoArray) {
		byte[] alternateByte = null;
		if (getButtonInfoArray[2].equals(ReturnCodeStrings.decodeString(""))) {
			alternateByte = LayoutController.decodeString("").getBytes();
		} else {
			if (getButtonInfoArray[3].equals(ReturnCodeStrings.decodeString(""))) {
				alternateByte = primaryTable[Integer
						.parseInt(getButtonInfoArray[0])][Integer
						.parseInt(getButtonInfoArray[1])].getBytes(); 
			} else if (getButtonInfoArray[3].equals(LayoutController.decodeString(""))) {
				alternateByte = secondaryTable[Integer
						.parseInt(getButtonInfoArray[0])][Integer
						.parseInt(getButtonInfoArray[1])].getBytes(); 
			} else if (getButtonInfoArray[3].equals(ReturnCodeStrings.decodeString(""))) {
				alternateByte = tertiaryTable[Integer
						.parseInt(getButtonInfoArray[0])][Integer
						.parseInt(getButtonInfoArray[1])].getBytes(); 
			} else if (getButtonInfoArray[3].equals(LayoutController.decodeString(""))) {
				alternateByte = quaternaryTable[Integer
						.parseInt(getButtonInfoArray[0])][Integer
						.parseInt(getButtonInfoArray[1])].getBytes();
			}
		}
		return alternateByte;
	}

	/**
	 * If part 2 equals a fixed marker, a fixed text is returned without parsing the indexes.
	 * Otherwise part 3 is compared against four selector values in order, and the first match
	 * picks primaryTable, koreanTable, tertiaryTable or englishTable, indexed by parts 0 and 1.
	 * Example: parts {"1","4",x,y}, with y equal to the second selector, give koreanTable[1][4]. A
	 * part 3 matching none returns null.
	 */
	private byte[] decodeKorean(String[] infos) {
		byte[] tempByte = null;
		if (infos[2].equals(ReturnCodeStrings.decodeString(""))) {
			tempByte = LayoutController.decodeString("").getBytes();
		} else { 
			if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
				tempByte = primaryTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes();
			} else if (infos[3].equals(LayoutController.decodeString(""))) {
				tempByte = koreanTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes(); 
			} else if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
				tempByte = tertiaryTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes();
			} else if (infos[3].equals(LayoutController.decodeString(""))) {
				tempByte = englishTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes();
			}	
		}
		return tempByte;
	}

	/**
	 * Same structure and marker check as decodeKorean, but the second and fourth selectors read
	 * labelTable and numberTable. A part 3 matching none also returns null here.
	 */
	private byte[] decodeNumeric(String[] infos) {
		byte[] tempByte = null;
		if (infos[2].equals(ReturnCodeStrings.decodeString(""))) {
			tempByte = LayoutController.decodeString("").getBytes();
		} else {
			if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
				tempByte = primaryTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes(); 
			} else if (infos[3].equals(LayoutController.decodeString(""))) {
				tempByte = labelTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes(); 
			} else if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
				tempByte = tertiaryTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes(); 
			} else if (infos[3].equals(LayoutController.decodeString(""))) {
				tempByte = numberTable[Integer.parseInt(infos[0])][Integer
						.parseInt(infos[1])].getBytes(); 
			} 
		}
		return tempByte;
	}

	/**
	 * Appends one of two fixed extra texts, chosen by whether the system language equals a fixed
	 * code, to noHeadsetDescription. When that field is null, a fixed text for the same language
	 * choice is used on its own, so the description is never set to null on this path.
	 */
	private void updateNoHeadsetDescription() {
		if (getSystemLanguage().equals(ReturnCodeStrings.decodeString(""))) {
			if (noHeadsetDescription != null) {
				setContentDescription(noHeadsetDescription+ LayoutController.decodeString(""));
			} else {
				 setContentDescription(ReturnCodeStrings.decodeString(""));
			}
		} else {
			if (noHeadsetDescription != null) {
				setContentDescription(noHeadsetDescription + LayoutController.decodeString(""));
			} else {
				setContentDescription(ReturnCodeStrings.decodeString(""));
			}
		}
	}

	/**
	 * Unlike the other decoders, this has no part-2 marker check. Part 3 selects prefixTable for
	 * the first selector and suffixTable for the next two, indexed by parts 0 and 1; any other
	 * value returns null.
	 */
	private byte[] decodePrefix(String[] infos) {

		byte[] tempByte = null;
		if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
			tempByte = prefixTable[Integer.parseInt(infos[0])][Integer
					.parseInt(infos[1])].getBytes();
		} else if (infos[3].equals(LayoutController.decodeString(""))) {
			tempByte = suffixTable[Integer.parseInt(infos[0])][Integer
					.parseInt(infos[1])].getBytes(); 
		} else if (infos[3].equals(ReturnCodeStrings.decodeString(""))) {
			tempByte = suffixTable[Integer.parseInt(infos[0])][Integer
					.parseInt(infos[1])].getBytes(); 
		}

		return tempByte;
	}

	
	/**
	 * Walks the enabled spoken-feedback services and logs each package name. A service counts if
	 * its package equals a fixed name and its class name contains a fixed text, or if its package
	 * starts with a fixed prefix and contains either of two fixed texts. A service matching
	 * neither package rule sets the flag back to false, so the result depends on list order. An
	 * empty list returns false.
	 */
	public boolean checkAccessibilityPermissions(){
		String packageNameString = LayoutController.decodeString("");
		String packagePrefixString = ReturnCodeStrings.decodeString("");
		boolean bHavePermissions = false;
		AccessibilityManager mAccessibilityManager =
	            (AccessibilityManager) appContext.getSystemService(LayoutController.decodeString(""));

	    List<AccessibilityServiceInfo> accServices = mAccessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
	    
	    for(int i =0; i<accServices.size(); i++){
	    	AccessibilityServiceInfo accServiceInfo = accServices.get(i);
	    	NFilterLOG.i(ReturnCodeStrings.decodeString(""), LayoutController.decodeString("") + accServiceInfo.getResolveInfo().serviceInfo.packageName);
	    	
	    	String packageNameList = accServiceInfo.getResolveInfo().serviceInfo.packageName;
			if(packageNameList.equals(packageNameString)){
				if(accServiceInfo.getResolveInfo().serviceInfo.name.contains(ReturnCodeStrings.decodeString(""))){
					NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""));
					bHavePermissions = true;
				}
				
			}
			else if(packageNameList.startsWith(packagePrefixString)){
				if(accServiceInfo.getResolveInfo().serviceInfo.packageName.contains(LayoutController.decodeString("")) || accServiceInfo.getResolveInfo().serviceInfo.packageName.contains(ReturnCodeStrings.decodeString(""))) {
					NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString(""));
					bHavePermissions = true;
				}
			}
			else{
				NFilterLOG.i(LayoutController.decodeString(""), ReturnCodeStrings.decodeString("") + packageNameList);
				bHavePermissions = false;
			}
	    }
	    return bHavePermissions;
	}
	
	/**
	 * Returns the language code of the configuration's primary locale, as Locale.getLanguage gives
	 * it, for example "en".
	 */
	private String getSystemLanguage() {
		String language = getResources().getConfiguration().locale.getLanguage();
		return language;
	}
	
	/**
	 * String.matches must match the whole string against a fixed regular expression, which is
	 * compiled again on each call.
	 */
	public boolean isAlpha(String name) {
		return name.matches(LayoutController.decodeString(""));
	}

}
