/*
 * Flattens a MigrationData into an array of text lines: the primary label first, then an optional
 * under-migration line, then one "@key:label" line per migration entry.
 */
package app.report

class MigrationReport (private val owner: MigrationData) : () -> Array<String> {
    override fun invoke (): Array<String> {
        return collectLines ()
    }

    private fun collectLines (): Array<String> {
        val list = arrayListOf<String>()
        list.add (owner.primary.label)
        if (owner.underMigration != null) { list.add ("under-migration:${owner.underMigration!!.label}") }
        for ((k, v) in owner.migrations) { list.add ("@${k}:${v.label}") }
        return list.toTypedArray ()
    }
}
