/*
 * Records app events as comma-separated lines, buffers them in a memory queue or the log file
 * maxy.log, and uploads them over HTTP. logEvent is the entry point: buildDataUnitRecord writes
 * the per-event record and folds the event into a per-page unit kept as JSON under c_dataunit,
 * storing finished units in maxy_back_page, while buildEventRecord adds named-event records. The
 * first record starts the R_F_W worker, which, once uploadWait is set, sends pending text and
 * stored pages through sendMapRequest and postRequest. Each upload is backed up under its request
 * id until a 200 or 201 reply removes it.
 */
package kr.co.lorsanix.mpas.l;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import kr.co.lorsanix.mpas.MAXY;
import kr.co.lorsanix.mpas.R;
import kr.co.lorsanix.mpas.crypto.PayloadCodec;
import kr.co.lorsanix.mpas.crash.DataUnit;
import kr.co.lorsanix.mpas.task.AsyncTaskBase;
import kr.co.lorsanix.mpas.u.DeviceInfo;
import kr.co.lorsanix.mpas.u.NetworkInfo2;
import kr.co.lorsanix.mpas.u.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly all state is public and mutable and is shared by caller threads, the R_F_W worker, UW
 * tasks and the main-thread handler. The synchronized methods and blocks here all lock on this
 * instance, while the static preference handles and spec are shared by every instance.
 */
public class Logger {

	/**
	 * Handle to the mpas preferences, which hold the upload URLs u and up, the device id d, the
	 * pending event c and the open unit under c_dataunit; opened lazily by whichever method needs
	 * it first.
	 */
	public static SharedPreferences mpasPrefs;
	/**
	 * Handle to maxy_back, which keeps each log upload's message under its request id until a
	 * successful reply removes it; mirrored in memory by backupMap.
	 */
	public static SharedPreferences backPrefs;
	/**
	 * Handle to maxy_back_page, which keeps finished page units under generated keys or request
	 * ids until they are uploaded; mirrored in memory by pageMap.
	 */
	public static SharedPreferences backPagePrefs;

	/**
	 * User agent text captured when type 1048580 is logged; buildEventRecord copies it into every
	 * event record, so records built before that carry an empty value.
	 */
	public static String spec = "";

	// number of failed uploads in a row
	public static int failure_count;

	public final String logTag = "MAXY_Logger";
	/**
	 * Resolved inside getFilesDir() by appendLine, readLogText and clearLogFile, so all three work
	 * on the same file.
	 */
	public final String logFileName = "maxy.log";

	/**
	 * Records waiting in memory, bounded at 10000. Every producer uses offer, which returns false
	 * and drops the record once the queue is full. readLogText empties it.
	 */
	public final BlockingQueue<String> queue = new ArrayBlockingQueue<String>(10000);
	/**
	 * Set by buildDataUnitRecord when it starts the worker and cleared by stop(); the loops of
	 * R_F_W, R_C_W and flushThread run only while it is true.
	 */
	public boolean running = false;
	/**
	 * R_F_W skips every pass until this is true; saveUserInfo sets it.
	 */
	public boolean uploadWait = false;
	/**
	 * Set by page-type events that open a unit: true for 1048582, false for the others. It stops
	 * the worker from resending maxy_back entries and, together with backgroundRetry, pauses the
	 * worker entirely.
	 */
	public boolean backgroundMode = false;
	/**
	 * Copy of network.isBackgroundRestricted(), taken in the constructor and again whenever the
	 * worker starts.
	 */
	public boolean backgroundRetry = false;
	/**
	 * Set by requestFlush and saveUserInfo; the worker clears it and uploads on its next pass when
	 * the line threshold has not been reached.
	 */
	public boolean hasFlushMessage = false;
	/**
	 * Set through setServiceBound when a reply carries sendLog N; while it holds, each worker pass
	 * only deletes the log file.
	 */
	public boolean resetHandle = false;
	/**
	 * Upload threshold: a worker pass uploads as soon as lineCount reaches this value, 20 by
	 * default.
	 */
	public int maxCount = 20;
	public int countSleep = 1;
	/**
	 * Records counted as pending: appendLine counts each written line, memory-mode logEvent counts
	 * queued unit records except the 131079, 131080 and 131110 types, and readLogText resets it
	 * after reading.
	 */
	public int lineCount = 0;
	/**
	 * Idle limit in worker passes: the worker gives up once countWriteCount / 10 reaches it, so
	 * the default 120 needs countWriteCount at 1200, about 120 one-second passes with no new
	 * record.
	 */
	public int countWriteSleep = 120;
	/**
	 * Sent with every upload and written into records; a 1048580 event whose data is
	 * appId|serverType replaces it.
	 */
	public int serverType = 0;

	/**
	 * When true, records are compressed and encrypted by PayloadCodec and Base64-encoded, and
	 * uploads send encrypt=Y.
	 */
	public boolean encrypt = true;
	public String appVersion = "";

	/**
	 * In-memory copy of maxy_back, null until the first worker pass loads it; storeEntry and
	 * postRequest keep it in step with the preferences.
	 */
	public HashMap<String, String> backupMap = null;
	/**
	 * Request ids of log uploads in flight; the worker skips resending any maxy_back key found
	 * here, and postRequest removes the id when the request ends.
	 */
	public HashMap<String, String> upMap3 = new HashMap<String, String>();
	/**
	 * In-memory copy of maxy_back_page, null until the first worker pass loads it.
	 */
	public HashMap<String, String> pageMap = null;
	/**
	 * Page keys whose upload is in flight; postRequest adds them before sending and removes them
	 * in its finally block, so a page is not sent twice at once.
	 */
	public HashMap<String, String> upMap2 = new HashMap<String, String>();

	/**
	 * True when the maxy_conn_sync resource equals true ignoring case; sendMapRequest then posts
	 * on the calling thread instead of through UW.
	 */
	public boolean connection_sync = false;
	/**
	 * Gates unit aggregation in buildDataUnitRecord and the page uploads in R_F_W; no code shown
	 * here changes it.
	 */
	public boolean active_user = true;

	/**
	 * URL of the unit that was open when the latest page view arrived, skipping Background and
	 * Foreground; used to spot a reload of the same page.
	 */
	public String prevUrl = "";
	/**
	 * Page URL and time of the previous unit, copied into each new unit as prevPageUrl and
	 * prevPageTime.
	 */
	public String lastUrl = "";
	public String lastTime = "";
	/**
	 * Id of the unit that was open when the latest page view arrived; a reloaded page's id is
	 * aliased to it.
	 */
	public String prevPageId = "";

	// page id -> page id it was merged into
	public Map<String, String> pageIdAlias = new HashMap<String, String>();
	/**
	 * Finished units keyed by page id, each a copy made when the unit closed; later events
	 * carrying that id update the copy instead of the open unit. Cleared at session start.
	 */
	public Map<String, DataUnit> dataUnitMap = new HashMap<String, DataUnit>();

	/**
	 * Ids of finished units changed after closing; sendMapRequest stores each again as a new
	 * maxy_back_page entry and then drops the id.
	 */
	public Set<String> pendingPageIds = new HashSet<String>();

	/**
	 * Recent units, at most 20; addRecentUnit evicts the oldest so offerLast never meets a full
	 * deque.
	 */
	public BlockingDeque<DataUnit> deque = new LinkedBlockingDeque<DataUnit>(20);

	/**
	 * Idle counter: the worker adds 10 per pass, and each built unit record or upload resets it to
	 * 0.
	 */
	public int countWriteCount = 0;

	/**
	 * URL of the last page-type event other than 1048581 and 1048582; a later 1048581 unit takes
	 * it as its pageUrl.
	 */
	public String lastPageUrl = "";
	public String lastPageTime = "";

	/**
	 * When true, appendLine also counts lines embedded in a record and file-mode logEvent queues
	 * unit records instead of writing them; no code shown here sets it.
	 */
	public boolean countLines = false;

	/**
	 * Cache of the mpas value u, which sendMapRequest uses as the log upload URL; getStoredValue
	 * prefers it when non-empty.
	 */
	public String userId = "";
	/**
	 * Cache of the mpas value up, which the worker and saveDataUnit use as the page upload URL.
	 */
	public String userToken = "";
	/**
	 * Cache of the mpas value d, the device id written into records and used as the prefix of
	 * generated page ids.
	 */
	public String deviceId0 = "";
	/**
	 * Cache of the open unit's JSON under c_dataunit; when it is empty, getStoredValue falls back
	 * to the preferences.
	 */
	public String currentDataUnit = "";

	// last stored data unit
	public String lastDataUnit = "";

	/**
	 * 1 at session start and pre-incremented for each new unit, giving pageSeq; logEvent adds a
	 * user_engagement event when a page-type event arrives while it is 5.
	 */
	public int sessionCount = 0;
	/**
	 * Time of the last 1048580 event, copied into each unit as sessionStartTime.
	 */
	public String sessionTime = "";
	public String lastSessionTime = "";

	/**
	 * Created by the constructor together with device; most record fields are read from these two
	 * helpers at each event.
	 */
	public NetworkInfo2 network = null;

	public DeviceInfo device = null;

	/**
	 * Append-mode writer on the log file, opened lazily by appendLine; readLogText and
	 * clearLogFile close it, then null it or replace it.
	 */
	public BufferedWriter bw = null;

	/**
	 * Thread running R_F_W; buildDataUnitRecord starts a new one only when running is false and
	 * this one is absent or finished.
	 */
	public Thread worker = null;

	public Thread backgroundWorker = null;

	/**
	 * Latest device.measureLoad(true) result, refreshed every 5 seconds by updateTextTask and
	 * copied into records as the load value.
	 */
	public String lastLoadTime = "";

	/**
	 * Bound to the main looper, so updateTextTask runs on the main thread.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());

	public Runnable updateTextTask = new Runnable() {

		@Override
		public void run() {

			lastLoadTime = device.measureLoad(true);

			// Removing before reposting keeps at most one pending copy, even when scheduleRefresh
			// posts it again.
			mHandler.removeCallbacks(this);
			mHandler.postDelayed(this, 5000L); // every 5 seconds
		}
	};

	public Thread workerRefresh = null;

	/**
	 * Moves queued records to the log file. Each 100 ms tick adds one to ticks, and when ticks *
	 * 10 exceeds 1000, at tick 101 or about 10 seconds, it drains the queue into one
	 * newline-joined text and appends it.
	 */
	public Thread flushThread = new Thread("thread_mpsfm-worker") {

		public int ticks = 0;

		@Override
		public void run() {

			while (running) {
				try {

					if (ticks * 10 > 1000) {

						StringBuilder text = new StringBuilder();

						while (queue.size() > 0) {

							try {

								String line = queue.take();

								if (text.length() > 0) {

									text.append("\n");
								}

								text.append(line);

							} catch (Exception e) {

							}
						}

						// An empty drain yields an empty string, which appendLine ignores apart
						// from opening the file.
						appendLine(text.toString());

						ticks = 0;
					}

					Thread.sleep(100L);

					ticks++;

				} catch (Exception e) {

				}
			}
		}
	};

