/*
 * Collects settings for a secure on-screen keypad into instance fields through setters, plus a few
 * static fields shared by every instance, and reads them only at launch time, so each setter must
 * run before the launch it should affect. On the activity path, buildIntent or
 * buildIntentFromParams packs the settings into an Intent for NFilterChar, NFilterNum or
 * NFilterSerialNum, which is started with startActivityForResult or an ActivityResultLauncher. On
 * the in-layout path, onViewNFilter or setupWebViewNFilter copies the settings into a
 * ConfigBuilder, finds or inflates the keypad view and creates a LayoutController, which
 * nFilterClose and nFilterClear later tear down. Requests from web pages arrive as a URL or a
 * JSON-like string and are parsed into fields or local variables before joining either path.
 * getLocalEncdata encrypts a value with CryptoHelper2, using either an XML key URL or the stored
 * public key.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Debug;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class NFilter {
	
	/**
	 * Masking modes accepted by setMasking and by the masking parameter of web requests;
	 * buildIntent sends the chosen value to the keypad activity as decimal text, so MASKING_ALL
	 * travels as "2".
	 */
	public static final int MASKING_NON = 0;
	public static final int MASKING_DEFAULT = 1;
	public static final int MASKING_ALL = 2;
	public static final int MASKING_ID = 4;
	public static final int MASKING_ONE_FIELD_ID = 5;
	
	/*--------------------------------------------------------------------------------------*
	 * PRIVATE VARIABLE                                                            
	 *--------------------------------------------------------------------------------------*/
	
	private static NFilter instance = null;
	public static final int CANCELED 			= 110;
	public static final int ALPHA_ALL			= 0;
	public static final int ALPHA_LOWER			= 1;
	public static final int ALPHA_UPPER			= 2;
	public static final int INTERNET_PERMISSION_DENIED = 985;
	public static final int NOT_MATCHED_SIZE = 980;
	public static final int PUBLIC_KEY_IS_INVALID = 990;
	public static final int VIEW_NOT_FOUND = 950;
	public static final int REPLACE_CLICK = 1000;
	public static final int SHIFT_CLICK = 2000;
	public static final int SPECIAL_CLICK = 3000;
	
	
	/**
	 * Keypad type selectors. onViewNFilter, buildIntent and the deprecated int-code overload
	 * compare them only with ==, so any other long matches no branch.
	 */
	public static final long KEYPADCHAR = 6868156910171058480L; //char pad type 을 나타 낸다
	public static final long KEYPADNUM = -2516352365369848050L; //number pad type 을 나타 낸다.
	public static final long KEYPADSERIALNUM = -2515736638855147762L;//serial number pad type 을 나타 낸다. 
	
	public static final long	DONEFOCUS	=	-5743565934200411539L;
	public static final long	NEXTFOCUS	=	660169175562888022L;
	public static final long	PREFOCUS	=	7265331176354107495L;
	public static final long	CLOSEFOCUS	=	203009789166367937L;
	
	/**
	 * FUNCTIONBAR_TOGGLE is the default of the functionBar field, which reaches both the intent
	 * extras and the ConfigBuilder of the character keypad.
	 */
	public static final long	FUNCTIONBAR_TOGGLE	=	4634733121445232331L;
	public static final long	FUNCTIONBAR_A		=	2986451623921606016L;
	
	public static final String keyLabelW = j.f("");
	public static final String keyLabelD = j.f("");
	public static final String keyLabelNa = j.f("");
	public static final String keyLabelH = j.f("");
	public static final String keyLabelKc = j.f("");
	public static final String keyLabelP = j.f("");
	public static final String keyLabelSd = j.f("");
	public static final String keyLabelNb = j.f("");
	public static final String keyLabelQ = j.f("");
	public static final String keyLabelWa = j.f("");
	public static final String keyLabelOa = j.f("");
	public static final String keyLabelLowerW = j.f("");
	public static final String keyLabelIB = j.f("");
	public static final String keyLabelE = j.f("");
	public static final String keyLabelCa = j.f("");
	public static final String keyLabelPa = j.f("");
	public static final String COWORKER_CODE = j.f("");
	
	public static final String NFILTER_ACTIVITY_RUN_FAILED_INFO = j.f("");
	
	/**
	 * Several names share a value (PAD_DEFAULT_ID and PAD_OPTION_1 are both 1, PAD_SIX_ID and
	 * PAD_SIX_ALT_ID are both 6), so code that receives the number cannot tell which name the
	 * caller used.
	 */
	public static final int PAD_DEFAULT_ID	=	1; 
	public static final int PAD_OPTION_1	=	1; 
	public static final int PAD_TWO_ID		=	2;
	public static final int PAD_OPTION_2	=	2;
	public static final int PAD_THREE_ID	=	3;
	public static final int PAD_FOUR_ID		=	4;
	public static final int PAD_FIVE_ID		=	5;
	public static final int PAD_SIX_ID		=	6;	
	public static final int PAD_SIX_ALT_ID	=	6;
	public static final int PAD_SEVEN_ID	=	7;
	public static final int PAD_EIGHT_ID	=	8;
	
	public static final int _KEYPAD_TYPE_NON = 1000;
	public static final int _KEYPAD_TYPE_L = 1001;//lower case
	public static final int _KEYPAD_TYPE_U = 2001;//upper case
	public static final int _KEYPAD_TYPE_S = 3001;//special case
	public static final int _KEYPAD_TYPE_N = 4001;//number
	public static final int _KEYPAD_TYPE_SPACE = 5001;//space
	public static final int _KEYPAD_TYPE_DELETE = 5002;//delete
			
	/**
	 * Integer keypad codes for the deprecated onNFilter(View, int, ...) overload, which maps 100
	 * to KEYPADNUM and every other code, including 200, to KEYPADCHAR.
	 */
	public static final int NUM_PAD_TYPE_CODE = 100;
	public static final int CHAR_PAD_TYPE_CODE = 200;
	
	public static final int KEY_0					= 	0;
	public static final int KEY_1					= 	1;
	public static final int KEY_2					= 	2;
	public static final int KEY_3					= 	3;
	public static final int KEY_4					= 	4;
	public static final int KEY_5					= 	5;
	public static final int KEY_6					= 	6;
	public static final int KEY_7					= 	7;
	public static final int KEY_8					= 	8;
	public static final int KEY_9					= 	9;
	
	/*--------------------------------------------------------------------------------------*
	 * private constant value 
	 *--------------------------------------------------------------------------------------*/
	
	private static String version = j.f(""); //해당 변수는 sdk version 값을 의미 한다.
	
	
	/*static cache data*/
	public static boolean idCardNumFlag = false;
	/**
	 * These values are static, so every NFilter instance shares them. setDescSecond and
	 * setIDCardNum write them, resetStaticState clears them, and both intent builders copy them
	 * into each launch.
	 */
	private static String descTitle = "";
	private static String descText = null;
	private static int descTextSize = 0;
	private static boolean idCardNum = false;
	/*------------------*/
	
	
	/*--------------------------------------------------------------------------------------*
	 * attribute																			*
	 *--------------------------------------------------------------------------------------*/

	private int charKeyPadBackgroundColor;
	/**
	 * Packed ARGB ints produced by Color.parseColor in the two BackGroundColor setters; until a
	 * setter runs they hold 0, and that 0 is what the builder receives.
	 */
	private int numKeyPadBackgroundColor;
	private String numReplaceDescription;
	private View view;
	private String changeButtonDescription;
	/**
	 * Set from ActivityRegistry.getInstance() by every activity or launcher path; until one of
	 * those paths runs, finish() does nothing.
	 */
	private ActivityRegistry session; //public finish() 호출 할때 사용된다.
	/**
	 * Created together with the NFilter, so it posts to the Looper of the constructing thread.
	 * buildIntentFromParams and setupWebViewNFilter use postAtFrontOfQueue, so their runnables run
	 * ahead of messages already queued, but still only after the current call returns.
	 */
	private Handler handler = new Handler();
	/**
	 * Reassigned by setCurrActivity and set to null by nFilterClear. The launch, inflate and
	 * dp-conversion paths dereference it, and several of them cast it to Activity, so it must be
	 * an Activity when those paths run.
	 */
	private Context context = null; //해당 변수는 현재 activity의 context 값이다.
	private byte[] fieldNameBytes 					= null;
	/**
	 * publicKeyBytes comes from setPublicKey (a checked 72-character string) or from the
	 * three-argument getLocalEncdata; every key-selecting branch uses it only when xmlUrl is null
	 * or empty.
	 */
	private byte[] publicKeyBytes 					= null;
	private String xmlUrl 					= null;
	private boolean plainNormalDataEnable 						= false;
	private boolean plainDataEnable 						= false;
	/**
	 * The keypad view found or inflated by onViewNFilter and setupWebViewNFilter. nFilterClose
	 * only hides it, while nFilterClear detaches it from its parent and drops the reference.
	 */
	private View nFilterView 		= null;
	/**
	 * Built last in onViewNFilter and setupWebViewNFilter from the finished ConfigBuilder.
	 * nFilterClose(View.GONE) releases it and nFilterClear stops it; both then set it to null, so
	 * later calls skip it.
	 */
	private LayoutController controller = null;
	/**
	 * Upper bound on input length. Every path that writes it from a number clamps to 64 with
	 * Math.min, so 100 becomes 64.
	 */
	private int maxLength   		= 64;
	private String desc     		= "";
	private String descColor     		= null;
	private int descSize				= 0;
	private int descSubSize				= 0;
	/**
	 * Charset name handed to URLDecoder.decode when web parameters are decoded; setEnc and
	 * setCharEnc both overwrite it.
	 */
	private String charEnc 			= j.f("");
	private boolean rightField 			= false;
	private boolean leftField 			= false;
	private boolean honeycombFullscreen = true;
	private boolean shiftDoubleTap 				= false;
	private boolean noPadding = false;
	private boolean supportsScreenSmallScreens	= true;
	private boolean supportsScreenLargeScreens	= true;
	private boolean supportsAnyDensity	= true;
	private boolean customDisplay	= false;
	private boolean customLogoLayout	= false;
	public String customEditViewLayout = "";
	private int charKeyMode				= 0;
	/**
	 * Starts at 1 (MASKING_DEFAULT). buildIntent overwrites it only when its which argument is
	 * above -1, and URL or JSON requests can overwrite it from their masking parameter.
	 */
	private int masking					= 1;
	private boolean localeEnable 		= false;
	private String customLogo 			= null;
	private String logo 				= null;
	private int buttonHeight 		= 10;
	private String fontName		= "";
	private int padOption = 1;
	private boolean keypadEnabled = true;
	private String backgroundColor = null;
	private String backgroundKeyPadColor	= j.f("");
	private int editViewSize = 0;
	private int editViewHeight = 0;
	private int gravity = 3;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private boolean dynamicCustomLogoLayout = false;
	private Bitmap nfLogo				= null;
	private long functionBar = FUNCTIONBAR_TOGGLE;
	private boolean focusable					= false;
	private boolean shiftNumber 				= false;
	private boolean asciiMode 				= false;
	private String serialNumber8EditView 			= "";
	private boolean parentViewClickable = false;
	private boolean viewTopLayoutable = true;
	private boolean okCancelChange = false;
	private boolean bottomDoneButtonVisible = true;
	private boolean bottomReplaceButtonVisible = true;
	private boolean bottomDeleteButtonVisible = true;
	private boolean bottonDeleteButtonChange = false;
	private boolean backgroundClickClose = false;
	private String locale = null;
	private boolean customDisplaySize = false;
	private int customDisplayWidth = 0;
	private int customDisplayHeight = 0;
	private String rootLayoutName = "";
	private int addToolTipYPos = 0;
	private boolean originalKeyPad = false;
	private String okButtnParam 			= null;
	private String cancelButtnParam 		= null;
	private String editTextParam 					= null;

	private String numPadBackground 		= null;
	private int numKeyPadButtonHeight			= 0;
	
	private String numPadSrc 				= null;
	
																									
	private boolean usingRootLinearLayout		= false;
	private boolean customTopToolbar = false;
	private int topToolbarHeight = 0;
	private String preButtonLayout = null;
	private String nextButtonLayout = null;
	private String doneButtonLayout = null;
	private int charKeyPadButtonHeight	= 0;
	/**
	 * Two groups of width fields feed two paths. setCustomKeypadWidth fills keypadWidthPx,
	 * keypadWidthOne, keypadWidthTwo and keypadWidthMode, which the intent builders send.
	 * setCustomKeypadWidthWithPosition fills customKeypadWidthPercent, the three widths and
	 * keypadWidthArray, which the ConfigBuilder paths receive.
	 */
	private int keypadWidthPx 			= 0; 
	private int customKeypadWidthPercent 		= 0; 
	private int keypadWidthOne 			= 0; 
	private int keypadWidthTwo 			= 0; 
	private int keypadWidthThree 			= 0; 
	private int[] keypadWidthArray 			= null;
	private int keypadWidthMode 			= 1;
	private boolean anyDensity 			= true;
	private boolean showPopup 			= true;
	private boolean supportCertKeypad 			= false;
	private String emptyClipDataMessage 			= null;
	private boolean fakeButtonPress 			= false;
	/**
	 * Fraction used as the numeric keypad height. setNumPadHeight accepts only 0.25 to 0.5, and
	 * the 0.4 default lies inside that range.
	 */
	private float numPadHeight 			= 0.4f;
	private int bezelSize				= 0;
	private int bezelColor				= Color.parseColor(j.f(""));
	private String emptyButtonRes 			= null;
	private HashMap<Integer, String> foregroundDrawableNameSet = null; 
	private String backGroundDrawableName 		= null;
	/**
	 * Two-slot arrays: index 0 holds the up drawable name and index 1 the down name, as set by
	 * setReplaceButtonDrawableSet and setDeleteButtonDrawableSet. Until those setters run, both
	 * slots are null.
	 */
	private String[] replaceButtonDrawableSet = new String[2];
	private String[] deleteButtonDrawableSet = new String[2];
	
	private boolean noSound = false;
	private boolean toolTipVisible = true;
	private boolean useTalkbackViaSpeaker = false;
	/**
	 * When true, the keypad view is searched for in an existing layout; when false, a layout
	 * resource is inflated and given an id. The same flag is also passed on to the ConfigBuilder.
	 */
	private boolean activityForXml = true;
	private boolean useSerialNumBottomSepcialKey = false;
	private boolean useLastSpaceMarking = false;
	private boolean useResetInit = true;
	private String doneButtonDescription = null;
	private boolean reservedFlag = false;
	private String noHeadsetDescription = null;
	private boolean reactionless = false;
	private int logoLayoutHeight = 0;
	private String changeCharIcon 			= null;
	private String changeSpIcon 			= null;
	private View parentView = null;
	private String reservedText = j.f("");
	
	private byte[] rsaPublicKey = null;
	/**
	 * Boxed Boolean, so setIsUseRSA also accepts null; the value is passed as it is to both the
	 * intent and the builder.
	 */
	private Boolean isUseRSA = false;
	
	private String title = "";
	private boolean useTalkbackWithKorean = false;
	
	private boolean buttonVibration = false;
	private long vibrationMilliseconds = 100L;
	
	// values received from a web page (url or json)
	private String webMode = "";
	/**
	 * Filled by parseUrlParams and parseJsonParams and never reset between requests, so a key
	 * missing from a later URL or JSON string keeps the value from an earlier one. webSubDesc is
	 * written only by the JSON parser.
	 */
	private String webKeypadName = "";
	private String webFieldName = "";
	private String webMaxLength = "";
	private String webDesc = "";
	private String webUnusedParam = "";
	private String webTitle = "";
	private String webSubDesc = "";
	private String webExtraParam = "";
	private String webTrailingParam = "";
	
	//for Editable
	private boolean inputType = false;
	private String editTextContentDescription = null;
	
	/*--------------------------------------------------------------------------------------*
	 * Listener																				*
	 *--------------------------------------------------------------------------------------*/
	public NFilterOnClickListener onClickListener = null;
	/**
	 * Replaced with a new CryptoHelper2 by encryptData and setRensponder. encodeDigit reads it, so
	 * encodeDigit works only after encryptData has set it up.
	 */
	public CryptoHelper2 cryptoHelper = null;
	public NFilterExceptionListener exceptionListener = null;

	/*--------------------------------------------------------------------------------------*
	 * accessors                                                                            *
	 *--------------------------------------------------------------------------------------*/
	
	public static Context contextOf(NFilter filter) {
		return filter.context;
	}
	
	/**
	 * Static bridge that lets code outside this class reach the private startNFilterActivity with
	 * the same arguments.
	 */
	public static void runNFilterActivity(NFilter filter, View srcView, long keypadType, String fieldName, String maxLength, String desc,
			String keypadTitle, int tKeyAbleIndex, boolean useTalkBack, boolean talkBackWithSpeaker, int which, int iId) {
		filter.startNFilterActivity(srcView, keypadType, fieldName, maxLength, desc, keypadTitle, tKeyAbleIndex, useTalkBack, talkBackWithSpeaker, which, iId);
	}
	
	public static boolean isKeypadEnabled(NFilter filter) {
		return filter.keypadEnabled;
	}
	
	/**
	 * Stores the flag and returns it unchanged, so the return value always equals the argument.
	 */
	public static boolean setKeypadEnabled(NFilter filter, boolean enabled) {
		filter.keypadEnabled = enabled;
		return enabled;
	}

	/*--------------------------------------------------------------------------------------*
	 * constructor                                                                          *
	 *--------------------------------------------------------------------------------------*/
	
    
	/**
     * return NFilter instance
     *
	 * @param context Context
	 */
	public static NFilter getInstance(Context context)
	{
        // Lazily creates one shared instance under the class lock. The context argument is used
        // only on the first call; later calls return the same object without updating its context,
        // which only setCurrActivity changes. The public constructor can still create separate
        // instances apart from this one.
        synchronized (NFilter.class) {
			if (instance == null) {
				instance = new NFilter(context);
			}
		}
		
		return instance;
	}
    
    public NFilter(Context context){
        this.context = context;

        // Logs the SDK version and the native heap total, free and allocated sizes; these calls
        // change no state.
        NFilterLOG.i(j.f(""), j.f(""));
        NFilterLOG.i(j.f(""), j.f("") + version);
        NFilterLOG.i(j.f(""), j.f("") + Debug.getNativeHeapSize());
        NFilterLOG.i(j.f(""), j.f("") + Debug.getNativeHeapFreeSize());
        NFilterLOG.i(j.f(""), j.f("") + Debug.getNativeHeapAllocatedSize());
        
        // The locale field is still null at this point, so each instance starts with the
        // display-language name of the current configuration locale; setLocale applies the same
        // fallback later.
        if(this.locale == null || this.locale.trim().equals("")){
            this.locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
        }
    }


	
	public void setParentView(View parentView){
		this.parentView = parentView;
	}
    
	/**
	 * Clears the static description and ID-card values shared by all instances; idCardNumFlag is a
	 * separate static and is left as it is.
	 */
	public static void resetStaticState(){
	    idCardNum = false;
	    descTitle = "";  
	    descText = null;
		descTextSize = 0;
	}
	
	public View getParentView(){
		return this.parentView;
	}
	
	/**
	 * 
	 * 해당 변수는 developer가 사용하고 있는 sdk version을 의미 한다. 
	 *
	 */
	public String getVersion(){
		return version;
	}
	
	/**
	 * @description public key 암복호화 키를 설정한다.
	 **/
	public void setPublicKey(String publicKey) throws IllegalArgumentException, NullPointerException, StringIndexOutOfBoundsException{
		// The checks run in order: null throws NullPointerException, empty throws
		// IllegalArgumentException, and any length other than 72 throws
		// StringIndexOutOfBoundsException, so a 71-character key fails before anything is stored.
		// An accepted key is kept as bytes in the platform default charset.
		if(publicKey == null)
		{
			throw new NullPointerException(j.f(""));
		}
		else if(publicKey.equals(""))
		{
			throw new IllegalArgumentException(j.f(""));
		}
		else if(publicKey.length() != 72)
		{
			throw new StringIndexOutOfBoundsException(j.f(""));
		}
				
		this.publicKeyBytes 	= publicKey.getBytes();
	}
	
	/**
	 * @description xml URL 정보를 설정한다. 
	 **/
	public void setXmlURL(String xmlUrl){
		
		// A null argument leaves the previous URL in place. An empty string is stored, and the
		// key-selection checks then treat it as no URL and fall back to publicKeyBytes.
		if(xmlUrl != null){
			this.xmlUrl = xmlUrl;
		}		
	}
	
	/**
	 * @description 입력 최대 길이를 설정한다. (최대 64)
	 **/
	public void setMaxLength(int maxLength){
		// Caps the value at 64 but sets no lower bound: 80 becomes 64, while 0 or a negative value
		// is stored unchanged.
		this.maxLength = Math.min(maxLength, 64);
	}
	
	/**
	 * @description 데이터 입력 mode를 설정한다.
	 **/	
	public void setPlainDataEnable(boolean plainDataEnable){
		this.plainDataEnable = plainDataEnable;		
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setPlainNormalDataEnable(boolean plainNormalDataEnable){
		this.plainNormalDataEnable = plainNormalDataEnable;		
	}
	
	/**
	 * @description 데이터의 필드명을 설정한다.
	 **/	
	public void setFieldName(String fieldNameBytes){
		// Calls getBytes directly, so a null argument throws NullPointerException. The bytes use
		// the platform default charset, and buildIntent turns them back into a String.
		this.fieldNameBytes = fieldNameBytes.getBytes();
	}
	
	/**
	 * @description 인코딩 방식을 설정한다.
	 **/
	public void setEnc(String charEnc){
		this.charEnc = charEnc;	
	}

	/**
	 * Returns true when there is nothing visible to close (no view, or a view that is already
	 * INVISIBLE or GONE), and false after acting. View.GONE hides the view and updates, releases
	 * and drops the controller. View.INVISIBLE only hides the view and keeps the controller. Any
	 * other value changes nothing but still returns false.
	 */
	public boolean nFilterClose(int viewSelection) {
		if (this.nFilterView == null
				|| this.nFilterView.getVisibility() != View.VISIBLE) {
			return true;
		}
		if (viewSelection == View.GONE) {
			this.nFilterView.setVisibility(View.GONE);
			if(this.controller != null){	
				this.controller.update();
				this.controller.release();
				this.controller = null;
			}
		} else if (viewSelection == View.INVISIBLE) {
			this.nFilterView.setVisibility(viewSelection);
		}
		
		return false;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setDescSecond(String title, String text, int size){
	    // Writes the static fields, so the change appears in intents built by every NFilter
	    // instance until resetStaticState runs.
	    descTitle = title;  
	    descText = text;
		descTextSize = size;

	}
	
	/**
	 * Tears down in this order: update and stop the controller, drop the drawing cache, pass the
	 * view to j.releaseView, detach it from its parent, then null both the view and the context.
	 * With no view the method does nothing, even if a controller exists. Afterwards, any path that
	 * needs the context fails until setCurrActivity supplies a new one.
	 */
	public void nFilterClear() {
		if(this.nFilterView != null) {
		    if(this.controller != null){ 
		        this.controller.update();
				this.controller.stop();
				this.controller = null;
		    }
			
			if(this.nFilterView.getDrawingCache() != null){
				this.nFilterView.destroyDrawingCache();
			}
		    
			j.releaseView(nFilterView);
	
			// The parent is read after releaseView; a view that was never attached has no parent
			// and is simply dropped.
			ViewGroup viewgroup = (ViewGroup)nFilterView.getParent();
	
			if(viewgroup != null) {
				viewgroup.removeView(nFilterView);
			}
			
			this.nFilterView= null;
			this.context = null;
		}
	}
	
	/**
	 * @description 사용자가 선택한 마스킹 처리 방식 설정한다.
	 *              0: MASKING_NON
	 *              1: MASKING_DEFAULT
	 *              2: MASKING_ALL
	 *              4: MASKING_ID
	 *              5: MASKING_ONE_FIELD_ID
	 **/
	public void setMasking(int masking){
		this.masking = masking;
	}
	
	/**
	 * Splits the stored text, skips token 0 and parses the remaining tokens as ints. Tokens 1 to 3
	 * must rise strictly and lie within 1..8. Example: 2, 4, 8 pass because 1 <= 2 < 4 < 8 <= 8,
	 * while 3, 3, 5 fail because 3 is not below 3. Fewer than four tokens throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
	 */
	private boolean isValidSerialRange(String serialNumber8EditViewValue){
		String[] temp = serialNumber8EditViewValue.split(j.f(""));
		int[] serialNumber8EditViewIntegerValue = new int[temp.length-1];
		for(int i = 0; i < temp.length-1; i++){
			serialNumber8EditViewIntegerValue[i] = Integer.parseInt(temp[i+1]);
		}
		
		if(1 <= serialNumber8EditViewIntegerValue[0] && serialNumber8EditViewIntegerValue[0] < serialNumber8EditViewIntegerValue[1] 
			&& serialNumber8EditViewIntegerValue[1] < serialNumber8EditViewIntegerValue[2] && serialNumber8EditViewIntegerValue[2] <= 8){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Joins the three ints with separator strings into serialNumber8EditView without any range
	 * check; the intent builders send this text unchanged.
	 */
	public void setSerialNumber8EditView(int serialNumbersInSeries, int serialNumberLength, int serialNumberChar){
		this.serialNumber8EditView = j.f("") + serialNumbersInSeries + j.f("") +  serialNumberLength + j.f("") + serialNumberChar;
	}
	
	/**
	 * 
	 * HoneyComb 이상의 버전에서 fullscreen 사용 여부를 설정한다. default 값은 true
	 * 
	 **/
	public void setHoneycombFullscreen(boolean fullscreen){
		this.honeycombFullscreen = fullscreen;
	}
	
	
	@Deprecated
	public void setButtonHeight(int buttonHeight) {
		// Converts dp to pixels with the current context and truncates to int, so the context must
		// be set. onViewNFilter and setupWebViewNFilter pass the pixel value to the builder.
		this.buttonHeight = (int)NFilterUtils.convertDpToPixel(buttonHeight, context);
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void nFilterVisibility(int selection){
		if(this.nFilterView != null) this.nFilterView.setVisibility(selection);
	}
	
	/**
	 * Returns View.GONE when there is no view, so callers see an absent view and a gone view the
	 * same way.
	 */
	public int isNFilterViewVisibility(){
		if(this.nFilterView != null) return this.nFilterView.getVisibility();
		return View.GONE;
	}
	
	/**
	 * @description keypad에 asciiMode 여부 설정한다.
	 **/
	public void setASCII(boolean asciiMode){
		this.asciiMode = asciiMode;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setRightField(boolean rightField){
		this.rightField = rightField;
	}
	
	/**
	 * @description  nfilter keypad 입력화면에서 title 설명 부분의 설정한다.
	 *               @param desc - 타이틀명
	 *               @param text - 설명 색상
	 *               @param size - 글자 사이즈
	 **/
	public void setDesc(String desc, String text, int size){
		// The second argument goes into descColor, the same field setDescColor writes, so
		// whichever of the two calls comes last decides the colour.
		this.desc 		= desc;
		this.descColor 		= text;
		this.descSize 		= size;

	}
	
	/**
	 * @description  nfilter keypad 입력화면에서 title 설명 부분의 설정한다.
	 **/
	public void setDesc(String desc){
		this.desc = desc;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setDescSecond(String desc){
		// Changes only the static title and leaves descText and descTextSize as they were.
		descTitle = desc;
	}
	
	/**
	 * @description  keypad 의 pad option 을 설정한다. (PAD_OPTION_1, PAD_OPTION_2)
	 **/
	public void setPadOption(int option){
		padOption = option;	
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setCharEnc(String charEnc){
		this.charEnc = charEnc;	
	}
	
	/**
	 * @description  keypad 배경의 RGB 값 설정한다.  
	 **/
	public void setBackgroundKeyPadColor(String RGB){
		this.backgroundKeyPadColor	=	RGB;
	}
	
	public void setCustomEditViewLayout(String text){
		this.customEditViewLayout = text;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setLeftField(boolean leftField){
		this.leftField = leftField;
	}
	
	/**
	 * @description  nfilter를 사용할 때 기본 배경의 RGB 값을 설정한다.
	 **/
	public void setBackgroundColor(String RGB){
		this.backgroundColor	=	RGB;
	}
	
	private boolean hasResourceId(String key){
		// getIdentifier returns 0 when the app package has no resource with that name, so only a
		// positive id counts as present.
		return context.getResources().getIdentifier(key, j.f(""), context.getPackageName()) > 0;
	}
	
	/**
	 * @description  nfilter keypad 입력화면에서 title 설명 부분의 색상을 설정한다. 
	 **/
	public void setDescColor(String RGB){
		this.descColor	=	RGB;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setCustomDisplaySize(boolean customDisplaySize, int width, int height){
		this.customDisplaySize = customDisplaySize;
		this.customDisplayWidth = width;
		this.customDisplayHeight = height;
	}
	
	/**
	 * @description  non-xml  구현시 해당 함수를 호출하며 함수가 호출된 시점에서 nfilterView 를 생성한다.
	 **/
	public View onViewNFilter(long keypadType, boolean bResetInit){
		// Builds the in-layout keypad. A fresh ConfigBuilder receives the key source, the
		// type-specific options and the view, then all shared options, and a new LayoutController
		// is created from it last. The returned view is null when the lookup finds nothing. A
		// keypadType other than the three selectors leaves nFilterView as it was before the call.
		ConfigBuilder configBuilder = new ConfigBuilder();
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(j.f(""));
		
		configBuilder.setFieldName(fieldNameBytes);
		// A non-empty XML key URL takes precedence over the stored public key; the builder never
		// receives both.
		if(this.xmlUrl != null && !this.xmlUrl.equals("")){
			configBuilder.setXmlUrl(this.xmlUrl);
		} else {
			configBuilder.setPublicKey(publicKeyBytes);
		}
		configBuilder.setMaxLength(maxLength);
		configBuilder.setPlainNormalDataEnable(plainNormalDataEnable);
		configBuilder.setPlainDataEnable(plainDataEnable);
		configBuilder.setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
		configBuilder.setContainerView(this.view);
		
		if(keypadType == KEYPADCHAR){
			configBuilder.setPadOption(padOption);
			configBuilder.setShiftDoubleTap(shiftDoubleTap);
			configBuilder.setCharKeyMode(charKeyMode);
			configBuilder.setFunctionBar(functionBar);
			configBuilder.setShiftNumber(shiftNumber);
			configBuilder.setSupportCertKeypad(supportCertKeypad);
			configBuilder.setAddToolTipYPos(addToolTipYPos);
			configBuilder.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
			configBuilder.setChangeCharIcon(changeCharIcon);
			configBuilder.setChangeSpIcon(changeSpIcon);
			configBuilder.setKeypadBackgroundColor(charKeyPadBackgroundColor);
			configBuilder.setUseTalkbackWithKorean(useTalkbackWithKorean);
			configBuilder.setChangeButtonDescription(changeButtonDescription);
			configBuilder.setInputType(inputType);
			
			// When activityForXml is false, the keypad layout is inflated and its new root gets an
			// id so that later lookups by that id find it. When it is true, the existing layout is
			// searched, using the container from setView before the whole Activity.
			if(activityForXml == false)
			{
				nFilterView = inflater.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
				nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
			else
			{
				// The Activity cast throws ClassCastException when the context is not an Activity.
				if(this.view == null) nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				else nFilterView = this.view.findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
		}
		else if(keypadType == KEYPADNUM){
			// The numeric branch takes the num-pad styling, the bezel and
			// numKeyPadBackgroundColor, and none of the character-keypad options.
			configBuilder.setNumPadBackground(numPadBackground);
			configBuilder.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
			configBuilder.setNumPadSrc(numPadSrc);
			configBuilder.setNumPadHeight(numPadHeight);			
			configBuilder.setBezel(bezelSize, bezelColor);
			configBuilder.setKeypadBackgroundColor(numKeyPadBackgroundColor);
			configBuilder.setNumReplaceDescription(numReplaceDescription);
			
			if(activityForXml == false)
			{
				nFilterView = inflater.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
				nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
			else
			{
				if(this.view == null) nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				else nFilterView = this.view.findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
		}
		else if(keypadType == KEYPADSERIALNUM){
			// The serial-number branch reuses the numeric styling and adds the empty-button
			// resource and the exception listener.
			configBuilder.setNumPadBackground(numPadBackground);
			configBuilder.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
			configBuilder.setNumPadSrc(numPadSrc);
			configBuilder.setNumPadHeight(numPadHeight);
			configBuilder.setBezel(bezelSize, bezelColor);
			configBuilder.setKeypadBackgroundColor(numKeyPadBackgroundColor);
			configBuilder.setEmptyButtonRes(emptyButtonRes);
			configBuilder.setExceptionListener(exceptionListener);
			
			if(activityForXml == false)
			{
				nFilterView = inflater.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
				nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
			else
			{
				if(this.view == null) nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				else nFilterView = this.view.findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
		}
		
		configBuilder.setNoPadding(noPadding);
		configBuilder.setButtonHeight(this.buttonHeight);
		configBuilder.setParentViewClickable(parentViewClickable);
		configBuilder.setViewTopLayoutable(viewTopLayoutable);
		configBuilder.setBottomDoneButtonVisible(bottomDoneButtonVisible);
		configBuilder.setBottomDeleteButtonVisible(bottomDeleteButtonVisible);
		configBuilder.setBottomReplaceButtonVisible(bottomReplaceButtonVisible);
		configBuilder.setBottomDeleteButtonChange(bottonDeleteButtonChange);
		configBuilder.setOkCancelChange(okCancelChange);
		configBuilder.setBackgroundClickClose(backgroundClickClose);
		configBuilder.setLocale(locale);
		configBuilder.setCustomDisplaySize(customDisplaySize);
		configBuilder.setCustomDisplayWidth(customDisplayWidth);
		configBuilder.setCustomDisplayHeight(customDisplayHeight);
		configBuilder.setKeypadType(keypadType);
		configBuilder.setCustomDisplaySize(customDisplaySize);
		configBuilder.setCustomDisplayWidth(customDisplayWidth);
		configBuilder.setCustomDisplayHeight(customDisplayHeight);
		configBuilder.setRootLayoutName(rootLayoutName);
		configBuilder.setOriginalKeyPad(originalKeyPad);
		configBuilder.setNFilterView(nFilterView);
		configBuilder.setActivityForXml(activityForXml);
		configBuilder.setUseSerialNumBottomSpecialKey(useSerialNumBottomSepcialKey);
		configBuilder.setCustomTopToolbar(customTopToolbar);
		configBuilder.setDoneButtonLayout(doneButtonLayout);
		configBuilder.setPreButtonLayout(preButtonLayout);
		configBuilder.setNextButtonLayout(nextButtonLayout);
		configBuilder.setTopToolbarHeight(topToolbarHeight);
		configBuilder.setAnyDensity(anyDensity);
		configBuilder.setShowPopup(showPopup);
		configBuilder.setCustomKeypadWidthPercent(customKeypadWidthPercent);
		configBuilder.setKeypadWidthOne(keypadWidthOne);
		configBuilder.setKeypadWidthTwo(keypadWidthTwo);
		configBuilder.setKeypadWidthThree(keypadWidthThree);
		configBuilder.setKeypadWidthPositions(keypadWidthArray);
		configBuilder.setUsingRootLinearLayout(usingRootLinearLayout);
		configBuilder.setEmptyClipDataMessage(emptyClipDataMessage);
		configBuilder.setFakeButtonPress(fakeButtonPress);
		configBuilder.setNFilterView(nFilterView);
		configBuilder.setOnClickListener(onClickListener);
		
		// Zero means the height was never set, so the builder setter is skipped instead of being
		// given 0.
		if(maxKeyPadHeight != 0) configBuilder.setMaxKeyPadHeight(maxKeyPadHeight);
		if(marginHeight != 0) configBuilder.setMarginHeight(marginHeight);
		
		configBuilder.setForegroundDrawableNameSet(foregroundDrawableNameSet);
		configBuilder.setBackGroundDrawableName(backGroundDrawableName);
		configBuilder.setReplaceButtonDrawableSet(replaceButtonDrawableSet);
		configBuilder.setDeleteButtonDrawableSet(deleteButtonDrawableSet);
		configBuilder.setNoSound(noSound);
		configBuilder.setToolTipVisible(toolTipVisible);
		configBuilder.setUseResetInit(useResetInit);
		configBuilder.setDoneButtonDescription(doneButtonDescription);
		configBuilder.setNoHeadsetDescription(noHeadsetDescription);
		configBuilder.setReactionless(reactionless);
		configBuilder.setIsUseRSA(isUseRSA);
		configBuilder.setRsaPublicKey(rsaPublicKey);
		configBuilder.setButtonVibration(buttonVibration);
		configBuilder.setVibrationMilliseconds(vibrationMilliseconds);
		
		// Created after every setter, so the controller reads the complete configuration; it holds
		// the context and the builder until nFilterClose or nFilterClear drops it.
		controller = new LayoutController(context, configBuilder);

		return nFilterView;
	}	
	
	/**
	 * Copies the optional arguments into instance fields before building, so they persist for
	 * later launches: non-null fieldName, maxLength and dest, a tKeyAbleIndex above 0, and a which
	 * above -1. Passing null and -1 therefore reuses whatever was set before. The keypad type then
	 * picks the activity class and its type-specific extras, and every shared setting is added
	 * after that.
	 */
	private Intent buildIntent(	View srcView, long keypadType, String fieldName, String maxLength, String dest,
			String keypadTitle, int tKeyAbleIndex, boolean useTalkBack, boolean talkBackWithSpeaker, int which, int iId){
		
		NFilterLOG.i(j.f(""), j.f(""));
		
		if(fieldName != null){
			this.fieldNameBytes 	= fieldName.getBytes();
		}
		
		if(maxLength != null){
			// Parses the text and clamps it to 64: "30" gives 30, "120" gives 64, and text that is
			// not an integer throws NumberFormatException.
			this.maxLength  	= Math.min(Integer.parseInt(maxLength), 64);
		}
		
		if(dest != null){
			this.desc      	= dest;
		}
		
		if(tKeyAbleIndex>0){
			this.charKeyMode		= tKeyAbleIndex;
		}
		
		// 마스킹 타입 정보를 담는다.
		if(which > -1){
			this.masking		= which;
		}
		
		Intent intent = null;
		
		// Only the three selectors create an intent; each one names the activity class that will
		// read the extras.
		if(keypadType == KEYPADCHAR){
			intent = new Intent(context, NFilterChar.class);
			NFilterLOG.i(j.f(""), j.f(""));
			intent.putExtra(j.f(""), j.f("")); 
			intent.putExtra(j.f(""), shiftNumber); 
			intent.putExtra(j.f(""), asciiMode); 
			intent.putExtra(j.f(""), supportCertKeypad);
			intent.putExtra(j.f(""), changeCharIcon);
			intent.putExtra(j.f(""), changeSpIcon);
			intent.putExtra(j.f(""), useTalkbackWithKorean);
			intent.putExtra(j.f(""), changeButtonDescription);
			intent.putExtra(j.f(""), focusable);
		}else if(keypadType == KEYPADNUM){
			intent = new Intent(context, NFilterNum.class);
			intent.putExtra(j.f(""), j.f("")); 
			intent.putExtra(j.f(""), originalKeyPad);
			intent.putExtra(j.f(""), numReplaceDescription);
		}else if(keypadType == KEYPADSERIALNUM){
			intent = new Intent(context, NFilterSerialNum.class);
			intent.putExtra(j.f(""), j.f("")); 
			intent.putExtra(j.f(""), emptyButtonRes);
		}

		
		if(intent == null) NFilterLOG.i(j.f(""), j.f(""));
		
		// Follows the same key-source rule as the view paths: a non-empty XML URL is sent instead
		// of the public key bytes.
		if (xmlUrl != null && !xmlUrl.equals("")){
			intent.putExtra(j.f(""), xmlUrl);
		} else {
			intent.putExtra(j.f(""), publicKeyBytes);
		}
		
		// A non-null title replaces the stored one, which then persists; null keeps the title from
		// setTitle or from an earlier call.
		if( keypadTitle !=null )
		{
			this.title = keypadTitle;	
		}
		intent.putExtra(j.f(""), this.title);
		
		intent.putExtra(j.f(""), this.desc);
		// Rebuilds the text from the stored bytes in the platform default charset; with no field
		// name, this extra is left out.
		if(fieldNameBytes != null) intent.putExtra(j.f(""), new String(fieldNameBytes));
		
		// 패드 옵션 정보를 담는다.
		intent.putExtra(j.f(""), padOption); 

		// 최대 길이 정보를 담는다.
		intent.putExtra(j.f(""), this.maxLength+"");

		// 설정된 인코딩 정보를 담는다.
		intent.putExtra(j.f(""), "");
		
		// 설정된 leftField 정보를 담는다.
		intent.putExtra(j.f(""), leftField);
		
		// 설정된 rightField 정보를 담는다.
		intent.putExtra(j.f(""), rightField);
		
		// 설정된 honeycombFullscreen 정보를 담는다.
		intent.putExtra(j.f(""), honeycombFullscreen);
		
		// char pad 쉬프트 더블탭 옵션 담는다.
		intent.putExtra(j.f(""), shiftDoubleTap);
		
		// idCardNum is the shared static, so a setIDCardNum call on any instance changes what is
		// sent here.
		intent.putExtra(j.f(""), idCardNum);
		
		intent.putExtra(j.f(""), charKeyMode); 
		
		intent.putExtra(j.f(""), plainNormalDataEnable);

		intent.putExtra(j.f(""), plainDataEnable);
		
		intent.putExtra(j.f(""), supportsAnyDensity);
		
		intent.putExtra(j.f(""), supportsScreenLargeScreens);
		intent.putExtra(j.f(""), supportsScreenSmallScreens);
		intent.putExtra(j.f(""), customDisplay);
		
		NFilterLOG.i(j.f(""), j.f("") + focusable);
		
		// mask정보 관련
		intent.putExtra(j.f(""), this.masking+""); 
		
		// 설정된 baseColor 정보를 담는다.
		intent.putExtra(j.f(""), this.backgroundColor); 
		
		intent.putExtra(j.f(""), this.descColor);
				
		intent.putExtra(j.f(""), this.backgroundKeyPadColor);
		
		intent.putExtra(j.f(""), this.customLogo); 
		
		intent.putExtra(j.f(""), this.logo); 
		
		intent.putExtra(j.f(""), this.customLogoLayout);
		
		intent.putExtra(j.f(""), functionBar);

		intent.putExtra(j.f(""), descSize);
		intent.putExtra(j.f(""), descSubSize);
		
		intent.putExtra(j.f(""), editViewSize);
		intent.putExtra(j.f(""), editViewHeight);
		intent.putExtra(j.f(""), gravity);
		
		intent.putExtra(j.f(""), descTitle);
		intent.putExtra(j.f(""), descText);
		intent.putExtra(j.f(""), descTextSize);	
		
		intent.putExtra(j.f(""), this.customEditViewLayout); 
		
		intent.putExtra(j.f(""), serialNumber8EditView);
		intent.putExtra(j.f(""), this.okCancelChange);
		intent.putExtra(j.f(""), dynamicCustomLogoLayout);
		// nfLogo is the bitmap already scaled by setNfLogo, or null when none was set.
		intent.putExtra(j.f(""), nfLogo);
		intent.putExtra(j.f(""), locale);
		intent.putExtra(j.f(""), customDisplaySize);
		intent.putExtra(j.f(""), customDisplayWidth);
		intent.putExtra(j.f(""), customDisplayHeight);
		intent.putExtra(j.f(""), localeEnable);
		
		intent.putExtra(j.f(""), noSound);
		
		intent.putExtra(j.f(""), okButtnParam);	
		intent.putExtra(j.f(""), cancelButtnParam);
		intent.putExtra(j.f(""), editTextParam); 
		intent.putExtra(j.f(""), maxKeyPadHeight);
		intent.putExtra(j.f(""), marginHeight);
		
		intent.putExtra(j.f(""), numPadBackground);
		intent.putExtra(j.f(""), numKeyPadButtonHeight);
		intent.putExtra(j.f(""), charKeyPadButtonHeight);
		
		intent.putExtra(j.f(""), numPadSrc);
		intent.putExtra(j.f(""), numPadHeight);
		
		intent.putExtra(j.f(""), noPadding);
		intent.putExtra(j.f(""), fontName);
		intent.putExtra(j.f(""), keypadWidthPx);
		intent.putExtra(j.f(""), keypadWidthOne);
		intent.putExtra(j.f(""), keypadWidthTwo);
		intent.putExtra(j.f(""), keypadWidthMode);
		intent.putExtra(j.f(""), anyDensity);
		intent.putExtra(j.f(""), showPopup);
		intent.putExtra(j.f(""), foregroundDrawableNameSet);
		intent.putExtra(j.f(""), backGroundDrawableName);
		intent.putExtra(j.f(""), replaceButtonDrawableSet);
		intent.putExtra(j.f(""), deleteButtonDrawableSet);
		intent.putExtra(j.f(""), toolTipVisible);
		intent.putExtra(j.f(""), useTalkbackViaSpeaker);
		intent.putExtra(j.f(""), useSerialNumBottomSepcialKey);
		intent.putExtra(j.f(""), useLastSpaceMarking);
		intent.putExtra(j.f(""), useResetInit);
		intent.putExtra(j.f(""), doneButtonDescription);
		intent.putExtra(j.f(""), noHeadsetDescription);
		intent.putExtra(j.f(""), reactionless);
		intent.putExtra(j.f(""), fakeButtonPress);
		intent.putExtra(j.f(""), logoLayoutHeight);
		intent.putExtra(j.f(""), isUseRSA);
		intent.putExtra(j.f(""), rsaPublicKey);
		intent.putExtra(j.f(""), buttonVibration);
		intent.putExtra(j.f(""), vibrationMilliseconds);
		intent.putExtra(j.f(""), editTextContentDescription);
		return intent;
	}
	
	/**
	 * Takes the text after the last '/'. When it starts with the expected prefix, the query after
	 * the last '?' is split into parameters. Each value is the text after its last '=', so
	 * "key=a=b" yields "b". Keys are tested with startsWith in a fixed order, and the first match
	 * wins. Text values are URL-decoded with charEnc; with an unsupported charset the raw text is
	 * kept. Keys that are missing stay empty, and a wrong prefix returns null.
	 */
	private Intent buildIntentFromUrl(WebView srcView, String url) {
	
		
		String param = url.substring(url.lastIndexOf('/') + 1);
		
		NFilterLOG.i(j.f(""), j.f("") + param);
		if(param.startsWith(j.f(""))) {
			String[] urls = param.substring(param.lastIndexOf('?') + 1).split(j.f(""));
			String mMode = "", mKeyPadType = "", mFieldName = "", mMaxLength = "", mDesc = "", mTitle = "", mSubDesc = "";
			
			for(int i = 0; i < urls.length; i ++) {
				if(urls[i].startsWith(j.f(""))) {
					mMode = urls[i].substring(urls[i].lastIndexOf('=') + 1);
				} else if(urls[i].startsWith(j.f(""))) {
					mKeyPadType = urls[i].substring(urls[i].lastIndexOf('=') + 1);
				} else if(urls[i].startsWith(j.f(""))) {
					mFieldName = urls[i].substring(urls[i].lastIndexOf('=') + 1);
					try {
						mFieldName = URLDecoder.decode(mFieldName, charEnc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if(urls[i].startsWith(j.f(""))) {
					mMaxLength = urls[i].substring(urls[i].lastIndexOf('=') + 1);
				} else if(urls[i].startsWith(j.f(""))) {
					mDesc = urls[i].substring(urls[i].lastIndexOf('=') + 1);
					try {
						mDesc = URLDecoder.decode(mDesc, charEnc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if(urls[i].startsWith(j.f(""))) {
					String tempMasking = urls[i].substring(urls[i].lastIndexOf('=') + 1);
					
					try {
						// Writes the masking field directly instead of a local. Integer.parseInt
						// is not guarded, so a non-numeric masking value throws
						// NumberFormatException.
						masking = Integer.parseInt(URLDecoder.decode(tempMasking, charEnc));	
					} catch (UnsupportedEncodingException e) {
					}
				} else if(urls[i].startsWith(j.f(""))) {
					mTitle = urls[i].substring(urls[i].lastIndexOf('=') + 1);
					try {
						mTitle = URLDecoder.decode(mTitle, charEnc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if(urls[i].startsWith(j.f(""))) {
					mSubDesc = urls[i].substring(urls[i].lastIndexOf('=') + 1);
					try {
						mSubDesc = URLDecoder.decode(mSubDesc, charEnc);
					} catch (UnsupportedEncodingException e) {
					}
				}
			}
			
			// The values parsed here, including the sub-description, go to buildIntentFromParams,
			// which also picks the activity from mKeyPadType.
			return buildIntentFromParams(srcView, mMode, mKeyPadType, mFieldName, mMaxLength, mDesc, mTitle, mSubDesc);
		} else {
			 return null;
		}
	}
	
	/**
	 * Lets the host forward configuration changes; when there is no controller, for example after
	 * nFilterClose(View.GONE), nothing happens.
	 */
	public void configurationChanged() {
		if(controller != null) {
			controller.refresh();
		}
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setCustomLogoLayout(boolean customLogoLayout){
		this.customLogoLayout = customLogoLayout;
	}

	@Deprecated
	public void setUseVoiceOverInSpeaker(boolean useVoiceOverInSpeaker) {
		this.useTalkbackViaSpeaker = useVoiceOverInSpeaker;
	}
	
	/**
	 * @description  nfilter keypad 입력화면에서 title 설명 부분의 사이즈를 설정한다. 
	 **/
	public void setDescSize(int size){
		descSize = size;
	}
	
	/**
	 * descSize is always stored, but subSize is kept only within 0..4: 3 stays 3, while 5 or -1
	 * resets descSubSize to 0.
	 */
	public void setDescSize(int size, int subSize){
		descSize = size;
		if(subSize < 0 || subSize > 4){
			descSubSize = 0;
			return;
		}
		descSubSize = subSize;
	}
	
	public void setFunctionBar(long functionBar){
		this.functionBar = functionBar;
	}
	
	
	/**
	 * @description  non-xml인 경우의  nfilter keypad 입력에 사용한다. 
	 **/
	public void onViewNFilter(long keypadType){
		// Behaves like onViewNFilter(keypadType, false) and keeps the container from any earlier
		// setView.
		this.onViewNFilter(keypadType, false);
	}
	
	/**
     * @deprecated
     **/
	@Deprecated
	public void setOnClick(final View v, final long keypadType, final int index, final String fieldName, final String maxLength, final int type)
	{
		setOnClick(v, keypadType, null, index, fieldName, maxLength, 0, type);
	}
	
	/**
	 * Makes a new helper on each call. With a non-empty XML URL the key is loaded from that URL,
	 * and a failed load returns an empty string. Otherwise the stored public key bytes are used,
	 * so setPublicKey or the three-argument getLocalEncdata must have run first. Ten random bytes
	 * then form a lookup table, and mEncPubKey selects one of two recognised modes; any other mode
	 * returns an empty string.
	 */
	private String encryptData(String mEncPubKey, final byte[] fieldName){
		cryptoHelper = new CryptoHelper2(null);

		if(xmlUrl != null && !xmlUrl.equals("")){
			if(cryptoHelper.loadXmlKey(xmlUrl) == false){
				return "";
			}
			
			cryptoHelper.initialize();
		} else {
			cryptoHelper.setPublicKey(new String(this.publicKeyBytes));
			cryptoHelper.initialize();
		}
		byte[] byteArray = cryptoHelper.generateRandomBytes(10);
		// Masking with 0xff turns each signed byte into a value from 0 to 255, so byte -1 becomes
		// 255; the array has room for exactly the 10 values requested.
		int[] rRandom = new int[10];
		for (int i= 0; i < byteArray.length; i++) {
			rRandom[i] = byteArray[i] & 0xff;
		}
		
		// First mode: each byte of fieldName is read as a one-character string and parsed as a
		// digit, so a non-digit byte throws NumberFormatException. The digit is replaced by its
		// first position in rRandom, or -1 when it is absent. encodeDigit hides that position
		// among random digits, and the joined text is encrypted. Example: if rRandom[3] is 7 and
		// no earlier slot holds 7, the digit 7 becomes 3 before encoding.
		if( mEncPubKey.equals(j.f("")) ){
			String tmp = "";
			for(int i=0; i<fieldName.length; i++){
				String tmpFieldName = new String(fieldName,i,1);
				tmp += encodeDigit(indexOfValue(rRandom, Integer.parseInt(tmpFieldName))); 
			}
			
			// The result is the helper's key header followed directly by the encrypted text, with
			// no separator between them.
			return cryptoHelper.getKeyHeader() + cryptoHelper.encrypt(tmp.getBytes());
		}else if( mEncPubKey.equals(j.f("")) ){
			String sendData = cryptoHelper.getKeyHeader() + cryptoHelper.encrypt(fieldName);
			return sendData;
		}else{
			return "";
		}
	}
	
	
	/**
	 * @description 암호화된 입력값을 return 
	 **/
	public String getLocalEncdata(String mEncPubKey, final byte[] fieldName){
		// A null mode or null input returns an empty string without touching the crypto helper.
		if ( mEncPubKey != null && fieldName != null ){
			return encryptData(mEncPubKey, fieldName);
		}
		return "";
	}
	
	/**
	 * @description 공개키를 지정하여 암호화된 입력값을 return 
	 **/
	public String getLocalEncdata(final String mPublicKey, final String mEncPubKey, final byte[] fieldName)
	{
		if ( mEncPubKey != null && fieldName != null )
		{
			// Overwrites the stored public key for all later calls and skips the 72-character
			// check that setPublicKey applies; a null mPublicKey throws NullPointerException once
			// the other arguments pass the null check.
			publicKeyBytes = mPublicKey.getBytes();
			return encryptData(mEncPubKey, fieldName);
		}
		return "";
	}
	
	public void onNativeActivityNFilter(View srcView, long keypadType, ActivityResultLauncher<Intent> launcher){
		// Launches through the launcher with no overrides, so buildIntent uses only the stored
		// settings.
		launchNFilter(srcView, keypadType, null, null, null, null, -1, false, false, -1, launcher, 0);
	}
	
	@Deprecated
	public void onNFilter(View srcView, long keypadType, int startIndex, String fieldName, String maxLength, int type, int iId){
		onNFilter(srcView, keypadType, null, startIndex, fieldName, maxLength, 0, type, iId);
	}
	
	/**
     * @deprecated
     **/
	@Deprecated
	public void setOnClick(final View srcView, final long keypadType, final String fieldName, final int index, final String maxLength, final String desc, final  int tKeyAbleIndex, final int iId) {
		// The click handler carries all of the call's arguments and runs each time srcView is
		// clicked.
		srcView.setOnClickListener(new ViewClickWithParamsHandler(this, srcView, keypadType, fieldName, index, maxLength, desc, tKeyAbleIndex, iId));
	}

	/**
     * @description  edit view 사이즈를 설정한다.
     **/
	
	public void setEditViewSize(int editViewSize){
		this.editViewSize = editViewSize;
	}
	
	public void setEditViewHeight(int value){
		// Unlike the dp-to-pixel setters, this converts the argument from pixels to dp before
		// storing it.
		this.editViewHeight = (int)NFilterUtils.convertPixelsToDp(value, context);
	}
	
	
	/**
	 * @description  non-xml인 경우의 nfilter keypad 입력에 사용한다. 
	 * 				 해당 인자로 View와 Keypad 타입을 결정한다.
	 **/
	public void onViewNFilter(long keypadType, View srcView){
		// setView runs first, so the keypad is searched for inside srcView and srcView becomes the
		// builder's container.
		setView(srcView);
		this.onViewNFilter(keypadType, false);
	}
	
	@Deprecated
	public void setMaxKeyPadHeight(int size) {
		// Converted from dp to pixels with the current context; 0 leaves the value unset for
		// onViewNFilter, which skips zero.
		this.maxKeyPadHeight = (int)NFilterUtils.convertDpToPixel(size, context);	
	}
	
	@Deprecated
	public void setMarginHeight(int size) {
		this.marginHeight = (int)NFilterUtils.convertDpToPixel(size, context);	
	}
	
	/**
	 * @description  ok, cancel 버튼의 text를 교체하고자 할때 사용한다.
	 **/
	public void setCustomOkCancel(String okButtonText, String cancelButtonText){
		// Stores into customLogo, the same field setCustomLogo writes, so the later of the two
		// calls wins; the two texts are joined between separator strings.
		this.customLogo = j.f("") + okButtonText + j.f("") + cancelButtonText;
	}
	
	public void onNFilter(View srcView, long keypadType, ActivityResultLauncher<Intent> launcher, int iId){
		// Launches through the launcher using only stored settings; the result goes to the
		// launcher's own callback, not to onActivityResult.
		launchNFilter(srcView, keypadType, null, null, null, null, -1, false, false, -1, launcher, iId);
	}

	public void setCustomLogo(String customLogo){
		this.customLogo = customLogo;
	}
	
	public void setCustomLogo(String first, int second, String third, String fourth, String fifth){
		// Joins the five values into one customLogo string, with the int turned into decimal text
		// and fixed separator strings between the parts.
		this.customLogo = first + j.f("") + second + j.f("") + third + j.f("") + fourth + j.f("") + fifth;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setAddToolTipYPos(int addToolTipYPos){
		this.addToolTipYPos = addToolTipYPos;
	}
	
	@Deprecated
	public void onNFilter(View srcView, long keypadType, int startIndex, String fieldName, String maxLength, int iId){
		onNFilter(srcView, keypadType, null, startIndex, fieldName, maxLength, 0, iId);
	}
	
	public void setUseTalkbackViaSpeaker(boolean param) {
		this.useTalkbackViaSpeaker = param;
	}
	
	public void setLocale(String mLocale) {
		// Null or blank text falls back to the display-language name of the current configuration
		// locale, which needs a non-null context.
		if(mLocale == null || mLocale.trim().equals("")){
			locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
		} else {
			locale = mLocale;
		}
	}
	
	public void setLocaleEnable(boolean localeEnable) {
		this.localeEnable = localeEnable;
	}
	
	public void setOnClickListener(NFilterOnClickListener mOnClickListener) {
		this.onClickListener = mOnClickListener;
	}
	
	public void setIDCardNum(boolean isIDCardNum) {
		// Writes the static flag, so intents from every instance carry it until resetStaticState
		// clears it.
		idCardNum = isIDCardNum;
	}

	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void onNFilter(View srcView, long keypadType, String fieldName, int maxLength, String desc, String keypadTitle, int tKeyAbleIndex, int which, int iId) {
		// maxLength is passed as decimal text (64 becomes "64"), and buildIntent parses it back
		// and clamps it.
		startNFilterActivity(srcView, keypadType, fieldName, "" + maxLength, desc, keypadTitle, tKeyAbleIndex, true, false, which, iId);
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void onNFilter(View srcView, long keypadType, String fieldName, int maxLength, String desc, String keypadTitle, int tKeyAbleIndex, int iId) {
		startNFilterActivity(srcView, keypadType, fieldName, "" + maxLength, desc, keypadTitle, tKeyAbleIndex, true, false, -1, iId);
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void onNFilter(View srcView, long keypadType, String fieldName, int maxLength, String desc, String keypadTitle, int tKeyAbleIndex, boolean useTalkBack, int which, int iId) {
		startNFilterActivity(srcView, keypadType, fieldName, "" + maxLength, desc, keypadTitle, tKeyAbleIndex, useTalkBack, false, which, iId);
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void onNFilter(View srcView, long keypadType, String fieldName, int maxLength, String desc, String keypadTitle, int tKeyAbleIndex, boolean useTalkBack, int iId) {
		startNFilterActivity(srcView, keypadType, fieldName, "" + maxLength, desc, keypadTitle, tKeyAbleIndex, useTalkBack, false, -1, iId);
	}
	
	
	public void setCustomDisplay(boolean param){
		customDisplay = param;
	}

	public void onNFilter(View srcView, long keypadType, int iId){
		// Nulls and -1 leave every stored field in place, so the activity opens with the current
		// configuration and reports back with request code iId.
		startNFilterActivity(srcView, keypadType, null, null, null, null, -1, false, false, -1, iId);
	}

	public void setGravity(int value) {
		this.gravity = value;
	}
	
	public void setSupportsAnyDensity(boolean param) {
		this.supportsAnyDensity = param;
	}
	
	public void setSupportsScreenSmallScreens(boolean param) {
		this.supportsScreenSmallScreens = param;
	}
	
	public void setSupportsScreenLargeScreens(boolean param) {
		this.supportsScreenLargeScreens = param;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setDynamicCustomLogoLayout(boolean dynamicCustomLogoLayout){
		// Sets customLogoLayout to true whatever the argument is.
		setCustomLogoLayout(true);
		this.dynamicCustomLogoLayout = dynamicCustomLogoLayout;
	}
	
	public void setFocusable(boolean focusable){
		this.focusable = focusable;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setNfLogo(Bitmap bitmap){
		// Scales the bitmap to a height chosen by screen category before storing it.
		this.nfLogo = scaleNfLogo(bitmap);
	}
	
	public void setParentViewClickable(boolean flag){
		this.parentViewClickable = flag;
	}
	
	public void setShiftDoubleTap(boolean flag){
		this.shiftDoubleTap = flag;
	}
	
	public void setViewTopLayoutable(boolean flag){
		this.viewTopLayoutable = flag;
	}
	
	public void setBackgroundClickClose(boolean flag){
		this.backgroundClickClose = flag;
	}
	
	public void setOkCancelChange(boolean flag){
		this.okCancelChange = flag;
	}
	
	public void setShiftNumber(boolean shiftNumber){
		this.shiftNumber = shiftNumber;
	}
	
	public void setBottomDoneButtonVisible(boolean flag){
		this.bottomDoneButtonVisible = flag;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void onNFilter(View srcView, long keypadType, String fieldName, int index, String maxLength, String desc, int which, boolean effect, boolean firstField, int DoubleFlag) {
		startNFilterActivity(srcView, keypadType, fieldName, "" + index, maxLength, desc, which, effect, firstField, -1, DoubleFlag);
	}
	
	public void setCharKeyMode(int charKeyMode){
		this.charKeyMode = charKeyMode;
	}

	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setRootLayoutName(String rootLayoutName){
		this.rootLayoutName = 	rootLayoutName;
	}
	
	public boolean setOnNFilter(final WebView srcView, final String url, final ActivityResultLauncher<Intent> launcher, final int iId){
		return launchWebView(srcView, url, launcher, iId);
	}
	
	public boolean setOnNFilter(final WebView srcView, final String url, final int iId){
		return startWebViewActivity(srcView, url, iId);
	}
	
	/**
	 * Returns nFilterView whether or not the URL was accepted; after a rejected URL this is the
	 * earlier view (hidden if it was visible) or null.
	 */
	public View getViewForNonXml(WebView srcView, String url, int iId){
		handleWebViewUrl(srcView, url, iId);
		return nFilterView;
	}
	
    /**
     * @deprecated
     **/
	@Deprecated
	public void onNFilter(View srcView, int keypadCode, int startIndex, String fieldName, String maxLength, int iId) {
		long keypadType;

		// The test reduces to keypadCode == NUM_PAD_TYPE_CODE: 100 gives KEYPADNUM, while 200, 0
		// or any other code gives KEYPADCHAR.
		if (keypadCode != NFilter.CHAR_PAD_TYPE_CODE && keypadCode == NFilter.NUM_PAD_TYPE_CODE)
		{
			keypadType = NFilter.KEYPADNUM;
		}
		else
		{
			keypadType = NFilter.KEYPADCHAR;
		}
		NFilterLOG.i(j.f(""), j.f("") + keypadType + j.f("") + keypadCode);
		onNFilter(srcView, keypadType, startIndex, fieldName, maxLength, iId);
	}
	
	public boolean setWebViewNFilter(WebView srcView, String url, ActivityResultLauncher<Intent> launcher){
		// Same as setOnNFilter with a launcher, but with the request code fixed at 0.
		return launchWebView(srcView, url, launcher, 0);
		
	}

	/**
	 * Shared by the URL and JSON launch paths. When mode matches, a WebViewPostRunnable is queued
	 * at the front of the handler queue and runs after this method returns. keypadName picks the
	 * activity class. Unlike buildIntent, desc, maxLength and subDesc go into the extras directly
	 * without changing instance fields, and maxLength is not clamped here.
	 */
	private Intent buildIntentFromParams(final WebView srcView, String mode, String keypadName, String fieldName, String maxLength, String desc, String keypadTitle, String subDesc) {
		if(mode.equals(j.f(""))){
			handler.postAtFrontOfQueue(new WebViewPostRunnable(this, srcView));
		}
		
		Intent intent = null;
		
		if(keypadName.equals(j.f(""))) {
			intent = new Intent(context, NFilterNum.class);
			intent.putExtra(j.f(""), originalKeyPad);
			intent.putExtra(j.f(""), this.numReplaceDescription);
		}else if(keypadName.equals(j.f(""))){
			intent = new Intent(context, NFilterSerialNum.class);
			intent.putExtra(j.f(""), emptyButtonRes);
		}else if(keypadName.equals(j.f(""))){
			intent = new Intent(context, NFilterChar.class);
			intent.putExtra(j.f(""), shiftNumber); 
			intent.putExtra(j.f(""), asciiMode); 
			intent.putExtra(j.f(""), supportCertKeypad);
			intent.putExtra(j.f(""), changeCharIcon);
			intent.putExtra(j.f(""), changeSpIcon);
			intent.putExtra(j.f(""), useTalkbackWithKorean);
			intent.putExtra(j.f(""), changeButtonDescription);
			intent.putExtra(j.f(""), focusable);
		}
		
		if (xmlUrl != null && !xmlUrl.equals("")){
			intent.putExtra(j.f(""), xmlUrl);
		} else {
			intent.putExtra(j.f(""), publicKeyBytes);
		}
		
		// An empty title keeps the stored one; a non-empty title replaces it for later launches as
		// well.
		if(keypadTitle.compareTo("") != 0){
			this.title = keypadTitle;
		}
		NFilterLOG.i(j.f(""), j.f("") + this.title);
		intent.putExtra(j.f(""), this.title);
		
		NFilterLOG.i(j.f(""), j.f("") + desc);
		intent.putExtra(j.f(""), desc);
		
		intent.putExtra(j.f(""), this.descColor);
		intent.putExtra(j.f(""), descSize);
		intent.putExtra(j.f(""), descSubSize);
		intent.putExtra(j.f(""), descTitle);
		intent.putExtra(j.f(""), descText);
		intent.putExtra(j.f(""), descTextSize);	
		
		if(fieldName != null) intent.putExtra(j.f(""), new String(fieldName));
		
		NFilterLOG.i(j.f(""), j.f("") + focusable);
		intent.putExtra(j.f(""), keypadName); 
		
		// 패드 옵션 정보를 담는다.
		intent.putExtra(j.f(""), padOption);
		
		// 최대 길이 정보를 담는다.
		intent.putExtra(j.f(""), "" + maxLength);
		
		intent.putExtra(j.f(""), "");
		
		// 설정된 leftField 정보를 담는다.
		intent.putExtra(j.f(""), leftField);
		
		// 설정된 rightField 정보를 담는다.
		intent.putExtra(j.f(""), rightField);
		
		// 설정된 honeycombFullscreen 정보를 담는다.
		intent.putExtra(j.f(""), honeycombFullscreen);
		
		// char pad 쉬프트 더블탭 옵션 담는다.
		intent.putExtra(j.f(""), shiftDoubleTap);
		
		intent.putExtra(j.f(""), idCardNum);
		
		intent.putExtra(j.f(""), charKeyMode); 
		
		intent.putExtra(j.f(""), plainNormalDataEnable);

		intent.putExtra(j.f(""), plainDataEnable);
		
		intent.putExtra(j.f(""), supportsAnyDensity);
		
		intent.putExtra(j.f(""), supportsScreenLargeScreens);
		intent.putExtra(j.f(""), supportsScreenSmallScreens);
		intent.putExtra(j.f(""), customDisplay);
		 
		// mask정보 관련
		intent.putExtra(j.f(""), "" + masking); 
		
		
		// 설정된 baseColor 정보를 담는다.
		intent.putExtra(j.f(""), this.backgroundColor); 
		
		intent.putExtra(j.f(""), this.backgroundKeyPadColor); 
		
		intent.putExtra(j.f(""), customLogo); 
		
		intent.putExtra(j.f(""), logo);
		
		intent.putExtra(j.f(""), customLogoLayout);
		
		intent.putExtra(j.f(""), functionBar);
		
		intent.putExtra(j.f(""), editViewSize);
		intent.putExtra(j.f(""), editViewHeight);
		
		intent.putExtra(j.f(""), gravity);
		
		intent.putExtra(j.f(""), subDesc);
		
		intent.putExtra(j.f(""), this.customEditViewLayout); 
		
		intent.putExtra(j.f(""), serialNumber8EditView);
		intent.putExtra(j.f(""), okCancelChange);
		intent.putExtra(j.f(""), dynamicCustomLogoLayout);
		intent.putExtra(j.f(""), nfLogo);
		intent.putExtra(j.f(""), locale);
		intent.putExtra(j.f(""), customDisplaySize);
		intent.putExtra(j.f(""), customDisplayWidth);
		intent.putExtra(j.f(""), customDisplayHeight);
		intent.putExtra(j.f(""), localeEnable);
		
		intent.putExtra(j.f(""), noSound);
		
		intent.putExtra(j.f(""), okButtnParam);
		intent.putExtra(j.f(""), cancelButtnParam);
		intent.putExtra(j.f(""), editTextParam); 
		intent.putExtra(j.f(""), maxKeyPadHeight);
		intent.putExtra(j.f(""), marginHeight);
		
		intent.putExtra(j.f(""), numPadBackground);
		intent.putExtra(j.f(""), numKeyPadButtonHeight);
		intent.putExtra(j.f(""), charKeyPadButtonHeight);
		
		intent.putExtra(j.f(""), numPadSrc);
		intent.putExtra(j.f(""), numPadHeight);
		
		intent.putExtra(j.f(""), noPadding);
		intent.putExtra(j.f(""), fontName);
		intent.putExtra(j.f(""), keypadWidthPx);
		intent.putExtra(j.f(""), keypadWidthOne);
		intent.putExtra(j.f(""), keypadWidthTwo);
		intent.putExtra(j.f(""), keypadWidthMode);
		intent.putExtra(j.f(""), anyDensity);
		intent.putExtra(j.f(""), showPopup);
		
		intent.putExtra(j.f(""), foregroundDrawableNameSet);
		intent.putExtra(j.f(""), backGroundDrawableName);
		intent.putExtra(j.f(""), replaceButtonDrawableSet);
		intent.putExtra(j.f(""), deleteButtonDrawableSet);
		intent.putExtra(j.f(""), toolTipVisible); 
		intent.putExtra(j.f(""), useTalkbackViaSpeaker);
		intent.putExtra(j.f(""), useResetInit);
		intent.putExtra(j.f(""), doneButtonDescription);
		intent.putExtra(j.f(""), noHeadsetDescription);
		intent.putExtra(j.f(""), reactionless);
		intent.putExtra(j.f(""), fakeButtonPress);
		intent.putExtra(j.f(""), logoLayoutHeight);
		intent.putExtra(j.f(""), isUseRSA);
		intent.putExtra(j.f(""), rsaPublicKey);
		intent.putExtra(j.f(""), buttonVibration);
		intent.putExtra(j.f(""), vibrationMilliseconds);
		intent.putExtra(j.f(""), editTextContentDescription);
		
		return intent;
	}
	
	public void setForegroundDrawableNameSet(HashMap<Integer, String> foregroundDrawableNameSet) {
		this.foregroundDrawableNameSet = foregroundDrawableNameSet;
	}
	
	/**
     * @description NFilter Keypad parameter
     **/
	private void setupWebViewNFilter(final WebView srcView, final String browserCallKeypadType, final String keypadName, final String fieldName, final String maxLength) {
		// Builds the in-layout keypad for web requests. maxLength is parsed and clamped, so "80"
		// gives 64, while empty or non-numeric text throws NumberFormatException. A keypad is
		// chosen and its view located only when browserCallKeypadType matches the expected mode;
		// otherwise the builder gets only the shared options, nFilterView keeps its previous
		// value, and a controller is still created. In XML mode the view is always searched for in
		// the Activity, even when setView set a container.
		long keypadCode;
		// The context must be an Activity; otherwise this cast throws ClassCastException.
		Activity actInfo = (Activity)context;	
		LayoutInflater inflate = (LayoutInflater) actInfo.getSystemService(j.f(""));
		ConfigBuilder configBuilder = new ConfigBuilder();
		byte[] fieldNameValue = fieldName.getBytes();
		configBuilder.setFieldName(fieldNameValue);
		configBuilder.setPlainNormalDataEnable(plainNormalDataEnable);
		configBuilder.setPlainDataEnable(plainDataEnable);
		configBuilder.setContainerView(this.view);
		if(this.xmlUrl != null && !this.xmlUrl.equals("")){
			configBuilder.setXmlUrl(this.xmlUrl);
		} else {
			configBuilder.setPublicKey(publicKeyBytes);
		}
		configBuilder.setButtonHeight(this.buttonHeight);
		configBuilder.setMaxLength(Math.min(Integer.parseInt(maxLength), 64));
		
		if(browserCallKeypadType.equals(j.f(""))){
			// With a WebView, the runnable is queued ahead of other messages and runs after this
			// method returns; setupViewNFilter passes null, so nothing is queued on that path.
			if(srcView != null) handler.postAtFrontOfQueue(new ViewPostRunnable(this, srcView));
			if(keypadName.equals(j.f(""))){
				keypadCode = KEYPADNUM;
				configBuilder.setKeypadType(keypadCode);
				
				configBuilder.setNumPadBackground(numPadBackground);
				configBuilder.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
				configBuilder.setNumPadSrc(numPadSrc);
				configBuilder.setNumPadHeight(numPadHeight);
				configBuilder.setBezel(bezelSize, bezelColor);
				configBuilder.setNumReplaceDescription(this.numReplaceDescription);
				
				if(activityForXml == false) {
					nFilterView = inflate.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
					nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				}
				else nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			} else if(keypadName.equals(j.f(""))) {		
				keypadCode = KEYPADSERIALNUM;
				configBuilder.setKeypadType(keypadCode);
				
				configBuilder.setNumPadBackground(numPadBackground);
				configBuilder.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
				configBuilder.setNumPadSrc(numPadSrc);
				configBuilder.setNumPadHeight(numPadHeight);
				configBuilder.setBezel(bezelSize, bezelColor);
				configBuilder.setKeypadBackgroundColor(numKeyPadBackgroundColor);
				configBuilder.setEmptyButtonRes(emptyButtonRes);
				configBuilder.setExceptionListener(exceptionListener);
				
				if(activityForXml == false){
					nFilterView = inflate.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
					nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				}
				else nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			} else if(keypadName.equals(j.f(""))) {
				configBuilder.setCharKeyMode(charKeyMode);
				
				keypadCode = KEYPADCHAR;
				configBuilder.setKeypadType(keypadCode);
				configBuilder.setPadOption(padOption);
				configBuilder.setShiftDoubleTap(shiftDoubleTap);
				configBuilder.setFunctionBar(functionBar);
				configBuilder.setShiftNumber(shiftNumber);
				configBuilder.setSupportCertKeypad(supportCertKeypad);
				configBuilder.setAsciiMode(asciiMode);
				configBuilder.setAddToolTipYPos(addToolTipYPos);
				configBuilder.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
				configBuilder.setKeypadBackgroundColor(charKeyPadBackgroundColor);
				configBuilder.setChangeCharIcon(changeCharIcon);
				configBuilder.setChangeSpIcon(changeSpIcon);
				configBuilder.setUseTalkbackWithKorean(useTalkbackWithKorean);
				configBuilder.setChangeButtonDescription(changeButtonDescription);
				configBuilder.setInputType(inputType);
				if(activityForXml == false) {
					nFilterView = inflate.inflate(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()), null);
					nFilterView.setId(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
				}
				else nFilterView = ((Activity)context).findViewById(context.getResources().getIdentifier(j.f(""), j.f(""), context.getPackageName()));
			}
		}
		
		configBuilder.setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
		configBuilder.setNoHeadsetDescription(noHeadsetDescription);
		configBuilder.setNoPadding(noPadding);
		configBuilder.setParentViewClickable(parentViewClickable);
		configBuilder.setViewTopLayoutable(viewTopLayoutable);
		configBuilder.setBottomDoneButtonVisible(bottomDoneButtonVisible);
		configBuilder.setBottomDeleteButtonVisible(bottomDeleteButtonVisible);
		configBuilder.setBottomDeleteButtonChange(bottonDeleteButtonChange);
		configBuilder.setBottomReplaceButtonVisible(bottomReplaceButtonVisible);
		configBuilder.setOkCancelChange(okCancelChange);
		configBuilder.setBackgroundClickClose(backgroundClickClose);
		configBuilder.setLocale(locale);
		configBuilder.setCustomDisplaySize(customDisplaySize);
		configBuilder.setCustomDisplayWidth(customDisplayWidth);
		configBuilder.setCustomDisplayHeight(customDisplayHeight);
		configBuilder.setRootLayoutName(rootLayoutName);
		configBuilder.setOriginalKeyPad(originalKeyPad);
		configBuilder.setUsingRootLinearLayout(usingRootLinearLayout);
		configBuilder.setCustomTopToolbar(customTopToolbar);
		configBuilder.setDoneButtonLayout(doneButtonLayout);
		configBuilder.setPreButtonLayout(preButtonLayout);
		configBuilder.setNextButtonLayout(nextButtonLayout);
		configBuilder.setTopToolbarHeight(topToolbarHeight);
		configBuilder.setAnyDensity(anyDensity);
		configBuilder.setShowPopup(showPopup);
		configBuilder.setCustomKeypadWidthPercent(customKeypadWidthPercent);
		configBuilder.setKeypadWidthOne(keypadWidthOne);
		configBuilder.setKeypadWidthTwo(keypadWidthTwo);
		configBuilder.setKeypadWidthThree(keypadWidthThree);
		configBuilder.setKeypadWidthPositions(keypadWidthArray);
		configBuilder.setEmptyClipDataMessage(emptyClipDataMessage);
		configBuilder.setFakeButtonPress(fakeButtonPress);
		configBuilder.setNFilterView(nFilterView);
		configBuilder.setOnClickListener(onClickListener);
		
		if(maxKeyPadHeight != 0) configBuilder.setMaxKeyPadHeight(maxKeyPadHeight);
		if(marginHeight != 0) configBuilder.setMarginHeight(marginHeight);
		
		configBuilder.setForegroundDrawableNameSet(foregroundDrawableNameSet);
		configBuilder.setBackGroundDrawableName(backGroundDrawableName);
		configBuilder.setReplaceButtonDrawableSet(replaceButtonDrawableSet);
		configBuilder.setDeleteButtonDrawableSet(deleteButtonDrawableSet);
		configBuilder.setNoSound(noSound);
		configBuilder.setToolTipVisible(toolTipVisible);
		configBuilder.setUseResetInit(useResetInit);
		configBuilder.setDoneButtonDescription(doneButtonDescription);
		configBuilder.setReactionless(reactionless);
		configBuilder.setFakeButtonPress(fakeButtonPress);
		configBuilder.setActivityForXml(activityForXml);
		configBuilder.setButtonVibration(buttonVibration);
		configBuilder.setVibrationMilliseconds(vibrationMilliseconds);
		
		// Created after all options, as in onViewNFilter; the reference from any earlier build is
		// replaced.
		controller = new LayoutController(context, configBuilder);
	}
	
	public void setFakeButtonPress(boolean fakeButtonPress) {
		this.fakeButtonPress = fakeButtonPress;
	}
	
	/**
	 * Clears the shared receiver's flag before unregistering it; the isRegistered check makes a
	 * second call do nothing.
	 */
	public void unregisterReceiver() {
		if(HeadSetIntentReceiver.getInstance(context).isRegistered()) {
			HeadSetIntentReceiver.getInstance(context).setRegistered(false);
			HeadSetIntentReceiver.getInstance(context).unregister();
		}
	}
	
	private void setupViewNFilter(View srcView, String keypadType, String keypadName, String fieldName, String maxLength){
		this.setView(srcView);
		// Passing null for the WebView skips the queued runnable, while srcView, now the
		// container, still gets the keypad configuration.
		this.setupWebViewNFilter(null, keypadType, keypadName, fieldName, maxLength);
	}
	
	/**
	 * percent must be 1..100, or IllegalArgumentException is thrown before anything changes.
	 * Within that range, zero widths and a null array keep their previous values. These fields
	 * reach only the ConfigBuilder paths.
	 */
	public void setCustomKeypadWidthWithPosition(int percent, int one, int two, int three, int[] four) throws IllegalArgumentException {
		if(0 < percent && percent < 101) {
			customKeypadWidthPercent = percent;
			if(one != 0) keypadWidthOne = one;
			if(two != 0) keypadWidthTwo = two;
			if(three != 0) keypadWidthThree = three;
			if(four != null) keypadWidthArray = four;
		}
		else{
			throw new IllegalArgumentException(j.f(""));
		}
	}
	
	/**
	 * Follows the same parsing rules as buildIntentFromUrl: text after the last '/', query after
	 * the last '?', value after the last '=', first startsWith match wins. The results go into the
	 * web* fields, which are not cleared first. Returns true whenever the prefix matches, even if
	 * no key is recognised.
	 */
	private boolean parseUrlParams(String url) {
		String param = url.substring( url.lastIndexOf('/') + 1 );
		boolean isValidParam = false;
		if(param.startsWith( j.f("") )) {
			isValidParam = true;
			String[] mUrls = param.substring( param.lastIndexOf('?') + 1 ).split(j.f(""));
			for(int i = 0 ; i < mUrls.length; i ++ ) {
				if( mUrls[i].startsWith( j.f("") ) ) {
					webMode = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webKeypadName = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webFieldName = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
					try {
						webFieldName = URLDecoder.decode( webFieldName, charEnc );
					} catch (UnsupportedEncodingException e) {
					}
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webMaxLength = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webDesc = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
					try {
						webDesc = URLDecoder.decode( webDesc, charEnc );
					} catch (UnsupportedEncodingException e) {
					}
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					// The raw, undecoded value is written into the shared title field, which
					// buildIntent later sends unless a keypadTitle overrides it; the decoded text
					// goes to webTitle.
					title = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
					try {
						webTitle = URLDecoder.decode( title, charEnc );
					} catch (UnsupportedEncodingException e) {
					}
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webExtraParam = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
					try {
						webExtraParam = URLDecoder.decode( webExtraParam, charEnc );
					} catch (UnsupportedEncodingException e) {
					}
				} else if( mUrls[i].startsWith( j.f("") ) ) {
					webTrailingParam = mUrls[i].substring( mUrls[i].lastIndexOf('=') + 1 );
					try {
						webTrailingParam = URLDecoder.decode( webTrailingParam, charEnc );
					} catch (UnsupportedEncodingException e) {
					}
				}
				
			}
		}
		return isValidParam;		
	}
	
	public boolean setOnViewNFilter(final View srcView, final String url, final int iId)
	{
		return handleViewUrl(srcView, url, iId);
	}
	
	public void setTopToolbarHeight(int value) {
		this.topToolbarHeight = (int)NFilterUtils.convertDpToPixel(value, context);
	}
	
	/**
	 * Sets the shared receiver's flag and registers it once; later calls see the flag and return.
	 */
	public void registerReceiver() {
		if(!HeadSetIntentReceiver.getInstance(context).isRegistered()){
			HeadSetIntentReceiver.getInstance(context).setRegistered(true);
			HeadSetIntentReceiver.getInstance(context).register();
		}
	}
	
	public void setShowPopup(boolean showPopup) {
		this.showPopup = showPopup;
	}
	
	public void setNumKeyPadButtonHeight(int value) {
		this.numKeyPadButtonHeight = (int)NFilterUtils.convertDpToPixel(value, context);
	}
	
	public void setUseLastSpaceMarking(boolean useLastSpaceMarking) {
		this.useLastSpaceMarking = useLastSpaceMarking;
	}
	
	public void setNFilterExceptionListener(NFilterExceptionListener exceptionListener){
		this.exceptionListener = exceptionListener;
	}
	
	public void finish() {
		// Does nothing until a launch path has set session.
		if(session != null) {
			session.finish(j.f(""));
		}
	}
	
	/**
    * @description set keypad width
    * 				 1.int keypadWidth - keypad 가로 크기 지정 1 ~ 100(%)
    **/
	public void setCustomKeypadWidth(int keypadWidth, int keypadWidthWideToNarrowMapping, int keypadWidthWide, int keypadWidthPosition) throws IllegalArgumentException{
		// Width in pixels is the real display width × percent / 100, truncated, so on a
		// 1080-pixel-wide display 75 gives 810. Zero mapping, wide or position values keep their
		// previous ones. A percent outside 1..100 throws IllegalArgumentException and changes
		// nothing.
		if(0 < keypadWidth && keypadWidth < 101){
			keypadWidthPx = (int)(((float)NFilterUtils.getRealDisplaySize(context)[0] * (float)keypadWidth / 100.0f)); 
			if(keypadWidthWideToNarrowMapping != 0){
				keypadWidthOne = keypadWidthWideToNarrowMapping;
			}
			if(keypadWidthWide != 0){
				keypadWidthTwo = keypadWidthWide;
			}
			if(keypadWidthPosition != 0){
				keypadWidthMode = keypadWidthPosition;
			}
		}else{
			throw new IllegalArgumentException(j.f(""));
		}
	}
	
	public void setNoPadding(boolean flag){
		this.noPadding = flag;
	}
	
	public void setDeleteButtonDrawableSet(String deleteUp, String deleteDown){
		this.deleteButtonDrawableSet = new String[]{deleteUp, deleteDown};
	}
	
	public String getNoHeadsetDescription() {
		return noHeadsetDescription;
	}
	
	public void setBottonDeleteButtonChange(boolean flag){
		this.bottonDeleteButtonChange = flag;
	}
	
	public void setDoneButtonDescription(String doneButtonDescription){
		this.doneButtonDescription = doneButtonDescription;
	}
	
	public void setPreButtonLayout(int width, int height) {
		// Stores the converted width and height, each truncated to int and joined by a separator
		// string; setNextButtonLayout and setDoneButtonLayout build their values the same way.
		preButtonLayout = (int)NFilterUtils.convertDpToPixel(width, context) + j.f("") + (int)NFilterUtils.convertDpToPixel(height, context);
	}
	
	public void setCharKeyPadButtonHeight(int value) {
		this.charKeyPadButtonHeight = (int)NFilterUtils.convertDpToPixel(value, context);
	}
	
	/**
	 * Looks up a child by resource id inside the keypad view and simulates a click on it. Any
	 * exception, including one from a null keypad view or context, is caught and printed, so the
	 * call never throws.
	 */
	public void replacePincode(){
		try{
			View srcView = this.nFilterView.findViewById(this.nFilterView.getResources().getIdentifier(j.f(""), j.f(""), this.context.getPackageName()));
			if(srcView != null) srcView.performClick();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void setEditTextParam(int param1, int param2, int param3) {
		editTextParam = param1 + j.f("") + param2 + j.f("") + param3;
	}
	
	/**
	 * rate works out to standardHeight / originalHeight. For a 200×120 bitmap and a target of 30,
	 * rate is 30 / 1.2 / 100 = 0.25, which gives 50×30. A null bitmap throws NullPointerException,
	 * which is caught and answered with an empty 60×100 ARGB_8888 bitmap.
	 */
	private Bitmap scaleBitmap(Bitmap bitmap, int standardHeight) {
		try
		{
			float originalWidth = bitmap.getWidth();
			float originalHeight = bitmap.getHeight();
			
			float rate = (float)standardHeight / ((float)originalHeight / 100.0f) / 100.0f;
			int mWidth = (int)(originalWidth * rate);
			int mHeight = (int)(originalHeight * rate);
			return Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);
		}
		catch(NullPointerException e){
			return Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
		}
	}
	
	public void setFontName(String fontName){
		this.fontName = fontName;
	}
	
	/**
	 * Classifies the real display by width + height, and within each sum the height decides the
	 * orientation. Example: 1080×1920 sums to 3000 with height 1920 and gives 13, while 1920×1080
	 * gives 14. Any other sum gives 15. Only the sum is matched, so an unlisted size with a listed
	 * sum, such as 400×400 (800), falls into the 800 case and gives 2.
	 */
	private int getScreenCategory() {
		int[] realDisplaySize = NFilterUtils.getRealDisplaySize(context);
		int mWidth = realDisplaySize[0];
		int mHeight = realDisplaySize[1];
		
		switch(mWidth + mHeight) {
		case 800:
			if(mHeight == 480) return 1;
			else return 2;
		case 1280:
			if(mHeight == 800) return 3;
			else return 4;
		case 1624:
			if(mHeight == 1024) return 5;
			else return 6;
		case 1792:
			if(mHeight == 1024) return 7;
			else return 8;
		case 2000: 
			if(mHeight == 1280) return 9;
			else return 10;
		case 2080:
			if(mHeight == 1280) return 11;
			else return 12;
		case 3000:
			if(mHeight == 1920) return 13;
			else return 14;
		default:
			return 15;
		}
	}
	
	public void setIsUseRSA(Boolean param){
		this.isUseRSA = param;
	}
	
	public boolean isUseSerialNumBottomSepcialKey(){
		return this.useSerialNumBottomSepcialKey;
	}
	
	public void setCancelButtnParam(int x1, int x2) {
		cancelButtnParam = x1 + j.f("") + x2;
	}
	
	public void setOkButtnParam(int x1, int x2) {
		okButtnParam = x1 + j.f("") + x2;
	}
	
	public void setRensponder() {
		// Sets up the key the same way as encryptData, except that initialize runs even when
		// loading the XML key returns false.
		cryptoHelper = new CryptoHelper2(null);
		
		if(xmlUrl != null && !xmlUrl.equals("")){
			cryptoHelper.loadXmlKey(xmlUrl);
			cryptoHelper.initialize();
		} else {
			cryptoHelper.setPublicKey(new String(this.publicKeyBytes));
			cryptoHelper.initialize();
		}
	}
	
	public void setLogoLayoutHeight(int logoLayoutHeight){
		this.logoLayoutHeight = logoLayoutHeight;
	}
	
	public void deleteOption(){
		// Calls the controller's show method while a keypad is active; otherwise nothing happens.
		if(controller != null){
			controller.show();
		}
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setOriginalKeyPad(boolean originalKeyPad){
		this.originalKeyPad = originalKeyPad;
	}
	
	/**
	 * The context must be an Activity. The registry is saved to session before the activity
	 * starts, so finish() can reach it; the result returns to the Activity's onActivityResult with
	 * request code iId.
	 */
	private void startNFilterActivity(View srcView, long keypadType, String fieldName, String maxLength, String desc, String keypadTitle, int tKeyAbleIndex, boolean useTalkBack, boolean talkBackWithSpeaker, int which, int iId) {
		Activity srcActivity = (Activity)context;
		NFilterLOG.i(j.f(""), j.f(""));
		
		Intent intent = this.buildIntent(srcView, keypadType, fieldName, maxLength, desc, keypadTitle,tKeyAbleIndex, useTalkBack, talkBackWithSpeaker, which, iId);
		
		NFilterLOG.i(j.f(""), j.f(""));
		
		session = ActivityRegistry.getInstance();
		srcActivity.startActivityForResult(intent, iId);
	}
	
	/**
	 * startIndex fills buildIntent's tKeyAbleIndex parameter, and tKeyAbleIndex fills its which
	 * parameter. Both public callers pass -1, so charKeyMode and masking stay as stored. The
	 * launcher, not the Activity, receives the result.
	 */
	private void launchNFilter(final View srcView, long keypadType, final String fieldName, final String maxLength, final String desc, final String keypadTitle, final int startIndex, final boolean useTalkBack, final boolean talkBackWithSpeaker, final int tKeyAbleIndex, final ActivityResultLauncher<Intent> launcher, final int iId){
		Intent intent = this.buildIntent(srcView, keypadType, fieldName, maxLength, desc, keypadTitle,startIndex, useTalkBack, talkBackWithSpeaker, tKeyAbleIndex, 0);
		
		session = ActivityRegistry.getInstance();
		
		NFilterLOG.i(j.f(""), j.f(""));
		
		launcher.launch(intent);
	}
	
	public boolean onNFilterJSON(final WebView srcView, final String json, final int iId)
	{
		Activity srcActivity = (Activity)context;
		// Parsing fills the web* fields first, and any field the JSON leaves out keeps its value
		// from earlier requests. session is set before the null check, so it is assigned even when
		// false is returned.
		parseJsonParams(json);
		Intent intent = this.buildIntentFromParams(srcView, webMode, webKeypadName, webFieldName, webMaxLength, webDesc, webTitle, webSubDesc);
		session = ActivityRegistry.getInstance();
		if (intent != null){
			srcActivity.startActivityForResult(intent, iId);
			return true;
		} else{
			return false;
		}
		
	}
	
	public boolean onNFilterJSON(final WebView srcView, final String json, final ActivityResultLauncher<Intent> launcher, final int iId)
	{
		parseJsonParams(json);
		Intent intent = this.buildIntentFromParams(srcView, webMode, webKeypadName, webFieldName, webMaxLength, webDesc, webTitle, webSubDesc);
		session = ActivityRegistry.getInstance();
		if (intent != null){
			launcher.launch(intent);
			return true;
		} else{
			return false;
		}
	}
	
	public void setOnViewNFilterJSON(final WebView srcView, final String json)
	{
		// Unlike the URL view path, this does not close an existing keypad view before setting up
		// the new one.
		parseJsonParams(json);
		this.setupWebViewNFilter(srcView, webMode, webKeypadName, webFieldName, webMaxLength);
	}
	
	public void setView(View srcView){
            this.view = srcView;
	}
	
	public void setButtonVibration(boolean param){
		this.buttonVibration = param;
	}
	
	public void setNumPadHeight(float param) {
    	// Values outside 0.25..0.5 are ignored without error: 0.6 keeps the old height, while 0.3
    	// is stored.
    	if (param > 0.5f || param < 0.25f) return;
		this.numPadHeight = param;
    }
	
	public void setVibrationMilliseconds(long param){
		this.vibrationMilliseconds = param;
	}
	
	public void setRSAPublicKey(String param){
		// getBytes uses the platform default charset, and a null argument throws
		// NullPointerException.
		this.rsaPublicKey = param.getBytes();
	}
	
	public void setUsingRootLinearLayout(boolean param){
		this.usingRootLinearLayout = param;
	}
	
	public void setAnyDensity(boolean anyDensity) {
		this.anyDensity = anyDensity;
	}
	
	public void setBackGroundDrawableName(String param) {
		this.backGroundDrawableName = param;
    }
	
	public void setChangeSpIcon(String param) {
		this.changeSpIcon = param;
    }
	
	public void setChangeCharIcon(String param) {
		this.changeCharIcon = param;
    }
	
	public void setInputType(boolean param){
		this.inputType = param;
	}
	
	public void setNumReplaceDescription(String param) {
		this.numReplaceDescription = param;
	}
	
	public void setUseSerialNumBottomSepcialKey(boolean param) {
		this.useSerialNumBottomSepcialKey = param;
	}
	
	public void setCustomTopToolbar(boolean param) {
		this.customTopToolbar  = param;
    }
	
	public void setBezelSizeWithColor(float bezelSize, String bezelColor) {
		// The size is converted from dp and truncated. Color.parseColor throws
		// IllegalArgumentException for colour text it cannot parse, and by then the size has
		// already been stored.
		this.bezelSize = (int)NFilterUtils.convertDpToPixel(bezelSize, context);
    	this.bezelColor = Color.parseColor(bezelColor);
    }
	
	public void setEditTextContentDescription(String param){
		this.editTextContentDescription = param;
	}
	
	public boolean setOnViewNFilter(final WebView srcView, final String url, final int iId){
		return handleWebViewUrl(srcView, url, iId);
	}
	
	private int indexOfValue(int[] rRandom, int kcArr) {
		// Returns the first index that holds the value, so duplicates in the random table resolve
		// to the lowest index; returns -1 when the value is absent.
		for(int i=0; i<rRandom.length; i++)
			if(rRandom[i] == kcArr){
				return i;
			}
		return -1;
	}
	
	
	private boolean launchWebView(final WebView srcView, final String url, final ActivityResultLauncher<Intent> launcher, final int iId){
		// session is set even when the URL is rejected and false is returned.
		Intent intent = this.buildIntentFromUrl(srcView, url);
		session = ActivityRegistry.getInstance(); 
		
		if (intent != null){
			launcher.launch(intent);
			return true;
		}else{
			return false;
		}
	}
	
	private Bitmap scaleNfLogo(Bitmap nfLogoBitmap){
		Bitmap mBitmap = nfLogoBitmap;
		
		// Each category maps to a target height in pixels for scaleBitmap; category 13 (1080×1920)
		// scales to height 98, and category 15 returns the bitmap unscaled.
		switch(getScreenCategory()){
		case 1:
			mBitmap = scaleBitmap(nfLogoBitmap, 30);
			break;
		case 2:
			mBitmap = scaleBitmap(nfLogoBitmap, 25);
			break;
		case 3:
			mBitmap = scaleBitmap(nfLogoBitmap, 44);
			break;
		case 4:
			mBitmap = scaleBitmap(nfLogoBitmap, 36);
			break;
		case 5:
			mBitmap = scaleBitmap(nfLogoBitmap, 60);
			break;
		case 6:
			mBitmap = scaleBitmap(nfLogoBitmap, 48);
			break;
		case 7:
			mBitmap = scaleBitmap(nfLogoBitmap, 60);
			break;
		case 8:
			mBitmap = scaleBitmap(nfLogoBitmap, 54);
			break;
		case 9:
			mBitmap = scaleBitmap(nfLogoBitmap, 66);
			break;
		case 10:
			mBitmap = scaleBitmap(nfLogoBitmap, 55);
			break;
		case 11:
			mBitmap = scaleBitmap(nfLogoBitmap, 66);
			break;
		case 12:
			mBitmap = scaleBitmap(nfLogoBitmap, 66);
			break;
		case 13:
			mBitmap = scaleBitmap(nfLogoBitmap, 98);
			break;
		case 14:
			mBitmap = scaleBitmap(nfLogoBitmap, 72);
			break;
		case 15:
			return mBitmap;
		default:
			mBitmap = null;
			break;
		}
		
		return mBitmap;
	}
	
    /**
     * @deprecated
     **/
	@Deprecated
	public void setOnNFilter(View srcView, int keypadCode, String fieldName, int which, String maxLength, String desc, int charKeyMode, boolean useLeftField, boolean useRightField, int iId)
	{
		// The click handler and the focus handler receive the same arguments, so the keypad can
		// open from either event.
		srcView.setOnClickListener(new NFilterClickHandler(this, keypadCode, fieldName, which, maxLength, desc, charKeyMode, iId));
		srcView.setOnFocusChangeListener(new NFilterFocusHandler(this, keypadCode, fieldName, which, maxLength, desc, charKeyMode, iId));
	}
	
    /**
     * @deprecated
     **/
	@Deprecated
	public void setOnNFilter(View srcView, int keypadCode, int which, String fieldName, String maxLength, int charKeyMode, int iId)
	{
		setOnNFilter(srcView, keypadCode, null, which, fieldName, maxLength, charKeyMode, true, false, iId);
	}
	
    /**
     * @deprecated
     **/
	@Deprecated
	public void setOnNFilter(View srcView, int keypadCode, int which, String fieldName, String maxLength, int iId)
	{
		// Passes the current charKeyMode field along with the deprecated call.
		setOnNFilter(srcView, keypadCode, null, which, fieldName, maxLength, charKeyMode, true, false, iId);
	}

	private boolean handleWebViewUrl(final WebView srcView, final String url, final int iId)
	{
		// Closes any visible keypad and releases its controller before parsing, so even a rejected
		// URL closes it.
		if (nFilterView != null) nFilterClose(View.GONE);
		boolean isValidParam = parseUrlParams(url);
		if(isValidParam)
		{
			this.setupWebViewNFilter(srcView, webMode, webKeypadName, webFieldName, webMaxLength);
		}
		return isValidParam;
	}
	
	private boolean handleViewUrl(final View srcView, final String url, final int iId)
	{
		if (nFilterView != null) nFilterClose(View.GONE);
		boolean isValidParam = parseUrlParams(url);
		if(isValidParam)
		{
			this.setupViewNFilter(srcView, webMode, webKeypadName, webFieldName, webMaxLength);
		}
		return isValidParam;
	}
	
	private boolean startWebViewActivity(final WebView srcView, final String url, final int iId)
	{
		// Returns false when the URL lacks the expected prefix; otherwise the activity starts with
		// request code iId.
		Intent intent = this.buildIntentFromUrl(srcView, url);
		Activity srcActivity = (Activity)context;
		
		session = ActivityRegistry.getInstance(); 
		
		if (intent != null)
		{
			srcActivity.startActivityForResult(intent, iId);
			return true;
		}
		return false;
	}
	
	public void setTitle(String title){
		// Null or empty titles are ignored, and the stored title stays.
		if(title == null || title.length() < 1){
			return;
		}
		
		this.title = title;
	}
	
	public void setNumKeyPadBackGroundColor(String RGB){
		// Color.parseColor turns the text into a packed ARGB int and throws
		// IllegalArgumentException when it cannot parse it.
		this.numKeyPadBackgroundColor	=	Color.parseColor(RGB);
	}
	
	public void setCharKeyPadBackGroundColor(String RGB){
		this.charKeyPadBackgroundColor	=	Color.parseColor(RGB);
	}
	
	public void setNoHeadsetDescription(String noHeadsetDescription){
		this.noHeadsetDescription = noHeadsetDescription;
	}
	
	public boolean isBottonDeleteButtonChange(){
		return this.bottonDeleteButtonChange;
	}
	
	public void setNextButtonLayout(int width, int height) {
		nextButtonLayout = (int)NFilterUtils.convertDpToPixel(width, context) + j.f("") + (int)NFilterUtils.convertDpToPixel(height, context);
	}
	
	public void setDoneButtonLayout(int width, int height) {
		doneButtonLayout = (int)NFilterUtils.convertDpToPixel(width, context) + j.f("") + (int)NFilterUtils.convertDpToPixel(height, context);
	}
	
	public boolean isUseResetInit(){
		return this.useResetInit;
	}
	
	public void setBottomReplaceButtonVisible(boolean flag){
		this.bottomReplaceButtonVisible = flag;
	}
	
	public String getDoneButtonDescription(){
		return this.doneButtonDescription;
	}
	
	public boolean isUseLastSpaceMarking(){
		return this.useLastSpaceMarking;
	}
	
	public boolean isReactionless(){
		return this.reactionless;
	}
	
	public void setEmptyButtonRes(String emptyButtonRes){
		this.emptyButtonRes = emptyButtonRes;
	}
	
	public void setEmptyClipDataMessage(String emptyClipDataMessage){
		this.emptyClipDataMessage = emptyClipDataMessage;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setNumPadBackground(String numPadBackground){
		this.numPadBackground = numPadBackground;
	}
	
	public void setUseResetInit(boolean flag){
		this.useResetInit = flag;
	}
	
	public void setUseTalkbackWithKorean(boolean flag){
		this.useTalkbackWithKorean = flag;
	}
	
	/**
	 * @deprecated
	 **/
	@Deprecated
	public void setNumPadSrc(String numPadSrc){
		this.numPadSrc = numPadSrc;
	}
	
	public void setBottomDeleteButtonVisible(boolean flag){
		this.bottomDeleteButtonVisible = flag;
	}
	
	public void setActivityForXml(boolean activityForXml){
		this.activityForXml = activityForXml;
	}
	
	public void setReplaceButtonDrawableSet(String replaceUp, String replaceDown){
		this.replaceButtonDrawableSet = new String[]{replaceUp, replaceDown};
	}
	
	public void setSupportCertKeypad(boolean flag){
		this.supportCertKeypad = flag;
	}
	
	public void setNoSound(boolean noSound){
		this.noSound = noSound;
	}
	
	public void setReactionless(boolean reactionless){
		this.reactionless = reactionless;
	}
	
	public void setChangeButtonDescription(String changeButtonDescription){
		this.changeButtonDescription = changeButtonDescription;
	}
	
	public void setToolTipVisible(boolean toolTipVisible){
		this.toolTipVisible = toolTipVisible;
	}
	
	public void setCurrActivity(Context context){
		// Needed after nFilterClear, which nulls the context; the singleton also keeps its first
		// context until this is called.
		this.context = context;
	}
	
	public void setLogo(String logo){
		this.logo = logo;
	}
	
	/**
	 * Reads the first two random bytes as unsigned values: the first is passed to
	 * generateRandomDigits, and the second picks the slot that is overwritten with mArr. The
	 * digits are joined as decimal text with no separator. Example: bytes 5 and 2, digits {3, 8,
	 * 1, 9, 4} and mArr 7 give {3, 8, 7, 9, 4}, which becomes "38794"; mArr -1 would put "-1" in
	 * that slot. cryptoHelper must already be set up, as encryptData does.
	 */
	private String encodeDigit(int mArr) {
		byte[] kcByte = cryptoHelper.generateRandomBytes(1, 10);
		int kcArr = kcByte[0]&0xff;
		int copyIndx = kcByte[1]&0xff;
		int [] result = cryptoHelper.generateRandomDigits(kcArr);
		result[copyIndx] = mArr;
		
		String str = "";
		for (int i=0; i<result.length; i++)
		{
			str += result[i] + "";
		}
		return str;
	}
	
	public void resetData(){
		// Calls the controller's start method while a keypad is active; otherwise nothing happens.
		if(controller != null){
			controller.start();
		}
	}
	
	public boolean isActivityForXml() {
		return this.activityForXml;
	}
	
	/**
	 * Parses only when the text has the expected opening and closing markers. The text is split
	 * into parameters, and a parameter that contains the key/value separator is split again; its
	 * second piece is trimmed and two marker strings are removed. Keys are tested with contains in
	 * a fixed order and the first match wins, so a key name that contains another key's text can
	 * be taken by the earlier branch. Only masking is URL-decoded and parsed with parseInt, which
	 * throws on non-numeric text. Missing keys keep their earlier values.
	 */
	private void parseJsonParams(final String json) {
		if(json.startsWith(j.f("")) && json.endsWith(j.f(""))) {
			String[] mParams = json.split(j.f(""));
			for(String param : mParams) {
				if( param.contains( j.f("") ) ) {
					String[] mKeyValue = param.split(j.f(""));
					String mValue = mKeyValue[1].trim().replace(j.f(""), "").replace(j.f(""), "");
					if( mKeyValue[0].contains( j.f("") ) ) {
						webMode = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webKeypadName = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webFieldName = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webMaxLength = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webDesc = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						try {
							masking = Integer.parseInt(URLDecoder.decode(mValue, charEnc));
						} catch (UnsupportedEncodingException e) {
						}
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webTitle = mValue;
					} else if( mKeyValue[0].contains( j.f("") ) ) {
						webSubDesc = mValue;
					}	
				}
			}
		}
	}
	
}
