package app.surface

import android.graphics.SurfaceTexture

sealed class SurfaceState {

    data class Texture(val surfaceTexture: SurfaceTexture?) :
        SurfaceState()

    // Carries no holder, so every instance is equal to every other one
    class Surface protected constructor() :
        SurfaceState() {

        /**
         * Equality ignores identity, so any two Surface instances compare equal and match in sets
         * and maps.
         */
        override fun equals(other: Any?) = this === other || other is Surface

        /**
         * A constant hash keeps hashCode consistent with equals, since all instances are equal.
         */
        override fun hashCode() = 0

        override fun toString() = "Surface(surfaceHolder=null)"
    }
}
