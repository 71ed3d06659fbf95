/*
 * Maps Android layout resource ids and view tags to the data binding classes of seventeen layouts.
 * A static table turns each R.layout id into a private index from 1 to 17. getDataBinder switches
 * on that index, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId runs the reverse path, from a tag string to the
 * resource id, and convertBrIdToString turns binding variable ids into names. Every table is
 * filled once in a static initializer and only read afterwards, and collectDependencies hands the
 * data binding library one further mapper to consult.
 */
package com.brarara.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarara.driver.databinding.ActivityAssignContractBindingImpl;
import com.brarara.driver.databinding.ActivityAssignDetailsBindingImpl;
import com.brarara.driver.databinding.ActivityCarAddModifyBindingImpl;
import com.brarara.driver.databinding.ActivityCarExpiredBindingImpl;
import com.brarara.driver.databinding.ActivityCollectionAgreementBindingImpl;
import com.brarara.driver.databinding.ActivityCompanyInfoBindingImpl;
import com.brarara.driver.databinding.ActivityForgetPayPassBindingImpl;
import com.brarara.driver.databinding.ActivityIdExpiredBindingImpl;
import com.brarara.driver.databinding.ActivityLoginNewBindingImpl;
import com.brarara.driver.databinding.ActivityMyWalletBindingImpl;
import com.brarara.driver.databinding.ActivityPassModeifyBindingImpl;
import com.brarara.driver.databinding.ActivityRegistNewBindingImpl;
import com.brarara.driver.databinding.ActivitySetPayPassBindingImpl;
import com.brarara.driver.databinding.ActivityUpdateCardImgBindingImpl;
import com.brarara.driver.databinding.ActivityUserExpiredBindingImpl;
import com.brarara.driver.databinding.ItemDriverAssignBindingImpl;
import com.brarara.driver.databinding.ItemTruckTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout, tag or id it does not know, each override answers with null or 0 instead of
 * throwing. The exceptions are a known layout whose root view has a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves 0
   * meaning "layout not handled here". Each of the 17 values must stay unique and match exactly
   * one case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYASSIGNCONTRACT = 1;

  private static final int LAYOUT_ACTIVITYASSIGNDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCARADDMODIFY = 3;

  private static final int LAYOUT_ACTIVITYCAREXPIRED = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTIONAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 6;

  private static final int LAYOUT_ACTIVITYFORGETPAYPASS = 7;

  private static final int LAYOUT_ACTIVITYIDEXPIRED = 8;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 9;

  private static final int LAYOUT_ACTIVITYMYWALLET = 10;

  private static final int LAYOUT_ACTIVITYPASSMODEIFY = 11;

  private static final int LAYOUT_ACTIVITYREGISTNEW = 12;

  private static final int LAYOUT_ACTIVITYSETPAYPASS = 13;

  private static final int LAYOUT_ACTIVITYUPDATECARDIMG = 14;

  private static final int LAYOUT_ACTIVITYUSEREXPIRED = 15;

  private static final int LAYOUT_ITEMDRIVERASSIGN = 16;

  private static final int LAYOUT_ITEMTRUCKTEAM = 17;

  /**
   * Resource id to private index, sized for the 17 entries put below. It is read without locking,
   * which works only because it is private, filled once in the static initializer and never
   * written afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout takes a line here, a new index constant, a switch case and an entry in
    // InnerLayoutIdLookup. Without the line here, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_contract, LAYOUT_ACTIVITYASSIGNCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_details, LAYOUT_ACTIVITYASSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_add_modify, LAYOUT_ACTIVITYCARADDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_expired, LAYOUT_ACTIVITYCAREXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_agreement, LAYOUT_ACTIVITYCOLLECTIONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_pass, LAYOUT_ACTIVITYFORGETPAYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_expired, LAYOUT_ACTIVITYIDEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_modeify, LAYOUT_ACTIVITYPASSMODEIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_new, LAYOUT_ACTIVITYREGISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_pass, LAYOUT_ACTIVITYSETPAYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_card_img, LAYOUT_ACTIVITYUPDATECARDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_expired, LAYOUT_ACTIVITYUSEREXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_assign, LAYOUT_ITEMDRIVERASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_truck_team, LAYOUT_ITEMTRUCKTEAM);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_my_wallet maps to index
   * 10, so a view tagged "layout/activity_my_wallet_0" yields an ActivityMyWalletBindingImpl,
   * while the same layout id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids missing from the table come back as 0 and skip straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error, not an unknown layout, so a null tag
      // never reaches the string comparisons below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to a constant string with equals, so a tag that is not a String
      // also fails and appears through its toString in the exception message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSIGNCONTRACT: {
          // The "_0" suffix is part of the expected tag; a tag for this layout with any other
          // ending is rejected by the throw below.
          if("layout/activity_assign_contract_0".equals(tag)) {
            return new ActivityAssignContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNDETAILS: {
          if("layout/activity_assign_details_0".equals(tag)) {
            return new ActivityAssignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARADDMODIFY: {
          if("layout/activity_car_add_modify_0".equals(tag)) {
            return new ActivityCarAddModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_add_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREXPIRED: {
          if("layout/activity_car_expired_0".equals(tag)) {
            return new ActivityCarExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONAGREEMENT: {
          if("layout/activity_collection_agreement_0".equals(tag)) {
            return new ActivityCollectionAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPAYPASS: {
          if("layout/activity_forget_pay_pass_0".equals(tag)) {
            return new ActivityForgetPayPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pay_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDEXPIRED: {
          if("layout/activity_id_expired_0".equals(tag)) {
            return new ActivityIdExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSMODEIFY: {
          if("layout/activity_pass_modeify_0".equals(tag)) {
            return new ActivityPassModeifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_modeify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTNEW: {
          if("layout/activity_regist_new_0".equals(tag)) {
            return new ActivityRegistNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPASS: {
          if("layout/activity_set_pay_pass_0".equals(tag)) {
            return new ActivitySetPayPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECARDIMG: {
          if("layout/activity_update_card_img_0".equals(tag)) {
            return new ActivityUpdateCardImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_card_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREXPIRED: {
          if("layout/activity_user_expired_0".equals(tag)) {
            return new ActivityUserExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERASSIGN: {
          if("layout/item_driver_assign_0".equals(tag)) {
            return new ItemDriverAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_assign is invalid. Received: " + tag);
        }
        // This is the last case. A layout added after it needs index 18 plus its own constant,
        // table entry and tag string.
        case  LAYOUT_ITEMTRUCKTEAM: {
          if("layout/item_truck_team_0".equals(tag)) {
            return new ItemTruckTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_truck_team is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every index from 1 to 17 has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag, throwing when it is
    // null and otherwise falling through.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, known layouts included, because no
    // multi-view binding is built.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_truck_team_0" gives
   * R.layout.item_truck_team. A null tag or a string missing from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is known, giving "_all" to match BR._all,
   * and SparseArray.get yields null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call; its base adapters mapper is a further mapper the
   * data binding library can consult for layouts this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it, and so fills its SparseArray, only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag. Its map must hold the
   * same 17 tag strings that getDataBinder compares, or a tag accepted there maps to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys are full tag strings, with the "layout/" prefix and "_0" suffix, not bare layout
      // names.
      sKeys.put("layout/activity_assign_contract_0", R.layout.activity_assign_contract);
      sKeys.put("layout/activity_assign_details_0", R.layout.activity_assign_details);
      sKeys.put("layout/activity_car_add_modify_0", R.layout.activity_car_add_modify);
      sKeys.put("layout/activity_car_expired_0", R.layout.activity_car_expired);
      sKeys.put("layout/activity_collection_agreement_0", R.layout.activity_collection_agreement);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_forget_pay_pass_0", R.layout.activity_forget_pay_pass);
      sKeys.put("layout/activity_id_expired_0", R.layout.activity_id_expired);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_pass_modeify_0", R.layout.activity_pass_modeify);
      sKeys.put("layout/activity_regist_new_0", R.layout.activity_regist_new);
      sKeys.put("layout/activity_set_pay_pass_0", R.layout.activity_set_pay_pass);
      sKeys.put("layout/activity_update_card_img_0", R.layout.activity_update_card_img);
      sKeys.put("layout/activity_user_expired_0", R.layout.activity_user_expired);
      sKeys.put("layout/item_driver_assign_0", R.layout.item_driver_assign);
      sKeys.put("layout/item_truck_team_0", R.layout.item_truck_team);
    }
  }
}
