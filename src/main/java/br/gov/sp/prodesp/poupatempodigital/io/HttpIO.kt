/*
 * Three typed calls share one private request that opens an HttpURLConnection, sends optional
 * bytes and decodes whichever stream matches the status. getUrl and postUrl decode text and fall
 * back to an empty string. getBytes falls back to an empty array.
 */
package br.gov.sp.prodesp.poupatempodigital.io

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP requests for the loaders, which already run off the main thread. Any status is
 * returned to the caller with its body (the error body for 4xx/5xx); only a failed connection
 * throws.
 */
object HttpIO {

	/**
	 * In milliseconds, applied separately to the connect and to each read.
	 */
	private const val TIMEOUT = 30000

	class Result<T>(val statusCode: Int, val response: T, val headerFields: Map<String?, List<String>>)

	@Throws(IOException::class)
	fun getUrl(url: String, headers: Map<String, String>): Result<String> =
		request(url, "GET", headers, null) { StreamIO.readAsString(it) ?: "" }

	@Throws(IOException::class)
	fun postUrl(url: String, body: String, headers: Map<String, String>): Result<String> =
		request(url, "POST", headers, body.toByteArray(Charsets.UTF_8)) { StreamIO.readAsString(it) ?: "" }

	@Throws(IOException::class)
	fun getBytes(url: String, headers: Map<String, String>): Result<ByteArray> =
		request(url, "GET", headers, null) { StreamIO.read(it) ?: ByteArray(0) }

	private fun <T> request(
		url: String,
		method: String,
		headers: Map<String, String>,
		body: ByteArray?,
		read: (InputStream?) -> T
	): Result<T> {
		val connection = URL(url).openConnection() as HttpURLConnection
		try {
			connection.requestMethod = method
			connection.connectTimeout = TIMEOUT
			connection.readTimeout = TIMEOUT
			for ((name, value) in headers) {
				connection.setRequestProperty(name, value)
			}
			if (body != null) {
				connection.doOutput = true
				// doOutput must be set before outputStream is taken, and use closes the stream
				// once the body is written.
				connection.outputStream.use { it.write(body) }
			}
			val statusCode = connection.responseCode
			// errorStream can be null when the server sends no body, which is why read takes a
			// nullable stream.
			val stream = if (statusCode >= 400) connection.errorStream else connection.inputStream
			return Result(statusCode, read(stream), connection.headerFields)
		} finally {
			connection.disconnect()
		}
	}
}
