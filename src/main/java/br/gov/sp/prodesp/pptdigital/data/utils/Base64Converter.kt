package br.gov.sp.prodesp.pptdigital.data.utils

interface Base64Converter {
    /**
     * The content behind a content/file uri or a plain file path as Base64, or null when it cannot
     * be read.
     */
    suspend fun converterUriToBase64(uri: String): String?
}
