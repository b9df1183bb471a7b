/*
 * Lets the user check a certificate's authenticity by typing its code or by scanning a QR code,
 * then opens a screen suited to the kind of certificate found. Both paths pass the code to
 * AutenticidadeConfirmarPresenter.getCertidao. The presenter reports back through the contract's
 * view methods: showProgress, showError and showCertidao. The QR path first asks for camera
 * permission through EasyPermissions, then starts the reader activity for a result, and
 * onActivityResult checks the returned code before handing it to the presenter.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.autenticidade.AutenticidadeConfirmarContract
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao
import br.gov.sp.prodesp.poupatempodigital.presenter.autenticidade.AutenticidadeConfirmarPresenter
import br.gov.sp.prodesp.pptdigital.util.Alert

import com.google.android.material.textfield.TextInputLayout

import java.io.Serializable

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class AutenticidadeConfirmarFragment : Fragment(), EasyPermissions.PermissionCallbacks,
        AutenticidadeConfirmarContract.view {

    /**
     * Checks the certificate's optional fields in a fixed order and opens the activity for the
     * first one that is not null, passing that object as a Serializable extra under the
     * R.string.certidao key. If two fields are set, only the earlier one in this order is shown.
     * If all of them are null, nothing opens and no message appears.
     */
    override fun showCertidao(certidao: Certidao) {
        when {
            certidao.certidaoCNH != null -> {
                startActivity(
                        Intent(activity, AutenticidadeCertidaoCNHActivity::class.java)
                                .putExtra(getString(R.string.certidao), certidao.certidaoCNH as Serializable
                                ))
            }
            certidao.certidaoCnhPontos != null -> {
                startActivity(
                        Intent(activity, AutentidadeCertidaoPontosActivity::class.java)
                                .putExtra(getString(R.string.certidao), certidao.certidaoCnhPontos as Serializable
                                ))
            }
            certidao.credencialEstacionamentoIdoso != null -> {
                startActivity(
                        Intent(activity, AutenticidadeCertidaoIdosoActivity::class.java)
                                .putExtra(getString(R.string.certidao), certidao.credencialEstacionamentoIdoso as Serializable
                                ))
            }
            certidao.certidaoPropriedadeVeiculo != null -> {
                startActivity(
                        Intent(activity, AutenticidadeCertidaoVeiculoActivity::class.java)
                                .putExtra(getString(R.string.certidao), certidao.certidaoPropriedadeVeiculo as Serializable
                                ))
            }
            certidao.certidaoCurso != null -> {
                startActivity(
                        Intent(activity, AutenticidadeCertidaoCursoActivity::class.java)
                                .putExtra(getString(R.string.certidao), certidao.certidaoCurso as Serializable
                                ))
            }
        }
    }

    /**
     * The permission request uses this request code, while the QR reader activity result comes
     * back under REQUEST_QRCODE.
     */
    val REQUEST_CODE_CAMERA: Int = 300
    val REQUEST_QRCODE: Int = 400

    /**
     * Set in onCreateView. Every view lookup in initViews reads from it, so initViews must run
     * after onCreateView.
     */
    lateinit var mView: View
    lateinit var autenticidadeConfirmarPresenter: AutenticidadeConfirmarPresenter

    /**
     * These lateinit views are assigned only in initViews. Using them earlier, as showProgress
     * does with progressBar, throws UninitializedPropertyAccessException.
     */
    lateinit var btnConfirmar: Button
    lateinit var progressBar: ProgressBar
    lateinit var editCertidao: EditText
    lateinit var textInputCertidao: TextInputLayout
    lateinit var imgQrcode: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mView = inflater.inflate(R.layout.fragment_autenticidade_confirmar, container, false)
        // The presenter receives this fragment as its view, so its callbacks land in the contract
        // overrides below.
        autenticidadeConfirmarPresenter = AutenticidadeConfirmarPresenter(this)

        return mView
    }

    private fun askPermission() {

        // EasyPermissions shows the rationale dialog with the given button texts when needed. It
        // reports the outcome through onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(PermissionRequest.Builder(this@AutenticidadeConfirmarFragment, REQUEST_CODE_CAMERA, Manifest.permission.CAMERA)
                .setRationale("A permissão de uso de câmera é necessária para que o aplicativo funcione.")
                .setPositiveButtonText("Ok")
                .setNegativeButtonText("Cancelar")
                .build())
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Alert.mostrarDialogSimples("Aviso", "A permissão de uso de câmera é necessária para que o aplicativo funcione.", context)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Launched with REQUEST_QRCODE so that onActivityResult can route the scanned code.
        startActivityForResult(Intent(activity, AutenticidadeQRCodeReaderActivity::class.java), REQUEST_QRCODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Without this forwarding, EasyPermissions would never receive the system result, and
        // neither callback above would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this@AutenticidadeConfirmarFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_QRCODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The reader is expected to return the scanned text under the
                    // R.string.certidao_code extra.
                    val certidaoCode = data!!.getStringExtra(this@AutenticidadeConfirmarFragment.getString(R.string.certidao_code))

                    // Only non-empty, all-digit codes go on. For example, "12345" is sent to the
                    // presenter, while "12a45" or an empty string shows the invalid QR code alert.
                    // The regex alone would accept an empty string, so the isNullOrEmpty check is
                    // what rejects it.
                    if (certidaoCode.isNullOrEmpty() || !certidaoCode.matches("^[0-9]*$".toRegex())) {
                        Alert.mostrarDialogSimples("Aviso", "QRCode inválido!", activity)
                    } else {
                        // The cast requires the host to be AutenticidadeCertidaoActivity. Any
                        // other host throws ClassCastException.
                        autenticidadeConfirmarPresenter
                                .getCertidao(certidaoCode, activity as AutenticidadeCertidaoActivity)
                    }
                }
            }
        }
    }

    override fun initViews() {
        btnConfirmar = mView.findViewById(R.id.btnConfirmar)
        progressBar = mView.findViewById(R.id.progressBar)
        editCertidao = mView.findViewById(R.id.editCertidao)
        textInputCertidao = mView.findViewById(R.id.textInputCertidao)
        imgQrcode = mView.findViewById(R.id.imgQrcode)

        editCertidao.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clears any "enter the code" error as soon as the user edits the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputCertidao.isErrorEnabled = false
                textInputCertidao.error = null
            }
        })

        btnConfirmar.setOnClickListener {

            // Hides the soft keyboard from whichever view holds focus, so it does not cover the
            // progress bar or the dialogs that follow.
            val view = activity!!.currentFocus
            if (view != null) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // Only emptiness is checked here. Unlike the QR path, typed codes are sent without the
            // digits-only check.
            if (editCertidao.text.toString().isEmpty()) {
                textInputCertidao.isErrorEnabled = true
                textInputCertidao.error = "Digite o código da certidão para continuar."
            } else {
                autenticidadeConfirmarPresenter
                        .getCertidao(editCertidao.text.toString(), activity as AutenticidadeCertidaoActivity)
            }
        }

        imgQrcode.setOnClickListener {
            askPermission()
        }
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, activity)
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun showProgress(visibility: Int) {
        progressBar.visibility = visibility
    }
}
