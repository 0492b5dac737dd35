/*
 * Resolves a recording panel's views from its FrameLayout root into final fields: a main frame,
 * left and right images, a bottom row, an audio preview, a record view and two texts. bind looks
 * up each child by id in a fixed nested order and throws on the first one missing, naming it by
 * resource name. inflate creates the layout and passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.dev.shengqu.comment.widget.PreviewAudioView;
import soft.dev.zchat.audio.RecordView;

public final class RecordPanelBinding implements ViewBinding {
   public final FrameLayout frameMain;

   public final ImageView imageLeft;

   public final ImageView imageRight;

   public final LinearLayout layoutBottom;

   public final PreviewAudioView previewAudio;

   public final RecordView recordView;

   public final FrameLayout rootFrame;

   /**
    * frameOverlay is not looked up: bind passes the root view for it, so it and rootFrame are the
    * same object.
    */
   public final FrameLayout frameOverlay;

   public final TextView textSubtitle;

   public final TextView textTitle;

   public RecordPanelBinding(FrameLayout rootFrame, FrameLayout frameMain, ImageView imageLeft, ImageView imageRight, LinearLayout layoutBottom, PreviewAudioView previewAudio, RecordView recordView, FrameLayout frameOverlay, TextView textTitle, TextView textSubtitle) {
      this.rootFrame = rootFrame;
      this.frameMain = frameMain;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.layoutBottom = layoutBottom;
      this.previewAudio = previewAudio;
      this.recordView = recordView;
      this.frameOverlay = frameOverlay;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
   }

   public static RecordPanelBinding bind(View view) {
      String missingId;
      // id is updated before every lookup, so the exception reports the child that failed.
      // Example: if imageRight is missing, id still holds its value when control falls through to
      // the throw.
      int id = 2131296608;
      FrameLayout frameMain = (FrameLayout)ViewBindings.findChildViewById(view, 2131296608);
      if(frameMain != null) {
         id = 2131296728;
         ImageView imageLeft = (ImageView)ViewBindings.findChildViewById(view, 2131296728);
         if(imageLeft != null) {
            id = 2131296732;
            ImageView imageRight = (ImageView)ViewBindings.findChildViewById(view, 2131296732);
            if(imageRight != null) {
               id = 2131296848;
               LinearLayout layoutBottom = (LinearLayout)ViewBindings.findChildViewById(view, 2131296848);
               if(layoutBottom != null) {
                  id = 2131297075;
                  PreviewAudioView previewAudio = (PreviewAudioView)ViewBindings.findChildViewById(view, 2131297075);
                  if(previewAudio != null) {
                     id = 2131297076;
                     RecordView recordView = (RecordView)ViewBindings.findChildViewById(view, 2131297076);
                     if(recordView != null) {
                        // The root is cast only after six children are found. A non-FrameLayout
                        // root throws ClassCastException before the text views are checked.
                        FrameLayout rootFrame = (FrameLayout)view;
                        id = 2131297356;
                        TextView textTitle = (TextView)ViewBindings.findChildViewById(view, 2131297356);
                        if(textTitle != null) {
                           id = 2131297357;
                           TextView textSubtitle = (TextView)ViewBindings.findChildViewById(view, 2131297357);
                           if(textSubtitle != null) {
                              return new RecordPanelBinding(rootFrame, frameMain, imageLeft, imageRight, layoutBottom, previewAudio, recordView, rootFrame, textTitle, textSubtitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static RecordPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params, and addView attaches the view only when requested,
      // which needs a non-null parent. bind then checks every required child.
      View root = inflater.inflate(2131493049, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootFrame;
   }
}
