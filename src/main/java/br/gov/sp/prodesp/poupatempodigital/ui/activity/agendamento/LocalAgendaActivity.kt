/*
 * Shows a list of service locations, passed in by the caller, in two tabs, a list and a map,
 * hosted in a FragmentTabHost. newIntent puts the locations into the Intent as a Serializable
 * extra. onCreate reads that extra back and hands the whole extras Bundle to each tab's fragment
 * as its arguments. getTabIndicator builds each tab's header view. onTabChanged hides the soft
 * keyboard when the user returns to the list tab.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTabHost
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.ListaLocalAgendaFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.MapaLocalAgendaFragment
import java.io.Serializable

class LocalAgendaActivity : AppCompatActivity(), TabHost.OnTabChangeListener {

    /**
     * Set up in onCreate before any tab is added; tab changes are reported to this activity.
     */
    private lateinit var tabhost: FragmentTabHost
    private var toolbar: Toolbar? = null
    /**
     * Last indicator view built by getTabIndicator; after onCreate it is the map tab's header,
     * whose window token is used to hide the keyboard.
     */
    private var viewTabIndicator: View? = null
    private var localEntity: ArrayList<LocalEntity>? = null


    companion object {
        private const val ARG_LOCAL: String = "LOCAL"

        fun newIntent(ctx: Context, localEntity: List<LocalEntity>): Intent {
            val newActivity = Intent(ctx, LocalAgendaActivity::class.java)
            // The List is cast to Serializable, so the caller must pass a serializable list such
            // as ArrayList, or the cast throws ClassCastException.
            newActivity.putExtra(ARG_LOCAL, localEntity as Serializable)
            return newActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_agenda)

        setToolbar()

        val extras = intent.extras
        if (extras != null) {
            // Reads the extra back as an ArrayList; if extras exist but hold no list, startup
            // stops with a NullPointerException.
            localEntity = extras[ARG_LOCAL] as ArrayList<LocalEntity>?

            if (localEntity == null){
                throw NullPointerException()
            }
        }

        tabhost = findViewById(R.id.tabhost)
        // setup must run before addTab, binding the host to the fragment manager and to the
        // container that shows the active tab's fragment.
        tabhost.setup(this, supportFragmentManager, R.id.realtabcontent)
        // Both tabs get the same extras Bundle, so each fragment finds the list under the "LOCAL"
        // key.
        tabhost.addTab(
            tabhost.newTabSpec("tab_lista").setIndicator(getTabIndicator("LISTA", (resources.getDrawable(R.drawable.agenda_indicator_icon_lista)))),
            ListaLocalAgendaFragment::class.java,
            extras
        )

        tabhost.addTab(
            tabhost.newTabSpec("tab_mapa").setIndicator(getTabIndicator("MAPA", (resources.getDrawable(R.drawable.agenda_indicator_icon_mapa)))),
            MapaLocalAgendaFragment::class.java,
            extras
        )
        tabhost.setOnTabChangedListener(this)
    }


    private fun setToolbar() {
        toolbar = findViewById(R.id.toolbar_local_agenda) as Toolbar?
        toolbar!!.title = "Local Agenda"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onTabChanged(tabId: String) {

        if(tabId.equals("tab_lista"))
        {
            // Acts only once the list fragment is attached under its tab tag.
            if(supportFragmentManager.findFragmentByTag("tab_lista") != null){

                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //hide the soft keyboard
                if(viewTabIndicator != null && viewTabIndicator!!.windowToken != null )
                    // The indicator view and its window token are checked first because
                    // hideSoftInputFromWindow needs a token from a view that is attached to a
                    // window.
                    inputMethodManager.hideSoftInputFromWindow(viewTabIndicator!!.windowToken, 0)
            }

        }

    }

    /**
     * Inflates a tab header without a parent, sets its icon scaled to fit and its title, and
     * records the view in viewTabIndicator as a side effect.
     */
    private fun getTabIndicator(title: String, drawable: Drawable): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_indicador, null)
        viewTabIndicator = view

        val ivIcon = view.findViewById(R.id.ivIcon) as ImageView
        ivIcon.setImageDrawable(drawable)
        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER)

        val tv = view.findViewById(R.id.txtTitle) as TextView
        tv.text = title
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return false
        }
    }

    /**
     * Back, including the toolbar's up arrow, only finishes this activity.
     */
    override fun onBackPressed() {
        super.finish()
    }

}
