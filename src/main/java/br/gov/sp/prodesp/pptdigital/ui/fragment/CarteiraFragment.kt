/*
 * Lists the saved documents that belong to the logged-in user as cards in a stack, reading them
 * from a CarteiraDao cursor in onCreateView. In parallel, a view-scoped coroutine reads the first
 * tipoConfiabilidade value. When that value is non-empty it is stored, and the add button then
 * passes it to LIstaDocActivity. doReauthenticate maps a status code to an action. That action is
 * an update dialog, a delayed relaunch of LoginInfoActivity, or attestation. The relaunch reports
 * its outcome through the reauthenticate launcher to the stored onFinished listener.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.LIstaDocActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.CarteiraCardStackAdapter
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.loopeer.cardstack.CardStackView
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class CarteiraFragment : Fragment() {

    lateinit var progressBar: ProgressBar
    lateinit var faAdd: FloatingActionButton
    lateinit var cardStackView: CardStackView
    lateinit var adapterCard: CarteiraCardStackAdapter

    /**
     * Stays empty until the flow yields a non-empty value, so a tap on the add button before then
     * sends an empty PARAM_TIPO.
     */
    var tipoConfiabilidade = ""

    /**
     * Filled just before the reauthenticate launch; the launcher calls it with true only when the
     * result code is RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * When true, doReauthenticate returns true without acting on any status code.
     */
    var finished = false

    /**
     * registerForActivityResult must be called before the fragment is started, which a property
     * initializer guarantees.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_carteira, container, false)

        setHasOptionsMenu(true)
        faAdd = view.findViewById(R.id.fa_add)
        progressBar = view.findViewById(R.id.progress)
        adapterCard = CarteiraCardStackAdapter(requireContext())

        cardStackView = view.findViewById(R.id.rv_documento)
        val  docs: MutableList<CarteiraCardStackAdapter.ServiceModel> = mutableListOf()

        // first() suspends until the flow emits and then takes only that one value. A null or
        // empty value leaves the add button and tipoConfiabilidade unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            val dao = ConfiabilidadesDAO.getInstance(requireContext())
            val tipo = dao.getTipoConfiabilidadeFlow().first()
            if (!tipo.isNullOrEmpty()) {
                tipoConfiabilidade = tipo
                faAdd.isEnabled = true
                carregar(false)
            }
        }

        val dao = CarteiraDao(requireActivity().application, null)


        // The do-while is only entered when count > 0, and moveToFirst has already placed the
        // cursor on row 0, so the first row is read rather than skipped.
        val guia = dao.getName(CarteiraDao.TABLE_NAME)
        guia!!.moveToFirst()
        if (guia.count > 0) {
            do {
                    //VERIFICA SE O LOGIN ATUAL É O MESMO DA CONTA COM A GUIA SALVA
                    if (guia.getString(3) == LoginDao(requireActivity().application).getUser()!!.cpf
                    ) {
                        // Runs once per matching row, but each pass only hides the progress bar
                        // and sets the same text and visibility, so repeats change nothing
                        // visible.
                        carregar(false)

                        view.findViewById<TextView>(R.id.tv_sub).text =
                            "Toque em um dos documentos abaixo para visualizar seus dados."

                        view.findViewById<ConstraintLayout>(R.id.cl_lembrete).visibility =
                            View.INVISIBLE

                        // Columns are read by position: 2, 1, 4 and 5 as strings and 6 as an int.
                        // For example, a matching row becomes ServiceModel(col2, col1, col4, col5,
                        // col6).
                        val tipo = guia.getString(2)
                        val cpf = guia.getString(1)
                        val guiaL = guia.getString(4)
                        val doc = guia.getString(5)
                        val imgId = guia.getInt(6)

                        docs.add(adapterCard.ServiceModel(tipo, cpf, guiaL, doc, imgId))
                    }
            } while (guia.moveToNext())
        }

        // With no matching rows, docs stays empty, the stack shows no cards and the reminder stays
        // visible.
        cardStackView.setAdapter(adapterCard)
        adapterCard.updateData(docs)

        // All values have already been copied into docs, so closing the cursor here loses nothing.
        guia.close()

        faAdd.setOnClickListener {
            startActivity(Intent(requireActivity(), LIstaDocActivity::class.java).apply {
                putExtra("PARAM_TIPO", tipoConfiabilidade)
            })
        }

        return view
    }


    /**
     * carregar(true) shows the bar only if it is not already visible. carregar(false) always hides
     * it, which is the only form this file calls.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (progressBar.visibility == View.VISIBLE)
                return
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(activity, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_carteira)
            startActivity(intent)
        }
        // Always returns the superclass result, even after handling usuario, so the item is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    // Returns null when the status code needs no handling here
    private fun doReauthenticate(
        onFinished: OnListener<Boolean>,
        statusParam: Int
    ): Boolean? {
        if (finished) {
            return true
        }

        when (statusParam) {
            // Returns true as soon as the dialog is shown; the store page opens only from the
            // dialog's button.
            426, 302 -> {
                AppDialog.showOkDialog(
                    requireActivity(),
                    "Atualize para a última versão para tirar o máximo proveito do aplicativo.",
                    login = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital")
                        )
                        startActivity(intent)
                    }
                )
                return true
            }
            401, 500 -> {
                // The task runs once after 3 seconds. The immediate shutdown still lets the
                // already-scheduled delayed task run under the executor's default policy, after
                // which the thread ends.
                val scheduler = Executors.newSingleThreadScheduledExecutor()
                scheduler.schedule({
                    activity?.runOnUiThread {
                        // The fragment may have been detached during the delay; without this guard
                        // requireActivity would throw.
                        if (!isAdded) return@runOnUiThread
                        val intent = Intent(
                            requireActivity(),
                            LoginInfoActivity::class.java
                        ).apply { putExtra("REAUTHENTICATE", true) }
                        // The listener is stored before launching so that the launcher's result
                        // callback can reach the caller.
                        this.onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                scheduler.shutdown()
                return true
            }
            301 -> {
                // Hands the caller's listener straight to Attestation, which reports the outcome
                // itself.
                Attestation.startAttestation(requireActivity(), onFinished)
                return true
            }
        }
        return null
    }

}
