/*
 * Logs msg only when Config.DEBUG is true and msg is non-null; level picks the Ll function,
 * unknown levels use Ll.v, and tag defaults to the receiver's class name.
 */
package com.talrinex.common.util

import com.priroren.timeplan.config.Config
import com.priroren.timeplan.utils.Ll

fun Any.log(msg: String?, level: Int = Ll.I, tag: String = javaClass.simpleName) {
    if (Config.DEBUG && msg != null) {
        when (level) {
            Ll.D -> Ll.d(tag, msg)
            Ll.I -> Ll.i(tag, msg)
            Ll.W -> Ll.w(tag, msg)
            Ll.E -> Ll.e(tag, msg)
            Ll.A -> Ll.a(tag, msg)
            else -> Ll.v(tag, msg)
        }
    }
}
