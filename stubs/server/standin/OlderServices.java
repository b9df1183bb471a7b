/*
 * Stand-in for the older version's (br.gov.sp.prodesp.poupatempodigital) service backends of housing,
 * water, city halls, state servants and booking, called on the hosts written in its code
 * (api.pptbolso.sp.gov.br/mob/..., api.service.example/mob/...; the route table matches paths only):
 * - CDHU housing: a borrower's contract looked up by contract, CPF and birth date, the second copy of
 *   the current instalment's slip (PDF or typeable line), the conditions of a debt agreement and the
 *   agreement made (kept; its entry slip given again to a later request);
 * - the addresses of the housing, water (Sabesp) and city-hall web services (its seed's "links", which OlderStart's mob/gateway/links/{service} reads);
 * - the state servants' pay slips (current month, years, months of a year, the PDF, the unscheduled
 *   payments) and income statements (current and earlier years, the PDF), by the servant's RS number;
 * - the older booking (mob/agenda/...): services, places, days, times, the booking made (the time is
 *   taken, the booking gets a protocol), the citizen's bookings and their cancellation.
 * Every call needs a session of the sign-in server (its bearer token) and the citizen's id in X-Id-Cid,
 * as the older gateway reads them. Seed: stubs/server/data/older_services.json.
 */
package standin;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockResponse;

final class OlderServices implements Area {

    private StandInServer server;

