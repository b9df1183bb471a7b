/*
 * Walks the city-repair request flow through its screens: the map, the photos, the e-mail, and
 * then success, a message that the service is not available, or the not-joined screen. RepairsRun
 * helpers place the phone, answer permission prompts and supply camera or gallery photos.
 * ComposeRun helpers read the Compose screen shown when location is off. Location and geocoding
 * run through the FusedLocationOnDevice and GeocoderOnDevice shadows. Most tests start from map(),
 * and the checks cover both what the screens show and what the server received or stored.
 */
package br.gov.sp.prodesp.pptdigital.repairs

import android.Manifest
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.servicePage
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera.AllowCameraActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail.AddEmailActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos.AddPhotosActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest.SuccessRequestActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation.AllowLocationActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow.NotJoinActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress.TypeAddressFlowActivity
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.locationOff
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.see
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.tapText
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.disablegps.DisableGpsActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.photoTiles
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto.ViewPhotoActivity
import com.google.android.material.textfield.TextInputLayout
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.addPhotoTile
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.answerPermission
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.phoneAt
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.photo
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.pickPhoto
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.takePicture
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.viewWithText
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.FusedLocationOnDevice
import standin.GeocoderOnDevice

/** Report a city repair, from the service page's "Iniciar". */
@Config(shadows = [FusedLocationOnDevice::class, GeocoderOnDevice::class])
class CityRepairTest : AppTest() {

    /**
     * An empty Compose rule that launches nothing itself. It is needed so that see and tapText can
     * reach the Compose screen shown when GPS is off.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val maria = "52998224725"

    /**
     * The map of the service [name], found by [words] in tab 2, started by its "Iniciar" with the
     * phone on Avenida Paulista, 1578 and the location allowed: the city has answered.
     */
    private fun map(words: String, name: String): ChooseLocationActivity {
        // The position is set before the service starts.
        run.phoneAt(-23.5614, -46.6559)
        run.startService(servicePage(maria, words, name))
        val choose = run.followTo(ChooseLocationActivity::class.java)
        // The location permission is granted on the map screen itself.
        run.answerPermission(choose, allow = true)
        val confirm = choose.findViewById<TextView>(R.id.btn_confirmar)
        val address = choose.findViewById<TextView>(R.id.txtAddress)
        // The address being shown, its text being non-empty and confirm being enabled must all
        // hold at the same moment.
        run.until("the city's answer") { address.isShown && address.text.isNotEmpty() && confirm.isEnabled }
        return choose
    }

    @Test
    fun aPotholeAtThePhonesPlaceIsSentWithTwoPhotosAndGetsItsProtocol() {
        val choose = map("buraco", "Tapa-buraco")
        val address = choose.findViewById<TextView>(R.id.txtAddress)
        assertTrue(address.text.toString(), address.text.contains("Avenida Paulista"))
        assertTrue(run.showsImage(choose.findViewById(R.id.imgAddress)))
        run.tap(choose.findViewById(R.id.btn_confirmar))

        val photos = run.followTo(AddPhotosActivity::class.java)
        // Each photo goes through the add tile and then a source option. The camera needs its
        // permission granted first; the gallery path asks for no permission.
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Tirar foto"))
        run.answerPermission(photos, allow = true)
        run.takePicture(photos, photo(Color.DKGRAY))
        run.until("the camera photo") { run.photoTiles(photos).size == 1 }
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Escolher da galeria"))
        run.pickPhoto(photos, photo(Color.rgb(120, 90, 40)))
        run.until("the gallery photo") { run.photoTiles(photos).size == 2 }
        // A third one, looked at and deleted in the viewer.
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Escolher da galeria"))
        run.pickPhoto(photos, photo(Color.BLUE))
        run.until("the third photo") { run.photoTiles(photos).size == 3 }
        // The last tile is opened in the viewer and deleted there.
        run.tap(run.photoTiles(photos).last())
        val viewer = run.followTo(ViewPhotoActivity::class.java)
        run.until("the photo in the viewer") { viewer.findViewById<android.widget.ImageView>(R.id.imgPhoto).drawable != null }
        run.wait(java.time.Duration.ofSeconds(1)) // its fade-in
        run.tap(viewer.findViewById(R.id.btnDelete))
        // After the delete, the test goes back from the viewer to the photos screen, where the
        // count drops from three to two.
        run.backTo(photos, viewer)
        run.until("the photo deleted") { run.photoTiles(photos).size == 2 }
        run.tap(photos.findViewById(R.id.btn_confirmar))

        val email = run.followTo(AddEmailActivity::class.java)
        run.type(email.findViewById<EditText>(R.id.editEmail), "maria.aparecida@exemplo.com.br")
        run.tap(email.findViewById(R.id.btn_confirmar))

        val success = run.followTo(SuccessRequestActivity::class.java)
        // single() fails if the request was sent zero times or more than once. The body must hold
        // the typed e-mail, two images and the street.
        val sent = server.received("POST", "/backend/fala-cidades/solicitacoes").single().jsonObject()
        assertEquals("maria.aparecida@exemplo.com.br", sent.get("email").asString)
        assertEquals(2, sent.getAsJsonArray("imagens").size())
        assertEquals("Avenida Paulista", sent.getAsJsonObject("endereco").get("logradouro").asString)
        // The protocol shown on screen must equal the one stored on the server's last city
        // request.
        val kept = server.data().array("city_requests").last().asJsonObject
        assertEquals(kept.get("protocolo").asString, success.findViewById<TextView>(R.id.txtProtocol).text.toString())
    }

