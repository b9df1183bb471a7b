/*
 * Stand-in for the backends of the older health questionnaires (saude/vida_sem_alcool and
 * saude/vida_sem_nicotina): VidaSemAlcoolApi, whose paths start with "/" and so sit at the host's
 * root (/ses-questionarios/questionario/{id}, its answers scored into a level, the patient
 * registered for care), and SaudeApi under BaseUrl.VIDA_SEM_NICOTINA_URL (questionarios: the
 * questions, and the answers scored into a dependence level; localidades: the units that treat
 * smokers, and the regions, zones, cities and neighbourhoods that have them).
 * Seed: health_legacy.json. The answers sent are kept with the level they scored; a registered
 * patient is kept.
 */
package standin;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HealthLegacy implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String nicotine = Routes.pathOf(BaseUrl.VIDA_SEM_NICOTINA_URL);

        // The alcohol questionnaire: its questions and answers, without the points.
        routes.get("/ses-questionarios/questionario/{id}", call -> {
            call.user();
            synchronized (data) {
                JsonObject q = seed(data).getAsJsonObject("alcool");
                if (!call.param("id").equals(Json.text(q, "id"))) return Reply.message(404, "Questionário não encontrado");
                JsonObject out = q.deepCopy();
                out.remove("niveis");
                for (JsonElement question : out.getAsJsonArray("answers")) {
                    for (JsonElement a : question.getAsJsonObject().getAsJsonArray("responses")) a.getAsJsonObject().remove("pontos");
                }
                return Reply.json(out);
            }
        });

        // The alcohol answers scored: the sum of the chosen answers' points falls in a level.
        routes.post("/ses-questionarios/questionario/resultado", call -> {
            JsonObject user = call.user();
            JsonObject request = call.jsonObject();
            synchronized (data) {
                JsonObject q = seed(data).getAsJsonObject("alcool");
                int points = 0;
                for (JsonElement e : request.getAsJsonArray("answers")) {
                    JsonObject answer = e.getAsJsonObject();
                    JsonObject question = Json.find(q.getAsJsonArray("answers"), "id", Json.text(answer, "idAnswer"));
                    JsonObject chosen = question == null ? null
                            : Json.find(question.getAsJsonArray("responses"), "id", Json.text(answer, "idResponse"));
                    if (chosen == null) return Reply.message(400, "Resposta inválida");
                    points += chosen.get("pontos").getAsInt();
                }
                if (request.getAsJsonArray("answers").size() != q.getAsJsonArray("answers").size()) {
                    return Reply.message(400, "Responda todas as perguntas");
                }
                JsonObject level = level(q.getAsJsonArray("niveis"), points);
                JsonObject result = new JsonObject();
                result.add("result", level.get("result"));
                result.add("level", level.get("level"));
                JsonObject kept = result.deepCopy();
                kept.add("cpf", user.get("cpf"));
                kept.addProperty("questionario", "alcool");
                kept.addProperty("pontos", points);
                seed(data).getAsJsonArray("resultados").add(kept);
                return Reply.json(result);
            }
        });

        // The patient registered for care after the alcohol questionnaire.
        routes.post("/ses-questionarios/paciente", call -> {
            call.user();
            JsonObject patient = call.jsonObject();
            if (Json.text(patient, "federalId") == null) return Reply.message(400, "Dados do paciente incompletos");
            synchronized (data) {
                seed(data).getAsJsonArray("pacientes").add(patient.deepCopy());
            }
            return Reply.json(201, patient);
        });

        // The nicotine questionnaire: its questions and answers, points included as the app reads them.
        routes.get(Routes.join(nicotine, "questionarios"), call -> {
            synchronized (data) {
                return Reply.json(seed(data).getAsJsonArray("nicotina").deepCopy());
            }
        });

        // The nicotine answers scored into a dependence level.
        routes.post(Routes.join(nicotine, "questionarios"), call -> {
            JsonObject request = call.jsonObject();
            synchronized (data) {
                JsonArray questions = seed(data).getAsJsonArray("nicotina");
                JsonArray answers = request.getAsJsonArray("respostas");
                if (answers == null || answers.size() != questions.size()) return Reply.message(400, "Responda todas as perguntas");
                int points = 0;
                for (JsonElement e : answers) {
                    JsonObject answer = e.getAsJsonObject();
                    JsonObject question = Json.find(questions, "id", Json.text(answer, "perguntaId"));
                    JsonObject chosen = question == null ? null
                            : Json.find(question.getAsJsonArray("respostas"), "id", Json.text(answer, "respostaId"));
                    if (chosen == null) return Reply.message(400, "Resposta inválida");
                    points += chosen.get("pontuacao").getAsInt();
                }
                JsonObject out = level(seed(data).getAsJsonArray("niveisNicotina"), points).deepCopy();
                out.remove("ate");
                out.add("link", seed(data).get("link"));
                JsonObject kept = out.deepCopy();
                kept.addProperty("questionario", "nicotina");
                kept.addProperty("pontos", points);
                seed(data).getAsJsonArray("resultados").add(kept);
                return Reply.json(out);
            }
        });

        places(routes, data, nicotine);
    }

    private static void places(Routes routes, Data data, String nicotine) {
        String places = Routes.join(nicotine, "localidades");
        routes.get(places + "/filtros/regioes", call -> distinct(data, call, "regiao"));
        routes.get(places + "/filtros/zonas", call -> distinct(data, call, "zona"));
        routes.get(places + "/filtros/municipios", call -> distinct(data, call, "municipio"));
        routes.get(places + "/filtros/bairros", call -> distinct(data, call, "bairro"));
        routes.get(places, call -> {
            synchronized (data) {
                return Reply.json(units(data, call));
            }
        });
    }

    /** The units that match the call's filters (an empty filter matches all). */
    private static JsonArray units(Data data, Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(data).getAsJsonArray("localidades")) {
            JsonObject unit = e.getAsJsonObject();
            boolean match = unit.get("tratamentoNicotina").getAsBoolean();
            for (String filter : new String[] {"regiao", "zona", "municipio", "bairro"}) {
                String wanted = call.query(filter);
                if (wanted != null && !wanted.isEmpty() && !wanted.equalsIgnoreCase(Json.text(unit, filter))) match = false;
            }
            if (match) out.add(unit.deepCopy());
        }
        return out;
    }

    /** The values of [field] among the units that match the call's filters. */
    private static okhttp3.mockwebserver.MockResponse distinct(Data data, Call call, String field) {
        synchronized (data) {
            java.util.Set<String> values = new java.util.LinkedHashSet<>();
            for (JsonElement unit : units(data, call)) {
                String value = Json.text(unit.getAsJsonObject(), field);
                if (value != null && !value.isEmpty()) values.add(value);
            }
            JsonArray out = new JsonArray();
            for (String value : values) out.add(value);
            return Reply.json(out);
        }
    }

    private static JsonObject seed(Data data) {
        return data.object("health_legacy");
    }

    /** The first level whose "ate" the points don't pass (the last one otherwise). */
    private static JsonObject level(JsonArray levels, int points) {
        int index = 0;
        while (index < levels.size() - 1 && points > levels.get(index).getAsJsonObject().get("ate").getAsInt()) index++;
        return levels.get(index).getAsJsonObject();
    }
}
