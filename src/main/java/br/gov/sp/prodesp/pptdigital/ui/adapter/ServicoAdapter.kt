/*
 * Shows a row of service tiles, sizes and spaces each tile, and routes taps. A tap logs an
 * analytics tag when the tile's text matches a known label. Tiles with an idCarta or a target are
 * then passed to the host through ServiceClick. All other tiles start an AppAuth
 * authorization-code login whose authorization endpoint is the tile's own url. The adapter keeps
 * only the most recent AuthorizationService, disposing it before creating another and when the
 * adapter leaves its RecyclerView.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.Servico
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.util.Collections

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

class ServicoAdapter(
    val ctx: Activity, private val slides: MutableList<Servico>, val serviceClick: ServiceClick
) : RecyclerView.Adapter<ServicoAdapter.SlideViewHolder>() {

    /**
     * Holds only the service from the latest login attempt; servico and onDetachedFromRecyclerView
     * both dispose it.
     */
    private var lastAuthService: AuthorizationService? = null

    inner class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivIcone: ImageView = view.findViewById(R.id.icone)
        private val ivNumero: ImageView = view.findViewById(R.id.numero)
        private val tvDescricao: TextView = view.findViewById(R.id.txtTitleServico)
        private val root: ConstraintLayout = view.findViewById(R.id.root)

        /**
         * totalItems is used only to detect the last tile when choosing its margins.
         */
        fun bind(sliderServico: Servico, position: Int, totalItems: Int) {
            ivIcone.setImageResource(sliderServico.icon)
            ivNumero.setImageResource(sliderServico.icon_numero)
            tvDescricao.text = sliderServico.texto

            val screenWidth = Utils.getScreenWidth(ctx)

            val layoutParams = root.layoutParams
            // Each tile is a quarter of the width from Utils.getScreenWidth plus 16, so a width of
            // 1080 gives 286.
            layoutParams.width = (screenWidth / 4) + 16
            root.layoutParams = layoutParams

            val margin6Px = ctx.resources.getDimensionPixelSize(R.dimen.margin_6)
            val margin12Px = ctx.resources.getDimensionPixelSize(R.dimen.margin_12)

            // Wider outer margin on the first and last items
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // A single-item list takes this first branch, so its only tile gets the wide margin at
            // the start and the narrow one at the end.
            if (position == 0) {
                params.marginStart = margin12Px
                params.marginEnd = margin6Px
            } else if (position == totalItems - 1) {
                params.marginStart = margin6Px
                params.marginEnd = margin12Px
            } else {
                params.marginStart = margin6Px
                params.marginEnd = margin6Px
            }
            itemView.layoutParams = params

            itemView.setOnClickListener {
                val tag = getEventTag(sliderServico.texto)
                // Disabling the tile ignores repeat taps until the delayed post below re-enables
                // it 2 seconds later.
                it.isClickable = false
                if (tag.isNotEmpty()) {
                    FirebaseTrack.track(tag)
                }

                // Tiles with a non-empty idCarta or a non-null target go to the host, and only the
                // rest launch the login flow with their url.
                if (!sliderServico.idCarta.isNullOrEmpty() || sliderServico.target != null) {
                    serviceClick.onServiceCLick(sliderServico)
                } else {
                    servico(sliderServico.url)
                }
                // Handler() binds to the calling thread's looper; since click listeners run on the
                // main thread, the re-enable runs there too.
                Handler().postDelayed({
                    it.isClickable = true
                }, 2000L)
            }
        }
    }

    interface ServiceClick {
        fun onServiceCLick(servico: Servico)
    }

    fun servico(url: String) {
        // The authorization endpoint is the tile's url, while the token and end-session endpoints
        // are built from BaseUrl.LOGIN. The registration endpoint is null.
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(url),  // authorization endpoint
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),  // token endpoint
            null,
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout")
        )
        // Discovery against the issuer runs asynchronously, and the request is launched only from
        // its callback. On failure the user sees a dialog and no login starts.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(
                BaseUrl.LOGIN
            )
        ) { serviceConfiguration: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    ctx
                )
                return@fetchFromIssuer
            }
            val mClientId = BaseUrl.CLIENT_ID
            val redirectUri = Uri.parse("spgovbr://localhost/login-callback")
            // The request is built on the hand-made serviceConfig above, asks for the code
            // response type and uses the custom-scheme redirect URI with the listed scopes.
            val builder = AuthorizationRequest.Builder(
                serviceConfig, mClientId, ResponseTypeValues.CODE, redirectUri
            ).setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
            builder.setAdditionalParameters(
                Collections.singletonMap(
                    "prefersEphemeralSession", "false"
                )
            )
            val authRequest = builder.build()
            // Restricts the browsers that may host the login page to the Samsung custom tab, the
            // Chrome browser and the Chrome custom tab.
            val builder1 = AppAuthConfiguration.Builder()
            val appAuthConfiguration: AppAuthConfiguration?
            builder1.setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB, VersionedBrowserMatcher.CHROME_BROWSER, VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                )
            )
            appAuthConfiguration = builder1.build()
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            // Android 12 (API 31) and later require every PendingIntent to declare its mutability,
            // so FLAG_MUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            }
            // Releases the previous attempt's service before a new one takes its place in
            // lastAuthService.
            lastAuthService?.dispose()
            val authService = AuthorizationService(ctx, appAuthConfiguration)
            lastAuthService = authService
            // Both PendingIntents use request code 0 but target different activities, so
            // FLAG_UPDATE_CURRENT does not make one replace the other.
            val postAuthIntent = PendingIntent.getActivity(
                ctx,
                0,
                Intent(ctx, LoginActivity::class.java),
                flag
            )
            val authIntent = PendingIntent.getActivity(
                ctx,
                0,
                Intent(ctx, MainActivity::class.java),
                flag
            )
            // AppAuth takes the request, then the completed intent, then the cancelled intent.
            // LoginActivity opens when the flow completes, and MainActivity opens when it is
            // cancelled.
            authService.performAuthorizationRequest(
                authRequest, postAuthIntent, authIntent
            )
        }
    }

    /**
     * Accepts positions from 0 to size inclusive, where size appends at the end. Out-of-range
     * positions are silently ignored.
     */
    fun addItem(position: Int, item: Servico) {
        if (position >= 0 && position <= slides.size) {
            slides.add(position, item)
            notifyItemInserted(position)
        }
    }

    /**
     * Matches the displayed text against localized string resources, so the tag depends on the
     * exact label text. Unmatched text yields an empty string, and the click handler then skips
     * tracking.
     */
    private fun getEventTag(texto: String): String = when (texto) {
        ctx.getString(R.string.home_most_viewed_cin) -> "Inic38"
        ctx.getString(R.string.home_most_viewed_acompanhar_identidade) -> "Inic32"
        ctx.getString(R.string.home_most_viewed_2a_via_cin) -> "Inic55"
        ctx.getString(R.string.home_most_viewed_renovar_cnh) -> "Inic25"
        ctx.getString(R.string.home_most_viewed_tdv) -> "Inic27"
        ctx.getString(R.string.home_most_viewed_crlv) -> "Inic56"
        ctx.getString(R.string.home_most_viewed_atestado) -> "Inic78"
        ctx.getString(R.string.home_most_viewed_ipva) -> "Inic77"
        ctx.getString(R.string.home_most_viewed_habilitacao) -> "Inic31"
        ctx.getString(R.string.home_most_viewed_2a_via_cnh) -> "Inic24"
        ctx.getString(R.string.home_featured_service_ouvidoria) -> "Inic68"
        ctx.getString(R.string.home_featured_service_poda) -> "Destaque01"
        ctx.getString(R.string.home_featured_service_iluminacao) -> "Destaque02"
        ctx.getString(R.string.home_featured_service_buraco) -> "Destaque03"
        ctx.getString(R.string.home_featured_service_paternidade) -> "Destaque04"
        ctx.getString(R.string.home_featured_service_parcelar_conta) -> "Destaque05"
        ctx.getString(R.string.home_featured_service_2_via_carteira) -> "Destaque06"
        else -> ""
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlideViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.home_servico_item, parent, false)
    )

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(slides[position], position, slides.size)
    }

    override fun getItemCount() = slides.size

    /**
     * Disposes the last AuthorizationService and clears the reference so it is not reused after
     * detachment.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lastAuthService?.dispose()
        lastAuthService = null
    }


}
