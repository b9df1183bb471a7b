package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import br.gov.sp.prodesp.pptdigital.BaseUrl;


import com.nimbusds.jose.JWSObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AppAuth's discovery and code exchange, as the sign-in screen runs them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SignInFlowTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        server.reset();
    }

    @Test
    public void discoveryAuthorizationAndCodeExchangeGiveTheChosenUsersTokens() throws Exception {
        server.signInAs("31857420950");

        AtomicReference<AuthorizationServiceConfiguration> config = new AtomicReference<>();
        AtomicReference<AuthorizationException> failure = new AtomicReference<>();
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(server.signIn().issuer()), (c, ex) -> {
            config.set(c);
            failure.set(ex);
        });
        awaitOnMainLooper(() -> config.get() != null || failure.get() != null);
        assertNull(failure.get());

        AuthorizationRequest request = new AuthorizationRequest.Builder(config.get(), BaseUrl.CLIENT_ID, "code",
                Uri.parse("spgovbr://localhost/login-callback")).setScope("openid profile phone").build();
        Uri back = Uri.parse(server.browse(request.toUri().toString()));
        assertEquals("spgovbr", back.getScheme());
        assertEquals(request.state, back.getQueryParameter("state"));
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(back).build();

        AtomicReference<TokenResponse> tokens = new AtomicReference<>();
        new AuthorizationService(RuntimeEnvironment.getApplication())
                .performTokenRequest(response.createTokenExchangeRequest(), (t, ex) -> {
                    tokens.set(t);
                    failure.set(ex);
                });
        awaitOnMainLooper(() -> tokens.get() != null || failure.get() != null);
        assertNull(failure.get());

        Map<String, Object> id = JWSObject.parse(tokens.get().idToken).getPayload().toJSONObject();
        Map<String, Object> access = JWSObject.parse(tokens.get().accessToken).getPayload().toJSONObject();
        assertEquals("3b7e92a4-0c5d-4f18-8a6b-6d1e3f9a2b02", id.get("id_cidadao"));
        assertEquals("31857420950", access.get("preferred_username"));
        assertEquals("Joca Pereira", access.get("social_name"));
        assertNotNull(tokens.get().refreshToken);
        assertEquals(1, server.received("POST", SignIn.ISSUER_PATH + "/protocol/openid-connect/token").size());
    }

    /** AppAuth answers through AsyncTask: its result comes on the main looper. */
    private static void awaitOnMainLooper(Supplier<Boolean> done) throws InterruptedException {
        long until = System.nanoTime() + 30_000_000_000L;
        while (!done.get() && System.nanoTime() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, done.get());
    }
}
