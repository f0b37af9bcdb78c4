/*
 * Synchronous HTTP client for the wallet's credential and DID server calls, built on a Retrofit
 * service created from a ServerInfo. Each request method builds a request object and executes the
 * call on the calling thread. It then checks the HTTP status, the presence of a body and,
 * depending on the method, the response cmd and the SSI result code, in that order. Each failure
 * becomes a WalletException whose message is a WalletErrorCode template filled with the request
 * path and details, and I/O errors map to ERR_CODE_CONNECTION. Results are either the raw response
 * or a small object built from reply fields and caller arguments.
 */
package com.dalleria.omnione.wallet.blockchain;

import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_CONNECTION;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_HTTP_STATUS;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_RESPONSE_BODY;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_ADR_ISSUE_VC;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_ADR_START_VC;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_AUTH_QR;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_COMPLETE_VC;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_CREATE_DID;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_ISSUE_VC;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_START_VC_QR;
import static com.dalleria.omnione.wallet.exception.WalletErrorCode.ERR_CODE_SSI_UPDATE_DID;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalleria.omnione.wallet.data.http.SsiResultCode;
import com.dalleria.omnione.wallet.data.http.TermsAndConditions;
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
import com.dalleria.omnione.wallet.data.model.ServerInfo;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResponse;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcIssueResult;
import com.dalleria.omnione.wallet.data.model.vc.AddressVcStartResult;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.exception.WalletErrorCode;
import com.dalleria.omnione.wallet.exception.WalletException;
import com.dalleria.omnione.wallet.network.RetrofitClient;
import com.dalleria.omnione.wallet.network.WalletApi2;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

/**
 * Holds one Retrofit service bound to the server given at construction; the request methods read
 * only that service and their own arguments.
 */
public class VcHttpClient {
    private WalletApi2 apiService = null;
    private final String serverUrl;
    private final String requestCmd = RequestStartVcQr.decodeString("");

    /**
     * Both fields come from the same ServerInfo, so getServerUrl reports the server that
     * apiService talks to; a null serverInfo fails here with a NullPointerException when url is
     * read.
     */
    public VcHttpClient(ServerInfo serverInfo) {
        serverUrl = serverInfo.url;
        apiService = RetrofitClient.createRetrofit(serverInfo).create(WalletApi2.class);
    }

