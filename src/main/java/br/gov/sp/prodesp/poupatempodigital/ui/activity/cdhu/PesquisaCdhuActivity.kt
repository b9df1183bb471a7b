/*
 * Form screen that checks connectivity and the inputs, then asks the view model for a search using
 * a number, a CPF and a date picked from a dialog. The click handler starts the request and shows
 * the loading bar. The result comes back through the view model's observable, which is subscribed
 * once in onCreate. The observer hides the loading bar, clears the stored value and then either
 * opens the detail screen or shows a message. The date field is filled only through
 * DatePickerFragment, which calls setDataNascimento back on this activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPesquisaCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.PesquisaCdhu
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu.PesquisaCdhuViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.ParseException
import java.util.Calendar

class PesquisaCdhuActivity : AppCompatActivity(), DatePickerFragment.OnDateSetDialogListener,
    View.OnClickListener {

    private lateinit var binding: ActivityPesquisaCdhuBinding

    /**
     * Lazily created on first use and scoped to this activity, so the same view model and its
     * pending result survive a rotation.
     */
    private val pesquisaCdhuViewModel: PesquisaCdhuViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCdhuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pesquisa_cdhu)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        // The checks run in a fixed order: connectivity first, then the inputs, and only after
        // both pass is the loading bar shown and the request sent.
        binding.btnAvancar.setOnClickListener {
            if (!Utils.isOnline(this@PesquisaCdhuActivity)) {
                Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                showCarregando(false)
                return@setOnClickListener
            }
            if (invalid()) {
                Alert.showDialogSimples(
                    "Preencha todos os dados",
                    this@PesquisaCdhuActivity
                )
                return@setOnClickListener
            }
            showCarregando(true)

            // The double-bang calls throw if no logged-in citizen or id is stored. The date is
            // sent without slashes, so "05/11/1987" becomes "05111987".
            pesquisaCdhuViewModel.getPesquisaCdhu(
                Attestation.get(application),
                LoginDao(application).token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao!!.id!!,
                binding.edtNumero.text.toString(),
                binding.edtCpf.text.toString(),
                binding.edtData.text.toString().replace("/", "")
            )
        }
        binding.edtData.setOnClickListener(this)
        addObservableWithOnCreate()
    }

    /**
     * A number that does not parse as a Long, including an empty one, throws inside toLong and
     * falls through to return true. Otherwise the form is invalid only if the CPF or the date is
     * empty.
     */
    private fun invalid(): Boolean {

        try {
            binding.edtNumero.text.toString().toLong()

            return binding.edtNumero.text.isNullOrEmpty() ||
                    binding.edtCpf.text.isNullOrEmpty() ||
                    binding.edtData.text.isNullOrEmpty()

        } catch (ignored: Throwable) {
        }
        return true
    }

    private fun addObservableWithOnCreate() {

        // Each emission hides the loading bar, including the null that the handler itself sets
        // below, which then stops at the null check.
        pesquisaCdhuViewModel.pesquisaCdhuObservable.observe(
            this@PesquisaCdhuActivity, Observer<Response<PesquisaCdhu>> { pesquisaResponse ->
                showCarregando(false)

                if (pesquisaResponse == null) return@Observer
                // Cleared once handled, so a screen made again after a configuration change does
                // not replay it and start the detail screen or show the dialog again.
                pesquisaCdhuViewModel.pesquisaCdhuObservable.value = null

                // Branches on the server's result code. Only success leaves this screen; every
                // other outcome shows a dialog or goes to login.
                when (pesquisaResponse.resultCode) {
                    ResultCode.SUCESS.value -> {

                        val intentNovaPesquisa = Intent(
                            this@PesquisaCdhuActivity,
                            DetalhePesquisaCdhuActivity::class.java
                        )
                        // The detail screen receives the number as typed plus the returned search
                        // data.
                        intentNovaPesquisa.putExtra(
                            "PARAM_MUTUARIO",
                            binding.edtNumero.text.toString()
                        )
                        intentNovaPesquisa.putExtra("PARAM_PESQUISA", pesquisaResponse.data)

                        startActivity(intentNovaPesquisa)
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        // A non-empty message containing "no name" leads to the version-update
                        // flow, and any other non-empty message is shown as formatted by
                        // montarMsgErro. An empty message sends the user to the login screen.
                        if (pesquisaResponse.message!!.isNotEmpty()) {
                            if (pesquisaResponse.message!!.contains("no name"))
                                Utils.atualizarVersao(this)
                            else
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(
                                        this@PesquisaCdhuActivity,
                                        pesquisaResponse.message
                                    ), this
                                )
                        } else
                            startActivity(Intent(this@PesquisaCdhuActivity, LoginActivity::class.java))
                    }
                    ResultCode.NOTFOUND.value -> {
                        // A not-found result shows a fixed, non-cancelable dialog that is
                        // dismissed only by its Ok button.
                        val dialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                            .setTitle("Dados do Mutuário inválido")
                            .setMessage(
                                "Verifique as informações e tente novamente"
                            )
                            .setPositiveButton(
                                "Ok", null
                            )
                            .setCancelable(false)
                            .show()
                        (dialog.findViewById<TextView>(android.R.id.message) as TextView).movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    else -> Alert.showDialogSimples(
                        Utils.montarMsgErro(
                            this@PesquisaCdhuActivity,
                            pesquisaResponse.message
                        ), this
                    )
                }
            })
    }

    /**
     * Switches between the progress bar and the form container, so exactly one of them is visible.
     */
    private fun showCarregando(isCarregar: Boolean) {
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        binding.refClContainer.visibility = if (isCarregar) View.GONE else View.VISIBLE
    }

    /**
     * Only the toolbar's up arrow is handled, and it closes this screen. Other items return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Tapping the date field opens the picker instead of the keyboard.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edt_data -> {
                val newFragment = DatePickerFragment()
                newFragment.setListener(this@PesquisaCdhuActivity)
                newFragment.setCampo(binding.edtData)
                val data = binding.edtData.text.toString()
                // When the field already has a date, the picker opens on it. The substring offsets
                // need exactly ten characters and would throw on shorter text.
                if (data.isNotEmpty()) {
                    // Field holds dd/MM/yyyy
                    newFragment.setDay(data.substring(0, 2).toInt())
                    // The picker takes zero-based months, so "15/03/1990" sets day 15, month 2 and
                    // year 1990.
                    newFragment.setMonth(data.substring(3, 5).toInt() - 1)
                    newFragment.setYear(data.substring(6, 10).toInt())
                }
                newFragment.show(supportFragmentManager, "datePickerNascimento")

                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard that focusing the field may have opened.
                inputMethodManager.hideSoftInputFromWindow(binding.edtData.windowToken, 0)
            }
        }
    }

    /**
     * The picker calls this back with a zero-based month, which is passed straight to
     * Calendar.MONTH. The time-of-day fields keep the current time. If formatting throws
     * ParseException, the trace is printed and the field is left unchanged.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        if (campo != null) {
            try {
                campo.setText(Utils.simpleDateTimeToStr(cal.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }
}
