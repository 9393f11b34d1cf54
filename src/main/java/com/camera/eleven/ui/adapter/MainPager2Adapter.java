/*
 * Feeds a fixed list of already built fragments to a ViewPager2, one page per fragment in list
 * order. Page ids are the fragments' hash codes, and containsItem answers from the same codes, so
 * the base adapter can match saved pages to these instances.
 */
package com.camera.eleven.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {
    /**
     * The constructor fills this list from the caller's list, so later changes to the caller's
     * list do not reach the pager.
     */
    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> fragmentList) {
        super(fragmentActivity);
        list.clear();
        list.addAll(fragmentList);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids are the fragments' hash codes, as getItemId gives them.
        for (Fragment fragment : list) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one, so a position always shows
        // the same fragment object.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }
}
