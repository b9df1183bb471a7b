/*
 * Lets the user pick a state code (UF) from a string-array resource and hands it back to the
 * calling activity. The code received under the uf_selected extra is located in the array and its
 * position passed to UFAdapter to mark it. The adapter calls back onUFSelected, which returns
 * RESULT_OK with the chosen code under the same key and finishes. Navigating up returns
 * RESULT_CANCELED.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.UFAdapter

import kotlinx.android.synthetic.main.activity_select_uf.*

class SelectUFActivity : AppCompatActivity(), UFAdapter.UFSelected  {

    lateinit var ufs:Array<String>

    lateinit var ufAdapter: UFAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_uf)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.boletim_escolar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val ufSelectedString : String? = intent.getStringExtra(getString(R.string.uf_selected))
        ufs = resources.getStringArray(R.array.ufs)
        // Stays -1 when the extra is absent or matches no entry.
        var ufPosition :Int = -1

        // Should the array repeat a value, the last match wins because the loop does not stop
        // early.
        for (i in 0 until ufs.count()) {
            if (ufs[i] == ufSelectedString) {
                ufPosition = i
            }
        }

        recyclerUF.layoutManager = LinearLayoutManager(this)
        ufAdapter = UFAdapter(this, ufs, ufPosition)
        recyclerUF.adapter = ufAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        // Result set before leaving so the caller sees a cancellation.
        setResult(Activity.RESULT_CANCELED)
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onUFSelected(uf: String) {
        val intent = Intent().apply {
            putExtra(getString(R.string.uf_selected), uf)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
