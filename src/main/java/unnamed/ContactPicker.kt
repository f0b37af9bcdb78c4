/*
 * Launches the system contact picker through the navigator and reports the outcome to the
 * request's callback.
 */
package unnamed

import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts

/**
 * 주소록에서 연락처 선택
 */
fun pickContact(
    request: ContactUriRequest,
    navigator: AppNavigator
) {
    navigator.launch(ActivityResultContracts.PickContact(), null){uri ->
        onContactPicked(request, uri)
    }
}

/**
 * 연락처 선택 결과 처리
 */
private fun onContactPicked(request: ContactUriRequest, uri: Uri?) {
    // A null URI means no contact was picked, so the callback gets Empty instead of Success.
    val result = uri?.let {
        val uriStr = it.toString()
        ContactResult.Success(uriStr)
    } ?: ContactResult.Empty
    request.callback(result)
}
