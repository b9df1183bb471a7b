/*
 * Shows a full-screen onboarding dialog made of a ViewPager2 of slides, a row of dot indicators
 * and back and next buttons. newInstance stores a boolean argument, and onCreateView reads it to
 * pick one of two fixed slide lists with three or six slides. It then builds the adapter and
 * creates the indicators from the adapter's item count, so the adapter must be assigned before
 * setupIndicators runs. Page changes from a swipe or from the buttons go through the page-change
 * callback, which shows or hides the back button and moves the active dot. onResume makes the
 * window consume every touch.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.onboarding

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.adapter.onboarding.SliderOnboardingAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

class OnboardingFragment : DialogFragment() {

    companion object {
        /**
         * The flag is read back in onCreateView under the same key; true selects the first-access
         * slides and keeps the skip label visible.
         */
        fun newInstance(isPrimeiroAcesso: Boolean): OnboardingFragment = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putBoolean("PARAM_PRIMEIRO_ACESSO", isPrimeiroAcesso)
            }
        }
    }

    /**
     * Holds one ImageView per slide; setCurrentIndicator casts every child to ImageView, so no
     * other view type may be added here.
     */
    private lateinit var indicatorsContainer: LinearLayout
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var slider: SliderOnboardingAdapter

    override fun onResume() {
        super.onResume()
        // FLAG_WATCH_OUTSIDE_TOUCH makes the window also receive ACTION_OUTSIDE events for touches
        // that land outside it.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // Consumes every touch on the dialog window, so touching outside does not dismiss it
        dialog?.window?.decorView?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val rect = Rect()
                view.getHitRect(rect)
                if (!rect.contains(event.x.toInt(), event.y.toInt()))
                    return@setOnTouchListener true
            }
            return@setOnTouchListener true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.onboarding_fragment, container, false)

        view.findViewById<TextView>(R.id.tv_pular).setOnClickListener {
            dismiss()
        }

        indicatorsContainer = view.findViewById(R.id.indicatorsContainer)

        // Despite its name this is a Resources object, which ResourcesCompat.getDrawable needs in
        // both slide builders.
        val ctx = requireActivity().resources

        // Comparing with true treats missing arguments as false, so a fragment built without
        // newInstance gets the six-slide list with skip hidden.
        val sliderOnboardingAdapter = if (arguments?.getBoolean("PARAM_PRIMEIRO_ACESSO") == true) {
            setPrimeiroAcesso(ctx)
        } else {
            // With skip hidden, the next button on the last slide is the only control in this
            // layout that dismisses the dialog.
            view.findViewById<TextView>(R.id.tv_pular).visibility = View.GONE
            setTdv(ctx)
        }

        slider = sliderOnboardingAdapter

        view.findViewById<ViewPager2>(R.id.vp_cart).adapter = slider

        // Must follow the slider assignment because the indicator count comes from
        // slider.itemCount.
        setupIndicators()
        // Marks the first dot active to match the pager's starting page 0.
        setCurrentIndicator(0)
        view.findViewById<ViewPager2>(R.id.vp_cart)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Back is shown on every page but the first; INVISIBLE keeps its layout space
                    // so the buttons do not shift.
                    if (position > 0) {
                        view.findViewById<FloatingActionButton>(R.id.fa_voltar).visibility =
                            View.VISIBLE
                    } else {
                        view.findViewById<FloatingActionButton>(R.id.fa_voltar).visibility =
                            View.INVISIBLE
                    }
                    setCurrentIndicator(position)
                }
            })

        // Starting state matching page 0, the same state onPageSelected sets for position 0.
        view.findViewById<FloatingActionButton>(R.id.fa_voltar).visibility = View.INVISIBLE
        view.findViewById<FloatingActionButton>(R.id.fa_voltar).setOnClickListener {
            // Moving the page triggers onPageSelected, which also updates the back button and the
            // dots.
            view.findViewById<ViewPager2>(R.id.vp_cart).setCurrentItem(view.findViewById<ViewPager2>(R.id.vp_cart).currentItem - 1);
            view.findViewById<FloatingActionButton>(R.id.fa_proximo).visibility = View.VISIBLE
            // currentItem already holds the new index here, even while the scroll animation is
            // still running.
            if (view.findViewById<ViewPager2>(R.id.vp_cart).currentItem == 0)
                view.findViewById<FloatingActionButton>(R.id.fa_voltar).visibility = View.INVISIBLE
        }
       view. findViewById<FloatingActionButton>(R.id.fa_proximo).setOnClickListener {
            // Example with three slides: on index 1, 2 < 3 moves to index 2; on index 2, 3 < 3
            // fails and the dialog is dismissed.
            if (view.findViewById<ViewPager2>(R.id.vp_cart).currentItem + 1 < slider.itemCount) {
                view.findViewById<ViewPager2>(R.id.vp_cart).setCurrentItem(view.findViewById<ViewPager2>(R.id.vp_cart).currentItem + 1)
            } else {
                dismiss()
            }
        }
        return view
    }

    private fun setupIndicators() {
        // One slot per slide, all filled in the loop below before anything reads them.
        val indicators = arrayOfNulls<ImageView>(slider.itemCount)
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The margins are raw pixels, not dp, so the gap between dots changes with screen density.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireActivity().applicationContext)
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity().applicationContext,
                    R.drawable.indicator_inactive
                )
            )
            // The same LayoutParams instance is shared by every dot.
            indicators[i]?.layoutParams = layoutParams
            indicatorsContainer.addView(indicators[i])
        }

    }

    /**
     * Sets the active drawable on the dot at index and the inactive one on all others; an index
     * outside 0 until childCount leaves every dot inactive.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = indicatorsContainer.childCount
        for (i in 0 until childCount) {
            // Uses the androidx ViewGroup get operator to fetch the child at position i.
            val imageView = indicatorsContainer[i] as ImageView

            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity().applicationContext,
                        R.drawable.indicator_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity().applicationContext,
                        R.drawable.indicator_inactive
                    )
                )
            }


        }
    }

    /**
     * Builds the three first-access slides; list order is page order, and the image may be null
     * because ResourcesCompat.getDrawable can return null.
     */
    private fun setPrimeiroAcesso(ctx: Resources): SliderOnboardingAdapter {
        return SliderOnboardingAdapter(
            listOf(
                SliderOnboarding(
                    getString(R.string.titulo_onboarding_1),
                    getString(R.string.onboarding_1),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding1,
                        null
                    ),
                    getString(R.string.onboarding_image_1_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_2),
                    getString(R.string.onboarding_2),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding2,
                        null
                    ),
                    getString(R.string.onboarding_image_2_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_3),
                    getString(R.string.onboarding_3),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding3,
                        null
                    ),
                    getString(R.string.onboarding_image_3_description)
                )
            )
        )
    }

    /**
     * Builds the six slides; this count drives the number of dots and when the next button
     * dismisses.
     */
    private fun setTdv(ctx: Resources): SliderOnboardingAdapter {
        return SliderOnboardingAdapter(
            listOf(
                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_1),
                    getString(R.string.onboarding_tdv_1),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_1,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_1_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_2),
                    getString(R.string.onboarding_tdv_2),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_2,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_2_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_3),
                    getString(R.string.onboarding_tdv_3),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_3,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_3_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_4),
                    getString(R.string.onboarding_tdv_4),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_4,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_4_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_5),
                    getString(R.string.onboarding_tdv_5),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_5,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_5_description)
                ),

                SliderOnboarding(
                    getString(R.string.titulo_onboarding_tdv_6),
                    getString(R.string.onboarding_tdv_6),
                    ResourcesCompat.getDrawable(
                        ctx,
                        R.drawable.img_onboarding_tdv_6,
                        null
                    ),
                    getString(R.string.onboarding_image_tdv_6_description)
                )
            )
        )
    }

}
