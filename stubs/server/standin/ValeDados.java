/*
 * Stand-in for the personal-data wallet's backend (ValeDadosApi, paths at the host root): the
 * signed-in user's wallet (balance, pending value, joined or not), which tab 4 reads before it
 * shows its entries (the data wallet and the documents); joining it ("adesão"); and the consent
 * tree (secretarias > sistemas > serviços > aceites > partners) with the user's decisions on each
 * partner, which the partners screens read and the summary screen sends back. A CPF without a
 * wallet gets one not yet joined; the consents of a wallet not joined are refused. Also the Pix
 * key the wallet's values are paid to: read, and registered after a code sent to the user's e-mail
 * or phone proves the owner; and who accessed the user's data (the partners' accesses, by day
 * and operation, in pages). Seed: valedados.json (wallets, the consent tree, decisions already
 * taken, Pix keys, accesses).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

final class ValeDados implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.get("/wallet-dados-app/wallets/{cpf}", call -> {
            String cpf = ownCpf(call);
            JsonObject wallet;
            synchronized (data) {
                wallet = walletOf(data, cpf);
                wallet = wallet == null ? null : wallet.deepCopy();
            }
            if (wallet == null) {
                wallet = new JsonObject();
                wallet.addProperty("saldo", 0.0);
                wallet.addProperty("valorPendente", 0.0);
                wallet.addProperty("status", false);
            }
            wallet.remove("cpf");
            return Reply.json(wallet);
        });

        // Joining: the wallet is created (or enabled) and kept joined.
        routes.post("/wallet-dados-app/wallets/{cpf}/adesoes", call -> {
            String cpf = ownCpf(call);
            String now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
            synchronized (data) {
                JsonObject wallet = walletOf(data, cpf);
                if (wallet == null) {
                    wallet = new JsonObject();
                    wallet.addProperty("cpf", cpf);
                    wallet.addProperty("saldo", 0.0);
                    wallet.addProperty("valorPendente", 0.0);
                    data.object("valedados").getAsJsonArray("wallets").add(wallet);
                }
                wallet.addProperty("status", true);
            }
            JsonObject adesao = new JsonObject();
            adesao.addProperty("id", "ADS-" + data.next("valedados.adesao", 1001));
            adesao.addProperty("cpf", cpf);
            adesao.addProperty("dataAdesao", now);
            adesao.addProperty("aderido", true);
            return Reply.json(201, adesao);
        });

        // The consent tree, each partner carrying the user's own decision (none: not accepted).
        routes.get("/wallet-dados-app/consentimentos/{cpf}", call -> {
            String cpf = ownCpf(call);
            synchronized (data) {
                requireJoined(data, cpf);
                JsonObject seed = data.object("valedados");
                JsonObject tree = seed.getAsJsonObject("consentimentos").deepCopy();
                for (JsonObject aceite : aceites(tree)) {
                    for (JsonElement e : aceite.getAsJsonObject("decisao").getAsJsonArray("aceiteEmpresas")) {
                        JsonObject partner = e.getAsJsonObject();
                        JsonObject decision = decisionOf(seed, cpf, Json.text(aceite, "id"), Json.text(partner, "cnpj"));
                        partner.addProperty("aceito", decision != null && decision.get("aceito").getAsBoolean());
                        partner.addProperty("dataAceite", decision == null ? "" : Json.text(decision, "dataAceite"));
                    }
                }
                return Reply.json(tree);
            }
        });

        // The decisions sent (a list of aceites with every partner's aceito) replace the earlier ones.
        routes.post("/wallet-dados-app/consentimentos/{cpf}", call -> {
            String cpf = ownCpf(call);
            JsonElement body = call.json();
            if (body == null || !body.isJsonArray()) throw new Reply.Failure(refusal(400, "VD400", "Nenhuma decisão enviada."));
            synchronized (data) {
                requireJoined(data, cpf);
                JsonObject seed = data.object("valedados");
                JsonObject tree = seed.getAsJsonObject("consentimentos");
                for (JsonElement e : body.getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject aceite = null;
                    for (JsonObject a : aceites(tree)) if (a.get("id").getAsString().equals(Json.text(sent, "id"))) aceite = a;
                    if (aceite == null) throw new Reply.Failure(refusal(400, "VD400", "Aceite não encontrado: " + Json.text(sent, "id")));
                    for (JsonElement p : sent.getAsJsonObject("decisao").getAsJsonArray("aceiteEmpresas")) {
                        JsonObject partner = p.getAsJsonObject();
                        String cnpj = Json.text(partner, "cnpj");
                        JsonElement aceito = partner.get("aceito");
                        if (aceito == null || !aceito.isJsonPrimitive() || !aceito.getAsJsonPrimitive().isBoolean())
                            throw new Reply.Failure(refusal(400, "VD400", "Decisão inválida: " + cnpj));
                        JsonObject decision = decisionOf(seed, cpf, Json.text(sent, "id"), cnpj);
                        if (decision == null) {
                            decision = new JsonObject();
                            decision.addProperty("cpf", cpf);
                            decision.addProperty("aceite", Json.text(sent, "id"));
                            decision.addProperty("cnpj", cnpj);
                            seed.getAsJsonArray("decisoes").add(decision);
                        }
                        decision.add("aceito", aceito);
                        decision.addProperty("dataAceite", Json.text(partner, "dataAceite"));
                    }
                }
            }
            return Reply.status(201);
        });

        // The user's Pix key, where the wallet's values are paid; none: 204.
        routes.get("/wallet-dados-app/chaves-pix/{cpf}", call -> {
            String cpf = ownCpf(call);
            synchronized (data) {
                JsonObject key = keyOf(data, cpf);
                if (key == null) return Reply.status(204);
                JsonObject answer = new JsonObject();
                answer.add("id", key.get("id"));
                answer.add("chave", key.get("chave"));
                return Reply.json(answer);
            }
        });

        // A code is sent to the e-mail or phone given (kept in the list "valedados.codigos": the
        // messages sent), to prove the new key's owner.
        routes.post("/wallet-dados-app/chaves-pix/{cpf}/codigo", call -> {
            String cpf = ownCpf(call);
            JsonObject body = call.jsonObject();
            String to = Json.text(body, "chaveValidacao");
            String type = Json.text(body, "tipoChaveValidacao");
            if (to == null || to.isEmpty() || type == null)
                throw new Reply.Failure(refusal(400, "VD400", "Informe para onde enviar o código."));
            JsonObject sent = new JsonObject();
            sent.addProperty("id", data.next("valedados.codigo", 501));
            sent.addProperty("cpf", cpf);
            sent.addProperty("destino", to);
            sent.addProperty("tipoChaveValidacao", type);
            sent.addProperty("codigo", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            synchronized (data) {
                data.list("valedados.codigos").add(sent);
            }
            JsonObject answer = new JsonObject();
            answer.add("id", sent.get("id"));
            answer.addProperty("tipoChaveValidacao", type);
            answer.add("chave", JsonNull.INSTANCE);
            return Reply.json(201, answer);
        });

        // The code sent proves the owner: the key becomes the user's Pix key.
        routes.post("/wallet-dados-app/chaves-pix/{cpf}", call -> {
            String cpf = ownCpf(call);
            JsonObject body = call.jsonObject();
            String chave = Json.text(body, "chave");
            synchronized (data) {
                JsonObject sent = null;
                for (JsonElement e : data.list("valedados.codigos")) {
                    JsonObject c = e.getAsJsonObject();
                    if (cpf.equals(Json.text(c, "cpf")) && c.get("id").getAsString().equals(Json.text(body, "id"))) sent = c;
                }
                if (sent == null || !sent.get("codigo").getAsString().equals(Json.text(body, "codigo")))
                    throw new Reply.Failure(refusal(422, "VD422", "Código inválido. Confira o código recebido."));
                if (chave == null || chave.isEmpty())
                    throw new Reply.Failure(refusal(400, "VD400", "Informe a chave Pix."));
                JsonObject key = keyOf(data, cpf);
                if (key == null) {
                    key = new JsonObject();
                    key.addProperty("cpf", cpf);
                    key.addProperty("id", data.next("valedados.chave", 9101));
                    data.object("valedados").getAsJsonArray("chavesPix").add(key);
                }
                key.addProperty("chave", chave);
                data.list("valedados.codigos").remove(sent);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("chave", chave);
            return Reply.json(201, answer);
        });

        // Who accessed the user's data: newest first, filtered by day (yyyy-MM-dd, both ends
        // included) and by operation (id-aceite), a page (from 0) of size items.
        routes.get("/wallet-dados-app/v2/acessos", call -> {
            String cpf = ownCpf(call, call.query("cpf-titular"));
            String from = call.query("data-inicio"), to = call.query("data-fim"), op = call.query("id-aceite");
            boolean onlySuccess = !"false".equals(call.query("apenas-sucesso"));
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : Json.sortedDesc(data.object("valedados").getAsJsonArray("acessos"), "dataHora")) {
                    JsonObject a = e.getAsJsonObject();
                    String day = Json.text(a, "dataHora").substring(0, 10);
                    if (!cpf.equals(Json.text(a, "cpf"))) continue;
                    if (onlySuccess && !a.get("sucesso").getAsBoolean()) continue;
                    if (from != null && day.compareTo(from) < 0) continue;
                    if (to != null && day.compareTo(to) > 0) continue;
                    if (op != null && !op.equals(Json.text(a, "idOperacao"))) continue;
                    JsonObject shown = a.deepCopy();
                    shown.remove("cpf");
                    shown.remove("sucesso");
                    found.add(shown);
                }
            }
            int page = Json.intOr(call.query("page"), 0), size = Json.intOr(call.query("size"), 20);
            JsonArray content = new JsonArray();
            for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) content.add(found.get(i));
            JsonObject answer = new JsonObject();
            answer.add("content", content);
            answer.addProperty("totalElements", found.size());
            return Reply.json(answer);
        });

        // The operations that accessed the user's data: the operation filter's options.
        routes.get("/wallet-dados-app/v2/acessos/servicos", call -> {
            String cpf = ownCpf(call, call.query("cpf-titular"));
            JsonArray options = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            synchronized (data) {
                for (JsonElement e : data.object("valedados").getAsJsonArray("acessos")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!cpf.equals(Json.text(a, "cpf")) || !seen.add(Json.text(a, "idOperacao"))) continue;
                    JsonObject o = new JsonObject();
                    o.add("id", a.get("idOperacao"));
                    o.add("nomeOperacao", a.get("nomeOperacao"));
                    options.add(o);
                }
            }
            return Reply.json(options);
        });
    }

    /** The CPF of the path, which must be the signed-in user's. */
    private static String ownCpf(Call call) {
        return ownCpf(call, call.param("cpf"));
    }

    /** The signed-in user's CPF, which [asked] (the CPF the call is about) must be. */
    private static String ownCpf(Call call, String asked) {
        if (!call.cpf().equals(asked)) throw new Reply.Failure(Reply.message(403, "CPF de outra pessoa"));
        return asked;
    }

    private static JsonObject walletOf(Data data, String cpf) {
        return Json.find(data.object("valedados").getAsJsonArray("wallets"), "cpf", cpf);
    }

    private static JsonObject keyOf(Data data, String cpf) {
        return Json.find(data.object("valedados").getAsJsonArray("chavesPix"), "cpf", cpf);
    }

    private static void requireJoined(Data data, String cpf) {
        JsonObject wallet = walletOf(data, cpf);
        if (wallet == null || !wallet.get("status").getAsBoolean())
            throw new Reply.Failure(refusal(404, "VD404", "Você ainda não aderiu à Carteira de Dados."));
    }

    /** The answer of a refusal: {"messages": [{"codigo", "mensagem"}]}, as the app reads it. */
    private static okhttp3.mockwebserver.MockResponse refusal(int status, String code, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("codigo", code);
        m.addProperty("mensagem", message);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject body = new JsonObject();
        body.add("messages", messages);
        return Reply.json(status, body);
    }

    /** Every aceite of the tree, through secretarias, sistemas and serviços. */
    private static java.util.List<JsonObject> aceites(JsonObject tree) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement s : tree.getAsJsonArray("secretarias"))
            for (JsonElement si : s.getAsJsonObject().getAsJsonArray("sistemas"))
                for (JsonElement sv : si.getAsJsonObject().getAsJsonArray("servicos"))
                    for (JsonElement a : sv.getAsJsonObject().getAsJsonArray("aceites")) out.add(a.getAsJsonObject());
        return out;
    }

    private static JsonObject decisionOf(JsonObject seed, String cpf, String aceite, String cnpj) {
        for (JsonElement e : seed.getAsJsonArray("decisoes")) {
            JsonObject d = e.getAsJsonObject();
            if (cpf.equals(Json.text(d, "cpf")) && aceite.equals(Json.text(d, "aceite")) && cnpj.equals(Json.text(d, "cnpj")))
                return d;
        }
        return null;
    }
}
