package br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** O8: the report card lookup asks for the RA digit, and a card the server returns opens on the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BoletimEscolarActivityTest {

    private val boletimJson = """{"idProcesso":42,"existeCF":false,"nomeAluno":"ANA LIMA","nomeDiretoria":"LESTE 1",
        "nomeEscola":"EE PROF. SILVA","nomeTipoEnsino":"ENSINO MEDIO","nomeTurma":"","numeroRA":"12345","digitoRA":"6",
        "siglaUFRA":"SP","anoLetivo":"2026","resultadoFinal":"","quantidadeBimestre":"2","PDF":"",
        "bimestre":[{"descPeriodo":"1º BIMESTRE","diciplina":[
            {"nomeDisciplina":"MATEMATICA","codigoDisciplina":1,"nota":"7.5","numeroFaltas":"2","percentualFrequencia":"95","numeroFaltasCompensadas":""}]},
          {"descPeriodo":"2º BIMESTRE","diciplina":[]}]}"""

    @Test
    fun digitIsAskedForAndAReturnedCardShowsTheStudentAndEachBimester() {
        val app = RuntimeEnvironment.getApplication()
        val consulta = Robolectric.buildActivity(BoletimEscolarActivity::class.java,
            Intent(app, BoletimEscolarActivity::class.java)).setup().get()

        consulta.findViewById<EditText>(R.id.editRA).setText("12345")
        consulta.findViewById<Button>(R.id.btnAvancarBoletim).performClick()
        assertEquals("O Dígito do RA é obrigatório.", consulta.findViewById<TextInputLayout>(R.id.textInputRADigit).error)

        consulta.showBoletim(Gson().fromJson(boletimJson, Boletim::class.java))
        val resultado = Robolectric.buildActivity(BoletimResultadoActivity::class.java,
            shadowOf(consulta).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        fun texto(id: Int) = resultado.findViewById<TextView>(id).text.toString()
        assertEquals("ANA LIMA", texto(R.id.txtNomeAluno))
        assertEquals("12345-6/SP", texto(R.id.txtRA))
        assertEquals("NÃO INFORMADO", texto(R.id.txtTurma))
        assertEquals("Nada consta", texto(R.id.txtResultadoFinal))
        assertEquals("1º BIMESTRE", texto(R.id.txtPBimestre))
        assertEquals(View.VISIBLE, resultado.findViewById<View>(R.id.recyclerSBim).visibility)
        assertEquals(View.GONE, resultado.findViewById<View>(R.id.recyclerTBim).visibility)

        val primeiro = resultado.findViewById<RecyclerView>(R.id.recyclerPBim)
        assertEquals(2, primeiro.adapter!!.itemCount)
        val linha = primeiro.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("MATEMATICA", linha.findViewById<TextView>(R.id.txtDisciplina).text.toString())
        assertEquals("8", linha.findViewById<TextView>(R.id.txtNota).text.toString())
        assertEquals("95%", linha.findViewById<TextView>(R.id.txtFreq).text.toString())
    }
}
