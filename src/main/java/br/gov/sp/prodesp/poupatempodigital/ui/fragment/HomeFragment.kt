/*
 * Drives the home screen: a grid of favourite service shortcuts, a snapping horizontal banner and
 * the card panel binding.mpv, which shows up to five data sources for the logged-in citizen. When
 * the view is created, addObservable reads each source's stored row synchronously into the tb*
 * fields through the setTb* setters, then calls refresh, which requests fresh data only for
 * sources that already have a stored row. The SNFP balance is fetched through a Loader; the other
 * four sources go through view models whose response observers save successful results back to
 * storage. Stored-row observers then pass rows to the card through the same setters, and failed
 * responses lead to an update prompt, an error dialog or LoginActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.fragment

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentHomeBinding
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.NfpGetSaldoLoader
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import br.gov.sp.prodesp.poupatempodigital.repository.SnfpRepository
import br.gov.sp.prodesp.poupatempodigital.repository.StatusRgRepository
import br.gov.sp.prodesp.poupatempodigital.ui.activity.BancoDoPovoHomeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.DocumentosPessoaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.IpvaHomeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MultasHomeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PesquisaDebitoVeiculosTerceirosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.RenovacaoCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDetranActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosHabitacaoFinanciamentoImobActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosHomeFragment
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosPagamentoAguaEsgotoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosServidorPublicoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.AtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.BoletimEscolarActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeAcordoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.WebViewCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.HomeCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetranSubstituicaoPermissaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.HomeCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.PontosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte.ConsultaConcluinteActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula.ConsultaPublicaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.crlv.licenciamento.ActivityCRLVLicenciamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.CertidaoProntuarioCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ConsultaECVActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.IndicacaoCondutorActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas.PecasUsadasActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.ConsultaRAActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.IntencaoTransferenciaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.CarteiraTrabalhoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.ExtratoContribuicaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.IMOActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.SeguroDesempregoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.SimularAposentadoriaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula.PesquisaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos.HomeMeusPedidosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.PrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.WebViewPrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.DeclaracaoExtravioRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.HomeRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.PossuiRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.sabesp.WebViewSabespActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.ComprovanteRendimentoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemonstrativoPagtoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.BannerAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.LinhaCptmViewModel
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PontosCnhViewModel
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.SituacaoVeiculoViewModel
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.EstacaoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.GregorianCalendar

/**
 * Nearly every step dereferences activity!! and LoginDao(...).getCidadao()!!.id!!, so this code
 * may only run while the fragment is attached and while LoginDao returns a citizen with an id;
 * otherwise the first such call throws a NullPointerException.
 */
class HomeFragment : Fragment() {
    /**
     * Assigned at the start of onCreateView. Every setter and observer writes to binding.mpv, so
     * none of them may run before that assignment, or an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Last stored row per card, written only by the setTb* setters. refresh treats null as
     * "nothing to refresh" and skips that source, and the response handlers read linhaId, id,
     * renavam or dataNasc back from these fields, so they must match what the card was built from.
     */
    private var tbCptm: TbCptm? = null
    private var tbPontosCnh: TbPontosCnh? = null
    private var tbQualidadeAr: TbQualidadeAr? = null
    private var tbSituacaoVeiculo: TbSituacaoVeiculo? = null
    private var tbSnfp: TbNfp? = null

    /**
     * Created on first access, which happens in addObservable during onCreateView; activity!! must
     * be non-null at that moment. The repository is obtained with the application rather than the
     * activity.
     */
    private val painelDao: PersonalizarPainelRepository by lazy {
        PersonalizarPainelRepository.getInstance(activity!!.application)
    }

    /**
     * View models are scoped to this fragment through ViewModelProviders.of(this), so they survive
     * a configuration change of the fragment; the lazy delegate defers creation until
     * addObservable or an addObservable* method first touches them.
     */
    private val estacaoViewModel: EstacaoViewModel by lazy {
        ViewModelProviders.of(this).get(EstacaoViewModel::class.java)
    }
    private val linhaCptmViewModel: LinhaCptmViewModel by lazy {
        ViewModelProviders.of(this).get(LinhaCptmViewModel::class.java)
    }
    /**
     * Same getInstance pattern as painelDao; used for the synchronous read and observer in
     * addObservable and for saving the balance that the Loader returns.
     */
    private val snfpRepository: SnfpRepository by lazy {
        SnfpRepository.getInstance(activity!!.application)
    }
    private val situacaoVeiculoViewModel: SituacaoVeiculoViewModel by lazy {
        ViewModelProviders.of(this).get(SituacaoVeiculoViewModel::class.java)
    }
    private val pontosCnhViewModel: PontosCnhViewModel by lazy {
        ViewModelProviders.of(this).get(PontosCnhViewModel::class.java)
    }

    // ----------------------------------------------------------------------------
    // region SNFP
    // ----------------------------------------------------------------------------

    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {

        // Receives the Bundle built by NfpGetSaldoLoader.args in startRefreshSnfp. The id is not
        // checked, since this fragment starts loaders only with id 1.
        override fun onCreateLoader(id: Int, args: Bundle?) = NfpGetSaldoLoader(this@HomeFragment.activity!!, args)

        // Handles one balance request. A Throwable result means the request failed and a TbNfp
        // result is the new balance; a loader of another type is ignored by the guard, and any
        // other data value falls through both branches without clearing the loading state.
        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {

            if (loader !is NfpGetSaldoLoader) {
                return
            }

            val aqui = activity!!
            // The loader is destroyed as soon as a result arrives so that the next
            // startRefreshSnfp creates a new one; initLoader reuses an existing loader with the
            // same id and can redeliver its old result instead of loading again.
            LoaderManager.getInstance(this@HomeFragment).destroyLoader(1)

            if (data is Throwable) {
                when {

                    // Caso o serviço esteja fora do ar deslogo o usuário
                    (data is ServerException) && (data.statusCode == HttpURLConnection.HTTP_UNAVAILABLE) -> {

                        // A 503 whose response text contains "no name" sends the user to
                        // Utils.atualizarVersao; any other 503 opens LoginActivity on top of this
                        // screen without finishing it.
                        if (data.response.contains("no name")) {
                            Utils.atualizarVersao(activity!!)
                        }
                        else{
                            startActivity(Intent(aqui, LoginActivity::class.java))
                        }
                    }

                    // End - Caso o serviço esteja fora do ar deslogo o usuário
                    else -> {
                        // Any other failure, including a ServerException with a different status
                        // code, shows its localizedMessage in a simple dialog.
                        Alert.showDialogSimples(data.localizedMessage, activity!!)
                    }
                }

                // Only this error path turns the SNFP loading indicator off here; the success path
                // below hands the row to setTbSnfp instead.
                binding.mpv.loading("SNFP", false)

            } else if (data is TbNfp) {
                // The balance is stored and then pushed to the card directly, rather than waiting
                // for the stored-row observer from addObservable. It is stored through that
                // observer's database, so a row the observer read before this save and hands over
                // after it is followed by this one.
                snfpRepository.save(data)
                setTbSnfp(data)
            }
        }

        // Nothing taken from the loader is kept, so there is nothing to release on reset.
        override fun onLoaderReset(loader: Loader<Any>) {}
    }

