/*
 * Runs a three-page tutorial in a ViewPager with dot indicators and text buttons for previous and
 * next. TutorialAdapter inflates one fixed layout per position. On each page change, the listener
 * resets the "previous" label and swaps the "next" button's handler, color and text. On the last
 * page, the "next" handler opens LoginInfoActivity, finishes this activity and calls
 * setTutorial(false) on AppDao. The adapter is set before the indicator is bound so the indicator
 * can read the page count.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import com.viewpagerindicator.CirclePageIndicator

class TutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tutorial_activity)

        val rvContent: ViewPager = findViewById(R.id.rv_content)
        val indicator: CirclePageIndicator = findViewById(R.id.cpi)
        val proximo: TextView = findViewById(R.id.tv_proximo)
        val anterior: TextView = findViewById(R.id.tv_anterior)
        rvContent.adapter = TutorialAdapter()
        val clickToProximo = View.OnClickListener {
            // Shared by the "next" button on pages 0 and 1; the page-change listener replaces it
            // only on the last page.
            rvContent.setCurrentItem(rvContent.currentItem + 1, true)
        }
        val clickToLoginInfo = View.OnClickListener {
            startActivity(Intent(this, LoginInfoActivity::class.java))
            finish()
            // Still runs after finish(), because finish() only schedules the close and does not
            // end this handler.
            AppDao(application).setTutorial(false)
        }

        anterior.setOnClickListener {
            // Guards against stepping below page 0; on page 0 the label is empty but stays
            // clickable.
            if (rvContent.currentItem > 0) rvContent.setCurrentItem(rvContent.currentItem - 1, true)
        }
        proximo.setOnClickListener(clickToProximo)
        indicator.setViewPager(rvContent)

        rvContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> anterior.text = ""
                    else -> anterior.text = "ANTERIOR"
                }
                // Position 2 is the last page only because getCount returns 3; both values must
                // change together.
                if (position == 2) {
                    proximo.setOnClickListener(clickToLoginInfo)
                    proximo.setTextColor(Color.parseColor("#034EA2"))
                    proximo.text = "OK, ENTENDI"
                } else {
                    proximo.setOnClickListener(clickToProximo)
                    proximo.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.fontCard, null)
                    )
                    proximo.text = "PRÓXIMO"
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // nada
            }

            override fun onPageScrollStateChanged(state: Int) {
                // nada
            }
        })
    }

    class TutorialAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the inflated view itself as the page key, so an identity
            // check is enough.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the same view that instantiateItem added, so removing it undoes that step.
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Valid positions are 0, 1 and 2; any other value throws.
            val root = when (position) {
                0 -> R.layout.page_tutorial_1
                1 -> R.layout.page_tutorial_2
                2 -> R.layout.page_tutorial_3
                else -> throw RuntimeException("position != [0,3[ : $position")
            }
            // attachToRoot is false because addView below attaches the view; with true, inflate
            // would return the container instead of the page view, and isViewFromObject would no
            // longer match.
            val rootView = LayoutInflater.from(container.context).inflate(root, container, false)
            // Overrides the inflated layout params so each page fills the pager in both
            // directions.
            rootView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.addView(rootView)
            return rootView
        }

        override fun getCount(): Int {
            return 3
        }
    }
}
