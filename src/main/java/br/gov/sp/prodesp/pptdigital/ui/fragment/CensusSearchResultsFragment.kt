/*
 * Shows a filterable list of search results and reacts to whatever status the fetch returns. On
 * view creation it reads the search text from the arguments, shows a spinner, asks the view model
 * for data and observes the reply. On success one RecyclerView stacks a header adapter over a list
 * adapter: the header's typed text drives the list filter, and the list reports its filtered count
 * back to the header. Token-expiry codes show a notice and then open a reauthentication screen,
 * which fetches again if it returns OK. Other failures end in a generic error or the login screen,
 * and tapping an item starts an OpenID Connect authorization request through AppAuth.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCensusSearchResultsBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.CensusAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.CensusHeaderAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.pesquisaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

class CensusSearchResultsFragment : Fragment() {
    /**
     * Inflated in onCreateView, so any use before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentCensusSearchResultsBinding

    /**
     * Receives true when the reauthentication screen returns RESULT_OK, and false otherwise. The
     * expired-token branch installs the handler that refetches.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes while the fragment lives.
     */
    val viewModel: pesquisaViewModel by lazy {
        ViewModelProvider(this)[pesquisaViewModel::class.java]
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches CREATED. Registering inside the observer would throw.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }
    /**
     * Shared by the header adapter and the first filter pass, so it must be set before the
     * observer builds the adapters.
     */
    private var searchParameterText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCensusSearchResultsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the query is read first, the spinner is shown before the request, and the
        // observer then consumes the reply.
        setupInitialSearchParameterText()
        showLoading(true)
        viewModel.getPesquisa()
        setupObserver()
    }

    private fun setupInitialSearchParameterText() {
        // A missing argument or bundle gives an empty query.
        this.searchParameterText = arguments?.getString(SEARCH_KEY) ?: ""
        // Text that contains the placeholder prompt counts as no search. For example, "O que você
        // está buscando?" becomes "", so the filter starts with an empty query.
        if (this.searchParameterText.contains(SEARCH_HINT)) {
            this.searchParameterText = ""
        }
    }

    private fun setupObserver() {
        viewModel.pesquisaObservables.observe(viewLifecycleOwner) {
            // Null emissions are ignored, and the spinner stays visible.
            it?.let {
                showLoading(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value ->
                    {
                        showLoading(false)
                        val censusHeaderAdapter = CensusHeaderAdapter(context, searchParameterText)
                        // Throws if a success reply carries no data.
                        val censusAdapter = CensusAdapter(it.data!!)
                        // Applies the incoming query at once, so the first render is already
                        // filtered.
                        censusAdapter.filter.filter(searchParameterText)

                        // The header rows come first, followed by the result rows.
                        val concatAdapter = ConcatAdapter(censusHeaderAdapter, censusAdapter)

                        binding.rvCensus.apply {
                            adapter = concatAdapter
                            layoutManager = LinearLayoutManager(context)
                        }

                        censusAdapter.apply {
                            // Builds the item URL from the base path plus the item's service id
                            // and starts the authorization flow with it.
                            onItemClick = { item ->
                                pesquisa(BaseUrl.CENSUS_ITEM_INFO + item.idServico)
                            }
                            // Keeps the header's count in step with each filter result.
                            onItemCountChanged = {
                                censusHeaderAdapter.count = it
                            }
                        }

                        // Each header text change refilters on the UI thread. If the fragment has
                        // no activity, the change is dropped.
                        censusHeaderAdapter.onSearchTextChanged = {
                            activity?.runOnUiThread { censusAdapter.filter.filter(it) }
                        }
                    }

                    // Session expired: show the notice, then reauthenticate after a short delay
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // Not cancelable, so only the scheduled task below closes it.
                        val dialog = AlertDialog.Builder(
                            requireActivity(),
                            R.style.FullScreenTransparentAlert
                        )
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // A fresh single-thread scheduler is made for each expired-token reply.
                        // Calling shutdown right after scheduling still lets the pending delayed
                        // task run under the default executor policy, and the thread ends
                        // afterward.
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        // Runs once on a background thread after 3 seconds, so the dismiss and the
                        // launch are posted back to the UI thread. The dialog is not cancelable,
                        // so it stays up until this task dismisses it or the screen goes.
                        scheduler.schedule(
                            {
                                activity?.runOnUiThread {
                                    // Skips the dismiss and the launch if the fragment was
                                    // detached during the delay.
                                    if (!isAdded) return@runOnUiThread
                                    dialog.dismiss()
                                    val intent =
                                        Intent(requireActivity(), LoginInfoActivity::class.java)
                                    intent.putExtra("REAUTHENTICATE", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS
                        )
                        scheduler.shutdown()

                        // Set synchronously here, well before the delayed launch, so it is in
                        // place when the reauthentication result arrives. An OK result shows the
                        // spinner and fetches again, and the new reply reaches this same observer.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    showLoading(true)
                                    viewModel.getPesquisa()
                                }
                            }
                        }
                    }

                    // A non-null message is required here. A non-empty message leads to the
                    // generic error, whose close button finishes the activity. An empty message
                    // opens the login screen instead.
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        showLoading(false)
                        if (it.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(
                                requireActivity(),
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                    requireActivity().finish()
                                }
                            )
                        } else {
                            showLoading(false)
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                        }
                    }
                    else -> {
                        showLoading(false)
                        Utils.createAlertDefaultView(
                            requireActivity(),
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {
                                requireActivity().finish()
                            }
                        )
                    }
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.loadingCensus.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Maps a status code to an error reaction, with 0 as the default code. For the grouped codes,
     * a non-empty message is shown, or the generic text if there is none. For UNAUTHORIZED, a
     * message leads to the generic alert and no message leads to the login screen. Any other code,
     * including null, shows the generic alert.
     */
    private fun handleError(errorMsg: String?, statusCode: Int? = 0) {
        when (statusCode) {
            DesenvService.ResultCode.BADREQUEST.value,
            DesenvService.ResultCode.GONE.value,
            DesenvService.ResultCode.UPDATE.value,
            DesenvService.ResultCode.END_SUCESS.value,
            DesenvService.ResultCode.END.value -> {
                if (!errorMsg.isNullOrEmpty()) {
                    showError(errorMsg)
                } else {
                    showError(null)
                }
            }

            DesenvService.ResultCode.UNAUTHORIZED.value -> {
                if (!errorMsg.isNullOrEmpty()) {
                    showError(null)
                } else {
                    reLogin()
                }
            }

            else -> {
                showError(null)
            }
        }
    }

    /**
     * A null message falls back to the generic error text. Nothing is shown if the fragment has no
     * context, and closing the alert pops the back stack.
     */
    private fun showError(errorMsg: String? = null) {
        context?.let {
            Utils.createAlertDefaultView(
                it,
                getString(R.string.erro),
                errorMsg ?: getString(R.string.erro_generico),
                getString(R.string.fechar),
                {
                    closeFragment()
                }
            )
        }
    }

    private fun reLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun closeFragment() {
        // Pops the activity's top back-stack entry. Nothing happens if the fragment is detached.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * The given URL becomes the authorization endpoint, while the token and logout endpoints come
     * from the login base. The registration endpoint is left null.
     */
    fun pesquisa(url: String) {

        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(url),
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),
            null,
            Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout")
        )

        // Only the success of issuer discovery is used here; the fetched configuration is ignored
        // in favor of the one built above. On failure a simple dialog is shown and no request is
        // made.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN)
        ) { _, ex ->
            if (ex != null) {
                // Show error message
                Alert.showDialogSimples("Ocorreu um problema ao se comunicar com o serviço de login", requireActivity())
                return@fetchFromIssuer
            }

            val authRequest =
                AuthorizationRequest.Builder(
                    serviceConfig,
                    BaseUrl.CLIENT_ID!!,
                    ResponseTypeValues.CODE,
                    Uri.parse("spgovbr://localhost/login-callback")
                )
                    .setScope(
                        "openid" +
                                " email" +
                                " profile" +
                                " phone" +
                                " govbr_confiabilidades" +
                                " govbr_empresa" +
                                " phone" +
                                " offline_access"
                    )
                    .setAdditionalParameters(Collections.singletonMap("prefersEphemeralSession", "false"))
                    .build()

            // Limits the browser to the Samsung custom tab and to Chrome as a browser or custom
            // tab. A device with none of these cannot open the request.
            val appAuthConfig = AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                    BrowserAllowList(
                        VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB, VersionedBrowserMatcher.CHROME_BROWSER, VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                    )
                ).build()

            // From Android 12, every PendingIntent must declare mutability, and it is mutable here
            // so that AppAuth can attach the response extras.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT

            val authService = AuthorizationService(requireActivity(), appAuthConfig)
            // The completion intent targets LoginActivity and the cancel intent targets
            // MainActivity, both with request code 0.
            authService.performAuthorizationRequest(
                authRequest,
                PendingIntent.getActivity(requireActivity(), 0, Intent(requireActivity(), LoginActivity::class.java), flag),
                PendingIntent.getActivity(requireActivity(), 0, Intent(requireActivity(), MainActivity::class.java), flag)
            )
            authService.dispose()
        }
    }

    companion object {
        /**
         * Bundle key under which the caller passes the search text.
         */
        const val SEARCH_KEY = "SEARCH_KEY"
        const val WEBVIEW_URL = "WEBVIEW_URL"
        /**
         * Compared against the passed search text to detect the placeholder prompt.
         */
        const val SEARCH_HINT = "O que você está buscando?"
    }
}
