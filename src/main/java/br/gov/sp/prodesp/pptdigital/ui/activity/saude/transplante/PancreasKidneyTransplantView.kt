/*
 * Builds a collapsible summary of one pancreas–kidney transplant waiting-list entry as a
 * ConstraintLayout that inflates its own layout. Construction wires the click listeners, then runs
 * each setup method once to copy fields from the response into six sections. Each section's
 * chevron icon and title both call one onClick method, which passes that section's container and
 * chevron to toggleVisibility, so the icon always matches the container's state. Date fields are
 * cut from a yyyy-MM-dd prefix into dd/MM/yyyy, and null or empty values become empty strings.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasKidneyTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco
import java.text.SimpleDateFormat
import java.util.Calendar

class PancreasKidneyTransplantView(
    private val application: Application,
    private val context: Context,
    private val info: TransplantWaitingListResponse
): ConstraintLayout(context) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view. Kotlin
     * runs property initializers and init blocks in declaration order, so this must stay above
     * init, which reads the binding.
     */
    private var binding: ViewPancreasKidneyTransplantBinding =
        ViewPancreasKidneyTransplantBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners are attached before any data is set. Every setup method only assigns text, so the
     * order of the setup calls does not matter.
     */
    init {
        initListeners()

        setupRequestData()
        setupReceiverData()
        setupTransplantData()
        setupDonorData()
        setupDonorSerumData()
        setupDonorLabExamsData()
    }

    private fun initListeners() {
        binding.ivToggleRequestData.setOnClickListener { onClickRequestData() }
        binding.tvToggleRequestDataTitle.setOnClickListener { onClickRequestData() }

        binding.ivToggleReceiverData.setOnClickListener { onClickReceiverData() }
        binding.tvToggleReceiverDataTitle.setOnClickListener { onClickReceiverData() }

        binding.ivToggleTransplantData.setOnClickListener { onClickTransplantData() }
        binding.tvToggleTransplantDataTitle.setOnClickListener { onClickTransplantData() }

        binding.ivToggleTransplantDonorData.setOnClickListener { onClickDonorData() }
        binding.tvToggleTransplantDonorDataTitle.setOnClickListener { onClickDonorData() }

        binding.ivToggleTransplantDonorSerum.setOnClickListener { onClickDonorSerum() }
        binding.tvToggleTransplantDonorSerumTitle.setOnClickListener { onClickDonorSerum() }

        binding.ivToggleTransplantDonorLabExams.setOnClickListener { onClickDonorLabExamsData() }
        binding.tvToggleTransplantDonorLabExamsTitle.setOnClickListener { onClickDonorLabExamsData() }
    }

    /**
     * The chevron pointing up marks an expanded section.
     */
    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    /**
     * GONE rather than INVISIBLE, so a collapsed section takes no space and the sections below it
     * move up.
     */
    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    /**
     * Only VISIBLE counts as expanded. INVISIBLE or GONE both lead to showContent, so the first
     * click opens a section whatever state the layout starts it in.
     */
    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        if (content.visibility == View.VISIBLE) {
            hideContent(content, toggleImageView)
        } else {
            showContent(content, toggleImageView)
        }
    }

    private fun onClickRequestData() {
        toggleVisibility(binding.clRequestData, binding.ivToggleRequestData)
    }

    private fun onClickReceiverData() {
        toggleVisibility(binding.clReceiverData, binding.ivToggleReceiverData)
    }

    private fun onClickTransplantData() {
        toggleVisibility(binding.clTransplantData, binding.ivToggleTransplantData)
    }

    private fun onClickDonorData() {
        toggleVisibility(binding.clDonorData, binding.ivToggleTransplantDonorData)
    }

    private fun onClickDonorSerum() {
        toggleVisibility(binding.clTransplantDonorSerum, binding.ivToggleTransplantDonorSerum)
    }

    private fun onClickDonorLabExamsData() {
        toggleVisibility(binding.clTransplantDonorLabExams, binding.ivToggleTransplantDonorLabExams)
    }

    /**
     * Every value under pancreasRim is read with safe calls. A missing pancreasRim leaves these
     * fields blank (the dates become "") instead of failing.
     */
    private fun setupRequestData() {
        with(binding) {
            tvRequestStatus.text = info.status
            tvRequestStatusDate.text = formatDate(info.dtStatus)
            tvSerumDate.text = formatDate(info.pancreasRim?.dtSoro)
            // The same raw serum date feeds both this field and the one above. This field shows it
            // moved 90 days later through getSerumValidDate.
            tvSerumValidDate.text = getSerumValidDate(info.pancreasRim?.dtSoro)
            tvPanel.text = info.pancreasRim?.painel
            tvPanelDate.text = formatDate(info.pancreasRim?.dtPainel)
        }
    }

    private fun setupReceiverData() {
        with(binding) {
            // The receiver name is the only field not taken from info. It comes from the stored
            // logged-in user through a new LoginDao, and falls back to "" when there is no user.
            tvReceiverName.text = LoginDao(application).getUser()?.nome ?: ""
            tvRgct.text = info.rgct
            tvSusCard.text = info.cns
            tvReceiverCpf.text = info.dadosPessoais?.cpf
            tvReceiverGender.text = info.dadosPessoais?.sexo
            tvReceiverBirth.text = formatDate(info.dadosPessoais?.dtNascimento)
            // formatCep returns "" for postal codes shorter than 8 characters, so a short value
            // shows as blank rather than raw.
            tvReceiverCep.text = formatCep(info.endereco?.cep)
            tvReceiverAddress.text = formatAddress(info.endereco)
            tvReceiverCity.text = info.endereco?.cidade
            tvReceiverUf.text = info.endereco?.uf
            tvReceiverPhone1.text = info.dadosPessoais?.fone1
            tvReceiverPhone2.text = info.dadosPessoais?.fone2
            tvReceiverEmail.text = info.dadosPessoais?.email
            tvReceiverMother.text = info.dadosPessoais?.nomeMae
            tvReceiverSubscribeDate.text = formatDate(info.insDth)
            tvReceiverBloodType.text = info.abo
            tvReceiverDiagnosis.text = info.diaDescricao
        }
    }

    private fun setupTransplantData() {
        with(binding) {
            tvTransplantTeam.text = info.equFantasia
            tvHospital.text = info.ognNome
            tvDialisis.text = info.dialise
            tvDialisisDate.text = formatDate(info.pancreasRim?.iniDial)
        }
    }

    private fun setupDonorData() {
        with(binding) {
            tvImc.text = info.pancreasRim?.imcMax
            tvDonorInjectableDrug.text = info.pancreasRim?.drogasInjet
            tvDonorInhalableDrug.text = info.pancreasRim?.drogasInal
        }
    }

    private fun setupDonorSerumData() {
        with(binding) {
            tvChagas.text = info.sorologias?.chagas
            tvHbc.text = info.sorologias?.antihbc
            tvHcv.text = info.sorologias?.antihcv
            tvVdrl.text = info.sorologias?.sifilis
            tvToxo.text = info.sorologias?.toxoplasmose
            tvCitomegalovirus.text = info.sorologias?.cmv
        }
    }

    private fun setupDonorLabExamsData() {
        with(binding) {
            tvAmiliase.text = info.amilase
            tvCreatinina.text = info.creatinina
            tvGlicemia.text = info.glicemia
        }
    }

    // Serum date plus 90 days, as dd/MM/yyyy
    private fun getSerumValidDate(serumDate: String?): String {
        // As in formatDate, an empty or null input yields "" without parsing.
        return if (!serumDate.isNullOrEmpty()) {
            // Only the first 10 characters are parsed, so a trailing time part is dropped. The
            // input must have at least 10 characters in yyyy-MM-dd form.
            val serumDateFormatted = serumDate.substring(0, 10)
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val parsedDate = formatter.parse(serumDateFormatted)
            // Calendar.getInstance uses the device's default time zone and locale, and the
            // formatter uses the same defaults, so parsing and formatting line up.
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            // Calendar.add carries the overflow into months and years. Day 20 of a 30-day month
            // plus 90 days lands in a later month with the correct day.
            calendar.add(Calendar.DATE, 90)
            // The result is formatted back to yyyy-MM-dd and then run through formatDate. Both
            // date fields therefore go through the same slicing into dd/MM/yyyy.
            formatDate(formatter.format(calendar.time))
        } else {
            ""
        }
    }

    private fun formatDate(date: String?): String {
        return if (!date.isNullOrEmpty()) {
            // Fixed slices at 0–4, 5–7 and 8–10 assume the yyyy?MM?dd layout. The separators are
            // not checked, and an input shorter than 10 characters throws.
            val year = date.substring(0, 4)
            val month = date.substring(5, 7)
            val day = date.substring(8, 10)
            "$day/$month/$year"
        } else {
            ""
        }
    }

    private fun formatCep(cep: String?): String {
        // Only the first 8 characters are used. For example, 12345678 becomes 12345-678, and
        // anything past position 8 is dropped.
        return if (!cep.isNullOrEmpty() && cep.length >= 8) {
            val first = cep.substring(0, 5)
            val second = cep.substring(5, 8)
            "$first-$second"
        } else {
            ""
        }
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String? {
        // With no street, the whole address is "", even if a number or complement exists.
        // Otherwise, each non-empty part is appended after ", ", so street "Rua A" with number
        // "10" and no complement gives "Rua A, 10".
        return if (!endereco?.logradouro.isNullOrEmpty()) {
            var formatted = endereco?.logradouro
            if (!endereco?.numero.isNullOrEmpty()) {
                formatted += ", ${endereco?.numero}"
            }
            if (!endereco?.complemento.isNullOrEmpty()) {
                formatted += ", ${endereco?.complemento}"
            }
            formatted
        } else {
            ""
        }
    }
}
