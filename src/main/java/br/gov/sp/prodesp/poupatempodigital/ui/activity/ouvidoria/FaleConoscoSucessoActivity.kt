/*
 * Shows a confirmation screen built from the launching intent. It fills the number field from the
 * "PARAM_NUMERO" extra and the date field with the device's current day, then renders a fixed
 * legal notice from HTML. The toolbar's up arrow returns to MainActivity and closes this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityFaleConoscoSucessoBinding
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class FaleConoscoSucessoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaleConoscoSucessoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fale_conosco_sucesso)

        val extras = intent.extras

        // Number and date are filled only when the intent carries extras; without any, both views
        // keep their layout text, and a missing key gives a null number.
        if (extras != null) {
            binding.tvNumeroDescricao.text = extras.getString("PARAM_NUMERO")
            val c = Calendar.getInstance()
            // Pattern gives zero-padded day and month and a four-digit year, using the default
            // locale.
            val df = SimpleDateFormat("dd/MM/yyyy")
            binding.tvDataDescricao.text = df.format(c.time)
        }

        // Must run after setContentView, since it reads binding.toolbar.
        setToolbar()


        binding.tvLei.text = Html.fromHtml("Monitoramento condicionado ao princípio do sigilo - " +
                "Dec. 440/99 - <font color=\"#2156ab\">Lei 10294/99</font>")
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var result = true
        when (item.itemId) {
            android.R.id.home -> {

                val intent = Intent(this@FaleConoscoSucessoActivity, MainActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the back stack has
                // the activities above it closed and receives this intent instead of a new
                // instance being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
                result = true
            }
            else -> result = false
        }

        // False for any item other than home, leaving it to the default menu handling.
        return result
    }
}
