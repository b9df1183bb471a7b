/*
 * Gathers stateless helpers in one singleton: date parsing and reformatting, masking and cleaning
 * of strings such as CPF/CNPJ numbers and names, dialog building, clipboard, sharing and
 * navigation intents, category lookups, and unit conversion. Most helpers build their own
 * formatters per call, while the SimpleDateFormat fields are shared by every caller of the object.
 * The two-button createAlertDefaultView is the common dialog path: its one-button overload,
 * updateApp and showGenericMessage all end there, and openInChrome falls back to
 * showGenericMessage. The three category lookups take the same category codes and each gives a
 * fallback for unknown ones.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity

import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.internal.api.InstrumentorApi

import java.io.File
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.first

object Utils {
    /**
     * Uses the device's default locale and time zone; simpleDateTimeToStr reads it.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    private val dateTimeFormatFileName = SimpleDateFormat("yyyyMMdd_HHmmss")
    private val dateTimeFormatDB = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * The message is parsed as HTML, so tags in it are rendered as formatting. The button has no
     * listener, so tapping it only closes the dialog.
     */
    fun mostrarDialogSimples(message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(Html.fromHtml(message))
        builder.setTitle("Aviso")
        builder.setPositiveButton("Entendi", null)
        InstrumentorApi.onAlertDialogBuilderShow(builder)
    }

    /**
     * Left-pads a numeric string to 11 digits, e.g. "1234567890" becomes "01234567890".
     * Non-numeric text or a value beyond Long's range fails toLong and comes back unchanged. A
     * null cpf also fails inside the try, and the cpf!! in the catch then throws out of the
     * method.
     */
    fun addZeroCPF(cpf: String?): String {

        return try {
            String.format("%011d", cpf!!.toLong())
        } catch (e: Exception) {
            cpf!!
        }
    }

    fun isOnline(ctx: Context): Boolean {
        val conMgr = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means no active network and yields false.
        val netInfo = conMgr.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    fun simpleDateTimeToStr(data: Date): String {
        return simpleDateFormat.format(data)
    }

    /**
     * Prepends zeros until valor reaches quantidade characters: ("42", 5) gives "00042". When
     * valor is already as long or longer, the loop runs zero times and valor is returned as is.
     */
    fun preencherZeros(valor: String, quantidade: Int): String {
        val result = java.lang.StringBuilder()
        val quantidadecicl = quantidade - valor.length
        for (i in 0 until quantidadecicl) {
            result.append("0")
        }
        return result.append(valor).toString()
    }

    fun sanitize(value: String?): String {
        return if (value.isNullOrEmpty()) {
            ""
        } else {
            // NFD splits an accented letter into its base letter plus combining marks, so the next
            // regex can drop the marks and keep the letter. The step after that removes everything
            // except ASCII letters, digits and spaces, then trims the ends. Example: "São
            // Paulo-SP!" becomes "Sao PauloSP". Inner runs of spaces are kept.
            var result = Normalizer.normalize(value, Normalizer.Form.NFD)
            result = Regex("\\p{InCombiningDiacriticalMarks}+").replace(result, "")
            result = Regex("[^A-Za-z0-9 ]").replace(result, "").trim()
            result
        }
    }

    /**
     * The one-button form: createAlertDefaultView(activity, title, message, action) { ... }.
     */
    fun createAlertDefaultView(
        activity: Context,
        title: String,
        message: String?,
        action: String,
        onClickAction: View.OnClickListener
    ) = createAlertDefaultView(activity, title, message, action, onClickAction, null, null)

    /**
     * The title hides its view when empty, and a null msg leaves the body blank. The dialog is not
     * cancelable, so only its buttons close it. Each button dismisses the dialog before running
     * its listener.
     */
    fun createAlertDefaultView(
        context: Context,
        title: String,
        msg: String?,
        positiveButtonText: String,
        onPositiveButtonClickListener: View.OnClickListener,
        negativeButtonText: String? = null,
        onNegativeButtonClickListener: View.OnClickListener? = null
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.alert_portal, null)
        val txtAlertAviso: TextView = view.findViewById(R.id.txtAlertAviso)
        val txtAlert1: TextView = view.findViewById(R.id.txtAlert1)
        val btnSim: Button = view.findViewById(R.id.btnSim)
        val btnNao: Button = view.findViewById(R.id.btnNao)

        if (title.isEmpty()) {
            txtAlertAviso.visibility = View.GONE
        } else {
            txtAlertAviso.text = title
        }

        txtAlert1.text = msg
        btnSim.text = positiveButtonText

        val alert = androidx.appcompat.app.AlertDialog.Builder(context)
            .setView(view)
            .create()
        alert.setCancelable(false)
        btnSim.setOnClickListener {
            alert.dismiss()
            onPositiveButtonClickListener.onClick(btnSim)
        }
        // When negativeButtonText is set, onNegativeButtonClickListener must be non-null, or the click
        // throws.
        if (!negativeButtonText.isNullOrEmpty()) {
            btnNao.text = negativeButtonText
            btnNao.setOnClickListener {
                alert.dismiss()
                onNegativeButtonClickListener!!.onClick(btnNao)
            }
        } else {
            btnNao.visibility = View.GONE
        }

        // The dialog is passed to the instrumentation hook before show() is called.
        InstrumentorApi.onDialogShow(alert)
        alert.show()
    }

    /**
     * Single-button variant built on a different layout. The dialog keeps the default cancelable
     * setting, so back or an outside tap closes it without calling positiveButtonListener.
     */
    fun createAlertSimple(
        context: Context,
        description: String,
        positiveButtonText: String,
        positiveButtonListener: View.OnClickListener
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.alert_card_already_saved, null)
        val txtAlert1: TextView = view.findViewById(R.id.txtAlert1)
        val btnSim: Button = view.findViewById(R.id.btnSim)

        txtAlert1.text = description
        btnSim.text = positiveButtonText

        val alert = androidx.appcompat.app.AlertDialog.Builder(context)
            .setView(view)
            .create()
        btnSim.setOnClickListener {
            alert.dismiss()
            positiveButtonListener.onClick(btnSim)
        }

        InstrumentorApi.onDialogShow(alert)
        alert.show()
    }

    /**
     * Reorders "dd/MM/yyyy" text into "yyyyMMdd" by swapping the slash-separated parts. The parts
     * are not padded or checked, so "1/2/yyyy" keeps its one-digit day and month.
     */
    fun inverterData(data: String): String {
        val partes = data.split("/") // Divide a data em partes

        if (partes.size != 3) {
            throw IllegalArgumentException("Formato de data inválido")
        }

        return partes[2] + partes[1] + partes[0] // Inverte e concatena
    }

    /**
     * Turns "dd/MM/yyyy - HH:mm" text into the compact "yyyyMMddHHmm" form. Text that fails to
     * parse gives an empty string.
     */
    fun getDataHoraFormatadoPorPosicao(strData: String): String {
        val sdfOut = SimpleDateFormat("dd/MM/yyyy - HH:mm")
        val sdfIn = SimpleDateFormat("yyyyMMddHHmm")
        var data: String
        try {
            data = sdfIn.format(sdfOut.parse(strData))
        } catch (e: ParseException) {
            e.printStackTrace()
            data = ""
        }
        return data
    }

    /** Metodo generico para formatar datas
     *  @param strData Data que necessita ser formatada em String, formato String
     *  @param formatOrigin Formato da String da data que será formatada
     *  @param formatNew Formato final da data
     *  @param english Se true utilizar modo en_US do Locale
     *
     *  @return Data formatada na String ou a data original em caso de falhas
     *
     *  Ex.:
     *  formatDatas("20220228", "yyyyMMdd", "dd/MM/yyyy") = "28/02/2022"
     *  formatDatas("20220228", "yyyyMMdd", "dd/MMM/yyyy", true) = "28/Feb/2022"
     */
    fun formatDatas(strData: String, formatOrigin: String, formatNew: String, english: Boolean = false): String {
        // Only a ParseException is caught; an invalid pattern in formatOrigin or formatNew throws
        // from these constructors. The source pattern is parsed with the default locale; only the
        // output side switches between pt-BR and en-US.
        val sdfOrigin = SimpleDateFormat(formatOrigin)
        val sdfNewPT = SimpleDateFormat(formatNew, Locale("pt", "BR"))
        val sdfNewEN = SimpleDateFormat(formatNew, Locale("en", "US"))
        val sdfNewBase = if(english) sdfNewEN else sdfNewPT
        return try {
            sdfNewBase.format(sdfOrigin.parse(strData))
        } catch (e: ParseException) {
            strData
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). A null listener makes
     * the neutral button only close the dialog. The title is set on the created dialog rather than
     * on the builder.
     */
    fun gerarMensagem(contexto: Context, mensagem: String, titulo: String, botao: String, listener: DialogInterface.OnClickListener?): AlertDialog {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(contexto)
        builder.setMessage(mensagem)
        builder.setNeutralButton(botao, listener)
        dialog = InstrumentorApi.onAlertDialogBuilderCreate(builder)
        dialog.setTitle(titulo)
        return dialog
    }

    /**
     * Plain substring matching: true when the url contains any entry of
     * Constantes.containsURLArrays anywhere, or contains "?state=". Otherwise false.
     */
    fun checkExternalURL(url: String): Boolean {
        val urlsInterna = Constantes.containsURLArrays
        for (u in urlsInterna) {
            if (url.contains(u)) return true
        }
        return url.contains("?state=")
    }
    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "dd/MM/yyyy HH:mm", dropping the seconds. Both formats use
     * the same default zone, so the clock time is not shifted. Any failure prints the stack trace
     * and yields an empty string.
     */
    fun converterData(dataOriginal: String): String {
        // Define o formato de entrada
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Define o formato de saída
        val formatoSaida = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())

        return try {
            // Converte a string para um objeto Date
            val data = formatoEntrada.parse(dataOriginal)
            // Formata a data no formato de saída
            formatoSaida.format(data)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Retorna string vazia em caso de erro
        }
    }
    @Throws(ParseException::class)
    fun convertUtcToLocal(dateString: String): String {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = utcFormat.parse(dateString)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()

        return dateFormat.format(date)
    }

    /**
     * The first character and all spaces are kept. Every other character becomes "*" with 50%
     * chance, decided on its own. The length never changes, but two calls on the same text usually
     * give different results.
     */
    fun mascararDado(strDado: String): String {
        var dadoMascara = ""
        for (index in 0 until strDado.length) {
            var charAt = strDado.substring(index, index + 1)

            if (index > 0) {
                if (charAt != " ") {
                    if (Math.random() < 0.5) {
                        charAt = "*"
                    }
                }
            }

            dadoMascara += charAt
        }
        return dadoMascara
    }

    /**
     * Each pair is a half-open range [start, end) filled with as many asterisks as it covers:
     * ("12345678", [(2, 5)]) gives "12***678". A pair that starts below 0 or ends past the text is
     * skipped. A pair with start greater than end makes repeat throw. The length never changes, so
     * ranges may overlap freely.
     */
    fun adicionarAsteriscos(texto: String, indices: List<Pair<Int, Int>>): String {
        val stringBuilder = StringBuilder(texto)

        for ((start, end) in indices) {
            if (start >= 0 && end <= stringBuilder.length) {
                stringBuilder.replace(start, end, "*".repeat(end - start))
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Indexes count every character, spaces included, so spaces shift the pattern. Odd indexes are
     * masked. Even indexes are masked only when also divisible by 3, so index 0 and every sixth
     * index are masked. Example: "ABCDEFGH" gives "**C*E***". Spaces stay as spaces.
     */
    fun criarMascara(nome: String) : String {
        var mascara = ""

        for ((i, char) in nome.withIndex()) {
            if (char != ' ') {
                if (i % 2 == 1) {
                    mascara += "*"
                } else if (i % 3 == 0) {
                    mascara += "*"
                } else {
                    mascara += char
                }
            } else {
                mascara += " "
            }
        }

        return mascara
    }

    fun currency(valor: Double?):String{
        var moeda = "Indisponível"

        if(valor!=null) {
            // The pattern's separators follow the default locale: 1234.5 gives "1.234,50" under
            // pt-BR and "1,234.50" under en-US. Rounding to two decimals is done by DecimalFormat.
            moeda = DecimalFormat("#,##0.00").format(valor).toCharArray().joinToString(separator = "")

        }

        return moeda
    }

    /**
     * Never returns null: every code without its own icon, including unknown ones, gets the
     * documents icon.
     */
    fun getIconCategory(codCategoria: Int): Int? {
        return when (codCategoria) {
            BaseUrl.COD_CAT_AGUA -> R.drawable.icone_agua
            BaseUrl.COD_CAT_DOCS -> R.drawable.icone_documentos
            BaseUrl.COD_CAT_EDU -> R.drawable.icone_educacao
            BaseUrl.COD_CAT_IMP -> R.drawable.icone_impostos
            BaseUrl.COD_CAT_JUS -> R.drawable.icone_justica
            BaseUrl.COD_CAT_MOR -> R.drawable.icone_moradia
            BaseUrl.COD_CAT_EMP -> R.drawable.icone_emprego
            BaseUrl.COD_CAT_TRSP -> R.drawable.icone_transporte
            BaseUrl.COD_CAT_CONSUMIDOR -> R.drawable.icone_atendimento_consumidor
            BaseUrl.COD_CAT_SAUDE -> R.drawable.icon_saude
            BaseUrl.COD_CAT_MUNICIPAIS -> R.drawable.icone_servicos_municipais
            else -> R.drawable.icone_documentos
        }
    }
    /**
     * Maps a category code to an event-name string. Unknown codes give an empty string. Unlike the
     * search mapping, it also covers COD_CAT_MUNICIPAIS and COD_PROF.
     */
    fun getHomeCategoryFirebaseEvent(codCategoria: Int): String {
        return when (codCategoria) {
            BaseUrl.COD_CAT_AGUA -> "Inic22"
            BaseUrl.COD_CAT_DOCS -> "Inic16"
            BaseUrl.COD_CAT_EDU -> "Inic23"
            BaseUrl.COD_CAT_IMP -> "Inic19"
            BaseUrl.COD_CAT_JUS -> "Inic20"
            BaseUrl.COD_CAT_MOR -> "Inic21"
            BaseUrl.COD_CAT_EMP -> "Inic18"
            BaseUrl.COD_CAT_TRSP -> "Inic17"
            BaseUrl.COD_CAT_CONSUMIDOR -> "Inic46"
            BaseUrl.COD_CAT_SAUDE -> "Inic49"
            BaseUrl.COD_CAT_MUNICIPAIS -> "Inic67"
            BaseUrl.COD_PROF -> "Categ04"
            else -> ""
        }
    }
    /**
     * Same codes as the home mapping, minus COD_CAT_MUNICIPAIS and COD_PROF, which fall to the
     * empty string here.
     */
    fun getSearchCategoryFirebaseEvent(codCategoria: Int): String {
        return when (codCategoria) {
            BaseUrl.COD_CAT_AGUA -> "Pesq12"
            BaseUrl.COD_CAT_DOCS -> "Pesq3"
            BaseUrl.COD_CAT_EDU -> "Pesq9"
            BaseUrl.COD_CAT_IMP -> "Pesq6"
            BaseUrl.COD_CAT_JUS -> "Pesq7"
            BaseUrl.COD_CAT_MOR -> "Pesq8"
            BaseUrl.COD_CAT_EMP -> "Pesq5"
            BaseUrl.COD_CAT_TRSP -> "Pesq4"
            BaseUrl.COD_CAT_CONSUMIDOR -> "Pesq11"
            BaseUrl.COD_CAT_SAUDE -> "Pesq13"
            else -> ""
        }
    }
    /**
     * Matches literal codes 2 to 9 rather than BaseUrl constants. Any other code gets the
     * documents color, so null is never returned.
     */
    fun getColorCategory(codCategoria: Int): Int? {
        return when (codCategoria) {
            2 -> R.color.category_agua
            3 -> R.color.category_documentos
            4 -> R.color.category_educacao
            5 -> R.color.category_impostos
            6 -> R.color.category_justica
            7 -> R.color.category_moradia
            8 -> R.color.category_emprego
            9 -> R.color.category_transporte
            else -> R.color.category_documentos
        }
    }

    /**
     * The result is the gap in milliseconds, positive when the parsed moment is still ahead.
     * Example: an expiry 90 seconds away gives about 90000. The text is parsed in the default
     * zone, and parse errors reach the caller.
     */
    fun getDifferenceBetweenDatesInMinutes(dataExpiracao: String, format: String): Long {

        val agora = Calendar.getInstance().timeInMillis

        val simpleDateFormat = SimpleDateFormat(format)
        val futura = Calendar.getInstance()
        futura.time = simpleDateFormat.parse(dataExpiracao)

        return (futura.timeInMillis - agora)
    }

    suspend fun isGovBrBronze(ctx: Context): Boolean {
        val confiabilidadesDAO = ConfiabilidadesDAO.getInstance(ctx)
        // Suspends until the flow emits its first value and compares only that value, so later
        // changes are not seen here.
        val tipoConfiabilidade = confiabilidadesDAO.getTipoConfiabilidadeFlow().first()
        return tipoConfiabilidade.equals("BRONZE", ignoreCase = true)
    }

    /**
     * Starts from the difference in calendar years and subtracts one when this year's birthday has
     * not come yet. Example: born on month 10 day 5, and today is month 10 day 3 thirty years
     * later, giving 30 - 1 = 29. A birth date in the current year returns 0 straight away.
     * Calendar.MONTH is zero-based on both sides, so the comparison is unaffected.
     */
    fun calcAge(dataNascimento: String, format: String): Int {
        val simpleDateFormat = SimpleDateFormat(format)
        val nascimento = simpleDateFormat.parse(dataNascimento)

        val dataNascimento = Calendar.getInstance()
        dataNascimento.timeInMillis = nascimento.time

        val hoje = Calendar.getInstance()

        var idade = hoje.get(Calendar.YEAR) - dataNascimento.get(Calendar.YEAR)

        if (idade == 0) {
            return 0
        }

        if (hoje.get(Calendar.MONTH) < dataNascimento.get(Calendar.MONTH)) {
            idade--
        } else if (hoje.get(Calendar.MONTH) == dataNascimento.get(Calendar.MONTH) && hoje.get(Calendar.DAY_OF_MONTH) < dataNascimento.get(Calendar.DAY_OF_MONTH)) {
            idade--
        }

        return idade
    }

    /**
     * Expects digits only. Fewer than 11 give "". Exactly 11 are grouped as a CPF: "12345678901"
     * gives "123.456.789-01". More than 11 are grouped as a CNPJ: "12345678000195" gives
     * "12.345.678/0001-95". Digits after the 14th are dropped, and with 12 digits the part after
     * the dash is empty.
     */
    fun formatarCpfCnpj(valor: String): String {
        if(valor.length<11){
            return ""
        }

        if(valor.length>11){
            return  String.format(
                "%s.%s.%s/%s-%s",
                valor.substring(0, 2),
                valor.substring(2, 5),
                valor.substring(5, 8),
                valor.substring(8,  12),
                valor.substring(12, minOf(14, valor.length))
            )
        }else{
            return String.format(
                "%s.%s.%s-%s",
                valor.substring(0, 3),
                valor.substring(3, 6),
                valor.substring(6, 9),
                valor.substring(9, 11)
            )
        }
    }

    /**
     * Cuts the slice from start up to length minus end, then replaces every occurrence of that
     * slice in the whole string, not just the one at start. Example: ("12345678901", 3, 2, "***")
     * cuts "456789" and gives "123***01". Out-of-range bounds return mString unchanged.
     */
    fun maskString(mString: String, start: Int, end: Int, replace: String): String {
        return try {
            var mNewString = mString
            val cpfSub = mNewString.substring(
                start,
                mNewString.length - end
            )
            mNewString = mNewString.replace(cpfSub, replace)
            mNewString
        } catch (ex: Exception) {
            mString
        }
    }


    fun maskedDate(mDate: String, path: String): String {
        return try {
            var mNewDate = mDate.replaceRange(3, 5, path)
            mNewDate = mNewDate.replaceRange(0, 2, path)

            mNewDate
        } catch (ex: Exception) {
            mDate
        }
    }

    fun updateApp(activity: Activity) {
        val message = activity.getString(R.string.message_update)
        val positive = activity.getString(R.string.update)
        val negative = ""
        // The empty title hides the dialog's header, and with no negative text the second button
        // is hidden. The only way out is the update button, which opens the store listing with
        // ACTION_VIEW.
        createAlertDefaultView(activity, negative, message, positive, View.OnClickListener {
            val url = "https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
    }

    /**
     * An invalid token is cleared and the user is sent to LoginInfoActivity. A valid one opens
     * LoginActivity with REFRESH set to true. In both cases the current activity is finished, so
     * it leaves the back stack.
     */
    fun refreshLogin(activity: Activity){
        var isValid = LoginDao(activity.application).tokenIsValid()
        var intent: Intent
        if(!isValid) {
            intent = Intent (activity, LoginInfoActivity::class.java)
            LoginDao(activity.application).setAccessToken(null)
        } else {
            intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("REFRESH", true)
        }

        val extras = intent.extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Starts a googlechrome://navigate?url= intent. Without Chrome its url opens in any browser,
     * and without a browser the generic message is shown.
     */
    fun openInChrome(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The fallback reads the "url" query parameter from the intent's data, so the
                // intent must carry data. A null data throws here, because only
                // ActivityNotFoundException is caught.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.data!!.getQueryParameter("url"))))
            } catch (e2: ActivityNotFoundException) {
                showGenericMessage(activity)
            }
        }
    }

    fun showGenericMessage(activity: Activity, finish: Boolean = false) {
        val message = activity.getString(R.string.erro)
        val title = activity.getString(R.string.erro_generico)
        val positiveButton = activity.getString(R.string.fechar)
        // By position, the R.string.erro text becomes the dialog title and the
        // R.string.erro_generico text becomes the body. With finish true, closing the dialog also
        // finishes the activity.
        Utils.createAlertDefaultView(
            activity,
            message,
            title,
            positiveButton,
            View.OnClickListener {
                if(finish) {
                    activity.finish()
                }
            }
        )
    }
    /**
     * The title is used both as the clip's label and as the toast text, and content is what gets
     * copied.
     */
    fun addToTransfeArea(activity: Activity, title:String, content: String) {
        val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(title, content)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show()
    }

    fun shareFile(activity: Activity, file: String, mime: String = "application/pdf") {
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared with that authority. getUriForFile throws IllegalArgumentException for a file
        // outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(
            activity,
            "br.gov.sp.prodesp.pptdigital" + ".provider",
            File(file).absoluteFile
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = mime
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Started directly without a chooser, so the system decides how to pick the receiving app.
        activity.startActivity(intent)
    }
    /**
     * Always pt-BR: 1234.5 gives "R$" followed by a non-breaking space and "1.234,50".
     */
    fun formatCurrencyBRL(value: Double): String {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        return format.format(value)
    }
    fun formatCurrencyNoSymbol(value: Double): String {
        val formatted = formatCurrencyBRL(value)
        // Removes only "R$" followed by U+00A0, leaving "1.234,50". A negative value keeps its
        // leading minus.
        return formatted.replace("R$\u00A0", "")
    }

    /**
     * True only when the "tipo" key in the LICENCIAMENTO preferences holds "online", ignoring
     * case. A missing key gives false.
     */
    fun isLicenciamento(ctx: Context): Boolean{
        val licenciamento = ctx.getSharedPreferences("LICENCIAMENTO", Context.MODE_PRIVATE)
        return licenciamento.getString("tipo", null) != null && licenciamento.getString("tipo", null).equals("online", ignoreCase = true)
    }

     /**
      * Keeps only ASCII 0 to 9. limparNaoNumericos uses isDigit, which also keeps digits from
      * other Unicode scripts.
      */
     fun removeNonNumericCharacters(input: String): String {
        val regex = "[^0-9]".toRegex()
        return input.replace(regex, "")
    }

    /**
     * After NFD, every non-ASCII character is dropped, not just accent marks, so "Ação!" becomes
     * "Acao!". A character with no ASCII base, such as "ß", disappears entirely. Punctuation is
     * kept, unlike in sanitize.
     */
    fun removerAcentos(texto: String): String {
        val normalizado = Normalizer.normalize(texto, Normalizer.Form.NFD)
        return normalizado.replace("[^\\p{ASCII}]".toRegex(), "")
    }

    fun filterEmoji(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // \p{So} (other symbols) covers most emoji, but also signs such as © and °.
                val filtered = s.toString().replace("[\\p{So}]".toRegex(), "")
                if (filtered != s.toString()) {
                    // setText fires this listener again. On that pass the text has nothing left to
                    // filter, so the check fails and the loop stops. The cursor is then moved to
                    // the end.
                    editText.setText(filtered)
                    editText.setSelection(filtered.length)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun isValidEmail(email: String): Boolean {
        // Local part: letters, digits and + _ . -. Domain: letters, digits, dots and hyphens. No
        // dot is required, so "a@b" passes, while spaces or a second "@" fail.
        return email.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$"))
    }

    fun limparNaoNumericos(texto: String): String {
        return texto.filter { it.isDigit() }
    }

    fun reportCustomError(code: Int, message: String, detail: String) {
        // Both reports go into one action named "TDV": the first uses the code as its name and
        // value, the second wraps detail in an Exception under the message name.
        Dynatrace.enterAction("TDV").apply {
            reportError(
                code.toString(),
                code
            )
            reportError(
                message,
                Exception(detail)
            )
        }
    }

    /**
     * Empty text counts as before today. The date is parsed as local midnight and compared with
     * the current instant, so today's date also returns true after midnight has passed. Parse
     * errors reach the caller.
     */
    fun isDateBeforeToday(dateString: String): Boolean {
        if (dateString.isEmpty()) return true
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(dateString)
        val today = Calendar.getInstance().time
        return date.before(today)
    }

    fun dpToPx(context: Context, valueInDP: Float): Float {
        val metrics = context.resources.displayMetrics
        // Scales by display density: at density 2.0, 16dp gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDP, metrics)
    }

    fun pxToDp(px: Int, context: Context): Float {
        // Inverse of dpToPx: at density 2.0, 32px gives 16f.
        return px / context.resources.displayMetrics.density
    }

    fun getScreenWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getDateNow(): String {
        val dataAtual = Calendar.getInstance()
        // Local time in the pattern yyyy-MM-ddTHH:mm:ss, with no milliseconds or zone suffix. The
        // +1 corrects Calendar's zero-based month.
        return String.format("%04d-%02d-%02dT%02d:%02d:%02d", dataAtual.get(Calendar.YEAR), dataAtual.get(Calendar.MONTH) + 1,dataAtual.get(Calendar.DAY_OF_MONTH), dataAtual.get(Calendar.HOUR_OF_DAY), dataAtual.get(Calendar.MINUTE), dataAtual.get(Calendar.SECOND))
    }

    fun obterDataAtualFormatada(): String {
        // Unlike getDateNow, this is UTC with milliseconds and a literal Z suffix.
        val formato = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        formato.timeZone = TimeZone.getTimeZone("UTC")
        return formato.format(Date())
    }

    fun getActualBrazilianDate(): String{
        val dataAtual = Calendar.getInstance()
        // Uses the device's default time zone and locale.
        val formato = SimpleDateFormat("dd/MM/yyyy")
        return formato.format(dataAtual.time)
    }
}
