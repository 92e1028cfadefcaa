package com.renraren.investmentmanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.FragmentPaperBinding;
import unnamed.FragmentSearchAuditBinding;
import unnamed.FragmentTaskStageBinding;
import unnamed.ItemIntermediaryBinding;
import unnamed.UpcomingVoteFragmentBinding;
import unnamed.FragmentPaperPickBinding;
import unnamed.FragmentSearchChatBinding2;
import unnamed.FragmentTplPreviewBinding;
import unnamed.LayoutEmptyDirBinding;
import unnamed.ViewPathHintBinding2;
import unnamed.PersonInfoBinding;
import unnamed.FragmentSelectDirBinding;
import unnamed.FragmentUpTaskBinding;
import unnamed.LotusFragmentBinding2;
import unnamed.HintRetryViewBinding;
import unnamed.FragmentProjectBinding2;
import unnamed.FragmentSelectProjectBinding2;
import unnamed.FragmentUpcomingBinding;
import unnamed.MeetingFragmentBinding2;
import unnamed.FragmentProjectMessageBinding;
import unnamed.FragmentSharedFilesFromDiskBinding;
import unnamed.FragmentUrgentMessageBinding;
import unnamed.RecentViewBinding;
import unnamed.ProjectLogBinding;
import unnamed.FragmentSharedFilesFromDocBinding;
import unnamed.FragmentVisitBinding2;
import unnamed.RelevanceFilesFragmentBinding;
import unnamed.SharedFilesNewBinding;
import unnamed.VoteBinding;
import unnamed.RelevanceFragmentBinding;
import unnamed.FragmentReadMessageBinding2;
import unnamed.FragmentRecentlyBinding2;
import unnamed.FragmentSharedFilesOldBinding;
import unnamed.WorkFragmentBinding;
import unnamed.RelevancePaperFragmentBinding;
import unnamed.SpeedinessVisitBinding;
import unnamed.RelevanceAuditBinding2;
import unnamed.IncludeToolbarBinding2;
import unnamed.RemainingSpaceAutoBinding;
import unnamed.FragmentRelevanceBinding;
import unnamed.FragmentStandardBinding;
import unnamed.ItemContantUserBinding;
import unnamed.RemainingSpaceGbBinding;
import unnamed.FragmentRelevanceFilesBinding2;
import unnamed.FragmentSysMessageBinding;
import unnamed.ItemCooperationBinding;
import unnamed.RemainingSpaceMbBinding;
import unnamed.RelevanceTaskBinding;
import unnamed.FragmentTaskBinding;
import unnamed.ItemHomeProjectBinding;
import unnamed.ScheduleFragmentBinding;
import unnamed.FragmentNoorgBinding2;
import unnamed.FragmentSearchAllBinding;
import unnamed.TaskDynamicBindingImpl;
import unnamed.ItemIndividualUserBinding;
import unnamed.ToolbarBindingImpl2;

