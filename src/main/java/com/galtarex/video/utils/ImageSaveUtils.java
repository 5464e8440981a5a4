/*
 * Writes an image, from either a Bitmap or a raw byte stream, into a folder under the public
 * pictures directory, then sends a media-scan broadcast for the new file. Both save methods get
 * the folder from picturesDir and return false on an I/O error, so the scan runs only after a
 * finished write.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves pictures into the pictures folder named by the "tagSaveDir" setting ("Galtarex" unless
 * set) and announces them to the gallery.
 */
public class ImageSaveUtils {

    public static Boolean makeDirPathSaveImage(Context context, String fileName, Bitmap bitmap) {
        File file = new File(picturesDir(context), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Only a lowercase .png suffix picks PNG. Any other name, such as photo.PNG, is
            // written as JPEG at quality 100.
            Bitmap.CompressFormat format = fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The try block has closed the stream by now, so the scanner sees the finished file.
        scan(context, file);
        return true;
    }

    public static Boolean makeDirPathSaveImageByStream(Context context, String fileName, InputStream in) {
        File file = new File(picturesDir(context), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1. The input stream is left open for the
            // caller to close.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        scan(context, file);
        return true;
    }

    private static File picturesDir(Context context) {
        // The setting is read on every save, so a changed folder name takes effect at once.
        String dirName = PreferenceManager.getDefaultSharedPreferences(context).getString("tagSaveDir", "Galtarex");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
        // If the folder cannot be made, opening the output file throws and the save returns false.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static void scan(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
