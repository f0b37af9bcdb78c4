/*
 * Hosts a WebFragment of type GovBenefit in an edge-to-edge activity, built from GovBenefitWebArgs
 * read from the launching intent. onInitView reads the args, throws if they are absent, commits
 * the fragment synchronously into the binding container and then hands this activity to the login
 * session keep-alive manager. Close events from WebHostViewModel are wrapped in Success2 and
 * passed to appNavController.restoreState.
 */
package com.dalridex.oqf.app.feature.mois.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppResult.Success2
import unnamed.GovBenefitWebActivityBinding
import unnamed.GovBenefitWebArgs
import unnamed.LoginSessionKeepAliveManager
import unnamed.StringDecoder
import unnamed.applySystemBarsPadding
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class GovBenefitWebActivity : Hilt_GovBenefitWebActivity<GovBenefitWebActivityBinding>() {
    /**
     * Scoped to this activity through viewModels(); the close events collected below come from
     * this instance.
     */
    private val hostViewModel: WebHostViewModel by viewModels()

    @Inject
    lateinit var loginSessionKeepAliveManager: LoginSessionKeepAliveManager

    /**
     * The two intent extra keys and the fragment tag are produced by StringDecoder once, when the
     * companion is initialised.
     */
    companion object {
        @JvmField
        val EXTRA_ARGS: String =
            StringDecoder.decrypt(-1610802908, 1832089706, -585756230, byteArrayOf(), false)
        @JvmField
        val EXTRA_STATE: String =
            StringDecoder.decipher(1837815231, -1853988434, byteArrayOf(), 1052299423, -842900786, false)
        @JvmField
        val FRAGMENT_TAG: String =
            StringDecoder.decode(1971044895, byteArrayOf(), 391190236, 1588725443, 1766554844, false)
    }

    override val bindingInflater: (LayoutInflater) -> GovBenefitWebActivityBinding
        get() = GovBenefitWebActivityBinding::inflate

    override fun onCollectUiEvent() {
        hostViewModel.govBenefitWebCloseEvent.collectRepeatOnStarted(this) { event ->
            val restoredBundle = Bundle().apply {
                // The close event's data is wrapped in Success2 under a StringDecoder-produced key
                // before the bundle goes to the nav controller.
                putParcelable(
                    StringDecoder.unscramble(-148509246, 1083900400, -867043097, byteArrayOf(), -1150925993, false),
                    Success2(event.data)
                )
            }
            appNavController.restoreState(restoredBundle)
        }
    }

    override fun onCollectUiState() {
        binding.setViewModel {
            appNavController.finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()
        binding.root.applySystemBarsPadding(
            tag = StringDecoder.unmask(byteArrayOf(), 2075859418, -1904862471, false)
        )

        // A null intent and a missing extra both reach the throw, so this activity cannot start
        // without args.
        val args = intent?.let {
            // API 33 added the typed getParcelableExtra overload; older versions use the
            // deprecated one, which the suppression covers.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(EXTRA_ARGS, GovBenefitWebArgs::class.java)
            } else {
                it.getParcelableExtra<GovBenefitWebArgs>(EXTRA_ARGS)
            }
        } ?: throw IllegalArgumentException(
            StringDecoder.reveal(byteArrayOf(), 1517260804, -515059566, 563150062, 1889138175, false)
        )

        Timber.d("Start $args")

        val fm = supportFragmentManager
        // commitNow applies the replace before onInitView returns, and replace swaps out any
        // fragment already in the container.
        fm.commitNow {
            replace(binding.container.id, WebFragment.newInstance(args.url, FRAGMENT_TAG, WebType.GovBenefit))
        }

        loginSessionKeepAliveManager.collectWith(this)
    }
}
