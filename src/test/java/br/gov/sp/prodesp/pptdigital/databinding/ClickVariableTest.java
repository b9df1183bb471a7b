/*
 * Inflates the allow-location layout under the app theme, wraps its root in the generated binding,
 * and sets the allow variable to a lambda that records the clicked view. A click before
 * executePendingBindings reaches no listener. After the bindings run, the recorded view is the
 * confirm button itself.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import br.gov.sp.prodesp.pptdigital.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bound layout hands its click variable to the tagged button when the pending bindings run. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ClickVariableTest {

    @Test
    public void listenerReachesTheButtonAfterPendingBindings() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The parent supplies layout parameters, but the view is not attached to it.
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_allow_location, new FrameLayout(themed), false);
        // the binding the mapper builds for this layout's root
        ActivityAllowLocationBinding binding = new ActivityAllowLocationBindingImpl(null, root);
        AtomicReference<View> clicked = new AtomicReference<>();
        // The method reference serves as the click listener, and the AtomicReference keeps the
        // view it receives.
        binding.setAllow(clicked::set);

        binding.btnConfirmar.performClick();
        // A null here shows that setting the variable alone installs no listener.
        assertNull(clicked.get());

        binding.executePendingBindings();
        binding.btnConfirmar.performClick();
        // assertSame shows that the listener receives the button instance itself.
        assertSame(binding.btnConfirmar, clicked.get());
    }
}
