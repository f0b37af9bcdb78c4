/*
 * Shows a partner web page inside one WebFragment, built from the PartnerWebArgs carried by the
 * launching intent. onInitView reads those args, starts the view model, puts the fragment in place
 * and starts the login keep-alive. Two event streams drive navigation. A close event from the
 * shared WebHostViewModel restores nav state from a bundle that holds the event's argument. A
 * Close action from PartnerWebViewModel resets nav state to its defaults.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.ActionEvent
import unnamed.LoginSessionKeepAliveManager
import unnamed.PartnerBase
import unnamed.PartnerWebArgs
import unnamed.PartnerWebBinding
import unnamed.StringDecoder
import unnamed.collectRepeatOnCreated
import unnamed.configure
import unnamed.put

@AndroidEntryPoint
class PartnerWebActivity : Hilt_PartnerWebActivity<PartnerWebBinding>() {

    /**
     * Hilt sets this by injection and it is read only in onInitView.
     */
    @Inject
    lateinit var loginSessionKeepAliveManager: LoginSessionKeepAliveManager

    /**
     * Activity-scoped, and its partnerWebCloseEvent stream is the close signal onCollectUiEvent
     * listens to.
     */
    private val webHostViewModel by viewModels<WebHostViewModel>()

    override fun getBindingInflater(): (LayoutInflater) -> PartnerWebBinding {
        return PartnerWebBinding::inflate
    }

    override val viewModel: PartnerWebViewModel by viewModels()

    override fun onCollectUiEvent() {
        webHostViewModel.partnerWebCloseEvent.collectRepeatOnCreated(this) {
            Timber.d("Received $it")
            // Wraps the event's argument in a Bundle under a decoded key so restoreState can
            // rebuild nav state from it.
            val args = Bundle().apply {
                put(
                    StringDecoder.decode(1101797034, byteArrayOf(), -1834993264, -617760016, -333954899, false),
                    it.argument()
                )
            }

            appNavController.restoreState(args)
        }
        viewModel.uiEvent.collectRepeatOnCreated(this) {
            Timber.d("Received $it")
            when (it) {
                // Close is the only handled case, and it resets nav state instead of restoring it
                // from arguments.
                ActionEvent.Close -> appNavController.restoreStateDefaults()
            }
        }
    }

    override fun onCollectUiState() {
        binding.bind(viewModel)
    }

    /**
     * Runs in this order: read args, start the view model, commit the fragment, then start the
     * keep-alive.
     */
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()
        binding.root.configure(options = StringDecoder.decode(byteArrayOf(), 284977577, -562251737, 158862217, false))

        val args = intent?.let {
            // The typed getParcelableExtra overload is only available from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(ARGS_KEY, PartnerWebArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<PartnerWebArgs>(ARGS_KEY)
            }
        }
        // A null intent or a missing extra throws IllegalArgumentException, so the screen never
        // runs without args.
        requireNotNull(args) {
            StringDecoder.decode(byteArrayOf(), 81519385, -216093523, 458715320, 1548259082, false)
        }
        Timber.d("Start $args")

        viewModel.start(args)

        // commitNow runs the replace right away, before keepAlive is called. Replace also swaps
        // out any fragment already in the container.
        supportFragmentManager.commitNow {
            replace(
                binding.fragmentContainer.id, WebFragment.newInstance(
                    url = args.url,
                    note = EXTRA_PARTNER_ARGS,
                    type = WebType.Partner,
                    base = PartnerBase.Partner(
                        postData = args.postData,
                        extraHeaders = args.extraHeaders,
                        extraUserAgent = args.extraUserAgent
                    ),
                )
            )
        }

        loginSessionKeepAliveManager.keepAlive(this)
    }

    companion object {
        @JvmField
        val EXTRA_PARTNER_ARGS: String = StringDecoder.decode(2430676, -1826428519, byteArrayOf(), false)

        /**
         * This must match the key the launcher uses when it puts PartnerWebArgs into the intent.
         */
        @JvmField
        val ARGS_KEY: String = StringDecoder.decode(byteArrayOf(), 1048495367, 1009006677, false)

        @JvmField
        val STATE_KEY: String = StringDecoder.decode(byteArrayOf(), 478367161, 460677543, false)
    }
}
