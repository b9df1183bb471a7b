package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade.AutenticidadeTabsAdapter

import kotlinx.android.synthetic.main.activity_autenticidade_certidao.*

/**
 * Host of the certificate authenticity screens: one tab to confirm a code (typed or read from a
 * QR code) and one with the history of the certificates already confirmed.
 */
class AutenticidadeCertidaoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_certidao)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.autenticidade_certidao_detran)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewPager.adapter = AutenticidadeTabsAdapter(supportFragmentManager, 2)
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
