/*
 * Exposes methods that a WebView page can call from JavaScript once this object is added as a
 * JavaScript interface. Each call posts one event on the default EventBus and returns nothing to
 * the page. A back press travels as a PushEvent with ON_BACK_PRESS; every other call sends a
 * WebViewEvent carrying a fixed action string, which subscribers must match exactly.
 */
package ir.brabenix.zhivar.controller.myclasses.webviewbridge

import android.webkit.JavascriptInterface

import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.eventBus.WebViewEvent
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS

import org.greenrobot.eventbus.EventBus

//in webView handler
class WebJSBridge {
    @JavascriptInterface
    fun onBackCall() {
        // WebView calls interface methods on its own bridge thread, not the UI thread, so the
        // event is posted from that thread.
        EventBus.getDefault()
            .post(PushEvent(ON_BACK_PRESS))
    }

    @JavascriptInterface
    fun print() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_VIEW_PRINT"))
    }

    @JavascriptInterface
    fun close() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_CLOSE"))
    }

    @JavascriptInterface
    fun rotateScreen() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_VIEW_ROTATE"))
    }

    /**
     * Only posts a request; the web page screen (WebFragment) answers the page with its header data.
     */
    @JavascriptInterface
    fun getAuthInfo() {
        EventBus.getDefault()
            .post(WebViewEvent("SEND_HEADERS_INFO_TO_JS"))
    }

    @JavascriptInterface
    fun rtcConnected() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_VIEW_RTC_CONNECTED"))
    }

    @JavascriptInterface
    fun rtcShowWebView() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_VIEW_RTC_SHOW_WEB_VIEW"))
    }

    @JavascriptInterface
    fun rtcWebClose() {
        EventBus.getDefault()
            .post(WebViewEvent("WEB_VIEW_RTC_WEB_CLOSE"))
    }
}
