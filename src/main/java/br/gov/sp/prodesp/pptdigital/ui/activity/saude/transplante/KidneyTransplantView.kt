/*
 * Shows one kidney transplant waiting-list record as a view built only in code, split into three
 * collapsible sections for request, receiver and transplant-team data. The constructor inflates
 * the layout, wires the toggle listeners, and fills every field once from the given response.
 * Nothing refreshes afterwards. Each section's chevron icon and title share one handler that flips
 * that section's visibility and swaps the icon. Private helpers turn raw date, postal-code and
 * address strings into display text, returning an empty string when the input is null or empty.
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
import br.gov.sp.prodesp.pptdigital.databinding.ViewKidneyTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The lint check is suppressed because the constructor lacks the (Context, AttributeSet) form, so
 * this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class KidneyTransplantView(
    private val application: Application,
    private val context: Context,
    private val info: TransplantWaitingListResponse
) :
    ConstraintLayout(context) {

    /**
     * Assigned first inside the init block's apply, before any setup method reads it.
     */
    private lateinit var binding: ViewKidneyTransplantBinding

    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout. The
        // binding field is set before the setup calls because they read the field, not the apply
        // receiver.
        ViewKidneyTransplantBinding.inflate(LayoutInflater.from(context), this, true).apply {
            binding = this
            initListeners()
            setupRequestData()
            setupReceiverData()
            setupMedicalTeamData()
        }
    }

    private fun initListeners() {
        binding.apply {
            ivToggleRequestData.setOnClickListener { onClickRequestData() }
            tvToggleRequestDataTitle.setOnClickListener { onClickRequestData() }

            ivToggleReceiverData.setOnClickListener { onClickReceiverData() }
            tvToggleReceiverDataTitle.setOnClickListener { onClickReceiverData() }

            ivToggleTransplantData.setOnClickListener { onClickTransplantData() }
            tvToggleTransplantDataTitle.setOnClickListener { onClickTransplantData() }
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
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the next click shows
     * the section.
     */
    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        if (content.visibility == View.VISIBLE) hideContent(content, toggleImageView)
        else showContent(content, toggleImageView)
    }

    private fun onClickRequestData() {
        with(binding) {
            toggleVisibility(clRequestData, ivToggleRequestData)
        }
    }

    private fun onClickReceiverData() {
        with(binding) {
            toggleVisibility(clReceiverData, ivToggleReceiverData)
        }
    }

    private fun onClickTransplantData() {
        with(binding) {
            toggleVisibility(clTransplantData, ivToggleTransplantData)
        }
    }

    /**
     * Serum and panel values come from the nullable rim block, so a missing block leaves those
     * fields blank.
     */
    private fun setupRequestData() = with(binding) {
        tvRequestStatus.text = info.status
        tvRequestStatusDate.text = formatDate(info.dtStatus)
        tvSerumDate.text = formatDate(info.rim?.dtSoro)
        tvSerumValidDate.text = getSerumValidDate(info.rim?.dtSoro)
        tvPanel.text = info.rim?.painel
        tvPanelDate.text = formatDate(info.rim?.dtPainel)
    }

    private fun setupReceiverData() = with(binding) {
        // The name comes from the logged-in user stored through LoginDao, not from the response,
        // and is blank when no user is stored.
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

        // Each HLA line joins its two values with " | ". A missing value leaves its side empty, so
        // two nulls show just " | ".
        tvHlaA.text = (info.rim?.hlaA1 ?: "") + " | " + (info.rim?.hlaA2 ?: "")
        tvHlaB.text = (info.rim?.hlaB1 ?: "") + " | " + (info.rim?.hlaB2 ?: "")
        tvHlaDr.text = (info.rim?.hlaDr1 ?: "") + " | " + (info.rim?.hlaDr2 ?: "")

    }

    private fun setupMedicalTeamData() = with(binding) {
        tvTransplantTeam.text = info.equFantasia
        tvDialisysCenter.text = info.dialise
        tvHospital.text = info.ognNome
    }

    /**
     * The text is read by fixed positions, so any non-empty input must begin with yyyy-MM-dd and
     * have at least ten characters. Anything after the tenth character, such as a time part, is
     * ignored. The result is dd/MM/yyyy.
     */
    private fun formatDate(date: String?): String {
        return date?.let {
            if (it.isNotEmpty()) {
                it.substring(0, 4).let { ano ->
                    it.substring(5, 7).let { mes ->
                        it.substring(8, 10).let { dia ->
                            "$dia/$mes/$ano"
                        }
                    }
                }
            } else ""
        } ?: ""
    }

    // The serum is valid for 90 days after its collection date
    private fun getSerumValidDate(serumDate: String?): String {
        // The first ten characters are parsed as yyyy-MM-dd in the default time zone. Ninety days
        // are added through Calendar, which carries over into later months and years. The result
        // is formatted back to yyyy-MM-dd and then passed through formatDate for display. Input
        // that does not parse makes SimpleDateFormat throw.
        return serumDate?.let {
            if (it.isNotEmpty()) {
                val dateString = it.substring(0, 10)
                SimpleDateFormat("yyyy-MM-dd").let { sdf ->
                    val date = sdf.parse(dateString)
                    Calendar.getInstance().let { calendar ->
                        calendar.time = date
                        calendar.add(Calendar.DATE, 90)
                        formatDate(sdf.format(calendar.time))
                    }
                }
            } else ""
        } ?: ""
    }

    private fun formatCep(cep: String?): String {
        return cep?.let {
            // At least eight characters are needed; for example "12345678" becomes "12345-678".
            // Characters past the eighth are dropped, and shorter input gives "".
            if (it.isNotEmpty() && it.length >= 8) {
                cep.substring(0, 5).let { prefixo ->
                    cep.substring(5, 8).let { sufixo ->
                        "$prefixo-$sufixo"
                    }
                }
            } else ""
        } ?: ""
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String {
        return endereco?.let {
            // Without a street name, the whole address is "", even when a number or complement
            // exists. Otherwise the number and complement are each appended after ", " only when
            // non-empty. For example, street "Rua X" with no number and complement "Apto 2" gives
            // "Rua X, Apto 2".
            if (!it.logradouro.isNullOrEmpty()) {
                it.logradouro.let { logradouro ->
                    if (!it.numero.isNullOrEmpty()) {
                        "${logradouro}, ${it.numero}"
                    } else logradouro
                }.let { enderecoComNumero ->
                    if (!it.complemento.isNullOrEmpty()) {
                        "${enderecoComNumero}, ${it.complemento}"
                    } else enderecoComNumero
                }
            } else ""
        } ?: ""
    }
}
