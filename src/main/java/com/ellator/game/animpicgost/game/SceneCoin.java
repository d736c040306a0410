/*
 * Runs a pooled coin-particle effect: a fixed array of reusable parts in which the first
 * particleCount entries are live. The generator methods append parts through Set, Update advances
 * their bounce physics once per frame, and Paint draws each one with a sprite picked by its value.
 * A part's y is measured from a ground line at 0, with negative values above it, and worldY is
 * added only when drawing or when spawning a payout effect. Parts are removed by copying the last
 * live part into the freed slot and shrinking the count, so array order is not stable.
 */
package com.ellator.game.animpicgost.game;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.cons;
import com.ellator.game.animpicgost.data.MoveApplyEffectManager;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.PixelOp;

public class SceneCoin {

	/**
	 * COIN_TYPE_HIT and COIN_TYPE_DISAPPEAR share the damped-bounce physics in Update; HIT parts
	 * send a payout effect when they vanish, while DISAPPEAR parts fade out instead.
	 */
	public static final int COIN_TYPE_HIT = 0;
	public static final int COIN_TYPE_HORZ = 1;
	public static final int COIN_TYPE_DISAPPEAR = 2;

	/**
	 * Live parts occupy indices 0 to particleCount-1; the slots beyond it hold stale data that Set
	 * overwrites on reuse.
	 */
	public int particleCount;
	public static final int PARTICLE_MAXNUM = 300;
	public SceneCoin_Part[] particles = new SceneCoin_Part[PARTICLE_MAXNUM];

	/**
	 * Screen y of the ground line; added to a part's y in Paint and in the payout effect's start
	 * point.
	 */
	public int worldY;

	public class SceneCoin_Part {
		public int x, y;
		public int ax, ay;
		public int rotate;
		public int maxHeight;

		public int value;
		public int param, param2;
		public int count;
		public int type;
		public int state;
		public int bounce;

		/**
		 * Resets count, state and bounce because slots are reused, and seeds maxHeight with the
		 * spawn y so the first bounce has a height to work from.
		 */
		public void Set(int x, int y, int ax, int ay, int value, int param, int param2,
				int type) {
			this.x = x;
			this.y = y;
			this.ax = ax;
			this.ay = ay;
			this.value = value;
			this.param = param;
			this.param2 = param2;
			this.type = type;
			this.count = 0;
			this.state = 0;
			this.bounce = 0;
			this.maxHeight = this.y;
			// The starting angle is always a multiple of 10 degrees.
			this.rotate = ClbUtil.Rand_2(0, 36) * 10;
		}

		/**
		 * Used by Update to pull the last live part into a slot being freed.
		 */
		public void copy(SceneCoin_Part src) {
			x = src.x;
			y = src.y;
			ax = src.ax;
			ay = src.ay;
			value = src.value;
			param = src.param;
			param2 = src.param2;
			type = src.type;
			count = src.count;
			state = src.state;
			bounce = src.bounce;
			rotate = src.rotate;
			maxHeight = src.maxHeight;
		}
	};

	/**
	 * All parts are allocated once here, so generating coins later never allocates.
	 */
	public SceneCoin() {
		for (int i = 0; i < PARTICLE_MAXNUM; i++) {
			particles[i] = new SceneCoin_Part();
		}
		particleCount = 0;
	}

	/**
	 * Drops every live part at once by zeroing the count; the part objects stay allocated.
	 */
	public void Init(int worldY) {
		particleCount = 0;
		this.worldY = worldY;
	}

	/**
	 * Both one-argument spawners scatter coins around x = Graph.lcd_w, y = -30.
	 */
	public void CoinGenerate(int num) {
		CoinGenerateRange(Graph.lcd_w, -30, num);
	}

	public void CoinGenerateRange(int num) {
		CoinGenerateRange(Graph.lcd_w, -30, num);
	}

	/**
	 * Every coin starts at the same point; both velocities are negated Rand_2 results.
	 */
	public void CoinGenerate(int x, int y, int max) {
		for (int i = 0; i < max; i++) {
			CoinBombGenerate(x, y, -ClbUtil.Rand_2(10, 15), -ClbUtil.Rand_2(5, 30), 0, 0);
		}
	}

	public void CoinGenerateRange(int x, int y, int max) {
		int px, py;
		for (int i = 0; i < max; i++) {
			// Offsets each coin by Rand(40) minus 20 on each axis around (x, y).
			px = ClbUtil.Rand(40) + x - 20;
			py = ClbUtil.Rand(40) + y - 20;
			CoinBombGenerate(px, py, -ClbUtil.Rand_2(10, 15), -ClbUtil.Rand_2(5, 30), 0, 0);
		}
	}

