/*
 * Builds and immediately shows a styled toast. Callers chain Builder setters, then Builder.show
 * hands the builder to the CustomToastBuilder constructor. Its init block inflates the toast
 * layout, paints a rounded background, picks and tints an icon, sets the message text and colour,
 * and shows a long Toast at the bottom. The toast state chooses default colours and icons, and any
 * colour set on the builder overrides them. Builder holds all the state and the constructor only
 * reads it through the getters, so setters must be called before show.
 */
package ir.brabenix.zhivar.mvvm.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.CustomToastMainViewBinding

/**
 * Constructing an instance is what displays the toast. It keeps no reference to the view or the
 * Toast, so nothing can be updated or cancelled through it afterwards.
 */
class CustomToastBuilder(context: Context, builder: Builder) : LifecycleObserver {
    init {

        // The parent, if set, only supplies layout parameters for the inflated root, since
        // attachToRoot is false. A null parent is allowed, and the Toast later takes the root as
        // its view.
        val customToastMainViewBinding = CustomToastMainViewBinding.inflate(LayoutInflater.from(context), builder.getParentView(), false)
        // One rounded rectangle serves as the container background, and each state branch below
        // sets its colour before assigning it.
        val toastMainViewGradientDrawable = GradientDrawable()
        toastMainViewGradientDrawable.shape = GradientDrawable.RECTANGLE
        // The corner radius is 10 dp, converted to pixels by dip2px and then to Float as
        // GradientDrawable expects.
        toastMainViewGradientDrawable.cornerRadius = dip2px(context, 10f).toFloat()

        // The four fixed states share one pattern and differ only in their default background
        // colour and default icon, while CUSTOM has no defaults. A change to one branch usually
        // needs the same change in the others.
        when (builder.getToastState()) {
            ToastState.SUCCESS -> {
                // Background precedence: a colour resource id from setCustomBackground(Int) wins
                // over a string from setCustomBackground(String). The string goes through
                // Color.parseColor, such as "#4CAF50", which throws IllegalArgumentException on a
                // string it cannot parse. With neither set, the state default is used.
                val customBackground = builder.getCustomBackground()
                val customRGBBackground = builder.getCustomRGBBackground()

                if (customBackground != null) {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            customBackground
                        )
                    )
                } else if (customRGBBackground != null) {
                    toastMainViewGradientDrawable.setColor(Color.parseColor(customRGBBackground))
                } else {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_500
                        )
                    )
                }

                customToastMainViewBinding.llToastMainContainer.background =
                    toastMainViewGradientDrawable
                // A caller-supplied icon is used as is. Only when none was set does the branch
                // load the state's own icon, and the !! below relies on that load returning a
                // drawable.
                var successDrawable = builder.getCustomIcon()
                if (builder.getCustomIcon() == null) {
                    successDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_check_circle_24
                    )
                }

                // Tint precedence mirrors the background: a colour resource id from
                // setIconCustomTint(Int), then a parsed string from setIconCustomTint(String),
                // then white. SRC_IN keeps the icon's shape and alpha but replaces its colours
                // with the tint.
                val customTintColor = builder.getCustomTintColor()
                val customTint = builder.getCustomIconTint()

                if (customTintColor != null) {
                    // The filter is set on the drawable object itself, so a caller-supplied icon
                    // stays tinted wherever else that same object is drawn.
                    successDrawable!!.setColorFilter(
                        ContextCompat.getColor(context, customTintColor),
                        PorterDuff.Mode.SRC_IN
                    )
                } else if (customTint != null) {
                    successDrawable!!.setColorFilter(
                        Color.parseColor(customTint),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    successDrawable!!.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                customToastMainViewBinding.ivToastIcon.setImageDrawable(
                    successDrawable
                )
            }
            // Same steps as SUCCESS, with red_500 and ic_error_vector as defaults.
            ToastState.FAILURE -> {
                val customBackground = builder.getCustomBackground()
                val customRGBBackground = builder.getCustomRGBBackground()

                if (customBackground != null) {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            customBackground
                        )
                    )
                } else if (customRGBBackground != null) {
                    toastMainViewGradientDrawable.setColor(Color.parseColor(customRGBBackground))
                } else {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_500
                        )
                    )
                }

                customToastMainViewBinding.llToastMainContainer.background =
                    toastMainViewGradientDrawable
                var failureDrawable = builder.getCustomIcon()
                if (builder.getCustomIcon() == null) {
                    failureDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_error_vector
                    )
                }

                val customTintColor = builder.getCustomTintColor()
                val customTint = builder.getCustomIconTint()

                if (customTintColor != null) {
                    failureDrawable!!.setColorFilter(
                        ContextCompat.getColor(context, customTintColor),
                        PorterDuff.Mode.SRC_IN
                    )
                } else if (customTint != null) {
                    failureDrawable!!.setColorFilter(
                        Color.parseColor(customTint),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    failureDrawable!!.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                customToastMainViewBinding.ivToastIcon.setImageDrawable(
                    failureDrawable
                )
            }
            // Same steps as SUCCESS, with yellow_700 and ic_baseline_warning_24 as defaults.
            ToastState.WARNING -> {
                val customBackground = builder.getCustomBackground()
                val customRGBBackground = builder.getCustomRGBBackground()

                if (customBackground != null) {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            customBackground
                        )
                    )
                } else if (customRGBBackground != null) {
                    toastMainViewGradientDrawable.setColor(Color.parseColor(customRGBBackground))
                } else {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow_700
                        )
                    )
                }

                customToastMainViewBinding.llToastMainContainer.background =
                    toastMainViewGradientDrawable
                var warningDrawable = builder.getCustomIcon()
                if (builder.getCustomIcon() == null) {
                    warningDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_warning_24
                    )
                }

                val customTintColor = builder.getCustomTintColor()
                val customTint = builder.getCustomIconTint()

                if (customTintColor != null) {
                    warningDrawable!!.setColorFilter(
                        ContextCompat.getColor(context, customTintColor),
                        PorterDuff.Mode.SRC_IN
                    )
                } else if (customTint != null) {
                    warningDrawable!!.setColorFilter(
                        Color.parseColor(customTint),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    warningDrawable!!.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                customToastMainViewBinding.ivToastIcon.setImageDrawable(
                    warningDrawable
                )
            }
            // The Builder's starting state; same steps as SUCCESS, with grey_20 and
            // ic_baseline_info_24 as defaults.
            ToastState.TOAST -> {
                val customBackground = builder.getCustomBackground()
                val customRGBBackground = builder.getCustomRGBBackground()

                if (customBackground != null) {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            customBackground
                        )
                    )
                } else if (customRGBBackground != null) {
                    toastMainViewGradientDrawable.setColor(Color.parseColor(customRGBBackground))
                } else {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_20
                        )
                    )
                }

                customToastMainViewBinding.llToastMainContainer.background =
                    toastMainViewGradientDrawable

                var infoDrawable = builder.getCustomIcon()
                if (builder.getCustomIcon() == null) {
                    infoDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_info_24
                    )
                }

                val customTintColor = builder.getCustomTintColor()
                val customTint = builder.getCustomIconTint()

                if (customTintColor != null) {
                    infoDrawable!!.setColorFilter(
                        ContextCompat.getColor(context, customTintColor),
                        PorterDuff.Mode.SRC_IN
                    )
                } else if (customTint != null) {
                    infoDrawable!!.setColorFilter(
                        Color.parseColor(customTint),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    infoDrawable!!.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                customToastMainViewBinding.ivToastIcon.setImageDrawable(
                    infoDrawable
                )
            }

            // CUSTOM has no default colour or icon: every visual comes from the builder, and unset
            // parts keep what the layout defines.
            ToastState.CUSTOM -> {
                val customBackground = builder.getCustomBackground()
                val customRGBBackground = builder.getCustomRGBBackground()

                if (customBackground != null) {
                    toastMainViewGradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            customBackground
                        )
                    )
                } else if (customRGBBackground != null) {
                    toastMainViewGradientDrawable.setColor(Color.parseColor(customRGBBackground))
                }

                // Assigning only when a colour was given leaves the layout's own container
                // background in place otherwise, because the shared drawable was never coloured in
                // that case.
                if (customBackground != null || customRGBBackground != null) {
                    customToastMainViewBinding.llToastMainContainer.background = toastMainViewGradientDrawable
                }

                val customIconDrawable = builder.getCustomIcon()

                // Without a custom icon there is nothing to tint, so the tint settings are
                // ignored. With one, the same tint precedence as in the other states applies,
                // falling back to white.
                if (customIconDrawable != null) {
                    val customTintColor = builder.getCustomTintColor()
                    val customTint = builder.getCustomIconTint()

                    if (customTintColor != null) {
                        customIconDrawable.setColorFilter(
                            ContextCompat.getColor(context, customTintColor),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else if (customTint != null) {
                        customIconDrawable.setColorFilter(
                            Color.parseColor(customTint),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        customIconDrawable.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }

                    // getCustomIcon returns the same object tinted above, so it shows with the
                    // filter applied.
                    customToastMainViewBinding.ivToastIcon.setImageDrawable(builder.getCustomIcon())
                } else {
                    // Stays hidden below whatever the visibility flag says, as there is no icon.
                    customToastMainViewBinding.ivToastIcon.visibility = GONE
                }
            }
        }

        // Runs after the state block, so this flag decides icon visibility for every state, except
        // that a CUSTOM toast without an icon keeps the icon view hidden.
        customToastMainViewBinding.ivToastIcon.visibility = if (builder.getIconVisibility() && (builder.getToastState() != ToastState.CUSTOM || builder.getCustomIcon() != null)) VISIBLE else GONE
        // The text stays null, shown as no text, if setText was never called.
        customToastMainViewBinding.tvToastMessage.text = builder.getCustomText()

        // Text colour has the same Int-then-String precedence, but this Int is passed straight to
        // setTextColor as a colour value. It is not resolved as a resource id the way the
        // background and tint Ints are, so passing an R.color id would give a wrong colour. With
        // neither set, the layout's colour stays.
        val textColor = builder.getTextColor()
        val textColorRgb = builder.getTextColorRGB()

        if (textColor != null) {
            customToastMainViewBinding.tvToastMessage.setTextColor(textColor)
        } else if (textColorRgb != null) {
            customToastMainViewBinding.tvToastMessage.setTextColor(Color.parseColor(textColorRgb))
        }

        // A new Toast is created for every build. Gravity BOTTOM with a y offset of 45 pixels
        // lifts it above the bottom edge, and zero margins leave placement to that offset alone.
        val displayToast = Toast(context)
        displayToast.setGravity(Gravity.BOTTOM, 0, 45)
        displayToast.duration = Toast.LENGTH_LONG
        displayToast.setMargin(0f, 0f)
        displayToast.view = customToastMainViewBinding.root
        displayToast.show()
    }

    /**
     * TOAST is the state a Builder starts with. SUCCESS, FAILURE, WARNING and TOAST each have
     * default colours and icons, and CUSTOM has none.
     */
    enum class ToastState {
        SUCCESS, FAILURE, WARNING, TOAST, CUSTOM
    }
    /**
     * Collects settings through chainable setters that each return this. Nothing is validated or
     * parsed until show, so a bad colour string only fails when the toast is built. The Int
     * overloads of setCustomBackground and setIconCustomTint take colour resource ids, while
     * setTextColor(Int) takes a colour value.
     */
    class Builder {
        private var parentView: ViewGroup? = null
        private var toastState = ToastState.TOAST
        private var customText: String? = null
        private var iconDrawable: Drawable? = null
        /**
         * Icons show by default, but a CUSTOM toast without an icon hides it regardless of this
         * flag.
         */
        private var showIcon = true
        /**
         * Both background forms can be set at once; the Int resource id is then used and the
         * string is ignored.
         */
        private var customBackgroundColor: Int? = null
        private var customBackgroundColorRGB: String? = null
        /**
         * Icon tint uses the same pairing, with the Int resource id winning over the string.
         */
        private var iconCustomTint: String? = null
        private var iconCustomTintColor: Int? = null
        /**
         * A colour value, not a resource id, and it wins over textColorRGB.
         */
        private var textColor: Int? = null
        private var textColorRGB: String? = null
        fun setParentView(parentView: ViewGroup): Builder {
            this.parentView = parentView
            return this
        }

        fun setToastState(state: ToastState): Builder {
            toastState = state
            return this
        }

        fun setText(text: String): Builder {
            customText = text
            return this
        }

        /**
         * Accepts null, which brings back the state's default icon, or no icon for CUSTOM.
         */
        fun setImageDrawable(iconDrawable: Drawable?): Builder {
            this.iconDrawable = iconDrawable
            return this
        }

        /**
         * Calling it with no argument turns icons back on.
         */
        fun setIconVisibility(showIcon: Boolean = true): Builder {
            this.showIcon = showIcon
            return this
        }

        fun setCustomBackground(color: String): Builder {
            customBackgroundColorRGB = color
            return this
        }

        fun setCustomBackground(customBackgroundColor: Int): Builder {
            this.customBackgroundColor = customBackgroundColor
            return this
        }

        fun setIconCustomTint(color: String): Builder {
            iconCustomTint = color
            return this
        }

        fun setIconCustomTint(iconCustomTintColor: Int): Builder {
            this.iconCustomTintColor = iconCustomTintColor
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setTextColor(color: String): Builder {
            textColorRGB = color
            return this
        }

        /**
         * Builds and shows in one step, and the returned object holds nothing further. Each call
         * shows a new toast from the current settings, so a builder can be reused.
         */
        fun show(context: Context): CustomToastBuilder {
            return CustomToastBuilder(
                context,
                this
            )
        }

        /**
         * The getters below return the fields unchanged, and in this file only the
         * CustomToastBuilder constructor reads them.
         */
        fun getParentView(): ViewGroup? {
            return parentView
        }

        fun getToastState(): ToastState {
            return toastState
        }

        fun getCustomText(): String? {
            return customText
        }

        fun getCustomIcon(): Drawable? {
            return iconDrawable
        }

        fun getIconVisibility(): Boolean {
            return showIcon
        }

        fun getCustomBackground(): Int? {
            return customBackgroundColor
        }

        fun getCustomRGBBackground(): String? {
            return customBackgroundColorRGB
        }

        fun getCustomIconTint(): String? {
            return iconCustomTint
        }

        fun getCustomTintColor(): Int? {
            return iconCustomTintColor
        }

        fun getTextColor(): Int? {
            return textColor
        }

        fun getTextColorRGB(): String? {
            return textColorRGB
        }
    }
}
