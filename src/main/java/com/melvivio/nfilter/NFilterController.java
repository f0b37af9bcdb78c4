/*
 * Holds the state and helpers shared by keypad controllers. initialize copies settings out of a
 * ConfigBuilder and fixes whether views are looked up in a host Activity or in a container
 * ViewGroup, and the later lookup methods branch on that choice. startSecureInput creates the
 * CryptoHelper2 that release destroys, so it must run first; its failures and a failed permission
 * check go through notifyError, which either finishes the activity with a cancelled result or
 * calls each click listener added by registerClickListener. Width helpers derive key sizes from
 * maxLength, padding and ScreenMetrics, and further helpers read the clipboard, draw random
 * indices, keep digits and free button views.
 */
package com.melvivio.nfilter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Vector;

/**
 * @작업 각 레이아웃별 컨트롤러의 기본형 클래스
 */
public class NFilterController implements MessageCallback {
        
    public boolean activityMode = true; //현재 실행모드 (activity = true, view = false)
    public Context context;
    public Activity activity;
    public ViewGroup container;
    public ConfigBuilder config;
    public View rootView;
    public NFilterHandler handler;
    /**
     * Duration passed to scheduleTimeoutWithFlag by restartTimeout; nothing in this class changes
     * it from 100.
     */
    public long timeout = 100;
    /**
     * Starts false, so restartTimeout does nothing until this is set to true.
     */
    public boolean timeoutEnabled = false;
    public String[] labels = new String[2];
    public String[] keyValues = new String[2];
    public final int flags = 0;
    
    public int maxLength, padding;
    public String keyboardType;
    
    public boolean vibrate = true, sound = true, accessibilityEnabled, showHeight = true, shuffleKeys = true, secure, landscape;
    
    public String packageName;
    
    public Resources resources;
    public ImageButton[] buttons = null;
    public CryptoHelper2 cryptoHelper;
    public AlertDialog dialog = null;
    public NFilterOnClickListener clickListener;
    public Vector<NFilterOnClickListener> clickListeners;
    public NFilterExceptionListener exceptionListener;
    
    public HashMap<Integer, String> keyMap;

    /**
     * @목적 : 패키지명 없이 초기화
     */
    public NFilterController(Context c, ConfigBuilder cfg) {
        // An empty package name makes initialize fall back to the context's own package.
        this(c, "", cfg);
    }

    /**
     * @목적
     *              1. activity view 구분 
     *              2. packageName 설정 
     *              3. res 로드 
     *              4. ConfigBuilder 설정 
     */
    public NFilterController(Context c, String packageName, ConfigBuilder cfg) {
        this.initialize(c, packageName, cfg);
    }

