/*
 * Runs the game's one drawing surface as a state machine: gameStatus picks the screen that onDraw
 * draws each frame, and setST is the main way it changes, resetting the shared animation counters
 * and starting the music or price the new state needs. A TutorialThread locks the SurfaceHolder
 * canvas, scales it from SCREEN_WIDTH by SCREEN_HEIGHT to the activity size and calls onDraw at a
 * steady pace. onTouchEvent and onKeyDown map input into the same logical space and act through
 * setST or static flags. A dialog is raised by setting a flag; the drawing thread then leaves its
 * loop, shows an AlertDialog on its own Looper, and the button starts a fresh thread. Progress,
 * upgrades and high scores live in Engine's static arrays, and saveRMS and loadRMS write and read
 * them in one private file in a fixed field order.
 */
package cmcc.cj_sun_vote;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

/**
 * Suppresses the lint check against calling onDraw directly, which TutorialThread.run does each
 * frame instead of waiting for the view system to redraw.
 */
@SuppressLint("WrongCall")
public class GameCanvas extends GameTools implements SurfaceHolder.Callback {
	/**
	 * Frame counter raised once per loop of TutorialThread and wrapped to 0 after 999999998; the
	 * opening screen ignores taps until it passes 30.
	 */
	public static int gameIndex;
	static SurfaceHolder sfh;
	public static GameCanvas me;
	public static Paint gamepaint;
	/**
	 * Current screen, one of the ST_ constants; setST assigns it, and so does the ST_PHONE release
	 * branch in onTouchEvent.
	 */
	public static byte gameStatus = 0;
	/**
	 * State before the latest setST; the ST_PHONE release restores it without calling setST, so
	 * the counters of the interrupted screen stay as they were.
	 */
	public static byte lastStatus = 0;
	/**
	 * Set only when ST_MID_MENU is entered from ST_PLAY or ST_DEMO, so both resume paths go back
	 * to whichever of the two was running.
	 */
	public static byte lastStatus2 = 0; // 上一个有按钮状态
	/**
	 * Starting tilt in degrees for a screen shake; setShakeTime restores it and the drawing loop
	 * wears it down to 1.
	 */
	static final byte SHAKE_FROCE = 3;
	public static Sound sound;
	public static boolean isexit;
	public static boolean isdemo = false; // 是否试玩
	static TutorialThread gamethread;
	public static boolean is_ZhengBan;
	public static boolean isSecondMode = true;
	private static boolean isBackToMenu;
	private static boolean isNotEnoughMoney; // 金币不足
	private static boolean isBuySuc; // 购买成功

	private float touchX;
	private float touchY;
	private byte bottonIndex = 0;
	// 关卡选择界面的列数与行数
	final byte columns = 3;
	final byte rows = 4;
	boolean demo;

	/**
	 * Loop condition of TutorialThread; startDrawThread sets it true before it starts each new
	 * thread.
	 */
	static boolean threadrun;
	/**
	 * Shared animation step of the current screen. Most draw methods raise it each frame up to
	 * their own cap: 5 for the menu, 8 for panels, 10 for the mid menu, 16 for the shop, 23 for
	 * the score and 99 for loading. Several touch handlers wait for that cap before they accept
	 * buttons.
	 */
	private static int index;
	/**
	 * Second counter whose meaning depends on the screen: the loader's character frame, the help
	 * page shown, or the hint blink in the demo tutorial.
	 */
	private static int gifIndex = 0;
	/**
	 * Blink and fade counter. Most screens run it from 0 to 20 for an alpha of (20 - gifIndex2) *
	 * 255 / 20, so 5 gives 191. The opening screen counts it to 40, and the loader cycles it
	 * through 0..7 for its bar frames.
	 */
	private static int gifIndex2 = 0;
	/**
	 * Every setST clears it to zeros.
	 */
	public static byte[] waitTime = new byte[10];
	/**
	 * Frames of shake left; the drawing loop counts it down only while gameStatus is ST_PLAY.
	 */
	static byte shakeTime = 0;
	static byte shakeFroce = SHAKE_FROCE;
	public static final byte ST_OPEN = 0; // 开始画面
	public static final byte ST_MENU = 1; // 主菜单
	public static final byte ST_LOAD = 2; // 载入
	public static final byte ST_TOP = 3; // 排行榜
	public static final byte ST_HELP = 4; // 帮助
	public static final byte ST_ABOUT = 5; // 关于
	public static final byte ST_PLAY = 6; // 游戏中
	public static final byte ST_RANK_CHOOSE = 7; // 关卡选择
	public static final byte ST_MID_MENU = 8; // 中间对话框
	public static final byte ST_SCORE = 9; // 结算
	public static final byte ST_SHOP = 11; // 商店
	public static final byte ST_TIP = 12; // 关卡介绍
	public static final byte ST_NEW = 13;
	public static final byte ST_TIP2 = 14; // 操作教程
	public static final byte ST_PAUSE = 16; // 游戏暂停
	public static final byte ST_PHONE = 17; // 访问电话
	public static final byte ST_DEMO = 19;// 试玩
	public static final byte ST_TIP_DEMO = 20;// 试玩操作提示
	public static final byte ST_SET_FREE = 18;
	public static final byte ST_UPGRADE = 10; // 强化
	/**
	 * A correct tap in ST_TIP_DEMO sets it, and drawTipDemo sees it at the end of its next frame
	 * and moves to ST_DEMO; setST for ST_DEMO clears it again.
	 */
	static boolean isOverDemo = false;
	/**
	 * 0 shows the attack and ammo page of the shop, 1 shows the attribute page.
	 */
	static int shopIndex; // 商店内切换索引
	/**
	 * Set by setST on entering ST_UPGRADE from shopID and the slot's current level; drawUpGrade
	 * shows it and a purchase subtracts it from gold.
	 */
	static int price = 0; // 强化价格
	/**
	 * 0..3 pick lev_gold rows for attack, 5..7 pick lev_gold2 ammo rows and 8..11 pick lev_gold3
	 * attribute rows; the shop handlers never choose 4.
	 */
	static byte shopID = 0; // 升级属性ID
	/**
	 * True while a panel slides in or stays; false makes the panel count index back down and
	 * return to the menu once it would drop below 0.
	 */
	static boolean isDown = true;
	/**
	 * Each page holds twelve levels, three columns by four rows.
	 */
	static byte rankIndex = 0; // 关卡选择界面跳页
	static byte loadTipIndex; // 载入过程中的小提示
	static byte tipIndex;

	/**
	 * Scratch matrices for the loader character and the demo tutorial; setST resets both so each
	 * screen starts from identity.
	 */
	static Matrix matrix;
	static Matrix matrix2;

	/**
	 * Button rectangles given as x, y, width, height in logical coordinates and tested with
	 * qy_pointHitRect.
	 */
	private static final float[][] posTop = { { 752.0F, 427.0F, 84.0F, 46.0F } };
	private static final float[][] posAbout = { { 752.0F, 427.0F, 84.0F, 46.0F } };
	/**
	 * Menu buttons in the order the release switch handles them: 0..3 the four bars, 4 help, 5
	 * about, 6 no action, 7 exit, 8 music, 9 sound effects. Entries 8 and 9 span x 734..784 and
	 * 794..844, which matches the icons drawMenu centres at 759 and 819.
	 */
	private static final float[][] posMenu = { { 625.0F, 135.0F, 175.0F, 42.0F },
			{ 625.0F, 210.0F, 175.0F, 42.0F }, { 625.0F, 285.0F, 175.0F, 42.0F },
			{ 625.0F, 360.0F, 175.0F, 42.0F }, { 0.0F, 193.0F, 60.0F, 54.0F },
			{ 0.0F, 248.0F, 60.0F, 54.0F }, { 0.0F, 0.0F, 160.0F, 120.0F },
			{ 0.0F, 388.0F, 135.0F, 92.0F }, { 734.0F, 10.0F, 50.0F, 50.0F },
			{ 794.0F, 10.0F, 50.0F, 50.0F } };

	/**
	 * Registers for surface callbacks and builds the shared static engine, paint, sound and effect
	 * list only while they are still null, so a later canvas reuses them; the matrices are always
	 * replaced. loadRMS runs before music and effects are switched on, and neither flag is in the
	 * save file.
	 */
	public GameCanvas(Context context) {
		super(context);
		sfh = this.getHolder();
		sfh.addCallback(this);
		this.setFocusableInTouchMode(true);
		me = this;
		if (engine == null) {
			engine = new Engine(me);
		}
		if (gamepaint == null) {
			gamepaint = new Paint();
			gamepaint.setTextSize(FONT_SIZE);
		}

		if (sound == null) {
			sound = new Sound(context, 2, 27);
		}

		if (effects2 == null) {
			effects2 = new Vector<Effect>();
		}

		loadRMS();
		sound.music = true;
		sound.effects = true;

		matrix = new Matrix();
		matrix2 = new Matrix();
	}

	/**
	 * Left movement rocker and right fire pad, created on step 1 of ST_LOAD; most touch and draw
	 * code checks them for null because they do not exist before a level loads.
	 */
	static Rocker rocker = null;
	static Rocker rocker2 = null;
	/**
	 * Shared engine, created by the first canvas and kept by later ones.
	 */
	static Engine engine = null;
	/**
	 * Overlay effects that onDraw plays above every screen; type 15 entries loop, the others go
	 * after their last frame.
	 */
	static Vector<Effect> effects2 = null;
	static Effect effect;

	/**
	 * Appends a new effect to effects2; the static effect field serves only as a temporary and is
	 * cleared afterwards.
	 */
	public static void addEffectToEffects(byte type, float x, float y, byte dir,
			int num) {
		effect = new Effect();
		effect.initEffect(type, x, y, dir, num);
		effects2.addElement(effect);
		effect = null;
	}

	/**
	 * Slides the checkpoint panel down by 54 per frame from a centre of 240 - 429 = -189; at index
	 * 8 its centre reaches 243, and only then is the title drawn. The text lines ride on the same
	 * offset. With isDown false the panel slides back up and returns to ST_MENU once index would
	 * go below 0.
	 */
	private void drawAbout(Canvas c, int x, int y)

	{
		drawImage(c, gamepaint, IMG_OPEN_01, 427 + x, 240 + y, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_CHECKPOINT_BG00,
				427 + x,
				240 + y - 429 + index * 27 * 2, QY_TRANS, 3);
		drawString(c, gamepaint, "公司名："
				+ "示例游戏工作室", 0xffffff00,
				x + 427 + 20,
				y + 240 - 429 + index * 27 * 2 - 130, 3);
		drawString(c, gamepaint, "版本号：" + "1.0",
				0xffffff00,
				x + 427 + 20,
				y + 240 - 429 + index * 27 * 2 - 110 + 20, 3);
		drawString(c, gamepaint, "客服电话：" + "000-00000000",
				0xffffff00,
				x + 427 + 20,
				y + 240 - 429 + index * 27 * 2 - 90 + 40, 3);

		if (isDown) {
			if (++index > 8) {
				index = 8;
				drawImage(c, gamepaint, IMG_UI_ABOUT_STR00, x + 288 + 135, y + 33
						+ 18, QY_TRANS, 3);
			}
		} else {
			if (--index < 0) {
				index = 0;
				setST(GameCanvas.ST_MENU);
			}
		}

	}

	private void drawCanvasBg(Canvas c, int x, int y) {
	}

