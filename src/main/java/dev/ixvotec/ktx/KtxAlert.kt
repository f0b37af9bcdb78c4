/*
 * Helpers that build and show AlertDialogs. The alert functions pick a builder, then showAlert
 * sets the message, runs the caller's block and shows the dialog, returning it. The builder
 * extensions chain buttons, cancel and dismiss settings inside that block, and each returns the
 * builder. Because init runs after setMessage, the block can still replace the message.
 */
package dev.ixvotec.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows an alert with the message; the block adds its buttons and flags. A receiver that is an
 * IOnAlertBuilder supplies the builder itself.
 */
fun Context.alert(message: CharSequence?, init: AlertDialog.Builder.() -> Unit = {}): AlertDialog =
    ((this as? IOnAlertBuilder)?.onCreateAlertBuilder() ?: AlertDialog.Builder(this)).showAlert(message, init)

/**
 * Resolves the string resource on this context, then takes the CharSequence path, so an
 * IOnAlertBuilder receiver still supplies the builder.
 */
fun Context.alert(@StringRes message: Int, init: AlertDialog.Builder.() -> Unit = {}): AlertDialog =
    alert(getString(message), init)

/**
 * Checks the fragment itself for IOnAlertBuilder; otherwise requireContext throws if the fragment
 * is not attached.
 */
fun Fragment.alert(message: CharSequence?, init: AlertDialog.Builder.() -> Unit = {}): AlertDialog =
    ((this as? IOnAlertBuilder)?.onCreateAlertBuilder() ?: AlertDialog.Builder(requireContext())).showAlert(message, init)

private fun AlertDialog.Builder.showAlert(message: CharSequence?, init: AlertDialog.Builder.() -> Unit): AlertDialog {
    setMessage(message)
    init()
    return show()
}

fun AlertDialog.Builder.onPositive(text: CharSequence?, action: () -> Unit = {}): AlertDialog.Builder =
    setPositiveButton(text) { _, _ -> action() }

fun AlertDialog.Builder.onPositive(@StringRes text: Int, action: () -> Unit = {}): AlertDialog.Builder =
    onPositive(context.getString(text), action)

fun AlertDialog.Builder.onNegative(text: CharSequence?, action: () -> Unit = {}): AlertDialog.Builder =
    setNegativeButton(text) { _, _ -> action() }

fun AlertDialog.Builder.positiveButton(text: CharSequence?, action: () -> Unit = {}): AlertDialog.Builder =
    onPositive(text, action)

fun AlertDialog.Builder.negativeButton(text: CharSequence?, action: () -> Unit = {}): AlertDialog.Builder =
    onNegative(text, action)

/** The alert can't be cancelled by back or outside touch. */
val AlertDialog.Builder.unCancelable: AlertDialog.Builder
    get() = setCancelable(false)

/**
 * The property's getter already has the JVM name getUnCancelable, so this function needs another
 * JVM name to avoid a clash.
 */
@JvmName("unCancelableOf")
fun AlertDialog.Builder.getUnCancelable(): AlertDialog.Builder = unCancelable

/** Dismissing the alert finishes the activity that shows it. */
val AlertDialog.Builder.onDismissFinish: AlertDialog.Builder
    get() = setOnDismissListener {
        var c: Context? = context
        // Walks down ContextWrapper layers until an Activity turns up; if none does, nothing is
        // finished.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        (c as? Activity)?.finish()
    }
