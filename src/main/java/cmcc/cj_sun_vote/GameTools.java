/*
 * Static drawing and asset helpers for an 854 by 480 game screen, kept on an abstract SurfaceView.
 * Images are chosen by index into FILESNAME, and createImage loads a slot on first use from a .dat
 * asset, rebuilding a stripped header and trailer when a flag byte asks for it. Each load stamps
 * the slot with a time, and each later use renews that stamp once it is over 1.5 seconds old.
 * run(), called repeatedly, starts recycleBitmaps at most once a second, which frees base images
 * and cached cut-outs (TempBitmap) whose stamp is over two seconds old. initImageTool must run
 * first because it sets the asset manager, the size factor, and the scratch Paint, Matrix and
 * rectangles that the draw calls share. The rest is anchored, horizontally culled drawing of
 * images, numbers, text and shapes, plus fixed-point sine, integer square root, angle and path
 * helpers.
 */
package cmcc.cj_sun_vote;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceView;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

/**
 * 画面绘制辅助类。
 *
 */
abstract public class GameTools extends SurfaceView 
{
	/** SCREEN_WIDTH常量 。 (854) */
	final static int SCREEN_WIDTH  = 854;
	/** SCREEN_HEIGHT常量 。 (480) */
	final static int SCREEN_HEIGHT = 480;
	/** 每帧休眠时间(毫秒) */
	public static final int sleepTime = 40;
	
	
	// 锚点（水平 | 竖直）
	/** 参考点在左 */
	public static final int LEFT = 4;
	/** 参考点在上 */
	public static final int TOP  = 16;
	// 锚点（水平 & 竖直）
	/** 参考点在水平方向的中间 */
	public static final int HCENTER  = 1;
	/** 参考点在竖直方向的中间 */
	public static final int VCENTER  = 2;
	/** 参考在右 */
	public static final int RIGHT    = 8;
	/** 参考点在下 */
	public static final int BOTTOM   = 32;
	/** 不变换 */
	public static final byte QY_TRANS = 0;
	/** 旋转270度 */
	public static final byte QY_270 = 1;
	/** 旋转180度 */
	public static final byte QY_180 = 2;
	/** 旋转90度 */
	public static final byte QY_90 = 3;
	/** QY_MIRROR */
	public static final byte QY_HV = 3;
	/** 水平翻转 */
	public static final byte QY_HORIZONTAL = 4;
	/** 竖直翻转 */
	public static final byte QY_VORIZONTAL = 5;
	/** QY_MIRROR_ROT90 */
	public static final byte QY_MIRROR90 = 6;
	/** QY_MIRROR_ROT270 */
	public static final byte QY_MIRROR270 = 7;
	// 锚点（水平 | 竖直）
	/** 右下 */
	public static final byte QY_RB = RIGHT | BOTTOM;
	/** 右上 */
	public static final byte QY_RT = RIGHT | TOP;
	/** 左中 */
	public static final byte QY_LV = LEFT | VCENTER;
	/** 右竖中 */
	public static final byte QY_RV = RIGHT | VCENTER;
	/** 中上 */
	public static final byte QY_TH = TOP | HCENTER;
	/** 中下 */
	public static final byte QY_BH = HCENTER | BOTTOM;
	/** 左上 */
	public static final byte QY_TOP = LEFT | TOP;
	/** 左下 */
	public static final byte QY_BOTTOM = LEFT | BOTTOM;
	/**
	 * 临时矩阵。
	 */
	private static Matrix tempMatrix;
	/**
	 * 临时画笔。
	 */
	private static Paint tempPaint;
	/** 切图时的源区域 */
	private static Rect srcRect;
	/** 切图时的目标区域 */
	private static RectF dstRectF;
	/**
	 * Each IMG_ constant is the position of its file name in FILESNAME, so IMG_ZIS = 396 selects
	 * "zis.png" and IMG_0 = 0 selects "0.png". The same number indexes the bitmap and
	 * bitmapCreateTime slots and is the index argument of every draw helper.
	 */
	public static final int IMG_ZIS = 396;
	public static final int IMG_0 = 0;
	public static final int IMG_023 = 1;
	public static final int IMG_1 = 2;
	public static final int IMG_2 = 3;
	public static final int IMG_28564 = 4;
	public static final int IMG_3 = 5;
	public static final int IMG_4 = 6;
	public static final int IMG_4654 = 7;
	public static final int IMG_5 = 8;
	public static final int IMG_579 = 9;
	public static final int IMG_6 = 10;
	public static final int IMG_64963 = 11;
	public static final int IMG_7 = 12;
	public static final int IMG_8 = 13;
	public static final int IMG_8536 = 14;
	public static final int IMG_89563 = 15;
	public static final int IMG_898 = 16;
	public static final int IMG_95536 = 17;
	public static final int IMG_98653 = 18;
	public static final int IMG_9945 = 19;
	/**
	 * IMG_9946 is 398, matching "9946.png" later in FILESNAME, not the slot after IMG_9945.
	 */
	public static final int IMG_9946 = 398;

	/**
	 * No constant names position 20 of FILESNAME, so numbering continues at 21 with IMG_AR for
	 * "ar.png".
	 */
	public static final int IMG_AR = 21;
	public static final int IMG_B_01 = 22;
	public static final int IMG_B_02 = 23;
	public static final int IMG_B_03 = 24;
	public static final int IMG_B_04 = 25;
	public static final int IMG_B_0663 = 26;

	public static final int IMG_BAO= 27;
	public static final int IMG_BAO3 = 28;
	public static final int IMG_BULLET_H01 = 29;
	public static final int IMG_BULLET_H02 = 30;
	public static final int IMG_BULLET_H03 = 31;
	public static final int IMG_BULLET_H04 = 32;
	public static final int IMG_BULLET_H05 = 33;
	public static final int IMG_BULLET_H06 = 34;

	public static final int IMG_CJ2_01 = 35;
	public static final int IMG_CJ3_01 = 36;
	public static final int IMG_CJ3_02 = 37;
	public static final int IMG_CJ_01 = 38;
	public static final int IMG_CJ_02 = 39;
	public static final int IMG_CJ_03 = 40;
	public static final int IMG_CJ_04 = 41;
	public static final int IMG_CLOTHES_00 = 42;
	public static final int IMG_CONTINUE = 43;

	public static final int IMG_DABZ= 44;
	public static final int IMG_DAH = 45;
	public static final int IMG_DI = 46;

	public static final int IMG_DIAN = 47;
	public static final int IMG_DIAN1 = 48;

