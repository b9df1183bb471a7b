/*
 * Models one vehicle licensing entry that can be shown as a list adapter item and serialized.
 * formatDataLic picks a single date to display and returns an empty string when both dates are
 * empty.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.io.Serializable

/**
 * Objeto que representa o licenciamento de um veículo
 */
open class Vehicle : BaseAdapter.ListAdapterItem, Serializable {

    var placaVeiculo: String = ""
    var codigoRenavamVeiculo: String = ""
    var dataLicenciamentoVeiculo: String = ""
    var dataVencimentoLicenciamento: String = ""
    val marcaVeiculo: String = ""
    val situacaoLicenciamento : String = ""

    fun formatDataLic() : String {

        return when {
            (dataLicenciamentoVeiculo.isEmpty()&&dataVencimentoLicenciamento.isEmpty()) -> ""
            else -> {
                // The licensing date wins when present, and the due date is used only when it is
                // empty.
                val data = if(dataLicenciamentoVeiculo.isEmpty()) dataVencimentoLicenciamento else dataLicenciamentoVeiculo
                // No exception is caught here, so a failure in Utils.formatDatas reaches the
                // caller.
                return Utils.formatDatas(data, "yyyy-MM-dd", "dd/MM/yyyy")
            }
        }
    }
}
