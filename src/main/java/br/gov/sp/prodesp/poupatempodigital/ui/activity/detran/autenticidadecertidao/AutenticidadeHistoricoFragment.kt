/*
 * Shows the saved certificate-authenticity history as a list, opens the matching detail screen
 * when an entry is tapped, and deletes an entry after a long-press confirmation. onCreateView
 * inflates the layout and hands control to AutenticidadeHistoricoPresenter, whose results come
 * back through initViews, showCertidao, showError and removeItem. The host activity must be an
 * AutenticidadeCertidaoActivity, because it is cast to that type for each presenter call. The
 * fragment is also the adapter's click listener, so taps and long presses on rows arrive in
 * onClick and onLongClick.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.autenticidade.AutenticidadeHistoricoContract
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData
import br.gov.sp.prodesp.poupatempodigital.presenter.autenticidade.AutenticidadeHistoricoPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade.AutenticidadeCertidaoHistoricoAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert

import com.google.gson.Gson

import java.io.Serializable

class AutenticidadeHistoricoFragment : Fragment(), AutenticidadeHistoricoContract.view,AutenticidadeCertidaoHistoricoAdapter.HistoricoClick {

    /**
     * Root view, kept so initViews can look up its children after inflation.
     */
    lateinit var mView: View
    lateinit var recyclerCertidoes : RecyclerView
    lateinit var presenter: AutenticidadeHistoricoPresenter
    lateinit var txtNenhumaPesquisa : TextView
    lateinit var adapter: AutenticidadeCertidaoHistoricoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflating before the presenter is created means mView is already set if the presenter
        // calls initViews during getCertidao.
        mView = inflater.inflate(R.layout.fragment_autenticidade_historico, container, false)

        presenter = AutenticidadeHistoricoPresenter(this)
        presenter.getCertidao((activity as AutenticidadeCertidaoActivity))

        return mView
    }

    override fun initViews() {
        recyclerCertidoes = mView.findViewById(R.id.recyclerCertidoes)
        txtNenhumaPesquisa = mView.findViewById(R.id.txtNenhumaPesquisa)
        // The list scrolls vertically, one certificate per row.
        recyclerCertidoes.layoutManager = LinearLayoutManager(activity!!.applicationContext)
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title,message,activity)
    }

    /**
     * A non-empty list gets a fresh adapter over these items. An empty list hides the RecyclerView
     * and shows the "no search" text instead, and leaves any earlier adapter in place.
     */
    override fun showCertidao(certidoes: List<CertidaoData>) {

        if(certidoes.size > 0){
            recyclerCertidoes.visibility = View.VISIBLE
            txtNenhumaPesquisa.visibility = View.GONE

            adapter = AutenticidadeCertidaoHistoricoAdapter(certidoes as ArrayList<CertidaoData>, this)
            recyclerCertidoes.adapter = adapter
        }else{
            recyclerCertidoes.visibility = View.GONE
            txtNenhumaPesquisa.visibility = View.VISIBLE
        }
    }

    override fun onClick(certidao: CertidaoData) {

        // Each stored entry keeps its certificate as a JSON string in data. Parsing it into
        // Certidao shows which kind it is, by which field is non-null, and so which screen can
        // display it.
        val certidaoParse = Gson().fromJson(certidao.data, Certidao::class.java)
        var intent: Intent? = null

        // When several certificate types are present, the last one checked wins
        if(certidaoParse.certidaoCNH != null) {
            intent = Intent(activity, AutenticidadeCertidaoCNHActivity::class.java)
            // Every branch passes its certificate under the same extra key, so each detail
            // activity reads it back with R.string.certidao.
            intent.putExtra(getString(R.string.certidao), certidaoParse.certidaoCNH as Serializable)
        }

        if(certidaoParse.certidaoCnhPontos != null) {
            intent = Intent(activity, AutentidadeCertidaoPontosActivity::class.java)
            intent.putExtra(getString(R.string.certidao), certidaoParse.certidaoCnhPontos as Serializable)
        }

        if(certidaoParse.credencialEstacionamentoIdoso != null) {
            intent = Intent(activity, AutenticidadeCertidaoIdosoActivity::class.java)
            intent.putExtra(getString(R.string.certidao), certidaoParse.credencialEstacionamentoIdoso as Serializable)
        }

        if(certidaoParse.certidaoPropriedadeVeiculo != null) {
            intent = Intent(activity, AutenticidadeCertidaoVeiculoActivity::class.java)
            intent.putExtra(getString(R.string.certidao), certidaoParse.certidaoPropriedadeVeiculo as Serializable)
        }

        if(certidaoParse.certidaoCurso != null) {
            intent = Intent(activity, AutenticidadeCertidaoCursoActivity::class.java)
            intent.putExtra(getString(R.string.certidao), certidaoParse.certidaoCurso as Serializable)
        }

        // saveHistory stores only certificates of these five kinds, so intent is set here.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The detail screen is started and the host activity finished, so the history screen is
        // not kept behind it.
        startActivity(intent)
        activity!!.finish();
    }

    /**
     * Nothing is deleted until the user confirms. The presenter receives both the entry and its
     * position in the list.
     */
    override fun onLongClick(certidao: CertidaoData, position: Int) {
        AlertDialog.Builder(activity)
            .setTitle("Excluir")
            .setMessage("Deseja realmente remover esse item do histórico?")
            .setPositiveButton("Sim") { _, _ ->
                presenter.delete(certidao, position ,(activity as AutenticidadeCertidaoActivity))
            }
            .setNegativeButton("Não") { dialog, which ->}
            .create().show()
    }

    /**
     * Drops the row from the adapter, then asks the presenter to load the history again. The
     * adapter is set here, because long presses only come from rows it displays.
     */
    override fun removeItem(position: Int){
        adapter.remove(position)
        presenter.getCertidao((activity as AutenticidadeCertidaoActivity))
    }

}
