/*
 * Shows the details of one appointment received through the launching Intent and lets the user
 * cancel it. onCreate fills the bound views from the ListaAgendamento extra and registers an
 * observer on the view model's cancellation result. The cancel button checks connectivity, asks
 * for confirmation, shows the progress bar and starts the request. When the result arrives, the
 * observer hides the progress bar and, by result code, returns to MainActivity, triggers
 * Utils.atualizarVersao, opens login or shows an error.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class DetalheAgendaActivity : AppCompatActivity() {

    // DataBinding
    private lateinit var binding: ActivityDetalheAgendaBinding

    // ViewModel
    private val agendaViewModel by lazy {
        // Created lazily on first use, after the activity exists, and scoped to this activity
        // through ViewModelProviders.
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }

    /**
     * Holds a default instance only until onCreate replaces it with the Intent extra.
     */
    private var listaAgendamento: ListaAgendamento = ListaAgendamento()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_agenda)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val extras = intent.extras
        // The launching Intent must carry a ListaAgendamento under "PARAM_LISTA"; the non-null
        // cast requires it.
        listaAgendamento = extras?.getSerializable("PARAM_LISTA") as ListaAgendamento

        binding.txtAgendaServico.text = listaAgendamento.descricaoServico
        binding.txtAgendaOrgao.text = listaAgendamento.nomeOrgao
        binding.txtAgendaPosto.text = listaAgendamento.nomeLocal
        binding.txtAgendaEndereco.text = listaAgendamento.endereco

        binding.txtAgendaProtocolo.text = listaAgendamento.numeroProtocoloFormatado
        // The visible text keeps the formatted protocol, while the accessibility description gets
        // the Utils.addSpacesForAcronym form; both need numeroProtocoloFormatado to be non-null.
        binding.txtAgendaProtocolo.contentDescription = Utils.addSpacesForAcronym(listaAgendamento.numeroProtocoloFormatado!!)

        binding.txtAgendaHorario.text = Utils.getDataHoraFormatado(listaAgendamento.horaIni!!)

        binding.txtAgendaDataNasc.text = Utils.getDataFormatadoPorDataHora(listaAgendamento.dataNascimentoCidadao.toString())

        // Icon chosen by the agency id
        binding.imageAgenda.setImageResource(
            when (listaAgendamento.idOrgao.toInt()) {
                // idOrgao is converted to Int before matching, so 14 selects icon_procon, and any
                // unlisted id, such as 7, falls back to icon_iirgd.
                2 -> R.drawable.icon_detran
                13 -> R.drawable.icon_tresp
                14 -> R.drawable.icon_procon
                15 -> R.drawable.icon_sabesp
                else -> R.drawable.icon_iirgd
            }
        )

        binding.btnCancelarAgenda.setOnClickListener {
            // Connectivity is checked before the confirmation dialog, so no request is started
            // while offline.
            if (!Utils.isOnline(this)) {
                val message = getString(R.string.msg_device_disconnected)
                Alert.showDialogSimples(message, this)
            } else {
                openConfirmExcluir()
            }
        }

        // Makes sure the progress bar starts hidden.
        carregar(false)
        // The observer uses this activity as lifecycle owner, so results arrive only while it is
        // active, and the observer is removed when it is destroyed.
        addObservableWithOnCreate()
    }

    private fun addObservableWithOnCreate() {
        agendaViewModel.cancelarAgendamentoObservable.observe(this, androidx.lifecycle.Observer { response ->

            carregar(false)

            // The progress bar is hidden before this check, so even a null response clears it.
            if (response == null) return@Observer

            when (response.resultCode) {
                ResultCode.NOCONTENT.value -> {
                    Utils.gerarMensagem(
                        context = this,
                        msg = "Agendamento excluído com sucesso!",
                        title = "Mensagem",
                        btLabelOk = "OK",
                        onClickListener = DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(this, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // With CLEAR_TOP, the activities above an existing MainActivity are
                            // removed, and finish also closes this screen; the extra "VIEW" is set
                            // to 2.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("VIEW", 2)
                            startActivity(intent)
                            finish()

                        })
                        .show()
                }
                // An UNAUTHORIZED result needs a non-null message: one containing "no name"
                // triggers Utils.atualizarVersao, any other non-empty text is shown as an error,
                // and an empty message opens LoginActivity.
                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {
                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            val errorMsg: String = Utils.montarMsgErro(this, response.message)
                            Alert.showDialogSimples(errorMsg, this)
                        }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else -> {
                    val errorMsg: String = Utils.montarMsgErro(this, response.message)
                    Alert.showDialogSimples(errorMsg, this)
                }
            }
        })
    }

    /**
     * Exibe e oculta loading
     */
    fun carregar(isCarregar: Boolean) {
        // A second show request while the bar is already visible is ignored, but a hide request
        // always applies.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate just closes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    private fun openConfirmExcluir() {

        // The view is inflated without a parent because the AlertDialog provides its container
        // when the view is set.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.alerta_canc_agend, null)
        val mAlertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .show()

        dialogView.findViewById<TextView>(R.id.tv_titulo).text = "Excluir este agendamento?"

        dialogView.findViewById<Button>(R.id.btn_excluir).text = "EXCLUIR"
        dialogView.findViewById<Button>(R.id.btn_excluir).setOnClickListener {
            // The dialog closes before the progress bar appears. The request needs a logged-in
            // citizen and the appointment's sa_id fields to be non-null, and its result returns
            // through cancelarAgendamentoObservable.
            mAlertDialog.dismiss()
            carregar(true)
            agendaViewModel.getCancelarAgendamento(
                Attestation.get(application),
                LoginDao(application).getToken(),
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).getCidadao()?.id!!,
                listaAgendamento.sa_id_cidadao!!,
                listaAgendamento.sa_id_atendimento!!
            )
        }

        dialogView.findViewById<Button>(R.id.btn_cancelar).text = "CANCELAR"
        // This button only closes the dialog, and no request is sent.
        dialogView.findViewById<Button>(R.id.btn_cancelar).setOnClickListener {
            mAlertDialog.dismiss()
        }
    }
}
