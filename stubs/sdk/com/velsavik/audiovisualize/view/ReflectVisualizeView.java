// Stands for the audio visualiser library's ReflectVisualizeView (not served by any registry).
// The app only shows or hides it and feeds it no data, so it draws nothing.
package com.velsavik.audiovisualize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ReflectVisualizeView extends View {
    public ReflectVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
