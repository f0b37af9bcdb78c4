/*
 * Handles the end of face authentication for a claim-list screen: a coroutine reads token fields
 * from the JSON response and saves the face access token handle through the session store use
 * case. On success it keeps the soft token handle in walletTokenHandle. Every path ends in
 * onAuthenticationCompleted(AuthType.FACE).
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ObfuscatedLogger
import unnamed.STLbgcz
import unnamed.SessionStoreUseCase

class VpClaimListViewModel(
  val mobileIdSessionStoreUseCase: SessionStoreUseCase
) : BaseViewModel() {

  companion object

  /**
   * Set only after the face handle is stored and the soft token is non-blank; otherwise it stays
   * null or keeps its earlier value.
   */
  var walletTokenHandle: String? = null

  // Completes face authentication. Unless the device supports the safe wallet,
  // the access token handle from the response is stored and the outcome logged first.
  internal fun onFaceAuthenticationCompleted(faceAuthResponse: JSONObject?) {
    // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch {
      // This branch never reads faceAuthResponse, so a null response is harmless here.
      if (isSafeWalletSupportedDevice()) {
        ObfuscatedLogger.info(
          STLbgcz.STLbgds(-1310693877, -926294272, 252806011, byteArrayOf(), false),
          STLbgcz.STLbgdp(byteArrayOf(), -2069937789, -971960397, 1483336622, false)
        )
        onAuthenticationCompleted(AuthType.FACE)
        return@launch
      }

      // The fallback after ?: applies only when the response is null, since optString returns an
      // empty string for a missing key.
      val accessToken = faceAuthResponse?.optString(STLbgcz.STLbgdm(byteArrayOf(), -1099904044, -1373056511, false))
        ?: STLbgcz.STLbgdr(1513193978, -691990067, byteArrayOf(), -1538809528, false)
      val softTokenAccessToken = faceAuthResponse?.optString(STLbgcz.STLbgdm(byteArrayOf(), 1236915960, 565247556, false))
        ?: STLbgcz.STLbgdr(1513193978, -691990067, byteArrayOf(), -1538809528, false)
      val softTokenEncKey = faceAuthResponse?.optString(STLbgcz.STLbgdm(byteArrayOf(), -728824002, -1570385909, false))
        ?: STLbgcz.STLbgdr(1513193978, -691990067, byteArrayOf(), -1538809528, false)
      // A null response or a missing key both give false.
      val biometricInterlockEnabled = faceAuthResponse?.optBoolean(
        STLbgcz.STLbgds(-120923646, 484981788, 1113810058, byteArrayOf(), false)
      ) ?: false

      // A blank token, for example from a missing key, skips storing. The logged map holds token
      // lengths, and its last flag is false here but true on success.
      if (accessToken.isBlank()) {
        ObfuscatedLogger.debugJson(
          STLbgcz.STLbgds(-1310693877, -926294272, 252806011, byteArrayOf(), false),
          STLbgcz.STLbgdn(-1592065061, byteArrayOf(), 1241834865, false),
          mapOf(
            STLbgcz.STLbgdm(byteArrayOf(), -728824002, -1570385909, false) to softTokenEncKey,
            STLbgcz.STLbgds(-120923646, 484981788, 1113810058, byteArrayOf(), false) to biometricInterlockEnabled,
            STLbgcz.STLbgdr(-1530865860, 1606933803, byteArrayOf(), 2051657505, false) to accessToken.length,
            STLbgcz.STLbgdx(-952514423, 212047469, 1422656991, 938530908, byteArrayOf(), false) to softTokenAccessToken.length,
            STLbgcz.STLbgdn(1059085126, byteArrayOf(), 723115085, false) to false
          )
        )
        onAuthenticationCompleted(AuthType.FACE)
        return@launch
      }

      // Failures are logged and not rethrown, so completion still follows.
      runCatching {
        // getOrThrow turns a failed Result into an exception, which skips the assignment and
        // success log below.
        mobileIdSessionStoreUseCase.storeFaceAccessTokenHandle(accessToken).getOrThrow()
        // A blank soft token leaves any earlier handle in place.
        if (softTokenAccessToken.isNotBlank()) {
          walletTokenHandle = softTokenAccessToken
        }
        ObfuscatedLogger.debugJson(
          STLbgcz.STLbgds(-1310693877, -926294272, 252806011, byteArrayOf(), false),
          STLbgcz.STLbgdn(-1592065061, byteArrayOf(), 1241834865, false),
          mapOf(
            STLbgcz.STLbgdm(byteArrayOf(), -728824002, -1570385909, false) to softTokenEncKey,
            STLbgcz.STLbgds(-120923646, 484981788, 1113810058, byteArrayOf(), false) to biometricInterlockEnabled,
            STLbgcz.STLbgdr(-1530865860, 1606933803, byteArrayOf(), 2051657505, false) to accessToken.length,
            STLbgcz.STLbgdx(-952514423, 212047469, 1422656991, 938530908, byteArrayOf(), false) to softTokenAccessToken.length,
            STLbgcz.STLbgdn(1059085126, byteArrayOf(), 723115085, false) to true
          )
        )
      }.onFailure { throwable ->
        ObfuscatedLogger.errorWithThrowable(
          STLbgcz.STLbgds(-1310693877, -926294272, 252806011, byteArrayOf(), false),
          STLbgcz.STLbgdr(-511298033, -808545221, byteArrayOf(), -20080666, false),
          throwable
        )
      }

      // Reached whether storing succeeded or failed.
      onAuthenticationCompleted(AuthType.FACE)
    }
  }

}
