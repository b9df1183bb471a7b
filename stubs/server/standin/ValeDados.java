/*
 * Stand-in for the personal-data wallet's backend (ValeDadosApi, paths at the host root): for now
 * only the signed-in user's wallet (balance, pending value, joined or not), which tab 4 reads before
 * it shows its entries (the data wallet and the documents). A CPF without a wallet gets one not yet
 * joined. Seed: valedados.json (wallets).
 */
package standin;

import com.google.gson.JsonObject;

final class ValeDados implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        routes.get("/wallet-dados-app/wallets/{cpf}", call -> {
            if (!call.cpf().equals(call.param("cpf"))) return Reply.message(403, "CPF de outra pessoa");
            JsonObject wallet;
            synchronized (server.data()) {
                wallet = server.data().find("valedados", "cpf", call.param("cpf"));
                wallet = wallet == null ? null : wallet.deepCopy();
            }
            if (wallet == null) {
                wallet = new JsonObject();
                wallet.addProperty("saldo", 0.0);
                wallet.addProperty("valorPendente", 0.0);
                wallet.addProperty("status", false);
            }
            wallet.remove("cpf");
            return Reply.json(wallet);
        });
    }
}
