/*
 * Names the five actions a bottom sheet can offer for an XLSX file.
 */
package com.prilaria.file.reader.alldocumentviewer.utils

enum class BottomSheetEnumType {

    OpenXLSXFile,
    RenameXLSXFile,
    ShareXLSXFile,
    InformationXLSXFile,
    DeleteXLSXFile

}
