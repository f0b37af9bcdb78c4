/*
 * Maps this module's eight data-binding layouts to their binding classes, in both directions.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one accepted string
 * for that layout and constructs the matching *BindingImpl. getLayoutId does the reverse, from tag
 * string to R.layout id, using InnerLayoutIdLookup. convertBrIdToString names BR variable ids, and
 * collectDependencies adds the base-adapters mapper as the only dependency.
 */
package kr.co.callevio.mini;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.callevio.mini.databinding.ActivityMiniCheckPwCharBindingImpl;
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwFourBindingImpl;
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwSixBindingImpl;
import kr.co.callevio.mini.databinding.ActivityMiniInputPrnBindingImpl;
import kr.co.callevio.mini.databinding.DialogMiniNoTitleBindingImpl;
import kr.co.callevio.mini.databinding.FragmentMiniContentsBindingImpl;
import kr.co.callevio.mini.databinding.FragmentMiniDialogWebBindingImpl;
import kr.co.callevio.mini.databinding.FragmentMiniMainWebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not a layout of this mapper" and the "> 0" test in getDataBinder depends on no constant
   * being 0.
   */
  private static final int LAYOUT_ACTIVITYMINICHECKPWCHAR = 1;

  private static final int LAYOUT_ACTIVITYMINICHECKPWFOUR = 2;

  private static final int LAYOUT_ACTIVITYMINICHECKPWSIX = 3;

  private static final int LAYOUT_ACTIVITYMINIINPUTPRN = 4;

  private static final int LAYOUT_DIALOGMININOTITLE = 5;

  private static final int LAYOUT_FRAGMENTMINICONTENTS = 6;

  private static final int LAYOUT_FRAGMENTMINIDIALOGWEB = 7;

  private static final int LAYOUT_FRAGMENTMINIMAINWEB = 8;

  /**
   * Capacity 8 matches the eight put calls below; each R.layout id maps to a distinct constant
   * from 1 to 8.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.activity_mini_check_pw_char, LAYOUT_ACTIVITYMINICHECKPWCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.activity_mini_check_pw_four, LAYOUT_ACTIVITYMINICHECKPWFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.activity_mini_check_pw_six, LAYOUT_ACTIVITYMINICHECKPWSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.activity_mini_input_prn, LAYOUT_ACTIVITYMINIINPUTPRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.dialog_mini_no_title, LAYOUT_DIALOGMININOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.fragment_mini_contents, LAYOUT_FRAGMENTMINICONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.fragment_mini_dialog_web, LAYOUT_FRAGMENTMINIDIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.callevio.mini.R.layout.fragment_mini_main_web, LAYOUT_FRAGMENTMINIMAINWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mini_main_web yields 8 and reaches the last case; a layout id
    // from another module yields 0 and falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag throws, instead of returning null as an unknown
      // layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag; any other tag on a known layout throws
      // IllegalArgumentException, so a view inflated from a different layout cannot get the wrong
      // binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMINICHECKPWCHAR: {
          if ("layout/activity_mini_check_pw_char_0".equals(tag)) {
            return new ActivityMiniCheckPwCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_check_pw_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINICHECKPWFOUR: {
          if ("layout/activity_mini_check_pw_four_0".equals(tag)) {
            return new ActivityMiniCheckPwFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_check_pw_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINICHECKPWSIX: {
          if ("layout/activity_mini_check_pw_six_0".equals(tag)) {
            return new ActivityMiniCheckPwSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_check_pw_six is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIINPUTPRN: {
          if ("layout/activity_mini_input_prn_0".equals(tag)) {
            return new ActivityMiniInputPrnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_input_prn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMININOTITLE: {
          if ("layout/dialog_mini_no_title_0".equals(tag)) {
            return new DialogMiniNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mini_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINICONTENTS: {
          if ("layout/fragment_mini_contents_0".equals(tag)) {
            return new FragmentMiniContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIDIALOGWEB: {
          if ("layout/fragment_mini_dialog_web_0".equals(tag)) {
            return new FragmentMiniDialogWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_dialog_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIMAINWEB: {
          if ("layout/fragment_mini_main_web_0".equals(tag)) {
            return new FragmentMiniMainWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_main_web is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id outside the eight; no case that matches returns without
    // building a binding or throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with a known layout and a non-null tag this method
      // still returns null, because none of the eight layouts is handled here as a multi-root
      // binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_mini_no_title_0" returns R.layout.dialog_mini_no_title; the same
    // name without the "_0" suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5, so unknown ids come back as null,
    // not as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is a new instance on each call; the list has exactly one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first use of sKeys, so the id-to-name table is built
   * only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 5 are dense; id 0 is "_all", the catch-all id that the bindings test fieldId
     * against.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentsVm");
      sKeys.put(2, "dialog");
      sKeys.put(3, "dialogVm");
      sKeys.put(4, "nfilterVm");
      sKeys.put(5, "titleVm");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder accepts, so both lookups must be changed
   * together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_mini_check_pw_char_0", kr.co.callevio.mini.R.layout.activity_mini_check_pw_char);
      sKeys.put("layout/activity_mini_check_pw_four_0", kr.co.callevio.mini.R.layout.activity_mini_check_pw_four);
      sKeys.put("layout/activity_mini_check_pw_six_0", kr.co.callevio.mini.R.layout.activity_mini_check_pw_six);
      sKeys.put("layout/activity_mini_input_prn_0", kr.co.callevio.mini.R.layout.activity_mini_input_prn);
      sKeys.put("layout/dialog_mini_no_title_0", kr.co.callevio.mini.R.layout.dialog_mini_no_title);
      sKeys.put("layout/fragment_mini_contents_0", kr.co.callevio.mini.R.layout.fragment_mini_contents);
      sKeys.put("layout/fragment_mini_dialog_web_0", kr.co.callevio.mini.R.layout.fragment_mini_dialog_web);
      sKeys.put("layout/fragment_mini_main_web_0", kr.co.callevio.mini.R.layout.fragment_mini_main_web);
    }
  }
}
