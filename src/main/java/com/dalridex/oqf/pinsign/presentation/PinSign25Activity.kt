/*
 * Hosts a PIN flow in one fragment container. On start it compares the action extra with a value
 * held in PreferenceStore3. If they match, it reads a route argument from the intent and shows the
 * issue, PIN-change or signing fragment that the argument's type selects; if not, it stores that
 * value and shows a dialog whose OK button navigates back. Child fragments report through
 * PinSignCallback: a finished step closes the activity with the step in the result, and a change
 * of signing type swaps the signing fragment in place.
 */
package com.dalridex.oqf.pinsign.presentation

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.activity.enableEdgeToEdge
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow

import com.dalridex.oqf.core.presentation.base.app.BaseFragment
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeFragment
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueFragment
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningFullFragment
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningHalfFragment

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import unnamed.ActivityPinSign25SignBinding
import unnamed.CacheKey
import unnamed.ParcelableValue
import unnamed.PinChangeRouteArgs
import unnamed.PinSign25SigningRouteArgs
import unnamed.PinSignCallback
import unnamed.PinSignStep
import unnamed.PreferenceStore3
import unnamed.SignUpResult
import unnamed.StringDecoder
import unnamed.applyInsets
import unnamed.logError
import unnamed.setScreenSecure
import unnamed.showDialog
import unnamed.toUiTextValue

@AndroidEntryPoint
internal class PinSign25Activity :
    Hilt_PinSign25Activity<ActivityPinSign25SignBinding>(),
    PinSignCallback {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPinSign25SignBinding =
        ActivityPinSign25SignBinding::inflate

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // A failure to lock portrait orientation is logged and not rethrown, so edge-to-edge,
        // insets and routing still run.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                StringDecoder.decode(-810948278, byteArrayOf(), 324634426, -1044779773, 1065374843, false),
                e
            )
            Timber.e(e, "onInitView >> $e")
        }

        enableEdgeToEdge()
        binding.root.applyInsets(
            insetSides = StringDecoder.decode(397396219, byteArrayOf(), -678203965, false)
        )

        // Open the requested screen only when the action extra matches the stored value
        if (intent.getStringExtra(EXTRA_ACTION) == PreferenceStore3(this).get(
                StringDecoder.decode(byteArrayOf(), 912484498, 646647275, -1402377140, false),
                StringDecoder.decode(1231728293, -1702245955, byteArrayOf(), 830329575, false)
            )
        ) {
            // Equality alone also passes when both sides are null or empty; this check sends that
            // case to the store-and-dialog path below instead of opening a screen.
            if (!intent.getStringExtra(EXTRA_ACTION).isNullOrEmpty()) {
                val currentIntent = intent
                // When the action matches, a missing route extra throws IllegalArgumentException
                // rather than falling back to the dialog, so callers must always supply
                // EXTRA_ROUTE with a matching action.
                val args = (if (currentIntent != null) {
                    // API 33 added the class-typed getParcelableExtra; older releases only have
                    // the deprecated untyped form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        currentIntent.getParcelableExtra(EXTRA_ROUTE, ParcelableValue::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        currentIntent.getParcelableExtra<ParcelableValue>(EXTRA_ROUTE)
                    }
                } else {
                    null
                }) ?: throw IllegalArgumentException(
                    StringDecoder.decode(-293171406, -1795012439, -1720817465, -1591708394, byteArrayOf(), false)
                )

                // commitNow replaces the container synchronously, before the window is marked
                // secure and before the early return skips the dialog path.
                supportFragmentManager.commitNow {
                    replace(binding.fragmentContainer.id, newFragmentOf(args))
                }
                setScreenSecure()
                return
            }
        }

        // Reached for a missing, empty or non-matching action; the stored value is written before
        // the dialog is shown.
        PreferenceStore3(this).put(
            StringDecoder.decode(byteArrayOf(), 912484498, 646647275, -1402377140, false),
            StringDecoder.decode(1231728293, -1702245955, byteArrayOf(), 830329575, false)
        )
        showDialog(
            message = getString(R.string.intent_check_msg).toUiTextValue(),
            positiveButton = getString(R.string.onesign_ok_label).toUiTextValue() to {
                appNavController.goBack()
            }
        )
    }

    /**
     * Keys for the intent extras and the result bundle; each is decoded once when the companion
     * object is initialised.
     */
    companion object {
        @JvmField
        val EXTRA_ROUTE: String =
            StringDecoder.decode(-1625492732, byteArrayOf(), 922772969, -672791753, false)

        @JvmField
        val EXTRA_STEP: String =
            StringDecoder.decode(62965370, -1531608621, byteArrayOf(), false)

        @JvmField
        val EXTRA_ACTION: String =
            StringDecoder.decode(2133812882, byteArrayOf(), -1850944940, false)
    }

    /**
     * Chooses the fragment by the runtime type of the route argument; signing arguments pass their
     * signing type and cache key on to newSigningFragmentOf.
     */
    private fun newFragmentOf(args: ParcelableValue): Fragment = when (args) {
        is SignUpResult -> PinSign25IssueFragment.newInstance(args)

        is PinChangeRouteArgs -> PinSign25PinChangeFragment.newInstance(args)

        is PinSign25SigningRouteArgs -> newSigningFragmentOf(
            args.signingType,
            args.cacheKey
        )
    }

    private fun newSigningFragmentOf(
        type: PinSign25SingingType,
        cacheKey: CacheKey
    ): BaseFragment<out ViewDataBinding> {
        // Full and half signing each get their own fragment, both built from the same cache key.
        return when (type) {
            PinSign25SingingType.PinFull -> PinSign25PinSigningFullFragment.newInstance(
                cacheKey
            )

            PinSign25SingingType.PinHalf -> PinSign25PinSigningHalfFragment.newInstance(
                cacheKey
            )
        }
    }

    /**
     * Nothing is collected here; state and events are left to the hosted fragments.
     */
    override fun onCollectUiEvent() = Unit

    override fun onCollectUiState() = Unit

    /**
     * Finishes with the step stored under EXTRA_STEP; the cast throws ClassCastException for any
     * PinSignStep that is not Parcelable.
     */
    override fun onStepCompleted(step: PinSignStep) {
        appNavController.finishWithResult(
            Bundle().apply {
                putParcelable(
                    EXTRA_STEP,
                    step as Parcelable
                )
            }
        )
    }

    override fun onSigningTypeSelected(type: PinSign25SingingType, cacheKey: CacheKey) {
        Timber.d("Switch to singing $type")

        // Replaces the current fragment at once with the one for the newly selected type, reusing
        // the cache key the caller passed.
        supportFragmentManager.commitNow {
            newSigningFragmentOf(type, cacheKey)?.let {
                replace(binding.fragmentContainer.id, it)
            }
        }
    }
}
