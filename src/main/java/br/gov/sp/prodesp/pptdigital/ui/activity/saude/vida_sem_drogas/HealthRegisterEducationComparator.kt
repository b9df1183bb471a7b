/*
 * Orders Education items by description with compareValues; a null description sorts first, and
 * any non-Education element throws ClassCastException.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Education

class HealthRegisterEducationComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as Education).description, (o2 as Education).description)
}
