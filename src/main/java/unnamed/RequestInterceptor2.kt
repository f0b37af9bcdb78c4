/*
 * Extends OkHttp's Interceptor without adding members, giving these interceptors their own type.
 */
package unnamed

import okhttp3.Interceptor

interface RequestInterceptor2 : Interceptor
