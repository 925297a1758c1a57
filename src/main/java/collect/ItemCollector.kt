/*
 * Keeps one untyped holder chosen by the constructor: a new ArrayList, an ItemSource, an
 * ItemBacking or the default display. size, add and addSpread cast holder to ArrayList, so they
 * need the list from the capacity constructor.
 */
package collect

import itemsource.ItemSource
import android.content.Context
import android.view.WindowManager
import itembacking.ItemBacking
import java.util.ArrayList
import java.util.Collections

open class ItemCollector {
	val holder: Any

	constructor(initialCapacity: Int) {
		holder = ArrayList<Any?>(initialCapacity)
	}

	constructor(source: ItemSource) {
		holder = source
	}

	constructor(backing: ItemBacking) {
		holder = backing
	}

	constructor(context: Context) {
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = wm.defaultDisplay
		holder = display
	}

	fun size(): Int {
		return (holder as ArrayList<*>).size
	}

	fun add(obj: Any?) {
		(holder as ArrayList<Any?>).add(obj)
	}

	// Adds every element of an array, collection, iterable or iterator.
	fun addSpread(obj: Any?) {
		if (obj == null) {
			return
		}

		// Collection is tested before Iterable because every Collection is also Iterable, so
		// collections go through a single addAll.
		when (obj) {
			is Array<*> -> {
				// Example: with 3 held items, a 2-element array reserves 5 slots before the bulk
				// add.
				if (obj.isNotEmpty()) {
					(holder as ArrayList<Any?>).ensureCapacity(holder.size + obj.size)
					Collections.addAll(holder, *obj)
				}
			}
			is Collection<*> -> {
				(holder as ArrayList<Any?>).addAll(obj)
			}
			is Iterable<*> -> {
				for (item in obj) {
					(holder as ArrayList<Any?>).add(item)
				}
			}
			is Iterator<*> -> {
				// Drains the iterator, so the caller's iterator is exhausted afterwards.
				while (obj.hasNext()) {
					(holder as ArrayList<Any?>).add(obj.next())
				}
			}

			else -> throw UnsupportedOperationException("Don't know how to spread " + obj::class.java)
		}
	}
}
