/*
 * Supplies creation extras from the given producer, falling back to the activity's default extras
 * only when the producer is null.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
