package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Chart")
data class Chart(@PrimaryKey(autoGenerate = true) var id:Int=0, var type:Int=0, var config:String="", var api:String="", var apiRes:String="")
