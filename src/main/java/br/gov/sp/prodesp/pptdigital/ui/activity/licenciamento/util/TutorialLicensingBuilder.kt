/*
 * Shows the licensing tutorial as a dialog that holds a ViewPager2 of pages from
 * TutorialLicensingAdapter, an indicator image, and previous and next buttons. createAlertTutorial
 * builds the dialog, then setupTutorialView inflates the layout and connects both the page
 * callback and the button listeners to the same pager. On every page change the callback redraws
 * the indicator and sets which buttons are visible, while the buttons move currentItem by one
 * page. Tapping next on the last page stores a per-user seen flag in sharedPreferences and
 * dismisses the dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.util

import android.app.AlertDialog
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter.TutorialLicensingAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

class TutorialLicensingBuilder(val activity: AppCompatActivity, val sharedPreferences: SharedPreferences) {

    /**
     * The dialog is created before its view exists so that setupTutorialView can hand it to the
     * next button's listener, which dismisses it on the last page.
     */
    fun createAlertTutorial() {
        val dialogBuilder = AlertDialog.Builder(activity)
                .setView(null)
        val mAlert = dialogBuilder.create()
        mAlert.setView(setupTutorialView(mAlert))
        mAlert.show()
    }

    private fun setupTutorialView(mAlert: AlertDialog): View {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.alert_boarding, null)
        val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
        val indicatorView: ImageView = view.findViewById(R.id.imgIndicators)
        val btnPrev = view.findViewById<FloatingActionButton>(R.id.fa_voltar)
        val btnNext: FloatingActionButton = view.findViewById(R.id.fa_proximo)

        viewPager.adapter = TutorialLicensingAdapter(activity)
        // The callback keeps the indicator and the buttons in step with swipes as well as taps,
        // since both change currentItem.
        setViewPagerOnPageChangeCallBack(viewPager, indicatorView, btnNext, btnPrev)
        configButtonsActions(mAlert, btnNext, viewPager, btnPrev)

        return view
    }

    private fun configButtonsActions(
        mAlert: AlertDialog,
        btnNext: FloatingActionButton,
        viewPager: ViewPager2,
        btnPrev: FloatingActionButton
    ) {
        btnNext.setOnClickListener {
            // Index 4, the fifth page, ends the tutorial. Below it, each tap moves exactly one
            // page forward.
            if (viewPager.currentItem != 4) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                // Last page: remember that this user has seen the tutorial
                sharedPreferences.edit()
                    .putBoolean(
                        String.format(
                            "%s-%s",
                            "FLAG_TUTOTIAL_LICENSING",
                            LoginDao(activity.application).user!!.cpf
                        ), true
                    )
                    .commit()
                // commit() writes synchronously, so the flag is stored before the dialog closes.
                // For a cpf of 12345 its key is FLAG_TUTOTIAL_LICENSING-12345.
                mAlert.dismiss()
            }
        }
        btnPrev.setOnClickListener {
            // On the first page a tap does nothing, which matches the previous button being hidden
            // there.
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
                    when (position) {
                        0 -> R.drawable.step_1_lic
                        1 -> R.drawable.step_2_lic
                        2 -> R.drawable.step_3_lic
                        3 -> R.drawable.step_4_lic
                        else -> R.drawable.step_5_lic
                    }
                )
                btnNext.visibility = if (position == 5) View.INVISIBLE else View.VISIBLE
                btnPrev.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }
}
