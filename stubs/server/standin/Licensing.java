/*
 * Stand-in for the vehicle licensing backend (LicenciamentoApi, BaseUrl.LICENSING_SERVICE_NOW):
 * the state of the online licensing service that the home screen asks for. Seed: licensing.json.
 */
package standin;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonObject;

final class Licensing implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        String base = Routes.pathOf(BaseUrl.LICENSING_SERVICE_NOW);

        routes.get(Routes.join(base, "status"), call -> {
            call.user();
            JsonObject status = new JsonObject();
            synchronized (server.data()) {
                status.addProperty("id", Json.text(server.data().object("licensing"), "status"));
            }
            JsonObject body = new JsonObject();
            body.add("data", status);
            return Reply.json(body);
        });
    }
}
