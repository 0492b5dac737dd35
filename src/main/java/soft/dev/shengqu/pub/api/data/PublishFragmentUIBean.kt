/*
 * Holds the publish page's display values; only inputText is an ObservableField, so bound views
 * follow its changes while the others stay fixed.
 */
package soft.dev.shengqu.pub.api.data

import androidx.databinding.ObservableField

data class PublishFragmentUIBean(
    val inputText: ObservableField<String>,
    val filterURL: String?,
    val filterName: String?,
    val content: String?,
    val audioFilePath: String?,
    val duration: Long?,
    val filterId: Long?,
    val format: String?
)
