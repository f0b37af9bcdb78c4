/*
 * Retrofit interface for the wallet server, used with RetrofitClient's instance. Each method POSTs
 * a Gson-serialized request body to a path relative to the base URL. Each returns a Call that the
 * caller must execute or enqueue, and nothing is sent until then. The endpoints cover creating and
 * updating DID documents, starting, issuing and completing credentials, including QR and address
 * variants, and QR authentication.
 */
package com.dalleria.omnione.wallet.network;

import com.dalleria.omnione.wallet.data.http.request.RequestAuthQr;
import com.dalleria.omnione.wallet.data.http.request.RequestCompleteVc;
import com.dalleria.omnione.wallet.data.http.request.RequestIssueAddress;
import com.dalleria.omnione.wallet.data.http.request.RequestIssueDidDoc;
import com.dalleria.omnione.wallet.data.http.request.RequestIssueVc;
import com.dalleria.omnione.wallet.data.http.request.RequestStartAddress;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVc;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.http.response.ResponseAuthQr;
import com.dalleria.omnione.wallet.data.http.response.ResponseData;
import com.dalleria.omnione.wallet.data.http.response.ResponseIssueAddressVc;
import com.dalleria.omnione.wallet.data.http.response.ResponseIssueVc;
import com.dalleria.omnione.wallet.data.http.response.ResponseStartAddressVc;
import com.dalleria.omnione.wallet.data.http.response.ResponseStartVc;
import com.dalleria.omnione.wallet.data.http.response.ResponseUpdateDidDoc;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletApi2 {

    /**
     * Creation and completion both decode into the generic ResponseData, while update has its own
     * response type.
     */
    @POST("v1/did/create")
    Call<ResponseData> postCreateDidDoc(@Body RequestIssueDidDoc data);
    @POST("v1/did/update")
    Call<ResponseUpdateDidDoc> postUpdateDidDoc(@Body RequestUpdateDidDoc data);

    /**
     * Both the plain and QR start endpoints return ResponseStartVc, so callers can handle either
     * start path with one response type.
     */
    @POST("v1/vc/start")
    Call<ResponseStartVc> postStartVc(@Body RequestStartVc data);
    @POST("v1/vc/qr/start")
    Call<ResponseStartVc> postStartVcQr(@Body RequestStartVcQr data);

    /**
     * The address flow starts here and continues at the v2 adrissue endpoint, unlike the other
     * issue endpoints, which use v1.
     */
    @POST("v1/vc/adrstart")
    Call<ResponseStartAddressVc> postStartAddressVc(@Body RequestStartAddress data);

    @POST("v1/vc/issue")
    Call<ResponseIssueVc> postIssueVc(@Body RequestIssueVc data);
    @POST("v2/vc/adrissue")
    Call<ResponseIssueAddressVc> postIssueAddressVc(@Body RequestIssueAddress data);

    @POST("v1/vc/complete")
    Call<ResponseData> postCompleteVc(@Body RequestCompleteVc data);

    /**
     * Sends a QR authentication request and decodes the reply as ResponseAuthQr.
     */
    @POST("v1/qr/auth")
    Call<ResponseAuthQr> postAuthQr(@Body RequestAuthQr data);
}
