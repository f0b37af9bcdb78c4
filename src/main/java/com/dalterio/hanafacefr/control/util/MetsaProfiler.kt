/*
 * Measures how long named code sections take and writes the results to logcat and to a daily log
 * file on external storage. getProfiler keeps one instance per name in a companion registry. An
 * instance is used in one of two ways. In single-span mode, begin() then end() time one span, and
 * end() removes the instance from the registry. In multi-step mode, set() starts a run,
 * begin(name)/end(name) or writeLog(name) add entries to result, and finish() writes one block
 * with every entry plus the total since set(). Every instance method acts only while isProfile is
 * true.
 */
package com.dalterio.hanafacefr.control.util

import android.os.Environment
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Vector

class MetsaProfiler {
    /**
     * One timed entry: begin, end and spend are System.nanoTime values in nanoseconds, the date
     * strings are wall-clock times formatted as MMdd-HH:mm:ss.SSS, and end stays 0 until end(name)
     * closes the entry.
     */
    class Info {
        var begin: Long = 0
        var end: Long = 0
        var spend: Long = 0
        var name: String = ""
        var beginDate: String = ""
        var endDate: String = ""
    }

    /**
     * nanoTime captured by set(); finish() measures the whole run against it.
     */
    var partTime: Long = 0
    var name: String = ""
    /**
     * Entry used by single-span begin()/end(); begin(name) also overwrites it, but end(name) reads
     * from infos instead.
     */
    var info = Info()
    /**
     * Open entries keyed by step name; calling begin(name) again with the same name replaces the
     * earlier entry.
     */
    var infos = HashMap<String, Info>()
    /**
     * Closed entries in the order they were ended or logged, which is the order finish() prints
     * them.
     */
    var result = Vector<Info>()
    /**
     * Run length in seconds set by finish(); -1.0 means set() ran and finish() has not yet.
     */
    var total = -1.0
    var totalBeginDate = ""

    fun begin() {
        if (isProfile) {
            info = Info()
            info.begin = System.nanoTime()
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            info.beginDate = mFormat.format(Date(now))

            // Logs the start as seconds on the nanoTime clock, e.g. 12345678900000 ns prints as
            // 12345.67890.
            val result = String.format(
                "[BEGIN] [" + name + "] -- %4.5f",
                info.begin / 1000000000.0
            )
            Log.e("PROFILER", result)
        }
    }

    fun end() {
        if (isProfile) {
            info.end = System.nanoTime()
            info.spend = System.nanoTime() - info.begin
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            info.endDate = mFormat.format(Date(now))

            // A spend of 1500000000 ns prints as 1.500 seconds through %4.3f.
            val result = String.format(
                "[" + name + "] 시작시간 : %s / 종료시간 : %s (소요시간: %4.3f초)",
                info.beginDate, info.endDate, info.spend / 1000000000.0
            )

            logFileWrite(result)

            // Removing the instance from the registry makes the next getProfiler(name) build a
            // fresh profiler.
            profilers.remove(name)
        }
    }

    fun set() {
        if (isProfile) {
            // Clears entries from any previous run so that finish() reports only steps recorded
            // after this call.
            total = -1.0
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            totalBeginDate = mFormat.format(Date(now))

            infos.clear()
            result.clear()
            partTime = System.nanoTime()
        }
    }

    fun begin(name: String) {
        if (isProfile) {
            info = Info()
            info.name = name
            info.begin = System.nanoTime()
            // end = 0 marks the entry as open, which end(name) checks before closing it.
            info.end = 0
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            info.beginDate = mFormat.format(Date(now))
            infos[name] = info
        }
    }

    fun end(name: String) {
        if (isProfile) {
            val info = infos[name]
            // Unknown names and already ended entries are ignored, so a second end(name) neither
            // changes spend nor adds a duplicate to result.
            if (info != null && 0L == info.end) {
                info.end = System.nanoTime()
                info.spend = System.nanoTime() - info.begin
                val now = System.currentTimeMillis()
                val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
                info.endDate = mFormat.format(Date(now))
                result.add(info)
            }
        }
    }

