/*
 * A fragment that searches CFCs by name. The user picks a name from a list with autocomplete, the
 * fragment sends a name search through PesquisaCFCViewModel, and on success it opens the result
 * screen. A click copies the typed text into bodyBuscaNome, records any exact list match in
 * selectedNome, and fires the request when the device is online. The observer registered in
 * onCreateView handles a response only while aguardandoResposta is set, and clears it, so each
 * request is acted on once. onSaveInstanceState saves the list, the selection and the flag, and
 * onActivityCreated restores them.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaNomeCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.RetornoCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.ResultadoPesquisaCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CollateStringAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class PesquisaNomeFragment(nomesCFCList: PesquisaNomeCFCResponse? = null) : Fragment(), View.OnClickListener  {

    /**
     * Created on first access and scoped to this fragment, so the request and the observer share
     * one instance.
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    lateinit var mView: View
    private var actvNome: AutoCompleteTextView? = null
    private var btnAvancar: Button? = null
    /**
     * A null list leaves the input and the button unwired in onCreateView.
     */
    private var nomesCFC: PesquisaNomeCFCResponse? = nomesCFCList
    private var bodyBuscaNome = BuscaNomeCFCBody()
    private var selectedNome = ""
    private var tvArquivoExportacao : TextView? = null
    /**
     * Set just before a request is sent and cleared by the first response after it, so responses
     * arriving with no request pending are ignored.
     */
    private var aguardandoResposta = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_pesquisa_nome_cfcs, container, false)

        tvArquivoExportacao = mView.findViewById<TextView>(R.id.tvArquivoExportacao)
        // Makes any links in this text clickable.
        tvArquivoExportacao!!.movementMethod = LinkMovementMethod.getInstance()

        if (nomesCFC != null) {
            //Pega a autoCompleteTextView definida no XML e associa à uma variável.
            actvNome = mView.findViewById(R.id.actvNome)
            //Define o número mínimo de caracteres para mostrar o dropdown
            actvNome!!.setThreshold(1)
            //Associa o adaptador à Lista.
            actvNome!!.setAdapter(CollateStringAdapter(activity!!, nomesCFC!!.nomesCFC!!))
            btnAvancar = mView.findViewById(R.id.btnAvancar)
            // Only wired when a list exists, so onClick can assume actvNome and nomesCFC are set.
            btnAvancar!!.setOnClickListener(this)
        }
        addObservableWithOnCreate()
        return mView
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnAvancar) {
            // Empty input shows an alert and sends nothing.
            if (actvNome!!.text.toString().isNotEmpty()) {
                val text = actvNome!!.text.toString()
                bodyBuscaNome.nome = text
                // Only an exact match against the list sets selectedNome, and without one it
                // stays empty. The request still sends the typed text as entered.
                selectedNome = ""
                // Case-sensitive equality. With the list ["ABC", "XYZ"] and the typed text "abc",
                // selectedNome stays "". With duplicates, the last match wins, and both values are
                // equal anyway.
                for (item in nomesCFC!!.nomesCFC!!) {
                    if (item == text)
                        selectedNome = item
                }
                addObservable()
            } else {
                Alert.showDialogSimples("Favor selecionar um nome de CFC válido.", activity!!)
            }
        }
    }

    private fun addObservable() {
        // Offline, only a message is shown and aguardandoResposta stays unchanged.
        if (Utils.isOnline(activity!!.baseContext)) {
            aguardandoResposta = true
            // Requires a logged-in citizen with an id, because the !! throws if either is missing.
            // The token and citizen come from two separate LoginDao instances.
            pesquisaCFCViewModel.getCFCporNome(Attestation.get(activity!!.application), LoginDao(activity!!.application).token, SplashActivity.getIdAtendimento(activity!!.application), LoginDao(activity!!.application).cidadao?.id!!, bodyBuscaNome)
        } else {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), activity!!)
        }
    }

    private fun addObservableWithOnCreate() {
        // The view is the lifecycle owner, so responses are delivered only while it is active.
        pesquisaCFCViewModel.pesquisaPorNomeCFCObservable.observe(viewLifecycleOwner, Observer<Response<RetornoCFCResponse>> { response_cfc ->
            if (response_cfc == null || !aguardandoResposta)
                // Null emissions and responses already handled are ignored.
                return@Observer
            aguardandoResposta = false

            // Success opens the result screen, UNAUTHORIZED is routed by its message, and every
            // other code shows the formatted server message.
            when (response_cfc.resultCode) {
                ResultCode.SUCESS.value -> {
                    val intent = Intent(activity!!.baseContext, ResultadoPesquisaCFCActivity::class.java)
                    // With no exact match, the title is just "Nome do CFC: " followed by an empty
                    // name.
                    intent.putExtra("PARAM_TITLE_LISTA_CFC", "Nome do CFC: " + selectedNome)
                    intent.putExtra("PARAM_RETORNO_CFC", response_cfc.data)
                    // Tells the result activity that this was a name search.
                    intent.putExtra("PARAM_TIPO_PESQUISA_CFC", "NOME")
                    startActivity(intent)
                }
                ResultCode.UNAUTHORIZED.value -> {
                    //captura a no name no retorno do servidor.
                    val message = response_cfc.message ?: ""
                    if (message.isNotEmpty()) {
                        // A message containing "no name" triggers Utils.atualizarVersao. Any other
                        // non-empty message is shown, and an empty or null one sends the user to
                        // LoginActivity.
                        if (message.contains("no name")) {
                            Utils.atualizarVersao(activity!!)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(activity!!.baseContext, response_cfc.message), activity!!)
                        }
                    } else {
                        startActivity(Intent(activity!!.baseContext, LoginActivity::class.java))
                    }
                }
                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(activity!!.baseContext, response_cfc.message), activity!!)
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the list so it survives recreation of the fragment.
        outState.putParcelable("PARAM_NOMES_CFC", nomesCFC)
        outState.putString("PARAM_NOME_CFC_SEL",selectedNome)
        outState.putBoolean("PARAM_AGUARDANDO_RESPOSTA", aguardandoResposta)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the values restored here apply to later clicks and
        // responses.
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState!=null) {
            nomesCFC = savedInstanceState.getParcelable("PARAM_NOMES_CFC")
            // onSaveInstanceState always writes this key, so the cast holds for bundles saved by
            // this fragment.
            selectedNome = savedInstanceState.getString("PARAM_NOME_CFC_SEL") as String
            aguardandoResposta = savedInstanceState.getBoolean("PARAM_AGUARDANDO_RESPOSTA")
        }
    }

}
