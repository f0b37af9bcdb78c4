/*
 * Hosts a multi-step signing flow in a single container and picks its first screen from the
 * launching intent. onInitView locks portrait, applies edge-to-edge insets and checks a string
 * extra against a stored preference. If they match, it unpacks a OneSignDestination and shows the
 * fragment that newFragmentOf maps it to. If not, it writes that preference entry and shows a
 * dialog that navigates up. Child fragments call back through OneSignListener, either to swap in a
 * signing screen or to hand an event back as a navigation result.
 */
package com.dalridex.oqf.pinsign.presentation

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.dalridex.oqf.core.presentation.base.app.BaseFragment
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeFragment
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadFragment
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueFragment
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterFragment
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterFragment
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterFragment
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewFragment
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningFragment
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningFragment
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningFragment
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningFullFragment
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningHalfFragment
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.CacheKey2
import unnamed.CloudDownloadArgs
import unnamed.CloudUploadArgs
import unnamed.FaceRegisterAction
import unnamed.NoneParcelable
import unnamed.OneSignDestination
import unnamed.OneSignEvent
import unnamed.OneSignListener
import unnamed.PatternAuthenticator
import unnamed.PreferenceStore3
import unnamed.RegistrationConfig
import unnamed.STLbgcz
import unnamed.SigningArgs
import unnamed.ActivityOneSignBinding
import unnamed.OneSignPinChangeArgs
import unnamed.applyInsets
import unnamed.logError
import unnamed.setScreenSecure
import unnamed.showDialog
import unnamed.textOf

@AndroidEntryPoint
class OneSignActivity : Hilt_OneSignActivity<ActivityOneSignBinding>(), OneSignListener {
    /**
     * The base class uses this factory to inflate the layout, so binding is only usable once
     * inflation has run.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityOneSignBinding
        get() = ActivityOneSignBinding::inflate

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        try {
            // A failure to lock orientation is logged and then ignored, so the rest of the setup
            // still runs.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            logError(
                this::class.qualifiedName,
                STLbgcz.STLbgdx(-445362313, 1639326280, -1293402462, 786918577, byteArrayOf(), false),
                e
            )
            Timber.e(e, "onInitView >> $e")
        }
        enableEdgeToEdge()
        binding.root.applyInsets(
            tag = STLbgcz.STLbgdu(785543159, byteArrayOf(), -615760767, 1316948337, 1487061010, false)
        )

        // Open the requested destination only when the string extra matches the stored value
        if (intent.getStringExtra(stringExtraKey) == PreferenceStore3(this).getString(
                STLbgcz.STLbgds(727563645, 2087114199, 1161986181, byteArrayOf(), false),
                STLbgcz.STLbgdr(1271528064, -729355622, byteArrayOf(), 1085073733, false)
            ) && !intent.getStringExtra(
                stringExtraKey
            ).isNullOrEmpty()
        ) {
            // API 33 and later use the class-checked overload; older releases fall back to the
            // deprecated generic lookup.
            val destination = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(destinationExtraKey, OneSignDestination::class.java)
            } else {
                @Suppress("DEPRECATION") intent?.getParcelableExtra<OneSignDestination>(destinationExtraKey)
            }
            // A missing destination throws IllegalArgumentException with this message instead of
            // continuing with no screen.
            requireNotNull(destination) {
                STLbgcz.STLbgdw(37118497, -428851668, 1128306257, byteArrayOf(), -813160207, false)
            }

            // commitNow runs the replace at once, so the fragment is attached before the window is
            // secured and the method returns.
            supportFragmentManager.commitNow {
                replace(binding.fragmentContainer.id, newFragmentOf(destination))
            }

            setScreenSecure()

            // Returning here keeps the matched path from also writing the preference and showing
            // the dialog below.
            return
        }

        // The entry is written with the same two values the check above reads, and only when the
        // check fails.
        PreferenceStore3(this).putString(
            STLbgcz.STLbgds(727563645, 2087114199, 1161986181, byteArrayOf(), false),
            STLbgcz.STLbgdr(1271528064, -729355622, byteArrayOf(), 1085073733, false)
        )
        // The only way out of this dialog is its positive button, which leaves the activity's
        // navigation destination.
        showDialog(
            msg = getString(R.string.intent_check_msg).textOf(),
            positive = getString(R.string.onesign_ok_label).textOf()
                    to {
                appNavController.navigateUp()
            })
    }

    /**
     * This activity has no view model flows of its own, so both collectors do nothing.
     */
    override fun onCollectUiEvent() = Unit

