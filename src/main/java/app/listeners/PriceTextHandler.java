/*
 * Writes a price into PremiumActivity's priceText, with the type choosing the template string: 0
 * uses week_offer and any other value uses week_after_3_day_trial. An empty price falls back to
 * the fixed text "$9.99", so the label still shows a price when an empty string arrives. A null
 * binding or a null view skips the write.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import databinding.PremiumActivityBinding;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PriceTextHandler implements Function1 {
    public final int type;
    public final PremiumActivity activity;

    public PriceTextHandler(PremiumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (type) {
            case 0: {
                String price = (String) obj;
                // A null price throws here, before any text changes.
                Intrinsics.checkNotNullParameter(price, "it");
                // Example: a price of "$4.99" is formatted into week_offer, while an empty string
                // "" uses "$9.99" instead.
                if (!Intrinsics.areEqual(price, "")) {
                    PremiumActivityBinding binding = activity.binding;
                    if (binding != null) {
                        TextView priceView = binding.priceText;
                        if (priceView != null) {
                            priceView.setText(activity.getString(R.string.week_offer, price));
                        }
                    }
                } else {
                    Log.d("handler", "yes it's comes inside");
                    PremiumActivityBinding binding = activity.binding;
                    if (binding != null) {
                        TextView priceView = binding.priceText;
                        if (priceView != null) {
                            priceView.setText(activity.getString(R.string.week_offer, "$9.99"));
                        }
                    }
                }
                return unitValue;
            }
            default: {
                String price = (String) obj;
                Intrinsics.checkNotNullParameter(price, "it");
                // The log lines in this branch show which path ran: "first" on entry, "second" for
                // a real price, "third" for the fallback.
                Log.d("handler", "yes first");
                if (!Intrinsics.areEqual(price, "")) {
                    Log.d("handler", "yes second");
                    PremiumActivityBinding binding = activity.binding;
                    if (binding != null) {
                        TextView priceView = binding.priceText;
                        if (priceView != null) {
                            priceView.setText(activity.getString(R.string.week_after_3_day_trial, price));
                        }
                    }
                } else {
                    Log.d("handler", "yes third");
                    PremiumActivityBinding binding = activity.binding;
                    if (binding != null) {
                        TextView priceView = binding.priceText;
                        if (priceView != null) {
                            priceView.setText(activity.getString(R.string.week_after_3_day_trial, "$9.99"));
                        }
                    }
                }
                return unitValue;
            }
        }
    }
}
