/*
 * Declares the app's Application subclass, which adds no behaviour of its own.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Application

class PoupaTempoDigitalApplication : Application()
