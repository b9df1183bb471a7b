package br.gov.sp.prodesp.pptdigital.ui.adapter.chamamento_medico

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import kotlin.ranges.coerceAtLeast

class NumberSequenceView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val scrollView: HorizontalScrollView = HorizontalScrollView(context)
    private val containerLayout: LinearLayout = LinearLayout(context)
    private val itemStepList: MutableList<ItemStep> = mutableListOf()

    init {
        // Configurando o HorizontalScrollView
        scrollView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false
        // Stretches the row to at least the scroll width, so CENTER_HORIZONTAL can center a short
        // sequence.
        scrollView.isFillViewport = true

        // Configurando o LinearLayout dentro do HorizontalScrollView
        containerLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        containerLayout.orientation = LinearLayout.HORIZONTAL
        containerLayout.gravity = Gravity.CENTER_HORIZONTAL
        containerLayout.setPadding(dpToPx(16), 0, dpToPx(16), 0) // Adiciona padding lateral

        // Adicionando o container dentro do HorizontalScrollView
        scrollView.addView(containerLayout)

        // Adicionando o HorizontalScrollView à view principal
        addView(scrollView)
    }

    // Método para definir o tamanho da sequência e criar as views de número
    fun setSize(size: Int) {
        containerLayout.removeAllViews() // Limpar views antigas
        itemStepList.clear() // Limpar lista de números

        // Zero or negative size gives an empty range and leaves the view blank. Size 3 adds item,
        // separator, item, separator, item, so child indices differ from step indices;
        // itemStepList keeps step order.
        for (i in 1..size) {
            // Adiciona a view do número
            val numberView = createItemStep(i)
            itemStepList.add(numberView)
            containerLayout.addView(numberView)

            // Adiciona um View de divisória entre os números (exceto depois do último número)
            if (i != size) {
                val separator = createSeparator()
                containerLayout.addView(separator)
            }
        }
    }

    // Método para criar uma View de número
    private fun createItemStep(number : Int): ItemStep {
        val itemStep = ItemStep(context, attrs)
        itemStep.setNumber(number.toString())
        return itemStep
    }

    // Método para criar uma View de divisória
    private fun createSeparator(): View {
        // Criando a View de linha (divisória)
        val separator = View(context)
        separator.setBackgroundColor(Color.parseColor("#CCCCCC")) // Cinza claro

        // Definindo o tamanho da divisória
        val viewParams = LayoutParams(dpToPx(30), dpToPx(1)) // Largura 30dp, altura 1dp (linha fina)
        // Works because the wrapping FrameLayout matches the row height, centering the 1dp line.
        viewParams.gravity = Gravity.CENTER_VERTICAL // Centralizando a linha verticalmente

        // Layout que envolve a View de separação
        separator.layoutParams = viewParams

        val containerSeparator = FrameLayout(context) // Permite centralizar melhor
        val containerParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        containerParams.setMargins(0, 0, 0, 0) // Margens nulas
        containerSeparator.layoutParams = containerParams

        // Adicionando a linha divisória no layout de separação
        containerSeparator.addView(separator)

        return containerSeparator
    }

    // Converter DP para pixels
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates toward zero: at density 2.625, 16dp gives 42px and 1dp gives 2px.
        return (dp * scale).toInt()
    }

    fun setCurrentItem(indexSelected : Int) {
        // Out-of-range indices are ignored and no step changes.
        if(indexSelected in itemStepList.indices) {

            for (i in itemStepList.indices) {

                // Earlier steps only gain the check mark; their background stays as previously
                // set.
                if(i < indexSelected) {
                    itemStepList.get(i).setCheckedItem()
                } else if (i == indexSelected)
                    itemStepList.get(i).setCurrentItem()
                else
                    itemStepList.get(i).setNotCurrentItem()

            }

            // Deferred until after layout so left and width hold measured values.
            post {
                val targetView = itemStepList[indexSelected]
                // Left 300, scroll width 400, step width 40 gives 300 - 200 + 20 = 120; steps near
                // the start give negatives, clamped to 0.
                val xPosition = targetView.left - scrollView.width / 2 + targetView.width / 2
                scrollView.smoothScrollTo(xPosition.coerceAtLeast(0), 0)
            }
        }
    }
}
