/*
 * Room entity for one row of the LanguagesAndGroups table, keyed by id. Parcelable lets a row
 * travel in a Bundle, and its isSelected flag marks the row that the DAO's selected-row query
 * returns.
 */
package ir.brabenix.zhivar.mvvm.data.models.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "LanguagesAndGroups")
data class LanguagesAndGroups(@PrimaryKey var id: Int = 0,
                              var title: String = "",
                              var lang: String = "",
                              var defaultAccess: Int = 0,
                              var isSelected: Boolean = false) : Parcelable
