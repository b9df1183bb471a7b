/*
 * Runs a form that collects a driver's category, birth date, address number, postcode, phone and
 * e-mail, checks them, and submits them through PesquisaSegundaViaCNHViewModel. onCreate builds
 * the screen and registers one observer. The "advance" button then checks connectivity and
 * validaPreenchimento, shows the progress bar and calls startPesquisa. The observer hides the bar
 * and routes on the result code: on success it opens DetalheCnhActivity with the response and form
 * values. Side paths fill the birth date through DatePickerFragment, show the logged-in user's
 * formatted CPF, and open another app or its store page from a dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cnh.SolicitarSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaSegundaViaCNHViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.text.ParseException
import java.util.Calendar

/**
 * Implements View.OnClickListener only for the birth-date field. It implements
 * DatePickerFragment.OnDateSetDialogListener to receive the picked date back.
 */
class HomeCnhActivity : AppCompatActivity(), View.OnClickListener, DatePickerFragment.OnDateSetDialogListener{
    /**
     * Assigned first thing in onCreate. Every other method reads it, so none may run before
     * setContentView.
     */
    private lateinit var binding: ActivityHomeCnhBinding
    /**
     * Looked up in onCreate and written only by carregarCPF, which must run after the lookup.
     */
    private var txtCpf: TextView? = null
    /**
     * Created on first access, which happens in onCreate through addObservableWithOnCreate.
     * ViewModelProviders scopes it to this activity, so it outlives configuration changes.
     */
    private val pesquisaSegundaViaCNHViewModel: PesquisaSegundaViaCNHViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaSegundaViaCNHViewModel::class.java)
    }
    private var user: Cidadao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_cnh)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (findViewById<View>(R.id.txtImportante) as TextView).apply {
            // Works on the text already set by the layout, wrapping it so spans can be added.
            val textoImportante = text
            val textImport = SpannableString(textoImportante)
            // Paints characters 0 to 10 red, so the layout text must be at least 11 characters
            // long or setSpan throws.
            textImport.setSpan(
                ForegroundColorSpan(Color.RED),
                0, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = textImport
        }
        (findViewById<View>(R.id.textView2) as TextView).apply {
            val textCrediro = text
            val textTeste = SpannableString(textCrediro)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Colours the last two characters blue. A text of "abc12" gets span indices 3 to 5.
            textTeste.setSpan(
                ForegroundColorSpan(Color.BLUE),
                textTeste.length-2,
                textTeste.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Bolds the same last two characters, so the text needs at least two characters.
            textTeste.setSpan(
                boldSpan,
                textTeste.length-2,
                textTeste.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = textTeste
        }

        txtCpf = findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtCPF)
        carregarCPF()

        // Starts with the progress bar hidden. The click handler shows it again while a request
        // runs.
        carregar(false)

        // Wires the bottom navigation bar; the listener object is not kept here.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.btnAvancar.setOnClickListener {

            // The offline check comes first, so nothing is validated or sent without a connection.
            if (!Utils.isOnline(this)) {
                val mensagem = getString(R.string.msg_device_disconnected)
                Alert.showDialogSimples(mensagem, this)
            } else {
                if (validaPreenchimento()) {
                    // The bar is shown before the request and hidden only in the observer, so the
                    // observer must answer every request.
                    carregar(true)
                    startPesquisa()
                } else {
                    // Also reached when validaPreenchimento has already shown its own e-mail or
                    // phone dialog, since that method just returns false.
                    Toast.makeText(this, "É necessário preeencher todos os campos", Toast.LENGTH_LONG)
                        .show()
                }
            }


        }

        // Position 0 is a placeholder that validaPreenchimento rejects. startPesquisa sends only
        // the text before the first space, so "B - AUTOMÓVEL" becomes "B" and "AB" stays "AB".
        val spinnerArray: MutableList<String> = ArrayList()
        spinnerArray.add("Selecione")
        spinnerArray.add("A - MOTO")
        spinnerArray.add("B - AUTOMÓVEL")
        spinnerArray.add("C - CAMINHÃO")
        spinnerArray.add("D - ÔNIBUS")
        spinnerArray.add("E - VEÍCULO ACOPLADO")
        spinnerArray.add("AB")
        spinnerArray.add("AC")
        spinnerArray.add("AD")
        spinnerArray.add("AE")

        val adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, spinnerArray
        )

        binding.edtCategoria.adapter = adapter
        binding.edtCategoria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Keeps the spinner's accessibility description in step with the selection, naming
                // the chosen item when it is not the placeholder.
                if(position == 0) {
                    binding.edtCategoria.contentDescription = getString(R.string.msg_accessibility_selecione_categoria_cnh)
                }
                else {
                    binding.edtCategoria.contentDescription = getString(R.string.msg_accessibility_selecionado_categoria_cnh, binding.edtCategoria.adapter.getItem(position))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The date field opens a picker through onClick rather than taking typed text.
        binding.edtDataNasc.setOnClickListener(this)

        // Registering in onCreate with this activity as owner binds the observer to the lifecycle
        // once.
        addObservableWithOnCreate()

    }

    /**
     * Passes the date with slashes turned into dashes, so "05/03/1990" is sent as "05-03-1990".
     * The address number goes as an Int, a parse validaPreenchimento already tried. The citizen id
     * is force-unwrapped, so a missing logged-in citizen throws here.
     */
    private fun startPesquisa(){

        pesquisaSegundaViaCNHViewModel.getSolicitarSegundaViaCNH(
            Attestation.get(application),
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),

            LoginDao(application).cidadao?.id!!,
            binding.edtDataNasc.text.toString().replace("/","-"),
            binding.edtCategoria.adapter.getItem(
                binding.edtCategoria.selectedItemPosition
            ).toString()
                .split(" ")[0],

            binding.edtNumero.text.toString().toInt(),
            binding.edtCep.text.toString()

        )

    }

    /**
     * Asking to show the bar while it is already visible returns early; hiding always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Up navigation closes the screen. The favourite item only swaps its own icon.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.nav_favorito -> {
                item.icon = resources.getDrawable(R.drawable.favorito)
                true
            }
            else -> false
        }
    }

    /**
     * Closes the screen directly instead of calling the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun addObservableWithOnCreate() {

        pesquisaSegundaViaCNHViewModel.solicitarSegundaViaCNHObservable.observe(this,
            object : Observer<Response<SolicitarSegundaViaCNH>> {
                override fun onChanged(response: Response<SolicitarSegundaViaCNH>) {
                    // Hides the progress bar before any branch, so every outcome ends the loading
                    // state, including a null response.
                    carregar(false)
                    if (response == null) return
                    when (response.resultCode) {
                        // Forwards the response data plus the raw form texts, including DDD, phone
                        // and e-mail. finish removes the form from the back stack, so Back from
                        // the details screen does not return here.
                        ResultCode.SUCESS.value -> {
                            val intent = Intent(this@HomeCnhActivity, DetalheCnhActivity::class.java)
                            intent.putExtra("PARAM_PESQUISA", response.data)
                            intent.putExtra("PARAM_DATA",binding.edtDataNasc.text.toString())
                            intent.putExtra("PARAM_CEP",binding.edtCep.text.toString())
                            intent.putExtra("PARAM_NUMERO",binding.edtNumero.text.toString())
                            intent.putExtra("PARAM_DDD",binding.edtDDD.text.toString())
                            intent.putExtra("PARAM_CELULAR",binding.edtNumCelular.text.toString())
                            intent.putExtra("PARAM_EMAIL",binding.edtEmail.text.toString())
                            startActivity(intent)
                            finish()
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            // The "no name" match is case-sensitive because ignoreCase is false.
                            // Otherwise, a non-empty message goes to a dialog and an empty one
                            // sends the user to LoginActivity.
                            if (response.message!!.isNotEmpty() && response.message!!.contains("no name", false))
                                Utils.atualizarVersao(this@HomeCnhActivity)
                            else if(response.message!!.isNotEmpty())
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(
                                        this@HomeCnhActivity,
                                        response.message
                                    ), this@HomeCnhActivity
                                )
                            else {
                                startActivity(
                                    Intent(
                                        this@HomeCnhActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                        else -> {
                            // Any other result code, such as a server error, shows the message
                            // built by Utils.montarMsgErro.
                            Alert.showDialogSimples(
                                Utils.montarMsgErro(
                                    this@HomeCnhActivity,
                                    response.message
                                ), this@HomeCnhActivity
                            )
                        }
                    }
                }
            })
    }

    /**
     * Only the birth-date field is handled. Any other view id falls through the when and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.edt_data_nasc-> {
                val newFragment = DatePickerFragment(Constantes.YEAR_CNH)
                newFragment.setListener(this)
                newFragment.setCampo(binding.edtDataNasc)
                // Pre-fills the picker by assuming the text is dd/MM/yyyy. For "05/03/1990" that
                // gives day 5, month index 2 (Calendar months count from 0) and year 1990.
                if(binding.edtDataNasc.text.toString().isNotEmpty()) {
                    newFragment.setDay(binding.edtDataNasc.text.toString().substring(0, 2).toInt())
                    newFragment.setMonth(binding.edtDataNasc.text.toString().substring(3, 5).toInt()-1)
                    newFragment.setYear(binding.edtDataNasc.text.toString().substring(6, 10).toInt())
                }
                newFragment.show(supportFragmentManager, "datePickerNascimento")

                // Hides the keyboard that focusing the field may have raised, since the date comes
                // from the picker.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtDataNasc.windowToken, 0)
            }
        }

    }

    /**
     * Called back by the picker with a zero-based month, which is stored unchanged as Calendar
     * expects. Time-of-day fields keep the current time. The text is written into the field passed
     * to setCampo.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        campo?.apply {
            val date = calendar.time
            try {
                setText(Utils.simpleDateTimeToStr(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks in a fixed order: category, then e-mail, then phone, then that number and postcode
     * parse, then the remaining fields are non-blank. Only the e-mail "@" check and the phone
     * prefix check show their own dialog. Every other failure just returns false and leaves the
     * message to the click handler.
     */
    private fun validaPreenchimento(): Boolean {

        val categoria: String
        val dtNasc: String
        val cep: String
        val numero: String
        val cnh: String
        val DDD: String
        val celular: String
        val email : String

        val pos = binding.edtCategoria.selectedItemPosition

        // Position 0 is the "Selecione" placeholder, so nothing else is read when it is selected.
        if (pos == 0) { return false }
        categoria = binding.edtCategoria.adapter.getItem(pos).toString()
        dtNasc = binding.edtDataNasc.text.toString()
        cep = binding.edtCep.text.toString()
        numero = binding.edtNumero.text.toString()
        cnh = binding.edtNumCnh.text.toString()
        DDD = binding.edtDDD.text.toString()
        celular = binding.edtNumCelular.text.toString()
        email = binding.edtEmail.text.toString()

        // A blank e-mail fails silently. A non-blank one must contain "@", so "a@b" passes and
        // "ab" gets a dialog.
        if(!email.isBlank() && email.isNotEmpty()) {
            if (!email.contains("@")) {
                Alert.showDialogSimples("O e-mail informado não é válido!", this)
                return false
            }
        } else {
            return false
        }

        if(!celular.isBlank() && celular.isNotEmpty()) {
            // Compares only the first character, so "912345678" passes and "812345678" shows the
            // dialog.
            val cel = celular.substring(0, 1)
            if(cel != "9")
            {
                Alert.showDialogSimples("O número de celular deve iniciar com 9 !",this)
                return false
            }
        }else { return false }

        try {
            // Same parses that startPesquisa performs, so a non-numeric address number or postcode
            // is rejected here.
            numero.toInt()
            cep.toInt()
        }
        catch (error: Throwable)
        {
            return false
        }

        // Reached only when the earlier checks passed. It also requires the licence-number field,
        // DDD, birth date and the rest to be non-blank.
        return categoria.isNotBlank()
                && categoria.isNotEmpty()
                && dtNasc.isNotBlank()
                && dtNasc.isNotEmpty()
                && cep.isNotBlank()
                && cep.isNotEmpty()
                && numero.isNotBlank()
                && numero.isNotEmpty()
                && cnh.isNotBlank()
                && cnh.isNotEmpty()
                && DDD.isNotBlank()
                && DDD.isNotEmpty()
    }

    /**
     * Reads the stored citizen and shows the CPF label only when a CPF exists; otherwise the view
     * keeps its layout text.
     */
    private fun carregarCPF() {
        user = LoginDao(application).cidadao
        user?.let {
            if (it.cpf != null) {
                txtCpf!!.text = getString(R.string.cpf) + formatCpf(user!!.cpf)
            }
        }
    }

    /**
     * Left-pads to 11 digits and slices 3.3.3-2. So "12345678901" becomes "123.456.789-01" and
     * "123" becomes "000.000.001-23". Null or whitespace-only input gives "". Longer input is not
     * padded and only its first 11 characters are used.
     */
    fun formatCpf(valor: String?): String? {
        if (valor != null) {
            if (valor.trim { it <= ' ' }.isEmpty()) {
                return "";
            }
            return preencherZeros(valor, 11).substring(0, 3) + "." +
                    preencherZeros(valor, 11).substring(3, 6) + "." +
                    preencherZeros(valor, 11).substring(6, 9) + "-" +
                    preencherZeros(valor, 11).substring(9, 11);
        } else return ""
    }

    /**
     * Prepends zeros until the length reaches quantidade. When the string is already that long or
     * longer, the loop runs zero times and the value comes back unchanged.
     */
    fun preencherZeros(valor: String, quantidade: Int): String {
        val sb = StringBuilder();
        for (i in 0 until quantidade - valor.length) {
            sb.append("0");
        }
        return sb.append(valor).toString();
    }

    /**
     * Shows the download dialog with both buttons bound to the same listener, which tells them
     * apart by the button code.
     */
    fun dialogCNHDigital(view: View) {
        val mensagem = getString((R.string.info_cnh_digital));
        Alert.baixarCNHDigital(mensagem, this, onClickListener, onClickListener);
    }

    /**
     * The positive button opens the app or its store page before dismissing. The negative button
     * only dismisses; any other button code is ignored.
     */
    private var onClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                acessarLoja();
                dialog.dismiss();
            }
            DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss();
        }
    }

    /**
     * Launches the app when its package is installed. Otherwise it tries the market URI, and if
     * starting that throws, for example when no store app handles it, it falls back to the web
     * store link.
     */
    fun acessarLoja() {
        // the package name is the part before the store query string
        if (appInstalledOrNot("br.gov.serpro.cnhe&hl=pt_BR"
                .split("&")[0])) {
            startActivity(
                packageManager.getLaunchIntentForPackage(
                    "br.gov.serpro.cnhe&hl=pt_BR"
                        .split("&")[0]));
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "br.gov.serpro.cnhe&hl=pt_BR")
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        )
                );
            } catch (ex: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                    "br.gov.serpro.cnhe&hl=pt_BR")
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        )
                );
            }
        }
    }

    /**
     * Answers by asking the package manager for the package. getPackageInfo throws
     * NameNotFoundException when the package is not visible, and that exception becomes false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        var app_installed: Boolean;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false;
        }
        return app_installed;
    }

}
