/*
 * Maps this module's data binding layouts to their binding classes so the data binding runtime can
 * bind them. Three static tables drive it: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * small local number, InnerLayoutIdLookup turns a root view tag string back into an R.layout id,
 * and InnerBrLookup turns a binding variable id into its name. getDataBinder uses the local number
 * to pick a switch case, then checks the root view's tag before constructing the binding.
 * getLayoutId and convertBrIdToString only read their tables, and collectDependencies supplies two
 * further mappers for layouts these tables do not hold.
 */
package soft.dev.shengqu.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AccountItemAvatarBindingImpl;
import app.binding.AboutBinding;
import app.binding.CancelAccountBinding;
import app.binding.AvatarSelectBinding;
import app.binding.BirthdayPickerBinding;
import app.binding.EditHeaderBinding;
import app.binding.PhoneLoginBinding;
import app.binding.LoginBinding;
import app.binding.NicknameEditBindingImpl;
import app.binding.CancelAccountBindingImpl;
import app.binding.PhoneRegisterBinding;
import app.binding.ProfileEditBinding;
import app.binding.SettingsBinding;
import app.binding.AccountStatusBinding;
import app.binding.PasswordNextBinding;
import app.binding.PasswordOkBinding;
import app.binding.FrameContainerBinding;
import app.binding.UserProfileBinding;
import app.binding.EditProfileBinding;
import app.binding.RecyclerPageBinding;
import app.binding.GuidelinePageBinding;
import app.binding.NicknameBirthdayBindingImpl;
import app.binding.DateWheelBindingImpl;
import app.binding.UserInfoBinding;
import app.binding.UserFeedBinding;
import app.binding.RemindDescBinding;

