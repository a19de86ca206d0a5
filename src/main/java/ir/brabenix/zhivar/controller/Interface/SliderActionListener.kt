/*
 * Callbacks for moving forward, moving back or finishing, each handed the current Intro slide.
 */
package ir.brabenix.zhivar.controller.Interface

import ir.brabenix.zhivar.model.Intro

interface SliderActionListener {
    fun onNext(slide: Intro)
    fun onBack(slide: Intro)
    fun onFinish(slide: Intro)
}
