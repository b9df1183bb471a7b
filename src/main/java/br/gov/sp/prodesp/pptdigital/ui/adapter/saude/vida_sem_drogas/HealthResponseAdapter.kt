/*
 * Lists quiz answer choices that behave like a single-choice radio group. selectedPosition holds
 * the one checked row. A tap or a call to updateSelected moves it and asks RecyclerView to rebind
 * the old and new rows, so only one radio stays checked. Taps also report the chosen answer
 * through onChooseCallback.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.databinding.ItemHealthAnswerBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzAnswer

class HealthResponseAdapter(
    private val responses: List<HealthQuizzAnswer>,
    private val onChooseCallback: (HealthQuizzAnswer) -> Unit
) :
    RecyclerView.Adapter<HealthResponseAdapter.AnswerViewHolder>() {

    /**
     * Index of the checked row; NO_POSITION means no row is checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    inner class AnswerViewHolder(private val binding: ItemHealthAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            response: HealthQuizzAnswer,
            isSelected: Boolean
        ) {
            binding.response = response
            binding.responseRadio.isChecked = isSelected
            binding.root.setOnClickListener {
                // The position is read when the row is tapped, not captured at bind time. A tap is
                // ignored while the row has no adapter position.
                val currentPosition = bindingAdapterPosition
                if(currentPosition != RecyclerView.NO_POSITION) {
                    val lastSelectedPosition = selectedPosition
                    selectedPosition = currentPosition
                    notifyItemChanged(lastSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    onChooseCallback(response)
                }
            }
        }
    }

    fun updateSelected(questionId: Int) {
        val lastSelectedPosition = selectedPosition
        // The given id is matched against answer ids. When nothing matches, indexOfFirst returns
        // -1 and no row is checked.
        selectedPosition = responses.indexOfFirst{ it.id == questionId}
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    fun resetSelection() {
        val lastSelectedPosition = selectedPosition
        selectedPosition = -1
        // Skips the notify call when no row was checked before.
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(
            ItemHealthAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = responses.size

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) =
        holder.bind(responses[position], position == selectedPosition)

}
