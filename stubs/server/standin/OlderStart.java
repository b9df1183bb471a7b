/*
 * Stand-in for the older version's (br.gov.sp.prodesp.poupatempodigital) sign-in and start services,
 * called on the hosts written in its code (login.sp.gov.br/sts, api.pptbolso.sp.gov.br/mob,
 * api.service.example; the route table matches paths only):
 * - the sign-in page of its WebView (implicit flow: the tokens go back in the redirect's fragment),
 *   its end-session page and userinfo (the citizen as the older screens read it);
 * - the gateway's version check, the notice (informativo) of the home screen, the contact form's
 *   subjects and sending (each message gets a protocol), the criminal-record certificate (token and
 *   mob/aac2, a PDF made for the data sent), the ID-card request status, the education lookups
 *   (report card, enrolment, course completion, enrolment declaration), the addresses of the web
 *   services (mob/gateway/links/{service}: from the "links" object of any seed file, so that other
 *   areas add theirs to their own seed), the authenticity of Detran certificates, CPTM's lines, Cetesb's air-quality stations,
 *   the ID-card requests (mob/gateway/rgfone: the phone the SMS code went to; rgstatus: a request's steps;
 *   rgsolic: the digital ID card of a definitive request, issued to the device that asks).
 * Seed: stubs/server/data/older.json.
 */
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;

final class OlderStart implements Area {

    private StandInServer server;

    @Override
    public void register(Routes routes, StandInServer server) {
        this.server = server;
        routes.get("/sts/connect/authorize", this::authorize);
        routes.get("/sts/connect/endsession", this::endSession);
        routes.get("/sts/connect/userinfo", this::userInfo);
        routes.post("/connect/token", this::certificateToken);
        routes.get("/mob/gateway/version", this::version);
        routes.post("/mob/informativo/verificar", this::informativo);
        routes.get("/mob/faletipo", call -> {
            citizen(call);
            return Reply.json(200, data().get("tiposManifestacao"));
        });
        routes.post("/mob/gateway/fale", this::fale);
        routes.post("/mob/aac2", this::atestado);
        routes.get("/mob/gateway/links/{service}", this::link);
        routes.get("/mob/certidao/{numero}", this::certidao);
        routes.post("/mob/edu/boletim", call -> student(call, "boletim"));
        routes.post("/mob/edu/consulta/matricula", call -> student(call, "consultaMatricula"));
        routes.post("/mob/edu/consulta/concluinte", this::concluinte);
        routes.post("/mob/edu/declaracao/matricula", call -> student(call, "declaracaoMatricula"));
        routes.get("/mob/edu/declaracao/arquivo/{file}", this::declaracao);
        routes.get("/mob/cptm/api/LinhasMetropolitanasAppV3", call -> {
            citizen(call);
            return Reply.json(200, data().get("linhasCptm"));
        });
        routes.post("/mob/gateway/rgfone", this::rgFone);
        routes.post("/mob/gateway/rgstatus", this::rgStatus);
        routes.post("/mob/gateway/rgsolic", this::rgSolic);
        routes.get("/mob/cetesb/qualidadear/estacoes", call -> {
            citizen(call);
            return Reply.json(200, data().get("estacoesAr"));
        });
    }

    private JsonObject data() {
        return server.data().object("older");
    }

    // ---------------------------------------------------------------------------------------
    // Sign-in (login.sp.gov.br/sts)

    /**
     * The sign-in page: the user (SignIn.signInAs) signs in and the page sends the WebView to
     * redirect_uri with the tokens in the fragment (response_type "id_token token").
     */
    private MockResponse authorize(Call call) {
        String redirectUri = call.query("redirect_uri");
        String clientId = call.query("client_id");
        if (redirectUri == null || clientId == null) {
            return Reply.text(400, "text/html; charset=utf-8", "<p>Requisição de login inválida</p>");
        }
        String state = call.query("state");
        String type = call.query("response_type");
        if (type == null || !type.contains("token")) {
            return Reply.redirect(redirectUri + "#error=unsupported_response_type&state=" + state);
        }
        JsonObject tokens = server.signIn().issueToChosen(clientId, call.query("scope"), call.query("nonce"));
        return Reply.redirect(redirectUri + "#id_token=" + Json.text(tokens, "id_token")
                + "&access_token=" + Json.text(tokens, "access_token")
                + "&token_type=Bearer&expires_in=" + Json.text(tokens, "expires_in")
                + "&scope=" + Json.text(tokens, "scope").replace(' ', '+') + "&state=" + state);
    }

