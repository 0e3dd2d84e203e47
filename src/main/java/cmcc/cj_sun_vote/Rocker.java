/*
 * Holds an on-screen control. Type 0 is a virtual joystick: its knob is drawn at the
 * SmallRockerCircle position, and its base is drawn only while angle is not -1. Type 1 is a fixed
 * button whose arrow faces by dir. getRad gives the angle from the base to a touch, and getXY
 * places the knob at that angle on a circle of radius R.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Rocker {

	public byte type;
	public float RockerCircleX = 100;
	public float RockerCircleY = 100;
	public float RockerCircleR = 65;
	public float SmallRockerCircleX = 100;
	public float SmallRockerCircleY = 100;
	public float SmallRockerCircleR = 29;
	public byte dir;
	public int angle;
	public int len;

	public double rad;

	public Rocker(byte type, float RockerCircleX, float RockerCircleY, float RockerCircleR, float SmallRockerCircleX, float SmallRockerCircleY, float SmallRockerCircleR, byte dir) {
		this.type = type;
		this.RockerCircleX = RockerCircleX;
		this.RockerCircleY = RockerCircleY;
		this.RockerCircleR = RockerCircleR;
		this.SmallRockerCircleX = SmallRockerCircleX;
		this.SmallRockerCircleY = SmallRockerCircleY;
		this.SmallRockerCircleR = SmallRockerCircleR;
		this.dir = dir;
		angle = -1;
		len = 0;
	}

	/**
	 * acos yields 0..π, and the sign is flipped when the touch is above the centre, so the result
	 * spans -π..π in screen coordinates where y grows downward. Example: base (100,100), touch
	 * (100,50): x = 0, cos = 0, rad = π/2, negated to -π/2, and getXY then puts the knob straight
	 * above. Identical points give 0/0 and a NaN angle.
	 */
	public double getRad(float px1, float py1, float px2, float py2) {
		// 得到两点X,Y的距离
		float x = px2 - px1;
		float y = py1 - py2;
		// 算出斜边长
		float xie = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		// 得到这个角度的余弦值（通过三角函数中的定理：邻边/斜边=角度余弦值）
		// 通过反余弦定理获取到期角度的弧度 余弦定理参照三角函数
		float cosAngle = x / xie;
		float rad = (float) Math.acos(cosAngle);
		// 注意：当触屏的位置Y坐标<摇杆的Y坐标我们要取反值-0~-180
		if (py2 < py1) {
			rad = -rad;
		}
		return rad;
	}

	/**
	 * Writes its result into SmallRockerCircleX/Y instead of returning it.
	 */
	public void getXY(float RockerCircleX, float RockerCircleY, float R, double rad) {
		// 获取圆周运动的X坐标
		SmallRockerCircleX = (float) (R * Math.cos(rad)) + RockerCircleX;
		// 获取圆周运动的Y坐标
		SmallRockerCircleY = (float) (R * Math.sin(rad)) + RockerCircleY;
	}

	public void paint(Canvas g, Paint p) {
		switch (type) {
		case 0:
			if (angle != -1){
				// 绘制摇杆背景
				GameTools.drawImage(g, p, GameTools.IMG_UI_PLAY_FRAME08, RockerCircleX, RockerCircleY, GameTools.QY_TRANS, 3);
			}
			// 绘制摇杆
			GameTools.drawImage(g, p, GameTools.IMG_UI_PLAY_FRAME07, SmallRockerCircleX, SmallRockerCircleY, GameTools.QY_TRANS, 3);
			break;
		case 1:
			// 绘制摇杆背景
			GameTools.drawImage(g, p, GameTools.IMG_UI_PLAY_FRAME03, RockerCircleX, RockerCircleY, GameTools.QY_TRANS, 3);
			// 绘制摇杆
			GameTools.drawImage(g, p, GameTools.IMG_UI_PLAY_FRAME04, RockerCircleX + (dir == 0 ? -11 : 11), RockerCircleY + 10, dir != 0 ? GameTools.QY_HORIZONTAL : GameTools.QY_TRANS, dir == 0 ? GameTools.QY_RV : GameTools.QY_LV);
			break;
		}
	}

}
