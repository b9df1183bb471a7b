/*
 * Fetches and lists the debts tied to the vehicle transfer passed in the intent extra "DATA",
 * showing them with their total and a button that opens PixPagamentoActivity with the same data.
 * onCreate reads the extra and wires the screen, calls getDebts, then registers the single
 * observer in addObservables, which handles success, expired sessions and other errors. On an
 * expired session it shows a notice, waits three seconds, then opens a login screen through
 * reauthenticate. The login result reaches onFinished, which calls getDebts again only when login
 * returned RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosPagamentoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.DebtsSheet
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.DebtsAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.ranges.IntRange

class DadosPagamentoActivity : AppCompatActivity() {
	private lateinit var binding: ActivityDadosPagamentoBinding
	private lateinit var data: obterTransf

	/**
	 * Set by the observer when the session expires; reauthenticate calls it with whether the login
	 * screen returned RESULT_OK.
	 */
	var onFinished: OnListener<Boolean>? = null
	/**
	 * Registered as a property initializer so the launcher exists before the activity starts, as
	 * the Activity Result API requires.
	 */
	val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		onFinished?.on(result.resultCode == Activity.RESULT_OK)
	}

	private val viewModel: TransferenciaViewModel by lazy {
		ViewModelProvider(this).get(TransferenciaViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding =  DataBindingUtil.setContentView(this, R.layout.activity_dados_pagamento)
		ServicoNavigationItemSelectedListener(this, binding.btvRodape)
		binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.title = ""

		// Throws if the extra is missing or is not an obterTransf, so every caller must supply it.
		data = intent.getParcelableExtra<Parcelable>("DATA")!! as obterTransf
		binding.nomeComprador = data.nomeComprador

		binding.openPix = View.OnClickListener {
			startActivity(Intent(this, PixPagamentoActivity::class.java).also { it.putExtra("DATA", data) })
		}

		getDebts()
		addObservables()
	}

	 fun getDebts() {
		// With no transfer code no request is made, and an alert shows instead with finish() as
		// its callback.
		data.codigoTransferenciaVeiculo?.let {
			carregar(true)
			viewModel.getDebts(it)
		} ?: run {
			Utils.createAlertDefaultView(
				this,
				getString(R.string.aviso),
				getString(R.string.erro_generico),
				getString(R.string.fechar),
				{ finish() }
			)
		}
	}

	private fun addObservables() {
		viewModel.debtsObservables.observe(this) { response ->
			response?.let {
				carregar(isCarregar = false)

				if (it.resultCode == DesenvService.ResultCode.SUCESS.value) {
					// On success the payload is asserted non-null.
					it.data!!.let { payload ->
						fillDebtsData(payload.result)
					}
				} else if (it.resultCode in IntRange(DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value, DesenvService.ResultCode.EXPIREDTOKEN.value)) {
					// Session expired: show the notice, then send the user to log in again
					AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
						.setView(R.layout.screen_session_expired)
						.setCancelable(false)
						.show().also { alert ->
							val executor = Executors.newSingleThreadScheduledExecutor()
							// The task runs once, three seconds later; calling shutdown right
							// after scheduling still lets this already-scheduled task run under
							// the executor's default policy.
							executor.schedule(
								{
									runOnUiThread {
										// The activity may have closed during the delay, so the
										// dismiss and the launch are skipped then.
										if (isFinishing || isDestroyed) return@runOnUiThread
										alert.dismiss()

										val application = application as Application
										// An invalid stored token is cleared and the user goes to
										// LoginInfoActivity; otherwise LoginActivity opens with
										// REFRESH set to true.
										val intent = if (!LoginDao(application).tokenIsValid()) {
											LoginDao(application).setAccessToken(null)
											Intent(this, LoginInfoActivity::class.java)
										} else {
											Intent(this, LoginActivity::class.java).apply {
												putExtra("REFRESH", true)
											}
										}

										onFinished = onFinished

										reauthenticate.launch(intent)
									}
								}, 3, TimeUnit.SECONDS
							)
							executor.shutdown()
						}

					// Assigned at once, long before the delayed task fires, so the listener is in
					// place when reauthenticate delivers the login result.
					onFinished = object : OnListener<Boolean> {
						override fun on(isValid: Boolean) {
							if (isValid) {
								getDebts()
							}
						}
					}
				} else {
					try {
						// A parse failure, a null detail or an empty message all end in the catch,
						// which shows the generic error instead.
						val errorResponse = Gson().fromJson(it.message, ErrorResponseTransf::class.java)

						// Reporting runs before the empty-message check, so an error with an empty
						// message is still reported when detail is present.
						Utils.reportCustomError(it.resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)

						if(errorResponse.error.message.isNullOrEmpty()){
							throw Exception()
						}else{
							Utils.createAlertDefaultView(
								this,
								getString(R.string.aviso),
								errorResponse.error.detail,
								getString(R.string.fechar),
								{ finish() }
							)
						}
					}catch (e: Exception){
						Utils.createAlertDefaultView(
							this,
							getString(R.string.aviso),
							getString(R.string.erro_generico),
							getString(R.string.fechar),
							{ finish() }
						)
					}

				}
			}
		}
	}

	private fun fillDebtsData(result: DebtsSheet) {
		binding.recyclerDebts.layoutManager = LinearLayoutManager(this)
		binding.recyclerDebts.adapter = DebtsAdapter(result.debitos)
		// The formatted total gets an "R$ " prefix.
		binding.tvDescValor.text = String.format("R$ %s", Utils.currency(result.valorTotal))
		// The content stays hidden until the debts arrive.
		binding.content.visibility = View.VISIBLE
	}

	private fun carregar(isCarregar: Boolean) {
		// A show request while the loader is already visible is ignored; a hide request always
		// applies.
		if (isCarregar && binding.loading.visibility == View.VISIBLE)
			return

		binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
	}

	override fun onSupportNavigateUp(): Boolean {
		// Up is routed through the back dispatcher so it behaves the same as Back.
		onBackPressedDispatcher.onBackPressed()
		return super.onSupportNavigateUp()
	}
}
