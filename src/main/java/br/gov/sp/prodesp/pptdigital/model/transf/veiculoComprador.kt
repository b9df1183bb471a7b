package br.gov.sp.prodesp.pptdigital.model.transf

/**
 * An element of listaVeiculoCompradorResponse; the screens read none of its fields.
 */
class veiculoComprador
