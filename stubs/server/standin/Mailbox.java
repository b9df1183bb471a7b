/*
 * Stand-in for the mailbox backend (CaixaPostalAPI, paths at the host root): device registration
 * and topics for push messages, the user's messages (reading one marks it read), the unread
 * badge and the messages' images. Seed: messages.json (each message has the owner's "cpf"; an
 * extra "logo" that starts with "/" names a path of this server), images in data/imagens; devices
 * and topics are kept in memory.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import okio.Buffer;

final class Mailbox implements Area {
    /** CaixaPostalStatus.MESSAGE_READ */
    private static final int READ = 2;

    @Override
    public void register(Routes routes, StandInServer server) {
        Data data = server.data();

        routes.post("/caixapostal/dispositivos", call -> {
            call.user();
            JsonObject device = call.jsonObject();
            synchronized (data) {
                JsonArray devices = data.list("devices");
                // One entry per push token: registering it again replaces the entry.
                for (int i = devices.size() - 1; i >= 0; i--) {
                    JsonObject d = devices.get(i).getAsJsonObject();
                    if (d.has("token") && d.get("token").equals(device.get("token"))) devices.remove(i);
                }
                devices.add(device);
            }
            return Reply.message(201, "Dispositivo registrado");
        });

        routes.put("/caixapostal/dispositivos/tags", call -> {
            call.user();
            JsonObject topic = call.jsonObject();
            synchronized (data) {
                JsonArray topics = data.list("topics");
                for (int i = topics.size() - 1; i >= 0; i--) {
                    if (topics.get(i).getAsJsonObject().get("cpf").equals(topic.get("cpf"))) topics.remove(i);
                }
                topics.add(topic);
            }
            return Reply.message(200, "Tópicos atualizados");
        });

        // A mailbox without messages answers 204, as the list screen expects.
        routes.get("/caixapostal/mensagens/app/spgovbr", call -> {
            JsonArray messages = messagesOf(data, call.cpf());
            return messages.size() == 0 ? Reply.status(204) : Reply.json(withHost(messages, server));
        });

        routes.get("/caixapostal/mensagens/app/spgovbr/badge", call -> {
            int unread = 0;
            for (JsonElement m : messagesOf(data, call.cpf())) {
                if (m.getAsJsonObject().get("status").getAsInt() != READ) unread++;
            }
            JsonObject body = new JsonObject();
            body.addProperty("badge", unread);
            return Reply.json(body);
        });

        routes.get("/caixapostal/mensagens/app/spgovbr/id/{id}", call -> {
            String cpf = call.cpf();
            synchronized (data) {
                for (JsonElement e : data.array("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("id").getAsString().equals(call.param("id")) && m.get("cpf").getAsString().equals(cpf)) {
                        m.addProperty("status", READ);
                        return Reply.json(withHost(m.deepCopy(), server));
                    }
                }
            }
            return Reply.message(404, "Mensagem não encontrada");
        });

        routes.get("/caixapostal/imagens/{name}", call -> {
            File image = data.file("imagens/" + call.param("name"));
            if (image == null) return Reply.message(404, "Imagem não encontrada");
            return Reply.status(200).setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(Files.readAllBytes(image.toPath())));
        });
    }

    /** The messages (or one) with each image path of this server made a full address. */
    private static <T extends JsonElement> T withHost(T messages, StandInServer server) {
        JsonArray list = messages.isJsonArray() ? messages.getAsJsonArray() : new JsonArray();
        if (messages.isJsonObject()) list.add(messages);
        for (JsonElement m : list) {
            JsonElement extra = m.getAsJsonObject().get("extra");
            if (extra == null || !extra.isJsonArray()) continue;
            for (JsonElement e : extra.getAsJsonArray()) {
                JsonObject pair = e.getAsJsonObject();
                String value = Json.text(pair, "valor");
                if ("logo".equals(Json.text(pair, "chave")) && value != null && value.startsWith("/")) {
                    pair.addProperty("valor", server.baseUrl() + value);
                }
            }
        }
        return messages;
    }

    /** The user's messages, newest first. */
    private static JsonArray messagesOf(Data data, String cpf) {
        JsonArray out = new JsonArray();
        synchronized (data) {
            for (JsonElement e : data.array("messages")) {
                if (e.getAsJsonObject().get("cpf").getAsString().equals(cpf)) out.add(e.deepCopy());
            }
        }
        return Json.sortedDesc(out, "dataEnvio");
    }
}
