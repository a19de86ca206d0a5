package ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils

/** Told each time the waveform's progress changes, and whether the user's finger changed it. */
interface SeekBarOnProgressChanged {
    fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean)
}
