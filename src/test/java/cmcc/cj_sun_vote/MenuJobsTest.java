/*
 * Drives the menus, the tutorial and the loading screen through GameHost and checks them two ways:
 * by the game's statics (gameStatus, gameIndex, the screen counter from GameHost.index, tipIndex)
 * and by pixels of posted frames compared with the placeholder colours through near, count and
 * bar. Every test sets host, directly or through toMenu, before @After close stops its drawing
 * thread. Most tests wait with until for a screen's counter to reach the frame where its slide-in
 * has ended before tapping or sampling, since taps and pictures before then differ. The loading
 * test instead stops the thread and calls onDraw itself, so every frame is counted exactly.
 */
package cmcc.cj_sun_vote;

import static cmcc.cj_sun_vote.GameHost.index;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 1 to 6 of the menus and the tutorial, played from the start, and the loading schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {
	// Colours of the placeholder pictures.
	private static final int STAR = 0xf0be28, OPEN_FRAME = 0x1e6cce, LOCKED_FRAME = 0x585862,
			CLEARED_DIGIT = 0xfec73c, ABOUT_TEXT = 0xffff00;
	/**
	 * Set by each test, directly or through toMenu, so that close can stop this host's drawing
	 * thread.
	 */
	private GameHost host;

	@After
	public void close() throws InterruptedException {
		host.close();
	}

	@Test
	public void openingFadesInAndATapAfter30FramesOpensTheMenuWithItsMusic() {
		host = new GameHost();
		// The constructor has idled the looper only once, so the opening screen has drawn at most
		// 30 frames and the tap below must leave it on ST_OPEN.
		assertTrue(GameCanvas.gameIndex <= 30);
		host.tap(427, 240);
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		until(() -> GameCanvas.gameIndex >= 4);
		// light sums the channels at every fourth pixel: frame 4 of the fade is lit but under half
		// of the brightness reached after frame 45.
		long early = light(host.frame());
		until(() -> GameCanvas.gameIndex > 45);
		long full = light(host.frame());
		assertTrue(early + " of " + full, early > 0 && early < full / 2);
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		host.tap(427, 240);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		assertTrue(GameCanvas.sound.player[0].isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirScreensSwitchSoundAndExitAsks() {
		toMenu();
		// Taps in at are paired by index with the statuses in opens; back then menuReady return to
		// the slid-in menu before the next tap.
		float[][] at = { { 712, 156 }, { 712, 306 }, { 712, 381 }, { 30, 220 } };
		byte[] opens = { GameCanvas.ST_RANK_CHOOSE, GameCanvas.ST_SHOP, GameCanvas.ST_TOP, GameCanvas.ST_HELP };
		for (int i = 0; i < at.length; i++) {
			host.tap(at[i][0], at[i][1]);
			assertEquals(opens[i], GameCanvas.gameStatus);
			host.back();
			host.menuReady();
		}

		// A fresh frame is needed so the sampled icons at 742 and 802 show the current switches;
		// taps at 759 and 819 toggle music and effects.
		nextFrame();
		int music = host.frame().getPixel(742, 35), effects = host.frame().getPixel(802, 35);
		host.tap(759, 35);
		host.tap(819, 35);
		assertFalse(GameCanvas.sound.music);
		assertFalse(GameCanvas.sound.effects);
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		nextFrame();
		// Both icons change picture when off; turning music back on restarts player 0 and restores
		// the first icon's pixel.
		assertNotEquals(music, host.frame().getPixel(742, 35));
		assertNotEquals(effects, host.frame().getPixel(802, 35));
		host.tap(759, 35);
		assertTrue(GameCanvas.sound.player[0].isPlaying());
		nextFrame();
		assertEquals(music, host.frame().getPixel(742, 35));

		// The exit button and back both raise the same yes/no dialog, which answerExit declines.
		host.tap(67, 434);
		answerExit();
		host.back();
		answerExit();

		host.tap(30, 275);
		assertEquals(GameCanvas.ST_ABOUT, GameCanvas.gameStatus);
	}

	@Test
	public void helpHasEightPagesThatCycleBothWaysAndSlidesBackToTheMenu() {
		toMenu();
		host.tap(30, 220);
		// Frame 8 of the help screen's counter is where its slide-in has ended.
		until(() -> at(GameCanvas.ST_HELP, 8));
		nextFrame();
		Bitmap first = host.frame();
		// The left arrow from page 0 wraps to page 7 (gifIndex); the frame then changes in the
		// page label's region.
		host.tap(120, 240);
		assertEquals(7, page());
		until(() -> !samePage(host.frame(), first));
		Set<Integer> pages = new HashSet<>();
		// Eight right taps from page 7 visit all eight pages and end on 7 again; one more lands on
		// page 0, whose label matches the first frame.
		for (int i = 0; i < 8; i++) {
			host.tap(730, 240);
			pages.add(page());
		}
		assertEquals(8, pages.size());
		assertEquals(7, page());
		host.tap(730, 240);
		until(() -> samePage(host.frame(), first));

		// The bottom-left button slides the screen out, so the status is still ST_HELP until the
		// menu has come back.
		host.tap(265, 445);
		assertEquals(GameCanvas.ST_HELP, GameCanvas.gameStatus);
		host.menuReady();
	}

	@Test
	public void aboutShowsThreeLinesAndTheTopListTheFiveBestScores() {
		toMenu();
		// The five scores have 5, 4, 3, 2 and 1 digits, so their rows should start further and
		// further right.
		System.arraycopy(new int[] { 54321, 4321, 321, 21, 1 }, 0, GameCanvas.top, 0, 5);
		host.tap(712, 381);
		until(() -> at(GameCanvas.ST_TOP, 8));
		nextFrame();
		Bitmap top = host.frame();
		// Scores end at x 623, so each row's first digit lies further left the more digits it has.
		int left = 0;
		for (int i = 0; i < 5; i++) {
			int x = 450, y = 190 + 50 * i;
			// From x 450, moves right while both this row and the row 5 above match the background
			// at x 450, finding the first digit's left edge.
			while (x < 623 && top.getPixel(x, y) == top.getPixel(450, y) && top.getPixel(x, y - 5) == top.getPixel(450, y)) {
				x++;
			}
			assertTrue("row " + i, x > left && x < 623);
			left = x;
		}
		host.tap(265, 445);
		host.menuReady();

		host.tap(30, 275);
		until(() -> at(GameCanvas.ST_ABOUT, 8));
		nextFrame();
		Bitmap about = host.frame();
		// Three text lines at y 85, 125 and 165, each needing over 30 near-yellow pixels in a 240
		// by 20 box.
		for (int y = 85; y < 190; y += 40) {
			assertTrue("line at " + y, count(about, 330, y, 570, y + 20, p -> near(p, ABOUT_TEXT)) > 30);
		}
		host.tap(265, 445);
		host.menuReady();
	}

	@Test
	public void levelSelectShowsTwentyLevelsOnTwoPagesAndLoadsOnlyOpenOnes() {
		toMenu();
		// First byte 2 in the first two slots gives the cleared digit, 1 in the third does not;
		// the second byte is the star count drawn, with -1 drawing none.
		Engine.rankData[0] = new byte[] { 2, 3 };
		Engine.rankData[1] = new byte[] { 2, 1 };
		Engine.rankData[2] = new byte[] { 1, -1 };
		toLevels();
		Bitmap page = host.frame();
		// Slot n of a page is centred at 277 + 150 * column, 138 + 80 * row.
		int[] stars = { 3, 1, 0 };
		for (int n = 0; n < 3; n++) {
			int cx = 277 + 150 * n, cy = 138;
			// A slot's frame colour is sampled 62 px left of its centre; its stars sit at cx - 25
			// + 24k, cy + 25.
			assertTrue(near(page.getPixel(cx - 62, cy), OPEN_FRAME));
			for (int k = 0; k < 3; k++) {
				assertEquals(k < stars[n], near(page.getPixel(cx - 25 + 24 * k, cy + 25), STAR));
			}
			assertEquals(n < 2, count(page, cx - 40, cy - 25, cx + 40, cy + 8, p -> near(p, CLEARED_DIGIT)) > 20);
		}
		assertTrue(near(page.getPixel(277 - 62, 218), LOCKED_FRAME));

		// Level 5's slot is locked, so tapping it keeps the level select.
		host.tap(427, 218);
		assertEquals(GameCanvas.ST_RANK_CHOOSE, GameCanvas.gameStatus);
		// Page 2 holds 12 slots in 3 columns and 4 rows (y 138, 218, 298, 378): slot 7 at 427, 298
		// is level 20, slots 8 and 9 are empty.
		host.tap(730, 240);
		nextFrame();
		page = host.frame();
		// Levels 13 to 20; the slots of 21 to 24 stay empty.
		assertTrue(near(page.getPixel(277 - 62, 138), LOCKED_FRAME));
		assertTrue(near(page.getPixel(427 - 62, 298), LOCKED_FRAME));
		assertFalse(near(page.getPixel(577 - 62, 298), LOCKED_FRAME));
		assertFalse(near(page.getPixel(277 - 62, 378), LOCKED_FRAME));
		// The arrows cycle two pages both ways: right from page 2 wraps rankIndex to 0, left from
		// 0 goes to 1.
		host.tap(730, 240);
		assertEquals(0, GameCanvas.rankIndex);
		host.tap(120, 240);
		assertEquals(1, GameCanvas.rankIndex);
		host.tap(120, 240);
		assertEquals(0, GameCanvas.rankIndex);

		host.back();
		host.menuReady();
		toLevels();
		host.tap(265, 445);
		host.menuReady();
		toLevels();
		// Third column of the first row is level 3, which the rankData above left open, so it
		// loads with rank 2.
		host.tap(577, 138);
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		assertEquals(2, Engine.rank);
	}

	@Test
	public void tutorialTipsWaitForTheirControlsAndClearingItOpensLevel2() {
		toMenu();
		toLevels();
		host.tap(277, 138);
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		// After loading frame 40 the tip band (dark letters in rows 18 to 42) and the loading bar
		// are on screen.
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_LOAD && index() > 40);
		Bitmap load = host.frame();
		// The tip's dark letters on its yellow band, and the bar.
		assertTrue(count(load, 0, 18, 854, 42, p -> Color.red(p) < 80 && Color.blue(p) < 30) > 100);
		assertTrue(bar(load.getPixel(336, 433)));

		// gameTimeBackGround values at which the seven tips appear, paired by index with their
		// controls.
		int[] times = { 100, 5000, 8000, 15000, 30000, 45000, 60000 };
		// Each tip's own control; from tip 1 on, the previous tip's control is tried first and ignored.
		float[][] control = { { 427, 240 }, { 85, 405 }, { 690, 430 }, { 351, 440 }, { 455, 440 }, { 559, 440 },
				{ 803, 200 } };
		for (int n = 0; n < 7; n++) {
			int tip = n;
			until(() -> at(GameCanvas.ST_TIP_DEMO, 4) && GameCanvas.tipIndex == tip);
			assertEquals(times[n], Engine.gameTimeBackGround);
			if (n > 0) {
				// The previous tip's control must not end this tip: isOverDemo stays false.
				host.tap(control[n - 1][0], control[n - 1][1]);
				assertFalse(GameCanvas.isOverDemo);
			}
			// The tip holds the game still, so the wait for the next time is shortened there; the
			// last tip skips to the demo table's row at 66000.
			Engine.gameTimeBackGround = (n < 6 ? times[n + 1] : 66000) - 100;
			host.tap(control[n][0], control[n][1]);
			assertTrue(GameCanvas.isOverDemo);
			until(() -> GameCanvas.gameStatus == GameCanvas.ST_DEMO);
			if (n >= 3) {
				// Tips 3 to 6 set weaponLimit[n - 2]; tip 3 selects weapon 1, tip 4 weapon 2, tips
				// 5 and 6 weapon 3.
				assertTrue(Engine.weaponLimit[n - 2]);
				assertEquals(Math.min(n - 2, 3), GameSprite.weaponType);
			}
		}
		assertTrue(Engine.superWeaponCoolTime > 30000);

		// That row brings a type 3 enemy at the left edge. In the pause menu the rest of the table
		// is skipped; the super weapon's volleys and the fire stick clear the field.
		until(() -> Engine.enemys.size() > 0);
		assertEquals(3, Engine.enemys.firstElement().type);
		assertEquals(1, Data.giveEnemysDemo[28][3]);
		assertEquals(0, Data.giveEnemysDemo[0][3]);
		// While the pause menu holds the game, the time jumps to 72100; the second back resumes
		// and the held fire pad clears the field until the score screen.
		host.back();
		nextFrame();
		Engine.gameTimeBackGround = 72100;
		host.back();
		host.hold(690, 430);
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_SCORE);
		host.release();
		assertTrue(Engine.isComplete);
		// Level 1's record stays {2, 3} while level 2 becomes open with first byte 1.
		assertArrayEquals(new byte[] { 2, 3 }, Engine.rankData[0]);
		assertEquals(1, Engine.rankData[1][0]);
		// By frame 23 of the score screen the three stars are drawn at x 317, 427 and 537.
		until(() -> index() == 23);
		nextFrame();
		for (int i = 0; i < 3; i++) {
			assertTrue(near(host.frame().getPixel(317 + 110 * i, 328), STAR));
		}
	}

	/**
	 * drawLoad works on fixed frames: sticks on frame 1, free pointers on 9, the level on 19, and
	 * the next screen after frame 99, by mode and rank. ST_SET_FREE drops the level on frame 1 and
	 * returns to the menu. The bar shows one of its eight pictures on every frame.
	 */
	@Test
	public void loadingScreenWorksOnItsFrames() throws InterruptedException {
		// With the thread joined, each onDraw call below is exactly one frame drawn on a private
		// canvas.
		host = new GameHost();
		GameCanvas.threadrun = false;
		GameCanvas.gamethread.join();
		Bitmap shown = Bitmap.createBitmap(GameHost.W, GameHost.H, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(shown);
		// For mode, rank pairs 0,0 / 0,1 / 0,5 / 1,0 the frame after 99 switches to ST_DEMO,
		// ST_TIP, ST_PLAY and ST_TIP2 in turn.
		int[][] modeRank = { { 0, 0 }, { 0, 1 }, { 0, 5 }, { 1, 0 } };
		byte[] next = { GameCanvas.ST_DEMO, GameCanvas.ST_TIP, GameCanvas.ST_PLAY, GameCanvas.ST_TIP2 };
		for (int i = 0; i < modeRank.length; i++) {
			Engine.mode = (byte) modeRank[i][0];
			Engine.rank = (byte) modeRank[i][1];
			// Clearing map, rocker and pointsId[0] lets each frame's loading step show when it
			// happens.
			Engine.map = null;
			GameCanvas.rocker = null;
			GameCanvas.pointsId[0] = 0;
			GameCanvas.setST(GameCanvas.ST_LOAD);
			for (int f = 0; f < 99; f++) {
				GameCanvas.me.onDraw(c);
				assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
				assertEquals(f >= 1, GameCanvas.rocker != null);
				assertEquals(f >= 9, GameCanvas.pointsId[0] == -1);
				assertEquals(f >= 19, Engine.map != null);
				assertTrue("frame " + f, f < 2 || bar(shown.getPixel(336, 433)));
			}
			GameCanvas.me.onDraw(c);
			assertEquals(next[i], GameCanvas.gameStatus);
		}
		// The first ST_SET_FREE frame keeps the level, the second drops map and sprite, and frames
		// 2 to 99 lead back to the menu.
		GameCanvas.setST(GameCanvas.ST_SET_FREE);
		GameCanvas.me.onDraw(c);
		assertTrue(Engine.map != null);
		GameCanvas.me.onDraw(c);
		assertNull(Engine.map);
		assertNull(Engine.sprite);
		for (int f = 2; f < 100; f++) {
			GameCanvas.me.onDraw(c);
		}
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	private void toMenu() {
		host = new GameHost();
		host.toMenu();
	}

	private void toLevels() {
		host.toLevels();
		nextFrame();
	}

	private void answerExit() {
		assertEquals("确定退出游戏? [1] 是 [2] 否", GameHost.describe(host.showing()));
		host.button(2);
		assertFalse(GameCanvas.isexit);
		int frame = GameCanvas.gameIndex;
		// Two more frames must pass after declining, so a late switch off the menu would show.
		until(() -> GameCanvas.gameIndex > frame + 2);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	/** Waits until a whole frame has been drawn after this call. */
	private void nextFrame() {
		int frame = GameCanvas.gameIndex;
		// Requiring two increments skips the frame already underway at the call, so the next
		// posted frame was drawn entirely afterwards.
		until(() -> GameCanvas.gameIndex > frame + 1);
	}

	private void until(BooleanSupplier condition) {
		assertTrue(host.waitFor(condition, 20000));
	}

	private static boolean at(byte status, int frame) {
		return GameCanvas.gameStatus == status && index() == frame;
	}

	private static int page() {
		return ReflectionHelpers.getStaticField(GameCanvas.class, "gifIndex");
	}

	/** The help page's own label, under the page title. */
	private static boolean samePage(Bitmap a, Bitmap b) {
		// Compares a 200 by 30 box of the help page's label pixel by pixel.
		for (int x = 330; x < 530; x++) {
			for (int y = 280; y < 310; y++) {
				if (a.getPixel(x, y) != b.getPixel(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	private static long light(Bitmap b) {
		long sum = 0;
		for (int x = 0; x < GameHost.W; x += 4) {
			for (int y = 0; y < GameHost.H; y += 4) {
				int p = b.getPixel(x, y);
				sum += Color.red(p) + Color.green(p) + Color.blue(p);
			}
		}
		return sum;
	}

	private static boolean near(int pixel, int rgb) {
		// Each channel must be within 19 of the given 0xRRGGBB colour's.
		return Math.abs(Color.red(pixel) - (rgb >> 16 & 255)) < 20 && Math.abs(Color.green(pixel) - (rgb >> 8 & 255)) < 20
				&& Math.abs(Color.blue(pixel) - (rgb & 255)) < 20;
	}

	/** The loading bar's eight pictures run from orange to light yellow. */
	private static boolean bar(int p) {
		return Color.red(p) > 240 && Color.green(p) > 180 && Color.blue(p) < 130;
	}

	private static int count(Bitmap b, int x0, int y0, int x1, int y1, IntPredicate pixel) {
		int n = 0;
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				n += pixel.test(b.getPixel(x, y)) ? 1 : 0;
			}
		}
		return n;
	}
}
