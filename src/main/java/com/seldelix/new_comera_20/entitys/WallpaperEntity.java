package com.seldelix.new_comera_20.entitys;

import java.io.Serializable;

/**
 * One wallpaper of the list shipped with the app; it is passed to the detail screen as a
 * Serializable extra.
 */
public class WallpaperEntity implements Serializable {
    /**
     * Null until set by setUrl or filled by Gson from the "url" key.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
