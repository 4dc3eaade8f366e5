package unnamed;

import java.util.ArrayList;

/**
 * Mode 0 runs a pulse on the particle state; mode 1 bumps the runner and flips the toggle. Which
 * one runs depends on constructor argument order.
 */
public final class ParticleUpdateTask implements Action0 {
	public final int mode;
	public final MutableIntState runner;
	public final MutableState toggle;

	public ParticleUpdateTask(MutableState toggle, MutableIntState runner) {
		this.mode = 0;
		this.toggle = toggle;
		this.runner = runner;
	}

	@Override
	public final Object invoke() {
		int mode = this.mode;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		MutableState toggle = this.toggle;
		MutableIntState runner = this.runner;
		switch (mode) {
			case 0: {
				GameState state = (GameState) toggle.getValue();
				Vec2 center = state.player;
				// Runs only when the run has not ended and the shockwave's cooldown has expired.
				if (!state.ended && !(state.shockwaveCooldown > 0.0F)) {
					state.shockwaveSpin = 0.8F;
					// Cooldown shrinks by 0.35 per level, with a floor of 3.2: level 4 gives 3.8,
					// and level 6 or above gives 3.2.
					float cooldown = 5.2F - state.spinLevel * 0.35F;
					state.shockwaveCooldown = cooldown < 3.2F ? 3.2F : cooldown;
					ArrayList creatures = state.creatures;
					// In-range creatures are collected first, then changed, so moving them cannot
					// affect the selection.
					ArrayList inRange = new ArrayList<>();
					int size = creatures.size();
					for (int i = 0; i < size; i++) {
						Object creature = creatures.get(i);
						if (Vec2Kt.distance(((Creature) creature).pos, center) < Remap.of(state.spinLevel - 1, 0.15F, 1.0F, 0.19F)) {
							inRange.add(creature);
						}
					}
					int count = inRange.size();
					for (int i = 0; i < count; i++) {
						Creature creature = (Creature) inRange.get(i);
						float hp = creature.hp;
						Vec2 position = creature.pos;
						float level = state.spinLevel;
						creature.hp = hp - (0.5F * level + 2.5F);
						creature.fade = 0.18F;
						creature.timer = level * 0.06F + 0.32F;
						// Push the creature away from the center.
						float dx = position.x - center.x;
						float dy = position.y - center.y;
						float distance = (float) Math.hypot(dx, dy);
						// The 0.001 floor avoids dividing by zero for a creature exactly at the
						// center.
						if (distance < 0.001F) {
							distance = 0.001F;
						}
						// Push grows with level, so level 2 moves a creature 0.039 units outward.
						float push = state.spinLevel * 0.007F + 0.025F;
						position.x = dx / distance * push + position.x;
						position.y = dy / distance * push + position.y;
					}
					runner.setIntValue(runner.getIntValue() + 1);
				}
				return unit;
			}
			default:
				runner.setIntValue(runner.getIntValue() + 1);
				toggle.setValue(!((Boolean)toggle.getValue()));
				return unit;
		}
	}

	public ParticleUpdateTask(MutableIntState runner, MutableState toggle) {
		this.mode = 1;
		this.runner = runner;
		this.toggle = toggle;
	}
}
