package br.gov.sp.prodesp.pptdigital.repairs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * What the city-repair tests need beside AppRun: finding the view that shows a text (scrolling
 * lists to it as the user does), and the phone's parts these flows use: its location, the
 * permission dialog, the camera and the photo picker apps.
 */
object RepairsRun {

    /** The shown view whose text is [text] (scrolling the screen's lists to it), or fails. */
    fun AppRun.viewWithText(activity: Activity, text: String): View =
        findIn(activity, text) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")

    private fun AppRun.findIn(activity: Activity, text: String): View? {
        val dialog = ShadowDialog.getLatestDialog()
        val roots = listOfNotNull(dialog?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        for (root in roots) find(root, text)?.let { return it }
        for (root in roots) for (list in lists(root)) {
            val count = list.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                list.scrollToPosition(i)
                wait(Duration.ofMillis(50))
                find(list, text)?.let { return it }
            }
        }
        return null
    }

    /** The clickable view holding the text [text]: the text itself or the row around it. */
    fun AppRun.rowWithText(activity: Activity, text: String): View {
        var v: View = viewWithText(activity, text)
        while (!v.isClickable && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun lists(view: View): List<RecyclerView> {
        if (!view.isShown) return emptyList()
        if (view is RecyclerView) return listOf(view)
        if (view is ViewGroup) return (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        return emptyList()
    }

    // ---------------------------------------------------------------------------------------
    // The phone

    /** The phone's location service is on and knows where the phone is. */
    fun AppRun.phoneAt(latitude: Double, longitude: Double) {
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        })
    }

    /** The phone's location service is off (GPS and network). */
    fun AppRun.locationOff() {
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        manager.setLocationEnabled(false)
    }

    /** The system's permission dialog over [activity]: the user taps "Permitir" or "Não permitir". */
    fun AppRun.answerPermission(activity: Activity, allow: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
            ?: throw AssertionError("${activity.javaClass.simpleName} asked for no permission")
        // The system's dialog is an activity of the permission controller, asked for by the app.
        val dialog = shadowOf(app).peekNextStartedActivity()
        if (dialog?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadowOf(app).nextStartedActivity
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        wait(Duration.ofMillis(100))
    }

    /** A photo as a camera app saves it: a JPEG of one colour with a stripe. */
    fun photo(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(color); drawRect(0f, 100f, 320f, 140f, android.graphics.Paint().apply { this.color = Color.WHITE }) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** The camera app [activity] opened takes a picture: it writes it where asked and returns OK. */
    fun AppRun.takePicture(activity: Activity, jpeg: ByteArray) {
        val intent = nextStarted()
        if (intent.action != MediaStore.ACTION_IMAGE_CAPTURE) throw AssertionError("no camera opened: $intent")
        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(jpeg) }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
        wait(Duration.ofMillis(100))
    }

    /** The photo picker [activity] opened: the user picks a photo of the gallery. */
    fun AppRun.pickPhoto(activity: Activity, jpeg: ByteArray) {
        val intent = nextStarted()
        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "galeria_${System.nanoTime()}.jpg")
        file.writeBytes(jpeg)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        wait(Duration.ofMillis(100))
    }

    /** The photos the photo screen's list shows (once the list has been laid out again). */
    fun AppRun.photoTiles(activity: Activity): List<View> {
        wait(Duration.ofMillis(20))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerPhotos)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.imgPhoto).isShown }
    }

    /** The add-photo tile of the photo screen's list (the last one). */
    fun addPhotoTile(activity: Activity): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerPhotos)
        return list.getChildAt(list.childCount - 1)
    }
}
