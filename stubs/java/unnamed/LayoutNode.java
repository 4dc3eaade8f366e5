package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LayoutNode, as an Android ViewGroup: its measure policy measures and
 * places the children; its modifier chain (outermost first) sizes, pads, offsets, decorates,
 * clips and makes it clickable. A leaf node holds one plain view (text, image, canvas).
 */
public class LayoutNode extends ViewGroup implements Measurable {
    public MeasurePolicyRef policy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
    public LocalMap locals;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    /** Compose's LayoutNode.density, as AnimatedTaskNode reads it (LayoutNode.requireLayoutNode); the stand-in reads density() instead. */
    public Density density;
    /** The children composed this time, in order; put in place at the end of the node's group. */
    final ArrayList<View> composed = new ArrayList<>();
    private final ArrayList<UiModifier> elements = new ArrayList<>();
    /** The box of each element of the chain, and of the content after it (the last). */
    private RectF[] boxes = new RectF[0];
    private final ArrayList<Placeable> placed = new ArrayList<>();
    private int contentLeft;
    private int contentTop;
    private boolean measuredByParent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LayoutNode(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
    }

    public final float density() {
        return getResources().getDisplayMetrics().density;
    }

    final int px(float dp) {
        return Float.isNaN(dp) ? -1 : Math.round(dp * density());
    }

