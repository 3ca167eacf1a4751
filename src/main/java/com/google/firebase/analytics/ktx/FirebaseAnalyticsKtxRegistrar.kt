/*
 * Registers one library-version component that reports LIBRARY_NAME with version "21.2.0" when
 * Firebase collects components from registrars.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.LibraryVersionComponent
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

internal class FirebaseAnalyticsKtxRegistrar : ComponentRegistrar {

    override fun getComponents(): List<Component<*>> = listOf(
            LibraryVersionComponent.create(LIBRARY_NAME, "21.2.0"))
}
