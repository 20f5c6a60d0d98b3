/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding object
 * for 50 layouts, and also maps binding variable ids back to their names. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to become a small local index. The switch in getDataBinder
 * then checks the root view's tag against the one string expected for that index and builds the
 * binding. getLayoutId runs the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. The constants, both lookup tables and the switch are all static and must
 * agree entry for entry. collectDependencies names two further mappers for layouts this one
 * returns null for.
 */
package com.calleza.duoduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ArticleBindingImpl;
import app.ui.binding.CardBinding;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.HomeDataItemBinding;
import app.ui.binding.FragmentSearchBinding;
import app.ui.binding.ContentBindingImpl;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.DetailActivityBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DoubleImageBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.ActivitySearBinding;
import app.ui.binding.ImageViewerBinding;
import app.ui.binding.InputBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.LinearBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListEmptyBindingImpl;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.NestedDetailBinding;
import app.ui.binding.PriceTagBinding;
import app.ui.binding.ProfileInfoBinding;
import app.ui.binding.RecyclerHeaderBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.FragmentHomeDataBinding;
import app.ui.binding.RelativeImageBinding;
import app.ui.binding.ScrollPanelBindingImpl;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.SearchBinding;
import app.ui.binding.SelectPhotoItemBinding;
import app.ui.binding.TabBarBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TabPagerContentBinding;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.ToolbarHeaderBinding;
import app.ui.binding.ActivityHomeVideoBinding;
import app.ui.binding.VideoBindingImpl;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.WebBindingImpl;
import app.ui.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the Data Binding library's DataBinderMapper but keeps no instance fields. Every table is
 * filled in a static initializer when the class loads, so all lookups read shared, fixed data and
 * any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "layout not handled here"; a layout given index 0 could never be
   * reached. Each value must be unique, since the switch branches on it. The numbering follows the
   * alphabetical order of the layout names and carries no other meaning.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYBATCHDOWNLOAD = 3;

  private static final int LAYOUT_ACTIVITYBATCHPARSING = 4;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCOURSE = 6;

  private static final int LAYOUT_ACTIVITYCURRICULUM = 7;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 8;

  private static final int LAYOUT_ACTIVITYHOMEVIDEO = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMD5EXTRACTION = 12;

  private static final int LAYOUT_ACTIVITYMEMBER = 13;

  private static final int LAYOUT_ACTIVITYMOREEQUITY = 14;

  private static final int LAYOUT_ACTIVITYNOWATERVIDEO = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESSFUL = 17;

  private static final int LAYOUT_ACTIVITYSEAR = 18;

  private static final int LAYOUT_ACTIVITYSECKILL = 19;

  private static final int LAYOUT_ACTIVITYSERVICE = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYWATERMARK = 22;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 23;

  private static final int LAYOUT_ACTIVITYWXENTRY = 24;

  /**
   * From index 25 on, the layout names have no "activity_" prefix, but they are looked up and
   * validated in exactly the same way as the activity layouts above.
   */
  private static final int LAYOUT_ADDSERVICEDIALOGLAYOUT = 25;

  private static final int LAYOUT_BATCHDOWNLOADITEM = 26;

  private static final int LAYOUT_CATALOGUEITEM = 27;

  private static final int LAYOUT_COLLEGEDETAILSVIDEOITEM = 28;

  private static final int LAYOUT_COLLEGEITEM = 29;

  private static final int LAYOUT_CURRICULUNITEM = 30;

  private static final int LAYOUT_CUSTOMTAB = 31;

  private static final int LAYOUT_DETAILSIMGLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTCOLLEGE = 33;

  private static final int LAYOUT_FRAGMENTCOLLEGEDATA = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTHOMEDATA = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSOURCEMATERIAL = 39;

  private static final int LAYOUT_FRAGMENTSOURCEMATERIALDATA = 40;

  private static final int LAYOUT_FRAGMENTWATERMARK = 41;

  private static final int LAYOUT_GOODSITEM = 42;

  private static final int LAYOUT_HOMEDATAITEM = 43;

  private static final int LAYOUT_HOMERVCONTENTITEM = 44;

  private static final int LAYOUT_IMAGEITEM = 45;

  private static final int LAYOUT_SOURCEMATERIALITEM = 46;

  private static final int LAYOUT_TITLELAYOUT = 47;

  private static final int LAYOUT_VIPDIALOGLAYOUT = 48;

  private static final int LAYOUT_WATERMARKMOREITEM = 49;

  /**
   * The highest index, 50, equals the number of layouts and the initial capacity given to both
   * lookup tables. That capacity is only a sizing hint, so a 51st entry would still be stored and
   * the table would grow.
   */
  private static final int LAYOUT_WECHARPAYLAYOUT = 50;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each R.layout id is paired with its local index. A layout listed in InnerLayoutIdLookup but
    // missing here would still get an id from getLayoutId, while getDataBinder would return null
    // for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_down_load, LAYOUT_ACTIVITYBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_parsing, LAYOUT_ACTIVITYBATCHPARSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_details, LAYOUT_ACTIVITYCOLLEGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum, LAYOUT_ACTIVITYCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidepage, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_video, LAYOUT_ACTIVITYHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_md5_extraction, LAYOUT_ACTIVITYMD5EXTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_equity, LAYOUT_ACTIVITYMOREEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_water_video, LAYOUT_ACTIVITYNOWATERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_successful, LAYOUT_ACTIVITYPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sear, LAYOUT_ACTIVITYSEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark, LAYOUT_ACTIVITYWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxentry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_service_dialog_layout, LAYOUT_ADDSERVICEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_download_item, LAYOUT_BATCHDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalogue_item, LAYOUT_CATALOGUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.college_details_video_item, LAYOUT_COLLEGEDETAILSVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.college_item, LAYOUT_COLLEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculun_item, LAYOUT_CURRICULUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_img_layout, LAYOUT_DETAILSIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_data, LAYOUT_FRAGMENTCOLLEGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_data, LAYOUT_FRAGMENTHOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_material, LAYOUT_FRAGMENTSOURCEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_material_data, LAYOUT_FRAGMENTSOURCEMATERIALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watermark, LAYOUT_FRAGMENTWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_data_item, LAYOUT_HOMEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_rv_content_item, LAYOUT_HOMERVCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_material_item, LAYOUT_SOURCEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_layout, LAYOUT_VIPDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_mark_more_item, LAYOUT_WATERMARKMOREITEM);
    // SparseIntArray.put replaces an existing value, so listing the same layout id twice would
    // silently keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechar_pay_layout, LAYOUT_WECHARPAYLAYOUT);
  }

  /**
   * Returns a new list on every call, holding newly built instances of the two dependency mappers:
   * the base-adapters mapper first, then the com.king.frame.mvvmframe mapper. Capacity 2 matches
   * the entries exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.king.frame.mvvmframe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.activity_main
   * gives index 11, the tag must equal "layout/activity_main_0", and a TabBarBinding wrapping the
   * view is returned. Null comes back only when layoutId is unknown here; for a known layout the
   * call either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from layouts it
      // does not own are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag ends in a RuntimeException rather than null, so the
      // call cannot pass on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 50 has a case, and every case ends in a return or a throw, so no case
      // falls through. The comparison is written "...".equals(tag), so the tag may be any Object.
      // A non-String tag, or a string that differs in case or suffix, leads to the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // The binding class for a layout need not share its name: activity_about_us yields a
        // TextBindingImpl. Read the case to learn the class rather than guessing it from the
        // layout name.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new TextBindingImpl(bindingComponent, view);
          }
          // The message names the layout and echoes the tag it received, so a mismatched tag shows
          // up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new WebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHDOWNLOAD: {
          if ("layout/activity_batch_down_load_0".equals(tag)) {
            return new SearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHPARSING: {
          if ("layout/activity_batch_parsing_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_parsing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEDETAILS: {
          if ("layout/activity_college_details_0".equals(tag)) {
            return new DetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRICULUM: {
          if ("layout/activity_curriculum_0".equals(tag)) {
            return new ListRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guidepage_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEVIDEO: {
          if ("layout/activity_home_video_0".equals(tag)) {
            return new ActivityHomeVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new RelativeImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMD5EXTRACTION: {
          if ("layout/activity_md5_extraction_0".equals(tag)) {
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_md5_extraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new RecyclerHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREEQUITY: {
          if ("layout/activity_more_equity_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOWATERVIDEO: {
          if ("layout/activity_no_water_video_0".equals(tag)) {
            return new VideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_water_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESSFUL: {
          if ("layout/activity_payment_successful_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
        }
        // The expected tag is built from the layout name with a "layout/" prefix and a "_0"
        // suffix. A root tagged with any other suffix is rejected even though the prefix matches.
        case  LAYOUT_ACTIVITYSEAR: {
          if ("layout/activity_sear_0".equals(tag)) {
            return new ActivitySearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECKILL: {
          if ("layout/activity_seckill_0".equals(tag)) {
            return new DetailContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ToolbarHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ProfileInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMARK: {
          if ("layout/activity_watermark_0".equals(tag)) {
            return new InputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXENTRY: {
          if ("layout/activity_wxentry_0".equals(tag)) {
            return new ConstraintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSERVICEDIALOGLAYOUT: {
          if ("layout/add_service_dialog_layout_0".equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_service_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHDOWNLOADITEM: {
          if ("layout/batch_download_item_0".equals(tag)) {
            return new SelectPhotoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for batch_download_item is invalid. Received: " + tag);
        }
        // Here too, the class built (ListEmptyBindingImpl) is unrelated in name to catalogue_item.
        // Changing the class for one layout only means editing its case.
        case  LAYOUT_CATALOGUEITEM: {
          if ("layout/catalogue_item_0".equals(tag)) {
            return new ListEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLEGEDETAILSVIDEOITEM: {
          if ("layout/college_details_video_item_0".equals(tag)) {
            return new ContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for college_details_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLEGEITEM: {
          if ("layout/college_item_0".equals(tag)) {
            return new ItemInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for college_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRICULUNITEM: {
          if ("layout/curriculun_item_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for curriculun_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            return new ItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSIMGLAYOUT: {
          if ("layout/details_img_layout_0".equals(tag)) {
            return new ImageViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for details_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGE: {
          if ("layout/fragment_college_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGEDATA: {
          if ("layout/fragment_college_data_0".equals(tag)) {
            return new ListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDATA: {
          if ("layout/fragment_home_data_0".equals(tag)) {
            return new FragmentHomeDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new NestedDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEMATERIAL: {
          if ("layout/fragment_source_material_0".equals(tag)) {
            return new TabPagerContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEMATERIALDATA: {
          if ("layout/fragment_source_material_data_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_material_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERMARK: {
          if ("layout/fragment_watermark_0".equals(tag)) {
            return new ScrollPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEM: {
          if ("layout/goods_item_0".equals(tag)) {
            return new ItemSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDATAITEM: {
          if ("layout/home_data_item_0".equals(tag)) {
            return new HomeDataItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERVCONTENTITEM: {
          if ("layout/home_rv_content_item_0".equals(tag)) {
            return new ContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_rv_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new DoubleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCEMATERIALITEM: {
          if ("layout/source_material_item_0".equals(tag)) {
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for source_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new PriceTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDIALOGLAYOUT: {
          if ("layout/vip_dialog_layout_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WATERMARKMOREITEM: {
          if ("layout/water_mark_more_item_0".equals(tag)) {
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for water_mark_more_item is invalid. Received: " + tag);
        }
        // Index 50 is the last case. A new layout needs its own constant, a case with its tag
        // literal, and matching entries in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_WECHARPAYLAYOUT: {
          if ("layout/wechar_pay_layout_0".equals(tag)) {
            return new LinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wechar_pay_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. For example,
   * "layout/fragment_home_0" yields R.layout.fragment_home. Any tag missing from the table,
   * including one with another suffix, yields 0, which means "not found" in every path.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null here too; the early return just skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array returns null before any
   * lookup. For a known layout, the first view must carry a tag or a RuntimeException is thrown.
   * Every other path returns null, so no binding object is built by this overload for any of the
   * 50 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test also guards the views[0] access further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layoutId gives 0 here and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No known layout binds to multiple root views; only the tag is validated.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a known layout whose first view is tagged. The tag is never compared with
    // anything, and the views after index 0 are never read.
    return null;
  }

  /**
   * Gives the variable name stored in InnerBrLookup for a BR id; for example, 19 gives "price".
   * Ids outside 0 to 36 give null, which is what SparseArray.get returns for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // Names of the binding variables, indexed by their BR id.
  public static class InnerBrLookup {
    /**
     * Capacity 37 covers ids 0 through 36 exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 holds "_all". Ids 1 to 36 follow the variable names in case-sensitive alphabetical
      // order, which is why "goodSubTitle" and "goodTitle" come before "goodsBriefIntroduction".
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPrice");
      sKeys.put(2, "cacheSize");
      sKeys.put(3, "chapterName");
      sKeys.put(4, "content");
      sKeys.put(5, "data");
      sKeys.put(6, "details");
      sKeys.put(7, "goodSubTitle");
      sKeys.put(8, "goodTitle");
      sKeys.put(9, "goodsBriefIntroduction");
      sKeys.put(10, "goodsOriginalPrice");
      sKeys.put(11, "goodsPrice");
      sKeys.put(12, "goodsTitle");
      sKeys.put(13, "newMd5");
      sKeys.put(14, "nickCode");
      sKeys.put(15, "nickName");
      sKeys.put(16, "oldMd5");
      sKeys.put(17, "originalPrice");
      sKeys.put(18, "paymentSuccessFul");
      sKeys.put(19, "price");
      sKeys.put(20, "purchaseRate");
      sKeys.put(21, "quantity");
      sKeys.put(22, "subtitle");
      sKeys.put(23, "subtotal");
      sKeys.put(24, "tipsContent");
      sKeys.put(25, "title");
      sKeys.put(26, "titleName");
      sKeys.put(27, "userName");
      sKeys.put(28, "versionNumber");
      sKeys.put(29, "videoName");
      sKeys.put(30, "videoTitle");
      sKeys.put(31, "vipData");
      sKeys.put(32, "vipName");
      sKeys.put(33, "vipPrice");
      sKeys.put(34, "vipSate");
      sKeys.put(35, "vipTips");
      // The ids run without gaps, so every int from 0 to 36 resolves to a name.
      sKeys.put(36, "vipType");
    }

    /**
     * Private constructor: the class only holds a static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings that getDataBinder checks, and values are R.layout ids rather
     * than local indices. A result from getLayoutId can therefore be passed straight back to
     * getDataBinder as layoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match the literal in its switch case character for character. Otherwise a
      // tag that getLayoutId resolves would still be rejected by getDataBinder with an
      // IllegalArgumentException.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_batch_down_load_0", R.layout.activity_batch_down_load);
      sKeys.put("layout/activity_batch_parsing_0", R.layout.activity_batch_parsing);
      sKeys.put("layout/activity_college_details_0", R.layout.activity_college_details);
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_curriculum_0", R.layout.activity_curriculum);
      sKeys.put("layout/activity_guidepage_0", R.layout.activity_guidepage);
      sKeys.put("layout/activity_home_video_0", R.layout.activity_home_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_md5_extraction_0", R.layout.activity_md5_extraction);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_more_equity_0", R.layout.activity_more_equity);
      sKeys.put("layout/activity_no_water_video_0", R.layout.activity_no_water_video);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_successful_0", R.layout.activity_payment_successful);
      sKeys.put("layout/activity_sear_0", R.layout.activity_sear);
      sKeys.put("layout/activity_seckill_0", R.layout.activity_seckill);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_watermark_0", R.layout.activity_watermark);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/activity_wxentry_0", R.layout.activity_wxentry);
      sKeys.put("layout/add_service_dialog_layout_0", R.layout.add_service_dialog_layout);
      sKeys.put("layout/batch_download_item_0", R.layout.batch_download_item);
      sKeys.put("layout/catalogue_item_0", R.layout.catalogue_item);
      sKeys.put("layout/college_details_video_item_0", R.layout.college_details_video_item);
      sKeys.put("layout/college_item_0", R.layout.college_item);
      sKeys.put("layout/curriculun_item_0", R.layout.curriculun_item);
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/details_img_layout_0", R.layout.details_img_layout);
      sKeys.put("layout/fragment_college_0", R.layout.fragment_college);
      sKeys.put("layout/fragment_college_data_0", R.layout.fragment_college_data);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_data_0", R.layout.fragment_home_data);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_source_material_0", R.layout.fragment_source_material);
      sKeys.put("layout/fragment_source_material_data_0", R.layout.fragment_source_material_data);
      sKeys.put("layout/fragment_watermark_0", R.layout.fragment_watermark);
      sKeys.put("layout/goods_item_0", R.layout.goods_item);
      sKeys.put("layout/home_data_item_0", R.layout.home_data_item);
      sKeys.put("layout/home_rv_content_item_0", R.layout.home_rv_content_item);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/source_material_item_0", R.layout.source_material_item);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/vip_dialog_layout_0", R.layout.vip_dialog_layout);
      sKeys.put("layout/water_mark_more_item_0", R.layout.water_mark_more_item);
      // HashMap.put replaces the value for an existing key, so two layouts given the same tag
      // would leave only the later one reachable through getLayoutId.
      sKeys.put("layout/wechar_pay_layout_0", R.layout.wechar_pay_layout);
    }

    /**
     * Private constructor: the class only holds the static tag table.
     */
    private InnerLayoutIdLookup() {}
  }
}
