/*
 * Looks up, ahead of time, the representative VC's type for FACE authentication, but only after
 * fallback auth types resolve from the saved string, credentials and the device's safe-wallet
 * support; any failure yields null.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.coroutines.CoroutineScope
import unnamed.CredentialPresentationHelper
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder

// 대표 VC 정보를 조회해 FACE 인증에 쓸 VC type 을 미리 구한다. 실패 시 null 을 반환한다.
internal class VpClaimListViewModelPrefetchFaceAuthVcType1(private val savedString: String, private val savedCredentials: AvailableCredentials, private val model: VpClaimListViewModel, private val s1: String) : suspend (CoroutineScope) -> VerifiableCredentialType? {
    override suspend fun invoke(scope: CoroutineScope): VerifiableCredentialType? {
        val list = CredentialPresentationHelper.resolveFallbackAuthTypes(savedString, savedCredentials, model.isSafeWalletSupportedDevice())
        // With no resolved fallback auth types there is nothing to prefetch, so the representative
        // VC is never queried.
        if (list == null) return null
        // Exceptions from the lookup or getVcTypeCode are captured here instead of reaching the
        // caller.
        val result = runCatching {
            model.getRepresentativeVcInfo(s1).getVcTypeCode()
        }
        if(result.isSuccess){
            val vcType = result.getOrThrow()
            var tempAuthSeq = ArrayList<String>()
            // The log carries only the enum names of the auth types, in list order.
            list.forEach { tempAuthSeq.add(it.name) }
            ObfuscatedLogger.info(StringDecoder.decodeStringF(-12072266, 527502228, 1498529976, byteArrayOf(), false), "[VP FACE prefetch] representative vcType=${vcType.name} authSequence=$tempAuthSeq")
        }
        result.onFailure { t -> ObfuscatedLogger.warnErrorFormatted(t, StringDecoder.decodeStringG(byteArrayOf(), -207399632, 2142640861, false))   }
        return if (result.isSuccess) result.getOrNull() else null
    }
}