    /**
     * Builds the exception for a 2xx reply whose body is unusable. Gson serializes the body with
     * nulls kept, so a missing cmd or resultCode appears as an explicit null in the message, and a
     * null body is written as the text null. The template receives the encoded request path, the
     * status code and that JSON.
     */
    private WalletException createException(Call<?> call, retrofit2.Response<?> response, Object responseObject) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(responseObject);
        return new WalletException(String.format(ERR_CODE_RESPONSE_BODY.getMsg(),
                call.request().url().encodedPath(),
                response.code(),
                json));
    }

    /**
     * Posts the auth-QR request and returns the server's reply only after every check passes;
     * nothing is returned on any failure, and the thread blocks until the exchange ends or fails.
     */
    public ResponseAuthQr requestAuthQr(String organizationIdentifier, String servicIdentifier, String nonce, String vcPlanId, String type, String txId) throws WalletException {
        Call<ResponseAuthQr> call = apiService.postAuthQr(new RequestAuthQr(organizationIdentifier, servicIdentifier, nonce, vcPlanId, type, txId));
        try {
            // execute() performs the exchange synchronously; Retrofit counts 2xx statuses as
            // successful, so 200 enters the body checks while 404 or 500 goes to the else branch.
            retrofit2.Response<ResponseAuthQr> response = call.execute();
            if (response.isSuccessful()) {
                ResponseAuthQr responseAuthQr = response.body();
                // Null is tested first so the reply's own isValid is never called on a missing
                // body; both cases are reported with the serialized body.
                if (responseAuthQr == null || !responseAuthQr.isValid()) {
                    throw createException(call, response, responseAuthQr);
                }

                // The reply cmd must equal the value produced by RequestUpdateDidDoc.decodeString;
                // a null cmd is rejected before equals is reached, so an absent field cannot throw
                // a NullPointerException.
                if (responseAuthQr.getCmd() == null || !responseAuthQr.getCmd().equals(RequestUpdateDidDoc.decodeString(""))) {
                    throw createException(call, response, responseAuthQr);
                }

                // Only after the shape checks does the result code decide: a well-formed reply
                // whose code differs from SsiResultCode.OK yields ERR_CODE_SSI_AUTH_QR carrying
                // the server's resultMsg instead of a body dump.
                if (responseAuthQr.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(ERR_CODE_SSI_AUTH_QR.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            responseAuthQr.getResultMsg()
                    ));
                }

                return responseAuthQr;
            } else {
                // A non-2xx status is reported with the path, the numeric code and the error body
                // as String.format renders it, which prints null if there is none.
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }
        } catch (IOException e) {
            // Only an IOException from execute lands here, such as a connection or timeout
            // failure; no status code exists in this case, so the message carries just the path
            // and the I/O message.
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), e.getMessage()));
        }
    }

    /**
     * Posts the completion message and returns the raw ResponseData once the status, non-null body
     * and cmd checks pass; the result code is not examined here and is left to the caller, whereas
     * completeAddressVc calls the same endpoint and also checks it.
     */
    public ResponseData completeVc(
            String message,
            String cmd,
            String nonce,
            String exchangeId) throws WalletException {

        Call<ResponseData> call = apiService.postCompleteVc(
                new RequestCompleteVc(message, cmd, nonce, exchangeId));

        try {
            retrofit2.Response<ResponseData> response = call.execute();

            //Check http status code
            if(response.isSuccessful()){
                ResponseData completeVCResponse = response.body();

                if (completeVCResponse == null) {
                    throw createException(call, response, completeVCResponse);
                }

                // The reply cmd is compared with the value of RequestStartVcQr.decodeString, the
                // same expectation that updateDidDoc, startVc, startVcIc and completeAddressVc
                // use.
                if (completeVCResponse.getCmd() == null || !completeVCResponse.getCmd().equals(RequestStartVcQr.decodeString(""))) {
                    throw createException(call, response, completeVCResponse);
                }

                return completeVCResponse;

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }

        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), e.getMessage()));
        }
    }
    /**
     * Registers a DID document. The caller supplies the message, cmd, aid, exchange id and
     * transaction id, and gets the ResponseData back once the reply passes the status, body, cmd
     * and result-code checks.
     */
    public ResponseData issueDidDoc(
            String message,
            String cmd,
            String aid,
            String exchangeId,
            String txId
    ) throws WalletException {

        Call<ResponseData> didDocRegiCall = apiService.postCreateDidDoc(
                new RequestIssueDidDoc(message, cmd, aid, exchangeId, txId)
          );

        try {
            retrofit2.Response<ResponseData> didDocRegiResponse = didDocRegiCall.execute();

            //Check http status code
            if (didDocRegiResponse.isSuccessful()) {

                ResponseData didDocRegiResult = didDocRegiResponse.body();

                if (didDocRegiResult == null) {
                    throw createException(didDocRegiCall, didDocRegiResponse, didDocRegiResult);
                }

                //Check cmd
                if (didDocRegiResult.getCmd() == null ||
                        !didDocRegiResult.getCmd().equals(RequestUpdateDidDoc.decodeString(""))) {
                    throw createException(didDocRegiCall, didDocRegiResponse, didDocRegiResult);
                }

                //Check result code, msg
                if (didDocRegiResult.getResultCode() != SsiResultCode.OK.getValue()) {
                    // A reply with the expected cmd but a non-OK code becomes
                    // ERR_CODE_SSI_CREATE_DID, so a server rejection stays distinguishable from a
                    // malformed body (ERR_CODE_RESPONSE_BODY) or a bad status
                    // (ERR_CODE_HTTP_STATUS).
                    throw new WalletException(String.format(ERR_CODE_SSI_CREATE_DID.getMsg(),
                            didDocRegiCall.request().url().encodedPath(),
                            didDocRegiResponse.code(),
                            didDocRegiResult.getResultMsg()
                    ));
                }

                return didDocRegiResult;

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), didDocRegiCall.request().url().encodedPath(), didDocRegiResponse.code(), didDocRegiResponse.errorBody()));
            }
        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), didDocRegiCall.request().url().encodedPath(), e.getMessage()));
        }

    }

    /**
     * Requests VC issuance and returns the ResponseIssueVc unchanged; the reply is checked only
     * for status, a non-null body and the result code, with no cmd comparison.
     */
    public ResponseIssueVc issueVc(
            String message,
            String cmd,
            String aid,
            String exchangeId,
            String code,
            String txId
    ) throws WalletException {
        Call<ResponseIssueVc> issueVCCall = apiService.postIssueVc(
                new RequestIssueVc(message, cmd, aid, exchangeId, code, txId));
        try {
            retrofit2.Response<ResponseIssueVc> issueVCResultCall = issueVCCall.execute();
            if(issueVCResultCall.isSuccessful()){
                ResponseIssueVc issueVCResult = issueVCResultCall.body();

                if(issueVCResult == null){
                    throw createException(issueVCCall, issueVCResultCall, issueVCResult);
                }

                // For example, HTTP 200 with a body whose resultCode is not OK throws
                // ERR_CODE_SSI_ISSUE_VC, filled with the path, 200 and the server's resultMsg.
                if (issueVCResult.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(ERR_CODE_SSI_ISSUE_VC.getMsg(),
                            issueVCCall.request().url().encodedPath(),
                            issueVCResultCall.code(),
                            issueVCResult.getResultMsg()
                    ));
                }

                return issueVCResult;

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), issueVCCall.request().url().encodedPath(), issueVCResultCall.code(), issueVCResultCall.errorBody()));
            }
        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), issueVCCall.request().url().encodedPath(), e.getMessage()));
        }
    }

    /**
     * Starts an issuance exchange through the QR start endpoint. The request carries the cmd from
     * RequestUpdateDidDoc.decodeString, the aid, the exchange id, vcTypeCode's value and the
     * permissions. vcTypeCode must be non-null, because getValue is called before any request is
     * sent.
     */
    public ResponseStartVc startVc(String aid, String exchangeId, VcTypeCode vcTypeCode, List<TermsAndConditions> permissions) throws WalletException {
        Call<ResponseStartVc> call = apiService.postStartVcQr(new RequestStartVcQr(RequestUpdateDidDoc.decodeString(""),
                aid,
                exchangeId,
                vcTypeCode.getValue(),
                permissions));

        try {
            retrofit2.Response<ResponseStartVc> response = call.execute();
            if (response.isSuccessful()) {
                ResponseStartVc qrResponse  = response.body();

                // The body must exist and pass its own isValid check before its cmd is read; a
                // failure of either is reported with the serialized body.
                if (qrResponse == null || !qrResponse.isValid()) {
                    throw createException(call, response, qrResponse);
                }

                if (qrResponse.getCmd() == null ||
                        !qrResponse.getCmd().equals(RequestStartVcQr.decodeString(""))) {
                    throw createException(call, response, qrResponse);
                }

                //Check resultCode, resultMsg
                if (qrResponse.getResultCode() != SsiResultCode.OK.getValue()) {
                    // A server rejection maps to ERR_CODE_SSI_START_VC_QR, which is distinct from
                    // the code startVcIc uses for the same kind of failure.
                    throw new WalletException(String.format(ERR_CODE_SSI_START_VC_QR.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            qrResponse.getResultMsg()
                    ));
                }

                return qrResponse;

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }
        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), e.getMessage()));
        }

    }

    /**
     * Sends a DID document update. Unlike issueDidDoc, it takes no cmd argument and builds the
     * request from the message, aid, exchange id and transaction id. The reply must carry the
     * RequestStartVcQr cmd value and an OK result code.
     */
    public ResponseUpdateDidDoc updateDidDoc(
            String message,
            String aid,
            String exchangeId,
            String txId) throws WalletException {
        Call<ResponseUpdateDidDoc> call = apiService.postUpdateDidDoc(
                new RequestUpdateDidDoc(message, aid, exchangeId, txId)
        );

        try {
            retrofit2.Response<ResponseUpdateDidDoc> response  = call.execute();

            //Check http status code
            if (response.isSuccessful()) {
                ResponseUpdateDidDoc updateDidDocResponse = response.body();

                if (updateDidDocResponse == null) {
                    throw createException(call, response, updateDidDocResponse);
                }

                //Check target(cmd)
                if (updateDidDocResponse.getCmd() == null || !updateDidDocResponse.getCmd().equals(RequestStartVcQr.decodeString(""))) {
                    throw createException(call, response, updateDidDocResponse);
                }

                //Check resultCode, resultMsg
                if (updateDidDocResponse.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(ERR_CODE_SSI_UPDATE_DID.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            updateDidDocResponse.getResultMsg()
                    ));
                }

                return updateDidDocResponse;
            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }
        } catch (IOException ioException) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), ioException.getMessage()));
        }
    }
    /**
     * Requests an address VC and repackages the reply. The aid in the returned
     * AddressVcIssueResponse is the caller's argument, not a server field, while the other two
     * values come from the reply's getEVc and getEZkpVc.
     */
    public AddressVcIssueResponse issueAddressVc(
            String message,
            String cmd,
            String aid,
            String exchangeId,
            String nonce,
            String txId
    ) throws WalletException {
        Call<ResponseIssueAddressVc> addressIssueVCCall = apiService.postIssueAddressVc(
                new RequestIssueAddress(message, cmd, aid, exchangeId, nonce, txId)
        );

        try {
            retrofit2.Response<ResponseIssueAddressVc> addressIssueVCResultCall = addressIssueVCCall.execute();
            if(addressIssueVCResultCall.isSuccessful()) {
                ResponseIssueAddressVc addressIssueVCResult = addressIssueVCResultCall.body();

                if(addressIssueVCResult == null){
                    throw createException(addressIssueVCCall, addressIssueVCResultCall, addressIssueVCResult);
                }

                // No cmd check is made here: once the body is non-null, the result code alone
                // decides between returning a result and throwing ERR_CODE_SSI_ADR_ISSUE_VC.
                if (addressIssueVCResult.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(ERR_CODE_SSI_ADR_ISSUE_VC.getMsg(),
                            addressIssueVCCall.request().url().encodedPath(),
                            addressIssueVCResultCall.code(),
                            addressIssueVCResult.getResultMsg()
                    ));
                }

                // The two reply values are handed to the constructor with no null checks of their
                // own in this method.
                return new AddressVcIssueResponse(
                        aid,
                        addressIssueVCResult.getEVc(),
                        addressIssueVCResult.getEZkpVc()
                );

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), addressIssueVCCall.request().url().encodedPath(), addressIssueVCResultCall.code(), addressIssueVCResultCall.errorBody()));
            }
        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), addressIssueVCCall.request().url().encodedPath(), e.getMessage()));
        }
    }

    /**
     * Calls the same completion endpoint as completeVc, but also requires an OK result code and
     * returns a small AddressVcIssueResult instead of the raw reply.
     */
    public AddressVcIssueResult completeAddressVc(
            String message,
            String cmd,
            String nonce,
            String exchangeId) throws WalletException {
        Call<ResponseData> call = apiService.postCompleteVc(
                new RequestCompleteVc(message, cmd, nonce, exchangeId));

        try {
            retrofit2.Response<ResponseData> response = call.execute();

            //Check http status code
            if(response.isSuccessful()){
                ResponseData completeVCResponse = response.body();

                if (completeVCResponse == null) {
                    throw createException(call, response, completeVCResponse);
                }

                if (completeVCResponse.getCmd() == null || !completeVCResponse.getCmd().equals(RequestStartVcQr.decodeString(""))) {
                    throw createException(call, response, completeVCResponse);
                }

                // This check runs after the cmd match, so a reply with a wrong cmd is reported as
                // a body error even when its result code is also bad.
                if (completeVCResponse.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(
                            ERR_CODE_SSI_COMPLETE_VC.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            completeVCResponse.getResultMsg()));
                }

                // The result pairs the server's cmd with the nonce the caller sent; the nonce is
                // not read from the reply.
                return new AddressVcIssueResult(
                        completeVCResponse.getCmd(),
                        nonce
                );
            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }

        } catch (IOException e) {
            throw new WalletException(String.format(
                    ERR_CODE_CONNECTION.getMsg(),
                    call.request().url().encodedPath(),
                    e.getMessage()));
        }
    }

    /**
     * Starts an address VC exchange with the aid, an agent certificate VC reference, the exchange
     * id and vcTypeCode's value. The reply must carry the cmd value of
     * RequestUpdateDidDoc.decodeString and an OK result code.
     */
    public AddressVcStartResult startAddressVc(String aid, String agentCertVcRef, String exchangeId, VcTypeCode vcTypeCode) throws WalletException {
        Call<ResponseStartAddressVc> call = apiService.postStartAddressVc(
                new RequestStartAddress(aid, agentCertVcRef, exchangeId, vcTypeCode.getValue())
        );

        try {
            retrofit2.Response<ResponseStartAddressVc> response = call.execute();
            if(response.isSuccessful()){
                ResponseStartAddressVc addressStartVCResult = response.body();

                if (addressStartVCResult == null) {
                    throw createException(call, response, addressStartVCResult);
                }

                if (addressStartVCResult.getCmd() == null || !addressStartVCResult.getCmd().equals(RequestUpdateDidDoc.decodeString(""))) {
                    throw createException(call, response, addressStartVCResult);
                }

                if (addressStartVCResult.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(ERR_CODE_SSI_ADR_START_VC.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            addressStartVCResult.getResultMsg()));
                }

                // Trace: called with exchangeId X, a 200 reply with a matching cmd, an OK code and
                // nonce N yields (reply cmd, X, N); the exchange id is echoed from the argument
                // and the nonce comes from the server.
                return new AddressVcStartResult(
                        addressStartVCResult.getCmd(),
                        exchangeId,
                        addressStartVCResult.getNonce()
                );
            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }

        } catch (IOException e) {
            throw new WalletException(String.format(
                    ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), e.getMessage()
            ));
        }
    }

    /**
     * Returns the URL read from ServerInfo at construction; reassigning that object's url field
     * later does not change it.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Has the same request shape as startVc, but is posted through postStartVc with a
     * RequestStartVc, and adds one check: the reply must carry a non-null aid.
     */
    public ResponseStartVc startVcIc(String aid, String exchangeId, VcTypeCode vcTypeCode, List<TermsAndConditions> permissions) throws WalletException {
        Call<ResponseStartVc> call = apiService.postStartVc(new RequestStartVc(RequestUpdateDidDoc.decodeString(""),
                aid,
                exchangeId,
                vcTypeCode.getValue(),
                permissions));

        try {
            retrofit2.Response<ResponseStartVc> response = call.execute();
            if (response.isSuccessful()) {
                ResponseStartVc issueCredentialResult  = response.body();

                if (issueCredentialResult == null || !issueCredentialResult.isValid()) {
                    throw createException(call, response, issueCredentialResult);
                }

                if (issueCredentialResult.getCmd() == null ||
                        !issueCredentialResult.getCmd().equals(RequestStartVcQr.decodeString(""))) {
                    throw createException(call, response, issueCredentialResult);
                }

                // The aid check runs after cmd validation and before the result code, so a missing
                // aid is reported as a body error even on an otherwise OK reply.
                if (issueCredentialResult.getAid() == null) {
                    throw createException(call, response, issueCredentialResult);
                }

                // A rejection here maps to ERR_CODE_SSI_START_VC_IC, which keeps this path apart
                // from startVc's ERR_CODE_SSI_START_VC_QR in error messages.
                if (issueCredentialResult.getResultCode() != SsiResultCode.OK.getValue()) {
                    throw new WalletException(String.format(
                            WalletErrorCode.ERR_CODE_SSI_START_VC_IC.getMsg(),
                            call.request().url().encodedPath(),
                            response.code(),
                            issueCredentialResult.getResultMsg()
                    ));
                }

                return issueCredentialResult;

            } else {
                throw new WalletException(String.format(ERR_CODE_HTTP_STATUS.getMsg(), call.request().url().encodedPath(), response.code(), response.errorBody()));
            }
        } catch (IOException e) {
            throw new WalletException(String.format(ERR_CODE_CONNECTION.getMsg(), call.request().url().encodedPath(), e.getMessage()));
        }

    }

}
