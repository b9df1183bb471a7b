/*
 * Draws totalSteps dots in a vertical column, centred in the view and joined by gray lines, and
 * colours each dot by its index against currentStep. A new currentStep only redraws, while a new
 * totalSteps also asks for a layout pass.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CustomStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotPaint: Paint = Paint().apply { isAntiAlias = true }
    private val linePaint: Paint = Paint().apply {
        color = Color.GRAY
        strokeWidth = 4f
    }

    var totalSteps: Int = 4
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Lower indices draw blue, the equal index red and higher ones gray, so a value at or past
     * totalSteps makes every dot blue and a negative one makes every dot gray.
     */
    var currentStep: Int = 2
        set(value) {
            field = value
            invalidate() // Redesenha a view
        }

    private var dotSize = 20
    private var dotSpacing = 40

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewHeight = height
        val viewWidth = width
        // Span from first to last dot centre: with 4 steps, size 20 and spacing 40 it is 4*60-40 =
        // 200, so in a 300 px tall view startY is 50 and centres fall at 50, 110, 170 and 230.
        val totalHeight = totalSteps * (dotSize + dotSpacing) - dotSpacing
        val startY = (viewHeight - totalHeight) / 2

        for (i in 0 until totalSteps) {
            val x = viewWidth / 2
            val y = startY + i * (dotSize + dotSpacing)

            // Desenha a linha entre os círculos (com base na posição atual)
            if (i > 0) {
                // Joins the previous dot's centre to this one; this dot is painted afterwards,
                // over the line's lower end.
                canvas.drawLine(
                    x.toFloat(),
                    (startY + (i - 1) * (dotSize + dotSpacing)).toFloat(),
                    x.toFloat(),
                    y.toFloat(),
                    linePaint
                )
            }
            dotPaint.color = when {
                i < currentStep -> Color.BLUE    // Bolinhas azuis antes da atual
                i == currentStep -> Color.RED    // Bolinha vermelha na posição atual
                else -> Color.GRAY               // Bolinhas cinzas após a atual
            }

            // Desenha o círculo
            canvas.drawCircle(x.toFloat(), y.toFloat(), (dotSize / 2).toFloat(), dotPaint)
        }
    }

}
