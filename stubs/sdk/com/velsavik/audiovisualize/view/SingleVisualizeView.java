// Stands for the audio visualiser library's SingleVisualizeView (not served by any registry): the
// same moving bars as the ReflectVisualizeView stand-in, while playing (play(position)); stop()
// clears them.
package com.velsavik.audiovisualize.view;

import android.content.Context;
import android.util.AttributeSet;

public class SingleVisualizeView extends ReflectVisualizeView {
    public SingleVisualizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