    /**
     * Called once from the constructor; it fills every configuration field from cfg, and the
     * NFilterHandler is created last so it receives a controller whose fields are already set. A
     * null packageName throws on the equals call, and in activity mode a context that is not an
     * Activity throws ClassCastException.
     */
    public void initialize(Context c, String packageName, ConfigBuilder cfg) {

        this.context = c;

        // Activity mode and view mode keep exactly one of activity and container non-null, which
        // getViewById, getViewMargins, getViewHeight and findViewByName rely on.
        if (cfg.isActivityMode()) {
            this.activity = (Activity) c;
            this.activityMode = true;
            this.container = null;
        } else {
            this.activity = null;
            this.activityMode = false;
            this.container = (ViewGroup) cfg.getContainerView();
        }

        if (packageName.equals("")) {
            this.packageName = c.getPackageName();
        } else {
            this.packageName = packageName;
        }

        this.resources = c.getResources();
        this.config = cfg;
        this.clickListeners = new Vector<NFilterOnClickListener>();

        this.accessibilityEnabled = this.config.isAccessibilityEnabled();
        this.showHeight = this.config.isShowHeight();
        this.shuffleKeys = this.config.isShuffleKeys();
        this.vibrate = this.config.isVibrate();     //진동여부
        this.sound = this.config.isSound();         //사운드여부
        this.landscape = this.config.isLandscape();
        this.maxLength = this.config.getMaxLength();
        this.padding = this.config.getPadding();    //외부패딩
        this.secure = this.config.isSecure();       //보안 여부
        this.keyMap = this.config.getKeyMap();
        this.keyboardType = this.config.getKeyboardType();
        this.keyValues = this.config.getKeyValues();
        this.labels = this.config.getLabels();
        // Messages from this handler come back through handleMessage below.
        this.handler = new NFilterHandler(this);

        /**
         * @목적 : 디버그 모드에서 설정값 출력
         */
        if (NFilterLOG.debug) {
            // new String throws when getDataBytes returns null; the empty catch absorbs that so
            // the remaining settings are still logged.
            try {
                NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + new String(cfg.getDataBytes()));
            } catch (Exception e) {
            }

            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getName());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getTitle());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getMode());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getTag());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getType());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.showHeight));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.accessibilityEnabled));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.shuffleKeys));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.maxLength));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.padding));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + String.valueOf(this.secure));
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getDisplayMode());
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + cfg.getCaption());
        }
    }
    
    /**
     * Default answer for every key is false; a subclass may override it.
     */
    public boolean isKeyEnabled(ScreenMetrics screenMetrics) {
        return false;
    }
    
    public void onLayout(ScreenMetrics screenMetrics) {
    }
    
    /**
     * @목적       : 엑서빌리티 true, false 반환
     */
    public boolean isAccessibilityServiceActive() {
        // The enabled spoken-feedback services are matched against two strings from decodeString:
        // one exact package name and one package prefix.
        String exemptPackage = VibratorHelper.decodeString("");
        String exemptPrefix = LayoutController.decodeString("");
        
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(VibratorHelper.decodeString(""));
        List<AccessibilityServiceInfo> runningServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        boolean isActive = false;
        
        // The result depends on list order: each service that reaches an assignment overwrites
        // isActive, so only the last such service decides it, and a later non-matching package
        // resets a true found earlier back to false.
        for (int i = 0; i < runningServices.size(); i++) {
            AccessibilityServiceInfo service = runningServices.get(i);
            NFilterLOG.i(LayoutController.decodeString(""), VibratorHelper.decodeString("") + service.getResolveInfo().serviceInfo.packageName);
            
            String serviceName = service.getResolveInfo().serviceInfo.packageName;
            
            // 예외처리하는 부분.
            if (serviceName.equals(exemptPackage)) {
                // For the exact package, the service counts as active only when its class name
                // contains a decoded fragment; otherwise it is skipped without changing isActive.
                if (!service.getResolveInfo().serviceInfo.name.contains(LayoutController.decodeString("")))
                    continue;
                NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString(""));
            }
            else if (!serviceName.startsWith(exemptPrefix)) {
                NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + serviceName);
                // A package outside the prefix clears any earlier match.
                isActive = false;
                continue;
            }
            else {
                // Within the prefix, the package must also contain one of two decoded fragments;
                // otherwise the service is skipped.
                if (!service.getResolveInfo().serviceInfo.packageName.contains(VibratorHelper.decodeString(""))
                        && !service.getResolveInfo().serviceInfo.packageName.contains(LayoutController.decodeString("")))
                    continue;
                NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString(""));
            }
            
            isActive = true;
        }

        // An empty service list returns false.
        return isActive;
    }
    
    @Override
    public void handleMessage(Message m) {
        // Message 0 runs onTimeout and then sends another message 0, so the cycle repeats for as
        // long as the handler keeps delivering messages.
        if (m.what == 0) {
            onTimeout();
            handler.sendEmptyMessage(0);
        }
    }
    
    /**
     * Runs a vibration through the VibratorHelper singleton for the given duration; initialising
     * it with the context each time means a null context skips the call entirely.
     */
    public void scheduleTimeout(long timeout) {
        if (context != null) {
            VibratorHelper vHelper = VibratorHelper.getInstance();
            vHelper.init(context);
            vHelper.vibrateFor(timeout);
        }
    }

    /**
     * Same as scheduleTimeout, but passes the flag along to VibratorHelper.vibrate.
     */
    public void scheduleTimeoutWithFlag(long timeout, int flag) {
        if (context != null) {
            VibratorHelper vHelper = VibratorHelper.getInstance();
            vHelper.init(context);
            vHelper.vibrate(timeout, flag);
        }
    }

    /**
     * Uses the stored timeout field, not a parameter, together with flag -1.
     */
    public void restartTimeout() {
        if (timeoutEnabled) {
            scheduleTimeoutWithFlag(timeout, -1);
        }
    }
    
    /**
     * @목적      :  필요한 권한이 있는지 확인한다. 없으면 에러 통보
     */
    public boolean hasRequiredPermission() {
        // checkCallingOrSelfPermission returns only PERMISSION_GRANTED or PERMISSION_DENIED, so
        // both tests ask whether that permission is granted; holding either one of the two is
        // enough.
        if (context.checkCallingOrSelfPermission(VibratorHelper.decodeString("")) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(LayoutController.decodeString("")) != PackageManager.PERMISSION_DENIED) {
            return true;
        }
        // Error code 985 reports the missing permissions through the configured callback mode
        // before returning false.
        this.notifyError(985);
        return false;
    }

    /**
     * @목적 :  패스워드 입력을 위한 CryptoHelper 초기화한다
     */
    public boolean startSecureInput() {
        // Returns true only when the permissions are held and the crypto helper is ready, either
        // from the configured PIN string or from the input bytes.
        if (this.hasRequiredPermission()) 
        {
            
            if (activityMode) {
                // In view mode the helper is built with a null activity.
                this.cryptoHelper = new CryptoHelper2(activity);
            }
            else {
                this.cryptoHelper = new CryptoHelper2(null);
            }
            
            String transKeyPIN = config.getPinString();
            boolean showdialog = this.config.shouldShowDialog();
            
            // A null PIN string or null input bytes throw NullPointerException here, which the
            // catch below turns into the same dialog or error 990 path.
            try {
                
                if (!transKeyPIN.equals("")) { 
                    
                    // A PIN that fails to load stops setup before init, so the helper is left
                    // uninitialised.
                    if (cryptoHelper.loadPin(transKeyPIN) == false) {
                        
                        if(showdialog) {
                            dialog = buildDialog(VibratorHelper.decodeString(""),LayoutController.decodeString(""));
                            dialog.show();
                        } else {
                            this.notifyError(990);
                        }
                        
                        return false;
                    }
                    cryptoHelper.init();
                }
                else {
                    
                    // Without a PIN, the input bytes become the password; with no input bytes
                    // either, the helper is cleared and initialised empty and setup still reports
                    // failure.
                    if (config.getInputBytes().length > 0) {
                        cryptoHelper.setPassword(new String(config.getInputBytes()));
                        cryptoHelper.init();
                    }
                    else {
                        cryptoHelper.clear();
                        cryptoHelper.init();
                        
                        if(showdialog) {
                            dialog = buildDialog(VibratorHelper.decodeString(""),LayoutController.decodeString(""));
                            dialog.show();
                        } else {
                            notifyError(990);
                        }                        
                        return false;
                    }
                }
                
                // The salt is optional and is applied after init, only when initial bytes are
                // present and non-empty.
                if (config.hasInitialBytes() && config.getInitialBytes().length > 0) {
                    cryptoHelper.setSalt(new String(config.getInitialBytes()));
                }
            }
            catch (NullPointerException npe) {
                
                // Each failure path uses the dialog only when the config asks for it and otherwise
                // reports error 990.
                if(showdialog) {
                    dialog = buildDialog(VibratorHelper.decodeString(""),LayoutController.decodeString(""));
                    dialog.show();
                } else {
                    notifyError(990);
                }                
                return false;
            }
            
            return true;
        }
        
        return false;
    }

    /**
     * @목적 : 확인 버튼이 있는 다이얼로그 생성
     */
    private AlertDialog buildDialog(String msg, String title) {

        // The first argument becomes the dialog title and the second its message; the single
        // positive button is handled by DialogConfirmListener with this controller.
        return new AlertDialog.Builder(context).setTitle(msg).setMessage(title)
                .setPositiveButton(LayoutController.decodeString(""), new DialogConfirmListener(this)).create();
    }

    /**
     * @목적 : 클릭리스너를 등록한다 
     */
    public void registerClickListener() {

        // When the config supplies no listener, the context itself must implement
        // NFilterOnClickListener; otherwise the cast fails, the failure is only logged, and
        // nothing is added.
        try {
            if (this.config.getClickListener() == null) {
                this.clickListener = (NFilterOnClickListener) context;
            }
            else {
                this.clickListener = this.config.getClickListener();
            }
            // Vector allows duplicates, so calling this twice adds the listener twice and
            // notifyError then calls it twice.
            this.clickListeners.addElement(this.clickListener);
        }
        catch (ClassCastException ce) {
            
            NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString(""));
        }
    }

    /***
     * @목적 : 에러 리스너를 가져온다
     */ 
    public NFilterExceptionListener getExceptionListener() {
        
        // Resolves the listener the same way as registerClickListener: the config's listener
        // first, otherwise the context cast to the listener type.
        try {
            
            if (this.config.getExceptionListener() == null) {
                this.exceptionListener = (NFilterExceptionListener) context;
            }
            else {
                this.exceptionListener = this.config.getExceptionListener();
            }
        }
        catch (ClassCastException be) {
            
            NFilterLOG.i(LayoutController.decodeString(""), VibratorHelper.decodeString(""));
        }

        // After a failed cast this returns whatever the field held before, which is null if it was
        // never set.
        return this.exceptionListener;
    }

    /***
     * @목적      : 에러코드를 결과 또는 리스너로 전달한다
     */     
    public void notifyError(int errorCode) {

        // The callback mode is compared with two decoded strings; a mode matching neither makes
        // this method do nothing.
        if (this.config.getCallbackMode().equals(LayoutController.decodeString(""))) {
            Intent i = new Intent();
            i.putExtra(VibratorHelper.decodeString(""), errorCode);
            this.activity.setResult(Activity.RESULT_CANCELED, i);
            this.activity.finish();
            // The first branch needs a non-null activity, and once it runs the activity is
            // finished and the reference dropped, so activity-based lookups no longer work.
            this.activity = null;
        }
        else if (this.config.getCallbackMode().equals(LayoutController.decodeString(""))) {
            // Each listener gets its own NFilterTO carrying only the error code, in the order the
            // listeners were registered.
            int len = this.clickListeners.size();
            for (int i = 0; i < len; i++) {
                NFilterTO transferObject = new NFilterTO();
                transferObject.setErrorCode(errorCode);
                ((NFilterOnClickListener) this.clickListeners.elementAt(i)).onNFilterClick(transferObject);
            }

            // NotifyRunnable runs later on the container view's UI queue, after all listeners have
            // been called.
            this.config.getContainerView().post(new NotifyRunnable(this));
        }
    }

    /**
     * @목적       : 키패드 버튼 크기 계산
     */
    public int computeButtonWidth(ScreenMetrics screenMetrics, int progress, int blankWidth) {
        // Only a maxLength at least as wide as the screen is reduced, to width minus blankWidth
        // minus padding; a smaller maxLength is used as it is, with no padding taken off.
        int targetByte = this.maxLength; //키패드 사이즈
        NFilterLOG.i(VibratorHelper.decodeString(""), LayoutController.decodeString("") + this.maxLength);
        
        if (targetByte >= screenMetrics.getWidth()) {
            targetByte = (screenMetrics.getWidth() - blankWidth - this.padding);
        }
        
        int buttonWidth = 0;
        
        // Unless the callback mode equals a decoded string, showHeight adds one extra row to the
        // divisor.
        if (this.showHeight //       키패드 height 체크
                && !config.getCallbackMode().equals(VibratorHelper.decodeString(""))) 
        {
            progress++; 
        }
        
        //사용자 지정한것이 없거나 세로 모드가 아니면 기본 크기 사용
        if (targetByte == 0 || screenMetrics.orientation != Configuration.ORIENTATION_PORTRAIT) {

            // No configured size, or any orientation other than portrait, falls back to the
            // keyboard width minus the config's width offset.
            buttonWidth = (screenMetrics.getKeyboardWidth() - config.getWidthOffset());
        }
        else {
            // Example: maxLength 1000, width 720, blankWidth 20, padding 10 gives 690; with
            // showHeight and progress 4 turning into 5, 690 / 5 = 138 after integer truncation. A
            // divisor of 0 throws ArithmeticException.
            buttonWidth = (targetByte / progress);
            
        }

        //키패드 구성 사이즈 디버깅
        NFilterLOG.i(LayoutController.decodeString(""), VibratorHelper.decodeString("") + String.valueOf(blankWidth));
        NFilterLOG.i(LayoutController.decodeString(""), VibratorHelper.decodeString("") + String.valueOf(progress));
        NFilterLOG.i(LayoutController.decodeString(""), VibratorHelper.decodeString("") + String.valueOf(buttonWidth));

        return buttonWidth;
    }

    /**
     *  @작업 : 키패드 한줄당 버튼 사이즈 조절 
     */
    public int computeKeyWidth(ScreenMetrics screenMetrics, int n, int blankPadding) {
        int buttonWidth = 0;

        // Same sizing rule as computeButtonWidth, but it ignores orientation and the showHeight
        // row and divides by n directly.
        int targetByte = this.maxLength;

        //최대 길이가 화면 넓이보다 클 경우 화면 넓이에 맞춤
        if (targetByte >= screenMetrics.getWidth()) {
            // Example: maxLength 800, width 720, blankPadding 20, padding 10 gives 690, and n = 3
            // gives a key width of 230.
            targetByte = (int) (screenMetrics.getWidth() - (blankPadding + this.padding));
        }

        //사용자 지정한것이 없다면..
        if (targetByte == 0) {

            buttonWidth = ( screenMetrics.getKeyboardWidth() - config.getWidthOffset());
        }
        else {
            // n of 0 throws ArithmeticException, and any remainder of the division is dropped.
            buttonWidth = (targetByte / n);            
        }

        return buttonWidth;
    }

    /**
     * @목적 : 리소스를 회수한다
     * @기대효과 : 리소스 릭 방지
     */
    public void release() {
        // The order matters: config is cleared before its reference is dropped, and the handler is
        // reset before it is released.
        this.context = null;
        this.resources = null;
        this.activity = null;
        this.config.clear();
        this.config = null;
        // This needs startSecureInput to have created cryptoHelper; without it, or on a second
        // release after config is already null, a NullPointerException is thrown.
        this.cryptoHelper.destroy();
        this.cryptoHelper = null;

        this.handler.reset();
        this.handler = null;
        this.clickListeners.removeAllElements();
        this.clickListeners = null;
        this.dialog = null;
    }
    
    /**
     * @목적 : 모든 리소스를 닫는다.
     */
    public void close() {
        // Closing does nothing beyond release.
        this.release();
    }
    
    /**
     * @목적 : ID 에 따른 뷰를 반환한다.
     */
    public View getViewById(int v) {

        View target = null;

        //activity 모드이면 activity, 아니면 container 에서 찾는다
        if (activityMode) {
            // A lookup made after release or after notifyError finished the activity dereferences
            // null.
            target = this.activity.findViewById(v);
        }
        else {
            target = this.container.findViewById(v);
        }

        return target;
    }

    /**
     * @목적 : 상하 마진 합계
     */
    public int getViewMargins(String prefix) {
        // The decoded prefix is prepended only here; getViewHeight uses the name exactly as given.
        prefix = VibratorHelper.decodeString("") + prefix;
        LinearLayout target= null;
        
        if(activityMode) 
        {
            // The id is resolved by name in packageName, and the view must be a LinearLayout
            // inside a LinearLayout parent, or the casts throw ClassCastException; a missing view
            // throws NullPointerException.
            target = (LinearLayout) activity.findViewById(resources.getIdentifier(prefix, LayoutController.decodeString(""), packageName));
        }
        else 
        {
            target = (LinearLayout) container.findViewById(resources.getIdentifier(prefix, VibratorHelper.decodeString(""), packageName));
        }
        
        
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)target.getLayoutParams();
        
        // Example: topMargin 8 and bottomMargin 12 return 20.
        return params.bottomMargin + params.topMargin;
    }

    /**
     * @작업 : 뷰 높이 값 (showHeight 가 아니면 0)
     */
    public int getViewHeight(String prefix) {
        RelativeLayout target = null;
        
        if(activityMode) 
        {
            // The view is looked up and cast even when showHeight is false, so a missing or
            // wrongly typed view fails in either case.
            target = (RelativeLayout)activity.findViewById(resources.getIdentifier(prefix, LayoutController.decodeString(""), packageName));
        }
        else 
        {
            target = (RelativeLayout)container.findViewById(resources.getIdentifier(prefix, VibratorHelper.decodeString(""), packageName));
        }
        
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)target.getLayoutParams();
        
        if (showHeight) {
            // Returns the raw layout height, which can be a negative LayoutParams constant such as
            // MATCH_PARENT or WRAP_CONTENT rather than pixels.
            return params.height;
        }
        return 0;
    }
    
    /**
     * @목적 : 해당 리소스 name 에 대한 Identifier 을 반환
     */
    public int getResourceId(String name, ResourceType type) {
        // A null or empty name returns 0 without a lookup; getIdentifier also returns 0 when no
        // resource with that name exists.
        if (name == null || name.equals(""))
            return 0;
        else {
            // The enum constant's name is used as the resource type string.
            return resources.getIdentifier(name, type.name(), packageName);
        }
    }
    
    /**
     * @목적 : 리소스 name 으로 뷰를 찾는다
     */
    public View findViewByName(String name)
    {
        View target;
        
        if(activityMode)
        {
            // Resolves the name through getResourceId with ResourceType.b, then searches the
            // activity or the container according to the mode.
            target = activity.findViewById(getResourceId(name, ResourceType.b));
        }
        else
        {
            target = container.findViewById(getResourceId(name, ResourceType.b));
        }
                
        return target;
    }

    /**
     * @목적 : excludedValue 를 제외한 난수 리턴 
     */
    public int randomExcluding(int bound, int excludedValue) {
        // Each call creates a new Random.
        Random random = new Random();

        int retvalue = 0;
        // nextInt gives values from 0 to bound - 1 and throws IllegalArgumentException when bound
        // is 0 or less.
        retvalue = random.nextInt(bound);

        // Draws are rejected until one differs from excludedValue; with bound 1 and excludedValue
        // 0 this never ends, while an excludedValue outside the range costs a single draw.
        while (retvalue == excludedValue) {
            retvalue = random.nextInt(bound);
        }

        return retvalue;
    }

    /**
     * @목적 : 숫자만 리턴
     */
    public byte[] digitsToBytes(String digits) {
        try {
            // The fallback result is an empty string encoded with a decoded charset name; an
            // unknown charset jumps to the catch, which uses the platform default instead.
            byte bytes2[] = "".getBytes(LayoutController.decodeString(""));
            
            if (digits != null && digits.length() != 0) {

                List<Byte> bytes = new ArrayList<Byte>();

                for (char digit : digits.toCharArray()) {
                    // Character.isDigit also accepts non-ASCII Unicode digits, and the byte cast
                    // keeps only the low 8 bits of their char value.
                    if (Character.isDigit(digit)) {
                        
                        // Example: "12-34" gives the bytes 49, 50, 51, 52, the ASCII codes of the
                        // kept digits.
                        bytes.add((byte) digit);
                    }
                }

                bytes2 = unboxBytes(bytes.toArray(new Byte[bytes.size()]));
            }
            return bytes2;
        }
        catch (Exception ex) {

        }
        // Reached only when an exception was caught above.
        return "".getBytes();
    }

    /**
     * @목적 : Byte[] 를 byte[] 로 리턴  
     */
    private byte[] unboxBytes(Byte[] Bytes) {
        // Every element is unboxed, so a null element would throw; the list built in digitsToBytes
        // holds none.
        byte[] bytes = new byte[Bytes.length];

        for (int i = 0; i < Bytes.length; ++i) {
            bytes[i] = Bytes[i];
        }
        return bytes;
    }

    /**
     * @목적 : 클립보드 텍스트를 읽는다!
     */
    public CharSequence readClipItemText(final Context context, final ClipData.Item item) {

        /** 1) 텍스트가 바로 있는지 유무를 확인 */
        final CharSequence text = item.getText();
        // Sources are tried in a fixed order: direct text, then URI content, then the intent as a
        // URI string, then an empty string.
        if (text != null) {
            return text;
        }

        /** 2) 아이템에 대한 URI 확보 */
        final Uri uri = item.getUri();
        // The context parameter shadows the field, so this works even after release has cleared
        // the field.
        if (uri != null) {

            //2.1 우선 해당 URI 에 대한 input 스트림을 확보...
            FileInputStream stream = null;
            try {
                // The content is requested as a typed asset stream using a MIME filter string from
                // decodeString.
                stream = context.getContentResolver().
                    openTypedAssetFileDescriptor(uri, VibratorHelper.decodeString(""), null).
                        createInputStream();
                
                final InputStreamReader reader = 
                        new InputStreamReader(stream, LayoutController.decodeString(""));
                
                final StringBuilder builder = new StringBuilder(128);
                final char[] buffer = new char[8192];
                int len;
                // Reads in 8192-character chunks until read returns -1.
                while((len = reader.read(buffer)) > 0) {
                    builder.append(buffer, 0, len);
                }
                
                // The finally block still closes the stream after this return.
                return builder.toString();

            } catch(FileNotFoundException e) {
                // 열 수 없으면 URI 문자열을 리턴
            } catch (IOException e) {
                // An I/O failure returns the exception's text as the clip content instead of the
                // URI.
                Log.w(VibratorHelper.decodeString(""), LayoutController.decodeString(""), e);
                return e.toString();
            } finally {
                // A failure while closing is ignored so it cannot replace the result already
                // chosen.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {}
                }
            }
            
            /** 2.2) 읽지 못하면 uri 문자열 리턴 */ 
            return uri.toString();
        }
        
        /** 3.1) Intent 로 가져오기 */
        final Intent intent = item.getIntent();
        if (intent != null) {
            return intent.toUri(Intent.URI_INTENT_SCHEME);
        }
        
        /** 3.2) 아무것도 없으면 빈 문자열 */
        return "";
    }

    /**
     * @목적 : 클립보드 문자열을 읽는다
     */
    public String readClipboardText(final Context context) {
        
        // The clipboard service is fetched by a name from decodeString.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(LayoutController.decodeString(""));
        context.getContentResolver();
        
        // No primary clip gives an empty string.
        final ClipData primaryClip = clipboard.getPrimaryClip();
        if(primaryClip != null) {
            // Only the first item of the clip is read.
            final ClipData.Item tempItem = primaryClip.getItemAt(0);
            tempItem.getUri();
            
            final CharSequence text = readClipItemText(context, tempItem); 
            return text.toString();
        }
        return "";
    }

    
    /**
     * @목적 : View 소멸에 따른 리소스 회수
     * @기대효과 : 리소스 릭 발생 방지
     */
    public void recycleView(final View v) throws Exception
    {
        // Detaching listeners and the animation stops them from keeping this view and its
        // controller reachable.
        v.setOnClickListener(null);
        v.setOnTouchListener(null);
        v.setOnLongClickListener(null);
        v.setAnimation(null);
        
        // The drawing cache is recycled only when one existed before the call.
        if (v.getDrawingCache() != null) {
            v.destroyDrawingCache();
            v.getDrawingCache().recycle();
        }
        
        // A view that is not an ImageButton throws ClassCastException here, which the throws
        // clause passes to the caller.
        ImageButton imgButton = (ImageButton)v;
        
        if(imgButton.getDrawable() != null) {
            // Clearing drawable callbacks breaks the link from each drawable back to the view.
            imgButton.getDrawable().setCallback(null);
        }
        
        if (imgButton.getBackground() != null) 
        {
            imgButton.getBackground().setCallback(null);
            
            // Only a BitmapDrawable background has its bitmap recycled; other background types are
            // simply detached.
            Drawable d = v.getBackground();
            
            if (d instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                if (b != null) {
                    b.recycle();
                }
            }
            imgButton.setBackgroundResource(0);
            imgButton.setBackground(null);
            
            // The view is removed from its parent only inside this branch, so a button without a
            // background stays attached.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        
            
    }
    
    /**
     * @기대효과 : 태그의 첫 부분을 가져온다
     */
    public String getViewTagPrefix(View v) {
        // split takes the decoded separator as a regular expression; a null tag throws
        // NullPointerException.
        String[] tags = v.getTag().toString().trim().split(LayoutController.decodeString(""));
        // A tag without the separator returns the whole trimmed tag.
        return tags[0];
    }
    
    /**
     * Lifecycle hooks with empty default bodies; onTimeout is the one driven by handleMessage.
     */
    public void onStart() {}
    
    public void onPause() {}
    
    public void onFinish() {}
    
    public void onTimeout() {}

    /**
     * @목적 : 문자열을 인코딩하여 바이트로 반환
     */
    public byte[] encodeString(String rwSource) {
        // Encodes the source with a key from decodeString, then converts the resulting string to
        // bytes in the platform default charset.
        return Encoder.getInstance().encode(VibratorHelper.decodeString(""), rwSource).getBytes();
    }

}
