/*
 * Renders a full-width rounded notice box whose background color and leading icon are both picked
 * from an InfoType, with the message shown as body text beside the icon. The caller's modifier
 * comes first in the chain, so the width fill, clip and background are applied after anything it
 * sets.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.R

@Composable
fun InfoItem (text:String, type: InfoType = InfoType.INFO, modifier: Modifier = Modifier) {
    // The when has no else branch, so adding a constant to InfoType stops compiling until each
    // when here handles it.
    val container = when(type){
        InfoType.INFO -> Color(0xFFD4E5FF)
        InfoType.ERROR -> Color(0xFFFDE0DB)
    }
    // Clip comes before background, so the color is cut to the 8dp rounded corners.
    Box(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(container)) {
        // With top alignment, the icon stays level with the first line when a long message wraps.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start){
            val icon = when(type){
                InfoType.INFO -> R.drawable.info_blue
                InfoType.ERROR -> R.drawable.step_error
            }
            // The icon reuses the message as its content description, so screen readers announce
            // the text for it as well.
            Image(
                painter = painterResource(icon),
                contentDescription = text,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Preview
@Composable
fun InfoItemPreview(){
    InfoItem("Já passamos sua manifestação para a cidade informada. Ela ficará responsável pela resposta a partir de agora.", InfoType.ERROR)
}
