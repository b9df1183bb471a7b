/*
 * Shows a list of Categoria entries as cards and, when a card is tapped, starts an OpenID Connect
 * authorization-code login through AppAuth using that item's URL as the authorization endpoint.
 * Binding goes from onBindViewHolder to ItemHolder.bind, which sets the text and icon and attaches
 * the click handler. The click handler logs an analytics event and calls categoria. categoria
 * first asks the login server for its discovery document, then builds the request and opens the
 * browser. The authService field is shared across taps and holds only the most recent
 * AuthorizationService.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.Categoria
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.BaseUrl

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

import java.util.Collections

class PesquisaAdapter(val ctx: Application, var servicos : ArrayList<Categoria>) : RecyclerView.Adapter<PesquisaAdapter.ItemHolder>()
{
    /**
     * Holds the service created by the latest tap. It is disposed before being replaced, so this
     * adapter keeps at most one open service.
     */
    private var authService: AuthorizationService? = null
    //Cria o holder de um item
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ItemHolder
    {
        return ItemHolder(parent.context)
    }

    //Tamanho da lista
    override fun getItemCount(): Int
    {
        return servicos.size
    }

    //O conteúdo que vai ser exibido no card
    override fun onBindViewHolder(holder: ItemHolder, position: Int)
    {
        // If servicos is replaced or changed, the adapter must be notified to match, otherwise
        // position can index past the list.
        val o = servicos[position]
        holder.bind(o)
    }

    //Layout do item do card
    inner class ItemHolder(val ctx: Context) :
            RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.servicos_item, null, false))
    {
        val txtServico: TextView = itemView.findViewById(R.id.tv_descricao)
        val imgFav: ImageView = itemView.findViewById(R.id.iv_favorito)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)

        //Atualiza os itens do card
        fun bind(item: Categoria)
        {
            txtServico.text = item.descricao
            // A Categoria with a null icone throws NullPointerException here, during binding.
            ivIcon.setImageResource(item.icone!!)
            imgFav.setOnClickListener {
            }

            itemView.setOnClickListener {
                // Code "7" and any other unmatched code log no event here, but categoria below
                // still runs and logs its own event.
                when(item.codigo) {
                    "1" -> FirebaseTrack.track("Pesq3")
                    "2" -> FirebaseTrack.track("Pesq4")
                    "3" -> FirebaseTrack.track("Pesq5")
                    "4" -> FirebaseTrack.track("Pesq6")
                    "5" -> FirebaseTrack.track("Pesq7")
                    "6" -> FirebaseTrack.track("Pesq8")
                    "8" -> FirebaseTrack.track("Pesq9")
                }
                // A null urlService throws on tap; the value becomes the authorization endpoint of
                // the static configuration.
                this@PesquisaAdapter.categoria(item.urlService!!)
            }
        }
    }

    //Inicia o fluxo de login do serviço
    fun categoria(url: String)
    {

        // Logged on every call, before any network step, so it also counts attempts whose
        // discovery later fails.
        FirebaseTrack.track("Pesq10")

        //Gerar a configuração de serviço de autorização, configuração estática do servidor de autorização
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(url),
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"), null,
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout")
        )

        // The discovered configuration is ignored (the "_" parameter). Only whether discovery
        // fails is used, and the request below uses the static configuration.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(BaseUrl.LOGIN)) { _, ex ->
            if (ex != null) {
                // On failure the method stops here, so no service is created and no browser opens.
                Alert.showDialogSimples("Ocorreu um problema ao se comunicar com o serviço de login", ctx)
                return@fetchFromIssuer
            }
            // Uses the authorization-code response type; the server sends the code back to this
            // custom-scheme redirect URI. prefersEphemeralSession is sent as an extra request
            // parameter.
            val authRequest =  AuthorizationRequest.Builder(
               serviceConfiguration,
               BaseUrl.CLIENT_ID,
               ResponseTypeValues.CODE,
               Uri.parse("spgovbr://localhost/login-callback")
            )
            .setScope("openid email profile phone " +
                        "govbr_confiabilidades " +
                        "govbr_empresa " +
                        "phone " +
                        "offline_access")
            .setAdditionalParameters(Collections.singletonMap("prefersEphemeralSession", "false"))
            .build()

            // Only the Chrome browser and the Chrome and Samsung custom tabs listed here are
            // allowed to open the login page.
            var appAuthConfig : AppAuthConfiguration = AppAuthConfiguration.Builder()
                                        .setBrowserMatcher( BrowserAllowList(
                                            VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                                            VersionedBrowserMatcher.CHROME_BROWSER,
                                            VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                                        )).build()

            // Android 12 (S) and later reject a PendingIntent that does not declare mutability.
            // FLAG_MUTABLE lets AppAuth add the response extras to the intent.
            var mutualFlag : Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // The previous service is released first, so a second tap does not leave an earlier
            // service open.
            authService?.dispose()
            val service = AuthorizationService(ctx, appAuthConfig)
            authService = service
            // The completion intent opens LoginActivity with the result and the cancel intent
            // opens MainActivity. Both use request code 0, but they target different components,
            // so FLAG_UPDATE_CURRENT does not merge them.
            service
                .performAuthorizationRequest(
                authRequest,
                PendingIntent.getActivity(ctx,  0, Intent(ctx, LoginActivity::class.java), mutualFlag),
                PendingIntent.getActivity(ctx, 0, Intent(ctx, MainActivity::class.java), mutualFlag),
            )

        }
    }
}
