/*
 * Stand-in for the backends of the document wallet's cards (paths at the host root): the autism ID
 * (CipteaApi: the beneficiaries of a responsible CPF), the health-plan card (IamspeApi: the signed-in
 * holder, the family's cards, each card's front, back and QR code) and the student card (StudentApi:
 * the card of a birth date and RA) and the public servants' cards (FuncionalApi: the municipal bonds
 * of a CPF and city, on BaseUrl.BACKEND, the state ones at the host root; whether the electoral (TSE)
 * photo of the signed-in servant is on record; a selfie uploaded to the file store (BaseUrl.BASE_URL_ARQUIVOS)
 * and matched with the electoral photo; the municipal card of a bond and the state card of
 * a bond's code, acronym, identification and pv, created, read and removed). The first three are saved on the phone only; the servants' cards made here are kept in
 * memory until the next reset. Seed: wallet.json (lists ciptea, iamspe, alunos, vinculos, fotosTse, eleitores;
 * images are files beside it, sent as Base64).
 */
package standin;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

final class Wallet implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        // Autism ID: the beneficiaries whose responsible is the CPF of the path; none: 204.
        routes.get("/ciptea/userinfo/{cpf}", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : Json.where(card(data, "ciptea"), "cpfResponsavel", call.param("cpf"))) {
                    JsonObject b = e.getAsJsonObject();
                    b.remove("cpfResponsavel");
                    out.add(b);
                }
            }
            return out.size() == 0 ? Reply.status(204) : Reply.json(out);
        });

        // Health plan: the signed-in user as a beneficiary (404 when not one), then the cards of
        // the family whose holder that is (204 when none).
        routes.get("/iamspe/userinfo", call -> {
            String cpf = call.cpf();
            JsonObject me;
            synchronized (data) {
                me = first(Json.where(card(data, "iamspe"), "cpf", cpf));
            }
            if (me == null) return Reply.message(404, "Beneficiário não encontrado");
            JsonObject out = new JsonObject();
            for (String f : new String[]{"id", "nome", "apto", "titular"}) out.add(f, me.get(f));
            return Reply.json(out);
        });

        routes.get("/iamspe/familia/{id}", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                JsonObject holder = first(Json.where(card(data, "iamspe"), "id", call.param("id")));
                if (holder != null) {
                    for (JsonElement e : Json.where(card(data, "iamspe"), "cpfTitular", Json.text(holder, "cpfTitular"))) {
                        JsonObject c = e.getAsJsonObject();
                        JsonObject row = new JsonObject();
                        for (String f : new String[]{"id", "nome", "cpf", "carteirinha", "parentesco", "apto"}) row.add(f, c.get(f));
                        out.add(row);
                    }
                }
            }
            return out.size() == 0 ? Reply.status(204) : Reply.json(out);
        });

        routes.get("/iamspe/carteirinha/{id}", call -> {
            call.user();
            JsonObject c = iamspe(data, call.param("id"));
            JsonObject out = new JsonObject();
            out.addProperty("frente", image(data, Json.text(c, "frente")));
            out.addProperty("verso", image(data, Json.text(c, "verso")));
            out.addProperty("formato", "png");
            return Reply.json(out);
        });

        routes.get("/iamspe/qrcode/{id}", call -> {
            call.user();
            JsonObject out = new JsonObject();
            out.addProperty("base64", image(data, Json.text(iamspe(data, call.param("id")), "qrcode")));
            return Reply.json(out);
        });

        // Student card: the card of the birth date and RA (number and digit); an unknown one is
        // answered as the education backend does, with its message and no card.
        routes.get("/seduc-carteirinhas/carteirinhas", call -> {
            call.user();
            JsonObject found = null;
            synchronized (data) {
                for (JsonElement e : card(data, "alunos")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("dataNascimento").getAsString().equals(call.query("dataNascimento"))
                            && a.get("numeroRA").getAsString().equals(call.query("numeroRA"))
                            && a.get("digitoRA").getAsString().equals(call.query("digitoRA"))
                            && a.get("ufRA").getAsString().equals(call.query("ufRA"))) {
                        found = a.deepCopy();
                    }
                }
            }
            JsonObject out = new JsonObject();
            if (found == null) {
                out.addProperty("mensagem", "Não foi encontrada carteirinha para os dados informados. Verifique o RA e a data de nascimento.");
                out.addProperty("outSucesso", "N");
                return Reply.json(out);
            }
            out.addProperty("mensagem", "");
            out.addProperty("outSucesso", "S");
            out.add("idProcesso", found.get("idProcesso"));
            JsonObject c = new JsonObject();
            c.add("nomeAluno", found.get("nomeAluno"));
            c.add("apelidoAluno", found.get("apelidoAluno"));
            for (String f : new String[]{"carteirinhaCompleta", "qrCode", "imagemVerso", "imagemFrente"}) {
                c.addProperty(f, image(data, Json.text(found, f)));
            }
            c.add("conteudoQrCode", found.get("conteudoQrCode"));
            out.add("carteirinhaAluno", c);
            return Reply.json(out);
        });

        // Public servants' bonds: the municipal ones of the CPF in the city asked for, the state
        // ones of the CPF; none: an empty list.
        routes.get(Routes.join(Routes.pathOf(BaseUrl.BACKEND), "cidades-vinculos/vinculos"), call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : Json.where(card(data, "vinculos"), "cpf", call.query("cpfServidor"))) {
                    JsonObject v = e.getAsJsonObject();
                    if ("municipal".equals(Json.text(v, "esfera")) && Json.text(v, "codigoMunicipio").equals(call.query("codigoMunicipio"))) {
                        v.remove("esfera");
                        out.add(v);
                    }
                }
            }
            return Reply.json(out);
        });

        routes.get("/arh-servidores/vinculos/{cpf}", call -> {
            call.user();
            JsonArray out = new JsonArray();
            synchronized (data) {
                for (JsonElement e : Json.where(card(data, "vinculos"), "cpf", call.param("cpf"))) {
                    JsonObject v = e.getAsJsonObject();
                    if ("estadual".equals(Json.text(v, "esfera"))) {
                        v.remove("esfera");
                        out.add(v);
                    }
                }
            }
            return Reply.json(out);
        });

        // The electoral photo the servant's card is made with: on record (200) or not (204).
        String backend = Routes.pathOf(BaseUrl.BACKEND);
        routes.get(Routes.join(backend, "cadastro-cidadaos/servidores/fotos-perfil"), call -> {
            String cpf = call.cpf();
            synchronized (data) {
                if (listed(data, "fotosTse", cpf)) return Reply.status(200);
            }
            return Reply.status(204);
        });

        // A servant's selfie for the card: uploaded to the file store under the signed-in CPF (the
        // store answers the photo's address), read back from that address, then matched with the
        // electoral (TSE) photo: a servant the electoral court holds no photo of gets 204; a match
        // keeps it as the card's photo (200).
        String files = Routes.pathOf(BaseUrl.BASE_URL_ARQUIVOS);
        routes.post(Routes.join(files, "ps/{localId}"), call -> {
            String cpf = call.cpf();
            if (!cpf.equals(call.param("localId"))) return Reply.message(403, "Outro CPF");
            JsonObject body = call.jsonObject();
            String image = Json.text(body, "imagem");
            if (image == null || image.isEmpty()) return Reply.message(400, "Imagem obrigatória");
            JsonObject photo = new JsonObject();
            synchronized (data) {
                String id = "foto-" + data.next("photo", 1);
                photo.addProperty("id", id);
                photo.addProperty("pathId", "ps");
                photo.addProperty("localId", cpf);
                photo.addProperty("relativePath", "ps/" + cpf + "/" + id);
                photo.addProperty("url", BaseUrl.BASE_URL_ARQUIVOS + "ps/" + cpf + "/" + id);
                JsonObject kept = photo.deepCopy();
                kept.addProperty("data", image);
                kept.addProperty("format", Json.text(body, "formato"));
                data.list("selfies").add(kept);
            }
            return Reply.json(photo);
        });
        routes.get(Routes.join(files, "ps/{localId}/{id}"), call -> {
            call.user();
            JsonObject photo = selfie(data, call.param("localId"), call.param("id"));
            if (photo == null) return Reply.message(404, "Arquivo não encontrado");
            JsonObject out = new JsonObject();
            out.add("data", photo.get("data"));
            out.add("format", photo.get("format"));
            return Reply.json(out);
        });
        routes.post(Routes.join(backend, "cadastro-cidadaos/servidores/fotos-perfil"), call -> {
            String cpf = call.cpf();
            String url = Json.text(call.jsonObject(), "imgUrl");
            synchronized (data) {
                JsonObject photo = Json.find(data.list("selfies"), "url", url);
                if (photo == null || !cpf.equals(Json.text(photo, "localId"))) return Reply.message(400, "Foto não encontrada");
                if (!listed(data, "eleitores", cpf)) return Reply.status(204);
                if (!listed(data, "fotosTse", cpf)) card(data, "fotosTse").add(cpf);
            }
            return Reply.status(200);
        });

        // The municipal servant's card of a bond: HEAD says whether it was made (200) or not (204);
        // POST makes it for a bond of the signed-in servant; GET reads it; DELETE removes it.
        String card = Routes.join(backend, "wallet/seges-sp-funcional/imagem");
        routes.add("HEAD", card + "/{id}", call -> {
            call.user();
            return Reply.status(funcional(data, call.param("id")) == null ? 204 : 200);
        });
        routes.get(card + "/{id}", call -> {
            call.user();
            JsonObject c = funcional(data, call.param("id"));
            return c == null ? Reply.status(204) : Reply.json(c);
        });
        routes.delete(card + "/{id}", call -> {
            call.user();
            synchronized (data) {
                JsonObject c = funcional(data, call.param("id"));
                if (c == null) return Reply.status(204);
                data.list("carteirasFuncionais").remove(c);
            }
            return Reply.status(200);
        });
        routes.post(card, call -> {
            String cpf = call.cpf();
            String bond = Json.text(call.jsonObject(), "vinculoId");
            synchronized (data) {
                JsonObject v = null;
                for (JsonElement e : Json.where(card(data, "vinculos"), "id", bond)) v = e.getAsJsonObject();
                if (v == null || !cpf.equals(Json.text(v, "cpf"))) return Reply.message(400, "Vínculo não encontrado");
                JsonObject c = funcional(data, bond);
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("docId", data.next("docId", 1001));
                    c.addProperty("randId", data.next("randId", 52001));
                    c.addProperty("carteiraId", bond);
                    c.add("dtValidade", v.get("validade"));
                    c.addProperty("imgFrente", image(data, "carteiras/funcional-frente.png"));
                    c.addProperty("imgVerso", image(data, "carteiras/funcional-verso.png"));
                    c.addProperty("imgQrCode", image(data, "carteiras/qrcode-aluno.png"));
                    data.list("carteirasFuncionais").add(c);
                }
                return Reply.json(c);
            }
        });

        // The state servant's card, named by the bond's codigo, sigla, identificacao and pv.
        String state = Routes.join(backend, "wallet/v2/sou-funcional/imagem");
        routes.add("HEAD", state, call -> {
            call.user();
            return Reply.status(estadual(data, call.query("codigo"), call.query("sigla"), call.query("identificacao"), call.query("pv")) == null ? 204 : 200);
        });
        routes.get(state, call -> {
            call.user();
            JsonObject c = estadual(data, call.query("codigo"), call.query("sigla"), call.query("identificacao"), call.query("pv"));
            return c == null ? Reply.status(204) : Reply.json(c);
        });
        routes.delete(state, call -> {
            call.user();
            synchronized (data) {
                JsonObject c = estadual(data, call.query("codigo"), call.query("sigla"), call.query("identificacao"), call.query("pv"));
                if (c == null) return Reply.status(204);
                data.list("carteirasFuncionais").remove(c);
            }
            return Reply.status(200);
        });
        routes.post(state, call -> {
            String cpf = call.cpf();
            JsonObject r = call.jsonObject();
            synchronized (data) {
                JsonObject v = null;
                for (JsonElement e : Json.where(card(data, "vinculos"), "cpf", cpf)) {
                    JsonObject b = e.getAsJsonObject();
                    if ("estadual".equals(Json.text(b, "esfera")) && Json.text(b, "codigo").equals(Json.text(r, "codigo"))
                            && Json.text(b, "identificacao").equals(Json.text(r, "identificacao"))) v = b;
                }
                if (v == null) return Reply.message(400, "Vínculo não encontrado");
                if (estadual(data, Json.text(v, "codigo"), Json.text(v, "sigla"), Json.text(v, "identificacao"), Json.text(v, "pv")) == null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("docId", data.next("docId", 1001));
                    c.addProperty("randId", data.next("randId", 52001));
                    c.addProperty("carteiraId", Json.text(v, "codigo") + "/" + Json.text(v, "sigla") + "/"
                            + Json.text(v, "identificacao") + "/" + Json.text(v, "pv"));
                    c.addProperty("dtValidade", "31/12/2028");
                    c.addProperty("imgFrente", image(data, "carteiras/funcional-estadual-frente.png"));
                    c.addProperty("imgVerso", image(data, "carteiras/funcional-estadual-verso.png"));
                    c.addProperty("imgQrCode", image(data, "carteiras/qrcode-aluno.png"));
                    data.list("carteirasFuncionais").add(c);
                }
            }
            return Reply.status(200);
        });
    }

    private static JsonObject selfie(Data data, String cpf, String id) {
        synchronized (data) {
            for (JsonElement e : data.list("selfies")) {
                JsonObject p = e.getAsJsonObject();
                if (id.equals(Json.text(p, "id")) && cpf.equals(Json.text(p, "localId"))) return p;
            }
        }
        return null;
    }

    private static JsonObject estadual(Data data, String codigo, String sigla, String identificacao, String pv) {
        return funcional(data, codigo + "/" + sigla + "/" + identificacao + "/" + pv);
    }

    private static JsonObject funcional(Data data, String bond) {
        synchronized (data) {
            for (JsonElement e : data.list("carteirasFuncionais")) {
                if (bond.equals(Json.text(e.getAsJsonObject(), "carteiraId"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray card(Data data, String list) {
        return data.object("wallet").getAsJsonArray(list);
    }

    /** Whether the seed's list of CPFs holds [cpf]. */
    private static boolean listed(Data data, String list, String cpf) {
        return card(data, list).contains(new JsonPrimitive(cpf));
    }

    private static JsonObject first(JsonArray array) {
        return array.size() == 0 ? null : array.get(0).getAsJsonObject();
    }

    private static JsonObject iamspe(Data data, String id) {
        JsonObject c;
        synchronized (data) {
            c = first(Json.where(card(data, "iamspe"), "id", id));
        }
        if (c == null) throw new Reply.Failure(404, "Carteirinha não encontrada");
        return c;
    }

    /** A picture beside the seed files, as Base64. */
    private static String image(Data data, String name) throws Exception {
        File f = name == null ? null : data.file(name);
        if (f == null) throw new IllegalStateException("no image " + name);
        return Base64.getEncoder().encodeToString(Files.readAllBytes(f.toPath()));
    }
}
