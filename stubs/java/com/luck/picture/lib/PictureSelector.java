// Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: picks images with the
// device's own gallery or camera and turns the result into LocalMedia backed by a readable local file.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static Context appContext;
    static int chooseModel;
    static int maxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The picked (ClipData or data Uri) or captured (thumbnail Bitmap in extra "data") images, each copied into the cache dir. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike the library, which returns the list its own picker screen put in the Intent, this
        // stub builds it from the gallery's Uris or, only when there are none, the camera's
        // thumbnail; a null Intent gives an empty list.
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                if (list.size() >= maxSelectNum) {
                    break;
                }
                String local = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
                list.add(new LocalMedia(uri.toString(), local, chooseModel));
            }
            Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumb instanceof Bitmap) {
                File file = newCacheFile();
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                list.add(new LocalMedia(file.getPath(), file.getPath(), chooseModel));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String copyToCache(Uri uri) throws Exception {
        File file = newCacheFile();
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        out.close();
        return file.getPath();
    }

    private static File newCacheFile() {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg");
    }
}
