/*
 * Declares an interface extending OkHttp's Interceptor without adding any members.
 */
package unnamed

import okhttp3.Interceptor

interface HttpInterceptor : Interceptor
