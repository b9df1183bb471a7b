/*
 * Shows the CIN holder's data for confirmation and then routes forward depending on whether
 * dependents will be added. onCreateView reads the serialized DadosCin, the ScheduleRequest and
 * the HAS_DEPENDENTS flag from the required arguments. It fills the fields, reformatting the birth
 * date through acertaData and masking the CPF through MaskCPF. On confirm, the same DadosCin and
 * ScheduleRequest go either to DependentsCINFragment, placed in the activity's fl_content, or to
 * SelecioneLocalActivity with ID BaseUrl.CIN_AGENDAMENTO.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.cin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCinConfirmaDadosBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.util.MaskCPF

/**
 * Fragment que exibe os dados da CIN para confirmação.
 */
class ConfirmaDadosCinFragment : Fragment() {

    lateinit var binding: FragmentCinConfirmaDadosBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // throws if "DADOS_CIN" is absent or of another type; the ScheduleRequest may be null and
        // is passed on unchanged.
        val dadosCin = requireArguments().getSerializable("DADOS_CIN") as DadosCin
        val dadosCinRequest = requireArguments().getParcelable<ScheduleRequest>("DATA")
        // A missing flag counts as false, which sends confirm straight to location selection.
        val hasDependents = requireArguments().getBoolean("HAS_DEPENDENTS", false)

        setHasOptionsMenu(true)
        binding = FragmentCinConfirmaDadosBinding.inflate(inflater, container, false)

        binding.txtNome.text = dadosCin.nome
        // acertaData throws on a malformed date, so a bad value fails view creation.
        binding.txtNasc.text = acertaData(dadosCin.dataNascimento)
        binding.txtCpf.text = MaskCPF.mask(dadosCin.cpf)
        binding.txtNacionalidade.text = dadosCin.paisNacionalidade
        binding.txtNaturalidade.text = dadosCin.ufNaturalidade
        binding.txtFiliacao01.text = dadosCin.nomeMae

        binding.tvDesc.setOnClickListener{
            // Opens the link in whatever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app does.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gov.br/receitafederal/pt-br/centrais-de-conteudo/publicacoes/folheteria/atualizacao-do-cpf-flyer.pdf"))
            startActivity(intent)
        }

        binding.txtInfoAge.setOnClickListener{
            // Deep link whose state query parameter is left empty.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("spgovbr://localhost/appspgovbr/iti/oauth_redirect.html?state="))
            startActivity(intent)
        }

        binding.btnConfirmar.setOnClickListener{
            if(hasDependents){
                val dependentFragment = DependentsCINFragment()
                val bundle = Bundle()
                bundle.putSerializable("DADOS_CIN", dadosCin)
                bundle.putParcelable("DATA", dadosCinRequest)
                dependentFragment.arguments = bundle

                // replace removes this fragment from fl_content, and without addToBackStack the
                // fragment manager keeps no entry to return to it.
                requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_content, dependentFragment)
                    .commit()
            }else{
                val it = Intent(requireActivity(), SelecioneLocalActivity::class.java)
                it.putExtra("DATA", dadosCinRequest)
                it.putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
                startActivity(it)
            }
        }

        binding.btnVoltar.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    /**
     * Reverses the hyphen-separated parts without checking digits, e.g. "1990-05-21" becomes
     * "21/05/1990" and "a-b-c" becomes "c/b/a"; any input not splitting into exactly three parts,
     * such as "21/05/1990", throws IllegalArgumentException.
     */
    fun acertaData(data: String): String {
        val partes = data.split("-")
        if (partes.size != 3) {
            throw IllegalArgumentException("Formato de data inválido")
        }
        return partes[2] + "/" + partes[1] + "/" + partes[0]
    }
}
