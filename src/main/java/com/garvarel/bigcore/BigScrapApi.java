/*
 * Runs one scraping job by loading JavaScript service code and executing it in an embedded Rhino
 * engine, then delivering progress, errors and results to listeners registered on a builder.
 * Builder.initialize validates inputs into a BigParam, the listener setters fill it, and request
 * (through BigScrapPool) or requestOne (on the calling thread) builds the API, converts the input
 * and calls createScrap. createScrap loads the scripts, compileScrap evaluates them, and runScrap
 * calls the service function with the converted input. Script-side code reports back through the
 * bridge and mHandler, and the isFinished flag makes sure only the first of onResult or onError
 * reaches the listeners.
 */
package com.garvarel.bigcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.common.BigScrapCommon.Code;
import com.garvarel.bigcore.common.BigScrapConfig;
import com.garvarel.bigcore.data.BigMessageData;
import com.garvarel.bigcore.data.BigPositionData;
import com.garvarel.bigcore.data.BigRequestData;
import com.garvarel.bigcore.input.InputConverter;
import com.garvarel.bigcore.plugin.BIGScrapConsole;
import com.garvarel.bigcore.plugin.BIGWebView;
import com.garvarel.bigcore.security.BigSecurity;
import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.Log;
import com.garvarel.bigcore.util.LogServer;

import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.MissingResourceException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Api 호출시 최상위 클래스<br>
 * 스크래핑 결과값은 js에서 콜백함수로 처리함<br>
 * 
 */
public final class BigScrapApi {
	/**
	 * Message codes for mHandler; handleMessage switches on the matching literal values 1000 to
	 * 1003, so these numbers and the case labels must change together.
	 */
	public final int	HANDLER_ERROR		= 1000;
	public final int	HANDLER_PROGRESS	= 1001;
	public final int	HANDLER_RESULT		= 1002;
	public final int HANDLER_REQUEST		= 1003;

	/**
	 * Set by the first onResult or onError; after that, further results, errors, progress and
	 * request messages for this instance are dropped.
	 */
	public boolean			isFinished			= false;
	
	/***** scrap core data *****/
	/** js cache data 저장경로 */
	public static String	FILE_PATH;

	/** 스크랩 실행시 초기화 예약함수명 */
	private static final String SCRAPTABLE_NAME		= "Native_callback";

	/** javascript 수행 실행 객체 */
	public Scriptable	mScope				= null;
	/**
	 * Kept after compileScrap calls Context.exit; onCancel uses it only as a sign that compilation
	 * has started.
	 */
	public Context		mCx					= null;
	/**
	 * Created lazily in createScrap and also used as the Rhino top-level scope, so onCancel and
	 * setInfo do nothing useful before createScrap has run.
	 */
	private BigScrapBridge mBridge			= null;
	private BIGScrapConsole mBigScrapConsole = null;

	
	/** Job channel */
	private BigParam mParam;
	
	/**
	 * Timer supplied by the pool through setExecuter; cleanupTimer is called once the job ends so
	 * the timeout cannot fire after a result.
	 */
	BigScrapPool.TimeoutThread mTimeoutThread = null;

