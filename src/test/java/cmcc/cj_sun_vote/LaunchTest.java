package cmcc.cj_sun_vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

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

	@Test
	public void freeingACutOfAWholePictureKeepsThePictureDrawable() throws Exception {
		GameHost host = new GameHost();
		// The drawing thread stops, so only this test uses the picture cache.
		host.close();
		Canvas c = new Canvas(Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888));
		// The cut is clamped to the whole picture 386.
		GameTools.drawCutImage_paintAndMatrix(c, 386, 0, 0, 1000, 1000, null, new Matrix());
		// The picture is drawn again after 1.5 s, the cut is not, so the cut alone is freed at 2 s.
		Thread.sleep(1600);
		GameTools.drawImage(c, null, 386, 0, 0, 0, 20);
		Thread.sleep(500);
		GameTools.recycleBitmaps();
		assertFalse(GameTools.bitmap[386].isRecycled());
	}
}
