/*
 * Shows a PDF handed to the host activity's intent as a Base64 string under "PDF": the text is
 * decoded to bytes for the viewer, zoom is bounded to 1x–3x, and the save button passes the
 * undecoded Base64 text to PdfActivity.sharePdf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPdfBinding

class PdfFragment : Fragment(){

    private lateinit var binding: ActivityPdfBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityPdfBinding.inflate(inflater, container, false)
        // The !! makes a missing "PDF" extra throw here, before any view is set up.
        val base64 = requireActivity().intent.getStringExtra("PDF")!!

        // Flag 0 is Base64.DEFAULT.
        val pdfAsBytes: ByteArray = Base64.decode(base64, 0)

        binding.btSave.setOnClickListener {
            PdfActivity.sharePdf(requireActivity(), base64)
        }
        binding.pdfView.fromBytes(pdfAsBytes)
            .load()

        binding.pdfView.minZoom = 1f

        binding.pdfView.midZoom = 3f

        binding.pdfView.maxZoom = 3f

        return binding.root
    }
}
