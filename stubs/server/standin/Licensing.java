/*
 * Stand-in for the vehicle licensing backend (LicenciamentoApi, BaseUrl.LICENSING_SERVICE_NOW):
 * the state of the online licensing service that the home screen asks for, the signed-in user's
 * vehicles, a vehicle looked up by RENAVAM and plate (header X-Placa-Veiculo), its check for
 * pending issues, its debts and fines, the Pix QR code of its debts and that code's state, and
 * the vehicle document (CRLV-e, a PDF in Base64) once the vehicle is licensed. It also stands in
 * for the payer's bank, where the user pastes the Pix copy-paste code: paying it marks the code
 * paid, clears the vehicle's debts and licenses the vehicle. Seed: licensing.json (vehicles with
 * their owner's CPF, pending issue, debts and fines; the Pix codes' validity; the PDF's file).
 */
package standin;

import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class Licensing implements Area {

    /** Pix code states as the app reads them (QRCodeStatus). */
    private static final String ACTIVE = "1", PAID = "2", EXPIRED = "3";

    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    /** The payment's time as the app reads it (QRCode.formatDataPagamento), in São Paulo. */
    private static final DateTimeFormatter PAID_AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneId.of("America/Sao_Paulo"));

    @Override
    public void register(Routes routes, StandInServer server) {
        String base = Routes.pathOf(BaseUrl.LICENSING_SERVICE_NOW);
        Data data = server.data();

        routes.get(Routes.join(base, "status"), call -> {
            call.user();
            JsonObject status = new JsonObject();
            synchronized (data) {
                status.addProperty("id", Json.text(data.object("licensing"), "status"));
            }
            JsonObject body = new JsonObject();
            body.add("data", status);
            return Reply.json(body);
        });

        // The signed-in user's vehicles (204 when there are none).
        routes.get(Routes.join(base, "veiculos"), call -> {
            String cpf = call.cpf();
            JsonArray mine = new JsonArray();
            synchronized (data) {
                for (JsonElement e : vehicles(data)) {
                    JsonObject v = e.getAsJsonObject();
                    if (cpf.equals(Json.text(v, "cpf"))) mine.add(v.get("veiculo").deepCopy());
                }
            }
            return mine.size() == 0 ? Reply.status(204) : result(mine);
        });

        // A vehicle by RENAVAM and plate (any owner's: the user may license another vehicle).
        routes.get(Routes.join(base, "veiculos/{renavam}"), call -> {
            synchronized (data) {
                return result(vehicle(data, call).get("veiculo").deepCopy());
            }
        });

        // The check before licensing: a vehicle with a pending issue is refused with it.
        routes.post(Routes.join(base, "veiculos/{renavam}"), call -> {
            synchronized (data) {
                JsonObject v = vehicle(data, call);
                JsonElement issue = v.get("pendencia");
                if (issue != null && issue.isJsonObject()) return error(422, issue.getAsJsonObject().deepCopy());
                return result(v.get("veiculo").deepCopy());
            }
        });

        // Debts to pay (204 when there are none).
        routes.get(Routes.join(base, "veiculos/{renavam}/debitos"), call -> {
            synchronized (data) {
                JsonArray debts = vehicle(data, call).getAsJsonArray("debitos");
                return debts.size() == 0 ? Reply.status(204) : result(debts.deepCopy());
            }
        });

        routes.get(Routes.join(base, "veiculos/{renavam}/multas"), call -> {
            synchronized (data) {
                return result(vehicle(data, call).getAsJsonArray("multas").deepCopy());
            }
        });

        // A Pix code for the vehicle's debts: the code still valid (or already paid), else a new one.
        routes.post(Routes.join(base, "veiculos/{renavam}/qr-code"), call -> {
            synchronized (data) {
                JsonObject v = vehicle(data, call);
                JsonObject code = latestCode(data, call.param("renavam"));
                if (code != null && !EXPIRED.equals(Json.text(view(code), "estadoQRCode"))) return result(view(code));
                double total = 0;
                for (JsonElement d : v.getAsJsonArray("debitos")) total += d.getAsJsonObject().get("valor").getAsDouble();
                if (total <= 0) return error(422, message("O veículo não tem débitos a pagar.", null));
                JsonObject pix = data.object("licensing").getAsJsonObject("pix");
                long id = data.next("licensing-pix", 7001);
                Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                code = new JsonObject();
                code.addProperty("idQRCode", String.valueOf(id));
                code.addProperty("qrCode", pixCode(Json.text(pix, "chave"), id, total));
                code.addProperty("dataExpiracaoQRCode", UTC.format(now.plus(pix.get("validadeMinutos").getAsLong(), ChronoUnit.MINUTES)));
                code.addProperty("estadoQRCode", ACTIVE);
                code.addProperty("idPagamentoQRCode", "");
                code.addProperty("dataPagamentoQRCode", "");
                code.addProperty("renavam", call.param("renavam"));
                data.list("licensing-pix").add(code);
                return result(view(code));
            }
        });

        // The state of the vehicle's latest Pix code (204 when none was made).
        routes.get(Routes.join(base, "veiculos/{renavam}/qr-code"), call -> {
            synchronized (data) {
                vehicle(data, call);
                JsonObject code = latestCode(data, call.param("renavam"));
                return code == null ? Reply.status(204) : result(view(code));
            }
        });

        // The vehicle document, once the vehicle is licensed.
        routes.get(Routes.join(base, "veiculos/{renavam}/crlv-e"), call -> {
            synchronized (data) {
                JsonObject v = vehicle(data, call);
                if (!"Em dia".equals(Json.text(v.getAsJsonObject("veiculo"), "situacaoLicenciamento"))) {
                    return error(422, message(
                            "O documento do veículo fica disponível depois do pagamento do licenciamento.", null));
                }
                byte[] pdf = Files.readAllBytes(data.file(Json.text(data.object("licensing"), "documento")).toPath());
                JsonObject crlv = new JsonObject();
                crlv.addProperty("base64", Base64.getEncoder().encodeToString(pdf));
                return result(crlv);
            }
        });

        // The payer's bank: pays a pasted Pix copy-paste code.
        routes.post("/banco/pix/pagamentos", call -> {
            String pasted = Json.text(call.jsonObject(), "qrCode");
            synchronized (data) {
                for (JsonElement e : data.list("licensing-pix")) {
                    JsonObject code = e.getAsJsonObject();
                    if (!code.get("qrCode").getAsString().equals(pasted)) continue;
                    String state = Json.text(view(code), "estadoQRCode");
                    if (!ACTIVE.equals(state)) return Reply.message(422, "Código Pix " + (PAID.equals(state) ? "já pago" : "expirado"));
                    Instant now = Instant.now();
                    code.addProperty("estadoQRCode", PAID);
                    code.addProperty("idPagamentoQRCode", "E" + data.next("licensing-pix-payment", 90001));
                    code.addProperty("dataPagamentoQRCode", PAID_AT.format(now));
                    for (JsonElement v : vehicles(data)) {
                        JsonObject vehicle = v.getAsJsonObject();
                        JsonObject fields = vehicle.getAsJsonObject("veiculo");
                        if (!code.get("renavam").getAsString().equals(Json.text(fields, "codigoRenavamVeiculo"))) continue;
                        vehicle.add("debitos", new JsonArray());
                        fields.addProperty("situacaoLicenciamento", "Em dia");
                        fields.addProperty("dataLicenciamentoVeiculo", LocalDate.now(ZoneOffset.UTC).toString());
                    }
                    return Reply.message(200, "Pagamento efetuado");
                }
            }
            return Reply.message(404, "Código Pix não encontrado");
        });
    }

    private static JsonArray vehicles(Data data) {
        return data.object("licensing").getAsJsonArray("vehicles");
    }

    /** The seed vehicle of the path's RENAVAM whose plate is the header's; else 404 as the backend answers. */
    private static JsonObject vehicle(Data data, Call call) {
        String renavam = call.param("renavam");
        String plate = call.header("X-Placa-Veiculo");
        for (JsonElement e : vehicles(data)) {
            JsonObject fields = e.getAsJsonObject().getAsJsonObject("veiculo");
            if (renavam.equals(Json.text(fields, "codigoRenavamVeiculo"))
                    && plate != null && plate.replace("-", "").equalsIgnoreCase(Json.text(fields, "placaVeiculo"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Reply.Failure(error(404, message("Veículo não encontrado. Confira a placa e o RENAVAM.", null)));
    }

    private static JsonObject latestCode(Data data, String renavam) {
        JsonObject latest = null;
        for (JsonElement e : data.list("licensing-pix")) {
            if (renavam.equals(Json.text(e.getAsJsonObject(), "renavam"))) latest = e.getAsJsonObject();
        }
        return latest;
    }

    /** The code as the app reads it: an active code whose time has passed reads expired. */
    private static JsonObject view(JsonObject code) {
        JsonObject out = code.deepCopy();
        out.remove("renavam");
        if (ACTIVE.equals(Json.text(code, "estadoQRCode"))
                && !Instant.now().isBefore(Instant.from(UTC.parse(Json.text(code, "dataExpiracaoQRCode"))))) {
            out.addProperty("estadoQRCode", EXPIRED);
        }
        return out;
    }

    /** A Pix copy-paste code (EMV text) for the key, transaction and amount. */
    private static String pixCode(String key, long id, double total) {
        String amount = String.format(java.util.Locale.ROOT, "%.2f", total);
        String account = "0014br.gov.bcb.pix01" + String.format("%02d", key.length()) + key;
        String txid = "LIC" + id;
        return "000201" + "26" + String.format("%02d", account.length()) + account + "52040000" + "5303986"
                + "54" + String.format("%02d", amount.length()) + amount + "5802BR" + "5909DETRAN SP" + "6009SAO PAULO"
                + "62" + String.format("%02d", txid.length() + 4) + "05" + String.format("%02d", txid.length()) + txid;
    }

    private static MockResponse result(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "sucesso");
        body.add("result", result);
        return Reply.json(body);
    }

    private static JsonObject message(String message, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("detail", detail);
        return error;
    }

    private static MockResponse error(int status, JsonObject error) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "erro");
        body.add("error", error);
        return Reply.json(status, body);
    }
}
