package br.gov.sp.prodesp.pptdigital.repairs

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail.AddEmailActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos.AddPhotosActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest.SuccessRequestActivity
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.addPhotoTile
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.answerPermission
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.phoneAt
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.photo
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.pickPhoto
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.servicePage
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.takePicture
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.viewWithText
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.FusedLocationOnDevice
import standin.GeocoderOnDevice

/** C1: report a city repair, from the service page's "Iniciar". */
@Config(shadows = [FusedLocationOnDevice::class, GeocoderOnDevice::class])
class CityRepairTest : AppTest() {

    @Test
    fun aPotholeAtThePhonesPlaceIsSentWithTwoPhotosAndGetsItsProtocol() {
        run.phoneAt(-23.5614, -46.6559) // Avenida Paulista, 1578
        run.signIn("52998224725")
        val page = run.servicePage("svc-tapa-buraco")
        run.tap(page.findViewById(R.id.btnStart))

        val choose = run.followTo(ChooseLocationActivity::class.java)
        run.answerPermission(choose, allow = true)
        val confirm = choose.findViewById<TextView>(R.id.btn_confirmar)
        run.until("the city's answer") { confirm.isEnabled }
        assertTrue(choose.findViewById<TextView>(R.id.txtAddress).text.contains("Avenida Paulista"))
        run.tap(confirm)

        val photos = run.followTo(AddPhotosActivity::class.java)
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Tirar foto"))
        run.answerPermission(photos, allow = true)
        run.takePicture(photos, photo(Color.DKGRAY))
        run.until("the camera photo") { photos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerPhotos).adapter!!.itemCount == 2 }
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Escolher da galeria"))
        run.pickPhoto(photos, photo(Color.rgb(120, 90, 40)))
        run.until("the gallery photo") { photos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerPhotos).adapter!!.itemCount == 3 }
        run.tap(photos.findViewById(R.id.btn_confirmar))

        val email = run.followTo(AddEmailActivity::class.java)
        run.type(email.findViewById<EditText>(R.id.editEmail), "maria.aparecida@exemplo.com.br")
        run.tap(email.findViewById(R.id.btn_confirmar))

        val success = run.followTo(SuccessRequestActivity::class.java)
        val sent = server.received("POST", "/backend/fala-cidades/solicitacoes").single().jsonObject()
        assertEquals("maria.aparecida@exemplo.com.br", sent.get("email").asString)
        assertEquals(2, sent.getAsJsonArray("imagens").size())
        assertEquals("Avenida Paulista", sent.getAsJsonObject("endereco").get("logradouro").asString)
        val kept = server.data().array("city_requests").last().asJsonObject
        assertEquals(kept.get("protocolo").asString, success.findViewById<TextView>(R.id.txtProtocol).text.toString())
    }
}
