/*
 * Shows the registration query result passed as a JSON extra: the student's name, social name and
 * birth date, today's date as the query date, and the list of matriculas in a RecyclerView. The
 * JSON is parsed once in onCreate into data, and the adapter is built from that object's
 * matriculas.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ConsultaPublicaAdapter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_consulta_publica_matricula_resultado.*

class ConsultaPublicaMatriculaResultadoActivity : AppCompatActivity() {
    lateinit var adapter: ConsultaPublicaAdapter
    lateinit var data: ConsultaMatriculaResult;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_publica_matricula_resultado)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_publica_matricula)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)

        // Reads the extra under the same string-resource key used by the sending activity.
        data = Gson().fromJson(intent.getStringExtra(getString(R.string.consulta_matricula_data)), ConsultaMatriculaResult::class.java)
        // The safe calls leave a field's text null when aluno is null.
        findViewById<TextView>(R.id.txtNome).text = data.aluno?.nome
        findViewById<TextView>(R.id.txtNomeSocial).text = data.aluno?.nomeSocial
        findViewById<TextView>(R.id.txtDataNascimento).text = data.aluno?.dataNascimento
        // The query date is the date when this screen is created, not a value from the result.
        findViewById<TextView>(R.id.txtDataConsulta).text = String.format("Data de consulta: %s", Utils.getDateNow())
        findViewById<RecyclerView>(R.id.recyclerConcluinte).layoutManager = LinearLayoutManager(this)
        // Turns off the RecyclerView's own nested scrolling.
        findViewById<RecyclerView>(R.id.recyclerConcluinte).isNestedScrollingEnabled = false
        // From here on aluno must be non-null, because the !! throws otherwise.
        adapter = ConsultaPublicaAdapter(data.aluno!!.matriculas)
        findViewById<RecyclerView>(R.id.recyclerConcluinte).adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