	public void CoinDropGenerate(int x, int y, int max) {
		CoinDropGenerate(x, y, 60, 30, max);
	}

	public void CoinDropGenerate(int x, int y, int w, int h, int max) {
		int px, py;
		for (int i = 0; i < max; i++) {
			// Centres the scatter box on (x, y): with w = 60 this is Rand(60) + x - 30.
			px = (ClbUtil.Rand(w) + x) - (w >> 1);
			py = (ClbUtil.Rand(h) + y) - (h >> 1);
			CoinDropGenerate(px, py, ClbUtil.Rand(20) - 15, -ClbUtil.Rand(40), 0, 0);
		}
	}

	public void CoinDropGenerate(int x, int y, int ax, int ay, int param, int param2) {
		// Stops at PARTICLE_MAXNUM - 1, so this path leaves the last slot empty; every coin it
		// makes is worth 1 and uses the HORZ physics.
		if(particleCount >= PARTICLE_MAXNUM - 1){
			return;
		}
		particles[particleCount++].Set(x, y, ax, ay, 1, param, param2,
				COIN_TYPE_HORZ);
	}

	public void CoinBombGenerate(int x, int y, int max) {
		CoinBombGenerate(x, y, 40, 20, max);
	}

	public void CoinBombGenerate(int x, int y, int w, int h, int max) {
		int px, py;
		for (int i = 0; i < max; i++) {
			px = (ClbUtil.Rand(w) + x) - (w >> 1);
			py = (ClbUtil.Rand(h) + y) - (h >> 1);
			CoinBombGenerate(px, py, ClbUtil.Rand(20) - 10, -ClbUtil.Rand_2(15, 30), 0, 0);
		}
	}

	/**
	 * Identical in effect to the six-argument CoinDropGenerate; only the velocities chosen by its
	 * callers differ.
	 */
	public void CoinBombGenerate(int x, int y, int ax, int ay, int param, int param2) {
		if(particleCount >= PARTICLE_MAXNUM - 1){
			return;
		}
		particles[particleCount++].Set(x, y, ax, ay, 1, param, param2,
				COIN_TYPE_HORZ);
	}

	public void CoinGenerateByAttack(int x, int y, int max, int turn) {
		CoinGenerateByAttack(x, y, max, turn, 0, 0);
	}

	/**
	 * Each coin's value is turn, and type selects its physics, so the four-argument overload makes
	 * HIT coins launched upward.
	 */
	public void CoinGenerateByAttack(int x, int y, int max, int turn, int pos, int type) {
		int ax, ay;
		for (int i = 0; i < max; i++) {
			// Unlike the drop and bomb paths, this guard can fill all PARTICLE_MAXNUM slots.
			if (particleCount >= PARTICLE_MAXNUM)
				return;
			// pos selects the launch direction; unknown values produce no coin
			if (pos == 1) {
				ax = -10 - ClbUtil.Rand(50);
				ay = 5 - ClbUtil.Rand(20);
			} else if (pos == 3) {
				ax = ClbUtil.Rand(50) + 10;
				ay = 5 - ClbUtil.Rand(20);
			} else if (pos == 0) {
				ax = ClbUtil.Rand(40) - 20;
				ay = -ClbUtil.Rand_2(20, 40);
			} else if (pos == 2) {
				ax = ClbUtil.Rand(40) - 20;
				ay = ClbUtil.Rand_2(5, 15);
			} else {
				continue;
			}
			particles[particleCount++].Set(x, y, ax, ay, turn, 0, 0, type);
		}
	}

