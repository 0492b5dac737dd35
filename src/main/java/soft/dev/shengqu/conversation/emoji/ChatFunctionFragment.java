/*
 * Shows a two-item menu and turns each tap into a numeric code for a single listener: the images
 * item sends 0 and the photo item sends 1 to onPageSelected. Views are found and wired in
 * initViews, which the base class calls after inflating the layout, and each tap is also reported
 * to click tracking.
 */
package soft.dev.shengqu.conversation.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.analysys.allgro.plugin.ASMProbeHelp;

import conversation.emoji.EmojiActionListener;

import soft.dev.shengqu.conversation.R;

public class ChatFunctionFragment extends SupportFragment {

    public LinearLayout imagesMenu;
    public LinearLayout photoMenu;

    public EmojiActionListener operationListener;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.chat_item_menu, null);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        imagesMenu = root.findViewById(R.id.chat_menu_images);
        photoMenu = root.findViewById(R.id.chat_menu_photo);

        imagesMenu.setOnClickListener(v -> {
            // Code 0 identifies the images item; the listener receives only this number, not the
            // view that was tapped.
            notifyOperation(0);
            // Click tracking; failures are ignored
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        photoMenu.setOnClickListener(v -> {
            notifyOperation(1);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Forwards the code unchanged; taps made before setOnOperationListener is called are dropped
     * without notice.
     */
    public final void notifyOperation(int function) {
        if (operationListener != null) {
            operationListener.onPageSelected(function);
        }
    }

    public void setOnOperationListener(EmojiActionListener listener) {
        this.operationListener = listener;
    }
}
