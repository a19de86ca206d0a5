package ir.brabenix.zhivar.mvvm.appUtils

/** The installed app's version code, compared with the version code of a server update. */
val versionCode: Int
    get() = getVersionCode()

/** The display width in pixels, as getTheDisplayWidth measures it. */
val theDisplayWidth: Int
    get() = getTheDisplayWidth()
