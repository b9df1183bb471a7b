package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SelectedImage

/**
 * Caso de uso responsável por remover uma imagem
 * da lista atual com base no seu ID.
 *
 * Ele retorna uma nova lista imutável filtrada.
 */
class RemoveImageUseCase {
    operator fun invoke(current: List<SelectedImage>, id: Int): List<SelectedImage> {
        // Drops every entry with this id; an unknown id returns the same items.
        return current.filter { it.id != id }
    }
}
