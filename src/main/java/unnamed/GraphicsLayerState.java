/*
 * Mutable holder for a graphics layer's transform, shape, clip and compositing settings, with a
 * bit mask recording which values changed. Each setter compares the new value with the stored one
 * and, only when they differ, ORs its own bit into dirtyFlags and stores the value. Density and
 * font scale come from densityDelegate. reset() restores the defaults through the same setters and
 * then clears dirtyFlags to 0.
 */
package unnamed;

public final class GraphicsLayerState implements DensityScale {
    /**
     * Bits: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, rotationZ 32,
     * pivotOffset 64, transformOrigin 128, shadowElevation 1024, cameraDistance 2048, size 4096,
     * shape 8192, clip 16384, compositingStrategy 524288; changing alpha and then clip gives 4 |
     * 16384 = 16388.
     */
    public int dirtyFlags;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public long pivotOffset;
    public long transformOrigin = LayerDefaults.ORIGIN;
    public float shadowElevation;
    /**
     * cameraDistance, renderEffect, color, densityDelegate, layoutDirection and
     * compositingStrategy have no setter here, so writing them directly records no dirty bit.
     */
    public float cameraDistance;
    public long size = LayerSize.DEFAULT;
    public LayerShape shape;
    public boolean clip;
    public Checks renderEffect;
    public long color;
    public DensityScale densityDelegate;
    public Direction layoutDirection;
    public int compositingStrategy;

    /**
     * Field initializers have already run, so this sets the defaults that reset() restores: pivot
     * at the origin, camera distance 8, the default shape and compositing strategy 3.
     */
    public GraphicsLayerState() {
        long origin = LayerDefaults.ORIGIN;
        this.pivotOffset = origin;
        this.cameraDistance = 8.0f;
        this.shape = ShapeDefaults.DEFAULT;
        this.color = 9205357640488583168L;
        this.densityDelegate = DensityFactory.defaultDensity();
        this.layoutDirection = Direction.Ltr;
        this.compositingStrategy = 3;
    }

    public final void setScaleX(float value) {
        // Plain float comparison: NaN never equals itself, so each NaN assignment sets the bit
        // again, while 0.0f and -0.0f compare equal, so switching between them is not recorded.
        if (this.scaleX == value) {
            return;
        }
        dirtyFlags |= 1;
        this.scaleX = value;
    }

    public final void setScaleY(float value) {
        if (this.scaleY == value) {
            return;
        }
        dirtyFlags |= 2;
        this.scaleY = value;
    }

    public final void setAlpha(float value) {
        if (this.alpha == value) {
            return;
        }
        dirtyFlags |= 4;
        this.alpha = value;
    }

    public final void setTranslationX(float value) {
        if (this.translationX == value) {
            return;
        }
        dirtyFlags |= 8;
        this.translationX = value;
    }

    public final void setTranslationY(float value) {
        if (this.translationY == value) {
            return;
        }
        dirtyFlags |= 16;
        this.translationY = value;
    }

    public final void setRotationZ(float value) {
        if (this.rotationZ == value) {
            return;
        }
        dirtyFlags |= 32;
        this.rotationZ = value;
    }

    public final void setPivotOffset(long value) {
        // Packed long values are compared through PackedLongs.areEqual, and only a differing value
        // sets bit 64.
        if (!PackedLongs.areEqual(this.pivotOffset, value)) {
            dirtyFlags |= 64;
            this.pivotOffset = value;
        }
    }

    public final void setTransformOrigin(long value) {
        if (!PackedLongs.areEqual(this.transformOrigin, value)) {
            dirtyFlags |= 128;
            this.transformOrigin = value;
        }
    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation == value) {
            return;
        }
        dirtyFlags |= 1024;
        this.shadowElevation = value;
    }

    public final void setSize(long value) {
        if (!LayerSize.areEqual(this.size, value)) {
            dirtyFlags |= 4096;
            this.size = value;
        }
    }

    public final void setShape(LayerShape layerShape) {
        if (!EqualityUtils.areEqual(this.shape, layerShape)) {
            dirtyFlags |= 8192;
            this.shape = layerShape;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            dirtyFlags |= 16384;
            this.clip = value;
        }
    }

    @Override
    public final float density() {
        return this.densityDelegate.density();
    }

    @Override
    public final float fontScale() {
        return this.densityDelegate.fontScale();
    }

    /**
     * Each setter call here may set a bit, but the final assignment clears the whole mask, so a
     * reset leaves no pending changes; color and renderEffect are restored without any bit.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setRotationZ(0.0f);
        setPivotOffset(LayerDefaults.ORIGIN);
        setTransformOrigin(LayerDefaults.ORIGIN);
        setShadowElevation(0.0f);
        // Camera distance and compositing strategy have no setter, so reset checks and marks them
        // inline with bits 2048 and 524288 before the mask is cleared.
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setSize(LayerSize.DEFAULT);
        setShape(ShapeDefaults.DEFAULT);
        setClip(false);
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = 3;
        }
        this.color = 9205357640488583168L;
        this.renderEffect = null;
        this.dirtyFlags = 0;
    }
}
