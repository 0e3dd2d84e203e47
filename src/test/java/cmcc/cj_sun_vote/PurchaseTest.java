package cmcc.cj_sun_vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The purchase prompts, as the game opens them, and what a refused, cancelled or paid order
 * leaves. The billing stand-in refuses every order; a paid one is reported from the test alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {
	private GameHost host;

	@Before
	public void launch() {
		host = new GameHost();
		host.news(); // the launch's own toasts
	}

	@After
	public void close() throws Exception {
		host.close();
	}

	@Test
	public void level2WithoutFullVersionOffersItAndRefusedOrCancelledGoesToMenu() {
		assertFalse(GameCanvas.is_ZhengBan);
		for (int answer = 1; answer <= 2; answer++) {
			playLevel(1);
			assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU, 20000));
			assertEquals(List.of("dialog: 开启正版 | 正版激活全部关卡，全模式开启，仅需4元，即可拥有！ [1] 确定 [2] 取消"), host.news());
			host.button(answer);
			assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_MENU, 5000));
			assertFalse(GameCanvas.is_ZhengBan);
		}
	}

	@Test
	public void paidFullVersionLetsLevel2PlayOn() {
		playLevel(1);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU, 20000));
		assertEquals(1, host.news().size());
		pay(1);
		assertTrue(GameCanvas.is_ZhengBan);
		assertPlaysOn();
	}

	@Test
	public void endlessNeedsFullVersion() {
		host.toMenu();
		tapWhen(GameCanvas.ST_MENU, 5, 712, 231);
		assertEquals(List.of("toast: 请先试玩故事模式"), host.news());
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		GameCanvas.is_ZhengBan = true;
		host.tap(712, 231);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_TIP2, 20000));
		assertEquals(1, Engine.mode);
	}

	@Test
	public void dryWeaponOffersRefill() {
		GameCanvas.is_ZhengBan = true;
		playLevel(3);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_PLAY, 5000));
		host.tap(330, 447);
		assertEquals(1, GameSprite.weaponType);
		Engine.bulletNum[1] = 1;
		for (int answer = 1; answer <= 3; answer++) {
			host.hold(700, 430);
			assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU, 10000));
			host.release();
			assertEquals(List.of("dialog: 冰霜护手补充 | 冰霜护手法弹立即补充600发，仅需1元，即可拥有！ [1] 确定 [2] 取消"), host.news());
			assertEquals(0, Engine.bulletNum[1]);
			if (answer < 3) {
				host.button(answer);
			} else {
				pay(2);
			}
			assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_PLAY, 5000));
		}
		assertEquals(600, Engine.bulletNum[1]);
	}

	@Test
	public void shopCoinButtonOffersThePacks() {
		host.toMenu();
		tapWhen(GameCanvas.ST_MENU, 5, 712, 306);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_SHOP, 5000));
		int gold = Engine.gold;
		for (int pack = 1; pack <= 2; pack++) {
			host.tap(620, 50);
			assertEquals(List.of("dialog: 购买金币 (0) 购买500金币 (1) 购买5000金币 (2) 购买10000金币 (3) 取消"), host.news());
			host.item(pack);
			if (pack == 1) {
				assertEquals(List.of("dialog: 购买5000金币 | 立即获得5000金币，仅需1元，即可拥有！ [1] 确定 [2] 取消"), host.news());
				host.button(1);
				assertEquals(gold, Engine.gold);
			} else {
				assertEquals(List.of("dialog: 购买10000金币 | 立即获得10000金币，仅需2元，即可拥有！ [1] 确定 [2] 取消"), host.news());
				pay(7);
				assertEquals(gold + 10000, Engine.gold);
			}
		}
		assertEquals(GameCanvas.ST_SHOP, GameCanvas.gameStatus);
		Engine.gold = 0;
		GameCanvas.loadRMS();
		assertEquals(gold + 10000, Engine.gold);
	}

	@Test
	public void paidReviveRestoresFullHpAndPlayResumes() {
		GameCanvas.is_ZhengBan = true;
		playLevel(5);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_PLAY, 20000));
		Engine.sprite.hp = 1;
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_MID_MENU, 30000));
		assertEquals(List.of("dialog: 原地复活 | 原地复活，仅需0.01元，即可拥有！ [1] 确定 [2] 取消"), host.news());
		pay(8);
		assertEquals(Engine.sprite.hpMax, Engine.sprite.hp);
		assertPlaysOn();
	}

	/** A second of frames later the level is still in play, with no prompt or toast meanwhile. */
	private void assertPlaysOn() {
		int frame = GameCanvas.gameIndex;
		assertTrue(host.waitFor(() -> GameCanvas.gameIndex > frame + 25, 20000));
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		assertEquals(List.of(), host.news());
	}

	/** Waits until the screen is in status and its frame counter has reached settled, then taps. */
	private void tapWhen(byte status, int settled, float x, float y) {
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == status
				&& (int) ReflectionHelpers.getStaticField(GameCanvas.class, "index") >= settled, 20000));
		host.tap(x, y);
	}

	/**
	 * Opens story level rank + 1 from the menu's level select, as if the level before had been
	 * cleared, and taps through its goal text when it has one.
	 */
	private void playLevel(int rank) {
		if (GameCanvas.gameStatus == GameCanvas.ST_OPEN) {
			Engine.rankData[rank - 1][0] = 2;
			Engine.rankData[rank][0] = 1;
			host.toMenu();
		}
		host.chooseLevel(rank);
		assertTrue(host.waitFor(() -> GameCanvas.gameStatus == GameCanvas.ST_TIP
				|| GameCanvas.gameStatus == GameCanvas.ST_PLAY, 20000));
		if (GameCanvas.gameStatus == GameCanvas.ST_TIP) {
			host.tap(265, 445);
		}
	}

	/**
	 * What the billing service would do for a paid order: the prompt closes as its 确定 closes it,
	 * and the order is reported paid for the item the prompt names.
	 */
	private void pay(int payCode) {
		host.showing().dismiss();
		GameActivity.PAY_CODE = payCode;
		GameActivity.instance.mListener.orderFinished(true);
		host.waitMs(50);
	}
}
