/*
 * Helpers shared by activities and fragments: fragment transactions, HTML text, a titled alert
 * dialog, input-error reset, opening URLs, hiding the keyboard, returning to MainActivity,
 * building analytics event objects, and the throttled AvaliaSp rating prompt. The rating prompt
 * depends on three of these working together. showAvaliaSP asks canShowAvaliaSp, which reads the
 * last call time for the service from the "AvaliaSp" preferences and, when allowed, records a new
 * time through saveServiceCall. Only then does it schedule the bottom sheet.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import br.gov.sp.prodesp.pptdigital.BuildConfig
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.Canal
import br.gov.sp.prodesp.pptdigital.model.Channel
import br.gov.sp.prodesp.pptdigital.model.Data
import br.gov.sp.prodesp.pptdigital.model.Event
import br.gov.sp.prodesp.pptdigital.model.Evento
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout
import br.gov.sp.prodesp.pptdigital.util.DadosAvaliaSp

import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

/**
 * The lambda only configures the transaction; this function then adds it to the back stack and
 * commits it. The lambda must not commit it itself, because a second commit on the same
 * transaction throws IllegalStateException.
 */
fun AppCompatActivity.transacaoFragment(executa: (transaction: FragmentTransaction) -> Unit) {
    val ft = this.supportFragmentManager.beginTransaction()
    executa(ft)
    ft.addToBackStack(null)
    ft.commit()

}
fun showVisibility(view: View, visibility: Int){
    view.visibility = visibility
}

fun showHtml(html: String): Spanned {
    // Removing the paragraph tags keeps the legacy HTML mode from adding blank lines around each
    // paragraph, so short texts render without extra vertical space.
    val text = html.replace("<p>" , "").replace("</p>", "")
    return Html.fromHtml (text, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * The same, called on the text: html.showHtml().
 */
@JvmName("showHtmlOf")
fun String.showHtml(): Spanned = showHtml(this)

/**
 * The view is inflated with no parent, so the layout's root attributes are resolved by the dialog.
 * An empty title hides the title view. A null btnOkText keeps the button text from the layout.
 */
@SuppressLint("InflateParams")
fun AppCompatActivity.mostraAlerta(
    title: String,
    message: String,
    click: View.OnClickListener? = null,
    btnOkText: String? = null
) {
    val contexto = this
    val textbox = LayoutInflater.from(contexto).inflate(R.layout.alerta_com_titulo, null)
    val txtTitulo: TextView = textbox.findViewById(R.id.txtTitulo)
    val txtMsg: TextView = textbox.findViewById(R.id.tv_descricao)
    val btn: Button = textbox.findViewById(R.id.btn_ok)
    if (title.isNotEmpty()) {
        txtTitulo.text = title
    } else {
        txtTitulo.visibility = View.GONE
    }
    if (btnOkText != null) {
        btn.text = btnOkText
    }
    txtMsg.text = message

    val dialogo = AlertDialog.Builder(contexto)
        .setView(textbox)
        .create()
    // The optional click listener runs first and the dialog is dismissed afterwards, so the
    // listener still sees the dialog as showing.
    btn.setOnClickListener {
        click?.onClick(it)
        dialogo.dismiss()
    }
    dialogo.show()
}

fun disableError(textInput: TextInputLayout, editText: EditText) {
    textInput.isErrorEnabled = false
    editText.setBackgroundResource(R.drawable.background_edittext)
}

/**
 * Any edit, including deleting all text, clears the error and restores the normal background. As a
 * result, an error stays visible only until the user next types in the field.
 */
fun disableEditErrors(editText: EditText, textInputLayout: CustomTextInputLayout) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            disableError(textInputLayout,editText)
        }
    })
}

/**
 * Any app that handles ACTION_VIEW for the URI opens it. If no such app exists, startActivity
 * throws ActivityNotFoundException.
 */
