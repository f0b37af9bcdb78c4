/*
 * Shows a pager of document image files with a title, page text and navigation buttons.
 * onInitViews reads the ConfirmDocumentImagesArgs stored under a bundle key, puts them on an
 * activity-scoped view model and fills the binding's texts. setOcrPreviewList then gives the pager
 * an ImagePagerAdapter and a page callback. The adapter's ImageViewHolder loads the bound path
 * with Glide, and the callback keeps currentPageText, previousButton and firstImage in step with
 * the selected page. Swipe events from the view model move the pager one page back or forward. The
 * view model's totalCount bounds both the button states and forward moves.
 */
package com.dalridex.oqf.app.feature.document.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ByCodeDispatcher
import unnamed.CallDispatcher1
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.ConfirmDocumentImagesArgs
import unnamed.DocumentSwipeEvent
import unnamed.FragmentConfirmDocumentImagesBinding
import unnamed.ImageItemBinding
import unnamed.ReflectiveDispatcher
import unnamed.StringDecoder
import unnamed.ViewStyler
import unnamed.collectRepeatOnStarted

/**
 * Hilt injection point; Hilt only attaches such a fragment to a host activity that is itself a
 * Hilt entry point.
 */
@AndroidEntryPoint
class ConfirmDocumentImagesFragment :
    BaseFragment<FragmentConfirmDocumentImagesBinding>() {
    companion object {
        @JvmField
        val TAG = StringDecoder.decodeStringB(-1948497784, byteArrayOf(), 920329890, false)
        @JvmField
        val ARG_ARGS = StringDecoder.decodeStringC(1287601734, byteArrayOf(), -1872457811, -192270783, false)

        /**
         * Factory that returns a fresh fragment whose arguments Bundle carries the args under the
         * key built on the next lines.
         */
        fun newInstance(args: ConfirmDocumentImagesArgs) =
            ConfirmDocumentImagesFragment().apply {
                Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -640273007, 1369312455, false))
                arguments = Bundle().apply {
                    Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -640273007, 1369312455, false))
                    val key = StringDecoder.decodeStringH(byteArrayOf(), 796389127, -1759194825, 694267048, false)
                    // The key and the args go into an array whose size and slot order come from
                    // comparisons on parsed values at run time. The array is then handed to the
                    // dispatcher along with putParcelableCode.
                    CallDispatcher1.invokeCode1(this, CallDispatcher1.putParcelableCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringJ(396255974, -1395858553, -1543441442, -1850528396, byteArrayOf(), false)) <= 1) 1 else 2).apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -640273007, 1369312455, false)) > 1) 1 else 0] = key
                        this[if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(95), -1758268270, -775839990, -1654747705, -1563992541, false)) <= 0) 0 else 1] = args
                    })
                }
            }
    }

    /**
     * activityViewModels scopes the model to the host activity, so args and totalCount outlive
     * this view and are shared with other fragments of that activity.
     */
    override val viewModel: ConfirmDocumentImagesViewModel by activityViewModels()

    /**
     * A getter returning the binding's inflate function reference, not a binding instance.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentConfirmDocumentImagesBinding
        get() = FragmentConfirmDocumentImagesBinding::inflate

    /**
     * The order matters here. args must be set first, because the text setup and setOcrPreviewList
     * both read the view model. The back callback is added last.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        // A null arguments Bundle or a null lookup result falls through to the elvis branch and
        // throws IllegalArgumentException. A non-null result of another type fails the cast with
        // ClassCastException.
        viewModel.args = (arguments?.let { args ->
            Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false))
            // On API 33 and above the lookup also passes the ConfirmDocumentImagesArgs class token
            // alongside the key. Older versions pass only the key, via the legacy code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CallDispatcher3.invokeCode(args, CallDispatcher3.parcelableTypedCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(-954944792, 688403232, -1514418819, byteArrayOf(), 567068235, false)) > 3) 3 else 2).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0] = ARG_ARGS
                    this[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0] = ConfirmDocumentImagesArgs::class.java
                })
            } else {
                CallDispatcher3.invokeCode(args, CallDispatcher3.parcelableLegacyCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0] = ARG_ARGS
                })
            }
        } as ConfirmDocumentImagesArgs?) ?: run {
            Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false))
            throw IllegalArgumentException(
                CallDispatcher1.invokeCode1(StringDecoder.decodeStringA(-602679813, -524868678, byteArrayOf(), false), CallDispatcher1.stringValueCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) <= 1) 0 else 1)) as String
            )
        }
        with(binding) {
            Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false))
            // Inside with(binding), the bare name viewModel means the binding's data-binding
            // variable. The fragment's model therefore needs the qualified this@ form on the
            // right-hand side.
            viewModel = this@ConfirmDocumentImagesFragment.viewModel

            // totalCount is read once into a local here. The check below reads the model's
            // property again instead.
            val totalCount = this@ConfirmDocumentImagesFragment.viewModel.totalCount
            CallDispatcher1.invokeCode1(descriptionText, CallDispatcher1.setTextCode, arrayOf<Any?>(
                CallDispatcher1.invokeCode1(null, CallDispatcher1.valueOfIntCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                    this[0] = totalCount
                }) as String
            ))
            // subTitle from the view model goes to pageIndicatorText unchanged.
            CallDispatcher1.invokeCode1(pageIndicatorText, CallDispatcher1.setTextCode, arrayOf<Any?>(this@ConfirmDocumentImagesFragment.viewModel.subTitle))

            // previousButton is given false before any page is selected; later states come from
            // the page callback.
            ByCodeDispatcher.invokeCode(previousButton, ByCodeDispatcher.setEnabledCode, arrayOf<Any?>(false))

            // With zero pages, firstImage is also given false, since no page callback will change
            // it.
            if (this@ConfirmDocumentImagesFragment.viewModel.totalCount == 0) {
                ByCodeDispatcher.invokeCode(firstImage, ByCodeDispatcher.setEnabledCode, arrayOf<Any?>(false))
            }
        }
        // setOcrPreviewList relies on viewModel.args having been set a few lines above.
        setOcrPreviewList()
        (CallDispatcher1.invokeCode1(null, CallDispatcher1.lifecycleScopeCode, arrayOf<Any?>(this)) as LifecycleCoroutineScope).launch {
            delay(2000)
        }

        ViewStyler.applyStyle(
            binding.rootLayout,
            false,
            StringDecoder.decodeStringH(byteArrayOf(), -1616449249, 978662109, 996110711, false),
            1,
            null,
        )

        (CallDispatcher1.invokeCode1(requireActivity(), CallDispatcher1.onBackPressedDispatcherCode, arrayOfNulls<Any>(0)) as OnBackPressedDispatcher)
            .addCallback(viewLifecycleOwner) {
                // The callback only logs. It is enabled and tied to viewLifecycleOwner, so while
                // this view exists the back press is consumed here and does not reach the default
                // handling. It is removed once the view is destroyed.
                val message = StringDecoder.decodeStringI(1526146198, -208897880, 214206030, byteArrayOf(), false)
                CallDispatcher1.invokeCode1(Timber.Forest, CallDispatcher1.debugLogCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(-954944792, 688403232, -1514418819, byteArrayOf(), 567068235, false)) <= 1) 1 else 2).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0] = message
                    this[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0] = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0)
                })
            }
    }

    /**
     * Moves the pager one page back in response to a LeftSwipe event.
     */
    private fun onLeftCaptureClick() {
        val currentPosition = CallDispatcher2.invokeCode(binding.pager, CallDispatcher2.getCurrentItemCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0)) as Int
        // At position 0 nothing is dispatched, so this method never requests a page below the
        // first.
        if (currentPosition > 0) {
            // The target is the current position minus an offset of 1 or 0, chosen by comparing a
            // parsed value.
            CallDispatcher2.invokeCode(binding.pager, CallDispatcher2.intConstant152, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) <= 1) 0 else 1] = currentPosition - (if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0)
            })
        }
    }
    /**
     * Moves the pager one page forward in response to a FirstSentinel event.
     */
    private fun onRightCaptureClick() {
        val currentPosition = CallDispatcher2.invokeCode(binding.pager, CallDispatcher2.getCurrentItemCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0)) as Int
        // The bound here is the view model's totalCount, not the adapter's item count.
        if (currentPosition < viewModel.totalCount) {
            CallDispatcher2.invokeCode(binding.pager, CallDispatcher2.intConstant152, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) <= 1) 0 else 1] = currentPosition + (if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0)
            })
        }
    }

    /**
     * OCR 파일 preview 목록 생성
     */
    private fun setOcrPreviewList() {
        // Copied into a local because viewModel.args is a mutable property that Kotlin cannot
        // smart-cast; the local lets args be used as non-null below. When it is null, the pager is
        // left without an adapter.
        val args = viewModel.args
        if (args != null) {
            Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false))

            // pager
            binding.pager.let { pager ->
                CallDispatcher3.invokeCode(pager, CallDispatcher3.opCode072, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                    // The adapter shows one page per entry of imagePreviewList, and every page
                    // shares args.title.
                    this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0] = ImagePagerAdapter(args.title, args.imagePreviewList)
                })

                // Registers the page callback. It fires for each selected position, including the
                // programmatic move posted below.
                ReflectiveDispatcher.invokeByCode(pager, ReflectiveDispatcher.registerCallbackCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) <= 1) 0 else 1] = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            Timber.d("onPageSelected >>> position=$position", *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(338330315, byteArrayOf(34), -1487793305, -483462114, false)) > 1) 1 else 0))
                            // The page text is the position plus an offset of 1 or 0. With offset
                            // 1, position 0 shows "1".
                            binding.currentPageText.text = ((if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0) 1 else 0) + position).toString()
                            // Navigation buttons follow the page position
                            if (position == 0) {
                                binding.previousButton.isEnabled = Integer.parseInt(StringDecoder.decodeStringC(338330315, byteArrayOf(), -1487793305, -483462114, false)) > 1
                                // On the first page, firstImage takes one of two parsed results,
                                // depending on whether totalCount exceeds the offset. With offset
                                // 1, a single-page list takes the value on the else branch.
                                binding.firstImage.isEnabled = if (viewModel.totalCount > (if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0) 1 else 0)) {
                                    Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0
                                } else {
                                    Integer.parseInt(StringDecoder.decodeStringC(338330315, byteArrayOf(), -1487793305, -483462114, false)) > 1
                                }
                            } else if (position == viewModel.totalCount - (if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0) 1 else 0)) {
                                binding.previousButton.isEnabled = Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0
                                binding.firstImage.isEnabled = Integer.parseInt(StringDecoder.decodeStringC(338330315, byteArrayOf(), -1487793305, -483462114, false)) > 1
                            } else {
                                binding.previousButton.isEnabled = Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(20), 351489983, -1701565643, 315845977, 693808978, false)) > 0
                                // Any page that is neither first nor last always enables
                                // firstImage.
                                binding.firstImage.isEnabled = true
                            }
                            // Passes the call on to OnPageChangeCallback's default onPageSelected.
                            super.onPageSelected(position)
                        }
                    }
                })

                // post queues the move on the view's message queue, so it runs after onInitViews
                // returns. By then the adapter and callback set above are in place.
                pager.post {
                    CallDispatcher2.invokeCode(binding.pager, CallDispatcher2.intConstant152, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -943416419, -1658406864, false)) > 0) 1 else 0).apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) <= 1) 0 else 1] = if (Integer.parseInt(StringDecoder.decodeStringD(-180961576, 176824854, byteArrayOf(-12), 385179527, false)) > 1) 1 else 0
                    })
                }
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the enclosing fragment.
     */
    inner class ImageViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            title: String,
            filePath: String,
            position: Int
        ) {
            // Logs the title, path and position before loading.
            Timber.d("bind >>> title=$title,,,filePath=$filePath,,position=$position", *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(490345783, -1849209370, -712008299, byteArrayOf(), false)) > 1) 1 else 0))

            // No existence check is made; a missing or unreadable path is passed to Glide as is.
            val cacheFile = File(filePath)
            Timber.d("bind >>> cacheFile.absolutePath=${cacheFile.absolutePath}", *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(490345783, -1849209370, -712008299, byteArrayOf(), false)) > 1) 1 else 0))

            // Glide ties the request to the image view's context. When a recycled holder is
            // rebound, the new request into the same ImageView replaces the earlier one.
            Glide.with(binding.imageView.context)
                .load(cacheFile)
                .into(binding.imageView)

            // The description is built from the img_contentDescription format, filled with the
            // title and the position text. String.format uses the default locale.
            binding.imageView.contentDescription = String.format(
                binding.imageView.context.getString(R.string.img_contentDescription),
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(174390081, -975294788, byteArrayOf(), false)) > 1) 2 else 1).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeStringI(490345783, -1849209370, -712008299, byteArrayOf(), false)) > 1) 1 else 0] = title
                    // The position is the adapter's zero-based index, not the offset value shown
                    // in currentPageText.
                    this[1] = position.toString()
                }
            )
        }
    }

    /**
     * Serves one page per file path. Each page is bound with the same title and its own path and
     * position.
     */
    inner class ImagePagerAdapter(
        private val title: String,
        private val filePaths: List<String>
    ) : RecyclerView.Adapter<ConfirmDocumentImagesFragment.ImageViewHolder>() {

        override fun onCreateViewHolder(group: ViewGroup, i: Int): ConfirmDocumentImagesFragment.ImageViewHolder {
            // The context is taken from the parent group, so the inflated page picks up the
            // parent's theme.
            val context = CallDispatcher1.invokeCode1(group, CallDispatcher1.contextCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringJ(-2050198069, 1501819607, -352747742, 22334888, byteArrayOf(), false)) > 1) 1 else 0)) as Context
            val binding = ImageItemBinding.inflate(CallDispatcher1.invokeCode1(null, CallDispatcher1.inflaterCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -1532565851, -106278417, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringJ(-2050198069, 1501819607, -352747742, 22334888, byteArrayOf(), false)) > 1) 1 else 0] = context
            }) as LayoutInflater, group, Integer.parseInt(StringDecoder.decodeStringJ(-2050198069, 1501819607, -352747742, 22334888, byteArrayOf(), false)) > 1)
            return ImageViewHolder(binding)
        }

        /**
         * The item count is the size of filePaths, so an empty list gives a pager with no pages.
         */
        override fun getItemCount(): Int =
            ByCodeDispatcher.invokeCode(filePaths, ByCodeDispatcher.sizeCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringJ(-2050198069, 1501819607, -352747742, 22334888, byteArrayOf(), false)) <= 1) 0 else 1)) as Int

        override fun onBindViewHolder(holder: ConfirmDocumentImagesFragment.ImageViewHolder, position: Int) {
            // The path is looked up by adapter position, which ranges over 0 to size minus 1 as
            // given by getItemCount.
            val filePath = CallDispatcher1.invokeCode1(filePaths, CallDispatcher1.listGetCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -1532565851, -106278417, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringJ(-2050198069, 1501819607, -352747742, 22334888, byteArrayOf(), false)) > 1) 1 else 0] = position
            }) as String
            holder.bind(title, filePath, position)
        }

    }

    override fun onCollectUiState() {
    }

    /**
     * Maps each documentSwipeEvent to a single page move: LeftSwipe goes back one page and
     * FirstSentinel goes forward one. The when statement handles only these two cases.
     */
    override fun onCollectUiEvent() {
        viewModel.documentSwipeEvent.collectRepeatOnStarted(this) { event ->
            Timber.d("documentSwipeEvent >>> event = $event", *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), -478360749, 1512528920, 798366774, false)) <= 1) 0 else 1))
            when (event) {
                DocumentSwipeEvent.LeftSwipe -> {
                    onLeftCaptureClick()
                }
                DocumentSwipeEvent.FirstSentinel -> {
                    onRightCaptureClick()
                }
            }
        }
    }

}
