/*
 * Stand-in for the appointment backends: AgendamentoApi (paths from the host root: /agenda/...,
 * /quantidades/..., /bcadastro/...) and AgendamentoV4Api (eagenda, /eagenda/v1/... from the root and
 * eagenda/v1/agendas under BaseUrl.BACKEND). Services, units, the working days ahead and their times
 * (a booked or reserved time is taken), the family kit's times (the user and the dependants one after
 * another) and their reservation (/agenda/reservas: held for the user until the booking), the user's
 * restrictions (active appointments per organ, cancellations), bookings with protocols and
 * dependants, cancellations by protocol (the appointment is gone, the user's cancellations count one
 * more), the citizen registry (bcadastro, also under BaseUrl.BACKEND for CinApi) and the kinships.
 * Seed: appointments.json.
 */
package standin;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class Appointments implements Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.get("/agenda/servicos", call -> {
            call.user();
            synchronized (data) {
                return Reply.json(seed(data).getAsJsonArray("servicos"));
            }
        });

        // By service (cinLocalAgendamento) or by organ (localAgendamento).
        routes.get("/agenda/locais", call -> {
            call.user();
            String service = call.query("idServico"), organ = call.query("idOrgao");
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : seed(data).getAsJsonArray("locais")) {
                    JsonObject unit = e.getAsJsonObject();
                    if (service != null && !has(unit.getAsJsonArray("servicos"), service)) continue;
                    if (organ != null && !has(unit.getAsJsonArray("orgaos"), organ)) continue;
                    JsonObject listed = unitOf(unit);
                    // A unit that moved keeps its old id in this list (the app swaps it for the new one).
                    if (unit.has("idAntigo")) listed.add("identificador", unit.get("idAntigo"));
                    out.add(listed);
                }
            }
            return Reply.json(out);
        });

        routes.get("/quantidades/quantidade-agendamentos-cancelamentos", call -> {
            String cpf = call.cpf();
            if (!cpf.equals(call.query("cpf"))) return Reply.message(403, "CPF de outro cidadão");
            synchronized (data) {
                return Reply.json(restrictions(data, cpf));
            }
        });

        // The working days ahead with as many free times as people (family kit: the counts).
        routes.get("/agenda/datas", call -> {
            call.user();
            int people = party(call);
            JsonArray out = new JsonArray();
            synchronized (data) {
                JsonObject unit = unit(data, call.query("idLocal"), call.query("idServico"));
                if (unit != null) {
                    for (LocalDate day : days(data)) {
                        if (free(data, call.query("idLocal"), call.query("idServico"), DAY.format(day)).size() >= people)
                            out.add(DAY.format(day));
                    }
                }
            }
            return Reply.json(out);
        });

        routes.get("/agenda/horarios", call -> {
            call.user();
            String local = call.query("idLocal"), service = call.query("idServico"), day = call.query("data");
            JsonArray out = new JsonArray();
            synchronized (data) {
                if (call.query("qtdDependentes") != null) return Reply.json(family(data, call));
                if (unit(data, local, service) == null || !isOffered(data, day))
                    return Reply.json(out);
                for (String time : free(data, local, service, day)) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("horaini", Double.parseDouble(time));
                    slot.addProperty("quantidade", 1);
                    slot.addProperty("horario", time);
                    slot.addProperty("reserva", false);
                    out.add(slot);
                }
            }
            return Reply.json(out);
        });

        // Holds the family's times (the protocols the family times gave) for the user until the
        // booking; a time taken meanwhile is refused.
        routes.post("/agenda/reservas", call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            String local = Json.text(body, "idLocal"), service = Json.text(body, "idServico");
            java.util.List<String> times = new java.util.ArrayList<>();
            if (Json.text(body, "protocolo") != null && !Json.text(body, "protocolo").isEmpty())
                times.add(Json.text(body, "protocolo"));
            if (body.has("dependentes") && body.get("dependentes").isJsonArray())
                for (JsonElement d : body.getAsJsonArray("dependentes"))
                    times.add(Json.text(d.getAsJsonObject(), "protocoloDependente"));
            synchronized (data) {
                if (unit(data, local, service) == null) return Reply.message(404, "Local ou serviço não encontrado");
                release(data, cpf);
                for (String when : times) {
                    if (!bookable(data, local, service, when)) return taken();
                }
                for (String when : times) {
                    JsonObject hold = new JsonObject();
                    hold.addProperty("cpf", cpf);
                    hold.addProperty("horaini", when);
                    hold.addProperty("idLocal", Long.parseLong(local));
                    hold.addProperty("idServico", Long.parseLong(service));
                    seed(data).getAsJsonArray("reservas").add(hold);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("protocolo", 0);
                answer.addProperty("horaini", times.isEmpty() ? null : times.get(0));
                answer.addProperty("idLocal", Long.parseLong(local));
                answer.addProperty("idServico", Long.parseLong(service));
                answer.addProperty("idOrgao", 0);
                answer.addProperty("idCidadao", 0);
                return Reply.json(answer);
            }
        });

        // Books a time: horario is yyyyMMddHHmm; a time already taken is refused. The user's held
        // times become the booking; each dependant keeps the time its protocol held.
        routes.post("/agenda/agendas", call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            String local = Json.text(body, "idLocal"), service = Json.text(body, "idServico");
            String when = Json.text(body, "horario");
            if (when == null || when.length() != 12) return Reply.message(400, "Horário inválido");
            synchronized (data) {
                JsonObject unit = unit(data, local, service);
                JsonObject svc = service(data, service);
                if (unit == null || svc == null) return Reply.message(404, "Local ou serviço não encontrado");
                release(data, cpf);
                if (!bookable(data, local, service, when)) return taken();
                JsonArray dependants = body.has("dependentes") && body.get("dependentes").isJsonArray()
                        ? body.getAsJsonArray("dependentes").deepCopy() : null;
                if (dependants != null) {
                    for (JsonElement d : dependants) {
                        String held = Json.text(d.getAsJsonObject(), "protocoloDependente");
                        if (!bookable(data, local, service, held)) return taken();
                        d.getAsJsonObject().addProperty("horaini", held);
                    }
                }
                JsonObject citizen = body.has("cidadao") && body.get("cidadao").isJsonObject()
                        ? body.getAsJsonObject("cidadao") : new JsonObject();
                long protocol = data.next("agenda.protocolo", 2026001001L);
                JsonObject booking = new JsonObject();
                booking.addProperty("cpf", cpf);
                booking.addProperty("protocolo", protocol);
                booking.addProperty("protocoloCompleto", String.format("%s-%d", when.substring(0, 4), protocol));
                booking.addProperty("horaini", when);
                booking.addProperty("idLocal", Long.parseLong(local));
                booking.addProperty("idServico", Long.parseLong(service));
                booking.addProperty("idOrgao", Json.intOr(Json.text(body, "idOrgao"), 0));
                booking.addProperty("nome", Json.text(citizen, "nome"));
                booking.addProperty("dataNascimento", Json.text(citizen, "dataNasc"));
                booking.addProperty("celular", Json.text(citizen, "dddCelular") == null ? null
                        : Json.text(citizen, "dddCelular") + Json.text(citizen, "celular"));
                booking.addProperty("email", Json.text(citizen, "email"));
                booking.add("dependentes", dependants != null ? dependants : JsonNull.INSTANCE);
                seed(data).getAsJsonArray("agendamentos").add(booking);

                JsonObject answer = new JsonObject();
                answer.addProperty("protocolo", protocol);
                answer.addProperty("protocoloCompleto", Json.text(booking, "protocoloCompleto"));
                answer.addProperty("horaini", when);
                answer.addProperty("dataNascimento", Json.text(booking, "dataNascimento"));
                answer.add("local", unitOf(unit));
                answer.add("servico", svc.deepCopy());
                JsonObject name = new JsonObject();
                name.addProperty("nome", Json.text(booking, "nome"));
                answer.add("cidadao", name);
                answer.addProperty("idLocal", Long.parseLong(local));
                answer.addProperty("idOrgao", booking.get("idOrgao").getAsLong());
                answer.addProperty("idServico", Long.parseLong(service));
                answer.addProperty("idCidadao", 0);
                return Reply.json(answer);
            }
        });

        // The user's appointments.
        routes.get("/agenda/agendas", call -> {
            String cpf = call.cpf();
            JsonArray out = new JsonArray();
            synchronized (data) {
                JsonObject limits = restrictions(data, cpf);
                for (JsonElement e : seed(data).getAsJsonArray("agendamentos")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!cpf.equals(Json.text(b, "cpf"))) continue;
                    out.add(listed(data, b, limits));
                }
            }
            return Reply.json(out);
        });

        // Cancels the user's appointment with this protocol (its number or its full form).
        routes.delete("/agenda/agendas", call -> {
            String cpf = call.cpf();
            String protocol = call.query("protocolo");
            synchronized (data) {
                JsonArray all = seed(data).getAsJsonArray("agendamentos");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject b = all.get(i).getAsJsonObject();
                    if (!cpf.equals(Json.text(b, "cpf")) || !(Json.text(b, "protocolo").equals(protocol)
                            || protocol.equals(Json.text(b, "protocoloCompleto")))) continue;
                    all.remove(i);
                    JsonObject counts = seed(data).getAsJsonObject("cancelamentos");
                    counts.addProperty(cpf, (counts.has(cpf) ? counts.get(cpf).getAsInt() : 0) + 1);
                    JsonObject unit = unit(data, Json.text(b, "idLocal"), null);
                    JsonObject svc = service(data, Json.text(b, "idServico"));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("numeroProtocolo", protocol);
                    answer.addProperty("numeroProtocoloFormatado", Json.text(b, "protocoloCompleto"));
                    answer.addProperty("nomeLocal", unit == null ? null : Json.text(unit, "nome"));
                    answer.addProperty("endereco", unit == null ? null : Json.text(unit, "endereco"));
                    answer.addProperty("descricaoServico", svc == null ? null : Json.text(svc, "nome"));
                    answer.addProperty("horaIni", Json.text(b, "horaini"));
                    answer.addProperty("idLocal", b.get("idLocal").getAsLong());
                    answer.addProperty("idOrgao", b.get("idOrgao").getAsLong());
                    answer.addProperty("idServico", b.get("idServico").getAsLong());
                    return Reply.json(answer);
                }
            }
            return Reply.message(404, "Agendamento não encontrado");
        });

        routes.get("/agenda/parentescos", call -> {
            call.user();
            synchronized (data) {
                return Reply.json(seed(data).getAsJsonArray("parentescos"));
            }
        });

        // The citizen registry: the person of this CPF (the user or a dependant of the user), at the
        // host root (AgendamentoApi) and under BaseUrl.BACKEND (CinApi).
        Routes.Handler person = call -> {
            call.user();
            synchronized (data) {
                for (JsonElement e : seed(data).getAsJsonArray("cadastro")) {
                    if (call.param("cpf").equals(Json.text(e.getAsJsonObject(), "cpfId"))) return Reply.json(e);
                }
            }
            return Reply.message(404, "CPF não encontrado no cadastro");
        };
        routes.get("/bcadastro/fisica/cpf/{cpf}", person);
        routes.get(Routes.join(Routes.pathOf(BaseUrl.BACKEND), "bcadastro/fisica/cpf/{cpf}"), person);
    }

    /**
     * The seed tree; a seeded appointment's time written "+N HHmm" is the N-th working day ahead
     * (from 1), made a date (yyyyMMddHHmm) on first use.
     */
    private static JsonObject seed(Data data) {
        JsonObject seed = data.object("appointments");
        for (JsonElement e : seed.getAsJsonArray("agendamentos")) {
            JsonObject b = e.getAsJsonObject();
            String when = Json.text(b, "horaini");
            if (when != null && when.startsWith("+")) {
                String[] parts = when.substring(1).split(" ");
                b.addProperty("horaini", DAY.format(days(seed).get(Integer.parseInt(parts[0]) - 1)) + parts[1]);
            }
        }
        return seed;
    }

    private static boolean has(JsonArray array, String value) {
        if (array == null || value == null) return false;
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject unitOf(JsonObject unit) {
        JsonObject out = new JsonObject();
        out.add("identificador", unit.get("identificador"));
        out.add("nome", unit.get("nome"));
        out.add("endereco", unit.get("endereco"));
        return out;
    }

    /** The unit with this id, when it offers the service (any service when null). */
    private static JsonObject unit(Data data, String id, String service) {
        for (JsonElement e : seed(data).getAsJsonArray("locais")) {
            JsonObject unit = e.getAsJsonObject();
            if (!Json.text(unit, "identificador").equals(id)) continue;
            return service == null || has(unit.getAsJsonArray("servicos"), service) ? unit : null;
        }
        return null;
    }

    private static JsonObject service(Data data, String id) {
        for (JsonElement e : seed(data).getAsJsonArray("servicos")) {
            if (Json.text(e.getAsJsonObject(), "identificador").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The working days from tomorrow on, as many as the seed says. */
    private static java.util.List<LocalDate> days(Data data) {
        return days(seed(data));
    }

    private static java.util.List<LocalDate> days(JsonObject seed) {
        java.util.List<LocalDate> out = new java.util.ArrayList<>();
        int count = seed.get("diasUteisAFrente").getAsInt();
        LocalDate day = LocalDate.now();
        while (out.size() < count) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(day);
        }
        return out;
    }

    /** A yyyyMMddHHmm time on an offered day, still free at the unit for the service. */
    private static boolean bookable(Data data, String local, String service, String when) {
        return when != null && when.length() == 12 && isOffered(data, when.substring(0, 8))
                && free(data, local, service, when.substring(0, 8)).contains(when.substring(8));
    }

    /** The refusal of a time taken meanwhile. */
    private static MockResponse taken() {
        return Reply.message(409, "Horário indisponível. Escolha outro horário.");
    }

    private static boolean isOffered(Data data, String day) {
        for (LocalDate d : days(data)) if (DAY.format(d).equals(day)) return true;
        return false;
    }

    /** The times of the day (HHmm) at the unit for the service that nobody booked or reserved. */
    private static java.util.List<String> free(Data data, String local, String service, String day) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement t : seed(data).getAsJsonArray("horarios")) out.add(t.getAsString());
        for (String list : new String[]{"agendamentos", "reservas"}) {
            for (JsonElement e : seed(data).getAsJsonArray(list)) {
                JsonObject b = e.getAsJsonObject();
                String when = Json.text(b, "horaini");
                if (!local.equals(Json.text(b, "idLocal")) || !service.equals(Json.text(b, "idServico"))) continue;
                if (when != null && when.startsWith(day)) out.remove(when.substring(8));
                JsonElement deps = b.get("dependentes");
                if (deps != null && deps.isJsonArray()) {
                    for (JsonElement d : deps.getAsJsonArray()) {
                        String held = Json.text(d.getAsJsonObject(), "horaini");
                        if (held != null && held.startsWith(day)) out.remove(held.substring(8));
                    }
                }
            }
        }
        return out;
    }

    /** The times the user held and has not booked are free again. */
    private static void release(Data data, String cpf) {
        JsonArray holds = seed(data).getAsJsonArray("reservas");
        for (int i = holds.size() - 1; i >= 0; i--) {
            if (cpf.equals(Json.text(holds.get(i).getAsJsonObject(), "cpf"))) holds.remove(i);
        }
    }

    /**
     * The family kit's times of the day: the people take free times one after another (the user
     * first when counted, then each dependant); a person's protocol is the time it holds
     * (yyyyMMddHHmm), shown as HH:mm.
     */
    private static JsonObject family(Data data, Call call) {
        String local = call.query("idLocal"), service = call.query("idServico"), day = call.query("data");
        boolean holder = Json.intOr(call.query("voceEDependentes"), 0) > 0;
        int dependants = Json.intOr(call.query("qtdDependentes"), 0);
        JsonArray entries = new JsonArray();
        if (unit(data, local, service) != null && isOffered(data, day)) {
            java.util.List<String> free = free(data, local, service, day);
            int party = (holder ? 1 : 0) + dependants;
            for (int i = 0; party > 0 && i + party <= free.size(); i++) {
                JsonObject entry = new JsonObject();
                int next = i;
                entry.add("cidadao", holder ? held(day, free.get(next++)) : JsonNull.INSTANCE);
                JsonArray deps = new JsonArray();
                for (int d = 0; d < dependants; d++) deps.add(held(day, free.get(next++)));
                entry.add("dependentes", deps);
                entries.add(entry);
            }
        }
        JsonObject out = new JsonObject();
        out.add("cidadaos", entries);
        return out;
    }

    private static JsonObject held(String day, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("protocolo", day + time);
        o.addProperty("horario", time.substring(0, 2) + ":" + time.substring(2));
        o.addProperty("dataAgendamento", day);
        return o;
    }

    /** The people a date or time query counts: the user and the dependants (family kit). */
    private static int party(Call call) {
        if (call.query("qtdDependentes") == null) return 1;
        return Json.intOr(call.query("voceEDependentes"), 0) + Json.intOr(call.query("qtdDependentes"), 0);
    }

    /** The user's limits: cancellations so far and active appointments per organ. */
    private static JsonObject restrictions(Data data, String cpf) {
        JsonObject seed = seed(data);
        JsonObject out = new JsonObject();
        JsonObject counts = seed.getAsJsonObject("cancelamentos");
        out.addProperty("quantidadeCancelamentosAtuais", counts.has(cpf) ? counts.get(cpf).getAsInt() : 0);
        out.add("quantidadeMaximaCancelamentosPermitidos", seed.get("quantidadeMaximaCancelamentosPermitidos"));
        out.add("quantidadeMaximaAgendamentosPermitidos", seed.get("quantidadeMaximaAgendamentosPermitidos"));
        java.util.Map<Integer, Integer> perOrgan = new java.util.TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("agendamentos")) {
            JsonObject b = e.getAsJsonObject();
            if (cpf.equals(Json.text(b, "cpf"))) perOrgan.merge(b.get("idOrgao").getAsInt(), 1, Integer::sum);
        }
        JsonArray active = new JsonArray();
        perOrgan.forEach((organ, n) -> {
            JsonObject a = new JsonObject();
            a.addProperty("codOrgao", organ);
            a.addProperty("nomeOrgao", organName(data, organ));
            a.addProperty("quantidadeAgendamentosAtivosPorOrgao", n);
            active.add(a);
        });
        out.add("agendamentosAtivos", active);
        return out;
    }

    private static String organName(Data data, int organ) {
        for (JsonElement e : seed(data).getAsJsonArray("servicos")) {
            JsonObject o = e.getAsJsonObject().getAsJsonObject("orgaoTO");
            if (o.get("identificador").getAsInt() == organ) return Json.text(o, "nome");
        }
        return "";
    }

    /** A booking as the list of the user's appointments shows it. */
    private static JsonObject listed(Data data, JsonObject b, JsonObject limits) {
        JsonObject svc = service(data, Json.text(b, "idServico"));
        JsonObject unit = unit(data, Json.text(b, "idLocal"), null);
        JsonObject out = new JsonObject();
        out.add("protocolo", b.get("protocolo"));
        out.add("protocoloCompleto", b.get("protocoloCompleto"));
        out.add("horaini", b.get("horaini"));
        out.addProperty("dataNascimento", Json.text(b, "dataNascimento") == null ? "" : Json.text(b, "dataNascimento"));
        out.addProperty("sa_id_atendimento", "");
        out.addProperty("sa_id_cidadao", "");
        JsonObject organ = svc.getAsJsonObject("orgaoTO").deepCopy();
        out.add("orgao", organ);
        out.add("local", unitOf(unit));
        out.add("servico", svc.deepCopy());
        JsonObject citizen = new JsonObject();
        citizen.addProperty("nome", Json.text(b, "nome"));
        out.add("cidadao", citizen);
        JsonObject user = new JsonObject();
        user.addProperty("identificador", 0);
        user.addProperty("nome", "");
        user.addProperty("login", "");
        out.add("usuario", user);
        out.addProperty("termoConsentimento", true);
        out.add("dependentes", b.get("dependentes"));
        out.addProperty("tipoCidadaoDependente", "C");
        out.addProperty("protocoloPrincipal", Json.text(b, "protocolo"));
        JsonElement deps = b.get("dependentes");
        out.addProperty("quantidadeDependentes", deps != null && deps.isJsonArray() ? deps.getAsJsonArray().size() : 0);
        out.add("idOrgao", b.get("idOrgao"));
        out.add("idLocal", b.get("idLocal"));
        out.add("idServico", b.get("idServico"));
        out.addProperty("idCidadao", 0);
        out.add("quantidadeCancelamentosAtuais", limits.get("quantidadeCancelamentosAtuais"));
        out.add("quantidadeMaximaCancelamentosPermitidos", limits.get("quantidadeMaximaCancelamentosPermitidos"));
        out.add("quantidadeMaximaAgendamentosPermitidos", limits.get("quantidadeMaximaAgendamentosPermitidos"));
        out.add("agendamentosAtivos", limits.get("agendamentosAtivos"));
        return out;
    }
}
