/*
 * Callbacks for read progress, the finished passport model and failures.
 */
package com.dalterio.ufacenfcpassport

interface UFaceNFCListener {
    fun onFailed(error: UFaceNFCPassportError)
    fun onPassportRead(uFaceNFCPassportModel: UFaceNFCPassportModel)
    fun onReadState(readState: UFaceReadState)
}
