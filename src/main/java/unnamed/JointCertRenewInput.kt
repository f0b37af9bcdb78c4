/*
 * Holds the inputs for a joint certificate renewal, with a hand-written string form.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

data class JointCertRenewInput(
  val url: String,
  val port: Int,
  val serialNum: String,
  val encPwd: NFilterAesEncryptedData,
  val encPwd2: NFilterAesEncryptedData,
) {
  // The encrypted password fields are appended without labels.
  override fun toString(): String {
    // Replaces the generated data-class toString, so this format is what logs and string templates
    // see.
    return "JointCertRenewInput(url=$url, port=$port, serialNum=$serialNum$encPwd$encPwd2)"
  }
}
