package com.talrinex.common.util

import com.priroren.timeplan.config.Config
import com.priroren.timeplan.utils.Ll

/**
 * Silently drops null messages and everything when Config.DEBUG is off; levels 0 to 4 pick
 * d/i/w/e/a, any other value falls to v.
 */
fun Any.log(msg: String?, level: Int = 1, tag: String = javaClass.simpleName) {
    if (Config.DEBUG && msg != null) {
        when (level) {
            0 -> Ll.d(tag, msg)
            1 -> Ll.i(tag, msg)
            2 -> Ll.w(tag, msg)
            3 -> Ll.e(tag, msg)
            4 -> Ll.a(tag, msg)
            else -> Ll.v(tag, msg)
        }
    }
}
