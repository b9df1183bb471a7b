/*
 * Lets the user pick a service location for a scheduling request, then forwards the chosen
 * location to the date-selection screen. onCreate reads a ScheduleRequest and some flags from the
 * intent and asks AgendamentoViewModel for locations. It observes two LiveData streams, and both
 * responses go through handleLocalResponse. On success, setLocalList builds ScheduleLocation items
 * and either auto-selects the location given by the "LOCAL" extra or shows them in
 * LocationScheduleAdapter, which calls back onLocationClick and onLocalResult. scheduleRequest is
 * shared mutable state, so getDataIntent must run before setLocations and onLocationClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneLocalBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.CinLocalResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.localAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.schedule.LocationScheduleAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SelecioneLocalActivity : BaseActivity(), LocationScheduleAdapter.LocationClick {

    private lateinit var binding: ActivitySelecioneLocalBinding
    private var adapter: LocationScheduleAdapter? = null
    private lateinit var scheduleRequest: ScheduleRequest
    /**
     * getIntExtra yields 0 when "LOCAL" is absent; a nonzero value makes setLocalList select that
     * location directly instead of showing the list.
     */
    val localFromCarta: Int? by lazy { intent.getIntExtra("LOCAL", 0) }
    val hasDependents: Boolean by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself: Boolean by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    val isCIN: Boolean by lazy { intent.getBooleanExtra("CIN",false) }
    /**
     * Cast to a nullable type, so a missing "DEPENDENTS" extra gives null; the value is only
     * passed on to the next screen.
     */
    val dependents: DependentsData? by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }

    val viewModel by lazy {
        ViewModelProvider(this).get(AgendamentoViewModel::class.java)
    }
    /**
     * Assigned in handleLocalResponse before a login screen is launched; reauthenticate invokes it
     * with whether that screen returned RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val isSuccess = Activity.RESULT_OK == it.resultCode
        onFinished?.on(isSuccess)
    }
    private val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before any later step, since they all touch its views; getDataIntent
        // must come before setLocations, which reads scheduleRequest.serviceId.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecione_local)
        setNavigationItemSelected()
        getDataIntent()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The loading indicator stays visible until handleLocalResponse hides it.
        carregar(true)
        setLocations()
        addObservables()
        binding.setSearchClick {
            hideKeyboard()
            filter()
        }
        handleKeyboard()

        binding.edtBuscar.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only nonempty text filters as the user types, while the search click handler
                // filters whatever the box holds.
                if(s.toString().isNotEmpty()) {
                    filter() }
            }
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_drawable)
        // The !! throws if the divider drawable cannot be loaded.
        val dividerItemDecoration = CustomDividerItemDecoration(this, drawable!!)
        binding.recyclerLocations.addItemDecoration(dividerItemDecoration)
    }

    // Hides the bottom navigation while the soft keyboard is open
    private fun handleKeyboard() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rootView = binding.root.rootView
            // The root view spans the window while binding.root shrinks when the keyboard opens,
            // so a difference above the 200f threshold passed through Utils.dpToPx hides the
            // footer and anything smaller shows it again.
            val heightDiff = rootView.height - binding.root.height
            if (heightDiff > Utils.dpToPx(this, 200f)) {
                binding.btvRodape.visibility = View.GONE
            } else {
                binding.btvRodape.visibility = View.VISIBLE
            }
        }
    }

    private fun getDataIntent() {
        // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, and older versions
        // use the untyped one; in both cases !! throws if "DATA" is missing.
        scheduleRequest = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        } else {
            intent.getParcelableExtra<ScheduleRequest>("DATA")!!
        }
        // Overrides the service code for the CIN flow before anything reads or forwards
        // scheduleRequest.
        if (isCIN) scheduleRequest.codService = BaseUrl.COD_SERV_RG
    }

    private fun filter() {
        // adapter stays null until configRecycler runs, so a search before the locations load does
        // nothing.
        adapter?.filter(binding.edtBuscar.text.toString())
    }

    private fun setLocations() {
        binding.recyclerLocations.layoutManager = LinearLayoutManager(this)
        // The result arrives through cinLocalAgendamentoObservables, which addObservables
        // observes. This is called again after a successful reauthentication and for request code
        // 10.
        viewModel.getCinLocalAgendamento(scheduleRequest.serviceId)
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    override fun getToolbar(): Toolbar =
        binding.toolbar

    private fun carregar(carregar: Boolean) {
        // Skips a redundant show, while hiding always applies.
        if(carregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if(carregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setNoResult() {
        binding.recyclerLocations.visibility = View.GONE
        binding.contraintNoResult.visibility = View.VISIBLE
        binding.txtSuggestion.text = showHtml(getString(R.string.suggestion_local_html))
    }

    override fun onLocationClick(location: ScheduleLocation) {
        scheduleRequest.locationId = location.idLocation
        scheduleRequest.locationDescription = location.descriptionLocation
        scheduleRequest.locationAdress = location.endereco
        // serviceId is replaced only when the "ID" extra equals the same BaseUrl constant that
        // setLocalList compares against.
        if(intent.getIntExtra("ID",0) == BaseUrl.CIN_AGENDAMENTO_PRODESP) scheduleRequest.serviceId = BaseUrl.CIN_AGENDAMENTO_PRODESP
        // This local val shadows Activity.intent, and the flags received by this screen are copied
        // onto it unchanged.
        val intent = Intent(this, SelecioneDataActivity::class.java)
        intent.putExtra("DATA", scheduleRequest)
        intent.putExtra("CIN", isCIN)
        intent.putExtra("HAS_DEPENDENTS", hasDependents)
        intent.putExtra("DEPENDENTS", dependents as Serializable?)
        intent.putExtra("TO_MYSELF", toMyself)
        startActivity(intent)
        // When a location was preselected through a nonzero "LOCAL", this screen closes so Back
        // skips it; with 0 it stays on the back stack so the user can pick another.
        if (localFromCarta == null || localFromCarta != 0) {
            finish()
        }
    }

    override fun onLocalResult(results: Int) {
        // Gets a result count from the adapter: zero swaps the list for the no-result panel with
        // an HTML suggestion, and any other count restores the list.
        if(results == 0) {
            setNoResult()
        } else {
            binding.recyclerLocations.visibility = View.VISIBLE
            binding.contraintNoResult.visibility = View.GONE
        }
    }
    private fun addObservables() {
        viewModel.localAgendamentoObservables.observe(this, Observer {
            it?.let { response ->
                handleLocalResponse(response.resultCode, response.data!!, response.message)
            }
        })
        viewModel.cinLocalAgendamentoObservables.observe(this, Observer { cinResponse ->
            cinResponse?.let { response ->
                handleLocalResponse(response.resultCode,mapListLocalResponse(response.data), response.message)
            }
        })
    }

    private fun mapListLocalResponse(data: List<CinLocalResponse>?): List<localAgendamentoResponse>? {
        // Null data stays null rather than becoming an empty list.
        return data?.map { it.mapToLocalAgendamentoResponse() }
    }

    private fun handleLocalResponse(
        resultCode: Int?,
        data: List<localAgendamentoResponse>?,
        message: String?
    ) {
        // The indicator is hidden up front, so every branch ends with it hidden.
        carregar(false)
        when {
            resultCode == DesenvService.ResultCode.SUCESS.value -> {
                carregar(false)
                // A successful but empty list shows a dialog whose button closes the screen.
                if (data!!.isNotEmpty()) {
                    setLocalList(data)
                } else {
                    AppDialog.showOkDialog(this, "Não existe local disponível!"){
                        finish()
                    }
                }
            }
            // Any result code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, inclusive, shows a
            // non-cancelable session-expired screen and, three seconds later, a login flow.
            resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                // A one-shot delay. Calling shutdown right after scheduling still lets the delayed
                // task run, because a scheduled executor by default runs pending delayed tasks
                // after shutdown.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        // The activity may have been destroyed during the three seconds, and this
                        // return avoids touching its window.
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()

                        lateinit var intent: Intent
                        // With an invalid token the stored access token is cleared and
                        // LoginInfoActivity opens; otherwise LoginActivity opens with "REFRESH"
                        // set.
                        if (!LoginDao(application).tokenIsValid()) {
                            intent = Intent(this, LoginInfoActivity::class.java)
                            LoginDao(application).accessToken = null
                        } else {
                            intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("REFRESH", true)
                        }
                        onFinished = this.onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()
                // This runs synchronously, before the delayed task, so the callback is in place
                // when reauthenticate reports back; only a RESULT_OK reloads the locations.
                onFinished = object : OnListener<Boolean> {
                    override fun on(isSuccess: Boolean) {
                        if (isSuccess) {
                            setLocations()
                        }
                    }
                }
            }
            resultCode == DesenvService.ResultCode.UNAUTHORIZED.value -> {
                carregar(false)
                // The !! throws on a null message. A nonempty message shows the generic error
                // dialog, which finishes the screen, and an empty one opens LoginActivity without
                // waiting for a result.
                if(message!!.isNotEmpty()) {
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.erro),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        { finish() }
                    )
                } else {
                    carregar(false)
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            else -> {
                carregar(false)
                Utils.createAlertDefaultView(
                    this,
                    getString(R.string.erro),
                    getString(R.string.erro_generico),
                    getString(R.string.fechar),
                    { finish() }
                )
            }
        }
    }

    private fun setLocalList(data: List<localAgendamentoResponse>) {
        val mylist = arrayListOf<ScheduleLocation>()
        val sortedLocations = arrayListOf<ScheduleLocation>()
        for (i in 0 until data.size) {
            // Entries whose identificador is in TABOAO_ANTIGO are dropped; toInt throws
            // NumberFormatException on a non-numeric identificador and nome!! throws on a null
            // name.
            if (!BaseUrl.TABOAO_ANTIGO.contains(data[i].identificador.toInt())) {
                mylist.add(ScheduleLocation(data[i].identificador.toInt(), data[i].nome!!, data[i].endereco))
            }
        }
        // A fixed entry with id BaseUrl.TABOAO is appended unless the "ID" extra matches the CIN
        // constant, so it is included in both lists below.
        if (intent.getIntExtra("ID",0) != BaseUrl.CIN_AGENDAMENTO_PRODESP) mylist.add(ScheduleLocation(BaseUrl.TABOAO,"POUPATEMPO TABOÃO DA SERRA" ))
        // sortedLocations is an alphabetical copy, while the CIN flow keeps the server order with
        // the fixed entry at the end.
        sortedLocations.addAll(mylist.sortedBy { it.descriptionLocation })
        // For example, "LOCAL"=0 shows a list, while "LOCAL"=5 makes getLocalById select the entry
        // whose idLocation is 5.
        if(localFromCarta == null || localFromCarta != 0) {
            getLocalById(mylist)
        } else {
            if(isCIN) {
                configRecycler(mylist)
            } else {
                configRecycler(sortedLocations)
            }
        }
    }

    private fun configRecycler(sortedLocations: ArrayList<ScheduleLocation>) {
        binding.main.visibility = View.VISIBLE
        // Each load builds a new adapter that replaces the previous one, so any earlier filter no
        // longer applies.
        adapter = LocationScheduleAdapter(sortedLocations, this)
        binding.recyclerLocations.adapter = adapter
    }

    // Selects the location passed in the intent directly; shows an error if it is not in the list
    private fun getLocalById(mylist: ArrayList<ScheduleLocation>) {
        try {
            if (mylist.isNotEmpty()) {
                // first throws NoSuchElementException when no idLocation matches; that and an
                // empty list both reach the catch, which shows a generic error whose button
                // finishes the screen.
                onLocationClick(mylist.first { it.idLocation == localFromCarta })
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            Utils.createAlertDefaultView(this,
                getString(R.string.erro),
                getString(R.string.erro_generico),
                getString(R.string.fechar),
                { finish() })
        }
    }

    private fun String.capitalizeFirstLetter(): String =
        if (this.isEmpty()) "" else this[0].uppercase() + this.substring(1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 reloads the locations with the indicator shown.
        if(requestCode == 10) {
            carregar(true)
            setLocations()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // The current bottom navigation id is passed as "BOTTOM_NAV_SELECTED".
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            // Opens a dialog pinned to the top of the window; tapping its panel opens a view
            // intent whose URI embeds the stored user's cpf, and user!! throws if no user is
            // stored.
            val inflater = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(inflater)
            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            inflater.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(this.application).user!!
                val webpage =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        }
        // Both branches fall through to super, so this method does not itself report the item as
        // consumed.
        return super.onOptionsItemSelected(item)
    }
}
