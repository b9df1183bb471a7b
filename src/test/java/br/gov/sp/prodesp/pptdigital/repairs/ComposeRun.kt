package br.gov.sp.prodesp.pptdigital.repairs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import br.gov.sp.prodesp.pptdigital.start.AppRun

/**
 * The user's fingers on Compose screens, through the Compose test API (the rule finds the Compose
 * views of the screens AppRun opens): nodes found by the text the user sees, scrolled into sight,
 * checked shown and enabled, then clicked or typed into. With -Dscreens=true the screen is kept
 * before each tap, as AppRun.tap keeps it.
 */
object ComposeRun {

    /** Scrolls the screen to the node showing [text], as a finger does, and keeps the screen. */
    fun ComposeTestRule.scrollTo(run: AppRun, text: String) {
        see(run, text)
        reach(onAllNodesWithText(text).onFirst())
        waitForIdle()
        keep(run)
    }

    /** Waits (network answers included) until a node shows [text]; fails after 20 s. */
    fun ComposeTestRule.see(run: AppRun, text: String, substring: Boolean = false) {
        try {
            waitUntil(20_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            keep(run)
            throw AssertionError("no \"$text\" on screen; last calls: ${run.server.received().takeLast(6)}", e)
        }
    }

    /**
     * Taps the node showing [text] as a finger does; where a later answer loads the screen again
     * under the finger (the node is gone, before it is found or after), the user taps the new one.
     */
    fun ComposeTestRule.tapText(run: AppRun, text: String) {
        for (attempt in 1..3) {
            see(run, text)
            try {
                val node = reach(onAllNodesWithText(text).onFirst())
                node.assertIsEnabled()
                keep(run)
                node.performClick()
                waitForIdle()
                return
            } catch (e: AssertionError) {
                val gone = e.message?.let { "no longer in the tree" in it || "no existing nodes" in it } == true
                if (attempt == 3 || !gone) throw e
            }
        }
    }

    /** Types [input] into the field that shows [shown] (its placeholder or its value). */
    fun ComposeTestRule.typeInto(run: AppRun, shown: String, input: String) {
        see(run, shown)
        val node = reach(onAllNodesWithText(shown).onFirst())
        node.performClick()
        node.performTextReplacement(input)
        waitForIdle()
    }

    private fun reach(node: SemanticsNodeInteraction): SemanticsNodeInteraction {
        if (hasScrollingParent(node)) node.performScrollTo()
        return node.assertIsDisplayed()
    }

    private fun hasScrollingParent(node: SemanticsNodeInteraction): Boolean {
        var n = node.fetchSemanticsNode().parent
        while (n != null) {
            if (n.config.contains(SemanticsActions.ScrollBy)) return true
            n = n.parent
        }
        return false
    }

    private fun keep(run: AppRun) {
        run.top()?.let { run.keep(it.window.decorView) }
    }
}
