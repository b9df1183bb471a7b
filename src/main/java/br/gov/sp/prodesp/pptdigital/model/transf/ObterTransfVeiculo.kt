/*
 * Gson model holding a single obterTransf under the "result" key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class ObterTransfVeiculo(@SerializedName("result")
                              val result: obterTransf)
