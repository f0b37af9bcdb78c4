/*
 * Abstract activity base with no members, inheriting all behavior from AppCompatActivity.
 */
package android.log

import androidx.appcompat.app.AppCompatActivity

internal abstract class LogActivity: AppCompatActivity()
