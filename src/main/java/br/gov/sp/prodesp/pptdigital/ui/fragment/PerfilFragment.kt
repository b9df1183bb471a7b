/*
 * Builds the profile screen for the logged-in user, showing their formatted name, masked cpf and a
 * circular avatar, plus rows for a privacy-policy link, replaying onboarding, settings and logout.
 * The avatar starts as a bundled drawable and is replaced by a Base64 photo from the FOTO_USUARIO
 * preferences if one is stored, or by the image that startGetFoto downloads. Logout runs through
 * startSair, which loads the identity provider's configuration with AppAuth, sends an end-session
 * request when an id token exists, then wipes local login data and finishes the host activity.
 * carregar drives one shared progress bar, which onCreateView must bind before any carregar call.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.ui.activity.ConfigsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.onboarding.OnboardingFragment
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.MaskCPF

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.InputStream

import kotlinx.coroutines.launch

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both preference handles are lazy and call requireActivity, so they must first be read while the
 * fragment is attached.
 */
class PerfilFragment : Fragment() {
    lateinit var ivIcone: ImageView
    lateinit var progressBar: ProgressBar
    /**
     * Holds the avatar under the key FOTO as a Base64 string; logout removes it.
     */
    private val prefs by lazy { requireActivity().getSharedPreferences("FOTO_USUARIO", Context.MODE_PRIVATE) }
    /**
     * Only the key tipo is touched here, and only on logout.
     */
    private val prefsLicenciamento by lazy { requireActivity().getSharedPreferences("LICENCIAMENTO", Context.MODE_PRIVATE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_perfil, container, false)

        with(view) {
            progressBar = findViewById(R.id.progress)

            // Binding progressBar above must come first, because carregar reads it; this call
            // hides the bar at start.
            carregar(false)

            val user = LoginDao(requireActivity().application).user
            // The literal text "null" is treated like a missing or blank name, so both name views
            // are hidden instead of showing it.
            val nome = user?.nome?.takeIf { it.isNotBlank() && it != "null" }
            if (nome != null) {
                findViewById<TextView>(R.id.tv_titulo_nome).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_nome).run {
                    visibility = View.VISIBLE
                    // Each space-separated word is lowercased and its first letter uppercased, so
                    // "MARIA DA SILVA" becomes "Maria Da Silva".
                    text = nome.split(" ")
                        .joinToString(" ") { palavra ->
                            palavra.lowercase().replaceFirstChar { it.uppercase() }
                        }
                }
            } else {
                findViewById<TextView>(R.id.tv_titulo_nome).visibility = View.GONE
                findViewById<TextView>(R.id.tv_nome).visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_titulo_naturalidade).visibility = View.GONE
            findViewById<TextView>(R.id.tv_naturalidade).visibility = View.GONE

            findViewById<TextView>(R.id.tv_titulo_data).visibility = View.GONE
            findViewById<TextView>(R.id.tv_data).visibility = View.GONE

            // Requires a stored user: a null user throws here, even though the name lookup above
            // allowed null.
            findViewById<TextView>(R.id.tv_cpf).text = MaskCPF.mask(LoginDao(requireActivity().application).user!!.cpf)

            findViewById<FloatingActionButton>(R.id.btn_foto).visibility = View.GONE

            // The cast needs R.drawable.photo to resolve to a bitmap-backed drawable, since
            // RoundedBitmapDrawableFactory takes a Bitmap.
            val icone = (AppCompatResources.getDrawable(requireActivity(), R.drawable.photo) as BitmapDrawable).bitmap
            val drawable = RoundedBitmapDrawableFactory.create(resources, icone)
            drawable.isCircular = true

            ivIcone = findViewById(R.id.iv_usuario)
            ivIcone.setImageDrawable(drawable)

            findViewById<ConstraintLayout>(R.id.cl_biometria).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_termo).setOnClickListener {
                FirebaseTrack.track("Perf2")
                showAlert()
            }
            findViewById<ConstraintLayout>(R.id.cl_rever_tela).setOnClickListener {
                FirebaseTrack.track("Perf3")
                OnboardingFragment.newInstance(true).show(requireActivity().supportFragmentManager, "Teste")
            }
            // Shows the spinner before logout starts; it is hidden again only if loading the
            // issuer configuration fails.
            findViewById<ConstraintLayout>(R.id.cl_sair) .setOnClickListener {
                carregar(true)
                startSair()
            }
            findViewById<ConstraintLayout>(R.id.cl_config).setOnClickListener {
                startActivity(Intent(requireActivity(), ConfigsActivity::class.java).apply {
                    // The settings screen receives a fixed identifier under PARAM_ACEITEID.
                    putExtra("PARAM_ACEITEID", "670438194e62b1fd26738820")
                })
            }
        }

        //  Recuperar foto salva
        val emoji = prefs.getString("FOTO", null)
        if (emoji != null) {
            // The stored string is decoded with Base64.DEFAULT, which must match how the photo was
            // encoded when saved.
            val bytes = Base64.decode(emoji, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = RoundedBitmapDrawableFactory.create(view.resources, bitmap)
            drawable.isCircular = true
            ivIcone.setImageDrawable(drawable)
        }

        return view
    }

    /**
     * Inflates a custom yes/no layout and sets its text in code; only the yes button opens the
     * external page, and both buttons close the dialog.
     */
    private fun showAlert() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.alert_portal, null)
        val btnNo = view.findViewById<Button>(R.id.btnNao)
        val btnYes = view.findViewById<Button>(R.id.btnSim)

        view.findViewById<TextView>(R.id.txtAlertAviso).text = "Ir para o Portal Poupatempo"
        view.findViewById<TextView>(R.id.txtAlert1)
            .text = "Vamos redirecionar você para outra página. Podemos prosseguir?"

        val dialog = AlertDialog.Builder(requireActivity()).setView(view).create()

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        btnYes.setOnClickListener {
            openURL("https://www.portal.poupatempo.sp.gov.br/poupatempo/transparencia/pol%C3%ADtica%20de%20privacidade%202")
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none exists.
     */
    private fun openURL(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    private fun carregar(isCarregar: Boolean) {
        // A request to show the bar while it is already visible does nothing; a request to hide it
        // always applies.
        if (isCarregar && progressBar.visibility == View.VISIBLE) return
        progressBar.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * The whole logout runs inside the callback of the asynchronous issuer-configuration fetch, so
     * nothing is cleared until that fetch completes.
     */
    private fun startSair() {
        // Inicializar o AuthService
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN)
        ) { serviceConfiguration, exception ->
            if (exception != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    requireActivity()
                )
                // On failure the method returns before any local data is cleared, so the user
                // stays logged in and can try again.
                carregar(false)
                return@fetchFromIssuer
            }

            val b = AppAuthConfiguration.Builder()
            // Restricts AppAuth to Chrome or a Chrome custom tab for the logout page.
            b.setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.CHROME_BROWSER,
                    VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                )
            )
            val config = b.build()

            val authorizationService = AuthorizationService(requireActivity(), config)
            // Records which of the two required values is missing, so the Crashlytics entries
            // below say why the server-side logout was skipped.
            var fail = "no message"
            if (LoginDao(requireActivity().application).accessToken == null) fail =
                "accessToken is null"
            else if (LoginDao(requireActivity().application).accessToken!!.id_token == null) fail =
                "id_token is null"

            // Without an id token no end-session request can be built; this branch only logs, and
            // the local cleanup below still runs.
            if (LoginDao(requireActivity().application).accessToken == null ||
                LoginDao(requireActivity().application).accessToken!!.id_token == null
            ) {
                FirebaseCrashlytics.getInstance()
                    .log("LogApp startSair ${LoginDao(requireActivity().application).user!!.cpf} : $fail")
                FirebaseCrashlytics.getInstance()
                    .setUserId("${LoginDao(requireActivity().application).user!!.cpf}")
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "LogApp startSair",
                    "${LoginDao(requireActivity().application).user!!.cpf} : $fail"
                )
            } else {

                // serviceConfiguration is non-null here, because the exception case returned
                // above.
                val endSessionRequest =
                    EndSessionRequest.Builder(serviceConfiguration!!) // The AuthorizationServiceConfiguration
                        .setIdTokenHint(LoginDao(requireActivity().application).accessToken!!.id_token)
                        .setPostLogoutRedirectUri(Uri.parse("spgovbr://localhost/logout-callback"))
                        .setAdditionalParameters(mapOf("client_id" to BaseUrl.CLIENT_ID))
                        .build()

                // From Android 12 (API 31) a PendingIntent must declare its mutability;
                // FLAG_MUTABLE lets AppAuth add the result extras to the intent it fires.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT

                // The first PendingIntent opens LoginInfoActivity when logout completes; the
                // second opens MainActivity if the user cancels. Both use request code 0 but
                // target different activities, so they are separate PendingIntents.
                authorizationService.performEndSessionRequest(
                    endSessionRequest,
                    PendingIntent.getActivity(
                        requireActivity(),
                        0,
                        Intent(requireActivity(), LoginInfoActivity::class.java),
                        flags
                    ),
                    PendingIntent.getActivity(
                        requireActivity(),
                        0,
                        Intent(requireActivity(), MainActivity::class.java),
                        flags
                    )
                )
            }

            // Limpar
            LoginDao(requireActivity().application).apply {
                // All three session fields are nulled whether or not the server-side logout was
                // sent.
                accessToken = null
                user = null
                authState = null
            }
            // Removing FOTO means the next profile screen shows the bundled default avatar.
            prefs.edit().remove("FOTO").apply()
            // clearAll runs in a coroutine tied to the fragment's lifecycle, while the rest of the
            // cleanup continues without waiting for it.
            lifecycleScope.launch {
                // limpa o banco de dados interno
                ConfiabilidadesDAO.getInstance(requireContext()).clearAll()
            }

            prefsLicenciamento.edit().remove("tipo").apply()

            // Releases the AuthorizationService once the request has been handed off; the result
            // comes back through the PendingIntents above.
            authorizationService.dispose()

            // Closing the host activity ends the profile screen; what happens next depends on the
            // logout result intents or the back stack.
            requireActivity().finish()
        }
    }

    /**
     * Builds a new Retrofit client on every call and asks ServidorApi for the photo using the
     * stored token; the result arrives asynchronously through the callback below.
     */
    fun startGetFoto() {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://idp-service.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val servidorApi: ServidorApi = retrofit.create(ServidorApi::class.java)
        val foto = servidorApi.getFoto(LoginDao(requireActivity().application).token)
        foto.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only 200 changes the avatar and only 200 and 400 hide the spinner; 401, 500 and
                // any other code leave the bar as it is.
                when (response.code()) {
                    200 -> {
                        carregar(false)
                        val bytesOfImg: InputStream =
                            response.body()!!.byteStream()
                        val iconeFoto = BitmapFactory.decodeStream(bytesOfImg)
                        val drawable = RoundedBitmapDrawableFactory.create(resources, iconeFoto)
                        drawable.isCircular = true
                        ivIcone.setImageDrawable(drawable)
                    }
                    400 -> {
                        carregar(false)
                    }
                    500 -> {

                    }
                    401 -> {

                    }
                }
            }

            // Network or conversion failures only hide the spinner, so the current avatar is kept.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                carregar(false)
            }
        })
    }
}
