/*
 * Gives HomeFragment the view models it refreshes, each resolved through ViewModelProviders and
 * scoped to that fragment.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.ui.fragment.HomeFragment
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.EstacaoViewModel

object RefreshViewModel {

    fun linhaCptm(context: HomeFragment): LinhaCptmViewModel {
        // The lazy value is read on the next line, so the lookup runs at once; repeated calls for
        // one fragment return the same instance.
        val linhaCptmViewModel by lazy {
            ViewModelProviders.of(context).get(LinhaCptmViewModel::class.java)
        }
        return linhaCptmViewModel
    }

    fun qualidadeAr(context: HomeFragment): EstacaoViewModel {
        val estacaoViewModel by lazy { ViewModelProviders.of(context).get(EstacaoViewModel::class.java) }
        return estacaoViewModel
    }


}
