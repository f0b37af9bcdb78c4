/*
 * Routes actions raised by the web screen: each private handler takes one Destination value and
 * turns it into a navigator call, a child fragment transaction or a market listing launch. Results
 * that come back (LoadResult, CheckoutResult, ScanResult) are first sent with a decoded string to
 * ConstantTable.checkArgumentId, then passed to the callback or resultHandler carried by the
 * action through ConstantTable.invokeId. The size of each argument array and the slot each value
 * goes into are chosen by comparing StringDecoder values against small thresholds. openKeypad uses
 * the child fragment back stack as its guard, adding a keypad fragment only while that stack is
 * empty.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Context
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.nshc.presentation.model.NFilterTypeFromPlugIn
import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment
import com.dalridex.oqf.nshc.presentation.ui.OtpNFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.NoWhenBranchMatchedException
import org.json.JSONObject
import timber.log.Timber
import unnamed.AppNavigator.Companion.navigateForResult
import unnamed.AppNavigator.Companion.openDestination
import unnamed.CheckoutResult
import unnamed.ConstantTable
import unnamed.Destination
import unnamed.Dispatcher
import unnamed.ZallanixRealContract
import unnamed.ZallanixRequest
import unnamed.FragmentWebBinding
import unnamed.GovDocumentContract
import unnamed.LoadResult
import unnamed.MarketLauncher
import unnamed.QrScanResultContract
import unnamed.ScanResult
import unnamed.ServerInfo2
import unnamed.StringDecoder

/**
 * Hilt injects into this fragment; the generated base typed with FragmentWebBinding supplies the
 * getBinding() that openKeypad uses to find the bottom container.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Turns a page load outcome into an optional JSONObject and delivers it to the resultHandler
     * of an OpenWebPageWithId action. SuccessResult yields its payload. Any other value must equal
     * LoadResult.FailureResult and yields null, and otherwise NoWhenBranchMatchedException is
     * thrown. Passing a different NavigationAction subtype makes the cast throw
     * ClassCastException.
     */
    private fun navigateToLambda27(lghk: Destination.NavigationAction, lbaye: LoadResult) {
        val s = StringDecoder.decodeLiteral(-1024738858, -1187470976, byteArrayOf(-105, 121), -1174292740, false)
        // Calls are packed into argument arrays and run through the dispatch table by id
        val os = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                792593441, -1081247981, false).toInt() > 1) 2 else 1)
        os[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1) 1 else 0] = lbaye
        os[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0) 1 else 0] = s
        // The check runs on the raw LoadResult before its payload is extracted, so it sees the
        // outcome as it arrived.
        ConstantTable.dispatch(null, ConstantTable.checkArgumentId, os)
        val result: JSONObject? = if (lbaye is LoadResult.SuccessResult) {
            lbaye.payload
        } else {
            val os1 = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                    792593441, -1081247981, false).toInt() > 3) 3 else 2)
            os1[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = lbaye
            os1[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601,
                    false).toInt() > 0) 1 else 0] = LoadResult.FailureResult
            // Equality with FailureResult goes through the dispatch table instead of ==. A false
            // answer means the outcome is neither success nor failure, and the method stops with
            // the same exception an exhaustive when would throw.
            if (!(ConstantTable.dispatch(null, ConstantTable.equalsId, os1) as Boolean)) {
                throw NoWhenBranchMatchedException()
            }
            null
        }

        // The cast comes after the payload is worked out, so a wrong action type fails only after
        // the check dispatch has already run.
        val handler = (lghk as Destination.NavigationAction.OpenWebPageWithId).resultHandler
        val os2 = arrayOfNulls<Any>(if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506,
                891813003, 1337993601, false).toInt() > 0) 1 else 0)
        os2[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1) 1 else 0] = result
        // The handler is the receiver and the payload, which is null on failure, is its only
        // argument.
        ConstantTable.dispatch(handler, ConstantTable.invokeId, os2)
    }

    /**
     * Same steps as navigateToLambda27, except the handler is read from OpenWebPageWithHandler; a
     * change to how results are mapped has to be made in both methods.
     */
    private fun navigateToLambda28(lghk: Destination.NavigationAction, lbaye: LoadResult) {
        val s = StringDecoder.decodeLiteral(-1024738858, -1187470976, byteArrayOf(-105, 121), -1174292740, false)
        val os = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                792593441, -1081247981, false).toInt() > 3) 3 else 2)
        os[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1) 1 else 0] = lbaye
        os[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0) 1 else 0] = s
        ConstantTable.dispatch(null, ConstantTable.checkArgumentId, os)
        val result: JSONObject? = if (lbaye is LoadResult.SuccessResult) {
            lbaye.payload
        } else {
            val os1 = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                    792593441, -1081247981, false).toInt() > 3) 3 else 2)
            os1[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = lbaye
            os1[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601,
                    false).toInt() > 0) 1 else 0] = LoadResult.FailureResult
            if (!(ConstantTable.dispatch(null, ConstantTable.equalsId, os1) as Boolean)) {
                throw NoWhenBranchMatchedException()
            }
            null
        }

        // A null payload reaches this handler just as it does the OpenWebPageWithId handler, so
        // handlers must accept null for failed loads.
        val handler = (lghk as Destination.NavigationAction.OpenWebPageWithHandler).resultHandler
        val os2 = arrayOfNulls<Any>(if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506,
                891813003, 1337993601, false).toInt() > 0) 1 else 0)
        os2[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1) 1 else 0] = result
        ConstantTable.dispatch(handler, ConstantTable.invokeId, os2)
    }

    /**
     * Logs through Timber.Forest using logId, obtains a String from the context through
     * Dispatcher.contextValueKey, and opens the market listing for it. On Development and Staging
     * servers that string is first rewritten by Dispatcher.transformKey; on other servers it is
     * used as returned.
     */
    private fun openAppReview(idle: Destination.Idle) {
        val forest = Timber.Forest
        val s = StringDecoder.decodeSymbol(67638281, -1402393099, -710743235, byteArrayOf(), false)
        val os = arrayOfNulls<Any>(if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377,
                false).toInt() > 1) 1 else 0)
        val os1 = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296, 792593441,
                -1081247981, false).toInt() > 3) 3 else 2)
        os1[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1) 1 else 0] = s
        os1[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0) 1 else 0] = os
        ConstantTable.dispatch(forest, ConstantTable.logId, os1)
        // Only Development and Staging take the rewrite branch; every other ServerType uses the
        // plain context value.
        val target = if (ServerInfo2.type == ServerType.Development || ServerInfo2.type == ServerType.Staging) {
            val appName = Dispatcher.dispatch(requireContext(), Dispatcher.contextValueKey,
                    arrayOfNulls<Any>(if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377,
                    false).toInt() > 1) 1 else 0)) as String
            val message = StringDecoder.decodeValue(-1769454356, byteArrayOf(), -255216469, -86277705, -1236306821, false)
            val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                    792593441, -1081247981, false).toInt() > 3) 3 else 2)
            checkArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = appName
            checkArgs[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601,
                    false).toInt() > 0) 1 else 0] = message
            // appName goes through checkValueId together with a decoded message before the
            // transform reads it.
            ConstantTable.dispatch(null, ConstantTable.checkValueId, checkArgs)
            val oldText = StringDecoder.decodeText(byteArrayOf(), 1124922869, -23638293, -1597345184, 1453678121, false)
            val newText = StringDecoder.decodeValue(1544154586, byteArrayOf(), -1560085022, 2113262557, 882272069, false)
            val flag = StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1
            val mode = if (StringDecoder.decodeSymbol(793386440, 1222749271, -1919567957, byteArrayOf(), false)
                    .toInt() > 3) 4 else 3
            // transformKey receives six arguments in this order: the source string, the text to
            // replace, its replacement, a flag, a mode of 3 or 4 and a trailing null.
            Dispatcher.dispatch(null, Dispatcher.transformKey, arrayOf<Any?>(appName, oldText, newText, flag, mode, null))
        } else {
            // The outcome of either branch is cast to String, so a non-String return from either
            // dispatch throws ClassCastException.
            Dispatcher.dispatch(requireContext(), Dispatcher.contextValueKey, arrayOfNulls<Any>(0))
        } as String
        val resultArgs = arrayOfNulls<Any>(1)
        resultArgs[0] = target
        // The context is fetched once here, so the check and the launch use the same Context.
        val contextArgs = arrayOfNulls<Any>(2)
        val context: Context = requireContext()
        contextArgs[0] = context
        contextArgs[1] = StringDecoder.decodeLiteral(-314625926, -1096088031, byteArrayOf(), 1215161710, false)
        ConstantTable.dispatch(null, ConstantTable.checkValueId, contextArgs)
        // Both checks run before openMarketListing, so a failed check stops the launch.
        ConstantTable.dispatch(null, ConstantTable.checkResultId, resultArgs)
        MarketLauncher.openMarketListing(context, target)
    }
    /**
     * Starts the ZallanixRealContract flow with a ZallanixRequest built from the action's first
     * component. When the navigator delivers a CheckoutResult, it is checked and then passed to
     * the callback held in the action's second component.
     */
    private fun openZallanixRealRe(action: Destination.OpenZallanixRealRe) {
        getAppNavController().navigateForResult(
            ZallanixRealContract(),
            ZallanixRequest(
                action.component1(),
            ),
        ) { result: CheckoutResult ->
            val s = StringDecoder.decodeLiteral(-1024738858, -1187470976, byteArrayOf(), -1174292740, false)
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                    792593441, -1081247981, false).toInt() > 3) 3 else 2)
            os[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = result
            os[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601,
                    false).toInt() > 0) 1 else 0] = s
            ConstantTable.dispatch(null, ConstantTable.checkArgumentId, os)
            // The callback is read from the captured action when the result arrives, not when the
            // flow starts.
            val callback = action.component2()
            val os1 = arrayOfNulls<Any>(if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506,
                    891813003, 1337993601, false).toInt() > 0) 1 else 0)
            os1[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = result
            ConstantTable.dispatch(callback, ConstantTable.invokeId, os1)
        }
    }

    /**
     * Opens a destination named by a decoded string and expects no result.
     */
    private fun openFullMenu() {
        getAppNavController().openDestination(
            StringDecoder.decodeName(byteArrayOf(), -521372868, 218420052, false),
        )
    }

    /**
     * The action's callback goes straight to navigateForResult, so unlike the other result flows
     * no check dispatch sits between the GovDocumentContract result and the callback.
     */
    private fun openGovDocumentWeb(laioo: Destination.OpenGovDocument) {
        getAppNavController().navigateForResult(
            GovDocumentContract(),
            laioo.document,
            callback = laioo.callback,
        )
    }

    /**
     * Shows a keypad fragment for the action's filter in the bottom container. An OTP filter gets
     * OtpNFilterFragment and any other type gets NFilterFragment.
     */
    private fun openKeypad(keypad: Destination.OpenKeypad) {
        val filter = keypad.filter
        Timber.d("openKeypad request: $filter ",
                *arrayOfNulls<Any>(if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377,
                false).toInt() > 1) 1 else 0))
        // The listener is built before the guard, so it is created even when no fragment is added.
        val listener = KeypadListener(filter, keypad, this)

        // A non-empty child back stack means a keypad is already showing, so the request is
        // dropped without any callback.
        if (childFragmentManager.backStackEntryCount == 0) {
            StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt()
            StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt()
            val transaction = childFragmentManager.beginTransaction()
            StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt()
            // The filter data is marked as coming from the web view, with the flag taken from a
            // decoded comparison.
            val data = filter.toNFilterData().apply {
                fromWebView = StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003,
                        1337993601, false).toInt() > 0
            }
            // The OTP fragment is held as an NFilterFragment, so both kinds share setListener and
            // the same add path.
            var fragment = if (filter.type == NFilterTypeFromPlugIn.OTP) {
                OtpNFilterFragment.newInstance(data) as NFilterFragment
            } else {
                NFilterFragment.newInstance(data)
            }
            val fragmentName = if (filter.type == NFilterTypeFromPlugIn.OTP)
                StringDecoder.decodeTag(byteArrayOf(), -1019545199, -1985389220, 2135034230, false)
            else
                StringDecoder.decodeTag(byteArrayOf(), -1019545199, -1985389220, 2135034230, false)

            // Adding to the back stack keeps backStackEntryCount above zero until the entry is
            // popped, which is what blocks a second keypad.
            transaction.add(getBinding().fragmentBottom.id, fragment, fragmentName)
            transaction.addToBackStack(StringDecoder.decodeTag(byteArrayOf(), -1019545199, -1985389220, 2135034230, false))
            // The listener is attached before commit; commit() runs asynchronously, so the
            // fragment has its listener before it is attached.
            fragment.setListener(listener)
            transaction.commit()
        }
    }

    /**
     * Opens the QR scanner with Unit as input; the ScanResult is checked and then passed to the
     * callback held in the action's first component.
     */
    private fun openQRAuth(action: Destination.OpenQRAuth) {
        getAppNavController().navigateForResult(
            QrScanResultContract(),
            Unit,
        ) { result: ScanResult ->
            val s = StringDecoder.decodeMessage(-1908338225, -1452460350, -938336453, byteArrayOf(), -136411131, false)
            // The size test is written as <= 3 giving 2 else 3, which picks the same size as the >
            // 3 form used in the other handlers.
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeValue(-1157077391, byteArrayOf(), 421492296,
                    792593441, -1081247981, false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() > 1) 1 else 0] = result
            os[if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601,
                    false).toInt() > 0) 1 else 0] = s
            ConstantTable.dispatch(null, ConstantTable.checkArgumentId, os)
            val callback = action.component1().callback
            val os1 = arrayOfNulls<Any>(if (StringDecoder.decodeText(byteArrayOf(), -1543375588, -932725506,
                    891813003, 1337993601, false).toInt() > 0) 1 else 0)
            // The inverted index test picks the same slot as the > 1 form used elsewhere.
            os1[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                    .toInt() <= 1) 0 else 1] = result
            ConstantTable.dispatch(callback, ConstantTable.invokeId, os1)
        }
    }
}
