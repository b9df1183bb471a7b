/*
 * Stores, for each vehicle keyed by renavam, a plate and an optional thumbnail image in the
 * MultasVeiculo table of pptdigital.db3. BitmapIO turns bitmaps into bytes on the way in, and
 * images come back only as raw bytes through thumbnail, while all returns just renavam and plate.
 * Every method opens the helper's database inside use, so the connection closes when the call
 * returns and the next call reopens it.
 */
package br.gov.sp.prodesp.poupatempodigital.dao

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap

import br.gov.sp.prodesp.poupatempodigital.io.BitmapIO
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo

/**
 * Shares the file pptdigital.db3 at version 1 with NotificacaoDAO. onCreate runs only when that
 * file does not yet exist; onOpen makes the table in a file another helper created.
 */
class MultasDao(ctx: Application) : SQLiteOpenHelper(ctx, "pptdigital.db3", null, 1) {

    companion object {
        const val TABLE_NAME = "MultasVeiculo"
        const val CREATE_TABLE_STATEMENT =
            "CREATE TABLE $TABLE_NAME (placa TEXT NOT NULL, " +
            " renavam TEXT NOT NULL PRIMARY KEY, " +
            " thumbnail BLOB)"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE_STATEMENT)
    }

    /**
     * Adds a row. A renavam that is already stored clashes with the primary key, so insert returns
     * -1 and the existing row stays as it was. Without an image, the thumbnail column is left
     * NULL.
     */
    fun plus(item: Item) {

        val values = ContentValues().apply {
            put("placa", item.veiculo.placa)
            put("renavam", item.veiculo.renavam)
            if (item.img != null)
                put("thumbnail", BitmapIO.bytes(item.img))
        }

        writableDatabase.use {
            it.insert(TABLE_NAME, null, values)
        }
    }

    fun minus(veiculo: Veiculo) {
        writableDatabase.use {
            it.delete(TABLE_NAME, "renavam = ?", arrayOf(veiculo.renavam))
        }
    }

    /**
     * Keeps the vehicle's row but clears its image, unlike the Veiculo overload, which deletes the
     * row.
     */
    fun minus(item: Item) {

        writableDatabase.use {
            it.execSQL("UPDATE MultasVeiculo SET thumbnail = NULL WHERE renavam = ?", arrayOf(item.veiculo.renavam))
        }
    }

    /**
     * CONFLICT_REPLACE removes any row with the same renavam and inserts this one, so both plate
     * and image come from item; img must not be null here.
     */
    fun updateThumbnail(item: Item) {
        val values = ContentValues().apply {
            put("renavam", item.veiculo.renavam)
            put("placa", item.veiculo.placa)
            put("thumbnail", BitmapIO.bytes(item.img!!))
        }
        writableDatabase.use {
            it.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * Returns null both when no row matches and when the matching row's thumbnail is NULL.
     */
    fun thumbnail(veic: Veiculo): ByteArray? {
        readableDatabase.use {
            it.query(TABLE_NAME, arrayOf("thumbnail"), "renavam = ?", arrayOf(veic.renavam), null, null, null).use { cursor ->
                if (!cursor.moveToFirst()) return null
                return cursor.getBlob(0)
            }
        }
    }

    fun all(): List<Veiculo> {
        readableDatabase.use {
            it.query(TABLE_NAME, null, null, null, null, null, null).use { cursor ->
                val lst = mutableListOf<Veiculo>()
                if (cursor.moveToFirst()) {
                    val renavamIdx = cursor.getColumnIndex("renavam")
                    val placaIdx = cursor.getColumnIndex("placa")
                    do {
                        lst.add(Veiculo(renavam = cursor.getString(renavamIdx), placa = cursor.getString(placaIdx)))
                    } while (cursor.moveToNext())
                }
                return lst
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // pptdigital.db3 may have been created by another helper of this folder, without this table.
    override fun onOpen(db: SQLiteDatabase) {
        // A count of zero means the file was made without this table, for example by
        // NotificacaoDAO opening it first, so the table is created here.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?", arrayOf(TABLE_NAME)) == 0L)
            onCreate(db)
    }

    data class Item(val veiculo: Veiculo, val img: Bitmap?)
}