	public static final int IMG_E_SW01 = 49;
	public static final int IMG_E_SW02 = 50;
	public static final int IMG_EFFECT_01  = 51;
	public static final int IMG_EFFECT_02 = 52;
	public static final int IMG_EFFECT_03 = 53;
	public static final int IMG_EFFECT_036 = 54;
	public static final int IMG_EFFECT_037 = 55;
	public static final int IMG_EFFECT_038 = 56;
	public static final int IMG_EFFECT_039 = 57;
	public static final int IMG_EFFECT_04 = 58;
	public static final int IMG_EFFECT_04_01 = 59;
	public static final int IMG_EFFECT_05 = 60;
	public static final int IMG_EFFECT_06_01 = 61;
	public static final int IMG_EFFECT_06_02  = 62;
	public static final int IMG_EFFECT_06_03 = 63;
	public static final int IMG_EFFECT_06_04 = 64;
	public static final int IMG_EFFECT_06_05 = 65;
	public static final int IMG_EFFECT_06_06 = 66;
	public static final int IMG_EFFECT_07_01 = 67;
	public static final int IMG_EFFECT_07_02 = 68;
	public static final int IMG_EFFECT_07_03 = 69;
	public static final int IMG_EFFECT_07_04  = 70;
	public static final int IMG_EFFECT_08_01 =71;
	public static final int IMG_EFFECT_08_02  = 72;
	public static final int IMG_EFFECT_08_03 = 73;
	public static final int IMG_EFFECT_08_04 = 74;
	public static final int IMG_EFFECT_08_05 = 75;
	public static final int IMG_EFFECT_08_06 = 76;
	public static final int IMG_EFFECT_08_07 = 77;
	public static final int IMG_EFFECT_08_08 = 78;
	public static final int IMG_EFFECT_08_09 = 79;
	public static final int IMG_EFFECT_08_10 = 80;
	public static final int IMG_EFFECT_08_11= 81;
	public static final int IMG_EFFECT_11_04 = 82;
	public static final int IMG_EFFECT_11_07 = 83;
	public static final int IMG_EFFECT_11_08 = 84;
	public static final int IMG_EFFECT_11_09 = 85;
	public static final int IMG_EFFECT_11_10 = 86;
	public static final int IMG_EFFECT_13 = 87;
	public static final int IMG_EFFECT_131 = 88;
	public static final int IMG_EFFECT_14 = 89;
	public static final int IMG_EFFECT_14_00 = 90;
	public static final int IMG_EFFECT_14_01 = 91;
	public static final int IMG_EFFECT_14_02 = 92;
	public static final int IMG_EFFECT_14_03 = 93;
	public static final int IMG_EFFECT_15 = 94;
	public static final int IMG_EFFECT_16 = 95;
	public static final int IMG_EFFECT_16_00 = 96;
	public static final int IMG_EFFECT_16_01 = 97;
	public static final int IMG_EFFECT_16_02 = 98;
	public static final int IMG_EFFECT_16_03 = 99;
	public static final int IMG_EFFECT_16_04 = 100;
	public static final int IMG_EFFECT_16_05 = 101;
	public static final int IMG_EFFECT_16_06 = 102;
	public static final int IMG_EFFECT_16_07 = 103;
	public static final int IMG_EFFECT_17 = 104;
	public static final int IMG_EFFECT_19 = 105;
	public static final int IMG_EFFECT_55 = 106;
	public static final int IMG_EFFECT_85 = 107;
	public static final int IMG_EFFECT_96 = 108;
	public static final int IMG_EFFECT_97 = 109;
	public static final int IMG_EFFECT_NEW_00 = 110;
	public static final int IMG_EFFECT_NEW_01 = 111;
	public static final int IMG_EFFECT_NEW_02 = 112;
	public static final int IMG_EFFECT_NEW_03 = 113;
	public static final int IMG_EFFECT_NEW_04 = 114;
	public static final int IMG_EFFECT_NEW_05 = 115;
	public static final int IMG_EFFECT_NEW_06 = 116;
	public static final int IMG_EFFECT_NEW_07_00 = 117;
	public static final int IMG_EFFECT_NEW_07_01 = 118;
	public static final int IMG_EFFECT_NEW_07_02 = 119;
	public static final int IMG_EFFECT_NEW_07_03 = 120;
	public static final int IMG_EFFECT_NEW_07_04 = 121;
	public static final int IMG_EFFECT_NEW_08 = 122;
	public static final int IMG_EFFECT_NEW_09_01 = 123;
	public static final int IMG_EFFECT_NEW_09_02 = 124;
	public static final int IMG_EFFECT_NEW_09_03 = 125;
	public static final int IMG_EFFECT_NEW_09_04 = 126;
	public static final int IMG_EFFECT_NEW_09_05 = 127;
	public static final int IMG_EFFECT_NEW_09_06 = 128;
	public static final int IMG_EFFECT_NEW_09_07 = 129;
	public static final int IMG_EFFECT_NEW_09_08 = 130;
	public static final int IMG_EFFECT_NEW_09_09 = 131;
	public static final int IMG_EFFECT_NEW_09_10 = 132;
	public static final int IMG_EFFECT_NEW_09_11 = 133;
	public static final int IMG_EFFECT_NEW_10 = 134;
	public static final int IMG_EFFECT_NEW_11 = 135;
	public static final int IMG_EFFECT_NEW_12 = 136;
	public static final int IMG_EFFECT_NEW_13 = 137;
	public static final int IMG_EFFECT_NEW_14 = 138;
	public static final int IMG_EFFECT_NEW_15 = 139;
	public static final int IMG_EFFECT_THEDYING00 = 140;
	public static final int IMG_ENEMY_00 = 141;
	public static final int IMG_ENEMY_00_BULLET  = 142;
	public static final int IMG_ENEMY_01 = 143;
	public static final int IMG_ENEMY_01_BULLET = 144;
	public static final int IMG_ENEMY_02 = 145;
	public static final int IMG_ENEMY_02_00 = 146;
	public static final int IMG_ENEMY_02_01 = 147;
	public static final int IMG_ENEMY_02_02 = 148;
	public static final int IMG_ENEMY_02_03 = 149;
	public static final int IMG_ENEMY_02_BULLET  = 150;
	public static final int IMG_ENEMY_03 = 151;
	public static final int IMG_ENEMY_03_00 = 152;
	public static final int IMG_ENEMY_03_01 = 153;
	public static final int IMG_ENEMY_03_02  = 154;
	public static final int IMG_ENEMY_03_03 = 155;
	public static final int IMG_ENEMY_03_04 = 156;
	public static final int IMG_ENEMY_03_BULLET = 157;
	public static final int IMG_ENEMY_03_EYES = 158;
	public static final int IMG_ENEMY_04 = 159;
	public static final int IMG_ENEMY_04_BULLET = 160;
	public static final int IMG_ENEMY_04_EYES = 161;
	public static final int IMG_ENEMY_04_SPECIAL_00 = 162;
	public static final int IMG_ENEMY_04_SPECIAL_01 = 163;
	public static final int IMG_ENEMY_04_SPECIAL_02 = 164;
	public static final int IMG_ENEMY_04_SPECIAL_03 = 165;
	public static final int IMG_ENEMY_05 = 166;
	public static final int IMG_ENEMY_05_BULLET_00 = 167;
	public static final int IMG_ENEMY_05_BULLET_01 = 168;
	public static final int IMG_ENEMY_05_DEAD_00 = 169;
	public static final int IMG_ENEMY_05_DEAD_01 = 170;
	public static final int IMG_ENEMY_05_DEAD_02 = 171;
	public static final int IMG_ENEMY_05_DEAD_03 = 172;
	public static final int IMG_ENEMY_06 = 173;
	public static final int IMG_ENEMY_HURT00_00 = 174;
	public static final int IMG_ENEMY_HURT00_01 = 175;
	public static final int IMG_ENEMY_HURT00_02 = 176;
	public static final int IMG_ENEMY_HURT00_03 = 177;
	public static final int IMG_ENEMY_HURT_00 = 178;
	public static final int IMG_ENEMY_XUANFU_00 = 179;
	public static final int IMG_FIRE2  = 180;
	public static final int IMG_FIRE_00 = 181;
	public static final int IMG_FIRE_01  = 182;
	public static final int IMG_G_04 = 183;
	public static final int IMG_G_05 = 184;
	public static final int IMG_G_06  = 185;
	public static final int IMG_G_07 = 186;
	public static final int IMG_G_08 = 187;
	public static final int IMG_G_1  = 188;
	public static final int IMG_GREEN = 189;
	public static final int IMG_GUN_00 = 190;
	public static final int IMG_GUN_01 = 191;
	public static final int IMG_GUN_FIER_00 = 192;
	public static final int IMG_GUN_FIER_01 = 193;
	public static final int IMG_H1_B = 194;
	public static final int IMG_H3_BULLET = 195;
	public static final int IMG_HEALTH_00 = 196;
	public static final int IMG_HEALTH_01 = 197;
	public static final int IMG_HEALTH_02 = 198;
	public static final int IMG_HELP = 199;
	public static final int IMG_HELP_0  = 200;
	public static final int IMG_HELP_1  = 201;
	public static final int IMG_HELP_2  = 202;
	public static final int IMG_HELP_3  = 203;
	public static final int IMG_HELP_4  = 204;
	public static final int IMG_HELP_5  = 205;
	public static final int IMG_HELP_6  = 206;
	public static final int IMG_HELP_7  = 207;
	public static final int IMG_HELP_8  = 208;
	public static final int IMG_HERO_01 = 209;
	public static final int IMG_HERO_BULLET_GUN_00 = 210;
	public static final int IMG_HERO_BULLET_GUN_01 = 211;
	public static final int IMG_HERO_BULLET_XUANFU_00 = 212;
	public static final int IMG_HERO_DEAD_00 = 213;
	public static final int IMG_HERO_SPECIAL_00_XUANFU_02 = 214;
	public static final int IMG_HERO_SPECIAL_01_XUANFU_02 = 215;
	public static final int IMG_HERO_SPECIAL_02_XUANFU_02 = 216;
	public static final int IMG_HERO_SPECIAL_03_XUANFU_02 = 217;
	public static final int IMG_HP_B1  = 218;
	public static final int IMG_HUO = 219;
	public static final int IMG_HUO0  = 220;
	public static final int IMG_HUO1 = 221;
	public static final int IMG_HUO2 = 222;
	public static final int IMG_HUO3 = 223;
	public static final int IMG_HUO4  = 224;
	public static final int IMG_HUO5 = 225;
	public static final int IMG_HUOYAN_00  = 226;
	public static final int IMG_HUOYAN_01 = 227;
	public static final int IMG_KIL1 = 228;
	public static final int IMG_KIL2 = 229;
	public static final int IMG_KIL3 = 230;
	public static final int IMG_KIL4  = 231;
	public static final int IMG_KIL5 = 232;
	public static final int IMG_KIL6  = 233;
	public static final int IMG_KIL7 = 234;
	public static final int IMG_KILL0  = 235;
	public static final int IMG_KILL_00 = 236;
	public static final int IMG_KILL_01 = 237;
	public static final int IMG_KILL_02 = 238;
	public static final int IMG_KILL_03 = 239;
	public static final int IMG_LIGHT1_01 = 240;
	public static final int IMG_LIGHT1_02 = 241;
	public static final int IMG_LIGHT1_03 = 242;
	public static final int IMG_LIGHT1_04 = 243;
	public static final int IMG_LIGHT_01 = 244;
	public static final int IMG_LIGHT_02 = 245;
	public static final int IMG_LIGHT_03 = 246;
	public static final int IMG_LIGHT_04 = 247;
	public static final int IMG_LIGTH2_01 = 248;
	public static final int IMG_LIGTH2_02 = 249;
	public static final int IMG_LIGTH2_03  = 250;
	public static final int IMG_LIGTH2_04 = 251;
	public static final int IMG_LIGTH3_01 = 252;
	public static final int IMG_LIGTH3_02 = 253;
	public static final int IMG_LIGTH3_03 = 254;
	public static final int IMG_LIGTH3_04 = 255;
	public static final int IMG_LOADING_00 = 256;
	public static final int IMG_LOADING_01 = 257;
	public static final int IMG_LOADING_02 = 258;
	public static final int IMG_LOADING_03 = 259;
	public static final int IMG_LOADING_04 = 260;
	public static final int IMG_LOADING_05 = 261;
	public static final int IMG_LOADING_06 = 262;
	public static final int IMG_LOADING_07 = 263;
	public static final int IMG_LOADING_08 = 264;
	public static final int IMG_LOCK = 265;
	public static final int IMG_LUOTI_00  = 266;
	public static final int IMG_MAP02_01 = 267;
	public static final int IMG_MAP02_02 = 268;
	public static final int IMG_MAP02_03  = 269;
	public static final int IMG_MAP02_04 = 270;
	public static final int IMG_MAP02_05 = 271;
	public static final int IMG_MAP02_06 = 272;
	public static final int IMG_MAP02_07 = 273;
	public static final int IMG_MAP1_01  = 274;
	public static final int IMG_MAP1_02 = 275;
	public static final int IMG_MAP1_03 = 276;
	public static final int IMG_MAP1_04 = 277;
	public static final int IMG_MAP1_05 = 278;
	public static final int IMG_MAP1_06  = 279;
	public static final int IMG_MAP1_07 = 280;
	public static final int IMG_MH = 281;
	public static final int IMG_MONEY = 282;
	public static final int IMG_OPEN = 283;
	public static final int IMG_PEN = 284;
	public static final int IMG_PENSHEQI_00 = 285;
	public static final int IMG_PRO_1  = 286;
	public static final int IMG_PRO_2 = 287;
	public static final int IMG_PRO_3 = 288;
	public static final int IMG_PRO_4  = 289;
	public static final int IMG_PRO_5 = 290;
	public static final int IMG_PRO_6  = 291;
	public static final int IMG_PRO_7 = 292;
	public static final int IMG_PRO_8 = 293;
	public static final int IMG_PRO_9  = 294;
	public static final int IMG_S00_B_1 = 295;
	public static final int IMG_S01_B_1  = 296;
	public static final int IMG_S03_B_1 = 297;
	public static final int IMG_SMOKE_0 = 298;
	public static final int IMG_SMOKE_1 = 299;
	public static final int IMG_SMOKE_2  = 300;
	public static final int IMG_SMOKE_3 = 301;
	public static final int IMG_SMOKE_4 = 302;
	public static final int IMG_STAR_00 = 303;
	public static final int IMG_STAR_01  = 304;
	public static final int IMG_STOP = 305;
	public static final int IMG_SW01 = 306;
	public static final int IMG_SW02  = 307;
	public static final int IMG_SW_1 = 308;
	public static final int IMG_UI_ABOUT_STR00  = 309;
	public static final int IMG_UI_CHECKPOINT_BG00 = 310;
	public static final int IMG_UI_CHECKPOINT_BG01 = 311;
	public static final int IMG_UI_CHECKPOINT_DEC00 = 312;
	public static final int IMG_UI_CHECKPOINT_FRAME00 = 313;
	public static final int IMG_UI_CHECKPOINT_FRAME01 = 314;
	public static final int IMG_UI_CHECKPOINT_FRAME02 = 315;
	public static final int IMG_UI_CHECKPOINT_NUM00 = 316;
	public static final int IMG_UI_CHECKPOINT_NUM01 = 317;
	public static final int IMG_UI_CHECKPOINT_STR00  = 318;
	public static final int IMG_UI_CHECKPOINT_STR01 = 319;
	public static final int IMG_UI_HELP_STR00 = 320;
	public static final int IMG_UI_MENU_BAR00  = 321;
	public static final int IMG_UI_MENU_BAR06 = 322;
	public static final int IMG_UI_MENU_ICON00  = 323;
	public static final int IMG_UI_MENU_ICON01 = 324;
	public static final int IMG_UI_MENU_ICON02  = 325;
	public static final int IMG_UI_MENU_ICON03 = 326;
	public static final int IMG_UI_MENU_ICON04 = 327;
	public static final int IMG_UI_MENU_ICON05 = 328;
	public static final int IMG_UI_PLAY_DEC00 = 329;
	public static final int IMG_UI_PLAY_DEC01 = 330;
	public static final int IMG_UI_PLAY_DEC02 = 331;
	public static final int IMG_UI_PLAY_DEC03 = 332;
	public static final int IMG_UI_PLAY_FRAME00  = 333;
	public static final int IMG_UI_PLAY_FRAME03 = 334;
	public static final int IMG_UI_PLAY_FRAME04  = 335;
	public static final int IMG_UI_PLAY_FRAME07 = 336;
	public static final int IMG_UI_PLAY_FRAME08 = 337;
	public static final int IMG_UI_PLAY_FRAME09 = 338;
	public static final int IMG_UI_PLAY_FRAME10 = 339;
	public static final int IMG_UI_PLAY_ICON00  = 340;
	public static final int IMG_UI_PLAY_ICON01 = 341;
	public static final int IMG_UI_PLAY_ICON02 = 342;
	public static final int IMG_UI_PLAY_ICON03 = 343;
	public static final int IMG_UI_PLAY_ICON04 = 344;
	public static final int IMG_UI_PLAY_ICON05  = 345;
	public static final int IMG_UI_PLAY_ICON06  = 346;
	public static final int IMG_UI_PLAY_ICON07 = 347;
	public static final int IMG_UI_PLAY_NUM00 = 348;
	public static final int IMG_UI_PLAY_NUM01 = 349;
	public static final int IMG_UI_PLAY_NUM02  = 350;
	public static final int IMG_UI_PLAY_NUM03 = 351;
	public static final int IMG_UI_PLAY_NUM04  = 352;
	public static final int IMG_UI_PLAY_NUM05 = 353;
	public static final int IMG_UI_PLAY_NUM06  = 354;
	public static final int IMG_UI_STAT_BAR00 = 355;
	public static final int IMG_UI_STAT_BAR01  = 356;
	public static final int IMG_UI_STAT_BAR02  = 357;
	public static final int IMG_UI_STAT_BAR03 = 358;
	public static final int IMG_UI_STAT_FRAME00  = 359;
	public static final int IMG_UI_STAT_STR00 = 360;
	public static final int IMG_UI_STAT_STR01 = 361;
	public static final int IMG_UI_STAT_STR02 = 362;
	public static final int IMG_UI_STAT_STR03 = 363;
	public static final int IMG_UI_TOP_STR00 = 364;
	public static final int IMG_UI_TOP_STR01 = 365;
	public static final int IMG_UI_TOP_STR02 = 366;
	public static final int IMG_UI_UPGRADE_BAR01  = 367;
	public static final int IMG_UI_UPGRADE_BAR02  = 368;
	public static final int IMG_UI_UPGRADE_BAR03 = 369;
	public static final int IMG_UI_UPGRADE_BAR04  = 370;
	public static final int IMG_UI_UPGRADE_BAR05 = 371;
	public static final int IMG_UI_UPGRADE_BAR06 = 372;
	public static final int IMG_UI_UPGRADE_BG00  = 373;
	public static final int IMG_UI_UPGRADE_BG01 = 374;
	public static final int IMG_UI_UPGRADE_NUM00 = 375;
	public static final int IMG_UI_UPGRADE_NUM01 = 376;
	public static final int IMG_UI_UPGRADE_STR00 = 377;
	public static final int IMG_UI_UPGRADE_STR01 = 378;
	public static final int IMG_W_1  = 379;
	public static final int IMG_W_2 = 380;
	public static final int IMG_W_3  = 381;
	public static final int IMG_W_4 = 382;
	public static final int IMG_WEI = 383;
	public static final int IMG_XIAOBING_07 = 384;
	public static final int IMG_XIAOBING_10 = 385;
	public static final int IMG_XUANFU_00 = 386;
	public static final int IMG_XUANFU_02  = 387;
	public static final int IMG_ZIDAN_04_01 = 388;
	public static final int IMG_ZIDAN_04_02 = 389;
	public static final int IMG_ZIDAN_04_03 = 390;
	public static final int IMG_ZIDAN_04_04  = 391;
	public static final int IMG_ZIDAN_04_05 = 392;
	public static final int IMG_ZIDAN_04_06  = 393;
	public static final int IMG_ZIDAN_04_07 = 394;
	public static final int IMG_ZIDAN_04_08 = 395;
	/**
	 * IMG_OPEN_01 = 397 sits between IMG_ZIS (396) and IMG_9946 (398) in FILESNAME order.
	 */
	public static final int IMG_OPEN_01 = 397;
	public static final int IMG_TX_1 = 399;
	public static final int IMG_DG_01 = 400;
	public static final int IMG_E_011 = 401;
	public static final int IMG_E_012 = 402;
	public static final int IMG_E_56 = 403;
	public static final int IMG_E_089 = 404;
	public static final int IMG_E_0124 = 405;
	public static final int IMG_HN_01 = 406;
	public static final int IMG_HN_02 = 407;
	public static final int IMG_KAIQIANG_01 = 408;
	public static final int IMG_ZHUJIAO_01 = 409;
	public static final int IMG_ZHUJIAO_02 = 410;
	public static final int IMG_HN_03 = 411;
	public static final int IMG_HNGJ_01 = 412;
	public static final int IMG_EFFECT_01ZJ = 413;
	public static final int IMG_BN_01 = 414;
	public static final int IMG_BNTX_01 = 415;
	public static final int IMG_BNGJ_01 = 416;
	public static final int IMG_ZHUJIAO_03 = 417;
	public static final int IMG_KAIQIANG_02 = 418;
	public static final int IMG_GW_00 = 419;
	public static final int IMG_TX_01 = 420;
	public static final int IMG_TX_02 = 421;
	public static final int IMG_DG_02 = 422;
	public static final int IMG_GW_01 = 423;
	public static final int IMG_G_01 = 424;
	public static final int IMG_SW_01 = 425;
	public static final int IMG_FG = 426;
	public static final int IMG_GW_02 = 427;
	public static final int IMG_0AAA = 428;
	public static final int IMG_1AAA = 429;
	public static final int IMG_TX_03 = 430;
	public static final int IMG_G_02 = 431;
	public static final int IMG_6A = 432;
	public static final int IMG_0A = 433;
	public static final int IMG_1A = 434;
	public static final int IMG_2A = 435;
	public static final int IMG_3A = 436;
	public static final int IMG_4A = 437;
	public static final int IMG_5A= 438;
	public static final int IMG_FL_01 = 439;
	public static final int IMG_GW_03 = 440;
	public static final int IMG_8988 = 441;
	public static final int IMG_SD_01 = 442;
	public static final int IMG_FG_01= 443;
	public static final int IMG_SW_033 = 444;
	public static final int IMG_FL_02 = 445;
	public static final int IMG_GW_04 = 446;
	public static final int IMG_SW_025= 447;
	public static final int IMG_G_3 = 448;
	public static final int IMG_GW_05 = 449;
	public static final int IMG_DG_05 = 450;
	public static final int IMG_DG_035= 451;
	public static final int IMG_GJ_01= 452;
	public static final int IMG_A1= 453;
	public static final int IMG_A2 = 454;
	public static final int IMG_A3 = 455;
	public static final int IMG_A4 = 456;
	public static final int IMG_A5 = 457;
	public static final int IMG_FL_014 = 458;
	public static final int IMG_S04_B_1 = 459;
	public static final int IMG_SW_01D = 460;
	public static final int IMG_SW_02D = 461;
	public static final int IMG_H4_BULLET = 462;
	public static final int IMG_BOS = 463;
	public static final int IMG_TX_0266 = 464;
	public static final int IMG_TX_0366 = 465;
	public static final int IMG_GY_01 = 466;
	public static final int IMG_HG_01 = 467;
	public static final int IMG_LG_02 = 468;
	public static final int IMG_06 = 469;
	public static final int IMG_16 = 470;
	public static final int IMG_26 = 471;
	public static final int IMG_36 = 472;
	public static final int IMG_46 = 473;
	public static final int IMG_56 = 474;
	public static final int IMG_66 = 475;
	public static final int IMG_76 = 476;
	public static final int IMG_BOS_02 = 477;
	public static final int IMG_BSTX_01 = 478;
	public static final int IMG_CY_01 = 479;
	public static final int IMG_GQ_01 = 480;
	public static final int IMG_GY_02 = 481;
	public static final int IMG_HEIGUANG_01 = 482;
	public static final int IMG_TX_046 = 483;
	public static final int IMG_TX_05 = 484;
	public static final int IMG_TX_06 = 485;
	public static final int IMG_SW_016 = 486;
	public static final int IMG_BD_01 = 487;
	public static final int IMG_GY_001 = 488;
	public static final int IMG_S06_B_1 = 489;
	public static final int IMG_SGY_01 = 490;
	public static final int IMG_FSBP_01 = 491;
	public static final int IMG_FG_02 = 492;
	public static final int IMG_E_090 = 493;
	public static final int IMG_E_091 = 494;
	public static final int IMG_ZHUJIAO_04 = 495;
	public static final int IMG_MORE = 496;
	public static final int IMG_JB = 497;
	/**
	 * Asset names indexed by the IMG_ constants, and each trailing comment gives the index.
	 * createImage opens each name with .png or .jpg replaced by .dat, while getImageOptions
	 * appends .dat to the full name. The array length sizes bitmap and bitmapCreateTime, so a name
	 * added here needs a constant equal to its new position.
	 */
	public static final String FILESNAME[] = 
	{
		"0.png",									//00	0
		"023.png",									//01	1
		"1.png",									//02	2
		"2.png",									//03	3
		"28564.png",								//04	4
		"3.png",									//05	5
		"4.png",									//06	6
		"4654.png",									//07	7
		"5.png",									//08	8
		"579.png",									//09	9
		"6.png",									//10	10
		"64963.png",								//11	11
		"7.png",									//12	12
		"8.png",									//13	13
		"8536.png",									//14	14
		"89563.png",								//15	15	
		"898.png",									//16	16
		"95536.png",								//17	17
		"98653.png",								//18	18
		"9945.png",									//19	19	
		"apkTools1.0.jar",							//20	20
		"ar.png",									//21	21	
		"b_01.png",									//22	22
		"b_02.png",									//23	23
		"b_03.png",									//24	24
		"b_04.png",									//25	25
		"b_0663.png",								//26	26
		"bao.png",									//27	27
		"bao3.png",									//28	28
		"bullet_h01.png",							//29	29
		"bullet_h02.png",							//30	30
		"bullet_h03.png",							//31	31
		"bullet_h04.png",							//32	32
		"bullet_h05.png",							//33	33
		"bullet_h06.png",							//34	34
		"cj2_01.png",								//35	35
		"cj3_01.png",								//36	36
		"cj3_02.jpg",								//37	37
		"cj_01.png",								//38	38
		"cj_02.png",								//39	39
		"cj_03.png",								//40	40
		"cj_04.jpg",								//41	41
		"clothes_00.png",							//42	42
		"continue.png",								//43	43
		"dabz.png",									//44	44
		"dah.png",									//45	45
		"di.png",									//46	46
		"dian.png",									//47	47
		"dian1.png",								//48	48
		"e_sw01.png",								//49	49
		"e_sw02.png",								//50	50
		"effect_01.png",							//51	51
		"effect_02.png",							//52	52
		"effect_03.png",							//53	53
		"effect_036.png",							//54	54
		"effect_037.png",							//55	55
		"effect_038.png",							//56	56
		"effect_039.png",							//57	57
		"effect_04.png",							//58	58
		"effect_04_01.png",							//59	59
		"effect_05.png",							//60	60
		"effect_06_01.png",							//61	61
		"effect_06_02.png",							//62	62
		"effect_06_03.png",							//63	63
		"effect_06_04.png",							//64	64
		"effect_06_05.png",							//65	65
		"effect_06_06.png",							//66	66
		"effect_07_01.png",							//67	67
		"effect_07_02.png",							//68	68
		"effect_07_03.png",							//69	69
		"effect_07_04.png",							//70	70
		"effect_08_01.png",							//71	71
		"effect_08_02.png",							//72	72
		"effect_08_03.png",							//73	73
		"effect_08_04.png",							//74	74
		"effect_08_05.png",							//75	75
		"effect_08_06.png",							//76	76
		"effect_08_07.png",							//77	77
		"effect_08_08.png",							//78	78
		"effect_08_09.png",							//79	79
		"effect_08_10.png",							//80	80
		"effect_08_11.png",							//81	81
		"effect_11_04.png",							//82	82
		"effect_11_07.png",							//83	83
		"effect_11_08.png",							//84	84
		"effect_11_09.png",							//85	85
		"effect_11_10.png",							//86	86
		"effect_13.png",							//87	87
		"effect_131.png",							//88	88
		"effect_14.png",							//89	89
		"effect_14_00.png",							//90	90
		"effect_14_01.png",							//91	91
		"effect_14_02.png",							//92	92
		"effect_14_03.png",							//93	93
		"effect_15.png",							//94	94
		"effect_16.png",							//95	95
		"effect_16_00.png",							//96	96
		"effect_16_01.png",							//97	97
		"effect_16_02.png",							//98	98
		"effect_16_03.png",							//99	99
		"effect_16_04.png",							//100	100
		"effect_16_05.png",							//101	101
		"effect_16_06.png",							//102	102
		"effect_16_07.png",							//103	103
		"effect_17.png",							//104	104
		"effect_19.png",							//105	105
		"effect_55.png",							//106	106
		"effect_85.png",							//107	107
		"effect_96.png",							//108	108
		"effect_97.png",							//109	109
		"effect_new_00.png",						//110	110
		"effect_new_01.png",						//111	111
		"effect_new_02.png",						//112	112
		"effect_new_03.png",						//113	113
		"effect_new_04.png",						//114	114
		"effect_new_05.png",						//115	115
		"effect_new_06.png",						//116	116
		"effect_new_07_00.png",						//117	117
		"effect_new_07_01.png",						//118	118
		"effect_new_07_02.png",						//119	119
		"effect_new_07_03.png",						//120	120
		"effect_new_07_04.png",						//121	121
		"effect_new_08.png",						//122	122
		"effect_new_09_01.png",						//123	123
		"effect_new_09_02.png",						//124	124
		"effect_new_09_03.png",						//125	125
		"effect_new_09_04.png",						//126	126
		"effect_new_09_05.png",						//127	127
		"effect_new_09_06.png",						//128	128
		"effect_new_09_07.png",						//129	129
		"effect_new_09_08.png",						//130	130
		"effect_new_09_09.png",						//131	131
		"effect_new_09_10.png",						//132	132
		"effect_new_09_11.png",						//133	133
		"effect_new_10.png",						//134	134
		"effect_new_11.png",						//135	135
		"effect_new_12.png",						//136	136
		"effect_new_13.png",						//137	137
		"effect_new_14.png",						//138	138
		"effect_new_15.png",						//139	139
		"effect_thedying00.png",					//140	140
		"enemy_00.png",								//141	141
		"enemy_00_bullet.png",						//142	142
		"enemy_01.png",								//143	143
		"enemy_01_bullet.png",						//144	144
		"enemy_02.png",								//145	145
		"enemy_02_00.png",							//146	146
		"enemy_02_01.png",							//147	147
		"enemy_02_02.png",							//148	148
		"enemy_02_03.png",							//149	149
		"enemy_02_bullet.png",						//150	150
		"enemy_03.png",								//151	151
		"enemy_03_00.png",							//152	152
		"enemy_03_01.png",							//153	153
		"enemy_03_02.png",							//154	154
		"enemy_03_03.png",							//155	155
		"enemy_03_04.png",							//156	156
		"enemy_03_bullet.png",						//157	157
		"enemy_03_eyes.png",						//158	158
		"enemy_04.png",								//159	159
		"enemy_04_bullet.png",						//160	160
		"enemy_04_eyes.png",						//161	161
		"enemy_04_special_00.png",					//162	162
		"enemy_04_special_01.png",					//163	163
		"enemy_04_special_02.png",					//164	164
		"enemy_04_special_03.png",					//165	165
		"enemy_05.png",								//166	166
		"enemy_05_bullet_00.png",					//167	167
		"enemy_05_bullet_01.png",					//168	168
		"enemy_05_dead_00.png",						//169	169
		"enemy_05_dead_01.png",						//170	170
		"enemy_05_dead_02.png",						//171	171
		"enemy_05_dead_03.png",						//172	172
		"enemy_06.png",								//173	173
		"enemy_hurt00_00.png",						//174	174
		"enemy_hurt00_01.png",						//175	175
		"enemy_hurt00_02.png",						//176	176
		"enemy_hurt00_03.png",						//177	177
		"enemy_hurt_00.png",						//178	178
		"enemy_xuanfu_00.png",						//179	179
		"fire2.png",								//180	180
		"fire_00.png",								//181	181
		"fire_01.png",								//182	182
		"g_04.png",									//183	183
		"g_05.png",									//184	184										
		"g_06.png",									//185	185
		"g_07.png",									//186	186
		"g_08.png",									//187	187
		"g_1.png",									//188	188
		"green.png",								//189	189
		"gun_00.png",								//190	190
		"gun_01.png",								//191	191
		"gun_fier_00.png",							//192	192
		"gun_fier_01.png",							//193	193
		"h1_b.png",									//194	194
		"h3_bullet.png",							//195	195
		"health_00.png",							//196	196
		"health_01.png",							//197	197
		"health_02.png",							//198	198
		"help.jpg",									//199	199
		"help_0.png",								//200	200
		"help_1.png",								//201	201
		"help_2.png",								//202	202
		"help_3.png",								//203	203
		"help_4.png",								//204	204
		"help_5.png",								//205	205
		"help_6.png",								//206	206
		"help_7.png",								//207	207
		"help_8.png",								//208	208
		"hero_01.png",								//209	209
		"hero_bullet_gun_00.png",					//210	210
		"hero_bullet_gun_01.png",					//211	211
		"hero_bullet_xuanfu_00.png",				//212	212
		"hero_dead_00.png",							//213	213
		"hero_special_00_xuanfu_02.png",			//214	214
		"hero_special_01_xuanfu_02.png",			//215	215
		"hero_special_02_xuanfu_02.png",			//216	216
		"hero_special_03_xuanfu_02.png",			//217	217
		"hp_b1.png",								//218	218
		"huo.png",									//219	219
		"huo0.png",									//220	220
		"huo1.png",									//221	221
		"huo2.png",									//222	222
		"huo3.png",									//223	223
		"huo4.png",									//224	224
		"huo5.png",									//225	225
		"huoyan_00.png",							//226	226
		"huoyan_01.png",							//227	227
		"kil1.png",									//228	228
		"kil2.png",									//229	229
		"kil3.png",									//230	230
		"kil4.png",									//231	231
		"kil5.png",									//232	232
		"kil6.png",									//233	233
		"kil7.png",									//234	234
		"kill0.png",								//235	235
		"kill_00.png",								//236	236
		"kill_01.png",								//237	237
		"kill_02.png",								//238	238
		"kill_03.png",								//239	239
		"light1_01.png",							//240	240
		"light1_02.png",							//241	241
		"light1_03.png",							//242	242
		"light1_04.png",							//243	243
		"light_01.png",								//244	244
		"light_02.png",								//245	245
		"light_03.png",								//246	246
		"light_04.png",								//247	247
		"ligth2_01.png",							//248	248
		"ligth2_02.png",							//249	249
		"ligth2_03.png",							//250	250
		"ligth2_04.png",							//251	251
		"ligth3_01.png",							//252	252
		"ligth3_02.png",							//253	253
		"ligth3_03.png",							//254	254
		"ligth3_04.png",							//255	255
		"loading_00.png",							//256	256
		"loading_01.png",							//257	257
		"loading_02.png",							//258	258
		"loading_03.png",							//259	259
		"loading_04.png",							//260	260
		"loading_05.png",							//261	261
		"loading_06.png",							//262	262
		"loading_07.png",							//263	263
		"loading_08.png",							//264	264
		"lock.png",									//265	265
		"luoti_00.png",								//266	266
		"map02_01.png",								//267	267
		"map02_02.png",								//268	268
		"map02_03.png",								//269	269
		"map02_04.png",								//270	270
		"map02_05.png",								//271	271
		"map02_06.png",								//272	272
		"map02_07.png",								//273	273
		"map1_01.png",								//274	274
		"map1_02.jpg",								//275	275
		"map1_03.png",								//276	276
		"map1_04.png",								//277	277
		"map1_05.jpg",								//278	278
		"map1_06.png",								//279	279
		"map1_07.png",								//280	280
		"mh.png",									//281	281
		"money.png",								//282	282
		"open.jpg",									//283	283
		"pen.png",									//284	284
		"pensheqi_00.png",							//285	285
		"pro_1.png",								//286	286
		"pro_2.png",								//287	287
		"pro_3.png",								//288	288
		"pro_4.png",								//289	289
		"pro_5.png",								//290	290
		"pro_6.png",								//291	291
		"pro_7.png",								//292	292
		"pro_8.png",								//293	293
		"pro_9.png",								//294	294
		"s00_b_1.png",								//295	295
		"s01_b_1.png",								//296	296
		"s03_b_1.png",								//297	297
		"smoke_0.png",								//298	298
		"smoke_1.png",								//299	299
		"smoke_2.png",								//300	300
		"smoke_3.png",								//301	301
		"smoke_4.png",								//302	302
		"star_00.png",								//303	303
		"star_01.png",								//304	304
		"stop.png",									//305	305
		"sw01.png",									//306	306
		"sw02.png",									//307	307
		"sw_1.png",									//308	308
		"ui_about_str00.png",						//309	309
		"ui_checkpoint_bg00.png",					//310	310
		"ui_checkpoint_bg01.png",					//311	311
		"ui_checkpoint_dec00.png",					//312	312
		"ui_checkpoint_frame00.png",				//313	313
		"ui_checkpoint_frame01.png",				//314	314
		"ui_checkpoint_frame02.png",				//315	315
		"ui_checkpoint_num00.png",					//316	316
		"ui_checkpoint_num01.png",					//317	317
		"ui_checkpoint_str00.png",					//318	318
		"ui_checkpoint_str01.png",					//319	319
		"ui_help_str00.png",						//320	320
		"ui_menu_bar00.png",						//321	321
		"ui_menu_bar06.png",						//322	322
		"ui_menu_icon00.png",						//323	323
		"ui_menu_icon01.png",						//324	324
		"ui_menu_icon02.png",						//325	325
		"ui_menu_icon03.png",						//326	326
		"ui_menu_icon04.png",						//327	327
		"ui_menu_icon05.png",						//328	328
		"ui_play_dec00.png",						//329	329
		"ui_play_dec01.png",						//330	330
		"ui_play_dec02.png",						//331	331
		"ui_play_dec03.png",						//332	332
		"ui_play_frame00.png",						//333	333
		"ui_play_frame03.png",						//334	334
		"ui_play_frame04.png",						//335	335
		"ui_play_frame07.png",						//336	336
		"ui_play_frame08.png",						//337	337
		"ui_play_frame09.png",						//338	338
		"ui_play_frame10.png",						//339	339
		"ui_play_icon00.png",						//340	340
		"ui_play_icon01.png",						//341	341
		"ui_play_icon02.png",						//342	342
		"ui_play_icon03.png",						//343	343
		"ui_play_icon04.png",						//344	344
		"ui_play_icon05.png",						//345	345
		"ui_play_icon06.png",						//346	346
		"ui_play_icon07.png",						//347	347
		"ui_play_num00.png",						//348	348
		"ui_play_num01.png",						//349	349
		"ui_play_num02.png",						//350	350
		"ui_play_num03.png",						//351	351
		"ui_play_num04.png",						//352	352
		"ui_play_num05.png",						//353	353
		"ui_play_num06.png",						//354	354
		"ui_stat_bar00.png",						//355	355
		"ui_stat_bar01.png",						//356	356
		"ui_stat_bar02.png",						//357	357
		"ui_stat_bar03.png",						//358	358
		"ui_stat_frame00.png",						//359	359
		"ui_stat_str00.png",						//360	360
		"ui_stat_str01.png",						//361	361
		"ui_stat_str02.png",						//362	362
		"ui_stat_str03.png",						//363	363
		"ui_top_str00.png",							//364	364
		"ui_top_str01.png",							//365	365
		"ui_top_str02.png",							//366	366
		"ui_upgrade_bar01.png",						//367	367
		"ui_upgrade_bar02.png",						//368	368
		"ui_upgrade_bar03.png",						//369	369
		"ui_upgrade_bar04.png",						//370	370
		"ui_upgrade_bar05.png",						//371	371
		"ui_upgrade_bar06.png",						//372	372
		"ui_upgrade_bg00.jpg",						//373	373
		"ui_upgrade_bg01.jpg",						//374	374
		"ui_upgrade_num00.png",						//375	375
		"ui_upgrade_num01.png",						//376	376
		"ui_upgrade_str00.png",						//377	377
		"ui_upgrade_str01.png",						//378	378
		"w_1.png",									//379	379
		"w_2.png",									//380	380
		"w_3.png",									//381	381
		"w_4.png",									//382	382
		"wei.png",									//383	383
		"xiaobing_07.png",							//384	384
		"xiaobing_10.png",							//385	385
		"xuanfu_00.png",							//386	386
		"xuanfu_02.png",							//387	387
		"zidan_04_01.png",							//388	388
		"zidan_04_02.png",							//389	389
		"zidan_04_03.png",							//390	390
		"zidan_04_04.png",							//391	391
		"zidan_04_05.png",							//392	392
		"zidan_04_06.png",							//393	393
		"zidan_04_07.png",							//394	394
		"zidan_04_08.png",							//395	395
		"zis.png",									//396 	396
		"open_01.jpg",								//397 	397
		"9946.png",									//398 	398
		"tx_1.png",									//399 	399
		"dg_01.png",								//400 	400
		"e_011.png",								//401 	401
		"e_012.png",								//402 	402
		"e_56.png",									//403 	403
		"e_089.png",								//404 	404
		"e_0124.png",								//405 	405
		"hn_01.png",								//406 	406
		"hn_02.png",								//407 	407
		"kaiqiang_01.png",							//408 	408
		"zhujiao_01.png",							//409 	409
		"zhujiao_02.png",							//410 	410
		"hn_03.png",								//411 	411
		"hngj_01.png",								//412 	412
		"effect_01zj.png",							//413 	413
		"bn_01.png",								//414 	414
		"bntx_01.png",								//415 	415
		"bngj_01.png",								//416 	416
		"zhujiao_03.png",							//417 	417
		"kaiqiang_02.png",							//418 	418
		"gw_00.png",								//419 	419
		"tx_01.png",								//420 	420
		"tx_02.png",								//421 	421
		"dg_01 (2).png",							//422 	422
		"gw_01.png",								//423 	423
		"g_01.png",									//424 	424
		"sw_01.png",								//425 	425
		"fg.png",									//426 	426
		"gw_02.png",								//427 	427
		"0aaa.png",									//428 	428
		"1aaa.png",									//429 	429
		"tx_03.png",								//430 	430
		"g_02.png",									//431 	431		
		"6a.png",									//432 	432
		"0a.png",									//433 	433
		"1a.png",									//434 	434
		"2a.png",									//435 	435
		"3a.png",									//436 	436
		"4a.png",									//437 	437
		"5a.png",									//438 	438
		"fl_01.png",								//439 	439
		"gw_03.png",								//440 	440
		"8988.png",									//441 	441
		"sd_01.png",								//442 	442
		"fg_01.png",								//443 	443
		"sw_033.png",								//444 	444
		"fl_02.png",								//445 	445
		"gw_04.png",								//446 	446
		"sw_025.png",								//447 	447
		"g_3.png",									//448 	448
		"gw_05.png",								//449 	449
		"dg_05.png",								//450 	450
		"dg_035.png",								//451 	451
		"gj_01.png",								//452 	452		
		"a1.png",									//453 	453
		"a2.png",									//454 	454
		"a3.png",									//455 	455
		"a4.png",									//456 	456
		"a5.png",									//457 	457
		"fl_014.png",								//458 	458
		"s04_b_1.png",								//459 	459
		"sw_01d.png",								//460 	460		
		"sw_02d.png",								//461 	461
		"h4_bullet.png",							//462 	462
		"bos.png",									//463 	463
		"tx_0266.png",								//464 	464
		"tx_0366.png",								//465 	465
		"gy_01.png",								//466 	466
		"hg_01.png",								//467 	467
		"lg_02.png",								//468 	468
		"06.png",									//469 	469
		"16.png",									//470 	470
		"26.png",									//471 	471
		"36.png",									//472 	472		
		"46.png",									//473 	473
		"56.png",									//474 	474
		"66.png",									//475 	475
		"76.png",									//476 	476
		"bos_2.png",								//477 	477
		"bstx_01.png",								//478 	478
		"cy_01.png",								//479 	479
		"gq_01.png",								//480 	480		
		"gy_02.png",								//481 	481
		"heiguang_01.png",							//482 	482
		"tx_046.png",								//483 	483
		"tx_05.png",								//484 	484
		"tx_06.png",								//485 	485
		"sw_016.png",								//486 	486	
		"bd_01.png",								//487	487
		"gy_001.png",								//488	488
		"s06_b_1.png",								//489	489
		"sgy_01.png",								//490	490
		"fsbp_01.png",								//491	491
		"fg_02.png",								//492	492
		"e_090.png",								//493	493
		"e_091.png",								//494	494
		"zhujiao_04.png",							//495	495
		"more.png",									//496	496
		"jb.png",									//497	497
	};
	
