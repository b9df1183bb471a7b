/*
 * Holds one service category with parent and child codes and names; it can be shown as a
 * BaseAdapter list item and passed as Serializable.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Categories(

    val codCategoria: Int,
    val codCategoriaPai: Int,
    val categoria: String,
    val codCategoriaFilho: Int,
    val categoriaFilho: String,
    val idServico: String,
    val ativo: Boolean,
    val emBreve: Boolean = false,

    var icon: Int? = 0,
    var color: Int? = R.color.categories_colors

) : Serializable, BaseAdapter.ListAdapterItem
