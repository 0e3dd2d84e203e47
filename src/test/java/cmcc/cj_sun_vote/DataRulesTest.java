package cmcc.cj_sun_vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules that rest on the data tables: the spawn schedule, the end of a story level, the kill
 * goals, bullet power and gold by upgrade level. Levels are started from the menu and the level
 * select; the test changes the game's state only on the drawing thread between two frames, to
 * move the clocks on or to fell enemies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataRulesTest {
	private GameHost host;
	private final Queue<FutureTask<?>> work = new ConcurrentLinkedQueue<>();

	@After
	public void close() throws Exception {
		if (host != null) {
			host.close();
		}
	}

	@Test
	public void storyRowsSpawnOnTimeAndTheLevelEndsWhenTheTableIsSpentAndTheFieldClear() throws Exception {
		play(1);
		int[][] table = Data2.giveEnemys[1];
		int[] row = null;
		for (int i = 0; row == null; i++) {
			// Types 1 and 2 are rolled again when they spawn.
			row = table[i][1] > 2 ? table[i] : null;
		}
		int time = row[0];
		between(() -> Engine.gameTimeBackGround = time - 500);
		int[] seen;
		do {
			seen = between(() -> new int[] { Engine.gameTimeBackGround, Engine.enemys.size(),
					GameCanvas.gameStatus });
			// A clear field with rows still to come does not end the level.
			assertEquals(GameCanvas.ST_PLAY, seen[2]);
			assertTrue("no spawn by " + seen[0], seen[0] <= time + 100);
		} while (seen[1] == 0);
		// The tick that found the clock at the row's time spawned it, then moved the clock on.
		assertEquals(time + 100, seen[0]);
		assertEquals(row[1], (int) between(() -> (int) Engine.enemys.get(0).type));

		// Nor does a spent table while enemies stand. The last row comes only then: a clear field
		// ends the level as soon as the clock reaches the last row's time.
		int last = table[table.length - 1][0];
		between(() -> Engine.gameTimeBackGround = last);
		frames(() -> Engine.gameTimeBackGround >= last + 500 || GameCanvas.gameStatus != GameCanvas.ST_PLAY);
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		assertEquals(2, (int) between(Engine.enemys::size));
		// Both together do: the level is cleared and the next one opens.
		between(this::fell);
		frames(() -> GameCanvas.gameStatus != GameCanvas.ST_PLAY);
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		assertTrue(Engine.isComplete);
		assertEquals(2, Engine.rankData[1][0]);
		assertEquals(1, Engine.rankData[2][0]);
	}

	@Test
	public void rank4And13TablesLetTheKillGoalsBeMetAndTheGoalsHold() throws Exception {
		// Felling every enemy of rank 4's table as it comes meets the goal of 30 within 70 s.
		play(4);
		replay(4, Integer.MAX_VALUE, Integer.MAX_VALUE);
		frames(() -> GameCanvas.gameStatus != GameCanvas.ST_PLAY);
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		assertTrue(Engine.isComplete);
		assertTrue("kills " + Engine.killRobotNum, Engine.killRobotNum >= 30);
		assertEquals(2, Engine.rankData[4][0]);
		host.close();

		// Rank 13's table sends a 40th enemy within its 100 s, yet 39 kills when time runs out fail.
		play(13);
		replay(13, 40, 39);
		assertTrue(between(() -> Engine.gameTime) > 0);
		frames(() -> Engine.killRobotNum == 39);
		between(() -> Engine.gameTime = 100);
		frames(() -> GameCanvas.gameStatus != GameCanvas.ST_PLAY);
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		assertFalse(Engine.isComplete);
		assertEquals(39, Engine.killRobotNum);
		assertEquals(1, Engine.rankData[13][0]);
		assertEquals(0, Engine.rankData[14][0]);
	}

	@Test
	public void enemyBulletsHurtTheHeroByTheirPowerLessTheDefence() throws Exception {
		play(1);
		// Type 18, a light enemy's shot, with no defence upgrade.
		assertEquals(Data.B_POWER[18], hit(18, 0));
		// Type 13, the archmage's blast, with defence level 3: seven tenths of its power.
		assertEquals(Data.B_POWER[13] * 7 / 10, hit(13, 3));
	}

	@Test
	public void goldForAKillRisesWithTheGoldUpgrade() throws Exception {
		play(1);
		int before = 0;
		for (int level = 0; level < 5; level++) {
			byte lev = (byte) level;
			int gold = between(() -> {
				Engine.lev_up3[3] = lev;
				Engine.addEnemyToEnemys((byte) 8, (byte) 0, Engine.sprite.x + 300, Engine.sprite.y,
						(byte) 0, false, false);
				Engine.enemys.lastElement().reduceHp(Integer.MAX_VALUE);
				return Engine.gold;
			});
			frames(() -> Engine.gold != gold);
			int gain = between(() -> Engine.gold) - gold;
			assertEquals("level " + level, Data.gold_enemy[8][level], gain);
			assertTrue("level " + level, gain > before);
			before = gain;
		}
	}

	@Test
	public void type9EnemysEightGuardsCircleItEvenly() throws Exception {
		play(1);
		List<float[]> drawnAt = new ArrayList<>();
		Canvas canvas = new Canvas(Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
				float[] v = new float[9];
				matrix.getValues(v);
				drawnAt.add(new float[] { v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y] });
			}
		};
		between(() -> {
			new Enemy((byte) 9, (byte) 0, Engine.sprite.x + 300, Engine.sprite.y, (byte) 0, false, false)
					.paint(canvas, null);
			return null;
		});
		// The last eight pictures are the guards: neighbours 45 degrees apart on a radius of 140.
		for (int i = drawnAt.size() - 8; i < drawnAt.size() - 1; i++) {
			float[] a = drawnAt.get(i), b = drawnAt.get(i + 1);
			assertEquals(2 * 140 * Math.sin(Math.toRadians(22.5)), Math.hypot(b[0] - a[0], b[1] - a[1]), 0.5);
		}
	}

	/** Puts an enemy bullet on the hero's body and returns the hp that the next frame takes. */
	private int hit(int type, int defence) throws Exception {
		int hp = between(() -> {
			Engine.up_def = defence;
			GameSprite s = Engine.sprite;
			s.hp = s.hpMax;
			Engine.addBulletToBullets((byte) type, s.x, s.y - s.h / 2, 0, 0, 0, 0, 0, (byte) 1, (byte) 0);
			return s.hp;
		});
		assertTrue("the bullet stays", between(Engine.bullets::isEmpty));
		return hp - between(() -> Engine.sprite.hp);
	}

	/**
	 * Plays the rank's table as a player who fells each enemy as it comes: the spawn clock jumps
	 * to the next row's time and the countdown moves with it. Stops once the level ends or the
	 * given number of rows has spawned; fells only the first kills enemies.
	 */
	private void replay(int rank, int rows, int kills) throws Exception {
		int[][] table = Data2.giveEnemys[rank];
		int[] felled = { 0 };
		int span = between(() -> Engine.gameTime + Engine.gameTimeBackGround);
		frames(() -> {
			for (Enemy e : Engine.enemys) {
				if (e.st < 3 && felled[0] < kills) {
					e.reduceHp(e.hp);
					felled[0]++;
				}
			}
			int spawned = 0;
			int[] next = null;
			for (int[] r : table) {
				spawned += r[3];
				next = next == null && r[3] == 0 ? r : next;
			}
			if (spawned >= rows || next == null || GameCanvas.gameStatus != GameCanvas.ST_PLAY) {
				return true;
			}
			if (Engine.gameTimeBackGround < next[0]) {
				Engine.gameTimeBackGround = next[0];
				Engine.gameTime = span - next[0];
			}
			return false;
		});
	}

	/** Fells every standing enemy through its own hp, so it dies as in play. */
	private Object fell() {
		for (Enemy e : Engine.enemys) {
			if (e.st < 3) {
				e.reduceHp(e.hp);
			}
		}
		return null;
	}

	/**
	 * Launches the game and starts a story level from the menu and the level select, as a player
	 * with the full version and the level open does.
	 */
	private void play(int rank) {
		host = new GameHost();
		// Queued work runs on the drawing thread as it takes the canvas, between two frames.
		SurfaceHolder surface = GameCanvas.sfh;
		GameCanvas.sfh = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, m, args) -> {
					if (m.getName().equals("lockCanvas")) {
						for (FutureTask<?> t; (t = work.poll()) != null;) {
							t.run();
						}
					}
					return m.invoke(surface, args);
				});
		GameCanvas.is_ZhengBan = true;
		Engine.rankData[rank][0] = 1;
		tapUntil(427, 240, GameCanvas.ST_MENU);
		tapUntil(712, 156, GameCanvas.ST_RANK_CHOOSE);
		for (int i = 0; i < 100 && GameCanvas.rankIndex < rank / 12; i++) {
			host.tap(729, 240);
			host.waitMs(100);
		}
		int slot = rank % 12;
		tapUntil(277 + slot % 3 * 150, 135 + slot / 3 * 80, GameCanvas.ST_LOAD);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_TIP, 20000));
		tapUntil(265, 445, GameCanvas.ST_PLAY);
	}

	/** Taps until the screen changes to status; taps count only once a screen has slid in. */
	private void tapUntil(float x, float y, byte status) {
		for (int i = 0; i < 100 && GameCanvas.gameStatus != status; i++) {
			host.tap(x, y);
			host.waitMs(100);
		}
		assertEquals(status, GameCanvas.gameStatus);
	}

	/** Runs on the drawing thread before its next frame, so it never races the game's loop. */
	private <T> T between(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<>(c);
		work.add(t);
		assertTrue("no frame drawn", host.waitFor(t::isDone, 10000));
		return t.get();
	}

	/** Checks before each frame until the check holds, for up to 20 s. */
	private void frames(Callable<Boolean> check) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!between(check)) {
			assertTrue("still waiting", System.currentTimeMillis() < end);
		}
	}
}
