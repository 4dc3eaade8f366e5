/*
 * Runs the per-frame game simulation, awaiting one Tick from Timers each frame and scaling the
 * timestamp difference by 1e9 into a delta. A frame runs only while running is true and paused and
 * menuOpen are false. It moves the player from the packed pointer offset, then steps the shared
 * GameState in place: spawns, links, creatures, hazards, kills, pickups and removals, in that
 * order. The world step halts while the game has ended or the choice queue is non-empty. After a
 * frame the listener hears of any charge drop and tickCounter is incremented.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class GameLoop(
    private val listener: Listener,
    private val worldState: MutableState<GameState>,
    private val running: MutableState<Boolean>,
    private val paused: MutableState<Boolean>,
    private val menuOpen: MutableState<Boolean>,
    private val pointer: MutableState<PackedOffset>,
    private val tickCounter: Counter,
) {
    /**
     * The first await only sets the baseline timestamp, so the first frame's delta covers one
     * frame rather than all time before the loop began; the ended flag is then checked once before
     * the loop and again after every frame.
     */
    suspend fun run() {
        var last = Timers.of(coroutineContext).await(Tick(1))
        if (worldState.value.ended) return
        while (true) {
            val now = Timers.of(coroutineContext).await(Tick(1))
            // Example: a timestamp gap of 16,666,667 gives dt ≈ 0.0167.
            val dt = (now - last) / 1_000_000_000f
            last = now

            if (running.value && !paused.value && !menuOpen.value) {
                // Captured before any mutation so that it can be compared with the charge after
                // this frame.
                val beforeCharge = worldState.value.charge

                // The high 32 bits hold the x float's bits and the low 32 bits hold y's.
                val bits = pointer.value.packed
                val px = Float.fromBits((bits shr 32).toInt())
                val py = Float.fromBits((bits and 0xFFFFFFFFL).toInt())

                val state = worldState.value
                val p = state.player
                if (!state.ended && state.queue.isEmpty()) {
                    // Vectors shorter than 1 keep their length, and longer ones are scaled to unit
                    // length: (0.3, 0.4) stays as it is, while (3, 4) becomes (0.6, 0.8).
                    val mag = max(1f, hypot(px.toDouble(), py.toDouble()).toFloat())
                    state.dirX = px / mag
                    state.dirY = py / mag
                    // Below 0.08 the previous facing is kept, so small pointer drift does not turn
                    // the player.
                    if (hypot(px.toDouble(), py.toDouble()).toFloat() > 0.08f) {
                        state.lastDirX = state.dirX
                        state.lastDirY = state.dirY
                    }
                    // Moves at 0.62 × speed units per second, kept inside x 0.07..0.93 and y
                    // 0.16..0.89.
                    p.x = Clamp.between(p.x + state.dirX * dt * 0.62f * state.speed, 0.07f, 0.93f)
                    p.y = Clamp.between(p.y + state.dirY * dt * 0.62f * state.speed, 0.16f, 0.89f)
                }

                val s = worldState.value
                val creatures = s.creatures
                val hazards = s.hazards
                val links = s.links
                val particles = s.particles
                val trail = s.trail
                val rng = s.rng
                val player = s.player
                val sparks = s.sparks
                if (!s.ended && s.queue.isEmpty()) {
                    // Caps one simulation step at 0.04, so a long stall advances the world by at
                    // most that much, and a negative dt becomes 0.
                    val step = Clamp.between(dt, 0f, 0.04f)
                    s.time += step
                    s.spawnCooldown -= step
                    s.linkCooldown -= step
                    s.sparkCooldown -= step
                    s.shockwaveSpin -= step
                    s.shockwaveCooldown -= step
                    s.milestoneRing -= step
                    s.shake -= step
                    s.flash -= step
                    s.comboTimer -= step
                    s.boost -= step
                    // The streak survives only while kills keep refreshing comboTimer to 2.4.
                    if (s.comboTimer <= 0f) s.streak = 0

                    trail.addLast(Vec2(player.x, player.y))

                    // The trail keeps at most the last 240 player positions, one per frame;
                    // reflections read from it.
                    if (trail.size > 240) trail.removeFirst()

                    // Fills the queue with up to three shuffled entries of Setup.order, which
                    // halts the world step on later frames until the queue is emptied; the next
                    // threshold is 45 later.
                    if (s.time >= s.threshold) {
                        s.queue = Setup.order.shuffled(rng).take(3)
                        s.threshold += 45f
                    } else {
                        // Example: time 305 gives band 1 and progress 5, so hold is 7; the first
                        // 12 seconds of every band after band 0 are a hold.
                        val band = (s.time / 300f).toInt()
                        val bandProgress = s.time % 300f
                        val hold = if (band > 0 && bandProgress < 12f) 12f - bandProgress else 0f
                        if (band > s.band) {
                            // On entering a new band, any existing matriarch is replaced by a new
                            // one at the top centre, with its health derived from time/600 capped
                            // at 2.
                            if (s.band != 0 || s.time >= 300f) {
                                creatures.removeAll { it.species == Species.MATRIARCH }
                                val hp = Remap.of(min(s.time / 600f, 2f), 0.3f, 1f, 120f)
                                creatures += Creature(s.nextId++, Species.MATRIARCH, Vec2(0.5f, -0.12f), hp, hp)
                            }
                            s.band = band
                        }
                        s.hold = hold
                        if (s.spawnCooldown <= 0f) {
                            // At 100 creatures nothing spawns, but the cooldown below is still
                            // reset.
                            if (creatures.size < 100) {
                                // 0 spawns just above the top edge, 1 just off the left edge, and
                                // 2 just off the right; side spawns use only the upper 75% of the
                                // height.
                                val side = rng.nextInt(3)
                                val start = when (side) {
                                    0 -> Vec2(rng.nextFloat(), -0.06f)
                                    1 -> Vec2(-0.06f, rng.nextFloat() * 0.75f)
                                    else -> Vec2(1.06f, rng.nextFloat() * 0.75f)
                                }
                                val roll = rng.nextFloat()
                                // One roll, checked in order, so earlier cases win: at time 500 a
                                // roll of 0.15 gives REFLECTION, and at time 250 a roll of 0.45
                                // falls through to CRAWLER.
                                val species = when {
                                    s.time > 480f && roll < 0.10f -> Species.GIANT
                                    s.time > 420f && roll < 0.20f -> Species.REFLECTION
                                    s.time > 360f && roll < 0.22f -> Species.PARASITE
                                    s.time > 240f && roll < 0.38f -> Species.HOWLER
                                    s.time > 300f && roll < 0.50f -> Species.WHISPER
                                    s.time > 120f && roll < 0.55f -> Species.CRAWLER
                                    else -> Species.WANDERER
                                }
                                val hp = Remap.of(min(s.time / 300f, 3f), 0.22f, 1f, species.base)
                                creatures += Creature(s.nextId++, species, start, hp, hp)
                            }
                            // Example: at time 450 the delay is 0.55, and 0.1375 during a hold; it
                            // bottoms out at 0.22 from about time 747.
                            s.spawnCooldown = max(1.05f - s.time / 900f, 0.22f) * (if (s.hold > 0f) 0.25f else 1f)
                        }

                        if (s.linkCooldown <= 0f) {
                            // Fires at the nearest non-reflection creature at speed 0.62; a boost
                            // gives the link two extra hits and double pull. With no target the
                            // cooldown stays expired, so a link fires as soon as one appears.
                            creatures.asSequence().filter { it.species != Species.REFLECTION }.minByOrNull { distance(it.pos, player) }?.let {
                                val angle = atan2(it.pos.y - player.y, it.pos.x - player.x)
                                links += Link(Vec2(player.x, player.y), Vec2(cos(angle) * 0.62f, sin(angle) * 0.62f), if (s.boost > 0f) 2 else 0, if (s.boost > 0f) 2f else 1f)
                                s.linkCooldown = (if (s.boost > 0f) 0.22f else 0.34f) / s.scale
                            }
                        }

                        for (link in links) {
                            val pos = link.from
                            pos.x += link.vel.x * step
                            pos.y += link.vel.y * step
                            link.life -= step
                        }

                        for (c in creatures) {
                            val target = player
                            val pos = c.pos
                            val speed = c.species.speed
                            val dx = target.x - pos.x
                            val dy = target.y - pos.y
                            val dist = max(0.001f, hypot(dx.toDouble(), dy.toDouble()).toFloat())
                            c.fade -= step
                            c.timer -= step
                            // reflections follow the player's path from 150 frames back
                            if (c.species == Species.REFLECTION && trail.size > 150 && c.timer <= 0f) { val idx = (trail.size - 150 - (c.id % 30)).coerceAtLeast(0); val targetPos = trail[idx]; val tdx = targetPos.x - pos.x; val tdy = targetPos.y - pos.y; val tdist = max(0.001f, hypot(tdx.toDouble(), tdy.toDouble()).toFloat()); pos.x += (tdx / tdist) * speed * step; pos.y += (tdy / tdist) * speed * step }
                            // Each multiplier can stop or reverse the approach: a parasite within
                            // 0.18 of another parasite moves 1.45× faster, and a crawler lunges at
                            // 2.5× for the first 0.35 s after its cooldown resets to 2.4. A howler
                            // retreats inside 0.30 and holds still between 0.30 and 0.48.
                            val parasiteBoost = if (creatures.any { other -> other.species == Species.PARASITE && other !== c && distance(other.pos, pos) < 0.18f }) 1.45f else 1f
                            val lunge = if (c.species == Species.CRAWLER && c.cooldown in 2.05f..2.4f) 2.5f else 1f
                            val approach = if (c.species == Species.HOWLER && dist < 0.30f) -1f else if (c.species == Species.HOWLER && dist < 0.48f) 0f else 1f
                            // A positive timer freezes movement for every species.
                            if (c.species != Species.REFLECTION && c.timer <= 0f) { pos.x += dx / dist * speed * parasiteBoost * lunge * approach * step; pos.y += dy / dist * speed * parasiteBoost * lunge * approach * step }
                            c.cooldown -= step
                            if (c.species == Species.CRAWLER && c.cooldown <= 0f) c.cooldown = 2.4f
                            // A howler within 0.65 fires one hazard at 0.22 toward the player
                            // every 2.2 s, and it lives 5 s.
                            if (c.species == Species.HOWLER && c.cooldown <= 0f && dist < 0.65f) { hazards += Hazard(Vec2(pos.x, pos.y), Vec2(dx / dist * 0.22f, dy / dist * 0.22f), 5f); c.cooldown = 2.2f }
                            // A ring of 10 evenly spaced hazards whose starting angle rotates with
                            // time, so successive rings are offset.
                            if (c.species == Species.MATRIARCH && c.cooldown <= 0f) { repeat(10) { i -> val angle = s.time * 0.35f + i / 10f * PI.toFloat() * 2f; hazards += Hazard(Vec2(pos.x, pos.y), Vec2(cos(angle) * 0.18f, sin(angle) * 0.18f), 6f) }; c.cooldown = 2.4f }
                            // Contact is reported only while sparkCooldown has expired.
                            if (dist < c.species.radius + 0.025f && s.sparkCooldown <= 0f) s.signal()
                        }

                        for (h in hazards) {
                            val pos = h.pos
                            pos.x += h.vel.x * step
                            pos.y += h.vel.y * step
                            h.life -= step
                            // A hazard that touches the player is spent at once, so it is removed
                            // this frame.
                            if (distance(pos, player) < 0.035f && s.sparkCooldown <= 0f) { h.life = -1f; s.signal() }
                        }

                        // each link hits a creature at most once
                        for (link in links) {
                            // Example: a boosted link with 2 charges can hit three different
                            // creatures; an unboosted link is removed after its first hit.
                            val target = creatures.firstOrNull { it.id !in link.attached && distance(it.pos, link.from) < it.species.radius + 0.012f }
                            if (target != null) { target.hp -= s.pull * link.pull; target.fade = 0.12f; link.attached.add(target.id); if (link.charges > 0) link.charges-- else link.life = -1f }
                        }
                        // Collected first and removed afterwards, because creatures cannot be
                        // removed while they are being iterated.
                        val dead = creatures.filter { it.hp <= 0f }
                        for (c in dead) {
                            s.kills++
                            s.streak++
                            s.comboTimer = 2.4f
                            // Streaks of 6 and 12 add one and two extra particles per kill;
                            // particles past the cap of 420 only increment droppedParticles.
                            val extra = if (s.streak >= 12) 2 else if (s.streak >= 6) 1 else 0
                            val species = c.species
                            val pos = c.pos
                            repeat(species.count + extra) {
                                if (particles.size < 420) particles += Particle(Vec2(pos.x + rng.nextFloat() * 0.04f - 0.02f, pos.y + rng.nextFloat() * 0.04f - 0.02f))
                                else s.droppedParticles++
                            }
                            // Chance is 10.5% at charge 0, 3.3% at charge 4, and zero at 5.
                            if (s.charge < 5f && rng.nextFloat() < 0.015f + (5f - s.charge) * 0.018f) sparks += Spark(Vec2(pos.x, pos.y))
                        }
                        creatures.removeAll(dead.toSet())

                        // Fires at most once per band, after its hold, and only when findBoss
                        // returns null; creatures killed by its 4 damage are removed below without
                        // counting toward kills.
                        val milestone = band > 0 && bandProgress >= 12f && s.peakBand < band && s.findBoss() == null
                        if (milestone) { s.peakBand = band; s.shake = 2.2f; s.milestoneRing = 0.75f; for (c in creatures) c.hp -= 4f; repeat(35) { val angle = rng.nextFloat() * PI.toFloat() * 2f; val dist = 0.08f + rng.nextFloat() * 0.25f; particles += Particle(Vec2(Clamp.between(player.x + cos(angle) * dist, 0.03f, 0.97f), Clamp.between(player.y + sin(angle) * dist, 0.04f, 0.96f))) } }

                        // Particles inside reach are pulled faster the closer they get, and any
                        // within 0.035 of the player are collected.
                        for (particle in particles) { val pos = particle.pos; particle.life -= step; val dx = player.x - pos.x; val dy = player.y - pos.y; val dist = hypot(dx.toDouble(), dy.toDouble()).toFloat(); if (dist < s.reach) { val pull = (0.35f + (s.reach - dist) * 2f) * step; pos.x += dx / (dist.coerceAtLeast(0.001f)) * pull; pos.y += dy / (dist.coerceAtLeast(0.001f)) * pull }; if (dist < 0.035f) { particle.life = -1f; s.droppedParticles++ } }

                        // Each spark adds one charge, capped at 5.
                        for (spark in sparks) { spark.life -= step; if (distance(spark.pos, player) < 0.04f) { s.charge = min(5f, s.charge + 1f); spark.life = -1f } }

                        // Removals happen only after every update, so objects spent this frame are
                        // never half-processed.
                        links.removeAll { it.life <= 0f }
                        particles.removeAll { it.life <= 0f }
                        sparks.removeAll { it.life <= 0f }
                        hazards.removeAll { it.life <= 0f }
                        creatures.removeAll { it.hp <= 0f }
                    }
                }

                // Signals whenever this frame's step left less charge than it started with.
                if (worldState.value.charge < beforeCharge) listener.signal(0)
                // Counts only frames that ran the simulation gate, not paused or menu frames.
                tickCounter.count = tickCounter.count + 1
            }
            // Checked on every frame, paused or not, so the loop can end without running a step.
            if (worldState.value.ended) return
        }
    }

}
