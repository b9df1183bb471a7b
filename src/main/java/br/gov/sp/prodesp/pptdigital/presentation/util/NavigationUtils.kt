/*
 * Maps a navigation menu item id to a fixed position from 1 to 4, and any other id to 0.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util

import br.gov.sp.prodesp.pptdigital.R

object NavigationUtils {
    fun getPositionByViewId(viewId: Int): Int {
        return when (viewId) {
            R.id.nav_agendamento -> 1
            R.id.nav_busca -> 2
            R.id.nav_pagsp -> 3
            R.id.nav_carteira -> 4
            else -> 0
        }
    }
}
