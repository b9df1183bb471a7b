/*
 * Shows a date picker dialog in Holo spinner style and passes the chosen date, with the EditText
 * it belongs to, to a listener. The start date comes from setDay, setMonth and setYear or, when
 * all three are zero, from today, with the year replaced by mYear when that is non-zero.
 * onSaveInstanceState stores these values and onCreateDialog restores them, while the field is
 * kept only by its view id. On API 24 the inner dialog class uses reflection to swap the picker's
 * delegate so that spinners are shown instead of a calendar.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.lang.reflect.Field
import java.util.Calendar

class DatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Start date handed to DatePickerDialog, which takes a zero-based month, as Calendar.MONTH
     * also gives.
     */
    private var day: Int = 0
    /**
     * Year used only when no start date was set; 0 means the current year.
     */
    var mYear: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Not saved in the state bundle, so after recreation resolveListener falls back to the parent
     * fragment or the activity.
     */
    private var listener: OnDateSetDialogListener? = null

    fun setDay(day: Int) { this.day = day }
    fun setMonth(month: Int) { this.month = month }
    fun setYear(year: Int) { this.year = year }
    fun setListener(listener: OnDateSetDialogListener) { this.listener = listener }

    interface OnDateSetDialogListener {
        fun setDataNascimento(year: Int, month: Int, day: Int, campo: EditText?)
    }

    constructor(mYear: Int) : this() {
        this.mYear = mYear
    }

    companion object {
        val DATE_PICKER_NASCIMENTO = "datePickerNascimento"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("day", day)
        outState.putInt("month", month)
        outState.putInt("year", year)
        outState.putInt("mYear", mYear)
        // Only the id survives; onCreateDialog looks the view up in the activity to get the field
        // back.
        outState.putInt("campo", campo?.id ?: View.NO_ID)
    }

    /**
     * The explicit listener comes first, then the parent fragment, then the activity; when none
     * matches the result is null and the date is dropped.
     */
    private fun resolveListener(): OnDateSetDialogListener? =
        listener ?: parentFragment as? OnDateSetDialogListener ?: activity as? OnDateSetDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Values are restored before the default check, so a recreated dialog keeps its date; each
        // getInt falls back to the field's current value.
        if (savedInstanceState != null) {
            day = savedInstanceState.getInt("day", day)
            month = savedInstanceState.getInt("month", month)
            year = savedInstanceState.getInt("year", year)
            mYear = savedInstanceState.getInt("mYear", mYear)
            // Runs only when setCampo was not called on this instance, as happens after
            // recreation.
            if (campo == null) campo = activity?.findViewById(savedInstanceState.getInt("campo", View.NO_ID))
        }
        // All three must be zero. With mYear 1990 the picker opens on today's day and month in
        // 1990; if only setYear was called, day 0 and month 0 are passed on unchanged.
        if (day == 0 && month == 0 && year == 0) {
            val c = Calendar.getInstance()
            year = if (mYear == 0) c.get(Calendar.YEAR) else mYear
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }

        // Wraps the context in the Holo light dialog theme, which gives the spinner layout.
        val wrapper = ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog)
        // The fragment itself is the callback, so the result comes back through onDateSet.
        return FixedHoloDatePickerDialog(wrapper, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Up to API 19 the date is always forwarded. Above that it is forwarded only while the
        // picker view is shown. Without listener, a host implementing the interface receives it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (tag == DATE_PICKER_NASCIMENTO) resolveListener()?.setDataNascimento(year, month, day, campo)
        } else {
            if (tag == DATE_PICKER_NASCIMENTO && view.isShown)
                resolveListener()?.setDataNascimento(year, month, day, campo)
        }
    }

    /**
     * May be null; it is passed to the listener as it is.
     */
    private var campo: EditText? = null

    fun setCampo(campo: EditText) {
        this.campo = campo
    }

    /**
     * A DatePickerDialog that, on API 24 only, replaces the picker's calendar delegate with a
     * spinner delegate. Any exception along the way is caught and ignored, leaving the platform
     * default.
     */
    private class FixedHoloDatePickerDialog(context: Context, callBack: DatePickerDialog.OnDateSetListener, year: Int,
                                            monthOfYear: Int, dayOfMonth: Int) : DatePickerDialog(context, callBack, year, monthOfYear, dayOfMonth) {

        init {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                try {
                    /* Get the DatePicker component from DatePickerDialog */
                    val pickerField: Field = findField(DatePickerDialog::class.java, DatePicker::class.java, "mDatePicker") as Field
                    val datePicker = pickerField[this] as DatePicker

                    /* Find and get the Delegate field from DatePicker */
                    val delegateClass: Class<*>? = Class.forName("android.widget.DatePicker\$DatePickerDelegate")
                    val delegateField: Field? = findField(DatePicker::class.java, delegateClass!!, "mDelegate")
                    val delegate: Any? = delegateField!!.get(datePicker)

                    /* Get Android 'N' new DatePickerSpinnerDelegate */
                    val spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate")
                    // Skips the swap when there is no delegate or when it already is the spinner
                    // delegate.
                    if (null != delegate && delegate.javaClass != spinnerDelegateClass) {
                        /* Set 'mDelegate' to be an instance of SpinnerDelegate */
                        delegateField[datePicker] = null //Nullify first
                        // Clears the old delegate's layout so that only the one built next
                        // remains.
                        datePicker.removeAllViews() //Will be recreated
                        val spinnerDelegateConstructor = spinnerDelegateClass.getDeclaredConstructor(DatePicker::class.java, Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

                        spinnerDelegateConstructor.isAccessible = true

                        /* The default value of 'mDelegate' should be an instance of SpinnerDelegate constructed with defaults */
                        val defaultDelegate = spinnerDelegateConstructor.newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0)
                        delegateField[datePicker] = defaultDelegate

                        // The new delegate starts without a date or listener, so the picker is
                        // initialised again with the start date and this dialog as date-change
                        // listener.
                        datePicker.init(year, monthOfYear, dayOfMonth, this)

                        /* Disable calendar and show only spinner */
                        datePicker.calendarViewShown = false
                        datePicker.spinnersShown = true
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Tries the field by name first; if there is none, it returns the first declared field
         * whose type is exactly fieldClass, or null. The field it returns is made accessible.
         */
        private fun findField(objectClass: Class<*>, fieldClass: Class<*>, expectedName: String): Field? {
            return try {
                val field: Field = objectClass.getDeclaredField(expectedName)
                field.isAccessible = true
                field
            } catch (e: NoSuchFieldException) {
                for (field in objectClass.declaredFields) {
                    if (field.type === fieldClass) {
                        field.isAccessible = true
                        return field
                    }
                }
                null
            }
        }
    }

}
