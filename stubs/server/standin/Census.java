/*
 * Stand-in for the older census search (PesquisaApi.listaServicos, host root /censosp/servicos/),
 * which lists every service of the catalogue for a signed-in user in the older census shape: the
 * organ code as text and the situation as a number (1 active, 0 otherwise). Seed: services.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Census implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.get("/censosp/servicos", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("services")) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("idServico", Json.text(s, "idServico"));
                    item.addProperty("servico", Json.text(s, "servico"));
                    item.addProperty("codOrgao", Json.text(s, "codOrgao"));
                    item.addProperty("orgao", Json.text(s, "orgao"));
                    item.add("idCensoTipoServico", s.get("idCensoTipoServico"));
                    item.addProperty("censoTipoServico", Json.text(s, "censoTipoServico"));
                    item.addProperty("idSituacao", "ATIVO".equals(Json.text(s, "idSituacao")) ? 1 : 0);
                    out.add(item);
                }
            }
            return Reply.json(out);
        });
    }
}
