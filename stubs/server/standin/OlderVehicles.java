/*
 * Stand-in for the older version's driving-licence and vehicle backends (hosts api.pptbolso.sp.gov.br
 * and api.service.example, paths under mob/): Detran's licence points, the licence's second copy
 * (its data and fees, then the request, which the citizen can follow and cancel under "Meus
 * pedidos"), the definitive licence in place of the provisional one (its first issue and validity,
 * then the request), the gateway's web addresses of the Detran services shown in a WebView (renewal,
 * third-party vehicle debts, licence record certificate), the driving schools (CFC: names, a search
 * by name, a school's details with rooms, instructors, directors and vehicles), a vehicle's IPVA, and the accredited vehicle-inspection
 * companies (ECV) by city and district. The citizen is the one of the X-Id-Cid header (users.json's
 * id_cidadao), with a bearer token the sign-in issued to that citizen. Seed: older_vehicles.json (licences by CPF, fees, open requests,
 * links, driving schools, vehicles with their IPVA, cities with their districts, companies); a confirmed request is added to the open ones, a
 * cancelled one is gone.
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OlderVehicles implements Area {

    private static final String SEED = "older_vehicles";

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        // Licence points by licence number and birth date (dd-MM-yyyy).
        routes.get("/mob/detran/api/v1/pontos/tipo/1/numeroCnh/{numero}/dataNascimento/{data}", call -> {
            citizen(call);
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "registro", call.param("numero"));
                if (cnh == null || !call.param("data").equals(Json.text(cnh, "dataNasc"))) {
                    return Reply.message(404, "Registro informado para pesquisa não consta no cadastro.");
                }
                JsonObject pontos = new JsonObject();
                pontos.addProperty("cidadaoId", call.header("X-Id-Cid"));
                pontos.addProperty("dataNasc", Json.text(cnh, "dataNasc"));
                pontos.addProperty("registro", Json.text(cnh, "registro"));
                pontos.addProperty("qtdPontos", cnh.get("pontos").getAsInt());
                return Reply.json(pontos);
            }
        });

        // The second copy's data and fees, for the citizen's licence when birth date and category match.
        routes.get("/mob/detran/api/v1/cnh/segundavia/solicitar/dataNascimento/{data}/categoriaCnh/{categoria}"
                + "/numeroImovel/{numero}/cep/{cep}", call -> {
            String cpf = citizen(call);
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "cpf", cpf);
                if (cnh == null || !call.param("data").equals(Json.text(cnh, "dataNasc"))
                        || !call.param("categoria").equals(Json.text(cnh, "categoria"))) {
                    return Reply.message(400, "Dados divergentes: confira a data de nascimento e a categoria da CNH.");
                }
                JsonObject taxas = data.object(SEED).getAsJsonObject("taxas");
                JsonObject body = new JsonObject();
                body.addProperty("codErro", 0);
                body.addProperty("codigo", 0);
                body.addProperty("mensagem", "");
                body.addProperty("nome", Json.text(cnh, "nome"));
                body.addProperty("categoriaCnh", Json.text(cnh, "categoria"));
                body.addProperty("cpf", cpf);
                body.addProperty("validadeCnh", Json.text(cnh, "validade"));
                body.addProperty("taxaEmissaoDocumento", Json.text(taxas, "emissao"));
                body.addProperty("taxaCorreio", Json.text(taxas, "correio"));
                body.addProperty("taxaTotal", Json.text(taxas, "total"));
                body.addProperty("cancelarCnh", false);
                return Reply.json(body);
            }
        });

        // The request of the second copy: it becomes the citizen's open request.
        routes.post("/mob/detran/api/v2/cnh/segundavia/confirmar", call -> {
            String cpf = citizen(call);
            JsonObject sent = call.jsonObject();
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "cpf", cpf);
                if (cnh == null || !Json.text(cnh, "dataNasc").equals(Json.text(sent, "dataNasc"))) {
                    return Reply.message(400, "Dados divergentes: confira a data de nascimento.");
                }
                if (pedido(data, cpf) != null) {
                    return Reply.message(400, "Já existe um pedido de 2ª via em andamento para esta CNH.");
                }
                JsonObject pedido = new JsonObject();
                pedido.addProperty("cpf", cpf);
                pedido.addProperty("numRegistro", Long.parseLong(Json.text(cnh, "registro")));
                pedido.addProperty("dataSolicitacao",
                        LocalDate.now(ZoneId.of("America/Sao_Paulo")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                pedido.addProperty("mensagem", "Solicitação recebida");
                pedido.addProperty("textoResposta", "Sua solicitação de 2ª via foi recebida e aguarda o pagamento da taxa.");
                pedido.addProperty("ar", "");
                pedido.addProperty("cancelarCnh", true);
                pedido.add("endereco", sent.get("endereco"));
                pedidos(data).add(pedido);
                JsonObject body = new JsonObject();
                body.addProperty("codErro", 0);
                body.addProperty("codigo", "0");
                body.addProperty("mensagem", "Solicitação registrada");
                body.addProperty("nome", Json.text(cnh, "nome"));
                body.addProperty("cpf", Long.parseLong(cpf));
                body.addProperty("registro", Long.parseLong(Json.text(cnh, "registro")));
                body.addProperty("categoriaCnh", Json.text(cnh, "categoria"));
                return Reply.json(body);
            }
        });

        // "Meus pedidos": the citizen's open request, answered with 409 as the backend does (codigo 1: none).
        routes.get("/mob/detran/api/v1/cnh/acompanharMeusPedidos/dataNascimento/{data}", call -> {
            String cpf = citizen(call);
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "cpf", cpf);
                JsonObject pedido = pedido(data, cpf);
                JsonObject body = new JsonObject();
                body.addProperty("cpf", Long.parseLong(cpf));
                body.addProperty("nome", cnh == null ? "" : Json.text(cnh, "nome"));
                if (cnh == null || pedido == null || !call.param("data").equals(Json.text(cnh, "dataNasc"))) {
                    body.addProperty("codigo", "1");
                    body.addProperty("mensagem", "Não consta serviço em aberto.");
                    return Reply.json(409, body);
                }
                body.addProperty("codigo", "0");
                for (String f : new String[]{"numRegistro", "dataSolicitacao", "mensagem", "textoResposta", "ar", "cancelarCnh"}) {
                    body.add(f, pedido.get(f));
                }
                body.addProperty("dataNascimento", Json.text(cnh, "dataNasc"));
                return Reply.json(409, body);
            }
        });

        // Cancelling the open request of this licence number.
        routes.delete("/mob/detran/api/v1/cnh/segundavia/cancelar/numeroCnh/{cnh}", call -> {
            String cpf = citizen(call);
            synchronized (data) {
                JsonObject pedido = pedido(data, cpf);
                if (pedido == null || pedido.get("numRegistro").getAsLong() != Long.parseLong(call.param("cnh"))) {
                    return Reply.message(404, "Pedido não encontrado.");
                }
                pedidos(data).remove(pedido);
                return Reply.status(200);
            }
        });

        // The licence's first issue and validity (a provisional licence is valid for one year).
        routes.get("/mob/cnh/validade/{cpf}", call -> {
            String cpf = citizen(call);
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "cpf", call.param("cpf"));
                if (cnh == null || !cpf.equals(call.param("cpf"))) return Reply.message(404, "CNH não encontrada.");
                JsonObject body = new JsonObject();
                body.addProperty("primeiraHabilitacao", Json.text(cnh, "primeiraHabilitacao"));
                body.addProperty("validadeHabilitacao", Json.text(cnh, "validadeHabilitacao"));
                return Reply.json(body);
            }
        });

        // The request of the definitive licence for the citizen's provisional one (kept in "definitivas").
        routes.post("/mob/detran/api/v1/dados/binco", call -> {
            String cpf = citizen(call);
            JsonObject sent = call.jsonObject();
            synchronized (data) {
                JsonObject cnh = cnhWhere(data, "cpf", cpf);
                if (cnh == null || !sent.has("registro")
                        || sent.get("registro").getAsLong() != Long.parseLong(Json.text(cnh, "registro"))) {
                    return Reply.message(400, "O número de registro informado não é o da sua CNH.");
                }
                JsonObject pedido = sent.deepCopy();
                pedido.addProperty("cpf", cpf);
                data.object(SEED).getAsJsonArray("definitivas").add(pedido);
                JsonObject body = new JsonObject();
                body.addProperty("codErro", 0);
                body.addProperty("codigo", "0");
                body.addProperty("mensagem", "Solicitação da CNH definitiva registrada");
                body.addProperty("nome", Json.text(cnh, "nome"));
                body.addProperty("cpf", Long.parseLong(cpf));
                body.addProperty("registro", Long.parseLong(Json.text(cnh, "registro")));
                return Reply.json(body);
            }
        });

        // The addresses of the Detran web services that the screens open in a WebView.
        for (String service : new String[]{"detrancnhrenovacao", "detranveiculodebitorestr", "detransolicitacertidao"}) {
            routes.get("/mob/gateway/links/" + service, call -> {
                citizen(call);
                JsonObject link = new JsonObject();
                link.addProperty("service", service);
                synchronized (data) {
                    link.addProperty("url", Json.text(data.object(SEED).getAsJsonObject("links"), service));
                }
                return Reply.json(link);
            });
        }

        // A vehicle's IPVA (the state's vehicle tax) by RENAVAM and plate; an unknown vehicle is
        // answered with the backend's return code 1 and its text.
        routes.get("/mob/ipva/{renavam}/{placa}", call -> {
            citizen(call);
            JsonObject body = new JsonObject();
            JsonObject retorno = new JsonObject();
            synchronized (data) {
                JsonObject veiculo = Json.find(data.object(SEED).getAsJsonArray("veiculos"), "renavam", call.param("renavam"));
                if (veiculo == null || !call.param("placa").equalsIgnoreCase(Json.text(veiculo, "placa"))) {
                    retorno.addProperty("codigo", 1);
                    retorno.addProperty("descricao", "Veículo não encontrado: confira a placa e o Renavam.");
                    body.add("retorno", retorno);
                    return Reply.json(body);
                }
                JsonObject v = new JsonObject();
                v.addProperty("renavam", Json.text(veiculo, "renavam"));
                v.addProperty("placa", Json.text(veiculo, "placa"));
                body.add("veiculo", v);
                retorno.addProperty("codigo", 0);
                retorno.addProperty("descricao", "OK");
                body.add("retorno", retorno);
                for (String f : new String[]{"ipvaAtual", "calculo", "valorPostagem"}) body.add(f, veiculo.get(f).deepCopy());
            }
            return Reply.json(body);
        });

        // Driving schools (CFC): their names, the search's cities, categories and types, a search by
        // name, a school's details.
        routes.get("/mob/cfc/YnVzY2Fy/bm9tZXM", call -> {
            citizen(call);
            JsonArray nomes = new JsonArray();
            synchronized (data) {
                for (JsonElement e : escolas(data)) nomes.add(Json.text(e.getAsJsonObject(), "nomeFantasia"));
            }
            JsonObject body = new JsonObject();
            body.add("nomeCfc", nomes);
            return Reply.json(body);
        });
        routes.get("/mob/cfc/YnVzY2Fy/bXVuaWNpcGlvcw", call -> {
            citizen(call);
            JsonObject body = new JsonObject();
            synchronized (data) {
                JsonObject cfc = data.object(SEED).getAsJsonObject("cfc");
                body.add("tipos", cfc.get("tipos").deepCopy());
                body.add("categorias", cfc.get("categorias").deepCopy());
                body.add("municipios", cfc.get("municipios").deepCopy());
            }
            return Reply.json(body);
        });
        routes.put("/mob/cfc/YnVzY2Fy/cG9y/bm9tZQ", call -> {
            citizen(call);
            String nome = Json.text(call.jsonObject(), "nome");
            JsonArray cfcs = new JsonArray();
            synchronized (data) {
                for (JsonElement e : escolas(data)) {
                    JsonObject escola = e.getAsJsonObject();
                    if (nome == null || !Json.text(escola, "nomeFantasia").toUpperCase().contains(nome.trim().toUpperCase())) continue;
                    JsonObject resumo = new JsonObject();
                    for (String f : new String[]{"tipo", "codCfc", "idUnidadeTransito", "nomeFantasia", "razaoSocial",
                            "municipio", "endereco", "numLogradouro", "bairro", "telefone", "situacao", "mediaAprovados"}) {
                        resumo.add(f, escola.get(f));
                    }
                    cfcs.add(resumo);
                }
            }
            if (cfcs.size() == 0) return Reply.message(404, "Nenhum CFC encontrado com esse nome.");
            JsonObject body = new JsonObject();
            body.add("cfcs", cfcs);
            return Reply.json(body);
        });
        routes.get("/mob/cfc/b2J0ZXI/ZGV0YWxoZXM/dGlwbw/{tipo}/aWRVbmlkYWRlVHJhbnNpdG8/{unidade}/Y29kQ2Zj/{codigo}", call -> {
            citizen(call);
            synchronized (data) {
                JsonObject escola = Json.find(escolas(data), "codCfc", call.param("codigo"));
                if (escola == null || !call.param("tipo").equals(Json.text(escola, "tipo"))) {
                    return Reply.message(404, "CFC não encontrado.");
                }
                JsonObject body = new JsonObject();
                body.add("cfcDetalhes", escola.deepCopy());
                return Reply.json(body);
            }
        });

        // Vehicle-inspection companies: cities, a city's districts, the companies of a district.
        routes.get("/mob/ecv/municipios", call -> {
            citizen(call);
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : municipios(data)) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.remove("bairros");
                    list.add(m);
                }
            }
            return municipiosResult(list);
        });
        routes.get("/mob/ecv/municipios/{nome}/bairros", call -> {
            citizen(call);
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonObject municipio = Json.find(municipios(data), "nome", call.param("nome"));
                if (municipio == null) return Reply.message(404, "Município não encontrado.");
                int id = 1;
                for (JsonElement b : municipio.getAsJsonArray("bairros")) {
                    JsonObject bairro = new JsonObject();
                    bairro.addProperty("id", id++);
                    bairro.addProperty("codUf", "SP");
                    bairro.addProperty("nome", b.getAsString());
                    bairro.addProperty("nomeAbreviado", b.getAsString());
                    list.add(bairro);
                }
            }
            return municipiosResult(list);
        });
        routes.get("/mob/ecv/municipios/{codigo}/bairros/{bairro}/empresas", call -> {
            citizen(call);
            // No district chosen comes as "%20" (a space): every company of the city.
            String bairro = URLDecoder.decode(call.param("bairro"), StandardCharsets.UTF_8).trim();
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonElement e : data.object(SEED).getAsJsonArray("empresas")) {
                    JsonObject empresa = e.getAsJsonObject();
                    if (!call.param("codigo").equals(Json.text(empresa, "idMunicipio"))) continue;
                    if (!bairro.isEmpty() && !bairro.equalsIgnoreCase(Json.text(empresa, "bairro"))) continue;
                    list.add(empresa.deepCopy());
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("codErro", list.size() == 0 ? 1 : 0);
            body.addProperty("codigo", list.size() == 0 ? "1" : "0");
            body.addProperty("mensagem", list.size() == 0 ? "Nenhuma empresa credenciada encontrada para a pesquisa." : "");
            body.add("listEmpresasVistoria", list);
            return Reply.json(body);
        });
    }

    /**
     * The CPF of the citizen named by X-Id-Cid, checked as OlderStart.citizen checks it: 401 unless
     * the bearer token is one the sign-in issued to that citizen and still valid.
     */
    static String citizen(Call call) {
        return Json.text(OlderStart.citizen(call), "cpf");
    }

    private static JsonObject cnhWhere(Data data, String field, String value) {
        return Json.find(data.object(SEED).getAsJsonArray("cnhs"), field, value);
    }
    private static JsonArray pedidos(Data data) {
        return data.object(SEED).getAsJsonArray("pedidos");
    }

    private static JsonObject pedido(Data data, String cpf) {
        return Json.find(pedidos(data), "cpf", cpf);
    }

    private static JsonArray escolas(Data data) {
        return data.object(SEED).getAsJsonObject("cfc").getAsJsonArray("escolas");
    }

    private static JsonArray municipios(Data data) {
        return data.object(SEED).getAsJsonArray("municipios");
    }

    private static okhttp3.mockwebserver.MockResponse municipiosResult(JsonArray list) {
        JsonObject body = new JsonObject();
        body.addProperty("codErro", 0);
        body.addProperty("codigo", "0");
        body.addProperty("mensagem", "");
        body.add("listMunicipios", list);
        return Reply.json(body);
    }
}
