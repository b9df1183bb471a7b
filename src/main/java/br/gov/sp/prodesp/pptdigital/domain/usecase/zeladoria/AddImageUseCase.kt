package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import android.net.Uri
import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SelectedImage

/**
 * Caso de uso responsável por adicionar uma nova imagem
 * à lista atual de imagens selecionadas.
 *
 * Ele gera automaticamente um ID incremental e retorna
 * a nova lista imutável atualizada.
 */
class AddImageUseCase {
    /**
     * One past the highest ID: ids 3 and 7 give 8, and an empty list gives 1.
     */
    operator fun invoke(current: List<SelectedImage>, uri: Uri): List<SelectedImage> {
        val nextId = (current.maxOfOrNull { it.id } ?: 0) + 1
        return current + SelectedImage(nextId, uri)
    }
}
