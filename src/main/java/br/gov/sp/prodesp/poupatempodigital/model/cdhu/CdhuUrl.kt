/*
 * Mutable holder pairing a service string with a url string.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

class CdhuUrl(var service: String,
              var url: String)
