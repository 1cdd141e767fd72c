/*
 * Reads hobby rows as a live list and writes them through Room.
 */
package app.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface HobbyDao {

    @Query("SELECT * FROM hobby")
    fun observeHobbies(): LiveData<List<YemiHobby>>

    @Insert
    fun insertHobbies(list: List<YemiHobby>) : List<Long>

    /**
     * If no row has hobbyId, nothing changes.
     */
    @Query("UPDATE hobby SET checked = :checked WHERE hobby_id = :hobbyId")
    fun updateChecked(hobbyId: Int, checked: Int)
}
