/*
 * Plays looping background tracks through one MediaPlayer per slot and short effects through a
 * SoundPool. The constructor fills both from raw resources and reads GameActivity.instance for the
 * AudioManager. The music and effects flags gate only the start calls. The int constants serve as
 * player-array indexes (SOUND_M_*) or as soundPoolMap keys (SOUND_E_*, SOUND_SSHOOT).
 */
package cmcc.cj_sun_vote;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import cmcc.cj_sun_vote_cc.R;

import java.util.HashMap;

public class Sound {

	/**
	 * These index the player array; bgmNums must be at least 2 because the constructor fills slots
	 * 0 and 1.
	 */
	public static final int SOUND_M_OPEN=0;
	public static final int SOUND_M_PLAY=1;
	
	/**
	 * DEADBOOM, ROBOT4, ROBOT5_0, RUN, SUPERWEAPON and WEAPON0 get no load call in the constructor
	 * and are absent from soundPoolMap; passing one to startSoundPool unboxes null and throws
	 * NullPointerException.
	 */
	public static final int SOUND_E_CHANGEWEAPON=0;
	public static final int SOUND_E_CLICK=1;
	public static final int SOUND_E_DEAD_ROBOT_0_0=2;
	public static final int SOUND_E_DEAD_ROBOT_0_1=3;
	public static final int SOUND_E_DEADBOOM2=4;
	public static final int SOUND_E_DEADBOOM=5;
	public static final int SOUND_E_PASS=6;
	public static final int SOUND_E_ROBOT1_0=7;
	public static final int SOUND_E_ROBOT1_1=8;
	public static final int SOUND_E_ROBOT2=9;
	public static final int SOUND_E_ROBOT3=10;
	public static final int SOUND_E_ROBOT4=11;
	public static final int SOUND_E_ROBOT5_0=12;
	public static final int SOUND_E_ROBOT5_1=13;
	public static final int SOUND_E_ROBOT6_0=14;
	public static final int SOUND_E_ROBOT6_1=15;
	public static final int SOUND_E_RUN=16;
	public static final int SOUND_E_SUPERWEAPON=17;
	public static final int SOUND_E_WEAPON0=18;
	public static final int SOUND_E_WEAPON1=19;
	public static final int SOUND_E_WEAPON2=20;
	public static final int SOUND_E_WEAPON3=21;

	public static final int SOUND_E_Z_GET_ITEM = 22;
	public static final int SOUND_E_Z_GET_ITEM2 = 23;
	public static final int SOUND_E_Z_HIT = 24;
	public static final int SOUND_E_Z_HURT = 25;
	public static final int SOUND_E_Z_DEAD = 26;

	public static final int SOUND_E_EFFECT = 27;
	public static final int SOUND_SSHOOT = 28;

	private Context context = null;	
	MediaPlayer []player=null;
	SoundPool soundPool = null;

	/**
	 * Clearing music only blocks startPlayer and does not pause a track already playing; clearing
	 * effects makes startSoundPool do nothing.
	 */
	boolean music=true;
	boolean effects=true;
	
	float maxVol;
	/**
	 * Refreshed from the music stream before each effect and passed as both the left and right
	 * volume.
	 */
	float currentVol;
	AudioManager am;
	
