/*
 * Renders one mailbox message row and opens the message details screen when the row is tapped.
 * bind fills the title, date and short text, dims read messages and hides the divider on the last
 * row. The click handler marks the message as read on the model object itself before starting
 * CaixaPostalDetailsActivity with the message id. create inflates the row layout for the adapter.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.caixa_postal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.databinding.ItemCaixaPostalBinding
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalMensagensResponse
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalStatus
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalDetailsActivity
import br.gov.sp.prodesp.pptdigital.util.buildIntentWithExtras
import br.gov.sp.prodesp.pptdigital.util.invisible

class CaixaPostalMessagesViewHolder(private val binding: ItemCaixaPostalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(caixaPostalMensagensResponse: CaixaPostalMensagensResponse, isLast: Boolean) {
        binding.tvTitle.text = caixaPostalMensagensResponse.titulo.showHtml()
        binding.tvtDate.text = caixaPostalMensagensResponse.dataEnvio
        binding.tvMessage.text = caixaPostalMensagensResponse.mensagemCurta.showHtml()
        // A message counts as read only when its status equals the MESSAGE_READ value; any other
        // status, including unknown ones, shows at full opacity.
        setReadStatus(caixaPostalMensagensResponse.status == CaixaPostalStatus.MESSAGE_READ.value)
        if (isLast) {
            binding.divider.invisible()
        } else {
            // The divider is set back to visible on purpose, because a recycled holder that was
            // last before would otherwise keep it hidden.
            binding.divider.visibility = View.VISIBLE
        }
        binding.root.setOnClickListener {
            binding.tvTitle.context.run {
                val extras = HashMap<String, String>().apply {
                    // The details screen receives the message id under the key "messageid".
                    put("messageid", caixaPostalMensagensResponse.id)
                }
                // This changes only the in-memory item. The dimmed look appears the next time this
                // row is bound.
                caixaPostalMensagensResponse.status = CaixaPostalStatus.MESSAGE_READ.value
                startActivity(this.buildIntentWithExtras(CaixaPostalDetailsActivity::class.java, extras))
            }
        }
    }

    private fun setReadStatus(read: Boolean) {
        // Read rows use 0.5 alpha and unread rows use 1.0. Only the content block and the click
        // icon are dimmed.
        val opacity = if (read) 0.5f else 1.0f
        binding.clContent.alpha = opacity
        binding.ivClick.alpha = opacity
    }

    companion object {
        fun create(parent: ViewGroup): CaixaPostalMessagesViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ItemCaixaPostalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CaixaPostalMessagesViewHolder(binding)
        }
    }

}
