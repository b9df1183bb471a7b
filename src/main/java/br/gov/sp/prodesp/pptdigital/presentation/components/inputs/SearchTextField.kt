package br.gov.sp.prodesp.pptdigital.presentation.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Campo de busca: cada edição vai para onValueChange; a busca em si (onSearchQueryChanged) só
 * parte com a ação "buscar" do teclado ou com a lupa, com o texto do campo.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    label: String
) {
    val focusManager = LocalFocusManager.current
    val search = {
        focusManager.clearFocus()
        onSearchQueryChanged(value)
    }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        label = { Text(text = label) },
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        trailingIcon = {
            IconButton(onClick = search) {
                Icon(imageVector = Icons.Filled.Search, contentDescription = "Buscar")
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { search() })
    )
}
