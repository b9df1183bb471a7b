/*
 * Gives access to the stored CPTM records of a citizen, kept in a single shared instance. Only
 * save goes through the single-thread executor and blocks until it ends; the list queries and
 * delete call the DAO directly on whatever thread the caller uses.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.CptmDao
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CptmRepository(
    private val cptmDao: CptmDao,
    private val executorService: ExecutorService
) {

    fun save(cptm: TbCptm) = executorService.submit(Callable {
        cptmDao.save(cptm)
    }).get()


    /**
     * Runs on the caller's thread, not on the executor.
     */
    fun getListaCptm(cidadaoId: String) = cptmDao.getListaCptm(cidadaoId)


    fun delete(cidadaoId: String) = cptmDao.delete(cidadaoId)

    fun getListaCptmSync(cidadaoId: String) = cptmDao.getListaCptmSync(cidadaoId)


    companion object {
        @Volatile
        private var INSTANCE: CptmRepository? = null

        // The instance is built at most once; the volatile read skips locking once it exists, and
        // the locked recheck covers concurrent first calls.
        fun getInstance(application: Application): CptmRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CptmRepository(
                    AppDataBase.getAppDatabase(application).cptmDao(),
                    Executors.newSingleThreadExecutor()
                ).also { INSTANCE = it }
            }
        }
    }
}
