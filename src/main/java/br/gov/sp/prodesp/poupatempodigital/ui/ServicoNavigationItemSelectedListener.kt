/*
 * Drives the bottom navigation bar shared by service screens. Constructing it selects the services
 * tab and registers itself. Each later tap opens MainActivity with a VIEW extra that picks the
 * tab, except the scheduling tab, which only calls Alert.alertPoupatempoCorona.
 */
package br.gov.sp.prodesp.poupatempodigital.ui

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.OnListener
import com.google.android.material.bottomnavigation.BottomNavigationView

class ServicoNavigationItemSelectedListener(
    val ctx: Activity,
    val navigationView: BottomNavigationView
) : BottomNavigationView.OnNavigationItemSelectedListener {

    init {
        // The tab is selected before this object is registered, so marking it here does not launch
        // MainActivity.
        navigationView.selectedItemId = R.id.nav_servico
        navigationView.setOnNavigationItemSelectedListener(this@ServicoNavigationItemSelectedListener)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val intent = Intent(this.ctx, MainActivity::class.java)
        when (menuItem.itemId) {
            R.id.nav_home -> {
                intent.putExtra("VIEW", 0)
            }
            R.id.nav_servico -> {
                intent.putExtra("VIEW", 1)
            }
            R.id.nav_agendamento -> {
                Alert.alertPoupatempoCorona(this.ctx, object : OnListener<Void> {
                    override fun on(t: Void?) {
                        // Returning true marks the tapped tab as selected, so the callback moves
                        // the check back to the services tab.
                        navigationView.menu.findItem(R.id.nav_servico).isChecked = true
                    }
                })
                return true
            }
        }
        // Ids other than the three above also reach this point, with no VIEW extra.
        this.ctx.startActivity(intent)
        this.ctx.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        return true
    }
}
