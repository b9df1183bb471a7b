/*
 * Lets a logged-in citizen fill in and send a contact message, with name, CPF, email, phone and RG
 * prefilled from the citizen stored by LoginDao. onCreate binds the views, fills them in and
 * registers one observer on the ViewModel's result. The send button runs isCamposObgPreenchidos
 * and then a yes/no dialog. Its positive answer calls addObservable, which builds the request with
 * montarManifestacao and montarDescricao and hands it to the ViewModel. The observer then opens
 * the success screen, triggers an update, shows an error or opens login. tipoManif and the
 * pbLoading spinner are state shared across these steps.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityFormularioFaleConoscoBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.ManifestacaoFaleConosco
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.ouvidoria.FaleConoscoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class FormularioFaleConoscoActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created lazily and scoped to this activity; its first access is in addObservableWithOnCreate
     * during onCreate.
     */
    private val faleconoscoViewModel: FaleConoscoViewModel by lazy {
        ViewModelProviders.of(this).get(FaleConoscoViewModel::class.java) }

    private lateinit var binding: ActivityFormularioFaleConoscoBinding
    private var manifestacao: ManifestacaoFaleConosco? = null
    /**
     * Only set from the launching intent's extras; montarManifestacao dereferences it with !!, so
     * it must be non-null before a send.
     */
    private var tipoManif: TipoManifestacao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first, because setToolbar, carregar and every later step read
        // it.
        binding = DataBindingUtil.setContentView(this, br.gov.sp.prodesp.poupatempodigital.R.layout.activity_formulario_fale_conosco)

        setToolbar()
        carregar(false)

        val extras = intent.extras
        // Callers that pass any extras must include PARAM_TIPO, because the next line dereferences
        // the parcelable with !!.
        if (extras != null) {
            tipoManif = extras.getParcelable("PARAM_TIPO")
            binding.tvTipoDescricao.text = tipoManif!!.descricaoTipoManifestacao
        }

        // Each call creates a new LoginDao, and cidadao must be non-null here; null fields are
        // shown as empty strings.
        binding.tvNomeDescricao.text = LoginDao(application).cidadao!!.fullName ?: ""
        binding.tvCpfDescricao.text = LoginDao(application).cidadao!!.cpf ?: ""

        binding.tvLei.text = Html.fromHtml("Monitoramento condicionado ao princípio do sigilo - Dec. 440/99 - <font color=\"#2156ab\">Lei 10294/99</font>")

        binding.edtEmail.setText(LoginDao(application).cidadao!!.email ?: "")

        // replace removes every "+55" in the string, not only a leading one. Only an 11-character
        // result is prefilled: "+5511987654321" becomes "11987654321" and is used, while
        // "+551133334444" becomes "1133334444" and the field stays blank.
        var numberPhone: String = LoginDao(application).cidadao!!.phone_number ?: ""
        numberPhone = numberPhone.replace("+55", "")

        if (numberPhone.length == 11) {
            binding.edtCelular.setText(numberPhone)
        }

        binding.edtRg.setText(LoginDao(application).cidadao!!.rg ?: "")
        binding.edtDigitoRg.setText(LoginDao(application).cidadao!!.digitoRg ?: "")

        // The mask watcher is added after the prefill above, so it only reacts to later edits of
        // the phone field.
        binding.edtCelular.addTextChangedListener(
            MaskCPF.mask(MaskCPF.FORMAT_PHONE,
                binding.edtCelular
            )
        )
        binding.btnEnviar.setOnClickListener(this)

        // Each of these listeners fires on both gaining and losing focus, and undoes the error
        // styling and message that isCamposObgPreenchidos set on that field.
        binding.edtRg.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtRg.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilRg.isErrorEnabled = false
        }
        binding.edtDigitoRg.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtDigitoRg.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilDigitoRg.isErrorEnabled = false
        }
        binding.edtOrgao.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtOrgao.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilOrgao.isErrorEnabled = false
        }
        binding.edtEmail.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtEmail.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilEmail.isErrorEnabled = false
        }
        binding.edtCelular.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtCelular.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilCelular.isErrorEnabled = false
        }
        binding.edtAssunto.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtAssunto.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilAssunto.isErrorEnabled = false
        }
        binding.edtComentario.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.edtComentario.setBackgroundResource(br.gov.sp.prodesp.poupatempodigital.R.drawable.background_edittext)
            binding.tilComentario.isErrorEnabled = false
        }
        // The observer is registered once per activity instance, so repeated sends are all handled
        // by the same observer.
        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The Up arrow returns to HomeFaleConoscoActivity, reusing it if it is already in the task
     * thanks to CLEAR_TOP with SINGLE_TOP, and closes this form. Any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var retorno = false
        when (item.itemId) {
            android.R.id.home -> {
                retorno = true
                val intent = Intent(this, HomeFaleConoscoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }
        return retorno
    }

    /**
     * Checks all seven fields without stopping at the first failure, so every empty field is
     * flagged at once; text made only of whitespace counts as empty. Returns true only when none
     * is empty.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        var retorno = true
        if (binding.edtEmail.text.toString().trim().isEmpty()) {
            binding.tilEmail.error = getString(R.string.field_required)
            binding.edtEmail.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilEmail.isErrorEnabled = false
        }

        if (binding.edtCelular.text.toString().trim().isEmpty()) {
            binding.tilCelular.error = getString(R.string.field_required)
            binding.edtCelular.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilCelular.isErrorEnabled = false
        }

        if (binding.edtAssunto.text.toString().trim().isEmpty()) {
            binding.tilAssunto.error = getString(R.string.field_required)
            binding.edtAssunto.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilAssunto.isErrorEnabled = false
        }

        if (binding.edtComentario.text.toString().trim().isEmpty()) {
            binding.tilComentario.error = getString(R.string.field_required)
            binding.edtComentario.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilComentario.isErrorEnabled = false
        }

        if (binding.edtRg.text.toString().trim().isEmpty()) {
            binding.tilRg.error = getString(R.string.field_required)
            binding.edtRg.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilRg.isErrorEnabled = false
        }

        if (binding.edtDigitoRg.text.toString().trim().isEmpty()) {
            binding.tilDigitoRg.error = getString(R.string.field_required)
            binding.edtDigitoRg.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilDigitoRg.isErrorEnabled = false
        }

        if (binding.edtOrgao.text.toString().trim().isEmpty()) {
            binding.tilOrgao.error = getString(R.string.field_required)
            binding.edtOrgao.setBackgroundResource(R.drawable.background_edittext_select)
            retorno = false
        } else {
            binding.tilOrgao.isErrorEnabled = false
        }
        return retorno
    }

    /**
     * The unmasked phone is split after two characters into area code and number. For example,
     * "11987654321" gives ddd "11" and celular "987654321". A result shorter than two characters
     * leaves both empty.
     */
    private fun montarManifestacao(): ManifestacaoFaleConosco {
        var ddd = ""
        var celular = ""
        val numCel = Mask.unmask(binding.edtCelular.text.toString())!!
        if (numCel.length >= 2) {
            ddd = numCel.substring(0, 2)
            celular = numCel.substring(2)
        }

        // Arguments are positional; the name is read from the displayed text view, and the
        // description comes from montarDescricao.
        return ManifestacaoFaleConosco(
            tipoManif!!.codigoTipoManifestacao,
            100L,
            binding.tvNomeDescricao.text.toString(),
            binding.edtEmail.text.toString(),
            ddd,
            celular,
            binding.edtAssunto.text.toString(),
            montarDescricao(),
            Constantes.eCanalManifestacaoPoupatempo,
            ""
        )
    }

    private fun montarDescricao(): String {
        var descricao = binding.edtComentario.text.toString() + ", "
        descricao += "Celular: ${binding.edtCelular.text.toString()}"
        if (binding.edtRg.text.toString().trim() != "") {
            descricao += ", RG: ${binding.edtRg.text.toString()}-${binding.edtDigitoRg.text.toString()}"
        }
        if (binding.edtOrgao.text.toString().trim() != "") {
            descricao += ", Orgao Emissor: ${binding.edtOrgao.text.toString().uppercase()}"
        }
        if (binding.tvCpfDescricao.text.toString().trim() != "") {
            descricao += ", CPF: ${binding.tvCpfDescricao.text}"
        }
        if (binding.edtEmail.text.toString().trim() != "") {
            descricao += ", E-Mail: ${binding.edtEmail.text.toString()}"
        } else {
            descricao += ", "
        }
        descricao += Utils.getSufixoMensagem(this)
        return descricao
    }

    /**
     * Only the send button is handled; the confirmation dialog shows the reply email and uses the
     * same listener for both answers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            br.gov.sp.prodesp.poupatempodigital.R.id.btn_enviar -> {
                if (isCamposObgPreenchidos()) {
                    Alert.mostrarDialogSimNao(
                        "O email de resposta será enviado para '${binding.edtEmail.text.toString()}'. confirma?",
                        this,
                        onClickListener,
                        onClickListener
                    )
                }
            }
        }
    }

    /**
     * "Yes" starts the send and then dismisses the dialog; "No" only dismisses it, and any other
     * button is ignored.
     */
    private val onClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                addObservable()
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dialog.dismiss()
            }
        }
    }


    /**
     * Showing the spinner is skipped when it is already visible, while hiding it always applies.
     */
    private fun carregar(carregar: Boolean) {
        if (carregar
            && binding.pbLoading.visibility == View.VISIBLE
        )
            return

        binding.pbLoading.visibility = if (carregar) View.VISIBLE else View.GONE
    }

    /**
     * The result comes back through the LiveData observed in addObservableWithOnCreate, not as a
     * return value. The citizen id is dereferenced with !!, so a stored citizen with an id is
     * required.
     */
    private fun addObservable() {
        if (Utils.isOnline(this)) {
            carregar(true)

            this.faleconoscoViewModel.getEnviarManifestacao(
                Attestation.get(application),
                LoginDao(application).getToken(),
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).getCidadao()?.id!!,
                montarManifestacao()
            )
        } else {
            // When offline nothing is sent; the user gets a dialog and the spinner is kept hidden.
            Alert.showDialogSimples(
                getString(R.string.msg_device_disconnected),
                this
            )
            carregar(false)
        }
    }

    private fun addObservableWithOnCreate() {
        // Bound to this activity's lifecycle. Every emission hides the spinner first, and a null
        // response is ignored after that.
        this.faleconoscoViewModel.getEnviarManifestacaoObservable().observe(this, androidx.lifecycle.Observer<Response<String>> {
            carregar(false)
            if (it == null) return@Observer
            when(it.resultCode) {
                // On success, data must be non-null; it is passed as PARAM_NUMERO, and the form is
                // finished so Back does not return to it.
                ResultCode.SUCESS.value -> {
                    startActivity(
                        Intent(this, FaleConoscoSucessoActivity::class.java)
                            .putExtra("PARAM_NUMERO", it.data!!)
                    )
                    finish()
                }
                // For UNAUTHORIZED, message must be non-null. A message containing "no name"
                // starts an app update, any other non-empty message is shown as an error, and an
                // empty one sends the user to log in.
                ResultCode.UNAUTHORIZED.value -> {
                    if(it.message!!.isNotEmpty()) {
                        //realiza atualização automatica
                        if (it.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
                        }
                    } else {
                        login()
                    }
                }
                else -> Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
            }
        })
    }

    /**
     * Opens the login screen without finishing this one, so the filled form stays on the back
     * stack.
     */
    private fun login() {
        startActivity(
            Intent(this, LoginActivity::class.java)
        )
    }
}
