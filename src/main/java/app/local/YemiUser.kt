/*
 * Room entity for one user-table row, keyed by the string user_id.
 */
package app.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only follow and block are var; UserDao changes them in storage by id, and getBlackList picks the
 * rows where blocked is 1.
 */
@Entity(tableName = "user")
data class YemiUser(@PrimaryKey @ColumnInfo(name = "user_id") val id: String,
                    @ColumnInfo(name = "yxid") val yxId: String,
                    @ColumnInfo(name = "name") val name: String,
                    @ColumnInfo(name = "male") val male: Int,
                    @ColumnInfo(name = "age") val age: Int,
                    @ColumnInfo(name = "avatar") val avatar: String,
                    @ColumnInfo(name = "signature") val signature: String,
                    @ColumnInfo(name = "hobby") val hobby: String,
                    @ColumnInfo(name = "follow") var follow: Int,
                    @ColumnInfo(name = "blocked") var block: Int
)
