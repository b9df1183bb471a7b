/*
 * Supplies the two ViewPager2 pages of a followed-up request, building a new fragment for each
 * position from the data given at construction.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest

/**
 * The two tabs of a followed-up request: details at position 0, history at 1.
 */
class FollowAppTabsAdapter(
    activity: FragmentActivity,
    private val details: FollowUpDetails,
    private val request: AddressRequest,
    private val history: ArrayList<HistoryRequest>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields the history page; the data reaches the fragments through
     * their constructors.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) DetailsRequestFragment(details, request) else HistoryRequestFragment(history)
}
