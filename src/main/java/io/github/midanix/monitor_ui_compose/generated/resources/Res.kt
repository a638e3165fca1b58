/*
 * Reads resource bytes in a coroutine or returns a resource URI, after prefixing the given path
 * with one fixed composeResources folder; it also holds five empty nested objects, one per
 * resource kind.
 */
package io.github.midanix.monitor_ui_compose.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

internal object Res {
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/io.github.midanix.monitor_ui_compose.generated.resources/" + path)

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/io.github.midanix.monitor_ui_compose.generated.resources/" + path)

  internal object drawable

  internal object string

  internal object array

  internal object plurals

  internal object font
}
