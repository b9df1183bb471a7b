/*
 * Collects the applicant's birth date in a scheduling flow before passing the user on to the phone
 * step. onCreate reads contact data, names, flags and a parcelable ScheduleRequest from the
 * launching intent. The date field opens a DatePickerDialog that accepts only dates before the
 * current moment and writes them as dd/MM/yyyy. When the field is filled, the add button forwards
 * every received extra unchanged, plus the date rewritten as yyyyMMdd, to
 * InformarTelefoneActivity. The toolbar menu opens the profile screen or a sign-language dialog,
 * and the bottom navigation keeps the scheduling tab highlighted.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityInformarDataBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarios
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.DatePickerFragment
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements the date-set callback of DatePickerFragment through setDataNascimento, alongside the
 * DatePickerDialog that this screen opens itself.
 */
class InformarDataActivity : BaseActivity(), DatePickerFragment.OnDateSetDialogListener {

    private lateinit var binding: ActivityInformarDataBinding
    var isCIN = false

    private lateinit var scheduleRequest: ScheduleRequest
    private val idBottomNav = R.id.nav_agendamento
    var telefone : String = ""
    var email : String = ""
    var nomeSocial: String = ""
    var nome : String = ""

    /**
     * These are lazy so the intent is read on first access, after the activity has received it.
     * Boolean extras default to false when absent.
     */
    val hasDependents by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    /**
     * The cast is to a nullable type, so a missing extra yields null, and that null is forwarded
     * as is.
     */
    val dependents by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }
    val dependentsTime by lazy { intent.getSerializableExtra("DEPENDENTS_HORA") as KitFamiliaHorarios? }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_informar_data)

        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
        }
        // Starts with the loading overlay hidden.
        carregar(false)
        // The !! calls make TELEFONE, EMAIL, NOME and NOME_SOCIAL mandatory: a caller that omits
        // any of them crashes this screen with a NullPointerException.
        telefone = intent.extras!!.getString("TELEFONE")!!
        email = intent.extras!!.getString("EMAIL")!!

        isCIN = intent.getBooleanExtra("CIN", false)
        nome = intent.extras!!.getString("NOME")!!
        nomeSocial = intent.extras!!.getString("NOME_SOCIAL")!!

        // API 33 and later use the typed getParcelableExtra overload; older versions fall back to
        // the untyped one. In both cases DATA is mandatory.
        scheduleRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        else
            intent.getParcelableExtra("DATA")!!

        binding.editDataNascimento.setOnClickListener {
            showDatePickerDialog(binding.editDataNascimento)
        }

        // Italic span over the whole placeholder so the empty field shows an italic date pattern.
        val dataHint = SpannableString("00/00/0000")
        dataHint.setSpan(StyleSpan(Typeface.ITALIC), 0, "00/00/0000".length, 0);
        binding.editDataNascimento.hint = dataHint;

        binding.btnAdicionar.setOnClickListener {
            val data = binding.editDataNascimento.text.toString()
            // The only check is that the field is non-empty. The slicing below relies on the text
            // being exactly dd/MM/yyyy, as the picker writes it.
            if(isCamposObgPreenchidos()){
                // Example for DATA_NASC: 25/12/1990 gives substrings 1990, 12 and 25, which
                // produces 19901225.
                val intent = Intent(this, InformarTelefoneActivity::class.java)
                intent.putExtra("DATA", scheduleRequest)
                intent.putExtra("CIN", isCIN)
                intent.putExtra("HAS_DEPENDENTS", hasDependents)
                intent.putExtra("DEPENDENTS", dependents)
                intent.putExtra("TO_MYSELF", toMyself)
                intent.putExtra("DEPENDENTS_HORA", dependentsTime)
                intent.putExtra("TELEFONE", telefone)
                intent.putExtra("EMAIL", email)
                // dd/MM/yyyy -> yyyyMMdd
                intent.putExtra("DATA_NASC", data.substring(6,10)+data.substring(3,5)+data.substring(0,2))
                intent.putExtra("NOME", nome)
                intent.putExtra("NOME_SOCIAL", nomeSocial)
                startActivity(intent)
            }
        }
        // Back button closes this screen and returns to the previous one in the stack.
        binding.btnVoltar.setOnClickListener { finish() }
    }

    /**
     * Starts from the current instant and overwrites only year, month and day, so the time of day
     * stays as now. The month is zero-based, as in Calendar. A ParseException from the formatter
     * is printed and leaves the field unchanged.
     */
    override fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        try {
            campo?.setText(Utils.simpleDateTimeToStr(calendar.time))
        } catch (erro: ParseException) {
            erro.printStackTrace()
        }
    }

    /**
     * Attaches the shared navigation listener to the bottom bar and checks the scheduling item so
     * it shows as the current section.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val nav = binding.btvRodape.menu.findItem(idBottomNav)
        nav.isChecked = true
    }

    /**
     * A request to show the overlay while it is already visible does nothing. Any other call sets
     * VISIBLE or GONE directly.
     */
    private fun carregar(isCarregar:Boolean){
        if(isCarregar && binding.loading.isVisible){
            return
        }

        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher so it behaves like the system back
     * action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent  = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        // The dialog window exists only after show(), so the gravity is set to TOP after showing
        // it.
        if (item.itemId == R.id.libras) {
            val customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val bottomSheetDialog = AlertDialog.Builder(this).run {
                setView(customLayout)
                create()
            }
            bottomSheetDialog.show()
            bottomSheetDialog.window!!.setGravity(Gravity.TOP)

            val clLibras = customLayout.findViewById<ConstraintLayout>(R.id.cl_libras)
            clLibras.setOnClickListener {
                bottomSheetDialog.dismiss()
                // Requires a stored logged-in user; the !! on user throws if none is saved. The
                // user's cpf is embedded in the URI opened with ACTION_VIEW.
                val user = LoginDao(application).getUser()
                val urlLibras = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}"
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urlLibras)
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Marks the field with the error background and message when it is empty, and restores the
     * normal style otherwise. The result is the value of that single check.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        var isCamposObgPreenchidos = true

        if (binding.editDataNascimento.text.toString().isEmpty()) {
            binding.editDataNascimento.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tvErroData.visibility = View.VISIBLE
            isCamposObgPreenchidos = false
        } else {
            binding.editDataNascimento.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroData.visible(false)
            isCamposObgPreenchidos = true
        }
        return isCamposObgPreenchidos
    }

    /**
     * The picker opens preset to today's date.
     */
    private fun showDatePickerDialog(edtDataNascimento: EditText) {
        val calendario = Calendar.getInstance()
        val ano = calendario.get(Calendar.YEAR)
        val mes = calendario.get(Calendar.MONTH)
        val dia = calendario.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this@InformarDataActivity,
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedDate = Calendar.getInstance()
                // set(year, month, day) keeps the time of day from getInstance. isPastDate creates
                // its "today" afterwards, so picking today's date still counts as past and is
                // accepted. Any later date is rejected.
                selectedDate.set(year, monthOfYear, dayOfMonth)
                if (isPastDate(selectedDate)) {
                    // Locale.US keeps ASCII digits and fixed positions, which the substring
                    // slicing of DATA_NASC depends on.
                    val formattedDate = SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.US
                    ).format(selectedDate.time)
                    edtDataNascimento.setText(formattedDate)
                } else {
                    // The field keeps its previous value when the pick is rejected.
                    Utils.mostrarDialogSimples("Selecione uma outra data", this)
                }
            },
            ano,
            mes,
            dia
        )
        datePickerDialog.show()
    }

    /**
     * Strict comparison against the current instant, including the time of day, not only the
     * calendar date.
     */
    private fun isPastDate(data: Calendar): Boolean {
        val today = Calendar.getInstance()
        return data.before(today)
    }
}
