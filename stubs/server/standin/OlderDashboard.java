/*
 * Stand-in for the backends of the older version's (br.gov.sp.prodesp.poupatempodigital) dashboard
 * details, called on api.pptbolso.sp.gov.br (paths under mob/; the route table matches paths only):
 * - Cetesb's beach conditions: the coastal towns whose beaches are monitored, and the beaches of one
 *   town with their quality (mob/cetesb/balneabilidade/municipios[/{id}]);
 * - Detran's vehicle status by plate and RENAVAM (mob/detran/situacaoveiculo/...): licensing status,
 *   type and last licensing; a pair unknown to Detran is refused;
 * - the Nota Fiscal Paulista balance (mob/nfp/saldo): the account's holder and balance for its login
 *   (the CPF) and password; a wrong password is refused.
 * The citizen is the one of the bearer token, named again in X-Id-Cid (the older gateway's headers).
 * Seed: stubs/server/data/olderdashboard.json.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class OlderDashboard implements Area {

    private static final String SEED = "olderdashboard";

    private StandInServer server;

    @Override
    public void register(Routes routes, StandInServer server) {
        this.server = server;
        routes.get("/mob/cetesb/balneabilidade/municipios", call -> {
            OlderStart.citizen(call);
            return Reply.json(200, data().get("municipiosPraia"));
        });
        routes.get("/mob/cetesb/balneabilidade/municipios/{id}", this::praias);
        routes.get("/mob/detran/situacaoveiculo/placa/{placa}/renavam/{renavam}", this::situacaoVeiculo);
        routes.post("/mob/nfp/saldo", this::saldoNfp);
    }

    private JsonObject data() {
        return server.data().object(SEED);
    }

    /** The beaches of one monitored town, with the dates of the bulletin. */
    private MockResponse praias(Call call) {
        OlderStart.citizen(call);
        JsonObject town = null;
        for (JsonElement e : data().getAsJsonArray("municipiosPraia")) {
            if (Json.text(e.getAsJsonObject(), "id").equals(call.param("id"))) town = e.getAsJsonObject();
        }
        JsonObject bulletin = data().getAsJsonObject("praias").getAsJsonObject(call.param("id"));
        if (town == null || bulletin == null) return Reply.message(404, "Município sem praias monitoradas.");
        JsonObject body = bulletin.deepCopy();
        body.addProperty("idMunicipio", town.get("id").getAsInt());
        body.addProperty("municipio", Json.text(town, "nome"));
        return Reply.json(200, body);
    }

    /** The licensing status of the vehicle of this plate and RENAVAM. */
    private MockResponse situacaoVeiculo(Call call) {
        OlderStart.citizen(call);
        String placa = call.param("placa").toUpperCase();
        for (JsonElement e : data().getAsJsonArray("situacaoVeiculos")) {
            JsonObject v = e.getAsJsonObject();
            if (Json.text(v, "placa").equals(placa) && Json.text(v, "renavam").equals(call.param("renavam"))) {
                return Reply.json(200, v);
            }
        }
        return Reply.message(404, "Veículo não encontrado. Confira a placa e o Renavam.");
    }

    /** The Nota Fiscal Paulista account of this login and password: its holder and balance. */
    private MockResponse saldoNfp(Call call) {
        OlderStart.citizen(call);
        JsonObject sent = call.jsonObject();
        for (JsonElement e : data().getAsJsonArray("contasNfp")) {
            JsonObject account = e.getAsJsonObject();
            if (Json.text(account, "login").equals(Json.text(sent, "login"))) {
                if (!Json.text(account, "senha").equals(Json.text(sent, "senha"))) break;
                JsonObject body = new JsonObject();
                body.addProperty("nome", Json.text(account, "nome"));
                body.add("saldo", account.get("saldo"));
                return Reply.json(200, body);
            }
        }
        return Reply.message(403, "CPF ou senha inválidos na Nota Fiscal Paulista.");
    }
}
