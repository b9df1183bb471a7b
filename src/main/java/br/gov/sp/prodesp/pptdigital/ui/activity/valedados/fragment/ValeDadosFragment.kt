/*
 * Loads the user's data-wallet status through a fragment-scoped view model and shows either an
 * enable prompt or the wallet entry points, depending on the returned status. onCreateView issues
 * the load request and registers two observers. walletObserver handles the load result and
 * enableWalletObserver handles the enable result, each branching on the same set of result codes.
 * The enable path runs seal check, then tutorial, then enableWallet, then enableWalletObserver,
 * then the partners screen. Both request paths share the binding's progress view: it is shown
 * before each request and hidden when a non-null response arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.FragmentValeDadosBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsLevel
import br.gov.sp.prodesp.pptdigital.model.valedados.Wallet
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletAdesao
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.WalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.EnablePartnersActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.LowSealWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.ResumeConsentsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.WalletDataMenuActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util.TutorialValeDadosBuilder
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.ValeDadosViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible

import com.google.gson.Gson

import kotlinx.coroutines.launch

class ValeDadosFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view has been created.
     */
    lateinit var binding: FragmentValeDadosBinding

    /**
     * Created on first access and scoped to this fragment, so both observers and both requests
     * share one instance.
     */
    val viewModel: ValeDadosViewModel by lazy {
        ViewModelProvider(this)[ValeDadosViewModel::class.java]
    }

    /**
     * Read from the host activity's intent on first access, and false when the extra is absent. It
     * only changes what a successful load does.
     */
    val fromNotif: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("FROM_NOTIF", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentValeDadosBinding.inflate(inflater, container, false)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected below are not called
        // for this fragment.
        setHasOptionsMenu(true)
        getWallet()
        // Observers are attached right after the request is issued, against the view lifecycle, so
        // they are removed when the view is destroyed.
        addObservables()
        // With this argument the documents screen opens at once, on top of this one, while the
        // wallet load still runs.
        if(arguments?.getString("CARTEIRINHAS") == "CARTEIRINHAS") {
            openWalletDocuments()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Forces the host to rebuild its options menu each time this fragment resumes.
        activity?.invalidateOptionsMenu()
    }

    private fun getWallet() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getValeDados()

        // The connectivity check runs after the request has been issued, so the request is made
        // either way. The dialog only informs, because its close listener does nothing.
        if(!Utils.isOnline(requireActivity())) {
            Utils.createAlertDefaultView(
                requireActivity(),
                getString(R.string.erro_conexao),
                getString(R.string.sem_conexao),
                getString(R.string.fechar),
                View.OnClickListener {
                }
            )
        }
    }

    private fun addObservables() {
        viewModel.valeDadosObservables.observe(viewLifecycleOwner, ::walletObserver)
        viewModel.enableValeDadosObservables.observe(viewLifecycleOwner, ::enableWalletObserver)
    }

    private fun walletObserver(response: Response<Wallet>?) {
        // A null response is ignored, and the progress view stays as it was.
        response?.let { responseWallet ->
            binding.progress.visibility = View.INVISIBLE

            when(responseWallet.resultCode) {
                ResultCode.SUCESS.value,
                ResultCode.CREATED.value -> {
                    // Only the success path depends on fromNotif.
                    if(fromNotif) {
                        checkIfShouldGoToConsents(responseWallet.data)
                    } else {
                        showContent(responseWallet.data)
                    }
                }

                ResultCode.UPDATE.value -> {
                    Utils.updateApp(requireActivity())
                }

                ResultCode.AGENT_ERROR.value -> {
                    Utils.updateApp(requireActivity())
                }

                // MOVED starts attestation. If it reports true, the whole load repeats, progress
                // view included. If it reports false, the screen is left as it is.
                ResultCode.MOVED.value -> {
                    Attestation.startAttestation(requireActivity(), object : OnListener<Boolean> {
                        override fun on(t: Boolean) {
                            if(t) {
                                getWallet()
                            }
                        }
                    })
                }

                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // Applies to every code from UNAUTHORIZEDTOKEN to EXPIREDTOKEN inclusive. An
                    // invalid token is cleared and the user goes to LoginInfoActivity. A
                    // still-valid token goes to LoginActivity with REFRESH set to true.
                    val intent = if(LoginDao(requireActivity().application).tokenIsValid().not()) {
                        LoginDao(requireActivity().application).setAccessToken(null)
                        Intent(requireActivity(), LoginInfoActivity::class.java)
                    } else {
                        Intent(requireActivity(), LoginActivity::class.java).apply {
                            putExtra("REFRESH", true)
                        }
                    }

                    // Copies the host's extras, such as FROM_NOTIF, onto the login intent so they
                    // travel with it.
                    requireActivity().intent.extras?.let {
                        intent.putExtras(it)
                    }

                    // Start the target activity
                    startActivity(intent)
                    // The host is finished after the launch, so the login screen takes its place
                    // in the back stack.
                    requireActivity().finish()
                }

                else -> {
                    // The error message field is parsed as JSON into a Wallet, and its first
                    // message is shown. Closing that dialog finishes the host. A parse failure, a
                    // null messages list or an empty one all throw and fall through to the generic
                    // message. A null parse result shows nothing.
                    try {
                        val wallet = Gson().fromJson(
                            responseWallet.message,
                            Wallet::class.java
                        )

                        wallet?.apply {
                            Utils.createAlertDefaultView(
                                requireActivity(),
                                getString(R.string.erro),
                                messages!!.first().mensagem,
                                getString(R.string.fechar),
                                View.OnClickListener {
                                    requireActivity().finish()
                                }
                            )
                        }
                    } catch (ex: Exception) {
                        Utils.showGenericMessage(requireActivity(), true)
                    }
                }
            }
        }
    }

    private fun checkIfShouldGoToConsents(data: Wallet?) {
        // Throws if data is null. A true status skips this screen and goes straight to partners at
        // SECRETARIA level, passing FROM_NOTIF along and finishing the host. A false status shows
        // the normal content.
        when(data!!.status) {
            true -> {
                val intent: Intent = Intent(requireActivity(), EnablePartnersActivity::class.java)
                intent.putExtra("LEVEL", ConsentsLevel.SECRETARIA.level)
                intent.putExtra("FROM_NOTIF", fromNotif)
                startActivity(intent)
                requireActivity().finish()
            }
            else -> showContent(data)
        }
    }

    private fun showContent(data: Wallet?) {
        binding.mContent.visibility = View.VISIBLE
        // For status false, the info block and the enable button are shown and the arrow is
        // hidden. For status true, it is the reverse.
        binding.constraintInfo visible data!!.status.not()
        binding.btnEnable visible data.status.not()
        binding.imgArrowWallet visible data.status

        // Click handlers are bound only once content is shown, so the buttons do nothing before a
        // successful load.
        startUI(data.status)
    }

    private fun startUI(status: Boolean) {
        binding.apply {
            // The wallet menu opens only when the status was true; otherwise the click is ignored.
            openWalletMenu = View.OnClickListener {
                if(status) {
                    openWalletMenu()
                }
            }

            openWalletDocuments = View.OnClickListener {
                openWalletDocuments()
            }

            // The tutorial is reached only through the seal check.
            showTutorial = View.OnClickListener {
                checkSeal()
            }

            openPartners = View.OnClickListener {
                openPartners()
            }
        }
    }

    fun goToResume() {
        startActivity(Intent(requireActivity(), ResumeConsentsActivity::class.java))
    }

    private fun openTutorial() {
        // The cast throws if the host is not a MainActivity. The lambda passed to the builder is
        // what calls enableWallet.
        TutorialValeDadosBuilder(requireActivity() as MainActivity) {
            enableWallet()
        }.createAlertTutorial()
    }

    /**
     * Shows progress and requests enabling; the result arrives in enableWalletObserver.
     */
    fun enableWallet() {
        binding.progress.visibility = View.VISIBLE
        viewModel.enableValeDados()
    }

    private fun enableWalletObserver(response: Response<WalletAdesao>?) {
        response?.let { responseEnableWallet ->
            binding.progress.visibility = View.INVISIBLE

            when(responseEnableWallet.resultCode) {
                ResultCode.SUCESS.value,
                ResultCode.CREATED.value -> {
                    // A successful enable opens the partners screen without FROM_NOTIF and keeps
                    // the host open.
                    openPartners()
                }

                ResultCode.UPDATE.value -> {
                    Utils.updateApp(requireActivity())
                }

                ResultCode.AGENT_ERROR.value -> {
                    Utils.updateApp(requireActivity())
                }

                // On successful attestation the enable request is repeated, not the load.
                ResultCode.MOVED.value -> {
                    Attestation.startAttestation(requireActivity(), object : OnListener<Boolean> {
                        override fun on(t: Boolean) {
                            if(t) {
                                enableWallet()
                            }
                        }
                    })
                }

                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // Same token handling as the load path: the invalid token is cleared, then the
                    // user is routed to login.
                    val intent = if(LoginDao(requireActivity().application).tokenIsValid().not()) {
                        LoginDao(requireActivity().application).setAccessToken(null)
                        Intent(requireActivity(), LoginInfoActivity::class.java)
                    } else {
                        Intent(requireActivity(), LoginActivity::class.java).apply {
                            putExtra("REFRESH", true)
                        }
                    }

                    requireActivity().intent.extras?.let {
                        intent.putExtras(it)
                    }

                    // Start the target activity
                    startActivity(intent)
                    requireActivity().finish()
                }

                else -> {
                    try {
                        // On failure the message is parsed as a WalletAdesao, with the same
                        // fallbacks as the load path.
                        val wallet = Gson().fromJson(
                            responseEnableWallet.message,
                            WalletAdesao::class.java
                        )

                        wallet?.apply {
                            Utils.createAlertDefaultView(
                                requireActivity(),
                                getString(R.string.erro),
                                messages!!.first().mensagem,
                                getString(R.string.fechar),
                                View.OnClickListener {
                                    requireActivity().finish()
                                }
                            )
                        }
                    } catch (ex: Exception) {
                        Utils.showGenericMessage(requireActivity())
                    }
                }
            }
        }
    }

    private fun checkSeal() {
        // Runs in the view's lifecycle scope, so the check is cancelled if the view is destroyed
        // first. A bronze result leads to LowSealWalletActivity, and any other result opens the
        // tutorial.
        viewLifecycleOwner.lifecycleScope.launch {
            when(Utils.isGovBrBronze(requireContext())) {
                true -> startActivity(Intent(requireActivity(), LowSealWalletActivity::class.java))
                false -> openTutorial()
            }
        }
    }

    fun openWalletMenu() {
        // The analytics event is sent before the menu screen is launched.
        FirebaseTrack.track(
            "Cart_valedados"
        )
        startActivity(Intent(requireActivity(), WalletDataMenuActivity::class.java))
    }

    fun openWalletDocuments() {
        startActivity(Intent(requireActivity(), WalletActivity::class.java))
    }

    fun openPartners() {
        // Opened at SECRETARIA level, the same level the notification path uses, but without
        // FROM_NOTIF.
        val intent: Intent = Intent(requireActivity(), EnablePartnersActivity::class.java)
        intent.putExtra("LEVEL", ConsentsLevel.SECRETARIA.level)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds no items of its own, so the usuario item handled below comes from a menu inflated
        // elsewhere.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the profile screen with home marked as the selected bottom-nav item. It still
        // returns the superclass result rather than consuming the event.
        if (item.itemId == R.id.usuario) {
            FirebaseTrack.track("Inic4")
            val intent = Intent(activity, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }
}
