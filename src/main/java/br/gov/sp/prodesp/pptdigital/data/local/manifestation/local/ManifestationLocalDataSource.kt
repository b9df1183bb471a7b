/*
 * Extends the manifestation contract with create, read, update and clear of the stored draft row,
 * which the implementation passes straight to ManifestationDao.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation.local

import br.gov.sp.prodesp.pptdigital.data.local.manifestation.ManifestationDataSource

interface ManifestationLocalDataSource: ManifestationDataSource {

    suspend fun getManifestationData(): ManifestationLocalDto?

    suspend fun createManifestationData(manifestationLocalDto: ManifestationLocalDto)

    suspend fun updateManifestationData(manifestationLocalDto: ManifestationLocalDto)

    suspend fun clearManifestation(): Unit
}
