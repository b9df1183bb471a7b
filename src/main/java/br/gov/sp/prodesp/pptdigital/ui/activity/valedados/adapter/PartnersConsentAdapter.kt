/*
 * Binds consent entries to item_consents rows through BaseAdapter and forwards taps on the row and
 * on its switch to an OnPartnerConsentClick listener. isPartners chooses the row style: bold text
 * with no arrow for partners, and the arrow shown otherwise. enableAll and enableKey change ativo
 * on the shared list and then redraw every row, and isAllEnabled reads those same flags.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter

import android.graphics.Typeface
import android.view.View

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemConsentsBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.Consents
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class PartnersConsentAdapter(val partners: ArrayList<Consents>, val onPartnerConsentClick: OnPartnerConsentClick, val isPartners: Boolean = false) :
    BaseAdapter<ItemConsentsBinding, Consents>(partners) {

    override fun getLayoutId(): Int {
        return R.layout.item_consents
    }

    override fun bind(binding: ItemConsentsBinding, item: Consents) {
        binding.consent = item

        binding.root.setOnClickListener {
            onPartnerConsentClick.onPartnerClick(item)
        }

        if (isPartners) {
            binding.txtConsent.typeface = Typeface.DEFAULT_BOLD
            binding.imgRight.visibility = View.GONE
        } else {
            binding.imgRight.visibility = View.VISIBLE
        }

        binding.switchConsent.setOnClickListener {
            // isChecked is read inside the click handler, after the switch has already toggled, so
            // status is the switch's new state.
            onPartnerConsentClick.onPartnerSwitchClick(item, binding.switchConsent.isChecked)
        }

        binding.executePendingBindings()
    }

    fun enableAll(status: Boolean) {
        partners.forEach {
            it.ativo = status
        }
        this.notifyDataSetChanged()
    }

    fun enableKey(status: Boolean, consents: Consents) {
        // indexOf relies on Consents equality; if consents is not in the list, index is -1 and the
        // assignment throws IndexOutOfBoundsException.
        val index = partners.indexOf(consents)
        partners[index].ativo = status
        this.notifyDataSetChanged()
    }

    val all: ArrayList<Consents>
        get() = partners

    /**
     * True when no entry has ativo false, which includes an empty list.
     */
    fun isAllEnabled(): Boolean {
        val partnersFalses = arrayListOf<Consents>()

        partners.forEach {
            if(!it.ativo) {
                partnersFalses.add(it)
            }
        }
        return partnersFalses.isEmpty()
    }

    interface OnPartnerConsentClick {
        fun onPartnerClick(consents: Consents)
        fun onPartnerSwitchClick(consents: Consents, status: Boolean)
    }
}
