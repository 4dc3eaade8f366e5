package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for Material's OutlinedTextField: its label above an android EditText in a layout node;
 * what the user types goes to onValueChange, and the field shows the value it is given.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, UnaryFunction onValueChange, UiModifier modifier, boolean readOnly, Object textStyle,
            ComposableLambda label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, PasswordMask mask,
            KeyboardSettings keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, UiComposer composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        Layouts.node(c, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 4f), Alignments.START, c, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, () -> {
                    if (label != null) {
                        label.invoke(c, 0);
                    }
                    CornerShape outline = Shapes.rounded(12f);
                    Layouts.node(c, BoxSupport.boxPolicy(Alignments.TOP_START, true), DrawUtils.border(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 1f,
                            Palette.BORDER, outline), () -> {
                        EditText field = Leaves.leaf(c, EditText.class);
                        Object watcher = field.getTag();
                        if (watcher == null) {
                            Watcher fresh = new Watcher(field);
                            field.addTextChangedListener(fresh);
                            field.setTag(fresh);
                            watcher = fresh;
                        }
                        ((Watcher) watcher).onValueChange = onValueChange;
                        int type = keyboard != null ? keyboard.inputType() : InputType.TYPE_CLASS_TEXT;
                        if (mask != null) {
                            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        }
                        if (field.getInputType() != type) {
                            field.setInputType(type);
                        }
                        field.setSingleLine(singleLine);
                        field.setEnabled(!readOnly);
                        field.setTextColor(ColorValue.toArgb(Palette.SOFT_TEXT));
                        field.setBackground(null);
                        if (!field.getText().toString().equals(value)) {
                            ((Watcher) watcher).updating = true;
                            field.setText(value);
                            field.setSelection(value.length());
                            ((Watcher) watcher).updating = false;
                        }
                    });
                });
    }

    /** Hands the user's edits on, not the field's own updates. */
    static final class Watcher implements TextWatcher {
        final EditText field;
        UnaryFunction onValueChange;
        boolean updating;

        Watcher(EditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }
}
