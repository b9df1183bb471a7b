/*
 * Collects an account number, a CPF and a birth date, and asks PesquisaCdhuViewModel to look up
 * the CDHU borrower. The answer arrives through a LiveData observer that onCreate registers once.
 * The aguardandoResposta flag links the two sides: addObservable sets it, the observer clears it,
 * and it is saved across recreation. The observer ignores any emission while the flag is false.
 * When the lookup succeeds, situacaoFinanceira or the overdue count decides, through geraAcordo,
 * whether CondicoesAcordoGerarBoletoActivity opens with the account number and the returned data.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPesquisaCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu.PesquisaCdhuViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.text.ParseException
import java.util.Calendar

class HomeAcordoCdhuActivity : AppCompatActivity(), View.OnClickListener,
        DatePickerFragment.OnDateSetDialogListener {
    private var edtCPF: EditText? = null
    private var edtNumeroConta: EditText? = null
    private var editDataNascimento: EditText? = null
    private var btnAvancar: Button? = null
    lateinit var progressBar: ProgressBar
    private lateinit var binding: ActivityPesquisaCdhuBinding
    private var toolbar: Toolbar? = null
    /**
     * Set back to true on every valid Avançar click, and set to false by the observer when the
     * borrower is not in arrears, which stops the navigation.
     */
    private var geraAcordo = true
    /**
     * True only between sending a lookup and handling its response, so the observer acts on one
     * emission per request.
     */
    private var aguardandoResposta = false

    private val pesquisaCdhuViewModel: PesquisaCdhuViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCdhuViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation, so a request sent before a rotation is still handled
        // when its response arrives.
        aguardandoResposta = savedInstanceState?.getBoolean("aguardandoResposta", false) ?: false
        setContentView(R.layout.activity_pesquisa_cdhu)
        // This second inflation replaces the first, so the findViewById fields below and the
        // binding point at the same views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pesquisa_cdhu)
        val btvRodape = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btvRodape)

        editDataNascimento = findViewById(R.id.edt_data)
        binding.edtData.setOnClickListener(this)
        this.edtCPF = findViewById<EditText>(R.id.edt_cpf)
        // Formats the typed digits as ###.###.###-##, and that formatted text is sent to the
        // lookup as is.
        edtCPF!!.addTextChangedListener(MaskCPF.mask("###.###.###-##", edtCPF!!))
        this.edtNumeroConta = findViewById(R.id.edt_numero)
        this.btnAvancar = findViewById(R.id.btn_avancar)
        binding.btnAvancar.setOnClickListener(this)
        this.progressBar = findViewById(br.gov.sp.prodesp.pptdigital.R.id.pb_loading)

        setToolbar()
        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        this.toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        if (this.toolbar != null) {
            setSupportActionBar(this.toolbar)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onClick(v: View?) {

        val id = v?.id
        if (id == R.id.edt_data) {
            val newFragment = DatePickerFragment()
            newFragment.setListener(this)
            newFragment.setCampo(binding.edtData)

            // Assumes the dd/MM/yyyy text that setDataNascimento writes: "25/12/1980" gives day
            // 25, month 11 (zero-based) and year 1980, so the picker opens on the current value.
            if (binding.edtData.getText().toString().length > 0) {

                newFragment.setDay(
                        binding.edtData.getText().toString().substring(0, 2).toInt()
                )
                newFragment.setMonth(
                        binding.edtData.getText().toString().substring(3, 5).toInt() - 1
                )
                newFragment.setYear(
                        binding.edtData.getText().toString().substring(6, 10).toInt()
                )
            }
            newFragment.show(supportFragmentManager, "datePickerNascimento")

            // The date field only opens the picker, so the soft keyboard it would raise is hidden.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtData.windowToken, 0)

        } else if (id == R.id.btn_avancar) {
            // Only checks that each field is non-empty; the format of the values is not checked
            // here.
            if (edtNumeroConta!!.text.length > 0 && edtCPF!!.text.length > 0 && editDataNascimento!!.text.length > 0) {

                progressBar.visibility = View.VISIBLE
                geraAcordo = true

                addObservable()

            } else
                Alert.showDialogSimples("Todos os campos são de preenchimento obrigatório.", this)
        }
    }

    private fun addObservable() {
        if (Utils.isOnline(this)) {
            val dao = LoginDao(application)
            // Set before the request so the observer accepts the response it produces.
            aguardandoResposta = true

            pesquisaCdhuViewModel.getPesquisaCdhu(
                    Attestation.get(application),
                    dao.token,
                    SplashActivity.getIdAtendimento(application),
                    LoginDao(application).cidadao?.id ?: throw NullPointerException(),
                    binding.edtNumero.text.toString(),
                    binding.edtCpf.text.toString(),
                    binding.edtData.text.toString().replace("/", "")
            )
        } else {
            // Offline, aguardandoResposta stays unchanged and no request is made, so the spinner
            // shown by onClick is hidden here.
            progressBar.visibility = View.GONE
            Alert.showDialogSimples(
                    getString(R.string.msg_device_disconnected),
                    this
            )
        }

    }


    private fun addObservableWithOnCreate() {
        // Tied to this activity's lifecycle, so emissions are delivered only while it is started
        // and stop when it is destroyed.
        pesquisaCdhuViewModel.pesquisaCdhuObservable
                .observe(this, Observer { response ->

                    if (response == null) return@Observer
                    if (!aguardandoResposta) return@Observer
                    // Cleared before handling, so the same value delivered again, for example on
                    // re-observation, does not repeat dialogs or navigation.
                    aguardandoResposta = false

                    progressBar.visibility = View.GONE

                    when (response.resultCode) {
                        ResultCode.SUCESS.value -> {
                            progressBar.visibility = View.GONE

                            // A filled financial situation decides alone; otherwise the overdue count is checked
                            if (response.data!!.situacaoFinanceira != null && response.data!!.situacaoFinanceira!!.length > 0) {
                                // Only the exact text "Em dia" blocks the agreement; any other
                                // non-empty situation leaves geraAcordo true.
                                if (response.data!!.situacaoFinanceira.equals("Em dia")) {
                                    geraAcordo = false
                                    Alert.showDialogSimples("Mutuário não está inadimplente!", this)
                                }
                            } else if (response.data!!.quantidadePrestacoesAtrasadas != null && response.data!!.quantidadePrestacoesAtrasadas.toString() == "0") {
                                geraAcordo = false
                                Alert.showDialogSimples("Mutuário não possui parcelas em atraso!", this)
                            }

                            if (geraAcordo) {
                                val intent = Intent(this, CondicoesAcordoGerarBoletoActivity::class.java)
                                intent.putExtra("PARAM_NUM_CONTA", binding.edtNumero.text.toString())
                                // The whole lookup result goes to the next screen, so the
                                // conditions screen does not have to run the lookup again.
                                intent.putExtra("PARAM_PESQUISA", response.data)
                                startActivity(intent)
                            }
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            progressBar.visibility = View.GONE
                            // An empty message sends the user to LoginActivity, a message
                            // containing "no name" goes to Utils.atualizarVersao, and any other
                            // message is shown as an error.
                            if (response.message!!.isNotEmpty()) {
                                if (response.message!!.contains("no name")) {
                                    Utils.atualizarVersao(this)
                                } else {
                                    Alert.showDialogSimples(
                                            Utils.montarMsgErro(this, response.message), this)
                                }
                            } else {
                                startActivity(Intent(this, LoginActivity::class.java))
                            }
                        }
                        ResultCode.NOTFOUND.value -> {
                            progressBar.visibility = View.GONE

                            val alert = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                                    .setTitle("Dados do Mutuário inválido")
                                    .setMessage("Verifique as informações e tente novamente")
                                    .setPositiveButton("Ok", null)
                                    .setCancelable(false)
                                    .show()

                            // Makes any links inside the dialog message clickable.
                            val messageView = alert.findViewById<View>(android.R.id.message) as TextView
                            messageView.movementMethod = LinkMovementMethod.getInstance()
                        }
                        else -> Alert.showDialogSimples(
                                Utils.montarMsgErro(this, response.message),
                                this)
                    }
                    progressBar.visibility = View.GONE
                })
    }

    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {

        // Starts from the current moment, and only the year, month and day are replaced, so the
        // time of day remains the current one.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        if (campo != null) {
            try {
                // The text Utils.simpleDateTimeToStr writes here is what onClick later parses by
                // fixed positions.
                campo.setText(Utils.simpleDateTimeToStr(calendar.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending-request state so that onCreate can restore it after recreation.
        outState.putBoolean("aguardandoResposta", aguardandoResposta)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret: Boolean
        ret = when (item.itemId) {
            // The toolbar's up arrow closes this screen and returns to the previous one.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return ret
    }


}
