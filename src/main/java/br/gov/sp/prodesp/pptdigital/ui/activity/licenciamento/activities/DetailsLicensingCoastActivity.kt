/*
 * Shows a vehicle's licensing debits grouped into one row per service type, with a grand total,
 * and lets the user open one group's details or go on to payment. onCreate must read the
 * DebitsReponse and Vehicle extras first, because createDebits, goToPix and onDebitDetailsClick
 * all read those lateinit fields. createDebits builds the summary rows in type-code order and, as
 * it does so, writes the total onto the screen. Tapping a row filters the raw debits again by that
 * row's type and sends them, with the vehicle, to the parcel details screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsLicensingCoastBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitType
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Debits
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsAdapterData
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter.DebitsAdapter
import br.gov.sp.prodesp.pptdigital.util.gone
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils

class DetailsLicensingCoastActivity : BaseActivity(), DebitsAdapter.DebitDetailsClick {

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * The binding is created lazily through setContentView, so its first access, from setToolbar
     * in onCreate or from getToolbar, also sets this activity's content view.
     */
    val binding: ActivityDetailsLicensingCoastBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_details_licensing_coast
        )
    }

    lateinit var debits: DebitsReponse
    lateinit var vehicle: Vehicle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // The two extras are cast to non-null types, so the launching screen has to supply
        // Serializable values under "DATA" and "VEHICLE".
        debits = intent.getSerializableExtra("DATA") as DebitsReponse
        vehicle = intent.getSerializableExtra("VEHICLE") as Vehicle

        binding.setBack {
            goToHome()
        }

        binding.setPay {
            goToPix()
        }

        binding.recyclerLicensing.layoutManager = LinearLayoutManager(this)
        setDebits()
        // The progress indicator is hidden only after setDebits has built the adapter and written
        // the total.
        binding.progress.gone()
    }

    private fun setDebits() {
        binding.flContent.visible(true)

        binding.recyclerLicensing.adapter = DebitsAdapter(
            debits = createDebits(),
            debitDetailsClick = this,
            ctx = this
        )
    }

    private fun createDebits(): ArrayList<DebitsAdapterData> {
        val list = arrayListOf<DebitsAdapterData>()
        var totalAmount = 0.0
        // Checks every integer code from the LICENCIAMENTO code to the MULTAS code, inclusive.
        // Rows therefore come out in code order, and a debit whose code falls outside this range
        // never gets a row. For example, with codes 1 and 3, the codes 1, 2 and 3 are each
        // filtered.
        for (i in DebitType.LICENCIAMENTO.type..DebitType.MULTAS.type) {
            val filtered = ArrayList(debits.result.filter { it.tipoServico == i })
            if (filtered.isNotEmpty()) {
                // Each row takes its name from the first matching debit. Only the licensing row
                // gets a due date, and every row shows the same licensing status from the vehicle.
                list.add(
                    DebitsAdapterData(
                        nomeServico = filtered.first().nomeServico,
                        tipoServico = i,
                        total = sumAmount(filtered),
                        vencimento = if (i == DebitType.LICENCIAMENTO.type) vehicle.dataVencimentoLicenciamento else null,
                        status = vehicle.situacaoLicenciamento
                    )
                )
                // If the licensing debits are 100.0 and 50.5, the row total is 150.5 and the grand
                // total also grows by 150.5.
                totalAmount += sumAmount(filtered)
            }
        }
        // The grand total is shown as Brazilian currency. It is set inside this builder, so it is
        // written each time the adapter is created.
        binding.txtValueAmount.text = String.format((Utils.formatCurrencyBRL(totalAmount)))
        return list
    }

    private fun goToPix() {

        // Only the vehicle is passed on to payment; the debit list is not forwarded.
        val intent = Intent(this, PixPaymentActivity::class.java).apply {
            putExtra("VEHICLE", vehicle)
        }

        startActivity(intent)
    }

    /**
     * Adds up valor across the list as a Double; an empty list gives 0.0.
     */
    fun sumAmount(debitsAmount: ArrayList<Debits>): Double {
        var total = 0.0
        debitsAmount.forEach { total += it.valor }
        return total
    }

    private fun goToHome() {
        val intent = Intent(this, MainActivity::class.java)
        // These flags clear the whole task, so MainActivity starts as the only screen. It receives
        // VIEW 0, and finish closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through the back dispatcher, so it behaves like the system back
        // action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Connects the bottom navigation bar with the home item marked as selected.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Shows a dialog at the top of the screen. Tapping its area closes the dialog and
            // opens a page, through a browser URI scheme, with the logged-in user's cpf as a query
            // value.
            R.id.libras -> {

                val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val mBuilder = AlertDialog.Builder(this).setView(mDialogView)

                val dialog = mBuilder.show()
                dialog.window!!.setGravity(Gravity.TOP)

                mDialogView
                    .findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                        dialog.dismiss()
                        // Requires a stored logged-in user when the tap happens.
                        val cpf = LoginDao(application).user!!.cpf
                        val url = "https://icom.app/app-sp-gov?prefixo=$cpf"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$url")))
                    }
                true
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                true
            }
            else -> false
        }

    /**
     * Filters the raw debits again instead of using the clicked row, so the details screen gets
     * the individual entries of that type rather than their summed total.
     */
    override fun onDebitDetailsClick(debitsDetails: DebitsAdapterData) {
        val list = ArrayList(debits.result.filter { it.tipoServico == debitsDetails.tipoServico })
        val dataToView = DebitsReponse(list)
        val intent = Intent(this, DetailsDebitsParcelActivity::class.java)
        intent.putExtra("DATA", dataToView)
        intent.putExtra("VEHICLE", vehicle)
        startActivity(intent)
    }
}
