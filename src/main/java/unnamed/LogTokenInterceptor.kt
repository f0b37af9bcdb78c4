/*
 * Marks an OkHttp interceptor type for handling log tokens.
 */
package unnamed

import okhttp3.Interceptor

interface LogTokenInterceptor : Interceptor
