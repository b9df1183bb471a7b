/*
 * Backs a RecyclerView of mailbox messages, one CaixaPostalMessagesViewHolder per entry. The list
 * starts empty and is swapped wholesale through setData, after which every row is rebound and told
 * whether it is the final one.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.caixa_postal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalMensagensResponse

class CaixaPostalMessagesAdapter : RecyclerView.Adapter<CaixaPostalMessagesViewHolder>() {

    private var data: List<CaixaPostalMensagensResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CaixaPostalMessagesViewHolder.create(parent)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CaixaPostalMessagesViewHolder, position: Int) {
        // The last-row flag is computed on each bind. For example, with 4 messages only position 3
        // gets true.
        holder.bind(data[position], position == data.size - 1)
    }

    fun setData(response: List<CaixaPostalMensagensResponse>) {
        // The caller's list reference is stored as is.
        data = response
        // A full refresh is used because the new list can differ in any way from the old one.
        notifyDataSetChanged()
    }

}
