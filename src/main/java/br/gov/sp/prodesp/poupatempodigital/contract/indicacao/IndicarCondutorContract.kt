/*
 * Pairs a presenter that builds and sends a driver indication, and turns picked images into
 * bitmaps, with a view that shows alerts, progress, images and success. getIndicado takes the
 * Infracao, its Arquivos, a cpf and a cnh; indicar then takes the Indicar and Indicado pair.
 * Images come from a gallery Uri, a file path or signature bytes.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.indicacao

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri

import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Arquivos
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicado
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicar
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao

interface IndicarCondutorContract {
    interface view {

        fun initViews(cidadao: Cidadao)

        fun showAlert(title: String, message: String)

        fun showProgress(visible: Int)

        fun success()

        /**
         * Receives the decoded Bitmap together with its bytes and the requestCode that each
         * presenter image method also takes.
         */
        fun showImage(bitmap: Bitmap, byteImage: ByteArray, requestCode: Int)


    }

    interface presenter {

        fun getIndicado(infracao: Infracao, arquivos: MutableList<Arquivos>, cpf: String, cnh: String, context: Activity)

        fun indicar(indicar: Indicar, indicado: Indicado, context: Activity)

        /**
         * The Uri is nullable, and isDocument is passed along with the requestCode.
         */
        fun getBitmapFromGallery(data: Uri?, requestCode: Int, isDocument: Boolean, context: Activity)

        fun getBitmapFromFile(requestCode: Int, selectedFile: String, activity: Activity, isDocument: Boolean)

        fun convertAssinatura(byteImage: ByteArray, requestCode: Int)

    }
}
