/*
 * Builds and draws a six-week calendar grid for one month. rememberMonthCells turns the month into
 * 42 MonthCell entries: trailing days of the previous month, every day of the month, then leading
 * days of the next. It caches the list per month instant. MonthGrid lays the cells out seven per
 * row, Sunday first, colours each DayCell from the selected start and end dates, and reports taps
 * through onDateSelected.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.util.isSameDay

import java.util.Calendar
import java.util.Date

@Composable
fun MonthGrid(
    currentMonth: Calendar,
    selectedStart: Date?,
    selectedEnd: Date?,
    onDateSelected: (Date) -> Unit
) {
    // The list is rebuilt only when currentMonth's time in millis changes.
    val monthCells = rememberMonthCells(currentMonth)

    LazyVerticalGrid(
        columns                   = GridCells.Fixed(7),
        modifier                  = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement       = Arrangement.Center,
        horizontalArrangement     = Arrangement.Center
    ) {
        itemsIndexed(monthCells) { _, cell ->
            val date      = cell.day!!

            // estados de seleção e range
            val isStart   = selectedStart != null && isSameDay(date, selectedStart)
            val isEnd     = selectedEnd   != null && isSameDay(date, selectedEnd)
            // This is strictly between start and end, so a day equal to either endpoint is handled
            // by isStart or isEnd instead.
            val isInRange = selectedStart != null && selectedEnd != null &&
                    date.after(selectedStart) && date.before(selectedEnd)

            // define a cor de fundo:
            //  • start/end = Black
            //  • in range  = Black com alpha
            //  • caso contrário = transparente (sem círculo)
            val backgroundColor = when {
                isStart || isEnd -> Color.Black
                isInRange        -> Color.Black.copy(alpha = 0.2f)
                else             -> Color.Transparent
            }

            // define a cor do texto:
            val textColor = when {
                // Order matters: a selected endpoint gets white text even when it belongs to a
                // neighbouring month or falls on a Sunday.
                isStart || isEnd -> Color.White
                !cell.isCurrentMonth -> Color(0xFFE15C5C)
                cell.isSunday    -> Color(0xFFE15C5C)
                else             -> Color.Black
            }

            // The day number is read back from the Date through a default Calendar, so it follows
            // the device time zone.
            val cal = Calendar.getInstance().apply { time = date }
            val dayNum = cal.get(Calendar.DAY_OF_MONTH)

            DayCell(
                day       = dayNum,
                background = backgroundColor,
                textColor = textColor,
                onClick   = { onDateSelected(date) }
            )
        }
    }
}


@Composable
fun rememberMonthCells(currentMonth: Calendar): List<MonthCell> {
    // Keyed on the instant rather than the Calendar reference.
    return remember(currentMonth.timeInMillis) {
        val cells = mutableListOf<MonthCell>()
        // Cloned so the field changes below never alter the caller's Calendar.
        val cal = currentMonth.clone() as Calendar
        cal.set(Calendar.DAY_OF_MONTH, 1)

        // Calendar.SUNDAY is 1, so a month starting on Sunday gets no leading cells, and one
        // starting on Wednesday (4) gets three.
        val firstDow = cal.get(Calendar.DAY_OF_WEEK) - 1
        val monthDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val prevCal = cal.clone() as Calendar
        prevCal.add(Calendar.MONTH, -1)
        val prevMax = prevCal.getActualMaximum(Calendar.DAY_OF_MONTH)

        // dias do mês anterior
        for (i in 0 until firstDow) {
            // Fills the last firstDow days of the previous month in order: with firstDow 3 and a
            // 31-day previous month, i = 0, 1, 2 gives days 29, 30, 31.
            prevCal.set(Calendar.DAY_OF_MONTH, prevMax - (firstDow - i) + 1)
            val dow = prevCal.get(Calendar.DAY_OF_WEEK)
            cells += MonthCell(
                day            = prevCal.time,
                isCurrentMonth = false,
                isSunday       = dow == Calendar.SUNDAY
            )
        }

        // dias do mês atual
        for (d in 1..monthDays) {
            cal.set(Calendar.DAY_OF_MONTH, d)
            val dow = cal.get(Calendar.DAY_OF_WEEK)
            cells += MonthCell(
                day            = cal.time,
                isCurrentMonth = true,
                isSunday       = dow == Calendar.SUNDAY
            )
        }

        // dias do mês seguinte
        val nextCal = cal.clone() as Calendar
        // cal sits on the month's last day here; the day field is overwritten inside the loop.
        nextCal.add(Calendar.MONTH, 1)
        nextCal.set(Calendar.DAY_OF_MONTH, 1)
        // 42 cells make six rows of seven, enough for any month's layout.
        while (cells.size < 42) {
            // Numbers the next month from 1: with 3 leading cells and 31 days, the cell at index
            // 34 is day 1 and the grid ends at day 8.
            nextCal.set(Calendar.DAY_OF_MONTH, cells.size - (firstDow + monthDays) + 1)
            val dow = nextCal.get(Calendar.DAY_OF_WEEK)
            cells += MonthCell(
                day            = nextCal.time,
                isCurrentMonth = false,
                isSunday       = dow == Calendar.SUNDAY
            )
        }

        cells
    }
}
