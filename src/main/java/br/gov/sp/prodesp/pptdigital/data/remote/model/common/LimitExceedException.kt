/*
 * An exception that carries only a message and has no other state.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

class LimitExceedException(message: String) : Exception(message)
