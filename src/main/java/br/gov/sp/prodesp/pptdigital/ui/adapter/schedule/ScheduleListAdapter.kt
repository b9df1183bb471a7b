/*
 * Shows schedule items through BaseAdapter. Each item is bound into its data-bound layout, and row
 * taps are forwarded to the ScheduleClick listener.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.schedule

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleItemBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class ScheduleListAdapter(
    data: ArrayList<ScheduleItem>,
    private val scheduleClick: ScheduleClick
) : BaseAdapter<ScheduleItemBinding, ScheduleItem>(data) {

    override fun getLayoutId() = R.layout.schedule_item

    override fun bind(binding: ScheduleItemBinding, item: ScheduleItem) {
        binding.scheduleItem = item
        binding.root.setOnClickListener {
            scheduleClick.onScheduleClick(item)
        }
        // Runs the pending bindings now, so the row shows this item's values before it is drawn.
        binding.executePendingBindings()
    }

    interface ScheduleClick {
        fun onScheduleClick(scheduleItem: ScheduleItem)
    }
}
