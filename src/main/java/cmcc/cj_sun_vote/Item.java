/*
 * Animates a pickup item. initItem picks a box size and the shared sprite tables by type. itemMove
 * cycles a four-frame index each tick. paint turns the world position into a screen position by
 * subtracting Map's static scroll offset, then draws the current frame through a matrix.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Item {
	
	byte type;
	float x,startX,y,startY;
	float sx,sy; 
	byte dir;
	byte index;
	short w,h;
	short[]imgIndex;
	short[][]frameData;
	short[][]clipData;
	
	Matrix matrix=new Matrix();
	
	public void initItem(byte type,float x,float y,byte dir){
		this.type=type;
		this.x=x;startX=x;
		this.y=y;startY=y;
		this.sx=x-Map.setOffX;this.sy=y-Map.setOffY;
		this.dir=dir;
		index=0;
		switch(type){
		case 0:
			this.w=22;this.h=19;
			this.imgIndex=Data.EF_IMG_ITEM_HP;
			this.frameData=Data.EF_F_ITEM_HP;
			this.clipData=Data.EF_C_ITEM_HP;
			break;
		case 1:
			this.w=44;this.h=38;
			this.imgIndex=Data.EF_IMG_ITEM_HP;
			this.frameData=Data.EF_F_ITEM_HP;
			this.clipData=Data.EF_C_ITEM_HP;
			break;	
		default:
			break;
		}
	}
	public void itemMove(){
		index++;index%=4;
	}
	
	public void paint(Canvas g,Paint p){
		sx= x-Map.setOffX;sy= y-Map.setOffY;
		switch(type){
		case 0:
		case 1:
			setMatrix();
			GameTools.drawCoolEditImage(g, imgIndex, clipData, frameData[index], p, matrix);
			break;
		}
	}
	public void setMatrix(){
		// The translation centres the box on (sx, sy) and bobs it: frames 0–1 sit 2 px lower and
		// frames 2–3 sit 2 px higher, so the 4-step index gives a two-position bob.
		matrix.setTranslate(sx- w/2, sy- h/2+(index>=2?-2:2));
		if(type==0){
			// Type 0 shares type 1's picture, twice its box, and draws it at half size.
			matrix.preScale(0.5f, 0.5f);
		}
		else{
			matrix.postScale(1, 1, sx,sy);
		}
	}
}
