/*
 * Wraps RegisterActivity.postPacient as a no-argument callback.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

class PostPacientAction(private val activity: RegisterActivity) : Function0<Unit> {
    override fun invoke() {
        activity.postPacient()
    }
}
