package br.gov.sp.prodesp.pptdigital.appointments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ConfAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneDataActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneHoraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps of the appointment screens as a user takes them, over [run]. */
class AppointmentsRun(val run: AppRun) {

    /** Tab 1 of the main screen (the bottom bar's "Agendamento"). */
    fun agendaTab(main: MainActivity): MainActivity {
        run.tap(main.findViewById(R.id.nav_agendamento))
        run.until("the agenda tab") { main.findViewById<View>(R.id.cv_agenda)?.isShown == true }
        return main
    }

    /** Tab 1's "new appointment" card. */
    fun newAppointment(main: MainActivity): SelecioneServicoActivity {
        run.tap(main.findViewById(R.id.cv_agenda))
        return run.followTo(SelecioneServicoActivity::class.java)
    }

    /** Service → unit: taps the service row and follows to the unit list. */
    fun service(screen: SelecioneServicoActivity, name: String) {
        run.tap(run.row(screen.findViewById(R.id.recyclerServices), name))
    }

    fun unit(screen: SelecioneLocalActivity, name: String): SelecioneDataActivity {
        run.tap(run.row(screen.findViewById(R.id.recyclerLocations), name))
        return run.followTo(SelecioneDataActivity::class.java)
    }

    /** Taps the first day the calendar marks free (the next month's when this one has none), then "Avançar". */
    fun firstFreeDay(screen: SelecioneDataActivity): String {
        val grid = screen.findViewById<GridView>(R.id.gridview)
        var day: View? = null
        for (month in 0..1) {
            run.until("the calendar's free days") { screen.findViewById<View>(R.id.loading).visibility != View.VISIBLE }
            day = (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.date)?.background != null }
            if (day != null) break
            run.tap(screen.findViewById(R.id.next))
        }
        val text = day!!.findViewById<TextView>(R.id.date).text.toString()
        tapCell(grid, day)
        run.tap(screen.findViewById(R.id.btn_adicionar))
        return text
    }

    /**
     * A finger on a calendar cell: the cell is reached as AppRun.tap reaches a view, and the grid
     * takes the touch as its item click (a cell has no click of its own).
     */
    fun tapCell(grid: GridView, cell: View) {
        run.tap(cell)
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The button (or any text) [text] of the dialog on screen, waiting for the dialog. */
    fun dialogText(text: String): View {
        fun find(v: View): View? {
            if (v is TextView && v.isShown && v.text.toString().equals(text, ignoreCase = true)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var found: View? = null
        run.until("a dialog with \"$text\"") {
            val dialog = ShadowDialog.getLatestDialog()
            found = if (dialog != null && dialog.isShowing) find(dialog.window!!.decorView) else null
            found != null
        }
        return found!!
    }

    /** Taps the first time offered, then "Avançar". */
    fun firstTime(screen: SelecioneHoraActivity): String {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerHorarios)
        run.until("the times") { list.childCount > 0 }
        val time = list.getChildAt(0)
        val text = run.texts(time).first()
        run.tap(time)
        run.tap(screen.findViewById(R.id.btn_adicionar))
        return text
    }

    /** A booking's steps from the service list to the confirmation screen. */
    fun book(screen: SelecioneServicoActivity, service: String, unit: String): ConfAgendamentoActivity {
        service(screen, service)
        val dates = unit(run.followTo(SelecioneLocalActivity::class.java), unit)
        firstFreeDay(dates)
        firstTime(run.followTo(SelecioneHoraActivity::class.java))
        return run.followTo(ConfAgendamentoActivity::class.java)
    }
}
