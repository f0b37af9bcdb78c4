package com.nf4.enums

/** Level of a NetFUNNEL log line. */
enum class LogLevel {
    DEBUG,
    WARN
}
