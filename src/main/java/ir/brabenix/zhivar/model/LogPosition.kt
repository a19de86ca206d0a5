/*
 * Names 30 log positions with the integer codes 0 to 29, in declaration order.
 */
package ir.brabenix.zhivar.model

enum class LogPosition(val value: Int) {
    Splash(0),
    RequestCode(1),
    Register(2),
    SubmitCode(3),
    WelcomeApi(4),
    DownloadZip(5),
    ExtractZip(6),
    InsertDb(7),
    LoadApp(8),
    Like(9),
    Cm(10),
    Share(11),
    Feedback(12),
    Message(13),
    Search(14),
    Bookmark(15),
    Profile(16),
    EditProfile(17),
    SetPassword(18),
    ReadQrCode(19),
    PaymentWithWallet(20),
    PaymentWithBank(21),
    Roulette(22),
    FlashCart(23),
    Update(24),
    UpdateDownloaded(25),
    Intro(26),
    HomeFragment(27),
    Login(28),
    Main(29);

    companion object {
        /**
         * This Int overload stands beside the enum's own valueOf(String); it scans values() and
         * returns null for a code outside 0..29, such as 30.
         */
        fun valueOf(value: Int): LogPosition? {
            for (item in LogPosition.values())
                if (item.value == value)
                    return item
            return null
        }
    }

}
