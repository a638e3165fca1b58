package io.github.midanix.trawler.ui

/** The URL's host as plain text, without scheme, user info, port, path, query or fragment. */
fun hostOf(url: String): String {
    // Without "://", the whole string is treated as starting at the host.
    val afterScheme = url.substringAfter("://", missingDelimiterValue = url)
    return afterScheme
        .substringBefore("/")
        .substringBefore("?")
        .substringBefore("#")
        .substringAfter("@")
        .let { if (it.endsWith("]")) it else it.substringBeforeLast(":") }
}
