/*
 * Downloads the resource at uriStr into destFile on a background thread, then hands the file to
 * the callback on the main thread only if the copy completed. doInBackground returns true for a
 * full copy and false when an exception stops it. It returns null when the crash shield has
 * flagged this instance or caught a throwable. onPostExecute calls onDownloaded only for a true
 * result.
 */
package file.download

import android.os.AsyncTask
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(
    val uriStr: String,
    val destFile: File,
    val onSuccess: DownloadCallback
) : AsyncTask<String, Void, Boolean?>() {

    override fun doInBackground(
        vararg args: String
    ): Boolean? {
        // Skip all work once this instance has been flagged as crashing
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                val url = URL(uriStr)
                val con = url.openConnection()
                val fileLength = con.contentLength
                DataInputStream(con.getInputStream()).use { di ->
                    DataOutputStream(FileOutputStream(destFile)).use { doS ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        // When the server gives no length, contentLength is -1 and the loop reads
                        // until end of stream instead of counting down; with a length of 20000,
                        // reads are 8192, 8192, then 3616.
                        var remaining = fileLength
                        while (fileLength < 0 || remaining > 0) {
                            val toRead = if (fileLength < 0) buffer.size else minOf(buffer.size, remaining)
                            val read = di.read(buffer, 0, toRead)
                            if (read < 0) {
                                if (fileLength < 0) {
                                    break
                                }
                                // The stream ended before the declared length arrived, so the
                                // truncated file is reported as false by the catch below.
                                throw EOFException()
                            }
                            doS.write(buffer, 0, read)
                            if (fileLength >= 0) {
                                remaining -= read
                            }
                        }
                        doS.flush()
                    }
                }
            } catch (e: Exception) {
                return false
            }
            return true
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    override fun onPostExecute(
        result: Boolean?
    ) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // A null result fails this cast, and the outer handler takes it, so the callback is
            // skipped.
            val isSuccess = result as Boolean
            if (!CrashShieldHandler.isObjectCrashing(this) && isSuccess) {
                try {
                    onSuccess.onDownloaded(destFile)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, this)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

}
