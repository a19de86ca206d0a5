/*
 * Lists font file paths relative to the app's assets, grouped by typeface family with one constant
 * per weight. As compile-time constants, they are inlined wherever they are used.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

const val FONT_PATH_DEFAULT = "Fonts/sh_normal.ttf"
const val FONT_PATH_BOLD = "Fonts/sh_bold.ttf"
const val FONT_PATH_SANS_BOLD = "Fonts/IRANSans_Bold.ttf"
const val FONT_PATH_SANS_MEDIUM = "Fonts/IRANSans_Medium.ttf"
const val FONT_PATH_SANS = "Fonts/IRANSans.ttf"
const val FONT_PATH_SANS_LIGHT = "Fonts/IRANSans_Light.ttf"
const val FONT_PATH_DN = "Fonts/IRANSansDN.ttf"
const val FONT_PATH_DN_BOLD = "Fonts/IRANSansDN_Bold.ttf"
const val FONT_PEYDA_BLACK = "Fonts/Peyda-Black.ttf"
const val FONT_PEYDA_BOLD = "Fonts/Peyda-Bold.ttf"
/**
 * These two names are lowercase, unlike the other Peyda entries. Asset lookups match exact case,
 * so each spelling must match the stored file name as it is.
 */
const val FONT_PEYDA_EXTRA_LIGHT = "Fonts/peyda-extralight.ttf"
const val FONT_PEYDA_EXTRA_BOLD = "Fonts/Peyda-ExtraBold.ttf"
const val FONT_PEYDA_LIGHT = "Fonts/peyda-light.ttf"
const val FONT_PEYDA_MEDIUM = "Fonts/Peyda-Medium.ttf"
const val FONT_PEYDA_REGULAR = "Fonts/Peyda-Regular.ttf"
const val FONT_PEYDA_SEMI_BOLD = "Fonts/Peyda-SemiBold.ttf"
const val FONT_PEYDA_THIN = "Fonts/Peyda-Thin.ttf"


/**
 * The Yekan family has only three weights here.
 */
const val FONT_IRAN_YEKAN_BOLD = "Fonts/IRANYekanBold.ttf"
const val FONT_IRAN_YEKAN_LIGHT = "Fonts/IRANYekanLight.ttf"
const val FONT_IRAN_YEKAN_REGULAR = "Fonts/IRANYekanRegular.ttf"
