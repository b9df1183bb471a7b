/*
 * Each instance is one row for list adapters, and Parcelize, which parcels only the primary
 * constructor's properties, lets it travel in a Bundle. The secondary constructor takes both codes
 * as Number and narrows them to Long. The getters below are aliases computed on each call. They
 * are not constructor properties, so neither Parcelize nor the data-class equals and hashCode see
 * them.
 */
package br.gov.sp.prodesp.pptdigital.model.schedule

import android.os.Parcelable
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import kotlinx.parcelize.Parcelize

/**
 * One appointment of "my appointments", built from either schedule API (isFromV4 tells which).
 * The older API gives Long codes and the newer Int ones, so the schedule and service codes are
 * taken as any number.
 */
@Parcelize
data class ScheduleItem(
    val scheduleCode: Long,
    val localName: String,
    val protocol: String,
    val protocolFull: String,
    val scheduleAddress: String,
    val scheduleDate: String,
    val scheduleStatus: String,
    val time: String,
    val serviceCode: Long,
    val serviceName: String,
    val isFromV4: Boolean,
    val citizenName: String,
    val relativesName: String,
    val typeSchedule: Int,
    val quantidadeCidadaos: Int = 0,
    val quantidadeDependentes: Int = 0,
    val codSubServicoAgenda: Int = 0,
    val isCin: Boolean = false,
    val isCitizenOnly: Boolean = false,
    val isDependentsOnly: Boolean = false,
    val quantidadeCancelamentosAtuais: Int = 0,
    val quantidadeMaximaCancelamentosPermitidos: Int = 0
) : BaseAdapter.ListAdapterItem, Parcelable {

    /**
     * The parameter lists differ only in the two code types. A call with Long codes resolves to
     * the primary constructor, and one with Int or another Number resolves to this one.
     * Number.toLong drops any fraction, e.g. 12.9 becomes 12.
     */
    constructor(
        scheduleCode: Number, localName: String, protocol: String, protocolFull: String,
        scheduleAddress: String, scheduleDate: String, scheduleStatus: String, time: String,
        serviceCode: Number, serviceName: String, isFromV4: Boolean, citizenName: String,
        relativesName: String, typeSchedule: Int,
        quantidadeCidadaos: Int = 0, quantidadeDependentes: Int = 0, codSubServicoAgenda: Int = 0,
        isCin: Boolean = false, isCitizenOnly: Boolean = false, isDependentsOnly: Boolean = false,
        quantidadeCancelamentosAtuais: Int = 0, quantidadeMaximaCancelamentosPermitidos: Int = 0
    ) : this(
        scheduleCode.toLong(), localName, protocol, protocolFull, scheduleAddress, scheduleDate,
        scheduleStatus, time, serviceCode.toLong(), serviceName, isFromV4, citizenName,
        relativesName, typeSchedule, quantidadeCidadaos, quantidadeDependentes, codSubServicoAgenda,
        isCin, isCitizenOnly, isDependentsOnly, quantidadeCancelamentosAtuais,
        quantidadeMaximaCancelamentosPermitidos
    )

    val idSchedule: Long get() = scheduleCode
    /**
     * Narrows to Int. A code above Int.MAX_VALUE keeps only its low 32 bits, e.g. 4294967297 gives
     * 1.
     */
    val serviceId: Int get() = serviceCode.toInt()
    val subServiceId: Int get() = codSubServicoAgenda
    val isCinService: Boolean get() = isCin
    val currentCancelationQuantity: Int get() = quantidadeCancelamentosAtuais
    val maximumCancelationQuantity: Int get() = quantidadeMaximaCancelamentosPermitidos

    // Date and time as one text, e.g. "12/03/2025 às 09:30".
    fun formataDateTime(): String = "$scheduleDate às $time"
}
