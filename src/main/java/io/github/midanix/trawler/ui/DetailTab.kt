package io.github.midanix.trawler.ui

/**
 * Tabs of the call detail screen.
 */
internal enum class DetailTab(val label: String) {
    HEADERS("Headers"),
    BODY("Body"),
    TIMING("Timing"),
}
