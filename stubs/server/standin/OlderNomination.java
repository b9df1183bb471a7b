/*
 * Stand-in for the older version's driver nomination backend (host api.pptbolso.sp.gov.br, paths
 * under mob/condutor/): the citizen's fines open to nomination (Detran's "pontuação" by CPF), the
 * lookup of the nominated driver by CPF and licence number, and the nomination itself with the
 * photos and signatures of the owner and the driver. The citizen is the one of the X-Id-Cid header
 * (users.json's id_cidadao), with a bearer token. Seed: older_nomination.json (fines by CPF with the
 * citizen's licence number, the drivers that can be nominated); a nomination is recorded in
 * "indicacoes", and its fine is then listed as awaiting analysis with the driver's name.
 */
package standin;

import java.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OlderNomination implements Area {

    private static final String SEED = "older_nomination";
    private static final String INDICAR = "Indicar condutor";
    private static final String AGUARDANDO = "Aguardando";

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        // The fines of the CPF in the path (the citizen's own) with their nomination status; 409 when
        // there is none, as the backend answers.
        routes.get("/mob/condutor/v2/pontuacao/cpf/{cpf}", call -> {
            String cpf = OlderVehicles.citizen(call);
            synchronized (data) {
                JsonObject conta = Json.find(data.object(SEED).getAsJsonArray("infracoes"), "cpf", call.param("cpf"));
                if (!cpf.equals(call.param("cpf")) || conta == null || conta.getAsJsonArray("pontuacoes").size() == 0) {
                    return Reply.message(409, "Não constam multas passíveis de indicação.");
                }
                JsonArray pontuacoes = new JsonArray();
                for (JsonElement e : conta.getAsJsonArray("pontuacoes")) {
                    JsonObject infracao = e.getAsJsonObject().deepCopy();
                    JsonObject indicacao = Json.find(indicacoes(data), "ait", Json.text(infracao, "ait"));
                    if (indicacao != null) {
                        infracao.addProperty("statusSolicitacao", AGUARDANDO);
                        infracao.addProperty("statusSolicitacaoCodigo", 2);
                        infracao.addProperty("permiteSolicitacao", false);
                        infracao.add("registroIndicado", indicacao.get("registroIndicado"));
                        infracao.add("cpfIndicado", indicacao.get("cpfIndicado"));
                        infracao.add("nomeCondutorIndicado", indicacao.get("nomeIndicado"));
                    }
                    pontuacoes.add(infracao);
                }
                JsonObject body = new JsonObject();
                body.addProperty("codigo", 0);
                body.addProperty("mensagem", "");
                body.add("cnh", conta.get("cnh"));
                body.add("pontuacoes", pontuacoes);
                return Reply.json(body);
            }
        });

        // The driver to nominate, by CPF and licence number; 409 with Detran's text when unknown.
        routes.get("/mob/condutor/indicado/cnpjcpf/{cpf}/cnh/{cnh}", call -> {
            OlderVehicles.citizen(call);
            synchronized (data) {
                JsonObject condutor = condutor(data, call.param("cpf"), call.param("cnh"));
                if (condutor == null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("codigo", 1);
                    body.addProperty("mensagem", "Condutor não encontrado: confira o CPF e o número da CNH informados.");
                    return Reply.json(409, body);
                }
                JsonObject body = condutor.deepCopy();
                body.addProperty("codigo", 0);
                body.addProperty("mensagem", "");
                return Reply.json(body);
            }
        });

        // The nomination: the fine must be the citizen's and open to nomination, the driver known,
        // and the owner's and the driver's photo and signature attached; it is recorded.
        routes.post("/mob/condutor/indicacao", call -> {
            String cpf = OlderVehicles.citizen(call);
            JsonObject sent = call.jsonObject();
            synchronized (data) {
                JsonObject conta = Json.find(data.object(SEED).getAsJsonArray("infracoes"), "cpf", cpf);
                JsonObject infracao = conta == null ? null
                        : Json.find(conta.getAsJsonArray("pontuacoes"), "ait", Json.text(sent, "ait"));
                if (infracao == null || !INDICAR.equals(Json.text(infracao, "statusSolicitacao"))
                        || !Json.text(infracao, "placa").equals(Json.text(sent, "placa"))
                        || Json.find(indicacoes(data), "ait", Json.text(sent, "ait")) != null) {
                    return answer(1, "Este auto de infração não está aberto para indicação.", sent);
                }
                if (condutor(data, Json.text(sent, "cpfIndicado"), Json.text(sent, "registroIndicado")) == null) {
                    return Reply.status(409);
                }
                JsonArray arquivos = new JsonArray();
                for (String pessoa : new String[]{"SOLICITANTE", "INDICADO"}) {
                    for (String tipo : new String[]{"FOTO", "ASSINATURA"}) {
                        JsonObject arquivo = arquivo(sent, pessoa, tipo);
                        if (arquivo == null) {
                            return Reply.text(400, "text/plain; charset=utf-8",
                                    "Anexe a " + tipo.toLowerCase() + " do " + (pessoa.equals("SOLICITANTE") ? "proprietário" : "condutor") + ".");
                        }
                    }
                }
                for (JsonElement e : sent.getAsJsonArray("arquivos")) {
                    JsonObject arquivo = e.getAsJsonObject().deepCopy();
                    arquivo.remove("conteudoArquivo");
                    arquivos.add(arquivo);
                }
                JsonObject indicacao = new JsonObject();
                indicacao.addProperty("protocolo", data.next("older_nomination", 2026000001L));
                indicacao.addProperty("cpfSolicitante", cpf);
                for (String f : new String[]{"ait", "placa", "registroIndicado", "nomeIndicado", "cpfIndicado", "ufCnhIndicado", "nomeSolicitante"}) {
                    indicacao.add(f, sent.get(f));
                }
                indicacao.add("arquivos", arquivos);
                indicacoes(data).add(indicacao);
                return answer(0, "Indicação registrada sob o protocolo " + Json.text(indicacao, "protocolo") + ".", sent);
            }
        });
    }

    /** An IndicarResponse: the request's data (files without their content) with codigo and mensagem. */
    private static okhttp3.mockwebserver.MockResponse answer(int codigo, String mensagem, JsonObject sent) {
        JsonObject body = sent.deepCopy();
        body.addProperty("codigo", codigo);
        body.addProperty("mensagem", mensagem);
        if (body.has("arquivos")) {
            for (JsonElement e : body.getAsJsonArray("arquivos")) e.getAsJsonObject().addProperty("conteudoArquivo", "");
        }
        return Reply.json(body);
    }

    /** The file of the person and type sent, when its content is a picture in base64; otherwise null. */
    private static JsonObject arquivo(JsonObject sent, String pessoa, String tipo) {
        if (!sent.has("arquivos") || !sent.get("arquivos").isJsonArray()) return null;
        for (JsonElement e : sent.getAsJsonArray("arquivos")) {
            JsonObject a = e.getAsJsonObject();
            if (pessoa.equals(Json.text(a, "tipoPessoa")) && tipo.equals(Json.text(a, "tipoArquivo"))) {
                try {
                    byte[] bytes = Base64.getMimeDecoder().decode(Json.text(a, "conteudoArquivo"));
                    return bytes.length > 0 ? a : null;
                } catch (IllegalArgumentException bad) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The driver whose CPF and licence number are these (compared as numbers), or null. */
    private static JsonObject condutor(Data data, String cpf, String cnh) {
        long c;
        long r;
        try {
            c = Long.parseLong(cpf.replaceAll("\\D", ""));
            r = Long.parseLong(cnh.replaceAll("\\D", ""));
        } catch (RuntimeException e) {
            return null;
        }
        for (JsonElement e : data.object(SEED).getAsJsonArray("condutores")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("cpf").getAsLong() == c && d.get("registroCNH").getAsLong() == r) return d;
        }
        return null;
    }

    private static JsonArray indicacoes(Data data) {
        return data.object(SEED).getAsJsonArray("indicacoes");
    }

}
