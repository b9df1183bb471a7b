package br.gov.sp.prodesp.pptdigital.util

/**
 * A loading, success or error state with its data; an error carries its message and status code.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int? = null) {

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?, code: Int?): Resource<T> = Resource(Status.ERROR, data, message, code)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
