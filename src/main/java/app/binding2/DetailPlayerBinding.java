/*
 * Declares the bound views and variables of the detail player layout and inflates that layout
 * through the data binding runtime. The concrete subclass supplies the variable setters. The
 * header and bottom bar are child bindings of included layouts rather than plain views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.zchat.player.DetailPlayer;

public abstract class DetailPlayerBinding extends ViewDataBinding {
    /**
     * Backing fields for the layout variables. setLoading and setPlaying are left to subclasses.
     */
    public Boolean mLoadingFlag;
    public MainResponse mMainResponse;
    public Boolean mPlayingFlag;
    public final MainRightLayoutBinding bottomBar;
    public final ImageView coverView;
    public final DetailPlayer detailPlayer;
    public final TitleBinding headerInclude;

    public DetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBinding headerInclude, ImageView coverView, MainRightLayoutBinding bottomBar,
            DetailPlayer detailPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.coverView = coverView;
        this.bottomBar = bottomBar;
        this.detailPlayer = detailPlayer;
    }

    public abstract void setLoading(Boolean boolean_);

    public abstract void setPlaying(Boolean boolean_);


    /**
     * Same as the four-argument form, using the default binding component set on DataBindingUtil.
     */
    public static DetailPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout resource and returns its binding. The cast fails if that
        // layout is bound to another class.
        return (DetailPlayerBinding) ViewDataBinding.inflateInternal(inflater, 2131493041, root, attachToRoot, component);
    }

}
