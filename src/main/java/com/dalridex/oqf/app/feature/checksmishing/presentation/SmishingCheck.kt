/*
 * Reads text from each incoming intent into the view model and, when the view model emits SMS
 * text, opens another screen with that text wrapped in JSON. Both onCreate and onNewIntent pass
 * the intent on, so an intent delivered to an already running activity is checked the same way.
 */
package com.dalridex.oqf.app.feature.checksmishing.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.STLbgcz
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class SmishingCheck : Hilt_SmishingCheck() {

	@Inject
	lateinit var appNavController: AppNavigator

	val viewModel: SmishingCheckViewModel by viewModels()

	/**
	 * Puts the text under the key from the string resource, then resets the view model's data once
	 * the object is built, before navigation receives it.
	 */
	private fun setParam(path: String?): JSONObject {
		return JSONObject().apply {
			put(
				getString(R.string.smishing_params_key),
				path
			)

		}.also {
			viewModel.resetData()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		enableEdgeToEdge()

		viewModel.setClipText(intent)

		viewModel.onCheckSmsTextEvent.collectRepeatOnStarted(this) { smsText ->
			if (smsText != null && viewModel.isAccessTokenUpdated()) {
				// Fires only for non-null text while the access token is reported updated; any
				// other emission is dropped without navigating.
				appNavController.navigateWithJson(
					path = STLbgcz.STLbgdq(-1704512374, byteArrayOf(), -1792512934, 1031221770, false),
					jsonData = setParam(smsText),
				)
			}
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		viewModel.setClipText(intent)
	}
}
