/*
 * Shows a breakdown of the debit response passed in the launching intent under "DATA". onCreate
 * reads it and fills the title, label and total from the first result and the sum of all values.
 * It then gives the rows built by createParcels to a DebitsParcelAdapter in a vertical list.
 * createParcels picks a layout from the first result's tipoServico: a flat list for licensing,
 * groups by year for IPVA and groups by agency for fines, each group opened by a header row with
 * value 0.0. The options menu opens a sign-language dialog or the profile screen, or goes back.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsDebitsParcelBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitType
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter.DebitsParcelAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.ArrayList
import java.util.Locale

class DetailsDebitsParcelActivity : BaseActivity() {
    /**
     * The layout becomes the content view on the first read of binding, which in onCreate happens
     * inside setToolbar.
     */
    val binding: ActivityDetailsDebitsParcelBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_details_debits_parcel)
    }
    override fun getToolbar(): Toolbar = binding.toolbar
    /**
     * Set only in onCreate; createParcels and sumAmount read it, so they must not run before that
     * assignment.
     */
    lateinit var debits: DebitsReponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type, and every first() below
        // throws if result is empty.
        debits = intent.getSerializableExtra("DATA") as DebitsReponse
        setToolbar()
        binding.title = "Detalhes de ${debits.result.first().nomeServico}"
        binding.amountText = "Valor total de débitos de ${debits.result.first().nomeServico.lowercase(Locale.ROOT)}"
        binding.totalAmount = sumAmount()
        binding.recyclerParcels.layoutManager = LinearLayoutManager(this)
        binding.recyclerParcels.adapter = DebitsParcelAdapter(createParcels(), this)
    }

    /**
     * Only the branch matching the first result's tipoServico adds rows, and it applies to all
     * results whatever their own type. If no branch matches, the list is empty.
     */
    fun createParcels(): ArrayList<DebitsParcel> {
        val parcels = arrayListOf<DebitsParcel>()
        if (debits.result.first().tipoServico == DebitType.LICENCIAMENTO.type) {
            // Header row, then one row per result such as "name de 2023"; a null exercicio throws.
            parcels.add(DebitsParcel(debits.result.first().nomeServico, 0.0))
            debits.result.forEach {
                val text = "%s de %d".format("${it.nomeServico}", it.exercicio!!)
                parcels.add(DebitsParcel(text, it.valor))
            }
        }
        if (debits.result.first().tipoServico == DebitType.IPVA.type) {
            // Years in order of appearance; a new year starts whenever it differs from the previous one
            val years = arrayListOf<Int>()
            years.add(debits.result.first().exercicio!!)
            debits.result.forEach {
                // A year that comes back after a different one is not added again, so its
                // header and debits appear only once.
                if (it.exercicio !in years) {
                    years.add(it.exercicio!!)
                }
            }
            years.forEach { year ->
                val title = "%s de %d".format("${debits.result.first().nomeServico}", year)
                parcels.add(DebitsParcel(title, 0.0))
                // Each year rescans the whole result list. For example, results for 2023, 2022 and
                // 2023 give a 2023 header with two debits, then a 2022 header with one.
                val items = debits.result.filter { it.exercicio == year }.toList()
                // A single debit for the year is shown as the full IPVA amount
                if (items.size == 1) {
                    parcels.add(DebitsParcel("Total do IPVA", items.first().valor))
                    return@forEach
                }
                items.forEach {
                    // The denominator is the fixed text "de 5" whatever the number of items, and
                    // cota is inserted with %s.
                    val text = "Parcela %s de 5".format(it.cota)
                    parcels.add(DebitsParcel(text, it.valor))
                }
            }
        }
        if (debits.result.first().tipoServico == DebitType.MULTAS.type) {
            // Agencies in order of first appearance; each agency is listed once
            val orgaos = arrayListOf<String>()
            orgaos.add(debits.result.first().nomeOrgao!!)
            debits.result.forEach {
                // An agency that reappears later is not added again, so its header and lines
                // appear only once.
                if (it.nomeOrgao !in orgaos) {
                    orgaos.add(it.nomeOrgao!!)
                }
            }
            orgaos.forEach { orgao ->
                parcels.add(DebitsParcel(orgao, 0.0))
                // Lines keep the order in which their agency's results appear in the response.
                val orgaoFiltered = debits.result.filter { it.nomeOrgao == orgao }
                orgaoFiltered.forEach {
                    val text =
                        "Nº AIT ${it.autoInfracao!!} ${Utils.formatDatas(it.dataInfracao!!, "yyyy-MM-dd", "dd/MM/yyyy")}"
                    parcels.add(DebitsParcel(text, it.valor))
                }
            }
        }
        return parcels
    }

    /**
     * Adds every valor, for example 100.0 + 50.5 = 150.5, and formats it with
     * Utils.formatCurrencyBRL. Any exception on the way yields the fixed "R$ 0,00" text.
     */
    private fun sumAmount() =
        try {
            var value = 0.0
            debits.result.forEach {
                value += it.valor
            }
            String.format(Utils.formatCurrencyBRL(value))
        } catch (e: Exception) {
            "R$ 0,00"
        }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The listener is built with nav_home as the selected bottom item, and no reference to it
        // is kept here.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches a back press, then still returns the superclass result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.libras -> {
                val customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val builder = AlertDialog.Builder(this)
                builder.setView(customLayout)
                val dialog = builder.create()
                dialog.show()
                val window: Window? = dialog.window
                // Gravity is set after show(); a null window throws here.
                window!!.setGravity(Gravity.TOP)

                customLayout.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()
                    val loginDao = LoginDao(application)
                    // Throws if no user is stored; the user's cpf becomes the prefixo query value.
                    val user = loginDao.user!!
                    val urlsite = "https://icom.app/app-sp-gov?prefixo=${user.cpf}"
                    val url = "googlechrome://navigate?url=${urlsite}"
                    // The link is opened through the googlechrome scheme, wrapping the site URL
                    // built above.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                // Passes the same nav_home id used for this screen's bottom bar under
                // BOTTOM_NAV_SELECTED.
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
            }
            else -> return false
        }
        // Reached only for the three handled ids; any other id returned false above.
        return true
    }
}
