/*
 * Shows a frameless dialog that cannot be cancelled and counts down from a duration passed in its
 * arguments, showing the whole minutes left once a second. newInstance puts the duration in a
 * Bundle. The view callbacks inflate the binding, wire the buttons and start the timer. Both
 * buttons call the listener and then clear, which stops the timer and dismisses the dialog. When
 * the timer ends it only calls clear. onDestroyView also calls clear and drops the binding.
 */
package com.dalridex.oqf.core.presentation.logout

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.uicomponent.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import unnamed.LogoutCountDownDialogBinding
import unnamed.StepListener
import unnamed.StringDecoder

class LogoutCountDownDialog : DialogFragment() {

    private var listener: StepListener? = null

    private var _binding: LogoutCountDownDialogBinding? = null

    /**
     * Read lazily on first use by the timer. If there are no arguments, or the key is absent, the
     * value is 0, so the timer finishes at once and the dialog dismisses.
     */
    private val countdownMillis: Long by lazy {
        arguments?.let {
            it.getLong(ARG_COUNTDOWN_MILLIS)
        }
            ?: 0L
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        startCountdownTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.Theme_Hana1Q_CustomDialogTheme)
        // Turns off dismissal by the back button and by touches outside the dialog, so only the
        // buttons or the timer's end close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LogoutCountDownDialogBinding.inflate(inflater)
        // Must come after the binding is assigned, because initView reads binding, which throws
        // while it is null.
        initView()

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the timer before the binding is released. The tick callback also checks for a null
        // binding.
        clear()
        super.onDestroyView()
        _binding = null
    }

    private val args: Long get() = countdownMillis

    private val binding: LogoutCountDownDialogBinding get() = _binding!!

    private fun startCountdownTimer() {
        // Cancels any earlier timer, so a recreated view never leaves two timers ticking.
        countDownTimer?.cancel()

        countDownTimer =
            object : CountDownTimer(args, 1000) {
                override fun onFinish() {
                    clear()
                }

                override fun onTick(millisUntilFinished: Long) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Truncates to whole minutes: 90,000 ms gives 1, and anything under 60,000
                        // ms shows 0.
                        val formattedTime = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        // The view may already be gone when the tick arrives
                        _binding?.let {
                            it.countDownText.text = formattedTime.toString()
                        }
                    }
                }
            }
        countDownTimer?.start()
    }

    fun clear() {
        countDownTimer?.cancel()
        countDownTimer = null

        // clear can run more than once, for example after a button press and again in
        // onDestroyView. This guard skips the dismiss once the fragment is detached.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * With no listener set, the buttons only dismiss the dialog.
     */
    fun setListener(listener: StepListener) {
        this.listener = listener
    }

    fun initView() {
        binding.cancelButton.setOnClickListener {
            listener?.onStop()
            clear()
        }

        binding.confirmButton.setOnClickListener {
            listener?.onStart()
            clear()
        }
    }

    companion object {
        // Bundle key for the countdown duration in milliseconds
        @JvmField
        val ARG_COUNTDOWN_MILLIS: String =
            StringDecoder.decode(
                byteArrayOf(),
                325456569,
                1752193420,
                false,
            )
        /**
         * The duration stored here is what countdownMillis later reads back.
         */
        fun newInstance(
            millis: Long,
        ): LogoutCountDownDialog {
            val fragment = LogoutCountDownDialog()
            val args = Bundle()
            args.putLong(
                StringDecoder.decodeExtended(
                    601838060,
                    -1340566694,
                    -904014258,
                    byteArrayOf(),
                    776663573,
                    false,
                ),
                millis,
            )
            fragment.arguments = args
            return fragment
        }
        @JvmField
        val TAG: String = LogoutCountDownDialog::class.java.simpleName
        fun dialogTag(): String {
            return TAG
        }
    }
}
