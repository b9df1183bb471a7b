/*
 * Builds the home screen (greeting, two banner carousels, most-viewed and featured service rows,
 * category grid and a recent-requests list) and routes taps on any of them to other activities.
 * onCreateView sets up the local parts and starts requests through HomeViewModel. The results
 * return through LiveData observers registered in addObservables, which fill the views or react to
 * update, attestation and expired-token codes. The flags contagemPendente and recadPendente tie a
 * response to the click that asked for it, so navigation happens only while a flag is raised.
 * Recent requests arrive as a chain: the care-taker list comes first, then the ombudsman list is
 * fetched, and the two are merged.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.getEvent
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.FragmentHomeNativeBinding
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.model.AttestationResponse
import br.gov.sp.prodesp.pptdigital.model.Cards
import br.gov.sp.prodesp.pptdigital.model.ItemRecomendado
import br.gov.sp.prodesp.pptdigital.model.Servico
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUp
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.ManifestationTrackingActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails.FollowUpDetailsActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.HealthServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.SubCategoriesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cidadesp.adapter.FollowUpAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.firstCapitalize
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.ErroRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.HomeRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.ServicoAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.SliderHomeAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.SliderRecomendadosAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.CategoriesAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.HomeViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.CombinedItem
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.MockData
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Serves as the click callback for every adapter it creates: categories, both service rows, both
 * carousels and the recent-requests list each receive this fragment as their listener.
 */
