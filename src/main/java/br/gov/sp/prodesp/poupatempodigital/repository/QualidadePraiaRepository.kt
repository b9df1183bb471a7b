/*
 * Keeps one process-wide QualidadePraiaRepository whose reads and writes of TbQualidadePraia go
 * through qualidadePraiaDao. save and getQualidadePraia are queued on the repository's own
 * single-thread executor, and the caller blocks until the result is ready. delete and
 * getQualidadePraiaSync run the DAO on whatever thread calls them. Callers obtain the shared
 * object through getInstance, which creates the database handle and executor only on its first
 * call.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application

import androidx.lifecycle.LiveData

import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadePraiaDao

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QualidadePraiaRepository(private val qualidadePraiaDao: QualidadePraiaDao,
                               private val executorService: ExecutorService){

    fun save(qualidadePraia: TbQualidadePraia) : Long {
        return executorService.submit(Callable {
            return@Callable qualidadePraiaDao.save(qualidadePraia)
        }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getQualidadePraia(cidadaoId: String) : LiveData<TbQualidadePraia> {
        return executorService.submit(Callable {
            return@Callable qualidadePraiaDao.getListaPraia(cidadaoId)
        }).get()
    }
    fun delete(cidadaoId: String){
        qualidadePraiaDao.delete(cidadaoId)
    }

    fun getQualidadePraiaSync(cidadaoId: String) : TbQualidadePraia? {
        return qualidadePraiaDao.getListaPraiaSync(cidadaoId)
    }

    companion object {
        @Volatile
        private var INSTANCE: QualidadePraiaRepository? = null

        fun getInstance(application: Application): QualidadePraiaRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val appDatabase = AppDataBase.getAppDatabase(application)
                val qualidadePraiaDao = appDatabase.qualidadePraiaDao()
                val executorService =  Executors.newSingleThreadExecutor()

                return QualidadePraiaRepository(qualidadePraiaDao, executorService).also {
                    INSTANCE = it
                }
            }
        }
    }
}
