/*
 * A search form for practical-exam driving schools (CFC). The municipality list comes in through
 * the constructor and fills the municipality autocomplete. Choosing a municipality asks the view
 * model for its neighbourhoods, and the observer loads the reply into the neighbourhood
 * autocomplete. The switches write "S"/"N" or true/false into two fixed-order lists, so those
 * lists must be built before any switch listener is attached. The advance button packs the
 * selected municipality, the neighbourhood and both lists into a parcelable body and opens the
 * result screen. The selections are saved and read back across instance-state restores.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.AtendeOutros
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BairroCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaPraticoTeoricoCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.CategoriaCFC
import br.gov.sp.prodesp.poupatempodigital.model.cfc.MunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.ResultadoPesquisaPraticoCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CollateStringAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * The optional constructor argument is only copied into municipiosCFC by the init block, so a
 * fragment built with no arguments starts with no municipality list.
 */
class PesquisaPraticoFragment(municipiosCFCsList: PesquisaMunicipioCFCResponse? = null): Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Root of the inflated layout. It is set in onCreateView, and reading it before then throws.
     */
    lateinit var mView: View

    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    /**
     * Municipality response. It comes from the constructor or from saved state, and every
     * municipality name match is checked against its listMunicipioCfc.
     */
    private var municipiosCFC: PesquisaMunicipioCFCResponse? = null
    /**
     * Display names fed to the municipality adapter, in the same order as listMunicipioCfc.
     */
    private val municipios: ArrayList<String> = ArrayList()
    private var nomeMunicipio = ""
    /**
     * Set only when a suggestion's text matches an entry's nome exactly. The advance button
     * requires it to be non-null.
     */
    private var selectedMunicipio : MunicipioCFCResponse? = null
    /**
     * Empty until a neighbourhood suggestion is picked, and it is sent as-is in the search body.
     */
    private var selectedBairro = ""
    private var bairrosCFC: BairroCFCResponse? = null
    private var actvMunicipio: AutoCompleteTextView? = null
    private var actvBairro: AutoCompleteTextView? = null
    private var btnAvancar: Button? = null
    private var tvArquivoExportacao: TextView? = null
    /**
     * Two service flags whose positions are fixed by setListAtendeOutrosDefault; onCheckedChanged
     * writes to them by index.
     */
    private var listAtendeOutros = ArrayList<AtendeOutros>()
    /**
     * Seven category entries whose positions are fixed by setListCategoriaCFCDefault;
     * onCheckedChanged writes to them by index.
     */
    private var listCategoriaCFC = ArrayList<CategoriaCFC>()

    private var scAplicaProvaRenovacaoRecliclagem: SwitchCompat? = null
    private var scPossuiSimulador: SwitchCompat? = null
    private var scCategoriaA: SwitchCompat? = null
    private var scCategoriaACC: SwitchCompat? = null
    private var scCategoriaB: SwitchCompat? = null
    private var scCategoriaC: SwitchCompat? = null
    private var scCategoriaD: SwitchCompat? = null
    private var scCategoriaE: SwitchCompat? = null
    private var scCategoriaPessoaDeficiencia: SwitchCompat? = null

    init {
        this.municipiosCFC = municipiosCFCsList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
       mView = inflater.inflate(R.layout.fragment_pesquisa_pratico_cfcs, container, false)
       tvArquivoExportacao = mView.findViewById(R.id.tvArquivoExportacao)
       // Makes links inside this text clickable instead of plain text.
       tvArquivoExportacao!!.movementMethod = LinkMovementMethod.getInstance()

        actvMunicipio =  mView.findViewById(R.id.actvMunicipio)
        actvBairro =  mView.findViewById(R.id.actvBairro)
        btnAvancar = mView.findViewById(R.id.btnAvancar)
        btnAvancar!!.setOnClickListener(this)

        // The neighbourhood observer is registered before the municipality listener below can
        // start a request.
        addObservableWithOnCreate()

        if(this.municipiosCFC != null)
        {
            // Each entry's nome becomes one suggestion, keeping the list order.
            municipiosCFC!!.listMunicipioCfc.forEach { municipiosCFC -> municipios.add(municipiosCFC.nome) }

            val alBairro = CollateStringAdapter(activity!!, municipios)
            // Suggestions appear after a single typed character.
            actvMunicipio!!.threshold = 1
            actvMunicipio!!.setAdapter(alBairro)
            actvMunicipio!!.setOnItemClickListener(object: AdapterView.OnItemClickListener{
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Reads the field's text after the suggestion has been put into it, then
                    // matches that text against the names.
                    nomeMunicipio = actvMunicipio!!.getText().toString()
                    if(!nomeMunicipio.equals("")) {
                        // The loop does not stop at the first match. If two entries share a name,
                        // the later one is selected.
                        municipiosCFC!!.listMunicipioCfc.forEach{
                            municipio ->
                            if(municipio.nome == nomeMunicipio)
                            {
                                selectedMunicipio = municipio
                            }

                        }

                        if(selectedMunicipio != null) {
                            // The spinner is shown here and hidden by the observer when the
                            // neighbourhood reply arrives.
                            var pbLoading: ProgressBar = this@PesquisaPraticoFragment.view!!.findViewById(R.id.pbLoading)
                            pbLoading.visibility = View.VISIBLE
                            // Sends the attestation, the login token, the service id, the citizen
                            // id, the municipality code and the practical CFC type. The result
                            // arrives through pesquisaBairroCFCObservable.
                            pesquisaCFCViewModel.getBairrosCFCs(Attestation.get(activity!!.application),
                                    LoginDao(activity!!.application).token,
                                    SplashActivity.getIdAtendimento(activity!!.application),
                                    LoginDao(activity!!.application).cidadao?.id!!,
                                    selectedMunicipio!!.codMunProdesp,
                                    municipiosCFC!!.tipoCFC.pratico)
                        }
                    }
                }
            })
        }

        actvBairro!!.setOnItemClickListener(object: AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (actvBairro != null)
                {
                    // Stores the displayed suggestion text as the chosen neighbourhood.
                    selectedBairro = actvBairro!!.text.toString()
                }
            }
        })

        // These lists must exist before the switch listeners are attached, because
        // onCheckedChanged indexes straight into them.
        setListCategoriaCFCDefault()
        setListAtendeOutrosDefault()

        scAplicaProvaRenovacaoRecliclagem = mView.findViewById(R.id.scAplicaProvaRenovacaoRecliclagem)
        scAplicaProvaRenovacaoRecliclagem!!.setOnCheckedChangeListener(this)

        scPossuiSimulador = mView.findViewById(R.id.scPossuiSimulador)
        scPossuiSimulador!!.setOnCheckedChangeListener(this)

        scCategoriaA = mView.findViewById(R.id.scCategoriaA)
        scCategoriaA!!.setOnCheckedChangeListener(this)

        scCategoriaACC = mView.findViewById(R.id.scCategoriaACC)
        scCategoriaACC!!.setOnCheckedChangeListener(this)

        scCategoriaB = mView.findViewById(R.id.scCategoriaB)
        scCategoriaB!!.setOnCheckedChangeListener(this)

        scCategoriaC = mView.findViewById(R.id.scCategoriaC)
        scCategoriaC!!.setOnCheckedChangeListener(this)

        scCategoriaD = mView.findViewById(R.id.scCategoriaD)
        scCategoriaD!!.setOnCheckedChangeListener(this)

        scCategoriaE = mView.findViewById(R.id.scCategoriaE)
        scCategoriaE!!.setOnCheckedChangeListener(this)

        scCategoriaPessoaDeficiencia = mView.findViewById(R.id.scCategoriaPessoaDeficiencia)
        scCategoriaPessoaDeficiencia!!.setOnCheckedChangeListener(this)

        return mView
    }

    /**
     * Appends two entries, codes 1 and 2, both starting false. Index 0 is the renewal/recycling
     * exam and index 1 is the simulator, matching the switch mapping.
     */
    fun setListAtendeOutrosDefault(): List<AtendeOutros>{
        var atende = AtendeOutros()
        atende.codigo = 1
        atende.atende = false
        atende.descricao = "Aplica prova de renovação e reciclagem"
        listAtendeOutros.add(atende);

        var atende2 = AtendeOutros()
        atende2.codigo = 2
        atende2.atende = false
        atende2.descricao = "Possui simulador"
        listAtendeOutros.add(atende2);

        return listAtendeOutros;
    }

    /**
     * Appends seven entries with codes 1 to 7, all starting at "N". Indices 0–4 are A–E, index 5
     * is the disability category and index 6 is ACC; onCheckedChanged depends on this order.
     */
    fun setListCategoriaCFCDefault(): List<CategoriaCFC>{
        var categoriaCFC = CategoriaCFC()
        categoriaCFC.codigo = 1
        categoriaCFC.descricao = "A"
        categoriaCFC.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC)

        var categoriaCFC2 = CategoriaCFC()
        categoriaCFC2.codigo = 2
        categoriaCFC2.descricao = "B"
        categoriaCFC2.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC2)


        var categoriaCFC3 = CategoriaCFC()
        categoriaCFC3.codigo = 3
        categoriaCFC3.descricao = "C"
        categoriaCFC3.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC3)


        var categoriaCFC4 = CategoriaCFC()
        categoriaCFC4.codigo = 4
        categoriaCFC4.descricao = "D"
        categoriaCFC4.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC4)


        var categoriaCFC5 = CategoriaCFC()
        categoriaCFC5.codigo = 5
        categoriaCFC5.descricao = "E"
        categoriaCFC5.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC5)


        var categoriaCFC6 = CategoriaCFC()
        categoriaCFC6.codigo = 6
        categoriaCFC6.descricao = "Pessoa com deficiência"
        categoriaCFC6.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC6)



        var categoriaCFC7 = CategoriaCFC()
        categoriaCFC7.codigo = 7
        categoriaCFC7.descricao = "ACC"
        categoriaCFC7.selecionado = "N"

        listCategoriaCFC.add(categoriaCFC7)

        return listCategoriaCFC
    }

    /**
     * Turns a switch toggle into a list update chosen by view id. For example, switching
     * scCategoriaACC on sets listCategoriaCFC[6] (code 7, "ACC") to "S", and switching it off sets
     * it back to "N".
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView.id)
        {
            // Service flags hold a Boolean, while category entries hold the strings "S"/"N".
            R.id.scAplicaProvaRenovacaoRecliclagem -> listAtendeOutros[0].atende = isChecked
            R.id.scPossuiSimulador -> listAtendeOutros[1].atende= isChecked
            R.id.scCategoriaA -> listCategoriaCFC[0].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaB -> listCategoriaCFC[1].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaC -> listCategoriaCFC[2].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaD -> listCategoriaCFC[3].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaE -> listCategoriaCFC[4].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaPessoaDeficiencia -> listCategoriaCFC[5].selecionado = if (isChecked) "S" else "N"
            R.id.scCategoriaACC -> listCategoriaCFC[6].selecionado = if (isChecked) "S" else "N"
        }
    }

    /**
     * Only btnAvancar is handled, and a null view falls through with no action.
     */
    override fun onClick(v: View?) {

        when(v?.id)
        {
            R.id.btnAvancar ->
            {
                // Both a matched municipality and a non-empty field are required. Otherwise the
                // user gets a dialog asking for a valid municipality.
                if(selectedMunicipio != null && actvMunicipio!!.text.length > 0)
                {
                    val body = BuscaPraticoTeoricoCFCBody()
                    body.codMunicipio = selectedMunicipio!!.codMunProdesp
                    body.tipo = "B"
                    // If no neighbourhood suggestion was picked, this is the empty string.
                    body.bairro = selectedBairro
                    // The body holds the same list objects the switches update, so it carries
                    // their state at the moment of the click.
                    body.listAtendeOutros = listAtendeOutros
                    body.listCategoriaCFC = listCategoriaCFC

                    val intent = Intent(activity!!, ResultadoPesquisaPraticoCFCActivity::class.java)
                    // The result activity reads the body back under this key.
                    intent.putExtra("PARAM_BODY_BUSCA_PRATICO", body as Parcelable)
                    startActivity(intent)
                }
                else {
                    Alert.showDialogSimples("Favor selecionar um município válido.", activity!!)
                }
            }
        }
    }

    /**
     * Handles replies to the neighbourhood request started from the municipality listener.
     */
    private fun addObservableWithOnCreate() {
        // Tied to the view's lifecycle, so a view made again does not add a second observer.
        // Responses that arrive while it is not at least started are not delivered until it is.
        pesquisaCFCViewModel.pesquisaBairroCFCObservable.observe(viewLifecycleOwner,
                object : Observer<Response<BairroCFCResponse>?>{
                    override fun onChanged(response: Response<BairroCFCResponse>?) {
                        // A null emission is ignored, and the spinner stays as it is.
                        if (response == null) return

                        // Hides the spinner shown when the request was sent, whatever the outcome.
                        var pbLoading: ProgressBar = view!!.findViewById(R.id.pbLoading)
                        pbLoading.visibility = View.GONE

                        val resultCode = response.resultCode

                        // A missing code counts as a failure. On a failure other than UNAUTHORIZED
                        // an error dialog is shown. On UNAUTHORIZED, a message containing "no
                        // name" triggers Utils.atualizarVersao, any other non-empty message is
                        // shown as an error, and an empty message opens the login screen.
                        if (resultCode == null || resultCode != ResultCode.SUCESS.value) {
                            if (resultCode == null || resultCode != ResultCode.UNAUTHORIZED.value) {
                                Alert.showDialogSimples(Utils.montarMsgErro(activity!!.baseContext, response.message),
                                        activity!!)
                            } else {
                                if (response.message!!.isNotEmpty())
                                    if (response.message!!.contains("no name")) {
                                        Utils.atualizarVersao(activity!!)
                                    } else {
                                        Alert.showDialogSimples(
                                                Utils.montarMsgErro(activity!!.baseContext, response.message),
                                                activity!!)
                                    }
                                else
                                    startActivity(Intent(activity, LoginActivity::class.java))
                            }
                            // Leaves before touching the neighbourhood adapter, so a failed reply
                            // keeps any earlier suggestions.
                            return
                        }

                        // A success with no data leaves the neighbourhood field as it was.
                        if (response.data != null) {

                            bairrosCFC = response.data!!
                            actvBairro!!.threshold = 1
                            // The neighbourhood list replaces the field's adapter, with
                            // suggestions from the first character.
                            actvBairro!!.setAdapter(CollateStringAdapter(activity!!, bairrosCFC!!.listBairro))
                        }
                    }
                })
    }

    /**
     * Saves the municipality list, the matched municipality and the neighbourhood under keys that
     * onActivityCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("PARAM_MUNICIPIOS_CFC", municipiosCFC)
        outState.putParcelable("PARAM_MUNICIPIO_CFC_SEL", selectedMunicipio)
        outState.putString("PARAM_BAIRRO_CFC_SEL", selectedBairro)
    }

    /**
     * On a restore, reads the three saved values back into the fields. The lists and switch states
     * are not restored here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            municipiosCFC = savedInstanceState.getParcelable("PARAM_MUNICIPIOS_CFC")
            selectedMunicipio = savedInstanceState.getParcelable("PARAM_MUNICIPIO_CFC_SEL")
            // The cast relies on the key always having been written by onSaveInstanceState; a
            // missing key makes the cast fail.
            selectedBairro = savedInstanceState.getString("PARAM_BAIRRO_CFC_SEL") as String
        }
    }
}
