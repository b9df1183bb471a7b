/*
 * Builds a collapsible detail card for one corneal transplant waiting-list entry. The constructor
 * stores the entry and the application, then initView inflates the layout into this view, wires
 * the toggles and fills four sections: request, receiver, transplant team and donor criteria. In
 * each section, both the chevron icon and the title flip the content between VISIBLE and GONE.
 * Small helpers turn raw date, postal code and address fields into display text, and they return
 * an empty string when the data is missing.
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
import br.gov.sp.prodesp.pptdigital.databinding.ViewCorneaTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

class CorneaTransplantView : ConstraintLayout {
    private lateinit var binding: ViewCorneaTransplantBinding
    private lateinit var application: Application
    private lateinit var info: TransplantWaitingListResponse

    /**
     * Only construction from code is offered. The application is kept so that setupReceiverData
     * can look up the saved user through LoginDao.
     */
    constructor(application: Application, context: Context, info: TransplantWaitingListResponse) : super(context) {
        this.application = application
        this.info = info
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this with true attaches the inflated layout as the card's content. The binding
        // must exist before the calls below, since all of them read it.
        binding = ViewCorneaTransplantBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initListeners()
        setupRequestData()
        setupReceiverData()
        setupTransplantData()
        setupDonorData()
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
    }

    /**
     * A chevron pointing up marks an expanded section, and one pointing down (set in hideContent)
     * marks a collapsed one.
     */
    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so a click
        // expands it.
        if (content.visibility == VISIBLE)
            hideContent(content, toggleImageView)
        else
            showContent(content, toggleImageView)
    }

    private fun onClickRequestData() {
        val content = binding.clRequestData
        toggleVisibility(content, binding.ivToggleRequestData)
    }

    private fun onClickReceiverData() {
        val content = binding.clReceiverData
        toggleVisibility(content, binding.ivToggleReceiverData)
    }

    private fun onClickTransplantData() {
        val content = binding.clTransplantData
        toggleVisibility(content, binding.ivToggleTransplantData)
    }

    private fun onClickDonorData() {
        val content = binding.clDonorData
        toggleVisibility(content, binding.ivToggleTransplantDonorData)
    }

    private fun setupRequestData() {
        binding.tvRequestStatus.text = info.status
        binding.tvRequestStatusDate.text = formatDate(info.dtStatus)
    }

    private fun setupReceiverData() {
        // The receiver's name comes from the saved login user rather than from info, and it falls
        // back to an empty string when no user is stored.
        binding.tvReceiverName.text = LoginDao(application).getUser()?.nome ?: ""
        binding.tvRgct.text = info.rgct
        binding.tvSusCard.text = info.cns
        // A missing dadosPessoais, endereco or cornea object yields null here, which a TextView
        // shows as empty text.
        binding.tvReceiverCpf.text = info.dadosPessoais?.cpf
        binding.tvReceiverGender.text = info.dadosPessoais?.sexo
        binding.tvReceiverBirth.text = formatDate(info.dadosPessoais?.dtNascimento)
        binding.tvReceiverCep.text = formatCep(info.endereco?.cep)
        binding.tvReceiverAddress.text = formatAddress(info.endereco)
        binding.tvReceiverCity.text = info.endereco?.cidade
        binding.tvReceiverUf.text = info.endereco?.uf
        binding.tvReceiverPhone1.text = info.dadosPessoais?.fone1
        binding.tvReceiverPhone2.text = info.dadosPessoais?.fone2
        binding.tvReceiverEmail.text = info.dadosPessoais?.email
        binding.tvReceiverMother.text = info.dadosPessoais?.nomeMae
        binding.tvReceiverSubscribeDate.text = formatDate(info.insDth)
        binding.tvReceiverEyeSubscription.text = info.cornea?.olho
        binding.tvReceiverDiagnosis.text = info.diaDescricao
    }

    private fun setupTransplantData() {
        binding.tvTransplantTeam.text = info.equFantasia
        binding.tvHospital.text = info.ognNome
    }

    private fun setupDonorData() {
        binding.tvMinAge.text = info.cornea?.idadeMin
        binding.tvMaxAge.text = info.cornea?.idadeMax
        binding.tvMinEvaluation.text = info.cornea?.avalMin
    }

    /**
     * Rearranges a date string that starts in year-month-day order into day/month/year. Null or
     * empty input gives an empty string.
     */
    private fun formatDate(date: String?): String {
        if(date.isNullOrEmpty())
            return ""

        // Fixed positions are used: characters 0–3 hold the year, 5–6 the month and 8–9 the day,
        // so the input needs at least 10 characters and anything after them is ignored.
        val ano  = date.substring(0,4)
        val mes  = date.substring(5,7)
        val dia  = date.substring(8,10)

        return "$dia/$mes/$ano"
    }

    private fun formatCep(cep: String?): String {
        // Postal codes shorter than 8 characters are shown blank rather than partly formatted.
        if(cep.isNullOrEmpty() || cep.length < 8)
            return ""

        // Only the first 8 characters are used. For example, "01234567" becomes "01234-567", and
        // any extra characters are dropped.
        val prefixo = cep.substring(0, 5)
        val sufixo  = cep.substring(5, 8)

        return "$prefixo-$sufixo"
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String {
        // Without a street name the whole address is left blank, even if a number or complement
        // exists.
        if (endereco?.logradouro.isNullOrEmpty())
            return ""
        // The check above returns early when endereco or logradouro is null, so both are non-null
        // here.
        var address = endereco!!.logradouro!!
        if (!endereco.numero.isNullOrEmpty())
            // Parts are joined with ", " and empty ones are skipped. For example, street "Rua A",
            // number "10" and an empty complement give "Rua A, 10".
            address += ", ${endereco.numero}"
        if (!endereco.complemento.isNullOrEmpty())
            address += ", ${endereco.complemento}"
        return address
    }
}