class HomeFragmentNative: Fragment(),
    CategoriesAdapter.CategoriesClick,
    ServicoAdapter.ServiceClick,
    SliderHomeAdapter.OnBannerClick,
    SliderRecomendadosAdapter.OnItemClick,
    FollowUpAdapter.OnFollowUpClick{

    /**
     * Assigned in onCreateView before anything else runs and replaced on each view recreation;
     * observers bound to viewLifecycleOwner therefore work with the current binding.
     */
    private lateinit var binding: FragmentHomeNativeBinding
    /**
     * Receives the reauthenticate result; while it is null the safe call drops that result.
     */
    var onFinished: OnListener<Boolean>? = null

    private lateinit var servicoAdapter: ServicoAdapter
    /**
     * Service the user last tapped; handleFinishEvent reads it after the count response, so it
     * must be set before contabilizeClick runs.
     */
    private var servicoSelecionado : Servico? = null
    /**
     * True only between contabilizeClick sending a count and the first count response arriving;
     * while it is false the count observer does not navigate.
     */
    private var contagemPendente = false
    /**
     * Set just before viewModel.recad() and cleared by the first recad response, so a value
     * LiveData redelivers to a new observer, for example after the view is recreated, does not
     * navigate again.
     */
    private var recadPendente = false
    lateinit var slider: SliderHomeAdapter
    lateinit var sliderRecomendados: SliderRecomendadosAdapter
    /**
     * Latest card list from the cards response; setRecomendadosList turns its active entries into
     * itensRecomendados.
     */
    private var mCards = ArrayList<Cards>()

    /**
     * Created on first access and scoped to this fragment, so it outlives view recreation for as
     * long as the fragment exists.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Filled by the categories observer with the filtered list; goToCidadesServices searches it,
     * so before that response the municipal shortcut shows the generic message.
     */
    var mCategories = ArrayList<Categories>()
    /**
     * Handed by reference to SliderRecomendadosAdapter and cleared and refilled in place by
     * setRecomendadosList.
     */
    val itensRecomendados: ArrayList<ItemRecomendado> = ArrayList()
    /**
     * Care-taker follow-ups from the last lastRequests response, held so they can be merged with
     * the ombudsman list that arrives afterwards.
     */
    var lastRequestsCareTaker = ArrayList<FollowUp>()
    var lastRequestsOmbudsman: List<ManifestationDetails> = emptyList()
        private set

    /**
     * Private preferences where a successful licensing status stores its id under the key tipo.
     */
    private val prefs: SharedPreferences by lazy {
        requireActivity().getSharedPreferences("LICENCIAMENTO", Context.MODE_PRIVATE)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the launcher reports only whether the launched activity
     * returned RESULT_OK.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeNativeBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)

        // Order matters here: setupMostViewedServices must create servicoAdapter before
        // addLicenciamentoServico inserts into it.
        getInitialData()
        setupMostViewedServices()
        setupFeaturedServices()

        // When Utils.isLicenciamento is false, the status is fetched first and the licensing
        // service is added only after a successful status response; otherwise it is added at once.
        if (!Utils.isLicenciamento(requireActivity())) {
            statusLicenciamento()
        } else {
            addLicenciamentoServico()
        }

        addObservables()
        createSaudacao()
        configMainBanners()

        binding.txtShowAll.setOnClickListener {
            goToHistoryDetails()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Invalida o estado do menu para forçar sua atualização
        activity?.invalidateOptionsMenu()
    }

    private fun goToHistoryDetails(){
        startActivity(Intent(requireActivity(), FollowUpListActivity::class.java))
    }

    /**
     * Shows the progress bar and requests the licensing status, which the statusObservable
     * observer handles.
     */
    private fun statusLicenciamento(){
        carregar(true)
        viewModel.getStatus()
    }

    /**
     * Builds a new adapter on each call so the pager shows the current itensRecomendados, and
     * links page changes to the recommended dot row.
     */
    private fun configRecomendadosBanner(){
        sliderRecomendados = SliderRecomendadosAdapter(requireActivity(), this, itensRecomendados)
        binding.vpRecomendados.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpRecomendados.adapter = sliderRecomendados
        createLayoutParams(binding.vpRecomendados)

        binding.vpRecomendados.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position, binding.indicatorRecomendados)
            }
        })
    }

    /**
     * Sizes a pager to the full display width and 19% of its height, in pixels: a 1080 × 2400
     * display gives 1080 × 456 (2400 × 0.19 = 456). Both carousels use it, so they share one size.
     */
    fun createLayoutParams(viewPager: ViewPager2){
        var width: Int
        val height: Int

        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val matrix = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(matrix)

        val widthPixels = matrix.widthPixels

        width = widthPixels
        height = (matrix.heightPixels*0.19).toInt()

        val layoutParams = viewPager.layoutParams

        layoutParams.width = width
        layoutParams.height = height

        viewPager.layoutParams = layoutParams

    }

    /**
     * The main banner adapter takes no list, so its item count is known at once; the dots are
     * built here a single time, with the first one active.
     */
    private fun configMainBanners(){
        binding.vpCart.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        slider = SliderHomeAdapter(requireActivity(), this)
        binding.vpCart.adapter = slider
        createLayoutParams(binding.vpCart)

        binding.vpCart.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position, binding.indicatorsContainer)
            }
        })

        setupIndicators(slider.itemCount, binding.indicatorsContainer)
        setCurrentIndicator(0, binding.indicatorsContainer)
    }

    /**
     * Greets with only the first word of the social name, or of the first name when the social
     * name is null or empty. That word is lowercased and its first letter upper-cased, so MARIA DA
     * SILVA gives Maria. No logged-in user gives an empty name.
     */
    private fun createSaudacao() {
        try {
            val userNomeSocial =
                if (LoginDao(requireActivity().application).user != null) {
                    val nomeSocial = LoginDao(requireActivity().application).user?.nomeSocial

                    if (!nomeSocial.isNullOrEmpty())
                        firstCapitalize(LoginDao(requireActivity().application).user?.nomeSocial!!)
                    else firstCapitalize(LoginDao(requireActivity().application).user?.primeiroNome!!)
                } else ""

            if (userNomeSocial.isNotEmpty()) {
                with (userNomeSocial.split(" ").first().lowercase()) {
                    val name = if (isNotEmpty()) this[0].uppercase() + substring(1) else this
                    binding.tvOla.text = showHtml(String.format(getString(R.string.saudacao), name))
                }

            } else binding.tvOla.text = showHtml(String.format(getString(R.string.saudacao), userNomeSocial))
        } catch (e: Exception){
            // Any exception, such as a null first name reaching !!, falls back to the greeting
            // with an empty name.
            binding.tvOla.text = showHtml(String.format(getString(R.string.saudacao), ""))
        }
    }

    private fun setupMostViewedServices() {
        binding.rvMostViewedServices.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            // Row content comes from MockData for this activity, not from the view model.
            val services = MockData.getMostViewedServices(requireActivity())
            // Kept in servicoAdapter because addLicenciamentoServico later inserts into this row;
            // the featured row's adapter is not kept.
            servicoAdapter = ServicoAdapter(requireActivity(), services, this@HomeFragmentNative)

            adapter = servicoAdapter
        }

        binding.tvTitleMostViewedServices.text = getString(R.string.home_most_viewed_services)
    }

    private fun setupFeaturedServices() {
        binding.rvFeaturedServices.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            val services = MockData.getFeaturedServices(requireActivity())
            adapter = ServicoAdapter(requireActivity(), services, this@HomeFragmentNative)
        }

        binding.tvTitleFeaturedServices.text = getString(R.string.home_featured_services)
    }



    /**
     * An empty mCards leaves the previous recommended items and views untouched. Otherwise only
     * cards whose status is exactly ATIVO are rebuilt into items.
     */
    private fun setRecomendadosList(){
        if (mCards.isNotEmpty()) {
            itensRecomendados.clear()
            mCards.forEach {
                if (it.status == "ATIVO")
                    addToCardList(it)
            }
            setRecomendadosIndicators()
        }
    }

    private fun addToCardList(it: Cards) {
        // Event data looked up by card id supplies the organ description (first) and organ id
        // (second). The card's id, titulo and subtitulo must be non-null; an empty agendamento
        // becomes 0 and an empty link becomes null.
        val data = MockData.getEventDataById(it.id!!, requireActivity())
        itensRecomendados.add(
            ItemRecomendado(
                acessibidade = it.acessibilidade,
                tag = it.idFirebase,
                idCarta = it.idCarta,
                target = MockData.getCardTargetById(it.id),
                redirect = it.id,
                descServico = it.id,
                titulo = it.titulo!!,
                subtitulo = it.subtitulo!!,
                descOrgao = data.first,
                idOrgao = data.second,
                idAgendamento = if (!it.agendamento.isNullOrEmpty()) it.agendamento.toLong() else 0,
                link = if (!it.link.isNullOrEmpty()) it.link else null
            )
        )
    }

    /**
     * Rebuilds the carousel, then clears and recreates its dots so repeated card responses do not
     * stack extra dots. The section and pager appear for one or more items; the dot row appears
     * only for two or more.
     */
    private fun setRecomendadosIndicators(){
        if (itensRecomendados.size > 0){
            configRecomendadosBanner()
            binding.indicatorRecomendados.removeAllViews()
            setupIndicators(itensRecomendados.size, binding.indicatorRecomendados)
            setCurrentIndicator(0, binding.indicatorRecomendados)

            visible(binding.lnlRecomendados, true)
            visible(binding.vpRecomendados, true)
            if (itensRecomendados.size > 1)
                visible(binding.indicatorRecomendados, true)
        }
    }

    /**
     * Shows the progress bar and starts the first load; the observers in addObservables consume
     * the results.
     */
    fun getInitialData(){
        carregar(true)
        viewModel.fetchInitialData()
    }

    private fun setCategories(data: ArrayList<Categories>) {
        // Each icon is derived from codCategoria before binding, so codCategoria must be non-null;
        // the grid has two columns.
        data.forEach { it.icon = Utils.getIconCategory(it.codCategoria!!) }
        binding.recyclerCategories.layoutManager = GridLayoutManager(getActivity(), 2)
        binding.recyclerCategories.adapter = CategoriesAdapter(data, this)
    }

    /**
     * Adds count inactive dot views to container. The margins of 8 are pixels, as setMargins takes
     * them, and all dots share one LayoutParams object.
     */
    private fun setupIndicators(count: Int, container: LinearLayout){
        val imgIndicators = arrayOfNulls<ImageView>(count)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in imgIndicators.indices){
            imgIndicators[i] = ImageView(requireActivity())
            imgIndicators[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.indicator_inactive
                    )
                )
                it.layoutParams = layoutParams
                container.addView(it)
            }
        }
    }

    /**
     * Every child is cast to ImageView, so the container must hold only dots. The child at
     * position gets the active drawable and the rest the inactive one; a position past the last
     * child leaves all dots inactive.
     */
    private fun setCurrentIndicator(position: Int, container: LinearLayout){
        val childCount = container.childCount
        for (i in 0 until childCount){
            val imgIndicator = container.getChildAt(i) as ImageView
            if (i == position){
                imgIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.indicator_active
                    )
                )
            } else {
                imgIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.indicator_inactive
                    )
                )
            }
        }
    }

    /**
     * A request to show while the bar is already visible returns early, and hiding always applies.
     * There is no count of pending loads: carregar(true) twice, then carregar(false) once, hides
     * the bar.
     */
    private fun carregar(boolean: Boolean) {
        if (boolean && binding.progress.visibility == View.VISIBLE)
            return
        binding.progress.setVisibility(if (boolean) View.VISIBLE else View.GONE)
    }


    /**
     * Defers to the superclass and adds no items here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * R.id.usuario tracks an event and opens the profile with nav_home as the selected bottom tab;
     * the superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.usuario -> {
                FirebaseTrack.track("Inic4")
                var intent: Intent? = null
                intent = Intent(getActivity(), PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun addObservables() {
        viewModel.categories.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Success fills the grid; update and agent error both ask for an app update; MOVED
                // carries AttestationResponse JSON in message; the token range redirects to login;
                // 500 to 503 shows a generic error; anything else shows the empty state with the
                // server message.
                when (response.resultCode){
                    DesenvService.ResultCode.SUCESS.value -> {
                        // Keeps only categories that are active and have no idServico. An empty
                        // result shows the empty state and is logged to Crashlytics.
                        mCategories = response.data!!.filter { it.ativo && it.idServico.isNullOrEmpty() } as ArrayList<Categories>
                        if (mCategories.isNotEmpty())
                            setCategories(mCategories)
                        else{
                            setEmptyCategories()
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp getCategoriesObservables :" +
                                        " mCategories is EMPTY")
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey(
                                    "LogApp getCategoriesObservables",
                                    " mCategories is EMPTY")
                        }
                    }
                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        // An expired attestation restarts the attestation flow and finishes the
                        // activity whatever its result. Otherwise the message is shown and the
                        // activity finishes when it is dismissed.
                        val data = Gson().fromJson(response.message, AttestationResponse::class.java)
                        if (data.expired) {
                            Attestation.startAttestation(requireActivity(),
                                object : OnListener<Boolean> {
                                    override fun on(value: Boolean) {
                                        requireActivity().finish()
                                    }
                                })
                        } else {
                            // Exibe modal com mensagem e encerra
                            AppDialog.showOkDialog(
                                requireActivity(),
                                data.message!!
                            ) {
                                requireActivity().finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // An invalid stored token is cleared and the user is sent to
                        // LoginInfoActivity; a still-valid token goes to LoginActivity with
                        // REFRESH. The current activity's extras are forwarded before it is
                        // finished.
                        val intent = if (!LoginDao(requireActivity().application).tokenIsValid()) {
                            LoginDao(requireActivity().application).setAccessToken(null)
                            Intent(requireActivity(), LoginInfoActivity::class.java)
                        }
                        else Intent(requireActivity(), LoginActivity::class.java).putExtra("REFRESH", true)
                        requireActivity().intent.extras?.let {
                            intent.putExtras(it)
                        }
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    in DesenvService.ResultCode.INTERNALSERVER.value..503 ->
                        Utils.createAlertDefaultView(requireActivity(),
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {})

                    else -> {
                        setEmptyCategories()
                        Utils.createAlertDefaultView(requireActivity(),
                            getString(R.string.erro_conexao),
                            response.message!!,
                            getString(R.string.fechar),
                            {})

                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getCategoriesObservables :" +
                                    " ${response.message!!}")
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getCategoriesObservables",
                                " ${response.message!!}")
                    }
                }
            } ?: run {
                // A null response is only logged to Crashlytics; the grid keeps its state.
                FirebaseCrashlytics.getInstance()
                    .log("LogApp getCategoriesObservables :" +
                            " response is NULL")
                FirebaseCrashlytics.getInstance()
                    .setCustomKey(
                        "LogApp getCategoriesObservables",
                        " " +
                                ": response is NULL")
            }
        }

        viewModel.cards.observe(viewLifecycleOwner){ response ->
            response?.let {
                // Success and created both replace mCards and rebuild the carousel. Codes not
                // listed, including token errors, are ignored by this observer.
                when (response.resultCode){
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.CREATED.value -> {
                        mCards = response.data!!
                        setRecomendadosList()
                    }
                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        val data = Gson().fromJson(response.message, AttestationResponse::class.java)
                        if (data.expired) {
                            Attestation.startAttestation(requireActivity(),
                                object : OnListener<Boolean> {
                                    override fun on(value: Boolean) {
                                        requireActivity().finish()
                                    }
                                })
                        } else {
                            AppDialog.showOkDialog(
                                requireActivity(),
                                data.message!!
                            ) {
                                requireActivity().finish()
                            }
                        }
                    }
                }
            }
        }

        // The owner is viewLifecycleOwner, so this observer is removed with the view. On success
        // only the first service in the data is opened; an empty list gets the generic message.
        viewModel.serviceObservables.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Hidden before any code is handled, since this response ends the load started by
                // getServiceById.
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        it.data!!.firstOrNull()?.let { service -> goToServiceDetails(service) } ?: Utils.showGenericMessage(requireActivity())
                    }
                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(requireActivity())
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        val data = Gson().fromJson(it.message, AttestationResponse::class.java)
                        if (data.expired) {
                            Attestation.startAttestation(requireActivity(),
                                object : OnListener<Boolean> {
                                    override fun on(value: Boolean) {
                                        requireActivity().finish()
                                    }
                                })
                        } else {
                            // Exibe modal com mensagem e encerra
                            AppDialog.showOkDialog(
                                requireActivity(),
                                data.message!!
                            ) {
                                requireActivity().finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Unlike the other token handlers, this one acts only when the stored
                        // token is invalid, sending the user to LoginInfoActivity with
                        // REAUTHENTICATE; a valid token leaves the screen as it is.
                        if (!LoginDao(requireActivity().application).tokenIsValid()) {
                            LoginDao(requireActivity().application).setAccessToken(null)
                            val intent =  Intent(requireActivity(), LoginInfoActivity::class.java).putExtra("REAUTHENTICATE", true)
                            requireActivity().intent.extras?.let {
                                intent.putExtras(it)
                            }
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                    else -> {
                        // With isAdded as a guard, a response that arrives after the fragment is
                        // detached writes no log.
                        if (isAdded) {
                            FirebaseCrashlytics.getInstance()
                                .log("LogApp getServiceObservables :" +
                                        " ${it.message}")
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey(
                                    "LogApp getServiceObservables",
                                    " ${it.message}")
                        }
                    }
                }
            }
        }

        // Any non-null count response for a pending click, whatever its result code, moves on to
        // the navigation for the selected service. A failed count therefore does not block it.
        viewModel.countObservable.observe(viewLifecycleOwner) { response ->
            response?.let {
                carregar(false)
                if (contagemPendente) {
                    contagemPendente = false
                    handleFinishEvent()
                }
            }
        }

        viewModel.recadObservables.observe(viewLifecycleOwner) { response ->
            response?.let {
                carregar(false)
                // Responses not preceded by recad() are dropped here, after the bar has already
                // been hidden.
                if (!recadPendente) return@let
                recadPendente = false
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.CREATED.value -> {
                        // A pending re-registration opens its flow; otherwise the error screen
                        // opens with PARAM_APTO true and an empty PARAM_DATA. NOCONTENT opens the
                        // same screen with PARAM_APTO false.
                        if (it.data!!.recadastramentoPendente){
                            startActivity(Intent(requireActivity(), HomeRecadActivity::class.java))
                        } else {
                            val data = Intent(requireActivity(), ErroRecadActivity::class.java)
                            data.putExtra("PARAM_APTO", true)
                            data.putExtra("PARAM_DATA", "")
                            startActivity(data)
                        }
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        startActivity(Intent(requireActivity(), ErroRecadActivity::class.java)
                            .putExtra("PARAM_APTO", false))
                    }
                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value -> Utils.updateApp(requireActivity())
                    else -> {
                        Utils.showGenericMessage(requireActivity())
                    }
                }
            }
        }

        viewModel.statusObservable.observe(viewLifecycleOwner){ response ->
            response?.let {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // The status id is saved under tipo before the licensing service is added
                        // to the most viewed row; codes other than those listed are ignored.
                        prefs.edit().putString("tipo", it.data!!.data.id).apply()
                        addLicenciamentoServico()
                    }
                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value -> Utils.updateApp(requireActivity())
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val intent = if (!LoginDao(requireActivity().application).tokenIsValid()) {
                            LoginDao(requireActivity().application).setAccessToken(null)
                            Intent(requireActivity(), LoginInfoActivity::class.java)
                        }
                        else Intent(requireActivity(), LoginActivity::class.java).putExtra("REFRESH", true)
                        requireActivity().intent.extras?.let {
                            intent.putExtras(it)
                        }
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }
        }

        viewModel.lastRequests.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Any other result counts as no care-taker requests, so the ombudsman fetch still
                // runs and the section can still show its items.
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.CREATED.value -> {
                        setFollowUpList(it.data?.items)
                    }
                    else -> {
                        setFollowUpList(arrayListOf())
                    }
                }
            }
        }

        viewModel.lastRequestsOmbudsmanObservable.observe(viewLifecycleOwner) {
            it?.let {
                // Hides the bar directly, not through carregar, ending the display started in
                // getOmbudsmanLastRequest.
                visible(binding.progress, false)
                createLastTreeRequestCities(it)
            }
        }

        viewModel.loadingUi.observe(viewLifecycleOwner){
            carregar(it)
        }
    }

    /**
     * Stores the ombudsman list and merges it with the care-taker list held since setFollowUpList;
     * the combined, sorted list from CombinedItem drives the section.
     */
    private fun createLastTreeRequestCities(response: List<ManifestationDetails>){
        lastRequestsOmbudsman = response
        val last3requests = CombinedItem.combineAndSortLists(
            lastRequestsCareTaker,
            lastRequestsOmbudsman
        )
        handleCitiesLastRequest(last3requests)
    }

    private fun addLicenciamentoServico() {
        val servico = MockData.getLicenciamentoServico(requireContext())
        // Inserts at index 5 of the most viewed row, so the row must already hold at least five
        // items when this runs.
        servicoAdapter.addItem(5, servico)
    }

    private fun hideLastRequest(isHide: Boolean){
        visible(binding.constraintLastRequests, !isHide)
    }

    /**
     * First step of the recent-requests chain: null becomes an empty list, and the ombudsman
     * request follows, so both lists are present when they are merged.
     */
    private fun setFollowUpList(data: ArrayList<FollowUp>?){
        lastRequestsCareTaker = data ?: arrayListOf()
        getOmbudsmanLastRequest()
    }

    private fun getOmbudsmanLastRequest(){
        visible(binding.progress, true)
        viewModel.getLastOmbudsmanRequests()
    }

    /**
     * An empty merged list hides the whole section; otherwise each response sets a new adapter.
     */
    private fun handleCitiesLastRequest(data: List<CombinedItem>){
        if (data.isEmpty())
            hideLastRequest(true)
        else {
            hideLastRequest(false)

            binding.recyclerLastRequests.layoutManager = LinearLayoutManager(requireActivity())
            binding.recyclerLastRequests.adapter = FollowUpAdapter(data, this)
        }

    }

    /**
     * Routes the stored service by its texto. The vehicle transfer and re-registration labels come
     * from string resources; MAMOGRAFIA loads the service by its card id; SEGUNDAVIACIN goes back
     * through onServiceCLick; anything else starts its target activity, so servicoSelecionado must
     * be set.
     */
    private fun handleFinishEvent(){
        if (servicoSelecionado?.texto == getString(R.string.most_viewed_transfer_vehicle)) {
            openTransf()
        } else if (servicoSelecionado?.texto == getString(R.string.most_viewed_recad)) {
            recad()
        } else if (servicoSelecionado?.texto == "MAMOGRAFIA") {
            getServiceById(servicoSelecionado!!.idCarta)
        } else if (servicoSelecionado?.texto == "SEGUNDAVIACIN") {
            onServiceCLick(servicoSelecionado!!)
        } else {
            startActivity(Intent(requireActivity(), servicoSelecionado!!.target) )
        }
    }

    private fun goToServiceDetails(service: Services){
        val intent = Intent(requireActivity(), DetailsServicesActivity::class.java)
        // Services is passed whole as the DATA extra, so it must be a type Intent.putExtra
        // accepts, such as Serializable or Parcelable.
        intent.putExtra("DATA", service)
        startActivity(intent)
    }

    private fun setEmptyCategories(){
        binding.recyclerCategories.visibility = View.GONE
        binding.txtEmptyCategories.visibility = View.VISIBLE
    }

    /**
     * Code 0 opens health services, and getContext()?.let skips the launch if the fragment is
     * detached. Every other code opens the subcategory list with the category as DATA and
     * CATEGORY_TYPE set to CATEGORY_PARENT.
     */
    override fun onClick(categories: Categories) {
        FirebaseTrack.track(Utils.getHomeCategoryFirebaseEvent(categories.codCategoria))
        when (categories.codCategoria) {
            0 ->  getContext()?.let { startActivity(Intent(it, HealthServicesActivity::class.java)) }

            else -> {
                val data = Intent(requireActivity(), SubCategoriesActivity::class.java)
                data.putExtra("DATA", categories)
                data.putExtra("CATEGORY_TYPE", "CATEGORY_PARENT")
                startActivity(data)
            }
        }

    }

    /**
     * Services with a card id are routed in order: the re-registration label counts the click
     * first and continues in handleFinishEvent; the first-copy RG id opens the CIN choice dialog;
     * any other non-empty id loads the service by id. Without a card id, a SubCategoriesActivity
     * target opens the municipal category and any other target is started directly.
     */
    override fun onServiceCLick(servico: Servico) {
        if (!servico.idCarta.isNullOrEmpty()) {
            if (arrayListOf(
                    getString(R.string.most_viewed_recad)
                ).contains(servico.texto)
            ) {
                carregar(true)
                servicoSelecionado = servico
                contabilizeClick(servico)
            } else if (servico.idCarta == BaseUrl.FIRST_COPY_RG) {
                    showAlertCINRG()
                    servicoSelecionado = servico
            } else if (servico.idCarta.length > 0) {
                getServiceById(servico.idCarta)
            } else if (servico.idAgendamento != null ){
                goToAgendamento(servico.idAgendamento!!)
            } else if (servico.link != null){
                goToURL(servico.link)
            }
        } else if (servico.target != null) {
            if(servico.target == SubCategoriesActivity::class.java){
                goToCidadesServices()
            } else {
                startActivity(Intent(requireActivity(), servico.target))
            }
        }
    }

    /**
     * mCategories comes from the categories response. If that response has not arrived, or the
     * municipal code is absent, the thrown exception ends in the generic message.
     */
    private fun goToCidadesServices(){
        try {
            val categorias = mCategories.find { it.codCategoria == BaseUrl.COD_CAT_MUNICIPAIS }

            if (categorias != null){
                val data = Intent(requireActivity(), SubCategoriesActivity::class.java)
                data.putExtra("DATA", categorias)
                data.putExtra("CATEGORY_TYPE", "CATEGORY_PARENT")
                data.putExtra("FROM_CIDADES", true)
                startActivity(data)
            } else throw Exception()

        } catch (e: Exception){
            Utils.showGenericMessage(requireActivity())
        }
    }

    private fun goToAgendamento(idAgendamento: Long){
        val intent = Intent(requireActivity(), SelecioneServicoActivity::class.java)
        // The id is sent as an Int extra named ID.
        intent.putExtra("ID",idAgendamento.toInt())
        startActivity(intent)
    }

    private fun goToURL(link: String?) {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = link?.let { Uri.parse(it) }
        startActivity(openURL)
    }

    /**
     * Sends the click event only when the logged-in user has a CPF, raising contagemPendente first
     * so the count response continues to handleFinishEvent. Newlines in the label become spaces
     * and it is trimmed (A\nB becomes A B); a missing organ code is sent as 0 and a missing
     * description as empty.
     */
    private fun contabilizeClick(it: Servico) {
        if (!LoginDao(requireActivity().application).user?.cpf.isNullOrEmpty()) {
            carregar(true)
            contagemPendente = true
            viewModel.count(
                getEvent(
                    application = requireActivity().application,
                    idServicoCenso = it.idCarta,
                    descServicoCenso = it.texto!!.replace("\n", " ").trim(),
                    idOrgao = it.codOrgao ?: 0,
                    descOrgao = it.descOrgao ?: "",
                    tipo = "poupatempo_iniciar_servico"
                )
            )
        }
    }

    /**
     * The positive button requests the first-copy CIN service and the negative the second copy,
     * both through getServiceById, so the answer arrives in the service observer.
     */
    private fun showAlertCINRG(){
        with(DialogBuilder) {
            getDialog(requireActivity())
                .setTitleText(getString(R.string.nova_carteira_identidade))
                .setMessageText(getString(R.string.aviso_rg_cin))
                .setNegativeButtonText(getString(R.string.solicitar_cin_2_via))
                .setPositiveButtonText(getString(R.string.solicitar_cin_1_via))
                .setPositiveButtonAction { getServiceById(BaseUrl.CIN_ID) }
                .setNegativeButtonAction { getServiceById(BaseUrl.SEGUND_VIA_CIN) }
                .display()
        }
    }

    /**
     * Shows the bar and requests the service; serviceObservables then opens its details or reports
     * an error.
     */
    private fun getServiceById(idCarta: String){
        carregar(true)
        viewModel.getServiceById(idCarta)
    }

    /**
     * recadPendente is raised before the request so the recad observer knows this response was
     * asked for.
     */
    private fun recad(){
        carregar(true)
        recadPendente = true
        viewModel.recad()
    }

    private fun openTransf(){
        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed. A
        // bronze-level account gets an alert whose Sim leads to a redirect confirmation; other
        // accounts open the vehicle transfer options in a new task with PARAM_NOTIF false.
        viewLifecycleOwner.lifecycleScope.launch {
            if (Utils.isGovBrBronze(requireContext())){
                Utils.createAlertDefaultView(requireActivity(),
                    getString(R.string.nivel_confiabilidade_insuf),
                    getString(R.string.how_to_up_level),
                    "Sim",
                    {alertaRedirecionamento()},
                    "Não",
                    {}
                )
            } else {
                FirebaseTrack.track("Inic37")
                requireActivity().startActivity(
                    Intent(requireActivity(), SelecioneOpcaoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_NOTIF", false)
                )
            }
        }
    }

    private fun alertaRedirecionamento(){
        Utils.createAlertDefaultView(requireActivity(),
            "Redirecionamento",
            "Você será redirecionado para o portal do gov.br. Deseja continuar?",
            "Sim",
            {openURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")},
            "Não",
            {}
        )
    }

    private fun openURL(url: String) {
        // An empty url shows a simple dialog instead of starting a viewer.
        if (url.isNotEmpty()) {
            val byGovUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(byGovUrl)
        } else {
            Alert.showDialogSimples("URL é inválida", requireActivity())
        }
    }

    override fun onClick(servico: Servico) {
        // Row and carousel clicks both store the service before routing, since handleFinishEvent
        // may read servicoSelecionado later.
        servicoSelecionado = servico
        onServiceCLick(servico)
    }

    override fun onRecomendadoClick(servico: Servico) {
        servicoSelecionado = servico
        onServiceCLick(servico)
    }

    override fun onClick(request: CombinedItem) {
        // The when has no else branch, so it compiles only because these two cases cover every
        // CombinedItem subtype; each opens its own tracking activity with the item id as ID.
        val (activityClass, id) = when (request) {
            is CombinedItem.ManifestationItem -> {
                ManifestationTrackingActivity::class.java to request.id
            }
            is CombinedItem.FollowUpItem -> {
                FollowUpDetailsActivity::class.java to request.id
            }
        }

        val intent = Intent(requireActivity(), activityClass).apply {
            putExtra("ID", id)
        }
        startActivity(intent)
    }
}
