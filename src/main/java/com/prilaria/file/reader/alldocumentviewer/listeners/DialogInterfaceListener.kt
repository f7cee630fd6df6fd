/*
 * Two-action callback: rename with a new name string, or delete.
 */
package com.prilaria.file.reader.alldocumentviewer.listeners

interface DialogInterfaceListener {
    fun rename(name: String)
    fun delete()
}
