/*
 * Hosts a button that starts face capture through the BCCFace library, and reacts to the result
 * through the BCCFaceDelegate callbacks. The activity passes itself as both the context and the
 * delegate, so the abort and finish callbacks arrive here. An aborted capture opens
 * ErrorScreenWalletActivity and a finished one opens SuccessKeyPixActivity. Neither path finishes
 * this screen, so going back from either one returns here.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFacialDetectorWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import com.welvifen.bccfacelib.analytics.BCCFaceReturnAnalytics
import com.welvifen.bccfacelib.faceApi.BCCFaceBuilder
import com.welvifen.bccfacelib.faceApi.BCCFaceDelegate
import com.welvifen.bccfacelib.faceApi.BCCFaceReturnData
import com.welvifen.bccfacelib.faceApi.enums.HeadRotationCheck
import com.welvifen.bccfacelib.navigation.BCCFaceAPI

class FacialDetectorWalletActivity : BaseActivity(), BCCFaceDelegate {


    val binding: ActivityFacialDetectorWalletBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_facial_detector_wallet)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    private fun setUI(){
        setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setTitle("")
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        // Capture starts only from this click, not automatically when the screen opens.
        binding.setFaceValidation(View.OnClickListener {
            startFaceRecognizer()
        })
    }

    private fun startFaceRecognizer() {
        // The builder turns off the instruction and review steps, speech and the smile check. It
        // forces Brazilian Portuguese and asks for one right head rotation with the value 5F, and
        // initializeCapture then starts the capture.
        BCCFaceBuilder(this, this)
            .setInstructionEnable(false)
            .setReviewEnable(false)
            .removeSpeech()
            .forceLanguage(BCCFaceAPI.BCCLanguages.ptBR)
            .buildRotationCheck(mutableListOf(HeadRotationCheck.rightRotation), 5F)
            .removeSmileCheck()
            .initializeCapture()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Only the two text extras are set, so the error screen shows both buttons and its back key
     * just finishes. That returns the user to this screen to try again.
     */
    override fun faceCaptureDidAbort(analytics: BCCFaceReturnAnalytics) {
        val intent  = Intent(this, ErrorScreenWalletActivity::class.java)
        intent.putExtra("ERROR_MESSAGE", getString(R.string.error_face_recognizer))
        intent.putExtra("ERROR_MESSAGE_TITLE", getString(R.string.error_face_recognizer_title))
        startActivity(intent)
    }

    override fun faceCaptureDidFinish(data: BCCFaceReturnData, analytics: BCCFaceReturnAnalytics) {
        val intent = Intent(this, SuccessKeyPixActivity::class.java)
        startActivity(intent)
    }

}
