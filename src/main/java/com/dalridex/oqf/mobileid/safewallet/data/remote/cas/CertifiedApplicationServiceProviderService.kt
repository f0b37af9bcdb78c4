/*
 * Declares one suspend POST call that returns a VerifyVpProfileDto inside ResponseBody, wrapped in
 * STLkan.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VerifyVpProfileDto

import retrofit2.http.POST

import unnamed.STLkan

interface CertifiedApplicationServiceProviderService {
    @POST("mic/informalapi/SMICCFW00106")
    suspend fun requestVerifyVpProfile(): STLkan<ResponseBody<VerifyVpProfileDto>>
}
