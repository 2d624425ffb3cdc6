/*
 * Checks that Glide is wired to the app's own module: requests made through Glide come back as the
 * app's request manager and builder types, the bitmap pool is sized from the heap limit, and the
 * rounded-corners transformation crops to a square.
 */
package app.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tellevex.ImageRequestBuilder;
import app.tellevex.ImageRequestManager;
import app.transform.RoundedCornersTransformation;

@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {
    @Test
    public void glideUsesTheAppModuleAndItsCacheSizes() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Glide.with(context) instanceof ImageRequestManager);
        assertTrue(Glide.with(context).asBitmap() instanceof ImageRequestBuilder);
        // The pool gets one eighth of the heap limit, so a 536870912-byte limit gives a pool of
        // 67108864 bytes.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, Glide.get(context).getBitmapPool().getMaxSize());
    }

    @Test
    public void roundedCornersCropATallPictureToASquareOfItsWidth() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        Bitmap square = new RoundedCornersTransformation(context, 10)
                .transform(context, BitmapResource.obtain(tall, Glide.get(context).getBitmapPool()), 50, 50).get();
        // The 50 x 50 target does not set the size: a 100 x 200 picture comes back 100 x 100, a
        // square as wide as the picture.
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());
    }
}
