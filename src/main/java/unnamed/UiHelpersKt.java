/*
 * Gathers stateless helpers and composable screens behind static methods. Geometry helpers pass
 * points as longs, with the float bits of x in the high 32 bits and those of y in the low 32 bits.
 * isHorizontalRow, containsOffset, findNearestOffset and toBoundingRect all pack or unpack points
 * this way. Each composable follows one sequence: startRestartGroup, fold argument change bits
 * into flags, ask shouldExecute, read or rebuild remembered slots, emit nodes, then
 * endRestartGroup with a restart block holding the same arguments. A separate group of methods
 * does arithmetic on ten signed limbs of alternating 26 and 25 bits: multiplyFieldUnreduced or
 * squareField fill 19 limbs, reduceProduct folds the top nine back by 19, carryReduce normalises
 * the limbs, and encodeFieldBytes writes 32 little-endian bytes using the four limb tables.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.ExtractedText;

import com.mirilia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * All members are static, and abstract blocks direct construction.
 */
public abstract class UiHelpersKt {
    /**
     * Seven shared blocks, created once when the class loads. Each pairs a fixed int key with the
     * ScreenContent at index 19 to 25 and the flag false, so every reader of these fields gets the
     * same instance.
     */
    public static final ComposableBlock primaryHashKey = new ComposableBlock(-2141445022, new ScreenContent(19), false);
    public static final ComposableBlock secondaryHashKey = new ComposableBlock(1084625732, new ScreenContent(20), false);
    public static final ComposableBlock tertiaryHashKey = new ComposableBlock(-1915922717, new ScreenContent(21), false);
    public static final ComposableBlock quaternaryHashKey = new ComposableBlock(-984226997, new ScreenContent(22), false);
    public static final ComposableBlock quinaryHashKey = new ComposableBlock(-138509243, new ScreenContent(23), false);
    public static final ComposableBlock senaryHashKey = new ComposableBlock(1956650684, new ScreenContent(24), false);
    public static final ComposableBlock septenaryHashKey = new ComposableBlock(672914977, new ScreenContent(25), false);
    public static final NoopDelegate noopDelegate = new NoopDelegate();
    public static final IndexedBehavior scaleFactorHolder = new IndexedBehavior(15);
    /**
     * Inverted infinite bounds: left and top are +∞, right and bottom −∞. containsOffset therefore
     * returns false for every offset, because left <= x fails for finite x and x <= right fails
     * for x = +∞. Taking the min of left and top and the max of right and bottom with any finite
     * rectangle yields that rectangle unchanged.
     */
    public static final FloatRect emptyBounds = new FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * Both descriptors pass 1L as the second argument. telemetryTags holds these exact instances
     * in this order, so a reference comparison against either field matches an array element.
     */
    public static final AuthApiMethod clientTelemetryTag = new AuthApiMethod("CLIENT_TELEMETRY", 1L);
    public static final AuthApiMethod clientNotificationTelemetryTag = new AuthApiMethod("CLIENT_NOTIFICATION_TELEMETRY", 1L);
    public static final AuthApiMethod[] telemetryTags = {clientTelemetryTag, clientNotificationTelemetryTag};
    public static final TickerSource defaultTicker = new TickerSource(7);
    public static final TypeConverter typeConverterRegistry = new TypeConverter(SourceType.class, TargetType.class, new ConverterFactory(23));
    /**
     * Byte offset at which each of the ten limbs starts in the 32-byte encoding, paired with
     * limbShifts for the bit within that byte. Limb i begins at the sum of the widths before it,
     * 26 and 25 alternating: limb 1 at bit 26 is byte 3 bit 2, limb 5 at bit 128 is byte 16 bit 0,
     * and limb 9 at bit 230 is byte 28 bit 6.
     */
    public static final int[] limbOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    public static final int[] limbShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Indexed by limb parity. Even limbs keep 26 bits (mask 2^26 − 1) and odd limbs keep 25 bits
     * (mask 2^25 − 1), matching limbBitWidths below.
     */
    public static final int[] limbMasks = {67108863, 33554431};
    public static final int[] limbBitWidths = {26, 25};

