package com.seldelix.new_comera_20.entitys;

import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames offered by the frame screen, as drawable resource ids.
 */
public class HeadDataBean {

    /**
     * Builds a new mutable list of four ids on every call, so changing it affects no other caller.
     */
    public static List<Integer> getFrameList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.frame_1);
        list.add(R.drawable.frame_2);
        list.add(R.drawable.frame_3);
        list.add(R.drawable.frame_4);
        return list;
    }
}
