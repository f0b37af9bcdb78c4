/*
 * Abstract fragment base with no members, inheriting all behavior from Fragment.
 */
package android.log

import androidx.fragment.app.Fragment

internal abstract class LogFragment: Fragment()
