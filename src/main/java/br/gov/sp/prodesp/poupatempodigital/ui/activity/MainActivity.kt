/*
 * Runs the main signed-in screen: a drawer, a toolbar with a notifications action, and a bottom
 * bar that swaps three fragments into fl_content. onCreate builds the binding, wires the bar and
 * drawer to selectView, opens the tab named by the "VIEW" extra, shows any stored informativo,
 * then starts a loader that fetches a newer one. selectView and getItem share the position field:
 * indices 0 and 1 replace the fragment and record the index, while 2 only opens an alert whose
 * callback re-checks the bar item of the recorded tab. The loader result either saves and shows a
 * new informativo or, on a 503, sends the user to the store or to login. Flags in the packageName
 * preferences decide, while the options menu is built, whether device registration and
 * notification loading run.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityMainBinding
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityMainBindingImpl
import br.gov.sp.prodesp.poupatempodigital.databinding.NavHeaderMainBinding
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.GetInformativoLoader
import br.gov.sp.prodesp.poupatempodigital.model.Informativo
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.HomeAgendamentoFragment
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao.NotificacaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.HomeFaleConoscoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.dialog.InformativoDialogInterface
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.HomeFragment
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.NotificacaoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.navigation.NavigationView

import java.util.ArrayList

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created on first access, which happens in addObservableWithOnCreate; ViewModelProviders
     * scopes it to this activity, so it survives configuration changes.
     */
    private val notificacaoViewModel: NotificacaoViewModel by lazy {
        ViewModelProviders.of(this).get(NotificacaoViewModel::class.java)
    }

    lateinit var binding: ActivityMainBinding

    private lateinit var txtBadge: TextView
    private lateinit var toggle: ActionBarDrawerToggle
    private var notificacoes: ArrayList<Notificacao>? = null
    private var notificacao: Notificacao = Notificacao()
    /**
     * Holds the raw "IS_NOTIFICATION" preference read in onCreateOptionsMenu; only the exact text
     * "true" enables the notification steps.
     */
    private var isNotification: String = ""
    /**
     * The informativo dialog on screen, or null; the dismiss listener clears it, so a newer
     * informativo from the loader replaces an open dialog instead of stacking.
     */
    private var informativoDialog: AlertDialog? = null
    /**
     * Index of the last tab actually shown, 0 or 1; selectView(2) leaves it unchanged, so the
     * alert callback and onBackPressed see the previous tab.
     */
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity_main serves this screen and the current app's main screen; the merged mapper
        // gives the current app's binding for it, so this binding class binds the layout itself.
        binding = ActivityMainBindingImpl(null, layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        // The shared layout's bar carries the current app's items; this screen's bar is the one its
        // service screens show (home, services, scheduling).
        binding.btvRodape.menu.clear()
        binding.btvRodape.inflateMenu(R.menu.bottom_bar_servicos)
        setToolbar()
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        // Maps bar items to getItem indices; an item id outside these three throws.
        binding.btvRodape.setOnNavigationItemSelectedListener {
            val item = when (it.itemId) {
                R.id.nav_home -> 0
                R.id.nav_servico -> 1
                R.id.nav_agendamento -> 2
                else -> throw RuntimeException("")
            }
            // Returning true lets the bar mark the tapped item, even for index 2, which shows only
            // the alert; its callback then re-checks the earlier item.
            selectView(item)
            true
        }

        binding.drawerLayout.addDrawerListener(toggle)

        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        val headerBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        // Expects a logged-in cidadao; if LoginDao returns null here, the !! throws and onCreate
        // fails.
        headerBinding.tvUsuario.text = LoginDao(application).cidadao!!.fullName

        // Defaults to 0, so an intent without the extra opens the home tab.
        val view = intent.getIntExtra("VIEW", 0)

        // Index 2 only shows the alert, so the home fragment is loaded underneath it first.
        if (view == 2) selectView(0)
        selectView(view)
        // selectView never touches the bar, so for a non-home start the matching item is checked
        // here by hand.
        if (view != 0) {
            val item = binding.btvRodape.menu.findItem(
                    when (view) {
                        0 -> R.id.nav_home
                        1 -> R.id.nav_servico
                        else -> R.id.nav_agendamento
                    })
            item.isChecked = true
        }

        /* Verifica se deve exibir informativo */
        val informativo = AppDao(application).getInformativo()

        if (informativo != null && informativo.exibir) {
            showInformativo(informativo)
        }

        addObservableWithOnCreate()

        buscarInformativo()
    }

    private fun buscarInformativo() {
        // Loader id 0 is the same id onLoadFinished destroys. The stored informativo's hash, or
        // null when none is saved, goes into the loader args.
        LoaderManager.getInstance(this).initLoader(
                0, GetInformativoLoader.args(AppDao(application).getInformativo()?.hash), loaderCallback)
    }

    /**
     * With no back-end flag, the device is registered only if an FCM id is stored; with the flag
     * set, the device login runs instead.
     */
    private fun verificarDeviceRegistradoLogado() {
        if (!isDeviceRegisteredInBackEnd()) {
            if (isDeviceRegisteredGOOGLE()) {
                registraDevice()
            }
        } else {
            executeLoginDevice()
        }
    }

    private fun isDeviceRegisteredInBackEnd(): Boolean {
        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        return prefs.getBoolean("REGISTERED_IN_BACK_END", false)
    }

    /**
     * True only when a non-empty FCM id is stored; a missing key and an empty string both give
     * false.
     */
    private fun isDeviceRegisteredGOOGLE(): Boolean {
        val registrationIdFirebase: String

        // Load shared preferences
        val sharedPreferences: SharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)

        // Check if an FCM registration id is stored
        registrationIdFirebase = if (sharedPreferences.getString("REGISTRATION_ID_FCM", null) == null) {
            ""
        } else if (sharedPreferences.getString("REGISTRATION_ID_FCM", null)!!.length == 0) {
            ""
        } else {
            sharedPreferences.getString("REGISTRATION_ID_FCM", null)!!
        }

        return 0 != registrationIdFirebase.length;
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntExtra falls back to 0, so a relaunch without "VIEW" returns to home; unlike
        // onCreate, index 2 here shows the alert without loading home first.
        var posicao: Int? = intent?.getIntExtra("VIEW", 0)

        if (posicao != null) {
            selectView(posicao)

            // Any index other than 0 or 1 checks the scheduling item.
            val item: MenuItem = binding.btvRodape.menu.findItem(
                    when (posicao) {
                        0 -> R.id.nav_home
                        1 -> R.id.nav_servico
                        else -> R.id.nav_agendamento
                    })
            item.isChecked = true
        }
    }

    fun selectView(position: Int) {
        if (position == 2) {
            // Index 2 never loads a fragment here; getItem's HomeAgendamentoFragment is reached
            // only through a direct getItem call.
            Alert.alertPoupatempoCorona(this, object : OnListener<Void> {
                override fun on(t: Void?) {
                    val menu = binding.btvRodape.menu
                    val item: MenuItem = menu.findItem(
                            when (this@MainActivity.position) {
                                0 -> R.id.nav_home
                                1 -> R.id.nav_servico
                                else -> throw RuntimeException("position was wrong")
                            }
                    )
                    item.isChecked = true
                }
            })
        } else {
            this.position = position

            // replace discards the current fragment, and no back-stack entry is added, so Back is
            // handled by onBackPressed rather than by the fragment manager.
            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.fl_content, getItem(position))
                    .commit()
        }
    }


    private fun addObservableWithOnCreate() {
        // Observing with the activity as owner keeps the LiveData active for the activity's
        // lifetime; the observer ignores each value.
        notificacaoViewModel.getMensagensObservable().observe(this, Observer<Response<ArrayList<Notificacao>>> { })
    }

    private fun executeLoginDevice() {

    }


    private fun registraDevice() {

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Fale conosco and personalizar finish this activity after starting theirs, while
            // sobre and termo leave it on the back stack.
            R.id.nav_fale_conosco -> {
                val intent = Intent(this, HomeFaleConoscoActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.nav_home -> {
                this.selectView(0)
            }
            R.id.nav_personalizar -> {
                val intent = Intent(this, PersonalizarTelaInicialActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.nav_sobre -> {
                val intent = Intent(this, SobreActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_termo -> {
                val intent = Intent(this, TermoDeUsoActivity::class.java)
                startActivity(intent)
            }
            // Logout happens only on "Sim": LoginActivity is started with EXTRA_LOGOUT set to
            // true, and this activity finishes.
            R.id.nav_sair -> {
                AlertDialog.Builder(this)
                        .setTitle("Sair?")
                        .setMessage("Você terá que entrar com sua senha novamente")
                        .setPositiveButton("Sim") { _, _ ->
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("EXTRA_LOGOUT", true)
                            startActivity(intent)
                            finish()
                        }.setNegativeButton("Não", null).setCancelable(true).show()
            }
        }
        // Runs for every drawer item, so "sair" is marked checked and the drawer closes even when
        // the dialog is cancelled.
        item.isChecked = true
        binding.drawerLayout.closeDrawer(Gravity.START)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notifications, menu)
        // The default "" and any text other than "true" skip device registration and notification
        // loading.
        isNotification = getSharedPreferences(packageName, Context.MODE_PRIVATE).getString("IS_NOTIFICATION", "")!!
        if (isNotification.length > 0) {
            if (isNotification == "true") {
                // verifica o registro do device e faz o login do device
                verificarDeviceRegistradoLogado();

                //carrega as notificao cadastradas
                carregaNotificacoes()
            }
        }

        // Get the notifications MenuItem and its badge
        val item = menu.findItem(R.id.action_notifications)
        // The notifications action layout must have a RelativeLayout root, or this cast throws.
        var view: RelativeLayout = item.actionView as RelativeLayout
        txtBadge = view.findViewById<TextView>(R.id.txtBadge)

        carregaBadge()

        val menuItem = menu.findItem(R.id.action_notifications)

        val actionView = menuItem
                .actionView

        // A custom action view receives clicks itself; forwarding them through
        // performIdentifierAction routes the tap to onOptionsItemSelected.
        actionView.setOnClickListener {
            menu.performIdentifierAction(menuItem.itemId, 0)
        }


        return true
    }

    private fun carregaBadge() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notifications -> {
                startActivity(Intent(this, NotificacaoActivity::class.java))

                return true
            }


            else -> {
                return false
            }
        }

    }

    private fun carregaNotificacoes() {

    }


    /**
     * Back from any tab other than home first returns to home and checks its item; only on home
     * does the activity handle Back normally.
     */
    override fun onBackPressed() {
        if (this.position != 0) {
            this.selectView(0)
            val item = binding.btvRodape.menu.findItem(R.id.nav_home)
            item.isChecked = true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds a new fragment on every call; any index outside 0 to 2 throws.
     */
    fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> ServicosHomeFragment()
            2 -> HomeAgendamentoFragment()
            else -> throw RuntimeException("position != [0,3[ : $position")
        }
    }


    private val loaderCallback: LoaderManager.LoaderCallbacks<Any> = object : LoaderManager.LoaderCallbacks<Any> {
        override fun onCreateLoader(integer: Int, args: Bundle?): Loader<Any> {
            // Args are required; buscarInformativo always passes a Bundle, and a null one throws
            // here.
            return GetInformativoLoader(this@MainActivity, (args ?: throw NullPointerException()))
        }

        override fun onLoadFinished(loader: Loader<Any>, o: Any?) {
            // Results from any other loader type are ignored.
            if (loader !is GetInformativoLoader) return

            // Destroying loader 0 keeps its result from being delivered again to this activity.
            LoaderManager.getInstance(this@MainActivity).destroyLoader(0)

            if (o is Throwable) {
                // Only a 503 is acted on: a body containing "no name" leads to the store update,
                // and any other 503 opens LoginActivity. Other errors are dropped silently.
                if (o is ServerException && o.statusCode == 503) {
                    if (o.response!!.contains("no name")) {

                        //Se houver uma nova versão na loja, levar a tela da loja para atualização
                        Utils.atualizarVersao(this@MainActivity)
                        return
                    }
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                    return;
                }

            } else if (o is Informativo) {

                // Saved so the next onCreate can show it at once and send its hash with the next
                // request.
                val dao = AppDao(application)
                dao.saveInformativo(o)

                // Closes the dialog opened at startup from the stored copy, so only the fresh
                // informativo stays on screen.
                if (informativoDialog != null) informativoDialog!!.dismiss()

                showInformativo(o)
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {}
    }

    private fun showInformativo(informativo: Informativo) {
        // Keeps the dialog returned by onCreateView so a later loader result can dismiss it.
        informativoDialog = InformativoDialogInterface.onCreateView(this, informativo)
        informativoDialog?.setOnDismissListener { informativoDialog = null }
    }
}
