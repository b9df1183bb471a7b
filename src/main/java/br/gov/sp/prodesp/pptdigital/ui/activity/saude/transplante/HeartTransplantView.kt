/*
 * Builds a collapsible, read-only card of heart transplant waiting-list details from one
 * TransplantWaitingListResponse. The constructor inflates the binding, wires the toggle listeners,
 * then fills four sections in turn: request, receiver, donor criteria and donor serology. Each
 * section header pairs a chevron icon with a title, and both flip the same content container
 * through toggleVisibility. Null fields are shown as empty text, and the date, CEP and address
 * helpers turn raw strings into display form.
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
import br.gov.sp.prodesp.pptdigital.databinding.ViewHeartTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

/**
 * The only constructor takes an Application and the response object, so the view can only be built
 * in code and never inflated from XML; the lint warning about that is suppressed here.
 */
@SuppressLint("ViewConstructor")
class HeartTransplantView : ConstraintLayout {

    private val info: TransplantWaitingListResponse
    private val application: Application

    /**
     * Assigned in the constructor before any listener or setup call, so every later access finds
     * it set.
     */
    private lateinit var binding: ViewHeartTransplantBinding

    /**
     * The binding must be inflated and attached to this layout first, because every call after it
     * reads views through binding.
     */
    constructor(application: Application, context: Context, info: TransplantWaitingListResponse) : super(context) {
        this.application = application
        this.info = info
        binding = ViewHeartTransplantBinding.inflate(LayoutInflater.from(context), this, true)

        initListeners()
        setupRequestData()
        setupReceiverData()
        setupDonorData()
        setupDonorSerumData()
    }

    /**
     * The icon and the title of each section call the same handler, so tapping either one expands
     * or collapses that section.
     */
    private fun initListeners() {
        binding.ivToggleRequestData.setOnClickListener { onClickRequestData() }
        binding.tvToggleRequestDataTitle.setOnClickListener { onClickRequestData() }
        binding.ivToggleReceiverData.setOnClickListener { onClickReceiverData() }
        binding.tvToggleReceiverDataTitle.setOnClickListener { onClickReceiverData() }
        binding.ivToggleTransplantDonorData.setOnClickListener { onClickDonorData() }
        binding.tvToggleTransplantDonorDataTitle.setOnClickListener { onClickDonorData() }
        binding.ivToggleTransplantDonorSerum.setOnClickListener { onClickDonorSerum() }
        binding.tvToggleTransplantDonorSerumTitle.setOnClickListener { onClickDonorSerum() }
    }

