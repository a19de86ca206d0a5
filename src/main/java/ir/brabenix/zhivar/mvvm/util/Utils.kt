/*
 * Collects shared helpers for the app. They build a device identifier from build properties. They
 * AES-encrypt a token, a mobile number, a code or a method name under a caller's key and return
 * Base64 text. They also give UI helpers: fonts, dp/pixel conversion, rounded ripple button
 * backgrounds, bottom-sheet and alert dialogs, and screen size. The token path runs from
 * getuserToken or getToken into encrypt, which joins getDeviceID, randomString and the mobile
 * number before encrypting. Button backgrounds go from createButtonBackgroundDrawable through
 * dpToPixels, then createButtonBackgroundDrawableLollipop, which wraps
 * createButtonBackgroundDrawableBase.
 */
package ir.brabenix.zhivar.mvvm.util

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.webviewtopdf.R

import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.viewUtils.BottomDialog

import java.security.SecureRandom
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class Utils(){

    /**
     * Alphabet of 26 lowercase letters and 10 digits; randomString picks from it by a random
     * index.
     */
    private val randoms = "qwertyuioplkjhgfdsazxcvbnm1234567890"

    companion object {
        /**
         * Starts filled, and the getter below makes a new one whenever the field is null, so
         * callers always get a non-null instance.
         */
        private var ourInstance: Utils? = Utils()
        val instance: Utils
            get() {
                if (ourInstance == null)
                    ourInstance = Utils()
                return ourInstance!!
            }

        /** The same instance, in the accessor form some callers use. */
        @JvmName("instanceOf")
        fun getInstance(): Utils = instance
    }

    /**
     * return the phone device id
     */
    fun getDeviceID():String{
        // Builds "35" followed by seven digits, each the last digit of a build string's length,
        // giving a nine-character string; for example, a BOARD of length 8 adds "8" and a MODEL of
        // length 12 adds "2".
        var Id ="35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

            try {
            // Reads the SERIAL field by reflection; any exception, such as a missing field or
            // refused access, goes to the catch branch.
            val serial = android.os.Build::class.java.getField("SERIAL")
                    .get(null).toString()
            // The hash of the digit string becomes the UUID's high 64 bits and the serial's hash
            // the low 64; both are Int hashes widened to Long, so a negative hash fills the upper
            // 32 bits with ones.
            Id =  UUID(Id.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // fixed low bits when the serial is unavailable
            Id = UUID(Id.hashCode().toLong(), -905839116L).toString()
        }
        // No random input is used, so the same device gives the same result on every call.
        return Id
    }
    // encode string in base 64
    fun Base64(value: String): String {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the output on a single line with no line breaks.
        val byte = Base64.encode(bytes, Base64.NO_WRAP)
        return String(byte, Charsets.UTF_8)
    }

    fun formatIndex(position: Int): String {
        // Returns the plain decimal digits of position, e.g. 7 gives "7" and 12 gives "12".
        var formatted = if (position < 10) {
            "" + position
        } else {
            position.toString() + ""
        }

        return formatted
    }
    /**
     * make the user token for communication with zhivar
     */
    @Throws(Exception::class)
    fun encrypt(key:String,mobile:String): String {
        // The plaintext is the trimmed device id, then 32 random characters, then the mobile
        // number; the random middle makes the output differ between calls with the same inputs.
        var randomText = "${getDeviceID().trim { it <= ' ' }}${randomString(32)}$mobile"
        // The key string's bytes become the AES key directly, so cipher.init throws unless they
        // come to 16, 24 or 32 bytes.
        val secret_key = SecretKeySpec(key.toByteArray(), "AES")
        // A bare "AES" transformation leaves mode and padding to the provider's defaults.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secret_key)
        val encrypted = Base64.encodeToString(cipher.doFinal(randomText.toByteArray()), Base64.NO_WRAP)
        return encrypted
    }

    @Throws(Exception::class)
    fun encryptCode(key:String,code:String): String {
        // Same steps as encrypt, but the plaintext is only the given code, with no device id or
        // random text added.
        val secret_key = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secret_key)
        val encrypted = Base64.encodeToString(cipher.doFinal(code.toByteArray()), Base64.NO_WRAP)
        return encrypted
    }

    fun randomString(length: Int): String {
        val rnd = SecureRandom()
        val sb = StringBuilder()
        for (i in 0 until length)
            sb.append(randoms[rnd.nextInt(randoms.length)])
        return sb.toString()
    }

    @Throws(Exception::class)
    fun encryptMobile(key:String,mobile:String):String{
        // The mobile number comes first and the 32 random characters follow it; unlike encrypt, no
        // device id is included.
        var encrypt = "$mobile${randomString(32)}"
        val secret_key = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secret_key)
        val encrypted = Base64.encodeToString(cipher.doFinal(encrypt.toByteArray()), Base64.NO_WRAP)
        return encrypted
    }
    /**
     * return the token, device id and app id of the user
     */
    @Throws(Exception::class)
    fun getuserToken(mobile: String,key: String):Map<String,String>{
        // getDeviceID runs again here, apart from the call inside encrypt; with no random input,
        // both calls give the same value.
        val parameters = HashMap<String, String>()
        parameters["token"] = encrypt(key,mobile)
        parameters["deviceId"] = getDeviceID()
        parameters["appId"] = AppSchema.instance.appId
        return parameters
    }

    /**
     * return the user token
     */
    @Throws(Exception::class)
    fun getToken(mobile: String,key: String):String{
        // Returns only the encrypted token, without the deviceId and appId entries that
        // getuserToken adds.
        return encrypt(key,mobile)
    }

    /**
     * get font
     */
    fun getFont(context: Context): Typeface {
        // Loads a new Typeface from assets on each call; createFromAsset throws if the file is
        // missing.
        return Typeface.createFromAsset(context.assets, "Fonts/sh_normal.ttf")
    }

    fun getBoldFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "Fonts/sh_bold.ttf")
    }

    fun dpToPixels(context: Context, dp: Int): Int {
        val r = context.resources
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 2 dp at
        // density 2.75 gives 5.5 + 0.5 = 6.
        return (dp * r.displayMetrics.density + 0.5f).toInt()
    }

    fun createButtonBackgroundDrawable(context: Context, fillColor: Int): Drawable {
        val borderRadius = 2
        val borderRadiusPx = dpToPixels(context, borderRadius)

        val typedValue = TypedValue()
        // Uses the theme's colorControlHighlight when it resolves, else the fixed fallback colour
        // with alpha.
        val rel = if (context.theme.resolveAttribute(R.attr.colorControlHighlight, typedValue, true)) {
            typedValue.data
        } else {
            Color.parseColor("#88CCCCCC")
        }

        return createButtonBackgroundDrawableLollipop(
            fillColor,
            rel,
            borderRadiusPx
        )
    }

    fun createButtonBackgroundDrawableLollipop(fillColor: Int, rippleColor: Int, cornerRadius: Int): Drawable {
        val drawable = createButtonBackgroundDrawableBase(fillColor, cornerRadius)
        val colors = ColorStateList.valueOf(rippleColor)
        // With a null mask, the ripple is masked by the rounded rectangle, so it follows the same
        // corners.
        return RippleDrawable(colors, drawable, null)
    }

    fun createButtonBackgroundDrawableBase(fillColor: Int, cornerRadius: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE

        drawable.cornerRadius = cornerRadius.toFloat()
        drawable.setColor(fillColor)
        return drawable
    }

    /**
     * Only the negative button gets a callback, and it closes the dialog itself;
     * autoDismiss(false) and setCancelable(false) are set on the builder.
     */
    fun showMessage(context: Context, content: String,positiveTxt:String,negetiveTxt:String) {
        BottomDialog.Builder(context)
            .setContent(content)
            .setPositiveText(positiveTxt)
            .setNegativeText(negetiveTxt)
            .setPositiveTextColor(ContextCompat.getColor(context, ir.brabenix.zhivar.R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(context, ir.brabenix.zhivar.R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable(false)
            .onNegative(object : BottomDialog.ButtonCallback{
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * cunfirm dialog with 2 options
     */
    fun confirmDialog(context: Context, content: String,positiveTxt:String,negetiveTxt:String, positiveCallBack:() -> Unit) {
        BottomDialog.Builder(context)
            .setContent(content)
            .setPositiveText(positiveTxt)
            .setNegativeText(negetiveTxt)
            .setPositiveTextColor(ContextCompat.getColor(context, ir.brabenix.zhivar.R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(context, ir.brabenix.zhivar.R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable(false)
            .onPositive(object : BottomDialog.ButtonCallback{
                override fun onClick(dialog: BottomDialog) {
                    // Runs the caller's action; this callback makes no dismiss call of its own.
                    positiveCallBack()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback{
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * cunfirm dialog with 2 options
     */
    fun confirmAlertDialog(context: Context, dialogTitle:String, dialogMessage: String,negativeTxt:String,positiveTxt:String,positiveCallBack:() -> Unit){

        // The parameters take negativeTxt before positiveTxt, the reverse of confirmDialog.
        val builder: AlertDialog.Builder =  AlertDialog.Builder(context)

        // Set the alert dialog title
        builder.setTitle(dialogTitle)

        // Display a message on alert dialog
        builder.setMessage(dialogMessage)

        // Set a positive button and its click listener on alert dialog
        builder.setCancelable(false);
        builder.setPositiveButton(positiveTxt){dialog, which ->
            positiveCallBack()
        }

        // The listener is empty; an AlertDialog button closes the dialog by default, so this just
        // dismisses it.
        builder.setNegativeButton(negativeTxt){ dialog, which ->
        }
        builder.show()
    }

    @Throws(Exception::class)
    fun getMethode(key: String,methode:String):String{
        // The plaintext is "method=" followed by the given name, encrypted in the same way as
        // encryptCode.
        var Text = "method=$methode"

        val secret_key = SecretKeySpec(key.toByteArray(), "AES")
        var cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secret_key)
        val encrypted = Base64.encodeToString(cipher.doFinal(Text.toByteArray()), Base64.NO_WRAP)

        return encrypted
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // Fills size with the default display's size in pixels; the x field is the width.
        wm.getDefaultDisplay().getSize(size)
        return size.x
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.getDefaultDisplay().getSize(size)
        // The y field of the same measurement is the height.
        return size.y
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding as dpToPixels, but it takes a Float dp value.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // The reverse conversion, rounded the same way: 6 px at density 2.75 is about 2.18, plus
        // 0.5, truncated to 2.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dipToPixels(context: Context, dpValue: Float): Int {
        val resources = context.resources
        // applyDimension's result is truncated, not rounded: 2 dp at density 2.75 gives 5.5 and
        // then 5, where dip2px gives 6.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
    }
}