	public int connectTimeout = 30000;
	public int readTimeout = 30000;

	public Context context;

	/**
	 * Initialisation failures are swallowed, so a field whose helper threw stays at its default;
	 * for example, device and network stay null if DeviceInfo throws.
	 */
	public Logger(Context context) {
		try {
			this.context = context;
			// Any value other than true, in any case, leaves uploads asynchronous through UW.
			connection_sync = context.getResources().getString(R.string.maxy_conn_sync).equalsIgnoreCase("true");

			device = new DeviceInfo(context);
			network = new NetworkInfo2(context);

			appVersion = AppUtils.getAppVersion(this.context);

			backgroundRetry = network.isBackgroundRestricted();

			lastLoadTime = device.measureLoad(true);

		} catch (Exception ex) {

		}
	}

	public static String getSpec() {

		return spec;
	}

	/**
	 * Called from outside, it makes the worker leave its loop and upload what is pending once
	 * more. Called by the worker at idle timeout, the worker returns without that final upload.
	 */
	public void stop() {
		running = false;
		unrunRefresh();
		network.unregister();
	}

	/**
	 * Despite its name it only sets resetHandle; true makes the worker delete the log file on
	 * every pass.
	 */
	public void setServiceBound(boolean resetHandle) {

		this.resetHandle = resetHandle;
	}

	public boolean isResetHandle() {
		return resetHandle;
	}

	public boolean isUploadWait() {
		return uploadWait;
	}

