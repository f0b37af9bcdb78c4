package com.nf4.model

/** Time left until a pre-waiting room ends, each part as two digits. */
data class Countdown(val days: String, val hours: String, val minutes: String, val seconds: String)
