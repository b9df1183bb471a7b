/*
 * Keeps notifications in the Notificacoes table of pptdigital.db3, mapping each Notificacao field
 * to the column of the same name. Writes go through plus, updateLida and minus, which catch any
 * exception and report success as a Boolean. Reads go through all and getNotificacoesNaoLidas,
 * which rebuild Notificacao objects from every row or from the unread ones. id, an AUTOINCREMENT
 * primary key, is the only column used to find an existing row. Each call opens the database
 * inside use and closes it before returning.
 */
package br.gov.sp.prodesp.poupatempodigital.dao

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao

/**
 * Shares pptdigital.db3 at version 1 with MultasDao. onCreate runs only when the file is first
 * created; onOpen makes the table in a file another helper created.
 */
class NotificacaoDAO(ctx : Application) : SQLiteOpenHelper(ctx, "pptdigital.db3", null, 1){

    companion object {
        const val TABLE_NAME = "Notificacoes"
        /**
         * Every column but id accepts NULL; status and lida, declared LONG, get NUMERIC affinity
         * under SQLite's type rules.
         */
        const val CREATE_TABLE_STATEMENT =
        "CREATE TABLE $TABLE_NAME (id INTEGER PRIMARY KEY AUTOINCREMENT,  " +
                "idNotificacao TEXT NULL ,  " +
                "status LONG NULL,  " +
                "dataCriacao TEXT NULL,  " +
                "msgCurta TEXT NULL,  " +
                "msgLonga TEXT NULL,  " +
                "lida LONG NULL,  "+
                "msgOwner TEXT NULL )"
    }
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE_STATEMENT)
    }

    /**
     * A null id inserts a new row whose id SQLite assigns. Any other id updates the row with that
     * id, and if no row has it, nothing changes but true is still returned.
     */
    fun plus(notificacao : Notificacao) : Boolean{
        var retorno: Boolean = false
        try {
            val notif = ContentValues().apply {
                put("id", notificacao.id)
                put("idNotificacao", notificacao.idNotificacao)
                put("status", notificacao.status)
                put("dataCriacao", notificacao.dataCriacao)
                put("msgCurta", notificacao.msgCurta)
                put("msgLonga", notificacao.msgLonga)
                put("lida", notificacao.lida)
                put("msgOwner", notificacao.msgOwner)
            }

            this.writableDatabase.use {

                if(notificacao.id == null){
                    it.insert(TABLE_NAME, null, notif)
                }else{
                    val idNotificacao = notificacao.id.toString()
                    it.update(TABLE_NAME, notif, "id = ?", arrayOf(idNotificacao))
                }
                // Reached whenever insert or update did not throw; insert reports failure with -1
                // rather than an exception, so that case also yields true.
                retorno = true
            }


        }catch (e : Exception){
            retorno = false
        }
        return retorno
    }

    /**
     * Rewrites every column of the row with notificacao.id, not only lida. With a null id no row
     * is touched, and the result is still true.
     */
    fun updateLida(notificacao : Notificacao) : Boolean {
        var retorno: Boolean = false
        try {
            val notif = ContentValues().apply {
                put("id", notificacao.id)
                put("idNotificacao", notificacao.idNotificacao)
                put("status", notificacao.status)
                put("dataCriacao", notificacao.dataCriacao)
                put("msgCurta", notificacao.msgCurta)
                put("msgLonga", notificacao.msgLonga)
                put("lida", notificacao.lida)
                put("msgOwner", notificacao.msgOwner)
            }

            this.writableDatabase.use {
                if (notificacao.id != null) {
                    val idNotificacao = notificacao.id.toString()
                    it.update(TABLE_NAME, notif, "id = ?", arrayOf(idNotificacao))
                }
                retorno = true
            }


        } catch (e: Exception) {
            retorno = false
        }
        return retorno
    }

    /**
     * The id is sent as text, so a null id becomes "null" and matches no row; the result is true
     * whenever delete does not throw.
     */
    fun minus(notificacao : Notificacao) : Boolean{
        var retorno: Boolean = false
        try {
            writableDatabase.use {
                it.delete(TABLE_NAME,"id = ? ", arrayOf(notificacao.id.toString()))
            }
            retorno = true
        }catch (e: Exception){
            retorno = false
        }
        return retorno
    }

    fun all(): ArrayList<Notificacao> {
        val lst = arrayListOf<Notificacao>()

        readableDatabase.use {
            it.query(TABLE_NAME,
                null,
                null,
            null,
            null,
            null,
            null).use { cursor ->

                if (cursor.moveToFirst()) {

                    // Column indexes are looked up again for each row. A NULL in status or lida
                    // reads as 0 through getLong, and a NULL text column reads as null.
                    do {
                        lst.add(
                            Notificacao(
                                id = cursor.getLong(cursor.getColumnIndex("id")),
                                idNotificacao = cursor.getString(cursor.getColumnIndex("idNotificacao")),
                                status = cursor.getLong(cursor.getColumnIndex("status")),
                                dataCriacao = cursor.getString(cursor.getColumnIndex("dataCriacao")),
                                msgCurta = cursor.getString(cursor.getColumnIndex("msgCurta")),
                                msgLonga = cursor.getString(cursor.getColumnIndex("msgLonga")),
                                lida = cursor.getLong(cursor.getColumnIndex("lida")),
                                msgOwner = cursor.getString(cursor.getColumnIndex("msgOwner"))
                            )
                        )
                    } while (cursor.moveToNext())
                }
            }

            // An empty table leaves lst empty, so an empty list is returned rather than null.
            return lst
        }
    }

    fun getNotificacoesNaoLidas(): ArrayList<Notificacao>{
        val lst = arrayListOf<Notificacao>()

        readableDatabase.use {
            // Only rows with lida = 0 match; a row whose lida is NULL is left out, because NULL =
            // 0 is not true in SQL.
            it.query(TABLE_NAME,
                null,
                " lida = 0 ",
                null,
                null,
                null,
                null).use { cursor ->

                if (cursor.moveToFirst()) {

                    do {
                        lst.add(
                            Notificacao(
                                id = cursor.getLong(cursor.getColumnIndex("id")),
                                idNotificacao = cursor.getString(cursor.getColumnIndex("idNotificacao")),
                                status = cursor.getLong(cursor.getColumnIndex("status")),
                                dataCriacao = cursor.getString(cursor.getColumnIndex("dataCriacao")),
                                msgCurta = cursor.getString(cursor.getColumnIndex("msgCurta")),
                                msgLonga = cursor.getString(cursor.getColumnIndex("msgLonga")),
                                lida = cursor.getLong(cursor.getColumnIndex("lida")),
                                msgOwner = cursor.getString(cursor.getColumnIndex("msgOwner"))
                            )
                        )
                    } while (cursor.moveToNext())
                }
            }

            return lst
        }
    }


    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // pptdigital.db3 may have been created by another helper of this folder, without this table.
    override fun onOpen(db: SQLiteDatabase) {
        // As in MultasDao, zero matching sqlite_master rows means the other helper made the file
        // first without Notificacoes, so the table is created here.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?", arrayOf(TABLE_NAME)) == 0L)
            onCreate(db)
    }
}
