/*
 * Displays one pancreas transplant waiting-list entry as six collapsible sections: request,
 * receiver, transplant, donor, donor serology and donor lab exams. All text is copied once, during
 * init, from the TransplantWaitingListResponse passed to the constructor, except the receiver
 * name, which comes from the logged-in user. Each section has a chevron icon and a title, and
 * tapping either one calls the same toggle on that section's container. Date strings are expected
 * to begin with yyyy-MM-dd and are shown as dd/MM/yyyy, with empty text shown for null or empty
 * values.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The view has only this custom constructor, not the (Context, AttributeSet) form, so it is built
 * in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PancreasTransplantView(
    private val application: Application,
    private val context: Context,
    private val info: TransplantWaitingListResponse
) : ConstraintLayout(context) {

    /**
     * This is assigned in init before any setup method runs, because every setup method and click
     * handler reads its views.
     */
    private var binding: ViewPancreasTransplantBinding

    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so the
        // view needs no further addChild call.
        binding = ViewPancreasTransplantBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
        setupRequestData()
        setupReceiverData()
        setupTransplantData()
        setupDonorData()
        setupDonorSerumData()
        setupDonorLabExamsData()
    }

    /**
     * The icon and the title of each section share one handler, so a tap on either one toggles the
     * same container.
     */
    private fun initListeners() {
        binding.apply {
            ivToggleRequestData.setOnClickListener {
                onClickRequestData()
            }
            tvToggleRequestDataTitle.setOnClickListener {
                onClickRequestData()
            }

            ivToggleReceiverData.setOnClickListener {
                onClickReceiverData()
            }
            tvToggleReceiverDataTitle.setOnClickListener {
                onClickReceiverData()
            }

            ivToggleTransplantData.setOnClickListener {
                onClickTransplantData()
            }
            tvToggleTransplantDataTitle.setOnClickListener {
                onClickTransplantData()
            }

            ivToggleTransplantDonorData.setOnClickListener {
                onClickDonorData()
            }
            tvToggleTransplantDonorDataTitle.setOnClickListener {
                onClickDonorData()
            }

            ivToggleTransplantDonorSerum.setOnClickListener {
                onClickDonorSerum()
            }
            tvToggleTransplantDonorSerumTitle.setOnClickListener {
                onClickDonorSerum()
            }

            ivToggleTransplantDonorLabExams.setOnClickListener {
                onClickDonorLabExamsData()
            }
            tvToggleTransplantDonorLabExamsTitle.setOnClickListener {
                onClickDonorLabExamsData()
            }
        }
    }

    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    /**
     * The current visibility decides the action: VISIBLE hides the content with a down chevron,
     * and GONE or INVISIBLE shows it with an up chevron.
     */
    private fun toggleVisibility(
        content: View,
        toggleImageView: ImageView
    ) {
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
        toggleVisibility(
            binding.clTransplantDonorLabExams,
            binding.ivToggleTransplantDonorLabExams
        )
    }

    private fun setupRequestData() {
        binding.apply {
            tvRequestStatus.text = info.status
            // The status date and the other dates in this section go through formatDate, so a null
            // or empty value shows as empty text.
            tvRequestStatusDate.text = formatDate(info.dtStatus)

            tvSerumDate.text = formatDate(info.pancreas?.dtSoro)
            // The validity date is derived from the same serum date as the line above, so both are
            // empty when the pancreas block or its serum date is missing.
            tvSerumValidDate.text = getSerumValidDate(info.pancreas?.dtSoro)

            tvPanel.text = info.pancreas?.painel
            tvPanelDate.text = formatDate(info.pancreas?.dtPainel)
        }
    }

    private fun setupReceiverData() {
        binding.apply {
            // The name comes from the stored login rather than from info, and it falls back to
            // empty text when no user is stored.
            tvReceiverName.text = LoginDao(application).user?.nome ?: ""
            tvRgct.text = info.rgct
            tvSusCard.text = info.cns

            tvReceiverCpf.text = info.dadosPessoais?.cpf
            tvReceiverGender.text = info.dadosPessoais?.sexo
            tvReceiverBirth.text = formatDate(info.dadosPessoais?.dtNascimento)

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
            // The transplant type is read from the pancreas block, not from the top-level response
            // like the other receiver fields.
            tvReceiverTransplantType.text = info.pancreas?.tipoTransplant
        }
    }

    private fun setupTransplantData() {
        binding.apply {
            tvTransplantTeam.text = info.equFantasia
            tvHospital.text = info.ognNome
        }
    }

    private fun setupDonorData() {
        binding.apply {
            // These donor criteria come from the pancreas block, while the serology and lab exam
            // sections read other parts of info.
            tvImc.text = info.pancreas?.imcMax
            tvDonorInjectableDrug.text = info.pancreas?.drogasInjet
            tvDonorInhalableDrug.text = info.pancreas?.drogasInal
        }
    }

    private fun setupDonorSerumData() {
        binding.apply {
            tvChagas.text = info.sorologias?.chagas
            tvHbc.text = info.sorologias?.antihbc
            tvHcv.text = info.sorologias?.antihcv
            tvVdrl.text = info.sorologias?.sifilis
            tvToxo.text = info.sorologias?.toxoplasmose
            tvCitomegalovirus.text = info.sorologias?.cmv
        }
    }

    private fun setupDonorLabExamsData() {
        binding.apply {
            tvAmiliase.text = info.amilase
            tvCreatinina.text = info.creatinina
            tvGlicemia.text = info.glicemia
        }
    }

    // Serum date plus 90 days, formatted as dd/MM/yyyy
    private fun getSerumValidDate(serumDate: String?): String {
        // Only the first ten characters are parsed, so the input must start with a yyyy-MM-dd date
        // of at least ten characters. Calendar carries the 90 days across month ends, so the 15th
        // of January in a leap year becomes the 14th of April. The result is written back as
        // yyyy-MM-dd so that formatDate can reorder it.
        if (serumDate.isNullOrEmpty()) return ""
        val date = serumDate.substring(0, 10)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d = sdf.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = d
        calendar.add(Calendar.DATE, 90)
        return formatDate(sdf.format(calendar.time))
    }

    private fun formatDate(date: String?): String {
        // The date is sliced by position without being parsed, so characters after the tenth, such
        // as a time part, are dropped. This needs at least ten characters in year-month-day order.
        if (date.isNullOrEmpty()) return ""
        val y = date.substring(0, 4)
        val m = date.substring(5, 7)
        val d = date.substring(8, 10)
        return "$d/$m/$y"
    }

    private fun formatCep(cep: String?): String {
        if (cep.isNullOrEmpty()) return ""
        // A value shorter than eight characters gives empty text, and only the first eight
        // characters are used, so 12345678 becomes 12345-678.
        if (cep.length < 8) return ""
        val cep1 = cep.substring(0, 5)
        val cep2 = cep.substring(5, 8)
        return "$cep1-$cep2"
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String {
        // With no street the whole address is empty, even if a number or complement exists.
        // Otherwise, the number and complement are each appended after a comma only when
        // non-empty, so street A with number 10 and no complement gives A, 10.
        if (endereco?.logradouro.isNullOrEmpty()) return ""
        var address = endereco?.logradouro
        if (!endereco?.numero.isNullOrEmpty()) address += ", ${endereco?.numero}"
        if (!endereco?.complemento.isNullOrEmpty()) address += ", ${endereco?.complemento}"
        return address ?: ""
    }
}
