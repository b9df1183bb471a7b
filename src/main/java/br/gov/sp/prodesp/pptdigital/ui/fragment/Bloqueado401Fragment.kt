/*
 * Shows a blocked-access screen chosen by a status code kept in the fragment arguments: 204 uses
 * fragment_401 and 403 uses fragment_403. Any other code fails. The back button is redirected to
 * MainActivity.startSair, so the hosting activity must be MainActivity. On the 403 screen,
 * confirming a dialog opens an external site and sets a flag. When the user comes back, onResume
 * uses that flag to call retry once.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity

class Bloqueado401Fragment() : Fragment() {

    /**
     * True only between confirming the external-site dialog and the next onResume.
     */
    var site: Boolean = false

    /**
     * Storing the code in arguments lets it survive recreation, which uses the no-argument
     * constructor.
     */
    constructor(code: Int) : this() {
        val arg = Bundle()
        arg.putInt("code", code)
        arguments = arg
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not MainActivity.
        val activity = requireActivity() as MainActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity.startSair()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only null arguments hits this branch. A bundle without the key returns 0, which then
        // fails in the else branch below.
        val code = arguments?.getInt("code") ?: throw RuntimeException("code not found")
        val layout = when (code) {
            204 -> R.layout.fragment_401
            403 -> R.layout.fragment_403
            else -> throw RuntimeException("code not 204 or 403")
        }

        val view = inflater.inflate(layout, container, false)

        // Only the 403 layout gets a listener on bt_site.
        if (code != 204) {
            view.findViewById<View>(R.id.bt_site)
                .setOnClickListener {
                    AppDialog.showYesCancelDialog(requireActivity(), "Você será redirecionado para um site externo.", "Continuar", "Cancelar") {
                        site = true
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BaseUrl.GOV_BR)))
                    }
                }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // On first display site is false, so no retry happens. Resetting it afterwards limits it
        // to one retry per trip outside the app.
        if (site) {
            val activity = requireActivity() as MainActivity
            activity.retry()
        }
        site = false
    }
}
