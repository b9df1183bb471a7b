/*
 * Runs a screen where the signed-in citizen enters a CNH number and a birth date to look up CNH
 * points, then stores the returned record locally. The conclude button checks connectivity and
 * both fields, then asks the view model for the points. An observer registered once in onCreate
 * hides the spinner and branches on the result code: success saves the record and shows a
 * confirmation dialog that finishes with RESULT_OK, unauthorized may prompt an update or open
 * login, and other codes show an error. Tapping the date field opens a date picker, prefilled from
 * the current text, whose callback writes the formatted date back.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPontoCnhBinding
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.PontosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PontosCnhViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import kotlinx.android.synthetic.main.alerta.view.*
import java.text.ParseException
import java.util.Calendar

class PontoCnhActivity : AppCompatActivity(), View.OnClickListener, DatePickerFragment.OnDateSetDialogListener {

    /**
     * Read from the "from_service" extra; alerta uses it to choose the activity class named in the
     * result intent.
     */
    var originService = false
    private lateinit var binding: ActivityPontoCnhBinding
    /**
     * ViewModelProviders returns the same instance for this activity across configuration changes,
     * so the observed LiveData survives rotation.
     */
    private val pontosCnhViewModel : PontosCnhViewModel by lazy{
        ViewModelProviders.of(this).get(PontosCnhViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponto_cnh)

        FirebaseAnalyticsUtil.logEvent("Pontos CNH Cadastro", this)

        originService = intent.getBooleanExtra("from_service", false)

        // Connectivity is checked first; when offline, the request is never sent and the spinner
        // is kept hidden.
        binding.btnConcluir.setOnClickListener {

            val isOnline = Utils.isOnline(this)

            if(isOnline) {

                val numero = binding.edtNumero.text.toString()
                val data = binding.edtData.text.toString()

                // The request starts only when both fields are non-empty; the early return skips
                // the "fill in the fields" alert.
                if (numero.isNotEmpty() && data.isNotEmpty()) {

                    addObservable()
                    return@setOnClickListener
                }

                Alert.showDialogSimples("Preencha os campos", this)
            } else {
                Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                carregar(false)
            }
        }

        binding.edtData.setOnClickListener(this)
        // The observer is attached once here, so each button click only fires a new request and
        // does not add another observer.
        addObservableWithOnCreate()
        carregar(false)
        setToolbar()
    }

    private fun addObservable(){

        carregar(true)

        // Credentials come from the stored login, and the !! calls throw if no citizen or id is
        // stored. The date is sent with dashes, so "05/03/1990" becomes "05-03-1990".
        pontosCnhViewModel.getPontosCnh(Attestation.get(application), LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao!!.id!!, binding.edtNumero.text.toString().trim(),
            binding.edtData.text.toString().replace("/","-")            )
    }

    private fun carregar(isCarregar : Boolean) {

        // Asking to show the spinner while it is already visible changes nothing; hiding is always
        // applied.
        if((isCarregar && binding.pbLoading.visibility == View.VISIBLE)){
            return
        }

        binding.pbLoading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Shows the success dialog. Its OK button returns an intent as result data with the
     * "PARAM_DESCRICAO" extra set to "PCNH", then finishes this screen without starting that
     * intent.
     */
    private fun alerta() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alerta, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val mAlertDialog = mBuilder.show()
        mDialogView.tv_descricao.text = "CNH cadastrada com sucesso!"

        mDialogView.btn_ok.setOnClickListener {

            mAlertDialog.dismiss()
            val intent = Intent(
                this,
                if (originService) PontosCNHActivity::class.java else PersonalizarTelaInicialActivity::class.java
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("PARAM_DESCRICAO", "PCNH")

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setToolbar(){

        setSupportActionBar(binding.toolbar)
        // The up arrow is handled in onOptionsItemSelected and simply calls onBackPressed.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun addObservableWithOnCreate(){
        // The spinner is hidden before the null check, so even a null emission clears it.
        pontosCnhViewModel.pontosCnhObservable.observe(this, Observer { response ->
            carregar(false)
            if (response == null) {
                return@Observer
            }
            when (response.resultCode) {

                ResultCode.SUCESS.value -> {

                    // On success, data is assumed non-null. It is stamped with the citizen id, the
                    // dashed birth date and the current time in milliseconds before it is saved.
                    response.data!!.cidadaoId = LoginDao(application).cidadao!!.id!!
                    response.data!!.dataNasc = binding.edtData.text.toString().replace("/","-")
                    response.data!!.sync = System.currentTimeMillis()
                    pontosCnhViewModel.save(response.data!!);
                    alerta()
                }
                ResultCode.UNAUTHORIZED.value -> {

                    // If the message contains "no name", Utils.atualizarVersao is called; an empty
                    // message opens login; any other text is shown as an error. A null message
                    // throws.
                    if(response.message!!.isNotEmpty() && response.message!!.contains("no name"))
                        Utils.atualizarVersao(this)
                    else if (response.message!!.isEmpty())
                        login()
                    else
                        Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                }
                else ->  Alert.showDialogSimples(Utils.montarMsgErro(this, "Registro informado para pesquisa não consta no cadastro."), this)
            }

        })
    }

    /**
     * Opens LoginActivity on top of this screen without finishing it.
     */
    private fun login(){
        val intent = Intent(this, LoginActivity :: class.java)
        startActivity(intent)

    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.edt_data -> {

                val mFragment = DatePickerFragment()
                mFragment.setListener(this)
                mFragment.setCampo(binding.edtData)

                // The fixed substrings expect two digits, a separator, two digits, a separator and
                // four digits, as in "05/03/1990". That gives day 5, month 3 - 1 = 2 because the
                // picker counts months from zero, and year 1990.
                if (binding.edtData.text.toString().length > 0) {

                    var dia = binding.edtData.text.toString().substring(0, 2)
                    mFragment.setDay(Integer.valueOf(dia)!!)
                    var mesAno = binding.edtData.text.toString().substring(3, 5)
                    mFragment.setMonth(Integer.valueOf(mesAno)!! - 1)
                    mesAno = binding.edtData.text.toString().substring(6, 10)
                    mFragment.setYear(Integer.valueOf(mesAno)!!)
                }

                mFragment.show(supportFragmentManager, "datePickerNascimento")

                // The field only opens the picker, so the soft keyboard is hidden.
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.edtData.windowToken, 0)
            }
        }
    }

    /**
     * The Calendar keeps the current time of day and only its date is replaced. If formatting
     * throws a ParseException, the stack trace is printed and the field keeps its old text.
     */
    override fun setDataNascimento(year: Int, monthOfYear: Int, dayOfMonth: Int, campo: EditText?) {

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        try {
            campo?.setText(Utils.simpleDateTimeToStr(calendar.time));

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
