/*
 * Shows a bottom-sheet dialog with a title and description passed in its arguments, plus three
 * actions: close, open a fixed web page through an external app, or start SelecioneOpcaoActivity.
 * newInstance stores both texts in the arguments bundle, and the two private getters read them
 * back when onCreateView fills the text views. Each action ends by dismissing the sheet.
 * onCreateDialog hooks the show event of the underlying BottomSheetDialog to reach its internal
 * sheet container.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.transferencia

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetTdvFragment() : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"

        /**
         * Stores the texts in the arguments bundle rather than in fields, so the framework can
         * hand them back when it recreates the fragment through the no-argument constructor. The
         * description is kept as a CharSequence, so it need not be a plain String.
         */
        fun newInstance(title: String, description: CharSequence): BottomSheetTdvFragment {
            val fragment = BottomSheetTdvFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putCharSequence(ARG_DESCRIPTION, description)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments on each access. It yields null when the fragment has no arguments,
     * which leaves the matching text view empty.
     */
    private val title: String?
        get() {
            return arguments?.getString(ARG_TITLE)
        }

    private val description: CharSequence?
        get() {
            return arguments?.getCharSequence(ARG_DESCRIPTION)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog style only takes effect when it is set before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * Assigned only in onCreateView; reading any of these before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnSolicitar: AppCompatButton
    lateinit var btnRetorno: AppCompatButton
    lateinit var imgFechar: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_alert, container, false)
        btnSolicitar = view.findViewById<AppCompatButton>(R.id.btn_solicitar)
        btnRetorno = view.findViewById<AppCompatButton>(R.id.btn_retorno)
        imgFechar = view.findViewById<ImageView>(R.id.img_fechar)

        imgFechar.setOnClickListener {
            dismiss()
        }

        val tvTitle =
            view.findViewById<TextView>(R.id.tv_title)
        val tvDescription =
            view.findViewById<TextView>(R.id.tv_description)

        tvTitle.text = title
        tvDescription.text = description

        // Hands the fixed page address to goToURL, then closes the sheet.
        btnSolicitar.setOnClickListener{
            goToURL("https://operacoes.sp.gov.br/DetranWeb/login?redirect=/DetranWeb/transferenciaPropriedadeVeiculo&auth=false")
            dismiss()
        }

        btnRetorno.setOnClickListener{
            // Starts the activity with FLAG_ACTIVITY_NEW_TASK and the PARAM_NOTIF extra set to
            // false, then closes the sheet.
            startActivity(
                Intent(requireActivity(), SelecioneOpcaoActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("PARAM_NOTIF", false)
            )
            dismiss()
        }


        return view
    }

    /**
     * Fires an ACTION_VIEW intent for the given address and lets the system pick an app that
     * handles it, usually a browser.
     */
    fun goToURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState)
        // The lookup runs in the show listener, by which time the fragment's view sits inside the
        // dialog's sheet container.
        dialog.setOnShowListener { di ->
            val d = (di as BottomSheetDialog)
            val bottomSheetInternal: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Reapply the sheet's own layout params once it is shown
            bottomSheetInternal!!.layoutParams = bottomSheetInternal.layoutParams
        }

        return dialog
    }
}
