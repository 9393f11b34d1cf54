/*
 * Supplies the camera filter picker: getFilterList builds the entries shown to the user, each a
 * label, a thumbnail drawable and the name of a CameraView Filters constant, and createFilter
 * turns such a name back into a new filter object.
 */
package com.seldelix.new_comera_20.common;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.seldelix.new_comera_20.entitys.FilterEntity;
import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's filters: one entry for each of CameraView's Filters, keyed by its name.
 */
public class FilterHelper {

    /**
     * A fresh list of 22 entries on each call; list order is display order.
     */
    public static List<FilterEntity> getFilterList() {
        List<FilterEntity> list = new ArrayList<>();
        // The first entry's key is NONE, the unfiltered preview.
        list.add(new FilterEntity("原图", R.drawable.filter_none, Filters.NONE.name()));
        list.add(new FilterEntity("自动", R.drawable.filter_auto_fix, Filters.AUTO_FIX.name()));
        list.add(new FilterEntity("黑白", R.drawable.filter_black_and_white, Filters.BLACK_AND_WHITE.name()));
        list.add(new FilterEntity("亮度", R.drawable.filter_brightness, Filters.BRIGHTNESS.name()));
        list.add(new FilterEntity("对比度", R.drawable.filter_contrast, Filters.CONTRAST.name()));
        list.add(new FilterEntity("交叉", R.drawable.filter_cross_process, Filters.CROSS_PROCESS.name()));
        list.add(new FilterEntity("纪实", R.drawable.filter_documentary, Filters.DOCUMENTARY.name()));
        list.add(new FilterEntity("双色", R.drawable.filter_duotone, Filters.DUOTONE.name()));
        list.add(new FilterEntity("补光", R.drawable.filter_fill_light, Filters.FILL_LIGHT.name()));
        list.add(new FilterEntity("伽马", R.drawable.filter_gamma, Filters.GAMMA.name()));
        list.add(new FilterEntity("颗粒", R.drawable.filter_grain, Filters.GRAIN.name()));
        list.add(new FilterEntity("灰度", R.drawable.filter_grayscale, Filters.GRAYSCALE.name()));
        list.add(new FilterEntity("色调", R.drawable.filter_hue, Filters.HUE.name()));
        list.add(new FilterEntity("反色", R.drawable.filter_invert_colors, Filters.INVERT_COLORS.name()));
        // Labels are display text only; lookups go through the key from name(), so relabelling
        // changes nothing else.
        list.add(new FilterEntity("LOMO", R.drawable.filter_lomoish, Filters.LOMOISH.name()));
        list.add(new FilterEntity("色调分离", R.drawable.filter_posterize, Filters.POSTERIZE.name()));
        list.add(new FilterEntity("饱和度", R.drawable.filter_saturation, Filters.SATURATION.name()));
        list.add(new FilterEntity("怀旧", R.drawable.filter_sepia, Filters.SEPIA.name()));
        list.add(new FilterEntity("锐化", R.drawable.filter_sharpness, Filters.SHARPNESS.name()));
        list.add(new FilterEntity("色温", R.drawable.filter_temperature, Filters.TEMPERATURE.name()));
        list.add(new FilterEntity("着色", R.drawable.filter_tint, Filters.TINT.name()));
        list.add(new FilterEntity("暗角", R.drawable.filter_vignette, Filters.VIGNETTE.name()));
        return list;
    }

    /**
     * valueOf needs an exact constant name: "SEPIA" gives Filters.SEPIA, an unknown key throws
     * IllegalArgumentException and null throws NullPointerException. Keys from getFilterList
     * always match, and newInstance builds a new filter each call.
     */
    public static Filter createFilter(String key) {
        return Filters.valueOf(key).newInstance();
    }
}
