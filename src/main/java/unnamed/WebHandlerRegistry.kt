/*
 * Maps each web type to a lazily built handler sharing one view model; unmapped types yield null.
 */
package unnamed

import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

class WebHandlerRegistry(private val viewModel: WebViewModel) {
    /**
     * Each handler is built on first lookup, then reused.
     */
    private val handlers = mapOf(
        WebType.GovBenefit to lazy { GovBenefitHandler(viewModel) },
        WebType.Partner to lazy { PartnerHandler(viewModel) }
    )

    fun handlerFor(type: WebType): WebHandler? = handlers[type]?.value
}
