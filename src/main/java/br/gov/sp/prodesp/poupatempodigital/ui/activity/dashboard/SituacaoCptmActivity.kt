/*
 * Shows the status of rail and metro lines that a view model loads from the server, and lets the
 * user pick one line to return to the calling screen. onCreate registers an observer on the view
 * model's LiveData and shows the spinner before it requests the lines. The observer hides the
 * spinner and copies a successful response into myList. criarTela then sorts each entry into one
 * of four containers as a tinted card. Tapping a card's text shows a confirmation dialog; its OK
 * button saves the line for the logged-in citizen, sets RESULT_OK with an extra and finishes.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivitySituacaoCptmBinding
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.LinhaCptmViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class SituacaoCptmActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySituacaoCptmBinding
    /**
     * Null until the first successful response. criarTela dereferences it with !!, so criarTela
     * must only run after the observer has filled it.
     */
    private var myList: ArrayList<TbCptm>? = null
    /**
     * Created lazily through ViewModelProviders, so the activity gets the same instance across
     * configuration changes. It serves both the fetch in onCreate and the save in the card click
     * handler.
     */
    internal val linhaCptmViewModel: LinhaCptmViewModel by lazy {
        ViewModelProviders.of(this).get(LinhaCptmViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySituacaoCptmBinding>(this, R.layout.activity_situacao_cptm)
        FirebaseAnalyticsUtil.logEvent("Dashboard: CPTM", this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The observer is registered before the request starts, so a response that arrives quickly
        // is not missed.
        addObservableWithOnCreate()
        carregar(true)

        if (Utils.isOnline(this)) {
            // The citizen id is forced non-null, so this line throws if LoginDao has no citizen or
            // the citizen has no id.
            linhaCptmViewModel.getLinhas(Attestation[application],
                    LoginDao(application).token,
                    SplashActivity.getIdAtendimento(application),
                    LoginDao(application).cidadao?.id!!)
        } else {
            var msg = getString(R.string.msg_device_disconnected)
            // Offline, no request is made and the screen closes once the message is dismissed.
            Alert.showDialogSimples(msg, this, OnListener { finish() })
        }
    }

    /**
     * Only the toolbar's home arrow is handled; it closes the screen. Any other item returns
     * false, so the framework keeps processing it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else false
    }

    private fun carregar(isCarregar: Boolean) {
        // A request to show the spinner is ignored while it is already visible. A request to hide
        // it always applies.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservableWithOnCreate() {
        linhaCptmViewModel.linhaObservable.observe(this, Observer { res ->
            carregar(false)
            // A null emission only hides the spinner; nothing is drawn and no dialog appears.
            if (res == null)
                return@Observer
            val resultCode = res.resultCode
            // Success requires a non-null code equal to ResultCode.SUCESS. A success response with
            // null data throws at the !! on res.data.
            if (resultCode != null && resultCode == ResultCode.SUCESS.value) {
                // Each successful emission rebuilds the list from the response, and criarTela
                // clears the containers before adding the cards.
                myList = java.util.ArrayList()
                for (i in 0 until res.data!!.size) {
                    myList!!.add(res.data!!.get(i))

                }
                criarTela()
            } else if (resultCode != null && resultCode == ResultCode.UNAUTHORIZED.value) {
                // For unauthorized responses, the message decides the action. An empty message
                // sends the user to LoginActivity. A message containing "no name" triggers
                // Utils.atualizarVersao. Any other text is shown in a dialog. A null message
                // throws at the !!.
                if (res.message!!.length > 0) {
                    if (res.message!!.contains("no name")) {
                        Utils.atualizarVersao(this)
                    }else{
                        Alert.showDialogSimples(Utils.montarMsgErro(this, res.message), this)
                    }
                } else {
                    var intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }

            } else {
                // Every other result code, including a null one, shows the server message through
                // Utils.montarMsgErro.
                Alert.showDialogSimples(Utils.montarMsgErro(this, res.message), this)
            }
        })
    }

    /**
     * Routes each entry by tipo and linhaId. For example, tipo "C" with linhaId 9 becomes a card
     * in llCptm with the cptmEsmeralda color. Tipo "M" with linhaId 15 falls to the metroPrata
     * branch. Tipo "4" with linhaId 5 is dropped. Entries with other tipo values, or "C" ids
     * outside 7–13, add no view.
     */
    fun criarTela() {
        // All four containers are cleared first, so a repeated successful emission replaces the
        // cards instead of appending duplicates.
        binding.llMetro.removeAllViews()
        binding.llViaquatro.removeAllViews()
        binding.llViamobilidade.removeAllViews()
        binding.llCptm.removeAllViews()
        for (i in myList!!.indices) {
            if (myList!!.get(i).tipo == "M") {
                when (myList!!.get(i).linhaId) {
                    1 -> binding.llMetro.addView(carView(myList!!.get(i), resources.getColor(R.color.metroAzul)))
                    2 -> binding.llMetro.addView(carView(myList!!.get(i), resources.getColor(R.color.metroVerde)))
                    3 -> binding.llMetro.addView(carView(myList!!.get(i), resources.getColor(R.color.metroVermelho)))
                    else -> binding.llMetro.addView(carView(myList!!.get(i), resources.getColor(R.color.metroPrata)))
                }
            }else if (myList!!.get(i).tipo == "4") {
                if (myList!!.get(i).linhaId == 4) {
                    binding.llViaquatro.addView(carView(myList!!.get(i), resources.getColor(R.color.viaQuatroAmarela)))
                }
            }else if (myList!!.get(i).tipo == "5") {
                if (myList!!.get(i).linhaId == 5) {
                    binding.llViamobilidade.addView(carView(myList!!.get(i), resources.getColor(R.color.viaMobilidaddeLilas)))
                }
            } else if (myList!!.get(i).tipo == "C") {
                when (myList!!.get(i).linhaId) {
                    7 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmRubi)))
                    8 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmDiamante)))
                    9 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmEsmeralda)))
                    10 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmTurquesa)))
                    11 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmCoral)))
                    12 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmSafira)))
                    13 -> binding.llCptm.addView(carView(myList!!.get(i), resources.getColor(R.color.cptmJade)))
                }
            }
        }
    }

    /**
     * This RelativeLayout is the card's only child and wraps the row built by linearLayout.
     */
    fun relativeLayout(meuPainel: TbCptm, color: Int): RelativeLayout {
        var layout = RelativeLayout(this)
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.addView(linearLayout(meuPainel, color))
        return layout
    }

    /**
     * Builds the horizontal row for one card. It holds the line number at wrap width, then " - "
     * plus the name at full width. Both are drawn in the line's color, with 20/25/4/25 pixels of
     * padding.
     */
    fun linearLayout(meuPainel: TbCptm, color: Int): LinearLayout {
        var layout = LinearLayout(this)
        layout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.LEFT
        layout.setPadding(20, 25, 4, 25)
        layout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.addView(textView(meuPainel.linhaId.toString(), 16F, 1, 1, color, ViewGroup.LayoutParams.WRAP_CONTENT, meuPainel))
        layout.addView(textView(" - " + meuPainel.nome, 16F, 1, 1, color, ViewGroup.LayoutParams.MATCH_PARENT, meuPainel))

        return layout
    }

    /**
     * Style value 1 passed to setTypeface is Typeface.BOLD. lines fixes the view's height in text
     * lines. Both text views of a card carry this click handler, so tapping either the number or
     * the name selects the line.
     */
    fun textView(text: String, textSize: Float, typeFace: Int, lines: Int, color: Int, width: Int, meuPainel: TbCptm): TextView {
        val view = TextView(this)

        view.text = text
        view.gravity = Gravity.LEFT
        view.setLines(lines)
        view.textSize = textSize
        view.setTypeface(null, typeFace)
        view.setTextColor(color)
        view.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setOnClickListener(View.OnClickListener {
            // The radio icon is added only to the tapped text view. It stays there if the dialog
            // is left without pressing OK.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_selected, 0)
            val dialogView = LayoutInflater.from(this).inflate(R.layout.alerta, null)
            var dialogBuilder = AlertDialog.Builder(this)
                    .setView(dialogView)
                    .show()
            val descricao = dialogView.findViewById<View>(R.id.tv_descricao) as TextView
            descricao.setText("Linha cadastrada com sucesso!")
            // The dialog shows a fixed success text before anything is saved. Saving and returning
            // happen only when OK is pressed.
            dialogView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dialogBuilder!!.dismiss()
                // The stored row copies the tapped entry's fields but takes its first value from
                // the logged-in citizen's id. This throws if there is no citizen or no id.
                linhaCptmViewModel.save(TbCptm(LoginDao(application).cidadao!!.id!!,
                        meuPainel.status,
                        meuPainel.descricao,
                        meuPainel.linhaId,
                        meuPainel.nome,
                        meuPainel.tipo,
                        meuPainel.dataGeracao))
                val intent = Intent(this, PersonalizarTelaInicialActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The caller receives the result code RESULT_OK and the extra PARAM_DESCRICAO with
                // the value "SMCPTM".
                intent.putExtra("PARAM_DESCRICAO", "SMCPTM"); //KEY, VALUE
                setResult(RESULT_OK, intent);
                finish()
            }
        })
        return view
    }

    /**
     * Wraps one line's row in a CardView with elevation 2. The card uses TableRow.LayoutParams
     * with weight 1 and 6/1/3/0 pixel margins, and its size is set to MATCH_PARENT in both
     * directions.
     */
    fun carView(meuPainel: TbCptm, color: Int): androidx.cardview.widget.CardView {
        var carView = androidx.cardview.widget.CardView(this)
        var txtparams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
        txtparams.setMargins(6, 1, 3, 0)
        carView!!.layoutParams = txtparams
        carView!!.setCardElevation(2.0f)
        carView!!.addView(relativeLayout(meuPainel, color))

        return carView
    }
}
