/*
 * Gathers a student's registration number, its check digit and birth date, checks them, and asks
 * PesquisaMatriculaViewModel to look up the enrollment. onCreate wires the clicks and registers
 * one observer on the view model's result. onClick checks the fields, shows the progress bar and
 * fires the request. The observer hides the bar on each emission, then opens
 * ResultadoMatriculaActivity or shows an error, an update prompt or the login screen. The birth
 * date field is filled from DatePickerFragment through the setDataNascimento callback.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula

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
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPesquisaMatriculaBinding
import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatriculaBody
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaMatriculaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Util
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.ParseException
import java.util.Calendar

class PesquisaMatriculaActivity : AppCompatActivity(), View.OnClickListener, DatePickerFragment.OnDateSetDialogListener {

    private lateinit var binding : ActivityPesquisaMatriculaBinding
    /**
     * Lazy, so the view model is fetched on first use after the activity exists; scoped to this
     * activity, it outlives configuration changes.
     */
    private val pesquisaMatriculaViewModel by lazy { ViewModelProviders.of(this).get(PesquisaMatriculaViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pesquisa_matricula)
        FirebaseAnalyticsUtil.logEvent("Declaração Matrícula", this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnOk.setOnClickListener(this)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)


        // Starts with the progress bar hidden.
        carregar(false)


        // Registered once here and tied to this activity's lifecycle, so results arrive only while
        // it is started.
        addObservableWithOnCreate()


        binding.edtData.setOnClickListener(this)



    }

    /**
     * Called only after isCamposObgPreenchidos passed. The birth date is converted from the
     * on-screen dd/MM/yyyy text by Utils.getDataFormatadoNova.
     */
    private fun montaBody() : PesquisaMatriculaBody {

        val body = PesquisaMatriculaBody()
        body.numeroRA = binding.edtRa.text.toString()
        body.digitoRA = binding.edtRaDigito.text.toString()
        body.dataNascimento = Utils.getDataFormatadoNova(binding.edtData.text.toString())
        body.id_atendimento =  SplashActivity.getIdAtendimento(this.application)
        return body
    }

    /**
     * Every check runs even after an earlier one fails, so all bad fields show their errors at
     * once. Both date checks write to tilData, so the format check's result replaces the emptiness
     * check's result.
     */
    private fun isCamposObgPreenchidos(): Boolean {

        var isValido = true

        if (binding.edtData.text.toString().isEmpty()) {
            binding.tilData.error = getString(R.string.field_required)
            isValido = false

        } else {
            binding.tilData.isErrorEnabled = false
        }

        if (!Util.checkIfIsDate(binding.edtData.text.toString(), "dd/MM/yyyy")) {
            binding.tilData.error = "Data de nascimento inválida."
            isValido = false

        } else {
            binding.tilData.isErrorEnabled = false
        }

        if (binding.edtRa.text.toString().isEmpty()) {
            binding.tilRa.error = getString(R.string.field_required)
            isValido = false

        } else {
            binding.tilRa.isErrorEnabled = false
        }

        if (binding.edtRaDigito.text.toString().isEmpty()) {
            binding.tilRaDigito.error = getString(R.string.field_required)
            isValido = false

        } else {
            binding.tilRaDigito.isErrorEnabled = false
        }


        return isValido
    }

    /**
     * The toolbar's up arrow closes this screen. Other items return false so default handling
     * continues.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    private fun addObservableWithOnCreate() {

        pesquisaMatriculaViewModel.getPesquisaMatriculaObservable().observe(this, Observer { it ->

            carregar(false)


            // The progress bar is already hidden above, so a null emission just leaves the form
            // usable.
            if(it == null) return@Observer

            when(it.resultCode) {

                ResultCode.SUCESS.value -> {
                    carregar(false)

                    val intent = Intent(this@PesquisaMatriculaActivity, ResultadoMatriculaActivity::class.java)
                    // The result screen must read the data under this same key.
                    intent.putExtra("PARAM_ATESTADO", it.data)
                    startActivity(intent)

                }
                ResultCode.BADREQUEST.value -> {

                    // A bad-request code is reported to the user as the enrollment not being
                    // found.
                    Alert.showDialogSimples("Matrícula não localizada.",this)
                }
                // Picks one of three outcomes: a message containing "no name" triggers the version
                // update, any other non-empty message is shown as an error, and an empty message
                // sends the user to login.
                ResultCode.UNAUTHORIZED.value ->{

                    // "no name" in the message means the app version must be updated
                    if (it.message!!.isNotEmpty() &&  it.message!!.contains("no name")){
                        Utils.atualizarVersao(this)

                    }else  if(it.message!!.isNotEmpty()) Alert.showDialogSimples(Utils.montarMsgErro(this, it.message),this)
                    else startActivity(Intent(this@PesquisaMatriculaActivity, LoginActivity::class.java))
                }else ->{

                // Any other result code shows the server message through Utils.montarMsgErro.
                Alert.showDialogSimples(Utils.montarMsgErro(this, it.message),this)
            }
            }

        })
    }


    /**
     * Passing true while the bar is already visible does nothing. Passing false always hides it.
     */
    private fun carregar(isCarregar : Boolean ) {

        if(isCarregar && binding.pbLoading.visibility == View.VISIBLE){
            return
        }

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {

        when(v?.id) {

            br.gov.sp.prodesp.pptdigital.R.id.btn_ok -> {

                if (isCamposObgPreenchidos()) {

                    // The bar stays visible until the observer receives the response.
                    carregar(true)


                    // The service id is sent both as an argument and inside the body. The answer
                    // comes back only through the observer, not as a return value.
                    pesquisaMatriculaViewModel.getPesquisaMatricula( Attestation.get(application),  LoginDao(this.application).getToken(), SplashActivity.getIdAtendimento(this.application), LoginDao(this.application).getCidadao()?.id!!, montaBody())
                } else {
                    Alert.showDialogSimples("Favor preencher os campos corretamente.",this)

                }

            }
            R.id.edt_data -> {
                val newFragment = DatePickerFragment()
                newFragment.setListener(this)
                newFragment.setCampo(binding.edtData as EditText)
                // Pre-selects the picker by slicing text assumed to be dd/MM/yyyy. For example,
                // "07/03/2001" gives day 7, month 2 (Calendar months start at zero) and year 2001.
                if(binding.edtData.text.toString().isNotEmpty()) {
                    newFragment.setDay(binding.edtData.text.toString().substring(0, 2).toInt())
                    newFragment.setMonth(binding.edtData.text.toString().substring(3, 5).toInt() - 1)
                    newFragment.setYear(binding.edtData.text.toString().substring(6, 10).toInt())
                }
                newFragment.show(supportFragmentManager, "datePickerNascimento")

                // Hides the keyboard so it does not cover the date dialog.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtData.windowToken, 0)
            }

            // Selecting all the text makes the next typing replace the whole value.
            R.id.edt_ra -> {
                binding.edtRa.selectAll()
            }
            R.id.edt_ra_digito -> {
                binding.edtRaDigito.selectAll()
            }


        }
    }

    /**
     * Callback from DatePickerFragment. The month is zero-based like Calendar's. The time of day
     * stays at now, but only the date matters once formatted by Utils.simpleDateTimeToStr. A
     * ParseException is logged and the field is left unchanged.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DATE, day)
        try {
            if (campo != null)
                campo.setText(Utils.simpleDateTimeToStr(c.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
