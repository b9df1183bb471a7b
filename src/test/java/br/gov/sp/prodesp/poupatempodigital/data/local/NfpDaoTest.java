/*
 * Before each test, opens the older database for a signed-in citizen and then drives NfpDao
 * directly: two saves for cid-1, one for cid-2, then reads and a delete. The last TbNfp field is
 * the citizen key that getNfpSync and delete look up, so cid-1 and cid-2 rows stay separate.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.NfpDao;
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao;
import br.gov.sp.prodesp.pptdigital.start.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receipts balance row of the older version's database: one per citizen, replaced on save. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NfpDaoTest {

    private NfpDao dao;

    @Before
    public void openDatabase() {
        AppRun.newOlderDatabase();
        Application app = RuntimeEnvironment.getApplication();
        // the database opens only for a signed-in citizen
        new LoginDao(app).setCidadao(new Cidadao("cid-1", "Maria da Silva", "Maria", "12345678901",
                null, null, null, null, null, null, null));
        dao = AppDataBase.Companion.getAppDatabase(app).nfpDao();
    }

    @Test
    public void saveReplacesTheCitizensRowAndDeleteRemovesIt() {
        dao.save(new TbNfp("12345678901", "senha", "MARIA", 10.5, "cid-1"));
        // This second save for cid-1 carries balance 42.0 where the first had 10.5, so reading
        // back 42.0 shows the row was replaced rather than added.
        dao.save(new TbNfp("12345678901", "senha", "MARIA", 42.0, "cid-1"));
        dao.save(new TbNfp("98765432100", "outra", "JOSE", 1.0, "cid-2"));

        TbNfp row = dao.getNfpSync("cid-1");
        // The delta is 0.0 because 42.0 is stored and read back exactly.
        assertEquals(42.0, row.getSaldo(), 0.0);
        assertEquals("MARIA", row.getNome());

        dao.delete("cid-1");
        assertNull(dao.getNfpSync("cid-1"));
        // cid-2's row survives the delete for cid-1, so delete removes only the given citizen's
        // row.
        assertEquals("JOSE", dao.getNfpSync("cid-2").getNome());
    }
}
