/*
 * Gives callers one shared QualidadeArRepository, built on first request from the app database's
 * qualidadeArDao and a private single-thread executor. save and getQualidadeAr hand their DAO call
 * to that executor and block on get() until it returns. The caller therefore waits, but the DAO
 * runs on the worker thread, one task at a time. delete and getQualidadeArSync call the DAO
 * directly on the caller's thread.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application

import androidx.lifecycle.LiveData

import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadeArDao

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QualidadeArRepository(private val qualidadeArDao: QualidadeArDao,
                            private val executorService: ExecutorService) {

    /**
     * Blocks until the worker has run the DAO save, then returns its Long result; a DAO exception
     * reaches the caller wrapped in ExecutionException.
     */
    fun save(qualidadeAr: TbQualidadeAr) : Long {
       return executorService.submit(Callable {
            return@Callable qualidadeArDao.save(qualidadeAr)
        }).get()
    }

    fun getQualidadeAr(cidadaoId: String): LiveData<TbQualidadeAr> {
        return executorService.submit(Callable {
            return@Callable qualidadeArDao.getListaAr(cidadaoId)
        }).get()
    }

    fun delete(cidadaoId : String){
       qualidadeArDao.delete(cidadaoId)
    }

    fun getQualidadeArSync(cidadaoId: String) : TbQualidadeAr? {
        return qualidadeArDao.getListaArSync(cidadaoId)
    }

    companion object {
        @Volatile
        private var INSTANCE: QualidadeArRepository? = null

        fun getInstance(application: Application): QualidadeArRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val appDatabase = AppDataBase.getAppDatabase(application)
                val qualidadeArDao = appDatabase.qualidadeArDao()
                val executorService =  Executors.newSingleThreadExecutor()

                return QualidadeArRepository(qualidadeArDao, executorService).also {
                    INSTANCE = it
                }
            }
        }
    }
}
