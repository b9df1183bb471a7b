/*
 * Shows the screen for users with no request yet and wires four tappable views to navigation. One
 * button opens the program website through an ACTION_VIEW intent, two text views start fixed
 * information activities, and the FAQ view builds fifteen title and content string-resource pairs
 * and hands them, with a title, to DetalheBancoActivity.newIntent. Nothing is kept between taps;
 * each click builds a fresh Intent. All listeners are set before the view is returned, so they are
 * in place when the user first sees it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo.BancoDoPovoRequisitosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo.BancoDoPovoSobreActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheBancoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheBancoActivity.Item

class BancoDoPovoSemSolicitacaoFragment : Fragment() {

    /**
     * Declaring a non-null View narrows the base View? return, which Kotlin allows in an override.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout params.
        val view = inflater.inflate(
            R.layout.fragment_bancodopovo_solicitar,
            container,
            false
        )
        view.findViewById<Button>(R.id.bt_solicitar)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // An implicit intent with an http Uri, so the system picks whichever installed
                    // app handles web links.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("http://www.bancodopovo.sp.gov.br")
                    startActivity(i)
                }
            })

        view.findViewById<TextView>(R.id.bt_info)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // The cast requires the fragment to be attached at click time, since activity
                    // is null otherwise and the cast then throws.
                    startActivity(
                        Intent(
                            activity as Context,
                            BancoDoPovoSobreActivity::class.java
                        )
                    )
                }
            }

            )

        // Same pattern as bt_info, only the target activity differs.
        view.findViewById<TextView>(R.id.bt_requisitos)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(
                        Intent(
                            activity as Context,
                            BancoDoPovoRequisitosActivity::class.java
                        )
                    )
                }
            }
            )

        // Unlike the other views, this one goes through the target's newIntent factory, which
        // receives the title and items instead of a bare class.
        view.findViewById<TextView>(R.id.bt_faq)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // activity!! throws if the fragment is detached when tapped. The title is a
                    // literal string while each Item takes a pair of resource ids, title first and
                    // content second, so no text is resolved here. Order in the list is the order
                    // passed on, starting with the quem pair and ending with the bpp pair. Adding
                    // a question means adding both string resources and one Item.
                    startActivity(
                        DetalheBancoActivity.newIntent(
                            activity!!,
                            "Dúvidas frequentes",
                            arrayListOf(
                                Item(
                                    R.string.title_bdp_daq_quem,
                                    R.string.content_bdp_daq_quem
                                ),
                                Item(
                                    R.string.title_bdp_faq_laudo,
                                    R.string.content_bdp_daq_laudo
                                ),
                                Item(
                                    R.string.title_bdp_faq_taxa,
                                    R.string.content_bdp_daq_taxa
                                ),
                                Item(
                                    R.string.title_bdp_faq_tarifas,
                                    R.string.content_bdp_faq_tarifas
                                ),
                                Item(
                                    R.string.title_bdp_faq_informal,
                                    R.string.content_bdp_faq_informal
                                ),
                                Item(
                                    R.string.title_bdp_faq_restricao,
                                    R.string.content_bdp_faq_restricao
                                ),
                                Item(
                                    R.string.title_bdp_faq_pagamento,
                                    R.string.content_bdp_faq_pagamento
                                ),
                                Item(
                                    R.string.title_bdp_faq_prazo,
                                    R.string.content_bdp_faq_prazo
                                ),
                                Item(
                                    R.string.title_bdp_faq_escala,
                                    R.string.content_bdp_faq_escala
                                ),
                                Item(
                                    R.string.title_bdp_faq_solicitacao,
                                    R.string.content_bdp_faq_solicitacao
                                ),
                                Item(
                                    R.string.title_bdp_faq_validade,
                                    R.string.content_bdp_faq_validade
                                ),
                                Item(
                                    R.string.title_bdp_faq_avalista,
                                    R.string.content_bdp_faq_avalista
                                ),
                                Item(
                                    R.string.title_bdp_faq_certificado,
                                    R.string.content_bdp_faq_certificado
                                ),
                                Item(
                                    R.string.title_bdp_faq_documentacao,
                                    R.string.content_bdp_faq_documentacao
                                ),
                                Item(
                                    R.string.title_bdp_faq_bpp,
                                    R.string.content_bdp_faq_bpp
                                )
                            )
                        )
                    )
                }
            }

            )

        // The returned view carries all four listeners; none hold state outside their own click.
        return view

    }

}
