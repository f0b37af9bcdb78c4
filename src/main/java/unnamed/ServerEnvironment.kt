package unnamed

import com.dalridex.oqf.common.common.define.ServerType

object ServerEnvironment {
    // True for production and pre-production servers, false for every other server type.
    fun isNonProduction(type: ServerType): Boolean {
        return when (type) {
            ServerType.Production -> {
                true
            }

            ServerType.PreProduction -> {
                true
            }

            else -> {
                false
            }
        }
    }
}
