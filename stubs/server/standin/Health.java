/*
 * Stand-in for the health backends of the state's health secretariat that the app calls:
 * the COVID-19 vaccination certificate (VacinacaoApi, BaseUrl.BACKEND + ses-vacinacao-covid/...: the
 * user's QR code, the address of the certificate's PDF and the PDF itself, the check of a
 * certificate's code), the mammography truck (/ses-carreta/...: opening hours and itinerary) and the
 * mammogram booking (MamografiaApi, /ses-agendamento-mamografia/...: patient, requirements, cities,
 * neighbourhoods, units, free slots, bookings with protocols and their cancelling; a patient's
 * registration, kept).
 * Seed: health.json; the mammogram checks read sex and birth date from the citizen registry that
 * the appointments area serves (appointments.json, "cadastro"). Dates count from today ("dia", "inicio", "fim": days after today); a booked
 * time is taken, a cancelled booking is gone and its time free again.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Health implements Area {

    private static final String MAMMO = "/ses-agendamento-mamografia";

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();
        String vacina = Routes.join(Routes.pathOf(BaseUrl.BACKEND), "ses-vacinacao-covid");

        // Vaccination certificate: the user's QR code (a PNG in base64) encodes the certificate's code.
        routes.get(vacina + "/qrcode/{cpf}", call -> {
            call.user();
            JsonObject certificate = certificateOf(data, "cpf", call.param("cpf"));
            if (certificate == null) return Reply.message(404, "Certificado não encontrado");
            JsonObject body = new JsonObject();
            body.addProperty("qrcode", qrCode(Json.text(certificate, "codigo")));
            return Reply.json(body);
        });

        routes.get(vacina + "/certificado/{cpf}", call -> {
            call.user();
            JsonObject certificate = certificateOf(data, "cpf", call.param("cpf"));
            if (certificate == null) {
                JsonObject body = new JsonObject();
                body.addProperty("Message", "Não há registro de vacinação para este CPF");
                return Reply.json(400, body);
            }
            String language = "en".equals(call.query("idioma")) ? "en" : "pt";
            JsonObject body = new JsonObject();
            body.addProperty("pdfUrl", server.baseUrl() + vacina + "/pdf/" + call.param("cpf") + "?idioma=" + language);
            return Reply.json(body);
        });

        routes.get(vacina + "/pdf/{cpf}", call -> {
            call.user();
            JsonObject certificate = certificateOf(data, "cpf", call.param("cpf"));
            if (certificate == null) return Reply.message(404, "Certificado não encontrado");
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                    .setBody(new Buffer().write(pdf(certificate, "en".equals(call.query("idioma")))));
        });

        // Validation of someone's certificate by the code its QR holds (or typed from the PDF).
        routes.post(vacina + "/certificado", call -> {
            call.user();
            JsonObject certificate = certificateOf(data, "codigo", Json.text(call.jsonObject(), "qrcode"));
            if (certificate == null) {
                JsonObject body = new JsonObject();
                JsonArray messages = new JsonArray();
                messages.add("Certificado não encontrado");
                body.add("messages", messages);
                return Reply.json(400, body);
            }
            JsonObject card = new JsonObject();
            card.addProperty("QRCode", Json.text(certificate, "codigo"));
            card.addProperty("Paciente", Json.text(certificate, "paciente"));
            JsonArray list = new JsonArray();
            list.add(card);
            JsonObject body = new JsonObject();
            body.add("Data", list);
            body.addProperty("Message", "Certificado válido");
            return Reply.json(body);
        });

        // Mammography truck.
        routes.get("/ses-carreta/informacoes-funcionamento", call -> {
            call.user();
            synchronized (data) {
                return Reply.json(seed(data).getAsJsonObject("carreta").get("funcionamento").deepCopy());
            }
        });

        routes.get("/ses-carreta/itinerarios", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : seed(data).getAsJsonObject("carreta").getAsJsonArray("itinerario")) {
                    JsonObject stop = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.add("destino", stop.get("destino"));
                    o.add("endereco", stop.get("endereco"));
                    o.addProperty("inicioAtendimento", day(stop.get("inicio").getAsInt()));
                    o.addProperty("fimAtendimento", day(stop.get("fim").getAsInt()));
                    o.add("status", stop.get("status"));
                    out.add(o);
                }
            }
            return out.size() == 0 ? Reply.status(204) : Reply.json(out);
        });

        // The citizen registry: sex and birth date, which the mammogram checks read.
        // Mammogram booking: the patient's latest booking, data and requirements.
        routes.get(MAMMO + "/pacientes/{cpf}/agendamentos", call -> {
            call.user();
            synchronized (data) {
                JsonObject latest = null;
                for (JsonElement e : seed(data).getAsJsonArray("agendamentos")) {
                    if (call.param("cpf").equals(Json.text(e.getAsJsonObject(), "cpf"))) latest = e.getAsJsonObject();
                }
                return latest == null ? Reply.status(204) : Reply.json(bookingView(data, latest));
            }
        });

        routes.get(MAMMO + "/pacientes/{cpf}", call -> {
            call.user();
            synchronized (data) {
                JsonObject patient = Json.find(seed(data).getAsJsonArray("pacientes"), "cpf", call.param("cpf"));
                return patient == null ? Reply.status(204) : Reply.json(patient.deepCopy());
            }
        });

        // Registration of the signed-in patient: refused while a required field is missing or the
        // CNS fails its check digit; kept (replacing an earlier record) under the short names that
        // the patient's data answer with.
        routes.post(MAMMO + "/pacientes", call -> {
            String cpf = call.cpf();
            JsonObject form = call.jsonObject();
            List<String> messages = new ArrayList<>();
            String cns = Json.text(form, "cns");
            if (cns == null || !validCns(cns)) messages.add("Cartão SUS inválido");
            String[][] required = {{"nome", "Nome"}, {"dtNasc", "Data de nascimento"}, {"sexoBiologico", "Sexo"},
                    {"nacionalidade", "Nacionalidade"}, {"raca", "Raça/cor"}, {"telCel", "Celular"}, {"email", "E-mail"},
                    {"cep", "CEP"}, {"municipio", "Município"}, {"sgUf", "UF"}};
            for (String[] f : required) {
                if (blank(form, f[0])) messages.add(f[1] + " é obrigatório");
            }
            if (blank(form, "nomeMae") && blank(form, "nomePai")) messages.add("Nome da mãe ou do pai é obrigatório");
            String birth = Json.text(form, "dtNasc");
            if (birth != null && !birth.matches("\\d{2}/\\d{2}/\\d{4}")) messages.add("Data de nascimento inválida");
            if (!messages.isEmpty()) {
                JsonObject body = new JsonObject();
                JsonArray list = new JsonArray();
                messages.forEach(list::add);
                body.add("messages", list);
                return Reply.json(400, body);
            }
            JsonObject patient = form.deepCopy();
            patient.addProperty("cpf", cpf);
            patient.add("mae", form.get("nomeMae"));
            patient.add("pai", form.get("nomePai"));
            patient.addProperty("dataNascimento", birth.substring(6) + "-" + birth.substring(3, 5) + "-" + birth.substring(0, 2));
            patient.addProperty("sexo", Json.text(form, "sexoBiologico").startsWith("F") ? "F" : "M");
            patient.add("celular", form.get("telCel"));
            patient.add("uf", form.get("sgUf"));
            patient.addProperty("statusCadastro", true);
            synchronized (data) {
                JsonArray patients = seed(data).getAsJsonArray("pacientes");
                JsonObject earlier = Json.find(patients, "cpf", cpf);
                if (earlier != null) patients.remove(earlier);
                patients.add(patient);
            }
            return Reply.json(201, patient);
        });

        // Women of 50 to 74 years without a mammogram in the last year.
        routes.get(MAMMO + "/pacientes/{cpf}/exigencias", call -> {
            call.user();
            synchronized (data) {
                JsonObject person = Json.find(data.object("appointments").getAsJsonArray("cadastro"), "cpfId", call.param("cpf"));
                String birth = person == null ? "" : Json.text(person, "dtNasc");
                int age = birth == null || birth.length() < 8 ? -1 : java.time.Period.between(
                        LocalDate.parse(birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8)),
                        LocalDate.now()).getYears();
                boolean ageOk = age >= 50 && age <= 74;
                boolean sexOk = person != null && "2".equals(Json.text(person, "codSexo"));
                JsonObject last = null;
                for (JsonElement e : seed(data).getAsJsonArray("agendamentos")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!call.param("cpf").equals(Json.text(b, "cpf"))) continue;
                    LocalDate when = LocalDate.parse(Json.text(bookingView(data, b), "dataAgenda"));
                    if (when.isAfter(LocalDate.now().minusYears(1))) last = bookingView(data, b);
                }
                if (ageOk && sexOk && last == null) return Reply.json(new JsonObject());
                JsonObject validator = new JsonObject();
                validator.addProperty("idade", ageOk);
                validator.addProperty("sexo", sexOk);
                validator.addProperty("angendamento_anterior", last == null);
                validator.add("ultimoAgendamento", last);
                JsonObject body = new JsonObject();
                body.add("validator", validator);
                return Reply.json(400, body);
            }
        });

        // Places: cities, their neighbourhoods and units; the free slots of a neighbourhood.
        routes.get(MAMMO + "/agendamentos/municipios/{cpf}", call -> {
            call.user();
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            synchronized (data) {
                for (JsonElement e : seed(data).getAsJsonArray("unidades")) {
                    JsonObject u = e.getAsJsonObject();
                    JsonObject city = new JsonObject();
                    city.add("codMunGest", u.get("codMunGest"));
                    city.add("municipioUnidade", u.get("municipioUnidade"));
                    city.addProperty("dataAgenda", firstFreeDay(data, u));
                    cities.putIfAbsent(Json.text(u, "codMunGest"), city);
                }
            }
            JsonArray out = new JsonArray();
            cities.values().forEach(out::add);
            return Reply.json(out);
        });

        routes.get(MAMMO + "/agendamentos/bairros/{cpf}/{municipio}", call -> {
            call.user();
            Map<String, JsonObject> places = new LinkedHashMap<>();
            synchronized (data) {
                for (JsonObject u : units(data, call.param("municipio"), null)) {
                    JsonObject place = new JsonObject();
                    place.add("bairroUnidade", u.get("bairroUnidade"));
                    place.addProperty("dataAgenda", firstFreeDay(data, u));
                    places.putIfAbsent(Json.text(u, "bairroUnidade"), place);
                }
            }
            JsonArray out = new JsonArray();
            places.values().forEach(out::add);
            return Reply.json(out);
        });

        routes.get(MAMMO + "/agendamentos/unidades/{cpf}/{municipio}", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonObject u : units(data, call.param("municipio"), call.query("bairro"))) {
                    JsonObject unit = u.deepCopy();
                    unit.remove("agendas");
                    unit.addProperty("dataAgenda", firstFreeDay(data, u));
                    out.add(unit);
                }
            }
            return Reply.json(out);
        });

        routes.get(MAMMO + "/agendamentos/vagas/{cpf}/{municipio}", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonObject u : units(data, call.param("municipio"), call.query("bairro"))) {
                    for (JsonElement a : u.getAsJsonArray("agendas")) {
                        JsonObject agenda = a.getAsJsonObject();
                        JsonArray free = new JsonArray();
                        for (JsonElement h : agenda.getAsJsonArray("horarios")) {
                            if (!taken(data, h.getAsJsonObject())) {
                                JsonObject time = new JsonObject();
                                time.add("codHorario", h.getAsJsonObject().get("codHorario"));
                                time.add("horaAgenda", h.getAsJsonObject().get("horaAgenda"));
                                free.add(time);
                            }
                        }
                        if (free.size() == 0) continue;
                        JsonObject slot = new JsonObject();
                        slot.add("codAgenda", agenda.get("codAgenda"));
                        slot.addProperty("nomeAgenda", "Mamografia de rastreamento");
                        slot.addProperty("dataAgenda", day(agenda.get("dia").getAsInt()));
                        for (String f : new String[]{"codigoUnidade", "nomeUnidade", "cepUnidade", "enderecoComplemento",
                                "bairroUnidade", "municipioUnidade", "codigoCoordenadoria", "telefone"}) {
                            slot.add(f, u.get(f));
                        }
                        slot.add("codMungest", u.get("codMunGest"));
                        slot.addProperty("permiteCancelamento", "S");
                        slot.add("horarios", free);
                        out.add(slot);
                    }
                }
            }
            return Reply.json(out);
        });

        // Booking a free time gives a protocol; a taken one is refused.
        routes.post(MAMMO + "/agendamentos", call -> {
            call.user();
            JsonObject request = call.jsonObject();
            synchronized (data) {
                JsonObject time = timeOf(data, Json.text(request, "codAgenda"), Json.text(request, "codHorario"));
                if (time == null || taken(data, time)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("error", "O horário escolhido não está mais disponível");
                    return Reply.json(400, body);
                }
                JsonObject booking = new JsonObject();
                booking.add("cpf", request.get("cpf"));
                booking.add("codAgenda", request.get("codAgenda"));
                booking.add("codHorario", request.get("codHorario"));
                booking.addProperty("protocolo", String.format("MP%d%06d", LocalDate.now().getYear(), data.next("mamografia", 4201)));
                seed(data).getAsJsonArray("agendamentos").add(booking);
                JsonObject body = new JsonObject();
                body.add("codigoAgenda", booking.get("codAgenda"));
                body.add("codigoHorario", booking.get("codHorario"));
                body.add("protocolo", booking.get("protocolo"));
                return Reply.json(201, body);
            }
        });

        routes.delete(MAMMO + "/agendamentos/{cpf}/{codAgenda}/{codHorario}", call -> {
            call.user();
            synchronized (data) {
                JsonArray bookings = seed(data).getAsJsonArray("agendamentos");
                for (int i = 0; i < bookings.size(); i++) {
                    JsonObject b = bookings.get(i).getAsJsonObject();
                    if (call.param("cpf").equals(Json.text(b, "cpf")) && call.param("codAgenda").equals(Json.text(b, "codAgenda"))
                            && call.param("codHorario").equals(Json.text(b, "codHorario"))) {
                        bookings.remove(i);
                        return Reply.message(200, "Agendamento cancelado");
                    }
                }
            }
            return Reply.message(404, "Agendamento não encontrado");
        });
    }

    private static JsonObject seed(Data data) {
        return data.object("health");
    }

    private static boolean blank(JsonObject o, String field) {
        return Json.text(o, field) == null || Json.text(o, field).isBlank();
    }

    /** The CNS check: 15 digits whose sum weighted 15 down to 1 is a multiple of 11. */
    private static boolean validCns(String cns) {
        if (!cns.matches("[1-9]\\d{14}")) return false;
        int sum = 0;
        for (int i = 0; i < 15; i++) sum += (cns.charAt(i) - '0') * (15 - i);
        return sum % 11 == 0;
    }

    private static JsonObject certificateOf(Data data, String field, String value) {
        synchronized (data) {
            JsonObject c = Json.find(seed(data).getAsJsonArray("certificados"), field, value);
            return c == null ? null : c.deepCopy();
        }
    }

    /** Today plus days, as yyyy-MM-dd. */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    private static List<JsonObject> units(Data data, String city, String neighbourhood) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed(data).getAsJsonArray("unidades")) {
            JsonObject u = e.getAsJsonObject();
            if (!Json.text(u, "codMunGest").equals(city)) continue;
            if (neighbourhood != null && !neighbourhood.isEmpty() && !neighbourhood.equals(Json.text(u, "bairroUnidade"))) continue;
            out.add(u);
        }
        return out;
    }

    private static boolean taken(Data data, JsonObject time) {
        if (time.has("ocupado") && time.get("ocupado").getAsBoolean()) return true;
        return Json.find(seed(data).getAsJsonArray("agendamentos"), "codHorario", Json.text(time, "codHorario")) != null;
    }

    private static String firstFreeDay(Data data, JsonObject unit) {
        for (JsonElement a : unit.getAsJsonArray("agendas")) {
            for (JsonElement h : a.getAsJsonObject().getAsJsonArray("horarios")) {
                if (!taken(data, h.getAsJsonObject())) return day(a.getAsJsonObject().get("dia").getAsInt());
            }
        }
        return "";
    }

    private static JsonObject timeOf(Data data, String codAgenda, String codHorario) {
        for (JsonElement e : seed(data).getAsJsonArray("unidades")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("agendas")) {
                if (!a.getAsJsonObject().get("codAgenda").getAsString().equals(codAgenda)) continue;
                JsonObject time = Json.find(a.getAsJsonObject().getAsJsonArray("horarios"), "codHorario", codHorario);
                if (time != null) return time;
            }
        }
        return null;
    }

    /** A booking as the patient's bookings answer it: the slot, its unit and the patient. */
    private static JsonObject bookingView(Data data, JsonObject booking) {
        JsonObject out = new JsonObject();
        String cpf = Json.text(booking, "cpf");
        JsonObject patient = Json.find(seed(data).getAsJsonArray("pacientes"), "cpf", cpf);
        for (JsonElement e : seed(data).getAsJsonArray("unidades")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement a : u.getAsJsonArray("agendas")) {
                JsonObject agenda = a.getAsJsonObject();
                if (!agenda.get("codAgenda").getAsString().equals(Json.text(booking, "codAgenda"))) continue;
                JsonObject time = Json.find(agenda.getAsJsonArray("horarios"), "codHorario", Json.text(booking, "codHorario"));
                out.addProperty("codPaciente", cpf);
                out.addProperty("dtNascimento", patient == null ? "" : Json.text(patient, "dataNascimento"));
                out.addProperty("cpfPaciente", cpf);
                out.addProperty("numCns", patient == null ? "" : Json.text(patient, "cns"));
                out.addProperty("nomePaciente", patient == null ? "" : Json.text(patient, "nome"));
                out.addProperty("codRecurso", "1");
                out.addProperty("nomeRecurso", "Mamógrafo");
                out.addProperty("codUnidadeSolicitante", Json.text(u, "codigoUnidade"));
                out.addProperty("nomeUnidadeSolicitante", Json.text(u, "nomeUnidade"));
                out.add("codHorario", booking.get("codHorario"));
                out.addProperty("tipoAgendamento", "Mamografia de rastreamento");
                out.addProperty("dataAgenda", day(agenda.get("dia").getAsInt()));
                out.addProperty("horaAgenda", time == null ? "" : Json.text(time, "horaAgenda"));
                out.add("codigoUnidade", u.get("codigoUnidade"));
                out.add("nomeUnidadeExecutante", u.get("nomeUnidade"));
                out.add("enderecoUnidade", u.get("enderecoUnidade"));
                out.add("numUnidade", u.get("enderecoNumero"));
                out.add("bairroUnidade", u.get("bairroUnidade"));
                out.add("municipioUnidade", u.get("municipioUnidade"));
                out.add("codMunicipioUnidadeExecutante", u.get("codMunGest"));
                out.addProperty("ufUnidadeExecutante", "SP");
                out.add("cepUnidadeExecutante", u.get("cepUnidade"));
                out.add("telefoneUnidadeExecutante", u.get("telefone"));
                out.addProperty("permiteCancelamento", true);
                out.add("protocolo", booking.get("protocolo"));
                out.add("codAgenda", booking.get("codAgenda"));
            }
        }
        return out;
    }

    /** A QR code of text as a base64 PNG, as the certificate service sends it. */
    private static String qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A one-page PDF of the certificate: the patient, the doses and the code. */
    private static byte[] pdf(JsonObject certificate, boolean english) {
        List<String> lines = new ArrayList<>();
        lines.add(english ? "COVID-19 Vaccination Certificate" : "Certificado de Vacinação COVID-19");
        lines.add((english ? "Name: " : "Nome: ") + Json.text(certificate, "paciente"));
        for (JsonElement e : certificate.getAsJsonArray("doses")) {
            JsonObject d = e.getAsJsonObject();
            lines.add(Json.text(d, "dose") + " - " + Json.text(d, "vacina") + " - " + Json.text(d, "data") + " - " + Json.text(d, "local"));
        }
        lines.add((english ? "Code: " : "Código: ") + Json.text(certificate, "codigo"));
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 40 780 Td 18 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                null,
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            if (objects[i] != null) {
                write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
            } else {
                write(out, (i + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
                out.write(content, 0, content.length);
                write(out, "\nendstream\nendobj\n");
            }
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
