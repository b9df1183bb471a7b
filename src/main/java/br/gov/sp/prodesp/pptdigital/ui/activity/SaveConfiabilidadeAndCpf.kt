/*
 * Stores the response data as the confiabilidade type and the logged-in user's cpf in
 * ConfiabilidadesDAO, writing an empty string in place of either one when it is null.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.Response

internal suspend fun saveConfiabilidadeAndCpf(activity: MainActivity, it: Response<String>) {
    val dao = ConfiabilidadesDAO.getInstance(activity)
    dao.setTipoConfiabilidade(it.data ?: "")
    dao.setCpf(LoginDao(activity.application).user?.cpf ?: "")
}
