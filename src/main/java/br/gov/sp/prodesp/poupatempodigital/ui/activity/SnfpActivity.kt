/*
 * Links the signed-in user's CPF to a remote account by sending it with a typed password through
 * `NfpGetSaldoLoader` and storing the `TbNfp` it returns. The CPF comes from `LoginDao` and is
 * shown formatted, while the button sends it unformatted. The loader result arrives in
 * `loaderCallback` as either a Throwable or a `TbNfp`. Errors lead to an update prompt, the login
 * screen or a message dialog. Success saves the record locally and shows a dialog whose OK button
 * returns `RESULT_OK` to the caller. `setLoadingVisibility` swaps the spinner and the submit
 * button around each request, and leaving by back or up returns `RESULT_CANCELED`.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.NfpGetSaldoLoader
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import kotlinx.android.synthetic.main.activity_nfp_login.*

class SnfpActivity : AppCompatActivity() {

    // Typed as Any because the loader delivers either a Throwable or a `TbNfp` in the same
    // callback.
    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {
        override fun onCreateLoader(id: Int, args: Bundle?): NfpGetSaldoLoader = NfpGetSaldoLoader(this@SnfpActivity, args)

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            // Loader 0 is destroyed first because initLoader with an existing id reuses that
            // loader and ignores new args; without this, a retry with a different password would
            // not reload.
            LoaderManager.getInstance(this@SnfpActivity).destroyLoader(0)

            if (data is Throwable) {
                // A 503 `ServerException` is split on a marker in the response body: with the
                // marker the app-update flow runs, otherwise the user is sent to `LoginActivity`.
                if (data is ServerException && data.statusCode == 503) {
                    if (data.response.contains("no name")) {
                        Utils.atualizarVersao(this@SnfpActivity)
                    } else {
                        this@SnfpActivity.startActivity(Intent(this@SnfpActivity, LoginActivity::class.java))
                    }
                } else {
                    // Any other Throwable is shown as a dialog, with a fixed text when it has no
                    // message.
                    Alert.showDialogSimples(data.message ?: "Problema com a resposta do servidor.", this@SnfpActivity)
                }
                // Brings the button back so the user can try again; a null result or any other
                // type reaches neither branch and changes nothing.
                setLoadingVisibility(false)
            } else if (data is TbNfp) {
                // The record is saved before any UI change, so it is stored even if the dialog is
                // never confirmed.
                AppDataBase.getAppDatabase(this@SnfpActivity).nfpDao().save(data)

                this@SnfpActivity.setLoadingVisibility(false)
                bt_concluir.setText("CONCLU\u00edDO");
                val layoutInflater = LayoutInflater.from(this@SnfpActivity)
                val alert = layoutInflater.inflate(R.layout.alerta, null)

                // Non-cancelable, so only the OK button closes it, which is the one path that sets
                // the result and finishes.
                val dialog = AlertDialog.Builder(this@SnfpActivity)
                    .setView(alert)
                    .setCancelable(false)
                    .show()

                alert.findViewById<TextView>(R.id.tv_descricao).text = "CPF cadastrado com sucesso!"
                alert.findViewById<Button>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                        // The caller receives `RESULT_OK` with `PARAM_DESCRICAO` set to "SNFP".
                        setResult(Activity.RESULT_OK, Intent().putExtra("PARAM_DESCRICAO", "SNFP"))
                        finish()
                    }
                })
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfp_login)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both `!!` throw if no citizen or CPF is stored, and the substrings need at least 11
        // characters; for example "12345678901" becomes "123.456.789-01".
        val cpf = LoginDao(application).cidadao!!.cpf!!
        var cpfText = StringBuilder()
            .append(cpf.substring(0, 3))
            .append(".")
            .append(cpf.substring(3, 6))
            .append(".")
            .append(cpf.substring(6, 9))
            .append("-")
            .append(cpf.substring(9, 11))
            .toString()

        et_cpf.text = cpfText

        // Tints the indeterminate spinner white.
        pb_loading.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
        bt_concluir.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends the raw CPF, not the formatted text shown in `et_cpf`.
                startLogin(cpf, et_senha.text.toString())
            }
        })

        tv_cadastrar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the registration page in whatever app handles `ACTION_VIEW` for the URL.
                this@SnfpActivity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("http://www.nfp.fazenda.sp.gov.br/nfo/default.asp")
                })
            }
        })
    }

    private fun startLogin(cpf: String, senha: String) {
        setLoadingVisibility(true)
        LoaderManager.getInstance(this)
            .initLoader(0, NfpGetSaldoLoader.args(cpf, senha), loaderCallback)
    }

    // The spinner and the button are never visible together, so no second request can start while
    // one is loading.
    fun setLoadingVisibility(visibility: Boolean) {
        if (visibility) {
            pb_loading.visibility = View.VISIBLE
            bt_concluir.visibility = View.GONE
        } else {
            pb_loading.visibility = View.GONE
            bt_concluir.visibility = View.VISIBLE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Sets `RESULT_CANCELED` before finishing, so the caller sees a cancellation for back presses
    // and, through `onSupportNavigateUp`, for the up arrow.
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

}
