/*
 * Renders a numbered step indicator in a RecyclerView, alternating a circle item for each step
 * with a plain line item between neighbours. Its whole state is two ints: currentStep, the
 * highlighted step, and completedUntil, the count of leading steps drawn as completed. setStep
 * clamps the request and derives the new completedUntil, then hands both values to updateSteps.
 * updateSteps stores them and notifies only the circle positions whose state changed.
 * onBindViewHolder maps each even position back to a step index to read that state.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.databinding.ItemCircleStepViewBinding
import br.gov.sp.prodesp.pptdigital.databinding.ItemLineBinding

class CircleStepViewAdapter(
    private val steps: List<String>,
    var currentStep: Int = 0,
    private var completedUntil: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_STEP = 0
    }

    /**
     * Moving forward raises completedUntil to at least the new step, while moving back lowers it
     * by exactly one however far the jump. Example: from currentStep 1 and completedUntil 1,
     * setStep(3) gives completedUntil 3, so steps 0 to 2 show as completed. A later setStep(2)
     * gives 2, which un-completes step 2 as it becomes active.
     */
    fun setStep(step: Int) {
        val newStep = step.coerceIn(0, steps.lastIndex)
        if (newStep == currentStep) return

        updateSteps(
            newStep,
            if (newStep > currentStep) maxOf(completedUntil, newStep)
            else completedUntil - 1
        )
    }

    private fun updateSteps(newCurrentStep: Int, newCompletedUntil: Int) {
        val oldCurrentStep = currentStep
        val oldCompletedUntil = completedUntil

        currentStep = newCurrentStep
        completedUntil = newCompletedUntil

        // The circle for step n sits at position n * 2, so only the old and new active circles are
        // refreshed here.
        notifyItemChanged(oldCurrentStep * 2)
        notifyItemChanged(newCurrentStep * 2)

        // Steps whose completed flag flipped fall in [start, end). For example, going from 1 to 3
        // refreshes steps 1 and 2 at positions 2 and 4. Line items are never re-notified because
        // they carry no state.
        val start = minOf(oldCompletedUntil, newCompletedUntil)
        val end = maxOf(oldCompletedUntil, newCompletedUntil)

        for (i in start until end) {
            notifyItemChanged(i * 2)
        }
    }

    // Steps sit at even positions, with a connecting line between each pair
    override fun getItemCount() = steps.size * 2 - 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_STEP) {
            val binding = ItemCircleStepViewBinding.inflate(
                inflater,
                parent,
                false
            )
            CicleStepViewHolder(binding)
        } else {
            val binding = ItemLineBinding.inflate(
                inflater,
                parent,
                false
            )
            LineViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) TYPE_STEP
        else 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        if (holder is CicleStepViewHolder) {

            // Position 4 maps to step 2, which is displayed as the number 3.
            val stepIndex = position / 2

            val isCompleted = stepIndex < completedUntil
            val isActive = stepIndex == currentStep

            holder.bind(
                number = (stepIndex + 1).toString(),
                isActive = isActive,
                isCompleted = isCompleted
            )
        }
    }

    inner class CicleStepViewHolder(
        private val binding: ItemCircleStepViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            number: String,
            isActive: Boolean,
            isCompleted: Boolean
        ) {

            binding.stepNumber = number
            binding.isActive = isActive
            binding.isCompleted = isCompleted

            // Applies the new values immediately rather than on the next frame, so the recycled
            // view shows this step's state when it is laid out.
            binding.executePendingBindings()
        }
    }

    class LineViewHolder(
        binding: ItemLineBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
