/*
 * Contract for a line-oriented log sink that is opened on a file, written to, and closed.
 */
package com.bribeza.log.report.lock

import java.io.File

interface LogWriter {
    fun fileName(): String?
    fun file(): File?

    fun open(file: File?): Boolean
    fun isReady() : Boolean
    fun writeLine(line: String?)
    fun close(): Boolean
}
