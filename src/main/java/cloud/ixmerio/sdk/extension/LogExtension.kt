/*
 * Internal logging extensions on String and Exception whose bodies are empty, so calls have no
 * effect.
 */
package cloud.ixmerio.sdk.extension

internal fun String.debugIxmeRioLog(){
}

internal fun Exception.errorIxmeRioLog(){
}
internal fun String.errorIxmeRioLog(){
}

internal fun String.infoIxmeRioLog(){
}