    /**
     * Decides whether nodes spread more along x than along y. It takes the absolute x and y
     * distance between each pair of neighbours in list order, folds those packed gaps with
     * PackedOffset.combine, and returns true when the folded y is below the folded x. A list with
     * fewer than two nodes returns true. Example: nodes at (0, 0) and (100, 5) give one gap (100,
     * 5), and since 5 < 100 the result is true; nodes at (0, 0) and (2, 80) give false.
     */
    public static final boolean isHorizontalRow(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List gaps;
            if (nodes.size() <= 1) {
                gaps = EmptyListHolder.EMPTY;
            } else {
                ArrayList diffs = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    Object current = nodes.get(i);
                    SemanticsNodeRef currentNode = (SemanticsNodeRef) current;
                    SemanticsNodeRef previousNode = (SemanticsNodeRef) previous;
                    // The node position is packed: >> 32 takes the high half holding x, and &
                    // 0xFFFFFFFF takes the low half holding y, before Float.intBitsToFloat turns
                    // each back into a float.
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.coordinates().position() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.coordinates().position() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.coordinates().position() & 0xFFFFFFFFL))
                            - Float.intBitsToFloat((int) (currentNode.coordinates().position() & 0xFFFFFFFFL)));
                    // Repacks the two distances in the same layout, dx high and dy low. The mask
                    // stops sign extension of the low int from overwriting the dx bits when it
                    // widens to long.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL;
                    diffs.add(new PackedOffset(packed));
                    previous = current;
                }
                gaps = diffs;
            }
            long sum;
            // A single gap, which is the case for exactly two nodes, is used as it is without
            // calling combine.
            if (gaps.size() == 1) {
                sum = ((PackedOffset) CollectionUtils.first(gaps)).packed;
            } else {
                if (gaps.isEmpty()) {
                    Failures.unsupported("Empty collection can't be reduced.");
                }
                Object acc = CollectionUtils.first(gaps);
                int last = gaps.size() - 1;
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        long next = ((PackedOffset) gaps.get(i)).packed;
                        long value = PackedOffset.combine(((PackedOffset) acc).packed, next);
                        acc = new PackedOffset(value);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                sum = ((PackedOffset) acc).packed;
            }
            float sumX = Float.intBitsToFloat((int) (sum >> 32));
            // A tie between the folded y and x returns false, and so does a NaN in either, because
            // < is false in both cases.
            if (!(Float.intBitsToFloat((int) (0xFFFFFFFFL & sum)) < sumX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resolves the four button colours for containerColor. contentColorForCurrent supplies the
     * content colour. The disabled container is fixed at ColorValue.NEUTRAL, and the disabled
     * content is the content colour at alpha 0.38. Any of the four that still equals 16L is
     * swapped for the scheme default; flags is not read.
     */
    public static ButtonColors buttonColors(long containerColor, Composer composer, int flags) {
        long contentColor = ColorSchemes.contentColorForCurrent(containerColor, composer);
        long disabledContainerColor = ColorValue.NEUTRAL;
        long disabledContentColor = ColorValue.withAlpha(0.38F, contentColor);
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_SCHEME);
        ButtonColors defaults = scheme.cachedButtonColors;
        // The defaults are built on first use and stored on the ColorScheme itself, so later calls
        // for the same scheme skip the token lookups. Container, content and both disabled
        // defaults all derive from containerToken.
        if (defaults == null) {
            ColorToken token = SharedTokens.containerToken;
            long defaultContainer = ColorSchemes.resolveToken(scheme, token);
            long defaultContent = ColorSchemes.contentColorIn(scheme, ColorSchemes.resolveToken(scheme, token));
            long disabledBase = ColorSchemes.resolveToken(scheme, SharedTokens.disabledContainerToken);
            // Disabled container default: the disabledContainerToken colour at
            // disabledContainerAlpha, composited over the container token colour.
            long defaultDisabledContainer = LayoutSupport.compositeOver(
                    ColorValue.withAlpha(SharedTokens.disabledContainerAlpha, disabledBase),
                    ColorSchemes.resolveToken(scheme, token));
            long defaultDisabledContent = ColorValue.withAlpha(0.38F,
                    ColorSchemes.contentColorIn(scheme, ColorSchemes.resolveToken(scheme, token)));
            defaults = scheme.cachedButtonColors = new ButtonColors(defaultContainer, defaultContent,
                    defaultDisabledContainer, defaultDisabledContent);
        }
        // Here 16L marks an unset colour: each of the four values equal to it takes the matching
        // cached default, and other values are kept.
        long container = containerColor != 16L ? containerColor : defaults.container;
        long content = contentColor != 16L ? contentColor : defaults.content;
        long disabledContainer = disabledContainerColor == 16L ? defaults.disabledContainer : disabledContainerColor;
        long disabledContent = disabledContentColor == 16L ? defaults.disabledContent : disabledContentColor;
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }

    /**
     * Appends one ClickableElement to modifier. Bit 0x10 of flags replaces role with null before
     * use. indication is forwarded as given: a non-null one goes into the element, and a null one
     * leaves the element without indication. The element's third argument is false and its label
     * slot is null.
     */
    public static UiModifier applyClickable(UiModifier modifier, InteractionSource interactionSource, Indication indication, boolean enabled, Role role, Action0 onClick, int flags) {
        boolean dropRole = (flags & 0x10) != 0;
        if (dropRole) {
            role = null;
        }
        UiModifier clickable;
        if (indication != null) {
            clickable = new ClickableElement(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else if (interactionSource != null) {
            clickable = IndicationModifiers.indication(interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
        } else {
            ClickableFactoryElement factory = new ClickableFactoryElement(indication, enabled, role, onClick);
            clickable = LayoutSupport.attachFactory(EmptyModifier.INSTANCE, factory);
        }
        return modifier.then(clickable);
    }

    /**
     * Bits of flags select defaults: bit 1 forces enabled to true and bit 2 replaces label with
     * null. ComposeChip passes 15 and takes both defaults. RadialMenu passes 14 and takes only the
     * label default, so its bubbles follow expanded.
     */
    public static UiModifier applyClickableWithLabel(int flags, Action0 onClick, UiModifier modifier, String label, boolean enabled) {
        boolean isEnabled = (flags & 1) != 0 ? true : enabled;
        String clickLabel = (flags & 2) != 0 ? null : label;
        return modifier.then(new ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick));
    }

    /**
     * Closes closeable without losing an earlier error, and ignores a null closeable. With no
     * cause, close() runs directly, and anything it throws, checked exceptions included, leaves
     * unchanged through rethrow. With a cause, Closeables.close does the work, and any Throwable
     * from it is attached to cause through ComposeScreens.addSuppressedSafely instead of being
     * thrown.
     */
    public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
        ExecutorService service;
        boolean terminated;
        int interrupted = 0;
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                    return;
                }
                if (closeable instanceof ExecutorService) {
                    service = (ExecutorService) closeable;
                    if (service == ForkJoinPool.commonPool()) {
                        return;
                    }
                    terminated = service.isTerminated();
                    if (terminated) {
                        return;
                    }
                    service.shutdown();
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignore) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                } else {
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                        return;
                    }
                    if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                        return;
                    }
                    if (closeable instanceof MediaDrm) {
                        ((MediaDrm) closeable).release();
                        return;
                    }
                    CloseErrors.unsupportedType();
                    return;
                }
                return;
            } catch (Throwable throwable) {
                // rethrow never returns normally; the leading throw only marks this branch as
                // ending.
                throw rethrow(throwable);
            }
        }
        try {
            Closeables.close(closeable);
        } catch (Throwable closeError) {
            ComposeScreens.addSuppressedSafely(cause, closeError);
        }
    }

    /**
     * Appends a ClickHandlerElement built from the enabled action and interactionSource; no other
     * state is read.
     */
    public static UiModifier applyHoverable(UiModifier modifier, InteractionSource interactionSource, Action0 enabled) {
        return modifier.then(new ClickHandlerElement(enabled, interactionSource));
    }

    /**
     * Edges are inclusive. offset packs x into the high and y into the low 32 bits as float bits. A
     * NaN coordinate makes every comparison false.
     */
    public static final boolean containsOffset(FloatRect rect, long offset) {
        float left = rect.left;
        float right = rect.right;
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        if (left <= offsetX && offsetX <= right) {
            float top = rect.top;
            float bottom = rect.bottom;
            float offsetY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
            if (top <= offsetY && offsetY <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps composer.applyContext in a new ContextScope on each call. LoginScreen keeps the result
     * in a remembered slot and calls this only while that slot is empty.
     */
    public static final CoroutineScopeRef createCoroutineScope(Composer composer) {
        CoroutineContextRef context = composer.applyContext;
        return new ContextScope(context);
    }

    /**
     * When disabled, the call appends EmptyModifier.INSTANCE, so no focus element is added and
     * interactionSource is ignored.
     */
    public static final UiModifier applyFocusable(UiModifier modifier, boolean enabled, InteractionSource interactionSource) {
        return modifier.then(enabled ? new FocusableElement(interactionSource) : EmptyModifier.INSTANCE);
    }

    /**
     * Builds the message with ContentToCommunityModule.surround from the code and the two fixed
     * text pieces.
     */
    public static String describeActivityResultCode(int code) {
        return ContentToCommunityModule.surround(code, "activity with result code: ", " indicating not RESULT_OK");
    }

    /**
     * Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>> 32)). The
     * composables in this class compute the same value inline before passing it to
     * NodeOps.SET_HASH.
     */
    public static final int computeHashCode(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * Returns, in container coordinates, the point on the anchor's line nearest the current drag
     * position. Its x is the drag x clamped to the line's horizontal extent, and its y is the
     * line's vertical centre. Any failed step falls through to the fixed constant at the end: no
     * selectable, missing coordinates, no layout, an offset past the text end, a line out of
     * range, or a drag too far away. The layout supplier is invoked afresh for each step, so each
     * step null-checks its own result.
     */
    public static final long findNearestOffset(SelectionRegistrar registrar, long size, SelectionAnchor anchor) {
        Selectable selectable = registrar.selectableFor(anchor);
        if (selectable != null) {
            LayoutSupplier textLayoutProvider = selectable.layoutSupplier;
            LayoutCoordinatesRef containerCoordinates = registrar.containerCoordinates;
            if (containerCoordinates != null) {
                LayoutCoordinatesRef selectableCoordinates = selectable.coordinates();
                if (selectableCoordinates != null) {
                    int index = anchor.offset;
                    TextLayout textLayout = (TextLayout) textLayoutProvider.invoke();
                    // With no text layout the limit is 0, so only offset 0 passes; otherwise
                    // offsets up to lastOffset inclusive are allowed.
                    if (index <= (textLayout == null ? 0 : selectable.lastOffset(textLayout))) {
                        PackedOffset dragOffset = (PackedOffset) registrar.dragPosition.getValue();
                        // The drag position is held in container space. localPositionOf maps it
                        // into the selectable's space, so its x can be compared with line extents
                        // taken from the layout.
                        float dragX = Float.intBitsToFloat((int) (selectableCoordinates.localPositionOf(containerCoordinates, dragOffset.packed) >> 32));
                        TextLayout rangeLayout = (TextLayout) textLayoutProvider.invoke();
                        long lineRange;
                        if (rangeLayout == null) {
                            lineRange = TextRanges.ZERO;
                        } else {
                            Paragraphs paragraphs = rangeLayout.paragraphs;
                            int lastOffset = selectable.lastOffset(rangeLayout);
                            if (lastOffset < 1) {
                                lineRange = TextRanges.ZERO;
                            } else {
                                // The offset is clamped to lastOffset − 1, so an offset at the
                                // very end picks the line of the last character: with lastOffset
                                // 10, offset 10 looks up the line of index 9. lineRange packs that
                                // line's start in the high half and its end in the low half.
                                int line = paragraphs.lineForOffset(MathUtils.clampInt(index, 0, lastOffset - 1));
                                lineRange = RangePacking.pack(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true));
                            }
                        }
                        float targetX;
                        // An empty line range has no characters to measure, so the left edge of
                        // the line holding the offset is used directly.
                        if (TextRanges.collapsed(lineRange)) {
                            TextLayout leftLayout = (TextLayout) textLayoutProvider.invoke();
                            if (leftLayout != null) {
                                Paragraphs paragraphs = leftLayout.paragraphs;
                                int line = paragraphs.lineForOffset(index);
                                if (line < paragraphs.lineCount) {
                                    targetX = leftLayout.lineLeft(line);
                                } else {
                                    targetX = -1.0F;
                                }
                            } else {
                                targetX = -1.0F;
                            }
                        } else {
                            int rangeStart = (int) (lineRange >> 32);
                            TextLayout leftLayout = (TextLayout) textLayoutProvider.invoke();
                            float startLeft;
                            if (leftLayout != null) {
                                Paragraphs paragraphs = leftLayout.paragraphs;
                                int line = paragraphs.lineForOffset(rangeStart);
                                if (line < paragraphs.lineCount) {
                                    startLeft = leftLayout.lineLeft(line);
                                } else {
                                    startLeft = -1.0F;
                                }
                            } else {
                                startLeft = -1.0F;
                            }
                            // The range end is exclusive, so the last character sits at end − 1,
                            // and its line supplies the right edge.
                            int lastIndex = (int) (lineRange & 0xFFFFFFFFL) - 1;
                            TextLayout rightLayout = (TextLayout) textLayoutProvider.invoke();
                            float endRight;
                            if (rightLayout != null) {
                                Paragraphs paragraphs = rightLayout.paragraphs;
                                int line = paragraphs.lineForOffset(lastIndex);
                                if (line < paragraphs.lineCount) {
                                    endRight = rightLayout.lineRight(line);
                                } else {
                                    endRight = -1.0F;
                                }
                            } else {
                                endRight = -1.0F;
                            }
                            // Using min and max lets the clamp work whichever edge is larger.
                            // Example: with startLeft 10 and endRight 100, dragX 55 stays 55 and
                            // dragX 130 becomes 100.
                            targetX = MathUtils.clamp(dragX, Math.min(startLeft, endRight), Math.max(startLeft, endRight));
                        }
                        // size carries an int width in its high 32 bits, and a zero size disables
                        // the distance check. Example: width 40 allows up to 40 / 2 = 20 px
                        // between the drag x and the clamped x; 130 against 100 is 30 and falls
                        // through to the constant.
                        if (targetX != -1.0F && (SizeCompare.same(size, 0L) || !(Math.abs(dragX - targetX) > (int) (size >> 32) / 2))) {
                            TextLayout lineLayout = (TextLayout) textLayoutProvider.invoke();
                            float centerY;
                            if (lineLayout != null) {
                                Paragraphs paragraphs = lineLayout.paragraphs;
                                int line = paragraphs.lineForOffset(index);
                                if (line < paragraphs.lineCount) {
                                    float top = paragraphs.lineTop(line);
                                    // Vertical midpoint of the line: top 20 and bottom 44 give (44
                                    // − 20) / 2 + 20 = 32.
                                    centerY = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                                } else {
                                    centerY = -1.0F;
                                }
                            } else {
                                centerY = -1.0F;
                            }
                            if (centerY != -1.0F) {
                                // The result is packed like the inputs, x high and y low, and
                                // mapped back from the selectable's space into container space.
                                return containerCoordinates.localPositionOf(selectableCoordinates,
                                        (long) Float.floatToRawIntBits(targetX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                            }
                        }
                    }
                }
            }
        }
        // The one return value shared by every failed check above.
        return 9205357640488583168L;
    }

    /**
     * Builds a new ServiceSingleton with a fresh ServiceOptions on each call, after
     * ComposeHelpers.requireContext has checked context. Nothing here stores the instance.
     */
    public static ServiceSingleton initSingleton(Context context) {
        Object lock = ServiceSingleton.LOCK;
        ComposeHelpers.requireContext(context);
        ServiceOptions options = new ServiceOptions();
        return new ServiceSingleton(context, options);
    }

    /**
     * Returns true for DPAD_CENTER, ENTER, SPACE and NUMPAD_ENTER, compared through KeyCodes.same
     * against the key read by InputUtils.keyOf. The event's action is not examined, so both the
     * down and the up event of these keys return true.
     */
    public static final boolean isClickKey(KeyEvent keyEvent) {
        long keyCode = InputUtils.keyOf(keyEvent);
        int base = KeyCodes.KEY_BASE;
        return KeyCodes.same(keyCode, KeyCodes.DPAD_CENTER) || KeyCodes.same(keyCode, KeyCodes.ENTER) || KeyCodes.same(keyCode, KeyCodes.SPACE) || KeyCodes.same(keyCode, KeyCodes.NUMPAD_ENTER);
    }

    public static final UiModifier applyOnKeyEvent(UiModifier modifier, Action1 handler) {
        return modifier.then(new KeyInputElement(handler));
    }

    /**
     * Returns a PresenterContext that lives in a movable group keyed 206. The first pass stores a
     * new one in the group's next slot, wrapped in ContextHolder and RememberObserverHolder. Later
     * passes find the stored holder and reuse its context. startMovableGroup must come before
     * nextSlot, and end(false) must close the group before returning.
     */
    public static final PresenterContext rememberPresenterState(Composer composer) {
        composer.startMovableGroup(206, MovableKeys.REFERENCE);
        // During insertion the insert table is marked before the slot is read.
        if (composer.inserting) {
            SlotTables.markInserting(composer.insertTable);
        }
        Object existing = composer.nextSlot();
        RememberedHolder cached;
        // Any other slot content, including an empty marker, counts as absent and is replaced.
        if (existing instanceof RememberedHolder) {
            cached = (RememberedHolder) existing;
        } else {
            cached = null;
        }
        if (cached == null) {
            // The compound key hash, the two info-collection flags and the observer holder are
            // captured once, at creation. Only locals is refreshed on later calls, so a reused
            // context still sees the current composition locals.
            cached = new RememberObserverHolder(new ContextHolder(new PresenterContext(composer, composer.compoundKeyHash,
                    composer.collectParameterInfo, composer.collectSourceInfo, composer.composition.observerHolder)), -1);
            composer.updateValue(cached);
        }

        PresenterContext presenter = ((ContextHolder) cached.value).context;
        LocalMap locals = composer.currentLocals();
        presenter.locals.setValue(locals);
        composer.end(false);
        return presenter;
    }

    /**
     * Rounds half up with Math.round and saturates at the int limits. Examples: 2.5 gives 3, −2.5
     * gives −2, and 3e9 gives 2147483647. NaN goes to Errors.badArgument, and the 0 after it is
     * returned only if that call comes back.
     */
    public static int roundDoubleToInt(double value) {
        int rounded;
        if (!Double.isNaN(value)) {
            if (value > 2.147483647E9) {
                rounded = Integer.MAX_VALUE;
            } else if (value < -2.147483648E9) {
                rounded = Integer.MIN_VALUE;
            } else {
                rounded = (int) Math.round(value);
            }
        } else {
            Errors.badArgument("Cannot round NaN value.");
            rounded = 0;
        }
        return rounded;
    }

    /**
     * Math.round(float) already saturates to the int range, so only NaN needs its own branch here.
     * Examples: 2.5f gives 3 and −2.5f gives −2.
     */
    public static int roundFloatToInt(float value) {
        int rounded;
        if (!Float.isNaN(value)) {
            rounded = Math.round(value);
        } else {
            Errors.badArgument("Cannot round NaN value.");
            rounded = 0;
        }
        return rounded;
    }

    /**
     * Maps a 0..1 alpha onto Paint's 0..255 scale after clamping: 0.5 becomes round(127.5) = 128,
     * and 1.7 becomes 255. A NaN alpha leaves the paint untouched.
     */
    public static final void setAlphaClamped(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }

            if (alpha > 1.0F) {
                alpha = 1.0F;
            }

            paint.setAlpha(Math.round(alpha * 255.0F));
        }
    }

    /**
     * Sets accessibility collection info on info.nodeInfo. An explicit COLLECTION_INFO property
     * wins and supplies its own row and column counts. Otherwise, for a node marked
     * SELECTABLE_GROUP, the children carrying a SELECTED property are gathered and reported as one
     * row when isHorizontalRow says they spread along x, and as one column otherwise. Example:
     * three such children side by side give 1 row and 3 columns. With no qualifying children
     * nothing is set.
     */
    public static final void setCollectionInfo(NodeInfoCompat info, SemanticsNodeRef semanticsNode) {
        AccessibilityNodeInfo node = info.nodeInfo;
        SemanticsConfig config = semanticsNode.config();
        SemanticsKey collectionKey = SemanticsProperties.COLLECTION_INFO;
        Object collectionValue = config.props.get(collectionKey);
        Object none = null;
        CollectionSpec spec = (CollectionSpec) (collectionValue == null ? null : collectionValue);
        if (spec != null) {
            // false marks the collection as not hierarchical, and 0 is the selection mode passed
            // to the platform's CollectionInfo.obtain.
            node.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(spec.rowCount, spec.columnCount, false, 0));
            return;
        }
        ArrayList items = new ArrayList<>();
        SemanticsConfig groupConfig = semanticsNode.config();
        SemanticsKey groupKey = SemanticsProperties.SELECTABLE_GROUP;
        Object groupValue = groupConfig.props.get(groupKey);
        // none is null, so this only tests that the group property is present.
        if ((groupValue != null ? groupValue : none) != null) {
            List children = SemanticsNodeRef.childrenOf(4, semanticsNode);
            int count = children.size();
            for (int i = 0; i < count; i++) {
                SemanticsNodeRef child = (SemanticsNodeRef) children.get(i);
                SemanticsConfig childConfig = child.config();
                SemanticsKey selectedKey = SemanticsProperties.SELECTED;
                // Only the presence of the key is checked, so a child whose SELECTED value is
                // false still counts.
                if (childConfig.props.containsKey(selectedKey)) {
                    items.add(child);
                }
            }
        }
        if (!items.isEmpty()) {
            boolean singleRow = isHorizontalRow(items);
            node.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(singleRow ? 1 : items.size(),
                    singleRow ? items.size() : 1, false, 0));
        }
    }

    public static final UiModifier wrapComposable(Action2 cb) {
        return new ContentModifier(cb);
    }

    /**
     * Reports the whole text as the extracted region: startOffset 0, partialStartOffset −1 and
     * partialEndOffset at the text length. Selection start and end come from TextRanges.min and
     * TextRanges.max of the packed selection. flags becomes 1, which is
     * ExtractedText.FLAG_SINGLE_LINE, only when the text holds no '\n'.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.annotated.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        extractedText.selectionStart = TextRanges.min(selection);
        extractedText.selectionEnd = TextRanges.max(selection);
        extractedText.flags = !StringUtils.contains(value.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Formats with one decimal, rounding half up on the scaled value, and returns fixed words for
     * NaN and the infinities. Example: 3.14 scales to 31.4 and truncates to 31; the 0.4 remainder
     * is below 0.5, so 3.1 is returned, while 3.16 goes 31.6, 32, 3.2. For negatives the cast
     * truncates toward zero and the remainder is negative, so −3.16 goes −31.6, −31, −3.1.
     */
    public static final String formatFloatRounded(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        } else if (Float.isInfinite(value)) {
            String infinity;
            if (value < 0.0F) {
                infinity = "-Infinity";
            } else {
                infinity = "Infinity";
            }

            return infinity;
        } else {
            int decimals = 1;
            // decimals is fixed at 1, so scale is 10.
            decimals = Math.max(0, decimals);
            float scale = (float) Math.pow(10.0, decimals);
            float scaled = value * scale;
            int truncated = (int) scaled;
            float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / scale;
            if (decimals > 0) {
                return String.valueOf(rounded);
            }
            return String.valueOf((int) rounded);
        }
    }

    /**
     * Returns a new list in which every comment whose commentId equals targetId, at any depth, is
     * replaced by transform's result. A matched node goes to transform whole, so its replies are
     * not searched further. Non-matching nodes with replies are rebuilt through
     * CommunityComment.copy with their mapped replies, and leaf nodes are added as the same
     * instances. The input lists are not modified, and duplicate ids in different branches are
     * each replaced.
     */
    public static final ArrayList mapTreeNodes(List list, int targetId, Action1 transform) {
        ArrayList mapped = new ArrayList<>(ListUtils.sizeOf(list));
        for (CommunityComment comment : (List<CommunityComment>) list) {
            int commentId = comment.commentId;
            List replies = comment.replies;
            if (commentId == targetId) {
                comment = (CommunityComment) transform.invoke(comment);
            } else if (!replies.isEmpty()) {
                comment = CommunityComment.copy(comment, 0, false, mapTreeNodes(replies, targetId, transform), 127);
            }
            mapped.add(comment);
        }
        return mapped;
    }

    /**
     * Maps the local bounds' top-left and bottom-right corners to root coordinates and returns the
     * rectangle between them. Only these two corners are mapped.
     */
    public static final FloatRect toBoundingRect(LayoutCoordinatesRef coordinates) {
        FloatRect rect = ModifierUtils.boundsOf(coordinates, true);
        long topLeft = coordinates.localToRoot(rect.topLeft());
        float right = rect.right;
        float bottom = rect.bottom;
        long bottomRight = coordinates.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL)));
    }

    /**
     * Carries every limb into its allowed width, then folds limb 10 back into limb 0. Even limbs
     * keep 26 bits and pass the excess up; odd limbs keep 25 bits. Division truncates toward zero,
     * so a negative limb keeps a negative remainder and carries zero or a negative amount.
     * Example: data[0] = 2^26 + 5 leaves 5 and adds 1 to data[1].
     */
    public static void carryReduce(long[] data) {
        // Must be cleared before the loop. reduceProduct leaves its already-folded limb 10 here,
        // and keeping it would count that value twice.
        data[10] = 0L;
        int counter = 0;
        while (counter < 10) {
            long value = data[counter];
            long carry = value / 67108864L;
            data[counter] = value - (carry << 26);
            int next = counter + 1;
            long sum = data[next] + carry;
            data[next] = sum;
            long carry2 = sum / 33554432L;
            data[next] = sum - (carry2 << 25);
            counter += 2;
            // counter steps by two, so each pass handles one even and one odd limb. The last pass,
            // starting at limb 8, carries limb 9's excess into data[10].
            data[counter] += carry2;
        }
        long first = data[0];
        long overflow = data[10];
        // (overflow << 4) + (overflow << 1) + overflow equals 19 · overflow. Limb 10 sits at bit
        // 255, and the code replaces 2^255 by 19, so an overflow of 3 adds 57 to limb 0.
        long reduced = (data[0] = (data[0] = first + (overflow << 4)) + (overflow << 1)) + overflow;
        data[0] = reduced;
        data[10] = 0L;
        // One more carry keeps limb 0 within 26 bits after the fold; limb 1 may then exceed 25
        // bits by that carry.
        long carry = reduced / 67108864L;
        data[0] = reduced - (carry << 26);
        data[1] += carry;
    }

    /**
     * Draws a selectable chip: a clipped, rounded box filled with Palette.HIGHLIGHT when selected
     * and transparent otherwise, padded, clickable through onClick, and centring the label text.
     * The label is white when selected and Palette.MUTED when not.
     */
    public static final void ComposeChip(String label, boolean selected, UiModifier modifier, Action0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1128235598);
        // The pairs 32 or 16 and 256 or 128 mark the selected and modifier slots as changed or
        // unchanged. The label and onClick slot bits come only from changed.
        int flags = changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x493 covers bit 0 and the low bits of the label, selected, modifier and onClick slots,
        // and 1170 (0x492) means all four are unchanged. Only selected and modifier are compared
        // here; the label and onClick bits come from changed alone.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Passing 15 to applyClickableWithLabel sets bit 1, which forces enabled to true, and
            // bit 2, which drops the label string. Here selected only chooses the chip's colours.
            UiModifier clickable = ModifierUtils.paddingSym(applyClickableWithLabel(15, onClick,
                    ComposeScreens.background(ClipUtils.clip(modifier, Shapes.rounded(11.0F)),
                            selected ? Palette.HIGHLIGHT : ColorValue.TRANSPARENT, LayoutSupport.RECTANGLE), null, false),
                    0.0F, 11.0F, 1);
            MeasurePolicyRef policy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutSupport.materialize(composer, clickable);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // The node is created while the composer is inserting and reused in place otherwise.
            // The setters after it apply measure policy, locals, hash, attach and modifier in that
            // order, and end(true) later closes the node. Every node emitted in this class goes
            // through this same create-or-reuse step.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, policy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, locals);
            NodeUpdates.setHash(composer, hashCode, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
            TextUi.Text(label, null, selected ? ColorValue.WHITE : Palette.MUTED, ComposeHelpers.sp(11), null, FontWeight.BOLD, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to re-enter ComposeChip with the
        // same label, selected, modifier, onClick and changed.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChipRestart(changed, onClick, modifier, label, selected);
        }
    }

    /**
     * Multiplies two ten-limb values. The 19-limb unreduced product goes into a scratch array,
     * where it is folded and carried, and its first ten limbs are copied out. Because a and b are
     * fully read before result is written, result may be the same array as either input.
     */
    public static void multiplyField(long[] result, long[] a, long[] b) {
        long[] temp = new long[19];
        multiplyFieldUnreduced(temp, a, b);
        reduceProduct(temp);
        carryReduce(temp);
        System.arraycopy(temp, 0, result, 0, 10);
    }

    /**
     * Lays out content in a box whose measure policy is always built for TOP_START. The alignment
     * argument is overwritten before use, so when the body runs the restart block carries
     * TOP_START forward. The remembered TaggedLambda pairs that policy with content and is rebuilt
     * only when the policy object reads as changed.
     */
    public static final void ContentBox(UiModifier modifier, AlignmentRef alignment, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(380139498);
        // OR-ing 0x1b0 sets bits 4, 5, 7 and 8, fixing the alignment and content slot bits.
        // Whether the body runs then depends on bits 0, 1 and 10 of changed.
        int flags = changed | 0x1b0;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            BoxAlignment topStart = Alignments.TOP_START;
            alignment = topStart;
            MeasurePolicyRef measurePolicy = BoxSupport.boxPolicy(topStart, false);
            boolean policyChanged = composer.changed(measurePolicy);
            Object boxContent = composer.rememberedValue();
            if (policyChanged || boxContent == SlotMarkers.EMPTY) {
                boxContent = new TaggedLambda(4, measurePolicy, content);
                composer.updateRememberedValue(boxContent);
            }
            ClipUtils.Layout(modifier, (Action2) boxContent, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        AlignmentRef contentAlignment = alignment;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TaggedRestart(modifier, contentAlignment, content, changed, 2);
        }
    }

    /**
     * Folds limbs 10 to 18 into limbs 0 to 8, multiplying each by 19 as three shifted adds (16 + 2
     * + 1). With alternating 26/25-bit widths, limb k + 10 always weighs exactly 2^255 times limb
     * k (limb 1 sits at bit 26 and limb 11 at bit 281), so each fold applies 2^255 → 19. The high
     * limbs are not cleared: carryReduce zeroes limb 10, and only limbs 0 to 9 are copied out
     * afterwards.
     */
    public static void reduceProduct(long[] limbs) {
        long highLimb = limbs[18];
        limbs[8] += highLimb << 4;
        limbs[8] += highLimb << 1;
        limbs[8] += highLimb;
        highLimb = limbs[17];
        limbs[7] += highLimb << 4;
        limbs[7] += highLimb << 1;
        limbs[7] += highLimb;
        highLimb = limbs[16];
        limbs[6] += highLimb << 4;
        limbs[6] += highLimb << 1;
        limbs[6] += highLimb;
        highLimb = limbs[15];
        limbs[5] += highLimb << 4;
        limbs[5] += highLimb << 1;
        limbs[5] += highLimb;
        highLimb = limbs[14];
        limbs[4] += highLimb << 4;
        limbs[4] += highLimb << 1;
        limbs[4] += highLimb;
        highLimb = limbs[13];
        limbs[3] += highLimb << 4;
        limbs[3] += highLimb << 1;
        limbs[3] += highLimb;
        highLimb = limbs[12];
        limbs[2] += highLimb << 4;
        limbs[2] += highLimb << 1;
        limbs[2] += highLimb;
        highLimb = limbs[11];
        limbs[1] += highLimb << 4;
        limbs[1] += highLimb << 1;
        limbs[1] += highLimb;
        highLimb = limbs[10];
        limbs[0] += highLimb << 4;
        limbs[0] += highLimb << 1;
        limbs[0] += highLimb;
    }

    /**
     * Keeps an EffectHolder around effect in the next remembered slot. It is rebuilt only when
     * item reads as changed or the slot still holds SlotMarkers.EMPTY. Otherwise the stored holder
     * keeps the effect captured earlier, and the new effect is not used.
     */
    public static final void rememberCallback(Object item, Action1 effect, Composer composer) {
        boolean needsUpdate = composer.changed(item);
        Object remembered = composer.rememberedValue();
        if (needsUpdate || remembered == SlotMarkers.EMPTY) {
            remembered = new EffectHolder(effect);
            composer.updateRememberedValue(remembered);
        }

        EffectHolder holder = (EffectHolder) remembered;
    }

    /**
     * Same result as multiplyField with a == b, computed directly. Each cross term appears
     * doubled, and odd×odd pairs get a further factor 2 for the limb-weight offset, so limb1·limb3
     * enters index 4 as ×4. product holds 19 limbs so reduceProduct and carryReduce can run on it
     * in place. result may be the input array because the input is read into locals first.
     */
    public static void squareField(long[] result, long[] input) {
        long limb0 = input[0];
        long doubled0 = limb0 * 2L;
        long limb1 = input[1];
        long limb2 = input[2];
        long limb3 = input[3];
        long limb4 = input[4];
        long limb5 = input[5];
        long limb6 = input[6];
        long limb7 = input[7];
        long limb8 = input[8];
        long limb9 = input[9];
        // Entry k collects every limb pair whose indices sum to k. Example: entry 18 is 2 · limb9
        // · limb9, the square of an odd limb doubled for the weight offset, while entry 17 is
        // limb8 · 2 · limb9, a cross term doubled once.
        long[] product = {limb0 * limb0, doubled0 * limb1, (limb0 * limb2 + limb1 * limb1) * 2L, (limb0 * limb3 + limb1 * limb2) * 2L,
                doubled0 * limb4 + (limb1 * 4L * limb3 + limb2 * limb2), (limb0 * limb5 + (limb1 * limb4 + limb2 * limb3)) * 2L,
                (limb1 * 2L * limb5 + (limb0 * limb6 + (limb2 * limb4 + limb3 * limb3))) * 2L,
                (limb0 * limb7 + (limb1 * limb6 + (limb2 * limb5 + limb3 * limb4))) * 2L,
                ((limb3 * limb5 + limb1 * limb7) * 2L + (limb0 * limb8 + limb2 * limb6)) * 2L + limb4 * limb4,
                (limb0 * limb9 + (limb1 * limb8 + (limb2 * limb7 + (limb3 * limb6 + limb4 * limb5)))) * 2L,
                ((limb1 * limb9 + limb3 * limb7) * 2L + (limb2 * limb8 + (limb4 * limb6 + limb5 * limb5))) * 2L,
                (limb2 * limb9 + (limb3 * limb8 + (limb4 * limb7 + limb5 * limb6))) * 2L,
                ((limb3 * limb9 + limb5 * limb7) * 2L + limb4 * limb8) * 2L + limb6 * limb6,
                (limb4 * limb9 + (limb5 * limb8 + limb6 * limb7)) * 2L, (limb5 * 2L * limb9 + (limb6 * limb8 + limb7 * limb7)) * 2L,
                (limb6 * limb9 + limb7 * limb8) * 2L, limb7 * 4L * limb9 + limb8 * limb8, limb8 * 2L * limb9, 2L * limb9 * limb9};
        reduceProduct(product);
        carryReduce(product);
        System.arraycopy(product, 0, result, 0, 10);
    }

    /**
     * Same as rememberCallback but with two keys. The non-short-circuit | makes composer.changed
     * run for key2 even when key has already changed.
     */
    public static final void rememberKeyedCallback(Object key, Object key2, Action1 handler, Composer composer) {
        boolean needsUpdate = composer.changed(key) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (needsUpdate || remembered == SlotMarkers.EMPTY) {
            remembered = new EffectHolder(handler);
            composer.updateRememberedValue(remembered);
        }

        EffectHolder holder = (EffectHolder) remembered;
    }

    /**
     * Schoolbook product of two ten-limb values into 19 limbs. Entry k sums a[i]·b[j] over i + j =
     * k, doubled when both i and j are odd, because two odd limbs weigh one bit more than their
     * sum index. Example: limb 1 sits at bit 26, so a[1]·b[1] lands at bit 52, while limb 2 starts
     * at bit 51; that term enters result[2] as 2·a[1]·b[1]. result must hold 19 entries.
     */
    public static void multiplyFieldUnreduced(long[] result, long[] a, long[] b) {
        result[0] = a[0] * b[0];
        result[1] = a[0] * b[1] + a[1] * b[0];
        result[2] = a[0] * b[2] + 2L * a[1] * b[1] + a[2] * b[0];
        result[3] = a[0] * b[3] + a[1] * b[2] + a[2] * b[1] + a[3] * b[0];
        result[4] = a[0] * b[4] + 2L * a[1] * b[3] + a[2] * b[2] + 2L * a[3] * b[1] + a[4] * b[0];
        result[5] = a[0] * b[5] + a[1] * b[4] + a[2] * b[3] + a[3] * b[2] + a[4] * b[1] + a[5] * b[0];
        result[6] = a[0] * b[6] + 2L * a[1] * b[5] + a[2] * b[4] + 2L * a[3] * b[3] + a[4] * b[2] + 2L * a[5] * b[1] + a[6] * b[0];
        result[7] = a[0] * b[7] + a[1] * b[6] + a[2] * b[5] + a[3] * b[4] + a[4] * b[3] + a[5] * b[2] + a[6] * b[1] + a[7] * b[0];
        result[8] = a[0] * b[8] + 2L * a[1] * b[7] + a[2] * b[6] + 2L * a[3] * b[5] + a[4] * b[4] + 2L * a[5] * b[3] + a[6] * b[2] + 2L * a[7] * b[1] + a[8] * b[0];
        result[9] = a[0] * b[9] + a[1] * b[8] + a[2] * b[7] + a[3] * b[6] + a[4] * b[5] + a[5] * b[4] + a[6] * b[3] + a[7] * b[2] + a[8] * b[1] + a[9] * b[0];
        result[10] = 2L * a[1] * b[9] + a[2] * b[8] + 2L * a[3] * b[7] + a[4] * b[6] + 2L * a[5] * b[5] + a[6] * b[4] + 2L * a[7] * b[3] + a[8] * b[2] + 2L * a[9] * b[1];
        result[11] = a[2] * b[9] + a[3] * b[8] + a[4] * b[7] + a[5] * b[6] + a[6] * b[5] + a[7] * b[4] + a[8] * b[3] + a[9] * b[2];
        result[12] = 2L * a[3] * b[9] + a[4] * b[8] + 2L * a[5] * b[7] + a[6] * b[6] + 2L * a[7] * b[5] + a[8] * b[4] + 2L * a[9] * b[3];
        result[13] = a[4] * b[9] + a[5] * b[8] + a[6] * b[7] + a[7] * b[6] + a[8] * b[5] + a[9] * b[4];
        result[14] = 2L * a[5] * b[9] + a[6] * b[8] + 2L * a[7] * b[7] + a[8] * b[6] + 2L * a[9] * b[5];
        result[15] = a[6] * b[9] + a[7] * b[8] + a[8] * b[7] + a[9] * b[6];
        result[16] = 2L * a[7] * b[9] + a[8] * b[8] + 2L * a[9] * b[7];
        result[17] = a[8] * b[9] + a[9] * b[8];
        result[18] = 2L * a[9] * b[9];
    }

    /**
     * Rebuilds the stored EffectHolder around handler when any key in values reads as changed, or
     * when the slot is empty. The loop ORs every result, so composer.changed runs once per key. An
     * empty array leaves only the empty-slot test, so the holder is created once and then kept.
     */
    public static final void rememberArrayCallback(Object[] values, Action1 handler, Composer composer) {
        Object[] copy = Arrays.copyOf(values, values.length);
        boolean needsUpdate = false;

        for (Object key : copy) {
            needsUpdate |= composer.changed(key);
        }

        Object remembered = composer.rememberedValue();
        if (!needsUpdate && remembered != SlotMarkers.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new EffectHolder(handler));
    }

    /**
     * Limbwise difference with no carrying, so limbs may go negative; carryReduce and
     * encodeFieldBytes both accept signed limbs later. result may alias a or b, because each index
     * is read before it is written.
     */
    public static void subtractField(long[] result, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            result[i] = a[i] - b[i];
        }
    }

    /**
     * Shows a bar animated from progress. A remembered AnimatableFloat starts at 1.0 with a 0.01
     * threshold, and a ProgressAnimation built from progress and that animatable goes to
     * launchEffect keyed by progress. The bar is drawn only while the animatable's value is below
     * 1.0, so at the initial 1.0 nothing is drawn.
     */
    public static final void AnimatedProgressBar(int progress, int changed, Composer composer, UiModifier modifier) {
        composer.startRestartGroup(539390074);
        int flags = (composer.changedInt(progress) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        boolean always = true;
        // 0x13 covers bit 0 and the low bits of the progress and modifier slots; 18 means both
        // read as unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object animatableSlot = composer.rememberedValue();
            GradientSupport empty = SlotMarkers.EMPTY;
            if (animatableSlot == empty) {
                animatableSlot = new AnimatableFloat(Float.valueOf(1.0F), SharedTokens.floatConverter, Float.valueOf(0.01F), 8);
                composer.updateRememberedValue(animatableSlot);
            }
            AnimatableFloat animatable = (AnimatableFloat) animatableSlot;
            Integer progressKey = progress;
            int progressBits = flags & 0xe;
            // progressBits == 4 means the progress slot reads as changed. Using | instead of ||
            // keeps changedInstance running on every pass.
            boolean effectChanged = progressBits == 4 | composer.changedInstance(animatable);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ProgressAnimation(progress, animatable, null);
                composer.updateRememberedValue(effect);
            }
            launchEffect((Action2) effect, composer, progressKey);
            // Each branch opens a replace group with its own key, and the shared end(false) below
            // closes whichever one was opened.
            if (((Number) animatable.value()).floatValue() < 1.0F) {
                composer.startReplaceGroup(-1337169453);
                UiModifier barModifier = SizeUtils.height(SizeUtils.fillMaxWidth(modifier, 1.0F), 330.0F);
                boolean drawChanged = composer.changedInstance(animatable) | (progressBits != 4 ? false : always);
                Object draw = composer.rememberedValue();
                if (drawChanged || draw == empty) {
                    draw = new SweepDraw(animatable, progress);
                    composer.updateRememberedValue(draw);
                }
                DrawUtils.Canvas(barModifier, (Action1) draw, composer, 0);
            } else {
                composer.startReplaceGroup(1493823144);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProgressRestart(progress, modifier, changed);
        }
    }

    /**
     * Writes a ten-limb value as 32 little-endian bytes in fully reduced form. It works on a copy,
     * so values is left untouched. Steps: make each limb non-negative, carry each limb into its
     * width, fold the bits above limb 9 back as 19 times their value, subtract the prime once when
     * the value is at or above it, then shift and OR the limbs into their byte positions.
     */
    public static byte[] encodeFieldBytes(long[] values) {
        long[] copy = Arrays.copyOf(values, 10);
        int pass = 0;
        int[] widths;
        int evenIndex;
        // Two rounds of signed carry propagation so every limb becomes non-negative.
        while (true) {
            widths = limbBitWidths;
            evenIndex = 2;
            if (pass >= 2) {
                break;
            }
            int i = 0;
            while (i < 9) {
                long limb = copy[i];
                int width = widths[i & 1];
                // For limbs within int range, limb >> 31 & limb is the limb itself when negative
                // and 0 otherwise, so borrow counts the width-sized units needed to lift a
                // negative limb into range. Example: width 26 and limb −5 give −5 >> 26 = −1, so
                // borrow is 1, the limb becomes −5 + 2^26, and 1 is subtracted from the next limb.
                int borrow = -(int) ((limb >> 31 & limb) >> width);
                copy[i] = limb + (borrow << width);
                i++;
                copy[i] -= (long) borrow;
            }
            long top = copy[9];
            int topBorrow = -(int) ((top >> 31 & top) >> 25);
            copy[9] = top + (topBorrow << 25);
            // Limb 9's borrow falls outside the 255-bit range, so it comes back in at limb 0
            // multiplied by 19.
            copy[0] -= topBorrow * 19L;
            pass++;
        }
        // The wrap into limb 0 above can make it negative again, so one more borrow is applied to
        // limb 0 alone.
        long first = copy[0];
        int firstBorrow = -(int) ((first >> 31 & first) >> 26);
        copy[0] = first + (firstBorrow << 26);
        copy[1] -= (long) firstBorrow;
        int maskPass = 0;
        int[] masks;
        // Two masking passes cut each limb to its width and pass the excess to the next limb. Limb
        // 9's excess is handled after the loop.
        while (true) {
            masks = limbMasks;
            if (maskPass >= 2) {
                break;
            }
            int i = 0;
            while (i < 9) {
                long limb = copy[i];
                int parity = i & 1;
                int width = widths[parity];
                copy[i] = limb & masks[parity];
                i++;
                copy[i] += (long) (int) (limb >> width);
            }
            maskPass++;
        }
        long last = copy[9];
        // Bits of limb 9 above 25 are the part at or above 2^255. They are cleared here and added
        // to limb 0 as 19 times their value in the next statement.
        copy[9] = last & 0x1ffffffL;
        // Constant-time check whether the value is at least the field prime.
        int mask = ~((int) (copy[0] = (int) (last >> 25) * 19L + copy[0]) - 67108845 >> 31);
        for (int i = 1; i < 10; i++) {
            // equal is all ones only when the limb equals its full mask. The shift-and chain ANDs
            // all 32 bits down into bit 31, and >> 31 spreads that bit into 0 or −1. mask stays −1
            // only if limb 0 passed its test and limbs 1 to 9 are all at their maximum.
            int equal = ~((int) copy[i] ^ masks[i & 1]);
            int equal16 = equal & equal << 16;
            int equal8 = equal16 & equal16 << 8;
            int equal4 = equal8 & equal8 << 4;
            int equal2 = equal4 & equal4 << 2;
            mask &= (equal2 & equal2 << 1) >> 31;
        }
        // With mask −1 the prime's limbs are subtracted, bringing the value into range. With mask
        // 0 every subtraction is of 0, so the same instructions run in both cases.
        copy[0] -= (long) (0x3ffffed & mask);
        long second = copy[1];
        long oddMask = 0x1ffffff & mask;
        copy[1] = second - oddMask;
        for (; evenIndex < 10; evenIndex += 2) {
            copy[evenIndex] -= (long) (0x3ffffff & mask);
            copy[evenIndex + 1] -= oddMask;
        }
        // After the shift each limb fits in 32 bits (limb 4 needs 26 + 6), so the four bytes
        // written below cover it. Bytes shared by two limbs are combined by OR, which relies on
        // destination starting zeroed.
        for (int i = 0; i < 10; i++) {
            copy[i] <<= limbShifts[i];
        }
        byte[] destination = new byte[32];
        for (int i = 0; i < 10; i++) {
            int offset = limbOffsets[i];
            long existing = destination[offset];
            long limb = copy[i];
            destination[offset] = (byte) (int) (existing | limb & 0xffL);
            int offset1 = offset + 1;
            destination[offset1] = (byte) (int) (destination[offset1] | limb >> 8 & 0xffL);
            int offset2 = offset + 2;
            destination[offset2] = (byte) (int) (destination[offset2] | limb >> 16 & 0xffL);
            int offset3 = offset + 3;
            destination[offset3] = (byte) (int) (destination[offset3] | limb >> 24 & 0xffL);
        }
        return destination;
    }

    /**
     * Keeps four remembered states: a mode starting at StatMode.DURATION, a nullable label, a
     * visible flag starting false, and an int width starting at 0. A VisibilityLoader, rebuilt
     * when store reads as changed, is launched through launchEffectForPair keyed by mode and
     * width, so it restarts whenever either changes. The VisibilityContent block receives content,
     * placeholder and the states, and is rebuilt when the content or placeholder slot reads as
     * changed.
     */
    public static final void AnimatedVisibilityBox(ContentPrefsStore store, Action0 content, Action0 placeholder, Composer composer, int changed) {
        composer.startRestartGroup(-923470254);
        int flags = changed | (composer.changedInstance(store) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedInstance(placeholder) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object modeSlot = composer.rememberedValue();
            GradientSupport empty = SlotMarkers.EMPTY;
            if (modeSlot == empty) {
                modeSlot = StateUtils.mutableStateOf(StatMode.DURATION);
                composer.updateRememberedValue(modeSlot);
            }
            StateValue modeState = (MutableStateRef) modeSlot;
            Object labelSlot = composer.rememberedValue();
            if (labelSlot == empty) {
                labelSlot = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(labelSlot);
            }
            MutableStateRef labelState = (MutableStateRef) labelSlot;
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableStateRef visibleState = (MutableStateRef) visibleSlot;
            Object widthSlot = composer.rememberedValue();
            if (widthSlot == empty) {
                widthSlot = new MutableIntStateRef(0);
                composer.updateRememberedValue(widthSlot);
            }
            MutableIntStateRef widthState = (MutableIntStateRef) widthSlot;
            StatMode mode = (StatMode) modeState.getValue();
            Integer width = widthState.boxedValue();
            // The store slot counts as changed when its bits equal 4, or when bit 3 is set and
            // changedInstance reports a new store. Otherwise the stored loader is reused.
            int storeChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(store)) ? 0 : 1;
            Object loaderSlot = composer.rememberedValue();
            MutableStateRef visible;
            Object loader;
            if (storeChanged == 0 && loaderSlot != empty) {
                visible = visibleState;
                loader = loaderSlot;
            } else {
                loader = new VisibilityLoader(labelState, visible = visibleState, store, modeState, null, 3);
                composer.updateRememberedValue(loader);
            }
            launchEffectForPair(mode, width, (Action2) loader, composer);
            // 0x70 and 0x380 are the content and placeholder slots, and 32 and 256 are their
            // changed values.
            int callbacksChanged = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object body = composer.rememberedValue();
            if (callbacksChanged != 0 || body == empty) {
                VisibilityContent contentBlock = new VisibilityContent(content, modeState, labelState, visible, widthState, placeholder, 1);
                composer.updateRememberedValue(contentBlock);
                body = contentBlock;
            }
            Palette.renderContent((Action1) body, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TaggedRestart(store, content, placeholder, changed, 5);
        }
    }

    public static void addField(long[] result, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            result[i] = a[i] + b[i];
        }
    }

    /**
     * Fills the available space with a canvas drawn by a SpinnerDraw that is created once and kept
     * in the remembered slot. With no parameters of its own, only changed decides whether the body
     * runs.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(284189645);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fill = SizeUtils.FILL_MAX_SIZE;
            Object draw = composer.rememberedValue();
            if (draw == SlotMarkers.EMPTY) {
                draw = new SpinnerDraw(2);
                composer.updateRememberedValue(draw);
            }
            DrawUtils.Canvas(fill, (Action1) draw, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndexedRestart(changed, 3);
        }
    }

    /**
     * Draws a full-width line whose height is the thickness and whose colour is backgroundColor.
     * Whenever the defaults block runs, thickness is overwritten with LineDefaults.HEIGHT, so the
     * passed thickness is kept only on the path that skips to the group end. The remembered
     * LineDraw is keyed only by colour.
     */
    public static final void HorizontalDivider(UiModifier modifier, float thickness, long backgroundColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(75144485);
        // Bit 0 of defaults marks modifier as omitted. It then becomes EmptyModifier below, and its
        // slot is reported as already known (| 6).
        int defaultsMask = defaults & 1;
        // 0x30 fixes the thickness slot bits, so thickness is never compared.
        int flags = (defaultsMask != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            flags |= composer.changedLong(backgroundColor) ? 256 : 128;
        }
        int changedBit = 1;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaultsInvalid returns false, the defaults block
            // is skipped and the parameters stay as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultsMask != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                thickness = LineDefaults.HEIGHT;
            }
            composer.endDefaults();
            UiModifier sizedModifier = SizeUtils.height(SizeUtils.fillMaxWidth(modifier, 1.0F), thickness);
            // Rebuilds when the colour slot bits equal 256, or when (slot bits ^ 0x180) is above
            // 256 and changedLong reports a new colour; the xor test holds only for slot bits 0
            // and 512. Example: slot bits 128 give 128 ^ 384 = 256, which is not above 256, so
            // changedLong is skipped and the colour counts as unchanged.
            int colorChanged = ((flags & 0x380 ^ 0x180) <= 256 || !composer.changedLong(backgroundColor)) && (flags & 0x180) != 256 ? 0 : changedBit;
            Object draw = composer.rememberedValue();
            if (colorChanged != 0 || draw == SlotMarkers.EMPTY) {
                draw = new LineDraw(thickness, backgroundColor);
                composer.updateRememberedValue(draw);
            }
            DrawUtils.Canvas(sizedModifier, (Action1) draw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        UiModifier finalModifier = modifier;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LineRestart(finalModifier, thickness, backgroundColor, changed, defaults);
        }
    }

    /**
     * Shows title and subtitle stacked in a horizontally centred column, inside a rounded card
     * with a translucent fill and a thin border. Only the modifier slot is compared here; the
     * title and subtitle slot bits come from changed.
     */
    public static final void ListItemTwoLine(String title, String subtitle, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1156080586);
        int flags = changed | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            UiModifier card = ModifierUtils.paddingSym(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(modifier, Shapes.rounded(16.0F)),
                    ColorValue.withAlpha(0.9F, Palette.CARD), LayoutSupport.RECTANGLE), 1.0F, ColorValue.withAlpha(0.2F, Palette.BORDER),
                    Shapes.rounded(16.0F)), 0.0F, 15.0F, 1);
            HorizontalAlignment placement = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, placement, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier materialized = LayoutSupport.materialize(composer, card);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, columnLocals);
            NodeUpdates.setHash(composer, columnHash, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
            TextUi.Text(title, null, Palette.ACCENT, ComposeHelpers.sp(20), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            TextUi.Text(subtitle, null, Palette.MUTED, ComposeHelpers.sp(10), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListItemRestart(title, subtitle, modifier, changed, 1);
        }
    }

    /**
     * Builds the intro screen as one full-size box over Palette.NIGHT. Its children are emitted in
     * this order: KintsugiBackdrop, a box with a radial gradient, EmberRise with 48 embers, then a
     * centred column holding the logo, a spacer and two lines of text. The logo's layer is driven
     * by glow, an infinite animation between 0.92 and 1.05 that reverses every 1300 ms. Its
     * LayerTransform is rebuilt when glow reads as changed.
     */
    public static final void IntroAnimation(int changed, Composer composer) {
        composer.startRestartGroup(-1275321711);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AnimatedFloat glow = DrawUtils.animateFloat(DrawUtils.rememberInfiniteTransition("intro", composer, 0), 0.92F, 1.05F,
                    ModifierUtils.repeatable(ModifierUtils.tween(1300, 6, null), RepeatMode.Reverse, 4), "glow", composer, 29112, 0);
            FillModifier fill = SizeUtils.FILL_MAX_SIZE;
            long night = Palette.NIGHT;
            UiModifier background = ComposeScreens.background(fill, night, LayoutSupport.RECTANGLE);
            MeasurePolicyRef boxPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier materialized = LayoutSupport.materialize(composer, background);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, boxLocals);
            Integer hashKey = boxHash;
            NodeSetter setHash = NodeOps.SET_HASH;
            NodeUpdates.setHash(composer, hashKey, setHash);
            AttachHook attach = NodeOps.APPLY_ATTACH;
            NodeUpdates.applyAttach(composer, attach);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            Alignments scope = Alignments.BOX_SCOPE;
            KintsugiBackdrop(0, composer);
            ColorValue[] gradientColors = new ColorValue[3];
            long innerGlow = ColorValue.withAlpha(0.42F, LayoutSupport.colorOf(4280946734L));
            gradientColors[0] = new ColorValue(innerGlow);
            long middle = ColorValue.withAlpha(0.7F, night);
            gradientColors[1] = new ColorValue(middle);
            long outer = ColorValue.withAlpha(0.9F, ColorValue.BLACK);
            gradientColors[2] = new ColorValue(outer);
            List colorList = ListUtils.listOf(gradientColors);
            BoxSupport.Box(ComposeScreens.gradientBackground(fill, new RadialGradient(colorList, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), composer, 6);
            EmberRise(48, composer, 6);
            BoxAlignment center = Alignments.CENTER;
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier column = ModifierUtils.padding(scope.align(root, center), 28.0F);
            HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, horizontal, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materialize(composer, column);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            ContentToCommunityModule.setHashAndAttach(columnHash, composer, setHash, composer, attach);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            PainterRef logo = StateUtils.painterResource(R.drawable.mirilia_studio_full, composer, 0);
            UiModifier logoWidth = SizeUtils.fillMaxWidth(root, 0.82F);
            boolean glowChanged = composer.changed(glow);
            Object layer = composer.rememberedValue();
            if (glowChanged || layer == SlotMarkers.EMPTY) {
                layer = new LayerTransform(glow, 1);
                composer.updateRememberedValue(layer);
            }
            ListUtils.Image(logo, "Northwind Crafts", ModifierUtils.graphicsLayer(logoWidth, (Action1) layer), null, ContentScales.FIT, 0.0F, composer, 24632, 104);
            SpacerSupport.Spacer(composer, SizeUtils.height(root, 34.0F));
            TextUi.Text("Bienvenue dans le sanctuaire", null, ColorValue.WHITE, ComposeHelpers.sp(25), null, FontWeight.SEMI_BOLD, null, 0L, new TextAlignSpec(3), 0L, 0,
                    false, 0, 0, null, composer, 1597830, 0, 261034);
            long subtitleColor = Palette.ACCENT;
            long subtitleSize = ComposeHelpers.sp(14);
            long lineHeight = ComposeHelpers.sp(1);
            TextUi.Text("L\u00e0 o\u00f9 les braises racontent encore des histoires.", ModifierUtils.paddingEach(root, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                    subtitleColor, subtitleSize, new FontStyleSpec(1), null, null, lineHeight, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, composer, 100688310, 0, 260808);
            // The first end(true) closes the column and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndexedRestart(changed, 1);
        }
    }

    /**
     * Puts keyIndex in the high 32 bits and leaves the low half 0, so 3 becomes 3 << 32 =
     * 12884901888. A negative index fills only the high half with its sign.
     */
    public static final long toColorOffset(int keyIndex) {
        int base = KeyCodes.KEY_BASE;
        return (long) keyIndex << 32;
    }

    /**
     * Fills the space with black, then lays a cropped background image at alpha 0.72 over it and a
     * vertical gradient of three translucent shades on top, all inside one full-size box.
     */
    public static final void KintsugiBackdrop(int changed, Composer composer) {
        composer.startRestartGroup(-342489197);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fill = SizeUtils.FILL_MAX_SIZE;
            long black = ColorValue.BLACK;
            UiModifier background = ComposeScreens.background(fill, black, LayoutSupport.RECTANGLE);
            MeasurePolicyRef boxPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutSupport.materialize(composer, background);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, locals);
            NodeUpdates.setHash(composer, hashCode, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
            ListUtils.Image(StateUtils.painterResource(R.drawable.kintsugi_background, composer, 0), null, AlphaUtils.alpha(fill, 0.72F), null,
                    ContentScales.CROP, 0.0F, composer, 25016, 104);
            ColorValue[] overlayColors = new ColorValue[3];
            long warmShade = ColorValue.withAlpha(0.36F, LayoutSupport.colorOf(4279634207L));
            overlayColors[0] = new ColorValue(warmShade);
            long nightShade = ColorValue.withAlpha(0.34F, Palette.NIGHT);
            overlayColors[1] = new ColorValue(nightShade);
            long blackShade = ColorValue.withAlpha(0.7F, black);
            overlayColors[2] = new ColorValue(blackShade);
            BoxSupport.Box(ComposeScreens.gradientBackground(fill, GradientSupport.verticalGradient(ListUtils.listOf(overlayColors)), null, 6), composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IndexedRestart(changed, 2);
        }
    }

    /**
     * Keeps one LaunchedTask per call site, replaced whenever key reads as changed. The task
     * receives composer.applyContext.
     */
    public static final void launchEffect(Action2 action, Composer composer, Object key) {
        CoroutineContextRef context = composer.applyContext;
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == SlotMarkers.EMPTY) {
            remembered = new LaunchedTask(context, action);
            composer.updateRememberedValue(remembered);
        }

        LaunchedTask task = (LaunchedTask) remembered;
    }

    /**
     * Same as launchEffect but keyed by two values. Both composer.changed calls always run because
     * | does not short-circuit.
     */
    public static final void launchEffectForPair(Object key1, Object key2, Action2 action, Composer composer) {
        CoroutineContextRef context = composer.applyContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == SlotMarkers.EMPTY) {
            remembered = new LaunchedTask(context, action);
            composer.updateRememberedValue(remembered);
        }

        LaunchedTask task = (LaunchedTask) remembered;
    }

    /**
     * Shows one ranking row: the rank text, the label taking the remaining width, and the value.
     * Ranks 1, 2 and 3 get three fixed colours, and any other rank gets Palette.HIGHLIGHT at alpha
     * 0.5; that colour tints the rank text and, at alpha 0.48, the border. The value text depends
     * on mode's ordinal: 0 gives minutes and seconds, 1 the points followed by a star, and 2 the
     * count.
     */
    public static final void StatBadge(StatEntry stat, StatMode mode, Composer composer, int changed) {
        composer.startRestartGroup(1853914107);
        int flags = changed | (composer.changed(stat) ? 4 : 2) | (composer.changedInt(mode.ordinal()) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int rank = stat.rank;
            int seconds = stat.seconds;
            long highlightColor;
            long rgb;
            if (rank != 1) {
                if (rank != 2) {
                    if (rank != 3) {
                        highlightColor = ColorValue.withAlpha(0.5F, Palette.HIGHLIGHT);
                    } else {
                        rgb = 4291988319L;
                        highlightColor = LayoutSupport.colorOf(rgb);
                    }
                } else {
                    rgb = 4291416284L;
                    highlightColor = LayoutSupport.colorOf(rgb);
                }
            } else {
                rgb = 4294955637L;
                highlightColor = LayoutSupport.colorOf(rgb);
            }
            int modeIndex = mode.ordinal();
            String valueText;
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        // Any other ordinal goes to Errors.noWhenBranch.
                        Errors.noWhenBranch();
                        return;
                    }
                    valueText = String.valueOf(stat.count);
                } else {
                    valueText = stat.points + " \u2726";
                }
            } else {
                // Seconds become zero-padded minutes and seconds: 125 gives "02:05", and 3725
                // gives "62:05" because minutes are not wrapped into hours.
                valueText = String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
            }
            UiModifier chipModifier = ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    Shapes.rounded(15.0F)), ColorValue.withAlpha(0.94F, Palette.CARD), LayoutSupport.RECTANGLE), 1.0F,
                    ColorValue.withAlpha(0.48F, highlightColor), Shapes.rounded(15.0F)), 14.0F);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowSupport.rowPolicy(LayoutSupport.ARRANGE_START, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutSupport.materialize(composer, chipModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, locals);
            NodeUpdates.setHash(composer, hashCode, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
            String rankText = ContentToCommunityModule.concat(stat.rank, "#");
            FontWeight bold = FontWeight.BOLD;
            TextUi.Text(rankText, SizeUtils.widthOf(43.0F), highlightColor, 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072);
            String label = stat.label;
            long valueColor = ColorValue.WHITE;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextUi.Text(label, new WeightModifier(1.0F, true), valueColor, 0L, null, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1573248,
                    24960, 241592);
            TextUi.Text(valueText, null, Palette.ACCENT, 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TaggedLambda(stat, changed, 11, mode);
        }
    }

    /**
     * Draws a profile card 340 high. The gradient card box holds a 120-high banner box and a
     * column padded 52 from the top. The banner box holds the banner image, when bannerUrl is set,
     * and a fade gradient. The column holds a 148 avatar box (the avatar clipped to a 112 circle
     * plus an optional ring image), then an optional title image, the name and the level line.
     */
    public static final void ProfileCard(UserProfile profile, Composer composer, int changed) {
        composer.startRestartGroup(-620429431);
        int flags = changed | (composer.changed(profile) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier cardShape = ClipUtils.clip(SizeUtils.height(SizeUtils.fillMaxWidth(root, 1.0F), 340.0F), Shapes.rounded(28.0F));
            ColorValue[] cardColors = new ColorValue[3];
            long cardTop = LayoutSupport.colorOf(4280688683L);
            cardColors[0] = new ColorValue(cardTop);
            long cardColor = Palette.CARD;
            cardColors[1] = new ColorValue(cardColor);
            long night = Palette.NIGHT;
            cardColors[2] = new ColorValue(night);
            UiModifier card = DrawUtils.border(ComposeScreens.gradientBackground(cardShape, GradientSupport.verticalGradient(ListUtils.listOf(cardColors)), null, 6), 1.0F,
                    ColorValue.withAlpha(0.24F, Palette.BORDER), Shapes.rounded(28.0F));
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicyRef cardPolicy = BoxSupport.boxPolicy(topStart, false);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = LayoutSupport.materialize(composer, card);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, cardPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, cardLocals);
            Integer cardHashKey = cardHash;
            NodeSetter setHash = NodeOps.SET_HASH;
            NodeUpdates.setHash(composer, cardHashKey, setHash);
            AttachHook attach = NodeOps.APPLY_ATTACH;
            NodeUpdates.applyAttach(composer, attach);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, cardMaterialized);
            Alignments scope = Alignments.BOX_SCOPE;
            BoxAlignment topCenter = Alignments.TOP_CENTER;
            UiModifier bannerArea = SizeUtils.height(SizeUtils.fillMaxWidth(scope.align(root, topCenter), 1.0F), 120.0F);
            ColorValue[] bannerColors = new ColorValue[3];
            long bannerStart = LayoutSupport.colorOf(4280490283L);
            bannerColors[0] = new ColorValue(bannerStart);
            long bannerMiddle = LayoutSupport.colorOf(4281542196L);
            bannerColors[1] = new ColorValue(bannerMiddle);
            bannerColors[2] = new ColorValue(cardColor);
            UiModifier banner = ComposeScreens.gradientBackground(bannerArea, GradientSupport.horizontalGradient(ListUtils.listOf(bannerColors)), null, 6);
            MeasurePolicyRef bannerPolicy = BoxSupport.boxPolicy(topStart, false);
            int bannerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bannerLocals = composer.currentLocals();
            UiModifier bannerMaterialized = LayoutSupport.materialize(composer, banner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, bannerPolicy);
            NodeUpdates.set(setLocals, composer, bannerLocals);
            ContentToCommunityModule.setHashAndAttach(bannerHash, composer, setHash, composer, attach);
            NodeUpdates.set(setModifier, composer, bannerMaterialized);
            String bannerUrl = profile.bannerUrl;
            String titleUrl = profile.titleUrl;
            if (bannerUrl == null) {
                // Each branch opens its own replace group key: 617503466 without the banner image
                // and 617503467 with it.
                composer.startReplaceGroup(617503466);
                composer.end(false);
            } else {
                composer.startReplaceGroup(617503467);
                RemoteImages.AsyncImage(bannerUrl, "Banni\u00e8re", SizeUtils.FILL_MAX_SIZE, topStart, ContentScales.FILL_BOUNDS, composer, 1769904, 1944);
                composer.end(false);
            }
            FillModifier fill = SizeUtils.FILL_MAX_SIZE;
            ColorValue[] fadeColors = new ColorValue[3];
            long transparent = ColorValue.TRANSPARENT;
            fadeColors[0] = new ColorValue(transparent);
            fadeColors[1] = new ColorValue(transparent);
            long fadeEnd = ColorValue.withAlpha(0.78F, cardColor);
            fadeColors[2] = new ColorValue(fadeEnd);
            BoxSupport.Box(ComposeScreens.gradientBackground(fill, GradientSupport.verticalGradient(ListUtils.listOf(fadeColors)), null, 6), composer, 0);
            // Closes the banner box, so the column below is a sibling inside the card box.
            composer.end(true);
            UiModifier contentArea = ModifierUtils.paddingEach(scope.align(root, topCenter), 0.0F, 52.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, horizontal, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materialize(composer, contentArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            ContentToCommunityModule.setHashAndAttach(columnHash, composer, setHash, composer, attach);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            UiModifier avatarArea = SizeUtils.size(root, 148.0F);
            MeasurePolicyRef avatarPolicy = BoxSupport.boxPolicy(topStart, false);
            int avatarHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap avatarLocals = composer.currentLocals();
            UiModifier avatarMaterialized = LayoutSupport.materialize(composer, avatarArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, avatarPolicy);
            NodeUpdates.set(setLocals, composer, avatarLocals);
            ContentToCommunityModule.setHashAndAttach(avatarHash, composer, setHash, composer, attach);
            NodeUpdates.set(setModifier, composer, avatarMaterialized);
            String avatarUrl = profile.avatarUrl;
            // A null avatar URL is passed as an empty string instead of skipping the image.
            RemoteImages.AsyncImage(avatarUrl == null ? "" : avatarUrl, "Avatar", ComposeScreens.background(ClipUtils.clip(SizeUtils.size(scope.align(root, Alignments.CENTER), 112.0F),
                    Shapes.CIRCLE), night, LayoutSupport.RECTANGLE), null, ContentScales.CROP, composer, 1572912, 1976);
            String ringUrl = profile.ringUrl;
            IndexedBehavior fit = ContentScales.FIT;
            if (ringUrl == null) {
                composer.startReplaceGroup(-282902723);
            } else {
                composer.startReplaceGroup(-282902722);
                RemoteImages.AsyncImage(ringUrl, "Anneau", fill, null, fit, composer, 1573296, 1976);
            }
            composer.end(false);
            composer.end(true);
            if (titleUrl == null) {
                composer.startReplaceGroup(555781125);
                composer.end(false);
            } else {
                composer.startReplaceGroup(555781126);
                String titleName = profile.titleName;
                String description = titleName == null ? "Titre \u00e9quip\u00e9" : titleName;
                // The title image is offset up by 8, and the name below moves up by 6 when a title
                // is shown.
                RemoteImages.AsyncImage(titleUrl, description, InputUtils.offset(SizeUtils.height(SizeUtils.fillMaxWidth(root, 0.82F), 58.0F), 0.0F, -8.0F), null,
                        fit, composer, 1573248, 1976);
                composer.end(false);
            }
            String displayName = profile.displayName;
            // A blank displayName falls back to the part of email before '@', taken with
            // StringUtils.substringBefore.
            String shownName = StringUtils.isBlank(displayName) ? StringUtils.substringBefore(profile.email, '@') : displayName;
            long nameColor = ColorValue.WHITE;
            long nameSize = ComposeHelpers.sp(25);
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextUi.Text(shownName, InputUtils.offset(root, 0.0F, titleUrl == null ? 0.0F : -6.0F), nameColor, nameSize, null, semiBold, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597824, 0, 262056);
            String levels = ContentToCommunityModule.join2("Erin niv. ", profile.erinLevel, profile.kaioLevel, "  \u00b7  Kaio niv. ");
            long levelColor = Palette.SOFT_TEXT;
            long levelSize = ComposeHelpers.sp(12);
            TextUi.Text(levels, ModifierUtils.paddingEach(root, 0.0F, 5.0F, 0.0F, 0.0F, 13), levelColor, levelSize, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24624, 0, 262120);
            // These two end(true) calls close the column and then the card box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProfileRestart(profile, changed, 1);
        }
    }

    /**
     * Sets up sign-in state and hands it to AuthForm. It obtains an AuthViewModel from the current
     * ViewModelStoreOwner using a ViewModelInit built from store, and launches an AuthEffect
     * through launchEffect keyed on UnitHolder.UNIT. It remembers a sign-in helper for the host
     * activity, a coroutine scope and a loading flag, and registers an activity-result launcher
     * whose results go to an AuthCallback. Each callback passed to AuthForm is remembered and
     * rebuilt only when an object it captures reads as changed.
     */
    public static final void LoginScreen(ContentPrefsStore store, Action0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-903939461);
        int flags = (composer.changedInstance(store) ? 4 : 2) | changed | (composer.changedInstance(onDone) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int storeChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(store)) ? 0 : 1;
            Object initializerSlot = composer.rememberedValue();
            GradientSupport empty = SlotMarkers.EMPTY;
            if (storeChanged != 0 || initializerSlot == empty) {
                initializerSlot = new ViewModelInit(store, 1);
                composer.updateRememberedValue(initializerSlot);
            }
            Action1 initializer = (Action1) initializerSlot;
            ViewModelStoreOwnerRef storeOwner = LocalOwners.currentOwner(composer);
            if (storeOwner == null) {
                // A ViewModelStoreOwner is required; without one, Errors.badState is called.
                Errors.badState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClassRef viewModelClass = Reflection.kotlinClass(AuthViewModel.class);
            InitializerBuilder initializers = new InitializerBuilder(12);
            initializers.add(Reflection.kotlinClass(AuthViewModel.class), initializer);
            AuthViewModel viewModel = (AuthViewModel) ComposeHelpers.viewModel(viewModelClass, storeOwner, null, initializers.build(),
                    NodeUpdates.defaultExtras(storeOwner), composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effectSlot = composer.rememberedValue();
            Context foundContext = null;
            if (viewModelChanged || effectSlot == empty) {
                effectSlot = new AuthEffect(viewModel, null, 5);
                composer.updateRememberedValue(effectSlot);
            }
            launchEffect((Action2) effectSlot, composer, UnitHolder.UNIT);
            LocalKey contextKey = CompositionLocals.LOCAL_CONTEXT;
            Object context = composer.consume(contextKey);
            // A non-null context of any type other than HostActivity fails this cast with
            // ClassCastException.
            HostActivity host = (HostActivity) context;
            boolean hostChanged = composer.changed(host);
            Object helperSlot = composer.rememberedValue();
            if (hostChanged || helperSlot == empty) {
                helperSlot = new GoogleSignInHelper(host);
                composer.updateRememberedValue(helperSlot);
            }
            GoogleSignInHelper signInHelper = (GoogleSignInHelper) helperSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableStateRef googleLoadingState = (MutableStateRef) loadingSlot;
            SharedTokens contract = new SharedTokens(0);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object resultSlot = composer.rememberedValue();
            if (viewModelChanged2 || resultSlot == empty) {
                resultSlot = new AuthCallback(viewModel, 22);
                composer.updateRememberedValue(resultSlot);
            }
            Action1 onResult = (Action1) resultSlot;
            composer.startReplaceableGroup(-1408504823);
            StateUtils.rememberUpdated(contract, composer);
            MutableStateRef onResultState = StateUtils.rememberUpdated(onResult, composer);
            // launcherKey comes from rememberSaveable with KeyFactories.RANDOM_KEY. Together with
            // registry and contract, it keys the registration below.
            String launcherKey = (String) StateUtils.rememberSaveable(new Object[0], null, KeyFactories.RANDOM_KEY, composer, 3080, 6);
            LocalKey registryKey = ResultOwners.LOCAL_REGISTRY_OWNER;
            composer.startReplaceableGroup(1418020823);
            ResultRegistryOwner registryOwner = (ResultRegistryOwner) composer.consume(ResultOwners.LOCAL_REGISTRY_OWNER);
            if (registryOwner == null) {
                // Without a provided owner, the context chain is walked through getBaseContext
                // until a context that is a ResultRegistryOwner turns up. The walk stops at the
                // first context that is not a ContextWrapper.
                for (Context current = (Context) composer.consume(contextKey); current instanceof ContextWrapper; current = ((ContextWrapper) current)
                        .getBaseContext()) {
                    if (current instanceof ResultRegistryOwner) {
                        foundContext = current;
                        break;
                    }
                }
                registryOwner = (ResultRegistryOwner) foundContext;
            }
            composer.end(false);
            if (registryOwner == null) {
                Errors.badState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ResultRegistry registry = registryOwner.registry();
            composer.startReplaceableGroup(-3687241);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                holderSlot = new LauncherHolder();
                composer.updateRememberedValue(holderSlot);
            }
            composer.end(false);
            LauncherHolder launcherHolder = (LauncherHolder) holderSlot;
            composer.startReplaceableGroup(-3687241);
            Object managedSlot = composer.rememberedValue();
            if (managedSlot == empty) {
                managedSlot = new ManagedLauncher(launcherHolder);
                composer.updateRememberedValue(managedSlot);
            }
            composer.end(false);
            ManagedLauncher managedLauncher = (ManagedLauncher) managedSlot;
            // A new LauncherRegistration is built on every pass, but it goes into a new
            // EffectHolder only when registry, launcherKey or contract reads as changed; otherwise
            // the earlier registration stays.
            LauncherRegistration launcher = new LauncherRegistration(launcherHolder, registry, launcherKey, contract, onResultState);
            boolean registryChanged = composer.changed(registry);
            boolean keyChanged = composer.changed(launcherKey) | registryChanged;
            boolean contractChanged = composer.changed(contract) | keyChanged;
            Object registration = composer.rememberedValue();
            if (contractChanged || registration == empty) {
                registration = new EffectHolder(launcher);
                composer.updateRememberedValue(registration);
            }
            EffectHolder registrationHolder = (EffectHolder) registration;
            composer.end(false);
            AuthUiState uiState = viewModel.uiState.getValue();
            boolean googleLoading = (Boolean) googleLoadingState.getValue();
            boolean googleChanged = composer.changedInstance(scope) | composer.changedInstance(signInHelper) | composer.changedInstance(viewModel);
            Object googleSlot = composer.rememberedValue();
            if (googleChanged || googleSlot == empty) {
                googleSlot = new GoogleLoginAction(scope, googleLoadingState, viewModel, signInHelper);
                composer.updateRememberedValue(googleSlot);
            }
            Action0 onGoogle = (Action0) googleSlot;
            boolean loginChanged = composer.changedInstance(viewModel);
            Object loginSlot = composer.rememberedValue();
            if (loginChanged || loginSlot == empty) {
                // These function references bind viewModel's login and register methods, and are
                // rebuilt only when the viewModel instance reads as changed.
                loginSlot = new FunctionRef2(2, viewModel, AuthViewModel.class, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                composer.updateRememberedValue(loginSlot);
            }
            Action2 loginAction = (Action2) (FunctionReferenceBase) loginSlot;
            boolean registerChanged = composer.changedInstance(viewModel);
            Object registerSlot = composer.rememberedValue();
            if (registerChanged || registerSlot == empty) {
                FunctionRef4 registerRef = new FunctionRef4(4, 0, AuthViewModel.class, viewModel, "register",
                        "register(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                composer.updateRememberedValue(registerRef);
                registerSlot = registerRef;
            }
            Action4 registerAction = (Action4) (FunctionReferenceBase) registerSlot;
            boolean launcherChanged = composer.changedInstance(managedLauncher);
            Object launcherSlot = composer.rememberedValue();
            if (launcherChanged || launcherSlot == empty) {
                launcherSlot = new LauncherAction(managedLauncher, 21);
                composer.updateRememberedValue(launcherSlot);
            }
            Action0 onLegacyGoogle = (Action0) launcherSlot;
            boolean otherGoogleChanged = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changedInstance(signInHelper);
            Object otherGoogleSlot = composer.rememberedValue();
            if (otherGoogleChanged || otherGoogleSlot == empty) {
                otherGoogleSlot = new OtherGoogleAction(viewModel, scope, signInHelper, 7);
                composer.updateRememberedValue(otherGoogleSlot);
            }
            // flags << 18 & 0x1c00000 moves onDone's 3-bit change state from bits 4–6 (0x70) to
            // bits 22–24 (0x70 << 18 = 0x1C00000). That is the slot of AuthForm's eighth
            // parameter, which receives onDone. All other AuthForm slots stay 0, so AuthForm
            // checks them itself.
            AuthForm(uiState, googleLoading, onGoogle, loginAction, registerAction, onLegacyGoogle, (Action0) otherGoogleSlot, onDone, composer, 0x1c00000 & flags << 18);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TaggedLambda(store, changed, 20, onDone);
        }
    }

    /**
     * Holds the form's text and toggle state and builds the form content. Six remembered states
     * start empty or false: email, password, username, confirmPassword, isRegister and
     * termsAccepted. busy is true while state.loading or the loading parameter is set. Everything
     * goes into one AuthFormContent, which is rebuilt when any input reads as changed and is
     * rendered through Palette.renderContent.
     */
    public static final void AuthForm(
            AuthUiState state,
            boolean googleLoading,
            Action0 onGoogle,
            Action2 onLogin,
            Action4 onRegister,
            Action0 onLegacyGoogle,
            Action0 onOtherGoogle,
            Action0 onDone,
            Composer composer,
            int changed) {

        composer.startRestartGroup(-49029304);

        int dirty;
        // Each parameter owns three bits starting at bit 1 + 3·index. A slot the caller left at 0
        // is compared here and set to its changed value (4, 32, 256, …) or its unchanged value (2,
        // 16, 128, …). LoginScreen fills only onDone's slot, so the other seven are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) dirty |= composer.changedBoolean(googleLoading) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= composer.changedInstance(onGoogle) ? 256 : 128;
        if ((changed & 0xc00) == 0) dirty |= composer.changedInstance(onLogin) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) dirty |= composer.changedInstance(onRegister) ? 16384 : 8192;
        if ((0x30000 & changed) == 0) dirty |= composer.changedInstance(onLegacyGoogle) ? 131072 : 65536;
        if ((0x180000 & changed) == 0) dirty |= composer.changedInstance(onOtherGoogle) ? 1048576 : 524288;
        if ((changed & 0xc00000) == 0) dirty |= composer.changedInstance(onDone) ? 8388608 : 4194304;

        boolean always = true;
        // 0x492493 selects bit 0 and the low bit of all eight slots; 4793490 is 0x492492, meaning
        // all eight are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Object emailSlot = composer.rememberedValue();
            GradientSupport empty = SlotMarkers.EMPTY;
            if (emailSlot == empty) {
                emailSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(emailSlot);
            }
            MutableStateRef email = (MutableStateRef) emailSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableStateRef password = (MutableStateRef) passwordSlot;
            Object usernameSlot = composer.rememberedValue();
            if (usernameSlot == empty) {
                usernameSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(usernameSlot);
            }
            MutableStateRef username = (MutableStateRef) usernameSlot;
            Object confirmPasswordSlot = composer.rememberedValue();
            if (confirmPasswordSlot == empty) {
                confirmPasswordSlot = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(confirmPasswordSlot);
            }
            MutableStateRef confirmPassword = (MutableStateRef) confirmPasswordSlot;
            Object registerSlot = composer.rememberedValue();
            if (registerSlot == empty) {
                registerSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(registerSlot);
            }
            MutableStateRef isRegister = (MutableStateRef) registerSlot;
            Object termsSlot = composer.rememberedValue();
            if (termsSlot == empty) {
                termsSlot = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(termsSlot);
            }
            MutableStateRef termsAccepted = (MutableStateRef) termsSlot;
            boolean busy;
            if (!state.loading && !googleLoading) {
                busy = false;
            } else {
                busy = true;
            }
            UriOpener opener = (UriOpener) composer.consume(ErrorGridPackagesKt.LOCAL_HANDLER);
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            // Every term is joined with |, so each changedBoolean and changedInstance call runs on
            // every pass. The form content is rebuilt if any slot reads its changed value, or if
            // busy, opener or context differ. The always flag makes the last term true exactly
            // when the seventh slot reads 1048576.
            boolean inputsChanged = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 | composer.changedBoolean(busy))
                    | (dirty & 0x70) == 32 | composer.changedInstance(opener)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | (0x1c00000 & dirty) == 8388608
                    | composer.changedInstance(context)
                    | (0x70000 & dirty) == 131072 | ((dirty & 0x380000) != 1048576 ? false : always);

            Object contentSlot = composer.rememberedValue();
            if (inputsChanged || contentSlot == empty) {
                AuthFormContent formContent = new AuthFormContent(state, busy, onGoogle, opener, onRegister, onLogin, isRegister, googleLoading, username,
                        email, password, confirmPassword, termsAccepted, onDone, context, onLegacyGoogle, onOtherGoogle);
                composer.updateRememberedValue(formContent);
                contentSlot = formContent;
            }
            Palette.renderContent((Action1) contentSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AuthFormRestart(state, googleLoading, onGoogle, onLogin, onRegister, onLegacyGoogle, onOtherGoogle, onDone, changed);
        }
    }

    /**
     * Draws a radial menu 270 high. progress animates toward 1 when expanded and toward 0 when
     * not, using a 520 ms tween. Each MenuEntry becomes a 58 circle bubble whose layer is set by a
     * remembered SpiralOffset built from its angle, radius and reveal; the bubble is highlighted
     * when selected equals its destination. A centred 82 logo button, whose layer comes from a
     * LayerTransform of progress, calls onToggle.
     */
    public static final void RadialMenu(boolean expanded, MenuDestination selected, Action0 onToggle, Action1 onSelect, UiModifier modifier, Composer composer, int changed) {
        BoxAlignment center = Alignments.CENTER;
        BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
        composer.startRestartGroup(1571942097);
        int dirty = changed | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of all five slots; 9362 is 0x2492, meaning all five
        // are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            float targetValue = expanded ? 1.0F : 0.0F;
            AnimationSpecRef spec = ModifierUtils.tween(520, 2, Easings.STANDARD);
            SpringSpec defaultSpring = AnimationSupport.DEFAULT_SPRING;
            GradientSupport empty = SlotMarkers.EMPTY;
            if (spec == defaultSpring) {
                composer.startReplaceGroup(1144089983);
                boolean thresholdChanged = composer.changedFloat(0.01F);
                Object springSlot = composer.rememberedValue();
                if (thresholdChanged || springSlot == empty) {
                    springSlot = ModifierUtils.spring(0.0F, 0.0F, 0.01F, 3);
                    composer.updateRememberedValue(springSlot);
                }
                spec = (SpringSpec) springSlot;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1144199909);
                composer.end(false);
            }
            StateValue progress = AnimationSupport.animateFloatAsState(targetValue, SharedTokens.floatConverter, spec, 0.01F, "menu spiral", composer, 24576, 0);
            UiModifier menuArea = SizeUtils.height(SizeUtils.fillMaxWidth(modifier, 1.0F), 270.0F);
            MeasurePolicyRef menuPolicy = BoxSupport.boxPolicy(Alignments.TOP_START, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentLocals();
            UiModifier menuMaterialized = LayoutSupport.materialize(composer, menuArea);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, menuPolicy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, menuLocals);
            NodeUpdates.setHash(composer, menuHash, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, menuMaterialized);
            Alignments scope = Alignments.BOX_SCOPE;
            composer.startReplaceGroup(-209121724);
            EntryList entries = MenuEntry.ENTRIES;
            EntryIterator iterator = new EntryIterator(entries);
            int index = 0;
            EmptyModifier root;
            while (true) {
                boolean hasNext = iterator.hasNext();
                root = EmptyModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                MenuEntry entry = (MenuEntry) next;
                // Entries open in turn: reveal = clamp(progress · 1.45 − 0.11 · index, 0, 1).
                // Example: progress 0.5 and index 2 give 0.725 − 0.22 = 0.505, so the radius is
                // 132 · 0.505 ≈ 66.7. At progress 1, index 4 reaches 1.01, which clamps to 1,
                // while index 6 peaks at 0.79.
                float reveal = MathUtils.clamp(((Number) progress.getValue()).floatValue() * 1.45F - index * 0.11F, 0.0F, 1.0F);
                // Bubbles sit 35 degrees apart starting at 200: index 0 at 200 degrees and index 2
                // at 270.
                double angle = Math.toRadians(index * 35.0 + 200.0);
                float radius = 132.0F * reveal;
                UiModifier anchored = ModifierUtils.paddingEach(scope.align(root, bottomCenter), 0.0F, 0.0F, 0.0F, 39.0F, 7);
                // The angle is a double, so it is compared by hand against the value in the next
                // slot. The slot is updated when the value differs or the slot holds no Double.
                Object lastAngle = composer.nextSlot();
                boolean angleChanged;
                if (lastAngle instanceof Double && angle == ((Number) lastAngle).doubleValue()) {
                    angleChanged = false;
                } else {
                    composer.updateValue(angle);
                    angleChanged = true;
                }
                boolean offsetChanged = angleChanged | composer.changedFloat(radius) | composer.changedFloat(reveal) | composer.changedInt(index);
                Object offsetSlot = composer.rememberedValue();
                if (offsetChanged || offsetSlot == empty) {
                    offsetSlot = new SpiralOffset(angle, radius, reveal, index);
                    composer.updateRememberedValue(offsetSlot);
                }
                UiModifier bubble = SizeUtils.size(ModifierUtils.graphicsLayer(anchored, (Action1) offsetSlot), 58.0F);
                CornerShape circle = Shapes.CIRCLE;
                UiModifier styled = DrawUtils.border(ComposeScreens.background(ClipUtils.clip(bubble, circle), selected.equals(entry.destination) ? Palette.HIGHLIGHT : Palette.CARD,
                        LayoutSupport.RECTANGLE), 1.0F, ColorValue.withAlpha(0.72F, Palette.BORDER), circle);
                // The click handler is rebuilt when onSelect's slot reads changed (2048) or the
                // entry ordinal differs.
                boolean selectChanged = (dirty & 0x1c00) == 2048 | composer.changedInt(entry.ordinal());
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new SelectEntry(2, onSelect, entry);
                    composer.updateRememberedValue(selectSlot);
                }
                UiModifier clickable = applyClickableWithLabel(14, (Action0) selectSlot, styled, null, expanded);
                MeasurePolicyRef entryPolicy = BoxSupport.boxPolicy(center, false);
                int entryHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap entryLocals = composer.currentLocals();
                UiModifier entryMaterialized = LayoutSupport.materialize(composer, clickable);
                NodeFactory entryFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(entryFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                NodeUpdates.set(setPolicy, composer, entryPolicy);
                NodeSetter setLocals = NodeOps.SET_LOCALS;
                NodeUpdates.set(setLocals, composer, entryLocals);
                Integer entryHashKey = entryHash;
                NodeSetter setHash = NodeOps.SET_HASH;
                NodeUpdates.setHash(composer, entryHashKey, setHash);
                AttachHook attach = NodeOps.APPLY_ATTACH;
                NodeUpdates.applyAttach(composer, attach);
                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                NodeUpdates.set(setModifier, composer, entryMaterialized);
                HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, horizontal, composer, 48);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentLocals();
                UiModifier columnMaterialized = LayoutSupport.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(entryFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, columnPolicy);
                NodeUpdates.set(setLocals, composer, columnLocals);
                ContentToCommunityModule.setHashAndAttach(columnHash, composer, setHash, composer, attach);
                NodeUpdates.set(setModifier, composer, columnMaterialized);
                TextUi.Text(entry.title, null, Palette.ACCENT, ComposeHelpers.sp(19), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262122);
                TextUi.Text(entry.subtitle, null, ColorValue.WHITE, ComposeHelpers.sp(8), null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24960,
                        24576, 245738);
                composer.end(true);
                // These two end(true) calls close this entry's column and then its bubble box.
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            UiModifier logoAnchor = SizeUtils.size(ModifierUtils.paddingEach(scope.align(root, bottomCenter), 0.0F, 0.0F, 0.0F, 30.0F, 7), 82.0F);
            boolean progressChanged = composer.changed(progress);
            Object rotationSlot = composer.rememberedValue();
            if (progressChanged || rotationSlot == empty) {
                rotationSlot = new LayerTransform(progress, 0);
                composer.updateRememberedValue(rotationSlot);
            }
            UiModifier rotated = ModifierUtils.graphicsLayer(logoAnchor, (Action1) rotationSlot);
            CornerShape circle = Shapes.CIRCLE;
            UiModifier clipped = ClipUtils.clip(rotated, circle);
            ColorValue[] logoColors = new ColorValue[2];
            long logoGlow = LayoutSupport.colorOf(4283115824L);
            logoColors[0] = new ColorValue(logoGlow);
            long night = Palette.NIGHT;
            logoColors[1] = new ColorValue(night);
            List gradientColors = ListUtils.listOf(logoColors);
            // Passing 15 forces enabled, so the logo toggles the menu in both states. Its border
            // uses Palette.GLOW_RING when expanded and Palette.BORDER otherwise.
            UiModifier logoButton = applyClickableWithLabel(15, onToggle,
                    DrawUtils.border(ComposeScreens.gradientBackground(clipped, new RadialGradient(gradientColors, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), 2.0F,
                    expanded ? Palette.GLOW_RING : Palette.BORDER, circle), null, false);
            MeasurePolicyRef logoPolicy = BoxSupport.boxPolicy(center, false);
            int logoHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap logoLocals = composer.currentLocals();
            UiModifier logoMaterialized = LayoutSupport.materialize(composer, logoButton);
            NodeFactory logoFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(logoFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, logoPolicy);
            NodeUpdates.set(NodeOps.SET_LOCALS, composer, logoLocals);
            NodeUpdates.setHash(composer, logoHash, NodeOps.SET_HASH);
            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, logoMaterialized);
            ListUtils.Image(StateUtils.painterResource(R.drawable.mirilia_menu_logo, composer, 0), "Menu radial", SizeUtils.size(root, 65.0F), null, ContentScales.FIT, 0.0F, composer,
                    25016, 104);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RadialMenuRestart(expanded, selected, onToggle, onSelect, modifier, changed);
        }
    }

    /**
     * Draws rising embers over the full area. rise runs from 0 to 1 every 4200 ms and then
     * restarts, and the SweepDraw built from it and emberCount is rebuilt when rise reads as
     * changed. Only bit 0 and the emberCount slot of changed decide whether the body runs.
     */
    public static final void EmberRise(int emberCount, Composer composer, int changed) {
        composer.startRestartGroup(-216190296);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AnimatedFloat rise = DrawUtils.animateFloat(DrawUtils.rememberInfiniteTransition("embers", composer, 0), 0.0F, 1.0F,
                    ModifierUtils.repeatable(ModifierUtils.tween(4200, 6, null), RepeatMode.Restart, 4), "rise", composer, 29112, 0);
            FillModifier fill = SizeUtils.FILL_MAX_SIZE;
            boolean riseChanged = composer.changed(rise);
            Object draw = composer.rememberedValue();
            if (riseChanged || draw == SlotMarkers.EMPTY) {
                draw = new SweepDraw(rise, emberCount, 1);
                composer.updateRememberedValue(draw);
            }
            DrawUtils.Canvas(fill, (Action1) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EmberRestart(emberCount, changed);
        }
    }

    /**
     * Shows one stat as a weighted column. A 64 circle tinted with color at alpha 0.1 holds the
     * icon image, followed by count in color and label in Palette.MUTED. Only the icon and count
     * slots are compared here; the label and color slot bits come from changed.
     */
    public static final void StatTile(int icon, String label, int count, long color, Composer composer, int changed) {
        composer.startRestartGroup(-580963147);
        int flags = changed | (composer.changedInt(icon) ? 32 : 16) | (composer.changedInt(count) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            UiModifier weighted = Weights.fillWeight();
            HorizontalAlignment horizontal = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, horizontal, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materialize(composer, weighted);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, columnLocals);
            Integer columnHashKey = columnHash;
            NodeSetter setHash = NodeOps.SET_HASH;
            NodeUpdates.setHash(composer, columnHashKey, setHash);
            AttachHook attach = NodeOps.APPLY_ATTACH;
            NodeUpdates.applyAttach(composer, attach);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier iconBackground = ComposeScreens.background(SizeUtils.size(root, 64.0F), ColorValue.withAlpha(0.1F, color), Shapes.CIRCLE);
            MeasurePolicyRef iconPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconLocals = composer.currentLocals();
            UiModifier iconMaterialized = LayoutSupport.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, iconPolicy);
            NodeUpdates.set(setLocals, composer, iconLocals);
            ContentToCommunityModule.setHashAndAttach(iconHash, composer, setHash, composer, attach);
            NodeUpdates.set(setModifier, composer, iconMaterialized);
            // flags >> 3 & 0xe moves icon's change bits (slot 1, bits 4–6) into slot 0, the
            // position of painterResource's first parameter.
            ListUtils.Image(StateUtils.painterResource(icon, composer, flags >> 3 & 0xe), label, SizeUtils.size(root, 55.0F), null, ContentScales.FIT, 0.0F, composer, 25016, 104);
            composer.end(true);
            String countText = String.valueOf(count);
            long countSize = ComposeHelpers.sp(21);
            FontWeight bold = FontWeight.BOLD;
            TextUi.Text(countText, ModifierUtils.paddingEach(root, 0.0F, 5.0F, 0.0F, 0.0F, 13), color, countSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597872, 0, 262056);
            TextUi.Text(label, null, Palette.MUTED, ComposeHelpers.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatTileRestart(icon, label, count, color, changed);
        }
    }

    /**
     * Renders ProfileSection for profile inside Palette.withTheme, wrapped in a composable lambda
     * with a fixed key. The restart block stores profile and changed with tag 0.
     */
    public static final void ProfileHeader(UserProfile profile, Composer composer, int changed) {
        composer.startRestartGroup(1145720688);
        int flags = (composer.changed(profile) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Palette.withTheme(InputUtils.composableLambda(40783071, new ProfileSection(profile, 2), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProfileRestart(profile, changed, 0);
        }
    }

    /**
     * Sets the owner view's root node to NodeModes.ACTIVE, and only then dispatches action on it
     * with 0 through MathUtils.dispatch.
     */
    public static final void setupRootScroll(Action0 action, Composer composer) {
        RootNode rootNode = composer.viewOwners.ownerView.rootNode;
        rootNode.setMode(NodeModes.ACTIVE);
        MathUtils.dispatch(rootNode, 0, action);
    }

    /**
     * For a scrollable node whose role is absent or has a value other than 8, adds page up, down,
     * left and right accessibility actions. Each uses the platform action id and the label from
     * its ActionSpec, and is added only when the node's unmerged config contains that action.
     */
    public static final void addPageActions(NodeInfoCompat accInfo, SemanticsNodeRef node) {
        SemanticsConfig config = node.unmergedConfig;
        PropertyMap props = config.props;
        SemanticsKey roleKey = SemanticsProperties.ROLE;
        Object roleValue = config.props.get(roleKey);
        Role role = (Role) (roleValue == null ? null : roleValue);
        if (SemanticsChecks.isScrollable(node) && (role == null || role.value != 8)) {
            Object pageUp = props.get(SemanticsActions.PAGE_UP);
            ActionSpec upAction = (ActionSpec) (pageUp == null ? null : pageUp);
            if (upAction != null) {
                accInfo.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageUp, upAction.label, null));
            }
            Object pageDown = props.get(SemanticsActions.PAGE_DOWN);
            ActionSpec downAction = (ActionSpec) (pageDown == null ? null : pageDown);
            if (downAction != null) {
                accInfo.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageDown, downAction.label, null));
            }
            Object pageLeft = props.get(SemanticsActions.PAGE_LEFT);
            ActionSpec leftAction = (ActionSpec) (pageLeft == null ? null : pageLeft);
            if (leftAction != null) {
                accInfo.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageLeft, leftAction.label, null));
            }
            Object pageRight = props.get(SemanticsActions.PAGE_RIGHT);
            ActionSpec rightAction = (ActionSpec) (pageRight == null ? null : pageRight);
            if (rightAction != null) {
                accInfo.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageRight, rightAction.label, null));
            }
        }
    }

    /**
     * Applies buffering to flow. capacity must be non-negative, −2 or −1, and any other negative
     * goes to Errors.badRequirement. −1 becomes capacity 0 with DROP_OLDEST, which keeps only the
     * newest value; every other accepted value keeps its number with SUSPEND. A FusibleFlow fuses
     * these settings into itself; any other flow is wrapped in a ChannelFlowOperatorImpl with an
     * empty context. Example: 64 gives a 64-slot buffer that suspends when full.
     */
    public static Flow toBufferedChannel(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.badRequirement(ContentToCommunityModule.concat(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        BufferOverflow policy;
        if (capacity == -1) {
            capacity = 0;
            policy = BufferOverflow.DROP_OLDEST;
        } else {
            policy = BufferOverflow.SUSPEND;
        }
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            return ((FusibleFlow) flow).fuse(context, capacity, policy);
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, policy);
    }

    /**
     * Throws throwable unchanged. The cast to T is unchecked and erased, so checked throwables
     * pass without a throws clause. The declared RuntimeException return type lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
