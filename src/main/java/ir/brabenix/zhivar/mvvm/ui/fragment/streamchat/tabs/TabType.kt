package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs

/**
 * enum برای تعریف انواع تب‌ها به صورت امن و خوانا
 */
enum class TabType {
    /**
     * The order of entries here matches the order updateTabs adds them.
     */
    ALL, PERSONAL, GROUP, CHANNEL, UNREAD
}
