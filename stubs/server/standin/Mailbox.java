/*
 * Stand-in for the mailbox backend (CaixaPostalAPI, paths at the host root): device registration
 * and topics for push messages, the user's messages (reading one marks it read) and the unread
 * badge. Seed: messages.json (each message has the owner's "cpf"); devices and topics are kept in
 * memory.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

        routes.get("/caixapostal/mensagens/app/spgovbr", call -> Reply.json(messagesOf(data, call.cpf())));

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
                        return Reply.json(m);
                    }
                }
            }
            return Reply.message(404, "Mensagem não encontrada");
        });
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
