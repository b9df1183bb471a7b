/*
 * Stand-in for the consent ("aceite") backend: the user's decision on a data-sharing term
 * (BaseAceiteApi.getAceite, at the host root) and the decisions the settings screen sends
 * (BaseUrl.ACEITE_URL). Seed: consents.json (the terms, and the decisions already taken); a new
 * decision replaces the user's earlier one for that term.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

final class Consents implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.get("/confirma/decisao/aceite/{aceiteId}/cpf/{cpf}", call -> {
            String cpf = call.cpf();
            if (!cpf.equals(call.param("cpf"))) return Reply.message(403, "CPF diferente do usuário");
            synchronized (data) {
                JsonObject seed = data.object("consents");
                JsonObject term = termOf(seed, call.param("aceiteId"));
                if (term == null) return Reply.message(404, "Aceite não encontrado");
                JsonObject answer = new JsonObject();
                answer.addProperty("CPF", cpf);
                answer.add("ServicoId", seed.get("ServicoId"));
                answer.add("SistemaId", seed.get("SistemaId"));
                answer.add("SecretariaId", seed.get("SecretariaId"));
                JsonObject shown = term.deepCopy();
                JsonObject decision = decisionOf(seed, cpf, call.param("aceiteId"));
                if (decision != null) {
                    JsonObject d = new JsonObject();
                    d.add("Aceito", decision.get("Aceito"));
                    d.add("DataAceite", decision.get("DataAceite"));
                    shown.add("Decisao", d);
                    shown.add("VersaoAceita", term.get("Versao"));
                }
                JsonArray aceites = new JsonArray();
                aceites.add(shown);
                answer.add("Aceites", aceites);
                return Reply.json(answer);
            }
        });

        routes.post(Routes.pathOf(BaseUrl.ACEITE_URL), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            if (!cpf.equals(Json.text(body, "CPF"))) return Reply.message(403, "CPF diferente do usuário");
            JsonObject result = new JsonObject();
            JsonArray errors = new JsonArray();
            synchronized (data) {
                JsonObject seed = data.object("consents");
                JsonElement decisoes = body.get("Decisoes");
                if (decisoes == null || !decisoes.isJsonArray() || decisoes.getAsJsonArray().size() == 0) {
                    errors.add("Nenhuma decisão enviada");
                } else {
                    for (JsonElement e : decisoes.getAsJsonArray()) {
                        JsonObject d = e.getAsJsonObject();
                        String id = Json.text(d, "AceiteId");
                        JsonElement aceito = d.get("Aceito");
                        if (termOf(seed, id) == null) {
                            errors.add("Aceite não encontrado: " + id);
                            continue;
                        }
                        if (aceito == null || !aceito.isJsonPrimitive() || !aceito.getAsJsonPrimitive().isBoolean()) {
                            errors.add("Decisão inválida: " + id);
                            continue;
                        }
                        JsonObject old = decisionOf(seed, cpf, id);
                        if (old != null) seed.getAsJsonArray("decisions").remove(old);
                        JsonObject stored = new JsonObject();
                        stored.addProperty("cpf", cpf);
                        stored.addProperty("AceiteId", id);
                        stored.add("Aceito", aceito);
                        stored.addProperty("DataAceite", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
                        seed.getAsJsonArray("decisions").add(stored);
                    }
                }
            }
            result.addProperty("Success", errors.size() == 0);
            result.add("ValidationErrors", errors);
            result.add("OperationDetails", new JsonArray());
            result.add("OtpDetails", new JsonArray());
            return Reply.json(result);
        });
    }

    private static JsonObject termOf(JsonObject seed, String id) {
        for (JsonElement e : seed.getAsJsonArray("terms")) {
            if (e.getAsJsonObject().get("AceiteId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject decisionOf(JsonObject seed, String cpf, String id) {
        for (JsonElement e : seed.getAsJsonArray("decisions")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("cpf").getAsString().equals(cpf) && d.get("AceiteId").getAsString().equals(id)) return d;
        }
        return null;
    }
}
