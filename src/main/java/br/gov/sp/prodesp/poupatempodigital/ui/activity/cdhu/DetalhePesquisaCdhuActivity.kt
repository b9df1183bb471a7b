/*
 * Shows the details of one search result handed over by the previous screen and lets the user
 * fetch either a boleto or its line code through BoletoCdhuViewModel. onCreate binds the layout,
 * wires two rows that each set boletoId and call getBoleto, reads the mutuario and PesquisaCdhu
 * extras, fills the summary fields and registers the observer. Results come back on
 * pontosCnhObservable, where the observer branches on the result code and on boletoId. The
 * line-code path chains two dialogs, copying the text to the clipboard between them.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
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
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalhePesquisaCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.PesquisaCdhu
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu.BoletoCdhuViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class DetalhePesquisaCdhuActivity : AppCompatActivity() {

    private lateinit var binding : ActivityDetalhePesquisaCdhuBinding
    /**
     * Obtained lazily through ViewModelProviders scoped to this activity; the first access is the
     * observer registration at the end of onCreate.
     */
    private val boletoCdhuViewModel by lazy {
        ViewModelProviders.of(this).get(BoletoCdhuViewModel::class.java)
    }
    /**
     * Filled from the "PARAM_MUTUARIO" extra and sent with !! by both row handlers, so it has to
     * be present before either row is tapped.
     */
    var mutuario: String? = null
    /**
     * Shared state between the row handlers and the observer: each handler writes it just before
     * its request, and the observer reads it when the response arrives.
     */
    var boletoId: String? = null
    var pesquisaCdhu: PesquisaCdhu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_pesquisa_cdhu)
        setToolbar()

        val btvRodape = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btvRodape)

        // The listeners are attached before the extras are read, but they only run on a tap after
        // onCreate returns, so mutuario has been assigned by then.
        binding.llBoleto.setOnClickListener {
            showCarregando(true)
            boletoId = "1"
            // Attestation, login token, idAtendimento, citizen id, mutuario and boletoId are
            // passed positionally; the citizen id and mutuario are unwrapped with !!.
            boletoCdhuViewModel.getBoleto(Attestation.get(application), LoginDao(application).token,
                    SplashActivity.getIdAtendimento(application), LoginDao(application).cidadao!!.id!!, mutuario!!,
                    boletoId!!)
        }

        binding.llLinha.setOnClickListener {
            showCarregando(true)
            boletoId = "0"
            boletoCdhuViewModel.getBoleto(Attestation.get(application), LoginDao(application).token,
                    SplashActivity.getIdAtendimento(application), LoginDao(application).cidadao!!.id!!, mutuario!!,
                    boletoId!!)
        }

        //Pega o parâmetro da tela anterior
        val extras = intent.extras
        // With no extras at all, mutuario and pesquisaCdhu stay null and the summary fields are
        // left as the layout defines them.
        if (extras != null) {
            mutuario = extras.getString("PARAM_MUTUARIO")
            pesquisaCdhu = extras.getParcelable("PARAM_PESQUISA")
        }

        // When the PesquisaCdhu is present, prestacaoAtual is unwrapped with !!, so it must be
        // non-null for the value and due-date fields to be filled.
        if (pesquisaCdhu != null) {
            binding.tvSituacao.text = pesquisaCdhu!!.situacaoFinanceira
            binding.tvValor.text = pesquisaCdhu!!.prestacaoAtual!!.valor.toString()
            binding.tvData.text = pesquisaCdhu!!.prestacaoAtual!!.dataVencimento
        }
        // Registered last, with this activity as lifecycle owner, so updates are tied to the
        // activity's lifecycle.
        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        // setando o toolbar como header
        setSupportActionBar(binding.toolbar)

        // habilitando botao de voltar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) arrow is handled; any other item returns false.
        var res = false

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                res = true
            }
        }

        return res
    }

    /**
     * Finishes directly, so the up arrow and the back key both simply close this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun addObservableWithOnCreate() {
        // Loading is hidden first, so the content comes back for every response, including a null
        // one.
        boletoCdhuViewModel.pontosCnhObservable.observe(this, Observer { response ->
            showCarregando(false)
            if (response != null) {
                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // boletoId is set by the tapped row before the request, so "1" opens the
                        // boleto screen and "0" (the linha row) shows the code to copy; with no
                        // row tapped in this instance the response is ignored.
                        if (boletoId == "1") {
                            val intent = Intent(this, BoletoCdhuActivity::class.java)
                            intent.putExtra("PARAM_BOLETO", response.data!!.boleto)
                            startActivity(intent)
                        } else if (boletoId == "0") {
                            alertaCopiar(response.data!!.codigoDocumento!!)
                        }
                    }

                    // An unauthorized reply whose message contains "no name" triggers
                    // Utils.atualizarVersao, any other non-empty message is shown as a dialog, and
                    // an empty message opens LoginActivity; the message itself is assumed
                    // non-null.
                    ResultCode.UNAUTHORIZED.value -> {

                        if (response.message!!.isNotEmpty()) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                val msg = Utils.montarMsgErro(this, response.message)
                                Alert.showDialogSimples(msg, this)
                            }
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }

                    else -> {
                        val msg = Utils.montarMsgErro(this, response.message)
                        Alert.showDialogSimples(msg, this)
                    }
                }
            }
        })
    }

    // Metodo animacao carregando
    private fun showCarregando(isCarregar: Boolean) {
        // The two views are toggled in opposite directions, so either the spinner or the content
        // is visible, not both.
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        binding.refClContainer.visibility = if (isCarregar) View.GONE else View.VISIBLE
    }

    private fun alertaCopiar(linha: String) {
        // Inflated without a parent because the dialog supplies the container through setView.
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alerta_copiar, null)
        val mBuilder = AlertDialog.Builder(this)
                .setView(mDialogView)
        // show() returns the dialog, which is kept so the copy button can dismiss it.
        val mAlertDialog = mBuilder.show()
        val tvLinha = mDialogView.findViewById<TextView>(R.id.tv_linha)
        tvLinha.setText(linha)
        val btnEntendi = mDialogView.findViewById<Button>(R.id.btn_copiar)
        // Order on tap: close this dialog, place the line on the clipboard, then open the
        // confirmation dialog.
        btnEntendi.setOnClickListener {
            mAlertDialog.dismiss()
            setClipboard(linha)
            alerta()
        }
    }

    private fun alerta() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alerta, null)
        val mBuilder = AlertDialog.Builder(this)
                .setView(mDialogView)
        val mAlertDialog = mBuilder.show()
        val tvAlerta = mDialogView.findViewById<TextView>(R.id.tv_descricao)
        tvAlerta.text = "Código de barras copiado!"
        val btn = mDialogView.findViewById<Button>(R.id.btn_ok)
        btn.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    private fun setClipboard(text: String) {
        // Below HONEYCOMB the android.text ClipboardManager's setText is used; from HONEYCOMB on,
        // a plain-text ClipData labelled "Copied Text" is set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(text)
        } else {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
    }
}
