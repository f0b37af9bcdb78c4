/*
 * Runs a batch of scraping jobs on a fixed-size thread pool. start checks its input and the
 * license key, turns each inner JSON array of job objects into BigScrapApi.Builder entries that
 * share a group id and the configured listeners, and hands them to a BigServiceTaskManager. It
 * then submits one BigServiceTask per pool thread, each built from the manager's first job. add
 * appends more jobs to a running manager, stop clears pending jobs and marks the run stopped, and
 * finish shuts the pool down and clears shared state. The isStop and isScraping flags and the
 * finish listener are static, so every instance shares them.
 */
package com.garvarel.bigcore;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.common.BigScrapConfig;
import com.garvarel.bigcore.util.BigScrapHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigMultiScrapApi {

	/**
	 * 스크래핑 시작시 예외사항 제어를 위함
	 */
	public static boolean isStop;
	/**
	 * The isScraping() method rewrites this flag from the executor state on each call, so read it
	 * through that method rather than directly.
	 */
	public static boolean isScraping = true;

	/**
	 * Requested thread count. start clamps it to no more than the number of job groups and no more
	 * than 5, with a minimum of 1, and writes the result back here.
	 */
	int mPoolCount = 3;
	private String mLicenseKey = "";

	/**
	 * Fields | Listeners
	 */
	private BigScrapApi.OnProgressListener mOnProgressListener = null;
	private BigScrapApi.OnResultListener mOnResultListener = null;
	private BigScrapApi.OnRequestInfoListener mOnRequestInfoListener = null;
	/**
	 * Because this is static, finish on any instance notifies whichever listener was set last.
	 */
	public static OnFinishListener mOnFinishListener;

	/**
	 * Fields | Group
	 */
	private int mGroupId = 0;

	/**
	 * Fields | Subject
	 */
	private BigServiceTaskManager mTaskManager = null;

	/**
	 * Stays non-null from start until finish, and start refuses to run while it is set.
	 */
	ThreadPoolExecutor mPoolExecutor;

	public void setLicenseKey(String licenseKey) {
		mLicenseKey = licenseKey;
	}

	public void setMaxPool(int count) {
		mPoolCount = count;
	}

	public void addProgressListener(BigScrapApi.OnProgressListener listener) {
		mOnProgressListener = listener;
	}

	public void addResultListener(final BigScrapApi.OnResultListener listener) {
		mOnResultListener = listener;
	}

	public void addRequestInfoListener(BigScrapApi.OnRequestInfoListener listener) {
		mOnRequestInfoListener = listener;
	}

	public void addFinishListener(OnFinishListener listener) {
		mOnFinishListener = listener;
	}

	@Deprecated
	public void setInfo(String key, String value) {

	}

	public interface OnFinishListener {
		void onFinished();
	}

	/**
	 * 작업 목록으로 스크래핑을 시작한다.
	 */
	public void start(Activity context, JSONArray jsonList, String key) throws BigScrapException {

		// 스크래핑 시작하다가 STOP 들어오는 경우..
		if(isStop || isScraping()){
			// A pending stop, or a pool that has not terminated, makes start return silently
			// instead of throwing.
			Log.d("MultiThread", "STOP notStart");
			return;
		}

		// NullCheck
		if (context == null || jsonList == null) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A300000);
		} else if(TextUtils.isEmpty(key)) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A300001);
		}

		// 서비스 모듈 등록 시작 ---------------------------------------------------------------
		if(mPoolExecutor != null) {
			// A second start before finish is refused, because only finish clears the pool.
			throw new BigScrapException(BigScrapCommon.Code.Status.A999999);
		}

		if(BigScrapHelper.isNullorEmptyString(mLicenseKey)) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A109800);
		} else {
			// The key must be non-empty and must also pass BigScrapConfig.checkLicense; add
			// repeats both checks.
			if(!BigScrapConfig.checkLicense(mLicenseKey)) {
				throw new BigScrapException(BigScrapCommon.Code.Status.A109801);
			}
		}

		// threadPool 처리
		mPoolCount = Math.min(mPoolCount, jsonList.length());
		// Clamp order example: 8 requested with 3 groups gives 3, 8 requested with 10 groups gives
		// 5, and an empty list gives 0, which is then raised to 1.
		mPoolCount = Math.min(mPoolCount, 5);
		mPoolCount = Math.max(mPoolCount, 1);

		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
		// Core and max size are equal and the queue is unbounded, so the pool holds exactly
		// mPoolCount threads and never rejects work.
		mPoolExecutor = new ThreadPoolExecutor(mPoolCount, mPoolCount, 10, TimeUnit.SECONDS, queue);

		LinkedList<BigScrapApi.Builder> builders = new LinkedList<>();
		for(int inx = 0; inx < jsonList.length(); inx++) {
			// Each element of jsonList is itself an array of job objects. Every job in one inner
			// array gets the same group number, and mGroupId keeps counting across calls to start
			// and add.
			JSONArray jsonlog = jsonList.optJSONArray(inx);
			int group = mGroupId++;
			for (int inx2 = 0; inx2 < jsonlog.length(); inx2++) {
				JSONObject json = jsonlog.optJSONObject(inx2);
				String suffix = json.optString("", "");
				// jobId is optional; when it is absent, 0 is passed as the tag.
				Object tag = json.opt("jobId");
				try {
					BigScrapApi.Builder builder = null;
					if (tag == null) {
						builder = BigScrapApi.Builder.initialize(context, json, key + suffix, 0, group);
					} else {
						builder = BigScrapApi.Builder.initialize(context, json, key + suffix, tag, group);
					}
					builder.setLicenseKey(mLicenseKey)
						.addProgressListener(mOnProgressListener)
						.addRequestInfoListener(mOnRequestInfoListener)
						.addResultListener(mOnResultListener);

					builders.add(builder);
				} catch (Exception e) {
					// A job whose builder fails to initialize is not queued. Instead a result
					// object is built from a JSON template and sent through the result listener;
					// if that JSON work fails, start aborts with A100010.
					try {
						JSONObject jsonResult = new JSONObject(
							"{" +
								"  \"결과코드\": \"\"," +
								"  \"메시지\": \"\"," +
								"  \"메시지상세\": \"\"," +
								"  \"요청코드\": \"\"," +
								"  \"조회결과\": []" +
								"}");
						jsonResult.put("", BigScrapCommon.Code.Status.A999999.first);
						jsonResult.put("", BigScrapCommon.Code.Status.A999999.second);
						jsonResult.put("", tag);

						mOnResultListener.onResult(jsonResult);
					} catch (JSONException e1) {
						throw new BigScrapException(BigScrapCommon.Code.Status.A100010, e1);
					}
				}
			}
		}

		// SubjectList 생성 완료
		mTaskManager = new BigServiceTaskManager(this, builders);
		// Only mPoolCount tasks are submitted here, and a slot is skipped when getFirstJob returns
		// null.
		for(int inx = 0; inx < mPoolCount; inx++) {
			// 실행 구간 ------------------------------------------------------------
			BigScrapApi.Builder builder = mTaskManager.getFirstJob();

			isScraping();

			if(builder != null) {
				final BigServiceTask task = new BigServiceTask(mTaskManager, builder);

				mPoolExecutor.execute(new Runnable() {
					@Override
					public void run() {

						task.run();
					}
				});
			}
		}
	}

	/**
	 * Unlike start, add needs a manager left by an earlier start, and it expects a flat array of
	 * job objects that together form one new group.
	 */
	public void add(Activity context, JSONArray jsonList, String key) throws BigScrapException {
		// NullCheck
		if (context == null || jsonList == null) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A300000);
		}

		if(mTaskManager == null) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A109996);
		}

		if(TextUtils.isEmpty(key)) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A300001);
		}

		// 서비스 모듈 등록 시작 ---------------------------------------------------------------

		if(BigScrapHelper.isNullorEmptyString(mLicenseKey)) {
			throw new BigScrapException(BigScrapCommon.Code.Status.A109800);
		} else {
			if(!BigScrapConfig.checkLicense(mLicenseKey)) {
				throw new BigScrapException(BigScrapCommon.Code.Status.A109801);
			}
		}

		int group = mGroupId++;
		// Jobs go to addJob in reverse array order, and the tag is always the string result of
		// optString rather than the raw value or 0.
		for (int inx2 = jsonList.length()-1; inx2 >= 0; inx2--) {
			JSONObject json = jsonList.optJSONObject(inx2);
			String suffix = json.optString("", "");
			String tag = json.optString("jobId");

			BigScrapApi.Builder builder;
			builder = BigScrapApi.Builder.initialize(context, json, key + suffix, tag, group);

			builder.setLicenseKey(mLicenseKey)
				.addProgressListener(mOnProgressListener)
				.addRequestInfoListener(mOnRequestInfoListener)
				.addResultListener(mOnResultListener);

			mTaskManager.addJob(builder);
		}
	}

	/**
	 * Interrupts running tasks through shutdownNow and drops the pool so start can run again. It
	 * then empties the manager's lists and the shared module map before notifying the finish
	 * listener.
	 */
	public void finish() {
		if(mPoolExecutor != null) {
			Log.d("MultiThread", "STOP finishAll");
			mPoolExecutor.shutdownNow();
			mPoolExecutor = null;
		}

		if(mTaskManager != null) {
			if(mTaskManager.getJobList() != null) {
				mTaskManager.getJobList().clear();
			}

			if(mTaskManager.getServiceTaskList() != null) {
				mTaskManager.getServiceTaskList().clear();
			}
		}

		if(BigScrapCommon.mModule != null && BigScrapCommon.mModule.size() > 0){
			BigScrapCommon.mModule.clear();
		}

		if(mOnFinishListener != null) {
			mOnFinishListener.onFinished();
		}

		// With the pool now null, this call resets the static isScraping flag to false; isStop is
		// also cleared so the next start is not blocked.
		isScraping();
		isStop = false;
	}

	public void stop() {
		if(!isStop){
			// stop acts only while the pool has not terminated. It clears pending jobs and calls
			// complete on the manager, but leaves the pool itself for finish to shut down.
			if(isScraping()) {
				isStop = true;
			}else{
				return;
			}

			if(mTaskManager != null) {
				if(mTaskManager.getJobList() != null) {
					mTaskManager.getJobList().clear();
				}

				mTaskManager.complete();
			}
		}
	}

	public boolean isScraping() {

		// A null pool counts as idle. After shutdownNow, the pool can still report not-terminated
		// until its running tasks exit.
		if(mPoolExecutor != null && !mPoolExecutor.isTerminated()) {
			isScraping = true;
		}else{
			isScraping = false;
		}

		return isScraping;
	}

	public static void sessionClear(){
		// Empties the shared map and then replaces it with a new empty one.
		BigScrapBridge.httpMap.clear();
		BigScrapBridge.httpMap = new HashMap<>();
	}
}
