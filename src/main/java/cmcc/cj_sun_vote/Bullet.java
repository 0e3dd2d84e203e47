/*
 * Models one projectile or boss part: initBullet picks its size, speed, starting angle and sprite
 * tables by type, fly advances it by one tick, and paint draws it. Angles are whole degrees kept
 * in 0..359, and y grows downward, so a positive sine moves a bullet down the screen. Each fly
 * call moves the bullet, steps its animation frame and then lets setTrajectory steer the angle for
 * types 3 and 17. paint relies on the index that fly keeps inside frameData, and sprite types need
 * initBullet to have set all three image arrays.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Bullet {
	byte type;						//子弹类型
	float x, y;						//坐标
	/**
	 * Position before the latest fly step; fly overwrites it first, before anything moves.
	 */
	float beforeX, beforeY;
	float startX, startY;
	float sx,sy;
	float destX, destY;
	/**
	 * Stored by initBullet.
	 */
	float lineY;					//参考线Y坐标
	short w, h;						//子弹宽高
	byte dir;						//子弹方向	0->左	1->右
	int color;						//颜色
	byte camp;						//子弹所属阵营	0->我方	1->地方
	short speed;					//子弹速度
	short range;					//子弹攻击范围
	/**
	 * Current heading in degrees; setAngle and addAngle keep it in 0..359.
	 */
	int angle;
	/**
	 * Heading that setTrajectory turns angle toward, for types 3 and 17.
	 */
	int toAngle;
	
	short[] imgIndex;				//图片索引
	short[][] frameData;			//帧数据
	short[][] clipData;				//裁切数据
	int index;						//Bullet帧索引
	float scale = 1;				//缩放倍数
	int rotateAngle = 0;			//旋转角度
	/**
	 * Six trail points, all set to the spawn position by initBullet.
	 */
	float[] tx = new float[6];
	float[] ty = new float[6];
	int time,time2;
	boolean isClockwise;
	Matrix matrix = new Matrix();
	Matrix tMatrix = new Matrix();
	/**
	 * Turns the heading by angle2 degrees and wraps the result, so turning 20 from 350 gives 10.
	 */
	public void addAngle(int angle2) {
		angle += angle2;
		angle = judgeAngle(angle);
	}

	public void fly() {
		beforeX = x;
		beforeY = y;
		switch (type) {	
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			// Sine and cosine come back scaled by 65536, so the shift by 16 undoes the scale. For
			// example, speed 30 at angle 0 gives 30 * 65536 >> 16 = 30 px right.
			int sin = GameTools.sineTimes65536(angle);
			int cos = GameTools.cosineTimes65536(angle);
			x += (speed * cos >> 16);
			y += (speed * sin >> 16);
			break;
		default:
			// Types not listed above (5, 15, 21, 22, 23) ignore angle and move speed px left when
			// dir is 0, otherwise right.
			x += dir == 0 ? -speed : speed;
			break;
		}
		if(frameData!=null){
			index++;
			// Wraps the frame counter so paint's frameData[index] stays in bounds.
			if(index>frameData.length-1){
				index = 0;
			}
		}
		//判断子弹简单动作				
		setTrajectory();
	}
	
	/**
	 * 初始化Bullet
	 * @param type	子弹类型
	 * @param x		子弹x坐标
	 * @param y		子弹y坐标
	 * @param destX	子弹目的地x坐标
	 * @param destY	子弹目的地y坐标
	 * @param camp	子弹所属阵营
	 * @param dir	子弹方向
	 */
	public void initBullet(byte type, float x, float y, float destX,
			float destY, float lineY, byte camp, byte dir) {
		// Resets every per-shot field, so a used Bullet can be set up again for a new shot.
		this.type = type;
		this.x = x;
		startX = x;
		beforeX = x;
		this.y = y;
		startY = y;
		beforeY = y;
		
		for(int i=0; i<tx.length; i++) {
			tx[i] = x;
			ty[i] = y;
		}
		
		this.destX = destX;
		this.destY = destY;
		this.lineY = lineY;
		this.camp = camp;
		this.dir = dir;
		
		// Indexed by type, so type must be a valid index of Data.B_RANGE.
		range = Data.B_RANGE[type];
		// Default heading is 180 (left) for dir 0 and 0 (right) otherwise; most cases below
		// replace it with a small random spread around that.
		setAngle(dir == 0 ? 180 : 0);
		toAngle = angle;
		scale = 1;
		switch (this.type) {
		
		case 0: // 普通子弹
			w = 54;
			h = 63;
			color = 0xffffff;
			speed = 30;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_01;
			frameData = Data.B_F_01;
			clipData = Data.B_C_01;			  
			break;
		case 1: //炸弹螺丝钉
			w = 65;
			h = 41;
			color = 0xffffff;
			speed = 30;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_02;
			frameData = Data.B_F_02;
			clipData = Data.B_C_02;			  
			break;
		case 2:  //地面激光	
			w = 116;
			h = 45;
			color = 0xffffff;
			speed = 0;
			imgIndex = Data.B_IMG_03;
			frameData = Data.B_F_03;
			clipData = Data.B_C_03;			  
			break;
		case 3: //导弹螺丝钉
			w = 65;
			h = 41;
			color = 0xffffff;
			speed = 20;	
			// Only toAngle is random here: angle keeps its default, so the first fly step still
			// moves straight left or right, and setTrajectory then snaps angle to toAngle.
			setToAngle(dir == 0 ? GameTools.nextInt(90) + 180 : GameTools
					.nextInt(90) + 270);
			// rotateAngle is fixed at spawn and is what setMatrix rotates type 3 by.
			rotateAngle = toAngle;
			imgIndex = Data.B_IMG_04;
			frameData = Data.B_F_04;
			clipData = Data.B_C_04;			  
			break;
		case 4: //主角必杀	  
			w = 100;
			h = 100;
			color = 0xff0000;
			speed = 60;
			imgIndex = Data.B_IMG_SUPERWEAPON;
			frameData = Data.B_F_SUPERWEAPON;
			clipData = Data.B_C_SUPERWEAPON;	
			scale = 1.0f;
			setAngle(45 + GameTools.nextInt(25));
			toAngle = angle;
			break;
		case 5: //保护罩子弹	
			// Drawn as a 1x1 filled rectangle, because type 5 has no sprite tables.
			w = h = 1;
			color = 0xff0000;
			speed = 15;	
			break;
		case 6: //敌机1		
			w = 101;
			h = 23;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			// Type 6 is missing from paint's sprite list, so it is drawn as a filled rectangle in
			// color.
			imgIndex = new short[]{22};
			break;
		case 7: //敌机2
			w = 84;
			h = 30;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_2;
			frameData = Data.B_F_ENEMY_2;
			clipData = Data.B_C_ENEMY_2;			  
			break;
		case 8: //敌机3	
			w = 122;
			h = 43;
			color = 0xff0000;
			speed = 10;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_3;
			frameData = Data.B_F_ENEMY_3;
			clipData = Data.B_C_ENEMY_3;			  
			break;
		case 9: //敌机4
			w = 90;
			h = 36;
			color = 0xff0000;
			speed =15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_4;
			frameData = Data.B_F_ENEMY_4;
			clipData = Data.B_C_ENEMY_4;			  
			break;
		case 10: //敌机5 --> 子弹(听BOSS的话)
			w = 100;
			h = 32;
			color = 0xffffff;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10) : 355 + GameTools
					.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_5;
			frameData = Data.B_F_ENEMY_5;
			clipData = Data.B_C_ENEMY_5;			  
			break;
		case 11: //敌机5 --> BOSS
			w = 99;
			h = 89;
			color = 0xffffff;
			speed = 0;
			imgIndex = Data.B_IMG_ENEMY_5_2;
			frameData = Data.B_F_ENEMY_5_2;
			clipData = Data.B_C_ENEMY_5_2;			  
			break;
		case 12: //敌机5 --> BOSS
			w = 99;
			h = 89;
			color = 0xffffff;
			speed = 0;
			imgIndex = Data.B_IMG_ENEMY_5_3;
			frameData = Data.B_F_ENEMY_5_3;
			clipData = Data.B_C_ENEMY_5_3;			  
			break;
		case 13: //敌机6
			w = 134;
			h = 94;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10)
					: 355 + GameTools.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_6;
			frameData = Data.B_F_ENEMY_6;
			clipData = Data.B_C_ENEMY_6;
			break;
		case 14: //敌机7
			w = 34;
			h = 18;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10)
					: 355 + GameTools.nextInt(10));
			toAngle = angle;
			break;
		case 16: //敌机1 子弹
			w = 116;
			h = 45;
			color = 0xffffff;
			speed = 0;
			imgIndex = Data.B_IMG_03_2;
			frameData = Data.B_F_03_2;
			clipData = Data.B_C_03_2;
			break;
		case 17: //敌机1 子弹旋转弹
			w = 19;
			h = 19;
			color = 0xff0000;
			speed = 15;
			// Starts heading away from its target: dir 0 starts near 285..344 and swings clockwise
			// in 20-degree steps toward 60..84.
			setAngle(dir == 0 ? 285 + GameTools.nextInt(60) : 195 + GameTools.nextInt(60));
			setToAngle(dir == 0 ? 60 + GameTools.nextInt(25) : 95 + GameTools.nextInt(25));
			isClockwise = dir == 0;
			imgIndex = Data.B_IMG_DANKE;
			frameData = Data.B_F_DANKE;
			clipData = Data.B_C_DANKE;
			break;
		case 18: //敌机2 子弹
			w = 128;
			h = 26;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10): 355 + GameTools.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_1_2;
			frameData = Data.B_F_ENEMY_1_2;
			clipData = Data.B_C_ENEMY_1_2;
			break;
		case 19: //敌机2 CD弹
			w = 35;
			h = 35;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10): 355 + GameTools.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_1_2_2;
			frameData = Data.B_F_ENEMY_1_2_2;
			clipData = Data.B_C_ENEMY_1_2_2;
			break;
		case 20: //敌机3 子弹
			w = 61;
			h = 69;
			color = 0xff0000;
			speed = 15;
			setAngle(dir == 0 ? 175 + GameTools.nextInt(10): 355+ GameTools.nextInt(10));
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_2_2;
			frameData = Data.B_F_ENEMY_2_2;
			clipData = Data.B_C_ENEMY_2_2;
			break;
		case 21: //敌机5 --> 锁定子弹1
			w = 100;
			h = 32;
			color = 0xffffff;
			speed = 15;
			setAngle(dir == 0 ? GameTools.nextInt(10) + 175 : GameTools
					.nextInt(10) + 355);
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_5_01;
			frameData = Data.B_F_ENEMY_5_01;
			clipData = Data.B_C_ENEMY_5_01;			  
			break;
		case 22: //敌机5 --> 锁定子弹1
			w = 100;
			h = 32;
			color = 0xffffff;
			speed = 15;
			setAngle(dir == 0 ? GameTools.nextInt(10) + 175 : GameTools
					.nextInt(10) + 355);
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_5_02;
			frameData = Data.B_F_ENEMY_5_02;
			clipData = Data.B_C_ENEMY_5_02;			  
			break;
		case 23: //敌机5 --> 锁定子弹1
			w = 100;
			h = 32;
			color = 0xffffff;
			speed = 15;
			setAngle(dir == 0 ? GameTools.nextInt(10) + 175 : GameTools
					.nextInt(10) + 355);
			toAngle = angle;
			imgIndex = Data.B_IMG_ENEMY_5_03;
			frameData = Data.B_F_ENEMY_5_03;
			clipData = Data.B_C_ENEMY_5_03;			  
			break;
		}
		// Restarts the animation at its first frame for the new type.
		index = 0;
	}
	
	public void initBullet(byte type, float x, float y, float destX,
			float destY, float lineY, byte camp, byte dir, int time) {
		// Sets up a fan of headings: dir 0 with time 2 gives toAngle 90 + 60 = 150. rotateAngle
		// copies it so type 3 draws at that angle.
		initBullet(type, x, y, destX, destY, lineY, camp, dir);
		setToAngle(dir == 0 ? 90 + time * 30 : 270 + time * 30);
		rotateAngle = toAngle;
	}
	
	public int judgeAngle(int angle2) {
		// Maps any value from -360 upward into 0..359: -20 becomes 340 and 370 becomes 10.
		if(angle2 < 0) return (angle2+360)%360;
		else return angle2%360;
	}

	public void paint(Canvas g, Paint paint) {
		// Type 4 keeps screen coordinates; every other type is in world coordinates and is shifted
		// by the map offset.
		if(type == 4) {
			sx = x;
			sy = y;
		} else {
			sx = x - Map.setOffX;
			sy = y - Map.setOffY;
		}
		if(type == 0 || type == 1 || type == 3 || type == 2||type == 16 || type == 8||type == 11||type == 12||
				type == 4||type == 17 ||type == 18 ||type == 7||type == 9||type == 10||type==13||
				type== 19||type==20||type == 21||type == 22||type ==23) {
			setMatrix();
			GameTools.drawCoolEditImage(g, imgIndex, clipData, frameData[index], paint, matrix);
		}
		else {
			// Types without sprite tables are drawn as a w x h rectangle centred on the bullet.
			GameTools.drawFillRect(g, paint, color, sx - w/2, sy - h/2, w, h);
		}
	}

	public void setAngle(int angle2) {
		angle = judgeAngle(angle2);
	}

	public void setMatrix() {
		// Type 3 is anchored at its top-left corner and turned by the fixed rotateAngle; all
		// others are anchored at their centre and follow the live angle.
		if(type == 3) {
			matrix.setTranslate(sx - w/2, sy - h/2);
			matrix.postScale(1, dir == 0 ? -1 : 1, sx, sy);
			matrix.postScale(scale, scale, sx, sy);
			matrix.postRotate(rotateAngle, sx, sy);
		} else {
			matrix.setTranslate(sx, sy);
			// For dir 0 the image is mirrored vertically before the rotation near 180, so it ends
			// up flipped only left-to-right instead of upside down.
			matrix.postScale(1, dir == 0 ? -1 : 1, sx, sy);
			matrix.postScale(scale, scale, sx, sy);
			matrix.postRotate(angle, sx, sy);
		}
	}

	public void setToAngle(int toAngle2) {
		toAngle = judgeAngle(toAngle2);
	}
	/**
	 * 设置子弹的简单动作
	 */
	public void setTrajectory() {	
		switch(type) {
		case 3:	//导弹螺丝钉
			// Snaps straight to the target heading; there is no gradual turn.
			if(toAngle != angle) angle = toAngle;
			break;
		case 17: //敌机1 子弹旋转弹
				if(toAngle != angle) {
					if(isClockwise) {
						// Turns 20 degrees per tick and stops exactly on toAngle once it is passed
						// inside 0..180. Example: dir 0 from 300 toward 70 goes 320, 340, 0, 20,
						// 40, 60, 80, and 80 is clamped to 70.
						addAngle(20);
						if(angle>=0&&angle<=180&&angle >= toAngle) angle = toAngle;
					} else {
						addAngle(-20);
						if(angle>=0&&angle<=180&&angle <= toAngle) angle = toAngle;
					}
				}
				if(dir == 0) {
					// Speeds up by 4 each tick while heading into the quadrant below its side, so
					// it accelerates as it swings down.
					if(angle >= 0&&angle<=90) speed += 4;
				} else {
					if(angle >= 90&&angle<=180) speed += 4;
				}
				break;
		}
	}
}
