/*
 * Shows the confirmation screen after a mammography appointment is booked. The screen is filled
 * from a SolicitacaoAgendamento parcelable that must arrive under the "DATA" extra. onCreate binds
 * the layout and wires the bottom navigation, then getDataIntent fills the text fields and
 * attaches the handlers for directions, calendar export and going home. The calendar button checks
 * both calendar permissions first; if either is missing it requests them, and
 * onRequestPermissionsResult retries the export on a grant. Up, back and the return button restart
 * MainActivity in a cleared task with "VIEW" 0, and the user menu item does the same with 6.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySucessoAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.AddToCalendarHelper
import br.gov.sp.prodesp.pptdigital.util.OnListener
import java.util.Calendar

class SucessoAgendamentoActivity : BaseActivity() {
    private lateinit var binding: ActivitySucessoAgendamentoBinding
    /**
     * Bottom navigation item shown as checked on this screen.
     */
    private val idBottomNav = R.id.nav_busca
    /**
     * Assigned only in getDataIntent, so reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var solicitacaoAgendamento: SolicitacaoAgendamento
    var onFinished : OnListener<Boolean>?= null

    val viewModel: MamografiaViewModel by lazy {
        ViewModelProvider(this)[MamografiaViewModel::class.java]
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; the callback reports RESULT_OK as true to onFinished and does nothing
     * while onFinished is null.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sucesso_agendamento)

        // Must follow setContentView, since it reads binding.btvRodape.
        setNavigationItemSelected()
        // Runs after binding exists because it writes directly into the bound views.
        getDataIntent()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""


        addObservables()
        binding.loading.visibility = View.GONE

        showAvaliaSP(supportFragmentManager, this, localClassName)
    }


    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    private fun getDataIntent() {
        // API 33 added the typed getParcelableExtra overload, and older versions need the
        // deprecated untyped one; both branches use !!, so a missing "DATA" extra crashes here
        // with NullPointerException.
        solicitacaoAgendamento = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("DATA", SolicitacaoAgendamento::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("DATA")!!
        }

        binding.txtService.text = "Mamografia do Programa Mulheres de Peito"
        binding.txtDateTime.text = solicitacaoAgendamento.formataDateTime()
        binding.tvNumero.text = solicitacaoAgendamento.protocoloCompleto
        // The place name is wrapped in bold with the address on the next line; the same value's
        // toString() becomes the map query below.
        val local = showHtml(
            String.format(
                "<b>%s</b><br/>%s",
                solicitacaoAgendamento.descricaoLocal,
                solicitacaoAgendamento.enderecoLocal
            )
        )
        binding.txtLocal.text = local

        binding.btnComoChegar.setOnClickListener {
            openMap(local.toString())
        }

        // Only the phone number gets the bold span; the leading sentence stays in regular weight.
        val builder = SpannableStringBuilder()
            .append("Para obter mais informações ou cancelar, ligue para o número ")
            .append("0800-7790000", StyleSpan(Typeface.BOLD), 0)
        binding.txtDateTimeHint.text = builder

        binding.btnVoltar.setOnClickListener {
            goToMainActivity()
        }

        // Permissions are checked on every tap, so a later revocation sends the user back through
        // the request flow.
        binding.clAdcionar.setOnClickListener {
            if (checkCalendarPermissions()) {
                addEventToCalendar()
            } else {
                requestCalendarPermissions()
            }

        }

        // Falls back to the logged-in user's name when the appointment has none; the !! throws if
        // LoginDao holds no user.
        binding.txtNome.text = if(solicitacaoAgendamento.nomePaciente !=null){
            solicitacaoAgendamento.nomePaciente
        } else {
            LoginDao(this.application).user!!.nome
        }


    }

    /**
     * Tries the maps app first by pinning its package. When nothing resolves, the method throws
     * ActivityNotFoundException itself, so one catch handles both failure cases and falls back to
     * a web search URL. A toast appears only if no browser opens that URL either.
     */
    private fun openMap(endereco: String) {
        // Uri.encode keeps spaces and commas in the address inside the q parameter; geo:0,0 with q
        // asks for a search by text instead of by coordinates.
        val gmmIntentUri = "geo:0,0?q=${Uri.encode(endereco)}".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
        }

        try {
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            } else {
                throw ActivityNotFoundException()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    "https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}".toUri()
                )
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Nenhum aplicativo de mapa disponível", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Parses the date and time by removing separators and slicing fixed positions. "dd/MM/yyyy"
     * becomes "ddMMyyyy", so characters 0–1 give the day, 2–3 the month and 4–7 the year. "09:30"
     * becomes "0930", giving hour 9 and minute 30. Shorter strings throw
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    fun addEventToCalendar() {
        val calendar: Calendar = Calendar.getInstance()
        // Data em ddMMyyyy e horário em HHmm depois de remover os separadores
        val year =
            solicitacaoAgendamento.dataAgendamento.replace("/", "").substring(4, 8).toInt()
        val month =
            solicitacaoAgendamento.dataAgendamento.replace("/", "").substring(2, 4).toInt()
        val day =
            solicitacaoAgendamento.dataAgendamento.replace("/", "").substring(0, 2).toInt()
        val horario =
            solicitacaoAgendamento.horarioAgendamento.replace(":", "").substring(0, 2).toInt()
        val minuto =
            solicitacaoAgendamento.horarioAgendamento.replace(":", "").substring(2, 4).toInt()
        calendar.set(year, month, day, horario, minuto)
        val startMillis = calendar.timeInMillis

        // The first argument joins date and time with " - ", and the third joins service and place
        // the same way; showAlertToOpenCalendar then prompts the user from this activity.
        AddToCalendarHelper(
            String.format(
                "%s - %s",
                solicitacaoAgendamento.dataAgendamento,
                solicitacaoAgendamento.horarioAgendamento
            ),
            solicitacaoAgendamento.descricaoServico,
            String.format(
                "%s - %s",
                solicitacaoAgendamento.descricaoServico,
                solicitacaoAgendamento.descricaoLocal
            ),
            solicitacaoAgendamento.descricaoLocal,
            this
        ).showAlertToOpenCalendar()
    }


    /**
     * Matched in onRequestPermissionsResult, so results of other permission requests are ignored
     * there.
     */
    private val PERMISSION_REQUEST_CODE = 123

    /**
     * True only when both read and write calendar access are granted.
     */
    private fun checkCalendarPermissions(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALENDAR
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_CALENDAR
        )

        return readPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCalendarPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is READ_CALENDAR given the request order;
            // the array is empty when the request is interrupted, and that counts as denial.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                addEventToCalendar()
            } else {
                // The empty callback means the dialog only informs and takes no further action.
                AppDialog.showOkDialog(this, "Permissões negadas!") {

                }
            }
        }
    }

    private fun addObservables() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        goToMainActivity()
        return super.onSupportNavigateUp()
    }

    /**
     * super already finishes this activity; goToMainActivity then starts MainActivity and calls
     * finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goToMainActivity()
    }

    /**
     * NEW_TASK with CLEAR_TASK wipes the current task so MainActivity becomes its only activity;
     * "VIEW" 0 is passed for MainActivity to read.
     */
    private fun goToMainActivity() {
        val i = Intent(this , MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.putExtra("VIEW",0)
        startActivity(i)
        finish()
    }

    /**
     * Hands BaseActivity the toolbar from this layout.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Both checks fall through to super, whose result is returned even after a handled item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            goToUserFragment()
        }

        if (item.itemId == R.id.libras) {
            mostrarModalLibras()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the dialog layout with no parent and pins its window to the top of the screen;
     * tapping cl_libras closes the dialog before leaving the app.
     */
    private fun mostrarModalLibras() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
        val bottomSheetDialogMultas = AlertDialog.Builder(this)
        bottomSheetDialogMultas.setView(view)
        val dialog = bottomSheetDialogMultas.show()
        dialog.window!!.setGravity(Gravity.TOP)

        val btnClick = view.findViewById<ConstraintLayout>(R.id.cl_libras)
        btnClick.setOnClickListener {
            dialog.dismiss()
            openWithChrome(this)
        }

    }

    /**
     * Builds a custom-scheme URI with the logged-in user's cpf appended; the !! throws if no user
     * is stored.
     */
    private fun openWithChrome(context: Context) {
        val btnInLibras =
            "googlechrome://navigate?url=https://icom.app/sp-app?prefixo="+LoginDao(application).user!!.cpf
        val intent = Intent(Intent.ACTION_VIEW, btnInLibras.toUri())
        context.startActivity(intent)
    }

    /**
     * Same as goToMainActivity except it passes "VIEW" 6.
     */
    private fun goToUserFragment() {
        val i = Intent(this, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.putExtra("VIEW", 6)
        startActivity(i)
        finish()
    }
}
