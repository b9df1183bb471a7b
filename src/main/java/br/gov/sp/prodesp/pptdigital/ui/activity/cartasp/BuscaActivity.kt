/*
 * Searches the service catalogue by keyword and lists the results, loading further pages as the
 * user scrolls, then opens the details screen for a tapped service. onCreate wires the toolbar,
 * bottom navigation, keyboard and search listeners, starts a first search with the keyword from
 * the intent, and subscribes to two view-model streams: one for search pages and one for a single
 * service's details. Paging state lives in offset and totalCount, and the progress views'
 * visibility doubles as the "request in flight" flag that the scroll listener checks. When either
 * stream reports an expired or unauthorized token, a session-expired screen is shown for three
 * seconds. The login flow is then launched, and on success the interrupted request is repeated
 * through onFinished.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cartasp

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscaBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.ServiceListAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.BuscaViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BuscaActivity : BaseActivity(), ServiceListAdapter.ServiceClick {

    /**
     * Passed to the profile screen as BOTTOM_NAV_SELECTED, while the bottom navigation listener
     * here is built with R.id.nav_busca.
     */
    private val idBottomNav = R.id.nav_agendamento
    /**
     * The first access calls setContentView. That first access is setSupportActionBar in onCreate,
     * after super.onCreate.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityBuscaBinding>(this, R.layout.activity_busca) }
    private var adapter: ServiceListAdapter? = null
    /**
     * Receives true when the login activity finishes with RESULT_OK. It is replaced with a retry
     * action each time a token error is handled.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Position of the first item requested. Zero means a fresh search, which uses the full-screen
     * progress and rebuilds the list. Scrolling raises it by stepCount.
     */
    private var offset = 0
    /**
     * Total number of matches reported by the server. Paging stops once offset reaches it.
     */
    private var totalCount = 0
    /**
     * Remembered so the details request can be repeated after re-login.
     */
    private var mSelectedService: Services? = null
    private val stepCount = 20
    val viewModel by lazy {
        ViewModelProvider(this).get(BuscaViewModel::class.java)
    }

    /**
     * Read from the "KEY" extra and may be null. search() always restores this value, not what the
     * user typed later.
     */
    val keyword by lazy {
        intent.getStringExtra("KEY")
    }

    /**
     * Registered at construction time, as the Activity Result API requires before the activity is
     * started.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ activityResult ->
        onFinished?.on(activityResult.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ServicoNavigationItemSelectedListener(this,binding.btvRodape,R.id.nav_busca)
        binding.search = View.OnClickListener {
            sendSearch()
        }
        // The observers are attached a few lines later. LiveData still delivers its latest value
        // to an observer added after the value was set.
        search()
        setSearchEdit()
        handleKeyboard()
        addObservables()
    }

    // Hides the bottom navigation while the soft keyboard takes up the screen
    private fun handleKeyboard() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // The root view's height minus the content height gives the space taken by the
            // keyboard. For example, 2000 - 1200 = 800 px hides the navigation when 200 dp
            // converts to fewer pixels than that.
            val keypadHeight = binding.root.rootView.height - binding.root.height

            if (keypadHeight > Utils.dpToPx(this, 200f)) {
                binding.btvRodape.visibility = View.GONE
            } else {
                binding.btvRodape.visibility = View.VISIBLE
            }
        }
    }

    private fun setSearchEdit(){
        binding.edtBuscar.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
                sendSearch()
            }
            // Returning false lets the EditText still process the key after the search is sent.
            false
        }
    }

    internal fun search(){
        // Also used as the retry after re-login, so the retry searches the intent keyword from
        // offset 0.
        binding.edtBuscar.setText(keyword)
        offset = 0
        requestSearch()
    }

    fun isKeyboardVisible(rootView: View): Boolean {
        val visibleBounds = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff = rootView.height - visibleBounds.bottom
        val marginOfError = 0.15 * rootView.height
        return heightDiff > marginOfError
    }

    private fun sendSearch(){
        // An empty field does nothing, with no message. A non-empty one first checks connectivity
        // and shows a connection error instead of requesting.
        if(binding.edtBuscar.text.toString().isNotEmpty()) {
            hideKeyboard()
            if (Utils.isOnline(this)) {
                // The content stays hidden until a successful response makes it visible again.
                binding.flContent.visibility = View.GONE
                offset = 0;
                requestSearch()
            } else {
                Utils.createAlertDefaultView(
                    this,
                    getString(R.string.erro_conexao),
                    getString(R.string.falha_conexao),
                    getString(R.string.fechar), {})
            }
        }
    }

    private fun requestSearch(){

        // The first page shows the central spinner and later pages show the bottom one. The scroll
        // listener refuses to page while either is visible.
        if (offset == 0)
            binding.progress.visibility = View.VISIBLE
        else
            binding.progressScroll.visibility = View.VISIBLE

        // The query is taken from the field, so typed text wins over the intent keyword here.
        viewModel.getServiceBusca(binding.edtBuscar.text.toString(), offset)
    }

    private fun addObservables() {
        viewModel.servicesBuscaObservables.observe(this, { response ->
            response?.let {
                    // Hiding both spinners re-enables scroll paging for the next page.
                    binding.progress.visibility = View.INVISIBLE
                    binding.progressScroll.visibility = View.GONE

                    when (response.resultCode){
                        in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                            binding.flContent.visibility = View.VISIBLE

                            // NOCONTENT falls in the success range. On a later page it leaves the
                            // current list untouched, and only an empty first page shows the
                            // no-result view.
                            if(response.resultCode != DesenvService.ResultCode.NOCONTENT.value) {
                                // For success codes other than NOCONTENT, totalCount and data are
                                // assumed non-null and the !! would throw otherwise.
                                totalCount = response.totalCount!!
                                setResultServices(response.data!!)
                            }
                            else {
                                if (offset == 0)
                                    showNoResult()
                            }
                        }

                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                            // Not cancelable, so the user cannot dismiss the session-expired
                            // screen before the delayed task runs.
                            val dialog1 = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                            // Shows the session expired screen for a few seconds before asking for login again
                            val scheduler = Executors.newSingleThreadScheduledExecutor()
                            // The task runs on the executor thread after 3 seconds, so UI work is
                            // posted back with runOnUiThread. The isDestroyed check stops it from
                            // touching a finished activity.
                            scheduler.schedule({
                                runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    dialog1.dismiss()
                                    var intent: Intent

                                    // An invalid token sends the user to LoginInfoActivity and
                                    // clears the stored token. Otherwise LoginActivity is opened
                                    // with REFRESH set.
                                    if(!LoginDao(application).tokenIsValid()) {
                                        intent = Intent(this, LoginInfoActivity::class.java)
                                        LoginDao(application).setAccessToken(null)

                                    }else{
                                        intent = Intent(this, LoginActivity::class.java)
                                        intent.putExtra("REFRESH", true)
                                    }

                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // Shutdown does not cancel the already scheduled delayed task under
                            // the executor's default policy. It only lets the thread end after the
                            // task runs.
                            scheduler.shutdown()

                            // Set synchronously, well before the delayed launch, so the retry is
                            // in place when the login result arrives. The retry searches again
                            // from the first page.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(value: Boolean) {
                                    if (value) {
                                        search()
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any other code shows a generic error whose close action finishes
                            // this screen.
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                    finish()
                                })
                        }

                    }
                }
            })

        // Results of getServicesDetails. Only the central spinner is used for this request.
        viewModel.serviceObservables.observe(this,  { response ->
            response?.let {
                binding.progress.visibility = View.INVISIBLE

                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // Only the first returned service is opened; an empty list gets the generic message.
                        response.data!!.firstOrNull()?.let { goToServiceDetails(it) } ?: Utils.showGenericMessage(this)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        val dialog1 = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val scheduler = Executors.newSingleThreadScheduledExecutor()

                        scheduler.schedule(Runnable {
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                dialog1.dismiss()
                                var intent: Intent

                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)

                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()

                        // On successful re-login, the details request is repeated for the service
                        // last tapped.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                                if (value) {
                                    mSelectedService?.let { getServicesDetails(it) }
                                }
                            }
                        }
                    }

                    else -> {
                         // Unlike a failed search, a failed details request keeps the user on the
                         // results list.
                         Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {
                            })
                    }
                }
            }
        })
    }

    /**
     * Hides the list and result count and shows the suggestion block rendered from HTML.
     */
    private fun showNoResult(){
        binding.recyclerServices.visibility = View.GONE
        binding.txtResultSearch.visibility = View.GONE
        binding.constraintNoSearch.visibility = View.VISIBLE

        binding.txtSuggestion.text = showHtml(getString(R.string.suggestion_html))
    }

    private fun goToServiceDetails(service: Services){
        var intent = Intent(this, DetailsServicesActivity::class.java)
        intent.putExtra("DATA", service)
        startActivity(intent)
    }

    /**
     * A first page replaces the adapter and layout manager and shows the formatted total. Later
     * pages are appended to the existing adapter.
     */
    private fun setResultServices(data: ArrayList<Services>){
        if (offset == 0) {
            binding.recyclerServices.visibility = View.VISIBLE
            binding.txtResultSearch.visibility = View.VISIBLE
            binding.constraintNoSearch.visibility = View.GONE
            // The search_result string is formatted with totalCount and then rendered as HTML.
            binding.txtResultSearch.text = showHtml(
                java.lang.String.format(
                    getString(R.string.search_result),
                    totalCount
                )
            )
            binding.recyclerServices.layoutManager = LinearLayoutManager(this)
            adapter = ServiceListAdapter(data, this)
            binding.recyclerServices.adapter = adapter
            // Registers the scroll listener that requests later pages once the first page is
            // displayed.
            setRecyclerScroll()
        }
        else{
            addItens(data)
        }
    }

    private fun addItens(data: ArrayList<Services>){
        for(item in data){
            // Relies on the adapter created by the first page. The !! throws if a later page
            // arrives without one.
            adapter!!.addItem(item)
        }
    }

    // Loads the next page when the last item becomes fully visible
    private fun setRecyclerScroll(){
        binding.recyclerServices.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                // Three conditions must all hold: no request in flight, and the last item fully
                // visible. For example, with totalCount 45, pages are requested at offsets 20 and
                // 40. The next scroll to the end raises offset to 60, which is not below 45, so no
                // request is sent.
                if (binding.progress.visibility != View.VISIBLE && binding.progressScroll.visibility != View.VISIBLE && lastVisibleItem == totalItemCount - 1) {
                    offset += stepCount

                    if(offset < totalCount){
                        requestSearch()
                    }
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back navigation is dispatched through the dispatcher, so any registered back callbacks
        // run.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onClick(services: Services) {
        // Saved before the request so a token error can repeat it for the same service.
        mSelectedService = services
        getServicesDetails(services)
    }

    private fun getServicesDetails(services: Services) {
        binding.progress.visibility = View.VISIBLE
        // Fetches by idServico. The answer arrives through serviceObservables, which opens the
        // first returned service.
        viewModel.getService(services.idServico)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario){
            val intent = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen which bottom navigation item to mark as selected.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras){
            val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val mBuilder = AlertDialog.Builder(this).setView(mDialogView)
            val  mAlertDialog = mBuilder.show()
            // The dialog is pinned to the top of the window. The !! assumes show() has created a
            // window.
            mAlertDialog.window!!.setGravity(Gravity.TOP)

            var btnAcessar = mDialogView.findViewById<ConstraintLayout>(R.id.cl_libras)
            btnAcessar.setOnClickListener {
                mAlertDialog.dismiss()
                // Requires a logged user, since user!! throws otherwise. The user's cpf is
                // appended to the URI opened by the VIEW intent.
                val user = LoginDao(application).getUser()
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo="+user!!.cpf))
                startActivity(browserIntent)
            }
        }
        // Both custom items still fall through to the base handling, so the return value comes
        // from the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Provides the bound toolbar to BaseActivity.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
