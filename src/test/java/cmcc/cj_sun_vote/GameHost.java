package cmcc.cj_sun_vote;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the device's part for GameActivity under Robolectric. The test class needs
 * {@code @Config(qualifiers = GameHost.QUALIFIERS)} and {@code @GraphicsMode(NATIVE)}.
 * <ul>
 * <li>Every sound gets media info, so Sound's players can be created.</li>
 * <li>GameCanvas.sfh becomes a holder whose lockCanvas draws on an 854 x 480 bitmap; each
 * unlockCanvasAndPost keeps that frame. surfaceCreated is then called as the system does, so the
 * game's own TutorialThread draws in real time.</li>
 * <li>Positions are in the 854 x 480 layout. Each step ends by running the main looper.</li>
 * <li>Dialogs, also those that the drawing thread shows on its own Looper, are found in
 * ShadowDialog's list of shown dialogs and answered on the thread that owns them, through the
 * dialog's own handler.</li>
 * </ul>
 */
public class GameHost {
	public static final String QUALIFIERS = "w854dp-h480dp-land-mdpi";
	public static final int W = 854, H = 480;

	public final ActivityController<GameActivity> controller;
	private final Bitmap back = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
	private final Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
	private float heldX, heldY;
	private boolean held;
	private int toastsSeen, dialogsSeen;

	/** The game's classes whose statics hold its state; the Data tables are read only. */
	private static final Class<?>[] STATEFUL = { GameActivity.class, GameCanvas.class, Engine.class,
			GameTools.class, cmcc.cj_sun_vote.Map.class, Rocker.class, Enemy.class, Bullet.class,
			Effect.class, Item.class, GameSprite.class };
	private static Map<Field, Object> fresh;

