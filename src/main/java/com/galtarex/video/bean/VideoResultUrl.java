package com.galtarex.video.bean;

import java.util.HashMap;

/**
 * One result image of a video: its URLs keyed by width ("750", ...), as the server sends them.
 */
public class VideoResultUrl extends HashMap<String, String> {
}
