package cmcc.cj_sun_vote;

import static cmcc.cj_sun_vote.GameHost.index;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hero (GameSprite) as the game drives it: story levels reached from the menu, the sticks and
 * weapon slots through GameCanvas.onTouchEvent, the game's own drawing thread running Engine.runGame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroTest {
	/** The move stick (centre 85, 405) held toward a side; the two halves of the fire pad. */
	private static final int[] STICK_RIGHT = { 140, 405 }, STICK_LEFT = { 30, 405 };
	private static final int[] FIRE_LEFT = { 690, 430 }, FIRE_RIGHT = { 800, 430 };
	/** Weapon slot i is tapped at SLOT_X[i], 447. */
	private static final int[] SLOT_X = { 246, 332, 440, 548 };

	private GameHost host;

	@Before
	public void launch() {
		host = new GameHost();
	}

	@After
	public void close() throws InterruptedException {
		host.close();
	}

	private void until(BooleanSupplier condition, String what) {
		assertTrue(what, host.waitFor(condition, 20000));
	}

	/**
	 * From the opening screen through the menu and the level select to the story level's goal
	 * screen, where the hero exists but play (runGame) has not begun, so its state can be set.
	 */
	private GameSprite startLevel(int rank) {
		GameCanvas.is_ZhengBan = true;
		Engine.rankData[rank][0] = 1;
		host.toMenu();
		host.chooseLevel(rank);
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_TIP, "goal screen");
		return Engine.sprite;
	}

	/** The goal screen's start button. */
	private void play() {
		host.tap(265, 445);
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_PLAY, "play");
	}

	/** Lets n frames of the drawing thread pass. */
	private void frames(int n) {
		int end = GameCanvas.gameIndex + n;
		until(() -> GameCanvas.gameIndex >= end, n + " frames");
	}

	private static List<Bullet> bullets() {
		return new ArrayList<>(Engine.bullets);
	}

	private boolean dialogShown(String title) {
		return host.news().stream().anyMatch(line -> line.startsWith("dialog: " + title));
	}

	@Test
	public void theStickMovesTheHeroAndTheCameraFollows() {
		GameSprite hero = startLevel(1);
		play();
		float y = hero.y;
		host.hold(STICK_RIGHT[0], STICK_RIGHT[1]);
		until(() -> hero.x >= 800, "hero runs right");
		assertEquals(Data.S_ST_MOVE, hero.st);
		assertEquals(Data.S_DIR_RIGHT, hero.dir);
		assertEquals(y, hero.y, 0);
		assertTrue(Map.setOffX > 0);
		host.release();
		until(() -> hero.st == Data.S_ST_STOP, "hero stops");
		// The camera catches up until the hero stands mid-screen.
		until(() -> hero.x - Map.setOffX == 427, "camera centres the hero");
		float offX = Map.setOffX;
		host.hold(STICK_LEFT[0], STICK_LEFT[1]);
		until(() -> Map.setOffX <= offX - 80, "camera follows left");
		assertEquals(Data.S_DIR_LEFT, hero.dir);
		assertTrue(hero.x - Map.setOffX <= 427);
		host.release();
	}

	@Test
	public void firingLeftOrRightKillsAnEnemyForScoreAndGold() {
		GameSprite hero = startLevel(1);
		// One enemy on each side; type 7 is not among the first enemies the level sends itself.
		Engine.addEnemyToEnemys((byte) 7, (byte) 0, hero.x - 250, hero.y, (byte) 1, false, false);
		Engine.addEnemyToEnemys((byte) 7, (byte) 0, hero.x + 400, hero.y, (byte) 0, false, false);
		play();
		for (int[] pad : new int[][] { FIRE_LEFT, FIRE_RIGHT }) {
			byte side = pad == FIRE_LEFT ? Data.S_DIR_LEFT : Data.S_DIR_RIGHT;
			int score = Engine.score, gold = Engine.gold;
			host.hold(pad[0], pad[1]);
			until(() -> {
				for (Bullet b : bullets()) {
					// Weapon 0's shots, type 0, are the hero's own; they fly to the pad's side.
					assertTrue(b.type != 0 || b.camp == 0 && b.dir == side);
				}
				return Engine.enemys.stream().noneMatch(e -> e.type == 7 && (e.x < hero.x) == (side == Data.S_DIR_LEFT));
			}, "the enemy on side " + side + " is killed");
			assertTrue(Engine.score >= score + 100);
			assertTrue(Engine.gold >= gold + 10);
			// The enemy on the other side was not hit.
			assertTrue(side == Data.S_DIR_RIGHT
					|| Engine.enemys.stream().anyMatch(e -> e.type == 7 && e.x > hero.x && e.hp == e.hpMax));
			host.release();
			until(() -> hero.st == Data.S_ST_STOP, "shooting stops");
			until(() -> bullets().stream().noneMatch(b -> b.type == 0), "the shots are gone");
		}
	}

	@Test
	public void theWeaponSlotsSwitchTheBullet() {
		startLevel(3);
		play();
		for (int weapon : new int[] { 1, 2, 3, 0 }) {
			int rounds = Engine.bulletNum[weapon];
			host.tap(SLOT_X[weapon], 447);
			assertEquals(weapon, GameSprite.weaponType);
			host.hold(FIRE_RIGHT[0], FIRE_RIGHT[1]);
			until(() -> bullets().stream().anyMatch(b -> b.type == weapon && b.camp == 0),
					"weapon " + weapon + " fires its bullet");
			host.release();
			assertTrue(weapon == 0 || Engine.bulletNum[weapon] < rounds);
		}
	}

	/** On the goal screen, puts an enemy that strikes and shoots at close range beside the hero. */
	private static void closeEnemy(GameSprite hero) {
		Engine.addEnemyToEnemys((byte) 2, (byte) 0, hero.x + 150, hero.y, (byte) 0, false, false);
	}

	/** The HUD's red overlay tints the whole view: three points of the plain sky turn red. */
	private static boolean flashing(Bitmap frame) {
		for (int x : new int[] { 250, 427, 650 }) {
			int p = frame.getPixel(x, 90);
			if (Color.red(p) <= Color.green(p)) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void anEnemysHitLowersHpAndFlashes() {
		GameSprite hero = startLevel(1);
		closeEnemy(hero);
		play();
		frames(2);
		assertFalse(flashing(host.frame()));
		until(() -> hero.hp < hero.hpMax, "an enemy hits the hero");
		assertEquals(Data.S_ST_INJURE, hero.st);
		boolean[] flashed = { false };
		until(() -> {
			flashed[0] |= flashing(host.frame());
			return hero.injureTime == 0 && hero.st == Data.S_ST_STOP;
		}, "the injury ends");
		assertTrue(flashed[0]);
	}

	@Test
	public void deathOffersTheReviveAndDecliningEndsTheLevel() {
		GameSprite hero = startLevel(1);
		hero.hp = 1;
		closeEnemy(hero);
		play();
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU, "the hero falls");
		assertTrue(dialogShown("原地复活"));
		assertEquals(0, hero.hp);
		assertNotEquals(Data.S_ST_DEAD, hero.st);
		host.button(2);
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_SCORE, "score screen");
		assertEquals(Data.S_ST_DEAD, hero.st);
		assertFalse(Engine.isComplete);
	}

	@Test
	public void heroStaysOnTheMapAndInTheBand() {
		GameSprite hero = startLevel(1);
		hero.x = Map.mapWidth - 30;
		hero.y = 380;
		play();
		host.hold(130, 450);
		until(() -> hero.x == Map.mapWidth && hero.y == 400, "hero at the bottom right corner");
		frames(10);
		assertEquals(Map.mapWidth, hero.x, 0);
		assertEquals(400, hero.y, 0);
		host.release();
		// The pause menu holds the game still while the hero is put near the other corner.
		host.back();
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU && index() == 10, "pause menu");
		hero.x = 30;
		hero.y = 190;
		host.back();
		host.hold(40, 360);
		until(() -> hero.x == 0 && hero.y == 170, "hero at the top left corner");
		frames(10);
		assertEquals(0, hero.x, 0);
		assertEquals(170, hero.y, 0);
		host.release();
	}

	@Test
	public void heroSlashesCloseEnemiesAndUsesOneRoundAShot() {
		GameSprite hero = startLevel(3);
		Engine.addEnemyToEnemys((byte) 1, (byte) 0, hero.x + 40, hero.y, (byte) 0, false, false);
		Engine.bulletNum[3] = 3;
		play();
		// An enemy in reach is hit by the slash itself; the slash ends in shooting while firing goes on.
		host.hold(FIRE_RIGHT[0], FIRE_RIGHT[1]);
		BooleanSupplier slashing = () -> hero.st == Data.S_ST_SLASHING || hero.st == Data.S_ST_SLASHING2;
		until(slashing, "slash");
		BooleanSupplier hit = () -> Engine.enemys.stream().anyMatch(e -> e.hp < e.hpMax);
		until(() -> hit.getAsBoolean() || !slashing.getAsBoolean(), "slash ends");
		assertTrue(hit.getAsBoolean());
		until(() -> hero.st == Data.S_ST_SHOOT, "back to shooting");
		host.release();
		// Weapon 3 with 3 rounds fires 3 missiles, then the refill is offered.
		host.tap(SLOT_X[3], 447);
		Set<Bullet> missiles = new HashSet<>();
		host.hold(FIRE_RIGHT[0], FIRE_RIGHT[1]);
		until(() -> {
			bullets().stream().filter(b -> b.type == 3).forEach(missiles::add);
			return GameCanvas.gameStatus == GameCanvas.ST_MID_MENU;
		}, "ammo runs out");
		assertEquals(3, missiles.size());
		assertEquals(0, Engine.bulletNum[3]);
		assertTrue(dialogShown("寒冰之凰补充"));
		host.release();
	}

	@Test
	public void defenceLessensDamageAndTheHeroFallsOnce() {
		Engine.up_hp = 40;
		Engine.up_def = 4;
		GameSprite hero = startLevel(1);
		// The goal screen runs no game logic, so the hits below are the only ones.
		assertEquals(140, hero.hpMax);
		assertEquals(140, hero.hp);
		hero.reduceHp(20);
		assertTrue(hero.hp > 120 && hero.hp < 140);
		assertTrue(hero.injureTime > 0);
		assertEquals(Data.S_ST_INJURE, hero.st);
		// Two hits in the fall: one revive offer, hp stays 0.
		hero.hp = 1;
		hero.reduceHp(20);
		hero.reduceHp(20);
		assertEquals(0, hero.hp);
		assertEquals(GameCanvas.ST_MID_MENU, GameCanvas.gameStatus);
		host.waitMs(200);
		assertEquals(1, host.news().stream().filter(line -> line.startsWith("dialog: 原地复活")).count());
	}
}
