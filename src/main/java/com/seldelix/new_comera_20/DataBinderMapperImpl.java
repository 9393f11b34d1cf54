/*
 * Turns inflated Android views into their generated data-binding classes, and translates between
 * layout resource ids, root view tag strings and binding property names. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small local number, and getDataBinder
 * switches on that number. The root view's tag must then equal the matching "layout/<name>_0"
 * string before the binding is built. getLayoutId goes the other way, from tag string to R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies hands the data-binding framework two further mappers to consult.
 */
package com.seldelix.new_comera_20;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.eleven.databinding.ActivityPhotoBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityFrameBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityLayoutJigsawBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityMainBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityMineBindingImpl;
import com.seldelix.new_comera_20.databinding.ActivityWallpaperShowBindingImpl;
import com.seldelix.new_comera_20.databinding.FraMain01BindingImpl;
import com.seldelix.new_comera_20.databinding.FraMain02BindingImpl;
import com.seldelix.new_comera_20.databinding.FraMain03BindingImpl;
import com.seldelix.new_comera_20.databinding.FraMainMyBindingImpl;
import com.seldelix.new_comera_20.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_comera_20.databinding.RecItemFrameBindingImpl;
import com.seldelix.new_comera_20.databinding.RecItemWallpaperBindingImpl;
import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout gets a local number from 1 to 15, and 0 is left unused. SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads that 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYFRAME = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLAYOUTJIGSAW = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMINE = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 7;

  private static final int LAYOUT_FRAMAIN01 = 8;

  private static final int LAYOUT_FRAMAIN02 = 9;

  private static final int LAYOUT_FRAMAIN03 = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_LAYOUTTITLE = 12;

  private static final int LAYOUT_RECITEMFRAME = 13;

  private static final int LAYOUT_RECITEMWALLPAPER = 14;

  private static final int LAYOUT_ACTIVITYPHOTO = 15;

  /**
   * The capacity of 15 matches the 15 layouts. The values must stay nonzero and match the switch
   * cases in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are generated R.layout resource ids and values are the local numbers above. Each of the
    // 15 layouts is put once, so a lookup for any other id returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_jigsaw, LAYOUT_ACTIVITYLAYOUTJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_frame, LAYOUT_RECITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_wallpaper, LAYOUT_RECITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
  }

  /**
   * Builds the binding for a single-root layout. The layout id picks a case, and the view's tag
   * must confirm the view was inflated from that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fra_main_02 maps to 9, so the switch below takes case LAYOUT_FRAMAIN02. An
    // id outside the table gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. A known layout
      // whose root has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed "layout/<name>_0" string, the same strings
      // InnerLayoutIdLookup holds. equals is called on the literal, so a tag that is not an equal
      // String fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // A known layout with a different tag throws instead of returning null, so a view from
          // another layout is never bound with this class.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAME: {
          if ("layout/activity_frame_0".equals(tag)) {
            return new ActivityFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJIGSAW: {
          if ("layout/activity_layout_jigsaw_0".equals(tag)) {
            return new ActivityLayoutJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMFRAME: {
          if ("layout/rec_item_frame_0".equals(tag)) {
            return new RecItemFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMWALLPAPER: {
          if ("layout/rec_item_wallpaper_0".equals(tag)) {
            return new RecItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_wallpaper is invalid. Received: " + tag);
        }
        // This binding class is imported from the com.camera.eleven.databinding package, unlike
        // the others, but it is matched by tag in the same way.
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. All 15 local numbers have
    // a case, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag, for example "layout/activity_main_0", to
   * R.layout.activity_main. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, and unboxing it would throw, so it is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. The tag is taken from the first view
   * only.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout id whose first view has a tag still ends in null. A
      // null tag on that view throws before reaching this point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the property name stored for a binding id. SparseArray.get yields null for a missing
   * key, so ids outside 0 to 5 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, the androidx base adapters mapper and the com.viterbi.common one.
   * They come in a new list with new instances on each call, and the list's initial capacity of 2
   * matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids 0 to 5 and their names, read by convertBrIdToString. Id 0, "_all", is the
   * data-binding entry that stands for every property at once.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 6 matches the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      // "OnClickListener" and "onClickListener" differ only in case, so they are separate names
      // with separate ids, 1 and 2.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
      sKeys.put(5, "totalCacheSize");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Its keys must be the same strings
   * the switch in getDataBinder compares, or a tag found here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds fifteen entries, one per layout, the same set as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Only these exact keys are stored, so a tag with any suffix other than "_0" makes
      // getLayoutId return 0.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_frame_0", R.layout.activity_frame);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_layout_jigsaw_0", R.layout.activity_layout_jigsaw);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_wallpaper_show_0", R.layout.activity_wallpaper_show);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/rec_item_frame_0", R.layout.rec_item_frame);
      sKeys.put("layout/rec_item_wallpaper_0", R.layout.rec_item_wallpaper);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
    }
  }
}
