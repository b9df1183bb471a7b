/*
 * Shows a screen that lists banks in a table, with a button that opens or installs one fixed app.
 * onCreate binds the layout, wires the button and bottom navigation, and fills the table with one
 * inflated row per entry from listaBancos. Tapping a row's arrow calls clickBank with that entry's
 * store id. Tapping the button calls clickBaixarApp with a fixed id. Both use appInstalledOrNot to
 * choose between launching the installed app and opening its store page. Back and Up both return
 * to ServicosDetranActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.crlv.licenciamento

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCrlvLicenciamentoBinding
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDetranActivity

class ActivityCRLVLicenciamento : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCrlvLicenciamentoBinding
    private var toolbar: Toolbar? = null
    private var webView : WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crlv_licenciamento)

        val activity: Activity = this
        // The binding inflates and sets the layout; the download button and bottom navigation view
        // are reached through it rather than by id lookups.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_crlv_licenciamento)
        webView = findViewById(R.id.webviewCRLVLicenciamento)

        binding.btnBaixaApp.setOnClickListener(this)
        binding.btvRodape.let {
            // The listener is built from the activity and the bottom navigation view; the created
            // object is not kept in any field here.
            ServicoNavigationItemSelectedListener(activity, it)
        }

        findViewById<TableLayout>(R.id.tl_bancos_autorizados_receber).apply {
            // listaBancos() builds a new list on each call, so every index reads from a fresh copy
            // with the same contents. Rows are added in the list's insertion order, each with the
            // display name and store id of its entry.
            for (i in 0 until listaBancos().size) {
                addView(newTableRowBank(
                        this,
                        listaBancos()[i]["CODIGO"],
                        listaBancos()[i]["DESCRICAO"]
                ))

            }
        }

        setToolbar()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBaixaApp -> {
                clickBaixarApp()
            }
        }
    }

    /**
     * Returns ten maps. CODIGO is the text shown in the row, and DESCRICAO is a store id that may
     * end in an "&hl=..." suffix. Callers strip that suffix only where a bare package name is
     * needed.
     */
    private fun listaBancos(): ArrayList<HashMap<String, String>> {
        val listBancos = ArrayList<HashMap<String, String>>()

        val bancoOob = HashMap<String, String>()
        bancoOob["CODIGO"] = "BANCOOB"
        bancoOob["DESCRICAO"] = "br.com.sicoobnet"
        listBancos.add(bancoOob)

        val bradesco = HashMap<String, String>()
        bradesco["CODIGO"] = "BRADESCO"
        bradesco["DESCRICAO"] = "com.bradesco&hl=pt-BR"
        listBancos.add(bradesco)

        val bb = HashMap<String, String>()
        bb["CODIGO"] = "BANCO DO BRASIL"
        bb["DESCRICAO"] = "br.com.bb.android"
        listBancos.add(bb)

        val cef = HashMap<String, String>()
        cef["CODIGO"] = "CAIXA ECONÔMICA FEDERAL"
        cef["DESCRICAO"] = "br.com.gabba.Caixa"
        listBancos.add(cef)

        val dayCoval = HashMap<String, String>()
        dayCoval["CODIGO"] = "DAYCOVAL"
        dayCoval["DESCRICAO"] = "br.com.daycoval.dayconnect"
        listBancos.add(dayCoval)

        val itau = HashMap<String, String>()
        itau["CODIGO"] = "ITAÚ UNIBANCO"
        itau["DESCRICAO"] = "com.itau"
        listBancos.add(itau)

        val mercantil = HashMap<String, String>()
        mercantil["CODIGO"] = "MERCANTIL DO BRASIL"
        mercantil["DESCRICAO"] = "com.mercantil&hl=pt-BR"
        listBancos.add(mercantil)

        val rendimento = HashMap<String, String>()
        rendimento["CODIGO"] = "RENDIMENTO"
        rendimento["DESCRICAO"] = "com.quadrimind.bRendimento&hl=pt-BR"
        listBancos.add(rendimento)

        val safra = HashMap<String, String>()
        safra["CODIGO"] = "SAFRA"
        safra["DESCRICAO"] = "br.livetouch.safra.net&hl=pt-BR"
        listBancos.add(safra)

        val santander = HashMap<String, String>()
        santander["CODIGO"] = "SANTANDER"
        santander["DESCRICAO"] = "com.santander.app&hl=pt-BR"
        listBancos.add(santander)

        return listBancos
    }

    /**
     * Builds one table row whose label is titulo, or empty text when titulo is null. Only the
     * arrow image gets a click listener, and that listener captures url for clickBank.
     */
    private fun newTableRowBank(
            parent: TableLayout,
            titulo: String?,
            url: String?
    ): View {

        // Passing parent with attachToRoot false gives the row layout params from the TableLayout
        // but leaves attaching it to the caller's addView.
        val view = LayoutInflater.from(this).inflate(
                R.layout.table_row_banco,
                parent,
                false
        )

        view.findViewById<TextView>(R.id.tv_desc_banco).apply {
            text = titulo ?: ""
        }

        view.findViewById<ImageView>(R.id.iv_next).apply {
            setOnClickListener {

                this@ActivityCRLVLicenciamento.clickBank(url!!)

            }
        }

        return view
    }

    /**
     * Follows the same launch-or-store flow as clickBank, but for one fixed store id instead of a
     * table row's id.
     */
    private fun clickBaixarApp() {
        if (appInstalledOrNot("br.gov.serpro.cnhe&hl=pt_BR")) {
            // The launch intent needs the bare package name, so the "&hl=..." part is split off
            // first.
            val intent = packageManager.getLaunchIntentForPackage("br.gov.serpro.cnhe&hl=pt_BR".split("&")[0])
            startActivity(intent)
        } else {
            try {
                // The market scheme is handled by a store app. If nothing can handle it,
                // startActivity throws and the catch opens the https store URL instead. The full
                // id is appended, so a value such as "a.b&hl=pt_BR" becomes "?id=a.b&hl=pt_BR",
                // with hl read as a separate query parameter.
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "br.gov.serpro.cnhe&hl=pt_BR")
                )
                // NEW_TASK starts the store page in its own task rather than on top of this
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "br.gov.serpro.cnhe&hl=pt_BR")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivity(intent)
            }
        }
    }

    /**
     * banco is a DESCRICAO value from listaBancos. If the app is installed it is launched;
     * otherwise the market URI is tried first, then the https URL.
     */
    private fun clickBank(banco: String) {
        if (this.appInstalledOrNot(banco)) {
            // For example, "a.b&hl=pt-BR" splits to "a.b", which is the package name the
            // PackageManager expects.
            val intent = packageManager.getLaunchIntentForPackage(
                    banco.split("&")[0]
            )
            startActivity(intent)
        } else {
            try {
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + banco)
                )
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + banco)
                )
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException. Any other exception is not caught here.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager

        pm = packageManager

        return try {
            // Store ids may carry a "&hl=..." suffix that is not part of the package name
            pm.getPackageInfo(uri.split("&")[0], PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * super is not called, so this activity is not finished on Back. CLEAR_TOP removes any
     * activities above an existing ServicosDetranActivity in the task before it is shown.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ServicosDetranActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun setToolbar(){
        // The toolbar id comes from a different generated R class than the one used for this
        // activity's other views.
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        toolbar?.let { toolbar->
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Up uses the same navigation as Back, but also finishes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, ServicosDetranActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
