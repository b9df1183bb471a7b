/*
 * Checks that DataBindingUtil, going through the app's merged mapper, returns the right generated
 * binding for a layout of this package and for a layout generated under the poupatempodigital
 * package. setUp makes a themed inflater and a parent that each test shares. The first test
 * inflates by layout id through DataBindingUtil.inflate. The second inflates a plain view and
 * binds it later by its root tag. A view with no layout tag must be refused with the library's
 * message.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCnhBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's merged data binding mapper, as DataBindingUtil reaches it, over both packages' layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MergedMapperTest {
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // The app theme is applied so the layouts' theme attributes can resolve at inflation. The
        // parent is later passed with attach false, so views get layout params but are never added
        // to it.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(themed);
        parent = new FrameLayout(themed);
    }

    @Test
    public void layoutIdGivesTheBindingOfEachPackage() {
        ViewDataBinding current = DataBindingUtil.inflate(inflater, R.layout.activity_allow_location, parent, false);
        // This binding class is unqualified, so it resolves from the test's own package; the other
        // one comes from the import.
        assertTrue(current instanceof ActivityAllowLocationBindingImpl);

        ViewDataBinding older = DataBindingUtil.inflate(inflater, R.layout.activity_home_cnh, parent, false);
        assertTrue(older instanceof ActivityHomeCnhBindingImpl);
    }

    @Test
    public void rootTagGivesTheBindingOfEachPackage() {
        View current = inflater.inflate(R.layout.activity_allow_location, parent, false);
        // bind reads the root's layout tag, so the merged mapper must also map from the tag
        // string, not just from the layout id.
        assertTrue(DataBindingUtil.bind(current) instanceof ActivityAllowLocationBindingImpl);

        View older = inflater.inflate(R.layout.activity_home_cnh, parent, false);
        assertTrue(DataBindingUtil.bind(older) instanceof ActivityHomeCnhBindingImpl);
    }

    @Test
    public void viewWithoutLayoutTagIsRefused() {
        try {
            DataBindingUtil.bind(new View(parent.getContext()));
            fail("a view without a layout tag must not bind");
        } catch (IllegalArgumentException expected) {
            // Just the prefix DataBindingUtil puts on this refusal is checked.
            assertTrue(expected.getMessage().startsWith("View is not a binding layout"));
        }
    }
}
