package br.gov.sp.prodesp.pptdigital.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's resources inflate under the app's theme and are found through the generated R. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutInflationTest {

    @Test
    public void mainScreenInflatesUnderAppTheme() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_main, null, false);

        // the form the data binding processor leaves: the root carries the layout tag
        assertTrue(root instanceof DrawerLayout);
        assertEquals("layout/activity_main_0", root.getTag());
        assertNotNull(root.findViewById(R.id.toolbar));
        assertNotNull(root.findViewById(R.id.fl_content));

        // the bottom bar carries the main screen's tabs, in the order of its VIEW extras 0 to 4
        BottomNavigationView bottom = root.findViewById(R.id.btv_rodape);
        Menu items = bottom.getMenu();
        assertEquals(5, items.size());
        assertEquals(R.id.nav_home, items.getItem(0).getItemId());
        assertEquals(R.id.nav_agendamento, items.getItem(1).getItemId());
        assertEquals(R.id.nav_busca, items.getItem(2).getItemId());
        assertEquals(R.id.nav_pagsp, items.getItem(3).getItemId());
        assertEquals(R.id.nav_carteira, items.getItem(4).getItemId());

        // the drawer holds its menu and the header the screen binds
        NavigationView drawer = root.findViewById(R.id.nav_view);
        assertNotNull(drawer.getMenu().findItem(R.id.nav_sair));
        assertEquals(1, drawer.getHeaderCount());
    }
}