    @Override
    public void register(Routes routes, StandInServer server) {
        this.server = server;

        // CDHU housing
        routes.get("/mob/cdhu/mutuario/{mutuario}/cpf/{cpf}/nasc/{nascimento}", this::contrato);
        routes.get("/mob/cdhu/mutuario/{mutuario}/boleto/{boleto}/2via", this::segundaVia);
        routes.post("/mob/cdhu2/consultar", this::condicoesAcordo);
        routes.post("/mob/cdhu2/efetivar", this::efetivarAcordo);

        // State servants (by RS number)
        routes.get("/mob/folha/pagamento/demonstrativoMes/{rs}", call ->
                Reply.json(200, pagamentos(servidor(call), null)));
        routes.get("/mob/folha/pagamento/listarAnosPagamento/{rs}", call -> {
            JsonArray anos = new JsonArray();
            for (JsonElement p : servidor(call).getAsJsonArray("pagamentos")) {
                String ano = Json.text(p.getAsJsonObject(), "ano");
                if (!anos.contains(new JsonPrimitive(ano))) anos.add(ano);
            }
            return Reply.json(200, anos);
        });
        routes.get("/mob/folha/pagamento/demonstrativo/{rs}/{ano}", call ->
                Reply.json(200, pagamentos(servidor(call), call.param("ano"))));
        routes.get("/mob/folha/pagamento/demonstrativo/pdf/{rs}/{pv}/{tpFolha}/{seq}/{dtReferencia}/{numCredEst}", this::demonstrativoPdf);
        routes.get("/mob/folha/pagamento/desagendamento/detalhe/{rs}/{dtReferencia}", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : servidor(call).getAsJsonArray("desagendamentos")) {
                if (call.param("dtReferencia").equals(Json.text(d.getAsJsonObject(), "dataReferencia"))) {
                    out.add(d);
                }
            }
            return Reply.json(200, out);
        });
        routes.get("/mob/folha/rendimento/demonstrativo/linha/anoAtual/{rs}", call -> rendimentos(call, true));
        routes.get("/mob/folha/rendimento/demonstrativo/linha/anosAnteriores/{rs}", call -> rendimentos(call, false));
        routes.get("/mob/folha/rendimento/demonstrativo/pdf/{rs}/{ano}/{versao}/{populacao}", this::rendimentoPdf);

        // Older booking
        routes.get("/mob/agenda/servicos", call -> {
            OlderStart.citizen(call);
            return Reply.json(200, agenda().getAsJsonArray("servicos"));
        });
        routes.get("/mob/agenda/locais/orgaos/{orgao}", call -> {
            OlderStart.citizen(call);
            JsonArray out = new JsonArray();
            for (JsonObject local : locais(call.param("orgao"), null)) out.add(local(local, null));
            return Reply.json(200, out);
        });
        routes.get("/mob/agenda/datas/orgaos/{orgao}/locais/{local}/servicos/{servico}", call -> {
            OlderStart.citizen(call);
            LocalDate from = LocalDate.now().plusDays(1);
            return Reply.json(200, dias(call.param("orgao"), call.param("local"), call.param("servico"), from, from.plusDays(30)));
        });
        routes.get("/mob/agenda/datas/servicos/{servico}/datas/{inicio}/{fim}", call -> {
            OlderStart.citizen(call);
            LocalDate from = max(day(call.param("inicio")), LocalDate.now().plusDays(1));
            return Reply.json(200, dias(null, null, call.param("servico"), from, day(call.param("fim"))));
        });
        routes.get("/mob/agenda/locais/servicos/{servico}/datas/{data}", call -> {
            OlderStart.citizen(call);
            JsonArray out = new JsonArray();
            for (JsonObject local : locais(null, call.param("servico"))) {
                List<String> livres = livres(local, call.param("data"));
                if (!livres.isEmpty()) out.add(local(local, livres));
            }
            return Reply.json(200, out);
        });
        routes.get("/mob/agenda/datas/horarios/orgaos/{orgao}/locais/{local}/servicos/{servico}/datas/{data}", call -> {
            OlderStart.citizen(call);
            JsonArray out = new JsonArray();
            for (JsonObject local : locais(call.param("orgao"), call.param("servico"))) {
                if (!Json.text(local, "identificador").equals(call.param("local"))) continue;
                for (String hora : livres(local, call.param("data"))) {
                    JsonObject h = new JsonObject();
                    h.addProperty("horaini", Double.parseDouble(hora));
                    h.addProperty("quantidade", 1);
                    h.addProperty("horario", hora);
                    h.addProperty("reserva", false);
                    out.add(h);
                }
            }
            return Reply.json(200, out);
        });
        routes.put("/mob/agenda/agendas", this::agendar);
        routes.get("/mob/agenda/agendas/cidadaos/{cidadao}", call -> {
            JsonObject user = OlderStart.citizen(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : server.data().list("older_services.agendamentos")) {
                if (Json.text(e.getAsJsonObject(), "sa_id_cidadao").equals(call.param("cidadao"))
                        && call.param("cidadao").equals(Json.text(user, "id_cidadao"))) out.add(e);
            }
            return Reply.json(200, out);
        });
        routes.delete("/mob/agenda/agendas/{atendimento}/cidadaos/{cidadao}/MOBILE", call -> {
            JsonObject user = OlderStart.citizen(call);
            JsonArray bookings = server.data().list("older_services.agendamentos");
            for (int i = 0; i < bookings.size(); i++) {
                JsonObject b = bookings.get(i).getAsJsonObject();
                if (Json.text(b, "sa_id_atendimento").equals(call.param("atendimento"))
                        && Json.text(b, "sa_id_cidadao").equals(call.param("cidadao"))
                        && call.param("cidadao").equals(Json.text(user, "id_cidadao"))) {
                    bookings.remove(i);
                    return Reply.status(204);
                }
            }
            return Reply.message(404, "Agendamento não encontrado");
        });
    }

    private JsonObject seed() {
        return server.data().object("older_services");
    }


    // ---------------------------------------------------------------------------------------
    // CDHU housing

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private JsonObject mutuario(String conta) {
        for (JsonElement e : seed().getAsJsonObject("cdhu").getAsJsonArray("mutuarios")) {
            if (Json.text(e.getAsJsonObject(), "mutuario").equals(digits(conta))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The contract, when the CPF and birth date (ddMMyyyy) typed are its borrower's; else 404. */
    private MockResponse contrato(Call call) {
        OlderStart.citizen(call);
        JsonObject m = mutuario(call.param("mutuario"));
        if (m == null || !Json.text(m, "cpf").equals(digits(call.param("cpf")))
                || !Json.text(m, "nascimento").equals(digits(call.param("nascimento")))) {
            return Reply.message(404, "Mutuário não encontrado");
        }
        JsonObject body = new JsonObject();
        for (String f : new String[]{"situacaoFinanceira", "nome", "valorAtrasadoTotal", "quantidadePrestacoesAtrasadas",
                "prestacoes", "valorTotalJuros", "prestacaoAtual", "boletoParcial", "boletoTotal", "boleto2Via"}) {
            if (m.has(f)) body.add(f, m.get(f));
        }
        return Reply.json(200, body);
    }

    /** The current instalment's slip: boleto 1 with its PDF, boleto 0 its typeable line only. */
    private MockResponse segundaVia(Call call) {
        OlderStart.citizen(call);
        JsonObject m = mutuario(call.param("mutuario"));
        if (m == null) return Reply.message(404, "Mutuário não encontrado");
        JsonObject atual = m.getAsJsonObject("prestacaoAtual");
        JsonObject body = new JsonObject();
        body.addProperty("nomeMutuario", Json.text(m, "nome"));
        body.add("valorDocumento", atual.get("valor"));
        body.addProperty("codigoDocumento", Json.text(m, "linhaDigitavel"));
        body.addProperty("dataVencimento", Json.text(atual, "dataVencimento"));
        if ("1".equals(call.param("boleto"))) {
            body.addProperty("boleto", base64(OlderStart.pdf("CDHU - 2ª via do boleto",
                    "Mutuário: " + Json.text(m, "nome") + " - contrato " + Json.text(m, "mutuario"),
                    "Prestação " + Json.text(atual, "numero") + " - vencimento " + Json.text(atual, "dataVencimento"),
                    "Valor: R$ " + Json.text(atual, "valor"), Json.text(m, "linhaDigitavel"))));
        }
        return Reply.json(200, body);
    }

    private String conta(Call call) {
        String conta = Json.text(call.jsonObject(), "conta");
        if (conta == null || conta.isEmpty()) throw new Reply.Failure(400, "Informe o número da conta");
        return conta;
    }

    /**
     * The conditions of an agreement for the contract's late instalments (status 0); a contract
     * without late instalments, or whose agreement was made, gets status 1 and a message.
     */
    private MockResponse condicoesAcordo(Call call) {
        OlderStart.citizen(call);
        JsonObject m = mutuario(conta(call));
        if (m == null) return Reply.message(404, "Conta não encontrada");
        JsonObject body = m.has("acordo") ? m.getAsJsonObject("acordo").deepCopy() : new JsonObject();
        body.addProperty("numero", Integer.parseInt(Json.text(m, "mutuario")));
        if (acordoFeito(Json.text(m, "mutuario")) != null) {
            body.addProperty("status", 1);
            body.addProperty("mensagem", "Já existe um acordo efetivado para esta conta.");
        } else if (!m.has("acordo")) {
            body.addProperty("status", 1);
            body.addProperty("mensagem", "Não há prestações em atraso para acordo.");
        } else {
            body.addProperty("status", 0);
        }
        return Reply.json(200, body);
    }

    private JsonObject acordoFeito(String mutuario) {
        for (JsonElement e : server.data().list("older_services.acordos")) {
            if (mutuario.equals(Json.text(e.getAsJsonObject(), "mutuario"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Makes the agreement (kept) and gives its entry slip; a later request gets the same slip. */
    private MockResponse efetivarAcordo(Call call) {
        OlderStart.citizen(call);
        JsonObject m = mutuario(conta(call));
        if (m == null || !m.has("acordo")) return Reply.message(404, "Não há acordo disponível para esta conta");
        String mutuario = Json.text(m, "mutuario");
        JsonObject feito = acordoFeito(mutuario);
        if (feito == null) {
            JsonObject acordo = m.getAsJsonObject("acordo");
            long numero = server.data().next("older_services.acordo", 70_001);
            String linha = "00190.00009 0" + numero + ".170000 00000.000000 1 " + digits(Json.text(acordo, "dataAte")) + "00000"
                    + Json.text(acordo, "valorParcelaInicial").replace(".", "");
            feito = new JsonObject();
            feito.addProperty("mutuario", mutuario);
            feito.addProperty("acordo", numero);
            feito.addProperty("nomeMutuario", Json.text(m, "nome"));
            feito.add("valorDocumento", acordo.get("valorParcelaInicial"));
            feito.addProperty("codigoDocumento", linha);
            feito.addProperty("dataVencimento", Json.text(acordo, "dataVencimentoBoleto"));
            feito.addProperty("boleto", base64(OlderStart.pdf("CDHU - Boleto de entrada do acordo " + numero,
                    "Mutuário: " + Json.text(m, "nome") + " - conta " + mutuario,
                    "Entrada: R$ " + Json.text(acordo, "valorParcelaInicial") + " - vencimento "
                            + Json.text(acordo, "dataVencimentoBoleto"), linha)));
            feito.addProperty("message", "Acordo efetivado");
            server.data().list("older_services.acordos").add(feito);
        }
        JsonObject body = feito.deepCopy();
        body.remove("mutuario");
        body.remove("acordo");
        return Reply.json(200, body);
    }

    // ---------------------------------------------------------------------------------------
    // State servants

    /** The servant of the RS number in the path, who must be the citizen of the session; else 404. */
    private JsonObject servidor(Call call) {
        JsonObject user = OlderStart.citizen(call);
        for (JsonElement e : seed().getAsJsonArray("servidores")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.text(s, "rs").equals(call.param("rs")) && Json.text(s, "cpf").equals(Json.text(user, "cpf"))) return s;
        }
        throw new Reply.Failure(404, "Servidor não encontrado");
    }

    /** The pay slips of a year (null: of the latest month paid). */
    private static JsonObject pagamentos(JsonObject servidor, String ano) {
        JsonArray all = servidor.getAsJsonArray("pagamentos");
        String mes = all.size() == 0 ? null : Json.text(all.get(0).getAsJsonObject(), "dataReferencia");
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (ano == null ? Json.text(p, "dataReferencia").equals(mes) : Json.text(p, "ano").equals(ano)) out.add(p);
        }
        JsonObject body = new JsonObject();
        body.add("pagamentos", out);
        return body;
    }

    private MockResponse demonstrativoPdf(Call call) {
        JsonObject servidor = servidor(call);
        for (JsonElement e : servidor.getAsJsonArray("pagamentos")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.text(p, "pv").equals(call.param("pv")) && Json.text(p, "tipoFolha").equals(call.param("tpFolha"))
                    && Json.text(p, "sequencia").equals(call.param("seq"))
                    && Json.text(p, "dataReferencia").equals(call.param("dtReferencia"))
                    && Json.text(p, "numeroCreditoEstorno").equals(call.param("numCredEst"))) {
                JsonObject body = new JsonObject();
                body.addProperty("PDF", base64(OlderStart.pdf("Demonstrativo de Pagamento - " + Json.text(p, "dataReferenciaFormatada"),
                        Json.text(servidor, "nome") + " - RS " + Json.text(servidor, "rs") + " - PV " + Json.text(p, "pv"),
                        "Crédito em " + Json.text(p, "dataCredito"), "Líquido a receber: " + Json.text(p, "valorLiquido"))));
                return Reply.json(200, body);
            }
        }
        return Reply.message(404, "Demonstrativo não encontrado");
    }

    private MockResponse rendimentos(Call call, boolean anoAtual) {
        JsonObject servidor = servidor(call);
        String atual = Json.text(seed(), "anoAtual");
        JsonArray out = new JsonArray();
        for (JsonElement e : servidor.getAsJsonArray("rendimentos")) {
            if (Json.text(e.getAsJsonObject(), "ano").equals(atual) == anoAtual) out.add(e);
        }
        return Reply.json(200, out);
    }

    private MockResponse rendimentoPdf(Call call) {
        JsonObject servidor = servidor(call);
        for (JsonElement e : servidor.getAsJsonArray("rendimentos")) {
            JsonObject r = e.getAsJsonObject();
            if (Json.text(r, "ano").equals(call.param("ano")) && Json.text(r, "versao").equals(call.param("versao"))
                    && Json.text(r, "populacao").equals(call.param("populacao"))) {
                JsonObject body = new JsonObject();
                body.addProperty("PDF", base64(OlderStart.pdf("Comprovante de Rendimentos - ano-calendário " + Json.text(r, "ano"),
                        Json.text(servidor, "nome") + " - RS " + Json.text(servidor, "rs"),
                        "Rendimentos tributáveis: " + Json.text(r, "tributaveis"))));
                return Reply.json(200, body);
            }
        }
        return Reply.message(404, "Comprovante não encontrado");
    }

    // ---------------------------------------------------------------------------------------
    // Older booking: places offer services on weekdays at the seed's times; a booked time is taken.

    private JsonObject agenda() {
        return seed().getAsJsonObject("agenda");
    }

    private static LocalDate day(String yyyyMMdd) {
        return LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    /** The places of an agency (null: any) offering a service (null: any). */
    private List<JsonObject> locais(String orgao, String servico) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : agenda().getAsJsonArray("locais")) {
            JsonObject l = e.getAsJsonObject();
            if (orgao != null && !l.getAsJsonArray("orgaos").contains(new JsonPrimitive(Long.parseLong(orgao)))) continue;
            if (servico != null && !l.getAsJsonArray("servicos").contains(new JsonPrimitive(Long.parseLong(servico)))) continue;
            out.add(l);
        }
        return out;
    }

    /** The place's free times (HHmm) on a day (yyyyMMdd): none at weekends or in the past. */
    private List<String> livres(JsonObject local, String data) {
        List<String> out = new ArrayList<>();
        LocalDate d = day(data);
        if (!d.isAfter(LocalDate.now()) || d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return out;
        for (JsonElement h : agenda().getAsJsonArray("horarios")) {
            String inicio = data + h.getAsString();
            boolean taken = false;
            for (JsonElement b : server.data().list("older_services.agendamentos")) {
                JsonObject booking = b.getAsJsonObject();
                taken |= inicio.equals(Json.text(booking, "horaIni")) && Json.text(local, "identificador").equals(Json.text(booking, "idLocal"));
            }
            if (!taken) out.add(h.getAsString());
        }
        return out;
    }

    /** Days (yyyyMMdd) from..to with a free time at a place (or any place) offering the service. */
    private JsonArray dias(String orgao, String local, String servico, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String data = d.format(DateTimeFormatter.BASIC_ISO_DATE);
            for (JsonObject l : locais(orgao, servico)) {
                if ((local == null || Json.text(l, "identificador").equals(local)) && !livres(l, data).isEmpty()) {
                    out.add(data);
                    break;
                }
            }
        }
        return out;
    }

    private static JsonObject local(JsonObject l, List<String> horarios) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"identificador", "nome", "endereco", "latitude", "longitude"}) out.add(f, l.get(f));
        JsonArray h = new JsonArray();
        if (horarios != null) horarios.forEach(h::add);
        out.add("listaHorarios", h);
        return out;
    }

    /** Books a free time (yyyyMMddHHmm) of a place for the citizen: the time is taken, a protocol given. */
    private MockResponse agendar(Call call) {
        JsonObject user = OlderStart.citizen(call);
        JsonObject body = call.jsonObject();
        String horario = Json.text(body, "horario");
        if (!Json.text(user, "id_cidadao").equals(Json.text(body, "sa_id_cidadao")) || horario == null || horario.length() != 12) {
            return Reply.message(400, "Dados do agendamento inválidos");
        }
        JsonObject servico = null;
        for (JsonElement e : agenda().getAsJsonArray("servicos")) {
            if (Json.text(e.getAsJsonObject(), "identificador").equals(Json.text(body, "idServico"))) servico = e.getAsJsonObject();
        }
        JsonObject local = null;
        for (JsonObject l : locais(Json.text(body, "idOrgao"), Json.text(body, "idServico"))) {
            if (Json.text(l, "identificador").equals(Json.text(body, "idLocal"))) local = l;
        }
        if (servico == null || local == null) return Reply.message(409, "Cidadão não pode agendar para este órgão");
        if (!livres(local, horario.substring(0, 8)).contains(horario.substring(8))) {
            return Reply.message(400, "Horário indisponível. Escolha outro horário.");
        }
        long protocolo = server.data().next("older_services.protocolo", 2026_000_101L);
        JsonObject orgao = servico.getAsJsonObject("orgaoTO");
        JsonObject booking = new JsonObject();
        booking.addProperty("sa_id_atendimento", Json.text(body, "sa_id_atendimento"));
        booking.addProperty("sa_id_cidadao", Json.text(user, "id_cidadao"));
        booking.addProperty("cpf", Json.text(user, "cpf"));
        booking.addProperty("horaIni", horario);
        booking.addProperty("idLocal", Long.parseLong(Json.text(local, "identificador")));
        booking.addProperty("idOrgao", Long.parseLong(Json.text(orgao, "identificador")));
        booking.addProperty("idServico", Long.parseLong(Json.text(servico, "identificador")));
        booking.addProperty("endereco", Json.text(local, "endereco"));
        booking.addProperty("nomeOrgao", Json.text(orgao, "nome"));
        booking.addProperty("nomeCidadao", Json.text(user, "name"));
        booking.addProperty("nomeLocal", Json.text(local, "nome"));
        booking.addProperty("descricaoServico", Json.text(servico, "nome"));
        booking.addProperty("situacao", "AGENDADO");
        booking.addProperty("numeroProtocolo", String.valueOf(protocolo));
        booking.addProperty("numeroProtocoloFormatado", String.valueOf(protocolo).replaceFirst("(\\d{4})(\\d+)", "$1/$2"));
        booking.addProperty("origem", Json.text(body, "canalEvento"));
        server.data().list("older_services.agendamentos").add(booking);

        JsonObject result = new JsonObject();
        result.addProperty("protocolo", protocolo);
        result.addProperty("protocoloCompleto", Json.text(booking, "numeroProtocoloFormatado"));
        result.addProperty("horaini", horario);
        result.addProperty("sa_id_atendimento", Json.text(booking, "sa_id_atendimento"));
        result.addProperty("sa_id_cidadao", Json.text(booking, "sa_id_cidadao"));
        result.add("orgaoTO", orgao);
        result.add("local", local(local, null));
        return Reply.json(200, result);
    }

    // ---------------------------------------------------------------------------------------

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

}
