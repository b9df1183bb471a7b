package br.gov.sp.prodesp.pptdigital.model.transf

/**
 * "result" of listaAutodeclaracaoResponse; nothing reads its fields.
 */
class retorno
