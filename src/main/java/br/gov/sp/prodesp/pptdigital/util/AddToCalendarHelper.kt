/*
 * Offers to add one event to the device calendar. A confirmation dialog leads, on its positive
 * button, to an insert intent prefilled with the constructor's date, title, description and
 * location. The date text becomes epoch milliseconds through FORMAT_DATE, and a second dialog
 * reports any failure to open the calendar screen.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import br.gov.sp.prodesp.pptdigital.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AddToCalendarHelper(
    private var date: String,
    private var title: String,
    private var description: String,
    private var location: String,
    var context: Context
) {

    val FORMAT_DATE = "dd/MM/yyyy HH:mm"

    fun showAlertToOpenCalendar(){
        Utils.createAlertDefaultView(context, context.getString(R.string.incluir_agenda), context.getString(R.string.deseja_incluir_evento_agenda), context.getString(
            R.string.sim), View.OnClickListener {
            openCalendar()
        }, context.getString(R.string.nao), View.OnClickListener {
        })
    }

    private fun openCalendar() {
        // Every hyphen is stripped before parsing, and the one resulting instant serves as both
        // begin and end time, so the event has no duration.
        val beginDate = formatDate(date.replace("-",""))

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginDate)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginDate)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        // Any exception from startActivity, such as no app handling ACTION_INSERT for events, ends
        // in the error dialog instead of propagating.
        try {
            context.startActivity(intent)
        } catch (e: Exception){
            showAlerError()
        }

    }

    private fun showAlerError() {
        Utils.createAlertDefaultView(context, context.getString(R.string.aviso), context.getString(R.string.erro_add_calendar), context.getString(R.string.fechar), View.OnClickListener {})
    }

    private fun formatDate(dateTime: String) : Long {
        // The formatter uses the device's default locale and time zone, so the same text maps to
        // different instants on devices in different zones.
        val format = SimpleDateFormat(FORMAT_DATE)
        var date : Date? = null
        try {
            date = format.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date!!.time
    }
}
