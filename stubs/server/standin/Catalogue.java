/*
 * Stand-in for the service catalogue and the counting of service starts (CensusApi): categories
 * (BaseUrl.CARTA_SERVICOS + censosp/v2/categorias, by parent, for a signed-in user), service details and search (host
 * root /censosp/...), the user's proactive cards (/ppt-proativos/cards) and the counting events
 * (BaseUrl.BACKEND + ppt-eventos/..., BaseUrl.GATEWAY + brmob/...), which are kept; and the lookup of
 * the service-letter ids that the Cidades SP platform takes as city requests (BaseUrl.BACKEND +
 * fala-cidades/solicitacoes-carta); the letters' web pages on this host. Seed: categories.json,
 * services.json, cards.json (a card with a "cpf" is only that user's), city_offers.json.
 */
package standin;

import java.text.Normalizer;
import java.util.Locale;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Catalogue implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String carta = Routes.pathOf(BaseUrl.CARTA_SERVICOS);

        routes.get(Routes.join(carta, "censosp/v2/categorias"), call -> {
            call.user();
            String parent = call.query("codCategoriaPai");
            boolean onlyActive = !"false".equals(call.query("ativo"));
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    String p = Json.text(c, "codCategoriaPai");
                    boolean top = p == null || p.equals("0");
                    boolean matches = parent == null || parent.equals("null") ? top : parent.equals(p);
                    if (matches && (!onlyActive || c.get("ativo").getAsBoolean())) out.add(c.deepCopy());
                }
            }
            return Reply.json(out);
        });

        routes.get("/censosp/v5/servicos/{servico}", call -> {
            JsonObject service;
            synchronized (data) {
                service = data.find("services", "idServico", call.param("servico"));
                service = service == null ? null : service.deepCopy();
            }
            if (service == null) return Reply.message(404, "Serviço não encontrado");
            JsonArray out = new JsonArray();
            out.add(service);
            return Reply.json(out);
        });

        // Search by words in name, nickname or description; "start" is the offset of the page of 20,
        // "total-count" the number of all matches; a page with nothing is answered 204.
        routes.get("/censosp/v2/servicos", call -> {
            String term = plain(call.query("busca") == null ? "" : call.query("busca"));
            int start = Json.intOr(call.query("start"), 0);
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("services")) {
                    JsonObject s = e.getAsJsonObject();
                    String text = plain(Json.text(s, "servico") + " " + Json.text(s, "apelido") + " " + Json.text(s, "descricao"));
                    if (!term.isEmpty() && text.contains(term)) found.add(s.deepCopy());
                }
            }
            JsonArray page = new JsonArray();
            for (int i = start; i < found.size() && i < start + 20; i++) page.add(found.get(i));
            if (page.size() == 0) return Reply.status(204);
            return Reply.json(page).setHeader("total-count", found.size());
        });

        routes.get(Routes.join(carta, "censosp/v2/servicos"), call -> {
            synchronized (data) {
                return Reply.json(data.array("services").deepCopy());
            }
        });

        // The web pages that the letters name on this host (canalWeb, agendamento), as the browser
        // opens them: the letter's service and description.
        for (JsonElement e : data.array("services")) {
            JsonObject s = e.getAsJsonObject();
            for (String channel : new String[]{"canalWeb", "agendamento"}) {
                String address = Json.text(s, channel);
                if (address == null || !address.startsWith("https://localhost:")) continue;
                String id = Json.text(s, "idServico");
                routes.get(Routes.pathOf(address), call -> {
                    JsonObject letter = data.find("services", "idServico", id);
                    if (letter == null) return Reply.message(404, "Serviço não encontrado");
                    String title = Json.text(letter, "servico");
                    return Reply.text(200, "text/html; charset=utf-8", "<html><head><title>" + title
                            + "</title></head><body><h1>" + title + "</h1><p>" + Json.text(letter, "descricao")
                            + "</p></body></html>");
                });
            }
        }

        routes.get(Routes.join(Routes.pathOf(BaseUrl.BACKEND), "fala-cidades/solicitacoes-carta"), call -> {
            call.user();
            synchronized (data) {
                return Reply.json(data.array("city_offers").deepCopy());
            }
        });

        routes.get("/ppt-proativos/cards", call -> {
            call.user();
            String cpf = call.query("cpfUser");
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("cards")) {
                    String owner = Json.text(e.getAsJsonObject(), "cpf");
                    if (owner == null || owner.equals(cpf)) out.add(e.deepCopy());
                }
            }
            return Reply.json(out);
        });

        routes.post(Routes.join(Routes.pathOf(BaseUrl.BACKEND), "ppt-eventos/v1/eventos/contabilizacao"), call -> {
            call.user();
            JsonObject event = call.jsonObject();
            synchronized (data) {
                data.list("events").add(event);
            }
            return Reply.message(201, "Evento contabilizado");
        });

        routes.post(Routes.join(Routes.pathOf(BaseUrl.GATEWAY), "brmob/contabiliza-eventos"), call -> {
            call.user();
            JsonObject event = call.jsonObject();
            synchronized (data) {
                data.list("events").add(event);
            }
            return Reply.message(200, "Evento contabilizado");
        });
    }

    /** Lower case without accents. */
    static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