    public final void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        elements.clear();
        modifier.collect(elements);
        setOnClickListener(null);
        setClickable(false);
        for (UiModifier element : elements) {
            if (element instanceof ClickableElement) {
                ClickableElement click = (ClickableElement) element;
                if (click.enabled) {
                    setOnClickListener(view -> click.onClick.invoke());
                }
                setClickable(click.enabled);
                setContentDescription(click.onClickLabel);
            }
        }
        requestLayout();
        invalidate();
    }

    /** Puts the composed children in place: adds new ones, moves them to their order, drops the rest. */
    final void syncChildren() {
        for (int i = 0; i < composed.size(); i++) {
            View child = composed.get(i);
            if (i < getChildCount() && getChildAt(i) == child) {
                continue;
            }
            if (child.getParent() != null) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child, i);
        }
        while (getChildCount() > composed.size()) {
            removeViewAt(getChildCount() - 1);
        }
        invalidate();
    }

    @Override
    public Object parentData() {
        Object data = null;
        for (UiModifier element : elements) {
            // Only the last align or weight element of the chain is returned, so a weight and an
            // alignment on one node do not combine. Compose instead folds every parent-data
            // modifier, in order, into one value.
            if (element instanceof AlignElement || element instanceof WeightModifier) {
                data = element;
            }
        }
        return data;
    }

    @Override
    public Placeable measure(long constraints) {
        long size = measureChain(0, constraints);
        int width = (int) (size >> 32);
        int height = (int) size;
        measuredByParent = true;
        super.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        measuredByParent = false;
        return new NodePlaceable(this, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measuredByParent) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        long size = measureChain(0, toConstraints(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension((int) (size >> 32), (int) size);
    }

    static long toConstraints(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        return Constraints.of(widthMode == MeasureSpec.EXACTLY ? w : 0, widthMode == MeasureSpec.UNSPECIFIED ? Constraints.MAX : w,
                heightMode == MeasureSpec.EXACTLY ? h : 0, heightMode == MeasureSpec.UNSPECIFIED ? Constraints.MAX : h);
    }

    /** Measures the chain from element index on; returns width << 32 | height. */
    private long measureChain(int index, long c) {
        if (index == 0) {
            boxes = new RectF[elements.size() + 1];
        }
        if (index == elements.size()) {
            return measureContent(c);
        }
        UiModifier element = elements.get(index);
        long inner;
        int width;
        int height;
        if (element instanceof PaddingElement) {
            PaddingElement p = (PaddingElement) element;
            int h = px(p.start) + px(p.end);
            int v = px(p.top) + px(p.bottom);
            inner = measureChain(index + 1, Constraints.inset(c, h, v));
            width = Constraints.constrainWidth(c, (int) (inner >> 32) + h);
            height = Constraints.constrainHeight(c, (int) inner + v);
        } else if (element instanceof SizeElement) {
            SizeElement s = (SizeElement) element;
            int minW = px(s.minWidth);
            int maxW = px(s.maxWidth);
            int minH = px(s.minHeight);
            int maxH = px(s.maxHeight);
            long sized = Constraints.of(
                    minW < 0 ? Constraints.minWidth(c) : Constraints.constrainWidth(c, minW),
                    maxW < 0 ? Constraints.maxWidth(c) : Constraints.constrainWidth(c, maxW),
                    minH < 0 ? Constraints.minHeight(c) : Constraints.constrainHeight(c, minH),
                    maxH < 0 ? Constraints.maxHeight(c) : Constraints.constrainHeight(c, maxH));
            inner = measureChain(index + 1, sized);
            width = Constraints.constrainWidth(sized, (int) (inner >> 32));
            height = Constraints.constrainHeight(sized, (int) inner);
        } else if (element instanceof FillModifier) {
            FillModifier f = (FillModifier) element;
            int minW = Constraints.minWidth(c);
            int maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c);
            int maxH = Constraints.maxHeight(c);
            if (f.horizontal && maxW != Constraints.MAX) {
                minW = maxW = Constraints.constrainWidth(c, Math.round(maxW * f.fraction));
            }
            if (f.vertical && maxH != Constraints.MAX) {
                minH = maxH = Constraints.constrainHeight(c, Math.round(maxH * f.fraction));
            }
            long filled = Constraints.of(minW, maxW, minH, maxH);
            inner = measureChain(index + 1, filled);
            width = Constraints.constrainWidth(filled, (int) (inner >> 32));
            height = Constraints.constrainHeight(filled, (int) inner);
        } else if (element instanceof AspectRatioElement) {
            float ratio = ((AspectRatioElement) element).ratio;
            // The width is the max width when bounded, otherwise the max height times the ratio,
            // and only the height is then clamped. Tight height bounds can therefore give a box
            // off the ratio, whereas Compose's aspectRatio tries matching either side and keeps
            // the ratio where the constraints allow.
            int w = Constraints.maxWidth(c) != Constraints.MAX ? Constraints.maxWidth(c) : Math.round(Constraints.maxHeight(c) * ratio);
            int h = Constraints.constrainHeight(c, Math.round(w / ratio));
            long fixed = Constraints.of(w, w, h, h);
            inner = measureChain(index + 1, fixed);
            width = w;
            height = h;
        } else {
            inner = measureChain(index + 1, c);
            width = (int) (inner >> 32);
            height = (int) inner;
        }
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    private long measureContent(long c) {
        ArrayList<Measurable> measurables = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measurables.add(child instanceof LayoutNode ? (LayoutNode) child : new ViewMeasurable(child));
        }
        MeasureResult result = policy.measure(this, measurables, contentConstraints(c));
        placed.clear();
        result.placement.run();
        return (long) Constraints.constrainWidth(c, result.width) << 32 | (Constraints.constrainHeight(c, result.height) & 0xFFFFFFFFL);
    }

    /** The constraints the policy measures the children with. */
    long contentConstraints(long c) {
        return c;
    }

    /** Called by placeables when the policy places them. */
    final void onPlaced(Placeable placeable) {
        placed.add(placeable);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutBoxes(r - l, b - t);
        for (Placeable placeable : placed) {
            View child = placeable instanceof NodePlaceable ? ((NodePlaceable) placeable).view : null;
            if (child != null && child.getParent() == this) {
                int x = contentLeft + placeable.x;
                int y = contentTop + placeable.y;
                child.layout(x, y, x + placeable.width, y + placeable.height);
            }
        }
    }

    /** Works out each element's box from the outside in, and where the content starts. */
    private void layoutBoxes(int width, int height) {
        RectF box = new RectF(0, 0, width, height);
        for (int i = 0; i < elements.size(); i++) {
            boxes[i] = new RectF(box);
            UiModifier element = elements.get(i);
            if (element instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) element;
                // Start padding always goes on the left and end padding on the right, even in
                // right-to-left layouts, where Compose's padding swaps them.
                box = new RectF(box.left + px(p.start), box.top + px(p.top), box.right - px(p.end), box.bottom - px(p.bottom));
            } else if (element instanceof OffsetElement) {
                OffsetElement o = (OffsetElement) element;
                box = new RectF(box);
                // The x offset is never mirrored for right-to-left layouts, unlike Compose's
                // offset, which mirrors it; only Compose's absoluteOffset leaves it as given.
                box.offset(px(o.x), px(o.y));
            }
        }
        boxes[elements.size()] = box;
        contentLeft = Math.round(box.left);
        contentTop = Math.round(box.top);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        for (int i = 0; i < elements.size(); i++) {
            UiModifier element = elements.get(i);
            RectF box = boxAt(i);
            if (element instanceof LayerElement) {
                GraphicsLayerState layer = new GraphicsLayerState();
                ((LayerElement) element).block.invoke(layer);
                // Only translation, rotationZ, scale and alpha are read from the layer, pivoting
                // on the box centre. Compose's graphicsLayer also applies transformOrigin,
                // rotationX and rotationY, shadow and clip.
                float cx = box.centerX();
                float cy = box.centerY();
                canvas.translate(layer.translationX, layer.translationY);
                canvas.rotate(layer.rotationZ, cx, cy);
                canvas.scale(layer.scaleX, layer.scaleY, cx, cy);
                if (layer.alpha < 1f) {
                    canvas.saveLayerAlpha(box, Math.round(Math.max(0f, layer.alpha) * 255));
                }
            } else if (element instanceof BackgroundElement) {
                BackgroundElement background = (BackgroundElement) element;
                Shaders.fill(paint, background.color, background.brush, box);
                canvas.drawPath(shapePath(background.shape, box), paint);
                paint.setShader(null);
            } else if (element instanceof ClipElement) {
                canvas.clipPath(shapePath(((ClipElement) element).shape, box));
            } else if (element instanceof DrawElement) {
                int drawn = canvas.save();
                ((DrawElement) element).block.invoke(new DrawScope(canvas, box.width(), box.height(), density(), box.left, box.top));
                canvas.restoreToCount(drawn);
            }
        }
        super.dispatchDraw(canvas);
        for (int i = elements.size() - 1; i >= 0; i--) {
            UiModifier element = elements.get(i);
            if (element instanceof BorderElement) {
                BorderElement border = (BorderElement) element;
                RectF box = new RectF(boxAt(i));
                float stroke = border.width * density();
                box.inset(stroke / 2, stroke / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(ColorValue.toArgb(border.color));
                canvas.drawPath(shapePath(border.shape, box), paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
        canvas.restoreToCount(saved);
    }

    /** The box of element i as last laid out (the whole node before any layout). */
    private RectF boxAt(int i) {
        return i < boxes.length && boxes[i] != null ? boxes[i] : new RectF(0, 0, getWidth(), getHeight());
    }

    final Path shapePath(CornerShape shape, RectF box) {
        Path path = new Path();
        float radius = shape == null ? 0f : shape.radius(box.width(), box.height(), density());
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        return path;
    }

    /** A plain view measured as a child: its size within the constraints. */
    static final class ViewMeasurable implements Measurable {
        final View view;

        ViewMeasurable(View view) {
            this.view = view;
        }

        @Override
        public Placeable measure(long c) {
            view.measure(spec(Constraints.minWidth(c), Constraints.maxWidth(c)), spec(Constraints.minHeight(c), Constraints.maxHeight(c)));
            return new NodePlaceable(view, Constraints.constrainWidth(c, view.getMeasuredWidth()), Constraints.constrainHeight(c, view.getMeasuredHeight()));
        }

        private static int spec(int min, int max) {
            if (max == Constraints.MAX) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        @Override
        public Object parentData() {
            return null;
        }
    }

    /** A measured child view; placing it records its position in its parent node. */
    static final class NodePlaceable extends Placeable {
        final View view;

        NodePlaceable(View view, int width, int height) {
            super(width, height);
            this.view = view;
        }

        @Override
        public void place(int x, int y) {
            super.place(x, y);
            if (view.getParent() instanceof LayoutNode) {
                ((LayoutNode) view.getParent()).onPlaced(this);
            }
        }
    }

    /** Measures every child within the content constraints, for policies that stack them. */
    static List<Placeable> measureAll(List<Measurable> measurables, long constraints) {
        ArrayList<Placeable> placeables = new ArrayList<>();
        for (Measurable measurable : measurables) {
            placeables.add(measurable.measure(constraints));
        }
        return placeables;
    }

    /** Touches go to a drag gesture of the chain (pointerInput), if it has one; else as to any view. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        for (UiModifier element : elements) {
            if (element instanceof DragGestureElement) {
                // The first drag element takes every touch and its result is returned as is, so
                // super is not consulted even when it returns false. Compose hands each pointer
                // event to every pointerInput modifier in the chain.
                return ((DragGestureElement) element).onTouch(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /** Whether the node's view is in a window. */
    public final boolean isAttached() {
        return isAttachedToWindow();
    }

    /** Compose's requireLayoutNode, as AnimatedTaskNode calls it; no job reaches it: the stand-in's nodes have none, so null. */
    public static LayoutNode requireLayoutNode(AnimatedTaskNode node) {
        return null;
    }
}
