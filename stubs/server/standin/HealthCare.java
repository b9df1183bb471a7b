/*
 * Stand-in for the health secretariat's backends behind the questionnaires and care places that
 * the app calls (besides those of Health.java): the self-assessment questionnaires (HealthQuizzAPI,
 * BaseUrl.BACKEND + ses-questionarios/...: a questionnaire, its answers scored into a risk level, the
 * patient registered for care), the care places (BloodCenterApi, BaseUrl.BACKEND +
 * ses-unidades/unidades/...: regions, zones of the capital, cities, neighbourhoods and units of a
 * service type), the transplant waiting list (/ses-transplantes/transplantes, by the receiver's CPF
 * written with dots), the oncology referral (OncologyApi, BaseUrl.CARTA_SERVICOS +
 * ses-onco/dados-paciente/{cpf}) and the CEP lookup (CepAPI, BaseUrl.CEP + enderecos?cep=).
 * Seed: health_care.json. The answers sent are kept with the level they scored; a registered
 * patient is kept.
 */
package standin;

import java.util.LinkedHashSet;
import java.util.Set;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HealthCare implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String backend = Routes.pathOf(BaseUrl.BACKEND);
        String quiz = Routes.join(backend, "ses-questionarios");
        String places = Routes.join(backend, "ses-unidades/unidades");

        // Questionnaires: the questions and their answers, without the points.
        routes.get(quiz + "/questionario/{id}", call -> {
            call.user();
            synchronized (data) {
                JsonObject q = Json.find(seed(data).getAsJsonArray("questionarios"), "id", call.param("id"));
                if (q == null) return Reply.message(404, "Questionário não encontrado");
                JsonObject out = q.deepCopy();
                out.remove("niveis");
                for (JsonElement question : out.getAsJsonArray("questions")) {
                    for (JsonElement a : question.getAsJsonObject().getAsJsonArray("answers")) a.getAsJsonObject().remove("pontos");
                }
                return Reply.json(out);
            }
        });

        // The answers scored: the sum of the chosen answers' points falls in a level.
        routes.post(quiz + "/questionario/resultado", call -> {
            JsonObject user = call.user();
            JsonObject request = call.jsonObject();
            synchronized (data) {
                JsonObject q = Json.find(seed(data).getAsJsonArray("questionarios"), "id", Json.text(request, "id"));
                if (q == null) return Reply.message(404, "Questionário não encontrado");
                int points = 0;
                for (JsonElement e : request.getAsJsonArray("answers")) {
                    JsonObject answer = e.getAsJsonObject();
                    JsonObject question = Json.find(q.getAsJsonArray("questions"), "id", Json.text(answer, "idAnswer"));
                    JsonObject chosen = question == null ? null
                            : Json.find(question.getAsJsonArray("answers"), "id", Json.text(answer, "idResponse"));
                    if (chosen == null) return Reply.message(400, "Resposta inválida");
                    points += chosen.get("pontos").getAsInt();
                }
                JsonArray levels = q.getAsJsonArray("niveis");
                int index = 0;
                while (index < levels.size() - 1 && points > levels.get(index).getAsJsonObject().get("ate").getAsInt()) index++;
                JsonObject level = levels.get(index).getAsJsonObject();
                JsonObject result = new JsonObject();
                result.add("result", level.get("resultado"));
                result.add("levelName", level.get("nivel"));
                result.addProperty("level", index + 1);
                result.addProperty("maxLevel", levels.size());
                JsonObject kept = result.deepCopy();
                kept.add("cpf", user.get("cpf"));
                kept.add("questionario", q.get("id"));
                kept.addProperty("pontos", points);
                seed(data).getAsJsonArray("resultados").add(kept);
                return Reply.json(result);
            }
        });

        // The patient registered for care, with the level the questionnaire gave.
        routes.post(quiz + "/paciente", call -> {
            call.user();
            JsonObject patient = call.jsonObject();
            if (Json.text(patient, "federalId") == null || Json.text(patient, "motherName") == null) {
                return Reply.message(400, "Dados do paciente incompletos");
            }
            synchronized (data) {
                seed(data).getAsJsonArray("pacientes").add(patient.deepCopy());
            }
            return Reply.json(201, patient);
        });

        routes.get(Routes.join(Routes.pathOf(BaseUrl.CEP), "enderecos"), call -> {
            String cep = call.query("cep") == null ? "" : call.query("cep").replaceAll("\\D", "");
            synchronized (data) {
                JsonObject found = Json.find(seed(data).getAsJsonArray("ceps"), "cep", cep);
                if (found == null) return Reply.message(404, "CEP não encontrado");
                JsonArray out = new JsonArray();
                out.add(found.deepCopy());
                return Reply.json(out);
            }
        });

        // Care places of a service type (tipoServico): the filters list only what has units.
        routes.get(places + "/filtros/regioes", call -> {
            call.user();
            synchronized (data) {
                Set<String> ids = new LinkedHashSet<>();
                for (JsonObject u : units(data, call)) ids.add(Json.text(city(data, u), "regiao"));
                return listOf(seed(data).getAsJsonArray("regioes"), "id", ids);
            }
        });

        routes.get(places + "/filtros/zonas", call -> {
            call.user();
            synchronized (data) {
                Set<String> ids = new LinkedHashSet<>();
                for (JsonObject u : units(data, call)) if (u.has("zona") && !u.get("zona").isJsonNull()) ids.add(Json.text(u, "zona"));
                return listOf(seed(data).getAsJsonArray("zonas"), "id", ids);
            }
        });

        routes.get(places + "/filtros/municipios", call -> {
            call.user();
            synchronized (data) {
                Set<String> ids = new LinkedHashSet<>();
                for (JsonObject u : units(data, call)) ids.add(Json.text(u, "municipio"));
                JsonArray out = new JsonArray();
                for (JsonElement c : listOfArray(seed(data).getAsJsonArray("municipios"), "id", ids)) {
                    JsonObject city = new JsonObject();
                    city.add("id", c.getAsJsonObject().get("id"));
                    city.add("localidade", c.getAsJsonObject().get("localidade"));
                    out.add(city);
                }
                return out.size() == 0 ? Reply.status(204) : Reply.json(out);
            }
        });

        routes.get(places + "/filtros/bairros", call -> {
            call.user();
            synchronized (data) {
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject u : units(data, call)) names.add(Json.text(u, "bairro"));
                JsonArray out = new JsonArray();
                names.forEach(out::add);
                return out.size() == 0 ? Reply.status(204) : Reply.json(out);
            }
        });

        routes.get(places, call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonObject u : units(data, call)) {
                    JsonObject unit = new JsonObject();
                    for (String f : new String[]{"unidadeNome", "endereco", "enderecoNumero", "enderecoComplementar", "bairro",
                            "telefone", "funcionamentoDescricao"}) {
                        unit.add(f, u.get(f));
                    }
                    JsonObject city = new JsonObject();
                    city.add("id", u.get("municipio"));
                    city.add("localidade", city(data, u).get("localidade"));
                    unit.add("cidade", city);
                    out.add(unit);
                }
            }
            return Reply.json(out);
        });

        // The user's entry on the transplant waiting list; a CPF not on it is answered 404.
        routes.get("/ses-transplantes/transplantes", call -> {
            call.user();
            String cpf = call.query("cpfReceptor") == null ? "" : call.query("cpfReceptor").replaceAll("\\D", "");
            synchronized (data) {
                JsonObject entry = Json.find(seed(data).getAsJsonArray("transplantes"), "cpf", cpf);
                if (entry == null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("message", "Não há cadastro técnico na lista de espera para este CPF");
                    return Reply.json(404, body);
                }
                JsonObject out = entry.deepCopy();
                out.remove("cpf");
                return Reply.json(out);
            }
        });

        // The user's oncology referral; none is answered 204.
        routes.get(Routes.join(Routes.pathOf(BaseUrl.CARTA_SERVICOS), "ses-onco/dados-paciente/{cpf}"), call -> {
            call.user();
            synchronized (data) {
                JsonObject referral = Json.find(seed(data).getAsJsonArray("oncologia"), "cpfCliente", call.param("cpf"));
                return referral == null ? Reply.status(204) : Reply.json(referral.deepCopy());
            }
        });
    }

    private static JsonObject seed(Data data) {
        return data.object("health_care");
    }

    private static JsonObject city(Data data, JsonObject unit) {
        return Json.find(seed(data).getAsJsonArray("municipios"), "id", Json.text(unit, "municipio"));
    }

    /** The units of the request's service type that match its region, zone, city and neighbourhood. */
    private static java.util.List<JsonObject> units(Data data, Call call) {
        String type = call.query("tipoServico");
        String region = call.query("regiao");
        String zone = call.query("zona");
        String cityId = call.query("municipio");
        String neighbourhood = call.query("bairro");
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : seed(data).getAsJsonArray("unidades")) {
            JsonObject u = e.getAsJsonObject();
            boolean typed = false;
            for (JsonElement t : u.getAsJsonArray("tipos")) typed |= t.getAsString().equals(type);
            if (!typed) continue;
            if (region != null && !region.equals(Json.text(city(data, u), "regiao"))) continue;
            if (zone != null && !zone.equals(Json.text(u, "zona"))) continue;
            if (cityId != null && !cityId.equals(Json.text(u, "municipio"))) continue;
            if (neighbourhood != null && !neighbourhood.equals(Json.text(u, "bairro"))) continue;
            out.add(u);
        }
        return out;
    }

    private static JsonArray listOfArray(JsonArray all, String field, Set<String> values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (values.contains(Json.text(e.getAsJsonObject(), field))) out.add(e.deepCopy());
        return out;
    }

    private static okhttp3.mockwebserver.MockResponse listOf(JsonArray all, String field, Set<String> values) {
        JsonArray out = listOfArray(all, field, values);
        return out.size() == 0 ? Reply.status(204) : Reply.json(out);
    }
}
