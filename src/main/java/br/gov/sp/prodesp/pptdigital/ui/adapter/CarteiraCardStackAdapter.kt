/*
 * Shows the user's cards as an expandable stack and opens a card's screen when the card expands.
 * The card-stack library calls onCreateView and bindView. bindView hands the model to
 * ItemViewHolder.onBind, which styles the card by its orgao code and keeps the model. When a card
 * animates into the selected state, onAnimationStateChange calls onItemExpand. That method uses
 * the same code to pick an activity and starts it with the card's fields as extras.
 * hasStartedActivity is cleared on bind and on collapse.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.aluno.CarteirinhaAlunoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.PdfCarteiraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.CarteiraFuncionalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.CarteiraFuncionalEstadualActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.iamspe.CarteirinhaIamspeActivity

import com.loopeer.cardstack.CardStackView
import com.loopeer.cardstack.StackAdapter

class CarteiraCardStackAdapter(
        context: Context
) : StackAdapter<CarteiraCardStackAdapter.ServiceModel>(context) {

    override fun onCreateView(parent: ViewGroup, viewType: Int): CardStackView.ViewHolder {
        val view: View = layoutInflater.inflate(R.layout.list_card_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun bindView(data: ServiceModel?, position: Int, holder: CardStackView.ViewHolder?) {
        if (holder is ItemViewHolder) holder.onBind(data, position)
    }

    /**
     * There is one layout and so one view type, which is why the layout id doubles as the type
     * value.
     */
    override fun getItemViewType(position: Int) = R.layout.list_card_item

    class ItemViewHolder(view: View) : CardStackView.ViewHolder(view) {
        var position: Int = 0
        var mLayout: View
        var mTextTitle: TextView
        var ivLogo: ImageView

        /**
         * Set only in onBind. Because it is lateinit, an expand before any bind would throw.
         */
        lateinit var dados: ServiceModel

        var hasStartedActivity: Boolean = false

        init {
            mLayout = view.findViewById(R.id.frame_list_card_item)
            mTextTitle = view.findViewById<View>(R.id.text_list_card_title) as TextView
            ivLogo = view.findViewById<View>(R.id.iv_logo) as ImageView
        }

        /**
         * The flag is set only after a start, so each expand opens a screen at most once. A
         * collapse (false) clears the flag.
         */
        override fun onItemExpand(b: Boolean) {
            if (!b) hasStartedActivity = false
            if (b && !hasStartedActivity) {
                // Codes 1 to 5 each map to one screen, so orgao 3, for example, opens
                // CarteirinhaAlunoActivity. Any other code returns without starting anything or
                // setting the flag.
                val cls = when (dados.orgao) {
                    1 -> PdfCarteiraActivity::class.java
                    2 -> CarteirinhaIamspeActivity::class.java
                    3 -> CarteirinhaAlunoActivity::class.java
                    4 -> CarteiraFuncionalActivity::class.java
                    5 -> CarteiraFuncionalEstadualActivity::class.java

                    else -> return
                }

                // All four fields are sent whichever screen is chosen, so renaming a key here
                // changes what every target receives.
                context.startActivity(Intent(context, cls)
                        .putExtra("PARAM_ID", dados.numero)
                        .putExtra("PARM_NOME", dados.nome)
                        .putExtra("PARAM_CPF", dados.cpf)
                        .putExtra("PARAM_CID", dados.cid)
                )
                hasStartedActivity = true
            }
        }

        override fun onAnimationStateChange(state: Int, willBeSelect: Boolean) {
            super.onAnimationStateChange(state, willBeSelect)
            // State 0 while becoming selected counts as an expand. State 1 while deselecting
            // reports a collapse, which lets onItemExpand open a screen on the next expand.
            if (state == 0 && willBeSelect) {
                onItemExpand(true)
            }
            if (state == 1 && !willBeSelect) {
                onItemExpand(false)
            }
        }

        fun onBind(data: ServiceModel?, position: Int) {
            // Throws NullPointerException on a null model, and smart-casts data to non-null for
            // the rest of the method.
            data!!
            // The same code that picks the screen also picks the style: gradient, accessibility
            // description, title color and logo. For example, orgao 2 gets the IAMSPE gradient and
            // a green title. A code outside 1 to 5 matches no branch, so a recycled holder keeps
            // the previous card's style and only the title changes.
            if (data.orgao == 1) {
                mLayout.background = context.getDrawable(R.drawable.gradient_ciptea)
                mLayout.contentDescription = context.getString(R.string.accessibility_card_ciptea)
                mTextTitle.setTextColor(context.resources.getColor(R.color.white))
                ivLogo.setImageDrawable(context.getDrawable(R.drawable.cart_ciptea))
            } else if (data.orgao == 2) {
                mLayout.background = context.getDrawable(R.drawable.gradient_iamspe)
                mLayout.contentDescription = context.getString(R.string.accessibility_card_iamspe)
                mTextTitle.setTextColor(Color.parseColor("#136635"))
                ivLogo.setImageDrawable(context.getDrawable(R.drawable.cart_iamspe))
            } else if (data.orgao == 3) {
                mLayout.background = context.getDrawable(R.drawable.gradient_educacao)
                mLayout.contentDescription = context.getString(R.string.accessibility_card_student)
                mTextTitle.setTextColor(Color.parseColor("#FFFFFF"))
                ivLogo.setImageDrawable(context.getDrawable(R.drawable.cart_educacao))
            } else if (data.orgao == 4) {
                mLayout.background = context.getDrawable(R.drawable.gradient_funcional)
                mLayout.contentDescription = context.getString(R.string.accessibility_card_funcional)
                mTextTitle.setTextColor(Color.parseColor("#000000"))
                ivLogo.setImageDrawable(context.getDrawable(R.drawable.cart_funcional))
            } else if (data.orgao == 5) {
                mLayout.background = context.getDrawable(R.drawable.gradient_funcional_state)
                mLayout.contentDescription = context.getString(R.string.accessibility_card_funcional_estadual)
                mTextTitle.setTextColor(Color.parseColor("#ffffff"))
                ivLogo.setImageDrawable(context.getDrawable(R.drawable.logo_spgov))
            }
            mTextTitle.text = data.nome
            this.position = position
            // A recycled holder may still carry the flag from its previous card. Clearing it here
            // lets the new card open its screen.
            hasStartedActivity = false
            dados = data
        }
    }

    /**
     * As an inner class, instances are created through an adapter instance. orgao drives both
     * styling and navigation.
     */
    inner class ServiceModel(
            var nome: String,
            var numero: String,
            var cid: String,
            var cpf: String,
            var orgao: Int
    )

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }
}
