/*
 * Binds each history entry into a recycled row of a list. Only the entry at the last position is
 * styled by its cdAcao code, and its connector view is hidden. Every earlier entry is drawn with
 * the black icon and black text. Because rows are reused, bind first clears any refusal text and
 * padding left from the previous item, then applies status, padding and data binding in that
 * order.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemHistoryCidadespBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryStatus
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.setPaddingView
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.Locale

class HistoryAdapter(
    val historyData: ArrayList<HistoryRequest>,
    val context:Context
) : BaseAdapter<ItemHistoryCidadespBinding, HistoryRequest>(historyData) {

    override fun getLayoutId(): Int = R.layout.item_history_cidadesp

    override fun bind(binding: ItemHistoryCidadespBinding, item: HistoryRequest) {
        // Runs before any styling, so a reused row never keeps a refusal reason or padding left
        // over from another entry.
        resetStatus(binding)
        binding.history = item
        // The position is found with indexOf, which returns the first equal entry. For example,
        // with 3 entries, the one at index 2 equals size - 1 and takes this branch.
        if(historyData.indexOf(item) == historyData.size -1){
            //UltimoItem
            binding.view.visibility = View.GONE
            handleItemStatusType(item, binding)
        }else{
            binding.view.visibility = View.VISIBLE
            // Entries before the last are always black, whatever their cdAcao value.
            setHistoryItemStatus(R.drawable.circle_black, R.color.black, binding)
        }

        // The 16dp bottom padding goes to whichever view ends up lowest. That is the refusal text
        // if it is shown, and the date otherwise.
        if(item.txtMensagemAdicional != null && binding.txtMotivoRecusa.visibility == View.VISIBLE) {
            binding.txtMotivoRecusa.setPaddingView(bottomDp = 16)
            binding.txtData.setPaddingView(bottomDp = 0)
        }else{
            binding.txtData.setPaddingView(bottomDp = 16)
            binding.txtMotivoRecusa.setPaddingView(bottomDp = 0)
        }
        // Applies binding.history right away, so a recycled row is not drawn with stale values
        // until the next frame.
        binding.executePendingBindings()
    }

    private fun resetStatus(binding: ItemHistoryCidadespBinding) {
        binding.view.visibility = View.VISIBLE
        binding.txtMotivoRecusa.visibility = View.GONE
        binding.txtData.setPaddingView(bottomDp = 0)
        binding.txtMotivoRecusa.setPaddingView(bottomDp = 0)
    }

    private fun handleItemStatusType(item: HistoryRequest, binding: ItemHistoryCidadespBinding) {
        // A code that matches none of the HistoryStatus values falls through to the black style.
        when(item.cdAcao){
            HistoryStatus.RECUSADA.status ->{
                setHistoryItemStatus(R.drawable.circle, R.color.cidadesp_red, binding)
                if(!item.txtMensagemAdicional.isNullOrBlank()) {
                    binding.txtMotivoRecusa.visibility = View.VISIBLE
                    // The message fills the placeholder in the formatted resource string, and the
                    // result is passed through showHtml before it is shown.
                    binding.txtMotivoRecusa.text = showHtml(String.format(
                        Locale.getDefault(),
                        context.getString(R.string.motivo_recusa_path),
                        item.txtMensagemAdicional
                    ))
                }
            }
            HistoryStatus.FINALIZADA.status -> setHistoryItemStatus(R.drawable.circle_green, R.color.green_status, binding)
            HistoryStatus.EM_EXECUCAO.status -> setHistoryItemStatus(R.drawable.circle_blue, R.color.blue_status, binding)
            else ->{
                setHistoryItemStatus(R.drawable.circle_black, R.color.black, binding)
            }
        }
    }

    /**
     * The icon goes on imgStatus. The color resource is resolved through ContextCompat against the
     * adapter's context and applied to txtStatus.
     */
    private fun setHistoryItemStatus(icon: Int, color: Int, binding: ItemHistoryCidadespBinding) {
        binding.imgStatus.setImageResource(icon)
        binding.txtStatus.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }
}
