/*
 * Keeps a fixed set of encoded strings as public constants for other classes to read. The class
 * holds no logic and never decodes them itself.
 */
package com.galtarex.video.constant;

public class SensitiveConstant {

    /**
     * Values are stored already encoded, so any replacement has to be produced with the same
     * encoding its readers expect, or those readers cannot use it.
     */
    public static final String zj = "IWbT1OUBRA4=";
    public static final String hm = "3LWSwLYcipA=";
    public static final String kj = "xY48y0gMmV0=";
    public static final String kjhm = "9svkSnZFdnnKD8O667buSA==";
    public static final String gl = "4CeNgDNqsjI=";
    public static final String jb = "PSNn+MgARAI=";
    public static final String gljb = "2rPUfQwpwldnVkh1mzNeNw==";
    public static final String fc3d = "WXwj9R+9jubLEqSMa1TJng==";
    public static final String dlt = "NcwtuI9Hdvhj9p3k7siiTA==";
    public static final String lhc = "4aV2zvVUOs0=";
    public static final String plw = "GS+xK2Smdqqog7jUfRDWig==";
    public static final String qlc = "Te/dD+QJVUpakba26NPOdA==";
    public static final String ssq = "K6JWmbGjug8YWQks+phCUw==";
    public static final String qxc = "fjrcj2+IiIJakba26NPOdA==";
    public static final String pls = "hfO8NnACs5Uojr/KKDE7oA==";
    public static final String jjiiang = "/8o1bZCp4RY=";
    public static final String cp = "VEsJoCqEERs=";
    public static final String glslogan ="LaRBrmdVvxIhNNECZB4NZTyP0aVg7VOjIW7gC/hsCwhqCpJEAj9Eiw==";
    public static final String glqxcjb = "LaRBrmdVvxIhNNECZB4NZbBKwH7s/E2H";
    public static final String weburl = "/excyO0khNEcTAQpoE8szg==";
}
