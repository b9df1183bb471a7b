/*
 * Keeps a fixed registry of three native services, each with an id, a label, an activity class and
 * a boolean flag. filterById builds a new list and looks for an exact id match.
 */
package br.gov.sp.prodesp.pptdigital.util

import br.gov.sp.prodesp.pptdigital.ui.activity.cin.HomeCinActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.HomeRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity

object NativeServicesList {
    fun getAll(): ArrayList<ServiceModel> {
        return arrayListOf(
            ServiceModel("tdv", "TDV", SelecioneOpcaoActivity::class.java, false),
            ServiceModel("cin", "CIN", HomeCinActivity::class.java, true),
            ServiceModel("recad", "RECAD", HomeRecadActivity::class.java, true)
        )
    }

    fun filterById(id: String): ServiceModel? {
        return try {
            // first throws when no id matches, and the catch turns that into null. For example,
            // "TDV" is a label, not an id, so it returns null.
            getAll().first { serviceModel ->
                serviceModel.serviceId == id
            }
        } catch (e: Exception) {
            null
        }
    }

}
