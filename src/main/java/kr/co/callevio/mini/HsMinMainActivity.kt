/*
 * Hosts the main web fragment and, at creation, starts log analysis, the Netfunnel controller and
 * EFDS device-info collection, whose results go into the shared user data map. A main-thread
 * Handler runs an optional periodic host-session refresh. onCreate posts the first message after
 * the configured delay, and handleMessage runs the refresh callback and posts the next one.
 * onPause removes pending messages, and onResume posts one at once after a pause. onDestroy clears
 * the singletons this screen uses.
 */
package kr.co.callevio.mini

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bradevan.mobile.android.I3GAsyncResponse
import com.bradevan.mobile.android.I3GServiceProc
import com.bradevan.mobile.android.info.DeviceResult
import java.lang.ref.WeakReference
import kr.co.callevio.mini.common.HsMinConstans
import kr.co.callevio.mini.common.HsMinSharePref
import kr.co.callevio.mini.common.HsMinUserInfo
import kr.co.callevio.mini.common.hmt.HsMinHMTUtils
import kr.co.callevio.mini.common.hmt.HsMinSSOProcess
import kr.co.callevio.mini.common.network.HsMinNet
import kr.co.callevio.mini.connection.HsMinRetrofitManager
import kr.co.callevio.mini.netfunnel.HsMinNetfunnelController
import kr.co.callevio.mini.util.HsMinLogAnalysisUtil
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import kr.co.callevio.mini.view.main.HsMinMainWebFragment

class HsMinMainActivity : HsMinBaseActivity(), I3GAsyncResponse {
	private val Tag = "HmsMiniContentsActivity"
	private var mIsHostRefresh = false
	private var mIsPauseCycle = false
	/**
	 * Used as the Handler message `what` code (0). removeMessages and the when branch match only
	 * this code.
	 */
	private var mRefreshHostSession = 0
	/**
	 * Refresh period in milliseconds; the default 300000 is five minutes, and the launching intent
	 * can replace it.
	 */
	private var mRefreshTime = 300000

	private val mHandler: MiniMainHandler by lazy {
		MiniMainHandler(this)
	}

	/**
	 * Holds the activity weakly, so queued delayed messages do not keep a destroyed activity
	 * reachable; once it is collected, messages are dropped.
	 */
	private class MiniMainHandler(activity: HsMinMainActivity) : Handler(Looper.getMainLooper()) {

		private val mFragment: WeakReference<HsMinMainActivity> = WeakReference(activity)

		override fun handleMessage(msg: Message) {
			val activity = mFragment.get()
			activity?.handleMessage(msg)
		}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_mini_main)
		// Cleared before initData, so EFDS values left by an earlier instance are not mixed with
		// the new ones.
		HsMinUserInfo.getInstance().mUserDataMap?.clear()

		initData()
		initView()

		// Only when the intent set HS_MIN_REFRESH_HOST_YN does the refresh loop start, first
		// firing one full period after creation.
		if(mIsHostRefresh){
			HsMinUtils.getInstance().printLog("SessionEx", "refreshLogin onCreate")
			mHandler.sendEmptyMessageDelayed(mRefreshHostSession, mRefreshTime.toLong())
		}

