package app.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tellevex.ImageRequestBuilder;
import app.tellevex.ImageRequestManager;

@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {
    @Test
    public void glideUsesTheAppModuleAndItsCacheSizes() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Glide.with(context) instanceof ImageRequestManager);
        assertTrue(Glide.with(context).asBitmap() instanceof ImageRequestBuilder);
        assertEquals(Runtime.getRuntime().maxMemory() / 8, Glide.get(context).getBitmapPool().getMaxSize());
    }
}
