/*
 * Defines a registry of five serializer maps that all start as Kotlin's read-only empty map, plus
 * a method that checks its arguments and then looks the class up in the serializers map.
 */
package serialization.registry;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.List;
import java.util.Map;


public final class SerializerRegistry {

    /**
     * Because these final fields hold empty maps, every get on them returns null.
     */
    public final Map serializers = MapsKt.emptyMap();
    public final Map polymorphicSerializers = MapsKt.emptyMap();
    public final Map contextualSerializers = MapsKt.emptyMap();
    public final Map polymorphicDefaults = MapsKt.emptyMap();
    public final Map contextualDefaults = MapsKt.emptyMap();

    /**
     * Intrinsics throws if either argument is null, before the map is read.
     */
    public final void requireSerializer(KClass kClass, List typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        this.serializers.get(kClass);
    }
}
