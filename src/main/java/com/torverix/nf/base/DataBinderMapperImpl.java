/*
 * Maps layout resource ids to the generated binding classes for this module's twelve data-binding
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index
 * from 1 to 12. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding. getLayoutId does the reverse,
 * from a tag string to a layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies hands two further mappers to the data-binding runtime to be consulted
 * alongside this one.
 */
package com.torverix.nf.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.databinding.HnfFAlertBindingImpl;
import com.torverix.nf.base.databinding.HnfFAlertCancelNConfirmBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrActivityBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrAlienBackInfoBottomSheetBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrAlienInfoBottomSheetBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrPassportInfoBottomSheetBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrReaderAlienBackFragmentBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrReaderAlienFragmentBindingImpl;
import com.torverix.nf.base.databinding.HnfFOcrReaderPassportFragmentBindingImpl;
import com.torverix.nf.base.databinding.HnfFResidenceItemBindingImpl;
import com.torverix.nf.base.databinding.HnfFResidenceSelectBottomSheetBindingImpl;
import com.torverix.nf.base.databinding.VideoConsultingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not own.
   */
  private static final int LAYOUT_HNFFALERT = 1;

  private static final int LAYOUT_HNFFALERTCANCELNCONFIRM = 2;

  private static final int LAYOUT_HNFFOCRACTIVITY = 3;

  private static final int LAYOUT_HNFFOCRALIENBACKINFOBOTTOMSHEET = 4;

  private static final int LAYOUT_HNFFOCRALIENINFOBOTTOMSHEET = 5;

  private static final int LAYOUT_HNFFOCRPASSPORTINFOBOTTOMSHEET = 6;

  private static final int LAYOUT_HNFFOCRREADERALIENBACKFRAGMENT = 7;

  private static final int LAYOUT_HNFFOCRREADERALIENFRAGMENT = 8;

  private static final int LAYOUT_HNFFOCRREADERPASSPORTFRAGMENT = 9;

  private static final int LAYOUT_HNFFRESIDENCEITEM = 10;

  private static final int LAYOUT_HNFFRESIDENCESELECTBOTTOMSHEET = 11;

  private static final int LAYOUT_VIDEOCONSULTING = 12;

  /**
   * Keyed by layout resource id and sized for the twelve entries registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_alert, LAYOUT_HNFFALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_alert_cancel_n_confirm, LAYOUT_HNFFALERTCANCELNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_activity, LAYOUT_HNFFOCRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_alien_back_info_bottom_sheet, LAYOUT_HNFFOCRALIENBACKINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_alien_info_bottom_sheet, LAYOUT_HNFFOCRALIENINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_passport_info_bottom_sheet, LAYOUT_HNFFOCRPASSPORTINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_reader_alien_back_fragment, LAYOUT_HNFFOCRREADERALIENBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_reader_alien_fragment, LAYOUT_HNFFOCRREADERALIENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_ocr_reader_passport_fragment, LAYOUT_HNFFOCRREADERPASSPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_residence_item, LAYOUT_HNFFRESIDENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hnf_f_residence_select_bottom_sheet, LAYOUT_HNFFRESIDENCESELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_consulting, LAYOUT_VIDEOCONSULTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // A layout id from another module misses this table and yields 0, so the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag is rejected before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag variant. Any other tag on a known layout raises
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_HNFFALERT: {
          if("layout/hnf_f_alert_0".equals(tag)) {
            return new HnfFAlertBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFALERTCANCELNCONFIRM: {
          if("layout/hnf_f_alert_cancel_n_confirm_0".equals(tag)) {
            return new HnfFAlertCancelNConfirmBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_alert_cancel_n_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRACTIVITY: {
          if("layout/hnf_f_ocr_activity_0".equals(tag)) {
            return new HnfFOcrActivityBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRALIENBACKINFOBOTTOMSHEET: {
          if("layout/hnf_f_ocr_alien_back_info_bottom_sheet_0".equals(tag)) {
            return new HnfFOcrAlienBackInfoBottomSheetBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_alien_back_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRALIENINFOBOTTOMSHEET: {
          if("layout/hnf_f_ocr_alien_info_bottom_sheet_0".equals(tag)) {
            return new HnfFOcrAlienInfoBottomSheetBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_alien_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRPASSPORTINFOBOTTOMSHEET: {
          if("layout/hnf_f_ocr_passport_info_bottom_sheet_0".equals(tag)) {
            return new HnfFOcrPassportInfoBottomSheetBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_passport_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRREADERALIENBACKFRAGMENT: {
          if("layout/hnf_f_ocr_reader_alien_back_fragment_0".equals(tag)) {
            return new HnfFOcrReaderAlienBackFragmentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_reader_alien_back_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRREADERALIENFRAGMENT: {
          if("layout/hnf_f_ocr_reader_alien_fragment_0".equals(tag)) {
            return new HnfFOcrReaderAlienFragmentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_reader_alien_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFOCRREADERPASSPORTFRAGMENT: {
          if("layout/hnf_f_ocr_reader_passport_fragment_0".equals(tag)) {
            return new HnfFOcrReaderPassportFragmentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_ocr_reader_passport_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFRESIDENCEITEM: {
          if("layout/hnf_f_residence_item_0".equals(tag)) {
            return new HnfFResidenceItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_residence_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HNFFRESIDENCESELECTBOTTOMSHEET: {
          if("layout/hnf_f_residence_select_bottom_sheet_0".equals(tag)) {
            return new HnfFResidenceSelectBottomSheetBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hnf_f_residence_select_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONSULTING: {
          if("layout/video_consulting_0".equals(tag)) {
            return new VideoConsultingBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_consulting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh instance of each dependency mapper is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.ixvotec.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class, so it is built only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder, mapping each "_0" tag back to its
     * layout id. Like InnerBrLookup, it is built on first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/hnf_f_alert_0", R.layout.hnf_f_alert);
      sKeys.put("layout/hnf_f_alert_cancel_n_confirm_0", R.layout.hnf_f_alert_cancel_n_confirm);
      sKeys.put("layout/hnf_f_ocr_activity_0", R.layout.hnf_f_ocr_activity);
      sKeys.put("layout/hnf_f_ocr_alien_back_info_bottom_sheet_0", R.layout.hnf_f_ocr_alien_back_info_bottom_sheet);
      sKeys.put("layout/hnf_f_ocr_alien_info_bottom_sheet_0", R.layout.hnf_f_ocr_alien_info_bottom_sheet);
      sKeys.put("layout/hnf_f_ocr_passport_info_bottom_sheet_0", R.layout.hnf_f_ocr_passport_info_bottom_sheet);
      sKeys.put("layout/hnf_f_ocr_reader_alien_back_fragment_0", R.layout.hnf_f_ocr_reader_alien_back_fragment);
      sKeys.put("layout/hnf_f_ocr_reader_alien_fragment_0", R.layout.hnf_f_ocr_reader_alien_fragment);
      sKeys.put("layout/hnf_f_ocr_reader_passport_fragment_0", R.layout.hnf_f_ocr_reader_passport_fragment);
      sKeys.put("layout/hnf_f_residence_item_0", R.layout.hnf_f_residence_item);
      sKeys.put("layout/hnf_f_residence_select_bottom_sheet_0", R.layout.hnf_f_residence_select_bottom_sheet);
      sKeys.put("layout/video_consulting_0", R.layout.video_consulting);
    }
  }
}
