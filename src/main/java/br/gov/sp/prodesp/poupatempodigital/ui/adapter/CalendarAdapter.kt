/*
 * Fills a seven-column month grid, with Sunday in the first column. refreshDays builds days with
 * blank leading cells so that day 1 falls under its weekday, and getView paints each cell. Dates
 * passed to setItems are matched to the shown month by getContains, and matching cells are painted
 * green. The constructor moves the given Calendar to day 1 in place.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R

import java.util.Calendar

class CalendarAdapter(c: Context, monthCalendar: Calendar) : BaseAdapter() {
    private lateinit var items: ArrayList<String>
    private lateinit var mContext: Context
    private lateinit var days: Array<String?>
    private lateinit var month: Calendar
    private var FIRST_DAY_OF_WEEK = 0
    private lateinit var selectedDate: Calendar
    private var selectedPosition = -1

    init {
        month = monthCalendar
        selectedDate = monthCalendar.clone() as Calendar

        mContext = c
        month.set(Calendar.DAY_OF_MONTH, 1)
        // items must exist before refreshDays runs, because refreshDays calls items.clear().
        this.items = ArrayList()
        refreshDays()

    }

    /**
     * Pads one-character entries with a leading zero in the caller's own list and keeps that list.
     * A later refreshDays therefore empties it. This method does not notify the view.
     */
    fun setItems(items: ArrayList<String>) {
        for (i in items.indices) {
            if (items[i].length == 1) {
                items[i] = "0" + items[i]
            }
        }
        this.items = items
    }

    /**
     * Marks the tapped day as the selected cell (its view's selected state) until another is tapped.
     */
    fun setSelectedItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any? {
        return null

    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var v = convertView
        var dayView: TextView

        if (convertView == null) {
            var vi = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = vi.inflate(R.layout.calendario_adapter, null)
            // Keeps the original background in the tag, so each bind can restore it on a recycled
            // cell that was painted green.
            val inflatedDay = v.findViewById<View>(com.google.android.gms.R.id.date)
            inflatedDay.tag = inflatedDay.background
        }

        dayView = v!!.findViewById<View>(com.google.android.gms.R.id.date) as TextView

        if (days[position].equals("")) {
            dayView.setClickable(false)
            dayView.setFocusable(false)
        }

        dayView.text = days[position]
        dayView.background = dayView.tag as Drawable?
        dayView.isSelected = position == selectedPosition


        var date = days[position]
        // Pads the day so "5" becomes "05" and matches the two-digit day in items. Blank cells
        // skip the lookup.
        if (date!!.length == 1) {
            date = "0$date"
        }
        if (date!!.length > 0) {
            if (getContains(date)) {
                dayView.setBackgroundResource(R.drawable.background_calendario_green)
                dayView.setTextColor(v.resources.getColor(R.color.colorBlack))
            } else {
                dayView.setTextColor(v.resources.getColor(R.color.calendario))
            }
        } else {
            dayView.setTextColor(v.resources.getColor(R.color.calendario))
        }

        // First column of each week is Sunday
        if (position % 7 == 0) {
            // Sunday's color is applied last, so it overrides both the highlight color and the
            // plain text color.
            dayView.setTextColor(v.resources.getColor(R.color.domingo))
        }

        return v
    }

    /**
     * An item matches when it starts with the shown month as "yyyyMM" and its text after the first
     * six characters contains the padded day.
     */
    fun getContains(date: String): Boolean {
        val yearMonth = DateFormat.format("yyyyMM", month).toString()
        for (i in items.indices) {
            var item = items[i]
            item = item.substring(6)
            if (item.contains(date) && items[i].startsWith(yearMonth)) {
                return true
            }
        }
        return false
    }

    override fun getCount(): Int {
        return days.size

    }

    /**
     * Uses DAY_OF_WEEK, where Sunday is 1. A 30-day month starting on Wednesday (4) gets 33 cells
     * with blanks at 0 to 3. The fill then starts at j - 1 = 3 and overwrites the last blank, so
     * "1" lands at index 3 and "30" at index 32.
     */
    fun refreshDays() {
        items.clear()
        val lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        var firstDay = month.get(Calendar.DAY_OF_WEEK)

        if (firstDay == 1)
            days = arrayOfNulls(lastDay + FIRST_DAY_OF_WEEK * 6)
        else
            days = arrayOfNulls(lastDay + firstDay - (FIRST_DAY_OF_WEEK + 1))


        var j = 0
        if (firstDay > 1) {
            while (j < firstDay - FIRST_DAY_OF_WEEK) {
                days[j] = ""
                j++
            }
        } else {
            while (j < FIRST_DAY_OF_WEEK * 6) {
                days[j] = ""
                j++
            }
            j = FIRST_DAY_OF_WEEK * 6 + 1

        }
        var dayNumber = 1
        var i = j - 1
        while (i < days.size) {
            days[i] = dayNumber.toString() + ""
            dayNumber++
            i++
        }
    }

}