	/**
	 * Fills the whole logical screen; onDraw passes 0 each frame before the screen draws.
	 */
	private void drawClearScreen(Canvas c, int x, int y, int color) {
		drawFillRect(c, gamepaint, color, x, y, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	/**
	 * Uses the same slide as drawAbout, with the page image helpImg[gifIndex] on the panel; the
	 * arrow taps in onTouchEvent change gifIndex.
	 */
	private void drawHelp(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_OPEN_01, 427 + x, 240 + y, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_CHECKPOINT_BG00,
				427 + x,
				240 + y - 429 + index * 27 * 2, QY_TRANS, 3);
		drawImage(c, gamepaint, helpImg[gifIndex],
				x + 427 + 0, y + 240 + 20 - 429 + index * 27 * 2 - 10, QY_TRANS,
				3);
		if (isDown) {
			if (++index > 8) {
				index = 8;

				drawImage(c, gamepaint, IMG_UI_HELP_STR00, x + 288 + 135, y + 33
						+ 18, QY_TRANS, 3);

				gamepaint.setAlpha((20 - gifIndex2) * 255 / 20);
				getTempMatrix().setScale(1, 1);
				getTempMatrix().postTranslate(427 + x - 265 - 75 - 24, 240 + y
						- 28);
				drawImage_paintAndMatrix(c, 21, gamepaint, getTempMatrix());
				getTempMatrix().setScale(-1, 1);
				getTempMatrix().postTranslate(427 + x + 265 + 75 + 24, 240 + y
						- 28);
				drawImage_paintAndMatrix(c, 21, gamepaint, getTempMatrix());
				gamepaint.setAlpha(255);
				if (++gifIndex2 > 20) {
					gifIndex2 = 0;
				}

			}
		} else {
			if (--index < 0) {
				index = 0;
				setST(GameCanvas.ST_MENU);
			}
		}

	}

	/**
	 * Runs for about 100 frames, doing the load work on chosen values of index, then picks the
	 * next screen. The bar width is index * 182 / 99, so 50 gives 91 pixels and 99 fills it.
	 * gifIndex2 cycles the eight bar images and gifIndex steps the character animation from Data7.
	 */
	private void drawLoad(Canvas c, int x, int y) {
		Map.setOffX = 0;
		Map.setOffY = 0;
		drawImage(c, gamepaint, IMG_OPEN_01, 427 + x, 240 + y, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_LOADING_00, 427 + x, 480 + y - 10, QY_TRANS,
				QY_BH);
		drawCutImage(c, gifIndex2 + IMG_LOADING_01, 0, 0, index * 182 / 99, 17, 427 + x
				- 92, 480 + y - 10 - 39 - 6, QY_TOP);
		if (++gifIndex2 > 7) {
			gifIndex2 = 0;
		}

		// Mirrors the character horizontally and moves it to 704, 440 near the lower right.
		matrix.setScale(-1, 1);
		matrix.postScale(1, 1);
		matrix.postRotate(0, 0, 0);
		matrix.postTranslate(427 + 277, 480 - 40);// 向锚点位置移动

		drawCoolEditImage(c, Data7.S_IMG_INDEX04_02, Data7.S_C_G04_02,
				Data7.S_F_G04_02[1][gifIndex], gamepaint, matrix);
		if (++gifIndex > Data7.S_F_G04_02[1].length - 1) {
			gifIndex = 0;
		}

		// 绘制提示语
		gamepaint.setAlpha(127);
		drawRoundRect2(c, gamepaint, 0xffff00, x, 15 + y, 854, 30, 10);
		gamepaint.setAlpha(255);
		final String tip = "小提示："
				+ Data.str_tip[loadTipIndex];
		drawString(c, tip,
				427 + x,
				y + 30 + FONT_SIZE + FONT_SIZE / 2, 0, 33,
				(854 - FONT_SIZE * 2) / FONT_SIZE);

		// ST_SET_FREE drops the map, sprite and object lists on step 1 and then returns to the
		// menu instead of starting a level. Step 1 is hit on the second frame, since setST leaves
		// index at 0 and the increment comes after the switch.
		if (gameStatus == GameCanvas.ST_SET_FREE) {
			switch (index) {
			case 1:
				Engine.map = null;
				Engine.sprite = null;
				Engine.enemys = new Vector<>();
				Engine.bullets = new Vector<>();
				Engine.effects = new Vector<>();
				break;
			}
			// After step 99 the looping type 15 effects are removed, because onDraw would
			// otherwise replay them forever.
			if (++index > 99) { // 移除菜单白光特效
				if (effects2 != null) {
					for (int i = effects2.size() - 1; i >= 0; i--) {
						Effect e = effects2.elementAt(i);
						if (e.type == 15) { // 移除菜单白光
							effects2.removeElement(e);
						}
					}
				}
				setST(ST_MENU);

			}

		} else {

			// The load work is spread over frames so the bar keeps moving: step 1 builds both
			// rockers, step 9 frees both touch slots and step 19 calls engine.initGame.
			switch (index) {

			case 1:
				rocker = new Rocker((byte) 0, 85, 405, 65, 85, 405, 35,
						(byte) -1);
				rocker2 = new Rocker((byte) 1, 744, 430, 108, 744, 430, 108,
						(byte) 0);
				break;
			case 9:
				// 重置多点触控
				pointsId[0] = -1;
				pointsId[1] = -1;
				break;

			case 19:
				engine.initGame();
				break;
			}

			if (++index > 99) { // 移除菜单白光特效
				if (effects2 != null) {
					for (int i = effects2.size() - 1; i >= 0; i--) {
						Effect e = effects2.elementAt(i);
						if (e.type == 15) { // 移除菜单白光
							effects2.removeElement(e);
						}
					}
				}
				// In mode 0, level 0 goes straight to the demo, the listed levels get the ST_TIP
				// briefing whose text drawTip keeps for the same numbers, and the rest start at
				// once. Any other mode shows the ST_TIP2 tutorial first.
				if (Engine.mode == 0) {
					switch (Engine.rank) {
					case 0:
						setST(ST_DEMO);
						break;
					case 1:
					case 2:
					case 3:
					case 4:
					case 6:
					case 9:
					case 11:
					case 13:
					case 15:
					case 17:
					case 19:
						setST(ST_TIP);
						break;
					default:
						setST(ST_PLAY);
						break;
					}
				} else {
					setST(ST_TIP2);
				}

			}

		}

	}

	/**
	 * Slides its parts in over five frames: the right bar from x 1004 to 704, the bottom bar from
	 * -150 to 0 and the side icons from -30 to 30. At index 5 it stops and draws the music and
	 * effect icons by their on or off state; before that a corner piece slides in as well.
	 */
	private void drawMenu(Canvas c, int x, int y) {

		drawImage(c, gamepaint, IMG_OPEN_01, x + 427, y + 240, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_MENU_BAR00, x + 854 + 150 - index * 60,
				y + 223 + 0, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_MENU_BAR06, x - 150 + index * 30, y + 480,
				QY_TRANS, QY_BOTTOM);
		drawImage(c, gamepaint, IMG_HELP_8, x - 30 + index * 12,
				y + 220, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_HELP_7, x - 30 + index * 12, y + 220
				+ 55, QY_TRANS, 3);
		if (++index > 5) {
			index = 5;
			if (++gifIndex2 > 20) {
				gifIndex2 = 0;
			}
			drawImage(c, gamepaint, sound.music ? IMG_UI_MENU_ICON01
					: IMG_UI_MENU_ICON02,
					x + 854 - 95, y + 35, QY_TRANS, 3);
			drawImage(c, gamepaint, sound.effects ? IMG_UI_MENU_ICON03
					: IMG_UI_MENU_ICON04,
					x + 854 - 35, y + 35, QY_TRANS, 3);
		} else {
			drawImage(c, gamepaint, IMG_UI_CHECKPOINT_BG01, x + 854 + 150 - index
					* 30, y + 480, QY_TRANS, QY_RB);

		}

	}

	/**
	 * Fades image 283 in over 40 frames with alpha gifIndex2 * 255 / 40, then holds it at 255.
	 */
	private void drawOpen(Canvas c, int x, int y) {
		gamepaint.setAlpha((gifIndex2) * 255 / 40);
		drawImage_paint(c, 283, 427 + x, 240 + y, (byte) 3,
				gamepaint);
		gamepaint.setAlpha(255);
		if (++gifIndex2 > 40) {
			gifIndex2 = 40;
		}
	}

	/**
	 * Cuts text into pieces of lineWidth characters, one per FONT_SIZE row. For 25 characters and
	 * lineWidth 10 it draws 0..10, 10..20 and then 20..25. At exactly 20 characters it draws two
	 * rows, not an empty third. lineWidth must be positive, because 0 never advances offx.
	 */
	public static void drawString(Canvas g, String text, int x, int y,
			int color, int anchor, int lineWidth) {
		int line = 0;
		int offx = 0;
		while ((offx + lineWidth) < text.length()) {
			String str = text.substring(offx, offx + lineWidth);
			drawString(g, gamepaint, str, color, x, y + FONT_SIZE * line,
					anchor);
			line++;
			offx += lineWidth;
		}
		String str = text.substring(offx, text.length());
		drawString(g, gamepaint, str, color, x, y + FONT_SIZE * line, anchor);
	}

	/**
	 * Uses the same panel slide as drawAbout; once it settles it lists top, the five best scores,
	 * with ranks 1 to 5 at y 204, 254 and so on.
	 */
	private void drawTop(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_OPEN_01, 427 + x, 240 + y, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_CHECKPOINT_BG00,
				427 + x,
				240 + y - 429 + index * 27 * 2, QY_TRANS, 3);
		if (isDown) {
			if (++index > 8) {
				index = 8;
				drawImage(c, gamepaint, IMG_UI_TOP_STR01, x + 82 + 427 - 248, y
						+ 164, QY_TRANS, QY_BH);
				drawImage(c, gamepaint, IMG_UI_TOP_STR02, x + 414 + 427 - 248, y
						+ 164, QY_TRANS, QY_BH);

				// 绘制排行榜数字
				for (int i = 0; i < top.length; i++) {
					drawNumber(c, gamepaint, IMG_UI_PLAY_NUM01,
							Data.ui_play_num00, i + 1,
									x + 82 + 7 + 427 - 248, y + 204 + i * 50, 0, QY_RB);
					drawNumber(c, gamepaint, IMG_UI_PLAY_NUM00,
							Data.ui_play_num00, top[i],
							x + 444 + 427 - 248,
							y + 204 + i * 50, 0, QY_RB);

				}

				drawImage(c, gamepaint, IMG_UI_TOP_STR00, x + 288 + 130, y + 33
						+ 12, QY_TRANS, 3);
			}
		} else {
			if (--index < 0) {
				index = 0;
				setST(GameCanvas.ST_MENU);
			}
		}

	}

	/**
	 * Reads the save in the order saveRMS writes it: an int per bulletNumMax slot, a byte per
	 * rankData cell row by row, gold, the three lev_up byte arrays, up_attack as shorts, up_hp,
	 * up_def, up_speed as one byte, up_gold, the five top ints and two booleans. The counts come
	 * from the current array lengths, so resizing an array shifts every later field. A missing or
	 * short file ends in the catch, and fields not yet read keep their earlier values.
	 */
	public static void loadRMS() {
		FileInputStream fis = null;
		try {
			fis = GameActivity.instance.openFileInput("danxian_cj_sun_vote_save");
		} catch (Exception e1) {
			System.out.println("FileInputStream 出错");
		}
		DataInputStream dis = new DataInputStream(fis);
		try {
			for (int i = 0; i < Engine.bulletNumMax.length; i++) {
				Engine.bulletNumMax[i] = dis.readInt();
			}
			for (int i = 0; i < Engine.rankData.length; i++) {
				for (int j = 0; j < Engine.rankData[i].length; j++) {
					Engine.rankData[i][j] = dis.readByte();
				}
			}

			Engine.gold = dis.readInt();
			for (int i = 0; i < Engine.lev_up.length; i++) {
				Engine.lev_up[i] = dis.readByte();
			}
			for (int i = 0; i < Engine.lev_up2.length; i++) {
				Engine.lev_up2[i] = dis.readByte();
			}
			for (int i = 0; i < Engine.lev_up3.length; i++) {
				Engine.lev_up3[i] = dis.readByte();
			}
			for (int i = 0; i < Engine.up_attack.length; i++) {
				Engine.up_attack[i] = dis.readShort();
			}
			Engine.up_hp = dis.readInt();
			Engine.up_def = dis.readInt();
			Engine.up_speed = dis.readByte();
			Engine.up_gold = dis.readInt(); // 增加的金币
			for (int i = 0; i < top.length; i++) {
				top[i] = dis.readInt();
			}
			isSecondMode=dis.readBoolean();
			is_ZhengBan=dis.readBoolean();
			dis.close();
			fis.close();
		} catch (Exception e1) {
			System.out.println("readInt 出错");
		}
	}

