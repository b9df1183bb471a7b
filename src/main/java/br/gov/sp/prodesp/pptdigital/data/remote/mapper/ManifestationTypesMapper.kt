/*
 * Converts a ManifestationTypeDto into a domain ManifestationType, resolving iconRes from nome
 * through ManifestationTypeIcon.fromName, so unknown names still get DEFAULT's drawable.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationTypeDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

fun ManifestationTypeDto.toDomain(): ManifestationType = ManifestationType(
    id = id,
    name = nome,
    iconRes = ManifestationTypeIcon.fromName(nome),
    allowAnonymous = permiteAnonimo,
    active = ativo
)
