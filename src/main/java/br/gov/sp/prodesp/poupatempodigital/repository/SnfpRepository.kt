/*
 * Holds one SnfpRepository per process that reads and writes TbNfp through NfpDao. save and getNfp
 * submit their DAO call to a single-thread executor and wait on get(), so they run one after the
 * other while the caller blocks. delete and getNfpSync call the DAO on the caller's own thread.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application

import androidx.lifecycle.LiveData

import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.NfpDao

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SnfpRepository(private val dao: NfpDao,
                     private val executorService: ExecutorService) {
    /**
     * Returns the DAO's result as a nullable Long. A failure inside the DAO surfaces as
     * ExecutionException and an interrupted wait as InterruptedException, both declared here for
     * Java callers.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun save(nfp: TbNfp) : Long? {
        return executorService.submit(Callable {
            return@Callable dao.save(nfp)
        }).get()
    }

    fun getNfp(cidadaoId: String): LiveData<TbNfp> {
        return executorService.submit(Callable {
            return@Callable dao.getNfp(cidadaoId)
        }).get()
    }
    fun delete(cidadaoId: String){
        dao.delete(cidadaoId)
    }

    fun getNfpSync(cidadaoId: String) : TbNfp? {
        return dao.getNfpSync(cidadaoId)
    }

    companion object {
        @Volatile
        private var INSTANCE: SnfpRepository? = null

        fun getInstance(application: Application): SnfpRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val appDatabase = AppDataBase.getAppDatabase(application)
                val dao = appDatabase.nfpDao()
                val executorService =  Executors.newSingleThreadExecutor()
                return SnfpRepository(dao, executorService).also {
                    INSTANCE = it
                }
            }
        }
    }
}
