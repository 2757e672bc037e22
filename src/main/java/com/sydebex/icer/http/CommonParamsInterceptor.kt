/*
 * Adds an "equipment" header of Android and a "token" header from the subclass's authorization to
 * every request, keeps the request's cache control, then proceeds.
 */
package com.sydebex.icer.http

import okhttp3.Interceptor
import okhttp3.Response

abstract class CommonParamsInterceptor : Interceptor {
    /**
     * Its getter is read on each request, so a changed value applies to later calls.
     */
    abstract val authorization: String

    final override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()
            .addHeader("equipment", "Android")
            .addHeader("token", authorization)
            .cacheControl(oldRequest.cacheControl())
        val original = builder.build()

        return chain.proceed(original)
    }
}
