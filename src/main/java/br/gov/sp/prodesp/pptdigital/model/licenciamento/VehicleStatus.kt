package br.gov.sp.prodesp.pptdigital.model.licenciamento

/**
 * Enum que representa a situação do licenciamento
 */
enum class VehicleStatus(val status: String) {
    /**
     * status holds the label text, so match on it rather than on name.
     */
    ATRASADO("Atrasado"),
    VENCER("A vencer"),
    PENDENTE("Pendente"),
    EMDIA("Em dia")
}
