/*
 * Inflates one tutorial page and fills its image, title and description from the page position: 0
 * shows the consent page, 1 the wallet values page, and any other value keeps the layout's
 * defaults. The position comes from the constructor and is saved in onSaveInstanceState, so a
 * fragment that the system rebuilds with the default of 0 gets its page back.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutorialValeDadosBinding

class TutorialValeDadosFragment(var position: Int = 0) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Made again by the system (a turned phone), the fragment takes its page from the saved state.
        savedInstanceState?.let { position = it.getInt("position", position) }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentTutorialValeDadosBinding.inflate(inflater, container, false)

        when (position) {
            0 -> {
                binding.ivTop.setImageResource(R.drawable.consents_tutorial)
                binding.tvTitulo.text = getString(R.string.manager_consents)
                binding.tvDescricao.text = getString(R.string.text_onboarding_consent)
            }
            1 -> {
                binding.ivTop.setImageResource(R.drawable.receba_valores)
                binding.tvTitulo.text = getString(R.string.title_onboarding_wallet_2)
                binding.tvDescricao.text = getString(R.string.text_onboarding_wallet_2)
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreateView.
        outState.putInt("position", position)
    }
}
