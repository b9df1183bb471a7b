/*
 * Shows one vehicle's traffic fines, received as a parcelable extra: the plate, the Renavam, a
 * total per agency and one row per fine. onCreate reads the extra and walks the fine list once.
 * For each fine it adds the value to a map keyed by agency and builds a row through
 * MultasAdapter's view holder, placed directly into a plain LinearLayout. It then writes each
 * agency total, or "NADA CONSTA" when the total is zero.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.multas.MultasDetalhes
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.MultasAdapter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView

class MultasDetalhesActivity : AppCompatActivity() {

    /**
     * Each lookup runs on first access, so these fields must first be read after setContentView in
     * onCreate.
     */
    val tvPlaca: TextView by lazy {
        findViewById<TextView>(R.id.tv_placa)
    }

    val tvRenavam: TextView by lazy {
        findViewById<TextView>(R.id.tv_renavam)
    }

    val tvCetesb: TextView by lazy {
        findViewById<TextView>(R.id.tv_cetesb)
    }

    val tvDer: TextView by lazy {
        findViewById<TextView>(R.id.tv_der)
    }

    val tvDersa: TextView by lazy {
        findViewById<TextView>(R.id.tv_dersa)
    }

    val tvDetran: TextView by lazy {
        findViewById<TextView>(R.id.tv_detran)
    }

    val tvMunicipal: TextView by lazy {
        findViewById<TextView>(R.id.tv_municipal)
    }

    val tvPrf: TextView by lazy {
        findViewById<TextView>(R.id.tv_prf)
    }

    // Multas
    val llMultas: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_multas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multas_detalhes)

        val toolbar = findViewById<Toolbar>(br.gov.sp.prodesp.pptdigital.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the extra is missing, the null cast to the non-null type throws and onCreate stops
        // here.
        val multasDetalhes = intent.getParcelableExtra<Parcelable>("extra_object") as MultasDetalhes

        val btv = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, btv)

        tvPlaca.text = multasDetalhes.placa

        tvRenavam.text = String.format("Renavam: %s", multasDetalhes.renavam)
        tvRenavam.contentDescription = String.format("Renavam: %s", Utils.addSpacesForAcronym(multasDetalhes.renavam!!))

        // Seeding every agency key at 0.0 lets the `!!` reads below always succeed. Fines with a
        // null orgao add up under "null", a total that is never shown.
        val items = HashMap<String, Double>()
        items["CETESB"] = 0.00
        items["DER"] = 0.00
        items["DERSA"] = 0.00
        items["DETRAN"] = 0.00
        items["Municipal"] = 0.00
        items["PRF"] = 0.00
        items["null"] = 0.00

        multasDetalhes.multas?.let {
            val mutasAdapter = MultasAdapter(it)

            for (i in 0 until mutasAdapter.itemCount) {
                val multas = mutasAdapter.multas[i]
                // Totals add up per agency. For example, DETRAN fines of 130.16 and 88.38 give
                // DETRAN 218.54.
                items[multas.orgao ?: "null"] = (items[multas.orgao ?: "null"] ?: 0.00) + multas.valor
                // Each fine gets its own fresh holder of view type 0. The layout params are
                // replaced so the row fills the width inside the LinearLayout.
                val multaViewHolder = mutasAdapter.createViewHolder(llMultas, 0)
                multaViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                multaViewHolder.bind(multas)
                this.llMultas.addView(multaViewHolder.itemView)
            }
        }

        tvCetesb.text = (items["CETESB"]!!.formatOrNaoConsta())
        tvDer.text = (items["DER"]!!.formatOrNaoConsta())
        tvDersa.text = (items["DERSA"]!!.formatOrNaoConsta())
        tvDetran.text = (items["DETRAN"]!!.formatOrNaoConsta())
        tvMunicipal.text = (items["Municipal"]!!.formatOrNaoConsta())
        tvPrf.text = (items["PRF"]!!.formatOrNaoConsta())

        // This also covers a null multas list, since no rows are added in that case.
        if (llMultas.childCount == 0) {
            llMultas.addView(newNaoExisteMultasView())
        }
    }

    private fun newNaoExisteMultasView(): View {
        val emptyMulta = LayoutInflater.from(this).inflate(R.layout.view_item_sem_multa, null, false)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        emptyMulta.layoutParams = params

        return emptyMulta
    }

    /**
     * Only an exact 0.0 prints "NADA CONSTA". Any other value prints in bold with two decimals,
     * e.g. "R$ 218.54". The decimal separator follows the default locale.
     */
    private fun Double.formatOrNaoConsta() : CharSequence {
        return if (this == 0.0) "NADA CONSTA" else Html.fromHtml(String.format("<b>R$ %.2f</b>", this))
    }

    /**
     * The toolbar's up arrow finishes this activity, returning to whichever screen started it.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