	/**
	 * Writes every field that loadRMS reads, in the same order and widths; up_attack goes out as
	 * shorts and up_speed as one byte, so only those low bits are stored. Private mode replaces
	 * the earlier contents of the file.
	 */
	public static void saveRMS() {
		FileOutputStream fos = null;
		try {
			fos = GameActivity.instance.openFileOutput("danxian_cj_sun_vote_save",
					Context.MODE_PRIVATE);
		} catch (Exception e1) {
			System.out.println("FileOutputStream 出错");
		}

		DataOutputStream dos = new DataOutputStream(fos);
		try {
			for (int i = 0; i < Engine.bulletNumMax.length; i++) {
				dos.writeInt(Engine.bulletNumMax[i]);
			}
			for (int i = 0; i < Engine.rankData.length; i++) {
				for (int j = 0; j < Engine.rankData[i].length; j++) {
					dos.writeByte(Engine.rankData[i][j]);
				}
			}
			dos.writeInt(Engine.gold);
			for (int i = 0; i < Engine.lev_up.length; i++) {
				dos.writeByte(Engine.lev_up[i]);
			}
			for (int i = 0; i < Engine.lev_up2.length; i++) {
				dos.writeByte(Engine.lev_up2[i]);
			}
			for (int i = 0; i < Engine.lev_up3.length; i++) {
				dos.writeByte(Engine.lev_up3[i]);
			}
			for (int i = 0; i < Engine.up_attack.length; i++) {
				dos.writeShort(Engine.up_attack[i]);
			}
			dos.writeInt(Engine.up_hp);
			dos.writeInt(Engine.up_def);
			dos.writeByte(Engine.up_speed);
			dos.writeInt(Engine.up_gold); // 增加的金币
			for (int i = 0; i < top.length; i++) {
				dos.writeInt(top[i]);
			}
			dos.writeBoolean(isSecondMode);
			dos.writeBoolean(is_ZhengBan);
			dos.close();
			fos.close();
		} catch (Exception e1) {
			System.out.println("writeInt 出错");
		}

	}

	/**
	 * The purchase prompts, msg.what 0 to 5 (see ItemPurchaseHandler). Its no-argument Handler
	 * binds to the Looper of the thread that initializes this class, so the dialogs are shown
	 * there, not on the drawing thread.
	 */
	public static Handler handler = new ItemPurchaseHandler();

	/**
	 * The coin pack confirmations, msg.what 0 to 2 (see CoinPurchaseHandler), posted from the coin
	 * list of handler. Same Looper rule as handler.
	 */
	public static Handler handler2 = new CoinPurchaseHandler();

	/**
	 * Info box state set by setInfo: the lines, their centre y, a frame count, whether onDraw
	 * shows the box, and whether it stays.
	 */
	static String[] strInfo;
	static int infoY;
	static byte infoTime;
	static boolean isInfo;
	static boolean alwaysShow;

	/**
	 * Unless keepShown is true, the box hides after 30 frames, about 1.2 s.
	 */
	public static void setInfo(String[] str, int y, boolean keepShown) {
		infoTime = 0;
		strInfo = str;
		isInfo = true;
		infoY = y;
		alwaysShow = keepShown;
	}

	/**
	 * Main switch between screens. It resets the matrices and alpha and zeroes index, gifIndex and
	 * gifIndex2, except when leaving ST_UPGRADE or entering ST_SHOP, so the shop panel keeps its
	 * settled index. It then records the previous state, clears waitTime and starts what the new
	 * state needs.
	 */
	public static void setST(byte st) {
		matrix.reset();
		matrix2.reset();
		gamepaint.setAlpha(255);
		if (gameStatus != ST_UPGRADE && st != ST_SHOP) {
			index = 0;
			gifIndex = 0;
			gifIndex2 = 0;
		}

		if ((gameStatus == ST_PLAY || gameStatus == ST_DEMO) && st == ST_MID_MENU) {
			lastStatus2 = gameStatus;
		}
		lastStatus = gameStatus;
		gameStatus = st;
		for (int i = 0; i < waitTime.length; i++) {
			waitTime[i] = 0;
		}

		switch (gameStatus) {
		case ST_MENU:// 主菜单
			sound.paused(Sound.SOUND_M_PLAY);
			sound.startPlayer(Sound.SOUND_M_OPEN);
			break;
		case ST_LOAD: // 载入
		case ST_SET_FREE:

			Map.setOffX = 0;
			Map.setOffY = 0;

			loadTipIndex = (byte) nextInt(Data.str_tip.length - 1);

			break;

		case ST_TOP:// 排行榜
		case ST_ABOUT:// 关于
		case ST_RANK_CHOOSE: // 关卡选择
		case ST_SHOP:
		case ST_HELP:// 帮助
			// Panel screens start sliding in, and the level choice starts on its first page.
			isDown = true;
			rankIndex = 0;
			break;
		case ST_SCORE: // 结算
			sound.startSoundPool(Sound.SOUND_E_PASS);
			break;
		case ST_PLAY://
		case ST_DEMO:
			sound.paused(Sound.SOUND_M_OPEN);
			sound.startPlayer(Sound.SOUND_M_PLAY);
			if (gameStatus == ST_DEMO) {
				tipIndex = 0;
				isOverDemo = false;
			}
			break;
		// index 16 keeps the shop background settled behind the upgrade box. The price is the cost
		// at the slot's current level; for shopID 6 it reads lev_gold2[2][lev_up2[2]]. The buy
		// handler subtracts this value.
		case ST_UPGRADE: // 强化

			index = 16;
			switch (shopID) {
			case 0:
				price = Engine.lev_gold[0][Engine.lev_up[0]];
				break;
			case 1:
				price = Engine.lev_gold[1][Engine.lev_up[1]];
				break;
			case 2:
				price = Engine.lev_gold[2][Engine.lev_up[2]];
				break;
			case 3:
				price = Engine.lev_gold[3][Engine.lev_up[3]];
				break;

			case 4:
				price = Engine.lev_gold2[0][Engine.lev_up2[0]];
				break;

			case 5:
				price = Engine.lev_gold2[1][Engine.lev_up2[1]];
				break;
			case 6:
				price = Engine.lev_gold2[2][Engine.lev_up2[2]];
				break;
			case 7:
				price = Engine.lev_gold2[3][Engine.lev_up2[3]];
				break;
			case 8:
				price = Engine.lev_gold3[0][Engine.lev_up3[0]];
				break;
			case 9:
				price = Engine.lev_gold3[1][Engine.lev_up3[1]];
				break;
			case 10:
				price = Engine.lev_gold3[2][Engine.lev_up3[2]];
				break;
			case 11:
				price = Engine.lev_gold3[3][Engine.lev_up3[3]];
				break;
			}
			break;

		case ST_TIP2:
			tipIndex = 0;
			isOverDemo = false;
			break;
		}

	}

	/**
	 * Inserts score into a table kept in descending order. It replaces the last entry only if score
	 * is strictly larger, then bubbles it up in one pass. Example: {50,40,30,20,10} with 35
	 * becomes {50,40,30,20,35}, then {50,40,35,30,20}. A score equal to or below the last entry is
	 * dropped. scores must not be empty.
	 */
	public static void sortTop(int[] scores, int score) {
		if (score > scores[scores.length - 1]) {
			scores[scores.length - 1] = score;
		} else {
			return;
		}
		for (int i = scores.length - 1; i > 0; i--) {

			if (scores[i] > scores[i - 1]) {

				int temp = scores[i - 1];

				scores[i - 1] = scores[i];
				scores[i] = temp;

			}

		}

	}

	/**
	 * Starts a shake of t frames at full force; the byte cast holds t up to 127, so 100 stays 100.
	 */
	public static void setShakeTime(int t) {
		shakeTime = (byte) t;
		shakeFroce = SHAKE_FROCE;

	}

	/**
	 * Black box with a white outline, used behind the info box.
	 */
	public void drawBar(Canvas c, float x, float y, int w, int h) {
		drawFillRect(c, gamepaint, 0, x, y, w, h);
		drawRect(c, gamepaint, 0xffffff, x, y, w, h);
	}

	/**
	 * The box is FONT_SIZE + 4 high per line, centred on infoY and 854 wide, so two lines reach
	 * FONT_SIZE + 4 above and below infoY. Unless alwaysShow is set, isInfo drops after 30 drawn
	 * frames.
	 */
	public void drawInfo(Canvas g, float x, int y) {
		if (strInfo == null)
			return;
		final int len = strInfo.length;
		final int hei = (FONT_SIZE + 4) * len;
		drawBar(g, x, y + infoY - hei / 2, 854, hei);
		for (int i = 0; i < len; i++) {
			drawString(g, gamepaint, strInfo[i], 0xffffff, x + 427.0F,
					infoY + y - hei / 2 + FONT_SIZE
							+ (FONT_SIZE + 4) * i + 1,
					17);
		}
		if (!alwaysShow) {
			infoTime++;
			if (infoTime >= 30) {
				isInfo = false;
			}
		}
	}

	/**
	 * Drops the pause frame and its two buttons from y -240 to 240 at 48 per step; at index 10 the
	 * touch handler accepts buttons and a hint image below starts to blink.
	 */
	public void drawMidMenu(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_UI_STAT_FRAME00,
				x + 427,
				y + 240 - 480 + index * 24 * 2, QY_TRANS, 3);

		drawImage(c, gamepaint, IMG_UI_STAT_BAR00,
				x + 427,
				y + 240 - 68 - 480 + index * 24 * 2, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_STAT_BAR01,
				x + 427,
				y + 240 + 68 - 480 + index * 24 * 2, QY_TRANS, 3);