/**
 * Mapper that turns layout tags into binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_ID = 10;

  private static final int LAYOUT_ID_LIMIT = 11;

  /**
   * Maps an Android layout resource id to the internal id, 1 to 356, used by the switch blocks. A
   * key that is not present reads back as 0, and getDataBinder treats 0 as a layout this module
   * does not own. The capacity of 356 matches the highest internal id, but it is only a sizing
   * hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(356);

  /**
   * Builds the binding for internal ids 301 to 350, the seventh block of fifty, which
   * getDataBinder selects when (id - 1) / 50 is 6. Each case accepts exactly one tag string and
   * pairs it with one binding class. The class name need not match the layout name, as in
   * fragment_person_info and PersonInfoBinding.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 301: {
        // The literal is the receiver of equals, so a tag of any other type or text compares false
        // and falls through to the exception instead of failing with a cast or null error.
        if ("layout/fragment_noorg_0".equals(tag)) {
          return new FragmentNoorgBinding2(component, view);
        }
        // The message names the layout and echoes the received tag through string concatenation,
        // so a view whose tag was changed at runtime is reported rather than silently given the
        // wrong binding.
        throw new IllegalArgumentException("The tag for fragment_noorg is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_paper_0".equals(tag)) {
          return new FragmentPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_paper_pick_0".equals(tag)) {
          return new FragmentPaperPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_pick is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_person_info_0".equals(tag)) {
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_project_0".equals(tag)) {
          return new FragmentProjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_project_message_0".equals(tag)) {
          return new FragmentProjectMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_message is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/fragment_projectlog_0".equals(tag)) {
          return new ProjectLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projectlog is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_read_message_0".equals(tag)) {
          return new FragmentReadMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_message is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fragment_recently_0".equals(tag)) {
          return new FragmentRecentlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_relevance_0".equals(tag)) {
          return new FragmentRelevanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_relevance_audit_0".equals(tag)) {
          return new RelevanceAuditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_audit is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_relevance_files_0".equals(tag)) {
          return new FragmentRelevanceFilesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_files is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_relevance_task_0".equals(tag)) {
          return new RelevanceTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relevance_task is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fragment_search_all_0".equals(tag)) {
          return new FragmentSearchAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_search_audit_0".equals(tag)) {
          return new FragmentSearchAuditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_audit is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_search_chat_0".equals(tag)) {
          return new FragmentSearchChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_chat is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_select_dir_0".equals(tag)) {
          return new FragmentSelectDirBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_dir is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_select_project_0".equals(tag)) {
          return new FragmentSelectProjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_project is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_shared_files_from_disk_0".equals(tag)) {
          return new FragmentSharedFilesFromDiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_from_disk is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/fragment_shared_files_from_doc_0".equals(tag)) {
          return new FragmentSharedFilesFromDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_from_doc is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_shared_files_new_0".equals(tag)) {
          return new SharedFilesNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_new is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_shared_files_old_0".equals(tag)) {
          return new FragmentSharedFilesOldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_files_old is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/fragment_speediness_visit_0".equals(tag)) {
          return new SpeedinessVisitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speediness_visit is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/fragment_standard_0".equals(tag)) {
          return new FragmentStandardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/fragment_sys_message_0".equals(tag)) {
          return new FragmentSysMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_message is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/fragment_task_dynamic_0".equals(tag)) {
          return new TaskDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_dynamic is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/fragment_task_stage_0".equals(tag)) {
          return new FragmentTaskStageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_stage is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/fragment_tpl_preview_0".equals(tag)) {
          return new FragmentTplPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tpl_preview is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/fragment_up_task_0".equals(tag)) {
          return new FragmentUpTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_task is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/fragment_upcoming_0".equals(tag)) {
          return new FragmentUpcomingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/fragment_urgent_message_0".equals(tag)) {
          return new FragmentUrgentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urgent_message is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/fragment_visit_0".equals(tag)) {
          return new FragmentVisitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new VoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new WorkFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_contant_user_0".equals(tag)) {
          return new ItemContantUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contant_user is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_cooperation_0".equals(tag)) {
          return new ItemCooperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperation is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_home_project_0".equals(tag)) {
          return new ItemHomeProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_project is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_individual_user_0".equals(tag)) {
          return new ItemIndividualUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_individual_user is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_intermediary_0".equals(tag)) {
          return new ItemIntermediaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intermediary is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_empty_dir_0".equals(tag)) {
          return new LayoutEmptyDirBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_dir is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/lotus_fragment_0".equals(tag)) {
          return new LotusFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lotus_fragment is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/meeting_fragment_0".equals(tag)) {
          return new MeetingFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_fragment is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/recent_fragment_0".equals(tag)) {
          return new RecentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/relevance_files_fragment_0".equals(tag)) {
          return new RelevanceFilesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_files_fragment is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/relevance_fragment_0".equals(tag)) {
          return new RelevanceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_fragment is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/relevance_paper_fragment_0".equals(tag)) {
          return new RelevancePaperFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevance_paper_fragment is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/remaining_space_auto_0".equals(tag)) {
          return new RemainingSpaceAutoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_auto is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/remaining_space_gb_0".equals(tag)) {
          return new RemainingSpaceGbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_gb is invalid. Received: " + tag);
      }
    }
    // Reached only for an id inside this block that has no case. The null goes straight back to
    // the caller of getDataBinder.
    return null;
  }

  /**
   * Builds the binding for ids 351 to 356, the last and partial block, chosen when (id - 1) / 50
   * is 7. Ids 357 to 400 would also land here and return null.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 351: {
        if ("layout/remaining_space_mb_0".equals(tag)) {
          return new RemainingSpaceMbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remaining_space_mb is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/schedule_fragment_0".equals(tag)) {
          return new ScheduleFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/upcoming_vote_fragment_0".equals(tag)) {
          return new UpcomingVoteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_vote_fragment is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/view_path_hint_0".equals(tag)) {
          return new ViewPathHintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_path_hint is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/view_water_status_hint_0".equals(tag)) {
          // The layout is view_water_status_hint but the binding class is HintRetryViewBinding.
          // The pairing is fixed only by this case, so renaming either side means editing it here.
          return new HintRetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_water_status_hint is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Adding another one only grows the list.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    // These are the mappers for the library modules whose layouts and binding variables this app
    // also uses. Layouts from those modules are resolved there, not in this class.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    list.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding variable id into its name through the shared key table. Nothing is computed
    // here.
    return KeyNameLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive value is a layout handled here. A layout from a
    // dependency module yields 0 and gets null, which leaves the lookup to the mappers from
    // collectDependencies.
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry one.
      Object tag = view.getTag();
      // A missing tag is rejected before dispatch. The per-block methods therefore never see null,
      // and their mismatch branch always reports a real value.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of fifty consecutive ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Worked numbers: ids 1 to 50 give 0. Id 301 gives 300 / 50 = 6, id 350 gives 349 / 50 =
        // 6, and id 351 gives 350 / 50 = 7. Subtracting 1 keeps each multiple of 50 in the block
        // that ends with it.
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
        // With 356 as the highest internal id, the quotient never exceeds 7. A larger id would end
        // here and return null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This stays 0 and serves as the not-found value, the same value the internal lookup uses for
    // an unknown layout.
    int i = 0;
    // A null tag returns 0 before the map is touched, so a view without a tag is simply treated as
    // an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer integer = LayoutIdLookup.sKeys.get(tag);
    // An unknown tag also yields 0, so callers cannot tell a null tag from an unregistered one.
    return integer != null ? integer.intValue() : i;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for layouts known to this module. An empty or
    // null array, or a foreign layout, goes straight to null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No multi-root binding is built for any layout here. Every path that does not throw returns
    // null.
    return null;
  }

  /**
   * Reverse table from tag string to layout resource id, read by getLayoutId. It is sized for the
   * same 356 layouts as the internal lookup.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the full tag strings, such as "layout/toolbar_0", so a lookup has to use the exact
     * text that the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(356);
  }
}
