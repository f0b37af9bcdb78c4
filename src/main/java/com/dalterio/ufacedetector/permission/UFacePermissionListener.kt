/*
 * Callback that receives the result of a permission request.
 */
package com.dalterio.ufacedetector.permission

interface UFacePermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(permission: String)
}