	public GameHost() {
		newProcess();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		frame.eraseColor(Color.BLACK);
		GameCanvas.sfh = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, m, args) -> {
					switch (m.getName()) {
					case "lockCanvas":
						return new Canvas(back);
					case "unlockCanvasAndPost":
						synchronized (frame) {
							new Canvas(frame).drawBitmap(back, 0, 0, null);
						}
					}
					return null;
				});
		GameCanvas.me.surfaceCreated(GameCanvas.sfh);
		idle(0);
	}

	/**
	 * On a device each launch is a new process. Tests share one, so the game's statics go back to
	 * what the first launch found, after the last host's drawing thread has stopped.
	 */
	private static void newProcess() {
		try {
			if (GameCanvas.gamethread != null) {
				GameCanvas.threadrun = false;
				GameCanvas.gamethread.join(1000);
			}
			boolean first = fresh == null;
			if (first) {
				fresh = new HashMap<>();
			}
			for (Class<?> c : STATEFUL) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (!Modifier.isStatic(m) || Modifier.isFinal(m) && !f.getType().isArray()) {
						continue;
					}
					f.setAccessible(true);
					if (first) {
						fresh.put(f, copy(f.get(null)));
					} else if (Modifier.isFinal(m)) {
						copyInto(f.get(null), fresh.get(f));
					} else {
						f.set(null, copy(fresh.get(f)));
					}
				}
			}
		} catch (ReflectiveOperationException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object copy(Object v) {
		if (v instanceof Vector) {
			return new Vector<>((Vector<?>) v);
		}
		if (v == null || !v.getClass().isArray()) {
			return v;
		}
		Object c = Array.newInstance(v.getClass().getComponentType(), Array.getLength(v));
		copyInto(c, v);
		return c;
	}

	private static void copyInto(Object dst, Object src) {
		if (dst == null || src == null) {
			return;
		}
		if (dst.getClass().getComponentType().isPrimitive()) {
			System.arraycopy(src, 0, dst, 0, Array.getLength(src));
			return;
		}
		for (int i = 0; i < Array.getLength(src); i++) {
			Array.set(dst, i, copy(Array.get(src, i)));
		}
	}

	/** ACTION_DOWN then ACTION_UP; while a point is held, as a second pointer. */
	public void tap(float x, float y) {
		if (held) {
			touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, heldX, heldY, x, y);
			touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, heldX, heldY, x, y);
		} else {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
		}
	}

	/** Puts a finger down and keeps it there until release. */
	public void hold(float x, float y) {
		heldX = x;
		heldY = y;
		held = true;
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release() {
		held = false;
		touch(MotionEvent.ACTION_UP, heldX, heldY);
	}

	public void back() {
		GameCanvas.me.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	/** Lets ms of real time pass for the drawing thread while the main looper runs along. */
	public void waitMs(long ms) {
		for (long left = ms; left > 0; left -= 10) {
			try {
				Thread.sleep(Math.min(left, 10));
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			idle(Math.min(left, 10));
		}
		idle(0);
	}

	/**
	 * Waits, as waitMs does, until the condition holds, for up to maxMs; returns whether it held.
	 * Tests wait on what the game does rather than on fixed times, which a busy machine stretches.
	 */
	public boolean waitFor(java.util.function.BooleanSupplier condition, long maxMs) {
		for (long t = 0; t < maxMs; t += 10) {
			if (condition.getAsBoolean()) {
				return true;
			}
			waitMs(10);
		}
		return condition.getAsBoolean();
	}

	/** From the opening screen, once a tap counts there, to the main menu once it has slid in. */
	public void toMenu() {
		until(() -> GameCanvas.gameIndex > 31, 20000, "opening screen");
		tap(427, 240);
		menuReady();
	}

	/** Waits until the main menu has slid in and takes taps. */
	public void menuReady() {
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_MENU && index() == 5, 20000, "menu");
	}

	/** From the main menu, once it has slid in, to the level select once it has slid in. */
	public void toLevels() {
		menuReady();
		tap(712, 156);
		until(() -> GameCanvas.gameStatus == GameCanvas.ST_RANK_CHOOSE && index() == 8, 20000, "level select");
	}

	/** From the main menu through the level select to the slot of story level rank + 1 on page 1. */
	public void chooseLevel(int rank) {
		toLevels();
		tap(277 + rank % 3 * 150, 135 + rank / 3 * 80);
	}

	/** Presses button n of the showing dialog: 1 positive, 2 negative, 3 neutral. */
	public void button(int n) {
		AlertDialog d = showing();
		answer(d, () -> d.getButton(-n).performClick());
	}

	/** Chooses row n (from 0, as the listener's which) of the showing list dialog. */
	public void item(int n) {
		AlertDialog d = showing();
		answer(d, () -> shadowOf(d).clickOnItem(n));
	}

	/** onPause, which waits for the drawing thread to end: never while it shows a dialog. */
	public void pause() {
		controller.pause();
		idle(0);
	}

	/** onResume, then surfaceCreated as the system calls it when the surface comes back. */
	public void resume() {
		controller.resume();
		GameCanvas.me.surfaceCreated(GameCanvas.sfh);
		idle(0);
	}

	/** A copy of the last frame that the drawing thread posted. */
	public Bitmap frame() {
		synchronized (frame) {
			return frame.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	public void save(File png) throws IOException {
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Toasts and dialogs shown since the last call, one line each. */
	public List<String> news() {
		List<String> out = new ArrayList<>();
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			out.add("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
		}
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
			Dialog d = dialogs.get(dialogsSeen);
			// The dialog is listed before its first show, which can take seconds, has finished.
			for (int i = 0; i < 500 && !d.isShowing() && !shadowOf(d).hasBeenDismissed(); i++) {
				waitMs(10);
			}
			out.add("dialog: " + describe(d));
		}
		return out;
	}

	/** Title, message, then buttons as [n] and rows as (n), the numbers that button and item take. */
	public static String describe(Dialog d) {
		if (!(d instanceof AlertDialog)) {
			return d.toString();
		}
		AlertDialog a = (AlertDialog) d;
		StringBuilder s = new StringBuilder();
		for (CharSequence text : new CharSequence[] { shadowOf(a).getTitle(), shadowOf(a).getMessage() }) {
			if (text != null && text.length() > 0) {
				s.append(s.length() > 0 ? " | " : "").append(text);
			}
		}
		for (int n = 1; n <= 3; n++) {
			Button b = a.getButton(-n);
			if (b != null && b.getText().length() > 0) {
				s.append(" [").append(n).append("] ").append(b.getText());
			}
		}
		CharSequence[] rows = a.getListView() == null || a.getListView().getAdapter() == null ? null : shadowOf(a).getItems();
		for (int i = 0; rows != null && i < rows.length; i++) {
			s.append(" (").append(i).append(") ").append(rows[i]);
		}
		return s.toString();
	}

	/** The latest dialog that is showing, waiting up to 5 s for one to finish showing. */
	public AlertDialog showing() {
		for (int t = 0; t < 500; t++, waitMs(10)) {
			List<Dialog> dialogs = ShadowDialog.getShownDialogs();
			for (int i = dialogs.size() - 1; i >= 0; i--) {
				if (dialogs.get(i).isShowing() && dialogs.get(i) instanceof AlertDialog) {
					return (AlertDialog) dialogs.get(i);
				}
			}
		}
		throw new IllegalStateException("no dialog is showing");
	}

	/** Stops the drawing thread and the loopers of dialogs that other threads show. */
	public void close() throws InterruptedException {
		GameCanvas.threadrun = false;
		GameCanvas.gamethread.join(1000);
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			Looper looper = ((Handler) ReflectionHelpers.getField(d, "mHandler")).getLooper();
			if (looper != Looper.getMainLooper()) {
				looper.quit();
			}
		}
	}

	/** Waits as waitFor does; fails the test, naming the screen and where the game is, if it never holds. */
	private void until(java.util.function.BooleanSupplier condition, long maxMs, String what) {
		if (!waitFor(condition, maxMs)) {
			throw new AssertionError(what + ", at status " + GameCanvas.gameStatus + " index " + index());
		}
	}

	/** The frame counter of the current screen, e.g. of its slide-in. */
	/** GameCanvas's frame counter of the current screen, e.g. the slide-ins' progress. */
	static int index() {
		return ReflectionHelpers.getStaticField(GameCanvas.class, "index");
	}

	/** Runs the click on the dialog's own thread, then waits up to 2 s for the dialog to close. */
	private void answer(Dialog d, Runnable click) {
		Handler h = ReflectionHelpers.getField(d, "mHandler");
		h.post(click);
		for (int i = 0; i < 200 && d.isShowing(); i++) {
			waitMs(10);
		}
	}

	private void touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			// GameCanvas scales raw positions by 854 / actWidth and 480 / actHeight.
			coords[i].x = xy[2 * i] * GameActivity.actWidth / W;
			coords[i].y = xy[2 * i + 1] * GameActivity.actHeight / H;
		}
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
		GameCanvas.me.onTouchEvent(e);
		e.recycle();
		idle(0);
	}

	/** Runs the main looper, moving its clock on by ms. */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
