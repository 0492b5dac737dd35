/*
 * One tab's route, optional icon, label, colors and background, plus an observable unread count
 * that starts empty.
 */
package app.maintab

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

data class MainTabInfo(
    val path: String,
    val icon: Drawable?,
    val text: String?,
    val textColor: Int?,
    val bgColor: Drawable?,
    val unReadCount: ObservableField<Int> = ObservableField()
)
