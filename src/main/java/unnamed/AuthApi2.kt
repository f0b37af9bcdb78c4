/*
 * Declares suspend operations that read or store serial, device, phone, card, PIN and account
 * values, each reporting failure through Result, plus a synchronous reset.
 */
package unnamed

interface AuthApi2 {
  suspend fun readSerial(): Result<String>
  suspend fun writeSerial(serial: String):  Result<Unit>
  suspend fun readDeviceId():  Result<String>
  suspend fun readPhoneNumber(): Result<String>
  suspend fun readCardNumber(): Result<String>
  suspend fun readPinHash():  Result<String>
  fun reset()
  suspend fun clearSession(): Result<Unit>
  suspend fun loadDeviceKey(): Result<String>
  suspend fun readAccountId(): Result<String>
  suspend fun savePin(pin: String): Result<Unit>
  suspend fun saveAccountId(accountId: String): Result<Unit>
}
