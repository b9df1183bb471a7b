/*
 * Bottom navigation handler that turns any tab tap into a relaunch of MainActivity carrying a
 * "VIEW" index extra, with a fade transition. Creating an instance selects the starting tab and
 * registers itself on the view, so one constructor call is all a screen needs.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import br.gov.sp.prodesp.pptdigital.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class ServicoNavigationItemSelectedListener(val ctx: Activity, val navigationView: BottomNavigationView, val selectedItemId: Int = R.id.nav_carteira): BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * The selection is set before the listener is attached, so the initial highlight does not
     * start MainActivity.
     */
    init {
        navigationView.selectedItemId = selectedItemId
        navigationView.setOnNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val intent = Intent(ctx, MainActivity::class.java)
        when(menuItem.itemId) {
            R.id.nav_home -> intent.putExtra("VIEW", 0)
            R.id.nav_agendamento -> intent.putExtra("VIEW", 1)
            R.id.nav_busca -> intent.putExtra("VIEW", 2)
            R.id.nav_pagsp -> intent.putExtra("VIEW", 3)
            R.id.nav_carteira -> intent.putExtra("VIEW", 4)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ctx.startActivity(intent)
        ctx.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (menuItem.itemId == R.id.nav_agendamento) {
            ctx.finish()
        }
        return true
    }
}
