/*
 * Sends a cancellation request for a registration number typed by the user and shows the server's
 * answer in a dialog. onCreate binds the views and sets up the toolbar. It then registers the
 * observer on the view model's cnhDeleObservable before attaching the confirm button listener. A
 * tap on confirm checks that the trimmed field is not empty. cancelaEmissaoCnh then checks
 * connectivity and passes attestation, login token, atendimento id, citizen id and number to
 * delete2viaCnh, and the answer comes back asynchronously through the observer, which picks a
 * message by result code.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.meuspedidos.ConsultaMeusPedidos
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCancelarEmissao2viacnhBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class CancelamentoSegundaViaCNHActivity: AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCancelarEmissao2viacnhBinding
    private var toolbar: Toolbar? = null
    private var btnConfirmar: Button? = null
    private var editNumRegistro: EditText? = null

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance and its LiveData
     * survive a configuration change; it is first created when the observer is registered in
     * onCreate.
     */
    private val meuspedidosViewModel: ConsultaMeusPedidos by lazy {
        ViewModelProviders.of(this).get(ConsultaMeusPedidos::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancelar_emissao_2viacnh)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelar_emissao_2viacnh)
        // The confirm listener and camposPreenchidos dereference these with !!, so both ids must
        // exist in the layout.
        btnConfirmar = findViewById(R.id.btn_confirmar)
        editNumRegistro = findViewById(R.id.edt_num_cnh)
        setToolbar()
        addObservableWithOnCreate()
        addOnClickListener()
    }

    /**
     * Reacts only to the view with id edt_num_cnh: when online it sets this activity as that
     * field's click listener, and when offline it shows the disconnected message.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edt_num_cnh -> {
                if (Utils.isOnline(this)) {
                    binding.edtNumCnh.setOnClickListener(this)
                } else {
                    Alert.mostrarDialogSimples(getString(R.string.msg_device_disconnected), this)
                }
            }
        }
    }

    /**
     * Input made only of whitespace counts as empty.
     */
    private fun camposPreenchidos(): Boolean {
        // The length check uses the trimmed text, the same value that is then sent.
        return (editNumRegistro!!.text.toString().trim().length > 0)
    }

    private fun addOnClickListener() {
        // Empty input shows the required-field message and sends nothing.
        btnConfirmar!!.setOnClickListener {
            if (camposPreenchidos()) {
                cancelaEmissaoCnh(editNumRegistro!!.text.toString().trim())
            } else {
                Alert.mostrarDialogSimples(getString(R.string.campo_obrigatorio_acompanhamento_registro), this)
            }
        }
    }

    /**
     * Connectivity is checked at the moment of sending; when offline, nothing is sent and only the
     * disconnected message is shown.
     */
    fun cancelaEmissaoCnh(numRegistroCnh: String) {
        if (Utils.isOnline(this)) {
            val loginDao = LoginDao(application)
            meuspedidosViewModel.delete2viaCnh(Attestation.get(application), loginDao.token,
                    SplashActivity.getIdAtendimento(application), LoginDao(application).cidadao?.id!!,numRegistroCnh)
        } else {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
        }
    }

    private fun setToolbar() {
        // The up arrow enabled here is handled by onSupportNavigateUp, which calls onBackPressed.
        toolbar = findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.toolbar) as Toolbar
        toolbar?.let {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun addObservableWithOnCreate() {
        // With this activity as owner, the observer gets changes only while the activity is
        // started and is removed when it is destroyed.
        meuspedidosViewModel.cnhDeleObservable.observe(this, object: Observer<Response<Void>> {
            override fun onChanged(response: Response<Void>) {
                response?.let {
                    // UNAUTHORIZED and ERROR both show the text that Utils.montarMsgErro builds
                    // from the response message; any other result code shows nothing.
                    when (it.resultCode) {
                        ResultCode.SUCESS.value -> {
                            var mensagem = "Solicitação de cancelamento de 2ª via recebida com sucesso!"
                            Alert.showDialogSimples(mensagem, this@CancelamentoSegundaViaCNHActivity)
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            val msg = Utils.montarMsgErro(this@CancelamentoSegundaViaCNHActivity, it?.message)
                            Alert.showDialogSimples(msg, this@CancelamentoSegundaViaCNHActivity)
                        }
                        ResultCode.ERROR.value -> {
                            val msg = Utils.montarMsgErro(this@CancelamentoSegundaViaCNHActivity, it?.message)
                            Alert.showDialogSimples(msg, this@CancelamentoSegundaViaCNHActivity)
                        }
                    }
                }
            }

        })
    }
}
