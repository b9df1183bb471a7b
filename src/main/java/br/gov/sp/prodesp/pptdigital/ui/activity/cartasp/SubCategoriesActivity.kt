/*
 * Shows one level of a category tree. The launching intent supplies a category, BuscaViewModel is
 * asked for that category's children, and the active ones are listed. Tapping a child either opens
 * another instance of this screen one level deeper or, when the child carries a service id,
 * fetches that service and opens its details. Two observers split the category and service
 * responses by result code into success, an expired-session path that waits three seconds and then
 * launches a login screen for result, and a generic error dialog. The onFinished field links the
 * observers and the reauthenticate launcher, so the category request can be repeated once login
 * returns RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cartasp

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySubCategoriesBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.CategoryListAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.BuscaViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SubCategoriesActivity : BaseActivity(), CategoryListAdapter.CategoryClick {

    /**
     * Callback that receives the login result. The expired-session branches set it before the
     * login screen is launched; while it is still null, a result is dropped.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered while the activity is being constructed, as the activity result API requires. It
     * reports true to onFinished only when the launched screen finished with RESULT_OK.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }

    /**
     * Lazy, so the layout is inflated and set as the content view on first access, which happens
     * in onCreate at setSupportActionBar unless getToolbar is called earlier.
     */
    private val binding: ActivitySubCategoriesBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_sub_categories
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * "CATEGORY_PARENT" marks a top-level screen. Any other value, null included, is handled as a
     * child screen, which then requires the CATEGORY_PARENT and CATEGORY_SUPER extras.
     */
    private val categoryType: String? by lazy {
        intent.getStringExtra("CATEGORY_TYPE")
    }

    /**
     * Set to true only by pullToCidadesServices; false when the extra is absent.
     */
    private val fromCidades: Boolean by lazy {
        intent.getBooleanExtra("FROM_CIDADES", false)
    }

    private val viewModel: BuscaViewModel by lazy {
        ViewModelProvider(this).get(BuscaViewModel::class.java)
    }

    /**
     * Comes from the DATA extra; its children are the ones listed here, and its code is sent in
     * getCategoriesChild.
     */
    private var category: Categories? = null
    /**
     * The category shown by the screen that opened this one.
     */
    private var categoryParent: Categories? = null
    /**
     * The top-level category. Its name and icon head every level, and onClick passes it down
     * unchanged.
     */
    private var categorySuper: Categories? = null

    /**
     * Passed to the profile screen as the bottom-nav item to select.
     */
    private val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)

        binding.search = View.OnClickListener {
            search()
        }

        // Every caller must supply DATA; a missing extra fails at the first category!! below.
        category = intent.getSerializableExtra("DATA") as Categories?
        setSearchEdit()

        // On a top-level screen the header shows only the category's own name and icon. On deeper
        // screens it shows the super category's name and icon, plus the current category's name in
        // the child text view.
        if (categoryType == "CATEGORY_PARENT") {
            binding.txtCategoryParent.text = category!!.categoria
            binding.imgCategory.setImageResource(category!!.icon!!)
            categorySuper = category
        } else {

            // These are non-null casts, so a child screen started without these extras throws
            // here.
            categoryParent = intent.getSerializableExtra("CATEGORY_PARENT") as Categories
            categorySuper = intent.getSerializableExtra("CATEGORY_SUPER") as Categories
            binding.txtCategoryParent.text = categorySuper!!.categoria
            binding.imgCategory.setImageResource(categorySuper!!.icon!!)
            binding.txtCategoryChild.visibility = View.VISIBLE;
            binding.txtCategoryChild.text = category!!.categoria

        }

        // Replaces the default back handling. Screens reached through the cities shortcut return
        // to main with backToMain(0) instead of just closing.
        onBackPressedDispatcher.addCallback {
            if (fromCidades) {
                backToMain(0)
            } else {
                finish()
            }
        }

        getCategoriesChild()

        addObservables()
    }

    /**
     * Empty text does nothing; otherwise the raw text goes to BuscaActivity under KEY.
     */
    fun search() {
        if (binding.edtBuscar.text.toString().isNotEmpty()) {
            val intent = Intent(this, BuscaActivity::class.java)
            intent.putExtra("KEY", binding.edtBuscar.text.toString())
            startActivity(intent)
        }
    }

    private fun setSearchEdit() {
        binding.edtBuscar.setOnKeyListener { _, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
            }

            // Searching happens only on the key-down of Enter. Returning true for both Enter
            // events consumes the key, so the field does not also handle it.
            keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    private fun addObservables() {
        // Handles responses from getCategories; null values are skipped, and any non-null response
        // hides the progress bar.
        viewModel.categoriesObservables.observe(this, {
            it?.let { response ->
                binding.progress.visibility = View.INVISIBLE

                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        if (fromCidades) {
                            // From the cities shortcut, the municipal category is not listed. Its
                            // children go to pullToCidadesServices, which jumps one level further.
                            if (category!!.codCategoria == BaseUrl.COD_CAT_MUNICIPAIS) {
                                pullToCidadesServices(response.data!!)
                            } else {
                                showCategories(response.data!!)
                            }
                        } else {
                            showCategories(response.data!!)
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Session expired: show the notice, then send the user to log in again
                        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                            runOnUiThread {
                                // The three-second delay can outlast the activity. This check
                                // stops the task from touching the dialog or launching anything
                                // from a destroyed activity.
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                // The access token is cleared before tokenIsValid is read. An
                                // invalid result opens LoginInfoActivity; a valid one opens
                                // LoginActivity with REFRESH set.
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(
                                        this@SubCategoriesActivity,
                                        LoginInfoActivity::class.java
                                    )
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(
                                        this@SubCategoriesActivity,
                                        LoginActivity::class.java
                                    )
                                    intent.putExtra("REFRESH", true)
                                }
                                onFinished = onFinished
                                // The result comes back through reauthenticate, which calls the
                                // onFinished assigned below.
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // The executor's default policy still runs delayed tasks after shutdown,
                        // so the scheduled redirect fires, and the thread is released once it has
                        // run.
                        executor.shutdown()

                        // This is assigned synchronously, well before the delayed task launches
                        // login, so it is in place when the result returns. A successful login
                        // repeats the category request.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result)
                                    getCategoriesChild()
                            }
                        }
                    }
                    else -> {
                        // The close button of this generic error dialog finishes the screen.
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            View.OnClickListener {
                                finish()
                            }
                        )
                    }
                }
            }
        })

        // Handles responses to getService, which onClick starts through getServiceData. The
        // progress handling and result-code split match the category observer.
        viewModel.serviceObservables.observe(this, {
            it?.let { response ->
                binding.progress.visibility = View.INVISIBLE

                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {

                        // Only the first returned service is opened. An empty list gets the same
                        // message as a failed lookup below.
                        response.data!!.firstOrNull()?.let { goToServiceDetails(it) } ?: Utils.showGenericMessage(this)

                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                val intent: Intent
                                // Here the access token is cleared only when tokenIsValid is
                                // false.
                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(
                                        this@SubCategoriesActivity,
                                        LoginInfoActivity::class.java
                                    )
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(
                                        this@SubCategoriesActivity,
                                        LoginActivity::class.java
                                    )
                                    intent.putExtra("REFRESH", true)
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // A successful login repeats getCategoriesChild, as in the category
                        // observer.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result)
                                    getCategoriesChild()
                            }
                        }
                    }
                    else -> {
                        // This error dialog leaves the screen open.
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            View.OnClickListener {

                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * Replaces this screen with a child screen for the cities entry, passing the current category
     * as CATEGORY_PARENT and keeping categorySuper. FROM_CIDADES is set so the next screen also
     * uses backToMain on back, and finish removes this intermediate screen from the back stack.
     */
    private fun pullToCidadesServices(response: ArrayList<Categories>) {
        try {
            // If no entry matches, first throws and the catch below shows the generic message.
            val categories =
                response.first { item -> item.codCategoria == BaseUrl.COD_CAT_MUNICIPAIS_CIDADES }

            val intent = Intent(this, SubCategoriesActivity::class.java)
            intent.putExtra("DATA", categories)
            intent.putExtra("CATEGORY_TYPE", "CATEGORY_CHILD")
            intent.putExtra("CATEGORY_PARENT", category)
            intent.putExtra("CATEGORY_SUPER", categorySuper)
            intent.putExtra("FROM_CIDADES", true)
            startActivity(intent)
            finish()

        } catch (bue: Exception) {
            // Any exception in the block lands here, including one from startActivity.
            Utils.showGenericMessage(this, true)
        }
    }

    private fun showCategories(response: ArrayList<Categories>) {
        binding.flContent.visibility = View.VISIBLE

        // Only entries whose ativo is true are shown. If none are, the list is empty but flContent
        // stays visible.
        val mCategories = response.filter { category -> category.ativo }
        // The cast holds because the standard library's filter collects its result into an
        // ArrayList.
        setCategories(mCategories as ArrayList<Categories>)
    }

    private fun goToServiceDetails(service: Services) {
        val intent = Intent(this, DetailsServicesActivity::class.java)
        intent.putExtra("DATA", service)
        startActivity(intent)
    }

    /**
     * Each call creates a new layout manager and adapter, so a reload replaces the whole list.
     * This activity is the adapter's click target.
     */
    private fun setCategories(mCategories: ArrayList<Categories>) {
        binding.recyclerCategories.apply {
            layoutManager = LinearLayoutManager(this@SubCategoriesActivity)
            adapter = CategoryListAdapter(mCategories, this@SubCategoriesActivity)
        }
    }

    /**
     * Asks for the children of the current category, sending its code as a string; the answer
     * arrives through categoriesObservables. When offline, no request is made and the connection
     * dialog's button only closes it.
     */
    fun getCategoriesChild() {
        if (Utils.isOnline(this)) {

            binding.progress.visibility = View.VISIBLE
            viewModel.getCategories(category!!.codCategoria.toString())

        } else {
            Utils.createAlertDefaultView(
                this,
                getString(R.string.erro_conexao), getString(R.string.falha_conexao),
                this@SubCategoriesActivity.getString(R.string.fechar),
                View.OnClickListener {
                    //nada
                }
            )
        }
    }

    /**
     * The toolbar's up arrow goes through the same back callback as system back, so the
     * FROM_CIDADES handling applies here too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Both menu items start their action and then fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {

            val librasBinding =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val mBuilder =
                AlertDialog.Builder(this).setView(librasBinding)

            val ad: AlertDialog = mBuilder.show()
            // The window is available once show has returned.
            ad.window!!.setGravity(Gravity.TOP)
            val btDialog: ConstraintLayout = librasBinding.findViewById(R.id.cl_libras)

            btDialog.setOnClickListener {
                ad.dismiss()

                val navigateIn: Intent
                // The logged-in user's CPF is appended as the prefixo parameter; user!! requires
                // someone to be logged in.
                val url = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" +
                        LoginDao(application).user!!.cpf //CPF

                navigateIn = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(navigateIn)
            }
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * Each tap is tracked using the parent and own codes; for example, codCategoriaPai 10 and
     * codCategoria 25 give "Carta_10_25". An entry with a non-empty idServico loads that service.
     * Any other entry opens this screen one level deeper, with the tapped entry as DATA and
     * without FROM_CIDADES.
     */
    override fun onClick(categories: Categories) {

        FirebaseTrack.track("Carta_" + categories.codCategoriaPai + "_" + categories.codCategoria)

        if (!categories.idServico.isNullOrEmpty()) {
            getServiceData(categories.idServico!!)
        } else {
            val intent = Intent(this, SubCategoriesActivity::class.java)
            intent.putExtra("DATA", categories)
            intent.putExtra("CATEGORY_TYPE", "CATEGORY_CHILD")
            intent.putExtra("CATEGORY_PARENT", category)
            intent.putExtra("CATEGORY_SUPER", categorySuper)
            startActivity(intent)
        }
    }

    /**
     * The progress bar stays visible until serviceObservables delivers a response.
     */
    private fun getServiceData(idServico: String) {
        binding.progress.visibility = View.VISIBLE
        viewModel.getService(idServico)
    }
}
