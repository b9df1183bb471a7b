/*
 * Shows the status of an RG request for the record passed in the "TB_STATUS" extra. onCreate fills
 * the name and date from that record, then carregaStatus builds a StatusPedidoBody, shows the
 * spinner and asks RGViewModel for the status. The observer on statusPedidoObservable hides the
 * spinner and branches on the result code: on success it saves the record, fills the list and sets
 * up the button, and on errors it shows dialogs or leaves the screen. What the button does depends
 * on the text that the success branch gives it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityStatusRgBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedido
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedidoBody
import br.gov.sp.prodesp.poupatempodigital.repository.StatusRgRepository
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg.StatusAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.RGViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import org.json.JSONArray

class StatusRGActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate before any other use; the observer, carregar and onClick all read views
     * through it.
     */
    internal lateinit var binding: ActivityStatusRgBinding
    /**
     * Supplies the request fields in carregaStatus and is handed back to HomeRGActivity when the
     * button reads "OK".
     */
    private lateinit var paramsStatusRg: TbStatusRG

    /**
     * Created on first access, which happens in carregaStatus during onCreate.
     */
    private val rgViewModel: RGViewModel by  lazy { ViewModelProviders.of(this).get(RGViewModel::class.java) }
    /**
     * Used only to save the status record after a successful response.
     */
    internal val statusRgViewDao: StatusRgRepository by lazy {
        StatusRgRepository.getInstance(application)
    }

    // Opens the RG Digital app, or its store page when it is not installed
    private var onClickListenerSimNaoSair: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

            // The same listener is passed for both dialog buttons, so only the positive button
            // does anything here.
            if (which == DialogInterface.BUTTON_POSITIVE) {

                val pm = packageManager
                val launchIntent = pm.getLaunchIntentForPackage("br.com.vidaas.sp")

                if (launchIntent == null) {
                    // With no app to handle the market: URI, startActivity throws, and the catch
                    // falls back to the web store URL.
                    try {
                        startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=br.com.vidaas.sp")))
                    } catch (e: Exception) {
                        startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=br.com.vidaas.sp")))
                    }

                } else {
                    // NEW_TASK starts the other app in its own task rather than on top of this
                    // one.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(launchIntent)
                }
                // This screen closes on both paths, whether the app was launched or the store was
                // opened.
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status_rg)
        binding.btnEmitir.setOnClickListener(this)
        setToolbar()
        val btvRodape = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btvRodape)
        // Both !! operators throw if there are no extras or no "TB_STATUS" entry, so the activity
        // cannot start without that record.
        paramsStatusRg = (intent.extras!!.getParcelable<Parcelable>("TB_STATUS") as TbStatusRG?)!!
        if (paramsStatusRg != null) {
            binding.tvNome.text = paramsStatusRg.nome
            // data must be non-null; Utils reformats it before it is shown.
            binding.tvData.text = Utils.getDataFormatadoInverter(paramsStatusRg.data!!)
            carregaStatus()
        }

        // Registered after the request has been started in carregaStatus.
        addObservableWithOnCreate()
    }


    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btn_emitir -> {
                // Only the success branch sets the text "OK". With any other text, including the
                // layout's own, the click opens the redirect dialog.
                if (binding.btnEmitir.text == "OK") {
                    val intent = Intent(this@StatusRGActivity, HomeRGActivity::class.java)
                    intent.putExtra("PARAM_LOCAL", "STATUS")
                    // Sends the same record back with PARAM_LOCAL "STATUS" before this screen
                    // closes.
                    intent.putExtra("TB_STATUS", paramsStatusRg)
                    startActivity(intent)
                    finish()
                } else {
                    Alert.showDialogOk("Você será direcionado para o app RG Digital", this,
                            onClickListenerSimNaoSair,onClickListenerSimNaoSair)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> false
        }
    }

    private fun addObservableWithOnCreate() {
        rgViewModel.statusPedidoObservable.observe(this, object : Observer<Response<StatusPedido>> {
            override fun onChanged(statusPedidoResponse: Response<StatusPedido>) {

                // Runs on every emission, including null, so the spinner never stays up after a
                // response.
                carregar(false)

                if (statusPedidoResponse == null) {
                    return
                }

                // Shared by the error dialogs below, so dismissing any of them closes the screen.
                val onListener: OnListener<Any> = object : OnListener<Any> {
                    override fun on(`object`: Any) {
                        finish()
                    }

                }

                when {
                    statusPedidoResponse.resultCode == ResultCode.SUCESS.value -> {
                        // Saves the record read again from the intent extra, and only when the
                        // result code is a success.
                        statusRgViewDao.save(intent.extras!!.getParcelable<Parcelable>("TB_STATUS") as TbStatusRG)
                        // The !! operators throw if data, corHex, descricao or cod is null.
                        binding.lvStatus.adapter = StatusAdapter(statusPedidoResponse.data!!.corHex!!, statusPedidoResponse.data!!.descricao!!, statusPedidoResponse.data!!.cod!!, this@StatusRGActivity)
                        // Example: cod "E" makes the button visible with the text "OK", which
                        // leads to HomeRGActivity. cod "f" or "F" makes it visible with its layout
                        // text, so a click opens the redirect dialog.
                        if (!statusPedidoResponse.data!!.cod.equals("F", ignoreCase = true)) {
                            binding.btnEmitir.visibility = View.VISIBLE
                            binding.btnEmitir.text = "OK"
                        } else {
                            if (statusPedidoResponse.data!!.cod.equals("F", ignoreCase = true))
                                binding.btnEmitir.visibility = View.VISIBLE
                        }
                    }
                    statusPedidoResponse.resultCode == ResultCode.UNAUTHORIZED.value -> {

                        // A message containing "no name" starts the update flow, an empty message
                        // returns to login, and any other message is shown in a dialog that closes
                        // the screen.
                        if (statusPedidoResponse.message!!.isNotEmpty() && statusPedidoResponse.message!!.contains("no name")) {
                            Utils.atualizarVersao(this@StatusRGActivity)
                        } else if (statusPedidoResponse.message!!.isEmpty()) {
                            startActivity(Intent(this@StatusRGActivity, LoginActivity::class.java))
                            finish()
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this@StatusRGActivity, statusPedidoResponse.message), this@StatusRGActivity, onListener)
                        }
                    }

                    statusPedidoResponse.resultCode == ResultCode.BADREQUEST.value -> {

                        var msg: String? = null

                        try {
                            // Expects a JSON array whose first object has a "Mensagem" key, so
                            // [{"Mensagem":"x"}] shows "x". A null or malformed message, or a
                            // missing key, falls to the generic text.
                            val mensagem = JSONArray(statusPedidoResponse.message)

                            msg = mensagem.getJSONObject(0).getString("Mensagem")

                        } catch (e: Throwable) {
                            msg = "Houve um problema com a resposta do servidor"
                        }

                        Alert.showDialogSimples(msg,this@StatusRGActivity,  onListener)

                    }

                    else -> {
                        // Any other result code shows the message built by Utils.montarMsgErro,
                        // and the dialog then closes the screen.
                        Alert.showDialogSimples(Utils.montarMsgErro(this@StatusRGActivity, statusPedidoResponse.message), this@StatusRGActivity, onListener)
                    }
                }
            }
        })
    }

    internal fun carregar(isCarregar: Boolean) {

        // A request to show the spinner while it is already visible returns early, while a request
        // to hide it always applies.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE

    }

    private fun carregaStatus() {
        // Maps the record onto the request: codigo becomes the service token, nome the last name
        // and data the birth date.
        val statusBody = StatusPedidoBody()
        statusBody.tokenAtendimento = paramsStatusRg.codigo
        statusBody.ultimoNome = paramsStatusRg.nome
        statusBody.dataNascimento = paramsStatusRg.data

        carregar(true)
        // The !! throws when LoginDao has no citizen or the citizen has no id. The result comes
        // back through statusPedidoObservable.
        rgViewModel.getStatusPedido(Attestation[application], LoginDao(application).token, SplashActivity.getIdAtendimento(application), LoginDao(application).cidadao?.id!!, statusBody)
    }

}
