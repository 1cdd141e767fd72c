/*
 * Room entity for one row of the hobby table, keyed by hobby_id, with checked stored as an
 * integer.
 */
package app.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hobby")
data class YemiHobby(@PrimaryKey @ColumnInfo(name = "hobby_id") val id: Int,
                     @ColumnInfo(name = "name") val name: String,
                     @ColumnInfo(name = "checked") val checked: Int)
