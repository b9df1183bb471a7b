/*
 * Stand-in for the city-hall backend (CidadesApi and OuvidoriaAPI under BaseUrl.BACKEND +
 * fala-cidades/): the user's city repair requests ("solicitacoes") and ombudsman manifestations,
 * newest first, with their details and history. Seed: city_requests.json and manifestations.json
 * (each item has the owner's "cpf" and its "historico").
 * Also the municipalities (fala-cidades/municipios, seed municipalities.json: a city with "ativo" false
 * offers no service; one with "aderiu" false takes requests by e-mail only, at
 * its "emailAderencia"), the IBGE address lookup (BaseUrl.IBGE + enderecos, seed ibge.json), and
 * new repair requests (POST fala-cidades/solicitacoes), kept with a protocol and their history.
 * Ombudsman: the manifestation types a municipality takes (fala-cidades/tipo-ocorrencia, seed
 * manifestation_types.json) and new manifestations (POST fala-cidades/manifestacoes: 201 with a
 * protocol and deadline, kept with their attachments and history; 200 with the city's e-mail when
 * it has not joined).
 */
package standin;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FalaCidades implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String base = Routes.join(Routes.pathOf(BaseUrl.BACKEND), "fala-cidades");

        // By name (without accents, any case), IBGE code (either spelling) and state; paged.
        routes.get(Routes.join(base, "municipios"), call -> {
            call.user();
            String name = call.query("Nome");
            String ibge = call.query("codigoIbge") != null ? call.query("codigoIbge") : call.query("CodigoIbge");
            String uf = call.query("Uf");
            // An empty name or state and the code 0 (the number's default) filter nothing: the ombudsman
            // sends 0 for a city it knows by name only, its city list empty filters, the tracking screen
            // an empty name with the code.
            if ("0".equals(ibge)) ibge = null;
            if (name != null && name.isBlank()) name = null;
            if (uf != null && uf.isBlank()) uf = null;
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("municipalities")) {
                    JsonObject m = e.getAsJsonObject();
                    if (name != null && !Catalogue.plain(Json.text(m, "nome")).equals(Catalogue.plain(name))) continue;
                    if (ibge != null && !ibge.equals(Json.text(m, "codigoIbge"))) continue;
                    if (uf != null && !uf.equalsIgnoreCase(Json.text(m, "uf"))) continue;
                    found.add(m.deepCopy());
                }
            }
            return Reply.json(Json.paged(found, Json.intOr(call.query("currentPage"), 1),
                    Json.intOr(call.query("pageSize"), 20)));
        });

        routes.get(Routes.join(Routes.pathOf(BaseUrl.IBGE), "enderecos"), call -> {
            String city = Catalogue.plain(call.query("cidade") == null ? "" : call.query("cidade"));
            String uf = call.query("uf");
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("ibge")) {
                    JsonObject a = e.getAsJsonObject();
                    if (Catalogue.plain(Json.text(a, "municipio")).equals(city) && (uf == null || uf.equalsIgnoreCase(Json.text(a, "uf"))))
                        found.add(a.deepCopy());
                }
            }
            return Reply.json(found);
        });

        // A new repair request: 201 with its protocol, kept as the user's; a city that has not
        // joined answers 200 with the e-mail address where it takes requests.
        routes.post(Routes.join(base, "solicitacoes"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            JsonObject address = body.has("endereco") && body.get("endereco").isJsonObject()
                    ? body.getAsJsonObject("endereco") : null;
            if (address == null) return Reply.message(400, "Endereço obrigatório");
            if (!body.has("imagens") || body.getAsJsonArray("imagens").isEmpty())
                return Reply.message(400, "Envie ao menos uma foto");
            String email = Json.text(body, "email");
            if (email == null || !email.contains("@")) return Reply.message(400, "E-mail inválido");
            synchronized (data) {
                JsonObject city = data.find("municipalities", "id", Json.text(body, "idMunicipio"));
                if (city == null) return Reply.message(400, "Município não encontrado");
                JsonObject type = data.find("city_offers", "id", Json.text(body, "idTipoOcorrencia"));
                if (type == null) return Reply.message(400, "Tipo de ocorrência não encontrado");
                JsonObject answer = new JsonObject();
                if (!city.get("aderiu").getAsBoolean()) {
                    answer.addProperty("id", "");
                    answer.addProperty("protocolo", "");
                    answer.addProperty("emailAderencia", Json.text(city, "emailAderencia"));
                    return Reply.json(200, answer);
                }
                String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                long n = data.next("city_request", 1);
                String id = "sol-" + (6000 + n);
                String protocol = now.substring(0, 10).replace("-", "") + String.format("%05d", n);
                JsonObject service = data.find("services", "idServico",
                        type.getAsJsonObject("idCarta").get("prd").getAsString());
                JsonObject request = new JsonObject();
                request.addProperty("idSolicitacao", id);
                request.addProperty("cpf", cpf);
                request.addProperty("idStatus", 0);
                request.addProperty("nmStatus", "Em aberto");
                request.addProperty("descricao", service != null ? Json.text(service, "servico") : Json.text(type, "id"));
                request.addProperty("dataAbertura", now);
                request.addProperty("protocolo", protocol);
                request.addProperty("idCidade", Json.text(city, "codigoIbge"));
                request.addProperty("nmCidade", Json.text(city, "nome"));
                request.addProperty("latitude", Double.parseDouble(Json.text(address, "latitude")));
                request.addProperty("longitude", Double.parseDouble(Json.text(address, "longitude")));
                request.addProperty("email", email);
                request.add("endereco", address.deepCopy());
                request.add("imagens", body.get("imagens").deepCopy());
                JsonArray history = new JsonArray();
                JsonObject opened = new JsonObject();
                opened.addProperty("cdAcao", 0);
                opened.addProperty("txtAcao", "Solicitação registrada");
                opened.addProperty("dtAcao", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                opened.add("txtMensagemAdicional", com.google.gson.JsonNull.INSTANCE);
                opened.add("tratativa", com.google.gson.JsonNull.INSTANCE);
                history.add(opened);
                request.add("historico", history);
                data.array("city_requests").add(request);
                answer.addProperty("id", id);
                answer.addProperty("protocolo", protocol);
                answer.addProperty("emailAderencia", "");
                return Reply.json(201, answer);
            }
        });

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

        routes.get(Routes.join(base, "tipo-ocorrencia"), call -> {
            call.user();
            String city = call.query("idMunicipio");
            if (city == null || city.isEmpty()) return Reply.message(400, "Município obrigatório");
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.array("manifestation_types")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!t.getAsJsonArray("municipios").contains(new com.google.gson.JsonPrimitive(city))) continue;
                    JsonObject copy = t.deepCopy();
                    copy.remove("municipios");
                    found.add(copy);
                }
            }
            return Reply.json(Json.paged(found, Json.intOr(call.query("currentPage"), 1),
                    Json.intOr(call.query("pageSize"), 20)));
        });

        // A new manifestation: 201 with its protocol and deadline, kept as the user's with its
        // attachments; a city that has not joined answers 200 with its e-mail.
        routes.post(Routes.join(base, "manifestacoes"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            JsonObject request = body.has("solicitacao") && body.get("solicitacao").isJsonObject()
                    ? body.getAsJsonObject("solicitacao") : null;
            String description = request == null ? null : Json.text(request, "descricao");
            if (description == null || description.isBlank()) return Reply.message(400, "Descreva a manifestação");
            synchronized (data) {
                JsonObject city = data.find("municipalities", "id", Json.text(body, "idMunicipio"));
                if (city == null) return Reply.message(400, "Município não encontrado");
                JsonObject type = data.find("manifestation_types", "id", Json.text(body, "idTipoManifestacao"));
                if (type == null) return Reply.message(400, "Tipo de manifestação não encontrado");
                JsonObject answer = new JsonObject();
                if (!city.get("aderiu").getAsBoolean()) {
                    answer.addProperty("emailAderencia", Json.text(city, "emailAderencia"));
                    return Reply.json(200, answer);
                }
                LocalDateTime now = LocalDateTime.now();
                long n = data.next("manifestation", 124);
                String protocol = String.format("OUV-%d-%06d", now.getYear(), n);
                String deadline = now.toLocalDate().plusDays(30).toString();
                JsonObject item = new JsonObject();
                item.addProperty("idManifestacao", "man-" + (7000 + n));
                item.addProperty("cpf", cpf);
                item.addProperty("protocolo", protocol);
                item.addProperty("nmTipoManifestacao", Json.text(type, "nome"));
                item.addProperty("idTipoManifestacao", Json.text(type, "id"));
                item.addProperty("nmCidade", Json.text(city, "nome"));
                item.addProperty("idCidade", Json.text(city, "codigoIbge"));
                item.addProperty("nmAtribuidoPara", "Ouvidoria Geral");
                item.addProperty("idAtribuidoPara", "10");
                item.addProperty("nmPrioridade", "Normal");
                item.addProperty("idPrioridade", 2);
                item.addProperty("nmStatus", "Registrada");
                item.addProperty("idStatus", 1);
                item.addProperty("local", Json.text(request, "local"));
                item.addProperty("envolvidos", Json.text(request, "envolvidos"));
                item.addProperty("descricao", description);
                item.addProperty("dataAbertura", now.toLocalDate().toString());
                item.addProperty("prazoParaConclusao", deadline);
                JsonArray attachments = new JsonArray();
                JsonArray files = body.has("imagens") && body.get("imagens").isJsonArray() ? body.getAsJsonArray("imagens") : new JsonArray();
                for (int i = 0; i < files.size(); i++) {
                    JsonObject file = files.get(i).getAsJsonObject();
                    String name = Json.text(file, "imagemFileName");
                    JsonObject a = new JsonObject();
                    a.addProperty("id", "anx-" + n + "-" + (i + 1));
                    a.addProperty("idArquivo", "arq-" + n + "-" + (i + 1));
                    a.addProperty("nome", name);
                    a.addProperty("contentType", name != null && name.toLowerCase().endsWith(".pdf") ? "application/pdf" : "image/jpeg");
                    a.addProperty("tipoEnvio", "CIDADAO");
                    a.addProperty("tipoAnexo", "ABERTURA");
                    a.addProperty("imagem", Json.text(file, "arquivo"));
                    attachments.add(a);
                }
                item.add("anexos", attachments);
                item.addProperty("dataConclusao", "");
                item.addProperty("motivoConclusao", "");
                item.addProperty("evidenciaConclusao", "");
                JsonArray history = new JsonArray();
                JsonObject opened = new JsonObject();
                opened.addProperty("cdAcao", 0);
                opened.addProperty("txtAcao", "Manifestação registrada");
                opened.addProperty("dtAcao", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                opened.add("txtMensagemAdicional", com.google.gson.JsonNull.INSTANCE);
                history.add(opened);
                item.add("historico", history);
                item.addProperty("email", Json.text(body, "email"));
                data.array("manifestations").add(item);
                answer.addProperty("protocolo", protocol);
                answer.addProperty("prazo", deadline);
                answer.addProperty("emailAderencia", "");
                return Reply.json(201, answer);
            }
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
