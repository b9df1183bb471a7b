/*
 * Fills one page of the licensing tutorial: the position given at construction picks a step image,
 * title and description, and onCreateView writes them into the inflated binding before returning
 * its root.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutoriaLicensingBinding

class TutoriaLicensingFragment(val position: Int) : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTutoriaLicensingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system attaches the returned root to the
        // container itself.
        binding = FragmentTutoriaLicensingBinding.inflate(inflater, container, false)

        // Positions 0 to 4 map to steps 1 to 5; for example, position 2 shows image_step_3. The
        // when has no else, so any other position keeps the layout's own defaults.
        when (position) {
            0 -> {
                binding.ivTop.setImageResource(R.drawable.image_step_1)
                binding.tvTitulo.text = getString(R.string.title_onboarding_licensing_1)
                binding.tvDescricao.text = getString(R.string.text_onboarding_licensing_1)
            }
            1 -> {
                binding.ivTop.setImageResource(R.drawable.image_step_2)
                binding.tvTitulo.text = getString(R.string.title_onboarding_licensing_2)
                binding.tvDescricao.text = getString(R.string.text_onboarding_licensing_2)
            }
            2 -> {
                binding.ivTop.setImageResource(R.drawable.image_step_3)
                binding.tvTitulo.text = getString(R.string.title_onboarding_licensing_3)
                binding.tvDescricao.text = getString(R.string.text_onboarding_licensing_3)
            }
            3 -> {
                binding.ivTop.setImageResource(R.drawable.image_step_4)
                binding.tvTitulo.text = getString(R.string.title_onboarding_licensing_4)
                binding.tvDescricao.text = getString(R.string.text_onboarding_licensing_4)
            }
            4 -> {
                binding.ivTop.setImageResource(R.drawable.image_step_5)
                binding.tvTitulo.text = getString(R.string.title_onboarding_licensing_5)
                binding.tvDescricao.text = getString(R.string.text_onboarding_licensing_5)
            }
        }
        return binding.root
    }
}
