package ir.brabenix.zhivar.mvvm.ui.feature.blindassistant

import android.app.Notification
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import android.util.Log

import java.util.Locale

/**
 * Notification listener that reads new notifications aloud through TextToSpeech. Nothing is spoken
 * until onInit has set the Persian locale successfully.
 */
class BlindAssistantService : NotificationListenerService(), TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    private var isTtsInitialized = false

    override fun onCreate() {
        super.onCreate()
        // راه‌اندازی موتور سخنگوی متنی برای کمک به کاربران نابینا
        tts = TextToSpeech(this, this)
        Log.d("BlindAssistant", "سرویس دستیار نابینayan راه‌اندازی شد.")
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale("fa")) // تنظیم زبان روی فارسی
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("BlindAssistant", "زبان فارسی پشتیبانی نمی‌شود.")
            } else {
                isTtsInitialized = true
                Log.d("BlindAssistant", "موتور سخنگو با زبان فارسی آماده است.")
            }
        } else {
            Log.e("BlindAssistant", "خطا در راه‌اندازی موتور سخنگو.")
        }
    }

    // این متد هر زمان یک نوتیفیکیشن جدید در سیستم نمایش داده شود، اجرا می‌شود
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Notifications posted before the engine is ready, or after a failed init, are dropped
        // rather than queued.
        if (!isTtsInitialized || sbn == null) return
        
        val packageName = sbn.packageName
        val notification = sbn.notification
        val extras = notification.extras
        
        // استخراج عنوان و متن پیام
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        // EXTRA_TEXT is read as a CharSequence because styled text may not be a String; a missing
        // value becomes empty and skips speech.
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        
        // اگر نوتیفیکیشن از خود این اپلیکیشن یا خالی بود، کاری انجام نده
        if (packageName == "ir.brabenix.zhivar" || title.isEmpty() || text.isEmpty()) return
        
        // پیدا کردن نام برنامه
        val appName = getAppName(packageName)
        
        // ساخت جمله برای خوانده شدن توسط سخنگوی نابینایان
        val speechText = "یک پیام جدید در $appName از طرف $title"
        
        // Only the app name and title are spoken, never the message body.
        Log.d("BlindAssistant", "آماده برای خواندن: $speechText")
        
        // صحبت کردن سخنگو با صدای فارسی
        tts?.speak(speechText, TextToSpeech.QUEUE_ADD, null, null)
    }

    /**
     * Matches by substring, so any package containing one of these ids gets that label; unmatched
     * packages get a generic phrase.
     */
    private fun getAppName(packageName: String): String {
        return when {
            packageName.contains("com.whatsapp") -> "واتس‌اپ"
            packageName.contains("org.telegram.messenger") -> "تلگرام"
            packageName.contains("com.android.mms") -> "پیامک"
            packageName.contains("com.google.android.gm") -> "جیمیل"
            else -> "یک برنامه"
        }
    }

    override fun onDestroy() {
        // Stop before shutdown so queued utterances are discarded before the engine is released.
        tts?.stop()
        tts?.shutdown()
        Log.d("BlindAssistant", "سرویس دستیار نابینایان متوقف شد.")
        super.onDestroy()
    }
}