	/**
	 * Decoded images, one slot per FILESNAME entry. A slot stays null until createImage fills it
	 * and returns to null when removeBitmap, removeAllBitmap or releaseMemory recycles it, which
	 * makes the next draw reload it from its asset.
	 */
	static Bitmap[] bitmap=new Bitmap[FILESNAME.length];
	/** 字体大小 */
	public static int FONT_SIZE=20;
	/** 生成随机数的种子[有了它才能生成相对随机数]*/
	private static Random rand = new Random();
	/**
	 * 提供快速计算sin时用的标量数组 。 (0-90度的正弦值，放大65536倍)
	 */
	private static final int[] SIN = {
		0, 1143, 2287, 3429, 4571, 5711, 6850, 7986, 9120, 10252, 11380,
		12504, 13625, 14742, 15854, 16961, 18064, 19160, 20251, 21336,
		22414, 23486, 24550, 25606, 26655, 27696, 28729, 29752, 30767,
		31772, 32767, 33753, 34728, 35693, 36647, 37589, 38521, 39440, 
		40347, 41243, 42125, 42995, 43852, 44695, 45525, 46340, 47142,
		47929, 48702, 49460, 50203, 50931, 51643, 52339, 53019, 53683,
		54331, 54963, 55577, 56175, 56755, 57319, 57864, 58393, 58903,
		59395, 59870, 60326, 60763, 61183, 61583, 61965, 62328, 62672,
		62997, 63302, 63589, 63856, 64103, 64331, 64540, 64729, 64898,
		65047, 65176, 65286, 65376, 65446, 65496, 65526, 65536};
	/**
	 * Scratch matrix shared by the scaling drawImage overloads and drawTranImg. Each of them
	 * resets it before use, so no value carries over from one call to the next.
	 */
	public static  Matrix bmpm=new Matrix();
	/**用于获取string的大小对象，尽量避免new。 */
	public static  Rect strRect=new Rect();
	
