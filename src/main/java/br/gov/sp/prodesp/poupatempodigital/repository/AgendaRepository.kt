/*
 * Wraps the local agenda table so that writes and reads run on one background thread while the
 * caller waits for their result. Because the executor has a single thread, tasks run one at a time
 * in submission order. One shared instance is created lazily per process.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application
import androidx.lifecycle.LiveData
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.AgendaDao
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AgendaRepository(
    private val agendaDao: AgendaDao,
    private val executorService: ExecutorService
) {

    /**
     * get() blocks the caller until the worker finishes and rethrows any DAO failure wrapped in an
     * ExecutionException.
     */
    fun update(agenda: TbAgenda) = executorService.submit(Callable {
        agendaDao.update(agenda)
    }).get()

    fun save(agenda: TbAgenda): Long = executorService.submit(Callable {
        agendaDao.save(agenda)
    }).get()

    fun getAgenda(): LiveData<TbAgenda> = executorService.submit(Callable {
            agendaDao.getAgenda()
        }).get()

    /**
     * execute returns immediately without waiting, but any task submitted afterwards still runs
     * after this delete on the same thread.
     */
    fun deleteAll() = executorService.execute { agendaDao.deleteAll() }

    companion object {
        @Volatile
        private var INSTANCE: AgendaRepository? = null

        /**
         * Double-checked locking: the volatile field gives a fast path, and the second check
         * inside synchronized stops two threads from each building an instance.
         */
        fun getInstance(application: Application): AgendaRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AgendaRepository(
                    AppDataBase.getAppDatabase(application).agendaDao(),
                    Executors.newSingleThreadExecutor()
                ).also { INSTANCE = it }
            }
        }
    }
}
