package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/** Stand-in for Material's Checkbox: a box, filled and ticked while checked; a tap asks for the other state. */
public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, UnaryFunction onCheckedChange, UiModifier modifier, boolean enabled, Object colors,
            UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        UiModifier box = SizeUtils.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 20f);
        // Unlike Material's Checkbox, this stub ignores enabled and colors, so a disabled box
        // still toggles on a tap and keeps the accent colors.
        if (onCheckedChange != null) {
            box = UiHelpersKt.applyClickableWithLabel(15, () -> onCheckedChange.invoke(!checked), box, null, true);
        }
        DrawUtils.Canvas(ModifierUtils.padding(box, 2f), scope -> {
            SceneCanvas draw = (SceneCanvas) scope;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorValue.toArgb(Palette.ACCENT));
            paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(draw.toPx(2f));
            draw.canvas.drawRoundRect(0, 0, draw.width, draw.height, draw.toPx(3f), draw.toPx(3f), paint);
            if (checked) {
                paint.setColor(ColorValue.toArgb(Palette.NIGHT));
                paint.setStyle(Paint.Style.STROKE);
                draw.canvas.drawLine(draw.width * 0.2f, draw.height * 0.5f, draw.width * 0.42f, draw.height * 0.72f, paint);
                draw.canvas.drawLine(draw.width * 0.42f, draw.height * 0.72f, draw.width * 0.8f, draw.height * 0.28f, paint);
            }
            return Unit.INSTANCE;
        }, c, 0);
    }
}
