package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Stand-in for Material's OutlinedTextField (over BasicTextField): a row node holding the leading
 * icon, an android EditText that takes the rest of the width, and the trailing icon. The field shows
 * value; what the user types goes to onValueChange, and the field shows what the state then says.
 * The sign-in form's variant puts its label above and can mask a password or ask for an e-mail.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void OutlinedTextField(String value, Action1 onValueChange, UiModifier modifier, boolean enabled, String placeholder,
            ComposableLambda leadingIcon, ComposableLambda trailingIcon, boolean singleLine, CornerShape shape, Composer composer) {
        field(value, onValueChange, modifier, enabled, placeholder, leadingIcon, trailingIcon, singleLine, shape, InputType.TYPE_CLASS_TEXT, composer);
    }

    /** The sign-in form's field: its label, then the outlined field, masked or for an e-mail as asked. */
    public static void outlinedField(String value, UnaryFunction onValueChange, UiModifier modifier, boolean readOnly, Object textStyle,
            ComposableLambda label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, PasswordMask mask,
            KeyboardSettings keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, UiComposer composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        int inputType = mask != null ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : keyboard != null ? keyboard.inputType() : InputType.TYPE_CLASS_TEXT;
        Layouts.node(c, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 4f), Alignments.START, c, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, () -> {
                    if (label != null) {
                        label.invoke(c, 0);
                    }
                    // Only value, onValueChange, modifier, readOnly, label, mask, keyboard and
                    // singleLine take effect. Placeholder, the icons, prefix, textStyle,
                    // keyboardActions, maxLines, minLines, interactionSource and shape are
                    // ignored. readOnly disables the field, where Material keeps a read-only field
                    // focusable.
                    field(value, onValueChange, SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), !readOnly, null, null, null, singleLine,
                            Shapes.rounded(12f), inputType, c);
                });
    }

    private static void field(String value, Action1 onValueChange, UiModifier modifier, boolean enabled, String placeholder,
            ComposableLambda leadingIcon, ComposableLambda trailingIcon, boolean singleLine, CornerShape shape, int inputType, Composer composer) {
        CornerShape outline = shape == null ? Shapes.rounded(4f) : shape;
        // The outline is one fixed border in every state: the content colour at 0.4 alpha.
        // Material's outline changes colour and thickness on focus, error and disabled.
        UiModifier framed = ModifierUtils.paddingSym(DrawUtils.border(ClipUtils.clip(modifier == null ? EmptyModifier.INSTANCE : modifier,
                outline), 1f, ColorValue.withAlpha(0.4f, (Long) composer.consume(TextUi.LOCAL_CONTENT_COLOR)), outline), 12f, 4f, 0);
        Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 8f), Alignments.CENTER_VERTICALLY, composer, 0), framed,
                () -> {
                    if (leadingIcon != null) {
                        leadingIcon.invoke(composer, 0);
                    }
                    Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), new WeightModifier(1f, true),
                            () -> field(value, onValueChange, enabled, placeholder, singleLine, inputType, composer));
                    if (trailingIcon != null) {
                        trailingIcon.invoke(composer, 0);
                    }
                });
    }

    private static void field(String value, Action1 onValueChange, boolean enabled, String placeholder, boolean singleLine,
            int inputType, Composer composer) {
        EditText view = Leaves.leaf(composer, EditText.class);
        if (view.getInputType() != inputType) {
            view.setInputType(inputType);
        }
        Watcher watcher = view.getTag() instanceof Watcher ? (Watcher) view.getTag() : null;
        if (watcher == null) {
            watcher = new Watcher();
            view.setTag(watcher);
            view.setBackground(null);
            view.addTextChangedListener(watcher);
        }
        watcher.onValueChange = null;
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
            view.setSelection(value.length());
        }
        watcher.onValueChange = onValueChange;
        view.setEnabled(enabled);
        view.setHint(placeholder);
        view.setSingleLine(singleLine);
        if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        view.setImeOptions(singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE);
        long color = (Long) composer.consume(TextUi.LOCAL_CONTENT_COLOR);
        view.setTextColor(ColorValue.toArgb(color));
        view.setHintTextColor(ColorValue.toArgb(ColorValue.withAlpha(0.5f, color)));
    }

    /** Hands each change the user makes to the latest onValueChange. */
    static final class Watcher implements TextWatcher {
        Action1 onValueChange;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (onValueChange != null) {
                onValueChange.invoke(text.toString());
            }
        }
    }
}
