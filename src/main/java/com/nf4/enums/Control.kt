package com.nf4.enums

/** Control mode. */
enum class Control(val description: String) {
    /** Basic control mode. */
    BASIC("basic control"),
    /** Section control mode. */
    SECTION("section control")
}
