package br.gov.sp.prodesp.pptdigital.transfer

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConclusaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConferirDadosActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConfirmacaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DadosCompradorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DadosVeiculoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.RecFacialActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.RecFacialSucessoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneVeiculoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.VistoriaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

/** G5 to G7: the vehicle transfer (seller, buyer and signature, the screens nothing reaches). */
class TransferTest : AppTest() {

    private val maria = "52998224725"
    private val ana = "11144477735"

    @Test
    fun g5TheSellerTransfersHerVehicleToABuyerAndTheAtpveIsCreated() {
        val options = run.openTransfer(maria)
        run.tap(run.row(options.findViewById(R.id.rv_documento), "Sou vendedor do veículo").findViewById(R.id.cv_doc))

        val vehicles = run.followTo(SelecioneVeiculoActivity::class.java)
        val list = vehicles.findViewById<RecyclerView>(R.id.rv_documento)
        run.tap(run.row(list, "Placa: EFG5H67").findViewById(R.id.cv_doc))

        val inspection = run.followTo(VistoriaActivity::class.java)
        run.tap(inspection.findViewById(R.id.btn_adicionar))

        val face = run.followTo(RecFacialActivity::class.java)
        run.tap(face.findViewById(R.id.cl_adcionar))
        val matched = run.followTo(RecFacialSucessoActivity::class.java)
        assertEquals(1, server.received("POST", "/prova-vida/match/v3").size)
        run.record(matched, "RecFacialSucessoActivity")
        run.wait(Duration.ofSeconds(3))

        val buyer = run.followTo(DadosCompradorActivity::class.java)
        run.type(buyer.findViewById(R.id.editCpf), "11144477735")
        run.type(buyer.findViewById(R.id.editEmail), "ana.ferreira@exemplo.com.br")
        run.until("the buyer's name") { buyer.findViewById<EditText>(R.id.editNome).text.isNotEmpty() }
        run.type(buyer.findViewById(R.id.editCep), "01310100")
        run.tap(buyer.findViewById(R.id.img_buscar))
        run.until("the address of the CEP") { buyer.findViewById<EditText>(R.id.editCidade).text.toString() == "São Paulo" }
        run.type(buyer.findViewById(R.id.editNumero), "1578")
        run.tap(buyer.findViewById(R.id.btn_adicionar))

        val sale = run.followTo(DadosVeiculoActivity::class.java)
        run.type(sale.findViewById(R.id.editKm), "45800")
        run.type(sale.findViewById(R.id.editValor), "3500000")
        run.tap(sale.findViewById(R.id.btn_adicionar))

        val check = run.followTo(ConferirDadosActivity::class.java)
        val texts = run.untilShown(check, "EFG5H67").map { it.replace('\u00a0', ' ') }
        for (shown in listOf("111.444.777-35", "Avenida Paulista, 1578 - Bela Vista -", "HONDA/CIVIC EXL", "R$ 35.000,00", "45800"))
            assertTrue("$shown in $texts " + server.data().`object`("transfer"), texts.contains(shown))
        run.tap(check.findViewById(R.id.btn_adicionar))

        val confirm = run.followTo(ConfirmacaoActivity::class.java)
        run.tap(confirm.findViewById(R.id.btn_confirmar))
        run.followTo(ConclusaoActivity::class.java)

        val transfer = server.data().`object`("transfer").getAsJsonArray("transferencias").map { it.asJsonObject }
            .single { it.get("placaVeiculo").asString == "EFG5H67" }
        assertEquals("3", transfer.get("estado").asString)
        assertEquals(ana, transfer.get("codigoComprador").asString)
        assertEquals("ATPVE" + transfer.get("numeroTransferenciaVeiculo").asString, transfer.get("numeroAtpveVeiculo").asString)
    }
}
