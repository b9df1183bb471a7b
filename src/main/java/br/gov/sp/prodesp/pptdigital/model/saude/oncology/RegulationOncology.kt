/*
 * Holds one oncology regulation request that Gson fills from the JSON keys named in
 * @SerializedName, and turns its raw date, time, address and CPF strings into display text. Dates
 * and times are reformatted through Utils.formatDatas from fixed input patterns. The two private
 * schedule helpers are reached only through showScheduleDateTime, which checks their fields first.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.oncology

import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.annotations.SerializedName

data class RegulationOncology(
    @SerializedName("bairroUnidade") val bairroUnidade: String?,
    @SerializedName("cepUnidadeExecutante") val cepUnidadeExecutante: String?,
    @SerializedName("cns") val cns: String,
    @SerializedName("cpfCliente") val cpfCliente: String,
    @SerializedName("dataAgenda") val dataAgenda: String?,
    @SerializedName("dataEntrada") val dataEntrada: String,
    @SerializedName("dataNascimento") val dataNascimento: String,
    @SerializedName("enderecoUnidade") val enderecoUnidade: String?,
    @SerializedName("especialidade") val especialidade: String,
    @SerializedName("horaAgenda") val horaAgenda: String?,
    @SerializedName("municipioUnidade") val municipioUnidade: String?,
    @SerializedName("nomeCliente") val nomeCliente: String,
    @SerializedName("nomeUnidadeExecutante") val nomeUnidadeExecutante: String,
    @SerializedName("numeroFicha") val numeroFicha: String,
    @SerializedName("numUnidade") val numUnidade: String?,
    @SerializedName("protocolo") val protocolo: String,
    @SerializedName("statusSolicitacao") val statusSolicitacao: String,
    @SerializedName("tipoMarcacao") val tipoMarcacao: String,
    @SerializedName("ufUnidadeExecutante") val ufUnidadeExecutante: String?,
    @SerializedName("unidadeSolicitante") val unidadeSolicitante: String
) {

    fun showBirthDate(): String {

        return Utils.formatDatas(this.dataNascimento, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    fun showEntranceDate(): String {

        // Converts a "yyyy-MM-dd HH:mm:ss" value into "dd/MM/yyyy - HH:mm", so the seconds are
        // dropped.
        return Utils.formatDatas(this.dataEntrada, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy - HH:mm")
    }

    fun isScheduled(): Boolean {

        // Exact, case-sensitive comparison with the status text.
        return this.statusSolicitacao == "Agendado"

    }

    private fun showScheduleDate(): String {

        // The non-null assertion holds because showScheduleDateTime has already rejected a null or
        // empty dataAgenda.
        return Utils.formatDatas(this.dataAgenda!!, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    private fun showScheduleTime(): String {

        return Utils.formatDatas(this.horaAgenda!!, "HH:mm:ss", "HH:mm")
    }

    fun showScheduleDateTime(): String {

        // If either the date or the time is missing, the result is an empty string, so a date is
        // never shown without its time.
        return if (this.dataAgenda.isNullOrEmpty() || this.horaAgenda.isNullOrEmpty()) ""
        else String.format("%s %s", showScheduleDate(), showScheduleTime())

    }

    // The postal code is appended only when present
    fun createAddressToMaps(): String {

        return if (this.cepUnidadeExecutante.isNullOrEmpty())
            // Produces "street, number - district - city-UF" with no trailing postal code.
            String.format("%s, %s - %s - %s-%s", this.enderecoUnidade, this.numUnidade, this.bairroUnidade, this.municipioUnidade, this.ufUnidadeExecutante)
        else
            String.format("%s, %s - %s - %s-%s - %s", this.enderecoUnidade, this.numUnidade, this.bairroUnidade, this.municipioUnidade, this.ufUnidadeExecutante, this.cepUnidadeExecutante)

    }

    fun showAddress(): Boolean {

        // Only the street field decides this, not the number, district or city.
        return !this.enderecoUnidade.isNullOrEmpty()

    }

    fun showCPFFormatted(): String {

        return try {
            // Any exception, including the one from !! when the formatter returns null, falls back
            // to the unformatted cpfCliente.
            Utils.formatarCpfCnpj(this.cpfCliente)!!

        } catch (e: Exception) {

            this.cpfCliente
        }
    }
}
