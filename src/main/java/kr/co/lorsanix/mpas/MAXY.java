/*
 * Gathers app telemetry (lifecycle, page, click, HTTP, error, ANR and crash records) in one shared
 * instance and sends it toward a collection backend. Each record is a line
 * "type,field,field,value" in which free text has commas turned into "^" and newlines into "|".
 * enqueueLog adds a timestamp and filters the line, then passes it to a bound MaxyService through
 * a Messenger, to an in-process Logger, or to a buffer until one is ready. init must run first.
 * sendTargetAppCheck then fetches server settings that set() and applyConfig push down to the
 * sink.
 */
package kr.co.lorsanix.mpas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.lorsanix.mpas.crypto.PayloadCodec;
import kr.co.lorsanix.mpas.crash.CrashHelper;
import kr.co.lorsanix.mpas.l.Logger;
import kr.co.lorsanix.mpas.o.ANRWatchDog;
import kr.co.lorsanix.mpas.o.LogcatW;
import kr.co.lorsanix.mpas.r.AsyncTaskBase;
import kr.co.lorsanix.mpas.s.MaxyService;
import kr.co.lorsanix.mpas.u.AppUtils;
import kr.co.lorsanix.mpas.u.DeviceInfo;
import kr.co.lorsanix.mpas.u.IntervalT;
import kr.co.lorsanix.mpas.u.ReferrerParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static fields hold state read without an instance (login flag, user id, service binding, UI and
 * test flags). Instance fields hold configuration, and most methods log through getInstance()
 * rather than through this.
 */
public class MAXY {

	/**
	 * MAX_VALUE_LENGTH caps each text field in the event(...) overloads and the custom tag
	 * methods. MAX_TEXT_LENGTH caps the fields of sendMaxyAlarm. MAX_BUILDER_SIZE caps the
	 * crash-trace builder in appendLine and appendThrowable.
	 */
	public static final int MAX_VALUE_LENGTH = 50000;
	public static final int MAX_TEXT_LENGTH = 50000;
	public static final int MAX_BUILDER_SIZE = 65536;

	/**
	 * Set only through setServiceBound from serviceConnection. The setters that send a Messenger
	 * message, and enqueueLog, check this flag before they send.
	 */
	public static boolean serviceBound = false;
	public static MAXY instance;
	public static boolean loggedIn = false;
	/**
	 * Written by postMaxyInfo whenever a non-empty user id is posted. ui() returns it with commas
	 * and newlines escaped so it can sit inside a log field.
	 */
	public static String userId = "";
	/**
	 * Set from the server's "info" flag. When true, postMaxyInfo copies every key of the login
	 * jsonData into optionalJson.
	 */
	public static boolean uiEnabled = false;
	/**
	 * Turned on by RequestTask when the server reply has a "collect" entry. Nothing in this class
	 * turns it off.
	 */
	public static boolean testMode = false;

	/**
	 * Captured in init just before this class installs its own handler, so the crash handler can
	 * pass each crash on to it afterwards.
	 */
	public Thread.UncaughtExceptionHandler previousExceptionHandler;
	public Context context;
	public Messenger serviceMessenger = null;
	public final String tag = "MAXY";

	public boolean debugEnabled = false;
	public boolean marketingLogEnabled = false;
	/**
	 * Set right after init logs AppStart, so that the first activity start does not also log a
	 * Foreground event. onEnterForeground clears it the first time it runs.
	 */
	public boolean suppressNextForeground = false;
	/**
	 * When true, enqueueLog keeps logging even after licenseValid has gone false. It also makes
	 * the targetAppChk request retry until the reply parses as JSON, and it stops a failed reply
	 * from marking the licence invalid.
	 */
	public boolean forceLogging = false;
	/**
	 * Cleared by validateLicense or by a negative or unreadable server reply. Set to true again
	 * only by RequestTask when useYn is "Y". While false, and without forceLogging, enqueueLog
	 * drops every line.
	 */
	public boolean licenseValid = true;
	/**
	 * Picks the sink. When true, logs and settings go to MaxyService as Messenger messages. When
	 * false, init creates logger and every else-branch below calls it, so those branches need init
	 * to have run.
	 */
	public boolean useService = true;
	public Logger logger = null;
	public String licenseKey = "";
	public String serverUrl = "";
	public String accessToken = "";
	public boolean initialized = false;
	/**
	 * The first sendTargetAppCheck after init logs no AppStart because init already logged one.
	 * Example: call one sees 0 and only increments; call two sees 1 and logs AppStart.
	 */
	public int startCount = 0;
	public boolean showDialog = false;
	public boolean instantCollect = false;
	/**
	 * Set true when CrashHelper.checkCrashesAsync throws during init, and settable through isec.
	 * In service mode enqueueLog sends lines to the service only when this flag and serviceBound
	 * are both true; otherwise lines wait in pendingLogs.
	 */
	public boolean hookFailed = false;
	public boolean compress = false;
	public Map<String, String> headerMap = null;
	public boolean autoTagEnabled = false;
	public boolean autoTagClick = false;
	public boolean autoTagPage = false;
	public boolean memEnabled = false;
	public boolean newInstall = false;
	/**
	 * Passed through initMaxy, 1 by default. isE() reports whether it equals 2.
	 */
	public int serverMode = 1;
	public String sdkVersion = "1.6.0.0929";
	/**
	 * Number of activities currently started, kept by the lifecycle callbacks registered in init.
	 * The change from 0 to 1 starts the foreground path and the change from 1 to 0 starts the
	 * background path.
	 */
	public int activityCount = 0;
	public boolean loginSent = false;

	/**
	 * These four fields mirror the last values passed to set(). primaryKey holds the collect
	 * address from the server reply, secondaryKey its LoggingInterval and tertiaryKey its
	 * BundleUnits. applyConfig sends them again after each service connect, because values sent
	 * while the service was unbound are dropped.
	 */
	public String primaryKey = "";
	public String deviceId = "";
	public String secondaryKey = "";
	public String tertiaryKey = "";
	public String serverType = "0";
	public String appId = "";
	public boolean releaseMode = false;
	public String deepLink = "";

