/*
 * Shows one liver transplant waiting-list record as six collapsible sections inside a
 * ConstraintLayout. The init block inflates the layout into this view, wires each section's
 * chevron and title to a shared toggle, and then fills every section's text views from the
 * response. Along the way it formats dates and the CEP, joins the address fields, and picks MELD
 * or PELD. Opening a section sets it VISIBLE with an upward chevron, and closing it sets it GONE
 * with a downward chevron. The receiver name comes from the stored login user, not from the
 * response.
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
import br.gov.sp.prodesp.pptdigital.databinding.ViewLiverTransplantBinding
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponseEndereco

/**
 * The response is read only once, during init, so later changes to it never reach the screen. The
 * application is used only to build the LoginDao for the receiver name.
 */
class LiverTransplantView(
    private val application: Application,
    private val context: Context,
    private val info: TransplantWaitingListResponse
) : ConstraintLayout(context) {

    /**
     * Every setup and click method reads this binding, so the init block must assign it before
     * calling any of them.
     */
    private lateinit var binding: ViewLiverTransplantBinding

    init {
        // Passing true as attachToParent adds the inflated hierarchy as children of this layout,
        // which makes the view self-contained.
        binding = ViewLiverTransplantBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
        setupRequestData()
        setupReceiverData()
        setupTransplantData()
        setupDonorData()
        setupDonorSerumData()
        setupDonorLabExamsData()
    }

    /**
     * Each section registers the same handler on both its chevron icon and its title, so tapping
     * either one toggles that section.
     */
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

    private fun showContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.VISIBLE
        toggleImageView.setImageResource(R.drawable.icon_chevron_up)
    }

    private fun hideContent(content: View, toggleImageView: ImageView) {
        content.visibility = View.GONE
        toggleImageView.setImageResource(R.drawable.icon_chevron_down)
    }

    /**
     * The state is read from the content's current visibility. Anything other than VISIBLE,
     * including INVISIBLE, counts as closed and is opened, so each section's first state comes
     * from the layout XML.
     */
    private fun toggleVisibility(content: View, toggleImageView: ImageView) {
        if (content.visibility == View.VISIBLE) hideContent(content,toggleImageView)
        else showContent(content,toggleImageView)
    }

    // #MARK: CLICK EVENTS
    private fun onClickRequestData() = toggleVisibility(binding.clRequestData,binding.ivToggleRequestData)

    /**
     * Each handler pairs one section container with the chevron that reflects its state.
     */
    private fun onClickReceiverData() = toggleVisibility(binding.clReceiverData,binding.ivToggleReceiverData)

    private fun onClickTransplantData() = toggleVisibility(binding.clTransplantData,binding.ivToggleTransplantData)

    private fun onClickDonorData() = toggleVisibility(binding.clDonorData,binding.ivToggleTransplantDonorData)

    private fun onClickDonorSerum() = toggleVisibility(binding.clTransplantDonorSerum,binding.ivToggleTransplantDonorSerum)

    private fun onClickDonorLabExamsData() = toggleVisibility(binding.clTransplantDonorLabExams, binding.ivToggleTransplantDonorLabExams)

    private fun setupRequestData() {
        with(binding) {
            tvRequestStatus.text = info.status
            tvRequestStatusDate.text = formatDate(info.dtStatus)
            // MELD wins when present, and PELD is the fallback. For example, meld "" with peld
            // "12" shows "12". The corrected pair follows the same rule.
            tvMeldPeld.text = getMeldPeld(info.meld,info.peld)
            tvMeldPeldCorrected.text = getMeldPeld(info.meldCorrigido,info.peldCorrigido)
            tvExamDate.text = formatDate(info.peldValidadeExame)
            tvSpecialNeed.text = info.peldSituacao
        }
    }

    private fun setupReceiverData() {
        with(binding) {
            // A null user or a null name gives an empty text rather than null.
            tvReceiverName.text = LoginDao(application).getUser()?.nome.orEmpty()
            tvRgct.text = info.rgct
            tvSusCard.text = info.cns
            tvReceiverCpf.text = info.dadosPessoais?.cpf
            tvReceiverGender.text = info.dadosPessoais?.sexo
            // formatDate turns a null or empty date into "". Otherwise it reorders the year, month
            // and day slices into day/month/year.
            tvReceiverBirth.text = formatDate(info.dadosPessoais?.dtNascimento)
            // formatCep and formatAddress return "" when data is missing, while the plain fields
            // below pass null straight to setText.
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
            // Weight and height are read from the liver block, so a missing figado leaves both
            // fields empty.
            tvReceiverWeight.text = info.figado?.peso
            tvReceiverHeight.text = info.figado?.altura
            tvReceiverDiagnosis.text = info.diaDescricao
            tvReceiverDoubleTransplant.text = info.txDuplo
        }
    }

    private fun setupTransplantData() {
        with(binding) {
            tvTransplantTeam.text = info.equFantasia
            tvHospital.text = info.ognNome
        }
    }

    private fun setupDonorData() {
        with(binding) {
            // These are the donor acceptance limits, also taken from the liver block, and they are
            // shown exactly as received.
            tvMinWeight.text = info.figado?.doaPesoMin
            tvMaxWeight.text = info.figado?.doaPesoMax
            tvAge.text = info.figado?.idadeMax
            tvDonorInjectableDrug.text = info.figado?.drogasInjet
            tvDonorInhalableDrug.text = info.figado?.drogasInal
            tvDonorIsquemia.text = info.figado?.tif
            tvDonorBipartido.text = info.figado?.split
        }
    }

    private fun setupDonorSerumData() {
        with(binding) {
            // Each serology result is shown as received. A null sorologias block empties the whole
            // section.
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
            // The lab values are top-level response fields and are shown without any unit or
            // formatting.
            tvSodio.text = info.sodio
            tvCreatinina.text = info.creatinina
            tvBilirrubina.text = info.bilirrubina
            tvTgo.text = info.tgo
            tvTgp.text = info.tgp
        }
    }

    // yyyy-MM-dd... -> dd/MM/yyyy
    private fun formatDate(date: String?) =
        if (date.isNullOrEmpty()) ""
        else "${date.substring(8,10)}/${date.substring(5,7)}/${date.substring(0,4)}"

    /**
     * A null value, an empty value or one under 8 characters gives "". Otherwise the first five
     * characters, a hyphen and the next three are shown, and any extra characters are dropped. For
     * example, "12345678" becomes "12345-678".
     */
    private fun formatCep(cep: String?) =
        if (cep.isNullOrEmpty() || cep.length < 8) ""
        else "${cep.substring(0,5)}-${cep.substring(5,8)}"

    /**
     * The street is required; without it the result is "". Number and complement are each added
     * after ", " only when non-empty. For example, street "X", numero "10" and an empty
     * complemento give "X, 10".
     */
    private fun formatAddress(endereco: TransplantWaitingListResponseEndereco?) =
        with(endereco) {
            // Here this is the nullable endereco, so a null address also yields "".
            if (this?.logradouro.isNullOrEmpty()) ""
            else buildString {
                // Inside buildString, this refers to the StringBuilder, so the address must be
                // reached through the labeled this@with.
                append(this@with?.logradouro)
                if (!this@with?.numero.isNullOrEmpty()) append(", ${this@with?.numero}")
                if (!this@with?.complemento.isNullOrEmpty()) append(", ${this@with?.complemento}")
            }
        }

    /**
     * When both values are null or empty, the result is peld itself, which may be null, and the
     * TextView then shows nothing.
     */
    private fun getMeldPeld(meld: String?, peld: String?) =
        if (meld.isNullOrEmpty()) peld
        else meld

}
