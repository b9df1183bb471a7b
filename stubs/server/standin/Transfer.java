/*
 * Stand-in for the Detran's digital vehicle transfer backend (TransferenciaApi, BaseUrl.TRANSF)
 * and for the face check it rests on (the proof-of-life service, BaseUrl.PROVA_VIDA_LIVENESS, and
 * its image store, BaseUrl.GRAVAR_IMAGEM_PROVA_VIDA). It serves the seller's vehicles, creates a
 * transfer (refused for a vehicle with a restriction, or while another one of the vehicle is
 * active), finds transfers by plate (the seller's) or by buyer, and carries one transfer through
 * its states: buyer data (CPF of a citizen, CEP of the state of São Paulo, a Mercosul plate),
 * sale data (odometer not under the last inspection's, a valid face check of the seller), the
 * ATPV-e, the buyer's face check, cancel. The face check: a proof is opened for the signed-in
 * citizen, the captured photo is stored, and the match confirms the photo when the citizen has a
 * face on record. Seed: transfer.json (vehicles with owner, restriction and plate type; active
 * transfers; addresses by CEP; citizens with a face on record; the transfer's fees). Citizens'
 * names: users.json. The gov.br signer page (BaseUrl.ASSINADOR_TDV) gives one-use signature codes,
 * with which the buyer, then the seller, sign the ATPV-e. The buyer pays the transfer's fees by
 * Pix before declaring her address: a QR code (copy-paste code) is issued for the transfer, and it
 * is paid only when the payer's bank (/banco/pix/transferencias) pays the pasted code; until then
 * the declaration is refused as a pending payment, and an unpaid code expires. A sale communicated
 * at a notary (e-Notariado, origem 2 to 4) reaches its buyer with no transfer yet: she declares
 * the address she lives at (kept for her), and her confirmation makes the sale a transfer with that
 * address; looking it up then answers with what still blocks it (inspection, fees, administrative
 * or judicial pending items), as the declaration does.
 */
