/*
 * Supplies ViewPager2 pages and tab thumbnails for a chat input panel. In mode 1, page 0 is the
 * built-in emoji page and each later page shows one face folder from folderPaths, so page n maps
 * to folderPaths index n - 1. Any other mode has a single ChatFunctionFragment page. The listener
 * and the enlarged flag are pushed into fragments when they are created, and setEnlarged also
 * updates the page 0 fragment that already exists.
 */
package conversation.emoji;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.io.File;
import java.util.List;

import soft.dev.shengqu.conversation.emoji.ChatFunctionFragment;
import soft.dev.shengqu.conversation.emoji.EmojiPageFragment;
import soft.dev.shengqu.conversation.emoji.SupportFragment;
import soft.dev.shengqu.conversation.view.PagerSlidingTabStrip;

public class EmojiPagerAdapter extends FragmentStateAdapter implements PagerSlidingTabStrip.ThumbnailLoader {
    /**
     * Fixed at construction: 1 selects the emoji and face pages, and any other value selects the
     * function page.
     */
    public final int mode;
    public EmojiActionListener listener;
    public List<String> folderPaths;
    /**
     * Copied into page 0 when it is created; later changes go through setEnlarged.
     */
    public boolean enlarged = false;
    /**
     * Keeps the most recently built page 0 fragment so that setEnlarged can reach it.
     */
    public EmojiPageFragment emojiPage;

    public EmojiPagerAdapter(@NonNull FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
    }

    @Override
    public void loadThumbnail(int position, ImageView imageView) {
        // position is a tab index, so face folders start at tab 1 and map to folderPaths index
        // position - 1.
        File file = new File(folderPaths.get(position - 1));
        String thumbnail = null;
        // 取第一张图片，没有图片时为最后一个文件
        for(int i = 0; i < file.list().length; i++) {
            thumbnail = file.list()[i];
            if(thumbnail.endsWith(".png") || thumbnail.endsWith(".jpg") || thumbnail.endsWith(".jpeg")) {
                break;
            }
        }
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath() + "/" + thumbnail));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SupportFragment fragment;
        if(mode == 1) {
            if(position == 0) {
                emojiPage = new EmojiPageFragment();
                fragment = emojiPage;
                // The listener is attached only when a page is created, so setOnOperationListener
                // must be called before pages are built for them to receive it.
                emojiPage.setOnOperationListener(listener);
                emojiPage.selected = enlarged;
            } else {
                EmojiPageFragment facePage = new EmojiPageFragment();
                facePage.setOnOperationListener(listener);

                Bundle bundle = new Bundle();
                bundle.putString("face_folder_path", folderPaths.get(position - 1));
                facePage.setArguments(bundle);
                fragment = facePage;
            }
        } else {
            ChatFunctionFragment functionPage = new ChatFunctionFragment();
            fragment = functionPage;
            functionPage.setOnOperationListener(listener);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        int count = 1;
        if(mode == 1) {
            // One page per folder plus page 0, and a count of 1 when folderPaths is null. Three
            // folders give 4 pages.
            count = (folderPaths == null ? 0 : folderPaths.size()) + 1;
        }
        return count;
    }

    public void setOnOperationListener(EmojiActionListener listener) {
        this.listener = listener;
    }

    public void setFolderPaths(List<String> folderPaths) {
        this.folderPaths = folderPaths;
        // notifyDataSetChanged makes ViewPager2 read getItemCount again and rebuild its pages for
        // the new list.
        notifyDataSetChanged();
    }

    public void setEnlarged(boolean enlarged) {
        this.enlarged = enlarged;
        if(emojiPage != null) {
            // Only the page 0 fragment is updated here; face folder pages are not told.
            emojiPage.setSelectedState(enlarged);
        }
    }
}
