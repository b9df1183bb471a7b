/*
 * Shows the tutorial as an alert dialog that holds a ViewPager2 of tutorial pages, a page
 * indicator and back and next buttons. createAlertTutorial creates the dialog first, because the
 * next button's listener needs it in order to dismiss it, and only then inflates the view, sets it
 * and shows the dialog. The page callback changes the indicator image and hides the back button on
 * the first page. Next does not move between pages: it stores that the tutorial should not be
 * shown again, closes the dialog and calls callback with true.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.ValeDadosDao
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.TutorialValeDadosAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

class TutorialValeDadosBuilder(
    val activity: AppCompatActivity,
    val callback: (Boolean) -> Unit
) {

    fun createAlertTutorial() {
        // The dialog is created with no content so that it exists before setupTutorialView, which
        // receives it.
        val mAlert =
            AlertDialog.Builder(activity).setView(null).create()
        mAlert.setView(setupTutorialView(mAlert))
        mAlert.show()
    }

    private fun setupTutorialView(mAlert: AlertDialog): View {
        // No parent is passed because the dialog supplies the container when setView is called.
        val view = LayoutInflater.from(activity).inflate(R.layout.alert_boarding, null)
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        val indicator = view.findViewById<ImageView>(R.id.imgIndicators)
        val btnPrev = view.findViewById<FloatingActionButton>(R.id.fa_voltar)
        val btnNext = view.findViewById<FloatingActionButton>(R.id.fa_proximo)

        pager.adapter = TutorialValeDadosAdapter(activity)

        setViewPagerOnPageChangeCallBack(pager, indicator, btnNext, btnPrev)

        configButtonsActions(mAlert, btnNext, pager, btnPrev)

        return view
    }

    private fun configButtonsActions(
        mAlert: AlertDialog,
        btnNext: FloatingActionButton,
        viewPager: ViewPager2,
        btnPrev: FloatingActionButton
    ) {

        btnNext.setOnClickListener {
            // The flag is written before the dialog is closed and before the callback runs.
            ValeDadosDao(activity.application).setShowTutorial(false)
            mAlert.dismiss()
            callback.invoke(true)
        }

        btnPrev.setOnClickListener {
            // The guard keeps currentItem from going below the first page.
            if (viewPager.currentItem != 0) {
                viewPager.currentItem = viewPager.currentItem - 1
            }
        }
    }

    private fun setViewPagerOnPageChangeCallBack(
        viewPager: ViewPager2,
        indicator: ImageView,
        btnNext: FloatingActionButton,
        btnPrev: FloatingActionButton
    ) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.setImageResource(
                    if (position == 0) {
                        R.drawable.steps_wallet_1
                    } else {
                        R.drawable.steps_wallet_2
                    }
                )
                // INVISIBLE, unlike GONE, keeps the button's space in the layout on the first
                // page.
                btnPrev.visibility = if (position == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
    }
}
