/*
 * A two-valued status, either Secure or NotSecure, with no other state.
 */
package com.dalridex.oqf.core.domain.model

enum class SecureStatus {
    Secure,
    NotSecure
}
