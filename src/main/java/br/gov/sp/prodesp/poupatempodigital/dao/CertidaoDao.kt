/*
 * Keeps a per-citizen history of looked-up certidões in the CertidoesHistorico table of the local
 * SQLite file pptdigital.db3. plus writes a row by updating first and inserting only when nothing
 * matched; minus deletes by citizen and certidão id; all reads one citizen's rows, newest search
 * first. Each of these opens the database through this helper and closes it with use when the
 * block ends. onOpen creates the table when the file exists without it.
 */
package br.gov.sp.prodesp.poupatempodigital.dao

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData

/**
 * The null argument selects the default cursor factory; the schema version is 1, and onUpgrade has
 * an empty body.
 */
class CertidaoDao(ctx: Application) :
    SQLiteOpenHelper(
        ctx,
        "pptdigital.db3",
        null,
        1
    ) {

    /**
     * Returns true when a row was updated or inserted, and false when insert returns -1 or
     * anything throws. Example: looking up a certidão already saved for the same cidadaoId updates
     * that row in place, so its new dataPesquisa moves it to the top of all().
     */
    fun plus(certidaoData: CertidaoData): Boolean {
        return try {
            ContentValues().apply {
                put("cidadaoId", certidaoData.cidadaoId)
                // The certidao field is stored in the certidaoId column, which all() reads back as
                // the second constructor argument.
                put("certidaoId", certidaoData.certidao)
                put("nome", certidaoData.nome)
                put("dataEmissao", certidaoData.dataEmissao)
                put("tipo", certidaoData.tipo)
                put("dataPesquisa", certidaoData.dataPesquisa)
                put("data", certidaoData.data)
            }.let {
                // use closes the database after the block, including after the early return true
                // from the update branch.
                writableDatabase.use { database ->
                    if (database.update(
                            TABLE_NAME,
                            it,
                            "cidadaoId = ? AND certidaoId = ?", arrayOf(certidaoData.cidadaoId,certidaoData.certidao)
                        ) > 0
                    ) return true
                    // Reached only when update matched no row. Because certidaoId alone is the
                    // primary key, a certidão already stored under another cidadaoId makes this
                    // insert conflict; insert then returns -1 and plus returns false.
                    return database.insert(
                        TABLE_NAME,
                        null,
                        it
                    ) != -1L
                }
            }
        } catch (exception: Exception) {
            // Any failure to open or write the database is reported as false instead of being
            // rethrown.
            false
        }
    }

    /**
     * Returns true once delete runs, whatever number of rows it removed, and false only when
     * opening the database or deleting throws.
     */
    fun minus(certidaoData: CertidaoData): Boolean {
        return try {
            writableDatabase.use { database ->
                database.delete(
                    TABLE_NAME,
                    "cidadaoId = ? AND certidaoId = ?", arrayOf(certidaoData.cidadaoId,certidaoData.certidao)
                )
                return true
            }
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Returns an empty list when the citizen has no rows. Unlike plus and minus, this method does
     * not catch exceptions.
     */
    fun all(cidadaoId: String): MutableList<CertidaoData> {
        val list = mutableListOf<CertidaoData>()
        readableDatabase.use { database ->
            database.query(
                TABLE_NAME,
                null,
                "cidadaoId = ?",
                arrayOf(cidadaoId),
                null,
                null, "dataPesquisa DESC"
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    // moveToFirst has already placed the cursor on the first row, so do-while
                    // reads that row before advancing; an empty cursor skips the loop.
                    do {
                         list.add(
                             CertidaoData(
                                 cursor.getString(cursor.getColumnIndex("cidadaoId")),
                                 cursor.getString(cursor.getColumnIndex("certidaoId")),
                                 cursor.getString(cursor.getColumnIndex("nome")),
                                 cursor.getString(cursor.getColumnIndex("dataEmissao")),
                                 cursor.getString(cursor.getColumnIndex("tipo")),
                                 cursor.getLong(cursor.getColumnIndex("dataPesquisa")),
                                 cursor.getString(cursor.getColumnIndex("data"))
                             )
                         )
                    } while (cursor.moveToNext())
                }
            }
        }
        return list
    }

    /**
     * The parameter is nullable here; with null, no table is created.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE_STATEMENT)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    // pptdigital.db3 may have been created by another helper of this folder, without this table.
    override fun onOpen(db: SQLiteDatabase) {
        // Counts entries in sqlite_master for a table with this name. Zero means the open file
        // lacks the table, so onCreate builds it before any query runs.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?", arrayOf(TABLE_NAME)) == 0L)
            onCreate(db)
    }

    companion object {
        const val TABLE_NAME = "CertidoesHistorico"
        /**
         * cidadaoId is outside the primary key, so across all citizens each certidaoId can hold
         * only one row.
         */
        const val CREATE_TABLE_STATEMENT =
            "CREATE TABLE $TABLE_NAME (" +
                    "cidadaoId TEXT NOT NULL, " +
                    " certidaoId TEXT NOT NULL PRIMARY KEY, " +
                    " nome TEXT NOT NULL, " +
                    " dataEmissao TEXT NOT NULL, " +
                    " tipo TEXT NOT NULL, " +
                    " dataPesquisa INTEGER NOT NULL, " +
                    " data TEXT NOT NULL)"


    }
}
