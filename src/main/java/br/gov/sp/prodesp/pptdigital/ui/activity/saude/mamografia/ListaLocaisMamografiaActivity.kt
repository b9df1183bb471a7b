/*
 * Shows the mammography units found for a region and neighbourhood, and forwards the unit the user
 * picks to the scheduling date screen. onCreate reads the two filters from the intent, starts
 * observing the view model's unit stream and asks it to load units for the logged-in user's cpf.
 * The observer either fills the list, handles an expired session or shows an error. When the
 * session has expired, a delayed task opens a login screen through the reauthenticate launcher,
 * whose result goes to onFinished, which repeats the same query on success. The toolbar offers
 * back, profile and a sign-language dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaLocaisMamografiaBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia.LocalMamografiaItemAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.SelecionarLocalMamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ListaLocaisMamografiaActivity : BaseActivity(), LocalMamografiaItemAdapter.SelectClick {
    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws.
     */
    private lateinit var binding : ActivityListaLocaisMamografiaBinding
    /**
     * Recreated on every successful response, so a repeated query replaces the list instead of
     * appending to it.
     */
    lateinit var adapter: LocalMamografiaItemAdapter
    /**
     * Created lazily on first use from this activity's ViewModelProvider.
     */
    val viewModel: SelecionarLocalMamografiaViewModel by lazy { ViewModelProvider(this)[SelecionarLocalMamografiaViewModel::class.java] }
    /**
     * Region and neighbourhood filters taken from the launching intent; they go both to the query
     * and to the date screen.
     */
    var selectedCity : String? = null
    var selectedNeighborhood : String? = null
    var selectedCoord : String? = null
    /**
     * Receives true when the login screen ends with RESULT_OK; it is set in the expired-session
     * branch.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Marked as checked in the bottom bar and passed to the profile screen.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The result code is turned into a boolean for onFinished.
     */
    val reauthenticate =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setNavigationItemSelected and setSupportActionBar,
        // because both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lista_locais_mamografia)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setTitle("")

        // The loading indicator is shown before the request, and the observer hides it on every
        // non-null response.
        carregar(true)

        // Either filter may be absent, in which case null is sent to the view model.
        selectedCity = intent.extras?.getString("PARAM_REGION")
        selectedNeighborhood = intent.extras?.getString("PARAM_NEIGHBORHOAD")

        observeUnits()

        // Requires a stored logged-in user; the !! throws if LoginDao has none.
        viewModel.getUnits(LoginDao(application).user!!.cpf, selectedCity, selectedNeighborhood)

        binding.btnVoltar.setOnClickListener { finish() }
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(
            this@ListaLocaisMamografiaActivity,
            binding.btvRodape
        )
        binding.btvRodape.menu.findItem(idBottomNav).isChecked =
            true
    }

    /**
     * Shows the spinner when true and hides it when false. A show request while it is already
     * visible returns early and leaves the view unchanged.
     */
    private fun carregar(isCarregar : Boolean) {
        if (isCarregar) if (binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Routes the up arrow through the back dispatcher, so it behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun observeUnits() {
        // Null emissions are ignored. Any other response first hides the spinner and is then
        // routed by the range its resultCode falls in.
        viewModel.unidadesObservable.observe(this) { response ->
            response?.let {
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        adapter = LocalMamografiaItemAdapter(this, this)
                        binding.rvBusca.setHasFixedSize(true)
                        binding.rvBusca.layoutManager = LinearLayoutManager(this)
                        binding.rvBusca.adapter = adapter

                        // data must be non-null here. Each unit becomes one row, with null fields
                        // mapped to empty strings and the second field always left empty.
                        for (i in 0 until response.data!!.size) {
                            adapter.data.add(
                                adapter.ServiceModel(
                                    response.data!![i].nomeUnidade ?: "",
                                    "",
                                    response.data!![i].enderecoUnidade ?: "",
                                    response.data!![i].enderecoComplemento ?: "",
                                    response.data!![i].bairroUnidade ?: "",
                                    response.data!![i].municipioUnidade ?: "",
                                    response.data!![i].enderecoNumero ?: "",
                                    response.data!![i].codigoUnidade ?: ""
                                )
                            )
                        }
                    }
                    // Session expired: show the notice, then send the user to log in again
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Not cancelable, so the notice stays up until the delayed task dismisses
                        // it.
                        val dialog: AlertDialog =
                            AlertDialog.Builder(this, R.style.FullScreenTransparentAlert).setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        // A one-thread scheduler delays the follow-up by three seconds. Calling
                        // shutdown right after still lets that already scheduled task run, and the
                        // thread then ends.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            // The task runs off the main thread, so the dialog and navigation work
                            // is posted back to the UI thread. It is skipped if the activity is
                            // finishing or destroyed by then.
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent
                                // Once the access token is cleared, a token that is still
                                // considered valid leads to the login screen with REFRESH set;
                                // otherwise the login info screen opens.
                                if (!LoginDao(application).tokenIsValid()) {
                                    intent =
                                        Intent(this@ListaLocaisMamografiaActivity, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent =
                                        Intent(this@ListaLocaisMamografiaActivity, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        // Assigned synchronously, seconds before the delayed task launches the
                        // login screen, so the callback is in place when the result arrives. On
                        // success the same query is repeated with the stored filters.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    viewModel.getUnits(LoginDao(application).user!!.cpf, selectedCity, selectedNeighborhood)
                                }
                            }
                        }
                    }
                    else -> {
                        // The error message is expected to be JSON carrying an error detail. Any
                        // exception while parsing or reading it shows the generic error text
                        // instead. Both alerts close this screen when dismissed.
                        carregar(false)
                        try {
                            Gson().fromJson(response.message, ErrorResponseTransf::class.java).let {
                                Utils.createAlertDefaultView(
                                    this@ListaLocaisMamografiaActivity,
                                    getString(R.string.aviso),
                                    it.error.detail,
                                    getString(R.string.fechar)
                                ) { finish() }
                            }
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this@ListaLocaisMamografiaActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar)
                            ) { finish() }
                        }
                    }
                }
            }
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Logs the schedule-date tracking event. It then passes the chosen unit's fields, the filters
     * and the patient name received by this activity on to the date screen.
     */
    override fun onclick(obj: LocalMamografiaItemAdapter.ServiceModel) {
        val track = FirebaseTrack
        track.track(SaudeTracks.MAMOGRAFIA_SCHEDULE_DATE)
        val intent = Intent(this, DataAgendamentoActivity::class.java)
        intent.putExtra("UNIDADE", obj.funcionamento)
        intent.putExtra("NOME_UNIDADE", obj.titulo)
        intent.putExtra("COORDENADORIA", selectedCoord)
        intent.putExtra("MUNICIPIO", selectedCity)
        intent.putExtra("BAIRRO", selectedNeighborhood)
        intent.putExtra("ENDERECO_NOME", obj.endereco)
        intent.putExtra("ENDERECO_NUMERO", obj.numero)
        intent.putExtra("ENDERECO_COMPLEMENTO", obj.complemento)
        intent.putExtra("ENDERECO_BAIRRO", obj.bairro)
        intent.putExtra("ENDERECO_MUNICIPIO", obj.municipio)
        intent.putExtra("NOME_PACIENTE", this@ListaLocaisMamografiaActivity.intent.extras?.getString("NOME_PACIENTE"))
        startActivity(intent)
    }

    /**
     * Each menu id is checked separately, and super is called for every item, whether handled here
     * or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // The dialog's window exists once the dialog is shown; it is pinned to the top of the
            // screen.
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            // Opens the sign language (Libras) service in Chrome for the logged-in user
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // The user's cpf is appended as the prefixo query parameter of the address opened
                // through the Chrome scheme, so a stored user is required.
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + LoginDao(application).user!!.cpf)
                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
