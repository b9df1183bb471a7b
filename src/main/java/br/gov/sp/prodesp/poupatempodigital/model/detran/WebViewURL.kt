/*
 * Plain mutable holder of service and url; not a data class, so equality is by identity.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran

class WebViewURL(
    var service: String,
    var url: String) {}
