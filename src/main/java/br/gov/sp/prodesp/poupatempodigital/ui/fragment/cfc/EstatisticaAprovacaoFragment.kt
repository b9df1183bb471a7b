/*
 * Shows a CFC's approval statistics: approved and failed counts, their averages, a list of exam
 * results, and two text lines whose wording depends on the CFC type and the search type. The
 * constructor supplies the data. onSaveInstanceState writes cfc, the details response and
 * tipoPesquisa to the bundle, and onCreate reads them back, so a recreated fragment uses the
 * restored values instead of the constructor defaults. onCreateView binds the views, then
 * onViewCreated calls carregarInformacoes to fill them. That order is required because the fill
 * dereferences every view with !!.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaDesempenhoAlunosAdapter
import br.gov.sp.prodesp.poupatempodigital.util.NonScrollListView

class EstatisticaAprovacaoFragment(@field:SuppressLint("ValidFragment")
                                   private var tabPosition: Int = 0,
                                   private var cfc: DadosCFCs = DadosCFCs(),
                                   private var retornoDetalhesCFC: DetalhesCFCResponse = DetalhesCFCResponse(),
                                   tipoPesquisa: String? = null) : androidx.fragment.app.Fragment() {

    /**
     * Kept as a mutable field so onCreate can overwrite it from the saved bundle; it only affects
     * the text when cfc.tipo is "AB".
     */
    @field:SuppressLint("ValidFragment")
    private var tipoPesquisa: String? = tipoPesquisa

    private var txtNumAprovados: TextView? = null
    private var txtNumReprovados: TextView? = null
    private var txtPorcentoAprovados: TextView? = null
    private var txtPorcentoReprovados: TextView? = null
    private var txtObsEstatistica: TextView? = null
    private var txtTituloDesempenho: TextView? = null
    private var lvDesempenhoAlunos: NonScrollListView? = null
    /**
     * Both builders are reused on every call of carregarInformacoes, which clears them first so
     * text from an earlier view creation is not repeated.
     */
    private var obsEstatistica = StringBuilder()
    private var obsTituloDesempenho = StringBuilder()

    /**
     * The keys written here must match the keys read in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("PARAM_CFC", cfc)
        outState.putParcelable("PARAM_DETALHES_CFC", retornoDetalhesCFC)
        outState.putString("PARAM_TIPO_PESQUISA_CFC", tipoPesquisa)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // If getParcelable returns null for any of these keys, the cast to a non-null type
            // throws.
            cfc = savedInstanceState.getParcelable<Parcelable>("PARAM_CFC") as DadosCFCs
            retornoDetalhesCFC = savedInstanceState.getParcelable<Parcelable>("PARAM_DETALHES_CFC") as DetalhesCFCResponse
            tipoPesquisa = savedInstanceState.getString("PARAM_TIPO_PESQUISA_CFC")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_estatistica_aprovacao_cfc, container, false)

        // These bindings must happen before carregarInformacoes runs, since it reads each view
        // with !!.
        txtNumAprovados = view.findViewById(R.id.txtNumAprovados)
        txtNumReprovados = view.findViewById(R.id.txtNumReprovados)
        txtPorcentoAprovados = view.findViewById(R.id.txtPorcentoAprovados)
        txtPorcentoReprovados = view.findViewById(R.id.txtPorcentoReprovados)
        txtObsEstatistica = view.findViewById(R.id.txtObsEstatistica)
        txtTituloDesempenho = view.findViewById(R.id.txtTituloDesempenho)
        lvDesempenhoAlunos = view.findViewById(R.id.lvDesempenhoAlunos)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carregarInformacoes()

    }

    private fun carregarInformacoes() {
        // A null count shows empty text rather than "null"; for example, qtdAprovados 12 shows
        // "12". The next three fields follow the same pattern.
        txtNumAprovados!!.text = if (retornoDetalhesCFC.cfc.qtdAprovados != null)
            retornoDetalhesCFC.cfc.qtdAprovados.toString()
        else
            ""
        txtNumReprovados!!.text = if (retornoDetalhesCFC.cfc.qtdReprovados != null)
            retornoDetalhesCFC.cfc.qtdReprovados.toString()
        else
            ""
        // The average is shown through toString with no formatting or percent sign added.
        txtPorcentoAprovados!!.text = if (retornoDetalhesCFC.cfc.mediaAprovados != null)
            retornoDetalhesCFC.cfc.mediaAprovados.toString()
        else
            ""
        txtPorcentoReprovados!!.text = if (retornoDetalhesCFC.cfc.mediaReprovados != null)
            retornoDetalhesCFC.cfc.mediaReprovados.toString()
        else
            ""

        //Carregar Provas
        if (retornoDetalhesCFC.cfc.provas != null) {
            cfc.provas.toString()
            // The adapter is set only when provas is non-null; otherwise the list is left without
            // one. activity!! holds here because onViewCreated runs while the fragment is
            // attached.
            lvDesempenhoAlunos!!.adapter = ListaDesempenhoAlunosAdapter(activity!!.baseContext, retornoDetalhesCFC.cfc.provas!!)
        }

        // Clearing both builders keeps a second fill from appending to the previous text.
        obsEstatistica.setLength(0)
        obsTituloDesempenho.setLength(0)
        obsEstatistica.append("* Total de alunos que realizaram as provas ")
        obsTituloDesempenho.append("Desempenho dos alunos do CFC nos exames ")

        // "A" picks the theory wording and "B" the practical wording, both compared ignoring case.
        // "AB" defers to tipoPesquisa, and any other tipo appends no middle word.
        if (cfc.tipo.equals("A", ignoreCase = true)) {
            obsEstatistica.append("teóricas")
            obsTituloDesempenho.append("teóricos")
        } else if (cfc.tipo.equals("B", ignoreCase = true)) {
            obsEstatistica.append("práticas")
            obsTituloDesempenho.append("práticos")
        } else if (cfc.tipo.equals("AB", ignoreCase = true)) {
            // TEORICO or PRATICO picks one wording. Any other value, including null, falls to the
            // combined "teóricas e práticas" wording.
            if (tipoPesquisa.equals("TEORICO", ignoreCase = true)) {
                obsEstatistica.append("teóricas")
                obsTituloDesempenho.append("teóricos")
            } else if (tipoPesquisa.equals("PRATICO", ignoreCase = true)) {
                obsEstatistica.append("práticas")
                obsTituloDesempenho.append("práticos")
            } else {
                obsEstatistica.append("teóricas e práticas")
                obsTituloDesempenho.append("teóricos e práticos")
            }
        }

        // The closing phrase is added after whichever wording was chosen, including when none was.
        obsEstatistica.append(" nos ultimos 6 meses")
        obsTituloDesempenho.append(" nos últimos 6 meses.")

        txtObsEstatistica!!.text = obsEstatistica.toString()
        txtTituloDesempenho!!.text = obsTituloDesempenho.toString()
    }

}
