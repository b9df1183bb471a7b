/*
 * Collects a driver's licence holder's data from a form and hands it to a subclass to run the
 * search. onCreate builds the screen, shows the stored citizen's CPF and fills the category
 * spinner. The advance button checks connectivity, then validaPreenchimento, then shows the
 * spinner and calls the private startPesquisa, which parses the fields and calls the abstract
 * overload. Subclasses supply the title resources and the search, and can use carregar to toggle
 * the progress indicator. The date field opens a DatePickerFragment that writes back through
 * setDataNascimento, and a dialog can open or install the CNH app.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.DatePickerFragment
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.ParseException
import java.util.Calendar

abstract class AbstractGetDadosCnhActivity : AppCompatActivity(), View.OnClickListener, DatePickerFragment.OnDateSetDialogListener {

    /**
     * Inflated by onCreate, so it is only usable after super.onCreate has run.
     */
    protected lateinit var binding: ActivityHomeCnhBinding
    private var txtCpf: TextView? = null
    private var user: Cidadao? = null

    /**
     * Shared by both dialog buttons: positive opens the app or its store page and then dismisses,
     * negative only dismisses, and any other button is ignored.
     */
    private val onClickListener = DialogInterface.OnClickListener { dialog, which ->
        when(which){
            DialogInterface.BUTTON_POSITIVE -> {
                acessarLoja()
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> { dialog.dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_cnh)

        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }

        val tvLabel = findViewById<TextView>(R.id.txtImportante)
        val textImportante = SpannableString(tvLabel.text)
        // Colours characters 0 to 11 red, so the label text must be at least 11 characters long or
        // setSpan throws.
        textImportante.setSpan(ForegroundColorSpan(Color.RED), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvLabel.text = textImportante

        txtCpf = findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.txtCPF)
        carregarCPF()

        // The progress indicator starts hidden and is only shown once a submission passes both
        // checks below.
        carregar(false)
        binding.btnAvancar.setOnClickListener(View.OnClickListener {
            if (!Utils.isOnline(this)) {
                Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                return@OnClickListener
            }

            if (!validaPreenchimento()) {
                Toast.makeText(this, "É necessário preeencher todos os campos", Toast.LENGTH_LONG).show()
                return@OnClickListener
            }

            carregar(true)
            startPesquisa()
        })
        // The title text and its accessibility description come from the subclass's resource ids.
        binding.tvTitulo.setText(tituloTextResId())
        binding.tvTitulo.contentDescription = getString(tituloContentDescriptionResId())
        // Position 0 is the "Selecione" placeholder, which validaPreenchimento rejects; the other
        // entries are split on their first space when the search is sent.
        val categoria = ArrayList<String>()
        categoria.add("Selecione")
        categoria.add("A - MOTO")
        categoria.add("B - AUTOMÓVEL")
        categoria.add("C - CAMINHÃO")
        categoria.add("D - ÔNIBUS")
        categoria.add("E - VEÍCULO ACOPLADO")
        categoria.add("AB")
        categoria.add("AC")
        categoria.add("AD")
        categoria.add("AE")
        binding.edtCategoria.adapter = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, categoria)


        binding.edtCategoria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder gets a generic accessibility prompt, and a real choice is
                // announced with its full label text.
                if (position==0){
                    binding.edtCategoria.contentDescription = getString(R.string.msg_accessibility_selecione_categoria_cnh)
                }else{
                    binding.edtCategoria.contentDescription = getString(R.string.msg_accessibility_selecionado_categoria_cnh, binding.edtCategoria.adapter.getItem(position))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.edtDataNasc.setOnClickListener(this)
    }

    @StringRes
    abstract fun tituloTextResId(): Int

    @StringRes
    abstract fun tituloContentDescriptionResId(): Int

    /**
     * Receives the form values already parsed; it is called only after validaPreenchimento has
     * returned true.
     */
    abstract fun startPesquisa(dataNasc: String, categoria: String, numero: Int, cep: String, cnh: Long, ddd: Int, numCelular: String, email: String)

    /**
     * The conversions here cannot fail because validaPreenchimento has already parsed the same
     * fields. For example, "05/03/1990" becomes "05-03-1990", "B - AUTOMÓVEL" becomes "B" and "AB"
     * stays "AB". CEP and phone are passed as text, so leading zeros are kept.
     */
    private fun startPesquisa(){
        val dataNasc = binding.edtDataNasc.text.toString().replace("/", "-")
        val cat = binding.edtCategoria.adapter.getItem(binding.edtCategoria.selectedItemPosition).toString().split(" ")[0]
        val numRegistro = binding.edtNumero.text.toString().toInt()
        val cep = binding.edtCep.text.toString()
        val cnh = binding.edtNumCnh.text.toString().toLong()
        val ddd = binding.edtDDD.text.toString().toInt()
        val celular = binding.edtNumCelular.text.toString()
        val email = binding.edtEmail.text.toString()

        startPesquisa(dataNasc, cat, numRegistro, cep, cnh, ddd, celular, email)
    }

    /**
     * true shows the indicator and false hides it; asking to show it while it is already visible
     * changes nothing.
     */
    protected fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) {
            return
        }
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }
    /**
     * Returning false for unhandled items lets the framework keep processing them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.nav_favorito -> {

                item.icon = getResources().getDrawable(R.drawable.favorito)
            }

            android.R.id.home -> {
                finish()
            }

            else -> {
                return false
            }
        }

        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edt_data_nasc -> {
                val dialogFragment = DatePickerFragment()
                dialogFragment.setListener(this)
                dialogFragment.setCampo(binding.edtDataNasc)
                // When the field already holds a date, the picker is preset from fixed positions
                // dd?MM?yyyy. For "05/03/1990" this gives day 5, month 2 (Calendar months start at
                // 0) and year 1990.
                if (binding.edtDataNasc.text.toString()?.length?:0 > 0) {
                    dialogFragment.setDay(binding.edtDataNasc.text.toString().substring(0, 2).toInt())
                    dialogFragment.setMonth(binding.edtDataNasc.text.toString().substring(3, 5).toInt() - 1)
                    dialogFragment.setYear(binding.edtDataNasc.text.toString().substring(6, 10).toInt())
                }
                dialogFragment.show(supportFragmentManager, "datePickerNascimento")
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.edtDataNasc.windowToken, 0)
            }
        }
    }

    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val time = Calendar.getInstance()
        // Only year, month and day are set; the other Calendar fields keep the current time.
        time.set(year, month, day)
        try {
            campo?.setText(Utils.simpleDateTimeToStr(time.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * The category must not be the placeholder. CEP, number, CNH and DDD must each parse as a
     * number, and any exception makes the result false. The category label and the date text must
     * also not be blank. Phone number and e-mail are not checked.
     */
    private fun validaPreenchimento(): Boolean {
        if (binding.edtCategoria.selectedItemPosition == 0) {
            return false
        }

        val dataNascimento = binding.edtCategoria.adapter.getItem(binding.edtCategoria.selectedItemPosition).toString()
        val dataExpedicao = binding.edtDataNasc.text.toString()
        val cep = binding.edtCep.text.toString()
        val numero = binding.edtNumero.text.toString()
        return try {
            Integer.parseInt(cep)
            Integer.parseInt(numero)
            binding.edtNumCnh.text.toString().toLong()
            Integer.parseInt(binding.edtDDD.text.toString())

            !(dataNascimento.isBlank() ||
                    dataNascimento.isEmpty() ||
                    dataExpedicao.isBlank() ||
                    dataExpedicao.isEmpty() ||
                    cep.isBlank() ||
                    cep.isEmpty() ||
                    numero.isBlank() ||
                    numero.isEmpty())
        } catch (throwable: Throwable) {
            false
        }

    }

    /**
     * Reads the logged-in citizen saved by LoginDao. The CPF label is left unchanged when there is
     * no citizen or no CPF.
     */
    private fun carregarCPF() {
        val dao = LoginDao(this.application)
        user = dao.cidadao

        if (user != null) {
            if (user!!.cpf != null) {
                txtCpf!!.text = getString( R.string.cpf) + formatCpf(user!!.cpf)
            }
        }
    }


    /**
     * Returns "" for null or blank input. Otherwise the value is left-padded to 11 characters and
     * masked, e.g. "123456789" becomes "00123456789", then "001.234.567-89". Characters beyond the
     * eleventh are dropped.
     */
    fun formatCpf( valor: String?) :String {
        var mask = ""
        valor?.let {
            // Blank values are left unformatted
            if (valor.trim { it <= ' ' } != "") {
                mask = preencherZeros(valor, 11)
                val char1 = mask.substring(0, 3)
                val char2 = mask.substring(3, 6)
                val char3 = mask.substring(6, 9)
                val char4 = mask.substring(9, 11)
                mask = "$char1.$char2.$char3-$char4"
            }
        }

        return mask
    }


   /**
    * When valor is already at least quantidade long, the loop does not run and valor is returned
    * unchanged.
    */
   fun preencherZeros(valor: String, quantidade: Int): String {
        val vlQuantidade = quantidade - valor.length
        val zeros = StringBuilder()
        for (i in 0 until vlQuantidade) {
            zeros.append("0")
        }

        zeros.append(valor)
        return zeros.toString()
    }

    /**
     * The same listener serves both buttons, so the positive choice leads to acessarLoja.
     */
    fun dialogCNHDigital(view: View){
        val body = getString(R.string.info_cnh_digital)
        Alert.baixarCNHDigital(body, this, onClickListener, onClickListener)
    }


    /**
     * The text before "&" is the package name used to check the install and to launch the app. The
     * full string, including the language parameter, goes into the store URL.
     */
    fun acessarLoja(){
        val appid = "br.gov.serpro.cnhe&hl=pt_BR"
        if (appInstalledOrNot(appid.substringBefore("&"))) {
            val pm = packageManager
            val launchIntent = pm.getLaunchIntentForPackage(appid.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
            startActivity(launchIntent)
        } else {
            // If no app handles the market: scheme, starting the activity throws and the web store
            // page is opened instead.
            try {
                val uri = "market://details?id=$appid"
                val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(storeIntent)
            } catch (exception: Exception) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appid"))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(browserIntent)
            }

        }
    }

    /**
     * Returns false when PackageManager has no package with that name, which it reports by
     * throwing NameNotFoundException.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }
}
