/*
 * Names a field or method together with its descriptor. toString is final and returns describe():
 * fields render as name:descriptor, and methods as the name followed directly by the descriptor.
 */
package app.signature

sealed class MemberSignature {

    abstract val name: String

    abstract val descriptor: String

    abstract fun describe(): String

    final override fun toString() = describe()

    data class FieldSignature(override val name: String, override val descriptor: String) : MemberSignature() {
        override fun describe() = "$name:$descriptor"
    }

    data class MethodSignature(override val name: String, override val descriptor: String) : MemberSignature() {

        override fun describe() = name + descriptor
    }
}