    override fun onCollectUiState() = Unit

    /**
     * The event is passed back to the previous destination under routeBundleKey. The cast requires
     * every event to be Parcelable, and any other event throws ClassCastException.
     */
    override fun onEvent(event: OneSignEvent) {
        val bundle = Bundle()
        bundle.putParcelable(routeBundleKey, event as Parcelable)
        appNavController.navigateUpWithResult(bundle)
    }

    /**
     * Called by a child fragment to switch signing methods in place. The current fragment is
     * replaced, not stacked.
     */
    override fun onSingingTypeSelected(
        singingType: OneSignSingingType,
        cacheKey: CacheKey2,
    ) {
        timber.log.Timber.d("Switch to singing $singingType")
        supportFragmentManager.commitNow {
            replace(binding.fragmentContainer.id, newSigningFragmentOf(singingType, cacheKey))
        }
    }

    /**
     * Each of the five signing types maps to its own fragment, and every fragment is built from
     * the same cache key. For example, Pattern yields
     * OneSignPatternSigningFragment.create(cacheKey).
     */
    private fun newSigningFragmentOf(
        type: OneSignSingingType,
        cacheKey: CacheKey2,
    ): BaseFragment<*> = when (type) {
        OneSignSingingType.PinFull -> OneSignPinSigningFullFragment.create(cacheKey)

        OneSignSingingType.PinHalf -> OneSignPinSigningHalfFragment.create(cacheKey)

        OneSignSingingType.Pattern -> OneSignPatternSigningFragment.create(cacheKey)

        OneSignSingingType.Face -> OneSignFaceSigningFragment.create(cacheKey)

        OneSignSingingType.Fingerprint -> OneSignFingerprintSigningFragment.create(cacheKey)
    }

    /**
     * Each destination subtype is matched to the screen built from it. SigningArgs is delegated to
     * newSigningFragmentOf with its own type and cache key, so an initial signing screen matches
     * one chosen later.
     */
    private fun newFragmentOf(
        destination: OneSignDestination,
    ): Fragment = when (destination) {
        is RegistrationConfig -> OneSignIssueFragment.create(destination)

        is NoneParcelable -> OneSignCloudUploadFragment.create(destination)

        is CloudDownloadArgs -> OneSignCloudDownloadFragment.create(destination)

        is SigningArgs -> newSigningFragmentOf(destination.singingType, destination.cacheKey)

        is PatternAuthenticator -> OneSignPatternRegisterFragment.create(destination)

        is FaceRegisterAction.Start -> OneSignFaceRegisterFragment.create(destination)

        is OneSignPinChangeArgs -> OneSignPinChangeFragment.create(destination)

        is CloudUploadArgs -> OneSignReNewFragment.create(destination)

        is FaceRegisterAction.Dismissed -> OneSignFingerprintRegisterFragment.create(destination)
    }

    /**
     * The three keys are shared with callers that build the launching intent and with the screen
     * that reads the result bundle.
     */
    companion object {
        /**
         * JvmField exposes each key as a plain static field, so Java code can read it without a
         * getter.
         */
        @JvmField
        val destinationExtraKey = STLbgcz.STLbgdm(byteArrayOf(), 1947244557, 525904132, false)

        @JvmField
        val routeBundleKey = STLbgcz.STLbgdp(byteArrayOf(), 248755283, 224932902, -1439764021, false)

        @JvmField
        val stringExtraKey = STLbgcz.STLbgdp(byteArrayOf(), -805809707, -655613685, 1561516978, false)
    }
}
