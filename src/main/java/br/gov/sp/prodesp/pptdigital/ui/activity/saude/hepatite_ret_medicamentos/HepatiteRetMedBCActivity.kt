/*
 * Runs a short questionnaire about hepatitis medication follow-up and routes the user to an advice
 * screen or a location filter. Picking an option in the spinner calls one of the show methods,
 * which reset the relevant radio buttons, change section visibility, re-evaluate the Continue
 * button and attach listeners that re-evaluate it on each tap. Both toggleButton and
 * navigateToFindPlace recover the chosen ThreatmentType by matching the spinner's selected text
 * against enum descriptions, then read the same radio buttons. Any unexpected state goes through
 * genericError, which shows a toast and closes the screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHepatiteRetBcBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento.HealthServicesSelectLocationsActivity
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.visible

class HepatiteRetMedBCActivity : BaseActivity() {

    /**
     * Assigned in onCreate; lateinit means any earlier access, including through getToolbar,
     * throws.
     */
    private lateinit var binding: ActivityHepatiteRetBcBinding

    /**
     * Spinner backing list: index 0 is a placeholder, then enum descriptions in declaration order,
     * so position 1 is "SUS" and position 2 is "Convênio ou particular".
     */
    private val threatments = mutableListOf<String>()

    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hepatite_ret_bc)

        setupToolbar()

        setNavigationItemSelected()

        // Appends to threatments, so it must run only once per activity instance or the spinner
        // would show duplicates.
        setupThreatmentType()

        // Routing reads the spinner and radio buttons at click time rather than storing the
        // answers.
        binding.btContinue.setOnClickListener { navigateToFindPlace() }

        binding.btReturn.setOnClickListener { onSupportNavigateUp() }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Blank title so the toolbar shows only the up arrow.
        supportActionBar?.title = ""
    }

    private fun setNavigationItemSelected() {
        // Created only for its effect on the bottom bar; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.btvRodape.menu
            .findItem(R.id.nav_busca).isChecked = true
    }

    private fun setupThreatmentType() {

        // Placeholder row; onItemSelected ignores position 0, so it never maps to a mode.
        threatments.add("Selecione o tipo do acompanhamento")

        threatments.addAll(ThreatmentType.values().map {
            it.getDescription()
        })

        val typesAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, threatments)

        typesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinThreatmentType.adapter = typesAdapter

        binding.spinThreatmentType.onItemSelectedListener = onItemSelected()
    }

    fun onItemSelected(): AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // Position 0 is the placeholder, which the spinner can report on its first layout;
            // nothing is shown or reset for it.
            if (position > 0) {
                try {
                    // Maps back by text, e.g. position 2 gives "Convênio ou particular", which
                    // matches PRIVATE.
                    val mode = ThreatmentType.values().find { it.getDescription() == threatments[position] }

                    when (mode) {
                        ThreatmentType.SUS -> showSusThreatment()
                        ThreatmentType.PRIVATE -> showCapitalNotSusThreatment()
                        null -> genericError()
                    }

                } catch (e: Exception) {
                    // An out-of-range index or any other failure closes the screen with a toast.
                    genericError()
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Clearing both answers makes the following toggleButton disable Continue until one is picked
     * again.
     */
    private fun showSusThreatment() {
        binding.rbSusThreatmentYes.isChecked = false
        binding.rbSusThreatmentNo.isChecked = false

        updateLayout(showSusTheatment = true, showNotSusCapitalThreatment = false, showNotSusThreatment = false)
        toggleButton()

        binding.rbSusThreatmentYes.setOnClickListener { toggleButton() }
        binding.rbSusThreatmentNo.setOnClickListener { toggleButton() }
    }

    /**
     * The nested question stays hidden until "yes" is chosen for the capital; both SUS answers are
     * also cleared.
     */
    private fun showCapitalNotSusThreatment() {

        binding.rbNotSusThreatmentNoCapital.isChecked = false
        binding.rbNotSusThreatmentYesCapital.isChecked = false
        binding.rbSusThreatmentYes.isChecked = false
        binding.rbSusThreatmentNo.isChecked = false

        updateLayout(showSusTheatment = false, showNotSusCapitalThreatment = true, showNotSusThreatment = false)

        toggleButton()

        binding.rbNotSusThreatmentYesCapital.setOnClickListener {
            showNotSusThreatment()
        }
        // Answering "no" hides the nested question and clears it, and toggleButton then enables
        // Continue since no further answer is needed.
        binding.rbNotSusThreatmentNoCapital.setOnClickListener {
            binding.rbNotSusThreatmentNo.isChecked = false
            binding.rbNotSusThreatmentYes.isChecked = false
            updateLayout(showSusTheatment = false, showNotSusCapitalThreatment = true, showNotSusThreatment = false)
            toggleButton()
        }

    }

    /**
     * Shown after "yes" for the capital; the capital section stays visible while the nested answer
     * is reset.
     */
    private fun showNotSusThreatment() {
        binding.rbNotSusThreatmentNo.isChecked = false
        binding.rbNotSusThreatmentYes.isChecked = false

        updateLayout(showSusTheatment = false, showNotSusCapitalThreatment = true, showNotSusThreatment = true)
        toggleButton()

        binding.rbNotSusThreatmentYes.setOnClickListener { toggleButton() }
        binding.rbNotSusThreatmentNo.setOnClickListener { toggleButton() }
    }

    /**
     * Re-derives the mode from the spinner's text on each call; text matching no description
     * throws, which ends in genericError.
     */
    private fun toggleButton() {
        try {
            val mode = ThreatmentType.values()
                .find { it.getDescription() == binding.spinThreatmentType.selectedItem.toString() }
                ?: throw Exception()

            when (mode) {
                ThreatmentType.SUS -> {
                    if (binding.rbSusThreatmentNo.isChecked || binding.rbSusThreatmentYes.isChecked) {
                        enableButton()
                    } else {
                        disableButton()
                    }
                }
                // Capital "yes" with no nested answer disables Continue; capital "yes" plus either
                // nested answer enables it; capital "no" enables it on its own.
                ThreatmentType.PRIVATE -> {
                    if (binding.rbNotSusThreatmentNoCapital.isChecked || binding.rbNotSusThreatmentYesCapital.isChecked) {
                        // Outside the capital no further answer is needed
                        if (binding.rbNotSusThreatmentNoCapital.isChecked || binding.rbNotSusThreatmentNo.isChecked || binding.rbNotSusThreatmentYes.isChecked) {
                            enableButton()
                        } else {
                            disableButton()
                        }
                    } else {
                        disableButton()
                    }
                }
            }
        } catch (e: Exception) {
            genericError()
        }
    }

    /**
     * Background and enabled state change together so the button's look matches whether it can be
     * tapped.
     */
    private fun disableButton() {
        binding.btContinue.setBackgroundResource(R.drawable.disable_button)
        binding.btContinue.isEnabled = false
    }

    private fun enableButton() {
        binding.btContinue.setBackgroundResource(R.drawable.ok_button)
        binding.btContinue.isEnabled = true
    }

    /**
     * Each flag independently shows or hides one section through the visible extension.
     */
    private fun updateLayout(
        showSusTheatment: Boolean,
        showNotSusCapitalThreatment: Boolean,
        showNotSusThreatment: Boolean
    ) {
        binding.ltSusThreatment.visible(showSusTheatment)
        binding.ltNotSusThreatmentCapital.visible(showNotSusCapitalThreatment)
        binding.ltNotSusThreatment.visible(showNotSusThreatment)
    }

    /**
     * SUS+yes goes to the advice screen, SUS+no to the SUS filter, private outside the capital to
     * the non-SUS filter, and private in the capital to the co-infected or mono-infected filter.
     */
    private fun navigateToFindPlace() {
        val mode = ThreatmentType.values()
            .find { it.getDescription() == binding.spinThreatmentType.selectedItem.toString() }

        try {
            when (mode) {
                ThreatmentType.SUS -> {
                    if (binding.rbSusThreatmentYes.isChecked) {
                        navigateToAdviceScreen()
                    } else {
                        navigateToSUSAndNotCapital()
                    }
                }

                ThreatmentType.PRIVATE -> {
                    if (binding.rbNotSusThreatmentNoCapital.isChecked) {
                        navigateToPrivateAndNotCapital()
                    } else {

                        // Anything other than the nested "yes", including no answer at all, leads
                        // to the mono-infected filter; Continue is only enabled once an answer
                        // exists.
                        if (binding.rbNotSusThreatmentYes.isChecked) {
                            navigateToHivPositive()
                        } else {
                            navigateToHivNegative()
                        }
                    }
                }
                // No matching mode means the placeholder or unknown text is selected, which is
                // treated as an error.
                null -> throw Exception()
            }
        } catch (e: Exception) {
            genericError()
        }
    }

    /**
     * Each navigate method logs a tracking event before starting the next screen; this activity is
     * not finished, so back returns here.
     */
    private fun navigateToAdviceScreen() {
        FirebaseTrack.track(SaudeTracks.HEPATITES_RET_MEDICAMENTOS_SUS_CAPITAL)
        val intent = Intent(this, HepatiteRetMedBCAdviceScreenActivity::class.java)
        startActivity(intent)
    }

    /**
     * The SUS "no" answer leads here, to the location picker filtered by the SUS service type.
     */
    private fun navigateToSUSAndNotCapital() {
        FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_PLACES_FILTER)
        startActivity(
            HealthServicesSelectLocationsActivity.newIntent(this, HealthServicesTypes.HEPATITE_MED_SUS)
        )
    }

    private fun navigateToPrivateAndNotCapital() {
        FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_PLACES_FILTER)
        startActivity(
            HealthServicesSelectLocationsActivity.newIntent(this, HealthServicesTypes.HEPATITE_MED_NAO_SUS)
        )
    }

    /**
     * Nested "yes" selects the co-infected service type for the location picker.
     */
    private fun navigateToHivPositive() {
        FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_PLACES_FILTER)
        startActivity(
            HealthServicesSelectLocationsActivity.newIntent(this, HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO)
        )
    }

    private fun navigateToHivNegative() {
        FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_PLACES_FILTER)
        startActivity(
            HealthServicesSelectLocationsActivity.newIntent(this, HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO)
        )
    }

    private fun genericError() {
        // The toast is shown before finish, so the message still appears after the screen closes.
        Toast.makeText(this, "Ops, tivemos um problema.", Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * The description is both the spinner text and the lookup key, so editing it changes the
     * mapping; with duplicate descriptions find would return the first match.
     */
    private enum class ThreatmentType(private val description: String) {

        SUS("SUS"),
        PRIVATE("Convênio ou particular");

        fun getDescription() = description
    }
}