/**
 * The tables are filled once in static initializers and no code in this class writes to them
 * afterwards, so every instance reads the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 26 with no gaps. Starting at 1 matters because
     * SparseIntArray.get returns 0 for a missing key, so 0 can only mean a layout this class does
     * not hold. Each number must also appear as a case in getDataBinder.
     */
    private static final int LAYOUT_ACCOUNTITEMAVATARLAYOUT = 1;

    private static final int LAYOUT_ACTIVITYABOUTUS = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

    private static final int LAYOUT_ACTIVITYAVATAREDIT = 4;

    private static final int LAYOUT_ACTIVITYBIRTHEDIT = 5;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

    private static final int LAYOUT_ACTIVITYLOGIN = 7;

    private static final int LAYOUT_ACTIVITYLOGINAUTH = 8;

    private static final int LAYOUT_ACTIVITYNICKNAMEEDIT = 9;

    private static final int LAYOUT_ACTIVITYPERSONALRECOMMEND = 10;

    private static final int LAYOUT_ACTIVITYPHONEREGISTER = 11;

    private static final int LAYOUT_ACTIVITYPROFILEEDIT = 12;

    private static final int LAYOUT_ACTIVITYSETTING = 13;

    private static final int LAYOUT_ACTIVITYTEENAGERMODE = 14;

    private static final int LAYOUT_ACTIVITYTEENAGERSETPWD = 15;

    private static final int LAYOUT_ACTIVITYTEENAGERVERIFYPWD = 16;

    private static final int LAYOUT_ACTIVITYUSERINFO = 17;

    private static final int LAYOUT_DIALOGSAYHI = 18;

    private static final int LAYOUT_FRAGMENTREGISTERSELECTAGE = 19;

    private static final int LAYOUT_FRAGMENTREGISTERSELECTAVATAR = 20;

    private static final int LAYOUT_FRAGMENTREGISTERSELECTGGMM = 21;

    private static final int LAYOUT_FRAGMENTREGISTERSELECTNICKNAME = 22;

    private static final int LAYOUT_FRAGMENTSELECTBIRTH = 23;

    private static final int LAYOUT_FRAGMENTUSERINFO = 24;

    private static final int LAYOUT_ITEMUSERFEEDLAYOUT = 25;

    private static final int LAYOUT_LAYOUTDIALOGREMIND = 26;

    /**
     * Keyed by R.layout resource id and valued by the local number above; the initial capacity of
     * 26 equals the number of entries put below, one per constant.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Each put pairs a layout resource with its constant. A layout added here without a
        // matching case in getDataBinder would pass the > 0 check, fall out of the switch, which
        // has no default, and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_avatar_layout, LAYOUT_ACCOUNTITEMAVATARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_edit, LAYOUT_ACTIVITYAVATAREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birth_edit, LAYOUT_ACTIVITYBIRTHEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname_edit, LAYOUT_ACTIVITYNICKNAMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_recommend, LAYOUT_ACTIVITYPERSONALRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, LAYOUT_ACTIVITYTEENAGERMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_set_pwd, LAYOUT_ACTIVITYTEENAGERSETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_verify_pwd, LAYOUT_ACTIVITYTEENAGERVERIFYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_say_hi, LAYOUT_DIALOGSAYHI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_select_age, LAYOUT_FRAGMENTREGISTERSELECTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_select_avatar, LAYOUT_FRAGMENTREGISTERSELECTAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_select_ggmm, LAYOUT_FRAGMENTREGISTERSELECTGGMM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_select_nickname, LAYOUT_FRAGMENTREGISTERSELECTNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_birth, LAYOUT_FRAGMENTSELECTBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_feed_layout, LAYOUT_ITEMUSERFEEDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_remind, LAYOUT_LAYOUTDIALOGREMIND);
    }

    /**
     * The returned list is built anew on each call and holds fresh mapper instances, so callers
     * may keep or change it freely.
     */
    @Override
    public List<DataBinderMapper> collectDependencies(
    ) {
        // The capacity of 2 matches the number of mappers added below. The list covers this
        // module's library and sibling modules, so their layouts and binding ids can be resolved
        // alongside these.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new soft.dev.shengqu.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view to its binding. It translates layoutId through
     * INTERNAL_LAYOUT_ID_LOOKUP, demands a non-null tag, and then requires the tag to equal the
     * one string expected for that layout before calling the binding's (component, view)
     * constructor. For example, R.layout.activity_login maps to 7, case LAYOUT_ACTIVITYLOGIN
     * checks for "layout/activity_login_0", and a match yields a new LoginBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // An id that was never put in the table reads back as 0, the SparseIntArray default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids this class does not hold skip every check and end at the null return below.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be local, so views from other modules
            // are never required to carry a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A view with no tag cannot match any case, so this fails before the switch, with
                // a RuntimeException instead of the IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag and otherwise throws; every case ends in a return
            // or a throw, so none falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTITEMAVATARLAYOUT: {
                    // equals is called on the literal, so a tag of any type is compared without a
                    // cast; a tag that is not a String never matches and reaches the throw.
                    if("layout/account_item_avatar_layout_0".equals(tag)) {
                        return new AccountItemAvatarBindingImpl(component, view);
                    }
                    // The message carries the received tag, so a tag such as
                    // "layout/activity_login_0" arriving with R.layout.account_item_avatar_layout
                    // shows up in the exception text.
                    throw new IllegalArgumentException("The tag for account_item_avatar_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if("layout/activity_about_us_0".equals(tag)) {
                        // The class built for each layout is fixed by its case alone and is not
                        // derived from the layout's name, so activity_about_us yields
                        // AboutBinding; check this switch before renaming a layout or a binding.
                        return new AboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
                    if("layout/activity_account_security_0".equals(tag)) {
                        return new CancelAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAVATAREDIT: {
                    if("layout/activity_avatar_edit_0".equals(tag)) {
                        return new AvatarSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_avatar_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBIRTHEDIT: {
                    if("layout/activity_birth_edit_0".equals(tag)) {
                        return new BirthdayPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_birth_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if("layout/activity_feedback_0".equals(tag)) {
                        return new EditHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINAUTH: {
                    if("layout/activity_login_auth_0".equals(tag)) {
                        return new PhoneLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNICKNAMEEDIT: {
                    if("layout/activity_nickname_edit_0".equals(tag)) {
                        return new NicknameEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nickname_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALRECOMMEND: {
                    if("layout/activity_personal_recommend_0".equals(tag)) {
                        return new CancelAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONEREGISTER: {
                    if("layout/activity_phone_register_0".equals(tag)) {
                        return new PhoneRegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILEEDIT: {
                    if("layout/activity_profile_edit_0".equals(tag)) {
                        return new ProfileEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGERMODE: {
                    if("layout/activity_teenager_mode_0".equals(tag)) {
                        return new AccountStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGERSETPWD: {
                    if("layout/activity_teenager_set_pwd_0".equals(tag)) {
                        return new PasswordNextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_set_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGERVERIFYPWD: {
                    if("layout/activity_teenager_verify_pwd_0".equals(tag)) {
                        return new PasswordOkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_verify_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if("layout/activity_user_info_0".equals(tag)) {
                        return new FrameContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSAYHI: {
                    if("layout/dialog_say_hi_0".equals(tag)) {
                        return new UserProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_say_hi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSELECTAGE: {
                    if("layout/fragment_register_select_age_0".equals(tag)) {
                        return new EditProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_select_age is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSELECTAVATAR: {
                    if("layout/fragment_register_select_avatar_0".equals(tag)) {
                        return new RecyclerPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_select_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSELECTGGMM: {
                    if("layout/fragment_register_select_ggmm_0".equals(tag)) {
                        return new GuidelinePageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_select_ggmm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSELECTNICKNAME: {
                    if("layout/fragment_register_select_nickname_0".equals(tag)) {
                        return new NicknameBirthdayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_select_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTBIRTH: {
                    if("layout/fragment_select_birth_0".equals(tag)) {
                        return new DateWheelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_birth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERINFO: {
                    if("layout/fragment_user_info_0".equals(tag)) {
                        return new UserInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERFEEDLAYOUT: {
                    if("layout/item_user_feed_layout_0".equals(tag)) {
                        return new UserFeedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_feed_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDIALOGREMIND: {
                    if("layout/layout_dialog_remind_0".equals(tag)) {
                        return new RemindDescBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog_remind is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts outside INTERNAL_LAYOUT_ID_LOOKUP and for a local number with no
        // case; null tells the caller that this mapper built no binding.
        return null;
    }

    /**
     * The reverse of the tag check: turns a root view tag into its R.layout id through
     * InnerLayoutIdLookup. A null or unknown tag gives 0. For example, "layout/activity_setting_0"
     * gives R.layout.activity_setting, which getDataBinder then maps to local number 13.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only on a found value, so a missing key returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Array form for a layout bound across several root views. It returns null for a null or empty
     * array and for every layout. For one of this module's layouts it first requires views[0] to
     * carry a tag and throws RuntimeException if it does not, then returns null, because the
     * method constructs no binding for any layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // This check comes before indexing, so views[0] below cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the variable name for a binding id, or null when the id is not in InnerBrLookup. For
     * example, 6 gives "viewModel" and 8 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Binding variable ids 0 to 7 with their names; id 0 is "_all".
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 8 equals the eight entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // A name is found only by its exact number, so shifting any id here changes which name
            // convertBrIdToString returns for that number.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "isCollection");
            sKeys.put(3, "isSelf");
            sKeys.put(4, "layoutViewBean");
            sKeys.put(5, "userInfo");
            sKeys.put(6, "viewModel");
            sKeys.put(7, "vm");
        }
    }

    /**
     * Tag string to R.layout id, the inverse of the tags accepted in getDataBinder. Each tag that
     * a case there compares against appears here, paired with the layout that case handles.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 26 matches the entry count, one per local layout constant.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Keys follow the pattern "layout/" plus the layout name plus "_0", the same literal
            // compared in the matching switch case. A changed tag must be edited in both places,
            // or getLayoutId and getDataBinder will disagree about the same view.
            sKeys.put("layout/account_item_avatar_layout_0", R.layout.account_item_avatar_layout);
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
            sKeys.put("layout/activity_avatar_edit_0", R.layout.activity_avatar_edit);
            sKeys.put("layout/activity_birth_edit_0", R.layout.activity_birth_edit);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_auth_0", R.layout.activity_login_auth);
            sKeys.put("layout/activity_nickname_edit_0", R.layout.activity_nickname_edit);
            sKeys.put("layout/activity_personal_recommend_0", R.layout.activity_personal_recommend);
            sKeys.put("layout/activity_phone_register_0", R.layout.activity_phone_register);
            sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
            sKeys.put("layout/activity_teenager_set_pwd_0", R.layout.activity_teenager_set_pwd);
            sKeys.put("layout/activity_teenager_verify_pwd_0", R.layout.activity_teenager_verify_pwd);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/dialog_say_hi_0", R.layout.dialog_say_hi);
            sKeys.put("layout/fragment_register_select_age_0", R.layout.fragment_register_select_age);
            sKeys.put("layout/fragment_register_select_avatar_0", R.layout.fragment_register_select_avatar);
            sKeys.put("layout/fragment_register_select_ggmm_0", R.layout.fragment_register_select_ggmm);
            sKeys.put("layout/fragment_register_select_nickname_0", R.layout.fragment_register_select_nickname);
            sKeys.put("layout/fragment_select_birth_0", R.layout.fragment_select_birth);
            sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            sKeys.put("layout/item_user_feed_layout_0", R.layout.item_user_feed_layout);
            sKeys.put("layout/layout_dialog_remind_0", R.layout.layout_dialog_remind);
        }
    }
}