package standin;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class Transfer implements Area {

    /** Transfer states as the app reads them. */
    private static final String CREATED = "1", SALE_DATA = "2", AWAITING_BUYER = "4", DECLARED = "5",
            BUYER_SIGNED = "6", SELLER_SIGNED = "7";

    /** Pix code states as the app reads them (QrCodeStatus). */
    private static final String PIX_ACTIVE = "1", PIX_PAID = "2", PIX_EXPIRED = "3";

    /** Pix times as the app reads them (PixPagamentoActivity.convertUtcToLocal): UTC. */
    private static final DateTimeFormatter PIX_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    @Override
    public void register(Routes routes, StandInServer server) {
        String base = Routes.pathOf(BaseUrl.TRANSF);
        String proof = Routes.pathOf(BaseUrl.PROVA_VIDA_LIVENESS);
        String images = Routes.pathOf(BaseUrl.GRAVAR_IMAGEM_PROVA_VIDA);
        Data data = server.data();

        // The signed-in owner's vehicles (204 when none).
        routes.get(Routes.join(base, "veiculos"), call -> {
            String cpf = call.cpf();
            JsonArray mine = new JsonArray();
            synchronized (data) {
                for (JsonElement e : vehicles(data)) {
                    JsonObject v = e.getAsJsonObject();
                    if (!cpf.equals(Json.text(v, "cpf"))) continue;
                    JsonObject out = new JsonObject();
                    out.add("placa", v.get("placa"));
                    out.add("descricaoMarca", v.get("descricaoMarca"));
                    out.add("codigoRenavam", v.get("codigoRenavam"));
                    JsonObject owner = user(data, cpf);
                    out.addProperty("nomeProprietario", Json.text(owner, "name"));
                    out.addProperty("codigoProprietario", cpf);
                    out.addProperty("emailProprietario", Json.text(owner, "email"));
                    mine.add(out);
                }
            }
            return mine.size() == 0 ? Reply.status(204) : result(mine);
        });

        // A new transfer of one of the seller's vehicles.
        routes.post(Routes.join(base, "transferencias-de-veiculos"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            if (cpf.equals(Json.text(body, "codigoComprador")) && notary(body)) return notarySale(data, cpf, body);
            synchronized (data) {
                JsonObject v = vehicleByPlate(data, Json.text(body, "placaVeiculo"));
                if (v == null || !cpf.equals(Json.text(v, "cpf"))) {
                    return error(404, "VeiculoNaoEncontradoError", "Veículo não encontrado entre os seus.");
                }
                String restriction = Json.text(v, "restricao");
                if (restriction != null) return error(422, "RestricaoEncontradaError", restriction);
                for (JsonElement e : transfers(data)) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("ativa").getAsBoolean() && Json.text(v, "placa").equals(Json.text(t, "placaVeiculo"))) {
                        return error(409, "TDVAtivaExistenteError", "Já existe uma transferência em andamento para este veículo.");
                    }
                }
                long n = data.next("transfer", 1001);
                JsonObject t = new JsonObject();
                t.addProperty("codigoTransferenciaVeiculo", "tdv-" + n);
                t.addProperty("numeroTransferenciaVeiculo", "2026" + String.format("%06d", n));
                t.addProperty("estado", CREATED);
                t.addProperty("origem", String.valueOf(body.get("origem").getAsInt()));
                t.addProperty("ativa", true);
                t.addProperty("dataHoraCriacao", LocalDateTime.now(ZoneId.of("America/Sao_Paulo"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                t.addProperty("codigoVendedor", cpf);
                t.addProperty("nomeVendedor", Json.text(body, "nomeVendedor"));
                t.addProperty("emailVendedor", Json.text(body, "emailVendedor"));
                t.addProperty("placaVeiculo", Json.text(v, "placa"));
                t.addProperty("codigoProvaVidaComprador", "");
                transfers(data).add(t);
                JsonObject created = new JsonObject();
                created.addProperty("codigoTransferenciaVeiculo", Json.text(t, "codigoTransferenciaVeiculo"));
                return result(201, created);
            }
        });

        // Transfers of a plate (the seller's) or addressed to a buyer, active or not (204 when none).
        routes.get(Routes.join(base, "transferencias-de-veiculos"), call -> {
            String cpf = call.cpf();
            String plate = call.query("placaVeiculo");
            String buyer = call.query("codigoComprador");
            boolean active = !"false".equals(call.query("ativa"));
            JsonArray found = new JsonArray();
            synchronized (data) {
                for (JsonElement e : transfers(data)) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("ativa").getAsBoolean() != active) continue;
                    boolean mine = plate != null
                            ? plate.equalsIgnoreCase(Json.text(t, "placaVeiculo")) && cpf.equals(Json.text(t, "codigoVendedor"))
                            : buyer != null && buyer.equals(cpf) && buyer.equals(Json.text(t, "codigoComprador"));
                    if (mine) found.add(view(data, t));
                }
            }
            return found.size() == 0 ? Reply.status(204) : result(found);
        });

        // One transfer, for its seller or its buyer.
        routes.get(Routes.join(base, "transferencias-de-veiculos/{codigo}"), call -> {
            String cpf = call.cpf();
            synchronized (data) {
                JsonObject t = transferOf(data, call.param("codigo"), cpf);
                if (notary(t) && cpf.equals(Json.text(t, "codigoComprador"))) pending(data, t);
                return result(view(data, t));
            }
        });

        // The fees the buyer pays for the transfer (the one whose CPF the header names).
        routes.get(Routes.join(base, "transferencias-de-veiculos/{codigo}/debitos"), call -> {
            String cpf = call.cpf();
            synchronized (data) {
                JsonObject t = buyersTransfer(data, call, cpf);
                JsonArray fees = data.object("transfer").getAsJsonArray("taxas");
                JsonObject sheet = new JsonObject();
                sheet.addProperty("valorTotal", Math.round(feesTotal(data) * 100) / 100.0);
                sheet.add("debitos", fees.deepCopy());
                return result(sheet);
            }
        });

        // The buyer's Pix code for the transfer's fees: with forcarNovo, the code still valid (or
        // already paid), else a new one; without it, the state of the latest code (204 when none).
        routes.get(Routes.join(base, "transferencias-de-veiculos/{codigo}/qr-code"), call -> {
            String cpf = call.cpf();
            synchronized (data) {
                JsonObject t = buyersTransfer(data, call, cpf);
                JsonObject code = null;
                for (JsonElement e : data.list("transfer-pix")) {
                    if (Json.text(t, "codigoTransferenciaVeiculo").equals(Json.text(e.getAsJsonObject(), "transferencia"))) code = e.getAsJsonObject();
                }
                if (!"true".equals(call.query("forcarNovo"))) return code == null ? Reply.status(204) : result(pixView(code));
                if (code != null && !PIX_EXPIRED.equals(Json.text(pixView(code), "estadoQRCode"))) return result(pixView(code));
                long id = data.next("transfer-pix", 8001);
                Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                code = new JsonObject();
                code.addProperty("idQRCode", String.valueOf(id));
                code.addProperty("qrCode", pixCode(id, feesTotal(data)));
                code.addProperty("dataExpiracaoQRCode", PIX_TIME.format(now.plus(data.object("transfer").get("pixValidadeMinutos").getAsLong(), ChronoUnit.MINUTES)));
                code.addProperty("estadoQRCode", PIX_ACTIVE);
                code.addProperty("idPagamentoQRCode", "");
                code.addProperty("dataPagamentoQRCode", "");
                code.addProperty("transferencia", Json.text(t, "codigoTransferenciaVeiculo"));
                data.list("transfer-pix").add(code);
                return result(pixView(code));
            }
        });

        // The payer's bank: pays a pasted Pix copy-paste code of a transfer; the transfer's fees are then paid.
        routes.post("/banco/pix/transferencias", call -> {
            String pasted = Json.text(call.jsonObject(), "qrCode");
            synchronized (data) {
                for (JsonElement e : data.list("transfer-pix")) {
                    JsonObject code = e.getAsJsonObject();
                    if (!code.get("qrCode").getAsString().equals(pasted)) continue;
                    String state = Json.text(pixView(code), "estadoQRCode");
                    if (!PIX_ACTIVE.equals(state)) return Reply.message(422, "Código Pix " + (PIX_PAID.equals(state) ? "já pago" : "expirado"));
                    code.addProperty("estadoQRCode", PIX_PAID);
                    code.addProperty("idPagamentoQRCode", "E" + data.next("transfer-pix-payment", 70001));
                    code.addProperty("dataPagamentoQRCode", PIX_TIME.format(Instant.now()));
                    Json.find(transfers(data), "codigoTransferenciaVeiculo", Json.text(code, "transferencia")).addProperty("taxasPagas", true);
                    return Reply.message(200, "Pagamento efetuado");
                }
            }
            return Reply.message(404, "Código Pix não encontrado");
        });

        // A step of the transfer: the body says which.
        routes.add("PATCH", Routes.join(base, "transferencias-de-veiculos/{codigo}"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            synchronized (data) {
                JsonObject t = transferOf(data, call.param("codigo"), cpf);
                boolean seller = cpf.equals(Json.text(t, "codigoVendedor"));
                String signature = call.header("X-Authorization-Code");
                if (signature != null) {
                    // The ATPV-e signed with the code the signer page gave: the buyer after the
                    // declaration, the seller after the buyer.
                    JsonObject code = Json.find(data.list("transfer-signatures"), "code", signature);
                    if (code == null || code.has("used")) {
                        return error(422, "AssinaturaInvalidaError", "A assinatura não foi autorizada. Tente novamente.");
                    }
                    String expected = seller ? BUYER_SIGNED : DECLARED;
                    if (!expected.equals(Json.text(t, "estado"))) {
                        return error(422, "EstadoInvalidoError", "O documento ainda não pode ser assinado.");
                    }
                    code.addProperty("used", cpf);
                    t.addProperty("estado", seller ? SELLER_SIGNED : BUYER_SIGNED);
                } else if (body.has("confirmacaoAutodeclaracaoResidenciaComprador")) {
                    if (seller || Json.text(t, "codigoProvaVidaComprador").isEmpty()) return forbidden();
                    pending(data, t);
                    t.add("confirmacaoAutodeclaracaoResidenciaComprador", body.get("confirmacaoAutodeclaracaoResidenciaComprador"));
                    t.addProperty("estado", DECLARED);
                } else if (body.has("ativa") && !body.get("ativa").getAsBoolean()) {
                    t.addProperty("ativa", false);
                    t.addProperty("estado", Json.text(body, "estado"));
                } else if (body.has("codigoComprador")) {
                    if (!seller) return forbidden();
                    buyerData(data, t, body);
                } else if (body.has("valorVendaVeiculo")) {
                    if (!seller) return forbidden();
                    JsonObject v = vehicleByPlate(data, Json.text(t, "placaVeiculo"));
                    String km = String.valueOf(Json.text(body, "kmVeiculo")).replaceAll("\\D", "");
                    if (km.isEmpty() || Long.parseLong(km) < v.get("kmVistoriada").getAsLong()) {
                        return error(422, "QuilometragemInvalidaError", "A quilometragem não pode ser menor que a da última vistoria.");
                    }
                    checkProof(data, Json.text(body, "codigoProvaVidaVendedor"), cpf);
                    if (Json.text(t, "codigoComprador") == null) {
                        return error(422, "CompradorAusenteError", "Informe os dados de quem está comprando.");
                    }
                    t.addProperty("valorVendaVeiculo", Json.text(body, "valorVendaVeiculo"));
                    t.addProperty("kmVeiculo", km);
                    t.addProperty("codigoProvaVidaVendedor", Json.text(body, "codigoProvaVidaVendedor"));
                    t.addProperty("estado", SALE_DATA);
                } else if (body.has("codigoProvaVidaVendedor")) {
                    if (!seller) return forbidden();
                    if (!SALE_DATA.equals(Json.text(t, "estado"))) {
                        return error(422, "EstadoInvalidoError", "Confira os dados da venda antes de gerar o ATPV-e.");
                    }
                    checkProof(data, Json.text(body, "codigoProvaVidaVendedor"), cpf);
                    // The ATPV-e is issued at once: the transfer waits for the buyer.
                    t.addProperty("numeroAtpveVeiculo", "ATPVE" + Json.text(t, "numeroTransferenciaVeiculo"));
                    t.addProperty("estado", AWAITING_BUYER);
                } else if (body.has("codigoProvaVidaComprador")) {
                    if (seller || !cpf.equals(Json.text(t, "codigoComprador"))) return forbidden();
                    checkProof(data, Json.text(body, "codigoProvaVidaComprador"), cpf);
                    if (!AWAITING_BUYER.equals(Json.text(t, "estado"))) {
                        return error(422, "EstadoInvalidoError", "A transferência não aguarda a confirmação de quem compra.");
                    }
                    t.addProperty("codigoProvaVidaComprador", Json.text(body, "codigoProvaVidaComprador"));
                } else {
                    // A new state, and the buyer's answers that go with it.
                    for (String field : new String[] {"estado", "confirmacaoTermoCienciaResponsabilidade"}) {
                        if (body.has(field)) t.add(field, body.get(field).deepCopy());
                    }
                }
                return Reply.status(204);
            }
        });

        // The signer page (gov.br signature, OpenID Connect authorize): the citizen authorizes the
        // signature and the page sends the browser back to the app with a one-use code.
        routes.get(Routes.pathOf(BaseUrl.ASSINADOR_TDV), call -> {
            if (!BaseUrl.CLIENT_ID_ASSINATURA_TDV.equals(call.query("client_id")) || call.query("redirect_uri") == null) {
                return Reply.message(400, "Cliente inválido");
            }
            String code;
            synchronized (data) {
                code = "ass-" + data.next("transfer-signature", 3001);
                JsonObject issued = new JsonObject();
                issued.addProperty("code", code);
                data.list("transfer-signatures").add(issued);
            }
            return Reply.redirect(call.query("redirect_uri") + "?state=" + call.query("state") + "&code=" + code);
        });

        // A citizen's name, for the buyer's CPF.
        routes.get(Routes.join(base, "cidadaos/{cpf}"), call -> {
            call.user();
            synchronized (data) {
                JsonObject citizen = user(data, call.param("cpf"));
                if (citizen == null) return error(404, "CpfNaoEncontradoError", "CPF não encontrado.");
                JsonObject out = new JsonObject();
                out.addProperty("nome", Json.text(citizen, "name"));
                return result(out);
            }
        });

        // An address by CEP: 204 for a CEP outside the state of São Paulo.
        routes.get(Routes.join(base, "enderecos/{cep}"), call -> {
            call.user();
            synchronized (data) {
                JsonObject address = address(data, call.param("cep"));
                if (address == null) return error(404, "CepNaoEncontradoError", "CEP não encontrado.");
                if (!"SP".equals(Json.text(address, "uf"))) return Reply.status(204);
                JsonObject out = address.deepCopy();
                out.remove("cep");
                return result(out);
            }
        });

        // The buyer's declaration of residence: the address she declares is kept for her, and the
        // declaration's text is given back.
        routes.post(Routes.join(base, "cidadaos/{cpf}/autodeclaracao-de-residencia"), call -> {
            String cpf = call.cpf();
            if (!cpf.equals(call.param("cpf"))) return error(404, "CpfNaoEncontradoError", "CPF não encontrado.");
            JsonObject body = call.jsonObject();
            for (String field : new String[] {"logradouro", "numero", "bairro", "municipio", "uf"}) {
                String value = Json.text(body, field);
                if (value == null || value.trim().isEmpty()) {
                    return error(422, "EnderecoIncompletoError", "Informe o endereço completo.");
                }
            }
            if (!"SP".equals(Json.text(body, "uf"))) {
                return error(422, "EstadoInvalidoError", "O endereço precisa ser do Estado de São Paulo.");
            }
            synchronized (data) {
                JsonArray declarations = data.list("transfer-declarations");
                JsonObject old = Json.find(declarations, "cpf", cpf);
                if (old != null) declarations.remove(old);
                JsonObject declared = body.deepCopy();
                declared.addProperty("cpf", cpf);
                declarations.add(declared);
                String complement = Json.text(body, "complemento");
                JsonObject out = new JsonObject();
                out.addProperty("autodeclaracaoResidencia", "Eu, " + Json.text(user(data, cpf), "name") + ", CPF " + cpf
                        + ", declaro residir em " + Json.text(body, "logradouro") + ", " + Json.text(body, "numero")
                        + (complement == null || complement.isEmpty() ? "" : " " + complement) + " - "
                        + Json.text(body, "bairro") + ", " + Json.text(body, "municipio") + "/" + Json.text(body, "uf")
                        + ", sob as penas da lei.");
                return result(out);
            }
        });

        // The face check: a proof is opened for the citizen...
        routes.post(Routes.join(proof, "prova"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            if (!cpf.equals(Json.text(body, "cpf"))) return Reply.message(400, "CPF da prova difere do usuário");
            JsonObject p = new JsonObject();
            synchronized (data) {
                p.addProperty("id", "pv-" + data.next("transfer-proof", 5001));
                p.addProperty("cpf", cpf);
                p.addProperty("confere", false);
                data.list("transfer-proofs").add(p);
            }
            JsonObject out = new JsonObject();
            out.add("id", p.get("id"));
            return Reply.json(201, out);
        });

        // ...the captured photo is stored...
        routes.post(Routes.join(images, "ps/{localId}"), call -> {
            call.user();
            String cpf = call.header("CPF");
            if (call.body.isEmpty()) return Reply.message(400, "Imagem ausente");
            String path = "ps/" + call.param("localId") + ".png";
            JsonObject image = new JsonObject();
            synchronized (data) {
                image.addProperty("id", "img-" + data.next("transfer-image", 1));
                image.addProperty("pathId", "ps");
                image.addProperty("localId", call.param("localId"));
                image.addProperty("relativePath", path);
                image.addProperty("url", Routes.join(images, path));
                JsonObject kept = image.deepCopy();
                kept.addProperty("cpf", cpf);
                data.list("transfer-images").add(kept);
            }
            return Reply.json(201, image);
        });

        // ...and matched with the face on record.
        routes.post(Routes.join(proof, "match/v3"), call -> {
            String cpf = call.cpf();
            JsonObject body = call.jsonObject();
            synchronized (data) {
                JsonObject p = Json.find(data.list("transfer-proofs"), "id", call.header("idProva"));
                if (p == null || !cpf.equals(Json.text(p, "cpf"))) return Reply.message(400, "Prova de vida não encontrada");
                String path = Json.text(body.getAsJsonArray("biometria").get(0).getAsJsonObject(), "caminho");
                JsonObject image = Json.find(data.list("transfer-images"), "relativePath", path);
                if (image == null || !cpf.equals(Json.text(image, "cpf"))) return Reply.message(400, "Imagem não encontrada");
                boolean onRecord = false;
                for (JsonElement e : data.object("transfer").getAsJsonArray("biometria")) onRecord |= e.getAsString().equals(cpf);
                p.addProperty("confere", onRecord);
                JsonObject out = new JsonObject();
                out.addProperty("confere", onRecord);
                return Reply.json(out);
            }
        });
    }

    /** A sale communicated at a notary (e-Notariado). */
    private static boolean notary(JsonObject t) {
        String origin = Json.text(t, "origem");
        return "2".equals(origin) || "3".equals(origin) || "4".equals(origin);
    }

    /**
     * The buyer confirms a sale communicated at a notary: the sale becomes a transfer, with the
     * address she declared.
     */
    private static MockResponse notarySale(Data data, String cpf, JsonObject body) {
        synchronized (data) {
            JsonObject sale = null;
            for (JsonElement e : transfers(data)) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("ativa").getAsBoolean() && notary(t) && cpf.equals(Json.text(t, "codigoComprador"))
                        && Json.text(t, "codigoTransferenciaVeiculo") == null
                        && String.valueOf(Json.text(body, "placaVeiculo")).equalsIgnoreCase(Json.text(t, "placaVeiculo"))) {
                    sale = t;
                }
            }
            if (sale == null) return error(404, "VendaNaoEncontradaError", "Comunicação de venda não encontrada.");
            JsonObject declared = Json.find(data.list("transfer-declarations"), "cpf", cpf);
            if (declared == null || !body.has("confirmacaoAutodeclaracaoResidenciaComprador")
                    || !body.get("confirmacaoAutodeclaracaoResidenciaComprador").getAsBoolean()) {
                return error(422, "AutodeclaracaoAusenteError", "Confirme a declaração de residência.");
            }
            long n = data.next("transfer", 1001);
            sale.addProperty("codigoTransferenciaVeiculo", "tdv-" + n);
            sale.addProperty("numeroTransferenciaVeiculo", "2026" + String.format("%06d", n));
            String[][] fields = {{"logradouroComprador", "logradouro"}, {"numeroComprador", "numero"},
                    {"complementoComprador", "complemento"}, {"bairroComprador", "bairro"},
                    {"nomeMunicipioComprador", "municipio"}, {"ufComprador", "uf"}};
            for (String[] field : fields) sale.addProperty(field[0], Json.text(declared, field[1]));
            sale.addProperty("confirmacaoAutodeclaracaoResidenciaComprador", true);
            sale.addProperty("estado", DECLARED);
            JsonObject created = new JsonObject();
            created.addProperty("codigoTransferenciaVeiculo", Json.text(sale, "codigoTransferenciaVeiculo"));
            return result(201, created);
        }
    }

    /**
     * What blocks the buyer's step: the vehicle's administrative and judicial pending items, its
     * inspection not done, the transfer's fees unpaid.
     */
    private static void pending(Data data, JsonObject t) {
        JsonObject v = vehicleByPlate(data, Json.text(t, "placaVeiculo"));
        String administrative = Json.text(v, "pendenciasAdministrativas"), judicial = Json.text(v, "pendenciasJudiciais");
        if (administrative != null && judicial != null) {
            throw new Reply.Failure(error(422, "SituacoesAdministrativaJudicialPendentesError", administrative + ", " + judicial));
        } else if (administrative != null) {
            throw new Reply.Failure(error(422, "SituacaoAdministrativaPendenteError", administrative));
        } else if (judicial != null) {
            throw new Reply.Failure(error(422, "SituacaoJudicialPendenteError", judicial));
        }
        boolean inspection = v.has("vistoriaPendente") && v.get("vistoriaPendente").getAsBoolean();
        boolean fees = !t.has("taxasPagas") || !t.get("taxasPagas").getAsBoolean();
        if (inspection && fees) {
            throw new Reply.Failure(error(422, "PagamentoVistoriaPendentesError", "Faça a vistoria do veículo e pague as taxas da transferência para prosseguir."));
        } else if (inspection) {
            throw new Reply.Failure(error(422, "VistoriaPendenteError", "Faça a vistoria do veículo para prosseguir."));
        } else if (fees) {
            throw new Reply.Failure(error(422, "PagamentoPendenteError", "Pague as taxas da transferência para prosseguir."));
        }
    }

    private static void buyerData(Data data, JsonObject t, JsonObject body) {
        String buyer = Json.text(body, "codigoComprador");
        if (buyer == null || buyer.equals(Json.text(t, "codigoVendedor"))) {
            throw new Reply.Failure(error(422, "CpfInvalidoError", "Quem compra não pode ser quem vende."));
        }
        JsonObject citizen = user(data, buyer);
        if (citizen == null) throw new Reply.Failure(error(422, "CpfInvalidoError", "CPF não encontrado."));
        JsonObject address = address(data, Json.text(body, "cepComprador"));
        if (address == null || !"SP".equals(Json.text(address, "uf"))) {
            throw new Reply.Failure(error(422, "EstadoInvalidoError", "CEP não é do Estado de São Paulo."));
        }
        JsonObject v = vehicleByPlate(data, Json.text(t, "placaVeiculo"));
        if (!v.get("placaMercosul").getAsBoolean()) {
            throw new Reply.Failure(error(422, "PlacaMercosulAusenteError",
                    "O veículo precisa da placa no padrão Mercosul para ser transferido."));
        }
        t.addProperty("codigoComprador", buyer);
        t.addProperty("nomeComprador", Json.text(citizen, "name"));
        for (String field : new String[] {"emailComprador", "logradouroComprador", "numeroComprador",
                "complementoComprador", "bairroComprador"}) {
            t.addProperty(field, Json.text(body, field));
        }
        t.addProperty("cepComprador", Json.text(address, "cep"));
        t.addProperty("nomeMunicipioComprador", Json.text(address, "municipio"));
        t.addProperty("ufComprador", Json.text(address, "uf"));
    }

    /** A face check of [cpf] that matched; else the app is asked for a new one. */
    private static void checkProof(Data data, String id, String cpf) {
        JsonObject p = Json.find(data.list("transfer-proofs"), "id", id);
        if (p == null || !cpf.equals(Json.text(p, "cpf")) || !p.get("confere").getAsBoolean()) {
            throw new Reply.Failure(error(422, "ProvaDeVidaExpiradaError", "Faça o reconhecimento facial novamente."));
        }
    }

    /** A Pix code as the app reads it: expired once its time is past. */
    private static JsonObject pixView(JsonObject code) {
        JsonObject out = code.deepCopy();
        out.remove("transferencia");
        if (PIX_ACTIVE.equals(Json.text(code, "estadoQRCode"))
                && !Instant.now().isBefore(Instant.from(PIX_TIME.parse(Json.text(code, "dataExpiracaoQRCode"))))) {
            out.addProperty("estadoQRCode", PIX_EXPIRED);
        }
        return out;
    }

    /** A Pix copy-paste code (EMV text) for the transfer's fees. */
    private static String pixCode(long id, double total) {
        String amount = String.format(java.util.Locale.ROOT, "%.2f", total);
        String key = "pix@detran.sp.gov.br";
        String account = "0014br.gov.bcb.pix01" + String.format("%02d", key.length()) + key;
        String txid = "TDV" + id;
        return "000201" + "26" + String.format("%02d", account.length()) + account + "52040000" + "5303986"
                + "54" + String.format("%02d", amount.length()) + amount + "5802BR" + "5909DETRAN SP" + "6009SAO PAULO"
                + "62" + String.format("%02d", txid.length() + 4) + "05" + String.format("%02d", txid.length()) + txid;
    }

    /** The transfer as the app reads it: its own fields and its vehicle's. */
    private static JsonObject view(Data data, JsonObject t) {
        JsonObject out = t.deepCopy();
        JsonObject v = vehicleByPlate(data, Json.text(t, "placaVeiculo"));
        out.addProperty("codigoRenavamVeiculo", v.get("codigoRenavam").getAsString());
        out.add("chassiVeiculo", v.get("chassi"));
        out.add("numeroCrvVeiculo", v.get("crv"));
        out.add("descricaoMarcaVeiculo", v.get("descricaoMarca"));
        out.add("descricaoCorVeiculo", v.get("cor"));
        out.add("ufVeiculo", v.get("uf"));
        out.addProperty("kmVistoriadaVeiculo", v.get("kmVistoriada").getAsString());
        if (t.has("codigoComprador")) {
            out.addProperty("autodeclaracaoResidenciaComprador", "Eu, " + Json.text(t, "nomeComprador") + ", CPF "
                    + Json.text(t, "codigoComprador") + ", declaro residir em " + Json.text(t, "logradouroComprador") + ", "
                    + Json.text(t, "numeroComprador") + " - " + Json.text(t, "bairroComprador") + ", "
                    + Json.text(t, "nomeMunicipioComprador") + "/" + Json.text(t, "ufComprador") + ", CEP "
                    + Json.text(t, "cepComprador") + ", sob as penas da lei.");
        }
        return out;
    }

    private static JsonArray vehicles(Data data) {
        return data.object("transfer").getAsJsonArray("veiculos");
    }

    private static JsonArray transfers(Data data) {
        return data.object("transfer").getAsJsonArray("transferencias");
    }

    private static JsonObject vehicleByPlate(Data data, String plate) {
        return plate == null ? null : Json.find(vehicles(data), "placa", plate.replace("-", "").toUpperCase());
    }

    /** The transfer of that code whose seller or buyer is [cpf]; else 404. */
    private static JsonObject transferOf(Data data, String code, String cpf) {
        JsonObject t = Json.find(transfers(data), "codigoTransferenciaVeiculo", code);
        if (t == null || !(cpf.equals(Json.text(t, "codigoVendedor")) || cpf.equals(Json.text(t, "codigoComprador")))) {
            throw new Reply.Failure(error(404, "TransferenciaNaoEncontradaError", "Transferência não encontrada."));
        }
        return t;
    }

    /** The transfer of the call's code whose buyer is [cpf], the user the X-CPF-Usuario header names; else 404. */
    private static JsonObject buyersTransfer(Data data, Call call, String cpf) {
        JsonObject t = transferOf(data, call.param("codigo"), cpf);
        if (!cpf.equals(call.header("X-CPF-Usuario")) || !cpf.equals(Json.text(t, "codigoComprador"))) {
            throw new Reply.Failure(forbidden());
        }
        return t;
    }

    /** The sum of the transfer's fees. */
    private static double feesTotal(Data data) {
        double total = 0;
        for (JsonElement e : data.object("transfer").getAsJsonArray("taxas")) total += e.getAsJsonObject().get("valor").getAsDouble();
        return total;
    }

    private static JsonObject user(Data data, String cpf) {
        return cpf == null ? null : data.find("users", "cpf", cpf);
    }

    private static JsonObject address(Data data, String cep) {
        return cep == null ? null : Json.find(data.object("transfer").getAsJsonArray("enderecos"), "cep", cep.replaceAll("\\D", ""));
    }

    private static MockResponse forbidden() {
        return error(404, "TransferenciaNaoEncontradaError", "Transferência não encontrada.");
    }

    private static MockResponse result(JsonElement result) {
        return result(200, result);
    }

    private static MockResponse result(int status, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "sucesso");
        body.add("result", result);
        return Reply.json(status, body);
    }

    private static MockResponse error(int status, String message, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("detail", detail);
        JsonObject body = new JsonObject();
        body.addProperty("status", "erro");
        body.add("error", error);
        return Reply.json(status, body);
    }
}
