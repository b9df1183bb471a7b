/*
 * Shows the details of a vehicle's IPVA debts on one screen, reading an IpvaDetalhes object passed
 * in the launching Intent. onCreate does all the work in a single pass: it fills fixed cards with
 * discounted and undiscounted values, breakdown rows, installments, DPVAT, licensing, fines and a
 * list of banks, and it hides sections whose data is zero, null or empty. Repeated rows and cards
 * are inflated by the small newTableRow, newTableRowBank and newDpvatView helpers, which return
 * detached views that onCreate appends to their containers. Tapping a bank row hands off to
 * clickBank, which opens the bank's app if it is installed or its store page if it is not.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.ipva.IpvaDetalhes
import br.gov.sp.prodesp.poupatempodigital.model.ipva.ValorExercicio
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView

class IpvaDetalhesActivity : AppCompatActivity() {

    /**
     * Builds the entire screen from the Intent extra. The views are filled in layout order, and
     * nothing is refreshed after creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipva_detalhes)

        val toolbar = findViewById<Toolbar>(br.gov.sp.prodesp.pptdigital.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val bottomNav = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, bottomNav)

        val btDetalhes = findViewById<Button>(R.id.bt_detalhes)
        // The anonymous listener keeps its own shown/hidden flag, so the toggle state lives only
        // as long as this listener and is not saved across recreation.
        btDetalhes.setOnClickListener(object : View.OnClickListener {
            var oculto = true
            // oculto starts true, so the first click makes view_detalhes visible and relabels the
            // button to hide. The flag is flipped only after both updates, so the label and the
            // visibility always read the same flag value.
            override fun onClick(v: View?) {
                btDetalhes.setText(if (oculto) "OCULTAR DETALHES" else "MOSTRAR DETALHES")
                val viewDetalhes = findViewById<View>(R.id.view_detalhes)
                viewDetalhes.visibility = if (oculto) View.VISIBLE else View.GONE

                oculto = !oculto
            }
        })

        // The activity requires an IpvaDetalhes under "extra_object". Without it, the !! throws a
        // NullPointerException before anything is shown.
        val detalhes = intent.getParcelableExtra<IpvaDetalhes>("extra_object")
        val ipvaAtual = detalhes!!.ipvaAtual
        // The exercise year is read from the undiscounted quote and reused for several titles. It
        // falls back to 0 when that quote is absent.
        val exercicio = ipvaAtual?.semDesconto?.exercicio

        findViewById<TextView>(R.id.tv_titulo_ipva).text = String.format("I P V A", exercicio ?: 0)

        val icone = ImageSpan(this, R.drawable.icon_info_alert)
        val infoTexto = findViewById<TextView>(R.id.tv_info_ipva)
        val textoInfo = resources.getString(R.string.text_info_ipva)
        val spannable = SpannableString(textoInfo)
        // The icon span covers only the final character of the info string, so that character is
        // drawn as the alert icon. The string must be non-empty, or the start index becomes -1.
        spannable.setSpan(icone, textoInfo.length - 1, textoInfo.length, 0)
        infoTexto.text = spannable

        val comDesconto = findViewById<View>(R.id.cv_com_desconto)
        comDesconto.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo).text = "IPVA Com desconto"

        val semDesconto = findViewById<View>(R.id.cv_sem_desconto)
        semDesconto.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo).text = "IPVA Sem desconto"
        // String.format uses the default locale, so under a pt-BR locale 1234.5 is shown as "R$
        // 1234,50". A null value is shown as 0.
        semDesconto.findViewById<TextView>(R.id.tv_valor).text = String.format("R$ %.2f", ipvaAtual?.semDesconto?.valor ?: 0.0)

        val dataVencimento = ipvaAtual?.semDesconto?.dataVencimento ?: ""
        semDesconto.findViewById<TextView>(R.id.tv_data).text = String.format("Vencimento: %s", Utils.getDataFormatado(dataVencimento))

        val cardLicenciamento = findViewById<View>(R.id.cv_licenciamento)
        cardLicenciamento.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo).text = "Taxa"
        val valorLic = detalhes.licenciamento?.valorDevido ?: 0.0
        // Uses the dash placeholder instead of "R$ 0,00" when there is no licensing fee.
        cardLicenciamento.findViewById<TextView>(R.id.tv_valor).text = formatedOrDashIfZero(valorLic)
        cardLicenciamento.findViewById<TextView>(R.id.tv_data).text = String.format("Postagem R$ %.2f", detalhes.valorPostagem ?: 0.0)

        findViewById<TextView>(R.id.tv_renavam).text = detalhes.veiculo?.renavam
        findViewById<TextView>(R.id.tv_placa).text = detalhes.veiculo?.placa

        findViewById<TextView>(R.id.tv_titulo_card_ipva).text = String.format("IPVA", exercicio ?: 0)

        val calculo = detalhes.calculo
        // Each breakdown line follows the same pair of steps: format the amount, then hide its
        // table row only when the amount is exactly 0.0. With a null calculo the comparison is
        // false, so the row stays visible.
        findViewById<TextView>(R.id.tv_ipva_apurado).text = String.format("R$ %.2f", calculo?.apurado)
        findViewById<View>(R.id.tr_ipva_apurado).visibility = if (calculo?.apurado == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_credito_nfp).text = String.format("R$ %.2f", calculo?.creditoNFP)
        findViewById<View>(R.id.tr_ipva_credito_nfp).visibility = if (calculo?.creditoNFP == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_devido).text = String.format("R$ %.2f", calculo?.devido)
        findViewById<View>(R.id.tr_ipva_devido).visibility = if (calculo?.devido == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_pago).text = String.format("R$ %.2f", calculo?.pago)
        findViewById<View>(R.id.tr_ipva_pago).visibility = if (calculo?.pago == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_saldo).text = String.format("R$ %.2f", calculo?.saldo)
        findViewById<View>(R.id.tr_ipva_saldo).visibility = if (calculo?.saldo == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_multa).text = String.format("R$ %.2f", calculo?.multa)
        findViewById<View>(R.id.tr_ipva_multa).visibility = if (calculo?.multa == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_juros).text = String.format("R$ %.2f", calculo?.juros)
        findViewById<View>(R.id.tr_ipva_juros).visibility = if (calculo?.juros == 0.0) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tv_ipva_acrescimo_legal).text = String.format("R$ %.2f", calculo?.acrecimoLegal)
        findViewById<View>(R.id.tr_ipva_acrescimo_legal).visibility = if (calculo?.acrecimoLegal == 0.0) View.GONE else View.VISIBLE

        // The total has no row toggle and defaults to 0.0, so the total line is always shown.
        findViewById<TextView>(R.id.tv_ipva_valor_total).text = String.format("R$ %.2f", calculo?.valorTotal ?: 0.0)

        val ipvas = detalhes.ipvas
        // Each earlier year gets one inflated row labelled with its exercise number. A null or
        // empty list hides the whole earlier-years block instead.
        if (!ipvas.isNullOrEmpty()){
            val tlIpvasAnteriores = findViewById<TableLayout>(R.id.tl_ipvas_anteriores)
            for (ipva in ipvas){
                tlIpvasAnteriores.addView(newTableRow(tlIpvasAnteriores, ipva.exercicio.toString(), ipva.valor))
            }
        } else {
            val llIpvasAnteriores = findViewById<View>(R.id.ll_ipvas_anteriores)
            llIpvasAnteriores.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_titulo_card_ipva_avista).text = String.format("IPVA - PAGAMENTO À VISTA", ipvaAtual?.semDesconto?.exercicio ?: 0)

        // Only a present discount combined with a zero undiscounted value is shown as-is
        if (ipvaAtual?.comDesconto == null || ipvaAtual.semDesconto?.valor != 0.0){
            // In this branch a missing or zero discounted value is shown with the dash placeholder
            // and a "--/--/----" date. The same text is written both to the summary card and to
            // the lump-sum payment card.
            val comDescValor = ipvaAtual?.comDesconto?.valor ?: 0.0
            val comDescValorText = formatedOrDashIfZero(comDescValor).toString()
            val comDescDataText = if (comDescValor == 0.0) "--/--/----" else Utils.getDataFormatado(ipvaAtual?.comDesconto?.dataVencimento ?: "")

            comDesconto.findViewById<TextView>(R.id.tv_valor).text = comDescValorText
            comDesconto.findViewById<TextView>(R.id.tv_data).text = String.format("Vencimento: %s", comDescDataText)

            findViewById<TextView>(R.id.tv_valor_avista_com).text = comDescValorText
            findViewById<TextView>(R.id.tv_vencimento_avista_com).text = comDescDataText
        } else {
            // This branch is reached only when comDesconto is non-null, so the !! on its due date
            // assumes the discounted quote always carries a date.
            findViewById<TextView>(R.id.tv_valor_avista_com).text = String.format("R$ %.2f", ipvaAtual.comDesconto?.valor)
            findViewById<TextView>(R.id.tv_vencimento_avista_com).text = Utils.getDataFormatado(ipvaAtual.comDesconto?.dataVencimento!!)
        }

        // The undiscounted lump-sum values are filled the same way in both branches above,
        // defaulting to 0.0 and an empty date.
        findViewById<TextView>(R.id.tv_valor_avista_sem).text = String.format("R$ %.2f", ipvaAtual?.semDesconto?.valor ?: 0.0)
        findViewById<TextView>(R.id.tv_vencimento_avista_sem).text = Utils.getDataFormatado(ipvaAtual?.semDesconto?.dataVencimento ?: "")

        // The installment card is shown only when a third installment exists. The first and second
        // installments then default to 0.0 and an empty date if they are missing.
        if (ipvaAtual?.parcela3 == null){
            findViewById<View>(R.id.cv_ipva_parcelado).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_titulo_card_ipva_parcelado).text = String.format("IPVA - PAGAMENTO PARCELADO", exercicio ?: 0)

            findViewById<TextView>(R.id.tv_valor_primeira).text = String.format("R$ %.2f", ipvaAtual.parcela1?.valor ?: 0.0)
            findViewById<TextView>(R.id.tv_vencimento_primeira).text = Utils.getDataFormatado(ipvaAtual.parcela1?.dataVencimento ?: "")

            findViewById<TextView>(R.id.tv_valor_segunda).text = String.format("R$ %.2f", ipvaAtual.parcela2?.valor ?: 0.0)
            findViewById<TextView>(R.id.tv_vencimento_segunda).text = Utils.getDataFormatado(ipvaAtual.parcela2?.dataVencimento ?: "")

            findViewById<TextView>(R.id.tv_valor_terceira).text = String.format("R$ %.2f", ipvaAtual.parcela3?.valor ?: 0.0)
            findViewById<TextView>(R.id.tv_vencimento_terceira).text = Utils.getDataFormatado(ipvaAtual.parcela3?.dataVencimento ?: "")
        }

        // The DPVAT summary card reuses the shared card layout, so its value and date views are
        // looked up inside cv_dpvat rather than on the whole screen.
        val dpvat = findViewById<View>(R.id.cv_dpvat)

        val tvDpvatValor = dpvat.findViewById<TextView>(R.id.tv_valor)
        val tvDpvatData = dpvat.findViewById<TextView>(R.id.tv_data)

        dpvat.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo).text = "Valor Total"

        val llDpvats = findViewById<ViewGroup>(R.id.ll_dpvats)
        val dpvats = detalhes.dpvats
        // With no DPVAT entries, the list is hidden and the summary card shows the dash
        // placeholder with an empty date.
        if (dpvats.isNullOrEmpty()){
            llDpvats.visibility = View.GONE

            tvDpvatValor.text = "R$ --,--"
            tvDpvatData.text = ""
            findViewById<TextView>(R.id.tv_titulo_dpvat).text = "D P V A T"
        } else {
            findViewById<TextView>(R.id.tv_titulo_dpvat).text = String.format("D P V A T", exercicio ?: 0)

            // The summary card shows only the first entry's value and year. The loop below still
            // adds a card for every entry, that first one included.
            tvDpvatValor.text = String.format("R$ %.2f", dpvats[0].valor)
            tvDpvatData.text = String.format("Exercício: %d", dpvats[0].exercicio)

            for (dpvatItem in dpvats){
                llDpvats.addView(newDpvatView(dpvatItem, llDpvats))
            }
        }

        val licenciamento = detalhes.licenciamento
        // When licensing data is null, this section is left exactly as the layout defines it,
        // because nothing is hidden or filled.
        if (licenciamento != null){
            findViewById<TextView>(R.id.tv_titulo_licenciamento).text = String.format("LICENCIAMENTO ANTECIPADO %d", licenciamento.ano)
            findViewById<TextView>(R.id.tv_ultimo_licenciamento).text = String.format("%s", licenciamento.anoUltimoLicenciamento)

            findViewById<TextView>(R.id.tv_licenciamento_valor_devido).text = String.format("R$ %.2f", licenciamento.valorDevido)
            // As with the IPVA breakdown, the due amount, fine and interest rows are hidden only
            // when their value is exactly 0.0. The amount to pay always stays visible.
            findViewById<View>(R.id.tr_licenciamento_valor_devido).visibility = if (licenciamento.valorDevido == 0.0) View.GONE else View.VISIBLE

            findViewById<TextView>(R.id.tv_licenciamento_valor_multa).text = String.format("R$ %.2f", licenciamento.valorMulta)
            findViewById<View>(R.id.tr_licenciamento_valor_multa).visibility = if (licenciamento.valorMulta == 0.0) View.GONE else View.VISIBLE

            findViewById<TextView>(R.id.tv_licenciamento_valor_juros).text = String.format("R$ %.2f", licenciamento.valorJuros)
            findViewById<View>(R.id.tr_licenciamento_valor_juros).visibility = if (licenciamento.valorJuros == 0.0) View.GONE else View.VISIBLE

            findViewById<TextView>(R.id.tv_licenciamento_valor_pagar).text = String.format("R$ %.2f", licenciamento.valorPagar)

            findViewById<TextView>(R.id.tv_licenciamento_data_vencimento).text = Utils.getDataFormatado(licenciamento.dataVencimento ?: "")

            val licenciamentosAnteriores = licenciamento.licenciamentosAnteriores
            // Earlier licensing years are listed as "LICENCIAMENTO <year>" rows, or their block is
            // hidden when the list is null or empty.
            if (!licenciamentosAnteriores.isNullOrEmpty()){
                val tlLicenciamentosAnteriores = findViewById<TableLayout>(R.id.tl_licenciamentos_anteriores)
                for (licenciamentosAnterior in licenciamentosAnteriores){
                    tlLicenciamentosAnteriores.addView(newTableRow(tlLicenciamentosAnteriores, "LICENCIAMENTO ${licenciamentosAnterior.exercicio}", licenciamentosAnterior.valor))
                }
            } else {
                findViewById<View>(R.id.ll_licenciamentos_anteriores).visibility = View.GONE
            }
        }

        val tlMultas = findViewById<TableLayout>(R.id.tl_multas)
        val multa = detalhes.multa
        // One row is added per fine debit, labelled with its issuing body. A null multa or a null
        // debit list adds no rows.
        multa?.debitos?.forEach { debito ->
            tlMultas.addView(newTableRow(tlMultas, debito.orgao, debito.valor))
        }
        // The total row is always appended after the debits, with its value in bold. With no fine
        // data it reads 0 in the default locale's decimal format.
        val valorTotalMultas = newTableRow(tlMultas, "Total de Multas:", multa?.valorTotalMultas ?: 0.0)
        valorTotalMultas.findViewById<TextView>(R.id.tv_valor).setTypeface(null, Typeface.BOLD)
        tlMultas.addView(valorTotalMultas)

        val tlBancos = findViewById<TableLayout>(R.id.tl_bancos_autorizados)
        val bancos = listaBancos()
        // One tappable row is added per bank, in the order listaBancos returns them.
        for (i in 0 until bancos.size){
            tlBancos.addView(newTableRowBank(tlBancos, bancos[i]["CODIGO"], bancos[i]["DESCRICAO"]))
        }
    }

    /**
     * Maps exactly 0.0 to "R$ --,--" and anything else to two decimals in the default locale. For
     * example, 0.0 gives "R$ --,--" and 98.7 gives "R$ 98,70" under pt-BR.
     */
    private fun formatedOrDashIfZero(valor: Double): CharSequence {
        return if (valor == 0.0) "R$ --,--" else { String.format("R$ %.2f", valor) }
    }

    /**
     * Inflates one DPVAT card with its year, value and formatted due date. attachToRoot is false,
     * so the parent only supplies layout params and the caller must add the view itself.
     */
    private fun newDpvatView(debito: ValorExercicio, viewParent: ViewGroup): View {
        val inflater = LayoutInflater.from(this)
        val dpvatView = inflater.inflate(R.layout.view_item_dpvat, viewParent, false) as ViewGroup

        dpvatView.findViewById<TextView>(R.id.tv_titulo_card_dpvat).text = String.format("DPVAT %d", debito.exercicio)
        dpvatView.findViewById<TextView>(R.id.tv_dpvat_valor_total).text = String.format("R$ %.2f", debito.valor)
        dpvatView.findViewById<TextView>(R.id.tv_dpvat_vencimento).text = Utils.getDataFormatado(debito.dataVencimento ?: "")

        return dpvatView
    }

    /**
     * Returns a detached title/amount row for any of the screen's tables. A null titulo leaves the
     * title empty, and the amount always uses the two-decimal "R$" format.
     */
    private fun newTableRow(viewParent: TableLayout, titulo: String?, valor: Double): View {
        val inflater = LayoutInflater.from(this)
        val tableRow = inflater.inflate(R.layout.table_row_titulo_valor, viewParent, false)

        tableRow.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo).text = titulo
        tableRow.findViewById<TextView>(R.id.tv_valor).text = String.format("R$ %.2f", valor)

        return tableRow
    }

    /**
     * Only the arrow image is clickable, not the whole row. url is captured by the listener and
     * must be non-null, which holds for every entry from listaBancos.
     */
    private fun newTableRowBank(viewParent: TableLayout, titulo: String?, url: String?): View {
        val inflater = LayoutInflater.from(this)
        val tableRow = inflater.inflate(R.layout.table_row_banco, viewParent, false)

        tableRow.findViewById<TextView>(R.id.tv_desc_banco).text = titulo
        tableRow.findViewById<ImageView>(R.id.iv_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickBank(url!!)
            }
        })

        return tableRow
    }

    /**
     * Returning true makes the ipva_dados menu, including the info option, appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.ipva_dados, menu)
        return true
    }

    /**
     * The up arrow closes this screen and consumes the event. The info option opens
     * IpvaInfoActivity but still falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        if (item.itemId == R.id.opt_info){
            startActivity(Intent(this, IpvaInfoActivity::class.java))
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds ten entries, each holding a display name under "CODIGO" and a package id under
     * "DESCRICAO". Some ids carry an "&hl=pt-BR" suffix, which clickBank strips where it needs the
     * bare id.
     */
    private fun listaBancos(): ArrayList<HashMap<String, String>> {
        val lista = ArrayList<HashMap<String, String>>()

        var map = HashMap<String, String>()
        map["CODIGO"] = "BANCOOB"
        map["DESCRICAO"] = "br.com.sicoobnet"
        lista.add(map)

        // A fresh map is created for each entry. Reusing the previous map would make every list
        // element point to the same, last-written data.
        map = HashMap<String, String>()
        map["CODIGO"] = "BRADESCO"
        map["DESCRICAO"] = "com.bradesco&hl=pt-BR"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "BANCO DO BRASIL"
        map["DESCRICAO"] = "br.com.bb.android"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "CAIXA ECONÔMICA FEDERAL"
        map["DESCRICAO"] = "br.com.gabba.Caixa"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "DAYCOVAL"
        map["DESCRICAO"] = "br.com.daycoval.dayconnect"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "ITAÚ UNIBANCO"
        map["DESCRICAO"] = "com.itau"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "MERCANTIL DO BRASIL"
        map["DESCRICAO"] = "com.mercantil&hl=pt-BR"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "RENDIMENTO"
        map["DESCRICAO"] = "com.quadrimind.bRendimento&hl=pt-BR"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "SAFRA"
        map["DESCRICAO"] = "br.livetouch.safra.net&hl=pt-BR"
        lista.add(map)

        map = HashMap<String, String>()
        map["CODIGO"] = "SANTANDER"
        map["DESCRICAO"] = "com.santander.app&hl=pt-BR"
        lista.add(map)

        return lista
    }

    /**
     * The part before the first "&" is the bare package id, used for the install check and the
     * launch intent. For example, "com.bradesco&hl=pt-BR" is checked as "com.bradesco".
     */
    private fun clickBank(nomePackage: String){
        val bankAlreadtInstalled = appInstalledOrNot(nomePackage.split("&")[0])
        if (bankAlreadtInstalled){
            val packageManager = packageManager
            val intent = packageManager.getLaunchIntentForPackage(nomePackage.split("&")[0])
            startActivity(intent)
        } else {
            try {
                // The full string, suffix included, goes into the store URI, so the suffix becomes
                // an extra hl query parameter on the details page.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$nomePackage"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivity(intent)
            } catch (exception: Exception){
                // If no app handles the market: scheme, startActivity throws, and the same details
                // page is opened as a web URL instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$nomePackage"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivity(intent)
            }
        }
    }

    /**
     * Treats a package as installed when PackageManager can return its info. getPackageInfo throws
     * NameNotFoundException for an unknown package, which is mapped to false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        return try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