	HashMap<Integer, Integer> soundPoolMap;
	int loadId;
	public Sound(Context context,int bgmNums,int effectNums){
		this.context=context;
		// AudioManager is looked up through GameActivity.instance, not through the context passed
		// in.
		am = (AudioManager)GameActivity.instance.getSystemService(Context.AUDIO_SERVICE);   
		maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 
		currentVol= am.getStreamVolume(AudioManager.STREAM_MUSIC);
		player=new MediaPlayer[bgmNums];
		createPlayer(SOUND_M_OPEN, R.raw.bgm_open);
		createPlayer(SOUND_M_PLAY, R.raw.bgm_play);
		// effectNums caps how many effects can sound at once. load returns a sample ID immediately
		// while decoding continues in the background, so a play right after construction may be
		// silent.
		soundPool = new SoundPool(effectNums, AudioManager.STREAM_MUSIC, 100);
		
		soundPoolMap = new HashMap<Integer, Integer>();   
		soundPoolMap.put(SOUND_E_CHANGEWEAPON, soundPool.load(context, R.raw.changeweapon, 1));
		soundPoolMap.put(SOUND_E_CLICK, soundPool.load(context, R.raw.click, 1));
		
		soundPoolMap.put(SOUND_E_DEAD_ROBOT_0_0, soundPool.load(context, R.raw.dead_robot_0_0, 1));
		soundPoolMap.put(SOUND_E_DEAD_ROBOT_0_1, soundPool.load(context, R.raw.dead_robot_0_1, 1));
		soundPoolMap.put(SOUND_E_DEADBOOM2, soundPool.load(context, R.raw.deadboom2, 1));
		soundPoolMap.put(SOUND_E_PASS, soundPool.load(context, R.raw.pass, 1));
		
		soundPoolMap.put(SOUND_E_ROBOT1_0, soundPool.load(context, R.raw.robot1_0, 1));
		soundPoolMap.put(SOUND_E_ROBOT1_1, soundPool.load(context, R.raw.robot1_1, 1));
		soundPoolMap.put(SOUND_E_ROBOT2, soundPool.load(context, R.raw.robot2, 1));
		soundPoolMap.put(SOUND_E_ROBOT3, soundPool.load(context, R.raw.robot3, 1));
		soundPoolMap.put(SOUND_E_ROBOT5_1, soundPool.load(context, R.raw.robot5_1, 1));
		
		soundPoolMap.put(SOUND_E_ROBOT6_0, soundPool.load(context, R.raw.robot6_0, 1));
		soundPoolMap.put(SOUND_E_ROBOT6_1, soundPool.load(context, R.raw.robot6_1, 1));
		soundPoolMap.put(SOUND_E_WEAPON1, soundPool.load(context, R.raw.weapon1, 1));
		soundPoolMap.put(SOUND_E_WEAPON2, soundPool.load(context, R.raw.weapon2, 1));
		soundPoolMap.put(SOUND_E_WEAPON3, soundPool.load(context, R.raw.weapon3, 1));
		
		soundPoolMap.put(SOUND_E_Z_GET_ITEM, soundPool.load(context, R.raw.z_get_item, 1));
		soundPoolMap.put(SOUND_E_Z_GET_ITEM2, soundPool.load(context, R.raw.z_get_item2, 1));
		soundPoolMap.put(SOUND_E_Z_HIT, soundPool.load(context, R.raw.z_hit, 1));
		soundPoolMap.put(SOUND_E_Z_HURT, soundPool.load(context, R.raw.z_hurt, 1));
		soundPoolMap.put(SOUND_E_Z_DEAD, soundPool.load(context, R.raw.z_dead, 1));
		
		soundPoolMap.put(SOUND_E_EFFECT, soundPool.load(context, R.raw.effect, 1));
		soundPoolMap.put(SOUND_SSHOOT, soundPool.load(context,R.raw.sshoot, 1));
	}
	public void createPlayer(int type,int resId){
			// Each slot is created at most once, so repeated calls keep the existing player and
			// its position.
			if(player[type]==null){
				player[type] = MediaPlayer.create(context, resId);
				player[type].setLooping(true);
			}
	}
	/**
	 * Pausing keeps the playback position, so startPlayer resumes from where it paused.
	 */
	public void paused(int type){
			if(player[type]!=null&&player[type].isPlaying()){
				player[type].pause();
			}
	}
	public void startPlayer(int type){
			if(music&&player[type]!=null){
				// The isPlaying check stops a call on a running track from restarting or
				// disturbing it.
				if(!player[type].isPlaying())
				player[type].start();
			}
	}
	public void startSoundPool(int soundId){
		if(effects){
			currentVol= am.getStreamVolume(AudioManager.STREAM_MUSIC);  
			// Priority 1, loop 0 (play once) and rate 1 (normal speed).
			soundPool.play(soundPoolMap.get(soundId), currentVol, currentVol, 1, 0, 1f);
		}
	}
	public void stop(int type) {
			// Only a playing track is stopped; a paused one is left paused at its position.
			if(player[type]!=null&&player[type].isPlaying()){
				player[type].stop();
				// A stopped player must be prepared again before startPlayer can start it.
				try {
					player[type].prepare();
				} catch (Exception e) {
					// A failed prepare is only printed, which leaves the player unprepared and
					// unable to start.
					e.printStackTrace();
				}
			}
	}
}
