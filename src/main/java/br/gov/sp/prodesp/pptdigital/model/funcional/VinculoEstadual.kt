/*
 * Holds one state record with a suspension flag, usable as a Parcelable and as a BaseAdapter list
 * item.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import android.os.Parcelable

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

import kotlinx.parcelize.Parcelize

/**
 * Unlike Vinculo, every property is non-null, so whoever builds it must supply each value.
 */
@Parcelize
data class VinculoEstadual(
    val codigo: String,
    val sigla: String,
    val identificacao: String,
    val pv: String,
    val situacao: String,
    val titulo: String,
    val suspenso: Boolean
) : Parcelable, BaseAdapter.ListAdapterItem
