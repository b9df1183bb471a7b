/*
 * Stand-in for the sign-in server (an OpenID Connect provider laid out as the app's callers name it:
 * BaseUrl.LOGIN + /protocol/openid-connect/...), as net.openid.appauth uses it: discovery, the
 * authorization endpoint (the user's sign-in page: it signs in the chosen user of users.json and
 * sends the browser back to the app's redirect URI with a code and the state), the token endpoint
 * (authorization_code with PKCE, refresh_token) issuing RS256-signed JWTs with the user's claims,
 * the keys, and the end of the session.
 */
package standin;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import okhttp3.mockwebserver.MockResponse;

public final class SignIn implements Area {

    /** Path of BaseUrl.LOGIN, the issuer. */
    public static final String ISSUER_PATH = Routes.pathOf(BaseUrl.LOGIN);
    private static final String OIDC = ISSUER_PATH + "/protocol/openid-connect";

    private static final class Grant {
        String cpf, clientId, redirectUri, nonce, challenge, challengeMethod, scope;
    }

    private static final class Session {
        String cpf, clientId, scope;
        long expiresAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** Ids (jti) of the access tokens issued, and of those the server no longer accepts. */
    private final Set<String> issuedAccessTokens = new HashSet<>();
    private final Set<String> expiredAccessTokens = new HashSet<>();
    private StandInServer server;
    private RSAPublicKey publicKey;
    private RSAPrivateKey privateKey;
    private String keyId;
    private String chosenCpf;

