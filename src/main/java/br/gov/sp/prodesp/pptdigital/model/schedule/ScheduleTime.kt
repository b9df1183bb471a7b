/*
 * Holds one selectable time label for a list adapter.
 */
package br.gov.sp.prodesp.pptdigital.model.schedule

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class ScheduleTime(
    val time: String,
    var selected:Boolean = false
) : BaseAdapter.ListAdapterItem