    // ----------------------------------------------------------------------------
    // endregion SNFP
    // ----------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        // The binding must exist before addObservable, which pushes stored rows into binding.mpv
        // and toggles ivIconeRefresh.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // addObservable ends by calling refresh(false), so network requests already start here,
        // before the response handlers below are registered; all of it runs within this single
        // onCreateView call on the main thread.
        addObservable()

        // MENU - MEUS FAVORITOS
        setupFavoritos()

        // MENU - BANNER
        setupBanner()

        // MENU - MEUS FAVORITOS
        binding.rvMeusFavoritos.layoutManager = GridLayoutManager(activity, Constantes.QUANTITY_CARDS)
        // setHasFixedSize tells RecyclerView that its own size does not change with the adapter's
        // content, so item changes do not force a relayout of the parent.
        binding.rvMeusFavoritos.setHasFixedSize(true)

        // Início da Observação dos Serviços
        addObservableCptm()
        // Together with addObservableCptm just above, these register handlers for network
        // responses, separate from the stored-row observers in addObservable. Each handler clears
        // its card's loading state and, on success, saves to storage rather than updating the card
        // directly.
        addObservableQualidadeAr()
        addObservablePontosCNH()
        addObservableSituacaoVeiculo()


        // A tap refreshes with userAction true, which adds CPTM and bypasses the age checks for
        // air quality, CNH points and vehicle status; the SNFP balance is requested either way.
        binding.ivIconeRefresh.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?){
                refresh(true)
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // setupFavoritos builds a new adapter and list each time, so every return to this screen
        // rebuilds the grid from each ServicoModel's current favorito value and a fresh status-RG
        // check. The first resume repeats the build already done in onCreateView.
        setupFavoritos()
    }

    /**
     * Each setTb* setter follows the same rule: the field always takes the new value, even null,
     * but the card is updated only for non-null values. A null therefore leaves the card showing
     * its previous data while refresh stops requesting that source. The tag string must match the
     * one used with loading for the same card.
     */
    private fun setTbQualidadeAr(value: TbQualidadeAr?) {
        tbQualidadeAr = value

        if (tbQualidadeAr != null) {
            binding.mpv.update(tbQualidadeAr, "QA")
        }
    }

    /**
     * "SNFP" is the same key used by loading in refresh and in onLoadFinished. Called from the
     * Loader result, from the synchronous read and from the stored-row observer.
     */
    private fun setTbSnfp(value: TbNfp?) {
        tbSnfp = value

        if (tbSnfp != null) {
            binding.mpv.update(tbSnfp, "SNFP")
        }
    }

    /**
     * Key "SMCPTM" pairs with the loading calls in refresh and addObservableCptm; the stored
     * linhaId kept here selects which line the response handler saves.
     */
    private fun setTbCptm(value: TbCptm?) {
        tbCptm = value

        if (tbCptm != null) {
            binding.mpv.update(tbCptm, "SMCPTM")
        }
    }

    /**
     * Key "SLV". The renavam kept in tbSituacaoVeiculo is reused by refresh for the request and by
     * the success handler for the saved row.
     */
    private fun setTbSituacaoVeiculo(value: TbSituacaoVeiculo?) {
        tbSituacaoVeiculo = value

        if (tbSituacaoVeiculo != null) {
            binding.mpv.update(tbSituacaoVeiculo, "SLV")
        }
    }

    /**
     * Key "PCNH". refresh unwraps registro and dataNasc from the row stored here, so both must be
     * non-null whenever a refresh runs.
     */
    private fun setTbPontosCnh(value: TbPontosCnh?) {
        tbPontosCnh = value

        if (tbPontosCnh != null) {
            binding.mpv.update(tbPontosCnh, "PCNH")
        }
    }

    /**
     * The adapter is built from activity!!, so this must run while attached; the horizontal
     * LinearLayoutManager lays the banners out in a single row.
     */
    private fun setupBanner() {
        binding.rvBanner.setHasFixedSize(true)
        binding.rvBanner.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvBanner.adapter = BannerAdapter(activity!!)

        // Para o recembin faz a rolagem horizontal
        val recembin = PagerSnapHelper()
        // PagerSnapHelper settles every fling on a single banner item, so the row advances one
        // page at a time instead of stopping between items.
        recembin.attachToRecyclerView(binding.rvBanner)
    }

    /**
     * Builds the full list of service tiles, keeps only those whose favorito is true and appends
     * the fixed add-favourite tile. Tiles that need extras carry a prebuilt intent and a null
     * activityClass; the rest carry only activityClass. LoginDao, StatusRgRepository and AppDao
     * are read here on each call, which means on onCreateView and on every onResume.
     */
    private fun setupFavoritos() {

        val aqui = activity!!
        // Handed to the adapter. When the adapter fires it, the host activity is cast to
        // MainActivity and selectView(1) is called, so hosting this fragment in any other activity
        // makes that callback throw ClassCastException.
        val onTouch = object : OnListener<Void> {
            override fun on(t: Void?) {
                (activity!! as MainActivity).selectView(1)
            }
        }

        val adapter = ServicosHomeFragment.ServicosGridAdapter(aqui, true, onTouch)
        val list = ArrayList<ServicosHomeFragment.ServicosGridAdapter.ServicoModel>()

        // Positional arguments are tile id, icon and label; an optional fourth is an accessibility
        // label, as in the IPVA entry below. The order of add calls is the order favourites appear
        // in the grid, because filter keeps list order.
        list.add(adapter.ServicoModel(
            6,
            R.drawable.icon_declaracao_matricula,
            R.string.label_servico_boletim_escolar,
            activityClass = BoletimEscolarActivity::class.java
        ))

        list.add(adapter.ServicoModel(
            7,
            R.drawable.icon_declaracao_matricula,
            R.string.label_servico_consulta_concluinte,
            activityClass = ConsultaConcluinteActivity::class.java
        ))

        list.add(adapter.ServicoModel(
            8,
            R.drawable.icon_declaracao_matricula,
            R.string.consulta_publica_matricula,
            activityClass = ConsultaPublicaMatriculaActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                26,
                R.drawable.icon_declaracao_matricula,
                R.string.consulta_ra,
                activityClass = ConsultaRAActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                5,
                R.drawable.icon_declaracao_matricula,
                R.string.label_servico_educacao_declaracao_matricula,
                activityClass = PesquisaMatriculaActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                27,
                R.drawable.icon_declaracao_matricula,
                R.string.intencao_transferencia,
                activityClass = IntencaoTransferenciaActivity::class.java
        ))

        // A fourth argument supplies a separate accessibility string; entries such as 79 below
        // pass the label string twice.
        list.add(adapter.ServicoModel(
                4,
                R.drawable.ic_veiculo,
                R.string.label_servico_ipva,
                R.string.label_servico_ipva_acessibilidade,
                activityClass = IpvaHomeActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                2,
                R.drawable.ic_atestado_antecedentes,
                R.string.label_servico_atestado_antecedentes,
                activityClass = AtestadoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                79,
                R.drawable.icon_cdhu,
                R.string.servicos_habitacao_financiamento_imobiliario,
                R.string.servicos_habitacao_financiamento_imobiliario,
                activityClass = ServicosHabitacaoFinanciamentoImobActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                77,
                R.drawable.icon_cdhu,
                R.string.acordo_cdhu,
                R.string.acordo_cdhu,
                activityClass = HomeAcordoCdhuActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                1,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_2via,
                R.string.servico_cdhu_2via,
                activityClass = HomeCdhuActivity::class.java
        ))

        // The tiles built with newCdhuIntent below pass a resolved title, a path key and a numeric
        // id; getString needs the fragment attached to a context.
        val cdhuCarneTitle = getString(R.string.servico_cdhu_2via_carne)

        val intentCdhuCarneTitle = newCdhuIntent(
                cdhuCarneTitle,
                "cdhu2viacarne",
                1
        )

        // activityClass is null and the intent already names WebViewCdhuActivity with its three
        // extras, so this tile's target comes only from intent.
        list.add(adapter.ServicoModel(
                30,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_2via_carne,
                R.string.servico_cdhu_2via_carne,
                activityClass = null,
                intent = intentCdhuCarneTitle
        ))

        val cdhuBolGrupTitle = getString(R.string.servico_cdhu_bol_agrupado)

        val intentCdhuBolGrupTitle = newCdhuIntent(
                cdhuBolGrupTitle,
                "cdhuboletoagrupado",
                30
        )

        list.add(adapter.ServicoModel(
                31,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_bol_agrupado,
                R.string.servico_cdhu_bol_agrupado,
                activityClass = null,
                intent = intentCdhuBolGrupTitle
        ))

        val cdhuIncricaoTitle = getString(R.string.servico_cdhu_progr_habit)

        val intentCdhuIncricaoTitle = newCdhuIntent(
                cdhuIncricaoTitle,
                "cdhuinscricao",
                31
        )

        list.add(adapter.ServicoModel(
                32,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_progr_habit,
                R.string.servico_cdhu_progr_habit,
                activityClass = null,
                intent = intentCdhuIncricaoTitle
        ))

        val cdhuSaldoDevedorTitle = getString(R.string.servico_cdhu_saldo_devedor)

        val intentCdhuSaldoDevedorTitle = newCdhuIntent(
                cdhuSaldoDevedorTitle,
                "cdhusaldo",
                32
        )

        list.add(adapter.ServicoModel(
                33,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_saldo_devedor,
                R.string.servico_cdhu_saldo_devedor,
                activityClass = null,
                intent = intentCdhuSaldoDevedorTitle
        ))

        val cdhuSeguroTitle = getString(R.string.servico_cdhu_seg_habit)

        val intentCdhuSeguroTitle = newCdhuIntent(
                cdhuSeguroTitle,
                "cdhuseguro",
                33
        )

        list.add(adapter.ServicoModel(
                34,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_seg_habit,
                R.string.servico_cdhu_seg_habit,
                activityClass = null,
                intent = intentCdhuSeguroTitle
        ))

        val cdhuSituacaoTitle = getString(R.string.servico_cdhu_sit_financ)

        val intentCdhuSituacaoTitle = newCdhuIntent(
                cdhuSituacaoTitle,
                "cdhusistuacao",
                34
        )

        list.add(adapter.ServicoModel(
                35,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_sit_financ,
                R.string.servico_cdhu_sit_financ,
                activityClass = null,
                intent = intentCdhuSituacaoTitle
        ))

        val cdhuTransferenciaTitle = getString(R.string.servico_cdhu_transf_titular)

        val intentCdhuTransferenciaTitle = newCdhuIntent(
                cdhuTransferenciaTitle,
                "cdhutranftitularidade",
                35
        )

        list.add(adapter.ServicoModel(
                36,
                R.drawable.icon_cdhu,
                R.string.servico_cdhu_transf_titular,
                R.string.servico_cdhu_transf_titular,
                activityClass = null,
                intent = intentCdhuTransferenciaTitle
        ))

        list.add(adapter.ServicoModel(
                0,
                R.drawable.icon_servicos_2avia,
                R.string.label_servico_cnh,
                R.string.label_servico_cnh_acessibilidade,
                activityClass = HomeCnhActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                19,
                R.drawable.icon_carro,
                R.string.autenticidade_certidao_servicos,
                activityClass = AutenticidadeCertidaoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                18,
                R.drawable.icon_carro,
                R.string.indicacao_condutor,
                activityClass = IndicacaoCondutorActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                15,
                R.drawable.icon_servicos_2avia,
                R.string.meus_pedidos,
                activityClass = HomeMeusPedidosActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                23,
                R.drawable.icon_carro,
                R.string.home_mensagem_crvl_licenciamento,
                activityClass = ActivityCRLVLicenciamento::class.java
        ))

        list.add(adapter.ServicoModel(
                3,
                R.drawable.ic_veiculo,
                R.string.label_servico_multas_veiculo,
                activityClass = MultasHomeActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                24,
                R.drawable.icon_servicos_2avia,
                R.string.servico_renovacao_cnh,
                activityClass = RenovacaoCNHActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                25,
                R.drawable.icon_servicos_2avia,
                R.string.servico_detran_substituicao_permissao_dirigir,
                activityClass = DetranSubstituicaoPermissaoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                82,
                R.drawable.icon_servicos_2avia,
                R.string.label_pontos_cnh,
                activityClass = PontosCNHActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                39,
                R.drawable.icon_servicos_2avia,
                R.string.servico_certidao_prontuario_cnh,
                activityClass = CertidaoProntuarioCNHActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                38,
                R.drawable.icon_carro,
                R.string.servico_pesquisa_debitos_veiculos_terceiros,
                activityClass = PesquisaDebitoVeiculosTerceirosActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                22,
                R.drawable.icon_carro,
                R.string.pesquisa_pecas_usadas,
                activityClass = PecasUsadasActivity::class.java
        ))

        // Tiles 42 to 45 open PrefeituraActivity with only prefeitura_id set to the tile id,
        // unlike newServicoPrefeituraIntent, which also attaches a service object for ids 46 to
        // 65.
        val intentAguai = newPrefeituraIntent(42)

        list.add(adapter.ServicoModel(
                42,
                R.drawable.icon_servicos_pref,
                R.string.servico_prefeitura_aguai,
                activityClass = null,
                intent = intentAguai
        ))

        val intentJales = newPrefeituraIntent(43)

        list.add(adapter.ServicoModel(
                43,
                R.drawable.icon_servicos_pref,
                R.string.servico_prefeitura_jales,
                activityClass = null,
                intent = intentJales
        ))

        val intentLencois = newPrefeituraIntent(44)

        list.add(adapter.ServicoModel(
                44,
                R.drawable.icon_servicos_pref,
                R.string.servico_prefeitura_lencois_paulista,
                activityClass = null,
                intent = intentLencois
        ))

        val intentSalto = newPrefeituraIntent(45)

        list.add(adapter.ServicoModel(
                45,
                R.drawable.icon_servicos_pref,
                R.string.servico_prefeitura_salto,
                activityClass = null,
                intent = intentSalto
        ))

        list.add(adapter.ServicoModel(
                17,
                R.drawable.icon_carro,
                R.string.consulta_ecv,
                R.string.consulta_ecv_acessibilidade,
                activityClass = ConsultaECVActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                14,
                R.drawable.icon_servicos_2avia,
                R.string.pesquisa_cfc,
                R.string.pesquisa_cfc_acessibilidade,
                activityClass = HomeCFCActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                11,
                R.drawable.icon_declaracao_matricula,
                R.string.label_servico_s_educacao,
                activityClass = ServicosEducacionaisActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                16,
                R.drawable.icon_carro,
                R.string.label_servico_s_detran,
                activityClass = ServicosDetranActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                87,
                R.drawable.icon_servicos_economia,
                R.string.servico_economia_bancodopovo,
                activityClass = BancoDoPovoHomeActivity::class.java
        ))

        // Serviços do servidor público só aparecem para quem tem RS e nível de senha 10 ou mais
        val servidor =  LoginDao(activity!!.application).getCidadao()!!
        // Example: numeroRS "12345" with nivelSenha "10" adds tiles 12, 21 and 20, while
        // nivelSenha "9" adds none. A blank or null numeroRS short-circuits the check, so
        // nivelSenha is not read at all; when it is read, a null nivelSenha throws at !!.
        if(!servidor.numeroRS.isNullOrBlank() &&  LoginDao(activity!!.application).getCidadao()!!.nivelSenha!!.toInt() >= 10){
            list.add(adapter.ServicoModel(
                    12,
                    R.drawable.ic_icon_servicos_servidor,
                    R.string.label_servico_s_servidores,
                    activityClass = ServicosServidorPublicoActivity::class.java
            ))

            list.add(adapter.ServicoModel(
                    21,
                    R.drawable.ic_icon_servicos_servidor,
                    R.string.label_servico_servidor_demonstrativo_pagamento,
                    R.string.label_servico_servidor_demonstrativo_pagamento,
                    activityClass = DemonstrativoPagtoActivity::class.java
            ))

            list.add(adapter.ServicoModel(
                    20,
                    R.drawable.ic_icon_servicos_servidor,
                    R.string.label_servico_servidor_compravante_rendimentos,
                    R.string.label_servico_servidor_compravante_rendimentos,
                    activityClass = ComprovanteRendimentoActivity::class.java
            ))
        }

        list.add(adapter.ServicoModel(
                80,
                R.drawable.icon_servicos_rg,
                R.string.servicos_documentos_pessoais,
                activityClass = DocumentosPessoaisActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                81,
                R.drawable.icon_carro,
                R.string.servicos_cnh,
                activityClass = ServicosCNHActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                28,
                R.drawable.icon_servicos_rg,
                R.string.declaracao_extravio_rg,
                activityClass = DeclaracaoExtravioRGActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                37,
                R.drawable.icon_carro,
                R.string.servico_certidao_prontuario_cnh,
                activityClass = CertidaoProntuarioCNHActivity::class.java
        ))

        // Picks the status tile's target once per build: if StatusRgRepository holds any status
        // row for the citizen's id, HomeRGActivity opens with PARAM_LOCAL "STATUS"; with zero
        // rows, PossuiRGActivity opens with no extras. The choice is made again on every onResume,
        // because setupFavoritos runs again.
        val intentStatusRg = if(StatusRgRepository.getInstance(activity!!.application).getStatus(LoginDao(activity!!.application).getCidadao()!!.id!!).size > 0) {

            Intent(activity, HomeRGActivity::class.java).apply {
               putExtra("PARAM_LOCAL", "STATUS")
            }

        }else{
            Intent(activity, PossuiRGActivity::class.java)
        }

        list.add(adapter.ServicoModel(
                76,
                R.drawable.icon_servicos_rg,
                R.string.servico_status_emissao_rg,
                activityClass = null,
                intent = intentStatusRg
        ))

        list.add(adapter.ServicoModel(
                74,
                R.drawable.icon_servicos_emprego,
                R.string.imo_intermediacao_mao_obra,
                activityClass = IMOActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                73,
                R.drawable.icon_servicos_emprego,
                R.string.carteira_trabalho,
                activityClass = CarteiraTrabalhoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                83,
                R.drawable.icon_servicos_emprego,
                R.string.cnis,
                activityClass = ExtratoContribuicaoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                75,
                R.drawable.icon_servicos_emprego,
                R.string.seguro_desemprego,
                activityClass = SeguroDesempregoActivity::class.java
        ))

        list.add(adapter.ServicoModel(
                84,
                R.drawable.icon_servicos_emprego,
                R.string.simular_aposentadoria,
                activityClass = SimularAposentadoriaActivity::class.java
        ))

        val intentSabespSegVia = newSabespIntent(68)

        list.add(adapter.ServicoModel(
                68,
                R.drawable.icon_servicos_sabesp,
                R.string.servico_sabesp_2via,
                activityClass = null,
                intent = intentSabespSegVia
        ))

        val intentSabespAcordo = newSabespIntent(69)

        list.add(adapter.ServicoModel(
                69,
                R.drawable.icon_servicos_sabesp,
                R.string.servico_sabesp_acordo,
                activityClass = null,
                intent = intentSabespAcordo
        ))


        val intentSabespInformPgto = newSabespIntent(70)

        list.add(adapter.ServicoModel(
                70,
                R.drawable.icon_servicos_sabesp,
                R.string.servico_sabesp_inform_pagto,
                activityClass = null,
                intent = intentSabespInformPgto
        ))


        // Tile 78 opens ServicosPagamentoAguaEsgotoActivity without extras, yet it is still passed
        // as an intent with activityClass null, like the other intent-based tiles.
        val intentServicosPagamentoAgualEsgoto = Intent(activity, ServicosPagamentoAguaEsgotoActivity::class.java)

        list.add(adapter.ServicoModel(
                78,
                R.drawable.icon_servicos_sabesp,
                R.string.servico_agua_esgoto_pagamentos,
                activityClass = null,
                intent = intentServicosPagamentoAgualEsgoto
        ))


        // Tiles 46 to 65 go through newServicoPrefeituraIntent, which attaches a ServicoPrefeitura
        // for each of those ids; an id outside that range would get only prefeitura_id.
        val intent2ViaAit = newServicoPrefeituraIntent(56)

        list.add(adapter.ServicoModel(
                56,
                R.drawable.icon_servicos_pref,
                R.string.servico_2_via_ait,
                activityClass = null,
                intent = intent2ViaAit
        ))

        val intentAlvaraFuncionamento = newServicoPrefeituraIntent(57)

        list.add(adapter.ServicoModel(
                57,
                R.drawable.icon_servicos_pref,
                R.string.servico_alvara_funcionamento,
                activityClass = null,
                intent = intentAlvaraFuncionamento
        ))

        val intentServicoCertidaoCadastro = newServicoPrefeituraIntent(58)

        list.add(adapter.ServicoModel(
                58,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_cadastro,
                activityClass = null,
                intent = intentServicoCertidaoCadastro
        ))

        val intentServicoCertidaoValorVenal = newServicoPrefeituraIntent(59)

        list.add(adapter.ServicoModel(
                59,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_valor_venal,
                activityClass = null,
                intent = intentServicoCertidaoValorVenal
        ))

        val intentServicoCertidaoNegativaDebitos = newServicoPrefeituraIntent(60)

        list.add(adapter.ServicoModel(
                60,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_negativa_debitos,
                activityClass = null,
                intent = intentServicoCertidaoNegativaDebitos
        ))

        val intentListaEmissaoCarneIptu = newServicoPrefeituraIntent(61)

        list.add(adapter.ServicoModel(
                61,
                R.drawable.icon_servicos_pref,
                R.string.servico_lista_emissao_carne_iptu,
                activityClass = null,
                intent = intentListaEmissaoCarneIptu
        ))

        val intentService2viaConstra = newServicoPrefeituraIntent(51)

        list.add(adapter.ServicoModel(
                51,
                R.drawable.icon_servicos_pref,
                R.string.servico_2_via_conta_agua,
                activityClass = null,
                intent = intentService2viaConstra
        ))

        val intentService2viaIPTU = newServicoPrefeituraIntent(52)

        list.add(adapter.ServicoModel(
                52,
                R.drawable.icon_servicos_pref,
                R.string.servico_2_via_iptu,
                activityClass = null,
                intent = intentService2viaIPTU
        ))

        val intentServicoCertidaoDébitosIPTU = newServicoPrefeituraIntent(53)

        list.add(adapter.ServicoModel(
                53,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_debitos_iptu,
                activityClass = null,
                intent = intentServicoCertidaoDébitosIPTU
        ))

        val intentServicoAutenticidadeCertIPTU = newServicoPrefeituraIntent(54)

        list.add(adapter.ServicoModel(
                54,
                R.drawable.icon_servicos_pref,
                R.string.servico_autenticidade_certidao_debitos_iptu,
                activityClass = null,
                intent = intentServicoAutenticidadeCertIPTU
        ))

        val intentServiceLinstaEsperaCreche = newServicoPrefeituraIntent(55)

        list.add(adapter.ServicoModel(
                55,
                R.drawable.icon_servicos_pref,
                R.string.servico_lista_espera_vagas_creche,
                activityClass = null,
                intent = intentServiceLinstaEsperaCreche
        ))

        val intetService2viaIPTUGER = newServicoPrefeituraIntent(52)

        list.add(adapter.ServicoModel(
                52,
                R.drawable.icon_servicos_pref,
                R.string.servico_2_via_iptu,
                activityClass = null,
                intent = intetService2viaIPTUGER
        ))

        val intentTServiceCertidaoValorVenalGER = newServicoPrefeituraIntent(59)

        list.add(adapter.ServicoModel(
                59,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_valor_venal,
                activityClass = null,
                intent = intentTServiceCertidaoValorVenalGER
        ))

        val intentHomeCertidaoNegativaFiscais = newServicoPrefeituraIntent(62)

        list.add(adapter.ServicoModel(
                62,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_negativa_debitos_cpf_cnpj,
                activityClass = null,
                intent = intentHomeCertidaoNegativaFiscais
        ))

        val intentServiceConsultaProcessoSolicitaMuicipio = newServicoPrefeituraIntent(63)

        list.add(adapter.ServicoModel(
                63,
                R.drawable.icon_servicos_pref,
                R.string.servico_processos_solicitacoes_municipio,
                activityClass = null,
                intent = intentServiceConsultaProcessoSolicitaMuicipio
        ))

        val intentServiceDebitosCadem = newServicoPrefeituraIntent(64)

        list.add(adapter.ServicoModel(
                64,
                R.drawable.icon_servicos_pref,
                R.string.servico_debitos_municipais_cadem,
                activityClass = null,
                intent = intentServiceDebitosCadem
        ))

        val intentServiceAuntenticidadeCertidoes = newServicoPrefeituraIntent(65)

        list.add(adapter.ServicoModel(
                65,
                R.drawable.icon_servicos_pref,
                R.string.servico_autenticiade_certidoes,
                activityClass = null,
                intent = intentServiceAuntenticidadeCertidoes
        ))

        val intentServiceAguaIEncBaixaAtiv = newServicoPrefeituraIntent(46)

        list.add(adapter.ServicoModel(
                46,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_baixa_atividade,
                activityClass = null,
                intent = intentServiceAguaIEncBaixaAtiv
        ))

        val intentServiceAguaIEncNegContribCPF = newServicoPrefeituraIntent(47)

        list.add(adapter.ServicoModel(
                47,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_neg_contribuinte_cpf,
                activityClass = null,
                intent = intentServiceAguaIEncNegContribCPF
        ))

        val intentServiceAguaIEncNegContribCNPJ = newServicoPrefeituraIntent(48)

        list.add(adapter.ServicoModel(
                48,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_neg_contribuinte_cnpj,
                activityClass = null,
                intent = intentServiceAguaIEncNegContribCNPJ
        ))

        val intentServiceAguaIEncNegImovel = newServicoPrefeituraIntent(49)

        list.add(adapter.ServicoModel(
                49,
                R.drawable.icon_servicos_pref,
                R.string.servico_certidao_neg_imovel,
                activityClass = null,
                intent = intentServiceAguaIEncNegImovel
        ))

        val intentGuiasIPTU = newServicoPrefeituraIntent(50)

        list.add(adapter.ServicoModel(
                50,
                R.drawable.icon_servicos_pref,
                R.string.servico_guias_iptu,
                activityClass = null,
                intent = intentGuiasIPTU
        ))


        // Checar as selecionadas como favoritas
        adapter.data.addAll(list.filter { it.favorito })

        // The add-favourite tile (id 13) is added after filtering, so it is always last and
        // appears even when no service is a favourite; it has neither activityClass nor intent.
        // Example: two favourites give a grid of three tiles.
        adapter.data.add(
            adapter.ServicoModel(
                13,
                R.drawable.ic_plus,
                R.string.label_servico_adicionar_favorito,
                activityClass = null
            )
        )

        // Setting a new adapter replaces the one built on any earlier call, so the grid never
        // shows tiles from two builds.
        binding.rvMeusFavoritos.adapter = adapter
    }

    /**
     * Builds the intent for WebViewPrefeituraActivity. prefeitura_id always carries servicoId; for
     * ids 46 to 65 the "service" extra holds a ServicoPrefeitura with the id, icon, resolved
     * title, the value AppDao.get returns for that id, a flag and a path key. The AppDao reads
     * happen now, so the intent carries values read when setupFavoritos ran.
     */
    private fun newServicoPrefeituraIntent(servicoId: Int): Intent {
        val intent = Intent(activity, WebViewPrefeituraActivity::class.java)
        intent.putExtra("prefeitura_id", servicoId)
        // This when has no else branch: any id not listed leaves the intent with only
        // prefeitura_id.
        when (servicoId) {
            46 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    46,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_certidao_baixa_atividade),
                    AppDao(activity!!.application).get(46),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "aguaicertbaixa"
                ))
            }
            47 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        47,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_certidao_neg_contribuinte_cpf),
                        AppDao(activity!!.application).get(47),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "aguaicertnegcontrib"
                ))
            }
            48 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        48,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_certidao_neg_contribuinte_cnpj),
                        AppDao(activity!!.application).get(48),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "aguaicertnegecono"
                ))
            }
            49 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        49,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_certidao_neg_imovel),
                        AppDao(activity!!.application).get(49),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "aguaicertnegimovel"
                ))
            }
            50 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        50,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_guias_iptu),
                        AppDao(activity!!.application).get(50),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "aguaiguiaiptu"
                ))
            }
            51 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        51,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_2_via_conta_agua),
                        AppDao(activity!!.application).get(51),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "lencoiscontaagua"
                ))
            }
            52 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        52,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_2_via_iptu),
                        AppDao(activity!!.application).get(52),
                        false,
                        WebViewPrefeituraActivity::class.java,
                        "lencoiscarneiptu"
                ))
            }
            // Ids 53, 54 and 55 here, and later 59, 60 and 61, take the fifth argument from
            // AppDao.getNovo for the same id; every other listed id passes false.
            53 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        53,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_certidao_debitos_iptu),
                        AppDao(activity!!.application).get(53),
                        AppDao(activity!!.application).getNovo(53),
                        WebViewPrefeituraActivity::class.java,
                        "lencoiscertdebiptu"
                ))
            }
            54 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        54,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_autenticidade_certidao_debitos_iptu),
                        AppDao(activity!!.application).get(54),
                        AppDao(activity!!.application).getNovo(54),
                        WebViewPrefeituraActivity::class.java,
                        "lencoiscautentiptu"
                ))
            }
            55 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                        55,
                        R.drawable.icon_servicos_pref,
                        getString(R.string.servico_lista_espera_vagas_creche),
                        AppDao(activity!!.application).get(55),
                        AppDao(activity!!.application).getNovo(55),
                        WebViewPrefeituraActivity::class.java,
                        "lencoisesperacreche"
                ))
            }
            56 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    56,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_2_via_ait),
                    AppDao(activity!!.application).get(56),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "jalesconsultainfracaoveic"
                ))
            }
            57 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    57,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_alvara_funcionamento),
                    AppDao(activity!!.application).get(57),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "jalesconsultaalvara"
                ))
            }
            58 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    58,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_certidao_cadastro),
                    AppDao(activity!!.application).get(58),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "jalescertcadastro"
                ))
            }
            59 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    59,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_certidao_valor_venal),
                    AppDao(activity!!.application).get(59),
                    AppDao(activity!!.application).getNovo(59),
                    WebViewPrefeituraActivity::class.java,
                    "jalescertvalorvenal"
                ))
            }
            60 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    60,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_certidao_negativa_debitos),
                    AppDao(activity!!.application).get(60),
                    AppDao(activity!!.application).getNovo(60),
                    WebViewPrefeituraActivity::class.java,
                    "jalescertnegativadeb"
                ))
            }
            61 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    61,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_lista_emissao_carne_iptu),
                    AppDao(activity!!.application).get(61),
                    AppDao(activity!!.application).getNovo(61),
                    WebViewPrefeituraActivity::class.java,
                    "jalesincricaodebito"
                ))
            }
            62 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    62,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_certidao_negativa_debitos_cpf_cnpj),
                    AppDao(activity!!.application).get(62),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "saltocertnegativadeb"
                ))
            }
            63 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    63,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_processos_solicitacoes_municipio),
                    AppDao(activity!!.application).get(63),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "saltoconsultaprocesso"
                ))
            }
            64 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    64,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_debitos_municipais_cadem),
                    AppDao(activity!!.application).get(64),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "saltoconsultacadcadem"
                ))
            }
            65 -> {
                intent.putExtra("service", PrefeituraActivity.ServicoPrefeitura(
                    65,
                    R.drawable.icon_servicos_pref,
                    getString(R.string.servico_autenticiade_certidoes),
                    AppDao(activity!!.application).get(65),
                    false,
                    WebViewPrefeituraActivity::class.java,
                    "saltoverificacertidao"
                ))
            }
        }
        return intent
    }

    /**
     * Builds the intent for WebViewSabespActivity: sabesp_id is servicoId, and "service" holds a
     * ServicosSabesp chosen by id. A single AppDao instance serves all three branches.
     */
    private fun newSabespIntent(servicoId: Int): Intent {
        val intent = Intent(activity, WebViewSabespActivity::class.java)
        intent.putExtra("sabesp_id", servicoId)
        val dao = AppDao(activity!!.application)
        val sabesp = when (servicoId) {
            68 -> {
                ServicosPagamentoAguaEsgotoActivity.ServicosSabesp(
                        68,
                        R.drawable.icon_servicos_sabesp,
                        getString(R.string.servico_sabesp_2via),
                        dao.get(68),
                        false,
                        WebViewSabespActivity::class.java,
                        "sabesp2viaconta"
                )
            }
            69 -> {
                ServicosPagamentoAguaEsgotoActivity.ServicosSabesp(
                        69,
                        R.drawable.icon_servicos_sabesp,
                        getString(R.string.servico_sabesp_acordo),
                        dao.get(69),
                        false,
                        WebViewSabespActivity::class.java,
                        "sabesp2viaparcela"
                )
            }

            else -> {
                // Every id other than 68 and 69 lands here, so servicoId 71 would carry sabesp_id
                // 71 alongside the service object for 70; the three calls in setupFavoritos use
                // 68, 69 and 70.
                ServicosPagamentoAguaEsgotoActivity.ServicosSabesp(
                        70,
                        R.drawable.icon_servicos_sabesp,
                        getString(R.string.servico_sabesp_inform_pagto),
                        dao.get(70),
                        false,
                        WebViewSabespActivity::class.java,
                        "sabespinformarpagto"
                )
            }
        }
        // The extra is set once, after the when, so every branch shares the same putExtra.
        intent.putExtra("service", sabesp)
        return intent
    }

    /**
     * Only prefeitura_id is set; PrefeituraActivity receives no service object, unlike the
     * WebViewPrefeituraActivity intents.
     */
    private fun newPrefeituraIntent(servicoId: Int): Intent {
        val intent = Intent(activity!!, PrefeituraActivity::class.java)
        intent.putExtra("prefeitura_id", servicoId)
        return intent
    }

    /**
     * Packs the caller's resolved title, the path key and the id into service_name, service_url
     * and service_id for WebViewCdhuActivity.
     */
    private fun newCdhuIntent(servico: String, url: String, servicoId: Int): Intent {
        val intent = Intent(activity!!, WebViewCdhuActivity::class.java)
        intent.putExtra("service_id", servicoId)
        intent.putExtra("service_name", servico)
        intent.putExtra("service_url", url)
        return intent
    }

    /**
     * Fills the panel from storage and wires the stored-row observers. Order matters: the panel
     * list is shown first, then each tb* field is set from a synchronous read, and only then does
     * refresh(false) run, because refresh decides what to fetch from those fields. The observers
     * registered last pass later values of the stored rows to the same setters.
     */
    private fun addObservable() {

        // The citizen id is taken through the application context; the panel query below reads the
        // same id again through activity.application.
        val idUsuario = (context!!.applicationContext as Application).let {
            LoginDao(it).getCidadao()!!.id!!
        }

        painelDao.getListaPersonalizar(LoginDao(activity!!.application).getCidadao()!!.id!!)
                .run {
                    val list = this as ArrayList<TbPersonalizarPainel>
                    // The refresh icon shows only when at least one panel row is selected.
                    // Example: rows with selecionado true, false, false give a count of 1 and
                    // VISIBLE; all false gives 0 and GONE. A null selecionado throws at !!.
                    binding.ivIconeRefresh.visibility = list.count { it.selecionado!! }.let { if(it == 0) View.GONE else View.VISIBLE }
                    binding.mpv.showList(list)
                }


        // Whatever each synchronous read returns goes straight into its field. A null leaves that
        // card untouched and, through the null field, excludes the source from refresh.
        setTbCptm(linhaCptmViewModel.getLinhaCptmSync(idUsuario))

        setTbSnfp(snfpRepository.getNfpSync(idUsuario))

        setTbQualidadeAr(estacaoViewModel.getQualidadeArSync(idUsuario))

        setTbSituacaoVeiculo(situacaoVeiculoViewModel.getListaSituacaoVeiculoSync(idUsuario))

        setTbPontosCnh(pontosCnhViewModel.getListaPontosCnhSync(idUsuario))

        // With userAction false, CPTM is skipped, air quality is fetched only when its sync is
        // over an hour old, CNH points and vehicle status only when over 24 hours old, and the
        // SNFP balance whenever a stored row exists.
        refresh(false)


        // Registered against viewLifecycleOwner, so these callbacks stop when the view is
        // destroyed, and a recreated view registers new ones through onCreateView. Each forwards
        // the value, null included, to its setter.
        snfpRepository.getNfp(idUsuario).observe(viewLifecycleOwner, object : Observer<TbNfp?> {
            override fun onChanged(nfp: TbNfp?) {
                setTbSnfp(nfp)
            }
        })

        linhaCptmViewModel.getLinhaCptm(idUsuario).observe(viewLifecycleOwner, object : Observer<TbCptm?> {
            override fun onChanged(cptm: TbCptm?) {
                setTbCptm(cptm)
            }
        })

        estacaoViewModel.getQualidadeAr(idUsuario).observe(viewLifecycleOwner, object : Observer<TbQualidadeAr?> {
            override fun onChanged(ar: TbQualidadeAr?) {
                setTbQualidadeAr(ar)
            }
        })

        situacaoVeiculoViewModel.getListaSituacaoVeiculo(idUsuario).observe(viewLifecycleOwner, object : Observer<TbSituacaoVeiculo?> {
            override fun onChanged(veiculo: TbSituacaoVeiculo?) {
                setTbSituacaoVeiculo(veiculo)
            }
        })

        pontosCnhViewModel.getListaPontosCnh(idUsuario).observe(viewLifecycleOwner, object : Observer<TbPontosCnh?> {
            override fun onChanged(cnh: TbPontosCnh?) {
                setTbPontosCnh(cnh)
            }
        })
    }

    /**
     * Starts background refreshes for the cards that have a stored row; userAction is true only
     * from the refresh icon. Each started source first puts its card in the loading state under
     * its key; for the four view-model sources the matching response handler clears it.
     */
    private fun refresh(userAction: Boolean) {

        val context = activity!!

        // When offline, a dialog is shown and nothing is requested or marked as loading, including
        // on the automatic call from onCreateView.
        if(!Utils.isOnline(context)) {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), context)
            return
        }

        // The local activity shadows the fragment's activity property and holds the Application,
        // which LoginDao, Attestation and SplashActivity receive below.
        val activity = context.application
        val idUsuario = LoginDao(activity).getCidadao()!!.id!!
        val userToken = LoginDao(activity).getToken()
        val attestationToken = Attestation.get(activity)
        val dispositivo = SplashActivity.getIdAtendimento(activity)

        // Atualizar CPTM
        // ---------------------------------------------------------------
        if (tbCptm != null && userAction) {
            // CPTM is refreshed only on a user tap and only when a line is stored; its response
            // handler matches lines against tbCptm's linhaId.
            binding.mpv.loading("SMCPTM")
            linhaCptmViewModel.getLinhas(
                    attestationToken,
                    userToken,
                    dispositivo,
                    idUsuario
            )
        }

        // Atualizar qualidade do Ar
        // ---------------------------------------------------------------
        if (tbQualidadeAr != null) {
            // Example with a sync 30 minutes old: 1,800,000 ms is not above 3,600,000, so only a
            // user tap refreshes; at 61 minutes it refreshes on its own. validarDataQA is
            // evaluated first, so its sync!! runs even when userAction is true.
            if (validarDataQA(tbQualidadeAr?.sync) || userAction) {
                binding.mpv.loading("QA")
                estacaoViewModel.getEstacao(
                        attestationToken,
                        userToken,
                        dispositivo,
                        idUsuario
                )
            }
        }

        // Atualizar saldo do SNFP caso tenha login e senha salvo
        // ---------------------------------------------------------------
        if (tbSnfp != null) {
            // No age check here: the balance is requested on every refresh, tapped or automatic,
            // using the login and senha held in tbSnfp.
            binding.mpv.loading("SNFP")
            startRefreshSnfp()
        }

        // Atualizar Pontos CNH
        // ---------------------------------------------------------------
        if (tbPontosCnh != null) {
            // CNH points use the 24-hour rule: with a sync 10 hours old, only a user tap starts a
            // request.
            if (validarDataDetran(tbPontosCnh?.sync) || userAction) {
                binding.mpv.loading("PCNH")
                // registro and dataNasc come from the stored row and are unwrapped with !!; the
                // success handler copies dataNasc back into the saved row.
                pontosCnhViewModel.getPontosCnh(
                    attestationToken,
                    userToken,
                    dispositivo,
                    idUsuario,
                    tbPontosCnh!!.registro!!,
                    tbPontosCnh!!.dataNasc!!
                )
            }
        }

        // Atualizar situação do veículo
        // ---------------------------------------------------------------
        if (tbSituacaoVeiculo != null) {
            if (validarDataDetran(tbSituacaoVeiculo?.sync) || userAction) {
                binding.mpv.loading("SLV")
                // placa and renavam are passed from the stored row; the success handler restores
                // renavam on the saved row.
                situacaoVeiculoViewModel.getSituacaoVeiculo(
                        attestationToken,
                        userToken,
                        dispositivo,
                        idUsuario,
                        tbSituacaoVeiculo!!.placa,
                        tbSituacaoVeiculo!!.renavam
                )
            }
        }
    }

    /**
     * Starts loader id 1, or keeps it if already running, with login and senha from tbSnfp. If a
     * load with id 1 is still running, initLoader keeps it and the new args are not used;
     * onLoadFinished destroys id 1, so each finished call lets the next one start a new load.
     */
    private fun startRefreshSnfp() {

        LoaderManager.getInstance(this).initLoader(
                1,
                NfpGetSaldoLoader.args(tbSnfp!!.login, tbSnfp!!.senha),
                loaderCallback
        )
    }

    /**
     * Retorna true se a última sincronização for anterior à quinta-feira 01:00 mais recente
     */
    private fun validarDataQP(sync: Long?): Boolean {

        // Moves a calendar for now to Thursday of the current week at 01:00:00.001; which week
        // that is follows the default locale's first day of week. If that instant is still ahead,
        // it steps back 7 days. Example: on a Friday c is the day before at 01:00; on a Tuesday it
        // is the previous week's Thursday.
        val c = GregorianCalendar().apply {
            set(GregorianCalendar.DAY_OF_WEEK, GregorianCalendar.THURSDAY)
            set(GregorianCalendar.MILLISECOND, 1)
            set(GregorianCalendar.HOUR_OF_DAY, 1)
            set(GregorianCalendar.SECOND, 0)
            set(GregorianCalendar.MINUTE, 0)
            if (after(GregorianCalendar())) {
                add(GregorianCalendar.DATE, -7)
            }
        }

        // sync!! throws on null; s holds the sync instant for the comparison below.
        val s = GregorianCalendar().apply {
            timeInMillis = sync!!
        }

        // The comparison is strict, so a sync exactly at c counts as current and gives false.
        if (s.before(c)) {
            return true
        }

        return false
    }

    /**
     * Shared by CNH points and vehicle status. Example: a sync 25 hours ago gives 90,000,000 ms,
     * above 86,400,000, so true; exactly 24 hours gives false. A null sync throws at !!, and a
     * sync in the future gives a negative difference and false.
     */
    private fun validarDataDetran(sync: Long?): Boolean {

        val agora = System.currentTimeMillis()

        // Diferença em milisegundos maior que 86400000 significa passaram 24 horas
        if ((agora - sync!!) > 86400000L) {
            return true
        }

        return false
    }

    /**
     * The one-hour check, used only for air quality. Example: 90 minutes since sync gives
     * 5,400,000 ms and true, while exactly 60 minutes gives false; a null sync throws at !!.
     */
    private fun validarDataQA(sync: Long?): Boolean {

        val agora = System.currentTimeMillis()

        // Diferença em milisegundos maior que 3600000 significa passou 1 hora
        if ((agora - sync!!) > 3600000L) {
            return true
        }

        return false
    }

    /**
     * @see SituacaoVeiculoViewModel.getSituacaoVeiculo
     */
    private fun addObservableSituacaoVeiculo() {
        // Handles vehicle-status responses from getSituacaoVeiculo. The loading state is cleared
        // for every delivery, including null. The card itself is not touched here; a saved row
        // reaches it only through the stored-row observer and setTbSituacaoVeiculo.
        situacaoVeiculoViewModel.situacaoVeiculoObservable.observe(viewLifecycleOwner, Observer<Response<TbSituacaoVeiculo>> { response ->
            binding.mpv.loading("SLV", false)

            if (null == response) return@Observer
            when (response.resultCode) {

                ResultCode.SUCESS.value -> {

                    // Before saving, the response is tied to the logged-in citizen, renavam is
                    // taken from the stored row because refresh sends it with the next request,
                    // and sync is stamped with now, which restarts the 24-hour window of
                    // validarDataDetran.
                    response.data!!.cidadaoId = LoginDao(activity!!.application).getCidadao()!!.id!!
                    response.data!!.renavam = tbSituacaoVeiculo!!.renavam
                    response.data!!.sync = System.currentTimeMillis()

                    situacaoVeiculoViewModel.save(response.data!!)
                }

                // Unauthorized responses: a message containing "no name" triggers
                // Utils.atualizarVersao, any other non-empty message a dialog, and an empty
                // message opens LoginActivity. A null message throws at !!.
                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {

                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(activity!!)
                        }
                        else{
                            Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                        }
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }

                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                }
            }
        })
    }

    /**
     * @see LinhaCptmViewModel.getLinhas
     */
    private fun addObservableCptm() {
        // Handles CPTM line responses. Unlike the other handlers, every non-success code takes the
        // same branch: update prompt, error dialog, or LoginActivity for an empty message.
        linhaCptmViewModel.linhaObservable.observe(viewLifecycleOwner, Observer<Response<ArrayList<TbCptm>>> { response ->
            binding.mpv.loading("SMCPTM", false)

            if (null == response) return@Observer
            when (response.resultCode) {

                ResultCode.SUCESS.value -> {

                    // Atualizo a sincronização no item que foi selecionado
                    // O resto os outros nem interessam
                    for (i in 0 until response.data!!.size) {
                        // Only the line matching tbCptm's linhaId is saved. Example: stored
                        // linhaId 7 and response ids 1, 7, 9: the second entry is saved and the
                        // loop stops; with no 7 present, nothing is saved and the card keeps its
                        // old row.
                        if (response.data!![i].linhaId == tbCptm!!.linhaId) {
                            // A new TbCptm is built from the matching entry plus the citizen id,
                            // with dataGeracao copied from the response; unlike the other success
                            // handlers, no sync time is set here.
                            linhaCptmViewModel.save(TbCptm(
                                    (context!!.applicationContext as Application).let{
                                        LoginDao(it).getCidadao()!!.id!!
                                    },
                                    response.data!![i].status,
                                    response.data!![i].descricao,
                                    response.data!![i].linhaId,
                                    response.data!![i].nome,
                                    response.data!![i].tipo,
                                    response.data!![i].dataGeracao
                            ))
                            break
                        }
                    }
                }

                else -> {

                    if (response.message!!.isNotEmpty()) {

                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(activity!!)
                        }
                        else{
                            Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                        }
                    } else {
                        startActivity(Intent(activity!!, LoginActivity::class.java))
                    }
                }
            }

        })
    }

    /**
     * @see EstacaoViewModel.getEstacao
     */
    private fun addObservableQualidadeAr() {
        // Handles air-quality responses. Besides the unauthorized handling shared with the other
        // handlers, NOTFOUND shows a fixed message and every other failure shows a dialog built by
        // montarMsgErro.
        estacaoViewModel.estacaoObservable.observe(viewLifecycleOwner, Observer<Response<ArrayList<TbQualidadeAr>>> { response ->
            binding.mpv.loading("QA", false)

            if (null == response) return@Observer
            when (response.resultCode) {

                ResultCode.SUCESS.value -> {

                    // Nothing is saved when the response has no station with the stored id.
                    // sync is set to now, so validarDataQA waits a full hour from this save.
                    response.data!!.firstOrNull { it.id == tbQualidadeAr!!.id }?.let {
                        it.cidadaoId = LoginDao(activity!!.application).getCidadao()!!.id!!
                        it.sync = System.currentTimeMillis()
                        estacaoViewModel.save(it)
                    }
                }

                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {

                        if(response.message!!.contains("no name")){
                            Utils.atualizarVersao(activity!!)
                        }
                        else{
                            Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                        }
                    } else {
                        startActivity(Intent(activity!!, LoginActivity::class.java))
                    }
                }

                ResultCode.NOTFOUND.value -> {
                    Alert.showDialogSimples("Não foi possível atualizar situação da qualidade do Ar, tente novamente mais tarde", activity!!)
                }

                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                }
            }

        })
    }

    /**
     * @see PontosCnhViewModel.getPontosCnh
     */
    private fun addObservablePontosCNH() {
        // Handles CNH points responses. On success, response.data is saved after its cidadaoId,
        // dataNasc and sync are filled in; failures follow the same unauthorized and dialog
        // handling as the vehicle-status handler.
        pontosCnhViewModel.pontosCnhObservable.observe(viewLifecycleOwner, Observer<Response<TbPontosCnh>> { response ->
            binding.mpv.loading("PCNH", false)

            if (null == response) return@Observer
            when (response.resultCode) {

                ResultCode.SUCESS.value -> {
                    val cnh = response.data!!
                    cnh.cidadaoId = LoginDao(activity!!.application).getCidadao()!!.id!!
                    // dataNasc is copied from the stored row so the saved row still has it;
                    // refresh unwraps it with !! on the next request. Setting sync to now restarts
                    // the 24-hour check.
                    cnh.dataNasc = tbPontosCnh!!.dataNasc!!
                    cnh.sync = System.currentTimeMillis()

                    // The card updates only when the stored-row observer for points delivers the
                    // saved row to setTbPontosCnh.
                    pontosCnhViewModel.save(cnh)
                }

                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {

                        if(response.message!!.contains("no name")){
                            Utils.atualizarVersao(activity!!)
                        }
                        else{
                            Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                        }
                    } else {
                        startActivity(Intent(activity!!, LoginActivity::class.java))
                    }
                }

                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                }
            }

        })
    }
}
