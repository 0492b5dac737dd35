/*
 * Declares the views and variables of a recommended-user item: an avatar, name, description, count
 * and follow text inside a container. It also holds a user bean and two one-argument Kotlin
 * callbacks for the avatar and follow actions. The concrete subclass implements the three setters,
 * and the static inflate methods create the binding from its layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser;

public abstract class RecommendUserItemBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout container;
    public final TextView textCount;
    public final TextView textDesc;
    public final TextView textFollow;
    public final TextView textName;
    /**
     * Backing fields for the layout variables, set through the subclass setters.
     */
    public Function1 mAvatarListener;
    public Function1 mFollowListener;
    public RecommendUser mUser;

    /**
     * The constructor parameter order (textName, textFollow, textDesc, textCount) differs from the
     * field order. Callers must follow the parameters.
     */
    public RecommendUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, LinearLayout container, TextView textName, TextView textFollow,
            TextView textDesc, TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.textCount = textCount;
        this.textDesc = textDesc;
        this.textFollow = textFollow;
        this.textName = textName;
    }

    public abstract void setAvatarListener(Function1 callback);

    public abstract void setFollowListener(Function1 callback);

    public abstract void setUser(RecommendUser recommendUser);


    /**
     * Same as the four-argument form, using the default component from DataBindingUtil.
     */
    public static RecommendUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout resource is bound to this binding type.
        return (RecommendUserItemBinding) ViewDataBinding.inflateInternal(inflater, 2131492950, root, attachToRoot, component);
    }

}
