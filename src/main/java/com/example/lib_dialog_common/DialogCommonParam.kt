/*
 * The look of the menu dialog's rows: text size (sp) and weight, and row width and height in dp
 * (negative values are MATCH_PARENT / WRAP_CONTENT).
 */
package com.example.lib_dialog_common

object DialogCommonParam {

    class Menu(val mMenu: Text = Text(), val mMenuSize: Size = Size())

    class Text(val fontSize: Float = 16f, val bold: Boolean = false)

    class Size(val width: Int = -1, val height: Int = 50)
}
