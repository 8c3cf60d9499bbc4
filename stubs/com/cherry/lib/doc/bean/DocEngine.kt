/*
 * Stand-in for the document viewer library's DocEngine (no registry serves that library): the
 * engines a DocView can render with. Only INTERNAL is used.
 */
package com.cherry.lib.doc.bean

enum class DocEngine(val value: Int) {
    INTERNAL(1)
}
