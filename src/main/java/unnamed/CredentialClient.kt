/*
 * Groups ten suspend request methods on one class that has no fields, so calls share no state and
 * need no set order. Each method takes loosely typed Any arguments and declares a Result<Any>
 * return. Eight of the ten also take an Activity.
 */
package unnamed

import android.app.Activity

//credentialのライフサイクルを管理
//VC,VPなど

class CredentialClient {
    /**
     * Takes the challenge, digest, signature and caCertChain from the caller. Here onResult is a
     * function type, unlike the Any? onResult of the VC methods.
     */
    suspend fun requestIssueWallet(challenge: String,
                                   digest: ByteArray,
                                   signature: ByteArray,
                                   caCertChain: Any,
                                   launchActivity: Activity?,
                                   onResult: (Any) -> Unit,
                                   isRetry: Boolean): Result<Any> {
        TODO()
    }

    //PIN認証トークンを使ったDIDドキュメント更新
    suspend fun requestRenewDidDocumentWithPinAuthToken(
        didDocument: Any,
        pinAuthToken: Any,
        launchActivity: Activity?,
        onRotateCompleted: (Any) -> Unit,
        isRetry: Boolean
    ): Result<Any>{
        TODO()
    }

    /**
     * Has the same parameters as the PIN variant above, without pinAuthToken.
     */
    suspend fun requestRenewDidDocument(
        didDocument: Any,
        launchActivity: Activity?,
        onRotateCompleted: (Any) -> Unit,
        isRetry: Boolean
    ): Result<Any>{
        TODO()
    }

    /**
     * Here the nonce is raw bytes, alongside an access token.
     */
    suspend fun requestIssueFaceRegisterToken(
        accessToken: Any,
        nonce: ByteArray,
        launchActivity: Activity?,
        onTokenIssued: (Any) -> Unit,
        isRetry: Boolean
    ): Result<Any>{
        TODO()
    }

    /**
     * This method and requestVcDetail are the only two that take no Activity, callback or isRetry
     * flag.
     */
    suspend fun requestAvailableCredentials(accessToken: Any, did: Any,
                                            metadata: Any): Result<Any>{
        TODO()
    }

    /**
     * Has the same parameter list as requestStartVcByQr. The activity is non-null and paired with
     * a requestCode, while accessToken and onResult may be null.
     */
    suspend fun requestStartVcByIcCard(metadata: Any,
                                       cipher: Any,
                                       activity: Activity,
                                       requestCode: Int,
                                       accessToken: Any?,
                                       onResult: Any?): Result<Any>{
        TODO()
    }

    suspend fun requestStartVcByQr(metadata: Any,
                                   cipher: Any,
                                   activity: Activity,
                                   requestCode: Int,
                                   accessToken: Any?,
                                   onResult: Any?): Result<Any>{
        TODO()
    }


    /**
     * Takes the same parameters as the two start methods plus a nullable nonce, typed Any? rather
     * than ByteArray.
     */
    suspend fun requestIssueVc(metadata: Any,
                               cipher: Any,
                               launchActivity: Activity,
                               requestCode: Int,
                               accessToken: Any?,
                               nonce: Any?,
                               onResult: Any?
    ): Result<Any>{
        TODO()
    }

    suspend fun requestVcDetail(accessToken: Any, did: Any): Result<Any>{
        TODO()
    }

    /**
     * Takes several VC DID URLs for one verifierDid with a ByteArray nonce. requireFace and usePin
     * are independent flags, and launchActivity may be null.
     */
    suspend fun requestVp(vcDidUrls: MutableList<Any>,
                          verifierDid: Any,
                          nonce: ByteArray,
                          encryptedDidUrl: Any,
                          metadata: Any,
                          requireFace: Boolean,
                          usePin: Boolean,
                          launchActivity: Activity?,
                          onResult: Any?): Result<Any>{
        TODO()
    }

}
