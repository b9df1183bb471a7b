/*
 * Stores card data locally in SQLite, in four tables inside the database "SPGOV". Each add method
 * fills a ContentValues with one record and checks whether a row with the same external id already
 * exists through isServerIdExist. It then inserts a new row or overwrites the matching rows, and
 * closes the connection. The getName overloads hand back open cursors over a whole table or over
 * the rows matching one column value. Raising DATABASE_VERSION makes the helper drop every table
 * and rebuild the empty schema.
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The cursor factory defaults to null, so plain cursors are used. The database name and version
 * come from the companion object.
 */
public class CarteiraDao(context: Context, factory:SQLiteDatabase.CursorFactory? = null)
    : SQLiteOpenHelper(context, DATABASE_NAME,
    factory, DATABASE_VERSION) {


    /**
     * Called only when the database file does not exist yet. Each table gets an INTEGER PRIMARY
     * KEY id, which SQLite fills in because no insert supplies it. Iamspe and Ciptea share an
     * identical column layout.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        val createTableQuery = "CREATE TABLE " + TABLE_NAME + " (" +
                ID + " INTEGER PRIMARY KEY, " +
                ID_CIPTEA + " TEXT," +
                NAME_COl + " TEXT," +
                CPF_COL + " TEXT," +
                CID_COL + " TEXT," +
                CPF_BEN_COL + " TEXT," +
                ORGAO_COL + " INTEGER" + ")"

        // The framework passes a non-null database here, and the later execSQL calls rely on the
        // smart cast from this line.
        db!!.execSQL(createTableQuery)

        val createTableIamspe = "CREATE TABLE " + TABLE_IAMSPE + " (" +
                ID + " INTEGER PRIMARY KEY, " +
                ID_CIPTEA + " TEXT," +
                FRENTE_COl + " TEXT," +
                VERSO_COL + " TEXT," +
                QRCODE_COL + " TEXT," +
                CPF_COL + " TEXT," +
                ORGAO_COL + " INTEGER" + ")"

        db.execSQL(createTableIamspe)

        val createTableAluno = "CREATE TABLE " + TABLE_ALUNO + " (" +
                ID + " INTEGER PRIMARY KEY, " +
                ID_ALUNO + " TEXT," +
                FRENTE_COl + " TEXT," +
                VERSO_COL + " TEXT," +
                QRCODE_COL + " TEXT," +
                QRCODECONTENT_COL + " TEXT," +
                RA_ALUNO + " TEXT," +
                CART_COMP_COL + " TEXT," +
                CPF_COL + " TEXT," +
                NAME_COl + " TEXT" + ")"

        db.execSQL(createTableAluno)

        val createTableCiptea = "CREATE TABLE " + TABLE_CIPTEA + " (" +
                ID + " INTEGER PRIMARY KEY, " +
                ID_CIPTEA + " TEXT," +
                FRENTE_COl + " TEXT," +
                VERSO_COL + " TEXT," +
                QRCODE_COL + " TEXT," +
                CPF_COL + " TEXT," +
                ORGAO_COL + " INTEGER" + ")"

        db.execSQL(createTableCiptea)

    }

    /**
     * Runs when the stored version is lower than DATABASE_VERSION. Every table is dropped and
     * recreated empty, so cached cards are discarded rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db!!.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME)
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IAMSPE)
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALUNO)
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CIPTEA)
        onCreate(db)
    }

    /**
     * Works as an upsert keyed on idCiptea. For example, a first call with idPessoa "A" inserts a
     * row. A second call with "A" updates every row whose idCiptea is "A" and leaves their id
     * unchanged, since id is never put in values.
     */
    fun addDados(idPessoa: String, name: String, cpf: String, cid: String, cpfBen: String, orgao: Int) {
        val values = ContentValues()
        values.put(ID_CIPTEA, idPessoa)
        values.put(NAME_COl, name)
        values.put(CPF_COL, cpf)
        values.put(CID_COL, cid)
        values.put(CPF_BEN_COL, cpfBen)
        values.put(ORGAO_COL, orgao)
        val db = this.writableDatabase
        // The existence check runs on the same helper connection, so it has to happen before
        // db.close() below.
        if (!isServerIdExist(ID_CIPTEA, idPessoa, TABLE_NAME)) {
            db.insert(TABLE_NAME, null, values)
        } else {
            val whereClause: String = ID_CIPTEA + " =? "
            val args = arrayOf(idPessoa)
            db.update(TABLE_NAME, values, whereClause, args)
        }
        // Closes the connection, and the next writableDatabase call opens it again.
        db.close()
    }

    fun addDadosIamspe(idPessoa: String, frente: String, verso: String, qrcode: String, cpf: String, orgao: Int) {
        val values = ContentValues()
        values.put(ID_CIPTEA, idPessoa)
        values.put(FRENTE_COl, frente)
        values.put(VERSO_COL, verso)
        values.put(QRCODE_COL, qrcode)
        values.put(CPF_COL, cpf)
        values.put(ORGAO_COL, orgao)
        val db = this.writableDatabase
        if (!isServerIdExist(ID_CIPTEA, idPessoa, TABLE_IAMSPE)) {
            db.insert(TABLE_IAMSPE, null, values)
        } else {
            val whereClause: String = ID_CIPTEA + " =? "
            val args = arrayOf(idPessoa)
            db.update(TABLE_IAMSPE, values, whereClause, args)
        }
        db.close()
    }

    /**
     * Same upsert pattern as addDados, but keyed on idAluno and writing nine columns.
     */
    fun addDadosAluno(idAluno: String, frente: String, verso: String, qrcode: String, cartCompleta: String, cpf: String, nome: String, qrCodeContent:String, raId: String) {
        val values = ContentValues()
        values.put(ID_ALUNO, idAluno)
        values.put(FRENTE_COl, frente)
        values.put(VERSO_COL, verso)
        values.put(QRCODE_COL, qrcode)
        values.put(QRCODECONTENT_COL, qrCodeContent)
        values.put(RA_ALUNO, raId)
        values.put(CART_COMP_COL, cartCompleta)
        values.put(CPF_COL, cpf)
        values.put(NAME_COl, nome)

        val db = this.writableDatabase
        if (!isServerIdExist(ID_ALUNO, idAluno, TABLE_ALUNO)) {
            db.insert(TABLE_ALUNO, null, values)
        } else {
            val whereClause = "$ID_ALUNO =? "
            val args = arrayOf(idAluno)
            db.update(TABLE_ALUNO, values, whereClause, args)
        }
        db.close()
    }

    fun addDadosCiptea(idPessoa: String, frente: String, verso: String, qrcode: String, cpf: String, orgao: Int) {
        val values = ContentValues()
        values.put(ID_CIPTEA, idPessoa)
        values.put(FRENTE_COl, frente)
        values.put(VERSO_COL, verso)
        values.put(QRCODE_COL, qrcode)
        values.put(CPF_COL, cpf)
        values.put(ORGAO_COL, orgao)
        val db = this.writableDatabase
        if (!isServerIdExist(ID_CIPTEA, idPessoa, TABLE_CIPTEA)) {
            db.insert(TABLE_CIPTEA, null, values)
        } else {
            val whereClause: String = ID_CIPTEA + " =? "
            val args = arrayOf(idPessoa)
            db.update(TABLE_CIPTEA, values, whereClause, args)
        }
        db.close()
    }

    /**
     * The column name and the table name are spliced into the SQL text, and only the compared
     * value is bound as an argument.
     */
    fun isServerIdExist(tipo:String, idCiptea: String, table: String): Boolean {
        val database = this.writableDatabase
        val query = ("SELECT COUNT(*) FROM " + table
                + " WHERE " + tipo + "=?")
        // COUNT(*) always returns exactly one row, so a result of 0 means no row matches and any
        // positive number means at least one does.
        val count = DatabaseUtils.longForQuery(database, query, arrayOf(idCiptea))
        return count > 0
    }

    /**
     * Returns every row of the given table. The database is left open so that the cursor stays
     * readable, and the caller must close the cursor.
     */
    fun getName(table:String): Cursor{

        val db = this.readableDatabase
        val query = "SELECT * FROM $table"
        return db.rawQuery(query, null)
    }

    /**
     * Returns only the rows whose column tipo equals idCiptea. An empty cursor means there was no
     * match.
     */
    fun getName(table: String, tipo: String, idCiptea: String):Cursor{

        val db = this.readableDatabase
        val query = "SELECT * FROM $table WHERE $tipo=?"
        return db.rawQuery(query, arrayOf(idCiptea))
    }

    /**
     * Removes every row whose column tipo equals value, with value passed as a bound argument.
     */
    fun deleteRow(tipo: String, value: String, table:String){
        val db = this.writableDatabase
        val sqlDelete = "DELETE FROM $table WHERE $tipo=?"
        db.execSQL(sqlDelete, arrayOf(value))
        db.close()
    }

    /**
     * Despite the parameter name, this empties the named table with an unfiltered DELETE. The
     * table itself and its schema stay in place.
     */
    fun deleteDatabase(dbName: String){
        val db = this.writableDatabase
        db.execSQL("delete from ${dbName}")
    }

    /**
     * Table and column names are shared by the schema, the upserts and the callers' queries.
     * Changing DATABASE_VERSION triggers onUpgrade.
     */
    companion object{
        private val DATABASE_NAME = "SPGOV"
        private val DATABASE_VERSION = 13
        val TABLE_NAME = "Carteira"
        val TABLE_IAMSPE = "Iamspe"
        val TABLE_ALUNO = "Aluno"
        val TABLE_CIPTEA = "Ciptea"
        val ID = "id"
        val ID_CIPTEA = "idCiptea"
        val NAME_COl = "name"
        val CPF_COL = "cpf"
        val CID_COL = "cid"
        val CPF_BEN_COL = "cpfBen"
        val ORGAO_COL = "orgao"
        val FRENTE_COl = "frente"
        val VERSO_COL = "verso"
        val QRCODE_COL = "qrcode"
        val QRCODECONTENT_COL = "qrcodecontent"
        val RA_ALUNO = "raaluno"
        val ID_ALUNO = "idAluno"
        val CART_COMP_COL = "cartCompleta"
    }

}
