/*
 * Renders the manifestation data form in Compose: it reads every value from the view model's
 * uiState and sends each edit back through the view model's change handlers, so the text fields
 * only show what the view model has stored. A when block picks one of three screens: a loading
 * indicator, an error indicator, or the form. The form keeps the city banner fixed above a single
 * scrolling column. The type's allowAnonymous flag controls the anonymous switch and whether
 * Location and Involved get bold titles or optional labels. The view model decides the field
 * errors and whether Next is enabled, while the description length message is checked here.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.NavigationButtons
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.inputs.CustomTextField
import br.gov.sp.prodesp.pptdigital.presentation.components.inputs.LargeTextField
import br.gov.sp.prodesp.pptdigital.presentation.components.inputs.selection.DefaultSwitch
import br.gov.sp.prodesp.pptdigital.presentation.components.text.OptionalLabel

/**
 * Tela de formulário para preenchimento dos dados da manifestação.
 *
 * Os campos Local e Envolvidos são obrigatórios para tipos de manifestação que
 * permitem anonimato (denúncias); nos demais tipos aparecem como opcionais.
 *
 * Layout: o banner da cidade fica fixo no topo e os campos ficam em um Column com scroll único.
 *
 * @param viewModel ViewModel com estado e validação da tela.
 * @param onBackClick Callback disparado ao voltar para a tela anterior.
 * @param onNextClick Callback disparado ao avançar para a próxima tela.
 */
@Composable
fun ManifestationFormScreen(
    viewModel: ManifestationFormViewModel,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    // The state is read once per composition, and every branch and field below uses this same
    // snapshot.
    val uiState = viewModel.uiState
    val focusManager = LocalFocusManager.current

    // One KeyboardOptions and one KeyboardActions object are shared by all three text fields. Each
    // field therefore shows a Done key, and pressing it clears focus instead of moving to the next
    // field.
    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )

    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() }
    )

    // Branch order matters: isLoading is checked first, so a state that is loading and also has an
    // error shows only the loading indicator. The error view appears only once loading is false.
    when {
        uiState.isLoading -> {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        uiState.error != null -> {
            ErrorIndicator(
                message = uiState.error,
                onRetry = { },
                modifier = Modifier.fillMaxSize()
            )
        }

        else -> {
            // The clickable modifier covers the whole screen, so a tap outside a text field clears
            // focus just as the Done key does.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { focusManager.clearFocus() }
            ) {
                // The banner sits outside the scrolling column, so it stays visible. The inner
                // column's weight(1f) gives it only the height left below the banner, and that is
                // the space the scroll works within.
                CityBanner(city = uiState.currentCity)

                // Container principal com scroll único
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp)
                        .padding(vertical = 16.dp)
                ) {
                    Text(text = "Dados da manifestação", style = MaterialTheme.typography.titleLarge)

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = "Preencha os campos para podermos te ajudar",
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Tipo de manifestação
                    Text(
                        text = "Tipo de manifestação",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The type is shown read-only by its name; this screen offers no way to change
                    // it.
                    Text(
                        text = uiState.manifestationType.name,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The switch appears only when the type allows anonymity, so isAnonymous can
                    // only be changed from here for those types. For other types the value it
                    // already holds is left as it is.
                    if (uiState.manifestationType.allowAnonymous) {
                        DefaultSwitch(
                            text = "Denunciar de forma anônima",
                            checked = uiState.isAnonymous,
                            onCheckedChange = viewModel::onIsAnonymousChanged
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = "Local",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                    } else {
                        OptionalLabel(
                            label = "Local"
                        )
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = "Indique o local da manifestação",
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Each keystroke goes to onLocationChanged, and the field displays
                    // uiState.location. The typed text therefore appears only after the view model
                    // stores it in the state.
                    CustomTextField(
                        value = uiState.location,
                        onValueChange = viewModel::onLocationChanged,
                        placeholder = "Ex: Rua 123, Centro - próximo a escola",
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions
                    )

                    // Whether this message shows is decided entirely by the view model; the screen
                    // does not combine it with allowAnonymous itself.
                    if (viewModel.shouldShowLocationError()) {
                        Text(
                            text = "Campo obrigatório para denúncias",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // This repeats the same allowAnonymous branch used for Location. Both places
                    // must be changed together to keep the two fields labelled the same way.
                    if (uiState.manifestationType.allowAnonymous) {
                        Text(
                            text = "Envolvidos",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                    } else {
                        OptionalLabel(
                            label = "Envolvidos"
                        )
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = "Indique as pessoas e órgãos envolvidos no caso",
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    CustomTextField(
                        value = uiState.involved,
                        onValueChange = viewModel::onInvolvedChanged,
                        placeholder = "Ex: Prefeitura Municipal, Secretaria de Obras",
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions
                    )

                    // As with Location, the view model alone decides when the Involved error is
                    // shown.
                    if (viewModel.shouldShowInvolvedError()) {
                        Text(
                            text = "Campo obrigatório para denúncias",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = "Descrição",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = "Descreva em detalhes o que aconteceu ou como podemos ajudar, com todas as informações que possam auxiliar na análise do caso",
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The 5000 character limit is passed to LargeTextField, and how it is enforced
                    // depends on that component.
                    LargeTextField(
                        value = uiState.description,
                        onValueChange = viewModel::onDescriptionChanged,
                        placeholder = "Informe o motivo da manifestação",
                        maxLength = 5000,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions
                    )

                    // An empty description shows no message, so a form that has not been touched
                    // yet is not flagged. For example, "abc" (length 3) shows the message, while
                    // "" and "abcde" (length 5) do not. This check lives only in the screen and
                    // does not affect whether the Next button is enabled.
                    if (uiState.description.isNotEmpty() && uiState.description.length < 5) {
                        Text(
                            text = "Mínimo 5 caracteres necessários",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    // Validity is recomputed on every recomposition from the view model's current
                    // values.
                    val isFormValid = viewModel.isFormValid()

                    // onNextClick is passed straight through. Disabling the button through
                    // isNextEnabled is the only thing on this screen that stops the user from
                    // moving on while the form is invalid.
                    NavigationButtons(
                        modifier = Modifier.fillMaxWidth(),
                        onBackClick = onBackClick,
                        onNextClick = onNextClick,
                        isNextEnabled = isFormValid
                    )
                }
            }
        }
    }
}
