package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPersonalizarTelaInicialBinding
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.PontoCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.QualidadeARActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.QualidadePraiaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.SituacaoCptmActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.SituacaoVeiculoActivity

/**
 * Personaliza o "meu painel" da tela inicial. Os itens escolhidos ficam em tb_personalizar_painel
 * (um registro por item e cidadão) e o HomeFragment mostra os selecionados. Uma tela do painel que
 * já gravou o seu item abre esta tela com PARAM_DESCRICAO igual ao código do item.
 */
class PersonalizarTelaInicialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPersonalizarTelaInicialBinding

    private val painelRepository: PersonalizarPainelRepository by lazy {
        PersonalizarPainelRepository.getInstance(application)
    }

    private lateinit var cidadaoId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalizar_tela_inicial)

        val cidadao = LoginDao(application).cidadao!!
        cidadaoId = cidadao.id!!
        binding.tvNome.text = cidadao.fullName
        binding.tvTitulo.text = getString(R.string.personalizar_titulo)

        // Primeiro acesso: cria os itens do painel, todos fora do painel
        val existentes = painelRepository.getListaPersonalizar(cidadaoId).map { it.descricaoId }
        ITENS.filter { it.first !in existentes }.forEach {
            painelRepository.save(TbPersonalizarPainel(cidadaoId, it.first, getString(it.second), false))
        }

        intent.getStringExtra(PARAM_DESCRICAO)?.let { painelRepository.update(1, it, cidadaoId) }

        binding.ivClose.setOnClickListener { abrirTelaInicial() }
        binding.btnConcluir.setOnClickListener { abrirTelaInicial() }

        mostrarItens()
    }

    private fun mostrarItens() {
        binding.lvItensSelecionados.removeAllViews()
        binding.lvItensNaoSelecionados.removeAllViews()

        painelRepository.getListaPersonalizar(cidadaoId).forEach { item ->
            val selecionado = item.selecionado == true
            val view = TextView(this)
            view.text = item.descricao
            view.setPadding(0, 16, 0, 16)
            if (selecionado) {
                // Tocar num item do painel tira o item do painel
                view.setOnClickListener {
                    painelRepository.update(0, item.descricaoId, cidadaoId)
                    mostrarItens()
                }
                binding.lvItensSelecionados.addView(view)
            } else {
                // Um item fora do painel abre a tela onde ele é configurado; ela devolve o código
                view.setOnClickListener {
                    startActivityForResult(Intent(this, TELAS.getValue(item.descricaoId)), REQUEST_ITEM)
                }
                binding.lvItensNaoSelecionados.addView(view)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A tela do item devolve RESULT_OK com o código do item que ela configurou
        val codigo = data?.getStringExtra(PARAM_DESCRICAO)
        if (requestCode == REQUEST_ITEM && resultCode == RESULT_OK && codigo != null) {
            painelRepository.update(1, codigo, cidadaoId)
            mostrarItens()
        }
    }

    private fun abrirTelaInicial() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val PARAM_DESCRICAO = "PARAM_DESCRICAO"
        private const val REQUEST_ITEM = 1

        /** Códigos dos itens do painel, na ordem em que aparecem, e os seus nomes. */
        private val ITENS = listOf(
            "QA" to R.string.painel_qualidade_ar,
            "QP" to R.string.painel_qualidade_praia,
            "SMCPTM" to R.string.painel_situacao_cptm,
            "SLV" to R.string.painel_situacao_veiculo,
            "PCNH" to R.string.pontos_cnh,
            "SNFP" to R.string.painel_saldo_nfp
        )

        /** A tela que configura cada item. */
        private val TELAS = mapOf(
            "QA" to QualidadeARActivity::class.java,
            "QP" to QualidadePraiaActivity::class.java,
            "SMCPTM" to SituacaoCptmActivity::class.java,
            "SLV" to SituacaoVeiculoActivity::class.java,
            "PCNH" to PontoCnhActivity::class.java,
            "SNFP" to SnfpActivity::class.java
        )
    }
}
