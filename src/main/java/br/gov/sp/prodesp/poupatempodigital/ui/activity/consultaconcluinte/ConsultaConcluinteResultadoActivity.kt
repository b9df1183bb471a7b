/*
 * Shows the result of a concluinte query. It parses a JSON result passed in the intent, shows the
 * first concluinte's name and document in the header, and lists every concluinte in a RecyclerView
 * through ConsultaConcluinteAdapter. The header reads concluintes[0], so the result must hold at
 * least one entry.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteResult
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ConsultaConcluinteAdapter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_consulta_concluinte_resultado.*

class ConsultaConcluinteResultadoActivity : AppCompatActivity() {

    lateinit var adapter: ConsultaConcluinteAdapter
    lateinit var data: ConsultaConcluinteResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_concluinte_resultado)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_concluinte)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The JSON is read from the extra keyed by the consulta_concluinte_data string resource.
        data = Gson().fromJson(intent.getStringExtra(getString(R.string.consulta_concluinte_data)), ConsultaConcluinteResult::class.java)

        // Fills the date from Utils.getDateNow into the fundamento_legal format.
        txtFundamentoLegal.text = String.format(getString(R.string.fundamento_legal), Utils.getDateNow())

        txtNomeAluno.text = data.concluintes[0].nomeAluno
        txtDocumento.text = getDocument()

        recyclerConcluinte.layoutManager = LinearLayoutManager(this)
        adapter = ConsultaConcluinteAdapter(data.concluintes)
        recyclerConcluinte.adapter = adapter

    }

    // Prefers RG, then RNE, then RA; an RG or RNE number counts only when it is non-null,
    // non-empty and not "0". For example, numeroRG "123", digitoRGRNE "4" and UFRG "SP" give
    // "123-4/SP". With no RG, RNE "456" with UFRG "RJ" gives "456-RJ", and the RA fallback always
    // ends in "-SP".
    private fun getDocument(): String {
        if(data.concluintes[0].numeroRG != null && data.concluintes[0].numeroRG!!.isNotEmpty() && data.concluintes[0].numeroRG != "0")
            return String.format("%s-%s/%s", data.concluintes[0].numeroRG, data.concluintes[0].digitoRGRNE, data.concluintes[0].UFRG)
        else if(data.concluintes[0].numeroRNE != null && data.concluintes[0].numeroRNE!!.isNotEmpty() && data.concluintes[0].numeroRNE != "0")
            return String.format("%s-%s", data.concluintes[0].numeroRNE, data.concluintes[0].UFRG)
        else
            return String.format("%s-SP", data.concluintes[0].numeroRA)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
