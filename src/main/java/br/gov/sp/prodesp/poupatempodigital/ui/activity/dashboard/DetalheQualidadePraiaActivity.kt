/*
 * Lists the beaches of one municipality, fetched through PraiaViewModel, and saves the one at a
 * chosen position to the user's home panel. onCreate reads the municipality id and name from the
 * intent extras and registers the response observer. It then shows the progress bar and issues the
 * request. A successful response fills the list adapter and keeps the beach list in praiaCetesb,
 * which itemClicked later indexes by position. Confirming the dialog stores a TbQualidadePraia
 * row, updates the panel entry "QP" and opens PersonalizarTelaInicialActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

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
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheQualidadePraiaBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Praia
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Praias
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard.DetalheCetesbPraiaAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.PraiaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class DetalheQualidadePraiaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetalheQualidadePraiaBinding

    private val praiaViewModel by lazy { ViewModelProviders.of(this).get(PraiaViewModel::class.java) }


    /**
     * Both are filled from the extras in onCreate; getInt yields 0 for a missing key, so
     * idMunicipio is never null afterwards, while municipio can be null and would throw at its !!
     * in itemClicked.
     */
    private var idMunicipio: Int? = null
    private var municipio: String? = null
    /**
     * Set only by a successful response; itemClicked dereferences it with !!, so a call before
     * data arrives throws.
     */
    private var praiaCetesb: ArrayList<Praias>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_qualidade_praia)
        setToolbar()

        // Throws if the activity is started without any extras.
        val extras = intent.extras!!
        idMunicipio = extras.getInt("PARAM_ID_MUNICIPIO")
        municipio = extras.getString("PARAM_MUNICIPIO")

        addObservableWithOnCreate()

        carregar(true)
        // Needs a stored citizen, because cidadao?.id!! throws when there is none.
        praiaViewModel.getPraia(
            Attestation.get(application), LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao?.id!!,
            idMunicipio!!
        )
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Back, including the toolbar arrow routed here by onOptionsItemSelected, starts
     * QualidadePraiaActivity anew and finishes this screen instead of popping the stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, QualidadePraiaActivity::class.java))
        finish()
    }



    /**
     * Hiding is always applied, while showing only writes when the bar is not already visible; for
     * example carregar(true) twice changes visibility once, and carregar(false) sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if(!isCarregar || binding.pbLoading.visibility != View.VISIBLE){
            binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        }
    }

    private fun addObservableWithOnCreate() {

        praiaViewModel.getPraiaObservable().observe(this,
            Observer<Response<Praia>?> { response ->
                carregar(false)

                // A null response has already hidden the progress bar and does nothing else.
                if (response == null) {
                    return@Observer
                }

                when {
                    response.resultCode == ResultCode.SUCESS.value -> {

                        // The list is kept so itemClicked can build the saved row from the same
                        // entries the adapter displays.
                        praiaCetesb = response.data!!.praias

                        binding.llCetesb.adapter =
                            DetalheCetesbPraiaAdapter(
                                response.data!!.praias!!,
                                this
                            )

                    }

                    // não autorizado
                    response.resultCode == ResultCode.UNAUTHORIZED.value -> {
                        // A non-empty message containing "no name" leads to Utils.atualizarVersao
                        // and any other non-empty message to a dialog. An empty message opens
                        // LoginActivity, and a null message throws on the !!.
                        if (response.message!!.isNotEmpty()) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(this, response.message),
                                    this
                                )
                            }
                        } else {
                            login()
                        }
                    }
                    else // outros códigos de erro
                    -> {
                        // Every other result code shows the formatted server message.
                        Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                    }
                }
            })
    }


    /**
     * Shows a non-cancelable dialog with a fixed text; nothing is saved until OK is tapped, and
     * the entry at position is read at that moment.
     */
    fun itemClicked(position: Int) {
        val context = this
        val li = LayoutInflater.from(context)
        val v = li.inflate(R.layout.alerta, null)
        val mAlertDialog = AlertDialog.Builder(context)
            .setView(v)
            .setCancelable(false)
            .show()

        v.findViewById<TextView>(R.id.tv_descricao).text = "Posto cadastrado com sucesso!"

        v.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            mAlertDialog.dismiss()

            // The citizen is read again when OK is tapped, and a missing citizen or id throws.
            val idCidadao = LoginDao(application).cidadao!!.id
            praiaViewModel.save(
                TbQualidadePraia(
                    idCidadao!!,
                    praiaCetesb!![position].id!!,
                    praiaCetesb!![position].nome!!,
                    praiaCetesb!![position].latitude!!,
                    praiaCetesb!![position].longitude!!,
                    praiaCetesb!![position].qualidade!!,
                    municipio!!,
                    idMunicipio!!,
                    System.currentTimeMillis()
                )
            )

            // Registers 1 under "QP" for this citizen in the panel repository, and the same "QP"
            // is handed to the next screen as PARAM_DESCRICAO.
            PersonalizarPainelRepository.getInstance(application).update(
                1,
                "QP",
                idCidadao
            )

            val intent = Intent(this, PersonalizarTelaInicialActivity::class.java)
            intent.putExtra("PARAM_DESCRICAO", "QP")
            startActivity(intent)
            // Finishing keeps this screen out of the back stack after saving.
            finish()
        }
    }

    /**
     * This activity is not finished, so returning from login comes back here.
     */
    private fun login(){
        startActivity(Intent(this, LoginActivity::class.java))
    }

}
