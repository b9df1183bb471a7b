/*
 * Wraps an HTTP status code and raw response body, extracting a user-facing message from the body.
 * The message and localizedMessage properties both resolve to bodyMessage.
 */
package br.gov.sp.prodesp.poupatempodigital.io

import org.json.JSONArray
import org.json.JSONObject

class ServerException(val statusCode: Int, val response: String) : Throwable() {

	val bodyMessage: String
		get() {

			// An empty body gives "". A body starting with "{" is read for "mensagem", and
			// anything else is read as an array whose first element gives "userMessage". Any parse
			// error returns the fixed fallback text.
			try {
				return if (response.isEmpty()) {
					""
				} else {
					if (response.startsWith("{")) {
						val json = JSONObject(response)
						json.getString("mensagem")
					}
					else {
						val json = JSONArray(response)
						val item = json.getJSONObject(0)
						item.getString("userMessage")
					}
				}
			}
			catch (ex: Throwable) {
				return "Erro ao processar resposta do servidor"
			}
		}

	override fun getLocalizedMessage(): String?
		= this.bodyMessage

	override val message: String?
		get() = this.localizedMessage

}
