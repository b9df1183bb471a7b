package br.gov.sp.prodesp.pptdigital.wallet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.LIstaDocActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.WalletActivity
import com.loopeer.cardstack.CardStackView

/** The steps that the document wallet's jobs share, taken as the user takes them. */
class WalletRun(val run: AppRun) {

    /** From the launcher to the document wallet: sign-in, tab 4 ("Carteira"), its documents entry. */
    fun openWallet(cpf: String): WalletActivity {
        val main = run.signIn(cpf)
        run.tap(main.findViewById(R.id.nav_carteira))
        val documents = main.findViewById<View>(R.id.cardDocuments)
        run.until("the wallet tab's documents entry") { documents.isShown && documents.hasOnClickListeners() }
        run.tap(documents)
        val wallet = run.followTo(WalletActivity::class.java)
        val add = wallet.findViewById<View>(R.id.fa_add)
        run.until("the trust level read by the wallet") { add.isEnabled && add.isShown }
        return wallet
    }

    /** The wallet's "+": the list of documents a user can add. */
    fun addDocument(wallet: Activity): LIstaDocActivity {
        run.tap(wallet.findViewById(R.id.fa_add))
        return run.followTo(LIstaDocActivity::class.java)
    }

    /** The card of the wallet's stack that shows [title]. */
    fun card(stack: CardStackView, title: String): View =
        (0 until stack.childCount).map { stack.getChildAt(it) }.firstOrNull { run.texts(it).contains(title) }
            ?: throw AssertionError("no card \"$title\" in the stack")
}

