package br.gov.sp.prodesp.pptdigital.start

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A3: the main screen's home tab. */
class HomeTabTest : AppTest() {

    @Test
    fun theHomeTabShowsTheServersCategoriesAndTheUsersActiveCards() {
        val cpf = "52998224725"
        val main = run.signIn(cpf)

        val categories = main.findViewById<RecyclerView>(R.id.recyclerCategories)
        run.until("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        val topLevel = server.data().array("categories").map { it.asJsonObject }
            .filter { it.get("codCategoriaPai").asInt == 0 && it.get("ativo").asBoolean && it.get("idServico").isJsonNull }
            .map { it.get("categoria").asString }
        assertEquals(topLevel.size, categories.adapter!!.itemCount)
        // The list holds them all; the screen shows the first ones (the rest scroll in).
        val texts = run.visibleTexts(main)
        assertTrue("${topLevel.first()} in $texts", texts.contains(topLevel.first()))

        // Cards: the ones for everyone and the ones for this CPF, only those "ATIVO".
        val active = server.data().array("cards").map { it.asJsonObject }
            .filter { it.get("status").asString == "ATIVO" && (it.get("cpf") == null || it.get("cpf").asString == cpf) }
        val cards = main.findViewById<ViewPager2>(R.id.vp_recomendados)
        run.until("the cards") { cards.adapter != null && cards.isShown }
        assertEquals(active.size, cards.adapter!!.itemCount)
        assertTrue(run.visibleTexts(main).contains(active.first().get("titulo").asString))
    }
}
