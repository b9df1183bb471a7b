/*
 * Orders Triple elements by their third CigareteType component using compareValues, so a null
 * third value sorts before any non-null one.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.CigareteType

class HealthRegisterCigaretteOptionsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as Triple<*, *, CigareteType>).third,
        (o2 as Triple<*, *, CigareteType>).third
    )
}
