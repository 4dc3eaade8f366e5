package unnamed;

/**
 * Material's TextField under the name the search field calls (value, onValueChange, modifier,
 * readOnly, textStyle, placeholder, label, leadingIcon, trailingIcon, prefix, suffix, supportingText,
 * colors, singleLine, maxLines, minLines, shape, interactionSource, then the composer and its flags):
 * hands on to TextFields.
 */
public final class TextFieldWidgets {
    private TextFieldWidgets() {
    }

    public static void textField(String value, Action1 onValueChange, UiModifier modifier, boolean readOnly, Object textStyle,
            Object placeholder, Object label, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            Object colors, boolean singleLine, int maxLines, int minLines, CornerShape shape, Object interactionSource, UiComposer composer,
            int changed, int changed1, int defaults) {
        // Drops label, colors, prefix, suffix and line counts, which Material's TextField applies.
        TextFields.OutlinedTextField(value, onValueChange, modifier, !readOnly, placeholder instanceof String ? (String) placeholder : null,
                (ComposableLambda) leadingIcon, (ComposableLambda) trailingIcon, singleLine, shape, (Composer) composer);
    }
}
