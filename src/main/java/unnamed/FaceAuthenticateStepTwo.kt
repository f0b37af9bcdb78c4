/*
 * Reads the JSON body from an Ok result and passes it, with the token snapshot, to checkParseCode.
 */
package unnamed

suspend fun ScanActionExecutor.faceAuthenticateStepTwo(
    jsonResult: JsonResult,
    faceAuthTokenSnapshot: FaceAuthTokenSnapshot
) {
    val responseBody = (jsonResult as JsonResult.Ok).jsonObject()
    checkParseCode(responseBody, faceAuthTokenSnapshot)
}
