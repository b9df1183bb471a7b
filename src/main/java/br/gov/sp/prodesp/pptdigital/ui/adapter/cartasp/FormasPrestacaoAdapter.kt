/*
 * Lists the ways a service stage can be delivered, such as in person, by site, app, phone or
 * email. Each row shows the channel's HTML text and a matching icon. Email rows get their
 * addresses linkified, while the other rows make links embedded in the HTML tappable.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemFormaPrestacaoEtapaBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.FormaPrestacao
import br.gov.sp.prodesp.pptdigital.model.cartasp.FormaPrestacaoID
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class FormasPrestacaoAdapter(
    val mData: ArrayList<FormaPrestacao>
) : BaseAdapter<ItemFormaPrestacaoEtapaBinding, FormaPrestacao>(mData) {

    override fun getLayoutId(): Int {
        return R.layout.item_forma_prestacao_etapa
    }

    override fun bind(binding: ItemFormaPrestacaoEtapaBinding, item: FormaPrestacao) {
        binding.txtChannel.text = item.obsFormaPrestacao.showHtml()
        // Email rows turn plain email addresses in the text into links. Other rows depend on links
        // already present in the HTML, which LinkMovementMethod makes clickable.
        if (item.idFormaPrestacao == FormaPrestacaoID.EMAIL.id) {
            Linkify.addLinks(
                binding.txtChannel,
                Linkify.EMAIL_ADDRESSES
            )
            binding.txtChannel.linksClickable = true
        } else {
            binding.txtChannel.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.imgIcon.setImageResource(getImageIconById(item.idFormaPrestacao))
        binding.executePendingBindings()
    }

    /**
     * Any id other than LOCAL, SITE, APP or PHONE falls through to the email icon. That covers
     * EMAIL itself as well as any unexpected id.
     */
    private fun getImageIconById(idFormaPrestacao: Int): Int {
        return when (idFormaPrestacao) {
            FormaPrestacaoID.LOCAL.id -> {
                R.drawable.local
            }
            FormaPrestacaoID.SITE.id -> {
                R.drawable.site
            }
            FormaPrestacaoID.APP.id -> {
                R.drawable.app
            }
            FormaPrestacaoID.PHONE.id -> {
                R.drawable.phone
            }
            else -> {
                R.drawable.email
            }
        }
    }


}
