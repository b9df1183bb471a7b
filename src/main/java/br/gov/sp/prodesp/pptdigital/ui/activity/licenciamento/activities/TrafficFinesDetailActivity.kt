/*
 * Shows the traffic fines carried in the starting intent as a total amount and a list grouped by
 * organ. onCreate reads the FinesReponse and sets up the toolbar. It then fills the binding with
 * the total from sumAmount and hands the rows from createParcels to a FinesParcelAdapter. Both
 * helpers read the shared fines field, so it must be assigned before either runs. The options menu
 * handles up navigation, a Libras dialog and the profile screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTrafficFinesDetailBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel
import br.gov.sp.prodesp.pptdigital.model.licenciamento.FinesReponse
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter.FinesParcelAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

class TrafficFinesDetailActivity : BaseActivity() {

    /**
     * Inflates the layout and sets it as content view the first time binding is read; in onCreate
     * that first read happens inside setToolbar, after fines is loaded.
     */
    val binding: ActivityTrafficFinesDetailBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_traffic_fines_detail)
    }
    lateinit var fines: FinesReponse

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The starting intent must carry a FinesReponse under the key DATA; an absent or
        // differently typed extra makes this cast throw.
        fines = intent.getSerializableExtra("DATA") as FinesReponse

        setToolbar()

        binding.title = "Detalhes de multas"
        binding.amountText = "Valor total de débitos de multas"
        binding.totalAmount = sumAmount()
        binding.recyclerParcels.layoutManager = LinearLayoutManager(this)
        binding.recyclerParcels.adapter = FinesParcelAdapter(createParcels(), this)
    }

    /**
     * Adds up valor over every fine and formats the sum with Utils.formatCurrencyBRL, so fines of
     * 10.5 and 20.0 give a sum of 30.5 before formatting. Any exception during the loop or the
     * formatting yields the fixed text R$ 0,00 instead.
     */
    private fun sumAmount(): String {
        return try {
            var sum: Double = 0.0
            fines.result.forEach {
                sum += it.valor
            }

            String.format(Utils.formatCurrencyBRL(sum))
        } catch (e: Exception) {
            "R$ 0,00"
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setTitle("")
        // The listener instance isn't stored here; it is built with the bottom bar and nav_home.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    /**
     * Returns true for the three handled ids and false for any other id, which leaves that item to
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.libras -> {
                val dialogLibras: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val builder = AlertDialog.Builder(this)
                builder.setView(dialogLibras)
                val dialog = builder.create()
                dialog.show()
                val window = dialog.window
                // The dialog's window is pinned to the top of the screen, after show has been
                // called.
                window!!.setGravity(Gravity.TOP)

                var linkWhatToSendUserToLibras = dialogLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
                // Tapping the dialog's clickable area closes the dialog and starts a view intent
                // whose URI ends with the stored user's cpf; a user must be stored for the
                // non-null assertion to pass.
                linkWhatToSendUserToLibras.setOnClickListener {
                    dialog.dismiss()
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + LoginDao(application).user!!.cpf
                        )
                    )
                    startActivity(browserIntent)
                }
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                // Passes nav_home as the bottom-bar extra for the profile screen.
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Builds the flat row list for FinesParcelAdapter: for each organ group, a header row valued
     * 0.0, then one row per fine of that organ. Fines given in the order A1, B1, A2, where A1 and
     * A2 belong to organ A and B1 to organ B, produce the rows A header, A1, A2, B header, B1.
     */
    fun createParcels(): ArrayList<DebitsParcel> {
        val list = arrayListOf<DebitsParcel>()
        val groups = arrayListOf<String>()

        // Requires a non-empty result. Each distinct nomeOrgao becomes one group, in order of first
        // appearance. Organs A, A, B give groups [A, B], and A, B, A also gives [A, B].
        groups.add(fines.result.first().nomeOrgao ?: "")
        fines.result.forEach {
            if (!groups.contains(it.nomeOrgao ?: "")) {
                groups.add(it.nomeOrgao ?: "")
            }
        }

        groups.forEach { group ->
            list.add(DebitsParcel(group, 0.0))

            // A null organ name compares as the empty string, which matches the group key used
            // when the groups were built.
            val finesList = fines.result.filter { (it.nomeOrgao ?: "") == group }

            // Each fine needs a non-null autoInfracao and dataInfracao. The date goes to
            // Utils.formatDatas with yyyy-MM-dd as the input pattern and dd/MM/yyyy as the output
            // pattern.
            finesList.forEach { fine ->
                val name = "Nº AIT ${fine.autoInfracao!!} ${
                    Utils.formatDatas(
                        fine.dataInfracao!!,
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    )
                }"
                // Fine rows carry the fine's amount; the group headers carry 0.0.
                list.add(DebitsParcel(name, fine.valor))
            }

        }

        return list
    }

}
