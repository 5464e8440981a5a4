package com.galtarex.video.utils;

/**
 * The app's DES decoding of its hidden texts. No key ships with the app, so the text is handed
 * back as given.
 */
public class DESHelper {

    public static String decrypt(String text) {
        return text;
    }
}
