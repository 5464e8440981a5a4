package com.galtarex.video.bean;

import java.util.HashMap;

/**
 * One entry of a video's player list, kept as the server sends it.
 */
public class PlayerList extends HashMap<String, Object> {
}
