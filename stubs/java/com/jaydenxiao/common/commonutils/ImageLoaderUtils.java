// Stands in for com.jaydenxiao.common.commonutils.ImageLoaderUtils (common library). Nothing is
// fetched: the view shows a placeholder (a local file path is decoded) and keeps the URL as its
// R.id.image_url tag.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jaydenxiao.common.R;

import java.io.File;

public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        imageView.setTag(R.id.image_url, url);
        if (url != null && new File(url).isFile()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(url));
        } else {
            imageView.setImageResource(R.drawable.ic_empty_picture);
        }
    }

    public static void displayRound(Context context, ImageView imageView, String url) {
        imageView.setTag(R.id.image_url, url);
        imageView.setImageResource(R.drawable.toux2);
    }
}
