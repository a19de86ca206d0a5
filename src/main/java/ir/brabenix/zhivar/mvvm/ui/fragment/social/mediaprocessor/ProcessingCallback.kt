package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

// تعریف رابط برای تحویل وضعیت فرآیند به ماژول‌های خارجی
interface ProcessingCallback {
    /**
     * فراخوانی در صورت اتمام موفق پردازش.
     * @param outputPath مسیر فایل خروجی.
     */
    fun onSuccess(outputPath: String)

    /**
     * فراخوانی در صورت بروز خطا در پردازش.
     * @param e استثنای رخ‌داده.
     */
    fun onError(e: Exception)
}
