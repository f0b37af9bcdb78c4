/*
 * Fills the main-account section's attraction view with three string resources and sends the
 * view's click to the caller's event callback. bind gets a Context from the binding root through
 * ConstantTable and resolves each string through ResourceDispatcher. It then passes the strings,
 * with the display and screen-size settings, to setData. The click listener sends two
 * AddressEventRequest values to onEventAction in a fixed order: first a PublishNLogger request,
 * then an OpenPage request that carries a BannerLink.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.R

/**
 * Open so that subclasses can extend it; the binding stays public and its root view goes to
 * ScreenSizeViewHolder.
 */
open class MainAccountSectionHolder(val binding: MainAccountSectionBinding) :
    ScreenSizeViewHolder(binding.root) {

    /**
     * Each call rebuilds all three strings and sets a new listener, so the view takes the
     * displayType and screenSizeType values that hold at bind time.
     */
    fun bind(onEventAction: (AddressEventRequest) -> Unit) {
        val attractionView = binding.attractionView
        // The argument array's size depends on whether a parsed decoded number is above 1.
        // Integer.parseInt throws NumberFormatException if the decoded text is not numeric, and
        // that ends bind.
        val context = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.GET_CONTEXT,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decode(
                        byteArrayOf(),
                        -1589793199,
                        1032626708,
                        -774470073,
                        620080908,
                        false
                    )
                ) > 1
            ) 1 else 0)
        ) as Context
        // Uses the same size rule with a threshold of 0. The slot index uses the above-1 test, so
        // the resource id goes into slot 0 or slot 1 of the array built here.
        val baseText = ResourceDispatcher.dispatchByCode(
            context,
            ResourceDispatcher.GET_STRING,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decode(
                        148500529,
                        byteArrayOf(-107),
                        -140122180,
                        false
                    )
                ) > 0
            ) 1 else 0).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode(
                            byteArrayOf(),
                            -1589793199,
                            1032626708,
                            -774470073,
                            620080908,
                            false
                        )
                    ) > 1
                ) 1 else 0] = R.string.home_module_main_account_moim_member_desc1
            }
        ) as String
        // This is the second Context lookup; its array size uses the reversed test (<= 1 gives 0),
        // which gives the same size as the first lookup.
        val contextGroup = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.GET_CONTEXT,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decode(
                        byteArrayOf(),
                        -1589793199,
                        1032626708,
                        -774470073,
                        620080908,
                        false
                    )
                ) <= 1
            ) 0 else 1)
        ) as Context
        // A fixed one-slot array holds the resource id of the second description string.
        val expandText = ResourceDispatcher.dispatchByCode(
            contextGroup,
            ResourceDispatcher.GET_STRING,
            arrayOfNulls<Any>(1).apply {
                this[0] = R.string.home_module_main_account_moim_member_desc2
            }
        ) as String
        val contextTitle = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.GET_CONTEXT,
            arrayOfNulls<Any>(0)
        ) as Context
        // Resolves the fetch title the same way, with a one-element argument array.
        val fetchTitle = ResourceDispatcher.dispatchByCode(
            contextTitle,
            ResourceDispatcher.GET_STRING,
            arrayOfNulls<Any>(1).apply {
                this[0] = R.string.home_module_main_account_moim_member_fetch
            }
        ) as String
        // The argument order matters: the base, expand and fetch strings come first, then two
        // display settings that are not declared in this class.
        attractionView.setData(
            baseText,
            expandText,
            fetchTitle,
            displayType,
            screenSizeType
        )
        // The anonymous AttractionListener captures onEventAction, so the callback stays alive as
        // long as the view keeps the listener.
        binding.attractionView.setListener(object : AttractionListener {
            override fun onClick() {
                // The first request is a PublishNLogger that wraps a TextAction whose text is
                // decoded at click time; it reaches the caller before the page request.
                ConstantTable.invokeByCode(
                    onEventAction,
                    ConstantTable.INVOKE_FUNCTION,
                    arrayOfNulls<Any>(if (Integer.parseInt(
                            StringDecoder.decode(
                                -1353608246,
                                -1622397828,
                                1352413017,
                                -314736605,
                                byteArrayOf(38),
                                false
                            )
                        ) > 0
                    ) 1 else 0).apply {
                        // The index is 1 only when the parsed decoded number is greater than 1,
                        // otherwise it is 0.
                        this[if (Integer.parseInt(
                                StringDecoder.decode(
                                    -838897448,
                                    -708568984,
                                    byteArrayOf(98),
                                    -1773804865,
                                    false
                                )
                            ) > 1
                        ) 1 else 0] = AddressEventRequest.PublishNLogger(
                            PageAction.TextAction(
                                StringDecoder.decode(
                                    -551396478,
                                    byteArrayOf(),
                                    -47921476,
                                    false
                                )
                            )
                        )
                    }
                )
                // The second request is an OpenPage with a BannerLink whose url is decoded on each
                // click; it goes through the same INVOKE_FUNCTION path as the first request.
                ConstantTable.invokeByCode(
                    onEventAction,
                    ConstantTable.INVOKE_FUNCTION,
                    arrayOfNulls<Any>(if (Integer.parseInt(
                            StringDecoder.decode(
                                -1353608246,
                                -1622397828,
                                1352413017,
                                -314736605,
                                byteArrayOf(38),
                                false
                            )
                        ) > 0
                    ) 1 else 0).apply {
                        this[if (Integer.parseInt(
                                StringDecoder.decode(
                                    -838897448,
                                    -708568984,
                                    byteArrayOf(98),
                                    -1773804865,
                                    false
                                )
                            ) > 1
                        ) 1 else 0] = AddressEventRequest.OpenPage(
                            BannerLink(
                                url = StringDecoder.decode(
                                    2003863540,
                                    -1331031313,
                                    -892228638,
                                    byteArrayOf(),
                                    1248325781,
                                    false
                                )
                            )
                        )
                    }
                )
            }
        })
    }
}
