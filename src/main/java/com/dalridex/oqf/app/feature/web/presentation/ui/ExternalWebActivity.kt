/*
 * Shows an external web page inside this activity by placing a web fragment in the layout's
 * container, with session keep-alive tied to the activity's lifecycle. Setup reads the arguments
 * from the launching intent, hands them to the view model, and then commits the fragment for their
 * URL. A Ready event from the view model restores navigation state defaults. A close event from
 * the host view model is sent to the view model's close handler.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.ExternalWebActivityBinding
import unnamed.ExternalWebArgs
import unnamed.ExternalWebUiEvent
import unnamed.LoginSessionKeepAliveManager
import unnamed.StringDecoder
import unnamed.collectRepeatOnCreated
import unnamed.configure

@AndroidEntryPoint
class ExternalWebActivity : LoadingActivity<ExternalWebActivityBinding>() {

    companion object {
        @JvmField
        val fragmentTag = StringDecoder.decode(byteArrayOf(), 505836217, 323096990, false)

        @JvmField
        val extraKey = StringDecoder.decode(byteArrayOf(), 1958446033, 1703642319, false)
    }

    @Inject
    lateinit var loginSessionKeepAliveManager: LoginSessionKeepAliveManager

    /**
     * Overrides the base activity's view model, so the base class sees this same instance.
     */
    override val viewModel: ExternalWebViewModel by viewModels()
    private val hostViewModel: WebHostViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ExternalWebActivityBinding
        get() = ExternalWebActivityBinding::inflate

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnCreated(this) { event ->
            Timber.d("Received $event")
            when (event) {
                ExternalWebUiEvent.Ready -> {
                    appNavController.restoreStateDefaults()
                }
            }
        }

        // Close requests from the host view model go through the same close handler as the
        // activity's own close action.
        hostViewModel.externalWebCloseEvent.collectRepeatOnCreated(this) {
            viewModel.onCloseClick()
        }
    }

    override fun onCollectUiState() {
        // Hands the view model to the data-bound layout so bound views read state from it
        // directly.
        binding.setViewModel(viewModel)
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()

        binding.root.configure(
            tag = StringDecoder.decode(byteArrayOf(), 722884577, -1048675311, -325728826, false)
        )

        // Fails with IllegalArgumentException if the intent or its extra is missing, so the
        // activity never starts without arguments.
        val externalUrlArgs = requireNotNull(
            intent?.let {
                // The class-typed getParcelableExtra exists only from API 33. Older versions fall
                // back to the untyped generic call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(extraKey, ExternalWebArgs::class.java)
                } else {
                    it.getParcelableExtra<ExternalWebArgs>(extraKey)
                }
            }
        ) { StringDecoder.decode(-1773789330, -141395135, 143997377, -1604634924, byteArrayOf(), false) }
        Timber.d("Start $externalUrlArgs")

        // Runs before the fragment below is committed.
        viewModel.start(externalUrlArgs)

        // Unlike commit, commitNow runs at once, so the fragment is in place when this method
        // returns. Replace keeps a single fragment in the container.
        supportFragmentManager.commitNow {
            replace(
                binding.container.id, WebFragment.newInstance(
                    externalUrlArgs.url,
                    fragmentTag,
                    WebType.External,
                )
            )
        }

        // Passes this activity so the keep-alive manager can follow its lifecycle.
        loginSessionKeepAliveManager.observeLifecycle(this)
    }

}
