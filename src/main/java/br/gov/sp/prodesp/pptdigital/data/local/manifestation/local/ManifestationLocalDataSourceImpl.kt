/*
 * Serves the manifestation contract in two ways. The four ApiResult methods build their values in
 * memory and touch neither the network nor the database. The draft methods forward one to one to
 * the injected ManifestationDao. Every ApiResult returned here is Success, so no failure result
 * ever comes from this class. A draft goes through create or update, is read back with
 * getManifestationData, and is removed with clear.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation.local

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.StatusTypeHistory

import javax.inject.Inject

class ManifestationLocalDataSourceImpl @Inject constructor(
    private val manifestationDao: ManifestationDao
) : ManifestationLocalDataSource {

    /**
     * Returns the same six types for any idMunicipio; only Denúncia sets active explicitly, the
     * others keep the constructor default.
     */
    override suspend fun getManifestationTypes(idMunicipio: String): ApiResult<List<ManifestationType>> {
        return ApiResult.Success(
            listOf(
                ManifestationType(
                    id = "1",
                    name = "Pedido de acesso à informação",
                    iconRes = R.drawable.ic_fala_info
                ),
                ManifestationType(
                    id = "2",
                    name = "Elogio",
                    iconRes = R.drawable.ic_fala_elogio,
                ),
                ManifestationType(
                    id = "3",
                    name = "Sugestão",
                    iconRes = R.drawable.ic_fala_sugestao
                ),
                ManifestationType(
                    id = "4",
                    name = "Solicitação de providência",
                    iconRes = R.drawable.ic_fala_solicitacaoprovidencia
                ),
                ManifestationType(
                    id = "5",
                    name = "Reclamação",
                    iconRes = R.drawable.ic_fala_reclamacao
                ),
                ManifestationType(
                    id = "6",
                    name = "Denúncia",
                    iconRes = R.drawable.ic_fala_denuncia,
                    active = true
                )
            )
        )
    }

    // Builds a sample protocol locally from the submitted data; nothing is sent anywhere.
    override suspend fun sendManifestation(data: ManifestationDto): ApiResult<ManifestationProtocol> {
        // The protocol is "SP" plus a number drawn from 100000 to 999999 inclusive, for example
        // SP482731, so it always has eight characters and may differ on each call. Service, type,
        // city, open date and status are fixed whatever the input. Only local, envolvidos and
        // descricao come from data.solicitacao, and each must be non-null, since a null one throws
        // NullPointerException here.
        return ApiResult.Success(
            data = ManifestationProtocol(
                protocol = "SP${(100000..999999).random()}",
                service = "Registrar ouvidoria no município",
                manifestationType = "Sugestão",
                city = "Águas de São Pedro",
                local = data.solicitacao.local!!,
                involved = data.solicitacao.envolvidos!!,
                description = data.solicitacao.descricao!!,
                openDate = "01/01/2024",
                status = "Em aberto"
            ),
        )
    }

    /**
     * The id argument is ignored: idManifestation is always "1234" and every other field is fixed.
     * The only exception is the protocol, which is drawn again on each call, so two lookups of the
     * same id can show different protocol numbers.
     */
    override suspend fun getManifestation(id: String): ApiResult<ManifestationDetails> {
        return ApiResult.Success(
            data = ManifestationDetails(
                idManifestation = "1234",
                protocol = "SP${(100000..999999).random()}",
                manifestationType = "Sugestão",
                city = "Águas de São Pedro",
                status = "ABERTA",
                local = "Local teste",
                involved = "Envolvidos teste",
                description = "Descrição teste",
                openDate = "01/01/2024",
                completionDate = "30/01/2024",
                deadlineDate = "25/01/2024",
                reasonConclusion = "Manifestação realizada"
            )
        )
    }

    /**
     * Returns ABERTA, TRATAMENTO and CONCLUIDO in that order for any id, all with the same
     * timestamp and an empty additional message.
     */
    override suspend fun getManifestationHistory(manifestationId: String): ApiResult<List<ManifestationHistory>> {
        return  ApiResult.Success(
            listOf(
                ManifestationHistory(
                    status = StatusTypeHistory.ABERTA.id,
                    description = "Descrição abertura",
                    actionDate = "2025-09-12T12:37:07.200Z",
                    mensagemAdicional = ""
                ),
                ManifestationHistory(
                    status = StatusTypeHistory.TRATAMENTO.id,
                    description = "Descrição concluido",
                    actionDate = "2025-09-12T12:37:07.200Z",
                    mensagemAdicional = ""
                ),
                ManifestationHistory(
                    status = StatusTypeHistory.CONCLUIDO.id,
                    description = "Descrição concluido",
                    actionDate = "2025-09-12T12:37:07.200Z",
                    mensagemAdicional = ""
                )
            )
        )
    }

    /**
     * Returns null when the table is empty, for example after clearManifestation.
     */
    override suspend fun getManifestationData(): ManifestationLocalDto? {
        return manifestationDao.getManifestationData()
    }

    /**
     * Because the DAO insert uses REPLACE, creating a draft with the key of an existing row
     * overwrites that row instead of failing.
     */
    override suspend fun createManifestationData(manifestationLocalDto: ManifestationLocalDto) {
        manifestationDao.insert(manifestationLocalDto)
    }

    /**
     * Room's update changes only the row whose primary key matches; if no row matches, nothing is
     * written and no error is raised.
     */
    override suspend fun updateManifestationData(manifestationLocalDto: ManifestationLocalDto) {
        manifestationDao.update(manifestationLocalDto)
    }

    /**
     * Deletes every row in the table, so the next getManifestationData returns null.
     */
    override suspend fun clearManifestation() {
        manifestationDao.clear()
    }
}