	/**
	 * Time of the last sweep started by run(). Starting at 0 makes the first run() call sweep at
	 * once.
	 */
	private static long lastRecycleTime = 0;  
    /**
     * Age in milliseconds past which recycleBitmaps frees a base image or cut-out. With a stamp at
     * 10,000 ms, the slot is freed by the first sweep after 12,000 ms.
     */
    private static final int cleanupInterval = 2000;  
    /**
     * Minimum gap between sweeps in run(), and the base of the 1.5 × 1000 = 1500 ms renewal rule.
     * A slot drawn every 40 ms is restamped after about 1500 ms, before it reaches the 2000 ms
     * limit, so only images left undrawn for about two seconds get freed.
     */
    private static final int recycleInterval = 1000;  
    /**
     * Fractions used by releaseMemory. Each is compared as nextInt(100) < 0.5 × 100 = 50, and
     * nextInt(100) returns 0 to 100, so 50 of 101 values free a given image or cut-out.
     */
    private static float bitmapReleasedAmount = 0.5f 
    			, tempBitmapReleasedAmount = 0.5f; 
    /**
     * Cache of cut-outs made by createImage(index, x, y, w, h). Lookups search it from the newest
     * entry, and recycleBitmaps and releaseMemory prune it, each walking from the end so removals
     * do not shift entries still to be visited.
     */
    private static Vector<TempBitmap> tempBitmaps = new Vector<TempBitmap>();
	/**
	 * Only the length of this array is used: createImage skips that many bytes, four, at the start
	 * of each .dat asset before reading the flag byte.
	 */
	private static byte[] imgHead = new byte[]{49, 50, 51, 52};
	/** 补回的PNG文件头 */
	private static final byte[] HEAD = new byte[]{-119, 80, 78, 71, 13, 10, 26,  
			10, 0, 0, 0, 13, 73, 72, 68, 82};  
	/** 补回的PNG文件尾 */
	private static final byte[] TAIL = new byte[]{0, 0, 0, 0, 73, 69, 78, 68, -82,  
			66, 96, -126};  
    /**
     * Set by initImageTool. While it is null, createImage reports failure for any slot not already
     * loaded, and getImageOptions hits an exception inside its try and returns null.
     */
    private static AssetManager assetManager;  
    /**
     * Load or renewal time of each bitmap slot in milliseconds, read by recycleBitmaps.
     * initImageTool allocates it with FILESNAME.length entries.
     */
    private static long[] bitmapCreateTime;  

	/**
	 * Only passes the context to SurfaceView, because all state in this class is static and set up
	 * by initImageTool.
	 */
	public GameTools(Context context)
	{
		super(context);
	}

	/**
	 * Must be called before any image helper. It binds the asset manager from the context, sets
	 * IMAGERATE to 1 and creates the shared scratch Paint, Matrix, Rect and RectF along with the
	 * bitmapCreateTime array. Calling it again zeroes every stamp, so loaded images are freed by
	 * the next sweep unless a draw restamps them first.
	 */
	public static void initImageTool(Context context)
	{
		assetManager=context.getResources().getAssets();
		// IMAGERATE is the factor getImageWidth and getImageHeight apply to a loaded bitmap's
		// size, and it is 0 until this line runs.
		IMAGERATE = 1;
	tempPaint = new Paint();
	tempMatrix = new Matrix();
	srcRect = new Rect();
	dstRectF = new RectF();
	bitmapCreateTime=new long[FILESNAME.length];
	}
	/**
	 * One cached cut-out. It holds the slot index and source rectangle that identify it, the cut
	 * bitmap, and a stamp that ages it the same way bitmapCreateTime ages base images.
	 */
	private static class TempBitmap

