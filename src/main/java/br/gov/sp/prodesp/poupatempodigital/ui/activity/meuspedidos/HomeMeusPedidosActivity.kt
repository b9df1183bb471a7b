/*
 * Shows the meuspedidos home layout with an up-enabled toolbar. Then, still inside onCreate, it
 * starts AcompanhamentoCnhActivity and hands it the logged-in Cidadao, which usuarioLogado reads
 * from LoginDao and also keeps in the cidadao field.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao

class HomeMeusPedidosActivity : AppCompatActivity() {

    private var toolbar: Toolbar? = null
    private var cidadao: Cidadao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_meuspedidos)
        setToolbar()
        OpcaoAcompanharCnh()
    }


    fun usuarioLogado(): Cidadao? {

        // The citizen is read again from LoginDao on every call, so the field holds whatever
        // LoginDao returns at that moment, which may be null.
        cidadao = LoginDao(application).cidadao

        return cidadao
    }

    fun OpcaoAcompanharCnh() {
        val homeMeusPedidosIntent = Intent(this, AcompanhamentoCnhActivity::class.java)
        // Stored under the "usuarioLogado" key, and the extra is null when LoginDao has no
        // citizen.
        homeMeusPedidosIntent.putExtra("usuarioLogado", usuarioLogado())
        startActivity(homeMeusPedidosIntent)
    }

    private fun setToolbar() {
        toolbar = findViewById(br.gov.sp.prodesp.pptdigital.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
