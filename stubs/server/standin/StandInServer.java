/*
 * Stand-in for the app's backends (the addresses of BaseUrl) and for its OpenID Connect sign-in
 * server, which cannot be reached from here. One HTTPS server on this machine: a table of routes
 * (Routes), filled by the areas listed in AREAS, answers from the seed files in stubs/server/data and
 * keeps what the app sends (devices, requests, bookings, consents) in memory (Data).
 *
 * The older version's services are named by fixed hosts (OLDER_HOSTS): when the test JVM reads its
 * names from a hosts file (jdk.net.hosts.file, set by the pom), the server also listens on port 443 of
 * a loopback address of its own and writes that file, so those names lead here.
 *
 * Usage: StandInServer server = StandInServer.start(); ... server.received(...); ... server.reset();
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {

    /** Port that BaseUrl.HOST and the seed's web addresses name; another one is taken when it is busy (see HOST_PROPERTY). */
    public static final int DEFAULT_PORT = 8443;
    /** System property holding the address the server listens on, e.g. https://localhost:8443. */
    public static final String HOST_PROPERTY = "standin.host";
    /** System property with the folder of the seed files (default: stubs/server/data of the project). */
    public static final String DATA_PROPERTY = "standin.data";

    /** Hosts that the older version's code names; the routes match paths only, whatever the host. */
    public static final List<String> OLDER_HOSTS = Arrays.asList(
            "api.pptbolso.sp.gov.br", "api.service.example", "api.gateway.example", "login.sp.gov.br");

    /** The parts of the server; each adds its routes. Add a new area here. */
    private static List<Area> areas() {
        return Arrays.asList(
                new SignIn(),
                new Mailbox(),
                new UserInfo(),
                new Catalogue(),
                new Licensing(),
                new Wallet(),
                new ValeDados(),
                new FalaCidades(),
                new Consents(),
                new WebPortals(),
                new Appointments(),
                new Census(),
                new Health(),
                new Transfer(),
                new OlderVehicles(),
                new OlderFines(),
                new OlderStart(),
                new OlderDashboard(),
                new HealthCare(),
                new OlderServices(),
                new HealthLegacy(),
                new OlderNomination()
        );
    }

    /** JVM-wide entry holding the certificate authority's key pair and certificate. */
    private static final String AUTHORITY_KEY = "standin.authority";

    /** JVM-wide entry (a JDK type, seen by every class loader) that stops the running server. */
    private static final String HANDOFF_KEY = "standin.running";

    private static AutoCloseable handoff;
    private static StandInServer running;

    private MockWebServer web;
    /** The same routes on port 443, for OLDER_HOSTS (null without a hosts file). */
    private MockWebServer older;
    private final HandshakeCertificates serverTls;
    private final Routes routes = new Routes();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final HeldCertificate authority;
    private final HandshakeCertificates clientTrust;
    private final Data data;
    private final SignIn signIn;

    private StandInServer() throws IOException {
        // Valid from 1970 to 2100: the app's clock under Robolectric starts near 1970, the JDK's
        // certificate checks use the real time.
        long from = 0L, until = 4102444800000L;
        // One authority a JVM (kept as JDK types, seen by every sandbox's class loader): an app's
        // client made while an earlier server ran still trusts a later one.
        Object kept = System.getProperties().get(AUTHORITY_KEY);
        if (kept instanceof Object[]) {
            authority = new HeldCertificate((KeyPair) ((Object[]) kept)[0], (X509Certificate) ((Object[]) kept)[1]);
        } else {
            authority = new HeldCertificate.Builder()
                    .certificateAuthority(0)
                    .commonName("Stand-in CA")
                    .validityInterval(from, until)
                    .build();
            System.getProperties().put(AUTHORITY_KEY, new Object[]{authority.keyPair(), authority.certificate()});
        }
        HeldCertificate.Builder serverCertificate = new HeldCertificate.Builder()
                .signedBy(authority)
                .commonName("localhost")
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .validityInterval(from, until);
        for (String host : OLDER_HOSTS) serverCertificate.addSubjectAlternativeName(host);
        serverTls = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate.build(), authority.certificate())
                .build();
        clientTrust = new HandshakeCertificates.Builder()
                .addTrustedCertificate(authority.certificate())
                .addPlatformTrustedCertificates()
                .build();

        data = new Data(new File(System.getProperty(DATA_PROPERTY,
                new File(System.getProperty("basedir", "."), "stubs/server/data").getPath())));
        SignIn found = null;
        for (Area area : areas()) {
            area.register(routes, this);
            if (area instanceof SignIn) found = (SignIn) area;
        }
        signIn = found;

        web = newWeb();
    }

    /** A server (not started) that speaks HTTPS and dispatches through the route table. */
    private MockWebServer newWeb() {
        MockWebServer web = new MockWebServer();
        web.useHttps(serverTls.sslSocketFactory(), false);
        web.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Call call = new Call(request, StandInServer.this);
                received.add(call);
                return routes.dispatch(call);
            }
        });
        return web;
    }

    /**
     * Starts the server once (later calls return the running one), installs the trust of its
     * certificate in this JVM and sets the system property standin.host to its address.
     */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        // A server started by another Robolectric sandbox (its own copy of this class) holds the
        // port that BaseUrl names: it is closed, so that the app of this sandbox reaches this one.
        Object other = System.getProperties().get(HANDOFF_KEY);
        if (other instanceof AutoCloseable) {
            try {
                ((AutoCloseable) other).close();
            } catch (Exception ignored) {
            }
        }
        try {
            StandInServer server = new StandInServer();
            writeHosts(null);
            InetAddress loopback = InetAddress.getByName("localhost");
            int port = Integer.getInteger("standin.port", DEFAULT_PORT);
            try {
                server.web.start(loopback, port);
            } catch (BindException busy) {
                // Another run on this machine holds the port: any free one, told by standin.host.
                // A MockWebServer starts once: a new one takes any free port.
                server.web = server.newWeb();
                server.web.start(loopback, 0);
                System.err.println("stand-in server: port " + port + " is busy, listening on " + server.port()
                        + " (system property " + HOST_PROPERTY + ")");
            }
            System.setProperty(HOST_PROPERTY, server.baseUrl());
            server.data.serveAt(server.baseUrl());
            server.listenForOlderHosts();
            server.installTrust();
            running = server;
            handoff = StandInServer::stop;
            System.getProperties().put(HANDOFF_KEY, handoff);
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** The running server, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (running == null) return;
        try {
            running.web.shutdown();
            if (running.older != null) running.older.shutdown();
        } catch (IOException ignored) {
        }
        running = null;
        System.getProperties().remove(HANDOFF_KEY, handoff);
    }

    /**
     * Writes the hosts file that jdk.net.hosts.file names (if set): localhost, and OLDER_HOSTS at
     * olderAddress when given. The JDK reads the file at each lookup.
     */
    private static void writeHosts(String olderAddress) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) return;
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        if (olderAddress != null) hosts.append(olderAddress).append(' ').append(String.join(" ", OLDER_HOSTS)).append('\n');
        new File(file).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(hosts.toString().getBytes("UTF-8"));
        }
    }

    /**
     * With a hosts file, listens on port 443 of a loopback address taken from this server's port
     * (each test JVM its own), and points OLDER_HOSTS at it.
     */
    private void listenForOlderHosts() throws IOException {
        if (System.getProperty("jdk.net.hosts.file") == null) return;
        int port = web.getPort();
        String address = "127.0." + (port >> 8) + "." + (port & 0xff);
        older = newWeb();
        try {
            older.start(InetAddress.getByName(address), 443);
        } catch (IOException refused) {
            System.err.println("stand-in server: cannot listen on " + address + ":443 (" + refused
                    + "); the older version's hosts are not served");
            older = null;
            return;
        }
        writeHosts(address);
    }

    /** Back to the seed data: state, sessions and the list of received requests are dropped. */
    public void reset() {
        data.reload();
        signIn.reset();
        received.clear();
    }

    /** https://localhost:PORT (no slash at the end). */
    public String baseUrl() {
        return "https://localhost:" + web.getPort();
    }

    public int port() {
        return web.getPort();
    }

    /** The route table, for tests or areas that add paths. */
    public Routes routes() {
        return routes;
    }

    /** The seed data and the state kept in memory. */
    public Data data() {
        return data;
    }

    public SignIn signIn() {
        return signIn;
    }

    // ---------------------------------------------------------------------------------------
    // What the server received

    /** Every request received since start or the last reset, in order. */
    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests with this method whose path (without query) starts with pathPrefix. */
    public List<Call> received(String method, String pathPrefix) {
        return received(c -> c.method.equals(method) && c.path.startsWith(pathPrefix));
    }

    public List<Call> received(Predicate<Call> filter) {
        List<Call> out = new ArrayList<>();
        for (Call c : received()) if (filter.test(c)) out.add(c);
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Trust

    /** Trusts the stand-in's certificate authority besides the platform's. */
    public X509TrustManager trustManager() {
        return clientTrust.trustManager();
    }

    public SSLContext sslContext() {
        return clientTrust.sslContext();
    }

    public X509Certificate certificateAuthority() {
        return authority.certificate();
    }

    /**
     * Makes this JVM trust the server: the default SSLContext and HttpsURLConnection's factory (used
     * by AppAuth), and a trust store named by javax.net.ssl.trustStore, which the default
     * TrustManagerFactory reads and so OkHttp's clients built without their own trust (the app's).
     */
    private void installTrust() throws Exception {
        TrustManagerFactory platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        platform.init((KeyStore) null);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("standin-ca", authority.certificate());
        int n = 0;
        for (javax.net.ssl.TrustManager tm : platform.getTrustManagers()) {
            if (!(tm instanceof X509TrustManager)) continue;
            for (X509Certificate c : ((X509TrustManager) tm).getAcceptedIssuers()) {
                store.setCertificateEntry("platform-" + (n++), c);
            }
        }
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        char[] password = "standin".toCharArray();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");

        SSLContext.setDefault(clientTrust.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTrust.sslSocketFactory());
    }

    // ---------------------------------------------------------------------------------------
    // The user's browser

    /**
     * Does what the browser does with the sign-in page that AppAuth opens: loads the authorize URL
     * (the user being the one chosen by signInAs, or the first of users.json) and returns where the
     * server sends the browser back to, i.e. the app's redirect URI with code and state (or error).
     */
    public String browse(String authorizeUrl) {
        OkHttpClient browser = new OkHttpClient.Builder()
                .sslSocketFactory(clientTrust.sslSocketFactory(), clientTrust.trustManager())
                .followRedirects(false)
                .followSslRedirects(false)
                .callTimeout(30, TimeUnit.SECONDS)
                .build();
        HttpUrl url = HttpUrl.get(authorizeUrl);
        try (Response response = browser.newCall(new Request.Builder().url(url).build()).execute()) {
            String location = response.header("Location");
            if (location == null) {
                throw new IllegalStateException("sign-in page answered " + response.code() + ": "
                        + (response.body() != null ? response.body().string() : ""));
            }
            return location;
        } catch (IOException e) {
            throw new IllegalStateException("sign-in page could not be loaded", e);
        }
    }

    /** The user (by CPF, as in users.json) whom the sign-in page signs in from now on. */
    public void signInAs(String cpf) {
        signIn.signInAs(cpf);
    }
}
