/*
 * Builds a view that shows one lung-transplant waiting-list record in five collapsible sections:
 * request, receiver, transplant, donor and donor serology. The constructor inflates the layout
 * into itself and wires the click handlers. It then fills every section's text views once from the
 * record, and nothing is refreshed afterwards. In each section both the icon and the title call
 * the same toggle, which switches the content between VISIBLE and GONE and swaps the chevron to
 * match. Dates, postal code and street address go through small formatters that turn null or
 * too-short input into empty text.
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
import br.gov.sp.prodesp.pptdigital.databinding.ViewLungTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

/**
 * The application is only used to build the LoginDao that supplies the receiver's name, and info
 * is only read, never changed.
 */
class LungTransplantView(
    private val application: Application,
    context: Context,
    private val info: TransplantWaitingListResponse) : ConstraintLayout(context) {

    private var binding: ViewLungTransplantBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this with attachToParent true makes the inflated views children of this layout,
        // so callers only need to add this view.
        binding = ViewLungTransplantBinding.inflate(
            layoutInflater,
            this,
            true
        )

        initListeners()

        // Each setup method only assigns text, so their order among themselves does not matter.
        setupRequestData()
        setupReceiverData()
        setupTransplantData()
        setupDonorData()
        setupDonorSerumData()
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
    }

    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        // Anything not VISIBLE, INVISIBLE included, counts as hidden, so the next tap shows it.
        // The chevron is never read, so its starting drawable comes from the layout and should
        // match the section's starting visibility.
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

    private fun setupRequestData() {
        binding.apply {
            tvRequestStatus.text = info.status
            tvRequestStatusDate.text = formatDate(info.dtStatus)
        }
    }

    private fun setupReceiverData() {
        binding.apply {
            // The name comes from the stored login user rather than from the record, and a missing
            // user or name leaves the field blank.
            tvReceiverName.text = LoginDao(application).getUser()?.nome ?: ""
            tvRgct.text = info.rgct
            tvSusCard.text = info.cns
            // When dadosPessoais or endereco is null these safe calls yield null, which TextView
            // displays as empty text.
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
            tvReceiverDoubleTransplant.text = info.txDuplo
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
            // When pulmao or sorologias is null, every field in that section stays empty.
            tvMinAge.text = info.pulmao?.doaIdadeMin
            tvMaxAge.text = info.pulmao?.doaIdadeMax
            tvIntubationDays.text = info.pulmao?.diasIntubacao
            tvDonorInjectableDrug.text = info.pulmao?.drogasInjet
            tvDonorInhalableDrug.text = info.pulmao?.drogasInal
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

    // "yyyy-MM-dd..." -> "dd/MM/yyyy"
    private fun formatDate(date: String?): String {
        // A non-empty input must have at least ten characters. Characters 8–9 become the day, 5–6
        // the month and 0–3 the year, so anything after the tenth character, such as a time part,
        // is ignored.
        return if (date.isNullOrEmpty()) "" else {
            date.substring(8, 10) +
                "/${date.substring(5, 7)}" +
                "/${date.substring(0, 4)}"
        }
    }

    // "00000000" -> "00000-000"
    private fun formatCep(cep: String?): String {
        // Only the first eight characters are used: 12345678 becomes 12345-678, and a ninth
        // character would be dropped. Input shorter than eight characters gives empty text.
        return if (cep.isNullOrEmpty() || cep.length < 8) {
            ""
        } else {
            cep.substring(0, 5) +
                    "-${cep.substring(5, 8)}"
        }
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String? {
        // Number and complement are appended only when the street is non-empty, each after a
        // comma. For example, street Rua A with number 10 and no complement gives Rua A, 10. An
        // empty street gives an empty string even when a number exists, so the result is never
        // null here.
        var address: String? = ""

        if (!endereco?.logradouro.isNullOrEmpty()) {
            address = endereco?.logradouro
            if (!endereco?.numero.isNullOrEmpty()) {
                address += ", ${endereco?.numero}"
            }
            if (!endereco?.complemento.isNullOrEmpty()) {
                address += ", ${endereco?.complemento}"
            }
        }

        return address
    }
}
