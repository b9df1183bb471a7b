/*
 * Stand-in for the city-hall backend (CidadesApi and OuvidoriaAPI under BaseUrl.BACKEND +
 * fala-cidades/): the user's city repair requests ("solicitacoes") and ombudsman manifestations,
 * newest first, with their details and history. Seed: city_requests.json and manifestations.json
 * (each item has the owner's "cpf" and its "historico").
 */
package standin;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FalaCidades implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String base = Routes.join(Routes.pathOf(BaseUrl.BACKEND), "fala-cidades");

        routes.get(Routes.join(base, "solicitacoes"), call -> {
            call.user();
            JsonArray mine = listOf(data, "city_requests", call.query("CpfCidadao"), "dataAbertura");
            JsonObject body = new JsonObject();
            body.add("items", Json.first(mine, Json.intOr(call.query("PageSize"), 20)));
            return Reply.json(body);
        });
        routes.get(Routes.join(base, "solicitacoes/{id}"), call -> {
            JsonObject item = itemOf(data, "city_requests", "idSolicitacao", call.param("id"), call.cpf());
            if (item == null) return Reply.message(404, "Solicitação não encontrada");
            item.remove("historico");
            return Reply.json(item);
        });
        routes.get(Routes.join(base, "solicitacoes/{id}/historico"), call -> {
            JsonObject item = itemOf(data, "city_requests", "idSolicitacao", call.param("id"), call.cpf());
            if (item == null) return Reply.message(404, "Solicitação não encontrada");
            return Reply.json(item.has("historico") ? item.get("historico") : new JsonArray());
        });

        routes.get(Routes.join(base, "manifestacoes"), call -> {
            call.user();
            JsonArray mine = listOf(data, "manifestations", call.query("CpfCidadao"), "dataAbertura");
            String protocol = call.query("protocolo");
            if (protocol != null) mine = Json.where(mine, "protocolo", protocol);
            return Reply.json(Json.paged(mine, 1, Json.intOr(call.query("PageSize"), 20)));
        });
        routes.get(Routes.join(base, "manifestacoes/{id}"), call -> {
            JsonObject item = itemOf(data, "manifestations", "idManifestacao", call.param("id"), call.cpf());
            if (item == null) return Reply.message(404, "Manifestação não encontrada");
            item.remove("historico");
            return Reply.json(item);
        });
        routes.get(Routes.join(base, "manifestacoes/{id}/historico"), call -> {
            JsonObject item = itemOf(data, "manifestations", "idManifestacao", call.param("id"), call.cpf());
            if (item == null) return Reply.message(404, "Manifestação não encontrada");
            return Reply.json(item.has("historico") ? item.get("historico") : new JsonArray());
        });
    }

    /** The items of cpf, newest first, without their history. */
    private static JsonArray listOf(Data data, String name, String cpf, String dateField) {
        JsonArray mine;
        synchronized (data) {
            mine = Json.where(data.array(name), "cpf", cpf);
        }
        for (JsonElement e : mine) e.getAsJsonObject().remove("historico");
        return Json.sortedDesc(mine, dateField);
    }

    /** A copy of the item with this id, when it belongs to cpf. */
    private static JsonObject itemOf(Data data, String name, String idField, String id, String cpf) {
        synchronized (data) {
            JsonObject item = data.find(name, idField, id);
            if (item == null || !cpf.equals(Json.text(item, "cpf"))) return null;
            return item.deepCopy();
        }
    }
}
