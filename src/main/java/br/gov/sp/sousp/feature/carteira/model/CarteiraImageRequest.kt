package br.gov.sp.sousp.feature.carteira.model

/**
 * Body of a card photo upload: the image in Base64 and its format ("JPEG").
 */
data class CarteiraImageRequest(
    val imagem: String,
    val formato: String
)
