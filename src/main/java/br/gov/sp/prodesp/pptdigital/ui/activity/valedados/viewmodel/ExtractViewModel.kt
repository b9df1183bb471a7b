/*
 * Declares an application-scoped view model that holds no state or behaviour.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class ExtractViewModel(application: Application) : AndroidViewModel(application) {
}
