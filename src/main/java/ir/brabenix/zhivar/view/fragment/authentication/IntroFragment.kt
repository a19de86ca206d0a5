/*
 * Fragment that shows the sign-in intro list in a ViewPager, draws one dot per slide and moves
 * between slides with the Next and Back buttons. Both buttons pass the current slide to onNext or
 * onBack, which find its position again with indexOf. Past the last slide, onFinish posts an event
 * on the default EventBus instead of paging.
 */
package ir.brabenix.zhivar.view.fragment.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ir.brabenix.zhivar.controller.Interface.SliderActionListener
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.IntroAdapter
import ir.brabenix.zhivar.databinding.FrgBaseIntroBinding
import ir.brabenix.zhivar.model.Intro
import ir.brabenix.zhivar.model.eventBus.Event
import org.greenrobot.eventbus.EventBus

/**
 * The intro slides shown once after sign-in, from the intro list of the sign-in answer. Next on
 * the last slide ends the intro: "IntroEnds" is posted and WelcomeActivity goes on to the main
 * screen.
 */
class IntroFragment : Fragment(), SliderActionListener {

    private lateinit var binding: FrgBaseIntroBinding
    private var slides: List<Intro> = ArrayList()

    companion object {
        fun newInstance(): IntroFragment = IntroFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgBaseIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slides = MApp.dataParser.introList
        binding.introViewPagerSlider.adapter = IntroAdapter(requireContext(), slides)
        binding.introViewPagerSlider.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDots(position)
            }
        })
        binding.btnNext.setOnClickListener {
            // With no slides the buttons do nothing, since indexing an empty list would throw.
            if (slides.isNotEmpty()) onNext(slides[binding.introViewPagerSlider.currentItem])
        }
        binding.btnBack.setOnClickListener {
            if (slides.isNotEmpty()) onBack(slides[binding.introViewPagerSlider.currentItem])
        }
        // onPageSelected does not fire for the page shown first, so the dots and the Back button
        // are set up here for position 0.
        showDots(0)
    }

    private fun showDots(position: Int) {
        binding.introDotsLayout.removeAllViews()
        for (i in slides.indices) {
            val dot = TextView(requireContext())
            dot.text = "\u2022"
            dot.textSize = 28f
            dot.alpha = if (i == position) 1f else 0.4f
            binding.introDotsLayout.addView(dot)
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // first slide.
        binding.btnBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
    }

    override fun onNext(slide: Intro) {
        val next = slides.indexOf(slide) + 1
        // With three slides, Next on position 2 gives next = 3, which is not below size 3, so the
        // intro ends instead of paging.
        if (next < slides.size) binding.introViewPagerSlider.currentItem = next
        else onFinish(slide)
    }

    override fun onBack(slide: Intro) {
        val previous = slides.indexOf(slide) - 1
        if (previous >= 0) binding.introViewPagerSlider.currentItem = previous
    }

    override fun onFinish(slide: Intro) {
        EventBus.getDefault().post(Event("IntroEnds"))
    }
}
