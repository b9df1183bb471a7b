/*
 * Defines the app's single Room database over nine tables and hands out a shared instance of it.
 * getAppDatabase first reads the logged-in citizen's id, then builds the database once under a
 * lock and returns the same object on later calls. Version 2 is reached from version 1 through
 * VER_1_TO_2, which creates the tb_nfp table and adds a balance panel entry for each citizen
 * already in tb_personalizar_painel.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.app.Application
import android.content.ContentValues
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.AgendaDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.CptmDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.NfpDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PersonalizarPainelDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PontosCnhDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadeArDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadePraiaDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.SituacaoVeiculoDao
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.StatusRgDao

/**
 * Any change to these entities or their columns needs the version raised and a matching Migration
 * added; exportSchema writes each version's schema to a file.
 */
@Database(
    entities = [
        TbPersonalizarPainel::class,
        TbAgenda::class,
        TbStatusRG::class,
        TbSituacaoVeiculo::class,
        TbQualidadeAr::class,
        TbQualidadePraia::class,
        TbPontosCnh::class,
        TbNfp::class,
        TbCptm::class
    ],
    version = 2,
    exportSchema = true
)
abstract class AppDataBase : RoomDatabase() {

    abstract fun personalizarPainelDao(): PersonalizarPainelDao
    abstract fun agendaDao(): AgendaDao
    abstract fun statusRgDao(): StatusRgDao
    abstract fun situacaoVeiculoDao(): SituacaoVeiculoDao
    abstract fun qualidadeArDao(): QualidadeArDao
    abstract fun qualidadePraiaDao(): QualidadePraiaDao
    abstract fun pontosCnhDao(): PontosCnhDao
    abstract fun nfpDao(): NfpDao
    abstract fun cptmDao(): CptmDao

    companion object {
        private lateinit var instance: AppDataBase
        private var cidadaoFk: String? = null
        private var DATABASE_NAME = "poupatempodigital"

        fun getAppDatabase(context: Context): AppDataBase {
            val application = context.applicationContext as Application
            // Throws NullPointerException when no citizen is logged in or the citizen has no id,
            // even if the database already exists, because this runs before the instance check.
            val cidadaoLoginFk = LoginDao(application).cidadao!!.id!!

            cidadaoFk = cidadaoLoginFk

            // The database is built on the first call and reused afterwards
            synchronized(AppDataBase::class.java) {
                // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
                // otherwise throw.
                if (!::instance.isInitialized) instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    DATABASE_NAME
                ).addMigrations(VER_1_TO_2).allowMainThreadQueries().build()
            }
            return instance
        }
    }

    object VER_1_TO_2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The columns, types, NOT NULL flags and primary key must match the TbNfp entity
            // exactly, or Room's schema check fails after migrating. With cidadao_fk as the key,
            // tb_nfp holds one row per citizen.
            database.execSQL("CREATE TABLE `tb_nfp` (`senha` TEXT NOT NULL, `nome` TEXT NOT NULL, `login` TEXT NOT NULL, `saldo` REAL NOT NULL, `cidadao_fk` TEXT NOT NULL, PRIMARY KEY(`cidadao_fk`))")
            // Adds the NFP balance panel entry for every existing citizen
            database.query("SELECT DISTINCT cidadao_fk FROM tb_personalizar_painel").apply {
                // use closes the cursor even if an insert throws. With no rows, moveToFirst
                // returns false and nothing is inserted. Example: rows for citizens A, A and B
                // give two new SNFP rows, one for A and one for B.
                use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val values = ContentValues().apply {
                                put("cidadao_fk", cursor.getString(0))
                                put("descricao_id", "SNFP")
                                put("descricao", "Saldo Nota Fiscal Paulista")
                                // Each citizen's new entry starts unselected.
                                put("selecionado", false)
                            }
                            database.insert("tb_personalizar_painel", 4, values)
                        } while (cursor.moveToNext())
                    }
                }
            }
        }
    }
}
