/*
 * Paints one frame of a scrolling top-down scene onto the SceneCanvas passed to invoke, reading
 * positions and timers from the GameState and the sprites given to the constructor. Layers are
 * drawn back to front: a gradient and scrolling tiles, a road with edge lines and side stripes,
 * then links, sparks, hazards and particles. After those come each creature with its shadow,
 * rotated sprite and overlays, the effects around the player, the blended player sprite, drifting
 * fog clouds and an optional full-canvas flash. Because later draws paint over earlier ones,
 * moving a block changes what covers what.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class EnemyFieldRenderer implements DrawAction {
    public final int frame;
    public final GameState state;
    /**
     * Tile repeated down the canvas as the scrolling background layer, drawn at full canvas width.
     */
    public final SpriteImage fogTile;
    /**
     * Sprite drawn for creatures whose species ordinal is 6; matriarchSprite is used for ordinal 7
     * and creatureSprite for all the rest.
     */
    public final SpriteImage giantSprite;
    public final SpriteImage matriarchSprite;
    public final SpriteImage creatureSprite;
    /**
     * The three player sprites, cross-faded by player.y: erinLowSprite takes over toward larger y,
     * erinHighSprite toward smaller y, and erinSprite fills the middle band.
     */
    public final SpriteImage erinSprite;
    public final SpriteImage erinLowSprite;
    public final SpriteImage erinHighSprite;

    public EnemyFieldRenderer(int frame, GameState state, SpriteImage fogTile, SpriteImage giantSprite,
            SpriteImage matriarchSprite, SpriteImage creatureSprite, SpriteImage erinSprite, SpriteImage erinLowSprite,
            SpriteImage erinHighSprite) {
        this.frame = frame;
        this.state = state;
        this.fogTile = fogTile;
        this.giantSprite = giantSprite;
        this.matriarchSprite = matriarchSprite;
        this.creatureSprite = creatureSprite;
        this.erinSprite = erinSprite;
        this.erinLowSprite = erinLowSprite;
        this.erinHighSprite = erinHighSprite;
    }

    // Sizes and offsets are packed longs: width / x in the high 32 bits, height / y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        SpriteImage midSprite = this.erinSprite;
        SpriteImage lowSprite = this.erinLowSprite;
        SpriteImage highSprite = this.erinHighSprite;
        SceneCanvas canvas = (SceneCanvas) obj;
        Integer.hashCode(this.frame);
        // A two-stop gradient fills the whole canvas first, so every later layer paints over it.
        ColorValue[] background = new ColorValue[2];
        long topColor = Colors.fromLong(4279373850L);
        background[0] = new ColorValue(topColor);
        long bottomColor = Colors.fromLong(4278716172L);
        background[1] = new ColorValue(bottomColor);
        SceneCanvas.fillRect(canvas, Gradients.linear(Lists.of(background)), 0L, 0L, 0.0F, null, 126);
        GameState state = this.state;
        float elapsed = state.time;
        Vec2 player = state.player;
        // Stripes move 70 units per second and wrap at 160, which is also the spacing between
        // stripe rows, so the pattern repeats without a jump; e.g. time 3 gives 210 % 160 = 50.
        float stripeOffset = elapsed * 70.0F % 160.0F;

        // Background tiles are square, as tall as the canvas is wide, scrolling downwards.
        int tileSize = (int) Float.intBitsToFloat((int) (canvas.getSize() >> 32));
        // Keeps the int modulo and division below from throwing ArithmeticException when the
        // canvas width rounds down to 0.
        if (tileSize < 1) {
            tileSize = 1;
        }
        // Tiles move 52 units per second and wrap every tile height; e.g. tileSize 400 at time 10
        // gives 520 % 400 = 120.
        int scroll = (int) (state.time * 52.0F) % tileSize;
        // Rows run from -1 to height / tileSize + 1: row -1 fills the gap the scroll opens at the
        // top and the extra row covers the remainder at the bottom; e.g. height 900 and tileSize
        // 400 give rows -1 to 3.
        int lastRow = (int) Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) / tileSize + 1;
        if (-1 <= lastRow) {
            int row = -1;
            while (true) {
                // Only the low (y) half is set, so x stays 0 and each tile spans the full width.
                long tileOffset = row * tileSize + scroll & 0xffffffffL;
                long tileExtent = (long) (int) Float.intBitsToFloat((int) (canvas.getSize() >> 32)) << 32
                        | tileSize & 0xffffffffL;
                // Drawn at alpha 0.72 so the gradient underneath still shows.
                SceneCanvas.drawImage(canvas, this.fogTile, 0L, tileOffset, tileExtent, 0.72F, null, 0, 966);
                if (row == lastRow) {
                    break;
                }
                row++;
            }
        }

        // A trapezoid from 27% to 73% of the width at the top and from 12% to 88% at the bottom,
        // filled as a single translucent shape.
        ShapePath road = ShapePaths.create();
        Path roadPath = road.path;
        roadPath.moveTo(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.27F, 0.0F);
        road.lineTo(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.12F,
                Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)));
        road.lineTo(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.88F,
                Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)));
        road.lineTo(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.73F, 0.0F);
        roadPath.close();
        SceneCanvas.drawPath(canvas, road, Colors.fromInt(1142033944), null, 60);

        // Each edge line runs just inside a road side: 28% to 13% of the width on the left and 72%
        // to 87% on the right, from y 0 to the full height.
        long leftEdgeColor = Colors.fromInt(860830553);
        long leftEdgeTop = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.28F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float leftEdgeBottomX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.13F;
        float leftEdgeBottomY = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
        long leftEdgeBottomXBits = Float.floatToRawIntBits(leftEdgeBottomX);
        SceneCanvas.drawLine(canvas, leftEdgeColor, leftEdgeTop,
                Float.floatToRawIntBits(leftEdgeBottomY) & 0xffffffffL | leftEdgeBottomXBits << 32, 3.0F, 496);
        long rightEdgeColor = Colors.fromInt(860830553);
        long rightEdgeTop = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.72F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float rightEdgeBottomX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.87F;
        float rightEdgeBottomY = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
        long rightEdgeBottomXBits = Float.floatToRawIntBits(rightEdgeBottomX);
        SceneCanvas.drawLine(canvas, rightEdgeColor, rightEdgeTop,
                Float.floatToRawIntBits(rightEdgeBottomY) & 0xffffffffL | rightEdgeBottomXBits << 32, 3.0F, 496);

        // Ten rows, -1 to 8, spaced 160 apart; row -1 covers the band the offset opens at the top,
        // and row 8 starts between 1280 and 1440.
        for (int stripe = -1; stripe < 9; stripe++) {
            float stripeY = stripe * 160.0F + stripeOffset;
            // The left dash slopes outward from 12% to 4% of the width over 100 units of height;
            // the right dash goes from 88% to 96% but starts 40 lower and ends 135 lower, so the
            // two sides are staggered.
            long leftColor = Colors.fromLong(4281345848L);
            long leftStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.12F) << 32
                    | Float.floatToRawIntBits(stripeY) & 0xffffffffL;
            long leftEndX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.04F);
            SceneCanvas.drawLine(canvas, leftColor, leftStart,
                    Float.floatToRawIntBits(stripeY + 100.0F) & 0xffffffffL | leftEndX << 32, 7.0F, 496);
            long rightColor = Colors.fromLong(4281345848L);
            long rightStartX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.88F);
            long rightStart = Float.floatToRawIntBits(stripeY + 40.0F) & 0xffffffffL | rightStartX << 32;
            long rightEndX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.96F);
            SceneCanvas.drawLine(canvas, rightColor, rightStart,
                    Float.floatToRawIntBits(stripeY + 135.0F) & 0xffffffffL | rightEndX << 32, 8.0F, 496);
            long markerColor = Colors.fromLong(4281937184L);
            float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
            // stripe % 3 is Java's signed remainder, so row -1 passes -1 rather than 2 to
            // Remap.of.
            SceneCanvas.drawCircle(canvas, markerColor, 3.0F,
                    (long) Float.floatToRawIntBits(Remap.of(stripe % 3, 0.18F, 0.25F, width)) << 32
                    | Float.floatToRawIntBits(stripeY + 85.0F) & 0xffffffffL, null, 120);
        }

        ArrayList links = state.links;
        // The size is read once, so this indexed loop draws the entries present when it starts;
        // the same pattern is used for every list below.
        int linkCount = links.size();
        for (int i = 0; i < linkCount; i++) {
            Link link = (Link) links.get(i);
            SceneCanvas.drawCircle(canvas, Colors.fromLong(4294942788L), 3.5F,
                    DrawHelpers.toOffset(link.from, canvas.getSize()), null, 120);
        }

        ArrayList sparks = state.sparks;
        int sparkCount = sparks.size();
        for (int i = 0; i < sparkCount; i++) {
            // The 13-radius circle is drawn first and the 7-radius core on top of it.
            long sparkCenter = DrawHelpers.toOffset(((Spark) sparks.get(i)).pos, canvas.getSize());
            SceneCanvas.drawCircle(canvas, Colors.fromInt(1442800248), 13.0F, sparkCenter, null, 120);
            SceneCanvas.drawCircle(canvas, Colors.fromLong(4294930821L), 7.0F, sparkCenter, null, 120);
        }

        ArrayList hazards = state.hazards;
        int hazardCount = hazards.size();
        for (int i = 0; i < hazardCount; i++) {
            Hazard hazard = (Hazard) hazards.get(i);
            // Here the order is reversed: the 13-radius circle is drawn after the 7-radius core
            // and paints over it.
            SceneCanvas.drawCircle(canvas, Colors.fromLong(4287521461L), 7.0F,
                    DrawHelpers.toOffset(hazard.pos, canvas.getSize()), null, 120);
            SceneCanvas.drawCircle(canvas, Colors.fromInt(1150182069), 13.0F,
                    DrawHelpers.toOffset(hazard.pos, canvas.getSize()), null, 120);
        }

        ArrayList particles = state.particles;
        int particleCount = particles.size();
        int particleIndex = 0;
        while (particleIndex < particleCount) {
            Object item = particles.get(particleIndex);
            particleIndex++;
            Particle particle = (Particle) item;
            float life = particle.life;
            Vec2 particlePosition = particle.pos;
            // Particles with a life above 1 are drawn at 8 px, and all others at 5 px; the halo is
            // always 2.2 times that size.
            float dotRadius = life > 1.0F ? 8.0F : 5.0F;
            SceneCanvas.drawCircle(canvas, Colors.fromLong(4294955660L), dotRadius,
                    DrawHelpers.toOffset(particlePosition, canvas.getSize()), null, 120);
            // The halo is drawn after the dot, so it paints over it.
            SceneCanvas.drawCircle(canvas, Colors.fromInt(1728018994), dotRadius * 2.2F,
                    DrawHelpers.toOffset(particlePosition, canvas.getSize()), null, 120);
        }

        ArrayList enemies = state.creatures;
        int enemyCount = enemies.size();
        int enemyIndex = 0;
        while (enemyIndex < enemyCount) {
            Object item = enemies.get(enemyIndex);
            enemyIndex++;
            Creature enemy = (Creature) item;
            Vec2 position = enemy.pos;
            Species type = enemy.species;
            long enemyPosition = DrawHelpers.toOffset(position, canvas.getSize());
            // a is the base size unit for this creature; the shadow, sprite, rings, health bar and
            // eyes are all scaled from it.
            float a = type.radius * EnemyFieldStateKt.shorterSide(canvas.getSize());
            // Distance in state coordinates, the same space as player, not canvas units.
            float distance = (float) Math.hypot(position.x - player.x, position.y - player.y);
            float spriteAlpha;
            if (type == EnemyType.WHISPER) {
                // A whisper grows more opaque as the player nears; e.g. distance 0.1 gives 0.22 *
                // 3.2 + 0.14 = 0.844, any distance from 0.32 up gives the 0.14 floor, and below
                // about 0.076 the clamp holds it at 0.92.
                spriteAlpha = Ranges.clamp((0.32F - distance) * 3.2F + 0.14F, 0.14F, 0.92F);
            } else {
                spriteAlpha = 0.88F;
            }
            int ordinal = type.ordinal();
            // Ordinal 6 uses the giant sprite and ordinal 7 the matriarch sprite; every other
            // type uses the creature sprite.
            SpriteImage sprite = ordinal != 6 ? ordinal != 7 ? this.creatureSprite : this.matriarchSprite : this.giantSprite;
            int ordinal2 = type.ordinal();
            // Sprite side: 2.4a for ordinal 6, 2.7a for ordinal 7 and 2.8a otherwise; e.g. a = 20
            // gives 48, 54 or 56.
            float scale = ordinal2 != 6 ? ordinal2 != 7 ? a * 2.8F : 2.7F * a : a * 2.4F;

            long shadowColor = Colors.fromInt(1711276032);
            float negA = -a;
            float halfA = a * 0.55F;
            // The shadow oval gets offset (-a, 0.55a) and extent (2a, 0.65a), placing it across
            // the lower part of the body.
            long shadowTopLeft = OffsetMath.plus(enemyPosition,
                    (long) Float.floatToRawIntBits(negA) << 32 | Float.floatToRawIntBits(halfA) & 0xffffffffL);
            float doubleA = a * 2.0F;
            canvas.drawOval(shadowColor, shadowTopLeft,
                    (long) Float.floatToRawIntBits(doubleA) << 32 | Float.floatToRawIntBits(0.65F * a) & 0xffffffffL);

            // Sprite faces the player.
            float facing = (float) Math.toDegrees((float) Math.atan2(player.y - position.y, player.x - position.x)) - 90.0F;
            TransformContext context = canvas.getTransformContext();
            long savedSize = context.getSize();
            // The canvas state is saved before rotating and restored in finally, so the rotation
            // cannot leak into later draws even if drawing throws.
            context.getCanvas().save();
            try {
                ((DrawTransformer) context.transform).rotate(facing, enemyPosition);
                float centerX = Float.intBitsToFloat((int) (enemyPosition >> 32));
                float half = scale / 2.0F;
                float centerY = Float.intBitsToFloat((int) (enemyPosition & 0xffffffffL));
                // The square side is truncated to int, and the top-left corner is placed at the
                // centre minus half the side, so the sprite stays centred on the creature.
                long side = (int) scale;
                SceneCanvas.drawImage(canvas, sprite, 0L,
                        (long) (int) (centerX - half) << 32 | (int) (centerY - half) & 0xffffffffL,
                        side & 0xffffffffL | side << 32, spriteAlpha, null, 0, 966);
            } finally {
                DrawUtils.restoreTransform(context, savedSize);
            }

            float hitFlash = enemy.fade;
            if (hitFlash > 0.0F) {
                long light = ColorValue.LIGHT;
                // Scales fade by 2.8 and caps it at 0.5; e.g. fade 0.1 gives 0.28, while fade 0.2
                // gives 0.56, which is capped to 0.5.
                float flashAlpha = hitFlash * 2.8F;
                if (flashAlpha > 0.5F) {
                    flashAlpha = 0.5F;
                }
                SceneCanvas.drawCircle(canvas, ColorValue.withAlpha(flashAlpha, light), 1.25F * a, enemyPosition, null, 120);
            }

            EnemyType howler = EnemyType.HOWLER;
            EnemyType matriarch = EnemyType.MATRIARCH;
            if (type == howler || type == matriarch) {
                float cooldown = enemy.cooldown;
                // The ring appears only while cooldown is between 0 and 0.55; it is drawn biggest and
                // brightest at 0 and fades toward 0.55.
                if (0.0F <= cooldown && cooldown <= 0.55F) {
                    // e.g. cooldown 0.275 gives strength 0.5, so alpha 0.6, radius 1.7a and stroke
                    // 4.5; cooldown 0 gives alpha 0.9, radius 2.2a and stroke 6.
                    float ringStrength = 1.0F - cooldown / 0.55F;
                    SceneCanvas.drawCircle(canvas, ColorValue.withAlpha(0.6F * ringStrength + 0.3F, Colors.fromLong(4294931295L)),
                            (ringStrength + 1.2F) * a, enemyPosition, new StrokeStyle(ringStrength * 3.0F + 3.0F, 0.0F, 0, 0, 30), 104);
                }
            }

            if (type == EnemyType.CRAWLER && enemy.cooldown > 2.05F) {
                // Above a cooldown of 2.05, a crawler draws a line 45% of the way toward the player.
                SceneCanvas.drawLine(canvas, Colors.fromLong(2293656831L), enemyPosition,
                        OffsetMath.plus(enemyPosition, OffsetMath.times(0.45F,
                                OffsetMath.minus(DrawHelpers.toOffset(player, canvas.getSize()), enemyPosition))),
                        3.0F, 496);
            }

            float hp = enemy.hp;
            float maxHp = enemy.maxHp;
            // The bar is drawn only while hp is below maxHp, and never for the matriarch;
            // its fill is hp / maxHp, clamped to the range 0 to 1.
            if (hp < maxHp && type != matriarch) {
                // The bar is 2.4a wide and centred horizontally on the creature, with its top at
                // -1.65a; the fill uses the same left edge with width times fill, e.g. hp 30 of
                // 120 fills a quarter.
                float width = a * 2.4F;
                // The clamp keeps negative hp from producing a negative fill width.
                float fill = Ranges.clamp(hp / maxHp, 0.0F, 1.0F);
                long barBackColor = Colors.fromLong(2853638169L);
                float barX = -width / 2.0F;
                float barY = negA * 1.65F;
                SceneCanvas.drawRoundRect(canvas, barBackColor,
                        OffsetMath.plus(enemyPosition,
                                (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barY) & 0xffffffffL),
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(2.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL,
                        null, 240);
                SceneCanvas.drawRoundRect(canvas, Colors.fromLong(4294937674L),
                        OffsetMath.plus(enemyPosition,
                                (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barY) & 0xffffffffL),
                        (long) Float.floatToRawIntBits(width * fill) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(2.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL,
                        null, 240);
            }

            if (type == EnemyType.PARASITE) {
                // An outline ring at 4.8a, far wider than the body.
                SceneCanvas.drawCircle(canvas, Colors.fromInt(865064058), a * 4.8F, enemyPosition,
                        new StrokeStyle(3.0F, 0.0F, 0, 0, 30), 104);
            }

            if (type == EnemyType.REFLECTION) {
                // A small circle of radius 0.55a, plus a line along +y from a to 2a from the
                // centre.
                SceneCanvas.drawCircle(canvas, Colors.fromInt(1442810456), halfA, enemyPosition, null, 120);
                SceneCanvas.drawLine(canvas, Colors.fromLong(2298458729L),
                        OffsetMath.plus(enemyPosition,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(a) & 0xffffffffL),
                        OffsetMath.plus(enemyPosition,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(doubleA) & 0xffffffffL),
                        3.0F, 496);
            }

            // Eyes
            long eyeColor = ColorValue.withAlpha(spriteAlpha, Colors.fromLong(4292389119L));
            // The eyes sit at x of -0.28a and +0.28a and y of -0.12a, using the sprite alpha so
            // that a whisper's eyes fade with it; they are drawn after the transform is restored,
            // so they do not turn with the sprite.
            float eyeY = negA * 0.12F;
            SceneCanvas.drawCircle(canvas, eyeColor, 2.5F,
                    OffsetMath.plus(enemyPosition,
                            (long) Float.floatToRawIntBits(negA * 0.28F) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL),
                    null, 120);
            SceneCanvas.drawCircle(canvas, ColorValue.withAlpha(spriteAlpha, Colors.fromLong(4292389119L)), 2.5F,
                    OffsetMath.plus(enemyPosition,
                            (long) Float.floatToRawIntBits(a * 0.28F) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL),
                    null, 120);
        }

        long playerCenter = DrawHelpers.toOffset(player, canvas.getSize());
        if (state.milestoneRing > 0.0F) {
            long ringColor = Colors.fromLong(2868883530L);
            // The ring grows as shockwaveTime falls from 0.75 to 0; a shockwaveTime above 0.75
            // makes progress negative, which gives a negative radius.
            float progress = 1.0F - state.milestoneRing / 0.75F;
            // e.g. milestoneRing 0.375 gives progress 0.5 and a radius of 0.21 times the shorter
            // side.
            SceneCanvas.drawCircle(canvas, ringColor, EnemyFieldStateKt.shorterSide(canvas.getSize()) * progress * 0.42F, playerCenter,
                    new StrokeStyle(8.0F, 0.0F, 0, 0, 30), 104);
        }

        float spinTime = state.shockwaveSpin;
        if (spinTime > 0.0F) {
            // spinTime counting down from 0.8 sweeps the angle through (1 + 0.22 * spinLevel) full
            // turns; e.g. level 1 at spinTime 0.4 gives 0.5 * 1.22 * 2π ≈ 3.83 rad.
            float spinAngle = (1.0F - spinTime / 0.8F) * ((state.spinLevel * 0.22F + 1.0F) * 6.2831855F);
            // Two orbiters, placed π apart.
            for (int i = 0; i < 2; i++) {
                float extent = EnemyFieldStateKt.shorterSide(canvas.getSize());
                int level = state.spinLevel;
                DrawHelpers.drawOrbiter(canvas, playerCenter, i * 3.1415927F + spinAngle,
                        extent * (((level - 1) * 0.15F + 1.0F) * 0.19F), level);
            }
        }

        // bobAmount is |dirX| + |dirY| + 0.35, capped at 1, so a player standing still still bobs
        // at 0.35.
        float speed = Math.abs(state.dirX) + 0.35F;
        float bobAmount = Math.abs(state.dirY) + speed;
        if (bobAmount > 1.0F) {
            bobAmount = 1.0F;
        }
        float wave = (float) Math.sin(Remap.of(bobAmount, 5.0F, 10.0F, state.time));
        // The vertical bounce is at most canvas.toPx(4) and scales with the sine wave and
        // bobAmount.
        float bounce = canvas.toPx(4.0F) * wave * bobAmount;
        // The +90 makes movement along -y (lastDirY -1, lastDirX 0) give a heading of 0, since
        // atan2 returns -90 for that case.
        float heading = (float) Math.toDegrees(Math.atan2(state.lastDirY, state.lastDirX)) + 90.0F;
        float rotation = 1.2F * wave + (state.dirX * 4.0F + heading);
        // Flattens the shadow from 1 down to 0.88 as the wave peaks in either direction.
        float squash = 1.0F - Math.abs(wave) * 0.12F;
        // Three trail lines start 38 below the centre at x -12, 0 and 12 and fan out to x -18, 0
        // and 18 at 70 to 78 below.
        for (int i = 0; i < 3; i++) {
            long trailColor = Colors.fromInt(587172677);
            float index = i;
            long startX = Float.floatToRawIntBits(12.0F * index + -12.0F);
            long trailStart = OffsetMath.plus(playerCenter, Float.floatToRawIntBits(38.0F) & 0xffffffffL | startX << 32);
            float endY = Math.abs(wave) * 8.0F + 70.0F;
            long endX = Float.floatToRawIntBits(index * 18.0F + -18.0F);
            SceneCanvas.drawLine(canvas, trailColor, trailStart,
                    OffsetMath.plus(playerCenter, Float.floatToRawIntBits(endY) & 0xffffffffL | endX << 32), 3.0F, 496);
        }
        long playerShadowColor = Colors.fromInt(1711276032);
        // The x offset is minus half the 68 * squash width, so the shadow oval stays centred
        // horizontally on the player.
        long shadowX = Float.floatToRawIntBits(-34.0F * squash);
        canvas.drawOval(playerShadowColor,
                OffsetMath.plus(playerCenter, Float.floatToRawIntBits(38.0F) & 0xffffffffL | shadowX << 32),
                (long) Float.floatToRawIntBits(68.0F * squash) << 32
                | Float.floatToRawIntBits(squash * 20.0F) & 0xffffffffL);

        int spriteHeight = (int) canvas.toPx(112.0F);
        float spriteHeightF = spriteHeight;
        // The sprite is 2:3, e.g. a height of 112 px gives a width of 74.
        int spriteWidth = (int) (spriteHeightF * 2.0F / 3.0F);
        // Blend weights for the low, high and middle sprite by the player's vertical position.
        float lowWeight = Ranges.clamp((player.y - 0.58F) / 0.24F, 0.0F, 1.0F);
        float highWeight = Ranges.clamp((0.42F - player.y) / 0.24F, 0.0F, 1.0F);
        // At most one of low and high can be positive, so the three weights sum to 1; e.g.
        // player.y 0.7 gives low 0.5 and mid 0.5, and y 0.5 gives mid 1.
        float midWeight = Ranges.clamp(1.0F - Math.max(lowWeight, highWeight), 0.0F, 1.0F);
        TransformContext playerContext = canvas.getTransformContext();
        long playerSavedSize = playerContext.getSize();
        playerContext.getCanvas().save();
        try {
            ((DrawTransformer) playerContext.transform).rotate(rotation, playerCenter);
            int spriteLeft = (int) (Float.intBitsToFloat((int) (playerCenter >> 32)) - spriteWidth / 2.0F);
            float centerY = Float.intBitsToFloat((int) (playerCenter & 0xffffffffL));
            // The top edge sits 0.52 of the sprite height above the centre, plus the bounce.
            long spriteOffset = (long) spriteLeft << 32 | (int) (centerY - spriteHeightF * 0.52F + bounce) & 0xffffffffL;
            long spriteExtent = (long) spriteWidth << 32 | spriteHeight & 0xffffffffL;
            // Sprites whose weight is zero are skipped; each is drawn with its weight as its
            // alpha.
            if (midWeight > 0.0F) {
                SceneCanvas.drawImage(canvas, midSprite, 0L, spriteOffset, spriteExtent, midWeight, null, 0, 966);
            }
            if (lowWeight > 0.0F) {
                SceneCanvas.drawImage(canvas, lowSprite, 0L, spriteOffset, spriteExtent, lowWeight, null, 0, 966);
            }
            if (highWeight > 0.0F) {
                SceneCanvas.drawImage(canvas, highSprite, 0L, spriteOffset, spriteExtent, highWeight, null, 0, 966);
            }
        } finally {
            DrawUtils.restoreTransform(playerContext, playerSavedSize);
        }

        // Drifting fog clouds, growing denser over time.
        float fogAlpha = state.time / 1900.0F + 0.06F;
        // Density starts at 0.06 and reaches the 0.28 cap at time 418, since (0.28 - 0.06) * 1900
        // = 418.
        float cappedFogAlpha = fogAlpha > 0.28F ? 0.28F : fogAlpha;
        for (int cloud = 0; cloud < 9; cloud++) {
            float cloudIndex = cloud;
            float elapsedX = state.time;
            int variant = cloud % 3;
            float variantF = variant;
            // Clouds drift right at 7, 8 or 9 units per second (cloud % 3), each with its own
            // phase, and wrap over width + 380, so x runs from -190 to width + 190.
            float cloudX = ((7.0F + variantF) * elapsedX + 197.0F * cloudIndex)
                    % (Float.intBitsToFloat((int) (canvas.getSize() >> 32)) + 380.0F) - 190.0F;
            float elapsedY = state.time;
            // Vertical drift is 3 or 4 units per second, wrapping over height + 240, so y runs
            // from -120 to height + 120.
            float cloudY = ((cloud % 2 + 3.0F) * elapsedY + 283.0F * cloudIndex)
                    % (Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) + 240.0F) - 120.0F;
            // radiusX ranges over 100 to 202 and radiusY over 44 to 82.
            float radiusX = cloud % 4 * 34.0F + 100.0F;
            float radiusY = variantF * 19.0F + 44.0F;
            ShapePath cloudShape = ShapePaths.create();
            Path cloudPath = cloudShape.path;
            // Each cloud is a closed 14-point polygon on an ellipse, whose radius wobbles by up to
            // ±22% with variant + 2 lobes.
            for (int point = 0; point < 14; point++) {
                float angle = point / 14.0F * 3.1415927F * 2.0F;
                float wobble = (float) Math.sin(1.7F * cloudIndex + (variant + 2) * angle) * 0.22F + 1.0F;
                double angleD = angle;
                float px = (float) Math.cos(angleD) * radiusX * wobble + cloudX;
                float py = (float) Math.sin(angleD) * radiusY * wobble + cloudY;
                if (point == 0) {
                    cloudPath.moveTo(px, py);
                } else {
                    cloudShape.lineTo(px, py);
                }
            }
            cloudPath.close();
            ColorValue[] stops = new ColorValue[2];
            long innerColor = ColorValue.withAlpha(cappedFogAlpha, ColorValue.LIGHT);
            stops[0] = new ColorValue(innerColor);
            long outerColor = Colors.fromInt(14142948);
            stops[1] = new ColorValue(outerColor);
            List colors = Lists.of(stops);
            long cloudCenter = (long) Float.floatToRawIntBits(cloudX) << 32 | Float.floatToRawIntBits(cloudY) & 0xffffffffL;
            // The radial gradient runs from the capped-alpha light colour at the cloud centre to
            // the second stop at radiusX.
            SceneCanvas.drawPathWithBrush(canvas, cloudShape, new RadialBrush(colors, cloudCenter, radiusX), 0.0F, null, 60);
        }

        if (state.flash > 0.0F) {
            // Drawn last, so the flash overlay covers the whole scene.
            SceneCanvas.drawRect(canvas, Colors.fromInt(1442785613), 0L, 126);
        }
        return UnitValue.INSTANCE;
    }
}
