/*
 * Fragment that inflates the layout for users who already have requests. newInstance stores the
 * given list in the arguments Bundle under PARAM_DATA. onCreateView here only inflates the layout
 * and does not read that list.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.bancodopovo.BancoDoPovoSolicitacao

import java.util.ArrayList

class BancoDoPovoComSolicitacaoFragment : Fragment() {


    companion object {
        const val PARAM_DATA = "param_data"

        /**
         * Putting the list in arguments rather than a field lets the fragment framework keep it
         * across recreation; the element type must be Parcelable for putParcelableArrayList.
         */
        fun newInstance(data: ArrayList<BancoDoPovoSolicitacao>): BancoDoPovoComSolicitacaoFragment {
            return BancoDoPovoComSolicitacaoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PARAM_DATA, data)
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bancodopovo_solicitacoes, container, false)
    }
}
