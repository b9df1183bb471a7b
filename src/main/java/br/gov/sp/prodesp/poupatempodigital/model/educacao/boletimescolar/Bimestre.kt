/*
 * One report-card period: its description plus the disciplines graded in it.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Bimestre(val descPeriodo: String,
                    @SerializedName("diciplina")val disciplinas: ArrayList<Disciplina>)
