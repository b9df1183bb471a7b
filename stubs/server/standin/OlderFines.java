/*
 * Stand-in for the older version's vehicle fines backend (host api.pptbolso.sp.gov.br, path under
 * mob/detran/): the fines of the citizen's vehicle by plate and RENAVAM ("Multas"), as the fines
 * screen consults them when a vehicle is registered or opened. The citizen is the one of the
 * X-Id-Cid header (users.json's id_cidadao), with a bearer token. Seed: older_fines.json (vehicles
 * by plate and RENAVAM with their fines). A vehicle without fines is answered as Detran does, with
 * its "não existe multa" message; an unknown plate or RENAVAM with Detran's refusal.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OlderFines implements Area {

    private static final String SEED = "older_fines";

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.get("/mob/detran/api/v1/multas/placa/{placa}/renavam/{renavam}/meuVeiculo", call -> {
            OlderVehicles.citizen(call);
            synchronized (data) {
                JsonObject veiculo = null;
                for (JsonElement e : data.object(SEED).getAsJsonArray("veiculos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (call.param("renavam").equals(Json.text(v, "renavam"))
                            && call.param("placa").equalsIgnoreCase(Json.text(v, "placa"))) veiculo = v;
                }
                if (veiculo == null) {
                    return Reply.message(404, "Placa e Renavam não conferem: confira os dados do veículo.");
                }
                if (veiculo.getAsJsonArray("multas").size() == 0) {
                    return Reply.message(404, "NAO EXISTE MULTA PARA O VEICULO INFORMADO");
                }
                JsonObject body = new JsonObject();
                body.addProperty("placa", Json.text(veiculo, "placa"));
                body.addProperty("renavam", Json.text(veiculo, "renavam"));
                body.add("multas", veiculo.getAsJsonArray("multas").deepCopy());
                body.add("veiculoDTO", new JsonObject());
                return Reply.json(body);
            }
        });
    }

}
