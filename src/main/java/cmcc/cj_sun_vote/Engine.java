/*
 * Runs a round of a side-scrolling shooter from shared static state: initGame resets the lists,
 * timers and flags through initData, applies the mode and rank limits, and builds the map and a
 * new sprite. Each runGame call scrolls the view and, at most once per 100 ms, steps the round
 * clock, the spawn clock and the millisecond timers. It then resolves bullet hits, moves and aims
 * the sprite from the two sticks, sorts and updates enemies, ages effects and items, and finishes
 * with rankEnd. drawGame paints the same lists back to front with the HUD from drawInterFace on
 * top, and logs how long each layer took. Spawning reads tables in Data and Data2 by matching the
 * spawn clock, and rankEnd turns the end of a round into unlocks, ratings and the score screen.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.util.Log;

import java.util.Vector;

public class Engine {
	static Map map = null;
	static GameSprite sprite = null;
	static Vector<Enemy> enemys = null;
	static Vector<Bullet> bullets = null;
	static Vector<Effect> effects = null;
	/**
	 * effects2 is painted just above the background, under items and enemies, while effects is
	 * painted above bullets; runGame ages each list by its own rules.
	 */
	static Vector<Effect> effects2 = null;
	static Vector<Item> items = null;

	static byte life = 0;
	/**
	 * Counts spawns since the last off-pattern placement in the spawn methods; initData does not
	 * reset it, so the count carries from one round into the next.
	 */
	byte freeModeNum = 0;
	static byte[] giveEnemyType;
	/**
	 * Counted down by 100 on each 100 ms tick in deelInjureTime2, and injureNum is cleared only
	 * when the count lands exactly on 0, so it is meant to be set in multiples of 100.
	 */
	static short injureTime;
	static short injureNum;
	static int score = 0;
	static short superWeaponTime;
	/**
	 * Milliseconds left before the super weapon is ready, cut by 100 per tick; drawInterFace draws
	 * its overlay as a share of 40000.
	 */
	static int superWeaponCoolTime;
	public static boolean is_FH;
	static int sshoot = 3;
	
	static int[] bulletNum = new int[5];// 各个武器分别有多少子弹数
	// 补满子弹时的数量
	static int[] bulletNumMax = { 999, 400, 8, 15, 1 };
	// 哪个武器无限子弹
	static boolean[] hasBulletNoLimit = { true, false, false, false, false };
	// 哪个武器是否能开火
	static boolean[] weaponLimit = { true, true, true, true, true };

	static boolean isShooting;// 是否连续开火
	static Bullet bullet;
	static Enemy enemy;
	static Effect effect;
	static Item item;
	static byte[][] rankData = new byte[20][2];// 每关: [0] 开放状态, [1] 评价
	static byte runAwayNums = 0;// 逃跑的敌人数量
	static int gold = 0;
	static byte mode;// 0 故事 1 自由
	static byte rank;
	static int gameTimeBackGround;// 敌人生成背景时间
	static int gameTime;// 游戏时间
	static int killRobotNum;// 杀死机器人数量
	public static boolean distance;
	static boolean isDrawShootLine;

	static byte[] lev_up = new byte[4];		/* 升级状态 */
	static byte[] lev_up2 = new byte[4];		/* 升级状态 */
	static byte[] lev_up3 = new byte[4];		/* 升级状态 */

	static final short lev_gold[][] =
			{
					{ 2000, 4000, 5000,  8000,  10000},
					{ 2000, 4000, 5000,  8000,  10000},
					{ 5000, 8000, 10000, 12000, 15000},
					{ 7000, 10000,15000, 20000, 30000}
			};
			
			static final int lev_gold2[][] =
			{
					{0,0,0,0,0},
					{4000,8000,12000,16000,20000},
					{5000,8000,10000,12000,15000},
					{10000,15000,20000,30000,50000}
			};
			
			static final int lev_gold3[][] =
			{
					{10000,15000,30000,50000},
					{10000,15000,30000,50000},
					{5000,10000,15000,20000},
					{5000,10000,15000,20000}
			};
			
			/**
			 * Added to Data.B_POWER for player bullets in checkBulletHit; enemy bullets that hit
			 * the sprite use B_POWER alone.
			 */
			static short[] up_attack = new short[5];// 各武器的附加伤害
			static int   up_hp = 0,up_def = 0,up_gold = 0;
			static byte up_speed = 0;	

	static boolean isComplete = false;
	static boolean isOver = false;	

	static byte assessment;
	
	/**
	 * runTime and startTime gate the 100 ms tick in runGame; startTime jumps to the current time,
	 * so a long frame yields one tick and the rest of the gap is dropped.
	 */
	static long runTime;
	static long startTime;
	
	GameCanvas canvas = null;

	/**
	 * Marks every rank as not yet open with rating -1, then opens rank 0; rankEnd later sets [0]
	 * to 2 on a clear and opens the next rank, and since ratings run 1 to 3 the first one always
	 * replaces -1.
	 */
	public Engine(GameCanvas c) {
		canvas = c;
		for (int i = 0; i < rankData.length; i++) {
			rankData[i][0] = 0;
			rankData[i][1] = -1;
		}
		rankData[0][0]=1;
	}
	
	int logClock = 0;
	
	/**
	 * Paint order sets depth: background, effects2, items, enemies, sprite, bullets, effects,
	 * foreground, then the HUD on top.
	 */
	public void drawGame(Canvas c) {
		logClock += 40;
timeBgEffects -= System.currentTimeMillis();
		if (map != null) {
			map.drawBg(c, GameCanvas.gamepaint);
		}

		if (effects2 != null) {
			for (int j = effects2.size() - 1; j >= 0; j--) {
				Effect e = effects2.elementAt(j);
				e.paint(c, GameCanvas.gamepaint);
			}
		}
timeBgEffects += System.currentTimeMillis();
timeItems -= System.currentTimeMillis();
		if (items != null) {
			for (int j = items.size() - 1; j >= 0; j--) {
				Item e = items.elementAt(j);
				e.paint(c, GameCanvas.gamepaint);
			}
		}
timeItems += System.currentTimeMillis();
timeEnemies -= System.currentTimeMillis();
		if (enemys != null) {
			// Enemies are painted in index order, and resetEnemys keeps them sorted by ascending
			// y, so those lower on screen are painted last and overlap the ones above.
			for (int j = 0; j < enemys.size(); j++) {
				Enemy enemy = enemys.elementAt(j);
				enemy.paint(c, GameCanvas.gamepaint);
			}
		}
timeEnemies += System.currentTimeMillis();
timeSpriteLayers -= System.currentTimeMillis();
		if (sprite != null) {
			sprite.paint(c, GameCanvas.gamepaint);
		}

		if (bullets != null) {
			for (int i = bullets.size() - 1; i >= 0; i--) {
				Bullet b = bullets.elementAt(i);
				b.paint(c, GameCanvas.gamepaint);
			}
		}
		if (effects != null) {
			for (int j = effects.size() - 1; j >= 0; j--) {
				Effect e = effects.elementAt(j);
				e.paint(c, GameCanvas.gamepaint);
			}
		}
		if(map != null)
		map.drawFg(c, GameCanvas.gamepaint);

		drawInterFace(c, 0,0);
timeSpriteLayers += System.currentTimeMillis();
		
		// logClock rises by 40 a frame, so the totals are logged and cleared every 25 frames.
		if(logClock >= 1000) {
			logClock = 0;
			Log.d("dxGame", "a "+timeBgEffects);
			Log.d("dxGame", "b "+timeItems);
			Log.d("dxGame", "c "+timeEnemies);
			Log.d("dxGame", "d "+timeSpriteLayers);
			timeBgEffects = 0;
			timeItems = 0;
			timeEnemies = 0;
			timeSpriteLayers = 0;
		}
	}

	/**
	 * Each total collects milliseconds: drawGame subtracts the clock before a layer and adds it
	 * after, so the sum is the time spent in that layer since the last log.
	 */
	long timeBgEffects = 0;
	long timeItems = 0;
	long timeEnemies = 0;
	long timeSpriteLayers = 0;
	
	public void runGame() {
		// The view follows the sprite on every call, moving at the sprite's speed plus up_speed,
		// narrowed to a byte.
		map.moveScreen(sprite.x, sprite.y, sprite.dir,
				(byte) (sprite.spriteSpeed+up_speed));
		map.moveBg();
		map.moveFg();

		runTime = System.currentTimeMillis();
		// Game-logic timers advance in fixed 100 ms steps; everything below this block runs on
		// every call regardless.
		if (runTime - startTime >= 100) {
			startTime = runTime;
			switch (mode) {
			case 0:// 故事
				// Story mode counts the round clock down to a floor of 0, which rankEnd reads for
				// timed ranks; free mode counts it up as elapsed time.
				gameTime -= 100;
				if (gameTime < 0) {
					gameTime = 0;
				}

				deelGiveEnemyStoryMode(rank);
				break;
			case 1:// 自由
				gameTime += 100;

				deelGiveEnemyFreeMode();//增加敌人
				break;
			}

			// The spawn clock advances only while fewer than ten enemies are alive, so scheduled
			// rows wait while the field is crowded; gameTime keeps running regardless.
			if (enemys.size() < 10) {
				gameTimeBackGround += 100;
			}

		
			deelSuperWeaponCoolTime();
			deelSuperWeaponTime();
			
			deelInjureTime2();
			deelWdTime();
		}

		// Bullets are tested against targets before they fly, so hits use the previous position;
		// walking backwards lets checkBulletHit remove the current bullet without skipping the
		// next one.
		if (bullets != null) {
			for (int i = bullets.size() - 1; i >= 0; i--) {
				Bullet b = bullets.elementAt(i);
				checkBulletHit(b);
				b.fly();
			}
		}
		if (sprite != null) {
			sprite.spriteMotion();
			sprite.pushed();
			// An angle of -1 means the movement stick is idle, and injured or dead sprites ignore
			// it; on release, walking falls back to standing and walk-shooting to shooting.
			if (GameCanvas.rocker != null
					&& GameCanvas.rocker.angle != -1
					&& sprite.st != Data.S_ST_INJURE && sprite.st != Data.S_ST_DEAD) {
				sprite.moveAngle = GameCanvas.rocker.angle;
				sprite.changeSpeed();
				sprite.spriteMove();
			} else if (sprite.st == Data.S_ST_MOVE) {
				sprite.setST(Data.S_ST_STOP);
			} else if (sprite.st == Data.S_ST_MOVE_SHOOT) {
				sprite.setST(Data.S_ST_SHOOT);
			}
			changeSpriteDir();
			deelShootCoolTime();
			deelInjureTime();
			deelPushFroceTime();
			// While the fire flag is set, spriteShoot picks the pose each frame. Running dry on
			// weapons 1 to 3 posts handler message 3, 4 or 5 and switches the canvas to state 8,
			// and for any weapon the flag is cleared.
			if (isShooting) {
				spriteShoot();
				spriteShoot2();
				if (bulletNum[GameSprite.weaponType] <= 0) {// 没有子弹了
					switch (GameSprite.weaponType) {// 弹药用完
					case 1:
						GameCanvas.handler.sendEmptyMessage(3);
						GameCanvas.setST((byte) 8);
						break;
					case 2:
						GameCanvas.handler.sendEmptyMessage(4);
						GameCanvas.setST((byte) 8);
						break;
					case 3:
						GameCanvas.handler.sendEmptyMessage(5);
						GameCanvas.setST((byte) 8);
						break;
					}
					isShooting = !isShooting;
				}
			}
		}

		// Sorting runs before the update loop, leaving lower enemies at higher indexes; the loop
		// walks backwards so removeEnemy can drop the current enemy in place.
		if (enemys != null) {
			/* 按y坐标排序，决定绘制的前后顺序 */
			resetEnemys();

			for (int i = enemys.size() - 1; i >= 0; i--) {
				Enemy enemy = enemys.elementAt(i);
				enemy.enemyMotion();// 处理敌人状态图
				enemy.enemyMove();
				deelPushFroceTime(enemy);
				deelAttackCoolTime(enemy);
				AI_ALL(enemy);// 处理敌人的攻击
				deelEnemyRunOut(enemy);

				removeEnemy(enemy);

			}
		}
		if (effects != null) {
			for (int i = effects.size() - 1; i >= 0; i--) {
				Effect ef = effects.elementAt(i);
				// A type 7 entry in effects, once its frames run out, is replaced by a new type 7
				// effect at the same spot and plays a sound.
				if (ef.type == 7) {
					ef.index++;
					if (ef.index > ef.frameData.length - 1) {
						addEffectToEffects((byte) 7, ef.x, ef.y, ef.dir, 0);
						effects.removeElement(ef);
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_1);
					}
				} else {
					if (ef.type == 7) {
						for (int j = 0; j < 3; j++) {
							addBulletToBullets((byte) 4,
									GameTools.nextInt(954) - 100, 0, 0, 0, 0, 0,
									0, (byte) 0, ef.dir);
							GameCanvas.sound.startSoundPool(Sound.SOUND_E_WEAPON3);
						}
						ef.index++;
						if (ef.index > ef.frameData.length - 1) {
							ef.index = 0;
							GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_1);
							ef.cycles++;
							if (ef.cycles == 10) {
								effects.removeElement(ef);
							}

						}
					} else {
						// Type 10 loops its frames and is removed only by deelWdTime when the
						// sprite's wdTime reaches 0.
						if (ef.type == 10) {
							ef.index++;
							if (ef.index > ef.frameData.length - 1) {
								ef.index = 0;

							}
						} else if (ef.type == 13) {
							// Type 13, the gold amount from addGold, lives until its index passes
							// 10, whatever its frame count.
							ef.index++;
							if (ef.index > 10) {
								effects.removeElement(ef);
							}
						} else {
							// All other effects play their frames once and are then removed.
							ef.index++;
							if (ef.index > ef.frameData.length - 1) {
								effects.removeElement(ef);
							}
						}

					}
				}
			}
		}
		if (effects2 != null) {
			for (int i = effects2.size() - 1; i >= 0; i--) {
				Effect ef = effects2.elementAt(i);
				// Type 6 in effects2 hands over to a type 7 effect at the same place when its
				// frames end; type 7 is the barrage handled in the next branch.
				if (ef.type == 6) {
					ef.index++;
					if (ef.index > ef.frameData.length - 1) {
						addEffectToEffects2((byte) 7, ef.x, ef.y, ef.dir, 0);
						effects2.removeElement(ef);
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_1);
					}
				} else {
					// While type 7 runs, the sprite is parked at -100, -100 and three type 4
					// bullets spawn each frame at screen x -100 to 853, in camp 0 and heading
					// ef.dir. After ten full animation cycles the effect ends, and the sprite
					// returns at half the 854 px screen, 427 past the view edge, y 245.
					if (ef.type == 7) {
						System.out.println("ccccccccccccccccccccccccc");
						sprite.x = -100;
						sprite.y = -100;
						for (int j = 0; j < 3; j++) {
							addBulletToBullets((byte) 4,
									GameTools.nextInt(954) - 100, 0, 0, 0, 0, 0,
									0, (byte) 0, ef.dir);
						}
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_WEAPON3);
						ef.index++;
						if (ef.index > ef.frameData.length - 1) {
							ef.index = 0;
							GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_1);
							ef.cycles++;
							if (ef.cycles == 10) {
								effects2.removeElement(ef);
								System.out
										.println("DDDDDDDDDDDDDDDDDDDDD");
								sprite.x = 427 + Map.setOffX;
								sprite.y = 245;
							}
						}
					} else {
						ef.index++;
						if (ef.index > ef.frameData.length - 1) {
							effects2.removeElement(ef);
						}
					}
				}
			}
		}
		// Items drift first and are then tested against the sprite; checkHitItem may remove the
		// item, which the backward walk allows.
		if (items != null) {
			for (int i = items.size() - 1; i >= 0; i--) {
				Item item = items.elementAt(i);
				item.itemMove();
				checkHitItem(item);

			}
		}
		// rankEnd runs last so it sees the state after this call's hits and removals.
		rankEnd();
	}

	/**
	 * Resets the per-round lists, flags and timers; gold, mode, rank, rankData, the up_* bonuses,
	 * the lev_up arrays and freeModeNum are left as they are. Background strips are laid side by
	 * side at multiples of 854, the screen width used throughout, e.g. strip 2 starts at 1708.
	 */
	public void initData() {
		startTime = runTime = System.currentTimeMillis();
		enemys = new Vector<Enemy>();
		bullets = new Vector<Bullet>();
		effects = new Vector<Effect>();
		effects2 = new Vector<Effect>();
		items = new Vector<Item>();
		isShooting = false;
		isDrawShootLine = false;

		isComplete = false;
		isOver = false;

		score = 0;
		gameTimeBackGround = 0;
		injureTime = 0;
		injureNum = 0;
		runAwayNums = 0;
		superWeaponCoolTime = 0;
		superWeaponTime = 0;
		is_FH = false;
		for (int i = 0; i < Map.bgNums; i++) {
			Map.startX[i] = (short) (i * 854);
			Map.startX2[i] = (short) (i * 854);
			Map.startX3[i] = (short) (i * 854);
			Map.startX4[i] = (short) (i * 854);
			Map.startX5[i] = (short) (i * 854);
		}
		Map.gifIndex2 = 0;
		Map.gifIndex = 0;
		GameCanvas.shakeTime = 0;
	}

	/**
	 * Calls initData, then the mode setup (story rank 0 uses initDemo), and always builds a new
	 * sprite at 600, 310 last.
	 */
	public void initGame() {
		initData();
		switch (mode) {
		case 0:
			if (rank == 0) {
				initDemo();
			} else {
				initStoryMode();
			}
			break;
		case 1:
			initFreeMode();
			break;
		}
		sprite = new GameSprite(600, 310, (byte) 0, (byte) 0);
	}

	/**
	 * Tutorial setup: all ammo full, the first four weapons unlimited, only weapon 0 usable, 100 s
	 * on the clock, and the demo spawn table re-armed by clearing each row's spawned flag [3].
	 */
	public void initDemo() {

		System.arraycopy(bulletNumMax, 0, bulletNum, 0, bulletNumMax.length);
		hasBulletNoLimit = new boolean[] { true, true, true, true };
		weaponLimit = new boolean[] { true, false, false, false, false };
		gameTime = 100 * 1000;
		for (int i = 0; i < Data.giveEnemysDemo.length; i++) {
			Data.giveEnemysDemo[i][3] = 0;
		}
		map = new Map((byte) 1, 1708, 480);
	}

	/**
	 * Fills all ammo, re-arms the flags of spawn row set 0, unlocks all five weapons with only
	 * weapon 0 unlimited, and takes the map type from GameTools.nextInt(2).
	 */
	public void initFreeMode() {
		System.arraycopy(bulletNumMax, 0, bulletNum, 0, bulletNumMax.length);
		for (int i = 0; i < Data.giveEnemysFree[0].length; i++) {
			Data.giveEnemysFree[0][i][3] = 0;
		}
		life = 0;
		hasBulletNoLimit = new boolean[] { true, false, false, false, false };
		weaponLimit = new boolean[] { true, true, true, true, true };
		
		map = new Map((byte) (GameTools.nextInt(2)), 1708, 480);

	}

	/**
	 * Starts from full ammo, all weapons open and a 100 s clock, re-arms this rank's spawn table
	 * and the final table, then applies the rank rules below. Ranks with no case keep these
	 * defaults and map type 2.
	 */
	public void initStoryMode() {
		System.arraycopy(bulletNumMax, 0, bulletNum, 0, bulletNumMax.length);
		hasBulletNoLimit = new boolean[] { true, false, false, false };
		weaponLimit = new boolean[] { true, true, true, true, true };
		life = 0;

		byte mapType = 2;
		gameTime = 100 * 1000;

		for (int i = 0; i < Data2.giveEnemys[rank].length; i++) {
			Data2.giveEnemys[rank][i][3] = 0;
		}
		for (int i = 0; i < Data.giveEnemysFinal.length; i++) {
			Data.giveEnemysFinal[i][3] = 0;
		}
		// Ranks 0 to 2 each leave one of weapons 1 to 3 open with unlimited ammo and empty and
		// lock the other two; several ranks lock the super weapon at index 4; ranks 4, 9, 13, 15
		// and 19 set their own clocks, which drawInterFace shows.
		switch (rank) {
		// initGame routes rank 0 to initDemo, so this case is reached only when this method is
		// called directly.
		case 0:
			weaponLimit[4] = false;
			weaponLimit[2] = false;
			bulletNum[2] = 0;
			weaponLimit[3] = false;
			bulletNum[3] = 0;
			hasBulletNoLimit[1] = true;
			mapType = 0;
			break;
		case 1:
			weaponLimit[4] = false;
			weaponLimit[1] = false;
			bulletNum[1] = 0;
			weaponLimit[3] = false;
			bulletNum[3] = 0;
			hasBulletNoLimit[2] = true;
			gameTime = 100 * 1000;
			mapType = 1;
			break;
		case 2:
			weaponLimit[4] = false;
			weaponLimit[1] = false;
			bulletNum[1] = 0;
			weaponLimit[2] = false;
			bulletNum[2] = 0;
			hasBulletNoLimit[3] = true;
			mapType = 0;
			break;
		case 4:// 限时击杀机器人
			// Timed kill rank: killRobotNum counts enemies removed during the 70 s, and rankEnd
			// requires 30.
			killRobotNum = 0;
			gameTime = 70 * 1000;
			mapType = 1;
			break;
		case 6:
			weaponLimit[4] = false;
			mapType = 0;

			break;
		case 9:
			gameTime = 130 * 1000;
			mapType = 1;
			break;
		case 11:
			weaponLimit[4] = false;
			mapType = 0;

			break;
		case 13:// 限时击杀机器人
			killRobotNum = 0;
			gameTime = 100 * 1000;
			mapType = 1;
			break;
		case 15:
			gameTime = 185 * 1000;
			mapType = 0;

			break;
		case 17:
			weaponLimit[4] = false;
			mapType = 0;

			break;
		case 19:
			gameTime = 240 * 1000;
			mapType = 1;

			break;
		}
		map = new Map(mapType, 1708, 480);
	}

	/**
	 * Picks the sprite's pose by counting living enemies whose box, shrunk by 50 px in width and
	 * height, overlaps a 165 by 170 area starting 105 or 110 px left of the sprite's x, depending
	 * on shootDir. Three or more pick SLASHING2 and one or two pick SLASHING, only from MOVE or
	 * STOP; with enemies in reach in any other state the pose is left alone. With none in reach,
	 * MOVE becomes MOVE_SHOOT, SHOOT, MOVE_SHOOT and DEAD stay, and any other state becomes SHOOT.
	 */
	public static void spriteShoot() {
		boolean attack_big = false;
		boolean attack2_big = false;
		int attack = 0;
		for (int i = enemys.size() - 1; i >= 0; i--) {
			Enemy e = enemys.elementAt(i);
			if (!(e.st == Data.E_ST_DEAD || e.st == Data.E_ST_NULL)) {
				if (GameTools
						.qy_rectHitRect(
								(e.x - e.w / 2),
								(e.y + e.drawAdjustY - e.h),
								(e.w - 50),
								(e.h - 50),
								sprite.x + (sprite.shootDir == 1 ? -105 : -110),
								sprite.y + sprite.drawAdjustY - 172, 165,
								170)) {
					attack++;
				}
			}
		}
		// The two flags never hold together; e.g. 2 enemies in reach set only attack2_big, and 0
		// leaves both false and falls through to the shooting branches.
		if (attack >= 3) {
			attack_big = true;
		} else if (attack >= 1) {
			attack2_big = true;
		}
		if (attack_big && !attack2_big) {
			if (sprite.st != Data.S_ST_DEAD && sprite.st != Data.S_ST_SLASHING2
					&& sprite.st != Data.S_ST_SLASHING) {
				if (sprite.st == Data.S_ST_MOVE || sprite.st == Data.S_ST_STOP) {
					sprite.setST(Data.S_ST_SLASHING2);
				}
			}
		} else if (attack2_big && !attack_big) {
			if (sprite.st != Data.S_ST_DEAD && sprite.st != Data.S_ST_SLASHING2
					&& sprite.st != Data.S_ST_SLASHING) {
				if (sprite.st == Data.S_ST_MOVE || sprite.st == Data.S_ST_STOP) {
					sprite.setST(Data.S_ST_SLASHING);
				}
			}
		} else if (sprite.st == Data.S_ST_MOVE || sprite.st == Data.S_ST_SHOOT
				|| sprite.st == Data.S_ST_MOVE_SHOOT
				|| sprite.st == Data.S_ST_DEAD) {
			if (sprite.st == Data.S_ST_MOVE) {
				sprite.setST(Data.S_ST_MOVE_SHOOT);
			}
		} else {
			sprite.setST(Data.S_ST_SHOOT);
		}
	}

	/**
	 * Starts an enemy attack when the sprite's anchor point lies inside the enemy's body box, or
	 * else inside a strip one screen wide on the side the enemy faces. Nothing starts while the
	 * enemy is attacking, dead, removed or cooling down. Each type picks a state and a cool-down
	 * from GameTools.getFrame, which deelAttackCoolTime counts down one per frame; types without a
	 * case never attack.
	 */
	public void AI_ALL(Enemy e) {
		if (GameTools.qy_pointHitRect(sprite.x, sprite.y, e.x - e.w / 2, e.y - e.h, e.w, e.h)) {
			// 主角在敌人范围内
			if (e.st != Data.E_ST_ATTACK && e.st != Data.E_ST_ATTACK2 && e.st != Data.E_ST_DEAD
					&& e.st != Data.E_ST_NULL && e.attackCoolTime == 0) {
				switch (e.type) {
				case 1:
				case 7:
					// Types 1 and 7 pick state 1 or 2 with even odds.
					e.setST(GameTools.nextInt(100) < 50 ? (byte) 1 : (byte) 2);
					e.attackCoolTime = (short) GameTools.getFrame(3.0F);
					break;
				case 2:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(3.0F);
					break;
				case 3:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(8.0F);
					break;
				case 4:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(5.0F);
					break;
				case 5:
				case 8:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(8.0F);
					break;
				case 6:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(6.0F);
					break;
				case 10:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(3.0F);
					break;
				case 11:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(3.0F);
					break;
				case 12:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(6.0F);
					break;
				default:
					break;
				}
			}
		} else {
			// 主角在敌人面前一屏宽度以内
			if (GameTools.qy_pointHitRect(sprite.x, sprite.y,
					(e.dir == 0 ? -e.w / 2 - GameActivity.actWidth : -e.w / 2) + e.x, e.y - e.h,
					GameActivity.actWidth + e.w, e.h) && e.st != Data.E_ST_ATTACK
					&& e.st != Data.E_ST_ATTACK2 && e.st != Data.E_ST_DEAD
					&& e.st != Data.E_ST_NULL && e.attackCoolTime == 0) {
				// At long range types 2, 3, 4, 5, 8, 10 and 11 use the other of their two attacks,
				// types 6 and 12 pick at random, and types 1, 2, 7, 10 and 11 use getFrame(2.0F)
				// instead of getFrame(3.0F).
				switch (e.type) {
				case 1:
				case 7:
					e.setST(GameTools.nextInt(100) >= 50 ? (byte) 2 : (byte) 1);
					e.attackCoolTime = (short) GameTools.getFrame(2.0F);
					break;
				case 2:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(2.0F);
					break;
				case 3:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(8.0F);
					break;
				case 4:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(5.0F);
					break;
				case 5:
				case 8:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(8.0F);
					break;
				case 6:
					e.setST(GameTools.nextInt(100) >= 50 ? (byte) 2 : (byte) 1);
					e.attackCoolTime = (short) GameTools.getFrame(6.0F);
					break;
				case 10:
					e.setST(Data.E_ST_ATTACK);
					e.attackCoolTime = (short) GameTools.getFrame(2.0F);
					break;
				case 11:
					e.setST(Data.E_ST_ATTACK2);
					e.attackCoolTime = (short) GameTools.getFrame(2.0F);
					break;
				case 12:
					e.setST(GameTools.nextInt(100) >= 50 ? (byte) 2 : (byte) 1);
					e.attackCoolTime = (short) GameTools.getFrame(6.0F);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Bar width is 132 * hp / hpMax in integer math, e.g. hp 150 of 600 gives 33 px; hpMax must be
	 * nonzero.
	 */
	public void drawHeart(Canvas c, int x, int y, int hp, int hpMax) {
		// 血条
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_DEC00, x, y - 4, GameTools.QY_TRANS, GameTools.QY_TOP);
		GameTools.drawCutImage(c, GameTools.IMG_UI_PLAY_DEC01, 0, 0, 132 * hp / hpMax, 22, x + 97 - 20,
				y - 4 + 57 - 18, GameTools.QY_TOP);
	}

	public void drawInterFace(Canvas c, int x, int y) {
		// 头上的血条
		if (enemys != null) {
			for (int i = enemys.size() - 1; i >= 0; i--) {
				Enemy e = enemys.elementAt(i);
				// Dead enemies and type 0 get no overhead bar; the bar is 62 * hp / hpMax px wide,
				// e.g. 31 px at half health.
				if (e.st == Data.E_ST_DEAD || e.type == 0) {
					continue;
				}
				GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_HEALTH_00, e.sx, e.sy
						- e.h - 10, GameTools.QY_TRANS, 3);
				GameTools.drawCutImage(c, GameTools.IMG_HEALTH_01, 0, 0, 62 * e.hp / e.hpMax, 6,
						e.sx - 31, e.sy - e.h - 10 - 3, GameTools.QY_TOP);
			}
		}
		// 武器
		// 超级武器 容器 98宽度
		if (weaponLimit[4]) {
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_FRAME09, x + 854 - 102, y + 250, GameTools.QY_TRANS,
					GameTools.QY_BOTTOM);
		} else {
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_FRAME10, x + 854 - 102, y + 250, GameTools.QY_TRANS,
					GameTools.QY_BOTTOM);
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_LOCK, x + 854 - 102
					+ 51, y + 250 - 49, GameTools.QY_TRANS, 3);
		}
		// The cool-down overlay is a cut of FRAME10, 98 px tall at 40000 ms and shrinking with the
		// time left, drawn bottom-anchored: 20000 ms left gives a 49 px cut taken from 49 px down.
		if (superWeaponCoolTime > 0) {

			GameTools.drawCutImage(c, GameTools.IMG_UI_PLAY_FRAME10, 0, (40000 - superWeaponCoolTime)
					* 98 / 40000, 102, superWeaponCoolTime * 98
					/ 40000, x + 854 - 102, y + 250, GameTools.QY_BOTTOM);
		}

		// 容器
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_FRAME00, x + 175, y + 480 + 10, GameTools.QY_TRANS, GameTools.QY_BOTTOM);
		// Four weapon slots 104 px apart from x 247 (175 + 72); the selected one uses image 2 * i
		// + 340 and the rest 2 * i + 341. Unlimited weapons show a symbol, the others their
		// bulletNum, and weapon 4 appears only as the super weapon box.
		for (int i = 0; i < 4; i++) {
			GameTools.drawImage(c, GameCanvas.gamepaint, GameSprite.weaponType == i ? 2 * i + 340 : 2 * i + 341, x +
					175 + 72 + 104 * i, y + 446, GameTools.QY_TRANS, 3);
			if (hasBulletNoLimit[i]) {
				GameTools.drawImage(c, GameCanvas.gamepaint, GameSprite.weaponType == i ? GameTools.IMG_UI_PLAY_NUM05 : GameTools.IMG_UI_PLAY_NUM06, x + 175
						+ 72 + 104 * i, y + 465, GameTools.QY_TRANS, 3);
			} else {
				GameTools.drawNumber(c, GameCanvas.gamepaint, GameSprite.weaponType == i ? GameTools.IMG_UI_PLAY_NUM02 : GameTools.IMG_UI_PLAY_NUM03, Data.ui_play_num02,
						bulletNum[i], x + 175 + 72 + 104 * i + 28, y + 475,
						0, GameTools.QY_RB);
			}
			if (!weaponLimit[i]) {
				GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_LOCK, x + 175 + 72 + 94 * i - 10
						+ 25, y + 446, GameTools.QY_TRANS, 3);
			}
		}

		// 血条
		if (sprite != null) {
			drawHeart(c, x, y, sprite.hp, sprite.hpMax);
		}
		// 金钱
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_DEC02, x + 299, y + 11, GameTools.QY_TRANS, GameTools.QY_TOP);
		GameTools.drawNumber(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_NUM00, Data.ui_play_num00,
				gold, x + 299 + 195, y + 11 + 49, 0, GameTools.QY_RB);
		// 分数
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_DEC03, x + 562, y + 11, GameTools.QY_TRANS, GameTools.QY_TOP);

		GameTools.drawNumber(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_NUM01,Data.ui_play_num00, score,
				x + 562 + 208, y + 11 + 49, 0, GameTools.QY_RB);
		// Only the timed story ranks show a clock, in whole seconds, e.g. gameTime 69950 shows 69;
		// ranks 4 and 13 also show the kill count.
		if (mode == 0) {
			if (rank == 4 || rank == 9 || rank == 13 || rank == 15
					|| rank == 19) {
				GameCanvas.drawTimeNum2(c, GameCanvas.gamepaint, 348, Data.ui_play_num00,
						x + 797, y + 108, gameTime / 1000, 30);
			}
			if (rank == 4 || rank == 13) {
				GameTools.drawNumber(c, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_NUM01, Data.ui_play_num00,
						killRobotNum, x + 797, y + 108 + 45, 0, GameTools.QY_RB);
			}
		}
		// While sprite.injureTime counts down, the overlay shows only on even values, which makes
		// it flicker.
		if (sprite != null && sprite.injureTime > 0
				&& sprite.injureTime % 2 == 0) {
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_EFFECT_THEDYING00, x, y, GameTools.QY_TRANS, GameTools.QY_TOP);
		}
		
		//左边按钮
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_MENU_ICON05, x, y + 100, GameTools.QY_TRANS, GameTools.QY_TOP);
		//声音
		GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_MENU_ICON00,  x + 22, y + 100 + 36 + 25, GameTools.QY_TRANS, 3);
		if(GameCanvas.sound.effects){
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_MENU_ICON01,  x + 22, y + 100 + 36 + 56 + 15, GameTools.QY_TRANS, 3);
		}
		//音乐
		if (GameCanvas.sound.music) {
			GameTools.drawImage(c, GameCanvas.gamepaint, GameTools.IMG_UI_MENU_ICON03,  x + 22 + 1 + 1, y + 100 + 36 + 112 + 3, GameTools.QY_TRANS, 3);
		}
		
		//小地图
		GameCanvas.gamepaint.setAlpha(127);
		GameTools.drawRoundRect2(c, GameCanvas.gamepaint, 0,  x + 70, y + 110, 120, 45, 10.0F);
		GameCanvas.gamepaint.setAlpha(255);
		for (int i = enemys.size() - 1; i >= 0; i--) {
			Enemy ee = enemys.elementAt(i);
			GameTools.drawRoundRect2(c, GameCanvas.gamepaint, 
					0xff00,  x + 70 + ee.x * (120.0F / Map.mapWidth) - 2, y + 110 + ee.y * (45.0F / Map.mapHeight) - 2, 4, 4, 10.0F);
		}
		GameTools.drawRoundRect2(c, GameCanvas.gamepaint, 
				0xffff00,  x + 70 + sprite.x * (120.0F / Map.mapWidth) - 4, y + 110 + sprite.y * (45.0F / Map.mapHeight) - 2, 8, 8, 10.0F);
		GameCanvas.gamepaint.setAlpha(255);
	}

	/**
	 * Draws a 20 by 1 range marker for the current weapon, Data.B_RANGE past a per-weapon muzzle
	 * offset on the side shootDir faces. It is red only when isDrawShootLine was set since the
	 * last draw, because the flag is cleared after each draw.
	 */
	public void drawShootLine(Canvas c) {
		if (sprite != null) {
			switch (GameSprite.weaponType) {
			case 0:
				GameTools.drawFillRect(c, GameCanvas.gamepaint,
						isDrawShootLine ? 0xff0000 : 0xffffff,
						sprite.sx
								+ (sprite.shootDir == 0 ? -65
										- Data.B_RANGE[0]
										: 65
												+ Data.B_RANGE[0] - 20),
						sprite.y - 44, 20, 1);
				break;
			case 1:
				GameTools.drawFillRect(c, GameCanvas.gamepaint,
						isDrawShootLine ? 0xff0000 : 0xffffff,
						sprite.sx
								+ (sprite.shootDir == 0 ? -85
										- Data.B_RANGE[1]
										: 85
												+ Data.B_RANGE[1] - 20),
						sprite.y - 22, 20, 1);
				break;
			case 2:
				GameTools.drawFillRect(c, GameCanvas.gamepaint,
						isDrawShootLine ? 0xff0000 : 0xffffff,
						sprite.sx
								+ (sprite.shootDir == 0 ? -85
										- Data.B_RANGE[2]
										: 85
												+ Data.B_RANGE[2] - 20),
						sprite.y - 79, 20, 1);
				break;
			case 3:
				GameTools.drawFillRect(c, GameCanvas.gamepaint,
						isDrawShootLine ? 0xff0000 : 0xffffff,
						sprite.sx
								+ (sprite.shootDir == 0 ? -80
										- Data.B_RANGE[3]
										: 80
												+ Data.B_RANGE[3] - 20),
						sprite.y - 82, 20, 1);
				break;
			}
			isDrawShootLine = false;
		}
	}

	/**
	 * Spawns each row of the rank's table (rank 19 uses giveEnemysFinal, rank 0 giveEnemysDemo,
	 * others Data2.giveEnemys[rank]) whose time [0] equals gameTimeBackGround and whose flag [3]
	 * is 0, then sets the flag so the row fires once. The clock moves in steps of 100, so only
	 * times that are multiples of 100 can match. Rows of type 0 or 9 are skipped and never
	 * flagged. Column [2] of 0 means x 50 facing dir 1; any other value means mapWidth - 50 facing
	 * dir 0.
	 */
	public void deelGiveEnemyStoryMode(byte rank) {
		if (rank == 19) {
			for (int i = 0; i < Data.giveEnemysFinal.length; i++) {
				if ((gameTimeBackGround == Data.giveEnemysFinal[i][0])
						&& Data.giveEnemysFinal[i][3] == 0) {
					byte en_type = (byte) Data.giveEnemysFinal[i][1];
					if (en_type != 9 && en_type != 0) {
						if (en_type == 1 || en_type == 2) {
							// Types 1 and 2 are rerolled with fresh draws; if each nextInt(100) is
							// uniform, that gives type 1 25%, type 2 37.5%, type 10 about 28.1%
							// and type 11 about 9.4%.
							if (GameTools.nextInt(100) < 25)
								en_type = 1;
							else if (GameTools.nextInt(100) < 50)
								en_type = 2;
							else if (GameTools.nextInt(100) < 75)
								en_type = 10;
							else
								en_type = 11;
						}
						// Normal rows enter at a map edge, with y from GameTools.nextInt(250,
						// 400). When the count is 5, the enemy instead appears at a random x
						// within the current view at y 399. The count resets to 0 and is then
						// raised, so this is the 6th spawn and then every 5th after it (11th,
						// 16th).
						if (freeModeNum == 5) {
							freeModeNum = 0;
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Map.setOffX
											+ GameTools
													.nextInt(GameActivity.actWidth),
									399, Data.giveEnemysFinal[i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						} else {
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Data.giveEnemysFinal[i][2] == 0 ? 50
											: Map.mapWidth - 50,
									GameTools.nextInt(250, 400),
									Data.giveEnemysFinal[i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						}

						Data.giveEnemysFinal[i][3] = 1;
						freeModeNum++;
					}
				}
			}
		} else if(rank == 0){//引导关卡
			for (int i = 0; i < Data.giveEnemysDemo.length; i++) {
				if ((gameTimeBackGround == Data.giveEnemysDemo[i][0])
						&& Data.giveEnemysDemo[i][3] == 0) {
					byte en_type = (byte) Data.giveEnemysDemo[i][1];
					if (en_type != 9 && en_type != 0) {
						if (en_type == 1 || en_type == 2) {
							if (GameTools.nextInt(100) < 25)
								en_type = 1;
							else if (GameTools.nextInt(100) < 50)
								en_type = 2;
							else if (GameTools.nextInt(100) < 75)
								en_type = 10;
							else
								en_type = 11;
						}
						// The tutorial uses 3, so the 4th spawn and then every 3rd after it
						// appears inside the view.
						if (freeModeNum == 3) {
							freeModeNum = 0;
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Map.setOffX
											+ GameTools
													.nextInt(GameActivity.actWidth),
									399, Data.giveEnemysDemo[i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						} else {
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Data.giveEnemysDemo[i][2] == 0 ? 50
											: Map.mapWidth - 50,
									GameTools.nextInt(250, 400),
									Data.giveEnemysDemo[i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						}

						Data.giveEnemysDemo[i][3] = 1;
						freeModeNum++;
					}
				}
			}
		}
		else {
			for (int i = 0; i < Data2.giveEnemys[rank].length; i++) {//剧情模式
				if ((gameTimeBackGround == Data2.giveEnemys[rank][i][0])
						&& Data2.giveEnemys[rank][i][3] == 0) {
					byte en_type = (byte) Data2.giveEnemys[rank][i][1];
					if (en_type != 9 && en_type != 0) {
						if (en_type == 1 || en_type == 2) {
							if (GameTools.nextInt(100) < 25)
								en_type = 1;
							else if (GameTools.nextInt(100) < 50)
								en_type = 2;
							else if (GameTools.nextInt(100) < 75)
								en_type = 10;
							else
								en_type = 11;
						}
						// Here the roles are reversed: the count-5 spawn enters at a map edge and
						// the others appear inside the view at y 399.
						if (freeModeNum == 5) {
							freeModeNum = 0;
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Data2.giveEnemys[rank][i][2] == 0 ? 50
											: Map.mapWidth - 50,
									GameTools.nextInt(250, 400),
									Data2.giveEnemys[rank][i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						} else {
							addEnemyToEnemys(
									en_type,
									(byte) 0,
									Map.setOffX
											+ GameTools
													.nextInt(GameActivity.actWidth),
									399, Data2.giveEnemys[rank][i][2] == 0 ? (byte) 1
											: (byte) 0, false, false);
						}

						Data2.giveEnemys[rank][i][3] = 1;
						freeModeNum++;
					}
				}
			}
		}
	}

	/**
	 * Uses the same matching, reroll and placement as the story branches, on row set 0 of
	 * giveEnemysFree only; once every row has fired, this method spawns nothing until initFreeMode
	 * re-arms the flags.
	 */
	public void deelGiveEnemyFreeMode() {
		for (int i = 0; i < Data.giveEnemysFree[0].length; i++) {
			if ((gameTimeBackGround == Data.giveEnemysFree[0][i][0])
					&& Data.giveEnemysFree[0][i][3] == 0) {
				byte en_type = (byte) Data.giveEnemysFree[0][i][1];
				if (en_type != 9 && en_type != 0) {
					if (en_type == 1 || en_type == 2) {
						if (GameTools.nextInt(100) < 25)
							en_type = 1;
						else if (GameTools.nextInt(100) < 50)
							en_type = 2;
						else if (GameTools.nextInt(100) < 75)
							en_type = 10;
						else
							en_type = 11;
					}
					if (freeModeNum == 5) {
						freeModeNum = 0;
						addEnemyToEnemys(en_type,
								(byte) 0,
								Map.setOffX
										+ GameTools
												.nextInt(GameActivity.actWidth),
								399, Data.giveEnemysFree[0][i][2] == 0 ? (byte) 1
										: (byte) 0, false, false);
					} else {
						addEnemyToEnemys(
								en_type,
								(byte) 0,
								Data.giveEnemysFree[0][i][2] == 0 ? 50
										: Map.mapWidth - 50,
								GameTools.nextInt(250, 400),
								Data.giveEnemysFree[0][i][2] == 0 ? (byte) 1
										: (byte) 0, false, false);
					}

					Data.giveEnemysFree[0][i][3] = 1;
					freeModeNum++;
				}
			}
		}
	}

	/**
	 * Each helper builds an object in a static scratch field, appends it to its list and nulls the
	 * field, so the list holds the only reference; the lists must exist from initData before any
	 * call.
	 */
	public static void addEnemyToEnemys(byte type, byte form, float x, float y,
			byte dir, boolean canChangeForm, boolean canRunAway) {
		enemy = new Enemy(type, form, x, y, dir, canChangeForm, canRunAway);
		enemys.addElement(enemy);
		enemy = null;
	}

	public static void addBulletToBullets(byte type, float x, float y, float destX,
			float destY, float dx, float dy, float lineY, byte camp, byte dir) {
		bullet = new Bullet();
		bullet.initBullet(type, x, y, destX, destY, lineY, camp, dir);
		bullets.addElement(bullet);
		bullet = null;
	}

	public static void addBulletToBullets(byte type, float x, float y, float destX,
			float destY, float dx, float dy, float lineY, byte camp, byte dir,
			int time) {
		bullet = new Bullet();
		bullet.initBullet(type, x, y, destX, destY, lineY, camp, dir, time);
		bullets.addElement(bullet);
		bullet = null;
	}

	public static void addEffectToEffects(byte type, float x, float y, byte dir,
			int num) {
		effect = new Effect();
		effect.initEffect(type, x, y, dir, num);
		effects.addElement(effect);
		effect = null;
	}

	public static void addEffectToEffects2(byte type, float x, float y, byte dir,
			int num) {
		effect = new Effect();
		effect.initEffect(type, x, y, dir, num);
		effects2.addElement(effect);
		effect = null;
	}

	public static void addItemToItems(byte type, float x, float y, byte dir) {
		item = new Item();
		item.initItem(type, x, y, dir);
		items.addElement(item);
		item = null;
	}

	/**
	 * addGold also floats the amount above the sprite as a type 13 effect, while addGold2 adds it
	 * silently; amounts of 0 or less are ignored by both.
	 */
	public static void addGold(int gold1) {
		if (gold1 > 0) {
			gold += gold1;
			addEffectToEffects((byte) 13, sprite.x, sprite.y - sprite.h, (byte) 0,
					gold1);
		}
	}

	public static void addGold2(int gold1) {
		if (gold1 > 0) {
			gold += gold1;
		}
	}

	/**
	 * Decrements only a positive count on a limited weapon, so the count never drops below 0 and
	 * unlimited weapons keep their value.
	 */
	public static void reduceBulletNum(byte kind, byte weapon) {
		if (bulletNum[weapon] > 0 && !hasBulletNoLimit[weapon]) {
			bulletNum[weapon]--;
		}
	}

	/**
	 * Aim comes from the second stick's dir and is frozen while the sprite is injured or dead.
	 */
	public static void changeSpriteDir() {
		if (sprite.st != Data.S_ST_INJURE && sprite.st != Data.S_ST_DEAD && GameCanvas.rocker2 != null) {
			sprite.shootDir = GameCanvas.rocker2.dir;
		}
	}

	/**
	 * The frame-based timers (shoot cool-down, sprite injury flash, push force, enemy attack
	 * cool-down) drop by 1 per call and stop at 0.
	 */
	public void deelShootCoolTime() {
		if (sprite.shootCoolTime > 0) {
			sprite.shootCoolTime--;
		}
	}

	public void deelInjureTime() {
		if (sprite.injureTime > 0) {
			sprite.injureTime--;
		}
	}
	
	/**
	 * wdTime drops by 100 per tick, and only a value that reaches exactly 0 removes the looping
	 * type 10 effects; a value that is not a multiple of 100 passes 0 and stops below it without
	 * that cleanup.
	 */
	public void deelWdTime() {
		if (sprite.wdTime > 0) {
			sprite.wdTime -= 100;
			if(sprite.wdTime == 0) {
				if(effects!=null){
					for(int i=effects.size()-1;i>=0;i--){
						Effect e=effects.elementAt(i);
						if(e.type==10)
						effects.removeElement(e);
					}
				}
			}
		}
	}
	
	public void deelInjureTime2() {
		if (injureTime > 0) {
			injureTime-=100;
			if(injureTime == 0) {
				injureNum = 0 ;
			}
		}
	}

	public void deelPushFroceTime() {
		if (sprite.pushFroceTime > 0) {
			sprite.pushFroceTime--;
		}
	}

	public void deelPushFroceTime(Enemy e) {
		if (e.pushFroceTime > 0) {
			e.pushFroceTime--;
		}
	}

	public void deelAttackCoolTime(Enemy e) {
		if (e.attackCoolTime > 0) {
			e.attackCoolTime--;
		}
	}

	/**
	 * Super weapon timers are in milliseconds and drop by 100 per tick; they may end below 0,
	 * which the > 0 checks treat as finished.
	 */
	public void deelSuperWeaponCoolTime() {
		if (superWeaponCoolTime > 0) {
			superWeaponCoolTime -= 100;
		}
	}

	public void deelSuperWeaponTime() {
		if (superWeaponTime > 0) {
			superWeaponTime -= 100;
		}
	}

	/**
	 * Both tests compare a box with the target's body box, which is w wide, centred on x, and h
	 * tall ending at y.
	 */
	public static boolean enemysAttack(float x, float y, int w, int h,
			GameSprite s) {
		return GameTools.qy_rectHitRect(x, y, w, h, s.x - s.w
				/ 2, s.y - s.h, s.w, s.h);
	}

	public static void spriteShoot2() {

	}

	public static boolean spriteAttack(float x, float y, int w, int h,
			Enemy enemy) {
		return GameTools.qy_rectHitRect(x, y, w, h, enemy.x
				- enemy.w / 2, enemy.y - enemy.h, enemy.w, enemy.h);
	}

	/**
	 * Resolves one bullet per frame. Camp 0 bullets test living enemies and deal Data.B_POWER plus
	 * up_attack for their type, while any other camp tests the sprite. Afterwards, animated types
	 * 2, 11, 12 and 16 are removed at their last frame, and any bullet is removed once more than
	 * 100 px outside the view.
	 */
	public void checkBulletHit(Bullet b) {
		// 检测是否打中敌人
		boolean isHit = false;
		// hitx stays -1 until a hit places the spark 5 px on the side the bullet came from; enemy
		// bullets always reach the sprite test with it still at -1.
		float hitx = -1;
		if (b.camp == 0) {
			for (int i = enemys.size() - 1; i >= 0; i--) {
				Enemy e = enemys.elementAt(i);
				if (e.st == Data.E_ST_DEAD || e.st == Data.E_ST_NULL) {
					continue;
				}
				if (checkBulletLocus(b, e.x - e.w / 2, (e.y - e.h),
						e.w, e.h)) {//子弹打中敌人
					if (b.dir == 0) {
						// 子弹往左飞
						hitx = e.x + 5;
					} else {
						// 子弹往右飞
						hitx = e.x - 5;
					}
					if (b.type == 4) {
						e.reduceHp(Data.B_POWER[b.type]
								+ up_attack[b.type]);
					} else if (b.type == 3) {// 范围攻击
						// Type 3 also hurts and pushes every other living enemy that overlaps a
						// 160 by 80 box centred on the target's x and starting 40 px above its
						// feet; e.g. a target at 400, 300 covers x 320 to 480 and y 260 to 340.
						for (int j = enemys.size() - 1; j >= 0; j--) {
							Enemy e2 = enemys.elementAt(j);
							if (e == e2 || e2.st == Data.E_ST_DEAD || e2.st == Data.E_ST_NULL) {
								continue;
							}
							if (GameTools.qy_rectHitRect(e.x - 80 , e.y - 40,
									160, 80, e2.x - e2.w / 2, e2.y - e2.h,
									e2.w, e2.h)) {
								e2.reduceHp(Data.B_POWER[b.type]
										+ up_attack[b.type]);
								e2.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e2.type] + 30)
										: Enemy.ALLSPEED[e2.type] + 30;
								e2.pushFroceTime = 1;
								if (b.dir == 0) {
									// 子弹往左飞
									hitx = e2.x + 5;
								} else {
									// 子弹往右飞
									hitx = e2.x - 5;
								}
								addEffectToEffects((byte) 2, hitx, b.y,
										(byte) (1 - b.dir), 0);
							}
						}
						e.reduceHp(Data.B_POWER[b.type]
								+ up_attack[b.type]);
					} else if(b.type == 2 || b.type == 16) {
						// Types 2 and 16 deal damage only while on frame 0, so a lingering bullet
						// does not hurt on every frame; type 17 deals none.
						if (b.index == 0) {
								addEffectToEffects((byte) 2, hitx, b.y,
										(byte) (1 - b.dir), 0);
							e.reduceHp(Data.B_POWER[2]
									+ up_attack[2]);
							
						}
						
					} else if(b.type != 17) {
						e.reduceHp(Data.B_POWER[b.type]
								+ up_attack[b.type]);
					}
					// 击退推动效果
					switch (b.type) {
					// Knockback is the enemy type's speed plus 3, 5, 10 or 30 for bullet types 0
					// to 3, signed by flight direction and lasting one frame; type 4 adds 30
					// leftwards and 50 rightwards.
					case 0:
						e.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e.type] + 3)
								: Enemy.ALLSPEED[e.type] + 3;
						e.pushFroceTime = 1;
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_HIT);
						break;
					case 1:
						e.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e.type] + 5)
								: Enemy.ALLSPEED[e.type] + 5;
						e.pushFroceTime = 1;
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_HIT);
						break;
					case 2:
						e.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e.type] + 10)
								: Enemy.ALLSPEED[e.type] + 10;
						e.pushFroceTime = 1;
						break;
					case 3:
						e.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e.type] + 30)
								: Enemy.ALLSPEED[e.type] + 30;
						e.pushFroceTime = 1;
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
						break;
					case 4:
						e.pushFroceX = b.dir == 0 ? -(Enemy.ALLSPEED[e.type] + 30)
								: Enemy.ALLSPEED[e.type] + 50;
						e.pushFroceTime = 1;
						break;
					default:
						break;
					}
					isHit = true;
				}
				// Types 0, 1 and 3 stop at their first victim, while other types keep testing the
				// remaining enemies, so one bullet can hit several.
				if (isHit
						&& (b.type == 0
								|| b.type == 1 || b.type == 3)) {
					break;
				}
			}
			if (isHit) {

				if (b.type == 3) {
					addEffectToEffects((byte) 2, hitx, b.y,
							(byte) (1 - b.dir), 0);
				} else if (b.type == 4) {
					addEffectToEffects((byte) 9, hitx, b.y,
							(byte) (1 - b.dir), 0);
				} else if(b.type != 2 && b.type != 16 && b.type != 17) {
					addEffectToEffects((byte) 8, hitx, b.y,
							(byte) (1 - b.dir), 0);
				}
				// Types 17, 2 and 16 survive a hit, and 2 and 16 go when their animation ends
				// further down; Vector.removeElement just returns false for a bullet already
				// removed, so the later range checks can still run on it.
				if(b.type != 17) {// 此类子弹击中后不消除
					if(b.type != 2 && b.type != 16)
					bullets.removeElement(b);
				}
			}

		} else {
			// 打中主角
			if (checkBulletLocus(b, sprite.x - sprite.w / 2,
					sprite.y - sprite.h, sprite.w, sprite.h)) {
				if (hitx == -1) {
					if (b.dir == 0) {
						// 子弹往左飞
						hitx = sprite.x + 5;
					} else {
						// 子弹往右飞
						hitx = sprite.x - 5;
					}
				}
				
				// Types 11 and 12 hurt the sprite on frame 0 only and stay until their last frame;
				// type 8 adds a sound; 13 and 14 show spark 9 and the rest spark 8; every type
				// except 11, 12 and 17 is removed on contact.
				if(b.type == 11||b.type == 12 ) {
					if(b.index == 0) {
						addEffectToEffects((byte) 2, hitx, b.y,
								(byte) (1 - b.dir), 0);
						sprite.reduceHp(Data.B_POWER[b.type]);
					}
				} else if(b.type == 17) {
					// 不伤害主角
				} else if(b.type == 8) {
					addEffectToEffects((byte) 2, hitx, b.y,
							(byte) (1 - b.dir), 0);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
					
					sprite.reduceHp(Data.B_POWER[b.type]);
					bullets.removeElement(b);
				} else {
					if(b.type == 13 || b.type == 14)
					addEffectToEffects((byte) 9, hitx, b.y,
							(byte) (1 - b.dir), 0);
					else 
					addEffectToEffects((byte) 8, hitx, b.y,
							(byte) (1 - b.dir), 0);
					sprite.reduceHp(Data.B_POWER[b.type]);
					bullets.removeElement(b);
				}

				
			}//敌人打中主角
		}
		if (b.type == 11 || b.type == 12 || b.type == 2 || b.type == 16) {
			if (b.index >= b.frameData.length - 1) {
				bullets.removeElement(b);
			}
		}
		if (b.type == 4) {
			// Type 4 bullets live in screen coordinates, because checkBulletLocus adds Map.setOffX
			// for them, so their bounds ignore the view offset; the others use world coordinates
			// around Map.setOffX.
			if (b.x < -100 || b.x > 854 + 100 || b.y < -100 || b.y > 580) {
				bullets.removeElement(b);
			}
		} else {
			if (b.x < Map.setOffX - 100 || b.x > Map.setOffX + 854 + 100 || b.y < -100
					|| b.y > 580) {
				bullets.removeElement(b);
			}
		}
	}

	/**
	 * Tests several bullet-sized boxes along the flight path to cover more of a fast bullet's
	 * travel. steps is speed / w in integer math unless w exceeds speed, which gives 1. E.g. speed
	 * 50 and w 20 give 2 boxes, at 0 and 20 px ahead (leftwards for dir 0). Type 4 is shifted by
	 * Map.setOffX into world space. w must be nonzero.
	 */
	public boolean checkBulletLocus(Bullet b, float rx, float ry, int rw,
			int rh) {
		int steps = b.w > b.speed ? 1 : b.speed / b.w;
		for (int i = 0; i < steps; i++) {
			if (GameTools
					.qy_rectHitRect(
							rx,
							ry,
							rw,
							rh,
							b.x
									- b.w
									/ 2
									+ (b.dir == 0 ? -b.w * i : b.w
											* i)+(b.type==4?Map.setOffX:0),
							b.y - b.h / 2, b.w, b.h)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Type 0 heals a fifth of hpMax (e.g. 120 of 600) and type 1 a full hpMax, both capped at
	 * hpMax. Every touched item of any type is removed and shows effect 12, and nothing is picked
	 * up while the sprite is dead or removed.
	 */
	public void checkHitItem(Item i) {
		// 检测是否拾取道具
		if (sprite.st != Data.S_ST_DEAD && sprite.st != Data.S_ST_NULL) {
			if (GameTools.qy_rectHitRect(sprite.x - sprite.w / 2,
					sprite.y - sprite.h, sprite.w, sprite.h, i.x - i.w / 2,
					i.y - i.h, i.w, i.h)) {
					switch (i.type) {
					case 0:
						sprite.hp += sprite.hpMax / 5;
						if (sprite.hp > sprite.hpMax) {
							sprite.hp = sprite.hpMax;
						}
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_GET_ITEM);
						break;
					case 1:
						sprite.hp += sprite.hpMax;
						if (sprite.hp > sprite.hpMax) {
							sprite.hp = sprite.hpMax;
						}
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_GET_ITEM2);
						break;
					}
					items.removeElement(i);
					addEffectToEffects(
							(byte) 12,
							sprite.x,
							sprite.y - sprite.h / 2,
							sprite.shootDir, 0);
			}
		}
	}

	/**
	 * Sets distance when any enemy is within 200 px to the left of the sprite; it only ever sets
	 * true, so the caller must clear it.
	 */
	public void checkDistances() {
		for (int i = 0; i < enemys.size(); i++) {
			if (checkDistance(enemys.elementAt(i))) {
				distance = true;
			}
		}
	}

	public boolean checkDistance(Enemy e) {
		return e.x < sprite.x && e.x > sprite.x - 200;
	}

	/**
	 * Selection sort by ascending y: each pass finds the highest y in the shrinking prefix and
	 * trades it into the prefix's last slot. Ties keep the first index, and because maxY starts at
	 * 0, a prefix with no y above 0 uses index 0. The trade copies field values through
	 * EnemyToEnemy rather than moving objects, so each Enemy object keeps its slot while its state
	 * moves.
	 */
	public void resetEnemys() {
		Enemy e = null;
		if (enemys != null) {
			for (int max = enemys.size(); max > 0; max--) {
				// 寻找最大y
				int maxIndex = 0;
				float maxY = 0;
				for (int i = 0; i < max; i++) {
					e = enemys.elementAt(i);
					if (e.y > maxY) {
						maxIndex = i;
						maxY = e.y;
					}
				}
				// After the scan, e still holds the prefix's last element (index max - 1), so that
				// slot and maxIndex trade contents, and temE keeps e's old values for the second
				// copy.
				if (maxIndex != max - 1) {
					Enemy temE = e.copyEnemy();

					Enemy e2 = enemys.elementAt(maxIndex);
					EnemyToEnemy(e, e2);
					enemys.setElementAt(e, max - 1);

					EnemyToEnemy(e2, temE);
					enemys.setElementAt(e2, maxIndex);
				}
			}
		}
	}

	/**
	 * Copies the listed fields one by one; a field added to Enemy must be added here too, or it
	 * will not follow the trade in resetEnemys.
	 */
	public void EnemyToEnemy(Enemy to, Enemy from) {
		to.attack = from.attack;
		to.attack2 = from.attack2;
		to.attackCoolTime = from.attackCoolTime;
		to.canChangeForm = from.canChangeForm;
		to.canRunAway = from.canRunAway;
		to.changeMoveAngleTime = from.changeMoveAngleTime;
		to.clipData = from.clipData;
		to.color = from.color;
		to.dir = from.dir;
		to.enemySpeed = from.enemySpeed;
		to.form = from.form;
		to.frameData = from.frameData;
		to.h = from.h;
		to.hp = from.hp;
		to.hpMax = from.hpMax;
		to.imgIndex = from.imgIndex;
		to.index = from.index;
		to.deathLoops = from.deathLoops;
		to.lastMoveAngle = from.lastMoveAngle;
		to.lockDest = from.lockDest;
		to.moveAngle = from.moveAngle;
		to.pushFroceTime = from.pushFroceTime;
		to.pushFroceX = from.pushFroceX;
		to.pushFroceY = from.pushFroceY;
		to.st = from.st;
		to.sx = from.sx;
		to.sy = from.sy;
		to.w = from.w;
		to.type = from.type;
		to.x = from.x;
		to.y = from.y;
		to.drawAdjustY = from.drawAdjustY;
		to.angle = from.angle;
	}

	/**
	 * Enemies in state E_ST_NULL leave the list here, including those that ran away, and in story
	 * ranks 4 and 13 each one counts toward killRobotNum. Non-zero types drop an item on a 5%
	 * draw, a full heal (type 1) on 10% of those; with uniform draws that is 0.5% overall and 4.5%
	 * for type 0.
	 */
	public void removeEnemy(Enemy e) {
		if (e.st == Data.E_ST_NULL) {
			// 删除敌人
			if (mode == 0 && (rank == 4 || rank == 13)) {
				killRobotNum++;
			}
			if (e.type != 0) {
				if (GameTools.nextInt(100) < 5) {
					if (GameTools.nextInt(100) < 10) {
						addItemToItems((byte) 1, e.sx, e.sy, e.dir);
					} else {
						addItemToItems((byte) 0, e.sx, e.sy, e.dir);
					}
				}
			}
			enemys.removeElement(e);
		}
	}

	/**
	 * Checks every frame whether the round has ended and, if so, records the result and switches
	 * the canvas to the score screen. Story rounds end on death with no lives left, or once the
	 * list is empty and the spawn clock has reached the last row's time. GameCanvas.saveRMS runs
	 * on every call, ending or not.
	 */
	public void rankEnd() {
		switch (mode) {
		// 故事模式
		case 0:
			if (life == 0 && sprite.hp <= 0
					&& sprite.st == Data.S_ST_DEAD) {
				isOver = true;
			}
			if(rank == 19){
				if ((enemys != null && enemys.size() == 0)
						&& gameTimeBackGround >= Data.giveEnemysFinal[Data.giveEnemysFinal.length-1][0]) {
					isOver = true;
				}
			}
			else if(rank == 0){
				if ((enemys != null && enemys.size() == 0)
						&& gameTimeBackGround >= Data.giveEnemysDemo[Data.giveEnemysDemo.length-1][0]) {
					isOver = true;
				}
			}else{
				if ((enemys != null && enemys.size() == 0)
						&& gameTimeBackGround >= Data2.giveEnemys[rank][Data2.giveEnemys[rank].length - 1][0]) {
					isOver = true;
				}
			}

			// At time 0, ranks 4 and 13 always end, ranks 9 and 15 end only while a type 4 enemy
			// is alive, and rank 19 only while a type 6 or 12 is alive.
			switch (rank) {
			case 4:// 限时内杀死30个机器人
				if (gameTime <= 0) {
					isOver = true;
				}
				break;
			case 9:
			case 15:
				if (gameTime <= 0) {
					if (enemys != null) {
						for (int i = enemys.size() - 1; i >= 0; i--) {
							Enemy e = enemys.elementAt(i);
							if (e.type == 4) {
								isOver = true;
							}
						}
					}
				}
				break;
			case 13:// 限时内杀死40个机器人
				if (gameTime <= 0) {
					isOver = true;
				}
				break;
			case 19:
				if (gameTime <= 0) {
					if (enemys != null) {
						for (int i = enemys.size() - 1; i >= 0; i--) {
							Enemy e = enemys.elementAt(i);
							if (e.type == 6 || e.type == 12) {
								isOver = true;
							}
						}
					}
				}
				break;
			}
			// A round counts as cleared when the sprite still has hp, unless a rank rule fails it:
			// ranks 4 and 13 need 30 and 40 kills, ranks 9 and 15 fail with a type 4 enemy left,
			// and rank 19 with a type 6 left.
			if (isOver) {
				if (sprite.hp > 0) {
					isComplete = true;
				} else {
					isComplete = false;
				}

				switch (rank) {
				case 4:// 限时内杀死30个机器人
					if (killRobotNum < 30) {
						isComplete = false;
					}
					break;
				case 9:
				case 15:
					if (enemys != null) {
						for (int i = enemys.size() - 1; i >= 0; i--) {
							Enemy e = enemys.elementAt(i);
							if (e.type == 4) {
								isComplete = false;
							}
						}
					}
					break;
				case 13:// 限时内杀死40个机器人
					if (killRobotNum < 40) {
						isComplete = false;
					}
					break;
				case 19:
					if (enemys != null) {
						for (int i = enemys.size() - 1; i >= 0; i--) {
							Enemy e = enemys.elementAt(i);
							if (e.type == 6) {
								isComplete = false;
							}
						}
					}
					break;
				}
				
					if (isComplete) {
						rankData[rank][0] = 2;
					
						// Rank 0 always rates 3 and turns on GameCanvas.isSecondMode when demo is
						// on and it was off. Other ranks compare hp with thresholds from integer
						// division by hpMax: for ranks 1 to 4 with hpMax 100, 30 and above rates
						// 3, 20 to 29 rates 2 and below 20 rates 1. Ranks 5 to 9 and ranks 10 and
						// up also need hp below 60 or 90 for a 2.
						if(rank == 0){
							assessment = 3;
							if(GameCanvas.isdemo && !GameCanvas.isSecondMode)
							GameCanvas.isSecondMode = !GameCanvas.isSecondMode;	
						}
						else if (rank < 5) {
							if (sprite.hp >= 3000/sprite.hpMax) {
								assessment = 3;
							} else if (sprite.hp >= 2000/sprite.hpMax && sprite.hp < 3000/sprite.hpMax) {
								assessment = 2;
							} else {
								assessment = 1;
							}
						} else if (rank < 10) {
							if (sprite.hp >= 6000/sprite.hpMax) {
								assessment = 3;
							} else if (sprite.hp >= 4000/sprite.hpMax&& sprite.hp < 60) {
								assessment = 2;
							} else {
								assessment = 1;
							}
						} else {
							if (sprite.hp >= 9000/sprite.hpMax) {
								assessment = 3;
							} else if (sprite.hp >= 6000/sprite.hpMax && sprite.hp < 90) {
								assessment = 2;
							} else {
								assessment = 1;
							}
						}
					
						// Only a better rating replaces the stored one, and a clear opens the next
						// rank if it is still at 0; rank 19 has no next rank.
						if (assessment > rankData[rank][1]) {
							rankData[rank][1] = assessment;
						}
						if (rank + 1 < 20 && rankData[rank + 1][0] == 0) {
							rankData[rank + 1][0] = 1;
						}
					}
					
					GameCanvas.setST(GameCanvas.ST_SCORE);
			}
			break;

		// Free mode ends only on death with no lives left: the score goes into the top list, and
		// the round counts as complete for the score screen.
		case 1:// 自由
			if (life == 0 && sprite.hp <= 0
					&& sprite.st == Data.S_ST_DEAD) {
				System.out.println("记录排行");
				isComplete = true;
				//判断排行
				GameCanvas.sortTop(GameCanvas.top, score);
				
				GameCanvas.setST(GameCanvas.ST_SCORE);
			}
			break;
		}
		
		// 存储
		GameCanvas.saveRMS();
	}

	/**
	 * Shows tutorial tips 0 to 6 when the spawn clock equals 100, 5000, 8000, 15000, 30000, 45000
	 * or 60000; it reads only the clock, so its caller decides when it runs.
	 */
	public void runDemo() {
		if (gameTimeBackGround == 100) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 0;
		} else if (gameTimeBackGround == 5000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 1;
		} else if (gameTimeBackGround == 8000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 2;
		} else if (gameTimeBackGround == 15000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 3;
		} else if (gameTimeBackGround == 30000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 4;
		} else if (gameTimeBackGround == 45000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 5;
		} else if (gameTimeBackGround == 60000) {
			GameCanvas.setST(GameCanvas.ST_TIP_DEMO);
			GameCanvas.tipIndex = 6;
		}

	}

	/**
	 * An enemy that is still alive, has canRunAway set, and stands at or past the right map edge
	 * is marked removed, adds to runAwayNums and gives the sprite 6 frames of injury flash;
	 * removeEnemy drops it in the same pass.
	 */
	public void deelEnemyRunOut(Enemy e) {
		if (e.x >= Map.mapWidth && e.canRunAway && e.hp > 0 && e.st != Data.E_ST_NULL) {
			e.setST(Data.E_ST_NULL);
			runAwayNums++;
			sprite.injureTime = 6;
		}
	}

	// 在敌人位置召唤5个机器人
	public void deelCallRobot0(Enemy e) {
		// Places five type 0 enemies 30 px apart, starting from the caller's left edge and 10 px
		// above its feet, all facing the caller's way.
		for (int i = 0; i < 5; i++) {
			addEnemyToEnemys((byte) 0, (byte) 0,
					i * 30 + (e.x - e.w / 2), e.y - 10, e.dir, false, false);
		}
	}
	
}
