/*
 * Lets a logged-in citizen look up the status of a CNH request. It shows their CPF with a mask,
 * collects a birth date through a date picker, and sends both to the ConsultaMeusPedidos view
 * model. onCreate wires the views, reads the Cidadao from the "usuarioLogado" intent extra and
 * registers one observer on meusPedidosObservable. Each valid press of the advance button starts
 * getDadosMeusPedidos, and the observer branches on the result code to show a dialog, open
 * ResultadoAcompanhamentoCnhActivity with the parsed response, or open login. Back and up
 * navigation both return to ServicosCNHActivity and finish this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.meuspedidos.ConsultaMeusPedidos
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityAcompanhamentoCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.meuspedidos.SegundaViaCnhResponse
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar

/**
 * Implements View.OnClickListener for taps on the birth-date field and
 * DatePickerFragment.OnDateSetDialogListener so the picker can write the chosen date back through
 * setDataNascimento.
 */
class AcompanhamentoCnhActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerFragment.OnDateSetDialogListener {

    /**
     * Created lazily on first access, which happens in onCreate through addObservableWithOnCreate,
     * and scoped to this activity by ViewModelProviders.of(this).
     */
    private val meuspedidosViewModel: ConsultaMeusPedidos by lazy {
        ViewModelProviders.of(this).get(ConsultaMeusPedidos::class.java)
    }

