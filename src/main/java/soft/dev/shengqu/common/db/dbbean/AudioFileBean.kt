/*
 * Room row in tb_audio_data pairing a unique fileId with the path stored in column file_path.
 */
package soft.dev.shengqu.common.db.dbbean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tb_audio_data")
data class AudioFileBean(
    @PrimaryKey
    val fileId: String,
    @ColumnInfo(name = "file_path")
    val filePath: String
):Serializable
