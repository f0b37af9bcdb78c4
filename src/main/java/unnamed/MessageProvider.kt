/*
 * Supplies a token string and an M900Message through two getters.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

interface MessageProvider {
    fun getToken(): String
    fun getMessage(): M900Message
}
