/*
 * Collects a citizen's identity data (name, RG number and check digit, sex, birth and issue dates,
 * parents' names), validates it and asks AtestadoViewModel for a certificate, opening
 * ResultadoAtestadoActivity when the answer succeeds. Pressing OK runs a connectivity check, then
 * the required-field check, then carregaCidadao, which builds and validates the request body
 * before the view model is called and the spinner is shown. Three LiveData observers, registered
 * once in onCreate, hide the spinner and branch on the result code. An UNAUTHORIZED answer with an
 * empty message triggers tokenAtestado, whose login result feeds a fresh token back into
 * getDadosAtestadoAnt. Date fields open a DatePickerFragment that reports back through
 * setDataNascimento.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityAtestadoBinding
import br.gov.sp.prodesp.poupatempodigital.model.atestado.CidadaoAtestado
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AtestadoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.TipoSexoEnum
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.ParseException
import java.util.Calendar

/**
 * Acts as its own click listener for the OK button and both date fields, and as the date picker's
 * callback.
 */
class AtestadoActivity :
    AppCompatActivity(),
    View.OnClickListener,
    DatePickerFragment.OnDateSetDialogListener {

    /**
     * Assigned in onCreate; every other method reads views through it, so none may run before
     * setContentView.
     */
    private lateinit var binding: ActivityAtestadoBinding
    /**
     * Lazily obtained from the activity-scoped provider, so the same view model instance backs all
     * three observers and every request.
     */
    private val atestadoViewModel by lazy {
        ViewModelProviders.of(this).get(AtestadoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before the toolbar, footer navigation and listeners below are wired,
        // since they all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_atestado)

        setToolbar()
        FirebaseAnalyticsUtil.logEvent("Atestado de Antecedentes", this)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.btnOk.setOnClickListener(this)
        binding.edtDataNasc.setOnClickListener(this)
        binding.edtDataExpedicao.setOnClickListener(this)

        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is active.
        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onClick(v: View?) {
        when {
            // The OK button is matched against the id in the pptdigital R class, unlike the date
            // fields below.
            v?.id == br.gov.sp.prodesp.pptdigital.R.id.btn_ok -> startGetDadosAntestadoAnt()

            // One branch serves both date fields; the local variable holds whichever EditText was
            // tapped, despite its name.
            v?.id == R.id.edt_data_nasc || v?.id == R.id.edt_data_expedicao -> {
                val edtDataNasc: EditText
                edtDataNasc = if (v?.id == R.id.edt_data_nasc) {
                    binding.edtDataNasc
                } else {
                    binding.edtDataExpedicao
                }
                val newFragment = DatePickerFragment()
                newFragment.setListener(this)
                newFragment.setCampo(edtDataNasc)

                // Preselects the picker from text laid out as two-digit day, two-digit month,
                // four-digit year. For example "15/03/1990" gives day 15, month 3 - 1 = 2
                // (Calendar months start at zero) and year 1990.
                if (edtDataNasc.text.toString().isNotEmpty()) {
                    newFragment.setDay(Integer.valueOf(edtDataNasc.text.toString().substring(0, 2)))
                    newFragment.setMonth(Integer.valueOf(edtDataNasc.text.toString().substring(3, 5)) - 1)
                    newFragment.setYear(Integer.valueOf(edtDataNasc.text.toString().substring(6, 10)))
                }

                newFragment.show(supportFragmentManager, "datePickerNascimento")
                // Hides the keyboard that focusing the field may have opened, so it does not cover
                // the dialog.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(edtDataNasc.windowToken, 0)
            }
        }
    }

    /**
     * Order matters: offline shows a dialog and stops, missing fields show a generic message, and
     * only then is the request built.
     */
    private fun startGetDadosAntestadoAnt() {

        if (!Utils.isOnline(this)) {
            val strCalDesc = getString(R.string.msg_device_disconnected)
            Alert.showDialogSimples(strCalDesc, this)
        } else if (isCamposObgPreenchidos()) {

            // carregaCidadao is the last argument, so a ValidateException it throws stops the call
            // before getDadosAtestadoAnt runs and before the spinner is shown.
            try {
                atestadoViewModel
                    .getDadosAtestadoAnt(
                        LoginDao(application).getToken(),
                        SplashActivity.getIdAtendimento(application),
                        LoginDao(application).cidadao?.id!!,
                        Attestation.get(application),
                        carregaCidadao()
                    )

                carregar(true)
            } catch (e: ValidateException) {
                Alert.showDialogSimples(e.reason, this)
            }

        } else {
            Alert.showDialogSimples("Favor preencher os campos corretamente.", this)
        }
    }

    /**
     * Receives the picker's zero-based month, matching the minus-one applied when the picker was
     * preselected.
     */
    override fun setDataNascimento(ano: Int, mes: Int, dia: Int, txtVwData: EditText?) {
        // Starts from the current instant, so only year, month and day are replaced before
        // formatting.
        val calendarSelecionada = Calendar.getInstance()
        calendarSelecionada.set(Calendar.YEAR, ano)

        calendarSelecionada.set(Calendar.MONTH, mes)
        calendarSelecionada.set(Calendar.DAY_OF_MONTH, dia)

        // With no target field the selection is dropped silently.
        if (txtVwData != null) {
            try {
                txtVwData.setText(Utils.simpleDateTimeToStr(calendarSelecionada.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests fresh login credentials; the answer arrives through loginAtestadoObservable, which
     * then repeats the certificate request.
     */
    fun tokenAtestado() {
        atestadoViewModel.getDadosLoginAtestado()
    }

    private fun addObservableWithOnCreate() {

        atestadoViewModel.atestadoObservable.observe(
            this,
            Observer { atestadoAntResposta ->
                carregar(false)

                if (atestadoAntResposta == null) return@Observer
                when (atestadoAntResposta.resultCode) {

                    // This observer forwards only the returned data; the name extra is added only
                    // by the atestadoAntObservable observer.
                    ResultCode.SUCESS.value -> {
                        val intent = Intent(this, ResultadoAtestadoActivity::class.java)
                        intent.putExtra("PARAM_ATESTADO", atestadoAntResposta.data)
                        startActivity(intent)
                    }

                    // Three cases, checked in order: a message containing "no name" calls
                    // Utils.atualizarVersao, any other non-empty message is shown, and an empty
                    // message restarts login and attestation.
                    ResultCode.UNAUTHORIZED.value -> {

                        if (atestadoAntResposta.message!!.isNotEmpty() &&
                            atestadoAntResposta.message!!.contains("no name")
                        ) {
                            Utils.atualizarVersao(this)
                        } else if (atestadoAntResposta.message!!.isNotEmpty()) {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, atestadoAntResposta.message), this)
                        } else {
                            // Login is requested before attestation restarts; the login observer
                            // then re-sends the certificate request with the new token.
                            tokenAtestado()
                            Attestation.startAttestation(this)
                        }
                    }

                    else -> {
                        // Picks the text passed to montarMsgErro: null for APIUNAVAILABLE, a fixed
                        // data-mismatch message for INTERNALSERVER, and the server's message
                        // otherwise.
                        val msgString =
                            when (atestadoAntResposta.resultCode) {
                                ResultCode.APIUNAVAILABLE.value ->
                                    null
                                ResultCode.INTERNALSERVER.value ->
                                    "Dados informados não conferem com o cadastro. Verifique."
                                else ->
                                    atestadoAntResposta.message
                            }
                        Alert.showDialogSimples(
                            Utils.montarMsgErro(this, msgString),
                            this
                        )
                    }
                }
            }
        )

        // Handles the answer to tokenAtestado and retries the certificate request with the newly
        // issued token.
        atestadoViewModel.loginAtestadoObservable.observe(
            this,
            Observer { resultadoResposta ->
                carregar(false)

                if (resultadoResposta == null) return@Observer
                when (resultadoResposta.resultCode) {

                    ResultCode.SUCESS.value -> {

                        try {
                            // The authorization value joins token type and access token with one
                            // space, for example type "Bearer" and token "abc" give "Bearer abc".
                            atestadoViewModel
                                .getDadosAtestadoAnt(
                                    "${resultadoResposta.data!!.token_type} ${resultadoResposta.data!!.access_token}",
                                    SplashActivity.getIdAtendimento(application),
                                    LoginDao(application).cidadao?.id!!,
                                    Attestation.get(application),
                                    carregaCidadao()
                                )
                        } catch (e: ValidateException) {
                            // The spinner was already hidden at the top of this observer, so a
                            // validation failure leaves the form visible.
                            Alert.showDialogSimples(e.reason, this)
                        }
                    }

                    ResultCode.UNAUTHORIZED.value -> {

                        if (resultadoResposta.message!!.isNotEmpty() &&
                            resultadoResposta.message!!.contains("no name")
                        ) {
                            Utils.atualizarVersao(this)
                        } else if (resultadoResposta.message!!.isNotEmpty()) {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, resultadoResposta.message), this)
                        } else {
                            tokenAtestado()
                            Attestation.startAttestation(this)
                        }
                    }

                    else -> {
                        Alert.showDialogSimples(Utils.montarMsgErro(this, resultadoResposta.message), this)
                    }
                }
            }
        )

        // Like the first observer, but a success also passes the typed name as PARAM_NOME to the
        // result screen.
        atestadoViewModel.atestadoAntObservable.observe(
            this,
            Observer { atestadoAntResposta ->
                carregar(false)

                if (atestadoAntResposta == null) return@Observer
                when (atestadoAntResposta.resultCode) {

                    ResultCode.SUCESS.value -> {
                        val intent = Intent(this, ResultadoAtestadoActivity::class.java)
                        intent.putExtra("PARAM_ATESTADO", atestadoAntResposta.data)

                        val edtNome = binding.edtNome
                        intent.putExtra("PARAM_NOME", edtNome.text.toString())

                        startActivity(intent)
                    }

                    ResultCode.UNAUTHORIZED.value -> {

                        if (atestadoAntResposta.message!!.isNotEmpty() &&
                            atestadoAntResposta.message!!.contains("no name")
                        ) {
                            Utils.atualizarVersao(this)
                        } else if (atestadoAntResposta.message!!.isNotEmpty()) {

                            // This exact server message is replaced by a fixed prompt asking the
                            // user to review the data; other messages go through montarMsgErro.
                            if (atestadoAntResposta.message == "500 (null)") {
                                val msgError =
                                    "Uma ou mais informações estão incorretas. " +
                                        "Revise as informações e tente novamente"
                                Alert.showDialogSimples(msgError, this)
                            } else {
                                Alert.showDialogSimples(Utils.montarMsgErro(this, atestadoAntResposta.message), this)
                            }
                        } else {
                            tokenAtestado()
                            Attestation.startAttestation(this)
                        }
                    }
                    else -> {
                        // A null message falls back to a fixed server-problem text instead of
                        // passing null on.
                        if (atestadoAntResposta.message != null) {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, atestadoAntResposta.message!!), this)
                        } else {
                            Alert.showDialogSimples(
                                Utils.montarMsgErro(
                                    this,
                                    "O servidor encontrou problemas ao processar os dados. Tente novamente"
                                ),
                                this
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Exactly one of the spinner and the form container is visible at a time.
     */
    private fun carregar(isCarregar: Boolean) = with(binding) {
        pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        refClContainer.visibility = if (isCarregar) View.GONE else View.VISIBLE
    }

    /**
     * The toolbar's up arrow closes the screen; other items return false so default handling
     * proceeds.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                false
            }
        }

    /**
     * Builds the request body from the form and throws ValidateException when the RG number or
     * digit fails validation, leaving the fields from sex onward unset.
     */
    private fun carregaCidadao(): CidadaoAtestado {
        val cidadao = CidadaoAtestado()

        if (binding.edtNumero.text.toString().length < 8) {
            cidadao.numeroRg = AtestadoUtils.preencherZeros(binding.edtNumero.text.toString(), 8)
        } else {
            cidadao.nome = binding.edtNumero.text.toString()
        }

        // The name is trimmed, passed through AtestadoUtils.removeWhiteSpacesMiddle, then
        // uppercased.
        cidadao.nome = AtestadoUtils.removeWhiteSpacesMiddle(binding.edtNome.text.toString().trim { it <= ' ' }).uppercase()

        // Numbers of up to seven characters are left-padded with zeros to eight digits, for
        // example "1234567" becomes "01234567"; longer input is kept as typed.
        cidadao.numeroRg = if (binding.edtNumero.text.toString().length <= 7) String.format("%08d", binding.edtNumero.text.toString().toLong()) else binding.edtNumero.text.toString()
        // The check digit is uppercased and trimmed, so "x " becomes "X".
        cidadao.digitoRg = binding.edtDigito.text.toString().uppercase().trim { it <= ' ' }

        // The number-only check runs first and gives a generic message; only if it passes is the
        // digit checked, and that message names the digit.
        if (!AtestadoUtils.validarNumeroSemDigito(cidadao.numeroRg!!, cidadao.digitoRg!!)) {
            throw ValidateException("O RG informado não é válido!")
        } else if (!AtestadoUtils.validarRG(cidadao.numeroRg!!, cidadao.numeroRg!!.length, cidadao.digitoRg!!)) {
            throw ValidateException("O dígito " + cidadao.digitoRg + " informado não é válido!")
        } else {
            // Any selection other than the male button, including none, yields the female code.
            if (binding.rgSexo.checkedRadioButtonId == R.id.rb_masculino) {
                cidadao.sexo = TipoSexoEnum.MASCULINO.sigla
            } else {
                cidadao.sexo = TipoSexoEnum.FEMININO.sigla
            }

            // Dates are sent as the text shown in the fields, in the format setDataNascimento
            // wrote.
            cidadao.dataNascimento = binding.edtDataNasc.text.toString()
            cidadao.dataExpedicaoRg = binding.edtDataExpedicao.text.toString()
            cidadao.nomePai = AtestadoUtils.removeWhiteSpacesMiddle(binding.edtPai.text.toString().trim { it <= ' ' }).uppercase()
            cidadao.nomeMae = AtestadoUtils.removeWhiteSpacesMiddle(binding.edtMae.text.toString().trim { it <= ' ' }).uppercase()
        }

        return cidadao
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors show at once;
     * the result is false if any check fails.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        var retorno = true

        if (binding.edtNome.text.toString().trim().isEmpty()) {
            with(binding) {
                tilNome.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilNome.isErrorEnabled = false
        }

        // Splits on single spaces and needs at least two parts; "Maria" gives one part and fails.
        // An empty name fails both checks and ends up showing this later message.
        if (binding.edtNome.text.toString().split(" ").size <= 1) {
            with(binding) {
                tilNome.error = getString(R.string.preencha_nome_corretamente)
            }
            retorno = false
        } else {
            binding.tilNome.isErrorEnabled = false
        }

        if (binding.edtNumero.text.toString().trim().isEmpty()) {
            with(binding) {
                tilNumero.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilNumero.isErrorEnabled = false
        }

        if (binding.edtDigito.text.toString().trim().isEmpty()) {
            with(binding) {
                tilDigito.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilDigito.isErrorEnabled = false
        }

        if (binding.edtDataExpedicao.text.toString().trim().isEmpty()) {
            with(binding) {
                tilDataExpedicao.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilDataExpedicao.isErrorEnabled = false
        }

        if (binding.edtDataNasc.text.toString().trim().isEmpty()) {
            with(binding) {
                tilDataNasc.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilDataNasc.isErrorEnabled = false
        }

        if (binding.edtMae.text.toString().trim().isEmpty()) {
            with(binding) {
                tilMae.error = getString(R.string.field_required)
            }
            retorno = false
        } else {
            binding.tilMae.isErrorEnabled = false
        }

        // Same two-part rule for the mother's name, replacing the required-field message when both
        // fail.
        if (binding.edtMae.text.toString().split(" ").size <= 1) {
            with(binding) {
                tilMae.error = getString(R.string.preencha_nome_corretamente)
            }
            retorno = false
        } else {
            binding.tilMae.isErrorEnabled = false
        }

        if (binding.edtPai.text.toString().trim().isEmpty()) {
            with(binding) {
                tilPai.error = getString(R.string.field_required)
            }

            retorno = false
        } else {
            binding.tilPai.isErrorEnabled = false
        }

        // Same two-part rule for the father's name.
        if (binding.edtPai.text.toString().split(" ").size <= 1) {
            with(binding) {
                tilPai.error = getString(R.string.preencha_nome_corretamente)
            }

            retorno = false
        } else {
            binding.tilPai.isErrorEnabled = false
        }

        // True only when no check above set an error.
        return retorno
    }
}
