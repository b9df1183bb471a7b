/*
 * Request body for an enrollment lookup: a student's RA number, its check digit, a birth date and
 * a service id, all optional and serialized by Gson.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula

import com.google.gson.annotations.SerializedName

data class ConsultaMatriculaRequest(
		@SerializedName("numeroRA")
		var numeroRA: String? = null,
		@SerializedName("digitoRA")
		var digitoRA: String? = null,
		@SerializedName("dataNascimento")
		var dataNascimento: String? = null,
		@SerializedName("id_atendimento")
		var id_atendimento: String?= null
)
