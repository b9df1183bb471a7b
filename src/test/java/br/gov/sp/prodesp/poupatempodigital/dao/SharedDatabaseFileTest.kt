/*
 * Runs under Robolectric and checks that DAOs sharing one database file keep their own rows. The
 * notifications DAO opens the file first and finds it empty. A vehicle added through MultasDao and
 * a certificate added through CertidaoDao are then each read back.
 */
package br.gov.sp.prodesp.poupatempodigital.dao

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Notifications, fines' vehicles and looked-up certificates share one database file. */
@RunWith(RobolectricTestRunner::class)
class SharedDatabaseFileTest {

    @Test
    fun eachKeepsItsRowsWhicheverCreatedTheFile() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(NotificacaoDAO(app).all().isEmpty())

        // Every read uses a new DAO instance, so the row has to come from the file.
        MultasDao(app).plus(MultasDao.Item(Veiculo("12345678901", "ABC1D23"), null))
        assertEquals(listOf("ABC1D23"), MultasDao(app).all().map { it.placa })
        assertTrue(CertidaoDao(app).plus(CertidaoData("1", "C-1", "Maria", "01/12/2026", "CNH", 1L, "01/12/2026")))
        // all is queried with "1", the value passed first to CertidaoData.
        assertEquals(1, CertidaoDao(app).all("1").size)
    }
}
