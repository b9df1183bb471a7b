/*
 * Shows and changes the user's consent decision for one aceite. onCreate reads the aceite id from
 * the launch intent, registers an observer on BaseAceiteViewModel and asks it for the user's
 * aceites. The observer fills a card from the matching entry and wires up the switch. Tapping the
 * switch opens a confirmation dialog, and confirming posts the new decision on a background thread
 * with OkHttp. A successful reply starts a fresh fetch, so the observer redraws the switch from
 * server state, while carregar shows or hides the loading view around each request.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPushConfigBinding
import br.gov.sp.prodesp.pptdigital.model.base_aceite.aceiteResponse
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.base_aceite.BaseAceiteViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponse
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PushConfigActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView. getToolbar and every view access depend on it, so
     * nothing may touch it earlier.
     */
    private lateinit var binding: ActivityPushConfigBinding

    /**
     * Created on first use and scoped to this activity by ViewModelProvider, so addObservables and
     * chamarAceite share one instance.
     */
    val viewModelBaseAceite by lazy {
        ViewModelProvider(this).get(BaseAceiteViewModel::class.java)
    }

    override fun getToolbar(): Toolbar =
        binding.toolbar
    /**
     * This bottom navigation item is marked as checked here and is also passed to the profile
     * screen as an extra.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * Stays empty until onCreate reads it from the intent. It goes into the request body and the
     * fetch, and it decides which list entry and which dialog apply.
     */
    private var aceiteId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_push_config)

        // Constructed only for its side effects on the bottom bar; the object is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        // The loading view is shown before the first fetch starts; the observer hides it when a
        // result arrives.
        carregar(true)

        // The launch intent must carry extras. For a missing key, getString returns null and
        // toString turns that into the text "null", which matches no aceite.
        val extras = intent.extras!!
        aceiteId = extras.getString("PARAM_ACEITEID").toString()

        addObservables()
        // The observer is registered first so that the result of this fetch is delivered to it.
        chamarAceite()
    }

    /**
     * Called from the observer each time a matching aceite arrives. Each call replaces the
     * previous listener rather than adding another.
     */
    private fun setupOnClickListener() {
        binding.switch1.setOnClickListener {
            carregar(true)

            // When this listener runs, the switch has already flipped, so isChecked holds the
            // state the user is asking for.
            if (binding.switch1.isChecked) {
                showActivateAceiteDialog()
            } else {
                showDeactivateAceiteDialog()
            }

            // The switch goes back to its previous state; it is refreshed after the API call
            binding.switch1.toggle()
        }
    }

    /**
     * Picks the dialog by comparing aceiteId with the fixed id; any other id gets the generic
     * dialog. The message is a resource string followed by a provider name and a question mark.
     */
    private fun showActivateAceiteDialog() {
        // PicPay acceptance id
        if (aceiteId == "670438194e62b1fd26738820") {
            showAceitePicPayDialog(
                getString(R.string.text_dialog_activate_aceite) + " PicPay?",
                true
            )
        } else {
            showAceitePptDialog(
                getString(R.string.text_dialog_activate_aceite) + " Poupatempo.SP.GOV.BR?",
                true
            )
        }
    }

    /**
     * Mirrors showActivateAceiteDialog with the deactivate text, and passes false so the API call
     * records a refusal.
     */
    private fun showDeactivateAceiteDialog() {
        if (aceiteId == "670438194e62b1fd26738820") {
            showAceitePicPayDialog(
                getString(R.string.text_dialog_deactivate_aceite) + " PicPay?",
                false
            )
        } else {
            showAceitePptDialog(
                getString(R.string.text_dialog_deactivate_aceite) + " Poupatempo.SP.GOV.BR?",
                false
            )
        }
    }

    /**
     * First hides the loading view that the switch click showed, then bolds the provider name
     * inside the message.
     */
    private fun showAceitePptDialog(messageText: String, aceite: Boolean){
        carregar(false)

        val placeValue = "Poupatempo.SP.GOV.BR"
        val höherText = SpannableStringBuilder(messageText)

        // The caller appends the name, so indexOf finds it. indexOf returns the first occurrence,
        // so if the resource text also held the name, the bold span would start there instead.
        val position = messageText.indexOf(placeValue)

        höherText.setSpan(
            StyleSpan(Typeface.BOLD), position, position + placeValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The dialog cannot be cancelled by back or by tapping outside, so only its two buttons
        // close it. The views are looked up after show(), which installs the custom layout.
        AlertDialog.Builder(this)
            .setView(
                LayoutInflater.from(this).inflate(R.layout.app_alert_pushconfig, null, false)
            )
            .setCancelable(false)
            .show().also { dialog ->
                dialog.findViewById<TextView>(R.id.tv_title).text =
                    "Compartilhamento de informações"
                dialog.findViewById<TextView>(R.id.tv_mensagem).text =
                    höherText
                dialog.findViewById<TextView>(R.id.bt_positive).setOnClickListener {
                    // Sends the state the user requested, then closes the dialog.
                    callPushAcceptApi(aceite)
                    dialog.dismiss()
                }
                // Cancel only closes the dialog. The click listener already toggled the switch
                // back, so the switch keeps showing the server state.
                dialog.findViewById<TextView>(R.id.bt_negative).setOnClickListener {
                    dialog.dismiss()
                }
            }
    }

    /**
     * Same flow as showAceitePptDialog with a different name in bold. Both use one layout and both
     * call callPushAcceptApi.
     */
    private fun showAceitePicPayDialog(messageText: String, aceite: Boolean){
        carregar(false)

        val placeValue = "PicPay"
        val höherText = SpannableStringBuilder(messageText)

        val position = messageText.indexOf(placeValue)

        höherText.setSpan(
            StyleSpan(Typeface.BOLD), position, position + placeValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        AlertDialog.Builder(this)
            .setView(
                LayoutInflater.from(this).inflate(R.layout.app_alert_pushconfig, null, false)
            )
            .setCancelable(false)
            .show().also { dialog ->
                dialog.findViewById<TextView>(R.id.tv_title).text =
                    "Compartilhamento de informações"
                dialog.findViewById<TextView>(R.id.tv_mensagem).text =
                    höherText
                dialog.findViewById<TextView>(R.id.bt_positive).setOnClickListener {
                    callPushAcceptApi(aceite)
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.bt_negative).setOnClickListener {
                    dialog.dismiss()
                }
            }
    }

    /**
     * Sends one decision for the logged-in user and aceiteId. The body is built by hand:
     * JSONObject.quote adds quotes and escapes to the CPF and the id, while isChecked is written
     * as a bare true or false literal.
     */
    private fun callPushAcceptApi(isChecked: Boolean) {
        carregar(true)

        val client = OkHttpClient()
        val mediaType = "application/json".toMediaType()
        val body = ("{\n" +
                "  \"CPF\": ${JSONObject.quote(LoginDao(application).user!!.cpf)},\n" +
                "  \"Decisoes\": [\n" +
                "    {\n" +
                "      \"AceiteId\": ${JSONObject.quote(aceiteId)},\n" +
                "      \"Aceito\": $isChecked\n" +
                "    }\n" +
                "  ]\n" +
                "}").toRequestBody(mediaType)
        // The stored token goes into Authorization unchanged; no scheme prefix is added here.
        val request = Request.Builder()
            .url(BaseUrl.ACEITE_URL)
            .post(body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", LoginDao(application).token)
            .build()

        // Runs on a new thread because OkHttp's execute() blocks. Dialogs and other UI work are
        // posted back with runOnUiThread.
        val runnable = Runnable {
            try {
                // use closes the response on every path out of the block.
                client.newCall(request).execute().use { response ->
                    var sucesso = false
                    if (response.code == 200) {
                        val json = response.body?.string()
                        // Success needs both HTTP 200 and a body whose "Success" field is true.
                        // For example, a 200 with {"Success":false} still shows the error.
                        if (json != null && JSONObject(json).optBoolean("Success", false)) {
                            sucesso = true
                            // The switch is not set directly. Instead the list is fetched again,
                            // and the observer applies the stored decision and hides the loading
                            // view.
                            chamarAceite()
                        }
                    }
                    if (!sucesso) runOnUiThread { mostrarErroAceite() }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                runOnUiThread { mostrarErroAceite() }
            }
        }

        Thread(runnable).start()

    }

    /**
     * Hides the loading view so that the error dialog is not shown over a spinner. The empty
     * lambda means closing the dialog does nothing else.
     */
    private fun mostrarErroAceite() {
        carregar(false)
        Utils.createAlertDefaultView(
            this,
            getString(R.string.erro),
            getString(R.string.erro_generico),
            getString(R.string.fechar),
            {}
        )
    }

    /**
     * Requires a logged-in user. The result does not come back as a return value but arrives later
     * through aceiteObservables.
     */
    private fun chamarAceite() {
        val user = LoginDao(application).user!!
        val cpf = user.cpf
        viewModelBaseAceite.getAceite(aceiteId, cpf, LoginDao(application).token)
    }

    /**
     * Showing returns early when the view is already visible; hiding always sets GONE. For
     * example, carregar(true) twice followed by carregar(false) leaves the view hidden.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility =
            if (isCarregar) View.VISIBLE else View.GONE
    }


    /**
     * Sends the toolbar's up arrow through the back dispatcher so that registered back callbacks
     * run, then returns the default result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        // Null emissions are ignored. Each non-null result hides the loading view first.
        viewModelBaseAceite.aceiteObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                when {
                    // The range is inclusive, so every code from SUCESS through NOCONTENT takes
                    // this branch, including a result whose list is empty.
                    response.resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value) -> {
                        if ((response.data as aceiteResponse).aceites!!.size > 0) {

                            // Scans every entry, and if several match, the last one written to the
                            // views wins. The fixed-id check runs first, so an entry with that id
                            // fills the card even when aceiteId is a different id.
                            for (i in 0 until (response.data as aceiteResponse).aceites!!.size) {
                                if ((response.data as aceiteResponse).aceites!![i].aceiteId == "670438194e62b1fd26738820") {

                                    binding.clNotifPush.visibility = View.VISIBLE

                                    val resultado = response.data?.aceites?.get(i)

                                    binding.tvFirstTopicTitle.text = "Adquirente: Picpay"

                                    binding.tvFirstTopicResume.text = (resultado?.resumo)

                                    binding.switch1.text = "Autorizar"

                                    // If decisao or aceito is missing, the switch is left off.
                                    binding.switch1.isChecked = resultado?.decisao?.aceito
                                        ?: false

                                    setupOnClickListener()
                                }
                                else if ((response.data as aceiteResponse).aceites!![i].aceiteId == aceiteId) {

                                    binding.clNotifPush.visibility = View.VISIBLE

                                    val resultado = response.data?.aceites?.get(i)

                                    // For any other matching aceite, the title, summary and switch
                                    // label all come from the server entry.
                                    binding.tvFirstTopicTitle.text = (resultado?.titulo)

                                    binding.tvFirstTopicResume.text = (resultado?.resumo)

                                    binding.switch1.text = (resultado?.descricao)

                                    binding.switch1.isChecked = resultado?.decisao?.aceito
                                        ?: false

                                    setupOnClickListener()
                                }
                            }

                        }
                        carregar(false)
                    }
                    // A server error may carry a JSON body in message. Its error.message is shown
                    // when present; otherwise the generic text is shown.
                    response.resultCode == DesenvService.ResultCode.INTERNALSERVER.value -> {
                        carregar(false)
                        val erro = response.message?.let {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        }?.error?.message
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            erro ?: getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {}
                        )
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {}
                        )
                    }
                }
            }
        }
    }

    /**
     * The two item checks run independently, and the method always ends by calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            startActivity(
                Intent(
                    this@PushConfigActivity,
                    PerfilActivity::class.java
                ).putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            )
            // finish removes this screen, so going back from the profile does not return here.
            finish()
        }
        if(item.itemId == R.id.libras){
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_libras_layout, null)
            val alertDialog: AlertDialog
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(view)
            alertDialog = dialogBuilder.create()
            alertDialog.show()
            // The window is non-null once show() has run, and the dialog is pinned to the top of
            // the screen.
            alertDialog.window!!.setGravity(Gravity.TOP)

            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alertDialog.dismiss()
                // The user's CPF is appended as a query parameter, and the address is wrapped in a
                // browser-specific URI scheme instead of being opened directly.
                val url = "https://icom.app/app-sp-gov?prefixo=${LoginDao(application).user!!.cpf}"
                val i = Intent(Intent.ACTION_VIEW)
                val u = Uri.parse("googlechrome://navigate?url=$url")
                i.data = u
                startActivity(i)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
