/*
 * Base activity for data-binding screens that turns SIM checks and virus-scan results into
 * app-wide security threat state through AppStateManager. attachBaseContext builds the
 * security-level component and DeviceSecConverter before anything else runs, so the lateinit
 * fields are set before the lifecycle callbacks that read them. On each resume, scan results are
 * collected unless devMode is set, and the security-level flow is watched. At PUBLIC_LOW, the
 * activity also listens for no-SIM broadcasts and rechecks the SIM. onPostResume then runs a full
 * SIM check of its own.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppStateManager
import unnamed.AppThreatEvent
import unnamed.Containable
import unnamed.LifecycleOwnable
import unnamed.Loggable
import unnamed.STLbgcz
import unnamed.VirusScanService
import unnamed.collectRepeatOnResumed

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(),
    Containable, LifecycleOwnable, Loggable {

    /**
     * App level component
     */
    lateinit var securityLevelComponent: AppSecurityLevelComponent

    /**
     * App level component
     */
    lateinit var deviceSecComponent: DeviceSecConverter

    /**
     * App level component
     */
    val securityLevel: AppModuleSecLevel
        get() {
            // Reading this before attachBaseContext throws UninitializedPropertyAccessException,
            // because securityLevelComponent is lateinit.
            Timber.d(
                "onAppStateChange >>> securityLevelComponent = ${securityLevelComponent.securityLevel}"
            )
            return securityLevelComponent.securityLevel
        }

    /**
     * On each ACTION_RECIEVE_NO_SIM broadcast the SIM is rechecked, and only an ERROR_UNMATCH_SIM
     * result changes threat state; a not-found result sets nothing on this path.
     */
    private val telephonyUnMatchReceiver = SingleLifecycleBroadcastReceiver(
        action = ACTION_RECIEVE_NO_SIM,
        onReceive = { _, _ ->
            Timber.d("LifecycleBroadcastReceiver : ACTION_RECIEVE_NO_SIM")
            requestTelephonyStateChecked(this, onSimOk = {}, onSimErrorNotFound = {
                if (it == ERROR_NOT_FOUND_SIM) {
                }
            }, onSimErrorUnmatch = {
                if (it == ERROR_UNMATCH_SIM) {
                    setSecurityThreatState(AppThreatEvent.UnMatchedSIM)
                }
            })
        }
    )

    override fun attachBaseContext(newBase: Context) {
        Timber.d("attachBaseContext")
        // Both components are created before super.attachBaseContext, so onCreate, onResume and
        // the securityLevel getter can rely on them.
        securityLevelComponent = DaggerAppSecurityLevelComponent.builder().build()
        deviceSecComponent = DeviceSecConverter(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        // onPostResume runs after onResume, and unlike the broadcast path it reports both a
        // missing SIM (NoSIM) and a mismatched one (UnMatchedSIM).
        requestTelephonyStateChecked(this, onSimOk = {}, onSimErrorNotFound = {
            setSecurityThreatState(AppThreatEvent.NoSIM)
        }, onSimErrorUnmatch = {
            setSecurityThreatState(AppThreatEvent.UnMatchedSIM)
        })
    }

    override fun onResume() {
        super.onResume()
        // Scan results are not collected at all when devMode is true.
        if (!devMode) {
            listScanVirusResult()
        }

        collectRepeatOnResumed(securityLevelComponent.securityLevelFlow, this, Timber::d) {
            Timber.d("[BaseActivity] className:${it.className}, securityLevel:${it.securityLevel}")

            // Only the PUBLIC_LOW level subscribes to the no-SIM receiver's eventFlow; other
            // levels rely on the onPostResume check alone.
            if (it.securityLevel == AppModuleSecLevel.PUBLIC_LOW) {
                collectRepeatOnStarted(telephonyUnMatchReceiver.eventFlow, this, Timber::d) {
                        requestTelephonyStateChecked(
                            this@BaseActivity, onSimOk = {}, onSimErrorNotFound = {
                                if (it == ERROR_NOT_FOUND_SIM) {
                                }
                            }, onSimErrorUnmatch = {
                                if (it == ERROR_UNMATCH_SIM) {
                                    setSecurityThreatState(AppThreatEvent.UnMatchedSIM)
                                }
                            }
                        )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    override fun onRestart() {
        Timber.d("onRestart")
        super.onRestart()
    }

    /**
     * Each threat change in this class goes through this one call into the shared AppStateManager.
     */
    private fun setSecurityThreatState(appThreatState: AppThreatEvent) {
        AppStateManager.setSecurityThreatState(appThreatState)
    }

    /**
     * Virus Type suspision result scan
     **/
    private fun listScanVirusResult() {
        Timber.d(STLbgcz.STLbgds(-1867648053, 1706511502, -1998087599, byteArrayOf(), false))
        // If the scan service is not enabled, the method returns before any collection starts, so
        // threat state is left as it was.
        if (!VirusScanService.serviceEnable()) {
            return
        }
        collectRepeatOnResumed(listScanVirusResultUseCase.flow(), this, object :
            FlowCollector<SecurityThreatEvent?> {
            override suspend fun emit(value: SecurityThreatEvent?) {
                Timber.d("listScanVirusResult >>> event = $value")
                // A non-null event is wrapped as SecurityThreat, while a null emission resets the
                // state to None, so a clean scan clears an earlier threat.
                if (value != null) {
                    setSecurityThreatState(AppThreatEvent.SecurityThreat(value))
                } else {
                    setSecurityThreatState(AppThreatEvent.None)
                }
            }
        })
    }

    internal fun openDeveloperSetting() {
        Timber.d(STLbgcz.STLbgdo(1402627951, 573283242, byteArrayOf(), false))
        val openDeverloperMode =
            Intent(STLbgcz.STLbgdp(byteArrayOf(), 82685194, 1258892874, 1300936216, false)).apply {
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather than on
                // this activity's back stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        try {
            startActivity(openDeverloperMode)
        } catch (e: ActivityNotFoundException) {
            Timber.e("oepn Developer Setting failed : error :: ${e.stackTraceToString()}")
            // Used only when no activity resolves the first intent; an ActivityNotFoundException
            // from this second start is not caught here and reaches the caller.
            val intent = Intent(
                STLbgcz.STLbgdw(-2134287352, -2013348766, -892559521, byteArrayOf(), -582046065, false)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            Timber.d(STLbgcz.STLbgdw(2073394366, 1289339294, -1049420348, byteArrayOf(), -1662028480, false))
        }
    }

    internal fun sendFDSSecInfo(sec: SecurityThreatEvent?) {
        // Runs on Dispatchers.Default inside lifecycleScope, so the call returns at once and the
        // work is cancelled once the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            sendFDSSecInfoUseCase(sec)
        }
    }
}
