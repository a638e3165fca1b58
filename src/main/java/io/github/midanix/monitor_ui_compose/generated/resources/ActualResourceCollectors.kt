/*
 * Exposes one lazily created lookup map per resource kind as extension properties on Res, each
 * keyed by string name; every map starts empty and callers can only read it through the Map type.
 */
package io.github.midanix.monitor_ui_compose.generated.resources

import kotlin.OptIn
import kotlin.collections.LinkedHashMap
import kotlin.collections.Map
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(ExperimentalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
      // Built on first access under lazy's default synchronized mode and then shared; because it
      // is typed as Map and nothing fills it, every lookup here returns null.
      LinkedHashMap<String, DrawableResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by lazy {
      LinkedHashMap<String, StringResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
      LinkedHashMap<String, StringArrayResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
      LinkedHashMap<String, PluralStringResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource> by lazy {
      // LinkedHashMap keeps entries in insertion order when iterated.
      LinkedHashMap<String, FontResource>()
}