	/** 메인 스레드에서 에러/진행상태/결과/요청정보 메세지를 처리 */
	public final Handler mHandler = new Handler(Looper.getMainLooper()) {
		// Runs on the main looper, so every listener reached from here is called on the UI thread,
		// whatever thread posted the message.
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
				case 1000: {	// HANDLER_ERROR
					BigMessageData data = (BigMessageData) message.obj;
					BigScrapApi.this.onError(data.code, data.message);
					break;
				}
				case 1001: {	// HANDLER_PROGRESS
					BigPositionData data = (BigPositionData) message.obj;
					BigScrapApi.this.onProgress(data.jobId, data.maxPercent, data.currentPercent);
					break;
				}
				case 1002:		// HANDLER_RESULT
					BigScrapApi.this.onResult(message.obj);
					break;
				// Request messages carry a Rhino NativeObject that is wrapped into a JSONObject
				// for the listener, which is expected to answer later through setInfo with the
				// same callback id.
				case 1003: {	// HANDLER_REQUEST
					if (BigScrapApi.this.isFinished) {
						return;
					}
					BigRequestData data = (BigRequestData) message.obj;
					NativeObject mapResult = (NativeObject) data.mapResult;
					// The request is forwarded only when a request listener exists and the
					// multi-scrap stop flag is clear; otherwise it is silently ignored.
					if (BigScrapApi.this.getParam().mOnRequestInfoListener != null && !BigMultiScrapApi.isStop) {
						BigScrapApi.this.getParam().mOnRequestInfoListener
								.onRequestInfo(BigScrapApi.this, data.callback, new JSONObject(mapResult), data.jobId);
					}
					break;
				}
				default:
					break;
			}
		}
	};
	
	/**
	 * Called by the pool before the job runs so that onResult and onError can stop its timeout
	 * timer.
	 */
	public void setExecuter(BigScrapPool.TimeoutThread thread) {
		this.mTimeoutThread = thread;
	}
	
	public BigParam getParam() {
		return mParam;
	}

	
	/**
	 * empty constructor
	 */
	private BigScrapApi() {
	}

	private BigScrapApi(Builder builder) {
		super();

		this.mParam = builder.mBigParam;
		// The LogServer is bound to the license key here, so setLicenseKey must be called on the
		// builder before build runs.
		this.mLogServer = new LogServer(getParam().mLicenseKey);
	}

	/**
	 * Produces mInput from originInput; getClientParam, addFixValue and runScrap all read mInput,
	 * so this must run before createScrap.
	 */
	private void convertInput() throws InvalidKeySpecException, NoSuchAlgorithmException, JSONException {
		// 스크랩에 전달되는 데이터 변환
		InputConverter converter = InputConverter.getInstance(getParam().mLicenseKey);
		this.mParam.mInput = BigScrapHelper.encodeIterator(converter, this.mParam.originInput, this.mParam);
	}
	
	/**
	 * Answers a script request: guards against a missing activity, callback id or result, or a
	 * stopped scrape, then calls the named script callback on the UI thread.
	 */
	public void setInfo(final String callbackId, final JSONObject result) {
		if (mParam.mActivity == null) {
			Log.d("MultiThread", "setInfo mActivity is null");
			return;
		}
		if (callbackId == null) {
			Log.d("MultiThread", "setInfo callbackId is null");
			return;
		}
		if (result == null) {
			Log.d("MultiThread", "setInfo result is null");
			return;
		}
		
		if (BigMultiScrapApi.isScraping == false) {
			Log.d("MultiThread", "scraping is stopped 1");
			return;
		}

		mParam.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// 결과전송 클라이언트코드 만들기
					JSONObject sendObj = new JSONObject(SEND_JS_TEMPLATE);
					sendObj.put("result", result);
					// Builds a call such as cb1({"resultCode":"","result":{...}}); where cb1 is
					// the callback id and the template's result field is replaced by the given
					// object.
					mBridge.sendJavascript(String.format("%s(%s);", callbackId, sendObj.toString()));
				} catch (JSONException e) {
					new BigScrapException(Code.Status.A100010, e).printStackTrace();
				}
			}

		});
	}
	
	/**
	 * Collects parameters and listeners into a BigParam and keeps the most recently built
	 * BigScrapApi so setInfo and cancel can reach it.
	 */
	public static class Builder {
		protected BigScrapApi	mBigScrap	= null;

		public BigParam mBigParam;

		/**
		 * empty constructer
		 */
		private Builder() {
		}

		/**
		 * A group id of -1 marks a job that is not part of a job group.
		 */
		private Builder(Activity activity, JSONObject parameters, String serviceUri, Object job_id)
						throws BigScrapException {
			mBigParam = new BigParam(activity, serviceUri, parameters, job_id, -1 /* not use job group */);
		}

		private Builder(Activity activity, JSONObject parameters, String serviceUri, Object job_id, int group_id)
				throws BigScrapException {
			mBigParam = new BigParam(activity, serviceUri, parameters, job_id, group_id);
		}

		private Builder(Activity activity, JSONObject parameters, String serviceUri) throws Exception {
			this(activity, parameters, serviceUri, "");
		}

		/**
		 * Scrap Builder 생성 param 생성
		 * 
		 * @param activity
		 * @param parameters
		 * @param serviceUri
		 * @param job_id
		 * @param group_id
		 * @return
		 */
		public static Builder initialize(Activity activity, JSONObject parameters, String serviceUri, Object job_id, int group_id)
				throws BigScrapException {
			// An activity and a non-empty service URI are required; a null parameters object is
			// replaced by an empty one so BigParam can read its timeout.
			if (activity == null || TextUtils.isEmpty(serviceUri)) {
				throw new BigScrapException(Code.Status.A999999);
			}

			if (parameters == null) {
				parameters = new JSONObject();
			}

			// Only String or Integer job ids are accepted, because the id is echoed back to
			// listeners in results and progress.
			if (!(job_id instanceof String || job_id instanceof Integer)) {
				throw new BigScrapException(Code.Status.A999999);
			}

			return new Builder(activity, parameters, serviceUri, job_id, group_id);
		}

		public static Builder initialize(Activity activity, JSONObject parameters, String serviceUri, Object job_id)
						throws BigScrapException {
			if (activity == null || TextUtils.isEmpty(serviceUri)) {
				throw new BigScrapException(Code.Status.A999999);
			}

			if (parameters == null) {
				parameters = new JSONObject();
			}

			if (!(job_id instanceof String || job_id instanceof Integer)) {
				throw new BigScrapException(Code.Status.A999999);
			}

			return new Builder(activity, parameters, serviceUri, job_id);
		}

		/**
		 * Scrap Builder 생성 param 생성
		 * 
		 * @param activity
		 * @param parameters
		 * @param serviceUri
		 * @return
		 */
		public static Builder initialize(Activity activity, JSONObject parameters, String serviceUri)
						throws BigScrapException {
			// The literal 0 is boxed to an Integer, so it passes the job id type check.
			return initialize(activity, parameters, serviceUri, 0);
		}

		/**
		 * 라이선스 키를 설정한다.
		 * 
		 * @param licenseKey
		 * @return
		 */
		public Builder setLicenseKey(String licenseKey) {
			mBigParam.mLicenseKey = licenseKey;
			return this;
		}

		/**
		 * 진행과정 전송
		 * 
		 * @param listener
		 * @return
		 */
		public Builder addProgressListener(OnProgressListener listener) {
			mBigParam.mOnProgressListener = listener;
			return this;
		}

		/**
		 * 결과메세지 전송
		 * 
		 * @param listener
		 * @return
		 */
		public Builder addResultListener(OnResultListener listener) {
			mBigParam.mOnResultListener = listener;
			return this;
		}
		
		/**
		 * 작업 완료 리스너 등록
		 * 
		 * @param listener
		 * @return
		 */
		public Builder addTaskComplete(OnTaskComplete listener) {
			mBigParam.mOnTaskComplete = listener;
			return this;
		}
		
		/**
		 * 요청정보 리스너 등록
		 * 
		 * @param listener
		 * @return
		 */
		public Builder addRequestInfoListener(OnRequestInfoListener listener) {
			mBigParam.mOnRequestInfoListener = listener;
			return this;
		}

		/**
		 * String variant of setInfo for callers holding only the builder; the call is sent only
		 * when a BigScrapApi has already been built.
		 */
		public void setInfo(final String callbackId, final String result) {
			if (mBigParam.mActivity == null) {
				Log.d("MultiThread", "setInfo mActivity is null");
				return;
			}
			if (callbackId == null) {
				Log.d("MultiThread", "setInfo callbackId is null");
				return;
			}
			if (result == null) {
				Log.d("MultiThread", "setInfo result is null");
				return;
			}
			if (BigMultiScrapApi.isScraping == false) {
				Log.d("MultiThread", "scraping is stopped 2");
				return;
			}

			mBigParam.mActivity.runOnUiThread(new Runnable() {
				public void run() {
					try {
						// 결과전송 클라이언트코드 만들기
						JSONObject sendObj = new JSONObject(SEND_JS_TEMPLATE);
						sendObj.put("result", result);
						
						if (mBigScrap != null) {
							mBigScrap.mBridge.sendJavascript(String.format("%s(%s);", callbackId, sendObj.toString()));
						}
					} catch (JSONException e) {
						new BigScrapException(Code.Status.A100010, e).printStackTrace();
					}
				}

			});
		}

		
		/**
		 * Scrap API 값을 넣고 실행한다.
		 * 
		 * @return
		 * @throws BigScrapException
		 */
		public Builder request(OnResultListener listener) throws BigScrapException {
			// The global scraping flag is raised before the license checks, so it is already true
			// even when a check throws.
			BigMultiScrapApi.isScraping = true;
			
			if(BigScrapHelper.isNullorEmptyString(mBigParam.mLicenseKey))
				throw new BigScrapException(Code.Status.A109800);
				
			// A missing key fails with A109800 and a key rejected by BigScrapConfig fails with
			// A109801; neither case reaches build.
			if(!BigScrapConfig.checkLicense(mBigParam.mLicenseKey))
				throw new BigScrapException(Code.Status.A109801);
			
			this.mBigParam.mOnResultListener = listener;

			BigScrapHelper.setProgressLogEnabled(false);
			BigScrapHelper.ProfilerBegin();
			BigScrapHelper.ProfilerSet("BigScrapApi.TOTAL");
			
			// build creates the API and converts the input on this thread; the pool then runs the
			// job asynchronously.
			try {
				// async 처리......
				BigScrapPool.getInstance().run(build());
			} catch (InvalidKeySpecException e) {
				// build assigns mBigScrap before convertInput, so when conversion throws, the
				// error can still be reported through that instance.
				mBigScrap.onError(Code.Status.A100008.first, Code.Status.A100008.second + " : " + e.getMessage());
			} catch (NoSuchAlgorithmException e) {
				mBigScrap.onError(Code.Status.A100009.first, Code.Status.A100009.second + " : " + e.getMessage());
			} catch (JSONException e) {
				mBigScrap.onError(Code.Status.A100000.first, Code.Status.A100000.second + " : " + e.getMessage());
			} 

			return this;
		}
		
		public Builder requestOne() throws BigScrapException {
			return requestOne(false);
		}

		/**
		 * Synchronous variant: the scrap is loaded and executed on the calling thread, and clear
		 * asks for cookies to be reset first.
		 */
		public Builder requestOne(boolean clear) throws BigScrapException {
			if(BigScrapHelper.isNullorEmptyString(mBigParam.mLicenseKey))
				throw new BigScrapException(Code.Status.A109800);
				
			if(!BigScrapConfig.checkLicense(mBigParam.mLicenseKey))
				throw new BigScrapException(Code.Status.A109801);
			
			
			BigScrapHelper.setProgressLogEnabled(false);
			BigScrapHelper.ProfilerBegin();
			BigScrapHelper.ProfilerSet("BigScrapApi.TOTAL");

			try {
				// sync 처리......
				build().createScrap(clear);
			} catch (InvalidKeySpecException e) {
				mBigScrap.onError(Code.Status.A100008.first, Code.Status.A100008.second + " : " + e.getMessage());
			} catch (NoSuchAlgorithmException e) {
				mBigScrap.onError(Code.Status.A100009.first, Code.Status.A100009.second + " : " + e.getMessage());
			} catch (JSONException e) {
				mBigScrap.onError(Code.Status.A100000.first, Code.Status.A100000.second + " : " + e.getMessage());
			} catch (Exception e) {
				// Any exception other than the three conversion errors ends the call by returning
				// the builder, with no onError call.
				return this;
			} 

			return this;
		}
		
		/**
		 * Does nothing until a request has built an API instance.
		 */
		public void cancel() {
			if(mBigScrap == null) return;
			mBigScrap.onCancel();
		}

		/**
		 * build Scrap API class
		 * 
		 * @return
		 */
		private BigScrapApi build() throws InvalidKeySpecException, NoSuchAlgorithmException, JSONException {
			// Each build creates a fresh BigScrapApi, replacing the one used by earlier setInfo
			// and cancel calls.
			mBigScrap = new BigScrapApi(this);
			mBigScrap.convertInput();

			return mBigScrap;
		}
	}

	/** Api 최초 호출값 클래스 */
	public static class BigParam {
		public Activity mActivity = null;
		public String 	mLicenseKey;
		public JSONObject mInput = null;
		/**
		 * The caller's parameters object is held as given; mInput stays null until convertInput
		 * fills it.
		 */
		public JSONObject originInput = null;
		public String	mServiceUri = "";

		/** 
		 * request job id(transaction id)
		 * callback 함수의 결과에 포함됨
		 */
		public Object mJob_id = null;
		public int mGroupId = 0;
		public int mMilliSecond = 0;

		/** api 진행상태 */
		public OnProgressListener mOnProgressListener = null;
		/** api 전달값 */
		public OnRequestInfoListener mOnRequestInfoListener = null;
		
		/** api 결과값 */
		public OnResultListener mOnResultListener = null;
		
		/** api 완료 */
		public OnTaskComplete mOnTaskComplete = null;

		public BigParam(Activity activity, String serviceUri, JSONObject parameters, Object job_id, int group_id) {
			this.mActivity = activity;
			this.mServiceUri = serviceUri;
			this.mJob_id = job_id;
			this.mGroupId = group_id;
			// The timeout in milliseconds is read from the parameters, with a default of 60 * 1000
			// = 60000 ms; it is passed to every remote script download.
			this.mMilliSecond = parameters.optInt("타임아웃", 60 * 1000);
			this.originInput = parameters;
		}
	}

	/**
	 * 수행 진행상태 메세지 리스너 전달인자 : progress == 진행률, total == 전체, job_id == Job 구분 데이터
	 */
	public static interface OnProgressListener {
		/**
		 * The arguments are ordered progress first, then total; onProgress and endProcess map
		 * their values into this order.
		 */
		public void onProgress(int progress, int total, Object job_id);
	}

	/**
	 * 수행 결과메세지 리스너 전달인자 : result == 수행결과
	 */
	public static interface OnResultListener {
		public void onResult(JSONObject result);
	}
	
	public static interface OnRequestInfoListener {
		/**
		 * Carries the API and the callback id so the listener can answer through setInfo on that
		 * same API.
		 */
		public void onRequestInfo(BigScrapApi api, String callbackId, JSONObject obj, Object job_id);
	}
	
	/**
	 * Called after the result or error listener on every first completion, including when the stop
	 * flag suppressed that listener.
	 */
	public static interface OnTaskComplete {
		public void onComplete();
	}

	/** HTTP결과 메세지 템플릿 */
	public static final String		RESULT_TEMPLATE			= "{"
			+ "  \"결과코드\": \"\","
			+ "  \"메시지\": \"\","
			+ "  \"메시지상세\": \"\","
			+ "  \"요청코드\": \"\","
			+ "  \"조회결과\": []"
			+ "}";

	/** HTTP결과 메세지 템플릿 */
	public static final String		RESULT_TEMPLATE_PLUGIN	= "{"
			+ "  \"resultCode\": \"\","
			+ "  \"result\": \"\","
			+ "  \"errorMessage\": \"\""
			+ "}";

	/**
	 * Wrapper for values sent back into script callbacks; setInfo overwrites only its result
	 * field.
	 */
	public static final String		SEND_JS_TEMPLATE			= "{"
			+ "  \"resultCode\": \"\","
			+ "  \"result\": \"\""
			+ "}";

	/**
	 * SCRAP 결과메세지를 전달한다.
	 * 
	 * @param result
	 */
	public void onResult(Object result) {
		// The first completion wins: a later onResult or onError on this instance returns at once.
		if(isFinished) {	//이미 한번 끝났다면
			return;
		}
		isFinished = true;
		
		if(mTimeoutThread != null)
			mTimeoutThread.cleanupTimer();
		
		BigScrapHelper.ProfilerEnd("BigScrapApi.TOTAL");

		// 완료체크
		endProcess();

		
		// Skipped when there is no result listener or the multi-scrap stop flag is set; the
		// completion listener below is still called.
		if (mParam.mOnResultListener != null && BigMultiScrapApi.isStop == false) {
			try {
				// 결과메세지 처리
				NativeArray resultArray = (NativeArray) result;
				JSONArray jarray = new JSONArray(resultArray);
				
				BigJSONObject jobj = new BigJSONObject(BigScrapApi.RESULT_TEMPLATE);
				jobj.put("결과코드", BigScrapCommon.Code.Status.A000000.first);
				jobj.put("조회결과", new JSONArray(resultArray));
				jobj.put("요청코드", getParam().mJob_id);

				// History is updated with the code and message of the first array element, not
				// with the A000000 code sent to the listener.
				mLogServer.UpdateHistory(jarray.getJSONObject(0).getString("결과코드"), jarray.getJSONObject(0).getString("메시지"));
				
				mParam.mOnResultListener.onResult(jobj);
			} catch (Exception e) {
				e.printStackTrace();
				// Fallback reply with the A999998 code and the job id only; if even the template
				// cannot be parsed, an empty JSONObject is sent.
				try {
					// 알수 없는 에러
					BigJSONObject jobj = new BigJSONObject(BigScrapApi.RESULT_TEMPLATE);
					jobj.put("결과코드", BigScrapCommon.Code.Status.A999998.first);
					jobj.put("요청코드", getParam().mJob_id);
					
					mLogServer.UpdateHistory(BigScrapCommon.Code.Status.A999998.first, "");
					
					mParam.mOnResultListener.onResult(jobj);
					
				} catch (JSONException je) {
					// 알수 없는 에러
					mParam.mOnResultListener.onResult(new JSONObject());
				}
			}
		}
		
		// Runs after the result listener so the caller learns of completion only once the result
		// has been delivered.
		if (mParam.mOnTaskComplete != null) {
			mParam.mOnTaskComplete.onComplete();
		}
	}

	/**
	 * SCRAP 실행중 콜백함수 실행할 때 필요함 에러메세지를 전달한다.
	 * 
	 * @param errorCode
	 * @param errorMessage
	 */
	public void onError(String errorCode, String errorMessage) {
		// Same one-time guard as onResult, so an error after a result, or a timeout after an
		// error, is ignored.
		if(isFinished) {	//이미 한번 끝났다면
			return;
		}
		isFinished = true;

		if(mTimeoutThread != null)
			mTimeoutThread.cleanupTimer();
		
		// 완료체크
		endProcess();

		// Unlike onResult, the history is updated before the stop flag is checked, so errors are
		// logged even while stopping.
		mLogServer.UpdateHistory(errorCode, errorMessage);
		
		if (mParam.mOnResultListener != null && BigMultiScrapApi.isStop == false) {
			try {
				// 결과메세지 처리
				JSONObject jobj = new JSONObject(BigScrapApi.RESULT_TEMPLATE);
				jobj.put("결과코드", errorCode);
				jobj.put("메시지", errorMessage);
				jobj.put("요청코드", getParam().mJob_id);
				mParam.mOnResultListener.onResult(jobj);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if (mParam.mOnTaskComplete != null) {
			mParam.mOnTaskComplete.onComplete();
		}
	}

	/**
	 * Requires that createScrap has created the bridge and that compileScrap has entered a Rhino
	 * context; before that the call does nothing.
	 */
	public void onCancel() {
		if (mBridge == null) return;
		if (mCx == null) return;
		
		// The A500009 status is formatted as a web view result and handed to the script's
		// onWebViewClose function only when the script defines it.
		String sendJs = BIGWebView.getInstance().result(Code.Status.A500009.first, "", Code.Status.A500009.second);
		if (mBridge.hasProperty("onWebViewClose")) {
			mBridge.sendJavascript("onWebViewClose", sendJs);
		}
		else {
			Log.d("onWebViewClose 함수가 정의 되어있지 않습니다.");
		}
	}

	/**
	 * SCRAP 진행상태를 전달한다.
	 * 
	 * @param job_id        	Job 호출시 전달된 job_id
	 * @param maxProgress   	작업단위개수
	 * @param currentProgress	진행행인덱스
	 */
	public void onProgress(Object job_id, int maxProgress, int currentProgress) {
		// Progress after completion is dropped, so a late script update cannot follow the final
		// 100 percent sent by endProcess.
		if(isFinished) {	//이미 한번 끝났다면
			return;
		}
		
		if (mParam.mOnProgressListener != null && BigMultiScrapApi.isStop == false) {
			// The handler passes values as job id, maximum, current; they are reordered here to
			// the listener's current, total, job id order.
			mParam.mOnProgressListener.onProgress(currentProgress, maxProgress, job_id);
		}
	}

	public void createScrap() {
		createScrap(false);
	}

	/**
	 * Created in the constructor and used for one InsertHistory at start and one UpdateHistory at
	 * completion.
	 */
	private LogServer mLogServer = null;
	/**
	 * 스크랩을 로드하고 실행한다.
	 * 
	 * @param clear		쿠키 초기화 여부
	 */
	public void createScrap(boolean clear) {

		// The profiler timer started here is ended in compileScrap, so it covers loading but not
		// compilation.
		BigScrapHelper.ProfilerSet("BigScrapApi.createScrap");
		
		// The service name is read from the converted input as Base64 and decoded; the same string
		// is later used as the name of the script function to call.
		String serviceName = BigScrapHelper.base64_DecodeStringtoString(getClientParam("서비스명"));
		
		mLogServer.InsertHistory(serviceName, null);
		
		if (getParam().mActivity == null) {
			onError(Code.Status.A999999.first, Code.Status.A999999.second);
			return;
		}

		// FILE_PATH is static, so every run overwrites the cache path shared by all instances.
		FILE_PATH = getParam().mActivity.getApplicationContext().getExternalCacheDir().getAbsolutePath();

		if (mBridge == null) {
			mBridge = new BigScrapBridge(this);
		}

		// A cookie-clearing failure reports an error, which marks this run finished; loading still
		// continues, but its result is then dropped by the isFinished guard.
		if (clear) {
			try {
				mBridge.clearCookies(null);
			} catch (BigScrapException e) {
				onError(e.getErrorCode(), e.getMessage());
			}
		}
		
		if(mBigScrapConsole == null) {
			mBigScrapConsole = new BIGScrapConsole(this);
		}
		
		// An empty script means loading failed and is reported as A101003; a download timeout is
		// reported separately as A109998.
		try {
			// load service data
			String service = loadScrap();
			if (BigScrapHelper.isNullorEmptyString(service)) {
				onError(Code.Status.A101003.first, Code.Status.A101003.second);
			} else {
				compileScrap(serviceName, service);
			}
		} catch (SocketTimeoutException ste) {
			onError(Code.Status.A109998.first, Code.Status.A109998.second);
		}
	}

	/**
	 * load scrap data (Javascript Code)
	 * 
	 * @return
	 */
	private String loadScrap() throws SocketTimeoutException {
		// The common, core and PKI libraries are appended ahead of the service script so their
		// definitions exist when the joined source is evaluated as one script.
		BigScrapHelper.ProfilerSet("BigScrapApi.loadScrap");
		StringBuffer stringBuffer = new StringBuffer();

		try {
			// A service URI containing http in any case selects remote download with the
			// configured timeout; any other URI is treated as an asset path.
			if (getParam().mServiceUri.toLowerCase().contains("http")) {
				// common 소스 로드
				stringBuffer.append(BigScrapLoader.loadService("https://down.scrap-vendor.example/down/mws/big/common/bigcommon", getParam().mMilliSecond));
				// bigcore 소스 로드
				stringBuffer.append(BigScrapLoader.loadService("https://down.scrap-vendor.example/down/mws/big/common/bigcore", getParam().mMilliSecond));
				// bigpki 소스 로드
				stringBuffer.append(BigScrapLoader.loadService("https://down.scrap-vendor.example/down/mws/big/common/bigpki", getParam().mMilliSecond));
				// 서비스 소스 로드
				stringBuffer.append(BigScrapLoader.loadService(getParam().mServiceUri, getParam().mMilliSecond, false));
			} else {
				// common 소스 로드
				stringBuffer.append(BigScrapLoader.loadLocalService(mParam.mActivity.getAssets(), "common/bigcommon.js"));
				// bigcore 소스 로드
				stringBuffer.append(BigScrapLoader.loadLocalService(mParam.mActivity.getAssets(), "common/bigcore.js"));
				// bigpki 소스 로드
				stringBuffer.append(BigScrapLoader.loadLocalService(mParam.mActivity.getAssets(), "common/bigpki.js"));
				// Asset names get .js appended only when missing, so bank/login loads
				// bank/login.js while bank/login.js is used unchanged.
				if(getParam().mServiceUri.contains(".js")) {
					stringBuffer.append(BigScrapLoader.loadLocalService(getParam().mActivity.getAssets(), getParam().mServiceUri));
				}
				else {
					stringBuffer.append(BigScrapLoader.loadLocalService(getParam().mActivity.getAssets(), getParam().mServiceUri + ".js"));
				}

			}
		} catch (SocketTimeoutException e1) {
			// Timeouts are rethrown so createScrap can report them with their own code instead of
			// the generic empty result.
			throw e1;

		}catch (Exception e) {
			// Any other load failure returns an empty string, which createScrap reports as
			// A101003.
			Log.e(e.toString());
			return "";
		}
		BigScrapHelper.ProfilerEnd("BigScrapApi.loadScrap");
		
		return stringBuffer.toString();
	}

	/**
	 * 스크립트 컴파일 이후 해당 스크립트를 실행한다.
	 * 
	 * @param serviceKey 	service Key
	 * @param service 		service script
	 */
	private void compileScrap(String serviceKey, String service) {
		// Closes the createScrap timer here because compilation is the next stage of the same run.
		BigScrapHelper.ProfilerEnd("BigScrapApi.createScrap");
		BigScrapHelper.ProfilerSet("BigScrapApi.compileScrap");
		
		try {
			// Every path through the try reaches the Context.exit in finally, which balances this
			// enter on the same thread.
			mCx = Context.enter();
			// Level -1 makes Rhino interpret scripts instead of generating JVM bytecode, which
			// Android cannot load at run time.
			mCx.setOptimizationLevel(-1);
			// The bridge becomes the top-level scope, so its defined functions and properties are
			// globals for the service script.
			mScope = mCx.initSafeStandardObjects(mBridge);
			// With primitive wrapping off, Java strings and numbers returned to scripts arrive as
			// JavaScript primitives rather than wrapped Java objects.
			mCx.getWrapFactory().setJavaPrimitiveWrap(false);
			
			prepareScrapInterface();
			
			BigScrapHelper.ProfilerSet("BigScrapApi.evaluateString");
			mCx.evaluateString(mScope, service, "BigService", 1, null);
			BigScrapHelper.ProfilerEnd("BigScrapApi.evaluateString");

			runScrap(serviceKey);
		} catch (MissingResourceException mre) {
			mre.printStackTrace();
			onError(Code.Status.A999999.first, String.format("%s(%s)", Code.Status.A999999.second, "MissingResourceException"));
		} catch (Exception e) {
			e.printStackTrace();
			onError(Code.Status.A999999.first, e.getClass().getSimpleName() + " : " + e.getMessage());
		} finally {
			// runScrap is called before this point, so the whole script call, including any
			// synchronous callbacks, runs inside the entered context.
			Context.exit();
		}
	}

	private void prepareScrapInterface() {
		// defineFunctionProperties binds each listed name to the static method of the same name in
		// BigScrapBridge, making Native_callback callable from script.
		String[] names = { SCRAPTABLE_NAME };
		mBridge.defineFunctionProperties(names, BigScrapBridge.class, 0);
		
		// Exposes the console plugin as the global console object for script logging.
		ScriptableObject.putProperty(mScope, "console", mBigScrapConsole);
	}

	/**
	 * function 실행 메소드
	 * 
	 * @param serviceKey
	 */
	private void runScrap(String serviceKey) {
		// Ends the compile timer here so the evaluate and run timings are recorded separately.
		BigScrapHelper.ProfilerEnd("BigScrapApi.compileScrap");
		BigScrapHelper.ProfilerSet("BigScrapApi.runScrap");
		
		// 고정값 request 파라미터에 추가
		addFixValue();

		// The function named by the decoded service name is looked up in the scope; for a name X,
		// the script's global X is called with the input.
		try {
			// get function
			Object fObj = mScope.get(serviceKey, mScope);
			
			// A missing name returns a non-Function value from Rhino, so an undefined service is
			// reported as an error naming the key.
			if (!(fObj instanceof Function)) {
				String functionError = serviceKey + "은 함수객체가 아닙니다.";
				Log.d(functionError);
				onError(Code.Status.A999999.first, functionError);
			} else {
				// The converted input, already holding devicesType and LICENSE from addFixValue,
				// is the single argument to the service function.
				Object args[] = new Object[1];
				args[0] = getParam().mInput;
				Function f = (Function) fObj;
				f.call(mCx, mScope, mScope, args);
			}
		} catch (MissingResourceException mre) {
			mre.printStackTrace();
			onError(Code.Status.A999999.first, String.format("%s(%s)", Code.Status.A999999.second, "MissingResourceException"));
		}catch (Exception e) {
			onError(Code.Status.A999999.first, e.getClass().getSimpleName() + " : " + e.getMessage());
		}
		BigScrapHelper.ProfilerEnd("BigScrapApi.runScrap");
	}

	/**
	 * add fix param for scrap
	 */
	private void addFixValue() {
		// These fixed keys are added to the converted input on every run, overwriting any caller
		// values with the same names.
		try {
			getParam().mInput.put("devicesType", "android");
			getParam().mInput.put("LICENSE", getParam().mLicenseKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * get argument param
	 * 
	 * @param key
	 * @return
	 */
	private String getClientParam(String key) {
		// Returns an empty string when the parameters, the converted input or the key are missing,
		// so the Base64 decode in createScrap always receives a string.
		if (getParam() == null) {
			return "";
		}

		if (getParam().mInput == null) {
			return "";
		}

		return getParam().mInput.optString(key, "");
	}

	/**
	 * SCRAP 완료를 알리는 메세지호출
	 */
	private void endProcess() {
		// Reports 100 of 100 before the final result or error, so listeners always see completion
		// first, unless the stop flag is set.
		if (getParam().mOnProgressListener != null && BigMultiScrapApi.isStop == false) {
			getParam().mOnProgressListener.onProgress(100, 100, getParam().mJob_id);
		}
	}

	/**
	 * Private key Encoding func
	 * 
	 * @param raw		input string data
	 * @return
	 */
	public static String encrypt(String raw) {
		// The string is turned into bytes with the platform default charset before encryption.
		return encrypt(raw.getBytes());
	}

	/**
	 * Private key Encoding func
	 * 
	 * @param raw
	 * @return
	 */
	public static String encrypt(byte[] raw) {
		// Delegates to the shared BigSecurity instance; the result form depends on that class.
		return BigSecurity.getInstance().encrypt(raw);
	}
	
	/**
	 * Clears and then replaces the static HTTP session map of the bridge, so later requests from
	 * any instance start without stored sessions.
	 */
	public static void sessionClear() {
		BigScrapBridge.httpMap.clear();
		BigScrapBridge.httpMap = new HashMap<>();
	}
}
