/*
 * Sends the clicked tile's coordinates to an external maps app. The event data is parsed as
 * MapLocationData, and the string latitude and longitude are converted to doubles. They are then
 * put into a geo: URI labelled with the tile title, and a chooser is started. Empty data, missing
 * coordinates, bad JSON, unparsable numbers, no handling app or any other exception each end in a
 * toast rather than a crash.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

object MapDirectionClickEvent {

    operator fun invoke(clickEventInterFace: ClickEventInterFace){
        val context = clickEventInterFace.context
        val tile = clickEventInterFace.tile
        val address = tile.eventData
        if (address.isNullOrEmpty()) {
            Toast.makeText(context, "اطلاعات مسیریابی موجود نیست.", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val gson = Gson()
            val data = gson.fromJson(address, MapLocationData::class.java)

            val latStr = data.latitude
            val lonStr = data.longitude

            if (latStr.isNullOrEmpty() || lonStr.isNullOrEmpty()) {
                Toast.makeText(context, "اطلاعات طول و عرض جغرافیایی ناقص است.", Toast.LENGTH_SHORT).show()
                return
            }
            val lat = latStr.toDouble()
            val lon = lonStr.toDouble()
            // For latitude "35.7", longitude "51.4" and title "Park", the URI is
            // geo:35.7,51.4?q=35.7,51.4(Park); the title is inserted without encoding.
            val gmmIntentUri = Uri.parse("geo:$lat,$lon?q=$lat,$lon(${tile.title})")

            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            val chooserIntent = Intent.createChooser(mapIntent, "انتخاب اپلیکیشن مسیریابی")
            // The plain view intent, not the chooser, is resolved here, so the chooser is shown
            // only when some app can handle the geo: URI.
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooserIntent)
            } else {
                Toast.makeText(context, "هیچ اپلیکیشن مسیریابی یافت نشد.", Toast.LENGTH_SHORT).show()
            }

        } catch (e: JsonSyntaxException) {
            Toast.makeText(context,"خطا در اطلاعات مسیریابی دریافت شده.",Toast.LENGTH_SHORT).show()
        } catch (e: NumberFormatException) {
            Toast.makeText(context,"فرمت طول و عرض جغرافیایی نامعتبر است.",Toast.LENGTH_SHORT).show()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context,"هیچ اپلیکیشنی برای اجرای درخواست مسیریابی یافت نشد.",Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context,"خطا در باز کردن مسیریابی.",Toast.LENGTH_SHORT).show()
        }
    }
}
