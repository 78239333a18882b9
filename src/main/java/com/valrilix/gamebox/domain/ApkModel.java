package com.valrilix.gamebox.domain;

import java.io.Serializable;

/**
 * The game a download task carries in its extra1.
 */
public class ApkModel implements Serializable {
    public String id;
    public String name;
    public String packagename;
    public String iconUrl;
    public String url;
    public double discount;
    public int priority;
}
