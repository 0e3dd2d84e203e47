package cmcc.cj_sun_vote;

import static cmcc.cj_sun_vote.GameHost.index;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

/**
 * Jobs 7 to 13 of the play (score screen, pause menu, super weapon, shop, endless mode, saving,
 * activity pause), each from a new launch through taps, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayJobsTest {
	private GameHost host;

	@After
	public void close() throws Exception {
		if (host != null) {
			host.close();
		}
	}

	/** Waits for the status and its frame counter, e.g. the end of a slide-in. */
	private void waitFor(int status, int index) {
		assertTrue("status " + status + " index " + index + ", at " + GameCanvas.gameStatus + " " + index(),
				host.waitFor(() -> GameCanvas.gameStatus == status && index() >= index, 20000));
	}

	/** A new launch, past the opening, on the main menu once it has slid in. */
	private void toMenu() {
		host = new GameHost();
		host.toMenu();
	}

	/** From the menu through the level select to the level at x, y, until it is loaded. */
	private void level(int x, int y) {
		host.toLevels();
		host.tap(x, y);
		loaded();
	}

	private void loaded() {
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus != GameCanvas.ST_LOAD
				&& GameCanvas.gameStatus != GameCanvas.ST_RANK_CHOOSE, 20000));
	}

	/** Level 1 on the tutorial's first tip, where the game's clock stands still. */
	private void firstTip() {
		loaded();
		waitFor(GameCanvas.ST_TIP_DEMO, 4);
	}

	private void scoreScreen(boolean cleared) {
		waitFor(GameCanvas.ST_SCORE, 23);
		assertEquals(cleared, Engine.isComplete);
	}

	/** Stops the drawing thread, so that the test alone runs the game's code. */
	private static void stopDrawing() throws InterruptedException {
		GameCanvas.threadrun = false;
		GameCanvas.gamethread.join();
	}

	/** Runs the change between two frames: stops the drawing thread, then starts it as the game does. */
	private static void between(Runnable change) throws InterruptedException {
		stopDrawing();
		change.run();
		GameCanvas.me.startDrawThread();
	}

	/**
	 * A tap has just left the score screen for the loading, which replaces the level only on its
	 * 19th frame: the score screen is shown again as it was.
	 */
	private void backToScore() throws InterruptedException {
		between(() -> GameCanvas.setST(GameCanvas.ST_SCORE));
		waitFor(GameCanvas.ST_SCORE, 23);
	}

	/** Lets n more frames be drawn: a screen draws its buttons on the frame after its slide ends. */
	private void frames(int n) {
		int f = GameCanvas.gameIndex;
		assertTrue(host.waitFor(() -> GameCanvas.gameIndex > f + n, 5000));
	}

	private int[] pixels(int x, int y, int w, int h) {
		int[] p = new int[w * h];
		host.frame().getPixels(p, 0, w, x, y, w, h);
		return p;
	}

	@Test
	public void scoreScreenButtonsAfterAFailedAndAClearedLevel() throws Exception {
		toMenu();
		level(277, 135);
		firstTip();
		Engine.sprite.hp = 0;
		Engine.sprite.setST(Data.S_ST_DEAD);
		host.tap(427, 240);
		scoreScreen(false);
		// Only retry and menu: the right end of a cleared level's 下一关 and the gap between the
		// two buttons do nothing.
		host.tap(760, 430);
		host.tap(427, 430);
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		host.tap(297, 430);
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		assertEquals(0, Engine.rank);

		firstTip();
		// The tutorial's last wave has come and gone.
		Engine.gameTimeBackGround = 80000;
		host.tap(427, 240);
		scoreScreen(true);
		host.tap(187, 430); // 重新开始
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		assertEquals(0, Engine.rank);
		backToScore();
		host.tap(667, 430); // 下一关
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		assertEquals(1, Engine.rank);
		backToScore();
		host.tap(427, 430); // 返回菜单 lets the level go first
		assertEquals(GameCanvas.ST_SET_FREE, GameCanvas.gameStatus);
		waitFor(GameCanvas.ST_MENU, 0);
		assertNull(Engine.sprite);
	}

	@Test
	public void pauseMenuContinuesRestartsOrReturnsToTheMenu() throws Exception {
		toMenu();
		level(277, 135);
		firstTip();
		host.tap(427, 240);
		waitFor(GameCanvas.ST_DEMO, 0);
		host.tap(29, 135); // pause button
		waitFor(GameCanvas.ST_MID_MENU, 10);
		host.tap(261, 439); // 继续
		assertEquals(GameCanvas.ST_DEMO, GameCanvas.gameStatus);

		host.back();
		waitFor(GameCanvas.ST_MID_MENU, 10);
		host.tap(427, 307); // 返回主菜单
		host.news();
		assertEquals("是否返回主菜单? [1] 是 [2] 否", GameHost.describe(host.showing()));
		host.button(2);
		waitFor(GameCanvas.ST_MID_MENU, 10);
		host.tap(427, 172); // 重新开始
		assertEquals(GameCanvas.ST_NEW, GameCanvas.gameStatus);
		host.tap(238, 258); // 否
		waitFor(GameCanvas.ST_MID_MENU, 10);
		Engine.score = 77;
		host.tap(427, 172);
		host.tap(598, 258); // 是
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		firstTip();
		assertEquals(0, Engine.score);

		host.tap(427, 240);
		waitFor(GameCanvas.ST_DEMO, 0);
		host.back();
		waitFor(GameCanvas.ST_MID_MENU, 10);
		host.tap(427, 307);
		host.button(1);
		waitFor(GameCanvas.ST_MENU, 5);
	}

	private static int volleys() {
		int n = 0;
		for (Effect e : new ArrayList<>(Engine.effects2)) {
			n += e.type == 7 ? 1 : 0;
		}
		return n;
	}

	@Test
	public void superWeaponFiresWhenAllowedAndCooledThenCoolsFor40s() throws Exception {
		toMenu();
		GameCanvas.is_ZhengBan = true;
		Engine.rankData[5][0] = 1;
		level(577, 215); // level 6
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		Engine.weaponLimit[4] = false; // as on the levels without it
		host.tap(803, 201);
		assertEquals(0, Engine.superWeaponCoolTime);
		assertEquals(0, volleys());
		Engine.weaponLimit[4] = true;
		host.tap(803, 201);
		assertEquals(1, volleys());
		assertTrue(Engine.superWeaponCoolTime > 39000);
		assertTrue(host.waitFor(() -> GameCanvas.shakeTime > 0 && GameCanvas.shakeTime < 100, 5000));
		assertTrue(host.waitFor(() -> new ArrayList<>(Engine.bullets).stream().anyMatch(b -> b.type == 4), 5000));
		host.tap(803, 201); // cooling: nothing
		assertEquals(1, volleys());

		// The cooldown falls by 100 a 100 ms tick, never faster than time passes: 40 s in all.
		int cool = Engine.superWeaponCoolTime;
		long t = System.currentTimeMillis();
		host.waitMs(1000);
		int fell = cool - Engine.superWeaponCoolTime;
		assertTrue("fell " + fell, fell > 0 && fell % 100 == 0 && fell <= System.currentTimeMillis() - t + 100);
		// The slot's bar (seen with the shake stopped) fills back from the top.
		between(() -> {
			GameCanvas.shakeTime = 0;
			Engine.superWeaponCoolTime = 300;
		});
		assertTrue(host.waitFor(() -> Engine.superWeaponCoolTime == 0, 5000));
		frames(2);
		int ready = host.frame().getPixel(780, 245);
		between(() -> Engine.superWeaponCoolTime = 20000);
		assertTrue(host.waitFor(() -> host.frame().getPixel(780, 245) != ready, 2000));
		assertEquals(ready, host.frame().getPixel(780, 185));
		between(() -> Engine.superWeaponCoolTime = 0);
		host.tap(803, 201);
		assertTrue(Engine.superWeaponCoolTime > 39000);
	}

	@Test
	public void shopUpgradesWithEnoughGoldOnlyAndNotPastTheLastLevel() throws Exception {
		toMenu();
		host.tap(712, 306);
		waitFor(GameCanvas.ST_SHOP, 16);
		frames(2);
		int[] attack = pixels(460, 145, 60, 40);
		int[] ammo = pixels(745, 225, 70, 32);
		host.tap(164, 253); // 属性: no ammo column
		assertTrue(host.waitFor(() -> !Arrays.equals(ammo, pixels(745, 225, 70, 32)), 2000));
		host.tap(164, 146); // 武器
		host.tap(572, 164); // attack of the first weapon
		assertEquals(GameCanvas.ST_UPGRADE, GameCanvas.gameStatus);
		assertEquals(2000, GameCanvas.price);
		host.tap(542, 240); // 购买
		host.news();
		assertEquals("金钱不足! [1] 返回", GameHost.describe(host.showing()));
		assertEquals(0, Engine.gold);
		assertEquals(0, Engine.lev_up[0]);
		assertEquals(0, Engine.up_attack[0]);
		host.button(1);
		waitFor(GameCanvas.ST_SHOP, 16);

		Engine.gold = 2500;
		host.tap(572, 164);
		host.tap(542, 240);
		assertEquals("升级成功! [1] 返回", GameHost.describe(host.showing()));
		assertEquals(500, Engine.gold);
		assertEquals(1, Engine.lev_up[0]);
		assertEquals(1, Engine.up_attack[0]);
		host.button(1);
		waitFor(GameCanvas.ST_SHOP, 16);
		assertTrue(host.waitFor(() -> !Arrays.equals(attack, pixels(460, 145, 60, 40)), 2000));

		// The second weapon's ammo at its last level shows maxed and cannot be chosen; one
		// level below, it shows as the third weapon's does.
		Engine.lev_up2[1] = 5;
		assertTrue(host.waitFor(() -> !Arrays.equals(pixels(745, 312, 70, 32), pixels(745, 225, 70, 32)), 2000));
		host.tap(767, 254);
		assertEquals(GameCanvas.ST_SHOP, GameCanvas.gameStatus);
		Engine.lev_up2[1] = 4;
		assertTrue(host.waitFor(() -> Arrays.equals(pixels(745, 312, 70, 32), pixels(745, 225, 70, 32)), 2000));
	}

	@Test
	public void endlessModeDeathEntersTheTopList() throws Exception {
		toMenu();
		GameCanvas.is_ZhengBan = true;
		host.tap(712, 231); // 无尽
		assertEquals(1, Engine.mode);
		loaded();
		assertEquals(GameCanvas.ST_TIP2, GameCanvas.gameStatus);
		host.tap(427, 240);
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		assertTrue(host.waitFor(() -> Data.giveEnemysFree[0][0][3] == 1, 10000));
		between(() -> {
			GameCanvas.top = new int[] { 900, 700, 400, 300, 100 };
			Engine.score = 500;
			Engine.sprite.reduceHp(1000);
		});
		host.news();
		assertEquals("原地复活 | 原地复活，仅需0.01元，即可拥有！ [1] 确定 [2] 取消", GameHost.describe(host.showing()));
		host.button(2);
		scoreScreen(true);
		assertArrayEquals(new int[] { 900, 700, 500, 400, 300 }, GameCanvas.top);
	}

	@Test
	public void playSavesProgressAndTheNextLaunchReadsIt() throws Exception {
		toMenu();
		level(277, 135);
		firstTip();
		Engine.rankData[2] = new byte[] { 2, 2 };
		Engine.rankData[3][0] = 1;
		Engine.gold = 1234;
		Engine.lev_up[1] = 2;
		Engine.up_attack[1] = 2;
		Engine.lev_up2[2] = 3;
		Engine.bulletNumMax[2] = 14;
		Engine.lev_up3[0] = 2;
		Engine.up_hp = 20;
		GameCanvas.top = new int[] { 800, 600, 0, 0, 0 };
		GameCanvas.is_ZhengBan = true;
		host.tap(427, 240);
		assertTrue(host.waitFor(() -> Engine.gameTimeBackGround >= 400, 5000));

		host = new GameHost();
		assertArrayEquals(new byte[] { 2, 2 }, Engine.rankData[2]);
		assertArrayEquals(new byte[] { 1, -1 }, Engine.rankData[3]);
		assertArrayEquals(new byte[] { 0, -1 }, Engine.rankData[4]);
		assertEquals(1234, Engine.gold);
		assertEquals(2, Engine.lev_up[1]);
		assertEquals(2, Engine.up_attack[1]);
		assertEquals(3, Engine.lev_up2[2]);
		assertEquals(14, Engine.bulletNumMax[2]);
		assertEquals(2, Engine.lev_up3[0]);
		assertEquals(20, Engine.up_hp);
		assertArrayEquals(new int[] { 800, 600, 0, 0, 0 }, GameCanvas.top);
		assertTrue(GameCanvas.is_ZhengBan);
	}

	@Test
	public void activityPauseStopsDrawingAndMusicAndResumeRestartsThem() throws Exception {
		toMenu();
		assertTrue(GameCanvas.sound.player[0].isPlaying());
		host.pause();
		assertFalse(GameCanvas.gamethread.isAlive());
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		int frame = GameCanvas.gameIndex;
		host.resume();
		assertTrue(GameCanvas.sound.player[0].isPlaying());
		assertFalse(GameCanvas.sound.player[1].isPlaying());
		assertTrue(host.waitFor(() -> GameCanvas.gameIndex > frame + 5, 5000));

		level(277, 135);
		firstTip();
		host.tap(427, 240);
		waitFor(GameCanvas.ST_DEMO, 0);
		assertTrue(GameCanvas.sound.player[1].isPlaying());
		host.pause();
		assertFalse(GameCanvas.gamethread.isAlive());
		assertFalse(GameCanvas.sound.player[1].isPlaying());
		int time = Engine.gameTimeBackGround;
		host.resume();
		assertTrue(GameCanvas.sound.player[1].isPlaying());
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		assertTrue(host.waitFor(() -> Engine.gameTimeBackGround > time, 5000));

		// A stopped track plays again when started; the player keeps to a device's states.
		shadowOf(GameCanvas.sound.player[1]).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		GameCanvas.sound.stop(1);
		assertFalse(GameCanvas.sound.player[1].isPlaying());
		GameCanvas.sound.startPlayer(1);
		assertTrue(GameCanvas.sound.player[1].isPlaying());
	}

	@Test
	public void topListKeepsTheFiveBestInOrder() {
		int[] top = new int[5];
		GameCanvas.sortTop(top, 7); // the first score climbs past the empty places
		assertArrayEquals(new int[] { 7, 0, 0, 0, 0 }, top);
		top = new int[] { 50, 40, 30, 20, 10 };
		GameCanvas.sortTop(top, 3); // below the fifth: dropped
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, top);
		GameCanvas.sortTop(top, 11); // the fifth place only
		assertArrayEquals(new int[] { 50, 40, 30, 20, 11 }, top);
		GameCanvas.sortTop(top, 60); // the best pushes the rest down
		assertArrayEquals(new int[] { 60, 50, 40, 30, 20 }, top);
		GameCanvas.sortTop(top, 40); // a tie stops beside its equal
		assertArrayEquals(new int[] { 60, 50, 40, 40, 30 }, top);
	}

	/** Every saved field, as one string. */
	private static String saved() {
		return Arrays.toString(Engine.bulletNumMax) + Arrays.deepToString(Engine.rankData) + Engine.gold
				+ Arrays.toString(Engine.lev_up) + Arrays.toString(Engine.lev_up2) + Arrays.toString(Engine.lev_up3)
				+ Arrays.toString(Engine.up_attack) + " " + Engine.up_hp + " " + Engine.up_def + " "
				+ Engine.up_speed + " " + Engine.up_gold + Arrays.toString(GameCanvas.top) + GameCanvas.isSecondMode
				+ GameCanvas.is_ZhengBan;
	}

	/** Sets every saved field from n, each slot to its own value. */
	private static void fill(int n) {
		for (int i = 0; i < Engine.bulletNumMax.length; i++) {
			Engine.bulletNumMax[i] = n * 1000 + i;
		}
		for (int i = 0; i < Engine.rankData.length; i++) {
			Engine.rankData[i] = new byte[] { (byte) (n + i), (byte) (-n - i) };
		}
		Engine.gold = n * 70000;
		for (int i = 0; i < 4; i++) {
			Engine.lev_up[i] = (byte) (n + i);
			Engine.lev_up2[i] = (byte) (n + 10 + i);
			Engine.lev_up3[i] = (byte) (n + 20 + i);
		}
		for (int i = 0; i < Engine.up_attack.length; i++) {
			Engine.up_attack[i] = (short) (n * 300 + i);
		}
		Engine.up_hp = n * 11;
		Engine.up_def = n * 12;
		Engine.up_speed = (byte) (n * 13);
		Engine.up_gold = n * 14;
		for (int i = 0; i < GameCanvas.top.length; i++) {
			GameCanvas.top[i] = n * 90000 - i;
		}
		GameCanvas.isSecondMode = n % 2 == 0;
		GameCanvas.is_ZhengBan = n % 2 == 1;
	}

	@Test
	public void saveLayoutRoundTripsAndAShortFileKeepsTheRest() throws Exception {
		host = new GameHost();
		stopDrawing();
		fill(1);
		String one = saved();
		GameCanvas.saveRMS();
		fill(2);
		GameCanvas.loadRMS();
		assertEquals(one, saved());

		// A file cut after the ammo (5 ints) and three bytes of level data: what it holds is
		// read, the rest is kept. So is everything when there is no file.
		int[] ammo = Engine.bulletNumMax.clone();
		byte[] level0 = Engine.rankData[0];
		byte level1 = Engine.rankData[1][0];
		fill(2);
		Engine.bulletNumMax = ammo;
		Engine.rankData[0] = level0;
		Engine.rankData[1][0] = level1;
		String cut = saved();
		File save = GameActivity.instance.getFileStreamPath("danxian_cj_sun_vote_save");
		byte[] head = Arrays.copyOf(Files.readAllBytes(save.toPath()), 5 * 4 + 3);
		try (FileOutputStream out = new FileOutputStream(save)) {
			out.write(head);
		}
		fill(2);
		GameCanvas.loadRMS();
		assertEquals(cut, saved());
		assertTrue(save.delete());
		GameCanvas.loadRMS();
		assertEquals(cut, saved());
	}

	/**
	 * Chooses the item on tab at x and row one level below max, tries to buy it with one coin
	 * short, then with the exact price, and chooses it again at max.
	 */
	private void buyLast(int tab, int x, int row, byte[] levels, int i, int max, int price, IntSupplier stat,
			int gain) {
		host.tap(164, tab == 0 ? 146 : 253);
		levels[i] = (byte) (max - 1);
		Engine.gold = price - 1;
		int before = stat.getAsInt();
		String item = "tab " + tab + " row " + row;
		host.tap(x, 164 + 90 * row);
		assertEquals(item, GameCanvas.ST_UPGRADE, GameCanvas.gameStatus);
		assertEquals(item, price, GameCanvas.price);
		host.tap(542, 240);
		assertEquals(item, price - 1, Engine.gold);
		assertEquals(item, max - 1, levels[i]);
		assertEquals(item, before, stat.getAsInt());
		Engine.gold = price;
		host.tap(542, 240);
		assertEquals(item, 0, Engine.gold);
		assertEquals(item, max, levels[i]);
		assertEquals(item, before + gain, stat.getAsInt());
		host.tap(311, 240); // 返回
		host.tap(x, 164 + 90 * row);
		assertEquals(item, GameCanvas.ST_SHOP, GameCanvas.gameStatus);
	}

	@Test
	public void shopChecksGoldAndLevelOfEveryItem() throws Exception {
		toMenu();
		host.tap(712, 306);
		waitFor(GameCanvas.ST_SHOP, 16);
		stopDrawing(); // no buy dialogs: the drawing thread would show them
		int[] attackGain = { 1, 1, 3, 5 };
		for (int i = 0; i < 4; i++) {
			int w = i;
			buyLast(0, 572, i, Engine.lev_up, i, 4, Engine.lev_gold[i][3], () -> Engine.up_attack[w], attackGain[i]);
		}
		int[] ammoGain = { 0, 100, 2, 5 };
		for (int i = 1; i < 4; i++) {
			int w = i;
			buyLast(0, 767, i, Engine.lev_up2, i, 5, Engine.lev_gold2[i][4], () -> Engine.bulletNumMax[w], ammoGain[i]);
		}
		host.tap(767, 164); // the first weapon's ammo has no upgrade
		assertEquals(GameCanvas.ST_SHOP, GameCanvas.gameStatus);
		buyLast(1, 572, 0, Engine.lev_up3, 0, 4, Engine.lev_gold3[0][3], () -> Engine.up_hp, 10);
		buyLast(1, 572, 1, Engine.lev_up3, 1, 4, Engine.lev_gold3[1][3], () -> Engine.up_def, 1);
		buyLast(1, 572, 2, Engine.lev_up3, 2, 4, Engine.lev_gold3[2][3], () -> Engine.up_speed, 10);
		buyLast(1, 572, 3, Engine.lev_up3, 3, 4, Engine.lev_gold3[3][3], () -> Data.gold_enemy[1][Engine.lev_up3[3]], 3);
	}

	@Test
	public void hitRectanglesIncludeTheirEdges() {
		// A point on any edge or corner hits; a hair outside does not.
		assertTrue(GameTools.qy_pointHitRect(10, 20, 10, 20, 5, 6));
		assertTrue(GameTools.qy_pointHitRect(15, 26, 10, 20, 5, 6));
		assertTrue(GameTools.qy_pointHitRect(12, 26, 10, 20, 5, 6));
		assertFalse(GameTools.qy_pointHitRect(9.9f, 23, 10, 20, 5, 6));
		assertFalse(GameTools.qy_pointHitRect(15.1f, 23, 10, 20, 5, 6));
		assertFalse(GameTools.qy_pointHitRect(12, 19.9f, 10, 20, 5, 6));
		assertFalse(GameTools.qy_pointHitRect(12, 26.1f, 10, 20, 5, 6));
		// Rectangles that share an edge or a corner meet, whichever is given first.
		assertTrue(GameTools.qy_rectHitRect(0, 0, 10, 10, 10, 10, 5, 5));
		assertTrue(GameTools.qy_rectHitRect(10, 10, 5, 5, 0, 0, 10, 10));
		assertTrue(GameTools.qy_rectHitRect(0, 0, 10, 10, -5, 3, 5, 2));
		assertFalse(GameTools.qy_rectHitRect(0, 0, 10, 10, 10.1f, 0, 5, 5));
		assertFalse(GameTools.qy_rectHitRect(0, 0, 10, 10, -5.1f, 0, 5, 5));
		assertFalse(GameTools.qy_rectHitRect(0, 0, 10, 10, 0, 10.1f, 5, 5));
		assertFalse(GameTools.qy_rectHitRect(0, 0, 10, 10, 0, -5.1f, 5, 5));
		// Inside, around, and crossed without a corner inside the other.
		assertTrue(GameTools.qy_rectHitRect(0, 0, 10, 10, 2, 2, 3, 3));
		assertTrue(GameTools.qy_rectHitRect(2, 2, 3, 3, 0, 0, 10, 10));
		assertTrue(GameTools.qy_rectHitRect(0, 4, 10, 2, 4, 0, 2, 10));
	}

	/** A frame of play on rank with the hero's hp (0: fallen) and every wave gone: the level ends. */
	private static void end(int rank, int hp) {
		Engine.rank = (byte) rank;
		Engine.isOver = false;
		Engine.sprite.hp = hp;
		Engine.sprite.setST(hp > 0 ? Data.S_ST_STOP : Data.S_ST_DEAD);
		GameCanvas.gameStatus = GameCanvas.ST_PLAY;
		GameCanvas.engine.rankEnd();
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		assertEquals(hp > 0, Engine.isComplete);
	}

	@Test
	public void levelEndRatesByHpOpensTheNextLevelAndNeverLowersWhatWasWon() throws Exception {
		host = new GameHost();
		stopDrawing();
		Engine.mode = 0;
		Engine.life = 0;
		Engine.enemys = new Vector<>();
		Engine.sprite = new GameSprite(600, 310, (byte) 0, (byte) 0);
		assertEquals(100, Engine.sprite.hpMax);
		Engine.gameTime = 50000;
		Engine.gameTimeBackGround = 1000000; // every wave has come
		// rank, hp, stars: thresholds 30/20 of 100 up to rank 4, 60/40 to rank 9, then 90/60.
		int[][] cases = { { 1, 30, 3 }, { 1, 29, 2 }, { 1, 20, 2 }, { 1, 19, 1 }, { 7, 60, 3 }, { 7, 59, 2 },
				{ 7, 40, 2 }, { 7, 39, 1 }, { 12, 90, 3 }, { 12, 89, 2 }, { 12, 60, 2 }, { 12, 59, 1 },
				{ 0, 1, 3 }, { 19, 100, 3 } };
		for (int[] c : cases) {
			Engine.rankData[Math.min(c[0] + 1, 19)][0] = 0;
			Engine.rankData[c[0]] = new byte[] { 1, -1 };
			end(c[0], c[1]);
			assertEquals(Arrays.toString(c), c[2], Engine.assessment);
			assertArrayEquals(Arrays.toString(c), new byte[] { 2, (byte) c[2] }, Engine.rankData[c[0]]);
			if (c[0] < 19) {
				assertEquals(1, Engine.rankData[c[0] + 1][0]);
			}
		}
		// A fallen hero fails: nothing is rated or opened.
		Engine.rankData[1] = new byte[] { 1, -1 };
		Engine.rankData[2][0] = 0;
		end(1, 0);
		assertArrayEquals(new byte[] { 1, -1 }, Engine.rankData[1]);
		assertEquals(0, Engine.rankData[2][0]);
		// A worse clear keeps the best rating, and a cleared next level stays cleared.
		Engine.rankData[1] = new byte[] { 2, 3 };
		Engine.rankData[2][0] = 2;
		end(1, 10);
		assertEquals(1, Engine.assessment);
		assertArrayEquals(new byte[] { 2, 3 }, Engine.rankData[1]);
		assertEquals(2, Engine.rankData[2][0]);
	}
}
