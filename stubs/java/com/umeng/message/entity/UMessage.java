package com.umeng.message.entity;

import java.util.Map;

/**
 * Stand-in for Umeng push's UMessage. A test (or the host) builds one with the fields the app
 * reads and hands it to the handler kept by PushAgent.
 */
public class UMessage {

    public String ticker;
    public String title;
    public String text;
    /** The raw payload of a custom message. */
    public String custom;
    /** Key/value extras; null when the message carries none. */
    public Map<String, String> extra;
    public int builder_id;
}
