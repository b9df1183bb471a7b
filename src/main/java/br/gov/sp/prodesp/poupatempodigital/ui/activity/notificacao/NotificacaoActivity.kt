/*
 * Lists the stored notifications from NotificacaoDAO and opens DetalheNotificacaoActivity for the
 * tapped one. A long press switches the list to single choice, checks the item, starts a
 * contextual action mode with mActionModeCallback, and hides the toolbar and swipe refresh. The
 * delete action asks for confirmation, and dialogClickListenerRemover then deletes the checked
 * items from the database and the adapter. When the action mode ends, the list is reloaded from
 * the database and the normal toolbar and refresh come back.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.NotificacaoDAO
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityNotificacaoBinding
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.notificacao.NotificacaoAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert

class NotificacaoActivity : AppCompatActivity() {

    /**
     * Holds whatever dao.all() last returned; it stays null until the first successful load.
     */
    private var notificacoes : ArrayList<Notificacao>? = null
    private lateinit var binding: ActivityNotificacaoBinding
    /**
     * Is true while no action mode is active. A long press starts one only when it is true, and
     * onDestroyActionMode sets it back to true.
     */
    private var acionarVisualizacao = true
    /**
     * Is assigned only when a non-empty list is loaded.
     */
    private lateinit var exAdapter: NotificacaoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notificacao)

        setToolbar()

        carregaNotificacoes()

        // The item is read from the current adapter at the clicked position and sent as a
        // parcelable extra under the key DetalheNotificacaoActivity reads.
        binding.lvMinhasMensagens.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            val notificacao = binding.lvMinhasMensagens.adapter.getItem(position) as Notificacao
            val intent = Intent(this, DetalheNotificacaoActivity::class.java)
            intent.putExtra("PARAM_NOTIFICACAO",notificacao)
            startActivity(intent)
        }

        // Returning true consumes the long press, so the item click does not fire as well. Swipe
        // refresh is disabled even when an action mode is already running.
        binding.lvMinhasMensagens.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, v, position, id ->
            binding.swipeRefreshMinhasMensagens.isEnabled = false
            if(acionarVisualizacao) {
                acionarVisualizacao = false
                // Single choice allows at most one checked position, so one action mode deletes at
                // most one notification.
                binding.lvMinhasMensagens.choiceMode = ListView.CHOICE_MODE_SINGLE
                binding.lvMinhasMensagens.setItemChecked(position, true)
                parent.startActionMode(mActionModeCallback)
                binding.toolbar.visibility = View.GONE
            }
            true
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Reloads from the database. A non-empty result hides the empty notice, builds a new adapter
     * and stops the refresh spinner. A null or empty result shows the notice and removes the
     * adapter. An exception only shows a dialog and leaves the views as they were.
     */
    private fun carregaNotificacoes() {
        val dao = NotificacaoDAO(application)
        try {
            notificacoes = dao.all()
            if (notificacoes != null) {
                if (notificacoes!!.isNotEmpty()) {
                    binding.txtAviso.visibility = View.GONE
                    exAdapter =
                        NotificacaoAdapter(
                            notificacoes!!,
                            this
                        )
                    binding.lvMinhasMensagens.adapter = exAdapter
                    binding.swipeRefreshMinhasMensagens.isRefreshing = false
                }
            }
            if (notificacoes.isNullOrEmpty()) {
                binding.txtAviso.visibility = View.VISIBLE
                binding.lvMinhasMensagens.adapter = null
            }

        } catch (e: Exception) {
            Alert.showDialogSimples(
                "Falha ao recuperar as notificacões. Tente novamente mais tarde.",
                this
            )
        }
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

    /**
     * Drives the contextual bar opened by a long press, whose menu comes from historico_context.
     */
    private val mActionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {

            val inflater = mode.menuInflater
            inflater.inflate(R.menu.historico_context, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.item_delete -> {
                    val checked = binding.lvMinhasMensagens.checkedItemPositions
                    // The confirmation is shown only when something is checked. With nothing
                    // checked, the click is still reported as handled.
                    if (getListNotificacoesChecked(checked).isNotEmpty()) {
                        AlertDialog.Builder(this@NotificacaoActivity)
                            .setMessage(getString(R.string.msg_pergunta_remocao_notificacao))
                            .setPositiveButton(getString(R.string.sim), dialogClickListenerRemover)
                            .setNegativeButton(getString(R.string.nao), dialogClickListenerRemover)
                            .show()
                    }
                    return true
                }
            }
            return false
        }

        // Runs however the mode ends. Reloading from the database brings the list back in line
        // with the stored rows after any deletion.
        override fun onDestroyActionMode(mode: ActionMode) {
            binding.lvMinhasMensagens.choiceMode = ListView.CHOICE_MODE_NONE
            carregaNotificacoes()
            acionarVisualizacao = true
            binding.toolbar.visibility = View.VISIBLE
            binding.swipeRefreshMinhasMensagens.isEnabled = true
        }

        // Returning false tells the framework the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
    }

    // Removes the checked notifications from the database and the list once the user confirms
    internal var dialogClickListenerRemover: DialogInterface.OnClickListener = DialogInterface.OnClickListener{
            di, i ->
        when (i) {
            // Any other button (the negative one) does nothing here.
            DialogInterface.BUTTON_POSITIVE -> {
                val dao = NotificacaoDAO(application)
                val lvMinhasMensagens = binding.lvMinhasMensagens
                val adapter = lvMinhasMensagens.adapter as NotificacaoAdapter

                // All checked positions are turned into objects before anything is removed.
                // Removing first would shift positions and the later lookups would return the
                // wrong items.
                if (adapter != null && adapter.count > 0) {
                    val checked = binding.lvMinhasMensagens.checkedItemPositions
                    val list = getListNotificacoesChecked(checked)

                    for (it: Notificacao in list) {
                        dao.minus(it)
                    }
                    for (it: Notificacao in list) {
                        adapter.remove(it)
                    }

                    val lvMinhasMensagens2 = findViewById<View>(R.id.lvMinhasMensagens) as ListView
                    // Clears the stored check states so the old positions do not mark items that
                    // moved up after the removal.
                    lvMinhasMensagens2.checkedItemPositions.clear()

                    adapter.notifyDataSetChanged()
                } else {
                    Alert.mostrarDialogSimples(
                        getString(R.string.msg_nenhum_item_notificacao),
                        this@NotificacaoActivity
                    )
                }
            }
        }
    }

    /**
     * Walks every adapter position and includes the item when checked[i] is true; positions
     * missing from the array read as false. For example, with a count of 3 and only position 1
     * checked, the result holds the single item at position 1. Items come back in list order.
     */
    private fun getListNotificacoesChecked(checked: SparseBooleanArray): List<Notificacao> {
        val toDeleteNotificacoes: MutableList<Notificacao> = ArrayList()
        for (i in 0 until binding.lvMinhasMensagens.adapter.count) {
            if (checked[i]) {
                val notificacao = binding.lvMinhasMensagens.adapter.getItem(i) as Notificacao
                toDeleteNotificacoes.add(notificacao)
            }
        }
        return toDeleteNotificacoes
    }
}
