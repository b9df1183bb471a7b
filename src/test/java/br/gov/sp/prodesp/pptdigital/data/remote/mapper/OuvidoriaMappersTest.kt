package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.CityDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationHistoryDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentTrackingType
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The ombudsman's server models mapped to the ones its screens read, and the draft mapped to what is sent. */
class OuvidoriaMappersTest {

    @Test
    fun detailsSplitTheAttachmentsIntoOpeningAndConclusionByTheirKind() {
        // The kinds are written "abertura" in lowercase and "CONCLUSAO" in uppercase, and both are
        // still recognised. The entry with an unknown kind lands in neither list.
        val dto = ManifestationDetailsDto(
            idManifestacao = "m-9", protocolo = "SP123456", nmTipoManifestacao = "Reclamação",
            nmCidade = "Santos", nmStatus = "Concluída", descricao = "Lixo", dataAbertura = "2025-01-02",
            prazoParaConclusao = "2025-02-02", dataConclusao = "2025-01-20", motivoConclusao = "Resolvido",
            anexos = listOf(
                AttachmentManifestationDetailsDto(idArquivo = "f1", nome = "foto.jpg", tipoAnexo = "abertura", imagem = "AAA", contentType = "image/jpeg"),
                AttachmentManifestationDetailsDto(idArquivo = "f2", nome = "laudo.pdf", tipoAnexo = "CONCLUSAO", imagem = "BBB", contentType = "application/pdf"),
                AttachmentManifestationDetailsDto(idArquivo = "f3", nome = "outro", tipoAnexo = "desconhecido")
            )
        )

        val details = dto.toDomain()

        assertEquals("SP123456", details.protocol)
        assertEquals("Reclamação", details.manifestationType)
        assertEquals("Santos", details.city)
        assertEquals("Resolvido", details.reasonConclusion)
        // Opening attachments go to attachments and conclusion attachments go to
        // evidenceAttachment, so each list here holds exactly one entry.
        assertEquals(listOf("f1"), details.attachments!!.map { it.fileId })
        assertEquals(AttachmentTrackingType.ABERTURA, details.attachments!!.single().attachmentType)
        // The imagem field is carried over unchanged as base64.
        assertEquals("AAA", details.attachments!!.single().base64)
        assertEquals(listOf("f2"), details.evidenceAttachment!!.map { it.fileId })
        assertEquals(AttachmentTrackingType.CONCLUSAO, details.evidenceAttachment!!.single().attachmentType)
    }

    @Test
    fun detailsWithoutAttachmentsHaveNone() {
        // When anexos is left out, both lists come back null rather than empty.
        val details = ManifestationDetailsDto(protocolo = "SP1").toDomain()
        assertNull(details.attachments)
        assertNull(details.evidenceAttachment)
    }

    @Test
    fun draftIsSentWithItsCityRequestAndAttachments() {
        // The draft is flat. In the DTO, local, envolvidos, descricao and anonima move into the
        // nested solicitacao, while the ids stay at the top level.
        val draft = ManifestationDraft(
            codigoIbge = "3548500", cpf = "12345678901", email = "a@b.c", nome = "Ana",
            idMunicipio = "m-7", idServico = "s-2", local = "Rua A", envolvidos = "Vizinho",
            descricao = "Barulho", anonima = true, idTipoManifestacao = "4"
        )
        val attachments = listOf(AttachmentDto(arquivo = "QUJD", imagemFileName = "a.png"))

        val dto = draft.toDto(attachmentsDtoList = attachments)

        assertEquals("m-7", dto.idMunicipio)
        assertEquals("s-2", dto.idServico)
        assertEquals("4", dto.idTipoManifestacao)
        assertEquals("Rua A", dto.solicitacao.local)
        assertEquals("Vizinho", dto.solicitacao.envolvidos)
        assertEquals("Barulho", dto.solicitacao.descricao)
        assertEquals(true, dto.solicitacao.anonima)
        // The attachment list passed to toDto comes back equal as imagens.
        assertEquals(attachments, dto.imagens)
    }

    @Test
    fun historyKeepsActionCodeTextDateAndExtraMessage() {
        // cdAcao becomes status, txtAcao becomes description and dtAcao becomes actionDate. The
        // date string is kept as text and is not parsed.
        val history = ManifestationHistoryDto(cdAcao = 6, txtAcao = "Concluído", dtAcao = "2025-01-20T10:00:00", txtMensagemAdicional = "Obrigado").toDomain()

        assertEquals(6, history.status)
        assertEquals("Concluído", history.description)
        assertEquals("2025-01-20T10:00:00", history.actionDate)
        assertEquals("Obrigado", history.mensagemAdicional)
    }

    @Test
    fun cityCoatOfArmsBecomesTheCityImage() {
        // The brasao field becomes imagem, while codigoIbge and ativo pass through unchanged.
        val city = CityDto(id = "c-1", nome = "Campinas", uf = "SP", pais = "Brasil", brasao = "iVBOR", cor = "#112233", codigoIbge = 3509502, ativo = true).toDomain()

        assertEquals("iVBOR", city.imagem)
        assertEquals(3509502, city.codigoIbge)
        assertEquals(true, city.ativo)
    }
}
