package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * The player's hero. x and y are the feet; the body spans x - w/2 to x + w/2 and y - h to y.
 */
public class GameSprite {
	/**
	 * Current weapon 0 to 3; weapon i fires bullet type i.
	 */
	static byte weaponType;
	// Muzzle offsets by weapon, as drawShootLine marks them; x is toward shootDir.
	private static final byte[]MUZZLE_X={65,85,85,80};
	private static final byte[]MUZZLE_Y={-44,-22,-79,-82};
	// Frames between two shots, by weapon.
	private static final byte[]COOLTIME={5,3,15,10};
	float x,y;
	float sx;//螢幕上的x
	short w,h;
	byte dir;//移動方向 0->左 1->右
	byte shootDir;//射擊方向 0->左 1->右
	//st:狀態, Data.S_ST_*
	//st=0:待機
	//st=1:移動
	//st=2:射擊
	//st=3:移動射擊
	//st=4,5:斬擊
	//st=6:受傷
	//st=7:死亡
	//st=8:無
	byte st;
	byte index;
	byte spriteSpeed;//每幀像素
	int moveAngle;
	int drawAdjustY;//繪製時y方向的偏移
	int hp;
	int hpMax;
	int pushFroceX;
	byte pushFroceTime;
	byte injureTime;//幀
	byte shootCoolTime;//幀
	int wdTime;//毫秒
	Matrix matrix;
	short []imgIndex;
	short [][]clipData;
	short[][][]frameData;
	
	public GameSprite(float x,float y,byte dir,byte st){
		matrix=new Matrix();
		this.x=x;
		this.y=y;
		this.dir=this.shootDir=dir;
		// Base life 100 plus the life upgrade.
		this.hp=this.hpMax=100+Engine.up_hp;
		w=70;
		h=130;
		drawAdjustY=0;
		changeSpeed();
		// weaponType is static, so each level starts again from weapon 0.
		weaponType=0;
		imgIndex=Data3.S_IMG_INDEX03_01;
		frameData=Data3.S_F_G03_01;
		clipData=Data3.S_C_G03_01;
		this.setST(st);
	}
	
