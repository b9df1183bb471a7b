/*
 * Named result codes, each carrying an integer value, most of them matching HTTP status numbers.
 */
package br.gov.sp.prodesp.poupatempodigital.util

enum class ResultCode(val value: Int) {
    ERROR(0),
    SUCESS(200),
    UNAUTHORIZED(503),
    BADREQUEST(400),
    NOCONTENT(204),
    INTERNALSERVER(500),
    APIUNAVAILABLE(502),
    CONFLICT(409),
    NOTFOUND(404),
    ERRORDETRAN(401)
}
