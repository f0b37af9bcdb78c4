/*
 * Holds a bank's name and its code, together with the code contents, as plain strings.
 */
package unnamed

data class BankCodeModel(val bankName: String, val bankCode: String, val codeContents: String)
