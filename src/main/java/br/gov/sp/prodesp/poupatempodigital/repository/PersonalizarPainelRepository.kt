/*
 * Passes panel-customization saves, updates and per-citizen queries straight to the DAO, with no
 * executor, so each call runs on the caller's thread. A single shared instance holds the DAO taken
 * from the app database.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PersonalizarPainelDao

class PersonalizarPainelRepository(
    private val personalizarPainelDao: PersonalizarPainelDao
) {

    fun save(personalizarPainel: TbPersonalizarPainel) = personalizarPainelDao.save(personalizarPainel)


    /**
     * Passes the selection flag, description and citizen id to the DAO unchanged; which rows it
     * changes is decided by the DAO's query.
     */
    fun update(
        isSelecionado: Int,
        descricao: String,
        cidadaoId: String
    ) = personalizarPainelDao.update(isSelecionado, descricao, cidadaoId)

    fun getListaPersonalizar(cidadaoId: String) = personalizarPainelDao.getListaPersonalizar(cidadaoId)


    companion object {
        @Volatile
        private var INSTANCE: PersonalizarPainelRepository? = null

        // The locked recheck ensures concurrent first calls still share one repository and one
        // DAO.
        fun getInstance(application: Application): PersonalizarPainelRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PersonalizarPainelRepository(
                    AppDataBase.getAppDatabase(application).personalizarPainelDao()
                ).also { INSTANCE = it }
            }
        }
    }
}
