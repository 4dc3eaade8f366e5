package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Two unrelated bodies selected by kind: variant 0 draws a bar and a checkmark-like path, variant
 * 1 builds lazy list content. The field names do not describe variant 1's contents.
 */
public final class PathDrawLambda implements Transform {
    public final int kind;
    public final Object startAnim;
    public final Object endAnim;
    public final Object midAnim;
    public final Object leftAnim;
    public final Object rightAnim;
    public final Object startFc;
    public final Object endFc;
    public final Object stateHolder;

    /**
     * strokeColor goes into startFc and strokeWidth into endFc; the drawing branch casts them back
     * from those slots.
     */
    public PathDrawLambda(StateValue startAnim, StateValue endAnim, StrokeStyle strokeColor, StateValue angleAnim, StateValue halfAnim, StateValue endAnim2, StrokeStyle strokeWidth, PathHolders holders) {
        this.kind = 0;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.startFc = strokeColor;
        this.midAnim = angleAnim;
        this.leftAnim = halfAnim;
        this.rightAnim = endAnim2;
        this.endFc = strokeWidth;
        this.stateHolder = holders;
    }

    public PathDrawLambda(SearchState startAnim, Transform endAnim, Transform midAnim, Transform leftAnim, Thunk rightAnim, 
                         Thunk startFc, Transform endFc, Transform stateHolder) {
        this.kind = 1;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.midAnim = midAnim;
        this.leftAnim = leftAnim;
        this.rightAnim = rightAnim;
        this.startFc = startFc;
        this.endFc = endFc;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Object holderValue = this.stateHolder;
        Object endFcValue = this.endFc;
        Object startFcValue = this.startFc;
        Object rightValue = this.rightAnim;
        Object leftValue = this.leftAnim;
        Object midValue = this.midAnim;
        Object endValue = this.endAnim;
        Object startValue = this.startAnim;
        switch (variant) {
            case 0:
                StateValue animState = (StateValue) startValue;
                StateValue state = (StateValue) endValue;
                StrokeStyle stroke = (StrokeStyle) startFcValue;
                StateValue state2 = (StateValue) midValue;
                StateValue state3 = (StateValue) leftValue;
                StateValue state4 = (StateValue) rightValue;
                StrokeStyle stroke2 = (StrokeStyle) endFcValue;
                PathHolders holders = (PathHolders) holderValue;
                DrawScope drawScope = (DrawScope) obj;
                // Both colors are read on every draw, so changes to either state trigger a redraw.
                long safeColor = ((ColorValue) animState.getValue()).value;
                long updatingColor = ((ColorValue) state.getValue()).value;
                float barHeight = drawScope.toPx(2.0f);
                float strokeHalf = (stroke.width / 2.0f);
                // The high 32 bits of the packed size hold the width as float bits.
                float fullW = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                int stable = ColorValue.stable;
                // With equal colors a single filled bar is drawn; otherwise a fill inset by the
                // stroke width is drawn, plus an outline inset by half the stroke so the outline
                // sits inside the bounds.
                if (ColorEquality.same(safeColor, updatingColor)) {
                    // Offset and size pack the same float into both halves of the long, x in the
                    // high half and y in the low. The bar is fullW wide by barHeight tall (the 2
                    // converted to pixels).
                    DrawScope.drawRect(drawScope, safeColor, 0, (((long) Float.floatToRawIntBits(fullW)) << 32) | (((long) Float.floatToRawIntBits(fullW)) & 4294967295L), (((long) Float.floatToRawIntBits(barHeight)) << 32) | (((long) Float.floatToRawIntBits(barHeight)) & 4294967295L), null, 226);
                } else {
                    // Inset fill: for fullW 100 and stroke 4 this is offset (4, 4), width 92,
                    // height barHeight minus 4, clamped at 0.
                    DrawScope.drawRect(drawScope, safeColor, (((long) Float.floatToRawIntBits(stroke.width)) << 32) | (((long) Float.floatToRawIntBits(stroke.width)) & 4294967295L), (((long) Float.floatToRawIntBits(fullW - (stroke.width * 2.0f))) << 32) | (((long) Float.floatToRawIntBits(fullW - (stroke.width * 2.0f))) & 4294967295L), (((long) Float.floatToRawIntBits(Math.max(0.0f, barHeight - stroke.width))) << 32) | (((long) Float.floatToRawIntBits(Math.max(0.0f, barHeight - stroke.width))) & 4294967295L), null, 224);
                    DrawScope.drawRect(drawScope, updatingColor, (((long) Float.floatToRawIntBits(strokeHalf)) << 32) | (((long) Float.floatToRawIntBits(strokeHalf)) & 4294967295L), (((long) Float.floatToRawIntBits(fullW - stroke.width)) << 32) | (((long) Float.floatToRawIntBits(fullW - stroke.width)) & 4294967295L), (((long) Float.floatToRawIntBits(barHeight - strokeHalf)) << 32) | (((long) Float.floatToRawIntBits(barHeight - strokeHalf)) & 4294967295L), stroke, 224);
                }
                long timeFading = ((ColorValue) state2.getValue()).value;
                float progress = ((Number) state3.getValue()).floatValue();
                float strokePos = ((Number) state4.getValue()).floatValue();
                float fullW2 = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // Interpolates the path's middle and end points by strokePos; fadeH stays 0.5 for
                // any strokePos because both ends are equal.
                float drawW = MathUtil.lerp(0.4f, 0.5f, strokePos);
                float fadeY = MathUtil.lerp(0.7f, 0.5f, strokePos);
                float fadeH = MathUtil.lerp(0.5f, 0.5f, strokePos);
                float strokePos2 = MathUtil.lerp(0.3f, 0.5f, strokePos);
                ShapePath strokeHolder = holders.strokePath;
                ShapePath clipHolder = holders.clipPath;
                // The path is rewound before rebuilding so points from earlier frames do not
                // accumulate.
                strokeHolder.path.rewind();
                ShapePath strokePath = holders.strokePath;
                Path path = strokePath.path;
                // All coordinates scale with width only; the path starts at x = 0.2·width and ends
                // at x = 0.8·width.
                path.moveTo(0.2f * fullW2, fullW2 * fadeH);
                strokePath.lineTo(drawW * fullW2, fullW2 * fadeY);
                strokePath.lineTo(0.8f * fullW2, fullW2 * strokePos2);
                MeasureHolder measureState = holders.measure;
                PathMeasure pathMeasure = measureState.pathMeasure;
                pathMeasure.setPath(path, false);
                clipHolder.path.rewind();
                // Extracts the leading fraction progress of the path length; progress 0.5 on a
                // path of length 60 yields the first 30 units.
                measureState.extract(0.0f, pathMeasure.getLength() * progress, clipHolder);
                DrawScope.drawPath(drawScope, clipHolder, timeFading, stroke2, 52);
                return unit;
            default:
                SearchState state5 = (SearchState) startValue;
                Transform transform = (Transform) endValue;
                Transform transform2 = (Transform) midValue;
                Transform transform3 = (Transform) leftValue;
                Thunk thunk = (Thunk) rightValue;
                Thunk thunk2 = (Thunk) startFcValue;
                Transform transform4 = (Transform) endFcValue;
                Transform transform5 = (Transform) holderValue;
                ScopeBuilder builder = (ScopeBuilder) obj;
                // Fails fast with a NullPointerException if the builder is null.
                builder.getClass();
                ScopeBuilder.emit(builder, Decorations.TOP);
                ElementListContent scope = new ElementListContent(state5, transform, 0);
                ScopeBuilder.emit(builder, new ComposableLambda(-2025687194, scope, true));
                ElementListContent inputContent = new ElementListContent(state5, transform2, 1);
                ScopeBuilder.emit(builder, new ComposableLambda(120879271, inputContent, true));
                ElementListContent suggestionsList = new ElementListContent(state5, transform3, 2);
                ScopeBuilder.emit(builder, new ComposableLambda(-2027521560, suggestionsList, true));
                boolean hasInputs = state5.fromCache;
                boolean hasSuggestions = state5.loading;
                if (hasInputs) {
                    ScopeBuilder.emit(builder, Decorations.DIVIDER_START);
                }
                if (hasSuggestions) {
                    ScopeBuilder.emit(builder, Decorations.DIVIDER_END);
                }
                String str = state5.error;
                if (str != null) {
                    TitleLambda fontMetrics = new TitleLambda(str, thunk, 1);
                    ScopeBuilder.emit(builder, new ComposableLambda(-1639140785, fontMetrics, true));
                }
                // The empty-state entry appears only when nothing is pinned and the item list is
                // empty.
                if (!hasSuggestions && state5.items().isEmpty()) {
                    EmptyStateLambda itemSpacingPx = new EmptyStateLambda(state5, 1);
                    ScopeBuilder.emit(builder, new ComposableLambda(-1131834110, itemSpacingPx, true));
                }
                if (state5.mode == SearchMode.HISTORY && (!state5.history.isEmpty())) {
                    HistoryLambda fontMetrics2 = new HistoryLambda(thunk2, 0);
                    ScopeBuilder.emit(builder, new ComposableLambda(1014732355, fontMetrics2, true));
                }
                // items() is called again here, so the keys, types and content all use this one
                // list.
                ArrayList localInputs = state5.items();
                ItemsLambda properties = new ItemsLambda(state5, 6);
                // Registers one lazy entry per list item; key, type and content lambdas share the
                // same list.
                builder.content.addItem(localInputs.size(), new LazyItem(new ItemKeyLambda(0, properties, localInputs), new ItemTypeLambda(localInputs, 1), new ComposableLambda(802480018, new ItemContentLambda(localInputs, state5, transform4, transform5, 0), true), 17));
                return unit;
        }
    }
}
