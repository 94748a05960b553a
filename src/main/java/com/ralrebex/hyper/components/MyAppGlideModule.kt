/*
 * Declares an app-level Glide module with no overrides, so Glide's default configuration applies.
 */
package com.ralrebex.hyper.components

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
