package cmcc.cj_sun_vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	@Test
	public void gameActivityStartsOnTheOpeningScreen() throws Exception {
		GameHost host = new GameHost();
		host.waitMs(1500);
		assertSame(GameActivity.instance, host.controller.get());
		assertEquals(854, GameActivity.actWidth);
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		// The opening screen's picture has been drawn.
		assertNotEquals(Color.BLACK, host.frame().getPixel(427, 240));
		host.close();
	}
}