	{
		int index;
		int srcx;
		int srcy;
		int srcw; 
		int srch;
		Bitmap bitmap;
		long createTime;
		/**
		 * The entry is stamped at creation, so a cut-out nobody asks for again is freed by the
		 * first sweep more than 2000 ms later.
		 */
		private TempBitmap(int index, int srcx, int srcy, int srcw,int srch, Bitmap bitmap) {
			this.index = index;
			this.srcx = srcx;
			this.srcy = srcy;
			this.srcw = srcw;
			this.srch = srch;
			this.bitmap = bitmap;
			this.createTime = System.currentTimeMillis();
		}
		/**
		 * Returns the cached bitmap only when the index and all four rectangle values match
		 * exactly, and null otherwise. A hit restamps the entry once it is over 1500 ms old, so a
		 * cut used every frame outlives the 2000 ms sweep limit.
		 */
		private Bitmap getTempBitmap(int index, int srcx, int srcy, int srcw, int srch) 
		{
			Bitmap bm = null;
			if (index == this.index && srcx == this.srcx && srcy == this.srcy
					&& srcw == this.srcw && srch == this.srch) {
				if (System.currentTimeMillis() > (createTime + 1.5 * recycleInterval)) {
					createTime = System.currentTimeMillis();
				}
				bm = this.bitmap;
			}
			return bm;
		}
		/**
		 * Only recycles the bitmap. Both callers also remove the entry from tempBitmaps, so a
		 * later lookup cannot return the recycled bitmap.
		 */
		private void recycle()
		{
			bitmap.recycle();
		}
	}
	/** 图片缩放比例 */
	public static int getImageRate() {
		// Returns the value initImageTool set, 1, which getImageWidth and getImageHeight use to
		// scale a loaded bitmap's size.
		return IMAGERATE;
	} 
    /**
     * Reads only the image header: with inJustDecodeBounds set, the decode fills outWidth and
     * outHeight without keeping pixels. Any exception, a missing asset included, is logged and
     * null is returned.
     */
    private static BitmapFactory.Options getImageOptions(int index) {
    	BitmapFactory.Options o = new BitmapFactory.Options();  
		o.inJustDecodeBounds = true;  
		InputStream inStream;
		try 
		{
			inStream = assetManager.open(FILESNAME[index]+".dat");
			BitmapFactory.decodeStream(inStream, null, o);
	        inStream.close();  
		}catch (Exception e)
		{
			System.out.println("<getImageOptions()> : "+ e.toString());
			e.printStackTrace();
			o = null;
		}
        return o;  
	}
     /**
      * Ensures bitmap[index] is loaded. It returns true if the slot was already filled or if
      * opening, reading and decoding ran without an exception. It returns false when the asset
      * manager is missing or an exception other than running out of memory is caught. A filled
      * slot costs no I/O and only renews its stamp.
      */
     private static boolean createImage(int index)
    {
    	if (bitmap[index] != null) 
		{
    		
			// Restamps only once the stamp is over 1500 ms old. recycleBitmaps frees after 2000
			// ms, so images drawn regularly are kept.
			if (System.currentTimeMillis() > (bitmapCreateTime[index] + 1.5 * recycleInterval)) 
			{
				bitmapCreateTime[index] = System.currentTimeMillis();
			}
		} 
		else if(assetManager==null)
        {
			System.out.println("<createImage()> : assetManager == null");
        	return false;
        } 
		else {
			InputStream inStream;
			byte[] data;
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize =  getImageRate();
			o.inJustDecodeBounds = false;
			try
			{
				// .png is swapped for .dat first, and if that open throws, the .jpg form is tried.
				// A .jpg name is unchanged by the first replace, so the fallback runs only when no
				// asset has that exact name. A failure in the fallback reaches the outer catch and
				// returns false.
				try{
				inStream	= assetManager.open(FILESNAME[index].replace(".png", ".dat"));
				}catch(Exception e){
				inStream	= assetManager.open(FILESNAME[index].replace(".jpg", ".dat"));
				}
				// The first imgHead.length bytes (four) of each asset are skipped before the flag
				// byte is read.
				if(imgHead!=null)
				inStream.skip(imgHead.length);
				// The flag byte picks the layout. A value of 0 means the remaining bytes form a
				// complete image file. Any other value means the header and trailer were removed
				// and are rebuilt below. In both cases the flag byte itself is not part of the
				// decoded data.
				if(inStream.read()==0)
				{
						// The buffer is sized by available(), the number of bytes the asset stream
						// reports as left after the flag byte.
						data = new byte[inStream.available()];
					inStream.read(data);
					inStream.close();
				}else
				{
					// 文件去掉了PNG头尾，这里补回
					int offset = 16;  
					// The array holds the 16-byte HEAD, then the remaining stream bytes,
					// then the 12-byte TAIL, hence 28 extra bytes. With 100 bytes left, the body
					// goes to 16..115 and the tail to 116..127 of a 128-byte array.
					data = new byte[28 + (inStream.available())];  
					inStream.read(data, offset, data.length - 12 - offset);                 
					inStream.close();  
					// HEAD fills the first 16 bytes, which the read left empty by starting at
					// offset 16.
					System.arraycopy(HEAD, 0, data, 0, HEAD.length);
		        
					// TAIL fills the last 12 bytes, also left empty because the read length
					// stopped 12 bytes short of the end.
					System.arraycopy(TAIL, 0, data, data.length - TAIL.length,  
							TAIL.length); 
				}
				// The raw or rebuilt bytes are decoded here. The stamp below is written only when
				// no exception was thrown on the way.
				bitmap[index] = BitmapFactory.decodeByteArray(data, 0, data.length) ;
			} catch (OutOfMemoryError e) 
			{
				// On running out of memory, releaseMemory frees about half of the cached images
				// and cut-outs at random, and then the load is retried by calling this method
				// again.
				System.out.println("<createImage()> : OutOfMemoryError");
				releaseMemory();
				e.printStackTrace();
				return createImage(index);
			} 
			catch (Exception e)
			{
				System.out.println("<createImage()> : "+ e.toString());
				e.printStackTrace();
				return false;
			}
			// Stamping here starts the two-second lifetime of the new image.
			bitmapCreateTime[index] = System.currentTimeMillis();
		}
		return true;
    }
    /**
     * Frees every base image and cut-out whose stamp is more than 2000 ms old. run() calls this at
     * most once per second, but it is public and may also be called directly, for example when
     * leaving a screen.
     */
    public static void recycleBitmaps() 
    {  
    	long now = System.currentTimeMillis();  
    	for (int i = 0; i < bitmap.length; i++)
    	{  
			if (bitmap[i] != null) {  
				if (now > (bitmapCreateTime[i] + cleanupInterval)) 
				{  
				    removeBitmap(i);  
				}  
			}  
		}  
    	// Cut-outs are walked from the last entry, so removeElementAt only shifts entries that
    	// were already checked.
    	for (int i = tempBitmaps.size()-1; i >=0; i--) 
    	{  
			if (now > (tempBitmaps.elementAt(i).createTime + cleanupInterval))
			{  
				tempBitmaps.elementAt(i).recycle(); 
				tempBitmaps.removeElementAt(i);
			}  
		}  
    } 
    /**
     * Emergency release used after an OutOfMemoryError. Each cut-out and each live base image is
     * freed with a chance of 50 in 101, whatever its age. Freed base slots become null, so later
     * draws reload them.
     */
    private static void releaseMemory()
    {
    	if(!tempBitmaps.isEmpty())
		for (int i = tempBitmaps.size() - 1; i >= 0; i--) 
		{
			// nextInt(100) ranges over 0 to 100, and tempBitmapReleasedAmount × 100 = 50, so
			// values 0 to 49 free this cut-out.
			if (nextInt(100) < (tempBitmapReleasedAmount * 100)) 
			{
				tempBitmaps.elementAt(i).recycle();
				tempBitmaps.removeElementAt(i);
			}
		}
    	// Base images get the same 50-in-101 draw. Slots that are empty or already recycled are
    	// skipped.
    	for (int i = 0; i < bitmap.length; i++) 
    	{
			if (bitmap[i] != null && !bitmap[i].isRecycled()) 
			{
				if (nextInt(100) < (bitmapReleasedAmount * 100)) {
					bitmap[i].recycle();
					bitmap[i] = null;
				}
			}
		}
	}
    /**
     * Recycles every loaded base image and clears its slot. tempBitmaps and bitmapCreateTime are
     * left as they are, so cut-outs stay cached until a sweep or releaseMemory removes them.
     */
    public static void removeAllBitmap()
    {
    	for (int i = 0; i < bitmap.length; i++) {
			if (bitmap[i] != null && !bitmap[i].isRecycled()) {
					bitmap[i].recycle();
					bitmap[i] = null;
			}
		}
    }
    /**
     * Recycles one base image and clears its slot, leaving an empty or already recycled slot
     * alone. The next createImage for that index reloads it from the asset.
     */
    public static void removeBitmap(int index)
    {
    	if (bitmap[index] != null && !bitmap[index].isRecycled()) {

			bitmap[index].recycle();
			bitmap[index] = null;
		}
    }
    /**
     * Meant to be called once per frame. It starts a recycleBitmaps sweep only when more than 1000
     * ms have passed since the last one, which with 40 ms frames is about every 26th call.
     */
    public static void run()
    {
    	if(System.currentTimeMillis() > (lastRecycleTime + recycleInterval))
    	{
    		recycleBitmaps();
    		// The time is read after the sweep, so a slow sweep pushes the next one later.
    		lastRecycleTime = System.currentTimeMillis();
    	}
    }
	/**
	 * Draws a composed figure. sliceList holds triples of slice number, centre x and centre y. The
	 * length of slices[s] gives the slice type: 1 for a whole image, 5 for image, cut x, cut y,
	 * width and height, and 6 for those plus a transform code. imgs maps a slice's first value to
	 * a FILESNAME index. For every triple the shared temp matrix is reset to the caller's matrix,
	 * so that transform applies to each slice.
	 */
	public static void drawCoolEditImage(Canvas canvas, short[] imgs, short[][] slices, short[] sliceList, Paint paint, Matrix matrix)
	{
		// A null paint or matrix is replaced by a new default, so callers may pass null for an
		// untransformed draw.
		if (paint == null) {
			paint = new Paint();
		}
		if (matrix == null) {
			matrix = new Matrix();
		}
		Matrix tempMatrix = getTempMatrix();
		for (int ii = 0; ii < sliceList.length; ii += 3)
		{
			short s = sliceList[ii];
			// A one-value slice draws its whole image with only the caller's matrix, and the
			// triple's x and y are not used.
			if (slices[s].length == 1)
			{
				tempMatrix.set(matrix);
				drawImage_paintAndMatrix(canvas, imgs[slices[s][0]], paint, tempMatrix);
			} 
			else if (slices[s].length == 5)
			{
				tempMatrix.set(matrix);
				// Centring uses integer halves: a 30 by 20 cut at (100, 50) is drawn with its
				// top-left at (85, 40).
				tempMatrix.preTranslate(sliceList[ii + 1] - slices[s][3] / 2,
						sliceList[ii + 2] - slices[s][4] / 2);
				drawCutImage_paintAndMatrix(canvas, imgs[slices[s][0]],
						slices[s][1], slices[s][2], slices[s][3],
						slices[s][4], paint, tempMatrix);
			} 
			else if (slices[s].length == 6)
			{
				tempMatrix.set(matrix);
				// Codes 1 and 3 rotate about the local origin after a translation chosen so the
				// rotated slice's top-left lands at (x - w/2, y - h/2), the corner an unrotated
				// slice would use. The slice is centred on (x, y) only when w equals h. Code 2
				// rotates 180 degrees and stays centred, and codes 4 and 5 mirror about the slice
				// centre. Any other code draws with the caller's matrix and no translation.
				switch (slices[s][5]) {
				case 1:
					tempMatrix.preTranslate(sliceList[ii + 1] - slices[s][3]
							/ 2.0f, sliceList[ii + 2] - slices[s][4]
							/ 2.0f + slices[s][3]);
					// Example for a 40 by 20 cut at (100, 100): case 1 translates by (80, 130),
					// and rotating 270 sends pixel (0, 0) there and pixel (40, 20) to (100, 90).
					// The slice therefore covers x 80 to 100 and y 90 to 130.
					tempMatrix.preRotate(270, 0, 0);

					break;
				case 2:
					tempMatrix.preTranslate(sliceList[ii + 1] + slices[s][3]
							/ 2.0f, sliceList[ii + 2] + slices[s][4]
							/ 2.0f);
					tempMatrix.preRotate(180, 0, 0);
					break;
				case 3:
					tempMatrix.preTranslate(sliceList[ii + 1]     
					- slices[s][3] / 2.0f + slices[s][4], sliceList[ii + 2]
							- slices[s][4] / 2.0f);
					// Case 3 covers the same area for that 40 by 20 cut: pixel (0, 0) maps to
					// (100, 90) and pixel (40, 20) to (80, 130).
					tempMatrix.preRotate(90, 0, 0);
				    break;
				case 4:
					tempMatrix.preTranslate(
							sliceList[ii + 1] - slices[s][3] / 2.0f,
							sliceList[ii + 2] - slices[s][4] / 2.0f);
					// Mirroring about (w/2, h/2) flips the slice in place, so it keeps the area
					// the unmirrored slice would cover, centred on (x, y).
					tempMatrix.preScale(-1, 1, slices[s][3] / 2.0f,
							slices[s][4] / 2.0f);
					break;

				case 5:
					tempMatrix.preTranslate(
							sliceList[ii + 1] - slices[s][3] / 2.0f,
							sliceList[ii + 2] - slices[s][4] / 2.0f);
					tempMatrix.preScale(1, -1, slices[s][3] / 2.0f,
							slices[s][4] / 2.0f);
					break;
				}
				// Every code ends in this call, which takes the slice from the cut-out cache when
				// an identical cut exists and draws it with the prepared matrix.
				drawCutImage_paintAndMatrix(canvas, imgs[slices[s][0]],
						slices[s][1], slices[s][2], slices[s][3],
						slices[s][4], paint, tempMatrix);
			} 
			else
				System.out.println("sliceList长度有误，画图失败。");
		}
	}
	/**
	 * Factor for reported image sizes; it is 0 until initImageTool sets it to 1.
	 */
	private static int IMAGERATE;
	/**
	 * Draws a cut-out of image imgIndex at natural size with the shared tempPaint. Before drawing
	 * it loads the image, clips the cut to the image bounds and shifts the position by the anchor.
	 * Nothing is drawn when the cut lies wholly left or right of the 854-pixel screen, and there
	 * is no vertical test.
	 */
	public static void drawCutImage(Canvas can, int imgIndex, int cutX, int cutY, int cutW, int cutH, float drawX, float drawY, byte anchor)
    {
    	if (!createImage(imgIndex))
        {
        	System.out.println("<drawCutImage()> : !createImage(index)");
            return;
        }
        // Clipping example: a cut starting at x -5 with width 20 becomes x 0 with width 15, and a
        // cut running past the right edge is shortened to end there.
        if(cutX < 0)
        {
            cutW += cutX;
            cutX = 0;
        }
        if(cutY < 0)
        {
            cutH += cutY;
            cutY = 0;
        }
        // getImageWidth reports the loaded width times IMAGERATE, which is 1 after initImageTool,
        // so the limit is the bitmap's own width.
        if(cutX + cutW > getImageWidth(imgIndex))
        {
            cutW = getImageWidth(imgIndex) - cutX;
        }
        if(cutY + cutH > getImageHeight(imgIndex))
        {
            cutH = getImageHeight(imgIndex) - cutY;
        }
        // Anchor bits turn the given point into the top-left corner. RIGHT subtracts the full
        // width and HCENTER half of it (15 >> 1 = 7), and BOTTOM and VCENTER do the same with the
        // height. LEFT and TOP need no shift.
        if((anchor & RIGHT) == RIGHT)
        {
            drawX -= cutW;
        }
        else if((anchor & HCENTER) == HCENTER)
        {
            drawX -= cutW >> 1;
        }
        if((anchor & BOTTOM) == BOTTOM)
        {
            drawY -= cutH;
        }
        else if((anchor & VCENTER) == VCENTER)
        {
            drawY -= cutH >> 1;
        }
        // Culling runs after anchoring, so it tests the cut's final left and right edges against 0
        // and SCREEN_WIDTH.
        if(drawX + cutW < 0 || drawX > SCREEN_WIDTH)
        {
            return;
        }
        // Source and destination have the same size, so the cut is copied without scaling. srcRect
        // and dstRectF are shared, so their values last only until another helper writes them.
        srcRect.left = cutX;
        srcRect.top = cutY;
        srcRect.right = cutX + cutW;
        srcRect.bottom = cutY + cutH;
        dstRectF.left = drawX;
        dstRectF.top = drawY;
        dstRectF.right = drawX + cutW;
        dstRectF.bottom = drawY + cutH;
        can.drawBitmap(bitmap[imgIndex], srcRect, dstRectF, tempPaint);
    }
	/**
	 * Draws a cut-out placed entirely by the caller's matrix and paint, taking the cut from the
	 * cut-out cache. When the base image cannot be loaded, createImage returns null, and any
	 * exception from drawing (the log message calls it a null image) is caught and logged instead
	 * of thrown.
	 */
	public static void drawCutImage_paintAndMatrix(Canvas can, int imgIndex, int cutX, int cutY, int cutW, int cutH,Paint bPaint, Matrix matrix) {
    	try{
    	can.drawBitmap(createImage(imgIndex, cutX, cutY, cutW, cutH),matrix, bPaint);
    	}catch (Exception e) 
    	{
    		System.out.println("<drawCutImage_paintAndMatrix()> : 绘制失败，图片为null！");
    		System.out.println("<drawCutImage_paintAndMatrix()> : "+ e.toString());
		}
    }
      /**
       * Returns a bitmap holding the given rectangle of image index, clipped the same way as in
       * drawCutImage, or null when the base image cannot be loaded. An identical earlier cut is
       * reused from tempBitmaps. Otherwise a new cut is made and cached, and the next sweep frees
       * it once its stamp is over two seconds old.
       */
      private static Bitmap createImage(int index, int x, int y, int width, int height)
    {
    	Bitmap img = null;
    	if(!createImage(index))
        {
        	System.out.println("<createImage()> : !createImage(index)");
        }
        else 
        {
        	Bitmap tempImg = null;
        	if (x < 0) {
        		width += x;
        		x = 0;
        	}
        	if (y < 0) {
        		height += y;
        		y = 0;
        	}
        	if (x + width > getImageWidth(index)) {
        		width = getImageWidth(index) - x;
        	}
        	if (y + height > getImageHeight(index)) {
        		height = getImageHeight(index) - y;
        	}
        	// Matching happens after clipping, so two requests that clip to the same rectangle
        	// share one entry, and a hit returns before any allocation.
        	if (!tempBitmaps.isEmpty()) {
        		for (int i = tempBitmaps.size() - 1; i >= 0; i--) {
        			tempImg = tempBitmaps.elementAt(i).getTempBitmap(index, x, y,width, height);
        			if (tempImg != null) {
        				return tempImg;
        			}
        		}
        	}

        	try 
        	{
        		// Bitmap.createBitmap copies the region into a new bitmap, which the cache entry
        		// owns until a sweep or releaseMemory recycles it.
        		img = Bitmap.createBitmap(bitmap[index], x, y, width, height);
        		// A cut of the whole image comes back as the image itself; the cache keeps a copy, so
        		// freeing the cut leaves bitmap[index] drawable.
        		if (img == bitmap[index]) {
        			img = img.copy(img.getConfig(), false);
        		}
        		tempBitmaps.addElement(new TempBitmap(index, x, y, width,
        				height, img));
        	} 
        	catch (OutOfMemoryError e) 
        	{
        		// On running out of memory, about half the cache is freed at random and the whole
        		// call repeats, including the clipping and the cache search.
        		System.out.println("<createImage()> : OutOfMemoryError");
        		releaseMemory();
        		e.printStackTrace();
        		return createImage(index, x, y, width, height);
        	}
        }
    	 return img; 
    }
    /**
     * Fills a rectangle with alpha 0x88 ORed into the colour and FILL style on the caller's paint,
     * which keeps both settings afterwards. It is skipped when the rectangle lies wholly off the
     * left or right side of the screen.
     */
    public static void  drawFillRect2(Canvas can, Paint g,int color,float x,float y,int w,int h)
    {
    	if(w+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}	
    	// The colour's own top byte should be 0 for the result's alpha to be exactly 0x88, because
    	// the two values are combined with OR.
    	g.setColor(0X88000000 | color);
    	g.setStyle(Style.FILL);
    	can.drawRect(x, y, x + w, y + h, g);
    }
    /**
     * Draws image index scaled by scale and centred on (screenX, screenY), building a new scaled
     * copy on every call without caching it. A 100 by 50 image at scale 0.5 becomes 50 by 25, and
     * centred on (200, 100) it starts at (175, 88), since 25 / 2 is 12 in integer division. The
     * load result is not checked, so the slot must be loadable.
     */
    public static void drawImage(Canvas can,Paint paint,float screenX,float screenY,int index,float scale)
    {
    	Bitmap tempBitmap = null;
		createImage(index);
    	bmpm.reset();
    	bmpm.postScale(scale, scale); 
    	
    	tempBitmap = Bitmap.createBitmap(bitmap[index], 0, 0, bitmap[index].getWidth(), bitmap[index].getHeight(),bmpm, false);
    	// The shared temp matrix is reset here, and the eight-argument drawImage then adds the
    	// translation, so no earlier transform carries into this draw.
    	tempMatrix.reset();
    	screenX=screenX-tempBitmap.getWidth()/2;
    	screenY=screenY-tempBitmap.getHeight()/2;
    	drawImage(can,paint,tempMatrix,tempBitmap,screenX,screenY,tempBitmap.getWidth(),tempBitmap.getHeight());
	}
   /**
    * Draws a whole image at natural size after anchor shifting and horizontal culling.
    * QY_HORIZONTAL and QY_VORIZONTAL mirror it about its centre, and any other dir value, the
    * rotation codes included, draws it unchanged. Example: a 40 by 30 image with QY_BOTTOM (LEFT |
    * BOTTOM) at (100, 200) gets its top-left at (100, 170).
    */
   public static void drawImage(Canvas can, Paint paint, int index, float x, float y,
			int dir, int anchor) {
		if (!createImage(index)) {
			return;
		}
		// 根据对齐方式(相对xy轴向左或向右移动或不移动)
		if ((anchor & RIGHT) == RIGHT) {
			x -= bitmap[index].getWidth();
		} else if ((anchor & HCENTER) == HCENTER) {
			x -= bitmap[index].getWidth() >> 1;
		}
		// 根据对齐方式(相对xy轴向上或向下移动或不移动)
		if ((anchor & BOTTOM) == BOTTOM) {
			y -= bitmap[index].getHeight();
		} else if ((anchor & VCENTER) == VCENTER) {
			y -= bitmap[index].getHeight() >> 1;
		}
		// 超出绘图区域范围
		if (bitmap[index].getWidth() + x < 0 || x > SCREEN_WIDTH) {
			return;
		}
		// setScale replaces the reset matrix with the mirror, and postTranslate then moves the
		// mirrored image, so the flip happens in place before positioning. The shared temp matrix
		// keeps this value until its next reset.
		tempMatrix.reset();
		// 根据方向设置翻转
		switch (dir) {
		case QY_HORIZONTAL:
			tempMatrix.setScale(-1, 1, bitmap[index].getWidth() / 2,
					bitmap[index].getHeight() / 2);
			break;
		case QY_VORIZONTAL:
			tempMatrix.setScale(1, -1, bitmap[index].getWidth() / 2,
					bitmap[index].getHeight() / 2);

			break;
		}
		tempMatrix.postTranslate(x, y);
		drawImage_paintAndMatrix(can, index, paint, tempMatrix);
	}
	/**
	 * Draws a bitmap at the origin scaled by w / 854 and h / 480, which stretches an 854 by 480
	 * bitmap to exactly w by h. With w 1280 and h 720 the factors are about 1.499 and 1.5.
	 */
	public static void drawImage(Canvas can,Paint paint,Bitmap bitmap,int w,int h)
    {
    	bmpm.reset();
    	bmpm.postScale((float)w/SCREEN_WIDTH, (float)h/SCREEN_HEIGHT);
    	can.drawBitmap(bitmap, bmpm, paint);
	}
	/**
	 * Culling uses the bitmap's unscaled width and the given x, ignoring any scale already in the
	 * matrix.
	 */
	public static void drawImage(Canvas can,Paint paint,Matrix matrix,Bitmap bitmap,float x,float y,int width,int height)
    {
    	if(bitmap.getWidth()+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}
    	// postTranslate changes the caller's matrix itself, so after the call the matrix still
    	// holds the translation.
    	matrix.postTranslate(x, y);
    	can.drawBitmap(bitmap,matrix, paint);
    	
    }
	/**
	 * Same as drawImage_paintAndMatrix, drawn with the shared tempPaint.
	 */
	public static void drawImage_matrix(Canvas can, int index, Matrix matrix) {
		drawImage_paintAndMatrix(can, index, tempPaint, matrix);
	}
	/**
	 * 画图片
	 * 
	 * @param can 画板
	 * @param index 图片索引
	 * @param x 横坐标值
	 * @param y 纵坐标值
	 * @param anchor 画图参照位置参数 
	 * @param bPaint 画笔对象
	 */
	public static void drawImage_paint(Canvas can, int index, float x, float y,byte anchor, Paint bPaint) 
	{
		if (!createImage(index)) 
		{
			System.out.println("<drawImage_paint()> : !createImage(index)");
			return;
		}
		// 根据对齐方式(相对xy轴向左或向右移动或不移动)
		if ((anchor & RIGHT) == RIGHT) 
		{
			x -= bitmap[index].getWidth();
		} 
		else if ((anchor & HCENTER) == HCENTER) 
		{
			x -= bitmap[index].getWidth() >> 1;
		}
		// 根据对齐方式(相对xy轴向上或向下移动或不移动)
		if ((anchor & BOTTOM) == BOTTOM) 
		{
			y -= bitmap[index].getHeight();
		} 
		else if ((anchor & VCENTER) == VCENTER)
		{
			y -= bitmap[index].getHeight() >> 1;
		}
		// 超出绘图区域范围
		if (bitmap[index].getWidth() + x < 0 || x > SCREEN_WIDTH) {
			return;
		}
		// The bitmap is drawn at natural size at the shifted top-left. Unlike the matrix variants,
		// this method applies the anchor and the culling itself.
		can.drawBitmap(bitmap[index], x, y, bPaint);
	}
	/**
	 * There is no anchor or culling here: the matrix alone decides placement, and it is used as
	 * given, not reset.
	 */
	public static void drawImage_paintAndMatrix(Canvas can, int index,Paint bPaint, Matrix matrix) 
	{
		if (!createImage(index)) 
		{
			System.out.println("<drawImage_paintAndMatrix()> : !createImage(index)");
			return;
		}
		
		can.drawBitmap(bitmap[index],matrix, bPaint);
		
	}
	/**画数字
	 * @param can  画板
	 * @param bPaint  画笔
	 * @param img  显示数字的图片下标
	 * @param numRect 图片下标检索
	 * @param num   要显示的数字			
	 * @param x     左上左边x
	 * @param y     左上左边y
	 * @param offset 图片之间的偏移
	 * @param aligns 对齐方式(QY_BOTTOM或QY_RB)*/
	public static void drawNumber(Canvas can,Paint bPaint,int img,short[][] numRect,
			int num,int x ,int y,int offset,int aligns)
	{
		// Ten slots hold every digit of an int's magnitude, least significant first. When num is
		// 0, the do-while still stores one 0 digit.
		int[] number=new int[10]; 
		boolean isPositive=true;
		if(num<0)
		{
			isPositive=false;
			num=Math.abs(num);
		}
		int count = 0;
		do{
			number[count]=num%10;
			num=num/10;
			count++;
		}while(num>0);
		// numRect rows 0 to 9 give the x, y, width and height of each digit's cut in img, and row
		// 10 gives the minus sign. Only QY_BOTTOM and QY_RB draw anything. bPaint is not passed
		// on, since drawCutImage draws with tempPaint.
		switch (aligns) 
		{
		// QY_BOTTOM draws left to right from the most significant digit, with each cut's left edge
		// at x, and right-anchors the minus at x - 5. For -42 with 10-pixel digits and offset 2 at
		// x 100: the minus ends at 95, '4' starts at 100 and '2' at 112.
		case QY_BOTTOM:
			if(!isPositive)
			{
				drawCutImage(can, img, 
						numRect[10][0],
						numRect[10][1],
						numRect[10][2],
						numRect[10][3],
						x - 5, 
						y, 
						QY_RB);
			}
			for (int i =count-1; i >= 0; i--) {
				drawCutImage(can, 
						img, 
						numRect[number[i]][0],
						numRect[number[i]][1],
						numRect[number[i]][2],
						numRect[number[i]][3],
						x, 
						y, 
						(byte)aligns);
				x += numRect[number[i]][2] + offset;
			}
			break;
		// QY_RB draws right to left from the least significant digit, with each cut's right edge
		// at x. For the same -42 at x 100: '2' ends at 100 and '4' ends at 88.
		case QY_RB:
			for (int i = 0; i <= count - 1; i++)
			{
				drawCutImage(can, img, 
						numRect[number[i]][0],
						numRect[number[i]][1],
						numRect[number[i]][2],
						numRect[number[i]][3],
						x, 
						y, 
						(byte)aligns);
				// The minus follows the last (most significant) digit: its right edge is that
				// digit's left edge less 5, which for the example is 88 - 10 - 5 = 73.
				if(count-1==i&&!isPositive)
				{
					drawCutImage(can, img, 
							numRect[10][0],
							numRect[10][1],
							numRect[10][2],
							numRect[10][3],
							x -numRect[number[i]][2]-5, 
							y, 
							(byte)aligns);
				}
				x -= numRect[number[i]][2] + offset;
			}
			break;
		}
	}
	/**
	 * Draws a rounded rectangle with alpha 0x88 ORed into the colour. The paint's style is not set
	 * here, so whatever style it already holds applies. The shared dstRectF is overwritten.
	 */
	public static void drawRoundRect2(Canvas can,Paint g,int color,float x,float y,int w,int h,float radius)
	{
		if(w+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}
		g.setColor(0X88000000 | color);
		dstRectF.left=x;
		dstRectF.top=y;
		dstRectF.right=x+w;
		dstRectF.bottom=y+h;
		can.drawRoundRect(dstRectF, radius, radius, g);
	}
	
