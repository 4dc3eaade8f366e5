/*
 * Single-argument callback with two behaviours chosen by kind. Kind 0 draws into a DrawScope: a
 * bar in the animated fill colour, with a separate outline when the outline colour differs. It
 * then draws a two-segment line whose bend follows strokePos and whose drawn length follows
 * progress, reusing the path objects in PathHolders. Kind 1 fills a ScopeBuilder with a search
 * list: fixed header, field and chip rows, then conditional banner, loading, error, empty-state
 * and clear-history rows, then one block over the result items. The eight fields mean different
 * things for each kind.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

import kotlin.Unit;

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
     * outlineStroke goes into startFc and pathStroke into endFc; the drawing branch casts them back
     * from those slots.
     */
    public PathDrawLambda(StateValue startAnim, StateValue endAnim, StrokeStyle outlineStroke, StateValue pathColorAnim, StateValue progressAnim, StateValue strokePosAnim, StrokeStyle pathStroke, PathHolders holders) {
        this.kind = 0;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.startFc = outlineStroke;
        this.midAnim = pathColorAnim;
        this.leftAnim = progressAnim;
        this.rightAnim = strokePosAnim;
        this.endFc = pathStroke;
        this.stateHolder = holders;
    }

    /**
     * Each argument goes into the slot with the same name, and the default branch of invoke casts
     * it back from that slot.
     */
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
                StateValue fillColorState = (StateValue) startValue;
                StateValue outlineColorState = (StateValue) endValue;
                StrokeStyle stroke = (StrokeStyle) startFcValue;
                StateValue pathColorState = (StateValue) midValue;
                StateValue progressState = (StateValue) leftValue;
                StateValue strokePosState = (StateValue) rightValue;
                StrokeStyle pathStroke = (StrokeStyle) endFcValue;
                PathHolders holders = (PathHolders) holderValue;
                DrawScope drawScope = (DrawScope) obj;
                long fillColor = ((ColorValue) fillColorState.getValue()).value;
                long outlineColor = ((ColorValue) outlineColorState.getValue()).value;
                // 2.0f is passed through toPx to get the bar height.
                float barHeight = drawScope.toPx(2.0f);
                float strokeHalf = (stroke.width / 2.0f);
                // The width is the high 32 bits of the packed size, reinterpreted as float bits.
                // Each long passed to drawRect below is built the same way: two equal floats, with
                // raw bits of one in the high half and the other in the low half.
                float fullW = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                int stable = ColorValue.stable;
                // If the two colours are equal, one unstroked rect is drawn. Otherwise a filled
                // rect and a stroked one are drawn. For example, with stroke width 4, fullW 100
                // and bar height h: the fill starts at 4 with extent 92 and height max(0, h-4),
                // and the outline starts at 2 with extent 96 and height h-2.
                if (ColorEquality.same(fillColor, outlineColor)) {
                    DrawScope.drawRect(drawScope, fillColor, 0, (((long) Float.floatToRawIntBits(fullW)) << 32) | (((long) Float.floatToRawIntBits(fullW)) & 4294967295L), (((long) Float.floatToRawIntBits(barHeight)) << 32) | (((long) Float.floatToRawIntBits(barHeight)) & 4294967295L), null, 226);
                } else {
                    // Math.max keeps the fill height at 0 when the stroke is wider than the bar.
                    DrawScope.drawRect(drawScope, fillColor, (((long) Float.floatToRawIntBits(stroke.width)) << 32) | (((long) Float.floatToRawIntBits(stroke.width)) & 4294967295L), (((long) Float.floatToRawIntBits(fullW - (stroke.width * 2.0f))) << 32) | (((long) Float.floatToRawIntBits(fullW - (stroke.width * 2.0f))) & 4294967295L), (((long) Float.floatToRawIntBits(Math.max(0.0f, barHeight - stroke.width))) << 32) | (((long) Float.floatToRawIntBits(Math.max(0.0f, barHeight - stroke.width))) & 4294967295L), null, 224);
                    DrawScope.drawRect(drawScope, outlineColor, (((long) Float.floatToRawIntBits(strokeHalf)) << 32) | (((long) Float.floatToRawIntBits(strokeHalf)) & 4294967295L), (((long) Float.floatToRawIntBits(fullW - stroke.width)) << 32) | (((long) Float.floatToRawIntBits(fullW - stroke.width)) & 4294967295L), (((long) Float.floatToRawIntBits(barHeight - strokeHalf)) << 32) | (((long) Float.floatToRawIntBits(barHeight - strokeHalf)) & 4294967295L), stroke, 224);
                }
                long pathColor = ((ColorValue) pathColorState.getValue()).value;
                float progress = ((Number) progressState.getValue()).floatValue();
                float strokePos = ((Number) strokePosState.getValue()).floatValue();
                // Both x and y of every path point are scaled by this width, so the line is laid
                // out in a square the width of the bar.
                float fullW2 = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // Interpolates the path's middle and end points by strokePos; startY stays 0.5 for
                // any strokePos because both ends are equal.
                float midX = MathUtil.lerp(0.4f, 0.5f, strokePos);
                // Taking lerp as running from its first to its second argument: at strokePos 0 the
                // points are (0.2, 0.5), (0.4, 0.7), (0.8, 0.3) in width units. At strokePos 1
                // every y is 0.5 and the middle x is 0.5, so the line is straight.
                float midY = MathUtil.lerp(0.7f, 0.5f, strokePos);
                float startY = MathUtil.lerp(0.5f, 0.5f, strokePos);
                float endY = MathUtil.lerp(0.3f, 0.5f, strokePos);
                ShapePath strokeHolder = holders.strokePath;
                ShapePath clipHolder = holders.clipPath;
                // rewind clears last frame's segments while keeping the Path object, so each draw
                // starts from an empty path instead of adding to the old one.
                strokeHolder.path.rewind();
                ShapePath strokePath = holders.strokePath;
                Path path = strokePath.path;
                path.moveTo(0.2f * fullW2, fullW2 * startY);
                strokePath.lineTo(midX * fullW2, fullW2 * midY);
                strokePath.lineTo(0.8f * fullW2, fullW2 * endY);
                MeasureHolder measureState = holders.measure;
                PathMeasure pathMeasure = measureState.pathMeasure;
                // The path is measured open, so its length is just the sum of the two segments.
                pathMeasure.setPath(path, false);
                // The clip path is cleared and then filled with the piece from 0 to length *
                // progress. For example, progress 0.5 draws the first half of the line's total
                // length.
                clipHolder.path.rewind();
                measureState.extract(0.0f, pathMeasure.getLength() * progress, clipHolder);
                // Only the extracted piece is drawn, in pathColor with pathStroke.
                DrawScope.drawPath(drawScope, clipHolder, pathColor, pathStroke, 52);
                return unit;
            default:
                SearchState state = (SearchState) startValue;
                Transform onQuery = (Transform) endValue;
                Transform onMode = (Transform) midValue;
                Transform onFilter = (Transform) leftValue;
                Thunk onRetry = (Thunk) rightValue;
                Thunk onClearHistory = (Thunk) startFcValue;
                Transform onOpen = (Transform) endFcValue;
                Transform onToggleFavorite = (Transform) holderValue;
                ScopeBuilder builder = (ScopeBuilder) obj;
                builder.getClass();
                // Rows are emitted in this order, which fixes their order in the list: header,
                // search field, mode chips, filter chips, then the conditional rows.
                ScopeBuilder.emit(builder, Decorations.HEADER);
                ElementListContent searchField = new ElementListContent(state, onQuery, 0);
                ScopeBuilder.emit(builder, new ComposableLambda(-2025687194, searchField, true));
                ElementListContent modeChips = new ElementListContent(state, onMode, 1);
                ScopeBuilder.emit(builder, new ComposableLambda(120879271, modeChips, true));
                ElementListContent filterChips = new ElementListContent(state, onFilter, 2);
                ScopeBuilder.emit(builder, new ComposableLambda(-2027521560, filterChips, true));
                boolean fromCache = state.fromCache;
                boolean loading = state.loading;
                // The offline banner and the loading row are checked independently, so both can
                // appear together.
                if (fromCache) {
                    ScopeBuilder.emit(builder, Decorations.OFFLINE_BANNER);
                }
                if (loading) {
                    ScopeBuilder.emit(builder, Decorations.LOADING);
                }
                String error = state.error;
                // The error card appears whenever error is non-null, even while loading.
                if (error != null) {
                    TitleLambda errorCard = new TitleLambda(error, onRetry, 1);
                    ScopeBuilder.emit(builder, new ComposableLambda(-1639140785, errorCard, true));
                }
                // The empty state shows only when not loading and items() is empty.
                if (!loading && state.items().isEmpty()) {
                    EmptyStateLambda emptyState = new EmptyStateLambda(state, 1);
                    ScopeBuilder.emit(builder, new ComposableLambda(-1131834110, emptyState, true));
                }
                // The clear-history button needs HISTORY mode and a non-empty history.
                if (state.mode == SearchMode.HISTORY && (!state.history.isEmpty())) {
                    HistoryLambda clearHistoryButton = new HistoryLambda(onClearHistory, 0);
                    ScopeBuilder.emit(builder, new ComposableLambda(1014732355, clearHistoryButton, true));
                }
                ArrayList items = state.items();
                ItemsLambda itemKey = new ItemsLambda(state, 6);
                // One addItem call registers every item at once, using items.size() as the count
                // plus key, type and content lambdas over the same list. An empty list adds zero
                // rows.
                builder.content.addItem(items.size(), new LazyItem(new ItemKeyLambda(0, itemKey, items), new ItemTypeLambda(items, 1), new ComposableLambda(802480018, new ItemContentLambda(items, state, onOpen, onToggleFavorite, 0), true), 17));
                return unit;
        }
    }
}
