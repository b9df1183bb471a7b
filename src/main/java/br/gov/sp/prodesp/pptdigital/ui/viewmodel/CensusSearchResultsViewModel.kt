/*
 * Loads the census service list once, as soon as the view model is built, and publishes each stage
 * as a Resource on a read-only LiveData. Observers first get loading, then either a not-connected
 * error or the repository's result.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.data.model.CensusServiceInfo
import br.gov.sp.prodesp.pptdigital.data.repository.CensusRepository
import br.gov.sp.prodesp.pptdigital.util.NetworkHelper
import br.gov.sp.prodesp.pptdigital.util.Resource

import kotlinx.coroutines.launch

class CensusSearchResultsViewModel(private val censusRepository: CensusRepository, private val networkHelper: NetworkHelper) : ViewModel() {

    private val _censusServices = MutableLiveData<Resource<List<CensusServiceInfo>>>()
    val censusServices: LiveData<Resource<List<CensusServiceInfo>>>
        get() = _censusServices

    private var accessToken: String = ""

    init {
        fetchSearchResults()
    }

    private fun fetchSearchResults() {
        viewModelScope.launch {
            _censusServices.postValue(Resource.loading(null))

            // Offline, no request is made and the error carries the UNAUTHORIZED result code
            // value.
            if (!networkHelper.isNetworkConnected()) {
                _censusServices.postValue(
                    Resource.error("not connected", null, DesenvService.ResultCode.UNAUTHORIZED.value))
            } else {
                val listRequest = censusRepository.getCensusServices()
                if (listRequest != null && listRequest.isSuccessful) {
                    _censusServices.postValue(
                        Resource.success(listRequest.body()))
                } else {
                    // The message falls back from the error body text to the HTTP message, then to
                    // an empty string when the repository returned null; in that case the code is
                    // null too.
                    _censusServices.postValue(
                        Resource.error(listRequest?.errorBody()?.string() ?: listRequest?.message() ?: "", null, listRequest?.code()))
                }
            }
        }
    }
}
