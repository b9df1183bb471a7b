/*
 * Shows schedule locations through BaseAdapter and filters them by description text. filter
 * rebuilds the shown list from originalData, hands it to updateData, then reports the match count
 * to the LocationClick listener. The same listener also receives row taps.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.schedule

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleLocationItemBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

class LocationScheduleAdapter(
    var data: ArrayList<ScheduleLocation>,
    var locationClick: LocationClick
) : BaseAdapter<ScheduleLocationItemBinding, ScheduleLocation>(data) {

    /**
     * filter reads from this reference rather than from the currently shown items, so each new key
     * searches the constructor list.
     */
    private val originalData = data

    override fun getLayoutId() = R.layout.schedule_location_item

    override fun bind(binding: ScheduleLocationItemBinding, item: ScheduleLocation) {
        binding.scheduleLocation = item
        binding.root.setOnClickListener {
            locationClick.onLocationClick(item)
        }
        binding.executePendingBindings()
    }

    fun filter(key: String) {
         // An empty key shows the whole original list again.
         val mFilteredList = if (key.isEmpty()) {
             originalData
         } else {
             val filteredList = mutableListOf<ScheduleLocation>()
             originalData.stream()
                 .filter {
                     // Both sides are lowercased and passed through Utils.sanitize before the
                     // substring test, so matching ignores case.
                     Utils.sanitize(it.descriptionLocation.lowercase())
                         .contains(Utils.sanitize(key.lowercase())) }
                 .forEach { filteredList.add(it) }
             ArrayList(filteredList)
        }
        updateData(mFilteredList)
        // The listener gets the size of the list just shown, which is 0 when nothing matches.
        locationClick.onLocalResult(mFilteredList.size)
    }

    interface LocationClick {
        fun onLocationClick(location: ScheduleLocation)
        fun onLocalResult(results: Int)
    }
}
