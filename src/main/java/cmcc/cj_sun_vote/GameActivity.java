/*
 * Starts the game and ties it to the Android lifecycle. onCreate sets up the purchase SDK with a
 * handler and listener, switches to full screen, records the display size and installs the
 * GameCanvas as the content view. onPause stops the game thread, waits for it to finish, pauses
 * music and remembers which state to restore; onResume restarts the thread and music only after
 * such a pause. Other code reaches this activity through the static instance and shows short
 * messages by posting to handler.
 */
package cmcc.cj_sun_vote;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import obdatro.huluxia;

import mm.purchasesdk.Purchase;

/**
 * GameActivity<br>
 * 游戏程序入口
 * 
 */
public class GameActivity extends Activity {
	public static int actWidth = 0;
	public static int actHeight = 0;
	public static float senX; // X轴加速度
	public static float senY; // Y轴加速度
	public static float senZ; // Z轴加速度
	/**
	 * Created only once, so a later onCreate on the same object reuses the existing canvas.
	 */
	private GameCanvas canv;
	public static GameActivity instance;

	/*----------------------------sdk----------------------------------------*/
	public IAPListener mListener;
	public static Purchase purchase;
	/**
	 * Set to 0 here.
	 */
	public static int PAY_CODE = 0;
	private ProgressDialog mProgressDialog;
	
	public static final String CODE_1 = "YOUR_PAY_CODE_1";
	public static final String CODE_2 = "YOUR_PAY_CODE_2";
	public static final String CODE_3 = "YOUR_PAY_CODE_3";
	public static final String CODE_4 = "YOUR_PAY_CODE_4";
	public static final String CODE_5 = "YOUR_PAY_CODE_5";
	public static final String CODE_6 = "YOUR_PAY_CODE_6";
	public static final String CODE_7 = "YOUR_PAY_CODE_7";
	public static final String CODE_8 = "YOUR_PAY_CODE_8";
	
	/**
	 * Runs on the main thread, so game code can show toasts by sending message codes 0 to 2
	 * instead of calling Toast directly.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				showToast(instance, "DEMO版此关卡暂未开通");
				break;
			case 1:
				showToast(instance, "请先试玩故事模式");
				break;
			case 2:		
				showToast(instance, "");
				break;
			}
			super.handleMessage(msg);
		}
	};
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	
	public void dismissProgressDialog() {
		// Safe to call when no dialog was created or it is already closed.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
        
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		huluxia.toast(this);
		huluxia.toast(this);
		
		// Set before the SDK setup so the handler's toasts have a context.
		instance = this;
		/*----------------------------sdk----------------------------------------*/

			//创建处理计费回执的Handler
	        IAPHandler iapHandler = new IAPHandler(this);  
			//创建IAPListener
	        mListener = new IAPListener(this, iapHandler);
	        //创建Purchase对象
	        purchase = Purchase.getInstance();
	        try {
	            purchase.setAppInfo(APPID, APPKEY);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        //初始化， 传入IAPListener
	        try {
	            purchase.init(this, mListener);
	        } catch (Exception e) {
	            e.printStackTrace();
	            // If init fails the method returns here, so no canvas is set and the game never
	            // starts.
	            return;
	        }
	    /*----------------------------sdk----------------------------------------*/
		// 检测当前分辨率
		setFullScreen();
		if (canv == null)
			canv = new GameCanvas(this);
		
		setContentView(canv);	
		
		GameTools.initImageTool(this);
	}

	protected void onPause() {
		// Tells onResume that the draw thread was stopped and must be restarted.
		isPause = true;
		// Clears the loop flag first so the game thread can exit; join then waits for it to end
		// and tries again if interrupted.
		GameCanvas.threadrun = false;
		boolean retry = true;
		while (retry) {
			try {
				GameCanvas.gamethread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}

		GameCanvas.sound.paused(Sound.SOUND_M_OPEN);
		GameCanvas.sound.paused(Sound.SOUND_M_PLAY);
		
		// Only gameplay states are remembered; otherwise lastStatus keeps its old value.
		if (GameCanvas.gameStatus == GameCanvas.ST_PLAY
				|| GameCanvas.gameStatus == GameCanvas.ST_DEMO
				|| GameCanvas.gameStatus == GameCanvas.ST_PAUSE)
			GameCanvas.lastStatus = GameCanvas.gameStatus;

		super.onPause();
	}

	static boolean isPause = false;
	protected void onResume() {
		// On the first resume after onCreate isPause is false, so nothing is restarted here.
		if (isPause) {
			canv.startDrawThread();
			// Gameplay states resume the in-game track; anything else resumes the menu track.
			switch (GameCanvas.lastStatus) {
			case GameCanvas.ST_PLAY:
			case GameCanvas.ST_PAUSE:
			case GameCanvas.ST_DEMO:
				GameCanvas.sound.startPlayer(Sound.SOUND_M_PLAY);
				break;
			default:
				GameCanvas.sound.startPlayer(Sound.SOUND_M_OPEN);
				break;
			}

		}
		super.onResume();
	}

	/**
	 * 设置全屏
	 */
	public void setFullScreen() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        Display display = getWindowManager().getDefaultDisplay();
        // Full display size in pixels, stored in statics for other classes.
        actWidth = display.getWidth();
        actHeight = display.getHeight();
	}

	public void showToast(Context context, String toastStr) {
		Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
	}
	
}
