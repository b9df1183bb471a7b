/*
 * Lists a driving school's directors and instructors in two NonScrollListView widgets. Both lists
 * come from the DetalhesCFCResponse given to the constructor or, after recreation, restored from
 * the saved-state bundle in onCreate; the cfc and tabPosition fields are not read for display.
 * onCreateView binds the two lists, and onViewCreated then builds their adapters: directors from
 * the two-entry list made by getListDiretores, and instructors straight from the response.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Diretor
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaDiretoresAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaInstrutoresAdapter
import br.gov.sp.prodesp.poupatempodigital.util.NonScrollListView

/**
 * Defaults on every parameter give the framework a no-argument constructor. On that path
 * retornoDetalhesCFC starts as an empty DetalhesCFCResponse until onCreate replaces it.
 */
class DiretoresInstrutoresFragment(
    tabPosition: Int = 0,
    cfc: DadosCFCs = DadosCFCs(),
    retornoDetalhesCFC: DetalhesCFCResponse = DetalhesCFCResponse())
    : Fragment() {

    private var lvDiretores: NonScrollListView? = null
    private var lvInstrutores: NonScrollListView? = null

    private var tabPosition: Int

    private var cfc: DadosCFCs

    private var retornoDetalhesCFC: DetalhesCFCResponse

    /**
     * Only the details response is saved. cfc and tabPosition take their default values on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("PARAM_DETALHES_CFC", retornoDetalhesCFC)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null)
            return

        // A bundle without this key throws here instead of showing empty lists.
        this.retornoDetalhesCFC = savedInstanceState.getParcelable("PARAM_DETALHES_CFC") ?: throw TypeCastException("null cannot be cast to non-null type br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse")
    }

    /**
     * Init blocks run during construction whatever their place in the class, so these fields are
     * set before onCreate can overwrite retornoDetalhesCFC.
     */
    init {
        this.tabPosition = tabPosition
        this.cfc = cfc
        this.retornoDetalhesCFC = retornoDetalhesCFC
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_diretores_instrutores_cfc, container, false)

        lvDiretores = rootView.findViewById(R.id.lvDiretores)
        lvInstrutores = rootView.findViewById(R.id.lvInstrutores)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carregarInformacoes()
    }

    private fun carregarInformacoes() {

        // Needs the fragment attached to an activity, since activity!! throws otherwise. The
        // director list is always built, even from empty response data.
        val listaDiretoresAdapter = ListaDiretoresAdapter(activity!!.baseContext, getListDiretores())
        lvDiretores!!.adapter = listaDiretoresAdapter

        // With no instructor list the second view gets no adapter and stays empty.
        if (this.retornoDetalhesCFC.cfc.instrutores!=null) {
            val listaInstrutoresAdapter = ListaInstrutoresAdapter(activity!!.baseContext, this.retornoDetalhesCFC.cfc.instrutores)
            lvInstrutores!!.adapter = listaInstrutoresAdapter
        }
    }


    /**
     * Always returns two entries, the teaching director first and the general director second. A
     * status code of 0 becomes "Inativo" and 1 becomes "Ativo"; any other code leaves status
     * unassigned here.
     */
    private fun getListDiretores(): List<Diretor> {
        var listaDiretores : MutableList<Diretor> = mutableListOf<Diretor>()

        var diretorEnsino = Diretor()
        diretorEnsino.nome = this.retornoDetalhesCFC.cfc.nomeDiretorEnsino
        diretorEnsino.cargo = "Diretor de ensino"

        if (this.retornoDetalhesCFC.cfc.statusDiretorEnsino == 0)
            diretorEnsino.status = "Inativo"
        else
            if (this.retornoDetalhesCFC.cfc.statusDiretorEnsino == 1)
                diretorEnsino.status = "Ativo"

        listaDiretores.add(diretorEnsino)

        var diretorGeral = Diretor()
        diretorGeral.nome = this.retornoDetalhesCFC.cfc.nomeDiretorGeral
        diretorGeral.cargo = "Diretor geral"

        if (this.retornoDetalhesCFC.cfc.statusDiretorGeral == 0)
            diretorGeral.status = "Inativo"
        else
            if (this.retornoDetalhesCFC.cfc.statusDiretorGeral == 1)
                diretorGeral.status = "Ativo"

        listaDiretores.add(diretorGeral)

        return listaDiretores
    }
}
