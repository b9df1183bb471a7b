/*
 * Shows a school report card passed as JSON in the launching intent, decoded with Gson into a
 * Boletim that fills the header text views and one list per bimester, plus a final-council list
 * when the report has one. onCreate must register the recycler and title views before looping over
 * the bimesters, because setListVisible looks both up by bimester position. The share menu item
 * checks the write-storage permission and requests it if missing. onRequestPermissionsResult
 * resumes the same sharePdf path once it is granted. sharePdf writes the report's PDF through
 * FilePdfBase64 and hands a FileProvider URI to an ACTION_SEND intent.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Bimestre
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Disciplina
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.BoletimAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FilePdfBase64

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_boletim_resultado.*

import java.io.File

class BoletimResultadoActivity : AppCompatActivity() {

    /**
     * Request code sent with the storage permission request.
     */
    private val WRITE_EXTERNAL_EXTORAGE: Int = 100
    /**
     * Lists by bimester position: four slots, or five when existeCF adds the final-council list;
     * entry i of boletim.bimestre is shown in recyclers[i].
     */
    val recyclers = ArrayList<RecyclerView>()
    /**
     * Title views kept in the same order and count as recyclers, so one index addresses a list and
     * its heading.
     */
    val textViewsBimestres = ArrayList<TextView>()
    lateinit var boletim: Boletim

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boletim_resultado)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.boletim_escolar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        ServicoNavigationItemSelectedListener(this, btv_rodape)

        // The extra's key is the same string resource used as the screen title.
        val boletimJson = intent.getStringExtra(getString(R.string.boletim_escolar))
        val gson = Gson()
        boletim = gson.fromJson(boletimJson, Boletim::class.java)

        // Both lists must be filled before the loop below indexes them.
        populateRecyclerList()
        populateBimestreTitleList()
        txtNomeAluno.text = boletim.nomeAluno
        txtRA.text = String.format("%s-%s/%s", boletim.numeroRA, boletim.digitoRA, boletim.siglaUFRA)
        txtAnoLetivo.text = boletim.anoLetivo
        // Null or empty values fall back to a placeholder text instead of showing a blank field.
        txtDiretoria.text = if (!boletim.nomeDiretoria.isNullOrEmpty()) {boletim.nomeDiretoria} else {"NÃO INFORMADO"}
        txtTipoEnsino.text = if (!boletim.nomeTipoEnsino.isNullOrEmpty()) {boletim.nomeTipoEnsino} else {"NÃO INFORMADO"}
        txtEscola.text = if (!boletim.nomeEscola.isNullOrEmpty()) {boletim.nomeEscola} else {"NÃO INFORMADO"}
        txtTurma.text = if (!boletim.nomeTurma.isNullOrEmpty()) {boletim.nomeTurma} else {"NÃO INFORMADO"}
        txtResultadoFinal.text = if (!boletim.resultadoFinal.isNullOrEmpty()) {boletim.resultadoFinal} else {"Nada consta"}


        // A report with five bimester entries places the fifth in the final-council list, which is
        // registered only when existeCF is true.
        for (i: Int in 0 until boletim.bimestre.count()) {
            val bimestre = boletim.bimestre[i]
            setListVisible(bimestre, i)
        }
    }

    private fun setListVisible(bimestre: Bimestre, index: Int) {
        recyclers[index].visibility = View.VISIBLE
        recyclers[index].isNestedScrollingEnabled = false
        recyclers[index].layoutManager = LinearLayoutManager(this)
        // Header row with the column titles of the list
        val disciplinaFrequencia = Disciplina("", 0, "N", "F", "%freq","AC")
        bimestre.disciplinas.add(0, disciplinaFrequencia)
        val boletimAdapter = BoletimAdapter(bimestre.disciplinas)
        recyclers[index].adapter = boletimAdapter

        textViewsBimestres[index].visibility = View.VISIBLE
        textViewsBimestres[index].text = bimestre.descPeriodo
    }

    /**
     * onBackPressed closes this screen; the super result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun populateRecyclerList(): ArrayList<RecyclerView> {
        recyclers.add(recyclerPBim)
        recyclers.add(recyclerSBim)
        recyclers.add(recyclerTBim)
        recyclers.add(recyclerQBim)

        // The final-council list is appended only when the report says it exists, keeping indexes
        // 0 to 3 for the four bimesters.
        if (boletim.existeCF) {
            recyclers.add(recyclerConselhoFinal)
        }
        return recyclers
    }

    private fun populateBimestreTitleList(): ArrayList<TextView> {
        textViewsBimestres.add(txtPBimestre)
        textViewsBimestres.add(txtSBimestre)
        textViewsBimestres.add(txtTBimestre)
        textViewsBimestres.add(txtQBimestre)

        if (boletim.existeCF) {
            textViewsBimestres.add(txtConselhoFinal)
        }
        return textViewsBimestres
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_share -> {
                // With the permission already granted the PDF is shared at once; otherwise the
                // request result arrives in onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    sharePdf()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_EXTERNAL_EXTORAGE
                    )
                }
            }
        }
        // The super result is returned for every item, including the share item.
        return super.onOptionsItemSelected(item)
    }

    private fun sharePdf() {
        // For idProcesso 42 the name is "boletim_42"; the extension is passed separately as "pdf".
        val fileName = String.format("boletim_%d", boletim.idProcesso)
        val filePathAndStatus =
            FilePdfBase64.getFilePathAndStatus(boletim.pdf, fileName, "pdf")

        // A false status means no file path is usable, so an error dialog is shown instead.
        if (filePathAndStatus.status) {
            val path = File(filePathAndStatus.filePath)

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val uriToPdf = FileProvider.getUriForFile(
                this,
                "br.gov.sp.prodesp.pptdigital.provider", path
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uriToPdf)
            startActivity(intent)
        }
        else {
            Alert.mostrarDialogSimples("Erro", "Não foi possível gerar o pdf do boletim escolar.", this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, such as from an interrupted request, is ignored.
        if (grantResults.isEmpty()) return
        // Only the first result is checked, since a single permission is requested.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Alert.mostrarDialogSimples("Aviso", "Necessário habilitar a permissão para baixar o arquivo pdf", this)
        } else {
            sharePdf()
        }
    }
}