	/**
	 * Must run once per frame before Paint; a removal decrements i so that the part copied into
	 * slot i is updated in the same pass.
	 */
	public void Update() {
		for (int i = 0; i < particleCount; i++) {
			particles[i].count++;
			if (particles[i].type == COIN_TYPE_HIT
					|| particles[i].type == COIN_TYPE_DISAPPEAR) {
				// 跳ね方
				if (particles[i].count > 2 && particles[i].y >= 0) {// 0未満の時は最初の移動なので除外
					particles[i].y = 0;
					// maxHeight holds the last rising position, which is negative, so this yields
					// an upward speed: maxHeight -750 gives ay -75, which the >70 branch scales to
					// -75*4/9 = -33.
					particles[i].ay = particles[i].maxHeight / 10;// 跳ね返り後速度
					int abs = cons.ABS(particles[i].ay);
					if (abs > 80) {
						particles[i].ay = particles[i].ay * 4 / 10;
					} else if (abs > 70) {
						particles[i].ay = particles[i].ay * 4 / 9;
					} else if (abs > 60) {
						particles[i].ay = particles[i].ay * 4 / 8;
					} else if (abs > 50) {
						particles[i].ay = particles[i].ay * 4 / 7;
					} else if (abs > 40) {
						particles[i].ay = particles[i].ay * 4 / 6;
					} else if (abs > 30) {
						particles[i].ay = particles[i].ay * 4 / 5;
					}
					// Once ay is 0 the coin rests on the ground, but because it still satisfies y
					// >= 0 it passes the bounce check every frame, so bounce keeps rising while it
					// lies still.
					if (particles[i].ay > -2) {// 遅すぎた場合は0とし

						particles[i].ay = 0;
					}
					if (cons.ABS(particles[i].ax) > 5) {// 横減衰
						particles[i].ax = particles[i].ax * 8 / 9;
					}
					// The disappearance test below needs bounce > 3, and its threshold bounce*20
					// grows with every bounce.
					particles[i].bounce++;
				}
				// 消えるタイミング判定
				if (particles[i].bounce > 0
						&& particles[i].state >= 0
						&& particles[i].bounce > 3
						&& particles[i].y > -2
						&& ClbUtil.Rand(300) < particles[i].bounce * 20) {
					// 加算前に消す
					if (particles[i].type == COIN_TYPE_HIT) {
						if (particles[i].type != COIN_TYPE_DISAPPEAR) {
							// The payout amount is at least 1 even when value is zero or negative.
							Applet.moveApplyEffect.AddMoveApplyEffect(
									particles[i].x, particles[i].y + worldY,
									GameMain.GetUserMoneyPosX(),
									GameMain.GetUserMoneyPosY(), MoveApplyEffectManager.EFFECT_CHIP_ADD,
									(particles[i].value < 1) ? 1
											: particles[i].value,
									particles[i].rotate, 0, 0, 0);
						}
						// Swap-remove: the last live part overwrites this slot and the count
						// shrinks.
						particles[i].copy(particles[--particleCount]);// 消す
						i--;
						continue;
					}
					// フェードアウト開始
					particles[i].state = -1;
					// Setting count to 5 starts the fade; count then reaches 11 on the sixth later
					// Update, which removes the part, and Paint uses counts 5 to 10 to fade alpha
					// from 250 to 0.
					particles[i].count = 5;
				}
				// 消えあり
				if (particles[i].state < 0) {
					if ((particles[i].count > 10)) {
						particles[i].copy(particles[--particleCount]);// 消す
						i--;
						continue;
					}
				}
				// For the first three frames the else branch eases in the launch velocity instead
				// of applying gravity.
				if (particles[i].count > 3) {
					// True only while the coin rises, so maxHeight ends at the peak of the current
					// arc.
					if ((particles[i].y + particles[i].ay) < particles[i].y)
						particles[i].maxHeight = particles[i].y + particles[i].ay; // 最高点
					particles[i].x += particles[i].ax;
					particles[i].y += particles[i].ay;
					// Keeps coins 20 pixels inside the screen edges and reverses the horizontal
					// speed at 4/5: ax -10 hitting the left edge becomes 8.
					if (particles[i].x <= 20 && particles[i].ax < 0) {
						particles[i].x = 20;
						particles[i].ax = -particles[i].ax * 4 / 5; // 横反射
					} else if (particles[i].x >= Graph.lcd_w - 20 && particles[i].ax > 0) {
						particles[i].x = Graph.lcd_w - 20;
						particles[i].ax = -particles[i].ax * 4 / 5; // 横反射
					}
					// A grounded coin with zero speed gets no gravity, so it stays at rest.
					if (particles[i].y >= 0 && particles[i].ay == 0) {// 0で落下速度が0なら止める
					} else {
						particles[i].ay += 3;
						if (particles[i].ay > 30) {
							particles[i].ay = 30; // 落下制限
						}
					}
					if (particles[i].y > 0) {
						particles[i].y = 0;// 落下チェック
					}
					// The spin direction follows ax; an ax of 0 spins backwards.
					if (particles[i].ax > 0) {
						if ((particles[i].rotate += 5) >= 360) {
							particles[i].rotate -= 360;
						}
					} else {
						if ((particles[i].rotate -= 5) < 0) {
							particles[i].rotate += 360;
						}
					}
				} else {
					// The divisor is 3, 2 and then 1 for counts 1 to 3, so it is never zero here;
					// ax -30 moves the coin -10, -15 and then -30.
					particles[i].x += particles[i].ax / (4 - particles[i].count);
					particles[i].y += particles[i].ay / (4 - particles[i].count);
				}
			} else if (particles[i].type == COIN_TYPE_HORZ) {
				// 跳ね方
				if ((particles[i].count > 5) && (particles[i].y >= 0)) {
					particles[i].y = 0;
					// The rebound shrinks with each bounce: -25, -20, -15, -10, -5, and it stays
					// at -5 after that.
					particles[i].ay = -25 + (particles[i].bounce * 5); // 跳ね返り後速度
					if (particles[i].ay > -5) {
						particles[i].ay = -5;
					}
					particles[i].bounce++;
				}
				// 消えるタイミング判定
				if (particles[i].bounce > 0
						&& particles[i].bounce > 5
						&& particles[i].y > -2
						&& ClbUtil.Rand(100) < particles[i].bounce * 10) {
					// 加算前に消す
					Applet.moveApplyEffect.AddMoveApplyEffect(
							particles[i].x,
							particles[i].y + worldY,
							GameMain.GetUserMoneyPosX(),
							GameMain.GetUserMoneyPosY(),
							MoveApplyEffectManager.EFFECT_CHIP_ADD,
							1,
							particles[i].rotate, 0, 0, 0);
					// HORZ coins always pay 1 whatever their value, and they never fade.
					particles[i].copy(particles[--particleCount]);// 消す
					i--;
					continue;
				}
				// HORZ coins have no horizontal damping and no edge reflection.
				particles[i].x += particles[i].ax;
				particles[i].ay += 4;
				if (particles[i].ay > 20) {
					particles[i].ay = 20; // 落下制限
				}
				particles[i].y += particles[i].ay;
				// The floor clamp is 5 rather than 0; a y of 1 to 5 still satisfies the y >= 0
				// bounce check.
				if (particles[i].y > 5) {
					particles[i].y = 5;
				}
				if (particles[i].ax > 0) {
					if ((particles[i].rotate += 5) >= 360) {
						particles[i].rotate -= 360;
					}
				} else {
					if ((particles[i].rotate -= 5) < 0) {
						particles[i].rotate += 360;
					}
				}
			}
		}
	}

