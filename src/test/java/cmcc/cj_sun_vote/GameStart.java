package cmcc.cj_sun_vote;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the game from the command line; not a test, so surefire's default run skips it:
 * <pre>mvn -B -q test -Dtest=GameStart -Dsteps="wait 2000; tap 427 240; wait 1000"</pre>
 * Steps, separated by ';': tap X Y, hold X Y, release, back, wait MS, button N, item N, pause,
 * resume. After each step the latest frame goes to target/screens/NN-step.png, and the toasts and
 * dialogs shown meanwhile are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {
	@Test
	public void play() throws Exception {
		GameHost host = new GameHost();
		report(host, 0, "start");
		String[] steps = System.getProperty("steps", "wait 2000").split(";");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i].trim();
			if (step.isEmpty()) {
				continue;
			}
			String[] w = step.split("\\s+");
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "hold":
				host.hold(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "release":
				host.release();
				break;
			case "back":
				host.back();
				break;
			case "wait":
				host.waitMs(Long.parseLong(w[1]));
				break;
			case "button":
				host.button(Integer.parseInt(w[1]));
				break;
			case "item":
				host.item(Integer.parseInt(w[1]));
				break;
			case "pause":
				host.pause();
				break;
			case "resume":
				host.resume();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			report(host, i + 1, step);
		}
		host.close();
	}

	private static void report(GameHost host, int n, String step) throws Exception {
		File png = new File(String.format("target/screens/%02d-%s.png", n, step.replaceAll("\\W+", "_")));
		host.save(png);
		System.out.println(png + "  (status " + GameCanvas.gameStatus + ")");
		for (String line : host.news()) {
			System.out.println("    " + line);
		}
	}
}
