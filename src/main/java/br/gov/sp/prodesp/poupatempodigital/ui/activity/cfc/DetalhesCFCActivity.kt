/*
 * Shows the details of one driving school (CFC) as swipeable tabs, with a ViewPager and a
 * TabLayout driven by a DetalhesCFCAdapter. onCreate reads the school, its detail response and the
 * search type from the intent extras. It then builds the tab list from them, binds the tabs to the
 * pager and gives each tab an icon by matching its title. getExtras must run before
 * setupViewPager, because every fragment is built from the fields that getExtras fills.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.DetalhesCFCAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.DadosCFCFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.DiretoresInstrutoresFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.EstatisticaAprovacaoFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.ListaSalasFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.ListaVeiculosFragment
import com.google.android.material.tabs.TabLayout

class DetalhesCFCActivity : AppCompatActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    /**
     * These defaults are used only when the intent has no extras; otherwise getExtras replaces
     * both.
     */
    private var cfc: DadosCFCs = DadosCFCs()
    private var retornoDetalhesCFC = DetalhesCFCResponse(cfc)
    private var adapter = DetalhesCFCAdapter(supportFragmentManager)
    /**
     * The order matters: setupTabIcons picks an entry by position for each title (DADOS, VEICULOS,
     * SALAS, DIRETORES_INSTRUTORES, ESTATISTICAS).
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_dados,
        R.drawable.ic_veiculos,
        R.drawable.ic_teorico,
        R.drawable.ic_instrutor,
        R.drawable.ic_aprovados
    )
    private var tipoPesquisa: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultado_pesquisa_cfc)

        viewPager = findViewById(R.id.viewpager)
        tabLayout = findViewById(R.id.tablayout)

        getExtras()

        viewPager.adapter = setupViewPager()
        // setupWithViewPager creates one tab per adapter page, so it has to run before
        // setupTabIcons, which calls getTabAt with non-null assertions.
        tabLayout.setupWithViewPager(viewPager)

        setupTabIcons()
        setToolbar()
    }

    private fun getExtras() {
        val extras = intent.extras
        if (extras != null) {
            cfc = extras.getParcelable<Parcelable>("PARAM_CFC") as DadosCFCs
            retornoDetalhesCFC =
                extras.getParcelable<Parcelable>("PARAM_DETALHES_CFC") as DetalhesCFCResponse
            tipoPesquisa = extras.getString("PARAM_TIPO_PESQUISA_CFC")
        }
    }

    fun setupTabIcons() {
        for (i in 0 until adapter.count) {
            // Only the tab title is compared, so a title outside these five gets no icon.
            if (adapter.getTitle(i) == "DADOS") {
                tabLayout.getTabAt(i)!!.setIcon(tabIcons[0])
            } else if (adapter.getTitle(i) == "VEICULOS") {
                tabLayout.getTabAt(i)!!.setIcon(tabIcons[1])
            } else if (adapter.getTitle(i) == "SALAS") {
                tabLayout.getTabAt(i)!!.setIcon(tabIcons[2])
            } else if (adapter.getTitle(i) == "DIRETORES_INSTRUTORES") {
                tabLayout.getTabAt(i)!!.setIcon(tabIcons[3])
            } else if (adapter.getTitle(i) == "ESTATISTICAS") {
                tabLayout.getTabAt(i)!!.setIcon(tabIcons[4])
            }
        }
    }

    fun setupViewPager(): DetalhesCFCAdapter {
        // Each fragment receives adapter.count as read before it is added, which is the tab
        // position it will have. DADOS is therefore always 0.
        adapter.addFragment(DadosCFCFragment(0, cfc), "DADOS")

        // For the "NOME" search, a tab appears only if its list is non-null and non-empty. For
        // example, with no vehicles and at least one room the order is DADOS 0, SALAS 1,
        // DIRETORES_INSTRUTORES 2, ESTATISTICAS 3.
        if (tipoPesquisa.equals("NOME",true)) {
            val veiculos = retornoDetalhesCFC.cfc.veiculos

            if (veiculos != null) {
                if (!veiculos.isEmpty()) {
                    adapter.addFragment(
                        ListaVeiculosFragment(adapter.count, retornoDetalhesCFC),
                        "VEICULOS"
                    )
                }
            }

            val salas = retornoDetalhesCFC.cfc.salas

            if (salas != null) {
                if (!salas.isEmpty()) {
                    adapter.addFragment(
                        ListaSalasFragment(adapter.count, retornoDetalhesCFC),
                        "SALAS"
                    )
                }
            }
        } else {
            // For the "PRATICO" and "TEORICO" searches, one tab is added without checking the
            // list. Any other search type adds neither tab, which leaves only three tabs.
            if (tipoPesquisa.equals("PRATICO",true)) {
                adapter.addFragment(
                    ListaVeiculosFragment(adapter.count, retornoDetalhesCFC),
                    "VEICULOS"
                )
            } else if (tipoPesquisa.equals("TEORICO",true)) {
                adapter.addFragment(ListaSalasFragment(adapter.count, retornoDetalhesCFC), "SALAS")
            }
        }

        adapter.addFragment(
            DiretoresInstrutoresFragment(adapter.count, cfc, retornoDetalhesCFC),
            "DIRETORES_INSTRUTORES"
        )

        // tipoPesquisa!! means this method requires the PARAM_TIPO_PESQUISA_CFC extra. The earlier
        // equals calls accept null and just return false.
        adapter.addFragment(
            EstatisticaAprovacaoFragment(
                adapter.count, cfc, retornoDetalhesCFC, tipoPesquisa!!
            ), "ESTATISTICAS"
        )
        return adapter
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