	/**
	 * 绘制字符串 。
	 * 
	 * @param can
	 *            画板
	 * @param text
	 *            要绘制的字符串
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param anchor
	 *            锚点
	 */
	public static void drawString(Canvas can, Paint bPaint, String text, int color, float x, float y, int anchor) {
		if (text == null) {
			return;
		}
		// Horizontal anchoring uses the measured width from getStrW. For "abc" 30 pixels wide with
		// HCENTER at x 100, drawing starts at 85.
		if ((anchor & RIGHT) == RIGHT) {
			x -= getStrW(text, bPaint);
		} else if ((anchor & HCENTER) == HCENTER) {
			x -= getStrW(text, bPaint) >> 1;
		}

		// Vertical anchoring shifts by FONT_SIZE, not by the text's measured height. drawText
		// treats y as the baseline, so text with no vertical bit sits above y.
		if ((anchor & BOTTOM) == BOTTOM) {
			y -= FONT_SIZE;
		} else if ((anchor & VCENTER) == VCENTER) {
			y -= FONT_SIZE >> 1;

		}
		// setColor makes the colour opaque, and it stays on the paint after the call.
		setColor(bPaint, color);
		can.drawText(text, x, y, bPaint);
	}

	/**
	 * Splits second into fields and draws each with its own drawNumber call, a fixed offset apart;
	 * the colon is image 281 (IMG_MH). For 3725: second/36000 = 0 and second/3600%10 = 1; the
	 * minutes are 125/60 = 2, giving 0 and 2; the seconds are 5, giving 0 and 5.
	 */
	public static void drawTimeNum(Canvas can,Paint bPaint,int img,short[][] numRect,int x,int y,int second,int offset)
    {
    	//小时的十位
		GameTools.drawNumber(can,bPaint, img, numRect, second/36000, 
					x,
					y, 
					5,
					QY_BOTTOM);
		
		// Every field advances by the same offset whatever its digits' widths. At 360000 seconds
		// or more, the hour-tens value passes 9 and draws more than one digit from this x.
		x+=offset;
		//小时的个位
		GameTools.drawNumber(can,bPaint, img, numRect, second/3600%10, 
					x, 
					y,
					5,
					QY_BOTTOM);
		
		x+=offset;
		//:
		GameTools.drawImage(can,bPaint,IMG_MH,x,y,QY_TRANS,QY_BOTTOM);
		
		x+=offset;
		//分钟的十位
		GameTools.drawNumber(can,bPaint, img, numRect, second%3600/60/10, 
							x, 
							y,
							5,
							QY_BOTTOM);
		
		x+=offset;
		//分钟的个位
		GameTools.drawNumber(can,bPaint, img, numRect, second%3600/60%10,
							x, 
							y, 
							5,
							QY_BOTTOM);
		
		x+=offset;
		//:
		GameTools.drawImage(can,bPaint,IMG_MH,x,y,QY_TRANS,QY_BOTTOM);
		
		x+=offset;
		//秒的十位
		GameTools.drawNumber(can,bPaint, img, numRect, second%60/10,
							x, 
							y, 
							5, 
							QY_BOTTOM);

		x+=offset;
		//秒的个位
		GameTools.drawNumber(can,bPaint, img, numRect, second%60%10, 
							x,
							y,
							5,
							QY_BOTTOM);
    }
    /**
     * Right-aligned counterpart of drawTimeNum: fields go right to left from x, seconds units
     * first, each drawn with QY_RB and then moved left by offset. For 3725 the drawing order is 5,
     * 0, colon, 2, 0, colon, 1, 0, so the result reads 01:02:05.
     */
    public static void drawTimeNum2(Canvas can,Paint bPaint,int img,short[][] numRect,int x,int y,int second,int offset)
    {
    	//秒的个位
    	GameTools.drawNumber(can,bPaint, img, numRect, second%60%10, 
							x,
							y, 
							5,
							QY_RB);
    	x-=offset;
    	GameTools.drawNumber(can,bPaint, img, numRect, second%60/10,
				x, 
				y, 
				5,
				QY_RB);
    	x-=offset;
	    	//:
	    GameTools.drawImage(can,bPaint,IMG_MH,x,y,QY_TRANS,QY_RB);
	    x-=offset;
    	//分钟
    	GameTools.drawNumber(can,bPaint, img, numRect, second%3600/60%10, 
	    					x,
	    					y, 
	    					5,
	    					QY_RB);
    	x-=offset;
    	GameTools.drawNumber(can,bPaint, img, numRect, second%3600/60/10, 
				x,
				y, 
				5,
				QY_RB);
    	x-=offset;
    	//:
	    GameTools.drawImage(can,bPaint,IMG_MH,x,y,QY_TRANS,QY_RB);
	    x-=offset;
    	//小时的个位
		GameTools.drawNumber(can,bPaint, img, numRect, second/3600%10, 
					x, 
					y, 
					5,
					QY_RB);
		x-=offset;
    	//小时的十位
		GameTools.drawNumber(can,bPaint, img, numRect, second/36000, 
					x, 
					y, 
					5,
					QY_RB);
    }
	/**
	 * 有旋转度数的图片。
	 * 
	 * @param can
	 *            画板
	 * @param bPaint
	 *            画笔
	 * @param index
	 *            图索引
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param anchor
	 *            锚点
	 * @param angle 旋转的角度
	 */
	public static void drawTranImg(Canvas can, Paint bPaint, int index, float x,float y, int anchor, int angle) {

		// Draws image index rotated by angle degrees about its centre, using a new bitmap built on
		// each call. The load result is not checked, so the slot must be loadable.
		createImage(index);
    	Bitmap bitmap=null;
		bmpm.reset();
    	// Angles strictly between 90 and 270 are mirrored and then rotated by angle + 180, which
    	// keeps the image upright. For example, 120 becomes a mirror plus 300, and 180 becomes a
    	// mirror with no rotation. Other angles rotate directly.
    	if(angle>90&&angle<270)
    	{
    		bmpm.setScale(-1, 1); 
    		angle=(angle+180)%360;
    		bmpm.postRotate(angle, GameTools.bitmap[index].getWidth()/2,GameTools.bitmap[index].getHeight()/2);
    	}
    	else
    	{
    		bmpm.postRotate(angle, GameTools.bitmap[index].getWidth()/2,GameTools.bitmap[index].getHeight()/2);
    	}
    	
    	// createBitmap sizes the result to the transformed bounds, so a 40 by 20 image at 90
    	// degrees yields a 20 by 40 bitmap. Filtering is on.
    	bitmap=Bitmap.createBitmap(GameTools.bitmap[index], 0, 0, GameTools.bitmap[index].getWidth(), GameTools.bitmap[index].getHeight(),bmpm, true);
    	// Only QY_TOP treats (x, y) as the top-left corner; any other anchor centres the rotated
    	// bitmap on that point.
    	if(anchor!=QY_TOP)
    	{
    		x-=bitmap.getWidth()/2;
    		y-=bitmap.getHeight()/2;
    	}
		can.drawBitmap(bitmap, x, y,bPaint);

	}

