package br.gov.sp.prodesp.pptdigital.domain.utils.extensions

/**
* Remove emojis e símbolos gráficos do texto informado.
*/
fun String.removeEmojis(): String {

// Matches are replaced with nothing, so spaces around them stay.
return replace(
    Regex(
        "[" +
                "\\uD83C-\\uDBFF\\uDC00-\\uDFFF]|" +
                "\\uD83D[\\uDC00-\\uDE4F\\uDE80-\\uDEF6]|" +
                "\\uD83E[\\uDD00-\\uDDFF]|" +
                "[\\u2600-\\u26FF\\u2700-\\u27BF]"
    ),
    ""
)
}
