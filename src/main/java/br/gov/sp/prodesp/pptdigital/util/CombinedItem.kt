/*
 * Merges citizen follow-up requests and ombudsman manifestations into one sealed list type so a
 * single adapter can show both through the same six text fields. FollowUpItem copies its fields
 * straight from FollowUp, while ManifestationItem puts fixed fallback text where a value is null.
 * combineAndSortLists drops incomplete records, wraps the rest, orders them by parsed date with
 * the newest first, and cuts the list to a count. Each item's tipo decides which date pattern
 * getTimeStamp applies, so it must match the date format of its source.
 */
package br.gov.sp.prodesp.pptdigital.util

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUp
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sealed, so these two nested classes are the only subtypes and a when over a CombinedItem can
 * cover every case without an else branch.
 */
sealed class CombinedItem: BaseAdapter.ListAdapterItem {
    abstract val id : String
    abstract val protocolo: String
    abstract val status: String
    abstract val servico: String
    abstract val data: String
    abstract val tipo: String

    /**
     * The overridden vals sit outside the primary constructor, so the generated equals, hashCode
     * and copy depend on followUp alone.
     */
    data class FollowUpItem(val followUp: FollowUp): CombinedItem(){
        /**
         * These initializers run once, at construction, and the item then keeps the values read at
         * that moment.
         */
        override val id: String = followUp.idSolicitacao
        override val protocolo = followUp.protocolo
        override val status = followUp.nmStatus
        override val servico = followUp.descricao
        override val data = followUp.dataAbertura
        /**
         * getTimeStamp compares this string, not the enum itself, so any other value is parsed
         * with the date-time pattern.
         */
        override val tipo = RequestType.FOLLOWUP.value
    }

    data class ManifestationItem(val manifestation: ManifestationDetails): CombinedItem(){
        /**
         * Throws NullPointerException when idManifestation is null; combineAndSortLists skips
         * such manifestations.
         */
        override val id = manifestation.idManifestation!!
        override val protocolo = manifestation.protocol ?:"N/A"
        override val status = manifestation.status?: "Status não disponível"
        /**
         * Every manifestation shows this same fixed service text.
         */
        override val servico = "Registrar ouvidoria do município"
        /**
         * The empty fallback cannot parse and would sort as 0L, but combineAndSortLists already
         * rejects a null or empty openDate.
         */
        override val data = manifestation.openDate?: ""
        override val tipo = RequestType.MANIFESTATION.value
    }

    enum class RequestType(val value: String) {
        FOLLOWUP("FollowUp"),
        MANIFESTATION("Manifestation")
    }

    companion object{

        /**
         * Any parse failure gives 0L, so in the descending sort an unreadable date lands after
         * every real date.
         */
        private fun getTimeStamp(date: String,tipo: String):Long{
            return try {
                val format = if (tipo == RequestType.MANIFESTATION.value) {
                    "yyyy-MM-dd"
                } else {
                    "yyyy-MM-dd'T'HH:mm:ss"
                }
                // A new formatter is built on each call, so no formatter state is shared between
                // calls.
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                // parse(String) reads from the start and ignores any trailing text, so a
                // manifestation date that also carries a time still parses, to midnight of that
                // day in the default time zone.
                val d = sdf.parse(date)
                d?.time ?: 0L
            }catch (e: Exception){
                0L
            }
        }

        /**
         * Drops follow-ups lacking dataAbertura or idSolicitacao and manifestations lacking
         * openDate, protocol or idManifestation, then returns at most count items, newest first.
         * The sort is stable, so equal timestamps keep follow-ups ahead of manifestations.
         */
        fun combineAndSortLists(
            followUps: List<FollowUp>,
            manifestations: List<ManifestationDetails>,
            count:Int = 3
        ):List<CombinedItem>{
            val combinedList = mutableListOf<CombinedItem>()
            //Process followup requests
            combinedList.addAll(followUps.map{ followUp ->
                if (followUp.dataAbertura.isNotBlank() && followUp.idSolicitacao.isNotBlank()) {
                    FollowUpItem(followUp)
                } else {
                    null
                }
            }.mapNotNull { it })
            //Process manifestations
            combinedList.addAll(manifestations.map { manifestation ->
                if (!manifestation.openDate.isNullOrEmpty() && !manifestation.protocol.isNullOrEmpty() && manifestation.idManifestation != null) {
                    ManifestationItem(manifestation)
                } else {
                    null
                }
            }.mapNotNull{it})

            // The comparator runs getTimeStamp on both items of every comparison, so each date is
            // parsed many times. For example, with four valid follow-ups, one valid manifestation
            // and count 3, the three latest dates are returned. take returns an empty list for
            // count 0 and throws for a negative count.
            return combinedList.sortedByDescending { combinedItem->
                getTimeStamp(combinedItem.data, combinedItem.tipo)
            }.take(count)
        }
    }
}
