/*
 * Lets the user line up two signature images side by side and returns them as one combined
 * picture. onCreate reads two byte arrays from the Intent, decodes each one through BitmapUtil,
 * scales it, and adds it to a horizontal row as a draggable ImageView. The touch listener turns
 * off scrolling of the surrounding CustomScrollView while a finger is down. The save menu item
 * renders the whole row to a bitmap and returns it with RESULT_OK, and Back or Up reports
 * RESULT_CANCELED.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.poupatempodigital.util.CustomScrollView

class ResultadoAssinaturaIndicacaoActivity : AppCompatActivity() {

    lateinit var assinatura1: ByteArray
    lateinit var assinatura2: ByteArray
    /**
     * Holds the signatures in on-screen order, assinatura1 first and then assinatura2.
     */
    var assinaturas: ArrayList<ByteArray> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultado_assinatura_indicacao)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = intent.getStringExtra("title")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // This instruction dialog appears each time the activity is created, before the images are
        // loaded.
        Alert.mostrarDialogSimples(
            "Aviso",
            "Para alinhar sua assinatura, pressione o dedo para aproximar cada nome/sobrenome. Quando sua assinatura estiver alinhada, toque em \"SALVAR\".",
            this
        )

        // Both extras are read under these literal keys, and each is added to the list as soon as
        // it is read, so the display order follows the read order.
        assinatura1 = intent.getByteArrayExtra("assinatura1")
        assinaturas.add(assinatura1)
        assinatura2 = intent.getByteArrayExtra("assinatura2")
        assinaturas.add(assinatura2)

        // The row fills its parent, centers the images vertically and lays them out left to right.
        findViewById<LinearLayout>(R.id.images_content).layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        findViewById<LinearLayout>(R.id.images_content).gravity = Gravity.CENTER_VERTICAL
        findViewById<LinearLayout>(R.id.images_content).orientation = LinearLayout.HORIZONTAL

        for (b in assinaturas) {

            val decodedByte = BitmapUtil.getBitmap(b)
            var img = ImageView(this)

            // Each signature is resized to a fixed 780 by 325 pixels whatever its source size,
            // with filtering off.
            img.setImageBitmap(
                Bitmap.createScaledBitmap(decodedByte,
                    780,
                    325,
                    false)
            )

            // Lets the user drag each signature image; scrolling is paused while dragging
            img.setOnTouchListener(object : View.OnTouchListener {

                // StartPT tracks the view's current position, and DownPT holds the press point in
                // the view's own coordinates.
                internal var StartPT = PointF()
                internal var DownPT = PointF()

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            findViewById<CustomScrollView>(R.id.horizontalScrollView).enableScrolling = false
                            DownPT.x = event.x
                            DownPT.y = event.y
                            StartPT = PointF(v.x, v.y)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            findViewById<CustomScrollView>(R.id.horizontalScrollView).enableScrolling = true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // The finger's offset from the press point is added to the view
                            // position. For example, a view at (100, 0) pressed at (10, 20) and
                            // moved to (15, 26) gets an offset of (5, 6) and moves to (105, 6),
                            // truncated to whole pixels.
                            val mv = PointF(event.x - DownPT.x, event.y - DownPT.y)
                            v.x = (StartPT.x + mv.x).toInt().toFloat()
                            v.y = (StartPT.y + mv.y).toInt().toFloat()
                            StartPT = PointF(v.x, v.y)
                        }
                    }
                    // Consuming every event keeps the move and up events of the gesture coming to
                    // this image.
                    return true
                }
            })

            findViewById<LinearLayout>(R.id.images_content).addView(img);
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_resultado_assinatura, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the save item produces a result, and every other item falls through to the default
        // handling.
        if (item!!.itemId == R.id.nav_salvar) {
            returnAssinatura()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun returnAssinatura() {

        var b: Bitmap? = null
        // Captures the row at its current size, so the dragged positions of the images are part of
        // the returned picture.
        b = BitmapUtil.getBitmapFromView(
            findViewById<LinearLayout>(R.id.images_content),
            findViewById<LinearLayout>(R.id.images_content).width,
            findViewById<LinearLayout>(R.id.images_content).height
        )

        // Encoded by BitmapUtil with 100 as the quality argument, then returned under the key from
        // R.string.assinatura_label.
        var downByteCollab = BitmapUtil.getByteArray(b!!, 100)

        val result = Intent()
        result.putExtra(getString(R.string.assinatura_label), downByteCollab)
        setResult(Activity.RESULT_OK, result)
        finish()

    }
}