    /**
     * Assigned in onCreate before any listener that reads it is attached.
     */
    private lateinit var binding: ActivityAcompanhamentoCnhBinding
    /**
     * Set from the intent extras in obterUsuario and read only by carregarCPF.
     */
    private var user: Cidadao? = null
    private var txtCpf: TextView? = null
    /**
     * Both this field and binding.edtDataNscimento come from R.id.edt_data_nscimento in the bound
     * layout, so they refer to the same view.
     */
    private var editDataNascimento: EditText? = null
    private var btnAvancar: Button? = null

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acompanhamento_cnh)
        // The bound layout replaces the content set on the previous line, so every later
        // findViewById call resolves against the bound view hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acompanhamento_cnh)

        // The instance is not stored; it is built from this activity and the bottom bar
        // binding.btvRodape.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        setToolbar()

        // Must run before carregarCPF, which reads user.
        obterUsuario("usuarioLogado")
        txtCpf = findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtCPF)
        editDataNascimento = findViewById(R.id.edt_data_nscimento)
        // Taps on the date field go to onClick below, which opens the date picker.
        binding.edtDataNscimento.setOnClickListener(this)
        btnAvancar = findViewById(R.id.btn_avancar)

        carregarCPF()
        addOnClickListener()

        // Registered once, with this activity as lifecycle owner, so every later request sent from
        // addObservable delivers its result to the same observer.
        addObservableWithOnCreate()
    }

    /**
     * The extra under chave is cast to Cidadao, so the intent must carry extras holding that key,
     * or the !! or the cast throws.
     */
    private fun obterUsuario(chave: String) {
        val intent = intent
        user = intent.extras!![chave] as Cidadao
    }

    /**
     * Writes the cpf label followed by the masked CPF into txtCpf, and leaves the text as it is
     * when there is no user or no cpf.
     */
    private fun carregarCPF() {
        if (user != null && user?.cpf != null) {
            txtCpf!!.text =
                this.getString(br.gov.sp.prodesp.poupatempodigital.R.string.cpf) + formatCpf(user!!.cpf)
        }
    }

    /**
     * The request is sent only after camposPreenchidos passes; otherwise a dialog shows the
     * required-field message.
     */
    private fun addOnClickListener() {
        btnAvancar!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (camposPreenchidos()) {
                    addObservable()
                } else {
                    val texto =
                        this@AcompanhamentoCnhActivity.getString(br.gov.sp.prodesp.poupatempodigital.R.string.campo_obrigatorio_acompanhamento_cnh)
                    Alert.mostrarDialogSimples(texto, this@AcompanhamentoCnhActivity)
                }
            }
        })
    }

    /**
     * Opens a DatePickerFragment preset with any date already typed, then hides the keyboard.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.edt_data_nscimento -> {
                val newFragment: DatePickerFragment = DatePickerFragment()
                newFragment.setListener(this)
                newFragment.setCampo(binding.edtDataNscimento)
                // Recupera a data informada para setar no fragment.
                if (binding.edtDataNscimento.getText().toString().length > 0) {
                    // The slices assume dd/MM/yyyy positions: "07/03/1985" gives day 7, month 3
                    // and year 1985.
                    val diaSelecionado: String =
                        binding.edtDataNscimento.getText().toString().substring(0, 2)
                    newFragment.setDay(diaSelecionado.toInt())
                    val mesSelecionado: String =
                        binding.edtDataNscimento.getText().toString().substring(3, 5)
                    // Minus one because Calendar months count from zero, so March becomes 2, which
                    // matches setDataNascimento passing month straight into Calendar.MONTH.
                    newFragment.setMonth(mesSelecionado.toInt() - 1)
                    val anoSelecionado: String =
                        binding.edtDataNscimento.getText().toString().substring(6, 10)
                    newFragment.setYear(anoSelecionado.toInt())
                }
                newFragment.show(supportFragmentManager, "datePickerNascimento")
                // Hides the soft keyboard that focusing the EditText may have raised.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtDataNscimento.getWindowToken(), 0)
            }
        }
    }

    /**
     * Sends the lookup only when the device is online, otherwise it shows the disconnected
     * message. The result is not returned here; it arrives in the observer from
     * addObservableWithOnCreate.
     */
    private fun addObservable() {
        if (Utils.isOnline(this)) {
            val dao = LoginDao(application)
            // Sends the attestation value, the stored token, the attendance id, the citizen id
            // (the !! requires a stored citizen with an id) and the birth date with dashes, so
            // "07/03/1985" becomes "07-03-1985".
            meuspedidosViewModel.getDadosMeusPedidos(
                Attestation.get(application),
                dao.token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                editDataNascimento!!.text.toString().replace("/", "-")
            )
        } else {
            val msgErro: String =
                this.getString(br.gov.sp.prodesp.poupatempodigital.R.string.msg_device_disconnected)
            Alert.showDialogSimples(msgErro, this)
        }
    }

    private fun addObservableWithOnCreate() {
        meuspedidosViewModel.meusPedidosObservable.observe(
            this,
            object : Observer<Response<SegundaViaCnhResponse>> {
                override fun onChanged(response: Response<SegundaViaCnhResponse>) {
                    if (response == null) return
                    // Only CONFLICT carries a payload that is parsed; every other code shows a
                    // dialog or opens login.
                    when (response.resultCode) {
                        ResultCode.CONFLICT.value -> {
                            val type: Type =
                                object :
                                    TypeToken<SegundaViaCnhResponse?>() {}.type
                            // With an empty message the else branch shows the fixed "no
                            // information about your order" dialog.
                            if (response.message!!.isNotEmpty()) {
                                val objResponse =
                                    Gson().fromJson<Any>(response.message, type) as SegundaViaCnhResponse?
                                if (objResponse!!.codigo!!.isNotEmpty() && objResponse.codigo!! == "1") {
                                    Alert.showDialogSimples(
                                        Utils.montarMsgErro(
                                            this@AcompanhamentoCnhActivity,
                                            "Para os parâmetros informados, não consta serviço em aberto."
                                        ), this@AcompanhamentoCnhActivity
                                    )
                                    return
                                }
                                // If mensagem contains the erro_dados_divergentes text, that
                                // message is shown; any other mensagem opens the result screen
                                // with the whole parsed object.
                                if (objResponse.mensagem!!.contains(this@AcompanhamentoCnhActivity.getString(R.string.erro_dados_divergentes))
                                ) {
                                    Alert.showDialogSimples(
                                        Utils.montarMsgErro(
                                            this@AcompanhamentoCnhActivity,
                                            objResponse.mensagem
                                        ), this@AcompanhamentoCnhActivity
                                    )
                                } else {
                                    val intent = Intent(
                                        this@AcompanhamentoCnhActivity,
                                        ResultadoAcompanhamentoCnhActivity::class.java
                                    )
                                    // The result screen receives the object under the key
                                    // PARAM_ACOMP_SEGUNDA_VIA_CNH, and putExtra accepts it only as
                                    // a Serializable or Parcelable value.
                                    intent.putExtra(
                                        "PARAM_ACOMP_SEGUNDA_VIA_CNH",
                                        objResponse
                                    )
                                    this@AcompanhamentoCnhActivity.startActivity(intent)
                                }

                            } else {
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(
                                        this@AcompanhamentoCnhActivity,
                                        "Não existem informações sobre o seu pedido. Verifique se a sua solicitação foi realizada com sucesso."
                                    ), this@AcompanhamentoCnhActivity
                                )
                            }
                        }
                        // A message equal to "no name" calls Utils.atualizarVersao, any other
                        // non-empty message is shown in a dialog, and an empty message opens
                        // LoginActivity.
                        ResultCode.UNAUTHORIZED.value -> if (response.message!!.isNotEmpty() && response.message == "no name") {
                            Utils.atualizarVersao(this@AcompanhamentoCnhActivity)
                        } else if (response.message!!.isNotEmpty()) {
                            Alert.showDialogSimples(
                                Utils.montarMsgErro(
                                    this@AcompanhamentoCnhActivity,
                                    response.message
                                ), this@AcompanhamentoCnhActivity
                            )
                        } else {
                            this@AcompanhamentoCnhActivity.startActivity(
                                Intent(
                                    this@AcompanhamentoCnhActivity,
                                    LoginActivity::class.java
                                )
                            )
                        }
                        // ERROR and any unlisted code are handled the same way: the message goes
                        // through Utils.montarMsgErro into a simple dialog.
                        ResultCode.ERROR.value -> Alert.showDialogSimples(
                            Utils.montarMsgErro(
                                this@AcompanhamentoCnhActivity,
                                response.message
                            ), this@AcompanhamentoCnhActivity
                        )
                        else -> Alert.showDialogSimples(
                            Utils.montarMsgErro(
                                this@AcompanhamentoCnhActivity,
                                response.message
                            ), this@AcompanhamentoCnhActivity
                        )
                    }
                }
            })
    }

    /**
     * Only the birth date is required, since the CPF comes from the logged-in user.
     */
    private fun camposPreenchidos(): Boolean {
        return binding.edtDataNscimento.getText().toString().length > 0
    }

    /**
     * Starts from the current instant and replaces year, month and day, keeping the time of day,
     * then writes the formatted date into campo. A ParseException is printed and leaves the field
     * unchanged.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        if (campo != null) {
            try {
                campo.setText(Utils.simpleDateTimeToStr(calendar.time))
            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Pads the value to 11 characters and masks it, so "1234567890" becomes "01234567890" and then
     * "012.345.678-90". Null or blank input returns an empty string, and only the first 11
     * characters of a longer value are used.
     */
    fun formatCpf(valor: String?): String {
        var novoValor: String = ""
        if (valor != null && valor.trim { it <= ' ' } != "") {
            novoValor = preencherZeros(valor, 11)
            return "${novoValor.substring(0, 3)}.${novoValor.substring(3, 6)}.${
                novoValor.substring(
                    6,
                    9
                )
            }-${novoValor.substring(9, 11)}"
        }
        return novoValor
    }

    /**
     * Left-pads with zeros, so ("123", 5) gives "00123". When valor already has quantidade
     * characters or more, the loop runs zero times and valor comes back unchanged.
     */
    fun preencherZeros(valor: String, quantidade: Int): String {
        val completar = StringBuilder()
        for (i in 0 until (quantidade - valor.length)) {
            completar.append("0")
        }
        return "$completar$valor"
    }

    /**
     * The up arrow enabled here is handled by the android.R.id.home branch of
     * onOptionsItemSelected.
     */
    private fun setToolbar() {
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing ServicosCNHActivity in the
     * task, and finish drops this screen as well.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ServicosCNHActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves exactly like the back button.
            android.R.id.home -> {
                val intent = Intent(this, ServicosCNHActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                return true
            }
        }
        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
