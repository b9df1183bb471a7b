/*
 * Collects shared helpers for screens: turning server error bodies into user-facing text,
 * converting date strings between fixed patterns, formatting and masking phone numbers, building
 * alert dialogs, checking connectivity and reading streams into byte arrays. Each string-to-string
 * date converter builds two fresh SimpleDateFormat instances per call, parses with one and formats
 * with the other, and returns an empty string instead of throwing when parsing fails. The
 * object-level formatter fields, by contrast, are single instances shared by every caller. The
 * dialog builders return the dialog unshown, so callers must call show() themselves. montarMsgErro
 * screens out empty input before delegating to getServerError.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

object Utils {

    /**
     * Uses the device's default locale and time zone; simpleDateTimeToStr, toDate and
     * formatDateSimple all read and write dates through this one dd/MM/yyyy instance.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    private val dateTimeFormatFileName = SimpleDateFormat("yyyyMMdd_HHmmss")
    private val dateTimeFormatDB = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Placeholder text that getValidCnh returns for a zero value or when conversion throws.
     */
    const val NAO_POSSUI = "Não Possui"

    /**
     * Returns null only for a null response, and returns the raw response unchanged when it is not
     * a JSON object or when reading it throws. If the JSON has neither "message" nor "mensagem",
     * it falls back to the generic server-connection string resource. Otherwise the value under
     * the chosen key is mapped through a fixed table, and any unlisted value is returned as text.
     */
    fun getServerError(ctx: Context, response: String?): String? {
        var erroMensagem: String?

        if (response == null) {
            return null
        }

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(response)

            var key = "mensagem"
            var jsonKey = jsonObject.has("message")

            val jsonKeyMessage = jsonObject.has("mensagem")

            // "message" tem prioridade sobre "mensagem"
            if (jsonKey) {
                key = "message"
            }
            // Neither key is present, so there is no server text to show.
            if (!jsonKey && !jsonKeyMessage) {
                erroMensagem = ctx.getString(R.string.msg_erro_conexao_servidor)
            } else {
                // Serves only as the return value when the server sends the literal "no name"; the
                // else branch of the when below overwrites it.
                erroMensagem = "no name"
                val menssage = jsonObject.getString(key)

                // Several fixed server values are deliberately silenced as an empty string, and
                // "too bad" is replaced by a fixed network-failure sentence; callers should treat
                // "" as a case where there is nothing to display.
                when (menssage) {

                    "no name" -> return erroMensagem
                    "not so bad!" -> return ""
                    "not so bad!!" -> return ""
                    "not so bad!!!" -> return ""
                    "too bad" -> return "Falha na rede. Tente novamente."
                    "very bad" -> return ""
                    "very bad!" -> return ""
                    "very bad." -> return ""
                    else -> erroMensagem = jsonObject.get(key).toString()

                }
            }
        } catch (e: Throwable) {
            // Catches every Throwable, including JSON parse errors, so non-JSON bodies such as
            // plain text or HTML come back verbatim.
            return response
        }

        return erroMensagem
    }

    /**
     * Converts a yyyyMMddHHmm string to dd/MM/yyyy and drops the hour and minute, returning ""
     * when the input does not match.
     */
    fun getDataFormatadoPorDataHora(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyyMMddHHmm")
        format2 = SimpleDateFormat("dd/MM/yyyy")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Same input pattern as getDataFormatadoPorDataHora, but keeps the time: yyyyMMddHHmm becomes
     * dd/MM/yyyy HH:mm.
     */
    fun getDataHoraFormatado(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyyMMddHHmm")
        format2 = SimpleDateFormat("dd/MM/yyyy HH:mm")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Parses an ISO-like yyyy-MM-dd'T'HH:mm:ss value with no zone suffix and outputs dd/MM/yyyy
     * HH:mm, dropping the seconds.
     */
    fun getDataHoraFormatadoCPTM(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format2 = SimpleDateFormat("dd/MM/yyyy HH:mm")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Reverse of getDataHoraFormatadoCPTM: reads dd/MM/yyyy HH:mm and writes yyyy-MM-dd HH:mm:ss,
     * so the seconds always come out as 00.
     */
    fun getInverterDataHoraFormatadoCPTM(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format2 = SimpleDateFormat("dd/MM/yyyy HH:mm")
        dateFormatada = try {
            val nasc = format2.parse(strData)
            format1.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy and returns "" when parsing fails.
     */
    fun getDataFormatado(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyy-MM-dd")
        format2 = SimpleDateFormat("dd/MM/yyyy")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * A null or empty message maps to the generic connection error; any other text is interpreted
     * by getServerError.
     */
    fun montarMsgErro(context: Context, msg: String?): String {
        return if (msg == null || msg.isEmpty()) {
            context.getString(R.string.msg_erro_conexao_servidor)
        } else {
            getServerError(context, msg) ?: ""
        }
    }

    /**
     * Reads the active network through the deprecated activeNetworkInfo API; it returns false when
     * there is no active network.
     */
    fun isOnline(ctx: Context): Boolean {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }

    /**
     * Builds a [start, end] pair of yyyyMMdd strings for the month held in yearMonth, compared
     * against the current date. For the current month, the range runs from today to the month's
     * last day. For a later month or year it covers the whole month, for example from 01 to 30 in
     * a 30-day month. Any earlier month yields two empty strings.
     */
    fun recoverDate(yearMonth: Calendar): Array<String> {
        var dataInicialTag = ""
        var dataFinalTag = ""
        val calendar = Calendar.getInstance()
        val year = yearMonth.get(Calendar.YEAR)
        val yearAtual = Calendar.getInstance().get(Calendar.YEAR)

        // An earlier year skips both branches. An earlier month in the current year also matches
        // neither inner condition, so in both cases the array keeps its empty strings.
        if (year >= yearAtual) {
            if (year == yearAtual && yearMonth.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
                val ultimoDia = yearMonth.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
                var dia = calendar.get(Calendar.DAY_OF_MONTH).toString()
                var mes = (calendar.get(Calendar.MONTH) + 1).toString() // valor de mês começa no 0.
                val ano = calendar.get(Calendar.YEAR).toString()

                if (dia.length == 1) {
                    dia = "0$dia"
                }
                if (mes.length == 1) {
                    mes = "0$mes"
                }
                // Day-of-month maxima are at least 28 and so already have two digits; the padding
                // matters only for the day and month values above.
                val ultimoDiaDoMes = if (ultimoDia.length == 1) "0$ultimoDia" else ultimoDia

                dataInicialTag = ano + mes + dia
                dataFinalTag = ano + mes + ultimoDiaDoMes
            } else if (yearMonth.get(Calendar.MONTH) > Calendar.getInstance()
                    .get(Calendar.MONTH) || (yearMonth.get(Calendar.YEAR) > Calendar.getInstance()
                    .get(Calendar.YEAR))
            ) {
                // caso o mês da data selecionada no componente for maior do que o mês atual.
                var ultimoDia = yearMonth.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
                // getActualMinimum for DAY_OF_MONTH yields 1, which is padded to "01" below.
                var primeiroDia = yearMonth.getActualMinimum(Calendar.DAY_OF_MONTH).toString()
                var mes = (yearMonth.get(Calendar.MONTH) + 1).toString()
                val ano = yearMonth.get(Calendar.YEAR).toString()

                if (ultimoDia.length == 1) {
                    ultimoDia = "0$ultimoDia"
                }
                if (primeiroDia.length == 1) {
                    primeiroDia = "0$primeiroDia"
                }
                if (mes.length == 1) {
                    mes = "0$mes"
                }

                dataInicialTag = ano + mes + primeiroDia
                dataFinalTag = ano + mes + ultimoDia
            }
        }

        // Index 0 is the start date and index 1 the end date; callers rely on this order.
        val dataInicialDataFinal = arrayOf(dataInicialTag, dataFinalTag)

        return dataInicialDataFinal
    }

    /**
     * The single button is neutral, so a listener checking which == BUTTON_POSITIVE would not
     * react to it. A null listener still lets the button close the dialog. The title is set after
     * create(), and the returned dialog is not shown.
     */
    fun gerarMensagem(context: Context, msg: String, title: String, btLabelOk: String, onClickListener: DialogInterface.OnClickListener?): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setNeutralButton(btLabelOk, onClickListener)
        val dialog = builder.create()
        dialog.setTitle(title)
        return dialog
    }

    /**
     * The positive button is botao1 with listener and the negative button is botao2 with
     * listener2. As in gerarMensagem, the dialog is returned unshown.
     */
    fun gerarMensagemDuasOpcoes(contexto: Context, mensagem: String, titulo: String, botao1: String, botao2: String, listener: DialogInterface.OnClickListener, listener2: DialogInterface.OnClickListener): AlertDialog {
        val builder = AlertDialog.Builder(contexto)
        builder.setMessage(mensagem)
        builder.setPositiveButton(botao1, listener)
        builder.setNegativeButton(botao2, listener2)
        val dialog = builder.create()
        dialog.setTitle(titulo)
        return dialog
    }

    /**
     * Strips the seconds by round-tripping dd/MM/yyyy HH:mm:ss into dd/MM/yyyy HH:mm.
     */
    fun removeSegundoDataHora(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        format2 = SimpleDateFormat("dd/MM/yyyy HH:mm")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Reverse of getDataHoraFormatado: dd/MM/yyyy HH:mm becomes the compact yyyyMMddHHmm form.
     */
    fun getDataHoraFormatadoPorPosicao(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("dd/MM/yyyy HH:mm")
        format2 = SimpleDateFormat("yyyyMMddHHmm")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }

    /**
     * Reverse of getDataFormatado: dd/MM/yyyy becomes yyyy-MM-dd.
     */
    fun getDataFormatadoNova(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("dd/MM/yyyy")
        format2 = SimpleDateFormat("yyyy-MM-dd")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }
    /**
     * Performs the same yyyy-MM-dd to dd/MM/yyyy conversion as getDataFormatado.
     */
    fun getDataFormatadoInverter(strData: String): String {
        val format1: SimpleDateFormat
        val format2: SimpleDateFormat
        val dateFormatada: String
        format1 = SimpleDateFormat("yyyy-MM-dd")
        format2 = SimpleDateFormat("dd/MM/yyyy")
        dateFormatada = try {
            val nasc = format1.parse(strData)
            format2.format(nasc)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        return dateFormatada
    }
    /**
     * Writes only the date part, as dd/MM/yyyy, with no time.
     */
    fun simpleDateTimeToStr(data: Date): String {
        return simpleDateFormat.format(data)
    }

    /**
     * Parses dd/MM/yyyy with the shared formatter and returns null instead of throwing when the
     * text does not match.
     */
    fun toDate(stringDate: String): Date? {
        return try {
            Utils.simpleDateFormat.parse(stringDate)
        } catch (e: ParseException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Copies the whole stream into memory in chunks of bufSize bytes until read() returns -1. Any
     * failure, including a bufSize of zero or less, which BufferedInputStream rejects, is rethrown
     * wrapped in RuntimeException. Closing the reader in finally also closes the caller's input
     * stream.
     */
    fun read(input: InputStream, bufSize: Int): ByteArray {
        var buffer: ByteArrayOutputStream? = null
        var reader: BufferedInputStream? = null
        return try {
            reader = BufferedInputStream(input, bufSize)
            val buf = ByteArray(bufSize)
            buffer = ByteArrayOutputStream(bufSize)
            var count: Int
            count = reader.read(buf, 0, bufSize)
            // Keeps reading until end of stream; each chunk is appended using its actual count, so
            // a short final read adds no stale bytes.
            while (count > 0) {
                buffer.write(buf, 0, count)
                count = reader.read(buf, 0, bufSize)
            }
            buffer.toByteArray()
        } catch (e: Exception) {
            throw RuntimeException(e)
        } finally {
            // Runs on both success and failure; a close error is also wrapped in RuntimeException.
            try {
                buffer?.close()
                reader?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Null passes through as null; any other date is formatted as dd/MM/yyyy by the shared
     * formatter.
     */
    fun formatDateSimple(date: Date?) = when (date) {
        null -> null
        else -> simpleDateFormat.format(date)
    }

    /**
     * Reads VERSAO_SERVICO from the private "VERSAO" preferences file and throws
     * NullPointerException when the value has never been stored.
     */
    fun getVersaoServico(ctx: Activity): String {
        return ctx.getSharedPreferences("VERSAO", Context.MODE_PRIVATE).getString("VERSAO_SERVICO", null)
                ?: throw NullPointerException()
    }

    /**
     * Shows the update prompt through Alert.showDialogOk. closeCtxOnOk decides whether the
     * activity finishes after the user is sent to the store.
     */
    fun atualizarVersao(activity: Activity, closeCtxOnOk: Boolean = false) {
        val mensagemAtualizacao = activity.getString(R.string.mensagemAtualizacaoApp)
        Alert.showDialogOk(mensagemAtualizacao, activity, OnClickListenerMensagemAtualizacao(closeCtxOnOk, activity))
    }

    /**
     * Reacts only to BUTTON_POSITIVE, and any other button index is ignored. It holds the Activity
     * so it can both start the store intent and finish the screen.
     */
    private class OnClickListenerMensagemAtualizacao(val closeCtxOnOk: Boolean, val ctx: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialog?.dismiss()

                try {
                    // First tries the store's own URI scheme. If no installed app handles it,
                    // starting the activity throws, and the catch opens the same listing through
                    // the store's web address instead.
                    val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=br.gov.sp.prodesp.pptdigital"))
                    ctx.startActivity(updateIntent)
                } catch (e: Exception) {
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital")))
                }

                // Finishes the activity only after an intent has been launched, so the update page
                // opens before the screen closes.
                if (closeCtxOnOk) {
                    ctx.finish()
                }
            }
        }

    }

    /**
     * Formats the current local time as dd/MM/yyyy HH:mm, adding 1 to Calendar's zero-based month.
     */
    fun getDateNow(): String {
        val date = Calendar.getInstance()
        return String.format("%02d/%02d/%04d %02d:%02d", date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.YEAR), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    }

    /**
     * Reorders the pieces of a dd/MM/yyyy string into yyyy-MM-dd without validating them. Input
     * with fewer than three "/"-separated parts throws IndexOutOfBoundsException.
     */
    fun formatNascimento(dataNascimento: String): String {
        val date = dataNascimento.split("/")
        return String.format("%s-%s-%s", date[2], date[1], date[0])
    }

    /**
     * Kotlin's split("") yields an empty string at both ends. For "AB" the pieces are "", "A",
     * "B", "", so the result is " A B  ", with one leading space and two trailing spaces.
     */
    fun addSpacesForAcronym(str: String): CharSequence {
        return str.split("").map { "$it " }.joinToString("")
    }

    /**
     * Chooses a layout by digit count. With 8 digits it is 4-4, with 9 it is 5-4, with 10 it is
     * (2) 4-4, and with 11 it is (2) 5-4. For 11 characters, characters 0–1 go in parentheses, 2–6
     * come before the hyphen and 7–10 after it.
     */
    fun formatPhone(telefone: String): String {

        val value = when (telefone.length) {
            8 -> {
                String.format("%s-%s", telefone.substring(0, 4), telefone.substring(4, 8))
            }
            9 -> {
                String.format("%s-%s", telefone.substring(0, 5), telefone.substring(5, 9))
            }
            10 -> {
                String.format("(%s) %s-%s", telefone.substring(0, 2), telefone.substring(2, 6), telefone.substring(6, 10))
            }
            11 -> {
                String.format("(%s) %s-%s", telefone.substring(0, 2), telefone.substring(2, 7), telefone.substring(7, 11))
            }
            else -> {
                // Any other length keeps the first two characters as an area code and the rest
                // unsplit; input shorter than two characters throws
                // StringIndexOutOfBoundsException.
                String.format("(%s) %s", telefone.substring(0, 2), telefone.substring(2, telefone.length))
            }
        }

        return value
    }

    /**
     * A URL counts as external when it contains any entry of Constantes.containsURLArrays or the
     * literal marker "?open=external"; matching is by substring, not by host.
     */
    fun checkExternalURL(url: String): Boolean {
        for (urlExcecao in Constantes.containsURLArrays) {
            if (url.contains(urlExcecao))
                return true
        }

        if (url.contains("?open=external"))
            return true

        return false
    }

    /**
     * Formats epoch milliseconds with a caller-supplied pattern in the default time zone; an
     * invalid pattern throws IllegalArgumentException.
     */
    fun getDateFromTime(time: Long, format: String): String {
        val mSdf = SimpleDateFormat(format)
        return mSdf.format(Date(time))
    }

    /**
     * Insere um zero após o primeiro caractere e após cada caractere de posição ímpar.
     */
    fun preencherZeros(valor: String): String {
        val stringBuilder = StringBuilder()

        valor.forEachIndexed { index, caracter ->
            stringBuilder.append(caracter)
            // Index 0 needs its own check because 0 % 2 is 0. For "abcd" the result is "a0b0cd0".
            if (index == 0 || index % 2 != 0) {
                stringBuilder.append("0")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Builds a diagnostic footer, framed by separator lines, that holds the SDK level, device
     * model and app version name.
     */
    fun getSufixoMensagem(context: Context): String {
        var info: StringBuilder = StringBuilder()
        try {
            info = StringBuilder()

            val sdkVersion = Build.VERSION.SDK_INT
            val deviceModel = Build.MODEL
            // This lookup runs before anything is appended, so if it throws NameNotFoundException
            // the method returns an empty string.
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

            info.append(System.getProperty("line.separator"))
            info.append("---------------------------------------------------------")
            info.append(System.getProperty("line.separator"))
            info.append("Versão do SO Android $sdkVersion")
            info.append(System.getProperty("line.separator"))
            info.append("Modelo do dispositivo: $deviceModel")
            info.append(System.getProperty("line.separator"))
            info.append("Versão do app: $appVersion")
            info.append(System.getProperty("line.separator"))
            info.append("App PPT Digital")
            info.append(System.getProperty("line.separator"))
            info.append("---------------------------------------------------------")
            info.append(System.getProperty("line.separator"))

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return info.toString()
    }

    /**
     * Zero maps to NAO_POSSUI; any other value, including a negative one, is returned as its
     * decimal digits.
     */
    fun getValidCnh(cnh: Long): CharSequence {
        try {
            if(cnh == 0L){
                return NAO_POSSUI
            }
            val char: CharSequence = cnh.toString()
            return if (char.isEmpty()) {
                NAO_POSSUI
            } else
                cnh.toString()
        } catch (e: Exception) {
            return NAO_POSSUI
        }
    }

    /**
     * Masks part of the formatted number. If masking throws, the unmasked formatted number is
     * returned instead.
     */
    fun formatPhoneHidden(phone: String): String {
        return try {
            val replace = formatPhone(phone)
            // Indices refer to the formatted string. For 11 digits, "(xx) xxxxx-xxxx" becomes
            // "(xx) xx***-**xx". An 8-digit result has only 9 characters, so the first
            // replaceRange throws and the catch returns the number unmasked.
            replace.replaceRange(7, 10, "***").replaceRange(11, 13, "**")
        } catch (exception: Exception) {
            formatPhone(phone)
        }
    }
}
