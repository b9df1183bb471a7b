package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceStageBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Etapas
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class StageAdapter(
    val mData: ArrayList<Etapas>
) : BaseAdapter<ItemServiceStageBinding, Etapas>(mData) {


    override fun getLayoutId(): Int {
        return R.layout.item_service_stage
    }

    override fun bind(binding: ItemServiceStageBinding, item: Etapas) {
        binding.stage = item
        // A null description is shown as empty text instead of failing.
        binding.txtDescriptionStage.text = item.etapaDescricao.orEmpty().showHtml()
        // Ajustando a descrição do prazo
        val message = item.showDeadline()

        // An empty deadline also hides its title, so the heading never stands alone.
        if (message.isNullOrEmpty()) {
            binding.txtDeadline.visibility = View.GONE
            binding.txtDeadlineTitle.visibility = View.GONE
        } else {
            binding.txtDeadline.visibility = View.VISIBLE
            binding.txtDeadlineTitle.visibility = View.VISIBLE
        }

        // Aqui vamos definir as taxas se houverem ou adicionar o texto caso não possua taxa
        if (!item.taxas.isNullOrEmpty()) {
            // Each stage builds its own nested list and adapter for its taxes.
            binding.recyclerTax.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerTax.adapter = TaxesAdapter(item.taxas)
            binding.txtNoTaxes.visibility = View.GONE
            binding.recyclerTax.visibility = View.VISIBLE
        } else {
            binding.txtNoTaxes.visibility = View.VISIBLE
            binding.recyclerTax.visibility = View.GONE
        }

        // Verificando se a etapa possui formas de prestação caso não possua iremos ocultar a view
        if (!item.formasPrestacao.isNullOrEmpty()) {
            binding.recyclerChannel.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerChannel.adapter = FormasPrestacaoAdapter(item.formasPrestacao)
            binding.constraintWhereToDo.visibility = View.VISIBLE
        } else {
            binding.constraintWhereToDo.visibility = View.GONE
        }

        // Verificando se a etapa possui documentação, caso não possua ocultaremos a view
        if (!item.documentacao.isNullOrEmpty()) {
            // The non-null assertion relies on the check just above.
            binding.txtDocuments.text = item.documentacao!!.showHtml()
            binding.constraintDocuments.visibility = View.VISIBLE
        } else {
            binding.constraintDocuments.visibility = View.GONE
        }

        // Escondendo o indicador se a etapa é a última
        if (item.stageNumber!!.toInt() == mData.size) {
            binding.lineIndicator.visibility = View.GONE
        } else {
            binding.lineIndicator.visibility = View.VISIBLE
        }

        binding.executePendingBindings()
    }
}