    @Test
    fun cameraRefusedLeadsToThePermissionScreenAndBackToThePhotos() {
        run.tap(map("buraco", "Tapa-buraco").findViewById(R.id.btn_confirmar))
        val photos = run.followTo(AddPhotosActivity::class.java)
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Tirar foto"))
        // A phone asks the app to explain itself once the user has refused (the app reads it right after the answer).
        shadowOf(run.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        run.answerPermission(photos, allow = false)

        val allow = run.followTo(AllowCameraActivity::class.java)
        assertTrue(run.visibleTexts(allow).contains("Permita o acesso à câmera"))
        run.tap(allow.findViewById(R.id.btn_confirmar))
        // Confirming on the permission screen asks for the camera permission and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(allow).lastRequestedPermission.requestedPermissions.toList())
        run.answerPermission(allow, allow = true)
        // Granting it finishes the permission screen. The photos activity must then be on top, the
        // very same instance.
        run.until("back to the photos") { allow.isFinishing }
        assertTrue(run.top() === photos)
    }

    @Test
    fun locationRefusedLeadsToThePermissionScreenAndBackToTheMap() {
        run.phoneAt(-23.5614, -46.6559)
        run.startService(servicePage(maria, "iluminação", "Iluminação pública"))
        // Refusing on the map screen leads to AllowLocationActivity. Once it is granted there, the
        // test follows to a ChooseLocationActivity, which must then load an address.
        run.answerPermission(run.followTo(ChooseLocationActivity::class.java), allow = false)

        val allow = run.followTo(AllowLocationActivity::class.java)
        assertTrue(run.visibleTexts(allow).contains("Permita o acesso à sua localização"))
        run.tap(allow.findViewById(R.id.btn_confirmar))
        run.answerPermission(allow, allow = true)
        val choose = run.followTo(ChooseLocationActivity::class.java)
        val address = choose.findViewById<TextView>(R.id.txtAddress)
        run.until("the city's answer") { address.isShown && address.text.isNotEmpty() }
    }

    @Test
    fun aCityWithoutTheServiceIsShownAndOneNotJoinedTakesTheRequestByEmail() {
        val choose = map("poda", "Poda de árvore")
        val confirm = choose.findViewById<TextView>(R.id.btn_confirmar)
        val address = choose.findViewById<TextView>(R.id.txtAddress)

        // Campinas offers no service: its message, and no way on.
        typeAddress(choose, "Francisco Glicério", "Campinas")
        // For Campinas, confirm must be disabled and the message that the service is unavailable
        // must be visible, both at once.
        run.until("Campinas' answer") { !confirm.isEnabled && choose.findViewById<TextView>(R.id.txtUnavaliableCity).isShown }
        assertEquals("No momento, o serviço não está disponível em Campinas.",
            choose.findViewById<TextView>(R.id.txtUnavaliableCity).text.toString())

        // Santos has not joined: the request goes on, and the city takes it by e-mail.
        typeAddress(choose, "XV de Novembro", "Santos")
        // For Santos, confirm is enabled again, with an address that names Santos.
        run.until("Santos' answer") { address.isShown && address.text.contains("Santos") && confirm.isEnabled }
        run.tap(confirm)
        val photos = run.followTo(AddPhotosActivity::class.java)
        run.tap(addPhotoTile(photos))
        run.tap(run.viewWithText(photos, "Tirar foto"))
        run.answerPermission(photos, allow = true)
        run.takePicture(photos, photo(Color.GRAY))
        run.until("the photo") { run.photoTiles(photos).size == 1 }
        run.tap(photos.findViewById(R.id.btn_confirmar))

        val email = run.followTo(AddEmailActivity::class.java)
        val field = email.findViewById<EditText>(R.id.editEmail)
        // The e-mail field is filled in for the user. The test waits for that before clearing the
        // field.
        run.until("the user's e-mail") { field.text.toString() == "maria.souza@exemplo.com.br" }
        run.type(field, "")
        // An empty field shows "E-mail inválido" on its layout and disables confirm. Retyping the
        // address makes it possible to go on.
        assertEquals("E-mail inválido", email.findViewById<TextInputLayout>(R.id.til_Email).error.toString())
        assertTrue(!email.findViewById<TextView>(R.id.btn_confirmar).isEnabled)
        run.type(field, "maria.souza@exemplo.com.br")
        run.tap(email.findViewById(R.id.btn_confirmar))

        // For a city that has not joined, NotJoinActivity shows the city hall's name and its
        // e-mail address.
        val notJoined = run.followTo(NotJoinActivity::class.java)
        run.until("the city's e-mail") { run.visibleTexts(notJoined).contains("atendimento@santos.sp.gov.br") }
        assertTrue(run.visibleTexts(notJoined).contains("Prefeitura de Santos"))
    }

    @Test
    fun withTheLocationOffTheAddressIsTypedInstead() {
        // With location off, DisableGpsActivity shows up over the map. It is a Compose screen, so
        // its texts are checked through the compose rule.
        run.locationOff()
        run.startService(servicePage(maria, "iluminação", "Iluminação pública"))
        val choose = run.followTo(ChooseLocationActivity::class.java)

        val gpsOff = run.followTo(DisableGpsActivity::class.java)
        compose.see(run, "Sua localização está desativada")
        compose.tapText(run, "Digitar endereço")
        val search = run.followTo(TypeAddressFlowActivity::class.java)
        pickAddress(search, "XV de Novembro", "Santos")
        // Going back twice, first from the search and then from the GPS-off screen, returns to the
        // map. The map must then show a Santos address.
        run.backTo(gpsOff, search)
        run.backTo(choose, gpsOff)

        val address = choose.findViewById<TextView>(R.id.txtAddress)
        run.until("Santos' answer") { address.isShown && address.text.contains("Santos") }
    }

    /** The map screen's "digite o endereço": the user searches [street] and picks the one in [city]. */
    private fun typeAddress(choose: ChooseLocationActivity, street: String, city: String) {
        // txtPositionMarker opens the address search.
        run.tap(choose.findViewById(R.id.txtPositionMarker))
        val search = run.followTo(TypeAddressFlowActivity::class.java)
        pickAddress(search, street, city)
        run.backTo(choose, search)
    }

    /** The address search: the user searches [street] and picks the one in [city]. */
    private fun pickAddress(search: TypeAddressFlowActivity, street: String, city: String) {
        run.type(search.findViewById(R.id.editPlace), street)
        // The search is started by the text field's end icon, not by a keyboard action.
        run.tap(search.findViewById(com.google.android.material.R.id.text_input_end_icon))
        val found = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerAddress)
        run.until("the addresses found") { (found.adapter?.itemCount ?: 0) > 0 }
        // Only the rows currently laid out are scanned, not every adapter item, so the wanted city
        // must be among them. first() fails if no row names the city.
        val row = (0 until found.childCount).map { found.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.txtAddress).text ?: "").contains(city) }
        run.tap(row)
    }
}
