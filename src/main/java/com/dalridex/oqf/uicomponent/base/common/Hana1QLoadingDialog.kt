/*
 * Shows a progress layout in a DialogFragment, setting its cancelability, window background and
 * one window option through dispatch tables rather than direct calls. onCreate sets isCancelable
 * before the dialog exists. onCreateView inflates ProgressDialogBinding and keeps it in binding.
 * onStart runs once the dialog and its window exist, fetches the Window, then applies a
 * ColorDrawable background and an integer option to it. Callers create the dialog with newInstance
 * and close it with hide.
 */
package com.dalridex.oqf.uicomponent.base.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import unnamed.DispatchTable
import unnamed.InvokeTable
import unnamed.MethodTable
import unnamed.ProgressDialogBinding
import unnamed.StringDecoder

class Hana1QLoadingDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is true only when the decoded number is above 1; the same decode call recurs
        // throughout the class to choose booleans, array sizes and indexes.
        isCancelable = StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false)
            .toInt() > 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is the attachToParent flag, chosen by the same decoded comparison;
        // the root is returned so the DialogFragment hosts it in its dialog.
        binding = ProgressDialogBinding.inflate(
            inflater,
            container,
            StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false).toInt() > 1
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is read once into a local so the null check and the dispatch see the same
        // instance; when no dialog exists, window stays null and both window steps are skipped.
        val currentDialog = dialog
        val window = if (currentDialog != null) {
            DispatchTable.dispatch(
                currentDialog,
                DispatchTable.dialogWindowId,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Window?
        } else {
            null
        }

        if (window != null) {
            // The color is the raw ARGB int 1 or 0, depending on the decoded comparison, and the
            // ColorDrawable below holds that value.
            val color = if (StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false)
                    .toInt() > 1
            ) 1 else 0
            StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false).toInt()
            val drawable = ColorDrawable(color)
            // The array size and the drawable's slot are chosen by separate decoded comparisons
            // before the array is handed to the backgroundDrawableId entry.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(1987461683, -901118763, byteArrayOf(), false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false)
                    .toInt() > 1
            ) 1 else 0] = drawable
            MethodTable.dispatch(window, MethodTable.backgroundDrawableId, args)
        }

        if (window != null) {
            // The option is 2 when the decoded number is at most 3, otherwise 3, and it reaches
            // the window through the windowOptionId entry.
            val value = if (StringDecoder.decode(1982411125, -1893054730, byteArrayOf(), 1706823012, -555267224, false)
                    .toInt() <= 3
            ) 2 else 3
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(1987461683, -901118763, byteArrayOf(), false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decode(262879083, -236061659, byteArrayOf(), -1575969090, -1362011100, false)
                    .toInt() > 1
            ) 1 else 0] = value
            InvokeTable.dispatch(window, InvokeTable.windowOptionId, args)
        }
    }

    fun hide() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): Hana1QLoadingDialog = Hana1QLoadingDialog()
    }
}
