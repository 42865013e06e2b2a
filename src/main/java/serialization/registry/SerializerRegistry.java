package serialization.registry;

import i8.r_2;

import java.util.List;
import java.util.Map;

import rating.RateUsDialogListener;

public final class SerializerRegistry {

    /**
     * All five fields refer to one shared map instance, so they always hold identical entries.
     */
    public final Map serializers = RateUsDialogListener.DEFAULT_MAP;
    public final Map polymorphicSerializers = RateUsDialogListener.DEFAULT_MAP;
    public final Map contextualSerializers = RateUsDialogListener.DEFAULT_MAP;
    public final Map polymorphicDefaults = RateUsDialogListener.DEFAULT_MAP;
    public final Map contextualDefaults = RateUsDialogListener.DEFAULT_MAP;

    public final void requireSerializer(ga.b_2 kClass, List typeArgumentsSerializers) {
        r_2.i(kClass, "kClass");
        r_2.i(typeArgumentsSerializers, "typeArgumentsSerializers");
        // For an unregistered kClass, get yields null, and that null is what gets passed on.
        com.google.android.gms.internal.ads.b_2.t(this.serializers.get(kClass));
    }
}
