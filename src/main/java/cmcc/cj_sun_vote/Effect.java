/*
 * Drives short visual effects such as explosions, hit flashes, smoke and pick-up markers:
 * initEffect picks a type's sprite tables and resets the frame counters, and paint positions and
 * draws the current frame. Some types are re-anchored to the player sprite (Engine.sprite) on
 * every paint, so they follow it instead of staying where they spawned. Type 7 is drawn in screen
 * coordinates; the others are drawn in world coordinates shifted by the map offset. Type 13 draws
 * a money icon and a number instead of a sprite.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Effect {
	byte type;						//效果类型
	byte dir;						//效果方向	0->左	1->右
	float x, y;						//坐标
	float startX, startY;
	short w, h;						//效果宽高
	float sx, sy;					//显示坐标
	/**
	 * index picks the frame in frameData; paint does not advance it.
	 */
	byte index, cycles;				//效果帧索引
	/**
	 * Number drawn next to the money icon for type 13.
	 */
	int num;
	
	short[] imgIndex;				//图片索引
	short[][] frameData;			//帧数据
	short[][] clipData;				//裁切数据
	Matrix matrix = new Matrix();

	/**
	 * 初始化Effect
	 * @param type	效果类型
	 * @param x	效果x坐标
	 * @param y	效果y坐标
	 * @param dir	效果方向
	 * @param num	显示的数字
	 */
	public void initEffect(byte type, float x, float y, byte dir, int num) {
		this.type = type;
		this.x = x;
		// For types 4 and 11 the start values act as an offset from the player sprite, not as
		// world positions.
		this.startX = x;
		this.y = y;
		this.startY = y;
		this.dir = dir;
		index = 0;
		cycles = 0;
		this.num = num;
		switch(this.type) {
		case 2: //敌机1产生爆炸 类型2
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_WEAPON_04;
			frameData = Data.EF_F_WEAPON_04;
			clipData = Data.EF_C_WEAPON_04;			  
			break;
		case 3:	//敌机3产生爆炸 类型3
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_DEAD_BOOM;
			frameData = Data.EF_F_DEAD_BOOM;
			clipData = Data.EF_C_DEAD_BOOM;			  
			break;
		case 4: //小兵子弹 类型4
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_WEAPON_03;
			frameData = Data.EF_F_WEAPON_03;
			clipData = Data.EF_C_WEAPON_03;			  
			break;
		// Types 5, 13, 14 and 15 set no sprite tables here and keep whatever the object held
		// before.
		case 5:	//BOSS死亡 类型5
			h=0;
			w=0;
			break;
		case 6: // 必杀特效 类型6
			h=0;
			w=0;		
			imgIndex = Data.EF_IMG_SUPER_WEAPON;
			frameData = Data.EF_F_SUPER_WEAPON;
			clipData = Data.EF_C_SUPER_WEAPON;
			break;
		case 7: // 必杀特效2 类型7
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_SUPER_WEAPON2;
			frameData = Data.EF_F_SUPER_WEAPON2;
			clipData = Data.EF_C_SUPER_WEAPON2;
			break;
		case 8: // 击中特效1 类型8
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_HIT;
			frameData = Data.EF_F_HIT;
			clipData = Data.EF_C_HIT;
			break;
		case 9: // 击中特效2 类型9
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_HIT2;
			frameData = Data.EF_F_HIT2;
			clipData = Data.EF_C_HIT2;
			break;
		case 10: // 击中特效3 类型10
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_HIT3;
			frameData = Data.EF_F_HIT3;
			clipData = Data.EF_C_HIT3;
			break;
		case 11: // 激光特效 类型11 
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_WEAPON_03_2;
			frameData = Data.EF_F_WEAPON_03_2;
			clipData = Data.EF_C_WEAPON_03_2;
			break;
		case 12: // 获得道具效果 类型12
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_GET_ITEM;
			frameData = Data.EF_F_GET_ITEM;
			clipData = Data.EF_C_GET_ITEM;
			break;
		case 13: // 无敌特效 类型13
			h=0;
			w=0;
			break;
		case 14: // 护盾特效 类型14
			h=0;
			w=0;
			break;
		case 15: // 电魂特效  类型15
			h=0;
			w=0;
			break;
		case 16: // 黑烟特效  类型16
			h=0;
			w=0;
			imgIndex = Data.EF_IMG_SMOKE;
			frameData = Data.EF_F_SMOKE;
			clipData = Data.EF_C_SMOKE;
			break;
		}
	}
	
	public void paint(Canvas g, Paint paint) {
		if(type == 4||type == 11) {
			// Follows the player each frame: position = sprite position + the offset given at
			// init.
			x = Engine.sprite.x + startX;
			y = Engine.sprite.y + startY;
		}
		if(type == 10) {
			dir = Engine.sprite.shootDir;
			// Sits on the side the player is shooting toward, half the sprite width from its
			// centre and half its height up.
			x = Engine.sprite.x + (dir==0? -Engine.sprite.w/2 : Engine.sprite.w/2);
			y = Engine.sprite.y - Engine.sprite.h/2;
		} else if(type == 12) {
			x = Engine.sprite.x;
			y = Engine.sprite.y - Engine.sprite.h/2;
		} else if(type == 13) {
			x = Engine.sprite.x;
			// The icon and number rise 2 px per frame index.
			y = Engine.sprite.y - Engine.sprite.h;
		} else if(type == 3&&index>3){
			// Once past frame 3, the type 3 explosion drifts upward 20 px on every paint.
			y -=20;
		}
		if(type == 7) {
			sx = x;
			sy = y;
		} else {
			sx = x - Map.setOffX;
			sy = y - Map.setOffY;
		}
		
		if(type == 13) {
			GameTools.drawImage(g, GameCanvas.gamepaint, GameTools.IMG_MONEY, sx-5, sy-index*2, GameTools.QY_TRANS, GameTools.QY_RB);
			GameTools.drawNumber(g, GameCanvas.gamepaint, GameTools.IMG_UI_PLAY_NUM01, Data.ui_play_num00, num, (int)(sx+5), (int)(sy-20-index*2), 2, GameTools.QY_BOTTOM);
		} else {
			setMatrix();
			GameTools.drawCoolEditImage(g, imgIndex, clipData, frameData[index], paint, matrix);
		}
	}
	
	public void setMatrix() {
		matrix.setTranslate(sx, sy);
		// Mirrors left-to-right for dir 0, so the same frames serve both facings.
		matrix.postScale(dir == 0 ? -1 : 1, 1, sx, sy);
	}
}
