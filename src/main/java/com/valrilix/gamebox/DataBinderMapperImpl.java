/*
 * Maps Android layout resource ids and view tags to generated binding classes for ten layouts.
 * getDataBinder first narrows a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 10. The view's tag must then equal that layout's "layout/<name>_0" string before the
 * matching binding is constructed. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a property number into its name
 * through InnerBrLookup. collectDependencies supplies the one other mapper this one lists
 * alongside itself.
 */
package com.valrilix.gamebox;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.valrilix.gamebox.databinding.ActivityGameCouponBindingImpl;
import com.valrilix.gamebox.databinding.ActivityGameDetailBindingImpl;
import com.valrilix.gamebox.databinding.ActivityGoldRecordBindingImpl;
import com.valrilix.gamebox.databinding.ActivityMyBookBindingImpl;
import com.valrilix.gamebox.databinding.ActivityQuickLoginBindingImpl;
import com.valrilix.gamebox.databinding.ActivityWebCBindingImpl;
import com.valrilix.gamebox.databinding.FragmentGameBindingImpl;
import com.valrilix.gamebox.databinding.FragmentJianjieBindingImpl;
import com.valrilix.gamebox.databinding.ItemGameCouponBindingImpl;
import com.valrilix.gamebox.databinding.ItemGoldRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
     * stand for a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYGAMECOUPON = 1;

    private static final int LAYOUT_ACTIVITYGAMEDETAIL = 2;

    private static final int LAYOUT_ACTIVITYGOLDRECORD = 3;

    private static final int LAYOUT_ACTIVITYMYBOOK = 4;

    private static final int LAYOUT_ACTIVITYQUICKLOGIN = 5;

    private static final int LAYOUT_ACTIVITYWEBC = 6;

    private static final int LAYOUT_FRAGMENTGAME = 7;

    private static final int LAYOUT_FRAGMENTJIANJIE = 8;

    private static final int LAYOUT_ITEMGAMECOUPON = 9;

    private static final int LAYOUT_ITEMGOLDRECORD = 10;

    /**
     * Sized for the ten entries put below; keys are R.layout ids, values are the LAYOUT_ constants
     * that the switch in getDataBinder dispatches on.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each pair here must be matched by a case in the switch and by a tag entry in
        // InnerLayoutIdLookup, or that layout cannot be bound or resolved by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_coupon, LAYOUT_ACTIVITYGAMECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_record, LAYOUT_ACTIVITYGOLDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_book, LAYOUT_ACTIVITYMYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_c, LAYOUT_ACTIVITYWEBC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jianjie, LAYOUT_FRAGMENTJIANJIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_coupon, LAYOUT_ITEMGAMECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_record, LAYOUT_ITEMGOLDRECORD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not registered here yields 0, the check below fails, and the method falls
        // through to return null rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For any known layout a missing tag throws instead of returning null, so a view
            // inflated without its tag fails loudly here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has a case for each of the ten local numbers, and each case either
            // returns a binding or throws, so none of them falls out to the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGAMECOUPON: {
                    // Only the _0 tag is accepted; a view for activity_game_coupon carrying any
                    // other tag value throws IllegalArgumentException that includes the received
                    // tag.
                    if ("layout/activity_game_coupon_0".equals(tag)) {
                        return new ActivityGameCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEDETAIL: {
                    if ("layout/activity_game_detail_0".equals(tag)) {
                        return new ActivityGameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOLDRECORD: {
                    if ("layout/activity_gold_record_0".equals(tag)) {
                        return new ActivityGoldRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gold_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYBOOK: {
                    if ("layout/activity_my_book_0".equals(tag)) {
                        return new ActivityMyBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUICKLOGIN: {
                    if ("layout/activity_quick_login_0".equals(tag)) {
                        return new ActivityQuickLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBC: {
                    if ("layout/activity_web_c_0".equals(tag)) {
                        return new ActivityWebCBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_c is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAME: {
                    if ("layout/fragment_game_0".equals(tag)) {
                        return new FragmentGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJIANJIE: {
                    if ("layout/fragment_jianjie_0".equals(tag)) {
                        return new FragmentJianjieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jianjie is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMECOUPON: {
                    if ("layout/item_game_coupon_0".equals(tag)) {
                        return new ItemGameCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOLDRECORD: {
                    if ("layout/item_gold_record_0".equals(tag)) {
                        return new ItemGoldRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not in the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so reading views[0] below cannot go
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; as in the single-view form, a missing tag on a
            // known layout throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Maps a tag string to its R.layout id; the null check keeps an unknown tag from being
        // unboxed, so it gives 0 instead of a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id outside 0 to 10 gives null, since SparseArray.get returns null for absent keys.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added; each call builds a new list and a new
        // mapper instance.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a nested holder, this eleven-entry table is built only when convertBrIdToString first
     * reads it. Its numbers and names must match the BR constants one for one, or names come back
     * wrong or null.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "booking");
            sKeys.put(2, "click");
            sKeys.put(3, "data");
            sKeys.put(4, "firstpay");
            sKeys.put(5, "game");
            sKeys.put(6, "nickname");
            sKeys.put(7, "otherpay");
            sKeys.put(8, "sc");
            sKeys.put(9, "username");
            sKeys.put(10, "xc");
        }
    }

    /**
     * Tag-to-resource table, the reverse of INTERNAL_LAYOUT_ID_LOOKUP, loaded on the first
     * getLayoutId call with a non-null tag. Each key must be the exact string getDataBinder
     * compares against for that layout, or a layout found here by tag would fail the tag check
     * there.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_game_coupon_0", R.layout.activity_game_coupon);
            sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
            sKeys.put("layout/activity_gold_record_0", R.layout.activity_gold_record);
            sKeys.put("layout/activity_my_book_0", R.layout.activity_my_book);
            sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
            sKeys.put("layout/activity_web_c_0", R.layout.activity_web_c);
            sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
            sKeys.put("layout/fragment_jianjie_0", R.layout.fragment_jianjie);
            sKeys.put("layout/item_game_coupon_0", R.layout.item_game_coupon);
            sKeys.put("layout/item_gold_record_0", R.layout.item_gold_record);
        }
    }
}
