/*
 * Shows the details of one DadosCFCs record as read-only text in fragment_dados_cfc. The record
 * comes in through the constructor, is written to the saved-state bundle and, after recreation, is
 * read back in onCreate. onCreateView looks up every TextView, then onViewCreated runs
 * carregarInformacoes, which copies each field into its view and turns coded fields such as tipo,
 * bancaEspecial, situacao and provedor into Portuguese labels. The view references must be set
 * before carregarInformacoes runs, because it dereferences them with !!.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.util.Util

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When the framework recreates the fragment through it, cfc starts as null and only onCreate can
 * supply the record.
 */
class DadosCFCFragment(
    tabPosition: Int = 0,
    cfc: DadosCFCs? = null)
    : Fragment() {

    private var tabPosition: Int

    /**
     * Null means there is no record, so onViewCreated skips filling and the views stay as
     * inflated.
     */
    private var cfc: DadosCFCs?

    private var txtNomeFantasia: TextView? = null
    /**
     * These references stay null until onCreateView assigns them, and carregarInformacoes reads
     * them with !!, so it must not run earlier.
     */
    private var txtRazaoSocial: TextView? = null
    private var txtCNPJ: TextView? = null
    private var txtEndereco: TextView? = null
    private var txtBairro: TextView? = null
    private var txtMunicipio: TextView? = null
    private var txtTelefone: TextView? = null
    private var txtTipo: TextView? = null
    private var txtAtendePessoaDeficiencia: TextView? = null
    private var txtSituacao: TextView? = null
    private var txtAptoAplicarProvaRenovacaoReciclagem: TextView? = null
    private var txtPossuiSimulador: TextView? = null

    init {
        this.tabPosition = tabPosition
        this.cfc = cfc
    }

    /**
     * The key must match the one read back in onCreate. A null cfc is stored as null and
     * fails that read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("PARAM_CFC", cfc)
    }

    /**
     * Without saved state, the value passed to the constructor is kept. With saved state, the
     * bundle's value replaces it before onViewCreated fills the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null)
            return

        cfc = savedInstanceState.getParcelable("PARAM_CFC") ?: throw TypeCastException("null cannot be cast to non-null type br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_dados_cfc, container, false)


        // Each id must exist in the inflated layout. A failed lookup leaves the field null, and
        // the matching !! in carregarInformacoes then throws.
        txtNomeFantasia = rootView.findViewById(R.id.txtNomeFantasia)
        txtRazaoSocial = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtRazaoSocial)
        txtCNPJ = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtCNPJ)
        txtEndereco = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtEndereco)
        txtBairro = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtBairro)
        txtMunicipio = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtMunicipio)
        txtTelefone = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtTelefone)
        txtTipo = rootView.findViewById(R.id.txtTipo)
        txtAtendePessoaDeficiencia = rootView.findViewById(R.id.txtAtendePessoaDeficiencia)
        txtSituacao = rootView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtSituacao)
        txtAptoAplicarProvaRenovacaoReciclagem = rootView.findViewById(R.id.txtAptoAplicarProvaRenovacaoReciclagem)
        txtPossuiSimulador = rootView.findViewById(R.id.txtPossuiSimulador)


        return rootView


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This check guards the many cfc!! reads in carregarInformacoes.
        if (cfc != null)
            carregarInformacoes()
    }

    private fun carregarInformacoes() {

        // A null field becomes an empty string, and bairro, municipio and telefone below follow
        // the same pattern.
        this.txtNomeFantasia!!.text = if (this.cfc!!.nomeFantasia != null) this.cfc!!.nomeFantasia else ""
        this.txtRazaoSocial!!.text = if (this.cfc!!.razaoSocial != null) this.cfc!!.razaoSocial else ""

        // When cnpj is null the view is not touched; otherwise Util.formatarCpfCnpj decides the
        // shown format.
        if (this.cfc!!.cnpj != null){
            this.txtCNPJ!!.text = Util.formatarCpfCnpj(this.cfc!!.cnpj)
        }

        if (this.cfc!!.endereco != null) {

            // Joins street and number: endereco "E" with numLogradouro "12" gives "E, 12". Without
            // a number only "E" is shown, and without endereco the view is left as inflated.
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(this.cfc!!.endereco)
            if (this.cfc!!.numLogradouro != null)
                stringBuilder.append(", ").append(this.cfc!!.numLogradouro)

            this.txtEndereco!!.text = stringBuilder.toString()
        }

        this.txtBairro!!.text = if (this.cfc!!.bairro != null) this.cfc!!.bairro else ""

        this.txtMunicipio!!.text = if (this.cfc!!.municipio != null) this.cfc!!.municipio else ""

        this.txtTelefone!!.text = if (this.cfc!!.telefone != null) this.cfc!!.telefone else ""


        // Codes match ignoring case, so "ab" also gives "Prático e teórico". Any other non-empty
        // code sets nothing, and only an empty tipo clears the view.
        if (this.cfc!!.tipo.isNotEmpty()) {
            when {
                this.cfc!!.tipo.equals("B", true) -> this.txtTipo!!.text = "Prático"
                this.cfc!!.tipo.equals("A", true) -> this.txtTipo!!.text = "Teórico"
                this.cfc!!.tipo.equals("AB", true) -> this.txtTipo!!.text = "Prático e teórico"
            }
        }
        else
            this.txtTipo!!.text = ""


        // A bancaEspecial of "0" shows "Não" and "1" shows "Sim"; other values and null leave the
        // view unchanged.
        if(this.cfc!!.bancaEspecial != null) {
            if (this.cfc!!.bancaEspecial.equals("0", true))
                this.txtAtendePessoaDeficiencia!!.text = "Não"
            else
                if (this.cfc!!.bancaEspecial.equals("1", true))
                    this.txtAtendePessoaDeficiencia!!.text = "Sim"
        }

        // Only "1" gets a label. Any other non-null situacao blanks the view, while null leaves it
        // unchanged.
        if(this.cfc!!.situacao != null) {
            if (this.cfc!!.situacao.equals("1", true))
                this.txtSituacao!!.text = "Credenciado"
            else
                this.txtSituacao!!.text = ""
        }

        if(this.cfc!!.bancaEspecial != null) {
            if (this.cfc!!.bancaEspecial.equals("0", true))
                this.txtAtendePessoaDeficiencia!!.text = "Não"
            else
                if (this.cfc!!.bancaEspecial.equals("1", true))
                    this.txtAtendePessoaDeficiencia!!.text = "Sim"
        }

        // provedor follows the same 0/1 mapping as bancaEspecial.
        if(this.cfc!!.provedor != null) {
            if (this.cfc!!.provedor.equals("0", true))
                this.txtAptoAplicarProvaRenovacaoReciclagem!!.text = "Não"
            else
                if (this.cfc!!.provedor.equals("1", true))
                    this.txtAptoAplicarProvaRenovacaoReciclagem!!.text = "Sim"
        }


        // simulador is shown as received, with no code mapping.
        this.txtPossuiSimulador!!.text = if (this.cfc!!.simulador != null) this.cfc!!.simulador else ""

    }

}
