// Stand-in for OkGo's Progress: the state of one download, saved so it outlives the app.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String fileName;
    public String filePath;
    /** Done part, 0 to 1. */
    public float fraction;
    /** Bytes in all, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public int priority;
    public Serializable extra1;
    public Serializable extra2;
    /** What made the download fail (status ERROR). */
    public transient Throwable exception;
}
