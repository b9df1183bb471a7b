package br.gov.sp.prodesp.pptdigital.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.ActivityExtensionsKt;
import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.dao.LoginDao;
import br.gov.sp.prodesp.pptdigital.model.login.Login;
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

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

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Test
    public void ratingSheetOpensOverAScreenUnderAppTheme() {
        // the sheet reads the signed-in user's token
        Application app = RuntimeEnvironment.getApplication();
        long exp = System.currentTimeMillis() / 1000 + 3600;
        new LoginDao(app).setAccessToken(new Login("id", part("{\"alg\":\"HS256\"}") + "." + part("{\"exp\":" + exp + "}") + ".c2ln", null, 0));
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // after a flow the app asks for a rating: material's bottom sheet, after its delay, holding the evaluation page
        ActivityExtensionsKt.showAvaliaSP(screen.getSupportFragmentManager(), screen, "Servico");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        BottomSheetAvaliarFragment sheet = (BottomSheetAvaliarFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet.requireDialog().isShowing());
        assertNotNull(sheet.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet));
        WebView page = sheet.requireView().findViewById(R.id.webView);
        assertEquals("file:///android_asset/avaliacao.html", shadowOf(page).getLastLoadedUrl());
    }
}
