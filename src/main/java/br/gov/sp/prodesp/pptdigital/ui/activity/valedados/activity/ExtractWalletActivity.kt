/*
 * Shows a wallet statement screen with a balance line, two bottom-sheet filter dialogs, a button
 * that opens the rescue flow, and a list of entries grouped by day. The list is built in one pass
 * in onCreate: getExtractValues supplies the entries, orderExtractByDate sorts them, createItens
 * inserts a header item at each change of date, and createRecyclerView hands the result to
 * ExtractAdapter. The two dialogs share state through periodFilter, filterRescue and filterCredit.
 * Each dialog reads that state when it opens and overwrites it only when its Filter button is
 * tapped. The layout is inflated lazily on the first access to binding.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExtractWalletBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.ExtractAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

import java.text.SimpleDateFormat
import java.util.Locale

class ExtractWalletActivity : BaseActivity() {

    /**
     * The first access calls setContentView, so the layout is attached only when something first
     * reads binding. In onCreate that happens in createToolbar, after super.onCreate.
     */
    val binding: ActivityExtractWalletBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_extract_wallet)
    }

    /**
     * Holds the committed period label, compared by string equality against FilterPeriod.period
     * values. It starts at the seven-day label.
     */
    var periodFilter = FilterPeriod.SEVEN_DAYS.period
    /**
     * These two flags are committed only by the Filter button in the type dialog. Both start
     * checked.
     */
    var filterRescue = true
    var filterCredit = true



    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call runs first, so its binding.toolbar access is what inflates the layout before
        // the other binding calls.
        createToolbar()
        binding.txtBalance.text = getString(R.string.balance_cash).format("576,25").showHtml()
        binding.setFilterDates {
            createDateBottomAlert()
        }
        binding.setFilterTypes {
            createTypeBottomAlert()
        }
        binding.setRescue {
            goToRescue()
        }
        // createItens reads index 0, so the list passed here must not be empty.
        createItens(getExtractValues())
    }

    private fun goToRescue() {
        val intent = Intent(this, BankDetailsActivity::class.java)
        // The target activity receives a boolean extra under the "IS_RESCUE" key, here set to
        // true.
        intent.putExtra("IS_RESCUE", true)
        startActivity(intent)
    }

    private fun createTypeBottomAlert() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_filter_type_extract,
            null
        )
        dialog.setContentView(view)
        val btnFilter = view.findViewById<MaterialButton>(R.id.btnFilter)
        val btnClean = view.findViewById<MaterialButton>(R.id.btnCleanFilter)
        val txtClose = view.findViewById<TextView>(R.id.txtClose)
        val checkRescue = view.findViewById<MaterialCheckBox>(R.id.checkRescue)
        val checkCredit = view.findViewById<MaterialCheckBox>(R.id.checkCredit)

        // The checkboxes open with the last committed values, not with what was left unconfirmed
        // in a dismissed dialog.
        checkRescue.isChecked = filterRescue
        checkCredit.isChecked = filterCredit

        // Closing discards checkbox changes, because the fields are written only by btnFilter.
        txtClose.setOnClickListener {
            dialog.dismiss()
        }
        btnFilter.setOnClickListener {
            filterRescue = checkRescue.isChecked
            filterCredit = checkCredit.isChecked
            dialog.dismiss()
        }
        // This resets both checkboxes to checked but commits nothing and leaves the dialog open.
        // Filter must still be tapped to apply it.
        btnClean.setOnClickListener {
            checkRescue.isChecked = true
            checkCredit.isChecked = true
        }
        dialog.show()
    }

    private fun createDateBottomAlert() {
        // Holds the pending selection for this dialog instance only. The button listeners change
        // it, and periodFilter changes only when btnFilter copies it.
        var period = periodFilter

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_filter_date_extract,
            null
        )
        dialog.setContentView(view)
        val btnFilter = view.findViewById<MaterialButton>(R.id.btnFilter)
        val btnClean = view.findViewById<MaterialButton>(R.id.btnCleanFilter)
        val btnFilter7Days = view.findViewById<MaterialButton?>(R.id.btnFilter7Days)
        val btnFilter15Days = view.findViewById<MaterialButton?>(R.id.btnFilter15Days)
        val btnFilter30Days = view.findViewById<MaterialButton?>(R.id.btnFilter30Days)
        val btnFilter90Days = view.findViewById<MaterialButton?>(R.id.btnFilter90Days)
        val txtClose = view.findViewById<TextView>(R.id.txtClose)

        // The `!!` here smart-casts the four buttons to non-null for every later use. If the
        // layout lacks any of them, this line throws NullPointerException before any listener is
        // set.
        threatButtons(
            periodFilter,
            btnFilter7Days!!,
            btnFilter15Days!!,
            btnFilter30Days!!,
            btnFilter90Days!!
        )

        btnFilter.setOnClickListener {
            periodFilter = period
            dialog.dismiss()
        }
        // This moves the pending choice back to seven days and restyles the buttons, but it
        // neither commits nor dismisses the dialog.
        btnClean.setOnClickListener {
            period = FilterPeriod.SEVEN_DAYS.period
            threatButtons(
                period,
                btnFilter7Days,
                btnFilter15Days,
                btnFilter30Days,
                btnFilter90Days
            )
        }
        btnFilter7Days.setOnClickListener {
            period = FilterPeriod.SEVEN_DAYS.period
            threatButtons(
                period,
                btnFilter7Days,
                btnFilter15Days,
                btnFilter30Days,
                btnFilter90Days
            )
        }
        btnFilter15Days.setOnClickListener {
            period = FilterPeriod.FIFTEEN_DAYS.period
            threatButtons(
                period,
                btnFilter7Days,
                btnFilter15Days,
                btnFilter30Days,
                btnFilter90Days
            )
        }
        btnFilter30Days.setOnClickListener {
            period = FilterPeriod.THIRTY_DAYS.period
            threatButtons(
                period,
                btnFilter7Days,
                btnFilter15Days,
                btnFilter30Days,
                btnFilter90Days
            )
        }
        btnFilter90Days.setOnClickListener {
            period = FilterPeriod.NINETY_DAYS.period
            threatButtons(
                period,
                btnFilter7Days,
                btnFilter15Days,
                btnFilter30Days,
                btnFilter90Days
            )
        }
        txtClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Highlights the one button matching period and clears the other three. A period equal to none
     * of the four labels matches no branch, so all buttons keep their current colors.
     */
    private fun threatButtons(
        period: String,
        btnFilter7Days: MaterialButton,
        btnFilter15Days: MaterialButton,
        btnFilter30Days: MaterialButton,
        btnFilter90Days: MaterialButton
    ) {
        if (period == FilterPeriod.SEVEN_DAYS.period) {
            setSelectedButton(btnFilter7Days)
            setDiselectedButton(btnFilter15Days)
            setDiselectedButton(btnFilter30Days)
            setDiselectedButton(btnFilter90Days)
        } else if (period == FilterPeriod.FIFTEEN_DAYS.period) {
            setSelectedButton(btnFilter15Days)
            setDiselectedButton(btnFilter7Days)
            setDiselectedButton(btnFilter30Days)
            setDiselectedButton(btnFilter90Days)
        } else if (period == FilterPeriod.THIRTY_DAYS.period) {
            setSelectedButton(btnFilter30Days)
            setDiselectedButton(btnFilter7Days)
            setDiselectedButton(btnFilter15Days)
            setDiselectedButton(btnFilter90Days)
        } else if (period == FilterPeriod.NINETY_DAYS.period) {
            setSelectedButton(btnFilter90Days)
            setDiselectedButton(btnFilter7Days)
            setDiselectedButton(btnFilter15Days)
            setDiselectedButton(btnFilter30Days)
        }
    }

    /**
     * Selected means white text on a black tint, and setDiselectedButton applies the reverse. The
     * contrast between the two is the only visual sign of the chosen period.
     */
    fun setSelectedButton(button: MaterialButton) {
        button.setTextColor(ContextCompat.getColor(this, R.color.white))
        button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
    }

    fun setDiselectedButton(button: MaterialButton) {
        button.setTextColor(ContextCompat.getColor(this, R.color.black))
        button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
    }


    /**
     * The result interleaves header items with the entries. For example, sorted entries dated A,
     * A, B become header A, entry, entry, header B, entry, which is five rows. An empty input
     * throws IndexOutOfBoundsException at get(0).
     */
    private fun createItens(itensFromServer: ArrayList<ExtractItem>) {
        val itensOrdered = orderExtractByDate(itensFromServer)
        // Seeding date from the first entry makes the loop skip a second header for the first day,
        // because the header is already in the list.
        var date = itensOrdered.get(0).dataLancamento
        // An empty item carrying only the date works as a header before each day's entries
        val itensFormatted = arrayListOf<ExtractItem>(ExtractItem(date, "", "", 0.0, ""))

        itensOrdered.forEach { item ->
            if (item.dataLancamento != date) {
                date = item.dataLancamento
                itensFormatted.add(ExtractItem(date, "", "", 0.0, ""))
            }
            itensFormatted.add(item)

        }
        createRecyclerView(itensFormatted)

    }


    private fun createRecyclerView(itensToShow: ArrayList<ExtractItem>) {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerExtract.layoutManager = layoutManager
        val adapter = ExtractAdapter(itensToShow)
        binding.recyclerExtract.adapter = adapter
    }

    private fun createToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
    }

    /**
     * Returns thirteen fixed entries, each with a dd/MM/yyyy date string, a type label of either
     * "Crédito" or "Resgate", a code, an amount and a source name.
     */
    fun getExtractValues(): ArrayList<ExtractItem> {
        val itensToShow = arrayListOf<ExtractItem>(
            ExtractItem("01/01/2025", "Crédito", "1234", 1.21, "DETRAN"),
            ExtractItem("01/01/2025", "Crédito", "1234", 2.34, "DETRAN"),
            ExtractItem("02/01/2025", "Resgate", "1234", 7.34, "GOV BR"),
            ExtractItem("02/01/2025", "Crédito", "1234", 0.97, "SEFAZ"),
            ExtractItem("02/01/2025", "Crédito", "1234", 2.88, "Receita Federal"),
            ExtractItem("03/01/2025", "Crédito", "1234", 1.66, "Prefeitura de São Paulo"),
            ExtractItem("04/01/2025", "Resgate", "1234", 12.66, "SUS"),
            ExtractItem("04/01/2025", "Crédito", "1234", 1.90, "DETRAN"),
            ExtractItem("04/01/2025", "Crédito", "1234", 2.33, "DENATRAN"),
            ExtractItem("04/01/2025", "Resgate", "1234", 7.69, "DER"),
            ExtractItem("08/01/2025", "Crédito", "1234", 3.66, "PROCON"),
            ExtractItem("11/01/2025", "Crédito", "1234", 1.00, "PRODESP"),
            ExtractItem("21/01/2025", "Crédito", "1234", 0.87, "DETRAN")
        )
        return itensToShow
    }


    /**
     * Dates are parsed rather than compared as strings, because day-first strings would sort by
     * day before month. sortedBy is stable, so entries with the same date keep their input order.
     * A string that does not match the pattern makes parse throw ParseException.
     */
    fun orderExtractByDate(extracts: ArrayList<ExtractItem>): ArrayList<ExtractItem> {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val sortedExtracts = ArrayList(extracts.sortedBy {
            dateFormat.parse(it.dataLancamento)
        })

        return sortedExtracts
    }

    /**
     * The period strings serve both as keys for the comparisons in threatButtons and as the value
     * stored in periodFilter.
     */
    enum class FilterPeriod(val period: String) {
        SEVEN_DAYS("7 dias"),
        FIFTEEN_DAYS("15 dias"),
        THIRTY_DAYS(  "30 dias"),
        NINETY_DAYS( "90 dias")

    }

    override fun onSupportNavigateUp(): Boolean {

        // The toolbar's up arrow goes through the back dispatcher, so it behaves like the system
        // back action before super handles the rest.
        this.onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
