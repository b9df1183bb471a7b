/*
 * Previews the photo at the path given in the "file" extra. "Usar" returns that same path under
 * "file" with RESULT_OK. "Repetir" finishes without setting a result, so the caller sees the
 * default cancelled result.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPreviewPhotoBinding
import java.io.File

class PreviewPhotoActivity : AppCompatActivity() {

    /**
     * Lazy: the first access in onCreate both sets the layout as content view and creates the
     * binding.
     */
    val binding: ActivityPreviewPhotoBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_preview_photo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val path = intent.getStringExtra("file")

        val file = File(path!!)

        // If the file is missing, the image stays empty, but both buttons still work.
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)

            binding.imgPhoto.setImageBitmap(bitmap)
        }

        binding.setRepetir {
            finish()
        }
        binding.setUsar {
            val intent = Intent()
            intent.putExtra("file", path)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
