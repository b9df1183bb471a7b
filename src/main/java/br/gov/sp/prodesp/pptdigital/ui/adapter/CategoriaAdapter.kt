/*
 * Shows a list of service categories and, when a row is tapped, logs an analytics event for that
 * category's code and starts an OpenID Connect authorization-code login in a browser tab. The
 * adapter reads servicos by position, and each ItemHolder binds one Categoria. A tap calls the
 * outer categoria method with that item's urlService. categoria first fetches the issuer's
 * discovery document and, only if that succeeds, builds the request and hands it to AppAuth, which
 * returns to LoginActivity on completion or to MainActivity on cancel.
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

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.Categoria
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

import java.util.ArrayList
import java.util.Collections

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * servicos is read directly by index, so replacing or changing it needs a matching notify call
 * before the list redraws.
 */
class CategoriaAdapter(
    val ctx: Application,
    var servicos: ArrayList<Categoria>
) : RecyclerView.Adapter<CategoriaAdapter.ItemHolder>() {

    // Cria o holder da celula
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(parent.context)

    // Recebe o tamanho total da lista
    override fun getItemCount() = servicos.size

    // Seta o valor do item na celula
    override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(servicos[position])

    /**
     * Inflates servicos_item with a null parent, so the RecyclerView's layout params are not
     * applied to the root at inflate time.
     */
    inner class ItemHolder(val ctx:Context ) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            ctx
        ).inflate(R.layout.servicos_item, null, false)
    ) {
        val txtServico: TextView = itemView.findViewById(R.id.tv_descricao)
        val imgFav: ImageView = itemView.findViewById(R.id.iv_favorito)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)

        fun bind(item: Categoria) {
            txtServico.text = item.descricao
            // icone must be non-null, or the !! throws NullPointerException during binding.
            ivIcon.setImageResource(item.icone!!)

            imgFav.setOnClickListener {
            }

            // Codes 1 to 8 each log their own event; any other code logs nothing but still starts
            // the login.
            itemView.setOnClickListener{
                when(item.codigo){
                    "1"->{
                        FirebaseTrack.track("Inic16")
                    }
                    "2" -> {
                        FirebaseTrack.track("Inic17")
                    }
                    "3" -> {
                        FirebaseTrack.track("Inic18")
                    }
                    "4" -> {
                        FirebaseTrack.track("Inic19")
                    }
                    "5" -> {
                        FirebaseTrack.track("Inic20")
                    }
                    "6" -> {
                        FirebaseTrack.track("Inic21")
                    }
                    "7" -> {
                        FirebaseTrack.track("Inic22")
                    }
                    "8" -> {
                        FirebaseTrack.track("Inic23")
                    }

                }
                // urlService must be non-null, or the tap throws before any login starts.
                categoria(item.urlService!!)
            }
        }
    }

    fun categoria(url:String){

        // The authorization endpoint is the tapped category's url, and the token and logout
        // endpoints come from BaseUrl.LOGIN. No registration endpoint is given. The request below
        // is built from this object, not from the fetched discovery configuration.
        var serv = AuthorizationServiceConfiguration(
            Uri.parse(url),
            Uri.parse(BaseUrl.LOGIN+"/protocol/openid-connect/token"),
            null,
            Uri.parse(BaseUrl.LOGIN+"/protocol/openid-connect/logout")
        )

        // The discovery fetch runs asynchronously. On any error a dialog is shown and no request
        // is made, so serv is only used once the issuer has answered.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(BaseUrl.LOGIN)) {serviceConfiguration, ex ->
            if(ex != null){
                Alert.showDialogSimples("Ocorreu um problema ao se comunicar com o serviço de login", ctx)
                return@fetchFromIssuer
            }

            var mClientId = BaseUrl.CLIENT_ID
            var redirec = Uri.parse("spgovbr://localhost/login-callback")

            // Asks for an authorization code with the listed scopes, and the browser returns the
            // result to redirec.
            var btuild = AuthorizationRequest.Builder(
                serv, mClientId, ResponseTypeValues.CODE, redirec)
                .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                .setAdditionalParameters(Collections.singletonMap("prefersEphemeralSession", "false"))

            var authRequest = btuild.build()
            // Only Samsung custom tabs, Chrome and Chrome custom tabs may carry out the login.
            var appconfig = AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                    BrowserAllowList(
                        VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                        VersionedBrowserMatcher.CHROME_BROWSER,
                        VersionedBrowserMatcher.CHROME_CUSTOM_TAB))
                .build()

            // Android 12 and later require an explicit mutability flag on a PendingIntent. Mutable
            // lets AppAuth attach the response to the completion intent.
            val flag =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT;
                else
                    PendingIntent.FLAG_UPDATE_CURRENT;

            val authService = AuthorizationService(ctx, appconfig)
            val completedIntent = Intent(ctx, LoginActivity::class.java)
            val canceledIntent = Intent(ctx, MainActivity::class.java)
            // Both use request code 0 but target different activities, so they stay separate
            // PendingIntents.
            var pendingIntentCompleted = PendingIntent.getActivity(ctx, 0, completedIntent, flag)
            var permissionIntent = PendingIntent.getActivity(ctx, 0, canceledIntent, flag)

            try {
                authService.performAuthorizationRequest(
                    authRequest,
                    pendingIntentCompleted, permissionIntent)
            } finally {
                // dispose runs even if the launch throws, which releases the service's browser
                // connection.
                authService.dispose()
            }
        }
    }

}