	/**
	 * Takes effect on the next worker pass unless lineCount has already reached maxCount, in which
	 * case that pass uploads anyway.
	 */
	public void requestFlush() {
		hasFlushMessage = true;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public void setCountWriteSleep(int countWriteSleep) {
		this.countWriteSleep = countWriteSleep;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	/**
	 * Refreshes lastLoadTime about once a second, sleeping in ten 100 ms steps, until running
	 * turns false.
	 */
	public class R_C_W implements Runnable {

		@Override
		public void run() {

			while (running) {
				try {

					lastLoadTime = device.measureLoad(true);

					for (int i = 0; i < 10; i++) {
						Thread.sleep(100L);
					}

				} catch (Exception ex) {

				}
			}
		}
	}

	/**
	 * Upload loop started by buildDataUnitRecord. Each full pass resends stored pages and log
	 * backups, then uploads the pending log text when the line threshold, a flush request or the
	 * idle limit is hit, pausing about a second before the next pass.
	 */
	public class R_F_W implements Runnable {

		private R_F_W() {
		}

		@Override
		@SuppressWarnings("unchecked")
		public void run() {
			try {
				// Passes since the last page upload or periodic save, in tens: +10 per pass, so
				// log_write_sec * 100 / 1000 equals the pass count, roughly seconds.
				int log_write_sec = 0;
				while (running) {

					// While resetHandle holds, the loop deletes the log file and starts over
					// without uploading.
					if (resetHandle) {
						clearLogFile();
						continue;
					}

					// && binds first, so a pass is skipped when uploadWait is false, or when the
					// app is in background mode on a background-restricted network.
					if (!uploadWait || backgroundMode && backgroundRetry) {
						continue;
					}

					try {

						Map<String, String> backup;
						Map<String, String> pages;

						// The first pass reads maxy_back and copies it into backupMap; later
						// passes use the map, which storeEntry and postRequest keep current.
						if (backupMap == null) {

							if (backPrefs == null) {
								backPrefs = context.getSharedPreferences("maxy_back", 0);
							}

							backup = (Map<String, String>) backPrefs.getAll();
							backupMap = new HashMap<String, String>(backup);
						} else {

							backup = backupMap;
						}

						if (pageMap == null) {

							if (backPagePrefs == null) {
								backPagePrefs = context.getSharedPreferences("maxy_back_page", 0);
							}

							pages = (Map<String, String>) backPagePrefs.getAll();
							pageMap = new HashMap<String, String>(pages);
						} else {

							pages = pageMap;
						}

						if (active_user) {

							try {
								// Unless MAXY.istc() is true, each stored page not already in
								// flight is sent alone to the up URL; an empty up value is passed
								// as null, so sendMapRequest sends nothing.
								if (!MAXY.istc()) {

									for (String key : pages.keySet()) {

										if (upMap2.get(key) == null) {

											String userInfo = getStoredValue("up");

											if (userInfo != null) {

												Map<String, String> paramMap = new HashMap<String, String>();

												paramMap.put("m", pages.get(key));

												sendMapRequest(paramMap, userInfo.isEmpty() ? null : userInfo, key);
											}

											// Any page found here restarts the periodic-save
											// clock, whether or not it was sent.
											log_write_sec = 0;
										}
									}
								}

								// Periodic save: with a period of 5 it fires once log_write_sec *
								// 100 / 1000 exceeds 300, about 300 passes or five minutes.
								if (MAXY.getInstance().getLastPageUpdatePeriod() > 0 && log_write_sec * 100 / 1000 > MAXY.getInstance().getLastPageUpdatePeriod() * 60) {

									// false stores the unit as a page entry instead of sending it.
									saveDataUnit(false);

									log_write_sec = 0;
								}
							} catch (Exception ex) {

							}
						}

						try {
							// Log backups are resent only outside background mode; an empty URL
							// argument makes sendMapRequest use the stored u value.
							if (!backgroundMode) {

								for (String key : backup.keySet()) {

									if (upMap3.get(key) == null) {

										Map<String, String> paramMap = new HashMap<String, String>();
										String mpasMsg = backup.get(key);

										// Under MAXY.istc() the stored text holds name=value pairs
										// joined by &, and only the m and p values are taken.
										if (MAXY.istc()) {

											String[] paramAry = mpasMsg.split("&");

											for (int j = 0; j < paramAry.length; j++) {

												String[] paramArr = paramAry[j].split("=");

												if (paramArr[0].equals("m")) {

													paramMap.put("m", paramArr[1]);
												} else if (paramArr[0].equals("p")) {

													paramMap.put("p", paramArr[1]);
												}
											}
										} else {

											paramMap.put("m", backup.get(key));
										}

										// The backup key is passed as backupId, so postRequest
										// reuses it as the request id and removes that entry on
										// success.
										sendMapRequest(paramMap, "", key);
									}
								}
							}
						} catch (Exception ex) {

						}

						// Exactly one of three branches runs: threshold reached, idle check when
						// no flush is requested, or requested flush.
						if (lineCount >= maxCount) {

							Map<String, String> paramMap = new HashMap<String, String>();
							paramMap.put("m", readLogText());

							uploadMap(paramMap);

							countWriteCount = 0;

						} else if (!hasFlushMessage) {

							// Idle timeout after countWriteSleep passes without a new record: the
							// open unit is saved, the pending text is uploaded and the worker
							// stops; the next record starts a fresh worker.
							if (countWriteSleep <= countWriteCount / 10) {

								// Under MAXY.istc() the unit is stored as a page entry; otherwise
								// it is sent directly to the up URL.
								if (MAXY.istc()) {

									saveDataUnit(false);

								} else {

									saveDataUnit(true);
								}

								Map<String, String> paramMap = new HashMap<String, String>();
								paramMap.put("m", readLogText());

								uploadMap(paramMap);

								countWriteCount = 0;

								// stop() clears running, and the return skips the after-loop
								// upload, which has just been done here.
								stop();
								return;
							}

						} else {

							hasFlushMessage = false;

							// When countLines is set, waits about one second, in 100 ms steps,
							// before reading the pending text.
							if (countLines) {

								for (int i = 0; i < 10; i++) {

									try {

										Thread.sleep(100L);
									} catch (Exception e) {

										break;
									}
								}
							}

							Map<String, String> paramMap = new HashMap<String, String>();
							paramMap.put("m", readLogText());

							uploadMap(paramMap);

							countWriteCount = 0;
						}

						// Paces passes at roughly one second; the counters below are what the idle
						// and periodic checks measure.
						Thread.sleep(1000L);

						countWriteCount += 10;
						log_write_sec += 10;

					} catch (Exception ex) {

					}
				}

				// Reached when running is cleared from outside: one last upload of whatever is
				// pending.
				Map<String, String> paramMap = new HashMap<String, String>();
				paramMap.put("m", readLogText());

				uploadMap(paramMap);
			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Copies the deque and reverses it, so the list runs newest first and later changes to the
	 * deque do not affect it.
	 */
	public final synchronized List<DataUnit> getRecentUnits() {
		List<DataUnit> newList = new ArrayList<DataUnit>(deque);
		Collections.reverse(newList);

		return newList;
	}

	/**
	 * Posting starts the self-repeating 5-second refresh; unrunRefresh removes the pending copy to
	 * end it.
	 */
	public final void scheduleRefresh() {

		mHandler.post(updateTextTask);
	}

	public final void unrunRefresh() {

		mHandler.removeCallbacks(updateTextTask);
	}

	/**
	 * In MAXY.isMEM() mode records live only in the queue, so its size is the count; otherwise
	 * lineCount counts written lines.
	 */
	public int getPendingCount() {

		if (MAXY.getInstance().isMEM()) {

			return queue.size();

		} else {

			return lineCount;
		}
	}

	/**
	 * Runs postRequest off the calling thread with params[0] as the body; after each attempt, a
	 * failure_count of 6 or more calls MAXY.getInstance().release(). pendingKeys are the page keys
	 * carried in the body.
	 */
	public class UW extends AsyncTaskBase<String, Void, String> {

		public String pageUrl;
		public boolean backupGb;
		public String backupId;
		public Map<String, String> pendingKeys;

		public UW(String pageUrl, boolean backupGb, String backupId, Map<String, String> pendingKeys) {
			this.pageUrl = pageUrl;
			this.backupGb = backupGb;
			this.backupId = backupId;
			this.pendingKeys = pendingKeys;
		}

		@Override
		public void onPreExecute() {

		}

		@Override
		public void onPostExecute(String result) {

		}

		@Override
		public String doInBackground(String[] params) {

			try {

				if (MAXY.getInstance().debug()) {

					Log.d(logTag, "update log:" + pageUrl);
				}

				postRequest(pageUrl, params[0], backupGb, backupId, pendingKeys);

				if (failure_count >= 6) {

					MAXY.getInstance().release();
				}

			} catch (Exception e) {

			}

			return null;
		}
	}

	/**
	 * Types counted as errors; buildDataUnitRecord adds one to errorCount for each. Some types sit
	 * in several tables, so 524292 adds to the error, duration and network counters at once.
	 */
	public final boolean isErrorEvent(int eventType) {

		switch (eventType) {
			case 65538:
			case 131076:
			case 131077:
			case 262148:
			case 524292:
			case 524293:
			case 1048579:
			case 4194306:
			case 8388613:
			case 8388614:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Types whose value is added to durationSum, with durationCount raised by one; the value must
	 * parse as an integer, and values with a minus sign were already turned into 0.
	 */
	public final boolean isDurationEvent(int eventType) {

		switch (eventType) {
			case 65539:
			case 131078:
			case 131081:
			case 131088:
			case 262147:
			case 524291:
			case 524292:
			case 1048578:
			case 1048595:
			case 5242883:
			case 8388609:
			case 8388612:
			case 8388613:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Types counted in networkCount, whose value is added to networkTimeSum.
	 */
	public final boolean isNetworkEvent(int eventType) {

		return eventType == 524291 || eventType == 524292 || eventType == 8388612 || eventType == 8388613;
	}

	// events whose record also carries the url of the current page
	public final boolean isPageLinkedEvent(int eventType) {

		// buildDataUnitRecord copies the open unit's pageUrl into the linked-page column for these
		// types and leaves it empty for others.
		switch (eventType) {
			case 65538:
			case 131076:
			case 131077:
			case 131088:
			case 131109:
			case 131110:
			case 262148:
			case 524291:
			case 524292:
			case 524293:
			case 1048579:
			case 1048594:
			case 1048595:
			case 2097152:
			case 4194305:
			case 4194306:
			case 8388612:
			case 8388613:
			case 8388614:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Splits on commas: five parts are type, URL, data, value and datetime; two are type and
	 * datetime; any other count passes the whole line as the type, which parses only as a bare
	 * number. String.split drops trailing empty fields, so 131073,/home,,, yields two parts and
	 * /home is read as the datetime.
	 */
	public boolean logEventLine(String line) {

		try {

			String[] parts = line.split(",");

			if (parts.length == 5) {

				return logEvent(parts[0], parts[1], parts[2], parts[3], parts[4]);
			}

			if (parts.length == 2) {

				return logEvent(parts[0], "", "", "", parts[1]);
			}

			return logEvent(line, "", "", "", "");

		} catch (Exception e) {

			return false;
		}
	}

	/**
	 * Returns false on every path. Drops favicon requests, strips the app data directory from
	 * URLs, emits any stored c event first, then builds event and unit records and queues them or
	 * writes them to the log file depending on MAXY.isMEM().
	 */
	public final synchronized boolean logEvent(String eventType, String pageUrl, String data, String value, String datetime) {

		try {

			String url = pageUrl;

			int type = Integer.parseInt(eventType);

			if (pageUrl.indexOf("favicon.ico") >= 0) {

				return false;
			}

			if (pageUrl.indexOf(context.getFilesDir().getParent()) >= 0) {

				url = pageUrl.replaceAll(context.getFilesDir().getParent(), "");
			}

			try {

				if (type == 1048580) {

					spec = AppUtils.getUserAgent().toString();
				}

				// On 1048580, or when MAXY.getInstance().ic() is true, a five-field event saved
				// under c is cleared before it is parsed, so a malformed entry is dropped instead
				// of retried; the flag is then reset.
				if (type == 1048580 || MAXY.getInstance().ic()) {

					String att = getStoredValue("c");

					if (att != null && !att.isEmpty()) {

						saveSetting("c", "");

						String[] attAry = att.split(",");

						String udata = buildDataUnitRecord(Integer.parseInt(attAry[0]), attAry[1], attAry[2], attAry[3], attAry[4]);

						if (MAXY.getInstance().isMEM()) {

							queue.offer(udata);
						} else {

							appendLine(udata);
						}
					}

					MAXY.getInstance().ic(false);
				}
			} catch (Exception ex) {

			}

			// The 131079, 131080 and 131110 types are not counted in lineCount in memory mode, and
			// in file mode they go to the queue rather than the file.
			boolean isAppOpen = false;

			if (type == 131079 || type == 131080 || type == 131110) {

				isAppOpen = true;
			}

			// Memory mode: event records, when MAXY.getInstance().mk() is true, and unit records
			// all go to the queue.
			if (MAXY.getInstance().isMEM()) {

				if (MAXY.getInstance().mk()) {

					String rdata = buildEventRecord(type, url, data, value, datetime);

					// An empty string means the builder declined the type or failed; it is not
					// queued.
					if (!rdata.isEmpty()) {

						queue.offer(rdata);
					}

					// The check runs before buildDataUnitRecord raises sessionCount, so it fires
					// on a page-type event arriving while the count is 5, such as the one after
					// four page units in a session.
					if ((type == 131073 || type == 1048592 || type == 5242881) && sessionCount == 5) {

						String edata = buildEventRecord(6291457, "user_engagement", "", "", datetime);

						if (!edata.isEmpty()) {

							queue.offer(edata);
						}
					}
				}

				String udata = buildDataUnitRecord(type, url, data, value, datetime);

				if (!udata.isEmpty()) {

					queue.offer(udata);

					if (!isAppOpen) {

						lineCount++;

						if (MAXY.getInstance().debug()) {

							Log.d(logTag, "write count : " + lineCount);
							Log.d(logTag, "write data  : " + udata);
						}
					}
				}

			} else {

				// File mode: event records are appended to the log file straight away.
				if (MAXY.getInstance().mk()) {

					appendLine(buildEventRecord(type, url, data, value, datetime));

					if ((type == 131073 || type == 1048592 || type == 5242881) && sessionCount == 5) {

						appendLine(buildEventRecord(6291457, "user_engagement", "", "", datetime));
					}
				}

				// Unit records go to the queue when countLines is set. Otherwise they go to the
				// file, except the 131079, 131080 and 131110 types, which are queued and later
				// joined after the file text by readLogText.
				if (countLines) {

					queue.offer(buildDataUnitRecord(type, url, data, value, datetime));

				} else {

					if (!isAppOpen) {

						appendLine(buildDataUnitRecord(type, url, data, value, datetime));
						return false;
					}

					queue.offer(buildDataUnitRecord(type, url, data, value, datetime));
				}
			}

		} catch (Exception e) {

		}

		return false;
	}

	/**
	 * Builds the 42-field unit record for one event and folds the event into the open page unit:
	 * page-type events close and store the open unit and start a new one, other events update its
	 * counters, and events for an already closed page update that page's copy in dataUnitMap.
	 * Returns an empty string when the event is absorbed, filtered out or fails.
	 */
	public final String buildDataUnitRecord(int eventType, String pageUrl, String data, String value, String datetime) {

		synchronized (this) {

			try {

				// The engagement type gets an event record only, never a unit record.
				if (eventType == 6291457) {

					return "";
				}

				// Every unit record counts as activity, restarting the worker's idle count.
				countWriteCount = 0;

				// Starts the refresh task, the network listener and a new R_F_W thread on the
				// first record, or on the first one after the worker has stopped.
				if (!running && (worker == null || !worker.isAlive())) {

					running = true;

					scheduleRefresh();

					try {

						network.register();

					} catch (Exception e) {

					}

					R_F_W flushWorker = new R_F_W();
					worker = new Thread(flushWorker);
					worker.setName("thread-mpsf-worker");
					worker.setDaemon(true);
					worker.start();

					backgroundRetry = network.isBackgroundRestricted();
				}

				// An empty datetime means now, as epoch milliseconds in text; time is later parsed
				// as a number, so a supplied datetime must be numeric.
				String time = datetime.isEmpty() ? String.valueOf(System.currentTimeMillis()) : datetime;

				String mId = getStoredValue("d");
				String networkType = network.getNetworkType();

				int networkLevel;

				// Maps the network type to a level, WIFI 1 through 5G 5 and anything else 0, so 4G
				// gives 4; units keep the lowest level seen.
				switch (networkType) {

					case "WIFI": {
						networkLevel = 1;
						break;
					}
					case "2G": {
						networkLevel = 2;
						break;
					}
					case "3G": {
						networkLevel = 3;
						break;
					}
					case "4G": {
						networkLevel = 4;
						break;
					}
					case "5G": {
						networkLevel = 5;
						break;
					}
					default: {
						networkLevel = 0;
						break;
					}
				}

				String deviceModel = device.getDeviceModel();
				String osVersion = device.getOsVersion();
				String language = device.getLanguage();
				String memoryUsage = device.getMemoryUsage();
				String loadTime = lastLoadTime;
				String signalStrength = network.getSignalStrength();
				String batteryLevel = device.getBatteryLevel();
				int freeStorage = device.getFreeStorage();
				int totalStorage = device.getTotalStorage();
				String timezoneOffset = TimeZone.getDefault().getID();
				int sdkVersion = device.getSdkInt();
				String carrier = network.getCarrier();
				// A value containing a minus sign is replaced by 0, so -15 becomes 0 before any
				// duration or network sum parses it.
				String eventValue = value;

				try {

					if (value.indexOf("-") >= 0) {

						eventValue = "0";
					}

				} catch (Exception e) {

				}

				String statusCode = "";
				String responseSize = "";
				String reqSize = "";
				String waitTime = "";
				String downloadTime = "";
				String reqMsg = "";
				String pageId = "";
				String mapm = "";

				// Data may carry a #maxy$ suffix holding Base64 JSON: the text before it stays as
				// data, and the JSON supplies mapm, pageId and netInfo fields. click followed by
				// #maxy$ and Base64 text keeps click as data.
				try {

					if (data.contains("#maxy$")) {

						String[] datas = data.split("#maxy\\$");

						data = datas[0];

						String message;

						try {

							message = new String(Base64.decode(datas[1], Base64.NO_WRAP));

						} catch (Exception e) {

							// An undecodable suffix leaves message empty, so no JSON field is
							// read.
							message = "";
						}

						if (!message.isEmpty()) {

							JSONObject jsonObject = new JSONObject(message);

							if (jsonObject.has("mapm")) {

								mapm = jsonObject.getString("mapm");
							}

							if (jsonObject.has("netInfo")) {

								JSONObject netObject = new JSONObject(jsonObject.getString("netInfo"));

								// Each netInfo field is read in its own try, so a missing or
								// non-integer field leaves only that one empty.
								try {

									statusCode = String.valueOf(netObject.getInt("statusCode"));

								} catch (Exception e) {

								}

								try {

									responseSize = String.valueOf(netObject.getInt("responseSize"));

								} catch (Exception e) {

								}

								try {

									reqSize = String.valueOf(netObject.getInt("requestSize"));

								} catch (Exception e) {

								}

								try {

									waitTime = String.valueOf(netObject.getInt("waitTime"));

								} catch (Exception e) {

								}

								try {

									downloadTime = String.valueOf(netObject.getInt("downloadTime"));

								} catch (Exception e) {

								}

								try {

									// Commas become ^ and newlines |, so the message cannot split
									// the comma-separated record or the newline-separated upload
									// text.
									reqMsg = netObject.getString("reqMsg").replaceAll(",", "^").replaceAll("\n", "|");

								} catch (Exception e) {

								}
							}

							if (jsonObject.has("pageId")) {

								pageId = jsonObject.getString("pageId");
							}
						}
					}

				} catch (Exception e) {

				}

				DataUnit rd = null;

				if (active_user) {

					try {

						// The open unit is rebuilt from its JSON on each event; null or empty
						// means no unit is open.
						String mUnit = getStoredValue("c_dataunit");

						if (mUnit != null && !mUnit.isEmpty()) {

							rd = new DataUnit();
							rd.fromJson(new JSONObject(mUnit));
						}

						if (rd != null) {

							// Under MAXY.istc() the unit carries no device id.
							if (MAXY.istc()) {

								rd.deviceId = "";
								rd.appId = MAXY.getInstance().getAppId();

							} else {

								rd.deviceId = mId;
								rd.appId = MAXY.getInstance().getAppId();
							}

							rd.serverType = String.valueOf(serverType);

							// While the open unit came from a 1048581 or 1048582 event, 131075 and
							// 131108 events produce no unit record.
							if (rd.eventType.equals("1048581") || rd.eventType.equals("1048582")) {

								if (eventType == 131075 || eventType == 131108) {

									return "";
								}
							}

							// Only the first 131075 per unit is kept; loaded is set when it is
							// accepted below.
							if (eventType == 131075 && rd.loaded) {

								return "";
							}
						}

						// Types 1 to 5 only set the matching custom data slot on the open unit and
						// save it; they produce no record.
						if (eventType == 1) {

							rd.customData1 = data;
							saveCurrentDataUnit(rd.toJson().toString());
							return "";
						}

						if (eventType == 2) {

							rd.customData2 = data;
							saveCurrentDataUnit(rd.toJson().toString());
							return "";
						}

						if (eventType == 3) {

							rd.customData3 = data;
							saveCurrentDataUnit(rd.toJson().toString());
							return "";
						}

						if (eventType == 4) {

							rd.customData4 = data;
							saveCurrentDataUnit(rd.toJson().toString());
							return "";
						}

						if (eventType == 5) {

							rd.customData5 = data;
							saveCurrentDataUnit(rd.toJson().toString());
							return "";
						}

						// Page-type events close the open unit and open a new one.
						if (eventType == 131073 || eventType == 1048580 || eventType == 1048581 || eventType == 1048582 || eventType == 1048583 || eventType == 1048592 || eventType == 5242881) {

							if (rd != null) {

								// A 1048581 arriving while the open unit is a 1048580 unit is
								// ignored.
								if (rd.eventType.equals("1048580") && eventType == 1048581) {

									return "";
								}
							}

							if (eventType == 131073) {

								try {

									// mnp! in data skips the reload check and is then blanked; an
									// open unit with no URL also skips the check.
									if (!rd.pageUrl.isEmpty() && !data.equalsIgnoreCase("mnp!")) {

										if (!rd.pageUrl.equalsIgnoreCase("Background") && !rd.pageUrl.equalsIgnoreCase("Foreground")) {

											prevUrl = rd.pageUrl;
											prevPageId = rd.pageId;
										}

										if (MAXY.getInstance().debug()) {

											Log.d(logTag, "pre_navigation_start_url : " + prevUrl);
											Log.d(logTag, "cur_navigation_start_url : " + pageUrl);
										}

										String prevMultiUrl = prevUrl;

										if (prevMultiUrl.lastIndexOf("/") == prevMultiUrl.length() - 1) {

											prevMultiUrl = prevMultiUrl.substring(0, prevMultiUrl.length() - 1);
										}

										String pageUrl2 = pageUrl;

										if (pageUrl.lastIndexOf("/") == pageUrl.length() - 1) {

											pageUrl2 = pageUrl.substring(0, pageUrl.length() - 1);
										}

										// the same page reloaded: merge into the previous page
										if (pageUrl2.indexOf("http") == 0) {

											if (prevMultiUrl.indexOf("http") == 0) {

												if (prevMultiUrl.equalsIgnoreCase(pageUrl2)) {

													if (!pageId.isEmpty()) {

														pageIdAlias.put(pageId, prevPageId);
													}

													return "";
												}

											} else {

												if (prevMultiUrl.equalsIgnoreCase(Uri.parse(pageUrl2).getPath())) {

													if (!pageId.isEmpty()) {

														pageIdAlias.put(pageId, prevPageId);
													}

													return "";
												}
											}
										} else {

											if (prevMultiUrl.indexOf("http") == 0) {

												if (Uri.parse(prevMultiUrl).getPath().equalsIgnoreCase(pageUrl2)) {

													if (!pageId.isEmpty()) {

														pageIdAlias.put(pageId, prevPageId);
													}

													return "";
												}
											} else {

												if (pageUrl2.equalsIgnoreCase(prevMultiUrl)) {

													if (!pageId.isEmpty()) {

														pageIdAlias.put(pageId, prevPageId);
													}

													return "";
												}
											}
										}

									} else {

										if (data.equalsIgnoreCase("mnp!")) {

											data = "";
										}
									}

								} catch (Exception ex) {

								}
							}

							if (eventType == 1048582) {

								backgroundMode = true;

							} else {

								backgroundMode = false;
							}

							// Closing the open unit: unless the new event is 1048580, endTime
							// becomes the new time minus 1 when that is later, e.g. new time 5000
							// and endTime 4000 give 4999, and an empty startTime takes the new
							// time.
							if ((eventType == 131073 || eventType == 1048580 || eventType == 1048581 || eventType == 1048582 || eventType == 1048592 || eventType == 5242881) && rd != null) {

								if (eventType != 1048580) {

									long _tm = Long.parseLong(time) - 1L;

									if (rd.endTime.isEmpty() || Double.parseDouble(rd.endTime) < Double.parseDouble(time)) {

										rd.endTime = String.valueOf(_tm);
									}

									if (rd.startTime.isEmpty()) {

										rd.startTime = time;
									}
								}

								// A 1048582 unit reports 0 stay time; others report endTime minus
								// startTime.
								if (rd.eventType.equals("1048582")) {

									rd.stayTime = 0.0;
								} else {

									rd.stayTime = Double.parseDouble(rd.endTime) - Double.parseDouble(rd.startTime);
								}

								// Each average is computed in its own try, so a failure in one
								// leaves the rest; the signal average is skipped when no signal
								// sample was taken.
								try {

									rd.avgBattery = rd.sumBattery / rd.eventCount;

								} catch (Exception ex) {

								}

								try {

									int count = rd.signalCount;

									if (count != 0) {

										rd.avgSignal = rd.sumSignal / count;
									}

								} catch (Exception ex) {

								}

								try {

									rd.avgLoad = rd.sumLoad / rd.eventCount;

								} catch (Exception ex) {

								}

								try {

									rd.avgMemory = rd.sumMemory / rd.eventCount;

								} catch (Exception ex) {

								}

								try {

									rd.avgStorage = rd.sumStorage / rd.eventCount;

								} catch (Exception ex) {

								}

								// keep the finished page for upload
								try {

									// The key is the current milliseconds followed by a two-digit
									// random number, so 1000 and 7 give 100007.
									String key = String.format("%d%02d", System.currentTimeMillis(), new Random().nextInt(100));

									String mUnitData = rd.toPayload(MAXY.getInstance().isCompress());

									if (backPagePrefs == null) {

										backPagePrefs = context.getSharedPreferences("maxy_back_page", 0);
									}

									synchronized (this) {

										SharedPreferences.Editor edit = backPagePrefs.edit();
										edit.putString(key, mUnitData);
										edit.commit();
									}

									// The entry goes to pageMap for the worker and a copy to
									// dataUnitMap for late events, and the open unit is cleared
									// before rd is reset for reuse.
									pageMap.put(key, mUnitData);

									dataUnitMap.put(rd.pageId, new DataUnit(rd));

									saveCurrentDataUnit("");

								} catch (Exception ex) {

								}

								rd.reset();
							}

							// Opens the new unit, creating one with identity fields when none was
							// open; device fields are refreshed either way.
							if (eventType != 2097152) {

								if (rd == null) {

									rd = new DataUnit();

									rd.deviceId = mId;
									rd.appId = MAXY.getInstance().getAppId();
									rd.serverType = String.valueOf(serverType);
									rd.osType = "Android";
									rd.language = language;
								}

								rd.deviceModel = deviceModel;
								rd.timezone = timezoneOffset;

								rd.osVersion = osVersion;
								rd.sdkVersion = String.valueOf(sdkVersion);
								rd.carrier = carrier;

								rd.networkLevel = networkLevel;
								rd.vipYn = MAXY.getInstance().getVipYn();

								// Session start: the unit becomes AppStart with pageSeq 1, the
								// session counters restart, and aliases and closed-unit copies are
								// cleared. Data of the form appId|serverType, such as app1|2, sets
								// the app id and serverType and is then blanked.
								if (eventType == 1048580) {

									rd.pageUrl = "AppStart";
									rd.pageSeq = 1;

									sessionCount = 1;
									sessionTime = time;

									rd.sessionStartTime = time;

									pageIdAlias.clear();

									dataUnitMap.clear();

									if (data.length() > 0) {

										try {

											String[] dataArr = data.split("\\|");

											MAXY.getInstance().setAppId(dataArr[0]);
											serverType = Integer.parseInt(dataArr[1]);

											rd.appId = dataArr[0];
											rd.serverType = String.valueOf(dataArr[1]);

											data = "";

										} catch (Exception ex) {

										}
									}

								} else {

									// Later units take the next sequence number, 2 after AppStart,
									// and the session's start time.
									rd.pageSeq = ++sessionCount;
									rd.pageUrl = pageUrl;
									rd.sessionStartTime = sessionTime;
								}

								rd.eventType = String.valueOf(eventType);
								rd.startTime = time;
								rd.endTime = time;
								rd.durationSum = 0;
								rd.prevPageUrl = lastUrl;
								rd.prevPageTime = lastTime;

								// 1048581 takes the last normal page URL as its own, and 1048582
								// leaves lastPageUrl untouched, so a later 1048581 unit reports
								// the URL recorded before the 1048582 one.
								if (eventType == 1048581) {

									lastUrl = lastPageUrl;
									lastTime = time;

									rd.pageUrl = lastUrl;

								} else if (eventType == 1048582) {

									lastUrl = rd.pageUrl;
									lastTime = time;

								} else {

									lastUrl = rd.pageUrl;
									lastTime = time;
									lastPageUrl = pageUrl;
									lastPageTime = time;
								}

								// An existing pageId is kept; otherwise the JSON pageId is used,
								// else the device id followed by the time.
								if (rd.pageId.isEmpty()) {

									if (pageId.isEmpty()) {

										rd.pageId = mId + time;

									} else {

										rd.pageId = pageId;
									}
								}
							}

						} else if (eventType != 2097152) {

							try {

								// Other events are dropped when isEp() is true and the open unit's
								// URL matches, ignoring case, an entry of MAXY.getInstance().ep().
								if (MAXY.getInstance().isEp()) {

									for (String ep : MAXY.getInstance().ep()) {

										if (rd.pageUrl.equalsIgnoreCase(ep)) {

											return "";
										}
									}
								}

							} catch (Exception ex) {

							}
						}

						// A reloaded page's id is replaced by the id it was merged into, so its
						// events land on the original page.
						String aliasId = pageIdAlias.get(pageId);

						if (aliasId != null) {

							pageId = aliasId;
						}

						boolean merged = false;

						// the event belongs to a page that was already closed
						if (dataUnitMap.containsKey(pageId)) {

							try {

								// Events for a closed page update that page's copy, and its id is
								// queued in pendingPageIds so sendMapRequest stores the updated
								// copy again.
								DataUnit row = dataUnitMap.get(pageId);

								if (isDurationEvent(eventType)) {

									row.durationSum += Integer.parseInt(eventValue);
									row.durationCount++;
								}

								if (isErrorEvent(eventType)) {

									row.errorCount++;
								}

								if (eventType == 131077) {

									row.alertCount++;
								}

								if (isNetworkEvent(eventType)) {

									row.networkCount++;
									row.networkTimeSum += Integer.parseInt(eventValue);
								}

								if (eventType == 2097152) {

									row.logCount++;
								}

								if (eventType == 131108) {

									row.loadingTime = Double.parseDouble(eventValue);
									row.loadingTimeSet = true;
								}

								// On a closed page the 131079 and 131080 types are not counted in
								// eventCount.
								if (eventType != 131079 && eventType != 131080) {

									row.eventCount++;
								}

								// Minimums treat 0 as unset, so the first sample is taken as is:
								// minBattery 0 then readings 80 and 70 give 80, then 70.
								row.networkLevel = Math.min(networkLevel, row.networkLevel);
								row.maxBattery = Math.max(row.maxBattery, Integer.parseInt(batteryLevel));

								double load = loadTime.isEmpty() ? 0.0 : Double.parseDouble(loadTime);

								row.maxLoad = Math.max(row.maxLoad, load);
								row.maxMemory = Math.max(row.maxMemory, Integer.parseInt(memoryUsage));

								// Storage is tracked as used space, total minus free.
								int usedStorage = totalStorage - freeStorage;

								row.maxStorage = Math.max(row.maxStorage, usedStorage);
								row.minBattery = row.minBattery == 0 ? Integer.parseInt(batteryLevel) : Math.min(row.minBattery, Integer.parseInt(batteryLevel));
								row.minLoad = row.minLoad == 0.0 ? load : Math.min(row.minLoad, load);
								row.minMemory = row.minMemory == 0 ? Integer.parseInt(memoryUsage) : Math.min(row.minMemory, Integer.parseInt(memoryUsage));
								row.minStorage = row.minStorage == 0 ? usedStorage : Math.min(row.minStorage, usedStorage);
								row.sumBattery += Integer.parseInt(batteryLevel);
								row.sumLoad += load;
								row.sumMemory += Integer.parseInt(memoryUsage);
								row.sumStorage += usedStorage;

								try {

									// Empty or -1 signal readings are left out of the signal
									// statistics and count.
									if (!signalStrength.isEmpty() && !signalStrength.equals("-1")) {

										row.maxSignal = Math.max(row.maxSignal, Integer.parseInt(signalStrength));
										row.minSignal = row.minSignal == 0 ? Integer.parseInt(signalStrength) : Math.min(row.minSignal, Integer.parseInt(signalStrength));
										row.sumSignal += Integer.parseInt(signalStrength);
										row.signalCount++;
									}

								} catch (Exception ex) {

								}

								pendingPageIds.add(pageId);

							} catch (Exception ex) {

							}

							merged = true;
						}

						if (!merged) {

							// Events stamped before the open unit started are not added to it,
							// though they still get a record.
							if (Double.parseDouble(rd.startTime) <= Double.parseDouble(time)) {

								// 131079 and 131080 only mark the unit flushed, saving it once
								// when the mark first changes.
								if (eventType == 131079 || eventType == 131080) {

									if (!rd.flushed.equals("Y")) {

										rd.flushed = "Y";
										saveCurrentDataUnit(rd.toJson().toString());
									}

								} else {

									// Login state and user info are refreshed on every counted
									// event.
									rd.loginYn = MAXY.il() ? "Y" : "N";
									rd.userInfo = MAXY.il() && MAXY.iui() ? MAXY.ui() : "";

									// These types, which mark the unit loaded, are kept only when
									// their URL matches the open unit's URL under the same
									// trimming and path rules as the reload check; otherwise the
									// event is dropped.
									if (eventType == 131075 || eventType == 1048593 || eventType == 5242882) {

										String unitUrl = rd.pageUrl;

										if (unitUrl.lastIndexOf("/") == unitUrl.length() - 1) {

											unitUrl = unitUrl.substring(0, unitUrl.length() - 1);
										}

										String pageUrl2 = pageUrl;

										if (pageUrl.lastIndexOf("/") == pageUrl.length() - 1) {

											pageUrl2 = pageUrl.substring(0, pageUrl.length() - 1);
										}

										// only the page that is open now may finish loading
										if (pageUrl2.indexOf("http") == 0) {

											if (unitUrl.indexOf("http") == 0) {

												if (!unitUrl.equalsIgnoreCase(pageUrl2)) {

													return "";
												}

											} else {

												if (!unitUrl.equalsIgnoreCase(Uri.parse(pageUrl2).getPath())) {

													return "";
												}
											}

										} else if (unitUrl.indexOf("http") == 0) {

											if (!Uri.parse(unitUrl).getPath().equalsIgnoreCase(pageUrl2)) {

												return "";
											}

										} else if (!unitUrl.equalsIgnoreCase(pageUrl2)) {

											return "";
										}

										rd.loaded = true;

										// A missing or zero value becomes the elapsed
										// milliseconds, so start 1000 and time 1350 give 350;
										// loadingTime uses the same difference unless a 131108
										// event already set it.
										try {

											if (eventValue.isEmpty() || eventValue.equals("0")) {

												eventValue = String.format("%d", (int) (Double.parseDouble(time) - Double.parseDouble(rd.startTime)));
											}

										} catch (Exception ex) {

										}

										if (!rd.loadingTimeSet) {

											rd.loadingTime = Double.parseDouble(time) - Double.parseDouble(rd.startTime);
										}
									}

									if (isDurationEvent(eventType)) {

										rd.durationSum += Integer.parseInt(eventValue);
										rd.durationCount++;
									}

									if (isErrorEvent(eventType)) {

										rd.errorCount++;
									}

									if (eventType == 131077) {

										rd.alertCount++;
									}

									if (isNetworkEvent(eventType)) {

										rd.networkCount++;
										rd.networkTimeSum += Integer.parseInt(eventValue);
									}

									if (eventType == 2097152) {

										rd.logCount++;
									}

									if (eventType == 131108) {

										rd.loadingTime = Double.parseDouble(eventValue);
										rd.loadingTimeSet = true;
									}

									// Every event reaching this branch is counted on the open
									// unit.
									rd.eventCount++;

									// endTime only moves forward.
									if (!rd.endTime.isEmpty()) {

										if (Double.parseDouble(rd.endTime) < Double.parseDouble(time)) {

											rd.endTime = time;
										}
									}

									rd.networkLevel = Math.min(networkLevel, rd.networkLevel);
									rd.maxBattery = Math.max(rd.maxBattery, Integer.parseInt(batteryLevel));

									double load = loadTime.isEmpty() ? 0.0 : Double.parseDouble(loadTime);

									rd.maxLoad = Math.max(rd.maxLoad, load);
									rd.maxMemory = Math.max(rd.maxMemory, Integer.parseInt(memoryUsage));

									int usedStorage = totalStorage - freeStorage;

									rd.maxStorage = Math.max(rd.maxStorage, usedStorage);
									rd.minBattery = rd.minBattery == 0 ? Integer.parseInt(batteryLevel) : Math.min(rd.minBattery, Integer.parseInt(batteryLevel));
									rd.minLoad = rd.minLoad == 0.0 ? load : Math.min(rd.minLoad, load);
									rd.minMemory = rd.minMemory == 0 ? Integer.parseInt(memoryUsage) : Math.min(rd.minMemory, Integer.parseInt(memoryUsage));
									rd.minStorage = rd.minStorage == 0 ? usedStorage : Math.min(rd.minStorage, usedStorage);
									rd.sumBattery += Integer.parseInt(batteryLevel);
									rd.sumLoad += load;
									rd.sumMemory += Integer.parseInt(memoryUsage);
									rd.sumStorage += usedStorage;

									try {

										if (!signalStrength.isEmpty() && !signalStrength.equals("-1")) {

											rd.maxSignal = Math.max(rd.maxSignal, Integer.parseInt(signalStrength));
											rd.minSignal = rd.minSignal == 0 ? Integer.parseInt(signalStrength) : Math.min(rd.minSignal, Integer.parseInt(signalStrength));
											rd.sumSignal += Integer.parseInt(signalStrength);
											rd.signalCount++;
										}

									} catch (Exception ex) {

									}

									rd.opl = MAXY.getInstance().opl();

									// The unit is saved after each counted event, so the next
									// event and saveDataUnit see the running totals.
									saveCurrentDataUnit(rd.toJson().toString());
								}
							}
						}

					} catch (Exception ex) {

					}
				}

				String linkedPage = "";

				if (isPageLinkedEvent(eventType) && rd != null) {

					try {

						linkedPage = rd.pageUrl;

					} catch (Exception ex) {

					}
				}

				try {

					// Unless getNetFullMsg() is true, the data of 524290, 524291 and 8388612
					// events is blanked.
					if (!MAXY.getInstance().getNetFullMsg() && (eventType == 524290 || eventType == 524291 || eventType == 8388612)) {

						data = "";
					}

				} catch (Exception ex) {

				}

				StringBuilder sb = new StringBuilder();

				// 131079 and 131080 get a short record with the same 42 fields: time, device id,
				// type, OS version at 6, data at 13, app id at 26, server type, platform and page
				// id last, the rest empty.
				if (eventType == 131079 || eventType == 131080) {

					sb.append(time).append(",");
					sb.append(MAXY.istc() ? "" : mId).append(",");
					sb.append(eventType).append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append(osVersion).append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append(data).append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append(MAXY.getInstance().getAppId()).append(",");
					sb.append(serverType).append(",");
					sb.append("Android").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");
					sb.append("").append(",");

					// An aliased page id is reported as prevPageId.
					if (pageIdAlias.containsKey(pageId)) {

						pageId = prevPageId;
					}

				} else {

					if (eventType != 2097152 && eventType != 131110) {

						try {

							// Except for 2097152 and 131110, data is cut to
							// MAXY.getInstance().mdsl() characters when that limit is 0 or more.
							if (MAXY.getInstance().mdsl() >= 0 && data.length() > MAXY.getInstance().mdsl()) {

								data = data.substring(0, MAXY.getInstance().mdsl());
							}

						} catch (Exception ex) {

						}
					}

					// 2097152 records take device fields from the open unit, mapping its network
					// level back to a type name, so 4 gives 4G; with no unit open the current
					// readings stay.
					if (eventType == 2097152) {

						try {

							osVersion = rd.osVersion;
							sdkVersion = Integer.valueOf(rd.sdkVersion);
							mId = rd.deviceId;
							carrier = rd.carrier;
							deviceModel = rd.deviceModel;
							timezoneOffset = rd.timezone;

							switch (rd.networkLevel) {
								case 0:
									networkType = "Unknown";
									break;
								case 1:
									networkType = "WIFI";
									break;
								case 2:
									networkType = "2G";
									break;
								case 3:
									networkType = "3G";
									break;
								case 4:
									networkType = "4G";
									break;
								case 5:
									networkType = "5G";
									break;
								default:
									break;
							}

						} catch (Exception ex) {

						}
					}

					sb.append(time).append(",");
					sb.append(MAXY.istc() ? "" : mId).append(",");
					sb.append(eventType).append(",");
					sb.append(networkType).append(",");
					sb.append(deviceModel).append(",");
					sb.append(osVersion).append(",");
					sb.append(language).append(",");
					sb.append(memoryUsage).append(",");
					sb.append(loadTime).append(",");
					sb.append(signalStrength).append(",");
					sb.append(batteryLevel).append(",");
					sb.append(pageUrl).append(",");
					sb.append(data).append(",");
					sb.append(eventValue).append(",");
					sb.append(freeStorage).append(",");
					sb.append(totalStorage).append(",");
					sb.append(timezoneOffset).append(",");
					sb.append(appVersion).append(",");
					sb.append(sdkVersion).append(",");
					sb.append("").append(",");
					sb.append(device.getDeviceSpec()).append(",");
					sb.append(carrier).append(",");
					sb.append(MAXY.il() ? "Y" : "N").append(",");
					sb.append("").append(",");
					sb.append("N").append(",");
					sb.append(MAXY.getInstance().getAppId()).append(",");
					sb.append(serverType).append(",");
					sb.append("Android").append(",");
					sb.append(MAXY.getInstance().dl()).append(",");
					sb.append(linkedPage).append(",");
					sb.append(mapm).append(",");
					sb.append(MAXY.iui() ? MAXY.ui() : "").append(",");
					sb.append(MAXY.getInstance().opl()).append(",");
					sb.append(Locale.getDefault().getLanguage()).append(",");
					sb.append(MAXY.getInstance().wvs()).append(",");
					sb.append(statusCode).append(",");
					sb.append(responseSize).append(",");
					sb.append(reqSize).append(",");
					sb.append(waitTime).append(",");
					sb.append(downloadTime).append(",");
					sb.append(reqMsg).append(",");

					if (pageIdAlias.containsKey(pageId)) {

						pageId = prevPageId;
					}

					// An empty page id falls back to the open unit's id.
					if (pageId.isEmpty()) {

						pageId = rd.pageId;
					}
				}

				String record = sb.append(pageId).toString();

				// Base64 without line wrapping keeps an encoded record on one line, since records
				// are joined and split by newlines.
				if (encrypt) {
					byte[] recordBytes = record.getBytes();
					byte[] encodedBytes = PayloadCodec.deflateAndEncrypt(recordBytes, MAXY.getInstance().isCompress());
					record = Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
				}

				return record;

			} catch (Exception e) {

				return "";
			}
		}
	}

	/**
	 * Removes the oldest unit first when 20 are held, so the bounded deque accepts the new one.
	 */
	public final synchronized void addRecentUnit(DataUnit unit) {
		if (deque.size() == 20) {
			deque.pollFirst();
		}
		deque.offerLast(unit);
	}

	/**
	 * Computes stay time and averages for the stored open unit without closing it, then hands it
	 * off once per distinct payload: force sends it straight to the up URL, otherwise it becomes a
	 * new maxy_back_page entry. With no unit stored nothing is saved.
	 */
	public final void saveDataUnit(boolean force) {

		try {

			String mUnit = getStoredValue("c_dataunit");
			String noUrl = null;

			DataUnit rd;

			if (mUnit != null && !mUnit.isEmpty()) {

				rd = new DataUnit();
				rd.fromJson(new JSONObject(mUnit));

				if (rd.eventType.equals("1048582")) {

					rd.stayTime = 0.0;

				} else {

					rd.stayTime = Double.parseDouble(rd.endTime) - Double.parseDouble(rd.startTime);
				}

				try {

					rd.avgBattery = rd.sumBattery / rd.eventCount;

				} catch (Exception ex) {

				}

				try {

					int count = rd.signalCount;

					if (count != 0) {

						rd.avgSignal = rd.sumSignal / count;
					}

				} catch (Exception ex) {

				}

				try {

					rd.avgLoad = rd.sumLoad / rd.eventCount;

				} catch (Exception ex) {

				}

				try {

					rd.avgMemory = rd.sumMemory / rd.eventCount;

				} catch (Exception ex) {

				}

				try {

					rd.avgStorage = rd.sumStorage / rd.eventCount;

				} catch (Exception ex) {

				}

			} else {

				rd = null;
			}

			String unitData = rd.toPayload(MAXY.getInstance().isCompress());

			// lastDataUnit holds the last payload handed off; an unchanged unit is skipped, and
			// the mark is set even when the send below does nothing.
			if (lastDataUnit.equals(unitData)) {

				return;
			}

			lastDataUnit = unitData;

			if (force) {

				String userInfo = getStoredValue("up");

				if (userInfo != null) {

					Map<String, String> paramMap = new HashMap<String, String>();
					paramMap.put("m", unitData);

					// An empty up value becomes null, which makes sendMapRequest return without
					// sending.
					sendMapRequest(paramMap, !userInfo.isEmpty() ? userInfo : noUrl, "");
				}

			} else {

				// Same key form as for closed units: milliseconds followed by a two-digit random
				// number.
				String pageKey = String.format("%d%02d", System.currentTimeMillis(), new Random().nextInt(100));

				synchronized (this) {

					SharedPreferences.Editor edit = backPagePrefs.edit();

					edit.putString(pageKey, unitData);

					edit.commit();
				}

				if (pageMap != null) {

					pageMap.put(pageKey, unitData);
				}
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Builds a named-event record for six types and returns an empty string for all others:
	 * page-type events become page_view with URL details in JSON, 1048580 session_start, 1048597
	 * first_open, and 6291457 takes its name from pageUrl. Every record carries 6291457 in the
	 * third column.
	 */
	public final synchronized String buildEventRecord(int eventType, String pageUrl, String data, String value, String datetime) {

		String params = data;

		if (eventType != 1048580 && eventType != 1048597 && eventType != 6291457 && eventType != 131073 && eventType != 1048592 && eventType != 5242881) {

			return "";
		}

		String rdata;

		try {

			String time = datetime.isEmpty() ? String.valueOf(System.currentTimeMillis()) : datetime;

			String mId = getStoredValue("d");
			String deviceModel = device.getDeviceModel();
			String osVersion = device.getOsVersion();
			String language = device.getLanguage();
			String timezoneOffset = TimeZone.getDefault().getID();
			int sdkVersion = device.getSdkInt();
			String carrier = network.getCarrier();
			String userAgent = AppUtils.getUserAgent().toString();

			String pageTitle = "";
			String pageLocation = "";
			String pagePath = "";
			String pageQuery = "";
			String pathWithQuery = "";
			String host = "";
			String eventParam = "";

			boolean important = false;

			String eventName;

			switch (eventType) {
				case 131073:
				case 1048592:
				case 5242881: {

					// Only the text before #maxy$ is used, with every mnp! removed.
					String dataVariable = data.split("#maxy\\$")[0].replaceAll("mnp!", "");

					JSONObject json = new JSONObject();

					if (eventType == 131073) {

						json.put("url", pageUrl);

						try {

							Uri result = Uri.parse(pageUrl);

							String getPath = result.getPath();

							if (getPath != null) {

								json.put("path", getPath);
								pagePath = getPath;
							}

							String getHost = result.getHost();

							if (getHost != null) {

								json.put("host", getHost);
								host = getHost;
							}

							String query = result.getQuery();

							if (query != null) {

								json.put("query", query);
								pageQuery = query;
							}

							if (getPath != null) {

								if (query != null) {

									getPath = getPath + "?" + query;
								}

								try {

									json.put("path_with_query", getPath);

								} catch (Exception ex) {

								}

								pathWithQuery = getPath;
							}

						} catch (Exception ex) {

						}

						if (!dataVariable.isEmpty()) {

							json.put("data", dataVariable);
							eventParam = dataVariable;
						}

						pageLocation = pageUrl;

					} else {

						// 1048592 and 5242881 report the URL as page_name and page title instead.
						json.put("page_name", pageUrl);

						pageTitle = pageUrl;
					}

					eventName = "page_view";
					params = json.toString();
					break;
				}
				case 1048580: {
					eventName = "session_start";
					break;
				}
				case 1048597: {
					eventName = "first_open";
					JSONObject json = new JSONObject();
					json.put("first_open_time", data);
					params = json.toString();
					break;
				}
				case 6291457: {
					try {

						// is_important comes from the data's JSON and stays false when absent or
						// unparsable; logEvent passes user_engagement as pageUrl, which becomes
						// the event name.
						important = new JSONObject(data).getBoolean("is_important");

					} catch (Exception ex) {

					}

					eventName = pageUrl;
					break;
				}
				default: {
					eventName = pageUrl;
					break;
				}
			}

			StringBuilder sb = new StringBuilder();

			sb.append(time).append(",");
			sb.append(mId).append(",6291457,,");
			sb.append(deviceModel).append(",");
			sb.append(osVersion).append(",");
			sb.append(language).append(",,,,,");
			// The event name sits in the twelfth column and the JSON parameters in the thirteenth,
			// where unit records carry the page URL and data.
			sb.append(eventName).append(",");
			// Commas and newlines in the parameters become ^ and |, keeping the record on one
			// comma-separated line.
			sb.append(params.replaceAll(",", "^").replaceAll("\n", "|")).append(",,,,");
			sb.append(timezoneOffset).append(",");
			sb.append(appVersion).append(",");
			sb.append(sdkVersion).append(",,,");
			sb.append(carrier).append(",");
			sb.append(MAXY.il() ? "Y" : "N").append(",");
			sb.append(spec).append(",,");
			sb.append(MAXY.getInstance().getAppId()).append(",");
			sb.append(serverType).append(",Android,");
			sb.append(MAXY.getInstance().dl()).append(",,,");
			sb.append(MAXY.ui()).append(",,");
			sb.append(Locale.getDefault().getLanguage()).append(",,,,,,,,,,");

			String trafficSource = "";
			String medium = "";
			String campaign = "";

			try {

				// Traffic source, medium and campaign come from MAXY.getInstance().t() when it is
				// not null; a failure leaves the remaining values empty.
				if (MAXY.getInstance().t() != null) {

					trafficSource = (String) MAXY.getInstance().t().get("traffic_source");

					medium = (String) MAXY.getInstance().t().get("medium");

					try {

						campaign = (String) MAXY.getInstance().t().get("campaign");

					} catch (Exception ept) {

					}
				}

			} catch (Exception ept) {

			}

			sb.append(trafficSource).append(",");
			sb.append(medium).append(",");
			sb.append(campaign).append(",");
			sb.append(userAgent).append(",mobile,Android,Android Webview,,,,,,,");
			sb.append(important ? "1" : "0").append(",,");
			sb.append(MAXY.getInstance().isfo() ? "1" : "0").append(",");
			sb.append(pageTitle).append(",");
			sb.append(pageLocation).append(",");
			sb.append(pagePath).append(",");
			sb.append(pageQuery).append(",");
			sb.append(host).append(",");
			sb.append(eventParam).append(",");
			sb.append(pathWithQuery).append(",");

			rdata = sb.toString();

		} catch (Exception e) {

			return "";
		}

		try {

			// Encoded like unit records; if encoding throws, the plain record is returned.
			if (encrypt) {

				byte[] recordBytes = rdata.getBytes();
				byte[] encodedBytes = PayloadCodec.deflateAndEncrypt(recordBytes, MAXY.getInstance().isCompress());
				rdata = Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
			}

		} catch (Exception ex) {

		}

		return rdata;
	}

	/**
	 * Appends one record and a newline, flushing at once; the file and writer are created when
	 * missing. An empty record only ensures they exist, which saveUserInfo relies on.
	 */
	public final synchronized void appendLine(String record) throws IOException {

		File f = new File(context.getFilesDir(), logFileName);
		if (!f.exists() && !f.createNewFile()) {

			throw new IOException("Cannot create file " + f.getAbsolutePath());
		}

		if (bw == null) {

			bw = new BufferedWriter(new FileWriter(f, true));
		}

		if (record.isEmpty()) {

			return;
		}

		if (countLines) {

			try {

				// With countLines set, a record of three newline-joined lines adds 2 here and 1
				// below.
				if (record.indexOf("\n") > 0) {

					lineCount += record.split("\\n").length - 1;
				}

			} catch (Exception ex) {

			}
		}

		lineCount++;

		bw.write(record);
		bw.write("\n");
		bw.flush();

		if (MAXY.getInstance().debug()) {

			Log.d(logTag, "write count : " + lineCount);
			Log.d(logTag, "write data  : " + record);
		}
	}

	/**
	 * Returns and clears all pending text. In memory mode it drains the queue and resets
	 * lineCount. Otherwise it reads the log file, appends queued records, and, when a writer is
	 * open, closes, deletes and reopens the file empty; being synchronized like appendLine, no
	 * line lands between the read and the truncation.
	 */
	public final synchronized String readLogText() throws IOException {

		if (MAXY.getInstance().isMEM()) {

			List<String> sa = new ArrayList<String>();

			queue.drainTo(sa);

			if (sa.size() > 0) {

				String toks = String.join("\n", sa);

				lineCount = 0;

				return toks;

			} else {

				return "";
			}
		}

		// A missing file yields an empty string, even if records are queued.
		File f = new File(context.getFilesDir(), logFileName);
		if (!f.exists()) {

			return "";
		}

		StringBuilder text = new StringBuilder();
		InputStream reader = null;

		try {

			reader = new BufferedInputStream(new FileInputStream(f));
			BufferedReader readerr = new BufferedReader(new InputStreamReader(reader));

			String line;
			while ((line = readerr.readLine()) != null) {
				if (text.length() != 0)
					text.append("\n");
				text.append(line);
			}

			try {

				if (queue.size() > 0) {

					while (queue.size() > 0) {

						String rText = queue.take();

						if (text.length() != 0) {

							text.append("\n");
						}

						text.append(rText);
					}
				}

			} catch (Exception ex) {

			}

		} finally {

			try {

				if (reader != null) {

					reader.close();
				}

				// start a fresh log file once its content has been read
				if (bw != null) {

					try {

						bw.flush();
						bw.close();
						bw = null;

					} catch (IOException ignore) {

					}

					// Deletes the old file, then a truncating writer recreates it empty.
					clearLogFile();

					lineCount = 0;

					bw = new BufferedWriter(new FileWriter(f, false));
				}

			} catch (Exception ex2) {

			}
		}

		return text.toString();
	}

	/**
	 * Closes the writer so the next appendLine opens a new one, then deletes the file; failures
	 * are ignored.
	 */
	public synchronized void clearLogFile() {
		try {
			if (bw != null) {
				try {
					bw.flush();
					bw.close();
					bw = null;
				} catch (IOException ignore) {
				}
			}
			new File(context.getFilesDir(), logFileName).delete();
		} catch (Exception e) {

		}
	}

	/**
	 * Sends one upload body and manages its backup: a new request gets a generated id and a backup
	 * copy, a resend reuses backupId. On a 200 or 201 reply the backup is removed from preferences
	 * and maps, plus pendingKeys under MAXY.istc(); any other reply or exception raises
	 * failure_count and keeps it. Returns the reply text, or the status message on failure.
	 */
	public final String postRequest(String pageUrl, String parameter, boolean backupGb, String backupId, Map<String, String> pendingKeys) {

		String requestId;

		if (backupId.isEmpty()) {

			requestId = String.format("%d%02d", System.currentTimeMillis(), new Random().nextInt(100));
		} else {

			requestId = backupId;
		}

		HashMap<String, String> invokeMap;

		// Under MAXY.istc() the id and every page key in the body are marked in upMap2 and the id
		// in upMap3; otherwise page uploads use upMap2 and log uploads upMap3.
		if (MAXY.istc()) {

			upMap2.put(requestId, "");

			for (String key : pendingKeys.keySet()) {

				upMap2.put(key, "");
			}

			invokeMap = upMap3;

		} else if (backupGb) {

			invokeMap = upMap2;

		} else {

			invokeMap = upMap3;
		}

		invokeMap.put(requestId, "");

		// keep a copy until the upload succeeds
		if (backupId.isEmpty()) {

			// The request body itself is parsed by processResponse to store the backup before
			// sending.
			processResponse(parameter, backupGb, requestId);
		}

		String returnData = "";

		try {

			if (MAXY.getInstance().debug()) {

				Log.d(logTag, "통신 시작 : " + requestId + ", reqSize : " + (parameter != null ? (Object) Integer.valueOf(parameter.getBytes().length) : ""));
			}

			HttpURLConnection http = (HttpURLConnection) new URL(pageUrl).openConnection();

			// A non-empty body is POSTed without caches, redirects or user interaction; an empty
			// or null body goes as GET.
			if (parameter != null && !parameter.isEmpty()) {

				http.setRequestMethod("POST");
				http.setDoOutput(true);
				http.setDoInput(true);
				http.setUseCaches(false);
				http.setDefaultUseCaches(false);
				http.setInstanceFollowRedirects(false);
				http.setAllowUserInteraction(false);

			} else {

				http.setRequestMethod("GET");
			}

			http.setConnectTimeout(connectTimeout);
			http.setReadTimeout(readTimeout);

			JSONObject json = null;
			// A body that parses as JSON is labelled application/json, anything else
			// form-urlencoded.
			try {

				json = new JSONObject(parameter);

			} catch (JSONException e) {

			}

			http.setRequestProperty("Content-Type", json != null ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");

			if (MAXY.getInstance().isCompress()) {

				// Content-Encoding mz marks the body when MAXY.getInstance().isCompress() is true.
				http.setRequestProperty("Content-Encoding", "mz");
			}

			http.connect();

			if (parameter != null && !parameter.isEmpty()) {

				OutputStream os = http.getOutputStream();

				if (MAXY.getInstance().debug()) {

					Log.d(logTag, parameter);
				}

				os.write(parameter.getBytes("UTF-8"));
				os.flush();
				os.close();
			}

			int resCode = http.getResponseCode();

			// Only 200 and 201 count as success; other codes keep the backup for a later resend.
			if (200 != resCode && 201 != resCode) {

				failure_count++;

				if (MAXY.getInstance().debug()) {

					Log.d(logTag, "통신 실패 : " + requestId + ", resCode : " + resCode);
				}

				return http.getResponseMessage();
			}

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			InputStream is = new BufferedInputStream(http.getInputStream());

			byte[] buffer = new byte[1024];
			int read;

			while ((read = is.read(buffer)) != -1) {
				os.write(buffer, 0, read);
			}
			// The whole reply is read in 1024-byte chunks and decoded as UTF-8.
			returnData = new String(os.toByteArray(), "UTF-8");

			if (MAXY.getInstance().debug()) {

				Log.d(logTag, "returnData : " + returnData);
			}

			try {

				// A JSON reply with sendLog N sets resetHandle; a non-JSON reply or a missing
				// field is ignored.
				if (new JSONObject(returnData).getString("sendLog").equalsIgnoreCase("N")) {

					setServiceBound(true);
				}

			} catch (JSONException e) {

			}

			os.close();
			is.close();

			// The preference handles may still be null when no earlier call opened them.
			if (backPrefs == null) {

				backPrefs = context.getSharedPreferences("maxy_back", 0);
			}

			if (backPagePrefs == null) {

				backPagePrefs = context.getSharedPreferences("maxy_back_page", 0);
			}

			if (MAXY.istc()) {

				try {

					// In memory mode the preferences are left alone and only the maps are updated.
					if (!MAXY.getInstance().isMEM()) {

						synchronized (this) {

							SharedPreferences.Editor edit = backPrefs.edit();
							edit.remove(requestId);
							edit.apply();
						}
					}

					if (backupMap != null) {

						backupMap.remove(requestId);
					}

				} catch (Exception ex) {

				}

				try {

					if (!MAXY.getInstance().isMEM()) {

						synchronized (this) {

							SharedPreferences.Editor edit = backPagePrefs.edit();
							edit.remove(requestId);

							if (pageMap != null) {

								pageMap.remove(requestId);
							}

							// pendingKeys are the page keys joined into this body by
							// sendMapRequest, so their entries go too.
							for (String key : pendingKeys.keySet()) {

								edit.remove(key);

								if (pageMap != null) {

									pageMap.remove(key);
								}
							}

							edit.apply();
						}
					} else {

						if (pageMap != null) {

							pageMap.remove(requestId);
						}

						for (String key : pendingKeys.keySet()) {

							if (pageMap != null) {

								pageMap.remove(key);
							}
						}
					}

				} catch (Exception ex) {

				}

			} else {

				if (backupGb) {

					if (!MAXY.getInstance().isMEM()) {

						synchronized (this) {

							SharedPreferences.Editor edit = backPagePrefs.edit();
							edit.remove(requestId);
							edit.apply();
						}
					}

					if (pageMap != null) {

						pageMap.remove(requestId);
					}

				} else {

					if (!MAXY.getInstance().isMEM()) {

						synchronized (this) {

							SharedPreferences.Editor edit = backPrefs.edit();
							edit.remove(requestId);
							edit.apply();
						}
					}

					if (backupMap != null) {

						backupMap.remove(requestId);
					}
				}
			}

			// A success ends the run of failures.
			failure_count = 0;

		} catch (Exception e) {

			if (MAXY.getInstance().debug()) {

				Log.d(logTag, "통신 실패 : " + requestId);
				e.printStackTrace();
			}

			failure_count++;

		} finally {

			// Clears the in-flight marks on every outcome, mirroring the choice made before
			// sending.
			HashMap<String, String> doneMap;

			if (MAXY.istc()) {

				upMap2.remove(requestId);

				for (String key : pendingKeys.keySet()) {

					upMap2.remove(key);
				}

				doneMap = upMap3;

			} else if (backupGb) {

				doneMap = upMap2;

			} else {

				doneMap = upMap3;
			}

			doneMap.remove(requestId);

			if (MAXY.getInstance().debug()) {

				Log.d(logTag, "통신 끝 : " + requestId);
			}
		}

		return returnData;
	}

	/**
	 * Parses a form body such as a=1&m=x and stores a backup under backupId. Without MAXY.istc()
	 * the first mpasMsg value is stored, as a page entry when backupGb is true and as a log backup
	 * otherwise; with it, each field goes to storeEntry as a log backup, only fields named m or p
	 * keeping their name=value text.
	 */
	public final void processResponse(String returnData, boolean backupGb, String backupId) {

		try {

			String[] params = returnData.split("&");

			for (int j = 0; j < params.length; j++) {

				String[] paramArr = params[j].split("=");

				if (MAXY.istc()) {

					StringBuilder paramsData = new StringBuilder();

					String mPart = paramArr[0].equalsIgnoreCase("m") ? params[j] : "";
					String pPart = "";

					if (paramArr[0].equalsIgnoreCase("p")) {

						pPart = params[j];
					}

					paramsData.append(mPart);

					if (paramsData.length() == 0) {

						paramsData.append(pPart);

					} else if (!pPart.isEmpty()) {

						paramsData.append("&").append(pPart);
					}

					storeEntry(backupId, paramsData.toString(), false);

				} else if (paramArr[0].equalsIgnoreCase("mpasMsg")) {

					storeEntry(backupId, paramArr[1], backupGb);
					return;
				}
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Passes an empty URL argument, so sendMapRequest posts to the stored u value with a fresh
	 * request id.
	 */
	public final void uploadMap(Map<String, String> paramMap) {

		uploadMapFor(paramMap, "");
	}

	public final void uploadMapFor(Map<String, String> paramMap, String userInfo) {

		sendMapRequest(paramMap, userInfo, "");
	}

	/**
	 * Builds the form body and sends it. Nothing happens for an empty map or a null userInfo. A
	 * non-empty userInfo is the URL and marks a page upload; an empty one uses the stored u value.
	 * Without MAXY.istc() the body carries m as mpasMsg; with it, the body carries m and p.
	 */
	public final void sendMapRequest(Map<String, String> paramMap, String userInfo, String backupId) {

		try {

			if (paramMap.isEmpty()) {

				return;
			}

			if (paramMap.size() == 0) {

				return;
			}

			if (userInfo == null) {

				return;
			}

			boolean backupGb = !userInfo.isEmpty();

			String url;

			if (userInfo.isEmpty()) {

				url = getStoredValue("u");
			} else {

				url = userInfo;
			}

			StringBuilder parameter = new StringBuilder();

			Map<String, String> paramLocMap = new HashMap<String, String>();

			if (MAXY.istc()) {

				String mMessage = paramMap.containsKey("m") ? paramMap.get("m") : "";
				String pMessage = paramMap.containsKey("p") ? paramMap.get("p") : "";

				// For a fresh upload under MAXY.istc() with no p given, changed closed units are
				// first stored as new page entries, then every stored page not in flight is joined
				// by newlines into p; their keys go to paramLocMap so postRequest removes them on
				// success.
				if (pMessage.isEmpty() && backupId.isEmpty() && MAXY.istc()) {

					if (!pendingPageIds.isEmpty()) {

						if (backPagePrefs == null) {

							backPagePrefs = context.getSharedPreferences("maxy_back_page", 0);
						}

						Iterator<String> iter = pendingPageIds.iterator();

						while (iter.hasNext()) {

							String key = iter.next();

							DataUnit row = dataUnitMap.get(key);

							if (row != null) {

								String pageKey = String.format("%d%02d", System.currentTimeMillis(), new Random().nextInt(100));

								String mUnit = row.toPayload(MAXY.getInstance().isCompress());

								SharedPreferences.Editor edit = backPagePrefs.edit();

								edit.putString(pageKey, mUnit);

								edit.apply();

								pageMap.put(pageKey, mUnit);

								iter.remove();
							}
						}
					}

					Iterator<String> iter = pageMap.keySet().iterator();

					StringBuilder pPhase = new StringBuilder();

					while (iter.hasNext()) {

						String key = iter.next();

						if (upMap2.get(key) == null) {

							String pMsg = pageMap.get(key);

							if (pPhase.length() == 0) {

								pPhase.append(pMsg);

							} else {

								pPhase.append("\n").append(pMsg);
							}

							paramLocMap.put(key, "");
						}
					}

					pMessage = pPhase.toString();
				}

				// Nothing is sent when both parts are empty.
				if (pMessage.isEmpty() && mMessage.isEmpty()) {

					return;
				}

				// Values are URL-encoded as UTF-8; e=2 is appended when MAXY.getInstance().isE()
				// is true.
				parameter.append("encrypt=").append(encrypt ? "Y" : "N").append("&p=").append(URLEncoder.encode(pMessage, "UTF-8")).append("&m=").append(URLEncoder.encode(mMessage, "UTF-8")).append("&serverType=")
						.append(serverType).append("&logTm=").append(System.currentTimeMillis()).append("&deviceId=").append(MAXY.getInstance().getDid()).append("&appId=").append(MAXY.getInstance().getAppId());

				if (MAXY.getInstance().isE()) {

					parameter.append("&e=2");
				}
			} else {

				parameter.append("encrypt=").append(encrypt ? "Y" : "N").append("&mpasMsg=").append(URLEncoder.encode(paramMap.get("m"), "UTF-8")).append("&serverType=").append(serverType).append("&logTm=")
						.append(System.currentTimeMillis()).append("&deviceId=").append(MAXY.getInstance().getDid()).append("&appId=").append(MAXY.getInstance().getAppId());

				if (MAXY.getInstance().isE()) {

					parameter.append("&e=2");
				}
			}

			// connection_sync makes the caller wait for the request; otherwise UW runs it in the
			// background.
			if (connection_sync) {

				postRequest(url, parameter.toString(), backupGb, backupId, paramLocMap);

			} else {

				new UW(url, backupGb, backupId, paramLocMap).execute(new String[] { parameter.toString() });
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Stores a backup message URL-decoded. backupGb selects maxy_back_page and pageMap, ignoring a
	 * null id; otherwise a null id appends the message to the log file, and an id stores it in
	 * maxy_back, skipped in memory mode, and in backupMap.
	 */
	public final void storeEntry(String backupId, String mpasMsg, boolean backupGb) {

		if (backupGb) {

			if (backupId == null) {

				return;
			}

			try {

				if (backPagePrefs == null) {

					backPagePrefs = context.getSharedPreferences("maxy_back_page", 0);
				}

				synchronized (this) {

					SharedPreferences.Editor edit = backPagePrefs.edit();
					edit.putString(backupId, URLDecoder.decode(mpasMsg, "UTF-8"));
					edit.apply();
				}

				if (pageMap != null) {

					pageMap.put(backupId, URLDecoder.decode(mpasMsg, "UTF-8"));
				}

			} catch (Exception e) {

			}

		} else {

			try {

				if (backupId == null) {

					appendLine(URLDecoder.decode(mpasMsg, "UTF-8"));
					return;
				}

				if (!MAXY.getInstance().isMEM()) {

					if (backPrefs == null) {

						backPrefs = context.getSharedPreferences("maxy_back", 0);
					}

					synchronized (this) {

						SharedPreferences.Editor edit = backPrefs.edit();
						edit.putString(backupId, URLDecoder.decode(mpasMsg, "UTF-8"));
						edit.apply();
					}
				}

				if (backupMap != null) {

					backupMap.put(backupId, URLDecoder.decode(mpasMsg, "UTF-8"));
				}

			} catch (Exception e) {

			}
		}
	}

	/**
	 * commit writes synchronously, so the value is on disk when the call returns; errors are
	 * ignored.
	 */
	public final void saveSetting(String key, String value) {

		try {

			if (mpasPrefs == null) {

				mpasPrefs = context.getSharedPreferences("mpas", 0);
			}

			synchronized (this) {

				SharedPreferences.Editor edit = mpasPrefs.edit();
				edit.putString(key, value);
				edit.commit();
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Updates the cache under the same lock as the preference write, so getStoredValue returns the
	 * new id at once.
	 */
	public void saveDeviceId(String deviceId) {

		try {

			if (mpasPrefs == null) {

				mpasPrefs = context.getSharedPreferences("mpas", 0);
			}

			synchronized (this) {

				SharedPreferences.Editor edit = mpasPrefs.edit();
				edit.putString("d", deviceId);

				this.deviceId0 = deviceId;

				edit.commit();
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * An input of "abc#lorsanix#t1" stores "abc" under "u" and "t1" under "up". The id must be
	 * non-empty for the split to apply.
	 */
	public void saveUserInfo(String memberId) {

		try {

			if (mpasPrefs == null) {

				mpasPrefs = context.getSharedPreferences("mpas", 0);
			}

			synchronized (this) {

				String authKey = "";

				// indexOf > 0 means the separator must follow at least one character.
				if (memberId.indexOf("#lorsanix#") > 0) {

					authKey = memberId.split("#lorsanix#")[1];
					memberId = memberId.split("#lorsanix#")[0];
				}

				// u and up are both written on every call, so an input without the separator
				// clears up.
				SharedPreferences.Editor edit = mpasPrefs.edit();
				edit.putString("u", memberId);
				edit.putString("up", authKey);

				this.userId = memberId;
				this.userToken = authKey;

				edit.commit();
			}

			try {

				// An empty record only creates the log file and writer.
				appendLine("");

			} catch (IOException e) {

			}

			// Enables worker uploads and asks the next pass to flush.
			uploadWait = true;
			hasFlushMessage = true;

		} catch (Exception ex) {

		}
	}

	/**
	 * Non-empty caches for d, c_dataunit, u and up win over the preferences; a missing key reads
	 * as an empty string, and null comes back only when the preferences handle is null.
	 */
	public final String getStoredValue(String key) {

		if (key.equals("d") && !deviceId0.isEmpty()) {

			return deviceId0;
		}

		if (key.equals("c_dataunit") && !currentDataUnit.isEmpty()) {

			return currentDataUnit;
		}

		if (key.equals("u") && !userId.isEmpty()) {

			return userId;
		}

		if (key.equals("up") && !userToken.isEmpty()) {

			return userToken;
		}

		if (mpasPrefs == null) {

			mpasPrefs = context.getSharedPreferences("mpas", 0);
		}

		synchronized (this) {

			SharedPreferences prefs = mpasPrefs;

			return prefs != null ? prefs.getString(key, "") : null;
		}
	}

	/**
	 * An empty string marks that no unit is open.
	 */
	public final void saveCurrentDataUnit(String unitJson) {

		saveUnitJson(unitJson, false);
	}

	/**
	 * apply writes in the background, while the cache makes the new value visible to
	 * getStoredValue immediately.
	 */
	public final void saveUnitJson(String unitJson, boolean backupGb) {
		try {

			if (mpasPrefs == null) {

				mpasPrefs = context.getSharedPreferences("mpas", 0);
			}

			synchronized (this) {

				SharedPreferences.Editor edit = mpasPrefs.edit();
				edit.putString("c_dataunit", unitJson);

				this.currentDataUnit = unitJson;

				edit.apply();
			}

		} catch (Exception ex) {

		}
	}
}
