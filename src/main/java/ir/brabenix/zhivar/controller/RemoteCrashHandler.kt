package ir.brabenix.zhivar.controller

import android.os.Build
import android.os.StrictMode
import android.util.Log

import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * کلاسی که مسئولیت دریافت و ارسال گزارش خطاهای کرش برنامه را بر عهده دارد.
 *
 * @param defaultHandler کنترل‌کننده استثناهای پیش‌فرض سیستم که پس از ارسال لاگ،
 *                       به آن منتقل می‌شویم تا برنامه به درستی بسته شود.
 */
class RemoteCrashHandler(
    // defaultHandler به کلاس پاس داده میشه
    private val defaultHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    /**
     * Plain HTTP endpoint; the crash report is sent unencrypted to this address.
     */
    private val logServerUrl = "http://crash-reports.example/appcrashlogs/log_crashes.php"

    /**
     * این متد به صورت خودکار توسط سیستم فراخوانی می‌شود
     * زمانی که یک استثنای مدیریت نشده در هر نقطه‌ای از برنامه رخ دهد.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {

        // Runs on the crashing thread, before the default handler ends the process.
        Log.e("CRASH_HANDLER_TEST", "--- RemoteCrashHandler اجرا شد! در حال تلاش برای ارسال لاگ... ---")
        // ۱. تلاش برای ارسال لاگ خطا به سرور
        sendCrashToServer(exception)

        // ۲. سپس، خطا را به کنترل‌کننده پیش‌فرض می‌دهیم.
        defaultHandler.uncaughtException(thread, exception)
    }

    /**
     * Never throws: any failure is logged and swallowed so the default handler still runs.
     */
    private fun sendCrashToServer(throwable: Throwable) {
        // یک متغیر برای نگهداری سیاست فعلی StrictMode تعریف می‌کنیم
        val oldPolicy = StrictMode.getThreadPolicy()
        // The policy is restored in finally even when sending fails.
        try {
            // سیاست StrictMode را برای این Thread موقتاً غیرفعال یا تغییر می‌دهیم
            // تا اجازه عملیات شبکه روی Main Thread داده شود.
            // توجه: این کار باعث می‌شود سایر نقض‌های StrictMode در این Thread هم نادیده گرفته شوند.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build())

            // جمع‌آوری تمام اطلاعات کرش
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            throwable.printStackTrace(printWriter)
            val stackTrace = stringWriter.toString()
            // When package info is null, "N/A" is used for the version instead of failing.
            val crashInfo = """AppVersion: ${MApp.packageInfo?.versionName ?: "N/A"}
AndroidOS: ${Build.VERSION.RELEASE}
Device: ${Build.MANUFACTURER} ${Build.MODEL}

$stackTrace"""

            Log.d("CRASH_HANDLER_TEST", "در حال اتصال به: $logServerUrl (با StrictMode غیرفعال)")
            val url = URL(logServerUrl)
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "text/plain; charset=UTF-8")
            conn.doOutput = true
            // Four seconds each for connect and read keeps a dead server from holding up the crash
            // path for long, about eight seconds at most.
            conn.connectTimeout = 4000
            conn.readTimeout = 4000

            val os = conn.outputStream
            val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
            writer.write(crashInfo)
            writer.flush()
            writer.close()
            os.close()

            // Reading responseCode is what waits for the server's reply, so the read timeout
            // applies here.
            Log.d("CRASH_HANDLER_TEST", "لاگ ارسال شد. کد پاسخ سرور: ${conn.responseCode}")

        } catch (exception: Exception) {
            Log.e("CRASH_HANDLER_TEST", "!!! شکست در ارسال لاگ به سرور !!!", exception)
        } finally {
            // بسیار مهم: همیشه سیاست قبلی را به حالت اول بازمی‌گردانیم
            StrictMode.setThreadPolicy(oldPolicy)
            Log.d("CRASH_HANDLER_TEST", "سیاست StrictMode به حالت اول بازگردانده شد.")
        }
    }
}
