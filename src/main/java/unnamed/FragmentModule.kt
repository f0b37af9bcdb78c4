/*
 * Dagger module that builds a FragmentPermissionHost from the Fragment supplied by the graph.
 */
package unnamed

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
class FragmentModule {
    @Provides
    fun providePermissionHost(fragment: Fragment): FragmentPermissionHost {
        // The fragment and a decoded string are placed in a null-filled array, at slots chosen by
        // parsing decoded strings, and the array goes to ConstantTable with CODE_CHECK_PARAMETER
        // before the host is built; if that call throws, no host is returned.
        ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1232567481, byteArrayOf(-109), -395171723, -1431548941, false)) > 1) 2 else 1).also {
            it[if (Integer.parseInt(StringDecoder.decodeStringF(232339163, -1113428214, 215061636, byteArrayOf(28), -1321280289, false)) > 1) 1 else 0] = fragment
            it[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(12), -465454854, -1753717540, -1921527027, -1535961391, false)) <= 0) 0 else 1] = StringDecoder.decodeStringB(-1257407260, byteArrayOf(), 462795331, -788069147, 1725530663, false)
        })
        return FragmentPermissionHost(fragment)
    }
}
