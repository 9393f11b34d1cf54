package com.seldelix.new_comera_20.entitys;

/**
 * One item of the camera's filter strip: its label, its thumbnail, the key of the CameraView
 * filter it applies and whether it is the selected one.
 */
public class FilterEntity {
    private String name;
    private int img;
    private String key;
    /**
     * Starts false and is the only field with a setter; name, thumbnail and key are fixed at
     * construction.
     */
    private boolean checked;

    public FilterEntity(String name, int img, String key) {
        this.name = name;
        this.img = img;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