    @Override
    public void register(Routes routes, StandInServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            publicKey = (RSAPublicKey) pair.getPublic();
            privateKey = (RSAPrivateKey) pair.getPrivate();
            keyId = randomToken(8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        routes.get(ISSUER_PATH + "/.well-known/openid-configuration", this::discovery);
        routes.get(OIDC + "/auth", this::authorize);
        routes.post(OIDC + "/token", this::token);
        routes.get(OIDC + "/certs", this::keys);
        routes.get(OIDC + "/logout", this::logout);
    }

    synchronized void reset() {
        codes.clear();
        refreshTokens.clear();
        issuedAccessTokens.clear();
        expiredAccessTokens.clear();
        chosenCpf = null;
    }

    synchronized void signInAs(String cpf) {
        if (server.data().find("users", "cpf", cpf) == null) {
            throw new IllegalArgumentException("no user with CPF " + cpf + " in users.json");
        }
        chosenCpf = cpf;
    }

    /**
     * From now on the backends answer 401 to every access token issued so far, as when their lifetime
     * has run out on the server's side while the app still holds them (the refresh tokens stay valid).
     */
    public synchronized void expireAccessTokens() {
        expiredAccessTokens.addAll(issuedAccessTokens);
    }

    public String issuer() {
        return server.baseUrl() + ISSUER_PATH;
    }

    private JsonObject settings() {
        return server.data().object("signin");
    }

    private long now() {
        // Under Robolectric this reads the test's clock, as the app does.
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------------------------------

    private MockResponse discovery(Call call) {
        String oidc = server.baseUrl() + OIDC;
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", issuer());
        doc.addProperty("authorization_endpoint", oidc + "/auth");
        doc.addProperty("token_endpoint", oidc + "/token");
        doc.addProperty("jwks_uri", oidc + "/certs");
        doc.addProperty("end_session_endpoint", oidc + "/logout");
        doc.add("response_types_supported", strings("code"));
        doc.add("subject_types_supported", strings("public"));
        doc.add("id_token_signing_alg_values_supported", strings("RS256"));
        doc.add("grant_types_supported", strings("authorization_code", "refresh_token"));
        doc.add("code_challenge_methods_supported", strings("S256", "plain"));
        doc.add("token_endpoint_auth_methods_supported", strings("none", "client_secret_post", "client_secret_basic"));
        doc.add("scopes_supported", settings().get("scopes"));
        doc.add("claims_supported", strings("sub", "iss", "aud", "exp", "iat", "nonce", "id_cidadao", "name",
                "given_name", "preferred_username", "email", "phone_number", "social_name"));
        return Reply.json(doc);
    }

    /** The sign-in page: the user signs in and the browser goes back to redirect_uri. */
    private MockResponse authorize(Call call) {
        String redirectUri = call.query("redirect_uri");
        String clientId = call.query("client_id");
        if (redirectUri == null || clientId == null) {
            return Reply.text(400, "text/html; charset=utf-8", "<p>Requisição de login inválida</p>");
        }
        String state = call.query("state");
        if (!"code".equals(call.query("response_type"))) {
            return Reply.redirect(withQuery(redirectUri, "error", "unsupported_response_type", "state", state));
        }
        // Unlike an OpenID Connect provider's authorization endpoint, which authenticates the
        // user, this one shows no form and takes no credentials: it signs in the user whose CPF is
        // given as login_hint, else the one set by signInAs, else the first of users.json. With no
        // users at all, it redirects with access_denied.
        JsonObject user;
        synchronized (this) {
            String hint = call.query("login_hint");
            user = hint != null ? server.data().find("users", "cpf", hint) : null;
            if (user == null && chosenCpf != null) user = server.data().find("users", "cpf", chosenCpf);
        }
        if (user == null) {
            JsonArray users = server.data().array("users");
            if (users.size() == 0) {
                return Reply.redirect(withQuery(redirectUri, "error", "access_denied", "state", state));
            }
            user = users.get(0).getAsJsonObject();
        }
        Grant grant = new Grant();
        grant.cpf = user.get("cpf").getAsString();
        grant.clientId = clientId;
        grant.redirectUri = redirectUri;
        grant.nonce = call.query("nonce");
        grant.challenge = call.query("code_challenge");
        grant.challengeMethod = call.query("code_challenge_method");
        grant.scope = call.query("scope");
        String code = randomToken(24);
        synchronized (this) {
            codes.put(code, grant);
        }
        return Reply.redirect(withQuery(redirectUri, "code", code, "state", state));
    }

    private MockResponse token(Call call) {
        String grantType = call.form("grant_type");
        String clientId = call.form("client_id");
        if (clientId == null) clientId = basicClientId(call.header("Authorization"));
        if ("authorization_code".equals(grantType)) {
            Grant grant;
            synchronized (this) {
                grant = codes.remove(call.form("code") == null ? "" : call.form("code"));
            }
            if (grant == null) return oauthError("invalid_grant", "Código inválido ou já usado");
            if (!grant.clientId.equals(clientId)) return oauthError("invalid_client", "Cliente diferente");
            if (!grant.redirectUri.equals(call.form("redirect_uri"))) {
                return oauthError("invalid_grant", "redirect_uri diferente");
            }
            if (grant.challenge != null && !pkceMatches(grant, call.form("code_verifier"))) {
                return oauthError("invalid_grant", "code_verifier não confere");
            }
            return Reply.json(issue(grant.cpf, grant.clientId, grant.scope, grant.nonce));
        }
        if ("refresh_token".equals(grantType)) {
            Session session;
            synchronized (this) {
                session = refreshTokens.remove(call.form("refresh_token") == null ? "" : call.form("refresh_token"));
            }
            if (session == null || session.expiresAt <= now()) {
                return oauthError("invalid_grant", "Sessão expirada");
            }
            if (clientId != null && !session.clientId.equals(clientId)) {
                return oauthError("invalid_client", "Cliente diferente");
            }
            String scope = call.form("scope") != null ? call.form("scope") : session.scope;
            return Reply.json(issue(session.cpf, session.clientId, scope, null));
        }
        return oauthError("unsupported_grant_type", "grant_type não suportado");
    }

    private MockResponse keys(Call call) {
        RSAKey jwk = new RSAKey.Builder(publicKey).keyID(keyId).keyUse(KeyUse.SIGNATURE)
                .algorithm(JWSAlgorithm.RS256).build();
        JsonObject body = new JsonObject();
        JsonArray keys = new JsonArray();
        keys.add(JsonParser.parseString(jwk.toPublicJWK().toJSONString()));
        body.add("keys", keys);
        return Reply.json(body);
    }

    /** Ends the user's sessions (their refresh tokens) and sends the browser back. */
    private MockResponse logout(Call call) {
        String hint = call.query("id_token_hint");
        String cpf = hint == null ? null : cpfOf(hint, false);
        if (cpf != null) {
            synchronized (this) {
                refreshTokens.values().removeIf(s -> s.cpf.equals(cpf));
            }
        }
        String back = call.query("post_logout_redirect_uri");
        if (back != null) return Reply.redirect(withQuery(back, "state", call.query("state")));
        return Reply.text(200, "text/html; charset=utf-8", "<p>Sessão encerrada</p>");
    }

    // ---------------------------------------------------------------------------------------
    // Tokens

    private JsonObject issue(String cpf, String clientId, String scope, String nonce) {
        JsonObject user = server.data().find("users", "cpf", cpf);
        if (user == null) throw new Reply.Failure(oauthError("invalid_grant", "Usuário removido"));
        long accessSeconds = settings().get("access_token_seconds").getAsLong();
        long refreshSeconds = settings().get("refresh_token_seconds").getAsLong();
        long now = now();
        Date issued = new Date(now / 1000 * 1000);
        Date expires = new Date(issued.getTime() + accessSeconds * 1000);

        String accessId = randomToken(12);
        synchronized (this) {
            issuedAccessTokens.add(accessId);
        }
        JWTClaimsSet.Builder access = userClaims(user, issued, expires)
                .jwtID(accessId)
                .audience(clientId)
                .claim("azp", clientId)
                .claim("typ", "Bearer")
                .claim("scope", scope == null ? "openid" : scope);
        JWTClaimsSet.Builder id = userClaims(user, issued, expires)
                .audience(clientId)
                .claim("azp", clientId)
                .claim("typ", "ID")
                .claim("auth_time", issued.getTime() / 1000);
        if (nonce != null) id.claim("nonce", nonce);

        Session session = new Session();
        session.cpf = cpf;
        session.clientId = clientId;
        session.scope = scope;
        session.expiresAt = now + refreshSeconds * 1000;
        String refreshToken = randomToken(32);
        synchronized (this) {
            refreshTokens.put(refreshToken, session);
        }

        JsonObject body = new JsonObject();
        body.addProperty("access_token", sign(access.build(), "JWT"));
        body.addProperty("expires_in", accessSeconds);
        body.addProperty("refresh_expires_in", refreshSeconds);
        body.addProperty("refresh_token", refreshToken);
        body.addProperty("token_type", "Bearer");
        body.addProperty("id_token", sign(id.build(), "JWT"));
        body.addProperty("scope", scope == null ? "openid" : scope);
        return body;
    }

    /**
     * Tokens for the user whom the sign-in page signs in (signInAs, else the first of users.json),
     * for a page that hands them to the app itself (the older version's implicit flow, OlderStart).
     */
    JsonObject issueToChosen(String clientId, String scope, String nonce) {
        String cpf;
        synchronized (this) {
            cpf = chosenCpf;
        }
        if (cpf == null) cpf = server.data().array("users").get(0).getAsJsonObject().get("cpf").getAsString();
        return issue(cpf, clientId, scope, nonce);
    }

    private JWTClaimsSet.Builder userClaims(JsonObject user, Date issued, Date expires) {
        JWTClaimsSet.Builder b = new JWTClaimsSet.Builder()
                .issuer(issuer())
                .subject(text(user, "id_cidadao"))
                .issueTime(issued)
                .expirationTime(expires)
                .jwtID(randomToken(12))
                .claim("preferred_username", text(user, "cpf"));
        for (String claim : new String[]{"id_cidadao", "name", "given_name", "email", "phone_number", "social_name"}) {
            String v = text(user, claim);
            if (v != null) b.claim(claim, v);
        }
        return b;
    }

    private String sign(JWTClaimsSet claims, String type) {
        try {
            SignedJWT jwt = new SignedJWT(
                    new JWSHeader.Builder(JWSAlgorithm.RS256).keyID(keyId).type(new JOSEObjectType(type)).build(),
                    claims);
            jwt.sign(new RSASSASigner(privateKey));
            return jwt.serialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user of a valid (signed here, not expired) access token, or null. */
    public JsonObject userOfAccessToken(String token) {
        String cpf = token == null ? null : cpfOf(token, true);
        return cpf == null ? null : server.data().find("users", "cpf", cpf);
    }

    private String cpfOf(String token, boolean checkExpiry) {
        try {
            SignedJWT jwt = SignedJWT.parse(token);
            if (!jwt.verify(new RSASSAVerifier(publicKey))) return null;
            JWTClaimsSet claims = jwt.getJWTClaimsSet();
            if (!issuer().equals(claims.getIssuer())) return null;
            if (checkExpiry && (claims.getExpirationTime() == null || claims.getExpirationTime().getTime() <= now())) {
                return null;
            }
            synchronized (this) {
                if (checkExpiry && expiredAccessTokens.contains(claims.getJWTID())) return null;
            }
            return claims.getStringClaim("preferred_username");
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------

    private static boolean pkceMatches(Grant grant, String verifier) {
        if (verifier == null) return false;
        if ("plain".equals(grant.challengeMethod)) return verifier.equals(grant.challenge);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(grant.challenge);
        } catch (Exception e) {
            return false;
        }
    }

    private static String basicClientId(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        try {
            String decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            return java.net.URLDecoder.decode(colon < 0 ? decoded : decoded.substring(0, colon), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static MockResponse oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return Reply.json(400, body);
    }

    private static String withQuery(String uri, String... pairs) {
        StringBuilder b = new StringBuilder(uri);
        boolean first = URI.create(uri).getRawQuery() == null;
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] == null) continue;
            b.append(first ? '?' : '&').append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            first = false;
        }
        return b.toString();
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
