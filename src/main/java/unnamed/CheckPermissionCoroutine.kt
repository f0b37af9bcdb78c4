/*
 * Answers a bridge request asking whether one device permission is granted. It reads a permission
 * label and an optional boolean flag from params, then maps the label to a PermissionType. It
 * picks that type's checker from the host's device info and returns the boolean result through
 * sendResult under callbackId. The flag decides whether the checker's checkAvailable or
 * checkEnabled is used.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun PermissionManager.checkPermissionCoroutine(
    scope: CoroutineScope,
    params: JSONObject,
    callbackId: String
) {
    // The same key is passed to the error below, so a rejection names the parameter that was read.
    val permissionKey = StringDecoder.decryptKeysFirst(1410112309, -1370942528, byteArrayOf(), false)
    val permission = readString(params, permissionKey)

    // Unknown permission names are rejected with the list of accepted labels
    val type = PermissionManager.PermissionType.values().firstOrNull { it.label == permission }
        ?: throw BridgeException.ValueNotAllowedParam(
            permissionKey,
            PermissionManager.PermissionType.values().map { it.label },
            permission
        )

    // A missing or null flag becomes false, which leads to checkEnabled in selectPermissionCheck.
    val flag = readBooleanOrNull(
        params,
        StringDecoder.decryptQuadKey(byteArrayOf(), 2008097364, -45215848, 2135642714, 975224266, false)
    ) ?: false

    val checkers = PermissionManager.host(this).getDeviceInfo()

    // This when has no else branch, so any new PermissionType value needs its own branch here.
    val granted = when (type) {
        PermissionManager.PermissionType.Camera ->
            checkers.cameraChecker.selectPermissionCheck(flag)
        PermissionManager.PermissionType.Location ->
            checkers.locationChecker.selectPermissionCheck(flag)
        PermissionManager.PermissionType.Contacts ->
            checkers.contactsChecker.selectPermissionCheck(flag)
        PermissionManager.PermissionType.MicroPhone ->
            checkers.microphoneChecker.selectPermissionCheck(flag)
        PermissionManager.PermissionType.Storage ->
            checkers.storageChecker.selectPermissionCheck(flag)
        PermissionManager.PermissionType.Push ->
            checkers.pushChecker.selectPermissionCheck(flag)
        // The step counter permission only exists from API 29 on
        PermissionManager.PermissionType.Step ->
            if (Build.VERSION.SDK_INT < 29) false
            else checkers.stepChecker.selectPermissionCheck(flag)
    }

    // The check finishes before sendResult, so the callback only writes a ready value.
    sendResult(callbackId) { result -> sendPermissionResult(granted, result) }
}

/**
 * For example, flag true calls checkAvailable and flag false calls checkEnabled.
 */
private suspend fun SuspendBooleanChecker.selectPermissionCheck(flag: Boolean): Boolean =
    when {
        flag -> checkAvailable()
        else -> checkEnabled()
    }

// Writes the check result into the response object
private fun sendPermissionResult(granted: Boolean, result: JSONObject) {
    result.safePut(
        StringDecoder.decrypt(byteArrayOf(), 2005731889, -554550155, false),
        granted
    )
}
