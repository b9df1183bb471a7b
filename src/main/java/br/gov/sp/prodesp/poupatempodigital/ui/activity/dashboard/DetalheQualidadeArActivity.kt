/*
 * Lists the air-quality stations of one zone, taken from a list passed in the launching intent,
 * and lets the user choose one as their region. onCreate reads the list and zone, then copies the
 * matching entries into two lists kept in the same order: names for the adapter and full records
 * for saving. itemClicked takes a position into those lists and shows a dialog whose OK button
 * saves the chosen record and opens the home-screen customization.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheQualidadeArBinding
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard.DetalheCetesbArAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.EstacaoViewModel

class DetalheQualidadeArActivity : AppCompatActivity() {

    private var binding: ActivityDetalheQualidadeArBinding? = null
    private var listaCetesb: ArrayList<TbQualidadeAr>? = null
    /**
     * Same order as estacoesCetesb, so an adapter position picks the matching record here.
     */
    private var myListaCetesb: ArrayList<TbQualidadeAr>? = null
    private var estacoesCetesb: ArrayList<String>? = null
    private var dZona: String? = null

    private val estacaoViewModel: EstacaoViewModel by lazy {
        ViewModelProviders.of(this).get(EstacaoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_qualidade_ar)
        setToolbar()

        intent.extras?.apply {
            // If the intent has no extras, listaCetesb stays null and the filter below throws.
            listaCetesb = getParcelableArrayList("PARAM_LISTA")
            dZona = getString("PARAM_DZONA")
        }

        estacoesCetesb = arrayListOf()
        myListaCetesb = arrayListOf()
        // Keep only the stations of the selected zone
        listaCetesb!!.indices.filter { listaCetesb!![it].dZona == dZona }.forEach {
            estacoesCetesb!!.add(listaCetesb!![it].nome!!)
            myListaCetesb!!.add(listaCetesb!![it])
        }

        binding!!.llCetesb.adapter = DetalheCetesbArAdapter(estacoesCetesb!!, this)

        // Only hides the progress bar here; nothing in this class calls carregar(true).
        carregar(false)
    }

    private fun setToolbar() {
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        // Starts a new QualidadeARActivity and finishes this one instead of returning through the
        // back stack.
        startActivity(Intent(this, QualidadeARActivity::class.java))
        finish()
    }

    private fun carregar(isCarregar: Boolean) {
        // Skips the update when asked to show the bar and it is already visible.
        if (isCarregar && binding!!.pbLoading.visibility == View.VISIBLE) {
            return
        }
        binding!!.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    // Saves the chosen station for the logged-in citizen and opens the home screen customization
    fun itemClicked(position: Int) {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.alerta, null)
        // show() returns the dialog, which the OK listener needs in order to dismiss it.
        val mAlertDialog = AlertDialog.Builder(this).setView(mDialogView).show()
        mDialogView.findViewById<TextView>(R.id.tv_descricao).text = "Região cadastrada com sucesso!"
        mDialogView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            mAlertDialog.dismiss()
            // Throws if no citizen or citizen id is stored.
            val cidadao = LoginDao(application).cidadao!!.id!!
            myListaCetesb!![position].cidadaoId = cidadao
            // The sync field is set to the current epoch time in milliseconds.
            myListaCetesb!![position].sync = System.currentTimeMillis()
            this.estacaoViewModel.save(myListaCetesb!![position])
            PersonalizarPainelRepository.getInstance(application).update(1, "QA", cidadao)
            val intent = Intent(this, PersonalizarTelaInicialActivity::class.java)
            intent.putExtra("PARAM_DESCRICAO", "QA")
            startActivity(intent)
            // Finishing this screen keeps it off the back stack after the move.
            finish()
        }
    }

}
