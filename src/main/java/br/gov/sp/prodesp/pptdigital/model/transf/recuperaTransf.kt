package br.gov.sp.prodesp.pptdigital.model.transf

/**
 * An element of listaTransferenciasResponse's "result"; nothing reads its fields.
 */
class recuperaTransf
