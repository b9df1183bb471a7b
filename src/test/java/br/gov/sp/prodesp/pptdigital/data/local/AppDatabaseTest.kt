/*
 * Runs AppDatabase's draft, city and attachment DAOs against Room, and covers the upgrade of a
 * file written at version 2. Every test except the last gets a fresh in-memory database from open,
 * and close releases it, so no rows carry over between tests. runBlocking drives the DAO calls on
 * the test thread, which is why main-thread queries are allowed. The migration test writes the
 * version 2 tables by hand with plain SQLite under the app's database name, then lets Room apply
 * the registered migrations when it opens the file.
 */
package br.gov.sp.prodesp.pptdigital.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentLocalDto
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDto
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.toDomain
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.toDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ombudsman draft, selected city and attachments database, opened through its Room implementation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // An in-memory database keeps nothing on disk, so each test starts with empty tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun draftSavedWithoutIdGetsOneAndReloadsFieldForField() = runBlocking {
        // The id is left at its default so that the insert has to assign one.
        val draft = ManifestationDraft(
            codigoIbge = "3550308", cpf = "12345678901", email = "maria@exemplo.com", nome = "Maria",
            idMunicipio = "m-1", cidade = "São Paulo", idServico = "s-1", local = "Praça",
            envolvidos = "Ninguém", descricao = "Buraco na calçada", anonima = true,
            permiteAnonimo = false, idTipoManifestacao = "5", tipoManifestacao = "Reclamação"
        )
        db.manifestationDao().insert(draft.toDto())

        val stored = db.manifestationDao().getManifestationData()!!
        assertTrue(stored.id > 0)
        assertEquals(draft.copy(id = stored.id), stored.toDomain())

        // The update is keyed on the stored id, so it changes the existing row instead of adding a
        // second one.
        db.manifestationDao().update(stored.copy(descricao = "Outra descrição"))
        assertEquals("Outra descrição", db.manifestationDao().getManifestationData()!!.descricao)
    }

    @Test
    fun clearingTheCityLeavesNoneSelected() = runBlocking {
        // Inserting a city is enough to make getSelectedCity return it.
        db.cityDao().insert(CityLocalDto(id = "c-1", codigoIbge = 3550308, cor = "#000000", imagem = null, nome = "São Paulo", uf = "SP"))
        assertEquals("São Paulo", db.cityDao().getSelectedCity()!!.nome)

        db.cityDao().clear()
        // After clear, getSelectedCity returns null rather than a stale city.
        assertNull(db.cityDao().getSelectedCity())
    }

    @Test
    fun attachmentWithAStoredIdReplacesItAndDeleteByIdRemovesOnlyIt() = runBlocking {
        val dao = db.attachmentDao()
        dao.insert(AttachmentLocalDto("a-1", "file:///a.jpg", "a.jpg", "jpg", 10))
        dao.insert(AttachmentLocalDto("a-2", "file:///b.pdf", "b.pdf", "pdf", 20))
        // This insert reuses id a-1, so its row replaces the first one: two rows remain, and a-1
        // now holds c.png.
        dao.insert(AttachmentLocalDto("a-1", "file:///c.png", "c.png", "png", 30))

        // The rows are sorted before comparing, so the check does not depend on the order getAll
        // returns.
        assertEquals(listOf("a-1" to "c.png", "a-2" to "b.pdf"), dao.getAll().map { it.id to it.name }.sortedBy { it.first })

        dao.deleteById("a-1")
        // deleteById removes only the matching row and leaves a-2 in place.
        assertEquals(listOf("a-2"), dao.getAll().map { it.id })

        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun anAppStoredAtVersion2KeepsAttachmentsAfterTheUpgrade() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // This is the same name the builder below opens, so Room finds the hand-written file
        // instead of creating a new one.
        val file = app.getDatabasePath("app_database")
        // The databases directory may not exist yet in a fresh test application.
        file.parentFile?.mkdirs()
        // the file as version 2 left it: the draft and the city, no attachments yet
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v2 ->
            v2.execSQL("CREATE TABLE IF NOT EXISTS `manifestation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigoIbge` TEXT, `cpf` TEXT, `email` TEXT, `nome` TEXT, `idMunicipio` TEXT, `cidade` TEXT, `idServico` TEXT, `local` TEXT, `envolvidos` TEXT, `descricao` TEXT, `anonima` INTEGER, `permiteAnonimo` INTEGER, `idTipoManifestacao` TEXT, `tipoManifestacao` TEXT)")
            // Room checks the migrated tables against its entities when it opens the file, so
            // these definitions have to agree with them.
            v2.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` TEXT NOT NULL, `codigoIbge` INTEGER NOT NULL, `cor` TEXT NOT NULL, `imagem` TEXT, `nome` TEXT NOT NULL, `uf` TEXT NOT NULL, PRIMARY KEY(`id`))")
            v2.execSQL("INSERT INTO city VALUES ('c-1', 3550308, '#000000', NULL, 'São Paulo', 'SP')")
            // Setting user_version to 2 makes Room start from MIGRATION_2_3 rather than from
            // version 1.
            v2.version = 2
        }

        // opened as the app opens it
        val upgraded = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
            .allowMainThreadQueries()
            .build()
        try {
            // The city row written before the upgrade is still there afterwards.
            assertEquals("São Paulo", upgraded.cityDao().getSelectedCity()!!.nome)
            // This insert succeeds only if the migration created the attachment table.
            upgraded.attachmentDao().insert(AttachmentLocalDto("a-1", "file:///a.jpg", "a.jpg", "jpg", 10))
            assertEquals(listOf("a.jpg"), upgraded.attachmentDao().getAll().map { it.name })
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            upgraded.close()
        }
    }
}
