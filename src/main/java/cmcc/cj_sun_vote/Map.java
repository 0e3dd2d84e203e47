/*
 * Runs the level camera and the parallax backdrop. The static setOffX/setOffY is the camera offset
 * that other classes, such as Item, subtract from world coordinates. moveScreen eases that offset
 * toward a target. moveBg and moveFg drift each two-tile layer at ALLSPEED divided by its own
 * factor, and judgeMove wraps the tiles so they keep covering an 854-px-wide view. drawBg picks an
 * image set by mapType and draws every layer relative to the offset.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Map {
	
	float ALLSPEED;
	byte mapType;
	public static int mapWidth;
	public static int mapHeight;
	public static float setOffX;
	public static float setOffY;
	
	public Map(byte type,int mapWidth,int mapHeight){
		ALLSPEED=100;
		this.mapType=type;
		// mapWidth, mapHeight and the offsets are static, so building a new Map overwrites them
		// for every reader and returns the camera to the origin.
		this.mapWidth=mapWidth;
		this.mapHeight=mapHeight;
		setOffY=0;setOffX=0;
		matrix=new Matrix();
	}
	
	static int gifIndex=0,gifIndex2=0;
	
	static byte bgNums=2;

	/**
	 * Each array holds the world x of one layer's two tiles; in drawBg, tile 1 of the full-width
	 * layers is drawn mirrored.
	 */
	static float []startX=new float[bgNums];//屏蔽图片间距
	static float []startX2=new float[bgNums];
	static float []startX3=new float[bgNums];
	static float []startX4=new float[bgNums];
	static float []startX5=new float[bgNums];
	
	public void drawBg(Canvas g,Paint p){
		if(mapType==1){
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p, GameTools.IMG_CJ2_01, startX2[i]-setOffX, -setOffY,i==1?GameTools.QY_HORIZONTAL:GameTools.QY_TRANS, GameTools.QY_TOP);
			}
		}else if(mapType==0){
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p, GameTools.IMG_CJ_04, startX[i]-setOffX, -setOffY,i==1?GameTools.QY_HORIZONTAL:GameTools.QY_TRANS, GameTools.QY_TOP);
			}
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p,GameTools.IMG_CJ_03, startX5[i]+645-setOffX,115-setOffY, GameTools.QY_TRANS, 3);
				GameTools.drawImage(g, p,GameTools.IMG_CJ_02, startX2[i]+360-setOffX,105-setOffY, GameTools.QY_TRANS, 3);
			}
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p,GameTools.IMG_CJ_01, startX3[i]-setOffX, 480-setOffY,i==1?GameTools.QY_HORIZONTAL:GameTools.QY_TRANS, GameTools.QY_BOTTOM);
			}
		}
		else{
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p, GameTools.IMG_CJ3_02, startX[i]-setOffX, -setOffY,i==1?GameTools.QY_HORIZONTAL:GameTools.QY_TRANS, GameTools.QY_TOP);
			}
			for(int i=0;i<bgNums;i++){
				GameTools.drawImage(g, p, GameTools.IMG_CJ3_01, (int)(startX3[i]-setOffX), (int)(480-setOffY),i==1?GameTools.QY_HORIZONTAL:GameTools.QY_TRANS, GameTools.QY_BOTTOM);
			}
		}
	}
	public void drawFg(Canvas g,Paint p){
	}
	/**
	 * When a tile drifts more than 854 px past the screen edge on either side, it is placed 854 px
	 * beside the other tile on the opposite side. Example: offset 0 and sX = {-855, 0} gives sX[0]
	 * = 854. Arrays whose length is not 2 are ignored.
	 */
	public void judgeMove(float []sX){
		if(sX.length!=2){
			return;
		}
		if(sX[0]-setOffX<-854){
			sX[0]=sX[1]+854;
		}
		if(sX[0]-setOffX>854){
			sX[0]=sX[1]-854;
		}
		if(sX[1]-setOffX<-854){
			sX[1]=sX[0]+854;
		}

		if(sX[1]-setOffX>854){
			sX[1]=sX[0]-854;
		}
	}
	/**
	 * With ALLSPEED 100, each call moves the layers by 2, about 2.86, 5 and 10 px, so layers drawn
	 * nearer the bottom scroll faster; startX4 in moveFg moves 20 px.
	 */
	public void moveBg(){
		for(int i=0;i<bgNums;i++){
			startX[i]-=(ALLSPEED/50);
		}
		judgeMove(startX);
		for(int i=0;i<bgNums;i++){
			startX5[i]-=(ALLSPEED/35);
		}
		judgeMove(startX5);
		for(int i=0;i<bgNums;i++){
			startX2[i]-=(ALLSPEED/20);
		}
		judgeMove(startX2);
		for(int i=0;i<bgNums;i++){
			startX3[i]-=(ALLSPEED/10);
		}
		judgeMove(startX3);
	}
	public void moveFg(){
		for(int i=0;i<bgNums;i++){
			startX4[i]-=(ALLSPEED/5);
		}
		judgeMove(startX4);
	}
	int posX=427;
	/**
	 * dir -1 means no scrolling. Otherwise the offset moves at most speed per call toward the
	 * point where targetX sits 427 px from the left edge, and it snaps once within speed.
	 */
	public void moveScreen(float targetX,float targetY,byte dir,byte speed){
		if(dir!=-1){
			if(dir==0){
				// Dir 0 keeps the target 427 px from the right edge, and only scrolls left. Dir 1
				// keeps it 427 px from the left edge, and only scrolls right. Example: dir 1,
				// offset 100, target 500, speed 5: |500 - 527| = 27 > 5, but 500 - 100 = 400 is
				// not beyond 427, so the offset stays.
				if(Math.abs(targetX-(setOffX+854.0f-posX))<=speed){
					setOffX=targetX-(854-posX);
				}else{
					if(targetX-setOffX<(854-posX)){
						setOffX-=speed;
					}
				}
			}else{
				if(Math.abs(targetX-(setOffX+posX))<=speed){
					setOffX=targetX-posX;
				}else{
					if(targetX-setOffX>posX){
						setOffX+=speed;
					}
				}
			}
			// The short casts drop fractions. The offset is clamped to [0, mapWidth - 854], with
			// the upper bound applied last, so a map narrower than 854 gives a negative offset.
			setOffX=(short)Math.max(setOffX, 0f);
			setOffX=(short)Math.min(setOffX, mapWidth-854);
		}

	}
	
	Matrix matrix;
	
	short []img_bg0_light0={};
	short[][]c_bg0_light0={
		{0,31,36,154,44},
		{1,22,25,172,66},
		{2,11,13,194,90},
		{3,0,0,216,116}
	};
	short[][]f_bg0_light0={
			{0,0,0},
			{1,0,0},
			{2,0,0},
			{3,0,0},
			{2,0,0},
			{1,0,0}
		};
	
	short []img_bg0_light1={};
	short[][]c_bg0_light1={
		{0,38,0,139,116},
		{1,45,13,125,90},
		{2,52,25,111,66},
		{3,58,36,99,44},
		};
		short[][]f_bg0_light1={
				{0,0,0},
				{1,0,0},
				{2,0,0},
				{3,0,0},
				{2,0,0},
				{1,0,0}
			};
	
	short []img_bg1_light0={};
	short[][]c_bg1_light0={
		{0,0,0,135,54},{1,0,0,135,54},{2,0,0,135,54},{3,0,0,135,54}
		};
	short[][]f_bg1_light0={
			{0,0,0},
			{1,0,0},
			{2,0,0},
			{3,0,0},
			{2,0,0},
			{1,0,0}
		};
	short []img_bg1_light1={};
	short[][]c_bg1_light1={
		{0,0,0,95,81},{1,0,0,95,81},{2,0,0,95,81},{3,0,0,95,81}
		};
	short[][]f_bg1_light1={
			{0,0,0},
			{1,0,0},
			{2,0,0},
			{3,0,0},
		};
	
}
