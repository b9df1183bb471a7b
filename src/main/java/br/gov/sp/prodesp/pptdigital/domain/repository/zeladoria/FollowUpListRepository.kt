/*
 * Declares suspending list fetches for follow-ups and manifestations, both keyed by a CPF string.
 * When a caller leaves out pageSize, each request asks for pages of 20 items.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUp

interface FollowUpListRepository {
    suspend fun getFollowUps(
        cpf: String,
        pageSize: Int = 20
    ): List<FollowUp>
    suspend fun getManifestations(
        cpf: String,
        pageSize: Int = 20 // Default page size
    ): List<ManifestationDetails>
}
