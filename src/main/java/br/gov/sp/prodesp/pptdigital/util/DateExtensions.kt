/*
 * Reduces instants to calendar days: one function compares two Dates by day in the device's
 * default time zone, and two conversions take the UTC year, month and day from an ISO-style
 * timestamp string or a Date into a SimpleLocalDate.
 */
package br.gov.sp.prodesp.pptdigital.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val isoUtcFormatter =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

/**
 * Times of day are ignored; only year and day of year in the default zone count.
 */
fun isSameDay(date: Date, other: Date): Boolean {
    val time1 = Calendar.getInstance().apply { time = date }
    val time2 = Calendar.getInstance().apply { time = other }
    return time1.get(Calendar.YEAR) == time2.get(Calendar.YEAR)&&
                time1.get(Calendar.DAY_OF_YEAR) == time2.get(Calendar.DAY_OF_YEAR)

}
@Throws(ParseException::class)
fun String.toLocalDateUtcCompat(): SimpleLocalDate {
    val d = isoUtcFormatter.parse(this)
    // A time of 23:00 at offset -03:00 is 02:00 UTC, so it lands on the next day; month gets +1
    // because Calendar months start at 0.
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = d!! }
    return SimpleLocalDate(
        year = cal.get(Calendar.YEAR),
        month = cal.get(Calendar.MONTH) + 1,
        day = cal.get(Calendar.DAY_OF_MONTH)
    )
}
fun Date.toLocalDateUtcCompat(): SimpleLocalDate {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = this@toLocalDateUtcCompat }
    return SimpleLocalDate(
        year = cal.get(Calendar.YEAR),
        month = cal.get(Calendar.MONTH) + 1,
        day = cal.get(Calendar.DAY_OF_MONTH)
    )
}
