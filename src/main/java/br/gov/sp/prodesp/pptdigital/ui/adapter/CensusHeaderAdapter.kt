/*
 * Provides a single-row header that holds the search box and the result count for the census list.
 * Typing is debounced: each text change cancels the pending timer, and a new 600 ms timer then
 * reports the text through onSearchTextChanged. The holder links onItemCountChanged to its own
 * setResultCount in init. Once the header exists, setting count on the adapter redraws the count
 * with its digits colored.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.HeaderCensusBinding

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.math.log10

class CensusHeaderAdapter(
    private val context: Context?,
    private val initialSearchParameter: String
) : RecyclerView.Adapter<CensusHeaderAdapter.CensusHeaderViewHolder>() {

    private lateinit var binding: HeaderCensusBinding
    var onSearchTextChanged: ((String) -> Unit)? = null
    var onItemCountChanged: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CensusHeaderViewHolder {
        binding = HeaderCensusBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CensusHeaderViewHolder(binding, initialSearchParameter)
    }

    override fun onBindViewHolder(holder: CensusHeaderViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1

    /**
     * View holder class for the census header content. Here is where you can
     * find the header views.
     *
     * @param binding Binding Object instance referencing the views
     * @param initialSearchParameter String used to guarantee persistency of the search field data
     */
    inner class CensusHeaderViewHolder(
        private val binding: HeaderCensusBinding,
        initialSearchParameter: String
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var textWatcher: TextWatcher
        /**
         * Holds the most recent debounce timer so that the next keystroke can cancel it before it
         * fires.
         */
        var timer: Timer = Timer()

        init {
            // The initial text is set before the watcher is attached, so restoring it does not
            // trigger a search.
            binding.edtCensusSearchBox.setText(initialSearchParameter)
            setupTextWatcher()
            binding.edtCensusSearchBox.addTextChangedListener(textWatcher)
            // Replaces any earlier callback, so only the most recently created holder receives
            // count updates.
            onItemCountChanged = { count ->
                setResultCount(count)
            }
        }

        private fun setupTextWatcher() {
            textWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val debounceTimer = Timer()
                    timer = debounceTimer
                    // Runs on the Timer's own background thread, not the main thread, so
                    // onSearchTextChanged is called off the UI thread.
                    debounceTimer.schedule(object : TimerTask() {
                        override fun run() {
                            onSearchTextChanged?.invoke(editable.toString())
                            // Cancelling after the single run ends the timer's thread.
                            debounceTimer.cancel()
                        }
                    }, 600)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires before afterTextChanged for the same edit, so the previous timer is
                    // dropped before the next one starts.
                    timer.cancel()
                }
            }
        }

        private fun setResultCount(listSize: Int?) {
            val resultsTextSpannable = SpannableString(
                context?.getString(
                    R.string.text_results_count,
                    listSize
                )
            )

            // The highlight covers as many leading characters as the count has digits.
            context?.let {
                resultsTextSpannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.red_highlight)),
                    0,
                    getLength(listSize),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvCensusSearchResultsAmount.text = resultsTextSpannable
        }

        /**
         * Returns the number of decimal digits. For example, 0 or null gives 1, 42 gives 1 +
         * floor(log10 42) = 2, and -100 gives 3 after abs.
         */
        private fun getLength(value: Int?): Int {
            return when (value) {
                null, 0 -> 1
                else -> 1 + log10(abs(value.toDouble())).toInt()
            }
        }

        fun bind() {
        }
    }

    /**
     * Method responsible for changing the value number.
     *
     * @param count New value to be displayed
     */
    var count: Int = 0
        set(count) {
            // The value is stored even before a header exists; the callback is null then, so
            // nothing is redrawn.
            field = count
            onItemCountChanged?.invoke(count)
        }
}
