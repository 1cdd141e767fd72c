/*
 * Room queries on the user table: they insert a user, set the follow or blocked flag by id, and
 * expose one user, all users or only blocked users as LiveData.
 */
package app.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {
    @Insert
    fun insertUser(user: YemiUser): Long

    @Query("UPDATE user SET follow = :follow WHERE user_id = :userId")
    fun updateFollow(userId: String, follow: Int)

    @Query("UPDATE user SET blocked = :blocked WHERE user_id = :userId")
    fun updateBlock(userId: String, blocked: Int)

    @Query("SELECT * FROM user WHERE user_id = :userId")
    fun observeUser(userId: String): LiveData<YemiUser>

    @Query("SELECT * FROM user")
    fun observeUsers(): LiveData<List<YemiUser>>

    /**
     * Blocked users are those whose blocked column equals 1.
     */
    @Query("SELECT * FROM user WHERE blocked = 1")
    fun getBlackList(): LiveData<List<YemiUser>>
}
