package cmcc.cj_sun_vote;

import android.os.Handler;
import android.os.Message;

/**
 * Acts on the billing results that IAPListener posts, in the UI thread. The item is the one whose
 * prompt set GameActivity.PAY_CODE before ordering; it is cleared once read, so a stray result
 * finds 0 and does nothing. A paid result gives what the prompt's text promises and saves. Any
 * other result ends like the prompt's 取消 button, so is_ZhengBan turns true only when the full
 * version (PAY_CODE 1) is paid.
 */
class IAPHandler extends Handler {
	static final int INIT_FINISHED = 0;
	/** arg1 is 1 when the order was paid. */
	static final int ORDER_FINISHED = 1;

	private GameActivity activity;

	public IAPHandler(GameActivity activity) {
		super(activity.getMainLooper());
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case INIT_FINISHED:
			activity.dismissProgressDialog();
			break;
		case ORDER_FINISHED:
			activity.dismissProgressDialog();
			int payCode = GameActivity.PAY_CODE;
			GameActivity.PAY_CODE = 0;
			if (msg.arg1 == 1) {
				paid(payCode);
			} else {
				notPaid(payCode);
			}
			break;
		default:
			break;
		}
	}

	private static void paid(int payCode) {
		switch (payCode) {
		case 1:// 开启正版: all levels and modes
			GameCanvas.is_ZhengBan = true;
			GameCanvas.setST(GameCanvas.ST_PLAY);
			break;
		case 2:// 冰霜护手
			Engine.bulletNum[1] += 600;
			GameCanvas.setST(GameCanvas.ST_PLAY);
			break;
		case 3:// 烈焰飞凤
			Engine.bulletNum[2] += 60;
			GameCanvas.setST(GameCanvas.ST_PLAY);
			break;
		case 4:// 寒冰之凰
			Engine.bulletNum[3] += 60;
			GameCanvas.setST(GameCanvas.ST_PLAY);
			break;
		case 5:
			Engine.addGold2(500);
			break;
		case 6:
			Engine.addGold2(5000);
			break;
		case 7:
			Engine.addGold2(10000);
			break;
		case 8:// 原地复活: full hp where the hero fell, back to play or to the tutorial
			Engine.sprite.hp = Engine.sprite.hpMax;
			Engine.sprite.setST(Data.S_ST_STOP);
			GameCanvas.setST(GameCanvas.lastStatus2);
			break;
		default:
			return;
		}
		GameCanvas.saveRMS();
	}

	/**
	 * The same outcome as the 取消 button of ItemPurchaseHandler's prompt for this item. The coin
	 * packs (5 to 7) change nothing, as in CoinPurchaseHandler.
	 */
	private static void notPaid(int payCode) {
		switch (payCode) {
		case 1:
			GameCanvas.setST(GameCanvas.ST_MENU);
			break;
		case 2:
		case 3:
		case 4:
			GameCanvas.setST(GameCanvas.ST_PLAY);
			break;
		case 8:
			GameCanvas.setST(GameCanvas.ST_PLAY);
			Engine.sprite.hp = 0;
			Engine.sprite.setST(Data.S_ST_DEAD);
			Engine.is_FH = true;
			break;
		default:
			break;
		}
	}
}
