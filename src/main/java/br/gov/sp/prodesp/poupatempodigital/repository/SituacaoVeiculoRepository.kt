/*
 * Shares one SituacaoVeiculoRepository that wraps situacaoVeiculoDao with a dedicated
 * single-thread executor. Only getListaSituacaoVeiculo goes through the executor, blocking the
 * caller on get() until the DAO returns its LiveData. save, delete and getListaSituacaoVeiculoSync
 * call the DAO directly on the caller's thread. getInstance creates the instance lazily.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application

import androidx.lifecycle.LiveData

import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.SituacaoVeiculoDao

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SituacaoVeiculoRepository(private val situacaoVeiculoDao: SituacaoVeiculoDao,
                                private val executorService: ExecutorService) {

    /**
     * This write is not queued on the executor, so it runs and returns its Long on the calling
     * thread.
     */
    fun save(situacaoVeiculo: TbSituacaoVeiculo) : Long {
        return situacaoVeiculoDao.save(situacaoVeiculo)
    }
    fun getListaSituacaoVeiculo(cidadaoId: String): LiveData<TbSituacaoVeiculo> {
        return executorService.submit(Callable {
            return@Callable situacaoVeiculoDao.getListaSituacaoVeiculo(cidadaoId)
        }).get()
    }
    fun delete(cidadaoId:String){
       situacaoVeiculoDao.delete(cidadaoId)
    }

    fun getListaSituacaoVeiculoSync(cidadaoId:String) : TbSituacaoVeiculo? {
        return situacaoVeiculoDao.getListaSituacaoVeiculoSync(cidadaoId)
    }

    companion object {
        @Volatile
        private var INSTANCE: SituacaoVeiculoRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once INSTANCE is set. The
         * second check inside synchronized stops two racing first callers from each building a
         * database handle and executor.
         */
        fun getInstance(application: Application): SituacaoVeiculoRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val appDatabase = AppDataBase.getAppDatabase(application)
                val situacaoVeiculoDao = appDatabase.situacaoVeiculoDao()
                val executorService = Executors.newSingleThreadExecutor()

                return SituacaoVeiculoRepository(situacaoVeiculoDao, executorService).also {
                    INSTANCE = it
                }
            }
        }
    }
}
