/*
 * Redraws decoded video frames onto a video encoder's input surface through OpenGL ES 2. The
 * constructor makes an EGL context current on the calling thread, targets the encoder's surface,
 * builds two shader programs, and gives the decoder inputSurface, which is backed by an external
 * texture. Each renderFrame waits under frameLock until onFrameAvailable reports a frame, latches
 * it into that texture, draws it with mvpMatrix and then the text texture, and swaps the result to
 * the encoder with its timestamp. The video matrix and text texture are fixed at construction, so
 * only the texture matrix changes per frame; release tears down EGL and both surfaces.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Takes the decoder's frames on its input surface and draws each one into the encoder's surface
 * with the editor's transform: the video fitted into the output, turned by its rotation, zoomed
 * and moved as in the editor, and the story text drawn over it at its place.
 */
class VideoProcessor(
    private val originalWidth: Int,
    private val originalHeight: Int,
    private val outputWidth: Int,
    private val outputHeight: Int,
    encoderSurface: Surface,
    private val transformState: VideoTransformState,
    private val rotation: Int
) : SurfaceTexture.OnFrameAvailableListener {

    /**
     * These start as the EGL "none" values so release can tell which handles setUpEgl managed to
     * create before a failure.
     */
    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    private var surfaceTexture: SurfaceTexture? = null
    private val frameLock = Object()
    /**
     * Raised by onFrameAvailable and consumed by renderFrame, both under frameLock; one raise
     * stands for one frame.
     */
    private var frameAvailable = false

    private var videoProgram = 0
    private var textProgram = 0
    private var videoTextureId = 0
    /**
     * textTextureId stays 0 when there is no text, which renderFrame takes as the sign to skip the
     * overlay.
     */
    private var textTextureId = 0

    /**
     * stMatrix is refilled from the SurfaceTexture each frame, mvpMatrix is fixed once in
     * setUpVideoMatrix, and identity serves as both matrices of the text quad.
     */
    private val stMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    private val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /**
     * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right)
     * spanning clip space from -1 to 1; the video's model matrix scales these to output pixels.
     */
    private val quad = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    private val videoTexCoords = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
    // A bitmap's first row is its top, so the text quad samples it upside down from the video's.
    private val textTexCoords = floatBuffer(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

    /** The surface the decoder renders into. */
    var inputSurface: Surface? = null
        private set

    /**
     * EGL comes first because every GL call below needs a current context; the SurfaceTexture
     * needs the texture id, and any failure releases whatever was made before rethrowing.
     */
    init {
        try {
            setUpEgl(encoderSurface)
            videoProgram = buildProgram(VERTEX_SHADER, VIDEO_FRAGMENT_SHADER)
            textProgram = buildProgram(VERTEX_SHADER, TEXT_FRAGMENT_SHADER)
            videoTextureId = newTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
            surfaceTexture = SurfaceTexture(videoTextureId).also { it.setOnFrameAvailableListener(this) }
            inputSurface = Surface(surfaceTexture)
            setUpText()
            setUpVideoMatrix()
        } catch (e: Exception) {
            release()
            throw e
        }
    }

    override fun onFrameAvailable(st: SurfaceTexture) {
        // The callback can arrive on a different thread from renderFrame, so the flag is only
        // touched under the lock, and notifyAll wakes the waiter.
        synchronized(frameLock) {
            frameAvailable = true
            frameLock.notifyAll()
        }
    }

    /**
     * Waits for the frame the decoder has just released, draws it with the overlay and sends it to
     * the encoder stamped with presentationTimeUs.
     */
    fun renderFrame(presentationTimeUs: Long) {
        synchronized(frameLock) {
            // The loop survives early wakeups and waits only for what is left of 2.5 s; if no
            // frame arrives in that time, it throws to the caller.
            val deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS
            while (!frameAvailable) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) throw RuntimeException("Frame wait timed out")
                frameLock.wait(left)
            }
            frameAvailable = false
        }
        val st = surfaceTexture ?: return
        // updateTexImage must run on the thread whose EGL context owns the texture, which is the
        // thread that built this object.
        st.updateTexImage()
        st.getTransformMatrix(stMatrix)

        GLES20.glViewport(0, 0, outputWidth, outputHeight)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // Clearing to opaque black fills the parts of the output that the fitted video leaves
        // uncovered.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        draw(videoProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId, mvpMatrix, stMatrix, videoTexCoords)
        if (textTextureId != 0) {
            GLES20.glEnable(GLES20.GL_BLEND)
            // The bitmap's pixels are premultiplied by alpha, so the source takes factor one;
            // transparent parts leave the video untouched.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            draw(textProgram, GLES20.GL_TEXTURE_2D, textTextureId, identity, identity, textTexCoords)
            GLES20.glDisable(GLES20.GL_BLEND)
        }
        // EGL takes nanoseconds: 33_333 µs becomes 33_333_000 ns, the timestamp the encoder gives
        // the frame.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, presentationTimeUs * 1000)
        EGL14.eglSwapBuffers(eglDisplay, eglSurface)
    }

    fun release() {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(eglDisplay, eglSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(eglDisplay)
        }
        // Resetting the handles makes a second release skip the EGL teardown.
        eglDisplay = EGL14.EGL_NO_DISPLAY
        eglContext = EGL14.EGL_NO_CONTEXT
        eglSurface = EGL14.EGL_NO_SURFACE
        inputSurface?.release()
        inputSurface = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    private fun setUpEgl(encoderSurface: Surface) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) throw RuntimeException("No EGL display")
        val version = IntArray(2)
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) throw RuntimeException("EGL initialize failed")
        // This asks for 8-bit RGBA, GLES 2 and the recordable flag, which a window surface feeding
        // a video encoder needs.
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Asks for one config; a successful call that matches none leaves count at 0, which is
        // treated as failure.
        if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw RuntimeException("No EGL config")
        }
        eglContext = EGL14.eglCreateContext(
            eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], encoderSurface, intArrayOf(EGL14.EGL_NONE), 0)
        if (eglContext == EGL14.EGL_NO_CONTEXT || eglSurface == EGL14.EGL_NO_SURFACE) throw RuntimeException("EGL setup failed")
        // The context stays current on this thread for all later GL work, which ties renderFrame
        // to this thread.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) throw RuntimeException("EGL make current failed")
    }

    /**
     * The video is fitted into the output as the player fits it into the editor, then zoomed and
     * moved by the editor's values scaled from editor pixels to output pixels.
     */
    private fun setUpVideoMatrix() {
        // Example: a 1920x1080 video with rotation 90 drawn into a 1080x1920 output is turned,
        // shown as 1080x1920, and fit = min(1080/1080, 1920/1920) = 1.
        val turned = rotation % 180 != 0
        val shownWidth = (if (turned) originalHeight else originalWidth).toFloat()
        val shownHeight = (if (turned) originalWidth else originalHeight).toFloat()
        val fit = minOf(outputWidth / shownWidth, outputHeight / shownHeight)
        // Editor offsets are in the editor view's pixels; a 360 px wide view and a 1080 px output
        // give a factor of 3, so a 20 px move becomes 60 px. A view size of 0 keeps the factor at
        // 1.
        val toOutputX = if (transformState.viewWidth > 0) outputWidth.toFloat() / transformState.viewWidth else 1f
        val toOutputY = if (transformState.viewHeight > 0) outputHeight.toFloat() / transformState.viewHeight else 1f

        val projection = FloatArray(16)
        // Units are output pixels, with the origin at the centre of the frame.
        Matrix.orthoM(projection, 0, -outputWidth / 2f, outputWidth / 2f, -outputHeight / 2f, outputHeight / 2f, -1f, 1f)
        val model = FloatArray(16)
        Matrix.setIdentityM(model, 0)
        // Screen y grows downwards, GL y upwards.
        Matrix.translateM(model, 0, transformState.videoTranslateX * toOutputX, -transformState.videoTranslateY * toOutputY, 0f)
        Matrix.scaleM(model, 0, transformState.videoScale, transformState.videoScale, 1f)
        // The stored rotation is clockwise; GL turns counter-clockwise.
        Matrix.rotateM(model, 0, -rotation.toFloat(), 0f, 0f, 1f)
        // The calls apply to vertices in reverse order. The unit quad is first scaled to
        // half-extents of 960 by 540 in the example, then turned to 540 by 960, then zoomed and
        // moved, so at zoom 1 it fills the 1080x1920 output.
        Matrix.scaleM(model, 0, originalWidth * fit / 2f, originalHeight * fit / 2f, 1f)
        Matrix.multiplyMM(mvpMatrix, 0, projection, 0, model, 0)
    }

    /** The story text is drawn once into an output-sized bitmap that covers every frame. */
    private fun setUpText() {
        val text = transformState.text
        // No text, or text that is only whitespace, leaves textTextureId at 0.
        if (text.isNullOrBlank()) return
        val toOutputX = if (transformState.viewWidth > 0) outputWidth.toFloat() / transformState.viewWidth else 1f
        val toOutputY = if (transformState.viewHeight > 0) outputHeight.toFloat() / transformState.viewHeight else 1f
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = transformState.textColor
            textSize = transformState.textSize * toOutputY
        }
        // textPositionY is the label's top; drawText takes the baseline.
        Canvas(bitmap).drawText(
            text, transformState.textPositionX * toOutputX,
            transformState.textPositionY * toOutputY - paint.ascent(), paint
        )
        // newTexture leaves the texture bound, which is where texImage2D uploads the bitmap.
        textTextureId = newTexture(GLES20.GL_TEXTURE_2D)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // GL keeps its own copy after the upload, so the bitmap can be freed.
        bitmap.recycle()
    }

    private fun draw(program: Int, target: Int, texture: Int, mvp: FloatArray, st: FloatArray, texCoords: FloatBuffer) {
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(target, texture)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTextureCoord")
        // A stride of 8 bytes is two floats per vertex, matching the x,y pairs in quad and in the
        // coordinate buffers.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, quad)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, texCoords)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvp, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, st, 0)
        // sTexture is never set, so it keeps its default of unit 0, the unit bound above.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
    }

    private fun newTexture(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // Clamping and a non-mipmap filter are what GLES 2 allows for external textures and for
        // non-power-of-two sizes such as a 1080x1920 text bitmap.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        return ids[0]
    }

    private fun buildProgram(vertexSource: String, fragmentSource: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexSource))
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) throw RuntimeException("Program link failed: " + GLES20.glGetProgramInfoLog(program))
        return program
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) throw RuntimeException("Shader compile failed: " + GLES20.glGetShaderInfoLog(shader))
        return shader
    }

    /**
     * The buffer is direct and in native order because GL reads the memory outside the Java heap;
     * position(0) rewinds after put so drawing reads from the first value.
     */
    private fun floatBuffer(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }

    companion object {
        private const val EGL_RECORDABLE_ANDROID = 0x3142
        /**
         * How long renderFrame waits for a decoded frame before it gives up.
         */
        private const val FRAME_TIMEOUT_MS = 2500L

        /**
         * Shared by both programs: uSTMatrix maps the texture coordinates, using the
         * SurfaceTexture's matrix for video and identity for text.
         */
        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uSTMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uSTMatrix * aTextureCoord).xy;
            }"""

        /**
         * Decoder frames arrive as an external OES texture, which needs this extension and
         * samplerExternalOES instead of sampler2D.
         */
        private const val VIDEO_FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }"""

        private const val TEXT_FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }"""
    }
}