	public void spriteMotion(){
		switch(st){
		case Data.S_ST_STOP://待機
		case Data.S_ST_MOVE://移動
			index++;
			if(index>frameData[st].length-1){
				index=0;
			}
			break;
		case Data.S_ST_SHOOT://射擊
		case Data.S_ST_MOVE_SHOOT://移動射擊
			// When shooting stops, 2 returns to 0 and 3 to 1.
			if(!Engine.isShooting){
				setST((byte)(st-2));
				break;
			}
			if(shootCoolTime==0&&Engine.bulletNum[weaponType]>0){
				Engine.addBulletToBullets(
						weaponType, 
						x+(shootDir==0?-MUZZLE_X[weaponType]:MUZZLE_X[weaponType]), 
						y+drawAdjustY+MUZZLE_Y[weaponType], 
						0, 0, 
						x, y-h/2, y, 
						(byte)0, shootDir);
				Engine.reduceBulletNum((byte)0, weaponType);
				shootCoolTime=COOLTIME[weaponType];
				GameCanvas.sound.startSoundPool(weaponType==2?Sound.SOUND_E_WEAPON2:Sound.SOUND_SSHOOT);
			}
			index++;
			if(index>frameData[st].length-1){
				index=0;
			}
			break;
		case Data.S_ST_SLASHING://斬擊
		case Data.S_ST_SLASHING2:
			if(index==2){
				// The blade box covers the slash trigger box of Engine.spriteShoot, longer in front.
				for(int i=Engine.enemys.size()-1;i>=0;i--){
					Enemy e=Engine.enemys.elementAt(i);
					if(e.st!=Data.E_ST_DEAD&&e.st!=Data.E_ST_NULL&&Engine.spriteAttack(x+(shootDir==0?-180:-110), y+drawAdjustY-172, 290, 172, e)){
						e.reduceHp(Data.B_POWER[weaponType]+Engine.up_attack[weaponType]);
						e.pushFroceX=shootDir==0?-8:8;
						e.pushFroceTime=2;
						GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_HIT);
					}
				}
			}
			index++;
			if(index>frameData[st].length-1){
				setST(Engine.isShooting?Data.S_ST_SHOOT:Data.S_ST_STOP);
			}
			break;
		case Data.S_ST_INJURE://受傷
			// Drawn with group 0; the state ends with injureTime.
			index++;
			if(index>frameData[0].length-1){
				index=0;
			}
			if(injureTime==0){
				setST(Data.S_ST_STOP);
			}
			break;
		}
	}
	
	public void pushed(){
		if(pushFroceTime>0){
			x+=pushFroceX;
			x=Math.max(0, x);
			x=Math.min(Map.mapWidth, x);
		}else{
			//推力時間結束則清除推力
			pushFroceX=0;
		}
	}
	
	public void changeSpeed(){
		// 8 px a frame, one more for each speed level (up_speed rises by 10 a level).
		spriteSpeed=(byte)(8+Engine.up_speed/10);
	}
	
	public void spriteMove(){
		int sin=GameTools.sineTimes65536(moveAngle);
		int cos=GameTools.cosineTimes65536(moveAngle);
		
		// dir follows the sign of the cosine: moving left gives 0, anything else gives 1.
		if(cos<0){
			dir=0;
		}else{
			dir=1;
		}
		x+=(spriteSpeed*cos)>>16;
		y+=(spriteSpeed*sin)>>16;
		// The hero stays on the map and in the band enemies walk.
		x=Math.max(0, x);
		x=Math.min(Map.mapWidth, x);
		y=Math.max(170, y);
		y=Math.min(400, y);
		
		if(st==Data.S_ST_STOP){
			setST(Data.S_ST_MOVE);
		}else if(st==Data.S_ST_SHOOT){
			setST(Data.S_ST_MOVE_SHOOT);
		}
	}
	
	public void paint(Canvas g,Paint p){
		sx=x-Map.setOffX;
		// The art faces right; shootDir 0 draws it mirrored.
		matrix.setScale(shootDir==0?-1:1, 1);
		matrix.postTranslate(sx, y+drawAdjustY-Map.setOffY);
		// States 6 to 8 have no group of their own and draw group 0.
		GameTools.drawCoolEditImage(g, 
				imgIndex, 
				clipData, 
				frameData[st>5?0:st][index], 
				p, 
				matrix);
	}
	
	public void reduceHp(int subHp){
		if(hp<=0){
			return;
		}
		// Each defence level takes a tenth off the damage.
		hp-=subHp*(10-Engine.up_def)/10;
		injureTime=6;
		if(hp>0){
			setST(Data.S_ST_INJURE);
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_HURT);
			return;
		}
		hp=0;
		GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_DEAD);
		if(Engine.is_FH){
			setST((byte)7);
		}else{
			// Offer the revive; st stays short of 7, so rankEnd waits for the answer.
			setST((byte)6);
			GameCanvas.handler.sendEmptyMessage(1);
			GameCanvas.setST(GameCanvas.ST_MID_MENU);
		}
	}
	
	public void changeWeapon(int weapon){
		weaponType=(byte)weapon;
		// The groups differ in length between the two sets, so the index goes back first.
		index=0;
		// Weapon 2, the fire pet, shows the pet's strike in the 03_02 shooting groups.
		if(weapon==2){
			imgIndex=Data3.S_IMG_INDEX03_02;
			frameData=Data3.S_F_G03_02;
			clipData=Data3.S_C_G03_02;
		}else{
			imgIndex=Data3.S_IMG_INDEX03_01;
			frameData=Data3.S_F_G03_01;
			clipData=Data3.S_C_G03_01;
		}
		GameCanvas.sound.startSoundPool(Sound.SOUND_E_CHANGEWEAPON);
	}
	
	public void setST(byte st){
		this.st=st;
		index=0;
	}
	
}
