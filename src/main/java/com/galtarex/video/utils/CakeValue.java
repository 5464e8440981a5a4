package com.galtarex.video.utils;

/**
 * One item of CakeSurfaceView: its name, its value and its colour as a #RRGGBB string.
 */
public class CakeValue {
    private String itemType;
    private int itemValue;
    private String colors;

    public CakeValue(String itemType, int itemValue, String colors) {
        this.itemType = itemType;
        this.itemValue = itemValue;
        this.colors = colors;
    }

    public int getItemValue() {
        return itemValue;
    }

    public String getColors() {
        return colors;
    }
}
