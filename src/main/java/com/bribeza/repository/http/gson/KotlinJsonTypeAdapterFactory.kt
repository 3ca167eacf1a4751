/*
 * Wraps Gson's reflective reading of Kotlin classes so that non-nullable properties left null by
 * missing or null JSON fields get a value afterwards. create skips local, interface, enum,
 * @JsonAdapter and non-Kotlin classes. When the class can be built without arguments, it records
 * each field's default value from a fresh instance under its Java name and serialized names. The
 * returned adapter lets the next Gson adapter do the reading, then refills null non-nullable
 * properties from that map or, when enabled, from defaultPrimitiveValue. Writing is left to the
 * delegate.
 */
package com.bribeza.repository.http.gson

import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * enableDefaultPrimitiveValues controls whether a property with no recorded default gets a
 * zero-like primitive or empty string instead of staying null.
 */
class KotlinJsonTypeAdapterFactory(private val enableDefaultPrimitiveValues: Boolean) :
    TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val adapter: TypeAdapter<T>? = runCatching {
            // Skipping this factory gives the adapter Gson would have used otherwise; if that
            // lookup throws, adapter is null.
            gson.getDelegateAdapter(this, type)
        }.getOrNull()
        val rawType = type.rawType as Class<Any>
        return when {
            rawType.isLocalClass -> null
            rawType.isInterface -> null
            rawType.isEnum -> null
            rawType.isAnnotationPresent(JsonAdapter::class.java) -> null
            // Kotlin puts a Metadata annotation on every Kotlin class, so its absence marks a Java
            // class, which is left to other adapters. Returning null makes Gson try the next
            // factory.
            !rawType.isAnnotationPresent(metadataClass) -> null
            else -> {
                val channels: KClass<Any> = rawType.kotlin
                // Classes without a primary constructor are left to other factories.
                val decorative = channels.primaryConstructor ?: return null
                decorative.isAccessible = true

                val fieldMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>().also { map ->
                    val noArgCtor: KFunction<Any>? =
                        channels.constructors.singleOrNull { it.parameters.all { param -> param.isOptional } }
                    // createInstance needs a constructor whose parameters are all optional;
                    // without one the map stays empty and only defaultPrimitiveValue can fill
                    // nulls.
                    if (noArgCtor != null) {
                        // 用无参构造创建实例，读取各字段的默认值
                        val instance = channels.createInstance()
                        // 遍历全部字段挨个读
                        rawType.declaredFields.let { fields ->
                            fields.forEach { field ->
                                field.isAccessible = true
                                // Reading from a freshly built instance captures the values set by
                                // the constructor's default arguments and the initializers.
                                val defaultValue: Any? = field.get(instance)
                                val serializedName: SerializedName? = runCatching {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        field.getDeclaredAnnotation(SerializedName::class.java)
                                    } else {
                                        field.getAnnotation(SerializedName::class.java)
                                    }
                                }.getOrNull()
                                // For a field name with @SerializedName("user_name", alternate =
                                // ["uname"]) and default "x", the map gets "x" under name,
                                // user_name and uname, so later lookups succeed by any of them.
                                val nameAndAlternates: ArrayList<String> = arrayListOf(field.name)

                                if (serializedName != null) {
                                    if (!TextUtils.isEmpty(serializedName.value)) {
                                        nameAndAlternates.add(serializedName.value)
                                    }
                                    nameAndAlternates.addAll(
                                        listOf(
                                            serializedName.value,
                                            *serializedName.alternate
                                        )
                                    )
                                }

                                for (name in nameAndAlternates) {
                                    map[name] = defaultValue
                                }
                            }
                        }
                    }
                }

                object : TypeAdapter<T>() {
                    override fun read(reader: JsonReader): T? {
                        // A JSON null yields a null result, and the token is consumed so the
                        // reader stays positioned after it.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                            return null
                        }

                        @Suppress("NAME_SHADOWING")
                        val reader = adapter?.read(reader)

                        // The value is null here when there is no delegate or the delegate
                        // returned null.
                        if (reader != null) {
                            reader.let { readValue ->
                                channels.memberProperties.forEach { prop ->
                                    val value = prop.get(readValue)

                                    // Gson fills objects by reflection without Kotlin null checks,
                                    // so a non-nullable property can hold null when its JSON key
                                    // was missing or null.
                                    if (!prop.returnType.isMarkedNullable && value == null) {
                                        // javaField is null for properties without a backing
                                        // field, which are skipped.
                                        prop.javaField?.run {
                                            isAccessible = true

                                            val serializedName =
                                                getAnnotation(SerializedName::class.java)
                                            val nameAndAlternates: ArrayList<String> =
                                                arrayListOf(prop.name)
                                            if (serializedName != null) {
                                                if (!TextUtils.isEmpty(serializedName.value)) {
                                                    nameAndAlternates.add(serializedName.value)
                                                }
                                                nameAndAlternates.addAll(
                                                    listOf(
                                                        serializedName.value,
                                                        *serializedName.alternate
                                                    )
                                                )
                                            }

                                            // The field is set once per name, so the value found
                                            // for the last name in the list is the one that stays.
                                            for (name in nameAndAlternates) {
                                                var defaultValue: Any? = fieldMap[name]

                                                // With the flag on, an Int property whose default
                                                // could not be recorded becomes 0 and a String
                                                // becomes ""; with it off, the error is only printed
                                                // and the field is set to null.
                                                if (defaultValue == null && enableDefaultPrimitiveValues) {
                                                    defaultValue = prop.returnType.defaultPrimitiveValue()
                                                } else if (defaultValue == null) {
                                                    JsonParseException(
                                                        "Value of non-nullable member [$name] cannot be null"
                                                    ).printStackTrace()
                                                }

                                                set(readValue, defaultValue)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return reader
                    }

                    override fun write(writer: JsonWriter, value: T?) {
                        if (value == null) {
                            writer.nullValue()
                            return
                        }
                        adapter?.write(writer, value)
                    }
                }
            }
        }
    }

    companion object {
        private val metadataClass: Class<Metadata> = Metadata::class.java

        /**
         * Defaults to leaving unresolved non-nullable properties null instead of filling zero-like
         * values.
         */
        fun newInstance(enableDefaultPrimitiveValues: Boolean = false) =
            KotlinJsonTypeAdapterFactory(enableDefaultPrimitiveValues)
    }
}
