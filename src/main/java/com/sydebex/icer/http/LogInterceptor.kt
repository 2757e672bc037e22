/*
 * Logs each request's URL, connection, form fields and headers, passes it down the chain, then
 * logs the response URL, elapsed milliseconds, body and headers, and returns the response
 * unchanged.
 */
package com.sydebex.icer.http

import com.talrinex.common.util.log

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 日志拦截器
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.nanoTime()

        val request = chain.request()
        val body = request.body()
        val params = StringBuilder()
        // Only form bodies are listed; any other body leaves the body line empty. Fields appear as
        // "name = value", still URL-encoded, joined by commas.
        if (body is FormBody) {
            for (i in 0 until body.size()) {
                if (params.isNotEmpty())
                    params.append(", ")
                params.append("${body.encodedName(i)} = ${body.encodedValue(i)}")
            }
        }
        log("""
            |发送请求:${request.url()} on ${chain.connection()}
            |请求体:$params
            |请求头:${request.headers()}
        """.trimMargin())

        val response = chain.proceed(request)

        val endTime = System.nanoTime()
        // Copies at most 1 MiB (1,048,576 bytes) of the body, so the caller can still read the
        // whole response.
        val responseBody = response.peekBody(1024 * 1024)
        log("""
            |接收响应:${response.request()?.url()} 耗时:${(endTime - startTime) / 1e6}ms
            |响应体:${responseBody.string()}
            |响应头:${response.headers()}
        """.trimMargin())

        return response
    }
}
