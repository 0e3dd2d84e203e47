/*
 * Wraps Android logging under one tag, with constant flags that can silence each level separately.
 */
package cmcc.cj_sun_vote;

import android.util.Log;

public class LogTool {
	private static final String LOG_TAG = "dxGame";

	private static final boolean flag_isExit = false;						//exit调试
	private static final boolean flag_log = true;							//log 开关
	/**
	 * Each level flag is ANDed with flag_log, so setting flag_log false disables logD, logE and
	 * logI together.
	 */
	private static final boolean flag_logE = true && flag_log;				//logE
	private static final boolean flag_logI = true && flag_log;				//logI
	private static final boolean flag_logD = true && flag_log;				//logD

	public static void logD(String msg) {
		if (flag_logD) {
			Log.d(LOG_TAG, msg);
		}
	}

	public static void logE(String msg) {
		if (flag_logE) {
			Log.e(LOG_TAG, msg);
		}
	}
	
	public static void logI(String msg) {
		if (flag_logI) {
			Log.i(LOG_TAG, msg);
		}
	}

}
