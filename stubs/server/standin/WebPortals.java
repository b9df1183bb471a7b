/*
 * Stand-in for the state's web portals that the app opens in the browser through a sign-in
 * request whose authorization endpoint is the portal itself: PagSP, payments by Pix
 * (BaseUrl.SERV_PAG_PIX), and the document signer (BaseUrl.ASSINADOR + /assinatura/index.xhtml).
 * Each answers the browser with its page when the request names a client of the sign-in server,
 * the app's redirect address and a PKCE challenge; otherwise with an error page.
 */
package standin;

import br.gov.sp.prodesp.pptdigital.BaseUrl;

final class WebPortals implements Area {

    @Override
    public void register(Routes routes, StandInServer server) {
        routes.get(Routes.pathOf(BaseUrl.SERV_PAG_PIX), call ->
                page(call, "PagSP", "Pague débitos do Estado de São Paulo por Pix."));
        routes.get(Routes.pathOf(BaseUrl.ASSINADOR + "/assinatura/index.xhtml"), call ->
                page(call, "Assinador SP", "Assine documentos digitalmente com a sua conta gov.br."));
    }

    private static okhttp3.mockwebserver.MockResponse page(Call call, String title, String text) {
        String clientId = call.query("client_id");
        boolean valid = (BaseUrl.CLIENT_ID.equals(clientId) || BaseUrl.CLIENT_ID_ASSINATURA_TDV.equals(clientId))
                && "code".equals(call.query("response_type"))
                && call.query("redirect_uri") != null && call.query("redirect_uri").startsWith("spgovbr://")
                && call.query("code_challenge") != null && call.query("state") != null;
        if (!valid) {
            return Reply.text(400, "text/html; charset=utf-8",
                    "<html><body><h1>" + title + "</h1><p>Requisição de acesso inválida</p></body></html>");
        }
        return Reply.text(200, "text/html; charset=utf-8",
                "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
                        + "</p></body></html>");
    }
}
