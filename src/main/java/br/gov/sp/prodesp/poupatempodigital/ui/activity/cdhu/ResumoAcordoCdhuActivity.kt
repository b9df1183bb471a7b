/*
 * Shows the terms of an agreement received through the intent and lets the user go on to generate
 * the entry payment slip. onCreate binds the views and sets up the toolbar. It then reads the
 * extras and only after that fills the text views, because carregaInformacoes dereferences
 * acordoCDHUresponse with !!. The texto strings built while filling the views are kept as fields
 * so onClick can pass the same text, without its bold styling, to GerarBoletoAcordoCdhuActivity.
 * Both back navigation paths reopen CondicoesAcordoGerarBoletoActivity and carry the account
 * number with them.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCondicoesAcordoCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.AcordoCdhuResponse
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert

class ResumoAcordoCdhuActivity : AppCompatActivity(), View.OnClickListener  {

    private lateinit var binding: ActivityCondicoesAcordoCdhuBinding
    private var toolbar: Toolbar? = null
    private var txtPrestacoesAtraso: TextView? = null
    private var txtValorEntrada: TextView? = null
    private var txtValorParcelar01: TextView? = null
    private var txtValorParcelar02: TextView? = null
    private var txtValorParcelar03: TextView? = null
    /**
     * Read from the "PARAM_ACORDO" parcelable in getExtras. It stays null when the intent has no
     * extras, and onClick checks for that before forwarding.
     */
    private var acordoCDHUresponse: AcordoCdhuResponse? = null

    private var textoPrestacoesAtraso = ""
    private var textoValorEntrada = ""
    private var textoValorParcelar01 = ""
    private var textoValorParcelar02 = ""

    private var botaoGerarBoletoEntrada: Button? = null
    /**
     * Sent as "PARAM_NUM_CONTA" in every outgoing intent. It stays empty when the intent carries
     * no extras.
     */
    private var numeroConta: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_condicoes_acordo_cdhu)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_condicoes_acordo_cdhu)
        // Built from the activity and the btvRodape footer view. The instance is not stored.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        this.txtPrestacoesAtraso = findViewById(R.id.txtPrestacoesAtraso02) as TextView?
        this.txtValorEntrada = findViewById(R.id.txtValorEntrada02) as TextView?
        this.txtValorParcelar01 = findViewById(R.id.txtValorParcelar01) as TextView?
        this.txtValorParcelar02 = findViewById(R.id.txtValorParcelar02) as TextView?
        this.txtValorParcelar03 = findViewById(R.id.txtValorParcelar03) as TextView?

        this.botaoGerarBoletoEntrada = findViewById(R.id.btnGerarBoletoEntrada) as Button?
        this.botaoGerarBoletoEntrada!!.setOnClickListener(this)


        setToolbar()
        // Order matters here: getExtras must run before carregaInformacoes, which needs
        // acordoCDHUresponse to be set.
        getExtras()
        carregaInformacoes()
    }

    private fun getExtras() {
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
            acordoCDHUresponse = bundle.getParcelable<AcordoCdhuResponse>("PARAM_ACORDO")
            // The !! throws if the extras exist but hold no "PARAM_NUM_CONTA" string.
            numeroConta = bundle?.getString("PARAM_NUM_CONTA")!!
        }
    }

    /**
     * Builds each display string from acordoCDHUresponse and sets it into its TextView. Each bold
     * range comes from the string length of the same value, so the span follows the digits as they
     * are printed. Throws if acordoCDHUresponse is null.
     */
    private fun carregaInformacoes() {
        textoPrestacoesAtraso =
            acordoCDHUresponse!!.qtdPrestacoesAtrasadas.toString() +
                " prestações em atraso ( incluindo prestações não pagas do acordo anterior )."

        // Bold covers only the leading count
        val SpanStringVP02: Spannable = SpannableString(textoPrestacoesAtraso)
        // Example: qtdPrestacoesAtrasadas = 12 gives a 2-char count, so bold spans [0,
        // 2).
        SpanStringVP02.setSpan(StyleSpan(Typeface.BOLD), 0, acordoCDHUresponse!!.qtdPrestacoesAtrasadas.toString().length, 0)
        txtPrestacoesAtraso!!.setText(SpanStringVP02)

        textoValorEntrada = "R$ " + acordoCDHUresponse!!.valorParcelaInicial.toString() + "  referente aos meses de " +
                acordoCDHUresponse!!.dataDe + " à " + acordoCDHUresponse!!.dataAte

        // Bold covers "R$ " plus the value
        val SpanStringVP01: Spannable = SpannableString(textoValorEntrada)
        // The +3 covers the "R$ " prefix. For example, valorParcelaInicial 150.5 prints as
        // "150.5", which is 5 chars, so bold spans [0, 8).
        SpanStringVP01.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            acordoCDHUresponse!!.valorParcelaInicial.toString().length + 3,
            0
        )
        txtValorEntrada!!.setText(SpanStringVP01)

        textoValorParcelar01 = "R$ " + acordoCDHUresponse!!.valorRestante.toString() + " período de " +
                acordoCDHUresponse!!.periodoInicial + " à " + acordoCDHUresponse!!.periodoFinal

        val SpanStringRP01: Spannable = SpannableString(textoValorParcelar01)
        // Same rule as the entry value: the length of valorRestante as a string, plus 3 for "R$ ".
        SpanStringRP01.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            acordoCDHUresponse!!.valorRestante.toString().length + 3,
            0
        )

        txtValorParcelar01!!.setText(SpanStringRP01)

        textoValorParcelar02 = "Parcelado em : " +
                acordoCDHUresponse!!.qtdParcelas.toString() + " vezes de R$ " + acordoCDHUresponse!!.novaParcela.toString()

        // Bold starts after the "Parcelado em : " prefix
        val SpanStringRP02: Spannable = SpannableString(textoValorParcelar02)
        // 15 is the length of "Parcelado em : ", so bold runs from the installment count to the
        // end of the novaParcela value.
        SpanStringRP02.setSpan(StyleSpan(Typeface.BOLD), 15, textoValorParcelar02.length, 0)
        txtValorParcelar02!!.setText(SpanStringRP02)

        // Fixed text that does not come from the response.
        txtValorParcelar03!!.setText("A parcela do Acordo virá junto com a sua próxima prestação mensal.")

    }

    private fun setToolbar() {
        // Takes the toolbar id from the br.gov.sp.prodesp.pptdigital R class, not this module's R.
        this.toolbar = findViewById(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing CondicoesAcordoGerarBoletoActivity from
        // the back stack and clears the activities above it. The account number is sent again so
        // that screen can reload.
        val backIntent = Intent(this, CondicoesAcordoGerarBoletoActivity::class.java)
        backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        backIntent.putExtra("PARAM_NUM_CONTA", numeroConta)
        startActivity(backIntent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                val backIntent = Intent(this, CondicoesAcordoGerarBoletoActivity::class.java)
                backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                backIntent.putExtra("PARAM_NUM_CONTA", numeroConta)
                startActivity(backIntent)
                // Unlike onBackPressed, this path also finishes the current activity after
                // starting the target.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.btnGerarBoletoEntrada -> {
                // Forwards only when an agreement was received. Otherwise it shows a simple alert
                // dialog.
                if (acordoCDHUresponse != null) {
                    var intent = Intent(this, GerarBoletoAcordoCdhuActivity::class.java)
                    intent.putExtra("PARAM_ACORDO", acordoCDHUresponse)
                    intent.putExtra("PARAM_NUM_CONTA", numeroConta)
                    // The texto fields are plain Strings, so the receiving activity gets the text
                    // without the bold spans applied here.
                    intent.putExtra("PARAM_PREST_ATRASO", textoPrestacoesAtraso)
                    intent.putExtra("PARAM_VALOR_PARCELAR_01", textoValorParcelar01)
                    intent.putExtra("PARAM_VALOR_PARCELAR_02", textoValorParcelar02)
                    intent.putExtra("PARAM_VALOR_ENTRADA", textoValorEntrada)

                    startActivity(intent)
                } else {
                    Alert.showDialogSimples(
                        "As informações paga gerar o boleto não estão disponíveis no momento.",
                        this
                    )
                }
            }
        }
    }
}
