/*
 * Lists survey service results and filters them by search text, passing clicks and the filtered
 * count to whoever sets the callbacks. The adapter only ever shows filteredSearchResultsList,
 * which starts empty. Rows therefore appear only after getFilter().filter has run at least once.
 * publishResults swaps in the new list, reports its size through onItemCountChanged and redraws.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.databinding.ItemCensusBinding
import br.gov.sp.prodesp.pptdigital.model.pesquisaResponse

import java.util.ArrayList

class CensusAdapter(
    private val searchResultsList: List<pesquisaResponse>
) : RecyclerView.Adapter<CensusAdapter.CensusViewHolder>(), Filterable {
    private lateinit var binding: ItemCensusBinding
    var onItemClick: ((pesquisaResponse) -> Unit)? = null
    var onItemCountChanged: ((Int) -> Unit)? = null
    var filteredSearchResultsList: List<pesquisaResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CensusViewHolder {
        binding = ItemCensusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CensusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CensusViewHolder, position: Int) {
        holder.bind(filteredSearchResultsList[position])
    }

    override fun getItemCount(): Int = filteredSearchResultsList.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint counts as empty, which publishes the whole source list.
            val searchText = constraint?.toString() ?: ""

            // performFiltering runs on the Filter's worker thread. publishResults assigns the list
            // on the main thread.
            val filteredList = if (searchText.isEmpty()) {
                searchResultsList
            } else {
                val searchResults = ArrayList<pesquisaResponse>()

                // Case-insensitive substring match on servico or orgao; for example, "rg" keeps a
                // row whose orgao contains "RG". Because or does not short-circuit, both fields
                // are checked on every row and both must be non-null.
                searchResultsList.filter {
                    it.servico!!.contains(searchText, true) or
                            it.orgao!!.contains(searchText, true)
                }.forEach {
                    searchResults.add(it)
                }

                searchResults
            }

            return FilterResults().apply {
                values = filteredList
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results become an empty list, so the reported count is 0.
            filteredSearchResultsList = (results?.values ?: arrayListOf<pesquisaResponse>()) as ArrayList<pesquisaResponse>
            onItemCountChanged?.invoke(filteredSearchResultsList.size)
            notifyDataSetChanged()
        }
    }

    /**
     * View holder class for a census service row
     *
     * @param binding Binding Object instance referencing the views
     */
    inner class CensusViewHolder(private val binding: ItemCensusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Method responsible for setting the data. Calls onItemClick after clicking on a row
         *
         * @see onItemClick
         * @param censusServiceInfo Object instance representing the current row's data
         */
        fun bind(censusServiceInfo: pesquisaResponse) {
            binding.tvCensusItemName.text = censusServiceInfo.servico

            binding.clCensusItem.setOnClickListener {
                // The position is read at click time, so the callback gets the row currently under
                // the finger even after a re-filter has moved rows.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(filteredSearchResultsList[position])
            }
        }
    }
}
