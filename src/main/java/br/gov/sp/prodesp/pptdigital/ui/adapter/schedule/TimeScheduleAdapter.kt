package br.gov.sp.prodesp.pptdigital.ui.adapter.schedule

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.SchedulteTimeItemBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class TimeScheduleAdapter(val data: ArrayList<ScheduleTime>, val timeClick: TimeClick) :
    BaseAdapter<SchedulteTimeItemBinding, ScheduleTime>(data) {

    override fun getLayoutId() = R.layout.schedulte_time_item

    override fun bind(binding: SchedulteTimeItemBinding, item: ScheduleTime) {
        binding.schedulteTime = item
        binding.root.setOnClickListener {
            // Selection changes before the callback, so selectedTime read from onTimeClick
            // sees the new state, including null when this click deselected the time.
            setSelected(item)
            timeClick.onTimeClick(item)
        }
        binding.executePendingBindings()
    }

    // Toggles the clicked time and clears the selection of all others
    private fun setSelected(scheduleTime: ScheduleTime) {
        // Matched by time value, not by object, so entries with equal times toggle together.
        data.forEach { time -> time.selected = if (time.time == scheduleTime.time) !time.selected else false }
        updateData(data)
    }

    val selectedTime: ScheduleTime?
        // Null when nothing is selected, including after a second click on the same time.
        get() = if (data.any { it.selected }) {
            data.first { it.selected }
        } else {
            null
        }

    interface TimeClick {
        fun onTimeClick(scheduleTime: ScheduleTime)
    }

}
