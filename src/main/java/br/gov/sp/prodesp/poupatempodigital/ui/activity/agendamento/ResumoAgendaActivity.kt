/*
 * Shows a summary of a pending appointment and submits the reservation. Intent extras supply the
 * service id, name, time and location; when the agenda LiveData in AgendaViewModel emits,
 * addObservable builds the summary rows and binds them to a ResumoAdapter. For the RG service (id
 * 16), two extra rows, RG service type and nationality, start empty and are filled through dialogs
 * opened at start, by list taps or on submit. The button checks connectivity and those choices,
 * then sends an AgendaEntity built by carregaAgenda through getReservaAgenda.
 * reservaAgendaObservable routes the outcome to a success dialog and navigation, or to an error
 * dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResumoAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.AgendaEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalAgendamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ResumoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.io.Serializable

class ResumoAgendaActivity : AppCompatActivity() {

    /**
     * The label constants are the values written into summary rows 5 and 6 when the user picks an
     * option in the RG dialogs.
     */
    companion object {
        const val LABEL_RG_PRIMEIRA_VIA = "Primeira via"
        const val LABEL_RG_SEGUNDA_VIA = "Segunda via"
        const val LABEL_NACIONALIDADE_BRASILEIRO = "Brasileira"
        const val LABEL_NACIONALIDADE_NATURALIZADO = "Naturalizado ou Português"

        /**
         * Service id that turns on the two extra RG rows, their dialogs and the submit checks for
         * them.
         */
        const val ID_AGENDA_RG = 16L
    }

    /**
     * The provider ties the ViewModel to this activity, so every observer below shares the same
     * agenda and tbAgenda.
     */
    internal val agendaViewModel: AgendaViewModel by lazy {
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }

    private lateinit var localAtendimento: LocalAgendamento
    private lateinit var binding: ActivityResumoAgendaBinding

    /**
     * Each row is a three-element array: label, value, and a flag of "0" for fixed rows or "1" for
     * the RG choice rows, which ResumoAdapter receives. The RG rows sit at fixed indexes 5 and 6,
     * which the click handler, dialogs and submit checks rely on.
     */
    var listaResumo: MutableList<Array<String>>? = null
    private var idServico: Long = 0
    private lateinit var nameService: String
    private lateinit var horario: String
    private var exAdapter: ResumoAdapter? = null
    /**
     * Ensures carregaAgenda registers its agenda observer at most once, however many times the
     * button is pressed.
     */
    private var agendaObservadaNoEnvio = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resumo_agenda)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Every extra except ID_SERVICO is force-unwrapped, so a missing name, time or location
        // throws here. A missing ID_SERVICO makes getLong return 0.
        intent.extras?.run {
            this@ResumoAgendaActivity.idServico = getLong("ID_SERVICO")
            this@ResumoAgendaActivity.nameService = getString("NAME_SERVICE")!!
            horario = getString("HORARIO")!!
            localAtendimento = getParcelable<LocalAgendamento>("LOCAL")!!
        }

        // Both dialogs open over each other right away; the nationality dialog is shown first, so
        // the RG one ends up on top.
        if (idServico == ID_AGENDA_RG) {
            openSelectOpcaoNacionalidade()
            openSelectOpcaoRG()
        }

        // Hides the progress bar so the screen starts without a spinner.
        carregar(false)

        addObservable()

        addObservableWithOnCreate()


        // Positions 5 and 6 exist only for the RG service, so for other services these taps never
        // match.
        binding.listResumo.setOnItemClickListener { _, _, i, _ ->
            if (i == 5) {
                openSelectOpcaoRG()
            }

            if (i == 6) {
                openSelectOpcaoNacionalidade()
            }
        }

        binding.btnAgendar.setOnClickListener(mOnClickListener)



    }


    /**
     * Rebuilds the whole row list on each agenda emission, which resets any RG choices already
     * made back to empty.
     */
    private fun addObservable() {

        agendaViewModel.agenda.observe(this, Observer { agenda ->
            agenda?.let {
                agendaViewModel.tbAgenda = agenda

                listaResumo = ArrayList()
                listaResumo!!.add(arrayOf("Posto", "${localAtendimento.nome}", "0"))
                listaResumo!!.add(arrayOf("Endereço", "${localAtendimento.endereco}", "0"))
                listaResumo!!.add(arrayOf("Órgão", "${agendaViewModel.tbAgenda.nomeOrgao}", "0"))
                listaResumo!!.add(arrayOf("Serviço", agendaViewModel.tbAgenda.nomeServico, "0"))
                // The agenda time passes through Utils.removeSegundoDataHora before it is shown.
                listaResumo!!.add(arrayOf("Data e Hora", Utils.removeSegundoDataHora("${agendaViewModel.tbAgenda.horario}"), "0"))

                // Values start empty so the submit checks can tell that no choice has been made
                // yet.
                if (idServico == ID_AGENDA_RG) {
                    listaResumo!!.add(arrayOf("Serviço do RG", "", "1"))
                    listaResumo!!.add(arrayOf("Nacionalidade", "", "1"))
                }

                exAdapter = ResumoAdapter(this, listaResumo)
                binding.listResumo.adapter = exAdapter
            }
        })

    }

    /**
     * Copies ids, time and channel from tbAgenda, then adds the logged-in citizen id and the
     * attendance id kept by SplashActivity. tbAgenda must already be set by an agenda emission, or
     * the force-unwrapped service id and time throw.
     */
    private fun carregaAgenda(): AgendaEntity {
        val agendaEntity = AgendaEntity()

        if (!agendaObservadaNoEnvio) {
            agendaObservadaNoEnvio = true
            agendaViewModel.agenda.observe(this, Observer { agenda ->

                agenda?.let {
                    agendaViewModel.tbAgenda = agenda
                }
            })
        }
        agendaEntity.idOrgao = agendaViewModel.tbAgenda.idOrgao
        agendaEntity.idLocal = agendaViewModel.tbAgenda.idLocal
        // verificaDocumentos returns the id unchanged, so the entity gets the agenda's own service
        // id.
        agendaEntity.idServico = verificaDocumentos(agendaViewModel.tbAgenda.idServico!!)
        // Unlike the display row, the time sent in the request is reformatted with
        // Utils.getDataHoraFormatadoPorPosicao.
        agendaEntity.horario = Utils.getDataHoraFormatadoPorPosicao(agendaViewModel.tbAgenda.horario!!)
        agendaEntity.sa_id_cidadao = LoginDao(application).cidadao?.id
        agendaEntity.sa_id_atendimento =  SplashActivity.getIdAtendimento(application)
        agendaEntity.canalEvento = agendaViewModel.tbAgenda.canalEvento
        return agendaEntity
    }

    private fun addObservableWithOnCreate() {

        agendaViewModel.agenda.observe(this, Observer { agenda ->

            agenda?.let {
                agendaViewModel.tbAgenda = agenda
            }
        })

        // Handles each reservation result: the spinner is hidden before the result is checked, so
        // even a null emission stops the loading state.
        agendaViewModel.reservaAgendaObservable.observe(this, Observer {

            carregar(false)

            if (it == null) return@Observer

            when {
                // On success the dialog's OK button opens MainActivity with VIEW 2, a
                // ListaAgendamento that carries only the returned attendance id, and CALENDARIO
                // true. The deleteAll call runs as soon as the dialog is shown, before OK is
                // pressed.
                it.resultCode == ResultCode.SUCESS.value -> {

                    Utils.gerarMensagem(
                        this@ResumoAgendaActivity,
                        "Agendamento realizado com sucesso!",
                        "Mensagem", "OK",
                        DialogInterface.OnClickListener { _, _ ->
                            val lista = ListaAgendamento()
                            lista.sa_id_atendimento = it.data!!.sa_id_atendimento
                            val intent = Intent(this@ResumoAgendaActivity, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("VIEW", 2)
                            intent.putExtra("LISTA", lista as Serializable)
                            intent.putExtra("CALENDARIO", true)
                            startActivity(intent)
                        }).show()
                    agendaViewModel.deleteAll()

                }
                // An unauthorized result with an empty message sends the user to LoginActivity. A
                // message containing "no name" calls Utils.atualizarVersao, and any other message
                // is shown as an error.
                it.resultCode == ResultCode.UNAUTHORIZED.value -> {
                    if (it.message!!.isNotEmpty()) {
                        if(it.message!!.contains("no name")){
                            Utils.atualizarVersao(this)
                        }else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
                        }
                    }else{
                        startActivity(Intent(this@ResumoAgendaActivity, LoginActivity::class.java))
                    }
                }
                it.resultCode == ResultCode.CONFLICT.value -> {
                    Alert.showDialogSimples(
                        "Cidadão não pode agendar para este órgão",
                        this@ResumoAgendaActivity
                    )
                }
                // This branch is reached only when the result code matched none of the codes
                // above.
                it.message.orEmpty().contains("JWT") -> {
                    Alert.showDialogSimples(
                        "Não foi possível confirmar o agendamento",
                        this@ResumoAgendaActivity
                    )
                }
                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
                }
            }
        })

    }

    /**
     * The checks run in order: connectivity, then RG service type, then nationality. Each failure
     * shows a message and returns before the request is sent, and the RG failures also reopen the
     * matching dialog.
     */
    private val mOnClickListener =
        View.OnClickListener { v ->

            if (!Utils.isOnline(this@ResumoAgendaActivity)) {
                Utils.gerarMensagem(this@ResumoAgendaActivity, getString(R.string.msg_device_disconnected), "ATENÇÃO", "OK", null).show()
                return@OnClickListener
            }

            // A regex built from an empty pattern matches only an empty string, so this is true
            // while row 5 still has no choice.
            if (idServico == ID_AGENDA_RG && listaResumo!![5][1].matches("".toRegex())) {
                Utils.gerarMensagem(v.context, "Escolha um tipo de serviço de RG", "Mensagem", "OK", null).show()
                openSelectOpcaoRG()
                return@OnClickListener
            }

            if (idServico == ID_AGENDA_RG && listaResumo!![6][1].matches("".toRegex())) {
                Utils.gerarMensagem(v.context, "Escolha a nacionalidade", "Mensagem", "OK", null).show()
                openSelectOpcaoNacionalidade()
                return@OnClickListener
            }

            // The spinner is shown before the request, and the reservation observer hides it
            // again. The citizen id is force-unwrapped, so a missing logged-in citizen throws
            // here.
            carregar(true)
            agendaViewModel.getReservaAgenda(Attestation.get(application!!),
                LoginDao(application).token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                carregaAgenda())

        }

    /**
     * Passing false always hides the bar. Passing true while it is already visible returns early
     * and leaves it as it is.
     */
    internal fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) {
            return
        }
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false

        }
    }

    /**
     * Each button replaces row 5 with a new array and then refreshes the adapter. This needs
     * listaResumo and exAdapter to be set by an agenda emission first, or the force-unwraps throw.
     */
    private fun openSelectOpcaoRG() {

        val view = LayoutInflater.from(this).inflate(R.layout.alerta_rg, null)
        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .show()

        view.findViewById<TextView>(R.id.tv_titulo).text = resources.getString(R.string.msg_aviso_select_rg)
        view.findViewById<Button>(R.id.btn_primeira).text = "1ª via"
        view.findViewById<Button>(R.id.btn_primeira).setOnClickListener {
            alertDialog.dismiss()
            listaResumo!![5] = arrayOf("Serviço do RG", LABEL_RG_PRIMEIRA_VIA, "1")
            exAdapter!!.notifyDataSetChanged()
        }
        view.findViewById<Button>(R.id.btn_segunda).text = "2ª via"
        view.findViewById<Button>(R.id.btn_segunda).setOnClickListener {
            alertDialog.dismiss()
            listaResumo!![5] = arrayOf("Serviço do RG", LABEL_RG_SEGUNDA_VIA, "1")
            exAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Works like the RG dialog but writes row 6, choosing between the Brazilian and the
     * naturalized or Portuguese labels.
     */
    private fun openSelectOpcaoNacionalidade() {

        val view = LayoutInflater.from(this).inflate(R.layout.alerta_rg_nacionalidade, null)
        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .show()

        view.findViewById<Button>(R.id.btn_brasileiro).setOnClickListener {
            alertDialog.dismiss()
            listaResumo!![6] = arrayOf("Nacionalidade", LABEL_NACIONALIDADE_BRASILEIRO, "1")
            exAdapter!!.notifyDataSetChanged()
        }
        view.findViewById<Button>(R.id.btn_outra).setOnClickListener {
            alertDialog.dismiss()
            listaResumo!![6] = arrayOf("Nacionalidade", LABEL_NACIONALIDADE_NATURALIZADO, "1")
            exAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Identity mapping: the id passed in is returned as is.
     */
    private fun verificaDocumentos(idAgenda: Long) = idAgenda

}
