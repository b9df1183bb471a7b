/*
 * Shows one notification received through the launching intent under the "PARAM_NOTIFICACAO" key,
 * which is the same key NotificacaoActivity uses when it starts this screen. It fills in the date,
 * the short message and the long message rendered as HTML, then marks the notification as read
 * through NotificacaoDAO. The toolbar's up arrow and the back button both just finish the
 * activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.NotificacaoDAO
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheNotificacaoBinding
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao
import br.gov.sp.prodesp.pptdigital.util.Alert

class DetalheNotificacaoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetalheNotificacaoBinding
    private lateinit var notificacao: Notificacao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_notificacao)
        setToolbar()
        val bundle = intent.extras
        if (bundle != null) {
            notificacao = bundle.getParcelable<Notificacao>("PARAM_NOTIFICACAO") as Notificacao
            binding.tvTituloData.text = notificacao.dataCriacao
            binding.tvTituloAssunto.text = notificacao.msgCurta
            // When the long message is null, tvTituloMensagem keeps whatever text the layout gives
            // it.
            if(notificacao.msgLonga != null) {
                // API 24 (N) and later use the overload that takes a flag. FROM_HTML_MODE_LEGACY
                // keeps the rendering that older versions get from the single-argument call.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvTituloMensagem.text = Html.fromHtml(notificacao.msgLonga, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvTituloMensagem.text = Html.fromHtml(notificacao.msgLonga)
                }
            }

            marcarNotificacaoLida(notificacao)
        }
    }

    /**
     * lida is set to 1 on the passed object before the update, so the in-memory object counts as
     * read even if updateLida throws. A failure only shows a dialog and is not retried.
     */
    fun marcarNotificacaoLida(notificao : Notificacao){
        val dao = NotificacaoDAO(application)
        notificao.lida = 1
        try {
            dao.updateLida(notificao)
        } catch (e: Exception) {
            Alert.showDialogSimples(
                "Falha ao marcar a notificação. Tente novamente mais tarde.",
                this
            )

        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
