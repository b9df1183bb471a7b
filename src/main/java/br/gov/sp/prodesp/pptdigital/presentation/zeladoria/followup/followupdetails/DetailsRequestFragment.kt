/*
 * Shows a request's follow-up details and address. Both arrive through the constructor and are
 * written to the instance state, so they survive a recreation. When the system recreates the
 * fragment through the no-argument constructor, both values start null and onCreateView restores
 * them from the bundle.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.databinding.FragmentDetailsRequestBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails

/**
 * Details tab of a request: the follow-up data and the request's address as one line.
 */
class DetailsRequestFragment(var details: FollowUpDetails? = null, var request: AddressRequest? = null) : Fragment() {

    lateinit var binding: FragmentDetailsRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailsRequestBinding.inflate(inflater, container, false)
        if (details == null) {
            // Restored only when details is null; the as? casts give null for a missing entry or
            // one of another type, so a first creation without arguments leaves both values null.
            details = savedInstanceState?.getSerializable("details") as? FollowUpDetails
            request = savedInstanceState?.getSerializable("request") as? AddressRequest
        }
        binding.followUp = details
        // Uses AddressRequest's toString for the line; a null request gives the string "null".
        binding.addressLine = request.toString()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("details", details)
        outState.putSerializable("request", request)
    }
}