fun AppCompatActivity.goToURL(url: String) {
    val uri: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

/**
 * The same, called as goToURL(activity, url).
 */
@JvmName("goToURLFrom")
fun goToURL(activity: AppCompatActivity, url: String) = activity.goToURL(url)

fun getEvento(application:Application,
              idCenso:String = "",
              descCenso:String  = "",
              idOrgao:Int? = 0,
              descOrgao:String?  = "",
              tipo:String  = ""): Evento {
    // Requires a logged-in user with a non-null id and cpf. Otherwise the !! operators below throw
    // NullPointerException. The channel and address values are fixed for every event.
    val dao = LoginDao(application)
    return Evento(
        SplashActivity.getIdAtendimento(application),
        dao.getUser()?.id!!,
        dao.getUser()?.cpf!!,
        "",
        "0.0.0.0",
        Canal(10, "PPT_DIGITAL", null, null),
        idCenso,
        descCenso,
        idOrgao,
        descOrgao,
        tipo)
}



fun getEvent(
    application: Application,
    idServico:Int = 0,
    descServico:String = "",
    idOrgao:Int = 0,
    descOrgao:String  = "",
    idServicoCenso:String = "",
    descServicoCenso:String  = "",
    idOrgaoCenso:Int  = 0,
    descOrgaoCenso:String  = "",
    tipo:String  = "",
    campanha:String  = "",
    local:String  = "",
    acao:String  = "",
    ): Event {
        // When there is no user, or the user's cpf is empty, the cpf is sent as an empty string,
        // so unlike getEvento this never throws for a missing login. The two timestamps below are
        // read separately and may differ by a few milliseconds.
        val cpf = if(LoginDao(application).getUser()!= null) if(LoginDao(application).getUser()!!.cpf.isNotEmpty()) LoginDao(application).getUser()!!.cpf else ""else ""
        return Event(
            SplashActivity.getIdAtendimento(application),
            tipo,
            cpf,
            Calendar.getInstance().timeInMillis,
            "00000000-0000-0000-0000-000000000000",
            Data( "",idServico,descServico,idOrgao,descOrgao,idServicoCenso,
                descServicoCenso,idOrgaoCenso,descOrgaoCenso,
                cpf,
                Calendar.getInstance().timeInMillis.toString(),
                "0.0.0.0",campanha,local,acao ),
            Channel("PPT_DIGITAL" ,
                10)

        )
    }

fun AppCompatActivity.hideKeyboard(){
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
}

fun Fragment.hideKeyboard(){
    // requireActivity throws IllegalStateException if the fragment is not attached. If no view has
    // focus, the window token is null.
    val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
}

fun AppCompatActivity.backToMain(int: Int = 0) {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("VIEW",int)
    // NEW_TASK together with CLEAR_TASK discards the current task, leaving MainActivity as its
    // only activity. The "VIEW" extra tells MainActivity which screen to show.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

/**
 * The same, called as backToMain(activity, int).
 */
@JvmName("backToMainFrom")
fun backToMain(activity: AppCompatActivity, int: Int = 0) = activity.backToMain(int)

fun showAvaliaSP(supportFragmentManager:FragmentManager, context: Context, serviceName: String) {
    // The check runs immediately and, when it passes, already records the call time. The sheet
    // itself appears 2000 ms later through the handler.
    if(canShowAvaliaSp(context,serviceName)){
        Handler().postDelayed({
            val bottomPainel = BottomSheetAvaliarFragment()
            bottomPainel.show(supportFragmentManager, bottomPainel.tag)}, 2000)
    }
}

/**
 * The same, called as supportFragmentManager.showAvaliaSP(context, serviceName).
 */
@JvmName("showAvaliaSPFrom")
fun FragmentManager.showAvaliaSP(context: Context, serviceName: String) = showAvaliaSP(this, context, serviceName)

fun saveServiceCall(context: Context, serviceName: String) {
    val sharedPref = context.getSharedPreferences("AvaliaSp", Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        val currentTimeMillis = System.currentTimeMillis()
        // Both keys include the service name, so each service keeps its own independent throttle.
        putString("serviceName $serviceName", serviceName)
        putLong("lastCallTime $serviceName", currentTimeMillis)
        apply()
    }
}

fun canShowAvaliaSp(context: Context, serviceName: String):Boolean{
    val sharedPref = context.getSharedPreferences("AvaliaSp", Context.MODE_PRIVATE)
    val savedServiceName: String? = sharedPref.getString("serviceName $serviceName",null)
    val lastCallTime: Long = sharedPref.getLong("lastCallTime $serviceName", 0)
    val isDebug = BuildConfig.FLAVOR.equals("mock", ignoreCase = true)

    // In the "mock" flavor the interval is 3600000/2 = 1800000 ms. For example, if the last call
    // was at t and now is t+1800001, the sheet may show again. In other flavors it may show again
    // only after t+86400000.
    val interval = if(isDebug){
        (3600000.div(2)).toLong()// 30 minutos no flavor mock
    }else{
        86400000L// 24 horas nos demais
    }
      //se já passou o intervalo ou nunca foi exibido
      if(savedServiceName == null || savedServiceName != serviceName || System.currentTimeMillis() - lastCallTime > interval ){
          saveServiceCall(context,serviceName)
          return true
      }
    return false
}

fun setupDadosAvaliaSp(idServico : String = "",
                       servico : String = "",
                       idOrgao : String = "",
                       orgao : String = ""){


    // These values are written to the shared DadosAvaliaSp object and replace whatever was there.
    // Arguments left out reset their fields to empty strings.
    DadosAvaliaSp.idServico = idServico
    DadosAvaliaSp.servico = servico
    DadosAvaliaSp.idOrgao = idOrgao
    DadosAvaliaSp.orgao = orgao
}
