/*
 * Holds one scanned file's path, name, display size, modification time, and its mutable type and
 * selection flag.
 */
package com.example.module_filescan.utils.model

data class FileScanData(
    val path: String,
    val name: String,
    val size: String,
    val modifiedDate: Long,
    val modifiedDateMap: String,
    var type: FileScanType,
    var isSelected: Boolean = false
)