	/**
	 * Anchored translucent fill. The rectangle is shifted by its anchor the same way as the image
	 * helpers, culled horizontally, and then filled.
	 */
	public static void drawTranslucentCover(Canvas can,Paint bPaint,int x,int y,int w,int h,int anchor,int d,int color)
    {
    	if((anchor & RIGHT) == RIGHT) //根据对齐方式(相对xy轴向左或向右移动或不移动)    
    	{     
    		x -= w;                
    	}    
    	else if((anchor & HCENTER) == HCENTER)     
    	{      
    		x -= w >> 1;     
    	}
        if((anchor & BOTTOM) == BOTTOM)     
    	{      
    		y -= h;                
    	}      
    	else if((anchor & VCENTER) == VCENTER)            
    	{        
    		y -= h >> 1;               
    	}
        if(x + w < 0 || x > SCREEN_WIDTH)              
    	{                                       
    		return;                
    	}
        // Alpha 0x88 is ORed into the colour, and the FILL style stays on the paint after the
        // call.
        bPaint.setColor(0X88000000 | color);
    	bPaint.setStyle(Style.FILL);
    	can.drawRect(x, y, x + w, y + h, bPaint);
    }
	/**
	 * 向量(x2,y2)的角度
	 * 
	 * @return 角度(0-360)
	 */
	public static int getAngle(int x2,int y2) 
	{
		// Returns the direction of (x2, y2) in whole degrees from 0 to 360. Screen y grows
		// downward, so 90 points straight down, 270 straight up, and the angle grows clockwise on
		// screen.
		int scaledSin=0;
		int angle=0;
		if(x2==0)
		{
			if(y2>0)
			{
				return 90;
			//向正下方
			}
			return 270;
			//向正上方
		}
		// Computes sin × 65536 from the integer length. For (3, 4) the length is 5 and (4 << 16) /
		// 5 = 52428, which lies between SIN[53] = 52339 and SIN[54] = 53019, giving 53. sqrt
		// returns the floor root only for sums up to 4,194,303, so vector lengths must stay under
		// 2048.
		scaledSin=Math.abs((y2<<16)/sqrt((x2*x2)+(y2*y2)));
		angle=getIn90Angle(scaledSin,0);
		// Maps the 0 to 90 reference angle into its quadrant: (3, 4) gives 53, (3, -4) gives 307,
		// (-3, 4) gives 127 and (-3, -4) gives 233. A tiny negative y with positive x can give a
		// reference angle of 0 and so return 360.
		if(x2>0&&y2>=0)
		{
			return angle;
		}
		else if(x2>0&&y2<0)
		{
			return 360-angle;
		}
		else if(x2<0&&y2>=0)
		{
			return 180-angle;
		}
		return 180+angle;
	}


	/**
	 * 获取带小数点的动作对应的帧数。
	 * 
	 * @param seconds
	 *            单帧时间 .(以秒为单位)
	 * @return int 帧数
	 */
	public static int getFrame(float seconds) {
		// Uses 25 frames per second, which equals 1000 / sleepTime. The cast truncates, so 0.5
		// seconds gives 12 frames.
		return (int) (seconds * 25f);
	}

	/**
	 * 取图片高度
	 * 
	 * @param index
	 *            图片索引
	 * @return int 图片高度
	 */
	public static int getImageHeight(int index) {
		// A loaded image reports its height times IMAGERATE. An unloaded one is measured by a
		// header-only decode through getImageOptions, which keeps no pixels and leaves the slot
		// empty.
		BitmapFactory.Options op=bitmap[index] == null ? getImageOptions(index):null;
		return bitmap[index] == null ? op.outHeight
				: bitmap[index].getHeight() * getImageRate();
	}

	/**
	 * 取图片宽度
	 * 
	 * @param index
	 *            图片索引
	 * @return int 图片宽度
	 */
	public static int getImageWidth(int index) {
		// Width counterpart of getImageHeight, with the same loaded and unloaded paths.
		BitmapFactory.Options op=bitmap[index] == null ? getImageOptions(index):null;
		return bitmap[index] == null ? op.outWidth
				: bitmap[index].getWidth() * getImageRate();
	}

	/**
	 * 获取夹角。
	 * 
	 * @param sin
	 *            正弦 .
	 * @param angle
	 *            角度
	 * @return 返回角度(范围为0-90)
	 * 
	 */
	public static int getIn90Angle(int sin, int angle) {
		// Searches upward from angle for the a with SIN[a] <= sin < SIN[a + 1], making one
		// recursive call per step, so a search started at 0 can nest about 90 calls. A sin of
		// 65536 or more, or a negative one, matches no interval and ends at 90.
		if (angle + 1 > 90)
		{
			angle = 90;
		} 
		else if (sin < SIN[angle] || sin >= SIN[angle + 1])
		{
			angle = getIn90Angle(sin, angle + 1);
		}
		return angle;
	}

	/**
	 * 获得位置参数。
	 * 
	 * @param startX
	 *            开始的x点 .
	 * @param startY
	 *            开始的y点 .
	 * @param targetX
	 *            移动的x点 .
	 * @param targetY
	 *            移动的y点 .
	 * @return float 正角度(画面上0度为y轴上相反方向，增长为顺时针旋转，取值为0～360)
	 */
	public static float getPosition(float startX, float startY, float targetX,
			float targetY) {
		// atan2(dx, startY - targetY) measures from straight up on screen, growing clockwise. A
		// target to the right gives 90, one below gives 180, and one to the left gives -90, which
		// getPositiveAngle turns into 270.
		float angle = (float) (Math.atan2(targetX - startX, startY - targetY)
				/ Math.PI * 180d);
		return getPositiveAngle(angle);
	}

	/**
	 * 获得正的角度值
	 * 
	 * @param angle
	 *            带符号角度(0度为y轴上相反方向，增长为顺时针旋转，取值为小于正负360)
	 * 
	 * @return float 正角度(0度为y轴上相反方向，增长为顺时针旋转，取值为0～360)
	 * 
	 */
	public static float getPositiveAngle(float angle) {
		// Adds or subtracts 360 recursively until the value lies in 0 to 360, with both ends kept:
		// 360 is returned unchanged and -30 becomes 330. Each call removes one turn, so a very
		// large input nests many calls.
		if (angle < 0) {
			angle = getPositiveAngle(angle + 360.0f);
		} else if (angle > 360.0f) {
			angle = getPositiveAngle(angle - 360.0f);
		}
		return angle;
	}

	/**
	 * 获取字符串所占像素宽度。
	 * 
	 * @param text
	 *            字符串
	 * @param p
	 *            画笔
	 * @return int 字符串所占像素宽度
	 */
	public static int getStrW(String text, Paint p) 
	{
		// getTextBounds measures the drawn glyphs at the paint's current text size into the shared
		// strRect, and its width is returned.
		p.getTextBounds(text, 0,text.length(), strRect);
		return strRect.width();
	}

	/**
	 * Returns the shared scratch matrix that drawImage and drawCoolEditImage also modify. It is
	 * null before initImageTool.
	 */
	public static Matrix getTempMatrix() {
		return tempMatrix;
	}