	/**
	 * Binding callback for MaxyService. On connect it stores the Messenger, marks the service
	 * bound and then calls applyConfig. The order matters because every setter in applyConfig
	 * sends nothing until serviceBound is true. On disconnect both are cleared, so lines start
	 * buffering again.
	 */
	public ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			try {
				setServiceMessenger(MAXY.this, new Messenger(service));
				setServiceBound(true);
				callApplyConfig(MAXY.this);
			} catch(Exception e) {}
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			setServiceMessenger(MAXY.this, null);
			setServiceBound(false);
		}
	};

	public boolean readyFlag = false;
	/**
	 * Finished lines (already timestamped) held while no sink accepts them. enqueueLog empties
	 * this list in insertion order just before it delivers the next line, so buffered records
	 * reach the sink ahead of newer ones.
	 */
	public ArrayList<String> pendingLogs = new ArrayList<String>();
	/**
	 * Event types allowed by the server's logType object. When the set is empty nothing is
	 * filtered. Types at or below 1000 pass even when the set is not empty.
	 */
	public Set<Integer> logTypeFilter = new HashSet<Integer>();

	public String webPerfCheckYn = "N";
	public String vipYn = "N";

	/**
	 * Substrings from the server's exceptStr array. A crash trace that contains any of them is
	 * neither stored nor handed to the previous handler, and error-type lines whose third field
	 * contains one are dropped in enqueueLog.
	 */
	public ArrayList<String> exceptStrings = new ArrayList<String>();

	public String pageLogAddr = "";
	public boolean autoSendPageStart = false;

	/**
	 * customHeaderKeys is only a display string such as "['a', 'b']". customHeaderNames is the
	 * list that setCustomHeaders actually looks up.
	 */
	public String customHeaderKeys = "";
	public ArrayList<String> customHeaderNames = new ArrayList<String>();

	/**
	 * Extra key/value data built from custom headers, tokens, home mode and login jsonData. opl()
	 * returns it escaped, or an empty string when it has no keys.
	 */
	public JSONObject optionalJson = new JSONObject();

	/**
	 * Read through getLastPageUpdatePeriod, which resets any value outside 0..10 to 0 before
	 * returning it.
	 */
	public int pageUpdatePeriod = 10;

	public boolean netFullMsg = true;

	public String lastPage = "";
	public String webviewSize = "";
	public int maxDataLength = -1;
	public ArrayList<String> excludedPages = new ArrayList<>();

	public MAXY() {
	}

	/**
	 * Creates the shared instance lazily under the class lock, so threads that call it at the same
	 * moment for the first time all get the same object.
	 */
	public static MAXY getInstance() {
		synchronized(MAXY.class) {
			if(instance == null) {
				instance = new MAXY();
			}
			return instance;
		}
	}

	/**
	 * Turns null into an empty string, which lets callers chain replaceAll without a null check.
	 * Example: ("abcdef", 3) gives "abc", and ("ab", 3) gives "ab" unchanged.
	 */
	public static String truncate(String input, int maxLength) {
		if (input == null) return "";
		return input.length() > maxLength ? input.substring(0, maxLength) : input;
	}

	/**
	 * The size check runs before appending, so the builder can grow past MAX_BUILDER_SIZE by one
	 * line. After that every further line is dropped.
	 */
	public final void appendLine(StringBuilder sb, String line) {
		if (sb.length() <= MAX_BUILDER_SIZE) {
			sb.append(line).append('\n');
		}
	}

	/**
	 * Walks the cause chain in a loop and handles suppressed throwables by recursion, each level
	 * indented two more spaces. "Caused by:" is written as its own line and the cause's header
	 * follows on the next pass. Once the builder passes the cap a "... truncated" marker is
	 * written and the walk stops.
	 */
	public final void appendThrowable(StringBuilder sb, Throwable throwable, String prefix) {
		Throwable current = throwable;
		while (current != null) {
			if (sb.length() > MAX_BUILDER_SIZE) {
				appendLine(sb, prefix + "... truncated");
				return;
			}
			appendLine(sb, prefix + current.getClass().getName() + ": " + current.getMessage());
			StackTraceElement[] elements = current.getStackTrace();
			if (elements != null) {
				for (StackTraceElement element : elements) {
					if (sb.length() > MAX_BUILDER_SIZE) {
						appendLine(sb, prefix + "... truncated");
						return;
					}
					appendLine(sb, prefix + "at " + element);
				}
			}
			Throwable[] suppressed = current.getSuppressed();
			if (suppressed != null) {
				for (Throwable sup : suppressed) {
					appendLine(sb, prefix + "Suppressed:");
					appendThrowable(sb, sup, prefix + "  ");
				}
			}
			Throwable cause = current.getCause();
			if (cause != null) {
				appendLine(sb, prefix + "Caused by:");
			}
			current = cause;
		}
	}

	/**
	 * Renders only the throwable and ignores the thread argument. The builder starts at 4096
	 * characters to avoid regrowing for typical traces.
	 */
	public final String buildStackTrace(Thread thread, Throwable ex) {
		StringBuilder sb = new StringBuilder(4096);
		appendThrowable(sb, ex, "");
		return sb.toString();
	}

	/**
	 * Default uncaught-exception handler that init installs. It builds a report from the crash
	 * trace, every thread's stack and a logcat capture, and saves it as one line under preferences
	 * key "c". It sets instantCollect, waits 3 seconds and then calls the handler that was in
	 * place before init.
	 */
	public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

		private UncaughtExceptionHandler() {}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			// With the licence marked invalid this returns at once, so neither the report nor the
			// previous handler runs for this crash.
			if(!getLicenseValid(MAXY.this)) return;

			try {
				String stackTrace = callBuildStackTrace(MAXY.this, thread, ex);

				try {
					// A match returns before anything is saved and also skips the previous
					// handler. The cast is unchecked because getExceptStrings returns a raw
					// ArrayList.
					for(String str : (ArrayList<String>) MAXY.getExceptStrings(MAXY.this)) {
						if(stackTrace.indexOf(str) >= 0) {
							return;
						}
					}
				} catch (Exception e) {}

				stackTrace += "\n==========AllThreadTrace\n";
				stackTrace += MAXY.getAllThreadTrace(MAXY.this);

				stackTrace += "\n==========Logcat\n";
				stackTrace += LogcatW.collect(MAXY.getContext(MAXY.getInstance()));

				if (getDebugEnabled(MAXY.this)) {
					Log.e("MAXY", stackTrace);
				}

				// The line uses the same field layout as event lines (type, empty source, escaped
				// trace, 0, time). The timestamp is already appended because this line never
				// passes through enqueueLog.
				SharedPreferences dataPreferences = MAXY.getContext(MAXY.this).getSharedPreferences(
						"mpas", Context.MODE_PRIVATE);

				long time = System.currentTimeMillis();
				synchronized (this) {
					SharedPreferences.Editor editer = dataPreferences.edit();
					if (stackTrace.isEmpty()) {
						stackTrace = (ex.getMessage() == null ? "" : ex.getMessage());
					}
					// 크래시 로그(2097152) 저장
					editer.putString("c", String.format("%d,%s,%s,%d,%d", 2097152L, "", stackTrace.replaceAll(",", "^").replaceAll("\n", "|"), 0, time));
					// commit writes synchronously rather than in the background, so the report is
					// on disk before the process goes on to die.
					editer.commit();
				}

				// The flag is readable through ic(). The 3-second sleep runs on the crashing
				// thread before the previous handler gets control.
				MAXY.setInstantCollect(MAXY.this, true);
				Thread.sleep(3000);

				if (MAXY.getPreviousExceptionHandler(MAXY.this) != null) {
					MAXY.getPreviousExceptionHandler(MAXY.this).uncaughtException(thread, ex);
				}
			} catch (Exception exc) {}
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getl(){
		return licenseKey;
	}

	public static boolean iui() {
		return uiEnabled;
	}

	public static boolean istc() {
		return testMode;
	}

	public static boolean il() {
		return loggedIn;
	}

	/**
	 * replaceAll runs on each call, so the stored userId stays unescaped and only the returned
	 * copy is escaped.
	 */
	public static String ui() {
		return userId.replaceAll(",", "^").replaceAll("\n", "|");
	}

	/**
	 * Same as init with serverMode 1. The six-argument overload passes the mode through unchanged.
	 */
	public String initMaxy(Context context, String appId, String deviceId ,String  serverType ,String  licenseKey) {
		return init(context, appId, deviceId, serverType, licenseKey, 1);
	}

	public String initMaxy(Context context, String appId, String deviceId ,String  serverType ,String  licenseKey, int serverMode) {
		return init(context, appId, deviceId, serverType, licenseKey, serverMode);
	}

	/**
	 *   <h2>목적:</h2><p>모바일앱 적재관제(mpas) 설정하기위한 함수</p>
	 *
	 *   @return 성공 시 빈 문자열, 라이선스 키 없음 "103", 라이선스 불일치 "101", serverType 오류 "104"
	 */
	public String init(Context context, String appId, String deviceId, String serverType, String licenseKey, int serverMode) {
		// Order matters: the context and licence key are stored first because validateLicense
		// reads both through getl() and context. Each failed check returns its code before
		// initialized is set, and then no hook, service or event is set up. Any exception inside
		// the checking block is swallowed and setup goes on.
		setContext(context);
		this.licenseKey = licenseKey;
		this.serverMode = serverMode;

		String	_appId = ( appId == null ? "" : appId );
		String _did = ( deviceId == null ? "" : deviceId );

		try {

			// Codes come in a fixed order: missing key "103", then licence mismatch "101", then a
			// server type that is null or not "0", "1" or "2" (case-insensitive) gives "104".
			// Example: a valid key with serverType "3" gets past the first two checks and returns
			// "104".
			if(licenseKey == null || licenseKey.isEmpty()) {
				return "103";
			}

			if(!validateLicense()) {
				return "101";
			}

			if(serverType == null) {
				return "104";
			}

			if (!(serverType.equalsIgnoreCase("0") || serverType.equalsIgnoreCase("1") || serverType.equalsIgnoreCase("2"))) {
				return "104";
			}

		} catch (Exception e) {}

		// initialized gates sendTargetAppCheck and postMaxyInfo, so both do nothing until init has
		// passed its checks.
		initialized = true;

		logVersion();

		SharedPreferences dataPreferences = this.context.getSharedPreferences(
				"mpas", Context.MODE_PRIVATE);
		// Restores the compress and netFullMsg values saved by setCompress and setNetFullMsg, so
		// the last server choice applies before a new reply arrives.
		compress = dataPreferences.getBoolean("mz", false);
		netFullMsg = dataPreferences.getBoolean("nfm", true);

		hookFailed = false;

		try {

			CrashHelper.checkCrashesAsync(context);

		} catch(Throwable e) {
			hookFailed = true;
		}

		// An empty or null appId falls back to the package name, and an empty device id falls back
		// to DeviceInfo.getDeviceId.
		this.appId = _appId.isEmpty() ? context.getPackageName() : _appId;
		this.deviceId = _did.isEmpty() ? DeviceInfo.getDeviceId(context) : _did;

		if (!useService) {
			logger = new Logger(context);
		}

		// A non-empty result from getInstallInfo marks this run as a new install and becomes the
		// name field of the install event below. If the call throws, newInstall keeps its previous
		// value.
		String ref = "";
		try {
			ref = AppUtils.getInstallInfo(this.context);
			if(!ref.isEmpty()) newInstall = true;
			else newInstall = false;
		} catch (Exception e) {}

		// In service mode the binding has not completed yet, so enqueueLog puts this AppStart line
		// in pendingLogs until the service is bound.
		getInstance().event(1048580L, "AppStart", "", 0L);
		suppressNextForeground = true;

		if(newInstall) getInstance().event(1048597L, "install", ref, 0L);

		// Counts started activities to detect when the app as a whole moves between foreground and
		// background. With auto page tagging on, it also logs page start and end around resume and
		// pause, using the activity's simple class name as the page title. Throwable is caught, so
		// a failed registration leaves the rest of init running.
		try {
			((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
				@Override
				public void onActivityStarted(Activity activity) {
					incrementActivityCount(MAXY.this);
					if (getActivityCount(MAXY.this) == 1) {
						callOnForeground(MAXY.this);
					}
				}
				@Override
				public void onActivityResumed(Activity activity) {
					if (getAutoTagPage(MAXY.this)) {
						callStartPageTracking(MAXY.this, activity.getClass().getSimpleName(), "", activity);
					}
				}
				@Override
				public void onActivityPaused(Activity activity) {
					if (getAutoTagPage(MAXY.this)) {
						getInstance().endPageTracking(activity.getClass().getSimpleName(), "", null);
					}
				}
				@Override
				public void onActivityStopped(Activity activity) {
					decrementActivityCount(MAXY.this);
					if (getActivityCount(MAXY.this) == 0) {
						callOnBackground(MAXY.this);
					}
				}
				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
				@Override
				public void onActivityDestroyed(Activity activity) {}
			});
		} catch(Throwable e) {}

		// The current default handler is read before it is replaced, so the crash handler can
		// chain to whatever was installed earlier.
		previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler());

		this.context = context;
		this.serverType = serverType;

		// BIND_AUTO_CREATE starts the service if it is not running. serviceConnection later stores
		// the Messenger and calls applyConfig.
		if (useService) {
			Intent serviceIntent = new Intent(this.context, MaxyService.class);
			context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		}

		// Only below API level 30. The listener builds the same three-part report as the crash
		// handler, but logs it as event 1048585 named "ANR" instead of storing it. It falls back
		// to the error message when the report is empty.
		if (Build.VERSION.SDK_INT < 30) {
			new ANRWatchDog().c().a(true).a((ANRWatchDog.ANRListener) error -> {
				try {
					String stackTrace = "";

					try {
						stackTrace = buildStackTrace(null, error);
					} catch(Exception e) {}

					stackTrace += "\n==========AllThreadTrace\n";
					stackTrace += buildThreadDump();

					stackTrace += "\n==========Logcat\n";
					stackTrace += LogcatW.collect(getInstance().context);

					if (debugEnabled) {
						Log.d("MAXY", stackTrace);
					}

					getInstance().event(1048585L, "ANR", (stackTrace.isEmpty() ? (error.getMessage() != null ? error.getMessage() : "") : stackTrace).replaceAll(",", "^").replaceAll("\n", "|"), 0L);
				} catch (Throwable t) {
				}
			}).start();
		}

		return "";
	}

	/**
	 * Takes the server type from the maxy_server_type string resource, uses the package name as
	 * app id and server mode 1.
	 */
	public String init(Context context) {
		return init(context, context.getPackageName(), "", context.getResources().getString(R.string.maxy_server_type), "", 1);
	}

	public boolean isfo() {
		return newInstall;
	}

	public void isfo(boolean newInstall) {
		this.newInstall = newInstall;
	}

	public void isec(boolean v) {
		hookFailed = v;
	}

	public boolean ic() {
		return instantCollect;
	}

	public void ic(boolean instantCollect) {
		this.instantCollect = instantCollect;
	}

	public void _icm(boolean showDialog) {
		this.showDialog = showDialog;
	}

	/**
	 * Same as the three-argument login with an empty JSON parameter.
	 */
	public void login(Context context, String userId) {
		login(context, userId, "");
	}

	/**
	 *   <h2>목적:</h2><p>모바일앱 적재관제(mpas) 연동 정보 및 사용자 정보 연동 함수</p>
	 *
	 *   @param context Android Context
	 *   @param userId
	 *   	: 앱 유저 정보 (로그인 이후 유저 구분자)
	 *   @param param
	 *   	: {"key1":"value1","key2":"value2"}
	 */
	public void login(Context context, String userId, String param) {

		// The server URL is taken from the maxy_server_url resource only when neither the licence
		// nor an earlier call has set it. Exceptions are swallowed, so the login flag below is set
		// even when the post could not be started.
		try {

			if(serverUrl.isEmpty()) {
				serverUrl = context.getResources().getString(R.string.maxy_server_url);
			}

			postMaxyInfo(context, serverUrl, appId, userId, serverType, deviceId, accessToken, param);

		} catch (Exception e) {}

		setLoginComplete(true);
	}

	/**
	 * A null jsonData throws inside toString, which is caught, so the login goes ahead with an
	 * empty parameter.
	 */
	public void login(Context context, String userId, JSONObject jsonData) {

		String param = "";
		try {
			param = jsonData.toString();
		} catch (Exception e) {}
		login(context, userId, param);
	}

	/**
	 * Posts device and app details with no user id and no JSON data, filling serverUrl from
	 * resources first when it is empty.
	 */
	public void setMaxyInfo(Context context) {

		try {

			if(serverUrl.isEmpty()) {
				serverUrl = context.getResources().getString(R.string.maxy_server_url);
			}

			postMaxyInfo(context, serverUrl, appId, "", serverType, deviceId, accessToken, "");

		} catch (Exception e) {}
	}

	/**
	 * Null userId and param become empty strings before posting, because postMaxyInfo calls
	 * isEmpty on both.
	 */
	public void setMaxyInfo(Context context, String userId, String param) {

		try {

			if(serverUrl.isEmpty()) {
				serverUrl = context.getResources().getString(R.string.maxy_server_url);
			}

			postMaxyInfo(context, serverUrl, appId, userId == null ? "" : userId, serverType, deviceId, accessToken, param == null ? "" : param);

		} catch (Exception e) {}
	}

	public Map<String, String> getHeaderMap() {
		return headerMap;
	}

	/**
	 * Only an argument list of exactly two values is logged, as an AppStart event whose name field
	 * is "first|second". Any other count does nothing.
	 */
	public void changeAppSettings(String ...params) {
		if(params.length == 2) {
			getInstance().event(1048580L, "AppStart", params[0] + "|" +params[1], 0L);
		}
	}

	public boolean asps() {
		return autoSendPageStart;
	}

	public IntervalT event_StartNativePage(String name, String detail, Object object) {
		return event_StartNativePage(name, detail, object, 0L);
	}

	/**
	 * Logs a page-start line (1048592) stamped with ctm, or with the current time when ctm is 0.
	 * For an Activity or View it then posts a task to the UI queue and logs 1048593 with the time
	 * from ctm until that task runs. Example: ctm 1000 and the task runs at 1350, so the value is
	 * 350 and the stamp is 1350.
	 */
	public IntervalT event_StartNativePage(String name, String detail, Object object, long ctm) {

		if(name == null) name = "";
		try {
			detail = ( detail == null ? "" : detail );
			String str = String.format("%d,%s,%s,%d", 1048592L, name.replaceAll(",", "^").replaceAll("\n", "|"),
					detail.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str, ctm);

			if(ctm == 0) {
				ctm =  System.currentTimeMillis();
			}

			String logtx = name.replaceAll(",", "^").replaceAll("\n", "|");

			if(object instanceof Activity) {
				final long st = ctm;
				View view = ((Activity)object).getWindow().getDecorView();
				view.post(() -> {

					long et =  System.currentTimeMillis();
					long _tm = (et - st);
					if(getInstance().debug()) Log.d("MAXY", "Screen Load Time(A): " + _tm + "ms");

					String str2 = String.format("%d,%s,%s,%d", 1048593L, logtx, "", _tm);
					getInstance().event(str2, et);
				});

			} else if(object instanceof View) {
				final long st = ctm;
				View view = (View)object;
				view.post(() -> {

					long et =  System.currentTimeMillis();
					long _tm = (et - st);
					if(getInstance().debug()) Log.d("MAXY", "Screen Load Time(V): " + _tm + "ms");

					String str2 = String.format("%d,%s,%s,%d", 1048593L, logtx, "", _tm);
					getInstance().event(str2, et);
				});
			}
		} catch (Exception e) { }
		// The returned IntervalT is a fresh object. The load-time measurement above does not use
		// it.
		return new IntervalT();
	}

	public final void logVersion(){
		Log.d(tag,"=================================================================");
		Log.d(tag,"MAXY Version  :: " + sdkVersion);
		Log.d(tag,"=================================================================");
	}

	// 서비스 연결 후 저장된 설정값을 다시 전달
	public final void applyConfig(){
		// Runs after each service connect with serviceBound already true. Empty primary, secondary
		// and tertiary keys are skipped, but a device id is sent every time, from DeviceInfo when
		// none is stored. serverType then goes out through setLogLevel.
		if(!primaryKey.isEmpty()) {
			setPrimaryKey(primaryKey);
		}
		setDeviceId(!deviceId.isEmpty() ? deviceId : DeviceInfo.getDeviceId(context.getApplicationContext()));
		if(!secondaryKey.isEmpty()) {
			setSecondaryKey(secondaryKey);
		}
		if(!tertiaryKey.isEmpty()) {
			setTertiaryKey(tertiaryKey);
		}
		setLogLevel(serverType);
	}

	// 라이선스 키를 복호화하여 "패키지명|서버 URL|만료시각" 형식을 검사
	public final boolean validateLicense() {
		// Base64-decodes the key, decrypts it with PayloadCodec and splits the text on "|". Three
		// parts: an expiry of 0 or in the future passes, and an unparseable expiry is ignored. Two
		// or three parts: the first must equal the package name (case-insensitive), and the second
		// fills an empty serverUrl. One part: package name only. Other failures set licenseValid
		// false. It never sets the flag back to true.
		try {
			String[] parts = new String(PayloadCodec.decrypt(Base64.decode(getl().getBytes(), Base64.NO_WRAP))).split("\\|");
			if (parts.length == 3) {
				if (parts[2].length() > 0) {
					try {
						long expireTime = Long.valueOf(parts[2]);
						if (expireTime != 0L && expireTime < System.currentTimeMillis()) {
							if (debugEnabled) {
								Log.d("MAXY", context.getResources().getString(R.string.invalid_license));
							}
							licenseValid = false;
							return false;
						}
					} catch (Exception e) {}
				}
				if (parts[0].equalsIgnoreCase(context.getPackageName())) {
					if (serverUrl.isEmpty()) {
						serverUrl = parts[1];
					}
					return true;
				}
			} else if (parts.length == 2) {
				if (parts[0].equalsIgnoreCase(context.getPackageName())) {
					if (serverUrl.isEmpty()) {
						serverUrl = parts[1];
					}
					return true;
				}
			} else if (parts.length == 1 && parts[0].equalsIgnoreCase(context.getPackageName())) {
				return true;
			}
			licenseValid = false;
			return false;
		} catch (Exception e) {
			licenseValid = false;
			return false;
		}
	}

	/**
	 * Public flow behind targetAppChk. It rechecks the licence, tries the install referrer,
	 * returns when init has not passed, logs AppStart on repeat calls, fills in the app and device
	 * ids, and then posts form parameters to "?post=targetAppChk" on a type 0 RequestTask. The
	 * referrer step runs even before init.
	 */
	public final void sendTargetAppCheck(Context context, String sdkUrl, String appId, String serverType, String deviceId) {

		try {

			if(!validateLicense()) {
				if(debugEnabled) {
					Log.d("MAXY", context.getResources().getString(R.string.invalid_license));
				}
				return;
			}

			try {
				trackInstallReferrer(context);
			} catch (Throwable th) {}

			if(!initialized) {
				return;
			}

			if(startCount > 0) getInstance().event(1048580L, "AppStart", "", 0L);
			startCount++;

			if(serverUrl.isEmpty()) {
				serverUrl = context.getResources().getString(R.string.maxy_server_url);
			}

			appId = appId.isEmpty() ? context.getPackageName() : appId;
			this.appId = appId;
			deviceId = deviceId.isEmpty() ? DeviceInfo.getDeviceId(context) : deviceId;
			this.deviceId = deviceId;

			sdkUrl = sdkUrl+"?post=targetAppChk";

			// Values go into the query-style body exactly as given, so app id, device id and model
			// reach the server without any encoding by this method.
			String param = String.format("deviceId=%s&serverType=%s&appId=%s&osVer=%s&osType=Android&model=%s&maxyVer=%s&appVerCd=%d&bundleId=%s&country=%s",
					deviceId, serverType, appId, Build.VERSION.RELEASE, new DeviceInfo(context).getModel(), sdkVersion,
					new DeviceInfo(context).getAppVersionCode(), context.getPackageName(), new DeviceInfo(context).getCountry());

			RequestTask task = new RequestTask(context, sdkUrl, 0);
			task.execute(new String[]{param, serverType});

		} catch (Exception e) { }
	}

	/**
	 * Service mode sends message code 56512 and does nothing while no Messenger is stored. Logger
	 * mode asks the logger to flush.
	 */
	public final void sendStopRequest() {
		try {

			if(useService) {
				try {

					if (serviceMessenger == null) return;
					Message msg = Message.obtain(null, 56512);
					serviceMessenger.send(msg);

				} catch (RemoteException e) { }
			} else {
				logger.requestFlush();
			}

		} catch (Exception e) { }
	}

	/**
	 * Service mode sends message code 56517 with the value only while bound. Values sent earlier
	 * are dropped, and applyConfig sends them again on connect. Logger mode parses the value as an
	 * int, so it must be numeric there; a parse failure is not caught here.
	 */
	public final void setLogLevel(String severity) {

		if (useService) {
			if (serviceBound) {
				try {
					Message msg = Message.obtain(null, 56517, severity);
					serviceMessenger.send(msg);
				} catch (Exception e) { }
			}
		} else {
			logger.setServerType(Integer.parseInt(severity));
		}
	}

	/**
	 * Same pattern with code 56513. In logger mode the value is saved as the logger's app id.
	 */
	public final void setPrimaryKey(String primaryKey) {

		if (useService) {
			if (serviceBound) {
				try {
					Message msg = Message.obtain(null, 56513, primaryKey);
					serviceMessenger.send(msg);
				} catch (Exception e) { }
			}
		} else {
			logger.saveAppId(primaryKey);
		}
	}

	/**
	 * Code 56514 in service mode. In logger mode the id is saved by the logger.
	 */
	public final void setDeviceId(String deviceId) {

		if(useService) {
			if(serviceBound) {
				try {
					Message msg = Message.obtain(null, 56514, deviceId);
					serviceMessenger.send(msg);
				} catch(Exception e) {}
			}
		} else {
			logger.saveDeviceId(deviceId);
		}
	}

	/**
	 * Code 56515 in service mode. In logger mode the value is parsed as an int for the idle limit,
	 * so it must be numeric.
	 */
	public final void setSecondaryKey(String secondaryKey) {

		if(useService) {
			if(serviceBound) {
				try {
					Message msg = Message.obtain(null, 56515, secondaryKey);
					serviceMessenger.send(msg);
				} catch(Exception e) {}
			}
		} else {
			logger.setIdleLimit(Integer.parseInt(secondaryKey));
		}
	}

	/**
	 * Unlike the other setters, an empty value is not sent even while bound. Code 56516 in service
	 * mode; in logger mode the value is parsed as an int for the batch size.
	 */
	public final void setTertiaryKey(String tertiaryKey) {

		if(useService) {
			if(serviceBound && !tertiaryKey.isEmpty()) {
				try {
					Message msg = Message.obtain(null, 56516, tertiaryKey);
					serviceMessenger.send(msg);
				} catch(Exception e) {}
			}
		} else {
			logger.setMaxBatchSize(Integer.parseInt(tertiaryKey));
		}
	}

	/**
	 * Sends code 565199 for true and 565198 for false, and nothing while no Messenger is stored.
	 * In logger mode the boolean goes to setResetRequested.
	 */
	public final void setLoggingEnabled(boolean loggingEnabled) {

		try {

			if (useService) {
				try {

					if (serviceMessenger == null) return;
					Message msg = Message.obtain(null,
							(loggingEnabled == true ? 565199 : 565198));
					serviceMessenger.send(msg);

				} catch (RemoteException e) { }
			} else {
				logger.setResetRequested(loggingEnabled);
			}

		} catch (Exception e) { }
	}

	public void requestStop()
	{
		sendStopRequest();
	}

	/**
	 * unbindService throws when the connection is not registered, for example after an earlier
	 * call; that exception is swallowed. serviceBound is cleared only if the disconnect callback
	 * runs.
	 */
	public void teminate() {
		try {
			if(useService) {
				context.unbindService(serviceConnection);
			}
		} catch(Exception e) {}
	}

	public void stop()
	{
		sendStopRequest();
	}

	public void setDebug(boolean debug)
	{
		debugEnabled = debug;
	}

	public void setForceLogging(boolean forceLogging) {
		this.forceLogging = forceLogging;
	}

	/**
	 * releaseMode makes enqueueLog drop every line until restart clears it. The service or logger
	 * is also told through setLoggingEnabled.
	 */
	public void release() {
		releaseMode = true;
		setLoggingEnabled(true);
	}

	public void restart() {
		releaseMode = false;
		setLoggingEnabled(false);
	}

	public boolean isRelease() {
		return releaseMode;
	}

	/**
	 * Background HTTP job chosen by taskType: 0 fetches and applies server settings
	 * (targetAppChk), 1 posts device and user details (setMaxyInfo), 2 downloads a script file
	 * (jsDownload). requestName, requestUrl and lastStatus are filled during the request and
	 * reported as an event once it finishes.
	 */
	public class RequestTask extends AsyncTaskBase<String, Void, String> {

		public String		serverType = "0";
		public int			connectTimeout = 10000;
		public int			readTimeout = 30000;

		public int			retryCount = 0;
		public final int	maxRetries;

		public String 		requestName;
		public String		requestUrl;
		public String		lastStatus;
		public Context 		context;
		public String 		url;
		public int			taskType;

		/**
		 * Static accessors let the TimerTask in doInBackground read the enclosing task's context
		 * and URL when it builds the retry task.
		 */
		public static Context getRequestContext(RequestTask o) {
			return o.context;
		}

		public static String getRequestUrl(RequestTask o) {
			return o.url;
		}

		public void setConnectTimeout(int connectTimeout){
			this.connectTimeout = connectTimeout;
		}

		public void setReadTimeout(int readTimeout){
			this.readTimeout = readTimeout;
		}

		public RequestTask(Context context, String url, int taskType){
			maxRetries = 3;
			requestName = "";
			requestUrl = "";
			lastStatus = "";
			this.context = context;
			this.url = url;
			this.taskType = taskType;
		}

		@Override
		public void onPreExecute() {
		}

		/**
		 * Logs type 65540 with the request name and a JSON summary of the URL and HTTP status or
		 * error message. Only for type 0, with showDialog on and a non-empty reply, it shows the
		 * raw reply in a dialog. Types 1 and 2 pass null, which the taskType check keeps from
		 * being dereferenced.
		 */
		@Override
		public void onPostExecute(String result) {
			try {
				JSONObject json = new JSONObject();
				json.put("url", requestUrl);
				json.put("res", lastStatus);
				MAXY.getInstance().event(String.format("%d,%s,%s,%d", 65540L, requestName,
						json.toString().replaceAll(",", "^").replaceAll("\n", "|"), 0));
			} catch (Exception e) { }
			if (taskType == 0){
				try{
					if(getShowDialog(MAXY.this) && !result.isEmpty()) {
						AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
						alertBuilder.setMessage("targetAppChk res\n" + result).setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
								}
							}).create();
						alertBuilder.show();
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * Type 0 posts the device details, then builds the service configuration from the reply
		 * and applies it. Type 1 only posts. Type 2 downloads and stores the script. Only type 0
		 * returns the raw reply; the others return null.
		 */
		@Override
		public String doInBackground(String[] params) {
			String result = "";

			try {

				if(taskType == 0) {
					requestName = "targetAppChk";
					serverType = params[1];

					// Without forceLogging the loop makes one attempt whatever the reply. With it,
					// attempts go on until a reply parses as JSON. After a third bad reply a
					// one-shot timer starts a fresh type 0 task 60 seconds later with the same
					// parameters, and that task can schedule yet another.
					for(int i = 0; i < 3; i++) {

						result = postRequest(url, params[0]);

						if(!getForceLogging(MAXY.this)) {
							break;
						}

						if(result != null && !result.isEmpty()) {
							try {
								new JSONObject(result);
								break;
							} catch (Exception e) { }
						}

						// 세 번 모두 실패하면 1분 뒤 다시 요청
						if(i == 2) {
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									RequestTask task = new RequestTask(getRequestContext(RequestTask.this), getRequestUrl(RequestTask.this), 0);
									task.execute(new String[]{params[0], params[1]});
									cancel();
								}
							}, 60000);
						}
					}
				}

				if(taskType == 1) {
					requestName = "setMaxyInfo";
					postRequest(url, params[0]);
				}

				if (taskType == 2) {
					requestName = "jsDownload";
					downloadJs(url);
				}
			} catch(Exception e) {}

			if(getDebugEnabled(MAXY.this)) {
				Log.d("MAXY", "MAXY response : " + result);
			}

			// Default addresses come from serverUrl by replacing "minkSvc" with logCollect.maxy,
			// pageInfoCollect.maxy or collect.maxy. The res fields LogAddr, deviceId, useYn,
			// LoggingInterval and BundleUnits are required: a missing one, or a reply that is not
			// JSON, jumps to the outer catch. The other fields each have their own try, so they
			// can be absent.
			if (taskType == 0) {
				try {

					String lgll = "";
					String pageLogAddr="";
					String ctmm = "";

					try {
						lgll = getServerUrl(MAXY.this).replace("minkSvc", "logCollect.maxy");
						pageLogAddr = getServerUrl(MAXY.this).replace("minkSvc", "pageInfoCollect.maxy");
					} catch (Exception e) { }

					try {
						ctmm = getServerUrl(MAXY.this).replace("minkSvc", "collect.maxy");
					} catch (Exception e) { }

					JSONObject json = new JSONObject(result);
					String LogAddr = json.getJSONObject("res").getString("LogAddr");
					// An empty LogAddr or the value "app" keeps the default address built from
					// serverUrl.
					if(!LogAddr.isEmpty() && !LogAddr.equalsIgnoreCase("app")){
						lgll = LogAddr;
					}

					String deviceId = json.getJSONObject("res").getString("deviceId");
					String ynn = json.getJSONObject("res").getString("useYn");

					String severity = json.getJSONObject("res").getString("LoggingInterval");
					String batchSize = json.getJSONObject("res").getString("BundleUnits");

					try {
						// The filter is cleared before logType is read, so a reply without logType
						// leaves the filter empty and every type passes.
						getLogTypeFilter(MAXY.this).clear();
						JSONObject obj = json.getJSONObject("res").getJSONObject("logType");
						MAXY.this.setLogTypes(obj);
					} catch (Exception e) { }

					try {
						String tmpWebPerfCheckYn = json.getJSONObject("res").getString("webPerfCheckYn");
						MAXY.this.setWebPerfCheckYn(tmpWebPerfCheckYn);
					} catch (Exception e) { }

					try {
						String vipYn = json.getJSONObject("res").getString("vipYn");
						MAXY.this.setVipYn(vipYn);
					} catch (Exception e) { }

					try {
						String tmpRPT = json.getJSONObject("res").getString("PageLogAddr");
						// Joins the log address and page address with "#lorsanix#". Example: log
						// address L with PageLogAddr "app" gives "L#lorsanix#" plus the derived
						// pageInfoCollect address.
						lgll += "#lorsanix#" + (tmpRPT.isEmpty() || tmpRPT.equalsIgnoreCase("app") ? pageLogAddr : tmpRPT);
					} catch (Exception e) { }

					// When "collect" is present its value wins (the derived collect.maxy address
					// for "" or "app"), the joined addresses are replaced and test mode is
					// switched on. When it is absent ctmm takes the joined "log#lorsanix#page"
					// string instead. Either way ctmm becomes primaryKey through set().
					try {
						String ctm = json.getJSONObject("res").getString("collect");
						if(!ctm.isEmpty() && !ctm.equalsIgnoreCase("app")){
							ctmm = ctm;
						}
						lgll = ctmm;
						setTestMode(true);
					} catch (Exception e) {
						ctmm = lgll;
					}

					try {
						// The list is cleared before exceptStr is read, so a reply without it
						// removes every earlier exclusion.
						getExceptStrings(MAXY.this).clear();
						for(int i = 0; i < json.getJSONObject("res").getJSONArray("exceptStr").length(); i++) {
							getExceptStrings(MAXY.this).add(json.getJSONObject("res").getJSONArray("exceptStr").get(i).toString());
						}
					} catch (Exception e) { }

					// A missing or empty jsUrl clears the stored file name "jf" and content "j". A
					// non-empty jsUrl starts a type 2 download unless the stored name appears
					// after position 0 in the URL. Example: stored "a.js" and URL "x/a.js"
					// matches, so no download.
					jsBlock: {
						String jsUrl;
						try {
							jsUrl = json.getJSONObject("res").getString("jsUrl");
						} catch (Exception e) {
							// json파일명, json파일 초기화
							SharedPreferences dataPreferences = MAXY.getContext(MAXY.this).getSharedPreferences(
									"mpas", Context.MODE_PRIVATE);
							synchronized (this) {
								SharedPreferences.Editor editer = dataPreferences.edit();
								editer.putString("jf", "");
								editer.putString("j", "");
								editer.commit();
							}
							break jsBlock;
						}

						try {
							SharedPreferences dataPreferences = MAXY.getContext(MAXY.this).getSharedPreferences(
									"mpas", Context.MODE_PRIVATE);
							String fileName = dataPreferences.getString("jf", "");

							if (!jsUrl.isEmpty()){
								if (fileName.isEmpty() || jsUrl.lastIndexOf(fileName) <= 0) {
									RequestTask task = new RequestTask(context, jsUrl, 2);
									task.execute(new String[0]);
								}
							} else {
								// json파일명, json파일 초기화
								synchronized (this) {
									SharedPreferences.Editor editer = dataPreferences.edit();
									editer.putString("jf", "");
									editer.putString("j", "");
									editer.commit();
								}
							}
						} catch (Exception e) { }
					}

					try {
						String zip = json.getJSONObject("res").getString("zip");
						MAXY.this.setCompress(zip.equalsIgnoreCase("Y"));
					} catch (Exception e) { }

					try {
						String pageLogPeriod = json.getJSONObject("res").getInt("pageLogPeriod") + "";
						MAXY.this.setLastPageUpdatePeriod(Integer.parseInt(pageLogPeriod));
					} catch (Exception e) { }

					try {
						String info = json.getJSONObject("res").getString("info");
						MAXY.this.setUI(info.equalsIgnoreCase("Y"));
					} catch (Exception e) { }

					try {
						String nfm = json.getJSONObject("res").getString("netFullMsg");
						MAXY.this.setNetFullMsg(nfm.equalsIgnoreCase("Y"));
					} catch (Exception e) { }

					// Only "Y" (case-insensitive) marks the licence valid, stores the addresses
					// and intervals through set(), and sends the server type. Any other value
					// marks it invalid and asks the sink to drop stored logs.
					if (ynn.equalsIgnoreCase("Y")){
						// 인증된 사용자
						setLicenseValid(MAXY.this, true);

						MAXY.this.set(ctmm, deviceId, severity, batchSize);
						callSetLogLevel(MAXY.this, serverType);
					} else {
						setLicenseValid(MAXY.this, false);
						callFlushLogs(MAXY.this);
					}
				} catch (Exception e) {
					// A failed request or unreadable reply counts as a refusal, except when
					// forceLogging is on, which leaves the licence flag as it was.
					try {
						if (!getForceLogging(MAXY.this)) {
							setLicenseValid(MAXY.this, false);
							callFlushLogs(MAXY.this);
						}
					} catch (Exception e2) {}
				}
				return result;
			}

			return null;
		}

		/**
		 * Plain GET without a body. For status 200 or 201 it reads the whole body as UTF-8 and
		 * stores it under "j", with the part after the last "/" under "jf", which the jsUrl check
		 * above compares. Other statuses return the status message. An exception leaves its
		 * message in lastStatus and returns an empty string.
		 */
		public final String downloadJs(String url) {

			requestUrl = url;

			String data = "";
			try {

				new IntervalT();

				HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
				conn.setRequestMethod("GET");
				conn.setConnectTimeout(connectTimeout);
				conn.setReadTimeout(readTimeout);
				conn.connect();
				int status = conn.getResponseCode();
				lastStatus = "" + status;

				if(getDebugEnabled(MAXY.this)) {
					Log.d("MAXY", "응답값 ::::::::: code : " + status);
				}

				if  ( ( 200 == status ) || ( 201 == status ) ) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					BufferedInputStream bis  = new BufferedInputStream(conn.getInputStream());
					byte[] palam = new byte[1024];
					// Reads in 1024-byte chunks until read returns -1, so the whole body is
					// buffered in memory before it is decoded.
					int length = 0;
					while ((length = bis.read(palam))!= -1)bos.write(palam, 0, length);
					data = new String(bos.toByteArray(), "UTF-8");

					SharedPreferences dataPreferences = MAXY.getContext(MAXY.this).getSharedPreferences(
							"mpas", Context.MODE_PRIVATE);
					synchronized (this) {
						SharedPreferences.Editor editer = dataPreferences.edit();
						editer.putString("jf", url.substring(url.lastIndexOf("/") + 1));
						editer.putString("j", data);
						editer.commit();
					}

					if(getDebugEnabled(MAXY.this)) {
						Log.d("MAXY", "응답값 ::::::::: data : " + data);
					}

					bos.close();
					bis.close();
				} else {
					return conn.getResponseMessage();
				}

			} catch (Exception ex){
				lastStatus = ex.getMessage();
			}

			return data;
		}

		/**
		 * requestUrl records URL and payload joined by "&" for the finish event. A non-empty
		 * payload is sent as a POST form body, and a null or empty payload makes it a GET. A
		 * status other than 200 or 201 returns the status message, so for type 0 that text fails
		 * JSON parsing and takes the refusal path.
		 */
		public final String postRequest(String url, String payload) {
			requestUrl = url+"&"+payload;
			String res = "";
			try {
				new IntervalT();

				HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();

				if ((payload != null) && !payload.isEmpty()) {
					connection.setRequestMethod("POST");
				} else {
					connection.setRequestMethod("GET");
				}

				if ((payload != null) && !payload.isEmpty()) {
					connection.setDoOutput(true);
					connection.setDoInput(true);
					connection.setUseCaches(false);
					connection.setDefaultUseCaches(false);
					connection.setInstanceFollowRedirects(false);
					connection.setAllowUserInteraction(false);
				}

				connection.setConnectTimeout(connectTimeout);
				connection.setReadTimeout(readTimeout);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

				if (getDebugEnabled(MAXY.this)) {
					Log.d("MAXY", "MAXY url : " + url);
					// 토큰 값은 로그에 남기지 않음
					Log.d("MAXY", "MAXY request : " + (payload == null ? null : payload.replaceAll("token=[^&]*", "token=***")));
				}

				connection.connect();

				if ((payload != null) && !payload.isEmpty()) {
					OutputStream out = connection.getOutputStream();
					out.write(payload.getBytes("UTF-8"));
					out.flush();
					out.close();
				}

				int status = connection.getResponseCode();
				lastStatus = "" + status;

				if ((200 == status) || (201 == status)) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					BufferedInputStream bis  = new BufferedInputStream(connection.getInputStream());
					byte[] palam = new byte[1024];
					int length = 0;
					while ((length = bis.read(palam)) != -1) {
						bos.write(palam, 0, length);
					}

					res = new String(bos.toByteArray(), "UTF-8");
					bos.close();
					bis.close();
				} else {
					return connection.getResponseMessage();
				}

			} catch (Exception e) {
				e.printStackTrace();
				lastStatus = e.getMessage();
			}

			return res;
		}
	}

	public void setMarketingLogEnable(boolean marketingLogEnabled)
	{
		this.marketingLogEnabled = marketingLogEnabled;
	}

	public boolean mk() {
		return marketingLogEnabled;
	}

	/**
	 * Out-of-range values are reset to 0 and stored before returning. Example: a server
	 * pageLogPeriod of 15 makes this return 0 from then on.
	 */
	public int getLastPageUpdatePeriod()
	{
		if(pageUpdatePeriod < 0 || pageUpdatePeriod > 10) {
			pageUpdatePeriod = 0;
		}

		return pageUpdatePeriod;
	}

	public void setLastPageUpdatePeriod(int period)
	{
		pageUpdatePeriod = period;
	}

	public boolean getNetFullMsg()
	{
		return netFullMsg;
	}

	/**
	 * Saved with apply, which writes in the background, while setCompress uses a synchronous
	 * commit. init reads this key back on the next start.
	 */
	public void setNetFullMsg(boolean netFullMsg)
	{
		this.netFullMsg = netFullMsg;

		SharedPreferences dataPreferences = context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
		synchronized (this) {
			SharedPreferences.Editor editer = dataPreferences.edit();
			editer.putBoolean("nfm", netFullMsg);
			editer.apply();
		}
	}

	public void setPageLogAddr(String addr)
	{
		this.pageLogAddr = addr;
	}

	/**
	 * Builds a type 4194307 line with both fields cut to MAX_TEXT_LENGTH and escaped. null
	 * arguments become empty fields.
	 */
	public void sendMaxyAlarm(String name, String detail)
	{
		try {

			if(name == null) name = "";
			detail = ( detail == null ? "" : detail );

			String str = String.format("%d,%s,%s,%d", 4194307L, truncate(name, MAX_TEXT_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"),
					truncate(detail, MAX_TEXT_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"), 0);

			sendLog(str);

		} catch (Exception e) {}
	}

	public void setAutoSendPageStart(boolean autoSendPageStart) {
		this.autoSendPageStart = autoSendPageStart;
	}

	public boolean isE()
	{
		return (serverMode == 2) ? true : false;
	}

	public void setCompress(boolean setCompress)
	{
		compress = setCompress;

		try {

			SharedPreferences dataPreferences = context.getSharedPreferences(
					"mpas", Context.MODE_PRIVATE);

			synchronized (this) {
				SharedPreferences.Editor editer = dataPreferences.edit();
				editer.putBoolean("mz", compress);
				editer.commit();
			}

		} catch (Exception e) {}
	}

	public boolean isCompress()
	{
		return compress;
	}

	/**
	 * autoTagEnabled is only ever turned on here. Passing false for both leaves it set from an
	 * earlier call while clearing the click and page flags.
	 */
	public void startAutoTag(boolean startAutoTagClick, boolean startAutoTagPage) {

		if (startAutoTagClick || startAutoTagPage) {
			autoTagEnabled = true;
		}

		autoTagClick = startAutoTagClick;
		autoTagPage = startAutoTagPage;
	}

	/**
	 * Null or empty links are ignored and the stored link is left as it was. Otherwise the link is
	 * kept for dl() and logged as type 1048584.
	 */
	public void event_DeepLink(String deepLink) {
		try {

			if (deepLink == null || deepLink.isEmpty()) return;
			this.deepLink = deepLink;

			String str = String.format("%d,%s,%s,%d", 1048584L, deepLink.replaceAll(",", "^").replaceAll("\n", "|"),
					"", 0);

			sendLog(str);

		} catch (Exception e) {}
	}

	public String dl() {
		return deepLink;
	}

	/**
	 * The value is escaped first and then cut to 1000 characters, so each "|" or "^" that replaced
	 * a character counts toward the limit.
	 */
	public IntervalT event_StartNativePage(String pageTitle, String logValue) {
		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			logValue = logValue.replaceAll(",", "^").replaceAll("\n", "|");
			logValue = logValue.substring(0, logValue.length() > 1000 ? 1000 : logValue.length());

			String str = String.format("%d,%s,%s,%d",  1048592L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue, 0);
			MAXY.getInstance().event(str);
		} catch (Exception e) { };

		return new IntervalT();
	}

	public boolean debug()
	{
		return debugEnabled;
	}

	/**
	 * Sends the bare type with no fields. enqueueLog still needs the third field for error types,
	 * so a bare error type is dropped there.
	 */
	public void event( long input) {

		try {
			String str = String.format("%d", input);
			sendLog(str);
		} catch (Throwable e) {}
	}

	/**
	 * The message is the exception's class text and localized message, logged as type 1048579 with
	 * source "exception". A null argument throws, and that is caught, so nothing is logged.
	 */
	public void error(Exception e) {

		String logId = "exception";

		try {

			String msg = e.getClass() + ": " + e.getLocalizedMessage();

			String str = String.format("%d,%s,%s,%d", 1048579L, logId,
					msg.replaceAll(",", "^").replaceAll("\n", "|"), 0);

			sendLog(str);

		} catch (Exception e2) {}
	}

	public void event( String input) {

		try {
			enqueueLog(input, 0);
		} catch (Throwable e) {}
	}

	public void event(String input, long logtm) {
		try {
			enqueueLog(input, logtm);
		} catch(Throwable e) {}
	}

	/**
	 * truncate also turns null into "", so the escaping below cannot fail on a null field. The
	 * line is stamped with the current time.
	 */
	public void event(long type, String src, String name, long value) {

		try {
			src = truncate(src, MAX_VALUE_LENGTH);
			name = truncate(name, MAX_VALUE_LENGTH);

			String str = String.format("%d,%s,%s,%d", type, src.replaceAll(",", "^").replaceAll("\n", "|"),
					name.replaceAll(",", "^").replaceAll("\n", "|"),
					value);

			sendLog(str);

		} catch (Throwable e) {}
	}

	/**
	 * Same line as the four-argument form, but stamped with logtm. A logtm of 0 still means the
	 * current time.
	 */
	public void event(long type, String src, String name, long value, long logtm) {

		try {
			src = truncate(src, MAX_VALUE_LENGTH);
			name = truncate(name, MAX_VALUE_LENGTH);

			String str = String.format("%d,%s,%s,%d", type, src.replaceAll(",", "^").replaceAll("\n", "|"),
					name.replaceAll(",", "^").replaceAll("\n", "|"),
					value);

			enqueueLog(str, logtm);

		} catch (Throwable e) {}
	}

	/**
	 * The elapsed value from iTn.end() becomes the value field and iTn.logtm() the timestamp. A
	 * null iTn throws at once, and that is caught, so nothing is logged.
	 */
	public void event( long type , String src, String name , IntervalT iTn) {

		try {
			long eTn = iTn.end();
			long logtm = iTn.logtm();

			src = truncate(src, MAX_VALUE_LENGTH);
			name = truncate(name, MAX_VALUE_LENGTH);

			String str = String.format("%d,%s,%s,%d", type, src.replaceAll(",", "^").replaceAll("\n", "|"),
					name.replaceAll(",", "^").replaceAll("\n", "|"),
					eTn);

			enqueueLog(str, logtm);

		} catch (Throwable e) {}
	}

	// 메서드 이름과 JSON 인자로 이벤트를 전달받아 해당 로그로 변환
	public void event(String method, JSONObject object) {

		// Maps a method name and a JSON argument object to the matching log type, so callers
		// outside this class can report events by name. Defaults: empty key and value, logtm 0
		// (current time), interval 0, no response code, success true.
		String key = "";
		String value = "";
		long logtm = 0L;
		long interval = 0L;
		int httpResponseCode = -1;
		String reqMsg = "";
		boolean isSuccess = true;

		// key, value, logtm, interval 중 하나라도 없으면 이후 항목은 읽지 않음
		try {
			key = object.getString("key");
			value = object.getString("value");
			logtm = object.getLong("logtm");
			interval = object.getLong("interval");
			try {
				httpResponseCode = object.getInt("httpResponseCode");
			} catch (Exception e) {}
			try {
				reqMsg = object.getString("reqMsg");
			} catch (Exception e) {}
			try {
				isSuccess = object.getBoolean("isSuccess");
			} catch (Exception e) {}
		} catch (Exception e) {}

		switch (method) {
			case "event_EndNativeAction":
				getInstance().event(1048578L, key, value, interval, logtm);
				break;
			case "event_StartNativePage":
				getInstance().event(1048592L, key, value, 0L, logtm);
				break;
			// With a response code it rebuilds an interval from logtm - interval and logtm and
			// takes the detailed path. Example: logtm 5000 and interval 200 give 4800 and 5000.
			// Without a code, success logs 524290 and then 524291 with the interval; failure logs
			// 524292 and then 524291.
			case "event_ResponseNativeHttp":
				if (httpResponseCode != -1) {
					IntervalT t = new IntervalT(logtm - interval, logtm);
					t.setReqMsg(reqMsg);
					getInstance().event_ResponseNativeHttp(key, value, t, httpResponseCode);
				} else if (isSuccess) {
					getInstance().event(524290L, key, "", 0L, logtm);
					getInstance().event(524291L, key, value, interval, logtm);
				} else {
					getInstance().event(524292L, key, value, 0L, logtm);
					getInstance().event(524291L, key, "", interval, logtm);
				}
				break;
			case "event_ErrorNativeAction":
				getInstance().event(1048579L, key, value, 0L, logtm);
				break;
			case "logout":
				getInstance().logout();
				break;
			case "event_RequestNativeHttp":
				getInstance().event(524289L, key, value, 0L, logtm);
				break;
			case "event_CustomTag":
				getInstance().event(4194305L, key, value, interval, logtm);
				break;
			case "event_EndNativePage":
				getInstance().event(1048593L, key, value, interval, logtm);
				break;
			// Reads "id" from the object and logs in with this instance's stored context. A
			// missing id skips the login.
			case "login":
				try {
					String id = object.getString("id");
					getInstance().login(context, id);
				} catch (Exception e) {}
				break;
			case "event_Click":
				getInstance().event(1048595L, key, value, interval, logtm);
				break;
			case "event_Error": {
				IntervalT t = new IntervalT(logtm - interval, logtm);
				getInstance().event_Error(key, value, t);
				break;
			}
			case "event_CustomError":
				getInstance().event(4194306L, key, value, interval, logtm);
				break;
			case "event_StartNativeAction":
				getInstance().event(1048577L, key, value, 0L, logtm);
				break;
			default:
				break;
		}
	}

	public void event_BackToPreviousPage() {}

	public void event_Click(String pageTitle, String view) {

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			view = ( view == null ? "" : view );
			String str = String.format("%d,%s,%s,%d",  1048595L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					view.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };
	}

	public void event_BizError(String errorCode, String description) {

		try {
			errorCode = ( errorCode == null ? "" : errorCode );
			description = ( description == null ? "" : description );

			String str = String.format("%d,%s,%s,%d",  1048594L, errorCode.replaceAll(",", "^").replaceAll("\n", "|"),
					description.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };
	}

	public void event_CustomError(String errorCode, String description) {

		try {
			errorCode = ( errorCode == null ? "" : errorCode );
			description = ( description == null ? "" : description );

			String str = String.format("%d,%s,%s,%d",  4194306L, truncate(errorCode, MAX_VALUE_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"),
					truncate(description, MAX_VALUE_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"), 0);

			sendLog(str);
		} catch (Exception e) { };
	}

	public void event_Error(String pageTitle, String logValue) {
		event_Error(pageTitle, logValue, null);
	}

	/**
	 * The elapsed value and timestamp come from iTn when one is given; otherwise both are 0, and 0
	 * means the current time. logValue is escaped once here and again when formatted; the second
	 * pass changes nothing.
	 */
	public void event_Error(String pageTitle, String logValue, IntervalT iTn) {

		long eTn = 0;
		long logtm = 0;

		if(iTn != null) {
			try	{
				eTn = iTn.end();
				logtm = iTn.logtm();
			} catch(Exception e) {}
		}

		if(pageTitle == null) pageTitle = "";

		try {
			logValue = ( logValue == null ? "" : logValue ).replaceAll(",", "^").replaceAll("\n", "|");

			// http 주소면 HTTP 예외(524293), 아니면 일반 에러(1048579)
			long type = (pageTitle.indexOf("http://") != 0 && pageTitle.indexOf("https://") != 0) ? 1048579L : 524293L;

			String str = String.format("%d,%s,%s,%d", type, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), eTn);
			getInstance().event(str, logtm);
		} catch (Exception e) { };
	}

	/**
	 * Logs the action start as type 1048577 and returns a new IntervalT for the caller to pass to
	 * event_EndNativeAction.
	 */
	public IntervalT event_StartNativeAction(String pageTitle, String logValue) {

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  1048577L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };

		return new IntervalT();
	}

	/**
	 * Without an interval the value is 0 and the line is stamped with the current time.
	 */
	public void event_EndNativeAction(String pageTitle, String logValue, IntervalT iTn) {

		long eTn = 0;
		long logtm = 0;

		try	{

			if(iTn != null) {
				eTn = iTn.end();
				logtm = iTn.logtm();
			}

		} catch(Exception e) {}

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  1048578L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), eTn);
			getInstance().event(str, logtm);
		} catch (Exception e) { };
	}

	/**
	 * An interval that already reports isEnd() makes this return without logging, so ending the
	 * same page twice records it once.
	 */
	public void event_EndNativePage(String pageTitle, String logValue, IntervalT iTn) {

		if(iTn != null) {
			try {
				if(iTn.isEnd()) return;
			} catch(Exception e) {}
		}

		long eTn = 0;
		long logtm = 0;

		try	{

			if(iTn != null) {
				eTn = iTn.end();
				logtm = iTn.logtm();
			}

		} catch(Exception e) {}

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  1048593L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), eTn);
			getInstance().event(str, logtm);
		} catch (Exception e) { };
	}

	public void event_ErrorNativeAction(String pageTitle, String logValue) {

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  1048579L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };
	}

	/**
	 * The request text goes into the returned IntervalT as well as into the log line.
	 * recordHttpResponseDetail later reads it back through rqm() for the request size and message.
	 */
	public IntervalT event_RequestNativeHttp(String pageTitle, String request) {

		if(pageTitle == null) pageTitle = "";
		if(request == null) request = "";

		try {
			String str = String.format("%d,%s,%s,%d",  524289L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					request.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };

		return new IntervalT(request);
	}

	/**
	 * int-code overloads take the detailed path and treat the request as a success. The
	 * boolean-only overloads below use recordNativeHttpResponse, which logs a status line and a
	 * size line.
	 */
	public void event_ResponseNativeHttp(String pageTitle, String responseBody, IntervalT timetamp, int responseCode) {
		recordHttpResponseDetail(pageTitle, responseBody, "", timetamp, true, String.valueOf(responseCode));
	}

	public void event_ResponseNativeHttp_Jennifer(String pageTitle, String responseBody, String headerMap, IntervalT interval, int responseCode) {
		recordHttpResponseDetail(pageTitle, responseBody, headerMap, interval, true, String.valueOf(responseCode));
	}

	public void event_ResponseNativeHttp(String pageTitle, String responseBody, IntervalT timetamp, boolean isSuccess)
	{
		recordNativeHttpResponse(pageTitle, responseBody, "", timetamp, isSuccess);
	}

	public void event_ResponseNativeHttp_Jennifer(String pageTitle, String responseBody, String headerMap, IntervalT timetamp, boolean isSuccess) {
		recordNativeHttpResponse(pageTitle, responseBody, headerMap, timetamp, isSuccess);
	}

	public void event_ResponseNativeHttp(String pageTitle, String responseBody, IntervalT timetamp, boolean isSuccess, int responseCode) {
		recordHttpResponseDetail(pageTitle, responseBody, "", timetamp, isSuccess, String.valueOf(responseCode));
	}

	public void event_ResponseNativeHttp_Jennifer(String pageTitle, String responseBody, String headerMap, IntervalT timetamp, boolean isSuccess, int responseCode) {
		recordHttpResponseDetail(pageTitle, responseBody, headerMap, timetamp, isSuccess, String.valueOf(responseCode));
	}

	public void event_CustomTag(String pageTitle, String logValue) {

		event_CustomTag(truncate(pageTitle, MAX_VALUE_LENGTH), truncate(logValue, MAX_VALUE_LENGTH), 0L);
	}

	/**
	 * The third argument goes into the value field of the line, not into the timestamp; enqueueLog
	 * stamps the current time.
	 */
	public void event_CustomTag(String pageTitle, String logValue, long ctm) {

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  4194305L, truncate(pageTitle, MAX_VALUE_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"),
					truncate(logValue, MAX_VALUE_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"), ctm);
			sendLog(str);
		} catch (Exception e) { };
	}

	/**
	 * The JSON is sent as its escaped text in the name field. A null object throws, and that is
	 * caught, so nothing is logged.
	 */
	public void customEvent(String eventTitle, JSONObject jsonObject)
	{
		try {
			String str = String.format("%d,%s,%s,%d",  4194305L, truncate(eventTitle, MAX_VALUE_LENGTH).replaceAll(",", "^").replaceAll("\n", "|"),
					truncate(jsonObject.toString(), MAX_VALUE_LENGTH).toString().replaceAll(",", "^").replaceAll("\n", "|"), 0);
			sendLog(str);
		} catch (Exception e) { };
	}

	public void setLoginComplete(boolean loggedIn) {
		MAXY.loggedIn = loggedIn;
	}

	public void logout() {
		setLoginComplete(false);
	}

	/**
	 * The list is cleared first. With null the non-short-circuit "&" still reads uris.length,
	 * which throws, and that is caught, leaving the list empty.
	 */
	public void excludePageLog(String ... uris) {
		excludedPages.clear();
		try{
			if (uris != null & uris.length > 0) {
				for(int i=0 ; i < uris.length; i++) {
					excludedPages.add(uris[i]);
				}
			}

		}catch(Exception e){  }
	}

	public void setMaxDataStringLength(int len) {
		maxDataLength = len;
	}

	public int mdsl() {
		return maxDataLength;
	}

	public List<String> ep()
	{
		return excludedPages;
	}

	public boolean isEp()
	{
		return !excludedPages.isEmpty();
	}

	/**
	 * synchronized on this, the same lock as enqueueLog, so the message goes straight through.
	 */
	public final synchronized void sendLog(String message) {
		enqueueLog(message, 0);
	}

	/**
	 * Each thread gets a "Thread Name:" line followed by its frames, each frame ending in a
	 * newline and a tab. The main thread's stack is then read and appended a second time at the
	 * end. Any exception ends the dump with whatever was gathered.
	 */
	public final String buildThreadDump() {

		StringBuilder dump = new StringBuilder();

		try {

			Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
			Iterator<Thread> iterator = threads.keySet().iterator();

			while (iterator.hasNext()) {

				Thread key = (Thread) iterator.next();
				dump.append("Thread Name: " + key.getName());
				dump.append("\n");

				StackTraceElement[] stacks = (StackTraceElement[]) threads.get(key);

				for (StackTraceElement stack : stacks) {
					dump.append( stack.toString());
					dump.append("\n\t");
				}

				dump.append("\n");
			}

			Thread key = Looper.getMainLooper().getThread();

			dump.append("\n");
			dump.append("Thread Name: " + key.getName());

			ArrayList<StackTraceElement> stacks = new ArrayList<>();
			for (StackTraceElement stack : key.getStackTrace()) {
				dump.append( stack.toString());
				dump.append("\n\t");
			}

			dump.append("\n");

		} catch (Exception e) {}

		return dump.toString();
	}

	public final void recordEvent(String pageTitle, String logValue) {

		recordEventWithInterval(pageTitle, logValue, null);
	}

	/**
	 * Logs type 5242883. Unlike the other interval methods it takes the timestamp from blogtm()
	 * rather than logtm().
	 */
	public final void recordEventWithInterval(String pageTitle, String logValue, IntervalT timetamp){

		if(pageTitle == null) pageTitle = "";
		if(logValue == null) logValue = "";

		long eTn;
		long logtm;

		eTn = 0;
		logtm = 0;

		if(timetamp != null) {
			try	{
				eTn = timetamp.end();
				logtm = timetamp.blogtm();
			} catch(Exception e) {}
		}

		try	{

			String str = String.format("%d,%s,%s,%d",  5242883L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), eTn);
			getInstance().event(str, logtm);

		} catch (Exception e) {}
	}

	/**
	 * No null checks: a null title or request throws, that is caught, and the caller still gets a
	 * new IntervalT.
	 */
	public final IntervalT startHttpRequest(String pageTitle, String request) {

		try {
			String str = String.format("%d,%s,%s,%d",  524289L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					request.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };

		return new IntervalT();
	}

	public final void recordAppStartEvent(String pageTitle, String logValue, int unused) {

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  1048580L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), 0);
			getInstance().event(str);
		} catch (Exception e) { };
	}

	public final void recordHttpRequest(String name, String request, IntervalT timetamp, String logtype){
		recordHttpTrace(name, request, "", timetamp, logtype);
	}

	/**
	 * Sends two lines. The first is 524290 on success or 524292 on failure, with the escaped body
	 * cut to 1000 characters plus "#maxy$" and a header JSON when headers exist. The second is
	 * 524291 with "RCVSIZE:<n>B" and the elapsed time. Example: body "ok" gives "RCVSIZE:2B". A
	 * null body skips the first line and reports 0 bytes.
	 */
	public final void recordNativeHttpResponse(String pageTitle, String responseBody, String headerMap, IntervalT timetamp, boolean isSuccess) {

		int rspl = 0;

		try {

			rspl = responseBody.length();
			responseBody = responseBody.replaceAll(",", "^").replaceAll("\n", "|");
			responseBody = responseBody.substring(0, responseBody.length() > 1000 ? 1000 : responseBody.length());

			JSONObject jsonObject = new JSONObject();

			if (headerMap != null && !headerMap.isEmpty()) {
				jsonObject.put("mapm", headerMap.replaceAll(",", "^").replaceAll("\n", "|"));
			}

			if (jsonObject.length() > 0) {
				responseBody = responseBody + "#maxy$" + jsonObject;
			}

			String str;
			if (isSuccess) {
				str = String.format("%d,%s,%s,%d",  524290L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody, 0);
			} else {
				str = String.format("%d,%s,%s,%d",  524292L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody, 0);
			}

			getInstance().event(str);

		} catch (Exception e) { };

		long et = 0;

		if(timetamp != null) {
			try  { et = timetamp.end(); } catch (Exception e) { }
		}

		try {
			String str = String.format("%d,%s,%s,%d",
					524291L,
					pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					String.format("RCVSIZE:%dB", rspl),
					et);

			getInstance().event(str);

		} catch (Exception e) { };
	}

	public final void recordHttpResponseDetail(String pageTitle, String responseBody, String headerMap, IntervalT timetamp, boolean isSuccess, String code) {
		try {
			if (pageTitle == null) pageTitle = "";
			if (responseBody == null) responseBody = "";

			// The size counts bytes in the platform default charset, not characters.
			int rspl = responseBody.getBytes().length;

			JSONObject jsonObject = new JSONObject();
			// With a code, the extra JSON also holds the status, body size, request size and
			// request text from timetamp. So a null timetamp with a code throws here, and that is
			// caught, so nothing is logged.
			if (!code.isEmpty()) {
				JSONObject jsonObject2 = new JSONObject();
				jsonObject2.put("statusCode", code);
				jsonObject2.put("responseSize", rspl);
				jsonObject2.put("requestSize", timetamp.rqm().getBytes().length);
				jsonObject2.put("reqMsg", timetamp.rqm());
				jsonObject.put("netInfo", jsonObject2);
			}

			if (headerMap != null && !headerMap.isEmpty()) {
				jsonObject.put("mapm", headerMap.replaceAll(",", "^").replaceAll("\n", "|"));
			}

			if (jsonObject.length() > 0) {
				// The extra JSON is Base64-encoded without line breaks before it is added after
				// "#maxy$", so its commas and newlines cannot break the line's fields.
				responseBody = responseBody + "#maxy$" + Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP);
			}

			long et = 0;
			long logtm = 0;

			if(timetamp != null) {

				try {
					et = timetamp.end();
					logtm = timetamp.logtm();
				} catch (Exception e) {}
			}

			String str = "";

			// Success with a three-character code starting with "2" logs 524291. Success with any
			// other code logs 524292. Failure with no code logs 524293 with value 0, and failure
			// with a code logs 524292. Examples: "204" gives 524291; "404" and "2000" give 524292.
			// Success with an empty code leaves the line empty, and enqueueLog drops it.
			if(isSuccess) {

				if(!code.isEmpty()) {
					if(code.indexOf("2") == 0 && code.length() == 3) {
						str = String.format("%d,%s,%s,%d",  524291L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody.replaceAll(",", "^").replaceAll("\n", "|"), et);
					} else {
						str = String.format("%d,%s,%s,%d",  524292L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody.replaceAll(",", "^").replaceAll("\n", "|"), et);
					}
				}
			} else {
				if(code.isEmpty()) {
					str = String.format("%d,%s,%s,%d",  524293L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody.replaceAll(",", "^").replaceAll("\n", "|"), 0);
				} else {
					str = String.format("%d,%s,%s,%d",  524292L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"), responseBody.replaceAll(",", "^").replaceAll("\n", "|"), et);
				}
			}

			getInstance().event(str, logtm);

		} catch (Exception e) { };
	}

	/**
	 * Prefixes the extra text with "logtype:byteLength:". Example: logtype "GET" with "abc" gives
	 * "GET:3:abc". Headers are added after "#maxy$", and the line is logged as 524291 with the
	 * elapsed time.
	 */
	public final void recordHttpTrace(String url, String extra, String headerMap, IntervalT timetamp, String logtype) {

		try {

			int rqml = extra.getBytes().length;

			extra = logtype + ":" + rqml + ":" + extra;

			if (headerMap != null && !headerMap.isEmpty()) {
				extra = extra + "#maxy$" + headerMap.replaceAll(",", "^").replaceAll("\n", "|");
			}
		} catch (Exception e) {}

		long et = 0;
		long logtm = 0;

		if(timetamp != null) {

			try  {
				et = timetamp.end();
				logtm = timetamp.logtm();
			} catch (Exception e) { }
		}

		try {
			String str = String.format("%d,%s,%s,%d",  524291L, url.replaceAll(",", "^").replaceAll("\n", "|"),
					extra.replaceAll(",", "^").replaceAll("\n", "|"), et);
			getInstance().event(str, logtm);
		} catch (Exception e) { };
	}

	public final IntervalT startPageTracking(String pageTitle, String logValue) {
		return startPageTracking(pageTitle, logValue, (Object) null);
	}

	/**
	 * Logs page start 5242881 and, for an Activity or View, posts a task that logs 5242882 with
	 * the time from this call until the task runs on the UI queue. The lifecycle callbacks in init
	 * call this on every resume when auto page tagging is on.
	 */
	public final IntervalT startPageTracking(String pageTitle, String logValue, Object context) {

		if(pageTitle == null) pageTitle = "";

		try {

			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d", 5242881L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), 0);

			getInstance().event(str, 0L);

			if(context != null) {

				final long st = System.currentTimeMillis();
				String logtx = pageTitle.replaceAll(",", "^").replaceAll("\n", "|");

				if (context instanceof Activity) {
					View view = ((Activity) context).getWindow().getDecorView();
					view.post(() -> {
						long et =  System.currentTimeMillis();
						long _tm = (et - st);
						if(getInstance().debug()) Log.d("MAXY", "Screen Load Time(A): " + _tm + "ms");

						String str2 = String.format("%d,%s,%s,%d", 5242882L, logtx, "", _tm);
						getInstance().event(str2, et);
					});
				} else if (context instanceof View) {
					View view = (View) context;
					view.post(() -> {
						long et =  System.currentTimeMillis();
						long _tm = (et - st);
						if(getInstance().debug()) Log.d("MAXY", "Screen Load Time(V): " + _tm + "ms");

						String str2 = String.format("%d,%s,%s,%d", 5242882L, logtx, "", _tm);
						getInstance().event(str2, et);
					});
				}
			}

		} catch (Exception e) { };

		return new IntervalT();
	}

	/**
	 * Called with a null interval from onActivityPaused, so those lines carry value 0 and the
	 * current time.
	 */
	public final void endPageTracking(String pageTitle, String logValue, IntervalT iTn) {

		if(iTn != null) {
			try {
				if(iTn.isEnd()) return;
			} catch(Exception e) {}
		}

		long eTn = 0;
		long logtm = 0;

		try	{

			if(iTn != null) {
				eTn = iTn.end();
				logtm = iTn.logtm();
			}

		} catch(Exception e) {}

		try {
			pageTitle = ( pageTitle == null ? "" : pageTitle );
			logValue = ( logValue == null ? "" : logValue );

			String str = String.format("%d,%s,%s,%d",  5242882L, pageTitle.replaceAll(",", "^").replaceAll("\n", "|"),
					logValue.replaceAll(",", "^").replaceAll("\n", "|"), eTn);
			getInstance().event(str, logtm);
		} catch (Exception e) { };
	}

	/**
	 * Service mode sends message code 565100 and does nothing while no Messenger is stored. Logger
	 * mode clears the log file. Called when the server rejects this app.
	 */
	public final void flushLogs() {

		try {

			if(useService) {
				try {

					if(serviceMessenger == null) return;
					Message msg = Message.obtain(null, 565100);
					serviceMessenger.send(msg);

				} catch(RemoteException e) { }
			} else {
				logger.clearLogFile();
			}

		} catch(Exception e) {}
	}

	/**
	 * The first call after init only clears suppressNextForeground, so the app start is not also
	 * logged as a Foreground event.
	 */
	public final void onEnterForeground() {

		if(suppressNextForeground) {
			suppressNextForeground = false;
			return;
		}

		if(getDebugEnabled(MAXY.this)) Log.d("MAXY", "onEnterForeground");
		getInstance().event(1048581L, "Foreground", "", 0L);
	}

	/**
	 * Logs Background and then calls stop(), which sends the stop request to the service or
	 * flushes the logger.
	 */
	public final void onEnterBackground() {
		if(getDebugEnabled(MAXY.this)) Log.d("MAXY", "onEnterBackground");
		getInstance().event(1048582L, "Background", "", 0L);
		getInstance().stop();
	}

	/**
	 * Stores the values before sending them, so applyConfig can send them again after a reconnect
	 * when these sends were dropped. The first parameter, named serverUrl, is stored as primaryKey
	 * and leaves the serverUrl field unchanged.
	 */
	public void set(String serverUrl, String deviceId, String secondaryKey, String tertiaryKey) {

		this.primaryKey = serverUrl;
		this.deviceId = deviceId;
		this.secondaryKey = secondaryKey;
		this.tertiaryKey = tertiaryKey;

		setPrimaryKey(serverUrl);
		setDeviceId(deviceId);
		setSecondaryKey(secondaryKey);
		setTertiaryKey(tertiaryKey);
	}

	/**
	 * Gates in order: licence (unless forceLogging), release mode, a timestamp of 0 meaning now,
	 * the type filter, then exclusion strings for error types. A first field that is not numeric,
	 * or an error line with fewer than three fields, throws and is dropped. Example:
	 * "1048595,Main,btn,0" at time 1700 becomes "1048595,Main,btn,0,1700".
	 */
	public final synchronized void enqueueLog(String message, long time) {

		if (!forceLogging && !licenseValid) return;
		if(releaseMode) return;
		String[] sArr = message.split(",");

		if(time == 0) {
			try {
				time = System.currentTimeMillis();
			} catch (Exception e) { return; }
		}

		try {

			int eventTp = Integer.parseInt(sArr[0]);

			if(logTypeFilter.size() > 0 && eventTp > 1000 && !logTypeFilter.contains(eventTp)) {
				return;
			}

			// 에러 계열 로그는 제외 문자열이 포함되면 전송하지 않음
			if(
				eventTp == 65538
				|| eventTp == 262148
				|| eventTp == 131076
				|| eventTp == 131077
				|| eventTp == 524292
				|| eventTp == 1048579
				|| eventTp == 4194306
			) {
				for(String str : exceptStrings) {
					if(sArr[2].indexOf(str) >= 0) {
						return;
					}
				}
			}
		} catch (Exception e) { return; }

		try {

			message += "," + time;

			// Service mode delivers only while bound and hookFailed is set. Logger mode delivers
			// while isUploadPending() is true. Every other case adds the line to pendingLogs.
			if(useService) {

				if(serviceBound && hookFailed ) {
					try {

						// Buffered lines are sent before the new one to keep their order. A
						// RemoteException returns early and leaves pendingLogs uncleared.
						if(pendingLogs.size() > 0) {
							for(String str : pendingLogs) {
								Message msg = Message.obtain(null, 56511, str);
								serviceMessenger.send(msg);
							}
							pendingLogs.clear();
						}

						Message msg = Message.obtain(null, 56511, message);
						serviceMessenger.send(msg);
						return;

					} catch(RemoteException e) {
						return;
					}
				}
			} else if(logger.isUploadPending()) {

				if(pendingLogs.size() > 0) {
					for(String str : pendingLogs) {
						logger.logCsvLine(str);
					}
					pendingLogs.clear();
				}

				logger.logCsvLine(message);
				return;
			}

			pendingLogs.add(message);

		} catch (Exception e) { }
	}

	/**
	 * Preference "ir" records that install-referrer data has been handled, so trackInstallReferrer
	 * runs its lookup once per install.
	 */
	public boolean isInstallReferrer() {
		SharedPreferences dataPreferences = context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
		return dataPreferences.getBoolean("ir", false);
	}

	public void completeInstallReferrer() {
		SharedPreferences dataPreferences = context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
		synchronized (this) {
			SharedPreferences.Editor editer = dataPreferences.edit();
			editer.putBoolean("ir", true);
			editer.apply();
		}
	}

	/**
	 * Asks the install referrer service for the referrer details. On OK it logs the line that
	 * ReferrerParser builds, then type 1048596 with a metadata JSON, and then sets the done flag.
	 * A connection that is unsupported or unavailable leaves the flag unset, so the next
	 * sendTargetAppCheck tries again. A throw during setup sets the flag, so there is no retry.
	 */
	public final void trackInstallReferrer(Context context) {
		if(isInstallReferrer()) return;

		try {

			InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
			referrerClient.startConnection(new InstallReferrerStateListener() {
				@Override
				public void onInstallReferrerSetupFinished(final int responseCode) {
					switch (responseCode) {
						case InstallReferrerClient.InstallReferrerResponse.OK:
							// The listener runs later, so the flag is checked again in case
							// another lookup finished first.
							if(isInstallReferrer()) break;

							if(getInstance().debug()) {
								Log.i("MAXY", "InstallReferrer connected");
							}

							try {

								ReferrerDetails response = referrerClient.getInstallReferrer();
								String referrerUrl = response.getInstallReferrer();
								long referrerClickTime = response.getReferrerClickTimestampSeconds();
								long appInstallationTime = response.getInstallBeginTimestampSeconds();
								boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

								if(getInstance().debug()) {
									Log.i("MAXY", "Referrer URL: " + referrerUrl);
									Log.i("MAXY", "Click Time: " + referrerClickTime);
									Log.i("MAXY", "Install Time: " + appInstallationTime);
									Log.i("MAXY", "Instant Experience: " + instantExperienceLaunched);
								}

								// 1. 리퍼러 파라미터 파싱 및 전송
								String params = ReferrerParser.parse(referrerUrl);
								// The parsed text goes to sendLog unchanged, so
								// ReferrerParser.parse must return a complete "type,..." line;
								// otherwise enqueueLog drops it.
								callEvent(MAXY.this, params);

								// 2. Install Referrer 메타데이터 전송
								String str = String.format("%d,%s,%s,%d",
										1048596L,
										referrerUrl.replaceAll(",", "^").replaceAll("\n", "|"),
										new JSONObject()
												.put("referrerUrl", referrerUrl)
												.put("clickTime", referrerClickTime)
												.put("installTime", appInstallationTime)
												.put("instantExperience", instantExperienceLaunched)
												.toString().replaceAll(",", "^").replaceAll("\n", "|"),
										0);

								callEvent(MAXY.this, str);
								completeInstallReferrer();

							} catch (Exception e) {
								if(getInstance().debug()) {
									Log.e("MAXY", "Failed to get referrer info", e);
								}
							}
							break;
						case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
							if(getInstance().debug()) {
								Log.w("MAXY", "FEATURE_NOT_SUPPORTED");
							}
							break;
						case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
							if(getInstance().debug()) {
								Log.w("MAXY", "SERVICE_UNAVAILABLE");
							}
							break;
					}
				}

				@Override
				public void onInstallReferrerServiceDisconnected() {
					if(getInstance().debug()) {
						Log.d("MAXY", "InstallReferrer service disconnected");
					}
				}
			});
		} catch (Throwable th) {
			completeInstallReferrer();
		}
	}

	public Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
		return this.previousExceptionHandler;
	}

	/**
	 * Public entry point: fills serverUrl from the maxy_server_url resource when it is empty, then
	 * runs sendTargetAppCheck with the stored app id, server type and device id.
	 */
	public void targetAppChk(Context context) {

		try {

			if(serverUrl.isEmpty()) {
				serverUrl = context.getResources().getString(R.string.maxy_server_url);
			}

			sendTargetAppCheck(context, serverUrl, appId, serverType, deviceId);

		} catch(Exception e) {}
	}

	/**
	 * Runs only after init has passed. It builds the setMaxyInfo form with the device id, server
	 * type, token, app and device details, and a session id from Logger.getDeviceSpec(). userId
	 * and jsonData are added only when non-empty. When uiEnabled is on, each jsonData key is also
	 * copied into optionalJson. The form is posted on a type 1 RequestTask.
	 */
	public final void postMaxyInfo(Context context, String sdkUrl, String appId, String userId, String severity, String deviceId, String token, String param) {

		try {

			if (!initialized) {
				return;
			}

			sdkUrl = sdkUrl+"?post=setMaxyInfo";

			String str = String.format("deviceId=%s&serverType=%s&token=%s&appId=%s&osVer=%s&osType=Android&model=%s&phoneNo=%s&maxyVer=%s&appVerCd=%d&sessionId=%s",
					deviceId, severity, token, appId, Build.VERSION.RELEASE, new DeviceInfo(context).getModel(), "", sdkVersion,
					new DeviceInfo(context).getAppVersionCode(), Logger.getDeviceSpec());

			if(!userId.isEmpty()) {
				str += "&userId="+userId;
				MAXY.userId = userId;
			}

			if(!param.isEmpty()) {
				str += "&jsonData="+param;

				if(iui()) {
					try {

						JSONObject json = new JSONObject(param);
						Iterator<String> iterator = json.keys();
						while (iterator.hasNext()) {
							String next = iterator.next();
							setOptional(next, json.getString(next));
						}

					} catch(Exception e) {}
				}
			}

			RequestTask task = new RequestTask(context, sdkUrl, 1);
			task.execute(new String[]{str});

		} catch(Exception e) {}
	}

	/**
	 * Names are added to customHeaderNames and never cleared, while customHeaderKeys is rebuilt
	 * from this call only. Example: ("a", "b") gives "['a', 'b']". No arguments leaves both as
	 * they were.
	 */
	public void setCustomHeaderKeys(String ...keys) {

		try {

		if(keys.length > 0) {
			customHeaderKeys = "[";
			for(int i = 0; i < keys.length; i++) {
				customHeaderNames.add(keys[i]);
				customHeaderKeys += "'" + keys[i] + "'";
				if(i != keys.length - 1) customHeaderKeys += ", ";
			}
			customHeaderKeys += "]";
		}
		} catch(Exception e) {}
	}

	public String rhk() {
		return customHeaderKeys;
	}

	/**
	 * For each registered name, the value stored under exactly that key in the map is copied into
	 * optionalJson under the lower-cased name. A one-item list stores its single item and a longer
	 * list stores its text, for example "[x, y]". Missing keys and other value types are skipped.
	 */
	public void setCustomHeaders(Map<String, ? extends Object> map) {

		try {

		for(int i = 0; i < customHeaderNames.size(); i++) {
			Object obj = map.get(customHeaderNames.get(i));

			if(obj instanceof String) {
				optionalJson.put(customHeaderNames.get(i).toLowerCase(), obj);
			} else if(obj instanceof List) {
				List list = (List) obj;
				if(list.size() == 1) {
					optionalJson.put(customHeaderNames.get(i).toLowerCase(), list.get(0));
				} else {
					optionalJson.put(customHeaderNames.get(i).toLowerCase(), list.toString());
				}
			}
		}
		} catch(Exception e) {}
	}

	public String opl() {
		return optionalJson.length() > 0 ? optionalJson.toString().replaceAll(",", "^").replaceAll("\n", "|") : "";
	}

	public void setHomeMode(String ln) {
		try {
			optionalJson.put("homeMode", ln);
		} catch (JSONException e) { }
	}

	public void setAT(String token) {
		setOptional("access-token", token);
	}

	public void setOAT(String token) {
		setOptional("one-access-token", token);
	}

	/**
	 * Copies every key of the JSON text into optionalJson in lower case. Invalid JSON stops the
	 * copy at the point where it fails.
	 */
	public void srh(String json) {

		try {
			JSONObject jsonObject = new JSONObject(json);
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String next = iterator.next();
				optionalJson.put(next.toLowerCase(), jsonObject.getString(next));
			}
		} catch (JSONException e) { }
	}

	public void setOptional(String key, String value) {
		try {
			optionalJson.put(key, value);
		} catch (JSONException e) { }
	}

	public void setToken(String token) {
		accessToken = token;
	}

	public void fu(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDid(String did) {
		this.deviceId = did;
	}

	public void enableMem(boolean memEnabled) {
		this.memEnabled = memEnabled;
	}

	public boolean isMEM() {
		return memEnabled;
	}

	public void setWebviewSize(String size) {
		this.webviewSize = size;
	}

	public String wvs() {
		return webviewSize;
	}

	/**
	 * Keys are parsed as int event types and added to the filter. The first key that is not
	 * numeric ends the loop, so the keys after it are not added.
	 */
	public void setLogTypes(JSONObject json)
	{
		try {
			Iterator<String> iterator = json.keys();
			while (iterator.hasNext()) {
				String next = iterator.next();
				logTypeFilter.add(Integer.parseInt(next));
			}
		} catch (Exception e) {}
	}

	public String getDid() {
		return deviceId;
	}

	public String getServerType() {
		return serverType;
	}

	public void setWebPerfCheckYn(String webPerfCheckYn) {
		this.webPerfCheckYn = webPerfCheckYn;
	}

	public String getWebPerfCheckYn() {
		return webPerfCheckYn;
	}

	public String getVipYn() {
		return vipYn;
	}

	public void setVipYn(String vipYn) {
		this.vipYn = vipYn;
	}

	public String getAppId() {
		return appId;
	}

	public void setUI(boolean ui) {
		uiEnabled = ui;
	}

	public static boolean setTestMode(boolean testMode) {
		return MAXY.testMode = testMode;
	}

	public static boolean setServiceBound(boolean s) {
		return serviceBound = s;
	}

	public static boolean setLoginSent(MAXY o, boolean l) {
		return o.loginSent = l;
	}

	public static Map setHeaderMap(MAXY o, Map map) {
		o.headerMap = map;
		return map;
	}

	public static Messenger setServiceMessenger(MAXY o, Messenger msger) {
		return o.serviceMessenger = msger;
	}

	public static boolean setInstantCollect(MAXY o, boolean s) {
		return o.instantCollect = s;
	}

	public static boolean setLicenseValid(MAXY o, boolean licenseValid) {
		return o.licenseValid = licenseValid;
	}

	/**
	 * Returns the count from before the increment. The lifecycle callbacks ignore the return value
	 * and read getActivityCount afterwards.
	 */
	public static int incrementActivityCount(MAXY o) {
		return o.activityCount++;
	}

	/**
	 * Also returns the count from before the change, which is why onActivityStopped reads the
	 * count again before checking it against 0.
	 */
	public static int decrementActivityCount(MAXY o) {
		return o.activityCount--;
	}

	public static String callBuildStackTrace(MAXY o, Thread thread, Throwable ex) {
		return o.buildStackTrace(thread, ex);
	}

	public static void callRecordEvent(MAXY o, String pageTitle, String message) {
		o.recordEvent(pageTitle, message);
	}

	public static void callRecordInterval(MAXY o, String name, String message, IntervalT timetamp) {
		o.recordEventWithInterval(name, message, timetamp);
	}

	public static IntervalT callStartPageTracking(MAXY o, String name, String value, Object context) {
		return o.startPageTracking(name, value, context);
	}

	public static void callFlushLogs(MAXY o) {
		o.flushLogs();
	}

	public static void callOnForeground(MAXY o) {
		o.onEnterForeground();
	}

	public static void callOnBackground(MAXY o) {
		o.onEnterBackground();
	}

	public static void callEvent(MAXY o, String message) {
		o.sendLog(message);
	}

	public static void callApplyConfig(MAXY o) {
		o.applyConfig();
	}

	public static void callSetLogLevel(MAXY o, String level) {
		o.setLogLevel(level);
	}

	public static boolean getForceLogging(MAXY o) {
		return o.forceLogging;
	}

	public static Thread.UncaughtExceptionHandler getPreviousExceptionHandler(MAXY o) {
		return o.previousExceptionHandler;
	}

	public static boolean getLicenseValid(MAXY o) {
		return o.licenseValid;
	}

	public static boolean getDebugEnabled(MAXY o) {
		return o.debugEnabled;
	}

	public static boolean getAutoTagEnabled(MAXY o) {
		return o.autoTagEnabled;
	}

	public static String getAllThreadTrace(MAXY o) {
		return o.buildThreadDump();
	}

	public static String getServerUrl(MAXY o) {
		return o.serverUrl;
	}

	public static boolean getAutoTagClick(MAXY o) {
		return o.autoTagClick;
	}

	public static boolean getAutoTagPage(MAXY o) {
		return o.autoTagPage;
	}

	public static Context getContext(MAXY o) {
		return o.context;
	}

	public static boolean getShowDialog(MAXY o) {
		return o.showDialog;
	}

	public static int getActivityCount(MAXY o) {
		return o.activityCount;
	}

	public static boolean getLoginSent(MAXY o) {
		return o.loginSent;
	}

	public static ArrayList getExceptStrings(MAXY o) {
		return o.exceptStrings;
	}

	public static Set getLogTypeFilter(MAXY o) {
		return o.logTypeFilter;
	}

}
