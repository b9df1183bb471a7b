package br.gov.sp.prodesp.pptdigital.data.remote.model.common

// Classe de resposta padronizada para as requisições
open class BaseResponse<T>(
    val isSuccess: Boolean,
    val message: String?,
    val data: T?,
    val errors: List<String>?,
    val fieldErrors: List<FieldError>?,
    val statusCode: Int?
)