    private MockResponse endSession(Call call) {
        String back = call.query("post_logout_redirect_uri");
        if (back != null) return Reply.redirect(back);
        return Reply.text(200, "text/html; charset=utf-8", "<p>Sessão encerrada</p>");
    }

    /** The citizen as the older version reads it (Cidadao): users.json and the older seed's details. */
    private MockResponse userInfo(Call call) {
        JsonObject user = call.user();
        String cpf = Json.text(user, "cpf");
        JsonObject body = new JsonObject();
        body.addProperty("id", Json.text(user, "id_cidadao"));
        body.addProperty("fullName", Json.text(user, "name"));
        body.addProperty("nome", Json.text(user, "given_name"));
        body.addProperty("cpf", cpf);
        body.addProperty("email", Json.text(user, "email"));
        body.addProperty("phone_number", Json.text(user, "phone_number"));
        JsonObject details = details(cpf);
        if (details != null) {
            for (String f : new String[]{"nivelSenha", "rg", "digitoRg", "dataNasc"}) {
                body.addProperty(f, Json.text(details, f));
            }
        }
        return Reply.json(200, body);
    }

    private JsonObject details(String cpf) {
        for (JsonElement e : data().getAsJsonArray("cidadaos")) {
            if (cpf.equals(Json.text(e.getAsJsonObject(), "cpf"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The user of a gateway call: a valid bearer token, and the citizen's id in X-Id-Cid (the older
     * gateway's headers); otherwise 401. The older areas' calls all ask it.
     */
    static JsonObject citizen(Call call) {
        JsonObject user = call.user();
        if (!Json.text(user, "id_cidadao").equals(call.header("X-Id-Cid"))) {
            throw new Reply.Failure(401, "Cidadão não identificado");
        }
        return user;
    }

    /** The gateway's version check: the citizen's RS number in the X-Id-RS header. */
    private MockResponse version(Call call) {
        JsonObject user = citizen(call);
        JsonObject details = details(Json.text(user, "cpf"));
        MockResponse response = Reply.json(200, new JsonPrimitive(Json.text(data(), "versao")));
        if (details != null && Json.text(details, "rs") != null) response.setHeader("X-Id-RS", Json.text(details, "rs"));
        return response;
    }

    // ---------------------------------------------------------------------------------------
    // Home notice

    /** The current notice; a client that already holds its hash gets no text or image. */
    private MockResponse informativo(Call call) {
        call.user();
        JsonObject notice = data().getAsJsonObject("informativo");
        JsonElement sent = call.jsonObject().get("hash");
        String hash = Json.text(notice, "hash");
        JsonObject body = new JsonObject();
        body.addProperty("hash", hash);
        if (sent != null && !sent.isJsonNull() && sent.getAsString().equals(hash)) {
            body.add("texto", null);
            body.add("imagem", null);
            return Reply.json(200, body);
        }
        body.addProperty("texto", Json.text(notice, "texto"));
        String image = Json.text(notice, "imagem");
        if (image == null) {
            body.add("imagem", null);
        } else {
            JsonObject imagem = new JsonObject();
            imagem.addProperty("imagem", base64(image));
            body.add("imagem", imagem);
        }
        return Reply.json(200, body);
    }

    private String base64(String relative) {
        File file = server.data().file(relative);
        if (file == null) throw new IllegalStateException("no seed file " + relative);
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Contact form

    /** A message of a known subject with a reply address gets a protocol and is kept. */
    private MockResponse fale(Call call) {
        citizen(call);
        JsonObject message = call.jsonObject();
        String type = Json.text(message, "TipoManifestacao");
        boolean known = false;
        for (JsonElement t : data().getAsJsonArray("tiposManifestacao")) {
            known |= Json.text(t.getAsJsonObject(), "CodigoTipoManifestacao").equals(type);
        }
        if (!known) return Reply.message(400, "Tipo de manifestação inválido");
        if (blank(Json.text(message, "EmailCidadao")) || blank(Json.text(message, "Descricao"))) {
            return Reply.message(400, "Informe o e-mail e a descrição da manifestação");
        }
        String protocol = String.format("2026%06d", server.data().next("older.fale", 1));
        message.addProperty("protocolo", protocol);
        server.data().list("older.manifestacoes").add(message);
        return Reply.json(200, new JsonPrimitive(protocol));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------------------------------
    // Criminal-record certificate

    /** The token of the certificate service (client credentials of the older app). */
    private MockResponse certificateToken(Call call) {
        if (!"client_credentials".equals(call.form("grant_type")) || call.form("client_id") == null) {
            return Reply.message(400, "invalid_client");
        }
        JsonObject body = new JsonObject();
        body.addProperty("access_token", "aac-" + server.data().next("older.aacToken", 1));
        body.addProperty("token_type", "Bearer");
        return Reply.json(200, body);
    }

    /**
     * mob/aac2: the identity registry (older.json "registroGeral") holds the RG; its name, birth date
     * and parents' names must match what was typed. Then a certificate (code, PDF) is issued.
     */
    private MockResponse atestado(Call call) {
        citizen(call);
        JsonObject form = call.jsonObject();
        JsonObject person = null;
        for (JsonElement e : data().getAsJsonArray("registroGeral")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.text(p, "numRg").equals(Json.text(form, "numRg")) && Json.text(p, "digRg").equals(Json.text(form, "digRg"))) {
                person = p;
            }
        }
        if (person == null) return Reply.message(404, "RG não encontrado na base do IIRGD.");
        for (String f : new String[]{"nome", "dataNasc", "nomeMae", "nomePai", "dataExpedRg"}) {
            if (!Json.text(person, f).equalsIgnoreCase(String.valueOf(Json.text(form, f)))) {
                return Reply.message(422, "Uma ou mais informações estão incorretas. Revise as informações e tente novamente");
            }
        }
        String code = String.format("%08d", server.data().next("older.atestado", 41_235_001));
        JsonObject body = new JsonObject();
        body.addProperty("codigo", code);
        body.addProperty("dataEmissao", Json.text(data(), "hoje"));
        body.addProperty("pdf", Base64.getEncoder().encodeToString(pdf("Atestado de Antecedentes Criminais",
                Json.text(person, "nome") + " - RG " + Json.text(person, "numRg") + "-" + Json.text(person, "digRg"),
                Json.text(person, "antecedentes"), "Código de autenticidade " + code)));
        return Reply.json(200, body);
    }

    /** A Detran certificate by its number (older.json "certidoes"); an unknown number is not found. */
    private MockResponse certidao(Call call) {
        citizen(call);
        JsonObject certidoes = data().getAsJsonObject("certidoes");
        String numero = call.param("numero");
        if (!certidoes.has(numero)) return Reply.message(404, "Certidão não encontrada");
        return Reply.json(200, certidoes.get(numero));
    }

    // ---------------------------------------------------------------------------------------
    // Web services' addresses

    /** mob/gateway/links/{service}: the "links" object of any seed file names the address. */
    private MockResponse link(Call call) {
        citizen(call);
        String service = call.param("service");
        File folder = server.data().file("older.json").getParentFile();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                JsonElement tree = server.data().tree(f.getName().substring(0, f.getName().length() - 5));
                if (!tree.isJsonObject() || !tree.getAsJsonObject().has("links")) continue;
                JsonObject links = tree.getAsJsonObject().getAsJsonObject("links");
                if (links.has(service)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("service", service);
                    body.addProperty("url", links.get(service).getAsString());
                    return Reply.json(200, body);
                }
            }
        }
        return Reply.message(404, "Serviço não encontrado: " + service);
    }

    // ---------------------------------------------------------------------------------------
    // Education (the state school register: older.json "alunos")

    /** The student of the RA, digit and birth date sent (dates as dd/MM/yyyy or yyyy-MM-dd). */
    private JsonObject aluno(JsonObject form) {
        for (JsonElement e : data().getAsJsonArray("alunos")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.text(a, "numeroRA").equals(Json.text(form, "numeroRA"))
                    && Json.text(a, "digitoRA").equalsIgnoreCase(String.valueOf(Json.text(form, "digitoRA")))
                    && Json.text(a, "dataNascimento").equals(iso(Json.text(form, "dataNascimento")))) {
                return a;
            }
        }
        return null;
    }

    private static String iso(String date) {
        if (date != null && date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        }
        return date;
    }

    /** The student's part (report card, enrolment, declaration); 400 when no student matches. */
    private MockResponse student(Call call, String part) {
        citizen(call);
        JsonObject form = call.jsonObject();
        JsonObject aluno = aluno(form);
        if (aluno == null || !aluno.has(part)) return Reply.message(400, "Aluno não encontrado");
        JsonObject body = aluno.getAsJsonObject(part).deepCopy();
        body.addProperty("idProcesso", server.data().next("older.processo", 1));
        if ("boletim".equals(part) && form.has("anoLetivo")) body.addProperty("anoLetivo", form.get("anoLetivo").getAsString());
        if ("declaracaoMatricula".equals(part)) {
            body.addProperty("outUrlArquivo", "https://api.pptbolso.sp.gov.br/mob/edu/declaracao/arquivo/"
                    + Json.text(aluno, "numeroRA") + ".pdf");
        }
        return Reply.json(200, body);
    }

    /** The enrolment declaration's file (the address the declaration names), a PDF. */
    private MockResponse declaracao(Call call) {
        String ra = call.param("file").replace(".pdf", "");
        for (JsonElement e : data().getAsJsonArray("alunos")) {
            JsonObject a = e.getAsJsonObject();
            if (ra.equals(Json.text(a, "numeroRA")) && a.has("declaracaoMatricula")) {
                JsonObject d = a.getAsJsonObject("declaracaoMatricula");
                return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                        .setBody(new okio.Buffer().write(pdf("Declaração de Matrícula", Json.text(d, "outNomeAluno"),
                                Json.text(d, "outNomeEscola"), "RA " + ra)));
            }
        }
        return Reply.message(404, "Arquivo não encontrado");
    }

    /** Course completion, by RA, RG or RNE: the certificate as a PDF. */
    private MockResponse concluinte(Call call) {
        citizen(call);
        JsonObject form = call.jsonObject();
        for (JsonElement e : data().getAsJsonArray("alunos")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("concluinte")) continue;
            boolean match = false;
            for (String f : new String[]{"numeroRA", "numeroRG", "numeroRNE"}) {
                String sent = Json.text(form, f);
                match |= sent != null && !sent.isEmpty() && sent.equals(Json.text(a, f));
            }
            if (match) {
                JsonObject c = a.getAsJsonObject("concluinte");
                JsonObject body = new JsonObject();
                body.addProperty("idProcesso", server.data().next("older.processo", 1));
                body.addProperty("PDF", Base64.getEncoder().encodeToString(pdf("Certificado de Conclusão",
                        Json.text(a, "nome"), Json.text(c, "curso"), Json.text(c, "escola") + " - " + Json.text(c, "ano"))));
                return Reply.json(200, body);
            }
        }
        return Reply.message(400, "Concluinte não encontrado");
    }

    // ---------------------------------------------------------------------------------------

    /** A one-page PDF with these lines of text. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) {
            if (line == null) continue;
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------------------------------
    // ID-card requests (older.json "pedidosRg")

    /** The phone the SMS code of the citizen's request went to; the body's CPF is the CPF's first nine digits. */
    private MockResponse rgFone(Call call) {
        String cpf = Json.text(citizen(call), "cpf");
        String sent = Json.text(call.jsonObject(), "CPF");
        for (JsonElement e : data().getAsJsonArray("pedidosRg")) {
            JsonObject pedido = e.getAsJsonObject();
            if (cpf.equals(Json.text(pedido, "cpf")) && sent != null && cpf.startsWith(sent)) {
                JsonObject body = new JsonObject();
                body.addProperty("MessageClassName", "TelefonePesquisa");
                body.addProperty("Telefone", Json.text(pedido, "telefone"));
                return Reply.json(200, body);
            }
        }
        return Reply.message(400, "Telefone não cadastrado");
    }

    /** The steps of the request whose SMS code, last name and birth date (yyyy-MM-dd) were typed. */
    private MockResponse rgStatus(Call call) {
        citizen(call);
        JsonObject sent = call.jsonObject();
        for (JsonElement e : data().getAsJsonArray("pedidosRg")) {
            JsonObject pedido = e.getAsJsonObject();
            if (Json.text(pedido, "token").equalsIgnoreCase(String.valueOf(Json.text(sent, "TokenAtendimento")).trim())
                    && Json.text(pedido, "ultimoNome").equalsIgnoreCase(String.valueOf(Json.text(sent, "UltimoNome")).trim())
                    && Json.text(pedido, "dataNascimento").equals(Json.text(sent, "DataNascimento"))) {
                JsonObject body = new JsonObject();
                body.addProperty("Cod", Json.text(pedido, "cod"));
                body.addProperty("MessageClassName", "StatusPedido");
                JsonArray cores = new JsonArray();
                JsonArray descricoes = new JsonArray();
                for (JsonElement etapa : pedido.getAsJsonArray("etapas")) {
                    cores.add(Json.text(etapa.getAsJsonObject(), "cor"));
                    descricoes.add(Json.text(etapa.getAsJsonObject(), "descricao"));
                }
                body.add("CorHex", cores);
                body.add("Descricao", descricoes);
                return Reply.json(200, body);
            }
        }
        JsonArray erros = new JsonArray();
        JsonObject erro = new JsonObject();
        erro.addProperty("Mensagem", "Nenhum pedido de RG encontrado para o código, nome e data informados.");
        erros.add(erro);
        return Reply.json(400, erros);
    }

    /**
     * The digital ID card of the citizen's definitive request (older.json "rgsDigitais") whose token,
     * last name and birth date (dd/MM/yyyy) were sent. The first request issues it to the device
     * (IMEI) that asked, at that time (kept in "older.rgsEmitidos"); later ones give the same card.
     */
    private MockResponse rgSolic(Call call) {
        String cpf = Json.text(citizen(call), "cpf");
        JsonObject sent = call.jsonObject();
        for (JsonElement e : data().getAsJsonArray("rgsDigitais")) {
            JsonObject rg = e.getAsJsonObject();
            if (cpf.equals(Json.text(rg, "cpf"))
                    && Json.text(rg, "tokenDefinitivo").equals(String.valueOf(Json.text(sent, "TokenDefinitivo")).trim())
                    && Json.text(rg, "ultimoNome").equalsIgnoreCase(String.valueOf(Json.text(sent, "UltimoNome")).trim())
                    && Json.text(rg, "dataNascimento").equals(Json.text(sent, "DataNascimento"))) {
                JsonObject emitido = null;
                JsonArray emitidos = server.data().list("older.rgsEmitidos");
                for (JsonElement x : emitidos) {
                    if (Json.text(rg, "rg").equals(Json.text(x.getAsJsonObject(), "rg"))) emitido = x.getAsJsonObject();
                }
                if (emitido == null) {
                    emitido = new JsonObject();
                    emitido.addProperty("rg", Json.text(rg, "rg"));
                    emitido.addProperty("imei", Json.text(sent, "IMEI"));
                    emitido.addProperty("dataHora", Json.text(data(), "hoje"));
                    emitidos.add(emitido);
                }
                JsonObject body = new JsonObject();
                body.addProperty("MessageClassName", "SolicitaRg");
                body.addProperty("Data_Hora", Json.text(emitido, "dataHora"));
                body.addProperty("Nome", Json.text(rg, "nome"));
                body.addProperty("RG", Json.text(rg, "rg"));
                body.addProperty("Reduzida", base64(Json.text(rg, "foto")));
                return Reply.json(200, body);
            }
        }
        return Reply.message(400, "Nenhum RG digital disponível para o código, nome e data informados.");
    }
}
