/*
 * Groups document files into categories, mapping each one to its lower-case file extensions and,
 * for some, to an image resource; ALL combines every other category.
 */
package com.example.module_filescan.utils.model

import com.example.module_filescan.R

enum class FileScanType {
    ALL, PDF, PPT, DOC, XLS, TXT;


    fun mapTypeString(): List<String> = when (this) {
        PDF -> listOf("pdf")
        PPT -> listOf("ppt", "pptx", "pps", "ppsx", "ppa", "ppam", "pot", "potx", "thmx")
        DOC -> listOf("doc", "docx", "docm", "dotx", "dotm")
        XLS -> listOf("xls", "xlsx", "xlsm", "xlsb", "xltx", "xltm")
        TXT -> listOf("txt", "csv", "json", "xml")
        // Concatenates the other lists in order, giving 1+9+5+6+4 = 25 extensions with no repeats.
        ALL -> PDF.mapTypeString() + PPT.mapTypeString() + DOC.mapTypeString() + XLS.mapTypeString() + TXT.mapTypeString()
    }

    /**
     * Only PDF, DOC and XLS yield a mipmap id; the other categories return 0.
     */
    fun mapImage(): Int = when (this) {
        PDF -> R.mipmap.fs_1210_pic_pdf
        PPT -> 0
        DOC -> R.mipmap.fs_1210_pic_word
        XLS -> R.mipmap.fs_1210_pic_excel
        TXT -> 0
        ALL -> 0
    }


}
