/*
 * Maps a layout id and its root view or views to the matching ViewDataBinding implementation for
 * androidx data binding. A global layout id is first turned into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a local id of 0 means the layout is not handled here, so the
 * caller gets null. For a single root view, the local id picks a block of 50 handled by one
 * internalGetViewDataBinding method. That method checks the view's tag string against the layout's
 * expected tag before it builds the binding. A few layouts with several root views are resolved
 * directly in the array overload. Tag-to-id and BR-id-to-name lookups, plus the list of other
 * modules' mappers, complete the DataBinderMapper contract.
 */
package com.vallator.hotkidclub.ceo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonToolbarHeadViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonTopOrderDetailBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery3BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.LayoutWorkNoviceViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.MvvmActivityBaseBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.MvvmActivityItemBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ShopCarRidgeInfoViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.SmallIssuesComponentViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.SmallShopCarEmptyViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.SortFilterPopWindowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ToolbarBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewAlreadyUnlockBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewCommonRecycleviewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewCommonResultBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewEditEmptyInputBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewNotUnlockBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.ViewTimePickerWidgetBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WantCoinSortPopWindowBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WidgetFixedTimeBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WidgetFixedTimeWithoutBgBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkBenchTaskViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerBranchTaskViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerMonthTaskView1BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerMonthTaskView2BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerMonthTaskView3BindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerMonthTaskViewBindingImpl;
import com.vallator.hotkidclub.ceo.databinding.WorkManagerTaskViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. All shared state is the static lookup below, which the methods shown
 * only read and never write.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates global layout ids to local ids. SparseIntArray.get yields 0 for an unknown key, and
   * both getDataBinder overloads treat that as "not handled" and return null. The 626 is only an
   * initial capacity, and it matches the highest local id used in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(626);

  /**
   * Handles local ids 601 to 626, the block numbered 12; for 601 the index is (601 - 1) / 50 = 12.
   * Each case builds one binding type from the single root view, but only after the view's tag
   * equals the layout's expected string. A mismatch throws IllegalArgumentException that names the
   * layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view, int i,
      Object tag) {
    switch(i) {
      case  601: {
        // Calling equals on the literal means a tag that is not a String just fails the match
        // instead of throwing here. The whole string, including the trailing _0, must match
        // exactly.
        if("layout/layout_vehicle_delivery_3_0".equals(tag)) {
          return new LayoutVehicleDelivery3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_delivery_3 is invalid. Received: " + tag);
      }
      case  602: {
        if("layout/layout_work_novice_view_0".equals(tag)) {
          return new LayoutWorkNoviceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_novice_view is invalid. Received: " + tag);
      }
      case  603: {
        if("layout/mvvm_activity_base_0".equals(tag)) {
          return new MvvmActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_base is invalid. Received: " + tag);
      }
      case  604: {
        if("layout/mvvm_activity_item_0".equals(tag)) {
          return new MvvmActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_item is invalid. Received: " + tag);
      }
      case  605: {
        if("layout/shop_car_ridge_info_view_0".equals(tag)) {
          return new ShopCarRidgeInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_car_ridge_info_view is invalid. Received: " + tag);
      }
      case  606: {
        if("layout/small_issues_component_view_0".equals(tag)) {
          return new SmallIssuesComponentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_issues_component_view is invalid. Received: " + tag);
      }
      case  607: {
        if("layout/small_shop_car_empty_view_0".equals(tag)) {
          return new SmallShopCarEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_shop_car_empty_view is invalid. Received: " + tag);
      }
      case  608: {
        if("layout/sort_filter_pop_window_0".equals(tag)) {
          return new SortFilterPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_filter_pop_window is invalid. Received: " + tag);
      }
      case  609: {
        if("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  610: {
        if("layout/view_already_unlock_0".equals(tag)) {
          return new ViewAlreadyUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_already_unlock is invalid. Received: " + tag);
      }
      case  611: {
        if("layout/view_common_recycleview_0".equals(tag)) {
          return new ViewCommonRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_recycleview is invalid. Received: " + tag);
      }
      case  612: {
        if("layout/view_common_result_0".equals(tag)) {
          return new ViewCommonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_result is invalid. Received: " + tag);
      }
      case  613: {
        if("layout/view_edit_empty_input_0".equals(tag)) {
          return new ViewEditEmptyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_empty_input is invalid. Received: " + tag);
      }
      case  614: {
        if("layout/view_not_unlock_0".equals(tag)) {
          return new ViewNotUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_not_unlock is invalid. Received: " + tag);
      }
      case  615: {
        if("layout/view_time_picker_widget_0".equals(tag)) {
          return new ViewTimePickerWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_picker_widget is invalid. Received: " + tag);
      }
      case  616: {
        if("layout/want_coin_sort_pop_window_0".equals(tag)) {
          return new WantCoinSortPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for want_coin_sort_pop_window is invalid. Received: " + tag);
      }
      case  617: {
        if("layout/widget_edittext_with_count_0".equals(tag)) {
          return new WidgetEdittextWithCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_edittext_with_count is invalid. Received: " + tag);
      }
      case  618: {
        if("layout/widget_fixed_time_0".equals(tag)) {
          return new WidgetFixedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_fixed_time is invalid. Received: " + tag);
      }
      case  619: {
        if("layout/widget_fixed_time_without_bg_0".equals(tag)) {
          return new WidgetFixedTimeWithoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_fixed_time_without_bg is invalid. Received: " + tag);
      }
      case  620: {
        if("layout/work_bench_task_view_0".equals(tag)) {
          return new WorkBenchTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_bench_task_view is invalid. Received: " + tag);
      }
      case  621: {
        if("layout/work_manager_branch_task_view_0".equals(tag)) {
          return new WorkManagerBranchTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_branch_task_view is invalid. Received: " + tag);
      }
      case  622: {
        if("layout/work_manager_month_task_view_0".equals(tag)) {
          return new WorkManagerMonthTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_month_task_view is invalid. Received: " + tag);
      }
      case  623: {
        if("layout/work_manager_month_task_view_1_0".equals(tag)) {
          return new WorkManagerMonthTaskView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_month_task_view_1 is invalid. Received: " + tag);
      }
      case  624: {
        if("layout/work_manager_month_task_view_2_0".equals(tag)) {
          return new WorkManagerMonthTaskView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_month_task_view_2 is invalid. Received: " + tag);
      }
      case  625: {
        if("layout/work_manager_month_task_view_3_0".equals(tag)) {
          return new WorkManagerMonthTaskView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_month_task_view_3 is invalid. Received: " + tag);
      }
      case  626: {
        if("layout/work_manager_task_view_0".equals(tag)) {
          return new WorkManagerTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_manager_task_view is invalid. Received: " + tag);
      }
    }
    // Reached for any local id other than 601 to 626. Through getDataBinder, that means ids 627 to
    // 650, which fall in this block but have no case.
    return null;
  }

  /**
   * Single-root path. It returns null for an unknown layout id and throws when the root has no
   * tag. Otherwise it delegates by block and leaves tag validation to the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Local ids start at 1, so the check below rejects unknown ids, which read as 0, as well as
    // any stored value that is zero or negative.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot match any layout's expected string, so it fails with
      // RuntimeException before any block is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into blocks of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Example: local id 609 gives (609 - 1) / 50 = 12 and lands in
        // internalGetViewDataBinding12. Id 50 gives 49 / 50 = 0 and id 51 gives 1, so block n
        // covers ids 50n + 1 to 50n + 50.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        case 12:
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
      }
    }
    // Also reached when the block number is above 12, meaning a local id above 650, since the
    // switch has no default.
    return null;
  }

  /**
   * Overload for bindings built from an array of root views. Only local ids 278, 280, 281 and 282
   * are handled here. Any other known id returns null and never reaches the block methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the match. The tags of the other views in the array are
      // not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view path there is no block split. The four ids are matched directly,
      // and 279 is not among them.
      switch(localizedLayoutId) {
        case  278: {
          if("layout/common_head_view_0".equals(tag)) {
            return new CommonHeadViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_head_view is invalid. Received: " + tag);
        }
        case  280: {
          if("layout/common_toolbar_head_view_0".equals(tag)) {
            return new CommonToolbarHeadViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_head_view is invalid. Received: " + tag);
        }
        case  281: {
          if("layout/common_top_order_detail_0".equals(tag)) {
            return new CommonTopOrderDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_top_order_detail is invalid. Received: " + tag);
        }
        case  282: {
          if("layout/common_update_txt_photo_0".equals(tag)) {
            return new CommonUpdateTxtPhotoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_update_txt_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse direction of the tag checks: it turns a tag string into a layout id through
   * InnerLayoutIdLookup.sKeys. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before unboxing. Returning tmpVal directly for an absent key
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied, unlike getLayoutId. Whatever the lookup returns for an id without an
    // entry goes straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of five dependent packages, including androidx's baseAdapters mapper. A
   * fresh list with new mapper instances is built on every call, so callers never share the
   * returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below. Adding another dependency without raising it
    // only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.droidlover.xdroidmvp.DataBinderMapperImpl());
    result.add(new com.mx.oblenex.DataBinderMapperImpl());
    result.add(new com.vallator.hotkidclub.ocr.DataBinderMapperImpl());
    result.add(new com.vallator.social.DataBinderMapperImpl());
    return result;
  }

}
