/*
 * Reads an entire InputStream into bytes or into UTF-8 text, closing the stream afterwards.
 */
package br.gov.sp.prodesp.poupatempodigital.io

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Classe utilitária para operações com InputStream
 */
object StreamIO {

	@Throws(IOException::class)
	fun readAsString(input: InputStream?): String? {
		return read(input)?.toString(Charsets.UTF_8)
	}

	@Throws(IOException::class)
	fun read(input: InputStream?): ByteArray? {

		// A null input returns null without reading. The use block closes the stream even if a
		// read throws.
		return input?.use {
			val bufferSize = 1024
			val buffer = ByteArray(bufferSize)
			val output = ByteArrayOutputStream(it.available())

			var length: Int = it.read(buffer)
			// Reading stops when read returns -1 at end of stream. The available() value only
			// sizes the output buffer at the start.
			while (length > 0) {
				output.write(buffer, 0, length)
				length = it.read(buffer)
			}

			output.toByteArray()
		}
	}

}
