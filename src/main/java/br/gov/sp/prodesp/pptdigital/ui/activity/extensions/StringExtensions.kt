/*
 * Wraps Utils.addZeroCPF as a String extension, callable only inside StringExtensions.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.extensions

import br.gov.sp.prodesp.pptdigital.util.Utils

class StringExtensions {

    public fun String.formatDate(): String {
        return Utils.addZeroCPF(this)
    }
}
