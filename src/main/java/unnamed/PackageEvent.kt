/*
 * Closed set of package events, each holding a package name and source directory.
 */
package unnamed

/**
 * 패키지 이벤트 타입
 */
sealed class PackageEvent {
    data class PackageAdded(val packageName: String, val sourceDir: String) : PackageEvent()
    data class PackageChanged(val packageName: String, val sourceDir: String) : PackageEvent()
}
