/*
 * Shows the user's Banco do Povo requests. onCreate starts loader 0 and shows a spinner. The
 * callback hides the spinner, then acts on the result: it opens an update prompt, the login screen
 * or an error dialog, or puts one of two fragments into fl_content. The loader result is typed
 * Any, so errors and lists are told apart only by their runtime type.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.BancoDoPovoGetSolicitacoesLoader
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoComSolicitacaoFragment
import br.gov.sp.prodesp.poupatempodigital.model.bancodopovo.BancoDoPovoSolicitacao
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoSemSolicitacaoFragment
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.util.ArrayList

class BancoDoPovoHomeActivity : AppCompatActivity() {

    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
            return BancoDoPovoGetSolicitacoesLoader(this@BancoDoPovoHomeActivity)
        }

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            // Loader 0 is destroyed as soon as a result arrives, so the next initLoader call
            // builds a fresh loader instead of redelivering this cached result.
            LoaderManager.getInstance(this@BancoDoPovoHomeActivity).destroyLoader(0)

            findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE

            when (data) {
                is Throwable -> {
                    if (data is ServerException) {
                        // A 503 never reaches the dialog below. A response containing "no name"
                        // asks for an app update and closes this screen on OK. Any other 503 body
                        // opens LoginActivity and finishes this one.
                        if (data.statusCode == 503) {
                            if(data.response.contains("no name")){
                                Utils.atualizarVersao(this@BancoDoPovoHomeActivity, closeCtxOnOk = true)
                            } else {
                                this@BancoDoPovoHomeActivity.startActivity(
                                    Intent(
                                        this@BancoDoPovoHomeActivity,
                                        LoginActivity::class.java
                                    )
                                )
                                this@BancoDoPovoHomeActivity.finish()
                            }
                            return@onLoadFinished
                        }
                    }

                    // Any other Throwable, including a ServerException with another status code,
                    // shows a non-cancelable dialog whose only button closes the screen.
                    AlertDialog.Builder(this@BancoDoPovoHomeActivity)
                        .setMessage(data.message)
                        .setPositiveButton("OK") { _, _ ->
                            this@BancoDoPovoHomeActivity.finish()
                        }
                        .setCancelable(false)
                        .setTitle("Erro ao baixar dados")
                        .show()
                }
                is ArrayList<*> -> {
                    // An empty list shows BancoDoPovoSemSolicitacaoFragment. A non-empty list is
                    // cast unchecked to BancoDoPovoSolicitacao elements and handed to the other
                    // fragment. A null or other result matches no branch and adds no fragment,
                    // with the spinner already hidden.
                    this@BancoDoPovoHomeActivity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fl_content,
                            if (data.isEmpty()) BancoDoPovoSemSolicitacaoFragment()
                            else BancoDoPovoComSolicitacaoFragment.newInstance(data as ArrayList<BancoDoPovoSolicitacao>)
                        )
                        .commit()
                }
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup layout
        setContentView(R.layout.activity_fragment)
        setSupportActionBar(findViewById(R.id.toolbar))

        // setup action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Constructing the listener is enough, because its init block registers it on btv_rodape.
        ServicoNavigationItemSelectedListener(this, this.findViewById(R.id.btv_rodape))

        LoaderManager.getInstance(this).initLoader(0, null, loaderCallback)
        findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
    }

    /**
     * Up closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
