package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult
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

/** O10: the public enrolment lookup refuses an impossible birth date, and a found student opens with the schools. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultaPublicaMatriculaActivityTest {

    @Test
    fun impossibleDateIsRefusedAndAFoundStudentShowsTheEnrolments() {
        val app = RuntimeEnvironment.getApplication()
        val consulta = Robolectric.buildActivity(ConsultaPublicaMatriculaActivity::class.java,
            Intent(app, ConsultaPublicaMatriculaActivity::class.java)).setup().get()

        consulta.findViewById<EditText>(R.id.editRA).setText("12345")
        consulta.findViewById<EditText>(R.id.editRADigit).setText("6")
        consulta.findViewById<EditText>(R.id.txtSelectDate).setText("31/02/2012")
        consulta.findViewById<Button>(R.id.btnAvancarMatricula).performClick()
        assertEquals("Data de nascimento inválida.", consulta.findViewById<TextInputLayout>(R.id.textInputNascimento).error)

        consulta.showResult(Gson().fromJson("""{"idProcesso":7,"aluno":{"nome":"PEDRO ALVES","nomeSocial":"",
            "dataNascimento":"10/05/2012","matriculas":[{"anoLetivo":"2026","descricaoTipoEnsino":"FUNDAMENTAL",
            "descricaoTurma":"7A","codigoEscola":35123,"nomeAbreviadoEscola":"EE CENTRO","descricaoEnderecoEscola":"RUA A, 10",
            "descricaoTelefoneEscola":"1133334444","descricaoSitTranspEscolar":"NAO"}]}}""", ConsultaMatriculaResult::class.java))
        val resultado = Robolectric.buildActivity(ConsultaPublicaMatriculaResultadoActivity::class.java,
            shadowOf(consulta).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("PEDRO ALVES", resultado.findViewById<TextView>(R.id.txtNome).text.toString())
        assertEquals("10/05/2012", resultado.findViewById<TextView>(R.id.txtDataNascimento).text.toString())
        val linha = resultado.findViewById<RecyclerView>(R.id.recyclerConcluinte).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("EE CENTRO", linha.findViewById<TextView>(R.id.txtNomeEscola).text.toString())
        assertEquals("(11) 33334444", linha.findViewById<TextView>(R.id.txtTelefone).text.toString())
        assertEquals("Ano Letivo: 2026", linha.findViewById<TextView>(R.id.txtAno).text.toString())
    }
}
