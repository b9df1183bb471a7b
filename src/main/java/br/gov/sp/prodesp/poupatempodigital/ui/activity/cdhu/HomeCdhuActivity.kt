/*
 * Shows a one-time intro screen that leads to PesquisaCdhuActivity. It skips straight there when
 * the saved "EXIBIR" flag is true. Either close control opens the search screen and finishes this
 * one. The checkbox writes that same flag, so the next launch skips this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCdhuBinding

class HomeCdhuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityHomeCdhuBinding>(this, R.layout.activity_home_cdhu)

        binding.btnFechar.setOnClickListener {
            startActivity(Intent(this, PesquisaCdhuActivity::class.java))
            finish()
        }

        binding.ivClose.setOnClickListener {
            startActivity(Intent(this, PesquisaCdhuActivity::class.java))
            finish()
        }

        var sharedPreferences = getSharedPreferences("MENSAGEM", Context.MODE_PRIVATE)
        // Defaults to false, so the screen is shown until the checkbox has been checked once. The
        // rest of onCreate still runs after finish().
        if (sharedPreferences.getBoolean("EXIBIR", false)){
            startActivity(Intent(this, PesquisaCdhuActivity::class.java))
            finish()
        }

        binding.checkBox.setOnClickListener {
            // Saves on every click, so unchecking writes false and the screen shows again.
            sharedPreferences.edit().putBoolean("EXIBIR",binding.checkBox.isChecked).apply()
        }
    }
}
