/*
 * Orders MaritalStatus items by description with compareValues, placing a null description first;
 * each element must be a MaritalStatus or the cast throws.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.MaritalStatus

class HealthRegisterMaritalStatusComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as MaritalStatus).description, (o2 as MaritalStatus).description)
}