    /**
     * Adds a zero-length marker entry straight to result without touching infos, so it prints in
     * finish() at the point it was logged.
     */
    fun writeLog(name: String) {
        if (isProfile) {
            val info = Info()
            info.name = name
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            info.beginDate = mFormat.format(Date(now))
            info.endDate = mFormat.format(Date(System.currentTimeMillis()))
            info.spend = 0
            result.add(info)
        }
    }

    /**
     * Writes a single entry to logcat at debug level only; unlike finish() it does not append to
     * the log file.
     */
    fun checkLog(info: Info) {
        val sb = StringBuffer()
        if (isProfile) {
            val temp = String.format(
                ">>>>>>>>>>>>>>>>>>>>>>>>> [" + name + "][" + info.name
                        + "] 시작시간 : %s / 종료시간 : %s (소요시간: %4.3f초)",
                info.beginDate,
                info.endDate,
                info.spend / 1000000000.0
            )
            Log.d("PROFILER", sb.append("$temp\n").toString())
        }
    }

    fun finish() {
        if (isProfile) {
            // Seconds since the last set(); if set() never ran, partTime is 0 and this is the raw
            // nanoTime clock value.
            total = (System.nanoTime() - partTime) / 1000000000.0
            val now = System.currentTimeMillis()
            val mFormat = SimpleDateFormat("MMdd-HH:mm:ss.SSS", Locale.KOREA)
            val totalEndDate = mFormat.format(Date(now))

            val sb = StringBuffer()

            sb.append("[" + name + "][START] >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n")

            // Entries print in the order steps ended, not the order they began.
            for (i in result.indices) {
                val info = result[i]

                val temp = String.format(
                    "[" + name + "][" + info.name + "] 시작시간 : %s / 종료시간 : %s (소요시간: %4.3f초)",
                    info.beginDate,
                    info.endDate,
                    info.spend / 1000000000.0
                )

                sb.append("$temp\n")
            }
            sb.append("[" + name + "][END] >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n")

            val perTemp = String.format(
                "[" + name + "][TOTAL] 시작시간 : %s / 종료시간 : %s (소요시간: %4.3f초)",
                totalBeginDate,
                totalEndDate,
                total
            )
            sb.append("$perTemp\n")

            logFileWrite(sb.toString())
        }
    }

    companion object {

        @Volatile
        private var profilers: HashMap<String, MetsaProfiler> = HashMap()
        var isProfile:Boolean = false

        /**
         * Creates and registers a profiler the first time a name is requested, otherwise returns
         * the registered one.
         */
        fun getProfiler(name: String): MetsaProfiler {
            if (profilers[name] == null) {
                val profiler = MetsaProfiler()
                profiler.name = name
                profilers[name] = profiler
            }

            return profilers[name]!!
        }

        /**
         * Logs data to logcat first, then appends it with a blank line to
         * Documents/Log/time_check_<yyyyMMdd>.log under external storage, so each day gets its own
         * file. Any exception from creating the folder or file or from writing is caught and
         * logged instead of being thrown.
         */
        fun logFileWrite(data: String) {
            Log.e("PROFILER", data)
            runCatching {
                val mNow = System.currentTimeMillis()
                val mDate = Date(mNow)
                val mFormat = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
                val cdtFormat = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.KOREA)
                val getTime: String = mFormat.format(mDate)
                val cdate: String = cdtFormat.format(mDate)
                val fileNm = "time_check_$getTime"

                val getPath = "" + Environment.getExternalStorageDirectory().absolutePath + "/Documents"
                Log.e("logFileWrite", "" + getPath)

                val dir = File(getPath + "/" + "Log")
                if (!dir.exists()) {
                    // 해당 폴더 없을 시, 폴더 생성
                    dir.mkdirs()
                }
                val file = File(getPath + "/" + "Log" + "/" + fileNm + ".log")

                if (!file.exists()) {
                    // 해당 파일 없을 시, 파일 생성
                    file.createNewFile()
                }

                // Append mode keeps the day's earlier entries, and use closes the writer even if
                // write throws.
                FileWriter(file, true)
                    .buffered()
                    .use { it.write("$data\n\n") }
            }.onFailure { e ->
                Log.e("Profiler", "$e")
            }
        }
    }
}
