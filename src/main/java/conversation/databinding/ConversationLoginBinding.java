/*
 * Binds the login screen layout to typed view references. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and then hands it to bind. bind looks up
 * each child by id and builds the binding. A missing loading bar, login button, password field or
 * username field ends in a NullPointerException that names the id. The three count radio views may
 * be absent and then stay null. getRoot returns the root layout.
 */
package conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.conversation.R;

public final class ConversationLoginBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText passwordInput;
    @Nullable
    public final RadioButton count10001Radio;
    @Nullable
    public final RadioButton count10002Radio;
    @Nullable
    public final RadioGroup countRadioGroup;
    @NonNull
    public final EditText usernameInput;

    /**
     * bind fills both the root and the container fields from the same root view, so they refer to
     * one ConstraintLayout. Only the three radio arguments may be null.
     */
    public ConversationLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerLayout, @NonNull ProgressBar loadingBar, @NonNull Button loginButton, @NonNull EditText passwordInput, @Nullable RadioButton count10001Radio, @Nullable RadioButton count10002Radio, @Nullable RadioGroup countRadioGroup, @NonNull EditText usernameInput) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.count10001Radio = count10001Radio;
        this.count10002Radio = count10002Radio;
        this.countRadioGroup = countRadioGroup;
        this.usernameInput = usernameInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConversationLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left unattached and the root's layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand keeps the inflated
        // layout as the returned root. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_conversation_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationLoginBinding bind(@NonNull View rootView) {
        // The root must itself be the ConstraintLayout; any other root type fails here with a
        // ClassCastException before any child lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        
        // id always holds the required id currently being looked up, so a break out of the
        // labelled block reports exactly which view was missing. The optional radio lookups leave
        // it unchanged.
        int id = R.id.loading;
        missingId: {
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.login;
            Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.password;
            EditText passwordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // The count selectors are optional in this layout.
            RadioButton count10001Radio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_count_10001);
            RadioButton count10002Radio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_count_10002);
            RadioGroup countRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_count);

            id = R.id.username;
            EditText usernameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            return new ConversationLoginBinding((ConstraintLayout) rootView, rootLayout, loadingBar,
                    loginButton, passwordInput, count10001Radio, count10002Radio, countRadioGroup,
                    usernameInput);
        }
        // Reached only through a break. For example, if the password field is absent, id is
        // R.id.password and the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