    /**
     * An expanded section shows an up chevron and a collapsed one a down chevron, so the icon
     * always matches the content state.
     */
    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    /**
     * Any state other than VISIBLE, whether GONE or INVISIBLE, counts as collapsed, so the next
     * tap shows the content.
     */
    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        if (content.visibility == View.VISIBLE)
            hideContent(content, toggleImageView)
        else
            showContent(content, toggleImageView)
    }

    private fun onClickRequestData() {
        toggleVisibility(binding.clRequestData, binding.ivToggleRequestData)
    }

    private fun onClickReceiverData() {
        toggleVisibility(binding.clReceiverData, binding.ivToggleReceiverData)
    }

    private fun onClickDonorData() {
        toggleVisibility(binding.clDonorData, binding.ivToggleTransplantDonorData)
    }

    private fun onClickDonorSerum() {
        toggleVisibility(binding.clTransplantDonorSerum, binding.ivToggleTransplantDonorSerum)
    }

    private fun setupRequestData() {
        // A null status becomes an empty string, so the text view is cleared rather than left with
        // its layout default.
        binding.tvRequestStatus.text = info.status ?: ""
        binding.tvRequestStatusDate.text = formatDate(info.dtStatus)
    }

    private fun setupReceiverData() {
        // The receiver's name comes from the stored logged-in user, not from the response; if
        // getUser returns null, the name is left blank.
        val user: Usuario? = LoginDao(application).getUser()
        binding.tvReceiverName.text = user?.nome ?: ("")
        binding.tvRgct.text = info.rgct ?: ("")
        binding.tvSusCard.text = info.cns ?: ("")
        binding.tvReceiverCpf.text = info.dadosPessoais?.cpf ?: ("")
        binding.tvReceiverGender.text = info.dadosPessoais?.sexo ?: ("")
        binding.tvReceiverBirth.text = formatDate(info.dadosPessoais?.dtNascimento)
        binding.tvReceiverCep.text = formatCep(info.endereco?.cep)
        binding.tvReceiverAddress.text = formatAddress(info.endereco)
        binding.tvReceiverCity.text = info.endereco?.cidade ?: ("")
        binding.tvReceiverUf.text = info.endereco?.uf ?: ("")
        binding.tvReceiverPhone1.text = info.dadosPessoais?.fone1 ?: ("")
        binding.tvReceiverPhone2.text = info.dadosPessoais?.fone2 ?: ("")
        binding.tvReceiverEmail.text = info.dadosPessoais?.email ?: ("")
        binding.tvReceiverMother.text = info.dadosPessoais?.nomeMae ?: ("")
        binding.tvReceiverSubscribeDate.text = formatDate(info.insDth)
        binding.tvReceiverBloodType.text = info.abo ?: ""
        binding.tvReceiverWeight.text = info.coracao?.peso ?: ""
        binding.tvReceiverHeight.text = info.coracao?.altura ?: ""
        binding.tvReceiverDiagnosis.text = info.diaDescricao ?: ""
        binding.tvReceiverDoubleTransplant.text = info.txDuplo ?: ""
    }

    /**
     * The donor weight and age limits are shown exactly as received from the heart data, with no
     * unit or number formatting.
     */
    private fun setupDonorData() {
        binding.tvMinWeight.text = info.coracao?.doaPesoMin ?: ""
        binding.tvMaxWeight.text = info.coracao?.doaPesoMax ?: ""
        binding.tvMaxAgeWithEcg.text = info.coracao?.idadeMaxCEco ?: ""
        binding.tvMaxAgeWithoutEcg.text = info.coracao?.idadeMaxSEco ?: ""
        binding.tvDonorInjectableDrug.text = info.coracao?.drogasInjet ?: ""
        binding.tvDonorInhalableDrug.text = info.coracao?.drogasInal ?: ""
    }

    private fun setupDonorSerumData() {
        binding.tvChagas.text = info.sorologias?.chagas ?: ""
        binding.tvHbc.text = info.sorologias?.antihbc ?: ""
        binding.tvHbsag.text = info.sorologias?.hbsag ?: ""
        binding.tvHcv.text = info.sorologias?.antihcv ?: ""
        binding.tvVdrl.text = info.sorologias?.sifilis ?: ""
        binding.tvToxo.text = info.sorologias?.toxoplasmose ?: ""
        binding.tvCitomegalovirus.text = info.sorologias?.cmv ?: ""
    }

    // Turns a "yyyy-MM-dd..." value into "dd/MM/yyyy"
    private fun formatDate(date: String?): String {
        val sep = "/"
        // The value must have at least ten characters; day, month and year are sliced from fixed
        // positions, and anything after the tenth character is dropped.
        if (!date.isNullOrEmpty())
            return date.substring(8, 10) + sep + date.substring(5, 7) + sep + date.substring(0, 4)
        return ""
    }

    private fun formatCep(cep: String?): String {
        val sep = "-"
        // Only the first eight characters are used, so "12345678" and "123456789" both become
        // "12345-678", while a shorter value gives an empty string.
        if (!cep.isNullOrEmpty() && cep.length >= 8)
            return cep.substring(0, 5) + sep + cep.substring(5, 8)
        return ""
    }

    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?): String {
        val sep = ", "
        // Number and complement are appended only when a street name exists, so a missing street
        // yields an empty string; street "Rua A", number "10" and an empty complement give "Rua A,
        // 10".
        var address = endereco?.logradouro ?: ""
        if (address.isNotEmpty()) {
            if (!endereco?.numero.isNullOrEmpty())
                address += sep + endereco?.numero
            if (!endereco?.complemento.isNullOrEmpty())
                address += sep + endereco?.complemento
        }
        return address
    }
}
