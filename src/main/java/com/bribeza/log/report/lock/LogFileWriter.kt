/*
 * Appends lines to a log file through a buffered writer, creating the file and its parent
 * directories when they are missing. Callers open a file, write lines, then close. Close clears
 * the writer, name and file together, so isReady is false until the next successful open.
 */
package com.bribeza.log.report.lock

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class LogFileWriter : LogWriter {
    private var writer: BufferedWriter? = null
    private var currentName: String? = null
    private var currentFile: File? = null
    override fun fileName(): String? {
        return currentName
    }

    override fun file(): File? {
        return currentFile
    }

    /**
     * Returns false on any failure while creating or opening the file, after close() has reset all
     * state; onOpened runs only when the file did not exist before this call.
     */
    override fun open(file: File?): Boolean {
        this.currentName = file!!.getName()
        this.currentFile = file
        var newFile = false;
        if (file() == null || file()?.exists() != true) {
            newFile = true
            try {
                if (file()?.getParentFile()?.exists() != true) {
                    file()?.getParentFile()?.mkdirs()
                }
                file()?.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                close()
                return false
            }
        }
        try {
            // The second FileWriter argument true opens in append mode, so lines from earlier
            // sessions are kept.
            writer = BufferedWriter(FileWriter(file(), true))
            if(newFile) {
                onOpened(file())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            close()
            return false
        }
        return true
    }

    /**
     * Also checks that the file still exists on disk, so a file deleted after open counts as not
     * ready.
     */
    override fun isReady(): Boolean {
        return writer != null && file() != null && file()?.exists() == true
    }

    override fun close(): Boolean {
        try {
            writer?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        writer = null
        currentName = null;
        currentFile = null
        return true
    }

    fun onOpened(file: File?) {

    }

    override fun writeLine(line: String?) {
        try {
            writer?.write(line)
            writer?.newLine()
            // Flushing after each line puts it on disk even if close is never called; write
            // failures are printed, not thrown.
            writer?.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
