/*
 * Exercises the poupatempodigital package's DataBinderMapperImpl directly instead of through
 * DataBindingUtil, so its lookups see just the layouts it generated bindings for. One test maps a
 * root's tag back to the layout id and the view to its binding class. Another checks that a layout
 * of the other package gets null and id 0, the answers that let a merged mapper ask its next
 * mapper. The last checks that a view whose tag names another layout is refused.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCnhBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older version's data binding mapper over the layouts of the build. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OlderMapperTest {
    /**
     * Built here rather than taken from DataBindingUtil, so no other mapper can answer in its
     * place.
     */
    private final DataBinderMapper mapper = new br.gov.sp.prodesp.poupatempodigital.DataBinderMapperImpl();
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(themed);
        parent = new FrameLayout(themed);
    }

    @Test
    public void layoutIdAndRootTagGiveTheBinding() {
        View view = inflater.inflate(R.layout.activity_home_cnh, parent, false);
        // The root's tag is the data binding layout tag string, which getLayoutId turns back into
        // the R.layout id.
        assertEquals(R.layout.activity_home_cnh, mapper.getLayoutId((String) view.getTag()));
        assertTrue(mapper.getDataBinder(null, view, R.layout.activity_home_cnh) instanceof ActivityHomeCnhBindingImpl);
    }

    @Test
    public void layoutsItDoesNotHoldAreLeftToTheOtherMappers() {
        View current = inflater.inflate(R.layout.activity_allow_location, parent, false);
        // A null binding and a layout id of 0 are how a mapper declines, so a merged mapper moves
        // on to the next one.
        assertNull(mapper.getDataBinder(null, current, R.layout.activity_allow_location));
        assertEquals(0, mapper.getLayoutId("layout/activity_allow_location_0"));
    }

    @Test
    public void rootOfAnotherLayoutIsRefused() {
        View other = inflater.inflate(R.layout.activity_allow_location, parent, false);
        try {
            // The view's tag names activity_allow_location while the id asked for is
            // activity_home_cnh; the refusal's message must name the expected layout.
            mapper.getDataBinder(null, other, R.layout.activity_home_cnh);
            fail("a root tagged for another layout must not bind");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_home_cnh"));
        }
    }
}
