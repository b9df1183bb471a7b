/*
 * Runs the screen that collects an email and submits a service request built from an address,
 * service id, IBGE code and cached image files. The host must call init before the user confirms,
 * because sendRequest reads the lateinit fields that init fills, and init also starts prefilling
 * the form. The UI sends input through onEvent and watches uiState, which switches between Form
 * and Loading. Confirming builds a SendRequest, sends it through the use case, and turns the
 * result into one-shot uiEffect events for navigation and errors.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SendRequestResult
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetNameAndCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserEmailUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.ReadFilesFromCacheUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SendRequestUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.isEmail

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEmailViewModel(
    private val sendRequestUseCase: SendRequestUseCase,
    private val readFilesFromCacheUseCase: ReadFilesFromCacheUseCase,
    private val getNameAndCPFUseCase: GetNameAndCPFUseCase,
    private val getUserEmailUseCase: GetUserEmailUseCase
) : ViewModel() {

    /**
     * Starts as an empty, invalid form until loadInitialEmail replaces it.
     */
    private val _uiState = MutableStateFlow<AddEmailUiState>(AddEmailUiState.Form(email = "", isEmailValid = false))
    val uiState: StateFlow<AddEmailUiState> = _uiState

    /**
     * Has no replay or buffer, so emit suspends until collectors take the value, and effects
     * emitted while no collector is active are lost.
     */
    private val _uiEffect = MutableSharedFlow<AddEmailUiEffect>()
    val uiEffect: SharedFlow<AddEmailUiEffect> = _uiEffect

    /**
     * Accessing these before init throws UninitializedPropertyAccessException.
     */
    private lateinit var addressRequest: AddressRequest
    private lateinit var idServico: String
    private lateinit var imagesFilePath: ArrayList<String>
    private var ibgeCode: Int = 0
    private var email: String = ""

    fun init(
        addressRequest: AddressRequest,
        idServico: String,
        ibgeCode: Int,
        imagesFilePath: ArrayList<String>
    ) {
        this.addressRequest = addressRequest
        this.idServico = idServico
        this.ibgeCode = ibgeCode
        this.imagesFilePath = imagesFilePath
        // Runs after the fields are set, so the prefill coroutine starts only once the request
        // data is in place.
        loadInitialEmail()
    }

    private fun loadInitialEmail() {
        viewModelScope.launch {
            val emailUser = getUserEmailUseCase()
            // Validity is worked out with isEmail, so a stored address that fails the check leaves
            // the form invalid.
            _uiState.value = AddEmailUiState.Form(
                email = emailUser,
                isEmailValid = emailUser.isEmail()
            )
        }
    }

    fun onEvent(event: AddEmailUiEvent) {
        when (event) {
            is AddEmailUiEvent.EmailChanged -> onEmailChanged(event.value)
            AddEmailUiEvent.ConfirmClicked -> sendRequest()
        }
    }

    private fun onEmailChanged(email: String) {
        this.email = email
        _uiState.value = AddEmailUiState.Form(
            email = email,
            isEmailValid = email.isEmail()
        )
    }

    private fun sendRequest() {
        viewModelScope.launch {
            // Shows Loading for the whole build-and-send sequence; the catch block or the Error
            // branch switches back to Form.
            _uiState.value = AddEmailUiState.Loading
            try {
                // The pair's first value is used as the name and its second as the CPF; a null in
                // either makes !! throw, which the catch below handles.
                val clientData = getNameAndCPFUseCase()
                val imagesBase64 = readFilesFromCacheUseCase.invoke(imagesFilePath)
                val sendRequestModel = SendRequest(
                    codigoIbge = ibgeCode.toString(),
                    cpf = clientData.second!!,
                    email = email,
                    endereco = addressRequest,
                    idTipoOcorrencia = idServico,
                    idMunicipio = addressRequest.idMunicipio,
                    imagens = ArrayList(imagesBase64),
                    nome = clientData.first!!
                )
                val result = sendRequestUseCase(sendRequestModel)
                // This starts a separate coroutine, so a failure while emitting effects there is
                // not caught by this try.
                handleRequestResponse(result)
            } catch (e: Exception) {
                // Any failure shows a generic error and restores the form with the last typed
                // email, so the user can retry.
                _uiEffect.emit(AddEmailUiEffect.ShowError("Erro ao enviar solicitação."))
                Log.d("log ADDEMAIL", e.toString())
                _uiState.value = AddEmailUiState.Form(
                    email = email,
                    isEmailValid = email.isEmail()
                )
            }
        }
    }

    private fun handleRequestResponse(response: SendRequestResult) {
        viewModelScope.launch {
            // Only Error puts the form back. The other branches leave the state at Loading while
            // the effect drives navigation.
            when (response) {
                is SendRequestResult.Success -> {
                    _uiEffect.emit(AddEmailUiEffect.GoToNotJoin(response.data))
                }
                is SendRequestResult.Created -> {
                    _uiEffect.emit(AddEmailUiEffect.GoToSuccess(response.data))
                }
                is SendRequestResult.Error -> {
                    _uiEffect.emit(AddEmailUiEffect.ShowError(response.message))
                    _uiState.value = AddEmailUiState.Form(
                        email = email,
                        isEmailValid = email.isEmail()
                    )
                }
                // Both auth outcomes lead to the same TokenExpired effect.
                SendRequestResult.Unauthorized, SendRequestResult.ExpiredToken -> {
                    _uiEffect.emit(AddEmailUiEffect.TokenExpired)
                }
                SendRequestResult.UpdateApp -> {
                    _uiEffect.emit(AddEmailUiEffect.UpdateApp)
                }
            }
        }
    }
}
