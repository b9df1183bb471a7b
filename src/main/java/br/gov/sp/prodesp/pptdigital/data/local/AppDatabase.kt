/*
 * Defines the Room database at schema version 3, with manifestation, city and attachment entities
 * and one DAO for each. The companion migrations upgrade older installs, version 1 to 2 by adding
 * manifestation and 2 to 3 by adding attachments. They apply only when passed to the database
 * builder. Neither migration creates the city table.
 */
package br.gov.sp.prodesp.pptdigital.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDao
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentLocalDto
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityDao
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDto
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationDao
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationLocalDto

/**
 * With exportSchema false, no schema file is written, so every version bump needs a migration
 * whose SQL matches the entities by hand. Room checks the result after migrating and throws on a
 * mismatch.
 */
@Database(
    entities = [ManifestationLocalDto::class, CityLocalDto::class, AttachmentLocalDto::class],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun manifestationDao(): ManifestationDao
    abstract fun cityDao(): CityDao
    abstract fun attachmentDao(): AttachmentDao

    companion object {
        /**
         * This runs only when a version 1 database opens. Room then chains it with MIGRATION_2_3
         * to reach version 3.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Column names, types, nullability and the autoincrement key must match
                // ManifestationLocalDto exactly. IF NOT EXISTS turns this into a no-op when the
                // table already exists.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS manifestation (
                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        codigoIbge TEXT,
                        cpf TEXT,
                        email TEXT,
                        nome TEXT,
                        idMunicipio TEXT,
                        cidade TEXT,
                        idServico TEXT,
                        local TEXT,
                        envolvidos TEXT,
                        descricao TEXT,
                        anonima INTEGER,
                        permiteAnonimo INTEGER,
                        idTipoManifestacao TEXT,
                        tipoManifestacao TEXT
                    )
                """.trimIndent())
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every column is NOT NULL with a TEXT key, and these constraints must mirror
                // AttachmentLocalDto for Room's validation to pass.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS attachments (
                        id TEXT NOT NULL PRIMARY KEY,
                        uri TEXT NOT NULL,
                        name TEXT NOT NULL,
                        extension TEXT NOT NULL,
                        size INTEGER NOT NULL
                    )
                """.trimIndent())
            }
        }
    }
}
