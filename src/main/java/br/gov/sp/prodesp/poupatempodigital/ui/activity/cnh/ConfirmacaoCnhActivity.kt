/*
 * Shows a confirmation screen with three bank labels, and each label opens DetalheBancoActivity
 * with the same title and three title/content string-resource pairs. onCreate inflates the layout
 * through data binding. It routes the back-to-menu button through onClick and the toolbar up arrow
 * through onOptionsItemSelected, and both of these just finish the activity. Each bank label gets
 * one of the three lambda fields as its click listener. The bottom navigation view is handed to
 * ServicoNavigationItemSelectedListener.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityConfirmacaoCnhBinding
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener

class ConfirmacaoCnhActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Kept as a (View) -> Unit property so it can be passed straight to setOnClickListener, and
     * the clicked view is ignored. Inside the lambda, this is the activity, which newIntent takes
     * as its Activity argument. The list order is the display order on the detail screen, where
     * only the first entry starts expanded.
     */
    val openDetalhesBancoBrasilActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_banco_brasil_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_banco_brasil_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_2via_banco_brasil_internet
                    )
                )
            )
        )
    }

    /**
     * Same shape as the lambda above: the title resources and their order are shared, and only the
     * content resources differ.
     */
    val openDetalhesBradescoActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_bradesco_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_bradesco_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_2via_bradesco_internet
                    )
                )
            )
        )
    }

    /**
     * Third variant, again with the same three titles in the same order.
     */
    val openDetalhesSantanderActivity: (View) -> Unit = {
        startActivity(
            DetalheBancoActivity.newIntent(
                this,
                "2ª via da CNH",
                arrayListOf(
                    DetalheBancoActivity.Item(
                        R.string.title_banco_agencia_bancaria,
                        R.string.content_2via_santander_agencia
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_caixas_eletronicos,
                        R.string.content_2via_santander_caixa
                    ),
                    DetalheBancoActivity.Item(
                        R.string.title_banco_internet,
                        R.string.content_2via_santander_internet
                    )
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be created before any view below is reached through it.
        val binding = DataBindingUtil.setContentView<ActivityConfirmacaoCnhBinding>(
            this,
            R.layout.activity_confirmacao_cnh
        )

        // Handled by onClick below, which matches on the view id, so this button has to keep the
        // btn_voltar_menu id.
        binding.btnVoltarMenu.setOnClickListener(this)
        // This must run before supportActionBar is read; otherwise that property is null and the
        // safe call skips enabling the up arrow.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvBb.setOnClickListener(openDetalhesBancoBrasilActivity)
        binding.tvBradesco.setOnClickListener(openDetalhesBradescoActivity)
        binding.tvSantander.setOnClickListener(openDetalhesSantanderActivity)

        // Built only for its effect on the bottom navigation view; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for any other item leaves it to the default menu handling.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btn_voltar_menu -> finish()
        }
    }

}
