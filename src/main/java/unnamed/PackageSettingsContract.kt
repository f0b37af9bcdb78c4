/*
 * Adapts a package-name input to the Activity Result API: createIntent wraps the name in an intent
 * whose data is a "package:" URI, and parseResult maps the returned code to a Boolean. The intent
 * action, the extra key and every number compared come from StringCipher.decrypt at runtime, so no
 * string or threshold is fixed in this file.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PackageSettingsContract : ActivityResultContract<String, Boolean>() {

    // Builds an intent whose data is the "package:" URI of the given package name.
    override fun createIntent(context: Context, input: String): Intent {
        // Integer.parseInt throws NumberFormatException if a decrypted text is not an integer,
        // which aborts intent creation.
        val intent = Intent(
            StringCipher.decrypt(-608136053, -717001279, byteArrayOf(), 1091668031, 1701346561, false)
        )
        Integer.parseInt(StringCipher.decrypt(1121439248, byteArrayOf(-124), 503636147, 1695069764, false))
        val packageUri = "package:$input"
        Integer.parseInt(StringCipher.decrypt(1121439248, byteArrayOf(-124), 503636147, 1695069764, false))
        intent.data = Uri.parse(packageUri)
        // The extra's Boolean is true only when the parsed number is above zero.
        intent.putExtra(
            StringCipher.decrypt(byteArrayOf(), -382385672, -1480636540, false),
            Integer.parseInt(
                StringCipher.decrypt(-76521854, -2131169309, 1546387221, -268684937, byteArrayOf(76), false)
            ) > 0
        )
        return intent
    }

    /**
     * The code is matched against -1 (Activity.RESULT_OK) when the parsed value exceeds -2,
     * otherwise against -2; the returned Boolean is another parsed comparison.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Boolean = if (resultCode == (if (Integer.parseInt(
            StringCipher.decrypt(-606784418, 988771924, 442644522, byteArrayOf(), false)
        ) > -2) -1 else -2)
    ) {
        // Uses the same decrypt arguments as the extra value in createIntent.
        Integer.parseInt(
            StringCipher.decrypt(-76521854, -2131169309, 1546387221, -268684937, byteArrayOf(76), false)
        ) > 0
    } else {
        Integer.parseInt(
            StringCipher.decrypt(1121439248, byteArrayOf(-124), 503636147, 1695069764, false)
        ) > 1
    }
}
