/*
 * A labeled on/off toggle for Compose: a text label, then a white pill-shaped track whose round
 * thumb slides between two positions and switches color and icon with the checked flag. The
 * component holds no state of its own. A tap only reports the inverted value through
 * onCheckedChange, so the caller must pass the new value back as checked before the thumb moves.
 * Two previews show it on and off.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.inputs.selection

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DefaultSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String = "",
    onCheckedChange: (Boolean) -> Unit
) {
    // These fill the thumb, not the track: green when checked, red when not; the track stays
    // white.
    val checkedTrackColor = Color(0xFF0B9247)
    val uncheckedTrackColor = Color(0xFFE52207)

    // The offset counts from inside the track's 2dp padding. At 2dp the thumb sits 4dp from the
    // left edge; at 28dp its right side ends at 2+28+24=54dp, 4dp short of the 58dp track's right
    // edge. Changes animate over 200ms.
    val thumbPosition by animateDpAsState(
        targetValue = if (checked) 28.dp else 2.dp,
        animationSpec = tween(200), label = "thumbAnimation"
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the empty default text, the Text and the 8dp spacer are still laid out.
        Text(
            text = text,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Keyed on checked and onCheckedChange so the lambda is rebuilt when either changes;
        // without the keys it would keep inverting a stale checked value.
        val onClick: () -> Unit = remember(checked, onCheckedChange) {
            {
                onCheckedChange(!checked)
            }
        }
        // Because clickable comes before padding, the whole 58x28dp track takes taps, while the
        // padding only shrinks the area the thumb moves in.
        Box(
            modifier = Modifier
                .size(width = 58.dp, height = 28.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .border(
                    1.dp,
                    Color.LightGray,
                    MaterialTheme.shapes.extraLarge
                )
                .clickable(
                    onClick = onClick
                )
                .padding(2.dp)
        ) {
            // Color, icon and spoken description all follow checked, so the state does not depend
            // on color alone.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .offset(x = thumbPosition)
                    .clip(CircleShape)
                    .background(if (checked) checkedTrackColor else uncheckedTrackColor)
            ) {
                // Adiciona ícone de check ou close basedo no estado (checked)
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    imageVector = if (checked) Icons.Default.Check else Icons.Default.Close,
                    contentDescription = if (checked) "Seletor ativado" else "Seletor desativado",
                    tint = Color.White
                )

            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DefaultSwitchPreview() {
    // A remembered no-op, so the preview passes a stable callback and tapping changes nothing.
    val onCheckedChange:(Boolean)-> Unit = remember {
        {}
    }
    DefaultSwitch(
        checked = true,
        text = "Denunciar de forma anônima",
        onCheckedChange = onCheckedChange
    )
}

/**
 * Same as the preview above with checked false: red thumb at the left with the close icon.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DefaultSwitchPreviewOff() {
    val onCheckedChange:(Boolean)-> Unit=remember{
        {}
    }
    DefaultSwitch(
        checked = false,
        text = "Denunciar de forma anônima",
        onCheckedChange = onCheckedChange
    )
}
