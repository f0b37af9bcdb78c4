/*
 * Wraps an inflated PrimaryFaceBinding in a ModuleViewHolder. The factory gets the parent's
 * Context and then a LayoutInflater through ConstantTable opcode calls, inflates the binding
 * against the parent, and returns the new holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class PrimaryFaceView(
    @JvmField val binding: PrimaryFaceBinding
) : ModuleViewHolder(binding) {
    /**
     * The holder counts as enabled when a decoded string parses to an integer above 0, and this is
     * re-evaluated on every call.
     */
    override fun isEnabled(): Boolean = Integer.parseInt(StringDecoder.decodeStringG(974491099, -972446571, 2099832904, -434760519, byteArrayOf(-24), false)) > 0

    companion object {
        fun createViewHolder(parent: ViewGroup): ModuleViewHolder {
            // Runs the operation selected by decodedIntConstant002 on parent, and a result that is
            // not a Context fails the cast with ClassCastException.
            val context = ConstantTable.invokeByCode(
                receiver = parent,
                opCode = ConstantTable.decodedIntConstant002,
                args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringJ(265777871, byteArrayOf(-4), -1171744021, -195538389, -68156438, false)) > 1) 1 else 0
                )
            ) as Context

            // Argument count and slot position are resolved from decoded constants at runtime.
            val inflaterArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringB(1047243378, byteArrayOf(108), -1661017359, 1864837213, false)) > 0) 1 else 0
            )
            // The same decodeStringJ comparison sets the argument count for the Context call, this
            // slot index and the attach flag below, so all three change together.
            inflaterArgs[if (Integer.parseInt(StringDecoder.decodeStringJ(265777871, byteArrayOf(-4), -1171744021, -195538389, -68156438, false)) > 1) 1 else 0] = context

            // The third argument is the binding's attach-to-parent flag.
            val binding = PrimaryFaceBinding.inflate(
                ConstantTable.invokeByCode(
                    receiver = null,
                    opCode = ConstantTable.decodedIntConstant003,
                    args = inflaterArgs
                ) as LayoutInflater,
                parent,
                Integer.parseInt(StringDecoder.decodeStringJ(265777871, byteArrayOf(-4), -1171744021, -195538389, -68156438, false)) > 1
            )

            return PrimaryFaceView(binding)
        }
    }
}
