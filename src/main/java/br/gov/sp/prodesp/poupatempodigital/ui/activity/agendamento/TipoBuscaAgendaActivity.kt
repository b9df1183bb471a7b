/*
 * Lets the user choose how to look for an appointment for one service, by date or by place, with
 * the service name and id taken from the launching intent's extras. onCreate reads both values,
 * shows warning dialogs chosen by them, then registers observers on the AgendaViewModel. The date
 * button opens CalendarAgendaActivity directly. The place button shows the progress bar and asks
 * the view model for places. The result comes back through an observer, which hides the bar and
 * then either opens LocalAgendaActivity or reports the error. The agenda observer keeps the view
 * model's tbAgenda current, and its idOrgao is sent with the place request.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityTipoBuscaAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.io.Serializable

class TipoBuscaAgendaActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * Compared by exact equality against nameService in onCreate, so a match picks an extra
         * notice.
         */
        private val SERVICOS_NAO_OBRIGATORIOS = arrayListOf(
            "Cadastro de Emprego",
            "Carteira de Trabalho",
            "Seguro Desemprego",
            "Serviços Eleitorais"
        )
        /**
         * Service ids that trigger the CNH or vehicle warning dialogs in onCreate.
         */
        const val ID_AGENDA_2VIA_CNH = 20L
        const val ID_AGENDA_RENOVA_CNH_FORA = 18L
        const val ID_AGENDA_RENOVA_CNH_POSTO = 17L
        const val ID_AGENDA_SERVICO_VEICULOS = 35L
    }

    private lateinit var  binding: ActivityTipoBuscaAgendaBinding

    private val agendaViewModel by lazy {
        ViewModelProviders.of(this@TipoBuscaAgendaActivity).get(AgendaViewModel::class.java)
    }

    /**
     * Null when the activity was started without extras or without this key.
     */
    private val nameService : String? by lazy {
        this@TipoBuscaAgendaActivity.intent.extras?.getString("NAME_SERVICO")

    }

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private val idServico: Long? by lazy {
        this@TipoBuscaAgendaActivity.intent.extras?.getLong("ID_SERVICO")

    }


    /**
     * The AGENDAR button has no listener, so it only dismisses the dialog and the user stays here.
     * The other button opens the page in an external viewer and finishes this activity, so Back
     * does not return to it.
     */
    private fun showInformativoCarteiraDeTrabalho(): AlertDialog{
        return AlertDialog.Builder(this).setMessage("Sua Carteira de Trabalho agora é pela Internet!\n\n Disponível no site gov.br ou app 'Carteira de Trabalho Digital'")
            .setNegativeButton("AGENDAR",null)
            .setPositiveButton("IR PARA O SITE", DialogInterface.OnClickListener{
                _,_ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.gov.br/pt-br/temas/carteira-de-trabalho-digital")
                startActivity(intent)
                finish()
            })
            .setTitle("ATENÇÃO")
            .show()
    }

    /**
     * The string resource is HTML, so it is rendered in a WebView used as the dialog body rather
     * than set as plain message text.
     */
    private fun showInformativoRegistroReclamacao(){
        val webView = WebView(this)
        webView.loadData(getString(R.string.msg_1),"text/html","utf-8");
        AlertDialog.Builder(this)
            .setTitle("Atenção")
            .setView(webView)
            .setNeutralButton("OK",null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tipo_busca_agenda)
        setToolbar()
        binding.btnSelecionaData.setOnClickListener(this)
        binding.btnSelecionaLocal.setOnClickListener(this)
        // The safe call compared with false holds only when the name is non-null and non-empty.
        if(nameService?.isNullOrEmpty() == false)  binding.textViewServSelecionado.setText(nameService)
        if(idServico == 51L)showInformativoRegistroReclamacao()
        // Several of these dialogs can be shown in one onCreate, one after another, when the id
        // and the name both match.
        if( idServico == ID_AGENDA_2VIA_CNH || idServico == ID_AGENDA_RENOVA_CNH_FORA || idServico == ID_AGENDA_RENOVA_CNH_POSTO){
             Utils.gerarMensagem(this, getString(R.string.msg_aviso_cnh), "ATENÇÃO", "OK", null).show()
        }
        if (idServico == ID_AGENDA_SERVICO_VEICULOS)
            Utils.gerarMensagem(this, getString(R.string.msg_aviso_servicos_veiculos), "ATENÇÃO", "OK", null).show()
        if(nameService in SERVICOS_NAO_OBRIGATORIOS){
            // nameService is non-null here because it matched a list entry. Of those entries, only
            // "Carteira de Trabalho" itself is contained in this literal.
            if ("Carteira de Trabalho".contains(nameService!!))
                showInformativoCarteiraDeTrabalho()
            else Utils.gerarMensagem(this, "Se você não localizar o posto de seu interesse, acesse o Guia de Informações para verificar se o serviço deve ser agendado", "ATENÇÃO", "OK", null).show()
        }
        // Starts with the progress bar hidden.
        carregar(false)
        addObservableWithOnCreate()


    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_seleciona_data -> {
                if (Utils.isOnline(this)) {
                    val intent = Intent(this, CalendarAgendaActivity::class.java)
                    // The cast sends the possibly null Long through the Serializable overload, so
                    // the receiver has to read it as a Serializable.
                    intent.putExtra("ID_SERVICE", idServico as Serializable?)
                    intent.putExtra("ID_ORGAO", 0)
                    intent.putExtra("ID_LOCAL", 0)
                    intent.putExtra("NAME_LOCAL", "")
                    intent.putExtra("ENDERECO", "")
                    intent.putExtra("SERVICE_NAME", "DATA")
                    startActivity(intent)


                } else {
                    Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                }
            }
            R.id.btn_seleciona_local -> {
                if (Utils.isOnline(this)) {
                    // The bar shown here is hidden by the place observer on every response,
                    // success or error.
                    carregar(true)
                    // Needs a stored citizen with a non-null id, or the !! throws. idOrgao comes
                    // from the tbAgenda that the agenda observer last stored.
                    agendaViewModel.getLocalAgendamento(Attestation.get(application), LoginDao(application).token, SplashActivity.getIdAtendimento(application), LoginDao(application).getCidadao()?.id!!, agendaViewModel.tbAgenda.idOrgao)
                } else {
                    Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                }
            }
        }
    }

    private fun addObservableWithOnCreate() {
        // Null emissions are ignored, so the previously stored tbAgenda stays in use.
        agendaViewModel.agenda.observe(this, Observer{tbAgenda ->
            if(tbAgenda != null){
                agendaViewModel.tbAgenda = tbAgenda
            }
        })

        agendaViewModel.getLocalAgendamentoObservable().observe(this, Observer{
            // Runs before the null check, so the bar is hidden even when the emitted value is
            // null.
            carregar(false)
            it?.let {
                if (it.resultCode == ResultCode.SUCESS.value) {
                    // A success result must carry data, or the !! throws.
                    val listLocal = it.data!!

                    val intent = LocalAgendaActivity.newIntent(this, listLocal)
                    intent.putExtra("LOCAL", listLocal as Serializable)
                    startActivity(intent)
                } else if (it.resultCode == ResultCode.UNAUTHORIZED.value) {
                    // An UNAUTHORIZED result with an empty message sends the user to login. A
                    // message containing "no name" calls Utils.atualizarVersao, and any other
                    // message is shown as an error. A null message throws here.
                    if (it.message!!.length > 0){
                        if(it.message!!.contains("no name")){
                            Utils.atualizarVersao(this)
                        }else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this@TipoBuscaAgendaActivity, it.message), this@TipoBuscaAgendaActivity)
                        }}
                    else startActivity(Intent(this, LoginActivity::class.java))

                } else {
                    Alert.showDialogSimples(Utils.montarMsgErro(this@TipoBuscaAgendaActivity, it.message), this@TipoBuscaAgendaActivity)
                }
            }
        })
    }

    /**
     * Avoids re-setting a bar that is already showing. For example, carregar(true) while VISIBLE
     * changes nothing, carregar(true) while GONE shows it, and carregar(false) always sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
      if(!isCarregar || binding.pbLoading.visibility != VISIBLE){
          binding.pbLoading.visibility = if(isCarregar) VISIBLE else GONE
      }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow enabled in setToolbar closes this screen. Other items return false so
            // the framework can handle them.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return false
        }
    }
}
