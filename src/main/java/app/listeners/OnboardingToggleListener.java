/*
 * Handles taps on the onboarding screen held by OB1Activity. Actions 0 to 4 toggle one of five
 * cards: each flips that card's selected flag on the activity, then shows or hides its check icon
 * and sets the card's stroke red or white to match. Any other action leaves onboarding: it writes
 * to the activity's preference store, sets IntroActivity's launch source, logs an event, opens
 * IntroActivity and finishes this screen. The flags and binding belong to the activity and are
 * read and written here directly, so every listener on the screen shares them.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.OB1Activity;
import com.google.android.material.card.MaterialCardView;

import billing.PreferenceStore;

import androidx.core.content.ContextCompat;

import utils.ConnectivityUtils;

import databinding.OB1Binding;

public final class OnboardingToggleListener implements View.OnClickListener {
    /**
     * Owner of the card flags, the view binding and the preference store that this listener reads
     * and changes.
     */
    public final OB1Activity activity;
    /**
     * Selects the card (0 to 4 for cards 1 to 5) or, for any other value, the leave-onboarding
     * branch.
     */
    public final int action;

    public OnboardingToggleListener(OB1Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The flag decides the direction: a tap on a selected card clears it, a tap on an
                // unselected one sets it. Starting false, two taps on card 1 go to true (check
                // shown, red stroke) and back to false (check gone, white stroke).
                if (activity.card1Selected) {
                    activity.card1Selected = false;
                    // A null binding or null view only skips the visual update; the flag has
                    // already changed above.
                    OB1Binding binding = activity.binding;
                    if (binding != null) {
                        ImageView check = binding.check1;
                        if (check != null) {
                            // The check is hidden and takes no layout space.
                            check.setVisibility(View.GONE);
                        }
                    }
                    OB1Binding cardBinding = activity.binding;
                    if (cardBinding != null) {
                        MaterialCardView card = cardBinding.card1;
                        if (card != null) {
                            // ContextCompat.getColor resolves the color resource to an ARGB int
                            // for the stroke; white is the unselected look.
                            card.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
                        }
                    }
                    // Returning here keeps the select path below from running right after a
                    // deselect.
                    return;
                }
                // Select path: the flag is set first, then the check is shown and the stroke
                // turned red.
                activity.card1Selected = true;
                OB1Binding binding = activity.binding;
                if (binding != null) {
                    ImageView check = binding.check1;
                    if (check != null) {
                        check.setVisibility(View.VISIBLE);
                    }
                }
                OB1Binding cardBinding = activity.binding;
                if (cardBinding != null) {
                    final MaterialCardView card = cardBinding.card1;
                    if (card != null) {
                        card.setStrokeColor(ContextCompat.getColor(activity, R.color.red));
                    }
                }
                return;
            }
            // Cards 2 to 5 repeat case 0's logic, each with its own flag, check view and card
            // view.
            case 1: {
                if (activity.card2Selected) {
                    activity.card2Selected = false;
                    OB1Binding binding = activity.binding;
                    if (binding != null) {
                        ImageView check = binding.check2;
                        if (check != null) {
                            check.setVisibility(View.GONE);
                        }
                    }
                    OB1Binding cardBinding = activity.binding;
                    if (cardBinding != null) {
                        MaterialCardView card = cardBinding.card2;
                        if (card != null) {
                            card.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
                        }
                    }
                    return;
                }
                activity.card2Selected = true;
                OB1Binding binding = activity.binding;
                if (binding != null) {
                    ImageView check = binding.check2;
                    if (check != null) {
                        check.setVisibility(View.VISIBLE);
                    }
                }
                OB1Binding cardBinding = activity.binding;
                if (cardBinding != null) {
                    final MaterialCardView card = cardBinding.card2;
                    if (card != null) {
                        card.setStrokeColor(ContextCompat.getColor(activity, R.color.red));
                    }
                }
                return;
            }
            case 2: {
                if (activity.card3Selected) {
                    activity.card3Selected = false;
                    OB1Binding binding = activity.binding;
                    if (binding != null) {
                        ImageView check = binding.check3;
                        if (check != null) {
                            check.setVisibility(View.GONE);
                        }
                    }
                    OB1Binding cardBinding = activity.binding;
                    if (cardBinding != null) {
                        MaterialCardView card = cardBinding.card3;
                        if (card != null) {
                            card.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
                        }
                    }
                    return;
                }
                activity.card3Selected = true;
                OB1Binding binding = activity.binding;
                if (binding != null) {
                    ImageView check = binding.check3;
                    if (check != null) {
                        check.setVisibility(View.VISIBLE);
                    }
                }
                OB1Binding cardBinding = activity.binding;
                if (cardBinding != null) {
                    final MaterialCardView card = cardBinding.card3;
                    if (card != null) {
                        card.setStrokeColor(ContextCompat.getColor(activity, R.color.red));
                    }
                }
                return;
            }
            case 3: {
                if (activity.card4Selected) {
                    activity.card4Selected = false;
                    OB1Binding binding = activity.binding;
                    if (binding != null) {
                        ImageView check = binding.check4;
                        if (check != null) {
                            check.setVisibility(View.GONE);
                        }
                    }
                    OB1Binding cardBinding = activity.binding;
                    if (cardBinding != null) {
                        MaterialCardView card = cardBinding.card4;
                        if (card != null) {
                            card.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
                        }
                    }
                    return;
                }
                activity.card4Selected = true;
                OB1Binding binding = activity.binding;
                if (binding != null) {
                    ImageView check = binding.check4;
                    if (check != null) {
                        check.setVisibility(View.VISIBLE);
                    }
                }
                OB1Binding cardBinding = activity.binding;
                if (cardBinding != null) {
                    final MaterialCardView card = cardBinding.card4;
                    if (card != null) {
                        card.setStrokeColor(ContextCompat.getColor(activity, R.color.red));
                    }
                }
                return;
            }
            case 4: {
                if (activity.card5Selected) {
                    activity.card5Selected = false;
                    OB1Binding binding = activity.binding;
                    if (binding != null) {
                        ImageView check = binding.check5;
                        if (check != null) {
                            check.setVisibility(View.GONE);
                        }
                    }
                    OB1Binding cardBinding = activity.binding;
                    if (cardBinding != null) {
                        MaterialCardView card = cardBinding.card5;
                        if (card != null) {
                            card.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
                        }
                    }
                    return;
                }
                activity.card5Selected = true;
                OB1Binding binding = activity.binding;
                if (binding != null) {
                    ImageView check = binding.check5;
                    if (check != null) {
                        check.setVisibility(View.VISIBLE);
                    }
                }
                OB1Binding cardBinding = activity.binding;
                if (cardBinding != null) {
                    final MaterialCardView card = cardBinding.card5;
                    if (card != null) {
                        card.setStrokeColor(ContextCompat.getColor(activity, R.color.red));
                    }
                }
                return;
            }
            default: {
                // tinyDb must be set before this branch runs; when it is null everything below is
                // skipped and an exception is thrown instead, so nothing is saved and no
                // navigation happens.
                if (activity.tinyDb != null) {
                    PreferenceStore preferenceStore = activity.tinyDb;
                    // Written before any navigation, so the value is stored even though this
                    // screen closes right after.
                    preferenceStore.putInt(2, "exe");
                    // launchSource is set before IntroActivity is started, so it is already in
                    // place when that activity is created.
                    IntroActivity.launchSource = "splash";
                    // Logs the event OB1_move_to_Home, with Language as the second string, before
                    // the screen changes.
                    ConnectivityUtils.logEvent(activity, "OB1_move_to_Home", "Language");
                    // Starting IntroActivity and then finishing this one removes onboarding from
                    // the back stack, so Back from the intro does not return here.
                    activity.startActivity(new Intent(activity, IntroActivity.class));
                    activity.finish();
                    return;
                }
                // This call always throws, naming tinyDB as read before it was set; the throw null
                // after it is never reached and only closes the branch for Java's flow checks.
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
        }
    }
}
