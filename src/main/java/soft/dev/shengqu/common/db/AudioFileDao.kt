/*
 * Room access to tb_audio_data: queryFileById returns the row for a fileId or null, and insert
 * replaces any row with that fileId.
 */
package soft.dev.shengqu.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import soft.dev.shengqu.common.db.dbbean.AudioFileBean

@Dao
interface AudioFileDao{
    @Query("SELECT * FROM tb_audio_data WHERE fileId = :fileId")
    fun queryFileById(fileId: String): AudioFileBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: AudioFileBean)
}
