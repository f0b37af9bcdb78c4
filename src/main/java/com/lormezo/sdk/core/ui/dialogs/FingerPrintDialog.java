/*
 * Abstract Activity base with no members; subclasses supply all behaviour.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Activity;

public abstract class FingerPrintDialog extends Activity {

}
