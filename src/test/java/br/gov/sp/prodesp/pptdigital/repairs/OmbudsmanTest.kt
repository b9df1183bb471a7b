/*
 * Drives the ombudsman Compose screens through the ComposeRun helpers, while RepairsRun fakes the
 * phone's location, the permission dialog, the camera and the gallery. The test then checks what
 * reached the manifestation endpoint and what the server stored. Each send test sets the location,
 * opens the service page and answers the screen's permission request before touching any Compose
 * node. The tests cover a full send with attachments, a city picked from the list with the
 * minimum-length rule, a send the server refuses, and the seeded manifestation opened from the
 * home tab.
 */
package br.gov.sp.prodesp.pptdigital.repairs

import android.graphics.Color
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.servicePage
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation.OuvidoriaActivity
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.ManifestationTrackingActivity
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.scrollTo
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.see
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.tapText
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.typeInto
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.answerPermission
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.phoneAt
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.photo
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.pickPhoto
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.takePicture
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import standin.FusedLocationOnDevice
import standin.GeocoderOnDevice

/** Send an ombudsman manifestation and track it (Compose screens). */
@Config(shadows = [FusedLocationOnDevice::class, GeocoderOnDevice::class])
class OmbudsmanTest : AppTest() {

    /**
     * createEmptyComposeRule launches nothing itself; it works on the Compose content of
     * activities started elsewhere. The compose calls therefore come only after followTo has
     * opened the screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aComplaintWithTwoPhotosIsSentAndGetsItsProtocol() {
        run.phoneAt(-23.5614, -46.6559) // Avenida Paulista, São Paulo
        run.startService(servicePage("52998224725", "ouvidoria", "Ouvidoria do município"))
        val screen = run.followTo(OuvidoriaActivity::class.java)
        // answerPermission fails if the screen asked for no permission, so it must follow the
        // screen's start and come before the first Compose step.
        run.answerPermission(screen, allow = true)

        compose.see(run, "Reclamação")
        compose.tapText(run, "Reclamação")
        compose.see(run, "Dados da manifestação")
        compose.typeInto(run, "Informe o motivo da manifestação", "Buraco na calçada em frente ao número 1578 há dois meses.")
        compose.tapText(run, "Avançar")

        compose.see(run, "Anexos")
        compose.tapText(run, "Adicionar")
        compose.tapText(run, "Tirar foto")
        // The screen's latest permission request is answered first. takePicture then expects the
        // next started intent to be an image capture, writes the JPEG to that intent's
        // EXTRA_OUTPUT uri and returns OK.
        run.answerPermission(screen, allow = true)
        run.takePicture(screen, photo(Color.DKGRAY))
        compose.tapText(run, "Adicionar")
        compose.tapText(run, "Escolher da galeria")
        run.pickPhoto(screen, photo(Color.rgb(120, 90, 40)))
        // A third one, looked at in the preview and deleted there.
        compose.tapText(run, "Adicionar")
        compose.tapText(run, "Escolher da galeria")
        run.pickPhoto(screen, photo(Color.BLUE))
        // Each attachment shows one "Abrir" node. Waiting for three confirms the third pick landed
        // before the third node, in tree order, is opened.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Abrir").fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithText("Abrir")[2].performClick()
        compose.see(run, "Anexo enviado")
        compose.tapText(run, "Excluir anexo")
        // Going back to two nodes shows that the delete in the preview removed one attachment. The
        // POST body below must carry exactly two images.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Abrir").fetchSemanticsNodes().size == 2 }
        compose.tapText(run, "Avançar")

        compose.see(run, "Dados para contato")
        // The contact field is found by the text it shows and its whole content is replaced, so
        // the body must carry the new address.
        compose.typeInto(run, "maria.souza@exemplo.com.br", "maria.aparecida@exemplo.com.br")
        compose.tapText(run, "Enviar manifestação")

        compose.see(run, "Manifestação registrada")
        // single() fails unless exactly one POST reached the endpoint.
        val sent = server.received("POST", "/backend/fala-cidades/manifestacoes").single().jsonObject()
        assertEquals("maria.aparecida@exemplo.com.br", sent.get("email").asString)
        assertEquals(2, sent.getAsJsonArray("imagens").size())
        // The protocol expected on screen is read from the last manifestation the server stored,
        // not fixed in the test.
        val kept = server.data().array("manifestations").last().asJsonObject
        compose.see(run, kept.get("protocolo").asString)
    }

    @Test
    fun aCityChosenFromTheListThatHasNotJoinedGetsItByEmail() {
        // Here a city is picked from the list in place of the located one. The body's idMunicipio
        // must then be the picked city's id.
        run.phoneAt(-23.5614, -46.6559)
        run.startService(servicePage("52998224725", "ouvidoria", "Ouvidoria do município"))
        run.answerPermission(run.followTo(OuvidoriaActivity::class.java), allow = true)

        compose.tapText(run, "Trocar cidade")
        compose.see(run, "Selecione a cidade")
        compose.tapText(run, "Santos")
        compose.see(run, "Santos") // the banner of the city chosen
        compose.tapText(run, "Reclamação")

        // The description is required, with 5 characters at least.
        compose.typeInto(run, "Informe o motivo da manifestação", "Ruim")
        compose.see(run, "Mínimo 5 caracteres necessários")
        // Four characters are one short of the minimum, so the button must be disabled.
        // onNodeWithText also fails if more than one node shows the text.
        compose.onNodeWithText("Avançar").assertIsNotEnabled()
        // The field now shows "Ruim", so it is found by that value and its whole text is replaced.
        compose.typeInto(run, "Ruim", "Mais linhas de ônibus para a Ponta da Praia.")
        compose.tapText(run, "Avançar")
        compose.see(run, "Anexos")
        // No attachments are added, so the attachments step is passed straight away.
        compose.tapText(run, "Avançar")
        compose.tapText(run, "Enviar manifestação")

        compose.see(run, "Manifestação enviada")
        // substring is needed because the address appears inside a longer message.
        compose.see(run, "atendimento@santos.sp.gov.br", substring = true)
        assertEquals("mun-santos", server.received("POST", "/backend/fala-cidades/manifestacoes").single()
            .jsonObject().get("idMunicipio").asString)
    }

    @Test
    fun aSendTheServerRefusesShowsTheErrorAndNoProtocol() {
        run.phoneAt(-23.5614, -46.6559)
        run.startService(servicePage("52998224725", "ouvidoria", "Ouvidoria do município"))
        run.answerPermission(run.followTo(OuvidoriaActivity::class.java), allow = true)
        compose.tapText(run, "Elogio")
        compose.typeInto(run, "Informe o motivo da manifestação", "Atendimento rápido na subprefeitura.")
        compose.typeInto(run, "Ex: Rua 123, Centro - próximo a escola", "Subprefeitura da Sé")
        compose.typeInto(run, "Ex: Prefeitura Municipal, Secretaria de Obras", "Equipe de atendimento")
        compose.tapText(run, "Avançar")
        compose.see(run, "Anexos")
        compose.tapText(run, "Avançar")
        compose.see(run, "Dados para contato")

        // Meanwhile the city stops taking this type: the server refuses the manifestation.
        val kept = server.data().array("manifestations").size()
        // Removing the type after the form is filled makes the send fail. The count taken just
        // before lets the test prove that nothing new was stored.
        server.data().array("manifestation_types").removeAll { it.asJsonObject.get("nome").asString == "Elogio" }
        compose.tapText(run, "Enviar manifestação")
        compose.see(run, "Esse serviço está indisponível", substring = true)
        // One POST, an unchanged store and no success title together mean the error was shown and
        // no protocol was issued.
        assertEquals(1, server.received("POST", "/backend/fala-cidades/manifestacoes").size)
        assertEquals(kept, server.data().array("manifestations").size())
        assertEquals(0, compose.onAllNodesWithText("Manifestação registrada").fetchSemanticsNodes().size)
    }

    @Test
    fun aManifestationFromTheHomeTabShowsItsDetailsAttachmentAndHistory() {
        // The expected description is read from the seeded manifestation, which is opened from the
        // home tab's last-requests row.
        val main = run.signIn("52998224725")
        val seed = server.data().find("manifestations", "protocolo", "OUV-2026-000123")
        run.tap(run.row(main.findViewById(R.id.recyclerLastRequests), "OUV-2026-000123"))
        run.followTo(ManifestationTrackingActivity::class.java)

        compose.see(run, "Descrição da manifestação")
        compose.see(run, seed.get("descricao").asString)
        compose.scrollTo(run, "Anexos") // with the seed's photo, decoded
        compose.tapText(run, "Histórico")
        compose.see(run, "Manifestação aberta") // the seed's actions 0 and 7, as the app names them
        compose.see(run, "Em tratamento")
    }

    @Test
    fun aManifestationWhosePhotoHasAShortNameStillShowsIt() {
        val main = run.signIn("52998224725")
        // The seeded attachment is renamed after sign-in but before the row is tapped, so the
        // tracking screen loads the new name.
        server.data().find("manifestations", "protocolo", "OUV-2026-000123")
            .getAsJsonArray("anexos")[0].asJsonObject.addProperty("nome", "rg.png")
        run.tap(run.row(main.findViewById(R.id.recyclerLastRequests), "OUV-2026-000123"))
        run.followTo(ManifestationTrackingActivity::class.java)

        compose.see(run, "Descrição da manifestação")
        compose.scrollTo(run, "Anexos")
        compose.see(run, "Abrir") // the tile of the photo "rg.png"
    }
}
