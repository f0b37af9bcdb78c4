/*
 * Turns navigation destinations into UI on this web screen: alerts and messages for a child
 * NFilterFragment, a Play in-app review flow, custom dialogs and error dialogs. Each private
 * method takes one Destination subtype and reads its payload. The two NFilter methods find the
 * child fragment by the same tag and then call the destination's onResult callback. The review
 * flow chains Play Core tasks through completion listeners, and both dialog kinds are hosted by
 * this fragment.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import com.google.android.play.core.review.ReviewManagerFactory
import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.Destination
import unnamed.DialogLauncher2
import unnamed.FragmentWebBinding
import unnamed.StringDecoder
import unnamed.asString

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    //region NFilter

    private fun showAlert(showAlert: Destination.ShowAlert) {
        // The tag comes from StringDecoder.decodeBytesFirst, and showMessage makes the same call,
        // so both methods reach the same child fragment.
        val fragment = childFragmentManager.findFragmentByTag(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -1019545199, -1985389220, 2135034230, false)
        )
        if (fragment is NFilterFragment) {
            val msg = showAlert.message
            fragment.showAlert(msg.msg)
            // When reset is set, the filter's input is cleared after the alert is shown.
            if (msg.reset) {
                fragment.clear()
            }
        }
        // This runs whether or not the child was found, so the caller is always answered, even
        // with no NFilterFragment attached.
        showAlert.onResult.invoke()
    }

    private fun showMessage(showMessage: Destination.ShowMessage) {
        val fragment = childFragmentManager.findFragmentByTag(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -1019545199, -1985389220, 2135034230, false)
        )
        if (fragment is NFilterFragment) {
            val msg = showMessage.message
            // Unlike showAlert, the text goes to setTitle and setError rather than showAlert.
            fragment.setTitle(msg.title)
            fragment.setError(msg.msg)
            if (msg.reset) {
                fragment.clear()
            }
        }
        showMessage.onResult.invoke()
    }

    //endregion

    //region Google In-App Review

    private fun showInAppReview(showInAppReview: Destination.ShowInAppReview) {
        val context = requireContext()
        val reviewManager = ReviewManagerFactory.create(context)
        val task = reviewManager.requestReviewFlow()
        task.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                // requireActivity throws if the fragment is no longer attached when the request
                // completes.
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener { result ->
                    Timber.d("plugin: showInAppReview \uc131\uacf5 ${result}")
                }.addOnFailureListener { e ->
                    Timber.d(
                        StringDecoder.decodeBytesThird(1779695348, -616549610, byteArrayOf(), 608216715, 1685292546, false)
                    )
                }
            }
        }
    }

    //endregion

    private fun showDialog(showDialog: Destination.ShowDialog) {
        val context = requireContext()
        Hana1QCustomDialog.Builder()
            .apply {
                // A null title skips setTitle.
                showDialog.title?.asString(context)?.let(::setTitle)
                showDialog.message.asString(context).let(::setMessage)
                showDialog.positive.label.asString(context)
                    .let { text ->
                        setPositiveButton(text, showDialog.positive.action)
                    }
                // The negative button is added only when a negative option with a label exists;
                // the non-null assertion relies on that check.
                showDialog.negative?.label?.asString(context)
                    ?.let { text ->
                        setNegativeButton(text, showDialog.negative!!.action)
                    }
                // The dialog cannot be cancelled, so it closes only through one of its buttons.
                setCancelable(false)
            }
            .show(childFragmentManager)
    }

    private fun showErrorDialog(showErrorDialog: Destination.ShowErrorDialog) {
        val context = requireContext()
        // The error code, the optional message text and the retry action go to DialogLauncher2,
        // with this fragment as host.
        DialogLauncher2.launch(
            fragment = this@WebFragment,
            errorCode = showErrorDialog.errorCode,
            customErrorMessage = showErrorDialog.errorMessage?.asString(context),
            onRestart = showErrorDialog.retryAction
        )
    }
}
