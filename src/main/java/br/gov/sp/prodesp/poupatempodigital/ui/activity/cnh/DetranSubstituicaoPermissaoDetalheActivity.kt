/*
 * Shows the details of a driving-permit replacement request passed in through the launching
 * Intent, and lets the user continue to confirmation. onCreate reads a SolicitarSegundaViaCNH and
 * the contact extras, fills the bound views, and wires three bank labels to lambdas that each open
 * DetalheBancoActivity with that bank's instructions. The confirm button forwards the registration
 * and contact extras to DetranSubstituicaoPermissaoConfirmacaoActivity and finishes this screen,
 * so going back from there skips it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheCnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.cnh.SolicitarSegundaViaCNH

class DetranSubstituicaoPermissaoDetalheActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetalheCnhBinding

    /**
     * Click handler for the Banco do Brasil label. It builds three title/content string-resource
     * pairs (agency, ATMs, internet) in that order and opens DetalheBancoActivity with the fixed
     * screen title. It is stored as a (View) -> Unit property so it can be passed straight to
     * setOnClickListener.
     */
    val openDetalhesBancoBrasilActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this, "Substituição permissão de dirigir", arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_substituicao_permissao_banco_brasil_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_substituicao_permissao_banco_brasil_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_substituicao_permissao_banco_brasil_internet
                    )
                )
            )
        )
    }
    /**
     * Same three-item list shape as the Banco do Brasil handler, with every content resource
     * swapped for the Bradesco variant.
     */
    val openDetalhesBradescoActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this, "Substituição permissão de dirigir", arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_substituicao_permissao_bradesco_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_substituicao_permissao_bradesco_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_substituicao_permissao_bradesco_internet
                    )
                )
            )
        )
    }
    /**
     * Santander variant of the same three-item list.
     */
    val openDetalhesSantanderActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this, "Substituição permissão de dirigir", arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_substituicao_permissao_santander_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_substituicao_permissao_santander_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_substituicao_permissao_santander_internet
                    )
                )
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_cnh)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // All data arrives in the Intent and nothing is loaded here, so the progress bar is hidden
        // at once.
        binding.pbLoading.visibility = View.GONE

        // The two !! assertions make both the extras bundle and the PARAM_OBJ parcelable required,
        // and a launch without them throws NullPointerException here. The other extras fall back
        // to Bundle defaults when missing: 0 for Long and Int, null for String.
        val bundle = intent.extras!!
        val cnhObject: SolicitarSegundaViaCNH = bundle.getParcelable("PARAM_OBJ")!!
        val registro = bundle.getLong("PARAM_REGISTRO")
        val ddd = bundle.getInt("PARAM_DDD")
        val celular = bundle.getString("PARAM_CELULAR")
        val email = bundle.getString("PARAM_EMAIL")

        binding.tvCpfCnh.text = cnhObject.cpf.toString()
        binding.tvCondutor.text = cnhObject.nome.toString()
        binding.tvCategoria.text = cnhObject.categoriaCnh.toString()
        binding.tvValidade.text = cnhObject.validadeCnh.toString()
        binding.tvValor.text = cnhObject.taxaTotal.toString()
        // Each fee has its "R$" removed before being placed after a literal "R$". For example, a
        // fee of "R$10,00" shows as "R$ 10,00" rather than repeating the symbol.
        binding.tvSubtitulo.text =
            "(Valor de emissão da CNH definitiva de R$ ${cnhObject.taxaEmissaoDocumento?.replace("R$", "")}" +
                    " + custo de envio dos Correios de R$ ${cnhObject.taxaCorreio?.replace("R$", "")})"

        binding.tvBb.setOnClickListener(openDetalhesBancoBrasilActivity)
        binding.tvBradesco.setOnClickListener(openDetalhesBradescoActivity)
        binding.tvSantander.setOnClickListener(openDetalhesSantanderActivity)

        // Only the registration and contact values are forwarded, not the request object. finish()
        // drops this screen from the back stack once the next one starts.
        binding.btnConfirmar.setOnClickListener{
            val intent = Intent(this, DetranSubstituicaoPermissaoConfirmacaoActivity::class.java)
            intent.putExtra("PARAM_REGISTRO", registro)
            intent.putExtra("PARAM_DDD", ddd)
            intent.putExtra("PARAM_CELULAR", celular)
            intent.putExtra("PARAM_EMAIL", email)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The Up arrow closes the screen, and any other item returns false so default handling
     * applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }
}
