/*
 * Binds the user info feed fragment's layout without data binding. bind looks up the RecyclerView,
 * SmartRefreshLayout and ViewStub by ID under the given root and returns them as one holder. If a
 * view is missing, it throws an error naming the first missing ID. The inflate methods build the
 * layout from fragment_user_info_feed and then call bind, and getRoot returns the FrameLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import soft.dev.shengqu.account.R;

public final class UserInfoFeedBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ViewStub defaultLayoutStub;

    public UserInfoFeedBinding(FrameLayout rootView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, ViewStub defaultLayoutStub) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.defaultLayoutStub = defaultLayoutStub;
    }

    public static UserInfoFeedBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves the missing view's
        // ID there for the message below.
        missingId: {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.vs_default_layout;
            ViewStub defaultLayoutStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultLayoutStub == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a FrameLayout.
            return new UserInfoFeedBinding((FrameLayout) rootView, recyclerView, refreshLayout,
                    defaultLayoutStub);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserInfoFeedBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    public static UserInfoFeedBinding inflateWithParent(LayoutInflater inflate,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // the root without adding it. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflate.inflate(R.layout.fragment_user_info_feed, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
