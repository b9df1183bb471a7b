/*
 * Shows a Holo-styled date picker dialog and hands the chosen date, with an optional target
 * EditText, to a listener. The dialog opens on the stored year, month and day, or on today when
 * all three are 0, with the year taken from mYear when that is non-zero. A chosen date is
 * forwarded only when the fragment's tag is DATE_PICKER_NASCIMENTO.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import java.lang.reflect.Field
import java.util.Calendar

class DatePickerFragment : DialogFragment, DatePickerDialog.OnDateSetListener {

    var mYear: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    private var campo: EditText? = null

    constructor()

    constructor(mYear: Int) : this() {
        this.mYear = mYear
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // All three zero means no date was preset; month stays zero-based as Calendar gives it,
        // which is the form DatePickerDialog takes.
        if (day == 0 && month == 0 && year == 0) {
            val c = Calendar.getInstance()
            year = if (mYear == 0) c.get(Calendar.YEAR) else mYear
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
        val themedContext =
            ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog)

        return FixedHoloDatePickerDialog(
                themedContext,
                this,
                year,
                month,
                day
            )
    }

    private class FixedHoloDatePickerDialog(
        context: Context,
        callBack: DatePickerDialog.OnDateSetListener,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) :
        DatePickerDialog(context, callBack, year, monthOfYear, dayOfMonth) {

        /**
         * Tries the field by name first, then falls back to the first declared field whose type
         * equals fieldClass, making it accessible; returns null when neither matches.
         */
        private fun findField(
            objectClass: Class<*>,
            fieldClass: Class<*>,
            expectedName: String
        ): Field? {
            try {
                val field = objectClass.getDeclaredField(expectedName)
                field.isAccessible = true
                return field
            } catch (e: NoSuchFieldException) {
            }
            objectClass.declaredFields.forEach { field ->
                if (field.type == fieldClass) {
                    field.isAccessible = true
                    return field
                }
            }
            return null
        }
    }

    companion object {
        val DATE_PICKER_NASCIMENTO: String = "datePickerNascimento"
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

        // listener must be set beforehand or the !! throws; campo is null unless setCampo was
        // called, and month arrives zero-based.
        if (tag == DATE_PICKER_NASCIMENTO && view.isShown){
            listener!!.setDataNascimento(year, month, day, campo)
        }
    }

    fun setCampo(campo: EditText) {
        this.campo = campo
    }

    interface OnDateSetDialogListener{
        fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?)
    }
    var listener:OnDateSetDialogListener? = null
}
