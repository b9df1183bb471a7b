/*
 * Loads the signed-in user's Ciptea card list from CipteaApi by CPF and shows it in a
 * RecyclerView, with a loading indicator, an empty-state view and error dialogs. onCreate sets up
 * the binding, navigation and list, then calls startGetLista. That method enqueues the request.
 * Its callback fills the adapter on 200, shows the empty view on 400 or 204, and hands 401, 301
 * and 500 to doReauthenticate. doReauthenticate either schedules a login screen through the
 * reauthenticate launcher or starts attestation. The outcome comes back through an OnListener,
 * which reissues the same request with the same callback when it receives true.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.ciptea

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.CipteaApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraListaCipteaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.ciptea.CarteiraCipteaAdapter
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraListaCipteaActivity : BaseActivity() {

    /**
     * This bottom-navigation item is marked checked in onCreate and is passed to the profile
     * screen so that screen highlights the same tab.
     */
    private val idBottomNav = R.id.nav_carteira
    /**
     * doReauthenticate sets this just before launching the login screen. The launcher result then
     * invokes it with true only when the result code is RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * While this is true, doReauthenticate returns true at once and does nothing, so the listener
     * passed to it is never called. Nothing in this class sets it.
     */
    var finished = false
    private lateinit var binding: ActivityCarteiraListaCipteaBinding
    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }
    lateinit var adapter: CarteiraCipteaAdapter

    /**
     * This reads binding, so it is only valid after onCreate has assigned it.
     */
    override fun getToolbar(): Toolbar {
            return binding.toolbar
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because carregar, getToolbar and every later view
        // access go through it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_carteira_lista_ciptea)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Hiding the indicator first means the carregar(true) call below always shows it. If the
        // layout starts it visible, the early-return guard in carregar makes no difference either
        // way.
        carregar(false)
        adapter = CarteiraCipteaAdapter(this)
        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.layoutManager = LinearLayoutManager(this)
        binding.rvDocumento.addItemDecoration(
            CustomDividerItemDecoration(
                this,
                ContextCompat.getDrawable(this, R.drawable.divider_drawable)!!
            )
        )

        carregar(true)
        startGetLista()
    }

    /**
     * Passing true shows the loading view and false hides it. A show request while it is already
     * visible returns without touching the view.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun startGetLista() {
        var service = RetrofitService.createService(CipteaApi::class.java)
        // When no user is stored, an empty CPF is sent.
        service.getUserInfo(LoginDao(application).getUser()?.cpf ?: "")
            .enqueue(object : Callback<List<CipteaApi.ResponseUserInfo?>?> {
                override fun onResponse(
                    call: Call<List<CipteaApi.ResponseUserInfo?>?>,
                    response: Response<List<CipteaApi.ResponseUserInfo?>?>
                ) {
                    // Retrofit reports isSuccessful only for codes 200 to 299. Any other code goes
                    // to onFailure, which shows a dialog and finishes the activity.
                    if (response.isSuccessful.not()) {
                        onFailure(call, Throwable())
                        return
                    }

                    when (response.code()) {
                        200 -> {
                            carregar(false)
                            // The body is asserted non-null, so a 200 response with no body throws
                            // here.
                            val lista = response.body()!!

                            // The adapter is attached only on a 200, so the list view has no
                            // adapter until data arrives.
                            binding.rvDocumento.adapter = adapter

                            // Each entry becomes a ServiceModel. A null entry or a null field
                            // becomes an empty string. The CPF is first passed through addZeroCPF
                            // and then masked.
                            for (i in lista.indices) {
                                adapter.data.add(
                                    adapter.ServiceModel(
                                        lista[i]?.nomeCompleto ?: "",
                                        Mask.cpf_formatado(Utils.addZeroCPF(lista[i]?.cpf)) ?: "",
                                        lista[i]?.id ?: "",
                                        lista[i]?.cid ?: "",
                                    )
                                )
                            }
                        }
                        // The loading view is hidden and the list is swapped for the empty-state
                        // text. The activity stays open.
                        400, 204 -> {
                            carregar(false)
                            binding.rvDocumento.visibility = View.GONE
                            binding.tvVazia.visibility = View.VISIBLE
                        }
                        401, 301, 500 -> {
                            // This captures the Callback object. Inside the anonymous OnListener
                            // below, this refers to the listener, and enqueue needs the Callback.
                            val myTHIS = this
                            doReauthenticate(
                                onFinished = object : OnListener<Boolean> {
                                    override fun on(t: Boolean) {
                                        // On true, a fresh service call is enqueued with the same
                                        // callback, so its response runs through this whole when
                                        // block again.
                                        if (t) {
                                            // Retry the same request with this callback after reauthenticating
                                            RetrofitService.createService(CipteaApi::class.java)
                                                .getUserInfo(LoginDao(application).getUser()?.cpf ?: "")
                                                .enqueue(myTHIS)
                                        } else {
                                            onFailure(call, Throwable())
                                        }
                                    }
                                },
                                responseCode = response.code()
                            )
                            // Returning here skips hiding the loading indicator, so it stays
                            // visible while reauthentication runs.
                            return
                        }
                        else -> {
                            // Any other code shows a dialog. Confirming it finishes the activity.
                            AppDialog.showOkDialog(
                                this@CarteiraListaCipteaActivity,
                                "Não foi possível carregar a sua carteirinha"
                            ) {
                                finish()
                            }
                        }
                    }
                }

                // This also runs when onResponse calls it directly. In every case, the dialog's
                // confirm action finishes the activity.
                override fun onFailure(call: Call<List<CipteaApi.ResponseUserInfo?>?>, t: Throwable) {
                    AppDialog.showOkDialog(
                        this@CarteiraListaCipteaActivity,
                        "Não foi possível carregar as carteirinhas, tente novamente!",
                        "Entendi",
                        "Atenção"
                    ) {
                        finish()
                    }
                }
            })
    }

    // Returns null when the response code needs no reauthentication handling
    private fun doReauthenticate(onFinished: OnListener<Boolean>, responseCode: Int): Boolean? {
        // If finished is set, this returns true without calling onFinished, so the caller waits
        // for a result that never arrives.
        if (this.finished) return true

        when (responseCode) {
            // For 302 and 426, an update dialog opens the app's store listing when confirmed.
            // onFinished is never called in this case.
            302, 426 -> {
                AppDialog.showOkDialog(
                    this,
                    "Atualize para a última versão para tirar o máximo proveito do aplicativo."
                ) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital")
                        )
                    )
                }
                return true
            }

            401, 500 -> {
                // A full-screen, non-cancelable session-expired screen stays up for 3 seconds
                // before the login screen replaces it.
                val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()
                // The task is scheduled before shutdown is called. A ScheduledThreadPoolExecutor
                // still runs already-scheduled delayed tasks after shutdown by default, so the
                // 3-second task fires and the thread then ends.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        // The activity may have been destroyed during the 3-second delay.
                        // Dismissing the dialog or launching from a destroyed activity is skipped.
                        if (isDestroyed) return@runOnUiThread
                        alertDialog.dismiss()
                        val intent = Intent(this, LoginInfoActivity::class.java).apply {
                            putExtra(
                                "REAUTHENTICATE",
                                true
                            )
                        }
                        // The listener is stored in the field only now, so that the reauthenticate
                        // result callback invokes the listener for this particular request.
                        this@CarteiraListaCipteaActivity.onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3L, TimeUnit.SECONDS)
                executor.shutdown()
                return true
            }

            // Code 301 passes the same listener to attestation, which reports its outcome through
            // it.
            301 -> {
                Attestation.startAttestation(this, onFinished)
                return true
            }
        }
        // Other codes return null, and the listener is never invoked.
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }


        // The Libras dialog is pinned to the top of the window. Tapping its content dismisses the
        // dialog and opens a browser deep link with the user's CPF appended.
        if (item.itemId == R.id.libras) {
            val inflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            val window = alertDialog.window!!
            window.setGravity(Gravity.TOP)
            val clLibras = dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)

            clLibras.setOnClickListener {
                alertDialog.dismiss()
                // This asserts that a user is stored. Unlike startGetLista, it throws when none
                // is.
                val cpf = LoginDao(application).getUser()!!.cpf
                val builder = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + cpf)
                val intent = Intent(Intent.ACTION_VIEW, builder)
                startActivity(intent)
            }
        }
        // Every item, including handled ones, still falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