		if (++index > 10) {
			index = 10;
			gamepaint.setAlpha((20 - gifIndex2) * 255 / 20);

			drawImage_paint(c, 43,
					427 + x - 162, 240 + y + 190, (byte) 3, gamepaint);
			gamepaint.setAlpha(255);
			if (++gifIndex2 > 20) {
				gifIndex2 = 0;
			}

		}
	}

	/**
	 * Still confirm box over the game; the y terms cancel to the screen centre 240.
	 */
	public void drawNew(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_UI_STAT_FRAME00,
				x + 427,
				y + 240 - 480 + 480, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_STAT_STR03,
				x + 427,
				y + 240 - 480 + 480, QY_TRANS, 3);

	}

	/**
	 * Draws one page of twelve levels. A cell's level k is rankIndex * 12 + row * 3 + column; page
	 * 1, row 2, column 1 gives 12 + 6 + 1 = 19, shown as 20. Cells past rankData.length are
	 * skipped, so the last page can be partly empty. Columns sit at x 277, 427 and 577 with rows
	 * 80 apart, all on the same slide offset as the other panels.
	 */
	public void drawRankChoose(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_OPEN_01, x + 427, y + 240, QY_TRANS, 3);
		drawImage(c, gamepaint, IMG_UI_CHECKPOINT_BG00,
				x + 427,
				y + 240 - 429 + index * 27 * 2, QY_TRANS, 3);

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				if ((rankIndex * 3 * 4 + j * 3 + i) > Engine.rankData.length - 1)
					continue;
				drawImage(c, gamepaint,
						Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] == 0 ? IMG_UI_CHECKPOINT_FRAME02
								: IMG_UI_CHECKPOINT_FRAME00,
						x + 427 - 150 + i * 150, y +
								95 + 40 + j * 80
								- 429 + index * 27 * 2, QY_TRANS, 3);
				// A rankData[k][0] of 0 draws the other frame and no number; any other value draws
				// the number, with the image chosen by whether the value is 1.
				if (Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] != 0) {
					// Levels 1..9 draw a separate 0 anchored right and bottom at the point where
					// the number is anchored by its bottom, so they show two digits; from level 10
					// the number alone moves 25 to the right.
					if ((rankIndex * 3 * 4 + j * 3 + i) < 9) {
						drawNumber(c, gamepaint,
								Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] == 1 ? IMG_UI_CHECKPOINT_NUM00 : IMG_UI_CHECKPOINT_NUM01,
								Data.ui_checkpoint_num00, 0, x + 427
										- 150 + i * 150 - 3, y +
										145 + j * 80
										- 429 + index * 27 * 2, 0, QY_RB);
						drawNumber(c, gamepaint,
								Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] == 1 ? IMG_UI_CHECKPOINT_NUM00 : IMG_UI_CHECKPOINT_NUM01,
								Data.ui_checkpoint_num00,
								rankIndex * 3 * 4 + j * 3 + i + 1,
										x + 427 - 150 + i * 150 - 3, y
										+ 145 + j * 80 - 429 + index * 27 * 2, 0, QY_BOTTOM);
					} else {
						drawNumber(c, gamepaint,
								Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] == 1 ? IMG_UI_CHECKPOINT_NUM00 : IMG_UI_CHECKPOINT_NUM01,
								Data.ui_checkpoint_num00,
								rankIndex * 3 * 4 + j * 3 + i + 1,
										x + 427 - 150 + i * 150 + 22, y
										+ 145 + j * 80 - 429 + index * 27 * 2, 0, QY_RB);
					}

				}
				// A value of 2 also draws rankData[k][1] stars, 24 apart, starting 25 left of the
				// cell centre.
				if (Engine.rankData[rankIndex * 3 * 4 + j * 3 + i][0] == 2) {// 绘制星星
					for (int k = 0; k < Engine.rankData[rankIndex * 3 * 4
							+ j * 3 + i][1]; k++) {
						drawImage(c, gamepaint, IMG_UI_CHECKPOINT_DEC00,
								x + 427 - 150 + i * 150 - 25 + k * 24,
										y + 95 + 40 + 25 + j * 80 - 429 + index
										* 27 * 2, QY_TRANS, 3);

					}

				}

			}

		}

		if (isDown) {
			if (++index > 8) {
				index = 8;
				drawImage(c, gamepaint, IMG_UI_CHECKPOINT_STR00, x + 288 + 130, y + 33
						+ 13, QY_TRANS, 3);

				gamepaint.setAlpha((20 - gifIndex2) * 255 / 20);
				getTempMatrix().setScale(1, 1);
				getTempMatrix().postTranslate(427 + x - 265 - 75 - 24, 240 + y
						- 28);
				drawImage_paintAndMatrix(c, 21, gamepaint, getTempMatrix());
				getTempMatrix().setScale(-1, 1);
				getTempMatrix().postTranslate(427 + x + 265 + 75 + 24, 240 + y
						- 28);
				drawImage_paintAndMatrix(c, 21, gamepaint, getTempMatrix());
				gamepaint.setAlpha(255);
				if (++gifIndex2 > 20) {
					gifIndex2 = 0;
				}

			}
		} else {
			if (--index < 0) {
				index = 0;
				setST(GameCanvas.ST_MENU);
			}
		}

	}

	/**
	 * Slides the result frame down 15 per step to y 18 at index 23. A finished mode 0 level draws
	 * three IMG_STAR_01 and then Engine.assessment IMG_STAR_00 over the first of them. Remaining
	 * health is drawn as a percentage: hp 45 of 60 gives 75. The buttons appear at 23, three for a
	 * finished level and two otherwise, as the release handler expects.
	 */
	public void drawScore(Canvas c, int x, int y) {
		drawCanvasBg(c, x, y);
		drawImage(c, gamepaint, IMG_UI_STAT_FRAME00, x + 427, y
				+ 20 - 347 + index * 15, QY_TRANS, QY_TH);
		if (Engine.mode == 0 && Engine.isComplete) {
			drawCutImage(c, IMG_UI_STAT_STR02, 0, 0, 159,
					84, x + 427, y
							+ 296 - 347 + index * 15,
							QY_RB);
			for (int i = 0; i < 3; i++) {
				drawImage(c, gamepaint, IMG_STAR_01,
						x + 427 - 110 + i * 110,
						y + 296 - 347 + index
								* 15 + 34, QY_TRANS, 3);
			}
			for (int i = 0; i < Engine.assessment; i++) {
				drawImage(c, gamepaint, IMG_STAR_00,
						x + 427 - 110 + i * 110,
						y + 296 - 347 + index
								* 15 + 34, QY_TRANS, 3);
			}

		} else {
			drawCutImage(c, IMG_UI_STAT_STR02, 0, 0, 159,
					84, x + 427, y
							+ 296 - 347 + index * 15,
							QY_RB);
		}
		drawNumber(c, gamepaint, IMG_UI_PLAY_NUM01, Data.ui_play_num00, Engine.score,
				x + 427, y +
						296 - 347 + index * 15 - 40
						- 5, 5, QY_BOTTOM);
		drawNumber(c, gamepaint, IMG_UI_PLAY_NUM01, Data.ui_play_num00, Engine.sprite.hp
				* 100
				/ Engine.sprite.hpMax, x + 427, y + 296 - 347 + index * 15
				- 3, 5, QY_BOTTOM);

		if (++index > 23) {
			index = 23;
			if (Engine.mode == 0 && Engine.isComplete) {
				drawImage(c, gamepaint, IMG_UI_STAT_BAR00,
						x + 427 - 240, y + 480 - 100, QY_TRANS, QY_TH);

				drawImage(c, gamepaint, IMG_UI_STAT_BAR01,
						x + 427, 380.0F, QY_TRANS, QY_TH);

				drawImage(c, gamepaint, IMG_UI_STAT_BAR02,
						x + 427 + 240, y + 480 - 100, QY_TRANS, QY_TH);
			} else {
				drawImage(c, gamepaint, IMG_UI_STAT_BAR00,
						x + 427 - 130, y + 480 - 100, QY_TRANS, QY_TH);

				drawImage(c, gamepaint, IMG_UI_STAT_BAR01,
						x + 427 + 130, y + 480 - 100, QY_TRANS, QY_TH);
			}

		}
	}

	/**
	 * The background slides down 15 per step and settles at y 240 at index 16; then the tabs and
	 * values for shopIndex are drawn. Page 0 shows attack as up_attack plus Data.B_POWER and a
	 * maxed label once lev_up reaches 4. For slots 1..3 it also shows the ammo cap, maxed at a
	 * lev_up2 of 5, and slot 0 shows a fixed image there. Page 1 shows lev_up3 + 1 as the level.
	 */
	public void drawShop(Canvas c, int x, int y) {
		drawImage(c, gamepaint, shopIndex == 0 ? IMG_UI_UPGRADE_BG00
				: IMG_UI_UPGRADE_BG01, x + 427, y + 0 + index * 15, QY_TRANS,
				3);
		if (isDown) {
			if (++index > 16) {
				index = 16;
				drawImage(c, gamepaint, IMG_UI_STAT_BAR01, x + 164, y + 480
						- 116, QY_TRANS, 3);
				drawImage(c, gamepaint, IMG_UI_UPGRADE_BAR06, x + 164, y + 56, QY_TRANS,
						3);
				// 绘制切换武器类型按钮
				drawImage(c, gamepaint, shopIndex == 0 ? IMG_UI_UPGRADE_BAR02
						: IMG_UI_UPGRADE_BAR01,
						x + 164, y + 144, QY_TRANS, 3);
				drawImage(c, gamepaint, shopIndex == 1 ? IMG_UI_UPGRADE_BAR04
						: IMG_UI_UPGRADE_BAR03,
						x + 164, y + 255, QY_TRANS, 3);
				if (shopIndex == 0) {
					// 攻击力栏
					for (int i = 0; i < Engine.lev_up.length; i++) {

						drawNumber(c, gamepaint, IMG_UI_UPGRADE_NUM00,
								Data.ui_upgrade_num00, Engine.up_attack[i]
										+ Data.B_POWER[i], x + 515, y
										+ 172 + i * 89, -2, QY_RB);

						if (Engine.lev_up[i] < 4) { // 如果未满级

							drawImage(c, gamepaint, IMG_UI_UPGRADE_STR00,
									x + 565 + 2, y
											+ 172 + i * 87, QY_TRANS, QY_BH);
						} else {
							drawImage(c, gamepaint, IMG_UI_UPGRADE_STR01,
									x + 565, y
											+ 174 + i * 89
											, QY_TRANS, QY_BH);
						}
						if (i == 0) {
							drawImage(c, gamepaint, IMG_UI_PLAY_NUM05,
									x + 700, y
											+ 168 + i * 90, QY_TRANS, QY_BH);
						} else {
							// 弹药
							drawNumber(c, gamepaint, IMG_UI_UPGRADE_NUM01,
									Data.ui_upgrade_num01, Engine.bulletNumMax[i], x + 680
											+ 43, y
											+ 170 + i * 89, 0, QY_RB);

							if (Engine.lev_up2[i] < 5) { // 如果未满级
								drawImage(c, gamepaint, IMG_UI_UPGRADE_STR00,
										x + 772 + 7, y
												+ 172 + i * 87, QY_TRANS, QY_BH);

							} else {
								drawImage(c, gamepaint, IMG_UI_UPGRADE_STR01,
										x + 772, y
												+ 174 + i * 88, QY_TRANS, QY_BH);

							}

						}

					}
				} else { // 绘制武器属性区
					for (int i = 0; i < Engine.lev_up3.length; i++) {
						// 等级
						drawNumber(c, gamepaint, IMG_UI_UPGRADE_NUM00,
								Data.ui_upgrade_num00, Engine.lev_up3[i] + 1,
								x + 515, y
										+ 172 + i * 88, -2, QY_RB);
						if (Engine.lev_up3[i] < 4) { // 如果未满级

							drawImage(c, gamepaint, IMG_UI_UPGRADE_STR00,
									x + 565 + 3, y
											+ 172 + i * 87, QY_TRANS, QY_BH);

						} else {
							drawImage(c, gamepaint, IMG_UI_UPGRADE_STR01,
									x + 565, y
											+ 174 + i * 89
											, QY_TRANS, QY_BH);
						}

					}
				}

				// 绘制金币
				drawNumber(c, gamepaint, IMG_UI_PLAY_NUM02,
						Data.ui_play_num02, Engine.gold, x + 242, y
								+ 65
								, 2, QY_RB);
			}
			// The coin button is drawn even while the panel slides, and its tap area at 500, 0
			// responds whatever index is.
			drawImage(c, gamepaint, IMG_JB, 500.0F, 0.0F, QY_TRANS, QY_TOP);

		} else {
			if (--index < 0) {
				index = 0;
				setST(GameCanvas.ST_MENU);
			}
		}

	}

	/**
	 * Briefing text per level: levels 0..3 introduce a weapon and put their last lines in cyan,
	 * and the other listed levels keep the heading and one objective line. A rank with no case
	 * draws only the heading above empty lines.
	 */
	public void drawTip(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_UI_STAT_FRAME00, x + 427, y
				+ 240, QY_TRANS, 3);
		String[] str = new String[] { "特殊关卡", "", "", "", "", "" };
		int[] color = new int[] { 0x00ffff, 0xffffff, 0xffffff, 0xffffff,
				0xffffff, 0xffffff };
		switch (Engine.rank) {
		case 0:
			str[0] = "武器介绍";
			str[1] = "烈焰魔法护手：较为普通的攻击力，但很实用";
			str[2] = "冰霜魔法护手：";
			str[3] = "升级后的护手，威力远远凌驾于普通护手";
			str[4] = "（本关卡只有烈焰魔法护手";
			str[5] = "和冰霜魔法护手可以使用）";
			color[4] = 0x00ffff;
			color[5] = 0x00ffff;
			break;
		case 1:
			str[0] = "武器介绍";
			str[1] = "火宠-烈焰飞凤：玩家身边的守护神兽，";
			str[2] = "拥有强大的贯穿能力";
			str[3] = "（本关卡只有烈焰魔法护手和";
			str[4] = "火宠-烈焰飞凤印可以使用）";
			color[3] = 0x00ffff;
			color[4] = 0x00ffff;
			break;
		case 2:
			str[0] = "武器介绍";
			str[1] = "冰宠-寒冰之凰：玩家身边的守护神兽，";
			str[2] = "拥有异常强大的攻击力";
			str[3] = "（本关卡只有烈焰魔法护手和";
			str[4] = "冰宠-寒冰之凰印可以使用）";
			color[3] = 0x00ffff;
			color[4] = 0x00ffff;
			break;

		case 3:
			str[0] = "武器介绍";
			str[1] = "炼狱焰火：威力恐怖的全屏必杀技！杂兵的噩梦";
			str[2] = "";
			str[3] = "（通过点击屏幕右上方<炼狱焰火>按钮进行释放）";
			color[3] = 0x00ffff;
			break;
		case 4:

			str[1] = "规定时间内存活，并消灭30个以上敌人";
			break;

		case 6:
			str[1] = "在无<炼狱焰火>的支援下消灭所有<邪神大法师>";
			break;

		case 9:
			str[1] = "在规定的时间内消灭所有<邪神飞龙骑士>";
			break;

		case 11:
			str[1] = "在无<炼狱焰火>的支援下消灭所有<邪神重铠兵>";
			break;

		case 13:
			str[1] = "在规定时间内存活，并消灭40个以上敌人";
			break;
		case 15:
			str[1] = "在规定的时间内消灭所有<邪神飞龙骑士>";
			break;
		case 17:
			str[1] = "在无<炼狱焰火>的支援下消灭所有敌人";
			break;
		case 19:
			str[1] = "在规定时间内消灭所有<邪神大法师>";
			break;
		}

		drawString(c, gamepaint, str[0], color[0],
				x + 427, y + 240
						+ FONT_SIZE
						- 109,
				33);

		// Smaller text for the body; the size goes back to FONT_SIZE afterwards because gamepaint
		// is shared.
		gamepaint.setTextSize(18);
		for (int i = 1; i < str.length; i++) {
			drawString(c, gamepaint, str[i], color[i],
					x + 427, y + 240
							- FONT_SIZE * 2 + FONT_SIZE * i,
					33);
		}
		gamepaint.setTextSize(FONT_SIZE);

		gamepaint.setAlpha((20 - gifIndex2) * 255 / 20);
		drawImage_paint(c, 43,
				427 + x - 162, 240 + y + 190, (byte) 3, gamepaint);
		gamepaint.setAlpha(255);
		if (++gifIndex2 > 20) {
			gifIndex2 = 0;
		}
	}

	/**
	 * Two tutorial pages, IMG_HELP for tipIndex 0 and IMG_HELP_0 after; each release in ST_TIP2
	 * raises tipIndex.
	 */
	public void drawTip2(Canvas c, int x, int y) {
		drawImage(c, gamepaint, IMG_UI_STAT_FRAME00, x + 427, y
				+ 240, QY_TRANS, 3);

		drawImage(c, gamepaint, tipIndex == 0 ? IMG_HELP
				: IMG_HELP_0,
				x + 427, y + 240, QY_TRANS, 3);
		gamepaint.setAlpha((20 - gifIndex2) * 255 / 20);
		drawImage_paint(c, 43,
				427 + x - 162, 240 + y + 190, (byte) 3, gamepaint);
		gamepaint.setAlpha(255);
		if (++gifIndex2 > 20) {
			gifIndex2 = 0;
		}
	}

	/**
	 * Pops one highlighted control in from scale 0.4 to 1, then blinks a hint over it once index
	 * settles at 4. index rises before use, so the frames give 0.4, 0.6, 0.8 and then 1. Each
	 * image is moved back by half its scaled size so it stays centred; for tipIndex 0 the 512 by
	 * 458 image lands at 171, 11 at full size.
	 */
	public void drawTipDemo(Canvas c, int x, int y) {

		if (++index < 4) {
			matrix.setScale(0.2f + index * 0.2f, 0.2f + index * 0.2f);
			matrix2.setScale(0.2f + index * 0.2f, 0.2f + index * 0.2f);
		} else {
			index = 4;
			matrix.setScale(1, 1);
			matrix2.setScale(1, 1);
		}

		switch (tipIndex) {
		case 0:
			matrix.postRotate(0, 512 * (0.2f + index * 0.2f) / 2,
					458 * (0.2f + index * 0.2f) / 2);
			matrix.postTranslate(x + 427 - 512 * (0.2f + index * 0.2f) / 2, y
					+ 240 - 458 * (0.2f + index * 0.2f) / 2);
			drawImage_matrix(c, 359, matrix);

			if (index == 4) {
				drawImage_paint(c, 200,
						x + 427 + 25, y + 240 + 13, (byte) 3, gamepaint);
			}

			break;

		case 1:
			// 摇杆1
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 100 - (0.2f + index * 0.2f)*122 / 2, y + 300
					- (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 286, matrix);

			if (index == 4) {
				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				// The hint sits on the left rocker's centre and fades over 21 frames.
				drawImage_paint(c, 291, rocker.RockerCircleX + x, y
						+ rocker.RockerCircleY, (byte) 3, gamepaint);

				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}
			}
			break;

		case 2:
			// 摇杆2
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 680 - (0.2f + index * 0.2f)*122 / 2, y + 380
					- (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 288, matrix);

			// 摇杆2
			matrix2.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix2.postTranslate(x + 788 - (0.2f + index * 0.2f)*122 / 2, y + 320
					- (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 287, matrix2);

			if (index == 4) {

				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				// Two hints, half the rocker2 radius either side of its centre, mark the left and
				// right halves that the touch handler tells apart.
				drawImage_paint(c, 294, x
						+ rocker2.RockerCircleX - rocker2.RockerCircleR / 2, y + 10
						+ rocker2.RockerCircleY, (byte) 3, gamepaint);
				drawImage_paint(c, 294, x
						+ rocker2.RockerCircleX + rocker2.RockerCircleR / 2, y + 10
						+ rocker2.RockerCircleY, (byte) 3, gamepaint);

				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}
			}

			break;

		case 3:
			// 按钮1
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 175 + 53 + 115 - (0.2f + index * 0.2f)*122 / 2,
					y + 480 - 100 - (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 290, matrix);
			if (index == 4) {

				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				drawImage_paint(c, 293,
						x + 175 + 72 + 104, y + 442,
						(byte) 3, gamepaint);
				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}

			}

			break;

		case 4:
			// 按钮2
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 175 + 53 + 230 - (0.2f + index * 0.2f)*122 / 2,
					y + 480 - 100 - (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 290, matrix);
			if (index == 4) {

				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				drawImage_paint(c, 293,
						x + 175 + 72 + 104 * 2, y + 442,
						(byte) 3, gamepaint);
				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}

			}

			break;

		case 5:
			// 按钮3
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 175 + 53 + 345 - (0.2f + index * 0.2f)*122 / 2,
					y + 480 - 100 - (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 290, matrix);
			if (index == 4) {

				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				drawImage_paint(c, 293,
						x + 175 + 72 + 104 * 3, y + 442,
						(byte) 3, gamepaint);
				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}

			}

			break;

		case 6:
			// 按钮4
			matrix.postRotate(0, (0.2f + index * 0.2f)*122 / 2,
					(0.2f + index * 0.2f)*56 / 2);
			matrix.postTranslate(x + 854 - 43 - (0.2f + index * 0.2f)*122 / 2, y + 110
					- (0.2f + index * 0.2f)*56 / 2);
			drawImage_matrix(c, 290, matrix);

			if (index == 4) {

				gamepaint.setAlpha((20 - gifIndex) * 255 / 20);
				drawImage_paint(c, 292, x + 854 - 51, y
						+ 250 - 49, (byte) 3, gamepaint);
				gamepaint.setAlpha(255);
				if (++gifIndex > 20) {
					gifIndex = 0;
				}
			}

			break;

		case 7:
			drawString(c, "香蕉介绍", x + 427, y
					+ 240, 0xffffff,
					3, 10);
			break;

		}

		// Checked after drawing, so the frame with the tapped control is completed before the demo
		// starts.
		if (isOverDemo) {
			setST(ST_DEMO);
		}
	}

	/**
	 * Draws the purchase box with price over the shop; its buy and back buttons are the two 59 by
	 * 62 rectangles in the ST_UPGRADE release handler.
	 */
	public void drawUpGrade(Canvas c, int x, int y) {
		drawCanvasBg(c, x, y);
		drawImage(c, gamepaint, IMG_UI_UPGRADE_BAR05, x + 427, y
				+ 240 - 20, QY_TRANS, 3);
		drawNumber(c, gamepaint, IMG_UI_UPGRADE_NUM01,
				Data.ui_upgrade_num01, price,
				x + 427 - 38, y + 240 + 30, 3,
				QY_BOTTOM);
	}

	/**
	 * TutorialThread calls this each frame on a scaled canvas. It clears, draws the current
	 * screen, then the effects2 overlay and the info box, so both overlays sit above any screen.
	 * ST_PLAY and ST_DEMO also advance the game with runGame after drawing.
	 */
	@Override
	public void onDraw(Canvas c) {
		GameTools.run();
		drawClearScreen(c, 0, 0, 0);// 清屏
		switch (gameStatus) {
		case ST_OPEN:// 开始画面
			drawOpen(c, 0, 0);
			break;
		case ST_MENU:// 主菜单
			drawMenu(c, 0, 0);
			break;
		case ST_LOAD: // 载入
		case ST_SET_FREE:
			drawLoad(c, 0, 0);
			break;

		case ST_TOP:// 排行榜
			drawTop(c, 0, 0);
			break;

		case ST_HELP:// 帮助
			drawHelp(c, 0, 0);
			break;
		case ST_ABOUT:// 关于
			drawAbout(c, 0, 0);
			break;
		case ST_PLAY://
			engine.drawGame(c);
			if (rocker != null) {
				rocker.paint(c, gamepaint);
			}
			if (rocker2 != null) {
				rocker2.paint(c, gamepaint);
			}
			engine.runGame();
			// 非正版时第一关之后暂停游戏并发出计费请求
			if (Engine.rank > 0 && !is_ZhengBan) {
				handler.sendEmptyMessage(0);
				setST(ST_MID_MENU);
			}
			break;
		case ST_RANK_CHOOSE: // 关卡选择
			drawRankChoose(c, 0, 0);
			break;
		case ST_MID_MENU: // 中间对话框
			engine.drawGame(c);
			drawMidMenu(c, 0, 0);
			break;
		case ST_SCORE: // 结算
			engine.drawGame(c);
			drawScore(c, 0, 0);
			break;
		case ST_UPGRADE: // 强化
			drawShop(c, 0, 0);
			drawUpGrade(c, 0, 0);
			break;
		case ST_SHOP:
			drawShop(c, 0, 0);

			break;
		case ST_TIP:
			engine.drawGame(c);
			drawTip(c, 0, 0);
			break;
		case ST_NEW:
			engine.drawGame(c);
			drawNew(c, 0, 0);
			break;

		case ST_TIP2:

			engine.drawGame(c);
			drawTip2(c, 0, 0);
			break;

		case ST_DEMO:
			engine.drawGame(c);
			engine.runGame();
			engine.runDemo();
			if (rocker != null) {
				rocker.paint(c, gamepaint);
			}
			if (rocker2 != null) {
				rocker2.paint(c, gamepaint);
			}
			break;
		case ST_TIP_DEMO:
			engine.drawGame(c);
			if (rocker != null) {
				rocker.paint(c, gamepaint);
			}
			if (rocker2 != null) {
				rocker2.paint(c, gamepaint);
			}
			drawTipDemo(c, 0, 0);
			break;
		}

		// ST_PAUSE and ST_PHONE have no screen case, so they show only the cleared screen and the
		// stop image.
		if (gameStatus == ST_PAUSE || gameStatus == ST_PHONE) {
			drawImage(c, gamepaint, IMG_STOP, 427.0F,
					240.0F, QY_TRANS, 3);
		}

		// Walks backwards so removing one element does not skip the next. Each effect advances one
		// frame per draw and is dropped after its last frame, except type 15, which restarts until
		// drawLoad removes it. During ST_PHONE the list is neither drawn nor advanced.
		if (effects2 != null) {
			if (gameStatus != GameCanvas.ST_PHONE) {
				for (int i = effects2.size() - 1; i >= 0; i--) {
					Effect e = effects2.elementAt(i);
					e.paint(c, gamepaint);
					if (++e.index > e.frameData.length - 1) {
						if (e.type == 15) {
							e.index = 0;
						} else {
							effects2.removeElement(e);
						}
					}
				}
			}
		}

		if (isInfo) {
			drawInfo(c, 0, 0);
		}

	}

	/**
	 * Handles only the first back press; repeats and other keys go to the parent. Back on the
	 * opening or menu sets isexit for the exit dialog, from panels it returns to the menu, in play
	 * it opens the mid menu and from there it resumes lastStatus2. Other states just consume the
	 * press.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			switch (gameStatus) {
			case ST_OPEN:
			case ST_MENU:// 退出
				isexit = true;
				break;
			case ST_RANK_CHOOSE:
			case ST_HELP:
			case ST_TOP:
			case ST_SHOP:
				setST(GameCanvas.ST_MENU);
				break;
			case ST_PLAY://
			case GameCanvas.ST_DEMO:
				setST(GameCanvas.ST_MID_MENU);
				break;
			case ST_MID_MENU: // 中间对话框
				setST(lastStatus2);
				break;
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Image ids of the help pages, indexed by gifIndex in ST_HELP.
	 */
	static int[] helpImg = new int[] { 199, 200, 201, 206, 202, 203, 204, 205 };

	/**
	 * Five best scores, kept in descending order by sortTop and stored by saveRMS.
	 */
	static int[] top = new int[5];
	/**
	 * Pointer count of the current touch event.
	 */
	static int points = 0;

	// 摇杆占用的触点ID，-1表示空闲
	static int[] pointsId = new int[2];

	/**
	 * Runs every pointer of the event through the same action after mapping its position to
	 * logical coordinates. Down arms a button, up acts only when released on the same one, and
	 * move steers the rocker. A second pass after the loop frees the rocker or stops shooting,
	 * depending on which pointer went up.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int act = event.getAction();
		points = event.getPointerCount();
		for (int i = 0; i < points; i++) {
			// On a view twice the logical width, a touch at x 1000 maps to 500.
			touchX = event.getX(i) * SCREEN_WIDTH / GameActivity.actWidth;
			touchY = event.getY(i) * SCREEN_HEIGHT / GameActivity.actHeight;
			// 对5取余后，第二点按下归入按下，第二点抬起归入抬起
			switch ((act & MotionEvent.ACTION_MASK) % 5) {
			case MotionEvent.ACTION_DOWN: // 触屏

				switch (gameStatus) {
				case ST_MENU:// 主菜单
					// Buttons arm only after the menu settles at index 5, and the release handler
					// fires only for the armed entry.
					if (index == 5) {
						for (int j = 0; j < posMenu.length; j++) {
							if (qy_pointHitRect(touchX,
									touchY,
									posMenu[j][0],
									posMenu[j][1],
									posMenu[j][2],
									posMenu[j][3])) {
								bottonIndex = (byte) j;
							}
						}
					}

					break;

				case ST_TOP:// 排行榜
					for (int j = 0; j < posTop.length; j++) {
						if (qy_pointHitRect(touchX,
								touchY,
								posTop[j][0],
								posTop[j][1],
								posTop[j][2],
								posTop[j][3])) {
							bottonIndex = 0;
						}
					}
					break;

				case ST_ABOUT:// 关于
					for (int j = 0; j < posAbout.length; j++) {
						if (qy_pointHitRect(touchX,
								touchY,
								posAbout[j][0],
								posAbout[j][1],
								posAbout[j][2],
								posAbout[j][3])) {
							bottonIndex = (byte) j;
						}
					}
					break;

				// Checked in order: a free rocker slot and a touch inside the rocker circle claims
				// slot 0 for this pointer id; otherwise rocker2's left or right half sets the shot
				// direction and starts shooting; then come the four weapon buttons along y 415,
				// the special weapon and the three side buttons.
				case ST_PLAY://
				case GameCanvas.ST_DEMO:

					// 触屏1
					if (pointsId[0] == -1
							&& rocker != null
							&& Math.sqrt((Math.pow(
									rocker.RockerCircleX
											- touchX, 2)
									+ Math.pow(
											rocker.RockerCircleY
													- touchY, 2))) < rocker.RockerCircleR) {
						rocker.SmallRockerCircleX = touchX;
						rocker.SmallRockerCircleY = touchY;
						rocker.angle = GameTools
								.getAngle(
										(int) (touchX - rocker.RockerCircleX),
										(int) (touchY - rocker.RockerCircleY));
						rocker.len = GameTools
								.getTwoPointsDistance(
										touchX,
										touchY,
										rocker.RockerCircleX,
										rocker.RockerCircleY);
						pointsId[0] = event.getPointerId(i);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (pointsId[1] == -1
							&& rocker2 != null
							&& qy_pointHitRect(
									touchX,
									touchY,
									rocker2.RockerCircleX
											- rocker2.RockerCircleR,
									rocker2.RockerCircleY
											- 52,
									rocker2.RockerCircleR,
									52 + 53)) {// 如果是左侧区域
						// The left half runs from the centre minus the radius to the centre and
						// the right half from the centre to the centre plus the radius, both 105
						// high from 52 above the centre. dir is 0 for the left and 1 for the
						// right, and shooting lasts until a pointer up clears isShooting.
						rocker2.dir = 0;
						if (!Engine.isShooting) {
							Engine.isShooting = true;
						}
					} else if (rocker2 != null && qy_pointHitRect(touchX,
							touchY, rocker2.RockerCircleX,
							rocker2.RockerCircleY - 52, rocker2.RockerCircleR,
							52 + 53)) {// 如果是右侧区域
						rocker2.dir = 1;
						if (!Engine.isShooting) {
							Engine.isShooting = true;
						}

					} else if (qy_pointHitRect(touchX, touchY, 197, 415, 98, 65)) {// 普通武器
						// A weapon switches only if Engine.weaponLimit allows it on this level;
						// otherwise the tap is ignored without a sound.
						if (Engine.weaponLimit[0]) {

							Engine.sprite.changeWeapon(0);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					} else if (qy_pointHitRect(touchX, touchY, 283, 415, 98, 65)) {
						if (Engine.weaponLimit[1]) {

							Engine.sprite.changeWeapon(1);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}

					} else if (qy_pointHitRect(touchX, touchY, 391, 415, 98, 65)) {
						if (Engine.weaponLimit[2]) {

							Engine.sprite.changeWeapon(2);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}

					} else if (qy_pointHitRect(touchX, touchY, 499, 415, 98, 65)) {
						if (Engine.weaponLimit[3]) {
							Engine.sprite.changeWeapon(3);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					} else if (qy_pointHitRect(touchX, touchY, 752, 152, 102, 98)) {// 炼狱焰火
						// Fires only with weaponLimit[4] and a cooldown of 0. It sets the cooldown
						// to 40 * 1000 = 40000, adds an effect at the sprite's mid height and one
						// at the screen centre, and starts a 100-frame shake unless a shake is
						// already running.
						if (Engine.weaponLimit[4] && Engine.superWeaponCoolTime == 0) {
							Engine.superWeaponCoolTime = 40 * 1000;
							Engine.addEffectToEffects((byte) 12,
									Engine.sprite.x, Engine.sprite.y
											- Engine.sprite.h / 2,
									Engine.sprite.shootDir, 0);
							Engine.addEffectToEffects2((byte) 7,
									427.0F,
									240.0F, (byte) 0, 0);
							// 震动
							if (shakeTime == 0) {
								setShakeTime(100);
								System.out.println("bbbbbbbbbbbbbbbbbbbbbbbbb");
							}

							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}

					} else if (qy_pointHitRect(touchX, touchY, 0, 109, 58, 53)) {
						setST(GameCanvas.ST_MID_MENU);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY, 0, 167, 58, 53)) {
						sound.startSoundPool(Sound.SOUND_E_CLICK);
						sound.effects = !sound.effects;
					} else if (qy_pointHitRect(touchX, touchY, 0, 225, 58, 53)) {
						sound.startSoundPool(Sound.SOUND_E_CLICK);
						sound.music = !sound.music;
						if (sound.music) {
							sound.startPlayer(Sound.SOUND_M_PLAY);
						} else {
							sound.paused(Sound.SOUND_M_PLAY);
						}
					}

					break;

				case ST_RANK_CHOOSE: // 关卡选择
					// Cells are 140 by 80 starting at 207 + column * 150, 95 + row * 80, and arm
					// the same level number k that drawRankChoose computes; the back button arms
					// 20.
					if (index == 8) {

						for (int p = 0; p < 3; p++) {
							for (int q = 0; q < 4; q++) {
								if ((rankIndex * 3 * 4 + q * 3 + p) > Engine.rankData.length - 1)
									continue;
								if (qy_pointHitRect(touchX,
										touchY, 207
												+ p * 150, 30
												+ 65 + q * 80, 140,
										80))
									bottonIndex = (byte) (rankIndex * 3 * 4 + q * 3 + p);

							}

						}

						if (qy_pointHitRect(touchX, touchY, 210, 420, 111, 50)) {
							bottonIndex = 20;
						}
					}
					break;

				case ST_TIP_DEMO:
					// Accepted only after the pop-in settles. Each tipIndex accepts a tap on the
					// control it highlights, performs that action once and sets isOverDemo. Steps
					// 3..6 also unlock the weapon they teach in Engine.weaponLimit.
					if (index >= 4) {
						switch (tipIndex) {
						case 1:
							if (Math.sqrt(Math.pow(
									rocker.RockerCircleX - touchX, 2) + Math.pow(
									rocker.RockerCircleY - touchY, 2)) < rocker.RockerCircleR) {
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						case 2:
							if (qy_pointHitRect(touchX, touchY, rocker2.RockerCircleX - rocker2.RockerCircleR,
									rocker2.RockerCircleY - 35,
									rocker2.RockerCircleR, 35 * 2 + 1)) {// 如果是左侧区域
								rocker2.dir = 0;
								Engine.changeSpriteDir();
								Engine.spriteShoot();
								Engine.spriteShoot2();
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							} else if (qy_pointHitRect(touchX, touchY, rocker2.RockerCircleX, rocker2.RockerCircleY
									- 35, rocker2.RockerCircleR,
									35 * 2 + 1)) {// 如果是右侧区域
								rocker2.dir = 1;
								Engine.changeSpriteDir();
								Engine.spriteShoot();
								Engine.spriteShoot2();
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						case 3:
							if (qy_pointHitRect(touchX, touchY, 290, 404, 113, 76)) {
								Engine.weaponLimit[1] = true;
								Engine.sprite.changeWeapon(1);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						case 4:
							if (qy_pointHitRect(touchX, touchY, 290 + 115, 404, 113, 76)) {
								Engine.weaponLimit[2] = true;
								Engine.sprite.changeWeapon(2);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						case 5:
							if (qy_pointHitRect(touchX, touchY, 520, 404, 113, 76)) {
								Engine.weaponLimit[3] = true;
								Engine.sprite.changeWeapon(3);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						case 6:
							if (qy_pointHitRect(touchX, touchY, 767, 166, 87, 84)) {
								Engine.weaponLimit[4] = true;
								Engine.superWeaponCoolTime = 40 * 1000;
								Engine.addEffectToEffects((byte) 12, Engine.sprite.x, Engine.sprite.y
										- Engine.sprite.h / 2, Engine.sprite.shootDir, 0);
								Engine.addEffectToEffects2((byte) 7, 427.0F, 240.0F,
										(byte) 0, 0);
								// 震动
								if (shakeTime == 0) {
									setShakeTime(100);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
								isOverDemo = true;
							}
							break;
						default:

							sound.startSoundPool(Sound.SOUND_E_CLICK);
							isOverDemo = true;
							break;
						}
					}
					break;

				}

				break;
			case MotionEvent.ACTION_UP: // 抬起

				switch (gameStatus) {
				case ST_OPEN:// 开始画面
					// Taps count only after 30 frames, so early touches on the fading logo are
					// ignored; leaving also removes the opening's type 14 effects.
					if (gameIndex > 30) {
						setST(ST_MENU);
						sound.startSoundPool(Sound.SOUND_E_CLICK);

						if (effects2 != null) {
							for (int j = effects2.size() - 1; j >= 0; j--) {// 移除气泡
								Effect e = effects2.elementAt(j);
								if (e.type == 14) {
									effects2.removeElement(e);
								}
							}
						}
					}
					break;

				case ST_MENU:
					if (index == 5) {

						if (qy_pointHitRect(touchX, touchY, 681, 407, 173, 73)) {
							System.out.println("点击");
						}

						for (int j = 0; j < posMenu.length; j++) {
							if (qy_pointHitRect(touchX,
									touchY,
									posMenu[j][0],
									posMenu[j][1],
									posMenu[j][2],
									posMenu[j][3])) {
								if (bottonIndex == j) // 只有重复点击的情况下才有效，避免误操作
								{
									switch (bottonIndex) {
									case 0: // 闯关
										setST(ST_RANK_CHOOSE);
										Engine.mode = 0;
										break;
									case 1: // 无尽
										// Mode 1 starts only with is_ZhengBan; otherwise
										// GameActivity's handler gets message 1.
										if (is_ZhengBan) {
											setST(ST_LOAD);
											Engine.mode = 1;
										} else {
											GameActivity.instance.handler.sendEmptyMessage(1);
										}
										break;
									case 2: // 商店
										setST(ST_SHOP);
										break;
									case 3: // 排行榜
										setST(ST_TOP);
										break;
									case 4: // 帮助
										setST(ST_HELP);
										break;
									case 5: // 关于
										setST(ST_ABOUT);
										break;
									case 7: // 退出
										isexit = true;
										break;
									case 8: // 音乐开关
										sound.music = !sound.music;
										if (sound.music) {
											sound.startPlayer(Sound.SOUND_M_OPEN);
										} else {
											sound.paused(Sound.SOUND_M_OPEN);
										}
										break;
									case 9: // 音效开关
										sound.effects = !sound.effects;
										break;
									}
									// Entry 6 has no action, so it makes no click either.
									if (bottonIndex != 6) {
										sound.startSoundPool(Sound.SOUND_E_CLICK);
									}
								}
							}
						}
					}
					break;

				case ST_TOP:// 排行榜
					// Back button; the slide out ends in setST(ST_MENU) from the draw method.
					if (qy_pointHitRect(touchX, touchY, 210, 420, 111, 50)) {
						isDown = false;
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
					break;

				case ST_HELP:

					if (qy_pointHitRect(touchX, touchY, 210, 420, 111, 50)) {
						isDown = false;
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY, 60 + 26, 180 + 12, 71 + 5, 83 + 14)) {

						// The arrows wrap: back from page 0 goes to the last of the eight helpImg
						// pages, and forward from the last goes to 0.
						if (--gifIndex < 0) {
							gifIndex = helpImg.length - 1;
						}
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY, 692, 180 + 12, 71 + 5, 83 + 14)) {

						if (++gifIndex > (helpImg.length - 1)) {
							gifIndex = 0;
						}
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}

					break;

				case ST_ABOUT:// 关于

					if (qy_pointHitRect(touchX, touchY, 210, 420, 111, 50)) {
						isDown = false;
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
					break;

				case ST_RANK_CHOOSE: // 关卡选择
					if (index == 8) {

						if (qy_pointHitRect(touchX, touchY, 86, 192, 71 + 5, 83 + 14)) {

							// The last page index is the page count rounded up, minus one: 20
							// levels give pages 0 and 1, 24 also give 0 and 1, and 25 give 0..2.
							// Both arrows wrap around it.
							if (--rankIndex < 0) {
								rankIndex = (byte) ((Engine.rankData.length) % 12 == 0 ? (Engine.rankData.length) / 12 - 1
										: (Engine.rankData.length / 12));
							}
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						} else if (qy_pointHitRect(touchX, touchY, 692, 192, 71 + 5,
								83 + 14)) {

							if (++rankIndex > ((Engine.rankData.length) % 12 == 0 ? (Engine.rankData.length) / 12 - 1
									: (Engine.rankData.length / 12))) {
								rankIndex = 0;
							}
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						} else if (qy_pointHitRect(touchX, touchY, 210, 420, 111,
								50) && bottonIndex == 20) {

							isDown = false;
							sound.startSoundPool(Sound.SOUND_E_CLICK);

						} else {

							for (int p = 0; p < 3; p++) {
								for (int q = 0; q < 4; q++) {
									if ((rankIndex * 3 * 4 + q * 3 + p) > Engine.rankData.length - 1)
										continue;
									if (qy_pointHitRect(touchX,
											touchY, 207 + p
													* 150, 30
													+ 65 + q * 80,
											140,
											80)) {

										// The cell must match the one armed on press. With isdemo,
										// only level 0 loads, and other levels send message 1 once
										// level 0's state is 2. Otherwise any level whose
										// rankData[k][0] is nonzero loads.
										if (bottonIndex == (rankIndex * 3 * 4 + q * 3 + p)) {
											Engine.rank = bottonIndex;
											if (isdemo) {// 试用版本

												if (Engine.rank == 0) {
													setST(ST_LOAD);

												} else {
													if (Engine.rankData[0][0] == 2)

													{
														GameActivity.instance.handler.sendEmptyMessage(1);
													}
												}
											} else {

												if (Engine.rankData[Engine.rank][0] != 0) {
													setST(ST_LOAD);
												}
											}

											sound.startSoundPool(Sound.SOUND_E_CLICK);
										}
									}

								}

							}

						}
					}
					break;

				case ST_MID_MENU: // 中间对话框
					// The buttons work once the frame settles at index 10: the top one opens the
					// ST_NEW confirm, the middle one raises the back-to-menu dialog through
					// isBackToMenu, and the bottom one resumes lastStatus2.
					if (index == 10) {

						if (qy_pointHitRect(touchX, touchY, 310, 130, 235, 85)) {
							setST(ST_NEW);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						} else if (qy_pointHitRect(touchX, touchY, 310, 265, 235, 85)) {
							isBackToMenu = true;
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						} else if (qy_pointHitRect(touchX, touchY, 194, 410 + 4, 125 + 10, 50)) {
							setST(GameCanvas.lastStatus2);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					}

					break;

				case ST_SCORE: // 结算
					if (index == 23) {

						// For a finished mode 0 level, left replays the same rank through ST_LOAD,
						// middle frees the level and returns to the menu through ST_SET_FREE, and
						// right moves to the next rank, or past 19 frees and returns.
						if (Engine.mode == 0 && Engine.isComplete) {

							if (qy_pointHitRect(touchX, touchY, 70, 380, 235, 100)) {
								setST(ST_LOAD);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 310, 380, 235, 100)) {
								setST(ST_SET_FREE);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 550, 380,
									235, 100)) {
								if (isdemo) {
									GameActivity.instance.handler.sendEmptyMessage(1);
								} else {

									Engine.rank++;
									if (Engine.rank > 19) {
										setST(ST_SET_FREE);
										sound.startSoundPool(Sound.SOUND_E_CLICK);
									} else {
										setST(ST_LOAD);
									}

								}

								sound.startSoundPool(Sound.SOUND_E_CLICK);
							}
						} else {
							if (qy_pointHitRect(touchX, touchY, 180, 380, 235, 100)) {
								setST(ST_LOAD);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 440, 380, 235,
									100)) {
								setST(ST_SET_FREE);
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							}
						}

					}
					break;

				case ST_UPGRADE:// 购买

					// Buy button of the upgrade box. Each case compares gold with the cost at the
					// current level, subtracts price, which setST took from the same table cell,
					// and raises one stat and its level; shopID 3 adds 5 to up_attack[3]. The
					// result flag makes TutorialThread leave its loop and show the matching
					// dialog.
					if (qy_pointHitRect(touchX, touchY,
							513, 209,
							59,
							62)) {
						switch (shopID) {
						case 0:// 升级1
							if (Engine.gold >= Engine.lev_gold[0][Engine.lev_up[0]]) {
								Engine.gold -= price;
								Engine.up_attack[0]++;
								Engine.lev_up[0]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}

							break;

						case 1:// 升级2
							if (Engine.gold >= Engine.lev_gold[1][Engine.lev_up[1]]) {
								Engine.gold -= price;
								Engine.up_attack[1]++;
								Engine.lev_up[1]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}

							break;

						case 2:// 升级3
							if (Engine.gold >= Engine.lev_gold[2][Engine.lev_up[2]]) {
								Engine.gold -= price;
								Engine.up_attack[2] += 3;
								Engine.lev_up[2]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}

							break;

						case 3:// 升级4
							if (Engine.gold >= Engine.lev_gold[3][Engine.lev_up[3]]) {
								Engine.gold -= price;
								Engine.up_attack[3] += 5;
								Engine.lev_up[3]++;
								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}

							break;

						// No case 4 exists, and the shop never chooses it.
						case 5:// 升级5
							if (Engine.gold >= Engine.lev_gold2[1][Engine.lev_up2[1]]) {
								Engine.gold -= price;
								Engine.bulletNumMax[1] += 100;
								Engine.lev_up2[1]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;

						case 6:// 升级6
							if (Engine.gold >= Engine.lev_gold2[2][Engine.lev_up2[2]]) {
								Engine.gold -= price;
								Engine.bulletNumMax[2] += 2;
								Engine.lev_up2[2]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;

						case 7:// 升级7
							if (Engine.gold >= Engine.lev_gold2[3][Engine.lev_up2[3]]) {
								Engine.gold -= price;
								Engine.bulletNumMax[3] += 5;
								Engine.lev_up2[3]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;

						case 8:// 升级8
							if (Engine.gold >= Engine.lev_gold3[0][Engine.lev_up3[0]]) {
								Engine.gold -= price;
								Engine.up_hp += 10;
								Engine.lev_up3[0]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;

						case 9:// 升级9
							if (Engine.gold >= Engine.lev_gold3[1][Engine.lev_up3[1]]) {
								Engine.gold -= price;
								Engine.up_def++;
								Engine.lev_up3[1]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}

							break;

						case 10:// 升级10
							if (Engine.gold >= Engine.lev_gold3[2][Engine.lev_up3[2]]) {

								Engine.gold -= price;
								Engine.up_speed += 10;
								Engine.lev_up3[2]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;

						case 11:// 升级11
							if (Engine.gold >= Engine.lev_gold3[3][Engine.lev_up3[3]]) {
								Engine.gold -= price;
								Engine.lev_up3[3]++;

								isBuySuc = true;
							} else {
								isNotEnoughMoney = true;
							}
							break;
						}

						// Saves after each buy attempt, so gold and levels are stored at once.
						saveRMS();
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY,
							282, 209,
							59,
							62)) {
						// setST keeps index when leaving ST_UPGRADE, so the shop does not slide in
						// again.
						setST(ST_SHOP);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
					break;
				case ST_SHOP:

					// Level buttons respond only at index 16. Each opens ST_UPGRADE only below the
					// cap that drawShop uses for its maxed label: 4 for lev_up and lev_up3, 5 for
					// lev_up2. A maxed slot still clicks but stays on the shop.
					if (index == 16) {
						// 购买
						if (shopIndex == 0) {
							if (qy_pointHitRect(touchX, touchY, 427 + 83 + 25, 145, 75, 38)) {// 攻击力1
								if (Engine.lev_up[0] < 4) {
									shopID = 0;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 427 + 83 + 25, 235, 75, 38)) {// 攻击力2
								if (Engine.lev_up[1] < 4) {

									shopID = 1;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 427 + 83 + 25, 325, 75, 38)) {// 攻击力3
								if (Engine.lev_up[2] < 4) {
									shopID = 2;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 427 + 83 + 25, 415, 75, 38)) {// 攻击力4
								if (Engine.lev_up[3] < 4) {

									shopID = 3;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 730, 145, 75, 38)) {
								// 第一种武器没有弹药上限可升级
							} else if (qy_pointHitRect(touchX, touchY, 730, 235, 75, 38)) {// 弹药上限2
								if (Engine.lev_up2[1] < 5) {
									shopID = 5;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 730, 325, 75, 38)) { // 弹药上限3
								if (Engine.lev_up2[2] < 5) {
									shopID = 6;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 730, 415, 75, 38)) { // 弹药上限4
								if (Engine.lev_up2[3] < 5) {
									shopID = 7;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							}
						} else {

							if (qy_pointHitRect(touchX, touchY, 535, 145, 75, 38)) {// 生命

								if (Engine.lev_up3[0] < 4) {
									shopID = 8;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 535, 235,
									75,
									38)) {// 防御
								if (Engine.lev_up3[1] < 4) {
									shopID = 9;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 535, 325,
									75,
									38)) {// 速度
								if (Engine.lev_up3[2] < 4) {
									shopID = 10;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							} else if (qy_pointHitRect(touchX, touchY, 535, 415,
									75,
									38)) {
								if (Engine.lev_up3[3] < 4) {
									shopID = 11;
									setST(ST_UPGRADE);
								}
								sound.startSoundPool(Sound.SOUND_E_CLICK);
							}
						}
						// Left column: tab 0, tab 1 and back to the menu, each 202 by 82 and
						// centred on x 164.
						if (qy_pointHitRect(touchX, touchY, 164 - 101, 105, 202, 82)) {
							shopIndex = 0;
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
						if (qy_pointHitRect(touchX, touchY, 164 - 101, 212, 202, 82)) {
							shopIndex = 1; // 属性
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
						if (qy_pointHitRect(touchX, touchY, 164 - 101, 320, 202, 82)) {
							setST(ST_MENU);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}

					}

					// 金币购买
					if (qy_pointHitRect(touchX, touchY, 500,
							0, 240, 103)) {
						// Message 2 goes to this class's handler; the check sits outside the index
						// test, so it works while the panel slides.
						handler.sendEmptyMessage(2);
						sound.startSoundPool(Sound.SOUND_E_CLICK);

					}
					break;

				// The start button enters play and drops the two tutorial bitmaps that ST_TIP2
				// shows.
				case ST_TIP:
					if (qy_pointHitRect(touchX, touchY, 210, 420, 111, 50)) {
						setST(GameCanvas.ST_PLAY);
						removeBitmap(IMG_HELP);
						removeBitmap(IMG_HELP_0);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
					break;

				case ST_NEW:
					if (qy_pointHitRect(touchX, touchY, 200, 220, 77, 77)) {
						setST(ST_MID_MENU);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY, 200 + 360, 220, 77, 77)) {
						setST(ST_LOAD);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					} else if (qy_pointHitRect(touchX, touchY, 327, 325 + 15, 125 + 10, 50)) {
						setST(GameCanvas.ST_MID_MENU);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}

					break;

				case ST_TIP2:
					// Mode 0 shows two tutorial pages and then the ST_TIP briefing; other modes
					// start play on the first tap.
					if (Engine.mode == 0) {
						if (++tipIndex > 1) {
							setST(ST_TIP);
							removeBitmap(IMG_HELP);
							removeBitmap(IMG_HELP_0);
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					} else {
						setST(ST_PLAY);
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
					break;

				// Any tap ends a pause.
				case ST_PAUSE:
					setST(ST_PLAY);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
					break;
				case ST_PHONE:
					// Restores lastStatus without setST, so the interrupted screen keeps its
					// counters; the play track resumes only for ST_PAUSE or ST_PLAY, and every
					// other state gets the menu track.
					gameStatus = lastStatus;
					switch (lastStatus) {
					case ST_PAUSE:
					case ST_PLAY:
						sound.startPlayer(Sound.SOUND_M_PLAY);
						break;
					default:
						sound.startPlayer(Sound.SOUND_M_OPEN);
						break;
					}
					sound.startSoundPool(Sound.SOUND_E_CLICK);
					break;

				}

				break;
			// While the claiming pointer moves, the knob follows it inside the circle. Outside the
			// circle, getRad takes the angle from the centre and getXY gets the centre, radius and
			// that angle. angle and len are updated either way. Other moving pointers over
			// rocker2's halves, 71 high here, switch direction and keep shooting.
			case MotionEvent.ACTION_MOVE:

				switch (gameStatus) {
				case ST_PLAY://
				case GameCanvas.ST_DEMO:
					// 触屏1
					if (pointsId[0] != -1
							&& pointsId[0] == event.getPointerId(i)
							&& rocker != null) {
						if (Math.sqrt((Math.pow(
								rocker.RockerCircleX
										- touchX, 2)
								+ Math.pow(
										rocker.RockerCircleY
												- touchY, 2))) >= rocker.RockerCircleR) {
							rocker.rad = rocker.getRad(
									rocker.RockerCircleX,
									rocker.RockerCircleY,
									touchX, touchY);
							rocker.getXY(
									rocker.RockerCircleX,
									rocker.RockerCircleY,
									rocker.RockerCircleR,
									rocker.rad);
						} else {
							rocker.SmallRockerCircleX = touchX;
							rocker.SmallRockerCircleY = touchY;
						}
						rocker.angle = GameTools
								.getAngle(
										(int) (touchX - rocker.RockerCircleX),
										(int) (touchY - rocker.RockerCircleY));
						rocker.len = GameTools
								.getTwoPointsDistance(
										touchX,
										touchY,
										rocker.RockerCircleX,
										rocker.RockerCircleY);
					} else if (qy_pointHitRect(touchX, touchY, rocker2.RockerCircleX - rocker2.RockerCircleR,
							rocker2.RockerCircleY - 35, rocker2.RockerCircleR, 71)) {// 如果是左侧区域
						rocker2.dir = 0;
						if (!Engine.isShooting) {
							Engine.isShooting = true;
						}
					} else if (qy_pointHitRect(touchX, touchY, rocker2.RockerCircleX, rocker2.RockerCircleY
							- 35, rocker2.RockerCircleR, 71)) {// 如果是右侧区域
						rocker2.dir = 1;
						if (!Engine.isShooting) {
							Engine.isShooting = true;
						}
					}
					break;
				}
				break;

			}
		}
		// Release pass. With one pointer, ACTION_UP frees the rocker if it was held and otherwise
		// stops shooting. With more pointers, act still carries the pointer index:
		// ACTION_POINTER_UP is 6, and indexes 1 and 2 add 1 << 8 and 2 << 8, giving 262 and 518.
		switch (points) {
		case 1:
			switch (act) {
			case MotionEvent.ACTION_UP:

				switch (gameStatus) {
				case ST_PLAY://
				case GameCanvas.ST_DEMO:

					if (pointsId[0] != -1 && rocker != null) {
						rocker.SmallRockerCircleX = rocker.RockerCircleX;
						rocker.SmallRockerCircleY = rocker.RockerCircleY;
						rocker.angle = -1;
						rocker.len = 0;
						pointsId[0] = -1;
					} else {
						Engine.isShooting = false;
					}
					break;
				}

				break;
			}

			break;

		default:

			switch (act) {
			case MotionEvent.ACTION_POINTER_UP: // 第一点抬起
				if (gameStatus != ST_PLAY && gameStatus != ST_DEMO) {
					break;
				}
				// Compares the held pointer id with the index encoded in act, so the rocker is
				// freed only when the two agree; any other release stops shooting.
				if (pointsId[0] != -1
						&& pointsId[0] == 0
						&& rocker != null) {
					rocker.SmallRockerCircleX = rocker.RockerCircleX;
					rocker.SmallRockerCircleY = rocker.RockerCircleY;
					rocker.angle = -1;
					rocker.len = 0;
					pointsId[0] = -1;
				} else {
					Engine.isShooting = false;
				}
				break;

			case 262: // 第二点抬起
				if (gameStatus != ST_PLAY && gameStatus != ST_DEMO) {
					break;
				}
				if (pointsId[0] != -1
						&& pointsId[0] == 1
						&& rocker != null) {
					rocker.SmallRockerCircleX = rocker.RockerCircleX;
					rocker.SmallRockerCircleY = rocker.RockerCircleY;
					rocker.angle = -1;
					rocker.len = 0;
					pointsId[0] = -1;
				} else {
					Engine.isShooting = false;
				}
				break;

			case 518: // 第三点抬起
				if (gameStatus != ST_PLAY && gameStatus != ST_DEMO) {
					break;
				}
				if (pointsId[0] != -1
						&& pointsId[0] == 2
						&& rocker != null) {
					rocker.SmallRockerCircleX = rocker.RockerCircleX;
					rocker.SmallRockerCircleY = rocker.RockerCircleY;
					rocker.angle = -1;
					rocker.len = 0;
					pointsId[0] = -1;
				} else {
					Engine.isShooting = false;
				}
				break;
			}

			break;
		}

		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * Starts drawing unless the activity is paused; surfaceDestroyed stops no thread, so threadrun
	 * decides when a loop ends.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!GameActivity.isPause) {// 暂停时不启动绘制线程
			startDrawThread();
		}
	}

	/**
	 * Lets the volume keys set the music stream, then starts a new TutorialThread; leaveDialog
	 * relies on this to resume drawing after a dialog.
	 */
	public void startDrawThread() {
		GameActivity.instance.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		threadrun = true;
		gamethread = new TutorialThread(getHolder(), this);
		gamethread.start();
	}

	/**
	 * For a dialog's button, on the drawing thread that shows it: starts a new drawing thread and
	 * quits this thread's Looper, so this thread ends. Not for the main thread, whose Looper must
	 * not quit.
	 */
	private void leaveDialog() {
		startDrawThread();
		Looper.myLooper().quitSafely();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * The drawing loop. Before each frame it checks the four dialog flags in order and, on the
	 * first one set, shows that dialog on this thread and leaves the loop; the dialog's button
	 * starts the next thread.
	 */
	class TutorialThread extends Thread {
		public TutorialThread(SurfaceHolder sfh, GameCanvas panel) {
		}

		@Override
		public void run() {
			while (threadrun) {
				if (isexit) {
					DialogExit();
					break;
				}

				if (isBackToMenu) { // 是否返回主菜单
					DialogBackToMenu();
					break;
				}

				if (isNotEnoughMoney) {
					DialogNotEnoughMoney();
					break;
				}

				if (isBuySuc) {
					DialogBuySuc();
					break;
				}

				long start = System.currentTimeMillis();
				Canvas c = null;
				try {
					c = sfh.lockCanvas();
					if (c != null) {
						// Scales the logical layout up to the view size, the inverse of the touch
						// mapping.
						c.scale(GameActivity.actWidth*1f /SCREEN_WIDTH, GameActivity.actHeight*1f / SCREEN_HEIGHT);

						// Tilts the canvas alternately by shakeFroce and 360 - shakeFroce degrees
						// around 427, 240, losing a degree after each even frame down to 1. From
						// setShakeTime(100), frame 100 tilts 3, 99 tilts 358 because the force has
						// already dropped to 2, 98 tilts 2 and 97 tilts 359; from 96 on it
						// alternates 1 and 359.
						if (shakeTime > 0&&gameStatus==ST_PLAY) {// 震动
							c.rotate(shakeTime % 2 == 0 ? shakeFroce
									: (360 - shakeFroce), 427, 240);
							if (shakeTime % 2 == 0 && shakeFroce > 1) {
								shakeFroce--;
							}
							shakeTime--;
						}
						GameCanvas.this.onDraw(c);
						sfh.unlockCanvasAndPost(c);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Sleeps for the rest of sleepTime so frames keep a steady pace; a slow frame
				// skips the sleep.
				int time = (int) (System.currentTimeMillis() - start);
				if (time < sleepTime) {
					try {
						Thread.sleep(sleepTime - time);
					} catch (Exception e) {
					}
				}
				gameIndex++;
				if (gameIndex > (999999999 - 1)) {
					gameIndex = 0;
				}
			}
		}

	}

	/**
	 * Yes ends the process with System.exit; No clears isexit and resumes drawing.
	 */
	public void DialogExit() {

		// Runs on the drawing thread after its loop has broken off. Looper.prepare lets this
		// thread host the dialog, and Looper.loop blocks it until a button calls leaveDialog,
		// which starts a new TutorialThread and quits this Looper, so this thread ends.
		// Looper.prepare may run only once per thread; that holds because run() breaks right
		// after one dialog.
		Looper.prepare();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameActivity.instance);
		builder.setMessage("确定退出游戏?");
		builder.setCancelable(false);
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isexit = false;
						leaveDialog();
					}
				});
		AlertDialog ad = builder.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Follows the Looper pattern of DialogExit. Both buttons clear the flag and start the next
	 * drawing thread; yes then goes to the menu and no goes back to the mid menu.
	 */
	public void DialogBackToMenu() {
		Looper.prepare();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameActivity.instance);
		builder.setMessage("是否返回主菜单?");
		builder.setCancelable(false);
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isBackToMenu = false;
						leaveDialog();
						setST(GameCanvas.ST_MENU);
					}
				});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isBackToMenu = false;
						leaveDialog();
						setST(GameCanvas.ST_MID_MENU);
					}
				});
		AlertDialog ad = builder.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Shown when gold falls short; its button returns to the shop, and setST keeps the shop's
	 * index because it enters ST_SHOP.
	 */
	public void DialogNotEnoughMoney() {

		Looper.prepare();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameActivity.instance);
		builder.setMessage("金钱不足!");
		builder.setCancelable(false);
		builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isNotEnoughMoney = false;
						leaveDialog();
						setST(ST_SHOP);
					}
				});

		AlertDialog ad = builder.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Shown after a purchase; it returns to the shop the same way as DialogNotEnoughMoney.
	 */
	public void DialogBuySuc() {

		Looper.prepare();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameActivity.instance);
		builder.setMessage("升级成功!");
		builder.setCancelable(false);
		builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						isBuySuc = false;
						leaveDialog();
						setST(ST_SHOP);
					}
				});

		AlertDialog ad = builder.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Coin pack list shown on a thread prepared as a Looper. Choosing one of the three packs
	 * records PAY_CODE 5, 6 or 7 and places the order with GameActivity's listener; the fourth
	 * item does nothing.
	 */
	public void had() {
		Looper.prepare();
		new AlertDialog.Builder(GameActivity.instance).create();
		String[] str = { "购买500金币", "购买5000金币",
				"购买10000金币", "取消" };
		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.instance);
		builder.setTitle("金币购买");
		builder.setCancelable(false);
		builder.setItems(str, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							GameActivity.PAY_CODE = 5;
							GameActivity.purchase.order(GameActivity.instance,
									"PAYCODE_500", GameActivity.instance.mListener);
							break;
						case 1:
							GameActivity.PAY_CODE = 6;
							GameActivity.purchase.order(GameActivity.instance,
									"PAYCODE_5000", GameActivity.instance.mListener);

							break;
						case 2:
							GameActivity.PAY_CODE = 7;
							GameActivity.purchase.order(GameActivity.instance,
									"PAYCODE_10000", GameActivity.instance.mListener);

							break;
						default: // 取消
							break;
						}
					}
				});
		AlertDialog ad2 = builder.create();
		ad2.setOwnerActivity(GameActivity.instance);
		ad2.show();
		Looper.loop();
	}

}
