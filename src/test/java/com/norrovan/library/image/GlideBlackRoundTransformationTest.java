/*
 * Runs GlideBlackRoundTransformation on a solid red 100×60 bitmap with native graphics, so real
 * pixels can be read back; a BitmapPoolAdapter supplies new bitmaps. The corner pixel must be
 * fully transparent and the centre opaque with equal red and blue, which pure red (255 red, 0
 * blue) could not give: its colour has been removed.
 */
package com.norrovan.library.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The grey, rounded picture that the silent skin's banner shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideBlackRoundTransformationTest {

    @Test
    public void aPictureTurnsGreyWithTransparentCorners() {
        Bitmap red = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap shown = new GlideBlackRoundTransformation(RuntimeEnvironment.getApplication(), 10)
                .transform(new BitmapPoolAdapter(), red, 100, 60);

        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        int middle = shown.getPixel(50, 30);
        assertEquals(255, Color.alpha(middle));
        assertEquals(Color.red(middle), Color.blue(middle));
    }
}
