/*
 * Stand-in for the user-information backend (ServidorApi, paths at the host root of
 * BaseUrl.CONFIABILIDADE): the user's photo, trust level ("confiabilidade", 204 when the account has
 * none) and public-servant re-registration state (204 when the user is no public servant). Seed:
 * users.json (fields foto, confiabilidade, recadastramento, recadastramentoIndicadores).
 */
package standin;

import java.io.File;
import java.nio.file.Files;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okio.Buffer;

final class UserInfo implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        routes.get("/userinfo/foto", call -> {
            String name = Json.text(call.user(), "foto");
            File photo = name == null ? null : server.data().file(name);
            if (photo == null) return Reply.message(404, "Foto não encontrada");
            return Reply.status(200)
                    .setHeader("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg")
                    .setBody(new Buffer().write(Files.readAllBytes(photo.toPath())));
        });

        routes.get("/userinfo/confiabilidades", call -> {
            String level = Json.text(call.user(), "confiabilidade");
            return level == null ? Reply.status(204) : Reply.json(new JsonPrimitive(level));
        });

        routes.get("/recadastro/userinfo/v2", call -> part(call.user(), "recadastramento"));
        routes.get("/recadastro/indicadores", call -> part(call.user(), "recadastramentoIndicadores"));
    }

    private static okhttp3.mockwebserver.MockResponse part(JsonObject user, String field) {
        JsonElement e = user.get(field);
        return e == null || e.isJsonNull() ? Reply.status(204) : Reply.json(e);
    }
}
