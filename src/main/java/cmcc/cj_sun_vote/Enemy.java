/*
 * Models one enemy robot: the constructor picks hit points, speed, damage, size, draw offset and
 * animation tables by type, then sets the move state. enemyMove steers and clamps the world
 * position x, y. enemyMotion advances the frame index of the current state and fires bullets,
 * melee hit checks and sounds on fixed frames. When a death animation finishes, enemyMotion awards
 * score and gold and moves the enemy to E_ST_NULL. paint turns x, y into the screen position sx,
 * sy, which enemyMotion later reads as the spawn point when type 6 dies, and reduceHp moves the
 * enemy into the death state once hp reaches zero.
 */
package cmcc.cj_sun_vote;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Enemy {
	/**
	 * 敵人種類 0~12
	 */
	byte type;
	/**
	 * 型態
	 */
	byte form;
	/**
	 * World position. enemyMove keeps y within 170..400 and x at 0 or more.
	 */
	float x,y;
	/**
	 * Screen position, recomputed on each paint as the world position minus the map offsets, with
	 * drawAdjustY added to sy.
	 */
	float sx,sy;
	//螢幕上的半徑
	private float BigCenterR=140,smallCenterX,smallCenterY;
	/**
	 * Orbit angle in degrees, 0..359, advanced one degree per call to logic.
	 */
	int angle=0;
	/**
	 * 0 faces left and 1 faces right; enemyMove sets it from the sign of the heading's cosine, and
	 * attack offsets and the mirrored draw matrix follow it.
	 */
	byte dir;
	/**
	 * Per-frame move speed by type: a per-second distance divided by the frame count
	 * GameTools.getFrame gives for one second, cast to byte; with 10 frames per second, type 1
	 * would move 100/10 = 10 units per tick.
	 */
	public static final byte[]ALLSPEED={	
		(byte)(0/GameTools.getFrame(1.0f)),
			(byte)(100/GameTools.getFrame(1.00f)),	//1
			(byte)(120/GameTools.getFrame(1.00f)),	//2
			(byte)(80/GameTools.getFrame(1.00f)),	//3
			(byte)(150/GameTools.getFrame(1.00f)),	//4
			(byte)(80/GameTools.getFrame(1.00f)),	//5
			(byte)(100/GameTools.getFrame(1.00f)),	//6
			(byte)(120/GameTools.getFrame(1.00f)),	//7
			(byte)(80/GameTools.getFrame(1.00f)),	//8
			(byte)(0/GameTools.getFrame(1.00f)),	//9
			(byte)(100/GameTools.getFrame(1.00f)),	//10
			(byte)(120/GameTools.getFrame(1.00f)),	//11
	};
	/**
	 * Starting hit points by type, read by the constructor; some types take another type's entry.
	 */
	private static final short[]ALLLIFE={	
			0,
			15,	//1
			15,	//2
			90,	//3
			45,	//4
			60,	//5
			100,	//6
			15,	//7
			60,	//8
			0,	//9
			15,	//10
			15,	//11
	};
	/**
	 * attack is the damage passed to the player's reduceHp on a melee hit; type 3's dash deals
	 * attack/5 on each frame it touches.
	 */
	int attack;
	int attack2;
	int hp;
	int hpMax;
	/**
	 * Headings in degrees. enemyMove skips movement when moveAngle is 0, so 0 doubles as "stand
	 * still".
	 */
	int lastMoveAngle;
	int moveAngle;
	/**
	 * Counts enemyMove ticks; the heading is re-rolled whenever this is a multiple of
	 * getFrame(1.50f).
	 */
	int changeMoveAngleTime;
	/**
	 * While pushFroceTime is zero, enemyMove clears pushFroceX and pushFroceY; otherwise they are
	 * added to each movement step as knockback.
	 */
	byte pushFroceTime;
	int pushFroceX;
	int pushFroceY;
	/**
	 * Bare constructor for copyEnemy, which fills the fields itself.
	 */
	private Enemy() {
	}
	//index:影格
	//st:狀態
	//st=0:待機
	//st=1:攻擊
	//st=2:攻擊
	//st=3:死亡
	//st=4:死掉消失善後
	byte st;
	boolean lockDest;
	/**
	 * index is the frame within frameData[st]; deathLoops counts type 0's repeated death
	 * animations; orbFrame selects the orb animation frame, 0..3.
	 */
	byte index,deathLoops,orbFrame;
	int drawAdjustY;//繪製時y方向的偏移
	short attackCoolTime;
	boolean canChangeForm;//是否可以變型
	boolean canRunAway;//可否移動超出地圖右邊界
	byte enemySpeed;
	Matrix matrix;
	/**
	 * Hit-box size: type 3's dash checks the w by h box ending at the feet, and y-h/2 is passed as
	 * a bullet argument.
	 */
	short w,h;
	int color;
	short []imgIndex;
	short [][]clipData;
	/**
	 * frameData is indexed first by state byte and then by index, so each state's animation length
	 * is frameData[st].length.
	 */
	short[][][]frameData;
	
	/**
	 * The starting heading aims at the player with a random vertical spread: with the player at y
	 * 300 and nextInt(100) giving 20, it aims at y 270. this.dir starts at 0 and enemyMove
	 * recomputes it from the heading.
	 */
	public Enemy(byte type,byte form,float x,float y,byte dir,boolean canChangeForm,boolean canRunAway){
		matrix=new Matrix();
		this.type=type;
		this.x=x;
		this.y=y;
		moveAngle=lastMoveAngle=GameTools.getAngle((int)(Engine.sprite.x-x)
				, (int)((Engine.sprite.y-50+GameTools.nextInt(100))-y));
		this.dir=0;
		this.form=form;

		this.lockDest=false;
		this.pushFroceTime=0;
		// The attack cooldown starts at three seconds' worth of frames.
		this.attackCoolTime=(short)GameTools.getFrame(3.00f);
		this.canChangeForm=canChangeForm;
		this.canRunAway=canRunAway;
		// Per-type setup; several types share art tables (7 uses robot 1, and 6 and 8 use robot
		// 5). A type matching no case keeps hp 0 and null tables.
		switch(type){
		case 0:
			this.hp=this.hpMax=ALLLIFE[0];
			this.enemySpeed=ALLSPEED[0];
			this.attack=10;
			this.attack2=10;
			w=29;
			h=24;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_0;
			frameData=Data4.E_F_ROBOT_0;
			clipData=Data4.E_C_ROBOT_0;
			break;
		case 1:
			this.hp=this.hpMax=ALLLIFE[1];
			this.enemySpeed=ALLSPEED[1];
			this.attack=10;
			this.attack2=10;
			w=100;
			h=65;
			drawAdjustY=0;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_1;
			frameData=Data4.E_F_ROBOT_1;
			clipData=Data4.E_C_ROBOT_1;
			break;
		case 2:
			this.hp=this.hpMax=ALLLIFE[2];
			this.enemySpeed=ALLSPEED[2];
			this.attack=15;
			this.attack2=15;
			w=175;
			h=140;
			drawAdjustY=-50;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_2;
			frameData=Data4.E_F_ROBOT_2;
			clipData=Data4.E_C_ROBOT_2;
			break;
		case 3:
			this.hp=this.hpMax=ALLLIFE[3];
			this.enemySpeed=ALLSPEED[3];
			this.attack=10;
			this.attack2=10;
			w=130;
			h=150;
			drawAdjustY=-50;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_3;
			frameData=Data4.E_F_ROBOT_3;
			clipData=Data4.E_C_ROBOT_3;
			break;
		case 4:
			this.hp=this.hpMax=ALLLIFE[4];
			this.enemySpeed=ALLSPEED[4];
			this.attack=10;
			this.attack2=10;
			w=175;
			h=140;
			drawAdjustY=-50;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_4;
			frameData=Data4.E_F_ROBOT_4;
			clipData=Data4.E_C_ROBOT_4;
			break;
		case 5:
			this.hp=this.hpMax=ALLLIFE[5];
			this.enemySpeed=ALLSPEED[5];
			this.attack2=this.attack=20;
			w=84;
			h=200;
			drawAdjustY=-65;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_5;
			frameData=Data4.E_F_ROBOT_5;
			clipData=Data4.E_C_ROBOT_5;
			break;
		case 6:
			this.hp=this.hpMax=ALLLIFE[5];
			this.enemySpeed=ALLSPEED[5];
			this.attack2=this.attack=30;
			w=84;
			h=200;
			drawAdjustY=-65;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_5;
			frameData=Data4.E_F_ROBOT_5;
			clipData=Data4.E_C_ROBOT_5;
			break;
		case 7:
			this.hp=this.hpMax=ALLLIFE[7];
			this.enemySpeed=ALLSPEED[7];
			this.attack=15;
			this.attack2=15;
			w=66;
			h=130;
			drawAdjustY=-15;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_1;
			frameData=Data4.E_F_ROBOT_1;
			clipData=Data4.E_C_ROBOT_1;
			break;
		case 8:
			this.hp=this.hpMax=ALLLIFE[8];
			this.enemySpeed=ALLSPEED[8];
			this.attack=30;
			this.attack2=70;
			w=80;
			h=152;
			drawAdjustY=-20;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_5;
			frameData=Data4.E_F_ROBOT_5;
			clipData=Data4.E_C_ROBOT_5;
			break;
		case 9:
			this.hp=this.hpMax=ALLLIFE[6];
			this.enemySpeed=ALLSPEED[6];
			this.attack2=this.attack=45;
			w=72;
			h=200;
			drawAdjustY=0;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_6;
			frameData=Data4.E_F_ROBOT_6;
			clipData=Data4.E_C_ROBOT_6;
			break;
		case 10:
			this.hp=this.hpMax=ALLLIFE[1];
			this.enemySpeed=ALLSPEED[1];
			this.attack=10;
			this.attack2=10;
			w=50;
			h=50;
			drawAdjustY=0;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_1_2;
			frameData=Data4.E_F_ROBOT_1_2;
			clipData=Data4.E_C_ROBOT_1_2;
			break;
		case 11:
			this.hp=this.hpMax=ALLLIFE[2];
			this.enemySpeed=ALLSPEED[2];
			this.attack=15;
			this.attack2=15;
			w=75;
			h=125;
			drawAdjustY=-70;
			this.color=0x2400ff;
			imgIndex=Data4.E_IMG_ROBOT_2_2;
			frameData=Data4.E_F_ROBOT_2_2;
			clipData=Data4.E_C_ROBOT_2_2;
			break;
		}
		
		// Called last so index, deathLoops and orbFrame start at zero in the move animation.
		this.setST(Data.E_ST_MOVE);
	}
	
	//準備作環繞攻擊
	private void logic(){
		angle++;
		if(angle>=360)angle=0;
		setSmallCircleXY(sx, sy, BigCenterR, angle*Math.PI/180);
	}
	
	/**
	 * Arrays are shared with the source, not cloned; matrix, orbFrame and the small-circle fields
	 * are not carried over.
	 */
	public Enemy copyEnemy(){
		Enemy tempEnemy=new Enemy();

		tempEnemy.attack = attack;
		tempEnemy.attack2 = attack2;
		tempEnemy.attackCoolTime = attackCoolTime;
		tempEnemy.canChangeForm = canChangeForm;
		tempEnemy.canRunAway = canRunAway;
		tempEnemy.changeMoveAngleTime = changeMoveAngleTime;
		tempEnemy.clipData = clipData;
		tempEnemy.color = color;
		tempEnemy.dir = dir;
		tempEnemy.enemySpeed = enemySpeed;
		tempEnemy.form = form;
		tempEnemy.frameData = frameData;
		tempEnemy.h = h;
		tempEnemy.hp = hp;
		tempEnemy.hpMax = hpMax;
		tempEnemy.imgIndex = imgIndex;
		tempEnemy.index = index;
		tempEnemy.deathLoops = deathLoops;
		tempEnemy.lastMoveAngle = lastMoveAngle;
		tempEnemy.lockDest = lockDest;
		tempEnemy.moveAngle = moveAngle;
		tempEnemy.pushFroceTime = pushFroceTime;
		tempEnemy.pushFroceX = pushFroceX;
		tempEnemy.pushFroceY = pushFroceY;
		tempEnemy.st = st;
		tempEnemy.sx = sx;
		tempEnemy.sy = sy;
		tempEnemy.w = w;
		tempEnemy.type = type;
		tempEnemy.x = x;
		tempEnemy.y = y;
		tempEnemy.drawAdjustY = drawAdjustY;
		tempEnemy.angle = angle;
		
		return tempEnemy;
	}
	
	/**
	 * One animation tick. The move state loops its frames. Attack states act only when index
	 * equals a fixed frame, checked before the increment, so type 2's bullet fires on the third
	 * tick of its attack. Each attack state then returns to move after its last frame.
	 */
	public void enemyMotion(){
		switch(st){
		case Data.E_ST_MOVE://待機
			index++;
			if(index>frameData[st].length-1){
				index=0;
				
			}
			break;
		case Data.E_ST_ATTACK://攻擊
			switch(type){
			case 2:
				// Spawn offsets are mirrored by dir: 65 units behind x when facing left, 65 ahead
				// when facing right.
				if(index==2){
					Engine.addBulletToBullets(
							(byte)7, 
							x+(dir==0?-65:65), 
							y+drawAdjustY-55, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_WEAPON1);
				}
				break;
			case 3:
				if(index==5){
					// Type 3 only tests its hit when the player is within 50 units vertically,
					// against a 240 by 155 box in front of it.
					if(Math.abs(Engine.sprite.y-y)<50){
						if(Engine.enemysAttack(x+(dir==0?-240:0), y+drawAdjustY-100, 240, 155, Engine.sprite)){
							Engine.sprite.reduceHp(attack);
							// Knockback of 8 units per tick for two ticks in the enemy's facing
							// direction.
							Engine.sprite.pushFroceX=dir==0?-8:8;
							Engine.sprite.pushFroceTime=2;
						}
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT2);
				}
				break;
			case 4:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)9, 
							x+(dir==0?-65:65), 
							y+drawAdjustY, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 5:
				if(index==1){
					Engine.addBulletToBullets(
							(byte)21, 
							x+(dir==0?-50:50), 
							y+drawAdjustY-28, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
				}
				break;
			case 6:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)13, 
							x+(dir==0?-75:75), 
							y+drawAdjustY-87, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_0);
				}
				break;
			case 8:
				if(index==1){
					Engine.addBulletToBullets(
							(byte)10, 
							x+(dir==0?-50:50), 
							y+drawAdjustY-28, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
				}
				if(index==0){
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT3);
				}
				break;
			case 9:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)13, 
							x+(dir==0?-75:75), 
							y+drawAdjustY-87, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_0);
				}
				break;
			case 10:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)19, 
							x+(dir==0?-62:62), 
							y+drawAdjustY-60, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT3);
				}
				break;
			case 11:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)20, 
							x+(dir==0?-80:80), 
							y+drawAdjustY-42, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT3);
				}
				break;
			}
			index++;
			// Past the last frame, setST returns to move and resets index to 0.
			if(index>frameData[st].length-1){
				setST(Data.E_ST_MOVE);
			}
		
			break;
		case Data.E_ST_ATTACK2://攻擊
			switch(type){
			case 0:
				if(index==8){
					Engine.addBulletToBullets(
							(byte)5, 
							x+(dir==0?-40:40), 
							y-26, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_0);
				}
				break;
			case 1:
			case 7:
				if(index==3){
					Engine.addBulletToBullets(
							(byte)18, 
							x+(dir==0?-80:80), 
							y+drawAdjustY-45, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 2:
				if(index==4){
					// Melee box 170 wide and 70 tall in front of the enemy, tested on frame 4.
					if(Engine.enemysAttack(x+(dir==0?-170:0), y+drawAdjustY-105, 170, 70, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 3:
				if(index==4){
					// Type 3 dash: on frame 4 it aims at the player and moves at speed 32; from
					// frame 6 each touching frame deals attack/5 (10/5 = 2) with knockback 32;
					// frame 11 restores its normal speed.
					this.lastMoveAngle=moveAngle=GameTools.getAngle((int)(Engine.sprite.x-x), (int)(Engine.sprite.y-y));
					enemySpeed=32;
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_0);
				}
				if(index>5){
					if(Engine.enemysAttack(x-w/2, y-h, w, h, Engine.sprite)){
						Engine.sprite.reduceHp(attack/5);
						Engine.sprite.pushFroceX=dir==0?-32:32;
						Engine.sprite.pushFroceTime=2;
					}
				}
				if(index==11){
					enemySpeed=ALLSPEED[type];
				}
				break;
			case 4:
				if(index==2){
					if(Engine.enemysAttack(x+(dir==0?-130:0), y+drawAdjustY-25, 130, 72, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 5:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)22, 
							x+(dir==0?-50:50), 
							y+drawAdjustY-28, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
				}
				break;
			case 6:
				if(index==2){
					// The box spans x-357 to x-72 facing left, or x+72 to x+357 facing right,
					// leaving a 72-unit gap in front of the body.
					if(Engine.enemysAttack(x+(dir==0?-285-72:72), y+drawAdjustY-160, 285, 100, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 8:
				// Type 8 plays a sound on frames 0 and 9 and tests its 100 by 40 hit box on frame
				// 10.
				if(index==0){
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT6_1);
				}else if(index==9){
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				if(index==10){
					if(Engine.enemysAttack(x+(dir==0?-100:0), y+drawAdjustY-40, 100, 40, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
				}
				break;
			case 9:
				if(index==2){
					if(Engine.enemysAttack(x+(dir==0?-285-72:72), y+drawAdjustY-160, 285, 100, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 10:
				if(index==3){
					if(Engine.enemysAttack(x+(dir==0?-95:0), y+drawAdjustY-92, 95, 66, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 11:
				if(index==2){
					if(Engine.enemysAttack(x+(dir==0?-190:0), y+drawAdjustY-80, 190, 70, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			case 12:
				if(index==2){
					if(Engine.enemysAttack(x+(dir==0?-285-72:72), y+drawAdjustY-160, 285, 100, Engine.sprite)){
						Engine.sprite.reduceHp(attack);
						Engine.sprite.pushFroceX=dir==0?-8:8;
						Engine.sprite.pushFroceTime=2;
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_ROBOT1_1);
				}
				break;
			}
			index++;
			if(index>frameData[st].length-1){
				setST(Data.E_ST_MOVE);
			}
			break;
		case Data.E_ST_DEAD://死亡
			index++;
			if(index>frameData[st].length-1){
				// Type 0 loops its death animation six times, counted in deathLoops, before score
				// and gold are given.
				if(type==0){
					index=0;
					deathLoops++;
					if(deathLoops<6){
						break;
					}
				}
				// The type 9 spawns at sx, sy, the screen position from the last paint, with the
				// same form, facing and flags.
				if(type==6){
					Engine.addEnemyToEnemys((byte)9, form, sx, sy, dir, canChangeForm, canRunAway);
				}
				switch(type){
				case 0:
					Engine.score+=50;
					break;
				case 1:
				case 7:
				case 10:
					Engine.score+=100;
					break;
				case 2:
				case 11:
					Engine.score+=200;
					break;
				case 3:
					Engine.score+=300;
					break;
				case 4:
					Engine.score+=400;
					break;
				case 5:
				case 8:
					Engine.score+=500;
					break;
				case 6:
					Engine.score+=600;
					break;
				case 9:
					Engine.score+=2000;
					break;
				case 12:
					Engine.score+=600;
					break;
				}
				// Gold comes from gold_enemy[type], in the column chosen by Engine.lev_up3[3].
				Engine.addGold(Data.gold_enemy[type][Engine.lev_up3[3]]);
				// In E_ST_NULL, paint draws nothing and enemyMove returns at once.
				this.setST(Data.E_ST_NULL);
			}
			break;
		case Data.E_ST_ATTACK3:
			switch(type){
			case 5:
				if(index==2){
					Engine.addBulletToBullets(
							(byte)21, 
							x+(dir==0?-50:50), 
							y+drawAdjustY-28, 
							0, 0, 
							x, y-h/2, y, 
							(byte)1, dir);
				}
				break;
			}
			index++;
			if(index>frameData[st].length-1){
				setST(Data.E_ST_MOVE);
			}
			break;
		}
	}
	
	/**
	 * Skips dead and vanished enemies. Every getFrame(1.50f) ticks it re-rolls the heading, then
	 * steps along it with fixed-point trigonometry and clamps the result to the play area.
	 */
	public void enemyMove(){
		if(st==Data.E_ST_DEAD||st==Data.E_ST_NULL){
			return;
		}
		
		changeMoveAngleTime++;
		switch(type){
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			if(changeMoveAngleTime%GameTools.getFrame(1.50f)==0){
				int in=GameTools.nextInt(100);
				// A roll of 30 or more aims at the player, 10..29 stands still and below 10 picks
				// a random heading.
				if(in>=30){
					//朝著玩家移動
					
					this.lastMoveAngle=moveAngle=GameTools.getAngle((int)(Engine.sprite.x-x), (int)(Engine.sprite.y-y));
					
				}else if(in<30&&in>=10){
					//原地不動
					moveAngle=0;
					lastMoveAngle=0;
				}else{
					//隨便移動
					this.lastMoveAngle=moveAngle=GameTools.nextInt(0,360);
				}
			}
			break;
		default:
			break;
		}
		
		// Sine and cosine are scaled by 65536, so a step is speed times the value shifted right by
		// 16: at heading 180 with speed 5 the cosine is -65536, giving a step of -5 and dir 0.
		int sin=GameTools.sineTimes65536(moveAngle);
		int cos=GameTools.cosineTimes65536(moveAngle);
		
		if(cos<0){
			dir=0;
		}else{
			dir=1;
		}
		
		// No walking during attack or attack2; attack3 still moves, and type 3 moves during
		// attack2 for its dash.
		if(st!=Data.E_ST_ATTACK&&st!=Data.E_ST_ATTACK2){
			if(moveAngle!=0){
				x+=((enemySpeed*cos)>>16)+pushFroceX;
				y+=((enemySpeed*sin)>>16)+pushFroceY;
			}
		}
		if(type==3&&st==Data.E_ST_ATTACK2){
			if(moveAngle!=0){
				x+=((enemySpeed*cos)>>16)+pushFroceX;
				y+=((enemySpeed*sin)>>16)+pushFroceY;
			}
		}
		
		//推力時間結束則清除推力
		if(pushFroceTime==0){
			pushFroceX=pushFroceY=0;
		}
		// The right edge is enforced only when canRunAway is false.
		x=Math.max(0, x);
		if(!canRunAway){
			x=Math.min(Map.mapWidth, x);
		}
		y=Math.max(170, y);
		y=Math.min(400, y);
		
		// At a horizontal edge the heading is re-rolled: 40 or more aims at the player, 10..39
		// takes getAngle(0, 0) and below 10 is random.
		if(x==0||x==Map.mapWidth){
			int in=GameTools.nextInt(100);
			if(in>=40){
				//朝著玩家移動
				this.lastMoveAngle=moveAngle=GameTools.getAngle((int)(Engine.sprite.x-x), (int)(Engine.sprite.y-y));
			}else if(in<40&&in>=10){
				this.lastMoveAngle=moveAngle=GameTools.getAngle((int)(x-x), (int)(y-y));
			}else{
				//隨便移動
				this.lastMoveAngle=moveAngle=GameTools.nextInt(0,360);
			}
		}
	}
	
	/**
	 * Draws the current frame at the screen position; type 9 also draws three orbs above its body
	 * and a ring of eight orbs around it.
	 */
	public void paint(Canvas g,Paint p){
		if(st==Data.E_ST_NULL){
			return;
		}
		sx=x-Map.setOffX;
		sy=y+drawAdjustY-Map.setOffY;	
		
		setMatrix();
		
		GameTools.drawCoolEditImage(g, 
				imgIndex, 
				clipData, 
				frameData[st][index], 
				p, 
				matrix);
		// orbFrame cycles 0 to 3 on every paint, so B_F_ENEMY_6_01 and B_F_ENEMY_6_02 need at least
		// four frames.
		orbFrame++;
		if(orbFrame>3)orbFrame=0;
		switch(type){
		case 9:
			// Translations add up: the three orbs land at (0,-120), (-40,-100) and (40,-100) from
			// the body's draw point.
			matrix.postTranslate(0,-120);
		
			GameTools.drawCoolEditImage(g, Data.B_IMG_ENEMY_6_01, Data.B_C_ENEMY_6_01, Data.B_F_ENEMY_6_01[orbFrame], p, matrix);
		
			matrix.postTranslate(-40,20);
		
			GameTools.drawCoolEditImage(g, Data.B_IMG_ENEMY_6_01, Data.B_C_ENEMY_6_01, Data.B_F_ENEMY_6_01[orbFrame], p, matrix);
		
			matrix.postTranslate(80,0);
			GameTools.drawCoolEditImage(g, Data.B_IMG_ENEMY_6_01, Data.B_C_ENEMY_6_01, Data.B_F_ENEMY_6_01[orbFrame], p, matrix);
			logic();
			// Eight orbs 45 degrees apart on a circle of radius 140 centred 50 units above sy;
			// setScale resets the matrix on each pass, so the translations do not pile up.
			for(byte i=0;i<8;i++){
				matrix.setScale(dir==0?-1:1, 1);
				matrix.postTranslate(
						(float)(sx+ BigCenterR * Math.cos((angle+(i*45))*Math.PI/180)),(float)(sy+ BigCenterR * Math.sin((angle+(i*45))*Math.PI/180)-50));
				
				GameTools.drawCoolEditImage(g, Data.B_IMG_ENEMY_6_02, Data.B_C_ENEMY_6_02, Data.B_F_ENEMY_6_02[orbFrame], p, matrix);
			}
			break;
		}
	}
	
	/**
	 * Hits are ignored once hp is 0, and hp is clamped at 0: hp 15 hit for 20 becomes 0 and enters
	 * the death state. The state check keeps a second lethal hit from restarting the death
	 * animation, and type 0 dies without the death sounds.
	 */
	public void reduceHp(int subHp){
		if(hp>0){
			hp-=subHp;
			if(hp<=0){
				hp=0;
				switch(type){
				default:
					if(st!=Data.E_ST_DEAD){
						this.setST(Data.E_ST_DEAD);
					}
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_DEAD_ROBOT_0_1);
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_DEADBOOM2);
					break;
				case 0:
					if(st!=Data.E_ST_DEAD){
						this.setST(Data.E_ST_DEAD);
					}
					break;
				}
			}
		}
		
	}
	
	/**
	 * setScale replaces any earlier transform, mirroring horizontally when facing left, before
	 * moving the drawing to the screen position.
	 */
	public void setMatrix(){
		matrix.setScale(dir==0?-1:1, 1);
		matrix.postTranslate(sx, sy);
	}
	
	/**
	 * Resets the frame counters, so setting the current state again restarts its animation from
	 * frame 0.
	 */
	public void setST(byte st){
		this.st=st;
		index=deathLoops=orbFrame=0;
	}
	
	/**
	 * Stores the point at radius r and the given angle in radians, measured from the circle's
	 * centre.
	 */
	public void setSmallCircleXY(float sx,float sy,float r,double angle){
		smallCenterX= (float) (r*Math.cos(angle));
		smallCenterY= (float) (r*Math.sin(angle));
	}
	
}
