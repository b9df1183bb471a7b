/*
 * OkHttp interceptor that prints the request body and then the response URL, status and body to
 * standard output, masking password, access and refresh values, and logs then rethrows any
 * failure.
 */
package br.gov.sp.prodesp.pptdigital.data.remote

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class ResponseLoggingInterceptor : Interceptor {
    /**
     * A key matches only when followed by a quoted string, with backslash escapes allowed inside,
     * so "password" : "a\"b" becomes "password":"***" while numeric values stay unmasked.
     */
    private val secretFields = Regex("\"(password|access|refresh)\"\\s*:\\s*\"(?:[^\"\\\\]|\\\\.)*\"")

    private fun redact(body: String): String =
        secretFields.replace(body) { "\"${it.groupValues[1]}\":\"***\"" }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            //request
            val currentRequest = chain.request()
            val body = currentRequest.body
            val out = Buffer()
            body?.writeTo(out)
            val requestBody = out.readUtf8()
            println(redact(requestBody))

            //response
            val response = chain.proceed(currentRequest)
            // Buffers the whole response body and reads a clone of that buffer, so the original
            // body stays unread for the caller.
            val rawJson = response.body!!.source().apply { request(Long.MAX_VALUE) }.buffer.clone().readString(Charset.forName("UTF-8"))

            println("=== RAW RESPONSE ===")
            println("URL: ${currentRequest.url}")
            println("Code: ${response.code}")
            println("Body: ${redact(rawJson)}")
            println("====================")
            return response
        } catch (e: Exception) {
            println("=== REQUEST FAILED ===")
            println("URL: ${request.url}")
            println("Error: ${e.message}")
            println("======================")
            throw e
        }
    }
}
