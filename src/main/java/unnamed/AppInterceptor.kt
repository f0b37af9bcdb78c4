/*
 * Declares a marker type that is simply an OkHttp Interceptor with no members of its own.
 */
package unnamed

import okhttp3.Interceptor

interface AppInterceptor : Interceptor
