/*
 * Drives the home screen's banner carousel. It is a RecyclerView adapter with a fixed count of
 * nine slides, and each bound position picks one banner routine that sets the image, its
 * accessibility text and a click action. A click either hands a Servico to the OnBannerClick
 * callback supplied by the host, opens a URL through an ACTION_VIEW intent, starts an activity
 * directly, or begins an AppAuth authorization-code request. Each clickable banner reachable from
 * bind records a FirebaseTrack event, except that the vehicle-transfer banner records it only
 * after its gov.br level check passes; when the check fails it shows two chained dialogs instead.
 * The holder reads ctx and onBannerClick from the outer adapter, so both must stay valid while
 * slides are on screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.Servico
import br.gov.sp.prodesp.pptdigital.ui.activity.AtendLibrasActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.WebViewRawActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.SubCategoriesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.CampanhaManager
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * ctx is an Activity because the click paths call startActivity on it without
 * FLAG_ACTIVITY_NEW_TASK and build AlertDialogs, which need an activity window.
 */
class SliderHomeAdapter(
    val ctx: Activity,
    val onBannerClick: OnBannerClick
) : RecyclerView.Adapter<SliderHomeAdapter.SlideViewHolder>() {

    /**
     * The count is hard-coded and must match the branches in bind, which cover positions 0 to 8.
     * Raising it without adding a branch would leave the extra slide with whatever image and
     * listener its recycled holder last had.
     */
    override fun getItemCount(): Int {
        return 9
    }

    /**
     * Every slide uses the same layout, so there is a single view type. The differences between
     * banners are applied later, in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item_container_home, parent, false)
        return SlideViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * This is an inner class so the banner routines can reach ctx, onBannerClick and the adapter's
     * private helpers. Holders are recycled, so each routine overwrites the image, description and
     * listener it uses. setOnClickListener with a non-null listener makes the view clickable
     * again, which undoes the isClickable = false set for position 0.
     */
    inner class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imgIcon: ImageView = view.findViewById(R.id.iv_icon)

        /**
         * Maps a position to its banner; for example, position 4 calls getCinBanner and position 8
         * calls getLibrasBanner. The when has no else branch, so a position outside 0..8 leaves
         * the holder unchanged.
         */
        fun bind(position: Int) {
            when (position) {
                0 -> getWinnerIbestBanner()
                1 -> getAgenciaSPBanner()
                2 -> getCidadesBanner()
                3 -> getGolpeBanner()
                4 -> getCinBanner()
                5 -> getAssinaturaDigitalBanner()
                6 -> getNicotinaBanner()
                7 -> getTdvBanner()
                8 -> getLibrasBanner()
            }
        }
        /**
         * Sends the callback a Servico whose only non-empty value is the link taken from
         * BaseUrl.FALA_OUVIDORIA, leaving the receiver to decide what to open. Unlike the other
         * banners, it records no tracking event.
         */
        private fun falaOuvidoria (){
            imgIcon.setImageResource(R.drawable.banner_fala_cidades)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_agenciasp_banner)
            imgIcon.setOnClickListener {
                onBannerClick.onClick(
                    Servico(0, 0,
                        "",
                        "",
                        BaseUrl.FALA_OUVIDORIA,
                        null,
                        "",
                        0
                    )
                )
            }
        }
        /**
         * The Servico carries the title string, a scheduling URL, BaseUrl.CIN_ID as its link and
         * no target class. Its trailing number is passed through as given.
         */
        private fun getCinBanner() {
            imgIcon.setImageResource(R.drawable.banner_cin)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_cin_banner_2025)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic76")
                onBannerClick.onClick(
                    Servico(0,
                        0,
                        ctx.getString(R.string.banner_segundaviacin),
                        "https://operacoes.sp.gov.br/OperacoesWeb/redirectAgendarServico?tipoServico=155&idapp=cin",
                        BaseUrl.CIN_ID,
                        null,
                        "Instituto de Identificação Ricardo Gumbleton Daunt - IIRGD",
                        98504
                    )
                )
            }
        }

        /**
         * This is the only bound banner with no action. It clears the description, removes any
         * listener left by a recycled holder and marks the image as not clickable, so taps on it
         * are not handled.
         */
        private fun getWinnerIbestBanner() {
            imgIcon.setImageResource(R.drawable.banner_campeao_ibest_2025)
            imgIcon.contentDescription = null
            imgIcon.setOnClickListener(null)
            imgIcon.isClickable = false
        }
        /**
         * Leaves the app: the address goes to openURL, so an external handler opens it and the
         * callback is not used.
         */
        private fun getAgenciaSPBanner() {
            imgIcon.setImageResource(R.drawable.banner_ag_sp)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_agenciasp_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic74")
                openURL(BaseUrl.AGENCIA_SP)
            }
        }
        /**
         * Uses named arguments, so the Servico fields left out take their declared defaults.
         */
        private fun getCidadesBanner() {
            imgIcon.setImageResource(R.drawable.banner_cidades)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_cidades_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic70")
                // link is empty, so only the target class is given to the receiver of
                // onBannerClick.
                onBannerClick.onClick(
                    Servico(
                        icon = 0,
                        icon_numero = 0,
                        texto = "",
                        url = "",
                        link = "",
                        target = SubCategoriesActivity::class.java
                    )
                )
            }
        }
        /**
         * A click here only records an analytics event; no navigation follows.
         */
        private fun getIbestTop3Banner() {
            imgIcon.setImageResource(R.drawable.banner_ibest_top_3)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_ibest_top3_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Ibest8_2025")
            }
        }
        /**
         * Counts the click twice, once as a FirebaseTrack event and once as a campaign event built
         * from the application context, and then opens the voting link externally.
         */
        private fun getIbestBanner() {
            imgIcon.setImageResource(R.drawable.banner_ibest_top_3)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_ibest_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Ibest10_2025")
                CampanhaManager.contabilizar(
                    CampanhaManager.getCampanhaEvent(ctx.application,"iBest", "banner", "votar")
                )
                openURL("https://bit.ly/appVotePoupatempo")
            }
        }
        /**
         * As with the top-3 banner, a click only records the event and does not navigate.
         */
        private fun getGolpeBanner() {
            imgIcon.setImageResource(R.drawable.banner_cuidado_golpe)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_beware_scam_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic58")
            }
        }

        /**
         * Builds the same request shape as getCinBanner, but with BaseUrl.SEGUND_VIA_CIN as the
         * link and a different event name.
         */
        private fun getCinSegundaViaBanner() {
            imgIcon.setImageResource(R.drawable.banner_segundavia_cin)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_consent_push_banner)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic54")
                onBannerClick.onClick(
                    Servico(
                        0,0,
                        ctx.getString(R.string.banner_segundaviacin),
                        "https://operacoes.sp.gov.br/OperacoesWeb/redirectAgendarServico?tipoServico=155&idapp=cin",
                        BaseUrl.SEGUND_VIA_CIN,
                        null,
                        "Instituto de Identificação Ricardo Gumbleton Daunt - IIRGD",
                        98504
                    )
                )
            }
        }

        /**
         * Instead of calling onBannerClick, this banner starts the sign-in flow in assinaturaDoc.
         */
        private fun getAssinaturaDigitalBanner(){
            imgIcon.setImageResource(R.drawable.banner_assinatura_digital)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_slider_digital_signature_logo)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic9")
                assinaturaDoc()
            }
        }

        /**
         * Gives the callback both a link and HealthQuizzActivity as the target, so the receiver
         * has a class it can start.
         */
        private fun getNicotinaBanner(){
            imgIcon.setImageResource(R.drawable.banner_vida_sem_nicotina)
            imgIcon.contentDescription = ctx.getString(R.string.vida_sem_nicotina)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic51")

                onBannerClick.onClick(
                    Servico(
                        0,
                        0,
                        ctx.getString(R.string.vida_sem_nicotina),
                        "",
                        BaseUrl.VIDA_SEM_NICOTINA,
                        HealthQuizzActivity::class.java,
                        "Secretaria de Estado da Saúde de São Paulo",
                        98937
                    )
                )
            }
        }

        private fun getTdvBanner(){
            imgIcon.setImageResource(R.drawable.banner_tdv)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_cin_banner)
            imgIcon.setOnClickListener {

                // The level check and whatever follows it run in a coroutine on the main
                // dispatcher, so the dialog and the callback both run on the UI thread. Each tap
                // launches a new coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    // Bronze accounts get the level dialog and no tracking event. Other accounts
                    // send Inic34 and pass a vehicle-transfer Servico whose target is
                    // SelecioneOpcaoActivity.
                    if (Utils.isGovBrBronze(ctx)){
                        alertaNivel()
                    }else{
                        FirebaseTrack.track("Inic34")
                        onBannerClick.onClick(
                            Servico(
                                0,
                                0,
                                ctx.getString(R.string.most_viewed_transfer_vehicle),
                                "",
                                BaseUrl.TRANSFER_VEHICLE,
                                SelecioneOpcaoActivity::class.java,
                                "Departamento Estadual de Trânsito de São Paulo - Detran-SP",
                                98414
                            )
                        )
                    }
                }

            }
        }

        /**
         * Starts AtendLibrasActivity directly from ctx; the callback is not involved.
         */
        private fun getLibrasBanner(){
            imgIcon.setImageResource(R.drawable.banner_atendimento_libras)
            imgIcon.contentDescription = ctx.getString(R.string.accessibility_slider_libras_logo)
            imgIcon.setOnClickListener {
                FirebaseTrack.track("Inic10")
                ctx.startActivity(Intent(ctx, AtendLibrasActivity::class.java))
            }
        }

    }

    /**
     * Starts an authorization-code request at the BaseUrl.LOGIN issuer. Discovery decides only
     * whether the flow continues: on error a dialog is shown and nothing starts. On success, the
     * request is built from serviceConfiguration, whose authorization endpoint is the signing page
     * under BaseUrl.ASSINADOR rather than the issuer's own page.
     */
    fun assinaturaDoc() {

        // The endpoints are given in order: authorization, token, registration (null, so none),
        // then end-session.
        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(BaseUrl.ASSINADOR + "/assinatura/index.xhtml"),
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),
            null,
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout"),
        )

        // Discovery runs asynchronously and the lambda is called later, so assinaturaDoc returns
        // before any request exists.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN),
        ) { serviceConfiguration2: AuthorizationServiceConfiguration?, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    ctx
                )
                return@fetchFromIssuer
            }
            // Throws a NullPointerException if discovery reports neither a configuration nor an
            // exception.
            serviceConfiguration2!!
            // The redirect uses the app's custom-scheme callback. The scope includes
            // offline_access, the OpenID Connect value that asks the server for a refresh token.
            val authRequest: AuthorizationRequest = AuthorizationRequest.Builder(
                serviceConfiguration,
                BaseUrl.CLIENT_ID,  // the client ID, typically pre-registered and static
                ResponseTypeValues.CODE,  // the response_type value: we want a code
                Uri.parse("spgovbr://localhost/login-callback")
            )
                .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                    .setAdditionalParameters(
                    Collections.singletonMap(
                        "prefersEphemeralSession",
                        "false"
                    )
                )
                .build()

            val authService = AuthorizationService(ctx)

            // Apps targeting Android 12 (API 31, S) must state PendingIntent mutability, so newer
            // versions get FLAG_IMMUTABLE. Older ones get only FLAG_UPDATE_CURRENT.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // The first PendingIntent opens LoginActivity when authorization completes, and the
            // second opens MainActivity when it is cancelled. They point at different components,
            // so sharing request code 0 does not merge them.
            authService.performAuthorizationRequest(
                authRequest,
                PendingIntent.getActivity(
                    ctx,
                    0, Intent(ctx, LoginActivity::class.java),
                    flags
                ),
                PendingIntent.getActivity(
                    ctx,
                    0, Intent(ctx, MainActivity::class.java),
                    flags
                )
            )
            authService.dispose()

        }
    }

    /**
     * Follows the same flow as assinaturaDoc, but the authorization endpoint is
     * BaseUrl.SERV_PAG_PIX. The browser that AppAuth may launch is restricted to the three
     * matchers allowed in appAuthConfig.
     */
    fun pagPix() {
        val appAuthConfig =
            AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                    BrowserAllowList(
                        VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                        VersionedBrowserMatcher.CHROME_BROWSER,
                        VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                    )
                )
                .build()

        val serviceConfiguration = AuthorizationServiceConfiguration(
            Uri.parse(BaseUrl.SERV_PAG_PIX),
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),
            null,
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout"),
        )

        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN),
        ) { serviceConfiguration2: AuthorizationServiceConfiguration?, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login", ctx
                )
                return@fetchFromIssuer
            }
            serviceConfiguration2!!
            val authRequest: AuthorizationRequest = AuthorizationRequest.Builder(
                serviceConfiguration,
                BaseUrl.CLIENT_ID,  // the client ID, typically pre-registered and static
                ResponseTypeValues.CODE,  // the response_type value: we want a code
                Uri.parse("spgovbr://localhost/login-callback")
            )
                .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                .setAdditionalParameters(
                    Collections.singletonMap(
                        "prefersEphemeralSession",
                        "false"
                    )
                )
                .build()


            // Passing appAuthConfig here is what applies the browser allow list. The service in
            // assinaturaDoc is built without it, so it uses the library's default browser choice.
            val authService = AuthorizationService(ctx,appAuthConfig)

            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            authService.performAuthorizationRequest(
                authRequest,
                PendingIntent.getActivity(
                    ctx,
                    0, Intent(ctx, LoginActivity::class.java),
                    flags
                ),
                PendingIntent.getActivity(
                    ctx,
                    0, Intent(ctx, MainActivity::class.java),
                    flags
                )
            )

        }
    }

    /**
     * Inflates alert_portal with no parent, so the dialog supplies the layout params.
     * alertaRedirecionamento reuses the same layout and IDs with different texts, so the two must
     * stay in sync with that layout.
     */
    private fun alertaNivel() {
        val alertaVoucher: View = LayoutInflater.from(ctx).inflate(R.layout.alert_portal, null)

        val btnNao = alertaVoucher.findViewById<Button>(R.id.btnNao)
        val btnSim = alertaVoucher.findViewById<Button>(R.id.btnSim)
        val txtAviso = alertaVoucher.findViewById<TextView>(R.id.txtAlertAviso)
        val txt = alertaVoucher.findViewById<TextView>(R.id.txtAlert1)

        txtAviso.text = "Nível gov.br insuficiente"
        txt.text = "Para acessar o serviço, é necessário que você possua o nível prata ou ouro em sua conta gov.br.\nDeseja saber como aumentar o nível de sua conta gov.br?"

        val alertaXalert = AlertDialog.Builder(ctx)
            .setView(alertaVoucher)
            .create()

        btnNao.setOnClickListener {
            alertaXalert.dismiss()
        }
        // Yes opens the redirect confirmation before dismissing this dialog, so the user moves
        // from the level notice straight to the second step.
        btnSim.setOnClickListener {
            alertaRedirecionamento()
            alertaXalert.dismiss()
        }
        alertaXalert.show()
    }

    /**
     * This is the second step of the level flow. Only its Yes button leaves the app, through
     * openURL, to the gov.br page about account levels.
     */
    private fun alertaRedirecionamento() {
        val alertaVoucher: View = LayoutInflater.from(ctx).inflate(R.layout.alert_portal, null)

        val btnNao = alertaVoucher.findViewById<Button>(R.id.btnNao)
        val btnSim = alertaVoucher.findViewById<Button>(R.id.btnSim)
        val txtAviso = alertaVoucher.findViewById<TextView>(R.id.txtAlertAviso)
        val txt = alertaVoucher.findViewById<TextView>(R.id.txtAlert1)

        txtAviso.text = "Redirecionamento"
        txt.text = "Você será redirecionado para o portal do gov.br. Deseja continuar?"

        val alertaXalert = AlertDialog.Builder(ctx)
            .setView(alertaVoucher)
            .create()

        btnNao.setOnClickListener {
            alertaXalert.dismiss()
        }
        btnSim.setOnClickListener {
            openURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")
            alertaXalert.dismiss()
        }
        alertaXalert.show()
    }
    /**
     * Sends an implicit ACTION_VIEW intent. If no installed app handles the URI, startActivity
     * throws ActivityNotFoundException, and nothing here catches it.
     */
    private fun openURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        ctx.startActivity(intent)
    }
    /**
     * Opens the address inside the app instead. WebViewRawActivity receives it under the
     * WEBVIEW_URL extra, a key both sides must spell the same way.
     */
    private fun openWebView(url: String) {
            val intent = Intent(ctx, WebViewRawActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            ctx.startActivity(intent)
    }

    /**
     * Implemented by the host. It receives every Servico built by the banners and decides how to
     * open it, for example from its link or its target class.
     */
    interface OnBannerClick {
        fun onClick(servico: Servico)
    }
}
