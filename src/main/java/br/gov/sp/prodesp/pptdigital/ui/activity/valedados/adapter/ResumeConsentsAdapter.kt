/*
 * Binds consent entries into rows: secretariat-level items show only a secretary label, while the
 * others show a tappable system header, a chevron and an HTML summary that can be opened and
 * closed. Taps on the header, chevron or system text go to the caller's OnConsentClick.
 * toggleOpenClose flips isOpen in the shared consents list and asks for that row to be bound
 * again, so bind redraws the summary visibility and the chevron.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter

import android.view.View

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemResumeConsentBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsLevel
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.visible

class ResumeConsentsAdapter(val consents: ArrayList<ConsentsConfirm>, val onConsentClick: OnConsentClick) : BaseAdapter<ItemResumeConsentBinding, ConsentsConfirm>(consents) {

    /**
     * (?s) lets the dot match line breaks, and the lazy .*? ends each match at the nearest closing
     * tag, so each style block is removed on its own.
     */
    private val regex = Regex("(?s)<style.*?</style>")

    override fun getLayoutId(): Int {
        return R.layout.item_resume_consent
    }

    /**
     * The item must be in consents, because indexOf compares by equals and a missing item gives
     * -1, which the list access cannot use.
     */
    fun toggleOpenClose(consentsConfirm: ConsentsConfirm) {
        val indexOf = consents.indexOf(consentsConfirm)
        consents[indexOf].isOpen = !consentsConfirm.isOpen
        notifyItemChanged(indexOf)
    }

    override fun bind(binding: ItemResumeConsentBinding, item: ConsentsConfirm) {
        binding.consent = item
        if (item.level == ConsentsLevel.SECRETARIA.level) {
            binding.txtSecretary.visibility = View.VISIBLE
            binding.constraintSystem.visibility = View.GONE
            binding.txtResumePartners.visibility = View.GONE
        } else {
            binding.txtSecretary.visibility = View.GONE
            binding.constraintSystem.visibility = View.VISIBLE
            binding.txtResumePartners.visible(item.isOpen)
            // Style blocks are removed and a <br> is added after each </p> to put a break between
            // paragraphs before the text is rendered as HTML.
            binding.txtResumePartners.text =
                item.resumo.replace(regex, "").replace("</p>", "</p><br>").showHtml()
            binding.constraintSystem.setOnClickListener {
                onConsentClick.onClick(item)
            }
            binding.imgOpenClose.setOnClickListener {
                onConsentClick.onClick(item)
            }
            binding.txtSystem.setOnClickListener {
                onConsentClick.onClick(item)
            }
            binding.imgOpenClose.setImageResource(if (item.isOpen) R.drawable.icon_chevron_up else R.drawable.icon_chevron_down)
        }

        // Applies the bound consent now instead of on the next frame, so the row is measured with
        // its current data.
        binding.executePendingBindings()
    }

    interface OnConsentClick {
        fun onClick(consentsConfirm: ConsentsConfirm)
    }

}
