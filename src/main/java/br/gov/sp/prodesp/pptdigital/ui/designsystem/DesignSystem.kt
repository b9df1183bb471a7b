/*
 * Provides shared Compose building blocks: text styles that fix size, font and default color, two
 * pill-shaped buttons, and a bordered text input with an error line. The text functions and
 * buttons hold no state and take colors as resource ids, which colorResource resolves during
 * composition. The buttons draw their labels through TextBold14SP, and InputText draws its error
 * line through ErrorView. InputText keeps its own focus, label and color state in remember, but it
 * writes the text and the error flag into the MutableState objects the caller passes. The caller
 * therefore reads the typed value and raises errors through those same objects.
 */
package br.gov.sp.prodesp.pptdigital.ui.designsystem

import android.text.Html
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.gov.sp.prodesp.pptdigital.R

/**
 * Groups the components as members of an object with no fields, so callers reach them as
 * DesignSystem members or with DesignSystem as receiver.
 */
object DesignSystem {

    /**
     * Resolves the text from a string resource id through StringResources.annotatedStringResource,
     * with 14sp, the rawline_400 font and the text color.
     */
    @Composable
    fun TextRegular14SP(@StringRes textRes: Int) {
        Text(
            text = StringResources.annotatedStringResource(textRes),

            color = colorResource(id = R.color.text),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.rawline_400))
        )
    }
    /**
     * Parses text with Html.fromHtml before handing it to annotatedStringResource, so tags in the
     * string are parsed out rather than shown. Unlike the other overloads, color is a Color value
     * rather than a resource id, and it defaults to the resolved text color.
     */
    @Composable
    fun TextRegular14SP(text: String, modifier: Modifier, color: Color = colorResource(id = R.color.text)) {
        Text(
            modifier = modifier,
            text = StringResources.annotatedStringResource(Html.fromHtml(text)),
            color = color,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.rawline_400))
        )
    }

    /**
     * Does the same HTML parsing as the overload above but takes no modifier. A call with only a
     * string resolves here, because the Color overload requires a modifier.
     */
    @Composable
    fun TextRegular14SP(text: String, @ColorRes color: Int = R.color.text) {
        Text(
            text = StringResources.annotatedStringResource(Html.fromHtml(text)),
            color = colorResource(id = color),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.rawline_400))
        )
    }

    /**
     * Shows text verbatim with no HTML parsing, so any tags appear as typed. Only the parameter
     * order separates it from the HTML overloads, so a positional call with a modifier first lands
     * here.
     */
    @Composable
    fun TextRegular14SP(modifier: Modifier, text: String) {
        Text(
            text = text,
            modifier = modifier,
            color = colorResource(id = R.color.text),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.rawline_400))
        )
    }

    @Composable
    fun TextBold14SP(
        modifier: Modifier,
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            modifier = modifier,
            text = text,
            color = colorResource(id = color),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.rawline_700))
        )
    }

    /**
     * This overload takes no modifier. ButtonOk and ButtonCancel call it with named text and color
     * arguments, which selects this overload because the other one requires a modifier. The font
     * parameter lets a caller replace the default rawline_700 family.
     */
    @Composable
    fun TextBold14SP(
        text: String,
        @ColorRes color: Int = R.color.text,
        font: FontFamily = FontFamily(Font(R.font.rawline_700))
    ) {
        Text(
            text = text,
            color = colorResource(id = color),
            fontSize = 14.sp,
            fontFamily = font
        )
    }

    @Composable
    fun TextBold18SP(
        modifier: Modifier,
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            modifier = modifier,
            text = text,
            color = colorResource(id = color),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.rawline_700))
        )
    }

    @Composable
    fun TextBold18SP(
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            text = text,
            color = colorResource(id = color),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.rawline_700))
        )
    }

    /**
     * textAlign centers lines within the Text's own bounds, and no width modifier is applied here.
     * The centering is therefore visible across wrapped lines rather than across the parent.
     */
    @Composable
    fun TextBoldAlignCenter18SP(
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            text = text,
            color = colorResource(id = color),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.rawline_700)),
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun TextBoldAlignCenter20SP(
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            text = text,
            color = colorResource(id = color),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.rawline_700)),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Uses the rawline_600 font, not the rawline_400 used by TextRegular14SP.
     */
    @Composable
    fun TextRegular18SP(text: String, @ColorRes color: Int = R.color.text) {
        Text(
            text = text,
            color = colorResource(id = color),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.rawline_600))
        )
    }

    @Composable
    fun TextRegular18SP(
        modifier: Modifier,
        text: String,
        @ColorRes color: Int = R.color.text
    ) {
        Text(
            modifier = modifier,
            text = text,
            color = colorResource(id = color),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.rawline_600))
        )
    }

    /**
     * Draws a filled pill in the text color, with the label and icon in white_on_black. clickable
     * comes first in the chain, so the click area covers the whole 40dp row, including the 8dp
     * side padding.
     */
    @Composable
    fun ButtonOk(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        @DrawableRes icon: Int? = null
    ) {
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .background(colorResource(id = R.color.text), shape = RoundedCornerShape(90.dp))
                .height(40.dp)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 6dp gap are added only when an icon id is given; otherwise the
            // label sits alone, centered.
            icon?.let {
                Image(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    painter = painterResource(id = it),
                    contentDescription = "icone",
                    colorFilter = ColorFilter.tint(colorResource(R.color.white_on_black))
                )
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
            }
            TextBold14SP(text = text, color = R.color.white_on_black)
        }
    }

    /**
     * Draws the outlined counterpart of ButtonOk: no fill, a 1dp black_on_gray border and a
     * black_on_white label. It has no horizontal padding, so its width comes from the modifier or
     * from the label.
     */
    @Composable
    fun ButtonCancel(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) {
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .border(
                    BorderStroke(1.dp, colorResource(R.color.black_on_gray)),
                    shape = RoundedCornerShape(90.dp)
                )
                .height(40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextBold14SP(text = text, color = R.color.black_on_white)
        }
    }

    /**
     * The text and showError parameters carry state back to the caller. The field writes accepted
     * input into text and clears showError on each edit, while the caller sets showError to true
     * to show the error line. The color parameters are resource ids that are resolved on every
     * composition.
     */
    @Composable
    fun InputText(
        modifier: Modifier = Modifier,
        errorModifier: Modifier = Modifier,
        text: MutableState<String>,
        label: String? = null,
        showError: MutableState<Boolean> = mutableStateOf(false),
        errorText: String? = null,
        keyboardType: KeyboardType = KeyboardType.Text,
        imeAction: ImeAction = ImeAction.Done,
        keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        maxLength: Int? = null,
        @ColorRes errorColor: Int = R.color.input_error,
        @ColorRes backgroundColor: Int = R.color.app_bg,
        @ColorRes disabledBackgroundColor: Int = R.color.input_background_disabled,
        @ColorRes borderColor: Int = R.color.input_border,
        @ColorRes focusedBorderColor: Int = R.color.input_border_selected,
        @ColorRes textColor: Int = R.color.text,
        @DrawableRes leadingIcon: Int? = null,
        @ColorRes leadingIconColor: Int = R.color.input_trailing_icon,
        @DrawableRes trailingIcon: Int? = null,
        @ColorRes trailingIconColor: Int = R.color.input_trailing_icon,
        enabled: Boolean = true,
        onValueChange: (String) -> Unit = {},

    ) {
        // onFocusChanged on the text field keeps this flag current, and it drives both the border
        // color and the label.
        val isFocused = remember { mutableStateOf(false) }
        // The requester is created once and attached to the BasicTextField, so a tap anywhere on
        // the box moves focus into the field.
        val focusRequester = remember { mutableStateOf(FocusRequester()) }
        // Keeps the state instances received on the first composition
        val textState = remember { text }
        val isLabelHidden = remember { mutableStateOf(false) }
        // Recomputed on every composition. For example, with a label given, empty text and an
        // unfocused field, this gives true and the label is drawn. Focusing the field or typing
        // one character makes it false, and the label disappears.
        isLabelHidden.value = (label != null) && (textState.value.isEmpty()) && (isFocused.value.not())
        val paintBorderColor = remember { mutableIntStateOf(borderColor) }
        val paintBackground = remember { mutableIntStateOf(backgroundColor) }
        // Like textState, only the instance from the first composition is kept, so raising the
        // error must go through that same MutableState.
        val errorState = remember { showError }
        // The order of the branches sets precedence: an error wins over focus. For example, a
        // focused field with errorState true paints errorColor. After the first edit clears the
        // flag, it paints focusedBorderColor.
        paintBorderColor.intValue = when {
            errorState.value -> errorColor
            isFocused.value -> {
                focusedBorderColor
            }

            else -> {
                borderColor
            }
        }
        // A disabled field gets disabledBackgroundColor, while its border still follows the error
        // and focus rules.
        paintBackground.value = when (enabled) {
            true -> backgroundColor
            else -> disabledBackgroundColor
        }

        // The caller's modifier goes to the field's box alone, as errorModifier goes to the error
        // view, so its padding and size apply once.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The order of the chain matters. heightIn guarantees at least 45dp, and background
            // and border are drawn on the outer bounds. clickable covers the padded area, and the
            // 16dp padding insets the row from the border.
            Box(
                modifier = modifier
                    .heightIn(min = 45.dp)
                    .then(
                        other = Modifier
                            .background(
                                color = colorResource(id = paintBackground.value),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = colorResource(id = paintBorderColor.value),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .clickable { focusRequester.value.requestFocus() }
                            .padding(16.dp)
                    )
                ,
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    leadingIcon?.let {
                        Icon(
                            modifier = Modifier
                                .size(20.dp),
                            painter = painterResource(id = leadingIcon),
                            contentDescription = null,
                            tint = colorResource(id = leadingIconColor)
                        )

                        Spacer(
                            modifier = Modifier
                                .width(6.dp)
                        )
                    }

                    // The label and the text field share one Row, so while shown the label sits
                    // beside the empty field rather than over it.
                    if (isLabelHidden.value) {
                        label?.let {
                            Text(
                                text = it,
                                color = colorResource(id = textColor),
                                fontSize = 12.sp,
                                fontStyle = FontStyle.Italic,
                                fontFamily = FontFamily(Font(R.font.rawline_400))
                            )
                        }
                    }

                    // value always comes from textState, so an edit that onValueChange rejects
                    // leaves the displayed text unchanged.
                    BasicTextField(
                        value = textState.value,
                        modifier = Modifier
                            .onFocusChanged { isFocused.value = it.isFocused }
                            .focusRequester(focusRequester.value),
                        enabled = enabled,
                        onValueChange = { newText ->
                            if (errorState.value) errorState.value = false
                            maxLength?.let {
                                // Any edit clears the error flag first, even one that maxLength
                                // then rejects. An over-limit edit is dropped whole, not
                                // truncated. For example, with maxLength 5 and text abcde, typing
                                // f gives length 6, so neither textState nor onValueChange sees
                                // it. Pasting seven characters into an empty field is dropped the
                                // same way.
                                if (newText.length <= maxLength) {
                                    textState.value = newText
                                    onValueChange.invoke(newText)
                                }
                            } ?: run {
                                // Without maxLength, every edit is accepted and forwarded to the
                                // caller.
                                textState.value = newText
                                onValueChange.invoke(newText)
                            }
                        },
                        textStyle = TextStyle(
                            color = colorResource(id = textColor),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.rawline_400))
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = keyboardCapitalization,
                            keyboardType = keyboardType,
                            imeAction = imeAction
                        ),
                        visualTransformation = visualTransformation
                    )

                    // The 6dp gap comes before the trailing icon, mirroring the gap after the
                    // leading icon.
                    trailingIcon?.let {
                        Spacer(
                            modifier = Modifier
                                .width(6.dp)
                        )
                        Icon(
                            modifier = Modifier
                                .size(20.dp),
                            painter = painterResource(id = it),
                            contentDescription = null,
                            tint = colorResource(trailingIconColor)
                        )
                    }
                }
            }

            // The error line appears below the box only while errorState is true, so it disappears
            // as soon as the user edits the field. errorModifier and the 8dp top gap apply to it
            // alone. A null errorText falls back to a fixed required-field message.
            if (errorState.value) {
                // ErrorView is declared as an extension on DesignSystem, so it needs DesignSystem
                // as its receiver, and with supplies it.
                with(receiver = DesignSystem) {
                    ErrorView(
                        modifier = errorModifier
                            .padding(top = 8.dp),
                        error = errorText ?: "Campo obrigatório",
                        color = errorColor
                    )
                }
            }
        }
    }

    /**
     * Draws an error banner: a background of the given color behind an icon and the message. Both
     * the icon and the message are white whatever the color. The background is applied before the
     * padding, so it fills the padded area.
     */
    @Composable
    fun DesignSystem.ErrorView(modifier: Modifier = Modifier, error: String, @ColorRes color: Int = R.color.input_error) {
        Row(
            modifier = modifier.then(Modifier.background(colorResource(color)))
                .padding(horizontal = 6.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 2dp top padding lowers the icon relative to the vertically centered message.
            Icon(
                painter = painterResource(id = R.drawable.icon_error),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                tint = colorResource(id = R.color.white)
            )
            Text(modifier = Modifier, text = error, color = Color.White)
        }
    }
}