	/**
	 * Resets the shared gPixelOp kind for each coin so one coin's fade or shine does not carry
	 * over to the next.
	 */
	public void Paint() {
		int x, y, turn, c;
		for (int i = 0; i < particleCount; i++) {
			x = particles[i].x;
			y = particles[i].y + worldY;
			// 消えあり
			Applet.gPixelOp.kind = 0;
			if (particles[i].state < 0) {
				// The fade check comes first, so a fading coin never shines.
				PixelOp.set(Applet.gPixelOp, PixelOp.KIND_ALPHA, (10 - particles[i].count) * 50, -16777216L);
			} else if (particles[i].type != COIN_TYPE_HORZ && particles[i].count < 5) {
				PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, Graph.ALPHA_MAX, -256L);
			} else if (particles[i].type != COIN_TYPE_HORZ && particles[i].count < 15) {
				// Shine strength falls from 250 at count 5 to 25 at count 14; HORZ coins never
				// shine.
				PixelOp.set(Applet.gPixelOp, PixelOp.KIND_SHINE, (15 - particles[i].count) * 25, -256L);
			}
			// Each listed value picks its own sprite frame and lifts the sprite by a few pixels;
			// any other value, including 1, uses frame 0 with no lift.
			switch (particles[i].value) {
			case 5:
				turn = 1;
				c = 1;
				y--;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 10:
				turn = 2;
				c = 1;
				y -= 3;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 50:
				turn = 3;
				c = 1;
				y -= 5;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 100:
				turn = 4;
				c = 1;
				y -= 7;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 500:
				turn = 5;
				c = 1;
				y -= 9;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 1000:
				turn = 6;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 5000:
				turn = 7;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 10000:
				turn = 8;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 50000:
				turn = 9;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 100000:
				turn = 10;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 500000:
				turn = 11;
				c = 1;
				y -= 11;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 1000000:
				turn = 12;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 5000000:
				turn = 13;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 10000000:
				turn = 14;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 50000000:
				turn = 15;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 100000000:
				turn = 16;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			case 500000000:
				turn = 17;
				c = 1;
				y -= 13;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
				break;
			default:
				turn = 0;
				c = 1;
				y += 0;
				Graph.DrawImageRotate(Applet.imgSceneCoin, x, y, 0, turn, 0, c, c, particles[i].rotate, 0, 0, Applet.gPixelOp);
			}
		}
	}

	/**
	 * @param n 想定コイン数
	 * @return 発生可能コイン数
	 */
	public int CheckMakeCoin(int n) {
		// Returns -1 when the pool is full.
		if (particleCount >= PARTICLE_MAXNUM)
			return -1;
		int remain = PARTICLE_MAXNUM - particleCount;
		if (n < remain)
			return n;
		// When n does not fit, this leaves one slot free: with 290 live parts, n = 5 returns 5,
		// while n = 10 returns 9.
		return remain - 1;
	}
}
