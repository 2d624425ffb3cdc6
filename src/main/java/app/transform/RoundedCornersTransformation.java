/*
 * Glide transformation that center-crops the source to the output aspect ratio and paints it into
 * a new ARGB_8888 bitmap with rounded corners. The crop is drawn through a clamped BitmapShader
 * shifted to the crop's origin, first as one rounded rectangle and then with square patches over
 * any corner whose flag is false. The result bitmap comes from Glide's pool and is returned
 * wrapped so that pool can reclaim it.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * Corner radius in output pixels; transform rescales it to crop pixels.
     */
    public float radius;
    public BitmapPool bitmapPool;
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        // Glide's shared pool supplies the target bitmap and later takes it back through the
        // returned resource.
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.roundTopLeft = true;
        this.roundTopRight = true;
        this.roundBottomLeft = true;
        this.roundBottomRight = true;
    }

    /**
     * TOP LEFT --------- TOP RIGHT
     * |                        |
     * |                        |
     * |                        |
     * BOTTOM LEFT ------ BOTTOM RIGHT
     *
     * @param radius            值
     * @param roundTopLeft      左上角
     * @param roundTopRight     右上角
     * @param roundBottomLeft   左下角
     * @param roundBottomRight  右下角
     */
    public RoundedCornersTransformation(Context context,float radius, boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.roundTopLeft = roundTopLeft;
        this.roundBottomLeft = roundBottomLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomRight = roundBottomRight;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width;
        int height;
        if (outWidth > outHeight) {// 缩小宽高
            width = bitmap.getWidth();
            // Keeps the full width and derives the height from the output ratio: source 1000x800
            // with output 400x200 gives a 1000x500 crop.
            height = (int) (bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                // When the crop is too tall for the source, the height is capped instead: source
                // 1000x400 with output 400x200 gives 800x400.
                width = (int) (bitmap.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {// 缩小宽高
            // The portrait case mirrors the landscape one: source 600x900 with output 200x400
            // gives 450x900, and a 300x900 source overflows and becomes 300x600.
            width = (int) (bitmap.getHeight() * ((float) outWidth / (float) outHeight));
            height = bitmap.getHeight();
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square target takes the shorter source side for both sides.
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }
        // Scales the radius from output pixels to crop pixels. Crop height 500, outHeight 200,
        // radius 10 gives 25.
        float radius = ((float) height / (float) outHeight) * this.radius;
        Bitmap destBitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (destBitmap == null) {
            destBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(destBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half the trimmed excess centers the crop: a 1000x500 crop of a 1000x800 source gives dx
        // 0 and dy 150.
        int dx = (bitmap.getWidth() - width) / 2;
        int dy = (bitmap.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by minus the offset makes canvas point 0,0 sample source point
            // dx,dy.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Redrawing a radius-sized square with the same shader refills the rounded-off corner with
        // image pixels, leaving that corner sharp.
        if (!roundTopLeft)
            canvas.drawRect(0, 0, radius, radius, paint);
        if (!roundTopRight)
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        if (!roundBottomLeft)
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        if (!roundBottomRight)
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        // Wrapping with the pool lets Glide return the bitmap to it when the resource is released.
        return BitmapResource.obtain(destBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
