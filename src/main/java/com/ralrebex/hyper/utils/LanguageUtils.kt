/*
 * Switches both a given context's resources and the application's resources to the locale for one
 * language code. Strings loaded through either afterwards follow that language.
 */
package com.ralrebex.hyper.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics

import java.util.Locale

object LanguageUtils {
    fun updateLanguage(context: Context, languageCode: String) {
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        val applicationResources = context.applicationContext.resources
        val applicationConfiguration = applicationResources.configuration
        val applicationDisplayMetrics = applicationResources.displayMetrics

        // From API 17, setLocale is used; older devices set the deprecated locale field instead.
        // Both branches only edit the Configuration objects.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(Locale(languageCode))
            applicationConfiguration.setLocale(Locale(languageCode))
            context.createConfigurationContext(applicationConfiguration)
        } else {
            configuration.locale = Locale(languageCode)
            applicationConfiguration.locale = Locale(languageCode)
        }
        // These two calls push the edited configurations into each Resources object. Without them,
        // later lookups would keep the old locale.
        resources.updateConfiguration(configuration, displayMetrics)
        applicationResources.updateConfiguration(
            applicationConfiguration,
            applicationDisplayMetrics
        )
    }
}
