/*
 * An OkHttp Interceptor subtype that declares no members of its own.
 */
package unnamed

import okhttp3.Interceptor

interface TokenInterceptor : Interceptor
