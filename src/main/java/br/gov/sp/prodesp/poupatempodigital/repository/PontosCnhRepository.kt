/*
 * Stores and reads the CNH points records of a citizen, held in a single shared instance. save and
 * getListaPontosCnh are submitted to a single-thread executor and the caller blocks for the
 * result, so they run one at a time. delete and the synchronous list query call the DAO directly
 * on the caller's thread and bypass that queue.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PontosCnhDao
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PontosCnhRepository(
    private val pontosCnhDao: PontosCnhDao,
    private val executorService: ExecutorService
) {

    fun save(pontosCnh: TbPontosCnh) = executorService.submit(Callable {
        pontosCnhDao.save(pontosCnh)
    }).get()

    /**
     * The query runs on the worker thread while the calling thread waits in get(), so the calling
     * thread is blocked for its full duration.
     */
    fun getListaPontosCnh(cidadaoId: String) = executorService.submit(Callable {
        pontosCnhDao.getListaPontosCnh(cidadaoId)
    }).get()

    /**
     * Runs immediately on the caller's thread, outside the executor, so it is not ordered against
     * work queued there.
     */
    fun delete(cidadaoId: String) = pontosCnhDao.delete(cidadaoId)

    fun getListaPontosCnhSync(cidadaoId: String) = pontosCnhDao.getListaPontosCnhSync(cidadaoId)

    companion object {
        @Volatile
        private var INSTANCE: PontosCnhRepository? = null

        // Built lazily under double-checked locking, with its own single-thread executor that
        // lives as long as the instance.
        fun getInstance(application: Application): PontosCnhRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PontosCnhRepository(
                    AppDataBase.getAppDatabase(application).pontosCnhDao(),
                    Executors.newSingleThreadExecutor()
                ).also { INSTANCE = it }
            }
        }
    }
}
