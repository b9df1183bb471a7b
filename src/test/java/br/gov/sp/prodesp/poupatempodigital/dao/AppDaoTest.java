package br.gov.sp.prodesp.poupatempodigital.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Service flags kept on the device: a service is new until seen, and no favourite until marked. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppDaoTest {

    @Test
    public void flagsStartNewAndNotFavouriteAndPersistPerService() {
        Application app = RuntimeEnvironment.getApplication();
        AppDao dao = new AppDao(app);
        assertTrue(dao.getNovo(19));
        assertFalse(dao.get(19));
        assertTrue(dao.getTutorial());

        dao.updateNovo(19);
        dao.update(19, true);
        dao.setTutorial(false);

        AppDao again = new AppDao(app);
        assertFalse(again.getNovo(19));
        assertTrue(again.get(19));
        assertTrue(again.getNovo(22));
        assertFalse(again.get(22));
        assertFalse(again.getTutorial());
    }
}