	/**
	 * Returns the shared paint used by drawCutImage and drawImage_matrix. It is null before
	 * initImageTool.
	 */
	public static Paint getTempPaint() {
		return tempPaint;
	}

	/**
	 * 获取两点之间的距离。
	 * 
	 * @param startX
	 *            开始x .
	 * @param startY
	 *            开始点y .
	 * @param targetX
	 *            开始点x .
	 * @param targetY
	 *            结束点y .
	 * @return int 距离
	 */
	public static int getTwoPointsDistance(float startX, float startY,
			float targetX, float targetY) {
		// The squared distance is truncated to int before the integer sqrt, so (0, 0) to (3, 4)
		// gives 5 and (0, 0) to (1, 1) gives 1.
		return sqrt((int) ((startX - targetX) * (startX - targetX) + (startY - targetY)
				* (startY - targetY)));
	}

	public static int nextInt(int max)
	{
		// Returns 0 to max inclusive, because the modulus is max + 1; nextInt(100) therefore has
		// 101 possible results.
		return Math.abs(rand.nextInt())%(max+1);
	}

	/**
	 * 生成介于两个整数之间的随机数（min包含，max不包含）
	 * 
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 */
	public static int nextInt(int min, int max)
	{
		// When min is not below max, min is returned without drawing a number. Otherwise
		// nextInt(5, 8) returns 5, 6 or 7.
		return (min<max)?min+Math.abs(rand.nextInt())%(max - min): min;
	}

	public static int qy_absInt(int a)
	{
		return a <= 0 ? -a : a;
	}

	/**
	 * 返回3个数中最大的数 。
	 * 
	 * @param a
	 *            第一个整型 .
	 * @param b
	 *            第二个整型 .
	 * @param c
	 *            第三个整型 .
	 * @return int 。返回最大数的整型
	 */
	public static int qy_MaxInt_Three(int a, int b, int c) {
		return a > b ? (a > c ? a : (b > c ? b : c)) : (b > c ? b : c);
	}

	/**
	 * 返回2个数中最大的数 。
	 * 
	 * @param a
	 *            第一个整型 .
	 * @param b
	 *            第二个整型 .
	 * @return int 。返回最大数的整型
	 */
	public static int qy_MaxInt_Tow(int a, int b) {
		return a > b ? a : b;
	}

	/**
	 * 返回3个数中最小的数 。
	 * 
	 * @param a
	 *            第一个整型 .
	 * @param b
	 *            第二个整型 .
	 * @param c
	 *            第三个整型 .
	 * @return int 。返回最小数的整型
	 */
	public static int qy_MinInt_Three(int a, int b, int c) {
		return a < b ? (a < c ? a : (b < c ? b : c)) : (b < c ? b : c);
	}

	/**
	 * 返回2个数中最小的数 。
	 * 
	 * @param a
	 *            第一个整型 .
	 * @param b
	 *            第二个整型 .
	 * @return int 。返回最小数的整型
	 */
	public static int qy_MinInt_Tow(int a, int b) {
		return a > b ? b : a;
	}

	/**
	 * 点是否在矩形内 。
	 * 
	 * @param px
	 *            点的横坐标 .
	 * @param py
	 *            点的纵坐标 .
	 * @param x
	 *            矩形左上角横坐标 .
	 * @param y
	 *            矩形左上角纵坐标 .
	 * @param w
	 *            矩形宽 .
	 * @param h
	 *            矩形高 .
	 * @return boolean 。点在矩形内(含边)时为true
	 */
	public static boolean qy_pointHitRect(float px, float py, float x, float y, float w, float h) {
		// Edges count as inside: for a 10 by 10 rectangle at (0, 0), the point (10, 10) hits.
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/**
	 * 两个矩形是否相交 。
	 * 
	 * @param x1
	 *            第一个矩形左上角横坐标 .
	 * @param y1
	 *            第一个矩形左上角纵坐标 .
	 * @param w1
	 *            第一个矩形宽 .
	 * @param h1
	 *            第一个矩形高 .
	 * @param x2
	 *            第二个矩形左上角横坐标 .
	 * @param y2
	 *            第二个矩形左上角纵坐标 .
	 * @param w2
	 *            第二个矩形宽 .
	 * @param h2
	 *            第二个矩形高 .
	 * @return boolean 。两个矩形重叠(含边)时为true
	 */
	public static boolean qy_rectHitRect(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		// Edges count as overlap, so rectangles that only touch, such as (0, 0, 10, 10) and (10,
		// 0, 5, 5), are reported as hitting.
		return x1 <= x2 + w2 && x2 <= x1 + w1 && y1 <= y2 + h2 && y2 <= y1 + h1;
	}

	/**
	 * 画圆形
	 * 
	 * @param can
	 *            画板
	 * @param bPaint
	 *            画笔
	 * @param color
	 *            圆形颜色
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param r
	 *            半径
	 */
	public static void qy_drawCircle(Canvas can, Paint bPaint, int color, float x, float y, float r) {
		// Culling compares x + r with the left edge and the centre x with the right edge. The
		// colour is made opaque, and the paint's style is left unchanged.
		if(x+r<0||x>SCREEN_WIDTH)
    	{
    		return ;
    	}
		setColor(bPaint, color);
    	can.drawCircle(x, y, r, bPaint);
	}

	/**
	 * 画圆角矩形
	 * 
	 * @param can
	 *            画板
	 * @param bPaint
	 *            画笔
	 * @param color
	 *            矩型颜色
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param w
	 *            宽度 .
	 * @param h
	 *            高度 .
	 * @param radius
	 *            圆角半径
	 */
	public static void qy_drawRoundRect(Canvas can, Paint bPaint, int color, float x, float y, int w, int h, int radius) {
		// radius is used as the corner radius on both axes. The colour is made opaque, and the
		// shared dstRectF is overwritten.
		if(w+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}
		setColor(bPaint, color);
		dstRectF.left = x;
		dstRectF.top = y;
		dstRectF.right = x + w;
		dstRectF.bottom = y + h;
		can.drawRoundRect(dstRectF, radius, radius, bPaint);
	}

	/**
	 * 画实心矩形
	 * 
	 * @param can
	 *            画板
	 * @param bPaint
	 *            画笔
	 * @param color
	 *            矩型颜色 如0xFF0000 0X77000000
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param w
	 *            长度
	 * @param h
	 *            高度
	 */
	public static void drawFillRect(Canvas can, Paint bPaint, int color, float x, float y, int w, int h) {
		// setColor sets alpha to 0xFF, so any alpha in color is replaced and the fill is opaque.
		// The FILL style stays on the paint afterwards.
		if(w+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}
    	setColor(bPaint, color);
    	bPaint.setStyle(Style.FILL);
    	can.drawRect(x, y, x + w, y + h, bPaint);
	}
	/**
	 * Outline counterpart of drawFillRect: opaque colour and STROKE style, both left on the paint
	 * after the call.
	 */
	public static void  drawRect(Canvas can, Paint g,int color,float x,float y,int w,int h)
    {
    	if(w+x<0||x>SCREEN_WIDTH)
    	{
    		return;
    	}	
    	setColor(g, color);
    	g.setStyle(Style.STROKE);
    	can.drawRect(x, y, x + w, y + h, g);
    }
	

	/**
	 * 设置画刷的颜色及alpha通道。
	 * 
	 * @param bPaint
	 *            画笔
	 * @param color
	 *            画刷的RGB值
	 * @param alpha
	 *            与颜色按位或的alpha位(如0X88000000)
	 */
	public static void setColor(Paint bPaint, int color, int alpha) {
		// alpha is ORed in as given, so it should carry only the top byte and color only the lower
		// three. For example, 0x00FF0000 with 0x88000000 gives 0x88FF0000.
		bPaint.setColor(alpha | color);
	}

	public static void setColor(Paint bPaint, int color) {
		// 0xFF << 24 sets every alpha bit, so the result is opaque whatever top byte color had.
		bPaint.setColor(0Xff<<24 | color);
	}

	/**
	 * 抛物线图象
	 * 
	 * @param xa
	 *            原始X
	 * @param ya
	 *            原始Y
	 * @param xb
	 *            目标点x
	 * @param yb
	 *            目标点y
	 * @param x
	 *            x。应从0作为开始
	 * @param offset
	 *            抛物线开口大小。(越大开口越小)
	 * @return float y。当前坐标系转换为笛卡尔坐标系后，x对应的y 。这里是为了在两个坐标系间切换方便。于是取y为返回值
	 */

	public static float setLoctionParabola(float xa, float ya, float xb,
			float yb, float x, float offset)
	{
		// The curve passes through (xa, ya), (xb, yb) and a third point at the midpoint x. a and b
		// come from the differences between those points, and the constant term makes the curve
		// pass through (xa, ya). xa must differ from xb, because both divisions contain xm - xa.
		float xm = xa + (xb - xa) / 2;
		// The third point sits offset units above the smaller of the two y values, toward smaller
		// y.
		float ym = ya < yb ? ya - offset : yb - offset;
		// float offset 抛物线开口大小。越大开口越小
		float a = ((ym - ya) * (xb - xm) - (yb - ym) * (xm - xa))
				/ ((xm * xm - xa * xa) * (xb - xm) - (xb * xb - xm * xm)
						* (xm - xa));
		// Worked case from (0, 0) to (10, 0) with offset 5: xm = 5, ym = -5, a = -50 / -250 = 0.2
		// and b = (-5 - 5) / 5 = -2. This gives y(5) = -5 and y(10) = 0.
		float b = ((ym - ya) - (xm * xm - xa * xa) * a) / (xm - xa);
		return a * x * x + b * x + (ya - a * xa * xa - b * xa);
	}

	/**
	 * 获取调整后的图象的位置
	 * 数学模型 x(n)=x(n-1)+(x-x(n-1))/(inTime-n)
	 * 或   x(n)=x(n-1)+x(0)/inTime
	 * 与数列有关 . x(n-1)表示上一帧图片坐标。x(n)表示下一帧图片坐标
	 * @param currentX            上一帧坐标 x(n-1)
	 * @param targetX           目标位置. == x(0)
	 * @param inTime           帧. 到达目标点时间
	 * @param moveFrame           该帧处于第几帧
	 * @return float  图象所处的帧数时刻所处在的位置 
	 */
	public static float setLoction(float currentX,float targetX,int inTime,int moveFrame)
	{
		// Moves from currentX by 1 / (inTime - moveFrame) of the remaining distance, and
		// returns targetX once moveFrame reaches inTime. Feeding each result back in with
		// moveFrame counting up gives even steps. From 0 toward 100 with inTime 10, frame 0
		// returns 10 and frame 1, given 10, returns 20.
		float position;
		// This test also keeps the divisor inTime - moveFrame at 1 or more.
		if(inTime>moveFrame)
		{
			//x(inTime)=x(0)
			position=currentX+(targetX-currentX)/(inTime-moveFrame);
		}
		else
		{
			position=targetX;
		}
		return position;
	}
	
	/**
	 * 获得螺旋线上的坐标 。
	 * 螺旋线公式 r=A*a
	 * 这里是极坐标所以 x=r*cosθ y=r*sinθ
	 * @param Cx           横坐标原点
	 * @param Cy           纵坐标原点
	 * @param inTime           实际的帧数
	 * @param time           从第几帧开始
	 * @param rate           比率
	 * @param Accuracy   精度 。偏大则无所谓。偏小则出现半径离散性。越小  rate 赋值越要小
	 * @param reserve           保留
	 * @return float[2] 坐标
	 */
	public static float[] setLoction_Archimedes(float Cx,float Cy,int inTime,int time,int Accuracy,int rate,boolean reserve)
	{
		float[] point=new float[2];
		// Once time reaches inTime, the centre itself is returned.
		if(inTime<=time)
		{
			point[0]=Cx;
			point[1]=Cy;
		}
		else
		{
			// t is inTime - time when reserve is set, else time. Accuracy × 1023 × t / inTime is
			// integer arithmetic and truncates before the π / 512 scaling. With Accuracy 1, inTime
			// 10 and time 5, 1023 × 5 / 10 = 511, so ang = 511π/512 ≈ 3.136 rad. With rate 2 the
			// point lands about 6.27 left of Cx and 0.04 below Cy.
			double ang=((Math.PI*((Accuracy*1023)*(reserve?(inTime-time):time)/inTime))/512);
			double r=rate*ang;
			point[0]=(float)(Cx+r*Math.cos(ang));
			point[1]=(float)(Cy+r*Math.sin(ang));
		}
		return point;
	}

	/**
	 * 计算整数平方根 。
	 */
	public static final int sqrt(int a) {
		// Bit-by-bit integer square root: n steps through powers of four from 2^20 down to 1,
		// eleven rounds that each settle one result bit, giving floor(√a) for 0 ≤ a ≤ 4,194,303.
		// Tracing a = 10: nothing fits until n = 4, which leaves a = 6 and rs = 4. At n = 1, r = 5
		// fits and rs becomes 2 + 1 = 3.
		int rs = 0;
		for (int n = 0x100000; n != 0; n >>= 2) {
			int r = rs + n;
			rs >>= 1;
			if (r <= a) {
				a -= r;
				rs += n;
			}
		}
		return rs;
	}

	/**
	 * 计算sin(x度) 。
	 * 
	 * @param x
	 *            取值为小于正负360
	 * @return sinX . (0度正上方，顺时针方向为正角度 ，逆时针方向为负角度)
	 */
	public static int sineTimes65536(int x) {
		// Adding 3600 before % 360 maps any x above -3600 into 0 to 359, and the 0 to 90 table is
		// then mirrored by quadrant. For example, -30 becomes 330 and returns -SIN[30] = -32767,
		// while 150 returns SIN[30].
		x = (x + 3600) % 360;
		if (x <= 90) {
			return SIN[x];
		} else if (x <= 180) {
			return SIN[180 - x];
		} else if (x <= 270) {
			return -SIN[x - 180];
		} else {
			return -SIN[360 - x];
		}
	}

	/**
	 * 计算cos(x度) 。
	 * 
	 * @param x
	 *            角度值
	 * @return int cosX。放大65536倍，取值= -65536 ～ 65536;
	 */
	public static int cosineTimes65536(int x) {
		// Uses cos x = sin(x + 90). Up to 270 the shift is applied directly, and above 270 the
		// method subtracts 270 instead, which keeps the argument below 360. cos 0 returns SIN[90]
		// = 65536, and cos 300 returns sin 30 = 32767.
		int angle = (x + 3600) % 360;
		if (angle <= 270) {
			return sineTimes65536(angle + 90);
		} else {
			return sineTimes65536(angle - 270);
		}

	}


}
