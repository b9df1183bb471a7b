/*
 * Lists legislation titles as underlined text and sends taps on a title to the caller's LawClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import android.text.SpannableString
import android.text.style.UnderlineSpan
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemLawBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Legislacoes
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class LawAdapter(
    mData: ArrayList<Legislacoes>,
    val lawClick: LawClick
) : BaseAdapter<ItemLawBinding, Legislacoes>(mData) {

    override fun getLayoutId(): Int {
        return R.layout.item_law
    }

    override fun bind(binding: ItemLawBinding, item: Legislacoes) {

        // The underline span covers the whole title, from 0 to its length, with no span flags.
        val textLaw = SpannableString(item.titulo)
        textLaw.setSpan(
            UnderlineSpan(),
            0, textLaw.length, 0
        )
        binding.txtlaw.text = textLaw
        // Only the title text reacts to taps, not the rest of the row.
        binding.txtlaw.setOnClickListener {
            lawClick.onLawClick(item)
        }
    }


    interface LawClick {
        fun onLawClick(law: Legislacoes)
    }
}
