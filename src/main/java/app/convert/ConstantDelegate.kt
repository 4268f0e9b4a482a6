package app.convert

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.util.d_2
import lookup.ModuleLookup
import records.Entry
import records.EntryFields

/**
 * Works with one fixed [index]: it is the lookup result, the value written into
 * transformed entries and the slot read from the owner's storage.
 */
open class ConstantDelegate(index: Int)
	: EntryTransformer
	, ModuleLookup
	, ReadOnlyProperty<d_2<*, *>, Any?> {
	
	val index: Int = index
	
	// The key is not kept; only index is used.
	constructor(key: KClass<*>, index: Int) : this(index)
	
	override fun getValue(thisRef: d_2<*, *>, property: KProperty<*>): Any?
	{
		return thisRef.p.get(index)
	}
	
	override fun transform(entry: Entry?): Entry?
	{
		// reads TransformSettings so its static state is initialized
		val level = TransformSettings.level
		if (entry == null) {
			return null
		}
		val fields = entry as EntryFields
		val code = fields.code
		val start = fields.start
		val end = fields.end
		val primary = entry.primaryList()
		val secondary = entry.secondaryList()
		// Keeps code, range and both lists, and puts 6 and index between them. With code 5, index
		// 2 and range 3 to 9, this calls create(5, 6, 2, 3, 9, ...).
		return Entry.create(code, 6, this.index, start, end, primary, secondary)
	}
	
	override fun getResult(locator: Context, name: String): Int { return index }
	// Always 0, whatever name or value is passed.
	override fun getFlag(locator: Context, name: String, value: Boolean): Int { return 0 }

}