		HsMinUtils.getInstance().setActivity(this)
	}

	override fun onResume() {
		super.onResume()

		//exex 타이머 재 시작
		if(mIsPauseCycle && mIsHostRefresh){
			// Fires at once instead of waiting a full period; handleMessage then reposts with the
			// normal delay. The pause flag skips the first resume, which follows onCreate's own
			// post.
			HsMinUtils.getInstance().printLog("SessionEx", "refreshLogin onResume")
			mHandler.sendEmptyMessage(mRefreshHostSession)
			mIsPauseCycle = false
		}
	}

	override fun onPause() {
		super.onPause()
		// Set on every pause so the next onResume knows the loop was stopped.
		mIsPauseCycle = true

		//exex 타이머 중지
		if(mIsHostRefresh){
			HsMinUtils.getInstance().printLog("SessionEx", "refreshLogin onPause")
			mHandler.removeMessages(mRefreshHostSession)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		HsMinRetrofitManager.clearInstance()
		HsMinUserInfo.getInstance().mUserDataMap?.clear()
		HsMinUserInfo.clearInstance()
		HsMinUtils.clearInstance()
		HsMinLogAnalysisUtil.clearInstance()
		HsMinHMTUtils.clearInstance()
		HsMinSSOProcess.clearInstance()
	}

	override fun onStart() {
		super.onStart()
		HsMinLogAnalysisUtil.getInstance().onStart(this)
	}

	override fun onStop() {
		super.onStop()
		HsMinLogAnalysisUtil.getInstance().onStop()
	}

	private fun initData() {
		val intent = intent
		val bundle = intent.extras
		if (null != bundle) {
			val group_code = bundle.getString("HS_MIN_INIT_HFG_C")
			if (null != group_code) {
				HsMinConstans.GROUP_CODE = group_code
				HsMinUtils.getInstance().printLog("initest3", HsMinConstans.GROUP_CODE)
			}

			mIsHostRefresh = bundle.getBoolean("HS_MIN_REFRESH_HOST_YN", false)
			// Read in milliseconds; a missing key keeps 300000.
			mRefreshTime = bundle.getInt("HS_MIN_REFRESH_HOST_DELAY", 300000)
		}

		initSolution()

		// aria keytable이 없다면 추가해준다.
		if(HsMinSharePref.getAriaEnckey(applicationContext) == null){
			HsMinSharePref.setAriaEnckey(applicationContext)
		}
	}

	private fun initSolution(){
		HsMinLogAnalysisUtil.getInstance().init(this)
		HsMinLogAnalysisUtil.getInstance().onStart(this)

		// Netfunnel Agent 초기화
		HsMinNetfunnelController.getInstance().init()

		// EFDS 구축 장비 세팅
		initI3GProcess()
	}

	private fun initView() {
		val transaction = supportFragmentManager.beginTransaction()
		// The fragment gets the same extras the activity was launched with.
		transaction.replace(R.id.mini_fragment_container, HsMinMainWebFragment()
						.apply { arguments = intent.extras })
				.commit()
	}

	private fun initI3GProcess(){
		try{
			//I3GProcess 설정
			val i3GProcess = I3GServiceProc()
			i3GProcess.setWidevineTimeoutMs(2000)
			i3GProcess.setPacketVer(2)
			i3GProcess.setUseHttpsNAT("/androidagent.jsc")

			//단말 기기 내 정보 요청
			HsMinUserInfo.getInstance().mUserDataMap?.put(
					HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_UDATA(),
					i3GProcess.GetMDUInfo(this@HsMinMainActivity, 400 , 1000, 41))

			// Assigned before i3GGetEXData so the asynchronous result is delivered to
			// i3GProcessFinish.
			i3GProcess.delegate = this
			i3GProcess.i3GGetEXData(this,
					HsMinNet.EFDS_GET_URL,
					HsMinNet.EFDS_GET_PORT,
					3000,
					"Android",
					1000,
					"3.1.4",
					"" ,
					"1" ,
					"")
		}
		catch (ex: Exception){
			HsMinUtils.getInstance().printLog(ex.toString())

			// Runs the finish path with no result, so nothing is stored and only the log line is
			// written.
			i3GProcessFinish(null)
		}
	}

	override fun i3GProcessFinish(deviceResult: DeviceResult?) {
		//I3GProcess 서버 전송 결과
		deviceResult?.let {
			// natip and resultStr are stored only when a result arrived; a null result leaves
			// earlier entries unchanged.
			HsMinUserInfo.getInstance().mUserDataMap?.put(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_NATIP(), it.natip)
			HsMinUserInfo.getInstance().mUserDataMap?.put(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_WDATA(), it.resultStr)
		}
		HsMinUtils.getInstance().printLog("EFDS_TEST", "MEMBERSHIP_EFDS_NATIP ${HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_NATIP())}")
		return
	}

	fun handleMessage(msg: Message){
		when(msg.what){
			mRefreshHostSession -> {
				// Guards against a message still queued while refresh is disabled.
				if(!mIsHostRefresh) return

				HsMinUserInfo.getInstance().mRefreshHostLoginSession?.invoke { result ->
					HsMinUtils.getInstance().printLog("SessionEx", "refreshLogin result $result")
				}
				// Reposting here makes the loop periodic: each tick schedules the next one without
				// waiting for the refresh callback's result.
				mHandler.sendEmptyMessageDelayed(mRefreshHostSession, mRefreshTime.toLong())
			}
		}
	}
}
