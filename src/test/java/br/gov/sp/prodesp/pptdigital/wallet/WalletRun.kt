package br.gov.sp.prodesp.pptdigital.wallet

import android.app.Activity
import android.view.View
import android.view.SurfaceView
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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
        run.levelStored()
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

    /**
     * The selfie screen's camera (standin.FaceCameraOnDevice): the preview gets its surface, and
     * the screen shows the frames whose face the app's detector follows, until the face is held
     * long enough for the screen to offer its photo button.
     */
    fun cameraShowsAFace(selfie: Activity) {
        val preview = selfie.findViewById<ViewGroup>(R.id.preview)
        val surface = (0 until preview.childCount).map { preview.getChildAt(it) }.filterIsInstance<SurfaceView>().single()
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val screen = selfie.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        run.until("the photo button") {
            run.wait(Duration.ofMillis(100))
            screen.draw(Canvas(bitmap))
            selfie.findViewById<View>(R.id.btn_confirm).isShown
        }
    }

    /** The card of the wallet's stack that shows [title]. */
    fun card(stack: CardStackView, title: String): View =
        (0 until stack.childCount).map { stack.getChildAt(it) }.firstOrNull { run.texts(it).contains(title) }
            ?: throw AssertionError("no card \"$title\" in the stack")
}

