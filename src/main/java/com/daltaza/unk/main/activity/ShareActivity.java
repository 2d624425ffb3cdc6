/*
 * Shows a full-screen share image whose long press saves a copy of the bundled share.png to
 * external storage. initViews hides the system bars, sizes the back button from the base class's
 * unitSize and loads the image through Glide. The long-press handler decodes the asset again
 * rather than reading the view. It then hands the bitmap to saveBitmap, which writes a uniquely
 * named PNG into the chosen folder and shows its path in a toast.
 */
package com.daltaza.unk.main.activity;

import com.bumptech.glide.util.Preconditions;
import app.util.AppUtils;
import app.text.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.daltaza.unk.R;

public class ShareActivity extends BaseActivity implements View.OnLongClickListener {
    public ImageView back;
    public ImageView img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void onInitData() {
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
    }

    @Override
    public void initViews() {
        int height;
        hideSystemBars();
        try {
            // The back button is a square 0.6 unitSize wide, placed half a unit from the left and
            // one unit from the top; with unitSize 100 that is 60 by 60 pixels at margins 50 and
            // 100.
            int width = (int) (this.unitSize * 0.6d);
            height = (int) (this.unitSize * 0.6d);
            RelativeLayout.LayoutParams back_layout = new RelativeLayout.LayoutParams(width, height);
            back_layout.setMargins(this.unitSize / 2, this.unitSize, 0, 0);
            this.back.setLayoutParams(back_layout);
            this.img.setOnLongClickListener(this);
            // The image is kept out of Glide's memory cache, so each load decodes it again.
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Preconditions.checkNotNull(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            Glide.with(this).asBitmap().load("file:///android_asset/share.png").apply(options).into(this.img);
            this.img.setDrawingCacheEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Hides the status and navigation bars (immersive mode on API 19+)
    public void hideSystemBars() {
        // Any failure here is swallowed so the screen still opens, including a null from
        // getSupportActionBar when the theme has no action bar.
        try {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                getSupportActionBar().hide();
            }
        } catch (Exception e) {
        }
    }


    public void onClick(View view) {
        finish();
    }


    @Override
    public boolean onLongClick(View view) {
        try {
            Bitmap bitmap;
            // Try-with-resources closes the asset stream once the bitmap is decoded. If the asset
            // fails to open, the outer IOException handler catches it and nothing is saved.
            try (InputStream in = getAssets().open("share.png")) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // The camera folder under DCIM is used only when it already exists as a directory; it
            // is never created here.
            String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                saveBitmap(bitmap, file);
            } else {
                // Fall back to <storage>/image when the camera folder is missing
                dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
                file = new File(dirPath);
                if (!file.exists() || (file.exists() && !file.isDirectory())) {
                    // If the directory still cannot be made, opening the stream in saveBitmap
                    // fails and is caught there, so no toast is shown.
                    file.mkdirs();
                }
                saveBitmap(bitmap, file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning false leaves the long press unconsumed, so the framework may still run its
        // other long-click handling.
        return false;
    }

    public final void saveBitmap(Bitmap bitmap, File dir) {
        // A fresh UUID in the name means repeated long presses add new files instead of
        // overwriting one.
        File imageFile = new File(dir, StringHelper.newBuilder("share").append(AppUtils.generateUuid()).append(".png").toString());
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            AppUtils.showToast("已保存:" + imageFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed whether or not writing succeeded; a null stream
            // means the file could not be opened.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
