/*
 * Runs a search screen. The user picks a municipality from a list passed in at construction, and
 * that pick starts a neighbourhood lookup through the view model. The user may then pick a
 * neighbourhood and set three yes/no service filters, and the advance button opens the results
 * screen with a request body built from those choices. The lookup response arrives through a
 * LiveData observer registered in onCreateView, which hides the progress bar that
 * startGetBairrosCfc showed. The switches write into a fixed three-entry list whose positions
 * match the switch ids, and the municipality list, selection and neighbourhood text are saved and
 * restored through the instance-state bundle.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.content.Intent
import android.os.Bundle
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
import br.gov.sp.prodesp.poupatempodigital.model.cfc.AtendeOutros
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BairroCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaPraticoTeoricoCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.MunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.ResultadoPesquisaTeoricoCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CollateStringAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * When the constructor argument is null, onCreateView gives the municipality field no adapter and
 * no item listener, so no municipality can be selected and onClick only shows the validation
 * alert.
 */
class PesquisaTeoricoFragment(private var municipiosCFC : PesquisaMunicipioCFCResponse? = null) : Fragment(), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to this fragment and created on first access, which is the observer registration in
     * onCreateView.
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }
    lateinit var mView: View
    private var bairrosCFC: BairroCFCResponse? = null
    private var tvArquivoExportacao : TextView? = null
    private var actvMunicipio : AutoCompleteTextView? = null
    /**
     * Display names in the same order as listMunicipioCfc; the adapter shows these strings, and
     * selections are mapped back to entries by name.
     */
    private val municipios = arrayListOf<String>()
    private var nomeMunicipio = ""
    /**
     * Set only when the tapped text equals an entry's name exactly; onClick refuses to continue
     * while it is null.
     */
    private var selectedMunicipio : MunicipioCFCResponse? = null
    private var actvBairro : AutoCompleteTextView? = null
    /**
     * Stays empty until a neighbourhood suggestion is tapped, and is sent unchanged in the request
     * body.
     */
    private var selectedBairro = ""
    private var btnAvancar : Button? = null
    private var scAplicaProvaRenovacaoRecliclagem : SwitchCompat? = null
    private var scPossuiSimulador : SwitchCompat? = null
    private var scCategoriaPessoaDeficiencia : SwitchCompat? = null
    /**
     * Positions 0 to 2 are tied to the three switches in onCheckedChanged, so the list must exist
     * before those listeners are attached.
     */
    private lateinit var listAtendeOutros : ArrayList<AtendeOutros>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_pesquisa_teorico_cfcs, container, false)

        tvArquivoExportacao = mView.findViewById(R.id.tvArquivoExportacao)
        tvArquivoExportacao!!.movementMethod = LinkMovementMethod.getInstance();
        actvMunicipio = mView.findViewById(R.id.actvMunicipio)
        actvBairro = mView.findViewById(R.id.actvBairro)
        btnAvancar = mView.findViewById(R.id.btnAvancar)
        btnAvancar!!.setOnClickListener(this)

        // Registered before any lookup can start, so the first neighbourhood response already has
        // a receiver.
        addObservableWithOnCreate()

        municipiosCFC?.let {
            for (mun in it.listMunicipioCfc)
                municipios.add(mun.nome)
            actvMunicipio!!.threshold = 1
            actvMunicipio!!.setAdapter(CollateStringAdapter(activity!!, municipios))
            actvMunicipio!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // After a suggestion tap the field holds that suggestion's text. The loop does
                    // not break, so if two entries share a name, the later one becomes
                    // selectedMunicipio.
                    nomeMunicipio = actvMunicipio!!.text.toString()
                    if(nomeMunicipio.isNotEmpty()) {
                        for (mun in municipiosCFC!!.listMunicipioCfc) {
                            if (mun.nome == nomeMunicipio) {
                                selectedMunicipio = mun
                            }
                        }

                        selectedMunicipio?.let {
                            // The exam type comes from the teorico value of tipoCFC, together with
                            // the chosen municipality's code.
                            startGetBairrosCfc(it.codMunProdesp, municipiosCFC!!.tipoCFC.teorico)
                        }
                    }

                }
            })
        }

        // Reads the field text rather than the adapter position, so the stored value is exactly
        // what the suggestion put in the field.
        actvBairro!!.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                actvBairro?.let {
                    selectedBairro = it.text.toString()
                }
            }
        })

        // Must run before the switch listeners are attached below, because onCheckedChanged
        // indexes this list.
        createListAtendeOutrosDefault()

        scAplicaProvaRenovacaoRecliclagem = mView.findViewById<View>(R.id.scAplicaProvaRenovacaoRecliclagem) as SwitchCompat
        scAplicaProvaRenovacaoRecliclagem?.setOnCheckedChangeListener(this)
        scPossuiSimulador = mView.findViewById<View>(R.id.scPossuiSimulador) as SwitchCompat
        scPossuiSimulador?.setOnCheckedChangeListener(this)
        scCategoriaPessoaDeficiencia = mView.findViewById<View>(R.id.scCategoriaPessoaDeficiencia) as SwitchCompat
        scCategoriaPessoaDeficiencia?.setOnCheckedChangeListener(this)

        return mView
    }

    /**
     * Builds entries with codes 1, 2 and 3, all with atende false. Because it runs on every
     * onCreateView, a recreated view starts with every filter off.
     */
    private fun createListAtendeOutrosDefault() {

        listAtendeOutros = arrayListOf()

        val outros01 = AtendeOutros()
        outros01.codigo = 1
        outros01.atende = false
        outros01.descricao = "Aplica prova de renovação e reciclagem"

        listAtendeOutros.add(outros01)

        val outros02 = AtendeOutros()
        outros02.codigo = 2
        outros02.atende = false
        outros02.descricao = "Possui simulador"

        listAtendeOutros.add(outros02)

        val outros03 = AtendeOutros()
        outros03.codigo = 3
        outros03.atende = false
        outros03.descricao = "Pessoa com deficiência"

        listAtendeOutros.add(outros03)
    }

    /**
     * Position 0 holds code 1, position 1 code 2 and position 2 code 3; a change from any other id
     * is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView.id) {
            R.id.scAplicaProvaRenovacaoRecliclagem -> listAtendeOutros[0].atende = isChecked
            R.id.scPossuiSimulador -> listAtendeOutros[1].atende = isChecked
            R.id.scCategoriaPessoaDeficiencia -> listAtendeOutros[2].atende = isChecked

        }
    }

    /**
     * Shows the progress bar, which is hidden only when the observer gets a non-null response. It
     * needs an attached view and a stored citizen, because each value is dereferenced with !!.
     */
    fun startGetBairrosCfc(codMunProdesp : String, tipoExame : String) {
        val pbLoading = view!!.findViewById<ProgressBar>(R.id.pbLoading)
        pbLoading.visibility = View.VISIBLE
        pesquisaCFCViewModel.getBairrosCFCs(Attestation.get(activity!!.application),
                LoginDao(activity!!.application).getToken(),
                SplashActivity.getIdAtendimento(activity!!.application),
                LoginDao(activity!!.application).getCidadao()?.id!!,
                codMunProdesp,
                tipoExame)

    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.btnAvancar) {
            // The text check only rejects an emptied field; if the field still has text, the last
            // matched municipality is used even if the text was edited afterwards.
            if(selectedMunicipio != null && actvMunicipio!!.getText().isNotEmpty()) {
                val body = BuscaPraticoTeoricoCFCBody()
                body.codMunicipio = selectedMunicipio!!.codMunProdesp
                // The type code is fixed here and does not depend on the switches; those travel in
                // listAtendeOutros.
                body.tipo = "A"
                body.bairro = selectedBairro
                body.listAtendeOutros = listAtendeOutros
                val intent = Intent(activity!!, ResultadoPesquisaTeoricoCFCActivity::class.java)
                // The whole search request reaches the results activity only through this extra
                // key.
                intent.putExtra("PARAM_BODY_BUSCA_PRATICO", body)
                startActivity(intent)
            } else {
                Alert.showDialogSimples("Favor selecionar um município válido.", activity!!)
            }
        }
    }

    private fun addObservableWithOnCreate() {
        pesquisaCFCViewModel.pesquisaBairroCFCObservable.observe(viewLifecycleOwner, Observer { response ->
            run {
                // A null emission is ignored entirely and leaves the progress bar visible.
                if (response != null) {
                    val pbLoading = view!!.findViewById<ProgressBar>(R.id.pbLoading)
                    pbLoading.visibility = View.GONE

                    when (response.resultCode) {
                        ResultCode.SUCESS.value -> {
                            if(response.data != null) {
                                bairrosCFC = response.data
                                actvBairro!!.threshold = 1
                                // Each successful lookup replaces the neighbourhood suggestions,
                                // but selectedBairro keeps any earlier pick.
                                actvBairro!!.setAdapter(CollateStringAdapter(activity!!, bairrosCFC!!.listBairro))
                            }
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            // The message is dereferenced with !!. A message containing "no name"
                            // leads to the version-update flow, any other non-empty message is
                            // shown as an error, and an empty message opens the login screen.
                            if (response.message!!.isNotEmpty()
                                    && response.message!!.contains("no name")) {
                                Utils.atualizarVersao(activity!!)
                            } else if (response.message!!.isNotEmpty()) {
                                Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                            } else {
                                startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }
                        else -> Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                    }
                }
            }
        })
    }

    /**
     * The switch states and the loaded neighbourhood list are not saved here, so they are not
     * carried over by this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("PARAM_MUNICIPIOS_CFC", municipiosCFC)
        outState.putParcelable("PARAM_MUNICIPIO_CFC_SEL", selectedMunicipio)
        outState.putString("PARAM_BAIRRO_CFC_SEL", selectedBairro)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The three keys are the ones written in onSaveInstanceState, so a bundle from there
        // always has the string that the cast below expects.
        savedInstanceState?.let {
            municipiosCFC = it.getParcelable("PARAM_MUNICIPIOS_CFC")
            selectedMunicipio = it.getParcelable("PARAM_MUNICIPIO_CFC_SEL")
            selectedBairro = it.getString("PARAM_BAIRRO_CFC_SEL") as String
        }
    }
}
