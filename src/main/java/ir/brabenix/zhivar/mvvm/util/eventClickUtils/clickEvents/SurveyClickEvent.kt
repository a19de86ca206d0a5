package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.SurveyFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class SurveyClickEvent(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {

    /**
     * The survey opens as a bottom sheet over the current page; SurveyFragment reads the tile
     * from "itemEvent" and the survey id from its eventData.
     */
    init {
        val bundle = Bundle()
        bundle.putSerializable("itemEvent", tile)
        val surveyFragment = SurveyFragment()
        surveyFragment.arguments = bundle
        surveyFragment.show(fragmentManager, "surveyBottomDialogFragment")
    }
}
