/*
 * Provides one shared StatusRgRepository over statusRgDao. save runs the DAO call on a
 * single-thread executor and blocks until it finishes. getStatus queries on the caller's thread
 * and returns the results as a fresh ArrayList.
 */
package br.gov.sp.prodesp.poupatempodigital.repository

import android.app.Application

import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.StatusRgDao

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StatusRgRepository(private val statusRgDao: StatusRgDao,
                         private val executorService: ExecutorService) {

    fun save(status: TbStatusRG) : Long {
        return executorService.submit(Callable {
            return@Callable statusRgDao.save(status)
        }).get()
    }

    /**
     * Copying into a new ArrayList gives the caller a mutable list of its own, separate from the
     * collection the DAO returned; an empty result yields an empty list.
     */
    fun getStatus(cidadaoId: String) : ArrayList<TbStatusRG> {
        return ArrayList(statusRgDao.getStatus(cidadaoId))
    }

    companion object {
        @Volatile
        private var INSTANCE: StatusRgRepository? = null

        fun getInstance(application: Application): StatusRgRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val appDatabase = AppDataBase.getAppDatabase(application)
                val statusRgDao = appDatabase.statusRgDao()
                val executorService = Executors.newSingleThreadExecutor()

                return StatusRgRepository(statusRgDao, executorService).also {
                    INSTANCE = it
                }
            }
        }
    }
}
